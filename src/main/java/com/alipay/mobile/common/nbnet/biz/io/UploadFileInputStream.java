/*
 * Reads an upload source file through RandomAccessFile while enforcing an end bound: fileLength
 * holds the absolute offset where bulk reads stop, and position mirrors the file pointer as bytes
 * are consumed. The offset/limit constructor seeks to the start and then narrows fileLength to
 * offset plus limit, capped at the file's length. An offset at or past the end throws
 * NBNetException with code -11. Bulk reads clamp each request to the bytes left before fileLength
 * and advance position by what was actually read, and close records a flag that isClosed reports.
 */
package com.alipay.mobile.common.nbnet.biz.io;

import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.biz.util.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class UploadFileInputStream extends RandomAccessFile implements UploadInputStream {
    /**
     * Absolute exclusive end offset for bulk reads, not a byte count; the single-file constructor
     * sets it to the whole file length.
     */
    protected long                       fileLength;
    /**
     * Mirrors the file pointer for bulk reads; with the single-file constructor it stays 0 until a
     * seek or read moves it.
     */
    protected long                       position;
    private boolean                      closed = false;
    private File                         file;

	public UploadFileInputStream(File file) throws FileNotFoundException {
		super(file, "r");
        this.file = file;
        this.fileLength = file.length();
    }
	
	public UploadFileInputStream(File file, long offset, long limit) throws IOException {
		super(file, "r");
        this.file = file;
        // An offset equal to the length counts as past the end, so with an empty file every
        // non-negative offset fails this test.
        if (offset < file.length()) {
        	// The seek must come before fileLength is set, because the overridden seek resets
        	// fileLength to the whole file length.
        	this.seek(offset);
        	long newLimit = offset+limit;
        	// Example: a 100-byte file with offset 40 and limit 30 gives an end of 70; limit 80
        	// gives 120, which is capped to 100.
        	fileLength = (newLimit > file.length() ? file.length() : newLimit);
        } else {
        	// The message is the run-time assembled prefix followed by the decimal offset, and -11
        	// is passed to NBNetException as its second argument.
        	String offsetText = String.valueOf(offset);
        	// error message prefix, assembled at run time
        	char[] messageChars = new char[23];
        	messageChars[15] = (char) (0xffffa00c ^ 0xffffa060);
        	messageChars[8] = (char) (messageChars[15] ^ 0x51);
        	messageChars[20] = (char) (messageChars[15] ^ 4);
        	messageChars[4] = (char) (messageChars[20] ^ 0xd);
        	messageChars[2] = (char) (messageChars[4] ^ 3);
        	messageChars[9] = (char) (messageChars[2] ^ 0x46);
        	messageChars[0] = (char) (messageChars[20] ^ 7);
        	messageChars[10] = (char) (messageChars[15] ^ 0xa);
        	messageChars[5] = (char) (messageChars[4] ^ 0x11);
        	messageChars[21] = (char) (messageChars[5] ^ 0x4e);
        	messageChars[1] = (char) (messageChars[8] ^ 0x5b);
        	messageChars[22] = (char) (messageChars[5] ^ 0x54);
        	messageChars[19] = (char) (messageChars[4] ^ 0x11);
        	messageChars[13] = (char) (messageChars[1] ^ 3);
        	messageChars[11] = (char) (messageChars[1] ^ 0xf);
        	messageChars[7] = (char) (messageChars[1] ^ 0x58);
        	messageChars[12] = (char) (messageChars[4] ^ 9);
        	messageChars[3] = (char) (messageChars[0] ^ 0x1c);
        	messageChars[17] = (char) (messageChars[10] ^ 8);
        	messageChars[14] = (char) (messageChars[13] ^ 0x45);
        	messageChars[18] = (char) (messageChars[14] ^ 0x47);
        	messageChars[6] = (char) (messageChars[22] ^ 0);
        	messageChars[16] = (char) (messageChars[4] ^ 0);
        	String message = new String(messageChars).intern().concat(offsetText);
        	throw new NBNetException(message, -11) ;
        }
    }

    @Override public final boolean isClosed() {
        return closed;
    }

    /**
     * closed is set only after super.close returns, so a close that throws leaves isClosed
     * reporting false.
     */
    @Override public void close() throws IOException {
        super.close();
        closed = true;
    }

    @Override public int read() throws IOException {
        return super.read();
    }

    /**
     * Besides moving the pointer, this re-reads the file length into fileLength, which drops any
     * narrower bound set by the offset/limit constructor.
     */
    @Override public void seek(long offset) throws IOException {
        super.seek(offset);
        position = offset;
        fileLength = file.length();
    }

    @Override public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override public int read(byte[] buffer, int offset, int count) throws IOException {
        IOUtils.checkBounds(buffer.length, offset, count);
        // The end of range is tested before count, so a zero-length request at the end returns -1
        // rather than 0.
        if (position >= fileLength) {
            return -1;
        }
        if (count == 0) {
            return 0;
        }
        int byteCount = count;
        // Example: fileLength 100, position 90 and count 32 clamp byteCount to 10; the cast fits
        // in an int because the difference is below count.
        if (fileLength - position < byteCount) {
            byteCount = (int) (fileLength - position);
        }
        byteCount = super.read(buffer, offset, byteCount);
        // A -1 or 0 from RandomAccessFile is returned unchanged and leaves position where it was.
        if (byteCount > 0) {
            position += byteCount;
        }
        return byteCount;
    }
}
