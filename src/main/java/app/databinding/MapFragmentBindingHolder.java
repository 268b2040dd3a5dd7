/*
 * Connects the map screen's inflated layout to a MapViewModel and keeps the rain bar in step with
 * the view model's guidance LiveData. The public constructor collects the views through
 * mapBindings and the id table. The private constructor hands them to the parent, tags the root,
 * then calls invalidateAll to schedule a first pass. setViewModel, and LiveData changes arriving
 * through onFieldChange, set bits in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears those bits, reads the current guidance and writes the bar's visibility and text; each
 * method reads or writes mDirtyFlags inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalratix.tngr.R;

/**
 * Binding of fragment_map: its views, and the rain bar bound to viewModel.guidance (shown while it
 * rains, with the chance of rain and its description).
 */
public class MapFragmentBindingHolder extends app.main.core.databinding.FragmentMapBinding {

    /**
     * Maps view ids to their slot in the 13-entry bindings array. Slot 0 (the root) and slot 12
     * (the rain text view) are not listed here; mapBindings fills them from their binding tags,
     * and the constructor then clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNoNetworkClose, 1);
        sViewsWithIds.put(R.id.btnOpenNaviInfo, 2);
        sViewsWithIds.put(R.id.btnStopNavi, 3);
        sViewsWithIds.put(R.id.imageViewJunction, 4);
        sViewsWithIds.put(R.id.imageViewOpenNaviSearch, 5);
        sViewsWithIds.put(R.id.junctionViewDistance, 6);
        sViewsWithIds.put(R.id.naviSearchView, 7);
        sViewsWithIds.put(R.id.speedingRemindView, 8);
        sViewsWithIds.put(R.id.viewGroupOfFreeNaviRainBar, 9);
        sViewsWithIds.put(R.id.viewGroupOfNextTurn, 10);
        sViewsWithIds.put(R.id.viewGroupOfSecondaryTurn, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;

    public MapFragmentBindingHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: index 0 for the root, 1 to 11 for the id views, 12 for the rain
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private MapFragmentBindingHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which holds the guidance
        // LiveData. Each cast must match the layout's view type at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView) bindings[7]
            , (com.tortafen.yamaha.ui.widget.NavigationSpeedRemindWidget) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed for mapBindings to find the view; the binding keeps its own
        // reference in the field.
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root, so the data binding library can later find it from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x4, which no data source owns. Because executeBindings tests the mask
        // 0x7, this bit alone forces a full pass over the rain bar.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending while any dirty bit is set; the bits are cleared only at the start
        // of executeBindings.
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
        // Only id 10 is accepted. The object is cast to MapViewModel, so another type under that
        // id throws ClassCastException; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((app.location.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.location.MapViewModel ViewModel) {
        // Marks bit 0x2, notifies observers of property 10, then schedules a rebind. A null view
        // model is allowed and leads to a hidden bar with null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when the LiveData registered in slot 0 changes. A fieldId 0 event on slot 0 sets
        // bit 0x1 and returns true, so the library requests a rebind; any other slot or field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the bits in one locked step means a change that arrives during
        // this pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.location.MapViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<shared.state.WeatherState> viewModelGuidance = null;
        shared.state.WeatherState viewModelGuidanceValue = null;
        // These defaults apply whenever the view model, its LiveData or the current value is null:
        // the bar is hidden and the text is null.
        int rainBarVisibility = android.view.View.GONE;
        java.lang.String rainText = null;

        // Any of the three bits reruns the whole block, because both outputs come from the same
        // guidance value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.guidance
                    viewModelGuidance = viewModel.getGuidance();
                }
                // Registers the LiveData in slot 0, or drops the registration when it is null,
                // before reading it. Later value changes then reach onFieldChange, and swapping
                // the view model moves the observation to the new LiveData.
                updateLiveDataRegistration(0, viewModelGuidance);
                if (viewModelGuidance != null) {
                    // read viewModel.guidance.getValue()
                    viewModelGuidanceValue = viewModelGuidance.getValue();
                }
                if (viewModelGuidanceValue != null) {
                    // @{viewModel.guidance.show ? View.VISIBLE : View.GONE}
                    rainBarVisibility = viewModelGuidanceValue.getShow() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // @{viewModel.guidance.pop + ' ' + viewModel.guidance.desc}
                    rainText = viewModelGuidanceValue.getPop() + " " + viewModelGuidanceValue.getDesc();
                }
            // Both setters run even when the values are null, so a missing value resets a bar that
            // an earlier pass made visible.
            this.viewGroupOfFreeNaviRainBar.setVisibility(rainBarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, rainText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.guidance
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
