/*
 * A navigation action to the search screen that carries an entrance value and a search word. The
 * bundle is built fresh on every read of arguments. Equality, hash and text use both fields.
 */
package app.navigation.ui.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.yamaha.emnu.SearchEntrance
import com.dalratix.tngr.R
import java.io.Serializable

public class SearchDirections(
  public val to: SearchEntrance,
  public val searchWord: String,
) : NavDirections {
  override public val actionId: Int = R.id.action_nav_navigation_to_searchFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch follows the SearchEntrance class, not the value. Parcelable is checked first,
      // then Serializable, which every enum is. Otherwise reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(SearchEntrance::class.java)) {
        result.putParcelable("to", this.to as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchEntrance::class.java)) {
        result.putSerializable("to", this.to as Serializable)
      } else {
        throw UnsupportedOperationException(SearchEntrance::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // This is written after the entrance, so it is stored only if the entrance branch did not
      // throw.
      result.putString("searchWord", this.searchWord)
      return result
    }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchDirections) return false
    if (this.to != other.to) return false
    if (this.searchWord != other.searchWord) return false
    return true
  }

  override public fun hashCode(): Int {
    var result = to.hashCode()
    // The two hashes are combined with a factor of 31. For example, if to hashes to 2 and
    // searchWord to 5, the result is 31*2+5 = 67.
    result = 31 * result + searchWord.hashCode()
    return result
  }

  override public fun toString(): String = "ActionNavNavigationToSearchFragment(to=${to}, searchWord=${searchWord})"
}
