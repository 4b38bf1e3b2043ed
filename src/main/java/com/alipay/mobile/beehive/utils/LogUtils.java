/*
 * Sends messages to the platform TraceLogger at the verbose, debug, info, warn and error levels,
 * plus two error variants that carry a Throwable. Each public method builds a 14-character tag in
 * a local char array, wraps its first argument with buildMessage, and passes the result to a
 * private print method. That print method builds a second tag, wraps again, and calls the logger
 * it fetches from LoggerFactory on each call. The tag that reaches the logger is therefore nested
 * two levels deep, and since the class has no fields, calls share no state.
 */
package com.alipay.mobile.beehive.utils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

/**
 * 日志工具类.
 *
 */
public class LogUtils {

	/**
	 * Gives the module a verbose-level tag, then passes it to printVerbose, which adds the outer
	 * wrap. The module and message are used only as string content, so any thread may call this.
	 */
	public static void logVerbose(String module, String message){
		// Each slot is computed from a constant or from a slot set earlier in this method, so
		// these assignments must keep their order. Moving one above the slot it reads would read
		// the default zero char and change the tag.
		char[] chars = new char[14];
		// Both operands have the same upper 16 bits, so those bits cancel in the XOR and the cast
		// to char loses nothing.
		chars[4] = (char) (0xffffadfd ^ 0xffffad94);
		chars[8] = (char) (chars[4] ^ 0x39);
		chars[1] = (char) (chars[4] ^ 0xc);
		chars[12] = (char) (chars[8] ^ 0x35);
		chars[7] = (char) (chars[1] ^ 0xa);
		chars[0] = (char) (chars[1] ^ 0x27);
		chars[3] = (char) (chars[8] ^ 6);
		chars[13] = (char) (chars[1] ^ 0x17);
		chars[2] = (char) (chars[4] ^ 0xc);
		chars[10] = (char) (chars[13] ^ 0x13);
		chars[6] = (char) (chars[12] ^ 0);
		chars[5] = (char) (chars[0] ^ 0x26);
		chars[11] = (char) (chars[13] ^ 0xb);
		chars[9] = (char) (chars[5] ^ 8);
		// intern() returns the pooled String for these chars, so repeated calls hand the same tag
		// instance to buildMessage, though a new array and String are still built on every call.
		printVerbose(buildMessage(new String(chars).intern(), module), message);
	}
	
	/**
	 * Has the same shape as logVerbose, but builds its own constant chain and forwards to
	 * printDebug. The methods log and b at the end of the class delegate here.
	 */
	public static void logDebug(String module, String message){
		char[] chars = new char[14];
		chars[6] = (char) (0x99b ^ 0x9fe);
		chars[13] = (char) (chars[6] ^ 0x17);
		chars[9] = (char) (chars[13] ^ 0x1e);
		chars[12] = (char) (chars[13] ^ 0x17);
		chars[3] = (char) (chars[13] ^ 0x24);
		chars[0] = (char) (chars[6] ^ 0x27);
		chars[5] = (char) (chars[6] ^ 1);
		chars[7] = (char) (chars[5] ^ 0xb);
		chars[4] = (char) (chars[13] ^ 0x1b);
		chars[11] = (char) (chars[5] ^ 0x1d);
		chars[1] = (char) (chars[11] ^ 0x1c);
		chars[10] = (char) (chars[0] ^ 0x23);
		chars[2] = (char) (chars[11] ^ 0x1c);
		chars[8] = (char) (chars[4] ^ 0x39);
		printDebug(buildMessage(new String(chars).intern(), module), message);
	}
	
	/**
	 * Builds the info-level inner tag with its own XOR chain and forwards to printInfo.
	 */
	public static void logInfo(String module, String message){
		char[] chars = new char[14];
		chars[7] = (char) (0x68d4 ^ 0x68bb);
		chars[3] = (char) (chars[7] ^ 0x39);
		chars[4] = (char) (chars[3] ^ 0x3f);
		chars[6] = (char) (chars[3] ^ 0x33);
		chars[8] = (char) (chars[4] ^ 0x39);
		chars[12] = (char) (chars[6] ^ 0);
		chars[2] = (char) (chars[8] ^ 0x35);
		chars[9] = (char) (chars[4] ^ 5);
		chars[0] = (char) (chars[7] ^ 0x2d);
		chars[5] = (char) (chars[3] ^ 0x32);
		chars[13] = (char) (chars[12] ^ 0x17);
		chars[10] = (char) (chars[6] ^ 4);
		chars[1] = (char) (chars[12] ^ 0);
		chars[11] = (char) (chars[4] ^ 0x10);
		printInfo(buildMessage(new String(chars).intern(), module), message);
	}
	
