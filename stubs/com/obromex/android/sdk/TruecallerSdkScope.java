/** Stand-in for the caller-id sign-in SDK's configuration (com.obromex.android.sdk.TruecallerSdkScope). */
package com.obromex.android.sdk;

import android.content.Context;
import android.os.Bundle;

public class TruecallerSdkScope {
    public final Context context;
    public final ITrueCallback callback;
    public final String partnerKey;
    public final int sdkFlag;
    public final int consentTitleOption;
    public final Bundle customDataBundle;

    TruecallerSdkScope(Builder builder) {
        context = builder.context;
        callback = builder.callback;
        partnerKey = builder.partnerKey;
        sdkFlag = builder.sdkFlag;
        consentTitleOption = builder.consentTitleOption;
        customDataBundle = builder.customDataBundle;
    }

    /** Builds a scope; the display options are kept but not shown by the stand-in. */
    public static class Builder {
        final Context context;
        final ITrueCallback callback;
        String partnerKey;
        int sdkFlag;
        int consentTitleOption;
        Bundle customDataBundle;
        /**
         * The Builder only keeps these display options; build() copies none of them into the
         * scope, unlike the SDK, whose scope carries them to its consent screen.
         */
        int consentMode, loginTextPrefix, loginTextSuffix, ctaTextPrefix, buttonShapeOptions, footerType;
        String privacyPolicyUrl, termsOfServiceUrl;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int v) { consentMode = v; return this; }

        public Builder loginTextPrefix(int v) { loginTextPrefix = v; return this; }

        public Builder loginTextSuffix(int v) { loginTextSuffix = v; return this; }

        public Builder ctaTextPrefix(int v) { ctaTextPrefix = v; return this; }

        public Builder buttonShapeOptions(int v) { buttonShapeOptions = v; return this; }

        public Builder privacyPolicyUrl(String v) { privacyPolicyUrl = v; return this; }

        public Builder termsOfServiceUrl(String v) { termsOfServiceUrl = v; return this; }

        public Builder footerType(int v) { footerType = v; return this; }

        public Builder consentTitleOption(int v) { consentTitleOption = v; return this; }

        public Builder sdkOptions(int v) { sdkFlag = v; return this; }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
