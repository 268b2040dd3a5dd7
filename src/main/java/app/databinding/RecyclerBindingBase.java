/*
 * Abstract binding base that holds two views of its layout, the RecyclerView list and the TextView
 * emptyText, and passes the binding component, root view and local field count to ViewDataBinding
 * without binding any variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
  public static final int fallbackId = 0;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  public RecyclerBindingBase(Object dataBindingComponent, View root, int localFieldCount,
      RecyclerView list, TextView emptyText) {
    super(dataBindingComponent, root, localFieldCount);
    this.list = list;
    this.emptyText = emptyText;
  }
}
