/*
 * Stand-in for the AMap search SDK's TrafficStatusEvaluation (com.amap.api.services.traffic; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.traffic;

public class TrafficStatusEvaluation {
    private String blocked;

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

    private String congested;

    public void setCongested(String congested) {
        this.congested = congested;
    }

    private String description;

    public void setDescription(String description) {
        this.description = description;
    }

    private String expedite;

    public void setExpedite(String expedite) {
        this.expedite = expedite;
    }

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    private String unknown;

    public void setUnknown(String unknown) {
        this.unknown = unknown;
    }
}
