/*
 * Abstract data-binding holder for a password-change form. The constructor receives every view
 * that data binding found in the inflated layout, but keeps only the confirm button and the three
 * password inputs as public fields; the labels and ConstraintLayouts are dropped. A concrete
 * subclass implements setViewModel, and getViewModel returns whatever that subclass has put into
 * mViewModel. The static inflate goes through DataBindingUtil, which builds the binding generated
 * for the named layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.member.profile.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final static int layoutId = 0;

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText newPasswordInput;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText currentPasswordInput;

    @Bindable
    protected ChangePasswordViewModel mViewModel;


    public ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton, EditText newPasswordInput, EditText confirmPasswordInput
            , TextView confirmPasswordText, TextView currentPasswordText
            , EditText currentPasswordInput, TextView newPasswordText
            , ConstraintLayout currentPasswordLayout, ConstraintLayout newPasswordLayout
            , ConstraintLayout confirmPasswordLayout) {
        // The superclass is set up first; the TextViews and ConstraintLayouts passed in are never
        // stored, so code reaches them only through the root view.
        super(bindingComponent, root, localFieldCount);

        this.confirmButton = confirmButton;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
     }

     public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

     @Nullable
     public ChangePasswordViewModel getViewModel() {
         return mViewModel;
     }

    public static ChangePasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_member_reset_password,
            root, attachToRoot);
    }
}
