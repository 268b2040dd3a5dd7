/*
 * Abstract holder for a five-image display built from the widget_time_digital_view layout. The
 * constructor maps generic icon arguments onto the digit and colon fields, and the static inflate
 * builds the layout and returns its binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The four digits of a time display (tens and units before and after the colon) and the colon;
 * no variables.
 */
public abstract class IconGridBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final android.widget.ImageView imageViewDigital10;
    @NonNull
    public final android.widget.ImageView imageViewDigital0;
    @NonNull
    public final android.widget.ImageView imageViewDigitalDiv10;
    @NonNull
    public final android.widget.ImageView imageViewDigitalDiv0;
    @NonNull
    public final android.widget.ImageView imageViewDigitalColon;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconOne, android.widget.ImageView iconTwo, android.widget.ImageView iconCenter
        , android.widget.ImageView iconThree, android.widget.ImageView iconFour) {
        super(_bindingComponent, _root, _localFieldCount);
        // The mapping is not positional: the third argument, iconCenter, becomes the colon field,
        // while iconThree and iconFour become the two digits that follow it.
        this.imageViewDigital10 = iconOne;
        this.imageViewDigital0 = iconTwo;
        this.imageViewDigitalDiv10 = iconThree;
        this.imageViewDigitalDiv0 = iconFour;
        this.imageViewDigitalColon = iconCenter;
    }

    public static IconGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding created for this layout; with attachToRoot
        // false the view is built but not added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.widget_time_digital_view,
            root, attachToRoot);
    }
}
