/*
 * Writes behavior-tracking records through the ZbehaviorRecordService fetched from the current
 * service manager. Every record is a string map holding the record type from setRecordType (0
 * until set) plus event-specific fields. recordMemory also stamps the start time that
 * recordProgress uses for elapsed time, so it should run first. Writes and retries are skipped
 * silently when no service was found.
 */
package com.drabelio.android.phone.zbehavior.utils;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.drabelio.android.phone.zbehavior.service.ZbehaviorRecordService;

import java.util.HashMap;

import strings.NativeBridge;

public class ZbehaviorRecordManager {

    private int recordType;
    private ZbehaviorRecordService recordService = null;
    /**
     * Set only by recordMemory. While it is 0, the elapsed time in recordProgress equals the
     * current epoch milliseconds.
     */
    private long startTimeMillis = 0;

    public ZbehaviorRecordManager() {
        this.recordService = BioServiceManager.getCurrentInstance().getBioService(ZbehaviorRecordService.class);
    }

    public void recordEvent(String event) {
        HashMap<String, String> map = new HashMap<String, String>(2);
        String type = Integer.toString(recordType);
        map.put(NativeBridge.getString(11050), type);
        map.put(NativeBridge.getString(11051), event);
        if (recordService != null) {
            recordService.write(NativeBridge.getString(11052), map);
        }
    }

    public void recordEventDetail(String event , String detailMsg) {
        HashMap<String, String> map = new HashMap<String, String>(3);
        String type = Integer.toString(recordType);
        map.put(NativeBridge.getString(11053), type);
        map.put(NativeBridge.getString(11054), event);

        map.put(NativeBridge.getString(11055), detailMsg);

        if (recordService != null) {
            recordService.write(NativeBridge.getString(11056), map);
        }
    }

    public void recordStart() {
        HashMap<String, String> map = new HashMap<String, String>(1);
        String type = Integer.toString(recordType);
        map.put(NativeBridge.getString(11057), type);
        if (recordService != null) {
            recordService.write(NativeBridge.getString(11058), map);
        }
    }

    public void recordProgress(int taskFinished, int taskTotal, int progress) {
        HashMap<String, String> map = new HashMap<String, String>();
        String type = Integer.toString(recordType);
        map.put(NativeBridge.getString(11059), type);

        String numExtracted = Integer.toString(taskFinished);
        map.put(NativeBridge.getString(11060), numExtracted);

        String tot = Integer.toString(taskTotal);
        map.put(NativeBridge.getString(11061), tot);

        String progre = Integer.toString(progress);
        map.put(NativeBridge.getString(11062), progre);

        // Milliseconds since the last recordMemory call. Example: memory recorded at 1000 and
        // progress at 4500 gives "3500".
        String spentTime = String.valueOf(System.currentTimeMillis() - startTimeMillis);
        map.put(NativeBridge.getString(11063), spentTime);

        if (recordService != null) {
            recordService.write(NativeBridge.getString(11064), map);
        }
    }

    public void recordMemory(long nowMem) {
        startTimeMillis = System.currentTimeMillis();
        HashMap<String, String> map = new HashMap<String, String>();
        String type = Integer.toString(recordType);
        map.put(NativeBridge.getString(11065), type);

        // Float division by 1024, so 3072 becomes "3.0". The unit depends on what the caller
        // passes.
        String memory = String.valueOf(((float) nowMem / 1024f));
        map.put(NativeBridge.getString(11066), memory);

        if (recordService != null) {
            recordService.write(NativeBridge.getString(11067), map);
        }
    }

    public void retryRecords() {
        if (recordService != null) {
            // Hands the retrying of earlier writes to the service.
            recordService.retry();
        }
    }

    public void setRecordType(int type) {
        recordType = type;
    }

}
