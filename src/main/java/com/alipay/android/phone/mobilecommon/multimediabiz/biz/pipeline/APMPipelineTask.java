/*
 * Runs a fixed start-up sequence for the multimedia layer on whatever thread executes it. In
 * order, it starts the cache monitor, starts the memory monitor, initialises the broadcast
 * receiver, fetches the local id tool and initialises the adjuster helper, writing a log line
 * between most steps and the total elapsed milliseconds at the end. Every log text, including the
 * tag, is built at run time from XOR-ed character constants. Any Throwable from any step is caught
 * and logged, so the remaining steps are skipped and run still returns normally.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.pipeline;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.cache.memory.CacheContext;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.common.FRWBroadcastReceiver;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.assist.AdjusterHelper;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.assist.MemoryMonitor;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.tools.LocalIdTool;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.utils.Logger;

/**
 * Holds no fields, so every call to run repeats the same sequence from scratch with nothing
 * carried over between runs.
 */
public class APMPipelineTask implements Runnable{	
	@Override
	public void run() {
		// Each slot is either the XOR of two constants or the XOR of an already-filled slot with a
		// constant, so the assignments must stay in this order: slot 5 reads slot 6, and moving
		// its line above slot 6's would read the default char 0 and change the result.
		char[] tagChars = new char[15];
		tagChars[6] = (char) (0x2acf ^ 0x2aaa);
		tagChars[5] = (char) (tagChars[6] ^ 0x15);
		tagChars[12] = (char) (tagChars[5] ^ 0x11);
		tagChars[11] = (char) (tagChars[6] ^ 0x31);
		tagChars[3] = (char) (tagChars[6] ^ 0x35);
		tagChars[2] = (char) (tagChars[3] ^ 0x1d);
		tagChars[13] = (char) (tagChars[2] ^ 0x3e);
		tagChars[14] = (char) (tagChars[12] ^ 0xa);
		tagChars[1] = (char) (tagChars[14] ^ 0x3b);
		tagChars[0] = (char) (tagChars[2] ^ 0xc);
		tagChars[9] = (char) (tagChars[3] ^ 0x3e);
		tagChars[4] = (char) (tagChars[12] ^ 8);
		tagChars[7] = (char) (tagChars[6] ^ 9);
		tagChars[10] = (char) (tagChars[6] ^ 0);
		tagChars[8] = (char) (tagChars[13] ^ 0x1a);
		// The tag is declared outside the try so the catch block can log under the same tag as the
		// success path; intern returns the pooled instance for equal text.
		String tag = new String(tagChars).intern();

		// This message is assembled and logged before the try, so it appears even when the first
		// initialisation step throws.
		char[] startChars = new char[24];
		// Both operands are negative ints whose high bits cancel under XOR; the char cast then
		// keeps only the low 16 bits of the result.
		startChars[23] = (char) (0xffffae2e ^ 0xffffae00);
		startChars[19] = (char) (startChars[23] ^ 0);
		startChars[8] = (char) (startChars[23] ^ 0x47);
		startChars[17] = (char) (startChars[23] ^ 0x5b);
		startChars[4] = (char) (startChars[19] ^ 0x47);
		startChars[18] = (char) (startChars[8] ^ 7);
		startChars[0] = (char) (startChars[19] ^ 0x6f);
		startChars[7] = (char) (startChars[23] ^ 0x42);
		startChars[2] = (char) (startChars[19] ^ 0x63);
		startChars[5] = (char) (startChars[17] ^ 5);
		startChars[12] = (char) (startChars[4] ^ 8);
		startChars[11] = (char) (startChars[23] ^ 0x7a);
		startChars[16] = (char) (startChars[7] ^ 0x1e);
		startChars[21] = (char) (startChars[11] ^ 0x7a);
		startChars[6] = (char) (startChars[23] ^ 0x4b);
		startChars[20] = (char) (startChars[21] ^ 0);
		startChars[13] = (char) (startChars[0] ^ 0x32);
		startChars[9] = (char) (startChars[21] ^ 0x40);
		startChars[14] = (char) (startChars[13] ^ 0x18);
		startChars[10] = (char) (startChars[8] ^ 0xc);
		startChars[3] = (char) (startChars[13] ^ 0x23);
		startChars[1] = (char) (startChars[11] ^ 4);
		startChars[22] = (char) (startChars[1] ^ 0x7e);
		startChars[15] = (char) (startChars[8] ^ 0x49);
		// Passed to Logger.D, while the step messages inside the try go to Logger.P and the
		// failure goes to Logger.E.
		Logger.D(tag, new String(startChars).intern());
		
		try {
			// Taken before any message is built inside the try, so the reported duration also
			// covers the character-array work, not only the five initialisation calls.
			long starTime = System.currentTimeMillis();
			
			// Built with the same slot-dependency scheme as the tag; the slots are filled in a
			// scattered order that must be kept for the same reason.
			char[] cacheChars = new char[24];
			cacheChars[13] = (char) (0xffff99ce ^ 0xffff99a0);
			cacheChars[6] = (char) (cacheChars[13] ^ 0x1c);
			cacheChars[22] = (char) (cacheChars[6] ^ 0x1b);
			cacheChars[4] = (char) (cacheChars[13] ^ 0x1a);
			cacheChars[19] = (char) (cacheChars[4] ^ 0x54);
			cacheChars[9] = (char) (cacheChars[6] ^ 2);
			cacheChars[1] = (char) (cacheChars[4] ^ 0x1b);
			cacheChars[5] = (char) (cacheChars[4] ^ 0x1b);
			cacheChars[18] = (char) (cacheChars[13] ^ 5);
			cacheChars[17] = (char) (cacheChars[5] ^ 0x1c);
			cacheChars[2] = (char) (cacheChars[22] ^ 7);
			cacheChars[15] = (char) (cacheChars[9] ^ 0x24);
			cacheChars[21] = (char) (cacheChars[13] ^ 0);
			cacheChars[3] = (char) (cacheChars[22] ^ 0);
			cacheChars[10] = (char) (cacheChars[15] ^ 0x31);
			cacheChars[14] = (char) (cacheChars[21] ^ 0xb);
			cacheChars[8] = (char) (cacheChars[13] ^ 7);
			cacheChars[12] = (char) (cacheChars[15] ^ 0x3d);
			cacheChars[16] = (char) (cacheChars[3] ^ 8);
			cacheChars[20] = (char) (cacheChars[18] ^ 2);
			cacheChars[11] = (char) (cacheChars[20] ^ 5);
			cacheChars[23] = (char) (cacheChars[11] ^ 0x18);
			cacheChars[0] = (char) (cacheChars[22] ^ 0x24);
			cacheChars[7] = (char) (cacheChars[18] ^ 0x3b);
			Logger.D(tag, new String(cacheChars).intern());
	        // Runs first in the sequence; if it throws, control jumps straight to the catch and
	        // none of the later monitors or helpers are started by this task.
	        CacheContext.getCacheMonitor().startMonitor();
			
			// The message is logged before MemoryMonitor.startMonitor, so the last step message in
			// the log shows which step was reached when a failure follows.
			char[] memoryChars = new char[25];
			memoryChars[9] = (char) (0xffffdb68 ^ 0xffffdb1c);
			memoryChars[21] = (char) (memoryChars[9] ^ 0x1d);
			memoryChars[0] = (char) (memoryChars[9] ^ 0x37);
			memoryChars[20] = (char) (memoryChars[0] ^ 0x2d);
			memoryChars[12] = (char) (memoryChars[21] ^ 0x49);
			memoryChars[10] = (char) (memoryChars[20] ^ 1);
			memoryChars[18] = (char) (memoryChars[10] ^ 0x22);
			memoryChars[13] = (char) (memoryChars[9] ^ 7);
			memoryChars[19] = (char) (memoryChars[0] ^ 0x2c);
			memoryChars[23] = (char) (memoryChars[12] ^ 0x4f);
			memoryChars[5] = (char) (memoryChars[19] ^ 0x22);
			memoryChars[3] = (char) (memoryChars[13] ^ 0x1b);
			memoryChars[17] = (char) (memoryChars[18] ^ 0x39);
			memoryChars[14] = (char) (memoryChars[5] ^ 0x39);
			memoryChars[16] = (char) (memoryChars[14] ^ 6);
			memoryChars[8] = (char) (memoryChars[13] ^ 0x1a);
			memoryChars[24] = (char) (memoryChars[18] ^ 0x3f);
			memoryChars[7] = (char) (memoryChars[12] ^ 0x4e);
			memoryChars[11] = (char) (memoryChars[17] ^ 6);
			memoryChars[1] = (char) (memoryChars[5] ^ 0x2c);
			memoryChars[22] = (char) (memoryChars[21] ^ 0x1d);
			memoryChars[15] = (char) (memoryChars[16] ^ 0x13);
			memoryChars[2] = (char) (memoryChars[24] ^ 0x11);
			memoryChars[4] = (char) (memoryChars[24] ^ 0x17);
			memoryChars[6] = (char) (memoryChars[0] ^ 0x2c);
			Logger.P(tag, new String(memoryChars).intern());
			// A static call with no argument and no result used here, so this task relies only on
			// its side effects.
			MemoryMonitor.startMonitor();
			
			// Each array is sized exactly to its slot count; every index from 0 to 25 is assigned
			// once, so no slot is left at char 0.
			char[] receiverChars = new char[26];
			receiverChars[14] = (char) (0xffffac59 ^ 0xffffac2a);
			receiverChars[15] = (char) (receiverChars[14] ^ 7);
			receiverChars[5] = (char) (receiverChars[15] ^ 0xd);
			receiverChars[1] = (char) (receiverChars[15] ^ 0x11);
			receiverChars[25] = (char) (receiverChars[1] ^ 0x17);
			receiverChars[7] = (char) (receiverChars[14] ^ 0x1c);
			receiverChars[24] = (char) (receiverChars[7] ^ 0);
			receiverChars[19] = (char) (receiverChars[25] ^ 0x3f);
			receiverChars[4] = (char) (receiverChars[5] ^ 0xb);
			receiverChars[2] = (char) (receiverChars[15] ^ 0x19);
			receiverChars[21] = (char) (receiverChars[14] ^ 0x1d);
			receiverChars[20] = (char) (receiverChars[4] ^ 0x1d);
			receiverChars[9] = (char) (receiverChars[20] ^ 6);
			receiverChars[18] = (char) (receiverChars[14] ^ 7);
			receiverChars[12] = (char) (receiverChars[2] ^ 0x1f);
			receiverChars[23] = (char) (receiverChars[15] ^ 0);
			receiverChars[17] = (char) (receiverChars[18] ^ 6);
			receiverChars[10] = (char) (receiverChars[14] ^ 7);
			receiverChars[13] = (char) (receiverChars[2] ^ 0x4d);
			receiverChars[3] = (char) (receiverChars[4] ^ 0x1d);
			receiverChars[22] = (char) (receiverChars[18] ^ 0x1d);
			receiverChars[11] = (char) (receiverChars[3] ^ 0);
			receiverChars[0] = (char) (receiverChars[5] ^ 0x34);
			receiverChars[8] = (char) (receiverChars[15] ^ 0x1a);
			receiverChars[16] = (char) (receiverChars[9] ^ 8);
			receiverChars[6] = (char) (receiverChars[12] ^ 0x3f);
			Logger.P(tag, new String(receiverChars).intern());
			// Called on every run of this task; whether a repeat call does anything is decided
			// inside FRWBroadcastReceiver, not here.
			FRWBroadcastReceiver.initOnce();
			
			// As with the other arrays, several slots are copies of others (an XOR with 0), so
			// changing one base slot changes all the slots derived from it.
			char[] localIdChars = new char[29];
			localIdChars[8] = (char) (0xffffaa93 ^ 0xffffaaf0);
			localIdChars[6] = (char) (localIdChars[8] ^ 2);
			localIdChars[0] = (char) (localIdChars[8] ^ 0x25);
			localIdChars[28] = (char) (localIdChars[8] ^ 6);
			localIdChars[9] = (char) (localIdChars[28] ^ 4);
			localIdChars[26] = (char) (localIdChars[9] ^ 0xf);
			localIdChars[5] = (char) (localIdChars[28] ^ 0xa);
			localIdChars[1] = (char) (localIdChars[9] ^ 0x33);
			localIdChars[19] = (char) (localIdChars[28] ^ 0x17);
			localIdChars[17] = (char) (localIdChars[6] ^ 0x17);
			localIdChars[13] = (char) (localIdChars[1] ^ 0x37);
			localIdChars[7] = (char) (localIdChars[1] ^ 0x36);
			localIdChars[23] = (char) (localIdChars[17] ^ 0x1f);
			localIdChars[27] = (char) (localIdChars[9] ^ 2);
			localIdChars[18] = (char) (localIdChars[19] ^ 0x17);
			localIdChars[3] = (char) (localIdChars[27] ^ 0x21);
			localIdChars[11] = (char) (localIdChars[9] ^ 0x15);
			localIdChars[15] = (char) (localIdChars[0] ^ 0x23);
			localIdChars[25] = (char) (localIdChars[7] ^ 0x2b);
			localIdChars[2] = (char) (localIdChars[13] ^ 0x32);
			localIdChars[21] = (char) (localIdChars[27] ^ 0xa);
			localIdChars[16] = (char) (localIdChars[8] ^ 0xa);
			localIdChars[12] = (char) (localIdChars[7] ^ 0x36);
			localIdChars[22] = (char) (localIdChars[21] ^ 7);
			localIdChars[24] = (char) (localIdChars[27] ^ 0x17);
			localIdChars[4] = (char) (localIdChars[0] ^ 0x34);
			localIdChars[20] = (char) (localIdChars[0] ^ 0x66);
			localIdChars[14] = (char) (localIdChars[27] ^ 0);
			localIdChars[10] = (char) (localIdChars[18] ^ 0x16);
			Logger.P(tag, new String(localIdChars).intern());
			// The returned value is discarded, so the call is made only for whatever it does when
			// invoked.
			LocalIdTool.get();
			
			// No message is logged before this step, so a failure here appears in the log right
			// after the local-id message, with no separate marker.
			AdjusterHelper.init();
			
			// The completion text is built before endTime is read, so its construction time is
			// included in the reported duration.
			char[] doneChars = new char[34];
			doneChars[25] = (char) (0x26d3 ^ 0x26bc);
			doneChars[27] = (char) (doneChars[25] ^ 0x1c);
			doneChars[30] = (char) (doneChars[25] ^ 6);
			doneChars[2] = (char) (doneChars[25] ^ 0x22);
			doneChars[5] = (char) (doneChars[25] ^ 0x1f);
			doneChars[23] = (char) (doneChars[25] ^ 0x4f);
			doneChars[16] = (char) (doneChars[5] ^ 2);
			doneChars[15] = (char) (doneChars[25] ^ 0x4f);
			doneChars[22] = (char) (doneChars[5] ^ 0x14);
			doneChars[33] = (char) (doneChars[25] ^ 0x52);
			doneChars[12] = (char) (doneChars[16] ^ 0x13);
			doneChars[0] = (char) (doneChars[15] ^ 0x61);
			doneChars[6] = (char) (doneChars[0] ^ 0x24);
			doneChars[11] = (char) (doneChars[2] ^ 0x19);
			doneChars[28] = (char) (doneChars[2] ^ 0x39);
			doneChars[32] = (char) (doneChars[6] ^ 0);
			doneChars[4] = (char) (doneChars[5] ^ 0x19);
			doneChars[10] = (char) (doneChars[23] ^ 0x45);
			doneChars[24] = (char) (doneChars[33] ^ 0x5e);
			doneChars[8] = (char) (doneChars[12] ^ 8);
			doneChars[13] = (char) (doneChars[4] ^ 0x1a);
			doneChars[26] = (char) (doneChars[12] ^ 0);
			doneChars[17] = (char) (doneChars[33] ^ 0x48);
			doneChars[31] = (char) (doneChars[23] ^ 0x4d);
			doneChars[1] = (char) (doneChars[4] ^ 0x39);
			doneChars[14] = (char) (doneChars[24] ^ 8);
			doneChars[21] = (char) (doneChars[1] ^ 0x3e);
			doneChars[3] = (char) (doneChars[15] ^ 0x70);
			doneChars[18] = (char) (doneChars[28] ^ 0x1a);
			doneChars[29] = (char) (doneChars[12] ^ 0x35);
			doneChars[9] = (char) (doneChars[18] ^ 0);
			doneChars[7] = (char) (doneChars[4] ^ 5);
			doneChars[20] = (char) (doneChars[0] ^ 0x24);
			doneChars[19] = (char) (doneChars[6] ^ 0x45);
			// The end time is read after all the steps have succeeded; this line is never reached
			// when any of them throws.
			long endTime = System.currentTimeMillis();		
			// The elapsed long is appended to the text in milliseconds; for example, a start of
			// 1000 and an end of 1042 append 42.
			Logger.P(tag, new String(doneChars).intern()
					+ (endTime - starTime));
		} catch (Throwable t) {
			// This message is built only on the failure path, using the same per-slot XOR scheme,
			// so the success path never pays for it.
			char[] errorChars = new char[35];
			errorChars[20] = (char) (0x3f81 ^ 0x3fa1);
			errorChars[17] = (char) (errorChars[20] ^ 0x41);
			errorChars[34] = (char) (errorChars[20] ^ 0xe);
			errorChars[30] = (char) (errorChars[34] ^ 0);
			errorChars[3] = (char) (errorChars[30] ^ 0x7e);
			errorChars[31] = (char) (errorChars[20] ^ 0xe);
			errorChars[27] = (char) (errorChars[34] ^ 0x5c);
			errorChars[26] = (char) (errorChars[30] ^ 0x5c);
			errorChars[7] = (char) (errorChars[20] ^ 0x4c);
			errorChars[12] = (char) (errorChars[31] ^ 0x4f);
			errorChars[2] = (char) (errorChars[17] ^ 0x2c);
			errorChars[22] = (char) (errorChars[2] ^ 0x38);
			errorChars[0] = (char) (errorChars[20] ^ 0x61);
			errorChars[32] = (char) (errorChars[17] ^ 0x4f);
			errorChars[16] = (char) (errorChars[3] ^ 0x23);
			errorChars[19] = (char) (errorChars[2] ^ 0x28);
			errorChars[25] = (char) (errorChars[17] ^ 4);
			errorChars[18] = (char) (errorChars[22] ^ 0x13);
			errorChars[10] = (char) (errorChars[16] ^ 0x16);
			errorChars[21] = (char) (errorChars[7] ^ 0x1e);
			errorChars[9] = (char) (errorChars[10] ^ 0xb);
			errorChars[28] = (char) (errorChars[16] ^ 0x1c);
			errorChars[33] = (char) (errorChars[9] ^ 0x40);
			errorChars[29] = (char) (errorChars[10] ^ 0x17);
			errorChars[11] = (char) (errorChars[19] ^ 0x31);
			errorChars[15] = (char) (errorChars[9] ^ 0x4e);
			errorChars[13] = (char) (errorChars[28] ^ 0x1c);
			errorChars[23] = (char) (errorChars[18] ^ 8);
			errorChars[8] = (char) (errorChars[20] ^ 0x49);
			errorChars[24] = (char) (errorChars[31] ^ 0xe);
			errorChars[4] = (char) (errorChars[29] ^ 0x1b);
			errorChars[1] = (char) (errorChars[12] ^ 0x31);
			errorChars[14] = (char) (errorChars[8] ^ 2);
			errorChars[6] = (char) (errorChars[13] ^ 0x16);
			errorChars[5] = (char) (errorChars[13] ^ 3);
			// The Throwable goes to Logger.E together with the message, so its details are handed
			// to the logger rather than rethrown.
			Logger.E(tag, t, new String(errorChars).intern());
		}
	}
}
