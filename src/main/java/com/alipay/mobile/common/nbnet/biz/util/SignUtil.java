/*
 * Produces a signature string for some content by filling a SignRequest with an app key and the
 * content, passing it to MpaasSecurityUtil.h, and returning the sign field of the SignResult when
 * that result reports success. signContent is the entry point and supplies the app key from
 * NBNetEnvUtils.c(). signWithAppkey does the work. Each failure is logged under a tag built at
 * call time and ends in an empty-string return. This covers both an unsuccessful result and a
 * Throwable raised while signing, so callers see "" rather than an exception.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.mpaas.security.android.api.MpaasSecurityUtil;

public class SignUtil {

	/**
	 * Delegates to signWithAppkey, passing NBNetEnvUtils.c() and content in that order. The result
	 * follows the same empty-string rule.
	 */
	public static String signContent(String content) {
		return signWithAppkey(NBNetEnvUtils.c(), content);
	}

	/**
	 * Returns the sign on success and "" otherwise. Callers must treat an empty return as failure,
	 * because exceptions raised by the signing step are caught here and never reach them.
	 */
	public static String signWithAppkey(String appkey, String content) {
		// The log tag is assembled one char at a time through XOR chains. Each element depends
		// only on constants or on elements set earlier, so the order of these assignments must be
		// kept if the chain is edited.
		char[] tagChars = new char[8];
		tagChars[7] = (char) (0x6eb4 ^ 0x6ed8);
		tagChars[6] = (char) (tagChars[7] ^ 5);
		tagChars[2] = (char) (tagChars[7] ^ 0xb);
		tagChars[1] = (char) (tagChars[6] ^ 0);
		tagChars[4] = (char) (tagChars[2] ^ 0x32);
		tagChars[3] = (char) (tagChars[2] ^ 9);
		tagChars[0] = (char) (tagChars[3] ^ 0x3d);
		tagChars[5] = (char) (tagChars[3] ^ 0x1a);
		// intern() returns the pooled instance, so repeated calls share one String object for the
		// tag.
		String TAG = new String(tagChars).intern();
		try {
			SignRequest request = new SignRequest();
			request.appkey = appkey;
			request.content = content;
			// Any Throwable from here to the end of the try block is caught below and logged
			// rather than propagated. For example, a null result fails at isSuccess() and lands in
			// the catch branch.
			SignResult result = MpaasSecurityUtil.h(request);
			if (result.isSuccess()) {
				return result.sign;
			}
			// Unsuccessful result: a message prefix is built the same way and logged together with
			// the result's error code. Control then falls through to the empty-string return.
			char[] failChars = new char[36];
			failChars[4] = (char) (0xffff9f7b ^ 0xffff9f08);
			failChars[25] = (char) (failChars[4] ^ 1);
			failChars[27] = (char) (failChars[4] ^ 0x53);
			failChars[6] = (char) (failChars[27] ^ 0x45);
			failChars[8] = (char) (failChars[27] ^ 0x55);
			failChars[3] = (char) (failChars[25] ^ 0x13);
			failChars[15] = (char) (failChars[3] ^ 8);
			failChars[31] = (char) (failChars[3] ^ 0xe);
			failChars[24] = (char) (failChars[27] ^ 0x55);
			failChars[10] = (char) (failChars[24] ^ 0x1c);
			failChars[20] = (char) (failChars[15] ^ 0xe);
			failChars[29] = (char) (failChars[6] ^ 0xa);
			failChars[35] = (char) (failChars[24] ^ 0x55);
			failChars[16] = (char) (failChars[25] ^ 0x1e);
			failChars[23] = (char) (failChars[4] ^ 7);
			failChars[34] = (char) (failChars[23] ^ 0x49);
			failChars[32] = (char) (failChars[3] ^ 0x13);
			failChars[30] = (char) (failChars[6] ^ 9);
			failChars[21] = (char) (failChars[27] ^ 0x4e);
			failChars[28] = (char) (failChars[16] ^ 0xf);
			failChars[19] = (char) (failChars[34] ^ 0x54);
			failChars[33] = (char) (failChars[19] ^ 0x49);
			failChars[2] = (char) (failChars[28] ^ 2);
			failChars[26] = (char) (failChars[10] ^ 0xc);
			failChars[1] = (char) (failChars[27] ^ 0x50);
			failChars[11] = (char) (failChars[19] ^ 0x1d);
			failChars[12] = (char) (failChars[26] ^ 0x1c);
			failChars[22] = (char) (failChars[2] ^ 0);
			failChars[9] = (char) (failChars[28] ^ 0x11);
			failChars[0] = (char) (failChars[30] ^ 0x21);
			failChars[14] = (char) (failChars[12] ^ 0xd);
			failChars[7] = (char) (failChars[19] ^ 0xa);
			failChars[13] = (char) (failChars[7] ^ 0x36);
			failChars[5] = (char) (failChars[6] ^ 0x36);
			failChars[18] = (char) (failChars[34] ^ 0x4e);
			failChars[17] = (char) (failChars[18] ^ 0x5d);
			String failMessage = new String(failChars).intern();
			NBNetLogCat.e(TAG, failMessage + result.getErrorCode());
		} catch (Throwable e) {
			// The catch branch builds its own message and passes the Throwable twice: as text
			// appended to the message and as the last argument to NBNetLogCat.b.
			char[] errorChars = new char[19];
			errorChars[1] = (char) (0xc6f ^ 0xc0a);
			errorChars[5] = (char) (errorChars[1] ^ 2);
			errorChars[6] = (char) (errorChars[1] ^ 0xb);
			errorChars[10] = (char) (errorChars[6] ^ 0x1c);
			errorChars[16] = (char) (errorChars[6] ^ 0x4e);
			errorChars[0] = (char) (errorChars[1] ^ 2);
			errorChars[9] = (char) (errorChars[10] ^ 7);
			errorChars[18] = (char) (errorChars[6] ^ 0x4e);
			errorChars[14] = (char) (errorChars[1] ^ 0x1d);
			errorChars[7] = (char) (errorChars[14] ^ 0x19);
			errorChars[15] = (char) (errorChars[5] ^ 0x17);
			errorChars[13] = (char) (errorChars[15] ^ 0x15);
			errorChars[2] = (char) (errorChars[7] ^ 0xf);
			errorChars[4] = (char) (errorChars[2] ^ 7);
			errorChars[12] = (char) (errorChars[10] ^ 0x52);
			errorChars[17] = (char) (errorChars[4] ^ 0x54);
			errorChars[11] = (char) (errorChars[9] ^ 0x10);
			errorChars[3] = (char) (errorChars[14] ^ 0x2b);
			errorChars[8] = (char) (errorChars[16] ^ 0x54);
			String errorMessage = new String(errorChars).intern();
			NBNetLogCat.b(TAG, errorMessage + e.toString(), e);
		}
		// Shared exit for both failure branches; only the success path returns anything else.
		return "";
	}

}
