/*
 * Fills the inherited behaviour record with statistics for a run of continuous location updates,
 * then emits it twice: once as a behaviour event and once as a single trace line. Callers set the
 * public counters, the locations string and both timestamps before calling printLog. The counters
 * are turned into text at that moment, so later changes do not show in a log already printed.
 * Every extra-parameter key and trace label is assembled at runtime in char arrays through XOR
 * chains and interned, not written as a literal.
 */
package com.alipay.mobilelbs.biz.core.log;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.monitor.util.MonitorUtils;

public class LBSContinueLocationLog extends LBSLocationLog{
	/**
	 * These four counters are written with String.valueOf, so a counter never set reports 0.
	 */
	public long successAccount;
	public long failAccount;
	public long dataErrorAccount;
	public long totalAccount;
	/**
	 * Forwarded unchanged as an extra-parameter value. If it is left null, addExtParam receives
	 * null.
	 */
	public String locations; 
	/**
	 * Both timestamps are plain strings that printLog neither parses nor checks.
	 */
	public String start_timestamp;
	public String end_timestamp;
	/**
	 * Only passes the seed ID to the parent constructor. Counters start at 0 and the strings at
	 * null.
	 */
	public LBSContinueLocationLog(String seedid) {
		super(seedid);
	}
	@Override
	public void printLog() {
		// The parent's printLog runs first. The setters below then apply this subclass's seed ID,
		// business type, interval and success flag to the same mBehavor before the event is sent.
		super.printLog();
		mBehavor.setSeedID(mSeedId);
		mBehavor.setParam1(bizType);
		mBehavor.setParam2(locatingInterval);
		mBehavor.setParam3(isLocationSuccess);

		// Each key fills a fixed-length array in the same way. One slot is seeded from the XOR of
		// two constants, and every other slot is XOR-derived from a slot already filled. A slot
		// must therefore be assigned before any later line reads it, and reordering these lines
		// changes the key.
		char[] locationsKey = new char[9];
		locationsKey[3] = (char) (0xffffc6d7 ^ 0xffffc6b6);
		locationsKey[0] = (char) (locationsKey[3] ^ 0xd);
		locationsKey[4] = (char) (locationsKey[0] ^ 0x18);
		locationsKey[2] = (char) (locationsKey[0] ^ 0xf);
		locationsKey[5] = (char) (locationsKey[2] ^ 0xa);
		locationsKey[7] = (char) (locationsKey[0] ^ 2);
		locationsKey[1] = (char) (locationsKey[2] ^ 0xc);
		locationsKey[8] = (char) (locationsKey[7] ^ 0x1d);
		locationsKey[6] = (char) (locationsKey[7] ^ 1);
		// intern() returns the canonical String instance, so repeated printLog calls reuse one key
		// object.
		mBehavor.addExtParam(new String(locationsKey).intern(), locations);

		char[] startTimestampKey = new char[17];
		startTimestampKey[3] = (char) (0x4ea2 ^ 0x4ed0);
		startTimestampKey[11] = (char) (startTimestampKey[3] ^ 0x17);
		startTimestampKey[16] = (char) (startTimestampKey[3] ^ 2);
		startTimestampKey[14] = (char) (startTimestampKey[11] ^ 4);
		startTimestampKey[1] = (char) (startTimestampKey[14] ^ 0x15);
		startTimestampKey[12] = (char) (startTimestampKey[3] ^ 1);
		startTimestampKey[10] = (char) (startTimestampKey[12] ^ 0x1e);
		startTimestampKey[0] = (char) (startTimestampKey[1] ^ 7);
		startTimestampKey[13] = (char) (startTimestampKey[14] ^ 0x15);
		startTimestampKey[6] = (char) (startTimestampKey[12] ^ 3);
		startTimestampKey[9] = (char) (startTimestampKey[12] ^ 0x1a);
		startTimestampKey[2] = (char) (startTimestampKey[1] ^ 0x15);
		startTimestampKey[8] = (char) (startTimestampKey[11] ^ 0x11);
		startTimestampKey[5] = (char) (startTimestampKey[0] ^ 6);
		startTimestampKey[15] = (char) (startTimestampKey[2] ^ 0xc);
		startTimestampKey[4] = (char) (startTimestampKey[9] ^ 0x1d);
		startTimestampKey[7] = (char) (startTimestampKey[16] ^ 0x2f);
		mBehavor.addExtParam(new String(startTimestampKey).intern(), start_timestamp);

		char[] endTimestampKey = new char[13];
		endTimestampKey[0] = (char) (0xffffedf0 ^ 0xffffed95);
		endTimestampKey[11] = (char) (endTimestampKey[0] ^ 8);
		endTimestampKey[1] = (char) (endTimestampKey[11] ^ 3);
		endTimestampKey[8] = (char) (endTimestampKey[0] ^ 0x16);
		endTimestampKey[4] = (char) (endTimestampKey[11] ^ 0x19);
		endTimestampKey[3] = (char) (endTimestampKey[4] ^ 0x2b);
		endTimestampKey[2] = (char) (endTimestampKey[0] ^ 1);
		endTimestampKey[12] = (char) (endTimestampKey[8] ^ 3);
		endTimestampKey[9] = (char) (endTimestampKey[1] ^ 0x1a);
		endTimestampKey[5] = (char) (endTimestampKey[1] ^ 7);
		endTimestampKey[6] = (char) (endTimestampKey[12] ^ 0x1d);
		endTimestampKey[10] = (char) (endTimestampKey[11] ^ 0xc);
		endTimestampKey[7] = (char) (endTimestampKey[12] ^ 0x15);
		mBehavor.addExtParam(new String(endTimestampKey).intern(), end_timestamp);

		// The long counter becomes plain decimal text, e.g. totalAccount 12 gives "12", and a
		// negative value gets a leading minus.
		String total = String.valueOf(totalAccount);
		char[] totalKey = new char[12];
		totalKey[11] = (char) (0xffffbf66 ^ 0xffffbf12);
		totalKey[5] = (char) (totalKey[11] ^ 0x35);
		// XOR with 0 copies slot 11 into slot 0, so this key starts and ends with the same
		// character.
		totalKey[0] = (char) (totalKey[11] ^ 0);
		totalKey[2] = (char) (totalKey[5] ^ 0x35);
		totalKey[6] = (char) (totalKey[2] ^ 0x17);
		totalKey[3] = (char) (totalKey[6] ^ 2);
		totalKey[9] = (char) (totalKey[6] ^ 0x16);
		totalKey[4] = (char) (totalKey[3] ^ 0xd);
		totalKey[1] = (char) (totalKey[11] ^ 0x1b);
		totalKey[8] = (char) (totalKey[5] ^ 0x2e);
		totalKey[10] = (char) (totalKey[2] ^ 0x1a);
		totalKey[7] = (char) (totalKey[3] ^ 2);
		mBehavor.addExtParam(new String(totalKey).intern(), total);

		String success = String.valueOf(successAccount);
		char[] successKey = new char[14];
		successKey[9] = (char) (0xffffc4fd ^ 0xffffc49e);
		// XOR with 0 here and on the next line and at slot 3 makes slots 2, 3, 8 and 9 the same
		// character.
		successKey[2] = (char) (successKey[9] ^ 0);
		successKey[8] = (char) (successKey[2] ^ 0);
		successKey[13] = (char) (successKey[2] ^ 0x17);
		successKey[7] = (char) (successKey[2] ^ 0x22);
		successKey[5] = (char) (successKey[8] ^ 0x10);
		successKey[1] = (char) (successKey[8] ^ 0x16);
		successKey[0] = (char) (successKey[8] ^ 0x10);
		successKey[11] = (char) (successKey[8] ^ 0x16);
		successKey[12] = (char) (successKey[7] ^ 0x2f);
		successKey[10] = (char) (successKey[0] ^ 0x1c);
		successKey[3] = (char) (successKey[2] ^ 0);
		successKey[6] = (char) (successKey[9] ^ 0x10);
		successKey[4] = (char) (successKey[3] ^ 6);
		mBehavor.addExtParam(new String(successKey).intern(), success);

		// The failed count follows the same conversion, and its key is built with the seed at slot
		// 5.
		String fail = String.valueOf(failAccount);
		char[] failKey = new char[11];
		failKey[5] = (char) (0xffffc308 ^ 0xffffc36b);
		failKey[3] = (char) (failKey[5] ^ 0xf);
		failKey[4] = (char) (failKey[5] ^ 0x22);
		failKey[7] = (char) (failKey[4] ^ 0x2e);
		failKey[6] = (char) (failKey[4] ^ 0x22);
		failKey[8] = (char) (failKey[4] ^ 0x34);
		failKey[2] = (char) (failKey[6] ^ 0xa);
		failKey[10] = (char) (failKey[4] ^ 0x35);
		failKey[0] = (char) (failKey[2] ^ 0xf);
		failKey[9] = (char) (failKey[10] ^ 0x1a);
		failKey[1] = (char) (failKey[2] ^ 8);
		mBehavor.addExtParam(new String(failKey).intern(), fail);

		String dataError = String.valueOf(dataErrorAccount);
		// A sixteen-character key for the bad-data counter, seeded at slot 5. Slot 7 copies slot
		// 12 through XOR with 0.
		char[] dataErrorKey = new char[16];
		dataErrorKey[5] = (char) (0xffffec08 ^ 0xffffec7a);
		dataErrorKey[1] = (char) (dataErrorKey[5] ^ 0x13);
		dataErrorKey[2] = (char) (dataErrorKey[1] ^ 0x15);
		dataErrorKey[8] = (char) (dataErrorKey[2] ^ 6);
		dataErrorKey[9] = (char) (dataErrorKey[1] ^ 0x20);
		dataErrorKey[13] = (char) (dataErrorKey[2] ^ 1);
		dataErrorKey[11] = (char) (dataErrorKey[5] ^ 0x11);
		dataErrorKey[12] = (char) (dataErrorKey[5] ^ 0x1d);
		dataErrorKey[3] = (char) (dataErrorKey[5] ^ 0x13);
		dataErrorKey[14] = (char) (dataErrorKey[12] ^ 1);
		dataErrorKey[10] = (char) (dataErrorKey[13] ^ 0x16);
		dataErrorKey[7] = (char) (dataErrorKey[12] ^ 0);
		dataErrorKey[0] = (char) (dataErrorKey[5] ^ 0x16);
		dataErrorKey[4] = (char) (dataErrorKey[10] ^ 0x26);
		dataErrorKey[15] = (char) (dataErrorKey[3] ^ 0x15);
		dataErrorKey[6] = (char) (dataErrorKey[11] ^ 0x11);
		mBehavor.addExtParam(new String(dataErrorKey).intern(), dataError);

		// The event is sent only after all seven extra parameters are added. A parameter added
		// below this call would miss the event but could still reach the trace line.
		LoggerFactory.getBehavorLogger().event(null, mBehavor);

		// The trace line starts with its own fixed 13-character header, while mTag is used only as
		// the logger tag.
		char[] header = new char[13];
		header[12] = (char) (0x4c48 ^ 0x4c3c);
		header[1] = (char) (header[12] ^ 0x16);
		header[9] = (char) (header[1] ^ 1);
		header[8] = (char) (header[1] ^ 0x3d);
		header[7] = (char) (header[8] ^ 0x2f);
		header[11] = (char) (header[12] ^ 0x1a);
		header[3] = (char) (header[8] ^ 0);
		header[2] = (char) (header[12] ^ 7);
		header[6] = (char) (header[9] ^ 2);
		header[4] = (char) (header[12] ^ 0x19);
		header[10] = (char) (header[3] ^ 0x30);
		header[0] = (char) (header[2] ^ 0x1f);
		header[5] = (char) (header[3] ^ 0x3b);
		StringBuilder buffer = new StringBuilder(new String(header).intern());

		char[] seedIdLabel = new char[10];
		seedIdLabel[9] = (char) (0x391 ^ 0x3b1);
		seedIdLabel[2] = (char) (seedIdLabel[9] ^ 0x53);
		seedIdLabel[8] = (char) (seedIdLabel[9] ^ 0x1a);
		seedIdLabel[4] = (char) (seedIdLabel[2] ^ 0x16);
		seedIdLabel[6] = (char) (seedIdLabel[4] ^ 0x2c);
		seedIdLabel[0] = (char) (seedIdLabel[6] ^ 0x65);
		seedIdLabel[3] = (char) (seedIdLabel[2] ^ 0x16);
		seedIdLabel[5] = (char) (seedIdLabel[8] ^ 0x5e);
		seedIdLabel[1] = (char) (seedIdLabel[6] ^ 0x69);
		seedIdLabel[7] = (char) (seedIdLabel[8] ^ 0x7e);
		// Labels and values are appended back to back with no separator added here. Any gap
		// between a value and the next label has to come from the label text itself.
		buffer.append(new String(seedIdLabel).intern());
		buffer.append(mSeedId);

		char[] bizTypeLabel = new char[18];
		bizTypeLabel[13] = (char) (0xffffa06e ^ 0xffffa002);
		bizTypeLabel[2] = (char) (bizTypeLabel[13] ^ 0xe);
		bizTypeLabel[8] = (char) (bizTypeLabel[2] ^ 0x11);
		bizTypeLabel[7] = (char) (bizTypeLabel[13] ^ 9);
		bizTypeLabel[15] = (char) (bizTypeLabel[2] ^ 0x10);
		bizTypeLabel[5] = (char) (bizTypeLabel[7] ^ 0xc);
		bizTypeLabel[11] = (char) (bizTypeLabel[13] ^ 0xd);
		bizTypeLabel[4] = (char) (bizTypeLabel[15] ^ 1);
		bizTypeLabel[0] = (char) (bizTypeLabel[11] ^ 0x4d);
		bizTypeLabel[17] = (char) (bizTypeLabel[11] ^ 0x41);
		bizTypeLabel[10] = (char) (bizTypeLabel[15] ^ 0x31);
		bizTypeLabel[9] = (char) (bizTypeLabel[10] ^ 0x30);
		bizTypeLabel[6] = (char) (bizTypeLabel[11] ^ 0xf);
		bizTypeLabel[12] = (char) (bizTypeLabel[6] ^ 2);
		bizTypeLabel[1] = (char) (bizTypeLabel[0] ^ 0xc);
		bizTypeLabel[16] = (char) (bizTypeLabel[1] ^ 0x1a);
		bizTypeLabel[14] = (char) (bizTypeLabel[2] ^ 7);
		bizTypeLabel[3] = (char) (bizTypeLabel[6] ^ 0x1b);
		buffer.append(new String(bizTypeLabel).intern());
		// StringBuilder.append writes a null bizType as the text null instead of failing.
		buffer.append(bizType);

		char[] intervalLabel = new char[20];
		intervalLabel[15] = (char) (0xffff9f50 ^ 0xffff9f26);
		intervalLabel[11] = (char) (intervalLabel[15] ^ 0x18);
		intervalLabel[0] = (char) (intervalLabel[15] ^ 0x5a);
		intervalLabel[19] = (char) (intervalLabel[15] ^ 0x56);
		intervalLabel[13] = (char) (intervalLabel[15] ^ 0x13);
		intervalLabel[8] = (char) (intervalLabel[11] ^ 0);
		intervalLabel[4] = (char) (intervalLabel[11] ^ 0xd);
		intervalLabel[6] = (char) (intervalLabel[11] ^ 0x1a);
		intervalLabel[1] = (char) (intervalLabel[4] ^ 0x43);
		intervalLabel[10] = (char) (intervalLabel[19] ^ 0x69);
		intervalLabel[9] = (char) (intervalLabel[0] ^ 0x4b);
		intervalLabel[16] = (char) (intervalLabel[10] ^ 0x28);
		intervalLabel[17] = (char) (intervalLabel[16] ^ 0xd);
		intervalLabel[5] = (char) (intervalLabel[6] ^ 0x15);
		intervalLabel[2] = (char) (intervalLabel[6] ^ 0x18);
		intervalLabel[12] = (char) (intervalLabel[10] ^ 0x3d);
		intervalLabel[18] = (char) (intervalLabel[10] ^ 0x73);
		intervalLabel[3] = (char) (intervalLabel[5] ^ 0xe);
		intervalLabel[7] = (char) (intervalLabel[16] ^ 8);
		intervalLabel[14] = (char) (intervalLabel[18] ^ 0x48);
		buffer.append(new String(intervalLabel).intern());
		// The interval is appended in its text form, and the success flag follows after its own
		// label.
		buffer.append(locatingInterval);

		char[] successLabel = new char[21];
		successLabel[15] = (char) (0x427f ^ 0x421c);
		successLabel[16] = (char) (successLabel[15] ^ 6);
		successLabel[13] = (char) (successLabel[15] ^ 0x16);
		successLabel[12] = (char) (successLabel[15] ^ 0x30);
		successLabel[14] = (char) (successLabel[13] ^ 0x16);
		successLabel[4] = (char) (successLabel[15] ^ 0x2f);
		successLabel[19] = (char) (successLabel[4] ^ 0x76);
		successLabel[20] = (char) (successLabel[15] ^ 0x43);
		successLabel[7] = (char) (successLabel[4] ^ 0x2d);
		successLabel[18] = (char) (successLabel[15] ^ 0x10);
		successLabel[11] = (char) (successLabel[16] ^ 0xb);
		successLabel[17] = (char) (successLabel[19] ^ 0x49);
		successLabel[9] = (char) (successLabel[17] ^ 0x1a);
		successLabel[3] = (char) (successLabel[13] ^ 6);
		successLabel[1] = (char) (successLabel[15] ^ 0x43);
		successLabel[0] = (char) (successLabel[3] ^ 0x5f);
		successLabel[8] = (char) (successLabel[15] ^ 0x17);
		successLabel[6] = (char) (successLabel[11] ^ 0xd);
		successLabel[5] = (char) (successLabel[6] ^ 0xc);
		successLabel[10] = (char) (successLabel[1] ^ 0x4f);
		successLabel[2] = (char) (successLabel[5] ^ 6);
		buffer.append(new String(successLabel).intern());
		buffer.append(isLocationSuccess);

        // MonitorUtils.fillBufferWithParams gets the buffer plus every extra parameter set above.
        // The finished text is then logged at info level under mTag.
        MonitorUtils.fillBufferWithParams(buffer,mBehavor.getExtParams(),null);
        LoggerFactory.getTraceLogger().info(mTag, buffer.toString());
	}

}
