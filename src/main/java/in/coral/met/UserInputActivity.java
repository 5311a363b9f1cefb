/*
 * Builds the consumer details form in onCreate: the state picker from the configuration's state
 * keys, the board picker from the chosen state's list, the connection-type picker from every
 * board, with the other inputs handed to listener classes, then a silent init request. Choosing a
 * state calls onSpinnerItemSelected, which refills utilityBoards and reselects a board; the board
 * then drives updateFieldsForBoard, the number's length limit and isInputValid. A valid service
 * number is checked through checkProfile, and a registered one leads to openExistingProfile.
 * saveUserInput builds a ConnectionProfile from the inputs, sends it, and on an accepted reply
 * stores it as the default profile.
 */
package in.coral.met;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.AddUserClickListener;
import app.listeners.BillingModeSelectionListener;
import app.listeners.DateSetListener;
import app.listeners.ProfileDeleteClickListener;
import app.listeners.UserInputConfirmListener;
import app.listeners.UserInputExitListener;
import app.listeners.UserInputFocusValidator;
import app.listeners.UserInputSpinnerListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.MeterConstants;

import in.coral.met.activity.ChangeLocationActivity;
import in.coral.met.fragment.AuthUsersListBottomSheet;
import in.coral.met.fragment.UsersRequestBottomSheetFragment;
import in.coral.met.models.AddNewUser;
import in.coral.met.models.ConfData;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.ConnectionType;
import in.coral.met.models.ExtractedBillModel;
import in.coral.met.models.InitResponse;
import in.coral.met.models.InsightsDataRequest;
import in.coral.met.models.PluggedDeviceData;
import in.coral.met.models.SubDivision;
import in.coral.met.models.UtilityBoard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.google.gson.JsonObject;

/**
 * Consumer details form. The state and utility board come from the configuration (App.getConfData),
 * the service number is checked on the server (ProfileExistCallback), and Save sends the connection
 * profile, which then becomes the default profile. The views are bound by
 * UserInputActivity_ViewBinding; most of the behaviour lives in the listeners it registers.
 */
public class UserInputActivity extends AppCompatActivity {
    public static int flag = 0;

    public RelativeLayout contentView;
    public EditText connectionName;
    public EditText inpBilledUnits;
    public EditText inpBilledDays;
    public EditText editTextCity;
    public EditText editTextNumber;
    public LinearLayout llMobileNumber;
    public EditText editAddress;
    public EditText editTextAltNumber;
    public LinearLayout llAltNum;
    public LinearLayout llEmail;
    public EditText editApplianceCount;
    public EditText editTextEmail;
    public TextInputLayout connection_alias_name_wrapper;
    public RelativeLayout rlName;
    public LinearLayout llDetails;
    public Spinner statePicker;
    public Spinner utilityBoardPicker;
    public LinearLayout smrInfoTextWrapper;
    public TextView smrInfoTextView1;
    public TextView smrInfoTextView2;
    public TextView offlineInfoTextView;
    public RelativeLayout utilityAppDetailsWrapper;
    public TextView utilityTitle;
    public ImageView verifiedIndicator;
    public Button openUtilityAppBtn;
    public RelativeLayout meterStatusWrapper;
    public Spinner meterStatusPicker;
    public RelativeLayout abnormalityStatusWrapper;
    public Spinner abnormalityStatusPicker;
    public Spinner subDivPicker;
    public RelativeLayout subDivWrapper;
    public Spinner connectionTypePicker;
    public RelativeLayout connectionTypeWrapper;
    public RelativeLayout rlUSCNo;
    public EditText uidNoView;
    public RelativeLayout serialNoWrapper;
    public EditText serialNoView;
    public RelativeLayout rlPrevKWH;
    public EditText prevReadingTextView;
    public TextInputLayout export_kwh_wrapper;
    public TextInputEditText export_reading_kwh;
    public TextInputEditText connection_alias_name;
    public RelativeLayout rlPrevKVAH;
    public EditText prevReadingKVAH;
    public RelativeLayout rlBilledUnits;
    public RelativeLayout rlBilledDays;
    public TextView userName;
    public TextView userAddress;
    public TextView meterNumber;
    public Button saveBtn;
    public Button btnValidateUSCNo;
    public Button btnCancel;
    public Button btnSearchUSCNo;
    public LinearLayout llOptions;
    public CheckBox autoUpdateCheckbox;
    public AppCompatCheckBox is_solar_meter_available;
    public RelativeLayout rlLastBillDate;
    public LinearLayout bottom_panel;
    public RelativeLayout rlMDInfo;
    public EditText prevReadingDate;
    public RelativeLayout rlContractDemand;
    public EditText load_cmd;
    public RelativeLayout rlMFFactor;
    public TextInputLayout pf_wrapper;
    public EditText mfactor;
    public TextInputEditText pf_factor;
    public ImageView prevReadingDateIcon;
    public LinearLayout detailsView;
    public RelativeLayout loadingIndicator;
    public ImageView scanSerialButton;
    public RelativeLayout profileSelectWrapper;
    public Button btnBillExtract;
    public Spinner profilePicker;
    public RelativeLayout clickHelpWrapper;
    public ImageView connectionHelpImage;
    public RelativeLayout phase_select_wrapper;
    public Spinner phase_select;
    public Spinner spinnerBillType;
    public EditText inpMD;
    public TextView labelPreviousKWH;
    public TextView labelPreviousKVAH;
    public RadioGroup radioGroupAuditPref;
    public RadioButton radioApplianceAudit;
    public RadioButton radioHomeAudit;
    public RelativeLayout llStateSelect;
    public RelativeLayout rlBoardSelect;
    public TextView txtNote;
    public TextView txtSelectLocation;
    public TextView txtNotOwnerLabel;
    public RelativeLayout rlViewMore;
    public ImageView imgDropDown;
    public TextView txtCurrentPhNumberLogin;
    public TextView labelMD;
    public View viewDividerBottom;

