/*
 * Concrete binding for a tire pressure screen with two range seek bars and no data expressions.
 * mapBindings fills eleven slots: the root ConstraintLayout in 0 and ten id-mapped views in 1 to
 * 10. The private constructor casts them in TirePressureBindingBase's parameter order. After
 * construction the dirty-flag methods only move dirtyFlags between 1 and 0, so reading and
 * updating the seek bars must be done by callers through the base class's fields. setVariable
 * ignores every value, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.dalratix.tngr.R;

public class TirePressureBinding extends TirePressureBindingBase {
    
    /**
     * Resource id to slot map, filled once in the static block and shared by all instances.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * -1 means pending until the first executeBindings; all access in this class holds the lock on
     * this.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TirePressureBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view
    ) {
        // 11 slots: the root plus the ten views listed in viewIndexes. No included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIndexes));
    }

    private TirePressureBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view,
            Object[] bindings
    ) {
        // Order follows the base constructor: the button (slot 10) first, then the front seek bar
        // 2, guideline 1, rear seek bar 9, and the six labels in the order 3, 5, 4, 6, 8, 7, so
        // front and rear max labels come before their min labels.
        super(
                component, view, 0, (Button) bindings[10],
                (CrystalRangeSeekbar) bindings[2], (Guideline) bindings[1],
                (CrystalRangeSeekbar) bindings[9], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag, then setRootTag links this binding to the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Sets one pending bit and requests the first pass.
        this.invalidateAll();
    }

    static {
        viewIndexes.put(R.id.guideline, 1);
        viewIndexes.put(R.id.front_psi_seekbar, 2);
        viewIndexes.put(R.id.textFrontTire, 3);
        viewIndexes.put(R.id.textFrontTireMin, 4);
        viewIndexes.put(R.id.textFrontTireMax, 5);
        viewIndexes.put(R.id.textRearTire, 6);
        viewIndexes.put(R.id.text_rear_tire_min, 7);
        viewIndexes.put(R.id.text_rear_tire_max, 8);
        viewIndexes.put(R.id.rear_psi_seekbar, 9);
        viewIndexes.put(R.id.btnSetting, 10);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int index,
            Object objectValue,
            int setObj
    ) {
        // No observables are tracked, so a change never triggers a rebind.
        return false;
    }

    /**
     * Values are not stored, so nothing set here reaches the seek bars or labels.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is accepted.
        return true;
    }
}
