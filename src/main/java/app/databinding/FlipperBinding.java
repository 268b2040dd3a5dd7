/*
 * Gives callers the ViewFlipper of the digit widget and the five images inside it as final fields.
 * A concrete subclass resolves the views from the inflated tree and passes them to the
 * constructor. The inflate method obtains that subclass from DataBindingUtil for the
 * widget_digital layout, so code that switches flipper pages or sets digit images works only
 * through these references.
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
 * Views of the digit flipper (widget_digital): the three speed digits on the first page and the two
 * "GPS not active" pages.
 */
public abstract class FlipperBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ViewFlipper flipper;

    @NonNull
    public final android.widget.ImageView imageViewDigital0;

    @NonNull
    public final android.widget.ImageView imageViewDigital10;

    @NonNull
    public final android.widget.ImageView imageViewDigital100;

    @NonNull
    public final android.widget.ImageView imageViewGpsNotActive;

    @NonNull
    public final android.widget.ImageView imageViewGpsNotActiveWithText;

    /**
     * Takes the flipper first, then the five images in field order. All five image parameters
     * share one type, so a subclass that passes them in the wrong order compiles and silently
     * swaps images.
     */
    protected FlipperBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ViewFlipper flipper
            , android.widget.ImageView imageViewDigital0
            , android.widget.ImageView imageViewDigital10
            , android.widget.ImageView imageViewDigital100
            , android.widget.ImageView imageViewGpsNotActive
            , android.widget.ImageView imageViewGpsNotActiveWithText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flipper = flipper;
        this.imageViewDigital0 = imageViewDigital0;
        this.imageViewDigital10 = imageViewDigital10;
        this.imageViewDigital100 = imageViewDigital100;
        this.imageViewGpsNotActive = imageViewGpsNotActive;
        this.imageViewGpsNotActiveWithText = imageViewGpsNotActiveWithText;
    }

    /**
     * Inflates widget_digital. With attachToRoot true the flipper is added to root at once; with
     * false, root only lends layout parameters.
     */
    @NonNull
    public static FlipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_digital, root, attachToRoot);
    }
}
