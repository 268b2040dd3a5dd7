package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Four corner icons and no variables.
 */
public abstract class IconGridBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.ImageView iconThree;
    @NonNull
    public final android.widget.ImageView iconFour;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * iconCenter is the third argument, so iconThree is the fourth and iconFour the fifth. Calling
     * with four images in a row would shift them.
     */
    public IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconOne, android.widget.ImageView iconTwo, android.widget.ImageView iconCenter
        , android.widget.ImageView iconThree, android.widget.ImageView iconFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
    }
}
