/*
 * Binds a ride summary layout to a single Ride object. It finds twenty views and, on each pass,
 * copies six string getters of the ride into six text views. Nothing is watched, so the texts
 * change only after setRide or invalidateAll marks the binding dirty and executeBindings runs. Bit
 * 0 means a new ride and bit 1 a full refresh, and both share the mask 0x3.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.tngr.R;

public class RideSummaryBindingImpl extends RideDetailBinding4  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonShare, 7);
        sViewsWithIds.put(R.id.viewGroupOfInfo, 8);
        sViewsWithIds.put(R.id.imageViewDistance, 9);
        sViewsWithIds.put(R.id.imageViewDriveTime, 10);
        sViewsWithIds.put(R.id.imageViewTopSpeed, 11);
        sViewsWithIds.put(R.id.imageViewMaxLean, 12);
        sViewsWithIds.put(R.id.textViewDistanceValue, 13);
        sViewsWithIds.put(R.id.textViewDistance, 14);
        sViewsWithIds.put(R.id.textViewDriveTime, 15);
        sViewsWithIds.put(R.id.textViewTopSpeed, 16);
        sViewsWithIds.put(R.id.textViewMaxLean, 17);
        sViewsWithIds.put(R.id.mapView, 18);
        sViewsWithIds.put(R.id.image_map, 19);
        sViewsWithIds.put(R.id.imageCarIcon, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public RideSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 21 slots. Slot 0 is the root, slots 7 to 20 come from sViewsWithIds,
        // and slots 1 to 6 are the six text views filled from the ride.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private RideSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched slots, because the ride is read as a plain object. The views are passed in
        // the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.gms.maps.MapView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the binding tags on the root and on the six bound text views, ties this binding
        // to the root view, then schedules the first bind.
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.titleText.setTag(null);
        this.distanceText.setTag(null);
        this.speedText.setTag(null);
        this.durationText.setTag(null);
        this.fuelText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1, which passes the 0x3 check and rewrites all six texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 10 and casts the value to Ride; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setRide((com.tortafen.yamaha.model.Ride) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference and raises bit 0. Later changes inside the same Ride object show up only
     * after the next setRide or invalidateAll.
     */
    @Override
    public void setRide(@Nullable com.tortafen.yamaha.model.Ride Ride) {
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always returns false, since no LiveData or observable is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Snapshots and clears the flags under the lock, then reads each getter once from the local
     * ride. With a null ride, every getter result stays null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String update8RideGetWriteTimeFormat = null;
        java.lang.String update8RideGetLeanMax = null;
        java.lang.String update8RideGetTotalTimeRemoveSeconds = null;
        java.lang.String update8RideGetRide_title = null;
        java.lang.String update8Name = null;
        java.lang.String update8NoteGetSpeedTop = null;
        java.lang.String update8Speed = null;
        com.tortafen.yamaha.model.Ride ride = this.mRide;

        // Both bits share one mask, so a new ride and a full refresh do the same work: every
        // getter is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ride != null) {
                    // read Ride.getWriteTimeFormat()
                    update8RideGetWriteTimeFormat = ride.getWriteTimeFormat();
                    // read Ride.getLeanMax()
                    update8RideGetLeanMax = ride.getLeanMax();
                    // read Ride.getTotalTimeRemoveSeconds()
                    update8RideGetTotalTimeRemoveSeconds = ride.getTotalTimeRemoveSeconds();
                    // read Ride.getRide_title()
                    update8RideGetRide_title = ride.getRide_title();
                    // read Ride.getName()
                    update8Name = ride.getName();
                    // read Ride.getSpeedTop()
                    update8NoteGetSpeedTop = ride.getSpeedTop();
                }


                // read (Ride.getLeanMax()) + ("°")
                update8Speed = (update8RideGetLeanMax) + ("°");
        }
        // Targets, per the code: titleText shows getWriteTimeFormat, distanceText shows
        // getTotalTimeRemoveSeconds, and speedText shows getLeanMax with "°" appended (so "35"
        // gives "35°"). durationText shows getName, fuelText shows getRide_title and noteText
        // shows getSpeedTop.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, update8RideGetWriteTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, update8RideGetTotalTimeRemoveSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, update8Speed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, update8Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelText, update8RideGetRide_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, update8NoteGetSpeedTop);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): null
    flag mapping end*/
}
