/*
 * Forwards every monitoring call to the default bean from MonitorInfoManagerFactory's singleton
 * instance. These calls cover link-phase start and end, traffic accounting and acceptance,
 * bind-service and diagnose feedback, plain and schema records, footprints, exception and
 * unavailability records, and upload, flush and batch-size control. The bean is looked up again on
 * each call, so this class holds no state, and whatever bean the factory returns at that moment
 * receives the call. Each call is wrapped in a catch of Throwable, so a failure in the lookup, a
 * cast or the delegate never reaches the caller. Instead, a warning prefix is built from a char
 * array and logged through InnerMiscUtil together with the error text. Only isTraficConsumeAccept
 * returns a value, and it falls back to true when anything throws.
 */
package com.alipay.mobile.common.netsdkextdependapi.monitorinfo;

import com.alipay.mobile.common.netsdkextdependapi.InnerMiscUtil;

import java.util.Map;
import java.util.logging.Level;

/**
 * 指标监控工具类
 * @ClassName: MonitorInfoUtil
 */
public class MonitorInfoUtil {

	/**
	 * startLinkRecordPhase
	 * 开始记录链路阶段
	 *
	 * @param traceId 请求Id
	 * @param categoryAction 需要记录的分类+动作
	 * @param extras 额外信息
	 */
	public static void startLinkRecordPhase(String traceId, String categoryAction, Map<String, String> extras) {
	    // The cast to MonitorInfoManager means a default bean of any other type raises
	    // ClassCastException, which lands in the catch below like any delegate failure. Nothing is
	    // rethrown, so the caller cannot tell whether the phase was started.
	    try {
	    	MonitorInfoManagerFactory.getInstance().getDefaultBean().startLinkRecordPhase(traceId, categoryAction, extras);
		} catch (Throwable e) {
			// The isLoggable check means the 35-char prefix is only built when WARNING output is
			// enabled. Most other methods in this class build their message unconditionally.
			if(InnerMiscUtil.isLoggable(Level.WARNING)){
				// Each slot is filled by XOR, either from a constant pair or from a slot assigned
				// earlier, so these statements must keep their order. Moving one above its source
				// would read the default '\0' and silently change the text.
				char[] chars = new char[35];
				// The seed is the XOR of two int literals narrowed to char, which keeps only the
				// low 16 bits. Every other slot in this array derives from it through a chain of
				// XORs.
				chars[8] = (char) (0xffffd54d ^ 0xffffd523);
				chars[17] = (char) (chars[8] ^ 6);
				chars[26] = (char) (chars[8] ^ 0xb);
				chars[20] = (char) (chars[8] ^ 0xb);
				chars[22] = (char) (chars[20] ^ 0x45);
				chars[13] = (char) (chars[20] ^ 0xa);
				chars[9] = (char) (chars[26] ^ 0xe);
				chars[19] = (char) (chars[17] ^ 0x1b);
				chars[6] = (char) (chars[9] ^ 0x27);
				chars[10] = (char) (chars[17] ^ 0x3a);
				chars[34] = (char) (chars[22] ^ 0);
				chars[16] = (char) (chars[13] ^ 0x3f);
				chars[14] = (char) (chars[9] ^ 0x19);
				chars[18] = (char) (chars[10] ^ 0x33);
				chars[7] = (char) (chars[19] ^ 0x1a);
				chars[5] = (char) (chars[22] ^ 0x54);
				chars[25] = (char) (chars[14] ^ 0x11);
				chars[30] = (char) (chars[19] ^ 0x1c);
				chars[23] = (char) (chars[14] ^ 0x37);
				chars[28] = (char) (chars[18] ^ 0x15);
				chars[2] = (char) (chars[26] ^ 0x11);
				chars[3] = (char) (chars[7] ^ 8);
				chars[29] = (char) (chars[20] ^ 0xc);
				chars[11] = (char) (chars[28] ^ 0x11);
				chars[0] = (char) (chars[29] ^ 0x32);
				chars[31] = (char) (chars[10] ^ 0x3c);
				chars[4] = (char) (chars[3] ^ 0x13);
				chars[32] = (char) (chars[13] ^ 0x4f);
				chars[21] = (char) (chars[25] ^ 0x3e);
				chars[12] = (char) (chars[31] ^ 0xd);
				chars[15] = (char) (chars[25] ^ 7);
				chars[24] = (char) (chars[2] ^ 0xc);
				chars[27] = (char) (chars[2] ^ 4);
				chars[1] = (char) (chars[17] ^ 0x1b);
				chars[33] = (char) (chars[8] ^ 0x53);
				// Unlike most methods here, the Throwable is also passed as the third argument, so
				// the log call receives the exception object as well as its toString text. The
				// intern() call places the prefix in the JVM string pool, so repeated failures
				// reuse one String instance.
				InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString(), e);
		}
	    }
	}
	
	/**
	 * endLinkRecordPhase
	 * 结束记录链路阶段
	 *  
	 * @param traceId 请求Id
	 * @param categoryAction 需要记录的分类+动作
	 * @param extras 额外信息
	 */
	public static void endLinkRecordPhase(String traceId, String categoryAction, Map<String, String> extras) {
	    // Mirrors startLinkRecordPhase. It uses the same cast to MonitorInfoManager, the same
	    // three parameters handed on unchanged, and the same swallowing of any Throwable.
	    try {
	    	MonitorInfoManagerFactory.getInstance().getDefaultBean().endLinkRecordPhase(traceId, categoryAction, extras);
		} catch (Throwable e) {
			// Guarded the same way as in startLinkRecordPhase, so the 33-char prefix is built only
			// when WARNING is loggable.
			if(InnerMiscUtil.isLoggable(Level.WARNING)){
				char[] chars = new char[33];
				// The seed slot comes first; all other slots are XORed from slots already set, so
				// reordering these lines changes the message.
				chars[6] = (char) (0x6240 ^ 0x622e);
				chars[22] = (char) (chars[6] ^ 0x16);
				chars[10] = (char) (chars[6] ^ 0xd);
				chars[18] = (char) (chars[22] ^ 0x1d);
				chars[19] = (char) (chars[6] ^ 0x33);
				chars[14] = (char) (chars[18] ^ 0x35);
				chars[27] = (char) (chars[14] ^ 0x39);
				chars[8] = (char) (chars[18] ^ 0x37);
				chars[15] = (char) (chars[8] ^ 0x3a);
				chars[7] = (char) (chars[15] ^ 3);
				chars[9] = (char) (chars[7] ^ 0xe);
				chars[26] = (char) (chars[8] ^ 0x26);
				chars[20] = (char) (chars[22] ^ 0x58);
				chars[31] = (char) (chars[18] ^ 0x58);
				chars[13] = (char) (chars[20] ^ 0x44);
				chars[5] = (char) (chars[18] ^ 0xc);
				chars[1] = (char) (chars[7] ^ 0xe);
				chars[4] = (char) (chars[18] ^ 0x29);
				chars[2] = (char) (chars[10] ^ 0xd);
				chars[16] = (char) (chars[6] ^ 0xf);
				chars[3] = (char) (chars[6] ^ 0xa);
				chars[29] = (char) (chars[4] ^ 0x22);
				chars[23] = (char) (chars[19] ^ 0x3e);
				chars[32] = (char) (chars[4] ^ 0x6c);
				chars[25] = (char) (chars[10] ^ 0x13);
				chars[21] = (char) (chars[18] ^ 0x20);
				chars[0] = (char) (chars[16] ^ 0x3a);
				chars[24] = (char) (chars[2] ^ 0xb);
				chars[11] = (char) (chars[32] ^ 0x4f);
				chars[17] = (char) (chars[19] ^ 0x2e);
				chars[28] = (char) (chars[17] ^ 0x1c);
				chars[12] = (char) (chars[27] ^ 0x1b);
				chars[30] = (char) (chars[29] ^ 0x4e);
				// Like the start method, this passes the Throwable itself as the third argument,
				// not only its text.
				InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString(), e);
		}
	    }
	}
	/**
	 * 主动上传flush指标监控log(MonitorLog)
	 */
	public static final void flushMonitorLog() {
		// There is no cast here, so flushMonitorLog is called on whatever type getDefaultBean
		// declares. A failure in the factory lookup and a failure in the flush itself both end in
		// the same catch.
		try {
			MonitorInfoManagerFactory.getInstance().getDefaultBean().flushMonitorLog();
		} catch (Throwable e) {
			// With no isLoggable guard, the 29-char prefix is built on every failure, even when
			// the log call then discards it.
			char[] chars = new char[29];
			chars[12] = (char) (0x39dd ^ 0x39af);
			chars[11] = (char) (chars[12] ^ 0x1d);
			chars[4] = (char) (chars[12] ^ 1);
			chars[7] = (char) (chars[4] ^ 0x1c);
			chars[14] = (char) (chars[11] ^ 0);
			chars[21] = (char) (chars[11] ^ 0xa);
			chars[16] = (char) (chars[11] ^ 0x32);
			chars[17] = (char) (chars[16] ^ 0x7d);
			chars[20] = (char) (chars[17] ^ 0x43);
			chars[6] = (char) (chars[21] ^ 0x28);
			chars[27] = (char) (chars[7] ^ 0x55);
			chars[22] = (char) (chars[21] ^ 0x15);
			chars[23] = (char) (chars[6] ^ 0x39);
			chars[26] = (char) (chars[4] ^ 0x1d);
			chars[9] = (char) (chars[20] ^ 0xa);
			chars[25] = (char) (chars[20] ^ 0xc);
			chars[5] = (char) (chars[16] ^ 0x35);
			chars[3] = (char) (chars[26] ^ 0x1b);
			chars[2] = (char) (chars[17] ^ 0x4c);
			chars[0] = (char) (chars[25] ^ 0x34);
			chars[1] = (char) (chars[6] ^ 0x2b);
			chars[15] = (char) (chars[3] ^ 0x12);
			chars[24] = (char) (chars[9] ^ 0);
			chars[10] = (char) (chars[20] ^ 0x17);
			chars[8] = (char) (chars[10] ^ 0x1a);
			chars[19] = (char) (chars[26] ^ 0x16);
			chars[18] = (char) (chars[5] ^ 0x2d);
			chars[13] = (char) (chars[17] ^ 0x6c);
			chars[28] = (char) (chars[2] ^ 0x4c);
			// This two-argument form logs only the prefix plus e.toString(); the Throwable object
			// itself is not passed.
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
	}
	
	/**
	 * 主动上传指标监控log(MonitorLog)
	 */
	public static final void doUploadMonitorLog() {
		// Differs from flushMonitorLog only in the delegate method it calls. Errors are handled
		// the same way: caught, logged, never rethrown.
		try {
			MonitorInfoManagerFactory.getInstance().getDefaultBean().doUploadMonitorLog();
		} catch (Throwable e) {
			// A 32-char prefix is built by the same chained-XOR scheme with its own seed, so each
			// method produces its own message.
			char[] chars = new char[32];
			chars[3] = (char) (0x6d2b ^ 0x6d7e);
			chars[25] = (char) (chars[3] ^ 0x25);
			chars[4] = (char) (chars[3] ^ 0x25);
			chars[19] = (char) (chars[3] ^ 8);
			chars[6] = (char) (chars[3] ^ 0x3a);
			chars[14] = (char) (chars[3] ^ 0x3a);
			chars[9] = (char) (chars[25] ^ 0x3d);
			chars[30] = (char) (chars[9] ^ 0x77);
			chars[20] = (char) (chars[14] ^ 0x4f);
			chars[8] = (char) (chars[30] ^ 0x5e);
			chars[12] = (char) (chars[4] ^ 0x19);
			chars[2] = (char) (chars[8] ^ 0xb);
			chars[24] = (char) (chars[3] ^ 0x30);
			chars[5] = (char) (chars[4] ^ 0x1c);
			chars[18] = (char) (chars[25] ^ 0x17);
			chars[7] = (char) (chars[2] ^ 0xe);
			chars[16] = (char) (chars[5] ^ 0x20);
			chars[21] = (char) (chars[16] ^ 9);
			chars[0] = (char) (chars[14] ^ 0x34);
			chars[26] = (char) (chars[16] ^ 0x38);
			chars[22] = (char) (chars[0] ^ 0x23);
			chars[27] = (char) (chars[0] ^ 0x32);
			chars[10] = (char) (chars[12] ^ 6);
			chars[29] = (char) (chars[5] ^ 2);
			chars[13] = (char) (chars[0] ^ 0x2f);
			chars[17] = (char) (chars[22] ^ 0x17);
			chars[1] = (char) (chars[10] ^ 0xb);
			chars[28] = (char) (chars[4] ^ 0x1f);
			chars[31] = (char) (chars[20] ^ 0);
			chars[11] = (char) (chars[31] ^ 0x4e);
			chars[15] = (char) (chars[26] ^ 6);
			chars[23] = (char) (chars[17] ^ 0xc);
			// Only the exception text follows the prefix; no stack trace reaches the log.
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
	}
	
	/**
	 * 指标子系统流量统计接口
	 * @param model 流量统计实体
	 */
	public static final void noteTraficConsume(TraficConsumeModel model) {
		try {
			// The model is forwarded unchanged, with no null check here, so a null model goes
			// straight to the delegate. Any exception that results ends in the catch below.
			MonitorInfoManagerFactory.getInstance().getDefaultBean().noteTraficConsume(model);
		} catch (Throwable e) {
			// A 31-char prefix is built in order from a single seed slot, chars[9], and the order
			// of the lines must be kept.
			char[] chars = new char[31];
			chars[9] = (char) (0x2f37 ^ 0x2f5e);
			chars[3] = (char) (chars[9] ^ 0x1d);
			chars[12] = (char) (chars[3] ^ 0x1b);
			chars[25] = (char) (chars[12] ^ 0x1b);
			chars[16] = (char) (chars[25] ^ 0x19);
			chars[4] = (char) (chars[16] ^ 8);
			chars[2] = (char) (chars[3] ^ 0x1b);
			chars[7] = (char) (chars[4] ^ 4);
			chars[11] = (char) (chars[7] ^ 0x22);
			chars[20] = (char) (chars[12] ^ 0x2a);
			chars[23] = (char) (chars[25] ^ 0x11);
			chars[0] = (char) (chars[16] ^ 0x36);
			chars[14] = (char) (chars[0] ^ 0x28);
			chars[18] = (char) (chars[20] ^ 0x18);
			chars[26] = (char) (chars[18] ^ 0x34);
			chars[1] = (char) (chars[3] ^ 0x1a);
			chars[13] = (char) (chars[9] ^ 7);
			chars[28] = (char) (chars[3] ^ 0x1a);
			chars[5] = (char) (chars[7] ^ 0x35);
			chars[30] = (char) (chars[5] ^ 0x74);
			chars[8] = (char) (chars[23] ^ 3);
			chars[24] = (char) (chars[11] ^ 0x33);
			chars[19] = (char) (chars[8] ^ 0x46);
			chars[15] = (char) (chars[12] ^ 0x1a);
			chars[6] = (char) (chars[2] ^ 0x1d);
			chars[27] = (char) (chars[28] ^ 1);
			chars[22] = (char) (chars[27] ^ 0xc);
			chars[21] = (char) (chars[23] ^ 0x1d);
			chars[17] = (char) (chars[8] ^ 3);
			chars[29] = (char) (chars[28] ^ 0x54);
			chars[10] = (char) (chars[14] ^ 0x10);
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
	}
	
	/**
	 * 判断业务方是否接受流量统计
	 * @param who 当前统计流量的业务
	 * @return 如果who接受, 则返回true, 否则返回false; 出错时返回true
	 */
	public static final boolean isTraficConsumeAccept(String who) {
		try {
			// The delegate's answer is returned directly; the default below is reached only when
			// the lookup or the delegate throws.
			return MonitorInfoManagerFactory.getInstance().getDefaultBean().isTraficConsumeAccept(who);
		} catch (Throwable e) {
			// A 35-char prefix is built whenever a failure occurs, regardless of log level.
			char[] chars = new char[35];
			chars[23] = (char) (0x2a31 ^ 0x2a11);
			chars[28] = (char) (chars[23] ^ 0x50);
			chars[17] = (char) (chars[23] ^ 0x43);
			chars[9] = (char) (chars[23] ^ 0x63);
			chars[10] = (char) (chars[9] ^ 0x2c);
			chars[1] = (char) (chars[23] ^ 0x49);
			chars[21] = (char) (chars[9] ^ 0x37);
			chars[7] = (char) (chars[21] ^ 0x1d);
			chars[32] = (char) (chars[28] ^ 0x1e);
			chars[25] = (char) (chars[1] ^ 0x11);
			chars[15] = (char) (chars[21] ^ 0x11);
			chars[34] = (char) (chars[32] ^ 0x4e);
			chars[3] = (char) (chars[9] ^ 0x17);
			chars[14] = (char) (chars[32] ^ 3);
			chars[8] = (char) (chars[34] ^ 0x43);
			chars[13] = (char) (chars[23] ^ 0x55);
			chars[2] = (char) (chars[14] ^ 0x1e);
			chars[26] = (char) (chars[23] ^ 0x43);
			chars[0] = (char) (chars[23] ^ 0x7b);
			chars[19] = (char) (chars[26] ^ 6);
			chars[20] = (char) (chars[21] ^ 4);
			chars[6] = (char) (chars[17] ^ 5);
			chars[4] = (char) (chars[6] ^ 0x14);
			chars[11] = (char) (chars[6] ^ 8);
			chars[33] = (char) (chars[21] ^ 0x4e);
			chars[29] = (char) (chars[32] ^ 0x1a);
			chars[27] = (char) (chars[9] ^ 0x26);
			chars[30] = (char) (chars[6] ^ 0xf);
			chars[16] = (char) (chars[13] ^ 0x34);
			chars[12] = (char) (chars[21] ^ 7);
			chars[31] = (char) (chars[16] ^ 0x2e);
			chars[18] = (char) (chars[29] ^ 0x17);
			chars[22] = (char) (chars[12] ^ 0x2e);
			chars[24] = (char) (chars[33] ^ 0x7f);
			chars[5] = (char) (chars[10] ^ 0xe);
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
		// The fallback is "accept". A caller that gates noteTraficConsume on this answer therefore
		// keeps recording while the monitor bean is unavailable or failing, as the Javadoc's error
		// case states.
		return true;
	}
	
	/**
	 * 反馈NetSdk-Monitor.bindService动态数据
	 * @param interfaceName 发起的bindService接口名
	 * @param isConnected 连接建立是否可用
	 * @param logData log数据
	 */
	public static final void kickOnNetworkBindService(String interfaceName, boolean isConnected, String logData) {
		try {
			// All three arguments are passed as given. isConnected is a primitive and cannot be
			// null, while interfaceName and logData may be null and are not checked here.
			MonitorInfoManagerFactory.getInstance().getDefaultBean().kickOnNetworkBindService(interfaceName, isConnected, logData);
		} catch (Throwable e) {
			// This is the longest prefix in the class, at 38 chars, with chars[27] as the seed
			// every other slot chains from.
			char[] chars = new char[38];
			chars[27] = (char) (0xfffffe47 ^ 0xfffffe02);
			chars[24] = (char) (chars[27] ^ 0x20);
			chars[16] = (char) (chars[27] ^ 0x2b);
			chars[32] = (char) (chars[24] ^ 0x11);
			chars[11] = (char) (chars[27] ^ 0x2a);
			chars[0] = (char) (chars[24] ^ 0x3e);
			chars[15] = (char) (chars[16] ^ 7);
			chars[18] = (char) (chars[32] ^ 0x27);
			chars[3] = (char) (chars[32] ^ 0x17);
			chars[13] = (char) (chars[15] ^ 2);
			chars[7] = (char) (chars[18] ^ 0x1d);
			chars[29] = (char) (chars[27] ^ 0x26);
			chars[23] = (char) (chars[13] ^ 8);
			chars[10] = (char) (chars[0] ^ 0x2c);
			chars[26] = (char) (chars[11] ^ 0x4f);
			chars[30] = (char) (chars[23] ^ 6);
			chars[1] = (char) (chars[3] ^ 8);
			chars[25] = (char) (chars[3] ^ 0x3e);
			chars[9] = (char) (chars[7] ^ 0x3a);
			chars[36] = (char) (chars[18] ^ 0x69);
			chars[2] = (char) (chars[32] ^ 0x1d);
			chars[28] = (char) (chars[32] ^ 0xc);
			chars[20] = (char) (chars[9] ^ 6);
			chars[17] = (char) (chars[30] ^ 1);
			chars[34] = (char) (chars[30] ^ 0xa);
			chars[6] = (char) (chars[17] ^ 0xa);
			chars[5] = (char) (chars[17] ^ 0x2b);
			chars[12] = (char) (chars[25] ^ 0x2f);
			chars[14] = (char) (chars[11] ^ 0x2d);
			chars[8] = (char) (chars[14] ^ 0x27);
			chars[22] = (char) (chars[28] ^ 0x11);
			chars[37] = (char) (chars[23] ^ 0x43);
			chars[35] = (char) (chars[30] ^ 0xb);
			chars[21] = (char) (chars[9] ^ 2);
			chars[4] = (char) (chars[26] ^ 0x4b);
			chars[33] = (char) (chars[23] ^ 0xa);
			chars[19] = (char) (chars[12] ^ 0x17);
			chars[31] = (char) (chars[7] ^ 0x3e);
			// Logged with the exception text only; the bind-service data itself is not echoed into
			// the warning.
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
	} 
	
	/**
	 * 反馈NetSdk-Monitor的网络诊断动态数据
	 * @param isDiagnose 本次请求是否需要网络诊断
     * @param logData 网络诊断数据
	 */
	public static final void kickOnNetworkDiagnose(boolean isDiagnose, String logData) {
		try {
			// isDiagnose and logData go straight through; nothing here checks logData against
			// isDiagnose, such as logData being null when isDiagnose is false.
			MonitorInfoManagerFactory.getInstance().getDefaultBean().kickOnNetworkDiagnose(isDiagnose, logData);
		} catch (Throwable e) {
			// A 35-char prefix is built from seed slot chars[8], and later slots read only earlier
			// ones.
			char[] chars = new char[35];
			chars[8] = (char) (0xffff80a1 ^ 0xffff80c4);
			chars[16] = (char) (chars[8] ^ 4);
			chars[19] = (char) (chars[16] ^ 0xe);
			chars[21] = (char) (chars[16] ^ 4);
			chars[6] = (char) (chars[19] ^ 1);
			chars[23] = (char) (chars[19] ^ 0x4f);
			chars[34] = (char) (chars[23] ^ 0);
			chars[12] = (char) (chars[21] ^ 0x17);
			chars[7] = (char) (chars[21] ^ 0x2b);
			chars[14] = (char) (chars[7] ^ 0xa);
			chars[18] = (char) (chars[14] ^ 0x2a);
			chars[27] = (char) (chars[34] ^ 0x45);
			chars[15] = (char) (chars[19] ^ 6);
			chars[13] = (char) (chars[18] ^ 5);
			chars[9] = (char) (chars[19] ^ 0x1b);
			chars[32] = (char) (chars[12] ^ 0x1c);
			chars[0] = (char) (chars[14] ^ 0x1f);
			chars[29] = (char) (chars[21] ^ 0x11);
			chars[2] = (char) (chars[12] ^ 0x1b);
			chars[33] = (char) (chars[27] ^ 0x5f);
			chars[4] = (char) (chars[9] ^ 0x1f);
			chars[11] = (char) (chars[19] ^ 0);
			chars[20] = (char) (chars[29] ^ 7);
			chars[25] = (char) (chars[0] ^ 0x23);
			chars[1] = (char) (chars[14] ^ 0x2f);
			chars[5] = (char) (chars[8] ^ 0x2a);
			chars[10] = (char) (chars[23] ^ 0x57);
			chars[28] = (char) (chars[9] ^ 4);
			chars[24] = (char) (chars[20] ^ 0x36);
			chars[30] = (char) (chars[24] ^ 0x2c);
			chars[26] = (char) (chars[7] ^ 0x2d);
			chars[17] = (char) (chars[11] ^ 8);
			chars[31] = (char) (chars[23] ^ 0x4f);
			chars[3] = (char) (chars[24] ^ 0x26);
			chars[22] = (char) (chars[28] ^ 0x2d);
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
	}
	
	/**
	 * 记录指标监控log, 请参考MonitorLoggerModel具体监控字段
	 */
	public static final void record(MonitorLoggerModel model) {
		try {
			// The model is forwarded as is; the fields it carries are interpreted only by the
			// delegate's record.
			MonitorInfoManagerFactory.getInstance().getDefaultBean().record(model);
		} catch (Throwable e) {
			// At 20 chars, this is the shortest prefix here, built by the same in-order XOR chain.
			char[] chars = new char[20];
			chars[8] = (char) (0xffff8a4b ^ 0xffff8a6b);
			chars[2] = (char) (chars[8] ^ 0x45);
			chars[12] = (char) (chars[8] ^ 0x45);
			chars[3] = (char) (chars[8] ^ 0x43);
			chars[5] = (char) (chars[3] ^ 0x11);
			chars[16] = (char) (chars[12] ^ 0xa);
			chars[7] = (char) (chars[16] ^ 0x32);
			chars[11] = (char) (chars[2] ^ 6);
			chars[13] = (char) (chars[16] ^ 0x1f);
			chars[4] = (char) (chars[8] ^ 0x4f);
			chars[15] = (char) (chars[5] ^ 0x1b);
			chars[18] = (char) (chars[16] ^ 0x55);
			chars[14] = (char) (chars[2] ^ 0x11);
			chars[17] = (char) (chars[2] ^ 0xb);
			chars[19] = (char) (chars[7] ^ 0x7d);
			chars[1] = (char) (chars[16] ^ 0x1d);
			chars[9] = (char) (chars[18] ^ 0x7f);
			chars[0] = (char) (chars[9] ^ 0x1e);
			chars[6] = (char) (chars[18] ^ 0x5e);
			chars[10] = (char) (chars[16] ^ 0x17);
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
	}
	
	/**
	 * 记录指标监控log, 请参考MonitorLoggerModel具体监控字段
	 */
	public static final void recordSchema(MonitorLoggerModel model) {
		try {
			// Takes the same MonitorLoggerModel type as record but routes it to a separate
			// delegate method, recordSchema. Passing a model to the wrong one of the two is not
			// detected here.
			MonitorInfoManagerFactory.getInstance().getDefaultBean().recordSchema(model);
		} catch (Throwable e) {
			// A 26-char prefix is built from seed slot chars[1].
			char[] chars = new char[26];
			chars[1] = (char) (0xffffa90d ^ 0xffffa97f);
			chars[17] = (char) (chars[1] ^ 0x11);
			chars[12] = (char) (chars[17] ^ 2);
			chars[10] = (char) (chars[1] ^ 0x17);
			chars[5] = (char) (chars[1] ^ 0);
			chars[13] = (char) (chars[10] ^ 0x38);
			chars[19] = (char) (chars[5] ^ 2);
			chars[21] = (char) (chars[17] ^ 0xa);
			chars[18] = (char) (chars[12] ^ 4);
			chars[6] = (char) (chars[5] ^ 0x16);
			chars[0] = (char) (chars[17] ^ 0x38);
			chars[23] = (char) (chars[10] ^ 0xb);
			chars[7] = (char) (chars[10] ^ 0x36);
			chars[3] = (char) (chars[17] ^ 0);
			chars[14] = (char) (chars[21] ^ 0x49);
			chars[4] = (char) (chars[1] ^ 0x1d);
			chars[24] = (char) (chars[23] ^ 0x54);
			chars[22] = (char) (chars[3] ^ 0xc);
			chars[8] = (char) (chars[24] ^ 0x59);
			chars[9] = (char) (chars[7] ^ 0x3b);
			chars[25] = (char) (chars[0] ^ 0x7b);
			chars[15] = (char) (chars[4] ^ 0x2a);
			chars[2] = (char) (chars[3] ^ 6);
			chars[20] = (char) (chars[6] ^ 0x10);
			chars[11] = (char) (chars[5] ^ 0x1f);
			chars[16] = (char) (chars[22] ^ 0x17);
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
	}
	
	/**
	 * 按要求格式记录指标监控中的足迹数据
	 * @param who 发起调用的模块
	 * @param where 具体catalog模块/对象
	 * @param how 对应catalog对象的方法名
	 * @param why 描述具体足迹的业务或含义
	 * @param value 与当前catalog相关的数值
	 * @param extras 额外信息
	 */
	public static final void footprint(String who, String where, String how, String why, String value, Map<String, String> extras) {
		try {
			MonitorInfoManagerFactory.getInstance().getDefaultBean().footprint(who, where, how, why, value, extras);
		} catch (Throwable e) {
			// Subtraction binds tighter than ^ in Java, so the argument is (64 - 1575366734) ^
			// 0xbf79b66c, evaluated in int arithmetic with wraparound. decodeChars keeps only the
			// low 16 bits of the key, so changing either constant changes every character of the
			// message.
			char[] chars = decodeChars(64 - 1575366734 ^ 0xbf79b66c);
			// Like the other two-argument calls, this logs the prefix with e.toString() only, and
			// there is no level guard before the array is built.
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
	}

	/**
	 * 记录异常
	 * @param e 指定异常
	 */
	public static final void recordException(Throwable e) {
		try {
			// The exception being recorded is e. The catch names its own variable ex so that the
			// two stay separate.
			MonitorInfoManagerFactory.getInstance().getDefaultBean().recordException(e);
		} catch (Throwable ex) {
			// The prefix array is built only when recording e itself fails.
			char[] chars = new char[29];
			chars[21] = (char) (0x2119 ^ 0x217c);
			chars[18] = (char) (chars[21] ^ 0x20);
			chars[12] = (char) (chars[18] ^ 0x31);
			chars[4] = (char) (chars[18] ^ 0x2a);
			chars[22] = (char) (chars[18] ^ 0x35);
			chars[11] = (char) (chars[22] ^ 0);
			chars[17] = (char) (chars[21] ^ 0x45);
			chars[6] = (char) (chars[12] ^ 0x10);
			chars[0] = (char) (chars[6] ^ 0x3f);
			chars[9] = (char) (chars[21] ^ 6);
			chars[5] = (char) (chars[21] ^ 0x17);
			chars[27] = (char) (chars[5] ^ 0x48);
			chars[7] = (char) (chars[9] ^ 0x26);
			chars[20] = (char) (chars[18] ^ 0x26);
			chars[23] = (char) (chars[18] ^ 0x31);
			chars[2] = (char) (chars[6] ^ 1);
			chars[13] = (char) (chars[21] ^ 0xc);
			chars[24] = (char) (chars[6] ^ 0xd);
			chars[16] = (char) (chars[6] ^ 0x39);
			chars[8] = (char) (chars[18] ^ 0x3d);
			chars[25] = (char) (chars[9] ^ 0xc);
			chars[26] = (char) (chars[21] ^ 0xb);
			chars[28] = (char) (chars[0] ^ 0x7b);
			chars[1] = (char) (chars[20] ^ 0x11);
			chars[15] = (char) (chars[7] ^ 0x2b);
			chars[10] = (char) (chars[6] ^ 1);
			chars[3] = (char) (chars[9] ^ 0);
			chars[14] = (char) (chars[11] ^ 0x1f);
			chars[19] = (char) (chars[1] ^ 0xa);
			// The logged text is ex, the failure of the recording call, not the exception the
			// caller asked to record. If recording fails, e does not appear in this warning.
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + ex.toString());
		}
	}
	
	/**
	 * 记录接口不可用
	 * @param who 对应catalog模块名字
	 * @param where 对应catalog模块具体接口对象
	 * @param how 对应catalog模块具体对象
	 * @param extras 额外信息
	 */
	public static final void recordUnavailable(String who, String where, String how, Map<String, String> extras) {
		try {
			MonitorInfoManagerFactory.getInstance().getDefaultBean().recordUnavailable(who, where, how, extras);
		} catch (Throwable e) {
			// A 38-char prefix is built from seed slot chars[14] in dependency order.
			char[] chars = new char[38];
			chars[14] = (char) (0xffff84ec ^ 0xffff84ae);
			chars[30] = (char) (chars[14] ^ 0x27);
			chars[6] = (char) (chars[14] ^ 0x2c);
			chars[36] = (char) (chars[30] ^ 0x5f);
			chars[25] = (char) (chars[14] ^ 0x1f);
			chars[20] = (char) (chars[30] ^ 0x17);
			chars[22] = (char) (chars[20] ^ 0x1b);
			chars[15] = (char) (chars[25] ^ 0x34);
			chars[32] = (char) (chars[25] ^ 0x29);
			chars[11] = (char) (chars[30] ^ 0xa);
			chars[7] = (char) (chars[11] ^ 0x21);
			chars[5] = (char) (chars[14] ^ 0xd);
			chars[8] = (char) (chars[32] ^ 0x11);
			chars[3] = (char) (chars[14] ^ 0x21);
			chars[26] = (char) (chars[15] ^ 0x49);
			chars[2] = (char) (chars[22] ^ 0);
			chars[16] = (char) (chars[26] ^ 0x4e);
			chars[37] = (char) (chars[2] ^ 0x49);
			chars[31] = (char) (chars[22] ^ 0x19);
			chars[34] = (char) (chars[20] ^ 0x1d);
			chars[0] = (char) (chars[14] ^ 0x19);
			chars[13] = (char) (chars[25] ^ 0x36);
			chars[12] = (char) (chars[7] ^ 0x3c);
			chars[35] = (char) (chars[20] ^ 0x1c);
			chars[18] = (char) (chars[7] ^ 0x1d);
			chars[1] = (char) (chars[34] ^ 4);
			chars[24] = (char) (chars[30] ^ 0);
			chars[9] = (char) (chars[32] ^ 0);
			chars[4] = (char) (chars[24] ^ 0xe);
			chars[27] = (char) (chars[1] ^ 0x2e);
			chars[28] = (char) (chars[18] ^ 0x2b);
			chars[10] = (char) (chars[28] ^ 0xf);
			chars[33] = (char) (chars[9] ^ 0x1d);
			chars[23] = (char) (chars[12] ^ 0x11);
			chars[21] = (char) (chars[35] ^ 0x18);
			chars[29] = (char) (chars[11] ^ 0xc);
			chars[19] = (char) (chars[3] ^ 6);
			chars[17] = (char) (chars[3] ^ 7);
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
	}
	
	/**
	 * SetUploadSizeOfFootprint
	 * @param uploadSizeOfFootprint 多少条足迹上传一次
	 */
	public static final void setUploadSizeOfFootprint(int uploadSizeOfFootprint) {
		try {
			// The int is forwarded with no range check, so zero or negative batch sizes reach the
			// delegate unchanged.
			MonitorInfoManagerFactory.getInstance().getDefaultBean().setUploadSizeOfFootprint(uploadSizeOfFootprint);
		} catch (Throwable e) {
			// A 38-char prefix is built from seed slot chars[6]; several slots copy another
			// through XOR 0 and so share its character.
			char[] chars = new char[38];
			chars[6] = (char) (0xffff9bbb ^ 0xffff9bd7);
			chars[26] = (char) (chars[6] ^ 0x4c);
			chars[30] = (char) (chars[26] ^ 0x45);
			chars[20] = (char) (chars[26] ^ 0x50);
			chars[11] = (char) (chars[6] ^ 5);
			chars[19] = (char) (chars[30] ^ 0x11);
			chars[36] = (char) (chars[30] ^ 0x5f);
			chars[18] = (char) (chars[20] ^ 0x1f);
			chars[21] = (char) (chars[36] ^ 0x48);
			chars[16] = (char) (chars[36] ^ 0x7c);
			chars[15] = (char) (chars[21] ^ 0x14);
			chars[5] = (char) (chars[6] ^ 0x1c);
			chars[10] = (char) (chars[18] ^ 0x3c);
			chars[32] = (char) (chars[21] ^ 6);
			chars[14] = (char) (chars[10] ^ 0x1c);
			chars[31] = (char) (chars[32] ^ 4);
			chars[37] = (char) (chars[32] ^ 0x54);
			chars[17] = (char) (chars[18] ^ 0);
			chars[28] = (char) (chars[5] ^ 8);
			chars[22] = (char) (chars[14] ^ 0x26);
			chars[8] = (char) (chars[5] ^ 0x11);
			chars[1] = (char) (chars[21] ^ 1);
			chars[35] = (char) (chars[18] ^ 1);
			chars[27] = (char) (chars[11] ^ 0x2c);
			chars[4] = (char) (chars[35] ^ 0x3b);
			chars[9] = (char) (chars[27] ^ 0x21);
			chars[12] = (char) (chars[32] ^ 0xe);
			chars[23] = (char) (chars[9] ^ 0xa);
			chars[3] = (char) (chars[37] ^ 0x54);
			chars[13] = (char) (chars[9] ^ 1);
			chars[0] = (char) (chars[6] ^ 0x37);
			chars[24] = (char) (chars[26] ^ 0x54);
			chars[34] = (char) (chars[15] ^ 9);
			chars[29] = (char) (chars[19] ^ 0x17);
			chars[33] = (char) (chars[1] ^ 0x1a);
			chars[7] = (char) (chars[17] ^ 0);
			chars[2] = (char) (chars[12] ^ 0x1f);
			chars[25] = (char) (chars[17] ^ 0x32);
			InnerMiscUtil.log(Level.WARNING, new String(chars).intern() + e.toString());
		}
	}
	
	/**
	 * Builds the 38-char warning prefix used only by footprint. The first slot is seeded from key,
	 * and every other slot is derived from that seed.
	 */
	private static char[] decodeChars(int key) {
		char[] chars = new char[38];
		// The narrowing cast keeps only the low 16 bits of key ^ 0x79e6. Because each later slot
		// is an XOR of earlier ones, every slot ends up as chars[28] XOR a fixed constant, so a
		// different key shifts the whole message at once.
		chars[28] = (char) (0x79e6 ^ key);
		// The order matters: each line reads only slots already assigned above it, and a slot read
		// early would still be '\0'.
		chars[29] = (char) (chars[28] ^ 0x1b);
		chars[12] = (char) (chars[28] ^ 2);
		chars[23] = (char) (chars[12] ^ 0x14);
		chars[17] = (char) (chars[12] ^ 0x15);
		chars[31] = (char) (chars[23] ^ 0x1e);
		chars[33] = (char) (chars[29] ^ 0xa);
		chars[6] = (char) (chars[29] ^ 0xf);
		chars[30] = (char) (chars[28] ^ 0x1d);
		chars[13] = (char) (chars[30] ^ 0);
		chars[27] = (char) (chars[6] ^ 0x29);
		chars[26] = (char) (chars[6] ^ 0x4c);
		chars[16] = (char) (chars[17] ^ 0x29);
		chars[37] = (char) (chars[17] ^ 0x4f);
		chars[22] = (char) (chars[26] ^ 0x49);
		chars[11] = (char) (chars[6] ^ 5);
		chars[34] = (char) (chars[37] ^ 0x4f);
		chars[25] = (char) (chars[16] ^ 0x1b);
		chars[24] = (char) (chars[31] ^ 4);
		chars[14] = (char) (chars[31] ^ 0x3f);
		chars[18] = (char) (chars[11] ^ 6);
		chars[0] = (char) (chars[16] ^ 0x1d);
		chars[4] = (char) (chars[33] ^ 0x3c);
		chars[19] = (char) (chars[27] ^ 0x31);
		chars[21] = (char) (chars[6] ^ 0x1e);
		chars[8] = (char) (chars[18] ^ 0xe);
		chars[1] = (char) (chars[27] ^ 0x36);
		chars[3] = (char) (chars[11] ^ 0x1d);
		chars[32] = (char) (chars[14] ^ 0x3b);
		chars[20] = (char) (chars[8] ^ 0x11);
		chars[5] = (char) (chars[19] ^ 4);
		chars[15] = (char) (chars[8] ^ 7);
		chars[36] = (char) (chars[26] ^ 0x1a);
		chars[9] = (char) (chars[21] ^ 0x16);
		chars[7] = (char) (chars[21] ^ 0x1d);
		chars[10] = (char) (chars[37] ^ 0x73);
		chars[35] = (char) (chars[33] ^ 7);
		chars[2] = (char) (chars[24] ^ 0x11);
		// All 38 indices are assigned above, so no slot is left as '\0'. A new array is built on
		// each call, and callers keep no shared buffer.
		return chars;
	}
}
