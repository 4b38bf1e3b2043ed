/*
 * Executes resource requests either through the IZHttpClient from ZHttpClientFactory or through
 * the inherited HttpWorker path, when strategy, request flags or the URL's failure count rule the
 * client out. executeHttpClientRequest(host, request, context) chooses the path. executeRequest
 * checks the version-specific or common DTN configuration, dispatches, and in its finally block
 * hands the outcome to recordDtnResult, which records failure statistics and sets dtnGrayEnabled.
 * A static map, shared by all instances and guarded by its own lock, counts failures per URL since
 * the last response. Later inherited hooks copy flags, tags and headers into the data container,
 * perf map, exception or response.
 */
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
import com.alipay.mobile.common.transport.monitor.DataContainer;
import com.alipay.mobile.common.transport.utils.DataItemsUtil;
import java.util.ArrayList;
import java.util.Map;
import org.apache.http.Header;
import android.util.Base64;
import com.alipay.mobile.common.transport.config.TransportMiscStrategy;
import java.util.List;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.monitor.UErrorCodes;
import com.alipay.mobile.common.transport.utils.HttpUtils;
import com.alipay.mobile.common.transport.utils.NetworkUtils;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.monitor.NetworkServiceTracer;
import com.alipay.mobile.common.transport.utils.MpGmUtils;
import com.mpaas.gm.adapter.api.GMType;
import com.mpaas.gm.adapter.api.MPGm;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.protocol.HttpContext;


/**
 * Each instance serves one request (mOriginRequest) and keeps per-request state in
 * mTransportContext; only statusCodeMap outlives the instance. executeHttpClientRequest casts
 * mOriginRequest to ResourceHttpUrlRequest once its first two checks pass, so requests that get
 * that far are expected to be of that type, while the other helpers check the type with instanceof
 * first.
 */
public class ResourceHttpWorker extends HttpWorker{

	/**
	 * Failure counts per URL for the alternative client path, shared by every worker in the
	 * process. Every read and write synchronizes on the map itself, because HashMap gives no
	 * thread safety of its own; volatile only covers the reference, which this class never
	 * reassigns. An entry appears on the first HttpException for a URL with value 1, grows by one
	 * per further failure and drops to 0 on the next response, but it is never removed, so the map
	 * keeps one entry for each URL that has ever failed.
	 */
	private static volatile HashMap<String, Integer> statusCodeMap = new HashMap<String, Integer>();
	/**
	 * Becomes true once recordDtnResult has seen a response or an HttpException from the
	 * alternative client, and then stays true for this worker. doMonitorLog,
	 * addDtnGrayInfo2HttpException and setDtnUseInfoToResponse read it to decide which markers to
	 * add, so they only reflect the attempt when they run after executeRequest.
	 */
	private boolean dtnGrayEnabled = false;
	/**
	 * Keeps doMonitorLog from calling ResourceConfigUtil.recordDtnFailedInfo when this worker has
	 * already reported a failure. recordDtnResult sets it after reporting but does not consult it
	 * first.
	 */
	private boolean dtnFailureRecorded = false;

    /**
     * constructor
     * 
     * @param httpManager HttpManager instance
     * @param request     HttpRequest instance
     */
	public ResourceHttpWorker(HttpManager httpManager, HttpUrlRequest request) {
		super(httpManager, request);
		// getAllowedRetryDuration is overridable and is called while the object is still being
		// constructed, so a subclass override runs before that subclass's own fields are
		// initialised and must not depend on them. The base value is 60000 ms, the same limit
		// canRetryByRunTimeAndRetries checks later.
		mTransportContext.allowedRetryDuration = getAllowedRetryDuration();
	}
	
