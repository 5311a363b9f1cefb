/*
 * Wraps one JSON scalar: a Boolean, Number or String, each rejected by its constructor if null.
 * getAsString formats numbers and booleans as text. getAsNumber wraps strings in a
 * StringBackedNumber. The boolean and double getters parse the string form when the value is of
 * another type. equals treats numbers of different Java types as equal when their values match:
 * integral ones by long value, the rest by double value.
 */
package json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import jsonutil.StringBackedNumber;

public final class JsonPrimitive extends ApiError {
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral. Double, Float and
     * BigDecimal do not, even when they hold a whole number.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable value = jsonPrimitive.value;
        return (value instanceof Number) && (((Number) value instanceof BigInteger) || ((Number) value instanceof Long) || ((Number) value instanceof Integer) || ((Number) value instanceof Short) || ((Number) value instanceof Byte));
    }

    @Override
    public final boolean getAsBoolean() {
        Serializable value = this.value;
        // A non-Boolean value goes through parseBoolean, which returns true only for the text
        // "true" in any case. So the number 1 or the string "yes" gives false.
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : Boolean.parseBoolean(getAsString());
    }

    @Override
    public final double getAsDouble() {
        // A string value is parsed as text: "2.5" gives 2.5, while a Boolean value gives "true",
        // which makes parseDouble throw NumberFormatException.
        return value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    @Override
    public final String getAsString() {
        Serializable value = this.value;
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number) {
            return getAsNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        // The constructors accept only these three types, so this line is reached only if value
        // holds something else.
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable value = this.value;
        Serializable otherValue = jsonPrimitive.value;
        if (value == null) {
            if (otherValue == null) {
                return true;
            }
        } else if (!isIntegral(this) || !isIntegral(jsonPrimitive)) {
            // Strings and booleans compare with equals, so the string "1" never equals the number
            // 1.
            if (!(this.value instanceof Number) || !(otherValue instanceof Number)) {
                return value.equals(otherValue);
            }
            // Example: Integer 1 and Double 1.0. Since 1.0 is not integral, both sides become 1.0
            // and compare equal.
            double doubleValue = getAsNumber().doubleValue();
            double otherDoubleValue = jsonPrimitive.getAsNumber().doubleValue();
            if (doubleValue == otherDoubleValue) {
                return true;
            }
            // Two NaN values are treated as equal
            if (!Double.isNaN(doubleValue) || !Double.isNaN(otherDoubleValue)) {
                return false;
            }
            return true;
        } else if (getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue()) {
            return true;
        }
        return false;
    }

    /**
     * A string value is wrapped as it is, not parsed here; a Boolean value throws.
     */
    public final Number getAsNumber() {
        Serializable value = this.value;
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            return new StringBackedNumber((String) value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        Serializable value = this.value;
        if (value == null) {
            return 31;
        }
        // Integral values hash their long value, so Integer 5 and Long 5 get the same hash.
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else if (!(this.value instanceof Number)) {
            return value.hashCode();
        } else {
            // Other numbers hash their double bits, so Float 1.0f and Double 1.0 hash alike, and
            // doubleToLongBits gives every NaN the same bits.
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds the 64 bits into 32 by XORing the high and low halves, as Long.hashCode does.
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }
}
