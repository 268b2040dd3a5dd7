/*
 * Concrete binding for five switches under a LinearLayout root. The constructor gathers six slots,
 * hands the switches to the parent and keeps the root, then registers itself on the root and
 * requests a first rebind. Having no variables, setVariable accepts any id without effect and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.tngr.R;

public class SwitchSettingsBinding2 extends SwitchSettingsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch ids map to slots 1 to 5; slot 0 holds the root.
        sViewsWithIds.put(R.id.switchFixed, 1);
        sViewsWithIds.put(R.id.switchMobile, 2);
        sViewsWithIds.put(R.id.switchDistance, 3);
        sViewsWithIds.put(R.id.switchRedLight, 4);
        sViewsWithIds.put(R.id.switchSection, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SwitchSettingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SwitchSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switches go to the parent in the order distance, fixed, mobile, red light, section
        // (slots 3, 1, 2, 4, 5), so reordering this list changes which field holds which switch.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            );
        // The root here is a LinearLayout; this cast fails if the layout's root changes type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1, so hasPendingBindings stays true until
                // executeBindings zeroes the flag.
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
        return true;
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
}
