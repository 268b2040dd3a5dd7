/*
 * Stands in for Google Maps' CameraUpdateFactory: the camera moves the app asks for. Fitting
 * bounds uses the stand-in map's projection (see Projection).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate((current, view) -> cameraPosition);
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((current, view) -> CameraPosition.builder(current).target(latLng).build());
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((current, view) ->
                CameraPosition.builder(current).target(latLng).zoom(zoom).build());
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, view) -> CameraPosition.builder(current).zoom(zoom).build());
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate((current, view) ->
                CameraPosition.builder(current).zoom(current.zoom + amount).build());
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    /** Moves the camera by a number of pixels (right and down are positive). */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate((current, view) -> CameraPosition.builder(current)
                .target(view.fromScreen(view.centreX() + xPixel, view.centreY() + yPixel)).build());
    }

    /**
     * Centres the bounds with the largest zoom that shows them whole inside the map (less its
     * padding) with padding pixels to spare on each side; bearing and tilt become 0.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, view) -> fit(bounds,
                view.width - view.paddingLeft - view.paddingRight - 2 * padding,
                view.height - view.paddingTop - view.paddingBottom - 2 * padding, view.density));
    }

    /** As newLatLngBounds(bounds, padding), for a map of the given size in pixels. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width,
            final int height, final int padding) {
        return new CameraUpdate((current, view) ->
                fit(bounds, width - 2 * padding, height - 2 * padding, view.density));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, float density) {
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("View size is too small after padding is applied.");
        }
        LatLng centre = bounds.getCenter();
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360.0;
        double latSpan = (bounds.northeast.latitude - bounds.southwest.latitude)
                / Projection.latitudeStretch(centre.latitude);
        double zoom = GoogleMap.MAX_ZOOM;
        if (lngSpan > 0) {
            zoom = Math.min(zoom, log2(width / (Projection.pixelsPerDegree(0, density) * lngSpan)));
        }
        if (latSpan > 0) {
            zoom = Math.min(zoom, log2(height / (Projection.pixelsPerDegree(0, density) * latSpan)));
        }
        zoom = Math.max(GoogleMap.MIN_ZOOM, zoom);
        return new CameraPosition(centre, (float) zoom, 0f, 0f);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
