/*
 * Dialog button handler shared through INSTANCE: reads ResetVoltageDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener16 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener16 INSTANCE = new DialogDismissListener16();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = ResetVoltageDialog.defaultState;

        dialog.dismiss();
    }
}
