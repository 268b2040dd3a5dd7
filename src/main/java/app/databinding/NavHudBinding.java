/*
 * Drives a navigation display from an EngineViewModel by observing eight LiveData in slots 0 to 7:
 * two Booleans for visibility and six Strings for text. Each slot owns one dirty bit. A setter or
 * LiveData change sets bits under a lock and requests a rebind. executeBindings then snapshots the
 * mask, re-reads and re-registers only the LiveData whose bits (or the model or invalidate-all
 * bits) are set, and writes only the matching views. Replacing the view model sets 0x100, which
 * reaches every block and swaps all eight observers at once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.ui.screens.EngineViewModel;

import com.tortafen.yamaha.ui.widget.DigitalView;
import com.tortafen.yamaha.ui.widget.DistanceDigitalView;
import com.tortafen.yamaha.ui.widget.SpeedLimitBar;
import com.tortafen.yamaha.ui.widget.TimeDigitalView;
import com.dalratix.tngr.R;

/**
 * Each observed slot is filled from a differently named getter: slot 0 from getSettingsState, 1
 * getCostDistance, 2 getSecondRoadGroupVisible, 3 getCurrentRoadName, 4 getSecondTurnRoadName, 5
 * getSecondTurnDistance, 6 getNextTurnRoadName and 7 getNextTurnDistance.
 */
public class NavHudBinding extends InNaviNavigationBinding {

    /**
     * Slots 9 to 28 are views found by id. Slots 0 to 8 are the root and the eight bound views,
     * which are located by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintContent, 9);
        sViewsWithIds.put(R.id.speedCameraBar, 10);
        sViewsWithIds.put(R.id.imageViewNextTurn, 11);
        sViewsWithIds.put(R.id.digitalViewNextDistance, 12);
        sViewsWithIds.put(R.id.divTop, 13);
        sViewsWithIds.put(R.id.imageViewSecondTurn, 14);
        sViewsWithIds.put(R.id.textviewNext, 15);
        sViewsWithIds.put(R.id.viewDiv2, 16);
        sViewsWithIds.put(R.id.digitalViewGpsSpeed, 17);
        sViewsWithIds.put(R.id.digitalViewCostDistance, 18);
        sViewsWithIds.put(R.id.digitalViewArrivedTime, 19);
        sViewsWithIds.put(R.id.textView20, 20);
        sViewsWithIds.put(R.id.digitalViewCostTime, 21);
        sViewsWithIds.put(R.id.textView21, 22);
        sViewsWithIds.put(R.id.imageView4, 23);
        sViewsWithIds.put(R.id.constraintBottom, 24);
        sViewsWithIds.put(R.id.image_nav_close, 25);
        sViewsWithIds.put(R.id.image_nav_search, 26);
        sViewsWithIds.put(R.id.image_nav_route_map, 27);
        sViewsWithIds.put(R.id.image_nav_route_list, 28);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavHudBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots cover indices 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private NavHudBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed slots, matching the ids 0 to 7 registered in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (TimeDigitalView) bindings[19]
            , (DistanceDigitalView) bindings[18]
            , (TimeDigitalView) bindings[21]
            , (DigitalView) bindings[17]
            , (DistanceDigitalView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (SpeedLimitBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            );
        // The bound views have their locating tags cleared once they are held in fields.
        // mboundView0 is the root at index 0.
        this.primaryGroup.setTag(null);
        this.secondaryDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLabel.setTag(null);
        this.textRouteTypeOne.setTag(null);
        this.textRouteTypeTwo.setTag(null);
        this.textRouteTypeZero.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone suffices because every read and apply mask (0x301 through 0x380)
                // contains it, so the first pass reads and writes all eight inputs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, LiveData change or invalidateAll until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted. Other ids return false, and a value of another type for id 6
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((EngineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EngineViewModel ViewModel) {
        // Bit 0x100 is in all eight read masks. A new model therefore makes every LiveData be
        // fetched from it and re-registered, which replaces the observers held on the previous
        // model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each case casts to that
        // slot's LiveData type and sets the slot's bit, for example slot 5 sets 0x20. An unknown
        // slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlagPrimary((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRouteTypeTwoLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlagSecondary((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRouteTypeZeroLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRouteTypeOneLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlagPrimary(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlagPrimary, int fieldId) {
        // A LiveData change is reported with fieldId 0. Any other value is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which gates the read and write of textRouteTypeTwo.
     */
    private boolean onChangeViewModelRouteTypeTwoLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelRouteTypeTwoLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which gates the secondaryDivider visibility.
     */
    private boolean onChangeViewModelFlagSecondary(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlagSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which gates textLabel.
     */
    private boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which gates textSubtitle.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which gates textRouteTypeZero.
     */
    private boolean onChangeViewModelRouteTypeZeroLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelRouteTypeZeroLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which gates textTitle.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which gates textRouteTypeOne.
     */
    private boolean onChangeViewModelRouteTypeOneLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelRouteTypeOneLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a LiveData change arriving mid-pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibility ints start at 0, which equals View.VISIBLE. Each is only applied under
        // the same mask that computed it, so the starting value is never written.
        int viewModelFlagPrimaryViewGONEViewVISIBLE = 0;
        int viewModelFlagSecondaryViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelFlagPrimaryGetValue = null;
        boolean viewModelFlagPrimarySafeUnbox = false;
        java.lang.String viewModelRouteTypeTwoLiveGetValue = null;
        EngineViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlagPrimary = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.Boolean viewModelFlagSecondaryGetValue = null;
        boolean viewModelFlagSecondarySafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRouteTypeOneLive = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRouteTypeTwoLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRouteTypeZeroLive = null;
        java.lang.String viewModelLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlagSecondary = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelRouteTypeZeroLiveGetValue = null;
        java.lang.String viewModelRouteTypeOneLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;

        // 0x3ff spans flags 0 to 9: the eight slots, the model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when slot 0 changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flagPrimary
                        viewModelFlagPrimary = viewModel.getSettingsState();
                    }
                    // Swaps slot 0's observer to this LiveData. With a null model, the null
                    // argument leaves slot 0 unobserved, so no further callbacks arrive for it.
                    updateLiveDataRegistration(0, viewModelFlagPrimary);


