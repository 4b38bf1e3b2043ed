/*
 * Extends SyncUpMessage with a key, a token, creation and expiry times, a retry count, a status,
 * an ack flag and a callback type. Identity works on two levels. isSameTarget matches requests by
 * bizId, biz, token and appName. equals treats two requests as the same when key and appName
 * match, and falls back to the timing and retry fields when the key is empty. In each case
 * hashCode draws on the same fields as equals. toString extends the inherited text with the fields
 * declared here.
 */
package com.alipay.mobile.rome.syncservice.sync.convert;

import android.text.TextUtils;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpMessage;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkCallbackType;

public final class SyncUpRequest extends SyncUpMessage {
    public SyncUplinkCallbackType callbackType;
    public long createTime;
    public long expireTime;
    public String extraInfo;
    /**
     * When non-empty, key together with appName alone decides equality and hash.
     */
    public String key;
    /**
     * Both constructors set this to false; nothing else in this class changes it.
     */
    public boolean needAck;
    /**
     * Takes part in equals and hashCode only when key is empty.
     */
    public int retryCount;
    public int status;
    /**
     * Compared in isSameTarget but not in equals or hashCode.
     */
    public String token;

    public SyncUpRequest() {
        this.needAck = false;
    }

    /**
     * Returns false for null. Otherwise it compares bizId, biz, token and appName with null-safe
     * TextUtils.equals, so two nulls in a field count as a match. Key, times, retry count and
     * status play no part, so requests that differ under equals can still share a target.
     */
    public final boolean isSameTarget(SyncUpRequest syncUpRequest) {
        if (syncUpRequest != null && TextUtils.equals(this.bizId, syncUpRequest.bizId) && TextUtils.equals(this.biz, syncUpRequest.biz) && TextUtils.equals(this.token, syncUpRequest.token) && TextUtils.equals(this.appName, syncUpRequest.appName)) {
            return true;
        }
        return false;
    }

