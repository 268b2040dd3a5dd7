package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image view and a Google Maps MapView. Subclasses pass them in this order.
 */
public abstract class MapContainerBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final com.google.android.gms.maps.MapView mapView;

    public MapContainerBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.ImageView imageView
            , com.google.android.gms.maps.MapView mapView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.mapView = mapView;
    }

    public static MapContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_zoom_map,
            root, attachToRoot);
    }
}