                    if (viewModelFlagPrimary != null) {
                        // read viewModel.flagPrimary.getValue()
                        viewModelFlagPrimaryGetValue = viewModelFlagPrimary.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flagPrimary.getValue())
                    viewModelFlagPrimarySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagPrimaryGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelFlagPrimarySafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // safeUnbox turns a null Boolean into false. A missing value or missing model
                    // therefore hides primaryGroup: true gives VISIBLE, and false or null gives
                    // GONE.
                    viewModelFlagPrimaryViewGONEViewVISIBLE = viewModelFlagPrimarySafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.routeTypeTwoLive
                        viewModelRouteTypeTwoLive = viewModel.getCostDistance();
                    }
                    updateLiveDataRegistration(1, viewModelRouteTypeTwoLive);


                    if (viewModelRouteTypeTwoLive != null) {
                        // read viewModel.routeTypeTwoLive.getValue()
                        viewModelRouteTypeTwoLiveGetValue = viewModelRouteTypeTwoLive.getValue();
                    }
            }
            // Example: slot 2 emits false and onFieldChange sets 0x4. 0x4 & 0x304 is nonzero and
            // no other mask matches, so only this block runs. safeUnbox gives false and
            // secondaryDivider becomes GONE, while every text view keeps its current text.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flagSecondary
                        viewModelFlagSecondary = viewModel.getSecondRoadGroupVisible();
                    }
                    updateLiveDataRegistration(2, viewModelFlagSecondary);


                    if (viewModelFlagSecondary != null) {
                        // read viewModel.flagSecondary.getValue()
                        viewModelFlagSecondaryGetValue = viewModelFlagSecondary.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flagSecondary.getValue())
                    viewModelFlagSecondarySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagSecondaryGetValue);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelFlagSecondarySafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    viewModelFlagSecondaryViewGONEViewVISIBLE = viewModelFlagSecondarySafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getCurrentRoadName();
                    }
                    updateLiveDataRegistration(3, viewModelLabel);


                    // A null LiveData or null value leaves the string null, and setText then shows
                    // an empty text view.
                    if (viewModelLabel != null) {
                        // read viewModel.label.getValue()
                        viewModelLabelGetValue = viewModelLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSecondTurnRoadName();
                    }
                    updateLiveDataRegistration(4, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.routeTypeZeroLive
                        viewModelRouteTypeZeroLive = viewModel.getSecondTurnDistance();
                    }
                    updateLiveDataRegistration(5, viewModelRouteTypeZeroLive);


                    if (viewModelRouteTypeZeroLive != null) {
                        // read viewModel.routeTypeZeroLive.getValue()
                        viewModelRouteTypeZeroLiveGetValue = viewModelRouteTypeZeroLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getNextTurnRoadName();
                    }
                    updateLiveDataRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.routeTypeOneLive
                        viewModelRouteTypeOneLive = viewModel.getNextTurnDistance();
                    }
                    updateLiveDataRegistration(7, viewModelRouteTypeOneLive);


                    if (viewModelRouteTypeOneLive != null) {
                        // read viewModel.routeTypeOneLive.getValue()
                        viewModelRouteTypeOneLiveGetValue = viewModelRouteTypeOneLive.getValue();
                    }
            }
        }
        // In the apply phase, each view is touched only under the mask that computed its value, so
        // views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x301L) != 0) {

            this.primaryGroup.setVisibility(viewModelFlagPrimaryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.secondaryDivider.setVisibility(viewModelFlagSecondaryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, viewModelLabelGetValue);
        }
        // The writes follow a different order from the reads, but each depends only on its own
        // local value, so the order has no effect.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRouteTypeOne, viewModelRouteTypeOneLiveGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRouteTypeTwo, viewModelRouteTypeTwoLiveGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRouteTypeZero, viewModelRouteTypeZeroLiveGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flagPrimary
        flag 1 (0x2L): viewModel.routeTypeTwoLive
        flag 2 (0x4L): viewModel.flagSecondary
        flag 3 (0x8L): viewModel.label
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): viewModel.routeTypeZeroLive
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.routeTypeOneLive
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.flagSecondary ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.flagSecondary ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.flagPrimary ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.flagPrimary ? View.VISIBLE : View.GONE
    flag mapping end*/
}
