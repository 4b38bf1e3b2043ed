/*
 * Reports whether a class, named by a string from NativeBridge.decode, can be loaded; if it
 * cannot, it prints the stack trace and returns false.
 */
package com.mpaas.cdp.ui.type;

import strings.NativeBridge;

/**
 * 适配Lottie库加载模块
 */

public class LottieAdapter {

	private static final String CLASS_ALIPAY_LOTTIE = null;

	static {
		NativeBridge.initClass(LottieAdapter.class, 1235);
	}

	private static boolean isAlipayLottie(){
		try {

			if(Class.forName(NativeBridge.decode(13784)) != null){
				return true;
			}

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return false;
	}

}
