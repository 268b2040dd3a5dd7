/*
 * Handles taps on banner slides by opening the tapped news item's link. The host HomeFragment
 * supplies the application for the connectivity check, the context for toasts and the means to
 * start activities. Each tap checks the network first, then the position and URL, and otherwise
 * ends in a toast.
 */
package app.home.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.tortafen.util.InternetConnectionHelper;
import com.tortafen.yamaha.model.NewsInfo;
import com.tortafen.yamaha.ui.home.HomeFragment;

import java.util.List;

import ss.com.bannerslider.event.OnSlideClickListener;

public final class HomeItemsHolder implements OnSlideClickListener {
    public final HomeFragment fragment;
    /**
     * Raw list whose elements are cast to NewsInfo on tap, so slide positions must index into it.
     */
    public final List items;

    public HomeItemsHolder(HomeFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * Opens the tapped news item's link. Offline, only the connection toast is shown; a negative
     * position or an invalid link shows the invalid-address toast.
     */
    @Override
    public void onSlideClick(int position) {
        Application application = fragment.getViewModel().getApplication();
        Context context = fragment.requireContext();
        String message;
        if (!InternetConnectionHelper.isNetworkAvailable(application)) {
            message = "請檢查網路連線";
        } else {
            if (position >= 0) {
                String actionUrl = ((NewsInfo) items.get(position)).getActionUrl();
                if (URLUtil.isValidUrl(actionUrl)) {
                    // An ACTION_VIEW intent with the parsed URI lets the system choose an app for
                    // the link; returning here skips the toast.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(actionUrl)));
                    return;
                }
            }
            message = "非有效的網址";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
