/*
 * Guides the user through joining a device's own Wi-Fi access point, reading the nearby networks
 * from that device, and then registering the device against the current connection profile.
 * onCreate picks the title and instructions from the integer "type" extra (1, 2 or 3) and attaches
 * the click listeners. Each onResume, once awaitingWifi is set, reads the joined SSID; a device
 * SSID is saved and triggers loadWifiNetworks. When passwordEntered is set and
 * MeterConstants.syncInProgress is true, onResume asks the system to drop and rejoin Wi-Fi and
 * then calls mapPlug, mapBijiliAuditor or mapSmartBoard by connectionType. The public flags and
 * progressDialog are kept on the activity, and the listener objects are built with a reference to
 * it.
 */
package in.coral.met.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.WifiNetworkAdapter;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;
import in.coral.met.fragment.RoomControllerBottomSheet;
import in.coral.met.models.DeviceMappingReq;
import in.coral.met.models.MapAllotApplianceRequest;
import in.coral.met.models.MapAllotSmartBoardRequest;
import in.coral.met.models.SmartConnectionsWifiMainResp;
import in.coral.met.models.WifiNetworkResp;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.MeterConstants;
import app.util.PrefsManager;
import app.util.CameraSession;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.network.ApiRetrofit;
import app.body.ApiHttpClient;
import app.converter.GsonConverter;
import retrofit2.converter.gson.GsonConverterFactory;
import com.bumptech.glide.Glide;
import app.handlers.SmartSwitchConfiguredListener;
import app.handlers.ManualBspSheetListener;
import app.handlers.ManualBspFinishCallback;
import app.handlers.ManualBspAdapterListener;
import app.handlers.ManualWifiClickListener;
import app.handlers.ManualWifiClickListener2;
import app.handlers.ManualWifiResetClickListener;
import app.handlers.AlertDismissClickListener2;
import app.handlers.DismissDialogListener2;
import app.handlers.ManualWifiDismissListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ManualBSPWifiConnectionActivity extends AppCompatActivity {

    @BindView(R.id.txtConnectToDevice)
    TextView txtConnectToDevice;

    @BindView(R.id.tvNote)
    TextView tvNote;

    @BindView(R.id.rvAvailableConnections)
    RecyclerView rvAvailableConnections;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public WifiNetworkAdapter wifiNetworkAdapter;

    @BindView(R.id.txtSelectWifiPassword)
    TextView txtSelectWifiPassword;

    @BindView(R.id.rlRefreshList)
    RelativeLayout rlRefreshList;

    @BindView(R.id.switchSmartDevice)
    SwitchCompat switchSmartDevice;

    @BindView(R.id.cardScanQR)
    CardView cardScanQR;

    /**
     * Read in onResume: when true, returning to this screen counts as a password attempt, judged
     * by MeterConstants.syncInProgress.
     */
    public boolean passwordEntered = false;
    /**
     * When true, a joined network whose SSID lacks BS, B1 and B3 raises no warning, and onResume
     * goes on to the password check.
     */
    public boolean settingsOpened = false;
    /**
     * onResume returns at once unless this is true.
     */
    public boolean awaitingWifi = false;
    public String phoneNumber = "";
    /**
     * Stays -1 unless the intent carries "type"; any value other than 1, 2 or 3 keeps the layout's
     * default texts, and onResume starts no mapping.
     */
    public int connectionType = -1;
    /**
     * Set by each map method before its request goes out, so a later onResume does not start a
     * second mapping.
     */
    public boolean mappingStarted = false;
    /**
     * Created lazily and shared by mapPlug and mapBijiliAuditor; an existing instance is dismissed
     * and shown again with new text rather than replaced.
     */
    public ProgressDialog progressDialog = null;

    /**
     * Shows a dialog with an animated GIF loaded through Glide; the close icon and the proceed
     * button each get a listener built with the dialog, and dismissFlag goes, with the activity,
     * to the dismiss listener.
     */
    public static void showSampleGifDialog(ManualBSPWifiConnectionActivity activity, boolean dismissFlag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.alert_sample_gif, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        Button btnProceed = view.findViewById(R.id.btnProceed);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        ImageView imgGif = view.findViewById(R.id.imgGIF);
        imgClose.setOnClickListener(new AlertDismissClickListener2(dialog));
        btnProceed.setOnClickListener(new DismissDialogListener2(dialog));
        Glide.with(activity).asGif().load(R.drawable.plug_wifi_connected).into(imgGif);
        dialog.setOnDismissListener(new ManualWifiDismissListener(activity, dismissFlag));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_bspwifi_conneciton);
        ButterKnife.bind(this);
        // Without a profile only the message dialog appears and the texts stay as laid out, but
        // the permission request and click listeners below still run.
        if (App.connectionProfile == null) {
            DialogUtils.showMessageDialog(this,
                    "Profile is empty, please create profile",
                    new ManualBspFinishCallback(this));
        } else {
            // Identify connection type
            if(getIntent() != null) {
                connectionType = getIntent().getIntExtra("type", -1);
            }
            // 1 for smart plug, 2 for Bijili Auditor, 3 for smart switch board
            if (connectionType == 1) {
                setTitle("Smart Plug Connection");
                txtConnectToDevice.setText("Connect Smart Plug");
                tvNote.setText("Step1. Please long press the device PUSH BUTTON for 10 seconds," +
                        " if the red light or green light BLINKS FAST then click on above " +
                        "CONNECT TO DEVICE option\n\nStep2. Select WIFI connection with name similar to BSXXXXXXXXX\n\n" +
                        "Step 3. Select WIFI your AVAILABLE WIFI network and enter password, " +
                        "your connection will be established successfully\n\n" +
                        "Step4. If connection is not established in under 2 minutes, please restart the process");
            } else if (connectionType == 2) {
                setTitle("Bijili Auditor Connection");
                txtConnectToDevice.setText("Connect Bijili Auditor");
                tvNote.setText("Step1. Select WIFI connection with name similar to B1XXXXXXXXX\n\n" +
                        "Step 2. Select WIFI your AVAILABLE WIFI network and enter password, " +
                        "your connection will be established successfully\n\n" +
                        "Step3. If connection is not established, please restart the process");
            } else if (connectionType == 3) {
                setTitle("Smart Board Connection");
                txtConnectToDevice.setText("Connect Smart Switch Board");
                tvNote.setText("Step1. Please long press the board button for 10 seconds," +
                        " if the red light or green light BLINKS once then click on above " +
                        "CONNECT TO DEVICE option\n\nStep2. Select WIFI connection with name similar to BSXXXXXXXXX\n\n" +
                        "Step 3. Select WIFI your AVAILABLE WIFI network and enter password, " +
                        "your connection will be established successfully\n\n" +
                        "Step4. If connection is not established in under 2 minutes, please restart the process");
            }
            // OR-ing in the underline flag keeps the TextView's other paint flags.
            txtConnectToDevice.setPaintFlags(txtConnectToDevice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            phoneNumber = App.getPrefManager().getPhoneNumber();
        }

        // Runtime permission requests exist only from API 23 (M); below that, a permission
        // declared in the manifest is granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 500);
            }
        }

        txtConnectToDevice.setOnClickListener(new ManualWifiClickListener(this));
        cardScanQR.setOnClickListener(new ManualWifiClickListener2(this));

        rlRefreshList.setOnClickListener(new ManualWifiResetClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returns early unless awaitingWifi is set, so an ordinary resume does not check Wi-Fi or
        // show dialogs.
        if(!awaitingWifi) {
            return;
        }
        String info = null;
        Context context = getApplicationContext();
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On Q and above, the SSID is read only when the active network uses Wi-Fi transport;
        // below Q it is read without that check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Network network = connManager.getActiveNetwork();
            NetworkCapabilities capabilities = connManager.getNetworkCapabilities(network);
            // Check if connected via Wi-Fi
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    info = wifiInfo.getSSID();
                    // SSID might be enclosed in quotes
                    if (info.startsWith("\"") && info.endsWith("\"")) {
                        // Example: the quoted string "HomeNet" with its quotes is 9 characters
                        // long, and substring(1, 8) gives HomeNet.
                        info = info.substring(1, info.length() - 1);
                    }
                }
            }
        } else {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                info = wifiInfo.getSSID();
                if (info.startsWith("\"") && info.endsWith("\"")) {
                    info = info.substring(1, info.length() - 1);
                }
            }
        }

        Log.d("ConnectedWIFIName", "info: " + info);

        // A null or empty SSID skips both branches and goes straight to the password check.
        if (!TextUtils.isEmpty(info)) {
            // contains() matches the marker anywhere in the name: "HomeNet" fails all three tests,
            // while "XB1Y" passes.
            if (!info.contains("BS") && !info.contains("B1") && !info.contains("B3")) {
                if (!settingsOpened) {
                    DialogUtils.showMessageDialog(this, "WIFI connection is not success, please wait until WIFI symbol is visible in top right corner, please connect to wifi and come back", new DialogUtils.Callback() {
                        @Override
                        public void onConfirm() {
                            CameraSession.openWifiSettings(ManualBSPWifiConnectionActivity.this);
                        }
                    });
                    // Returning here skips the password check until the user comes back from Wi-Fi
                    // settings.
                    return;
                }
            } else {
                SharedPreferences.Editor editor = PrefsManager.getInstance(this).editor;
                editor.putString("SMART_DEVICE_ID", info);
                // commit() writes synchronously, so the id is stored before loadWifiNetworks
                // starts.
                editor.commit();
                tvNote.setVisibility(View.GONE);
                // Runs on every resume while the phone is on a device SSID, so the spinner and
                // network request repeat each time.
                loadWifiNetworks();
            }
        }
        if (passwordEntered) {
            // A false flag is read as a failed password, and confirming the dialog closes the
            // screen.
            if (!MeterConstants.syncInProgress) {
                DialogUtils.showMessageDialog(this, "You have entered the wrong password, please retry again", new DialogUtils.Callback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
                return;
            }

            // Connection succeeded
            DialogUtils.showToast(0, "Smart device connection is Success");
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Dropping the device link and asking to reconnect comes before any mapping call,
            // which goes through receiverClient and not the client for the device's local address.
            wifiManager.disconnect();
            wifiManager.reconnect();
            Log.d("SmartPlug", "Reconnected to real WiFi.");

            txtSelectWifiPassword.setVisibility(View.GONE);
            rlRefreshList.setVisibility(View.GONE);

            // Guards against a repeated resume after a mapping has been started, including one
            // that is still retrying.
            if(mappingStarted) {
                return;
            }

            if (connectionType == 1) {
                mapPlug();
            } else if (connectionType == 2) {
                // Only this branch passes the id in; mapPlug and mapSmartBoard read it from
                // PrefsManager themselves.
                mapBijiliAuditor(App.getPrefManager().getSmartDeviceId());
            } else if(connectionType == 3) {
                mapSmartBoard();
            }
        }
    }

    /**
     * Shows the progress dialog, hides the network list and posts an allot-appliance request built
     * from the stored device id, the profile's uidNo and whether any saved profiles exist, with
     * the stored phone number passed as the call's first argument. A null body shows a failure
     * message; a body opens a non-cancelable appliance sheet and, if a device id is stored, labels
     * the switch and attaches a toggle listener.
     */
    public final void mapPlug() {
        // With no profile it returns before mappingStarted is set, so a later resume can try
        // again.
        if (App.connectionProfile == null) {
            return;
        }
        // On a retry the same dialog is dismissed and shown again with the plug text; on the first
        // call it is created.
        if(progressDialog != null) {
            progressDialog.dismiss();
        } else {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Plug mapping in progress...");
        // A finishing or destroyed activity has no window to show the dialog in, so show is
        // skipped then.
        if (!isFinishing()
                && !isDestroyed()) {
            progressDialog.show();
        }
        mappingStarted = true;
        rvAvailableConnections.setVisibility(View.GONE);
        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        request.entityId = PrefsManager.getInstance(this).getSmartDeviceId();
        request.uidNo = App.connectionProfile.uidNo;
        // True only when getConnProfiles returns a non-empty list.
        request.profileExists = AppUtils.isNotEmptyList(App.getPrefManager().getConnProfiles());
        ApiClientProvider.receiverClient().create(MetApiService.class)
                .allotAppliance(PrefsManager.getInstance(this).getPhoneNumber(), request).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The callback can arrive after the user has left; returning here avoids touching
                // views, and the dialog is left as it is.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                if (response.body() == null) {
                    DialogUtils.showMessageDialog(ManualBSPWifiConnectionActivity.this, "Plug mapping failed, please restart the process", null);
                    return;
                }
                ApplianceListBottomSheetFragment fragment = new ApplianceListBottomSheetFragment();
                fragment.selectionListener = new ManualBspSheetListener(ManualBSPWifiConnectionActivity.this);
                fragment.show(getSupportFragmentManager(), fragment.getTag());
                fragment.setCancelable(false);

                // The sheet is opened before the toast and the switch setup, and all three happen
                // on the same response.
                DialogUtils.showToast(0, "BSP connection success");
                String smartDeviceId = PrefsManager.getInstance(ManualBSPWifiConnectionActivity.this).getSmartDeviceId();
                if (!TextUtils.isEmpty(smartDeviceId)) {
                    switchSmartDevice.setText("Switch ON/OFF " + smartDeviceId + "   ");
                    switchSmartDevice.setOnCheckedChangeListener(new ManualBspRelayToggleListener(ManualBSPWifiConnectionActivity.this));
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Retries every 4000 ms while the screen is open, on the main thread so the dialog
                // can be touched.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        mapPlug();
                    }
                }, 4000);
            }
        });
    }

    /**
     * Registers the board with the stored device id and the profile's uidNo; unlike mapPlug it
     * shows no progress dialog. On success it keeps the device id in AppUtils.pendingText and
     * opens a RoomControllerBottomSheet with the same request object, roomType 1 and isRoomOne
     * false; a null body only shows a toast.
     */
    public final void mapSmartBoard() {
        if (App.connectionProfile == null) {
            return;
        }
        MapAllotSmartBoardRequest request = new MapAllotSmartBoardRequest();
        request.entityId = PrefsManager.getInstance(this).getSmartDeviceId();
        request.uidNo = App.connectionProfile.uidNo;
        // Set before the call is queued, so a resume while a request or retry is pending does not
        // map the board again.
        mappingStarted = true;

        ApiClientProvider.receiverClient().create(MetApiService.class)
                .allotSmartBoard(PrefsManager.getInstance(this).getPhoneNumber(), request).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (response.body() == null) {
                    DialogUtils.showToast(0, "Mapping failed, please restart the process");
                    return;
                }
                AppUtils.pendingText = PrefsManager.getInstance(getApplicationContext()).getSmartDeviceId();
                DialogUtils.showToast(0, "Smart switch board connection successful");
                RoomControllerBottomSheet bottomSheet = new RoomControllerBottomSheet();
                SmartSwitchConfiguredListener listener = new SmartSwitchConfiguredListener(ManualBSPWifiConnectionActivity.this);
                bottomSheet.roomType = 1;
                // The sheet gets the very object that was sent, with its entityId and uidNo
                // already filled in.
                bottomSheet.smartBoardRequest = request;
                bottomSheet.dismissListener = listener;
                bottomSheet.isRoomOne = false;
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());


            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Same 4000 ms main-thread retry as mapPlug; each attempt builds a new request
                // from the current prefs and profile.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        mapSmartBoard();
                    }
                }, 4000);
            }
        });
    }

    /**
     * Hides the connect option and QR card, shows the spinner, and asks the device for its visible
     * networks through ApiClientProvider.fallbackClient. A non-empty list fills
     * rvAvailableConnections and shows the prompt and refresh row; an empty or missing list shows
     * only a message.
     */
    public final void loadWifiNetworks() {
        progressBar.setVisibility(View.VISIBLE);
        txtConnectToDevice.setVisibility(View.GONE);
        cardScanQR.setVisibility(View.GONE);

        // Built once and stored in a static field, so every later call in the process reuses this
        // client with a 1-minute connect timeout, a 120 s read timeout and a 60 s write timeout.
        if (ApiClientProvider.fallbackClient == null) {
            ApiHttpClient.Builder clientBuilder = new ApiHttpClient.Builder();
            clientBuilder.cache = App.getDiskCache();
            clientBuilder.connectTimeout(1L, TimeUnit.MINUTES);
            clientBuilder.readTimeout(120L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.interceptors.add(ApiClientProvider.loggingInterceptor);
            ApiHttpClient client = new ApiHttpClient(clientBuilder);

            ApiRetrofit.Builder builder = new ApiRetrofit.Builder();
            builder.baseUrl("http://192.168.4.1/");
            builder.converterFactories.add(new GsonConverter());
            builder.converterFactories.add(GsonConverterFactory.create());
            builder.client = client;
            ApiClientProvider.fallbackClient = builder.build();
        }
        ApiClientProvider.fallbackClient.create(MetApiService.class).fetchWifiNetworks().enqueue(
                new Callback<SmartConnectionsWifiMainResp>() {
            @Override
            public void onResponse(Call<SmartConnectionsWifiMainResp> call, Response<SmartConnectionsWifiMainResp> response) {
                progressBar.setVisibility(View.GONE);
                // Needs both a body and a non-empty networks list; unlike onFailure, the else
                // branch leaves the connect option and QR card hidden.
                if (response.body() != null && AppUtils.isNotEmptyList(response.body().networks)) {
                    List<WifiNetworkResp> list = response.body().networks;
                    // The adapter is built from the first list received; later responses set the
                    // same adapter again, and the new list is not passed to it here.
                    if (wifiNetworkAdapter == null) {
                        wifiNetworkAdapter = new WifiNetworkAdapter(list, new ManualBspAdapterListener(ManualBSPWifiConnectionActivity.this));
                    }
                    txtSelectWifiPassword.setVisibility(View.VISIBLE);
                    txtSelectWifiPassword.setText("Click on available WIFI and enter PASSWORD");
                    rlRefreshList.setVisibility(View.VISIBLE);
                    rvAvailableConnections.setAdapter(wifiNetworkAdapter);
                } else {
                    DialogUtils.showMessageDialog(ManualBSPWifiConnectionActivity.this, "Not able to fetch wifi list", null);
                }
            }

            @Override
            public void onFailure(Call<SmartConnectionsWifiMainResp> call, Throwable t) {
                // On a transport failure the spinner is hidden and the connect option and QR
                // card are shown again.
                progressBar.setVisibility(View.GONE);
                txtConnectToDevice.setVisibility(View.VISIBLE);
                cardScanQR.setVisibility(View.VISIBLE);
                DialogUtils.showMessageDialog(ManualBSPWifiConnectionActivity.this, "Not able to fetch wifi list", null);
            }
        });
    }

    /**
     * Sends a device-mapping request with the profile's uidNo, a meter reading of 0, the given
     * pmdId and the current time in milliseconds as a decimal string. The endpoint depends on
     * pmdId, and any response closes the screen. With a null or empty pmdId no call is made: a
     * toast appears while the progress dialog stays shown and mappingStarted is true.
     */
    public final void mapBijiliAuditor(String pmdId) {
        if (App.connectionProfile == null) {
            return;
        }
        DeviceMappingReq request = new DeviceMappingReq();
        if(App.connectionProfile != null) {
            request.uidNo = App.connectionProfile.uidNo;
        }
        request.meterReading = 0;

        request.pmdId = pmdId;
        request.readingTime = System.currentTimeMillis() + "";

        if(progressDialog != null) {
            progressDialog.dismiss();
        } else {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Bijili Auditor mapping in progress...");
        if (!isFinishing()
                && !isDestroyed()) {
            progressDialog.show();
        }
        // Set before the endpoint is chosen, so a resume after the "Something went wrong" toast
        // does not try again.
        mappingStarted = true;
        MetApiService api = ApiClientProvider.receiverClient().create(MetApiService.class);
        retrofit2.Call<JsonObject> call = null;
        if(!TextUtils.isEmpty(pmdId)) {
            // Example: a pmdId of "B1X7" goes to mapDevice, while "B3X7" or "BSX7" goes to
            // mapWmr3p.
            if (pmdId.contains("B1")) {
                call = api.mapDevice(request);
            } else {
                call = api.mapWmr3p(request);
            }
        }
        if(call != null) {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressDialog.dismiss();
                    // The screen closes with a message whether the body is null or carries
                    // "error" or not.
                    if (response.body() != null) {
                        JsonElement err = response.body().get("error");
                        if (err != null) {
                            // The "error" value is read with getAsString and shown in the toast
                            // before the screen closes.
                            DialogUtils.showToast(0, "Mapping failed: " + err.getAsString());
                            finish();
                        } else {
                            // Set only when the body has no "error" element.
                            AppUtils.cachedValue = pmdId;
                            DialogUtils.showToast(0, "Bijili Auditor Connection Success");
                            finish();
                        }
                    } else {
                        DialogUtils.showToast(0, "Mapping failed, please restart the process");
                        finish();
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network failures retry every 4000 ms with the same pmdId while the screen is open.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            mapBijiliAuditor(pmdId);
                        }
                    }, 4000);
                }
            } );
        } else {
            DialogUtils.showToast(0, "Something went wrong");
        }

    }
}
