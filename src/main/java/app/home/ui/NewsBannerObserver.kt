/*
 * Fills the home news banner from a news response. It keeps only entries whose picture URL is
 * valid, and slide clicks use that same filtered list.
 */
package app.home.ui

import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.Observer
import app.adapter.NewsBannerAdapter
import com.tortafen.yamaha.model.NewsResponse
import com.tortafen.yamaha.ui.home.HomeFragment

class NewsBannerObserver(private val homeFragment: HomeFragment): Observer<Any?> {
    override fun onChanged(response: Any?) {
        val newsResponse = response as NewsResponse?
        val newsList = newsResponse?.result?.newsList
        // A null response, result or list at any level shows the empty view.
        if (newsList == null) {
            homeFragment.binding.emptyNewsView.visibility = View.VISIBLE
        } else {
            val urlList = newsResponse?.result?.newsList!!.filter {
                URLUtil.isValidUrl(it.picUrl)
            }.toMutableList()

            // For example, three news items with one invalid picture URL give two slides, and
            // clicks index into those two.
            if (urlList.isNotEmpty()) {
                homeFragment.binding.newsBanner.let {
                    val newsAdapter = NewsBannerAdapter(urlList)
                    it.setAdapter(newsAdapter)
                    it.interval = 5000
                    it.onSlideClickListener = HomeItemsHolder(homeFragment, urlList)
                }
            }
        }
    }
}
