/*
 * On every focus change, gained or lost, copies the EditText's text into the view model's phone
 * value; a view that is not an EditText throws on the cast.
 */
package app.member.profile

import android.view.View
import android.widget.EditText
import com.tortafen.yamaha.ui.member.MemberProfileFragment

class NicknameFocusListener(private val fragment: MemberProfileFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        fragment.viewModel.phone.value =
            (view as EditText).text.toString()
    }

}
