/*
 * Navigation action from the sub-city selector to search, carrying the entrance under "to" and the
 * search word under "searchWord"; equals and hashCode cover both fields.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.yamaha.emnu.SearchEntrance
import com.dalratix.tngr.R
import java.io.Serializable

class SubCitySelectorToSearchDirections(val to: SearchEntrance, val searchWord:String) : NavDirections {

    override val actionId get() = R.id.action_subCitySelectorFragment_to_searchFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The entrance is written as Parcelable when SearchEntrance implements it, else as
        // Serializable; if it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(SearchEntrance::class.java)) {
            result.putParcelable("to", this.to as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchEntrance::class.java)) {
            result.putSerializable("to", this.to as Serializable)
        } else {
            throw UnsupportedOperationException(SearchEntrance::class.java.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum.")
        }
        result.putString("searchWord", searchWord)
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an object of a different class is never equal.
        if (javaClass != other?.javaClass) return false

        other as SubCitySelectorToSearchDirections

        if (to != other.to) return false
        if (searchWord != other.searchWord) return false

        return true
    }
    override fun hashCode(): Int {
        var result = to.hashCode()
        // Example: if to.hashCode() were 2 and searchWord were "a" (hash 97), the result would be
        // 31 * 2 + 97 = 159; larger values wrap on Int overflow.
        result = 31 * result + searchWord.hashCode()
        return result
    }
    override fun toString(): String {
        return "ActionSubCitySelectorFragmentToSearchFragment(to=$to, searchWord=$searchWord)"
    }
}
