/*
 * Lists the scheduler configuration that belongs to one device id passed in the launching intent,
 * and lets the user go on to edit it. onCreate parses the "data" extra as JSON into a
 * SmartConnectionsListMainResp. It then picks the first entry whose bspId matches the "bspId"
 * extra, ignoring case, and has a schedulerConfig. Either that single config is shown through
 * SchedulerAdapter or the no-data text is shown. The picked config is kept in selectedConfig,
 * which the add button sends on as JSON to SmartConnectionScheduleActivity.
 */
package in.coral.met.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.coral.met.R;
import in.coral.met.adapters.SchedulerAdapter;
import in.coral.met.models.SchedulerConfig;
import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsListResp;

import java.util.ArrayList;
import java.util.List;

import app.handlers.SchedulerConfigListener;
import app.util.AppUtils;

public class SmartConnectionsScheduleListActivity extends AppCompatActivity implements View.OnClickListener {

	public static final int DEFAULT_VALUE = 0;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.rvConfigList)
	RecyclerView rvConfigList;
	@BindView(R.id.txtNoDataFound)
	TextView txtNoDataFound;
	@BindView(R.id.fabAddSchedule)
	FloatingActionButton fabAddSchedule;
	public SmartConnectionsListMainResp mainResp;
	public String bspId = "";
	public final String schedulerType = "SCHEDULER";

	/**
	 * Null unless a matching, enabled config was found; onClick sends whatever it holds.
	 */
	public SchedulerConfig selectedConfig;

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.fabAddSchedule) {
			Intent intent = new Intent(this, SmartConnectionScheduleActivity.class);
			// finish() removes this list, so leaving the schedule screen does not come back here.
			intent.putExtra("data", AppUtils.helper.toJson(selectedConfig));
			startActivity(intent);
			finish();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smart_connections_list);
		ButterKnife.bind(this);
		fabAddSchedule.setOnClickListener(this);

		if (getIntent() != null) {
			// A missing "bspId" extra leaves bspId null; equalsIgnoreCase(null) is false, so no
			// entry matches and the no-data text shows.
			bspId = getIntent().getStringExtra("bspId");
			int bspType = getIntent().getIntExtra("type", -1);
			String data = getIntent().getStringExtra("data");
			// TextUtils.isEmpty covers both a missing extra and an empty string, leaving mainResp
			// null.
			if (!TextUtils.isEmpty(data)) {
				mainResp = AppUtils.helper.fromJson(data, SmartConnectionsListMainResp.class);
			}
			if (mainResp != null) {
				if (AppUtils.isNotEmptyList(mainResp.data)) {
					List<SmartConnectionsListResp> mainData = mainResp.data;
					List<SchedulerConfig> availableList = new ArrayList<>();
					for (SmartConnectionsListResp respData : mainData) {
						if (respData.bspId.equalsIgnoreCase(bspId)) {
							if (respData.schedulerConfig != null) {
								availableList.add(respData.schedulerConfig);
								selectedConfig = respData.schedulerConfig;
								// A matching entry with its scheduler turned off shows the no-data
								// text and returns before any adapter is set. The list then stays
								// empty, and the add button opens the schedule screen with no
								// config.
								if (!respData.schedulerEnabled) {
									txtNoDataFound.setVisibility(View.VISIBLE);
									selectedConfig = null;
									return;
								}
								// Only the first match is used, so the adapter gets at most one
								// config.
								break;
							}
						}
					}
					if (AppUtils.isNotEmptyList(availableList)) {
						txtNoDataFound.setVisibility(View.GONE);
						SchedulerAdapter schedulerAdapter = new SchedulerAdapter(availableList, new SchedulerConfigListener(this));
						rvConfigList.setAdapter(schedulerAdapter);
					} else {
						txtNoDataFound.setVisibility(View.VISIBLE);
					}
				} else {
					txtNoDataFound.setVisibility(View.VISIBLE);
				}
			} else {
				txtNoDataFound.setVisibility(View.VISIBLE);
			}

		}
	}

}
