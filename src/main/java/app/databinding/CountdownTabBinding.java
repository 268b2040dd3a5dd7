/*
 * Abstract binding for the routing map layout that holds two status views, left and right buttons,
 * a countdown timer view, a tab layout and four text views, plus one bindable routing view model.
 * The views arrive already resolved through the constructor. A subclass's setViewModel sets the
 * model, and getViewModel reads it back. The static inflate builds an instance from the layout.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CountdownTabBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    @androidx.annotation.NonNull
    public final android.widget.TextView NoNetWorkConnectView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView NoNetworkConnectClose;
    @androidx.annotation.NonNull
    public final android.widget.Button leftButton;
    @androidx.annotation.NonNull
    public final android.widget.Button rightButton;
    @androidx.annotation.NonNull
    public final com.tortafen.yamaha.ui.widget.CountDownTimerView countDownView;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueText1;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueText2;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueText3;

    /**
     * Several parameters share a type, so a caller who passes them in the wrong positions gets no
     * compile error, only the wrong views in the fields.
     */
    public CountdownTabBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.TextView titleText
            , android.widget.ImageView iconImage
            , android.widget.Button leftButton
            , android.widget.Button rightButton
            , com.tortafen.yamaha.ui.widget.CountDownTimerView countDownView
            , com.google.android.material.tabs.TabItem tabSpeed
            , com.google.android.material.tabs.TabItem tabEngine
            , com.google.android.material.tabs.TabItem tabRpm
            , com.google.android.material.tabs.TabLayout tabLayout
            , android.widget.TextView unitText
            , android.widget.TextView subtitleText
            , android.widget.TextView valueText1
            , android.widget.TextView valueText2
            , android.widget.TextView valueText3
    ) {
        super(bindingComponent, root, localFieldCount);
        // The title text and icon image parameters are stored under the no-network view and
        // close-icon field names, so code that reads those two fields gets these views.
        this.NoNetWorkConnectView = titleText;
        this.NoNetworkConnectClose = iconImage;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.countDownView = countDownView;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
    }

    public abstract void setViewModel(@Nullable app.route.map.RoutingViewModel viewModel);

    /**
     * Protected for the subclass setter, and null until assigned.
     */
    @Bindable
    protected app.route.map.RoutingViewModel mViewModel;

    @Nullable
    public app.route.map.RoutingViewModel getViewModel() {
        return mViewModel;
    }

    public static CountdownTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // Uses the routing map layout id, and the generic return type is inferred as this binding
        // type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_routing_map,
            root, attachToRoot);
    }
}
