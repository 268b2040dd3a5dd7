package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * A titled message whose OK button runs [listener]. The texts are kept in the arguments, so the
 * system can make the dialog again after a rotation; that copy's OK button only closes it.
 */
class MessageDialogFragment() : DialogFragment() {

    private var listener: DialogInterface.OnClickListener? = null

    constructor(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        listener: DialogInterface.OnClickListener?
    ) : this() {
        arguments = bundleOf("titleRes" to titleRes, "messageRes" to messageRes)
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getInt("titleRes"))
            .setMessage(requireArguments().getInt("messageRes"))
            .setPositiveButton(R.string.dialog_ok, listener)
            .create()
}
