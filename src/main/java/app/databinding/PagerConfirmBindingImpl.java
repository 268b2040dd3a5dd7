/*
 * Concrete binding for the pager layout that holds no variables or observed data, so its update
 * cycle tracks only one dirty bit, set on invalidation and cleared on execution. Construction maps
 * the views, tags the root and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.dalratix.tngr.R;

public class PagerConfirmBindingImpl extends PagerConfirmBinding {
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    /**
     * Only the value 1 is ever set, meaning a rebind is pending; 0 means none. Reads and writes
     * happen under this object's monitor.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SPARSE_VIEW_IDS.put(R.id.pager, 1);
        SPARSE_VIEW_IDS.put(R.id.pageIndicatorView, 2);
        SPARSE_VIEW_IDS.put(R.id.btnConfirm, 3);
    }

    public PagerConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a four-element array indexed as in
        // SPARSE_VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, SPARSE_VIEW_IDS));
    }

    private PagerConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 tells ViewDataBinding there are no observed local fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (Button) bindings[3], (PageIndicatorView) bindings[2], (ViewPager) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated, so clearing the flag is the whole pass and hasPendingBindings
            // turns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
