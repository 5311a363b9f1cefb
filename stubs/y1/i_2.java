/** Stand-in for androidx.work.NetworkType (obfuscated name y1.i_2): each constant hands on to the real one. */
package y1;

import androidx.work.NetworkType;

public enum i_2 {
    NOT_REQUIRED(NetworkType.NOT_REQUIRED),
    CONNECTED(NetworkType.CONNECTED);

    /** The served network type this constant stands for. */
    public final NetworkType real;

    i_2(NetworkType real) {
        this.real = real;
    }
}
