/*
 * Stands in for Google Maps' MapView (the served play-services-maps draws nothing without
 * Google Play services): a plain view holding one stand-in GoogleMap. It draws the map in
 * onDraw, hands the map to getMapAsync callbacks once onCreate has been called, scrolls it on a
 * drag and passes taps to the map's marker, polyline and map click listeners. The owner forwards
 * the lifecycle calls as with the real view; onSaveInstanceState/onCreate keep the camera.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String CAMERA_KEY = "com.google.android.gms.maps.MapView.camera";

    private final GoogleMap map;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final int touchSlop;
    private boolean created;
    private boolean resumed;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new GoogleMap(this);
    }

    /** Posts onMapReady to callback on the main thread; before onCreate it waits for it. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            main.post(() -> deliver(callback));
        } else {
            waiting.add(callback);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            map.restoreCamera(savedInstanceState, CAMERA_KEY);
        }
        created = true;
        for (OnMapReadyCallback callback : waiting) {
            main.post(() -> deliver(callback));
        }
        waiting.clear();
        if (getWidth() > 0 && getHeight() > 0) {
            main.post(map::markLoaded);
        }
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        created = false;
        resumed = false;
        waiting.clear();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        map.saveCamera(outState, CAMERA_KEY);
    }

    private void deliver(OnMapReadyCallback callback) {
        if (created) {
            callback.onMapReady(map);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (created && right > left && bottom > top) {
            main.post(map::markLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Like the real view, it stays blank until onCreate.
        if (!created) return;
        map.render(canvas, getWidth(), getHeight());
        if (resumed) {
            map.markLoaded();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!created) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        // Only a one-finger drag and a tap are handled; the real view also zooms on pinch and
        // double-tap and rotates and tilts with two fingers.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.getUiSettings().isScrollGesturesEnabled()
                        && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    map.gestureStarted();
                }
                if (dragging) {
                    map.dragBy(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.gestureEnded();
                } else {
                    performClick();
                    map.tapAt(x, y);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.gestureEnded();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
