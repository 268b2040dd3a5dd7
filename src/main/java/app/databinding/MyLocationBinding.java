/*
 * Binds a constraint layout container holding a single image view. An item model can be passed
 * through setVariable, but no view reads from it. mapBindings fills 2 slots, with slot 0 the
 * container and slot 1 the image found by id. The dirty flag follows the invalidateAll,
 * executeBindings and hasPendingBindings cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.location.ListItemModel;
import com.dalratix.tngr.R;

public class MyLocationBinding extends ImageItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The single id entry places the image in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageMyLocation, 1);
    }

    public long mDirtyFlags = -1L;

    public MyLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MyLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // The container is slot 0 and is tagged, so its tag is cleared once it has been mapped.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _flag = true;
        // Id 10 routes the value to setItem as a ListItemModel; a value of any other type here
        // throws ClassCastException.
        if (10 == variableId) {
            setItem((ListItemModel) variable);
        } else {
            _flag = false;
        }
        return _flag;
    }

    @Override
    public void setItem(@Nullable ListItemModel Item) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Invalidation uses the value 2; any nonzero value keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 2;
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

}
