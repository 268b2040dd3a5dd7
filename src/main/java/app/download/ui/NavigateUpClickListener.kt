/*
 * Dialog button listener that navigates up through the given dialog's navigation controller,
 * whichever button was pressed.
 */
package app.download.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import app.dialog.dismiss.MessageDialog

class NavigateUpClickListener(
    private val binding: MessageDialog
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        binding.findNavController().navigateUp()
    }
}
