/*
 * Sets up the subscriber details screen: it binds views, fills the utility-board spinner from the
 * cached configuration in App, and fills the phase spinner with fixed entries. The board list
 * starts with a placeholder row, and the board selection listener, the refresh task and the
 * config-fetch callback are each given this activity, whose public fields such as boardsByState,
 * boardList and boardAdapter they can reach. A missing config version, or a newer one recorded in
 * preferences, triggers a network fetch of the config file. Without cached config the screen shows
 * an error and finishes.
 */
package in.coral.met.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ConfData;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.ConnectionType;
import in.coral.met.models.UtilityBoard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.handlers.MobileNumbersDialogListener;
import app.handlers.SubscribedClickListener;
import app.handlers.SubscribedConfigCallback;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.dialogs.SelectionDialog;
import com.obromex.android.sdk.ClickHandler;

public class SubscribedActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.btn_mobileNos)
    AppCompatButton btn_mobileNos;
    @BindView(R.id.board_select)
    Spinner utilityBoardPicker;
    @BindView(R.id.category_select)
    Spinner category_select;
    @BindView(R.id.phase_select)
    Spinner phase_select;
    @BindView(R.id.btn_monthsbills)
    AppCompatButton btn_monthsbills;
    @BindView(R.id.btn_Spinr_State)
    AppCompatButton btn_Spinr_State;

    @BindView(R.id.btn_capacitorInfo)
    AppCompatButton btn_capacitorInfo;


    public Map<String, List<UtilityBoard>> boardsByState;
    public ArrayList allBoards, boardList;
    /**
     * Backed by boardList itself, so entries added to that list appear in the spinner once the
     * adapter is notified.
     */
    public ArrayAdapter<UtilityBoard> boardAdapter;

    public ConnectionProfile prf;
    public ArrayList<String> phases = new ArrayList<>();

    public AlertDialog dialog;

    public SelectionDialog dataLoader;

    public String selectedState;

    public final UtilityBoard NA = new UtilityBoard("Select Utility Board");

    public final ConnectionType NA_TYPE = new ConnectionType("Select Category Type");


    // keep track of values
    public Integer confVersion;
    public UtilityBoard selectedBoard;
    public EditText mobileInput, amountInput, consumerInput;

    public AppCompatButton submitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribed);

        // Must run after setContentView so the bound views exist; every @BindView field is null
        // before this call.
        ButterKnife.bind(this);


        allBoards = new ArrayList();
        boardList = new ArrayList();
        // Row 0 is the placeholder, as the board listener has it.
        boardList.add(NA);
        prf = App.connectionProfile;
        boardAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, boardList);
        utilityBoardPicker.setAdapter(boardAdapter);

        utilityBoardPicker.setOnItemSelectedListener(new SubscribedBoardSelectListener(this));

        ConfData cd = App.getConfData();
        if (cd == null) {
            Toast.makeText(this, "Network Error!", Toast.LENGTH_SHORT).show();
            // finish() does not return, so the phase spinner and the button listeners below are
            // still set up on this path.
            this.finish();
        }
        else {
            boardsByState = cd.getUtilityData();
            confVersion = cd.getConfVersion();

            // onCreate already runs on the UI thread, so runOnUiThread runs the task at once
            // rather than queuing it.
            runOnUiThread(new SubscribedRefreshTask(this));
            // if version is missing or outdated, fetch config file again
            if (confVersion == null || App.getPrefManager().prefs.getInt("conf_version", 0) > confVersion) {
                // get the file from the stored config url
                Uri configFileUri = Uri.parse(App.getPrefManager().prefs.getString("conf_url", null));
                // The stored URI is split into its base, used to build the API client, and its
                // path, which is requested; the response goes to a callback given this activity.
                ApiClientProvider.smrConfigClient(AppUtils.getUriBase(configFileUri)).create(MetApiService.class).fetchConfigFile(configFileUri.getPath()).enqueue(new SubscribedConfigCallback(this));
            }

        }

        // Replaces the list made at field initialization; index 0 is the prompt shown before a
        // phase is picked.
        phases = new ArrayList<>();
        phases.add("Select Phase");
        phases.add("1 Phase");
        phases.add("3 Phase");


        ArrayAdapter phaseAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, phases);
        phase_select.setAdapter(phaseAdapter);

        // The state and capacitor buttons share SubscribedClickListener and differ only by the
        // integer passed along with the activity.
        btn_Spinr_State.setOnClickListener(new SubscribedClickListener(this,0));
        btn_mobileNos.setOnClickListener(new MobileNumbersDialogListener(this, 0));
        btn_monthsbills.setOnClickListener(new ClickHandler(
                this,17
        ));
        btn_capacitorInfo.setOnClickListener(new SubscribedClickListener(
                this,1
        ));


    }

}