    /**
     * Maps each state name to its boards; its keys become the state list after the placeholder.
     */
    public Map<String, List<UtilityBoard>> utilityBoardMap;
    public Integer confVersion;
    /**
     * Index 0 is the placeholder, and the rest stay sorted; findStateIndex maps a missing state to
     * 0.
     */
    public final ArrayList<String> states = new ArrayList<>();
    /**
     * Index 0 is always placeholderBoard; the list is rebuilt in place on each state change, so
     * boardAdapter, which wraps it, sees every change after notifyDataSetChanged.
     */
    public final ArrayList<UtilityBoard> utilityBoards = new ArrayList<>();
    /**
     * The board list of the selected state; the same list the board picker shows.
     */
    public final ArrayList<UtilityBoard> itemList = utilityBoards;
    public ArrayAdapter<UtilityBoard> boardAdapter;
    /**
     * Index 0 is the placeholder type; getConnectionTypeIndex searches from 1, so a result of 0
     * means no match.
     */
    public final ArrayList<ConnectionType> connectionTypes = new ArrayList<>();
    /**
     * Backs uidAdapter; updateUidOptions redraws after the list changes.
     */
    public ArrayList<String> uidOptions = new ArrayList<>();
    public ArrayAdapter<String> uidAdapter;
    /**
     * Stored profiles keyed by service number; a repeated number keeps the later profile in sorted
     * order.
     */
    public Map<String, ConnectionProfile> profilesByUid = new HashMap<>();
    public String defaultUid = "Select";
    /**
     * Stays at index 0 of utilityBoards; the board search in onSpinnerItemSelected starts at 1, so
     * its code is never compared.
     */
    public final UtilityBoard placeholderBoard = new UtilityBoard("Select Utility Board");
    public final SubDivision defaultSubDivision = new SubDivision();

    public String stateName;
    public String selectedState;
    public String selectedCode;
    /**
     * Null until a board is chosen; isInputValid is false while it is null, and checkProfile,
     * openExistingProfile and buildConnectionProfile read its fields directly.
     */
    public UtilityBoard selectedBoard;
    public String selectedBoardCode;
    /**
     * utilityBoard and board are set together with boardCode from selectedBoard in
     * updateFieldsForBoard; board drives the readings and MF factor views, utilityBoard the
     * sub-division check.
     */
    public UtilityBoard utilityBoard;
    public UtilityBoard board;
    public SubDivision selectedSubDiv;
    public SubDivision selectedSubDivision;
    public ConnectionType selectedConnectionType;
    /**
     * Held in the yyyy-MM-dd form that applyReadingDate produces, and sent as the profile's
     * reading date.
     */
    public String selectedPrevReadingDate;
    public String defaultBillingMode = "";
    public String prepaidBillingMode = "PRE";
    public String postpaidBillingMode = "POST";
    /**
     * Sent as is as the profile's billing mode.
     */
    public String selectedBillingMode;
    public int lastSelection = 0;
    public int selectionCount = 0;
    /**
     * The last positions chosen in onSpinnerItemSelected, state and board.
     */
    public int savedStatePosition = 0;
    public int savedBoardPosition = 0;

    public ConnectionProfile connectionProfile;
    public InitResponse initResponse;
    public ExtractedBillModel prefillBill;
    /**
     * The signed-in number; it becomes the profile owner and the user asking for access. mobileNo
     * holds the same value.
     */
    public String mobileNumber;
    public String mobileNo;
    public String boardCode;
    public String latitude = "";
    public String longitude = "";
    public Location currentLocation;
    public LatLng userSelectedLocationLatLng;
    public ArrayList<PluggedDeviceData> pluggedDeviceDataList = new ArrayList<>();
    public androidx.appcompat.app.AlertDialog alertDialog;
    public Snackbar meterSnackbar;

