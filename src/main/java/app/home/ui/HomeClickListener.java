/*
 * View click handler shared through INSTANCE that only reads HomeFragment.DEFAULT_FLAGS; if that
 * field is a compile-time constant, the read triggers no class initialization.
 */
package app.home.ui;

import android.view.View;

import com.tortafen.yamaha.ui.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final static HomeClickListener INSTANCE = new HomeClickListener();

    @Override
    public final void onClick(View vv) {
        int cc = HomeFragment.DEFAULT_FLAGS;
    }
}
