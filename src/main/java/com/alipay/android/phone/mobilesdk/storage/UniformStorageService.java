/*
 * Hands out file streams, encrypted-file streams and shared-preference wrappers, each tagged with
 * a caller-supplied bizType string. Every factory checks its arguments first and returns null when
 * any required one is null or empty. The stream factories build the stream, then set its bizType
 * field. If construction throws anything at all, they log an error through the trace logger, using
 * a tag and message assembled character by character with the throwable's text appended, and
 * return null. Shared preferences are cached by name in one class-wide LRU cache, with a second
 * lookup under the class lock before an instance is created.
 */
package com.alipay.android.phone.mobilesdk.storage;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.collection.LruCache;

import com.alipay.android.phone.mobilesdk.storage.file.UniformFileInputStream;
import com.alipay.android.phone.mobilesdk.storage.file.UniformFileOutputStream;
import com.alipay.android.phone.mobilesdk.storage.file.UniformSecurityFileInputStream;
import com.alipay.android.phone.mobilesdk.storage.file.UniformSecurityFileOutputStream;
import com.alipay.android.phone.mobilesdk.storage.sp.UniformSharedPreferences;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.io.File;
import java.io.FileDescriptor;

/**
 * Holds only static members, so callers use the class methods directly and share the one
 * preference cache below.
 */
public class UniformStorageService {
    private static final String TAG = "UniformStorageService";
    /**
     * Class-wide cache of preference wrappers keyed by name alone; with the default entry size of
     * one it holds up to 30 names and drops the least recently used when a 31st is added. Mode and
     * bizType are not part of the key, so a later request for a cached name gets the instance
     * built with the first request's mode and bizType.
     */
    private static LruCache<String, UniformSharedPreferences> spCache = new LruCache(30);

    /**
     * Opens a read stream on an already open descriptor; returns null for a null descriptor, a
     * null or empty bizType, or any failure while constructing the stream, so callers must always
     * null-check the result.
     */
    public static UniformFileInputStream getFileInputStreamWithFD(FileDescriptor fdObj, String bizType) {
        // Declared outside the try so the catch block can return it; it is still null there
        // whenever the constructor threw.
        UniformFileInputStream uniformFileInputStream = null;
        if (fdObj == null || TextUtils.isEmpty(bizType)) {
            return null;
        }
        try {
            // The bizType is set only after construction succeeds, so a returned stream always
            // carries a non-empty bizType.
            uniformFileInputStream = new UniformFileInputStream(fdObj);
            uniformFileInputStream.bizType = bizType;
            return uniformFileInputStream;
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // String.valueOf gives the throwable's toString, its class name plus any message, and
            // this is appended to the log text.
            String error = String.valueOf(th);
            // Each entry is set by XOR of a constant with an entry filled earlier, starting from
            // one seeded index, so the statements must keep this order or later entries read unset
            // zero characters.
            char[] message = new char[29];
            message[14] = (char) (0x70 ^ 2);
            message[19] = (char) (message[14] ^ 0x1b);
            message[28] = (char) (message[14] ^ 0x4f);
            message[13] = (char) (message[19] ^ 0x1d);
            message[0] = (char) (message[14] ^ 0x15);
            message[24] = (char) (message[13] ^ 0x58);
            message[7] = (char) (message[24] ^ 0x65);
            message[4] = (char) (message[14] ^ 0x1b);
            message[1] = (char) (message[4] ^ 0xc);
            message[10] = (char) (message[28] ^ 0x48);
            message[20] = (char) (message[4] ^ 0x1d);
            message[15] = (char) (message[14] ^ 0x17);
            message[25] = (char) (message[0] ^ 0x47);
            message[23] = (char) (message[20] ^ 0x30);
            message[17] = (char) (message[1] ^ 8);
            message[16] = (char) (message[19] ^ 8);
            message[11] = (char) (message[28] ^ 0x49);
            message[22] = (char) (message[20] ^ 0x32);
            message[3] = (char) (message[25] ^ 0x66);
            message[12] = (char) (message[28] ^ 0x6e);
            message[18] = (char) (message[0] ^ 0x30);
            message[5] = (char) (message[24] ^ 0x40);
            message[26] = (char) (message[11] ^ 0);
            message[2] = (char) (message[19] ^ 0x1d);
            message[9] = (char) (message[15] ^ 0x15);
            message[8] = (char) (message[19] ^ 7);
            message[27] = (char) (message[4] ^ 1);
            message[6] = (char) (message[16] ^ 4);
            message[21] = (char) (message[19] ^ 1);
            // Interning shares one copy of the fixed prefix; concat then returns a new string, the
            // prefix followed by the error text.
            String text = new String(message).intern().concat(error);
            // The log tag is built the same way as the message, from one seeded entry, with every
            // later entry derived from one set before it.
            char[] tag = new char[21];
            tag[0] = (char) (0xffff8633 ^ 0xffff8666);
            tag[13] = (char) (tag[0] ^ 0x30);
            tag[16] = (char) (tag[0] ^ 0x27);
            tag[15] = (char) (tag[16] ^ 0x17);
            tag[8] = (char) (tag[13] ^ 0x11);
            tag[10] = (char) (tag[8] ^ 6);
            tag[18] = (char) (tag[13] ^ 0xc);
            tag[11] = (char) (tag[8] ^ 0x15);
            tag[1] = (char) (tag[16] ^ 0x1c);
            tag[19] = (char) (tag[11] ^ 2);
            tag[6] = (char) (tag[16] ^ 0x1f);
            tag[9] = (char) (tag[13] ^ 0xa);
            tag[7] = (char) (tag[8] ^ 0x27);
            tag[17] = (char) (tag[15] ^ 0x13);
            tag[20] = (char) (tag[16] ^ 0x17);
            tag[5] = (char) (tag[18] ^ 0x1b);
            tag[2] = (char) (tag[7] ^ 0x3a);
            tag[12] = (char) (tag[11] ^ 6);
            tag[3] = (char) (tag[18] ^ 0xf);
            tag[4] = (char) (tag[5] ^ 0x1d);
            tag[14] = (char) (tag[20] ^ 0x36);
            // Logged at error level under the assembled tag; nothing is rethrown.
            traceLogger.error(new String(tag).intern(), text);
            // Always null at this point, because the only statement that can fail is the
            // constructor call.
            return uniformFileInputStream;
        }
    }

