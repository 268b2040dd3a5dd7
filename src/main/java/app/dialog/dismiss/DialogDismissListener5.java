/*
 * Dialog button handler shared through INSTANCE: reads JoinGroupDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener5 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener5 INSTANCE = new DialogDismissListener5();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = JoinGroupDialog.defaultState;

        dialog.dismiss();
    }
}
