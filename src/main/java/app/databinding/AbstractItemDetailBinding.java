/*
 * Declares the view fields and the bindable view-model slot for a detail screen. The screen has
 * two buttons, title, subtitle, label and detail texts, an icon, a chevron image and a divider.
 * The subclass fills the fields from the inflated layout and implements setViewModel, which stores
 * the model in mViewModel and schedules a rebind. getViewModel reads that same field back, and
 * inflate creates the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contact.detail.ContactDetailViewModel;

public abstract class AbstractItemDetailBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Written only by the subclass's setViewModel. While it is null, the subclass binds null texts
     * and hides the phone-related views.
     */
    @Bindable
    protected ContactDetailViewModel mViewModel;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView chevronImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @NonNull
    public final android.view.View divider;

    static {
        NONE = 0;
    }

    /**
     * The divTop, imageViewAddress and view4 arguments are accepted to keep the positional order,
     * but no field keeps them.
     */
    public AbstractItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton, androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.view.View divTop, android.widget.ImageView imageViewAddress
        , android.widget.ImageView iconImage, android.widget.ImageView chevronImage
        , androidx.appcompat.widget.AppCompatTextView labelText, androidx.appcompat.widget.AppCompatTextView detailText
        , android.view.View view4, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.chevronImage = chevronImage;
        this.labelText = labelText;
        this.detailText = detailText;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable ContactDetailViewModel viewModel);

    @Nullable
    public ContactDetailViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }


    public static AbstractItemDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_poi_info,
            root, attachToRoot);
    }
}
