package app.register.nav;

import com.tortafen.yamaha.ui.register.Register2VerityFragment;

import io.reactivex.functions.Action;

/**
 * Stateless shared Action; reuse INSTANCE, since run reads nothing from the call.
 */
public final class RegisterVerifyDoneAction implements Action {
    public static final RegisterVerifyDoneAction INSTANCE = new RegisterVerifyDoneAction();

    @Override
    public final void run() {
        // Reads the fragment's static field; the value itself is not used.
        int companion = Register2VerityFragment.companion;
    }
}
