/*
 * Pipeline stage that collects several payloads into one text and forwards it in one piece. write
 * wraps each payload in fixed prefix and suffix texts, with a separator before all but the first.
 * process forwards the collected text, then clears the buffer for the next batch.
 */
package com.amap.api.services.request;

import strings.NativeBridge;

public class StringBufferStage extends Stage {
	private StringBuilder buffer = new StringBuilder();
	private boolean first = true;

	public StringBufferStage() {
		super();
	}

	public StringBufferStage(Stage destStage) {
		super(destStage);
	}

	/**
	 * The incoming data is ignored; only the text collected by earlier write calls is forwarded
	 * and returned. After forwarding, first is reset so the next batch starts without a separator.
	 */
	@Override
	protected byte[] process(byte[] data) {
		data = ServiceUtils.stringToBytes(buffer.toString());
		forward(data);
		first = true;
		buffer.delete(0, buffer.length());
		return data;
	}

	/**
	 * Example: writing a, b and c in turn gives wrapped a, separator, wrapped b, separator,
	 * wrapped c.
	 */
	@Override
	public void write(byte[] data) { //写
		String content = ServiceUtils.bytesToString(data);
		if (first) {
			first = false;
		} else {
			buffer.append(NativeBridge.a(49465));
		}
		buffer.append(NativeBridge.a(49466)).append(content).append(NativeBridge.a(49467)); //数据拼接格式
	}
}
