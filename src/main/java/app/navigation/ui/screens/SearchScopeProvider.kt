/*
 * Returns the searchScope Group from the sheet view, looked up again on every call, or null when
 * absent.
 */
package app.navigation.ui.screens

import androidx.constraintlayout.widget.Group
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.dalratix.tngr.R

internal class SearchScopeProvider(private val view: NavigationSearchBottomSheetView) : () -> Group? {
    override fun invoke(): Group? {
        return view.findViewById<Group?>(R.id.searchScope)
    }
}
