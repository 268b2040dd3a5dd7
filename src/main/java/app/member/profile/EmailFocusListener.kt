/*
 * On every focus change, gained or lost, copies the edit text's content into the view model's
 * email field, but only when it matches the pattern; otherwise the previous email stays.
 */
package app.member.profile

import android.view.View
import android.widget.EditText

import com.tortafen.yamaha.ui.member.MemberProfileFragment

import java.util.regex.Pattern

class EmailFocusListener(private val fragment: MemberProfileFragment):View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        var editText = v as EditText;
        // The final label needs two or more letters, so an address ending in a one-letter label is
        // rejected.
        val VALID_EMAIL_ADDRESS_REGEX: Pattern = Pattern.compile(
            "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$",
            Pattern.CASE_INSENSITIVE
        )

            if(VALID_EMAIL_ADDRESS_REGEX.matcher(editText.text.toString()).matches()) {
                fragment.viewModel.email.value = editText.text.toString()
            }

    }

}
