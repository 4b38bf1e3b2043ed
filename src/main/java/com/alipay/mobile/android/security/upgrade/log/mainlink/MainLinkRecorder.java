/*
 * Keeps one shared recorder that times named phases of named links and hands each finished
 * duration to that link's LinkRecord. startLinkRecordPhase makes sure a record exists for the link
 * through initLinkRecord, then stores a SystemClock.elapsedRealtime stamp under the key linkId +
 * phaseName. endLinkRecordPhase subtracts that stamp, removes it, notifies PageFinishRecoder and
 * passes the duration through submitLinkRecordPhase to the record; cancelLinkRecordPhase drops the
 * stamp without submitting anything. commitLinkRecord commits a record and then destroys and
 * removes it, except for one fixed link id whose record stays. A client startup time given to
 * recordClientStartupTime is copied into records that already exist, and into new ones only while
 * it is at most 150000.
 */
package com.alipay.mobile.android.security.upgrade.log.mainlink;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 主链路记录器，主要实现以下功能：
 * 1, releaseInstance/清除主链路时间记录缓存map
 * 2, recordClientStartupTime/记录客户端启动时间
 * 3, initLinkRecord/初始化主链路记录缓存map
 * 4, startLinkRecordPhase/记录主链路每个阶段的开始时间
 * 5, cancelLinkRecordPhase/取消一个阶段的时间记录
 * 6, endLinkRecordPhase/记录主链路每个阶段使用的时间
 * 7, submitLinkRecordPhase/记录主链路每个阶段耗时
 * 8, commitLinkRecord/提交主链路记录
 */
public class MainLinkRecorder {

	/**
	 * Tag passed to the trace logger on every log call in this class.
	 */
	public static final String TAG = "MainLinkRecorder";
	
	/**
	 * 单例对象
	 */
	private static MainLinkRecorder sInstance;
	
	/**
	 * 客户端启动时间，由@recordClientStartupTime方法赋值
	 */
	private long mClientStartupTime = -1;
	
	/**
	 * 主链路记录对象缓存，key-linkId，变量赋值由@initLinkRecord方法完成
	 */
	private Map<String, LinkRecord> mLinkRecordMap = null;
	/**
	 * 阶段开始时间缓存，key-linkId+阶段名,线程安全, 变量赋值和消费由@startLinkRecordPhase/@endLinkRecordPhase/@cancelLinkRecordPhase方法完成
	 */
	private Map<String, Long> mPhaseStartTimeMap = null;
	
	/**
	 * 获取单例
	 */
	public synchronized static MainLinkRecorder getInstance() {
		// Created lazily under the class lock, so concurrent first callers share one instance.
		if (sInstance == null) {
			sInstance = new MainLinkRecorder();
		}
		return sInstance;
	}
	
	/**
     * 释放单例，调用本方法破坏单例，使用时需要谨慎
     */
    public synchronized static void releaseInstance() {
        // When an instance exists, its startup time and both caches are reset before the reference
        // is dropped; the next getInstance then builds a fresh recorder with empty maps.
        if (sInstance != null) {
        	sInstance.mClientStartupTime = -1;
        	sInstance.mLinkRecordMap.clear();
        	sInstance.mPhaseStartTimeMap.clear();
        }
        // Assigned even when already null, so repeated calls are harmless.
        sInstance = null;
    }
	
	/**
	 * 构造方法
	 */
	private MainLinkRecorder() {
		// 初始化主链路时间记录缓存
		mLinkRecordMap = new ConcurrentHashMap<String, LinkRecord>();
		// Both caches are ConcurrentHashMaps, which reject null keys and null values; a null
		// linkId reaching get or put here throws NullPointerException.
		mPhaseStartTimeMap = new ConcurrentHashMap<String, Long>();
	}
	
