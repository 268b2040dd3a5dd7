/*
 * Declares the Java side of the native KwEngine library: groups of integer code constants and
 * static native entry points for map drawing, map matching, search, route planning, guidance,
 * sound and settings, with no Java logic beyond loading the library. The static initializer loads
 * the library the first time the class is initialized and swallows any failure, so the class
 * itself still initializes. After a failed load, each native call throws UnsatisfiedLinkError when
 * it is made. Where a call yields more than one value, the extra values travel through
 * caller-supplied objects: Wrap holders, struct objects or arrays. Apart from the TRUE and FALSE
 * fields, no state is kept on the Java side, so any state shared between calls, and any order they
 * need, lives behind the native methods.
 */
package com.tortafen.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.Surface;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.tortafen.engine.struct.ICON_INFO;
import com.tortafen.engine.struct.IPOINT;
import com.tortafen.engine.struct.LIGHTBOX_GUIDEINFO;
import com.tortafen.engine.struct.LIGHTBOX_GUIDESIMPLEINFO;
import com.tortafen.engine.struct.MAP_MATCH_ONROAD_RESULT;
import com.tortafen.engine.struct.MAP_MATCH_RESULT_INFO;
import com.tortafen.engine.struct.MAP_PICK_INFO;
import com.tortafen.engine.struct.MARK_INFO;
import com.tortafen.engine.struct.MM_IPC_CAND_INFO;
import com.tortafen.engine.struct.NDB_ADMIN_INFO;
import com.tortafen.engine.struct.NDB_KIND_INFO;
import com.tortafen.engine.struct.NDB_POI_BODY_INFO;
import com.tortafen.engine.struct.NDB_RESULT;
import com.tortafen.engine.struct.POI_INFO;
import com.tortafen.engine.struct.RECENT_DEST_ITEM;
import com.tortafen.engine.struct.RG_GUIDE_INFO;
import com.tortafen.engine.struct.RG_HIWAY_INFO;
import com.tortafen.engine.struct.RG_PREDICT_TRAFFIC_INFO;
import com.tortafen.engine.struct.RG_REMAIN_INFO;
import com.tortafen.engine.struct.RG_ROUTE_INFO;
import com.tortafen.engine.struct.RG_TRAFFIC_INFO;
import com.tortafen.engine.struct.ROADKILL_GUIDEINFO;
import com.tortafen.engine.struct.SECTION_CAMERA_GUIDEINFO;
import com.tortafen.engine.struct.SIGNPOST_GUIDEINFO;
import com.tortafen.engine.struct.TMC_ROUTE_INFO;
import com.tortafen.engine.wrap.WrapDouble;
import com.tortafen.engine.wrap.WrapFloat;
import com.tortafen.engine.wrap.WrapInt;
import com.tortafen.engine.wrap.WrapLong;
import com.tortafen.engine.wrap.WrapString;
import com.tortafen.model.GoStation;
import com.tortafen.model.navi.RoutePathInfo;

import java.util.ArrayList;

