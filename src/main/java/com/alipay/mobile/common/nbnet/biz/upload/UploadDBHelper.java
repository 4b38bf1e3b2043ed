/*
 * Records the outcome of an upload so it can later be looked up by content md5.
 * recordUploadResponse is the public entry point: it calls saveUploadRecord and logs, rather than
 * rethrows, anything that escapes. saveUploadRecord writes a record only for a session that is
 * running, paired or finished, and only when the content is repeatable and has a non-empty md5. It
 * reuses the session's record or starts a new one, copies the non-empty fields from the
 * description and the response, sets a status code from the session state, and passes the record
 * to the DAO to be saved in the background.
 */
package com.alipay.mobile.common.nbnet.biz.upload;

import android.text.TextUtils;
import android.util.Pair;

import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadResponse;
import com.alipay.mobile.common.nbnet.biz.db.UploadRecordDao;
import com.alipay.mobile.common.nbnet.biz.db.UploadRecordDo;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;

public final class UploadDBHelper {

    /**
     * Every Throwable from saveUploadRecord is caught here, including a NullPointerException when
     * response is null and the session passes the checks, so the caller is never told that saving
     * failed.
     */
    public static final void recordUploadResponse(NBNetUploadResponse response, UploadActionSession session, ContentDescription contentDescription) {
        try {
            saveUploadRecord(response, session, contentDescription);
        } catch (Throwable throwable) {
            // The tag and the message for the error log are built one character at a time from XOR
            // of constants, then interned and passed along with the throwable.
            char[] tagChars = new char[14];
            tagChars[8] = (char) (0x6d33 ^ 0x6d7b);
            tagChars[9] = (char) (tagChars[8] ^ 0x2d);
            tagChars[0] = (char) (tagChars[8] ^ 0x1d);
            tagChars[10] = (char) (tagChars[9] ^ 9);
            tagChars[13] = (char) (tagChars[10] ^ 0x1e);
            tagChars[3] = (char) (tagChars[9] ^ 0xa);
            tagChars[2] = (char) (tagChars[9] ^ 9);
            tagChars[11] = (char) (tagChars[0] ^ 0x25);
            tagChars[5] = (char) (tagChars[10] ^ 8);
            tagChars[12] = (char) (tagChars[5] ^ 1);
            tagChars[7] = (char) (tagChars[9] ^ 0x27);
            tagChars[1] = (char) (tagChars[13] ^ 2);
            tagChars[6] = (char) (tagChars[12] ^ 0x21);
            tagChars[4] = (char) (tagChars[9] ^ 4);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[24];
            msgChars[17] = (char) (0xffffea01 ^ 0xffffea71);
            msgChars[8] = (char) (msgChars[17] ^ 0x13);
            msgChars[1] = (char) (msgChars[8] ^ 0x13);
            msgChars[20] = (char) (msgChars[1] ^ 0x1f);
            msgChars[21] = (char) (msgChars[1] ^ 0x1e);
            msgChars[12] = (char) (msgChars[1] ^ 0x50);
            msgChars[6] = (char) (msgChars[8] ^ 0x31);
            msgChars[14] = (char) (msgChars[6] ^ 0x2a);
            msgChars[9] = (char) (msgChars[20] ^ 0);
            msgChars[13] = (char) (msgChars[21] ^ 0xb);
            msgChars[2] = (char) (msgChars[12] ^ 0x44);
            msgChars[22] = (char) (msgChars[13] ^ 0x4b);
            msgChars[0] = (char) (msgChars[1] ^ 5);
            msgChars[4] = (char) (msgChars[8] ^ 0x17);
            msgChars[10] = (char) (msgChars[1] ^ 2);
            msgChars[7] = (char) (msgChars[17] ^ 0x15);
            msgChars[3] = (char) (msgChars[6] ^ 0x33);
            msgChars[19] = (char) (msgChars[7] ^ 0xc);
            msgChars[16] = (char) (msgChars[4] ^ 0x11);
            msgChars[18] = (char) (msgChars[8] ^ 0x17);
            msgChars[5] = (char) (msgChars[6] ^ 0x33);
            msgChars[23] = (char) (msgChars[9] ^ 0x4f);
            msgChars[15] = (char) (msgChars[14] ^ 0x1b);
            msgChars[11] = (char) (msgChars[8] ^ 7);
            NBNetLogCat.errorWithThrowable(tag, new String(msgChars).intern(), throwable);
        }
    }

