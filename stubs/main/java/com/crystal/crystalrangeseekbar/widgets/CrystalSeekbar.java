// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar (crystal range seek bar
// library, not served here): a one-thumb seek bar over min_value..max_value (layout attributes,
// declared in res/values/attrs_widget.xml) in steps; a drag moves the thumb, the release reports
// the final value. Values are whole numbers (the library's default type).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

public class CrystalSeekbar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float minValue;
    private final float maxValue;
    private final float steps;
    private float minStartValue;
    private float selectedValue;
    @Nullable
    private OnSeekbarFinalValueListener onSeekbarFinalValueListener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        minValue = readFloat(context, attrs, "min_value", 0f);
        maxValue = readFloat(context, attrs, "max_value", 100f);
        steps = readFloat(context, attrs, "steps", 0f);
        minStartValue = readFloat(context, attrs, "min_start_value", minValue);
        selectedValue = normalize(minStartValue);
    }

    /** Reads one float attribute of the app's package by name, or gives the default. */
    static float readFloat(Context context, @Nullable AttributeSet attrs, String name, float def) {
        // The library reads its attributes through its own declared styleable. This stub finds
        // each one by name among the app package's attr resources, and gives the default when
        // there is no set or no such name.
        if (attrs == null) {
            return def;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return def;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
        try {
            return a.getFloat(0, def);
        } finally {
            a.recycle();
        }
    }

    /** Where the thumb goes on the next apply(). */
    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    /** Puts the thumb on the start value (clamped to the range, on a step). */
    public void apply() {
        selectedValue = normalize(minStartValue);
        invalidate();
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedValue);
    }

    public void setOnSeekbarFinalValueListener(@Nullable OnSeekbarFinalValueListener listener) {
        onSeekbarFinalValueListener = listener;
    }

    private float normalize(float value) {
        float low = Math.min(minValue, maxValue);
        float high = Math.max(minValue, maxValue);
        if (steps > 0) {
            value = minValue + Math.round((value - minValue) / steps) * steps;
        }
        return Math.max(low, Math.min(high, value));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        float fraction = span == 0 ? 0 : (value - minValue) / span;
        return left() + fraction * (right() - left());
    }

    private float valueAt(float x) {
        float width = right() - left();
        float fraction = width <= 0 ? 0 : (x - left()) / width;
        return normalize(minValue + fraction * (maxValue - minValue));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                selectedValue = valueAt(event.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                selectedValue = valueAt(event.getX());
                invalidate();
                if (onSeekbarFinalValueListener != null) {
                    onSeekbarFinalValueListener.finalValue(getSelectedMinValue());
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        int width = (int) (10 * thumbRadius) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float thumbX = xOf(selectedValue);
        paint.setStrokeWidth(thumbRadius / 2f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), y, right(), y, paint);
        // The library lets layout attributes choose the bar and thumb colors. This stub always
        // draws light gray with a fixed blue fill and thumb, or gray when disabled.
        paint.setColor(isEnabled() ? Color.rgb(0x1E, 0x90, 0xFF) : Color.GRAY);
        canvas.drawLine(left(), y, thumbX, y, paint);
        canvas.drawCircle(thumbX, y, thumbRadius, paint);
    }
}
