/*
 * Stand-in for the data-binding adapters library: sets a TextView's text only when it differs,
 * so a rebind does not reset the cursor or fire text watchers for nothing.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence newText = text == null ? "" : text;
        if (!TextUtils.equals(view.getText(), newText)) view.setText(text);
    }
}
