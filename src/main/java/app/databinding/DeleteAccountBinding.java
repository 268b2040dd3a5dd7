package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.member.profile.DeleteAccountViewModel;

/**
 * Holds the views of the delete-account layout. Each field is final and is assigned once in the
 * constructor from views that the subclass looks up.
 */
public abstract class DeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final TextView textViewDeleteTips;

  public DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDeleteAccount, Guideline guideline7,
      TextView textViewDeleteTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
    this.textViewDeleteTips = textViewDeleteTips;
  }

  /**
   * Accepts null. The implementation decides whether the model is kept.
   */
  public abstract void setModel(@Nullable DeleteAccountViewModel model);
}
