/*
 * Keeps the POI list layout's title and list as final fields, set once in the constructor. inflate
 * builds the layout and this binding in one step.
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
 * Views of the POI list of one brand or group (fragment_poi_list_by_group): its title and list.
 */
public abstract class PoiListByGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView titleText;

    protected PoiListByGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static PoiListByGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root at once, so a fragment
        // passing its container must pass false and let the fragment manager attach the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_poi_list_by_group, root, attachToRoot);
    }
}
