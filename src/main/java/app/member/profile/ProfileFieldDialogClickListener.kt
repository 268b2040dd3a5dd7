/*
 * On click, shows the fragment's presenter dialog with a new CityChangeListener attached,
 * replacing any listener set before; the dialog is shown with an empty tag.
 */
package app.member.profile

import android.view.View

import app.dialog.dismiss.ProfileFieldDialog

import com.tortafen.yamaha.ui.member.MemberProfileFragment

class ProfileFieldDialogClickListener(private val fragment: MemberProfileFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = fragment.presenter.value as ProfileFieldDialog;
        dialog.listener = CityChangeListener(fragment);
        dialog.show(fragment.requireActivity().supportFragmentManager, "");
    }

}
