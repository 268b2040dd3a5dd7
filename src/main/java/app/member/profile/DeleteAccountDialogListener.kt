/*
 * On click, takes the fragment's delete-account dialog, attaches a new
 * DeleteAccountConfirmListener2 as its listener and shows it, replacing the listener on every
 * click.
 */
package app.member.profile

import android.view.View

import app.dialog.dismiss.DeleteAccountDialog

import com.tortafen.yamaha.ui.member.DeleteAccountFragment

class DeleteAccountDialogListener(private val fragment: DeleteAccountFragment):View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog  = fragment.deleteAccountDialog.value as DeleteAccountDialog;
        dialog.listener = DeleteAccountConfirmListener2(fragment)
        dialog.show(fragment.requireActivity().supportFragmentManager, "")
    }

}
