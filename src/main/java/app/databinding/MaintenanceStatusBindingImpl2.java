/*
 * Keeps the detail and update texts of the diagnosis gauge in step with a StatusTexts. setStatus
 * stores the model and sets the status bit, and changes in either LiveData reach onFieldChange,
 * which sets that LiveData's own bit. executeBindings takes a snapshot of the bits and reads and
 * re-registers only the LiveData whose own bit, the status bit or the all bit is set. It then
 * writes only the TextView that value feeds. Every path reads or writes mDirtyFlags under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.mobile.client.ui.widget.model.StatusTexts;

import com.dalratix.tngr.R;

/**
 * Binds a StatusTexts to the diagnosis gauge: statusText into detailText and lastUpdateTime into
 * updateText. Both are LiveData, observed with the binding's lifecycle owner.
 */
public class MaintenanceStatusBindingImpl2 extends MaintenanceStatusBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are found by id. detailText and updateText, in slots 1
        // and 2, are found by mapBindings through their binding tags instead.
        sViewsWithIds.put(R.id.circleView, 3);
        sViewsWithIds.put(R.id.imageViewStatusBackground, 4);
        sViewsWithIds.put(R.id.statusBackground, 5);
        sViewsWithIds.put(R.id.statusIcon, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MaintenanceStatusBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MaintenanceStatusBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is status.statusText and slot 1 is status.lastUpdateTime.
        // These are the same slot numbers used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.tortafen.yamaha.ui.widget.CircleView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tag that was used to find this view.
        this.detailText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit. Both masks, 0xd and 0xe, include it, so the next pass
                // rereads and rewrites both texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only accepted id, and the same id is passed to notifyPropertyChanged in
        // setStatus.
        if (10 == variableId) {
            setStatus((StatusTexts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable StatusTexts Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new status refreshes both texts and re-registers both
            // LiveData, which drops the observers on the old model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners of the new status; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot that was given to updateLiveDataRegistration, and each
                // slot sets its own dirty bit.
                return onChangeStatusStatusText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatusLastUpdateTime((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusStatusText(MutableLiveData<java.lang.String> StatusStatusText, int fieldId) {
        // Only fieldId 0 marks the text dirty. Returning true asks the framework to rebind; false
        // leaves the view as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusLastUpdateTime(MutableLiveData<java.lang.String> StatusLastUpdateTime, int fieldId) {
        // Same rule for the update time, which sets bit 0x2 so that only updateText is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // The model is read once, after the flag snapshot, so the whole pass works from one status
        // even if setStatus runs meanwhile.
        StatusTexts status = mStatus;
        LiveData<java.lang.String> statusStatusText = null;
        java.lang.String statusStatusTextGetValue = null;
        LiveData<java.lang.String> statusLastUpdateTime = null;
        java.lang.String statusLastUpdateTimeGetValue = null;

        // 0xf covers every bit, so this is false only for a pass with nothing pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is statusText (0x1) plus status (0x4) plus all (0x8). For example, a
            // lastUpdateTime change sets only 0x2, and 0x2 & 0xd is 0, so statusText is neither
            // reread nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (status != null) {
                        // read status.statusText
                        statusStatusText = status.getStatusText();
                    }
                    // When status or its statusText is null, registering null removes the old
                    // observer in slot 0; otherwise this LiveData replaces the one observed
                    // before.
                    updateLiveDataRegistration(0, statusStatusText);


                    if (statusStatusText != null) {
                        // read status.statusText.getValue()
                        statusStatusTextGetValue = statusStatusText.getValue();
                    }
            }
            // 0xe is lastUpdateTime (0x2) plus status plus all. A statusText change (0x1) gives
            // 0x1 & 0xe = 0, so the update time is left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (status != null) {
                        // read status.lastUpdateTime
                        statusLastUpdateTime = status.getLastUpdateTime();
                    }
                    // Same registration rule for slot 1: null drops the old observer.
                    updateLiveDataRegistration(1, statusLastUpdateTime);


                    if (statusLastUpdateTime != null) {
                        // read status.lastUpdateTime.getValue()
                        statusLastUpdateTimeGetValue = statusLastUpdateTime.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.detailText, statusStatusTextGetValue);
        }
        // This uses the same mask as the read above, so the value written is the one just read. If
        // the status or its LiveData is null, that value stays null and updateText is cleared.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.updateText, statusLastUpdateTimeGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status.statusText
        flag 1 (0x2L): status.lastUpdateTime
        flag 2 (0x4L): status
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
