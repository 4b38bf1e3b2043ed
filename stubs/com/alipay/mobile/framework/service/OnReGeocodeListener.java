/*
 * Stand-in for the framework's reverse-geocode callback.
 */
package com.alipay.mobile.framework.service;

import com.alipay.mobile.map.model.geocode.ReGeocodeResult;

public interface OnReGeocodeListener {
    void onReGeocoded(ReGeocodeResult reGeocodeResult);
}
