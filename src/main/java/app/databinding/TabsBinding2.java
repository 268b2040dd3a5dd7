/*
 * Abstract binding exposing a tab layout, a linear content layout and a ViewPager for the
 * riding-record main fragment layout, which the static inflate helper inflates through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class TabsBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int layoutId = 0;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, LinearLayout contentLayout, androidx.viewpager.widget.ViewPager viewPager) {
        // Subclasses pass in the three views already found in the inflated layout, and these are
        // kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    public static TabsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; otherwise root only
        // supplies the layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_riding_record_main,
            root, attachToRoot);
    }
}