	/**
	 * 记录客户端启动时间
	 */
	public synchronized void recordClientStartupTime(long startupTime) {
		// Zero or negative values are ignored and the previous startup time is kept, but the debug
		// log below still runs with the rejected value.
		if (startupTime > 0) {
			// Unlike initLinkRecord, this path copies any positive value into existing records
			// with no upper bound, so a record created earlier gets the time even above 150000.
			this.mClientStartupTime = startupTime;
			
			// 遍历当前所有主链路时间缓存，更新启动时间
			for (Map.Entry<String, LinkRecord> entry : mLinkRecordMap.entrySet()) {
				if (entry != null) {
					LinkRecord record = entry.getValue();
					if (record != null) {
						// Each record already in the cache gets the new startup time, whichever
						// link it belongs to.
						record.setClientStartupTime(mClientStartupTime);
					}
				}
			}
		}
		// Assembles a fixed message one character at a time; it is only used as the prefix of the
		// debug line below, followed by the startup value.
		char[] chars = new char[26];
		chars[16] = (char) (0x3c37 ^ 0x3c43);
		chars[20] = (char) (chars[16] ^ 0x1d);
		chars[23] = (char) (chars[16] ^ 0x54);
		chars[25] = (char) (chars[20] ^ 0x49);
		chars[2] = (char) (chars[20] ^ 0xa);
		chars[5] = (char) (chars[16] ^ 0x10);
		chars[4] = (char) (chars[16] ^ 6);
		chars[21] = (char) (chars[25] ^ 0x4d);
		chars[17] = (char) (chars[5] ^ 0x11);
		chars[22] = (char) (chars[16] ^ 0x11);
		chars[24] = (char) (chars[17] ^ 0x4f);
		chars[19] = (char) (chars[23] ^ 0x74);
		chars[0] = (char) (chars[20] ^ 0x1b);
		chars[11] = (char) (chars[24] ^ 0x4e);
		chars[9] = (char) (chars[4] ^ 0x17);
		chars[13] = (char) (chars[21] ^ 0x19);
		chars[12] = (char) (chars[23] ^ 0x73);
		chars[7] = (char) (chars[23] ^ 0x4c);
		chars[14] = (char) (chars[9] ^ 4);
		chars[15] = (char) (chars[7] ^ 0x1e);
		chars[6] = (char) (chars[15] ^ 0x31);
		chars[1] = (char) (chars[12] ^ 0x36);
		chars[8] = (char) (chars[20] ^ 0);
		chars[18] = (char) (chars[5] ^ 0x14);
		chars[3] = (char) (chars[19] ^ 0x3b);
		chars[10] = (char) (chars[21] ^ 3);
		LoggerFactory.getTraceLogger().debug(TAG, new String(chars).intern() + startupTime);
	}
	
	/**
	 * 初始化主链路时间记录缓存
	 */
	@Deprecated
	public synchronized LinkRecord initLinkRecord(String linkId) {
		// Returns the cached record if one exists, so repeated calls for the same link reuse one
		// LinkRecord. linkId is not checked, so null fails on the map and an empty string becomes
		// a key.
		LinkRecord record = mLinkRecordMap.get(linkId);
		if (record == null) {
			// A new record starts without a startup time unless the check below copies one in.
			record = new LinkRecord(linkId);
			
			// 2分半
			long maxStartupTime = 2 * 60 * 1000 + 30 * 1000;
			// The bound is 2*60*1000 + 30*1000 = 150000. For example, a recorded startup of 90000
			// is copied into the new record, while 200000 or the unset -1 leaves the record
			// without one.
			if (mClientStartupTime > 0 && mClientStartupTime <= maxStartupTime) {
				record.setClientStartupTime(mClientStartupTime);
			}
			
			// Stored before returning, so a later submitLinkRecordPhase or commitLinkRecord for
			// this link finds the record.
			mLinkRecordMap.put(linkId, record);
		}
		// The same object stays in the cache, so callers holding it see later recordPhase calls
		// made through this recorder.
		return record;
	}
	
