/*
 * Decodes a bitmap from a Uri through the context's ContentResolver. It returns null when the
 * stream cannot be opened or decoded, and it always attempts to close any stream it opened.
 */
package com.alipay.mobile.scansdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.io.InputStream;

public class BitmapUtil {
	private static String TAG = "BitmapUtil";
	/**
	 * Returns null if openInputStream returns null, if BitmapFactory cannot decode the data, or if
	 * any exception is thrown. The image is decoded at full size with no sampling options.
	 */
	public static Bitmap loadBitmap(Context context, Uri fileUri) {
		Bitmap loadedBmp = null;
		InputStream is = null;
		try {
			is = context.getContentResolver().openInputStream(
					fileUri);
			if (is != null) {
				loadedBmp = BitmapFactory.decodeStream(is);
			}
		} catch (Exception e) {
			// The error text is built character by character and prefixed to the exception
			// message. The exception is only logged, never rethrown, so callers see only the null
			// result.
			char[] messageChars = new char[22];
			messageChars[12] = (char) (0xfffff200 ^ 0xfffff245);
			messageChars[7] = (char) (messageChars[12] ^ 0x28);
			messageChars[16] = (char) (messageChars[12] ^ 0x35);
			messageChars[14] = (char) (messageChars[12] ^ 0x26);
			messageChars[2] = (char) (messageChars[14] ^ 0xa);
			messageChars[4] = (char) (messageChars[14] ^ 0x21);
			messageChars[15] = (char) (messageChars[4] ^ 0x27);
			messageChars[5] = (char) (messageChars[15] ^ 0xc);
			messageChars[6] = (char) (messageChars[5] ^ 0x1d);
			messageChars[13] = (char) (messageChars[16] ^ 8);
			messageChars[21] = (char) (messageChars[2] ^ 0x49);
			messageChars[18] = (char) (messageChars[21] ^ 0x49);
			messageChars[3] = (char) (messageChars[5] ^ 0x5b);
			messageChars[1] = (char) (messageChars[21] ^ 0x52);
			messageChars[8] = (char) (messageChars[6] ^ 0x15);
			messageChars[20] = (char) (messageChars[1] ^ 0x1c);
			messageChars[10] = (char) (messageChars[5] ^ 0x53);
			messageChars[0] = (char) (messageChars[12] ^ 0x30);
			messageChars[11] = (char) (messageChars[2] ^ 0x49);
			messageChars[9] = (char) (messageChars[15] ^ 0x15);
			messageChars[17] = (char) (messageChars[4] ^ 0x36);
			messageChars[19] = (char) (messageChars[21] ^ 0x4f);
			LoggerFactory.getTraceLogger().error(TAG,
					new String(messageChars).intern() + e.getMessage());
		} finally {
			// Close failures are swallowed so they cannot replace the returned bitmap with an
			// exception thrown from the finally block.
			if (is != null) {
				try {
					is.close();
				} catch (Exception ignored) {
				}
			}
		}
		return loadedBmp;
	}
}
