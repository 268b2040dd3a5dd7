/*
 * Finds the views of the distance and days settings layout and hands them to
 * AbstractDistanceSettingsBinding. The layout declares no variables or observed data, so the dirty
 * bit only records that a bind pass is due, and executeBindings updates no view. Everything the
 * screen shows is set by other code through the base class's public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

public class DistanceSettingsBinding extends AbstractDistanceSettingsBinding  {

    /**
     * Each of the nineteen child views is found by id and placed in slots 1 to 19. Slot 0 is the
     * ConstraintLayout root, so mapBindings needs a 20-element array.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.textCustom, 1);
        VIEW_IDS.put(R.id.viewDefaultDivider, 2);
        VIEW_IDS.put(R.id.switchDefault, 3);
        VIEW_IDS.put(R.id.btn_distance_minus, 4);
        VIEW_IDS.put(R.id.btn_distance_plus, 5);
        VIEW_IDS.put(R.id.distanceSeekBar, 6);
        VIEW_IDS.put(R.id.textDistance, 7);
        VIEW_IDS.put(R.id.textCurrentDistance, 8);
        VIEW_IDS.put(R.id.textMinimumDis, 9);
        VIEW_IDS.put(R.id.textMaximumDis, 10);
        VIEW_IDS.put(R.id.btn_days_minus, 11);
        VIEW_IDS.put(R.id.btn_days_plus, 12);
        VIEW_IDS.put(R.id.daysSeekBar, 13);
        VIEW_IDS.put(R.id.textdays, 14);
        VIEW_IDS.put(R.id.textCurrentdays, 15);
        VIEW_IDS.put(R.id.textMinimumdays, 16);
        VIEW_IDS.put(R.id.textMaximumdays, 17);
        VIEW_IDS.put(R.id.btnSetting, 18);
        VIEW_IDS.put(R.id.textTips, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DistanceSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    private DistanceSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 11 (btn_days_minus)
        // goes first as btnDaysMinus, and slot 4 (btn_distance_minus) goes third. The nine
        // views after currentDaysText are passed but not kept by the base.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[18]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[13]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root view that was passed in, kept here as the concrete ConstraintLayout
        // type so that callers need no cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the binding marker left by inflation. setRootTag then
        // ties this binding to the root so the binding can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the pass scheduled by requestRebind
                // runs executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observers are registered, so this callback has nothing
        // to handle and reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the bit under the lock; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
