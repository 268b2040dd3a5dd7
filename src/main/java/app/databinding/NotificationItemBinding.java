/*
 * Shows a MeterNotification's app icon and app name in a row that also holds a switch. The
 * notification is a plain object, not observed. The icon and text change only when a notification
 * is supplied again through setMeterNotification or setVariable, or when everything is
 * invalidated. Both views are filled in one executeBindings pass gated by a two-bit dirty mask.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.tngr.R;

public class NotificationItemBinding extends MeterNotificationBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 come by id. Slots 0 to 2 are the root, the image and the text, which are
        // located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.switch_app, 4);
    }

    public NotificationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, because the notification's getters are read directly and never
        // watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidate-all. The apply mask 0x3 includes it, so the first pass
                // fills both views.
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
        // Id 10 selects the notification, and other ids return false. A value for id 10 that is
        // not a MeterNotification throws ClassCastException at the cast.
        if (10 == variableId) {
            setMeterNotification((com.tortafen.yamaha.model.MeterNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeterNotification(@Nullable com.tortafen.yamaha.model.MeterNotification MeterNotification) {
        // Bit 0x1 together with 0x2 forms the 0x3 mask, so any new notification, even the same
        // object, rewrites both views.
        this.mMeterNotification = MeterNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing here registers observers.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortafen.yamaha.model.MeterNotification meterNotification = mMeterNotification;
        android.graphics.drawable.Drawable androidMeterNotificationAppDrawable = null;
        java.lang.String androidMeterNotificationAppName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null notification leaves both values null, which clears the icon and empties
                // the text.
                if (meterNotification != null) {
                    // read meterNotification.appDrawable
                    androidMeterNotificationAppDrawable = meterNotification.getAppDrawable();
                    // read meterNotification.appName
                    androidMeterNotificationAppName = meterNotification.getAppName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, androidMeterNotificationAppDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidMeterNotificationAppName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meterNotification
        flag 1 (0x2L): null
    flag mapping end*/
}
