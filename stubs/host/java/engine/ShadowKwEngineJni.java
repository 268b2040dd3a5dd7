/*
 * Stand-in for the native navigation engine (libKwEngine.so), which can't be had here: a
 * Robolectric shadow answering the KwEngineJni natives that the code calls, over NavEngine
 * (running state) and NavData (engine/navdata.json). Registered in robolectric.properties
 * (shadows=, instrumentedPackages=com.tortafen.engine,com.tortafen.jni).
 *
 * Map grid: WGS84 degrees x 100000 (see Geo). Argument order follows the callers, which differ
 * from the declared parameter names: PROJ_WGS84toMAP gets (lat, lon, x, y), PROJ_MAPtoWGS84
 * gives (x, y, lat, lon), GPS_Android_SetInfo gets (status, seconds, speed, bearing, lon, lat,
 * accuracy, altitude), SYS_SetCarPos[_ForSearch] get map grid x, y.
 *
 * Natives not listed here keep Robolectric's answer for an instrumented native: nothing done,
 * 0 / false / null returned. That is the neutral answer for the map drawing calls (MV3D_*, MV_*,
 * UI_SetMapMoveMode, UI_OnRotate, UI_OnTouch, UI_Zoom*, SYS_PauseMoveCenter, ...), junction
 * views, night mode and the settings the engine only stores.
 */
package engine;

import android.content.Context;
import android.graphics.PointF;

import com.tortafen.engine.EngineCallback;
import com.tortafen.engine.KwEngineJni;
import com.tortafen.engine.OnGeoFenceListening;
import com.tortafen.engine.struct.IPOINT;
import com.tortafen.engine.struct.MAP_MATCH_RESULT_INFO;
import com.tortafen.engine.struct.NDB_ADMIN_INFO;
import com.tortafen.engine.struct.NDB_KIND_INFO;
import com.tortafen.engine.struct.NDB_POI_BODY_INFO;
import com.tortafen.engine.struct.NDB_RESULT;
import com.tortafen.engine.struct.POI_INFO;
import com.tortafen.engine.struct.RG_GUIDE_INFO;
import com.tortafen.engine.struct.RG_REMAIN_INFO;
import com.tortafen.engine.struct.SECTION_CAMERA_GUIDEINFO;
import com.tortafen.engine.wrap.WrapDouble;
import com.tortafen.engine.wrap.WrapInt;
import com.tortafen.engine.wrap.WrapString;
import com.tortafen.model.GoStation;
import com.tortafen.model.navi.RoutePathInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(KwEngineJni.class)
public class ShadowKwEngineJni {

    /** A fresh engine state (no positions, routes, settings or callback), for tests. */
    public static void resetEngine() {
        NavEngine.get().initialize(null);
    }

    private static NavEngine engine() {
        return NavEngine.get();
    }

    private static void send(List<Integer> messages) {
        EngineCallback callback = engine().callback();
        if (callback == null) return;
        for (int message : messages) callback.onMessageCallback(message);
    }

    // ---- engine life ----

    @Implementation
    protected static int UI_InitializeAll(Context context, String dataPath, String resPath, String storagePath,
                                          EngineCallback callback, int width, int height, boolean flag) {
        return engine().initialize(callback);
    }

    @Implementation
    protected static void UI_OnTimer() {
        engine().onTimer();
    }

    @Implementation
    protected static int SYS_GetMainTimerInterval() {
        return NavEngine.TIMER_INTERVAL_MS;
    }

    @Implementation
    protected static String SYS_GetEngineVersion() {
        return engine().data.engineVersion;
    }

    // ---- GPS, car position, map matching ----

    /** As LocationUpdater calls it: (1, interval s, speed m/s, bearing, lon, lat, accuracy, altitude). */
    @Implementation
    protected static void GPS_Android_SetInfo(int status, int seconds, double speed, double bearing,
                                              double lon, double lat, double accuracy, double altitude) {
        engine().gpsFix(speed, bearing, lon, lat, accuracy, altitude);
    }

    @Implementation
    protected static void GPS_Android_SetActive(int seconds) {
        engine().gpsActive(seconds);
    }

    @Implementation
    protected static boolean GPS_IsLogging() {
        return engine().isGpsLogging();
    }

    @Implementation
    protected static void GPS_LogStart(String path) {
        engine().gpsLog(path);
    }

    @Implementation
    protected static void GPS_LogEnd() {
        engine().gpsLog(null);
    }

    @Implementation
    protected static void SYS_SetCarPos(double x, double y) {
        engine().setCarPos(x, y);
    }

