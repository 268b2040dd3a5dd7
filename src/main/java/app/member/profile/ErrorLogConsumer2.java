/*
 * RxJava Consumer shared through INSTANCE that casts its value to Throwable and reads
 * MemberFragment.defaultState; unlike ErrorLogConsumer, it logs nothing.
 */
package app.member.profile;

import com.tortafen.yamaha.ui.member.MemberFragment;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer2 implements Consumer {
    public final static ErrorLogConsumer2 INSTANCE = new ErrorLogConsumer2();

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        int defaultState = MemberFragment.defaultState;
    }
}
