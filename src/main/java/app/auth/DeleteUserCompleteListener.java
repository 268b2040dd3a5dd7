package app.auth;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * End of the social user's deletion when an account is deleted; a failure (no signed-in user) is
 * only logged.
 */
public final class DeleteUserCompleteListener implements OnCompleteListener<Void> {
    public static final DeleteUserCompleteListener INSTANCE = new DeleteUserCompleteListener();

    private DeleteUserCompleteListener() {
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (!task.isSuccessful()) Log.w("DeleteUser", "delete failed", task.getException());
    }
}
