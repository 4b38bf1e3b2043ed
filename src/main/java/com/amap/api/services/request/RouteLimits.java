/*
 * Holds process-wide limits and on/off switches for route and area queries. It checks inputs
 * against them, throwing AMapException with a fixed message when a limit is exceeded. Each check
 * returns quietly when its switch is off or its top-level input is null. Distances come from a
 * chord-to-arc formula over unit vectors, and areas from a shoelace sum over projected points. The
 * clamp methods cap a requested count instead of throwing.
 */
package com.amap.api.services.request;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;

import java.util.Iterator;
import java.util.List;

import strings.NativeBridge;

public class RouteLimits {
    private static volatile RouteLimits instance;
    boolean                              viaCheckEnabled      = true;
    boolean                              clampEnabled         = true;
    boolean                              distanceCheckEnabled = true;
    boolean                              fromToCheckEnabled   = true;
    boolean                              pointCountCheckEnabled = true;
    /**
     * Compared in validateRouteDistance with the straight-line distance divided by 1000.
     */
    int                                  maxWalkDistance      = 1200;
    /**
     * Compared with the value from calculatePolygonArea for each route.
     */
    int                                  maxArea              = 100000000;
    int                                  maxPointsPerPath     = 16;
    boolean                              validationEnabled    = true;
    int                                  maxWaypoints         = 25;
    int                                  maxRouteCount        = 100;
    /**
     * Compared in validateDistanceLimit with the straight-line distance divided by 1000.
     */
    int                                  maxRouteDistanceKm   = 100;
    int                                  maxPointsPerRoute    = 6;
    int                                  maxPoints            = 100;
    /**
     * Compared in validateRouteWithPoints with the summed path length divided by 1000.
     */
    int                                  maxRouteDistance     = 5000;

    public static RouteLimits getInstance() {
        if (instance == null) {
            synchronized (RouteLimits.class) {
                if (instance == null) {
                    instance = new RouteLimits();
                }
            }
        }
        return instance;
    }

    public void setViaCheckEnabled(boolean enabled) {
        viaCheckEnabled = enabled;
    }

    public void setClampEnabled(boolean enabled) {
        clampEnabled = enabled;
    }

    public void setDistanceCheckEnabled(boolean enabled) {
        distanceCheckEnabled = enabled;
    }

    public void setFromToCheckEnabled(boolean enabled) {
        fromToCheckEnabled = enabled;
    }

    public void setPointCountCheckEnabled(boolean enabled) {
        pointCountCheckEnabled = enabled;
    }

    public void setWalkDistanceLimit(int limit) {
        maxWalkDistance = limit;
    }

    public void setAreaLimit(int limit) {
        maxArea = limit;
    }

    public void setPointsPerPathLimit(int limit) {
        maxPointsPerPath = limit;
    }

    /**
     * Caps value at maxPoints when clamping is on. With the default 100, a request for 150 becomes
     * 100, and 80 stays 80.
     */
    public int clampMaxPoints(int value) {
        if (!clampEnabled) {
            return value;
        }
        if (maxPoints < value) {
            return maxPoints;
        }
        return value;
    }

    /**
     * Same capping as clampMaxPoints, but against maxWaypoints, which defaults to 25.
     */
    public int clampMaxWaypoints(int value) {
        if (!clampEnabled) {
            return value;
        }
        if (maxWaypoints < value) {
            return maxWaypoints;
        }
        return value;
    }

    public void setMaxRouteCount(int count) {
        maxRouteCount = count;
    }

    public void setMaxRouteDistanceKm(int km) {
        maxRouteDistanceKm = km;
    }

    public void setMaxPointsPerRoute(int count) {
        maxPointsPerRoute = count;
    }

    public void setMaxPoints(int count) {
        maxPoints = count;
    }

    public void setMaxRouteDistance(int meters) {
        maxRouteDistance = meters;
    }

    /**
     * Returns 0 for fewer than three points. Each point's degrees are scaled by the fixed factor,
     * with longitude also multiplied by the cosine of that point's latitude. The signed cross
     * terms over consecutive pairs, with the last point wrapping to the first, are summed, halved
     * and made positive. For example, projected points (0,0), (2,0), (0,2) give terms 0, 4 and 0,
     * so the area is 2.
     */
    private double calculatePolygonArea(List<LatLonPoint> points) {
        if (points == null || points.size() < 3) {
            return 0.0;
        }
        double area = 0.0;
        int count = points.size();
        for (int i = 0; i < count; i++) {
            LatLonPoint current = points.get(i);
            LatLonPoint next = points.get((i + 1) % count);
            double x1 = current.getLongitude() * 111319.49079327357
                    * Math.cos(current.getLatitude() * 0.017453292519943295);
            double y1 = current.getLatitude() * 111319.49079327357;
            double x2 = next.getLongitude() * 111319.49079327357
                    * Math.cos(next.getLatitude() * 0.017453292519943295);
            double y2 = next.getLatitude() * 111319.49079327357;
            area += x1 * y2 - x2 * y1;
        }
        return Math.abs(area / 2.0);
    }

