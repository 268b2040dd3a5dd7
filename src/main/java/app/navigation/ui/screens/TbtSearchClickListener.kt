/*
 * Each click opens search through SearchDirections with the TBTMODE entrance and an empty second
 * argument.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.emnu.SearchEntrance

internal class TbtSearchClickListener(private val fragment: InNaviFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(
            SearchDirections(SearchEntrance.TBTMODE, "")
        )
    }
}
