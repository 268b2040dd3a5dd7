/*
 * Binds the group member list screen without binding any data: it only finds its views. The
 * constructor maps six slots, passes the views found by id to the base class and keeps the root
 * layout itself. invalidateAll then schedules one executeBindings, which just clears the single
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.group.member.GroupViewModel;

import com.dalratix.tngr.R;

public class MemberListBinding extends MemberListBindingBase {

    /**
     * Slots 1 to 5 come from these view ids; the root is not listed and takes slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipeRefreshLayout, 1);
        viewIds.put(R.id.recycleview_member, 2);
        viewIds.put(R.id.constraint_no_member_info, 3);
        viewIds.put(R.id.image_get_key, 4);
        viewIds.put(R.id.textview_no_member_info, 5);
    }

    public MemberListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private MemberListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[2],
            (SwipeRefreshLayout) bindings[1], (TextView) bindings[5]);
        // The root occupies slot 0 and is kept in this class instead of the base class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only flag this binding uses.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; a value that is not a GroupViewModel throws ClassCastException,
        // and other ids return false.
        if (10 == variableId) {
            // the variable is accepted but not bound to any view
            GroupViewModel memberViewModel = (GroupViewModel) variable;
        }
        else {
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
        // With nothing to bind, clearing the flag is enough to make hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
