/*
 * Data-binding class for the login choice layout, exposing its three buttons as fields. inflate
 * passes the layout to DataBindingUtil, which returns the binding created for that layout. The
 * constructor only hands the root and field count to ViewDataBinding and stores the buttons.
 */
package app.client.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Views of the login choice screen (fragment_login_select): member, Facebook and Google login.
 */
public abstract class LoginSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button facebook;

    @NonNull
    public final android.widget.Button google;

    @NonNull
    public final android.widget.Button member;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    protected LoginSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button facebook
            , android.widget.Button google
            , android.widget.Button member) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebook = facebook;
        this.google = google;
        this.member = member;
    }

    @NonNull
    public static LoginSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the view comes back unattached, and root only supplies its
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_select, root, attachToRoot);
    }
}
