// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the points of one
// line with how it is drawn: line colours, mode, circles, fill and value texts.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> mEntries;
    private List<Integer> mColors = new ArrayList<>();
    private List<Integer> mCircleColors = new ArrayList<>();
    private Mode mMode = Mode.LINEAR;
    private boolean mDrawCircles = true;
    private boolean mDrawFilled = false;
    private boolean mDrawValues = true;
    private Drawable mFillDrawable;
    /**
     * This colour is fixed and has no setter, while the library's setFillColor changes it.
     */
    private final int mFillColor = Color.rgb(140, 234, 255);

    /**
     * The label is dropped here, while the library keeps it for the legend.
     */
    public LineDataSet(List<Entry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<Entry>() : yVals;
        mColors.add(Color.rgb(140, 234, 255));
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /** The line colours; the list itself, so callers may clear it and add to it. */
    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.isEmpty() ? Color.BLACK : mColors.get(0);
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /** Clears the circle colours (making the list if there is none) and adds this one. */
    public void setCircleColor(int color) {
        if (mCircleColors == null) {
            mCircleColors = new ArrayList<>();
        }
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.isEmpty() ? getColor() : mCircleColors.get(index % mCircleColors.size());
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
