/*
 * Exposes the button and the mobile number field of the change-mobile layout to the screen that
 * inflates it. inflate passes the layout id to DataBindingUtil, which creates the matching
 * concrete binding. That binding passes the two views in through the constructor, which stores
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Views of the change-mobile screen (fragment_register_modify_mobile): the new number and the
 * submit button.
 */
public abstract class MobileNumberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button exitButton;

    @NonNull
    public final android.widget.EditText mobileNumberEdit;

    /**
     * Views are stored as given, and the final fields fix them for the binding's life.
     */
    protected MobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button exitButton
            , android.widget.EditText mobileNumberEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitButton = exitButton;
        this.mobileNumberEdit = mobileNumberEdit;
    }

    @NonNull
    public static MobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is null, the layout is inflated without a parent. When attachToRoot is false,
        // the caller adds the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_modify_mobile, root, attachToRoot);
    }
}