@Keep
public class KwEngineJni {
    /**
     * Three zoom modes numbered 0 to 2, with 0 as off. Every static final int in this class is a
     * compile-time constant, so javac copies its value into each caller. Changing a value here
     * therefore means recompiling the callers. Nothing on the Java side checks that an int passed
     * to a native call is one of these codes.
     */
    public static final int AUTO_ZOOM_BY_GUIDE = 2;
    public static final int AUTO_ZOOM_BY_SPEED = 1;
    public static final int AUTO_ZOOM_OFF = 0;
    /**
     * The CPF_TYPE codes are sparse values (30, 67, 77), not a run starting at 0. Code must
     * compare against them with == rather than use them to index an array.
     */
    public static final int CPF_TYPE_FIXED = 67;
    public static final int CPF_TYPE_MOVING = 77;
    public static final int CPF_TYPE_SIGN = 30;
    public static final int DB_TYPE_POI = 0;
    /**
     * The display vehicle kinds run from 0 to 4 with no gaps but are listed here by name, not by
     * value: CAR 0, SCOOTER 1, BIGBIKE 2, TRUCK 3, BIGTRUCK 4.
     */
    public static final int DISPLAY_VEHICLE_BIGBIKE = 2;
    public static final int DISPLAY_VEHICLE_BIGTRUCK = 4;
    public static final int DISPLAY_VEHICLE_CAR = 0;
    public static final int DISPLAY_VEHICLE_SCOOTER = 1;
    public static final int DISPLAY_VEHICLE_TRUCK = 3;
    /**
     * Equals the number of DISPLAY_VEHICLE codes: 0 through 4 gives 5. It can therefore size an
     * array indexed by those codes, and adding a kind means raising this count as well.
     */
    public static final int DISPLAY_VEHICLE_TYPE_COUNT = 5;
    /**
     * Nine callback codes numbered 1 to 9, with no gaps and no 0. Because they are sorted by name,
     * the order by value is ROUTE_DELETE 1, ROUTE_START 2, ROUTE_END 3, RE_ROUTE_START 4,
     * RE_ROUTE_DONE 5, SIMULATION_START 6, SIMULATION_END 7, TOUCH_DOWN_END 8, TOUCH_DOWN_VIA 9.
     */
    public static final int ENGINE_CALLBACK_RE_ROUTE_DONE = 5;
    public static final int ENGINE_CALLBACK_RE_ROUTE_START = 4;
    public static final int ENGINE_CALLBACK_ROUTE_DELETE = 1;
    public static final int ENGINE_CALLBACK_ROUTE_END = 3;
    public static final int ENGINE_CALLBACK_ROUTE_START = 2;
    public static final int ENGINE_CALLBACK_SIMULATION_END = 7;
    public static final int ENGINE_CALLBACK_SIMULATION_START = 6;
    public static final int ENGINE_CALLBACK_TOUCH_DOWN_END = 8;
    public static final int ENGINE_CALLBACK_TOUCH_DOWN_VIA = 9;
    public static final int EXT_MODE_ENTRY = 6;
    public static final int EXT_MODE_ZOOM_CROSS = 1;
    public static final int GET_GPS_SIGNAL_WHEN_NOT_NAVIGATING = 1;
    public static final int KWT_CPF_TYPE_DRV_DIST = 71;
    public static final int KWT_CPF_TYPE_SECTION = 22;
    /**
     * The network camera types form a dense run from 0 to 4: FIXED, MOBILE, DISTANCE, RED_LIGHT,
     * SECTION. They are a separate numbering from CPF_TYPE and KWT_CPF_TYPE, which use different
     * values for similar names. For example, the section camera is 4 here but KWT_CPF_TYPE_SECTION
     * is 22.
     */
    public static final int KWT_NET_CAMERA_TYPE_DISTANCE = 2;
    public static final int KWT_NET_CAMERA_TYPE_FIXED = 0;
    public static final int KWT_NET_CAMERA_TYPE_MOBILE = 1;
    public static final int KWT_NET_CAMERA_TYPE_RED_LIGHT = 3;
    public static final int KWT_NET_CAMERA_TYPE_SECTION = 4;
    /**
     * Result types run from 0 to 9, plus -1 for none. Because -1 lies outside the valid range, it
     * can act as a sentinel without colliding with a real result type.
     */
    public static final int NDB_RES_ADDR = 3;
    public static final int NDB_RES_ADDR_ADMIN = 2;
    public static final int NDB_RES_INTERS = 4;
    public static final int NDB_RES_KIND_NAME = 1;
    public static final int NDB_RES_NONE = -1;
    public static final int NDB_RES_POI = 0;
    public static final int NDB_RES_POI_BODY = 7;
    public static final int NDB_RES_POI_KIND = 9;
    public static final int NDB_RES_POI_NEAR_BY = 8;
    public static final int NDB_RES_TEL = 5;
    public static final int NDB_RES_UBCODE = 6;
    /**
     * Search methods run from 0 to 9 with no gaps, starting with KEYWORD at 0. Method codes and
     * NDB_RES result codes are separate numberings: BY_TEL is 2 while NDB_RES_TEL is 5, so one
     * must never be passed where the other is expected.
     */
    public static final int NDB_SEARCH_METHOD_BY_ADDR = 7;
    public static final int NDB_SEARCH_METHOD_BY_HIGHWAY_FACILITY = 9;
    public static final int NDB_SEARCH_METHOD_BY_INTERS = 4;
    public static final int NDB_SEARCH_METHOD_BY_KEYWORD = 0;
    public static final int NDB_SEARCH_METHOD_BY_KIND = 6;
    public static final int NDB_SEARCH_METHOD_BY_KIND_NAME = 5;
    public static final int NDB_SEARCH_METHOD_BY_NAME = 1;
    public static final int NDB_SEARCH_METHOD_BY_NEAR_BY = 8;
    public static final int NDB_SEARCH_METHOD_BY_TEL = 2;
    public static final int NDB_SEARCH_METHOD_BY_UBCODE = 3;
    /**
     * Relation codes start at 1, not 0: ENTRY_EXIT is 1 and STORE is 4. The outRelation holder of
     * NDB_Poi_GetSlave is an int holder, the same type as these codes.
     */
    public static final int POI_MS_INFO_RELATION_ENTRY_EXIT = 1;
    public static final int POI_MS_INFO_RELATION_FACILITY = 3;
    public static final int POI_MS_INFO_RELATION_PARKING_LOT = 2;
    public static final int POI_MS_INFO_RELATION_STORE = 4;
    public static final int RECORD_GPS_TRACK = 0;
    /**
     * In the route point codes, END is 0 and START is 1, so a zero value names the end point, not
     * the start. The others are MID_ALL 2, MID 3 and MID2 4. SYS_SetRPPos and SYS_ResetRPPos each
     * take an int type parameter of this kind.
     */
    public static final int RPP_END = 0;
    public static final int RPP_MID = 3;
    public static final int RPP_MID2 = 4;
    public static final int RPP_MID_ALL = 2;
    public static final int RPP_START = 1;
    /**
     * Route planning errors use two ranges: small codes (14 and 21 to 25) and a dense block from
     * 1000 to 1012. Of the methods declared here, only UI_RoutePlan and UI_RoutePlanWithPath carry
     * a WrapInt named outError, which has the same int type as these codes.
     */
    public static final int RP_ERROR_BECAUSE_AVOID = 25;
    public static final int RP_ERROR_CANNOT_MAKE_ROUTE = 22;
    public static final int RP_ERROR_HAS_UNREACHABLE = 1012;
    public static final int RP_ERROR_ISOLATED_START_END = 1009;
    public static final int RP_ERROR_ISOLATED_VIA_END = 1010;
    public static final int RP_ERROR_LOOP_OVER_FLOW = 14;
    public static final int RP_ERROR_NETWORK_ROAD_CONNECTION = 21;
    public static final int RP_ERROR_NO_END_POS = 1001;
    public static final int RP_ERROR_NO_START_POS = 1000;
    public static final int RP_ERROR_NO_VIA_POS = 1002;
    public static final int RP_ERROR_ROAD_BLOCKED_END = 24;
    public static final int RP_ERROR_ROAD_BLOCKED_START = 23;
    public static final int RP_ERROR_SHOULD_USE_FERRY = 1011;
    public static final int RP_ERROR_TOO_CLOSE_START_END = 1003;
    public static final int RP_ERROR_TOO_CLOSE_START_VIA = 1004;
    public static final int RP_ERROR_TOO_CLOSE_VIA_END = 1005;
    public static final int RP_ERROR_TOO_CLOSE_VIA_VIA = 1006;
    public static final int RP_ERROR_WRONG_END_POS = 1008;
    public static final int RP_ERROR_WRONG_START_POS = 1007;
    /**
     * Planning methods run from 0 to 5, with OPTIMAL as 0. UI_SetRoutePlanOption and UI_RoutePlan
     * each take an int method parameter.
     */
    public static final int RP_METHOD_1ST_HIGHWAY = 4;
    public static final int RP_METHOD_3RD_HIGHWAY = 5;
    public static final int RP_METHOD_HIGHWAY = 3;
    public static final int RP_METHOD_NO_HIGHWAY = 2;
    public static final int RP_METHOD_OPTIMAL = 0;
    public static final int RP_METHOD_SHORT = 1;
    /**
     * The routing vehicle codes 0 to 5 are a separate numbering from DISPLAY_VEHICLE. TRUCK is 4
     * here but 3 there, so a display code has to be mapped, not passed straight through, to the
     * vehicle argument of UI_SetRoutePlanOption.
     */
    public static final int RP_VEHICLE_BICYCLE = 1;
    public static final int RP_VEHICLE_CAR = 0;
    public static final int RP_VEHICLE_HAVEY_MOTOR = 3;
    public static final int RP_VEHICLE_HAVEY_TRUCK = 5;
    public static final int RP_VEHICLE_MOTOR = 2;
    public static final int RP_VEHICLE_TRUCK = 4;
    /**
     * The extension setting items run from 0 to 5 with no gaps. They are a numbering separate from
     * the SETTING_TYPE pair, DISPLAY 0 and RING 1.
     */
    public static final int SETTING_EXT_CAMERA = 3;
    public static final int SETTING_EXT_CCTV = 5;
    public static final int SETTING_EXT_JUNCTIONDRAW = 1;
    public static final int SETTING_EXT_JUNCTIONVIEW = 0;
    public static final int SETTING_EXT_SPEED_LIMIT = 4;
    public static final int SETTING_EXT_TMC = 2;
    /**
     * OFF is 0, so a zero ring type reads as off; RING is 1 and VOICE is 2.
     */
    public static final int SETTING_RING_TYPE_OFF = 0;
    public static final int SETTING_RING_TYPE_RING = 1;
    public static final int SETTING_RING_TYPE_VOICE = 2;
    public static final int SETTING_TYPE_DISPLAY = 0;
    public static final int SETTING_TYPE_RING = 1;
    /**
     * The suffixes in these names do not give the values: LEFT_11 is 4 while LEFT_10 is 15, and
     * RIGHT_2 is 12. Always look a code up by name. SND_DIR_0 and SND_DIR_STRAIGHT are both 0, so
     * a switch over these codes cannot list both as case labels; duplicate case labels do not
     * compile.
     */
    public static final int SND_DIR_0 = 0;
    public static final int SND_DIR_ACT_AFTER_LCHANGE = 38;
    public static final int SND_DIR_ACT_AFTER_LTURN = 32;
    public static final int SND_DIR_ACT_AFTER_RCHANGE = 37;
    public static final int SND_DIR_ACT_AFTER_RTURN = 31;
    public static final int SND_DIR_GO_12 = 11;
    public static final int SND_DIR_LACT_AFTER_LTURN = 36;
    public static final int SND_DIR_LACT_AFTER_RTURN = 34;
    public static final int SND_DIR_LCHANGE = 40;
    public static final int SND_DIR_LEFT = 5;
    public static final int SND_DIR_LEFT_10 = 15;
    public static final int SND_DIR_LEFT_11 = 4;
    public static final int SND_DIR_LEFT_7 = 17;
    public static final int SND_DIR_LEFT_8 = 6;
    public static final int SND_DIR_LEFT_9 = 16;
    public static final int SND_DIR_LTURN = 10;
    public static final int SND_DIR_L_SIDE = 26;
    public static final int SND_DIR_MAX = 29;
    public static final int SND_DIR_M_SIDE = 28;
    public static final int SND_DIR_PTURN = 8;
    public static final int SND_DIR_RACT_AFTER_LTURN = 35;
    public static final int SND_DIR_RACT_AFTER_RTURN = 33;
    public static final int SND_DIR_RCHANGE = 39;
    public static final int SND_DIR_RIGHT = 2;
    public static final int SND_DIR_RIGHT_1 = 1;
    public static final int SND_DIR_RIGHT_2 = 12;
    public static final int SND_DIR_RIGHT_3 = 13;
    public static final int SND_DIR_RIGHT_4 = 3;
    public static final int SND_DIR_RIGHT_5 = 14;
    public static final int SND_DIR_ROUNDABOUT_0 = 18;
    public static final int SND_DIR_ROUNDABOUT_1 = 19;
    public static final int SND_DIR_ROUNDABOUT_11 = 25;
    public static final int SND_DIR_ROUNDABOUT_3 = 20;
    public static final int SND_DIR_ROUNDABOUT_5 = 21;
    public static final int SND_DIR_ROUNDABOUT_6 = 22;
    public static final int SND_DIR_ROUNDABOUT_8 = 23;
    public static final int SND_DIR_ROUNDABOUT_9 = 24;
    public static final int SND_DIR_RTURN = 9;
    public static final int SND_DIR_R_SIDE = 27;
    public static final int SND_DIR_STRAIGHT = 0;
    public static final int SND_DIR_UTURN = 7;
    /**
     * The info sound codes range from 1 to 32 with gaps. Some coincide with SND_DIR values:
     * SND_INFO_DEST_OK and SND_DIR_PTURN are both 8. The two sets can therefore only be told apart
     * by where a value came from, never by the value alone.
     */
    public static final int SND_INFO_DEST_OK = 8;
    public static final int SND_INFO_ENTER_BRIDGE = 28;
    public static final int SND_INFO_ENTER_EXPRESS = 26;
    public static final int SND_INFO_ENTER_HIWAY = 5;
    public static final int SND_INFO_ENTER_IC = 29;
    public static final int SND_INFO_ENTER_RAMP = 30;
    public static final int SND_INFO_ENTER_ROTARI = 14;
    public static final int SND_INFO_EXIT_EXPRESS = 27;
    public static final int SND_INFO_EXIT_HIWAY = 6;
    public static final int SND_INFO_FERRY = 23;
    public static final int SND_INFO_GO_STRAIGHT = 11;
    public static final int SND_INFO_HIGHWAY_DIR_IC = 12;
    public static final int SND_INFO_HIGHWAY_DIR_JC = 13;
    public static final int SND_INFO_HOOK_TURN_LEFT = 31;
    public static final int SND_INFO_HOOK_TURN_RIGHT = 32;
    public static final int SND_INFO_LANE_FAST = 24;
    public static final int SND_INFO_LANE_SLOW = 25;
    public static final int SND_INFO_MID_OK = 7;
    public static final int SND_INFO_ROUNDABOUT_1 = 17;
    public static final int SND_INFO_ROUNDABOUT_2 = 18;
    public static final int SND_INFO_ROUNDABOUT_3 = 19;
    public static final int SND_INFO_ROUNDABOUT_4 = 20;
    public static final int SND_INFO_ROUNDABOUT_5 = 21;
    public static final int SND_INFO_ROUNDABOUT_U = 16;
    public static final int SND_INFO_TOLL = 15;
    public static final int SND_INFO_TO_OVERPASS = 1;
    public static final int SND_INFO_TO_TUNNEL = 9;
    public static final int SND_INFO_TO_UNDERPASS = 3;
    public static final int SND_INFO_VMID_OK = 22;
    /**
     * Voice languages run from 0 to 3, with MANDARIN as 0. SYS_SetVoiceLanguageType takes an int
     * of this kind and SYS_GetVoiceLanguageType is declared to return one.
     */
    public static final int VOICE_LANG_ENGLISH = 3;
    public static final int VOICE_LANG_HAKKA = 2;
    public static final int VOICE_LANG_MANDARIN = 0;
    public static final int VOICE_LANG_TAIYU = 1;

