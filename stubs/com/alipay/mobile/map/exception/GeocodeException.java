/*
 * Stand-in for the framework's failure of a geocode or reverse geocode request.
 */
package com.alipay.mobile.map.exception;

public class GeocodeException extends Exception {
    public GeocodeException(String message) {
        super(message);
    }
}
