/*
 * Stands in for Google Maps' Polyline: a line on the stand-in map. It lives in its map's
 * polyline list until remove(); every change asks the map to redraw.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final String id;
    private final Collection<Polyline> owner;
    private final Runnable onChange;
    private List<LatLng> points;
    private int color;
    private float width;
    private float zIndex;
    private boolean clickable;
    private boolean visible;
    private Object tag;

    /** Made by GoogleMap.addPolyline: owner is the map's polyline list, onChange redraws the map. */
    public Polyline(String id, PolylineOptions options, Collection<Polyline> owner, Runnable onChange) {
        this.id = id;
        this.owner = owner;
        this.onChange = onChange;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        zIndex = options.getZIndex();
        clickable = options.isClickable();
        visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    /** A copy of the points; change them with setPoints. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        onChange.run();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        onChange.run();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        onChange.run();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        onChange.run();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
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

    /** Takes the line off its map; removing it again does nothing. */
    public void remove() {
        if (owner.remove(this)) {
            onChange.run();
        }
    }

    @Override
    public String toString() {
        return "Polyline{id=" + id + ", points=" + points.size() + "}";
    }
}
