/*
 * Wraps a ZimRecordService so callers can log predefined records by a short key. onCreate fills a
 * map of twelve MetaRecord templates and then fetches the ZimRecordService from the
 * BioServiceManager. write looks a template up by key and hands it, with the caller's extras, to
 * that service, while addExtProperties and retry forward directly. All three forwarding methods
 * dereference zimRecordService, so onCreate must run before any of them.
 */
package com.drabelio.android.phone.zbehavior.service;

import com.alipay.mobile.security.bio.common.record.MetaRecord;
import com.alipay.mobile.security.bio.service.BioService;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.ZimRecordService;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

public class ZbehaviorRecordService extends BioService {

    private ZimRecordService zimRecordService;

    /**
     * Maps a key string to its MetaRecord template. Null until onCreate runs.
     */
    protected HashMap<String, MetaRecord> records;

    /**
     * Passes the caller's map to zimRecordService as is.
     */
    public void addExtProperties(Map<String, String> extProperties) {
        zimRecordService.addExtProperties(extProperties);
    }

    @Override
    public void onCreate(BioServiceManager bioServiceManager) {
        super.onCreate(bioServiceManager);
        records = new HashMap<>();
        // Each entry uses five consecutive NativeBridge ids: the first four build the MetaRecord
        // and the fifth, highest one is the map key. For example, ids 5440 to 5443 build the
        // record stored under id 5444. Every record is built with 1 as its last argument.
        records.put(NativeBridge.getString(5444), new MetaRecord(NativeBridge.getString(5440), NativeBridge.getString(5441), NativeBridge.getString(5442), NativeBridge.getString(5443), 1));
        records.put(NativeBridge.getString(5449), new MetaRecord(NativeBridge.getString(5445), NativeBridge.getString(5446), NativeBridge.getString(5447), NativeBridge.getString(5448), 1));
        records.put(NativeBridge.getString(5454), new MetaRecord(NativeBridge.getString(5450), NativeBridge.getString(5451), NativeBridge.getString(5452), NativeBridge.getString(5453), 1));
        records.put(NativeBridge.getString(5459), new MetaRecord(NativeBridge.getString(5455), NativeBridge.getString(5456), NativeBridge.getString(5457), NativeBridge.getString(5458), 1));
        records.put(NativeBridge.getString(5464), new MetaRecord(NativeBridge.getString(5460), NativeBridge.getString(5461), NativeBridge.getString(5462), NativeBridge.getString(5463), 1));
        records.put(NativeBridge.getString(5469), new MetaRecord(NativeBridge.getString(5465), NativeBridge.getString(5466), NativeBridge.getString(5467), NativeBridge.getString(5468), 1));
        records.put(NativeBridge.getString(5474), new MetaRecord(NativeBridge.getString(5470), NativeBridge.getString(5471), NativeBridge.getString(5472), NativeBridge.getString(5473), 1));
        records.put(NativeBridge.getString(5479), new MetaRecord(NativeBridge.getString(5475), NativeBridge.getString(5476), NativeBridge.getString(5477), NativeBridge.getString(5478), 1));
        records.put(NativeBridge.getString(5484), new MetaRecord(NativeBridge.getString(5480), NativeBridge.getString(5481), NativeBridge.getString(5482), NativeBridge.getString(5483), 1));
        records.put(NativeBridge.getString(5489), new MetaRecord(NativeBridge.getString(5485), NativeBridge.getString(5486), NativeBridge.getString(5487), NativeBridge.getString(5488), 1));
        records.put(NativeBridge.getString(5494), new MetaRecord(NativeBridge.getString(5490), NativeBridge.getString(5491), NativeBridge.getString(5492), NativeBridge.getString(5493), 1));
        records.put(NativeBridge.getString(5499), new MetaRecord(NativeBridge.getString(5495), NativeBridge.getString(5496), NativeBridge.getString(5497), NativeBridge.getString(5498), 1));

        // Looked up only after the map is filled. write, retry and addExtProperties all rely on
        // this field being set.
        zimRecordService = bioServiceManager.getBioService(ZimRecordService.class);
    }

    @Override
    public void onDestroy() {
        // Neither records nor zimRecordService is cleared here, so both stay as onCreate left
        // them.
        super.onDestroy();
    }

    public void retry() {
        zimRecordService.retry();
    }

    public void write(String index, Map<String, String> extras) {
        // An index not among the twelve keys gives null from HashMap.get, and that null is passed
        // to zimRecordService.write unchanged.
        MetaRecord record = records.get(index);
        zimRecordService.write(record, extras);
    }

}
