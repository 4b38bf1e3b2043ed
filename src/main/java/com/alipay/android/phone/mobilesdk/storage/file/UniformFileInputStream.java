/*
 * Counts and times every read on a file input stream for a shared storage statistics service. Each
 * read overload bumps an attempt counter in the UniformStorageStatisManager singleton and then
 * delegates to ZFileInputStream. If the delegate throws, a second counter is bumped and the error
 * is rethrown as IOException. Otherwise a UniformStorageMethodTimeoutParam with elapsed time,
 * bizType, class name and method details goes to methodInvokeTimeEvent. The constructors only pass
 * their argument to the superclass.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.os.SystemClock;

import com.alipay.android.phone.mobilesdk.storage.UniformStorageMethodTimeoutParam;
import com.alipay.android.phone.mobilesdk.storage.UniformStorageStatisManager;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UniformFileInputStream extends ZFileInputStream {

    /**
     * Runtime class name, so a subclass reports its own name; sent as className with every timing
     * event.
     */
    private String tag = this.getClass().getName();

    /**
     * Fetched once per instance; every counter and timing call in this class goes through this one
     * reference.
     */
    private UniformStorageStatisManager storageStatisManager = UniformStorageStatisManager.getInstance();

    /**
     * Read at each call rather than at construction, so it can be set any time before reading; if
     * never assigned it is passed on as null.
     */
    public String bizType;

    public UniformFileInputStream(File file) throws FileNotFoundException {
        super(file);
    }

    public UniformFileInputStream(FileDescriptor fd) {
        super(fd);
    }

    public UniformFileInputStream(String path) throws FileNotFoundException {
        super(path);
    }

    /**
     * Instrumented whole-buffer read; the other two overloads below follow the same steps.
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        // elapsedRealtime is monotonic milliseconds since boot, so clock changes cannot skew
        // spendTime; starting before the counter call includes its cost.
        long startTime = SystemClock.elapsedRealtime();
        // Counted before the delegate runs, so a failed read is counted twice: here with 0 and in
        // the catch with 1 as the third argument.
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int read;
        try {
            read = super.read(buffer);
        } catch (Throwable tr) {
            storageStatisManager.incrementAndGet(bizType, 1, 1);
            throw new IOException(tr);
        }
        UniformStorageMethodTimeoutParam param = new UniformStorageMethodTimeoutParam();
        // Example: a start of 5000 ms and an end of 5012 ms give spendTime 12.
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        param.spendTime = spendTime;
        param.bizType = bizType;
        param.className = tag;
        // The name is assembled char by char from XOR constants, each later char derived from one
        // already set, then interned so equal names share one String.
        char[] nameChars = new char[4];
        nameChars[0] = (char) (0x14c2 ^ 0x14b0);
        nameChars[1] = (char) (nameChars[0] ^ 0x17);
        nameChars[2] = (char) (nameChars[1] ^ 4);
        nameChars[3] = (char) (nameChars[2] ^ 5);
        param.methodName = new String(nameChars).intern();
        // Count and type describe the timed overload; the type string is built the same way as the
        // name.
        param.methodParamNum = 1;
        char[] typeChars = new char[6];
        typeChars[1] = (char) (0x376f ^ 0x3716);
        typeChars[5] = (char) (typeChars[1] ^ 0x24);
        typeChars[4] = (char) (typeChars[5] ^ 6);
        typeChars[3] = (char) (typeChars[5] ^ 0x38);
        typeChars[0] = (char) (typeChars[4] ^ 0x39);
        typeChars[2] = (char) (typeChars[1] ^ 0xd);
        param.methodParamType = new String(typeChars).intern();

        storageStatisManager.methodInvokeTimeEvent(param);
        // The delegate's result is returned unchanged, including -1 at end of stream.
        return read;
    }

    @Override
    public int read() throws IOException {
        long startTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int read;
        try {
            read = super.read();
        } catch (Throwable tr) {
            storageStatisManager.incrementAndGet(bizType, 1, 1);
            throw new IOException(tr);
        }
        UniformStorageMethodTimeoutParam param = new UniformStorageMethodTimeoutParam();
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        param.spendTime = spendTime;
        param.bizType = bizType;
        param.className = tag;
        // No parameter count or type is set for this no-argument overload, so the param keeps its
        // own defaults for those fields.
        char[] nameChars = new char[4];
        nameChars[2] = (char) (0xffffdbb3 ^ 0xffffdbd2);
        nameChars[0] = (char) (nameChars[2] ^ 0x13);
        nameChars[3] = (char) (nameChars[2] ^ 5);
        nameChars[1] = (char) (nameChars[3] ^ 1);
        param.methodName = new String(nameChars).intern();
        storageStatisManager.methodInvokeTimeEvent(param);
        return read;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        long startTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int read;
        try {
            read = super.read(buffer, byteOffset, byteCount);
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
        nameChars[1] = (char) (0x2c64 ^ 0x2c01);
        nameChars[3] = (char) (nameChars[1] ^ 1);
        nameChars[0] = (char) (nameChars[3] ^ 0x16);
        nameChars[2] = (char) (nameChars[3] ^ 5);
        param.methodName = new String(nameChars).intern();
        // Three parameters match buffer, offset and count.
        param.methodParamNum = 3;
        // The 16 chars are filled in a shuffled index order, but each XOR step reads only a char
        // already assigned, so the order of these lines matters.
        char[] typeChars = new char[16];
        typeChars[8] = (char) (0xffffc3b2 ^ 0xffffc3db);
        typeChars[0] = (char) (typeChars[8] ^ 0xb);
        typeChars[5] = (char) (typeChars[8] ^ 0x34);
        typeChars[10] = (char) (typeChars[0] ^ 0x16);
        typeChars[11] = (char) (typeChars[10] ^ 0x57);
        typeChars[4] = (char) (typeChars[0] ^ 0x39);
        typeChars[6] = (char) (typeChars[8] ^ 0x4a);
        typeChars[3] = (char) (typeChars[0] ^ 7);
        typeChars[2] = (char) (typeChars[8] ^ 0x1d);
        typeChars[12] = (char) (typeChars[2] ^ 0x57);
        typeChars[13] = (char) (typeChars[5] ^ 0x34);
        typeChars[7] = (char) (typeChars[6] ^ 0);
        typeChars[1] = (char) (typeChars[2] ^ 0xd);
        typeChars[9] = (char) (typeChars[6] ^ 0x4d);
        typeChars[14] = (char) (typeChars[11] ^ 0x4d);
        typeChars[15] = (char) (typeChars[5] ^ 0x29);
        param.methodParamType = new String(typeChars).intern();
        storageStatisManager.methodInvokeTimeEvent(param);
        return read;
    }
}
