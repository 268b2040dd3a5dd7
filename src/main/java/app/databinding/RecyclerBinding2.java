/*
 * Abstract binding holding a recycler view and a title text view, with a static inflate helper for
 * the driving-achievement fragment layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class RecyclerBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int layoutId = 0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // The textView argument is stored as titleView.
        this.titleView = textView;

    }

    /**
     * DataBindingUtil.inflate returns a binding typed by the caller; if the layout's binding is
     * not a RecyclerBinding2, the assignment throws ClassCastException.
     */
    public static RecyclerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_driving_achievement,
            root, attachToRoot);
    }
}
