/** Stand-in for a call-ending hook (invented name telephony.CallEnder). */
package telephony;

/**
 * Ends the current phone call.
 */
public interface CallEnder {

    /** True when the call was ended. */
    boolean endCall();
}