    /**
     * Each early return below leaves the database untouched, and nothing in this method reports
     * which check stopped it.
     */
    private static void saveUploadRecord(NBNetUploadResponse response, UploadActionSession session, ContentDescription contentDescription) {
        // A null session, or one in the idle state, produces no record.
        if (session == null || session.isIdle()) {
            return;
        }
        // Only these three states go on; a session in any other state falls through and nothing is
        // saved.
        if (session.isRunning() || session.isPaired() || session.isFinished()) {
            // Content that is null, not repeatable, or without an md5 is skipped, because the md5
            // is what the new record is keyed by.
            if (contentDescription == null || !contentDescription.isRepeatable()) {
                return;
            }
            if (TextUtils.isEmpty(contentDescription.getMd5())) {
                return;
            }

            // The session's record is reused only when it already has an md5, and in that case the
            // content's md5 is not copied into it. Otherwise a fresh record replaces it, so no
            // fields from a record without an md5 are carried over.
            UploadRecordDo uploadRecordDo = session.getRecord();
            if (uploadRecordDo == null || TextUtils.isEmpty(uploadRecordDo.md5)) {
                uploadRecordDo = new UploadRecordDo();
                uploadRecordDo.md5 = contentDescription.getMd5();
            }

            // The content type goes into fileId. Like the two copies that follow, it overwrites
            // only with a non-empty value, so a reused record keeps its earlier values when the
            // new ones are empty.
            if (!TextUtils.isEmpty(contentDescription.getContentType())) {
                uploadRecordDo.fileId = contentDescription.getContentType();
            }

            if (!TextUtils.isEmpty(response.getContent())) {
                uploadRecordDo.resultContent = response.getContent();
            }

            if (!TextUtils.isEmpty(response.getTraceId())) {
                uploadRecordDo.traceId = response.getTraceId();
            }

            // Finished is checked first, so a session that also reports running or paired is still
            // treated as finished. Status 3 means finished with a file id, 2 means running or
            // paired without a range, and 1 means paired with a range.
            if (session.isFinished()) {
                // A finished session with no file id logs a warning and returns before the save,
                // so no record is written for it.
                if (TextUtils.isEmpty(response.getFileId())) {
                    // The warning's tag and message are built character by character, in the same
                    // way as the error log above.
                    char[] tagChars = new char[14];
                    tagChars[13] = (char) (0xffffaada ^ 0xffffaaa8);
                    tagChars[6] = (char) (tagChars[13] ^ 0x36);
                    tagChars[12] = (char) (tagChars[13] ^ 0x17);
                    tagChars[11] = (char) (tagChars[6] ^ 0x34);
                    tagChars[4] = (char) (tagChars[12] ^ 4);
                    tagChars[5] = (char) (tagChars[4] ^ 5);
                    tagChars[8] = (char) (tagChars[13] ^ 0x3a);
                    tagChars[9] = (char) (tagChars[6] ^ 0x21);
                    tagChars[0] = (char) (tagChars[9] ^ 0x30);
                    tagChars[10] = (char) (tagChars[13] ^ 0x1e);
                    tagChars[1] = (char) (tagChars[0] ^ 0x25);
                    tagChars[2] = (char) (tagChars[0] ^ 0x39);
                    tagChars[7] = (char) (tagChars[4] ^ 0x23);
                    tagChars[3] = (char) (tagChars[5] ^ 0xb);
                    String tag = new String(tagChars).intern();
                    char[] msgChars = new char[45];
                    msgChars[6] = (char) (0x2a5d ^ 0x2a1c);
                    msgChars[28] = (char) (msgChars[6] ^ 0x2d);
                    msgChars[44] = (char) (msgChars[6] ^ 0x6f);
                    msgChars[1] = (char) (msgChars[44] ^ 0x5e);
                    msgChars[24] = (char) (msgChars[6] ^ 0x35);
                    msgChars[36] = (char) (msgChars[24] ^ 0x16);
                    msgChars[26] = (char) (msgChars[44] ^ 0x48);
                    msgChars[18] = (char) (msgChars[1] ^ 0x1e);
                    msgChars[39] = (char) (msgChars[6] ^ 0x24);
                    msgChars[25] = (char) (msgChars[6] ^ 0x61);
                    msgChars[14] = (char) (msgChars[28] ^ 0x1f);
                    msgChars[2] = (char) (msgChars[14] ^ 0x1f);
                    msgChars[3] = (char) (msgChars[18] ^ 1);
                    msgChars[30] = (char) (msgChars[25] ^ 0x69);
                    msgChars[21] = (char) (msgChars[2] ^ 0x4c);
                    msgChars[42] = (char) (msgChars[36] ^ 0x16);
                    msgChars[5] = (char) (msgChars[24] ^ 0x10);
                    msgChars[17] = (char) (msgChars[36] ^ 0xd);
                    msgChars[27] = (char) (msgChars[28] ^ 5);
                    msgChars[38] = (char) (msgChars[5] ^ 0x44);
                    msgChars[10] = (char) (msgChars[2] ^ 3);
                    msgChars[29] = (char) (msgChars[1] ^ 0x15);
                    msgChars[41] = (char) (msgChars[30] ^ 0x39);
                    msgChars[7] = (char) (msgChars[30] ^ 0x2a);
                    msgChars[13] = (char) (msgChars[25] ^ 0x49);
                    msgChars[40] = (char) (msgChars[36] ^ 0xf);
                    msgChars[34] = (char) (msgChars[13] ^ 8);
                    msgChars[19] = (char) (msgChars[29] ^ 0);
                    msgChars[33] = (char) (msgChars[14] ^ 0x1e);
                    msgChars[15] = (char) (msgChars[17] ^ 0x4f);
                    msgChars[23] = (char) (msgChars[19] ^ 0x10);
                    msgChars[12] = (char) (msgChars[13] ^ 0x49);
                    msgChars[37] = (char) (msgChars[26] ^ 3);
                    msgChars[11] = (char) (msgChars[29] ^ 0xb);
                    msgChars[22] = (char) (msgChars[40] ^ 0xf);
                    msgChars[0] = (char) (msgChars[10] ^ 0x1a);
                    msgChars[16] = (char) (msgChars[28] ^ 8);
                    msgChars[31] = (char) (msgChars[16] ^ 0);
                    msgChars[9] = (char) (msgChars[23] ^ 0x1c);
                    msgChars[35] = (char) (msgChars[41] ^ 9);
                    msgChars[8] = (char) (msgChars[17] ^ 0x1b);
                    msgChars[32] = (char) (msgChars[42] ^ 0x54);
                    msgChars[20] = (char) (msgChars[25] ^ 0xc);
                    msgChars[4] = (char) (msgChars[5] ^ 5);
                    msgChars[43] = (char) (msgChars[27] ^ 0x10);
                    NBNetLogCat.warn(tag, new String(msgChars).intern());
                    return;
                } else {
                    uploadRecordDo.uploadStatus = 3;
                }
            } else if (session.isRunning()) {
                uploadRecordDo.uploadStatus = 2;
            } else if (session.isPaired()) {
                // session.pair is a raw Pair. Its two ends are read only when it is non-null.
                Pair offsetRange = session.pair;
                if (offsetRange == null) {
                    uploadRecordDo.uploadStatus = 2;
                } else {
                    // Status 1 is the only branch that sets offset. In the other branches a reused
                    // record keeps whatever offset it already had.
                    uploadRecordDo.uploadStatus = 1;

                    // offset is stored as first + separator + second
                    char[] separatorChars = {(char) (0xffff8530 ^ 0xffff850a)};
                    // String concatenation turns null ends into "null". For example, first=0 and
                    // second=1024 give "0", then the one separator character, then "1024".
                    String offsetStr = String.valueOf(offsetRange.first) + new String(separatorChars).intern() + offsetRange.second;
                    uploadRecordDo.offset = offsetStr;
                }
            }
            // The DAO singleton is fetched with the app context, and the save runs asynchronously.
            // Whether it succeeds is not reported back here, and a failure inside it is not caught
            // by recordUploadResponse.
            UploadRecordDao.getInstance(NBNetEnvUtils.getAppContext()).saveInBackground(uploadRecordDo);
        }
    }
}
