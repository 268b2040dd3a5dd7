/*
 * Binds a ride detail layout to a Ride by copying its title and six formatted detail strings into
 * text views. setRide or invalidateAll sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and, if either bit was set, calls each getter
 * once and writes all seven views together. No field inside the Ride is observed, so changes to
 * the same Ride show only after setRide or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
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

public class RideDetailBinding2 extends RideDetailBinding {

    /**
     * Slots 8 to 26 come from these view ids, and mapBindings fills the lower slots from the
     * layout; the array size of 27 must reach the highest slot.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.switchSetPublic, 8);
        viewIds.put(R.id.textViewDate, 9);
        viewIds.put(R.id.textViewDrivingDistance, 10);
        viewIds.put(R.id.textViewDrivingDistanceValue, 11);
        viewIds.put(R.id.textViewTime, 12);
        viewIds.put(R.id.textViewCarSpeed, 13);
        viewIds.put(R.id.textViewMaxAcceleration, 14);
        viewIds.put(R.id.maximumInclination, 15);
        viewIds.put(R.id.textViewAltitude, 16);
        viewIds.put(R.id.view, 17);
        viewIds.put(R.id.view2, 18);
        viewIds.put(R.id.view3, 19);
        viewIds.put(R.id.view4, 20);
        viewIds.put(R.id.view5, 21);
        viewIds.put(R.id.view6, 22);
        viewIds.put(R.id.view7, 23);
        viewIds.put(R.id.mapView, 24);
        viewIds.put(R.id.imageMap, 25);
        viewIds.put(R.id.imageZoom, 26);
    }

    public RideDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIds));
    }

    private RideDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must match the view type
        // in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0], (EditText) bindings[1], (ImageView) bindings[25],
            (ImageView) bindings[26], (MapView) bindings[24], (TextView) bindings[15],
            (TextView) bindings[6], (Switch) bindings[8], (TextView) bindings[16],
            (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[4],
            (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[10],
            (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[5],
            (TextView) bindings[12], (TextView) bindings[3], (View) bindings[17],
            (View) bindings[18], (View) bindings[19], (View) bindings[20], (View) bindings[21],
            (View) bindings[22], (View) bindings[23]);
        this.editContent.setTag(null);
        this.titleEdit.setTag(null);
        this.textViewLeanValue.setTag(null);
        this.textViewAltitudeValue.setTag(null);
        this.textViewCarSpeedValue.setTag(null);
        this.textViewDateValue.setTag(null);
        this.textViewMaxAccelerationValue.setTag(null);
        this.textViewTimeValue.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even before a ride is set; with no ride,
        // each view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, the id that setRide passes to notifyPropertyChanged; a value
        // that is not a Ride throws ClassCastException.
        if (10 == variableId) {
            setRide((Ride) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable Ride Ride) {
        this.mRide = Ride;
        synchronized(this) {
            // Any ride, null included, sets bit 0x1, which executeBindings treats like the full
            // invalidate bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setRide during the view writes sets a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String rideDetailAccelerationValue1 = null;
        String rideDetailAccelerationValue = null;
        String rideDetailTimeDetailValue = null;
        String rideDetailAltitudeValue1 = null;
        String rideDetailRealSpeedValueWriteValue1 = null;
        String rideDetailRealSpeedValue = null;
        Ride ride = this.mRide;
        String rideDetailTimeDetailValueWriteValue = null;
        String rideDetailRideTitle = null;

        // 0x3 is true for the ride bit or the invalidate bit, and either one refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

                // Local names do not match their getters. By value: getTimeDetail goes to the time
                // view, getWriteTimeFormat to the date view, getLeanDetail to lean,
                // getAltitudeDetail to altitude, getSpeedDetail to car speed,
                // getAccelerationDetail to max acceleration and getRide_title to titleEdit. A null
                // ride leaves all seven values null.
                if (ride != null) {
                     rideDetailAccelerationValue1 = ride.getTimeDetail();
                     rideDetailAccelerationValue = ride.getWriteTimeFormat();
                     rideDetailTimeDetailValue = ride.getLeanDetail();
                     rideDetailAltitudeValue1 = ride.getAltitudeDetail();
                     rideDetailRealSpeedValueWriteValue1 = ride.getSpeedDetail();
                     rideDetailRealSpeedValue = ride.getAccelerationDetail();
                     rideDetailTimeDetailValueWriteValue = ride.getRide_title();
                    rideDetailRideTitle = rideDetailTimeDetailValueWriteValue;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so rebinding an unchanged ride leaves these views as they are.
            TextViewBindingAdapter.setText(this.titleEdit, rideDetailRideTitle);

            TextViewBindingAdapter.setText(this.textViewLeanValue, rideDetailTimeDetailValue);
            TextViewBindingAdapter.setText(this.textViewAltitudeValue, rideDetailAltitudeValue1);
            TextViewBindingAdapter.setText(this.textViewCarSpeedValue, rideDetailRealSpeedValueWriteValue1);
            TextViewBindingAdapter.setText(this.textViewDateValue, rideDetailAccelerationValue);
            TextViewBindingAdapter.setText(this.textViewMaxAccelerationValue, rideDetailRealSpeedValue);
            TextViewBindingAdapter.setText(this.textViewTimeValue, rideDetailAccelerationValue1);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): null
    flag mapping end*/
}
