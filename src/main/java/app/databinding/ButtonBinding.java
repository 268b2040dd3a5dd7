/*
 * Abstract data-binding holder for a layout with one button, which is published as the final field
 * button for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The root view and i go to ViewDataBinding, where i is the number of observed local fields.
     */
    public ButtonBinding(Object obj, View view, int i, AppCompatButton appCompatButton, TextView textView) {
        super(obj, view, i);
        this.button = appCompatButton;
    }
}
