/*
 * Declares the views of fragment_free_navigation and the EngineDataViewModel slot that a concrete
 * subclass fills. The fields are public final and set once by the constructor, so callers reach
 * the views directly for the binding's life. inflate goes through DataBindingUtil, which returns
 * the concrete binding registered for that layout. setViewModel is left to that subclass, and
 * getViewModel reads back what it stored.
 */
package app.databinding;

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
 * Views of the free-navigation dashboard (fragment_free_navigation): speed digits, GPS and km/h
 * images, speed camera bar and the shortcut buttons (search, history, favourites, oil station,
 * parking, group map), with the EngineDataViewModel it shows.
 */
public abstract class FreeNavigationBinding extends ViewDataBinding {
    /**
     * Final and non-null, so the same view instance stays in place until the binding is dropped.
     */
    @NonNull
    public final com.tortafen.yamaha.ui.widget.DigitalView digitalSpeedView;

    @NonNull
    public final android.widget.ImageView imageViewAround1;

    @NonNull
    public final android.widget.ImageView gpsImage;

    @NonNull
    public final android.widget.ImageView btnFavorite;

    @NonNull
    public final android.widget.ImageView btnSearchHistory;

    @NonNull
    public final android.widget.ImageView btnTest;

    @NonNull
    public final android.widget.ImageView btnParking;

    @NonNull
    public final android.widget.ImageView btnSearch;

    /**
     * SpeedLimitBar and DigitalView types must match the layout, or the subclass's cast fails at
     * construction.
     */
    @NonNull
    public final com.tortafen.yamaha.ui.widget.SpeedLimitBar speedCameraView;

    @NonNull
    public final android.widget.TextView textView13;

    @NonNull
    public final android.widget.TextView textView14;

    @NonNull
    public final android.widget.TextView textView15;

    @NonNull
    public final android.widget.TextView textView4;

    @NonNull
    public final android.widget.TextView btnOilStation;

    @NonNull
    public final android.widget.TextView textViewParking;

    @Bindable
    protected app.navigation.ui.screens.EngineDataViewModel mViewModel;

    /**
     * Views arrive by position, and several share a type (seven ImageViews, six TextViews).
     * Swapping two in the subclass's call still compiles and wires the wrong view to a field.
     */
    protected FreeNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.tortafen.yamaha.ui.widget.DigitalView digitalSpeedView
            , android.widget.ImageView imageViewAround1
            , android.widget.ImageView gpsImage
            , android.widget.ImageView btnFavorite
            , android.widget.ImageView btnSearchHistory
            , android.widget.ImageView btnTest
            , android.widget.ImageView btnParking
            , android.widget.ImageView btnSearch
            , com.tortafen.yamaha.ui.widget.SpeedLimitBar speedCameraView
            , android.widget.TextView textView13
            , android.widget.TextView textView14
            , android.widget.TextView textView15
            , android.widget.TextView textView4
            , android.widget.TextView btnOilStation
            , android.widget.TextView textViewParking) {
        // The local field count tells the superclass how many observables the subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.digitalSpeedView = digitalSpeedView;
        this.imageViewAround1 = imageViewAround1;
        this.gpsImage = gpsImage;
        this.btnFavorite = btnFavorite;
        this.btnSearchHistory = btnSearchHistory;
        this.btnTest = btnTest;
        this.btnParking = btnParking;
        this.btnSearch = btnSearch;
        this.speedCameraView = speedCameraView;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView4 = textView4;
        this.btnOilStation = btnOilStation;
        this.textViewParking = textViewParking;
    }

    /**
     * Abstract here: the subclass stores the model and decides what it rebinds.
     */
    public abstract void setViewModel(@Nullable app.navigation.ui.screens.EngineDataViewModel viewModel);

    @Nullable
    public app.navigation.ui.screens.EngineDataViewModel getViewModel() {
        // Returns the last stored model, or null before any has been stored.
        return mViewModel;
    }

    @NonNull
    public static FreeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it. With root null, the inflated view gets no parent layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_free_navigation, root, attachToRoot);
    }
}