    public boolean smrEnabled = false;
    public boolean billExtractEnabled = false;
    public boolean auditMode = false;
    public boolean isAuditRequestMode = false;
    public boolean isEditMode = false;
    public boolean isExpanded = false;
    public boolean isProfileLoaded = false;
    public boolean keepConnectionName = false;
    /**
     * Once true, leaving the number field no longer starts a server check (onInputFocusLost); a
     * confirmed check still runs.
     */
    public boolean profileFetched = false;
    public boolean profileLoaded = false;
    public boolean profileTitleSet = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_input, menu);
        return true;
    }

    /**
     * The profile's users: who may use it, their requests, adding one, and deleting the profile.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_users) {
            new AuthUsersListBottomSheet().show(getSupportFragmentManager(), "AuthUsers");
        } else if (item.getItemId() == R.id.action_user_requests) {
            new UsersRequestBottomSheetFragment().show(getSupportFragmentManager(), "UsersRequest");
        } else if (item.getItemId() == R.id.action_add_user) {
            View view = getLayoutInflater().inflate(R.layout.dialog_add_user, null);
            TextInputEditText uscField = view.findViewById(R.id.edtUscNo);
            TextInputEditText boardField = view.findViewById(R.id.edtBoardCode);
            if (App.connectionProfile != null) {
                uscField.setText(App.connectionProfile.uidNo);
                boardField.setText(App.connectionProfile.boardCode);
            }
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.add_user).setView(view).create();
            view.findViewById(R.id.btnAddUser).setOnClickListener(new AddUserClickListener(this, uscField, boardField,
                    view.findViewById(R.id.edtPhoneNumber), dialog));
            dialog.show();
        } else if (item.getItemId() == R.id.action_delete_profile) {
            new AlertDialog.Builder(this).setMessage(R.string.delete_profile_confirm)
                    .setPositiveButton(R.string.yes, new ProfileDeleteClickListener(this))
                    .setNegativeButton(R.string.no, null).show();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public static void showMessage(UserInputActivity activity, String message) {
        // contentView anchors the snackbar, so the views must be bound before this is called.
        Snackbar.make(activity.contentView, message, Snackbar.LENGTH_LONG).show();
    }

    public static void rotateDropDown(UserInputActivity activity, ImageView view, float from, float to) {
        // The view first jumps to from, then turns to to over 200 ms, e.g. 0 to 180 flips the
        // arrow.
        view.setRotation(from);
        view.animate().rotation(to).setDuration(200).start();
    }

    /**
     * Someone else's phone owns the profile: the owner-only inputs are locked.
     */
    public static void applyNotOwnerState(UserInputActivity activity) {
        activity.load_cmd.setEnabled(false);
        activity.autoUpdateCheckbox.setVisibility(View.GONE);
        activity.phase_select.setEnabled(false);
        activity.txtNotOwnerLabel.setVisibility(View.VISIBLE);
    }

    /**
     * While editable, the service number and the state and board can change; a loaded profile
     * keeps them fixed.
     */
    public static void updateViewState(UserInputActivity activity, boolean editable) {
        // isEditMode records the last call; isInputLocked looks at the field's enabled state
        // instead.
        activity.isEditMode = editable;
        activity.uidNoView.setEnabled(editable);
        activity.statePicker.setEnabled(editable);
        activity.utilityBoardPicker.setEnabled(editable);
    }

    public static void loadUserInsights(UserInputActivity activity) {
        getUserInsights(activity);
    }

    /**
     * Asks for the bill insights of the billed units and days entered; nothing is sent without
     * them.
     */
    public static void getUserInsights(UserInputActivity activity) {
        String units = activity.inpBilledUnits.getText().toString().trim();
        String days = activity.inpBilledDays.getText().toString().trim();
        // Both units and days are needed, after trimming; with either empty no request is made.
        if (TextUtils.isEmpty(units) || TextUtils.isEmpty(days)) {
            return;
        }
        InsightsDataRequest request = new InsightsDataRequest();
        // A non-numeric or out-of-int-range units or days, or a non-numeric MD, drops the request
        // without a message; an empty MD sends 0, e.g. "250", "30", "" gives 250, 30, 0.0.
        try {
            request.billedUnits = Integer.parseInt(units);
            request.billedDays = Integer.parseInt(days);
            String md = activity.inpMD.getText().toString().trim();
            request.rmd = TextUtils.isEmpty(md) ? 0 : Double.parseDouble(md);
        } catch (NumberFormatException e) {
            return;
        }
        // The reply is handled by InsightsCallback.
        ApiClientProvider.cycClient2().create(MetApiService.class).fetchInsights(request)
                .enqueue(new InsightsCallback(activity));
    }

    /**
     * Fills the form from the profile kept in connectionProfile.
     */
    public static void applyConnectionProfile(UserInputActivity activity) {
        ConnectionProfile profile = activity.connectionProfile;
        if (profile == null) {
            return;
        }
        // A null or unknown state maps to index 0, the placeholder.
        activity.statePicker.setSelection(activity.findStateIndex(profile.state));
        activity.uidNoView.setText(profile.uidNo);
        activity.serialNoView.setText(profile.serialNo);
        activity.connectionName.setText(profile.connectionName);
    }

    /**
     * The service number is already registered: the user may ask for the profile through help, or
     * ask its owner for access.
     */
    public static void openExistingProfile(UserInputActivity activity, String uidNo, String serialNo) {
        // Set first so no further automatic check runs when the number field loses focus.
        activity.profileFetched = true;
        AddNewUser request = new AddNewUser();
        request.uidNo = uidNo;
        // The board must be set; this follows a server check that already read the same board.
        request.boardCode = activity.selectedBoard.boardCode;
        request.authUserNo = activity.mobileNumber;
        new AlertDialog.Builder(activity)
                .setTitle("Profile exists")
                .setMessage("A profile for " + uidNo + " is already registered with another number.")
                .setPositiveButton("Claim", new ClaimProfileClickListener(activity))
                .setNeutralButton("Request access", (dialog, which) -> ApiClientProvider.getClient()
                        .b(MetApiService.class).requestConnectionAccess(request).enqueue(new nh.d_2<JsonObject>() {
                            @Override
                            public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
                                showMessage(activity, response.b != null ? response.b.get("message").getAsString() : "Something went wrong");
                            }

                            @Override
                            public void d(nh.b_2<JsonObject> call, Throwable t) {
                                showMessage(activity, "Something went wrong");
                            }
                        }))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static void resetForm(UserInputActivity activity) {
        // Only the text inputs and the reading date are cleared; the pickers keep their
        // selections.
        activity.clearFields();
        activity.selectedPrevReadingDate = null;
        activity.prevReadingDate.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_input);
        // Binds the public view fields, which the rest of onCreate uses, so it must run right
        // after setContentView.
        ButterKnife.bind(this);

        mobileNumber = App.getPrefManager().getPhoneNumber();
        mobileNo = mobileNumber;
        txtCurrentPhNumberLogin.setText(mobileNumber);
        Intent intent = getIntent();
        // Each mode flag defaults to false when its extra is absent.
        if (intent != null) {
            billExtractEnabled = intent.getBooleanExtra("billExtract", false);
            isAuditRequestMode = intent.getBooleanExtra("is_assisted_audit", false);
            smrEnabled = intent.getBooleanExtra("SMR_FLAG", false);
        }

        ConfData confData = App.getConfData();
        // Without configuration there are no states or boards to offer, so the form closes after
        // the toast.
        if (confData == null) {
            Toast.makeText(this, "Network Error!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        utilityBoardMap = confData.getUtilityData();
        confVersion = confData.getConfVersion();

        states.add(getString(R.string.slct_State));
        states.addAll(utilityBoardMap.keySet());
        // Only the part after index 0 is sorted, so the placeholder stays first, e.g.
        // [placeholder, Kerala, Bihar] becomes [placeholder, Bihar, Kerala].
        Collections.sort(states.subList(1, states.size()));
        statePicker.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, states));
        statePicker.setOnItemSelectedListener(new UserInputSpinnerListener(this));

        // The board list starts with just the placeholder until a state is chosen.
        utilityBoards.add(placeholderBoard);
        boardAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, utilityBoards);
        utilityBoardPicker.setAdapter(boardAdapter);
        utilityBoardPicker.setOnItemSelectedListener(new UtilityBoardSelectListener(this));
        uidAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, uidOptions);

        // Until a board is chosen the picker offers the connection types of every board.
        connectionTypes.add(new ConnectionType("Select connection type"));
        // A type is added only when no listed type has the same code ignoring case, e.g. "LT1" and
        // "lt1" add one entry; a type with a null code never matches, so each such type is added.
        for (List<UtilityBoard> boards : utilityBoardMap.values()) {
            for (UtilityBoard board : boards) {
                if (board.connectionTypes != null) {
                    for (ConnectionType type : board.connectionTypes) {
                        if (getConnectionTypeIndex(type.code) == 0) {
                            connectionTypes.add(type);
                        }
                    }
                }
            }
        }
        connectionTypePicker.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, connectionTypes));
        connectionTypePicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, the placeholder, gives null, and buildConnectionProfile then sends
                // "-" as the type.
                selectedConnectionType = position == 0 ? null : connectionTypes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedConnectionType = null;
            }
        });
        // Position 1 is stored as phase 3, any other position as phase 1.
        phase_select.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item,
                Arrays.asList("Single phase", "Three phase")));
        meterStatusPicker.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, MeterConstants.METER_STATUSES));
        meterStatusPicker.setOnItemSelectedListener(new UserInputItemSelectListener(this));
        abnormalityStatusPicker.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, MeterConstants.METER_CONDITIONS));
        spinnerBillType.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item,
                Arrays.asList("DEFAULT", "PREPAID", "POSTPAID")));
        spinnerBillType.setOnItemSelectedListener(new BillingModeSelectionListener(this));

        uidNoView.setOnFocusChangeListener(new UserInputFocusValidator(this));
        // The number and serial are read when the button is tapped, not when Confirm is pressed;
        // with no board the message is empty.
        btnValidateUSCNo.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(selectedBoard == null ? "" : selectedBoard.uidName + ": " + uidNoView.getText().toString().trim())
                .setPositiveButton(R.string.confirm, new UserInputConfirmListener(this,
                        uidNoView.getText().toString().trim(), serialNoView.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show());
        saveBtn.setOnClickListener(new UserInputSubmitListener(this));
        // The box is restored from "auto_update_bill", default false, before its listener is
        // attached, so restoring it does not fire AutoUpdateCheckListener.
        autoUpdateCheckbox.setChecked(App.getPrefManager().prefs.getBoolean("auto_update_bill", false));
        autoUpdateCheckbox.setOnCheckedChangeListener(new AutoUpdateCheckListener(this));
        rlViewMore.setOnClickListener(new ShowMoreOptionsClickListener(this));
        connectionHelpImage.setOnClickListener(new in.coral.met.UserInputClickListener(this, 0));
        // The picker opens on today's date, and both the icon and the field open it.
        View.OnClickListener datePicker = v -> {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(this, new DateSetListener(this, 0), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        };
        prevReadingDateIcon.setOnClickListener(datePicker);
        prevReadingDate.setOnClickListener(datePicker);
        // The point pinned on that screen is read back in onResume.
        txtSelectLocation.setOnClickListener(v -> startActivity(new Intent(this, ChangeLocationActivity.class)));

        ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
        if (profiles != null && !profiles.isEmpty()) {
            // Sorted by ConnectionProfile's natural order before filling the map and the picker.
            Collections.sort(profiles);
            for (ConnectionProfile profile : profiles) {
                profilesByUid.put(profile.uidNo, profile);
            }
            profilePicker.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, profiles));
            profilePicker.setOnItemSelectedListener(new ConnectionProfileSelectedListener(this, profiles));
        } else {
            // With no stored profiles the profile picker is hidden.
            profileSelectWrapper.setVisibility(View.GONE);
        }
        // The details stay hidden until a board is chosen in updateFieldsForBoard.
        detailsView.setVisibility(View.GONE);
        // The number, state and board can be edited only when the app holds no current profile.
        updateViewState(this, App.connectionProfile == null);
        if (App.connectionProfile != null) {
            // onCreate runs on the main thread, so runOnUiThread runs the runnable at once, before
            // the next statement.
            runOnUiThread(new UserInputLoadRunnable(this));
        } else {
            // Without a current profile the Save button starts hidden.
            saveBtn.setVisibility(View.GONE);
        }
        // Runs at once as well, after the profile load above.
        runOnUiThread(new UserInputStateRefresher(this));

        // Silent init: refreshes the profiles the server holds for this number.
        App app = (App) getApplication();
        // The same init request as on the main screen; InitResponseCallback handles its reply.
        ApiClientProvider.cycClient2().create(MetApiService.class)
                .initialize(getPackageName(), mobileNumber, AppUtils.getUserKey(),
                        App.getPrefManager().prefs.getString("fcm_token", null),
                        app.getVersionName(), app.getVersionCode(),
                        App.getPrefManager().prefs.getInt("scan_counter", 0),
                        System.getProperty("os.version"), String.valueOf(Build.VERSION.SDK_INT),
                        Build.DEVICE, Build.MODEL, Build.MANUFACTURER, AppUtils.getLocalIpAddress(),
                        AppUtils.getDeviceId(), String.valueOf(System.currentTimeMillis() / 1000), null)
                .enqueue(new InitResponseCallback(this));
    }

    /**
     * Back from ChangeLocationActivity: the point pinned there is the user's location.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // AppUtils.lastLocation is shared static state; when set it replaces the location shown,
        // as "latitude, longitude".
        if (AppUtils.lastLocation != null) {
            userSelectedLocationLatLng = AppUtils.lastLocation;
            txtSelectLocation.setText(userSelectedLocationLatLng.latitude + ", " + userSelectedLocationLatLng.longitude);
        }
    }

    /**
     * The state picker moved: the board picker now lists that state's boards.
     */
    public final void onSpinnerItemSelected(int position) {
        // Position 0 is the placeholder and clears the state; stateName keeps the same value.
        selectedState = position == 0 ? null : states.get(position);
        stateName = selectedState;
        savedStatePosition = position;
        // Rebuilt in place, with the placeholder first, so boardAdapter and itemList see the new
        // boards.
        utilityBoards.clear();
        utilityBoards.add(placeholderBoard);
        if (selectedState != null && utilityBoardMap.get(selectedState) != null) {
            utilityBoards.addAll(utilityBoardMap.get(selectedState));
        }
        boardAdapter.notifyDataSetChanged();
        // The board picked stays picked when its state is selected again (ProfileExistCallback).
        int boardPosition = 0;
        // Keeps the current board first, else the app's current profile's board; with neither the
        // code is null and position 0 is chosen.
        String code = selectedBoard != null ? selectedBoard.boardCode : App.connectionProfile != null ? App.connectionProfile.boardCode : null;
        // Starts at 1 to skip the placeholder, and the last case-insensitive match wins, e.g.
        // [placeholder, "ABC", "DEF"] with code "def" gives 2.
        for (int i = 1; i < utilityBoards.size(); i++) {
            if (utilityBoards.get(i).boardCode.equalsIgnoreCase(code)) {
                boardPosition = i;
            }
        }
        savedBoardPosition = boardPosition;
        utilityBoardPicker.setSelection(boardPosition);
    }

    public final int findStateIndex(String state) {
        int index = states.indexOf(state);
        // indexOf returns -1 for a missing state; that becomes 0, the placeholder.
        return Math.max(index, 0);
    }

    public final void setStateSelection(int index) {
        statePicker.setSelection(index);
    }

    public final void clearStateSelection() {
        // Only the fields are cleared; the pickers keep their positions.
        selectedState = null;
        stateName = null;
        selectedBoard = null;
    }

    public final void updateUidOptions() {
        uidAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the chosen board to the form: its connection types, the label of its service number
     * and the readings it asks for.
     */
    public final void updateFieldsForBoard() {
        // utilityBoard, board and boardCode follow selectedBoard together; with no board the
        // details are hidden and the rest is skipped.
        utilityBoard = selectedBoard;
        board = selectedBoard;
        boardCode = selectedBoard == null ? null : selectedBoard.boardCode;
        if (selectedBoard == null) {
            detailsView.setVisibility(View.GONE);
            return;
        }
        // The board's own types replace all but the placeholder, e.g. [placeholder, A, B, C] with
        // board types [D] gives [placeholder, D]; a board without types keeps the previous list.
        if (selectedBoard.connectionTypes != null && !selectedBoard.connectionTypes.isEmpty()) {
            connectionTypes.subList(1, connectionTypes.size()).clear();
            connectionTypes.addAll(selectedBoard.connectionTypes);
            ((ArrayAdapter<?>) connectionTypePicker.getAdapter()).notifyDataSetChanged();
        }
        detailsView.setVisibility(View.VISIBLE);
        connectionTypeWrapper.setVisibility(View.VISIBLE);
        // The number field's hint shows the board's own name for the service number.
        uidNoView.setHint(selectedBoard.uidName);
        refreshReadings();
    }

    public final void applyBoardSettings() {
        if (board == null) {
            return;
        }
        // Reapplies board as the selection, then refreshes the fields and the number's length
        // limit.
        selectedBoard = board;
        updateFieldsForBoard();
        updateInputLimits();
    }

    /**
     * The kVAh reading is asked for only when the board reads it.
     */
    public final void refreshReadings() {
        // The readings list must hold "KVAH" in that exact case.
        boolean kvah = board != null && board.readings != null && board.readings.contains("KVAH");
        rlPrevKVAH.setVisibility(kvah ? View.VISIBLE : View.GONE);
    }

    public final void updateInputLimits() {
        // A board with no positive maximum sets no filter, so any filter set earlier stays.
        if (selectedBoard != null && selectedBoard.uidMaxLength > 0) {
            uidNoView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedBoard.uidMaxLength)});
        }
    }

    public final void updateSaveState() {
        // Save is enabled only while a board is chosen.
        saveBtn.setEnabled(selectedBoard != null);
    }

    public final void updateFieldVisibility() {
        refreshReadings();
        // The MF factor row shows only for a board whose smrType is 3.
        rlMFFactor.setVisibility(board != null && board.smrType == 3 ? View.VISIBLE : View.GONE);
    }

    public final void refreshSubDivisions() {
        // The sub-division is cleared only when the board has no sub-division list.
        if (utilityBoard == null || utilityBoard.subDivisions == null) {
            selectedSubDivision = null;
        }
    }

    public final void onSubDivisionChanged() {
        selectedSubDiv = selectedSubDivision;
    }

    public final void onPhaseSelected() {
        phase_select_wrapper.setVisibility(View.VISIBLE);
    }

    public final int getConnectionTypeIndex(String code) {
        // Case-insensitive search from index 1; 0, the placeholder's index, means not found, e.g.
        // [placeholder, "LT1"] with "lt1" gives 1.
        for (int i = 1; i < connectionTypes.size(); i++) {
            if (connectionTypes.get(i).code != null && connectionTypes.get(i).code.equalsIgnoreCase(code)) {
                return i;
            }
        }
        return 0;
    }

    public final void showSmrInfo() {
        smrInfoTextWrapper.setVisibility(View.VISIBLE);
    }

    public final void hideSmrInfo() {
        smrInfoTextWrapper.setVisibility(View.GONE);
        utilityAppDetailsWrapper.setVisibility(View.GONE);
    }

    public final void toggleOptions() {
        llOptions.setVisibility(llOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public final void showConnectionFields() {
        detailsView.setVisibility(View.VISIBLE);
        rlName.setVisibility(View.VISIBLE);
        serialNoWrapper.setVisibility(View.VISIBLE);
        rlPrevKWH.setVisibility(View.VISIBLE);
        rlLastBillDate.setVisibility(View.VISIBLE);
    }

    public final void clearFields() {
        uidNoView.setText("");
        connectionName.setText("");
        serialNoView.setText("");
        prevReadingTextView.setText("");
        prevReadingKVAH.setText("");
        inpBilledUnits.setText("");
        inpBilledDays.setText("");
        inpMD.setText("");
    }

    public final void setPrevReadings(Map<String, String> readings) {
        // Only the kVAh reading is filled; the kWh field is left as is.
        if (readings != null && readings.get("KVAH") != null) {
            prevReadingKVAH.setText(readings.get("KVAH"));
        }
    }

    public final void setPrevReadingDate(String date) {
        selectedPrevReadingDate = date;
        prevReadingDate.setText(date);
    }

    public final void applyReadingDate(Calendar calendar) {
        // Formats as a four-digit year, then two-digit month and day, joined by dashes.
        setPrevReadingDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime()));
    }

    public final void setLoading(boolean loading) {
        loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void setOwnerControls(boolean owner) {
        connectionName.setEnabled(owner);
        serialNoView.setEnabled(owner);
    }

    public final void onAutoUpdateEnabled() {
        inpBilledUnits.setText("");
        inpBilledDays.setText("");
        inpMD.setText("");
    }

    /**
     * A check is under way, or the service number can't change.
     */
    public final boolean isInputLocked() {
        // The loading indicator stays visible from checkProfile or saveUserInput until their
        // replies are handled elsewhere.
        return loadingIndicator.getVisibility() == View.VISIBLE || !uidNoView.isEnabled();
    }

    public final void onInputFocusLost() {
        String uidNo = uidNoView.getText().toString().trim();
        // The automatic check runs only for a valid number and only before a registered profile
        // was found.
        if (isInputValid() && !profileFetched) {
            checkProfile(uidNo, serialNoView.getText().toString().trim());
        }
    }

    public final void onInputConfirmed(String uidNo, String serialNo) {
        // A confirmed check runs even after a profile was found, but still needs a valid number.
        if (!isInputValid()) {
            showMessage(this, "Please enter valid " + (selectedBoard == null ? "" : selectedBoard.uidName));
            return;
        }
        checkProfile(uidNo, serialNo);
    }

    /**
     * Asks the server whether the service number is registered already.
     */
    public final void checkProfile(String uidNo, String serialNo) {
        setLoading(true);
        // Reads the board code from selectedBoard; both callers run isInputValid first, which
        // requires a board.
        ApiClientProvider.cycClient2().create(MetApiService.class)
                .fetchConnectionProfileExists(uidNo, selectedBoard.boardCode)
                .enqueue(new ProfileExistCallback(this, uidNo, serialNo));
    }

    /**
     * A board is chosen and the service number has the length the board asks for.
     */
    public final boolean isInputValid() {
        if (selectedBoard == null) {
            return false;
        }
        String uidNo = uidNoView.getText().toString().trim();
        // The minimum is at least 1 and a maximum of 0 means no upper limit, e.g. min 0, max 9
        // accepts "123456789" but rejects "" and "1234567890".
        return uidNo.length() >= Math.max(1, selectedBoard.uidMinLength)
                && (selectedBoard.uidMaxLength == 0 || uidNo.length() <= selectedBoard.uidMaxLength);
    }

    public final ConnectionProfile buildConnectionProfile() {
        // KWH is always put, even when empty; KVAH only when entered.
        Map<String, String> readings = new HashMap<>();
        readings.put("KWH", prevReadingTextView.getText().toString().trim());
        String kvah = prevReadingKVAH.getText().toString().trim();
        if (!kvah.isEmpty()) {
            readings.put("KVAH", kvah);
        }
        // An empty kWh reading is sent as a null previous reading, no connection type as "-", and
        // no sub-division as null.
        ConnectionProfile profile = new ConnectionProfile(connectionName.getText().toString().trim(),
                selectedState, selectedBoard.boardCode,
                selectedSubDivision == null ? null : selectedSubDivision.subDivCode,
                uidNoView.getText().toString().trim(), serialNoView.getText().toString().trim(),
                (String) abnormalityStatusPicker.getSelectedItem(),
                selectedConnectionType == null ? "-" : selectedConnectionType.code, readings,
                readings.get("KWH").isEmpty() ? null : readings.get("KWH"), selectedPrevReadingDate,
                userName.getText().toString().trim(), null, editAddress.getText().toString().trim());
        profile.owner = mobileNumber;
        profile.phase = phase_select.getSelectedItemPosition() == 1 ? 3 : 1;
        profile.billedUnits = inpBilledUnits.getText().toString().trim();
        profile.billedDays = inpBilledDays.getText().toString().trim();
        profile.md = inpMD.getText().toString().trim();
        profile.billingMode = selectedBillingMode;
        // An empty or non-numeric contract load leaves contractedLoad unset; the MF factor below
        // works the same way.
        try {
            profile.contractedLoad = Double.valueOf(load_cmd.getText().toString().trim());
        } catch (NumberFormatException ignored) {
        }
        try {
            profile.mFactor = Double.valueOf(mfactor.getText().toString().trim());
        } catch (NumberFormatException ignored) {
        }
        return profile;
    }

    /**
     * Sends the profile; once the server has it, it is stored as the default profile. Unless
     * silent, a dialog then leads back to the main screen.
     */
    public final void saveUserInput(boolean silent) {
        // Validating first also makes sure selectedBoard is set for buildConnectionProfile.
        if (!isInputValid()) {
            showMessage(this, "Please enter valid " + (selectedBoard == null ? "" : selectedBoard.uidName));
            return;
        }
        final ConnectionProfile profile = buildConnectionProfile();
        setLoading(true);
        ApiClientProvider.cycClient2().create(MetApiService.class).createConnectionProfile(profile)
                .enqueue(new nh.d_2<JsonObject>() {
                    @Override
                    public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
                        setLoading(false);
                        // The code must be 200, 201 or 422; any other value shows the error and
                        // nothing is stored.
                        int code = response.a.e;
                        if (code != 200 && code != 201 && code != 422) {
                            showMessage(UserInputActivity.this, "Error saving connection profile!");
                            return;
                        }
                        // The server names the saved profile; deleting it later sends that id.
                        if (response.b != null && response.b.has("_id")) {
                            profile._id = response.b.get("_id").getAsString();
                        }
                        // The profile is added to the stored list and then made the default.
                        App.getPrefManager().saveConnProfile(profile);
                        App.getPrefManager().setDefaultConnProfile(profile);
                        // A silent save skips the dialog; otherwise OK goes to
                        // UserInputExitListener.
                        if (!silent) {
                            new AlertDialog.Builder(UserInputActivity.this)
                                    .setMessage("Connection profile saved")
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.ok, new UserInputExitListener(UserInputActivity.this))
                                    .show();
                        }
                    }

                    @Override
                    public void d(nh.b_2<JsonObject> call, Throwable t) {
                        setLoading(false);
                        // A failed call stores nothing and only hides the loading indicator and
                        // shows the error.
                        showMessage(UserInputActivity.this, "Error saving connection profile!");
                    }
                });
    }

    public final void submitInput() {
        // Always a save that shows the confirmation dialog.
        saveUserInput(false);
    }

    public final void submitInputs() {
        // Goes through the Save button's listener rather than calling saveUserInput directly.
        saveBtn.performClick();
    }

    public final void onSnackbarAction() {
        // Dismisses the snackbar only when one was shown.
        if (meterSnackbar != null) {
            meterSnackbar.dismiss();
        }
    }

    public final void onDialogDismissed() {
        // Drops the reference to the closed dialog.
        alertDialog = null;
    }
}
