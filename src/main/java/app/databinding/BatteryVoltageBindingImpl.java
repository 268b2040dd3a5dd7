/*
 * Binds a BatteryVoltage to two text views: setVoltage stores the value, sets dirty bit 0x1 and
 * asks for a rebind, and executeBindings later copies the date and the voltage number into the
 * views. The shared state is mDirtyFlags, guarded by synchronizing on the binding, where 0x1 marks
 * a new voltage and 0x2 marks a full invalidate. The constructor ends with invalidateAll, so the
 * first pass writes both views even before any voltage is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BatteryVoltageBindingImpl extends BatteryVoltageBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BatteryVoltageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root layout at 0, the date text at 1 and the voltage text at 2,
        // as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private BatteryVoltageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.voltageText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes both
        // views, with a null voltage if setVoltage has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setVoltage((com.tortafen.yamaha.model.BatteryVoltage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoltage(@Nullable com.tortafen.yamaha.model.BatteryVoltage Voltage) {
        this.mVoltage = Voltage;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so both causes are handled in a single pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double batteryVoltageBatteryVoltage = 0;
        java.lang.String voltageDate = null;
        java.lang.String voltageDateJavaLangObjectNullVoltageBatteryVoltage = null;
        // Read after the flags are cleared, so a setVoltage call made after this point sets its
        // bit again and is picked up by the next pass.
        com.tortafen.yamaha.model.BatteryVoltage voltage = mVoltage;

        if ((dirtyFlags & 0x3L) != 0) {



                if (voltage != null) {
                    // read voltage.date
                    voltageDate = voltage.getDate();
                    // read voltage.getBattery_voltage()
                    batteryVoltageBatteryVoltage = voltage.getBattery_voltage();
                }


                // With a null voltage the number stays 0, so the voltage text shows "0.0" while
                // the date text gets null; a voltage of 12.5 gives "12.5".
                voltageDateJavaLangObjectNullVoltageBatteryVoltage = "" + batteryVoltageBatteryVoltage;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, voltageDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltageText, voltageDateJavaLangObjectNullVoltageBatteryVoltage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voltage
        flag 1 (0x2L): null
    flag mapping end*/
}
