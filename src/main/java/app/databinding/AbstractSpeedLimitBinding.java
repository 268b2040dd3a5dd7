/*
 * Declares the view fields for a speed display: a DigitalView for the digits, left and right icons
 * and a speed text. The constructor also receives a SpeedLimitBar but keeps no field for it, so
 * that view can be reached only through the root view. inflate builds the layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSpeedLimitBinding extends ViewDataBinding {
    public static final int NONE;
    // views
    @NonNull
    public final com.tortafen.yamaha.ui.widget.DigitalView speedDigitalView;
    @NonNull
    public final android.widget.ImageView iconLeft;
    @NonNull
    public final android.widget.ImageView iconRight;
    @NonNull
    public final android.widget.TextView speedText;

    static {
        NONE = 0;
    }

    public AbstractSpeedLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tortafen.yamaha.ui.widget.DigitalView speedDigitalView, android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight, com.tortafen.yamaha.ui.widget.SpeedLimitBar speedLimitBar
        , android.widget.TextView speedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speedDigitalView = speedDigitalView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.speedText = speedText;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root. When it is false, root is used
     * only for its layout parameters.
     */
    public static AbstractSpeedLimitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.framgent_no_permissoin_navi,
            root, attachToRoot);
    }
}
