/*
 * Describes the navigation from the search screen to the city selector, carrying the typed search
 * word and a tag naming where the request came from. Each read of arguments builds a new Bundle
 * under the keys "searchWord" and "from". Two directions are equal when both strings match.
 */
package app.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalratix.tngr.R

class ActionUiSearchPoiActivityToCitySelectorFragment(val searchWord: String, val from: String) : NavDirections {
    override val actionId: Int = R.id.action_uiSearchPoiActivity_to_citySelectorFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("searchWord", this.searchWord)
            bundle.putString("from", this.from)
            return bundle
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActionUiSearchPoiActivityToCitySelectorFragment) {
            return false
        } else {
            val action = other
            if (this.searchWord != action.searchWord) {
                return false
            } else {
                return if (this.from != action.from) false else true
            }
        }
    }

    override fun hashCode(): Int {
        // The search word is hashed first and then multiplied by 31 before the tag is added, so
        // swapping the two strings changes the hash.
        return (0 + this.searchWord.hashCode()) * 31 + this.from.hashCode()
    }

    override fun toString(): String {
        return "ActionUiSearchPoiActivityToCitySelectorFragment(searchWord=${this.searchWord}, from=${this.from})"
    }
}
