/*
 * Abstract data-binding holder for a speed limit bar: three icons, the SpeedLimitWidget container,
 * and text views for speed and unit, plus four bindable values (show flag, warning flag, unit and
 * value). Subclasses implement the setters, the getters here return the cached fields, and inflate
 * builds the binding from the include_speed_cam_bar layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortafen.yamaha.ui.widget.SpeedLimitWidget;

public abstract class SpeedLimitBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatImageView iconCenter;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    /**
     * These are Boolean objects, so null stays distinct from false until a value is set.
     */
    @Bindable
    protected Boolean mShowSpeedLimit;
    @Bindable
    protected Boolean mShowWarning;
    @NonNull
    public final SpeedLimitWidget speedLimitContainer;
    @NonNull
    public final TextView speedText;
    /**
     * Unit and value are separate strings and are set independently.
     */
    @Bindable
    protected String mSpeedLimitUnit;
    @Bindable
    protected String mSpeedLimitValue;
    @NonNull
    public final TextView unitText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Null is allowed for each of the four values, per the annotations.
     */
    public abstract void setShowSpeedLimit(@Nullable Boolean bool);

    public abstract void setShowWarning(@Nullable Boolean bool);

    public abstract void setSpeedLimitUnit(@Nullable String str);

    public abstract void setSpeedLimitValue(@Nullable String str);

    @Nullable
    public Boolean getShowSpeedLimit() {
        return mShowSpeedLimit;
    }

    @Nullable
    public Boolean getShowWarning() {
        return mShowWarning;
    }

    @Nullable
    public String getSpeedLimitUnit() {
        return mSpeedLimitUnit;
    }

    @Nullable
    public String getSpeedLimitValue() {
        return mSpeedLimitValue;
    }

    /**
     * Image arguments map by position: the first goes to iconLeft, the second to iconRight and the
     * third to iconCenter; the two text views become speedText and then unitText.
     */
    public SpeedLimitBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, SpeedLimitWidget speedLimitWidget, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.iconLeft = appCompatImageView;
        this.iconRight = appCompatImageView2;
        this.iconCenter = appCompatImageView3;
        this.speedLimitContainer = speedLimitWidget;

        this.speedText = textView;
        this.unitText = textView2;
    }

    /**
     * Delegates to DataBindingUtil.inflate with the include_speed_cam_bar layout; with
     * attachToRoot true the new view is added to root.
     */
    public static SpeedLimitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.include_speed_cam_bar,
            root, attachToRoot);
    }
}
