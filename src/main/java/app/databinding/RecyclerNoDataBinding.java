/*
 * Concrete binding for a list screen with a RecyclerView and a "no data" text. mapBindings fills
 * three slots: the root ConstraintLayout in 0 and the list and text in 1 and 2. The private
 * constructor passes the list and text to RecyclerBindingBase and then marks everything dirty.
 * setVariable recognises variable id 10 but keeps no value, and executeBindings only clears
 * dirtyFlags, so the views are managed outside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.tngr.R;

import app.riding.support.PageViewModel;

public class RecyclerNoDataBinding extends RecyclerBindingBase {
    
    /**
     * Resource id to slot map, filled once by the static block and shared by every instance.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * -1 keeps the binding pending until the first executeBindings; all access in this class holds
     * the lock on this.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerNoDataBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view
    ) {
        // 3 slots: the root, the RecyclerView and the tips text. No included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexes));
    }

    private RecyclerNoDataBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view,
            Object[] bindings
    ) {
        super(
                component, view, 0, (RecyclerView) bindings[1],
                (TextView) bindings[2]
        );
        // Slot 0 is always the root view in mapBindings, so the root is cast to the layout's
        // top-level type.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root's marker tag and links this binding to the view for DataBindingUtil
        // lookups.
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        viewIndexes.put(R.id.recycleview, 1);
        viewIndexes.put(R.id.textViewNodataTips, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so a pass only clears the pending state.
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
            // Value 2 is nonzero, so hasPendingBindings reports true until the next pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int index,
            Object objectValue,
            int setObj
    ) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean isSetVariable = false;
        // Only id 10 is recognised; every other id returns false.
        if (10 == variableId) {
            // The value is only type-checked; this layout does not bind it.
            PageViewModel viewModel = (PageViewModel) value;
            // Reports success even though nothing is stored.
            isSetVariable = true;
        }
        return isSetVariable;
    }
}
