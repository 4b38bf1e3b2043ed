/*
 * Stand-in for Google Pay's push-provision session: the integrator it was created for.
 */
package com.google.android.gms.tapandpay.issuer;

public class PushProvisionSessionContext {
    final String integratorId;

    public PushProvisionSessionContext(String integratorId) {
        this.integratorId = integratorId;
    }
}
