// Stand-in for ss.com.bannerslider.Slider (banner slider library com.ss.bannerslider:bannerslider,
// not served here): a horizontal pager of picture slides from a SliderAdapter, one slide per
// page (snapping), that moves on to the next slide every `interval` ms (wrapping round to the
// first) while attached, and tells the OnSlideClickListener which slide was tapped.
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {

    @Nullable
    private static ImageLoadingService imageLoadingService;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    @Nullable
    private SliderAdapter sliderAdapter;
    @Nullable
    private OnSlideClickListener onSlideClickListener;
    private int interval;
    private int selectedSlide;

    private final Runnable autoAdvance = new Runnable() {
        @Override
        public void run() {
            int count = sliderAdapter == null ? 0 : sliderAdapter.getItemCount();
            if (count > 1) {
                setSelectedSlide((selectedSlide + 1) % count);
            }
            scheduleNext();
        }
    };

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Slider(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(layoutManager);
                    if (snapped != null) {
                        selectedSlide = layoutManager.getPosition(snapped);
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The image loader every slide loads its picture with. */
    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    @Nullable
    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        sliderAdapter = adapter;
        selectedSlide = 0;
        recyclerView.setAdapter(new SlidesAdapter());
        scheduleNext();
    }

    public int getInterval() {
        return interval;
    }

    /** Milliseconds between automatic moves to the next slide; 0 stops them. */
    public void setInterval(int interval) {
        this.interval = interval;
        scheduleNext();
    }

    @Nullable
    public OnSlideClickListener getOnSlideClickListener() {
        return onSlideClickListener;
    }

    public void setOnSlideClickListener(@Nullable OnSlideClickListener listener) {
        onSlideClickListener = listener;
    }

    private void setSelectedSlide(int position) {
        int count = sliderAdapter == null ? 0 : sliderAdapter.getItemCount();
        if (position < 0 || position >= count) {
            return;
        }
        selectedSlide = position;
        recyclerView.smoothScrollToPosition(position);
    }

    private void scheduleNext() {
        removeCallbacks(autoAdvance);
        if (interval > 0 && sliderAdapter != null && isAttachedToWindow()) {
            postDelayed(autoAdvance, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoAdvance);
        super.onDetachedFromWindow();
    }

    /** Wraps the app's SliderAdapter: one full-size ImageView per slide. */
    private class SlidesAdapter extends RecyclerView.Adapter<ImageSlideViewHolder> {
        @NonNull
        @Override
        public ImageSlideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ImageSlideViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull final ImageSlideViewHolder holder, int position) {
            if (sliderAdapter != null) {
                sliderAdapter.onBindImageSlide(position, holder);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getBindingAdapterPosition();
                    if (onSlideClickListener != null && pos != RecyclerView.NO_POSITION) {
                        onSlideClickListener.onSlideClick(pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return sliderAdapter == null ? 0 : sliderAdapter.getItemCount();
        }
    }
}
