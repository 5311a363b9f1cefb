/** Stand-in for a FirebaseUI phone-entry fragment (invented name app.auth.MeterApi): holds its input field. */
package app.auth;

import android.widget.EditText;

public class MeterApi {
    public EditText inputField;
}
