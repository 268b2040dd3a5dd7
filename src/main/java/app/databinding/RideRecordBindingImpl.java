/*
 * Implements the ride record binding for a layout without bound values: the constructor reads
 * seven views into slots and hands them to the base class, setRideRecord does nothing, and
 * executeBindings only clears the dirty flags set by invalidateAll. There is no separate root
 * field; the root view reaches the base class as a ConstraintLayout parameter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RideRecordBindingImpl extends RideRecordBinding  {

    /**
     * Maps six view ids to slots 1 to 6; slot 0 is the root, so mapBindings uses seven slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalratix.tngr.R.id.viewGroupOfRindingBar, 1);
        sViewsWithIds.put(com.dalratix.tngr.R.id.btn_start, 2);
        sViewsWithIds.put(com.dalratix.tngr.R.id.textRindingTimeValue, 3);
        sViewsWithIds.put(com.dalratix.tngr.R.id.textTotalDistance, 4);
        sViewsWithIds.put(com.dalratix.tngr.R.id.textTotalDistanceValue, 5);
        sViewsWithIds.put(com.dalratix.tngr.R.id.textRindingTime, 6);
    }

    public RideRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RideRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as viewGroupOfRindingBar and slot 1, the view whose id is
        // viewGroupOfRindingBar, as viewGroupOfRindingBar2; the base class keeps the former in its
        // viewGroupOfRindingBar field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The field holds the root from slot 0, so this clears the root's tag before setRootTag
        // stores this binding on root.
        this.viewGroupOfRindingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // Id 10 is cast to RideViewModel, so a non-null value of another type throws even
            // though setRideRecord ignores it.
            setRideRecord((app.location.sync.RideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRideRecord(@Nullable app.location.sync.RideViewModel RideRecord) {
        // The layout binds no expressions, so the ride record is not kept.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rideRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
