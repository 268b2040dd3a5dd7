/*
 * A base binding that exposes a TabLayout and a ViewPager as final fields set once in the
 * constructor. A static helper inflates the fragment_medal_main layout through DataBindingUtil and
 * returns the concrete binding for it as this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static final int LAYOUT_VERSION = 0;

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * parameters from root.
   */
  public static TabsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
    boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_medal_main,
      root, attachToRoot);
  }
}
