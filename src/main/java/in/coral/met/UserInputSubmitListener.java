/*
 * Save handler for UserInputActivity, with two modes. In audit-request mode it validates the form,
 * settles latitude and longitude, stores contact fields in shared preferences, builds an
 * AuditRequest and posts it asynchronously. Otherwise it checks the consumer number and connection
 * type, and for one board it blocks a defective meter with a snackbar; if none of these checks
 * fails it saves the profile. It then logs SAVE_CONNECTION_PROFILE. That event also fires when no
 * board is selected, but not after a validation return.
 */
package in.coral.met;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import androidx.activity.ActivityHelpers;

import app.listeners.AnalyticsLogger;
import app.listeners.AuditRequestCallback2;
import app.listeners.LocationTracker;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.network.callbacks.ToastCallback;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.MeterConstants;

import in.coral.met.models.AuditRequest;
import in.coral.met.models.PluggedDeviceData;

import java.util.ArrayList;

public final class UserInputSubmitListener implements View.OnClickListener{
    public final UserInputActivity activity;
    public UserInputSubmitListener(UserInputActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
      // This branch always ends at the return below, so the profile-save path never runs in audit
      // mode.
      if(activity.isAuditRequestMode)
      {
          // Audit request form: validate the entered details and submit them
          String fullName=DialogUtils.getTextValue(activity.connectionName);
          String address=DialogUtils.getTextValue(activity.editAddress);
          String cityName=DialogUtils.getTextValue(activity.editTextCity);
          String mobileNumber=DialogUtils.getTextValue(activity.editTextNumber);
          String altMobileNumber=DialogUtils.getTextValue(activity.editTextAltNumber);
          String emailId=DialogUtils.getTextValue(activity.editTextEmail);
          String applianceCountStr=DialogUtils.getTextValue(activity.editApplianceCount);

          // Checks run in order and the first failure shows one toast and stops. City, alternate
          // number and email are optional.
          if(fullName.isEmpty())
          {
              DialogUtils.showToast(0,"Please enter your name");
          }
          else if(address.isEmpty())
          {
              DialogUtils.showToast(0,"Please enter your address");
          }
          else if(mobileNumber.isEmpty())
          {
              DialogUtils.showToast(0,"Please enter your mobile number");
          }
          else if (applianceCountStr.isEmpty()) {
              DialogUtils.showToast(0,"Appliance count is empty");
          }
           else if (Integer.parseInt(applianceCountStr) == 0) {
              DialogUtils.showToast(0,"Appliance count cannot be 0");
          }


          else
          {
              // Coordinates are resolved in precedence order. currentLocation is used only when
              // both values are empty. LocationTracker.lastLocation is used when both are empty or
              // "0.0". A user-selected point overrides all of them. Example: lat and lon are
              // "0.0", lastLocation exists and a map point was picked, so the map point's values
              // are sent.
              if(activity.latitude.isEmpty()&&activity.longitude.isEmpty())
              {
                  if(activity.currentLocation!=null)
                  {
                      activity.latitude =String.valueOf(activity.currentLocation.getLatitude());
                      activity.longitude =String.valueOf(activity.currentLocation.getLongitude());
                  }
              }



              if (activity.latitude.isEmpty() || activity.latitude.equalsIgnoreCase("0.0")) {
                  // The longitude must also be empty or "0.0" before the tracker's location
                  // replaces both values.
                  if(activity.longitude.isEmpty() || activity.longitude.equalsIgnoreCase("0.0"))
                      if (LocationTracker.lastLocation != null) {
                          activity.latitude = String.valueOf(LocationTracker.lastLocation.getLatitude());
                          activity.longitude = String.valueOf(LocationTracker.lastLocation.getLongitude());
                      }
              }

              // getAuditRequest reads uidNo and boardCode from activity.connectionProfile, so it
              // falls back to the global profile first.
              if(activity.connectionProfile==null)
              {
                  activity.connectionProfile = App.connectionProfile;
              }


              // Applied last, so a user-selected location overrides every detected coordinate.
              if (activity.userSelectedLocationLatLng != null) {

                  Log.d("AuditRequestInfoData: ", "lat: "+activity.latitude+" lon: "+activity.longitude);
                  Log.d("AuditRequestInfoData: ", "userSelectedLocationLatLng: lat: "+activity.userSelectedLocationLatLng.latitude+" lon: "+activity.userSelectedLocationLatLng.longitude);
                  activity.latitude = String.valueOf(activity.userSelectedLocationLatLng.latitude);
                  activity.longitude = String.valueOf(activity.userSelectedLocationLatLng.longitude);
              }
              // Built only after the coordinates are settled, because getAuditRequest copies
              // activity.latitude and activity.longitude.
              AuditRequest updateConnectionProfileRequest = getAuditRequest(fullName, address, cityName, mobileNumber, altMobileNumber, emailId, applianceCountStr);
              //Save the fields in preferences
              SharedPreferences.Editor editor = App.getPrefManager().editor;
              // Each non-null field is stored and committed on its own, so an empty but non-null
              // value is saved as it is.
              if (updateConnectionProfileRequest.name != null) {
                  editor.putString("NAME", updateConnectionProfileRequest.name);
                  editor.commit();
              }
              if (updateConnectionProfileRequest.address != null) {
                  editor.putString("ADDRESS", updateConnectionProfileRequest.address);
                  editor.commit();
              }
              if (updateConnectionProfileRequest.city != null) {
                  editor.putString("CITY", updateConnectionProfileRequest.city);
                  editor.commit();
              }
              if (updateConnectionProfileRequest.altMobileNo != null) {
                  editor.putString("ALT_NUMBER", updateConnectionProfileRequest.altMobileNo);
                  editor.commit();
              }
              if (updateConnectionProfileRequest.email != null) {
                  editor.putString("EMAIL", updateConnectionProfileRequest.email);
                  editor.commit();
              }
              int applianceCount = updateConnectionProfileRequest.applianceCount;
              // Validation above rejects 0, so the count is always stored on this path.
              if (applianceCount != 0) {
                  editor.putInt("APPLIANCE_COUNT", applianceCount);
                  editor.commit();
              }
              Log.d("AuditRequestInfoData", "infoo: "+ App.getGson().toJson(updateConnectionProfileRequest));

              Context appContext = activity.getApplicationContext();
              AuditRequestCallback2 callback = new AuditRequestCallback2(activity,activity,updateConnectionProfileRequest);
              // Records whether onClick is running on the main looper. The flag is passed to
              // ToastCallback.
              boolean shouldUseMainThread = Looper.myLooper() == Looper.getMainLooper();
              MetApiService apiService = ApiClientProvider.receiverClient().create(MetApiService.class);
              // Set after the preference writes and before enqueue, so the posted body carries it.
              updateConnectionProfileRequest.packageId = appContext.getPackageName();
              // enqueue is asynchronous. onClick returns at once and the outcome is handled by
              // AuditRequestCallback2 through ToastCallback.
              apiService.postConsumerAuditRequest(updateConnectionProfileRequest)
                      .enqueue(new ToastCallback(appContext, callback, shouldUseMainThread));
          }
          return;
      }



      Log.d("UserInput","Save triggered!");
      // The trimmed number is used only for the analytics event. The emptiness check below tests
      // the raw text.
      String uidNumber = ActivityHelpers.getTrimmedText(activity.uidNoView);
        if (activity.utilityBoard != null) {
            if (activity.uidNoView.getText().toString().isEmpty()) {
                Toast.makeText(activity, "Please enter valid " + activity.utilityBoard.uidName, Toast.LENGTH_SHORT).show();
                return;
            }
            // A connection type is required only when its wrapper is visible and none was picked
            // on this screen. The global profile must then hold a type other than null or "-".
            if (activity.connectionTypeWrapper.getVisibility() == View.VISIBLE&&activity.selectedConnectionType==null) {

                if(App.connectionProfile==null)
                {
                    Toast.makeText(activity, "Please select connection type!", Toast.LENGTH_SHORT).show();
                    return;
                }
                String connType=App.connectionProfile.connectionType;
                if(connType==null||"-".equalsIgnoreCase(connType))
                {
                    Toast.makeText(activity, "Please select connection type!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // For this board, any meter status other than the first entry of METER_STATUSES counts
            // as a defect. It logs the reason, shows the prompt and returns without saving.
            if (activity.utilityBoard.boardCode.equalsIgnoreCase("HMWSSB") &&
                    activity.meterStatusPicker.getSelectedItem() != null &&
                    !activity.meterStatusPicker.getSelectedItem().equals(MeterConstants.METER_STATUSES[0])) {

                String reason = (String) activity.meterStatusPicker.getSelectedItem();
                Bundle bundle = new Bundle();
                bundle.putString("reason", reason);
                AnalyticsLogger.logEvent(bundle, "METER_DEFECT");


                String message;
                // The message changes only for connection type code "D", compared
                // case-insensitively.
                if(activity.selectedConnectionType != null && activity.selectedConnectionType.code.equalsIgnoreCase("D")) {
                    message = "Kindly fix your meter to be eligible for 20KL free water";
                } else {
                    message = "Kindly fix your meter!";
                }

                // -2 is Snackbar.LENGTH_INDEFINITE, so the prompt stays until dismissed, for
                // example by UserInputItemSelectListener.
                Snackbar snackbar = Snackbar.make(activity.saveBtn, message, -2);

                // The action logs a click event and opens a web page with ACTION_VIEW.
                snackbar.setAction("Fix Now", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsLogger.logEvent(null, "FIX_METER_CLICK");
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://water-board.example/meter"));
                        activity.startActivity(intent); // Launch the intent
                    }
                });

                activity.meterSnackbar = snackbar;
                snackbar.show();
                // Returning here skips both the save and the SAVE_CONNECTION_PROFILE event.
                return;
            }
            // The false argument is passed through unchanged.
            activity.saveUserInput(false);
        } else if (activity.utilityBoard == null) {
            // No return follows this toast, so the analytics event below is still logged with an
            // empty board code.
            Toast.makeText(activity, R.string.board_selection_error, Toast.LENGTH_SHORT).show();
        }

        String assignedBoard = "";
        if (activity.utilityBoard != null) {
            assignedBoard = activity.utilityBoard.boardCode;
        }
        String state = activity.selectedState;
        // Turns a null boardCode into an empty string.
        String electricityBoard = assignedBoard == null ? "" : assignedBoard;
        String phoneNumber = activity.mobileNumber;
        boolean autoUpdate = activity.autoUpdateCheckbox.isChecked();

        String consumerNumber = uidNumber;
        Bundle params = new Bundle();
        params.putString("state", state);
        params.putString("electricity_board", electricityBoard);
        // The checkbox state is logged as 1 or 0.
        params.putLong("auto_update", (autoUpdate) ? 1 : 0);
        params.putString("consumer_number", consumerNumber);
        params.putString("mobile", phoneNumber);
        AnalyticsLogger.logEvent(params, "SAVE_CONNECTION_PROFILE");

    }

    /**
     * Copies the form values, coordinates and the profile's uidNo and boardCode into a new
     * APPLIANCE_AUDIT request. Plugged devices are filtered to non-null entries with a count above
     * 0, so counts 2, 0 and 1 plus a null entry keep two devices. If AppUtils.isNotEmptyList
     * rejects the list, an empty list is sent.
     */
    private AuditRequest getAuditRequest(String fullName, String address, String cityName, String mobileNumber, String altMobileNumber, String emailId, String applianceCountStr) {
        AuditRequest updateConnectionProfileRequest = new AuditRequest();
        updateConnectionProfileRequest.uidNo = activity.connectionProfile.uidNo;
        // The timestamp is the epoch milliseconds as a decimal string.
        updateConnectionProfileRequest.timestamp = "" + System.currentTimeMillis();
        updateConnectionProfileRequest.name = fullName;
        updateConnectionProfileRequest.email = emailId;
        updateConnectionProfileRequest.mobileNo = mobileNumber;
        updateConnectionProfileRequest.altMobileNo = altMobileNumber;
        updateConnectionProfileRequest.lat = activity.latitude;
        updateConnectionProfileRequest.lon = activity.longitude;
        updateConnectionProfileRequest.city = cityName;
        // Safe to parse here only because the caller has already checked the text and rejected 0.
        updateConnectionProfileRequest.applianceCount = Integer.parseInt(applianceCountStr);
        updateConnectionProfileRequest.boardCode = activity.connectionProfile.boardCode;
        updateConnectionProfileRequest.type = "APPLIANCE_AUDIT";
        ArrayList<PluggedDeviceData> pluggedDeviceDataList = new ArrayList<>();
        if (AppUtils.isNotEmptyList(activity.pluggedDeviceDataList)) {
            for (PluggedDeviceData pluggedDeviceData : activity.pluggedDeviceDataList) {
                if (pluggedDeviceData != null) {
                    if (pluggedDeviceData.count > 0) {
                        pluggedDeviceDataList.add(pluggedDeviceData);
                    }
                }
            }
        }
        updateConnectionProfileRequest.pluggedDeviceDataList = pluggedDeviceDataList;
        updateConnectionProfileRequest.address = address;
        return updateConnectionProfileRequest;
    }
}
