/*
 * Stand-in for the native navigation engine (see ShadowKwEngineJni): its map database. Reads
 * engine/navdata.json from the class path (stubs/host/resources/engine/navdata.json): counties
 * and towns with their ids, the kind tree, brands, named roads with speed limits, speed and
 * section cameras, and POIs.
 */
package engine;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class NavData {

    // ---- the file's form (read by Gson) ----

    static final class County {
        int id;
        String name;
        double lat;
        double lon;
        List<Town> towns = new ArrayList<>();
    }

    static final class Town {
        int id;
        String name;
        double lat;
        double lon;
        transient County county;
    }

    static final class KindGroup {
        int code;
        String name;
        List<Kind> kinds = new ArrayList<>();
    }

    static final class Kind {
        int code;
        String name;
    }

    static final class Brand {
        int code;
        String name;
    }

    static final class Road {
        int id;
        String name;
        int speed;
        /** [lat, lon] pairs. */
        double[][] points;
    }

    /**
     * A speed camera: its type code (as the engine's CPF types), speed limit and place, a point or
     * a section camera from (lat, lon) to (endLat, endLon).
     */
    static final class Camera {
        String name;
        int type;
        int limit;
        double lat;
        double lon;
        double endLat;
        double endLon;

        boolean isSection() {
            return endLat != 0 || endLon != 0;
        }
    }

    static final class Poi {
        String id;
        String name;
        int kind;
        int brand;
        int town;
        String address;
        String tel;
        double lat;
        double lon;
        transient int index;
        transient int kindIdx = -1;
        transient int brandIdx = -1;
        transient Town townRef;
        transient String brandName;
    }

    private static final class DataFile {
        String mapVersion;
        String engineVersion;
        int routeSpeedKmh;
        int demoSpeedKmh;
        List<County> counties = new ArrayList<>();
        List<KindGroup> kindGroups = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
        List<Road> roads = new ArrayList<>();
        List<Camera> cameras = new ArrayList<>();
        List<Poi> pois = new ArrayList<>();
    }

    /** One row of the engine's kind table: root kinds, then their child kinds, then brands. */
    static final class KindEntry {
        final int code;
        final String name;
        final int parentIdx;
        final boolean brand;
        final List<Integer> children = new ArrayList<>();

        KindEntry(int code, String name, int parentIdx, boolean brand) {
            this.code = code;
            this.name = name;
            this.parentIdx = parentIdx;
            this.brand = brand;
        }
    }

    private static final String RESOURCE = "/engine/navdata.json";
    private static final Pattern ROAD_IN_ADDRESS =
            Pattern.compile("^(.+?(?:路|街|大道)(?:[一二三四五六七八九十]+段)?)(.*)$");
    private static NavData instance;

    final String mapVersion;
    final String engineVersion;
    final int routeSpeedKmh;
    final int demoSpeedKmh;
    final List<County> counties;
    final Map<Integer, County> countyById = new HashMap<>();
    final Map<Integer, Town> townById = new HashMap<>();
    final List<KindEntry> kindTable = new ArrayList<>();
    final int rootKindCount;
    final Map<Integer, Integer> kindIndexByCode = new HashMap<>();
    final List<Road> roads;
    final List<Camera> cameras;
    final List<Poi> pois;

    static synchronized NavData get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    private static NavData load() {
        try (InputStream in = NavData.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("engine data " + RESOURCE + " is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new NavData(new Gson().fromJson(reader, DataFile.class));
            }
        } catch (IOException e) {
            throw new IllegalStateException("engine data " + RESOURCE + " cannot be read", e);
        }
    }

    private NavData(DataFile file) {
        mapVersion = file.mapVersion;
        engineVersion = file.engineVersion;
        routeSpeedKmh = file.routeSpeedKmh;
        demoSpeedKmh = file.demoSpeedKmh;
        counties = file.counties;
        roads = file.roads;
        cameras = file.cameras;
        pois = file.pois;

        for (County county : counties) {
            countyById.put(county.id, county);
            for (Town town : county.towns) {
                town.county = county;
                townById.put(town.id, town);
            }
        }

        for (KindGroup group : file.kindGroups) {
            addKind(new KindEntry(group.code, group.name, -1, false));
        }
        rootKindCount = kindTable.size();
        for (int g = 0; g < file.kindGroups.size(); g++) {
            for (Kind kind : file.kindGroups.get(g).kinds) {
                int idx = addKind(new KindEntry(kind.code, kind.name, g, false));
                kindTable.get(g).children.add(idx);
            }
        }
        Map<Integer, String> brandNames = new HashMap<>();
        for (Brand brand : file.brands) {
            addKind(new KindEntry(brand.code, brand.name, -1, true));
            brandNames.put(brand.code, brand.name);
        }

        for (int i = 0; i < pois.size(); i++) {
            Poi poi = pois.get(i);
            poi.index = i;
            poi.kindIdx = kindIndex(poi.kind);
            poi.brandIdx = poi.brand == 0 ? -1 : kindIndex(poi.brand);
            poi.brandName = brandNames.get(poi.brand);
            poi.townRef = townById.get(poi.town);
            if (poi.tel == null) poi.tel = "";
            if (poi.address == null) poi.address = "";
        }
    }

    private int addKind(KindEntry entry) {
        kindTable.add(entry);
        int idx = kindTable.size() - 1;
        kindIndexByCode.putIfAbsent(entry.code, idx);
        return idx;
    }

    int kindIndex(int code) {
        Integer idx = kindIndexByCode.get(code);
        return idx == null ? -1 : idx;
    }

    KindEntry kindAt(int idx) {
        return idx >= 0 && idx < kindTable.size() ? kindTable.get(idx) : null;
    }

    Poi poiAt(int idx) {
        return idx >= 0 && idx < pois.size() ? pois.get(idx) : null;
    }

    /** The town nearest to the point (by town centres and POI positions), within maxMetres. */
    Town townAt(double lat, double lon, double maxMetres) {
        Town best = null;
        double bestDist = maxMetres;
        for (Town town : townById.values()) {
            double d = Geo.distance(lat, lon, town.lat, town.lon);
            if (d <= bestDist) {
                bestDist = d;
                best = town;
            }
        }
        for (Poi poi : pois) {
            if (poi.townRef == null) continue;
            double d = Geo.distance(lat, lon, poi.lat, poi.lon);
            if (d <= bestDist) {
                bestDist = d;
                best = poi.townRef;
            }
        }
        return best;
    }

    /** The road part of an address ("忠孝東路四段120號" gives "忠孝東路四段"), or "". */
    static String roadOfAddress(String address) {
        Matcher m = ROAD_IN_ADDRESS.matcher(address == null ? "" : address);
        return m.matches() ? m.group(1) : "";
    }

    /** The house-number part of an address ("忠孝東路四段120號" gives "120號"), or "". */
    static String numberOfAddress(String address) {
        Matcher m = ROAD_IN_ADDRESS.matcher(address == null ? "" : address);
        return m.matches() ? m.group(2) : "";
    }

    /** Text compared by the searches: upper case, with 臺 read as 台. */
    static String normalize(String text) {
        return text == null ? "" : text.toUpperCase().replace('臺', '台').trim();
    }
}
