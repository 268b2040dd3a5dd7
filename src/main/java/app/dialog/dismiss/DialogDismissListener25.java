/*
 * Dialog button handler shared through INSTANCE: reads ProfileOptionDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener25 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener25 INSTANCE = new DialogDismissListener25();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = ProfileOptionDialog.defaultState;

        dialog.dismiss();
    }
}
