/*
 * Binds one ride row: a ConstraintLayout root with four texts filled from a Ride, plus an icon, a
 * map image, a MapView and a plain view that are only held. setRide stores the ride, raises flag
 * 0x1, notifies listeners of property 10 and requests a rebind. executeBindings then reads the
 * ride's distance, riding time, date and title and writes them into the four texts. mDirtyFlags,
 * guarded by the binding's lock, is the state these two steps share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratix.tngr.R;

/**
 * Binding of recycle_riding_record_item: one ride of the record list, with its distance, riding
 * time, date and title bound from the Ride.
 */
public class RideShareBinding extends RideBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 5 to 8. Slots 1 to 4 hold the expression-bound text views, which
        // mapBindings finds by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCarIcon, 5);
        sViewsWithIds.put(R.id.imageMap, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public RideShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four tagged text views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RideShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Once mapping is done, the binding tags on the root and the four bound texts are cleared.
        this.rideContainer.setTag(null);
        this.rideDate.setTag(null);
        this.rideDistance.setTag(null);
        this.rideDuration.setTag(null);
        this.rideTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 asks for a full pass; even with no ride set, the first pass still
                // writes all four texts, with null values.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the Ride. A non-Ride object makes the cast throw ClassCastException; other ids
        // return false.
        if (10 == variableId) {
            setRide((com.tortafen.yamaha.model.Ride) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable com.tortafen.yamaha.model.Ride Ride) {
        // There is no equality check, so setting the same ride again still schedules a full pass.
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding, which is an Observable, hear of property 10 before the rebind
        // is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rideTotalDistance = null;
        java.lang.String rideTotalTimeRemoveSeconds = null;
        java.lang.String rideWriteTimeFormat = null;
        java.lang.String rideRideTitle = null;
        com.tortafen.yamaha.model.Ride ride = mRide;

        // Either flag triggers the read. For example, after construction and setRide(r) the flags
        // are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is non-zero, so r is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ride, all four strings stay null and are passed to setText as null.
                if (ride != null) {
                    // read ride.totalDistance
                    rideTotalDistance = ride.getTotalDistance();
                    // read ride.getTotalTimeRemoveSeconds()
                    rideTotalTimeRemoveSeconds = ride.getTotalTimeRemoveSeconds();
                    // read ride.getWriteTimeFormat()
                    rideWriteTimeFormat = ride.getWriteTimeFormat();
                    // read ride.ride_title
                    rideRideTitle = ride.getRide_title();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.rideDate, rideWriteTimeFormat);
            // All four texts are written together whenever either flag was set.
            TextViewBindingAdapter.setText(this.rideDistance, rideTotalDistance);
            TextViewBindingAdapter.setText(this.rideDuration, rideTotalTimeRemoveSeconds);
            TextViewBindingAdapter.setText(this.rideTitle, rideRideTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
