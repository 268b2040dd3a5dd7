/*
 * On click, shows the fragment's memberHelper dialog with a new DateChangeListener attached,
 * replacing any listener set before; the dialog is shown with an empty tag.
 */
package app.member.profile

import android.view.View

import app.dialog.dismiss.ProfileOptionDialog

import com.tortafen.yamaha.ui.member.MemberProfileFragment

class ProfileOptionDialogClickListener(private val fragment: MemberProfileFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = fragment.memberHelper.value as ProfileOptionDialog;
        dialog.listener = DateChangeListener(fragment);
        dialog.show(fragment.requireActivity().supportFragmentManager, "");
    }

}
