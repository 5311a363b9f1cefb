/** Stand-in for MPAndroidChart's Entry (obfuscated name l4.m_2): a point with x in c and y in a. */
package l4;

public class m_2 {
    public float a;
    public float c;

    public m_2(float x, float y) {
        this.c = x;
        this.a = y;
    }

    /** The y value. */
    public float a() {
        return a;
    }

    /** The x value. */
    public float c() {
        return c;
    }
}
