/*
 * Assigns a ChartActivity's fields by id from a source view in the Butter Knife generated-binding
 * style: a set of checkbox toggles plus the chart, table, profile-picker, text and loading views.
 * Each lookup casts to the named class and throws an exception naming the quoted field if the id
 * is missing or the type differs. All eighteen views must therefore be in the layout.
 */
package in.coral.met;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

public class ChartActivity_ViewBinding implements Unbinder {
  public ChartActivity_ViewBinding(ChartActivity target, View source) {
    // The seven toggles are all AppCompatCheckBox. Field names do not always match the id's letter
    // case; the quoted string only labels the field in the error message.
    target.cb_Kwh = Utils.findRequiredViewAsType(source, R.id.cb_kwh, "field 'cb_Kwh'", AppCompatCheckBox.class);
    target.cb_Pf = Utils.findRequiredViewAsType(source, R.id.cb_pf, "field 'cb_Pf'", AppCompatCheckBox.class);
    target.cb_Kvah = Utils.findRequiredViewAsType(source, R.id.cb_kvah, "field 'cb_Kvah'", AppCompatCheckBox.class);
    target.cb_energycharges = Utils.findRequiredViewAsType(source, R.id.cb_energycharges, "field 'cb_energycharges'", AppCompatCheckBox.class);
    target.cb_Kvarh = Utils.findRequiredViewAsType(source, R.id.cb_kvarh, "field 'cb_Kvarh'", AppCompatCheckBox.class);
    target.cb_Excess_Bill = Utils.findRequiredViewAsType(source, R.id.cb_excessbill, "field 'cb_Excess_Bill'", AppCompatCheckBox.class);
    target.cb_rmdkva = Utils.findRequiredViewAsType(source, R.id.cb_rmdkva, "field 'cb_rmdkva'", AppCompatCheckBox.class);
    // showChart and showTable are bound to bt_ ids as ImageView, so an ImageButton, which extends
    // ImageView, also passes the cast.
    target.showChart = Utils.findRequiredViewAsType(source, R.id.bt_show_chart, "field 'showChart'", ImageView.class);
    target.img_home = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'img_home'", ImageView.class);
    target.showTable = Utils.findRequiredViewAsType(source, R.id.bt_show_table, "field 'showTable'", ImageView.class);
    // The chart type comes from the MPAndroidChart library, so the layout must declare that
    // LineChart class under this id.
    target.usageLineChart = Utils.findRequiredViewAsType(source, R.id.line_usage_chart, "field 'usageLineChart'", LineChart.class);
    // The field holds the ScrollView with id scrollView1, not a table widget, so any table content
    // sits inside this scroll container.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'tableView'", ScrollView.class);
    target.profileSelectWrapper = Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
    target.profilePicker = Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
    target.cmd_tv = Utils.findRequiredViewAsType(source, R.id.cmd_tv, "field 'cmd_tv'", TextView.class);
    target.cmd_best = Utils.findRequiredViewAsType(source, R.id.cmd_best, "field 'cmd_best'", TextView.class);
    target.units_wrapper = Utils.findRequiredViewAsType(source, R.id.units_wrapper, "field 'units_wrapper'", LinearLayout.class);
    // The loading indicator is typed as a RelativeLayout container rather than a ProgressBar.
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
  }

  /**
   * The binding keeps no fields, so unbind has nothing to clear.
   */
  @Override
  public void unbind() {
  }
}
