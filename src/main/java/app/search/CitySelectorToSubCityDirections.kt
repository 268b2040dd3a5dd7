/*
 * Describes the navigation from the city selector to the sub-city selector. actionId names the
 * action, and arguments builds a new Bundle holding searchWord, from and the picked city. The
 * first two use the same keys that CitySelectorArgs reads.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.engine.search.City
import com.dalratix.tngr.R
import java.io.Serializable

data class CitySelectorToSubCityDirections(
        val searchWord: String,
        val from: String,
        val city: City
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_citySelectorFragment_to_subCitySelectorFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("searchWord", searchWord)
            bundle.putString("from", from)
            // The check is on City's class, not on the instance, so every call takes the same
            // branch; Parcelable wins when City implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(City::class.java)) {
                bundle.putParcelable("city", city as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(City::class.java)) {
                bundle.putSerializable("city", city as Serializable)
            } else {
                // This throws every time arguments is read if City implements neither interface.
                throw UnsupportedOperationException(City::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun toString(): String =
        "ActionCitySelectorFragmentToSubCitySelectorFragment(searchWord=$searchWord, from=$from, city=$city)"
}
