// Stand-in for ss.com.bannerslider.ImageLoadingService (banner slider library
// com.ss.bannerslider:bannerslider, not served here): the app's image loader that the slider's
// slides load their pictures with (set once through Slider.init).
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
