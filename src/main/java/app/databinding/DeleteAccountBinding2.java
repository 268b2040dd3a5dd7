/*
 * Concrete binding for an account-deletion screen that binds no data. mapBindings walks the
 * inflated view tree into a six-slot array: slot 0 is the root and slots 1 to 5 come from
 * viewIndexes. The private constructor casts those slots and passes them to TextFieldsBindingBase.
 * executeBindings, hasPendingBindings and invalidateAll only move dirtyFlags between 1 and 0, so a
 * rebind changes no view. setVariable stores nothing, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

public class DeleteAccountBinding2 extends TextFieldsBindingBase {
    
    /**
     * Maps view resource ids to array slots. The static block fills it once, before any instance
     * exists, and all instances share it.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so the binding counts as pending until executeBindings clears
     * it. Every access in this class holds the lock on this.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DeleteAccountBinding2(
            @Nullable DataBindingComponent component,
            @NonNull View view
    ) {
        // 6 is the slot count: the root plus five mapped views. The null argument means the layout
        // includes no sub-layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIndexes));
    }

    private DeleteAccountBinding2(
            @Nullable DataBindingComponent component,
            @NonNull View view,
            Object[] bindings
    ) {
        // Slots follow viewIndexes: 1 is the password field, 2 the tips text, 3 the delete text,
        // and 4 and 5 the delete and cancel buttons, which are passed as TextViews.
        super(
                component, view, 0, (TextView) bindings[5],
                (TextView) bindings[4], (EditText) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag on the root; setRootTag then links this binding to the view
        // so DataBindingUtil can find it later.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Marks one pending bit and schedules the first pass of executeBindings.
        this.invalidateAll();
    }

    static {
        viewIndexes.put(R.id.editTextPassword, 1);
        viewIndexes.put(R.id.textDeleteAccountTips, 2);
        viewIndexes.put(R.id.textDeleteAccount, 3);
        viewIndexes.put(R.id.btnDeleteAccount, 4);
        viewIndexes.put(R.id.btnCancel, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the pending state.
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
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    /**
     * Nothing is kept, so a value set here never reaches the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is accepted.
        return true;
    }
}
