/*
 * Abstract binding exposing a recycler view and a switch for the meter-notification settings
 * fragment layout, which its static helper inflates through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class SwitchListBinding extends androidx.databinding.ViewDataBinding {

    public static final int layoutId = 0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Switch switchView;

    public SwitchListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, Switch switchView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // recyclerView and switchView are kept as final fields for callers to use directly.
        this.recyclerView = recyclerView;
        this.switchView = switchView;
    }

    public static SwitchListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // The returned binding's type comes from the layout; if a different binding class is bound
        // there, the assignment throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_setting_meter_notification,
            root, attachToRoot);
    }
}
