/* Stand-in for the container's pooled byte-array stream: a plain byte-array stream (no pool). */
package com.alipay.mobile.nebula.io;

import java.io.ByteArrayOutputStream;

public class PoolingByteArrayOutputStream extends ByteArrayOutputStream {
}
