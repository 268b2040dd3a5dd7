/*
 * Finds the oilStationScope Group in the sheet view anew on each invoke. The result is null when
 * the view holds no such id.
 */
package app.navigation.ui.screens

import androidx.constraintlayout.widget.Group
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.dalratix.tngr.R

internal class OilStationScopeProvider(private val view: NavigationSearchBottomSheetView) : () -> Group? {
    override fun invoke(): Group? {
        return view.findViewById<Group?>(R.id.oilStationScope)
    }
}
