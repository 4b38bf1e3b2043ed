/*
 * Counts and times writes to ZSecurityFileOutputStream, which is opened from a File with a
 * ContextWrapper. Each write overload records an attempt with the UniformStorageStatisManager
 * singleton, using 2 as the third argument, and delegates to the superclass. On any Throwable it
 * records a failure with 3 and rethrows wrapped in IOException. On success it sends a
 * UniformStorageMethodTimeoutParam with elapsed time, bizType, class name and signature details to
 * methodInvokeTimeEvent. close delegates without statistics.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.ContextWrapper;
import android.os.SystemClock;

import com.alipay.android.phone.mobilesdk.storage.UniformStorageMethodTimeoutParam;
import com.alipay.android.phone.mobilesdk.storage.UniformStorageStatisManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UniformSecurityFileOutputStream extends ZSecurityFileOutputStream {

    /**
     * Runtime class name, sent as className so subclasses report themselves.
     */
    private String tag = this.getClass().getName();

    /**
     * Singleton reference shared by all write overloads of this instance.
     */
    private UniformStorageStatisManager storageStatisManager = UniformStorageStatisManager.getInstance();

    /**
     * Read on each write; set it before writing, or null is passed on.
     */
    public String bizType;

    /**
     * The context wrapper goes straight to the superclass; nothing here keeps it.
     */
    public UniformSecurityFileOutputStream(File file, ContextWrapper contextWrapper) throws FileNotFoundException {
        super(file, contextWrapper);
    }

    @Override
    public void write(byte[] buffer) throws IOException {

        // Start time comes before the attempt counter, so spendTime includes that call.
        long startTime = SystemClock.elapsedRealtime();
        // A failed write is counted twice: with 2 here and with 3 in the catch.
        storageStatisManager.incrementAndGet(bizType, 1, 2);
        try {
            super.write(buffer);
        } catch (Throwable tr) {
            // Any Throwable, including runtime exceptions, becomes IOException with the original
            // as cause, and the timing event below is skipped.
            storageStatisManager.incrementAndGet(bizType, 1, 3);
            throw new IOException(tr);
        }
        UniformStorageMethodTimeoutParam param = new UniformStorageMethodTimeoutParam();
        // Example: 4100 ms at start and 4106 ms after writing gives spendTime 6.
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        param.spendTime = spendTime;
        param.bizType = bizType;
        param.className = tag;
        // Name chars come from XOR of one constant, each step reading only chars already set, then
        // interned.
        char[] nameChars = new char[5];
        nameChars[3] = (char) (0x7481 ^ 0x74f5);
        nameChars[0] = (char) (nameChars[3] ^ 3);
        nameChars[2] = (char) (nameChars[0] ^ 0x1e);
        nameChars[4] = (char) (nameChars[0] ^ 0x12);
        nameChars[1] = (char) (nameChars[2] ^ 0x1b);
        param.methodName = new String(nameChars).intern();
        // One parameter; the type string is built by the same XOR chain.
        param.methodParamNum = 1;
        char[] typeChars = new char[6];
        typeChars[0] = (char) (0xffffa278 ^ 0xffffa21a);
        typeChars[1] = (char) (typeChars[0] ^ 0x1b);
        typeChars[4] = (char) (typeChars[0] ^ 0x39);
        typeChars[5] = (char) (typeChars[0] ^ 0x3f);
        typeChars[2] = (char) (typeChars[4] ^ 0x2f);
        typeChars[3] = (char) (typeChars[5] ^ 0x38);
        param.methodParamType = new String(typeChars).intern();

        storageStatisManager.methodInvokeTimeEvent(param);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {

        // Same counting and timing as the whole-buffer overload.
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
        nameChars[2] = (char) (0xffffd3a9 ^ 0xffffd3c0);
        nameChars[1] = (char) (nameChars[2] ^ 0x1b);
        nameChars[3] = (char) (nameChars[2] ^ 0x1d);
        nameChars[0] = (char) (nameChars[2] ^ 0x1e);
        nameChars[4] = (char) (nameChars[1] ^ 0x17);
        param.methodName = new String(nameChars).intern();
        // Three parameters match buffer, offset and count.
        param.methodParamNum = 3;
        // Indices are filled out of order, but each XOR reads only a char already assigned, so
        // these lines cannot be reordered freely.
        char[] typeChars = new char[16];
        typeChars[5] = (char) (0xffff9271 ^ 0xffff922c);
        typeChars[1] = (char) (typeChars[5] ^ 0x24);
        typeChars[9] = (char) (typeChars[5] ^ 0x33);
        typeChars[4] = (char) (typeChars[1] ^ 0x22);
        typeChars[6] = (char) (typeChars[4] ^ 0x78);
        typeChars[7] = (char) (typeChars[1] ^ 0x5a);
        typeChars[3] = (char) (typeChars[7] ^ 0x46);
        typeChars[2] = (char) (typeChars[6] ^ 0x57);
        typeChars[15] = (char) (typeChars[1] ^ 0xd);
        typeChars[10] = (char) (typeChars[4] ^ 0x2f);
        typeChars[0] = (char) (typeChars[7] ^ 0x41);
        typeChars[12] = (char) (typeChars[10] ^ 0x57);
        typeChars[13] = (char) (typeChars[7] ^ 0x4a);
        typeChars[14] = (char) (typeChars[10] ^ 0x1a);
        typeChars[11] = (char) (typeChars[9] ^ 0x4d);
        typeChars[8] = (char) (typeChars[14] ^ 7);
        param.methodParamType = new String(typeChars).intern();
        storageStatisManager.methodInvokeTimeEvent(param);
    }

    @Override
    public void write(int oneByte) throws IOException {
        // Same attempt, failure and timing steps for a single byte.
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
        nameChars[1] = (char) (0x1195 ^ 0x11e7);
        nameChars[0] = (char) (nameChars[1] ^ 5);
        nameChars[2] = (char) (nameChars[1] ^ 0x1b);
        nameChars[4] = (char) (nameChars[1] ^ 0x17);
        nameChars[3] = (char) (nameChars[0] ^ 3);
        param.methodName = new String(nameChars).intern();
        param.methodParamNum = 1;
        // Three-char type string for the int parameter.
        char[] typeChars = new char[3];
        typeChars[2] = (char) (0xffff8a31 ^ 0xffff8a45);
        typeChars[0] = (char) (typeChars[2] ^ 0x1d);
        typeChars[1] = (char) (typeChars[0] ^ 7);
        param.methodParamType = new String(typeChars).intern();

        storageStatisManager.methodInvokeTimeEvent(param);
    }

    /**
     * Delegates directly with no counter or timing event, and the superclass's exceptions pass
     * through unwrapped.
     */
    @Override
    public void close() throws IOException {
        super.close();
    }
}
