/*
 * Runs log output on one dedicated background thread. The static initializer starts a
 * HandlerThread and binds a Handler to its Looper. printLog posts each non-null record's own
 * printLog to that Handler, so records are written off the caller's thread, one at a time, in
 * posting order. If thread setup fails, the Handler stays null and later records are dropped
 * without any output.
 */
package com.alipay.mobilelbs.biz.core.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.alipay.mobile.common.logging.api.LoggerFactory;

/**
 * 日志管理类
 */
public class LBSLogManager {

    private static final String TAG = "LBSLogAgentUtil";
    
    /**
     * Both the thread and its Handler are created once, in the static block, and then shared by
     * every caller.
     */
    private static HandlerThread mLogHandlerThread = null;
    private static Handler mLogHandler = null;
    
	/**
	 * Returns null when the static setup failed, so callers must check before posting.
	 */
	public static Handler getmLogHandler() {
		return mLogHandler;
	}

	static {
		// Assembles the thread name, which is also used as the log tag in the catch below. Element
		// 2 is the seed, and elements 8, 13 and 14 feed the rest, so their assignments must come
		// first.
		char[] nameChars = new char[15];
		nameChars[2] = (char) (0xffff8c3e ^ 0xffff8c6d);
		nameChars[13] = (char) (nameChars[2] ^ 0x3a);
		nameChars[8] = (char) (nameChars[2] ^ 0x36);
		nameChars[14] = (char) (nameChars[2] ^ 0x3f);
		nameChars[11] = (char) (nameChars[2] ^ 6);
		nameChars[4] = (char) (nameChars[8] ^ 0xa);
		nameChars[12] = (char) (nameChars[14] ^ 0x18);
		nameChars[7] = (char) (nameChars[14] ^ 0xb);
		nameChars[9] = (char) (nameChars[13] ^ 7);
		nameChars[5] = (char) (nameChars[7] ^ 0);
		nameChars[3] = (char) (nameChars[13] ^ 0x25);
		nameChars[10] = (char) (nameChars[13] ^ 0x1d);
		nameChars[0] = (char) (nameChars[8] ^ 0x29);
		nameChars[6] = (char) (nameChars[7] ^ 0x26);
		nameChars[1] = (char) (nameChars[8] ^ 0x27);
		String handlerName = new String(nameChars).intern();
		try {
			mLogHandlerThread = new HandlerThread(handlerName);
            // The thread must be started before getLooper. HandlerThread.getLooper waits until the
            // started thread has prepared its Looper and returns null if the thread was never
            // started.
            mLogHandlerThread.start();
            Looper mLooper = mLogHandlerThread.getLooper();
            mLogHandler = new Handler(mLooper);
        }
        catch (Throwable e) {
        	char[] prefixChars = new char[10];
        	prefixChars[0] = (char) (0xffffec31 ^ 0xffffec54);
        	prefixChars[7] = (char) (prefixChars[0] ^ 0x16);
        	prefixChars[3] = (char) (prefixChars[0] ^ 0xa);
        	prefixChars[2] = (char) (prefixChars[3] ^ 0x1d);
        	prefixChars[9] = (char) (prefixChars[0] ^ 0x58);
        	prefixChars[5] = (char) (prefixChars[9] ^ 0x11);
        	prefixChars[4] = (char) (prefixChars[0] ^ 0x17);
        	prefixChars[1] = (char) (prefixChars[3] ^ 0x1d);
        	prefixChars[6] = (char) (prefixChars[5] ^ 0x41);
        	prefixChars[8] = (char) (prefixChars[2] ^ 0x15);
        	LoggerFactory.getTraceLogger().info(handlerName, new String(prefixChars).intern() + e.getMessage());
        }
    }
    
