/*
 * Pages through the power changes recorded for the current connection and lets each one be tagged
 * to an appliance. onCreate binds the views, sets up the profile picker, filters and scroll
 * listener, then loads the first page. fetchTaggedAppliances builds each request from the shared
 * filter fields (selectedTag, startDate, endDate, the power-change text and the connection's
 * deviceId), appends every non-empty reply to taggedList, which the adapter shows, and advances
 * page. showTaggedInfo empties the list, resets page and bumps requestGeneration so replies to
 * earlier requests are dropped. A tap on a row loads the appliance list for the connection's uidNo
 * and passes the tapped change along with it.
 */
package in.coral.met.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.dialogs.SelectionDialog;
import app.handlers.ApplianceHistoryCallback;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.ApplianceTaggedCallback;
import app.network.callbacks.MetApiService;
import butterknife.ButterKnife;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.RadioCheckHandler;
import in.coral.met.adapters.ApplianceTaggedAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ApplianceTaggedModel;
import in.coral.met.models.ConnectionProfile;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the power changes recorded by the smart meter, ten per page, filtered by date range,
 * tag and minimum power change. Tapping a change opens the dialog that tags it to an appliance.
 */
public class ApplianceTaggedInfoActivity extends AppCompatActivity implements ApplianceTaggedAdapter.ApplianceClickListener {
    /**
     * Sent as the request's page size and used by the scroll check to decide whether the last page
     * came back full.
     */
    public static final int PAGE_SIZE = 10;
    /** Set when a tag was saved, so leaving the screen asks to apply it. */
    public static boolean isDataChanged = false;
    /** Item clicks are taken only while true. */
    public static boolean clickable = true;
    /** Live-data items open this screen only while true. */
    public static boolean isActive = true;
    /** Set once the user picks the untagged filter. */
    public static boolean showUntagged = false;

    // Views bound by ApplianceTaggedInfoActivity_ViewBinding.
    Button btn_date_range;
    Button btn_submit;
    public RecyclerView mrecyclerView;
    RadioGroup rg_all;
    TextInputEditText et_pwr_change;
    RelativeLayout loadingIndicator;
    RelativeLayout profileSelectWrapper;
    Spinner profilePicker;

