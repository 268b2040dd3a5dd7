/*
 * Stand-in for the native navigation engine (see ShadowKwEngineJni): its running state.
 *
 * - Position: the car position (SYS_SetCarPos, or the last GPS fix) and the search position
 *   (SYS_SetCarPos_ForSearch, followed by GPS fixes too). A fix is "live" from
 *   GPS_Android_SetInfo until GPS_Android_SetActive reports 0 seconds left.
 * - Map matching: the car position snapped to the nearest named road of NavData within 40 m
 *   (road name, id and speed limit), else the road of the nearest POI address within 150 m.
 * - Routes: straight legs through the waypoints (start or car position, optional halfway
 *   point, end) with great-circle lengths, cut into parts of at most 1 km. Parts are numbered
 *   the engine's way, counting down: the first part has the highest index, the part that ends
 *   at the destination is 0. Times come from NavData.routeSpeedKmh.
 * - Guidance (UI_OnTimer): progress is the car position projected on the route; off the route
 *   by more than 80 m it re-plans: message 4, then one second later the new plan from the car
 *   and message 5 (RP_IsRunning in between); the halfway point and the destination within 30 m give messages
 *   9 and 8. The demo drives the route at NavData.demoSpeedKmh (messages 6 and 7).
 * - Cameras: the nearest camera of NavData within 30 m of the route and 500 m ahead of the car;
 *   between a section camera's two ends, the section's remaining distance and the average of
 *   the speeds driven in it.
 * - Geofences: regions in map grid; each tick reports a change of the car being inside.
 *
 * The state belongs to the app process: a new Robolectric application (a new test) gets a fresh
 * one, and so do UI_InitializeAll and ShadowKwEngineJni.resetEngine().
 */
package engine;

import android.graphics.PointF;

