package app.register.nav;

import com.tortafen.yamaha.ui.register.Register2VerityFragment;

import io.reactivex.functions.Action;

/**
 * Stateless shared Action; reuse INSTANCE, since run keeps no per-call state.
 */
public final class RegisterVerifyAction implements Action {
    public static final RegisterVerifyAction INSTANCE = new RegisterVerifyAction();

    @Override
    public final void run() {
        // Reads the fragment's static field; the value itself is not used.
        int companion = Register2VerityFragment.companion;
    }
}
