/*
 * Serves as a single View.OnClickListener for many screens. The constructor pairs a target object
 * with an actionId, and onClick switches on that id, casts the target to the type that case
 * expects and runs that screen's action. The pairing is the caller's contract: a target of the
 * wrong type for its id throws ClassCastException when the view is clicked. The actions open other
 * activities or external links, show dialogs and bottom sheets, refetch data, submit the home
 * audit or close the current screen.
 */
package app.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import in.coral.met.App;
import in.coral.met.ChartActivity;
import in.coral.met.HomeActivity;
import in.coral.met.HomePageActivity;
import in.coral.met.R;
import in.coral.met.ScanLogActivity;
import in.coral.met.SelectCategoryActivity;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.ApplianceAuditActivity;
import in.coral.met.activity.ApplianceLiveDataActivity;
import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.activity.BillExtractPdfActivity;
import in.coral.met.activity.CapacitorInfoActivity;
import in.coral.met.activity.DemandResponseActivity;
import in.coral.met.activity.DeviceDataActivity;
import in.coral.met.activity.DeviceMappingActivity;
import in.coral.met.activity.GlobalCapturedLogActivity;
import in.coral.met.activity.GlobalHomeActivity;
import in.coral.met.activity.HomeAuditActivity;
import in.coral.met.activity.MonthlyBillInsightsActivity;
import in.coral.met.activity.RaisingDemandActivity;
import in.coral.met.activity.SubscriptionActivity;
import in.coral.met.activity.TSNPDCLBillActivity;
import in.coral.met.activity.TSSPDCLBillActivity;
import in.coral.met.adapters.ApplianceAdapter;
import in.coral.met.adapters.AuditApplianceAdapter;
import in.coral.met.fragment.MDHourlyBottomSheetFragment;
import in.coral.met.models.ApplianceModel;

import dialogs.ConfirmDialog;

import app.dispatch.ConfirmationCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import callbacks.ActivityCallback;

import app.handlers.HomeAuditCallback;

import app.network.callbacks.ApiCalls;

import app.listeners.AnalyticsLogger;

import com.google.gson.JsonObject;

public final class ViewClickListener implements View.OnClickListener {
	/**
	 * Object the action works on; its runtime type must match the cast in the case chosen by
	 * actionId, such as an ApplianceAuditActivity for 6.
	 */
	public final Object target;
	/**
	 * Selects the case in onClick: 0 to 21 have their own cases, and every other value, negative
	 * ones included, falls to the default case.
	 */
	public final int actionId;