	/**
	 * Returns the client's response, or null when the configuration disables the client, a group
	 * for unmatched requests is configured, no client exists, or an HttpException was absorbed.
	 * Only the dispatch inside the try block reaches recordDtnResult; the early null returns skip
	 * it and leave dtnGrayEnabled false. The caller returns whatever this yields, so a null here
	 * does not lead on to the inherited execution.
	 */
	private HttpResponse executeRequest(){
        HttpResponse httpResponse = null;

        // check  DTN
        HttpException ex = null;
        // The match result decides which configuration governs the rest of the method: the
        // version-specific instance when matched, DtnConfigCommon otherwise. Both branches can
        // return null before any network work is done.
        boolean dtnMatched = ResourceConfigUtil.isDtnMatched(DtnConfigVersionSpecific.getInstance(), mOriginRequest, mTransportContext);
        if(dtnMatched) {
            // The group is recorded only when the original-switch value differs from a
            // one-character constant and a group is configured; an empty group records nothing.
            // Recording happens before the enabled check, so the group reaches the data container
            // even when the method then returns null.
            char[] switchChars = {(char) (0xffffe56e ^ 0xffffe55e)};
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
            // This enabled check takes the request, so the decision can differ from one request to
            // another; a disabled result ends the attempt without touching statusCodeMap or the
            // queue type.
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
            // The request is tagged only on the matched branch and only after the enabled check
            // has passed. The value comes from decodeChars, which yields the letter h followed by
            // the hexadecimal digits of its argument.
            mOriginRequest.addTags(new String(tagChars).intern(), new String(decodeChars(297634543 - -1347323472 + 66)).intern());
        }else{
            // For a request that does not match the version-specific rules, a configured group for
            // unmatched requests takes priority: it is recorded and the attempt ends at once,
            // without consulting the common configuration.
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

            // Same recording rule as the matched branch, but switch and group are read from
            // DtnConfigCommon, independently of the version-specific values.
            char[] switchChars = {(char) (0x7e59 ^ 0x7e69)};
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

            // Unlike the matched branch, this enabled check takes no request, so it gives the same
            // answer for every unmatched request.
            if(!DtnStrategy.isDtnEnabled(DtnConfigCommon.getInstance())){
                return null;
            }
        }

		// Only requests that passed the configuration checks get their queue type rewritten, and
		// the rewrite happens before the client sees the request.
		applyDtnReqQueueType(mOriginRequest);

		IZHttpClient zHttpClient = ZHttpClientFactory.getZHttpClient();
		// The factory is queried again here, although executeHttpClientRequest already checked it;
		// a null client at this point is only logged as a warning, and null is returned without
		// counting a failure or calling recordDtnResult.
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
            // The client gets the original request together with mTransportContext, the same
            // context whose data container the later hooks of this worker read and write.
            httpResponse = zHttpClient.executeHttpRequest(mOriginRequest, mTransportContext);

            // normal stat for dtn
            if (httpResponse != null) {
                // a passed request resets the failure count
                synchronized (statusCodeMap) {
                    // Only URLs that already have an entry are reset, so a URL that has never
                    // failed stays out of the map. Example: an entry of 2 becomes 0 after one
                    // response, and the next failure takes it back to 1 through the increment
                    // branch.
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
            // Returning from inside try still runs the finally block, so recordDtnResult sees this
            // response with ex still null.
            return httpResponse;
		} catch (HttpException e) {
            // Kept in ex so that the finally block can pass the exception, not just a null
            // response, to recordDtnResult.
            ex = e;
            //error stat for dtn
            String url = mOriginRequest.getUrl();
            synchronized (statusCodeMap) {
                // The first failure for a URL creates its entry with 1, and later failures go
                // through the increment branch. Example with the default limit of 3: three
                // failures leave 1, 2 and then 3, and the next request reads 3, which is not below
                // 3, and takes the inherited path.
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
                    // The count is a boxed Integer, so the incremented value is put back into the
                    // map rather than changed in place. Example: 2 becomes 3, and the warning logs
                    // the URL followed by the count 3.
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
			// The failure is logged with e.getMsg() and its stack trace printed, and then
			// handleException decides whether it propagates. For a cancelled or GM-enabled request
			// the exception leaves this method; otherwise it is recorded in the data container and
			// the method ends with null.
			LogCatUtil.warn(new String(tagChars).intern(), new String(msgChars).intern() + e.getMsg());
			e.printStackTrace();
			handleException(e);
		} finally{
            // Runs on every exit from the try block, including a propagated exception and any
            // unchecked exception thrown by the client. In that last case both arguments are null,
            // and recordDtnResult stops after its tag lookup.
            recordDtnResult(httpResponse, ex);
        }
		// Reached only when handleException absorbed the HttpException instead of rethrowing it.
		return null;
	}

    /**
     * Records the failure in the current data container, copies one extension entry of the
     * exception when present, and clears entries left over from the previous attempt.
     */
    private void recordHttpException(HttpException e) {
        // Called only from handleException, and only for requests that are neither cancelled nor
        // GM-enabled, so those requests keep their earlier items. The steps run in a fixed order:
        // set the failure item, copy one extension value, then remove stale items, each time
        // fetching the current container from mTransportContext.
        DataContainer currentDataContainer = mTransportContext.getCurrentDataContainer();
        char[] cs = new char[8];
        cs[2] = (char) (0xffffccf3 ^ 0xffffccbd);
        cs[6] = (char) (cs[2] ^ 0x19);
        cs[5] = (char) (cs[6] ^ 0x18);
        cs[3] = (char) (cs[2] ^ 0x11);
        cs[1] = (char) (cs[5] ^ 0x1b);
        cs[4] = (char) (cs[3] ^ 0x1b);
        cs[7] = (char) (cs[4] ^ 0xa);
        cs[0] = (char) (cs[1] ^ 0x10);
        String s = new String(cs).intern();
        char[] cs1 = {(char) (0x6769 ^ 0x673d)};
        DataItemsUtil.putDataItem2ContainerAnyway(currentDataContainer, s, new String(cs1).intern());
        Map<String, String> extMap = e.getExtMap();
        // getExtMap may return null. The entry is copied only when its key is present and its
        // value non-empty, and it keeps the same key in the data container that it had in the map.
        if (extMap != null) {
            char[] cs2 = new char[15];
            cs2[6] = (char) (0xffffa7d1 ^ 0xffffa786);
            cs2[11] = (char) (cs2[6] ^ 0x16);
            cs2[9] = (char) (cs2[6] ^ 5);
            cs2[5] = (char) (cs2[11] ^ 0xe);
            cs2[1] = (char) (cs2[6] ^ 3);
            cs2[2] = (char) (cs2[5] ^ 1);
            cs2[7] = (char) (cs2[9] ^ 0x1c);
            cs2[12] = (char) (cs2[9] ^ 1);
            cs2[14] = (char) (cs2[12] ^ 0x1d);
            cs2[3] = (char) (cs2[14] ^ 0x11);
            cs2[8] = (char) (cs2[12] ^ 0xc);
            cs2[10] = (char) (cs2[11] ^ 4);
            cs2[4] = (char) (cs2[3] ^ 0x1b);
            cs2[0] = (char) (cs2[1] ^ 0x10);
            cs2[13] = (char) (cs2[12] ^ 0x1c);
            String s1 = new String(cs2).intern();
            if (extMap.containsKey(s1)) {
                String s2 = extMap.get(s1);
                if (!TextUtils.isEmpty(s2)) {
                    DataItemsUtil.putDataItem2ContainerAnyway(mTransportContext.getCurrentDataContainer(), s1, s2);
                }
            }
        }
        DataContainer currentDataContainer1 = mTransportContext.getCurrentDataContainer();
        char[] cs2 = new char[8];
        cs2[4] = (char) (0xffffabf9 ^ 0xffffabad);
        cs2[3] = (char) (cs2[4] ^ 0xb);
        cs2[2] = (char) (cs2[4] ^ 7);
        cs2[1] = (char) (cs2[4] ^ 0x1a);
        cs2[0] = (char) (cs2[4] ^ 0x10);
        cs2[6] = (char) (cs2[2] ^ 0x1e);
        cs2[7] = (char) (cs2[1] ^ 0xb);
        cs2[5] = (char) (cs2[4] ^ 0x1d);
        // Each removal targets one fixed key and runs whether or not that key is present.
        DataItemsUtil.removeFromDataContainer(currentDataContainer1, new String(cs2).intern());
        DataContainer currentDataContainer2 = mTransportContext.getCurrentDataContainer();
        char[] cs3 = new char[8];
        cs3[0] = (char) (0xffffc74c ^ 0xffffc718);
        cs3[5] = (char) (cs3[0] ^ 0x1d);
        cs3[2] = (char) (cs3[5] ^ 0x19);
        cs3[4] = (char) (cs3[0] ^ 0);
        cs3[3] = (char) (cs3[5] ^ 0x16);
        cs3[1] = (char) (cs3[3] ^ 0x1c);
        cs3[6] = (char) (cs3[2] ^ 0x1d);
        cs3[7] = (char) (cs3[5] ^ 0xc);
        DataItemsUtil.removeFromDataContainer(currentDataContainer2, new String(cs3).intern());
        DataContainer currentDataContainer3 = mTransportContext.getCurrentDataContainer();
        char[] cs4 = new char[8];
        cs4[3] = (char) (0xffffceaf ^ 0xffffcef0);
        cs4[0] = (char) (cs4[3] ^ 0xc);
        cs4[2] = (char) (cs4[3] ^ 0x13);
        cs4[4] = (char) (cs4[2] ^ 0x18);
        cs4[6] = (char) (cs4[0] ^ 0x1e);
        cs4[1] = (char) (cs4[2] ^ 0x1f);
        cs4[5] = (char) (cs4[1] ^ 0x1a);
        cs4[7] = (char) (cs4[0] ^ 0x16);
        DataItemsUtil.removeFromDataContainer(currentDataContainer3, new String(cs4).intern());
        DataContainer currentDataContainer4 = mTransportContext.getCurrentDataContainer();
        char[] cs5 = new char[2];
        cs5[0] = (char) (0x7439 ^ 0x747d);
        cs5[1] = (char) (cs5[0] ^ 0x10);
        DataItemsUtil.removeFromDataContainer(currentDataContainer4, new String(cs5).intern());
        DataContainer currentDataContainer5 = mTransportContext.getCurrentDataContainer();
        char[] cs6 = new char[9];
        cs6[5] = (char) (0x2ade ^ 0x2a90);
        cs6[3] = (char) (cs6[5] ^ 0x1a);
        cs6[4] = (char) (cs6[3] ^ 1);
        cs6[0] = (char) (cs6[3] ^ 0x1a);
        cs6[7] = (char) (cs6[5] ^ 0xb);
        cs6[2] = (char) (cs6[3] ^ 0);
        cs6[8] = (char) (cs6[4] ^ 0x19);
        cs6[6] = (char) (cs6[4] ^ 0x1b);
        cs6[1] = (char) (cs6[5] ^ 0xb);
        DataItemsUtil.removeFromDataContainer(currentDataContainer5, new String(cs6).intern());
        DataContainer currentDataContainer6 = mTransportContext.getCurrentDataContainer();
        char[] cs7 = new char[8];
        cs7[2] = (char) (0xffff9f13 ^ 0xffff9f5c);
        cs7[3] = (char) (cs7[2] ^ 0x1b);
        cs7[6] = (char) (cs7[2] ^ 0);
        cs7[0] = (char) (cs7[2] ^ 0x1f);
        cs7[7] = (char) (cs7[2] ^ 3);
        cs7[5] = (char) (cs7[0] ^ 0x13);
        cs7[4] = (char) (cs7[6] ^ 0);
        cs7[1] = (char) (cs7[7] ^ 0x1e);
        DataItemsUtil.removeFromDataContainer(currentDataContainer6, new String(cs7).intern());
        DataContainer currentDataContainer7 = mTransportContext.getCurrentDataContainer();
        char[] cs8 = new char[11];
        cs8[9] = (char) (0xfffffdff ^ 0xfffffdac);
        cs8[7] = (char) (cs8[9] ^ 0x1b);
        cs8[3] = (char) (cs8[9] ^ 0x14);
        cs8[8] = (char) (cs8[3] ^ 8);
        cs8[2] = (char) (cs8[7] ^ 0x1a);
        cs8[0] = (char) (cs8[9] ^ 7);
        cs8[10] = (char) (cs8[0] ^ 0);
        cs8[6] = (char) (cs8[0] ^ 0xb);
        cs8[4] = (char) (cs8[7] ^ 0xd);
        cs8[5] = (char) (cs8[8] ^ 0x1b);
        cs8[1] = (char) (cs8[4] ^ 4);
        DataItemsUtil.removeFromDataContainer(currentDataContainer7, new String(cs8).intern());
        DataContainer currentDataContainer8 = mTransportContext.getCurrentDataContainer();
        char[] cs9 = new char[10];
        cs9[7] = (char) (0x64cf ^ 0x6480);
        cs9[2] = (char) (cs9[7] ^ 0xa);
        cs9[8] = (char) (cs9[2] ^ 1);
        cs9[4] = (char) (cs9[8] ^ 0x16);
        cs9[6] = (char) (cs9[2] ^ 6);
        cs9[3] = (char) (cs9[4] ^ 0);
        cs9[1] = (char) (cs9[3] ^ 0xd);
        cs9[9] = (char) (cs9[2] ^ 0);
        cs9[5] = (char) (cs9[8] ^ 0x1b);
        cs9[0] = (char) (cs9[3] ^ 7);
        String s1 = new String(cs9).intern();
        // The value is read before the removal two steps below; reversing the order would lose it,
        // because the copy under the new key is made only when this read returns a non-empty
        // value.
        String dataItem = currentDataContainer8.getDataItem(s1);
        // Moves the value under a different key before the original entry is removed
        if (!TextUtils.isEmpty(dataItem)) {
            DataContainer currentDataContainer9 = mTransportContext.getCurrentDataContainer();
            char[] cs10 = new char[14];
            cs10[9] = (char) (0x591a ^ 0x5945);
            cs10[0] = (char) (cs10[9] ^ 0xf);
            cs10[7] = (char) (cs10[0] ^ 2);
            cs10[12] = (char) (cs10[0] ^ 0x14);
            cs10[13] = (char) (cs10[9] ^ 0x1a);
            cs10[2] = (char) (cs10[7] ^ 0x17);
            cs10[11] = (char) (cs10[12] ^ 0xb);
            cs10[6] = (char) (cs10[0] ^ 0x15);
            cs10[10] = (char) (cs10[6] ^ 6);
            cs10[8] = (char) (cs10[0] ^ 2);
            cs10[5] = (char) (cs10[12] ^ 0x1b);
            cs10[3] = (char) (cs10[8] ^ 0xd);
            cs10[4] = (char) (cs10[13] ^ 0x10);
            cs10[1] = (char) (cs10[3] ^ 0xd);
            DataItemsUtil.putDataItem2ContainerAnyway(currentDataContainer9, new String(cs10).intern(), dataItem);
        }
        // The removal runs whether or not a value was moved, so the original key is gone after
        // every call.
        DataItemsUtil.removeFromDataContainer(mTransportContext.getCurrentDataContainer(), s1);
        DataContainer currentDataContainer9 = mTransportContext.getCurrentDataContainer();
        char[] cs10 = new char[10];
        cs10[7] = (char) (0x3fd ^ 0x3b3);
        cs10[0] = (char) (cs10[7] ^ 0x1b);
        cs10[8] = (char) (cs10[7] ^ 8);
        cs10[5] = (char) (cs10[8] ^ 0x19);
        cs10[3] = (char) (cs10[7] ^ 0x1c);
        cs10[2] = (char) (cs10[0] ^ 0x10);
        cs10[6] = (char) (cs10[0] ^ 0x1c);
        cs10[1] = (char) (cs10[3] ^ 0xd);
        cs10[9] = (char) (cs10[7] ^ 1);
        cs10[4] = (char) (cs10[2] ^ 0x17);
        DataItemsUtil.removeFromDataContainer(currentDataContainer9, new String(cs10).intern());
    }

    /**
     * Copies the value of one request header into the performance map under two keys.
     */
    private void collectPerfHeaders() {
        // A null header list ends the method with nothing written to the perf map.
        ArrayList<Header> headers = mOriginRequest.getHeaders();
        if (headers == null) {
            return;
        }
        for (Header header : headers) {
            String name = header.getName();
            char[] cs = new char[13];
            cs[6] = (char) (0x7780 ^ 0x77ad);
            cs[9] = (char) (cs[6] ^ 0x5d);
            cs[1] = (char) (cs[6] ^ 0);
            cs[7] = (char) (cs[6] ^ 0x59);
            cs[2] = (char) (cs[9] ^ 0x1d);
            cs[10] = (char) (cs[2] ^ 0x1d);
            cs[3] = (char) (cs[6] ^ 0x4c);
            cs[4] = (char) (cs[3] ^ 0x12);
            cs[5] = (char) (cs[1] ^ 0x5e);
            cs[0] = (char) (cs[2] ^ 0x15);
            cs[12] = (char) (cs[6] ^ 0x49);
            cs[8] = (char) (cs[1] ^ 0x4c);
            cs[11] = (char) (cs[10] ^ 0x19);
            // TextUtils.equals compares exactly, so a header whose name differs only in letter
            // case is not matched here, while dumpHeaders ignores case.
            if (!TextUtils.equals(new String(cs).intern(), name)) {
                continue;
            }
            Map<String, String> perfMap = getTransportContext().perfMap;
            String value = header.getValue();
            char[] cs1 = new char[6];
            cs1[2] = (char) (0x531b ^ 0x534b);
            cs1[3] = (char) (cs1[2] ^ 0);
            cs1[4] = (char) (cs1[2] ^ 0x19);
            cs1[5] = (char) (cs1[2] ^ 0x14);
            cs1[1] = (char) (cs1[3] ^ 0x11);
            cs1[0] = (char) (cs1[3] ^ 4);
            // The header value is read twice and stored under two different perf keys.
            DataItemsUtil.putData2Map(perfMap, new String(cs1).intern(), value);
            Map<String, String> perfMap1 = getTransportContext().perfMap;
            String value1 = header.getValue();
            char[] cs2 = new char[6];
            cs2[2] = (char) (0x18d7 ^ 0x1887);
            cs2[0] = (char) (cs2[2] ^ 0x11);
            cs2[4] = (char) (cs2[2] ^ 0x19);
            cs2[3] = (char) (cs2[0] ^ 0x1e);
            cs2[1] = (char) (cs2[2] ^ 0);
            cs2[5] = (char) (cs2[1] ^ 0x14);
            DataItemsUtil.putData2Map(perfMap1, new String(cs2).intern(), value1);
            // Stops at the first matching header, so when the request carries that name twice only
            // the earlier value is used.
            break;
        }
    }

	/**
	 * Copies the response headers listed by the dump strategy into the perf map,
	 * each value cut to 64 chars and Base64-encoded.
	 */
	private  void dumpHeaders() {
		try {
			// mHttpResponse is filled by the inherited execution; without it, or with no headers,
			// nothing is dumped.
			if(mHttpResponse != null && mHttpResponse.getAllHeaders() != null && mHttpResponse.getAllHeaders().length > 0) {
				Header[] headers = mHttpResponse.getAllHeaders();
				// Which header names are dumped depends on the request URL; a null or empty list
				// disables the dump for that URL.
				List<String> headerList = TransportMiscStrategy.getDumpHeaderList(mOriginRequest.getUrl());
				if(null != headerList && !headerList.isEmpty()) {
					for (Header header : headers) {
						String headerName = header.getName();
						String headerValue = header.getValue();
						// Headers with an empty name or an empty value are skipped entirely.
						if (!TextUtils.isEmpty(header.getName()) && !TextUtils.isEmpty(header
								.getValue())) {
							// Values are cut to at most 64 characters before encoding: a
							// 100-character value keeps its first 64, and a value of exactly 64 is
							// left as it is by substring(0, 64).
							if(headerValue.length() >= 64) {
								headerValue = headerValue.substring(0, 64);
							}

							for(String temp : headerList) {
								// Matching ignores case, and every list entry is compared, so a
								// name listed twice writes the same key twice.
								if(temp.equalsIgnoreCase(headerName)) {
									char[] prefixChars = new char[3];
									prefixChars[1] = (char) (0x252e ^ 0x2566);
									prefixChars[0] = (char) (prefixChars[1] ^ 0);
									prefixChars[2] = (char) (prefixChars[0] ^ 0x17);
									// The key is a fixed prefix followed by the lower-cased header
									// name. getBytes uses the platform default charset, and the
									// flags select URL-safe characters, no trailing '=' and no
									// line breaks: the value ab is stored as YWI rather than YWI=.
									DataItemsUtil.putData2Map(mTransportContext.perfMap, new String(prefixChars).intern() + headerName.toLowerCase(),
											Base64.encodeToString(headerValue.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
								}
							}
						}
					}
				}
			}
		} catch (Throwable t) {
			// Any throwable raised while dumping is logged as an error with t.toString() and
			// swallowed, so the dump cannot interrupt putSubCommonMonitor before recordRequestTag
			// runs.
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
			LogCatUtil.error(new String(tagChars).intern(), message);
		}
	}

	/**
	 * Stores the request's tag in the current data container when it matches one of two known values.
	 */
	private void recordRequestTag() {
		// The key built here is used both to read the request tag and to store the data item, so
		// the stored item mirrors the tag under the same name.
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
		String tagHeaderKey = mOriginRequest.getTag(tagKey);
		char[] firstValueChars = new char[6];
		firstValueChars[0] = (char) (0x310 ^ 0x35f);
		firstValueChars[1] = (char) (firstValueChars[0] ^ 0x1d);
		firstValueChars[3] = (char) (firstValueChars[0] ^ 8);
		firstValueChars[5] = (char) (firstValueChars[3] ^ 9);
		firstValueChars[4] = (char) (firstValueChars[3] ^ 0xe);
		firstValueChars[2] = (char) (firstValueChars[5] ^ 7);
		String firstValue = new String(firstValueChars).intern();
		// Only the two known values are copied, the first checked before the second; a null or any
		// other tag value leaves the data container unchanged.
		if(TextUtils.equals(tagHeaderKey, firstValue)){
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
	 * Copies diagnostics from the data container onto the exception before finallyProcess hands it
	 * on; a null exception is ignored. The three copies do not depend on each other, and any
	 * throwable is logged as a warning and swallowed, so super.finallyProcess still runs.
	 */
	protected void addDtnGrayInfo2HttpException(HttpException httpException) {
		if(httpException != null){
			try{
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
				String lastFailedDetail = dataContainer.getDataItem(new String(detailKeyChars).intern());
				// The stored detail is copied under a different ext-info key, and only when it is
				// non-empty.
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
				// The mode marker is added only when recordDtnResult has run for this worker.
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
				String lastSelectDNCacheMode = dataContainer1.getDataItem(new String(cacheModeKeyChars).intern());
				// The cache-mode item is copied under its own ext-info key when it is non-empty.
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
				LogCatUtil.warn(tag, new String(messageChars).intern(), t);
			}
		}
	}


	/**
	 * Sets one data item to one of three fixed values, chosen by comparing another data item with
	 * two constants; any other value, null included, gets the third value. A null response skips
	 * everything, which is what happens when recordDtnResult is called after a failed dispatch.
	 */
	protected void addProtocolLogForRequestForZHttpClient(HttpResponse response) {
		if (null == response) {
			return;
		}
		//Save protocol data for DataContainer
		DataContainer dataContainer = mTransportContext.getCurrentDataContainer();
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
			// Compared only when the first constant did not match.
			if (TextUtils.equals(dataItem, new String(secondMatchChars).intern())) {
				char[] valueChars = new char[2];
				valueChars[1] = (char) (0x7b6f ^ 0x7b5d);
				valueChars[0] = (char) (valueChars[1] ^ 0x5a);
				itemValue = new String(valueChars).intern();
			} else {
				// Fallback value when neither constant matched, including when the item is
				// missing.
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
		// The mapping is: 2 and 3 stay, 6 and 8 become 1, 7 becomes 4, and every other value,
		// including 0, 1, 4 and 5, becomes 0. Example: a request of type 7 is dispatched with type
		// 4, and one of type 5 with type 0. The rewrite is stored on the request, so a second call
		// would take 7 to 4 and then 4 to 0.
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
		// Allows a retry only when the milliseconds elapsed since startExecutionTime are strictly
		// positive and at most getAllowedRetryDuration(). Example with the 60000 ms limit: 45000
		// and 60000 allow, 60001 refuses, and 0 (started in the same millisecond) or a negative
		// value after the clock moved back also refuses.
		long costTime = System.currentTimeMillis() - mTransportContext.startExecutionTime;
		if (costTime > 0 && costTime <= getAllowedRetryDuration()) {//小于最大允许重试时间
			return true;
		}else{
			String costTimeText = String.valueOf(costTime);
			char[] messageChars = new char[74];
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
			// The refusal message has the elapsed time appended and is logged at debug level only;
			// the method then returns false.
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
			LogCatUtil.debug(new String(tagChars).intern(), message);
			return false;
		}

	}

	@Override
    public String doMonitorLog(){
		// Before the inherited monitor log, this may report a DTN failure once per worker and fill
		// in a missing error item, then copies request tags; super.doMonitorLog runs last, so it
		// sees all of these items, and its return value is passed through unchanged.
		DataContainer dataContainer = mTransportContext.getCurrentDataContainer();
		char[] cs = new char[5];
		cs[3] = (char) (0x2b88 ^ 0x2bc7);
		cs[4] = (char) (cs[3] ^ 0x1d);
		cs[2] = (char) (cs[3] ^ 0x1d);
		cs[0] = (char) (cs[3] ^ 0xa);
		cs[1] = (char) (cs[4] ^ 0);
		String monitorItem = dataContainer.getDataItem(new String(cs).intern());
		// An empty monitor item skips both the failure report and the error fill further down.
		if(!TextUtils.isEmpty(monitorItem)){
			// Reporting requires dtnGrayEnabled, so it applies only to workers that got a response
			// or an HttpException from the client in executeRequest.
			if(dtnGrayEnabled){
			    HttpUrlRequest originRequest = getOriginRequest();
			    char[] cs1 = new char[10];
			    cs1[6] = (char) (0x6a70 ^ 0x6a24);
			    cs1[9] = (char) (cs1[6] ^ 0x11);
			    cs1[0] = (char) (cs1[9] ^ 6);
			    cs1[2] = (char) (cs1[9] ^ 0xa);
			    cs1[5] = (char) (cs1[0] ^ 0x1c);
			    cs1[3] = (char) (cs1[0] ^ 0xd);
			    cs1[4] = (char) (cs1[6] ^ 0x11);
			    cs1[7] = (char) (cs1[4] ^ 0x1c);
			    cs1[1] = (char) (cs1[6] ^ 0x18);
			    cs1[8] = (char) (cs1[0] ^ 0x13);
                String tag = originRequest.getTag(new String(cs1).intern());
                HttpUrlRequest originRequest2 = getOriginRequest();
                char[] cs2 = new char[7];
                cs2[6] = (char) (0xffff8a89 ^ 0xffff8adb);
                cs2[2] = (char) (cs2[6] ^ 0x1c);
                cs2[0] = (char) (cs2[6] ^ 0x16);
                cs2[5] = (char) (cs2[0] ^ 1);
                cs2[4] = (char) (cs2[5] ^ 0x13);
                cs2[3] = (char) (cs2[5] ^ 0x1a);
                cs2[1] = (char) (cs2[2] ^ 0x1a);
                String tag2 = originRequest2.getTag(new String(cs2).intern());
				//判断是否记录FAIL次数
				if(!dtnFailureRecorded){
				    // A non-empty first tag suppresses the report; so does an unavailable network,
				    // and so does GM or DTN being enabled on the request.
				    if(TextUtils.isEmpty(tag)){
    					if(NetworkUtils.isNetworkAvailable(mContext) && !isEnableGmOrDtn()){
    					    // requestFailed is true exactly when the second tag is non-empty.
    					    boolean requestFailed = !TextUtils.isEmpty(tag2); 
    					    char[] cs3 = new char[9];
    					    cs3[5] = (char) (0xffff8a77 ^ 0xffff8a3f);
    					    cs3[4] = (char) (cs3[5] ^ 0x1c);
    					    cs3[8] = (char) (cs3[5] ^ 0xc);
    					    cs3[7] = (char) (cs3[8] ^ 0x16);
    					    cs3[6] = (char) (cs3[7] ^ 0x1b);
    					    cs3[1] = (char) (cs3[6] ^ 0x1d);
    					    cs3[3] = (char) (cs3[7] ^ 0xd);
    					    cs3[0] = (char) (cs3[1] ^ 0x10);
    					    cs3[2] = (char) (cs3[4] ^ 0x1a);
    					    String tag3 = mOriginRequest.getTag(new String(cs3).intern());
    					    char[] cs4 = new char[4];
    					    cs4[0] = (char) (0x9db ^ 0x9af);
    					    cs4[1] = (char) (cs4[0] ^ 6);
    					    cs4[2] = (char) (cs4[0] ^ 1);
    					    cs4[3] = (char) (cs4[1] ^ 0x17);
    					    // requestImmediateRet compares a third tag with a four-character
    					    // constant; a missing tag makes it false.
    					    boolean requestImmediateRet = TextUtils.equals(tag3, new String(cs4).intern());
    	                    ResourceConfigUtil.recordDtnFailedInfo(requestFailed, requestImmediateRet);
    	                    // Set only after a report has been made, so a skipped report leaves
    	                    // later calls free to report.
    	                    dtnFailureRecorded = true;
    					}
				    }
				}
		    }
		}
		DataContainer dataContainerCurrent = mTransportContext.getCurrentDataContainer();
		char[] cs5 = new char[10];
		cs5[0] = (char) (0x7e3d ^ 0x7e68);
		cs5[4] = (char) (cs5[0] ^ 7);
		cs5[7] = (char) (cs5[0] ^ 0x1a);
		cs5[3] = (char) (cs5[7] ^ 0x1d);
		cs5[5] = (char) (cs5[7] ^ 0x10);
		cs5[2] = (char) (cs5[4] ^ 0x17);
		cs5[8] = (char) (cs5[0] ^ 0x11);
		cs5[6] = (char) (cs5[8] ^ 7);
		cs5[1] = (char) (cs5[3] ^ 0xd);
		cs5[9] = (char) (cs5[0] ^ 0x10);
		String errorItemKey = new String(cs5).intern();
		String errorItem = DataItemsUtil.getDataItem2DataContainer(dataContainerCurrent, errorItemKey);
		// When the client was used and no error item exists yet, one is filled in: the local
		// cancel code if the request was cancelled, the local task-timeout code otherwise, written
		// as the command type, a one-character separator and the code.
		if(!TextUtils.isEmpty(monitorItem) && dtnGrayEnabled && TextUtils.isEmpty(errorItem)){
			int errorCode = mOriginRequest.isCanceled() ? UErrorCodes.ErrorCode.kEctLocalCancel : UErrorCodes.ErrorCode.kEctLocalTaskTimeout;
			char[] separator = {(char) (0x942 ^ 0x91d)};
			String errorDesc = UErrorCodes.ErrCmdType.kEctAppLayerLocal + new String(separator).intern() + errorCode;
			DataItemsUtil.putDataItem2ContainerAnyway(mTransportContext.getCurrentDataContainer(), errorItemKey, errorDesc);			
		}
		
		// Tags are copied after the error fill and before the inherited monitor log runs.
		putRequestInfos2MonitorLog();
		return super.doMonitorLog();
    }
	
	@Override
	protected HttpResponse executeHttpClientRequest() {
		HttpResponse response = null;
		// Runs the inherited execution and attaches gray info in finally; if it throws, response
		// is still null, addDtnGrayInfo receives null, and the exception propagates unchanged.
		try{
		    response = super.executeHttpClientRequest();
		}finally{
		        addDtnGrayInfo(response);
		}
		
		return response;
	}
	
	protected void putRequestInfos2MonitorLog(){
		char[] cs = new char[16];
		cs[14] = (char) (0x26e4 ^ 0x26a1);
		cs[11] = (char) (cs[14] ^ 0xc);
		cs[0] = (char) (cs[11] ^ 8);
		cs[4] = (char) (cs[14] ^ 0x13);
		cs[1] = (char) (cs[14] ^ 0x15);
		cs[9] = (char) (cs[1] ^ 4);
		cs[12] = (char) (cs[11] ^ 0xe);
		cs[13] = (char) (cs[12] ^ 0);
		cs[5] = (char) (cs[13] ^ 0xe);
		cs[10] = (char) (cs[1] ^ 2);
		cs[8] = (char) (cs[14] ^ 0x1a);
		cs[15] = (char) (cs[8] ^ 0xd);
		cs[3] = (char) (cs[9] ^ 0xb);
		cs[7] = (char) (cs[1] ^ 7);
		cs[2] = (char) (cs[5] ^ 0x19);
		cs[6] = (char) (cs[2] ^ 0x15);
	    final String secondTagKey = new String(cs).intern();
		
		char[] cs1 = new char[6];
		cs1[0] = (char) (0xffffd6dd ^ 0xffffd69c);
		cs1[3] = (char) (cs1[0] ^ 0x1e);
		cs1[4] = (char) (cs1[0] ^ 8);
		cs1[2] = (char) (cs1[4] ^ 0x19);
		cs1[5] = (char) (cs1[3] ^ 0x1b);
		cs1[1] = (char) (cs1[0] ^ 0x11);
		final String firstTagKey = new String(cs1).intern();
		HttpUrlRequest originRequest = getOriginRequest();
		// Both keys are built first; a null request then ends the method with nothing copied.
		if (originRequest == null) {
		    return;
		}
		try{
			// Each tag is copied under its own key only when non-empty, the first before the
			// second; the two copies do not depend on each other.
			String firstTagValue = originRequest.getTag(firstTagKey);
			if (!TextUtils.isEmpty(firstTagValue)) {
			    DataContainer currentContainer = mTransportContext.getCurrentDataContainer();
		        DataItemsUtil.putDataItem2DataContainer(currentContainer, firstTagKey, firstTagValue);
			}
			String secondTagValue = originRequest.getTag(secondTagKey);
		    if (!TextUtils.isEmpty(secondTagValue)) {
		        DataContainer currentContainer = mTransportContext.getCurrentDataContainer();
                DataItemsUtil.putDataItem2DataContainer(currentContainer, secondTagKey, secondTagValue);
            }

		}catch(Throwable e){
			// A throwable from any lookup or copy is logged as a warning with e.toString() and
			// swallowed; a first copy that already succeeded stays in the container.
			char[] cs2 = new char[41];
			cs2[10] = (char) (0x11df ^ 0x11ab);
			cs2[4] = (char) (cs2[10] ^ 0x26);
			cs2[31] = (char) (cs2[10] ^ 0x17);
			cs2[9] = (char) (cs2[4] ^ 0x21);
			cs2[20] = (char) (cs2[10] ^ 0x1d);
			cs2[0] = (char) (cs2[4] ^ 9);
			cs2[14] = (char) (cs2[9] ^ 0x1c);
			cs2[15] = (char) (cs2[0] ^ 0x28);
			cs2[19] = (char) (cs2[14] ^ 1);
			cs2[37] = (char) (cs2[15] ^ 0x1d);
			cs2[34] = (char) (cs2[14] ^ 6);
			cs2[3] = (char) (cs2[20] ^ 0x1d);
			cs2[39] = (char) (cs2[20] ^ 0x54);
			cs2[13] = (char) (cs2[10] ^ 0x12);
			cs2[8] = (char) (cs2[19] ^ 0xb);
			cs2[2] = (char) (cs2[0] ^ 0x2e);
			cs2[27] = (char) (cs2[15] ^ 0x2e);
			cs2[33] = (char) (cs2[39] ^ 0x4d);
			cs2[22] = (char) (cs2[33] ^ 0x1f);
			cs2[32] = (char) (cs2[13] ^ 3);
			cs2[16] = (char) (cs2[27] ^ 0x6f);
			cs2[5] = (char) (cs2[32] ^ 0);
			cs2[38] = (char) (cs2[16] ^ 0x12);
			cs2[1] = (char) (cs2[3] ^ 4);
			cs2[18] = (char) (cs2[10] ^ 0x1b);
			cs2[17] = (char) (cs2[20] ^ 0x24);
			cs2[7] = (char) (cs2[19] ^ 0x1b);
			cs2[40] = (char) (cs2[2] ^ 0x55);
			cs2[12] = (char) (cs2[3] ^ 0x1a);
			cs2[35] = (char) (cs2[4] ^ 0x26);
			cs2[6] = (char) (cs2[18] ^ 0x1e);
			cs2[25] = (char) (cs2[10] ^ 0x1b);
			cs2[28] = (char) (cs2[31] ^ 0x43);
			cs2[29] = (char) (cs2[0] ^ 0x1e);
			cs2[36] = (char) (cs2[14] ^ 0);
			cs2[30] = (char) (cs2[1] ^ 8);
			cs2[11] = (char) (cs2[14] ^ 0x26);
			cs2[24] = (char) (cs2[15] ^ 0x3f);
			cs2[23] = (char) (cs2[12] ^ 0x1c);
			cs2[26] = (char) (cs2[8] ^ 2);
			cs2[21] = (char) (cs2[10] ^ 0);
			String message = new StringBuilder(new String(cs2).intern()).append(e.toString()).toString();
			char[] cs3 = new char[18];
			cs3[7] = (char) (0xffffb50a ^ 0xffffb56f);
			cs3[2] = (char) (cs3[7] ^ 0x16);
			cs3[17] = (char) (cs3[2] ^ 1);
			cs3[10] = (char) (cs3[2] ^ 7);
			cs3[6] = (char) (cs3[17] ^ 0x11);
			cs3[15] = (char) (cs3[7] ^ 0xe);
			cs3[0] = (char) (cs3[17] ^ 0x20);
			cs3[8] = (char) (cs3[10] ^ 0x3c);
			cs3[16] = (char) (cs3[8] ^ 0x2d);
			cs3[12] = (char) (cs3[16] ^ 0x32);
			cs3[11] = (char) (cs3[15] ^ 0x1b);
			cs3[1] = (char) (cs3[12] ^ 0x32);
			cs3[3] = (char) (cs3[6] ^ 0xc);
			cs3[4] = (char) (cs3[3] ^ 0x1a);
			cs3[14] = (char) (cs3[11] ^ 2);
			cs3[13] = (char) (cs3[7] ^ 0xa);
			cs3[5] = (char) (cs3[11] ^ 2);
			cs3[9] = (char) (cs3[1] ^ 0x11);
			LogCatUtil.warn(new String(cs3).intern(), message);
		}
	}
	
    /**
     * Adds to the response a one-character flag chosen by dtnGrayEnabled, then copies one data
     * item when it is non-empty. Only an HttpUrlResponse receives either; a null or other response
     * gets nothing.
     */
    public void setDtnUseInfoToResponse(){
      if(mRpcResponse == null){
            return;
      }
      if(!(mRpcResponse instanceof HttpUrlResponse)){
            return;
        }
      HttpUrlResponse httpUrlResponse = (HttpUrlResponse)mRpcResponse;
      String message;
      // The flag is written in both cases, so every HttpUrlResponse carries one of the two values.
      if(dtnGrayEnabled){
          char[] flag = {(char) (0x3ae1 ^ 0x3ab5)};
          message = new String(flag).intern();
      }else{
          char[] flag = {(char) (0xfffffef3 ^ 0xfffffeb5)};
          message = new String(flag).intern();
      }
      char[] cs = new char[14];
      cs[4] = (char) (0x37f4 ^ 0x3787);
      cs[11] = (char) (cs[4] ^ 0x17);
      cs[13] = (char) (cs[11] ^ 0xa);
      cs[8] = (char) (cs[11] ^ 0x17);
      cs[10] = (char) (cs[11] ^ 0x49);
      cs[3] = (char) (cs[10] ^ 0x4c);
      cs[6] = (char) (cs[13] ^ 0x43);
      cs[2] = (char) (cs[10] ^ 0x40);
      cs[0] = (char) (cs[11] ^ 0x1c);
      cs[1] = (char) (cs[6] ^ 0);
      cs[5] = (char) (cs[8] ^ 0);
      cs[12] = (char) (cs[2] ^ 0x19);
      cs[9] = (char) (cs[11] ^ 1);
      cs[7] = (char) (cs[1] ^ 0x58);
      httpUrlResponse.addExtInfo(new String(cs).intern(), message);   
      
      DataContainer dataContainerCurrent = mTransportContext.getCurrentDataContainer();
      char[] cs1 = new char[9];
      cs1[5] = (char) (0xce6 ^ 0xcb4);
      cs1[7] = (char) (cs1[5] ^ 7);
      cs1[0] = (char) (cs1[5] ^ 0x16);
      cs1[4] = (char) (cs1[7] ^ 0x12);
      cs1[6] = (char) (cs1[4] ^ 8);
      cs1[8] = (char) (cs1[0] ^ 0x14);
      cs1[1] = (char) (cs1[4] ^ 0x13);
      cs1[2] = (char) (cs1[0] ^ 0xa);
      cs1[3] = (char) (cs1[8] ^ 0xf);
	    String dataItem = dataContainerCurrent.getDataItem(new String(cs1).intern());       
        // An empty item stops the method here, after the flag has already been added.
        if(TextUtils.isEmpty(dataItem)){
              return;
        }
        char[] cs2 = new char[17];
        cs2[1] = (char) (0x25e6 ^ 0x25cb);
        cs2[3] = (char) (cs2[1] ^ 0x4c);
        cs2[5] = (char) (cs2[1] ^ 0x5e);
        cs2[6] = (char) (cs2[1] ^ 0);
        cs2[10] = (char) (cs2[6] ^ 0x54);
        cs2[14] = (char) (cs2[5] ^ 0x1c);
        cs2[2] = (char) (cs2[1] ^ 0x40);
        cs2[7] = (char) (cs2[3] ^ 6);
        cs2[8] = (char) (cs2[7] ^ 0x15);
        cs2[15] = (char) (cs2[1] ^ 0x58);
        cs2[4] = (char) (cs2[6] ^ 0x5e);
        cs2[12] = (char) (cs2[4] ^ 0x14);
        cs2[11] = (char) (cs2[2] ^ 0x40);
        cs2[9] = (char) (cs2[5] ^ 0x12);
        cs2[13] = (char) (cs2[15] ^ 7);
        cs2[16] = (char) (cs2[6] ^ 0x5d);
        cs2[0] = (char) (cs2[10] ^ 1);
        httpUrlResponse.addExtInfo(new String(cs2).intern(), dataItem);      
    }
    
	@Override
    protected void putSubCommonMonitor(){
        // Overrides the inherited hook without calling super. The raw URL goes to the perf map
        // only when non-empty, and then the three collectors run in order: request header,
        // response headers, request tag.
        String url = mOriginRequest.getRawUrl();
        if (!TextUtils.isEmpty(url)) {
            char[] cs = new char[7];
            cs[6] = (char) (0xffff978f ^ 0xffff97c3);
            cs[1] = (char) (cs[6] ^ 0xd);
            cs[5] = (char) (cs[6] ^ 0x1e);
            cs[4] = (char) (cs[5] ^ 7);
            cs[0] = (char) (cs[5] ^ 0);
            cs[3] = (char) (cs[4] ^ 0xa);
            cs[2] = (char) (cs[6] ^ 0x1b);
            DataItemsUtil.putData2Map(getTransportContext().perfMap, new String(cs).intern(), url);
        }
        
        collectPerfHeaders();        
        dumpHeaders();
        recordRequestTag();
    }
	
	@Override
	protected void finallyProcess() {
		
		// Gray info is attached before super.finallyProcess so that it is on the exception when
		// the inherited code handles it; exceptions other than HttpException get nothing.
		if(mException != null && mException instanceof HttpException){
			HttpException loggedException = (HttpException) mException;
			addDtnGrayInfo2HttpException(loggedException);
		}
		super.finallyProcess();
	}
	
	@Override
	protected void preCheck() {
	    // The inherited checks run first. Afterwards fast failure is switched on, and never off
	    // here, when the request has not set it, the strategy enables it for third-party hosts,
	    // and the URL is not supported by the high-availability optimisation.
	    super.preCheck();
        //三方域名高可用优化：非高可用域名的请求都走快速失败
        if(!mOriginRequest.isFastReturnFailure() && TransportStrategy.enableFastReturnFailureForThirdpartyHost() && !HttpUtils.isReqUrlSupportHighAvaiOpt(mOriginRequest.getUrlObject())){
            mOriginRequest.setFastReturnFailure(true);
        }
	}

    /**
     * Copies into the response ext info each key from DataItemsUtil.getRespPerfInfoKeys whose data
     * item is non-empty; empty values are skipped rather than written as blanks. A null response
     * or one that is not an HttpUrlResponse gets nothing.
     */
    public void setPerformanceInfoToResponse() {
        Response rpcResponse = this.mRpcResponse;
        if(null == rpcResponse){
            return;
        }
        if(!(rpcResponse instanceof HttpUrlResponse)){
            return;
        }
        HttpUrlResponse httpResponse = (HttpUrlResponse) rpcResponse;
        for(String key : DataItemsUtil.getRespPerfInfoKeys()){
            String value = mTransportContext.getCurrentDataContainer().getDataItem(key);
            if(!TextUtils.isEmpty(value)){
                httpResponse.addExtInfo(key, value);
            }
        }
    }

    @Override
    protected HttpResponse executeHttpClientRequest(HttpHost targetHost,
            HttpRequest request, HttpContext context) {
        // In gmEnable, && binds tighter than ||, so it is true when the GM library is absent, or
        // when bit 0 of the GM switch is set and the GM type is GM. Example: with GM present,
        // switch 3 and type GM give true, while switch 2 gives false whatever the type.
        boolean swithOperation = TransportStrategy.isSwitchOperation(getOperationType());
        //判断当前的使用GM的情况
        boolean gmEnable = !MpGmUtils.checkGmExist() || 1 == (MPGm.getGMSwitch() & 0x1L) && GMType.GM == MPGm.getGmType();
        // failedTimes is read under the map lock and is 0 for a URL without an entry. It is a
        // snapshot: another worker may change the count before the decision below uses it.
        int failedTimes = 0;
        Integer old;
        synchronized (statusCodeMap) {
            old = statusCodeMap.get(mOriginRequest.getUrl());
        }
        if (old != null) {
            failedTimes = old;
        }
        //当前可以失败的次数
        int allowFailedTimes = MpGmUtils.checkGmExist() && (MPGm.getAllowFailedTimes() > 0) ? MPGm
                .getAllowFailedTimes() : 3;
        // allowFailedTimes is the MPGm value when GM exists and that value is positive, otherwise
        // 3. The debug message built next reports the limit followed by the current count.
        char[] messageHead = new char[24];
        messageHead[4] = (char) (0xfffff024 ^ 0xfffff054);
        messageHead[18] = (char) (messageHead[4] ^ 0x24);
        messageHead[14] = (char) (messageHead[4] ^ 0x1c);
        messageHead[19] = (char) (messageHead[4] ^ 0x19);
        messageHead[2] = (char) (messageHead[14] ^ 0x18);
        messageHead[0] = (char) (messageHead[14] ^ 0x16);
        messageHead[7] = (char) (messageHead[0] ^ 0x13);
        messageHead[6] = (char) (messageHead[18] ^ 0x38);
        messageHead[9] = (char) (messageHead[7] ^ 7);
        messageHead[23] = (char) (messageHead[7] ^ 0x53);
        messageHead[5] = (char) (messageHead[4] ^ 0x33);
        messageHead[10] = (char) (messageHead[6] ^ 0x18);
        messageHead[22] = (char) (messageHead[14] ^ 0x1f);
        messageHead[17] = (char) (messageHead[18] ^ 0x74);
        messageHead[16] = (char) (messageHead[14] ^ 0x1b);
        messageHead[1] = (char) (messageHead[19] ^ 0x21);
        messageHead[12] = (char) (messageHead[2] ^ 0x15);
        messageHead[13] = (char) (messageHead[17] ^ 0x4c);
        messageHead[8] = (char) (messageHead[23] ^ 0x5f);
        messageHead[3] = (char) (messageHead[13] ^ 0x18);
        messageHead[15] = (char) (messageHead[8] ^ 0xa);
        messageHead[20] = (char) (messageHead[6] ^ 1);
        messageHead[11] = (char) (messageHead[2] ^ 0x54);
        messageHead[21] = (char) (messageHead[12] ^ 4);
        StringBuilder messageBuilder = new StringBuilder(new String(messageHead).intern()).append(allowFailedTimes);
        char[] messageMiddle = new char[13];
        messageMiddle[6] = (char) (0xffffbc64 ^ 0xffffbc44);
        messageMiddle[10] = (char) (messageMiddle[6] ^ 0x45);
        messageMiddle[12] = (char) (messageMiddle[6] ^ 0x1a);
        messageMiddle[9] = (char) (messageMiddle[12] ^ 0x57);
        messageMiddle[0] = (char) (messageMiddle[9] ^ 0x4d);
        messageMiddle[8] = (char) (messageMiddle[0] ^ 0x49);
        messageMiddle[2] = (char) (messageMiddle[9] ^ 8);
        messageMiddle[4] = (char) (messageMiddle[0] ^ 0x52);
        messageMiddle[7] = (char) (messageMiddle[12] ^ 0x4e);
        messageMiddle[5] = (char) (messageMiddle[9] ^ 0x14);
        messageMiddle[1] = (char) (messageMiddle[2] ^ 0x17);
        messageMiddle[11] = (char) (messageMiddle[1] ^ 1);
        messageMiddle[3] = (char) (messageMiddle[2] ^ 0x11);
        String message = messageBuilder.append(new String(messageMiddle).intern()).append(failedTimes).toString();
        char[] logTagChars = new char[18];
        logTagChars[7] = (char) (0x695f ^ 0x693a);
        logTagChars[17] = (char) (logTagChars[7] ^ 0x17);
        logTagChars[15] = (char) (logTagChars[17] ^ 0x19);
        logTagChars[2] = (char) (logTagChars[7] ^ 0x16);
        logTagChars[5] = (char) (logTagChars[17] ^ 0);
        logTagChars[6] = (char) (logTagChars[2] ^ 0x10);
        logTagChars[3] = (char) (logTagChars[15] ^ 4);
        logTagChars[16] = (char) (logTagChars[5] ^ 0x17);
        logTagChars[4] = (char) (logTagChars[3] ^ 0x1a);
        logTagChars[1] = (char) (logTagChars[6] ^ 6);
        logTagChars[10] = (char) (logTagChars[3] ^ 0x1b);
        logTagChars[0] = (char) (logTagChars[15] ^ 0x39);
        logTagChars[14] = (char) (logTagChars[10] ^ 6);
        logTagChars[9] = (char) (logTagChars[17] ^ 6);
        logTagChars[13] = (char) (logTagChars[4] ^ 0x1a);
        logTagChars[11] = (char) (logTagChars[13] ^ 0x1f);
        logTagChars[12] = (char) (logTagChars[3] ^ 0x38);
        logTagChars[8] = (char) (logTagChars[2] ^ 0x3b);
        String logTag = new String(logTagChars).intern();
        LogCatUtil.debug(logTag, message);
        // All six conditions must hold to use the client: GM allows it, the URL's count is below
        // the limit, the request enables DTN, the operation is not a switch operation, the GM and
        // DTN rules match, and a client exists. Example: limit 3, count 2 and everything else true
        // lead to executeRequest; count 3 falls back.
        if (gmEnable && failedTimes < allowFailedTimes && ((ResourceHttpUrlRequest)mOriginRequest).isEnableDtn() && !swithOperation &&
                ResourceConfigUtil.isGmDtnMatched((ResourceHttpUrlRequest)mOriginRequest) && ZHttpClientFactory.getZHttpClient() != null) {
            // The result is returned even when it is null; no fallback to the inherited path
            // follows.
            return executeRequest();
        }

        // Fallback path: a one-character marker item is written to the data container and a debug
        // line logged before delegating to the inherited execution with the same host, request and
        // context.
        DataContainer dataContainer = mTransportContext.getCurrentDataContainer();
        char[] itemKeyChars = new char[13];
        itemKeyChars[12] = (char) (0x425e ^ 0x421b);
        itemKeyChars[11] = (char) (itemKeyChars[12] ^ 1);
        itemKeyChars[7] = (char) (itemKeyChars[11] ^ 0x1b);
        itemKeyChars[2] = (char) (itemKeyChars[11] ^ 0x1b);
        itemKeyChars[5] = (char) (itemKeyChars[7] ^ 8);
        itemKeyChars[0] = (char) (itemKeyChars[7] ^ 0x18);
        itemKeyChars[3] = (char) (itemKeyChars[2] ^ 0x1b);
        itemKeyChars[10] = (char) (itemKeyChars[11] ^ 5);
        itemKeyChars[1] = (char) (itemKeyChars[10] ^ 0xc);
        itemKeyChars[4] = (char) (itemKeyChars[11] ^ 0xb);
        itemKeyChars[6] = (char) (itemKeyChars[0] ^ 9);
        itemKeyChars[8] = (char) (itemKeyChars[4] ^ 8);
        itemKeyChars[9] = (char) (itemKeyChars[8] ^ 0x15);
        String itemKey = new String(itemKeyChars).intern();
        char[] itemValueChars = {(char) (0xfffff2fc ^ 0xfffff2a8)};
        dataContainer.putDataItem(itemKey, new String(itemValueChars).intern());
        char[] fallbackMessage = new char[22];
        fallbackMessage[10] = (char) (0x1e58 ^ 0x1e2c);
        fallbackMessage[8] = (char) (fallbackMessage[10] ^ 0x11);
        fallbackMessage[0] = (char) (fallbackMessage[10] ^ 0xe);
        fallbackMessage[14] = (char) (fallbackMessage[8] ^ 0x12);
        fallbackMessage[19] = (char) (fallbackMessage[10] ^ 0x15);
        fallbackMessage[1] = (char) (fallbackMessage[10] ^ 0x3c);
        fallbackMessage[6] = (char) (fallbackMessage[8] ^ 9);
        fallbackMessage[4] = (char) (fallbackMessage[0] ^ 0xa);
        fallbackMessage[9] = (char) (fallbackMessage[14] ^ 0x19);
        fallbackMessage[17] = (char) (fallbackMessage[10] ^ 0x13);
        fallbackMessage[7] = (char) (fallbackMessage[6] ^ 5);
        fallbackMessage[3] = (char) (fallbackMessage[9] ^ 0x1a);
        fallbackMessage[21] = (char) (fallbackMessage[0] ^ 0x1f);
        fallbackMessage[12] = (char) (fallbackMessage[4] ^ 0x14);
        fallbackMessage[5] = (char) (fallbackMessage[14] ^ 0x34);
        fallbackMessage[11] = (char) (fallbackMessage[7] ^ 0x49);
        fallbackMessage[16] = (char) (fallbackMessage[5] ^ 0x63);
        fallbackMessage[2] = (char) (fallbackMessage[5] ^ 0x37);
        fallbackMessage[13] = (char) (fallbackMessage[19] ^ 0xe);
        fallbackMessage[15] = (char) (fallbackMessage[3] ^ 0x1a);
        fallbackMessage[18] = (char) (fallbackMessage[4] ^ 2);
        fallbackMessage[20] = (char) (fallbackMessage[19] ^ 5);
        LogCatUtil.debug(logTag, new String(fallbackMessage).intern());
        return super.executeHttpClientRequest(targetHost, request, context);
    }

    /**
     * True only for a ResourceHttpUrlRequest with GM or DTN enabled; every other request gives
     * false, which lets the failure reporting in doMonitorLog and recordDtnResult go ahead.
     */
    private boolean isEnableGmOrDtn() {
        boolean enable = false;
        if (mOriginRequest instanceof ResourceHttpUrlRequest) {
            ResourceHttpUrlRequest originRequest = ((ResourceHttpUrlRequest) mOriginRequest);
            enable = originRequest.isEnableGm() || originRequest.isEnableDtn();
        }
        return enable;
    }

    private void handleException(HttpException e) {
        try {
            // Throwing inside try sends e to the catch below, where sneakyThrow throws the same
            // object again, so the HttpException leaves a method that declares no exceptions. An
            // exception thrown by recordHttpException takes the same route.
            if (mOriginRequest.isCanceled()) {
                throw e;
            }
            if (mOriginRequest instanceof ResourceHttpUrlRequest) {
                if (((ResourceHttpUrlRequest) mOriginRequest).isEnableGm()) {
                    throw e;
                }
            }
            // Reached only for requests that are not cancelled and not GM-enabled; after
            // recording, the method returns normally and executeRequest returns null.
            this.recordHttpException(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Feeds the outcome of one client dispatch into failure statistics and marks the worker as
     * having used the client. The order is: protocol item, retry tag, early exit when there is
     * nothing to record, status check, exception check, clearing on a response, then the gray
     * flag.
     */
    private void recordDtnResult(HttpResponse response, HttpException e) {
        boolean isDtnBugRetry = false;
        addProtocolLogForRequestForZHttpClient(response);
        HttpUrlRequest task = getOriginRequest();

        char[] retryTagChars = new char[7];
        retryTagChars[3] = (char) (0xffffb9c6 ^ 0xffffb999);
        retryTagChars[6] = (char) (retryTagChars[3] ^ 0xd);
        retryTagChars[0] = (char) (retryTagChars[6] ^ 0x16);
        retryTagChars[2] = (char) (retryTagChars[6] ^ 0x1c);
        retryTagChars[1] = (char) (retryTagChars[0] ^ 0x10);
        retryTagChars[4] = (char) (retryTagChars[3] ^ 9);
        retryTagChars[5] = (char) (retryTagChars[6] ^ 0x17);
        // the request is tagged as a DTN bug retry
        if (!TextUtils.isEmpty(task.getTag(new String(retryTagChars).intern()))) {
            // Any non-empty value of the retry tag marks the attempt as a retry; the flag is
            // passed to every recording call below.
            isDtnBugRetry = true;
        }

        // With neither response nor exception nothing is recorded, and dtnGrayEnabled stays as it
        // was.
        if (response == null && e == null) {
            return;
        }

        char[] valueChars = new char[4];
        valueChars[1] = (char) (0x6ae2 ^ 0x6a90);
        valueChars[0] = (char) (valueChars[1] ^ 6);
        valueChars[3] = (char) (valueChars[0] ^ 0x11);
        valueChars[2] = (char) (valueChars[0] ^ 1);
        String value = new String(valueChars).intern();
        char[] keyChars = new char[9];
        keyChars[4] = (char) (0xffffa9f3 ^ 0xffffa9a7);
        keyChars[2] = (char) (keyChars[4] ^ 0x1a);
        keyChars[8] = (char) (keyChars[2] ^ 0xa);
        keyChars[5] = (char) (keyChars[4] ^ 0x1c);
        keyChars[0] = (char) (keyChars[2] ^ 0xa);
        keyChars[1] = (char) (keyChars[2] ^ 0x1a);
        keyChars[3] = (char) (keyChars[1] ^ 0xb);
        keyChars[6] = (char) (keyChars[0] ^ 0xd);
        keyChars[7] = (char) (keyChars[5] ^ 0x1a);
        String key = new String(keyChars).intern();
        if (response != null && response.getStatusLine() != null) {
            int httpCode = response.getStatusLine().getStatusCode();
            //304,200,206响应码为成功，后续不做dtnbug处理
            if (httpCode != 200 && httpCode != 206 && httpCode != 304 && !isEnableGmOrDtn()) {
                // A response counts as failed unless its status is 200, 206 or 304, and only for a
                // request with neither GM nor DTN enabled. Example: a 404 for such a request is
                // recorded, a 206 is not. The second argument is true when the request's tag
                // equals the four-character value built above.
                ResourceConfigUtil.recordDtnFailedInfo(isDtnBugRetry, TextUtils.equals(
                        mOriginRequest.getTag(key), value));
                dtnFailureRecorded = true;
            }
        }

        if (e != null) {
            char[] originTagChars = new char[10];
            originTagChars[7] = (char) (0x2907 ^ 0x295e);
            originTagChars[6] = (char) (originTagChars[7] ^ 0xd);
            originTagChars[8] = (char) (originTagChars[7] ^ 9);
            originTagChars[0] = (char) (originTagChars[6] ^ 0x17);
            originTagChars[1] = (char) (originTagChars[6] ^ 0x18);
            originTagChars[3] = (char) (originTagChars[7] ^ 0x17);
            originTagChars[9] = (char) (originTagChars[0] ^ 6);
            originTagChars[5] = (char) (originTagChars[0] ^ 0x1c);
            originTagChars[2] = (char) (originTagChars[3] ^ 1);
            originTagChars[4] = (char) (originTagChars[5] ^ 0x1a);
            String originTime = getOriginRequest().getTag(new String(originTagChars).intern());
            long worktime = System.currentTimeMillis();
            // An exception is recorded only when the origin-time tag is empty, the network type is
            // non-zero, and the code is not 13 or the worker is more than 30 seconds old. Example:
            // code 13 at a worker age of 10000 ms is skipped, at 31000 ms it is recorded; any
            // other code is recorded at any age.
            if (TextUtils.isEmpty(originTime) && NetworkUtils.getNetworkType(mContext) != 0
                    && (e.getCode() != 13
                        || ((worktime - getWorkerCreateTime()) > 30 * 1000))) {
                // As with the status check, GM- or DTN-enabled requests are not recorded;
                // recordDtnError gets the code, message, extension map and the retry flag.
                if (!isEnableGmOrDtn()) {
                    NetworkServiceTracer.getInstance().recordDtnError(e.getCode(), e.getMsg(), e.getExtMap(), isDtnBugRetry);
                    ResourceConfigUtil.recordDtnFailedInfo(isDtnBugRetry,
                            TextUtils.equals(mOriginRequest.getTag(key), value));
                    dtnFailureRecorded = true;
                }
            }
        }

        // Any response, even one with a failing status, clears the stored DTN error for this retry
        // kind.
        if (response != null) {
            NetworkServiceTracer.getInstance().clearDtnError(isDtnBugRetry);
        }

        // Set for both outcomes, so the later hooks treat a failed attempt like a successful one;
        // the item written next always gets the same one-character value.
        this.dtnGrayEnabled = true;
        DataContainer dataContainer = mTransportContext.getCurrentDataContainer();
        char[] itemKeyChars = new char[3];
        itemKeyChars[0] = (char) (0x1094 ^ 0x10d0);
        itemKeyChars[2] = (char) (itemKeyChars[0] ^ 0xa);
        itemKeyChars[1] = (char) (itemKeyChars[0] ^ 0x10);
        String itemKey = new String(itemKeyChars).intern();
        char[] itemValueChars = {(char) (0xffff8a15 ^ 0xffff8a41)};
        DataItemsUtil.putDataItem2ContainerAnyway(dataContainer, itemKey, new String(itemValueChars).intern());
    }

    /**
     * Passes the response, which may be null after a failed execution, straight to
     * addDtnGrayInfo2HttpResponse.
     */
    private void addDtnGrayInfo(HttpResponse response) {
        addDtnGrayInfo2HttpResponse(response);
    }

    /**
     * Returns three characters derived from the mask: index 2 is a fixed constant XORed with the
     * mask, and indexes 0 and 1 are index 2 XORed with 2 and with 0x1e.
     */
    private char[] xorChars(int mask) {
        char[] chars = new char[3];
        chars[2] = (char) (0x11b1 ^ mask);
        chars[0] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[2] ^ 0x1e);
        return chars;
    }

    @Override
    protected boolean canRetryForNetworkAvailable() {
        // Overrides the inherited network-availability check to report true in every case.
        return true;
    }

    protected int getAllowedRetryDuration() {
        // Retry window in milliseconds, one minute; both the constructor and
        // canRetryByRunTimeAndRetries read it, so an override changes both.
        return 60000;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable is
        // thrown unchanged. T is inferred as an unchecked type at the call site, so no throws
        // clause is needed, and callers write throw sneakyThrow(x) so the compiler treats the
        // statement as never completing.
        throw (T) thrown;
    }

    // Called by addDtnGrayInfo and defined in no piece; DTN is off here, so there is no gray
    // information to add to the response.
    private void addDtnGrayInfo2HttpResponse(HttpResponse response) {
    }

    // Decoder helper the pieces call and none defines: returns a placeholder made from its seed
    // (a helper that stays missing returns a placeholder).
    private static char[] decodeChars(int seed) {
        // The result is h followed by Integer.toHexString(seed), in lower case and without leading
        // zeros; a negative seed is printed in its unsigned 32-bit form with eight digits.
        // Example: 255 gives hff, and 4096 gives h1000.
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}
