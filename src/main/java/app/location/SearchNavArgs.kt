/*
 * Describes one navigation from the map to the search screen. actionId names the action, and
 * arguments builds a new Bundle on every read from the two values. Being a data class, it compares
 * by entrance and search word.
 */
package app.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalratix.tngr.R
import com.tortafen.yamaha.emnu.SearchEntrance
import java.io.Serializable

/**
 * Navigation action from the map to the search screen: the entrance under "to" and the search
 * word under "searchWord".
 */
data class SearchNavArgs(
    val to: SearchEntrance,
    val searchWord: String
) : NavDirections {

    override val actionId: Int get() = R.id.action_MapFragment_to_searchFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These checks test SearchEntrance's class, not the value. A type that is neither
            // Parcelable nor Serializable makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(SearchEntrance::class.java)) {
                result.putParcelable("to", this.to as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchEntrance::class.java)) {
                result.putSerializable("to", this.to as Serializable)
            } else {
                throw UnsupportedOperationException(SearchEntrance::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The word is stored as given, so an empty search word arrives as an empty string, not
            // as a missing key.
            result.putString("searchWord", this.searchWord)
            return result
        }

    override fun toString(): String = "ActionMapFragmentToSearchFragment(to=$to, searchWord=$searchWord)"
}
