/*
 * Forwards media-flow log calls to a replaceable LogProxyWorker, which by default writes to the
 * platform trace logger. Each public level method checks that a worker is installed, builds an
 * eight-character level label at runtime, and wraps that label and the caller's tag through
 * buildTag to form the tag the worker receives. The installed worker is one shared static that
 * setProxy can swap or clear. nativeLog maps numeric levels onto the same methods. getServerTime
 * reads the time service through the launcher's micro-application context.
 */
package com.alipay.mediaflow.utils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TimeService;

public class LogProxy {
	
	private static final String TAG = "[MFlowJ]";
	/**
	 * The one worker every static method routes through; when it is null, every level method
	 * returns without logging.
	 */
	private static LogProxyWorker sProxy;
	static {
		// The default worker sends each call to LoggerFactory's trace logger at the matching level
		// and always returns 0.
		sProxy = new LogProxyWorker() {
			
			@Override
			public int d(String tag, String msg) {
				LoggerFactory.getTraceLogger().debug(tag, msg);
				return 0;
			}

			@Override
			public int e(String tag, String msg) {
				LoggerFactory.getTraceLogger().error(tag, msg);
				return 0;
			}

			@Override
			public int i(String tag, String msg) {
				LoggerFactory.getTraceLogger().info(tag, msg);
				return 0;
			}

			@Override
			public int v(String tag, String msg) {
				LoggerFactory.getTraceLogger().verbose(tag, msg);
				return 0;
			}

			@Override
			public int w(String tag, String msg) {
				LoggerFactory.getTraceLogger().warn(tag, msg);
				return 0;
			}
			
			// Of these Throwable overloads, only e and w pass tr on to the trace logger; d, i and
			// v send only the tag and message.
			@Override
			public int d(String tag, String msg, Throwable tr) {
				LoggerFactory.getTraceLogger().debug(tag, msg);
				return 0;
			}

			@Override
			public int e(String tag, String msg, Throwable tr) {
				LoggerFactory.getTraceLogger().error(tag, msg, tr);
				return 0;
			}

			@Override
			public int i(String tag, String msg, Throwable tr) {
				LoggerFactory.getTraceLogger().info(tag, msg);
				return 0;
			}

			@Override
			public int v(String tag, String msg, Throwable tr) {
				LoggerFactory.getTraceLogger().verbose(tag, msg);
				return 0;
			}

			@Override
			public int w(String tag, String msg, Throwable tr) {
				LoggerFactory.getTraceLogger().warn(tag, msg, tr);
				return 0;
			}
		};
	}
	
	/**
	 * Returns open + tag + separator + msg + close, where each of the three delimiters is a single
	 * character computed at runtime. Callers pass their level label as tag and their own tag as
	 * msg, so the caller's message is not part of this string.
	 */
	private static String buildTag(final String tag, final String msg) {
		char[] openChars = {(char) (0x8a3 ^ 0x8f8)};
		String open = new String(openChars).intern();
		StringBuilder builder = new StringBuilder(open).append(tag);
		char[] separatorChars = {(char) (0x638 ^ 0x614)};
		StringBuilder withMsg = builder.append(new String(separatorChars).intern()).append(msg);
		char[] closeChars = {(char) (0x74cf ^ 0x7492)};
		return withMsg.append(new String(closeChars).intern()).toString();
	}

	/**
	 * Does nothing when no worker is installed, so the label is built only when it will be used.
	 */
	public static void d(String tag, String msg) {
		if (sProxy != null) {
			// The label's characters are filled in a scrambled order, each derived by XOR from one
			// set earlier. The other level methods build their labels the same way with their own
			// constants.
			char[] levelChars = new char[8];
			levelChars[4] = (char) (0x1caf ^ 0x1cc0);
			levelChars[6] = (char) (levelChars[4] ^ 0x25);
			levelChars[2] = (char) (levelChars[6] ^ 0xc);
			levelChars[1] = (char) (levelChars[2] ^ 0xb);
			levelChars[7] = (char) (levelChars[6] ^ 0x17);
			levelChars[3] = (char) (levelChars[1] ^ 0x21);
			levelChars[0] = (char) (levelChars[6] ^ 0x11);
			levelChars[5] = (char) (levelChars[4] ^ 0x18);
			String levelTag = (new String(levelChars)).intern();
			sProxy.d(buildTag(levelTag, tag), msg);
		}

	}
	
	/**
	 * Logs nothing if either the worker or e is null. Otherwise it logs only the throwable, under
	 * the wrapped tag.
	 */
	public static void e(String tag, Throwable e) {
		if (sProxy != null) {
			if (e != null) {
				char[] levelChars = new char[8];
				levelChars[0] = (char) (0xffff8d52 ^ 0xffff8d09);
				levelChars[5] = (char) (levelChars[0] ^ 0x2c);
				levelChars[1] = (char) (levelChars[0] ^ 0x16);
				levelChars[4] = (char) (levelChars[0] ^ 0x34);
				levelChars[3] = (char) (levelChars[4] ^ 3);
				levelChars[7] = (char) (levelChars[4] ^ 0x32);
				levelChars[6] = (char) (levelChars[5] ^ 0x3d);
				levelChars[2] = (char) (levelChars[3] ^ 0x2a);
				String levelTag = (new String(levelChars)).intern();
				char[] emptyChars = new char[0];
				// A zero-length message is passed, so the throwable carries all the content.
				sProxy.e(buildTag(levelTag, tag), (new String(emptyChars)).intern(), e);
			}
		}

	}
	
