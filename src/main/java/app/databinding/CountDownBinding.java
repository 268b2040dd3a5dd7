/*
 * Binds a RoutingViewModel to four text views through a bitmask of dirty flags. Setters and
 * LiveData callbacks set bits under a lock and request a rebind, and executeBindings then takes
 * and clears the mask and refreshes only the views whose inputs changed. The routeTitle and
 * routeSubtitle LiveData are observed in slots 0 and 1. A null view model leaves every text value
 * null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.route.map.RoutingViewModel;

import com.dalratix.tngr.R;

/**
 * Shows RoutingViewModel route and vehicle labels on the countdown tabs. It observes two
 * MutableLiveData and reads two plain fields.
 */
public class CountDownBinding extends CountdownTabBinding {

    /**
     * Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 5 to 14
     * are views found by id, which leaves 0 to 4 for the root and the four views that carry
     * expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.tab1, 6);
        sViewsWithIds.put(R.id.tab2, 7);
        sViewsWithIds.put(R.id.tab3, 8);
        sViewsWithIds.put(R.id.NoNetWorkConnectView, 9);
        sViewsWithIds.put(R.id.NoNetworkConnectClose, 10);
        sViewsWithIds.put(R.id.btnSimulate, 11);
        sViewsWithIds.put(R.id.btnStart, 12);
        sViewsWithIds.put(R.id.textViewBackground, 13);
        sViewsWithIds.put(R.id.countDownTimer, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CountDownBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 through 14, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private CountDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field slots, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.tortafen.yamaha.ui.widget.CountDownTimerView) bindings[14]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views were located by their tags, and those tags are cleared once each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is enough. Every apply mask in
                // executeBindings (0xc, 0xd, 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, LiveData change or invalidateAll until the next
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, so the caller knows nothing
        // was stored, and a value for id 10 that is not a RoutingViewModel throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setViewModel((RoutingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoutingViewModel ViewModel) {
        // The new model is stored first, then bit 0x4 is set. Masks 0xc, 0xd and 0xe all contain
        // 0x4, so every expression is recomputed from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot: 0 is the routeTitle LiveData and 1 the routeSubtitle
        // LiveData, as registered in executeBindings. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRouteTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRouteSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRouteTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRouteTitle, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only then is bit 0x1 set and true returned, so
        // a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRouteSubtitle, int fieldId) {
        // Same rule as for routeTitle, but with bit 0x2, which only the 0xe mask (subtitleText)
        // tests.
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
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRouteTitleValue = null;
        java.lang.String viewModelVehicleLabel = null;
        java.lang.String viewModelRoutePlanLabel = null;
        java.lang.String viewModelRouteSubtitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRouteTitle = null;
        RoutingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRouteSubtitle = null;

        // 0xf covers all four flags. Each inner block then tests its own subset.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view-model bit plus the invalidate-all bit. The two plain labels are
            // therefore refreshed only when the model is replaced or everything is invalidated,
            // never when a LiveData fires.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleLabel
                        viewModelVehicleLabel = viewModel.getVehicleLabel();
                        // read viewModel.routePlanLabel
                        viewModelRoutePlanLabel = viewModel.getRoutePlanLabel();
                    }
            }
            // 0xd adds the routeTitle bit. Example: if only routeTitle emits, dirtyFlags is 0x1;
            // 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only valueText2 is
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routeTitle
                        viewModelRouteTitle = viewModel.getRouteTitle();
                    }
                    // Moves the slot 0 observer onto the current routeTitle LiveData. With a null
                    // model, the null passed here leaves slot 0 watching nothing.
                    updateLiveDataRegistration(0, viewModelRouteTitle);


                    if (viewModelRouteTitle != null) {
                        // read viewModel.routeTitle.getValue()
                        viewModelRouteTitleValue = viewModelRouteTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routeSubtitle
                        viewModelRouteSubtitle = viewModel.getRouteSubtitle();
                    }
                    // Same registration for slot 1. Later subtitle changes come back through
                    // onFieldChange as localFieldId 1.
                    updateLiveDataRegistration(1, viewModelRouteSubtitle);


                    if (viewModelRouteSubtitle != null) {
                        // read viewModel.routeSubtitle.getValue()
                        viewModelRouteSubtitleValue = viewModelRouteSubtitle.getValue();
                    }
            }
        }
        // Each view is written only under the mask that computed its value, so a skipped block
        // never writes a leftover null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelRouteSubtitleValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText1, viewModelRoutePlanLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText3, viewModelVehicleLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText2, viewModelRouteTitleValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.routeTitle
        flag 1 (0x2L): viewModel.routeSubtitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
