/*
 * Binds a scrollable map and dashboard screen. Fifteen view ids map to slots 1 to 15 of a
 * sixteen-slot array, with the root NestedScrollView in slot 0. The views are passed to
 * FreeNavigationBinding in the order its constructor takes them. An EngineDataViewModel can arrive
 * through setVariable id 3 or through setViewModel; either way it is assigned without raising a
 * dirty flag or requesting a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.navigation.ui.screens.EngineDataViewModel;
import com.dalratix.tngr.R;

public class MapBinding extends FreeNavigationBinding {

    /**
     * Keys are layout view ids and values are the slots the views land in. The private constructor
     * casts by these indexes, so the table and the casts must change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speedCameraBar, 1);
        sViewsWithIds.put(R.id.digitalView, 2);
        sViewsWithIds.put(R.id.imageViewDigitalKmh, 3);
        sViewsWithIds.put(R.id.imageViewAround1, 4);
        sViewsWithIds.put(R.id.textViewOil, 5);
        sViewsWithIds.put(R.id.textViewParking, 6);
        sViewsWithIds.put(R.id.imageViewSearch, 7);
        sViewsWithIds.put(R.id.imageViewHistory, 8);
        sViewsWithIds.put(R.id.imageViewFavorite, 9);
        sViewsWithIds.put(R.id.imageViewParking, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.textView14, 12);
        sViewsWithIds.put(R.id.textView15, 13);
        sViewsWithIds.put(R.id.textView13, 14);
        sViewsWithIds.put(R.id.imageViewMap, 15);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public MapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root at slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of FreeNavigationBinding's constructor, not slot order.
        // For example, slot 2 (digitalView) is passed first and slot 1 (speedCameraBar) ninth.
        super(bindingComponent, root, 0
                , (com.tortafen.yamaha.ui.widget.DigitalView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (com.tortafen.yamaha.ui.widget.SpeedLimitBar) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can look it up
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable EngineDataViewModel viewModel) {
        // Writes the inherited field directly. It sets no flag and calls neither
        // notifyPropertyChanged nor requestRebind, so views that are already bound stay as they
        // are.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In this class the invalidate-all bit is 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable id accepted; any other id leaves the field untouched and
        // returns false. A value of the wrong type fails at the cast with a ClassCastException.
        if (3 == variableId) {
            // nothing in the layout is bound from it; it is only kept
            setViewModel((EngineDataViewModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only pending state is cleared; no view is written from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
