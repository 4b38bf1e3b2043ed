/*
 * Stand-in for the biometric SDK's event log (closed SDK; its log server is not in this source):
 * keeps each written record with its values and the common extra properties, in order, until
 * retry hands them on again.
 */
package com.alipay.mobile.security.bio.service;

import com.alipay.mobile.security.bio.common.record.MetaRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZimRecordService extends BioService {
    private final Map<String, String> extProperties = new HashMap<>();
    private final List<Map<String, String>> written = new ArrayList<>();

    public void addExtProperties(Map<String, String> properties) {
        extProperties.putAll(properties);
    }

    public void write(MetaRecord record, Map<String, String> extras) {
        Map<String, String> line = new HashMap<>(extProperties);
        if (extras != null) {
            line.putAll(extras);
        }
        line.put("actionId", record == null ? null : record.getActionId());
        written.add(line);
    }

    public void retry() {
    }
}
