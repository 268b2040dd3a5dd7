/*
 * Gives callers typed access to the nine images of the odometer layout, fixed once at
 * construction. The subclass finds the views and passes them in order: eight digit images from the
 * highest place to the units, then the dot. This class stores each one in its public final field.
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
 * Views of the odometer (widget_kilo_digital): eight digit images from ten millions down to units,
 * and the decimal dot.
 */
public abstract class OdometerBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image10000000;

    @NonNull
    public final android.widget.ImageView imageView1000000;

    @NonNull
    public final android.widget.ImageView imageView100000;

    @NonNull
    public final android.widget.ImageView imageView10000;

    @NonNull
    public final android.widget.ImageView imageView1000;

    @NonNull
    public final android.widget.ImageView imageView100;

    @NonNull
    public final android.widget.ImageView imageView10;

    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final android.widget.ImageView imageDot;

    /**
     * Parameters are positional and all nine share the ImageView type. Swapping two in a call puts
     * the digits in the wrong places with no compile or runtime error.
     */
    protected OdometerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image10000000
            , android.widget.ImageView imageView1000000
            , android.widget.ImageView imageView100000
            , android.widget.ImageView imageView10000
            , android.widget.ImageView imageView1000
            , android.widget.ImageView imageView100
            , android.widget.ImageView imageView10
            , android.widget.ImageView imageView1
            , android.widget.ImageView imageDot) {
        // The parent constructor must run first; it receives the observable slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.image10000000 = image10000000;
        this.imageView1000000 = imageView1000000;
        this.imageView100000 = imageView100000;
        this.imageView10000 = imageView10000;
        this.imageView1000 = imageView1000;
        this.imageView100 = imageView100;
        this.imageView10 = imageView10;
        this.imageView1 = imageView1;
        this.imageDot = imageDot;
    }
}
