// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a y axis (left or
// right of the chart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
