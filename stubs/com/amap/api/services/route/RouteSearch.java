/*
 * Stand-in for the AMap search SDK's route search types (com.amap.api.services.route.RouteSearch;
 * the SDK is not served by a registry): the route queries the project's request builders read
 * (start and end, mode, pass points, avoided areas, truck size) and the listeners its result
 * handler calls.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteSearch {

    /** Start and end of a route, with the optional POI ids, types and plate. */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;
        private String startPoiID;
        private String destinationPoiID;
        private String originType;
        private String destinationType;
        private String plateProvince;
        private String plateNumber;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }

        public String getStartPoiID() {
            return startPoiID;
        }

        public String getDestinationPoiID() {
            return destinationPoiID;
        }

        public String getOriginType() {
            return originType;
        }

        public String getDestinationType() {
            return destinationType;
        }

        public String getPlateProvince() {
            return plateProvince;
        }

        public String getPlateNumber() {
            return plateNumber;
        }
    }

    /** Joins points as "lon,lat" pairs separated by ';' (the form the route service takes). */
    static String joinPoints(List<LatLonPoint> points) {
        StringBuilder out = new StringBuilder();
        for (LatLonPoint point : points) {
            if (out.length() > 0) {
                out.append(';');
            }

            out.append(point.getLongitude()).append(',').append(point.getLatitude());
        }

        return out.toString();
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidpolygons;
        private final String avoidRoad;
        private String extensions;
        private boolean useFerry = true;
        private int carType;
        private String exclude;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
        List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidpolygons = avoidpolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public String getExtensions() {
            return extensions;
        }

        public boolean isUseFerry() {
            return useFerry;
        }

        public int getCarType() {
            return carType;
        }

        public String getExclude() {
            return exclude;
        }

        public boolean hasPassPoint() {
            return passedByPoints != null && !passedByPoints.isEmpty();
        }

        public String getPassedPointStr() {
            return hasPassPoint() ? joinPoints(passedByPoints) : null;
        }

        public boolean hasAvoidpolygons() {
            return avoidpolygons != null && !avoidpolygons.isEmpty();
        }

        public String getAvoidpolygonsStr() {
            if (!hasAvoidpolygons()) {
                return null;
            }

            StringBuilder out = new StringBuilder();
            for (List<LatLonPoint> polygon : avoidpolygons) {
                if (out.length() > 0) {
                    out.append('|');
                }

                out.append(joinPoints(polygon));
            }

            return out.toString();
        }

        public boolean hasAvoidRoad() {
            return avoidRoad != null && !avoidRoad.isEmpty();
        }

        public String getAvoidRoad() {
            return avoidRoad;
        }
    }

    public static class DrivePlanQuery {
        private FromAndTo fromAndTo;
        private String destParentPoiID;
        private int mode;
        private int carType;
        private int firstTime;
        private int interval;
        private int count;

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public String getDestParentPoiID() {
            return destParentPoiID;
        }

        public int getMode() {
            return mode;
        }

        public int getCarType() {
            return carType;
        }

        public int getFirstTime() {
            return firstTime;
        }

        public int getInterval() {
            return interval;
        }

        public int getCount() {
            return count;
        }
    }

    public static class BusRouteQuery {
        private FromAndTo fromAndTo;
        private String city;
        private int mode;
        private int nightFlag;
        private String extensions;

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public String getCity() {
            return city;
        }

        public int getMode() {
            return mode;
        }

        public int getNightFlag() {
            return nightFlag;
        }

        public String getExtensions() {
            return extensions;
        }
    }

    public static class WalkRouteQuery {
        private FromAndTo fromAndTo;
        private String extensions;

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public String getExtensions() {
            return extensions;
        }
    }

    public static class RideRouteQuery {
        private FromAndTo fromAndTo;
        private String extensions;

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public String getExtensions() {
            return extensions;
        }
    }

    public static class TruckRouteQuery {
        private FromAndTo fromAndTo;
        private int mode;
        private List<LatLonPoint> passedByPoints;
        private int truckSize;
        private float truckHeight;
        private float truckWidth;
        private float truckLoad;
        private float truckWeight;
        private float truckAxis;
        private String extensions;

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public boolean hasPassPoint() {
            return passedByPoints != null && !passedByPoints.isEmpty();
        }

        public String getPassedPointStr() {
            return hasPassPoint() ? joinPoints(passedByPoints) : null;
        }

        public int getTruckSize() {
            return truckSize;
        }

        public float getTruckHeight() {
            return truckHeight;
        }

        public float getTruckWidth() {
            return truckWidth;
        }

        public float getTruckLoad() {
            return truckLoad;
        }

        public float getTruckWeight() {
            return truckWeight;
        }

        public float getTruckAxis() {
            return truckAxis;
        }

        public String getExtensions() {
            return extensions;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public interface OnRoutePlanSearchListener {
        void onDriveRoutePlanSearched(DriveRoutePlanResult result, int errorCode);
    }

    public interface OnTruckRouteSearchListener {
        void onTruckRouteSearched(TruckRouteRestult result, int errorCode);
    }
}
