/*
 * Collects a meter reader's details (name, state, utility board, profession, expected reading
 * count and three declarations), or uses a saved connection profile, then checks them and starts
 * scanning. onCreate takes the config data held by App and fetches it again when its version is
 * missing or older than the stored one. It fills the pickers and decides which sections show from
 * the MR_self extra and the number of stored readings. Choices are kept in public fields
 * (selectedState, selectedBoard, selectedCount, selectedProfession) that the submit handler reads;
 * StateSelectionListener and the radio group listener write some of them. On submit the model is
 * either saved locally and handed to ScanMeterActivity, or first posted to the server with
 * MeterReaderCallback taking the response.
 */
package in.coral.met;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.callback.ActivityRunnable;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.coral.met.models.ConfData;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.MeterReaderModel;
import in.coral.met.models.UtilityBoard;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.dialogs.SelectionDialog;

import signin.CompletionTask;

import app.listeners.AnalyticsLogger;
import app.listeners.ConfDataCallback;
import app.listeners.MeterReaderCallback;
import app.listeners.MeterReaderSpinnerListener;
import app.listeners.ProfileSelectListener;
import app.listeners.UtilityBoardSelectListener;

public class MeterReaderInputActivity extends AppCompatActivity {

    @BindView(R.id.btn_Spinr_State)
    AppCompatButton btn_Spinr_State;
    @BindView(R.id.btn_Spinr_Utility)
    AppCompatButton btn_Spinr_Utility;
    @BindView(R.id.btn_to_Scan)
    AppCompatButton btn_to_Scan;
    @BindView(R.id.et_MR_Name)
    TextInputEditText et_MR_Name;
    @BindView(R.id.board_select)
    Spinner utilityBoardPicker;
    @BindView(R.id.uid_code_wrapper)
    TextInputLayout uidNoWrapper;
    @BindView(R.id.uid_code)
    TextInputEditText uidNoView;
    @BindView(R.id.profession_select)
    Spinner profession_select;
    @BindView(R.id.rg_MRCnt)
    RadioGroup rg_MRCnt;
    @BindView(R.id.cb_gracefull)
    AppCompatCheckBox cb_gracefull;
    @BindView(R.id.cb_Criminal)
    AppCompatCheckBox cb_Criminal;
    @BindView(R.id.cb_consumer)
    AppCompatCheckBox cb_consumer;
    @BindView(R.id.mrCounts)
    TextView mrCounts;
    @BindView(R.id.lyt_MRCount)
    LinearLayout lyt_MRCount;
    @BindView(R.id.lyt_MrName)
    LinearLayout lyt_MrName;
    @BindView(R.id.lyt_CountRds)
    LinearLayout lyt_CountRds;
    @BindView(R.id.loading_indicator)
    RelativeLayout loadingIndicator;
    @BindView(R.id.lyt_profession)
    RelativeLayout lyt_profession;
    @BindView(R.id.profile_select_wrapper)
    RelativeLayout profileSelectWrapper;
    @BindView(R.id.profile_select)
    Spinner profilePicker;
    @BindView(R.id.mr_infowrapper)
    LinearLayout mr_infowrapper;

    /**
     * Shares the utilityBoards list below, so StateSelectionListener's clearing and refilling of
     * that list changes what the board spinner offers.
     */
    public ArrayAdapter<UtilityBoard> utilityBoardAdapter;
    public Map<String, List<UtilityBoard>> boardsByState;
    /**
     * Raw list that backs utilityBoardAdapter; after a state is picked it holds placeholderBoard
     * first, then that state's boards from boardsByState.
     */
    public ArrayList utilityBoards;
    /**
     * Names offered by the SelectionDialog that StateButtonClickListener opens.
     */
    public ArrayList states;
    public SelectionDialog stateDialog;
    public RadioButton selectedCountRadio;
    public List<String> professions;
    /**
     * Fixed first entry of the board list; being final, the same object is re-added on every state
     * change.
     */
    public final UtilityBoard placeholderBoard = new UtilityBoard("Select Utility Board");
    public String selectedState;
    public UtilityBoard selectedBoard;
    /**
     * Label text of the checked count radio button. The empty string means none is chosen, which
     * both the submit check and the readings summary test.
     */
    public String selectedCount = "";
    /**
     * Null until a profession is picked. Submit then refuses while the profession spinner is
     * shown, and the model gets an empty string if the spinner stays hidden.
     */
    public String selectedProfession = null;
    /**
     * Chooses the submit path: true saves locally and opens scanning, false posts the details to
     * the server first.
     */
    public boolean hasExistingReadings = false;
    /**
     * Static, so the trimmed UID entered at submit outlives this activity once it finishes.
     */
    public static String lastUidNo = "";
    /**
     * Version from App's config data; a null value, or one lower than the stored conf_version,
     * triggers a refetch in onCreate.
     */
    public Integer confVersion;
    /**
     * Static copy of the saved phone, read once in onCreate and used as the model's mobile number
     * (an empty string when null).
     */
    public static String sessionPhone;

