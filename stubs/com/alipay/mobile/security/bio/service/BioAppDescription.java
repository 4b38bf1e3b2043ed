/*
 * Stand-in for the biometric SDK's description of one biometric run (closed SDK): the verify
 * token the server issued for it (the "bistoken").
 */
package com.alipay.mobile.security.bio.service;

public class BioAppDescription {
    private String bistoken;

    public String getBistoken() {
        return bistoken;
    }

    public void setBistoken(String bistoken) {
        this.bistoken = bistoken;
    }
}
