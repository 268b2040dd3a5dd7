/*
 * Binds a view flipper and five image views from its layout to the flipper base class: three digit
 * images and two GPS-not-active images. There are no variables, so the single dirty bit only marks
 * a full rebind, and executeBindings just clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

public class GpsFlipperBinding extends FlipperBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the flipper, is not listed, and the digit images with ids ending 100, 10 and 0
        // take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        GpsFlipperBinding.sViewsWithIds.put(R.id.imageViewDigital100, 1);
        GpsFlipperBinding.sViewsWithIds.put(R.id.imageViewDigital10, 2);
        GpsFlipperBinding.sViewsWithIds.put(R.id.imageViewDigital0, 3);
        GpsFlipperBinding.sViewsWithIds.put(R.id.imageViewGpsNotActive, 4);
        GpsFlipperBinding.sViewsWithIds.put(R.id.imageViewGpsNotActiveWithText, 5);
    }

    public long mDirtyFlags = -1L;

    public GpsFlipperBinding(@Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, GpsFlipperBinding.sViewsWithIds));
    }

    private GpsFlipperBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The digit images go to the base in slot order 3, 2, 1, so its first image argument is
        // the id ending 0 and its third is the id ending 100.
        super(bindingComponent, root, 0
                , (android.widget.ViewFlipper) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        this.flipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock shared with invalidateAll, so a concurrent invalidate is
        // either cleared here or lands afterwards and stays pending with its own rebind request.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
