package callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import kickoff.SignInStarter;

/**
 * Failure listener of sign-in, by kind: 14 (the saved-credential lookup failed) opens the
 * sign-in method choice. target is the object it acts on.
 */
public final class OptionClickListener implements OnFailureListener {
    public final Object target;
    public final int kind;

    public OptionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 14 && target instanceof SignInStarter) {
            ((SignInStarter) target).startMethodChoice();
        }
    }
}
