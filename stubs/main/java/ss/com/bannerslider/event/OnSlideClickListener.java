// Stand-in for ss.com.bannerslider.event.OnSlideClickListener (banner slider library, not served
// here): told which slide was tapped.
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