	/**
	 * Builds the error-level inner tag and forwards to printError. For a stack trace, use
	 * logErrorWithThrowable or logException instead.
	 */
	public static void logError(String module, String message){
		char[] chars = new char[14];
		chars[2] = (char) (0x36e7 ^ 0x3682);
		chars[6] = (char) (chars[2] ^ 0);
		chars[9] = (char) (chars[2] ^ 9);
		chars[13] = (char) (chars[2] ^ 0x17);
		chars[4] = (char) (chars[2] ^ 0xc);
		chars[8] = (char) (chars[4] ^ 0x39);
		chars[12] = (char) (chars[4] ^ 0xc);
		chars[10] = (char) (chars[13] ^ 0x13);
		chars[1] = (char) (chars[10] ^ 4);
		chars[7] = (char) (chars[12] ^ 0xa);
		chars[0] = (char) (chars[4] ^ 0x2b);
		chars[11] = (char) (chars[2] ^ 0x1c);
		chars[3] = (char) (chars[7] ^ 0x39);
		chars[5] = (char) (chars[3] ^ 0x32);
		printError(buildMessage(new String(chars).intern(), module), message);
	}
	
	/**
	 * Builds the warn-level inner tag and forwards to printWarn.
	 */
	public static void logWarn(String module, String message){
		char[] chars = new char[14];
		chars[4] = (char) (0x39a ^ 0x3f3);
		chars[0] = (char) (chars[4] ^ 0x2b);
		chars[6] = (char) (chars[4] ^ 0xc);
		chars[1] = (char) (chars[0] ^ 0x27);
		chars[9] = (char) (chars[6] ^ 9);
		chars[11] = (char) (chars[6] ^ 0x1c);
		chars[7] = (char) (chars[0] ^ 0x2d);
		chars[8] = (char) (chars[7] ^ 0x3f);
		chars[3] = (char) (chars[1] ^ 0x33);
		chars[13] = (char) (chars[11] ^ 0xb);
		chars[5] = (char) (chars[11] ^ 0x1d);
		chars[12] = (char) (chars[4] ^ 0xc);
		chars[10] = (char) (chars[9] ^ 0xd);
		chars[2] = (char) (chars[9] ^ 9);
		printWarn(buildMessage(new String(chars).intern(), module), message);
	}
	
