/*
 * Collects Gruha Jyothi consumer details through a state spinner, a utility board spinner and text
 * inputs, with scan results fed back into two of those inputs. onCreate binds views, builds both
 * spinners over lists the activity keeps, attaches selection and keyboard-hiding listeners and
 * disables both pickers. It then reads cached configuration from App: without it the screen
 * finishes; otherwise it stores the boards grouped by state, runs a state picker refresh and, when
 * the stored version is newer than the cached one, fetches a fresh config file asynchronously.
 * Button and image clicks go to listener objects chosen by an integer tag.
 */
package in.coral.met.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.ActionClickListener;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ConfData;
import in.coral.met.models.TGConsumerInfoModel;
import in.coral.met.models.UtilityBoard;

import app.handlers.ConfDataCallback2;
import app.handlers.HideKeyboardTouchListener;
import app.handlers.UtilityBoardSelectListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class GruhaJyothiActivity extends AppCompatActivity {

    /**
     * Raw type holding the state strings shown by statePicker, with the prompt at position 0; the
     * state adapter wraps this same list object.
     */
    public ArrayList stateList;
    /**
     * Holds UtilityBoard entries for utilityBoardPicker; findBoardIndex searches it and the board
     * adapter wraps this same list object.
     */
    public ArrayList boardList;

    @BindView(R.id.state_select)
    Spinner statePicker;

    @BindView(R.id.board_select)
    Spinner utilityBoardPicker;

    @BindView(R.id.loading_indicator)
    RelativeLayout loadingIndicator;

    @BindView(R.id.uid_code)
    TextInputEditText uid_code;

    @BindView(R.id.view_demo)
    TextView view_demo;

    @BindView(R.id.consumer_name)
    TextView consumer_name;

    @BindView(R.id.meter_no)
    TextView meter_no;

    @BindView(R.id.mobile_number)
    TextView mobile_number;

    @BindView(R.id.aadhaar_status)
    TextView aadhaar_status;

    @BindView(R.id.ration_status)
    TextView ration_status;

    @BindView(R.id.et_mobile_no)
    TextInputEditText et_mobile_no;

    @BindView(R.id.pp_app_no)
    TextInputEditText ppAppNo;

    @BindView(R.id.aadhar_no)
    TextInputEditText inputAadharNo;

    @BindView(R.id.consumer_ration_no)
    TextInputEditText consumer_ration_no;

    @BindView(R.id.capture_aadhaar)
    ImageView capture_aadhaar;

    @BindView(R.id.capture_ration)
    ImageView capture_ration;

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @BindView(R.id.btn_update)
    AppCompatButton btn_update;

    @BindView(R.id.consumerInfo_wrapper)
    LinearLayout consumerInfo_wrapper;

    @BindView(R.id.ownership)
    RadioGroup ownershipRadioGroup;

    /**
     * Position returned by findBoardIndex when no board matches.
     */
    public static final int DEFAULT_INDEX = 0;
    public String selectedState;
    public UtilityBoard selectedBoard;

    public TGConsumerInfoModel consumerInfo;

    /**
     * Boards grouped under a string key per state, taken by reference from the cached config in
     * onCreate.
     */
    public Map<String, List<UtilityBoard>> boardsByState;

    public ArrayAdapter<UtilityBoard> boardAdapter;
    public ArrayAdapter<String> stateAdapter;

    public final String selectStatePrompt = "Select State";
    public final UtilityBoard selectBoardPlaceholder = new UtilityBoard("Select Discom");

    public final String defaultState = "Telangana";
    public final String defaultDiscomCode = "CESSLTD";

    /**
     * Version of the cached config; null makes onCreate fetch a new file.
     */
    public Integer confVersion;

    /**
     * Shows or hides the given activity's loading overlay; GONE also removes its layout space.
     */
    public static void setLoadingVisible(GruhaJyothiActivity activity, boolean isVisible) {
        activity.loadingIndicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Linear scan returning the first position whose boardCode equals discomCode, skipping entries
     * with a null boardCode. No match returns 0, the same value as a match at position 0. Example:
     * codes [null, "A", "B"] with "B" gives 2, with "C" gives 0.
     */
    public final int findBoardIndex(String discomCode) {
        Log.d("userinputact", discomCode);
        Log.d("userinputact", String.valueOf(this.boardList.size()));
        for (int i = 0; i < this.boardList.size(); ++i) {
            if (((UtilityBoard) this.boardList.get(i)).boardCode != null
                    && ((UtilityBoard) this.boardList.get(i)).boardCode.equals(discomCode)) {
                return i;
            }
        }
        return DEFAULT_INDEX;
    }

    public final void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Branches on resultCode, not requestCode: 1002 fills the Aadhaar input, 1003 fills the ration
     * input, and any other code is ignored. A missing "scan_result_data" extra leaves the field
     * unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            String result = data.getStringExtra("scan_result_data");
            if (result != null) {
                inputAadharNo.setText(result);
            }
        } else if (resultCode == 1003) {
            String result = data.getStringExtra("scan_result_data");
            if (result != null) {
                consumer_ration_no.setText(result);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gruhajyothi);
        ButterKnife.bind(this);

        // Initialize empty adapter for states
        stateList = new ArrayList<>();
        // The prompt sits at position 0, so the spinner shows it before any states are added.
        stateList.add(selectStatePrompt);
        stateAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, stateList);
        statePicker.setAdapter(stateAdapter);

        // Initialize empty adapter for Utility Boards
        boardList = new ArrayList<UtilityBoard>();
        // The board list starts empty, so the board picker shows nothing until entries are added.
        boardAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, boardList);
        utilityBoardPicker.setAdapter(boardAdapter);
        utilityBoardPicker.setOnItemSelectedListener(new UtilityBoardSelectListener(this));
        // Both listeners receive this activity and are attached before any data is loaded.
        statePicker.setOnItemSelectedListener(new StatePickerListener(this));

        // One listener instance is shared by both pickers.
        HideKeyboardTouchListener hideKeyboard = new HideKeyboardTouchListener(this);
        statePicker.setOnTouchListener(hideKeyboard);
        utilityBoardPicker.setOnTouchListener(hideKeyboard);

        // Disable pickers during initialization
        statePicker.setEnabled(false);
        statePicker.setClickable(false);
        utilityBoardPicker.setEnabled(false);
        utilityBoardPicker.setClickable(false);


        ConfData conf = App.getConfData();
        if (conf == null) {
            Toast.makeText(this, "Network Error!", Toast.LENGTH_SHORT).show();
            // finish() does not return from onCreate, so the click listeners below are still
            // attached before the activity closes.
            finish();
        } else {
            this.boardsByState = conf.getUtilityData();
            confVersion = conf.getConfVersion();
            // Called on the main thread, runOnUiThread runs the task at once instead of posting
            // it.
            runOnUiThread(new StatePickerRefreshTask(this));

            // Fetch latest config file
            if (confVersion == null ||
                    App.getPrefManager().prefs.getInt("conf_version", 0) > confVersion) {
                Uri uri = Uri.parse(App.getPrefManager().prefs.getString("conf_url", null));
                // The stored conf_url is split: its base configures the client and its path is
                // passed to fetchConfigFile.
                String base = AppUtils.getUriBase(uri);
                String path = uri.getPath();
                nh.b0_2 client = ApiClientProvider.smrConfigClient(base);
                // Fetch config data from server
                MetApiService service = client.create(MetApiService.class);
                Call<ConfData> call = service.fetchConfigFile(path);
                // Asynchronous: onCreate carries on, and ConfDataCallback2 handles the reply with
                // a reference to this activity.
                call.enqueue(new ConfDataCallback2(this));
            }
        }

        // The integer tag chooses the action inside each listener; submit and demo share
        // GruhaJyothiClickListener with 0 and 1, capture and update share
        // ConsumerFormClickListener with 0 and 1.
        btn_submit.setOnClickListener(new GruhaJyothiClickListener(this, 0));
        capture_aadhaar.setOnClickListener(new ConsumerFormClickListener(this, 0));
        capture_ration.setOnClickListener(new ActionClickListener(this, 18));
        view_demo.setOnClickListener(new GruhaJyothiClickListener(this, 1));
        btn_update.setOnClickListener(new ConsumerFormClickListener(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_whatsapphelp, menu);
        // Returning true lets the inflated menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Help opens a WhatsApp message with fixed text; every other item goes to the superclass.
        if (menuItem.getItemId() == R.id.action_help) {
            ((App) getApplication()).openWhatsAppHelp("I'm from Sample Power, need help submitting gruhajyothi data!");
            return true;
        }
        // Pass through if none of the above menu items
        return super.onOptionsItemSelected(menuItem);
    }
}
