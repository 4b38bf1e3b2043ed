package com.alipay.mobile.common.transport.http;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.http.zhttpclient.ZHttpClientFactory;
import com.alipay.mobile.common.transport.monitor.DataContainer;
import com.alipay.mobile.common.transport.monitor.NetworkServiceTracer;
import com.alipay.mobile.common.transport.utils.DataItemsUtil;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MpGmUtils;
import com.alipay.mobile.common.transport.utils.NetworkUtils;
import com.alipay.mobile.common.transport.utils.ResourceConfigUtil;
import com.mpaas.gm.adapter.api.GMType;
import com.mpaas.gm.adapter.api.MPGm;
import java.util.HashMap;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/**
 * 资源节点的Http请求工作类
 */
public class ResourceHttpWorker extends HttpWorker {

    /**
     * Shared by every worker in the process and keyed by the original request URL. Each value is
     * read as the number of failures counted for that URL.
     */
    private static volatile HashMap<String, Integer> statusCodeMap = new HashMap<String, Integer>();

    private boolean dtnGrayEnabled = false;

    /**
     * Set only when recordDtnResult reports a failure to ResourceConfigUtil.
     */
    private boolean dtnFailureRecorded = false;

    /**
     * Copies each non-empty performance item from the current data container into the response's
     * ext info. Does nothing when there is no response or it is not an HttpUrlResponse.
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
        // Switch operations never take the DTN path.
        boolean swithOperation = TransportStrategy.isSwitchOperation(getOperationType());
        //判断当前的使用GM的情况
        boolean gmEnable = !MpGmUtils.checkGmExist() || 1 == (MPGm.getGMSwitch() & 0x1L) && GMType.GM == MPGm.getGmType();
        int failedTimes = 0;
        // A URL with no entry counts as zero failures.
        Integer old = statusCodeMap.get(mOriginRequest.getUrl());
        if (old != null) {
            failedTimes = old;
        }
        //当前可以失败的次数
        int allowFailedTimes = MpGmUtils.checkGmExist() && (MPGm.getAllowFailedTimes() > 0) ? MPGm
                .getAllowFailedTimes() : 3;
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
        // The debug line carries the allowed count and then the current failure count, so the two
        // can be compared in the log.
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
        // The DTN path is taken only when every condition holds. The conditions are checked left
        // to right and stop at the first false one, so a URL already at its failure limit never
        // reaches the request casts or the config lookup.
        if (gmEnable && failedTimes < allowFailedTimes && ((ResourceHttpUrlRequest)mOriginRequest).isEnableDtn() && !swithOperation &&
                ResourceConfigUtil.isGmDtnMatched((ResourceHttpUrlRequest)mOriginRequest) && ZHttpClientFactory.getZHttpClient() != null) {
            return executeDtnRequest();
        }

        // Reached when any DTN condition fails. The item is written to the current data container
        // before delegating to the parent.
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
        // Falls back to the parent's ordinary HTTP client execution.
        return super.executeHttpClientRequest(targetHost, request, context);
    }

    /**
     * Always false for requests that are not ResourceHttpUrlRequest.
     */
    private boolean isEnableGmOrDtn() {
        boolean enable = false;
        if (mOriginRequest instanceof ResourceHttpUrlRequest) {
            ResourceHttpUrlRequest originRequest = ((ResourceHttpUrlRequest) mOriginRequest);
            enable = originRequest.isEnableGm() || originRequest.isEnableDtn();
        }
        return enable;
    }

    /**
     * Rethrows the same exception unchanged when the request is canceled or GM is enabled;
     * otherwise it records it. The throws inside the try are caught by the catch and rethrown
     * through sneakyThrow. Anything thrown by recordHttpException also propagates.
     */
    private void handleException(HttpException e) {
        try {
            if (mOriginRequest.isCanceled()) {
                throw e;
            }
            if (mOriginRequest instanceof ResourceHttpUrlRequest) {
                if (((ResourceHttpUrlRequest) mOriginRequest).isEnableGm()) {
                    throw e;
                }
            }
            this.recordHttpException(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The retry tag is read before the early return, but with no response and no exception nothing
     * is recorded and no flag changes. Only the protocol log is added.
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
            isDtnBugRetry = true;
        }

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
            // An exception is recorded only when all of these hold: the origin time tag is empty,
            // the network type is not 0, and either the code is not 13 or the worker is older than
            // 30 * 1000 = 30000 ms.
            if (TextUtils.isEmpty(originTime) && NetworkUtils.getNetworkType(mContext) != 0
                    && (e.getCode() != 13
                        || ((worktime - getWorkerCreateTime()) > 30 * 1000))) {
                // As with failing status codes, nothing is recorded when GM or DTN is enabled on
                // the request.
                if (!isEnableGmOrDtn()) {
                    NetworkServiceTracer.getInstance().recordDtnError(e.getCode(), e.getMsg(), e.getExtMap(), isDtnBugRetry);
                    ResourceConfigUtil.recordDtnFailedInfo(isDtnBugRetry,
                            TextUtils.equals(mOriginRequest.getTag(key), value));
                    dtnFailureRecorded = true;
                }
            }
        }

        // Any response clears the tracer's DTN error, even one with a failing status code.
        if (response != null) {
            NetworkServiceTracer.getInstance().clearDtnError(isDtnBugRetry);
        }

        // Set whenever there is a response or an exception, whether or not a failure was recorded
        // above.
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

    private void addDtnGrayInfo(HttpResponse response) {
        addDtnGrayInfo2HttpResponse(response);
    }

    /**
     * chars[0] and chars[1] are fixed XORs of chars[2], so all three change with mask.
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
        return true;
    }

    /**
     * Retry window in milliseconds: 60000 ms is 60 s.
     */
    protected int getAllowedRetryDuration() {
        return 60000;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
