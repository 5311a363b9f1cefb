/*
 * Lists the user's notifications page by page. onCreate binds the views, attaches a
 * NotificationScrollListener and loads the first page; loadNotifications asks MetApiService for
 * page number page with a page size of 20 for the stored phone number. A reply with data is added
 * to list, creating the adapter on the first such reply and later pointing
 * NotificationAdapter.notifications at list. loading, page and endReached are public state the
 * scroll listener can read; an empty reply on page 0 shows the no-data text, and on a later page
 * sets endReached.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.handlers.NotificationScrollListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.NotificationAdapter;
import in.coral.met.models.NotificationData;
import in.coral.met.models.NotificationsMainResp;

import java.util.ArrayList;
import java.util.List;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

import app.util.AppUtils;

public class NotificationsActivity extends AppCompatActivity {
    @BindView(R.id.rvNotifications)
    RecyclerView rvNotifications;
    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public NotificationAdapter mAdapter;
    /**
     * Collects every page received; it is cleared only when page 0 returns data.
     */
    public final ArrayList<NotificationData> list = new ArrayList<>();
    public int page = 0;
    /**
     * True from the start of a request until onResponse or onFailure runs.
     */
    public boolean loading = false;
    public boolean endReached = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        ButterKnife.bind(this);
        rvNotifications.addOnScrollListener(new NotificationScrollListener(this));
        loadNotifications();
    }

    public final void loadNotifications() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);

        // page and the size travel as strings, e.g. page 2 is sent as "2" with "20".
        ApiClientProvider.getClient().create(MetApiService.class)
                .fetchNotifications(App.getPrefManager().getPhoneNumber(), "" + page, "20")
                .enqueue(new Callback<NotificationsMainResp>() {
                    @Override
                    public void onResponse(Call<NotificationsMainResp> call, Response<NotificationsMainResp> response) {
                        loading = false;
                        progressBar.setVisibility(View.GONE);

                        // Retrofit calls onResponse for any HTTP status and gives a null body for
                        // a non-success one, which is then handled like an empty page.
                        NotificationsMainResp notificationResponse = response.body();
                        if (notificationResponse != null && AppUtils.isNotEmptyList(notificationResponse.data)) {
                            rvNotifications.setVisibility(View.VISIBLE);
                            tvNoDataFound.setVisibility(View.GONE);
                            List<NotificationData> newNotifications = response.body().data;
                            // Clearing on page 0 keeps a reload of the first page from duplicating
                            // rows.
                            if (page == 0) list.clear();
                            list.addAll(newNotifications);

                            if (mAdapter == null) {
                                // The first adapter is given the response's own list, not list.
                                mAdapter = new NotificationAdapter((ArrayList<NotificationData>) newNotifications);
                                rvNotifications.setAdapter(mAdapter);
                            } else {
                                // Later replies set the adapter's static notifications field to
                                // the accumulated list before redrawing.
                                NotificationAdapter.notifications = list;
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // No data found
                            if (page == 0) {
                                rvNotifications.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                // Marks that a page after the first returned nothing.
                                endReached = true;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call apiCall, Throwable t) {
                        // A failure leaves page, list and endReached unchanged, so the same page
                        // can be asked for again.
                        loading = false;
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
}
