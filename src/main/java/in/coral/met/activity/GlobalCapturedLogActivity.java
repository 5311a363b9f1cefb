/*
 * Shows the newest captured readings from the local database as a vertical list, or a no-data
 * message when there are none. onCreate binds views, queries at most 50 records ordered by
 * timestamp descending, copies them into a shared static list and gives the adapter its own copy
 * of that list. If the query throws, the exception is printed and the null result then makes
 * onCreate throw.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.CapturedInfoAdapter;
import in.coral.met.models.CapturedInfoModel;
import in.coral.met.models.CapturedInfoModelDao;

import app.handlers.BaseBottomNavActivity2;
import query.DaoQueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GlobalCapturedLogActivity extends BaseBottomNavActivity2 {

    /**
     * Shared static list that every onCreate clears and refills. Anything holding this instance
     * sees the new contents; each adapter is given its own copy instead.
     */
    public static final ArrayList<CapturedInfoModel> capturedItems = new ArrayList<>();

    /**
     * Set by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.capture_log_recycler)
    RecyclerView capture_log_recycler;

    @BindView(R.id.no_data)
    TextView no_data;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_captured_log;
    }

    @Override
    public final int getSelectedMenuItemId() {
        return R.id.navigation_history;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view already present, so it comes after super.onCreate.
        ButterKnife.bind(this);

        capture_log_recycler.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.capture_log_recycler.setLayoutManager(llm);


        ArrayList<CapturedInfoModel> infoItems = capturedItems;
        // Clearing first stops rows from an earlier onCreate piling up in the shared static list.
        infoItems.clear();

        List<CapturedInfoModel> capturedInfoItems = null;
        // Search database using offset-limit
        try {
            CapturedInfoModelDao capturedInfoDao = App.daoSession.getCapturedInfoModelDao();
            DaoQueryBuilder<CapturedInfoModel> queryBuilder = new DaoQueryBuilder<>(capturedInfoDao);
            // Newest first; together with the limit of 50 this keeps the 50 most recent records.
            queryBuilder.orderBy(" DESC", CapturedInfoModelDao.Properties.Timestamp);
            queryBuilder.offset(0);
            queryBuilder.limit(50);
            queryBuilder.offset(0);
            queryBuilder.limit(50);
            capturedInfoItems = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the query above threw, capturedInfoItems is still null and this throws
        // NullPointerException, ending onCreate.
        Objects.requireNonNull(capturedInfoItems);
        infoItems.addAll(capturedInfoItems);
        // An empty result shows no_data and hides the list; any rows do the opposite.
        if (infoItems.size() > 0) {
            no_data.setVisibility(View.GONE);
            capture_log_recycler.setVisibility(View.VISIBLE);

            // The adapter gets a separate copy, so a later clear of capturedItems does not empty
            // the list on screen.
            CapturedInfoAdapter adapter = new CapturedInfoAdapter(new ArrayList<>(infoItems));
            this.capture_log_recycler.setAdapter(adapter);
        } else {
            no_data.setVisibility(View.VISIBLE);
            capture_log_recycler.setVisibility(View.GONE);
        }
    }

}
