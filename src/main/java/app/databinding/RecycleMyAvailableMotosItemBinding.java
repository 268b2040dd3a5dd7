/*
 * Binds a vehicle list item. mapBindings finds the header image, the title text and the background
 * view by id, and the root ConstraintLayout becomes one of the parent's fields rather than a
 * private field here. A MotoInfo can be stored under variable id 10, but storing it marks nothing
 * dirty, and executeBindings only clears the flag. This binding therefore writes nothing into the
 * item's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalratix.tngr.R;

/**
 * Binding of recycle_my_available_motos_item. The layout has no expressions; the MotoInfo is only kept.
 */
public class RecycleMyAvailableMotosItemBinding extends AbstractMotoInfoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the image, the title and the background; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 1);
        sViewsWithIds.put(R.id.imageTitleText, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
    }

    public RecycleMyAvailableMotosItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RecycleMyAvailableMotosItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which puts the root (slot 0) second,
        // between the image and the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Links this binding to the root view, so the library can find it from the view.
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
        // Any other id returns false. An object of another type under id 10 throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setMotoInfo((com.tortafen.yamaha.model.MotoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotoInfo(@Nullable com.tortafen.yamaha.model.MotoInfo MotoInfo) {
        // Stores the MotoInfo, null included, without marking anything dirty, so no rebind
        // follows.
        this.mMotoInfo = MotoInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; the MotoInfo is not read.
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
