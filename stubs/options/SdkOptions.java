/** Stand-in for the caller-id sign-in SDK's session options (invented name options.SdkOptions): custom data, SDK flags and consent title option. */
package options;

import android.os.Bundle;

/**
 * Options a session is created with.
 */
public class SdkOptions {

    public final Bundle customData;
    public final int sdkFlag;
    public final int consentTitleOption;

    public SdkOptions(Bundle customData, int sdkFlag, int consentTitleOption) {
        this.customData = customData;
        this.sdkFlag = sdkFlag;
        this.consentTitleOption = consentTitleOption;
    }
}
