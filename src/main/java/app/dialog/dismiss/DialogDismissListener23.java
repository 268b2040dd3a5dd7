/*
 * Dialog button handler shared through INSTANCE that only reads InviteCodeDialog.defaultState,
 * initializing that class unless the field is constant, and does nothing else.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener23 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener23 INSTANCE = new DialogDismissListener23();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = InviteCodeDialog.defaultState;
    }
}
