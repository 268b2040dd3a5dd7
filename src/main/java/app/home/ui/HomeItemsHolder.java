package app.home.ui;

import com.tortafen.yamaha.ui.home.HomeFragment;

import java.util.List;

import widget.list.callback.ClickHandler;

public final class HomeItemsHolder implements ClickHandler {
    public final HomeFragment fragment;
    public final List items;

    public HomeItemsHolder(HomeFragment fragment, List items) {
        this.fragment = fragment;
        // Stores the caller's list reference as given. Neither argument is null-checked.
        this.items = items;
    }
}
