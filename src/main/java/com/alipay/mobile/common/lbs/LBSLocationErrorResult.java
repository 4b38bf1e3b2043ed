/*
 * Plain mutable holder whose public fields callers set and read directly.
 */
package com.alipay.mobile.common.lbs;

public class LBSLocationErrorResult {
	
	/**
	 * 由lbs回调的错误码
	 */
	public int errorCode = 0;
	
	/**
	 * errorCode的详细描述
	 */
	public String errorDetail = "".intern();
	
}
