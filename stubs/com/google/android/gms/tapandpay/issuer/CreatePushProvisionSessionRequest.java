/*
 * Stand-in for Google Pay's push-provision session request: the integrator id.
 */
package com.google.android.gms.tapandpay.issuer;

public class CreatePushProvisionSessionRequest {
    private String integratorId;

    public String getIntegratorId() {
        return integratorId;
    }

    public static class Builder {
        private final CreatePushProvisionSessionRequest request = new CreatePushProvisionSessionRequest();

        public Builder setIntegratorId(String v) {
            request.integratorId = v;
            return this;
        }

        public CreatePushProvisionSessionRequest build() {
            return request;
        }
    }
}
