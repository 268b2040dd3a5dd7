/*
 * Binds the navigation main layout. It finds the ViewPager2 and the root, gives the pager to the
 * parent, and accepts a NavigationModeViewModel under variable id 10. Storing the view model sets
 * no dirty bit and requests no rebind, and executeBindings only clears the flag, so this binding
 * never reads the view model into a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalratix.tngr.R;

/**
 * Binding of fragment_navigation_main. The layout has no expressions; the view model is only kept.
 */
public class PagerBindingImpl extends ViewPagerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The pager takes slot 1; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The one cast is to ViewPager2, so the layout's pager must be of
        // that type.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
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
        // Any other id returns false. An object of another type under id 10 throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setViewModel((app.navigation.ui.screens.NavigationModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.navigation.ui.screens.NavigationModeViewModel ViewModel) {
        // Only the field changes: there is no dirty bit, no notifyPropertyChanged and no
        // requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; nothing here reads mViewModel.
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
