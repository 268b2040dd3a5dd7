/*
 * Abstract data-binding holder for a layout with a button over a ripple animation background, both
 * exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

public abstract class RippleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button button;
    @NonNull
    public final RippleBackground rippleBackground;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The root view and the observed-field count i go to ViewDataBinding; the button and the
     * RippleBackground become the public fields.
     */
    public RippleBinding(Object obj, View view, int i, Button button, ImageView imageView, RippleBackground rippleBackground, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.button = button;
        this.rippleBackground = rippleBackground;
    }
}
