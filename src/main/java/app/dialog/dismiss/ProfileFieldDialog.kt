package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R
import com.tortafen.util.CitySelectedHelper

/**
 * Picks the city of the member address from the map's administrative areas; the picked name goes
 * to [listener].
 */
class ProfileFieldDialog : DialogFragment() {

    interface Listener {
        fun onCityChanged(cityName: String)
    }

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Entry 0 of the list is the catch-all "whole area" entry, which is no city.
        val cities = CitySelectedHelper.getMainCityList(requireActivity().application)
            .drop(CitySelectedHelper.NON_ALL_CITY_START_INDEX)
            .mapNotNull { it.name }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_city_title)
            .setItems(cities.toTypedArray()) { _, which -> listener?.onCityChanged(cities[which]) }
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener18.INSTANCE)
            .create()
    }

    companion object {
        const val defaultState = 0
    }
}
