// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (not served here):
// draws its LineData on a Canvas - each data set as a line through its points (straight, or in
// steps for STEPPED), filled below with the set's fill drawable or colour when asked, circles on
// the points when asked - inside a frame with the x labels (top or bottom) and the left / right y
// labels from the axes' formatters, and the description text in the bottom right corner.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Extends View and handles no touches, so taps, drags and pinches do nothing here, unlike
 * MPAndroidChart's LineChart, which pans, zooms and highlights by default; the legend is also
 * never drawn here, though the library draws it by default.
 */
public class LineChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    @Nullable
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    @Nullable
    public LineData getData() {
        return data;
    }

    public void setData(@Nullable LineData data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data; the chart shows its no-data text. */
    public void clear() {
        data = null;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float[] range = dataRange();
        if (range == null) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float xMin = range[0], xMax = range[1], yMin = range[2], yMax = range[3];
        if (xMax == xMin) {
            xMin -= 1;
            xMax += 1;
        }
        // The y range is the exact span of the data here, with none of the 10 percent headroom
        // above and below that the library's y axes add by default.
        if (yMax == yMin) {
            yMin -= 1;
            yMax += 1;
        }
        float labelSpace = textPaint.getTextSize() * 1.6f;
        XAxis.XAxisPosition position = xAxis.getPosition();
        boolean xOnTop = position == XAxis.XAxisPosition.TOP
                || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xOnBottom = position != XAxis.XAxisPosition.TOP
                && position != XAxis.XAxisPosition.TOP_INSIDE;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? textPaint.getTextSize() * 3 : 0) + 4 * density;
        float right = getWidth() - getPaddingRight()
                - (axisRight.isEnabled() ? textPaint.getTextSize() * 3 : 0) - 4 * density;
        float top = getPaddingTop() + (xAxis.isEnabled() && xOnTop ? labelSpace : 0) + 4 * density;
        float bottom = getHeight() - getPaddingBottom()
                - (xAxis.isEnabled() && xOnBottom ? labelSpace : 0) - 4 * density;
        if (right <= left || bottom <= top) {
            return;
        }

        drawYLabels(canvas, axisLeft, left - 4 * density, Paint.Align.RIGHT, yMin, yMax, top, bottom);
        drawYLabels(canvas, axisRight, right + 4 * density, Paint.Align.LEFT, yMin, yMax, top, bottom);
        drawXLabels(canvas, xMin, xMax, left, right, xOnTop ? top - labelSpace / 2 : -1,
                xOnBottom ? bottom + labelSpace : -1);

        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path line = new Path();
            float firstX = 0, lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - xMin) / (xMax - xMin) * (right - left);
                float py = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
                if (i == 0) {
                    line.moveTo(px, py);
                    firstX = px;
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    line.lineTo(px, lastY);
                    line.lineTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
                lastX = px;
                lastY = py;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(lastX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds(new Rect((int) left, (int) top, (int) right, (int) bottom));
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(set.getFillColor());
                    linePaint.setAlpha(85);
                    canvas.drawPath(fill, linePaint);
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(1.5f * density);
            linePaint.setColor(set.getColor());
            canvas.drawPath(line, linePaint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - xMin) / (xMax - xMin) * (right - left);
                float py = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
                if (set.isDrawCirclesEnabled()) {
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(set.getCircleColor(i));
                    // Each circle is a plain filled disc with no hole, while the library draws a
                    // hole in each circle by default.
                    canvas.drawCircle(px, py, 4 * density, linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // Value texts go through the left axis's formatter here, while the library
                    // formats them with the data set's own value formatter.
                    canvas.drawText(axisLeft.getFormattedLabel(e.getY()), px, py - 6 * density, textPaint);
                }
            }
        }

        String text = description.getText();
        if (description.isEnabled() && text != null && !text.isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight() - 4 * density,
                    getHeight() - getPaddingBottom() - 4 * density, textPaint);
        }
    }

    /** xMin, xMax, yMin, yMax over every point, or null when there is none. */
    @Nullable
    private float[] dataRange() {
        if (data == null) {
            return null;
        }
        float[] r = null;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (r == null) {
                    r = new float[] {e.getX(), e.getX(), e.getY(), e.getY()};
                } else {
                    r[0] = Math.min(r[0], e.getX());
                    r[1] = Math.max(r[1], e.getX());
                    r[2] = Math.min(r[2], e.getY());
                    r[3] = Math.max(r[3], e.getY());
                }
            }
        }
        return r;
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align, float yMin,
            float yMax, float top, float bottom) {
        if (!axis.isEnabled()) {
            return;
        }
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = bottom - (bottom - top) * i / (count - 1);
            canvas.drawText(axis.getFormattedLabel(value), x, y + textPaint.getTextSize() / 3, textPaint);
        }
        // Only the axis line is drawn here, while the library also draws grid lines across the
        // chart by default.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(Color.GRAY);
        float lineX = align == Paint.Align.RIGHT ? x + 4 * density : x - 4 * density;
        canvas.drawLine(lineX, top, lineX, bottom, linePaint);
    }

    private void drawXLabels(Canvas canvas, float xMin, float xMax, float left, float right,
            float topY, float bottomY) {
        if (!xAxis.isEnabled()) {
            return;
        }
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        int count = xAxis.getLabelCount();
        float step = (xMax - xMin) / (count - 1);
        if (xAxis.isGranularityEnabled() && step < xAxis.getGranularity()) {
            step = xAxis.getGranularity();
        }
        for (float value = xMin; value <= xMax + step / 1000f; value += step) {
            float v = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0
                    ? Math.round(value / xAxis.getGranularity()) * xAxis.getGranularity() : value;
            float x = left + (v - xMin) / (xMax - xMin) * (right - left);
            String label = xAxis.getFormattedLabel(v);
            if (topY >= 0) {
                canvas.drawText(label, x, topY, textPaint);
            }
            if (bottomY >= 0) {
                canvas.drawText(label, x, bottomY, textPaint);
            }
        }
    }
}
