/*
 * Stands in for Google Maps' GoogleMap (the served play-services-maps draws nothing without
 * Google Play services). It keeps the camera, the markers and polylines it was given and the
 * listeners set on it, draws them plainly (background, polylines as lines, markers as dots; see
 * Projection) on its MapView and into snapshots, and answers taps and drags from the view. Like
 * the real map, camera listeners hear of moveCamera/animateCamera on a later main-thread turn,
 * and callbacks are posted to the main thread.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final int BACKGROUND = 0xFFEDEAE2;
    private static final int MARKER_COLOR = 0xFFE53935;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        /** True when the click was handled; false lets the map centre on the marker. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private volatile CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0f, 0f);
    private boolean myLocationEnabled;
    private boolean buildingsEnabled = true;
    private boolean loaded;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapLoadedCallback mapLoadedCallback;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** The stand-in does not animate: the camera goes straight to the end position. */
    public void animateCamera(CameraUpdate update) {
        applyCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public Projection getProjection() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int width = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        return projection(width, height);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextId.getAndIncrement(), options, markers, this::changed);
        markers.add(marker);
        changed();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("pl" + nextId.getAndIncrement(), options, polylines, this::changed);
        polylines.add(polyline);
        changed();
        return polyline;
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
        changed();
    }

    /** Pixels kept free at each edge: the camera target is centred in what is left. */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        changed();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only the flag is stored: no location dot or button is drawn and no permission is checked,
     * whereas the real map throws a SecurityException when neither location permission has been
     * granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    /**
     * The flag is kept but rendering ignores it, since this stub draws no base map or buildings at
     * all; the real map shows 3D buildings while it is set.
     */
    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** Called once, when the map has been laid out and drawn; at once if it already has. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (loaded && callback != null) {
            main.post(callback::onMapLoaded);
        } else {
            mapLoadedCallback = callback;
        }
    }

    /** Draws what the map holds into a bitmap of the view's size and posts it to callback. */
    public void snapshot(SnapshotReadyCallback callback) {
        // The snapshot holds only the background colour, polylines and marker dots; marker images
        // from BitmapDescriptor are ignored, unlike the real map's snapshot, which shows its tiles
        // and marker icons.
        Projection projection = getProjection();
        Bitmap bitmap = Bitmap.createBitmap(projection.width, projection.height, Bitmap.Config.ARGB_8888);
        render(new Canvas(bitmap), projection);
        main.post(() -> callback.onSnapshotReady(bitmap));
    }

    // ---- used by MapView ----

    void render(Canvas canvas, int width, int height) {
        render(canvas, projection(width, height));
    }

    void markLoaded() {
        if (loaded) return;
        loaded = true;
        OnMapLoadedCallback callback = mapLoadedCallback;
        mapLoadedCallback = null;
        if (callback != null) main.post(callback::onMapLoaded);
    }

    void saveCamera(Bundle out, String key) {
        CameraPosition c = camera;
        out.putDoubleArray(key, new double[] {c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    void restoreCamera(Bundle in, String key) {
        double[] c = in.getDoubleArray(key);
        if (c != null && c.length == 5) {
            camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]);
        }
    }

    /** A drag of the view started. */
    void gestureStarted() {
        OnCameraMoveStartedListener listener = cameraMoveStartedListener;
        if (listener != null) listener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
    }

    /** The view was dragged by dx, dy pixels: the map moves with the finger. */
    void dragBy(float dx, float dy) {
        Projection p = getProjection();
        camera = CameraPosition.builder(camera).target(p.fromScreen(p.centreX() - dx, p.centreY() - dy)).build();
        changed();
        OnCameraMoveListener listener = cameraMoveListener;
        if (listener != null) listener.onCameraMove();
    }

    void gestureEnded() {
        OnCameraIdleListener listener = cameraIdleListener;
        if (listener != null) listener.onCameraIdle();
    }

    /** A tap: the topmost marker near it, else a clickable polyline near it, else the map. */
    void tapAt(float x, float y) {
        Projection p = getProjection();
        float slop = 16f * p.density;
        List<Marker> byZ = sortedMarkers();
        Collections.reverse(byZ);
        for (Marker marker : byZ) {
            if (!marker.isVisible()) continue;
            double[] xy = p.toScreen(marker.getPosition());
            if (Math.hypot(xy[0] - x, xy[1] - y) <= slop) {
                OnMarkerClickListener listener = markerClickListener;
                if (listener == null || !listener.onMarkerClick(marker)) {
                    // With no listener or a false return the stub only recentres the camera; the
                    // real map's default also opens the marker's info window.
                    applyCamera(CameraUpdateFactory.newLatLng(marker.getPosition()),
                            OnCameraMoveStartedListener.REASON_API_ANIMATION);
                }
                return;
            }
        }
        List<Polyline> lines = sortedPolylines();
        Collections.reverse(lines);
        for (Polyline line : lines) {
            if (!line.isVisible() || !line.isClickable()) continue;
            double reach = Math.max(line.getWidth() / 2.0, slop);
            if (distanceToLine(p, line.getPoints(), x, y) <= reach) {
                OnPolylineClickListener listener = polylineClickListener;
                if (listener != null) listener.onPolylineClick(line);
                return;
            }
        }
        OnMapClickListener listener = mapClickListener;
        if (listener != null) listener.onMapClick(p.fromScreen(x, y));
    }

    // ---- internals ----

    private Projection projection(int width, int height) {
        return new Projection(camera, width, height, padding.clone(),
                view.getResources().getDisplayMetrics().density);
    }

    private void applyCamera(CameraUpdate update, int reason) {
        CameraPosition next = update.move.apply(camera, getProjection());
        // Zoom is clamped to the fixed range 2 to 21 here, while the real map's limits depend on
        // map type and place.
        if (next.zoom < MIN_ZOOM || next.zoom > MAX_ZOOM) {
            next = CameraPosition.builder(next).zoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom))).build();
        }
        camera = next;
        changed();
        main.post(() -> {
            OnCameraMoveStartedListener started = cameraMoveStartedListener;
            if (started != null) started.onCameraMoveStarted(reason);
            OnCameraMoveListener move = cameraMoveListener;
            if (move != null) move.onCameraMove();
            OnCameraIdleListener idle = cameraIdleListener;
            if (idle != null) idle.onCameraIdle();
        });
    }

    private void changed() {
        view.postInvalidate();
    }

    private List<Marker> sortedMarkers() {
        List<Marker> list = new ArrayList<>(markers);
        list.sort(Comparator.comparingDouble(Marker::getZIndex));
        return list;
    }

    private List<Polyline> sortedPolylines() {
        List<Polyline> list = new ArrayList<>(polylines);
        list.sort(Comparator.comparingDouble(Polyline::getZIndex));
        return list;
    }

    private void render(Canvas canvas, Projection p) {
        canvas.drawColor(BACKGROUND);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeCap(Paint.Cap.ROUND);
        line.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline polyline : sortedPolylines()) {
            List<LatLng> points = polyline.getPoints();
            if (!polyline.isVisible() || points.size() < 2) continue;
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                double[] xy = p.toScreen(points.get(i));
                if (i == 0) path.moveTo((float) xy[0], (float) xy[1]);
                else path.lineTo((float) xy[0], (float) xy[1]);
            }
            line.setColor(polyline.getColor());
            line.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path, line);
        }
        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = 6f * p.density;
        for (Marker marker : sortedMarkers()) {
            if (!marker.isVisible()) continue;
            double[] xy = p.toScreen(marker.getPosition());
            dot.setStyle(Paint.Style.FILL);
            dot.setColor(MARKER_COLOR);
            canvas.drawCircle((float) xy[0], (float) xy[1], radius, dot);
            dot.setStyle(Paint.Style.STROKE);
            dot.setStrokeWidth(2f * p.density);
            dot.setColor(0xFFFFFFFF);
            canvas.drawCircle((float) xy[0], (float) xy[1], radius, dot);
        }
    }

    private static double distanceToLine(Projection p, List<LatLng> points, float x, float y) {
        double best = Double.POSITIVE_INFINITY;
        double[] prev = null;
        for (LatLng point : points) {
            double[] xy = p.toScreen(point);
            if (prev == null) {
                best = Math.hypot(xy[0] - x, xy[1] - y);
            } else {
                double sx = xy[0] - prev[0];
                double sy = xy[1] - prev[1];
                double len = sx * sx + sy * sy;
                double t = len == 0 ? 0 : ((x - prev[0]) * sx + (y - prev[1]) * sy) / len;
                t = Math.max(0, Math.min(1, t));
                best = Math.min(best, Math.hypot(prev[0] + t * sx - x, prev[1] + t * sy - y));
            }
            prev = xy;
        }
        return best;
    }
}
