/*
 * Stand-in for Google Pay's token description, with the fields the app lists.
 */
package com.google.android.gms.tapandpay.issuer;

public class TokenInfo {
    String issuerTokenId;
    String issuerName;
    String fpanLastFour;
    String dpanLastFour;
    int tokenServiceProvider;
    int network;
    int tokenState;
    boolean isDefaultToken;
    String portfolioName;

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public String getDpanLastFour() {
        return dpanLastFour;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenState() {
        return tokenState;
    }

    public boolean getIsDefaultToken() {
        return isDefaultToken;
    }

    public String getPortfolioName() {
        return portfolioName;
    }
}
