/*
 * Stand-in for the native navigation engine (see ShadowKwEngineJni): its map grid and its
 * geometry. The grid is WGS84 degrees times 100000, rounded to ints (x from the longitude,
 * y from the latitude), so one grid unit is about one metre; (0, 0) means "no position".
 */
package engine;

final class Geo {

    static final double SCALE = 100000.0;
    private static final double EARTH_RADIUS_M = 6371008.8;

    private Geo() {
    }

    static int toGridX(double lon) {
        return (int) Math.round(lon * SCALE);
    }

    static int toGridY(double lat) {
        return (int) Math.round(lat * SCALE);
    }

    static double gridToLon(double x) {
        return x / SCALE;
    }

    static double gridToLat(double y) {
        return y / SCALE;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    /** Initial bearing from point 1 to point 2, degrees clockwise from north, 0..359. */
    static int bearing(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dl = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        int deg = (int) Math.round(Math.toDegrees(Math.atan2(y, x)));
        return ((deg % 360) + 360) % 360;
    }

    /**
     * The point of segment a-b nearest to p, in a local plane around p (fine for the short
     * segments used here): {fraction along a-b (0..1), distance in metres}.
     */
    static double[] nearestOnSegment(double pLat, double pLon, double aLat, double aLon, double bLat, double bLon) {
        double mLat = 110540.0;
        double mLon = 111320.0 * Math.cos(Math.toRadians(pLat));
        double ax = (aLon - pLon) * mLon;
        double ay = (aLat - pLat) * mLat;
        double bx = (bLon - pLon) * mLon;
        double by = (bLat - pLat) * mLat;
        double dx = bx - ax;
        double dy = by - ay;
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : -(ax * dx + ay * dy) / len2;
        t = Math.max(0, Math.min(1, t));
        double nx = ax + t * dx;
        double ny = ay + t * dy;
        return new double[] {t, Math.sqrt(nx * nx + ny * ny)};
    }
}
