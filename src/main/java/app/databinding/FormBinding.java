/*
 * Abstract binding that keeps a button and an edit text from its layout as final fields and passes
 * the binding component, root and local field count up to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    @androidx.annotation.NonNull
    public final android.widget.Button button;
    @androidx.annotation.NonNull
    public final android.widget.EditText editText;

    public FormBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.Button button
            , android.widget.EditText editText
            , android.widget.TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.editText = editText;
    }

}
