/*
 * Dialog button handler shared through INSTANCE: reads ProfileFieldDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener18 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener18 INSTANCE = new DialogDismissListener18();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = ProfileFieldDialog.defaultState;

        dialog.dismiss();
    }
}
