package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener13 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener13 INSTANCE = new DialogDismissListener13();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reading ExitConfirmDialog.defaultState initializes that class first, unless the field
        // is constant.
        int defaultState = ExitConfirmDialog.defaultState;

        dialog.dismiss();
    }
}
