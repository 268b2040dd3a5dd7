/*
 * Declares the view fields for a header with an image, a title text and a constraint-layout root,
 * plus a bindable MotoInfo slot whose setter a subclass must implement. The constructor stores the
 * view passed as imageTitleText in titleText and does not keep viewBg.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMotoInfoBinding extends ViewDataBinding {
    public static final int NONE;
    // views
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Holds the last MotoInfo given to setMotoInfo; it is null until one is set.
     */
    @Bindable
    protected com.tortafen.yamaha.model.MotoInfo mMotoInfo;

    static {
        NONE = 0;
    }

    public AbstractMotoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView headerImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView imageTitleText, android.view.View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.rootLayout = rootLayout;
        this.titleText = imageTitleText;
    }
    public abstract void setMotoInfo(@Nullable com.tortafen.yamaha.model.MotoInfo motoInfo);
}
