/*
 * Holds the state of one upload action: a status byte, a pending flag, an optional Integer pair
 * and the attached UploadRecordDo. Factories fix the starting status: createEmpty gives 0,
 * createStarted gives 1 and logs, and createWithPair gives 2. Afterwards reset, start, finish and
 * setPair move the status, and the is... methods each test for one value.
 */
package com.alipay.mobile.common.nbnet.biz.upload;

import android.util.Pair;

import com.alipay.mobile.common.nbnet.biz.db.UploadRecordDo;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;

public class UploadActionSession {

    /**
     * Values 0 to 3 match isIdle, isRunning, isPaired and isFinished. Because the field is public,
     * any other byte can be written, and then all four return false.
     */
    public byte status = 0;
    public boolean pending = false;
    /**
     * Set only by createWithPair or setPair. Otherwise it stays null, as in every session from
     * createStarted or createEmpty.
     */
    public Pair<Integer, Integer> pair;
    public UploadRecordDo record;

    /**
     * Private, so new sessions come only from the static factories, which each pass the starting
     * status.
     */
    private UploadActionSession(byte status) {
        this.status = status;
    }

    public static final UploadActionSession createEmpty() {
        return new UploadActionSession((byte) 0);
    }

    public static final UploadActionSession createStarted() {
		// The tag and message are rebuilt with chained XORs on every call, so each started session
		// writes one info log line.
		char[] tagChars = new char[19];
tagChars[15] = (char) ((char) 5869 ^ (char) 5790);
tagChars[17] = (char) (tagChars[15] ^ (char) 28);
tagChars[14] = (char) (tagChars[17] ^ (char) 28);
tagChars[8] = (char) (tagChars[14] ^ (char) 7);
tagChars[4] = (char) (tagChars[15] ^ (char) 18);
tagChars[11] = (char) (tagChars[14] ^ (char) 29);
tagChars[3] = (char) (tagChars[17] ^ (char) 0);
tagChars[18] = (char) (tagChars[4] ^ (char) 15);
tagChars[7] = (char) (tagChars[8] ^ (char) 23);
tagChars[12] = (char) (tagChars[4] ^ (char) 50);
tagChars[2] = (char) (tagChars[7] ^ (char) 15);
tagChars[0] = (char) (tagChars[2] ^ (char) 57);
tagChars[13] = (char) (tagChars[17] ^ (char) 10);
tagChars[1] = (char) (tagChars[3] ^ (char) 31);
tagChars[16] = (char) (tagChars[18] ^ (char) 7);
tagChars[5] = (char) (tagChars[2] ^ (char) 8);
tagChars[6] = (char) (tagChars[12] ^ (char) 18);
tagChars[9] = (char) (tagChars[14] ^ (char) 26);
tagChars[10] = (char) (tagChars[4] ^ (char) 14);
final String tag =
                new String(tagChars).intern();
		char[] messageChars = new char[12];
messageChars[9] = (char) ((char) 40775 ^ (char) 40750);
messageChars[3] = (char) (messageChars[9] ^ (char) 40);
messageChars[10] = (char) (messageChars[9] ^ (char) 6);
messageChars[2] = (char) (messageChars[3] ^ (char) 54);
messageChars[1] = (char) (messageChars[9] ^ (char) 12);
messageChars[7] = (char) (messageChars[9] ^ (char) 10);
messageChars[5] = (char) (messageChars[10] ^ (char) 4);
messageChars[4] = (char) (messageChars[5] ^ (char) 24);
messageChars[0] = (char) (messageChars[4] ^ (char) 29);
messageChars[6] = (char) (messageChars[3] ^ (char) 0);
messageChars[8] = (char) (messageChars[3] ^ (char) 53);
messageChars[11] = (char) (messageChars[4] ^ (char) 29);
final String message =
                new String(messageChars).intern();
		NBNetLogCat.info(tag,
                message);
		// The session is in state 1 with a null pair and a null record. Callers such as
		// loadSession attach a record afterwards when they have one.
		return new UploadActionSession((byte) 1);

    }

    public final boolean isIdle() {
        return status == 0;
    }

    public final boolean isRunning() {
        return status == 1;
    }

    public final boolean isPaired() {
        return status == 2;
    }

    public final boolean isFinished() {
        return status == 3;
    }

    /**
     * Only status changes. Pair and record keep their values, so a reset session can still report
     * the old range.
     */
    public final void reset() {
		this.status = 0;
    }

    public final void start() {
		this.status = 1;
    }

    public final void finish() {
		this.status = 3;
    }

    public final UploadRecordDo getRecord() {
        return record;
    }

    public static final UploadActionSession createWithPair(Pair<Integer, Integer> pair) {
        UploadActionSession result = new UploadActionSession((byte) 2);
        result.pair = pair;
        return result;
    }

    /**
     * Unlike setRecord, this also moves the status to 2, so isPaired becomes true whatever the
     * previous state was.
     */
    public final void setPair(Pair<Integer, Integer> pair) {
        this.pair = pair;
		this.status = 2;
    }

    public final void setRecord(UploadRecordDo record) {
        this.record = record;
    }

}