    /**
     * A null record is reported with one info trace and nothing is posted. A non-null record is
     * posted only when the Handler exists.
     */
    public static void printLog(final LBSBaseLocationLog log){
		if(log == null){
			char[] tagChars = new char[15];
			tagChars[2] = (char) (0x7f46 ^ 0x7f15);
			tagChars[12] = (char) (tagChars[2] ^ 0x27);
			tagChars[11] = (char) (tagChars[12] ^ 0x21);
			tagChars[14] = (char) (tagChars[11] ^ 0x39);
			tagChars[9] = (char) (tagChars[12] ^ 0x1a);
			tagChars[7] = (char) (tagChars[2] ^ 0x34);
			tagChars[0] = (char) (tagChars[9] ^ 0x22);
			tagChars[6] = (char) (tagChars[7] ^ 0x26);
			tagChars[4] = (char) (tagChars[14] ^ 3);
			tagChars[3] = (char) (tagChars[14] ^ 0x20);
			tagChars[5] = (char) (tagChars[4] ^ 8);
			tagChars[13] = (char) (tagChars[14] ^ 5);
			tagChars[10] = (char) (tagChars[4] ^ 0x1b);
			tagChars[8] = (char) (tagChars[5] ^ 2);
			tagChars[1] = (char) (tagChars[6] ^ 3);
			char[] messageChars = new char[19];
			messageChars[8] = (char) (0x7f17 ^ 0x7f3b);
			messageChars[18] = (char) (messageChars[8] ^ 0x40);
			messageChars[3] = (char) (messageChars[8] ^ 0x42);
			messageChars[6] = (char) (messageChars[8] ^ 0x43);
			messageChars[11] = (char) (messageChars[18] ^ 3);
			messageChars[16] = (char) (messageChars[3] ^ 0x1b);
			messageChars[10] = (char) (messageChars[6] ^ 3);
			messageChars[9] = (char) (messageChars[3] ^ 0x4e);
			messageChars[7] = (char) (messageChars[6] ^ 8);
			messageChars[5] = (char) (messageChars[10] ^ 0x20);
			messageChars[15] = (char) (messageChars[8] ^ 0x42);
			messageChars[4] = (char) (messageChars[9] ^ 0x54);
			messageChars[2] = (char) (messageChars[10] ^ 5);
			messageChars[14] = (char) (messageChars[3] ^ 0x53);
			messageChars[12] = (char) (messageChars[3] ^ 9);
			messageChars[13] = (char) (messageChars[11] ^ 0x52);
			messageChars[0] = (char) (messageChars[13] ^ 0x4d);
			messageChars[17] = (char) (messageChars[14] ^ 0x51);
			messageChars[1] = (char) (messageChars[13] ^ 0x4f);
			LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), new String(messageChars).intern());
		}else{
	        // With no Handler, the record is discarded silently, with no trace message.
	        if (mLogHandler == null) {
	            return;
	        }
	        // The record is captured as a final parameter and printed later on the handler thread.
	        // Any change the caller makes to its fields before the Runnable runs will appear in
	        // the output.
	        mLogHandler.post(new Runnable() {
	            @Override
	            public void run() {
	                // The catch is needed because a Throwable escaping run would end the handler
	                // thread's loop and stop every later record from being printed. Catching it
	                // keeps the thread alive, and the error is logged with the exception attached.
	                try {
	                    log.printLog();
	                }
	                catch (Throwable e) {
	                	// The error tag is seeded from element 9. Elements 0, 14 and 11 are
	                	// derived early because most other elements chain from them.
	                	char[] errorTagChars = new char[15];
	                	errorTagChars[9] = (char) (0x460e ^ 0x4660);
	                	errorTagChars[0] = (char) (errorTagChars[9] ^ 0x22);
	                	errorTagChars[5] = (char) (errorTagChars[9] ^ 9);
	                	errorTagChars[11] = (char) (errorTagChars[0] ^ 0x19);
	                	errorTagChars[4] = (char) (errorTagChars[9] ^ 1);
	                	errorTagChars[14] = (char) (errorTagChars[0] ^ 0x20);
	                	errorTagChars[3] = (char) (errorTagChars[14] ^ 0x20);
	                	errorTagChars[10] = (char) (errorTagChars[11] ^ 0x21);
	                	errorTagChars[1] = (char) (errorTagChars[5] ^ 0x25);
	                	errorTagChars[13] = (char) (errorTagChars[14] ^ 5);
	                	errorTagChars[2] = (char) (errorTagChars[9] ^ 0x3d);
	                	errorTagChars[12] = (char) (errorTagChars[10] ^ 0);
	                	errorTagChars[6] = (char) (errorTagChars[2] ^ 0x12);
	                	errorTagChars[8] = (char) (errorTagChars[12] ^ 0x11);
	                	errorTagChars[7] = (char) (errorTagChars[2] ^ 0x34);
	                	String errorTag = new String(errorTagChars).intern();
	                	char[] errorMessageChars = new char[8];
	                	errorMessageChars[1] = (char) (0x392c ^ 0x395e);
	                	errorMessageChars[6] = (char) (errorMessageChars[1] ^ 0x1d);
	                	errorMessageChars[3] = (char) (errorMessageChars[6] ^ 1);
	                	errorMessageChars[4] = (char) (errorMessageChars[1] ^ 6);
	                	errorMessageChars[2] = (char) (errorMessageChars[3] ^ 7);
	                	errorMessageChars[0] = (char) (errorMessageChars[6] ^ 0x1f);
	                	errorMessageChars[7] = (char) (errorMessageChars[4] ^ 0x13);
	                	errorMessageChars[5] = (char) (errorMessageChars[7] ^ 0x2b);
	                	LoggerFactory.getTraceLogger().error(errorTag, new String(errorMessageChars).intern(), e);
	                }
	            }
	        });
		}
    }
}