	/**
	 * 开始记录主链路阶段耗时
	 */
	public synchronized void startLinkRecordPhase(String linkId, String phaseName) {
		// Empty or null ids make the call a no-op: no record is created and no start time is
		// stored.
		if (TextUtils.isEmpty(linkId) || TextUtils.isEmpty(phaseName)) {
			return;
		}
		
		// 初始化主链路时间记录缓存
		initLinkRecord(linkId);
		
		// 特定阶段额外初始化另一条主链路记录
		char[] phaseChars = new char[28];
		// Builds the fixed phase name that the check below compares against; it is only used for
		// that comparison.
		phaseChars[17] = (char) (0x1283 ^ 0x12d0);
		phaseChars[1] = (char) (phaseChars[17] ^ 0x1b);
		phaseChars[3] = (char) (phaseChars[17] ^ 0);
		phaseChars[14] = (char) (phaseChars[17] ^ 0x16);
		phaseChars[0] = (char) (phaseChars[3] ^ 3);
		phaseChars[7] = (char) (phaseChars[14] ^ 6);
		phaseChars[9] = (char) (phaseChars[0] ^ 0x1e);
		phaseChars[6] = (char) (phaseChars[3] ^ 0);
		phaseChars[19] = (char) (phaseChars[9] ^ 0x1c);
		phaseChars[27] = (char) (phaseChars[1] ^ 0xd);
		phaseChars[26] = (char) (phaseChars[3] ^ 0x1f);
		phaseChars[20] = (char) (phaseChars[1] ^ 0x17);
		phaseChars[15] = (char) (phaseChars[1] ^ 0x17);
		phaseChars[5] = (char) (phaseChars[9] ^ 0x11);
		phaseChars[24] = (char) (phaseChars[15] ^ 0x19);
		phaseChars[8] = (char) (phaseChars[5] ^ 0x1e);
		phaseChars[2] = (char) (phaseChars[9] ^ 0xf);
		phaseChars[4] = (char) (phaseChars[7] ^ 6);
		phaseChars[18] = (char) (phaseChars[15] ^ 0x1a);
		phaseChars[22] = (char) (phaseChars[6] ^ 1);
		phaseChars[25] = (char) (phaseChars[24] ^ 0xf);
		phaseChars[10] = (char) (phaseChars[26] ^ 0x13);
		phaseChars[23] = (char) (phaseChars[5] ^ 0x10);
		phaseChars[16] = (char) (phaseChars[2] ^ 0x14);
		phaseChars[12] = (char) (phaseChars[8] ^ 0xe);
		phaseChars[13] = (char) (phaseChars[3] ^ 0x17);
		phaseChars[21] = (char) (phaseChars[23] ^ 0x1f);
		phaseChars[11] = (char) (phaseChars[7] ^ 0);
		// The match ignores case. When it matches, a record is also created for a second fixed
		// link id, so phases later submitted under that id are accepted instead of being dropped
		// by submitLinkRecordPhase.
		if (phaseName.equalsIgnoreCase(new String(phaseChars).intern())) {
			// Builds the fixed id of the extra link; it is only passed to initLinkRecord.
			char[] linkChars = new char[14];
			linkChars[7] = (char) (0x7262 ^ 0x7223);
			linkChars[9] = (char) (linkChars[7] ^ 0x1e);
			linkChars[4] = (char) (linkChars[9] ^ 0);
			linkChars[13] = (char) (linkChars[4] ^ 0x1a);
			linkChars[5] = (char) (linkChars[9] ^ 0xc);
			linkChars[8] = (char) (linkChars[9] ^ 0x11);
			linkChars[1] = (char) (linkChars[9] ^ 0x16);
			linkChars[0] = (char) (linkChars[7] ^ 0xd);
			linkChars[6] = (char) (linkChars[5] ^ 0x10);
			linkChars[11] = (char) (linkChars[13] ^ 0xa);
			linkChars[10] = (char) (linkChars[4] ^ 0x1c);
			linkChars[12] = (char) (linkChars[9] ^ 0x1b);
			linkChars[2] = (char) (linkChars[13] ^ 0xb);
			linkChars[3] = (char) (linkChars[0] ^ 7);
			initLinkRecord(new String(linkChars).intern());
		}
		
		// 设置阶段开始时间
		long startTime = SystemClock.elapsedRealtime();
		// put replaces any earlier stamp for the same key, so starting a phase again before ending
		// it restarts its timer. The key is the plain concatenation of the two ids, with no
		// separator.
		mPhaseStartTimeMap.put(linkId + phaseName, startTime);
		// The two character arrays built below form a log prefix and a separator placed between
		// the link id and the phase name in the debug line.
		char[] prefixChars = new char[28];
		prefixChars[27] = (char) (0x3e22 ^ 0x3e18);
		prefixChars[14] = (char) (prefixChars[27] ^ 0x5e);
		prefixChars[23] = (char) (prefixChars[14] ^ 0xa);
		prefixChars[13] = (char) (prefixChars[14] ^ 0x16);
		prefixChars[26] = (char) (prefixChars[14] ^ 0);
		prefixChars[0] = (char) (prefixChars[23] ^ 0x1d);
		prefixChars[15] = (char) (prefixChars[27] ^ 0x6a);
		prefixChars[12] = (char) (prefixChars[0] ^ 0x1c);
		prefixChars[25] = (char) (prefixChars[23] ^ 0x27);
		prefixChars[11] = (char) (prefixChars[0] ^ 0x10);
		prefixChars[3] = (char) (prefixChars[26] ^ 0x16);
		prefixChars[20] = (char) (prefixChars[12] ^ 0x4f);
		prefixChars[4] = (char) (prefixChars[13] ^ 6);
		prefixChars[9] = (char) (prefixChars[26] ^ 0x36);
		prefixChars[8] = (char) (prefixChars[0] ^ 0x18);
		prefixChars[24] = (char) (prefixChars[23] ^ 5);
		prefixChars[19] = (char) (prefixChars[20] ^ 0x45);
		prefixChars[17] = (char) (prefixChars[8] ^ 0xa);
		prefixChars[18] = (char) (prefixChars[26] ^ 0x17);
		prefixChars[16] = (char) (prefixChars[23] ^ 6);
		prefixChars[1] = (char) (prefixChars[23] ^ 0x1a);
		prefixChars[10] = (char) (prefixChars[26] ^ 1);
		prefixChars[5] = (char) (prefixChars[18] ^ 0x3f);
		prefixChars[2] = (char) (prefixChars[20] ^ 0x41);
		prefixChars[21] = (char) (prefixChars[18] ^ 0x1f);
		prefixChars[7] = (char) (prefixChars[26] ^ 0xa);
		prefixChars[22] = (char) (prefixChars[0] ^ 0x1a);
		prefixChars[6] = (char) (prefixChars[17] ^ 8);
		char[] separatorChars = new char[9];
		separatorChars[4] = (char) (0x68e5 ^ 0x6896);
		separatorChars[1] = (char) (separatorChars[4] ^ 3);
		separatorChars[0] = (char) (separatorChars[4] ^ 0x53);
		separatorChars[2] = (char) (separatorChars[0] ^ 0x48);
		separatorChars[8] = (char) (separatorChars[2] ^ 0x52);
		separatorChars[7] = (char) (separatorChars[1] ^ 0x14);
		separatorChars[3] = (char) (separatorChars[1] ^ 0x11);
		separatorChars[5] = (char) (separatorChars[7] ^ 1);
		separatorChars[6] = (char) (separatorChars[8] ^ 0x73);
		// Logged only after the stamp is stored, so the log line confirms the phase is now being
		// timed.
		LoggerFactory.getTraceLogger().debug(TAG, new String(prefixChars).intern() + linkId + new String(separatorChars).intern() + phaseName);
	}
	
