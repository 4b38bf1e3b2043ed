/*
 * Runs one policy trigger that decides, from the push manager's state, whether to open a
 * connection, send a heartbeat or schedule a reconnection. Three values drive the choice: the
 * manager's connection-creation time, the last-connected time held by PushCtrlConfiguration, and
 * the manager's live connected flag. Each action is preceded by a debug log line, which is
 * assembled at runtime from char arrays. On the reconnection path, the trigger name returned by
 * getTrigger() selects between a full reset of the reconnection timing and a start that happens
 * only when ReconnectionTask reports no waiting control.
 */
package com.alipay.pushsdk.push.policy;

import com.alipay.pushsdk.push.PushManager;
import com.alipay.pushsdk.push.ReconnectionTask;
import com.alipay.pushsdk.push.connection.PushCtrlConfiguration;
import com.alipay.pushsdk.util.TimeUtils;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * A Trigger subclass whose whole behaviour is in onExecute; it reads and changes state only
 * through the PushManager passed to its constructor and through static helpers.
 */
public class SysTriggerEvent extends Trigger {
	/**
	 * The manager is handed to the Trigger constructor, and onExecute later reaches it through the
	 * inherited mPushManager field, so it must be non-null before onExecute runs.
	 */
	public SysTriggerEvent(PushManager pushManager) {
		super(pushManager);
	}

