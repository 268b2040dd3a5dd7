/*
 * Abstract binding for the battery chart layout that keeps its line chart, two icons, recycler
 * view, four labels and divider as final fields and carries one bindable record view model. How
 * the model reaches the views is left to a subclass's setBatteryData. This class only holds
 * mBatteryData and returns it through getBatteryData. Callers get an instance through inflate
 * rather than through the constructor.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChartListBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    @androidx.annotation.NonNull
    public final com.github.mikephil.charting.charts.LineChart chart;
    @androidx.annotation.NonNull
    public final android.widget.ImageView leftIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView rightIcon;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelFour;
    @androidx.annotation.NonNull
    public final android.view.View divider;

    /**
     * Receives views already resolved from the layout, and each stored view is assigned exactly
     * once, as the final NonNull fields require.
     */
    public ChartListBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , com.github.mikephil.charting.charts.LineChart chart
            , android.widget.ImageView leftIcon
            , android.widget.ImageView rightIcon
            , android.widget.LinearLayout iconContainer
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView labelOne
            , android.widget.TextView labelTwo
            , android.widget.TextView labelThree
            , android.widget.TextView horizontalDivider2
            , android.widget.TextView horizontalDivider3
            , android.widget.TextView labelFour
            , android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.divider = divider;
    }

    public abstract void setBatteryData(@Nullable app.chart.ui.RecordViewModel batteryData);

    /**
     * Protected so a subclass setter can write it, and marked Bindable so property-change
     * notifications can refer to it by id.
     */
    @Bindable
    protected app.chart.ui.RecordViewModel mBatteryData;

    @Nullable
    public app.chart.ui.RecordViewModel getBatteryData() {
        return mBatteryData;
    }


    /**
     * Delegates to DataBindingUtil.inflate with the battery chart layout, and generic inference
     * types the result as this class, so the cast happens at the call.
     */
    public static ChartListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_battery_chart,
            root, attachToRoot);
    }
}
