/*
 * Abstract holder for an edit form with a confirm button, a check box, a label and four
 * FieldEditTextBar inputs. The constructor takes the layout's views in a fixed order and keeps
 * these seven as public fields, so callers reach them without looking them up by id. No binding
 * variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

public abstract class FieldEditBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final Button okButton;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final com.tortafen.yamaha.ui.widget.FieldEditTextBar fieldOne;
    @NonNull
    public final com.tortafen.yamaha.ui.widget.FieldEditTextBar fieldTwo;
    @NonNull
    public final com.tortafen.yamaha.ui.widget.FieldEditTextBar fieldThree;
    @NonNull
    public final com.tortafen.yamaha.ui.widget.FieldEditTextBar fieldFour;

    static {
        // Zero, as no observable fields are bound.
        LOCAL_FIELD_COUNT = 0;
    }

    public FieldEditBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button okButton, android.widget.CheckBox checkBox, androidx.constraintlayout.widget.Guideline guidelineStart
        , android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3
        , android.widget.TextView textView4, android.widget.TextView label, com.tortafen.yamaha.ui.widget.FieldEditTextBar fieldOne
        , com.tortafen.yamaha.ui.widget.FieldEditTextBar fieldTwo, com.tortafen.yamaha.ui.widget.FieldEditTextBar fieldThree
        , com.tortafen.yamaha.ui.widget.FieldEditTextBar fieldFour) {
        super(_bindingComponent, _root, _localFieldCount);
        // Argument order matters: label is the eighth view argument and follows four plain text
        // views of the same type, so shifting positions in a subclass call would still compile but
        // bind the wrong widget.
        this.okButton = okButton;
        this.checkBox = checkBox;
        this.label = label;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
    }
}
