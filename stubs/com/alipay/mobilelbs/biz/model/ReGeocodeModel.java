/*
 * Stand-in for the location module's cached reverse-geocode entry: a copy of the result, from
 * which each look-up gets a copy of its own.
 */
package com.alipay.mobilelbs.biz.model;

import com.alipay.mobile.map.model.geocode.ReGeocodeResult;

import java.io.Serializable;

public class ReGeocodeModel implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private final ReGeocodeResult mResult;

    public ReGeocodeModel(ReGeocodeResult result) {
        mResult = result.clone();
    }

    public ReGeocodeResult initReGeoResultFromReGeocodeModel() {
        return mResult.clone();
    }

    @Override
    public ReGeocodeModel clone() {
        return new ReGeocodeModel(mResult);
    }
}
