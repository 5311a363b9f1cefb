/** Stand-in for R8-merged static helpers of Play services (obfuscated name aa.f_2). */
package aa;

import com.google.android.gms.maps.model.LatLng;

public final class f_2 {
    /** Checks a location priority (100, 102, 104 or 105). */
    public static void f1(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }

    /** FirebaseUI error-code name for a FirebaseUiException code. */
    public static String z0(int code) {
        switch (code) {
            case 0: return "UNKNOWN_ERROR";
            case 1: return "NO_NETWORK";
            case 2: return "PLAY_SERVICES_UPDATE_CANCELLED";
            case 3: return "DEVELOPER_ERROR";
            case 4: return "PROVIDER_ERROR";
            case 5: return "ANONYMOUS_UPGRADE_MERGE_CONFLICT";
            case 6: return "EMAIL_MISMATCH_ERROR";
            case 7: return "INVALID_EMAIL_LINK_ERROR";
            case 8: return "EMAIL_LINK_WRONG_DEVICE_ERROR";
            case 9: return "EMAIL_LINK_PROMPT_FOR_EMAIL_ERROR";
            case 10: return "EMAIL_LINK_CROSS_DEVICE_LINKING_ERROR";
            case 11: return "EMAIL_LINK_DIFFERENT_ANONYMOUS_USER_ERROR";
            case 12: return "ERROR_USER_DISABLED";
            case 13: return "ERROR_GENERIC_IDP_RECOVERABLE_ERROR";
            default: throw new IllegalArgumentException("Unknown code: " + code);
        }
    }

    /** CameraUpdateFactory.newLatLng: a camera update moving to the position. */
    public static kb.b_2 q0(LatLng latLng) {
        return new kb.b_2(new CameraTarget(latLng));
    }

    /** The wrapped target of a camera update. */
    public static final class CameraTarget implements b6.b_2 {
        public final LatLng target;

        CameraTarget(LatLng target) {
            this.target = target;
        }
    }
}