    public Context context;
    public TextView applianceNameText;
    public ApplianceTaggedAdapter adapter;
    public final ArrayList<ApplianceTaggedModel.Data> taggedList = new ArrayList<>();
    /**
     * Same list object as taggedList, not a copy, so changes made through either name show in
     * both.
     */
    public ArrayList<ApplianceTaggedModel.Data> itemList = taggedList;
    public ArrayList<ApplianceModel> applianceList = new ArrayList<>();
    public LinkedHashMap<String, ApplianceModel> applianceMap = new LinkedHashMap<>();
    /**
     * Same map object as applianceMap, so clearing applianceMap in onItemClick also empties this
     * one.
     */
    public LinkedHashMap<String, ApplianceModel> taggedAppliances = applianceMap;
    public ArrayList<String> applianceNames = new ArrayList<>();
    public SelectionDialog applianceDialog;
    public AppCompatDialog dialog;
    public AlertDialog editDialog;
    public AppCompatButton applianceButton;
    public AppCompatButton saveButton;
    public RadioGroup onOffGroup;
    public String selectedApplianceId;
    public String selectedStatus;
    public String selectedTag;
    public String startDate;
    public String endDate;
    /**
     * Next page to request, starting at 1; it advances only when a reply brings rows.
     */
    public int page = 1;
    /**
     * Set when a request is sent and cleared only by the reply to a request of the current
     * generation, which keeps the scroll listener from sending the same page twice.
     */
    public boolean isLoading = false;
    /** Bumped when the filters are applied, so replies to earlier requests are ignored. */
    private int requestGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appliance_tagged_info);
        ButterKnife.bind(this);
        context = this;
        applianceNameText = findViewById(R.id.txtApplianceName);

        adapter = new ApplianceTaggedAdapter(this, taggedList);
        mrecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerView.setAdapter(adapter);
        mrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for when the last row comes into view.
                if (!isLoading && !recyclerView.canScrollVertically(1) && taggedList.size() >= page * PAGE_SIZE - PAGE_SIZE) {
                    // Full pages keep loading but a short page stops them: after pages of 10 and
                    // 10, page is 3 and 20 >= 20 asks for page 3; after 10, 10 and 5, page is 4
                    // and 25 >= 30 fails. An empty reply leaves page unchanged, so the same page
                    // is asked for again on the next scroll at the bottom.
                    fetchTaggedAppliances();
                }
            }
        });

        ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
        // The picker is shown only when saved profiles exist; otherwise its wrapper is hidden.
        if (profiles != null && !profiles.isEmpty()) {
            profilePicker.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, profiles));
            profilePicker.setOnItemSelectedListener(new ProfileSelectionListener(this, profiles));
        } else {
            profileSelectWrapper.setVisibility(View.GONE);
        }
        rg_all.setOnCheckedChangeListener(new RadioCheckHandler(this, 2));
        // Only the start date is picked here; choosing it opens the end-date picker.
        btn_date_range.setOnClickListener(v -> pickDate(true));
        btn_submit.setOnClickListener(v -> showTaggedInfo(this));
        // The first load has no dates, tag or power filter, because those fields are still null.
        fetchTaggedAppliances();
    }

    /** Picks the start date, then the end date, and shows the range on the button. */
    public final void pickDate(boolean start) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            // The picker's month is zero-based, hence the +1; month 0 is written as 01. Locale.US
            // keeps the digits ASCII and the result is zero-padded yyyy-MM-dd.
            String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            if (start) {
                startDate = date;
                // If the end picker is cancelled, startDate is already replaced but endDate and
                // the button text keep their old values.
                pickDate(false);
            } else {
                endDate = date;
                btn_date_range.setText(startDate + " - " + endDate);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Applies the current filters: the list starts again from the first page. */
    public static void showTaggedInfo(ApplianceTaggedInfoActivity activity) {
        // The rows are removed before the request is sent, so the page-1 reply is not appended
        // after old rows. The adapter is told right away because it holds this same list.
        activity.taggedList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.page = 1;
        activity.requestGeneration++;
        activity.fetchTaggedAppliances();
    }

    /** Loads the next page of power changes for the current filters. */
    public final void fetchTaggedAppliances() {
        isLoading = true;
        loadingIndicator.setVisibility(View.VISIBLE);
        // An empty tag or "all" in any case sends no status; any other tag is sent in lower case.
        String status = TextUtils.isEmpty(selectedTag) || "all".equalsIgnoreCase(selectedTag) ? null : selectedTag.toLowerCase(Locale.US);
        // An empty power field is sent as null rather than an empty string.
        String powerChange = et_pwr_change.getText() != null && et_pwr_change.getText().length() > 0 ? et_pwr_change.getText().toString() : null;
        // With no connection profile the request goes out without a device id.
        String deviceId = App.connectionProfile != null ? App.connectionProfile.deviceId : null;
        // The generation is captured now so the reply can tell whether the filters were applied
        // again while it was in flight.
        final int generation = requestGeneration;
        Callback<ApplianceTaggedModel> pageCallback = new Callback<ApplianceTaggedModel>() {
            @Override
            public void onResponse(Call<ApplianceTaggedModel> call, Response<ApplianceTaggedModel> response) {
                // A stale reply returns without touching isLoading or the indicator, because the
                // newer request now owns them.
                if (generation != requestGeneration) {
                    return;
                }
                isLoading = false;
                loadingIndicator.setVisibility(View.GONE);
                ApplianceTaggedModel body = response.body();
                if (body != null && body.data != null && !body.data.isEmpty()) {
                    taggedList.addAll(body.data);
                    adapter.notifyDataSetChanged();
                    // Advances once for each non-empty reply, even a short one.
                    page++;
                }
            }

            @Override
            public void onFailure(Call<ApplianceTaggedModel> call, Throwable t) {
                if (generation != requestGeneration) {
                    return;
                }
                // page is not advanced, so a later scroll to the bottom retries the same page.
                isLoading = false;
                loadingIndicator.setVisibility(View.GONE);
            }
        };
        // Arguments go in the order page size, page, start date, end date, status, device id,
        // power change. pageCallback is handed to ApplianceTaggedCallback, and that object is what
        // gets enqueued.
        ApiClientProvider.receiverClient().create(MetApiService.class)
                .fetchApplianceData(PAGE_SIZE, page, startDate, endDate, status, deviceId, powerChange)
                .enqueue(new ApplianceTaggedCallback(this, pageCallback, true));
    }

    /** Opens the tagging dialog for one power change once the appliance list has loaded. */
    @Override
    public void onItemClick(ApplianceTaggedModel.Data data, View view) {
        // The connection's uidNo is needed for the request below, so taps are ignored without a
        // profile.
        if (!clickable || App.connectionProfile == null) {
            return;
        }
        // The previous selection is cleared before the list for this change is requested.
        applianceMap.clear();
        selectedStatus = null;
        // The tapped change goes with the callback so the loaded list can be tied to it.
        ApiCalls.fetchApplianceList(App.connectionProfile.uidNo, new ApplianceHistoryCallback(this, data));
    }

    public final void showMessage(String message) {
        // Uses the application context, so the toast does not depend on this activity's window.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
