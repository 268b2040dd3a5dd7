/*
 * A base binding for a settings screen that keeps five switches as final fields. Its static
 * inflate helper inflates the fragment_setting_speed_cam layout through DataBindingUtil, which
 * returns the concrete binding registered for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchOne;

  @NonNull
  public final Switch switchTwo;

  @NonNull
  public final Switch switchThree;

  @NonNull
  public final Switch switchFour;

  @NonNull
  public final Switch switchFive;

  public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchOne, Switch switchTwo, Switch switchThree, Switch switchFour, Switch switchFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.switchFive = switchFive;
  }

  public static final int LAYOUT_VERSION = 0;

  /**
   * The result is typed as this base class, and DataBindingUtil's generic return is cast to it.
   * With attachToRoot true, the inflated view is added to root; otherwise root only supplies the
   * layout parameters.
   */
  public static SwitchSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
    boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_setting_speed_cam,
      root, attachToRoot);
  }
}
