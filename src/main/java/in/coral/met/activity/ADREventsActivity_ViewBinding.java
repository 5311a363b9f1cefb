package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;
import in.coral.met.R;

public class ADREventsActivity_ViewBinding implements Unbinder {
  public ADREventsActivity_ViewBinding(final ADREventsActivity target, View source) {
    target.mTabs = ViewFinder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.pager_Details = ViewFinder.findRequiredViewAsType(source, R.id.pager_Details, "field 'pager_Details'", ViewPager.class);
    target.tvUSCNo = ViewFinder.findRequiredViewAsType(source, R.id.tvUSCNo, "field 'tvUSCNo'", TextView.class);
    target.tvBoardCode = ViewFinder.findRequiredViewAsType(source, R.id.tvBoardCode, "field 'tvBoardCode'", TextView.class);
    target.tvCumulativeEng = ViewFinder.findRequiredViewAsType(source, R.id.tvCumulativeEng, "field 'tvCumulativeEng'", TextView.class);
  }
}
