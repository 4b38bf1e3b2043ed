/*
 * Wraps a given InputStream as an HTTP entity while keeping a second entity alongside it, so that
 * releasing this entity also releases the second one. The constructor copies the content length
 * from the kept entity. consumeContent first consumes the kept entity, then runs the superclass's
 * own consumeContent, and logs any failure from either step instead of throwing it.
 */
package com.alipay.mobile.common.transport.http;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.InputStreamEntity;

/**
 * 提供一个InputStream的包装，然后用这个InputStream作为Entity的数据提供者，消费内容时也会消费里面的entity
 */
public class ZInputStreamEntityWrapper extends InputStreamEntity {

	/**
	 * The entity passed at construction; only consumeContent uses it again, consuming it before
	 * the wrapper's own stream is handled.
	 */
	private HttpEntity wrappedEntity;

	/**
	 * The entity must be non-null, because its getContentLength is read in the super call before
	 * anything else. A negative length, which HttpEntity uses for unknown, is passed on unchanged,
	 * so the wrapper reports the wrapped entity's length whatever the stream actually yields.
	 */
	public ZInputStreamEntityWrapper(InputStream stream, HttpEntity entity) {
		super(stream, entity.getContentLength());
		wrappedEntity = entity;
	}

	/**
	 * The override declares no checked exception, so callers need not handle IOException. Every
	 * Throwable from both steps below, errors included, is caught and logged instead.
	 */
	@Override
	public void consumeContent() {
		// 日志tag
		char[] tagChars = new char[25];
		// The log tag is assembled one char at a time. The first char comes from a pair of XOR'ed
		// constants and each later one from an earlier char XOR a fixed value, so editing any
		// constant changes every char derived from it.
		tagChars[21] = (char) (0xf67 ^ 0xf17);
		tagChars[8] = (char) (tagChars[21] ^ 0x02);
		tagChars[20] = (char) (tagChars[21] ^ 0x11);
		tagChars[16] = (char) (tagChars[8] ^ 0x06);
		tagChars[0] = (char) (tagChars[16] ^ 0x2e);
		tagChars[5] = (char) (tagChars[16] ^ 0);
		tagChars[23] = (char) (tagChars[20] ^ 0x04);
		tagChars[2] = (char) (tagChars[21] ^ 0x1e);
		tagChars[14] = (char) (tagChars[21] ^ 0x04);
		tagChars[22] = (char) (tagChars[14] ^ 0x04);
		tagChars[15] = (char) (tagChars[0] ^ 0x33);
		tagChars[11] = (char) (tagChars[0] ^ 0x37);
		tagChars[12] = (char) (tagChars[2] ^ 0x2b);
		tagChars[24] = (char) (tagChars[21] ^ 0x02);
		tagChars[9] = (char) (tagChars[21] ^ 0x15);
		tagChars[4] = (char) (tagChars[12] ^ 0x30);
		tagChars[18] = (char) (tagChars[9] ^ 0x32);
		tagChars[10] = (char) (tagChars[14] ^ 0x15);
		tagChars[19] = (char) (tagChars[24] ^ 0x00);
		tagChars[6] = (char) (tagChars[14] ^ 0x27);
		tagChars[1] = (char) (tagChars[21] ^ 0x39);
		tagChars[7] = (char) (tagChars[23] ^ 0x11);
		tagChars[13] = (char) (tagChars[20] ^ 0x0f);
		tagChars[17] = (char) (tagChars[7] ^ 0x0d);
		tagChars[3] = (char) (tagChars[1] ^ 0x39);
		// intern() makes every call share one String instance for the tag rather than keeping each
		// freshly built copy.
		String tag = (new String(tagChars)).intern();
		try {
			// The wrapped entity is consumed first and in its own try block, so a failure here is
			// only logged and never stops the superclass step below.
			this.wrappedEntity.consumeContent();
		} catch (Throwable e) {
			// The warning text is built the same way as the tag, but only on the failure path, so
			// a call that succeeds never builds it.
			char[] messageChars = new char[43];
			messageChars[20] = (char) (0xfffffb33 ^ 0xfffffb5d);
			messageChars[27] = (char) (messageChars[20] ^ 0x00);
			messageChars[14] = (char) (messageChars[20] ^ 0x07);
			messageChars[33] = (char) (messageChars[14] ^ 0x0c);
			messageChars[19] = (char) (messageChars[27] ^ 0x01);
			messageChars[8] = (char) (messageChars[27] ^ 0x1a);
			messageChars[15] = (char) (messageChars[14] ^ 0x1d);
			messageChars[9] = (char) (messageChars[19] ^ 0x1b);
			messageChars[3] = (char) (messageChars[19] ^ 0x06);
			messageChars[24] = (char) (messageChars[9] ^ 0x11);
			messageChars[40] = (char) (messageChars[9] ^ 0x1b);
			messageChars[6] = (char) (messageChars[27] ^ 0x00);
			messageChars[42] = (char) (messageChars[40] ^ 0x41);
			messageChars[36] = (char) (messageChars[20] ^ 0x0b);
			messageChars[23] = (char) (messageChars[9] ^ 0x19);
			messageChars[29] = (char) (messageChars[19] ^ 0x0a);
			messageChars[30] = (char) (messageChars[23] ^ 0x03);
			messageChars[25] = (char) (messageChars[15] ^ 0x37);
			messageChars[10] = (char) (messageChars[9] ^ 0x04);
			messageChars[26] = (char) (messageChars[40] ^ 0x00);
			messageChars[11] = (char) (messageChars[29] ^ 0x20);
			messageChars[31] = (char) (messageChars[25] ^ 0x37);
			messageChars[16] = (char) (messageChars[9] ^ 0x0d);
			messageChars[4] = (char) (messageChars[16] ^ 0x1e);
			messageChars[2] = (char) (messageChars[8] ^ 0x06);
			messageChars[1] = (char) (messageChars[33] ^ 0x2a);
			messageChars[39] = (char) (messageChars[6] ^ 0x07);
			messageChars[17] = (char) (messageChars[39] ^ 0x49);
			messageChars[37] = (char) (messageChars[8] ^ 0x04);
			messageChars[41] = (char) (messageChars[26] ^ 0x01);
			messageChars[22] = (char) (messageChars[30] ^ 0x1b);
			messageChars[35] = (char) (messageChars[39] ^ 0x0a);
			messageChars[21] = (char) (messageChars[4] ^ 0x14);
			messageChars[13] = (char) (messageChars[10] ^ 0x04);
			messageChars[28] = (char) (messageChars[8] ^ 0x00);
			messageChars[7] = (char) (messageChars[2] ^ 0x3a);
			messageChars[38] = (char) (messageChars[10] ^ 0x04);
			messageChars[32] = (char) (messageChars[39] ^ 0x49);
			messageChars[5] = (char) (messageChars[16] ^ 0x10);
			messageChars[0] = (char) (messageChars[26] ^ 0x02);
			messageChars[34] = (char) (messageChars[17] ^ 0x58);
			messageChars[18] = (char) (messageChars[41] ^ 0x0d);
			messageChars[12] = (char) (messageChars[18] ^ 0x0d);
			String message = (new String(messageChars)).intern();
			// The exception's toString is appended to the fixed text, so the log keeps the
			// exception type and message but no stack trace.
			LogCatUtil.warn(tag, message + e.toString());
		}

		try {
			// Runs even when the wrapped entity failed above, letting the superclass deal with the
			// stream given to the constructor. A failure here is likewise only logged under the
			// same tag.
			super.consumeContent();
		} catch (Throwable e) {
			char[] messageChars = new char[25];
			messageChars[6] = (char) (0xffffbefd ^ 0xffffbe98);
			messageChars[2] = (char) (messageChars[6] ^ 0x0b);
			messageChars[9] = (char) (messageChars[2] ^ 0x00);
			messageChars[11] = (char) (messageChars[2] ^ 0x0b);
			messageChars[15] = (char) (messageChars[9] ^ 0x0b);
			messageChars[8] = (char) (messageChars[11] ^ 0x0a);
			messageChars[10] = (char) (messageChars[6] ^ 0x11);
			messageChars[4] = (char) (messageChars[11] ^ 0x10);
			messageChars[12] = (char) (messageChars[11] ^ 0x0b);
			messageChars[0] = (char) (messageChars[8] ^ 0x0c);
			messageChars[19] = (char) (messageChars[12] ^ 0x1e);
			messageChars[14] = (char) (messageChars[15] ^ 0x45);
			messageChars[7] = (char) (messageChars[11] ^ 0x26);
			messageChars[24] = (char) (messageChars[15] ^ 0x4b);
			messageChars[21] = (char) (messageChars[7] ^ 0x2a);
			messageChars[13] = (char) (messageChars[9] ^ 0x1a);
			messageChars[22] = (char) (messageChars[6] ^ 0x0a);
			messageChars[16] = (char) (messageChars[21] ^ 0x11);
			messageChars[3] = (char) (messageChars[2] ^ 0x1d);
			messageChars[20] = (char) (messageChars[2] ^ 0x1a);
			messageChars[18] = (char) (messageChars[8] ^ 0x0a);
			messageChars[17] = (char) (messageChars[14] ^ 0x43);
			messageChars[23] = (char) (messageChars[17] ^ 0x0d);
			messageChars[5] = (char) (messageChars[11] ^ 0x08);
			messageChars[1] = (char) (messageChars[13] ^ 0x1b);
			String message = (new String(messageChars)).intern();
			LogCatUtil.warn(tag, message + e.toString());
		}
	}
}
