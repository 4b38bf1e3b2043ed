/*
 * Stand-in for the framework's street part of a reverse-geocode result.
 */
package com.alipay.mobile.map.model.geocode;

import java.io.Serializable;

public class StreetNumber implements Serializable {
    private static final long serialVersionUID = 1L;

    private String street;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