    /**
     * Same contract as the descriptor variant, but the stream is opened from a File; a null File
     * or empty bizType returns null without logging.
     */
    public static UniformFileInputStream getFileInputStreamWithFile(File file, String bizType) {
        UniformFileInputStream uniformFileInputStream = null;
        if (file == null || TextUtils.isEmpty(bizType)) {
            return null;
        }
        try {
            // Opening a missing or unreadable file fails here and ends in the catch block, not in
            // an exception to the caller.
            uniformFileInputStream = new UniformFileInputStream(file);
            uniformFileInputStream.bizType = bizType;
            return uniformFileInputStream;
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(th);
            // The prefix is 31 characters, built by the same chain of XOR steps from one seeded
            // index, so reordering the statements changes the text.
            char[] message = new char[31];
            message[0] = (char) (0xffffecda ^ 0xffffecbd);
            message[21] = (char) (message[0] ^ 0xf);
            message[26] = (char) (message[0] ^ 0x4b);
            message[11] = (char) (message[26] ^ 0x58);
            message[10] = (char) (message[21] ^ 0x1d);
            message[9] = (char) (message[11] ^ 4);
            message[14] = (char) (message[10] ^ 7);
            message[20] = (char) (message[14] ^ 6);
            message[1] = (char) (message[11] ^ 0x11);
            message[22] = (char) (message[21] ^ 0x2e);
            message[23] = (char) (message[0] ^ 0xe);
            message[25] = (char) (message[22] ^ 0x23);
            message[28] = (char) (message[11] ^ 0);
            message[13] = (char) (message[11] ^ 0);
            message[24] = (char) (message[25] ^ 9);
            message[2] = (char) (message[23] ^ 0x1d);
            message[5] = (char) (message[13] ^ 0x18);
            message[15] = (char) (message[22] ^ 0x23);
            message[27] = (char) (message[26] ^ 0xc);
            message[12] = (char) (message[1] ^ 0x36);
            message[29] = (char) (message[25] ^ 0xd);
            message[16] = (char) (message[27] ^ 0x41);
            message[18] = (char) (message[15] ^ 0x32);
            message[3] = (char) (message[13] ^ 0x32);
            message[30] = (char) (message[5] ^ 0x51);
            message[6] = (char) (message[22] ^ 0x23);
            message[7] = (char) (message[28] ^ 0x3d);
            message[17] = (char) (message[14] ^ 0x1f);
            message[4] = (char) (message[24] ^ 5);
            message[19] = (char) (message[26] ^ 0x45);
            message[8] = (char) (message[7] ^ 0x27);
            // The prefix is joined with the throwable's string so the log shows both.
            String text = new String(message).intern().concat(error);
            // The 21-character tag uses its own seed index and derivation order.
            char[] tag = new char[21];
            tag[3] = (char) (0xffffc849 ^ 0xffffc82f);
            tag[13] = (char) (tag[3] ^ 3);
            tag[9] = (char) (tag[3] ^ 9);
            tag[20] = (char) (tag[13] ^ 0);
            tag[14] = (char) (tag[20] ^ 0x36);
            tag[6] = (char) (tag[20] ^ 8);
            tag[11] = (char) (tag[3] ^ 7);
            tag[1] = (char) (tag[11] ^ 0xf);
            tag[8] = (char) (tag[11] ^ 0x15);
            tag[12] = (char) (tag[3] ^ 1);
            tag[16] = (char) (tag[1] ^ 0x1c);
            tag[18] = (char) (tag[9] ^ 6);
            tag[2] = (char) (tag[6] ^ 4);
            tag[15] = (char) (tag[16] ^ 0x17);
            tag[0] = (char) (tag[11] ^ 0x34);
            tag[5] = (char) (tag[13] ^ 0x17);
            tag[19] = (char) (tag[5] ^ 0x11);
            tag[10] = (char) (tag[18] ^ 0x1b);
            tag[17] = (char) (tag[11] ^ 0x17);
            tag[4] = (char) (tag[9] ^ 0);
            tag[7] = (char) (tag[18] ^ 0x3a);
            // Returns null, as the stream was never assigned.
            traceLogger.error(new String(tag).intern(), text);
            return uniformFileInputStream;
        }
    }