	@Override
	public void onExecute() {
		// A zero value here is the only case that leads to connect() below; any nonzero value,
		// however old, sends control to the heartbeat or reconnection branches.
		long createConnectTime = this.mPushManager.getCreateConnectTime();
		// This is the configuration-held timestamp, not the manager's own copy; the reset branch
		// below zeroes both so that later calls read zero here too.
		long lastConnectedTime = PushCtrlConfiguration.getLastConnectedTime();
		// Plain millisecond subtraction used only for the log, for example now 10,000 and last
		// 4,000 give 6,000. After a reset to zero the value equals the current epoch milliseconds.
		long elapsedSinceLastConnected = System.currentTimeMillis() - lastConnectedTime;
		// The 38-char log prefix is filled in one slot at a time; each later slot is an XOR of a
		// slot already set, so the assignment order must be kept, because reading an unset slot
		// yields the default char zero.
		char[] statusPrefixChars = new char[38];
		// The seed slot comes from XORing two int constants, and the cast to char keeps only the
		// low 16 bits of the result.
		statusPrefixChars[11] = ((char) (0xffffb031 ^ 0xffffb047));
		statusPrefixChars[13] = ((char) (statusPrefixChars[11] ^ 0x18));
		statusPrefixChars[35] = ((char) (statusPrefixChars[11] ^ 0x13));
		statusPrefixChars[8] = ((char) (statusPrefixChars[11] ^ 0x13));
		statusPrefixChars[7] = ((char) (statusPrefixChars[11] ^ 0x11));
		statusPrefixChars[12] = ((char) (statusPrefixChars[11] ^ 0x13));
		statusPrefixChars[22] = ((char) (statusPrefixChars[12] ^ 0x10));
		statusPrefixChars[3] = ((char) (statusPrefixChars[11] ^ 0x22));
		statusPrefixChars[5] = ((char) (statusPrefixChars[22] ^ 0x1C));
		statusPrefixChars[34] = ((char) (statusPrefixChars[5] ^ 0x1D));
		// XOR with zero copies the source char unchanged, so this slot always equals the slot it
		// reads from.
		statusPrefixChars[24] = ((char) (statusPrefixChars[8] ^ 0x0));
		statusPrefixChars[27] = ((char) (statusPrefixChars[8] ^ 0x16));
		statusPrefixChars[25] = ((char) (statusPrefixChars[24] ^ 0x45));
		statusPrefixChars[6] = ((char) (statusPrefixChars[7] ^ 0x0));
		statusPrefixChars[31] = ((char) (statusPrefixChars[13] ^ 0x0));
		statusPrefixChars[26] = ((char) (statusPrefixChars[25] ^ 0x49));
		statusPrefixChars[30] = ((char) (statusPrefixChars[31] ^ 0x0));
		statusPrefixChars[16] = ((char) (statusPrefixChars[11] ^ 0x19));
		statusPrefixChars[28] = ((char) (statusPrefixChars[35] ^ 0x26));
		statusPrefixChars[18] = ((char) (statusPrefixChars[24] ^ 0x20));
		statusPrefixChars[20] = ((char) (statusPrefixChars[27] ^ 0x16));
		statusPrefixChars[9] = ((char) (statusPrefixChars[31] ^ 0x1C));
		statusPrefixChars[29] = ((char) (statusPrefixChars[13] ^ 0x1));
		statusPrefixChars[10] = ((char) (statusPrefixChars[29] ^ 0x2A));
		statusPrefixChars[33] = ((char) (statusPrefixChars[27] ^ 0x10));
		statusPrefixChars[0] = ((char) (statusPrefixChars[34] ^ 0x7));
		statusPrefixChars[1] = ((char) (statusPrefixChars[20] ^ 0x1C));
		statusPrefixChars[14] = ((char) (statusPrefixChars[34] ^ 0x0));
		statusPrefixChars[17] = ((char) (statusPrefixChars[9] ^ 0x1C));
		statusPrefixChars[32] = ((char) (statusPrefixChars[22] ^ 0x10));
		statusPrefixChars[36] = ((char) (statusPrefixChars[31] ^ 0xA));
		statusPrefixChars[37] = ((char) (statusPrefixChars[7] ^ 0x5A));
		statusPrefixChars[15] = ((char) (statusPrefixChars[34] ^ 0x2B));
		statusPrefixChars[19] = ((char) (statusPrefixChars[31] ^ 0x16));
		statusPrefixChars[2] = ((char) (statusPrefixChars[26] ^ 0x1A));
		statusPrefixChars[4] = ((char) (statusPrefixChars[5] ^ 0x1B));
		statusPrefixChars[23] = ((char) (statusPrefixChars[12] ^ 0x11));
		statusPrefixChars[21] = ((char) (statusPrefixChars[7] ^ 0x4));
		// intern() returns the pooled instance, so repeated calls share one String object for the
		// same text; the text is only used in concatenation.
		String statusPrefix = new String(statusPrefixChars).intern();
		// This connected flag is sampled for the log only; the branch at the heartbeat check
		// queries isConnected() again, so the logged value and the value that decides the branch
		// can differ if the state changes in between.
		boolean isConnected = this.mPushManager.isConnected();
		// The 13-char label that precedes the elapsed milliseconds in the status log is built with
		// the same chained-XOR scheme, seeded at slot 4, and every other slot depends on slots
		// already assigned.
		char[] elapsedLabelChars = new char[13];
		elapsedLabelChars[4] = ((char) (0xffffb28e ^ 0xffffb2fd));
		elapsedLabelChars[1] = ((char) (elapsedLabelChars[4] ^ 0x53));
		elapsedLabelChars[7] = ((char) (elapsedLabelChars[4] ^ 0x17));
		elapsedLabelChars[5] = ((char) (elapsedLabelChars[4] ^ 0x7));
		elapsedLabelChars[11] = ((char) (elapsedLabelChars[4] ^ 0x16));
		elapsedLabelChars[0] = ((char) (elapsedLabelChars[5] ^ 0x58));
		elapsedLabelChars[9] = ((char) (elapsedLabelChars[7] ^ 0xD));
		elapsedLabelChars[6] = ((char) (elapsedLabelChars[7] ^ 0x1));
		elapsedLabelChars[12] = ((char) (elapsedLabelChars[11] ^ 0x58));
		elapsedLabelChars[2] = ((char) (elapsedLabelChars[0] ^ 0x40));
		elapsedLabelChars[3] = ((char) (elapsedLabelChars[11] ^ 0xA));
		elapsedLabelChars[10] = ((char) (elapsedLabelChars[6] ^ 0x8));
		elapsedLabelChars[8] = ((char) (elapsedLabelChars[11] ^ 0x31));
		String elapsedLabel = new String(elapsedLabelChars).intern();
		// The 20-char label before the formatted last-connected time is seeded at slot 17; slots
		// 15, 14 and 19 must be set in that order because most of the other slots derive from
		// them.
		char[] lastTimeLabelChars = new char[20];
		lastTimeLabelChars[17] = ((char) (0xfffffd58 ^ 0xfffffd35));
		lastTimeLabelChars[15] = ((char) (lastTimeLabelChars[17] ^ 0x39));
		lastTimeLabelChars[14] = ((char) (lastTimeLabelChars[15] ^ 0x30));
		lastTimeLabelChars[19] = ((char) (lastTimeLabelChars[14] ^ 0x59));
		lastTimeLabelChars[0] = ((char) (lastTimeLabelChars[19] ^ 0x11));
		lastTimeLabelChars[5] = ((char) (lastTimeLabelChars[15] ^ 0x20));
		lastTimeLabelChars[8] = ((char) (lastTimeLabelChars[19] ^ 0x53));
		lastTimeLabelChars[10] = ((char) (lastTimeLabelChars[14] ^ 0x1));
		lastTimeLabelChars[11] = ((char) (lastTimeLabelChars[15] ^ 0x37));
		lastTimeLabelChars[2] = ((char) (lastTimeLabelChars[17] ^ 0x1));
		lastTimeLabelChars[13] = ((char) (lastTimeLabelChars[0] ^ 0x49));
		lastTimeLabelChars[7] = ((char) (lastTimeLabelChars[10] ^ 0xA));
		lastTimeLabelChars[3] = ((char) (lastTimeLabelChars[19] ^ 0x5C));
		lastTimeLabelChars[16] = ((char) (lastTimeLabelChars[13] ^ 0xC));
		lastTimeLabelChars[9] = ((char) (lastTimeLabelChars[15] ^ 0x3A));
		lastTimeLabelChars[18] = ((char) (lastTimeLabelChars[7] ^ 0xA));
		lastTimeLabelChars[12] = ((char) (lastTimeLabelChars[13] ^ 0x11));
		lastTimeLabelChars[6] = ((char) (lastTimeLabelChars[5] ^ 0x37));
		lastTimeLabelChars[1] = ((char) (lastTimeLabelChars[0] ^ 0xC));
		lastTimeLabelChars[4] = ((char) (lastTimeLabelChars[15] ^ 0x27));
		String lastTimeLabel = new String(lastTimeLabelChars).intern();
		// The timestamp is formatted once here and reused in the log line; a zero value is passed
		// through as is, with no special case.
		String lastConnectedDate = TimeUtils.timeLong2Date(lastConnectedTime);
		// The 24-char label before the creation time is not stored in a local; it is turned into a
		// String directly inside the LogUtil.d concatenation below.
		char[] createTimeLabelChars = new char[24];
		createTimeLabelChars[3] = ((char) (0xffff949a ^ 0xffff94fb));
		createTimeLabelChars[18] = ((char) (createTimeLabelChars[3] ^ 0x15));
		createTimeLabelChars[12] = ((char) (createTimeLabelChars[3] ^ 0x22));
		createTimeLabelChars[17] = ((char) (createTimeLabelChars[3] ^ 0x2));
		createTimeLabelChars[0] = ((char) (createTimeLabelChars[17] ^ 0x4F));
		createTimeLabelChars[6] = ((char) (createTimeLabelChars[3] ^ 0x22));
		createTimeLabelChars[8] = ((char) (createTimeLabelChars[6] ^ 0x26));
		createTimeLabelChars[14] = ((char) (createTimeLabelChars[12] ^ 0x2D));
		createTimeLabelChars[2] = ((char) (createTimeLabelChars[14] ^ 0x2));
		createTimeLabelChars[19] = ((char) (createTimeLabelChars[17] ^ 0x37));
		createTimeLabelChars[9] = ((char) (createTimeLabelChars[12] ^ 0x22));
		createTimeLabelChars[13] = ((char) (createTimeLabelChars[14] ^ 0x1));
		createTimeLabelChars[1] = ((char) (createTimeLabelChars[6] ^ 0x63));
		createTimeLabelChars[7] = ((char) (createTimeLabelChars[9] ^ 0x13));
		createTimeLabelChars[20] = ((char) (createTimeLabelChars[0] ^ 0x45));
		createTimeLabelChars[11] = ((char) (createTimeLabelChars[2] ^ 0x9));
		createTimeLabelChars[23] = ((char) (createTimeLabelChars[14] ^ 0x53));
		createTimeLabelChars[5] = ((char) (createTimeLabelChars[14] ^ 0x1A));
		createTimeLabelChars[21] = ((char) (createTimeLabelChars[23] ^ 0x50));
		createTimeLabelChars[15] = ((char) (createTimeLabelChars[19] ^ 0x3A));
		createTimeLabelChars[22] = ((char) (createTimeLabelChars[8] ^ 0x0));
		createTimeLabelChars[4] = ((char) (createTimeLabelChars[22] ^ 0x16));
		createTimeLabelChars[10] = ((char) (createTimeLabelChars[9] ^ 0x15));
		createTimeLabelChars[16] = ((char) (createTimeLabelChars[6] ^ 0x26));
		// In string concatenation the boolean appears as true or false and the longs as decimal
		// digits, so the status line reads: prefix, connected flag, elapsed milliseconds,
		// last-connected date, then creation date.
		LogUtil.d(statusPrefix + isConnected + elapsedLabel + elapsedSinceLastConnected + lastTimeLabel + lastConnectedDate
				+ new String(createTimeLabelChars).intern()
				+ TimeUtils.timeLong2Date(createConnectTime));
		// A creation time of exactly 0L means the manager has not created a connection yet, so the
		// code connects directly without looking at the connected flag or the trigger name.
		if (createConnectTime == 0L) {
			// The 40-char message for the connect path is built only inside this branch, so the
			// other paths never pay for assembling it.
			char[] connectLogChars = new char[40];
			connectLogChars[30] = ((char) (0xffffb346 ^ 0xffffb336));
			connectLogChars[39] = ((char) (connectLogChars[30] ^ 0x4A));
			connectLogChars[28] = ((char) (connectLogChars[39] ^ 0x4E));
			connectLogChars[7] = ((char) (connectLogChars[30] ^ 0x1F));
			connectLogChars[10] = ((char) (connectLogChars[30] ^ 0x15));
			connectLogChars[38] = ((char) (connectLogChars[39] ^ 0x51));
			connectLogChars[29] = ((char) (connectLogChars[7] ^ 0x4F));
			connectLogChars[19] = ((char) (connectLogChars[39] ^ 0x53));
			connectLogChars[33] = ((char) (connectLogChars[39] ^ 0x52));
			connectLogChars[17] = ((char) (connectLogChars[30] ^ 0x24));
			connectLogChars[25] = ((char) (connectLogChars[29] ^ 0x56));
			connectLogChars[8] = ((char) (connectLogChars[25] ^ 0x18));
			connectLogChars[27] = ((char) (connectLogChars[28] ^ 0x1A));
			connectLogChars[12] = ((char) (connectLogChars[25] ^ 0x2));
			connectLogChars[9] = ((char) (connectLogChars[10] ^ 0xB));
			connectLogChars[3] = ((char) (connectLogChars[38] ^ 0x19));
			connectLogChars[23] = ((char) (connectLogChars[38] ^ 0x19));
			connectLogChars[1] = ((char) (connectLogChars[28] ^ 0x0));
			connectLogChars[34] = ((char) (connectLogChars[23] ^ 0x6));
			connectLogChars[36] = ((char) (connectLogChars[8] ^ 0xF));
			connectLogChars[35] = ((char) (connectLogChars[33] ^ 0x1A));
			connectLogChars[4] = ((char) (connectLogChars[35] ^ 0x6));
			connectLogChars[18] = ((char) (connectLogChars[34] ^ 0x6));
			connectLogChars[26] = ((char) (connectLogChars[7] ^ 0xA));
			connectLogChars[2] = ((char) (connectLogChars[18] ^ 0x13));
			connectLogChars[20] = ((char) (connectLogChars[36] ^ 0x6));
			connectLogChars[37] = ((char) (connectLogChars[25] ^ 0x15));
			connectLogChars[14] = ((char) (connectLogChars[29] ^ 0x73));
			connectLogChars[6] = ((char) (connectLogChars[38] ^ 0x8));
			connectLogChars[24] = ((char) (connectLogChars[2] ^ 0x24));
			connectLogChars[0] = ((char) (connectLogChars[6] ^ 0x10));
			connectLogChars[22] = ((char) (connectLogChars[0] ^ 0x16));
			connectLogChars[15] = ((char) (connectLogChars[28] ^ 0xD));
			connectLogChars[11] = ((char) (connectLogChars[4] ^ 0x17));
			connectLogChars[21] = ((char) (connectLogChars[22] ^ 0x2));
			connectLogChars[5] = ((char) (connectLogChars[37] ^ 0x43));
			connectLogChars[16] = ((char) (connectLogChars[8] ^ 0x1D));
			connectLogChars[32] = ((char) (connectLogChars[6] ^ 0x10));
			connectLogChars[13] = ((char) (connectLogChars[18] ^ 0x52));
			connectLogChars[31] = ((char) (connectLogChars[19] ^ 0x1C));
			// triggerTrackCode comes from Trigger and is appended to every action log, so each
			// decision can be matched to the trigger run that made it.
			LogUtil.d(new String(connectLogChars).intern() + this.triggerTrackCode);
			// No reconnection state is touched on this path; the connection attempt is left
			// entirely to the manager.
			this.mPushManager.connect();
		} else {
			// A fresh query rather than the isConnected local from the status log, so the decision
			// follows the manager's state at this moment.
			if (this.mPushManager.isConnected()) {
				// The 43-char heartbeat message is seeded at slot 30; several slots (2, 24, 42)
				// are used as sources many times, so changing one changes many characters.
				char[] heartBeatLogChars = new char[43];
				heartBeatLogChars[30] = ((char) (0x328d ^ 0x32e3));
				heartBeatLogChars[25] = ((char) (heartBeatLogChars[30] ^ 0xB));
				heartBeatLogChars[24] = ((char) (heartBeatLogChars[25] ^ 0x2));
				heartBeatLogChars[2] = ((char) (heartBeatLogChars[24] ^ 0x5));
				heartBeatLogChars[5] = ((char) (heartBeatLogChars[24] ^ 0x13));
				heartBeatLogChars[18] = ((char) (heartBeatLogChars[2] ^ 0x1B));
				heartBeatLogChars[15] = ((char) (heartBeatLogChars[18] ^ 0xD));
				heartBeatLogChars[33] = ((char) (heartBeatLogChars[18] ^ 0x9));
				heartBeatLogChars[0] = ((char) (heartBeatLogChars[24] ^ 0x14));
				heartBeatLogChars[42] = ((char) (heartBeatLogChars[2] ^ 0x58));
				heartBeatLogChars[32] = ((char) (heartBeatLogChars[42] ^ 0x1A));
				heartBeatLogChars[17] = ((char) (heartBeatLogChars[32] ^ 0x73));
				heartBeatLogChars[3] = ((char) (heartBeatLogChars[33] ^ 0x1D));
				heartBeatLogChars[35] = ((char) (heartBeatLogChars[24] ^ 0x14));
				heartBeatLogChars[41] = ((char) (heartBeatLogChars[3] ^ 0x6));
				heartBeatLogChars[14] = ((char) (heartBeatLogChars[41] ^ 0xA));
				heartBeatLogChars[16] = ((char) (heartBeatLogChars[25] ^ 0x45));
				heartBeatLogChars[9] = ((char) (heartBeatLogChars[14] ^ 0x0));
				heartBeatLogChars[27] = ((char) (heartBeatLogChars[5] ^ 0x31));
				heartBeatLogChars[29] = ((char) (heartBeatLogChars[42] ^ 0x5F));
				heartBeatLogChars[37] = ((char) (heartBeatLogChars[29] ^ 0x11));
				heartBeatLogChars[40] = ((char) (heartBeatLogChars[35] ^ 0x10));
				heartBeatLogChars[38] = ((char) (heartBeatLogChars[3] ^ 0x1F));
				heartBeatLogChars[21] = ((char) (heartBeatLogChars[37] ^ 0x6));
				heartBeatLogChars[7] = ((char) (heartBeatLogChars[24] ^ 0xF));
				heartBeatLogChars[11] = ((char) (heartBeatLogChars[32] ^ 0x54));
				heartBeatLogChars[4] = ((char) (heartBeatLogChars[38] ^ 0x1B));
				heartBeatLogChars[36] = ((char) (heartBeatLogChars[27] ^ 0x2D));
				heartBeatLogChars[28] = ((char) (heartBeatLogChars[7] ^ 0x1E));
				heartBeatLogChars[8] = ((char) (heartBeatLogChars[3] ^ 0x8));
				heartBeatLogChars[31] = ((char) (heartBeatLogChars[2] ^ 0x16));
				heartBeatLogChars[1] = ((char) (heartBeatLogChars[2] ^ 0x17));
				heartBeatLogChars[10] = ((char) (heartBeatLogChars[30] ^ 0x1C));
				heartBeatLogChars[22] = ((char) (heartBeatLogChars[29] ^ 0xC));
				heartBeatLogChars[6] = ((char) (heartBeatLogChars[11] ^ 0x54));
				heartBeatLogChars[26] = ((char) (heartBeatLogChars[31] ^ 0x6));
				heartBeatLogChars[23] = ((char) (heartBeatLogChars[42] ^ 0x5D));
				heartBeatLogChars[39] = ((char) (heartBeatLogChars[30] ^ 0xF));
				heartBeatLogChars[19] = ((char) (heartBeatLogChars[37] ^ 0x7));
				heartBeatLogChars[12] = ((char) (heartBeatLogChars[5] ^ 0x16));
				heartBeatLogChars[34] = ((char) (heartBeatLogChars[36] ^ 0x1D));
				heartBeatLogChars[13] = ((char) (heartBeatLogChars[18] ^ 0x1C));
				heartBeatLogChars[20] = ((char) (heartBeatLogChars[26] ^ 0x26));
				LogUtil.d(new String(heartBeatLogChars).intern() + this.triggerTrackCode);
				// When already connected, the trigger only asks the manager to submit a heartbeat
				// task; it never calls connect() or starts a reconnection thread.
				this.mPushManager.submitHeartBeatTask();
			} else {
				// The trigger name is read once and compared only against the two-char constant
				// below.
				String trigger = getTrigger();
				// Slot 1 is set first because slot 0 is derived from it; swapping these two lines
				// would build slot 0 from a zero char.
				char[] triggerNameChars = new char[2];
				triggerNameChars[1] = ((char) (0xffff8072 ^ 0xffff8045));
				triggerNameChars[0] = ((char) (triggerNameChars[1] ^ 0x6));
				// equals is called on the constant, so a null trigger from getTrigger() simply
				// gives false and leads to the conditional-reconnect branch instead of throwing.
				boolean triggerMatches = new String(triggerNameChars).intern().equals(trigger);
				// The reconnect message is built before the split on triggerMatches because both
				// branches log it: always in the reset branch, and only when a thread is started
				// in the other.
				char[] reconnectLogChars = new char[42];
				reconnectLogChars[7] = ((char) (0xffffe482 ^ 0xffffe4e7));
				reconnectLogChars[16] = ((char) (reconnectLogChars[7] ^ 0x36));
				reconnectLogChars[0] = ((char) (reconnectLogChars[7] ^ 0x16));
				reconnectLogChars[36] = ((char) (reconnectLogChars[16] ^ 0x27));
				reconnectLogChars[11] = ((char) (reconnectLogChars[0] ^ 0x1D));
				reconnectLogChars[2] = ((char) (reconnectLogChars[11] ^ 0xF));
				reconnectLogChars[27] = ((char) (reconnectLogChars[2] ^ 0x17));
				reconnectLogChars[24] = ((char) (reconnectLogChars[16] ^ 0x36));
				reconnectLogChars[17] = ((char) (reconnectLogChars[36] ^ 0xD));
				reconnectLogChars[39] = ((char) (reconnectLogChars[2] ^ 0x2));
				reconnectLogChars[19] = ((char) (reconnectLogChars[17] ^ 0x2D));
				reconnectLogChars[12] = ((char) (reconnectLogChars[24] ^ 0x0));
				reconnectLogChars[34] = ((char) (reconnectLogChars[27] ^ 0x5));
				reconnectLogChars[4] = ((char) (reconnectLogChars[7] ^ 0x11));
				reconnectLogChars[38] = ((char) (reconnectLogChars[0] ^ 0x12));
				reconnectLogChars[8] = ((char) (reconnectLogChars[27] ^ 0x15));
				reconnectLogChars[6] = ((char) (reconnectLogChars[27] ^ 0x4));
				reconnectLogChars[10] = ((char) (reconnectLogChars[0] ^ 0x1D));
				reconnectLogChars[35] = ((char) (reconnectLogChars[24] ^ 0xD));
				reconnectLogChars[29] = ((char) (reconnectLogChars[6] ^ 0x1C));
				reconnectLogChars[1] = ((char) (reconnectLogChars[8] ^ 0x17));
				reconnectLogChars[15] = ((char) (reconnectLogChars[11] ^ 0x4E));
				reconnectLogChars[3] = ((char) (reconnectLogChars[1] ^ 0x6));
				reconnectLogChars[41] = ((char) (reconnectLogChars[34] ^ 0x49));
				reconnectLogChars[32] = ((char) (reconnectLogChars[16] ^ 0x23));
				reconnectLogChars[31] = ((char) (reconnectLogChars[8] ^ 0x43));
				reconnectLogChars[40] = ((char) (reconnectLogChars[35] ^ 0x3));
				reconnectLogChars[33] = ((char) (reconnectLogChars[11] ^ 0x1B));
				reconnectLogChars[18] = ((char) (reconnectLogChars[12] ^ 0x16));
				reconnectLogChars[21] = ((char) (reconnectLogChars[31] ^ 0x49));
				reconnectLogChars[28] = ((char) (reconnectLogChars[35] ^ 0xD));
				reconnectLogChars[25] = ((char) (reconnectLogChars[3] ^ 0x0));
				reconnectLogChars[23] = ((char) (reconnectLogChars[4] ^ 0x13));
				reconnectLogChars[14] = ((char) (reconnectLogChars[10] ^ 0x1A));
				reconnectLogChars[22] = ((char) (reconnectLogChars[15] ^ 0x47));
				reconnectLogChars[30] = ((char) (reconnectLogChars[35] ^ 0x1C));
				reconnectLogChars[5] = ((char) (reconnectLogChars[27] ^ 0x56));
				reconnectLogChars[26] = ((char) (reconnectLogChars[32] ^ 0x35));
				reconnectLogChars[20] = ((char) (reconnectLogChars[21] ^ 0x1B));
				reconnectLogChars[37] = ((char) (reconnectLogChars[17] ^ 0xB));
				reconnectLogChars[13] = ((char) (reconnectLogChars[31] ^ 0x43));
				reconnectLogChars[9] = ((char) (reconnectLogChars[12] ^ 0xA));
				String reconnectLog = new String(reconnectLogChars).intern();
				// When the trigger name matches, reconnection starts unconditionally after all
				// timing state has been cleared, even if ReconnectionTask reports a waiting
				// control.
				if (triggerMatches) {
					// reset the reconnection state before starting over
					LogUtil.d(reconnectLog + this.triggerTrackCode);
					// Both the manager's copy and the configuration copy are zeroed; clearing only
					// one would leave the next status log and elapsed value based on the old time.
					this.mPushManager.setLastConnectedTime(0L);
					PushCtrlConfiguration.setLastConnectedTime(0L);
					// The static waiting time is reset before the thread is started, so the reset
					// has already happened when startReconnectionThread runs.
					ReconnectionTask.resetWaitingTime();
					// Unlike the other branch, this call is not guarded by getWaitingCtrl().
					this.mPushManager.startReconnectionThread();
				} else {
					// The 37-char message logged on the non-matching path is seeded at slot 36 and
					// mostly derives from slots 2, 13 and 34, which must be assigned before their
					// dependents.
					char[] waitingLogChars = new char[37];
					waitingLogChars[36] = ((char) (0xffffd610 ^ 0xffffd62a));
					waitingLogChars[2] = ((char) (waitingLogChars[36] ^ 0x1A));
					waitingLogChars[19] = ((char) (waitingLogChars[2] ^ 0x45));
					waitingLogChars[13] = ((char) (waitingLogChars[19] ^ 0x16));
					waitingLogChars[24] = ((char) (waitingLogChars[2] ^ 0x4E));
					waitingLogChars[18] = ((char) (waitingLogChars[36] ^ 0x5D));
					waitingLogChars[5] = ((char) (waitingLogChars[36] ^ 0x54));
					waitingLogChars[30] = ((char) (waitingLogChars[13] ^ 0x1B));
					waitingLogChars[28] = ((char) (waitingLogChars[30] ^ 0x1D));
					waitingLogChars[17] = ((char) (waitingLogChars[2] ^ 0x47));
					waitingLogChars[34] = ((char) (waitingLogChars[13] ^ 0x10));
					waitingLogChars[7] = ((char) (waitingLogChars[17] ^ 0x2));
					waitingLogChars[6] = ((char) (waitingLogChars[13] ^ 0x1D));
					waitingLogChars[12] = ((char) (waitingLogChars[28] ^ 0xC));
					waitingLogChars[35] = ((char) (waitingLogChars[18] ^ 0xC));
					waitingLogChars[29] = ((char) (waitingLogChars[5] ^ 0x1D));
					waitingLogChars[1] = ((char) (waitingLogChars[13] ^ 0x1C));
					waitingLogChars[15] = ((char) (waitingLogChars[13] ^ 0x1));
					waitingLogChars[20] = ((char) (waitingLogChars[2] ^ 0x52));
					waitingLogChars[14] = ((char) (waitingLogChars[34] ^ 0x37));
					waitingLogChars[10] = ((char) (waitingLogChars[2] ^ 0x0));
					waitingLogChars[25] = ((char) (waitingLogChars[28] ^ 0x1));
					waitingLogChars[8] = ((char) (waitingLogChars[2] ^ 0x43));
					waitingLogChars[0] = ((char) (waitingLogChars[12] ^ 0x17));
					waitingLogChars[27] = ((char) (waitingLogChars[34] ^ 0x13));
					waitingLogChars[26] = ((char) (waitingLogChars[35] ^ 0x4B));
					waitingLogChars[9] = ((char) (waitingLogChars[6] ^ 0x1A));
					waitingLogChars[33] = ((char) (waitingLogChars[34] ^ 0x2));
					waitingLogChars[11] = ((char) (waitingLogChars[27] ^ 0x23));
					waitingLogChars[4] = ((char) (waitingLogChars[14] ^ 0x3B));
					waitingLogChars[31] = ((char) (waitingLogChars[6] ^ 0x1A));
					waitingLogChars[32] = ((char) (waitingLogChars[28] ^ 0x7));
					waitingLogChars[22] = ((char) (waitingLogChars[27] ^ 0x6));
					waitingLogChars[21] = ((char) (waitingLogChars[34] ^ 0x26));
					waitingLogChars[3] = ((char) (waitingLogChars[24] ^ 0xD));
					waitingLogChars[23] = ((char) (waitingLogChars[31] ^ 0x11));
					waitingLogChars[16] = ((char) (waitingLogChars[10] ^ 0x49));
					// The message is logged on every non-matching call, whether or not a thread is
					// then started.
					LogUtil.d(new String(waitingLogChars).intern() + this.triggerTrackCode);
					// only start a new reconnection thread when none is waiting
					if (ReconnectionTask.getWaitingCtrl() < 0) {
						// A negative waiting control is the only value that starts a thread, for
						// example -1 logs and starts one, while 0 or 5 log nothing more and start
						// nothing; the message logged here is the same reconnect text as in the
						// reset branch.
						LogUtil.d(reconnectLog + this.triggerTrackCode);
						// No timing state is reset here, so the new reconnection thread starts
						// with whatever last-connected time and waiting time are currently stored.
						this.mPushManager.startReconnectionThread();
					}
				}
			}
		}
	}
}
