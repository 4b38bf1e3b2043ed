/*
 * Rebuilds an UploadActionSession for a stored upload record by looking the record up through
 * UploadRecordDao and branching on its uploadStatus byte. A missing record gives a plain
 * createStarted session. Status 3 or 2 gives a createStarted session with the record attached. Any
 * status other than 1, 2 or 3 goes to requeueRecord, which rewrites the record as status 2 with an
 * empty offset, saves it and returns a fresh started session. For status 1, the offset string is
 * split into two ints and returned as the pair of a createWithPair session, and an empty,
 * malformed or unparsable offset is also sent to requeueRecord.
 */
package com.alipay.mobile.common.nbnet.biz.upload;

import android.text.TextUtils;
import android.util.Pair;

import com.alipay.mobile.common.nbnet.biz.db.UploadRecordDao;
import com.alipay.mobile.common.nbnet.biz.db.UploadRecordDo;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;

/**
 * Restores the upload session of a stored record from its upload status and offset.
 */
public class UploadActionHelper {
    /**
     * Never returns null. Only a status-1 record with a well-formed offset yields a session in
     * state 2 carrying a pair. Every other path goes through createStarted, whose session starts
     * in state 1 with a null pair.
     */
    public static final UploadActionSession loadSession(String recordId) {
		// One DAO instance, obtained with the app context, is used both for the lookup and for any
		// rewrite in requeueRecord, so a requeue saves into the store the record was read from.
		final UploadRecordDao uploadRecordDao = UploadRecordDao.getInstance(NBNetEnvUtils.getAppContext());
		UploadRecordDo record = uploadRecordDao.queryByKey(recordId);

		// With no stored record, nothing is written back. The caller gets a started session with
		// no record and no pair.
		if (record == null) {
            return UploadActionSession.createStarted();
        }

		// This byte alone picks the branch. The offset is read only when it equals 1.
		byte uploadStatus = record.uploadStatus;

		// The tag is built one char at a time. One seed char comes from XOR-ing two constants, and
		// each later char XORs an already-set slot with a small constant. Every line reads a slot
		// assigned above it, so the assignments cannot be reordered. The tag is built once here,
		// before any branch, so the status-2, status-3 and offset branches all log under the same
		// tag.
		char[] tagChars = new char[18];
tagChars[17] = (char) ((char) 57857 ^ (char) 57971);
tagChars[12] = (char) (tagChars[17] ^ (char) 58);
tagChars[4] = (char) (tagChars[17] ^ (char) 19);
tagChars[9] = (char) (tagChars[17] ^ (char) 27);
tagChars[8] = (char) (tagChars[9] ^ (char) 29);
tagChars[16] = (char) (tagChars[4] ^ (char) 4);
tagChars[5] = (char) (tagChars[16] ^ (char) 1);
tagChars[2] = (char) (tagChars[9] ^ (char) 5);
tagChars[0] = (char) (tagChars[12] ^ (char) 29);
tagChars[14] = (char) (tagChars[16] ^ (char) 9);
tagChars[13] = (char) (tagChars[5] ^ (char) 1);
tagChars[10] = (char) (tagChars[17] ^ (char) 29);
tagChars[1] = (char) (tagChars[9] ^ (char) 25);
tagChars[15] = (char) (tagChars[16] ^ (char) 21);
tagChars[6] = (char) (tagChars[14] ^ (char) 45);
tagChars[7] = (char) (tagChars[9] ^ (char) 10);
tagChars[3] = (char) (tagChars[15] ^ (char) 31);
tagChars[11] = (char) (tagChars[12] ^ (char) 38);
final String tag =
                    new String(tagChars).intern();

		// For status 3, the record is attached to a fresh started session and returned as is. The
		// record is not saved again and its offset is never read.
		if (uploadStatus == 3) {
            UploadActionSession session = UploadActionSession.createStarted();
            if (record != null) {
                session.setRecord(record);
            }
            // The info message is assembled with the same chained-XOR scheme as the tag, in a
            // fixed order.
            char[] finishedMessageChars = new char[27];
finishedMessageChars[15] = (char) ((char) 7033 ^ (char) 6935);
finishedMessageChars[9] = (char) (finishedMessageChars[15] ^ (char) 32);
finishedMessageChars[23] = (char) (finishedMessageChars[15] ^ (char) 26);
finishedMessageChars[17] = (char) (finishedMessageChars[9] ^ (char) 57);
finishedMessageChars[5] = (char) (finishedMessageChars[23] ^ (char) 39);
finishedMessageChars[25] = (char) (finishedMessageChars[5] ^ (char) 60);
finishedMessageChars[3] = (char) (finishedMessageChars[5] ^ (char) 7);
finishedMessageChars[12] = (char) (finishedMessageChars[23] ^ (char) 0);
finishedMessageChars[1] = (char) (finishedMessageChars[12] ^ (char) 32);
finishedMessageChars[21] = (char) (finishedMessageChars[3] ^ (char) 21);
finishedMessageChars[19] = (char) (finishedMessageChars[9] ^ (char) 61);
finishedMessageChars[0] = (char) (finishedMessageChars[1] ^ (char) 7);
finishedMessageChars[7] = (char) (finishedMessageChars[17] ^ (char) 51);
finishedMessageChars[6] = (char) (finishedMessageChars[25] ^ (char) 48);
finishedMessageChars[8] = (char) (finishedMessageChars[17] ^ (char) 56);
finishedMessageChars[4] = (char) (finishedMessageChars[9] ^ (char) 27);
finishedMessageChars[24] = (char) (finishedMessageChars[4] ^ (char) 60);
finishedMessageChars[20] = (char) (finishedMessageChars[25] ^ (char) 4);
finishedMessageChars[10] = (char) (finishedMessageChars[24] ^ (char) 44);
finishedMessageChars[16] = (char) (finishedMessageChars[9] ^ (char) 43);
finishedMessageChars[18] = (char) (finishedMessageChars[15] ^ (char) 47);
finishedMessageChars[11] = (char) (finishedMessageChars[17] ^ (char) 87);
finishedMessageChars[14] = (char) (finishedMessageChars[9] ^ (char) 110);
finishedMessageChars[22] = (char) (finishedMessageChars[18] ^ (char) 34);
finishedMessageChars[13] = (char) (finishedMessageChars[21] ^ (char) 46);
finishedMessageChars[26] = (char) (finishedMessageChars[3] ^ (char) 58);
finishedMessageChars[2] = (char) (finishedMessageChars[24] ^ (char) 40);
NBNetLogCat.info(tag,
                    new String(finishedMessageChars).intern());

            return session;
        }

		// Status 2 is also the value requeueRecord writes. A record that was requeued therefore
		// lands here on its next load and skips the offset check.
		if (uploadStatus == 2) {
            UploadActionSession session = UploadActionSession.createStarted();
            session.setRecord(record);
            // The message for this branch is built the same way, each slot depending on one
            // assigned before it.
            char[] pairedMessageChars = new char[34];
pairedMessageChars[1] = (char) ((char) 63593 ^ (char) 63549);
pairedMessageChars[22] = (char) (pairedMessageChars[1] ^ (char) 58);
pairedMessageChars[14] = (char) (pairedMessageChars[22] ^ (char) 60);
pairedMessageChars[15] = (char) (pairedMessageChars[22] ^ (char) 35);
pairedMessageChars[21] = (char) (pairedMessageChars[14] ^ (char) 114);
pairedMessageChars[8] = (char) (pairedMessageChars[1] ^ (char) 26);
pairedMessageChars[6] = (char) (pairedMessageChars[14] ^ (char) 13);
pairedMessageChars[32] = (char) (pairedMessageChars[14] ^ (char) 61);
pairedMessageChars[0] = (char) (pairedMessageChars[6] ^ (char) 12);
pairedMessageChars[12] = (char) (pairedMessageChars[0] ^ (char) 21);
pairedMessageChars[26] = (char) (pairedMessageChars[14] ^ (char) 33);
pairedMessageChars[33] = (char) (pairedMessageChars[14] ^ (char) 60);
pairedMessageChars[24] = (char) (pairedMessageChars[1] ^ (char) 35);
pairedMessageChars[19] = (char) (pairedMessageChars[21] ^ (char) 84);
pairedMessageChars[20] = (char) (pairedMessageChars[32] ^ (char) 0);
pairedMessageChars[2] = (char) (pairedMessageChars[32] ^ (char) 46);
pairedMessageChars[27] = (char) (pairedMessageChars[6] ^ (char) 52);
pairedMessageChars[25] = (char) (pairedMessageChars[2] ^ (char) 0);
pairedMessageChars[7] = (char) (pairedMessageChars[24] ^ (char) 34);
pairedMessageChars[3] = (char) (pairedMessageChars[25] ^ (char) 21);
pairedMessageChars[18] = (char) (pairedMessageChars[12] ^ (char) 102);
pairedMessageChars[29] = (char) (pairedMessageChars[8] ^ (char) 45);
pairedMessageChars[28] = (char) (pairedMessageChars[32] ^ (char) 46);
pairedMessageChars[13] = (char) (pairedMessageChars[28] ^ (char) 8);
pairedMessageChars[30] = (char) (pairedMessageChars[28] ^ (char) 53);
pairedMessageChars[11] = (char) (pairedMessageChars[20] ^ (char) 33);
pairedMessageChars[17] = (char) (pairedMessageChars[26] ^ (char) 55);
pairedMessageChars[31] = (char) (pairedMessageChars[21] ^ (char) 73);
pairedMessageChars[10] = (char) (pairedMessageChars[14] ^ (char) 29);
pairedMessageChars[4] = (char) (pairedMessageChars[19] ^ (char) 33);
pairedMessageChars[5] = (char) (pairedMessageChars[6] ^ (char) 12);
pairedMessageChars[16] = (char) (pairedMessageChars[14] ^ (char) 23);
pairedMessageChars[9] = (char) (pairedMessageChars[30] ^ (char) 55);
pairedMessageChars[23] = (char) (pairedMessageChars[9] ^ (char) 38);
NBNetLogCat.info(tag,
                    new String(pairedMessageChars).intern());
            return session;
        }

		// Catches every status other than 1, 2 and 3, for example 0, a negative byte or 7. Nothing
		// is logged here. requeueRecord turns the record into status 2, so a second load takes the
		// branch above.
		if (uploadStatus != 1) {

			return requeueRecord(uploadRecordDao, record);
        }

		// TextUtils.isEmpty is true for both null and a zero-length string. Either case logs a
		// warning and requeues, so a status-1 record can resume only when it carries an offset.
		if (TextUtils.isEmpty(record.offset)) {
            // The warning text is assembled char by char from one seed, in the same dependent
            // order as the other messages.
            char[] emptyOffsetMessageChars = new char[32];
emptyOffsetMessageChars[11] = (char) ((char) 54046 ^ (char) 54111);
emptyOffsetMessageChars[22] = (char) (emptyOffsetMessageChars[11] ^ (char) 53);
emptyOffsetMessageChars[8] = (char) (emptyOffsetMessageChars[22] ^ (char) 36);
emptyOffsetMessageChars[15] = (char) (emptyOffsetMessageChars[22] ^ (char) 51);
emptyOffsetMessageChars[27] = (char) (emptyOffsetMessageChars[15] ^ (char) 41);
emptyOffsetMessageChars[24] = (char) (emptyOffsetMessageChars[22] ^ (char) 29);
emptyOffsetMessageChars[3] = (char) (emptyOffsetMessageChars[27] ^ (char) 58);
emptyOffsetMessageChars[16] = (char) (emptyOffsetMessageChars[11] ^ (char) 97);
emptyOffsetMessageChars[4] = (char) (emptyOffsetMessageChars[22] ^ (char) 33);
emptyOffsetMessageChars[14] = (char) (emptyOffsetMessageChars[27] ^ (char) 32);
emptyOffsetMessageChars[6] = (char) (emptyOffsetMessageChars[14] ^ (char) 17);
emptyOffsetMessageChars[28] = (char) (emptyOffsetMessageChars[15] ^ (char) 50);
emptyOffsetMessageChars[25] = (char) (emptyOffsetMessageChars[4] ^ (char) 38);
emptyOffsetMessageChars[5] = (char) (emptyOffsetMessageChars[27] ^ (char) 61);
emptyOffsetMessageChars[9] = (char) (emptyOffsetMessageChars[3] ^ (char) 24);
emptyOffsetMessageChars[23] = (char) (emptyOffsetMessageChars[27] ^ (char) 78);
emptyOffsetMessageChars[20] = (char) (emptyOffsetMessageChars[24] ^ (char) 26);
emptyOffsetMessageChars[18] = (char) (emptyOffsetMessageChars[5] ^ (char) 53);
emptyOffsetMessageChars[26] = (char) (emptyOffsetMessageChars[11] ^ (char) 97);
emptyOffsetMessageChars[13] = (char) (emptyOffsetMessageChars[18] ^ (char) 47);
emptyOffsetMessageChars[29] = (char) (emptyOffsetMessageChars[4] ^ (char) 57);
emptyOffsetMessageChars[1] = (char) (emptyOffsetMessageChars[15] ^ (char) 19);
emptyOffsetMessageChars[10] = (char) (emptyOffsetMessageChars[22] ^ (char) 59);
emptyOffsetMessageChars[19] = (char) (emptyOffsetMessageChars[23] ^ (char) 70);
emptyOffsetMessageChars[0] = (char) (emptyOffsetMessageChars[13] ^ (char) 26);
emptyOffsetMessageChars[30] = (char) (emptyOffsetMessageChars[15] ^ (char) 43);
emptyOffsetMessageChars[17] = (char) (emptyOffsetMessageChars[15] ^ (char) 40);
emptyOffsetMessageChars[21] = (char) (emptyOffsetMessageChars[1] ^ (char) 49);
emptyOffsetMessageChars[12] = (char) (emptyOffsetMessageChars[19] ^ (char) 34);
emptyOffsetMessageChars[2] = (char) (emptyOffsetMessageChars[29] ^ (char) 45);
emptyOffsetMessageChars[7] = (char) (emptyOffsetMessageChars[1] ^ (char) 1);
emptyOffsetMessageChars[31] = (char) (emptyOffsetMessageChars[1] ^ (char) 122);
NBNetLogCat.warn(tag,
                    new String(emptyOffsetMessageChars).intern());

			return requeueRecord(uploadRecordDao, record);
        }

		// The raw offset is logged under this prefix before parsing. Any later warning or error
		// about the same value is therefore preceded by it in the log.
		char[] offsetPrefixChars = new char[10];
offsetPrefixChars[0] = (char) ((char) 52515 ^ (char) 52556);
offsetPrefixChars[3] = (char) (offsetPrefixChars[0] ^ (char) 28);
offsetPrefixChars[6] = (char) (offsetPrefixChars[0] ^ (char) 79);
offsetPrefixChars[9] = (char) (offsetPrefixChars[3] ^ (char) 83);
offsetPrefixChars[5] = (char) (offsetPrefixChars[9] ^ (char) 84);
offsetPrefixChars[4] = (char) (offsetPrefixChars[3] ^ (char) 22);
offsetPrefixChars[2] = (char) (offsetPrefixChars[3] ^ (char) 21);
offsetPrefixChars[1] = (char) (offsetPrefixChars[5] ^ (char) 18);
offsetPrefixChars[8] = (char) (offsetPrefixChars[2] ^ (char) 21);
offsetPrefixChars[7] = (char) (offsetPrefixChars[2] ^ (char) 15);
final String offsetPrefix =
                        new String(offsetPrefixChars).intern();
		NBNetLogCat.info(tag,
                        offsetPrefix + record.offset);

		// Every path that leaves the try without setting pair returns, either from the length
		// check or from the catch. Below the try/catch, pair is always non-null.
		Pair<Integer, Integer> pair = null;
        try {
			String offset = record.offset;

			// String.split takes its argument as a regular expression and drops trailing empty
			// strings. The delimiter here is a single char built by XOR. An offset ending in that
			// delimiter therefore splits into one element, not two.
			String[] split = offset.split(new String(new char[]{(char) ((char) 29650 ^ (char) 29672)}).intern());
            // Exactly two fields are required. An offset with no delimiter, or with two or more
            // delimiters producing three or more fields, logs a warning with the offset appended
            // and is requeued.
            if (split.length != 2) {
				// The warning prefix is built the same way, from a seed char and chained XORs.
				char[] invalidOffsetPrefixChars = new char[15];
invalidOffsetPrefixChars[9] = (char) ((char) 22896 ^ (char) 22787);
invalidOffsetPrefixChars[6] = (char) (invalidOffsetPrefixChars[9] ^ (char) 28);
invalidOffsetPrefixChars[12] = (char) (invalidOffsetPrefixChars[6] ^ (char) 79);
invalidOffsetPrefixChars[5] = (char) (invalidOffsetPrefixChars[12] ^ (char) 0);
invalidOffsetPrefixChars[14] = (char) (invalidOffsetPrefixChars[9] ^ (char) 83);
invalidOffsetPrefixChars[3] = (char) (invalidOffsetPrefixChars[5] ^ (char) 84);
invalidOffsetPrefixChars[2] = (char) (invalidOffsetPrefixChars[9] ^ (char) 1);
invalidOffsetPrefixChars[7] = (char) (invalidOffsetPrefixChars[3] ^ (char) 18);
invalidOffsetPrefixChars[1] = (char) (invalidOffsetPrefixChars[5] ^ (char) 73);
invalidOffsetPrefixChars[0] = (char) (invalidOffsetPrefixChars[14] ^ (char) 100);
invalidOffsetPrefixChars[13] = (char) (invalidOffsetPrefixChars[9] ^ (char) 73);
invalidOffsetPrefixChars[10] = (char) (invalidOffsetPrefixChars[3] ^ (char) 17);
invalidOffsetPrefixChars[8] = (char) (invalidOffsetPrefixChars[5] ^ (char) 70);
invalidOffsetPrefixChars[4] = (char) (invalidOffsetPrefixChars[5] ^ (char) 89);
invalidOffsetPrefixChars[11] = (char) (invalidOffsetPrefixChars[12] ^ (char) 84);
final String invalidOffsetPrefix =
                            new String(invalidOffsetPrefixChars).intern();
				NBNetLogCat.warn(tag,
                                invalidOffsetPrefix + record.offset);

				return requeueRecord(uploadRecordDao, record);
            }

			// Integer.parseInt throws NumberFormatException on an empty field, on whitespace or
			// other non-digit chars, or on a value outside int range such as 2147483648. Any of
			// these is caught below. A leading minus sign is accepted, and the code never compares
			// start with end.
			Integer start = Integer.parseInt(split[0]);
            Integer end = Integer.parseInt(split[1]);

			// The first field becomes pair.first and the second becomes pair.second, in that
			// order.
			pair = new Pair<Integer, Integer>(start, end);
        } catch (Throwable e) {
            // The error prefix is assembled with the same chained-XOR scheme, each slot read only
            // after it is set.
            char[] parseErrorPrefixChars = new char[33];
parseErrorPrefixChars[14] = (char) ((char) 34951 ^ (char) 35071);
parseErrorPrefixChars[27] = (char) (parseErrorPrefixChars[14] ^ (char) 11);
parseErrorPrefixChars[23] = (char) (parseErrorPrefixChars[14] ^ (char) 88);
parseErrorPrefixChars[31] = (char) (parseErrorPrefixChars[27] ^ (char) 78);
parseErrorPrefixChars[19] = (char) (parseErrorPrefixChars[23] ^ (char) 73);
parseErrorPrefixChars[29] = (char) (parseErrorPrefixChars[23] ^ (char) 84);
parseErrorPrefixChars[22] = (char) (parseErrorPrefixChars[31] ^ (char) 17);
parseErrorPrefixChars[17] = (char) (parseErrorPrefixChars[31] ^ (char) 77);
parseErrorPrefixChars[12] = (char) (parseErrorPrefixChars[19] ^ (char) 73);
parseErrorPrefixChars[4] = (char) (parseErrorPrefixChars[27] ^ (char) 10);
parseErrorPrefixChars[15] = (char) (parseErrorPrefixChars[22] ^ (char) 79);
parseErrorPrefixChars[25] = (char) (parseErrorPrefixChars[31] ^ (char) 91);
parseErrorPrefixChars[6] = (char) (parseErrorPrefixChars[22] ^ (char) 67);
parseErrorPrefixChars[11] = (char) (parseErrorPrefixChars[14] ^ (char) 12);
parseErrorPrefixChars[8] = (char) (parseErrorPrefixChars[12] ^ (char) 70);
parseErrorPrefixChars[30] = (char) (parseErrorPrefixChars[25] ^ (char) 70);
parseErrorPrefixChars[13] = (char) (parseErrorPrefixChars[17] ^ (char) 21);
parseErrorPrefixChars[21] = (char) (parseErrorPrefixChars[27] ^ (char) 29);
parseErrorPrefixChars[1] = (char) (parseErrorPrefixChars[8] ^ (char) 15);
parseErrorPrefixChars[5] = (char) (parseErrorPrefixChars[17] ^ (char) 80);
parseErrorPrefixChars[7] = (char) (parseErrorPrefixChars[13] ^ (char) 3);
parseErrorPrefixChars[10] = (char) (parseErrorPrefixChars[25] ^ (char) 3);
parseErrorPrefixChars[28] = (char) (parseErrorPrefixChars[14] ^ (char) 29);
parseErrorPrefixChars[24] = (char) (parseErrorPrefixChars[13] ^ (char) 10);
parseErrorPrefixChars[3] = (char) (parseErrorPrefixChars[31] ^ (char) 73);
parseErrorPrefixChars[20] = (char) (parseErrorPrefixChars[6] ^ (char) 0);
parseErrorPrefixChars[32] = (char) (parseErrorPrefixChars[31] ^ (char) 29);
parseErrorPrefixChars[9] = (char) (parseErrorPrefixChars[5] ^ (char) 83);
parseErrorPrefixChars[2] = (char) (parseErrorPrefixChars[30] ^ (char) 82);
parseErrorPrefixChars[26] = (char) (parseErrorPrefixChars[2] ^ (char) 20);
parseErrorPrefixChars[16] = (char) (parseErrorPrefixChars[11] ^ (char) 17);
parseErrorPrefixChars[0] = (char) (parseErrorPrefixChars[27] ^ (char) 55);
parseErrorPrefixChars[18] = (char) (parseErrorPrefixChars[11] ^ (char) 0);
final String parseErrorPrefix =
                    new String(parseErrorPrefixChars).intern();
			NBNetLogCat.errorWithThrowable(tag,
                    parseErrorPrefix + record.offset, e);

			return requeueRecord(uploadRecordDao, record);
        }
		// The range log line is the prefix, then first, then a one-char separator, then second,
		// then a one-char suffix. Each piece is built from XOR-ed constants.
		char[] rangePrefixChars = new char[24];
rangePrefixChars[12] = (char) ((char) 40755 ^ (char) 40794);
rangePrefixChars[23] = (char) (rangePrefixChars[12] ^ (char) 50);
rangePrefixChars[13] = (char) (rangePrefixChars[12] ^ (char) 6);
rangePrefixChars[3] = (char) (rangePrefixChars[13] ^ (char) 32);
rangePrefixChars[20] = (char) (rangePrefixChars[3] ^ (char) 42);
rangePrefixChars[9] = (char) (rangePrefixChars[13] ^ (char) 46);
rangePrefixChars[8] = (char) (rangePrefixChars[13] ^ (char) 27);
rangePrefixChars[5] = (char) (rangePrefixChars[13] ^ (char) 9);
rangePrefixChars[11] = (char) (rangePrefixChars[20] ^ (char) 17);
rangePrefixChars[22] = (char) (rangePrefixChars[8] ^ (char) 73);
rangePrefixChars[18] = (char) (rangePrefixChars[3] ^ (char) 41);
rangePrefixChars[7] = (char) (rangePrefixChars[12] ^ (char) 12);
rangePrefixChars[2] = (char) (rangePrefixChars[13] ^ (char) 24);
rangePrefixChars[16] = (char) (rangePrefixChars[12] ^ (char) 6);
rangePrefixChars[17] = (char) (rangePrefixChars[3] ^ (char) 41);
rangePrefixChars[0] = (char) (rangePrefixChars[11] ^ (char) 26);
rangePrefixChars[14] = (char) (rangePrefixChars[22] ^ (char) 83);
rangePrefixChars[19] = (char) (rangePrefixChars[17] ^ (char) 21);
rangePrefixChars[6] = (char) (rangePrefixChars[2] ^ (char) 4);
rangePrefixChars[4] = (char) (rangePrefixChars[6] ^ (char) 21);
rangePrefixChars[15] = (char) (rangePrefixChars[13] ^ (char) 79);
rangePrefixChars[1] = (char) (rangePrefixChars[20] ^ (char) 0);
rangePrefixChars[10] = (char) (rangePrefixChars[14] ^ (char) 13);
rangePrefixChars[21] = (char) (rangePrefixChars[15] ^ (char) 84);
final String rangePrefix =
                        new String(rangePrefixChars).intern();
		NBNetLogCat.info(tag,
                        rangePrefix
                                + pair.first
                + new String(new char[]{(char) ((char) 21482 ^ (char) 21446)}).intern()
                                + pair.second
                + new String(new char[]{(char) ((char) 22354 ^ (char) 22287)}).intern());

		// createWithPair gives state 2 with the parsed pair and, unlike createStarted, logs
		// nothing. The record is attached afterwards, so the caller receives both the range and
		// the stored record.
		UploadActionSession session = UploadActionSession.createWithPair(pair);
        session.setRecord(record);
        return session;
    }

	/**
	 * Changes the passed record in place, so the caller's object also ends up with status 2 and an
	 * empty offset. Both fields are set before save so the stored row holds the new values. The
	 * returned session comes from createStarted with no record attached.
	 */
	private static final UploadActionSession requeueRecord(final UploadRecordDao dao, UploadRecordDo record) {
		char[] emptyChars = new char[0];
final String emptyOffset =
                new String(emptyChars).intern();
		// The zero-length offset comes from an empty char array. A later TextUtils.isEmpty check
		// on this record would be true.
		record.offset = emptyOffset;
		record.uploadStatus = 2;
		dao.save(record);

		return UploadActionSession.createStarted();
    }
}
