/*
 * Builds the "more" dashboard tab. It inflates the layout, binds ten tiles, and sends the taps of
 * nine of them to three shared listener classes, each used with indices 0 to 2. The spin tile gets
 * its own listener. Two tiles change visibility based on the account: one on the connection
 * profile's billing type, the other on whether the account is postpaid.
 */
package in.coral.met.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners2.DashboardMoreActionListener;
import app.listeners2.MoreFragmentClickListener;
import app.listeners2.MoreMenuClickListener;
import app.util.AppUtils;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ConnectionProfile;

public class DashboardMoreFragment extends Fragment {

  public RelativeLayout layout;
  public AlertDialog dialog;

  public static final int DEFAULT_FLAG = 0;

  @BindView(R.id.lyt_MetrRdsChalnge)
  LinearLayout lyt_MetrRdsChalnge;

  @BindView(R.id.lyt_Cal)
  LinearLayout lyt_Cal;

  @BindView(R.id.lyt_pledge)
  LinearLayout lyt_pledge;

  @BindView(R.id.lyt_demand_response)
  LinearLayout lyt_demand_response;

  @BindView(R.id.game_wrapper)
  LinearLayout game_wrapper;

  @BindView(R.id.lyt_improve_pf)
  LinearLayout lyt_improve_pf;

  @BindView(R.id.llReportOutages)
  LinearLayout llReportOutages;

  @BindView(R.id.llRechargeHistory)
  LinearLayout llRechargeHistory;

  @BindView(R.id.llNotifications)
  LinearLayout llNotifications;

  @BindView(R.id.llSpinAndWin)
  LinearLayout llSpinAndWin;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home_more, container, false);
    ButterKnife.bind(this, view);

    // Each listener class serves three tiles; the index selects which action it runs.
    lyt_MetrRdsChalnge.setOnClickListener(new DashboardMoreActionListener(this, 0));

    lyt_demand_response.setOnClickListener(new MoreFragmentClickListener(this, 0));

    game_wrapper.setOnClickListener(new MoreMenuClickListener(this, 0));

    lyt_Cal.setOnClickListener(new DashboardMoreActionListener(this, 1));

    lyt_pledge.setOnClickListener(new MoreFragmentClickListener(this, 1));

    lyt_improve_pf.setOnClickListener(new MoreMenuClickListener(this, 1));

    llReportOutages.setOnClickListener(new DashboardMoreActionListener(this, 2));

    llRechargeHistory.setOnClickListener(new MoreFragmentClickListener(this, 2));

    llNotifications.setOnClickListener(new MoreMenuClickListener(this, 2));

    // With no profile, the tile keeps the visibility set in the layout. A billingType of 2 shows
    // it, and null or any other value hides it. The null check comes before == so a null Integer
    // is never unboxed.
    ConnectionProfile connectionProfile = App.connectionProfile;
    if (connectionProfile != null) {
      Integer billingType = connectionProfile.billingType;
      if (billingType != null && billingType == 2) {
        lyt_improve_pf.setVisibility(View.VISIBLE);
      } else {
        lyt_improve_pf.setVisibility(View.GONE);
      }
    }

    llSpinAndWin.setOnClickListener(new SpinWheelListener());
    // The recharge history tile is shown only when AppUtils reports the account as not postpaid.
    if(!AppUtils.isPostpaid()) {
      llRechargeHistory.setVisibility(View.VISIBLE);
    } else {
      llRechargeHistory.setVisibility(View.GONE);
    }

    return view;
  }
}
