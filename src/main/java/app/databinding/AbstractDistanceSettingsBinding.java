/*
 * Declares the view fields for a settings screen built around two seek bars, one for days and one
 * for distance. Each seek bar has minus and plus image buttons, and the screen also has a default
 * switch, a button and two text views for the current values. A subclass finds the views and hands
 * them to the constructor, which keeps ten of them in public final fields. inflate builds the
 * layout through DataBindingUtil, which returns the binding registered for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDistanceSettingsBinding extends ViewDataBinding {
    public static final int NONE;
    // views
    @NonNull
    public final android.widget.ImageView btnDaysMinus;
    @NonNull
    public final android.widget.ImageView btnDaysPlus;
    @NonNull
    public final android.widget.ImageView btnDistanceMinus;
    @NonNull
    public final android.widget.ImageView btnDistancePlus;
    @NonNull
    public final android.widget.Button settingsButton;
    @NonNull
    public final com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar daysSeekBar;
    @NonNull
    public final com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar distanceSeekBar;
    @NonNull
    public final android.widget.Switch defaultSwitch;
    @NonNull
    public final android.widget.TextView textCurrentDistance;
    @NonNull
    public final android.widget.TextView currentDaysText;

    static {
        NONE = 0;
    }

    /**
     * Subclasses must pass the views in exactly this order, because each field is taken by
     * position. The last nine arguments, from textCustom to viewDefaultDivider, are accepted but
     * never stored, so they can be reached only through the root view.
     */
    public AbstractDistanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView daysMinusButton, android.widget.ImageView daysPlusButton
        , android.widget.ImageView distanceMinusButton, android.widget.ImageView distancePlusButton
        , android.widget.Button settingsButton, com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar daysSeekBar
        , com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar distanceSeekBar, android.widget.Switch defaultSwitch
        , android.widget.TextView currentDistanceText, android.widget.TextView currentDaysText
        , android.widget.TextView textCustom, android.widget.TextView textDistance
        , android.widget.TextView textMaximumDis, android.widget.TextView textMaximumdays
        , android.widget.TextView textMinimumDis, android.widget.TextView textMinimumdays
        , android.widget.TextView textTips, android.widget.TextView textdays
        , android.view.View viewDefaultDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDaysMinus = daysMinusButton;
        this.btnDaysPlus = daysPlusButton;
        this.btnDistanceMinus = distanceMinusButton;
        this.btnDistancePlus = distancePlusButton;
        this.settingsButton = settingsButton;
        this.daysSeekBar = daysSeekBar;
        this.distanceSeekBar = distanceSeekBar;
        this.defaultSwitch = defaultSwitch;
        // The argument named currentDistanceText is stored in the field named textCurrentDistance.
        this.textCurrentDistance = currentDistanceText;
        this.currentDaysText = currentDaysText;
    }

    public static AbstractDistanceSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the new view tree is added to root. When it is false, root
        // only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_setting_oil_reminder,
            root, attachToRoot);
    }
}
