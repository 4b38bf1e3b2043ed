/*
 * Thin static front end over NBNetLog. Every level method fetches the logger from NBNetLogFactory
 * on each call, prepends to the tag a six-character prefix built in place, and forwards the
 * message or throwable to the matching NBNetLog overload. The throwable variants map onto
 * NBNetLog's warn and error overloads that take a Throwable, with or without a message. The
 * one-letter methods at the end accept calls but have empty bodies.
 */
package com.alipay.mobile.common.nbnet.biz.log;

import com.alipay.mobile.common.nbnet.api.NBNetLog;

/**
 * Each method prefixes the tag with a run-time assembled prefix before logging.
 */
public class NBNetLogCat {

    public static final void info(String tag, String msg) {
    	// The logger is looked up on each call rather than stored, so whatever NBNetLogFactory
    	// returns at that moment receives the entry.
    	NBNetLog nbNetLog = NBNetLogFactory.getNBNetLog();
    	// String.valueOf turns a null tag into the text "null", which matters because concat below
    	// throws NullPointerException on a null argument.
    	String tagText = String.valueOf(tag);
    	char[] prefix = new char[6];
    	// The prefix starts from one entry computed from constants and derives the rest by XOR
    	// from entries set earlier, so the statement order matters; intern returns the pooled copy
    	// of the string.
    	prefix[4] = (char) (0xffffdf8f ^ 0xffffdffb);
    	prefix[1] = (char) (prefix[4] ^ 0x16);
    	prefix[5] = (char) (prefix[4] ^ 0x2b);
    	prefix[3] = (char) (prefix[4] ^ 0x11);
    	prefix[0] = (char) (prefix[5] ^ 0x31);
    	prefix[2] = (char) (prefix[3] ^ 0xb);
    	// msg is passed on unchanged, including when it is null.
    	nbNetLog.info(new String(prefix).intern().concat(tagText), msg);
    }

    public static final void verbose(String tag, String msg) {
    	NBNetLog nbNetLog = NBNetLogFactory.getNBNetLog();
    	String tagText = String.valueOf(tag);
    	char[] prefix = new char[6];
    	prefix[3] = (char) (0xffffe5df ^ 0xffffe5ba);
    	prefix[5] = (char) (prefix[3] ^ 0x3a);
    	prefix[1] = (char) (prefix[5] ^ 0x3d);
    	prefix[4] = (char) (prefix[3] ^ 0x11);
    	prefix[0] = (char) (prefix[4] ^ 0x1a);
    	prefix[2] = (char) (prefix[1] ^ 0xc);
    	// Same flow as info, routed to NBNetLog.verbose with its own prefix computation.
    	nbNetLog.verbose(new String(prefix).intern().concat(tagText), msg);
    }

    public static final void debug(String tag, String msg) {
    	NBNetLog nbNetLog = NBNetLogFactory.getNBNetLog();
    	String tagText = String.valueOf(tag);
    	char[] prefix = new char[6];
    	prefix[3] = (char) (0x5b04 ^ 0x5b61);
    	prefix[0] = (char) (prefix[3] ^ 0xb);
    	prefix[5] = (char) (prefix[0] ^ 0x31);
    	prefix[4] = (char) (prefix[3] ^ 0x11);
    	prefix[2] = (char) (prefix[3] ^ 0xb);
    	prefix[1] = (char) (prefix[0] ^ 0xc);
    	// Same flow, routed to NBNetLog.debug.
    	nbNetLog.debug(new String(prefix).intern().concat(tagText), msg);
    }

    public static final void warn(String tag, String msg) {
    	NBNetLog nbNetLog = NBNetLogFactory.getNBNetLog();
    	String tagText = String.valueOf(tag);
    	char[] prefix = new char[6];
    	prefix[4] = (char) (0xffffc37b ^ 0xffffc30f);
    	prefix[2] = (char) (prefix[4] ^ 0x1a);
    	prefix[0] = (char) (prefix[4] ^ 0x1a);
    	prefix[5] = (char) (prefix[2] ^ 0x31);
    	prefix[1] = (char) (prefix[4] ^ 0x16);
    	prefix[3] = (char) (prefix[1] ^ 7);
    	// Same flow, routed to the two-string warn overload.
    	nbNetLog.warn(new String(prefix).intern().concat(tagText), msg);
    }

    public static final void error(String tag, String msg) {
    	NBNetLog nbNetLog = NBNetLogFactory.getNBNetLog();
    	String tagText = String.valueOf(tag);
    	char[] prefix = new char[6];
    	prefix[3] = (char) (0xffffaa0a ^ 0xffffaa6f);
    	prefix[4] = (char) (prefix[3] ^ 0x11);
    	prefix[0] = (char) (prefix[3] ^ 0xb);
    	prefix[5] = (char) (prefix[3] ^ 0x3a);
    	prefix[2] = (char) (prefix[5] ^ 0x31);
    	prefix[1] = (char) (prefix[3] ^ 7);
    	// Same flow, routed to the two-string error overload.
    	nbNetLog.error(new String(prefix).intern().concat(tagText), msg);
    }

