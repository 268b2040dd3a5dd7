/*
 * Holds the six views of the maintenance reminder layout and has no variables. inflate lets
 * DataBindingUtil inflate fragment_maintenance_reminder and return the binding made for it. That
 * binding's constructor stores each view once here.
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
 * Views of the maintenance reminder list (fragment_maintenance_reminder): the suggestion list, its
 * empty-state text, the footer with the launch button and the missing-CCU-ID notice.
 */
public abstract class MaintenanceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentFooter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.Button launchButton;

    @NonNull
    public final android.widget.TextView missingCcuidView;

    /**
     * Nothing here sets an adapter or a layout manager on the list; until the screen sets both,
     * the RecyclerView shows no items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvWrench;

    /**
     * The argument order must match the subclass's call. The two ConstraintLayouts and the two
     * TextViews share types, so swapped arguments would still compile.
     */
    protected MaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout contentFooter
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , android.widget.Button launchButton
            , android.widget.TextView missingCcuidView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvWrench) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFooter = contentFooter;
        this.contentLayout = contentLayout;
        this.launchButton = launchButton;
        this.missingCcuidView = missingCcuidView;
        this.recyclerView = recyclerView;
        this.tvWrench = tvWrench;
    }

    @NonNull
    public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_reminder, root, attachToRoot);
    }
}
