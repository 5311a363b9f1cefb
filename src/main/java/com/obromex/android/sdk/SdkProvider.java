/*
 * Chooses the session that the provider delegates to. It uses an app-based session when SdkUtils
 * reports the app available, and otherwise a web session or none. The scope constructor copies the
 * scope's context, partner key, callback and options into the session. The deprecated constructor
 * uses fixed options and always falls back to a web session.
 */
package com.obromex.android.sdk;

import android.content.Context;

import options.SdkOptions;

import session.AppSdkSession;
import session.SdkSession;
import session.WebSdkSession;

public final class SdkProvider {
    public static SdkProvider instance;
    /**
     * Set once by a constructor; it stays null when the app is unavailable and the scope's flag
     * lacks bit 32, so callers must check it.
     */
    public SdkSession delegate;

    @Deprecated
    public SdkProvider(Context context, ITrueCallback callback, String partnerKey) {
        if (SdkUtils.isAppAvailable(context)) {
            // Without a scope, the app session gets SdkOptions with no custom data, flag 4 and
            // consent option 0.
            this.delegate = new AppSdkSession(context, partnerKey, callback, new SdkOptions(null, 4, 0));
        } else {
            this.delegate = new WebSdkSession(context, partnerKey, callback, false);
        }
    }

    public SdkProvider(TruecallerSdkScope truecallerSdkScope) {
        SdkSession sdkSession;
        if (SdkUtils.isAppAvailable(truecallerSdkScope.context)) {
            Context context = truecallerSdkScope.context;
            String partnerKey = truecallerSdkScope.partnerKey;
            ITrueCallback callback = truecallerSdkScope.callback;
            // The scope's custom data bundle, flag and consent title option become the app
            // session's SdkOptions.
            SdkOptions sdkOptions = new SdkOptions(truecallerSdkScope.customDataBundle, truecallerSdkScope.sdkFlag, truecallerSdkScope.consentTitleOption);
            sdkSession = new AppSdkSession(context, partnerKey, callback, sdkOptions);
        } else {
            // The web session is only used when flag 0x20 is set
            boolean useWebSession = true;
            if ((truecallerSdkScope.sdkFlag & 32) != 32) {
                useWebSession = false;
            }
            Context context = truecallerSdkScope.context;
            String partnerKey = truecallerSdkScope.partnerKey;
            ITrueCallback callback = truecallerSdkScope.callback;
            if (useWebSession) {
                sdkSession = new WebSdkSession(context, partnerKey, callback, false);
            } else {
                sdkSession = null;
            }
        }
        this.delegate = sdkSession;
    }
}
