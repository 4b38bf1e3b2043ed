package com.alipay.mobilelbs.biz.core.deprecated;

import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LBSLocationCoreImpl {

	/**
	 * Keys are the caller's listeners, matched by their equals and hashCode. ConcurrentHashMap
	 * rejects null keys, so get(null) would throw NullPointerException.
	 */
	private Map<LBSLocationListener, ContinuousLocationListenerWrapper> continiusListenerMap = new ConcurrentHashMap<LBSLocationListener, ContinuousLocationListenerWrapper>();

	/**
	 * 删除连续定位的监听
	 */
	@Deprecated
	public void removeContinuousLocation(LBSLocationListener listener) {
		// log texts are assembled at run time from obfuscated character arrays
		char tagChars[] = new char[19];
		// Each character after the first is XORed from one already assigned above it, so these
		// lines must keep their order. Moving one earlier would read an unset zero char and change
		// the text.
		tagChars[6] = (char)(0xffffec5a ^ 0xffffec3b);
		tagChars[16] = (char)(tagChars[6] ^ 0xc);
		tagChars[5] = (char)(tagChars[6] ^ 2);
		tagChars[4] = (char)(tagChars[5] ^ 0xc);
		tagChars[7] = (char)(tagChars[4] ^ 0x1b);
		tagChars[15] = (char)(tagChars[7] ^ 0x3d);
		tagChars[3] = (char)(tagChars[5] ^ 0x2f);
		tagChars[14] = (char)(tagChars[15] ^ 0x2c);
		tagChars[2] = (char)(tagChars[16] ^ 0x3e);
		tagChars[10] = (char)(tagChars[16] ^ 3);
		tagChars[17] = (char)(tagChars[5] ^ 0x13);
		tagChars[8] = (char)(tagChars[15] ^ 0x20);
		tagChars[0] = (char)(tagChars[2] ^ 0x1f);
		tagChars[13] = (char)(tagChars[3] ^ 0x3e);
		tagChars[11] = (char)(tagChars[13] ^ 0x31);
		tagChars[12] = (char)(tagChars[2] ^ 0x3c);
		tagChars[9] = (char)(tagChars[17] ^ 0x1f);
		tagChars[1] = (char)(tagChars[12] ^ 0x2d);
		tagChars[18] = (char)(tagChars[0] ^ 0x20);
		// The tag is shared by every log call in this method, including the one in the catch
		// block, so it is built before the try.
		String tag = new String(tagChars).intern();
		// A null listener returns here with nothing logged. Without this check, the map lookup
		// below would throw on the null key. The tag is built before this check because the catch
		// block also needs it.
		if(listener == null)
			return;
		// Every Throwable raised while logging, destroying the wrapper or updating the map is
		// caught and logged below. The caller never sees an exception from this method.
		try{
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			char messageStartChars[] = new char[37];
			messageStartChars[16] = (char)(0x7390 ^ 0x73e4);
			messageStartChars[10] = (char)(messageStartChars[16] ^ 0);
			messageStartChars[18] = (char)(messageStartChars[16] ^ 0x1a);
			messageStartChars[13] = (char)(messageStartChars[18] ^ 0x2d);
			messageStartChars[14] = (char)(messageStartChars[10] ^ 0x1b);
			messageStartChars[32] = (char)(messageStartChars[10] ^ 0x18);
			messageStartChars[9] = (char)(messageStartChars[14] ^ 0xe);
			messageStartChars[30] = (char)(messageStartChars[14] ^ 0x4f);
			messageStartChars[5] = (char)(messageStartChars[14] ^ 0xa);
			messageStartChars[3] = (char)(messageStartChars[9] ^ 0xe);
			messageStartChars[22] = (char)(messageStartChars[32] ^ 0x1f);
			messageStartChars[8] = (char)(messageStartChars[16] ^ 0x10);
			messageStartChars[0] = (char)(messageStartChars[16] ^ 6);
			messageStartChars[7] = (char)(messageStartChars[14] ^ 0x1f);
			messageStartChars[21] = (char)(messageStartChars[16] ^ 1);
			messageStartChars[24] = (char)(messageStartChars[16] ^ 0x54);
			messageStartChars[19] = (char)(messageStartChars[30] ^ 0x55);
			messageStartChars[23] = (char)(messageStartChars[32] ^ 0x40);
			messageStartChars[11] = (char)(messageStartChars[18] ^ 0xb);
			messageStartChars[20] = (char)(messageStartChars[7] ^ 0x1f);
			messageStartChars[35] = (char)(messageStartChars[30] ^ 0x53);
			messageStartChars[34] = (char)(messageStartChars[0] ^ 1);
			messageStartChars[2] = (char)(messageStartChars[0] ^ 0x1f);
			messageStartChars[28] = (char)(messageStartChars[21] ^ 7);
			messageStartChars[36] = (char)(messageStartChars[21] ^ 0x4f);
			messageStartChars[27] = (char)(messageStartChars[5] ^ 0);
			messageStartChars[12] = (char)(messageStartChars[8] ^ 0x17);
			messageStartChars[26] = (char)(messageStartChars[23] ^ 0x44);
			messageStartChars[31] = (char)(messageStartChars[28] ^ 0x11);
			messageStartChars[1] = (char)(messageStartChars[34] ^ 0x16);
			messageStartChars[4] = (char)(messageStartChars[19] ^ 3);
			messageStartChars[29] = (char)(messageStartChars[21] ^ 0x10);
			messageStartChars[15] = (char)(messageStartChars[5] ^ 0xb);
			messageStartChars[6] = (char)(messageStartChars[0] ^ 0x27);
			messageStartChars[17] = (char)(messageStartChars[35] ^ 0x1a);
			messageStartChars[33] = (char)(messageStartChars[27] ^ 4);
			messageStartChars[25] = (char)(messageStartChars[36] ^ 0x4d);
			String messageStart = new String(messageStartChars).intern();
			// The first log line is the fixed text, then this class's name, then more fixed text,
			// then the listener's class name.
			StringBuilder stringbuilder = (new StringBuilder(messageStart)).append(getClass().getName());
			char messageMiddleChars[] = new char[10];
			messageMiddleChars[1] = (char)(0xffffd198 ^ 0xffffd1f4);
			messageMiddleChars[8] = (char)(messageMiddleChars[1] ^ 0x1e);
			messageMiddleChars[4] = (char)(messageMiddleChars[1] ^ 0x18);
			messageMiddleChars[0] = (char)(messageMiddleChars[1] ^ 0x10);
			messageMiddleChars[3] = (char)(messageMiddleChars[0] ^ 0xf);
			messageMiddleChars[2] = (char)(messageMiddleChars[8] ^ 0x1b);
			messageMiddleChars[6] = (char)(messageMiddleChars[1] ^ 2);
			messageMiddleChars[9] = (char)(messageMiddleChars[6] ^ 0x54);
			messageMiddleChars[7] = (char)(messageMiddleChars[0] ^ 0x19);
			messageMiddleChars[5] = (char)(messageMiddleChars[1] ^ 9);
			traceLogger.info(tag,
					stringbuilder.append(new String(messageMiddleChars).intern()).append(listener.getClass().getName()).toString());
			// Same XOR build order rule as the tag: each entry depends on one set earlier.
			char traceChars[] = new char[49];
			traceChars[32] = (char)(0xffff80eb ^ 0xffff8088);
			traceChars[18] = (char)(traceChars[32] ^ 0xd);
			traceChars[15] = (char)(traceChars[32] ^ 0xd);
			traceChars[26] = (char)(traceChars[32] ^ 2);
			traceChars[19] = (char)(traceChars[32] ^ 0x16);
			traceChars[5] = (char)(traceChars[32] ^ 6);
			traceChars[10] = (char)(traceChars[5] ^ 0x11);
			traceChars[3] = (char)(traceChars[18] ^ 1);
			traceChars[35] = (char)(traceChars[5] ^ 0x12);
			traceChars[36] = (char)(traceChars[5] ^ 0xc);
			traceChars[17] = (char)(traceChars[36] ^ 0);
			traceChars[33] = (char)(traceChars[18] ^ 0xb);
			traceChars[16] = (char)(traceChars[36] ^ 0x1d);
			traceChars[20] = (char)(traceChars[33] ^ 0xa);
			traceChars[30] = (char)(traceChars[36] ^ 0x1b);
			traceChars[44] = (char)(traceChars[32] ^ 0x11);
			traceChars[39] = (char)(traceChars[3] ^ 0x4f);
			traceChars[7] = (char)(traceChars[26] ^ 0x11);
			traceChars[6] = (char)(traceChars[36] ^ 0x3c);
			traceChars[4] = (char)(traceChars[18] ^ 0x18);
			traceChars[22] = (char)(traceChars[17] ^ 0x1a);
			traceChars[23] = (char)(traceChars[10] ^ 0x54);
			traceChars[45] = (char)(traceChars[7] ^ 2);
			traceChars[29] = (char)(traceChars[5] ^ 0x11);
			traceChars[41] = (char)(traceChars[36] ^ 6);
			traceChars[9] = (char)(traceChars[6] ^ 0x34);
			traceChars[42] = (char)(traceChars[35] ^ 0x57);
			traceChars[27] = (char)(traceChars[18] ^ 0xd);
			traceChars[24] = (char)(traceChars[19] ^ 6);
			traceChars[1] = (char)(traceChars[33] ^ 0);
			traceChars[8] = (char)(traceChars[23] ^ 0x44);
			traceChars[2] = (char)(traceChars[44] ^ 0x1f);
			traceChars[48] = (char)(traceChars[33] ^ 0x5f);
			traceChars[46] = (char)(traceChars[16] ^ 0x1b);
			traceChars[34] = (char)(traceChars[10] ^ 0x54);
			traceChars[37] = (char)(traceChars[1] ^ 0x11);
			traceChars[47] = (char)(traceChars[2] ^ 0x1f);
			traceChars[40] = (char)(traceChars[23] ^ 0x4e);
			traceChars[31] = (char)(traceChars[8] ^ 5);
			traceChars[38] = (char)(traceChars[19] ^ 0x1d);
			traceChars[11] = (char)(traceChars[27] ^ 6);
			traceChars[28] = (char)(traceChars[24] ^ 0x18);
			traceChars[25] = (char)(traceChars[40] ^ 0x1a);
			traceChars[13] = (char)(traceChars[1] ^ 0x26);
			traceChars[12] = (char)(traceChars[48] ^ 0x49);
			traceChars[21] = (char)(traceChars[45] ^ 7);
			traceChars[0] = (char)(traceChars[17] ^ 0x1b);
			traceChars[43] = (char)(traceChars[5] ^ 0);
			traceChars[14] = (char)(traceChars[10] ^ 0x1b);
			// logStackTrace runs on every call with a non-null listener, before the map is
			// touched, whether or not the listener was registered.
			logStackTrace(new String(traceChars).intern());
			// An unregistered listener gives null here. Apart from the log lines, the call then
			// does nothing.
			ContinuousLocationListenerWrapper continuousListenerObject = continiusListenerMap.get(listener);
			if(continuousListenerObject != null){
				// onDestroy runs before the entry is removed. If it throws, remove is skipped, the
				// entry stays in the map, and the catch block logs the error.
				continuousListenerObject.onDestroy();
				continiusListenerMap.remove(listener);
			}
			// This check runs even when nothing was removed. So it also logs when the map was
			// already empty or the listener was never registered.
			if(continiusListenerMap.isEmpty()){
				TraceLogger emptyTraceLogger = LoggerFactory.getTraceLogger();
				// Same XOR build order rule: each entry is derived from an entry assigned above
				// it.
				char emptyMessageChars[] = new char[55];
				emptyMessageChars[43] = (char)(0xfffff078 ^ 0xfffff019);
				emptyMessageChars[25] = (char)(emptyMessageChars[43] ^ 2);
				emptyMessageChars[3] = (char)(emptyMessageChars[25] ^ 0xc);
				emptyMessageChars[21] = (char)(emptyMessageChars[43] ^ 0x14);
				emptyMessageChars[42] = (char)(emptyMessageChars[25] ^ 0x2e);
				emptyMessageChars[50] = (char)(emptyMessageChars[42] ^ 0x3d);
				emptyMessageChars[24] = (char)(emptyMessageChars[21] ^ 0x55);
				emptyMessageChars[22] = (char)(emptyMessageChars[21] ^ 6);
				emptyMessageChars[19] = (char)(emptyMessageChars[24] ^ 0x55);
				emptyMessageChars[23] = (char)(emptyMessageChars[25] ^ 0x4f);
				emptyMessageChars[36] = (char)(emptyMessageChars[43] ^ 0x12);
				emptyMessageChars[7] = (char)(emptyMessageChars[50] ^ 0);
				emptyMessageChars[39] = (char)(emptyMessageChars[23] ^ 0x42);
				emptyMessageChars[26] = (char)(emptyMessageChars[50] ^ 0x1f);
				emptyMessageChars[11] = (char)(emptyMessageChars[7] ^ 0x15);
				emptyMessageChars[49] = (char)(emptyMessageChars[11] ^ 8);
				emptyMessageChars[33] = (char)(emptyMessageChars[22] ^ 0);
				emptyMessageChars[47] = (char)(emptyMessageChars[21] ^ 6);
				emptyMessageChars[41] = (char)(emptyMessageChars[25] ^ 0x11);
				emptyMessageChars[10] = (char)(emptyMessageChars[50] ^ 4);
				emptyMessageChars[32] = (char)(emptyMessageChars[49] ^ 0x18);
				emptyMessageChars[53] = (char)(emptyMessageChars[36] ^ 0x5b);
				emptyMessageChars[9] = (char)(emptyMessageChars[47] ^ 0x12);
				emptyMessageChars[54] = (char)(emptyMessageChars[9] ^ 0x48);
				emptyMessageChars[38] = (char)(emptyMessageChars[54] ^ 0x4c);
				emptyMessageChars[34] = (char)(emptyMessageChars[25] ^ 0x2f);
				emptyMessageChars[28] = (char)(emptyMessageChars[7] ^ 4);
				emptyMessageChars[13] = (char)(emptyMessageChars[39] ^ 0x2d);
				emptyMessageChars[18] = (char)(emptyMessageChars[33] ^ 0x1d);
				emptyMessageChars[40] = (char)(emptyMessageChars[11] ^ 0);
				emptyMessageChars[51] = (char)(emptyMessageChars[40] ^ 0x11);
				emptyMessageChars[31] = (char)(emptyMessageChars[50] ^ 0x19);
				emptyMessageChars[5] = (char)(emptyMessageChars[24] ^ 0x45);
				emptyMessageChars[12] = (char)(emptyMessageChars[21] ^ 6);
				emptyMessageChars[29] = (char)(emptyMessageChars[24] ^ 0x49);
				emptyMessageChars[4] = (char)(emptyMessageChars[38] ^ 0x13);
				emptyMessageChars[17] = (char)(emptyMessageChars[41] ^ 0x1b);
				emptyMessageChars[46] = (char)(emptyMessageChars[34] ^ 0x25);
				emptyMessageChars[16] = (char)(emptyMessageChars[32] ^ 1);
				emptyMessageChars[8] = (char)(emptyMessageChars[12] ^ 0x17);
				emptyMessageChars[35] = (char)(emptyMessageChars[47] ^ 0x1a);
				emptyMessageChars[52] = (char)(emptyMessageChars[5] ^ 0x1c);
				emptyMessageChars[14] = (char)(emptyMessageChars[24] ^ 0x4f);
				emptyMessageChars[1] = (char)(emptyMessageChars[10] ^ 0x11);
				emptyMessageChars[6] = (char)(emptyMessageChars[3] ^ 0x3a);
				emptyMessageChars[48] = (char)(emptyMessageChars[53] ^ 0x6d);
				emptyMessageChars[0] = (char)(emptyMessageChars[8] ^ 0x16);
				emptyMessageChars[44] = (char)(emptyMessageChars[53] ^ 0x58);
				emptyMessageChars[37] = (char)(emptyMessageChars[17] ^ 0x1d);
				emptyMessageChars[45] = (char)(emptyMessageChars[16] ^ 0x5a);
				emptyMessageChars[20] = (char)(emptyMessageChars[38] ^ 0xa);
				emptyMessageChars[30] = (char)(emptyMessageChars[28] ^ 0x1a);
				emptyMessageChars[27] = (char)(emptyMessageChars[52] ^ 0x17);
				emptyMessageChars[15] = (char)(emptyMessageChars[40] ^ 0xb);
				emptyMessageChars[2] = (char)(emptyMessageChars[6] ^ 0x38);
				emptyTraceLogger.info(tag, new String(emptyMessageChars).intern());
			}
		}catch(Throwable e){
			// This gets a fresh logger because the one from the try block is out of scope here.
			// The tag from before the try is reused.
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			// Same XOR build order rule as the other character arrays.
			char errorStartChars[] = new char[37];
			errorStartChars[10] = (char)(0x6b0e ^ 0x6b7a);
			errorStartChars[30] = (char)(errorStartChars[10] ^ 0x54);
			errorStartChars[29] = (char)(errorStartChars[10] ^ 0x11);
			errorStartChars[20] = (char)(errorStartChars[29] ^ 0xa);
			errorStartChars[6] = (char)(errorStartChars[30] ^ 0x75);
			errorStartChars[19] = (char)(errorStartChars[30] ^ 0x55);
			errorStartChars[34] = (char)(errorStartChars[6] ^ 0x26);
			errorStartChars[14] = (char)(errorStartChars[19] ^ 0x1a);
			errorStartChars[3] = (char)(errorStartChars[14] ^ 0);
			errorStartChars[18] = (char)(errorStartChars[29] ^ 0xb);
			errorStartChars[21] = (char)(errorStartChars[3] ^ 0x1a);
			errorStartChars[25] = (char)(errorStartChars[29] ^ 0x12);
			errorStartChars[23] = (char)(errorStartChars[18] ^ 0x42);
			errorStartChars[26] = (char)(errorStartChars[19] ^ 0x1d);
			errorStartChars[11] = (char)(errorStartChars[34] ^ 0x16);
			errorStartChars[27] = (char)(errorStartChars[34] ^ 0x16);
			errorStartChars[24] = (char)(errorStartChars[20] ^ 0x4f);
			errorStartChars[33] = (char)(errorStartChars[30] ^ 0x41);
			errorStartChars[5] = (char)(errorStartChars[20] ^ 0xa);
			errorStartChars[12] = (char)(errorStartChars[26] ^ 0x1b);
			errorStartChars[8] = (char)(errorStartChars[5] ^ 1);
			errorStartChars[36] = (char)(errorStartChars[20] ^ 0x52);
			errorStartChars[22] = (char)(errorStartChars[14] ^ 0x1c);
			errorStartChars[2] = (char)(errorStartChars[30] ^ 0x4d);
			errorStartChars[0] = (char)(errorStartChars[18] ^ 0x1c);
			errorStartChars[35] = (char)(errorStartChars[26] ^ 0x1b);
			errorStartChars[1] = (char)(errorStartChars[35] ^ 0x16);
			errorStartChars[28] = (char)(errorStartChars[18] ^ 0x1c);
			errorStartChars[4] = (char)(errorStartChars[12] ^ 5);
			errorStartChars[13] = (char)(errorStartChars[1] ^ 0x26);
			errorStartChars[15] = (char)(errorStartChars[33] ^ 0xf);
			errorStartChars[32] = (char)(errorStartChars[30] ^ 0x4c);
			errorStartChars[31] = (char)(errorStartChars[20] ^ 0xc);
			errorStartChars[17] = (char)(errorStartChars[29] ^ 0xc);
			errorStartChars[9] = (char)(errorStartChars[29] ^ 4);
			errorStartChars[7] = (char)(errorStartChars[3] ^ 0x1f);
			errorStartChars[16] = (char)(errorStartChars[31] ^ 0x17);
			String errorStart = new String(errorStartChars).intern();
			// The error line is the fixed text, then this class's name, then more fixed text, then
			// the Throwable's toString.
			StringBuilder stringbuilder = (new StringBuilder(errorStart)).append(getClass().getName());
			char errorMiddleChars[] = new char[6];
			errorMiddleChars[3] = (char)(0xffff9990 ^ 0xffff99e2);
			errorMiddleChars[5] = (char)(errorMiddleChars[3] ^ 0);
			errorMiddleChars[1] = (char)(errorMiddleChars[3] ^ 0x17);
			errorMiddleChars[4] = (char)(errorMiddleChars[5] ^ 0x1d);
			errorMiddleChars[0] = (char)(errorMiddleChars[4] ^ 0x4f);
			errorMiddleChars[2] = (char)(errorMiddleChars[4] ^ 0x1d);
			traceLogger.info(tag, stringbuilder.append(new String(errorMiddleChars).intern()).append(e).toString());
		}
	}

}
