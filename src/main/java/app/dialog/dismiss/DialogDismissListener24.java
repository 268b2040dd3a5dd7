/*
 * Dialog button handler shared through INSTANCE that only reads AppUpdateFragment.defaultState,
 * initializing that class unless the field is constant, and does nothing else.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener24 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener24 INSTANCE = new DialogDismissListener24();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = AppUpdateFragment.defaultState;
    }
}
