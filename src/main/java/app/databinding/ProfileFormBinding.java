/*
 * Abstract data binding base for a profile form whose constructor takes the form's views but
 * passes only the component, the root view and the observed-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ProfileFormBinding extends androidx.databinding.ViewDataBinding {

    public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textMobile, TextView textEmail, EditText editGroup, TextView requireEmail, TextView editPassword, View dividerPassword, View viewIfNewSignUp) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
