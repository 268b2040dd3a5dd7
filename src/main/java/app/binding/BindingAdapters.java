package app.binding;

import android.text.TextUtils;
import android.widget.TextView;

import com.tortafen.yamaha.ui.widget.FieldEditTextBar;
import com.tortafen.yamaha.ui.widget.FieldTextBar;

/**
 * The binding adapters the layouts use for the app's field bars: a bound string goes into the
 * bar's value view. The text is set only when it differs, so a rebind does not move the cursor of
 * a field being edited or fire its text watchers for nothing.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** The value of an editable field bar (its EditText). */
    public static void setEditBarText(FieldEditTextBar view, String text) {
        setIfChanged(view.getEditTextView(), text);
    }

    /** The value of a read-only field bar (its value TextView). */
    public static void setTextBarText(FieldTextBar view, String text) {
        setIfChanged(view.getTextView(), text);
    }

    /** Same as {@link #setEditBarText}, for layouts that bind the bar's text attribute. */
    public static void setText(FieldEditTextBar view, String text) {
        setEditBarText(view, text);
    }

    private static void setIfChanged(TextView view, String text) {
        CharSequence newText = text == null ? "" : text;
        if (!TextUtils.equals(view.getText(), newText)) view.setText(newText);
    }
}