    @Implementation
    protected static void SYS_SetCarPos_ForSearch(double x, double y) {
        engine().setCarPosForSearch(x, y);
    }

    @Implementation
    protected static IPOINT SYS_GetCarPos() {
        return engine().carPos();
    }

    @Implementation
    protected static IPOINT SYS_GetCarPos_ForSearch() {
        return engine().carPosForSearch();
    }

    @Implementation
    protected static void MM_GetResult(MAP_MATCH_RESULT_INFO result) {
        engine().mapMatch(result);
    }

    @Implementation
    protected static int MM_GetCurrentRoadSpeed() {
        return engine().currentRoadSpeed();
    }

    @Implementation
    protected static int SYS_GetHouseNumber_CurrMMPos(WrapString outRoadName, WrapString outHouseNumber) {
        String[] found = engine().houseNumber();
        outRoadName.value = found[0];
        outHouseNumber.value = found[1];
        return found[1].isEmpty() ? 0 : 1;
    }

    @Implementation
    protected static int ADMIN_GetName(int x, int y, WrapString outName) {
        Object[] admin = engine().adminAt(x, y);
        outName.value = (String) admin[1];
        return (Integer) admin[0];
    }

    // ---- projection ----

    /** As the callers pass it: latitude, then longitude. */
    @Implementation
    protected static void PROJ_WGS84toMAP(double lat, double lon, WrapInt outX, WrapInt outY) {
        outX.value = Geo.toGridX(lon);
        outY.value = Geo.toGridY(lat);
    }

    /** As the callers read it: latitude into the first holder, longitude into the second. */
    @Implementation
    protected static void PROJ_MAPtoWGS84(int x, int y, WrapDouble outLat, WrapDouble outLon) {
        outLat.value = Geo.gridToLat(y);
        outLon.value = Geo.gridToLon(x);
    }

    // ---- settings ----

    @Implementation
    protected static int CAMERA_IsSound(int cameraType) {
        return engine().cameraSound(cameraType);
    }

    @Implementation
    protected static void CAMERA_SetSound(int cameraType, int sound) {
        engine().setCameraSound(cameraType, sound);
    }

    @Implementation
    protected static void SYS_SetExtInfo(int type, int item, int value) {
        engine().setExtInfo(type, item, value);
    }

    @Implementation
    protected static void SYS_SetExtInfo(int type, int item, boolean value) {
        engine().setExtInfo(type, item, value ? 1 : 0);
    }

    @Implementation
    protected static boolean SYS_GetExtInfo(int type, int item) {
        return engine().extInfo(type, item);
    }

    // ---- map view answers that are not 0 / false ----

    @Implementation
    protected static boolean SYS_IsCarToCenter() {
        // Always true here, whatever the map view has done, as is UI_GoCurrent below.
        return true;
    }

    @Implementation
    protected static boolean UI_GoCurrent() {
        return true;
    }

    // ---- geofences and polylines ----

    @Implementation
    protected static void GeoFence_Create(OnGeoFenceListening listener) {
        engine().createGeoFence(listener);
    }

    @Implementation
    protected static boolean GeoFence_AddRegion(ArrayList<PointF> points, int regionId) {
        return engine().addGeoFence(points, regionId);
    }

    @Implementation
    protected static void GeoFence_ClearRegions() {
        engine().clearGeoFences();
    }

