/*
 * Declares the date and voltage text views and the bindable voltage value for a battery voltage
 * layout; the subclass fills the views from the inflated layout and implements setVoltage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortafen.yamaha.model.BatteryVoltage;

public abstract class BatteryVoltageBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView voltageText;

  /**
   * Written by setVoltage; assigning it directly sets no dirty flag, so the views keep their old
   * text until something else triggers a rebind.
   */
  @Bindable
  public BatteryVoltage mVoltage;

  public BatteryVoltageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView voltageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.voltageText = voltageText;
  }

  public abstract void setVoltage(@Nullable BatteryVoltage voltage);
}
