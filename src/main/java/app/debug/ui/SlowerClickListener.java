/*
 * Debug click handler that reads DebugFragment.defaultIndex, initializing that class unless the
 * field is constant, then asks the shared SimulaterApi instance to slow down.
 */
package app.debug.ui;

import android.view.View;

import com.tortafen.engine.sdk.SimulaterApi;
import com.tortafen.yamaha.ui.version.DebugFragment;

public final class SlowerClickListener implements View.OnClickListener {
    public final static SlowerClickListener INSTANCE = new SlowerClickListener();

    @Override
    public final void onClick(View vv) {
        int cc = DebugFragment.defaultIndex;

        SimulaterApi.INSTANCE.slower();
    }
}
