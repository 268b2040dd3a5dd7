/*
 * Abstract binding for a settings screen with two RadioGroups and five RadioButtons. The
 * constructor stores the groups and buttons as public fields and drops the speed title and lap
 * time labels. It has no bound variable and no inflate helper, so callers use the concrete
 * subclass directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioSettingsBinding extends ViewDataBinding {
    public final static int layoutId = 0;

    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;
    /**
     * The two groups are stored alongside the buttons; which button sits in which group is set by
     * the layout, not here.
     */
    @NonNull
    public final RadioGroup firstGroup;
    @NonNull
    public final RadioGroup secondGroup;
    @NonNull
    public final RadioButton fourthRadio;
    @NonNull
    public final RadioButton fifthRadio;

    public RadioSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio
            , RadioGroup firstGroup, RadioGroup secondGroup, RadioButton fourthRadio
            , RadioButton fifthRadio, TextView speedTitleText, TextView lapTimeText) {
        // Superclass setup first. speedTitleText and lapTimeText are accepted but never kept.
        super(bindingComponent, root, localFieldCount);

        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
     }
}
