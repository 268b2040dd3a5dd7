/*
 * Looks up the textSelectCity TextView in the bottom-sheet view on every invoke, giving null if it
 * is not found.
 */
package app.navigation.ui.screens

import android.widget.TextView
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.dalratix.tngr.R

internal class SelectCityTextProvider(
    private val view: NavigationSearchBottomSheetView,
) : () -> TextView? {
    override fun invoke(): TextView? {
        return view.findViewById<TextView?>(R.id.textSelectCity)
    }
}
