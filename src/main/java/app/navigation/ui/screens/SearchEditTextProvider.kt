/*
 * Each invoke fetches the editText field from the bottom-sheet view with findViewById. It returns
 * null when that id is not present.
 */
package app.navigation.ui.screens

import androidx.appcompat.widget.AppCompatEditText
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.dalratix.tngr.R

internal class SearchEditTextProvider(private val view: NavigationSearchBottomSheetView) :
    () -> AppCompatEditText? {
    override fun invoke(): AppCompatEditText? {
        return view.findViewById<AppCompatEditText?>(R.id.editText)
    }
}
