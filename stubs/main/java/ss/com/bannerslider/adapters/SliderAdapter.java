// Stand-in for ss.com.bannerslider.adapters.SliderAdapter (banner slider library, not served
// here): the app's list of slides; it binds each slide's picture into the slide's holder.
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);
}
