/*
 * Binds a password-change form inside a nested scroll view: three edit texts with tag labels,
 * grouped in three constraint layouts, plus a save button. A ChangePasswordViewModel can be
 * supplied through setVariable or setViewModel, which only store it. No binding reads from the
 * model and no dirty bit is set for it. mapBindings fills 11 slots, and the dirty flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.member.profile.ChangePasswordViewModel;
import com.dalratix.tngr.R;

public class PasswordChangeBinding extends ChangePasswordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 10 by view id; slot 0 is the nested scroll view root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.viewGroupIfPassword, 2);
        sViewsWithIds.put(R.id.textNewPassword, 3);
        sViewsWithIds.put(R.id.textNewPasswordTag, 4);
        sViewsWithIds.put(R.id.viewGroupOfNewPasswordConfirm, 5);
        sViewsWithIds.put(R.id.textNewPasswordConfirm, 6);
        sViewsWithIds.put(R.id.textNewPasswordConfirmTag, 7);
        sViewsWithIds.put(R.id.viewGropOfOldPassword, 8);
        sViewsWithIds.put(R.id.textOldPassword, 9);
        sViewsWithIds.put(R.id.textOldPasswordTag, 10);
    }
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * -1 makes the binding pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public PasswordChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PasswordChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The button and the new-password edit
        // text come first, then the confirm edit text and the labels, then the old-password views,
        // and finally the three groups at slots 8, 2 and 5.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (EditText) bindings[3],
                (EditText) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (EditText) bindings[9],
                (TextView) bindings[10],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[5]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _flag = true;
        // Only variable id 10 is accepted, cast to ChangePasswordViewModel; other ids return
        // false.
        if (10 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else {
            _flag = false;
        }
        return _flag;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        // The model is stored without a dirty bit or a rebind request, so setting it alone does
        // not trigger a pass.
        this.mViewModel = ViewModel;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Invalidation uses the value 2; any nonzero value keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 2;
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
