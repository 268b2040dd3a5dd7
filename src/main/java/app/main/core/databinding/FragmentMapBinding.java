/*
 * Holds the map layout's views as final fields, plus the bound MapViewModel. A screen calls
 * inflate to build the views and the binding together, then calls setViewModel so the layout's
 * expressions read that model. getViewModel hands back the last model set. The views never change
 * after construction, while the model can be replaced later.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Views of the map screen (fragment_map) around the map fragment: turn and junction guidance, the
 * rain bar, the speed reminder, the navigation search sheet and the navigation buttons. The rain
 * bar shows the view model's guidance (WeatherState).
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnNoNetworkClose;

    @NonNull
    public final android.widget.ImageView btnOpenNaviInfo;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnStopNavi;

    @NonNull
    public final android.widget.ImageView imageViewJunction;

    @NonNull
    public final android.widget.ImageView imageViewOpenNaviSearch;

    @NonNull
    public final android.widget.TextView junctionViewDistance;

    @NonNull
    public final com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView naviSearchView;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.NavigationSpeedRemindWidget speedingRemindView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewGroupOfFreeNaviRainBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewGroupOfNextTurn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewGroupOfSecondaryTurn;

    @Bindable
    protected app.location.MapViewModel mViewModel;

    /**
     * Several arguments share a type (three ConstraintLayouts, four ImageViews), so a swapped pair
     * still compiles but binds the wrong view; the order must match the assignments below.
     */
    protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView btnNoNetworkClose
            , android.widget.ImageView btnOpenNaviInfo
            , com.google.android.material.floatingactionbutton.FloatingActionButton btnStopNavi
            , android.widget.ImageView imageViewJunction
            , android.widget.ImageView imageViewOpenNaviSearch
            , android.widget.TextView junctionViewDistance
            , com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView naviSearchView
            , com.tortafen.yamaha.ui.widget.NavigationSpeedRemindWidget speedingRemindView
            , androidx.constraintlayout.widget.ConstraintLayout viewGroupOfFreeNaviRainBar
            , androidx.constraintlayout.widget.ConstraintLayout viewGroupOfNextTurn
            , androidx.constraintlayout.widget.ConstraintLayout viewGroupOfSecondaryTurn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNoNetworkClose = btnNoNetworkClose;
        this.btnOpenNaviInfo = btnOpenNaviInfo;
        this.btnStopNavi = btnStopNavi;
        this.imageViewJunction = imageViewJunction;
        this.imageViewOpenNaviSearch = imageViewOpenNaviSearch;
        this.junctionViewDistance = junctionViewDistance;
        this.naviSearchView = naviSearchView;
        this.speedingRemindView = speedingRemindView;
        this.viewGroupOfFreeNaviRainBar = viewGroupOfFreeNaviRainBar;
        this.viewGroupOfNextTurn = viewGroupOfNextTurn;
        this.viewGroupOfSecondaryTurn = viewGroupOfSecondaryTurn;
    }

    /**
     * Abstract, so the subclass decides how the model is stored and rebound; the signature accepts
     * null.
     */
    public abstract void setViewModel(@Nullable app.location.MapViewModel viewModel);

    @Nullable
    public app.location.MapViewModel getViewModel() {
        // Null before any setViewModel call, since the constructor leaves the field unset.
        return mViewModel;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate infers FragmentMapBinding as its result type; with attachToRoot
        // false, root only lends layout params and the new view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_map, root, attachToRoot);
    }
}
