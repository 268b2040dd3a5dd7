package app.register.nav;

import com.tortafen.yamaha.ui.register.Register2VerityFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stateless shared consumer; the received Disposable is not kept, so disposing it stays with the
 * caller.
 */
public final class RegisterSubscribeConsumer implements Consumer<Disposable> {
    public static final RegisterSubscribeConsumer INSTANCE = new RegisterSubscribeConsumer();

    @Override
    public final void accept(Disposable it) {
        // Reads the fragment's static field; the value itself is not used.
        int companion = Register2VerityFragment.companion;
    }
}
