/** Stand-in for Crashlytics' deferred analytics proxy (obfuscated name a9.a_2): buffers breadcrumbs until receivers are set. */
package a9;

import java.util.ArrayList;

public class a_2 {
    /** Receivers (obfuscated field names). */
    public Object b;
    public Object c;
    /** Buffered breadcrumbs. */
    public final ArrayList<Object> d = new ArrayList<>();
}
