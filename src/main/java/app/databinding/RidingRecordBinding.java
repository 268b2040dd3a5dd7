/*
 * Binds a ride screen whose constraint layout includes two child layouts, a normal view and an
 * edit view, and passes one Ride to both. setRide stores the ride, sets bit 0x4 and requests a
 * rebind. executeBindings then hands the ride to each child and runs their pending bindings. The
 * children are contained bindings observed as local fields 0 and 1. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach both children, so the screen and its includes
 * stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortafen.yamaha.model.Ride;
import com.dalratix.tngr.R;

public class RidingRecordBinding extends RideSummaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The includes sit inside slot 1: the normal view goes to slot 2 and the edit view to slot
        // 3, out of 4 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[] {"riding_record_content_normal_view", "riding_record_content_edit_view"},
                new int[] {2, 3},
                new int[] {R.layout.riding_record_content_normal_view,
                        R.layout.riding_record_content_edit_view});
    }
    /**
     * Slot 0 is the outermost constraint layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits 0x1 and 0x2 record changes reported by the two child bindings, 0x4 a ride change and
     * 0x8 a full invalidation. The initial -1 starts with all of them set.
     */
    public long mDirtyFlags = -1L;

    public RidingRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private RidingRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two child bindings. The edit view (slot 3) is
        // passed before the normal view (slot 2) to match the superclass parameters.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[1],
                (RideDetailBinding) bindings[3],
                (RideDetailBindingBase) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rootLayout is slot 1, the parent of the includes; its tag is cleared once it has been
        // mapped, like the root's.
        this.rootLayout.setTag(null);
        setContainedBinding(this.viewRidingRecordContentEditView);
        setContainedBinding(this.viewRidingRecordContentNormalView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _flag = true;
        // Only variable id 10 is accepted, as a Ride; other ids return false.
        if (10 == variableId) {
            setRide((Ride) variable);
        } else {
            _flag = false;
        }
        return _flag;
    }

    @Override
    public void setRide(@Nullable Ride Ride) {
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 10, then schedules the pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsBinding((RideDetailBindingBase) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((RideDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsBinding(RideDetailBindingBase DetailsBinding, int fieldId) {
        // Whole-object changes (fieldId 0) from a child set a bit and return true; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(RideDetailBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step, so a ride set during the pass raises bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Ride ride = mRide;

        // Mask 0xc covers a ride change and a full invalidation. After invalidateAll, 0x8 & 0xc is
        // nonzero, so the ride is pushed. If only a child reported a change (0x1), then 0x1 & 0xc
        // is 0 and the children simply re-execute.
        if ((dirtyFlags & 0xcL) != 0) {
                this.viewRidingRecordContentEditView.setRide(ride);
                this.viewRidingRecordContentNormalView.setRide(ride);
        }
        // Each child executes only if it has pending bindings.
        ViewDataBinding.executeBindingsOn(viewRidingRecordContentNormalView);
        ViewDataBinding.executeBindingsOn(viewRidingRecordContentEditView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the invalidation bit and invalidates both children, so they fully rebind on the
            // scheduled pass.
            mDirtyFlags = 0x8L;
        }
        viewRidingRecordContentNormalView.invalidateAll();
        viewRidingRecordContentEditView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (viewRidingRecordContentNormalView.hasPendingBindings()) {
            return true;
        }
        if (viewRidingRecordContentEditView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children share the owner, so their LiveData observation follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewRidingRecordContentNormalView.setLifecycleOwner(lifecycleOwner);
        viewRidingRecordContentEditView.setLifecycleOwner(lifecycleOwner);
    }

}