    /**
     * Returns an int and also fills a WrapString. A Java method returns only one value and passes
     * Strings and primitives by value, so a mutable holder is the only way one call can yield a
     * status and a name together. The int x and y here are map coordinates, unlike the double
     * longitude and latitude pairs taken elsewhere.
     */
    public static native int ADMIN_GetName(int x, int y, WrapString outName);

    public static native String[] ADMIN_GetNames(int x, int y, int mode);

    /**
     * Takes a caller-owned android.graphics.Bitmap. BitmapCopy2 adds two WrapInt holders, so a
     * single call can yield a boolean plus a width and a height.
     */
    public static native void BitmapCopy(Bitmap bitmap);

    public static native boolean BitmapCopy2(Bitmap bitmap, WrapInt outWidth, WrapInt outHeight);

    public static native int CAMERA_IsSound(int cameraType);

    public static native void CAMERA_SetSound(int cameraType, int sound);

    public static native void CPF_Reset();

    private static native void CallTimerHandler();

    public static native void DLG_CLOSE_ALL();

    public static native void GPS_Android_SetActive(int active);

    /**
     * Latitude comes before longitude here. SYS_SetCarPos, SYS_SetCarPos_ForSearch,
     * MM_GetOnRoadResult and PROJ_WGS84toMAP all take longitude first. Because both are double,
     * swapping them compiles without warning and silently moves the position.
     */
    public static native void GPS_Android_SetInfo(int status, int satelliteCount, double latitude, double longitude, double altitude, double speed, double bearing, double accuracy);

    /**
     * The date and time go in as six separate ints. There is no time zone parameter, so the caller
     * decides which zone these fields are expressed in.
     */
    public static native void GPS_Android_datetime(int year, int month, int day, int hour, int minute, int second);

    /**
     * Gives one satellite per call, addressed by index. Every value is an int, so any fractional
     * reading has to be converted by the caller before the call.
     */
    public static native void GPS_Android_setSatellite(int index, int prn, int elevation, int azimuth, int snr, int used);

