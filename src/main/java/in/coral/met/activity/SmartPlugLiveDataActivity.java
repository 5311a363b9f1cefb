/*
 * Shows live readings for one smart plug whose id comes from the "deviceId" intent extra.
 * fetchLiveData first asks the service for the plug's status, using the stored phone number. Only
 * when that answer carries no error text does it clear the six reading views and issue a second
 * request, fetchSmartPlugData, whose result goes to SmartPlugLiveDataCallback. setLoading brackets
 * each request, and the refresh menu item reruns the whole sequence.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.R;
import in.coral.met.models.SmartPlugStatus;

import app.config.ProgressToggleTask;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;
import app.util.PrefsManager;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public class SmartPlugLiveDataActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public String deviceId;

    @BindView(R.id.date_time)
    TextView date_time;
    @BindView(R.id.power)
    TextView power;
    @BindView(R.id.voltage)
    TextView voltage;
    @BindView(R.id.energy)
    TextView energy;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.pf)
    TextView pf;
    @BindView(R.id.loading_indicator)
    RelativeLayout loadingIndicator;

    /**
     * Static, taking the activity explicitly; it touches a view, so it must run on the main
     * thread.
     */
    public static void toggleLoadingIndicator(SmartPlugLiveDataActivity activity, boolean show) {
        activity.loadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_plug_live_data);

        ButterKnife.bind(this);

        if (getIntent() != null) {
            deviceId = getIntent().getStringExtra("deviceId");
        }

        fetchLiveData();
    }

    public final void fetchLiveData() {
        // The indicator stays visible until p or d runs for this call.
        setLoading(true);
        ApiClientProvider.receiverClient()
                .b(MetApiService.class).
                fetchSmartPlugStatus(PrefsManager.getInstance(this).getPhoneNumber(), deviceId)
                .enqueue(new d_2<SmartPlugStatus>() {
                    // Called with the call and its result. When the result's b field is null, the
                    // indicator is hidden and nothing else happens.
                    @Override
                    public void p(b_2<SmartPlugStatus> call, a0_2<SmartPlugStatus> response) {
                        setLoading(false);
                        if (response.b != null) {
                            // An error text from the status request is shown as a toast and ends
                            // the sequence, so the second request is not made.
                            if (!TextUtils.isEmpty(response.b.error)) {
                                DialogUtils.showToast(0, response.b.error);
                            } else {
                                // Old readings are blanked before the second request so stale
                                // values are not shown while it loads.
                                power.setText("");
                                voltage.setText("");
                                energy.setText("");
                                date_time.setText("");
                                current.setText("");
                                pf.setText("");
                                setLoading(true);
                                ApiClientProvider.receiverClient()
                                        .b(MetApiService.class).
                                        fetchSmartPlugData("0", "1", deviceId)
                                        .enqueue(new SmartPlugLiveDataCallback(SmartPlugLiveDataActivity.this));
                            }
                        }
                    }

                    // Called with a Throwable when the status request fails; only the indicator is
                    // hidden, and no message is shown.
                    @Override
                    public void d(b_2 call, Throwable t) {
                        setLoading(false);
                    }
                });
    }

    /**
     * Posts a ProgressToggleTask to the UI thread, so this can be called from any thread.
     */
    public final void setLoading(boolean isLoading) {
        runOnUiThread(new ProgressToggleTask(6, this, isLoading));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sp_livedata, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // Refresh repeats both requests for the same deviceId.
            fetchLiveData();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
