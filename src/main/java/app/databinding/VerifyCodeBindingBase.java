/*
 * A base binding for the verification-code layout. It keeps the verify button, the code field and
 * the modify-phone and resend text views as final fields. ViewDataBinding gets the component, root
 * view and field count first.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class VerifyCodeBindingBase extends ViewDataBinding {
  @NonNull
  public final Button verifyButton;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final TextView modifyPhoneText;

  @NonNull
  public final TextView resendVerifyText;

  /**
   * The guideline and the five numbered text views are accepted as parameters but get no fields,
   * so callers reach only the four views stored below.
   */
  public VerifyCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button verifyButton, EditText verifyCodeEdit, Guideline guideline2, TextView modifyPhoneText,
      TextView resendVerifyText, TextView textView10, TextView textView11, TextView textView12,
      TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = verifyButton;
    this.verifyCodeEdit = verifyCodeEdit;
    this.modifyPhoneText = modifyPhoneText;
    this.resendVerifyText = resendVerifyText;
  }

  public static final int LAYOUT_VERSION = 0;
}
