package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener17 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener17 INSTANCE = new DialogDismissListener17();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reading DialogDismissHost17.defaultState initializes that class first, unless the field
        // is constant.
        int defaultState = DialogDismissHost17.defaultState;

        dialog.dismiss();
    }
}
