/** Stand-in for FirebaseUI's helper activity base (obfuscated name s3.d_2): H() finishes with a result. */
package s3;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the sign-in activities.
 */
public abstract class d_2 extends AppCompatActivity {

    /** Sets the result code and data (an Intent, else none) and finishes. */
    public void H(Object data, int resultCode) {
        setResult(resultCode, data instanceof Intent ? (Intent) data : null);
        finish();
    }
}
