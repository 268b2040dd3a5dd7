/*
 * Abstract data binding base that keeps no view references and passes only the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class BaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int layoutId = 0;

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
