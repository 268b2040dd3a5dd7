// Stand-in for ss.com.bannerslider.viewholder.ImageSlideViewHolder (banner slider library, not
// served here): one slide's ImageView; bindImageSlide loads a picture into it through the image
// loader given to Slider.init.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ss.com.bannerslider.ImageLoadingService;
import ss.com.bannerslider.Slider;

public class ImageSlideViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageSlideViewHolder(@NonNull ImageView itemView) {
        super(itemView);
        imageView = itemView;
    }

    public void bindImageSlide(String imageUrl) {
        ImageLoadingService service = Slider.getImageLoadingService();
        if (imageUrl != null && service != null) {
            service.loadImage(imageUrl, imageView);
        }
    }
}
