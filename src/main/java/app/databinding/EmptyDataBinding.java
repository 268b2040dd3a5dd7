/*
 * Abstract binding for the empty-list row that declares no view fields; it only forwards
 * construction to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Binding of the empty-list row of the motorcycle lists (recycle_my_motos_empty_data_item).
 */
public abstract class EmptyDataBinding extends ViewDataBinding {
    /**
     * Passes the component, root and local field count to ViewDataBinding unchanged.
     */
    protected EmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
