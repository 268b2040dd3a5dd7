package app.auth;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * End of the social sign-out when an account is deleted; a failure is only logged.
 */
public final class SignOutCompleteListener implements OnCompleteListener<Void> {
    public static final SignOutCompleteListener INSTANCE = new SignOutCompleteListener();

    private SignOutCompleteListener() {
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (!task.isSuccessful()) Log.w("SignOut", "sign-out failed", task.getException());
    }
}