	/**
	 * 取消本次主链路阶段时间记录
	 */
	public synchronized long cancelLinkRecordPhase(String linkId, String phaseName) {
		// A result of -1 means an id was empty or the phase had no start time, and nothing was measured.
		long usedTime = -1;
		// Same input check as the other methods; nothing is removed for empty ids.
		if (TextUtils.isEmpty(linkId) || TextUtils.isEmpty(phaseName)) {
			return usedTime;
		}
		
		// 获取阶段开始时间
		Long startTime = mPhaseStartTimeMap.get(linkId + phaseName);
		// A missing entry or a stored 0 both count as never started, and the method returns -1
		// without touching the map.
		if (startTime == null || startTime == 0) {
			return usedTime;
		}
		// Example: a stamp of 10000 and a current elapsedRealtime of 10350 give 350.
		usedTime = SystemClock.elapsedRealtime() - startTime;
		// Removing the stamp means a later endLinkRecordPhase for the same key finds nothing and
		// logs an error instead of submitting.
		mPhaseStartTimeMap.remove(linkId + phaseName);
		// The measured time is only returned; unlike endLinkRecordPhase, nothing is passed to
		// PageFinishRecoder or to the LinkRecord.
		return usedTime;
	}

	/**
	 * 记录某阶段耗时
	 */
	public synchronized long endLinkRecordPhase(String linkId, String phaseName) {
		// -1 signals that nothing was measured, either because an id was empty or because no start
		// time was stored.
		long usedTime = -1;
		if (TextUtils.isEmpty(linkId) || TextUtils.isEmpty(phaseName)) {
			return usedTime;
		}
		
		// 获取阶段开始时间
		Long startTime = mPhaseStartTimeMap.get(linkId + phaseName);
		// A phase ended without a matching start, or already ended or cancelled, follows this
		// branch: an error is logged and nothing is submitted.
		if (startTime == null || startTime == 0) {
			// Builds a fixed error prefix and, below, a separator; the log line is prefix, link
			// id, separator and phase name.
			char[] errorChars = new char[40];
			errorChars[37] = (char) (0xffffaac9 ^ 0xffffaa80);
			errorChars[2] = (char) (errorChars[37] ^ 0x2d);
			errorChars[10] = (char) (errorChars[2] ^ 0xb);
			errorChars[29] = (char) (errorChars[2] ^ 5);
			errorChars[23] = (char) (errorChars[10] ^ 0x4f);
			errorChars[5] = (char) (errorChars[23] ^ 0x4e);
			errorChars[18] = (char) (errorChars[37] ^ 0x69);
			errorChars[21] = (char) (errorChars[23] ^ 0x54);
			errorChars[3] = (char) (errorChars[5] ^ 0x22);
			errorChars[19] = (char) (errorChars[10] ^ 0x18);
			errorChars[14] = (char) (errorChars[2] ^ 0xc);
			errorChars[11] = (char) (errorChars[21] ^ 6);
			errorChars[12] = (char) (errorChars[21] ^ 0x10);
			errorChars[27] = (char) (errorChars[29] ^ 0x12);
			errorChars[1] = (char) (errorChars[3] ^ 0x22);
			errorChars[13] = (char) (errorChars[11] ^ 0x22);
			errorChars[6] = (char) (errorChars[29] ^ 0xa);
			errorChars[35] = (char) (errorChars[23] ^ 0x4e);
			errorChars[8] = (char) (errorChars[13] ^ 0x35);
			errorChars[31] = (char) (errorChars[37] ^ 0x3d);
			errorChars[28] = (char) (errorChars[23] ^ 0x54);
			errorChars[34] = (char) (errorChars[28] ^ 0x1d);
			errorChars[38] = (char) (errorChars[1] ^ 0xa);
			errorChars[15] = (char) (errorChars[2] ^ 5);
			errorChars[24] = (char) (errorChars[13] ^ 0x3e);
			errorChars[26] = (char) (errorChars[12] ^ 0x44);
			errorChars[25] = (char) (errorChars[23] ^ 0x4f);
			errorChars[4] = (char) (errorChars[5] ^ 7);
			errorChars[30] = (char) (errorChars[19] ^ 5);
			errorChars[9] = (char) (errorChars[4] ^ 0xa);
			errorChars[39] = (char) (errorChars[38] ^ 0x5e);
			errorChars[32] = (char) (errorChars[4] ^ 0x49);
			errorChars[36] = (char) (errorChars[4] ^ 2);
			errorChars[17] = (char) (errorChars[4] ^ 0xc);
			errorChars[7] = (char) (errorChars[28] ^ 0x26);
			errorChars[16] = (char) (errorChars[12] ^ 0x17);
			errorChars[33] = (char) (errorChars[34] ^ 5);
			errorChars[0] = (char) (errorChars[18] ^ 0x45);
			errorChars[20] = (char) (errorChars[8] ^ 0xc);
			errorChars[22] = (char) (errorChars[7] ^ 0x3a);
			char[] errorSeparatorChars = new char[9];
			errorSeparatorChars[8] = (char) (0x2b85 ^ 0x2bbf);
			errorSeparatorChars[4] = (char) (errorSeparatorChars[8] ^ 0x49);
			errorSeparatorChars[2] = (char) (errorSeparatorChars[8] ^ 0x52);
			errorSeparatorChars[5] = (char) (errorSeparatorChars[2] ^ 0xd);
			errorSeparatorChars[7] = (char) (errorSeparatorChars[4] ^ 0x17);
			errorSeparatorChars[0] = (char) (errorSeparatorChars[5] ^ 0x45);
			errorSeparatorChars[1] = (char) (errorSeparatorChars[5] ^ 0x15);
			errorSeparatorChars[3] = (char) (errorSeparatorChars[0] ^ 0x41);
			errorSeparatorChars[6] = (char) (errorSeparatorChars[2] ^ 0x21);
			// Logged at error level, unlike the debug lines elsewhere in this class.
			LoggerFactory.getTraceLogger().error(TAG, new String(errorChars).intern() + linkId + new String(errorSeparatorChars).intern() + phaseName);
			// Returns -1 with the map unchanged.
			return usedTime;
		}
	
		// 计算阶段耗时
		usedTime = SystemClock.elapsedRealtime() - startTime;
		
		// 本地记录
		PageFinishRecoder.endPhase(linkId, phaseName);
		
		// 销毁本次阶段开始时间记录
		mPhaseStartTimeMap.remove(linkId + phaseName);
		
		// 记录本次阶段耗时
		submitLinkRecordPhase(linkId, phaseName, usedTime);
		// The three character arrays built below are the pieces of the debug line: a prefix, a
		// separator before the phase name and a label before the measured time.
		char[] prefixChars = new char[26];
		prefixChars[11] = (char) (0x2476 ^ 0x2404);
		prefixChars[15] = (char) (prefixChars[11] ^ 0x13);
		prefixChars[16] = (char) (prefixChars[11] ^ 1);
		prefixChars[24] = (char) (prefixChars[16] ^ 0x17);
		prefixChars[12] = (char) (prefixChars[16] ^ 0x17);
		prefixChars[3] = (char) (prefixChars[12] ^ 0x28);
		prefixChars[21] = (char) (prefixChars[3] ^ 0x22);
		prefixChars[0] = (char) (prefixChars[21] ^ 0xb);
		prefixChars[9] = (char) (prefixChars[15] ^ 2);
		prefixChars[18] = (char) (prefixChars[0] ^ 0x45);
		prefixChars[19] = (char) (prefixChars[21] ^ 2);
		prefixChars[5] = (char) (prefixChars[15] ^ 0xf);
		prefixChars[6] = (char) (prefixChars[11] ^ 0x19);
		prefixChars[17] = (char) (prefixChars[18] ^ 0x45);
		prefixChars[4] = (char) (prefixChars[15] ^ 8);
		prefixChars[20] = (char) (prefixChars[16] ^ 0x1a);
		prefixChars[13] = (char) (prefixChars[18] ^ 0x70);
		prefixChars[8] = (char) (prefixChars[18] ^ 0x45);
		prefixChars[23] = (char) (prefixChars[12] ^ 0x2d);
		prefixChars[10] = (char) (prefixChars[21] ^ 1);
		prefixChars[7] = (char) (prefixChars[3] ^ 0x1e);
		prefixChars[14] = (char) (prefixChars[12] ^ 0xc);
		prefixChars[1] = (char) (prefixChars[8] ^ 0xb);
		prefixChars[22] = (char) (prefixChars[7] ^ 0x39);
		prefixChars[2] = (char) (prefixChars[24] ^ 0);
		prefixChars[25] = (char) (prefixChars[0] ^ 0x5f);
		char[] separatorChars = new char[9];
		separatorChars[8] = (char) (0x43fc ^ 0x43c6);
		separatorChars[2] = (char) (separatorChars[8] ^ 0x52);
		separatorChars[6] = (char) (separatorChars[8] ^ 0x73);
		separatorChars[4] = (char) (separatorChars[8] ^ 0x49);
		separatorChars[7] = (char) (separatorChars[6] ^ 0x2d);
		separatorChars[5] = (char) (separatorChars[8] ^ 0x5f);
		separatorChars[0] = (char) (separatorChars[2] ^ 0x48);
		separatorChars[1] = (char) (separatorChars[5] ^ 0x15);
		separatorChars[3] = (char) (separatorChars[1] ^ 0x11);
		char[] usedTimeChars = new char[10];
		usedTimeChars[3] = (char) (0xffffce1f ^ 0xffffce72);
		usedTimeChars[7] = (char) (usedTimeChars[3] ^ 0x1e);
		usedTimeChars[6] = (char) (usedTimeChars[7] ^ 0x1c);
		usedTimeChars[9] = (char) (usedTimeChars[6] ^ 0x55);
		usedTimeChars[0] = (char) (usedTimeChars[9] ^ 0x1a);
		usedTimeChars[4] = (char) (usedTimeChars[7] ^ 0x16);
		usedTimeChars[8] = (char) (usedTimeChars[9] ^ 0x4e);
		usedTimeChars[1] = (char) (usedTimeChars[9] ^ 0x4e);
		usedTimeChars[2] = (char) (usedTimeChars[3] ^ 4);
		usedTimeChars[5] = (char) (usedTimeChars[3] ^ 0x2e);
		// The log line carries the same usedTime that was submitted and is returned.
		LoggerFactory.getTraceLogger().debug(TAG, new String(prefixChars).intern() + linkId + new String(separatorChars).intern() + phaseName + new String(usedTimeChars).intern() + usedTime);
		// The value was already submitted above, so callers do not need to call
		// submitLinkRecordPhase again with it.
		return usedTime;
	}
	
