/*
 * Dialog button handler shared through INSTANCE that only reads UiDbDownloadFragment.defaultState,
 * initializing that fragment class unless the field is constant; it starts nothing and takes no
 * further action.
 */
package app.download.ui;

import android.content.DialogInterface;

import com.tortafen.yamaha.ui.download.UiDbDownloadFragment;

public final class DownloadDbClickListener implements DialogInterface.OnClickListener {
    public final static DownloadDbClickListener INSTANCE = new DownloadDbClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultState = UiDbDownloadFragment.defaultState;
    }
}
