/*
 * Keeps the history layout's list and no-data text as final fields, filled once by the
 * constructor. The class is abstract, so a subclass built with the inflated root supplies both
 * views.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Views of the history and favourite lists (fragment_history): the list and its no-data text.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView textNoDateTip;

    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView textNoDateTip) {
        // ViewDataBinding gets the root and local field count first, because Java requires super
        // to run before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textNoDateTip = textNoDateTip;
    }
}
