/*
 * Binds a riding summary screen. It observes six LiveData values from a
 * RidingRecordDetailViewModel and writes each one into its own value text view. setVariable stores
 * the view model and sets bit 0x40. Each LiveData change comes in through onFieldChange and sets
 * that slot's bit (0x1 to 0x20). executeBindings then takes and clears the flags, re-registers and
 * reads only the slots whose bits or the 0x40/0x80 bits are set, and writes those views. A null
 * view model or a null LiveData value shows the placeholder "0" or "00:00:00".
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.riding.support.RidingRecordDetailViewModel;
import com.dalratix.tngr.R;

public class RidingInfoBinding extends app.databinding.RidingInfoBindingBase  {

    /**
     * Holds only the seven views that have ids but no expressions, in slots 7 to 13. Slots 1 to 6
     * hold the bound value views, which mapBindings finds by their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_riding_time, 7);
        sViewsWithIds.put(R.id.text_total_time, 8);
        sViewsWithIds.put(R.id.constraint_riding_status, 9);
        sViewsWithIds.put(R.id.text_total_distance, 10);
        sViewsWithIds.put(R.id.text_altitude, 11);
        sViewsWithIds.put(R.id.text_speed, 12);
        sViewsWithIds.put(R.id.text_avg_speed, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RidingInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: the root at 0, six bound views at 1 to 6, and seven id-only
        // views at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RidingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one observer slot for each LiveData that onFieldChange
        // routes by id 0 to 5. The view casts follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings read from the six value views, now that they
        // are held as fields.
        this.textAltitudeValue.setTag(null);
        this.textAvgSpeedValue.setTag(null);
        this.textRidingTimeValue.setTag(null);
        this.textSpeedValue.setTag(null);
        this.textTotalDistanceValue.setTag(null);
        this.textTotalTimeValue.setTag(null);
        setRootTag(root);
        // This sets mDirtyFlags to 0x80 and requests a rebind. The first executeBindings pass
        // therefore matches every slot mask, registers all six LiveData and fills every value
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Each mask in executeBindings includes it, so all
                // six views are rebound.
                mDirtyFlags = 0x80L;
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
        // Id 10 is the only variable id accepted; any other id returns false without touching the
        // view model. A non-null value of another type fails at the cast.
        if (10 == variableId) {
            this.mViewModel = (RidingRecordDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is in every slot mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0). Setting a
                // new view model therefore swaps all six LiveData registrations on the next pass.
                mDirtyFlags |= 0x40L;
            }
            // Raises a property change for id 10 so that observers of this binding see the new
            // view model; requestRebind then schedules executeBindings.
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given to updateLiveDataRegistration in executeBindings. Ids
        // 0 to 5 match the getters for total distance, speed, average speed, riding time, max
        // speed and total time. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRideDistance((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelRideDuration((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRideSpeed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRideName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRideLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRideDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeViewModelRideDistance(androidx.lifecycle.LiveData<java.lang.Float> ViewModelRideDistance, int fieldId) {
        // Only fieldId 0, the whole LiveData value, marks slot 0 dirty. Returning true makes the
        // base class request a rebind; false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for slot 1, which holds getSpeed(), when the whole value changes.
     */
    private boolean onChangeViewModelRideDuration(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRideDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for slot 2, which holds getAvgSpeed(), when the whole value changes.
     */
    private boolean onChangeViewModelRideSpeed(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRideSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for slot 3, which holds getRidingTime(), when the whole value changes.
     */
    private boolean onChangeViewModelRideName(androidx.lifecycle.LiveData<java.lang.String> ViewModelRideName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for slot 4, which holds getMaxSpeed(), when the whole value changes.
     */
    private boolean onChangeViewModelRideLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelRideLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for slot 5, which holds getTotalTime(), when the whole value changes.
     */
    private boolean onChangeViewModelRideDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelRideDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setVariable runs
        // at the same moment.
        RidingRecordDetailViewModel viewModel = mViewModel;
        java.lang.Object viewModelRideDistanceGetValue = null;
        boolean viewModelRideDistanceNotNull = false;
        java.lang.Object viewModelRideDurationGetValue = null;
        boolean viewModelRideDurationNotNull = false;
        java.lang.Object viewModelRideSpeedGetValue = null;
        boolean viewModelRideSpeedNotNull = false;
        java.lang.String viewModelRideNameGetValue = null;
        boolean viewModelRideNameNotNull = false;
        java.lang.String viewModelRideLocationGetValue = null;
        boolean viewModelRideLocationNotNull = false;
        java.lang.String viewModelRideDateGetValue = null;
        boolean viewModelRideDateNotNull = false;

        // 0xff covers every stored bit, 0x1 through 0x80. With no bits set, nothing is read and no
        // view is written.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: if only the distance LiveData changed, dirtyFlags is 0x1. That matches 0xc1
            // only, so this pass re-reads total distance and writes only textTotalDistanceValue.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.Float> viewModelRideDistance = null;
                if (viewModel != null) {
                    viewModelRideDistance = viewModel.getTotalDistance();
                }
                // Registers an observer on this LiveData for local field 0. Passing null, when
                // there is no view model, drops any earlier observer for that slot. LiveData
                // updates reach onFieldChange only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelRideDistance);
                if (viewModelRideDistance != null) {
                    viewModelRideDistanceGetValue = viewModelRideDistance.getValue();
                }
                viewModelRideDistanceNotNull = (viewModelRideDistanceGetValue != null);
                // Bits 0x100 and 0x200 record whether this slot took the value branch or the
                // placeholder branch. They are set only in the local copy, never in mDirtyFlags.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelRideDistanceNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<java.lang.Integer> viewModelRideDuration = null;
                if (viewModel != null) {
                    // Slot 1 is registered to getSpeed(), and its value is written to
                    // textSpeedValue.
                    viewModelRideDuration = viewModel.getSpeed();
                }
                updateLiveDataRegistration(1, viewModelRideDuration);
                if (viewModelRideDuration != null) {
                    viewModelRideDurationGetValue = viewModelRideDuration.getValue();
                }
                viewModelRideDurationNotNull = (viewModelRideDurationGetValue != null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelRideDurationNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<java.lang.Integer> viewModelRideSpeed = null;
                if (viewModel != null) {
                    // Slot 2 is registered to getAvgSpeed(), and its value is written to
                    // textAvgSpeedValue.
                    viewModelRideSpeed = viewModel.getAvgSpeed();
                }
                updateLiveDataRegistration(2, viewModelRideSpeed);
                if (viewModelRideSpeed != null) {
                    viewModelRideSpeedGetValue = viewModelRideSpeed.getValue();
                }
                viewModelRideSpeedNotNull = (viewModelRideSpeedGetValue != null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelRideSpeedNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<java.lang.String> viewModelRideName = null;
                if (viewModel != null) {
                    // Slot 3 is registered to getRidingTime(), and its value is written to
                    // textRidingTimeValue.
                    viewModelRideName = viewModel.getRidingTime();
                }
                updateLiveDataRegistration(3, viewModelRideName);
                if (viewModelRideName != null) {
                    viewModelRideNameGetValue = viewModelRideName.getValue();
                }
                viewModelRideNameNotNull = (viewModelRideNameGetValue != null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelRideNameNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<java.lang.String> viewModelRideLocation = null;
                if (viewModel != null) {
                    // Slot 4 is registered to getMaxSpeed(), and its value is written to
                    // textAltitudeValue.
                    viewModelRideLocation = viewModel.getMaxSpeed();
                }
                updateLiveDataRegistration(4, viewModelRideLocation);
                if (viewModelRideLocation != null) {
                    viewModelRideLocationGetValue = viewModelRideLocation.getValue();
                }
                viewModelRideLocationNotNull = (viewModelRideLocationGetValue != null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelRideLocationNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<java.lang.String> viewModelRideDate = null;
                if (viewModel != null) {
                    // Slot 5 is registered to getTotalTime(), and its value is written to
                    // textTotalTimeValue.
                    viewModelRideDate = viewModel.getTotalTime();
                }
                updateLiveDataRegistration(5, viewModelRideDate);
                if (viewModelRideDate != null) {
                    viewModelRideDateGetValue = viewModelRideDate.getValue();
                }
                viewModelRideDateNotNull = (viewModelRideDateGetValue != null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelRideDateNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // null values fall back to a zero placeholder
        java.lang.Object viewModelRideDistanceText = null;
        if ((dirtyFlags & 0xc1L) != 0) {
                // The value stays an Object, either a Float or the string "0". String.valueOf
                // turns it into text later, so 12.5f shows as "12.5".
                viewModelRideDistanceText = ((viewModelRideDistanceNotNull) ? (viewModelRideDistanceGetValue) : ("0"));
        }
        java.lang.String viewModelRideNameText = null;
        if ((dirtyFlags & 0xc8L) != 0) {
                // The time-style slots, 3 and 5, fall back to "00:00:00" rather than "0".
                viewModelRideNameText = ((viewModelRideNameNotNull) ? (viewModelRideNameGetValue) : ("00:00:00"));
        }
        java.lang.String viewModelRideDateText = null;
        if ((dirtyFlags & 0xe0L) != 0) {
                viewModelRideDateText = ((viewModelRideDateNotNull) ? (viewModelRideDateGetValue) : ("00:00:00"));
        }
        java.lang.Object viewModelRideDurationText = null;
        if ((dirtyFlags & 0xc2L) != 0) {
                viewModelRideDurationText = ((viewModelRideDurationNotNull) ? (viewModelRideDurationGetValue) : ("0"));
        }
        java.lang.Object viewModelRideSpeedText = null;
        if ((dirtyFlags & 0xc4L) != 0) {
                viewModelRideSpeedText = ((viewModelRideSpeedNotNull) ? (viewModelRideSpeedGetValue) : ("0"));
        }
        // Slot 4 uses the same rule as the others, written as one expression: null when not dirty,
        // otherwise the value or "0".
        java.lang.String viewModelRideLocationText = ((dirtyFlags & 0xd0L) != 0) ? ((viewModelRideLocationNotNull) ? (viewModelRideLocationGetValue) : ("0")) : null;

        if ((dirtyFlags & 0xd0L) != 0) {
            // Each write is guarded by its slot mask, so untouched views are never set again.
            // TextViewBindingAdapter.setText also skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.textAltitudeValue, viewModelRideLocationText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The Integer or the "0" placeholder goes through String.valueOf, so 42 shows as "42".
            TextViewBindingAdapter.setText(this.textAvgSpeedValue, java.lang.String.valueOf(viewModelRideSpeedText));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.textRidingTimeValue, viewModelRideNameText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.textSpeedValue, java.lang.String.valueOf(viewModelRideDurationText));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.textTotalDistanceValue, java.lang.String.valueOf(viewModelRideDistanceText));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.textTotalTimeValue, viewModelRideDateText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
        /* flag mapping
            flag 0 (0x1L): viewModel.rideDistance
            flag 1 (0x2L): viewModel.rideDuration
            flag 2 (0x4L): viewModel.rideSpeed
            flag 3 (0x8L): viewModel.rideName
            flag 4 (0x10L): viewModel.rideLocation
            flag 5 (0x20L): viewModel.rideDate
            flag 6 (0x40L): viewModel
            flag 7 (0x80L): invalidate all
        flag mapping end*/
}
