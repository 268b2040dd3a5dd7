/*
 * Fills one route step row from a CardItem. setItem stores the item, sets flag 0 and asks for a
 * rebind. The next executeBindings then copies the item's icon, distance and title into the views.
 * Flag 1 is the full refresh that the constructor sets, so the row is drawn once before any item
 * arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.model.CardItem;

/**
 * Binding of recycle_view_routing_path_item: one turn of the route path list, its icon, title and
 * distance bound from the CardItem.
 */
public class CardBindingImpl extends CardBinding {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so the 4 slots, the root and three bound views, are found through
        // the binding tags the layout places on views with expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's lookup tag is cleared once that view has been picked up.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone (0x2) marks all views stale. executeBindings treats it like a
                // changed item, because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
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
        // 10 is the item variable's id. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setItem((CardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh. For example, flags 0x2 become 0x3, not 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDistance = null;
        int itemIcon = 0;
        CardItem item = mItem;

        // If either bit is set, the views are recomputed. After setItem the flags are 0x1, and 0x1
        // & 0x3 is 1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay, so icon resource 0 and a null title and
                // distance are applied.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.distance
                    itemDistance = item.getDistance();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.icon.setImageResource(itemIcon);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            TextViewBindingAdapter.setText(this.subtitleText, itemDistance);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
