package com.alipay.mobile.common.transport.http;

import android.text.TextUtils;
import com.alipay.mobile.common.transport.monitor.DataContainer;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import org.apache.http.HttpResponse;

/**
 * Worker for resource requests; it changes how protocol data is logged, how queue types are mapped
 * and when retries are allowed.
 */
public class ResourceHttpWorker extends HttpWorker {


	/**
	 * The response is only checked for null; its contents are never read. The value stored depends
	 * only on the data item already in the current container.
	 */
	protected void addProtocolLogForRequestForZHttpClient(HttpResponse response) {
		if (null == response) {
			return;
		}
		//Save protocol data for DataContainer
		DataContainer dataContainer = mTransportContext.getCurrentDataContainer();
		// Each element is XORed from an element set earlier, so the statements must keep this
		// order or the key changes.
		char[] itemKeyChars = new char[9];
		itemKeyChars[6] = (char) (0xffffc63f ^ 0xffffc671);
		itemKeyChars[7] = (char) (itemKeyChars[6] ^ 0xb);
		itemKeyChars[5] = (char) (itemKeyChars[6] ^ 0);
		itemKeyChars[3] = (char) (itemKeyChars[7] ^ 0x11);
		itemKeyChars[4] = (char) (itemKeyChars[6] ^ 0x1b);
		itemKeyChars[2] = (char) (itemKeyChars[4] ^ 1);
		itemKeyChars[1] = (char) (itemKeyChars[2] ^ 0x11);
		itemKeyChars[8] = (char) (itemKeyChars[1] ^ 9);
		itemKeyChars[0] = (char) (itemKeyChars[5] ^ 0);
		// The item may be missing. TextUtils.equals treats null as unequal to any non-null string,
		// so a missing item falls through to the last branch.
		String dataItem = dataContainer.getDataItem(new String(itemKeyChars).intern());

		char[] firstMatchChars = new char[9];
		firstMatchChars[0] = (char) (0x164b ^ 0x161e);
		firstMatchChars[7] = (char) (firstMatchChars[0] ^ 0x3c);
		firstMatchChars[4] = (char) (firstMatchChars[0] ^ 0xa);
		firstMatchChars[3] = (char) (firstMatchChars[0] ^ 0x37);
		firstMatchChars[8] = (char) (firstMatchChars[3] ^ 1);
		firstMatchChars[6] = (char) (firstMatchChars[3] ^ 0x17);
		firstMatchChars[5] = (char) (firstMatchChars[7] ^ 0x18);
		firstMatchChars[1] = (char) (firstMatchChars[7] ^ 0x25);
		firstMatchChars[2] = (char) (firstMatchChars[3] ^ 0xb);
		String itemValue;
		// Exact, case-sensitive match against the first expected value.
		if (TextUtils.equals(dataItem, new String(firstMatchChars).intern())) {
			char[] valueChars = new char[2];
			valueChars[1] = (char) (0xffffbd33 ^ 0xffffbd00);
			valueChars[0] = (char) (valueChars[1] ^ 0x5b);
			itemValue = new String(valueChars).intern();
		} else {
			char[] secondMatchChars = new char[7];
			secondMatchChars[3] = (char) (0x2808 ^ 0x286a);
			secondMatchChars[6] = (char) (secondMatchChars[3] ^ 0x50);
			secondMatchChars[4] = (char) (secondMatchChars[6] ^ 0x6d);
			secondMatchChars[5] = (char) (secondMatchChars[6] ^ 0x5a);
			secondMatchChars[1] = (char) (secondMatchChars[3] ^ 0x2e);
			secondMatchChars[2] = (char) (secondMatchChars[6] ^ 0x5b);
			secondMatchChars[0] = (char) (secondMatchChars[2] ^ 0x3c);
			// Checked only when the first comparison fails; the two branches cannot both apply.
			if (TextUtils.equals(dataItem, new String(secondMatchChars).intern())) {
				char[] valueChars = new char[2];
				valueChars[1] = (char) (0x7b6f ^ 0x7b5d);
				valueChars[0] = (char) (valueChars[1] ^ 0x5a);
				itemValue = new String(valueChars).intern();
			} else {
				// Fallback value for any other item, including a null or empty one.
				char[] valueChars = new char[8];
				valueChars[3] = (char) (0x7e9 ^ 0x799);
				valueChars[0] = (char) (valueChars[3] ^ 0x18);
				valueChars[2] = (char) (valueChars[0] ^ 0x1c);
				valueChars[6] = (char) (valueChars[2] ^ 0x5a);
				valueChars[5] = (char) (valueChars[3] ^ 0x41);
				valueChars[1] = (char) (valueChars[2] ^ 0);
				valueChars[7] = (char) (valueChars[5] ^ 0);
				valueChars[4] = (char) (valueChars[6] ^ 1);
				itemValue = new String(valueChars).intern();
			}
		}

		// The container is fetched again rather than reused. Both calls are made on the same
		// request, so the item read above and the item written here should go to the same
		// container.
		DataContainer putDataContainer = mTransportContext.getCurrentDataContainer();
		char[] putKeyChars = new char[8];
		putKeyChars[0] = (char) (0xffffa831 ^ 0xffffa861);
		putKeyChars[3] = (char) (putKeyChars[0] ^ 4);
		putKeyChars[1] = (char) (putKeyChars[0] ^ 2);
		putKeyChars[2] = (char) (putKeyChars[3] ^ 0x1b);
		putKeyChars[7] = (char) (putKeyChars[1] ^ 0x1e);
		putKeyChars[4] = (char) (putKeyChars[7] ^ 3);
		putKeyChars[6] = (char) (putKeyChars[4] ^ 0);
		putKeyChars[5] = (char) (putKeyChars[7] ^ 0xf);
		// Overwrites any value already stored under this key.
		putDataContainer.putDataItem(new String(putKeyChars).intern(), itemValue);

	}
	
