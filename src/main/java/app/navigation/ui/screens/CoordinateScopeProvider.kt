/*
 * Each call looks up the Group with id coordinateSearchScope in the bottom-sheet view again, with
 * no caching, and returns null when no child has that id.
 */
package app.navigation.ui.screens

import androidx.constraintlayout.widget.Group
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.dalratix.tngr.R

internal class CoordinateScopeProvider(
    private val view: NavigationSearchBottomSheetView,
) : () -> Group? {
    override fun invoke(): Group? {
        return view.findViewById<Group?>(R.id.coordinateSearchScope)
    }
}
