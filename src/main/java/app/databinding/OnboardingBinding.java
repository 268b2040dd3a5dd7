/*
 * Exposes the theme pager screen's button, page indicator, ViewPager and overlay view to the code
 * that inflates it. inflate hands the layout id to DataBindingUtil, which returns the matching
 * concrete binding. That binding passes the four views in here, where they stay fixed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Views of the meter theme pager (fragment_setting_meter_theme): the theme pager, its page
 * indicator, the apply button and the overlay shown while no meter is connected.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button nextButton;

    @NonNull
    public final com.rd.PageIndicatorView pageIndicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    @NonNull
    public final android.view.View overlay;

    /**
     * The four views are positional. The overlay parameter accepts any View, so passing the wrong
     * view there is not caught by the types.
     */
    protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button nextButton
            , com.rd.PageIndicatorView pageIndicator
            , androidx.viewpager.widget.ViewPager pager
            , android.view.View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
        this.overlay = overlay;
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the concrete binding for this layout. With a null root and attachToRoot false,
        // attaching the view is left to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting_meter_theme, root, attachToRoot);
    }
}
