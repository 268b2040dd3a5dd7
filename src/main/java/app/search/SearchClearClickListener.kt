package app.search

import android.view.View
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.search.SearchFragment
import app.databinding.TabbedSearchBinding

class SearchClearClickListener(private val `this$0`: SearchFragment) : View.OnClickListener {
    /**
     * Clears both the field and the activity's keyword so they stay in step.
     */
    override fun onClick(view: View?) {
        (this.`this$0`.binding as TabbedSearchBinding).editText.text?.clear()
        val activity = this.`this$0`.requireActivity() as MainActivity
        activity.keyword = ""
        // postValue delivers later on the main thread, so observers see the empty keyword after
        // this returns.
        activity.keywordLiveData.postValue("")
    }
}
