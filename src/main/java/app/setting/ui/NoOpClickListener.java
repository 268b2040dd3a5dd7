/*
 * Click listener that does nothing when clicked. It holds no state, so callers share the single
 * INSTANCE instead of creating new ones.
 */
package app.setting.ui;

import android.view.View;

import com.tortafen.yamaha.ui.setting.SettingMainFragment;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int i = SettingMainFragment.INIT_MARKER;
    }
}
