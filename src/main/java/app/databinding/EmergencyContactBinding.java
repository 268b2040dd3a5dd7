/*
 * Exposes the name field, phone field and notification switch of the emergency-contact settings
 * layout along with the bindable contact record. The subclass implements setContact to push the
 * contact's name and mobile phone into the two fields, and inflate builds the binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortafen.yamaha.model.GetEmergencyContactInfoResponse;
import com.tortafen.yamaha.ui.widget.FieldEditTextBar;

public abstract class EmergencyContactBinding extends ViewDataBinding {
  /**
   * Public and stored by setContact; assigning it directly sets no dirty flag, so the fields
   * change only after a later rebind.
   */
  @Bindable
  public GetEmergencyContactInfoResponse.Results mContact;

  @NonNull
  public final FieldEditTextBar nameField;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final FieldEditTextBar phoneField;

  public EmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchSendEmergencyNotification, TextView texyEmergencyContact,
      FieldEditTextBar nameField, FieldEditTextBar phoneField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSwitch = switchSendEmergencyNotification;
    this.nameField = nameField;
    this.phoneField = phoneField;
  }

  public abstract void setContact(@Nullable GetEmergencyContactInfoResponse.Results contact);

  public static EmergencyContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
    boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_setting_ecall,
      root, attachToRoot);
  }
}
