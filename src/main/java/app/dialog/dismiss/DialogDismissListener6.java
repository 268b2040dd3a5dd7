/*
 * Dialog button handler shared through INSTANCE: reads DeleteGroupDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener6 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener6 INSTANCE = new DialogDismissListener6();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = DeleteGroupDialog.defaultState;

        dialog.dismiss();
    }
}
