/*
 * Stands in for Google Maps' Marker: a marker on the stand-in map. It lives in its map's marker
 * list until remove(); every change asks the map to redraw.
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {
    private final String id;
    private final Collection<Marker> owner;
    private final Runnable onChange;
    private LatLng position;
    private BitmapDescriptor icon;
    private float zIndex;
    private String title;
    private boolean visible;
    private Object tag;

    /** Made by GoogleMap.addMarker: owner is the map's marker list, onChange redraws the map. */
    public Marker(String id, MarkerOptions options, Collection<Marker> owner, Runnable onChange) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("a marker needs a position");
        }
        this.id = id;
        this.owner = owner;
        this.onChange = onChange;
        position = options.getPosition();
        icon = options.getIcon();
        zIndex = options.getZIndex();
        title = options.getTitle();
        visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        position = latLng;
        onChange.run();
    }

    public void setIcon(BitmapDescriptor iconDescriptor) {
        icon = iconDescriptor;
        onChange.run();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Takes the marker off its map; removing it again does nothing. */
    public void remove() {
        if (owner.remove(this)) {
            onChange.run();
        }
    }

    @Override
    public String toString() {
        return "Marker{id=" + id + ", position=" + position + ", title=" + title + "}";
    }
}
