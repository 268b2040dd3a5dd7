package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding whose only kept field is titleText. The guidelines, title image and subtitle
 * passed in are not stored.
 */
public abstract class GuidelineBinding2 extends ViewDataBinding {
    public final static int layoutId = 0;

    @NonNull
    public final TextView titleText;

    public GuidelineBinding2(Object bindingComponent, View root, int localFieldCount
            , Guideline guideline1, Guideline guideline2, ImageView titleImage
            , TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
     }
}
