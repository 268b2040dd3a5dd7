/*
 * Abstract base for a screen of six text views plus three bindable strings: title, detail and
 * date. Subclasses implement setTitle and setDetail, and the getters return the protected fields
 * directly, so they hold null until set. The static inflate builds fragment_version through
 * DataBindingUtil and returns the concrete subclass typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Views of the version screen (fragment_version): the app version (title), the database path
 * (date) and the map version (detail), each under its label.
 */
public abstract class TextInfoBinding extends ViewDataBinding {
    /**
     * The views are kept in public final fields, so callers reach them without looking up ids.
     */
    @NonNull
    public final android.widget.TextView text1;

    @NonNull
    public final android.widget.TextView text3;

    @NonNull
    public final android.widget.TextView text2;

    @NonNull
    public final android.widget.TextView text4;

    @NonNull
    public final android.widget.TextView text5;

    @NonNull
    public final android.widget.TextView textOtherData;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mDetail;

    @Bindable
    protected java.lang.String mDate;


    /**
     * The parameters come in the order text1, text3, text2, not in numeric order, and a subclass
     * must pass the views in exactly that order.
     */
    protected TextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView text1
            , android.widget.TextView text3
            , android.widget.TextView text2
            , android.widget.TextView text4
            , android.widget.TextView text5
            , android.widget.TextView textOtherData) {
        // ViewDataBinding is set up first; _localFieldCount sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text3 = text3;
        this.text2 = text2;
        this.text4 = text4;
        this.text5 = text5;
        this.textOtherData = textOtherData;
    }

    /**
     * Left abstract so the binding subclass can store the value and schedule the views that show
     * it.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        // Returns the stored field as it stands; null until a title is set.
        return mTitle;
    }

    public abstract void setDetail(@Nullable java.lang.String detail);

    @Nullable
    public java.lang.String getDetail() {
        return mDetail;
    }

    @NonNull
    public static TextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_version, root, attachToRoot);
    }
}
