package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R
import com.tortafen.util.CitySelectedHelper

/**
 * Picks a town of [city] from the map's administrative areas; the picked name goes to [listener].
 */
class TownPicker(private val city: String = "") : DialogFragment() {

    interface OnTownSelectedListener {
        fun onTownSelected(townName: String)
    }

    var listener: OnTownSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val application = requireActivity().application
        // Entry 0 of each town list is the catch-all "whole city" entry, which is no town.
        val towns = CitySelectedHelper.getMainCityList(application)
            .firstOrNull { it.name == city }
            ?.let { CitySelectedHelper.getSubCityListByCity(application, it) }
            .orEmpty()
            .drop(CitySelectedHelper.CHILD_ALL_REGION_IDX + 1)
            .mapNotNull { it.townName }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_town_title)
            .setItems(towns.toTypedArray()) { _, which -> listener?.onTownSelected(towns[which]) }
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener22.INSTANCE)
            .create()
    }

    companion object {
        const val defaultState = 0
    }
}
