/*
 * RxJava Consumer shared through INSTANCE: casts the value to Throwable, reads
 * MemberFragment.defaultState, then logs the throwable at error level under the ErrorLogConsumer
 * tag.
 */
package app.member.profile;

import com.tortafen.yamaha.ui.member.MemberFragment;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public final static ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        int defaultState = MemberFragment.defaultState;
        Log.e("ErrorLogConsumer", "Stream error", throwable);
    }
}
