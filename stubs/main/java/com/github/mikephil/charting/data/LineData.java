// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the data sets one
// line chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets;

    public LineData(ILineDataSet... dataSets) {
        mDataSets = new ArrayList<>();
        if (dataSets != null) {
            for (ILineDataSet set : Arrays.asList(dataSets)) {
                if (set != null) {
                    mDataSets.add(set);
                }
            }
        }
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }
}