	/**
	 * 提交本次某个阶段耗时
	 */
	public synchronized void submitLinkRecordPhase(String linkId, String phaseName, long usedTime) {
		// Because this method is public, callers can also submit durations measured elsewhere;
		// empty ids are ignored.
		if (TextUtils.isEmpty(linkId) || TextUtils.isEmpty(phaseName)) {
			return;
		}
		
		// 本次阶段耗时数据记录
		LinkRecord record = mLinkRecordMap.get(linkId);
		// No record means the link was never started or was already committed and removed; the
		// duration is logged at info level with the link id and then discarded.
		if (record == null) {
			// Builds the fixed text of that info message; the link id is appended after it.
			char[] chars = new char[57];
			chars[25] = (char) (0xffffd1a1 ^ 0xffffd181);
			chars[40] = (char) (chars[25] ^ 0x45);
			chars[8] = (char) (chars[25] ^ 0x4e);
			chars[20] = (char) (chars[8] ^ 0xb);
			chars[56] = (char) (chars[20] ^ 0x5f);
			chars[5] = (char) (chars[25] ^ 0x54);
			chars[42] = (char) (chars[40] ^ 0xc);
			chars[14] = (char) (chars[40] ^ 0x17);
			chars[24] = (char) (chars[20] ^ 0x11);
			chars[30] = (char) (chars[42] ^ 0);
			chars[18] = (char) (chars[20] ^ 4);
			chars[55] = (char) (chars[25] ^ 0x44);
			chars[29] = (char) (chars[8] ^ 0x22);
			chars[9] = (char) (chars[14] ^ 0x19);
			chars[47] = (char) (chars[55] ^ 0xb);
			chars[36] = (char) (chars[29] ^ 0x23);
			chars[33] = (char) (chars[30] ^ 0x3b);
			chars[32] = (char) (chars[5] ^ 0x1f);
			chars[0] = (char) (chars[14] ^ 1);
			chars[22] = (char) (chars[0] ^ 0x11);
			chars[53] = (char) (chars[5] ^ 0x1f);
			chars[46] = (char) (chars[47] ^ 9);
			chars[19] = (char) (chars[46] ^ 0x15);
			chars[13] = (char) (chars[33] ^ 0x3d);
			chars[51] = (char) (chars[53] ^ 2);
			chars[31] = (char) (chars[55] ^ 0xa);
			chars[15] = (char) (chars[51] ^ 0xd);
			chars[21] = (char) (chars[18] ^ 0x41);
			chars[1] = (char) (chars[19] ^ 6);
			chars[23] = (char) (chars[15] ^ 0x11);
			chars[6] = (char) (chars[47] ^ 0x23);
			chars[27] = (char) (chars[14] ^ 0x1d);
			chars[12] = (char) (chars[42] ^ 0xa);
			chars[44] = (char) (chars[31] ^ 0x1a);
			chars[35] = (char) (chars[27] ^ 0xc);
			chars[4] = (char) (chars[42] ^ 0);
			chars[49] = (char) (chars[12] ^ 0x43);
			chars[34] = (char) (chars[40] ^ 0);
			chars[26] = (char) (chars[14] ^ 0x1c);
			chars[11] = (char) (chars[13] ^ 0xa);
			chars[2] = (char) (chars[9] ^ 9);
			chars[37] = (char) (chars[4] ^ 0x1b);
			chars[54] = (char) (chars[47] ^ 0x26);
			chars[16] = (char) (chars[29] ^ 0x1c);
			chars[52] = (char) (chars[42] ^ 7);
			chars[50] = (char) (chars[4] ^ 5);
			chars[28] = (char) (chars[8] ^ 0x4e);
			chars[38] = (char) (chars[31] ^ 0xa);
			chars[43] = (char) (chars[38] ^ 0x17);
			chars[41] = (char) (chars[11] ^ 0x1d);
			chars[10] = (char) (chars[28] ^ 0x72);
			chars[17] = (char) (chars[8] ^ 6);
			chars[45] = (char) (chars[40] ^ 0x45);
			chars[48] = (char) (chars[53] ^ 0x19);
			chars[7] = (char) (chars[9] ^ 2);
			chars[39] = (char) (chars[6] ^ 0x6c);
			chars[3] = (char) (chars[19] ^ 0x1e);
			// Only the link id is logged here, not the phase or the duration being dropped.
			LoggerFactory.getTraceLogger().info(TAG, new String(chars).intern() + linkId);
			// Returns without creating a record, so submissions never add links to the cache by
			// themselves.
			return;
		}
		// 由LinkRecord具体记录每个阶段的耗时
		record.recordPhase(phaseName, usedTime);
	}
	
