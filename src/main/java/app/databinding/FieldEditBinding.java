/*
 * Exposes the login layout's button, two FieldEditTextBar inputs and two text views as final
 * fields that a subclass constructor fills. The inflate method asks DataBindingUtil for the
 * concrete binding of that layout, so callers use this abstract type and never the subclass.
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
 * Views of the login layout (activity_login): the login button, the account and password bars and
 * the two links (forgotten password, register).
 */
public abstract class FieldEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.FieldEditTextBar firstField;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.FieldEditTextBar secondField;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.widget.TextView valueText;

    /**
     * The subclass must pass arguments in this order: button, first field, second field, label
     * text, value text. Swapping the two FieldEditTextBar arguments, or the two TextViews, still
     * compiles but wires the wrong view to each field.
     */
    protected FieldEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button actionButton
            , com.tortafen.yamaha.ui.widget.FieldEditTextBar firstField
            , com.tortafen.yamaha.ui.widget.FieldEditTextBar secondField
            , android.widget.TextView labelText
            , android.widget.TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Inflates activity_login, so the returned views come from that layout even though this type's
     * name does not mention it. The generic result is taken as FieldEditBinding by type inference.
     */
    @NonNull
    public static FieldEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
    }
}
