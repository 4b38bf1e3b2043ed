/*
 * Counts and times reads from ZSecurityFileInputStream, which is opened from a File together with
 * a ContextWrapper. Each read overload records an attempt with the UniformStorageStatisManager
 * singleton and delegates to the superclass. On any Throwable it records a failure and rethrows
 * wrapped in IOException. On success it sends a UniformStorageMethodTimeoutParam with elapsed
 * time, bizType, class name and method details to methodInvokeTimeEvent. available and skip pass
 * straight through without statistics.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.ContextWrapper;
import android.os.SystemClock;

import com.alipay.android.phone.mobilesdk.storage.UniformStorageMethodTimeoutParam;
import com.alipay.android.phone.mobilesdk.storage.UniformStorageStatisManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UniformSecurityFileInputStream extends ZSecurityFileInputStream {

    /**
     * Runtime class name, reported as className with every timing event.
     */
    private String tag = this.getClass().getName();

    /**
     * Shared statistics singleton, fetched once per instance.
     */
    private UniformStorageStatisManager storageStatisManager = UniformStorageStatisManager.getInstance();

    /**
     * Read at each call; if unset, null is passed on to the counters and events.
     */
    public String bizType;

    /**
     * The context goes straight to the superclass; this class keeps no reference to it.
     */
    public UniformSecurityFileInputStream(File file, ContextWrapper context) throws FileNotFoundException {
        super(file, context);
    }

    @Override
    public int read() throws IOException {

        // Monotonic start time, so spendTime cannot go negative when the wall clock changes.
        long startTime = SystemClock.elapsedRealtime();
        // Counted before delegating, so a failing read is counted with 0 here and again with 1 in
        // the catch.
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int read;
        try {
            read = super.read();
        } catch (Throwable tr) {
            // No timing event follows a failure; the original Throwable becomes the IOException's
            // cause.
            storageStatisManager.incrementAndGet(bizType, 1, 1);
            throw new IOException(tr);
        }
        UniformStorageMethodTimeoutParam param = new UniformStorageMethodTimeoutParam();
        // Example: 700 ms at start and 709 ms after the read gives spendTime 9.
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        param.spendTime = spendTime;
        param.bizType = bizType;
        param.className = tag;
        // Name chars come from XOR of one constant, each later char derived from one already set,
        // then interned.
        char[] nameChars = new char[4];
        nameChars[2] = (char) (0xfffff03b ^ 0xfffff05a);
        nameChars[3] = (char) (nameChars[2] ^ 5);
        nameChars[0] = (char) (nameChars[2] ^ 0x13);
        nameChars[1] = (char) (nameChars[2] ^ 4);
        // No parameter count or type is set for the no-argument read, so those fields keep their
        // defaults.
        param.methodName = new String(nameChars).intern();

        storageStatisManager.methodInvokeTimeEvent(param);
        return read;
    }

    @Override
    public int read(byte[] b) throws IOException {

        long startTime = SystemClock.elapsedRealtime();
        // Same attempt and failure counting as read().
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int read;
        try {
            read = super.read(b);
        } catch (Throwable tr) {
            storageStatisManager.incrementAndGet(bizType, 1, 1);
            throw new IOException(tr);
        }
        UniformStorageMethodTimeoutParam param = new UniformStorageMethodTimeoutParam();
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        param.spendTime = spendTime;
        param.bizType = bizType;
        param.className = tag;
        char[] nameChars = new char[4];
        nameChars[3] = (char) (0xffffa2a5 ^ 0xffffa2c1);
        nameChars[0] = (char) (nameChars[3] ^ 0x16);
        nameChars[2] = (char) (nameChars[3] ^ 5);
        nameChars[1] = (char) (nameChars[0] ^ 0x17);
        param.methodName = new String(nameChars).intern();
        // One parameter; the type string is built by the same XOR chain.
        param.methodParamNum = 1;
        char[] typeChars = new char[6];
        typeChars[0] = (char) (0x135b ^ 0x1339);
        typeChars[1] = (char) (typeChars[0] ^ 0x1b);
        typeChars[2] = (char) (typeChars[0] ^ 0x16);
        typeChars[4] = (char) (typeChars[2] ^ 0x2f);
        typeChars[5] = (char) (typeChars[0] ^ 0x3f);
        typeChars[3] = (char) (typeChars[0] ^ 7);
        param.methodParamType = new String(typeChars).intern();

        storageStatisManager.methodInvokeTimeEvent(param);
        // Returns the delegate's count unchanged, including -1 at end of stream.
        return read;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        long startTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int read;
        try {
            read = super.read(b, off, len);
        } catch (Throwable tr) {
            storageStatisManager.incrementAndGet(bizType, 1, 1);
            throw new IOException(tr);
        }
        UniformStorageMethodTimeoutParam param = new UniformStorageMethodTimeoutParam();
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        param.spendTime = spendTime;
        param.bizType = bizType;
        param.className = tag;
        char[] nameChars = new char[4];
        nameChars[1] = (char) (0xffffaaf1 ^ 0xffffaa94);
        nameChars[0] = (char) (nameChars[1] ^ 0x17);
        nameChars[2] = (char) (nameChars[1] ^ 4);
        nameChars[3] = (char) (nameChars[0] ^ 0x16);
        param.methodName = new String(nameChars).intern();
        // Three parameters match buffer, offset and length.
        param.methodParamNum = 3;
        char[] typeChars = new char[16];
        typeChars[9] = (char) (0x379f ^ 0x37f1);
        typeChars[13] = (char) (typeChars[9] ^ 7);
        typeChars[12] = (char) (typeChars[9] ^ 0x4d);
        typeChars[4] = (char) (typeChars[12] ^ 0x78);
        typeChars[10] = (char) (typeChars[9] ^ 0x1a);
        typeChars[3] = (char) (typeChars[10] ^ 0x11);
        // XOR with 0 copies index 12, so index 12 must be assigned first.
        typeChars[6] = (char) (typeChars[12] ^ 0);
        typeChars[8] = (char) (typeChars[9] ^ 7);
        typeChars[14] = (char) (typeChars[8] ^ 7);
        typeChars[1] = (char) (typeChars[14] ^ 0x17);
        typeChars[15] = (char) (typeChars[3] ^ 0x11);
        typeChars[7] = (char) (typeChars[14] ^ 0x4d);
        typeChars[0] = (char) (typeChars[4] ^ 0x39);
        typeChars[11] = (char) (typeChars[6] ^ 0);
        typeChars[2] = (char) (typeChars[15] ^ 0);
        typeChars[5] = (char) (typeChars[11] ^ 0x7e);
        param.methodParamType = new String(typeChars).intern();
        storageStatisManager.methodInvokeTimeEvent(param);
        return read;
    }

    /**
     * available and skip delegate with no counter or timing, and their exceptions are not wrapped.
     */
    @Override
    public int available() throws IOException {
        return super.available();
    }

    @Override
    public long skip(long n) throws IOException {
        return super.skip(n);
    }
}
