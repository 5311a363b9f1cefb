/** Stand-in for activity's ActivityResultCallback (obfuscated name androidx.activity.result.b_2): a hands the result on to onActivityResult. */
package androidx.activity.result;

public interface b_2<O> extends ActivityResultCallback<O> {
    default void a(O result) {
        onActivityResult(result);
    }
}
