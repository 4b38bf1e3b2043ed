package com.alipay.mobile.common.transport.http;

import android.text.TextUtils;
import android.util.Base64;
import com.alipay.mobile.common.transport.config.TransportMiscStrategy;
import com.alipay.mobile.common.transport.monitor.DataContainer;
import com.alipay.mobile.common.transport.utils.DataItemsUtil;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import java.util.List;

import org.apache.http.Header;

/**
 * Resource-request worker that adds three reporting steps to HttpWorker: copying chosen response
 * headers into the perf map, recording a request tag, and attaching data-container items to an
 * HttpException.
 */
public class ResourceHttpWorker extends HttpWorker {
	/**
	 * Starts false; when true, addDtnGrayInfo2HttpException adds one more ext-info entry to the
	 * exception.
	 */
	private boolean dtnGrayEnabled = false;

	/**
	 * Copies the response headers listed by the dump strategy into the perf map,
	 * each value cut to 64 chars and Base64-encoded.
	 */
	private  void dumpHeaders() {
		// Every failure, including a missing request or context, is caught below and only logged,
		// so dumping headers never breaks the request.
		try {
			// Responses that are null, have a null header array or have no headers record nothing.
			if(mHttpResponse != null && mHttpResponse.getAllHeaders() != null && mHttpResponse.getAllHeaders().length > 0) {
				Header[] headers = mHttpResponse.getAllHeaders();
				// The header list is looked up per request URL; a null or empty list means nothing
				// is recorded.
				List<String> headerList = TransportMiscStrategy.getDumpHeaderList(mOriginRequest.getUrl());
				if(null != headerList && !headerList.isEmpty()) {
					for (Header header : headers) {
						String headerName = header.getName();
						String headerValue = header.getValue();
						// Headers with an empty name or value are skipped before any truncation or
						// encoding.
						if (!TextUtils.isEmpty(header.getName()) && !TextUtils.isEmpty(header
								.getValue())) {
							// Values are cut to 64 chars: a 100-char value keeps its first 64, and
							// one of 64 or fewer is kept whole.
							if(headerValue.length() >= 64) {
								headerValue = headerValue.substring(0, 64);
							}

							// Names match case-insensitively; a name listed twice writes the same
							// map key twice.
							for(String temp : headerList) {
								if(temp.equalsIgnoreCase(headerName)) {
									// Each char is derived from one set earlier, so these
									// assignments must keep their order or the prefix changes.
									char[] prefixChars = new char[3];
									prefixChars[1] = (char) (0x252e ^ 0x2566);
									prefixChars[0] = (char) (prefixChars[1] ^ 0);
									prefixChars[2] = (char) (prefixChars[0] ^ 0x17);
									// The key is the prefix plus the lowercased header name, so
									// names differing only in case share one key.
									DataItemsUtil.putData2Map(mTransportContext.perfMap, new String(prefixChars).intern() + headerName.toLowerCase(),
											Base64.encodeToString(headerValue.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
								}
							}
						}
					}
				}
			}
		} catch (Throwable t) {
			// The message is built char by char from earlier entries, so the order of these
			// assignments must be kept; the throwable's text is appended after it.
			char[] messageChars = new char[32];
			messageChars[17] = (char) (0xffffabfe ^ 0xffffabcc);
			messageChars[26] = (char) (messageChars[17] ^ 0x42);
			messageChars[6] = (char) (messageChars[26] ^ 0);
			messageChars[29] = (char) (messageChars[26] ^ 0x1f);
			messageChars[2] = (char) (messageChars[6] ^ 4);
			messageChars[12] = (char) (messageChars[29] ^ 0xa);
			messageChars[16] = (char) (messageChars[17] ^ 0x40);
			messageChars[20] = (char) (messageChars[26] ^ 0x17);
			messageChars[9] = (char) (messageChars[29] ^ 0x1c);
			messageChars[25] = (char) (messageChars[2] ^ 0x11);
			messageChars[23] = (char) (messageChars[20] ^ 0x1f);
			messageChars[15] = (char) (messageChars[2] ^ 0x11);
			messageChars[11] = (char) (messageChars[29] ^ 0x27);
			messageChars[3] = (char) (messageChars[9] ^ 0x21);
			messageChars[0] = (char) (messageChars[20] ^ 0x17);
			messageChars[19] = (char) (messageChars[23] ^ 0x17);
			messageChars[4] = (char) (messageChars[0] ^ 0x15);
			messageChars[10] = (char) (messageChars[20] ^ 2);
			messageChars[22] = (char) (messageChars[29] ^ 0xa);
			messageChars[7] = (char) (messageChars[22] ^ 0xa);
			messageChars[14] = (char) (messageChars[16] ^ 0x16);
			messageChars[28] = (char) (messageChars[19] ^ 6);
			messageChars[8] = (char) (messageChars[20] ^ 9);
			messageChars[13] = (char) (messageChars[10] ^ 4);
			messageChars[27] = (char) (messageChars[9] ^ 7);
			messageChars[18] = (char) (messageChars[6] ^ 0x3c);
			messageChars[5] = (char) (messageChars[29] ^ 0x1c);
			messageChars[24] = (char) (messageChars[11] ^ 0x2b);
			messageChars[31] = (char) (messageChars[25] ^ 0x5f);
			messageChars[1] = (char) (messageChars[8] ^ 0x1b);
			messageChars[30] = (char) (messageChars[9] ^ 0x1d);
			messageChars[21] = (char) (messageChars[8] ^ 0x4e);
			String message = new String(messageChars).intern() + t.toString();
			// The tag is built the same way; reordering these lines changes the tag.
			char[] tagChars = new char[18];
			tagChars[13] = (char) (0xffffd6db ^ 0xffffd6b4);
			tagChars[11] = (char) (tagChars[13] ^ 0x1f);
			tagChars[16] = (char) (tagChars[13] ^ 0xa);
			tagChars[15] = (char) (tagChars[13] ^ 4);
			tagChars[0] = (char) (tagChars[16] ^ 0x37);
			tagChars[7] = (char) (tagChars[0] ^ 0x37);
			tagChars[1] = (char) (tagChars[16] ^ 0);
			tagChars[5] = (char) (tagChars[11] ^ 2);
			tagChars[4] = (char) (tagChars[5] ^ 7);
			tagChars[12] = (char) (tagChars[5] ^ 0x25);
			tagChars[6] = (char) (tagChars[0] ^ 0x31);
			tagChars[17] = (char) (tagChars[12] ^ 0x25);
			tagChars[14] = (char) (tagChars[17] ^ 0);
			tagChars[8] = (char) (tagChars[5] ^ 0x3a);
			tagChars[3] = (char) (tagChars[8] ^ 0x27);
			tagChars[10] = (char) (tagChars[14] ^ 6);
			tagChars[9] = (char) (tagChars[13] ^ 0x1b);
			tagChars[2] = (char) (tagChars[10] ^ 7);
			// Logged only; the exception is not rethrown.
			LogCatUtil.error(new String(tagChars).intern(), message);
		}
	}

	/**
	 * Stores the request's tag in the current data container when it matches one of two known values.
	 */
	private void recordRequestTag() {
		// The key is built from chained XORs; it is used both to read the request tag and to store
		// it.
		char[] keyChars = new char[10];
		keyChars[7] = (char) (0xffffec50 ^ 0xffffec09);
		keyChars[2] = (char) (keyChars[7] ^ 0x16);
		keyChars[4] = (char) (keyChars[7] ^ 0x1c);
		keyChars[8] = (char) (keyChars[2] ^ 0x1f);
		keyChars[3] = (char) (keyChars[7] ^ 0x17);
		keyChars[5] = (char) (keyChars[3] ^ 0x11);
		keyChars[1] = (char) (keyChars[4] ^ 9);
		keyChars[6] = (char) (keyChars[4] ^ 0x11);
		keyChars[0] = (char) (keyChars[5] ^ 0x1c);
		keyChars[9] = (char) (keyChars[7] ^ 0x1c);
		String tagKey = new String(keyChars).intern();
		// The tag value is compared against two fixed strings; anything else, including null,
		// stores nothing.
		String tagHeaderKey = mOriginRequest.getTag(tagKey);
		char[] firstValueChars = new char[6];
		firstValueChars[0] = (char) (0x310 ^ 0x35f);
		firstValueChars[1] = (char) (firstValueChars[0] ^ 0x1d);
		firstValueChars[3] = (char) (firstValueChars[0] ^ 8);
		firstValueChars[5] = (char) (firstValueChars[3] ^ 9);
		firstValueChars[4] = (char) (firstValueChars[3] ^ 0xe);
		firstValueChars[2] = (char) (firstValueChars[5] ^ 7);
		String firstValue = new String(firstValueChars).intern();
		// TextUtils.equals accepts null, so a request without this tag falls through both checks.
		if(TextUtils.equals(tagHeaderKey, firstValue)){
			// Returning here keeps the second value from being checked once the first has matched.
			DataItemsUtil.putDataItem2ContainerAnyway(mTransportContext.getCurrentDataContainer(), tagKey, firstValue);
			return;
		}
		char[] secondValueChars = new char[5];
		secondValueChars[1] = (char) (0xffff9ca1 ^ 0xffff9ced);
		secondValueChars[0] = (char) (secondValueChars[1] ^ 0xf);
		secondValueChars[3] = (char) (secondValueChars[1] ^ 2);
		secondValueChars[4] = (char) (secondValueChars[1] ^ 9);
		secondValueChars[2] = (char) (secondValueChars[4] ^ 0xa);
		String secondValue = new String(secondValueChars).intern();
		if (TextUtils.equals(tagHeaderKey, secondValue)){
			DataItemsUtil.putDataItem2ContainerAnyway(mTransportContext.getCurrentDataContainer(), tagKey, secondValue);
		}
	}
	/**
	 * Copies selected data-container items onto the exception as ext info. A null exception is
	 * ignored, and any throwable is logged as a warning; entries added before the failure stay on
	 * the exception.
	 */
	protected void addDtnGrayInfo2HttpException(HttpException httpException) {
		if(httpException != null){
			try{
				// A null container throws on the first read and ends in the warning below with no
				// ext info added.
				DataContainer dataContainer = mTransportContext.getCurrentDataContainer();
				char[] detailKeyChars = new char[9];
				detailKeyChars[2] = (char) (0x64ae ^ 0x64e0);
				detailKeyChars[3] = (char) (detailKeyChars[2] ^ 0x11);
				detailKeyChars[4] = (char) (detailKeyChars[2] ^ 9);
				detailKeyChars[8] = (char) (detailKeyChars[3] ^ 0xf);
				detailKeyChars[7] = (char) (detailKeyChars[4] ^ 0x12);
				detailKeyChars[6] = (char) (detailKeyChars[2] ^ 1);
				detailKeyChars[1] = (char) (detailKeyChars[4] ^ 0x13);
				detailKeyChars[5] = (char) (detailKeyChars[7] ^ 7);
				detailKeyChars[0] = (char) (detailKeyChars[3] ^ 0x1b);
				// The container item is read under one key and copied to the exception under a
				// different key.
				String lastFailedDetail = dataContainer.getDataItem(new String(detailKeyChars).intern());
				// Null or empty items are not copied.
				if(!TextUtils.isEmpty(lastFailedDetail)){
					char[] detailExtKeyChars = new char[17];
					detailExtKeyChars[2] = (char) (0x2ac6 ^ 0x2aab);
					detailExtKeyChars[1] = (char) (detailExtKeyChars[2] ^ 0x40);
					detailExtKeyChars[15] = (char) (detailExtKeyChars[1] ^ 0x58);
					detailExtKeyChars[4] = (char) (detailExtKeyChars[1] ^ 0x5e);
					detailExtKeyChars[14] = (char) (detailExtKeyChars[1] ^ 0x42);
					detailExtKeyChars[8] = (char) (detailExtKeyChars[14] ^ 0x1d);
					detailExtKeyChars[13] = (char) (detailExtKeyChars[15] ^ 7);
					detailExtKeyChars[7] = (char) (detailExtKeyChars[2] ^ 0xa);
					detailExtKeyChars[11] = (char) (detailExtKeyChars[15] ^ 0x58);
					detailExtKeyChars[16] = (char) (detailExtKeyChars[15] ^ 5);
					detailExtKeyChars[12] = (char) (detailExtKeyChars[15] ^ 0x12);
					detailExtKeyChars[6] = (char) (detailExtKeyChars[13] ^ 0x5f);
					detailExtKeyChars[10] = (char) (detailExtKeyChars[14] ^ 0x16);
					detailExtKeyChars[9] = (char) (detailExtKeyChars[6] ^ 0x4c);
					detailExtKeyChars[5] = (char) (detailExtKeyChars[15] ^ 6);
					detailExtKeyChars[0] = (char) (detailExtKeyChars[5] ^ 0xb);
					detailExtKeyChars[3] = (char) (detailExtKeyChars[8] ^ 0x13);
					httpException.addExtInfo(new String(detailExtKeyChars).intern(), lastFailedDetail);
				}
				// The entry's value is a single fixed character.
				if(dtnGrayEnabled){
					char[] modeKeyChars = new char[14];
					modeKeyChars[3] = (char) (0xffffaeb7 ^ 0xffffaed6);
					modeKeyChars[12] = (char) (modeKeyChars[3] ^ 0x15);
					modeKeyChars[0] = (char) (modeKeyChars[12] ^ 0xc);
					modeKeyChars[2] = (char) (modeKeyChars[0] ^ 0x15);
					modeKeyChars[1] = (char) (modeKeyChars[3] ^ 0x4c);
					modeKeyChars[9] = (char) (modeKeyChars[1] ^ 0x48);
					modeKeyChars[11] = (char) (modeKeyChars[1] ^ 0x49);
					modeKeyChars[10] = (char) (modeKeyChars[1] ^ 0);
					modeKeyChars[7] = (char) (modeKeyChars[12] ^ 1);
					modeKeyChars[4] = (char) (modeKeyChars[9] ^ 0x16);
					modeKeyChars[8] = (char) (modeKeyChars[0] ^ 0xb);
					modeKeyChars[13] = (char) (modeKeyChars[10] ^ 0x43);
					modeKeyChars[6] = (char) (modeKeyChars[8] ^ 0x5e);
					modeKeyChars[5] = (char) (modeKeyChars[1] ^ 0x5e);
					String modeKey = new String(modeKeyChars).intern();
					char[] modeValueChars = {(char) (0xffffe991 ^ 0xffffe9c5)};
					httpException.addExtInfo(modeKey, new String(modeValueChars).intern());
				}
				// The container is fetched again by the same call used above.
				DataContainer dataContainer1 = mTransportContext.getCurrentDataContainer();
				char[] cacheModeKeyChars = new char[9];
				cacheModeKeyChars[2] = (char) (0x7f16 ^ 0x7f42);
				cacheModeKeyChars[4] = (char) (cacheModeKeyChars[2] ^ 1);
				cacheModeKeyChars[7] = (char) (cacheModeKeyChars[4] ^ 0x10);
				cacheModeKeyChars[3] = (char) (cacheModeKeyChars[2] ^ 0);
				cacheModeKeyChars[0] = (char) (cacheModeKeyChars[2] ^ 0x1a);
				cacheModeKeyChars[6] = (char) (cacheModeKeyChars[4] ^ 0x1b);
				cacheModeKeyChars[1] = (char) (cacheModeKeyChars[6] ^ 0xb);
				cacheModeKeyChars[5] = (char) (cacheModeKeyChars[6] ^ 0);
				cacheModeKeyChars[8] = (char) (cacheModeKeyChars[4] ^ 0x19);
				// As above, this item is copied under a different key and only when non-empty.
				String lastSelectDNCacheMode = dataContainer1.getDataItem(new String(cacheModeKeyChars).intern());
				if(!TextUtils.isEmpty(lastSelectDNCacheMode)){
					char[] cacheModeExtKeyChars = new char[15];
					cacheModeExtKeyChars[13] = (char) (0xffff94bd ^ 0xffff94d8);
					cacheModeExtKeyChars[7] = (char) (cacheModeExtKeyChars[13] ^ 0x15);
					cacheModeExtKeyChars[2] = (char) (cacheModeExtKeyChars[7] ^ 0x1d);
					cacheModeExtKeyChars[8] = (char) (cacheModeExtKeyChars[2] ^ 0x1f);
					cacheModeExtKeyChars[14] = (char) (cacheModeExtKeyChars[2] ^ 0x1f);
					cacheModeExtKeyChars[12] = (char) (cacheModeExtKeyChars[8] ^ 0x16);
					cacheModeExtKeyChars[1] = (char) (cacheModeExtKeyChars[2] ^ 0x40);
					cacheModeExtKeyChars[0] = (char) (cacheModeExtKeyChars[12] ^ 0x1c);
					cacheModeExtKeyChars[11] = (char) (cacheModeExtKeyChars[14] ^ 0x1b);
					cacheModeExtKeyChars[5] = (char) (cacheModeExtKeyChars[7] ^ 3);
					cacheModeExtKeyChars[3] = (char) (cacheModeExtKeyChars[5] ^ 0x12);
					cacheModeExtKeyChars[4] = (char) (cacheModeExtKeyChars[2] ^ 0x1e);
					cacheModeExtKeyChars[10] = (char) (cacheModeExtKeyChars[1] ^ 0x5b);
					cacheModeExtKeyChars[9] = (char) (cacheModeExtKeyChars[7] ^ 0x1f);
					cacheModeExtKeyChars[6] = (char) (cacheModeExtKeyChars[12] ^ 0x49);
					httpException.addExtInfo(new String(cacheModeExtKeyChars).intern(), lastSelectDNCacheMode);
				}
			}catch(Throwable t){
				// This tag comes from its own XOR chain, separate from the tag in dumpHeaders; the
				// assignment order must be kept.
				char[] tagChars = new char[18];
				tagChars[5] = (char) (0x281a ^ 0x2868);
				tagChars[8] = (char) (tagChars[5] ^ 0x3a);
				tagChars[15] = (char) (tagChars[8] ^ 0x23);
				tagChars[12] = (char) (tagChars[5] ^ 0x25);
				tagChars[17] = (char) (tagChars[12] ^ 0x25);
				tagChars[4] = (char) (tagChars[5] ^ 7);
				tagChars[13] = (char) (tagChars[5] ^ 0x1d);
				tagChars[14] = (char) (tagChars[13] ^ 0x1d);
				tagChars[11] = (char) (tagChars[15] ^ 0x1b);
				tagChars[0] = (char) (tagChars[8] ^ 0x1a);
				tagChars[7] = (char) (tagChars[4] ^ 0x10);
				tagChars[10] = (char) (tagChars[14] ^ 6);
				tagChars[6] = (char) (tagChars[4] ^ 0x16);
				tagChars[1] = (char) (tagChars[7] ^ 0);
				tagChars[16] = (char) (tagChars[14] ^ 0x17);
				tagChars[3] = (char) (tagChars[6] ^ 0xc);
				tagChars[2] = (char) (tagChars[12] ^ 0x24);
				tagChars[9] = (char) (tagChars[5] ^ 6);
				String tag = new String(tagChars).intern();
				// The warning text is fixed; the throwable goes to the log call as a separate
				// argument instead of being appended.
				char[] messageChars = new char[38];
				messageChars[27] = (char) (0xffffaf31 ^ 0xffffaf5f);
				messageChars[7] = (char) (messageChars[27] ^ 0x1c);
				messageChars[28] = (char) (messageChars[7] ^ 0x52);
				messageChars[22] = (char) (messageChars[28] ^ 0x45);
				messageChars[36] = (char) (messageChars[7] ^ 0x1d);
				messageChars[34] = (char) (messageChars[36] ^ 0x1b);
				messageChars[26] = (char) (messageChars[7] ^ 0x1d);
				messageChars[23] = (char) (messageChars[28] ^ 0x50);
				messageChars[37] = (char) (messageChars[22] ^ 0xb);
				messageChars[31] = (char) (messageChars[34] ^ 0x17);
				messageChars[35] = (char) (messageChars[27] ^ 7);
				messageChars[12] = (char) (messageChars[26] ^ 9);
				messageChars[10] = (char) (messageChars[23] ^ 0x39);
				messageChars[25] = (char) (messageChars[34] ^ 0x1d);
				messageChars[1] = (char) (messageChars[28] ^ 0x44);
				messageChars[11] = (char) (messageChars[28] ^ 0x4e);
				messageChars[8] = (char) (messageChars[37] ^ 0xf);
				messageChars[15] = (char) (messageChars[26] ^ 0x27);
				messageChars[20] = (char) (messageChars[37] ^ 0x16);
				messageChars[5] = (char) (messageChars[22] ^ 0xb);
				messageChars[30] = (char) (messageChars[15] ^ 0x30);
				messageChars[33] = (char) (messageChars[26] ^ 0x1f);
				messageChars[29] = (char) (messageChars[8] ^ 4);
				messageChars[21] = (char) (messageChars[11] ^ 0xd);
				messageChars[18] = (char) (messageChars[23] ^ 0);
				messageChars[9] = (char) (messageChars[10] ^ 0x30);
				messageChars[17] = (char) (messageChars[31] ^ 0x17);
				messageChars[13] = (char) (messageChars[30] ^ 0x17);
				messageChars[4] = (char) (messageChars[15] ^ 0x3c);
				messageChars[2] = (char) (messageChars[20] ^ 0x1c);
				messageChars[3] = (char) (messageChars[20] ^ 0x3c);
				messageChars[14] = (char) (messageChars[2] ^ 0x56);
				messageChars[6] = (char) (messageChars[14] ^ 0x75);
				messageChars[16] = (char) (messageChars[37] ^ 0x1a);
				messageChars[19] = (char) (messageChars[3] ^ 1);
				messageChars[24] = (char) (messageChars[20] ^ 0xc);
				messageChars[32] = (char) (messageChars[22] ^ 0);
				messageChars[0] = (char) (messageChars[26] ^ 0xe);
				// Warn level with the throwable attached; the exception passed in is still
				// returned to the caller unchanged apart from entries already added.
				LogCatUtil.warn(tag, new String(messageChars).intern(), t);
			}
		}
	}

}
