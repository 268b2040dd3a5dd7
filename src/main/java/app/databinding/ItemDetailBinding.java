/*
 * Fills a detail screen from a ContactDetailViewModel. Title, subtitle, kind and phone number come
 * from plain getters, the primary button's text comes from the textState LiveData, and the
 * visibility of the chevron, detail text and divider comes from the hasPhoneNumber LiveData. Four
 * dirty bits drive this: 0x1 for a textState change, 0x2 for a hasPhoneNumber change, 0x4 for a
 * new view model and 0x8 for full invalidation. Setters and LiveData callbacks only set bits and
 * request a rebind. executeBindings then refreshes only the views whose inputs are covered by a
 * set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

import app.contact.detail.ContactDetailViewModel;

public class ItemDetailBinding extends AbstractItemDetailBinding  {

    /**
     * Only slots 9 to 12 are found by id. Slots 1 to 8 have no entry here, so mapBindings fills
     * them from view tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.imageViewAddress, 9);
        VIEW_IDS.put(R.id.divTop, 10);
        VIEW_IDS.put(R.id.btnGoto, 11);
        VIEW_IDS.put(R.id.view4, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for textState and slot 1 for
        // hasPhoneNumber. The secondary button is slot 11 (btnGoto). divTop, imageViewAddress and
        // view4 go to the base, which does not keep them.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            );
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.chevronImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.detailText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which every mask in executeBindings includes, so the first
                // pass rebinds all views.
                mDirtyFlags = 0x8L;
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
        // Variable id 10 maps to the view model, and any other id returns false.
        if (10 == variableId) {
            setViewModel((ContactDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model refreshes every view and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 for textState
        // and 1 for hasPhoneNumber. Returning true asks the base to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasPhoneNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextState, int fieldId) {
        // A fieldId of 0 signals a new LiveData value, and only then is bit 0x1 set, so a
        // textState update later rewrites just the primary button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPhoneNumber(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPhoneNumber, int fieldId) {
        // Bit 0x2 limits the next pass to the visibility group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactDetailViewModel viewModel = this.mViewModel;
        // With a null view model these defaults stand: null texts, a type code of 0, and
        // hasPhoneNumber false, which hides the three detail views.
        int viewModelTypeCode = 0;
        java.lang.String viewModelTextStateGetValue = null;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelKind = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelHasPhoneNumberGetValue = false;
        int viewModelHasPhoneNumberViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc (bit 0x4 or 0x8) covers the plain getters. They are not observed, so they
            // refresh only on a new model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelTypeCode = viewModel.getTypeCode();
                        viewModelKind = viewModel.getKind();
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                        viewModelSubtitle = viewModel.getSubtitle();
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelTextState = null;
                    if (viewModel != null) {
                        viewModelTextState = viewModel.getTextState();
                    }
                    // Re-registering slot 0 for each new model moves the observer to that model's
                    // LiveData. A null LiveData leaves the button text null.
                    updateLiveDataRegistration(0, viewModelTextState);
                    if (viewModelTextState != null) {
                        viewModelTextStateGetValue = viewModelTextState.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPhoneNumber = null;
                    if (viewModel != null) {
                        viewModelHasPhoneNumber = viewModel.getHasPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelHasPhoneNumber);
                    // safeUnbox turns a missing or null Boolean into false. Example: when
                    // hasPhoneNumber posts true, onFieldChange sets bit 0x2, this block yields
                    // VISIBLE, and only the chevron, detail text and divider are updated.
                    viewModelHasPhoneNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPhoneNumber != null ? viewModelHasPhoneNumber.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasPhoneNumberGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    viewModelHasPhoneNumberViewVISIBLEViewGONE = viewModelHasPhoneNumberGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelTextStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            // The type code is passed straight to setImageResource as the icon's drawable resource
            // id.
            this.iconImage.setImageResource(viewModelTypeCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.chevronImage.setVisibility(viewModelHasPhoneNumberViewVISIBLEViewGONE);
            this.detailText.setVisibility(viewModelHasPhoneNumberViewVISIBLEViewGONE);
            this.divider.setVisibility(viewModelHasPhoneNumberViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
