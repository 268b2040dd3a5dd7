/*
 * A base binding for a list-row layout. It exposes two icons, three text views and the root
 * ConstraintLayout as final fields, each set once in the constructor. It holds a PoiListItem as
 * its bindable view model, which a concrete subclass must store through setViewModel and then use
 * to fill the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter.model.PoiListItem;

public abstract class InfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected PoiListItem mViewModel;

  public InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText,
      TextView valueText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable PoiListItem ViewModel);

  public static final int LAYOUT_VERSION = 0;
}