    public static native boolean GPS_IsLogging();

    public static native void GPS_LogEnd();

    /**
     * Starting, ending and querying the GPS log are three separate calls. A file path is given
     * only when logging starts.
     */
    public static native void GPS_LogStart(String path);

    public static native void GUIDE_EnableADNavi(int type, boolean enable);

    public static native boolean GUIDE_GetADICON(int type);

    /**
     * The lightbox and roadkill getters return a struct object, whereas
     * GUIDE_GetCurrSectionCameraInfo below fills one the caller created and returns a boolean. The
     * two styles differ in who allocates the result object.
     */
    public static native LIGHTBOX_GUIDEINFO GUIDE_GetCurrLightboxInfo();

    public static native LIGHTBOX_GUIDESIMPLEINFO GUIDE_GetCurrLightboxSimpleInfo();

    public static native ROADKILL_GUIDEINFO GUIDE_GetCurrRoadkillInfo();

    public static native boolean GUIDE_GetCurrSectionCameraInfo(SECTION_CAMERA_GUIDEINFO info);

    public static native void GUIDE_GetCurrSignpostInfoAt(int index, SIGNPOST_GUIDEINFO info);

    /**
     * Follows a count-then-index shape: an int count here, then GUIDE_GetCurrSignpostInfoAt takes
     * an index and a struct to fill. MARK_GetCount with MARK_GetInfo, RECENT_GetCount with
     * RECENT_GetInfo, and NDB_Result_GetCount with NDB_Result_GetItem share the same shape.
     */
    public static native int GUIDE_GetCurrSignpostInfoCount(int type);

    public static native int[] GUIDE_GetCurrentLaneInfo();

    public static native int GUIDE_GetEntryRemainDist();

    public static native boolean GUIDE_IsInServiceAreaMode();

    public static native boolean GUIDE_SYS_IsRoadkillAlarm();

    public static native void GUIDE_SetRoadkillAlarm(boolean enable);

    /**
     * Takes an index, a Bitmap and two WrapInt size holders in one call. GUIDE_Underpass_IsOkay
     * beside it returns an int, not a boolean.
     */
    public static native int GUIDE_Underpass_GetNextImage(int index, Bitmap bitmap, WrapInt outWidth, WrapInt outHeight);

    public static native int GUIDE_Underpass_IsOkay();

    /**
     * A region is passed as an ArrayList of android PointF values, each a float x and y, together
     * with an int id the caller chooses. GeoFence_Create takes the OnGeoFenceListening listener,
     * and GeoFence_ClearRegions takes no arguments.
     */
    public static native boolean GeoFence_AddRegion(ArrayList<PointF> points, int regionId);

    public static native void GeoFence_ClearRegions();

    public static native void GeoFence_Create(OnGeoFenceListening listener);

    @Nullable
    public static native String GetEncodedPolylineString(ArrayList<PointF> points, boolean flag);

    /**
     * Returns the icon data as a byte array and also fills the caller's ICON_INFO, so both the
     * bytes and the struct can be read after one call.
     */
    public static native byte[] GetIconBits(String name, ICON_INFO info);

    public static native boolean IPC_ChangeRoad(int index);

    public static native void IPC_Clear();

    public static native int IPC_FindNearRoad();

    public static native int IPC_GetCandidateCount();

    /**
     * The caller allocates and owns the candidates array. maxCount is passed as a separate
     * argument alongside it.
     */
    public static native int IPC_GetCandidates(MM_IPC_CAND_INFO[] candidates, int maxCount);

    public static native boolean IPC_HasNearRoad();

    public static native void IPC_SetLiveDistance(int distance);

    public static native void IPC_SetLiveTime(int time);

    /**
     * Plain Java with an empty body, so calling it does nothing. Unlike the native methods, it
     * cannot throw UnsatisfiedLinkError when the library failed to load.
     */
    public static void KillTimer4Native() {
    }

    public static native void LANE_Reset();

    /**
     * Three Strings sit side by side (name, address, tel) and three ints close the list. Arguments
     * are checked only by type, so swapping two Strings or two ints still compiles.
     */
    public static native boolean MARK_Add(int x, int y, int type, String name, String address, String tel, int icon, int group, int flags);

    public static native boolean MARK_Del(int index);

    public static native int MARK_GetCount();

    public static native boolean MARK_GetInfo(int index, MARK_INFO info);

    /**
     * Returns an int, not a boolean, even though the name reads as a yes/no question.
     */
    public static native int MARK_IsExist(int type, String name);

    public static native int MM_GetCurrentRoadSpeed();

    /**
     * Takes longitude before latitude and an int heading, and fills the caller's
     * MAP_MATCH_ONROAD_RESULT in addition to returning an int.
     */
    public static native int MM_GetOnRoadResult(double longitude, double latitude, int heading, MAP_MATCH_ONROAD_RESULT result);

    public static native void MM_GetResult(MAP_MATCH_RESULT_INFO result);

    public static native boolean MM_IsPlayReRoutingVoice();

    public static native void MM_SetCompareHDOPValue(int value);

    public static native void MM_SetPlayReRoutingVoice(boolean play);

    /**
     * Gas station, hot spot, parking lot and search marks each have their own Add, Clear, Select,
     * ZoomAll and pick calls. The argument order differs between them: gas station and parking lot
     * put type before selected, hot spot puts width, height and selected before type, and search
     * has no type at all.
     */
    public static native void MV3D_AddGasStationMark(int id, int x, int y, int type, boolean selected);

    public static native void MV3D_AddHotSpotMark(int id, int x, int y, float width, float height, boolean selected, int type);

    public static native void MV3D_AddParkingLotMark(int id, int x, int y, int type, boolean selected, int status);

    public static native void MV3D_AddSearchMark(int id, int x, int y, boolean selected);

    /**
     * BeginRotate takes the starting screen point, while EndRotate takes no arguments.
     */
    public static native void MV3D_BeginRotate(int x, int y);

    public static native void MV3D_ClearFlag();

    public static native void MV3D_ClearGasStationMark();

    public static native void MV3D_ClearHotSpotMark();

    public static native void MV3D_ClearParkingLotMark();

    public static native void MV3D_ClearSearchMark();

    public static native void MV3D_DrawRouteAll();

    public static native void MV3D_DrawRouteSelected();

    public static native void MV3D_EndRotate();

    public static native void MV3D_ExitRendering();

    public static native int MV3D_Get3DZoomCount();

    public static native int MV3D_GetDriveZoomCount();

    public static native int MV3D_GetGasStationResultOnPick(int x, int y);

    public static native int MV3D_GetHotSpotResultOnPick(int x, int y);

    /**
     * Fills float holders, while MV3D_Scr2Map fills int holders. The two calls therefore report
     * map positions at different precision.
     */
    public static native void MV3D_GetMapPosition(WrapFloat outX, WrapFloat outY);

    public static native int MV3D_GetParkingLotResultOnPick(int x, int y);

    public static native String MV3D_GetPoiOnPick(int x, int y);

    public static native void MV3D_GetRouteCurrentTextLocation(int routeIndex, WrapInt outX, WrapInt outY);

    public static native int MV3D_GetRouteResultOnPick(int x, int y);

