/*
 * Shows one FuelInjection record in a linear layout by writing two values with a "km/l" suffix,
 * plus the record's date, into three text views. setFuelInjection stores the record, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock and rewrites the texts when either bit is set. No view ids are
 * mapped, so mapBindings finds all four views through their binding tags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortafen.yamaha.model.FuelInjection;

public class FuelInjectionBinding2 extends FuelInjectionBinding {

    /**
     * Bit 0x1 means the record changed and bit 0x2 means a full invalidation. The initial -1
     * covers both, so the first pass always writes the texts.
     */
    public long mDirtyFlags = -1L;

    public FuelInjectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FuelInjectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container and slots 1 to 3 are the texts. Each tag is cleared below once
        // its view has been captured.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.container.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _flag = true;
        // Variable id 10 is the only one accepted. Any other id returns false, which tells the
        // caller the variable was not used.
        if (10 == variableId) {
            setFuelInjection((FuelInjection) variable);
        } else {
            _flag = false;
        }
        return _flag;
    }

    @Override
    public void setFuelInjection(@Nullable FuelInjection FuelInjection) {
        this.mFuelInjection = FuelInjection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property 10 before the rebind is scheduled.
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
        // The snapshot and the reset happen together under the lock. A setFuelInjection call made
        // during the pass therefore sets bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double fuelInjectionInjectionTotal = 0;
        java.lang.String fuelInjectionInjectionTotalJavaLangObjectNullable = null;
        double fuelInjectionInjectionAvg = 0;
        java.lang.String fuelInjectionDate = null;
        FuelInjection fuelInjection = mFuelInjection;
        java.lang.String fuelInjectionInjectionAvgJavaLangObjectNullable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the defaults, so the texts become "0.0km/l", "0.0km/l" and
                // null.
                if (fuelInjection != null) {
                    // read fuelInjection.injection_total
                    fuelInjectionInjectionTotal = fuelInjection.getInjection_total();
                    // read fuelInjection.date
                    fuelInjectionDate = fuelInjection.getDate();
                    // read fuelInjection.injection_avg
                    fuelInjectionInjectionAvg = fuelInjection.getInjection_avg();
                }


                // Concatenation uses Java's double-to-string conversion: a total of 12.5 gives
                // "12.5km/l" and 12 gives "12.0km/l".
                fuelInjectionInjectionTotalJavaLangObjectNullable = (fuelInjectionInjectionTotal) + "km/l";
                fuelInjectionInjectionAvgJavaLangObjectNullable = (fuelInjectionInjectionAvg) + "km/l";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The total goes to titleText, the average to valueText and the date to unitText.
            TextViewBindingAdapter.setText(this.titleText, fuelInjectionInjectionTotalJavaLangObjectNullable);
            TextViewBindingAdapter.setText(this.valueText, fuelInjectionInjectionAvgJavaLangObjectNullable);
            TextViewBindingAdapter.setText(this.unitText, fuelInjectionDate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidation bit. This replaces any pending 0x1, which is still
            // covered because the pass rereads mFuelInjection.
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

}
