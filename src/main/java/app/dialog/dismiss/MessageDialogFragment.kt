package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * A titled message whose OK button runs [listener].
 */
class MessageDialogFragment(
    @StringRes private val titleRes: Int,
    @StringRes private val messageRes: Int,
    private val listener: DialogInterface.OnClickListener?
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(R.string.dialog_ok, listener)
            .create()
}