    /**
     * The inherited part is initialised by the SyncUpMessage constructor from the given message.
     * The fields declared here keep their defaults apart from needAck.
     */
    public SyncUpRequest(SyncUpMessage syncUpMessage) {
        super(syncUpMessage);
        this.needAck = false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Keys and appName must both match. Two null keys also count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncUpRequest)) {
            return false;
        }
        SyncUpRequest syncUpRequest = (SyncUpRequest) obj;
        // A null key and an empty key fail this check, because TextUtils.equals compares null with
        // "" as different.
        if (!TextUtils.equals(this.key, syncUpRequest.key) || !TextUtils.equals(this.appName, syncUpRequest.appName)) {
            return false;
        }
        // A matching non-empty key settles equality, so requests with the same key and appName are
        // equal even with different times, retry counts or status.
        if (!TextUtils.isEmpty(this.key)) {
            return true;
        }
        // Only when the key is empty do the timing and retry fields decide.
        if (this.createTime == syncUpRequest.createTime && this.expireTime == syncUpRequest.expireTime && this.retryCount == syncUpRequest.retryCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: the empty-key branch hashes the same timing and retry fields, and the
        // keyed branch uses only the key, so equal objects get equal hashes. Both branches end by
        // mixing in appName.
        int hash;
        if (TextUtils.isEmpty(this.key)) {
            // Each long is folded into an int by XOR-ing its high and low 32 bits. With createTime
            // 1, expireTime 2 and retryCount 0: (629 + 1) * 37 = 23310, plus 2 is 23312, times 37
            // is 862544, plus 0 gives hash = 862544.
            long createTime = this.createTime;
            long expireTime = this.expireTime;
            hash = (((17 * 37 + ((int) (createTime ^ (createTime >>> 32)))) * 37) + ((int) (expireTime ^ (expireTime >>> 32)))) * 37;
            hash += this.retryCount;
        } else {
            // The seed 17 * 37 = 629 is added to the key hash. A key hash of 1 gives 630, and the
            // return line then yields 630 * 37 = 23310 plus appName.hashCode().
            hash = this.key.hashCode() + 17 * 37;
        }
        // Int overflow in these products wraps around under Java arithmetic and does not throw.
        return (hash * 37) + this.appName.hashCode();
    }

    @Override
    public final String toString() {
        // Starts from the inherited text and appends label and value pairs for key, needAck,
        // callbackType, status, token and appName. Each label is a constant built from a char
        // array, and a one-character suffix closes the text.
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        char[] keyLabel = new char[7];
        keyLabel[2] = (char) (0x6c58 ^ 0x6c2b);
        keyLabel[0] = (char) (keyLabel[2] ^ 0x28);
        keyLabel[5] = (char) (keyLabel[2] ^ 0x17);
        keyLabel[4] = (char) (keyLabel[2] ^ 0x3a);
        keyLabel[6] = (char) (keyLabel[2] ^ 0x4e);
        keyLabel[1] = (char) (keyLabel[2] ^ 0x1e);
        keyLabel[3] = (char) (keyLabel[6] ^ 0x5a);
        sb.append(new String(keyLabel).intern());
        sb.append(this.key);
        char[] needAckLabel = new char[15];
        needAckLabel[2] = (char) (0x23a5 ^ 0x23c0);
        needAckLabel[0] = (char) (needAckLabel[2] ^ 0x49);
        needAckLabel[9] = (char) (needAckLabel[0] ^ 0x48);
        needAckLabel[1] = (char) (needAckLabel[2] ^ 0x16);
        needAckLabel[8] = (char) (needAckLabel[9] ^ 1);
        needAckLabel[12] = (char) (needAckLabel[2] ^ 0x11);
        needAckLabel[6] = (char) (needAckLabel[0] ^ 0x41);
        needAckLabel[7] = (char) (needAckLabel[2] ^ 8);
        needAckLabel[5] = (char) (needAckLabel[0] ^ 0x65);
        needAckLabel[11] = (char) (needAckLabel[9] ^ 5);
        needAckLabel[13] = (char) (needAckLabel[5] ^ 0x2c);
        needAckLabel[10] = (char) (needAckLabel[0] ^ 0x45);
        needAckLabel[14] = (char) (needAckLabel[1] ^ 0x4e);
        needAckLabel[4] = (char) (needAckLabel[13] ^ 1);
        needAckLabel[3] = (char) (needAckLabel[0] ^ 0x42);
        sb.append(new String(needAckLabel).intern());
        sb.append(this.needAck);
        char[] callbackTypeLabel = new char[14];
        callbackTypeLabel[13] = (char) (0xffff9bb5 ^ 0xffff9b88);
        callbackTypeLabel[4] = (char) (callbackTypeLabel[13] ^ 0x51);
        callbackTypeLabel[2] = (char) (callbackTypeLabel[13] ^ 0x5c);
        callbackTypeLabel[9] = (char) (callbackTypeLabel[13] ^ 0x69);
        callbackTypeLabel[12] = (char) (callbackTypeLabel[9] ^ 0x31);
        callbackTypeLabel[0] = (char) (callbackTypeLabel[13] ^ 0x11);
        callbackTypeLabel[7] = (char) (callbackTypeLabel[0] ^ 0x4f);
        callbackTypeLabel[5] = (char) (callbackTypeLabel[12] ^ 7);
        callbackTypeLabel[1] = (char) (callbackTypeLabel[7] ^ 0);
        callbackTypeLabel[10] = (char) (callbackTypeLabel[1] ^ 0x1a);
        callbackTypeLabel[11] = (char) (callbackTypeLabel[13] ^ 0x4d);
        callbackTypeLabel[8] = (char) (callbackTypeLabel[4] ^ 7);
        callbackTypeLabel[6] = (char) (callbackTypeLabel[2] ^ 0);
        callbackTypeLabel[3] = (char) (callbackTypeLabel[9] ^ 0x38);
        sb.append(new String(callbackTypeLabel).intern());
        // A null callbackType prints as an empty value. Otherwise its enum ordinal is printed, not
        // its name, so reordering the enum constants changes this output.
        Object callbackOrdinal = "";
        if (this.callbackType != null) {
            callbackOrdinal = this.callbackType.ordinal();
        }
        sb.append(callbackOrdinal);
        char[] statusLabel = new char[12];
        statusLabel[4] = (char) (0xffff9cf8 ^ 0xffff9c9c);
        statusLabel[10] = (char) (statusLabel[4] ^ 0x17);
        statusLabel[1] = (char) (statusLabel[4] ^ 0x17);
        statusLabel[5] = (char) (statusLabel[4] ^ 0x37);
        statusLabel[2] = (char) (statusLabel[5] ^ 0x36);
        statusLabel[7] = (char) (statusLabel[4] ^ 5);
        statusLabel[3] = (char) (statusLabel[1] ^ 0x1d);
        statusLabel[0] = (char) (statusLabel[7] ^ 0x4d);
        statusLabel[11] = (char) (statusLabel[0] ^ 0x11);
        statusLabel[9] = (char) (statusLabel[10] ^ 6);
        statusLabel[6] = (char) (statusLabel[7] ^ 0x15);
        statusLabel[8] = (char) (statusLabel[0] ^ 0x58);
        sb.append(new String(statusLabel).intern());
        sb.append(this.status);
        char[] tokenLabel = new char[8];
        tokenLabel[0] = (char) (0xffff9291 ^ 0xffff92bd);
        tokenLabel[4] = (char) (tokenLabel[0] ^ 0x5e);
        tokenLabel[1] = (char) (tokenLabel[0] ^ 0x59);
        tokenLabel[7] = (char) (tokenLabel[1] ^ 0x48);
        tokenLabel[5] = (char) (tokenLabel[0] ^ 0x65);
        tokenLabel[3] = (char) (tokenLabel[4] ^ 0x17);
        tokenLabel[2] = (char) (tokenLabel[0] ^ 0x5f);
        tokenLabel[6] = (char) (tokenLabel[2] ^ 0x17);
        sb.append(new String(tokenLabel).intern());
        // StringBuilder appends a null token as the text null, and the same holds for appName
        // below.
        sb.append(this.token);
        char[] appNameLabel = new char[12];
        appNameLabel[7] = (char) (0x46c ^ 0x401);
        appNameLabel[5] = (char) (appNameLabel[7] ^ 0x23);
        appNameLabel[1] = (char) (appNameLabel[5] ^ 0x6e);
        appNameLabel[0] = (char) (appNameLabel[5] ^ 0x62);
        appNameLabel[3] = (char) (appNameLabel[7] ^ 0x1d);
        appNameLabel[2] = (char) (appNameLabel[3] ^ 0x11);
        appNameLabel[11] = (char) (appNameLabel[0] ^ 0xc);
        appNameLabel[8] = (char) (appNameLabel[2] ^ 4);
        appNameLabel[10] = (char) (appNameLabel[5] ^ 0x73);
        appNameLabel[6] = (char) (appNameLabel[5] ^ 0x2f);
        appNameLabel[4] = (char) (appNameLabel[10] ^ 0x4d);
        appNameLabel[9] = (char) (appNameLabel[11] ^ 0);
        sb.append(new String(appNameLabel).intern());
        sb.append(this.appName);
        char[] suffix = {(char) (0xffff9d78 ^ 0xffff9d25)};
        sb.append(new String(suffix).intern());
        return sb.toString();
    }
}
