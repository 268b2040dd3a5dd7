/*
 * Dialog button handler shared through INSTANCE: reads LogoutDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener1 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener1 INSTANCE = new DialogDismissListener1();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = LogoutDialog.defaultState;

        dialog.dismiss();
    }
}