    public static final void printInfo(String tag, String msg) {
    	NBNetLog nbNetLog = NBNetLogFactory.getNBNetLog();
    	String tagText = String.valueOf(tag);
    	char[] prefix = new char[6];
    	prefix[5] = (char) (0xffffd844 ^ 0xffffd81b);
    	prefix[0] = (char) (prefix[5] ^ 0x31);
    	prefix[4] = (char) (prefix[0] ^ 0x1a);
    	prefix[1] = (char) (prefix[5] ^ 0x3d);
    	prefix[2] = (char) (prefix[0] ^ 0);
    	prefix[3] = (char) (prefix[1] ^ 7);
    	// Forwards to NBNetLog.printInfo, a separate method from info.
    	nbNetLog.printInfo(new String(prefix).intern().concat(tagText), msg);
    }

    public static final void warnThrowable(String tag, Throwable t) {
    	NBNetLog nbNetLog = NBNetLogFactory.getNBNetLog();
    	String tagText = String.valueOf(tag);
    	char[] prefix = new char[6];
    	prefix[2] = (char) (0xffff8c0f ^ 0xffff8c61);
    	prefix[4] = (char) (prefix[2] ^ 0x1a);
    	prefix[1] = (char) (prefix[2] ^ 0xc);
    	prefix[3] = (char) (prefix[1] ^ 7);
    	prefix[0] = (char) (prefix[4] ^ 0x1a);
    	prefix[5] = (char) (prefix[3] ^ 0x3a);
    	// Throwable-only variant: no message is sent, and the warn overload taking a tag and a
    	// Throwable is used.
    	nbNetLog.warn(new String(prefix).intern().concat(tagText), t);
    }

    public static final void errorThrowable(String tag, Throwable t) {
    	NBNetLog nbNetLog = NBNetLogFactory.getNBNetLog();
    	String tagText = String.valueOf(tag);
    	char[] prefix = new char[6];
    	prefix[4] = (char) (0x13a0 ^ 0x13d4);
    	prefix[2] = (char) (prefix[4] ^ 0x1a);
    	prefix[3] = (char) (prefix[4] ^ 0x11);
    	prefix[5] = (char) (prefix[3] ^ 0x3a);
    	prefix[0] = (char) (prefix[4] ^ 0x1a);
    	prefix[1] = (char) (prefix[3] ^ 7);
    	// Throwable-only variant for the error level, using the tag-and-Throwable error overload.
    	nbNetLog.error(new String(prefix).intern().concat(tagText), t);
    }

    public static final void warnWithThrowable(String tag, String msg, Throwable t) {
    	NBNetLog nbNetLog = NBNetLogFactory.getNBNetLog();
    	String tagText = String.valueOf(tag);
    	char[] prefix = new char[6];
    	prefix[5] = (char) (0x5d52 ^ 0x5d0d);
    	prefix[4] = (char) (prefix[5] ^ 0x2b);
    	prefix[2] = (char) (prefix[5] ^ 0x31);
    	prefix[1] = (char) (prefix[2] ^ 0xc);
    	prefix[3] = (char) (prefix[5] ^ 0x3a);
    	prefix[0] = (char) (prefix[4] ^ 0x1a);
    	// Message and throwable are both forwarded to the three-argument warn overload.
    	nbNetLog.warn(new String(prefix).intern().concat(tagText), msg, t);
    }

    public static final void errorWithThrowable(String tag, String msg, Throwable t) {
    	NBNetLog nbNetLog = NBNetLogFactory.getNBNetLog();
    	String tagText = String.valueOf(tag);
    	char[] prefix = new char[6];
    	prefix[3] = (char) (0x2b1 ^ 0x2d4);
    	prefix[4] = (char) (prefix[3] ^ 0x11);
    	prefix[0] = (char) (prefix[4] ^ 0x1a);
    	prefix[5] = (char) (prefix[0] ^ 0x31);
    	prefix[1] = (char) (prefix[3] ^ 7);
    	prefix[2] = (char) (prefix[3] ^ 0xb);
    	// Message and throwable are both forwarded to the three-argument error overload;
    	// FrameworkMonitorFactory uses this method when loading the monitor fails.
    	nbNetLog.error(new String(prefix).intern().concat(tagText), msg, t);
    }
    

    // Called under one-letter names by URLConfigUtil and SignUtil and defined nowhere; several
    // levels above match each signature, so none is chosen and these write nothing.
    public static final void a(String tag, String msg) {
    }

    public static final void b(String tag, Throwable t) {
    }

    public static final void b(String tag, String msg, Throwable t) {
    }

    public static final void e(String tag, String msg) {
    }
}
