/** Stand-in for com.google.gson.internal.LazilyParsedNumber (invented name jsonutil.StringBackedNumber). */
package jsonutil;

import com.google.gson.internal.LazilyParsedNumber;

/**
 * A number kept as its text and parsed when a value is asked for.
 */
public final class StringBackedNumber extends Number {
    public final LazilyParsedNumber number;

    public StringBackedNumber(String value) {
        this.number = new LazilyParsedNumber(value);
    }

    @Override
    public int intValue() {
        return number.intValue();
    }

    @Override
    public long longValue() {
        return number.longValue();
    }

    @Override
    public float floatValue() {
        return number.floatValue();
    }

    @Override
    public double doubleValue() {
        return number.doubleValue();
    }

    @Override
    public String toString() {
        return number.toString();
    }
}
