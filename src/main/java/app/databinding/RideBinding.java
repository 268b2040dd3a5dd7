/*
 * Abstract data-binding holder for one ride entry: a container, an image, a map view, text views
 * for distance, duration, date and title, and a divider, plus a bindable Ride whose setter the
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.tortafen.yamaha.model.Ride;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RideBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout rideContainer;
    @NonNull
    public final ImageView rideImage;
    @NonNull
    public final MapView rideMap;
    @NonNull
    public final TextView rideDistance;
    @NonNull
    public final TextView rideDuration;
    @NonNull
    public final TextView rideDate;
    @NonNull
    public final TextView rideTitle;
    @NonNull
    public final View rideDivider;
    /**
     * Holds the last ride passed to setRide, and is null until one is set.
     */
    @Bindable
    protected Ride mRide;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setRide(@Nullable Ride ride);

    /**
     * Text view arguments map in order to distance, duration, date and title; rideImage takes the
     * plain ImageView argument and rideDivider takes the trailing View.
     */
    public RideBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, CircleImageView circleImageView, ImageView imageView, MapView mapView, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2) {
        super(obj, view, i);
        this.rideContainer = constraintLayout;
        this.rideImage = imageView;
        this.rideMap = mapView;
        this.rideDistance = textView;
        this.rideDuration = textView2;
        this.rideDate = textView3;
        this.rideTitle = textView4;
        this.rideDivider = view2;
    }
}
