package app.dialog.dismiss;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public final static DialogDismissListener2 INSTANCE = new DialogDismissListener2();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reading UnbindDialog.defaultState initializes that class unless the field is
        // constant.
        int defaultState = UnbindDialog.defaultState;

        dialog.dismiss();
    }
}
