/*
 * Dialog button handler shared through INSTANCE that reads PasswordChangeDialog.defaultState,
 * reached by its fully qualified name in the password subpackage, and then dismisses the clicked
 * dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener4 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener4 INSTANCE = new DialogDismissListener4();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reading PasswordChangeDialog.defaultState initializes that class unless the field is
        // constant.
        int defaultState = app.dialog.dismiss.password.PasswordChangeDialog.defaultState;

        dialog.dismiss();
    }
}
