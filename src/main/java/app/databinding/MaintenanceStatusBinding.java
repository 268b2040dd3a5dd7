/*
 * Declares the views of one diagnosis gauge and a StatusTexts slot. The concrete subclass
 * implements setStatus and keeps the detail and update texts in step with that model. inflate has
 * DataBindingUtil build the binding for widget_diagnosis, which passes its views up in the order
 * declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Views of one diagnosis gauge (widget_diagnosis): the status ring, the status and reset icons,
 * the title, the status text and the last update time, with the StatusTexts they show.
 */
public abstract class MaintenanceStatusBinding extends ViewDataBinding {
    @NonNull
    public final com.tortafen.yamaha.ui.widget.CircleView circleView;

    @NonNull
    public final android.widget.TextView detailText;

    @NonNull
    public final android.widget.ImageView imageViewStatusBackground;

    @NonNull
    public final android.widget.ImageView statusBackground;

    @NonNull
    public final android.widget.ImageView statusIcon;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView updateText;

    /**
     * Only a subclass writes this field; Bindable lets property-change listeners be told by id
     * when it changes.
     */
    @Bindable
    protected app.mobile.client.ui.widget.model.StatusTexts mStatus;

    /**
     * Argument order matters: six of the seven views share a type with another parameter (three
     * ImageViews, three TextViews), so a swap compiles but wires the wrong view.
     */
    protected MaintenanceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.tortafen.yamaha.ui.widget.CircleView circleView
            , android.widget.TextView detailText
            , android.widget.ImageView imageViewStatusBackground
            , android.widget.ImageView statusBackground
            , android.widget.ImageView statusIcon
            , android.widget.TextView titleText
            , android.widget.TextView updateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.detailText = detailText;
        this.imageViewStatusBackground = imageViewStatusBackground;
        this.statusBackground = statusBackground;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.updateText = updateText;
    }

    /**
     * A null status is accepted; the implementation then writes null into both texts.
     */
    public abstract void setStatus(@Nullable app.mobile.client.ui.widget.model.StatusTexts status);

    @Nullable
    public app.mobile.client.ui.widget.model.StatusTexts getStatus() {
        // Returns the last stored status, or null.
        return mStatus;
    }

    @NonNull
    public static MaintenanceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_diagnosis, root, attachToRoot);
    }
}
