/*
 * Adjusts two thread pools. adjustThreadParams first lets the shared AsyncTask pool end idle
 * threads, core ones included, after 30 seconds. It then reflectively reads a static
 * ThreadPoolExecutor field from a class found by name. That pool gets a factory that makes
 * non-daemon, minimum-priority, numbered threads, plus the same 30-second idle timeout. The class
 * name comes from buildKeyChars, while the log tag, field name, thread-name prefix and error
 * messages are built at run time from char arrays. Each pool is handled in its own try block, so a
 * failure on the first is logged and the second is still attempted.
 */
package com.alipay.mobile.quinox.perfhelper;

import android.os.AsyncTask;

import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Final class with only static members, so no state is kept between calls.
 */
public final class ThreadHelper {
	
	
	/**
	 * Can be called more than once because each step sets the same values again. Each call
	 * installs a new thread factory whose counter restarts at 0, so thread names can repeat across
	 * calls.
	 */
	public static final void adjustThreadParams() {
		// Builds the log tag shared by both catch blocks. Index 10 is set from two constants, and
		// every other index is XORed from an index already set, so the order of these lines
		// matters. Moving one earlier would read a char that is still zero.
		char[] tagChars = new char[12];
		tagChars[10] = (char) (0x7ec4 ^ 0x7ea1);
		tagChars[8] = (char) (tagChars[10] ^ 9);
		tagChars[7] = (char) (tagChars[8] ^ 9);
		tagChars[0] = (char) (tagChars[10] ^ 0x31);
		tagChars[1] = (char) (tagChars[10] ^ 0xd);
		tagChars[2] = (char) (tagChars[10] ^ 0x17);
		tagChars[4] = (char) (tagChars[0] ^ 0x35);
		tagChars[9] = (char) (tagChars[0] ^ 0x24);
		tagChars[11] = (char) (tagChars[2] ^ 0);
		tagChars[5] = (char) (tagChars[11] ^ 0x16);
		tagChars[3] = (char) (tagChars[7] ^ 0);
		tagChars[6] = (char) (tagChars[9] ^ 0x38);
		// Interned, so repeated calls reuse one String instance for the tag.
		String tag = new String(tagChars).intern();
		
		/*
		 * Set to 30 seconds
		 */
		
		try {
			// THREAD_POOL_EXECUTOR is typed as Executor, so it is cast only after the instanceof
			// check; if it is some other kind of Executor, nothing is changed.
			Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
			// The keep-alive is set before allowCoreThreadTimeOut(true) because ThreadPoolExecutor
			// throws IllegalArgumentException when core timeout is enabled with a zero keep-alive.
			if (executor instanceof ThreadPoolExecutor) {
	    		((ThreadPoolExecutor) executor).setKeepAliveTime(30L, TimeUnit.SECONDS);
			    ((ThreadPoolExecutor)AsyncTask.THREAD_POOL_EXECUTOR).allowCoreThreadTimeOut(true);
	    	}
		} catch (Throwable tx) {
			// Only reached if tuning the AsyncTask pool throws. The message is built like the tag,
			// seeded at index 23, with every later index derived from an earlier one. The
			// Throwable is logged and the method goes on to the second pool.
			char[] messageChars = new char[49];
			messageChars[23] = (char) (0xffffd552 ^ 0xffffd533);
			messageChars[25] = (char) (messageChars[23] ^ 0);
			messageChars[29] = (char) (messageChars[25] ^ 0xe);
			messageChars[38] = (char) (messageChars[23] ^ 0);
			messageChars[21] = (char) (messageChars[29] ^ 0x4f);
			messageChars[9] = (char) (messageChars[23] ^ 4);
			messageChars[3] = (char) (messageChars[38] ^ 0x14);
			messageChars[41] = (char) (messageChars[29] ^ 0x4f);
			messageChars[12] = (char) (messageChars[41] ^ 0x58);
			messageChars[1] = (char) (messageChars[41] ^ 0x44);
			messageChars[39] = (char) (messageChars[41] ^ 0x53);
			messageChars[2] = (char) (messageChars[39] ^ 0x19);
			messageChars[18] = (char) (messageChars[2] ^ 0x18);
			messageChars[42] = (char) (messageChars[23] ^ 7);
			messageChars[17] = (char) (messageChars[9] ^ 0xa);
			messageChars[40] = (char) (messageChars[39] ^ 0x18);
			messageChars[48] = (char) (messageChars[2] ^ 0x44);
			messageChars[30] = (char) (messageChars[9] ^ 3);
			messageChars[8] = (char) (messageChars[9] ^ 0xd);
			messageChars[26] = (char) (messageChars[12] ^ 0x15);
			messageChars[36] = (char) (messageChars[26] ^ 0xe);
			messageChars[11] = (char) (messageChars[42] ^ 3);
			messageChars[24] = (char) (messageChars[29] ^ 0x1d);
			messageChars[43] = (char) (messageChars[11] ^ 4);
			messageChars[10] = (char) (messageChars[3] ^ 0x55);
			messageChars[32] = (char) (messageChars[48] ^ 0x6f);
			messageChars[16] = (char) (messageChars[23] ^ 0x15);
			messageChars[20] = (char) (messageChars[32] ^ 0x32);
			messageChars[47] = (char) (messageChars[17] ^ 0xb);
			messageChars[31] = (char) (messageChars[23] ^ 0x41);
			messageChars[22] = (char) (messageChars[25] ^ 0x11);
			messageChars[7] = (char) (messageChars[17] ^ 0x1b);
			messageChars[28] = (char) (messageChars[23] ^ 0x41);
			messageChars[37] = (char) (messageChars[38] ^ 0x35);
			messageChars[35] = (char) (messageChars[41] ^ 0x4e);
			messageChars[19] = (char) (messageChars[17] ^ 0x48);
			messageChars[14] = (char) (messageChars[35] ^ 0xd);
			messageChars[27] = (char) (messageChars[48] ^ 0x5d);
			messageChars[6] = (char) (messageChars[18] ^ 0x52);
			messageChars[46] = (char) (messageChars[8] ^ 0xd);
			messageChars[45] = (char) (messageChars[2] ^ 6);
			messageChars[34] = (char) (messageChars[39] ^ 0xa);
			messageChars[33] = (char) (messageChars[31] ^ 0x53);
			messageChars[15] = (char) (messageChars[42] ^ 0x13);
			messageChars[4] = (char) (messageChars[32] ^ 0x32);
			messageChars[13] = (char) (messageChars[31] ^ 0x45);
			messageChars[0] = (char) (messageChars[33] ^ 0x12);
			messageChars[5] = (char) (messageChars[23] ^ 0x15);
			messageChars[44] = (char) (messageChars[7] ^ 0x1d);
			// Logging replaces rethrowing, so a failure here never reaches the caller.
			TraceLogger.e(tag, new String(messageChars).intern(), tx);
		}
		
		// Runs whether or not the AsyncTask block above succeeded.
		try {
			// The argument folds to a constant key that buildKeyChars XORs into its seed char. Any
			// other key shifts every char of the class name, and Class.forName then throws into
			// the catch below.
			char[] classNameChars = buildKeyChars(1526040003 - 6612775 + 89);
			// Class.forName with one argument initializes the class, so its static initializer has
			// run before the field is read.
			Class<?> executorHolder = Class.forName(new String(classNameChars).intern());
			// The field name is assembled the same way, with index 11 as the seed.
			char[] fieldNameChars = new char[16];
			fieldNameChars[11] = (char) (0xfffff180 ^ 0xfffff1c3);
			fieldNameChars[1] = (char) (fieldNameChars[11] ^ 6);
			fieldNameChars[10] = (char) (fieldNameChars[11] ^ 6);
			fieldNameChars[6] = (char) (fieldNameChars[10] ^ 0x11);
			fieldNameChars[5] = (char) (fieldNameChars[6] ^ 0x18);
			fieldNameChars[4] = (char) (fieldNameChars[1] ^ 0x10);
			fieldNameChars[15] = (char) (fieldNameChars[1] ^ 0x17);
			fieldNameChars[13] = (char) (fieldNameChars[11] ^ 0x17);
			fieldNameChars[3] = (char) (fieldNameChars[1] ^ 4);
			fieldNameChars[7] = (char) (fieldNameChars[15] ^ 0xd);
			fieldNameChars[8] = (char) (fieldNameChars[10] ^ 0);
			fieldNameChars[0] = (char) (fieldNameChars[15] ^ 0x16);
			fieldNameChars[12] = (char) (fieldNameChars[11] ^ 0x16);
			fieldNameChars[9] = (char) (fieldNameChars[10] ^ 0x1d);
			fieldNameChars[14] = (char) (fieldNameChars[5] ^ 3);
			fieldNameChars[2] = (char) (fieldNameChars[7] ^ 0x19);
			// get(null) works because the field is static. A missing field, access refused by get,
			// a null value or a non-ThreadPoolExecutor value all throw, and the catch below logs
			// them.
			ThreadPoolExecutor dbManager = (ThreadPoolExecutor) executorHolder.getDeclaredField(new String(fieldNameChars).intern()).get(null);
			// The factory affects only threads created from now on. Threads already in the pool
			// keep their old name and priority until they time out.
			dbManager.setThreadFactory(new ThreadFactory() {
				// The counter belongs to this factory instance. getAndIncrement hands out 0, 1, 2
				// and so on, and AtomicInteger keeps the numbers distinct when the pool creates
				// threads concurrently.
				AtomicInteger threadNumber = new AtomicInteger(0) ;
				
				@Override
				public final Thread newThread(Runnable r) {
					// The name prefix is rebuilt on every call, seeded at index 9, with the other
					// indices derived in order.
					char[] nameChars = new char[11];
					nameChars[9] = (char) (0xffffacc3 ^ 0xffffacb1);
					nameChars[8] = (char) (nameChars[9] ^ 0x1d);
					nameChars[4] = (char) (nameChars[8] ^ 0xa);
					nameChars[6] = (char) (nameChars[8] ^ 0x1a);
					nameChars[0] = (char) (nameChars[6] ^ 0x17);
					nameChars[1] = (char) (nameChars[8] ^ 8);
					nameChars[5] = (char) (nameChars[8] ^ 0xc);
					nameChars[3] = (char) (nameChars[0] ^ 0x1a);
					nameChars[10] = (char) (nameChars[0] ^ 0x4f);
					nameChars[2] = (char) (nameChars[4] ^ 0);
					nameChars[7] = (char) (nameChars[1] ^ 0x13);
					// For example, the third thread this factory creates gets the prefix followed
					// by "2".
					String threadName = new String(nameChars).intern() + this.threadNumber.getAndIncrement() ;
	                Thread thread = new Thread(r, threadName);
	                // A new Thread inherits daemon status and priority from the thread that
	                // creates it, so both are forced here. Pool threads are always non-daemon and
	                // run at the lowest Java priority, 1.
	                if (thread.isDaemon()) {
	                	thread.setDaemon(false);
	                }
	                if (thread.getPriority() != Thread.MIN_PRIORITY) {
	                	thread.setPriority(Thread.MIN_PRIORITY);
	                }
	                return thread;
				}
			});
			// The keep-alive is set before enabling core timeout for the same reason as above. An
			// idle pool can then shrink to zero threads, and the factory builds new ones when work
			// arrives.
			dbManager.setKeepAliveTime(30L, TimeUnit.SECONDS);
			dbManager.allowCoreThreadTimeOut(true);
			
		} catch (Throwable tx) {
			// Only reached when the reflective lookup or the pool changes fail. The message is
			// seeded at index 24 and built in dependency order.
			char[] messageChars = new char[42];
			messageChars[24] = (char) (0xfffff790 ^ 0xfffff7e3);
			messageChars[25] = (char) (messageChars[24] ^ 0x18);
			messageChars[15] = (char) (messageChars[25] ^ 0xd);
			messageChars[8] = (char) (messageChars[24] ^ 0x12);
			messageChars[29] = (char) (messageChars[25] ^ 8);
			messageChars[34] = (char) (messageChars[15] ^ 0x46);
			messageChars[19] = (char) (messageChars[15] ^ 0x1f);
			messageChars[20] = (char) (messageChars[19] ^ 0x17);
			messageChars[7] = (char) (messageChars[34] ^ 0x50);
			messageChars[1] = (char) (messageChars[15] ^ 2);
			messageChars[6] = (char) (messageChars[1] ^ 0x44);
			messageChars[4] = (char) (messageChars[15] ^ 0x15);
			messageChars[14] = (char) (messageChars[15] ^ 9);
			messageChars[5] = (char) (messageChars[20] ^ 0x1a);
			messageChars[38] = (char) (messageChars[24] ^ 0x1f);
			messageChars[2] = (char) (messageChars[4] ^ 0x19);
			messageChars[11] = (char) (messageChars[20] ^ 3);
			messageChars[0] = (char) (messageChars[2] ^ 0xb);
			messageChars[3] = (char) (messageChars[4] ^ 6);
			messageChars[30] = (char) (messageChars[11] ^ 0x18);
			messageChars[41] = (char) (messageChars[11] ^ 0x43);
			messageChars[26] = (char) (messageChars[25] ^ 0x2e);
			messageChars[28] = (char) (messageChars[5] ^ 0x11);
			messageChars[21] = (char) (messageChars[29] ^ 0);
			messageChars[18] = (char) (messageChars[11] ^ 0x1e);
			messageChars[13] = (char) (messageChars[2] ^ 0x4a);
			messageChars[35] = (char) (messageChars[34] ^ 0x46);
			messageChars[37] = (char) (messageChars[38] ^ 5);
			messageChars[23] = (char) (messageChars[41] ^ 0x4f);
			messageChars[32] = (char) (messageChars[34] ^ 0x4f);
			messageChars[33] = (char) (messageChars[14] ^ 0x1d);
			messageChars[40] = (char) (messageChars[21] ^ 7);
			messageChars[36] = (char) (messageChars[5] ^ 0x15);
			messageChars[31] = (char) (messageChars[24] ^ 7);
			messageChars[9] = (char) (messageChars[6] ^ 0x52);
			messageChars[22] = (char) (messageChars[31] ^ 0x20);
			messageChars[17] = (char) (messageChars[20] ^ 0x2f);
			messageChars[10] = (char) (messageChars[7] ^ 0x11);
			messageChars[12] = (char) (messageChars[4] ^ 0);
			messageChars[16] = (char) (messageChars[21] ^ 0x43);
			messageChars[27] = (char) (messageChars[18] ^ 0xb);
			messageChars[39] = (char) (messageChars[20] ^ 0xb);
			// Logs through the same tag as the first block, and the method simply returns.
			TraceLogger.e(tag, new String(messageChars).intern(), tx);
		}
	}
	
