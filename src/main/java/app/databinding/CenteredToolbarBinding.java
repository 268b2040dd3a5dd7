/*
 * Gives typed access to the CenteredToolbar of an inflated layout; it declares no bindable
 * variables, so the binding only exposes that view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tortafen.yamaha.ui.widget.CenteredToolbar;

public abstract class CenteredToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CenteredToolbar toolbar;

  public CenteredToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CenteredToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
