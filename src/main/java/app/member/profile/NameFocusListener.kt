/*
 * On every focus change, gained or lost, copies the EditText's text into the view model's name
 * value; the view must be an EditText.
 */
package app.member.profile

import android.view.View
import android.widget.EditText
import com.tortafen.yamaha.ui.member.MemberProfileFragment

class NameFocusListener(private val fragment: MemberProfileFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        fragment.viewModel.name.value =
            (view as EditText).text.toString()
    }
}
