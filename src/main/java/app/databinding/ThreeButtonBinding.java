/*
 * Abstract holder for three buttons from the fragment_setting_tpms layout, kept as fields in
 * argument order. The static inflate creates the layout and returns its binding, and there are no
 * binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

public abstract class ThreeButtonBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;

    static {
        // Zero observable local fields.
        LOCAL_FIELD_COUNT = 0;
    }

    public ThreeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton, Button secondButton, Button thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public static ThreeButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // Pass attachToRoot false when a fragment or list will add the view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_setting_tpms,
            root, attachToRoot);
    }
}
