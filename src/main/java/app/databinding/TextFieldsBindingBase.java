/*
 * Abstract binding base whose constructor passes the binding component, root view and local field
 * count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class TextFieldsBindingBase extends ViewDataBinding {
  public TextFieldsBindingBase(Object dataBindingComponent, View root, int localFieldCount,
      TextView titleText, TextView valueText, EditText valueEdit, TextView aliasText,
      TextView requiredText) {
    super(dataBindingComponent, root, localFieldCount);
  }
}
