/*
 * An abstract ViewDataBinding base with no view fields. Its constructor accepts a text view and an
 * image view but passes only the component, the root view and the field count upward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
  public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingText, ImageView settingImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
