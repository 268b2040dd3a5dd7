/*
 * Abstract view holder for a panel layout: a subclass passes in every view of the layout, and the
 * constructor keeps the action button, two text views and the top and bottom constraint layouts as
 * public final fields that callers read directly. It declares no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

public abstract class ButtonPanelBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    static {
        // Zero observable local fields, so the base class tracks no field changes for this layout.
        LOCAL_FIELD_COUNT = 0;
    }

    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, android.widget.ImageView icon, android.widget.ImageView leftImage
        , android.widget.TextView imageTv, android.widget.TextView rightText, android.widget.TextView starTv
        , android.widget.TextView subtitle1, android.widget.TextView subtitle2, android.widget.TextView subtitle3
        , androidx.constraintlayout.widget.ConstraintLayout topLayout, androidx.constraintlayout.widget.ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        // The text fields come from the subtitle1 and subtitle3 arguments, so a subclass must pass
        // the views in exactly this parameter order.
        this.titleText = subtitle1;
        this.subtitleText = subtitle3;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
}
