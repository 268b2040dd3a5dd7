/*
 * Handles a click by forwarding it to the hosting activity's back handling, which leaves this
 * screen.
 */
package app.member.profile

import android.view.View

import com.tortafen.yamaha.ui.member.DeleteAccountFragment

class DeleteAccountBackListener(private val fragment: DeleteAccountFragment):View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.requireActivity().onBackPressed()
    }

}
