/*
 * Holds static request host settings for the playback service and a helper that URL-encodes a
 * single parameter with URLEncoder.
 */
package com.youku.playerservice.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import strings.NativeBridge;

public class URLContainer {
	/**
	 * 测试环境
	 */
	public static final String TEST_YOUKU_PLAY_DOMAIN = null;
	public static final String PRE_YOUKU_UPS_PLAY_DOMAIN = null;// 预接口
	public static final String OFFICIAL_YOUKU_UPS_PLAY_DOMAIN = null;

	public static int YOUKU_UPS_CHECK_TYPE;
	public static final String YOUKU_UPS_PLAY_REQ_HOST_DEFAULT = null;
	public static final String YOUKU_UPS_PLAY_REQ_IP_DEFAULT= null;

	static {
		NativeBridge.initClass(URLContainer.class, 240);
	}

	public static String urlEncoder(String input)
	{
		// Null or empty input returns a fixed NativeBridge string without calling the encoder.
		if (null == input || input.length() == 0)
		{
			return NativeBridge.getString(11127);
		}
		// 编码失败时返回原字符串
		String encodeInput = input;
		try
		{
			// The charset name is fetched at call time; URLEncoder.encode turns spaces into plus
			// signs and percent-escapes reserved characters, e.g. with an ASCII-compatible charset
			// "a b&c" becomes "a+b%26c".
			encodeInput = URLEncoder.encode(input, NativeBridge.getString(11126));
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		return encodeInput;
	}
}