import com.tortafen.engine.EngineCallback;
import com.tortafen.engine.OnGeoFenceListening;
import com.tortafen.engine.struct.IPOINT;
import com.tortafen.engine.struct.MAP_MATCH_RESULT_INFO;
import com.tortafen.engine.struct.RG_GUIDE_INFO;
import com.tortafen.engine.struct.RG_REMAIN_INFO;
import com.tortafen.engine.struct.SECTION_CAMERA_GUIDEINFO;
import com.tortafen.model.GoStation;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class NavEngine {

    static final int TIMER_INTERVAL_MS = 200;

    static final int GUIDE_FREE = 0;
    static final int GUIDE_DEMO = 1;
    static final int GUIDE_GUIDE = 2;

    static final int MSG_REROUTE_START = 4;
    static final int MSG_REROUTE_DONE = 5;
    static final int MSG_SIMULATION_START = 6;
    static final int MSG_SIMULATION_END = 7;
    static final int MSG_TOUCH_DOWN_END = 8;
    static final int MSG_TOUCH_DOWN_VIA = 9;

    static final int RP_OK = 0;
    static final int RP_NO_START = 1000;
    static final int RP_NO_END = 1001;
    static final int RP_TOO_CLOSE_START_END = 1003;
    static final int RP_TOO_CLOSE_START_VIA = 1004;
    static final int RP_TOO_CLOSE_VIA_END = 1005;
    static final int RP_TOO_CLOSE_VIA_VIA = 1006;

    private static final double PART_MAX_M = 1000;
    private static final double MATCH_ROAD_M = 40;
    private static final double MATCH_ADDRESS_M = 150;
    private static final double ADMIN_M = 12000;
    private static final double OFF_ROUTE_M = 80;
    private static final double ARRIVE_M = 30;
    private static final double TOO_CLOSE_M = 20;
    private static final int REROUTE_TICKS = 5;
    private static final double CAMERA_ON_ROUTE_M = 30;
    private static final double CAMERA_AHEAD_M = 500;
    private static final int CAMERA_AHEAD_DEG = 60;

    private static NavEngine instance;

    /** The engine of the running app process (the current Robolectric application). */
    static synchronized NavEngine get() {
        Object app = currentApplication();
        if (instance == null || instance.process != app) instance = new NavEngine(app);
        return instance;
    }

    private static Object currentApplication() {
        try {
            return RuntimeEnvironment.getApplication();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A point of the route plan: start, halfway, end or the search position. */
    static final class Waypoint {
        final double lat;
        final double lon;
        final String name;

        Waypoint(double lat, double lon, String name) {
            this.lat = lat;
            this.lon = lon;
            this.name = name == null ? "" : name;
        }
    }

    /** One straight part of a route, in travel order. */
    static final class Part {
        double aLat, aLon, bLat, bLon;
        double length;
        double cumStart;
        /** 0: none, 7: halfway point reached at its end, 8: destination. */
        int maneuver;
        int dirCode;
        int roadId;
        String road = "";
        String town = "";
    }

    static final class Route {
        final List<Waypoint> points;
        final List<Part> parts = new ArrayList<>();
        double total;

        Route(List<Waypoint> points) {
            this.points = points;
        }
    }

    /** Where the car is now, as map matching sees it. */
    static final class Position {
        double lat;
        double lon;
        double rawLat;
        double rawLon;
        int speedKmh;
        int bearing;
        boolean live;
        NavData.Road road;
        String roadName = "";
    }

    final NavData data = NavData.get();
    private NdbSearch ndb = new NdbSearch(data);

    private EngineCallback callback;

    private boolean hasCar;
    private double carLat, carLon;
    private boolean hasSearchCar;
    private double searchCarLat, searchCarLon;

    private boolean hasFix;
    private boolean gpsLive;
    private double fixSpeedMs;
    private double fixBearing;
    private String gpsLogPath;

    private Waypoint searchPoint;
    private Waypoint start, mid, end;

    private final List<Route> routes = new ArrayList<>();
    private int routeIdx;
    private int sequenceNo;
    private int guideMode = GUIDE_FREE;
    private double progress;
    private boolean arrived;
    private boolean viaNotified;
    private boolean demo;
    private int demoSpeedKmh;
    /** Ticks left of a re-plan (0: none). */
    private int rerouting;
    private NavData.Camera section;
    private double sectionSpeedSum;
    private int sectionTicks;

    private final Map<Integer, Integer> cameraSound = new HashMap<>();
    private final Map<Long, Integer> extInfo = new HashMap<>();
    private final Map<Integer, Float> proxyFloats = new HashMap<>();
    private final List<GoStation> goStations = new ArrayList<>();

    private OnGeoFenceListening geoFenceListener;
    private final Map<Integer, List<PointF>> geoFences = new HashMap<>();
    private final Map<Integer, Boolean> geoFenceInside = new HashMap<>();

    private final Object process;

    private NavEngine(Object process) {
        this.process = process;
        demoSpeedKmh = data.demoSpeedKmh;
    }

    synchronized NdbSearch ndb() {
        return ndb;
    }

    // ---- engine life ----

    synchronized int initialize(EngineCallback engineCallback) {
        callback = engineCallback;
        ndb = new NdbSearch(data);
        hasCar = hasSearchCar = hasFix = gpsLive = false;
        gpsLogPath = null;
        searchPoint = start = mid = end = null;
        routes.clear();
        routeIdx = 0;
        guideMode = GUIDE_FREE;
        progress = 0;
        arrived = viaNotified = demo = false;
        rerouting = 0;
        section = null;
        demoSpeedKmh = data.demoSpeedKmh;
        cameraSound.clear();
        extInfo.clear();
        proxyFloats.clear();
        goStations.clear();
        geoFenceListener = null;
        geoFences.clear();
        geoFenceInside.clear();
        return 0;
    }

    /** One engine tick: moves the demo or follows the car along the route, then reports. */
    void onTimer() {
        List<Integer> messages = new ArrayList<>();
        List<Object[]> fenceChanges = new ArrayList<>();
        EngineCallback target;
        OnGeoFenceListening fenceListener;
        synchronized (this) {
            target = callback;
            fenceListener = geoFenceListener;
            Route route = currentRoute();
            if (route != null) {
                if (demo) demoStep(route, messages);
                else if (hasCar && gpsLive) follow(route, messages);
                trackSection();
            }
            checkGeoFences(fenceChanges);
        }
        if (target != null) {
            for (int message : messages) target.onMessageCallback(message);
        }
        if (fenceListener != null) {
            for (Object[] change : fenceChanges) fenceListener.onChange((Boolean) change[0], (Integer) change[1]);
        }
    }

    private void demoStep(Route route, List<Integer> messages) {
        progress = Math.min(route.total, progress + demoSpeedKmh / 3.6 * TIMER_INTERVAL_MS / 1000.0);
        checkArrival(route, messages);
        if (progress >= route.total) {
            demo = false;
            guideMode = GUIDE_GUIDE;
            messages.add(MSG_SIMULATION_END);
        }
    }

    private void follow(Route route, List<Integer> messages) {
        if (rerouting > 0) {
            if (--rerouting == 0) reroute(route, messages);
            return;
        }
        double[] onRoute = project(route, carLat, carLon);
        if (onRoute[1] > OFF_ROUTE_M && !arrived) {
            rerouting = REROUTE_TICKS;
            messages.add(MSG_REROUTE_START);
            return;
        }
        progress = onRoute[0];
        checkArrival(route, messages);
    }

    private void checkArrival(Route route, List<Integer> messages) {
        if (!viaNotified && route.points.size() > 2) {
            double via = 0;
            for (Part part : route.parts) {
                if (part.maneuver == 7) {
                    via = part.cumStart + part.length;
                    break;
                }
            }
            if (via > 0 && progress >= via - ARRIVE_M) {
                viaNotified = true;
                messages.add(MSG_TOUCH_DOWN_VIA);
            }
        }
        if (!arrived && route.total - progress <= ARRIVE_M) {
            arrived = true;
            messages.add(MSG_TOUCH_DOWN_END);
        }
    }

    /** Plans again from the car through the waypoints not yet reached. */
    private void reroute(Route route, List<Integer> messages) {
        List<Waypoint> points = new ArrayList<>();
        points.add(new Waypoint(carLat, carLon, ""));
        double cum = 0;
        for (int i = 1; i < route.points.size(); i++) {
            Waypoint a = route.points.get(i - 1);
            Waypoint b = route.points.get(i);
            cum += Geo.distance(a.lat, a.lon, b.lat, b.lon);
            if (cum > progress + ARRIVE_M) points.add(b);
        }
        if (points.size() < 2) return;
        routes.clear();
        routes.add(build(points));
        routeIdx = 0;
        sequenceNo++;
        progress = 0;
        messages.add(MSG_REROUTE_DONE);
    }

    // ---- GPS and car position ----

    /** The fields as LocationUpdater passes them: speed (m/s), bearing, longitude, latitude, ... */
    synchronized void gpsFix(double speedMs, double bearing, double lon, double lat, double accuracy, double altitude) {
        hasFix = true;
        gpsLive = true;
        fixSpeedMs = speedMs;
        fixBearing = bearing;
        hasCar = true;
        carLat = lat;
        carLon = lon;
        hasSearchCar = true;
        searchCarLat = lat;
        searchCarLon = lon;
        if (gpsLogPath != null) {
            File file = new File(gpsLogPath);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (Writer out = new FileWriter(file, true)) {
                out.write(System.currentTimeMillis() + "," + lon + "," + lat + "," + speedMs + ","
                        + bearing + "," + accuracy + "," + altitude + "\n");
            } catch (IOException e) {
                gpsLogPath = null;
            }
        }
    }

    /** Seconds of GPS life left, as the app counts them down; 0 means the fix is lost. */
    synchronized void gpsActive(int seconds) {
        gpsLive = seconds > 0 && hasFix;
    }

    synchronized boolean isGpsLogging() {
        return gpsLogPath != null;
    }

    synchronized void gpsLog(String path) {
        gpsLogPath = path;
    }

    /** The callers pass map grid x, y (as doubles); values in degree range are read as lon, lat. */
    synchronized void setCarPos(double a, double b) {
        double[] lonLat = lonLat(a, b);
        if (lonLat == null) return;
        hasCar = true;
        carLon = lonLat[0];
        carLat = lonLat[1];
    }

    synchronized void setCarPosForSearch(double a, double b) {
        double[] lonLat = lonLat(a, b);
        if (lonLat == null) return;
        hasSearchCar = true;
        searchCarLon = lonLat[0];
        searchCarLat = lonLat[1];
    }

    private static double[] lonLat(double a, double b) {
        if (a == 0 && b == 0) return null;
        if (Math.abs(a) <= 180 && Math.abs(b) <= 90) return new double[] {a, b};
        return new double[] {Geo.gridToLon(a), Geo.gridToLat(b)};
    }

    synchronized IPOINT carPos() {
        Position pos = position();
        return pos == null ? new IPOINT(0, 0) : new IPOINT(Geo.toGridX(pos.lon), Geo.toGridY(pos.lat));
    }

    synchronized IPOINT carPosForSearch() {
        if (hasSearchCar) return new IPOINT(Geo.toGridX(searchCarLon), Geo.toGridY(searchCarLat));
        return carPos();
    }

    /** The current car position, matched to a road: the demo car, else the car position. */
    synchronized Position position() {
        Position pos = new Position();
        Route route = currentRoute();
        if (demo && route != null) {
            double[] at = pointAt(route, progress);
            pos.rawLat = at[0];
            pos.rawLon = at[1];
            pos.bearing = (int) at[2];
            pos.speedKmh = demoSpeedKmh;
            pos.live = true;
        } else if (hasCar) {
            pos.rawLat = carLat;
            pos.rawLon = carLon;
            pos.bearing = hasFix ? (int) Math.round(fixBearing) : 0;
            pos.speedKmh = gpsLive ? (int) Math.round(fixSpeedMs * 3.6) : 0;
            pos.live = gpsLive;
        } else {
            return null;
        }
        pos.lat = pos.rawLat;
        pos.lon = pos.rawLon;
        match(pos);
        return pos;
    }

    private void match(Position pos) {
        double best = MATCH_ROAD_M;
        for (NavData.Road road : data.roads) {
            for (int i = 1; i < road.points.length; i++) {
                double[] a = road.points[i - 1];
                double[] b = road.points[i];
                double[] near = Geo.nearestOnSegment(pos.rawLat, pos.rawLon, a[0], a[1], b[0], b[1]);
                if (near[1] <= best) {
                    best = near[1];
                    pos.road = road;
                    pos.roadName = road.name;
                    pos.lat = a[0] + near[0] * (b[0] - a[0]);
                    pos.lon = a[1] + near[0] * (b[1] - a[1]);
                }
            }
        }
        if (pos.road == null) {
            NavData.Poi poi = nearestAddressPoi(pos.rawLat, pos.rawLon, null);
            if (poi != null) pos.roadName = NavData.roadOfAddress(poi.address);
        }
    }

    /** The nearest POI within 150 m whose address names a road (that road, if given). */
    private NavData.Poi nearestAddressPoi(double lat, double lon, String road) {
        NavData.Poi best = null;
        double bestDist = MATCH_ADDRESS_M;
        for (NavData.Poi poi : data.pois) {
            String poiRoad = NavData.roadOfAddress(poi.address);
            if (poiRoad.isEmpty() || (road != null && !road.equals(poiRoad))) continue;
            double d = Geo.distance(lat, lon, poi.lat, poi.lon);
            if (d <= bestDist) {
                bestDist = d;
                best = poi;
            }
        }
        return best;
    }

    synchronized void mapMatch(MAP_MATCH_RESULT_INFO out) {
        Position pos = position();
        if (pos == null) {
            out.set_match(0);
            return;
        }
        out.setX(Geo.toGridX(pos.lon));
        out.setY(Geo.toGridY(pos.lat));
        out.setGps_x(Geo.toGridX(pos.rawLon));
        out.setGps_y(Geo.toGridY(pos.rawLat));
        out.setAngle(pos.bearing);
        out.setSpeed(pos.speedKmh);
        out.set_match(pos.live ? 1 : 0);
        out.setHighway(0);
        out.setKwt_roadId(pos.road == null ? 0 : pos.road.id);
        out.setKwt_kind(0);
        out.setKwt_rclass(0);
        out.setKwt_road_speed(pos.road == null ? 0 : pos.road.speed);
        out.setRoadName(pos.roadName);
        out.setOnProhibitedRoad(false);
    }

    synchronized int currentRoadSpeed() {
        Position pos = position();
        return pos == null || pos.road == null ? 0 : pos.road.speed;
    }

    synchronized int currentSpeedKmh() {
        Position pos = position();
        return pos == null ? 0 : pos.speedKmh;
    }

    synchronized String currentRoadName() {
        Position pos = position();
        return pos == null ? "" : pos.roadName;
    }

    /** {road name, house number} at the car: the number of the nearest POI on that road. */
    synchronized String[] houseNumber() {
        Position pos = position();
        if (pos == null || pos.roadName.isEmpty()) return new String[] {"", ""};
        NavData.Poi poi = nearestAddressPoi(pos.rawLat, pos.rawLon, pos.roadName);
        return new String[] {pos.roadName, poi == null ? "" : NavData.numberOfAddress(poi.address)};
    }

    /** The town at a map grid point: {id, "縣市 鄉鎮區"}, or {0, ""}. */
    Object[] adminAt(int x, int y) {
        if (x == 0 && y == 0) return new Object[] {0, ""};
        NavData.Town town = data.townAt(Geo.gridToLat(y), Geo.gridToLon(x), ADMIN_M);
        return town == null ? new Object[] {0, ""} : new Object[] {town.id, town.county.name + " " + town.name};
    }

    synchronized int directionAngle(int x, int y) {
        IPOINT from = carPosForSearch();
        if (from.x == 0 && from.y == 0) return 0;
        return Geo.bearing(Geo.gridToLat(from.y), Geo.gridToLon(from.x), Geo.gridToLat(y), Geo.gridToLon(x));
    }

    // ---- route points ----

    /** (0, 0) is no position: the search position is cleared. */
    synchronized void setSearchPos(int x, int y, String name) {
        searchPoint = x == 0 && y == 0 ? null : new Waypoint(Geo.gridToLat(y), Geo.gridToLon(x), name);
    }

    synchronized boolean hasSearchPos() {
        return searchPoint != null;
    }

    synchronized void commitStart() {
        if (searchPoint != null) start = searchPoint;
    }

    synchronized void commitMid() {
        if (searchPoint != null) mid = searchPoint;
    }

    synchronized void commitEnd() {
        if (searchPoint != null) end = searchPoint;
    }

    /** 1 start, 2 and 3 halfway, 0 end. */
    synchronized boolean resetPos(int type) {
        switch (type) {
            case 1: start = null; return true;
            case 2:
            case 3: mid = null; return true;
            case 0: end = null; return true;
            default: return false;
        }
    }

    // ---- planning ----

    synchronized int plan() {
        Waypoint from = start;
        if (from == null && hasCar) from = new Waypoint(carLat, carLon, "");
        if (from == null) return RP_NO_START;
        if (end == null) return RP_NO_END;
        List<Waypoint> points = new ArrayList<>();
        points.add(from);
        if (mid != null) {
            if (dist(from, mid) < TOO_CLOSE_M) return RP_TOO_CLOSE_START_VIA;
            if (dist(mid, end) < TOO_CLOSE_M) return RP_TOO_CLOSE_VIA_END;
            points.add(mid);
        } else if (dist(from, end) < TOO_CLOSE_M) {
            return RP_TOO_CLOSE_START_END;
        }
        points.add(end);
        startGuidance(points);
        return RP_OK;
    }

    /** The points as {lat, lon}; one point is reached from the car position. */
    synchronized int planThrough(List<double[]> latLons) {
        List<Waypoint> points = new ArrayList<>();
        if (latLons.size() == 1) {
            if (!hasCar) return RP_NO_START;
            points.add(new Waypoint(carLat, carLon, ""));
        }
        for (double[] p : latLons) points.add(new Waypoint(p[0], p[1], ""));
        if (points.size() < 2) return RP_NO_END;
        for (int i = 1; i < points.size(); i++) {
            if (dist(points.get(i - 1), points.get(i)) < TOO_CLOSE_M) {
                return points.size() == 2 ? RP_TOO_CLOSE_START_END : RP_TOO_CLOSE_VIA_VIA;
            }
        }
        startGuidance(points);
        return RP_OK;
    }

    private void startGuidance(List<Waypoint> points) {
        routes.clear();
        routes.add(build(points));
        routeIdx = 0;
        sequenceNo++;
        guideMode = GUIDE_GUIDE;
        progress = 0;
        arrived = viaNotified = demo = false;
        rerouting = 0;
        section = null;
    }

    private static double dist(Waypoint a, Waypoint b) {
        return Geo.distance(a.lat, a.lon, b.lat, b.lon);
    }

    private Route build(List<Waypoint> points) {
        Route route = new Route(points);
        double cum = 0;
        for (int leg = 1; leg < points.size(); leg++) {
            Waypoint a = points.get(leg - 1);
            Waypoint b = points.get(leg);
            double length = dist(a, b);
            int pieces = Math.max(1, (int) Math.ceil(length / PART_MAX_M));
            for (int i = 0; i < pieces; i++) {
                Part part = new Part();
                part.aLat = a.lat + (b.lat - a.lat) * i / pieces;
                part.aLon = a.lon + (b.lon - a.lon) * i / pieces;
                part.bLat = a.lat + (b.lat - a.lat) * (i + 1) / pieces;
                part.bLon = a.lon + (b.lon - a.lon) * (i + 1) / pieces;
                part.length = length / pieces;
                part.cumStart = cum;
                cum += part.length;
                if (i == pieces - 1) {
                    boolean last = leg == points.size() - 1;
                    part.maneuver = last ? 8 : 7;
                    part.dirCode = last ? 0 : turnCode(a, b, points.get(leg + 1));
                }
                Position middle = new Position();
                middle.rawLat = (part.aLat + part.bLat) / 2;
                middle.rawLon = (part.aLon + part.bLon) / 2;
                match(middle);
                part.road = middle.roadName;
                part.roadId = middle.road == null ? 0 : middle.road.id;
                NavData.Town town = data.townAt(middle.rawLat, middle.rawLon, ADMIN_M);
                part.town = town == null ? "" : town.county.name + " " + town.name;
                route.parts.add(part);
            }
        }
        route.total = cum;
        return route;
    }

    /** The engine's direction code for the turn at b: 0 straight, 9 right, 10 left, 7 U-turn. */
    private static int turnCode(Waypoint a, Waypoint b, Waypoint c) {
        int in = Geo.bearing(a.lat, a.lon, b.lat, b.lon);
        int out = Geo.bearing(b.lat, b.lon, c.lat, c.lon);
        int turn = ((out - in) % 360 + 540) % 360 - 180;
        if (Math.abs(turn) < 20) return 0;
        if (Math.abs(turn) > 150) return 7;
        return turn > 0 ? 9 : 10;
    }

    // ---- guidance state ----

    private Route currentRoute() {
        return routes.isEmpty() ? null : routes.get(Math.min(Math.max(routeIdx, 0), routes.size() - 1));
    }

    private Route route(int routeIndex) {
        if (routeIndex == -1) return currentRoute();
        return routeIndex >= 0 && routeIndex < routes.size() ? routes.get(routeIndex) : null;
    }

    synchronized void selectRoute(int index) {
        routeIdx = index;
    }

    synchronized void removeRoute(int index) {
        if (index < 0 || index >= routes.size()) return;
        routes.remove(index);
        if (routes.isEmpty()) clearGuidance();
        else sequenceNo++;
    }

    synchronized void removeAllRoutes() {
        if (!routes.isEmpty()) {
            routes.clear();
            clearGuidance();
        }
    }

    private void clearGuidance() {
        sequenceNo++;
        guideMode = GUIDE_FREE;
        progress = 0;
        arrived = viaNotified = demo = false;
        rerouting = 0;
        section = null;
    }

    synchronized boolean hasRoute() {
        return currentRoute() != null;
    }

    synchronized boolean isArrived() {
        return currentRoute() != null && arrived;
    }

    synchronized boolean isRerouting() {
        return rerouting > 0;
    }

    synchronized int guideMode() {
        return guideMode;
    }

    synchronized int sequenceNo() {
        return sequenceNo;
    }

    synchronized int routeCount() {
        return routes.size();
    }

    synchronized boolean startDemo(List<Integer> messages) {
        Route route = currentRoute();
        if (route == null) return false;
        demo = true;
        guideMode = GUIDE_DEMO;
        progress = 0;
        arrived = viaNotified = false;
        messages.add(MSG_SIMULATION_START);
        return true;
    }

    synchronized boolean stopDemo(List<Integer> messages) {
        if (!demo) return false;
        demo = false;
        guideMode = hasRoute() ? GUIDE_GUIDE : GUIDE_FREE;
        messages.add(MSG_SIMULATION_END);
        return true;
    }

    synchronized void demoSpeedStep(int deltaKmh) {
        demoSpeedKmh = Math.max(10, Math.min(200, demoSpeedKmh + deltaKmh));
    }

    synchronized EngineCallback callback() {
        return callback;
    }

    synchronized int partNum(int routeIndex) {
        Route route = route(routeIndex);
        return route == null ? 0 : route.parts.size();
    }

    synchronized int currentPart() {
        Route route = currentRoute();
        if (route == null) return -1;
        int n = route.parts.size();
        for (int k = 0; k < n; k++) {
            Part part = route.parts.get(k);
            if (progress < part.cumStart + part.length) return n - 1 - k;
        }
        return 0;
    }

    synchronized int pastDist() {
        return currentRoute() == null ? 0 : (int) Math.round(progress);
    }

    synchronized int totalDist(int routeIndex) {
        Route route = route(routeIndex);
        return route == null ? 0 : (int) Math.round(route.total);
    }

    /** Minutes at the plain route speed. */
    synchronized int totalTime(int routeIndex) {
        Route route = route(routeIndex);
        return route == null ? 0 : minutes(route.total);
    }

    private int minutes(double metres) {
        return (int) Math.ceil(metres / (data.routeSpeedKmh * 1000.0 / 60.0));
    }

    /** Length from the end of the part to the destination. */
    synchronized double partLength(int part) {
        Route route = currentRoute();
        if (route == null || part < 0 || part >= route.parts.size()) return 0;
        Part p = route.parts.get(route.parts.size() - 1 - part);
        return route.total - (p.cumStart + p.length);
    }

    synchronized boolean guideInfo(int index, RG_GUIDE_INFO out, boolean fromCar) {
        Route route = currentRoute();
        if (route == null) return false;
        int n = route.parts.size();
        if (index < 0 || index >= n) return false;
        int k = n - 1 - index;
        int m = k;
        while (route.parts.get(m).maneuver == 0) m++;
        Part part = route.parts.get(k);
        Part target = route.parts.get(m);
        out.setTargIdx(n - 1 - m);
        out.setTargDist(target.cumStart + target.length - (fromCar ? progress : 0));
        out.setTargX(Geo.toGridX(target.bLon));
        out.setTargY(Geo.toGridY(target.bLat));
        out.setNodeX(Geo.toGridX(part.bLon));
        out.setNodeY(Geo.toGridY(part.bLat));
        out.setSnd_info_code(target.maneuver);
        out.setSnd_dir_code(target.dirCode);
        out.setKwt_RoadId(part.roadId);
        out.setKwt_kind(0);
        out.setRname(part.road);
        out.setCpDirName(null);
        return true;
    }

    synchronized boolean remainInfo(RG_REMAIN_INFO out) {
        Route route = currentRoute();
        if (route == null) return false;
        double remain = Math.max(0, route.total - progress);
        int minutes = minutes(remain);
        LocalTime eta = LocalTime.now().plusMinutes(minutes);
        out.setDist((int) Math.round(remain));
        out.setTime(minutes);
        out.setEtaTime(eta.getHour() * 10000 + eta.getMinute() * 100 + eta.getSecond());
        return true;
    }

    /** The route's corners as PointF(x = longitude, y = latitude). */
    synchronized ArrayList<PointF> reducedPoints(int routeIndex) {
        ArrayList<PointF> out = new ArrayList<>();
        Route route = route(routeIndex);
        if (route == null) return out;
        for (Waypoint p : route.points) out.add(new PointF((float) p.lon, (float) p.lat));
        return out;
    }

    /** The town of each part ("縣市 鄉鎮區"), indexed by engine part number. */
    synchronized String[] partAdmins(int routeIndex) {
        Route route = route(routeIndex);
        if (route == null) return new String[0];
        int n = route.parts.size();
        String[] out = new String[n];
        for (int i = 0; i < n; i++) out[i] = route.parts.get(n - 1 - i).town;
        return out;
    }

    /** {position along the route, distance from it} for a point. */
    private static double[] project(Route route, double lat, double lon) {
        double bestAlong = 0;
        double bestDist = Double.MAX_VALUE;
        for (Part part : route.parts) {
            double[] near = Geo.nearestOnSegment(lat, lon, part.aLat, part.aLon, part.bLat, part.bLon);
            if (near[1] < bestDist) {
                bestDist = near[1];
                bestAlong = part.cumStart + near[0] * part.length;
            }
        }
        return new double[] {bestAlong, bestDist};
    }

    /** {lat, lon, bearing} at a position along the route. */
    private static double[] pointAt(Route route, double along) {
        Part last = route.parts.get(route.parts.size() - 1);
        for (Part part : route.parts) {
            if (along <= part.cumStart + part.length || part == last) {
                double t = part.length == 0 ? 1 : Math.max(0, Math.min(1, (along - part.cumStart) / part.length));
                return new double[] {
                        part.aLat + t * (part.bLat - part.aLat),
                        part.aLon + t * (part.bLon - part.aLon),
                        Geo.bearing(part.aLat, part.aLon, part.bLat, part.bLon)};
            }
        }
        return new double[] {last.bLat, last.bLon, 0};
    }

    // ---- cameras ----

    /** {position along the route, distance from it} of a camera point that lies on the route, or null. */
    private static double[] onRoute(Route route, double lat, double lon) {
        double[] at = project(route, lat, lon);
        return at[1] <= CAMERA_ON_ROUTE_M ? at : null;
    }

    /**
     * The camera shown: {distance, type, limit}; on a route the camera ahead on it (a section camera
     * counts from its start), or in a section the section camera with its remaining distance.
     */
    synchronized int[] cameraAhead() {
        Route route = currentRoute();
        if (route == null) return cameraAheadOfCar();
        if (section != null) {
            double end = project(route, section.endLat, section.endLon)[0];
            return new int[] {(int) Math.round(end - progress), section.type, section.limit};
        }
        int[] best = null;
        for (NavData.Camera camera : data.cameras) {
            double[] at = onRoute(route, camera.lat, camera.lon);
            if (at == null) continue;
            double ahead = at[0] - progress;
            if (ahead > 0 && ahead <= CAMERA_AHEAD_M && (best == null || ahead < best[0])) {
                best = new int[] {(int) Math.round(ahead), camera.type, camera.limit};
            }
        }
        return best;
    }

    /** Follows the section camera the car is in, and the speeds driven in it. */
    private void trackSection() {
        Route route = currentRoute();
        NavData.Camera in = null;
        for (NavData.Camera camera : data.cameras) {
            if (!camera.isSection()) continue;
            double[] from = onRoute(route, camera.lat, camera.lon);
            double[] to = onRoute(route, camera.endLat, camera.endLon);
            if (from != null && to != null && progress >= from[0] && progress < to[0]) in = camera;
        }
        if (in != section) {
            section = in;
            sectionSpeedSum = 0;
            sectionTicks = 0;
        }
        if (section != null) {
            Position pos = position();
            sectionSpeedSum += pos == null ? 0 : pos.speedKmh;
            sectionTicks++;
        }
    }

    /** The section camera the car is in, as GUIDE_GetCurrSectionCameraInfo gives it. */
    synchronized boolean sectionInfo(SECTION_CAMERA_GUIDEINFO out) {
        Route route = currentRoute();
        if (section == null || route == null) return false;
        double start = project(route, section.lat, section.lon)[0];
        double end = project(route, section.endLat, section.endLon)[0];
        int average = sectionTicks == 0 ? 0 : (int) Math.round(sectionSpeedSum / sectionTicks);
        out.start_x = Geo.toGridX(section.lon);
        out.start_y = Geo.toGridY(section.lat);
        out.end_x = Geo.toGridX(section.endLon);
        out.end_y = Geo.toGridY(section.endLat);
        out.type = section.type;
        out.limit = section.limit;
        out.sectionDistance = end - start;
        out.remainDistanceToStart = 0;
        out.remainDistanceToEnd = end - progress;
        out.averageSpeed = average;
        out.minTravelTime = (int) Math.round((end - start) / (section.limit / 3.6));
        out.legalTravelTime = out.minTravelTime;
        out.travelTime = average == 0 ? 0 : (int) Math.round((progress - start) / (average / 3.6));
        out.advisorySpeed = section.limit;
        out.isTunnelMode = false;
        out.isSpeeding = average > section.limit;
        return true;
    }

    // ---- settings ----

    synchronized void setCameraSound(int type, int sound) {
        cameraSound.put(type, sound);
    }

    /** On (1) until set otherwise. */
    synchronized int cameraSound(int type) {
        Integer sound = cameraSound.get(type);
        return sound == null ? 1 : sound;
    }

    synchronized void setExtInfo(int type, int item, int value) {
        extInfo.put(((long) type << 32) | (item & 0xffffffffL), value);
    }

    synchronized boolean extInfo(int type, int item) {
        Integer value = extInfo.get(((long) type << 32) | (item & 0xffffffffL));
        return value != null && value != 0;
    }

    synchronized void setProxyFloat(int name, float value) {
        proxyFloats.put(name, value);
    }

    // ---- geofences ----

    synchronized void createGeoFence(OnGeoFenceListening listener) {
        geoFenceListener = listener;
    }

    /** A region as map grid points. */
    synchronized boolean addGeoFence(List<PointF> points, int regionId) {
        if (points == null || points.size() < 3) return false;
        geoFences.put(regionId, new ArrayList<>(points));
        geoFenceInside.remove(regionId);
        return true;
    }

    synchronized void clearGeoFences() {
        geoFences.clear();
        geoFenceInside.clear();
    }

    /** Collects {inside, regionId} for each region whose overlap with the car changed. */
    private void checkGeoFences(List<Object[]> changes) {
        if (geoFences.isEmpty()) return;
        Position pos = position();
        if (pos == null) return;
        double x = Geo.toGridX(pos.lon);
        double y = Geo.toGridY(pos.lat);
        for (Map.Entry<Integer, List<PointF>> fence : geoFences.entrySet()) {
            boolean inside = contains(fence.getValue(), x, y);
            Boolean before = geoFenceInside.put(fence.getKey(), inside);
            if (before == null ? inside : before != inside) changes.add(new Object[] {inside, fence.getKey()});
        }
    }

    private static boolean contains(List<PointF> polygon, double x, double y) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            PointF a = polygon.get(i);
            PointF b = polygon.get(j);
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) inside = !inside;
        }
        return inside;
    }

    // ---- stations ----

    synchronized void setGoStations(GoStation[] stations) {
        goStations.clear();
        if (stations != null) for (GoStation s : stations) goStations.add(s);
    }

    /** The uid of the station nearest to the car within range, or "". */
    synchronized String findGoStation(int rangeMetres) {
        Position pos = position();
        if (pos == null) return "";
        String best = "";
        double bestDist = rangeMetres;
        for (GoStation s : goStations) {
            double d = Geo.distance(pos.lat, pos.lon, s.getLat(), s.getLon());
            if (d <= bestDist) {
                bestDist = d;
                best = s.getUid();
            }
        }
        return best;
    }

    /** The nearest camera ahead of the live car with no route (within 500 m, at most 60 degrees off its heading), or null. */
    private int[] cameraAheadOfCar() {
        Position pos = position();
        if (pos == null || !pos.live) return null;
        int[] best = null;
        for (NavData.Camera camera : data.cameras) {
            double d = Geo.distance(pos.lat, pos.lon, camera.lat, camera.lon);
            int off = Math.abs(((Geo.bearing(pos.lat, pos.lon, camera.lat, camera.lon) - pos.bearing) % 360 + 540) % 360 - 180);
            if (d <= CAMERA_AHEAD_M && off <= CAMERA_AHEAD_DEG && (best == null || d < best[0])) {
                best = new int[] {(int) Math.round(d), camera.type, camera.limit};
            }
        }
        return best;
    }
}
