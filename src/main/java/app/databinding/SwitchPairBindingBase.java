package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two Switch views fixed at construction. It declares no bindable variable, so nothing here
 * rebinds them.
 */
abstract public class SwitchPairBindingBase extends ViewDataBinding {
  @NonNull
  public final Switch firstSwitch;

  @NonNull
  public final Switch secondSwitch;

  public SwitchPairBindingBase(Object dataBindingComponent, View root, int localFieldCount,
      Switch firstSwitch, Switch secondSwitch) {
    super(dataBindingComponent, root, localFieldCount);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }

  public static final int fallbackId = 0;
}
