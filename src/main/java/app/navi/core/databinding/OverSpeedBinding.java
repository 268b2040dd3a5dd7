/*
 * Holds the over-speed settings layout's two radio groups and six buttons as final fields. inflate
 * builds the layout and this binding together.
 */
package app.navi.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Views of the over-speed setting (fragment_setting_over_speed): how to remind (group 1) and by how
 * much over the limit (group 2).
 */
public abstract class OverSpeedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup radioGroup1;

    @NonNull
    public final android.widget.RadioGroup radioGroup2;

    @NonNull
    public final android.widget.RadioButton radioOverDistance0;

    @NonNull
    public final android.widget.RadioButton radioOverDistance10;

    @NonNull
    public final android.widget.RadioButton radioOverDistance5;

    @NonNull
    public final android.widget.RadioButton radioOverType1;

    @NonNull
    public final android.widget.RadioButton radioOverType2;

    @NonNull
    public final android.widget.RadioButton radioOverType3;

    /**
     * Parameters follow name order, so radioOverDistance10 comes before radioOverDistance5;
     * callers must pass views by name, not by value order, or the 5 and 10 buttons swap.
     */
    protected OverSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RadioGroup radioGroup1
            , android.widget.RadioGroup radioGroup2
            , android.widget.RadioButton radioOverDistance0
            , android.widget.RadioButton radioOverDistance10
            , android.widget.RadioButton radioOverDistance5
            , android.widget.RadioButton radioOverType1
            , android.widget.RadioButton radioOverType2
            , android.widget.RadioButton radioOverType3) {
        // super runs first, as Java requires, before the eight view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioOverDistance0 = radioOverDistance0;
        this.radioOverDistance10 = radioOverDistance10;
        this.radioOverDistance5 = radioOverDistance5;
        this.radioOverType1 = radioOverType1;
        this.radioOverType2 = radioOverType2;
        this.radioOverType3 = radioOverType3;
    }

    @NonNull
    public static OverSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The inferred result type must be the binding class of fragment_setting_over_speed;
        // otherwise the return fails with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting_over_speed, root, attachToRoot);
    }
}
