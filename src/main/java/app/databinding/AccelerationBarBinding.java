/*
 * Gives direct access to the gauge's background and dot images, each set once in the constructor.
 * inflate builds include_acceleration_bar through DataBindingUtil and returns the binding
 * registered for that layout.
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
 * Views of the acceleration gauge (include_acceleration_bar): its background and its moving dot.
 */
public abstract class AccelerationBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView gaugeBackground;

    @NonNull
    public final android.widget.ImageView gaugeDot;

    /**
     * _localFieldCount is handed to the base class, which uses it to size its table of observed
     * fields.
     */
    protected AccelerationBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView gaugeBackground
            , android.widget.ImageView gaugeDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gaugeBackground = gaugeBackground;
        this.gaugeDot = gaugeDot;
    }

    /**
     * A null root with attachToRoot false gives a detached view that the caller must add to a
     * parent itself.
     */
    @NonNull
    public static AccelerationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.include_acceleration_bar, root, attachToRoot);
    }
}
