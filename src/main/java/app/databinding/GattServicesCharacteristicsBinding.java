/*
 * Holds the fifteen views of gatt_services_characteristics, which are eight check boxes, five text
 * views and an expandable list, under a root LinearLayout. The public constructor maps the tree
 * into fifteen slots through the id table. The private one casts slots 1 to 14 in slot order for
 * the superclass and keeps the root. No variables or observables exist, so the dirty-flag cycle
 * only records that a pass is due and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalratix.tngr.R;

/**
 * Binding of gatt_services_characteristics. The layout has no expressions; the binding only holds its views.
 */
public class GattServicesCharacteristicsBinding extends ActivityBinding {

    /**
     * Fourteen ids get slots 1 to 14 in alphabetical order. Adding an id here also needs the slot
     * count in the public constructor raised past its index and a matching cast below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonStateCheck, 1);
        sViewsWithIds.put(R.id.cameraExistCheck, 2);
        sViewsWithIds.put(R.id.connectionStateText, 3);
        sViewsWithIds.put(R.id.dataValueText, 4);
        sViewsWithIds.put(R.id.debugText, 5);
        sViewsWithIds.put(R.id.gattServicesList, 6);
        sViewsWithIds.put(R.id.logRecordCheck, 7);
        sViewsWithIds.put(R.id.musicShowCheck, 8);
        sViewsWithIds.put(R.id.naviStateCheck, 9);
        sViewsWithIds.put(R.id.overSpeedCameraCheck, 10);
        sViewsWithIds.put(R.id.processingFlagCheck, 11);
        sViewsWithIds.put(R.id.speedCamera15Check, 12);
        sViewsWithIds.put(R.id.speedText, 13);
        sViewsWithIds.put(R.id.statusText, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GattServicesCharacteristicsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private GattServicesCharacteristicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CheckBox and TextView casts are interleaved by slot, not grouped by type, and the
        // superclass parameter order has to follow this same sequence.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this binding uses, so hasPendingBindings turns true until
                // the next pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations can
        // fold into one pass.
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
            // Reports success for any id yet keeps nothing, since there are no variables to hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent invalidateAll from being
            // erased by this pass.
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
