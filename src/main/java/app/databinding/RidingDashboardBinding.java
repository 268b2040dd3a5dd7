/*
 * Abstract binding for the riding screen built from the fragment_riding_fun layout. It keeps the
 * back button and four custom gauge views as fields and holds a bindable
 * RidingRecordDetailViewModel, which subclasses set through setRideState and callers read through
 * getRideState. The static inflate creates the view tree and returns the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.riding.support.RidingRecordDetailViewModel;

public abstract class RidingDashboardBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final com.tortafen.yamaha.ui.widget.AccelerationBar accelerationBar;
    @NonNull
    public final com.tortafen.yamaha.ui.widget.InclinationView inclinationView;
    @NonNull
    public final com.tortafen.yamaha.ui.widget.RidingStatusView statusView;
    @NonNull
    public final com.tortafen.yamaha.ui.widget.SpeedLimitBar speedLimitBar;

    static {
        // Zero observable local fields are tracked.
        LOCAL_FIELD_COUNT = 0;
    }

    public RidingDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button backButton, androidx.constraintlayout.widget.ConstraintLayout clicks, android.widget.ImageView infoButton
        , android.widget.TextView roadName, com.tortafen.yamaha.ui.widget.AccelerationBar accelerationBar, com.tortafen.yamaha.ui.widget.InclinationView inclinationView
        , com.tortafen.yamaha.ui.widget.RidingStatusView statusView, com.tortafen.yamaha.ui.widget.SpeedLimitBar speedLimitBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        // The gauges are the fifth to eighth view arguments, after the click layout, the info
        // button and the road name view, so positions matter in a subclass call.
        this.accelerationBar = accelerationBar;
        this.inclinationView = inclinationView;
        this.statusView = statusView;
        this.speedLimitBar = speedLimitBar;
    }
    /**
     * Nullable, so an implementation must handle a missing ride state.
     */
    public abstract void setRideState(@Nullable RidingRecordDetailViewModel rideState);

    @androidx.databinding.Bindable
    protected RidingRecordDetailViewModel mRideState;

    @Nullable
    public RidingRecordDetailViewModel getRideState() {
        // Returns mRideState as it stands, which is null until a subclass assigns it.
        return mRideState;
    }


    public static RidingDashboardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated view is also added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_riding_fun,
            root, attachToRoot);
    }
}
