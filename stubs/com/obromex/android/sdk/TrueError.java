/** Stand-in for the caller-id sign-in SDK's error (com.obromex.android.sdk.TrueError). */
package com.obromex.android.sdk;

public class TrueError {
    /** The SDK cannot be used on this device. */
    public static final int ERROR_TYPE_NOT_SUPPORTED = 14;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return "TrueError{errorType=" + errorType + "}";
    }
}
