/*
 * Abstract data-binding holder for a download progress layout: a button, a progress bar and three
 * text views exposed as fields, plus a bindable DownloadViewModel. The subclass implements
 * setViewModel and, on rebind, copies the model's values into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.download.ui.DownloadViewModel;

public abstract class ProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleLeftText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Set through setViewModel, which marks the bindings dirty and requests a rebind.
     */
    @Bindable
    protected DownloadViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed and leaves the bound
     * views with null text and zero progress.
     */
    public abstract void setViewModel(@Nullable DownloadViewModel downloadViewModel);

    @Nullable
    public DownloadViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Arguments map by position: the button, the progress bar, then the second, third and fourth
     * text views become titleLeftText, titleText and hintText.
     */
    public ProgressBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ProgressBar progressBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(obj, view, i);
        this.button = appCompatButton;
        this.progressBar = progressBar;
        this.titleLeftText = appCompatTextView2;
        this.titleText = appCompatTextView3;
        this.hintText = appCompatTextView4;
    }
}
