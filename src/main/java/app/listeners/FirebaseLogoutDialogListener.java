/*
 * On a dialog click, signs out through CompletionTask. Once that task completes, it clears the
 * saved phone number and starts LoginActivity from the application context.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.firebase.CompletionTask;
import in.coral.met.App;
import in.coral.met.LoginActivity;
import in.coral.met.MainActivity;

public final class FirebaseLogoutDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FirebaseLogoutDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The completion listener runs whether the sign-out succeeded or failed, since the task
        // result is never checked.
        CompletionTask.getInstance().signOut(this.activity).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
                App.getPrefManager().clearPhoneNumber();
                boolean z = false;
                // FIREBASE_LOGIN stays false unless the activity has an initResponse, in which
                // case that response's firebaseLogin flag is passed on to LoginActivity.
                if (FirebaseLogoutDialogListener.this.activity.initResponse != null) {
                    z = FirebaseLogoutDialogListener.this.activity.initResponse.firebaseLogin;
                }
                Intent intent = new Intent(App.appContext, LoginActivity.class);
                intent.putExtra("FIREBASE_LOGIN", z);
                intent.setFlags(268468224);
                App.appContext.startActivity(intent);
            }
        });
    }
}
