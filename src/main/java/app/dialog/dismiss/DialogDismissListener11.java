/*
 * Dialog button handler shared through INSTANCE: reads RouteChoiceDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener11 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener11 INSTANCE = new DialogDismissListener11();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = RouteChoiceDialog.defaultState;

        dialog.dismiss();
    }
}
