package app.register.nav;

import com.tortafen.yamaha.ui.register.Register2VerityFragment;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared consumer; the Throwable is neither logged nor rethrown, so the error ends here.
 */
public final class RegisterErrorConsumer implements Consumer<Throwable> {
    public static final RegisterErrorConsumer INSTANCE = new RegisterErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        // Reads the fragment's static field; the value itself is not used.
        int companion = Register2VerityFragment.companion;
    }
}
