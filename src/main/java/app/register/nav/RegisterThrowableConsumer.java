package app.register.nav;

import com.tortafen.yamaha.ui.register.Register2VerityFragment;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared consumer; the throwable passed in is not logged or rethrown, and no state
 * changes.
 */
public final class RegisterThrowableConsumer implements Consumer<Throwable> {
    public static final RegisterThrowableConsumer INSTANCE = new RegisterThrowableConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // Reads the fragment's static field; the value itself is not used.
        int companion = Register2VerityFragment.companion;
    }
}
