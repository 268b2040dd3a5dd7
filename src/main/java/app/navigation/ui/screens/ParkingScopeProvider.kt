/*
 * On each invoke, returns the parkingScope Group found in the bottom-sheet view, or null when that
 * id is missing.
 */
package app.navigation.ui.screens

import androidx.constraintlayout.widget.Group
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.dalratix.tngr.R

internal class ParkingScopeProvider(private val view: NavigationSearchBottomSheetView) : () -> Group? {
    override fun invoke(): Group? {
        return view.findViewById<Group?>(R.id.parkingScope)
    }
}
