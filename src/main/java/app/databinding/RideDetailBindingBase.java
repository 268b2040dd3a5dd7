/*
 * Holds the views of a read-only ride detail section and the Ride it shows, leaving it to the
 * subclass's setRide to store and apply the Ride. A subclass constructor hands over every view
 * once, the public final fields keep them, and getRide returns whatever the subclass last wrote
 * into mRide. Unlike the share card binding, this class has no static inflate.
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
 * Views of the ride detail shown read-only (riding_record_content_normal_view, included by
 * fragment_riding_record_detail) and the Ride they show; editButton switches to the edit view.
 */
public abstract class RideDetailBindingBase extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageCarIcon;

    @NonNull
    public final android.widget.ImageView imageMap;

    @NonNull
    public final android.widget.ImageView imageZoom;

    /**
     * MapView expects lifecycle calls to be forwarded from its host; this class keeps only the
     * reference.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;

    @NonNull
    public final android.widget.TextView maximumInclination;

    @NonNull
    public final android.widget.TextView leanDetailText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout normalContent;

    @NonNull
    public final android.widget.TextView textViewAltitude;

    @NonNull
    public final android.widget.TextView altitudeText;

    @NonNull
    public final android.widget.TextView textViewCarSpeed;

    @NonNull
    public final android.widget.TextView speedText;

    @NonNull
    public final android.widget.TextView writeTimeText;

    @NonNull
    public final android.widget.TextView extraText;

    @NonNull
    public final android.widget.TextView distanceText;

    @NonNull
    public final android.widget.TextView textViewMaxAcceleration;

    @NonNull
    public final android.widget.TextView accelerationText;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView rideTitleText;

    @NonNull
    public final android.widget.TextView textViewTime;

    @NonNull
    public final android.widget.TextView timeText;

    /**
     * view through view5 are plain View instances, so callers can use only View methods on them
     * without a cast.
     */
    @NonNull
    public final android.view.View view;

    @NonNull
    public final android.view.View view2;

    @NonNull
    public final android.view.View view3;

    @NonNull
    public final android.view.View view4;

    @NonNull
    public final android.view.View view5;

    /**
     * Typed as a plain View, so only View methods such as click listeners are available here
     * without a cast.
     */
    @NonNull
    public final android.view.View editButton;

    /**
     * Null until setRide stores a value; it is protected so the subclass can write it.
     */
    @Bindable
    protected com.tortafen.yamaha.model.Ride mRide;

    /**
     * Twenty-six views follow the three base arguments. Most of them share the TextView or View
     * type, so a subclass passing them out of order would still compile and bind the wrong views.
     */
    protected RideDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView imageCarIcon
            , android.widget.ImageView imageMap
            , android.widget.ImageView imageZoom
            , com.google.android.gms.maps.MapView mapView
            , android.widget.TextView maximumInclination
            , android.widget.TextView leanDetailText
            , androidx.constraintlayout.widget.ConstraintLayout normalContent
            , android.widget.TextView textViewAltitude
            , android.widget.TextView altitudeText
            , android.widget.TextView textViewCarSpeed
            , android.widget.TextView speedText
            , android.widget.TextView writeTimeText
            , android.widget.TextView extraText
            , android.widget.TextView distanceText
            , android.widget.TextView textViewMaxAcceleration
            , android.widget.TextView accelerationText
            , android.widget.TextView nameText
            , android.widget.TextView rideTitleText
            , android.widget.TextView textViewTime
            , android.widget.TextView timeText
            , android.view.View view
            , android.view.View view2
            , android.view.View view3
            , android.view.View view4
            , android.view.View view5
            , android.view.View editButton) {
        // Passes the field count on to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCarIcon = imageCarIcon;
        this.imageMap = imageMap;
        this.imageZoom = imageZoom;
        this.mapView = mapView;
        this.maximumInclination = maximumInclination;
        this.leanDetailText = leanDetailText;
        this.normalContent = normalContent;
        this.textViewAltitude = textViewAltitude;
        this.altitudeText = altitudeText;
        this.textViewCarSpeed = textViewCarSpeed;
        this.speedText = speedText;
        this.writeTimeText = writeTimeText;
        this.extraText = extraText;
        this.distanceText = distanceText;
        this.textViewMaxAcceleration = textViewMaxAcceleration;
        this.accelerationText = accelerationText;
        this.nameText = nameText;
        this.rideTitleText = rideTitleText;
        this.textViewTime = textViewTime;
        this.timeText = timeText;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.editButton = editButton;
    }

    /**
     * Whether a new ride marks the binding dirty and schedules a rebind is up to the subclass.
     */
    public abstract void setRide(@Nullable com.tortafen.yamaha.model.Ride ride);

    @Nullable
    public com.tortafen.yamaha.model.Ride getRide() {
        // Returns the stored reference as it is, null if no ride has been set.
        return mRide;
    }
}
