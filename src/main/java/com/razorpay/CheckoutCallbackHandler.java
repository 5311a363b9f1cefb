/*
 * One handler class serves two roles, and each role casts target to a different type. For dialog
 * clicks, target must be a BridgeOpenTask, and each click runs a CheckoutBridge script in the task
 * host's web view with isClicked true or false. For the version check, target must be an
 * OtpElfUpdater. The server's otpelf_version is compared with the stored value, and a DeferredCall
 * on the updater is scheduled only when the two differ.
 */
package com.razorpay;

import android.util.Log;

import java.util.ArrayList;

import callbacks.ValueSupplier;
import tasks.DeferredCall;

public final class CheckoutCallbackHandler implements DialogClickListener, CheckoutListener, ValueSupplier {
    public static CheckoutCallbackHandler instance;

    public Object target;

    public CheckoutCallbackHandler(Object t) {
        this.target = t;
    }

    /**
     * This constructor leaves target null, so the click and version methods cannot be used on an
     * instance built this way.
     */
    public CheckoutCallbackHandler() {
        new ArrayList<>();
    }

    @Override
    public Object getTarget() {
        return target;
    }

    /**
     * Tells the checkout page that the positive dialog button was clicked.
     */
    @Override
    public void onPositiveClick() {
        ((WebViewHostImpl) ((BridgeOpenTask) target).host.webViewHost).runScript(
                1,
                String.format(
                        "javascript: CheckoutBridge.isPositiveButtonClicked({isClicked: %s})",
                        Boolean.TRUE));
    }

    /**
     * Tells the checkout page that the negative dialog button was clicked.
     */
    @Override
    public void onNegativeClick() {
        ((WebViewHostImpl) ((BridgeOpenTask) target).host.webViewHost).runScript(
                1,
                String.format(
                        "javascript: CheckoutBridge.isPositiveButtonClicked({isClicked: %s})",
                        Boolean.FALSE));
    }

    /**
     * Update otpelf if latest version available in server response.
     *
     * @param response {@link ServerResponse} object
     */
    @Override
    public void checkOtpElfVersion(ServerResponse response) {
        String serverResponse = response.body;

        // A response without a body is skipped silently, with no tracking or log.
        if (serverResponse == null) {
            return;
        }
        try {
            String version = AppUtils.getJsonValue(serverResponse, "otpelf_version");
            // Matching versions end the check early, so nothing is tracked or scheduled.
            if (AppUtils.getStoredValue(((OtpElfUpdater) target).context, "otpelf_version").equals(version)) {
                return;
            }
            CheckoutUtils.trackEvent(AnalyticsEvent.OTPELF_UPDATE_CALLED);

            OtpElfUpdater updater = ((OtpElfUpdater) target);
            String otpElfFile = version;
            TimeoutConfig config = ConfigProvider.getConfig();
            // The update is delayed by the configured timeout plus retry. For example, a timeout
            // of 3000 and a retry of 1000 give a delay of 4000.
            TaskScheduler.schedule(config.timeout + config.retry,
                    new DeferredCall(updater, otpElfFile, 0));
        } catch (Exception e) {
            // Any exception inside the try is reported as an S1 error and logged under the same
            // message. This includes failures in the stored-value lookup or in scheduling.
            CheckoutUtils.trackError(
                    CheckoutCallbackHandler.class.getName(), "S1", "Could not extract version from server json");
            Log.e("com.razorpay.checkout", "Could not extract version from server json");
        }
    }

}
