/*
 * Holds the four buttons of the debug layout as public final fields, so callers reach them without
 * looking views up by id. A concrete subclass finds the views and passes them up, and inflate
 * returns such a subclass built from the layout.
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
 * Views of the debug screen (fragment_debug): the debug, faster, slower and music buttons.
 */
public abstract class DebugBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button debugButton;

    @NonNull
    public final android.widget.Button fasterButton;

    @NonNull
    public final android.widget.Button musicButton;

    @NonNull
    public final android.widget.Button slowerButton;

    /**
     * Only subclasses call this, passing views already found in the inflated tree. Each button is
     * stored exactly as given, after ViewDataBinding has taken the root and the local field count.
     */
    protected DebugBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button debugButton
            , android.widget.Button fasterButton
            , android.widget.Button musicButton
            , android.widget.Button slowerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugButton = debugButton;
        this.fasterButton = fasterButton;
        this.musicButton = musicButton;
        this.slowerButton = slowerButton;
    }

    /**
     * DataBindingUtil inflates fragment_debug and returns the binding registered for that layout.
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_debug, root, attachToRoot);
    }
}