	/**
	 * 提交主链路阶段时间记录
	 */
	public synchronized void commitLinkRecord(String linkId) {
		// Empty ids are ignored without logging.
		if (TextUtils.isEmpty(linkId)) {
			return;
		}
		
		LinkRecord record = mLinkRecordMap.get(linkId);
		// Committing a link that has no record, for example one committed twice, only logs at info
		// level.
		if (record == null) {
			// Builds the fixed text of that info message; the link id follows it.
			char[] chars = new char[52];
			chars[20] = (char) (0x221e ^ 0x223e);
			chars[11] = (char) (chars[20] ^ 0x45);
			chars[31] = (char) (chars[11] ^ 0xa);
			chars[27] = (char) (chars[11] ^ 0xe);
			chars[34] = (char) (chars[11] ^ 0x45);
			chars[4] = (char) (chars[11] ^ 0xc);
			chars[1] = (char) (chars[11] ^ 0xa);
			chars[41] = (char) (chars[31] ^ 9);
			chars[8] = (char) (chars[27] ^ 5);
			chars[6] = (char) (chars[41] ^ 0x2a);
			chars[17] = (char) (chars[1] ^ 0xd);
			chars[10] = (char) (chars[34] ^ 0x72);
			chars[30] = (char) (chars[1] ^ 0xc);
			chars[46] = (char) (chars[1] ^ 6);
			chars[15] = (char) (chars[1] ^ 0xb);
			chars[42] = (char) (chars[20] ^ 0x4f);
			chars[37] = (char) (chars[17] ^ 0xb);
			chars[33] = (char) (chars[4] ^ 0xd);
			chars[19] = (char) (chars[4] ^ 0x1d);
			chars[47] = (char) (chars[15] ^ 0xa);
			chars[22] = (char) (chars[42] ^ 0);
			chars[3] = (char) (chars[42] ^ 2);
			chars[25] = (char) (chars[10] ^ 0x3b);
			chars[40] = (char) (chars[19] ^ 0x54);
			chars[24] = (char) (chars[8] ^ 0x22);
			chars[48] = (char) (chars[11] ^ 0xe);
			chars[50] = (char) (chars[31] ^ 0xb);
			chars[45] = (char) (chars[20] ^ 0x4c);
			chars[12] = (char) (chars[22] ^ 0xc);
			chars[23] = (char) (chars[25] ^ 0x49);
			chars[0] = (char) (chars[37] ^ 0xa);
			chars[39] = (char) (chars[48] ^ 0x1f);
			chars[21] = (char) (chars[24] ^ 0x22);
			chars[44] = (char) (chars[39] ^ 0x54);
			chars[32] = (char) (chars[3] ^ 0x1f);
			chars[16] = (char) (chars[33] ^ 0x44);
			chars[14] = (char) (chars[40] ^ 0x52);
			chars[49] = (char) (chars[15] ^ 0x2d);
			chars[36] = (char) (chars[25] ^ 0x11);
			chars[13] = (char) (chars[44] ^ 0x4f);
			chars[38] = (char) (chars[48] ^ 0x18);
			chars[43] = (char) (chars[24] ^ 0x3e);
			chars[7] = (char) (chars[33] ^ 0xd);
			chars[2] = (char) (chars[30] ^ 0xe);
			chars[51] = (char) (chars[44] ^ 0x1a);
			chars[28] = (char) (chars[1] ^ 0x3d);
			chars[26] = (char) (chars[8] ^ 0);
			chars[18] = (char) (chars[23] ^ 0x55);
			chars[35] = (char) (chars[25] ^ 0xc);
			chars[5] = (char) (chars[26] ^ 0x1a);
			chars[9] = (char) (chars[47] ^ 5);
			chars[29] = (char) (chars[25] ^ 0xc);
			LoggerFactory.getTraceLogger().info(TAG, new String(chars).intern() + linkId);
			return;
		}
		
		// 提交记录
		record.commit();
		// 清理本次主链路缓存，特定linkId的记录保留
		char[] keepChars = new char[18];
		// Builds the fixed link id whose record survives a commit; it is only used in the
		// comparison below.
		keepChars[11] = (char) (0x4192 ^ 0x41dd);
		keepChars[12] = (char) (keepChars[11] ^ 0xb);
		keepChars[9] = (char) (keepChars[12] ^ 0x1b);
		keepChars[17] = (char) (keepChars[11] ^ 0xb);
		keepChars[3] = (char) (keepChars[17] ^ 0xf);
		keepChars[7] = (char) (keepChars[3] ^ 0xa);
		keepChars[8] = (char) (keepChars[12] ^ 0xa);
		keepChars[4] = (char) (keepChars[3] ^ 0x14);
		keepChars[16] = (char) (keepChars[9] ^ 0x11);
		keepChars[6] = (char) (keepChars[4] ^ 0x1c);
		keepChars[13] = (char) (keepChars[12] ^ 1);
		keepChars[15] = (char) (keepChars[8] ^ 7);
		keepChars[5] = (char) (keepChars[8] ^ 0x1d);
		keepChars[14] = (char) (keepChars[13] ^ 0x1a);
		keepChars[0] = (char) (keepChars[6] ^ 0xf);
		keepChars[1] = (char) (keepChars[17] ^ 0xd);
		keepChars[10] = (char) (keepChars[13] ^ 6);
		keepChars[2] = (char) (keepChars[9] ^ 0x11);
		// The comparison ignores case. For every other link, the record is destroyed and removed
		// after commit, so the next startLinkRecordPhase creates a fresh one. Start times still
		// pending in mPhaseStartTimeMap for this link are not cleared here.
		if (!linkId.equalsIgnoreCase(new String(keepChars).intern())) {
			// destroy runs after commit, so the committed data is handed off before the record is
			// torn down.
			record.destroy();
			// Removal is done after destroy; any caller still holding the record from
			// getLinkRecord keeps a reference the cache no longer tracks.
			mLinkRecordMap.remove(linkId);
		}
	}

