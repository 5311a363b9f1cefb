/*
 * Assigns the eight @BindView fields of HomeAuditActivity when ButterKnife.bind runs in its
 * onCreate. Each view is looked up by id and checked for type, and binding fails when a view is
 * missing or of the wrong kind.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.coral.met.R;
import butterknife.internal.Utils;

public class HomeAuditActivity_ViewBinding implements Unbinder {
  public HomeAuditActivity_ViewBinding(HomeAuditActivity target, View source) {
    target.txt_usc = Utils.findRequiredViewAsType(source, R.id.txt_usc, "field 'txt_usc'", TextView.class);
    // This is the activity layout's indicator; showMappingDialog later overwrites the same field
    // with the dialog's copy.
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appliance_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.add_new_btn = Utils.findRequiredViewAsType(source, R.id.add_new_btn, "field 'add_new_btn'", FloatingActionButton.class);
    target.btn_auditStart = Utils.findRequiredViewAsType(source, R.id.btn_auditStart, "field 'btn_auditStart'", Button.class);
    target.applince_name = Utils.findRequiredViewAsType(source, R.id.applince_name, "field 'applince_name'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    target.im_Edit = Utils.findRequiredViewAsType(source, R.id.im_Edit, "field 'im_Edit'", ImageView.class);
  }

  /**
   * Nothing is released, so the fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
