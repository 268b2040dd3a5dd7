/*
 * Binds three string variables, date, title and detail, to three text views of a text info layout.
 * Each setter stores its value, sets its own dirty bit (0x1, 0x2 or 0x4) and schedules a rebind,
 * while invalidateAll sets 0x8 instead. executeBindings takes and clears the flags under the lock,
 * then updates only the views whose own bit or the full-rebind bit is set.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

public class TextPairBinding extends TextInfoBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slots 4 to 6 are found by these ids, and slot 0, the root, and slots 1 to 3 are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        TextPairBinding.sViewsWithIds.put(R.id.text1, 4);
        TextPairBinding.sViewsWithIds.put(R.id.text3, 5);
        TextPairBinding.sViewsWithIds.put(R.id.textOtherData, 6);
    }

    public TextPairBinding(@Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, TextPairBinding.sViewsWithIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 4, 5, 1, 3, 2 and 6 go to the base in that order, so the base's parameter order,
        // not the slot number, decides which field each view lands in.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text2.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in all three masks that executeBindings uses, so a full rebind rewrites
            // every text.
            mDirtyFlags = 0x8L;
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
        // Id 2 sets the date inline rather than through a setter, with the same store, bit, notify
        // and rebind steps, ids 1 and 5 go to setTitle and setDetail, and any other id returns
        // false.
        if (2 == variableId) {
            this.mDate = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (1 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (5 == variableId) {
            setDetail((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three fields are read on every pass, but each is written only to a view whose mask
        // matches.
        java.lang.String date = this.mDate;
        java.lang.String title = this.mTitle;
        java.lang.String detail = this.mDetail;
        // Example: after only setTitle the flags are 0x2, and 0x2 & 0xa is 2 while 0x2 & 0x9 and
        // 0x2 & 0xc are 0, so only text2 changes.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, title);
        }
        // Mask 0x9 is the date bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, date);
        }
        // Mask 0xc is the detail bit 0x4 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text5, detail);
        }
    }

    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): title
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/

}