    /**
     * Path variant; TextUtils.isEmpty rejects both null and an empty path, so "" never reaches the
     * constructor.
     */
    public static UniformFileInputStream getFileInputStreamWithPath(String path, String bizType) {
        UniformFileInputStream uniformFileInputStream = null;
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(bizType)) {
            return null;
        }
        try {
            // Resolving and opening the path happens in the constructor; any failure there goes to
            // the catch block.
            uniformFileInputStream = new UniformFileInputStream(path);
            uniformFileInputStream.bizType = bizType;
            return uniformFileInputStream;
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(th);
            // Entries depend on ones set earlier in this block, so each line relies on the lines
            // above it.
            char[] message = new char[31];
            message[4] = (char) (0x4ef1 ^ 0x4e98);
            message[10] = (char) (message[4] ^ 0x1c);
            message[19] = (char) (message[10] ^ 0x1c);
            message[12] = (char) (message[10] ^ 0x26);
            message[18] = (char) (message[12] ^ 4);
            message[20] = (char) (message[19] ^ 0x1d);
            message[22] = (char) (message[10] ^ 0x25);
            message[8] = (char) (message[22] ^ 0x3e);
            message[5] = (char) (message[22] ^ 0x3c);
            message[7] = (char) (message[12] ^ 0x1a);
            message[24] = (char) (message[12] ^ 0x27);
            message[21] = (char) (message[20] ^ 0x1c);
            message[13] = (char) (message[20] ^ 0);
            message[25] = (char) (message[5] ^ 4);
            message[15] = (char) (message[5] ^ 9);
            message[9] = (char) (message[20] ^ 4);
            message[11] = (char) (message[21] ^ 0x1c);
            message[2] = (char) (message[7] ^ 0x3d);
            message[30] = (char) (message[7] ^ 0x74);
            message[6] = (char) (message[19] ^ 0xc);
            message[16] = (char) (message[2] ^ 0x15);
            message[0] = (char) (message[6] ^ 2);
            message[14] = (char) (message[12] ^ 0x21);
            message[3] = (char) (message[11] ^ 0x32);
            message[23] = (char) (message[8] ^ 0xf);
            message[29] = (char) (message[0] ^ 0xf);
            message[27] = (char) (message[10] ^ 0x55);
            message[17] = (char) (message[13] ^ 0x19);
            message[28] = (char) (message[18] ^ 0x23);
            message[1] = (char) (message[30] ^ 0x58);
            message[26] = (char) (message[5] ^ 0x40);
            String text = new String(message).intern().concat(error);
            // The tag array is filled independently of the message array, from its own seed.
            char[] tag = new char[21];
            tag[18] = (char) (0xffff919d ^ 0xffff91f4);
            tag[8] = (char) (tag[18] ^ 0x1d);
            tag[14] = (char) (tag[8] ^ 0x27);
            tag[12] = (char) (tag[18] ^ 0xe);
            tag[17] = (char) (tag[8] ^ 2);
            tag[6] = (char) (tag[18] ^ 4);
            tag[13] = (char) (tag[8] ^ 0x11);
            tag[0] = (char) (tag[17] ^ 0x23);
            tag[5] = (char) (tag[18] ^ 0x1b);
            tag[10] = (char) (tag[13] ^ 0x17);
            tag[3] = (char) (tag[0] ^ 0x33);
            tag[1] = (char) (tag[0] ^ 0x3b);
            tag[4] = (char) (tag[13] ^ 0xa);
            tag[19] = (char) (tag[14] ^ 0x30);
            tag[15] = (char) (tag[12] ^ 2);
            tag[20] = (char) (tag[12] ^ 2);
            tag[7] = (char) (tag[4] ^ 0x3c);
            tag[11] = (char) (tag[14] ^ 0x32);
            tag[16] = (char) (tag[8] ^ 6);
            tag[9] = (char) (tag[16] ^ 0x1d);
            tag[2] = (char) (tag[13] ^ 0xc);
            // Logged at error level; the method then falls through to a null return.
            traceLogger.error(new String(tag).intern(), text);
            return uniformFileInputStream;
        }
    }

    /**
     * Write-side counterpart of the descriptor reader: a null descriptor or empty bizType gives
     * null at once, and a constructor failure gives a logged error and null.
     */
    public static UniformFileOutputStream getFileOutputStreamWithFD(FileDescriptor fdObj, String bizType) {
        UniformFileOutputStream uniformFileOutputStream = null;
        if (fdObj == null || TextUtils.isEmpty(bizType)) {
            return null;
        }
        try {
            // Construction may throw for an unusable descriptor; bizType is set only on success.
            uniformFileOutputStream = new UniformFileOutputStream(fdObj);
            uniformFileOutputStream.bizType = bizType;
            return uniformFileOutputStream;
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(th);
            // The 30-character prefix comes from one seeded index; the order of assignments
            // matters, because each one reads an earlier entry.
            char[] message = new char[30];
            message[3] = (char) (0xffffb690 ^ 0xffffb6d6);
            message[11] = (char) (message[3] ^ 0x33);
            message[12] = (char) (message[3] ^ 0x32);
            message[23] = (char) (message[3] ^ 0);
            message[13] = (char) (message[3] ^ 0x15);
            message[2] = (char) (message[12] ^ 0);
            message[24] = (char) (message[3] ^ 2);
            message[19] = (char) (message[2] ^ 0x23);
            message[25] = (char) (message[2] ^ 0x58);
            message[16] = (char) (message[12] ^ 0x11);
            message[15] = (char) (message[13] ^ 0x21);
            message[8] = (char) (message[11] ^ 0);
            message[20] = (char) (message[23] ^ 0x2f);
            message[17] = (char) (message[16] ^ 4);
            message[5] = (char) (message[3] ^ 0x2a);
            message[21] = (char) (message[17] ^ 0x15);
            message[22] = (char) (message[25] ^ 0x44);
            message[10] = (char) (message[20] ^ 0x19);
            message[14] = (char) (message[13] ^ 0x27);
            message[1] = (char) (message[5] ^ 9);
            message[9] = (char) (message[17] ^ 0x15);
            message[28] = (char) (message[10] ^ 0x18);
            message[6] = (char) (message[14] ^ 0x11);
            message[7] = (char) (message[9] ^ 0x3b);
            message[27] = (char) (message[6] ^ 0x11);
            message[29] = (char) (message[28] ^ 0x55);
            message[26] = (char) (message[17] ^ 0x41);
            message[4] = (char) (message[22] ^ 1);
            message[0] = (char) (message[11] ^ 0x12);
            message[18] = (char) (message[20] ^ 4);
            String text = new String(message).intern().concat(error);
            // The tag follows the same pattern with its own starting index.
            char[] tag = new char[21];
            tag[9] = (char) (0xffff8037 ^ 0xffff8058);
            tag[6] = (char) (tag[9] ^ 2);
            tag[20] = (char) (tag[9] ^ 0xa);
            tag[13] = (char) (tag[9] ^ 0xa);
            tag[2] = (char) (tag[13] ^ 0xc);
            tag[19] = (char) (tag[2] ^ 0xa);
            tag[15] = (char) (tag[6] ^ 8);
            tag[11] = (char) (tag[20] ^ 4);
            tag[16] = (char) (tag[6] ^ 0x1f);
            tag[7] = (char) (tag[15] ^ 0x36);
            tag[1] = (char) (tag[20] ^ 0xb);
            tag[5] = (char) (tag[2] ^ 0x1b);
            tag[18] = (char) (tag[16] ^ 0x1b);
            tag[17] = (char) (tag[1] ^ 0x18);
            tag[0] = (char) (tag[2] ^ 0x3c);
            tag[4] = (char) (tag[1] ^ 1);
            tag[12] = (char) (tag[1] ^ 9);
            tag[8] = (char) (tag[17] ^ 2);
            tag[14] = (char) (tag[13] ^ 0x36);
            tag[10] = (char) (tag[2] ^ 0x1b);
            tag[3] = (char) (tag[19] ^ 5);
            traceLogger.error(new String(tag).intern(), text);
            // Still null here, because assignment happens only if the constructor returns.
            return uniformFileOutputStream;
        }
    }


    /**
     * Delegates to the three-argument overload with append set to false.
     */
    public static UniformFileOutputStream getFileOutputStreamWithFile(File file, String bizType) {
        return getFileOutputStreamWithFile(file, false, bizType);
    }


    /**
     * Delegates to the path overload with append set to false; argument checks and error handling
     * happen there.
     */
    public static UniformFileOutputStream getFileOutputStreamWithPath(String path, String bizType) {
        return getFileOutputStreamWithPath(path, false, bizType);
    }

    /**
     * Opens the encrypted-file reader, which needs a ContextWrapper in addition to the file; null
     * is returned for a null context, a null file, an empty bizType or any constructor failure.
     */
    public static UniformSecurityFileInputStream getSecurityFileInputStream(ContextWrapper context, File file, String bizType) {
        UniformSecurityFileInputStream uniformSecurityFileInputStream = null;
        // All three checks run before any object is built, so nothing is logged for bad arguments.
        if (context == null || file == null || TextUtils.isEmpty(bizType)) {
            return null;
        }
        try {
            // The constructor takes the file first and the context second; bizType is applied only
            // after it succeeds.
            uniformSecurityFileInputStream = new UniformSecurityFileInputStream(file, context);
            uniformSecurityFileInputStream.bizType = bizType;
            return uniformSecurityFileInputStream;
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(th);
            // Built by a chain of XOR steps in which each entry depends on one set earlier, so the
            // assignment order cannot change.
            char[] message = new char[31];
            message[28] = (char) (0xffffc3e8 ^ 0xffffc39c);
            message[22] = (char) (message[28] ^ 6);
            message[26] = (char) (message[22] ^ 0x5e);
            message[14] = (char) (message[28] ^ 0x11);
            message[24] = (char) (message[26] ^ 0x4d);
            message[2] = (char) (message[28] ^ 0);
            message[8] = (char) (message[24] ^ 8);
            message[1] = (char) (message[22] ^ 0x17);
            message[27] = (char) (message[22] ^ 0x52);
            message[25] = (char) (message[1] ^ 8);
            message[7] = (char) (message[8] ^ 0x1b);
            message[23] = (char) (message[24] ^ 4);
            message[3] = (char) (message[25] ^ 0x3e);
            message[11] = (char) (message[14] ^ 0x23);
            message[20] = (char) (message[25] ^ 0x3e);
            message[9] = (char) (message[25] ^ 0x19);
            message[0] = (char) (message[9] ^ 0x13);
            message[13] = (char) (message[2] ^ 0x18);
            message[12] = (char) (message[13] ^ 5);
            message[16] = (char) (message[26] ^ 0x42);
            message[21] = (char) (message[14] ^ 0x11);
            message[10] = (char) (message[14] ^ 0x1c);
            message[15] = (char) (message[3] ^ 0x1a);
            message[17] = (char) (message[16] ^ 0x1e);
            message[19] = (char) (message[20] ^ 0x27);
            message[4] = (char) (message[9] ^ 0x11);
            message[6] = (char) (message[23] ^ 0x10);
            message[30] = (char) (message[11] ^ 0x7b);
            message[18] = (char) (message[19] ^ 1);
            message[5] = (char) (message[3] ^ 0x30);
            message[29] = (char) (message[17] ^ 0x18);
            String text = new String(message).intern().concat(error);
            // The tag is derived from its own seed in the same way.
            char[] tag = new char[21];
            tag[13] = (char) (0xffffc6d6 ^ 0xffffc6b3);
            tag[3] = (char) (tag[13] ^ 3);
            tag[6] = (char) (tag[3] ^ 0xb);
            tag[0] = (char) (tag[13] ^ 0x30);
            tag[4] = (char) (tag[6] ^ 2);
            tag[5] = (char) (tag[4] ^ 0x1d);
            tag[18] = (char) (tag[5] ^ 0x1b);
            tag[2] = (char) (tag[5] ^ 0x1b);
            tag[19] = (char) (tag[0] ^ 0x36);
            tag[15] = (char) (tag[6] ^ 8);
            tag[7] = (char) (tag[2] ^ 0x3a);
            tag[10] = (char) (tag[5] ^ 0);
            tag[9] = (char) (tag[3] ^ 9);
            tag[1] = (char) (tag[15] ^ 0xb);
            tag[20] = (char) (tag[7] ^ 0x36);
            tag[11] = (char) (tag[13] ^ 4);
            tag[8] = (char) (tag[20] ^ 0x11);
            tag[12] = (char) (tag[3] ^ 1);
            tag[16] = (char) (tag[1] ^ 0x1c);
            tag[17] = (char) (tag[15] ^ 0x13);
            tag[14] = (char) (tag[2] ^ 0x3a);
            traceLogger.error(new String(tag).intern(), text);
            // Returns null, since the constructor did not complete.
            return uniformSecurityFileInputStream;
        }
    }

    /**
     * Encrypted-file writer with the same null-or-empty checks and the same catch-all logging as
     * the encrypted reader.
     */
    public static UniformSecurityFileOutputStream getSecurityFileOutputStream(ContextWrapper context, File file, String bizType) {
        UniformSecurityFileOutputStream uniformSecurityFileOutputStream = null;
        if (context == null || file == null || TextUtils.isEmpty(bizType)) {
            return null;
        }
        try {
            // Takes the file and the context in that order; a failure here leaves the result null.
            uniformSecurityFileOutputStream = new UniformSecurityFileOutputStream(file, context);
            uniformSecurityFileOutputStream.bizType = bizType;
            return uniformSecurityFileOutputStream;
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(th);
            // Longest prefix in the class at 32 characters; every entry is derived from one
            // assigned before it.
            char[] message = new char[32];
            message[6] = (char) (0x609b ^ 0x60ee);
            message[31] = (char) (message[6] ^ 0x48);
            message[20] = (char) (message[6] ^ 1);
            message[29] = (char) (message[6] ^ 1);
            message[28] = (char) (message[6] ^ 0x55);
            message[4] = (char) (message[20] ^ 0x11);
            message[3] = (char) (message[31] ^ 0x6e);
            message[8] = (char) (message[29] ^ 0x1d);
            message[11] = (char) (message[4] ^ 0x23);
            message[9] = (char) (message[11] ^ 0x32);
            message[7] = (char) (message[11] ^ 0x34);
            message[15] = (char) (message[9] ^ 0x3b);
            message[10] = (char) (message[9] ^ 0xd);
            message[16] = (char) (message[3] ^ 0x26);
            message[13] = (char) (message[16] ^ 0x19);
            message[25] = (char) (message[15] ^ 0x2e);
            message[17] = (char) (message[25] ^ 0x15);
            message[14] = (char) (message[9] ^ 0x11);
            message[19] = (char) (message[3] ^ 0x26);
            message[0] = (char) (message[16] ^ 0x12);
            message[1] = (char) (message[16] ^ 0x10);
            message[23] = (char) (message[11] ^ 0x34);
            message[21] = (char) (message[23] ^ 0x21);
            message[2] = (char) (message[20] ^ 0);
            message[27] = (char) (message[9] ^ 0x58);
            message[30] = (char) (message[14] ^ 0xd);
            message[5] = (char) (message[8] ^ 0xa);
            message[24] = (char) (message[21] ^ 0x36);
            message[12] = (char) (message[21] ^ 0x3a);
            message[22] = (char) (message[23] ^ 6);
            message[18] = (char) (message[20] ^ 4);
            message[26] = (char) (message[14] ^ 8);
            String text = new String(message).intern().concat(error);
            // The tag array is independent of the message array and seeded separately.
            char[] tag = new char[21];
            tag[1] = (char) (0xffff8e49 ^ 0xffff8e27);
            tag[14] = (char) (tag[1] ^ 0x3d);
            tag[9] = (char) (tag[1] ^ 1);
            tag[16] = (char) (tag[9] ^ 0x1d);
            tag[10] = (char) (tag[9] ^ 0x1d);
            tag[6] = (char) (tag[14] ^ 0x3e);
            tag[5] = (char) (tag[10] ^ 0);
            tag[15] = (char) (tag[6] ^ 8);
            tag[20] = (char) (tag[15] ^ 0);
            tag[0] = (char) (tag[16] ^ 0x27);
            tag[8] = (char) (tag[16] ^ 6);
            tag[7] = (char) (tag[14] ^ 0);
            tag[18] = (char) (tag[14] ^ 0x3a);
            tag[4] = (char) (tag[8] ^ 0x1b);
            tag[13] = (char) (tag[0] ^ 0x30);
            tag[19] = (char) (tag[5] ^ 0x11);
            tag[2] = (char) (tag[10] ^ 0x1b);
            tag[11] = (char) (tag[10] ^ 0x13);
            tag[12] = (char) (tag[13] ^ 2);
            tag[17] = (char) (tag[13] ^ 0x13);
            tag[3] = (char) (tag[7] ^ 0x35);
            traceLogger.error(new String(tag).intern(), text);
            // Null return after logging; callers must check for it.
            return uniformSecurityFileOutputStream;
        }
    }

    /**
     * Uses Context.MODE_PRIVATE as the mode and delegates; caching and argument checks live in the
     * four-argument overload.
     */
    public static UniformSharedPreferences getSharedPreferences(Context context, String name, String bizType) {
        return getSharedPreferences(context, name, Context.MODE_PRIVATE, bizType);
    }

    /**
     * Output stream on a File; append is passed straight to the constructor. An empty bizType or
     * null file returns null before anything is constructed.
     */
    public static UniformFileOutputStream getFileOutputStreamWithFile(File file, boolean append, String bizType) {
        UniformFileOutputStream uniformFileOutputStream = null;
        // bizType is checked before file here, the reverse of other methods, but both failures
        // give the same null result.
        if (TextUtils.isEmpty(bizType) || file == null) {
            return null;
        }
        try {
            // A construction failure with either append value is handled identically by the catch
            // block.
            uniformFileOutputStream = new UniformFileOutputStream(file, append);
            uniformFileOutputStream.bizType = bizType;
            return uniformFileOutputStream;
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(th);
            // The 32-character prefix starts from its own seed, and each later entry reads one
            // already set, so the statements depend on order.
            char[] message = new char[32];
            message[9] = (char) (0xffffc934 ^ 0xffffc940);
            message[19] = (char) (message[9] ^ 0x23);
            message[6] = (char) (message[19] ^ 0x32);
            message[20] = (char) (message[6] ^ 0xc);
            message[21] = (char) (message[9] ^ 0);
            message[8] = (char) (message[6] ^ 0x10);
            message[12] = (char) (message[20] ^ 0x1d);
            message[0] = (char) (message[6] ^ 2);
            message[2] = (char) (message[19] ^ 0x23);
            message[28] = (char) (message[2] ^ 0x54);
            message[16] = (char) (message[12] ^ 0x11);
            message[27] = (char) (message[9] ^ 0x58);
            message[25] = (char) (message[27] ^ 0x40);
            message[5] = (char) (message[9] ^ 0x18);
            message[1] = (char) (message[16] ^ 0);
            message[3] = (char) (message[0] ^ 0x21);
            message[4] = (char) (message[6] ^ 0xc);
            message[11] = (char) (message[12] ^ 1);
            message[26] = (char) (message[5] ^ 9);
            message[31] = (char) (message[6] ^ 0x58);
            message[14] = (char) (message[26] ^ 0x11);
            message[18] = (char) (message[5] ^ 1);
            message[13] = (char) (message[19] ^ 4);
            message[22] = (char) (message[13] ^ 0x3b);
            message[24] = (char) (message[31] ^ 0x54);
            message[10] = (char) (message[27] ^ 0x5c);
            message[29] = (char) (message[26] ^ 0x11);
            message[23] = (char) (message[4] ^ 0x2f);
            message[15] = (char) (message[29] ^ 6);
            message[30] = (char) (message[23] ^ 0x2e);
            message[7] = (char) (message[0] ^ 0x28);
            message[17] = (char) (message[20] ^ 8);
            // The finished prefix is followed by the throwable's string.
            String text = new String(message).intern().concat(error);
            char[] tag = new char[21];
            tag[16] = (char) (0x6a8d ^ 0x6aff);
            tag[12] = (char) (tag[16] ^ 0x15);
            tag[4] = (char) (tag[12] ^ 8);
            tag[1] = (char) (tag[16] ^ 0x1c);
            tag[9] = (char) (tag[4] ^ 0);
            tag[6] = (char) (tag[4] ^ 2);
            tag[20] = (char) (tag[4] ^ 0xa);
            tag[7] = (char) (tag[12] ^ 0x34);
            tag[3] = (char) (tag[12] ^ 1);
            tag[5] = (char) (tag[20] ^ 0x17);
            tag[14] = (char) (tag[1] ^ 0x3d);
            tag[10] = (char) (tag[3] ^ 0x14);
            tag[0] = (char) (tag[10] ^ 0x27);
            tag[13] = (char) (tag[16] ^ 0x17);
            tag[8] = (char) (tag[12] ^ 0x13);
            tag[11] = (char) (tag[0] ^ 0x34);
            tag[2] = (char) (tag[16] ^ 0x1b);
            tag[15] = (char) (tag[6] ^ 8);
            tag[17] = (char) (tag[16] ^ 4);
            tag[18] = (char) (tag[2] ^ 0);
            tag[19] = (char) (tag[2] ^ 0xa);
            // Logged at error level under the derived tag, then null is returned.
            traceLogger.error(new String(tag).intern(), text);
            return uniformFileOutputStream;
        }
    }

    /**
     * Path-based writer with an explicit append flag; null or empty path and bizType are rejected
     * before construction, and the two-argument overload always lands here with append false.
     */
    public static UniformFileOutputStream getFileOutputStreamWithPath(String path, boolean append, String bizType) {
        UniformFileOutputStream uniformFileOutputStream = null;
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(bizType)) {
            return null;
        }
        try {
            // Opening or creating the target happens in the constructor; its failures are caught
            // below.
            uniformFileOutputStream = new UniformFileOutputStream(path, append);
            uniformFileOutputStream.bizType = bizType;
            return uniformFileOutputStream;
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(th);
            // Same chained XOR construction; each later entry depends on an earlier one.
            char[] message = new char[32];
            message[0] = (char) (0xffffd2f5 ^ 0xffffd292);
            message[17] = (char) (message[0] ^ 6);
            message[28] = (char) (message[17] ^ 0x41);
            message[15] = (char) (message[17] ^ 0x13);
            message[3] = (char) (message[15] ^ 0x34);
            message[1] = (char) (message[15] ^ 0x17);
            message[18] = (char) (message[3] ^ 0x2b);
            message[19] = (char) (message[15] ^ 0x25);
            message[26] = (char) (message[15] ^ 0x1a);
            message[29] = (char) (message[3] ^ 0x32);
            message[30] = (char) (message[3] ^ 0x2e);
            message[16] = (char) (message[19] ^ 0x32);
            message[14] = (char) (message[16] ^ 0x11);
            message[11] = (char) (message[26] ^ 0x1d);
            message[31] = (char) (message[15] ^ 0x4f);
            message[12] = (char) (message[28] ^ 0x54);
            message[24] = (char) (message[15] ^ 0x13);
            message[2] = (char) (message[14] ^ 0);
            message[7] = (char) (message[26] ^ 0x27);
            message[21] = (char) (message[17] ^ 0x15);
            message[6] = (char) (message[21] ^ 0x11);
            message[25] = (char) (message[1] ^ 0x11);
            message[8] = (char) (message[11] ^ 0);
            message[5] = (char) (message[25] ^ 0x18);
            message[23] = (char) (message[31] ^ 0x6d);
            message[20] = (char) (message[5] ^ 5);
            message[4] = (char) (message[18] ^ 4);
            message[10] = (char) (message[5] ^ 0x1c);
            message[27] = (char) (message[11] ^ 0x59);
            message[9] = (char) (message[20] ^ 0x1d);
            message[13] = (char) (message[0] ^ 0x34);
            message[22] = (char) (message[18] ^ 5);
            // The prefix and error text are combined into a single log string.
            String text = new String(message).intern().concat(error);
            char[] tag = new char[21];
            tag[16] = (char) (0x7cbb ^ 0x7cc9);
            tag[5] = (char) (tag[16] ^ 0);
            tag[7] = (char) (tag[5] ^ 0x21);
            tag[12] = (char) (tag[16] ^ 0x15);
            tag[13] = (char) (tag[5] ^ 0x17);
            tag[19] = (char) (tag[13] ^ 6);
            tag[0] = (char) (tag[16] ^ 0x27);
            tag[11] = (char) (tag[13] ^ 4);
            tag[2] = (char) (tag[5] ^ 0x1b);
            tag[6] = (char) (tag[0] ^ 0x38);
            tag[14] = (char) (tag[12] ^ 0x34);
            tag[9] = (char) (tag[19] ^ 0xc);
            tag[15] = (char) (tag[5] ^ 0x17);
            tag[17] = (char) (tag[5] ^ 4);
            tag[18] = (char) (tag[12] ^ 0xe);
            tag[4] = (char) (tag[2] ^ 6);
            tag[20] = (char) (tag[13] ^ 0);
            tag[1] = (char) (tag[0] ^ 0x3b);
            tag[3] = (char) (tag[20] ^ 3);
            tag[10] = (char) (tag[4] ^ 0x1d);
            tag[8] = (char) (tag[19] ^ 0x17);
            // As in the other factories, logging replaces propagation and the method returns null.
            traceLogger.error(new String(tag).intern(), text);
            return uniformFileOutputStream;
        }
    }

    /**
     * Returns one shared preference wrapper per name. The first call for a name creates and caches
     * it; later calls return that cached object until the cache evicts it, whatever mode or
     * bizType they pass.
     */
    public static UniformSharedPreferences getSharedPreferences(Context context, String name, int mode, String bizType) {
        // Null context, or a null or empty name or bizType, returns null and touches neither the
        // cache nor the lock.
        if (context == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(bizType)) {
            return null;
        }
        // Fast path without the class lock; androidx LruCache synchronizes its own get and put, so
        // this read is thread-safe on its own.
        UniformSharedPreferences uniformSharedPreferences = spCache.get(name);
        if (uniformSharedPreferences != null) {
            return uniformSharedPreferences;
        }
        // Locking on the class object serializes creation across all callers, so two threads
        // missing the cache for the same name cannot both construct a wrapper.
        Class cls = UniformStorageService.class;
        synchronized (cls) {
            // Second lookup inside the lock: a thread that waited here finds the entry the first
            // thread added and reuses it.
            uniformSharedPreferences = spCache.get(name);
            if (uniformSharedPreferences == null) {
                // The constructor receives this call's mode and bizType; they stay fixed for every
                // later caller of the same name while the entry is cached.
                uniformSharedPreferences = new UniformSharedPreferences(context, name, mode, bizType);
                // Inserting a 31st distinct name evicts the least recently used entry; a later
                // request for that evicted name builds a new wrapper.
                spCache.put(name, uniformSharedPreferences);
            }
        }
        // Either the cached instance or the one just created; never null once the argument checks
        // pass, unless the constructor throws, which is not caught here.
        return uniformSharedPreferences;
    }
}
