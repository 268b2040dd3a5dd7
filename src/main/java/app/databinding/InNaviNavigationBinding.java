/*
 * Holds the views of the in-navigation HUD layout and a slot for its EngineViewModel, and leaves
 * the model setter to a concrete subclass. inflate has DataBindingUtil inflate
 * fragment_in_navi_navigation and return the binding made for that layout. That binding's
 * constructor hands each view it found to the protected constructor here, which stores each one
 * once in a final field. Screens then reach the views through these public fields and pass a model
 * to setViewModel. getViewModel only reads back mViewModel, which nothing in this class writes.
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
 * Views of the in-navigation HUD (fragment_in_navi_navigation): next and second turn, distances,
 * arrival and remaining time, speed, speed camera bar, the route texts and the HUD buttons, with the
 * EngineViewModel they show.
 */
public abstract class InNaviNavigationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintBottom;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContent;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.TimeDigitalView arrivalTime;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.DistanceDigitalView costDistance;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.TimeDigitalView costTime;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.DigitalView speedDigital;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.DistanceDigitalView nextTurnDistance;

    @NonNull
    public final android.view.View divTop;

    /**
     * A ConstraintLayout Group holds no content of its own; its visibility and elevation are
     * applied to every view it references, so hiding it hides that whole set of HUD views
     * together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group primaryGroup;

    @NonNull
    public final android.widget.ImageView btnStopNavigation;

    @NonNull
    public final android.widget.ImageView btnRoutingPath;

    @NonNull
    public final android.widget.ImageView btnGroupMember;

    @NonNull
    public final android.widget.ImageView btnSearch;

    @NonNull
    public final android.widget.ImageView secondaryDivider;

    @NonNull
    public final android.widget.ImageView imageView4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nextTurnIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondTurnIcon;

    /**
     * The speed camera bar keeps its own drawing and state; this binding only holds the reference
     * to it.
     */
    @NonNull
    public final com.tortafen.yamaha.ui.widget.SpeedLimitBar speedCam;

    @NonNull
    public final android.widget.TextView textLabel;

    @NonNull
    public final android.widget.TextView textView20;

    @NonNull
    public final android.widget.TextView textView21;

    @NonNull
    public final android.widget.TextView textRouteTypeOne;

    @NonNull
    public final android.widget.TextView textviewNext;

    @NonNull
    public final android.widget.TextView textRouteTypeTwo;

    @NonNull
    public final android.widget.TextView textRouteTypeZero;

    @NonNull
    public final android.widget.TextView textSubtitle;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.view.View viewDiv2;

    /**
     * Marked Bindable so listeners can be told of changes by its property id; it stays null until
     * a subclass stores a model through setViewModel.
     */
    @Bindable
    protected app.navigation.ui.screens.EngineViewModel mViewModel;

    /**
     * Receives the views the subclass already looked up, in the order declared here. Many
     * parameters share a type (five ImageViews, nine TextViews), so a swapped argument would still
     * compile but would wire the wrong view to a field.
     */
    protected InNaviNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintBottom
            , androidx.constraintlayout.widget.ConstraintLayout constraintContent
            , com.tortafen.yamaha.ui.widget.TimeDigitalView arrivalTime
            , com.tortafen.yamaha.ui.widget.DistanceDigitalView costDistance
            , com.tortafen.yamaha.ui.widget.TimeDigitalView costTime
            , com.tortafen.yamaha.ui.widget.DigitalView speedDigital
            , com.tortafen.yamaha.ui.widget.DistanceDigitalView nextTurnDistance
            , android.view.View divTop
            , androidx.constraintlayout.widget.Group primaryGroup
            , android.widget.ImageView btnStopNavigation
            , android.widget.ImageView btnRoutingPath
            , android.widget.ImageView btnGroupMember
            , android.widget.ImageView btnSearch
            , android.widget.ImageView secondaryDivider
            , android.widget.ImageView imageView4
            , androidx.appcompat.widget.AppCompatImageView nextTurnIcon
            , androidx.appcompat.widget.AppCompatImageView secondTurnIcon
            , com.tortafen.yamaha.ui.widget.SpeedLimitBar speedCam
            , android.widget.TextView textLabel
            , android.widget.TextView textView20
            , android.widget.TextView textView21
            , android.widget.TextView textRouteTypeOne
            , android.widget.TextView textviewNext
            , android.widget.TextView textRouteTypeTwo
            , android.widget.TextView textRouteTypeZero
            , android.widget.TextView textSubtitle
            , android.widget.TextView textTitle
            , android.view.View viewDiv2) {
        // The base class is set up first with the component, the root and the number of observed
        // fields, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintBottom = constraintBottom;
        this.constraintContent = constraintContent;
        this.arrivalTime = arrivalTime;
        this.costDistance = costDistance;
        this.costTime = costTime;
        this.speedDigital = speedDigital;
        this.nextTurnDistance = nextTurnDistance;
        this.divTop = divTop;
        this.primaryGroup = primaryGroup;
        this.btnStopNavigation = btnStopNavigation;
        this.btnRoutingPath = btnRoutingPath;
        this.btnGroupMember = btnGroupMember;
        this.btnSearch = btnSearch;
        this.secondaryDivider = secondaryDivider;
        this.imageView4 = imageView4;
        this.nextTurnIcon = nextTurnIcon;
        this.secondTurnIcon = secondTurnIcon;
        this.speedCam = speedCam;
        this.textLabel = textLabel;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textRouteTypeOne = textRouteTypeOne;
        this.textviewNext = textviewNext;
        this.textRouteTypeTwo = textRouteTypeTwo;
        this.textRouteTypeZero = textRouteTypeZero;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.viewDiv2 = viewDiv2;
    }

    /**
     * Abstract, so each concrete binding decides how storing a model marks its expressions for
     * rebinding; a null model is allowed.
     */
    public abstract void setViewModel(@Nullable app.navigation.ui.screens.EngineViewModel viewModel);

    @Nullable
    public app.navigation.ui.screens.EngineViewModel getViewModel() {
        // Returns null until a model has been set, and again after null is set.
        return mViewModel;
    }

    @NonNull
    public static InNaviNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Under the standard LayoutInflater rule, the views are added to root only when
        // attachToRoot is true and root is non-null; otherwise root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_in_navi_navigation, root, attachToRoot);
    }
}
