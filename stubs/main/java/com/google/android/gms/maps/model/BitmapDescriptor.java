/*
 * Stands in for Google Maps' BitmapDescriptor: names the image a marker would show (a drawable
 * resource or a bitmap). The stand-in map draws markers as plain dots, so it is only carried.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return bitmap != null ? "BitmapDescriptor{bitmap=" + bitmap + "}"
                : "BitmapDescriptor{resource=0x" + Integer.toHexString(resourceId) + "}";
    }
}
