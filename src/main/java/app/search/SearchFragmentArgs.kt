/*
 * Holds the search screen's two navigation arguments, a SearchEntrance and a search word, and
 * rebuilds them from a Bundle with fromBundle. Both are required and non-null. "to" is validated
 * fully before "searchWord" is looked at, so a bundle missing both reports only "to". Equality
 * compares both fields, and the hash combines them as to's hash times 31 plus the word's hash.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortafen.yamaha.emnu.SearchEntrance
import java.io.Serializable

class SearchFragmentArgs(val to: SearchEntrance, val searchWord: String) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SearchFragmentArgs) {
            return false
        } else {
            val args = other
            if (this.to != args.to) {
                return false
            } else {
                return if (this.searchWord != args.searchWord) false else true
            }
        }
    }

    override fun hashCode(): Int {
        return (0 + this.to.hashCode()) * 31 + this.searchWord.hashCode()
    }

    override fun toString(): String {
        return "SearchFragmentArgs(to=${this.to}, searchWord=${this.searchWord})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // The class loader is set before any read so that get("to") can unmarshal the
            // SearchEntrance value from this bundle.
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("to")) {
                throw IllegalArgumentException("Required argument \"to\" is missing and does not have an android:defaultValue")
            } else {
                // This type check depends only on the class, so it passes or fails identically for
                // every bundle. An enum passes because Java enums are Serializable.
                if (!Parcelable::class.java.isAssignableFrom(SearchEntrance::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(SearchEntrance::class.java)) {
                        throw UnsupportedOperationException("${SearchEntrance::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                // A key that is present but mapped to null passes containsKey, so null is rejected
                // here separately. A value of another type fails the cast with ClassCastException.
                val to = bundle.get("to") as SearchEntrance? ?: throw IllegalArgumentException("Argument \"to\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("searchWord")) {
                    throw IllegalArgumentException("Required argument \"searchWord\" is missing and does not have an android:defaultValue")
                } else {
                    // getString also returns null for a non-String value under this key, so such a
                    // value is reported as a null argument.
                    val searchWord = bundle.getString("searchWord") ?: throw IllegalArgumentException("Argument \"searchWord\" is marked as non-null but was passed a null value.")
                    return SearchFragmentArgs(to, searchWord)
                }
            }
        }
    }
}