    /**
     * The straight-line distance from start to end, in kilometres, must not exceed
     * maxRouteDistanceKm. With the default 100, a 120 km pair throws.
     */
    public void validateDistanceLimit(RouteSearch.FromAndTo fromAndTo) throws AMapException {
        if (!fromToCheckEnabled) {
            return;
        }
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
            return;
        }
        double distance = calculateDistance(fromAndTo.getFrom(), fromAndTo.getTo()) / 1000.0;
        if (maxRouteDistanceKm < distance) {
            throw new AMapException(NativeBridge.get(43471));
        }
    }

    public void setValidationEnabled(boolean enabled) {
        validationEnabled = enabled;
    }

    public void setMaxWaypoints(int count) {
        maxWaypoints = count;
    }

    /**
     * First rejects more than maxRouteCount routes. Then, for each route in order, it checks the
     * point count against maxPointsPerPath and the enclosed area against maxArea, stopping at the
     * first violation.
     */
    public void validateRoutes(List<List<LatLonPoint>> routes) throws AMapException {
        if (!validationEnabled) {
            return;
        }
        List<LatLonPoint> route = null;
        if (routes == null) {
            return;
        }
        int routesCount = routes.size();
        if (maxRouteCount < routesCount) {
            throw new AMapException(NativeBridge.get(43474));
        }
        Iterator<List<LatLonPoint>> iterator = routes.iterator();
        while (iterator.hasNext()) {
            route = iterator.next();
            double area = calculatePolygonArea(route);
            int pointsCount = route.size();
            if (maxPointsPerPath < pointsCount) {
                throw new AMapException(NativeBridge.get(43473));
            }
            if (maxArea < area) {
                throw new AMapException(NativeBridge.get(43472));
            }
        }
    }

    /**
     * Sums leg distances from the start through each point in list order to the end, or uses the
     * direct distance when the list is null or empty. The total, divided by 1000, is then compared
     * with maxRouteDistance. For example, legs of 2000 and 3000 give 5.
     */
    public void validateRouteWithPoints(RouteSearch.FromAndTo fromAndTo, List<LatLonPoint> points)
            throws AMapException {
        if (!viaCheckEnabled) {
            return;
        }
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
            return;
        }
        double totalDistance = 0.0;
        if (points == null || points.size() == 0) {
            totalDistance = calculateDistance(fromAndTo.getFrom(), fromAndTo.getTo());
        } else {
            LatLonPoint from = fromAndTo.getFrom();
            LatLonPoint to = fromAndTo.getTo();
            Iterator<LatLonPoint> iterator = points.iterator();
            while (iterator.hasNext()) {
                LatLonPoint current = iterator.next();
                totalDistance += (double) calculateDistance(from, current);
                from = current;
            }
            totalDistance += calculateDistance(from, to);
        }
        double distanceKm = totalDistance / 1000.0;
        if (maxRouteDistance < distanceKm) {
            throw new AMapException(NativeBridge.get(43469));
        }
    }

    /**
     * Uses the same straight-line distance as validateDistanceLimit, but compares it with
     * maxWalkDistance and is switched by distanceCheckEnabled.
     */
    public void validateRouteDistance(RouteSearch.FromAndTo fromAndTo) throws AMapException {
        if (!distanceCheckEnabled) {
            return;
        }
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
            return;
        }
        double distance = calculateDistance(fromAndTo.getFrom(), fromAndTo.getTo()) / 1000.0;
        if (maxWalkDistance < distance) {
            throw new AMapException(NativeBridge.get(43468));
        }
    }

    /**
     * Checks only the list size. With the default limit of 6, a list of seven points throws.
     */
    public void validatePointCount(List<LatLonPoint> points) throws AMapException {
        if (!pointCountCheckEnabled) {
            return;
        }
        if (points == null) {
            return;
        }
        int count = points.size();
        if (maxPointsPerRoute < count) {
            throw new AMapException(NativeBridge.get(43470));
        }
    }

    /**
     * Maps both points to unit vectors and takes the chord length c between them. The result is
     * asin(c/2) multiplied by the constant 12742001.58. Identical points give 0, and so do null
     * points or any thrown error.
     */
    private float calculateDistance(LatLonPoint point1, LatLonPoint point2) {
        if (point1 == null || point2 == null) {
            return 0.0f;
        }
        try {
            // Multiplying by this constant, pi divided by 180, converts degrees to radians.
            double lon1 = point1.getLongitude() * 0.01745329251994329;
            double lat1 = point1.getLatitude() * 0.01745329251994329;
            double lon2 = point2.getLongitude() * 0.01745329251994329;
            double lat2 = point2.getLatitude() * 0.01745329251994329;
            double cosLat1 = Math.cos(lat1);
            double sinLat1 = Math.sin(lat1);
            double cosLon1 = Math.cos(lon1);
            double sinLon1 = Math.sin(lon1);
            double cosLat2 = Math.cos(lat2);
            double sinLat2 = Math.sin(lat2);
            double cosLon2 = Math.cos(lon2);
            double sinLon2 = Math.sin(lon2);
            double[] vec1 = {cosLat1 * cosLon1, cosLat1 * sinLon1, sinLat1};
            double[] vec2 = {cosLat2 * cosLon2, cosLat2 * sinLon2, sinLat2};
            double dx = vec1[0] - vec2[0];
            double dy = vec1[1] - vec2[1];
            return (float)
                    (12742001.579854400 * Math.asin(Math.sqrt(dx * dx + dy * dy + (vec1[2] - vec2[2]) * (vec1[2] - vec2[2])) / 2.0));
        } catch (Throwable th) {
            th.printStackTrace();
            return 0.0f;
        }
    }
}