    /**
     * Takes the activity as an argument, so code holding only an activity reference can call it.
     * GONE frees the indicator's layout space, unlike INVISIBLE.
     */
    public static void setLoadingVisible(MeterReaderInputActivity activity, boolean visible) {
        activity.loadingIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter_reader);
        // Views must be bound before any @BindView field below is touched; binding assigns them
        // through MeterReaderInputActivity_ViewBinding.
        ButterKnife.bind(MeterReaderInputActivity.this);

        states = new ArrayList<>();
        utilityBoards = new ArrayList<>();
        sessionPhone = App.getPrefManager().getPhoneNumber();
        // The adapter keeps a reference to utilityBoards, so changes made to that list elsewhere
        // reach this spinner.
        utilityBoardAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, utilityBoards);
        utilityBoardPicker.setAdapter(utilityBoardAdapter);
        utilityBoardPicker.setOnItemSelectedListener(new UtilityBoardSelectListener(MeterReaderInputActivity.this));

        ConfData confData = App.getConfData();

        // Without config data there are no boards to offer, so the screen reports an error and
        // closes; the return skips all of the setup below.
        if(confData == null) {
            Toast.makeText(MeterReaderInputActivity.this, "Network Error!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else {
            boardsByState = confData.getUtilityData();
            confVersion = confData.getConfVersion();
            professions = new ArrayList<>();
            professions = Arrays.asList(getResources().getStringArray(R.array.professions));
            // Called on the main thread during onCreate, runOnUiThread runs the refresher at once,
            // before the rest of setup.
            runOnUiThread(new MeterReaderRefresher(MeterReaderInputActivity.this));

            // Refetches when the loaded config has no version or the version stored under
            // conf_version is newer. For example, stored 7 against loaded 5 fetches, while 5
            // against 5 skips. The result arrives later in ConfDataCallback.
            if (confVersion == null || App.getPrefManager().prefs.getInt("conf_version", 0) > confVersion) {
                String urlString = App.getPrefManager().prefs.getString("conf_url", null);
                Uri confUrl = Uri.parse(urlString);
                // The saved config URL is split: its base builds the API client, and its path is
                // the file requested.
                String base = AppUtils.getUriBase(confUrl);
                MetApiService metApiService = ApiClientProvider.smrConfigClient(base).create(MetApiService.class);
                metApiService.fetchConfigFile(confUrl.getPath()).enqueue(new ConfDataCallback(MeterReaderInputActivity.this));
            }
        }

        ArrayList<ConnectionProfile> connectionProfiles = App.getPrefManager().getConnProfiles();
        // Sorts by ConnectionProfile's own ordering, so spinner positions follow it.
        if(connectionProfiles != null)
            Collections.sort(connectionProfiles);

        // The profile picker appears only for app modes 2, 4 and 5 and only with at least one
        // saved profile; otherwise its wrapper is hidden.
        if(connectionProfiles != null && (App.appMode == 2 || App.appMode == 4 || App.appMode == 5) && connectionProfiles.size() != 0){
            ConnectionProfile current = App.connectionProfile;
            // Index to preselect: the first saved profile whose boardCode, serialNo and uidNo all
            // match App.connectionProfile ignoring case, else 0. With profiles [A, B, C] and a
            // current profile equal to B, find becomes 1.
            int find = 0;
            Log.d("userinputact", current != null ? current.toString() : "");
            if(current != null){
                for(int x = 0; x < connectionProfiles.size(); x++){
                    if(current.boardCode.equalsIgnoreCase(connectionProfiles.get(x).boardCode)
                    && current.serialNo.equalsIgnoreCase(connectionProfiles.get(x).serialNo)
                    && current.uidNo.equalsIgnoreCase(connectionProfiles.get(x).uidNo)){
                        find = x;
                        break;
                    }
                }
            }

            ArrayAdapter<ConnectionProfile> profileArrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, connectionProfiles);
            profilePicker.setAdapter(profileArrayAdapter);
            // Preselects the matched profile without the selection animation.
            profilePicker.setSelection(find, false);
            profilePicker.setOnItemSelectedListener(new ProfileSelectListener(connectionProfiles));
        } else {
            profileSelectWrapper.setVisibility(View.GONE);
        }

        profession_select.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, professions));
        profession_select.setOnItemSelectedListener(new MeterReaderSpinnerListener(MeterReaderInputActivity.this));

        // The MR_self extra decides the layout and overrides the profile wrapper visibility chosen
        // above. True hides the reader details and shows the profile picker; false does the
        // reverse.
        Intent self = getIntent();
        if(self != null){
            if(self.getBooleanExtra("MR_self", false)){
                mr_infowrapper.setVisibility(View.GONE);
                profileSelectWrapper.setVisibility(View.VISIBLE);
                setTitle("Enroll-MeterApp");
            } else {
                mr_infowrapper.setVisibility(View.VISIBLE);
                profileSelectWrapper.setVisibility(View.GONE);
                setTitle("1 Million-MeterApp");
            }
        }

        // Counts every stored meter reading through the DAO; the long count is narrowed to int.
        int rdCount = (int) App.daoSession.getMeterReadingModelDao().queryBuilder().count();
        // A stored reading plus a chosen count switches the screen to a progress summary. For
        // example, 3 readings and count 10 show "Your Meter Readings are   3  /  10". The hidden
        // name, count and profession sections then skip their submit checks, since those checks
        // test isShown().
        if(rdCount > 0 && !"".equalsIgnoreCase(selectedCount)) {
            hasExistingReadings = true;
            lyt_CountRds.setVisibility(View.VISIBLE);
            lyt_MrName.setVisibility(View.GONE);
            lyt_MRCount.setVisibility(View.GONE);
            lyt_profession.setVisibility(View.GONE);
            mrCounts.setText(new StringBuilder("Your Meter Readings are   ")
                    .append(rdCount).append("  /  ").append(selectedCount).toString());
        } else {
            lyt_CountRds.setVisibility(View.GONE);
            lyt_MrName.setVisibility(View.VISIBLE);
            lyt_MRCount.setVisibility(View.VISIBLE);
            lyt_profession.setVisibility(View.VISIBLE);
            hasExistingReadings = false;
        }

        btn_Spinr_State.setOnClickListener(new StateButtonClickListener(this));

        // Stores the checked radio button's visible label as the count, so the count is whatever
        // text that button shows.
        rg_MRCnt.setOnCheckedChangeListener((radioGroup, id) -> {
            selectedCountRadio = radioGroup.findViewById(id);
            selectedCount = selectedCountRadio.getText().toString();
        });

        btn_to_Scan.setOnClickListener(v -> {
            // Checks run in order, and only the first failure is reported. Each check applies only
            // while its view is shown (isShown() needs the view and every ancestor visible), so
            // sections hidden by MR_self or by the readings summary are not required.
            if (et_MR_Name.getText().toString().trim().isEmpty() && et_MR_Name.isShown()) {
                Toast.makeText(getApplicationContext(), "Please enter Name", Toast.LENGTH_LONG).show();
            } else if(btn_Spinr_State.getText().toString().equalsIgnoreCase("Select State") && btn_Spinr_State.isShown()) {
                Toast.makeText(getApplicationContext(), "Please select State", Toast.LENGTH_LONG).show();
            } else if (selectedBoard == null && utilityBoardPicker.isShown()) {
                Toast.makeText(getApplicationContext(), "Please select Utility Board", Toast.LENGTH_LONG).show();
            } else if ( selectedProfession == null && profession_select.isShown()) {
                Toast.makeText(getApplicationContext(), "Please select Profession ", Toast.LENGTH_LONG).show();
            } else if ( "".equalsIgnoreCase(selectedCount) && lyt_MRCount.isShown()) {
                Toast.makeText(getApplicationContext(), "Please select Meter Reading Counts", Toast.LENGTH_LONG).show();
            } else if ( !(cb_gracefull.isChecked() && cb_Criminal.isChecked() && cb_consumer.isChecked()) && lyt_MRCount.isShown()) {
                Toast.makeText(getApplicationContext(), "Please accept all declarations", Toast.LENGTH_LONG).show();
            } else {
                PrefsManager prefsManager = App.getPrefManager();
                // commit() writes the cleared reader preferences synchronously, so earlier saved
                // reader data is gone before the new model is built.
                prefsManager.mrEditor.clear();
                prefsManager.mrEditor.commit();
                MeterReaderModel meterReaderModel = new MeterReaderModel();
                // When no state or board was picked, for example with those fields hidden, the
                // values come from App.connectionProfile instead.
                meterReaderModel.setState(selectedState != null ? selectedState : App.connectionProfile.state);
                meterReaderModel.setExpMR(selectedCount);
                meterReaderModel.setBoardCode(selectedBoard != null ? selectedBoard.boardCode : App.connectionProfile.boardCode);
                meterReaderModel.setName(et_MR_Name.getText().toString() + "");
                meterReaderModel.setMobileNo(sessionPhone != null ? sessionPhone : "");
                meterReaderModel.setProfession(selectedProfession != null ? selectedProfession : "");
                // Kept in a static field, not in the model.
                MeterReaderInputActivity.lastUidNo = uidNoView.getText().toString().trim() + "";

                // With readings already stored, the details are saved and scanning opens directly.
                // Otherwise ActivityRunnable(3, …, true) runs first, then the model is posted with
                // updateUserInfo, and MeterReaderCallback receives both the activity and the model
                // to continue from the response.
                if(hasExistingReadings) {
                    saveAndOpenScan(meterReaderModel);
                } else {
                    runOnUiThread(new ActivityRunnable(3, MeterReaderInputActivity.this, true));
                    MetApiService metApiService = ApiClientProvider.cycClient2().create(MetApiService.class);
                    metApiService.updateUserInfo(meterReaderModel).enqueue(new MeterReaderCallback(MeterReaderInputActivity.this, meterReaderModel));
                }
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_smr_profile, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Help is consumed without any action.
        if ( id == R.id.action_help) {
            return true;
        }

        if(id == R.id.action_chat) {
            // Builds the support message from whatever is known, each part followed by " - "
            // except the phone. For example, state KL, no board, UID 42 and phone P give "KL - 42
            // - P".
            String text = "";
            if(selectedState != null)
                text = new StringBuilder(text).append(selectedState).append(" - ").toString();

            if(selectedBoard != null)
                text = new StringBuilder(text).append(selectedBoard.boardCode).append(" - ").toString();

            if(!uidNoView.getText().toString().trim().isEmpty())
                text = new StringBuilder(text).append(uidNoView.getText().toString()).append(" - ").toString();

            String phoneN = App.getPrefManager().getPhoneNumber();
            if(phoneN != null)
                text = new StringBuilder(text).append(App.getPrefManager().getPhoneNumber()).toString();

            ((App) getApplication()).openWhatsAppHelp(text);
            return true;
        }

        // Opens the demo video link in whichever app handles ACTION_VIEW.
        if(id == R.id.action_howto) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://r.meterapp.example/appDemoVideo")));
            return true;
        }

        if(id == R.id.action_clear) {
            // Clear reruns the same refresher that onCreate runs.
            runOnUiThread(new MeterReaderRefresher(MeterReaderInputActivity.this));
            return true;
        }

        if(id == R.id.action_history) {

            // History needs both a state and a board; without them the item is consumed and
            // nothing opens. Otherwise App.connectionProfile is replaced by one built from the
            // state, the board code and the trimmed UID, with every other field empty or null.
            if( selectedState  != null && selectedBoard  != null) {
                App.connectionProfile = new ConnectionProfile("", selectedState, selectedBoard.boardCode,
                        null, uidNoView.getText().toString().trim(), "", null, null, null, null,
                        null, null, null, null );
                // SMR_OFFLINE is set to true, and SINGLE_TOP reuses a ScanLogActivity already on
                // top instead of stacking another.
                Intent i = new Intent(this, ScanLogActivity.class);
                i.putExtra("SMR_OFFLINE", true);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
            return true;
        }

        if(id == R.id.action_signout) {
            AnalyticsLogger.logout();
            // onComplete runs whether or not sign-out succeeded. Clearing the saved phone matters,
            // because OnboardingActivity.onResume forwards at once when a phone is saved. NEW_TASK
            // with CLEAR_TASK removes this and every other activity of the task.
            CompletionTask.getInstance().signOut(MeterReaderInputActivity.this).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    App.getPrefManager().clearPhoneNumber();
                    Intent intent = new Intent(MeterReaderInputActivity.this, OnboardingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }}) ;
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the model as Gson JSON under METER_READERKEY in the share_mr_prf preferences, first
     * rebinding PrefsManager's mrPrefs and mrEditor to that file.
     */
    public final void saveAndOpenScan(MeterReaderModel mr) {
        PrefsManager prefsManager = App.getPrefManager();
        prefsManager.mrPrefs = getSharedPreferences("share_mr_prf", MODE_PRIVATE);
        prefsManager.mrEditor = prefsManager.mrPrefs.edit();
        String json = new Gson().toJson(mr);
        prefsManager.mrEditor.putString("METER_READERKEY", json);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so ScanMeterActivity can read the value right away.
        prefsManager.mrEditor.apply();
        Intent intent = new Intent(MeterReaderInputActivity.this, ScanMeterActivity.class);
        intent.putExtra("MR_FLAG", true);
        // CLEAR_TOP with SINGLE_TOP reuses a ScanMeterActivity already in the back stack, dropping
        // the activities above it, instead of creating a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

        // The form finishes, so going back does not return to it.
        MeterReaderInputActivity.this.finish();
    }
}
