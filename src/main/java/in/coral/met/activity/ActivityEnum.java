package in.coral.met.activity;

/**
 * Names used as intent extra keys and values between screens: the key says which screen the
 * extra is for, the value which mode that screen opens in.
 */
public enum ActivityEnum {
    ARGD_SERV_ACTIVITY,
    SERVICES_CONNECTIONS
}
