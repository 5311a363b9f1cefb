/** Stand-in for com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity: finishes at once (no email-link sign-in). */
package com.firebase.ui.auth.ui.email;

import android.app.Activity;
import android.os.Bundle;

public class EmailLinkCatcherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
