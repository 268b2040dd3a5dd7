package app.register.nav;

import com.tortafen.yamaha.ui.register.Register2VerityFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stateless shared consumer; the received Disposable is neither kept nor disposed, so the caller
 * owns disposal.
 */
public final class RegisterDisposableConsumer implements Consumer<Disposable> {
    public static final RegisterDisposableConsumer INSTANCE = new RegisterDisposableConsumer();

    @Override
    public final void accept(Disposable it) {
        // Reads the fragment's static field; the value itself is not used.
        int companion = Register2VerityFragment.companion;
    }
}
