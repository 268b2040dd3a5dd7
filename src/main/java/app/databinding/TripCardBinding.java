/*
 * Abstract base for a map card binding: it holds a constraint layout, a guideline, three position
 * image views and two text views, together with one bindable LocationViewModel. Subclasses
 * implement setCardState, and getCardState returns the stored field as it stands. The static
 * inflate builds fragment_parking_map through DataBindingUtil and returns the concrete subclass
 * typed as this base.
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
 * Views of the parking map card (fragment_parking_map): the car, phone and recorded position
 * buttons, the address and the last update time, with the LocationViewModel they show.
 */
public abstract class TripCardBinding extends ViewDataBinding {
    /**
     * The views are kept in public final fields set once by the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline12;

    @NonNull
    public final android.widget.ImageView imageCarPosition;

    @NonNull
    public final android.widget.ImageView imagePhonePosition;

    @NonNull
    public final android.widget.ImageView imageUserRecordPosition;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @Bindable
    protected app.location.LocationViewModel mCardState;

    /**
     * The views must arrive in field order (layout, guideline, three images, then title and
     * subtitle) for each field to hold the right view.
     */
    protected TripCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , androidx.constraintlayout.widget.Guideline guideline12
            , android.widget.ImageView imageCarPosition
            , android.widget.ImageView imagePhonePosition
            , android.widget.ImageView imageUserRecordPosition
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.guideline12 = guideline12;
        this.imageCarPosition = imageCarPosition;
        this.imagePhonePosition = imagePhonePosition;
        this.imageUserRecordPosition = imageUserRecordPosition;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Left abstract so the binding subclass can store the state and schedule the views that depend
     * on it.
     */
    public abstract void setCardState(@Nullable app.location.LocationViewModel cardState);

    @Nullable
    public app.location.LocationViewModel getCardState() {
        // Returns the field directly, so the caller gets the very object that was last set.
        return mCardState;
    }

    @NonNull
    public static TripCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil finds the binding class registered for fragment_parking_map. With
        // attachToRoot false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_parking_map, root, attachToRoot);
    }
}
