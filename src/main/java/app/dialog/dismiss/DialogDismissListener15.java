/*
 * Dialog button handler shared through INSTANCE: reads MileageEntryDialog.defaultState, which
 * initializes that class unless the field is constant, then dismisses the dialog.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener15 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener15 INSTANCE = new DialogDismissListener15();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = MileageEntryDialog.defaultState;

        dialog.dismiss();
    }
}
