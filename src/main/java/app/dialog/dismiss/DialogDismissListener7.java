/*
 * Dialog button handler shared through INSTANCE: reads MemberDeleteDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener7 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener7 INSTANCE = new DialogDismissListener7();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = MemberDeleteDialog.defaultState;

        dialog.dismiss();
    }
}
