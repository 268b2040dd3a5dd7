/*
 * RxJava Action shared through INSTANCE whose run only reads MemberFragment.defaultState,
 * initializing that class unless the field is constant.
 */
package app.member.profile;

import com.tortafen.yamaha.ui.member.MemberFragment;

import io.reactivex.functions.Action;

public final class MemberRunAction implements Action {
    public final static MemberRunAction INSTANCE = new MemberRunAction();

    @Override
    public final void run() {
        int defaultState = MemberFragment.defaultState;
    }
}
