/*
 * Wraps an inflated layout with two buttons and gives callers typed references to them, so no view
 * lookups are needed. The constructor sends the binding component, root view and field count to
 * ViewDataBinding, then stores only the two buttons as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, ImageView guideline, TextView moreText1,
      TextView moreText2, TextView moreText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public static final int LAYOUT_VERSION = 0;
}
