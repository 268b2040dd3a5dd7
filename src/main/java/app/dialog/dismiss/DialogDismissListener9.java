/*
 * Dialog button handler shared through INSTANCE: reads RoutePlanDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener9 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener9 INSTANCE = new DialogDismissListener9();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = RoutePlanDialog.defaultState;

        dialog.dismiss();
    }
}
