/*
 * Stand-in for the location module's cached location entry: the coordinates, accuracy and the
 * two times of a fix, kept in the location cache and in its stored copy.
 */
package com.alipay.mobilelbs.biz.model;

import com.alipay.mobile.common.lbs.LBSLocation;

import java.io.Serializable;

public class LocationModel implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public double mLatitude;
    public double mLongitude;
    public float mAccuracy;
    public long mLocalTime;
    public long mLocationTime;

    public LocationModel(LBSLocation location) {
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        mAccuracy = location.getAccuracy();
        mLocalTime = location.getLocalTime();
        mLocationTime = location.getLocationtime();
    }

    public LBSLocation initLBSLocationFromLocationModel() {
        LBSLocation location = new LBSLocation();
        location.setLatitude(mLatitude);
        location.setLongitude(mLongitude);
        location.setAccuracy(mAccuracy);
        location.setLocalTime(mLocalTime);
        location.setLocationtime(mLocationTime);
        return location;
    }

    @Override
    public LocationModel clone() {
        try {
            return (LocationModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
