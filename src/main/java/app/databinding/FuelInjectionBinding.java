/*
 * Abstract binding for a labelled value row. It keeps the title, value and unit TextViews and
 * their LinearLayout container. How a FuelInjection is shown is left to the subclass that
 * implements setFuelInjection.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortafen.yamaha.model.FuelInjection;

public abstract class FuelInjectionBinding extends ViewDataBinding {
    public final static int layoutId = 0;

    @Bindable
    protected FuelInjection mFuelInjection;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView unitText;

    public FuelInjectionBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText, TextView valueText, LinearLayout container
            , TextView unitText) {
        // The superclass must be initialised before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.valueText = valueText;
        this.container = container;
        this.unitText = unitText;
     }

     public abstract void setFuelInjection(@Nullable FuelInjection fuelInjection);
}
