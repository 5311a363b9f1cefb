/*
 * Holds an RGBA color packed into one int in ARGB order. Each component is checked to lie within 0
 * to 255 before packing. equals and hashCode use only the packed value, so colors built through
 * different constructors match when their packed ints match.
 */
package pdf;

import localization.Messages;

public class Color2 {
    public static final int ZERO;
    public int argb;

    static {
        ZERO = 0;
        new Color2(255, 255, 255);
        new Color2(192, 192, 192);
        new Color2(128, 128, 128);
        new Color2(64, 64, 64);
        new Color2(0, 0, 0);
        new Color2(255, 0, 0);
        new Color2(255, 175, 175);
        new Color2(255, 200, 0);
        new Color2(255, 255, 0);
        new Color2(0, 255, 0);
        new Color2(255, 0, 255);
        new Color2(0, 255, 255);
        new Color2(0, 0, 255);
    }

    public static void checkComponent(int value) {
        // Rejects any component outside 0 to 255 with a localized message before packing. This
        // stops masking from silently wrapping a value like 256 to 0.
        if (value < 0 || value > 255) {
            throw new IllegalArgumentException(Messages.getMessage("color.value.outside.range.0.255"));
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Color2) && ((Color2) obj).argb == this.argb;
    }

    @Override
    public int hashCode() {
        return this.argb;
    }

    @Override
    public final String toString() {
        // Integer.toString prints signed hex, so any alpha of 128 or more prints as negative:
        // opaque white, 0xFFFFFFFF, prints as "-1".
        return "Color value[" + Integer.toString(this.argb, 16) + "]";
    }

    public Color2(int red, int green, int blue) {
        this(red, green, blue, 255);
    }

    public Color2(float red, float green, float blue) {
        // Scales floats from 0.0 to 1.0 into 0 to 255 with rounding. For example, 0.5f gives 127.5
        // + 0.5, truncated to 128. Alpha is always 255. An input of 1.01f gives 258 and fails the
        // range check.
        this((int) ((red * 255.0f) + 0.5d), (int) ((green * 255.0f) + 0.5d), (int) ((blue * 255.0f) + 0.5d), (int) (255.0f + 0.5d));
    }

    public Color2(int red, int green, int blue, int alpha) {
        checkComponent(red);
        checkComponent(green);
        checkComponent(blue);
        checkComponent(alpha);
        // Example: (255, 0, 0, 255) packs to 0xFFFF0000, with alpha in the top byte and blue in
        // the lowest.
        this.argb = ((alpha & 255) << 24) | ((red & 255) << 16) | ((green & 255) << 8) | ((blue & 255) << 0);
    }
}
