package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener17 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener17 INSTANCE = new DialogDismissListener17();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reading GenderPickerDialog.defaultState initializes that class first, unless the field
        // is constant.
        int defaultState = GenderPickerDialog.defaultState;

        dialog.dismiss();
    }
}
