/*
 * Base binding whose constructor accepts a hint TextView and an EditText yet stores neither,
 * leaving only what ViewDataBinding itself provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleEditBinding extends ViewDataBinding {

    public AbstractTitleEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView hideTipText, android.widget.EditText lblInput) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
