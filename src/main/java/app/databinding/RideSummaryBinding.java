/*
 * Abstract binding for a ride record detail screen. It holds a Ride property and two nested
 * bindings for the included header and detail sections, plus the root layout. A concrete subclass
 * implements setRide, and getRide returns whatever that subclass stored in mRide. The static
 * inflate builds the binding from the ride record layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortafen.yamaha.model.Ride;

public abstract class RideSummaryBinding extends ViewDataBinding {
    public final static int layoutId = 0;

    @Bindable
    protected Ride mRide;
    /**
     * Nested binding for the included edit section; it arrives as headerBinding and has its own
     * views and variables.
     */
    @NonNull
    public final RideDetailBinding viewRidingRecordContentEditView;
    /**
     * Nested binding for the normal detail section, typed as the base class so any
     * RideDetailBindingBase subclass fits.
     */
    @NonNull
    public final RideDetailBindingBase viewRidingRecordContentNormalView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RideSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, RideDetailBinding headerBinding
            , RideDetailBindingBase detailsBinding) {
        // The superclass must be initialised before the root and nested bindings are stored.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.viewRidingRecordContentEditView = headerBinding;
        this.viewRidingRecordContentNormalView = detailsBinding;
     }

     /**
      * The subclass stores the ride and is expected to forward it to the nested bindings.
      */
     public abstract void setRide(@Nullable Ride ride);

     @Nullable
     public Ride getRide() {
         return mRide;
     }

    public static RideSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // DataBindingUtil picks the generated binding for this layout; with attachToRoot true the
        // view is also added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_riding_record_detail,
            root, attachToRoot);
    }
}
