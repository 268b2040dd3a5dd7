/*
 * Dialog button handler shared through INSTANCE that only reads
 * InvalidCoordinateDialog.defaultState, initializing that class unless the field is constant, and
 * does nothing else.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener21 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener21 INSTANCE = new DialogDismissListener21();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = InvalidCoordinateDialog.defaultState;
    }
}
