/*
 * Binds a PoiListItem to a row with two icons, three texts and a constraint-layout root.
 * setViewModel, reached directly or through setVariable, stores the item and sets one dirty bit,
 * and invalidateAll sets another. executeBindings takes and clears the bits under the lock, then
 * copies the item's icon, texts, selection, right-icon visibility and rotation into the views.
 * Either bit leads to the same full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.ext.AppDiExtensions;
import app.adapter.model.PoiListItem;

public class InfoItemBinding2 extends InfoItemBinding  {

    // dirty flag
    public long mDirtyFlags = -1L;

    public InfoItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all six slots are filled from the tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private InfoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on every bound view after the views have been handed to the
        // parent.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; bit 0x1 is set when a new view model arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false and leaves the item
        // unchanged. For id 10 the object is cast to PoiListItem, so an object of another type
        // throws ClassCastException.
        if (10 == variableId) {
            setViewModel((PoiListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PoiListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock, then notifies listeners of property 10 and schedules a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags in one synchronized block means a change made while
            // the views are being updated sets a fresh bit and schedules another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoiListItem viewModel = mViewModel;
        int viewModelIconRes = 0;
        int viewModelRotation = 0;
        boolean viewModelSelected = false;
        boolean viewModelShowRightIcon = false;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelValue = null;

        // Mask 0x3 covers both bits, so a new item and invalidateAll both pass this test; for
        // example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults stay: icon resource 0, false for right-icon
                // visibility and selection, null texts and rotation 0.
                if (viewModel != null) {
                    viewModelRotation = viewModel.getRotation();
                    viewModelSelected = viewModel.getSelected();
                    viewModelIconRes = viewModel.getIconRes();
                    viewModelShowRightIcon = viewModel.getShowRightIcon();
                    viewModelSubtitle = viewModel.getSubtitle();
                    viewModelTitle = viewModel.getTitle();
                    viewModelValue = viewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftIcon.setImageResource(viewModelIconRes);
            AppDiExtensions.setVisible(this.rightIcon, viewModelShowRightIcon);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.valueText, viewModelValue);
            this.rootLayout.setSelected(viewModelSelected);
            // View rotation needs API 11
            if (getBuildSdkInt() >= 11) {
                // The int rotation widens to the float degrees that setRotation takes.
                this.rightIcon.setRotation(viewModelRotation);
            }
        }
    }
}
