package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.location.sync.ProfileStore
import com.dalratix.tngr.R
import com.tortafen.yamaha.model.NaviCheckResponse

/**
 * Lists the cars of the account. The picked car is stored in [ProfileStore] at once; confirm
 * calls [CarSelectionListener.onConfirmCarSelection] and leaves closing the dialog to it, the
 * other button calls [CarSelectionListener.onSwitchToLogin].
 */
class CarSelectionDialog(private val response: NaviCheckResponse? = null) : DialogFragment() {

    interface CarSelectionListener {
        fun onConfirmCarSelection()
        fun onSwitchToLogin()
    }

    var listener: CarSelectionListener? = null

    init {
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The copy the system makes again after a rotation has no answer and no listener: it closes
        // unshown and leaves the stored car alone, as the screen that opened it shows the dialog
        // again from its view model's answer.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cars = response?.results?.motorList.orEmpty()
        val checked = cars.indexOfFirst { it.isSelect }
        // A car the server marks as selected starts picked; otherwise no earlier pick is kept.
        ProfileStore.saveSelectedCar(requireContext(), cars.getOrNull(checked))

        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_car_selection_title)
            .setPositiveButton(R.string.dialog_ok, null)
            .setNegativeButton(R.string.dialog_car_selection_switch) { _, _ ->
                listener?.onSwitchToLogin()
            }
        if (cars.isEmpty()) {
            builder.setMessage(R.string.dialog_car_selection_empty)
        } else {
            builder.setSingleChoiceItems(cars.map { it.plate }.toTypedArray(), checked) { _, which ->
                ProfileStore.saveSelectedCar(requireContext(), cars[which])
            }
        }
        return builder.create().apply {
            setOnShowListener {
                // Set here so that a press does not close the dialog by itself.
                getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    listener?.onConfirmCarSelection()
                }
            }
        }
    }
}
