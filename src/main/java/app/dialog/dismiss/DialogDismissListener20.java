/*
 * Dialog button handler shared through INSTANCE that only reads GpsDisabledDialog.defaultState,
 * initializing that class unless the field is constant, and does nothing else.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener20 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener20 INSTANCE = new DialogDismissListener20();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = GpsDisabledDialog.defaultState;
    }
}
