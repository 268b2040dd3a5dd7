/*
 * Holds the views of a ride share card and the Ride it shows, leaving it to the subclass's setRide
 * to store and apply the Ride. A subclass constructor passes in each view once, and public final
 * fields keep them; getRide reads the protected mRide that the subclass writes. The static inflate
 * builds a binding from fragment_riding_record_share through DataBindingUtil, which chooses the
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Views of the ride share card (fragment_riding_record_share) and the Ride it shows. dateText
 * holds the distance the screen formats itself; the other texts are bound from the ride.
 */
public abstract class RideDetailBinding4 extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageCarIcon;

    @NonNull
    public final android.widget.ImageView imageMap;

    @NonNull
    public final android.widget.ImageView imageViewDistance;

    @NonNull
    public final android.widget.ImageView imageViewDriveTime;

    @NonNull
    public final android.widget.ImageView imageViewMaxLean;

    @NonNull
    public final android.widget.ImageView imageViewTopSpeed;

    /**
     * A Google Maps MapView expects its host to forward lifecycle calls such as onCreate and
     * onResume; this class only keeps the reference.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView textViewDistance;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView textViewDriveTime;

    @NonNull
    public final android.widget.TextView distanceText;

    @NonNull
    public final android.widget.TextView textViewMaxLean;

    @NonNull
    public final android.widget.TextView speedText;

    @NonNull
    public final android.widget.TextView durationText;

    @NonNull
    public final android.widget.TextView fuelText;

    @NonNull
    public final android.widget.TextView textViewTopSpeed;

    @NonNull
    public final android.widget.TextView noteText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewGroupOfInfo;

    @Bindable
    protected com.tortafen.yamaha.model.Ride mRide;

    /**
     * The parameter order must match the arguments the subclass passes. Many parameters share the
     * TextView or ImageView type, so a swapped pair would still compile and bind the wrong views.
     */
    protected RideDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button actionButton
            , de.hdodenhof.circleimageview.CircleImageView imageCarIcon
            , android.widget.ImageView imageMap
            , android.widget.ImageView imageViewDistance
            , android.widget.ImageView imageViewDriveTime
            , android.widget.ImageView imageViewMaxLean
            , android.widget.ImageView imageViewTopSpeed
            , com.google.android.gms.maps.MapView mapView
            , android.widget.TextView titleText
            , android.widget.TextView textViewDistance
            , android.widget.TextView dateText
            , android.widget.TextView textViewDriveTime
            , android.widget.TextView distanceText
            , android.widget.TextView textViewMaxLean
            , android.widget.TextView speedText
            , android.widget.TextView durationText
            , android.widget.TextView fuelText
            , android.widget.TextView textViewTopSpeed
            , android.widget.TextView noteText
            , androidx.constraintlayout.widget.ConstraintLayout viewGroupOfInfo) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; it is passed
        // on before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imageCarIcon = imageCarIcon;
        this.imageMap = imageMap;
        this.imageViewDistance = imageViewDistance;
        this.imageViewDriveTime = imageViewDriveTime;
        this.imageViewMaxLean = imageViewMaxLean;
        this.imageViewTopSpeed = imageViewTopSpeed;
        this.mapView = mapView;
        this.titleText = titleText;
        this.textViewDistance = textViewDistance;
        this.dateText = dateText;
        this.textViewDriveTime = textViewDriveTime;
        this.distanceText = distanceText;
        this.textViewMaxLean = textViewMaxLean;
        this.speedText = speedText;
        this.durationText = durationText;
        this.fuelText = fuelText;
        this.textViewTopSpeed = textViewTopSpeed;
        this.noteText = noteText;
        this.viewGroupOfInfo = viewGroupOfInfo;
    }

    /**
     * Each subclass decides whether storing a ride also raises a dirty flag and schedules a
     * rebind.
     */
    public abstract void setRide(@Nullable com.tortafen.yamaha.model.Ride ride);

    @Nullable
    public com.tortafen.yamaha.model.Ride getRide() {
        return mRide;
    }

    @NonNull
    public static RideDetailBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding class registered for this layout. With
        // attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_riding_record_share, root, attachToRoot);
    }
}
