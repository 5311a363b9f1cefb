/*
 * Binds the five views that ADREventsActivity declares, by id, from source, and throws an
 * exception naming the field if any id is missing or of another type. Each lookup is independent,
 * so their order need not match the field order.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;
import in.coral.met.R;

public class ADREventsActivity_ViewBinding implements Unbinder {
  public ADREventsActivity_ViewBinding(final ADREventsActivity target, View source) {
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.pager_Details = Utils.findRequiredViewAsType(source, R.id.pager_Details, "field 'pager_Details'", ViewPager.class);
    target.tvUSCNo = Utils.findRequiredViewAsType(source, R.id.tvUSCNo, "field 'tvUSCNo'", TextView.class);
    target.tvBoardCode = Utils.findRequiredViewAsType(source, R.id.tvBoardCode, "field 'tvBoardCode'", TextView.class);
    target.tvCumulativeEng = Utils.findRequiredViewAsType(source, R.id.tvCumulativeEng, "field 'tvCumulativeEng'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
