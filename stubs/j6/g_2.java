/** Stand-in for the map fragment's delegate holder (obfuscated name j6.g_2). */
package j6;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    /** The created delegate. */
    public b6.c_2 a = new f_2();
    /** Callbacks waiting for the map. */
    public final List<c_2> h = new ArrayList<>();
}
