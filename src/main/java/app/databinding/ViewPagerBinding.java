/*
 * Abstract binding exposing a ViewPager2 and a bindable NavigationModeViewModel slot for the
 * navigation main fragment layout. setViewModel is left to subclasses, and getViewModel returns
 * whatever mViewModel holds, which is null until it is set. The static helper inflates the layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewPagerBinding extends androidx.databinding.ViewDataBinding {

    public static final int layoutId = 0;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable app.navigation.ui.screens.NavigationModeViewModel ViewModel);

    @androidx.databinding.Bindable
    protected app.navigation.ui.screens.NavigationModeViewModel mViewModel;

    @Nullable
    public app.navigation.ui.screens.NavigationModeViewModel getViewModel() {
        return mViewModel;
    }


    public static ViewPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // A layout bound to a different binding class makes the assignment throw
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_navigation_main,
            root, attachToRoot);
    }
}
