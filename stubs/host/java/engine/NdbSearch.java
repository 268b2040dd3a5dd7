/*
 * Stand-in for the native navigation engine (see ShadowKwEngineJni): its POI / address
 * database search (the NDB_* natives). A search takes the parameters set through NDB_Param_*
 * (name, admin filter, kinds, centre and radius), runs over NavData and keeps one result list
 * per result type, read back through NDB_Result_*.
 *
 * Result types, as the callers read them: 7 POIs with brand groups (keyword search), 0 plain
 * POIs (keyword, kind, nearby, ubcode and brand searches), 2 admin areas and 3 addresses
 * (keyword search, read as address results), 5 POIs found by telephone number.
 */
package engine;

import com.tortafen.engine.struct.NDB_ADMIN_INFO;
import com.tortafen.engine.struct.NDB_KIND_INFO;
import com.tortafen.engine.struct.NDB_POI_BODY_INFO;
import com.tortafen.engine.struct.NDB_RESULT;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class NdbSearch {

    static final int RES_POI = 0;
    static final int RES_ADDR_ADMIN = 2;
    static final int RES_ADDR = 3;
    static final int RES_TEL = 5;
    static final int RES_POI_BODY = 7;

    /** One search result. */
    private static final class Item {
        NavData.Poi poi;
        NavData.County county;
        NavData.Town town;
        String name1 = "";
        double lat;
        double lon;
        int distance;
        int angle;
        int groupIdx;
        int groupCount;
        int adminIdx;
    }

    private final NavData data;

    private String name;
    private final List<Integer> adminIds = new ArrayList<>();
    private final List<Integer> kindIdxs = new ArrayList<>();
    private boolean hasCentre;
    private double centreLat;
    private double centreLon;
    private int radius;

    private final Map<Integer, List<Item>> results = new HashMap<>();
    private final List<List<Item>> groups = new ArrayList<>();
    private int resultType = RES_POI;

    NdbSearch(NavData data) {
        this.data = data;
    }

    // ---- parameters ----

    synchronized void open(int dbType) {
        resultType = RES_POI;
    }

    synchronized void resetParams() {
        name = null;
        adminIds.clear();
        kindIdxs.clear();
        hasCentre = false;
        radius = 0;
    }

    synchronized void setName(String keyword) {
        name = keyword;
    }

    /** -1 (all areas) adds no filter. */
    synchronized void addAdmin(int adminId) {
        if (adminId != -1) adminIds.add(adminId);
    }

    synchronized void addKind(int kindIdx) {
        if (data.kindAt(kindIdx) != null) kindIdxs.add(kindIdx);
    }

    /** Centre in map grid; (0, 0) or -1 means no centre. A radius of 0 means no limit. */
    synchronized void setRadius(int x, int y, int radiusMetres) {
        hasCentre = !(x == 0 && y == 0) && x != -1 && y != -1;
        centreLat = Geo.gridToLat(y);
        centreLon = Geo.gridToLon(x);
        radius = Math.max(0, radiusMetres);
    }

    // ---- searches ----

    synchronized int start(int method, int count) {
        results.clear();
        groups.clear();
        String key = NavData.normalize(name);
        switch (method) {
            case 0: // keyword
            case 1: // name
                if (key.isEmpty()) return 0;
                List<NavData.Poi> byName = sorted(matchPois(poi -> poiMatchesName(poi, key)), count);
                results.put(RES_POI, poiItems(byName));
                results.put(RES_POI_BODY, groupedItems(byName));
                results.put(RES_ADDR_ADMIN, adminItems(key, count));
                results.put(RES_ADDR, addressItems(key, count));
                return results.get(RES_POI_BODY).size();
            case 2: { // telephone
                String digits = digits(key);
                if (digits.isEmpty()) return 0;
                List<NavData.Poi> byTel = sorted(matchPois(poi -> digits(poi.tel).contains(digits)), count);
                results.put(RES_TEL, poiItems(byTel));
                return byTel.size();
            }
            case 3: { // ubcode
                List<NavData.Poi> byCode = sorted(matchPois(poi -> NavData.normalize(poi.id).equals(key)), count);
                results.put(RES_POI, poiItems(byCode));
                return byCode.size();
            }
            case 6: // kind / brand
            case 8: { // kinds near the centre
                Set<Integer> codes = kindCodes();
                if (codes.isEmpty()) return 0;
                List<NavData.Poi> byKind = sorted(matchPois(poi -> codes.contains(poi.kind) || codes.contains(poi.brand)), count);
                results.put(RES_POI, poiItems(byKind));
                return byKind.size();
            }
            default:
                return 0;
        }
    }

    private interface PoiTest {
        boolean test(NavData.Poi poi);
    }

    private List<NavData.Poi> matchPois(PoiTest test) {
        List<NavData.Poi> out = new ArrayList<>();
        for (NavData.Poi poi : data.pois) {
            if (!inAdmin(poi.townRef)) continue;
            if (hasCentre && radius > 0 && distanceTo(poi.lat, poi.lon) > radius) continue;
            if (test.test(poi)) out.add(poi);
        }
        return out;
    }

    private boolean poiMatchesName(NavData.Poi poi, String key) {
        if (NavData.normalize(poi.name).contains(key)) return true;
        if (poi.brandName != null && NavData.normalize(poi.brandName).contains(key)) return true;
        NavData.KindEntry kind = data.kindAt(poi.kindIdx);
        if (kind == null) return false;
        NavData.KindEntry parent = data.kindAt(kind.parentIdx);
        return NavData.normalize(kind.name).contains(key)
                || (parent != null && NavData.normalize(parent.name).equals(key));
    }

    private boolean inAdmin(NavData.Town town) {
        if (adminIds.isEmpty()) return true;
        if (town == null) return false;
        return adminIds.contains(town.id) || adminIds.contains(town.county.id);
    }

    private Set<Integer> kindCodes() {
        Set<Integer> codes = new HashSet<>();
        for (int idx : kindIdxs) {
            NavData.KindEntry entry = data.kindAt(idx);
            codes.add(entry.code);
            for (int child : entry.children) codes.add(data.kindAt(child).code);
        }
        return codes;
    }

    /** Nearest first when there is a centre, else in data order; at most count. */
    private List<NavData.Poi> sorted(List<NavData.Poi> pois, int count) {
        if (hasCentre) pois.sort(Comparator.comparingDouble(p -> distanceTo(p.lat, p.lon)));
        return count > 0 && pois.size() > count ? new ArrayList<>(pois.subList(0, count)) : pois;
    }

    private List<Item> poiItems(List<NavData.Poi> pois) {
        List<Item> items = new ArrayList<>();
        for (NavData.Poi poi : pois) items.add(poiItem(poi));
        return items;
    }

    /** POIs, with those of a brand that has two or more hits folded into one group item. */
    private List<Item> groupedItems(List<NavData.Poi> pois) {
        Map<Integer, List<NavData.Poi>> byBrand = new LinkedHashMap<>();
        for (NavData.Poi poi : pois) {
            if (poi.brand != 0) byBrand.computeIfAbsent(poi.brand, b -> new ArrayList<>()).add(poi);
        }
        List<Item> items = new ArrayList<>();
        Map<Integer, Integer> groupOfBrand = new HashMap<>();
        for (NavData.Poi poi : pois) {
            List<NavData.Poi> members = poi.brand == 0 ? null : byBrand.get(poi.brand);
            if (members == null || members.size() < 2) {
                items.add(poiItem(poi));
            } else if (!groupOfBrand.containsKey(poi.brand)) {
                // the group stands where its first (nearest) member stands
                int groupIdx = groups.size();
                groupOfBrand.put(poi.brand, groupIdx);
                groups.add(poiItems(members));
                Item group = poiItem(poi);
                group.name1 = poi.brandName;
                group.groupIdx = groupIdx;
                group.groupCount = members.size();
                items.add(group);
            }
        }
        return items;
    }

    private Item poiItem(NavData.Poi poi) {
        Item item = new Item();
        item.poi = poi;
        item.town = poi.townRef;
        item.county = poi.townRef == null ? null : poi.townRef.county;
        item.name1 = poi.name;
        item.lat = poi.lat;
        item.lon = poi.lon;
        item.adminIdx = poi.town;
        placeItem(item);
        return item;
    }

    private List<Item> adminItems(String key, int count) {
        List<Item> items = new ArrayList<>();
        for (NavData.County county : data.counties) {
            boolean countyPasses = adminIds.isEmpty() || adminIds.contains(county.id);
            if (countyPasses && NavData.normalize(county.name).contains(key)) {
                items.add(adminItem(county, null));
            }
            for (NavData.Town town : county.towns) {
                if (!inAdmin(town)) continue;
                String full = NavData.normalize(county.name + town.name);
                if (full.contains(key) || key.contains(full)) items.add(adminItem(county, town));
            }
        }
        if (hasCentre) items.sort(Comparator.comparingInt(i -> i.distance));
        return count > 0 && items.size() > count ? new ArrayList<>(items.subList(0, count)) : items;
    }

    private Item adminItem(NavData.County county, NavData.Town town) {
        Item item = new Item();
        item.county = county;
        item.town = town;
        item.name1 = town == null ? county.name : county.name + town.name;
        item.lat = town == null ? county.lat : town.lat;
        item.lon = town == null ? county.lon : town.lon;
        item.adminIdx = town == null ? county.id : town.id;
        placeItem(item);
        return item;
    }

    private List<Item> addressItems(String key, int count) {
        Map<String, Item> byAddress = new LinkedHashMap<>();
        for (NavData.Poi poi : matchPois(poi -> poi.townRef != null && !poi.address.isEmpty()
                && NavData.normalize(poi.townRef.county.name + poi.townRef.name + poi.address).contains(key))) {
            String full = poi.townRef.county.name + poi.townRef.name + poi.address;
            if (byAddress.containsKey(full)) continue;
            Item item = poiItem(poi);
            item.poi = null;
            item.name1 = poi.address;
            byAddress.put(full, item);
        }
        List<Item> items = new ArrayList<>(byAddress.values());
        if (hasCentre) items.sort(Comparator.comparingInt(i -> i.distance));
        return count > 0 && items.size() > count ? new ArrayList<>(items.subList(0, count)) : items;
    }

    private void placeItem(Item item) {
        if (hasCentre) {
            item.distance = (int) Math.round(distanceTo(item.lat, item.lon));
            item.angle = Geo.bearing(centreLat, centreLon, item.lat, item.lon);
        }
    }

    private double distanceTo(double lat, double lon) {
        return Geo.distance(centreLat, centreLon, lat, lon);
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    // ---- results ----

    synchronized int setResultType(int type) {
        resultType = type;
        return count();
    }

    synchronized int count() {
        List<Item> list = results.get(resultType);
        return list == null ? 0 : list.size();
    }

    synchronized boolean item(int index, NDB_RESULT out) {
        List<Item> list = results.get(resultType);
        if (list == null || index < 0 || index >= list.size()) return false;
        fill(list.get(index), resultType, out);
        return true;
    }

    synchronized boolean groupItem(int group, int index, NDB_RESULT out) {
        if (group < 0 || group >= groups.size()) return false;
        List<Item> members = groups.get(group);
        if (index < 0 || index >= members.size()) return false;
        fill(members.get(index), RES_POI_BODY, out);
        return true;
    }

    private void fill(Item item, int type, NDB_RESULT out) {
        out.setName1(item.name1);
        out.setName2("");
        out.setName1_len(item.name1.length());
        out.setName2_len(0);
        out.setBody_idx(item.poi == null ? -1 : item.poi.index);
        out.setX(Geo.toGridX(item.lon));
        out.setY(Geo.toGridY(item.lat));
        out.setDistance(item.distance);
        out.setAngle(item.angle);
        out.setKind_idx(item.poi == null ? -1 : item.poi.kindIdx);
        out.setAdmin_idx(item.adminIdx);
        out.setGroup_idx(item.groupIdx);
        out.setGroup_count(item.groupCount);
        out.setBrd_code(item.poi == null ? 0 : item.poi.brand);
        out.setRoadid_and_se(0);
        out.setDb_type(type);
        out.setAdmin1(item.county == null ? "" : item.county.name);
        out.setAdmin2(item.town == null ? "" : item.town.name);
        out.setAdmin3("");
        out.setAdmin1_idx(item.county == null ? 0 : item.county.id);
        out.setAdmin2_idx(item.town == null ? 0 : item.town.id);
        out.setAdmin3_idx(0);
    }

    // ---- bodies, kinds and admin areas ----

    boolean poiBody(int poiIdx, NDB_POI_BODY_INFO out) {
        NavData.Poi poi = data.poiAt(poiIdx);
        if (poi == null) return false;
        out.setKind_idx(poi.kindIdx);
        out.setAdmin_idx(poi.town);
        out.setBrd_idx(poi.brandIdx);
        out.setName1(poi.name);
        out.setName2("");
        out.setAddress(poi.address);
        out.setTel(poi.tel);
        out.setUbcode(poi.id);
        return true;
    }

    boolean kindInfo(int kindIdx, NDB_KIND_INFO out) {
        NavData.KindEntry entry = data.kindAt(kindIdx);
        if (entry == null) return false;
        NavData.KindEntry parent = data.kindAt(entry.parentIdx);
        out.setKind_code(entry.code);
        out.setKind1_name(parent == null ? entry.name : parent.name);
        out.setKind2_name(parent == null ? "" : entry.name);
        return true;
    }

    int kindChildNum(int parentIdx) {
        if (parentIdx == -1) return data.rootKindCount;
        NavData.KindEntry entry = data.kindAt(parentIdx);
        return entry == null ? 0 : entry.children.size();
    }

    int kindChildInfo(int parentIdx, int index, NDB_KIND_INFO out) {
        int child;
        if (parentIdx == -1) {
            child = index >= 0 && index < data.rootKindCount ? index : -1;
        } else {
            NavData.KindEntry entry = data.kindAt(parentIdx);
            child = entry != null && index >= 0 && index < entry.children.size() ? entry.children.get(index) : -1;
        }
        if (child != -1) kindInfo(child, out);
        return child;
    }

    int kindCode(int kindIdx) {
        NavData.KindEntry entry = data.kindAt(kindIdx);
        return entry == null ? 0 : entry.code;
    }

    boolean kindNotUsed(int kindCode) {
        return data.kindIndex(kindCode) == -1;
    }

    int adminChildNum(int parentId) {
        if (parentId == -1) return data.counties.size();
        NavData.County county = data.countyById.get(parentId);
        return county == null ? 0 : county.towns.size();
    }

    int adminChildInfo(int parentId, int index, NDB_ADMIN_INFO out) {
        if (parentId == -1) {
            if (index < 0 || index >= data.counties.size()) return -1;
            NavData.County county = data.counties.get(index);
            adminInfo(county.id, out);
            return county.id;
        }
        NavData.County county = data.countyById.get(parentId);
        if (county == null || index < 0 || index >= county.towns.size()) return -1;
        NavData.Town town = county.towns.get(index);
        adminInfo(town.id, out);
        return town.id;
    }

    /** Fills the names and ids of a county or town id; unused levels get "" and 0. */
    boolean adminInfo(int adminId, NDB_ADMIN_INFO out) {
        NavData.Town town = data.townById.get(adminId);
        NavData.County county = town != null ? town.county : data.countyById.get(adminId);
        if (county == null) return false;
        out.setAdmin_idx(adminId);
        out.setAdmin1_idx(county.id);
        out.setAdmin1_name(county.name);
        out.setAdmin2_idx(town == null ? 0 : town.id);
        out.setAdmin2_name(town == null ? "" : town.name);
        out.setAdmin3_idx(0);
        out.setAdmin3_name("");
        return true;
    }
}
