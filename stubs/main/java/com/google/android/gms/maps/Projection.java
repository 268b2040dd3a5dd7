/*
 * Stands in for Google Maps' Projection: converts between map points and view pixels for one
 * camera position. The stand-in draws the map from straight above (tilt is not drawn) in a
 * plain equirectangular projection around the camera target, scaled like the real map at that
 * latitude: 256 dp span 360 degrees of longitude at zoom 0, doubling per zoom level. The target
 * sits at the centre of the view less the map padding, and the map is turned by the bearing.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    final int width;
    final int height;
    final int paddingLeft;
    final int paddingTop;
    final int paddingRight;
    final int paddingBottom;
    final float density;
    private final CameraPosition camera;
    private final double scale;
    private final double stretch;
    private final double centreX;
    private final double centreY;
    private final double sin;
    private final double cos;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.paddingLeft = padding[0];
        this.paddingTop = padding[1];
        this.paddingRight = padding[2];
        this.paddingBottom = padding[3];
        this.density = density;
        scale = pixelsPerDegree(camera.zoom, density);
        stretch = latitudeStretch(camera.target.latitude);
        centreX = (paddingLeft + width - paddingRight) / 2.0;
        centreY = (paddingTop + height - paddingBottom) / 2.0;
        double bearing = Math.toRadians(camera.bearing);
        sin = Math.sin(bearing);
        cos = Math.cos(bearing);
    }

    /** Pixels per degree of longitude at a zoom level. */
    static double pixelsPerDegree(double zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom) / 360.0;
    }

    /** How much shorter a degree of longitude is than one of latitude at this latitude. */
    static double latitudeStretch(double latitude) {
        return Math.max(0.01, Math.cos(Math.toRadians(latitude)));
    }

    public Point toScreenLocation(LatLng location) {
        double[] xy = toScreen(location);
        return new Point((int) Math.round(xy[0]), (int) Math.round(xy[1]));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreen(0, height);
        LatLng nearRight = fromScreen(width, height);
        LatLng farLeft = fromScreen(0, 0);
        LatLng farRight = fromScreen(width, 0);
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight)
                .include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    double centreX() {
        return centreX;
    }

    double centreY() {
        return centreY;
    }

    double[] toScreen(LatLng location) {
        double dLng = location.longitude - camera.target.longitude;
        dLng = ((dLng + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        double dx = dLng * scale;
        double dy = -(location.latitude - camera.target.latitude) * scale / stretch;
        return new double[] {centreX + dx * cos + dy * sin, centreY - dx * sin + dy * cos};
    }

    LatLng fromScreen(double x, double y) {
        double rx = x - centreX;
        double ry = y - centreY;
        double dx = rx * cos - ry * sin;
        double dy = rx * sin + ry * cos;
        return new LatLng(camera.target.latitude - dy * stretch / scale,
                camera.target.longitude + dx / scale);
    }
}
