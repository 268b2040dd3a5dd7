/*
 * Binds a riding screen layout: eight child views, from a back button and road name to
 * acceleration, inclination, status and speed limit widgets, are found by id and handed to
 * RidingDashboardBinding. One variable, the ride state, can be set through setVariable or
 * setRideState. No view in this layout reads it, so executeBindings only takes and clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalratix.tngr.R;

/**
 * Binding of fragment_riding_fun. The layout has no expressions; the ride state is only kept.
 */
public class SpeedometerBindingImpl extends RidingDashboardBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All eight children are found by id and take slots 1 to 8 in this order, which must match
        // the order the constructor passes them to the superclass.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.clicks, 2);
        sViewsWithIds.put(R.id.infoButton, 3);
        sViewsWithIds.put(R.id.roadName, 4);
        sViewsWithIds.put(R.id.accelerationBar, 5);
        sViewsWithIds.put(R.id.inclinationView, 6);
        sViewsWithIds.put(R.id.statusView, 7);
        sViewsWithIds.put(R.id.speedLimitBar, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpeedometerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SpeedometerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.tortafen.yamaha.ui.widget.AccelerationBar) bindings[5]
            , (com.tortafen.yamaha.ui.widget.InclinationView) bindings[6]
            , (com.tortafen.yamaha.ui.widget.RidingStatusView) bindings[7]
            , (com.tortafen.yamaha.ui.widget.SpeedLimitBar) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding marker tag once the view is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and requests a full rebind.
                mDirtyFlags = 0x1L;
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
        // Id 10 is the only variable accepted, and any other id returns false. A non-null value of
        // another type fails at the cast with ClassCastException.
        if (10 == variableId) {
            setRideState((app.riding.support.RidingRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRideState(@Nullable app.riding.support.RidingRecordDetailViewModel RideState) {
        // Only the field is written: no dirty bit is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.mRideState = RideState;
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
            // Taking and clearing the flags under the lock keeps hasPendingBindings consistent
            // with a pass running on another thread.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
