package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortafen.yamaha.model.Ride;

/**
 * Abstract binding that holds a header binding and a details binding for one ride.
 */
public abstract class RideSummaryBinding extends ViewDataBinding {
    public final static int layoutId = 0;

    /**
     * Subclasses set this through setRide, which accepts null.
     */
    @Bindable
    public Ride ride;
    @NonNull
    public final RideDetailBinding headerBinding;
    /**
     * Typed as the base class, so any RideDetailBindingBase subclass can be held here.
     */
    @NonNull
    public final RideDetailBindingBase detailsBinding;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RideSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, RideDetailBinding headerBinding
            , RideDetailBindingBase detailsBinding) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.detailsBinding = detailsBinding;
     }

     public abstract void setRide(@Nullable Ride ride);
}
