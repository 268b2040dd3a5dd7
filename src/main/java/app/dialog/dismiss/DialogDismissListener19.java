/*
 * Dialog button handler shared through INSTANCE that only reads BindDialog.defaultState,
 * initializing that class unless the field is constant, and does nothing else.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener19 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener19 INSTANCE = new DialogDismissListener19();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = BindDialog.defaultState;
    }
}
