package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding whose only kept field is secondText, the seconds text. The guidelines, title
 * image and subtitle passed in are not stored.

 */
public abstract class GuidelineBinding2 extends ViewDataBinding {
    public final static int layoutId = 0;

    @NonNull
    public final TextView secondText;

    public GuidelineBinding2(Object bindingComponent, View root, int localFieldCount
            , Guideline guideline1, Guideline guideline2, ImageView titleImage
            , TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.secondText = titleText;

     }

    public static GuidelineBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.widget_count_down_timer,
            root, attachToRoot);
    }
}
