/*
 * Navigates one level up from the zoom map fragment whenever the bound view is clicked, whichever
 * view that is.
 */
package app.riding.support

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.share.ZoomMapFragment

class NavigateUpClickListener(private val fragment: ZoomMapFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            findNavController().navigateUp()
        }
    }
}