    public static native int MV3D_GetSearchResultOnPick(int x, int y);

    public static native int MV3D_GetTheme();

    public static native int MV3D_GetVehicleMark(int vehicleType);

    public static native int MV3D_GetZFValue3D();

    public static native int MV3D_GetZFValue3DPinch();

    public static native int MV3D_GetZFValueDrive();

    public static native int MV3D_GetZFValueDrivePinch();

    public static native int MV3D_GetZf();

    /**
     * Rendering has three entry points: init with a width and height, exit with no arguments, and
     * WaitRendering with a boolean.
     */
    public static native void MV3D_InitRendering(int width, int height);

    public static native boolean MV3D_IsCanZoomIn();

    public static native boolean MV3D_IsCanZoomOut();

    public static native boolean MV3D_IsHotSpotInScreen();

    public static native boolean MV3D_IsNight();

    public static native boolean MV3D_IsShowBuilding();

    public static native boolean MV3D_IsShowLandmark();

    public static native boolean MV3D_IsShowLocPolyline();

    public static native boolean MV3D_IsShowPoiCategory(int category);

    public static native boolean MV3D_IsVisible();

    public static native void MV3D_OnMouseDown(int x, int y);

    public static native void MV3D_OnMouseMove(int x, int y);

    public static native void MV3D_OnMouseUp(int x, int y);

    /**
     * Receives an android.view.Surface together with its new size. Under the platform contract for
     * Surface, the same object must not be drawn to after its destruction, which is reported
     * through MV3D_OnSurfaceDestroyed.
     */
    public static native void MV3D_OnSurfaceChanged(Surface surface, int width, int height);

    public static native void MV3D_OnSurfaceCreated(Surface surface);

    public static native void MV3D_OnSurfaceDestroyed(Surface surface);

    public static native void MV3D_Scr2Map(int screenX, int screenY, WrapInt outMapX, WrapInt outMapY);

    public static native void MV3D_SelectGasStationMark(int index);

    public static native void MV3D_SelectHotSpotMark(int index);

    public static native void MV3D_SelectParkingLotMark(int index);

    public static native void MV3D_SelectSearchMark(int index);

    public static native void MV3D_SetArrowMark(int mark);

    public static native void MV3D_SetCameraAngle(int angle);

    public static native void MV3D_SetDisplayCarMode(boolean enable);

    public static native void MV3D_SetDriveView();

    public static native void MV3D_SetDriveViewForZoom();

    public static native void MV3D_SetHeadingup();

    public static native void MV3D_SetMixView();

    public static native void MV3D_SetMixViewForZoom();

    public static native void MV3D_SetNorthup();

    public static native void MV3D_SetPanning(boolean panning);

    public static native void MV3D_SetPixelPerCentimeter(float pixelPerCentimeter);

    public static native void MV3D_SetRouteTextObbOffset(float offsetX, float offsetY);

    public static native void MV3D_SetRouteWidthScale(float scale);

    public static native void MV3D_SetScreenCenter(float x, float y);

    public static native void MV3D_SetStandardView();

    public static native void MV3D_SetStandardViewForZoom();

    public static native void MV3D_SetTMCEnable(boolean enable);

    public static native void MV3D_SetTheme(int theme);

    /**
     * Unlike most MV3D setters, which return void, this one returns an int.
     */
    public static native int MV3D_SetTrafficCondition(int roadId, int condition);

    public static native void MV3D_SetTrans(double trans);

    public static native void MV3D_SetVehicleMark(int vehicleType, int mark);

    public static native void MV3D_SetZf(int zf);

    public static native void MV3D_SetZoomCenter(int x, int y, int zf);

    public static native void MV3D_ShowBuilding(boolean show);

    public static native void MV3D_ShowLandmark(boolean show);

    public static native void MV3D_ShowLocPolyline(boolean show);

    public static native void MV3D_ShowPoiCategory(int category, boolean show);

    public static native void MV3D_WaitRendering(boolean wait);

    public static native void MV3D_ZoomAllGasStationMark();

    public static native void MV3D_ZoomAllHotSpotMark();

    public static native void MV3D_ZoomAllParkingLotMark();

    public static native void MV3D_ZoomAllSearchMark();

    public static native void MVR_SetScreenSize(int width, int height);

    public static native void MVR_SetZoom(int zoom, int mode);

    public static native void MVR_SetZoomRouteAll();

    public static native void MVS_SetScreenSize(int width, int height);

    public static native void MVS_SetZoom(int zoom, int mode);

    public static native void MV_GetExtViewSize(WrapInt outWidth, WrapInt outHeight);

    /**
     * Returns a boolean and fills five holders in one call: a name, x, y, kind and id.
     */
    public static native boolean MV_GetNearPoiName(int x, int y, int range, WrapString outName, WrapInt outX, WrapInt outY, WrapInt outKind, WrapInt outId);

    public static native boolean MV_GetNorthUP();

    public static native boolean MV_GetPickOnMap(int x, int y, int range, MAP_PICK_INFO info);

    public static native double MV_GetRotateAngle();

    public static native void MV_GetZoomInfo(WrapInt outX, WrapInt outY, WrapInt outZoom);

    public static native void MV_OnPaint();

    public static native void MV_OnScale(float scaleX, float scaleY);

    public static native double MV_Scr2MapWidth(int width);

    public static native void MV_SetCameraNormal();

    public static native void MV_SetDrawRouteAll(boolean drawAll);

    public static native void MV_SetGrayMapColor(boolean gray);

    public static native void MV_SetNorthUP(boolean northUp);

    public static native void MV_SetZoomInfo(int x, int y, int zoom);

    /**
     * MV_ZoomIn and MV_ZoomOut each take a step count and an animate flag and return a boolean,
     * whereas UI_ZoomIn and UI_ZoomOut take nothing and return void.
     */
    public static native boolean MV_ZoomIn(int step, boolean animate);

    public static native boolean MV_ZoomOut(int step, boolean animate);

    public static native int NDB_Admin_FindByCode(int level, String code);

    public static native int NDB_Admin_GetChildInfo(int level, int parent, int index, NDB_ADMIN_INFO info);

    public static native int NDB_Admin_GetChildNum(int level, int parent);

    public static native boolean NDB_Admin_GetInfo(int level, int adminId, NDB_ADMIN_INFO info);

    /**
     * Overloaded: this form fills one name holder and the next fills three (city, town, village).
     * JNI tells overloaded natives apart by their parameter signature, so each overload binds to
     * its own native function, and changing one overload's parameter types breaks only that one.
     */
    public static native int NDB_Admin_GetName(int level, int adminId, WrapString outName, int maxLength);

    public static native int NDB_Admin_GetName(int level, int adminId, WrapString outCity, WrapString outTown, WrapString outVillage, int maxLength);

    public static native boolean NDB_Admin_IsInputed(int level, int parent, int adminId);

    public static native char[] NDB_Bopomofo_GetChinese(String bopomofo);

    public static native void NDB_Clear();

    public static native void NDB_Close();

    public static native String NDB_FindGoStations(int stationId);

    public static native int NDB_GetMethod();