    /**
     * The encoded polyline format (latitude then longitude, 1e-5 degrees) of the points: WGS84
     * PointF(x = longitude, y = latitude) when wgs84 is true, map grid points otherwise.
     */
    @Implementation
    protected static String GetEncodedPolylineString(ArrayList<PointF> points, boolean wgs84) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLon = 0;
        for (PointF p : points) {
            double lat = wgs84 ? p.y : Geo.gridToLat(p.y);
            double lon = wgs84 ? p.x : Geo.gridToLon(p.x);
            long latE5 = Math.round(lat * 1e5);
            long lonE5 = Math.round(lon * 1e5);
            encode(latE5 - lastLat, out);
            encode(lonE5 - lastLon, out);
            lastLat = latE5;
            lastLon = lonE5;
        }
        return out.toString();
    }

    private static void encode(long delta, StringBuilder out) {
        long v = delta < 0 ? ~(delta << 1) : delta << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    // ---- NDB: POI and address database ----

    @Implementation
    protected static boolean NDB_Open(int dbType) {
        engine().ndb().open(dbType);
        return true;
    }

    @Implementation
    protected static void NDB_Param_Reset() {
        engine().ndb().resetParams();
    }

    @Implementation
    protected static void NDB_Param_SetName(String keyword, String subKeyword) {
        engine().ndb().setName(keyword);
    }

    @Implementation
    protected static void NDB_Param_AddAdmin(int adminId) {
        engine().ndb().addAdmin(adminId);
    }

    @Implementation
    protected static void NDB_Param_AddKind(int kindId) {
        engine().ndb().addKind(kindId);
    }

    @Implementation
    protected static void NDB_Param_SetRadius(int x, int y, int radius) {
        engine().ndb().setRadius(x, y, radius);
    }

    @Implementation
    protected static int NDB_SearchStart(int method, int count, int subCount) {
        return engine().ndb().start(method, count);
    }

    @Implementation
    protected static int NDB_Result_SetType(int type) {
        return engine().ndb().setResultType(type);
    }

    @Implementation
    protected static int NDB_Result_GetCount() {
        return engine().ndb().count();
    }

    @Implementation
    protected static boolean NDB_Result_GetItem(int index, NDB_RESULT result) {
        return engine().ndb().item(index, result);
    }

    @Implementation
    protected static boolean NDB_Result_Group_GetItem(int group, int index, NDB_RESULT result) {
        return engine().ndb().groupItem(group, index, result);
    }

    @Implementation
    protected static boolean NDB_Poi_GetBody(int poiId, NDB_POI_BODY_INFO info) {
        return engine().ndb().poiBody(poiId, info);
    }

    @Implementation
    protected static int NDB_Kind_FindByCode(int code) {
        return engine().data.kindIndex(code);
    }

    @Implementation
    protected static boolean NDB_Kind_GetInfo(int kindId, NDB_KIND_INFO info) {
        return engine().ndb().kindInfo(kindId, info);
    }

    @Implementation
    protected static int NDB_Kind_GetChildNum(int parent) {
        return engine().ndb().kindChildNum(parent);
    }

    @Implementation
    protected static int NDB_Kind_GetChildInfo(int parent, int index, NDB_KIND_INFO info) {
        return engine().ndb().kindChildInfo(parent, index, info);
    }

    @Implementation
    protected static boolean NDB_Kind_IsNotUsed(int kindCode) {
        return engine().ndb().kindNotUsed(kindCode);
    }

    @Implementation
    protected static int NDB_Kind_GetCode(int kindId) {
        return engine().ndb().kindCode(kindId);
    }

    @Implementation
    protected static boolean NDB_Admin_GetInfo(int level, int adminId, NDB_ADMIN_INFO info) {
        // level is ignored here and in the two admin calls below, so the admin id alone picks the
        // entry.
        return engine().ndb().adminInfo(adminId, info);
    }

    @Implementation
    protected static int NDB_Admin_GetChildNum(int level, int parent) {
        return engine().ndb().adminChildNum(parent);
    }

    @Implementation
    protected static int NDB_Admin_GetChildInfo(int level, int parent, int index, NDB_ADMIN_INFO info) {
        return engine().ndb().adminChildInfo(parent, index, info);
    }

    @Implementation
    protected static int NDB_MakeDirectionAngle(int x, int y) {
        return engine().directionAngle(x, y);
    }

    @Implementation
    protected static void NDB_SetGoStations(GoStation[] goStations) {
        engine().setGoStations(goStations);
    }

    @Implementation
    protected static String NDB_FindGoStations(int rangeMetres) {
        return engine().findGoStation(rangeMetres);
    }

    // ---- route points and planning ----

    @Implementation
    protected static void SYS_SetSearchPos(int x, int y, int kind, String name, String address) {
        // kind and address are dropped; only the position and the name are kept.
        engine().setSearchPos(x, y, name);
    }

    @Implementation
    protected static boolean SYS_GetSearchPos(POI_INFO info) {
        // info is left as passed; the answer only tells whether a search position was set.
        return engine().hasSearchPos();
    }

    @Implementation
    protected static void UI_SetStartPos(boolean redraw, boolean update) {
        engine().commitStart();
    }

    @Implementation
    protected static void UI_SetMidPos(boolean redraw, boolean update, boolean append) {
        engine().commitMid();
    }

    @Implementation
    protected static void UI_SetEndPos(boolean redraw, boolean update) {
        engine().commitEnd();
    }

    /** The end point needs no correction: 0. */
    @Implementation
    protected static int UI_CheckEndPos() {
        return 0;
    }

    @Implementation
    protected static boolean SYS_ResetRPPos(int type, boolean redraw) {
        return engine().resetPos(type);
    }

    @Implementation
    protected static void UI_SetRpIdx(int index) {
        engine().selectRoute(index);
    }

    @Implementation
    protected static void RG_SetIndex(int index) {
        engine().selectRoute(index);
    }

    @Implementation
    protected static boolean UI_RoutePlan(boolean redraw, boolean keepGuide, int method, WrapInt outError, boolean detour) {
        // method, keepGuide and detour play no part; plan() works from the points committed
        // through UI_SetStartPos, UI_SetMidPos and UI_SetEndPos.
        int code = engine().plan();
        outError.value = code;
        return code == NavEngine.RP_OK;
    }

    @Implementation
    protected static boolean UI_RoutePlanWithPath(ArrayList<RoutePathInfo> paths, WrapInt outError) {
        List<double[]> points = new ArrayList<>();
        for (RoutePathInfo p : paths) points.add(new double[] {p.getLat(), p.getLon()});
        int code = engine().planThrough(points);
        outError.value = code;
        return code == NavEngine.RP_OK;
    }

    @Implementation
    protected static boolean UI_RouteCancel(boolean redraw) {
        engine().removeAllRoutes();
        return true;
    }

    @Implementation
    protected static boolean UI_GuideDemo() {
        List<Integer> messages = new ArrayList<>();
        boolean started = engine().startDemo(messages);
        send(messages);
        return started;
    }

    // ---- route guidance ----

    @Implementation
    protected static boolean RG_IsAble() {
        return engine().hasRoute();
    }

    @Implementation
    protected static boolean RG_IsEndTouchDown() {
        return engine().isArrived();
    }

    @Implementation
    protected static int RG_GetRouteSize() {
        return engine().routeCount();
    }

    @Implementation
    protected static int RG_GetSequenceNo() {
        return engine().sequenceNo();
    }

    @Implementation
    protected static void RG_GuideRemove(int routeIndex) {
        engine().removeRoute(routeIndex);
    }

    @Implementation
    protected static void RG_GuideRemoveAll() {
        engine().removeAllRoutes();
    }

    @Implementation
    protected static int RG_GetPartNum(int routeIndex) {
        return engine().partNum(routeIndex);
    }

    @Implementation
    protected static int RG_GetCurrentPart() {
        return engine().currentPart();
    }

    @Implementation
    protected static double RG_GetPartLength(int part) {
        return engine().partLength(part);
    }

    @Implementation
    protected static int RG_GetPastDist() {
        return engine().pastDist();
    }

    @Implementation
    protected static int RG_GetTotalDist(int routeIndex) {
        return engine().totalDist(routeIndex);
    }

    @Implementation
    protected static int RG_GetTotalTime(int routeIndex) {
        return engine().totalTime(routeIndex);
    }

    @Implementation
    protected static boolean RG_GetGuideInfo(int index, RG_GUIDE_INFO info, boolean detail, boolean fromCar) {
        // detail is ignored; only index and fromCar reach guideInfo.
        return engine().guideInfo(index, info, fromCar);
    }

    @Implementation
    protected static boolean RG_GetRemainInfo(RG_REMAIN_INFO info) {
        return engine().remainInfo(info);
    }

    @Implementation
    protected static ArrayList<PointF> RG_GetReducedPoint(int routeIndex) {
        return engine().reducedPoints(routeIndex);
    }

    @Implementation
    protected static String[] RP_GetPartAdmin(int routeIndex) {
        return engine().partAdmins(routeIndex);
    }

    /** A plan runs only while the engine re-plans off the route (UI_RoutePlan itself is synchronous). */
    @Implementation
    protected static boolean RP_IsRunning() {
        return engine().isRerouting();
    }

    // ---- cameras ----

    @Implementation
    protected static int UI_GetDisplayCPF_Dist() {
        int[] camera = engine().cameraAhead();
        return camera == null ? 0 : camera[0];
    }

    @Implementation
    protected static int UI_GetDisplayCPF_Type() {
        int[] camera = engine().cameraAhead();
        return camera == null ? 0 : camera[1];
    }

    @Implementation
    protected static int UI_GetDisplayCPF_Limit() {
        int[] camera = engine().cameraAhead();
        return camera == null ? 0 : camera[2];
    }

    @Implementation
    protected static boolean GUIDE_GetCurrSectionCameraInfo(SECTION_CAMERA_GUIDEINFO info) {
        return engine().sectionInfo(info);
    }
}
