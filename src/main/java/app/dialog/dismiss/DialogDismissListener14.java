/*
 * Dialog button handler shared through INSTANCE: reads DeleteConfirmDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener14 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener14 INSTANCE = new DialogDismissListener14();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = DeleteConfirmDialog.defaultState;

        dialog.dismiss();
    }
}
