/*
 * Binds a layout of five digit and divider ImageViews to AbstractDigitalDisplayBinding without any
 * data variables. executeBindings therefore has nothing to update and only clears its dirty bit.
 * Whatever the images show is set by other code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

public class DigitalDisplayBinding extends AbstractDigitalDisplayBinding  {

    /**
     * Every child view is found by id and placed in slots 1 to 5, while slot 0 holds the
     * LinearLayout root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.imageViewDigital100, 1);
        VIEW_IDS.put(R.id.imageViewDigital10, 2);
        VIEW_IDS.put(R.id.imageViewDigital0, 3);
        VIEW_IDS.put(R.id.imageViewDigitalDiv, 4);
        VIEW_IDS.put(R.id.imageViewDigitalDiv10, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DigitalDisplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private DigitalDisplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base receives the images in slot order 3, 2, 1, 4, 5, that is imageViewDigital0,
        // imageViewDigital10 and imageViewDigital100, then the two divider images. Its parameter
        // order therefore differs from the id list above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 is the only dirty state, and it keeps
                // hasPendingBindings true until executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
