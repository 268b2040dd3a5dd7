/*
 * Declares the views of fragment_home and the HomeViewModel slot that its concrete subclass fills:
 * a banner Slider, two DiagnosisViews, a KiloDigitalView, front and rear tire readings, and a row
 * of image and text buttons. Layout helpers such as the Barrier and Guideline sit among the drawn
 * views. The constructor stores each view once in a public final field, so callers reach them
 * directly for the binding's life. inflate asks DataBindingUtil for the binding registered to
 * fragment_home. setViewModel is left abstract, and getViewModel reads back what the subclass
 * stored.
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
 * Views of the home screen (fragment_home) and the HomeViewModel they show: news banner, battery and
 * oil diagnosis, odometer, tire pressure and temperature readings, the connection status and the
 * bottom bar (parking, navigation menu, fuel and battery charts).
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final ss.com.bannerslider.Slider newsBanner;

    /**
     * Barrier and Guideline are ConstraintLayout helpers that draw nothing. Other views are
     * positioned against them, so moving one shifts those views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

    /**
     * A nested ConstraintLayout, so views inside it are laid out relative to this container rather
     * than the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintBottom;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.DiagnosisView batteryStatus;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.DiagnosisView oilStatus;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelinePhoto;

    /**
     * Several fields named as buttons are ImageViews or TextViews. They take clicks as any View
     * does, but Button-only calls are not available on them.
     */
    @NonNull
    public final android.widget.ImageView batteryChartButton;

    @NonNull
    public final android.widget.ImageView fuelChartButton;

    @NonNull
    public final android.widget.ImageView homeMenuButton;

    @NonNull
    public final android.widget.ImageView parkingButton;

    @NonNull
    public final android.widget.ImageView emptyNewsView;

    @NonNull
    public final android.widget.ImageView editIcon;

    @NonNull
    public final android.widget.ImageView imageViewTpBackground;

    @NonNull
    public final android.widget.ImageView tpmsSettingsButton;

    @NonNull
    public final com.tortafen.yamaha.ui.widget.KiloDigitalView odometer;

    @NonNull
    public final android.widget.TextView textBottomBatteryTitle;

    @NonNull
    public final android.widget.TextView textBottomFuelTitle;

    @NonNull
    public final android.widget.TextView menuButton;

    @NonNull
    public final android.widget.TextView parkingNavButton;

    @NonNull
    public final android.widget.TextView statusButton;

    /**
     * Front and rear each get a no-pair text, a temperature value, and a title, value and unit
     * view for the tire reading below.
     */
    @NonNull
    public final android.widget.TextView textViewFrontTireNoPair;

    @NonNull
    public final android.widget.TextView textViewKiloMeter;

    @NonNull
    public final android.widget.TextView textViewRearTireNoPair;

    @NonNull
    public final android.widget.TextView textViewTempFrontValue;

    @NonNull
    public final android.widget.TextView textViewTempRearValue;

    @NonNull
    public final android.widget.TextView textViewTireFrontTitle;

    @NonNull
    public final android.widget.TextView textViewTireFrontUnit;

    @NonNull
    public final android.widget.TextView textViewTireFrontValue;

    @NonNull
    public final android.widget.TextView textViewTireRearTitle;

    @NonNull
    public final android.widget.TextView textViewTireRearUnit;

    @NonNull
    public final android.widget.TextView textViewTireRearValue;

    @NonNull
    public final android.widget.TextView textViewTotal;

    @NonNull
    public final android.widget.TextView textYamahaTips;

    @Bindable
    protected app.home.ui.HomeViewModel mViewModel;

    /**
     * Thirty-three views are passed by position, including eight ImageViews and eighteen
     * TextViews. Swapping two of the same type in the subclass's call compiles and silently wires
     * the wrong view to a field.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ss.com.bannerslider.Slider newsBanner
            , androidx.constraintlayout.widget.Barrier barrier
            , androidx.constraintlayout.widget.ConstraintLayout constraintBottom
            , com.tortafen.yamaha.ui.widget.DiagnosisView batteryStatus
            , com.tortafen.yamaha.ui.widget.DiagnosisView oilStatus
            , androidx.constraintlayout.widget.Guideline guidelinePhoto
            , android.widget.ImageView batteryChartButton
            , android.widget.ImageView fuelChartButton
            , android.widget.ImageView homeMenuButton
            , android.widget.ImageView parkingButton
            , android.widget.ImageView emptyNewsView
            , android.widget.ImageView editIcon
            , android.widget.ImageView imageViewTpBackground
            , android.widget.ImageView tpmsSettingsButton
            , com.tortafen.yamaha.ui.widget.KiloDigitalView odometer
            , android.widget.TextView textBottomBatteryTitle
            , android.widget.TextView textBottomFuelTitle
            , android.widget.TextView menuButton
            , android.widget.TextView parkingNavButton
            , android.widget.TextView statusButton
            , android.widget.TextView textViewFrontTireNoPair
            , android.widget.TextView textViewKiloMeter
            , android.widget.TextView textViewRearTireNoPair
            , android.widget.TextView textViewTempFrontValue
            , android.widget.TextView textViewTempRearValue
            , android.widget.TextView textViewTireFrontTitle
            , android.widget.TextView textViewTireFrontUnit
            , android.widget.TextView textViewTireFrontValue
            , android.widget.TextView textViewTireRearTitle
            , android.widget.TextView textViewTireRearUnit
            , android.widget.TextView textViewTireRearValue
            , android.widget.TextView textViewTotal
            , android.widget.TextView textYamahaTips) {
        // The local field count tells the superclass how many observables the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.newsBanner = newsBanner;
        this.barrier = barrier;
        this.constraintBottom = constraintBottom;
        this.batteryStatus = batteryStatus;
        this.oilStatus = oilStatus;
        this.guidelinePhoto = guidelinePhoto;
        this.batteryChartButton = batteryChartButton;
        this.fuelChartButton = fuelChartButton;
        this.homeMenuButton = homeMenuButton;
        this.parkingButton = parkingButton;
        this.emptyNewsView = emptyNewsView;
        this.editIcon = editIcon;
        this.imageViewTpBackground = imageViewTpBackground;
        this.tpmsSettingsButton = tpmsSettingsButton;
        this.odometer = odometer;
        this.textBottomBatteryTitle = textBottomBatteryTitle;
        this.textBottomFuelTitle = textBottomFuelTitle;
        this.menuButton = menuButton;
        this.parkingNavButton = parkingNavButton;
        this.statusButton = statusButton;
        this.textViewFrontTireNoPair = textViewFrontTireNoPair;
        this.textViewKiloMeter = textViewKiloMeter;
        this.textViewRearTireNoPair = textViewRearTireNoPair;
        this.textViewTempFrontValue = textViewTempFrontValue;
        this.textViewTempRearValue = textViewTempRearValue;
        this.textViewTireFrontTitle = textViewTireFrontTitle;
        this.textViewTireFrontUnit = textViewTireFrontUnit;
        this.textViewTireFrontValue = textViewTireFrontValue;
        this.textViewTireRearTitle = textViewTireRearTitle;
        this.textViewTireRearUnit = textViewTireRearUnit;
        this.textViewTireRearValue = textViewTireRearValue;
        this.textViewTotal = textViewTotal;
        this.textYamahaTips = textYamahaTips;
    }

    /**
     * Abstract: the subclass stores the model and decides which views it drives.
     */
    public abstract void setViewModel(@Nullable app.home.ui.HomeViewModel viewModel);

    @Nullable
    public app.home.ui.HomeViewModel getViewModel() {
        // Null until a model has been stored.
        return mViewModel;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is
        // returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }
}
