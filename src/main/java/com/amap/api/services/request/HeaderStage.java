/*
 * Prepends a fixed-length text header to each payload: the current time, a separator, a random
 * UUID and the separator again.
 */
package com.amap.api.services.request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import strings.NativeBridge;

/**
 * 写入数据包的固定头信息
 */
public class HeaderStage extends Stage {
	public HeaderStage() {
		super();
	}

	public HeaderStage(Stage dest) {
		super(dest);
	}

	@Override
	protected byte[] process(byte[] data) {
		StringBuffer stringBuffer = new StringBuffer(); // 可变长度的字符串，线程安全的
		// 添加当前时间
		stringBuffer.append(new SimpleDateFormat(NativeBridge.a(49532))
				.format(new Date()) );
		String v = NativeBridge.a(49533);
		stringBuffer.append(v);
		// 添加 UUID
		stringBuffer.append(UUID.randomUUID().toString());
		stringBuffer.append(v);
		// A canonical UUID string is 36 characters, so the formatted time and two separators must
		// come to 17 characters. Any other total makes the stage return an empty array and drop
		// the payload.
		if (stringBuffer.length() != 53) {
			return new byte[0];
		}
		byte[] head = ServiceUtils.stringToBytes(stringBuffer.toString()); //将字符串 转换成 byte型
		byte[] res = new byte[head.length + data.length];
		System.arraycopy(head, 0, res, 0, head.length); //原数组，开始 位置，目的数组， 目的位置，复制的长度
		System.arraycopy(data, 0, res, head.length, data.length);
		return res;
	}
}
