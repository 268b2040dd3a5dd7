/*
 * Abstract data-binding holder for a paging screen with a ViewPager, its page indicator and a
 * confirm button, each exposed as a final field; PagerConfirmBindingImpl pulls these views out of
 * the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class PagerConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    @NonNull
    public final ViewPager pager;

    /**
     * Each view argument is stored once here, so later code reads fields rather than searching the
     * view hierarchy.
     */
    public PagerConfirmBinding(Object obj, View view, int i, Button button, PageIndicatorView pageIndicatorView, ViewPager viewPager) {
        super(obj, view, i);
        this.btnConfirm = button;
        this.pageIndicatorView = pageIndicatorView;
        this.pager = viewPager;
    }
}