    /**
     * Java picks the overload at compile time from the static type of the argument.
     * NDB_Kind_FindByCode(5) binds to this int form, and NDB_Kind_FindByCode("5") binds to the
     * String form below.
     */
    public static native int NDB_Kind_FindByCode(int code);

    public static native int NDB_Kind_FindByCode(String code);

    public static native int NDB_Kind_GetChildInfo(int parent, int index, NDB_KIND_INFO info);

    public static native int NDB_Kind_GetChildNum(int parent);

    public static native int NDB_Kind_GetCode(int kindId);

    public static native boolean NDB_Kind_GetInfo(int kindId, NDB_KIND_INFO info);

    public static native int NDB_Kind_GetName(int kindId, WrapString outName, WrapString outParentName, WrapString outRootName, int maxLength);

    public static native boolean NDB_Kind_IsNotUsed(int kindId);

    public static native int NDB_MakeDirectionAngle(int x, int y);

    public static native int NDB_MakeDistance(int x, int y);

    public static native int NDB_MakeTelSearchString(String tel);

    public static native boolean NDB_Open(int dbType);

    /**
     * The String form returns an int while the int form below returns void, so only the String
     * form gives the caller a value back.
     */
    public static native int NDB_Param_AddAdmin(String admin);

    public static native void NDB_Param_AddAdmin(int adminId);

    public static native void NDB_Param_AddKind(int kindId);

    /**
     * Most NDB_Param_ setters return void, and none of the NDB_Search calls takes a keyword,
     * admin, kind or exact-match argument. Those inputs can reach a search only through these
     * setters, and NDB_Param_Reset is declared among them.
     */
    public static native void NDB_Param_Reset();

    public static native void NDB_Param_SetExactMatch(boolean exactMatch);

    public static native void NDB_Param_SetName(String keyword, String subKeyword);

    public static native void NDB_Param_SetRadius(int x, int y, int radius);

    public static native boolean NDB_Poi_GetBody(int poiId, NDB_POI_BODY_INFO info);

    public static native int NDB_Poi_GetMultiKind(int poiId, int index);

    public static native int NDB_Poi_GetMultiKindCount(int poiId);

    public static native int NDB_Poi_GetSlave(int poiId, int index, WrapInt outRelation);

    public static native int NDB_Poi_GetSlave_count(int poiId);

    public static native int NDB_Result_GetCount();

    public static native boolean NDB_Result_GetItem(int index, NDB_RESULT result);

    public static native int NDB_Result_GetMaxCount();

    public static native int NDB_Result_GetType();

    public static native boolean NDB_Result_Group_GetItem(int group, int index, NDB_RESULT result);

    public static native boolean NDB_Result_IsSearchDone();

    public static native int NDB_Result_SetType(int type);

    public static native void NDB_Reult_StringMark(String text, int start, int length, WrapInt outStart, WrapInt outEnd);

    public static native char[] NDB_SearchAddressCandidate(String input, int maxCount);

    /**
     * Every NDB_Search entry point ends with a start int and a count int. NDB_SearchNext takes
     * only that pair.
     */
    public static native int NDB_SearchAlongRoute(int method, int distance, int width, int start, int count);

    public static native int NDB_SearchNear(int x, int y, int radius, int start, int count);

    public static native int NDB_SearchNext(int start, int count);

    public static native char[] NDB_SearchPoiCandidate(String input, int maxCount);

    public static native int NDB_SearchStart(int method, int start, int count);

    public static native int NDB_SearchStart_Fuzzy(int method, int start, int count);

    /**
     * Takes an array of GoStation model objects, while NDB_FindGoStations takes an int id and
     * returns a String.
     */
    public static native void NDB_SetGoStations(GoStation[] goStations);

    public static native void NET_CloseExtendCamera();

    public static native int NET_FindLinkIdxByRoadId(int roadId);

    /**
     * Returns an IPOINT object rather than filling holders, unlike most position getters in this
     * class.
     */
    public static native IPOINT NET_FindLinkPosWithRoadId(int roadId, int x, int y);

    public static native String NET_GetExtendCameraVersion(String path);

    public static native int NET_GetRoadId(int x, int y);

    public static native String NET_GetRoadName(int x, int y);

    public static native boolean NET_LoadExtendCamera(String path);

    /**
     * Three projections are declared: KTM to WGS84, MAP to WGS84, and WGS84 to MAP. Only MAP has
     * both directions, so a KTM position reaches MAP by chaining PROJ_KTMtoWGS84 and then
     * PROJ_WGS84toMAP, feeding the two WrapDouble results in as longitude and latitude.
     */
    public static native void PROJ_KTMtoWGS84(int x, int y, WrapDouble outLongitude, WrapDouble outLatitude);

    public static native void PROJ_MAPtoWGS84(int x, int y, WrapDouble outLongitude, WrapDouble outLatitude);

    public static native void PROJ_WGS84toMAP(double longitude, double latitude, WrapInt outX, WrapInt outY);

    public static native boolean RECENT_Del(int index);

    public static native int RECENT_GetCount();

    public static native boolean RECENT_GetInfo(int index, RECENT_DEST_ITEM item);

    public static native boolean RECENT_MoveLast(int index);

    public static native void RG_DemoScroll(int direction, int step);

    public static native int RG_GetCurrentHiwayInfoIdx();

    public static native int RG_GetCurrentPart();

    /**
     * Returns a list of RG_ROUTE_INFO objects. RG_SetDetourRoutesPredictTraffics takes a list
     * whose elements are each a whole RG_PREDICT_TRAFFIC_INFO array.
     */
    public static native ArrayList<RG_ROUTE_INFO> RG_GetDetourRoutesInfo();

    public static native String RG_GetEncodedPolylineOfReducedPoint(int routeIndex);

    public static native int RG_GetForwardHiwayInfoCnt();

    /**
     * Takes two booleans side by side, detail and fromCar. Being the same type, they can be
     * swapped without a compile error.
     */
    public static native boolean RG_GetGuideInfo(int index, RG_GUIDE_INFO info, boolean detail, boolean fromCar);

    public static native boolean RG_GetHiwayInfo(int index, RG_HIWAY_INFO info);

    public static native int RG_GetHiwayInfoDistanceFromCar(int index);

    public static native int RG_GetHiwayInfoNum();

    public static native int RG_GetIndex();

    /**
     * Returns a double, while the other RG_ length, distance and time getters return int.
     */
    public static native double RG_GetPartLength(int part);

    public static native int RG_GetPartNum(int routeIndex);

    public static native int RG_GetPastDist();

    public static native ArrayList<PointF> RG_GetReducedPoint(int routeIndex);

    public static native boolean RG_GetRemainInfo(RG_REMAIN_INFO info);

    public static native int RG_GetRemainTime();

    public static native int RG_GetRouteSize();

    public static native int RG_GetSequenceNo();

    public static native int RG_GetTotalDist(int routeIndex);

    public static native int RG_GetTotalFare(int routeIndex);

    public static native int RG_GetTotalTime(int routeIndex);

    public static native void RG_GuideRemove(int routeIndex);

    public static native void RG_GuideRemoveAll();

    public static native boolean RG_IsAble();

    public static native boolean RG_IsEndTouchDown();

    public static native boolean RG_IsHiway();

