/*
 * Stand-in for the location adapter's coordinate transforms: the transform into the coordinate
 * system a reverse geocode is asked in. AMap's system is the one the location SDK's fixes are in,
 * so its transform keeps the coordinates.
 */
package com.alipay.mobilelbs.biz.mpaas;

import com.alipay.mobile.mpaas.MPLocationType;

public class MPLocationTransformFactory {

    /** Moves a coordinate into one system. */
    public interface Transform {
        double doTransLatitude(double latitude);

        double doTransLongitude(double longitude);
    }

    public static Transform create(MPLocationType type) {
        return new Transform() {
            @Override
            public double doTransLatitude(double latitude) {
                return latitude;
            }

            @Override
            public double doTransLongitude(double longitude) {
                return longitude;
            }
        };
    }
}
