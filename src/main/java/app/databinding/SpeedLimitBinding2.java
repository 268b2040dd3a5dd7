/*
 * Pushes four bindable values into a bar of views. Two Booleans set the visibility of iconCenter
 * and speedLimitContainer, and two strings set the text of speedText and unitText. Each setter
 * stores its value, sets one dirty bit, reports the property change and requests a rebind.
 * executeBindings later reads and clears the bits and updates only the views whose own bit, or the
 * full-refresh bit 0x10, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratix.tngr.R;

/**
 * Binding of include_speed_cam_bar: the camera distance and type name go into speedText and
 * unitText, showSpeedLimit shows or hides the speed limit sign and showWarning the warning icon.
 */
public class SpeedLimitBinding2 extends SpeedLimitBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two side images are found by id; slots 1 to 4 come from binding tags placed on
        // views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLeft, 5);
        sViewsWithIds.put(R.id.imageViewRight, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpeedLimitBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0, four tagged views at 1 to 4, and the two id-mapped images at 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SpeedLimitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tortafen.yamaha.ui.widget.SpeedLimitWidget) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each binding tag leaves the view tags free once the views are mapped.
        this.iconCenter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speedLimitContainer.setTag(null);
        this.speedText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask in executeBindings includes it, so
                // setting this one bit redraws all four views.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setShowSpeedLimit((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setShowWarning((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setSpeedLimitValue((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setSpeedLimitUnit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSpeedLimit(@Nullable java.lang.Boolean ShowSpeedLimit) {
        // The field is written before the bit is set inside the lock, so a pass that sees the bit
        // also sees the new value.
        this.mShowSpeedLimit = ShowSpeedLimit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 4 changed. The rebind is only scheduled,
        // so several setter calls in a row are drawn in a single pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setShowWarning(@Nullable java.lang.Boolean ShowWarning) {
        this.mShowWarning = ShowWarning;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSpeedLimitValue(@Nullable java.lang.String SpeedLimitValue) {
        this.mSpeedLimitValue = SpeedLimitValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSpeedLimitUnit(@Nullable java.lang.String SpeedLimitUnit) {
        this.mSpeedLimitUnit = SpeedLimitUnit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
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
        // Each field is read once into a local, so the whole pass works from one set of values.
        java.lang.Boolean showSpeedLimit = mShowSpeedLimit;
        java.lang.Boolean showWarning = mShowWarning;
        java.lang.String speedLimitValue = mSpeedLimitValue;
        java.lang.String speedLimitUnit = mSpeedLimitUnit;
        // Values stay 0 when their bits are clear; they are used only under the same masks that
        // compute them.
        int showSpeedLimitViewVISIBLEViewGONE = 0;
        int showWarningViewVISIBLEViewINVISIBLE = 0;

        // Example: after only setShowWarning, the flags are 0x2. 0x2 & 0x11 is 0, so the container
        // is left alone, while 0x2 & 0x12 is 0x2, so the icon is updated. safeUnbox turns a null
        // Boolean into false, so null hides the container with GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read showSpeedLimit ? View.VISIBLE : View.GONE
                showSpeedLimitViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(showSpeedLimit) ? View.VISIBLE : View.GONE;
        }
        // Hiding uses INVISIBLE here, so the icon keeps its space and the views around it do not
        // move.
        if ((dirtyFlags & 0x12L) != 0) {
                // read showWarning ? View.VISIBLE : View.INVISIBLE
                showWarningViewVISIBLEViewINVISIBLE = ViewDataBinding.safeUnbox(showWarning) ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.speedLimitContainer.setVisibility(showSpeedLimitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.iconCenter.setVisibility(showWarningViewVISIBLEViewINVISIBLE);
        }
        // Bit 0x4 or a full refresh sets speedText. TextViewBindingAdapter.setText leaves the view
        // alone when the text is unchanged, and a null value clears it.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.speedText, speedLimitValue);
        }
        // Bit 0x8 or a full refresh writes speedLimitUnit into unitText.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.unitText, speedLimitUnit);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSpeedLimit
        flag 1 (0x2L): showWarning
        flag 2 (0x4L): speedLimitValue
        flag 3 (0x8L): speedLimitUnit
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
