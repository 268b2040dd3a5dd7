package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener13 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener13 INSTANCE = new DialogDismissListener13();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reading DialogDismissHost13.defaultState initializes that class first, unless the field
        // is constant.
        int defaultState = DialogDismissHost13.defaultState;

        dialog.dismiss();
    }
}
