/*
 * Holds the five image views of the distance readout, so a caller can set each digit's picture
 * directly. An instance comes from inflate, which inflates the layout through DataBindingUtil and
 * returns the binding registered for that layout. The fields are filled once in the constructor
 * and never change after that.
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
 * Views of the distance display (widget_distance_digital_view): hundreds, tens and units digits,
 * the decimal dot and the tenths digit.
 */
public abstract class AbstractDigitalDisplayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageViewDigital0;

    @NonNull
    public final android.widget.ImageView imageViewDigital10;

    @NonNull
    public final android.widget.ImageView imageViewDigital100;

    @NonNull
    public final android.widget.ImageView imageViewDigitalDot;

    @NonNull
    public final android.widget.ImageView imageViewDigitalDiv10;

    /**
     * The views arrive already found in the inflated layout. _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected AbstractDigitalDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageViewDigital0
            , android.widget.ImageView imageViewDigital10
            , android.widget.ImageView imageViewDigital100
            , android.widget.ImageView imageViewDigitalDot
            , android.widget.ImageView imageViewDigitalDiv10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewDigital0 = imageViewDigital0;
        this.imageViewDigital10 = imageViewDigital10;
        this.imageViewDigital100 = imageViewDigital100;
        this.imageViewDigitalDot = imageViewDigitalDot;
        this.imageViewDigitalDiv10 = imageViewDigitalDiv10;
    }

    /**
     * With attachToRoot true the layout is added to root. With false, root only supplies layout
     * parameters and the caller adds getRoot() itself.
     */
    @NonNull
    public static AbstractDigitalDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_distance_digital_view, root, attachToRoot);
    }
}
