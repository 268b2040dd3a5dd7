package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalratix.tngr.R;

/**
 * Binding of fragment_map. The layout has no expressions; the binding only holds its views.
 */
public class MapFragmentBindingHolder extends app.main.core.databinding.FragmentMapBinding {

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

    public MapFragmentBindingHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private MapFragmentBindingHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
