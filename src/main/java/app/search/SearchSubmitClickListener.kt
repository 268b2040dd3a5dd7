/*
 * Validates the latitude and longitude typed by the user and either shows an invalid-coordinate
 * dialog or opens the POI info screen for a point built from those WGS84 coordinates. If either
 * field is empty, the click does nothing.
 */
package app.search

import android.view.View
import androidx.navigation.fragment.findNavController
import app.dialog.dismiss.InvalidCoordinateDialog
import com.tortafen.engine.sdk.SearchEngine
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchSubmitClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!this.fragment.binding.editTextLat.text.isNullOrEmpty() &&
            !this.fragment.binding.editTextLon.text.isNullOrEmpty()
        ) {
            // Text that does not parse as a number becomes 0.0, which the check below rejects. For
            // example, "abc" becomes 0.0 and brings up the dialog.
            val lat = this.fragment.binding.editTextLat.editableText.toString().toDoubleOrNull() ?: 0.0
            val lon = this.fragment.binding.editTextLon.editableText.toString().toDoubleOrNull() ?: 0.0
            // Zero or out-of-range values are rejected
            if (lat == 0.0 || lon == 0.0 || lat < -90.0 || lat > 90.0 || lon < -180.0 || lon > 180.0) {
                InvalidCoordinateDialog().show(this.fragment.requireActivity().supportFragmentManager, "")
            } else {
                // Only coordinates that pass the range check get this far, and the resulting Poi
                // travels as the "data" argument of the info direction.
                val poi = SearchEngine.createNdbByWgs84(lat, lon)
                this.fragment.findNavController().navigate(ActionUiSearchPoiActivityToUiPoiInfoActivity(poi))
            }
        }
    }
}
