/*
 * Abstract binding for a card that shows an icon, a title and a subtitle. It holds those three
 * views and a bindable CardItem, which subclasses set through setItem and then push into the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.adapter.model.CardItem;

public abstract class CardBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @Bindable
    protected CardItem mItem;

    static {
        // No observable local fields are tracked for this layout.
        LOCAL_FIELD_COUNT = 0;
    }

    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Implemented by a subclass; the parameter is nullable, so an implementation must cope with
     * having no item.
     */
    public abstract void setItem(@Nullable CardItem Item);
}
