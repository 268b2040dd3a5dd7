/*
 * Ties labelOne's text to the current-date LiveData of whichever RecordViewModel is set, using
 * three dirty bits. Bit 0x1 is set when that LiveData changes, 0x2 when a new model is set, and
 * 0x4 on full invalidation. Setting a model or a LiveData change only marks a bit and requests a
 * rebind. executeBindings then clears the bits, re-registers the observer and writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalratix.tngr.R;

import app.chart.ui.RecordViewModel;

/**
 * Binds the battery history layout to one RecordViewModel. labelOne follows that model's
 * currentDate LiveData.
 */
public class BatteryHistoryBinding extends ChartListBinding  {

    /**
     * Maps layout ids to slots 2 to 12 of the bindings array. Slot 0 is the root, and slot 1 has
     * no entry here, so mapBindings fills it from a view tag instead of an id.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.view_not_connected_to_ccu, 2);
        VIEW_IDS.put(R.id.text_month, 3);
        VIEW_IDS.put(R.id.text_year, 4);
        VIEW_IDS.put(R.id.textView25, 5);
        VIEW_IDS.put(R.id.textViewTips, 6);
        VIEW_IDS.put(R.id.bar_line, 7);
        VIEW_IDS.put(R.id.linearLayout, 8);
        VIEW_IDS.put(R.id.recycleview_battery, 9);
        VIEW_IDS.put(R.id.imageView_decreasing_date, 10);
        VIEW_IDS.put(R.id.imageView_increment_date, 11);
        VIEW_IDS.put(R.id.textNoDataTips, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BatteryHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 13-element array indexed by these
        // slots, which the private constructor then casts and distributes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private BatteryHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, replacing the all-ones initial flag value, so the first pass runs even
        // before any model is set; at that point the label gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (10 == variableId) {
            setBatteryData((RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatteryData(@Nullable RecordViewModel ChartData) {
        this.mBatteryData = ChartData;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings call getCurrentDate on the new model and move
            // the observer to that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChartDataCurrentDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData's value changed. Setting bit 0x1 and returning true makes
     * the base schedule a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeChartDataCurrentDate(androidx.lifecycle.MutableLiveData<java.lang.String> ChartDataCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordViewModel chartData = mBatteryData;
        String chartDataCurrentDateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<String> chartDataCurrentDate = null;
                if (chartData != null) {
                    chartDataCurrentDate = chartData.getCurrentDate();
                }
                // Observer slot 0, reserved by the local field count of 1, is pointed at the
                // current LiveData, which drops the observer on any previous one. With a null
                // model nothing is registered and the text becomes null. Example: after
                // setBatteryData(m) the flags are 0x2, so the 0x7 test passes, m.getCurrentDate()
                // is observed and its value is shown.
                updateLiveDataRegistration(0, chartDataCurrentDate);
                if (chartDataCurrentDate != null) {
                    chartDataCurrentDateGetValue = chartDataCurrentDate.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, chartDataCurrentDateGetValue);

        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
