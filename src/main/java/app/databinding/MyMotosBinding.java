/*
 * Binds a scrolling screen with two recycler views, a confirm button, section texts, two barriers
 * and two copies of an included empty-data layout, each with its own EmptyDataBinding. The two
 * child bindings are registered as contained bindings and observed as local fields 0 and 1, so a
 * change reported by either one sets a dirty bit here. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner all pass through to both children. The parent and its
 * children therefore rebind, report pending work and observe the lifecycle together. The screen
 * has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.tngr.R;

public class MyMotosBinding extends RecyclerBarrierBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the layouts included inside slot 1: both entries use the same layout and are
        // placed in slots 2 and 3, out of 13 slots in total, matching the mapBindings call below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[] {"recycle_my_motos_empty_data_item", "recycle_my_motos_empty_data_item"},
                new int[] {2, 3},
                new int[] {R.layout.recycle_my_motos_empty_data_item,
                        R.layout.recycle_my_motos_empty_data_item});
        // Id-mapped views take slots 4 to 12. Slots 0 and 1 are the scroll view and the constraint
        // layout, and slots 2 and 3 are the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonConfirm, 4);
        sViewsWithIds.put(R.id.textSectionOne, 5);
        sViewsWithIds.put(R.id.textSectionTwo, 6);
        sViewsWithIds.put(R.id.textViewTips, 7);
        sViewsWithIds.put(R.id.textChooseCar, 8);
        sViewsWithIds.put(R.id.recyclerViewTop, 9);
        sViewsWithIds.put(R.id.recyclerViewBottom, 10);
        sViewsWithIds.put(R.id.barrierForTextSection2, 11);
        sViewsWithIds.put(R.id.barrierForTextTips, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Bits 0x1 and 0x2 track changes reported by the two child bindings, and 0x4 marks a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public MyMotosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MyMotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves one observed slot for each included binding.
        super(bindingComponent, root, 2,
                (Barrier) bindings[11],
                (Barrier) bindings[12],
                (Button) bindings[4],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[9],
                (TextView) bindings[8],
                (EmptyDataBinding) bindings[3],
                (EmptyDataBinding) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Registers each child with this binding so that its rebind requests go through this
        // binding rather than scheduling a pass of its own.
        setContainedBinding(this.leftList);
        setContainedBinding(this.rightList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _flag = true;
        return _flag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the right list and 1 is the left list. Any other id is not observed and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightList((EmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeLeftList((EmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightList(EmptyDataBinding RightList, int fieldId) {
        // fieldId 0 is the whole-object change id. Only that id sets the bit and returns true;
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftList(EmptyDataBinding LeftList, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child only if it has pending bindings, so the children
        // refresh after the parent has cleared its flags.
        ViewDataBinding.executeBindingsOn(rightList);
        ViewDataBinding.executeBindingsOn(leftList);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the invalidation bit, then invalidates both children so their views are
            // rewritten too on the scheduled pass.
            mDirtyFlags = 0x4L;
        }
        rightList.invalidateAll();
        leftList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when the parent's own flags
        // are zero.
        if (rightList.hasPendingBindings()) {
            return true;
        }
        if (leftList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rightList.setLifecycleOwner(lifecycleOwner);
        leftList.setLifecycleOwner(lifecycleOwner);
    }

}
