/*
 * Stands in for Google Maps' OnMapReadyCallback: told once the stand-in map can be used.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
