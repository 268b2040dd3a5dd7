/*
 * Returns the address section group of the search bottom sheet. It looks the group up by id on
 * every call instead of holding on to it.
 */
package app.navigation.ui.screens

import androidx.constraintlayout.widget.Group
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.dalratix.tngr.R

class AddressSectionLookup(private val view: NavigationSearchBottomSheetView) : () -> Group {
    override fun invoke(): Group {
        return view.findViewById(R.id.addressSectionScope)
    }
}