	/**
	 * Maps the request's queue type onto the queue type used for the actual dispatch.
	 */
	public void applyDtnReqQueueType(HttpUrlRequest httpUrlRequest) {

		// Requests of any other type keep their queue type unchanged.
		if (!(httpUrlRequest instanceof ResourceHttpUrlRequest)) {
			return;
		}

		ResourceHttpUrlRequest request = (ResourceHttpUrlRequest) httpUrlRequest;
		// Mapping: 2→2, 3→3, 6 and 8→1, 7→4. Every other value, including 0, 1, 4 and 5, becomes
		// 0. For example, a request queued as 4 is dispatched as 0. Adding a new queue type needs
		// a case here, or it silently falls to 0.
		switch (request.getReqQueueType()) {
			case 2:
				request.setReqQueueType(2);
				break;
			case 3:
				request.setReqQueueType(3);
				break;
			case 6:
			case 8:
				request.setReqQueueType(1);
				break;
			case 7:
				request.setReqQueueType(4);
				break;
			default :
				request.setReqQueueType(0);
				break;

		}

	}
	
	/**
	 * 再次根据时间判断
	 * @return
	 */
	protected boolean canRetryByRunTimeAndRetries() {
		// Uses wall-clock time, so a clock change during the request can make the elapsed time
		// wrong.
		long costTime = System.currentTimeMillis() - mTransportContext.startExecutionTime;
		// Both bounds matter. An elapsed time of 0 ms or less, from a clock moved back or a start
		// stamp set in the same millisecond, refuses the retry. Exactly the allowed duration still
		// allows it. For example, with a 30000 ms limit, 30000 allows a retry and 30001 refuses
		// it.
		if (costTime > 0 && costTime <= getAllowedRetryDuration()) {//小于最大允许重试时间
			return true;
		}else{
			// The elapsed milliseconds are appended to the end of the log message.
			String costTimeText = String.valueOf(costTime);
			char[] messageChars = new char[74];
			// As above, the order of assignment matters because later characters depend on earlier
			// ones.
			messageChars[54] = (char) (0xffffd1bb ^ 0xffffd1d4);
			messageChars[7] = (char) (messageChars[54] ^ 0x1d);
			messageChars[56] = (char) (messageChars[7] ^ 1);
			messageChars[37] = (char) (messageChars[54] ^ 0xa);
			messageChars[53] = (char) (messageChars[56] ^ 0x1a);
			messageChars[21] = (char) (messageChars[37] ^ 0x37);
			messageChars[31] = (char) (messageChars[56] ^ 0x12);
			messageChars[65] = (char) (messageChars[37] ^ 8);
			messageChars[30] = (char) (messageChars[65] ^ 0x19);
			messageChars[15] = (char) (messageChars[30] ^ 0x1d);
			messageChars[67] = (char) (messageChars[56] ^ 0x30);
			messageChars[47] = (char) (messageChars[15] ^ 0xa);
			messageChars[73] = (char) (messageChars[67] ^ 0x63);
			messageChars[52] = (char) (messageChars[30] ^ 0);
			messageChars[33] = (char) (messageChars[37] ^ 0xe);
			messageChars[11] = (char) (messageChars[37] ^ 0x37);
			messageChars[41] = (char) (messageChars[52] ^ 0);
			messageChars[62] = (char) (messageChars[53] ^ 2);
			messageChars[55] = (char) (messageChars[53] ^ 7);
			messageChars[39] = (char) (messageChars[41] ^ 0x1b);
			messageChars[18] = (char) (messageChars[53] ^ 0x28);
			messageChars[10] = (char) (messageChars[67] ^ 0x3a);
			messageChars[29] = (char) (messageChars[73] ^ 0);
			messageChars[59] = (char) (messageChars[41] ^ 0);
			messageChars[35] = (char) (messageChars[65] ^ 4);
			messageChars[44] = (char) (messageChars[65] ^ 2);
			messageChars[8] = (char) (messageChars[62] ^ 0x12);
			messageChars[45] = (char) (messageChars[39] ^ 0x1b);
			messageChars[46] = (char) (messageChars[33] ^ 0x4b);
			messageChars[13] = (char) (messageChars[41] ^ 0x1a);
			messageChars[70] = (char) (messageChars[31] ^ 0x15);
			messageChars[68] = (char) (messageChars[35] ^ 6);
			messageChars[0] = (char) (messageChars[62] ^ 0x30);
			messageChars[49] = (char) (messageChars[46] ^ 0x4e);
			messageChars[69] = (char) (messageChars[30] ^ 7);
			messageChars[16] = (char) (messageChars[11] ^ 0x3f);
			messageChars[34] = (char) (messageChars[73] ^ 0x74);
			messageChars[71] = (char) (messageChars[45] ^ 0x54);
			messageChars[42] = (char) (messageChars[56] ^ 0x53);
			messageChars[43] = (char) (messageChars[7] ^ 0x1c);
			messageChars[72] = (char) (messageChars[13] ^ 0x53);
			messageChars[36] = (char) (messageChars[69] ^ 0x1e);
			messageChars[2] = (char) (messageChars[62] ^ 0xa);
			messageChars[3] = (char) (messageChars[16] ^ 3);
			messageChars[5] = (char) (messageChars[43] ^ 0xb);
			messageChars[38] = (char) (messageChars[49] ^ 0x2d);
			messageChars[24] = (char) (messageChars[3] ^ 0x1c);
			messageChars[26] = (char) (messageChars[53] ^ 0xc);
			messageChars[20] = (char) (messageChars[49] ^ 0xa);
			messageChars[48] = (char) (messageChars[0] ^ 0x34);
			messageChars[1] = (char) (messageChars[29] ^ 0x43);
			messageChars[9] = (char) (messageChars[70] ^ 0x36);
			messageChars[51] = (char) (messageChars[46] ^ 0x49);
			messageChars[50] = (char) (messageChars[0] ^ 0x3f);
			messageChars[32] = (char) (messageChars[39] ^ 0x1c);
			messageChars[61] = (char) (messageChars[10] ^ 0xa);
			messageChars[58] = (char) (messageChars[3] ^ 0x4e);
			messageChars[6] = (char) (messageChars[0] ^ 0x2f);
			messageChars[17] = (char) (messageChars[9] ^ 0x27);
			messageChars[63] = (char) (messageChars[21] ^ 6);
			messageChars[23] = (char) (messageChars[71] ^ 0x54);
			messageChars[19] = (char) (messageChars[7] ^ 0x1c);
			messageChars[14] = (char) (messageChars[11] ^ 6);
			messageChars[4] = (char) (messageChars[24] ^ 0x20);
			messageChars[64] = (char) (messageChars[5] ^ 0xc);
			messageChars[28] = (char) (messageChars[52] ^ 0x29);
			messageChars[66] = (char) (messageChars[49] ^ 0xb);
			messageChars[57] = (char) (messageChars[53] ^ 0x45);
			messageChars[22] = (char) (messageChars[3] ^ 0xb);
			messageChars[25] = (char) (messageChars[48] ^ 6);
			messageChars[40] = (char) (messageChars[56] ^ 0);
			messageChars[60] = (char) (messageChars[17] ^ 4);
			messageChars[27] = (char) (messageChars[51] ^ 0x1a);
			messageChars[12] = (char) (messageChars[52] ^ 1);
			String message = new String(messageChars).intern().concat(costTimeText);
			char[] tagChars = new char[18];
			tagChars[2] = (char) (0xfffffc24 ^ 0xfffffc57);
			tagChars[15] = (char) (tagChars[2] ^ 0x18);
			tagChars[6] = (char) (tagChars[15] ^ 8);
			tagChars[16] = (char) (tagChars[6] ^ 6);
			tagChars[0] = (char) (tagChars[6] ^ 0x31);
			tagChars[12] = (char) (tagChars[2] ^ 0x24);
			tagChars[9] = (char) (tagChars[16] ^ 0x11);
			tagChars[4] = (char) (tagChars[6] ^ 0x16);
			tagChars[14] = (char) (tagChars[9] ^ 6);
			tagChars[11] = (char) (tagChars[16] ^ 0x15);
			tagChars[17] = (char) (tagChars[9] ^ 6);
			tagChars[8] = (char) (tagChars[4] ^ 0x3d);
			tagChars[5] = (char) (tagChars[11] ^ 2);
			tagChars[10] = (char) (tagChars[8] ^ 0x3c);
			tagChars[13] = (char) (tagChars[17] ^ 0x1d);
			tagChars[3] = (char) (tagChars[2] ^ 0x1c);
			tagChars[7] = (char) (tagChars[6] ^ 6);
			tagChars[1] = (char) (tagChars[7] ^ 0);
			// Logged at debug level only; the caller learns of the refusal only from the false
			// return.
			LogCatUtil.debug(new String(tagChars).intern(), message);
			return false;
		}

	}


	
	
}
