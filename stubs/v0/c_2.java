/** Stand-in for emoji2's flatbuffer MetadataList table (obfuscated name v0.c_2): buffer b, table position a, and the vtable lookup a(offset). */
package v0;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table: position a in buffer b.
 */
public class c_2 {

    /** Position of the table in the buffer. */
    public int a;
    /** Buffer holding the table; null when there is none. */
    public ByteBuffer b;

    /**
     * Offset of the field at the given vtable offset, relative to the table, or 0 when the field
     * is absent (or there is no buffer).
     */
    public int a(int vtableOffset) {
        if (b == null) {
            return 0;
        }
        int vtable = a - b.getInt(a);
        return vtableOffset < b.getShort(vtable) ? b.getShort(vtable + vtableOffset) : 0;
    }
}
