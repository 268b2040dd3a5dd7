/*
 * Holds the group screen's scanner, buttons and six labels as fixed fields, plus one bindable view
 * model that the layout's expressions read. inflate builds fragment_group through DataBindingUtil
 * and returns the subclass registered for that layout. That subclass implements setViewModel and
 * reflects a new model in the views on its next rebind. The view fields are set once in the
 * constructor, while mViewModel changes with each setViewModel call.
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
 * Views of the group screen (fragment_group): the QR scanner and its frame, the three group buttons
 * and their texts, with the GroupCreateViewModel of the screen.
 */
public abstract class BarcodeScannerBinding2 extends ViewDataBinding {
    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView scannerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton flashButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton galleryButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    @NonNull
    public final android.widget.TextView textView16;

    @NonNull
    public final android.widget.TextView textView17;

    @NonNull
    public final android.widget.TextView textView19;

    @NonNull
    public final android.widget.TextView textView7;

    @NonNull
    public final android.widget.TextView textView8;

    @NonNull
    public final android.widget.TextView textView9;

    @Bindable
    protected app.group.member.GroupCreateViewModel mViewModel;

    /**
     * The views come from the inflated layout in this parameter order, and each is stored
     * unchanged.
     */
    protected BarcodeScannerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , com.journeyapps.barcodescanner.DecoratedBarcodeView scannerView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , com.google.android.material.button.MaterialButton flashButton
            , com.google.android.material.button.MaterialButton galleryButton
            , com.google.android.material.button.MaterialButton cancelButton
            , android.widget.TextView textView16
            , android.widget.TextView textView17
            , android.widget.TextView textView19
            , android.widget.TextView textView7
            , android.widget.TextView textView8
            , android.widget.TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerView = scannerView;
        this.rootLayout = rootLayout;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.cancelButton = cancelButton;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView19 = textView19;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable app.group.member.GroupCreateViewModel viewModel);

    /**
     * Returns the last model set, or null if none has been set.
     */
    @Nullable
    public app.group.member.GroupCreateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Pass attachToRoot false when a fragment's container will add the view itself.
     */
    @NonNull
    public static BarcodeScannerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_group, root, attachToRoot);
    }
}