	/**
	 * Returns the 56 chars of the class name used by adjustThreadParams. The key is XORed into
	 * index 20, and every other index comes from one already set, so the text is right only for
	 * the key the caller passes.
	 */
	private static char[] buildKeyChars(int key) {
	    char[] charData = new char[56];
	    charData[20] = (char) (0xffff9e9c ^ key);
	    charData[51] = (char) (charData[20] ^ 0xa);
	    charData[25] = (char) (charData[51] ^ 0xc);
	    charData[32] = (char) (charData[25] ^ 0x1c);
	    charData[49] = (char) (charData[51] ^ 0x1b);
	    charData[46] = (char) (charData[49] ^ 0x16);
	    charData[2] = (char) (charData[49] ^ 0x15);
	    charData[50] = (char) (charData[51] ^ 6);
	    charData[33] = (char) (charData[20] ^ 0x47);
	    charData[55] = (char) (charData[50] ^ 0x17);
	    charData[18] = (char) (charData[25] ^ 0x1d);
	    charData[21] = (char) (charData[50] ^ 1);
	    charData[17] = (char) (charData[33] ^ 0x4a);
	    charData[48] = (char) (charData[46] ^ 0x2b);
	    charData[11] = (char) (charData[50] ^ 0xa);
	    charData[39] = (char) (charData[2] ^ 0xc);
	    charData[29] = (char) (charData[39] ^ 8);
	    charData[12] = (char) (charData[29] ^ 0xd);
	    charData[40] = (char) (charData[49] ^ 0x1b);
	    charData[43] = (char) (charData[46] ^ 0x1c);
	    charData[31] = (char) (charData[51] ^ 0xd);
	    charData[22] = (char) (charData[11] ^ 0xe);
	    charData[42] = (char) (charData[2] ^ 0xa);
	    charData[4] = (char) (charData[32] ^ 0x14);
	    charData[10] = (char) (charData[32] ^ 0x10);
	    charData[26] = (char) (charData[49] ^ 0xc);
	    charData[37] = (char) (charData[55] ^ 0x5c);
	    charData[47] = (char) (charData[43] ^ 0x16);
	    charData[1] = (char) (charData[2] ^ 2);
	    charData[36] = (char) (charData[50] ^ 0xc);
	    charData[45] = (char) (charData[21] ^ 0x11);
	    charData[53] = (char) (charData[45] ^ 1);
	    charData[8] = (char) (charData[49] ^ 0x14);
	    charData[54] = (char) (charData[32] ^ 0x1c);
	    charData[6] = (char) (charData[47] ^ 0xb);
	    charData[7] = (char) (charData[50] ^ 2);
	    charData[14] = (char) (charData[55] ^ 0x5c);
	    charData[41] = (char) (charData[40] ^ 8);
	    charData[27] = (char) (charData[53] ^ 0x15);
	    charData[28] = (char) (charData[37] ^ 0x5a);
	    charData[52] = (char) (charData[48] ^ 0x30);
	    charData[24] = (char) (charData[46] ^ 0);
	    charData[38] = (char) (charData[49] ^ 0x3a);
	    charData[3] = (char) (charData[27] ^ 0x4f);
	    charData[16] = (char) (charData[26] ^ 0x1a);
	    charData[0] = (char) (charData[46] ^ 0xd);
	    charData[15] = (char) (charData[1] ^ 0xe);
	    charData[23] = (char) (charData[52] ^ 0x1b);
	    charData[35] = (char) (charData[29] ^ 0x19);
	    charData[13] = (char) (charData[41] ^ 0xe);
	    charData[19] = (char) (charData[51] ^ 0xc);
	    charData[5] = (char) (charData[52] ^ 0x1a);
	    charData[34] = (char) (charData[5] ^ 0xe);
	    charData[30] = (char) (charData[41] ^ 4);
	    charData[44] = (char) (charData[12] ^ 0xb);
	    charData[9] = (char) (charData[19] ^ 0xa);
	    // The raw array is returned, and the caller wraps it in an interned String.
	    return charData;
	}
	
}
