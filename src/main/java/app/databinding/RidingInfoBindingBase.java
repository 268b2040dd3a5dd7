/*
 * Abstract data binding base for a panel of six riding figures, each shown as a label view plus a
 * value view. A concrete subclass maps the inflated layout and passes every view to the
 * constructor, which keeps them in public final fields for callers to read directly. The static
 * inflate method is the usual entry point: it builds the layout and returns that subclass typed as
 * this base.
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
 * Views of the riding status panel (widget_riding_status): speed, total distance, average speed,
 * altitude, riding time and total time, each with its label, and the RidingRecordDetailViewModel
 * they show.
 */
public abstract class RidingInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRidingStatus;

    /**
     * Each label view has a partner view with the same name stem plus "Value" that holds its
     * figure, such as textAltitude and textAltitudeValue.
     */
    @NonNull
    public final android.widget.TextView textAltitude;

    @NonNull
    public final android.widget.TextView textAltitudeValue;

    @NonNull
    public final android.widget.TextView textAvgSpeed;

    @NonNull
    public final android.widget.TextView textAvgSpeedValue;

    @NonNull
    public final android.widget.TextView textRidingTime;

    @NonNull
    public final android.widget.TextView textRidingTimeValue;

    @NonNull
    public final android.widget.TextView textSpeed;

    @NonNull
    public final android.widget.TextView textSpeedValue;

    @NonNull
    public final android.widget.TextView textTotalDistance;

    @NonNull
    public final android.widget.TextView textTotalDistanceValue;

    @NonNull
    public final android.widget.TextView textTotalTime;

    @NonNull
    public final android.widget.TextView textTotalTimeValue;

    @androidx.databinding.Bindable
    protected app.riding.support.RidingRecordDetailViewModel mViewModel;

    /**
     * The views arrive in the same order as the fields are declared, so a subclass must pass them
     * in exactly that order or the fields will point at the wrong views.
     */
    protected RidingInfoBindingBase(
Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintRidingStatus
            , android.widget.TextView textAltitude
            , android.widget.TextView textAltitudeValue
            , android.widget.TextView textAvgSpeed
            , android.widget.TextView textAvgSpeedValue
            , android.widget.TextView textRidingTime
            , android.widget.TextView textRidingTimeValue
            , android.widget.TextView textSpeed
            , android.widget.TextView textSpeedValue
            , android.widget.TextView textTotalDistance
            , android.widget.TextView textTotalDistanceValue
            , android.widget.TextView textTotalTime
            , android.widget.TextView textTotalTimeValue) {
        // ViewDataBinding is set up before any view is stored; _localFieldCount sizes its table of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRidingStatus = constraintRidingStatus;
        this.textAltitude = textAltitude;
        this.textAltitudeValue = textAltitudeValue;
        this.textAvgSpeed = textAvgSpeed;
        this.textAvgSpeedValue = textAvgSpeedValue;
        this.textRidingTime = textRidingTime;
        this.textRidingTimeValue = textRidingTimeValue;
        this.textSpeed = textSpeed;
        this.textSpeedValue = textSpeedValue;
        this.textTotalDistance = textTotalDistance;
        this.textTotalDistanceValue = textTotalDistanceValue;
        this.textTotalTime = textTotalTime;
        this.textTotalTimeValue = textTotalTimeValue;
    }

    @NonNull
    public static RidingInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil finds the binding class registered for widget_riding_status and inflates
        // through it. With attachToRoot false, root only supplies layout params and the view is
        // not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.widget_riding_status, root, attachToRoot);
    }
}
