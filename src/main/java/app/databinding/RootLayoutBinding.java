/*
 * Abstract holder whose constructor takes a root layout, an icon and two text views but keeps only
 * the root as a field for callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RootLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView icon, android.widget.TextView subtitleText
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