	public static void e(String tag, String msg) {
		if (sProxy != null) {
			char[] levelChars = new char[8];
			levelChars[7] = (char) (0x4825 ^ 0x4878);
			levelChars[1] = (char) (levelChars[7] ^ 0x10);
			levelChars[2] = (char) (levelChars[7] ^ 0x1b);
			levelChars[5] = (char) (levelChars[7] ^ 0x2a);
			levelChars[3] = (char) (levelChars[1] ^ 0x21);
			levelChars[4] = (char) (levelChars[2] ^ 0x29);
			levelChars[0] = (char) (levelChars[2] ^ 0x1d);
			levelChars[6] = (char) (levelChars[0] ^ 0x11);
			String levelTag = (new String(levelChars)).intern();
			sProxy.e(buildTag(levelTag, tag), msg);
		}

	}
	
	/**
	 * Looks TimeService up by interface name on each call. If it is not registered, returns local
	 * System.currentTimeMillis() instead, so the result may come from either clock.
	 */
	public static long getServerTime() {
		Object timeService = null;
		timeService = LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TimeService.class.getName());
		return timeService != null?((TimeService)timeService).getNewestServerTime():System.currentTimeMillis();
	}
	
	public static void i(String tag, String msg) {
		if (sProxy != null) {
			char[] levelChars = new char[8];
			levelChars[2] = (char) (0xffffe7a4 ^ 0xffffe7e2);
			levelChars[7] = (char) (levelChars[2] ^ 0x1b);
			levelChars[4] = (char) (levelChars[2] ^ 0x29);
			levelChars[0] = (char) (levelChars[7] ^ 6);
			levelChars[3] = (char) (levelChars[0] ^ 0x37);
			levelChars[1] = (char) (levelChars[3] ^ 0x21);
			levelChars[5] = (char) (levelChars[1] ^ 0x3a);
			levelChars[6] = (char) (levelChars[5] ^ 0x3d);
			String levelTag = (new String(levelChars)).intern();
			sProxy.i(buildTag(levelTag, tag), msg);
		}

	}
	
	/**
	 * Maps 1 to e, 2 to w, 3 to i, 4 to v and 5 to d. For example, level 3 calls i(tag, msg). Any
	 * other value is dropped without logging.
	 */
	public static void nativeLog(int level, String tag, String msg) {
		switch(level) {
			case 1:
				e(tag, msg);
				break;
			case 2:
				w(tag, msg);
				break;
			case 3:
				i(tag, msg);
				break;
			case 4:
				v(tag, msg);
				break;
			case 5:
				d(tag, msg);
		}

	}
	
	/**
	 * Replaces the shared worker for all later calls; passing null silences every level method.
	 */
	public static void setProxy(LogProxyWorker proxy) {
		sProxy = proxy;
	}
	
	public static void v(String tag, String msg) {
		if (sProxy != null) {
			char[] levelChars = new char[8];
			levelChars[0] = (char) (0xffffa187 ^ 0xffffa1dc);
			levelChars[5] = (char) (levelChars[0] ^ 0x2c);
			levelChars[2] = (char) (levelChars[5] ^ 0x31);
			levelChars[1] = (char) (levelChars[5] ^ 0x3a);
			levelChars[3] = (char) (levelChars[0] ^ 0x37);
			levelChars[6] = (char) (levelChars[5] ^ 0x3d);
			levelChars[4] = (char) (levelChars[0] ^ 0x34);
			levelChars[7] = (char) (levelChars[4] ^ 0x32);
			String levelTag = (new String(levelChars)).intern();
			sProxy.v(buildTag(levelTag, tag), msg);
		}

	}
	
	public static void w(String tag, String msg) {
		if (sProxy != null) {
			char[] levelChars = new char[8];
			levelChars[7] = (char) (0xffff906e ^ 0xffff9033);
			levelChars[6] = (char) (levelChars[7] ^ 0x17);
			levelChars[3] = (char) (levelChars[6] ^ 0x26);
			levelChars[1] = (char) (levelChars[7] ^ 0x10);
			levelChars[5] = (char) (levelChars[1] ^ 0x3a);
			levelChars[2] = (char) (levelChars[1] ^ 0xb);
			levelChars[4] = (char) (levelChars[3] ^ 3);
			levelChars[0] = (char) (levelChars[2] ^ 0x1d);
			String levelTag = (new String(levelChars)).intern();
			sProxy.w(buildTag(levelTag, tag), msg);
		}

	}

	/**
	 * Unlike e(tag, msg), this logs nothing at all when tr is null, even if msg is present.
	 */
	public static void e(String tag, String msg, Throwable tr) {
		if (sProxy != null) {
			if (tr != null) {
				char[] levelChars = new char[8];
				levelChars[3] = (char) (0x17fc ^ 0x1790);
				levelChars[0] = (char) (levelChars[3] ^ 0x37);
				levelChars[2] = (char) (levelChars[3] ^ 0x2a);
				levelChars[6] = (char) (levelChars[3] ^ 0x26);
				levelChars[5] = (char) (levelChars[2] ^ 0x31);
				levelChars[7] = (char) (levelChars[5] ^ 0x2a);
				levelChars[4] = (char) (levelChars[0] ^ 0x34);
				levelChars[1] = (char) (levelChars[7] ^ 0x10);
				sProxy.e(buildTag(new String(levelChars).intern(), tag), msg, tr);
			}
		}

	}

	/**
	 * The level methods ignore the int each call returns.
	 */
	public static interface LogProxyWorker {
		int d(String tag, String msg);

		int e(String tag, String msg);

		int i(String tag, String msg);

		int v(String tag, String msg);

		int w(String tag, String msg);

		int d(String tag, String msg, Throwable tr);

		int e(String tag, String msg, Throwable tr);

		int i(String tag, String msg, Throwable tr);

		int v(String tag, String msg, Throwable tr);

		int w(String tag, String msg, Throwable tr);
	}
}