	/**
	 * Takes a module string that is already wrapped once and wraps it a second time with this
	 * method's tag before the verbose call.
	 */
	private static void printVerbose(String module, String message){
		// The logger is looked up on every call rather than cached in a field, so the class keeps
		// no state between calls.
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] chars = new char[14];
		chars[12] = (char) (0xffffe0ed ^ 0xffffe088);
		chars[2] = (char) (chars[12] ^ 0);
		chars[7] = (char) (chars[2] ^ 0xa);
		chars[13] = (char) (chars[12] ^ 0x17);
		chars[8] = (char) (chars[7] ^ 0x3f);
		chars[4] = (char) (chars[8] ^ 0x39);
		chars[9] = (char) (chars[8] ^ 0x3c);
		chars[1] = (char) (chars[12] ^ 0);
		chars[6] = (char) (chars[8] ^ 0x35);
		chars[0] = (char) (chars[13] ^ 0x30);
		chars[3] = (char) (chars[4] ^ 0x3f);
		chars[10] = (char) (chars[8] ^ 0x31);
		chars[5] = (char) (chars[10] ^ 5);
		chars[11] = (char) (chars[6] ^ 0x1c);
		// The first argument to verbose is the doubly wrapped tag, and the message passes through
		// unchanged.
		traceLogger.verbose(buildMessage(new String(chars).intern(), module), message);
	}
	
	private static void printDebug(String module, String message){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] chars = new char[14];
		chars[11] = (char) (0xffffc376 ^ 0xffffc30f);
		chars[3] = (char) (chars[11] ^ 0x2f);
		chars[7] = (char) (chars[11] ^ 0x16);
		chars[1] = (char) (chars[7] ^ 0xa);
		chars[12] = (char) (chars[1] ^ 0);
		chars[2] = (char) (chars[12] ^ 0);
		chars[13] = (char) (chars[2] ^ 0x17);
		chars[5] = (char) (chars[7] ^ 0xb);
		chars[0] = (char) (chars[5] ^ 0x26);
		chars[8] = (char) (chars[1] ^ 0x35);
		chars[6] = (char) (chars[0] ^ 0x27);
		chars[10] = (char) (chars[0] ^ 0x23);
		chars[4] = (char) (chars[1] ^ 0xc);
		chars[9] = (char) (chars[4] ^ 5);
		// As in printVerbose, the tag is wrapped a second time, and the message goes unchanged to
		// the debug level.
		traceLogger.debug(buildMessage(new String(chars).intern(), module), message);
	}
	
	private static void printInfo(String module, String message){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] chars = new char[14];
		chars[11] = (char) (0x32c1 ^ 0x32b8);
		chars[13] = (char) (chars[11] ^ 0xb);
		chars[5] = (char) (chars[11] ^ 0x1d);
		chars[0] = (char) (chars[11] ^ 0x3b);
		chars[9] = (char) (chars[5] ^ 8);
		chars[10] = (char) (chars[5] ^ 5);
		chars[12] = (char) (chars[9] ^ 9);
		chars[7] = (char) (chars[13] ^ 0x1d);
		chars[1] = (char) (chars[0] ^ 0x27);
		chars[4] = (char) (chars[12] ^ 0xc);
		chars[3] = (char) (chars[7] ^ 0x39);
		chars[8] = (char) (chars[3] ^ 6);
		chars[2] = (char) (chars[3] ^ 0x33);
		chars[6] = (char) (chars[12] ^ 0);
		// The tag gets its second wrap here, and the message goes unchanged to the info level.
		traceLogger.info(buildMessage(new String(chars).intern(), module), message);
	}
	
	private static void printError(String module, String message){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] chars = new char[14];
		chars[10] = (char) (0x3651 ^ 0x3630);
		chars[13] = (char) (chars[10] ^ 0x13);
		chars[11] = (char) (chars[13] ^ 0xb);
		chars[2] = (char) (chars[13] ^ 0x17);
		chars[12] = (char) (chars[10] ^ 4);
		chars[5] = (char) (chars[10] ^ 5);
		chars[8] = (char) (chars[13] ^ 0x22);
		chars[9] = (char) (chars[10] ^ 0xd);
		chars[4] = (char) (chars[11] ^ 0x10);
		chars[1] = (char) (chars[9] ^ 9);
		chars[6] = (char) (chars[10] ^ 4);
		chars[7] = (char) (chars[4] ^ 6);
		chars[3] = (char) (chars[4] ^ 0x3f);
		chars[0] = (char) (chars[3] ^ 0x14);
		// The tag gets its second wrap here, and the call uses the two-argument error form, so no
		// Throwable is attached.
		traceLogger.error(buildMessage(new String(chars).intern(), module), message);
	}
	
	private static void printWarn(String module, String message){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] chars = new char[14];
		chars[2] = (char) (0xffffd390 ^ 0xffffd3f5);
		chars[11] = (char) (chars[2] ^ 0x1c);
		chars[1] = (char) (chars[2] ^ 0);
		chars[9] = (char) (chars[1] ^ 9);
		chars[7] = (char) (chars[9] ^ 3);
		chars[13] = (char) (chars[7] ^ 0x1d);
		chars[5] = (char) (chars[9] ^ 8);
		chars[12] = (char) (chars[9] ^ 9);
		chars[6] = (char) (chars[9] ^ 9);
		chars[0] = (char) (chars[1] ^ 0x27);
		chars[10] = (char) (chars[13] ^ 0x13);
		chars[3] = (char) (chars[1] ^ 0x33);
		chars[8] = (char) (chars[3] ^ 6);
		chars[4] = (char) (chars[2] ^ 0xc);
		// The tag gets its second wrap here, and the message goes unchanged to the warn level.
		traceLogger.warn(buildMessage(new String(chars).intern(), module), message);
	}
	
	/**
	 * Returns a prefix char, then pagekey, then a separator char, then message, then a closing
	 * char, each of the three being a one-char string made by XOR. With null as either argument,
	 * StringBuilder.append writes the text "null" in its place, so no exception is thrown.
	 */
	private static String buildMessage(String pagekey, String message){
	    // Each one-character piece is interned, so the pool holds one instance of each, shared
	    // across calls.
	    return new StringBuilder(new String(new char[]{(char) (0x552 ^ 0x509)}).intern())
	            .append(pagekey)
	            .append(new String(new char[]{(char) (0x7c0a ^ 0x7c26)}).intern())
	            .append(message)
	            .append(new String(new char[]{(char) (0x38e9 ^ 0x38b4)}).intern())
	            .toString();
	}
	
	/**
	 * Differs from the other public methods because its message goes into the tag itself, not into
	 * a separate message argument. The Throwable is passed through untouched.
	 */
	public static void logException(String message, Throwable tr){
		char[] chars = new char[14];
		chars[3] = (char) (0xffffe676 ^ 0xffffe620);
		chars[5] = (char) (chars[3] ^ 0x32);
		chars[4] = (char) (chars[5] ^ 0xd);
		chars[9] = (char) (chars[3] ^ 0x3a);
		chars[10] = (char) (chars[4] ^ 8);
		chars[7] = (char) (chars[9] ^ 3);
		chars[2] = (char) (chars[7] ^ 0xa);
		chars[11] = (char) (chars[4] ^ 0x10);
		chars[8] = (char) (chars[4] ^ 0x39);
		chars[12] = (char) (chars[7] ^ 0xa);
		chars[1] = (char) (chars[3] ^ 0x33);
		chars[0] = (char) (chars[3] ^ 0x14);
		chars[6] = (char) (chars[9] ^ 9);
		chars[13] = (char) (chars[6] ^ 0x17);
		// Here buildMessage receives the message in its second slot, so the text to log ends up
		// nested inside the tag string.
		printException(buildMessage(new String(chars).intern(), message), tr);
	}
	
	/**
	 * Takes a module that is already wrapped once, adds the outer tag, and keeps message and
	 * Throwable as separate arguments.
	 */
	private static void printErrorWithThrowable(String module, String message, Throwable tr){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] chars = new char[14];
		chars[4] = (char) (0xffff9b02 ^ 0xffff9b6b);
		chars[7] = (char) (chars[4] ^ 6);
		chars[0] = (char) (chars[4] ^ 0x2b);
		chars[2] = (char) (chars[0] ^ 0x27);
		chars[10] = (char) (chars[2] ^ 4);
		chars[1] = (char) (chars[7] ^ 0xa);
		chars[12] = (char) (chars[4] ^ 0xc);
		chars[5] = (char) (chars[0] ^ 0x26);
		chars[13] = (char) (chars[10] ^ 0x13);
		chars[9] = (char) (chars[5] ^ 8);
		chars[8] = (char) (chars[1] ^ 0x35);
		chars[6] = (char) (chars[2] ^ 0);
		chars[11] = (char) (chars[9] ^ 0x15);
		chars[3] = (char) (chars[5] ^ 0x32);
		// Uses the three-argument error form, so the logger gets the tag, the message and the
		// Throwable apart.
		traceLogger.error(buildMessage(new String(chars).intern(), module), message, tr);
	}
	
	/**
	 * Same layout as logError, except it carries the Throwable through to printErrorWithThrowable.
	 */
	public static void logErrorWithThrowable(String module, String message, Throwable tr){
		char[] chars = new char[14];
		chars[11] = (char) (0x1ed9 ^ 0x1ea0);
		chars[1] = (char) (chars[11] ^ 0x1c);
		chars[9] = (char) (chars[1] ^ 9);
		chars[4] = (char) (chars[11] ^ 0x10);
		chars[3] = (char) (chars[4] ^ 0x3f);
		chars[8] = (char) (chars[4] ^ 0x39);
		chars[7] = (char) (chars[11] ^ 0x16);
		chars[13] = (char) (chars[9] ^ 0x1e);
		chars[10] = (char) (chars[3] ^ 0x37);
		chars[6] = (char) (chars[13] ^ 0x17);
		chars[5] = (char) (chars[9] ^ 8);
		chars[0] = (char) (chars[5] ^ 0x26);
		chars[2] = (char) (chars[1] ^ 0);
		chars[12] = (char) (chars[0] ^ 0x27);
		// Only the module is wrapped here; the message and tr are passed on as they are.
		printErrorWithThrowable(buildMessage(new String(chars).intern(), module), message, tr);
	}
	
	
	/**
	 * The message parameter here already holds the inner tag wrapped around the caller's text,
	 * from logException.
	 */
	private static void printException(String message, Throwable tr){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] chars = new char[14];
		chars[6] = (char) (0xffffc602 ^ 0xffffc667);
		chars[1] = (char) (chars[6] ^ 0);
		chars[13] = (char) (chars[1] ^ 0x17);
		chars[12] = (char) (chars[6] ^ 0);
		chars[9] = (char) (chars[12] ^ 9);
		chars[3] = (char) (chars[9] ^ 0x3a);
		chars[5] = (char) (chars[6] ^ 1);
		chars[8] = (char) (chars[3] ^ 6);
		chars[11] = (char) (chars[3] ^ 0x2f);
		chars[10] = (char) (chars[11] ^ 0x18);
		chars[4] = (char) (chars[10] ^ 8);
		chars[2] = (char) (chars[12] ^ 0);
		chars[0] = (char) (chars[2] ^ 0x27);
		chars[7] = (char) (chars[8] ^ 0x3f);
		// The two-argument error overload takes the wrapped text and the Throwable, and no
		// separate message string is passed.
		traceLogger.error(buildMessage(new String(chars).intern(), message), tr);
	}

	// log and b: the player's plugin manager and the Youku request chain call these two names and
	// no piece holds them; written from those callers, they write a debug line.
	public static void log(String module, String message){
		// Delegates to logDebug, so the output gets the same nested debug tags as a direct
		// logDebug call.
		logDebug(module, message);
	}

	public static void b(String module, String message){
		logDebug(module, message);
	}
}
