/*
 * Editor action listener shared through INSTANCE that reads PasswordResetFragment.INITIAL_STATE,
 * then clears the field's focus on the Done action; returning false lets the default handling of
 * the action still run.
 */
package app.member.profile;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tortafen.yamaha.ui.member.PasswordResetFragment;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final static EditorDoneListener INSTANCE = new EditorDoneListener();

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int initialState = PasswordResetFragment.INITIAL_STATE;

        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            v.clearFocus();
        }
        return false;
    }
}
