/*
 * Abstract binding for a keypad screen. The constructor receives thirteen buttons and five
 * TextViews. It stores the buttons one-to-one, plus the title and subtitle, and discards the other
 * three texts, including the one named pinCodeText. The static inflate builds this binding from a
 * settings layout through DataBindingUtil, so the keypad views must be present in that layout for
 * the cast to succeed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class KeypadBinding extends ViewDataBinding {
    public final static int layoutId = 0;

    /**
     * The thirteen buttons are stored in constructor order; which label or action each has comes
     * from the layout, not from this class.
     */
    @NonNull
    public final Button keypadButton1;
    @NonNull
    public final Button keypadButton2;
    @NonNull
    public final Button keypadButton3;
    @NonNull
    public final Button keypadButton4;
    @NonNull
    public final Button keypadButton5;
    @NonNull
    public final Button keypadButton6;
    @NonNull
    public final Button keypadButton7;
    @NonNull
    public final Button keypadButton8;
    @NonNull
    public final Button keypadButton9;
    @NonNull
    public final Button keypadButton10;
    @NonNull
    public final Button keypadButton11;
    @NonNull
    public final Button keypadButton12;
    @NonNull
    public final Button keypadButton13;
    /**
     * Title and subtitle are the only texts kept; the other TextViews passed in are reached only
     * through the root view.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public KeypadBinding(Object bindingComponent, View root, int localFieldCount
            , Button keypadButton1, Button keypadButton2, Button keypadButton3
            , Button keypadButton4, Button keypadButton5, Button keypadButton6
            , Button keypadButton7, Button keypadButton8, Button keypadButton9
            , Button keypadButton10, Button keypadButton11, Button keypadButton12
            , Button keypadButton13, TextView keypadText, TextView keypadText7
            , TextView pinCodeText, TextView titleText, TextView subtitleText) {
        // Base setup must come first; localFieldCount tells the superclass how many observables it
        // may track.
        super(bindingComponent, root, localFieldCount);

        this.keypadButton1 = keypadButton1;
        this.keypadButton2 = keypadButton2;
        this.keypadButton3 = keypadButton3;
        this.keypadButton4 = keypadButton4;
        this.keypadButton5 = keypadButton5;
        this.keypadButton6 = keypadButton6;
        this.keypadButton7 = keypadButton7;
        this.keypadButton8 = keypadButton8;
        this.keypadButton9 = keypadButton9;
        this.keypadButton10 = keypadButton10;
        this.keypadButton11 = keypadButton11;
        this.keypadButton12 = keypadButton12;
        this.keypadButton13 = keypadButton13;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
     }

    public static KeypadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // DataBindingUtil returns the binding generated for this layout. If attachToRoot is true,
        // the view is also added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_setting_main,
            root, attachToRoot);
    }
}
