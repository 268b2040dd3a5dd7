/*
 * Abstract binding for the fragment_fuel_chart layout, which holds a LineChart, back and next
 * arrows, a list, axis labels and a divider. It keeps nine views as fields and a bindable
 * RecordViewModel, which subclasses set through setTrendData and callers read with getTrendData.
 * The static inflate builds the view tree and returns the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.chart.ui.RecordViewModel;

public abstract class TrendChartBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chart;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView imageNext;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelMid;
    @NonNull
    public final android.widget.TextView labelBottom;
    @NonNull
    public final android.widget.TextView labelEnd;
    @NonNull
    public final android.view.View divider;
    @Bindable
    protected RecordViewModel mTrendData;

    static {
        // No observable local fields are tracked.
        LOCAL_FIELD_COUNT = 0;
    }

    public TrendChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.LineChart chart, android.widget.ImageView imageBack, android.widget.ImageView imageNext
        , android.widget.LinearLayout layoutLabels, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView labelTop
        , android.widget.TextView labelMid, android.widget.TextView labelBottom, android.widget.TextView labelStart, android.widget.TextView titleText
        , android.widget.TextView labelEnd, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.imageBack = imageBack;
        this.imageNext = imageNext;
        this.list = list;
        // labelOne is filled from the labelTop argument, the sixth view passed in.
        this.labelOne = labelTop;

        this.labelMid = labelMid;
        this.labelBottom = labelBottom;
        // labelEnd is the eleventh argument, after labelStart and titleText of the same type, so
        // positions matter when a subclass calls this constructor.
        this.labelEnd = labelEnd;
        this.divider = divider;
    }
    /**
     * Nullable, so an implementation must accept having no data.
     */
    public abstract void setTrendData(@Nullable RecordViewModel TrendData);

    @Nullable
    public RecordViewModel getTrendData() {
        // Returns mTrendData, which is null until a subclass assigns it.
        return mTrendData;
    }

    public static TrendChartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_fuel_chart,
            root, attachToRoot);
    }
}