    public static native boolean RG_IsHiwayOrExpresswayOrJC();

    public static native boolean RG_IsHiwayOrJC();

    public static native boolean RG_SaveTemp();

    public static native boolean RG_SetDetourRoutesPredictTraffics(ArrayList<RG_PREDICT_TRAFFIC_INFO[]> traffics);

    /**
     * Takes an array together with a separate count int, so the array length and count are two
     * separate values the caller must keep consistent.
     */
    public static native boolean RG_SetGuideTrafficInfo(int routeIndex, RG_TRAFFIC_INFO[] trafficInfos, int count);

    public static native void RG_SetIndex(int index);

    /**
     * Returns a boolean and also fills an int holder, giving two results from one call.
     */
    public static native boolean RG_SetPredictTraffics(ArrayList<RG_PREDICT_TRAFFIC_INFO[]> traffics, WrapInt outResult);

    public static native void RG_SetServiceAreaInfo(int id, String name, String info);

    /**
     * An area is given as four ints in left, top, right, bottom order, all the same type, so order
     * mistakes compile silently.
     */
    public static native int RP_AddAvoidanceWithArea(int left, int top, int right, int bottom);

    public static native int RP_AddAvoidanceWithNodePosition(int x, int y);

    public static native int RP_AddAvoidanceWithRoadId(int roadId);

    public static native int RP_DetourSaveTime();

    public static native String[] RP_GetPartAdmin(int routeIndex);

    public static native boolean RP_HasDetourRoute();

    public static native boolean RP_IsRunning();

    /**
     * The offset and length come back through WrapLong holders, which are 64-bit, unlike the
     * WrapInt holders used elsewhere.
     */
    public static native int SND_GetGsdOffset(String name, int index, WrapLong outOffset, WrapLong outLength);

    public static native short[] SND_GetTTSBuffer(String text);

    public static native boolean SND_GetVolumeMute(boolean tts);

    public static native void SND_SetResPrefix(String prefix);

    /**
     * Takes the same leading tts boolean as SND_GetVolumeMute, followed by the mute value. The two
     * adjacent booleans are easy to swap.
     */
    public static native void SND_SetVolumeMute(boolean tts, boolean mute);

    public static native int SND_TTS_GetVolumn();

    public static native int SND_TTS_IsError(int code);

    public static native int SND_TTS_SetVolumn(int volume);

    /**
     * SYS_CalcDistance takes two int map points, while SYS_CalcDistanceWithWGS84 takes two
     * longitude, latitude pairs as doubles. Both return an int.
     */
    public static native int SYS_CalcDistance(int x1, int y1, int x2, int y2);

    public static native int SYS_CalcDistanceWithWGS84(double startLongitude, double startLatitude, double endLongitude, double endLatitude);

    public static native int SYS_GetArriveInfoType();

    public static native int SYS_GetAutoZoom();

    /**
     * Returns the car position as an IPOINT, whereas SYS_SetCarPos takes a double longitude and
     * latitude. Setting and reading the position therefore use different coordinate types, and the
     * PROJ_ calls convert between them.
     */
    public static native IPOINT SYS_GetCarPos();

    public static native IPOINT SYS_GetCarPos_ForSearch();

    public static native boolean SYS_GetEndPos(WrapInt outX, WrapInt outY, WrapString outName);

    public static native String SYS_GetEngineDate();

    public static native String SYS_GetEngineVersion();

    public static native boolean SYS_GetExtInfo(int type, int item);

    public static native int SYS_GetExtInfo2(int type, int item);

    public static native int SYS_GetGuideLine();

    public static native int SYS_GetHouseNumber_CurrMMPos(WrapString outRoadName, WrapString outHouseNumber);

    public static native int SYS_GetMainTimerInterval();

    public static native int SYS_GetMapColorMode();

    public static native int SYS_GetMemInfo();

    /**
     * Takes an index and fills x, y and name holders. SYS_GetMidPosCount gives the count to
     * iterate against.
     */
    public static native boolean SYS_GetMidPos(int index, WrapInt outX, WrapInt outY, WrapString outName);

    public static native int SYS_GetMidPosCount();

    public static native String SYS_GetPositionOnPick(int x, int y);

    public static native boolean SYS_GetRemindWarningWithCamera();

    public static native int SYS_GetRoadId(int x, int y, int range);

    public static native String SYS_GetRoadName(int x, int y, int range);

    public static native String SYS_GetRoadNameOnPick(int x, int y);

    public static native boolean SYS_GetSearchPos(POI_INFO info);

    public static native boolean SYS_GetShowMiddleStationFirst();

    public static native int SYS_GetShowRoadLimitRuleRingType();

    public static native boolean SYS_GetStartPos(WrapInt outX, WrapInt outY, WrapString outName);

    public static native boolean SYS_GetUseNaviInBackground();

    public static native boolean SYS_GetUseStairsForCrossRail();

    public static native boolean SYS_GetUseStairsForOverCross();

    public static native boolean SYS_GetUseStairsForOverPass();

    public static native boolean SYS_GetUseStairsForSubWay();

    public static native boolean SYS_GetUsingRoadSign();

    public static native int SYS_GetVoiceLanguageType();

    public static native boolean SYS_IsCarToCenter();

    public static native boolean SYS_IsHighwaySplit();

    public static native int SYS_IsQuit();

    public static native boolean SYS_IsShowLaneInfo();

    public static native boolean SYS_IsShowTrafficLightAlarm();

    public static native boolean SYS_IsStartPos();

    public static native boolean SYS_IsUseVoiceGuide();

    public static native void SYS_PauseAutoLevel(int duration);

    public static native void SYS_PauseMoveCenter();

    public static native int SYS_ReloadSNDData(String path);

    public static native boolean SYS_ResetRPPos(int type, boolean redraw);

    public static native float SYS_SearchRoadMileageNumber_CurrentPos();

    public static native void SYS_SetArriveInfoTpe(int type);

    public static native void SYS_SetAutoZoom(int mode);

    /**
     * Takes the zoom levels as a caller-built int array.
     */
    public static native void SYS_SetAutoZoomLevel(int[] levels);

    public static native void SYS_SetCarPos(double longitude, double latitude);

    public static native void SYS_SetCarPos_ForSearch(double longitude, double latitude);

    public static native void SYS_SetDrawGuideLine(int mode);

    /**
     * Overloaded on the value's type. A literal true selects the boolean form and 1 selects the
     * int form. The TRUE field of this class is an int, so passing it selects the int form, not
     * the boolean one.
     */
    public static native void SYS_SetExtInfo(int type, int item, int value);

    public static native void SYS_SetExtInfo(int type, int item, boolean value);

    public static native int SYS_SetExtMode(int mode);

    public static native void SYS_SetHighwayMode(boolean highway);

    public static native void SYS_SetMapColorMode(int mode);

    public static native void SYS_SetNaviModeMask(int mask);

    /**
     * Takes six arguments: type, index, x, y, name and redraw. The three leading ints can be
     * swapped without a compile error.
     */
    public static native boolean SYS_SetRPPos(int type, int index, int x, int y, String name, boolean redraw);

    public static native void SYS_SetRemindWarningWithCamera(boolean remind);

    public static native void SYS_SetResolution(int resolution);

