/*
 * Holds the views of the GATT test screen as final fields. A subclass finds the views and hands
 * them to the constructor, which stores them unchanged. The binding component, root view and count
 * of observed fields go on to ViewDataBinding.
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
 * Views of the GATT test screen (gatt_services_characteristics): connection and data texts, the
 * service list and the check boxes of the test packets.
 */
public abstract class ActivityBinding extends ViewDataBinding {
    /**
     * None of these views is bound to a variable here; the binding only keeps the reference for
     * the screen to read or set.
     */
    @NonNull
    public final android.widget.CheckBox buttonStateCheck;

    @NonNull
    public final android.widget.CheckBox cameraExistCheck;

    @NonNull
    public final android.widget.TextView connectionStateText;

    @NonNull
    public final android.widget.TextView dataValueText;

    @NonNull
    public final android.widget.TextView debugText;

    @NonNull
    public final android.widget.ExpandableListView gattServicesList;

    @NonNull
    public final android.widget.CheckBox logRecordCheck;

    @NonNull
    public final android.widget.CheckBox musicShowCheck;

    @NonNull
    public final android.widget.CheckBox naviStateCheck;

    @NonNull
    public final android.widget.CheckBox overSpeedCameraCheck;

    @NonNull
    public final android.widget.CheckBox processingFlagCheck;

    @NonNull
    public final android.widget.CheckBox speedCamera15Check;

    @NonNull
    public final android.widget.TextView speedText;

    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Views arrive in alphabetical order of field name and are stored in that order. Eight are
     * CheckBoxes and five are TextViews, so a subclass that swaps two same-typed arguments still
     * compiles but wires the wrong view to the field.
     */
    protected ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox buttonStateCheck
            , android.widget.CheckBox cameraExistCheck
            , android.widget.TextView connectionStateText
            , android.widget.TextView dataValueText
            , android.widget.TextView debugText
            , android.widget.ExpandableListView gattServicesList
            , android.widget.CheckBox logRecordCheck
            , android.widget.CheckBox musicShowCheck
            , android.widget.CheckBox naviStateCheck
            , android.widget.CheckBox overSpeedCameraCheck
            , android.widget.CheckBox processingFlagCheck
            , android.widget.CheckBox speedCamera15Check
            , android.widget.TextView speedText
            , android.widget.TextView statusText) {
        // The superclass must be set up first. _localFieldCount tells it how many observable
        // fields the subclass tracks, and each final view field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStateCheck = buttonStateCheck;
        this.cameraExistCheck = cameraExistCheck;
        this.connectionStateText = connectionStateText;
        this.dataValueText = dataValueText;
        this.debugText = debugText;
        this.gattServicesList = gattServicesList;
        this.logRecordCheck = logRecordCheck;
        this.musicShowCheck = musicShowCheck;
        this.naviStateCheck = naviStateCheck;
        this.overSpeedCameraCheck = overSpeedCameraCheck;
        this.processingFlagCheck = processingFlagCheck;
        this.speedCamera15Check = speedCamera15Check;
        this.speedText = speedText;
        this.statusText = statusText;
    }
}
