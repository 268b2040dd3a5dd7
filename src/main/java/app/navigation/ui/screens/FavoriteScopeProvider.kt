/*
 * Every invoke repeats the findViewById lookup for favoriteScope in the sheet view and gives null
 * if that id is absent.
 */
package app.navigation.ui.screens

import androidx.constraintlayout.widget.Group
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.dalratix.tngr.R

internal class FavoriteScopeProvider(private val view: NavigationSearchBottomSheetView) : () -> Group? {
    override fun invoke(): Group? {
        return view.findViewById<Group?>(R.id.favoriteScope)
    }
}
