/*
 * Opens the search screen from free navigation through the TBTMODE entrance. The action carries an
 * empty search word, so no words are passed in.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.emnu.SearchEntrance

class SearchClickListener(
    private val fragment: FreeNavigationFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.findNavController()
            .navigate(
                SearchDirections(
                    SearchEntrance.TBTMODE,
                    ""
                )
            )
    }
}
