/** Stand-in for @com.google.gson.annotations.SerializedName (name ya.JsonField): the JSON name of a field. */
package ya;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read by the naming strategy of xa.i_2, so the field is written and read under this name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
    String value();
}
