/*
 * Abstract base of the profile form binding. It keeps final references to the buttons, scroll view
 * and field bars of the inflated layout, plus the bindable ProfileViewModel variable. The subclass
 * does the change tracking and view updates. inflate goes through DataBindingUtil with the member
 * profile layout, so the object returned is the binding the library pairs with that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.member.profile.ProfileViewModel;

import com.tortafen.yamaha.ui.widget.FieldEditTextBar;
import com.tortafen.yamaha.ui.widget.FieldTextBar;

public abstract class AccountFormBindingBase extends ViewDataBinding {
  public static final int fallbackId = 0;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView accountTagText;

  @NonNull
  public final FieldEditTextBar editBarOne;

  @NonNull
  public final FieldTextBar textBarOne;

  @NonNull
  public final FieldTextBar textBarTwo;

  @NonNull
  public final FieldEditTextBar editBarTwo;

  @NonNull
  public final FieldTextBar textBarThree;

  @NonNull
  public final FieldEditTextBar editBarThree;

  @NonNull
  public final FieldTextBar textBarFour;

  @NonNull
  public final FieldEditTextBar editBarFour;

  @NonNull
  public final FieldTextBar textBarFive;

  /**
   * Set through setViewModel, which raises the dirty flag and schedules a rebind.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Receives views in the order the subclass unpacks them from its mapBindings array;
   * localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
   */
  public AccountFormBindingBase(Object dataBindingComponent, View root, int localFieldCount,
      Button deleteAccountButton, Button saveButton, NestedScrollView scrollView,
      TextView accountTagText, TextView textAccountTag, ConstraintLayout viewGroupOfAccount,
      FieldEditTextBar editBarOne, FieldTextBar textBarOne, FieldTextBar textBarTwo,
      FieldEditTextBar editBarTwo, FieldTextBar textBarThree, FieldEditTextBar editBarThree,
      FieldTextBar textBarFour, FieldEditTextBar editBarFour, FieldTextBar textBarFive) {
    super(dataBindingComponent, root, localFieldCount);
    this.btnDeleteAccount = deleteAccountButton;
    this.btnSave = saveButton;
    this.scrollView = scrollView;
    this.accountTagText = accountTagText;
    this.editBarOne = editBarOne;
    this.textBarOne = textBarOne;
    this.textBarTwo = textBarTwo;
    this.editBarTwo = editBarTwo;
    this.textBarThree = textBarThree;
    this.editBarThree = editBarThree;
    this.textBarFour = textBarFour;
    this.editBarFour = editBarFour;
    this.textBarFive = textBarFive;
  }

  /**
   * The shown subclass stores the model, marks every field dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot is passed through unchanged; with false, the caller must add the returned root to
   * a parent itself.
   */
  public static AccountFormBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
    boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_member_profile,
      root, attachToRoot);
  }
}