	public ViewClickListener(Object obj, int i) {
		this.actionId = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		Object obj = this.target;
		switch (this.actionId) {
			case 0:
				((MeterApi) obj).inputField.setError(null);
				return;
			case 1:
				Activity activity = (Activity) obj;
				WeakReference<ViewGroup> weakReference = com.obromex.android.sdk.d_2.a;
				// Opens the disclaimer URL from the string resources with a generic ACTION_VIEW
				// intent, so the system picks the handling app.
				activity.startActivity(
					new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.sdk_disclaimer_url)))
				);
				return;
			case 2:
				ChartActivity chartActivity = (ChartActivity) obj;
				int chartFlag = ChartActivity.DEFAULT_FLAG;
				chartActivity.getClass();
				chartActivity.startActivity(new Intent(chartActivity.getApplicationContext(), (Class<?>) HomeActivity.class));
				return;
			case 3:
				ScanLogActivity.hideShareView((ScanLogActivity) obj);
				return;
			case 4:
				SelectCategoryActivity selectCategoryActivity = (SelectCategoryActivity) obj;
				int categoryMode = SelectCategoryActivity.MODE_DEFAULT;
				selectCategoryActivity.getClass();
				App.getPrefManager().getDefaultConnProfile();
				// A non-null App.connectionProfile, read after the preference-manager lookup,
				// leads to HomePageActivity; null leads to UserInputActivity.
				selectCategoryActivity.startActivity(
					App.connectionProfile != null
						? new Intent(selectCategoryActivity, (Class<?>) HomePageActivity.class)
						: new Intent(selectCategoryActivity, (Class<?>) UserInputActivity.class)
				);
				return;
			case 5:
				UserInputActivity userInputActivity = (UserInputActivity) obj;
				String appId = userInputActivity.utilityBoard.appId;
				// A null or empty appId means the board has no app to hand off to, so only the "N"
				// event and the self-billing toast follow.
				if (appId != null && appId.length() != 0) {
					String boardCode = userInputActivity.utilityBoard.boardCode;
					Bundle bundle = new Bundle();
					bundle.putString("BOARD_CODE", boardCode);
					bundle.putString("status", "Y");
					AnalyticsLogger.logEvent(bundle, "UTILITY_APP_REDIRECTION");
					final Intent intent = new Intent();
					// ACTION_SEND limited to the board's package only resolves when that app is
					// installed and accepts it; otherwise startActivity throws
					// ActivityNotFoundException.
					intent.setAction("android.intent.action.SEND");
					intent.setPackage(userInputActivity.utilityBoard.appId);
					try {
						userInputActivity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						// Falls back to the Play Store page for the same package, so appId "a.b"
						// gives ".../details?id=a.b".
						final Intent storeIntent = new Intent(
							"android.intent.action.VIEW",
							Uri.parse("https://play.google.com/store/apps/details?id=" + userInputActivity.utilityBoard.appId)
						);
						// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
						storeIntent.setFlags(268435456);
						userInputActivity.startActivity(storeIntent);
					}
				} else {
					String boardCode = userInputActivity.utilityBoard.boardCode;
					Bundle bundle = new Bundle();
					bundle.putString("BOARD_CODE", boardCode);
					bundle.putString("status", "N");
					AnalyticsLogger.logEvent(bundle, "UTILITY_APP_REDIRECTION");
					Toast.makeText(userInputActivity, R.string.self_billing_message, Toast.LENGTH_SHORT).show();
				}
				return;
			case 6:
				ApplianceAuditActivity applianceAuditActivity = (ApplianceAuditActivity) obj;
				// The retry counter is reset before the refetch, so this manual retry starts a
				// fresh count for the callback.
				applianceAuditActivity.retryAttempts = 0;
				ApiCalls.fetchApplianceList(applianceAuditActivity.uidNumber, new ActivityCallback(applianceAuditActivity, 4));
				return;
			case 7:
				ApplianceLiveDataActivity.showDatePicker((ApplianceLiveDataActivity) obj, view);
				return;
			case 8:
				ApplianceTaggedInfoActivity applianceTaggedInfoActivity = (ApplianceTaggedInfoActivity) obj;
				boolean dataChanged = ApplianceTaggedInfoActivity.isDataChanged;
				applianceTaggedInfoActivity.getClass();
				// ConfirmationCallback with id 26 receives the user's choice; the button labels
				// are set to "apply" and "no" after show().
				ConfirmDialog confirmDialog = new ConfirmDialog(applianceTaggedInfoActivity, new ConfirmationCallback(applianceTaggedInfoActivity, 26));
				confirmDialog.show();
				confirmDialog.confirmButton.setText("apply");
				confirmDialog.cancelButton.setText("no");
				return;
			case 9:
				BillExtractPdfActivity.requestPermissionsIfNeeded((BillExtractPdfActivity) obj);
				return;
			case 10:
				CapacitorInfoActivity capacitorInfoActivity = (CapacitorInfoActivity) obj;
				// Clearing imagePaths first means showCapturedPhoto works from an empty set of
				// captured images.
				capacitorInfoActivity.imagePaths = null;
				capacitorInfoActivity.showCapturedPhoto();
				return;
			case 11:
				DemandResponseActivity demandResponseActivity = (DemandResponseActivity) obj;
				int demandState = DemandResponseActivity.INITIAL_STATE;
				demandResponseActivity.finish();
				return;
			case 12:
				DeviceDataActivity.searchUsc((DeviceDataActivity) obj);
				return;
			case 13:
				DeviceMappingActivity deviceMappingActivity = (DeviceMappingActivity) obj;
				// With appliances present, opens the appliance dialog with false and a blank
				// ApplianceModel; with none, applianceMap is cleared and a toast is shown.
				if (deviceMappingActivity.appliances.size() > 0) {
					deviceMappingActivity.showApplianceDialog(false, new ApplianceModel());
				} else {
					deviceMappingActivity.applianceMap = null;
					Toast.makeText(deviceMappingActivity.getApplicationContext(), "No data Found ! ", Toast.LENGTH_SHORT).show();
				}
				return;
			case 14:
				GlobalHomeActivity globalHomeActivity = (GlobalHomeActivity) obj;
				int homeIndex = GlobalHomeActivity.DEFAULT_INDEX;
				globalHomeActivity.getClass();
				globalHomeActivity.startActivity(new Intent(globalHomeActivity, (Class<?>) GlobalCapturedLogActivity.class));
				return;
			case 15:
				HomeAuditActivity homeAuditActivity = (HomeAuditActivity) obj;
				ArrayList<ApplianceModel> arrayList = homeAuditActivity.appliances;
				// The audit can only be submitted once a device is tagged to the mains
				boolean mainsConnected = false;
				// Mains counts as connected only when an appliance named "MAINS", in any letter
				// case, has a non-null, non-empty pmdId; the first match ends the loop. A null or
				// empty list leaves it false, and so does [Fan with "P1", Mains with ""].
				if (arrayList != null && arrayList.size() > 0) {
					Iterator<ApplianceModel> it = homeAuditActivity.appliances.iterator();
					while (it.hasNext()) {
						ApplianceModel model = it.next();
						if ("MAINS".equalsIgnoreCase(model.getApplianceName())
							&& model.getPmdId() != null
							&& !"".equals(model.getPmdId())
						) {
							mainsConnected = true;
							break;
						}
					}
				}
				if (mainsConnected) {
					try {
						JsonObject jsonResponse = new JsonObject();
						// The "" + prefix turns each value into a string, so a null field is sent
						// as the text "null".
						jsonResponse.addProperty("uidNo", "" + App.connectionProfile.uidNo);
						jsonResponse.addProperty("auditRequestId", "" + App.connectionProfile.auditRequestId);
						jsonResponse.addProperty("agentMobileNo", "" + App.getPrefManager().getPhoneNumber());
						jsonResponse.addProperty("timestamp", "" + System.currentTimeMillis());
						// The loader is shown just before the request; if building or sending
						// throws, for example because App.connectionProfile is null, the catch
						// hides it again and asks the user to retry.
						homeAuditActivity.showLoadingOnUiThread(true);
						ApiCalls.submitApplianceData(homeAuditActivity.hostActivity, jsonResponse, new HomeAuditCallback(homeAuditActivity));
					} catch (Exception e) {
						e.printStackTrace();
						homeAuditActivity.showLoadingOnUiThread(false);
						homeAuditActivity.showToast(" Unable to submit audit, please try again");
					}
				} else {
					homeAuditActivity.showToast(" Please connect Device to Mains");
				}
				return;
			case 16:
				final MonthlyBillInsightsActivity monthlyBillInsightsActivity = (MonthlyBillInsightsActivity) obj;
				int insightsState = MonthlyBillInsightsActivity.INITIAL_STATE;
				monthlyBillInsightsActivity.getClass();
				final Intent subscriptionIntent = new Intent(monthlyBillInsightsActivity.getApplicationContext(), (Class<?>) SubscriptionActivity.class);
				// 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP (0x10000000 +
				// 0x04000000); finish() then closes the insights screen behind the new
				// subscription screen.
				subscriptionIntent.putExtra("Sub_Key", 2);
				subscriptionIntent.addFlags(335544320);
				monthlyBillInsightsActivity.startActivity(subscriptionIntent);
				monthlyBillInsightsActivity.finish();
				return;
			case 17:
				FragmentActivity fragmentActivity = (RaisingDemandActivity) obj;
				int demandCode = RaisingDemandActivity.defaultCode;
				fragmentActivity.getClass();
				MDHourlyBottomSheetFragment mDHourlyBottomSheetFragment = new MDHourlyBottomSheetFragment();
				// The bottom sheet is shown through the activity's support fragment manager.
				mDHourlyBottomSheetFragment.show(fragmentActivity.getSupportFragmentManager(), mDHourlyBottomSheetFragment.getTag());
				return;
			case 18:
				SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
				int subscriptionType = SubscriptionActivity.DEFAULT_TYPE;
				subscriptionActivity.finish();
				return;
			case 19:
				TSNPDCLBillActivity.showQrImage((TSNPDCLBillActivity) obj);
				return;
			case 20:
				TSSPDCLBillActivity.showQrImage((TSSPDCLBillActivity) obj);
				return;
			case 21:
				// The position is read at click time, so it follows moves made after binding.
				// While a layout is pending, getAdapterPosition returns RecyclerView.NO_POSITION
				// (-1), and get rejects that with IndexOutOfBoundsException.
				ApplianceModel appliance = ApplianceAdapter.appliances.get(((ApplianceAdapter.ApplianceViewHolder) obj).getAdapterPosition());
				return;
			default:
				// Reached for every unmatched actionId, so the target must then be an
				// AuditApplianceViewHolder, indexed into the static applianceList in the same way
				// as case 21.
				ApplianceModel auditAppliance = AuditApplianceAdapter.applianceList.get(((AuditApplianceAdapter.AuditApplianceViewHolder) obj).getAdapterPosition());
				return;
		}
	}
}
