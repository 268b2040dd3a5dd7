/*
 * Binds a member model to three text views of a list item layout. setMember, or setVariable with
 * id 10, stores the model, sets dirty bit 0x1 and schedules a rebind. executeBindings then takes
 * and clears the flags in one locked step, reads title, distance and name from the model and
 * writes them to the texts. Bit 0x2 marks the full rebind that invalidateAll requests.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortafen.yamaha.model.Member;
import com.dalratix.tngr.R;

public class MemberItemBinding extends MemberItemBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only slots 4 to 7 are found by id, and slots 0 to 3, the root layout and the three
        // texts, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        MemberItemBinding.sViewsWithIds.put(R.id.image_car_icon, 4);
        MemberItemBinding.sViewsWithIds.put(R.id.image_member_icon, 5);
        MemberItemBinding.sViewsWithIds.put(R.id.view, 6);
        MemberItemBinding.sViewsWithIds.put(R.id.image_ecall, 7);
    }

    public long mDirtyFlags = -1L;

    public MemberItemBinding(@Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, MemberItemBinding.sViewsWithIds));
    }

    private MemberItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The text views go to the base from slots 3, 1 and 2 in that order, followed by the
        // images from slots 4, 7 and 5 and the view from slot 6.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
        );
        this.memberLayout.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2 and drops a pending 0x1, which is harmless because executeBindings
            // tests both with mask 0x3.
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
        // Accepts only id 10, and any other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setMember((Member) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMember(@Nullable Member Member) {
        this.mMember = Member;
        // The model is stored before the bit is set under the lock, so a bind pass that sees the
        // bit also sees the new model.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        java.lang.String detail = null;
        java.lang.String distance = null;
        Member Member = this.mMember;
        java.lang.String title = null;

        // Example: after setMember the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three texts
        // are rewritten, while a null member leaves title, distance and detail null and writes
        // null to each text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Member != null) {
                // read Member.title
                title = Member.getTitle();
                // read Member.distance
                distance = Member.getDistance();
                // read Member.name
                detail = Member.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Distance goes to text1, name to text2 and title to text3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, distance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, detail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, title);
        }
    }

    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/

}
