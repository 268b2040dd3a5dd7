package app.adapter

import com.tortafen.yamaha.model.NewsInfo
import ss.com.bannerslider.adapters.SliderAdapter
import ss.com.bannerslider.viewholder.ImageSlideViewHolder

/**
 * The news banner's slides: one picture per news item, in list order.
 */
class NewsBannerAdapter(private val newsList: MutableList<NewsInfo>) : SliderAdapter() {

    override fun getItemCount(): Int = newsList.size

    override fun onBindImageSlide(position: Int, imageSlideViewHolder: ImageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(newsList[position].picUrl)
    }
}
