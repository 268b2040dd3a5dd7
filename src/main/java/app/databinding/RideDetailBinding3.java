/*
 * Concrete binding for a ride detail card that fills eight TextViews from a Ride. mapBindings
 * fills 26 slots. Slot 0 is the root; slots 1 to 8 are views found by their binding tags; slots 9
 * to 25 come from the ids in viewIndexes. The constructor casts these slots and passes them to
 * RideDetailBindingBase. setRide or setVariable stores the ride, sets dirty bit 0, notifies
 * listeners and schedules a rebind. invalidateAll sets bit 1. Each pass of executeBindings takes
 * the flags under the lock and rewrites all eight texts from one read of mRide.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.maps.MapView;
import com.tortafen.yamaha.model.Ride;
import com.dalratix.tngr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RideDetailBinding3 extends RideDetailBindingBase {
    
    /**
     * Resource id to slot map shared by every instance. Slots 1 to 8 are absent because those
     * views are matched by binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bit 0 (value 1) is set by setRide and bit 1 (value 2) by invalidateAll. -1 keeps the binding
     * pending before its first pass.
     */
    public long dirtyFlags = -1L;

    public RideDetailBinding3(
            @Nullable DataBindingComponent component,
            @NonNull View view
    ) {
        // 26 is the slot count, indices 0 to 25: the root, eight tagged texts and seventeen
        // id-mapped views. No included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, viewIndexes));
    }

    private RideDetailBinding3(
            @Nullable DataBindingComponent component,
            @NonNull View view,
            Object[] bindings
    ) {
        // Casts must follow the base constructor's parameter order, not slot order. For example,
        // slot 24 (the round car icon) comes first and slot 0, the root ConstraintLayout, comes
        // seventh. Getting a slot wrong here gives a ClassCastException or a view in the wrong
        // field.
        super(
                component, view, 0, (CircleImageView) bindings[24],
                (ImageView) bindings[23], (ImageView) bindings[25],
                (MapView) bindings[22], (TextView) bindings[14],
                (TextView) bindings[7], (ConstraintLayout) bindings[0],
                (TextView) bindings[15], (TextView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[13],
                (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[11],
                (TextView) bindings[4], (View) bindings[16],
                (View) bindings[17], (View) bindings[18],
                (View) bindings[19], (View) bindings[20],
                (View) bindings[21]
        );
        // Clears the binding tags on the nine views that were located by tag, leaving their tags
        // free for other use; setRootTag then links this binding to the root.
        this.leanDetailText.setTag(null);
        this.extraText.setTag(null);
        this.altitudeText.setTag(null);
        this.speedText.setTag(null);
        this.writeTimeText.setTag(null);
        this.accelerationText.setTag(null);
        this.nameText.setTag(null);
        this.rideTitleText.setTag(null);
        this.timeText.setTag(null);
        this.setRootTag(view);
        // Sets flag value 2 so the first pass writes every text, blank until a ride is set.
        this.invalidateAll();
    }

    static {
        viewIndexes.put(R.id.textViewDrivingDistance, 9);
        viewIndexes.put(R.id.textViewDrivingDistanceValue, 10);
        viewIndexes.put(R.id.textViewTime, 11);
        viewIndexes.put(R.id.textViewCarSpeed, 12);
        viewIndexes.put(R.id.textViewMaxAcceleration, 13);
        viewIndexes.put(R.id.maximumInclination, 14);
        viewIndexes.put(R.id.textViewAltitude, 15);
        viewIndexes.put(R.id.view, 16);
        viewIndexes.put(R.id.view2, 17);
        viewIndexes.put(R.id.view3, 18);
        viewIndexes.put(R.id.view4, 19);
        viewIndexes.put(R.id.view5, 20);
        viewIndexes.put(R.id.view6, 21);
        viewIndexes.put(R.id.mapView, 22);
        viewIndexes.put(R.id.imageMap, 23);
        viewIndexes.put(R.id.imageCarIcon, 24);
        viewIndexes.put(R.id.imageZoom, 25);
    }
    @Override
    public void executeBindings() {
        // All eight stay null when there is no ride, so every text view is then blanked.
        java.lang.String rideLeanDetail = null;
        java.lang.String rideWriteTimeFormat = null;
        java.lang.String rideAltitudeDetail = null;
        java.lang.String rideTimeDetail = null;
        java.lang.String rideName = null;
        java.lang.String rideSpeedDetail = null;
        java.lang.String rideRide_title = null;
        java.lang.String rideAccelerationDetail = null;
        long dirtyFlagsLocal = 0;

        // Copies and clears the flags together under the lock. A setRide that lands after this
        // sets a new bit and schedules another pass, so no change is lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Reads the field once so all eight values come from the same Ride, even if setRide runs
        // during the pass.
        com.tortafen.yamaha.model.Ride rideLocal = mRide;

        // Mask 3 accepts either bit. For example, after invalidateAll the flags are 2 and 2 & 3 =
        // 2, and after setRide they are 1 and 1 & 3 = 1; either way the texts are refreshed.
        if ((dirtyFlagsLocal & 3) != 0) {
            if (rideLocal != null) {
                // Each getter runs once per pass; the Ride's own formatting decides what the
                // strings look like.
                rideTimeDetail = rideLocal.getTimeDetail();
                rideWriteTimeFormat = rideLocal.getWriteTimeFormat();
                rideLeanDetail = rideLocal.getLeanDetail();
                rideAltitudeDetail = rideLocal.getAltitudeDetail();
                rideSpeedDetail = rideLocal.getSpeedDetail();
                rideAccelerationDetail = rideLocal.getAccelerationDetail();
                rideName = rideLocal.getName();
                rideRide_title = rideLocal.getRide_title();
            }
        }
        // The same mask test guards the writes, so a pass with no dirty bits leaves the views
        // untouched.
        if ((dirtyFlagsLocal & 3) != 0) {
            // The adapter skips views whose text is unchanged, so rewriting all eight each pass
            // costs little.
            TextViewBindingAdapter.setText(this.leanDetailText, rideLeanDetail);
            TextViewBindingAdapter.setText(this.altitudeText, rideAltitudeDetail);
            TextViewBindingAdapter.setText(this.speedText, rideSpeedDetail);
            TextViewBindingAdapter.setText(this.writeTimeText, rideWriteTimeFormat);
            TextViewBindingAdapter.setText(this.accelerationText, rideAccelerationDetail);
            TextViewBindingAdapter.setText(this.nameText, rideName);
            TextViewBindingAdapter.setText(this.rideTitleText, rideRide_title);
            TextViewBindingAdapter.setText(this.timeText, rideTimeDetail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, which drops a pending bit 0, but mask 3 still covers
            // it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int index,
            Object objectValue,
            int setObj
    ) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean isSetVariable = false;
        // Only variable id 10 is handled and routed to setRide; other ids return false.
        if (10 == variableId) {
            // A non-null value that is not a Ride throws ClassCastException here.
            this.setRide((Ride) value);
            isSetVariable = true;
        }
        return isSetVariable;
    }

    @Override
    public void setRide(@Nullable Ride ride) {
        // Written outside the lock; only the dirty-bit update is synchronised.
        this.mRide = ride;
        synchronized (this) {
            // Bit 0, value 1, is picked up by the mask 3 check in executeBindings.
            this.dirtyFlags |= (1 << 0);
        }
        // Listeners on property 10 are told before the rebind is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
