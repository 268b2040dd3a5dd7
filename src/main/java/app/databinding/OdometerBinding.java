/*
 * Concrete binding for the digital odometer layout. mapBindings finds the nine digit and dot
 * images by id and puts the root LinearLayout in slot 0, and the constructor passes the images to
 * the parent in slot order. No values are bound, so the dirty-flag cycle only sets and clears bit
 * 0x1 and never sets an image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalratix.tngr.R;

/**
 * Binding of widget_kilo_digital. The layout has no variables; it only holds the digit images.
 */
public class OdometerBinding extends OdometerBindingBase {

    /**
     * Slots 1 to 8 run from image10000000 down to imageView1, and the dot takes slot 9. The
     * constructor reads the slots in the same order, so changing one list means changing the
     * other.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image10000000, 1);
        sViewsWithIds.put(R.id.imageView1000000, 2);
        sViewsWithIds.put(R.id.imageView100000, 3);
        sViewsWithIds.put(R.id.imageView10000, 4);
        sViewsWithIds.put(R.id.imageView1000, 5);
        sViewsWithIds.put(R.id.imageView100, 6);
        sViewsWithIds.put(R.id.imageView10, 7);
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.imageDot, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OdometerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private OdometerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Every entry is cast to ImageView, so a view of another type at
        // one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // The root is kept as a LinearLayout, so the layout's top element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings report true until
                // the next pass clears it.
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
        // Clears the flags and sets nothing on the digit images.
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
