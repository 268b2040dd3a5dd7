/*
 * Dialog button handler shared through INSTANCE that only reads
 * PasswordMismatchDialog.defaultState, initializing that class unless the field is constant, and
 * does nothing else.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener10 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener10 INSTANCE = new DialogDismissListener10();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = PasswordMismatchDialog.defaultState;
    }
}
