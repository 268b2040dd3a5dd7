/*
 * Exposes the cancel button, the delete button and the tips text of the member delete-account
 * layout together with a DeleteAccountViewModel. inflate creates the binding through
 * DataBindingUtil, the implementation stores the model in mModel, and getModel returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.member.profile.DeleteAccountViewModel;

public abstract class DeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final TextView tipsText;

  /**
   * Written by the implementation's setModel; protected, so callers read it through getModel.
   */
  @Bindable
  protected DeleteAccountViewModel mModel;

  public DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDeleteAccount, Guideline guideline7,
      TextView textViewDeleteTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btnCancel;
    this.deleteAccountButton = btnDeleteAccount;
    this.tipsText = textViewDeleteTips;
  }

  /**
   * Accepts null. The implementation keeps the model for getModel.
   */
  public abstract void setModel(@Nullable DeleteAccountViewModel model);

  @Nullable
  public DeleteAccountViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates fragment_member_delete_account and returns the binding DataBindingUtil creates for
   * it; when attachToRoot is true the new view is added to root.
   */
  public static DeleteAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
    boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_member_delete_account,
      root, attachToRoot);
  }
}
