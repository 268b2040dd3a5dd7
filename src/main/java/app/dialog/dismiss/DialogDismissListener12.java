/*
 * Dialog button handler shared through INSTANCE: reads ConfirmDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener12 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener12 INSTANCE = new DialogDismissListener12();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = ConfirmDialog.defaultState;

        dialog.dismiss();
    }
}
