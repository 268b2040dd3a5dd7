/*
 * Declares a single RecyclerView field for a sheet layout. inflate creates the layout via
 * DataBindingUtil and hands back its concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerSheetBinding extends ViewDataBinding {
    public static final int NONE;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    /**
     * The RecyclerView passed by the subclass becomes the only view this base keeps a reference
     * to.
     */
    public AbstractRecyclerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static AbstractRecyclerSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_city_selected,
            root, attachToRoot);
    }
}
