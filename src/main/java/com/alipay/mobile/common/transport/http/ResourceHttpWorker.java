package com.alipay.mobile.common.transport.http;

import android.text.TextUtils;
import com.alipay.mobile.common.transport.config.DtnConfigCommon;
import com.alipay.mobile.common.transport.config.DtnConfigVersionSpecific;
import com.alipay.mobile.common.transport.config.DtnStrategy;
import com.alipay.mobile.common.transport.http.zhttpclient.IZHttpClient;
import com.alipay.mobile.common.transport.http.zhttpclient.ZHttpClientFactory;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.ResourceConfigUtil;
import java.util.HashMap;
import org.apache.http.HttpResponse;

/**
 * An HttpWorker that sends a request through the IZHttpClient only when the DTN config applies to
 * it. It keeps per-URL failure counts for requests sent that way.
 */
public class ResourceHttpWorker extends HttpWorker{

	/**
	 * Consecutive DTN failure counts keyed by request URL, shared by every worker in the process.
	 * HashMap is not thread-safe, so each get and put happens inside synchronized (statusCodeMap);
	 * volatile covers only the reference. Entries are added and updated but never removed here, so
	 * the map grows with each distinct URL that has failed.
	 */
	private static volatile HashMap<String, Integer> statusCodeMap = new HashMap<String, Integer>();
	private boolean dtnGrayEnabled = false;
	private boolean dtnFailureRecorded = false;

    /**
     * constructor
     * 
     * @param httpManager HttpManager instance
     * @param request     HttpRequest instance
     */
	public ResourceHttpWorker(HttpManager httpManager, HttpUrlRequest request) {
		super(httpManager, request);
		// mTransportContext is read only after the parent constructor has run. The allowed retry
		// duration is fixed once, when the worker is built.
		mTransportContext.allowedRetryDuration = getAllowedRetryDuration();
	}
	
