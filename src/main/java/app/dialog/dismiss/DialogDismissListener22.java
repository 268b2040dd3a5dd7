/*
 * Dialog button handler shared through INSTANCE: reads TownPicker.defaultState, which initializes
 * that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener22 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener22 INSTANCE = new DialogDismissListener22();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = TownPicker.defaultState;

        dialog.dismiss();
    }
}
