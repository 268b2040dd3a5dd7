/*
 * Dialog button handler shared through INSTANCE that only reads MessageDialog.defaultState,
 * initializing that class unless the field is constant, and does nothing else.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener8 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener8 INSTANCE = new DialogDismissListener8();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = MessageDialog.defaultState;
    }
}