	/**
	 * Returns the response, or null when DTN does not apply, no client exists, or the send fails
	 * with an HttpException. Only requests that reach the client update statusCodeMap and call
	 * recordDtnResult.
	 */
	private HttpResponse executeRequest(){
        HttpResponse httpResponse = null;

        // check  DTN
        HttpException ex = null;
        // The match decides which config the rest of the method reads: the version-specific one
        // when matched, the common one otherwise.
        boolean dtnMatched = ResourceConfigUtil.isDtnMatched(DtnConfigVersionSpecific.getInstance(), mOriginRequest, mTransportContext);
        if(dtnMatched) {
            char[] switchChars = {(char) (0xffffe56e ^ 0xffffe55e)};
            // The group is written to the data container before the enabled check below, so it is
            // recorded even when DTN then turns out to be off for this request.
            if (!TextUtils.equals(DtnStrategy.getDtnOriginalSwitch(DtnConfigVersionSpecific.getInstance()), new String(switchChars).intern()) && !TextUtils.isEmpty(DtnStrategy.getDtnGroup(DtnConfigVersionSpecific.getInstance()))) {
                char[] keyChars = new char[9];
                keyChars[1] = (char) (0xffff857a ^ 0xffff852e);
                keyChars[6] = (char) (keyChars[1] ^ 0x1b);
                keyChars[2] = (char) (keyChars[1] ^ 0x1a);
                keyChars[7] = (char) (keyChars[2] ^ 0x1b);
                keyChars[0] = (char) (keyChars[2] ^ 0xa);
                keyChars[8] = (char) (keyChars[1] ^ 4);
                keyChars[4] = (char) (keyChars[8] ^ 0x17);
                keyChars[3] = (char) (keyChars[0] ^ 0x1b);
                keyChars[5] = (char) (keyChars[7] ^ 7);
                mTransportContext.getCurrentDataContainer().putDataItem(new String(keyChars).intern(), DtnStrategy.getDtnGroup(DtnConfigVersionSpecific.getInstance()));
            }
            // A matched request is checked against the version-specific config together with the
            // request itself. Returning null here means nothing is sent and recordDtnResult is not
            // called.
            if (!DtnStrategy.isDtnEnabled(DtnConfigVersionSpecific.getInstance(), mOriginRequest)) {
                return null;
            }
            char[] tagChars = new char[7];
            tagChars[5] = (char) (0xffffbf33 ^ 0xffffbf76);
            tagChars[0] = (char) (tagChars[5] ^ 1);
            tagChars[1] = (char) (tagChars[5] ^ 0x11);
            tagChars[6] = (char) (tagChars[0] ^ 0x16);
            tagChars[4] = (char) (tagChars[6] ^ 4);
            tagChars[3] = (char) (tagChars[0] ^ 0x1b);
            tagChars[2] = (char) (tagChars[1] ^ 0x1a);
            mOriginRequest.addTags(new String(tagChars).intern(), new String(decodeChars(297634543 - -1347323472 + 66)).intern());
        }else{
            // An unmatched request may still map to a group. If one is returned, it is recorded
            // and the method stops, so the common config below is consulted only when no such
            // group exists.
            String noMatchGroup =ResourceConfigUtil.getGroupWhenNotMatched(DtnConfigVersionSpecific.getInstance(),mOriginRequest);

            if(!TextUtils.isEmpty(noMatchGroup)) {
                char[] keyChars = new char[9];
                keyChars[5] = (char) (0xffffd20a ^ 0xffffd258);
                keyChars[6] = (char) (keyChars[5] ^ 0x1d);
                keyChars[7] = (char) (keyChars[6] ^ 0x1a);
                keyChars[0] = (char) (keyChars[6] ^ 0xb);
                keyChars[1] = (char) (keyChars[7] ^ 1);
                keyChars[4] = (char) (keyChars[7] ^ 0x12);
                keyChars[8] = (char) (keyChars[7] ^ 5);
                keyChars[3] = (char) (keyChars[4] ^ 0x18);
                keyChars[2] = (char) (keyChars[7] ^ 0x1b);
                mTransportContext.getCurrentDataContainer().putDataItem(new String(keyChars).intern(), noMatchGroup);
                return null;
            }

            char[] switchChars = {(char) (0x7e59 ^ 0x7e69)};
            // This is the same record-the-group-first step as in the matched branch, but it reads
            // the common config instead.
            if (!TextUtils.equals(DtnStrategy.getDtnOriginalSwitch(DtnConfigCommon.getInstance()), new String(switchChars).intern()) && !TextUtils.isEmpty(DtnStrategy.getDtnGroup(DtnConfigCommon.getInstance()))) {
                char[] keyChars = new char[9];
                keyChars[6] = (char) (0xffffaf07 ^ 0xffffaf48);
                keyChars[3] = (char) (keyChars[6] ^ 0x10);
                keyChars[1] = (char) (keyChars[3] ^ 0xb);
                keyChars[0] = (char) (keyChars[6] ^ 0xb);
                keyChars[5] = (char) (keyChars[3] ^ 0xd);
                keyChars[2] = (char) (keyChars[0] ^ 0xa);
                keyChars[8] = (char) (keyChars[0] ^ 0x14);
                keyChars[7] = (char) (keyChars[5] ^ 7);
                keyChars[4] = (char) (keyChars[2] ^ 9);
                mTransportContext.getCurrentDataContainer().putDataItem(new String(keyChars).intern(), DtnStrategy.getDtnGroup(DtnConfigCommon.getInstance()));
            }

            // Unlike the matched branch, this check takes no request, so it decides for all
            // unmatched requests alike.
            if(!DtnStrategy.isDtnEnabled(DtnConfigCommon.getInstance())){
                return null;
            }
        }

		// The queue type is applied only once DTN is known to apply. It comes before the client
		// lookup, so it is set even when no client is available.
		applyDtnReqQueueType(mOriginRequest);

		IZHttpClient zHttpClient = ZHttpClientFactory.getZHttpClient();
		// With no client the request is not sent. A warning is logged and null is returned without
		// touching the failure counts.
		if (zHttpClient == null){
            char[] tagChars = new char[18];
            tagChars[13] = (char) (0x6a27 ^ 0x6a48);
            tagChars[9] = (char) (tagChars[13] ^ 0x1b);
            tagChars[6] = (char) (tagChars[9] ^ 0x17);
            tagChars[2] = (char) (tagChars[6] ^ 0x10);
            tagChars[4] = (char) (tagChars[9] ^ 1);
            tagChars[7] = (char) (tagChars[9] ^ 0x11);
            tagChars[15] = (char) (tagChars[6] ^ 8);
            tagChars[5] = (char) (tagChars[13] ^ 0x1d);
            tagChars[16] = (char) (tagChars[5] ^ 0x17);
            tagChars[1] = (char) (tagChars[7] ^ 0);
            tagChars[14] = (char) (tagChars[2] ^ 1);
            tagChars[3] = (char) (tagChars[5] ^ 0x1d);
            tagChars[8] = (char) (tagChars[13] ^ 0x27);
            tagChars[17] = (char) (tagChars[15] ^ 0x19);
            tagChars[11] = (char) (tagChars[15] ^ 0x1b);
            tagChars[0] = (char) (tagChars[13] ^ 0x3d);
            tagChars[10] = (char) (tagChars[8] ^ 0x3c);
            tagChars[12] = (char) (tagChars[13] ^ 0x38);
            char[] msgChars = new char[27];
            msgChars[24] = (char) (0xfffff175 ^ 0xfffff119);
            msgChars[6] = (char) (msgChars[24] ^ 0);
            msgChars[13] = (char) (msgChars[6] ^ 0xe);
            msgChars[9] = (char) (msgChars[24] ^ 2);
            msgChars[3] = (char) (msgChars[6] ^ 0x18);
            msgChars[20] = (char) (msgChars[24] ^ 0x1f);
            msgChars[14] = (char) (msgChars[3] ^ 0x1e);
            msgChars[12] = (char) (msgChars[14] ^ 5);
            msgChars[11] = (char) (msgChars[20] ^ 0x53);
            msgChars[1] = (char) (msgChars[9] ^ 0x26);
            msgChars[16] = (char) (msgChars[3] ^ 0x17);
            msgChars[17] = (char) (msgChars[6] ^ 0x18);
            msgChars[4] = (char) (msgChars[11] ^ 0x50);
            msgChars[23] = (char) (msgChars[11] ^ 0x55);
            msgChars[26] = (char) (msgChars[1] ^ 0x66);
            msgChars[19] = (char) (msgChars[6] ^ 5);
            msgChars[7] = (char) (msgChars[16] ^ 0xa);
            msgChars[15] = (char) (msgChars[24] ^ 9);
            msgChars[21] = (char) (msgChars[17] ^ 0x54);
            msgChars[2] = (char) (msgChars[7] ^ 0x1d);
            msgChars[25] = (char) (msgChars[26] ^ 0x42);
            msgChars[5] = (char) (msgChars[11] ^ 0x63);
            msgChars[10] = (char) (msgChars[15] ^ 0x11);
            msgChars[18] = (char) (msgChars[20] ^ 0x53);
            msgChars[0] = (char) (msgChars[10] ^ 0xe);
            msgChars[8] = (char) (msgChars[15] ^ 0);
            msgChars[22] = (char) (msgChars[0] ^ 0x14);
            LogCatUtil.warn(new String(tagChars).intern(), new String(msgChars).intern());
			return null;
		}

        try{
            // httpResponse is assigned before any return, so the finally block sees the same value
            // the caller receives.
            httpResponse = zHttpClient.executeHttpRequest(mOriginRequest, mTransportContext);

            // normal stat for dtn
            if (httpResponse != null) {
                // a passed request resets the failure count
                synchronized (statusCodeMap) {
                    // Only a URL that has failed before has an entry. A success resets that entry
                    // to 0 instead of removing it, and a URL that never failed is not added. A
                    // null response changes nothing.
                    if(statusCodeMap.get(mOriginRequest.getUrl()) != null) {
                        statusCodeMap.put(mOriginRequest.getUrl(), 0);
                        char[] tagChars = new char[18];
                        tagChars[2] = (char) (0xffff8732 ^ 0xffff8741);
                        tagChars[5] = (char) (tagChars[2] ^ 1);
                        tagChars[0] = (char) (tagChars[5] ^ 0x20);
                        tagChars[16] = (char) (tagChars[2] ^ 0x16);
                        tagChars[7] = (char) (tagChars[0] ^ 0x37);
                        tagChars[17] = (char) (tagChars[2] ^ 1);
                        tagChars[4] = (char) (tagChars[5] ^ 7);
                        tagChars[12] = (char) (tagChars[5] ^ 0x25);
                        tagChars[8] = (char) (tagChars[16] ^ 0x2d);
                        tagChars[3] = (char) (tagChars[2] ^ 0x1c);
                        tagChars[13] = (char) (tagChars[3] ^ 0);
                        tagChars[6] = (char) (tagChars[0] ^ 0x31);
                        tagChars[9] = (char) (tagChars[7] ^ 0x11);
                        tagChars[14] = (char) (tagChars[6] ^ 0x11);
                        tagChars[1] = (char) (tagChars[12] ^ 0x32);
                        tagChars[10] = (char) (tagChars[3] ^ 0x1b);
                        tagChars[11] = (char) (tagChars[14] ^ 2);
                        tagChars[15] = (char) (tagChars[8] ^ 0x23);
                        char[] msgChars = new char[21];
                        msgChars[5] = (char) (0x600a ^ 0x6049);
                        msgChars[1] = (char) (msgChars[5] ^ 0xb);
                        msgChars[19] = (char) (msgChars[5] ^ 0x2f);
                        msgChars[6] = (char) (msgChars[19] ^ 0);
                        msgChars[9] = (char) (msgChars[1] ^ 0x26);
                        msgChars[8] = (char) (msgChars[5] ^ 0x26);
                        msgChars[10] = (char) (msgChars[8] ^ 0x11);
                        msgChars[0] = (char) (msgChars[5] ^ 0x39);
                        msgChars[4] = (char) (msgChars[1] ^ 0x38);
                        msgChars[17] = (char) (msgChars[0] ^ 0xf);
                        msgChars[11] = (char) (msgChars[5] ^ 0x63);
                        msgChars[18] = (char) (msgChars[10] ^ 6);
                        msgChars[15] = (char) (msgChars[10] ^ 0x54);
                        msgChars[12] = (char) (msgChars[17] ^ 6);
                        msgChars[16] = (char) (msgChars[0] ^ 0x54);
                        msgChars[13] = (char) (msgChars[12] ^ 6);
                        msgChars[7] = (char) (msgChars[13] ^ 0x1c);
                        msgChars[20] = (char) (msgChars[19] ^ 0xffffff76);
                        msgChars[14] = (char) (msgChars[13] ^ 0x16);
                        msgChars[2] = (char) (msgChars[1] ^ 0x3c);
                        msgChars[3] = (char) (msgChars[13] ^ 1);
                        LogCatUtil.warn(new String(tagChars).intern(), new String(msgChars).intern() + mOriginRequest.getUrl());
                    }
                }
            }
            // A non-null response returns here. The finally block still runs first.
            return httpResponse;
		} catch (HttpException e) {
            // The exception is kept so that recordDtnResult in the finally block can tell a failed
            // send from a successful one.
            ex = e;
            //error stat for dtn
            String url = mOriginRequest.getUrl();
            synchronized (statusCodeMap) {
                // The first failure for a URL starts its count at 1. For example, three failures
                // in a row with no success between them store 1, 2, then 3, and a success after
                // that stores 0.
                if(statusCodeMap.get(mOriginRequest.getUrl()) == null) {
                    statusCodeMap.put(url, 1);
                    char[] tagChars = new char[18];
                    tagChars[15] = (char) (0xffff8623 ^ 0xffff8648);
                    tagChars[3] = (char) (tagChars[15] ^ 4);
                    tagChars[7] = (char) (tagChars[15] ^ 0xe);
                    tagChars[2] = (char) (tagChars[3] ^ 0x1c);
                    tagChars[13] = (char) (tagChars[2] ^ 0x1c);
                    tagChars[8] = (char) (tagChars[2] ^ 0x3b);
                    tagChars[6] = (char) (tagChars[3] ^ 0xc);
                    tagChars[1] = (char) (tagChars[13] ^ 0xa);
                    tagChars[11] = (char) (tagChars[8] ^ 0x38);
                    tagChars[17] = (char) (tagChars[11] ^ 2);
                    tagChars[5] = (char) (tagChars[1] ^ 0x17);
                    tagChars[16] = (char) (tagChars[7] ^ 0);
                    tagChars[0] = (char) (tagChars[2] ^ 0x21);
                    tagChars[14] = (char) (tagChars[0] ^ 0x20);
                    tagChars[4] = (char) (tagChars[17] ^ 7);
                    tagChars[12] = (char) (tagChars[16] ^ 0x32);
                    tagChars[9] = (char) (tagChars[11] ^ 4);
                    tagChars[10] = (char) (tagChars[15] ^ 0x1f);
                    char[] msgChars = new char[27];
                    msgChars[20] = (char) (0x27dd ^ 0x27b3);
                    msgChars[1] = (char) (msgChars[20] ^ 0x26);
                    msgChars[23] = (char) (msgChars[20] ^ 0x1b);
                    msgChars[12] = (char) (msgChars[23] ^ 0x10);
                    msgChars[26] = (char) (msgChars[20] ^ 0xffffff74);
                    msgChars[0] = (char) (msgChars[23] ^ 0xf);
                    msgChars[14] = (char) (msgChars[1] ^ 0x2b);
                    msgChars[7] = (char) (msgChars[23] ^ 0x1c);
                    msgChars[16] = (char) (msgChars[20] ^ 0x1e);
                    msgChars[6] = (char) (msgChars[12] ^ 9);
                    msgChars[2] = (char) (msgChars[7] ^ 0x1d);
                    msgChars[11] = (char) (msgChars[26] ^ 0xffffff3a);
                    msgChars[8] = (char) (msgChars[12] ^ 0);
                    msgChars[4] = (char) (msgChars[12] ^ 0x15);
                    msgChars[13] = (char) (msgChars[16] ^ 8);
                    msgChars[10] = (char) (msgChars[1] ^ 0x3c);
                    msgChars[22] = (char) (msgChars[20] ^ 0x4e);
                    msgChars[15] = (char) (msgChars[4] ^ 0x15);
                    msgChars[17] = (char) (msgChars[7] ^ 0x1d);
                    msgChars[5] = (char) (msgChars[13] ^ 0x3b);
                    msgChars[9] = (char) (msgChars[14] ^ 0xd);
                    msgChars[3] = (char) (msgChars[11] ^ 0x54);
                    msgChars[18] = (char) (msgChars[15] ^ 0xc);
                    msgChars[21] = (char) (msgChars[7] ^ 0x47);
                    msgChars[25] = (char) (msgChars[4] ^ 0x1c);
                    msgChars[19] = (char) (msgChars[22] ^ 0x4f);
                    msgChars[24] = (char) (msgChars[23] ^ 7);
                    char[] suffixChars = new char[15];
                    suffixChars[7] = (char) (0x7e1b ^ 0x7e4f);
                    suffixChars[10] = (char) (suffixChars[7] ^ 0x31);
                    suffixChars[14] = (char) (suffixChars[10] ^ 0x54);
                    suffixChars[3] = (char) (suffixChars[14] ^ 0x58);
                    suffixChars[12] = (char) (suffixChars[14] ^ 0xb);
                    suffixChars[9] = (char) (suffixChars[3] ^ 4);
                    suffixChars[8] = (char) (suffixChars[10] ^ 0xc);
                    suffixChars[5] = (char) (suffixChars[14] ^ 0x54);
                    suffixChars[13] = (char) (suffixChars[14] ^ 0x11);
                    suffixChars[1] = (char) (suffixChars[13] ^ 0x46);
                    suffixChars[4] = (char) (suffixChars[10] ^ 9);
                    suffixChars[0] = (char) (suffixChars[12] ^ 0x1a);
                    suffixChars[6] = (char) (suffixChars[8] ^ 0xd);
                    suffixChars[11] = (char) (suffixChars[3] ^ 0x1a);
                    suffixChars[2] = (char) (suffixChars[6] ^ 5);
                    LogCatUtil.warn(new String(tagChars).intern(), new String(msgChars).intern() + url + new String(suffixChars).intern());
                }else if(statusCodeMap.get(url) != null){
                    Integer failNum = statusCodeMap.get(url);
                    if(failNum != null) {
                        failNum = failNum + 1;
                        statusCodeMap.put(url, failNum);
                        char[] tagChars = new char[18];
                        tagChars[12] = (char) (0xffffb85e ^ 0xffffb809);
                        tagChars[1] = (char) (tagChars[12] ^ 0x32);
                        tagChars[10] = (char) (tagChars[12] ^ 0x23);
                        tagChars[5] = (char) (tagChars[12] ^ 0x25);
                        tagChars[4] = (char) (tagChars[5] ^ 7);
                        tagChars[6] = (char) (tagChars[1] ^ 6);
                        tagChars[3] = (char) (tagChars[12] ^ 0x38);
                        tagChars[13] = (char) (tagChars[4] ^ 0x1a);
                        tagChars[17] = (char) (tagChars[3] ^ 0x1d);
                        tagChars[9] = (char) (tagChars[4] ^ 1);
                        tagChars[8] = (char) (tagChars[3] ^ 0x27);
                        tagChars[2] = (char) (tagChars[4] ^ 6);
                        tagChars[7] = (char) (tagChars[10] ^ 0x11);
                        tagChars[0] = (char) (tagChars[6] ^ 0x31);
                        tagChars[14] = (char) (tagChars[5] ^ 0);
                        tagChars[16] = (char) (tagChars[2] ^ 0x16);
                        tagChars[11] = (char) (tagChars[4] ^ 5);
                        tagChars[15] = (char) (tagChars[1] ^ 0xe);
                        char[] msgChars = new char[27];
                        msgChars[17] = (char) (0x61e ^ 0x66a);
                        msgChars[10] = (char) (msgChars[17] ^ 0);
                        msgChars[23] = (char) (msgChars[10] ^ 1);
                        msgChars[5] = (char) (msgChars[17] ^ 0x37);
                        msgChars[9] = (char) (msgChars[17] ^ 0x1a);
                        msgChars[26] = (char) (msgChars[17] ^ 0xffffff6e);
                        msgChars[22] = (char) (msgChars[10] ^ 0x54);
                        msgChars[6] = (char) (msgChars[22] ^ 0x4c);
                        msgChars[16] = (char) (msgChars[22] ^ 0x50);
                        msgChars[24] = (char) (msgChars[6] ^ 0x1e);
                        msgChars[18] = (char) (msgChars[17] ^ 0x1d);
                        msgChars[20] = (char) (msgChars[24] ^ 0x1c);
                        msgChars[2] = (char) (msgChars[18] ^ 0x1d);
                        msgChars[8] = (char) (msgChars[6] ^ 9);
                        msgChars[14] = (char) (msgChars[16] ^ 0x13);
                        msgChars[21] = (char) (msgChars[23] ^ 0x5b);
                        msgChars[11] = (char) (msgChars[23] ^ 0x55);
                        msgChars[4] = (char) (msgChars[17] ^ 4);
                        msgChars[12] = (char) (msgChars[6] ^ 9);
                        msgChars[7] = (char) (msgChars[10] ^ 0x1d);
                        msgChars[19] = (char) (msgChars[18] ^ 6);
                        msgChars[1] = (char) (msgChars[24] ^ 0x3a);
                        msgChars[13] = (char) (msgChars[14] ^ 0x1b);
                        msgChars[0] = (char) (msgChars[4] ^ 0xa);
                        msgChars[15] = (char) (msgChars[13] ^ 0x1d);
                        msgChars[3] = (char) (msgChars[4] ^ 4);
                        msgChars[25] = (char) (msgChars[20] ^ 2);
                        char[] countChars = new char[13];
                        countChars[9] = (char) (0xffffdc5e ^ 0xffffdc33);
                        countChars[0] = (char) (countChars[9] ^ 0x4d);
                        countChars[6] = (char) (countChars[9] ^ 9);
                        countChars[5] = (char) (countChars[0] ^ 0x45);
                        countChars[11] = (char) (countChars[9] ^ 0x1e);
                        countChars[10] = (char) (countChars[0] ^ 0x45);
                        countChars[8] = (char) (countChars[0] ^ 0x49);
                        countChars[1] = (char) (countChars[5] ^ 3);
                        countChars[2] = (char) (countChars[9] ^ 0xc);
                        countChars[4] = (char) (countChars[5] ^ 9);
                        countChars[7] = (char) (countChars[8] ^ 0x3d);
                        countChars[3] = (char) (countChars[6] ^ 0xd);
                        countChars[12] = (char) (countChars[5] ^ 0x5f);
                        LogCatUtil.warn(new String(tagChars).intern(), new String(msgChars).intern() + url + new String(countChars).intern() + failNum);
                    }
                }
            }

            char[] tagChars = new char[18];
            tagChars[8] = (char) (0x2dd9 ^ 0x2d91);
            tagChars[14] = (char) (tagChars[8] ^ 0x3a);
            tagChars[10] = (char) (tagChars[14] ^ 6);
            tagChars[5] = (char) (tagChars[10] ^ 6);
            tagChars[11] = (char) (tagChars[5] ^ 2);
            tagChars[13] = (char) (tagChars[11] ^ 0x1f);
            tagChars[1] = (char) (tagChars[8] ^ 0x2d);
            tagChars[17] = (char) (tagChars[14] ^ 0);
            tagChars[3] = (char) (tagChars[5] ^ 0x1d);
            tagChars[7] = (char) (tagChars[10] ^ 0x11);
            tagChars[0] = (char) (tagChars[11] ^ 0x22);
            tagChars[2] = (char) (tagChars[1] ^ 0x16);
            tagChars[4] = (char) (tagChars[11] ^ 5);
            tagChars[12] = (char) (tagChars[1] ^ 0x32);
            tagChars[9] = (char) (tagChars[13] ^ 0x1b);
            tagChars[15] = (char) (tagChars[4] ^ 0x1e);
            tagChars[6] = (char) (tagChars[11] ^ 0x13);
            tagChars[16] = (char) (tagChars[11] ^ 0x15);
            char[] msgChars = new char[22];
            msgChars[20] = (char) (0x5fd6 ^ 0x5fb8);
            msgChars[3] = (char) (msgChars[20] ^ 0x1a);
            msgChars[2] = (char) (msgChars[3] ^ 0);
            msgChars[11] = (char) (msgChars[3] ^ 0x54);
            msgChars[8] = (char) (msgChars[3] ^ 0x11);
            msgChars[14] = (char) (msgChars[8] ^ 6);
            msgChars[21] = (char) (msgChars[8] ^ 0x4b);
            msgChars[18] = (char) (msgChars[20] ^ 7);
            msgChars[0] = (char) (msgChars[3] ^ 0xe);
            msgChars[15] = (char) (msgChars[20] ^ 0xb);
            msgChars[12] = (char) (msgChars[0] ^ 0x1f);
            msgChars[6] = (char) (msgChars[14] ^ 0xf);
            msgChars[4] = (char) (msgChars[18] ^ 0x19);
            msgChars[19] = (char) (msgChars[21] ^ 0x41);
            msgChars[7] = (char) (msgChars[18] ^ 0);
            msgChars[1] = (char) (msgChars[3] ^ 0x3c);
            msgChars[17] = (char) (msgChars[8] ^ 0x11);
            msgChars[10] = (char) (msgChars[8] ^ 0x11);
            msgChars[13] = (char) (msgChars[1] ^ 0x30);
            msgChars[5] = (char) (msgChars[7] ^ 0x2a);
            msgChars[9] = (char) (msgChars[19] ^ 1);
            msgChars[16] = (char) (msgChars[4] ^ 0);
			LogCatUtil.warn(new String(tagChars).intern(), new String(msgChars).intern() + e.getMsg());
			e.printStackTrace();
			// Unless handleException throws, control falls through to the final return null, so a
			// caught HttpException gives the caller null.
			handleException(e);
		} finally{
            // This runs for every outcome of the try block, including the early return of a
            // response. On success httpResponse is set and ex is still null. After an
            // HttpException, ex holds it and httpResponse stays null. Any other exception leaves
            // both null and still propagates. The early returns above the try never reach this
            // call, so requests that skip DTN or find no client record nothing here.
            recordDtnResult(httpResponse, ex);
        }
		// This is reached only after a caught HttpException that handleException did not rethrow.
		return null;
	}
}
