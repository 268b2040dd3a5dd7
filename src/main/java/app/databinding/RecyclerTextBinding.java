/*
 * Abstract binding that keeps a layout's RecyclerView and TextView as final fields and passes the
 * binding component, root view and watched slot count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE = 0;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView textView;

  public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
