/*
 * Resolves the queryRecordScope Group from the sheet view every time it is invoked, returning null
 * if the view lacks it.
 */
package app.navigation.ui.screens

import androidx.constraintlayout.widget.Group
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.dalratix.tngr.R

internal class QueryRecordScopeProvider(private val view: NavigationSearchBottomSheetView) : () -> Group? {
    override fun invoke(): Group? {
        return view.findViewById<Group?>(R.id.queryRecordScope)
    }
}
