/*
 * Binds a trip card layout to a LocationViewModel. It shows an address text in titleText and a
 * last-update text, prefixed by a string resource, in subtitleText. Two LiveData values from the
 * view model are watched in slots 0 and 1. Their changes, a new view model and invalidateAll each
 * raise one bit of mDirtyFlags and request a rebind. executeBindings then snapshots and clears the
 * bits and refreshes only the text whose mask matches.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.tngr.R;

public class RideTimeBindingImpl extends TripCardBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_phone_position, 3);
        sViewsWithIds.put(R.id.image_car_position, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.guideline12, 6);
        sViewsWithIds.put(R.id.image_user_record_position, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RideTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 8 slots. Slot 0 is the root, slots 1 and 2 are the two bound text
        // views, and slots 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RideTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 3 (0x8), which both update masks include, so the next pass rewrites both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only id 10 and casts the value to LocationViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCardState((app.location.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 2 (0x4), present in both 0xd and 0xe, so both LiveData values are re-read and
     * re-registered from the new view model.
     */
    @Override
    public void setCardState(@Nullable app.location.LocationViewModel CardState) {
        this.mCardState = CardState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Slot 0 is the LiveData from getLastUpdateText and slot 1 the one from getAddressText,
     * matching the registrations in executeBindings. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardStateUpdateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCardStateTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only fieldId 0. It raises bit 0, which only the subtitle mask 0xd includes.
     */
    private boolean onChangeCardStateUpdateTime(androidx.lifecycle.MutableLiveData<java.lang.String> CardStateUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 1, which only the title mask 0xe includes.
     */
    private boolean onChangeCardStateTitle(androidx.lifecycle.MutableLiveData<java.lang.String> CardStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.location.LocationViewModel cardState = this.mCardState;
        androidx.lifecycle.LiveData<java.lang.String> cardStateTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> cardStateUpdateTime = null;
        java.lang.String cardStateUpdateTimeGetValue = null;
        java.lang.String cardStateTitleGetValue = null;
        java.lang.String subtitle8TextUpdateTime = null;

        // 0xd is bits 0, 2 and 3, and 0xe is bits 1, 2 and 3. Example: a new update time gives
        // dirtyFlags 0x1, so only the 0xd block runs and titleText keeps its text.
        if ((dirtyFlags & 0xfL) != 0) {


                // Reads the prefix from subtitleText's resources on each pass, so it follows the
                // current configuration. The LiveData value is appended straight after the prefix,
                // with no separator added here.
                if((dirtyFlags & 0xdL) != 0) {

                        // read CardState.updateTime
                        cardStateUpdateTime = ((cardState != null) ? cardState.getLastUpdateText() : null);
                        // Re-registering under slot 0 moves the observer to the current LiveData,
                        // or drops it when there is no view model.
                        updateLiveDataRegistration(0, cardStateUpdateTime);

                        if (cardStateUpdateTime != null) {
                            // read CardState.updateTime.getValue()
                            cardStateUpdateTimeGetValue = cardStateUpdateTime.getValue();
                        }

                        // read (subtitleText.getResources().getString(R.string.update_time)) + (CardState.updateTime.getValue())
                        subtitle8TextUpdateTime = subtitleText.getResources().getString(R.string.update_time) + cardStateUpdateTimeGetValue;
                }
                if((dirtyFlags & 0xeL) != 0) {

                        // read CardState.title
                        cardStateTitle = ((cardState != null) ? cardState.getAddressText() : null);

                        // Re-registers slot 1 the same way for the address text.
                        updateLiveDataRegistration(1, cardStateTitle);

                        if (cardStateTitle != null) {
                            // read CardState.title.getValue()
                            cardStateTitleGetValue = cardStateTitle.getValue();
                        }
                }
        }
        // Each write reuses its mask, so an unchanged text is not set again.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardStateTitleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle8TextUpdateTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardState.updateTime
        flag 1 (0x2L): cardState.title
        flag 2 (0x4L): cardState
        flag 3 (0x8L): null
    flag mapping end*/
}
