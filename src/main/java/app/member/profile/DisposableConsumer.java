/*
 * RxJava Consumer shared through INSTANCE: casts the received value to Disposable, which throws
 * ClassCastException for any other type, then only reads MemberFragment.defaultState.
 */
package app.member.profile;

import com.tortafen.yamaha.ui.member.MemberFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposableConsumer implements Consumer {
    public final static DisposableConsumer INSTANCE = new DisposableConsumer();

    @Override
    public final void accept(Object disposable) {
        Disposable dispos = (Disposable) disposable;
        int defaultState = MemberFragment.defaultState;
    }
}
