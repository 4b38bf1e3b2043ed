/* Stand-in for nbnet's upload source (outside code): UploadFileInputStream implements it. */
package com.alipay.mobile.common.nbnet.biz.io;

import java.io.IOException;

public interface UploadInputStream {
    boolean isClosed();

    int read(byte[] buffer, int offset, int count) throws IOException;

    void close() throws IOException;
}
