/*
 * On click, empties the search field, resets the host MainActivity's keyword to an empty string,
 * and posts an empty value to its keyword LiveData. The cast means the fragment must be hosted by
 * MainActivity, or the click throws ClassCastException.
 */
package app.search

import android.view.View
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchClearClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.fragment.binding.editText.text?.clear()
        val activity = this.fragment.requireActivity() as MainActivity
        activity.keyword = ""
        activity.keywordLiveData.postValue("")
    }
}
