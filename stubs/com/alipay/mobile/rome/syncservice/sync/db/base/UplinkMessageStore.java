/*
 * Stand-in for the sync service's uplink message table: messages a business sends up, kept per
 * user (device id) and app until the server acknowledges them; pending ones are read back for
 * (re)sending. A message's state is its status column (0 pending). Values go in as parameters.
 */
package com.alipay.mobile.rome.syncservice.sync.db.base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpMessage;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncUpRequest;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkCallbackType;

import java.util.ArrayList;
import java.util.List;

public final class UplinkMessageStore extends DbAccessor {
    static final String TABLE = "sync_uplink";
    private static final String[] COLUMNS = {"_id", "device", "app", "biz", "message_id", "msg_data", "payload",
            "callback_type", "status", "create_time", "expire_time", "msg_type"};

    public UplinkMessageStore(SQLiteDatabase database) {
        super(database);
    }

    public static void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, device TEXT, app TEXT,"
                + " biz TEXT, message_id TEXT, msg_data TEXT, payload BLOB, callback_type TEXT, status INTEGER DEFAULT 0,"
                + " create_time INTEGER, expire_time INTEGER, msg_type INTEGER)");
    }

    @Override
    public String getTableName() {
        return TABLE;
    }

    public long insertMessage(String deviceId, int messageType, long messageId, SyncUpMessage body, SyncUplinkCallbackType callbackType) {
        ContentValues values = new ContentValues();
        values.put("device", deviceId);
        values.put("app", body.appName);
        values.put("biz", body.biz);
        values.put("message_id", body.messageId != null ? body.messageId : String.valueOf(messageId));
        values.put("msg_data", body.msgData);
        values.put("payload", body.payload);
        values.put("callback_type", callbackType == null ? null : callbackType.name());
        values.put("create_time", System.currentTimeMillis());
        values.put("expire_time", body.expireTime);
        values.put("msg_type", messageType);
        return insert(values);
    }

    public List<SyncUpRequest> queryPendingMessages(String deviceId, String appName) {
        return read("device=? AND app=? AND status=0", new String[] {nonNull(deviceId), nonNull(appName)});
    }

    public List<SyncUpRequest> queryMessages(String deviceId, String appName) {
        return read("device=? AND app=?", new String[] {nonNull(deviceId), nonNull(appName)});
    }

    public long updateMessageState(String deviceId, long messageId, long itemId, int state, String appName) {
        ContentValues values = new ContentValues();
        values.put("status", state);
        return update(values, "device=? AND message_id=? AND app=?",
                new String[] {nonNull(deviceId), String.valueOf(messageId), nonNull(appName)});
    }

    public long deleteMessage(String deviceId, long messageId, long itemId, int state, String appName) {
        return delete("device=? AND message_id=? AND app=?",
                new String[] {nonNull(deviceId), String.valueOf(messageId), nonNull(appName)});
    }

    public long deleteMessages(String deviceId, String appName, String messageId, String version) {
        return delete("device=? AND app=? AND message_id=?", new String[] {nonNull(deviceId), nonNull(appName), nonNull(messageId)});
    }

    public long removeMessage(SyncUpRequest request) {
        return delete("message_id=?", new String[] {nonNull(request.messageId)});
    }

    private List<SyncUpRequest> read(String selection, String[] args) {
        List<SyncUpRequest> list = new ArrayList<>();
        Cursor cursor = query(COLUMNS, selection, args);
        try {
            while (cursor.moveToNext()) {
                SyncUpRequest request = new SyncUpRequest();
                request.appName = cursor.getString(2);
                request.biz = cursor.getString(3);
                request.messageId = cursor.getString(4);
                request.msgData = cursor.getString(5);
                request.payload = cursor.getBlob(6);
                String type = cursor.getString(7);
                request.callbackType = type == null ? null : SyncUplinkCallbackType.valueOf(type);
                request.status = cursor.getInt(8);
                request.createTime = cursor.getLong(9);
                request.expireTime = cursor.getLong(10);
                list.add(request);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
