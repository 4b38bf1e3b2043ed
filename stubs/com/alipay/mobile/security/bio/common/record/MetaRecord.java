/*
 * Stand-in for the biometric SDK's record template (closed SDK): one kind of event the SDK logs,
 * named by action, sequence, description and parameter, with its priority.
 */
package com.alipay.mobile.security.bio.common.record;

public class MetaRecord {
    private final String actionId;
    private final String sequenceId;
    private final String description;
    private final String param;
    private final int priority;

    public MetaRecord(String actionId, String sequenceId, String description, String param, int priority) {
        this.actionId = actionId;
        this.sequenceId = sequenceId;
        this.description = description;
        this.param = param;
        this.priority = priority;
    }

    public String getActionId() {
        return actionId;
    }

    public int getPriority() {
        return priority;
    }
}
