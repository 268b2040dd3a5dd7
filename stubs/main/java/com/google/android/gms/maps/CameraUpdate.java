/*
 * Stands in for Google Maps' CameraUpdate: a camera move made by CameraUpdateFactory, worked out
 * against the map's current camera and size when GoogleMap.moveCamera/animateCamera applies it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, Projection view);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
