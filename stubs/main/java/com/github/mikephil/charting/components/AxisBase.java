// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): an axis: how many
// labels it shows, their smallest step (granularity) and the formatter that turns values into label
// texts.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected ValueFormatter mAxisValueFormatter;

    public int getLabelCount() {
        return mLabelCount;
    }

    /** Clamped to 2..25 as in the library. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The label text for a value: the formatter's, or the number itself. */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter != null) {
            return mAxisValueFormatter.getAxisLabel(value, this);
        }
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
