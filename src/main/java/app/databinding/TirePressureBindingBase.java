/*
 * Abstract base that holds the views of a tire pressure setting screen in public final fields: one
 * button, two range seek bars, a guideline and six text views, front and rear each with a label, a
 * minimum and a maximum. It declares no bindable variables; a subclass maps the layout and passes
 * every view to the constructor.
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
 * Views of the tire pressure range setting (fragment_setting_tpms_setting_tire): a range seek bar with
 * its minimum and maximum for each tire, and the apply button.
 */
public abstract class TirePressureBindingBase extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so callers read the views directly
     * without looking up ids.
     */
    @NonNull
    public final android.widget.Button btnSetting;

    /**
     * Each seek bar has a matching pair of min and max text views, such as frontPsiSeekbar with
     * textFrontTireMin and textFrontTireMax.
     */
    @NonNull
    public final com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar frontPsiSeekbar;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rearPsiSeekbar;

    @NonNull
    public final android.widget.TextView textFrontTire;

    @NonNull
    public final android.widget.TextView textFrontTireMax;

    @NonNull
    public final android.widget.TextView textFrontTireMin;

    @NonNull
    public final android.widget.TextView textRearTire;

    @NonNull
    public final android.widget.TextView textRearTireMax;

    @NonNull
    public final android.widget.TextView textRearTireMin;

    /**
     * The views must be passed in the order the fields are declared, or each field ends up holding
     * the wrong view.
     */
    protected TirePressureBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnSetting
            , com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar frontPsiSeekbar
            , androidx.constraintlayout.widget.Guideline guideline
            , com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rearPsiSeekbar
            , android.widget.TextView textFrontTire
            , android.widget.TextView textFrontTireMax
            , android.widget.TextView textFrontTireMin
            , android.widget.TextView textRearTire
            , android.widget.TextView textRearTireMax
            , android.widget.TextView textRearTireMin) {
        // ViewDataBinding is set up before any view is stored; _localFieldCount sizes its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetting = btnSetting;
        this.frontPsiSeekbar = frontPsiSeekbar;
        this.guideline = guideline;
        this.rearPsiSeekbar = rearPsiSeekbar;
        this.textFrontTire = textFrontTire;
        this.textFrontTireMax = textFrontTireMax;
        this.textFrontTireMin = textFrontTireMin;
        this.textRearTire = textRearTire;
        this.textRearTireMax = textRearTireMax;
        this.textRearTireMin = textRearTireMin;
    }
}
