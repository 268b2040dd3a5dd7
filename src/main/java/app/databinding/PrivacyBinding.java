/*
 * Provides inflate for the privacy layout, returning the binding that DataBindingUtil creates for
 * it. The class declares no view fields, so callers reach the views only through the binding's
 * root.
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
 * Binding of the privacy policy screen (fragment_privacy); the screen reads no views from it.
 */
public abstract class PrivacyBinding extends ViewDataBinding {
    /**
     * Passes the observable slot count straight to the parent; there are no views to store.
     */
    protected PrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, root, attachToRoot);
    }
}
