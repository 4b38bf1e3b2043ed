/*
 * Stand-in for Google Pay's server push-provision request (a plain holder built by its builder).
 */
package com.google.android.gms.tapandpay.issuer;

public class ServerPushProvisionRequest {
    PushProvisionSessionContext sessionContext;
    String displayName;
    UserAddress userAddress;
    ExtraOptions extraOptions;

    public static class ExtraOptions {
        public static ExtraOptions defaultOptions() {
            return new ExtraOptions();
        }
    }

    public static class Builder {
        private final ServerPushProvisionRequest request = new ServerPushProvisionRequest();

        public Builder setSessionContext(PushProvisionSessionContext v) {
            request.sessionContext = v;
            return this;
        }

        public Builder setDisplayName(String v) {
            request.displayName = v;
            return this;
        }

        public Builder setUserAddress(UserAddress v) {
            request.userAddress = v;
            return this;
        }

        public Builder setExtraOptions(ExtraOptions v) {
            request.extraOptions = v;
            return this;
        }

        public ServerPushProvisionRequest build() {
            return request;
        }
    }
}
