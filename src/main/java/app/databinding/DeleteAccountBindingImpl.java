/*
 * Implements the delete-account binding for a layout with no bound values: the views are located
 * once in the constructor and handed to the base class, setModel only keeps the model, and
 * executeBindings just clears the dirty flags. Because no setter marks a flag, pending work comes
 * only from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeleteAccountBindingImpl extends DeleteAccountBinding  {

    /**
     * Maps layout view ids to binding slots 1 to 4; slot 0 is the root, so mapBindings is asked
     * for five slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalratix.tngr.R.id.guideline7, 1);
        sViewsWithIds.put(com.dalratix.tngr.R.id.textViewDeleteTips, 2);
        sViewsWithIds.put(com.dalratix.tngr.R.id.btnDeleteAccount, 3);
        sViewsWithIds.put(com.dalratix.tngr.R.id.btnCancel, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position: 4 becomes the cancel button, 3 the delete button, 1 the
        // guideline and 2 the tips text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 flag is cleared only by executeBindings, so hasPendingBindings stays
                // true from invalidateAll until the next pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 10 is accepted, and the cast throws ClassCastException if a non-null
        // value is not a DeleteAccountViewModel; other ids return false.
        if (10 == variableId) {
            setModel((app.member.profile.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.member.profile.DeleteAccountViewModel Model) {
        // The layout binds no expressions, so storing the model is all there is to do.
        this.mModel = Model;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
