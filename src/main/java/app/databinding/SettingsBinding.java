/*
 * Binds a settings screen in a scroll view made of five section headings and thirteen buttons,
 * with no variables or observed fields. mapBindings fills 19 slots: slot 0 is the scroll view and
 * slots 1 to 18 are assigned by view id. The private constructor passes the views to the
 * superclass. The only state is the dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

public class SettingsBinding extends KeypadBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids 1 to 5 are the text headings and 6 to 18 are the buttons. Adding a view needs a new
        // slot here and a larger count in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textNavi, 1);
        sViewsWithIds.put(R.id.textMeterStyle, 2);
        sViewsWithIds.put(R.id.textDevice, 3);
        sViewsWithIds.put(R.id.textEcall, 4);
        sViewsWithIds.put(R.id.textAbout, 5);
        sViewsWithIds.put(R.id.btnSpeedCam, 6);
        sViewsWithIds.put(R.id.btnEcall, 7);
        sViewsWithIds.put(R.id.btnOverSpeed, 8);
        sViewsWithIds.put(R.id.btnVehicle, 9);
        sViewsWithIds.put(R.id.btnDownload, 10);
        sViewsWithIds.put(R.id.btnSccuSetup, 11);
        sViewsWithIds.put(R.id.btnSccuChange, 12);
        sViewsWithIds.put(R.id.btnMeterNotification, 13);
        sViewsWithIds.put(R.id.btnOilReminder, 14);
        sViewsWithIds.put(R.id.btnTPMS, 15);
        sViewsWithIds.put(R.id.btnVersion, 16);
        sViewsWithIds.put(R.id.btnGps, 17);
        sViewsWithIds.put(R.id.btnTheme, 18);
    }
    @NonNull
    public final ScrollView scrollView;

    /**
     * Every bit is set at creation, so a pending pass is reported until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: the buttons come
        // first, starting with slot 10 (btnDownload), then the five texts. A swapped slot could
        // fail its cast or hand over the wrong view.
        super(bindingComponent, root, 0,
                (Button) bindings[10],
                (Button) bindings[7],
                (Button) bindings[17],
                (Button) bindings[13],
                (Button) bindings[14],
                (Button) bindings[8],
                (Button) bindings[12],
                (Button) bindings[11],
                (Button) bindings[6],
                (Button) bindings[15],
                (Button) bindings[18],
                (Button) bindings[9],
                (Button) bindings[16],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the scroll view's binding tag after mapBindings has used it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules one initial pass with the flag at 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _flag = true;
        return _flag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only zeroes the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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

}
