/*
 * Abstract binding base holding two Switch views, firstSwitch and secondSwitch, from the GPS
 * setting layout; inflate creates the binding for that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class SwitchPairBindingBase extends ViewDataBinding {
  @NonNull
  public final Switch firstSwitch;

  @NonNull
  public final Switch secondSwitch;

  /**
   * Stores both switches as given and passes localFieldCount to ViewDataBinding unchanged.
   */
  public SwitchPairBindingBase(Object dataBindingComponent, View root, int localFieldCount,
      Switch firstSwitch, Switch secondSwitch) {
    super(dataBindingComponent, root, localFieldCount);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }

  public static final int fallbackId = 0;

  public static SwitchPairBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
    boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_setting_gps_setting,
      root, attachToRoot);
  }
}
