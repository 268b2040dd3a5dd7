/*
 * RxJava Consumer shared through INSTANCE that casts its value to Disposable, failing with
 * ClassCastException otherwise, and then only reads MemberFragment.defaultState.
 */
package app.member.profile;

import com.tortafen.yamaha.ui.member.MemberFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposableConsumer2 implements Consumer {
    public final static DisposableConsumer2 INSTANCE = new DisposableConsumer2();

    @Override
    public final void accept(Object disposable) {
        Disposable dispos = (Disposable) disposable;
        int defaultState = MemberFragment.defaultState;
    }
}
