/*
 * Stand-in for Google Pay's is-tokenized request (a plain holder built by its builder).
 */
package com.google.android.gms.tapandpay.issuer;

public class IsTokenizedRequest {
    String identifier;
    int network;
    int tokenServiceProvider;

    public static class Builder {
        private final IsTokenizedRequest request = new IsTokenizedRequest();

        public Builder setIdentifier(String v) {
            request.identifier = v;
            return this;
        }

        public Builder setNetwork(int v) {
            request.network = v;
            return this;
        }

        public Builder setTokenServiceProvider(int v) {
            request.tokenServiceProvider = v;
            return this;
        }

        public IsTokenizedRequest build() {
            return request;
        }
    }
}
