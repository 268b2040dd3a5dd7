/*
 * Dialog button handler shared through INSTANCE that only reads
 * SccuNonScanGuide1Fragment.defaultIndex, which initializes that fragment class unless the field
 * is constant; the dialog and which arguments go unused.
 */
package app.pribelio.guide;

import android.content.DialogInterface;

import com.tortafen.yamaha.ui.setting.sccu.SccuNonScanGuide1Fragment;

public final class NonScanGuideClickListener implements DialogInterface.OnClickListener {
    public final static NonScanGuideClickListener INSTANCE = new NonScanGuideClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultIndex = SccuNonScanGuide1Fragment.defaultIndex;
    }
}
