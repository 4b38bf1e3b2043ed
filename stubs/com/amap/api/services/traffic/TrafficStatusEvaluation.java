/*
 * Stand-in for the AMap search SDK's TrafficStatusEvaluation (com.amap.api.services.traffic; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.traffic;

public class TrafficStatusEvaluation {
    private String blocked;
    private String congested;
    private String description;
    private String expedite;
    private String status;
    private String unknown;

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

    public void setCongested(String congested) {
        this.congested = congested;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpedite(String expedite) {
        this.expedite = expedite;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnknown(String unknown) {
        this.unknown = unknown;
    }
}
