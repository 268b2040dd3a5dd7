/*
 * Shared click listener for child rows of an expandable list that reports a click as handled only
 * when the command service exists and has a transmit characteristic; it changes no state.
 */
package app.gattservices;

import android.view.View;
import android.widget.ExpandableListView;

import app.session.CommandSender;

import com.dalratix.sccu.BluetoothLeService;

public final class ExpandableChildClickListener implements ExpandableListView.OnChildClickListener {
    /**
     * One stateless instance serves every list.
     */
    public static final ExpandableChildClickListener INSTANCE = new ExpandableChildClickListener();

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long j) {
        GattServicesActivity.Companion companion = GattServicesActivity.Companion;
        BluetoothLeService service = CommandSender.service;
        // Handled only when the service has its characteristic set.
        return (service == null ? null : service.getTxCharacteristic()) != null;
    }
}
