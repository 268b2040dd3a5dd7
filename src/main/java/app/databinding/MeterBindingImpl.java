/*
 * Binds a meter screen layout to a HomeViewModel. It finds the layout's views, watches seven
 * LiveData values taken from the view model, and writes their current values as text or text color
 * into five text views. Each watched value owns one bit of mDirtyFlags; bit 7 stands for the view
 * model itself and bit 8 for a full refresh. setViewModel and the onChange handlers only raise
 * bits and ask for a rebind. executeBindings later takes and clears the bits and updates only the
 * views whose mask matches. Each method here touches mDirtyFlags only inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

public class MeterBindingImpl extends HomeBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 6 to 33 come from here and
     * slot 0 is the root. Slots 1 to 5 have no entry because they are the five views bound to
     * expressions, which mapBindings finds by their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelinePhoto, 6);
        sViewsWithIds.put(R.id.bannerSlider, 7);
        sViewsWithIds.put(R.id.imageDefaultMoto, 8);
        sViewsWithIds.put(R.id.imageViewTpBackground, 9);
        sViewsWithIds.put(R.id.imageViewTpIcon, 10);
        sViewsWithIds.put(R.id.imageEditMeter, 11);
        sViewsWithIds.put(R.id.textViewTireRearTitle, 12);
        sViewsWithIds.put(R.id.textViewTireFrontTitle, 13);
        sViewsWithIds.put(R.id.textViewTireFrontUnit, 14);
        sViewsWithIds.put(R.id.textViewTireRearUnit, 15);
        sViewsWithIds.put(R.id.textViewTotal, 16);
        sViewsWithIds.put(R.id.textViewKiloMeter, 17);
        sViewsWithIds.put(R.id.textYamahaTips, 18);
        sViewsWithIds.put(R.id.textViewRearTireNoPair, 19);
        sViewsWithIds.put(R.id.textViewFrontTireNoPair, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.constraintBottom, 22);
        sViewsWithIds.put(R.id.imageBottomParking, 23);
        sViewsWithIds.put(R.id.imageBottomNavi, 24);
        sViewsWithIds.put(R.id.imageBottomFuel, 25);
        sViewsWithIds.put(R.id.imageBottomBattery, 26);
        sViewsWithIds.put(R.id.textBottomNaviTitle, 27);
        sViewsWithIds.put(R.id.textBottomParkingTitle, 28);
        sViewsWithIds.put(R.id.textBottomFuelTitle, 29);
        sViewsWithIds.put(R.id.textBottomBatteryTitle, 30);
        sViewsWithIds.put(R.id.diagnosisViewOil, 31);
        sViewsWithIds.put(R.id.diagnosisViewBattery, 32);
        sViewsWithIds.put(R.id.kiloDigitalView, 33);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the root's view tree once with mapBindings into a 34-slot array, indices 0 to 33,
     * matching the highest index in sViewsWithIds. It then hands that array to the private
     * constructor.
     */
    public MeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the parent's parameter order, not index
     * order. The 7 is the number of LiveData slots that the switch in onFieldChange handles. A
     * slot holding a view of another type fails at its cast with ClassCastException.
     */
    private MeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ss.com.bannerslider.Slider) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.tortafen.yamaha.ui.widget.DiagnosisView) bindings[32]
            , (com.tortafen.yamaha.ui.widget.DiagnosisView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.tortafen.yamaha.ui.widget.KiloDigitalView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags on the root and on the five bound views, since mapBindings has
        // already used them to locate these views. setRootTag then ties this binding to the root
        // view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusButton.setTag(null);
        this.textViewTireFrontValue.setTag(null);
        this.textViewTempFrontValue.setTag(null);
        this.textViewTempRearValue.setTag(null);
        this.textViewTireRearValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100. Because every update mask
        // includes 0x100, the first executeBindings runs every block.
        invalidateAll();
    }

    /**
     * Assigns bit 8 rather than OR-ing it in. Any bits raised earlier are dropped, but that is
     * harmless because every mask in executeBindings contains 0x100, so all seven values are
     * re-read anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, from the moment a bit is raised
     * until the next executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 10 and casts the value to HomeViewModel. Any other id returns false
     * and changes nothing. A value of another type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((app.home.ui.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and raises bit 7 (0x80), which all seven update masks contain. The
     * next pass therefore re-reads every LiveData from the new model. The old observers are only
     * moved later, by updateLiveDataRegistration in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable app.home.ui.HomeViewModel MeterState) {
        this.mViewModel = MeterState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to the handler for the slot it was registered under. The case
     * numbers 0 to 6 must match the first argument of the updateLiveDataRegistration calls in
     * executeBindings. An unknown slot returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupNameColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelConnectionStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleTemperature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleTemperature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts a change only when fieldId is 0; it then raises bit 0 and returns true, which makes
     * the base class request a rebind. Any other fieldId returns false. The six handlers below
     * share this shape for bits 1 to 6.
     */
    private boolean onChangeViewModelGroupName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds only the text color of textViewTireFrontValue.
     */
    private boolean onChangeViewModelGroupNameColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGroupNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds only the text of statusButton.
     */
    private boolean onChangeViewModelConnectionStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) feeds only the text of textViewTempRearValue.
     */
    private boolean onChangeViewModelSubtitleTemperature(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitleTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) feeds only the text of textViewTireRearValue.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) feeds only the text of textViewTempFrontValue.
     */
    private boolean onChangeViewModelTitleTemperature(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) feeds only the text color of textViewTireRearValue.
     */
    private boolean onChangeViewModelStatusColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes values for each matching mask, then writes them to
     * views. As a result, every view property is set at most once per pass from one snapshot of
     * the flags.
     */
    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives during this pass then
        // raises a fresh bit and schedules another rebind instead of being wiped out by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupNameGet = null;
        int viewModelGroupNameColorGetValue = 0;
        java.lang.String viewModelSubtitleTemperatureGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatusColor = null;
        java.lang.String subtitle3C = null;
        java.lang.String viewModelStatusGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConnectionStatus = null;
        java.lang.String viewModelConnectionStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleTemperature = null;
        java.lang.String viewModelTitleTemperatureGetValue = null;
        java.lang.String subtitleTextC = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGroupNameColor = null;
        int viewModelStatusColorGetValue = 0;
        // Reads the view model once into a local, so the whole pass works against one instance
        // even if setViewModel replaces it meanwhile.
        app.home.ui.HomeViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGroupName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleTemperature = null;

        // 0x1ff covers all nine bits. Each inner mask is one value's bit plus 0x80 (new view
        // model) and 0x100 (full refresh). Example: if only the status LiveData fires, dirtyFlags
        // is 0x10, so only the 0x190 block runs and only textViewTireRearValue's text is
        // rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.groupName : null
                    viewModelGroupName = ((viewModel != null) ? viewModel.getGroupName() : null);
                    // Registering under slot 0 on every pass keeps the observer on the current
                    // LiveData. A new instance replaces the old observer, and a null one, when
                    // there is no view model, removes it.
                    updateLiveDataRegistration(0, viewModelGroupName);
                    if (viewModelGroupName != null) {
                        // read viewModel.groupName.getValue()
                        viewModelGroupNameGet = viewModelGroupName.getValue();
                    }
            }
            // Slot 1 takes the LiveData from getFrontTireColor. safeUnbox turns a missing view
            // model or a null value into 0, which setTextColor treats as a fully transparent
            // color.
            if ((dirtyFlags & 0x182L) != 0) {


                    // read viewModel != null ? viewModel.groupNameColor : null
                    viewModelGroupNameColor = ((viewModel != null) ? viewModel.getFrontTireColor() : null);
                    updateLiveDataRegistration(1, viewModelGroupNameColor);
                    // read viewModel.groupNameColor.getValue()
                    viewModelGroupNameColorGetValue = ViewDataBinding.safeUnbox((viewModelGroupNameColor != null) ? viewModelGroupNameColor.getValue() : null);
            }
            // Slot 2 takes the LiveData from getConnectionStatus; its string goes unchanged into
            // statusButton.
            if ((dirtyFlags & 0x184L) != 0) {


                    // read viewModel != null ? viewModel.connectionStatus : null
                    viewModelConnectionStatus = ((viewModel != null) ? viewModel.getConnectionStatus() : null);
                    updateLiveDataRegistration(2, viewModelConnectionStatus);
                    if (viewModelConnectionStatus != null) {
                        // read viewModel.connectionStatus.getValue()
                        viewModelConnectionStatusGetValue = viewModelConnectionStatus.getValue();
                    }
            }
            // Slot 3 takes the LiveData from getSubtitleText. Its value gets a "°C" suffix, so
            // "21" becomes "21°C", and the result is shown in textViewTempRearValue.
            if ((dirtyFlags & 0x188L) != 0) {


                    // read viewModel != null ? viewModel.subtitleTemperature : null
                    viewModelSubtitleTemperature = ((viewModel != null) ? viewModel.getSubtitleText() : null);
                    updateLiveDataRegistration(3, viewModelSubtitleTemperature);

                    if (viewModelSubtitleTemperature != null) {
                        // read viewModel.subtitleTemperature.getValue()
                        viewModelSubtitleTemperatureGetValue = viewModelSubtitleTemperature.getValue();
                    }


                    // read viewModel.subtitleTemperature.getValue() + "°C"
                    subtitle3C = (viewModelSubtitleTemperatureGetValue) + ("°C");
            }
            // Slot 4 takes the LiveData from getStatusText; its string becomes the text of
            // textViewTireRearValue.
            if ((dirtyFlags & 0x190L) != 0) {


                    // read viewModel != null ? viewModel.status : null
                    viewModelStatus = ((viewModel != null) ? viewModel.getStatusText() : null);
                    updateLiveDataRegistration(4, viewModelStatus);
                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGet = viewModelStatus.getValue();
                    }
            }
            // Slot 5 takes the LiveData from getTitleText. It gets the same "°C" suffix and ends
            // up in textViewTempFrontValue.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read viewModel != null ? viewModel.titleTemperature : null
                    viewModelTitleTemperature = ((viewModel != null) ? viewModel.getTitleText() : null);
                    updateLiveDataRegistration(5, viewModelTitleTemperature);

                    if (viewModelTitleTemperature != null) {
                        // read viewModel.titleTemperature.getValue()
                        viewModelTitleTemperatureGetValue = viewModelTitleTemperature.getValue();
                    }


                    // read viewModel.titleTemperature.getValue() + "°C"
                    subtitleTextC = (viewModelTitleTemperatureGetValue) + ("°C");
            }
            // Slot 6 takes the LiveData from getRearTireColor; as with the front color, null
            // unboxes to 0.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    // read viewModel != null ? viewModel.statusColor : null
                    viewModelStatusColor = ((viewModel != null) ? viewModel.getRearTireColor() : null);
                    updateLiveDataRegistration(6, viewModelStatusColor);
                    // read viewModel.statusColor.getValue()
                    viewModelStatusColorGetValue = ViewDataBinding.safeUnbox((viewModelStatusColor != null) ? viewModelStatusColor.getValue() : null);
            }
        }
        // Each write repeats its value's mask, so views whose inputs did not change keep their
        // current text and color.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusButton, viewModelConnectionStatusGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTempFrontValue, subtitleTextC);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTempRearValue, subtitle3C);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTireFrontValue, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.textViewTireFrontValue.setTextColor(viewModelGroupNameColorGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTireRearValue, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.textViewTireRearValue.setTextColor(viewModelStatusColorGetValue);

        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupName
        flag 1 (0x2L): viewModel.groupNameColor
        flag 2 (0x4L): viewModel.connectionStatus
        flag 3 (0x8L): viewModel.subtitleTemperature
        flag 4 (0x10L): viewModel.status
        flag 5 (0x20L): viewModel.titleTemperature
        flag 6 (0x40L): viewModel.statusColor
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
