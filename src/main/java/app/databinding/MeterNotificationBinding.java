/*
 * Abstract binding for a notification row that holds a root constraint layout, an image, a switch
 * and a text view. It also carries one bindable meter notification model, and a subclass must
 * supply the model's setter.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MeterNotificationBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.Switch notificationSwitch;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    public MeterNotificationBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView imageView
            , android.widget.Switch notificationSwitch
            , android.widget.TextView textView
            , android.view.View view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.notificationSwitch = notificationSwitch;
        this.textView = textView;
    }

    /**
     * A subclass implementation decides how the model reaches the views, and because the argument
     * is nullable it must accept null.
     */
    public abstract void setMeterNotification(@Nullable com.tortafen.yamaha.model.MeterNotification meterNotification);

    /**
     * Protected so the subclass setter can store the model, and marked Bindable so change
     * notifications can refer to it.
     */
    @Bindable
    protected com.tortafen.yamaha.model.MeterNotification mMeterNotification;

}
