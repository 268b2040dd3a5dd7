/*
 * Binds a layout with two radio groups, their radio buttons and two text labels; it has no
 * variables or observed fields to update. The public constructor has ViewDataBinding.mapBindings
 * walk the root into a 10-slot array, using the id table for views that carry an id. The private
 * constructor passes those slots to the superclass and finishes setup. From then on a single dirty
 * flag drives the rebind cycle: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

public class BikeAndRouteBinding extends RadioSettingsBinding {

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is kept for the root layout,
     * so indices run from 1 to 9 and the array size passed below must be at least 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.radioGroup1, 2);
        sViewsWithIds.put(R.id.radioBikeWhite, 3);
        sViewsWithIds.put(R.id.radioBikeYellow, 4);
        sViewsWithIds.put(R.id.radioBigBikeRed, 5);
        sViewsWithIds.put(R.id.text3, 6);
        sViewsWithIds.put(R.id.radioGroup2, 7);
        sViewsWithIds.put(R.id.radioRoutePlanBest, 8);
        sViewsWithIds.put(R.id.radioRoutePlanShortest, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public BikeAndRouteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BikeAndRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order rather than by index,
        // so the first argument is slot 5 (radioBigBikeRed). Reordering either side mismatches the
        // casts.
        super(bindingComponent, root, 0,
                (RadioButton) bindings[5],
                (RadioButton) bindings[3],
                (RadioButton) bindings[4],
                (RadioGroup) bindings[2],
                (RadioGroup) bindings[7],
                (RadioButton) bindings[8],
                (RadioButton) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root, once the view has been
        // captured.
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _flag = true;
        return _flag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed: the superclass was given a local field count
        // of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only resets the flag, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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

}
