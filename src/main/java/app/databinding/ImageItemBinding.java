/*
 * Abstract binding for a list cell that shows one ImageView inside a ConstraintLayout. The
 * constructor stores both views, and a subclass implements setItem to bind a ListItemModel to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.location.ListItemModel;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final static int layoutId = 0;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView image;

    public ImageItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView image, ConstraintLayout container) {
        // The superclass takes the binding component, root and observed-field count before the
        // fields are set.
        super(bindingComponent, root, localFieldCount);

        this.image = image;
        this.container = container;
     }

     public abstract void setItem(@Nullable ListItemModel item);
}