    public static native void SYS_SetSearchPos(int x, int y, int kind, String name, String address);

    public static native void SYS_SetSearchPos2(POI_INFO info);

    public static native void SYS_SetShowLaneInfo(boolean show);

    public static native void SYS_SetShowMiddleStationFirst(boolean show);

    public static native void SYS_SetShowRoadLimitRuleRingType(int type);

    public static native void SYS_SetShowTrafficLightAlarm(boolean show);

    public static native void SYS_SetStoragePath(String path);

    public static native boolean SYS_SetUseNaviInBackground(boolean use);

    public static native void SYS_SetUseStairsForCrossRail(boolean use);

    public static native void SYS_SetUseStairsForOverCross(boolean use);

    public static native void SYS_SetUseStairsForOverPass(boolean use);

    public static native void SYS_SetUseStairsForSubWay(boolean use);

    public static native void SYS_SetUseVoiceGuide(boolean use);

    public static native void SYS_SetUsingRoadSign(boolean use);

    /**
     * Height, width and weight are all floats, so only this declared order tells them apart at the
     * call site.
     */
    public static native void SYS_SetVehicleInfo(float height, float width, float weight);

    public static native int SYS_SetVoiceLanguageType(int type);

    public static native void SYS_resetRouteInformation();

    public static native int ShiftMapVtc(int value);

    public static native boolean TMC_FindInRouteByRoadId(int roadId, double longitude, double latitude, TMC_ROUTE_INFO info);

    public static native int UI_CheckEndPos();

    public static native int UI_CheckMidPos();

    public static native int UI_CheckStartPos();

    public static native void UI_DATA_showIndexMap(boolean show);

    public static native void UI_DetourRoute(boolean detour);

    public static native void UI_EnableAutoReroute(boolean enable);

    public static native int UI_GetDisplayCPF_Dist();

    public static native int UI_GetDisplayCPF_Limit();

    public static native int UI_GetDisplayCPF_Type();

    public static native int UI_GetJunctionDrawDistance();

    public static native int UI_GetJunctionViewDistance();

    public static native byte UI_GetMapMoveMode();

    public static native boolean UI_GoCurrent();

    public static native void UI_GotoMap(byte[] data, double longitude, double latitude);

    public static native void UI_GotoPOIPoint(int x, int y, int zoom, String name);

    public static native boolean UI_GuideDemo();

    public static native boolean UI_GuideStart(boolean simulate);

    /**
     * Takes the Android Context, three path strings, the EngineCallback, a width and height, and a
     * flag, and returns an int. UI_IsInitOK is also declared to return an int, not a boolean.
     */
    public static native int UI_InitializeAll(Context context, String dataPath, String resPath, String storagePath, EngineCallback callback, int width, int height, boolean flag);

    public static native void UI_Invalidate();

    /**
     * Overloaded: the no-argument form and this int form bind to separate native functions by
     * signature.
     */
    public static native void UI_Invalidate(int mode);

    public static native boolean UI_IsArrived_Time();

    public static native boolean UI_IsEnabledAutoReroute();

    public static native int UI_IsInitOK();

    public static native boolean UI_IsShowUseInfo();

    public static native void UI_MapBackup();

    public static native boolean UI_MapRestore(boolean redraw);

    public static native void UI_Map_highway_resetPage();

    public static native void UI_Map_onChangeGuideSide();

    public static native void UI_OnIdle();

    public static native void UI_OnRotate(int mode, double angle);

    public static native void UI_OnSize(int width, int height, int dpi);

    public static native void UI_OnTimer();

    /**
     * Takes an action, a point and the pointer count as ints, and returns a boolean.
     */
    public static native boolean UI_OnTouch(int action, int x, int y, int pointerCount);

    public static native boolean UI_RouteCancel(boolean redraw);

    /**
     * Returns a boolean and fills outError, an int holder of the same type as the RP_ERROR_ codes.
     * The last boolean argument, detour, follows the method int, so the flags sit on both sides of
     * it.
     */
    public static native boolean UI_RoutePlan(boolean redraw, boolean keepGuide, int method, WrapInt outError, boolean detour);

    public static native boolean UI_RoutePlanWithPath(ArrayList<RoutePathInfo> paths, WrapInt outError);

    public static native void UI_SetArrived_Time(boolean arrived);

    public static native void UI_SetEndPos(boolean redraw, boolean update);

    /**
     * The mode is a byte, not an int. An int code must be cast, and any value outside -128 to 127
     * wraps; for example, (byte) 200 becomes -56. UI_GetMapMoveMode returns the same byte type.
     */
    public static native void UI_SetMapMoveMode(byte mode, boolean redraw, boolean animate);

    public static native void UI_SetMidPos(boolean redraw, boolean update, boolean append);

    /**
     * Takes three ints (method, vehicle, avoid) followed by two booleans. method takes an
     * RP_METHOD_ code, and vehicle takes an RP_VEHICLE_ code, not a DISPLAY_VEHICLE_ one.
     */
    public static native void UI_SetRoutePlanOption(int method, int vehicle, int avoid, boolean avoidToll, boolean avoidFerry);

    public static native void UI_SetRpIdx(int index);

    public static native void UI_SetShowUseInfo(boolean show);

    public static native void UI_SetStartPos(boolean redraw, boolean update);

    public static native void UI_SetZoomInfo(double scale, double angle);

    public static native void UI_ZoomIn();

    public static native void UI_ZoomOut();

    public static native int UI_getActiveView();

    public static native boolean UI_showRouteInfo(int routeIndex);

    public static native void Wav_SetVolumeIndex(int index);

    public static native void changeBottomMode_Search();

    public static native void clearJunctionViewNameId();

    /**
     * Fills a Bitmap plus width, height and name holders. getJunctionViewBitmapInfo below fills
     * the same three holders without needing a Bitmap.
     */
    public static native boolean getJunctionViewBitmap(Bitmap bitmap, WrapInt outWidth, WrapInt outHeight, WrapString outName);

    public static native boolean getJunctionViewBitmapInfo(WrapInt outWidth, WrapInt outHeight, WrapString outName);

    /**
     * System.loadLibrary turns the short name into the platform file name (libKwEngine.so on
     * Android) and throws UnsatisfiedLinkError if it cannot be found or loaded. A second load from
     * the same class loader is ignored, so calling this again after a successful load has no
     * effect.
     */
    public static void loadLib() throws UnsatisfiedLinkError {
        System.loadLibrary("KwEngine");
    }

    /**
     * These two are not final, so unlike the constants above they are read at run time and not
     * copied into callers. They give int 1 and 0 values for int-typed parameters.
     */
    public static int TRUE = 1;
    public static int FALSE = 0;

    static {
        // Runs once, when the class is initialized, after TRUE and FALSE have been set. Reading
        // one of the static final int constants does not trigger this block, because javac has
        // already copied the value into the caller. Catching Throwable stops a load failure from
        // surfacing as ExceptionInInitializerError.
        try {
            loadLib();
        } catch (Throwable e) {
            // The failure is only printed; no field records it. Callers first learn of it from the
            // UnsatisfiedLinkError thrown by whichever native call comes first.
            e.printStackTrace();
        }
    }
}
