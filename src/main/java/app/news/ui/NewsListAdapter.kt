/*
 * Feeds news items into a RecyclerView as image views, optionally in circular mode where positions
 * shift by one and wrap at both ends. NewsBinder fills each NewsViewHolder, and PositionMapper
 * turns a clicked adapter position back into a list index. A click is handled only when
 * clickHandler is set: it reads the HomeFragment and news list from it, checks connectivity, then
 * opens the item's actionUrl with a VIEW intent or shows a short toast.
 */
package app.news.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.RecyclerView
import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.model.NewsInfo
import com.tortafen.yamaha.ui.home.HomeFragment
import app.home.ui.HomeItemsHolder
import app.news.click.ClickHandler
import app.news.holder.NewsViewHolder

class NewsListAdapter constructor(
    var binder: NewsBinder,
    var circular: Boolean,
    var itemLayoutParams: ViewGroup.LayoutParams,
    var touchListener: View.OnTouchListener?,
    var positionMapper: PositionMapper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickHandler: ClickHandler? = null

    // In circular mode one extra item is added at each end.
    override fun getItemCount(): Int {
        return binder.getCount() + if (circular) 2 else 0
    }

    override fun onBindViewHolder(parent: RecyclerView.ViewHolder, position: Int) {
        // With 5 items in circular mode there are 7 positions: 0 binds the last item (4 when
        // positionMapper's binder also holds 5), 6 binds item 0, and 3 binds item 2.
        if (circular) {
            when (position) {
                0 -> {
                    binder.bind(
                        positionMapper.binder.getCount() - 1,
                        parent as NewsViewHolder
                    )
                }
                itemCount - 1 -> {
                    binder.bind(
                        0,
                        parent as NewsViewHolder
                    )
                }
                else -> {
                    binder.bind(position - 1, parent as NewsViewHolder)
                }
            }
        } else {
            binder.bind(position, parent as NewsViewHolder)
        }

        // A new listener is set on every bind; it reads adapterPosition when clicked, so it
        // follows the holder's current position.
        parent.itemView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                clickHandler?.let {
                    val actualPos = positionMapper.toRealPosition(parent.adapterPosition)
                    // Requires clickHandler to be a HomeItemsHolder, which supplies both the
                    // fragment and the news list.
                    val itemsHolder = it as HomeItemsHolder
                    val fragment: HomeFragment = itemsHolder.homeFragment
                    val newsList = itemsHolder.newsList
                    val viewModel: AndroidViewModel = fragment.viewModel
                    val application = viewModel.getApplication<Application>()
                    val context: Context
                    val message: String
                    if (!InternetConnectionHelper.isNetworkAvailable(application)) {
                        context = fragment.requireContext()
                        // Toast text for the no-network branch.
                        message = "請檢查網路連線"
                    } else {
                        // A negative index or an invalid URL falls through to the invalid-address
                        // toast below.
                        if (actualPos >= 0) {
                            val actionUrl = (newsList[actualPos] as NewsInfo).actionUrl
                            if (URLUtil.isValidUrl(actionUrl)) {
                                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(actionUrl)))
                                // Returning here skips the toast.
                                return
                            }
                        }
                        context = fragment.requireContext()
                        message = "非有效的網址"
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        })

        // Applied on each bind, so a null touchListener clears any earlier listener.
        parent.itemView.setOnTouchListener(touchListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only view type 0 gets a holder; any other type throws.
        when (viewType) {
            0 -> {
                val imageView = ImageView(parent.context)
                // Every item view gets this same LayoutParams instance.
                imageView.layoutParams = itemLayoutParams
                imageView.adjustViewBounds = true
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                return NewsViewHolder(
                    imageView
                )
            }
        }
        throw IllegalArgumentException("Unknown view type: $viewType")
    }
}
