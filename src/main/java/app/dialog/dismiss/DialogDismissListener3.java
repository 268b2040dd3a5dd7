/*
 * Dialog button handler shared through INSTANCE: reads DeleteAccountDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener3 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener3 INSTANCE = new DialogDismissListener3();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = DeleteAccountDialog.defaultState;

        dialog.dismiss();
    }
}