	/**
	 * Not synchronized; it relies on the ConcurrentHashMap for a consistent read, so it can run
	 * while another thread is inside a synchronized method.
	 */
	public LinkRecord getLinkRecord(String linkId){
		// Empty or null ids log a fixed info message and return null instead of reaching the map,
		// which would reject a null key.
		if(TextUtils.isEmpty(linkId)) {
			// Builds the fixed text of that info message, which is logged with nothing appended.
			char[] chars = new char[22];
			chars[9] = (char) (0x6d0d ^ 0x6d6e);
			chars[10] = (char) (chars[9] ^ 0xc);
			chars[3] = (char) (chars[10] ^ 0x23);
			chars[11] = (char) (chars[3] ^ 0x3e);
			chars[6] = (char) (chars[3] ^ 0x27);
			chars[12] = (char) (chars[10] ^ 0xb);
			chars[15] = (char) (chars[9] ^ 0xc);
			chars[7] = (char) (chars[12] ^ 0x36);
			chars[13] = (char) (chars[9] ^ 0x43);
			chars[18] = (char) (chars[6] ^ 5);
			chars[21] = (char) (chars[11] ^ 0x1e);
			chars[1] = (char) (chars[10] ^ 0xa);
			chars[2] = (char) (chars[12] ^ 0x10);
			chars[0] = (char) (chars[18] ^ 9);
			chars[19] = (char) (chars[18] ^ 0x1b);
			chars[5] = (char) (chars[2] ^ 0x1a);
			chars[4] = (char) (chars[1] ^ 0xc);
			chars[8] = (char) (chars[12] ^ 1);
			chars[16] = (char) (chars[5] ^ 0x1a);
			chars[17] = (char) (chars[19] ^ 0x55);
			chars[14] = (char) (chars[9] ^ 4);
			chars[20] = (char) (chars[4] ^ 5);
			LoggerFactory.getTraceLogger().info(TAG, new String(chars).intern());
			return null;
		}
		// Returns null for a link that was never started or has been committed and removed.
		return mLinkRecordMap.get(linkId);
	}
}
