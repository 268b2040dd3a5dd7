/*
 * Returns the naviSearch layout of the search bottom sheet. It looks the layout up by id on every
 * call instead of holding on to it.
 */
package app.navigation.ui.screens

import androidx.constraintlayout.widget.ConstraintLayout
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.dalratix.tngr.R

class NaviSearchLookup(private val view: NavigationSearchBottomSheetView) :
    () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout {
        return view.findViewById(R.id.naviSearch)
    }
}
