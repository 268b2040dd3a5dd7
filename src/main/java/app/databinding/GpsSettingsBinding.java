/*
 * Concrete binding for a GPS settings panel with two switches and no data expressions. mapBindings
 * fills a three-slot array: the root LinearLayout in slot 0 and the switches in slots 1 and 2, as
 * viewIndexes directs. The switches go to SwitchPairBindingBase in reverse slot order. The
 * dirty-flag methods only toggle dirtyFlags between 1 and 0, and setVariable ignores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

public class GpsSettingsBinding extends SwitchPairBindingBase {
    
    /**
     * Resource id to slot map, filled once by the static block and shared by every instance.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * -1 means pending until the first executeBindings. All access in this class holds the lock on
     * this.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public GpsSettingsBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view
    ) {
        // 3 slots: the root plus the two switches. No included layouts are passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexes));
    }

    private GpsSettingsBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view,
            Object[] bindings
    ) {
        // Slot 2, the "signal when not navigating" switch, is passed before slot 1, the
        // track-recording switch; the base constructor's parameter order decides this.
        super(
                component, view, 0, (Switch) bindings[2],
                (Switch) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag links this binding to the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        viewIndexes.put(R.id.switchRecordGpsTrack, 1);
        viewIndexes.put(R.id.switchGetGpsSignalWhenNotNavigating, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only resets the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int index,
            Object objectValue,
            int setObj
    ) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is accepted.
        return true;
    }
}
