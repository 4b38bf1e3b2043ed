/*
 * Counts and times every write on a file output stream, mirroring the input wrapper but with 2 and
 * 3 as the third counter argument where reads use 0 and 1. Each write overload records an attempt,
 * delegates to ZFileOutputStream, and on any Throwable records a failure and rethrows it wrapped
 * in IOException. On success it builds a UniformStorageMethodTimeoutParam with elapsed time,
 * bizType, class name and signature details and passes it to methodInvokeTimeEvent on the shared
 * singleton. Constructors, including the append variants, only delegate, and close delegates
 * without statistics.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.os.SystemClock;

import com.alipay.android.phone.mobilesdk.storage.UniformStorageMethodTimeoutParam;
import com.alipay.android.phone.mobilesdk.storage.UniformStorageStatisManager;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UniformFileOutputStream extends ZFileOutputStream {

    /**
     * Runtime class name, so subclasses report themselves as className in timing events.
     */
    private String tag = this.getClass().getName();

    /**
     * One singleton reference per instance, used by all three write overloads.
     */
    private UniformStorageStatisManager storageStatisManager = UniformStorageStatisManager.getInstance();

    /**
     * Read on each write, so it must be set before writing for statistics to carry it; otherwise
     * null is passed through.
     */
    public String bizType;

    public UniformFileOutputStream(File file) throws FileNotFoundException {
        super(file);
    }

    /**
     * The append flag is passed to the superclass unchanged.
     */
    public UniformFileOutputStream(File file, boolean append) throws FileNotFoundException {
        super(file, append);
    }

    public UniformFileOutputStream(FileDescriptor fd) {
        super(fd);
    }

    public UniformFileOutputStream(String path) throws FileNotFoundException {
        super(path);
    }

    public UniformFileOutputStream(String path, boolean append) throws FileNotFoundException {
        super(path, append);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        // Monotonic start time taken before the attempt counter, so spendTime includes that call.
        long startTime = SystemClock.elapsedRealtime();
        // Attempt counted up front, so a failing write is counted twice: with 2 here and with 3 in
        // the catch.
        storageStatisManager.incrementAndGet(bizType, 1, 2);
        try {
            super.write(buffer);
        } catch (Throwable tr) {
            storageStatisManager.incrementAndGet(bizType, 1, 3);
            throw new IOException(tr);
        }
        UniformStorageMethodTimeoutParam param = new UniformStorageMethodTimeoutParam();
        // Example: 2000 ms at start and 2003 ms after the delegate gives spendTime 3.
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        param.spendTime = spendTime;
        param.bizType = bizType;
        param.className = tag;
        // Name chars are computed by XOR from one constant, each step using only chars already
        // set, then interned.
        char[] nameChars = new char[5];
        nameChars[1] = (char) (0x2e58 ^ 0x2e2a);
        nameChars[3] = (char) (nameChars[1] ^ 6);
        nameChars[2] = (char) (nameChars[1] ^ 0x1b);
        nameChars[0] = (char) (nameChars[3] ^ 3);
        nameChars[4] = (char) (nameChars[2] ^ 0xc);
        param.methodName = new String(nameChars).intern();
        // Parameter count and type string describe this single-argument overload.
        param.methodParamNum = 1;
        char[] typeChars = new char[6];
        typeChars[2] = (char) (0xffff840c ^ 0xffff8478);
        typeChars[3] = (char) (typeChars[2] ^ 0x11);
        typeChars[4] = (char) (typeChars[2] ^ 0x2f);
        typeChars[5] = (char) (typeChars[2] ^ 0x29);
        typeChars[1] = (char) (typeChars[2] ^ 0xd);
        typeChars[0] = (char) (typeChars[2] ^ 0x16);
        param.methodParamType = new String(typeChars).intern();

        storageStatisManager.methodInvokeTimeEvent(param);
    }

    @Override
    public void write(int oneByte) throws IOException {
        // Same attempt, failure and timing steps as the array overload.
        long startTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 2);
        try {
            super.write(oneByte);
        } catch (Throwable tr) {
            storageStatisManager.incrementAndGet(bizType, 1, 3);
            throw new IOException(tr);
        }
        UniformStorageMethodTimeoutParam param = new UniformStorageMethodTimeoutParam();
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        param.spendTime = spendTime;
        param.bizType = bizType;
        param.className = tag;
        char[] nameChars = new char[5];
        nameChars[1] = (char) (0xac5 ^ 0xab7);
        nameChars[3] = (char) (nameChars[1] ^ 6);
        nameChars[4] = (char) (nameChars[3] ^ 0x11);
        nameChars[2] = (char) (nameChars[1] ^ 0x1b);
        nameChars[0] = (char) (nameChars[3] ^ 3);
        param.methodName = new String(nameChars).intern();
        param.methodParamNum = 1;
        // Three-char type string for the int parameter, built by the same XOR chain.
        char[] typeChars = new char[3];
        typeChars[0] = (char) (0x1d10 ^ 0x1d79);
        typeChars[1] = (char) (typeChars[0] ^ 7);
        typeChars[2] = (char) (typeChars[0] ^ 0x1d);
        param.methodParamType = new String(typeChars).intern();

        storageStatisManager.methodInvokeTimeEvent(param);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        // Timing starts before counting, as in the other overloads.
        long startTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 2);
        try {
            super.write(buffer, offset, count);
        } catch (Throwable tr) {
            storageStatisManager.incrementAndGet(bizType, 1, 3);
            throw new IOException(tr);
        }
        UniformStorageMethodTimeoutParam param = new UniformStorageMethodTimeoutParam();
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        param.spendTime = spendTime;
        param.bizType = bizType;
        param.className = tag;
        char[] nameChars = new char[5];
        nameChars[2] = (char) (0x540e ^ 0x5467);
        nameChars[3] = (char) (nameChars[2] ^ 0x1d);
        nameChars[0] = (char) (nameChars[3] ^ 3);
        nameChars[1] = (char) (nameChars[3] ^ 6);
        nameChars[4] = (char) (nameChars[1] ^ 0x17);
        param.methodName = new String(nameChars).intern();
        // Three parameters match buffer, offset and count.
        param.methodParamNum = 3;
        char[] typeChars = new char[16];
        typeChars[1] = (char) (0xfffffd80 ^ 0xfffffdf9);
        typeChars[13] = (char) (typeChars[1] ^ 0x10);
        typeChars[3] = (char) (typeChars[1] ^ 0x1c);
        typeChars[8] = (char) (typeChars[3] ^ 0xc);
        typeChars[14] = (char) (typeChars[8] ^ 7);
        typeChars[7] = (char) (typeChars[14] ^ 0x4d);
        typeChars[10] = (char) (typeChars[14] ^ 0x1a);
        typeChars[9] = (char) (typeChars[1] ^ 0x17);
        typeChars[5] = (char) (typeChars[9] ^ 0x33);
        typeChars[0] = (char) (typeChars[1] ^ 0x1b);
        typeChars[2] = (char) (typeChars[9] ^ 0x1a);
        // XOR with 0 copies the char at index 10.
        typeChars[15] = (char) (typeChars[10] ^ 0);
        typeChars[4] = (char) (typeChars[7] ^ 0x78);
        typeChars[12] = (char) (typeChars[1] ^ 0x5a);
        typeChars[11] = (char) (typeChars[9] ^ 0x4d);
        typeChars[6] = (char) (typeChars[0] ^ 0x41);
        param.methodParamType = new String(typeChars).intern();
        storageStatisManager.methodInvokeTimeEvent(param);
    }

    /**
     * Delegates directly with no counter or timing event, and exceptions from the superclass pass
     * through unwrapped.
     */
    @Override
    public void close() throws IOException {
        super.close();
    }
}
