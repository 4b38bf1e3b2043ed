/*
 * Adds the RPC-specific steps to the HttpWorker request flow. The constructor marks the transport
 * context as RPC and prepares a ClientRpcPack when self-encryption applies. addRpcProtocolHeaders
 * stamps the outgoing request with headers for the rpc id, the extended UUID, the retry flag and
 * the encryption and version values. executeHttpClientRequest sends DTN-enabled requests to
 * RpcDtnClient, and processResponseHeader reads retry-status, version and item headers back from
 * 200 responses. putSubCommonMonitor and specialRpcGoSpdy fill the shared DataContainer and pick
 * the external link type by writing fields on mTransportContext. Header names, item keys and log
 * texts are built at run time from XOR-derived character arrays, and many steps catch Throwable
 * and only log it.
 */
package com.alipay.mobile.common.transport.rpc;

import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.deviceinfo.DeviceInfoUtil;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.http.HttpManager;
import com.alipay.mobile.common.transport.http.HttpUrlRequest;
import com.alipay.mobile.common.transport.http.HttpWorker;
import com.alipay.mobile.common.transport.http.selfencrypt.ClientRpcPack;
import com.alipay.mobile.common.transport.http.selfencrypt.SelfEncryptUtils;
import com.alipay.mobile.common.transport.ipc.TransportIPCStrategy;
import com.alipay.mobile.common.transport.monitor.DataContainer;
import com.alipay.mobile.common.transport.monitor.UErrorCodes;
import com.alipay.mobile.common.transport.rpc.attribute.RpcAttrManager;
import com.alipay.mobile.common.transport.rpc.attribute.RpcAttribute;
import com.alipay.mobile.common.transport.utils.DataItemsUtil;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;
import com.alipay.mobile.common.transport.utils.RetryService;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;

import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

/**
 * Declares no fields of its own. Every piece of state it touches (mTransportContext,
 * mOriginRequest, mHttpResponse, clientRpcPack, mContext) is inherited, so its methods work
 * together through the shared transport context. For example, addRpcProtocolHeaders extends
 * rpcUUID in place, several put methods write items into the current DataContainer, and the
 * link-type choosers write choseExtLinkType.
 */
public class RpcHttpWorker extends HttpWorker {

    /**
     * Calls super first, so the inherited fields used below (mTransportContext, mOriginRequest)
     * hold whatever the base constructor set up before the RPC-specific setup runs.
     */
    public RpcHttpWorker(HttpManager httpManager, HttpUrlRequest request){
        super(httpManager, request);

        // Marks this worker's context as business type 1. specialRpcGoSpdy returns at once for any
        // other value, so this assignment is what lets the link-type selection run for RPC
        // workers.
        mTransportContext.bizType = 1;

        // Read once and reused twice below: first for the process-wide flags, then to choose which
        // ClientRpcPack constructor applies.
        final boolean isApiDefineCrypt = request.isAPIDefineCrypt();

        if (isApiDefineCrypt){
            // These are static fields on SelfEncryptUtils, so they affect every later reader in
            // the process, not only this request. They are set only when the request defines its
            // own crypt choice and are never cleared here. A later request without that choice
            // therefore leaves the previous values in place.
            SelfEncryptUtils.isApiDefined = true;
            SelfEncryptUtils.isCrypt = request.isCrypt();
        }

        // Calls this class's own isUseSelfEncrypt override, which recomputes the full decision.
        // clientRpcPack stays unassigned here when the answer is false, and an exception inside
        // that method also yields false.
        if (isUseSelfEncrypt()) {
            if (isApiDefineCrypt) {
                // When the API defines its own crypt setting, the pack gets the request's crypt
                // flag plus its public key and asymmetric encryption type. Otherwise the
                // no-argument constructor is used with its own defaults.
                clientRpcPack = new ClientRpcPack(request.isCrypt());
                clientRpcPack.setSelfConfig(request.getPubKey(),request.getaSymEncryptType());
            } else
                clientRpcPack = new ClientRpcPack();
        }
    }

    /**
     * Runs three monitoring steps in a fixed order inside one try. putResponseHeaderToMonitor
     * swallows its own failures, but a throwable from putRpcContextItems skips both later steps. A
     * throwable from the final step is caught here too. Failures are only logged, so monitoring
     * problems never propagate to the caller.
     */
    @Override
    protected void putSubCommonMonitor() {

        try {
            putRpcContextItems();
            putResponseHeaderToMonitor();
            putCancelOrTimeoutReason();
        } catch (Throwable e) {
            // Each slot is computed from a slot filled on an earlier line, so these statements
            // must keep their order: moving one above the line that fills its source would XOR
            // against a still-zero char. In the seeding line the high bits of both int operands
            // cancel, and the cast to char keeps only the low 16 bits.
            char[] msgChars = new char[23];
            msgChars[10] = (char) (0xffffac57 ^ 0xffffac38);
            msgChars[18] = (char) (msgChars[10] ^ 0x1d);
            msgChars[8] = (char) (msgChars[18] ^ 0x1f);
            msgChars[11] = (char) (msgChars[10] ^ 1);
            msgChars[22] = (char) (msgChars[10] ^ 0x52);
            msgChars[7] = (char) (msgChars[10] ^ 0);
            msgChars[9] = (char) (msgChars[22] ^ 0x50);
            msgChars[16] = (char) (msgChars[9] ^ 0x19);
            msgChars[15] = (char) (msgChars[22] ^ 0x54);
            msgChars[6] = (char) (msgChars[18] ^ 0x31);
            msgChars[14] = (char) (msgChars[11] ^ 0);
            msgChars[12] = (char) (msgChars[11] ^ 0x23);
            msgChars[21] = (char) (msgChars[9] ^ 0x15);
            msgChars[3] = (char) (msgChars[22] ^ 0x6e);
            msgChars[17] = (char) (msgChars[12] ^ 0x22);
            msgChars[5] = (char) (msgChars[12] ^ 0x2f);
            msgChars[20] = (char) (msgChars[10] ^ 0xa);
            msgChars[0] = (char) (msgChars[17] ^ 0x1f);
            msgChars[13] = (char) (msgChars[17] ^ 0);
            msgChars[1] = (char) (msgChars[11] ^ 0x1b);
            msgChars[19] = (char) (msgChars[17] ^ 0x4f);
            msgChars[2] = (char) (msgChars[18] ^ 6);
            msgChars[4] = (char) (msgChars[11] ^ 0x1b);
            // intern() returns the pooled instance, so every failure reuses one String object for
            // this message. The tag below is built the same way, and the exception's toString() is
            // appended to the message before it is logged at error level.
            String message = new String(msgChars).intern();
            char[] tagChars = new char[10];
            tagChars[2] = (char) (0x1976 ^ 0x1902);
            tagChars[6] = (char) (tagChars[2] ^ 6);
            tagChars[0] = (char) (tagChars[6] ^ 0x3a);
            tagChars[5] = (char) (tagChars[0] ^ 0x27);
            tagChars[9] = (char) (tagChars[5] ^ 0x1d);
            tagChars[4] = (char) (tagChars[5] ^ 0x38);
            tagChars[8] = (char) (tagChars[2] ^ 0x11);
            tagChars[1] = (char) (tagChars[9] ^ 6);
            tagChars[7] = (char) (tagChars[2] ^ 0x1f);
            tagChars[3] = (char) (tagChars[8] ^ 0x15);
            LogCatUtil.error(new String(tagChars).intern(), message + e.toString());
        }
    }

    /**
     * 公共数据项put2mDataContainer
     */
    private void putRpcContextItems() {
        // All the items below apply to RPC requests only. For anything else the method writes
        // nothing, including the self-encrypt marker and the extension value.
        if (!isRpcRequest()){
            return;
        }

        // Takes the content-type header of the outgoing target request. A null result skips the
        // whole content-type branch but not the self-encrypt and extension steps that follow it.
        Header targetContentType = getTargetContentType();
        // A single-character value built once and reused as the item value for two markers: the
        // content-type match below and the self-encrypt case. Changing it changes both items.
        char[] itemValueChars = {(char) (0xffffd42f ^ 0xffffd47b)};
        String itemValue = new String(itemValueChars).intern();
        // Both the original request and the target header must be present. Otherwise the
        // content-type marker and the two tag items inside this block are not written.
        if (mOriginRequest != null && targetContentType != null) {
            char[] contentTypeChars = new char[19];
            contentTypeChars[11] = (char) (0x1f62 ^ 0x1f4d);
            contentTypeChars[6] = (char) (contentTypeChars[11] ^ 0x4e);
            contentTypeChars[18] = (char) (contentTypeChars[6] ^ 0x15);
            contentTypeChars[13] = (char) (contentTypeChars[18] ^ 4);
            contentTypeChars[4] = (char) (contentTypeChars[11] ^ 0x46);
            contentTypeChars[1] = (char) (contentTypeChars[11] ^ 0x5f);
            contentTypeChars[3] = (char) (contentTypeChars[13] ^ 0x1c);
            contentTypeChars[0] = (char) (contentTypeChars[11] ^ 0x4e);
            contentTypeChars[7] = (char) (contentTypeChars[13] ^ 4);
            contentTypeChars[15] = (char) (contentTypeChars[11] ^ 2);
            contentTypeChars[9] = (char) (contentTypeChars[0] ^ 0xe);
            contentTypeChars[8] = (char) (contentTypeChars[13] ^ 0x19);
            contentTypeChars[14] = (char) (contentTypeChars[1] ^ 0x13);
            contentTypeChars[12] = (char) (contentTypeChars[11] ^ 0x5d);
            contentTypeChars[10] = (char) (contentTypeChars[9] ^ 1);
            contentTypeChars[5] = (char) (contentTypeChars[14] ^ 0);
            contentTypeChars[2] = (char) (contentTypeChars[18] ^ 4);
            contentTypeChars[17] = (char) (contentTypeChars[15] ^ 0x55);
            contentTypeChars[16] = (char) (contentTypeChars[0] ^ 4);
            // TextUtils.equals is null-safe, so a header whose value is null just fails the
            // comparison and nothing in this block is written. The comparison is exact and
            // case-sensitive against the 19-character string built above.
            if (TextUtils.equals(targetContentType.getValue(), new String(contentTypeChars).intern())) {
                // Writes the marker item under an eight-character key, using the shared
                // one-character value, into the data container that is current when this runs.
                DataContainer dc = mTransportContext.getCurrentDataContainer();
                char[] keyChars = new char[8];
                keyChars[3] = (char) (0xffff87c3 ^ 0xffff87a6);
                keyChars[2] = (char) (keyChars[3] ^ 0x2b);
                keyChars[4] = (char) (keyChars[2] ^ 0x39);
                keyChars[1] = (char) (keyChars[3] ^ 0x16);
                keyChars[5] = (char) (keyChars[4] ^ 0x27);
                keyChars[6] = (char) (keyChars[4] ^ 5);
                keyChars[0] = (char) (keyChars[6] ^ 0x1b);
                keyChars[7] = (char) (keyChars[5] ^ 0x3f);
                DataItemsUtil.putDataItem2DataContainer(dc, new String(keyChars).intern(), itemValue);

                // The same extParams map is read twice below, once through this local and once
                // through the field. A key missing from the map yields null, and both values are
                // still passed to putDataItem2DataContainer, unlike the third key further down,
                // which is written only when non-empty.
                Map<String, String> businessTags = mTransportContext.extParams;
                if (businessTags != null) {
                    //内置扩展参数
                    char[] firstKeyChars = new char[7];
                    firstKeyChars[2] = (char) (0xffffb508 ^ 0xffffb570);
                    firstKeyChars[0] = (char) (firstKeyChars[2] ^ 0x19);
                    firstKeyChars[1] = (char) (firstKeyChars[0] ^ 8);
                    firstKeyChars[5] = (char) (firstKeyChars[2] ^ 2);
                    firstKeyChars[6] = (char) (firstKeyChars[5] ^ 0x1f);
                    firstKeyChars[3] = (char) (firstKeyChars[2] ^ 0x2b);
                    firstKeyChars[4] = (char) (firstKeyChars[1] ^ 0);
                    String firstTagKey = new String(firstKeyChars).intern();
                    // Both keys are seven characters long. Each key string is used twice, for the
                    // map lookup and as the data-item key, so the item carries the same name as
                    // the extension parameter it copies.
                    String firstTagValue = businessTags.get(firstTagKey);
                    char[] secondKeyChars = new char[7];
                    secondKeyChars[0] = (char) (0xffff977f ^ 0xffff971e);
                    secondKeyChars[4] = (char) (secondKeyChars[0] ^ 0xe);
                    secondKeyChars[3] = (char) (secondKeyChars[4] ^ 0x2c);
                    secondKeyChars[2] = (char) (secondKeyChars[0] ^ 0x19);
                    secondKeyChars[1] = (char) (secondKeyChars[0] ^ 8);
                    secondKeyChars[5] = (char) (secondKeyChars[2] ^ 0xb);
                    secondKeyChars[6] = (char) (secondKeyChars[2] ^ 0xc);
                    String secondTagKey = new String(secondKeyChars).intern();
                    String secondTagValue = mTransportContext.extParams.get(secondTagKey);
                    DataItemsUtil.putDataItem2DataContainer(mTransportContext.getCurrentDataContainer(), firstTagKey, firstTagValue);
                    DataItemsUtil.putDataItem2DataContainer(mTransportContext.getCurrentDataContainer(), secondTagKey, secondTagValue);
                }
            }
        }

        // Not gated on the content type: any RPC request that passes the self-encrypt decision
        // gets this four-character marker item. The decision is recomputed here rather than cached
        // from the constructor, so its debug logging runs again.
        if (isUseSelfEncrypt()) {
            DataContainer dc = mTransportContext.getCurrentDataContainer();
            char[] keyChars = new char[4];
            keyChars[0] = (char) (0xffffa3a6 ^ 0xffffa3f5);
            keyChars[3] = (char) (keyChars[0] ^ 0x1d);
            keyChars[1] = (char) (keyChars[3] ^ 2);
            keyChars[2] = (char) (keyChars[1] ^ 9);
            DataItemsUtil.putDataItem2DataContainer(dc, new String(keyChars).intern(), itemValue);
        }

        // This is the third lookup into extParams, independent of the content-type match above, so
        // it also runs for RPC requests whose content type differs.
        Map<String, String> businessTags = mTransportContext.extParams;
        if (businessTags != null) {
            //内置扩展参数
            char[] keyChars = new char[10];
            keyChars[9] = (char) (0xffffc3d2 ^ 0xffffc397);
            keyChars[2] = (char) (keyChars[9] ^ 6);
            keyChars[4] = (char) (keyChars[2] ^ 0x10);
            keyChars[8] = (char) (keyChars[4] ^ 0x10);
            keyChars[7] = (char) (keyChars[8] ^ 0x11);
            keyChars[6] = (char) (keyChars[4] ^ 6);
            keyChars[0] = (char) (keyChars[2] ^ 0x11);
            keyChars[5] = (char) (keyChars[0] ^ 0x1d);
            keyChars[3] = (char) (keyChars[9] ^ 0x1a);
            keyChars[1] = (char) (keyChars[4] ^ 3);
            String extTagKey = new String(keyChars).intern();
            String extTagValue = businessTags.get(extTagKey);
            // 内置拓展参数有值则设置
            if (!TextUtils.isEmpty(extTagValue)) {
                // Unlike the two tags above, this value is written only when it is non-null and
                // non-empty. A missing extension therefore leaves any existing item under this key
                // untouched.
                DataItemsUtil.putDataItem2DataContainer(mTransportContext.getCurrentDataContainer(), extTagKey, extTagValue);
            }
        }
    }

    /**
     * 
     * (设置取消或超时原因)
     */
    private void putCancelOrTimeoutReason() {
        
        // Derives a cancel-or-timeout code for the monitor, but only when a specific item is
        // already recorded in the data container. An empty or missing item means nothing is
        // written. The code is stored under a separate ten-character key, and only if that key has
        // no value yet.
        DataContainer dc = mTransportContext.getCurrentDataContainer();
        char[] checkedKeyChars = new char[5];
        checkedKeyChars[3] = (char) (0xffffd433 ^ 0xffffd47c);
        checkedKeyChars[1] = (char) (checkedKeyChars[3] ^ 0x1d);
        checkedKeyChars[0] = (char) (checkedKeyChars[3] ^ 0xa);
        checkedKeyChars[2] = (char) (checkedKeyChars[0] ^ 0x17);
        checkedKeyChars[4] = (char) (checkedKeyChars[0] ^ 0x17);
        String checkedItem = DataItemsUtil.getDataItem2DataContainer(dc, new String(checkedKeyChars).intern());
        
        // An empty result ends the method. Every later step depends on this item being present,
        // because the marker search further down reads its content.
        if (TextUtils.isEmpty(checkedItem)) {
            return;
        }
        
        DataContainer dc2 = mTransportContext.getCurrentDataContainer();
        char[] toolTipKeyChars = new char[10];
        toolTipKeyChars[9] = (char) (0xffffa006 ^ 0xffffa043);
        toolTipKeyChars[3] = (char) (toolTipKeyChars[9] ^ 0x17);
        toolTipKeyChars[4] = (char) (toolTipKeyChars[9] ^ 0x17);
        toolTipKeyChars[5] = (char) (toolTipKeyChars[4] ^ 0xd);
        toolTipKeyChars[0] = (char) (toolTipKeyChars[5] ^ 0xa);
        toolTipKeyChars[2] = (char) (toolTipKeyChars[9] ^ 0);
        toolTipKeyChars[1] = (char) (toolTipKeyChars[2] ^ 0x1a);
        toolTipKeyChars[7] = (char) (toolTipKeyChars[2] ^ 0xa);
        toolTipKeyChars[8] = (char) (toolTipKeyChars[0] ^ 0x11);
        toolTipKeyChars[6] = (char) (toolTipKeyChars[8] ^ 7);
        String toolTipKey = new String(toolTipKeyChars).intern();
        
        // Only fills the code item while nothing has set it, so a reason recorded earlier for the
        // same request wins over the one derived here. Two calls do not overwrite each other.
        if (TextUtils.isEmpty(DataItemsUtil.getDataItem2DataContainer(dc2, toolTipKey))) {
            String errorCodeToolTipValue;
            // Cancellation is checked first and takes precedence. A canceled request gets the
            // cancel code even when the recorded item also contains the marker searched for below.
            boolean isCanceled = mOriginRequest.isCanceled();
            // A one-character separator placed between the command type and the code, so each
            // value has the shape kEctAppLayerLocal + separator + code.
            char[] separatorChars = {(char) (0x58d9 ^ 0x5886)};
            String separator = new String(separatorChars).intern();
            if (isCanceled) {
                errorCodeToolTipValue = UErrorCodes.ErrCmdType.kEctAppLayerLocal + separator
                        + UErrorCodes.ErrorCode.kEctLocalCancel;
            } else {
                // The 30-character marker is searched for as a substring of the recorded item. A
                // match selects kEctLocalLoginRefresh, and anything else falls to
                // kEctLocalTaskTimeout. Outcomes: canceled gives cancel; not canceled with the
                // marker present gives login refresh; not canceled without it gives task timeout.
                char[] markerChars = new char[30];
                markerChars[11] = (char) (0x2c25 ^ 0x2c56);
                markerChars[9] = (char) (markerChars[11] ^ 1);
                markerChars[20] = (char) (markerChars[11] ^ 0x17);
                markerChars[19] = (char) (markerChars[11] ^ 0x53);
                markerChars[16] = (char) (markerChars[20] ^ 1);
                markerChars[23] = (char) (markerChars[20] ^ 0x43);
                markerChars[2] = (char) (markerChars[9] ^ 0x15);
                markerChars[12] = (char) (markerChars[9] ^ 0x1a);
                markerChars[5] = (char) (markerChars[2] ^ 0x47);
                markerChars[28] = (char) (markerChars[9] ^ 1);
                markerChars[22] = (char) (markerChars[2] ^ 9);
                markerChars[4] = (char) (markerChars[16] ^ 0xb);
                markerChars[8] = (char) (markerChars[11] ^ 0x15);
                markerChars[17] = (char) (markerChars[23] ^ 0x44);
                markerChars[10] = (char) (markerChars[5] ^ 0x45);
                markerChars[18] = (char) (markerChars[23] ^ 0x4c);
                markerChars[25] = (char) (markerChars[20] ^ 0x44);
                markerChars[26] = (char) (markerChars[23] ^ 0x57);
                markerChars[21] = (char) (markerChars[2] ^ 8);
                markerChars[24] = (char) (markerChars[16] ^ 0x11);
                markerChars[3] = (char) (markerChars[5] ^ 0x49);
                markerChars[14] = (char) (markerChars[22] ^ 0xd);
                markerChars[0] = (char) (markerChars[21] ^ 0x23);
                markerChars[6] = (char) (markerChars[22] ^ 0x1c);
                markerChars[13] = (char) (markerChars[24] ^ 0x54);
                markerChars[29] = (char) (markerChars[18] ^ 0x18);
                markerChars[1] = (char) (markerChars[22] ^ 1);
                markerChars[7] = (char) (markerChars[13] ^ 0x45);
                markerChars[27] = (char) (markerChars[8] ^ 7);
                markerChars[15] = (char) (markerChars[17] ^ 0xb);
                if (checkedItem.contains(new String(markerChars).intern())) {
                    errorCodeToolTipValue = UErrorCodes.ErrCmdType.kEctAppLayerLocal + separator
                            + UErrorCodes.ErrorCode.kEctLocalLoginRefresh;
                } else {
                    errorCodeToolTipValue = UErrorCodes.ErrCmdType.kEctAppLayerLocal + separator
                            + UErrorCodes.ErrorCode.kEctLocalTaskTimeout;
                }
            }
            // Writes the code derived above into the data container that is current at this
            // moment, under the key checked a few lines earlier.
            DataItemsUtil.putDataItem2DataContainer(mTransportContext.getCurrentDataContainer(), toolTipKey, errorCodeToolTipValue);
        }
    }

    /**
     * 将响应头的值写入监控数据
     */
    private void putResponseHeaderToMonitor() {

        // Reads the inherited mHttpResponse field rather than a parameter. While no response
        // exists it is null, and the method writes nothing.
        HttpResponse response = mHttpResponse;
        if(response == null){
            return;
        }

        try {
            char[] headerNameChars = new char[13];
            headerNameChars[1] = (char) (0x1a0d ^ 0x1a68);
            headerNameChars[9] = (char) (headerNameChars[1] ^ 4);
            headerNameChars[0] = (char) (headerNameChars[9] ^ 0x33);
            headerNameChars[12] = (char) (headerNameChars[1] ^ 0x16);
            headerNameChars[11] = (char) (headerNameChars[0] ^ 0x27);
            headerNameChars[2] = (char) (headerNameChars[11] ^ 6);
            headerNameChars[8] = (char) (headerNameChars[9] ^ 0x15);
            headerNameChars[5] = (char) (headerNameChars[11] ^ 1);
            headerNameChars[10] = (char) (headerNameChars[12] ^ 7);
            headerNameChars[4] = (char) (headerNameChars[0] ^ 0x3e);
            headerNameChars[6] = (char) (headerNameChars[9] ^ 0x4c);
            headerNameChars[7] = (char) (headerNameChars[5] ^ 0x27);
            headerNameChars[3] = (char) (headerNameChars[0] ^ 0x27);
            // getFirstHeader returns the first header with this 13-character name, or null when
            // none is present. Any later headers with the same name are ignored.
            Header responseHeader = response.getFirstHeader(new String(headerNameChars).intern());
            // Starting from an empty string lets one isEmpty check below cover both a missing
            // header and a header with an empty value.
            String responseHeaderValue = "";
            if (responseHeader != null) {
                responseHeaderValue = responseHeader.getValue();
            }
            
            // Only a non-empty header value reaches the data container, stored under a
            // five-character key, so a missing header leaves any existing value under that key as
            // it was.
            if (!TextUtils.isEmpty(responseHeaderValue)) {
                DataContainer dc = mTransportContext.getCurrentDataContainer();
                char[] keyChars = new char[5];
                keyChars[1] = (char) (0x7039 ^ 0x706e);
                keyChars[2] = (char) (keyChars[1] ^ 8);
                keyChars[4] = (char) (keyChars[2] ^ 0xc);
                keyChars[0] = (char) (keyChars[1] ^ 0x10);
                keyChars[3] = (char) (keyChars[0] ^ 0x15);
                DataItemsUtil.putDataItem2DataContainer(dc, new String(keyChars).intern(), responseHeaderValue);
            }
        } catch (Throwable e) {
            // Failures here are logged at warn level while putSubCommonMonitor logs at error
            // level. Because this catch swallows the throwable, putCancelOrTimeoutReason still
            // runs afterwards.
            char[] msgChars = new char[44];
            msgChars[38] = (char) (0xffff9ddb ^ 0xffff9db2);
            msgChars[29] = (char) (msgChars[38] ^ 0x1b);
            msgChars[25] = (char) (msgChars[38] ^ 0xc);
            msgChars[6] = (char) (msgChars[25] ^ 0xb);
            msgChars[37] = (char) (msgChars[38] ^ 0x1d);
            msgChars[0] = (char) (msgChars[37] ^ 0x2f);
            msgChars[22] = (char) (msgChars[38] ^ 0x1a);
            msgChars[19] = (char) (msgChars[0] ^ 0x2b);
            msgChars[39] = (char) (msgChars[6] ^ 1);
            msgChars[17] = (char) (msgChars[29] ^ 0x17);
            msgChars[8] = (char) (msgChars[19] ^ 4);
            msgChars[12] = (char) (msgChars[8] ^ 0x1b);
            msgChars[9] = (char) (msgChars[39] ^ 0);
            msgChars[33] = (char) (msgChars[12] ^ 0x17);
            msgChars[27] = (char) (msgChars[38] ^ 0xd);
            msgChars[14] = (char) (msgChars[6] ^ 0x21);
            msgChars[18] = (char) (msgChars[37] ^ 7);
            msgChars[40] = (char) (msgChars[17] ^ 0xb);
            msgChars[41] = (char) (msgChars[39] ^ 0x4f);
            msgChars[24] = (char) (msgChars[27] ^ 0x2c);
            msgChars[10] = (char) (msgChars[38] ^ 0x1b);
            msgChars[42] = (char) (msgChars[24] ^ 0x75);
            msgChars[5] = (char) (msgChars[18] ^ 0x1c);
            msgChars[11] = (char) (msgChars[42] ^ 0x71);
            msgChars[34] = (char) (msgChars[0] ^ 0x38);
            msgChars[3] = (char) (msgChars[29] ^ 6);
            msgChars[23] = (char) (msgChars[41] ^ 0x45);
            msgChars[35] = (char) (msgChars[11] ^ 0x29);
            msgChars[21] = (char) (msgChars[11] ^ 0x22);
            msgChars[4] = (char) (msgChars[38] ^ 0x24);
            msgChars[31] = (char) (msgChars[40] ^ 0x4e);
            msgChars[16] = (char) (msgChars[18] ^ 0x21);
            msgChars[1] = (char) (msgChars[17] ^ 0x15);
            msgChars[20] = (char) (msgChars[34] ^ 0xc);
            msgChars[7] = (char) (msgChars[41] ^ 0x49);
            msgChars[13] = (char) (msgChars[18] ^ 0x14);
            msgChars[32] = (char) (msgChars[37] ^ 0x31);
            msgChars[36] = (char) (msgChars[22] ^ 3);
            msgChars[28] = (char) (msgChars[21] ^ 0xb);
            msgChars[26] = (char) (msgChars[8] ^ 0x15);
            msgChars[43] = (char) (msgChars[38] ^ 0x49);
            msgChars[15] = (char) (msgChars[20] ^ 9);
            msgChars[30] = (char) (msgChars[6] ^ 0x33);
            msgChars[2] = (char) (msgChars[21] ^ 0x1b);
            String message = new String(msgChars).intern();
            char[] tagChars = new char[10];
            tagChars[9] = (char) (0x44d1 ^ 0x44a3);
            tagChars[2] = (char) (tagChars[9] ^ 6);
            tagChars[8] = (char) (tagChars[2] ^ 0x11);
            tagChars[7] = (char) (tagChars[8] ^ 0xe);
            tagChars[0] = (char) (tagChars[2] ^ 0x3c);
            tagChars[5] = (char) (tagChars[7] ^ 4);
            tagChars[3] = (char) (tagChars[9] ^ 2);
            tagChars[6] = (char) (tagChars[2] ^ 6);
            tagChars[4] = (char) (tagChars[2] ^ 0x23);
            tagChars[1] = (char) (tagChars[6] ^ 6);
            LogCatUtil.warn(new String(tagChars).intern(), message + e.toString());
        }
    }

    /**
     * Returns the rpc id that addRpcProtocolHeaders puts in a header and appends to rpcUUID. A
     * numeric tag on the original request is used as is: a tag of "42" gives 42. A non-numeric or
     * out-of-int-range tag makes Integer.valueOf throw NumberFormatException, which is logged
     * before falling through to a generated id.
     */
    private int getRpcId() {
        char[] keyChars = new char[2];
        keyChars[0] = (char) (0x73f2 ^ 0x739b);
        keyChars[1] = (char) (keyChars[0] ^ 0xd);
        final String tagKey = new String(keyChars).intern();
        try {
            HttpUrlRequest request = getOriginRequest();
            // A null request or an absent or empty tag skips parsing and goes straight to
            // RpcCommUtils.generateRpcId() without logging anything.
            if (request != null && !TextUtils.isEmpty(request.getTag(tagKey))) {
                // getTag is called a second time instead of reusing the first result.
                // Integer.valueOf returns a boxed Integer, which is unboxed to the int return
                // type.
                return Integer.valueOf(request.getTag(tagKey));
            }
        } catch (Throwable e) {
            char[] msgChars = new char[18];
            msgChars[6] = (char) (0x73aa ^ 0x73e3);
            msgChars[3] = (char) (msgChars[6] ^ 0x1b);
            msgChars[11] = (char) (msgChars[3] ^ 0x37);
            msgChars[9] = (char) (msgChars[3] ^ 0x3c);
            msgChars[15] = (char) (msgChars[11] ^ 0x1d);
            msgChars[2] = (char) (msgChars[9] ^ 0x1a);
            msgChars[17] = (char) (msgChars[15] ^ 0x58);
            msgChars[14] = (char) (msgChars[11] ^ 0);
            msgChars[8] = (char) (msgChars[9] ^ 0x27);
            msgChars[5] = (char) (msgChars[2] ^ 0x17);
            msgChars[12] = (char) (msgChars[14] ^ 0x17);
            msgChars[13] = (char) (msgChars[8] ^ 0x69);
            msgChars[0] = (char) (msgChars[12] ^ 0x15);
            msgChars[10] = (char) (msgChars[14] ^ 0xb);
            msgChars[16] = (char) (msgChars[9] ^ 0x53);
            msgChars[4] = (char) (msgChars[10] ^ 0x1e);
            msgChars[7] = (char) (msgChars[15] ^ 0x1c);
            msgChars[1] = (char) (msgChars[12] ^ 0x17);
            String message = new String(msgChars).intern();
            char[] tagChars = new char[10];
            tagChars[4] = (char) (0xffffcbfe ^ 0xffffcba9);
            tagChars[9] = (char) (tagChars[4] ^ 0x25);
            tagChars[6] = (char) (tagChars[4] ^ 0x25);
            tagChars[7] = (char) (tagChars[9] ^ 0x19);
            tagChars[1] = (char) (tagChars[4] ^ 0x23);
            tagChars[3] = (char) (tagChars[4] ^ 0x27);
            tagChars[8] = (char) (tagChars[6] ^ 0x17);
            tagChars[5] = (char) (tagChars[9] ^ 0x1d);
            tagChars[0] = (char) (tagChars[9] ^ 0x3a);
            tagChars[2] = (char) (tagChars[3] ^ 4);
            LogCatUtil.error(new String(tagChars).intern(), message + e.toString());
        }
        // Reached whenever no usable tag exists or parsing failed, so every path returns some id
        // and never throws.
        return RpcCommUtils.generateRpcId();
    }

    /**
     * Checks whether the current operation type appears in a configured list. An empty or missing
     * configuration answers false at once.
     */
    private boolean isGoSpdyApi() {
        boolean isGoSpdyApi = false;

        String gsApis = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.GO_SPDY_APIS);
        if (TextUtils.isEmpty(gsApis)) {
            return false;
        }
        String operationType = getOperationType();
        char[] separatorChars = {(char) (0xffffdf66 ^ 0xffffdf4a)};
        // String.split treats its argument as a regular expression, here a single character.
        // Trailing empty pieces are dropped. Example: a configuration of "a" + separator + "b"
        // gives the pieces "a" and "b", and an operation type of "b" matches.
        String[] list = gsApis.split(new String(separatorChars).intern());
        // Matching is exact and case-sensitive. A null operation type never matches, because split
        // never yields null pieces and TextUtils.equals with one null argument is false.
        for (String api : list) {
            if (TextUtils.equals(api, operationType)) {
                isGoSpdyApi = true;
                break;
            }
        }
        return isGoSpdyApi;
    }

    /**
     * Forwards the value from getTraceInfo to the one-argument notifyNetworkState inherited from
     * the base class. On failure that value is an empty string.
     */
    @Override
    protected void notifyNetworkState() {
        String traceInfo = getTraceInfo();
        notifyNetworkState(traceInfo);
    }

    @Override
    public String getTraceInfo() {
        char[] tagChars = new char[10];
        tagChars[9] = (char) (0xffff8433 ^ 0xffff8441);
        tagChars[7] = (char) (tagChars[9] ^ 0x19);
        tagChars[6] = (char) (tagChars[9] ^ 0);
        tagChars[1] = (char) (tagChars[9] ^ 6);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[4] = (char) (tagChars[6] ^ 0x25);
        tagChars[2] = (char) (tagChars[4] ^ 0x23);
        tagChars[3] = (char) (tagChars[4] ^ 0x27);
        tagChars[8] = (char) (tagChars[5] ^ 0xa);
        tagChars[0] = (char) (tagChars[1] ^ 0x3c);
        String tag = new String(tagChars).intern();
        
        try {
            HttpUrlRequest request = getOriginRequest();
            // Without an original request there are no tags to read, so a fixed five-character
            // default is returned without logging.
            if (request == null) {
                char[] defaultChars = new char[5];
                defaultChars[1] = (char) (0x40af ^ 0x4094);
                defaultChars[4] = (char) (defaultChars[1] ^ 0x16);
                defaultChars[3] = (char) (defaultChars[4] ^ 0x16);
                defaultChars[0] = (char) (defaultChars[3] ^ 0x16);
                defaultChars[2] = (char) (defaultChars[4] ^ 0);
                return new String(defaultChars).intern();
            }
            char[] firstKeyChars = new char[13];
            firstKeyChars[0] = (char) (0x1f31 ^ 0x1f5e);
            firstKeyChars[2] = (char) (firstKeyChars[0] ^ 0xa);
            firstKeyChars[9] = (char) (firstKeyChars[2] ^ 0x31);
            firstKeyChars[4] = (char) (firstKeyChars[0] ^ 0xe);
            firstKeyChars[3] = (char) (firstKeyChars[2] ^ 0x17);
            firstKeyChars[12] = (char) (firstKeyChars[4] ^ 4);
            firstKeyChars[5] = (char) (firstKeyChars[3] ^ 6);
            firstKeyChars[6] = (char) (firstKeyChars[4] ^ 8);
            firstKeyChars[11] = (char) (firstKeyChars[3] ^ 2);
            firstKeyChars[10] = (char) (firstKeyChars[5] ^ 0xd);
            firstKeyChars[8] = (char) (firstKeyChars[10] ^ 0x17);
            firstKeyChars[7] = (char) (firstKeyChars[10] ^ 0x16);
            firstKeyChars[1] = (char) (firstKeyChars[6] ^ 0x19);
            // replaceEmptyWithDefault guarantees neither side of the separator is empty on this
            // path, so the result keeps its two-field shape even when the request carries neither
            // tag.
            String firstPart = replaceEmptyWithDefault(request.getTag(new String(firstKeyChars).intern()));
            char[] secondKeyChars = new char[4];
            secondKeyChars[0] = (char) (0xffffcaa5 ^ 0xffffcaf0);
            secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0);
            secondKeyChars[2] = (char) (secondKeyChars[0] ^ 0x1c);
            secondKeyChars[3] = (char) (secondKeyChars[1] ^ 0x11);
            String secondPart = replaceEmptyWithDefault(request.getTag(new String(secondKeyChars).intern()));
            char[] separatorChars = {(char) (0x1750 ^ 0x176b)};
            String result = firstPart + new String(separatorChars).intern() + secondPart;
            
            char[] prefixChars = new char[14];
            prefixChars[3] = (char) (0xffffaea9 ^ 0xffffaefd);
            prefixChars[7] = (char) (prefixChars[3] ^ 0x31);
            prefixChars[0] = (char) (prefixChars[7] ^ 2);
            prefixChars[8] = (char) (prefixChars[3] ^ 0x1d);
            prefixChars[1] = (char) (prefixChars[0] ^ 2);
            prefixChars[13] = (char) (prefixChars[8] ^ 0x69);
            prefixChars[4] = (char) (prefixChars[8] ^ 0x3b);
            prefixChars[10] = (char) (prefixChars[7] ^ 3);
            prefixChars[6] = (char) (prefixChars[4] ^ 0x11);
            prefixChars[5] = (char) (prefixChars[1] ^ 4);
            prefixChars[2] = (char) (prefixChars[0] ^ 0x13);
            prefixChars[9] = (char) (prefixChars[1] ^ 0xb);
            prefixChars[11] = (char) (prefixChars[9] ^ 1);
            prefixChars[12] = (char) (prefixChars[5] ^ 0x5b);
            // String.valueOf protects the concat from a null argument, although result is never
            // null here because it is built by string concatenation.
            LogCatUtil.info(tag, new String(prefixChars).intern().concat(String.valueOf(result)));
            return result;
        } catch (Throwable e) {
            // On any throwable the message and the full stack are logged, and an empty string is
            // returned. Callers can therefore get three shapes: the five-character default, the
            // joined pair, or "".
            char[] msgChars = new char[40];
            msgChars[31] = (char) (0xd6a ^ 0xd0f);
            msgChars[25] = (char) (msgChars[31] ^ 3);
            msgChars[17] = (char) (msgChars[25] ^ 0x12);
            msgChars[7] = (char) (msgChars[17] ^ 0x17);
            msgChars[37] = (char) (msgChars[7] ^ 0x43);
            msgChars[6] = (char) (msgChars[37] ^ 0x41);
            msgChars[20] = (char) (msgChars[25] ^ 7);
            msgChars[10] = (char) (msgChars[37] ^ 0x4e);
            msgChars[22] = (char) (msgChars[20] ^ 4);
            msgChars[16] = (char) (msgChars[25] ^ 3);
            msgChars[1] = (char) (msgChars[6] ^ 6);
            msgChars[39] = (char) (msgChars[37] ^ 0);
            msgChars[26] = (char) (msgChars[31] ^ 0xa);
            msgChars[19] = (char) (msgChars[6] ^ 0x13);
            msgChars[38] = (char) (msgChars[16] ^ 0x58);
            msgChars[27] = (char) (msgChars[20] ^ 0x41);
            msgChars[13] = (char) (msgChars[19] ^ 0x2f);
            msgChars[23] = (char) (msgChars[39] ^ 0x69);
            msgChars[2] = (char) (msgChars[31] ^ 0);
            msgChars[12] = (char) (msgChars[39] ^ 0x4f);
            msgChars[11] = (char) (msgChars[26] ^ 9);
            msgChars[21] = (char) (msgChars[7] ^ 0);
            msgChars[29] = (char) (msgChars[26] ^ 0x17);
            msgChars[0] = (char) (msgChars[21] ^ 0x38);
            msgChars[24] = (char) (msgChars[21] ^ 0xd);
            msgChars[33] = (char) (msgChars[7] ^ 0x17);
            msgChars[4] = (char) (msgChars[22] ^ 0x31);
            msgChars[15] = (char) (msgChars[20] ^ 6);
            msgChars[28] = (char) (msgChars[11] ^ 0x23);
            msgChars[9] = (char) (msgChars[2] ^ 0x2c);
            msgChars[8] = (char) (msgChars[33] ^ 0x11);
            msgChars[30] = (char) (msgChars[11] ^ 5);
            msgChars[3] = (char) (msgChars[13] ^ 0x29);
            msgChars[34] = (char) (msgChars[9] ^ 0x20);
            msgChars[14] = (char) (msgChars[33] ^ 0x54);
            msgChars[18] = (char) (msgChars[10] ^ 0x3a);
            msgChars[35] = (char) (msgChars[6] ^ 0xe);
            msgChars[36] = (char) (msgChars[25] ^ 8);
            msgChars[5] = (char) (msgChars[10] ^ 0x1c);
            msgChars[32] = (char) (msgChars[4] ^ 0x24);
            String message = new String(msgChars).intern();
            LogCatUtil.error(tag, message + e.toString(), e);
            return "";
        }
    }

    /**
     * Returns the argument unchanged when it has at least one character. For null or "" it returns
     * a fixed one-character default, so the result is never null or empty.
     */
    private static String replaceEmptyWithDefault(String str) {
        if (TextUtils.isEmpty(str)) {
            char[] defaultChars = {(char) (0x49cd ^ 0x49e0)};
            str = new String(defaultChars).intern();
        }
        return str;
    }

    /**
     * Requests that are not RpcUrlRequest defer entirely to the base rule. A DTN-enabled
     * RpcUrlRequest is refused external transport, consistent with executeHttpClientRequest
     * sending such requests to RpcDtnClient. All other RpcUrlRequests also fall back to the base
     * rule.
     */
    @Override
    protected boolean isCanUseExtTransport() {
        if (!(getOriginRequest() instanceof RpcUrlRequest)) {
            return super.isCanUseExtTransport();
        }

        RpcUrlRequest request = (RpcUrlRequest) getOriginRequest();
        boolean enableDtn = request.isEnableDtn();
        if (enableDtn) {
            return false;
        }

        return super.isCanUseExtTransport();
    }

    /**
     * Decides self-encryption through a chain of conditions, each of which must hold. The global
     * switch must be on, the request must be RPC, its method must differ from a fixed
     * three-character string, encryption must be needed, and the request must be in the gateway
     * white list. Only then do the per-request flags decide. Every other path returns false.
     */
    @Override
    protected boolean isUseSelfEncrypt() {
        char[] tagChars = new char[10];
        tagChars[2] = (char) (0xffff9795 ^ 0xffff97e1);
        tagChars[7] = (char) (tagChars[2] ^ 0x1f);
        tagChars[9] = (char) (tagChars[2] ^ 6);
        tagChars[3] = (char) (tagChars[2] ^ 4);
        tagChars[5] = (char) (tagChars[9] ^ 0x1d);
        tagChars[0] = (char) (tagChars[3] ^ 0x38);
        tagChars[8] = (char) (tagChars[3] ^ 0x15);
        tagChars[6] = (char) (tagChars[0] ^ 0x3a);
        tagChars[1] = (char) (tagChars[7] ^ 0x1f);
        tagChars[4] = (char) (tagChars[0] ^ 0x1f);
        String tag = new String(tagChars).intern();
        boolean isUseSelfEncrypt = false;
        try {

            // With the switch off, the method logs at debug level and returns the initial false
            // before touching the request, so the later conditions are never evaluated.
            if (!SelfEncryptUtils.isRpcEncryptSwitchOn()) {
                char[] msgChars = new char[27];
                msgChars[4] = (char) (0xffffec27 ^ 0xffffec42);
                msgChars[17] = (char) (msgChars[4] ^ 0x11);
                msgChars[12] = (char) (msgChars[17] ^ 4);
                msgChars[22] = (char) (msgChars[4] ^ 0x16);
                msgChars[11] = (char) (msgChars[17] ^ 0xd);
                msgChars[13] = (char) (msgChars[4] ^ 0x11);
                msgChars[25] = (char) (msgChars[11] ^ 0x1f);
                msgChars[18] = (char) (msgChars[4] ^ 6);
                msgChars[8] = (char) (msgChars[13] ^ 0x1a);
                msgChars[15] = (char) (msgChars[8] ^ 0x19);
                msgChars[2] = (char) (msgChars[17] ^ 0x17);
                msgChars[14] = (char) (msgChars[12] ^ 0x23);
                msgChars[24] = (char) (msgChars[17] ^ 0x1b);
                msgChars[21] = (char) (msgChars[15] ^ 0x1e);
                msgChars[20] = (char) (msgChars[13] ^ 0x54);
                msgChars[0] = (char) (msgChars[4] ^ 0x17);
                msgChars[7] = (char) (msgChars[0] ^ 0x37);
                msgChars[19] = (char) (msgChars[7] ^ 0x2d);
                msgChars[3] = (char) (msgChars[20] ^ 0x73);
                msgChars[26] = (char) (msgChars[21] ^ 0xf);
                msgChars[5] = (char) (msgChars[13] ^ 0x18);
                msgChars[9] = (char) (msgChars[15] ^ 0x14);
                msgChars[10] = (char) (msgChars[11] ^ 0xb);
                msgChars[6] = (char) (msgChars[17] ^ 0x12);
                msgChars[23] = (char) (msgChars[26] ^ 0x46);
                msgChars[1] = (char) (msgChars[23] ^ 0x50);
                msgChars[16] = (char) (msgChars[21] ^ 0);
                LogCatUtil.debug(tag, new String(msgChars).intern());
                return isUseSelfEncrypt;
            }
            //上传不加密
            String op = mOriginRequest.getRequestMethod();
            // The request method is compared exactly with this three-character string. A match
            // makes isUploadImage true, which later blocks self-encryption regardless of the other
            // flags.
            char[] methodChars = new char[3];
            methodChars[0] = (char) (0x5d70 ^ 0x5d37);
            methodChars[2] = (char) (methodChars[0] ^ 0x13);
            methodChars[1] = (char) (methodChars[0] ^ 2);
            boolean isUploadImage = TextUtils.equals(op, new String(methodChars).intern());
            // Only on a debuggable build are all five inputs of the decision logged in one line.
            // Building that line calls the SelfEncryptUtils checks an extra time, ahead of the
            // real evaluation below.
            if (MiscUtils.isDebugger(mContext)) {
                char[] firstLabelChars = new char[7];
                firstLabelChars[1] = (char) (0xffff9bc7 ^ 0xffff9bb4);
                firstLabelChars[4] = (char) (firstLabelChars[1] ^ 0x10);
                firstLabelChars[0] = (char) (firstLabelChars[1] ^ 0x1a);
                firstLabelChars[5] = (char) (firstLabelChars[0] ^ 0x53);
                firstLabelChars[3] = (char) (firstLabelChars[0] ^ 0x19);
                firstLabelChars[2] = (char) (firstLabelChars[0] ^ 0x3b);
                firstLabelChars[6] = (char) (firstLabelChars[4] ^ 0x43);
                char[] secondLabelChars = new char[15];
                secondLabelChars[2] = (char) (0xffffbde1 ^ 0xffffbd88);
                secondLabelChars[3] = (char) (secondLabelChars[2] ^ 0x1a);
                secondLabelChars[10] = (char) (secondLabelChars[2] ^ 1);
                secondLabelChars[4] = (char) (secondLabelChars[10] ^ 0x2f);
                secondLabelChars[9] = (char) (secondLabelChars[10] ^ 0x1c);
                secondLabelChars[5] = (char) (secondLabelChars[9] ^ 0x11);
                secondLabelChars[12] = (char) (secondLabelChars[4] ^ 0x23);
                secondLabelChars[7] = (char) (secondLabelChars[9] ^ 0x39);
                secondLabelChars[8] = (char) (secondLabelChars[3] ^ 0x16);
                secondLabelChars[1] = (char) (secondLabelChars[8] ^ 0x49);
                secondLabelChars[11] = (char) (secondLabelChars[7] ^ 0x22);
                secondLabelChars[0] = (char) (secondLabelChars[7] ^ 0x6d);
                secondLabelChars[13] = (char) (secondLabelChars[2] ^ 0x53);
                secondLabelChars[6] = (char) (secondLabelChars[8] ^ 0x11);
                secondLabelChars[14] = (char) (secondLabelChars[11] ^ 0x4f);
                char[] thirdLabelChars = new char[21];
                thirdLabelChars[6] = (char) (0x6b2c ^ 0x6b49);
                thirdLabelChars[12] = (char) (thirdLabelChars[6] ^ 0x20);
                thirdLabelChars[7] = (char) (thirdLabelChars[6] ^ 1);
                thirdLabelChars[10] = (char) (thirdLabelChars[12] ^ 0x29);
                thirdLabelChars[13] = (char) (thirdLabelChars[6] ^ 0xb);
                thirdLabelChars[18] = (char) (thirdLabelChars[10] ^ 0x18);
                thirdLabelChars[1] = (char) (thirdLabelChars[7] ^ 0x48);
                thirdLabelChars[3] = (char) (thirdLabelChars[1] ^ 0x5f);
                thirdLabelChars[11] = (char) (thirdLabelChars[18] ^ 0x12);
                thirdLabelChars[17] = (char) (thirdLabelChars[13] ^ 0x1e);
                thirdLabelChars[0] = (char) (thirdLabelChars[7] ^ 0x44);
                thirdLabelChars[19] = (char) (thirdLabelChars[12] ^ 0x7f);
                thirdLabelChars[4] = (char) (thirdLabelChars[7] ^ 0x2a);
                thirdLabelChars[20] = (char) (thirdLabelChars[1] ^ 0xc);
                thirdLabelChars[5] = (char) (thirdLabelChars[11] ^ 3);
                thirdLabelChars[15] = (char) (thirdLabelChars[0] ^ 0x52);
                thirdLabelChars[8] = (char) (thirdLabelChars[10] ^ 0x3f);
                thirdLabelChars[14] = (char) (thirdLabelChars[3] ^ 0x10);
                thirdLabelChars[2] = (char) (thirdLabelChars[12] ^ 0x2c);
                thirdLabelChars[9] = (char) (thirdLabelChars[15] ^ 0x17);
                thirdLabelChars[16] = (char) (thirdLabelChars[17] ^ 9);
                char[] fourthLabelChars = new char[19];
                fourthLabelChars[4] = (char) (0x76d2 ^ 0x769b);
                fourthLabelChars[7] = (char) (fourthLabelChars[4] ^ 0x3e);
                fourthLabelChars[15] = (char) (fourthLabelChars[4] ^ 0x3a);
                fourthLabelChars[16] = (char) (fourthLabelChars[7] ^ 3);
                fourthLabelChars[6] = (char) (fourthLabelChars[15] ^ 0x34);
                fourthLabelChars[0] = (char) (fourthLabelChars[4] ^ 0x69);
                fourthLabelChars[13] = (char) (fourthLabelChars[0] ^ 0x6c);
                fourthLabelChars[14] = (char) (fourthLabelChars[0] ^ 0x49);
                fourthLabelChars[3] = (char) (fourthLabelChars[14] ^ 0x1a);
                fourthLabelChars[11] = (char) (fourthLabelChars[3] ^ 7);
                fourthLabelChars[18] = (char) (fourthLabelChars[13] ^ 0x6c);
                fourthLabelChars[8] = (char) (fourthLabelChars[0] ^ 0x77);
                fourthLabelChars[1] = (char) (fourthLabelChars[13] ^ 0x60);
                fourthLabelChars[10] = (char) (fourthLabelChars[6] ^ 0x2e);
                fourthLabelChars[2] = (char) (fourthLabelChars[6] ^ 0x2e);
                fourthLabelChars[5] = (char) (fourthLabelChars[0] ^ 0x4e);
                fourthLabelChars[9] = (char) (fourthLabelChars[15] ^ 0x1b);
                fourthLabelChars[17] = (char) (fourthLabelChars[15] ^ 0x49);
                fourthLabelChars[12] = (char) (fourthLabelChars[4] ^ 0x2c);
                char[] fifthLabelChars = new char[24];
                fifthLabelChars[15] = (char) (0xffff8b6d ^ 0xffff8b0c);
                fifthLabelChars[21] = (char) (fifthLabelChars[15] ^ 0x15);
                fifthLabelChars[6] = (char) (fifthLabelChars[15] ^ 7);
                fifthLabelChars[8] = (char) (fifthLabelChars[21] ^ 1);
                fifthLabelChars[3] = (char) (fifthLabelChars[8] ^ 6);
                fifthLabelChars[19] = (char) (fifthLabelChars[3] ^ 0xa);
                fifthLabelChars[20] = (char) (fifthLabelChars[21] ^ 4);
                fifthLabelChars[23] = (char) (fifthLabelChars[8] ^ 0x55);
                fifthLabelChars[10] = (char) (fifthLabelChars[8] ^ 1);
                fifthLabelChars[2] = (char) (fifthLabelChars[23] ^ 0x49);
                fifthLabelChars[12] = (char) (fifthLabelChars[10] ^ 0x18);
                fifthLabelChars[17] = (char) (fifthLabelChars[15] ^ 0x22);
                fifthLabelChars[11] = (char) (fifthLabelChars[21] ^ 0x33);
                fifthLabelChars[5] = (char) (fifthLabelChars[3] ^ 0x16);
                fifthLabelChars[16] = (char) (fifthLabelChars[17] ^ 0x2f);
                fifthLabelChars[9] = (char) (fifthLabelChars[8] ^ 0x19);
                fifthLabelChars[18] = (char) (fifthLabelChars[3] ^ 1);
                fifthLabelChars[1] = (char) (fifthLabelChars[3] ^ 0x5f);
                fifthLabelChars[22] = (char) (fifthLabelChars[12] ^ 0x56);
                fifthLabelChars[7] = (char) (fifthLabelChars[5] ^ 4);
                fifthLabelChars[14] = (char) (fifthLabelChars[10] ^ 0x16);
                fifthLabelChars[0] = (char) (fifthLabelChars[9] ^ 0x4c);
                fifthLabelChars[13] = (char) (fifthLabelChars[16] ^ 3);
                fifthLabelChars[4] = (char) (fifthLabelChars[3] ^ 0x37);
                LogCatUtil.debug(tag, new String(firstLabelChars).intern() + isRpcRequest() +
                    new String(secondLabelChars).intern() + isUploadImage +
                    new String(thirdLabelChars).intern() + SelfEncryptUtils.isNeedSelfEncrypt() +
                    new String(fourthLabelChars).intern() + SelfEncryptUtils.inGwWhiteList(mOriginRequest) +
                    new String(fifthLabelChars).intern() + SelfEncryptUtils.isDefaultGlobalCrypt());
            }
            // Nested checks short-circuit in order, so later SelfEncryptUtils calls run only when
            // earlier ones pass. Failing any of them leaves the result at false without any
            // further log line.
            if (isRpcRequest()) {
                if (!isUploadImage) {
                    if (SelfEncryptUtils.isNeedSelfEncrypt()) {
                        if (SelfEncryptUtils.inGwWhiteList(mOriginRequest)) {
                            boolean defaultGlobalCrypt = SelfEncryptUtils.isDefaultGlobalCrypt();
                            char[] resultLabelChars = new char[10];
                            resultLabelChars[2] = (char) (0x7c0b ^ 0x7c79);
                            resultLabelChars[9] = (char) (resultLabelChars[2] ^ 0x52);
                            resultLabelChars[1] = (char) (resultLabelChars[2] ^ 0x5e);
                            resultLabelChars[7] = (char) (resultLabelChars[1] ^ 0x58);
                            resultLabelChars[0] = (char) (resultLabelChars[7] ^ 0x54);
                            resultLabelChars[4] = (char) (resultLabelChars[0] ^ 0x53);
                            resultLabelChars[3] = (char) (resultLabelChars[7] ^ 0x11);
                            resultLabelChars[6] = (char) (resultLabelChars[3] ^ 9);
                            resultLabelChars[8] = (char) (resultLabelChars[2] ^ 0x48);
                            resultLabelChars[5] = (char) (resultLabelChars[6] ^ 0x19);
                            String resultLabel = new String(resultLabelChars).intern();
                            // Worked cases: with global default crypt on, a request with
                            // isDisableEncrypt false gives true and one with it true gives false.
                            // With global default off, only isEnableEncrypt true gives true. The
                            // global default therefore flips which request flag counts, an opt-out
                            // or an opt-in.
                            if (defaultGlobalCrypt) {
                                isUseSelfEncrypt = !mOriginRequest.isDisableEncrypt();
                                char[] labelChars = new char[18];
                                labelChars[1] = (char) (0xa33 ^ 0xa40);
                                labelChars[9] = (char) (labelChars[1] ^ 0x36);
                                labelChars[11] = (char) (labelChars[9] ^ 0x26);
                                labelChars[4] = (char) (labelChars[11] ^ 0x10);
                                labelChars[10] = (char) (labelChars[9] ^ 0x2b);
                                labelChars[2] = (char) (labelChars[1] ^ 0x37);
                                labelChars[16] = (char) (labelChars[4] ^ 0x49);
                                labelChars[3] = (char) (labelChars[2] ^ 0x2d);
                                labelChars[15] = (char) (labelChars[3] ^ 0x1d);
                                labelChars[14] = (char) (labelChars[10] ^ 0x1e);
                                labelChars[0] = (char) (labelChars[15] ^ 0x1d);
                                labelChars[12] = (char) (labelChars[16] ^ 0x48);
                                labelChars[6] = (char) (labelChars[1] ^ 0x11);
                                labelChars[7] = (char) (labelChars[6] ^ 0xe);
                                labelChars[13] = (char) (labelChars[10] ^ 0x17);
                                labelChars[5] = (char) (labelChars[6] ^ 3);
                                labelChars[17] = (char) (labelChars[11] ^ 0x43);
                                labelChars[8] = (char) (labelChars[10] ^ 0xb);
                                // Logs the deciding flag and the result, joined by the
                                // ten-character label built above. The other branch logs the same
                                // way for its own flag.
                                LogCatUtil.debug(tag, new String(labelChars).intern() +
                                    mOriginRequest.isDisableEncrypt() + resultLabel + isUseSelfEncrypt);
                            } else {
                                isUseSelfEncrypt = mOriginRequest.isEnableEncrypt();
                                char[] labelChars = new char[17];
                                labelChars[15] = (char) (0xffffebf7 ^ 0xffffebcd);
                                labelChars[4] = (char) (labelChars[15] ^ 0x5b);
                                labelChars[1] = (char) (labelChars[15] ^ 0x49);
                                labelChars[11] = (char) (labelChars[4] ^ 0x13);
                                labelChars[13] = (char) (labelChars[1] ^ 3);
                                labelChars[5] = (char) (labelChars[11] ^ 0x10);
                                labelChars[9] = (char) (labelChars[5] ^ 0xc);
                                labelChars[12] = (char) (labelChars[15] ^ 0x43);
                                labelChars[16] = (char) (labelChars[1] ^ 0x53);
                                labelChars[2] = (char) (labelChars[11] ^ 0x37);
                                labelChars[8] = (char) (labelChars[9] ^ 0x2b);
                                labelChars[10] = (char) (labelChars[5] ^ 1);
                                labelChars[7] = (char) (labelChars[10] ^ 6);
                                labelChars[6] = (char) (labelChars[2] ^ 0x29);
                                labelChars[14] = (char) (labelChars[13] ^ 4);
                                labelChars[0] = (char) (labelChars[5] ^ 0xb);
                                labelChars[3] = (char) (labelChars[1] ^ 0x1d);
                                LogCatUtil.debug(tag, new String(labelChars).intern() +
                                    mOriginRequest.isEnableEncrypt() + resultLabel + isUseSelfEncrypt);
                            }
                        }
                    }
                }
            }

        } catch (Throwable e) {
            // Any throwable while evaluating the chain is logged and answered with false, so a
            // failure turns self-encryption off rather than propagating into the constructor, the
            // monitor or the header code.
            char[] msgChars = new char[20];
            msgChars[13] = (char) (0x1362 ^ 0x131b);
            msgChars[17] = (char) (msgChars[13] ^ 0x1c);
            msgChars[19] = (char) (msgChars[13] ^ 0x43);
            msgChars[16] = (char) (msgChars[13] ^ 0x59);
            msgChars[10] = (char) (msgChars[16] ^ 0x4e);
            msgChars[14] = (char) (msgChars[17] ^ 0x15);
            msgChars[15] = (char) (msgChars[13] ^ 0xd);
            msgChars[9] = (char) (msgChars[19] ^ 0x7f);
            msgChars[0] = (char) (msgChars[9] ^ 0x2c);
            msgChars[12] = (char) (msgChars[0] ^ 0x1b);
            msgChars[7] = (char) (msgChars[12] ^ 0x1e);
            msgChars[6] = (char) (msgChars[9] ^ 0x20);
            msgChars[8] = (char) (msgChars[6] ^ 3);
            msgChars[4] = (char) (msgChars[10] ^ 0xb);
            msgChars[1] = (char) (msgChars[10] ^ 0x1d);
            msgChars[11] = (char) (msgChars[0] ^ 0xa);
            msgChars[2] = (char) (msgChars[4] ^ 0x30);
            msgChars[3] = (char) (msgChars[19] ^ 0x49);
            msgChars[5] = (char) (msgChars[8] ^ 0x35);
            msgChars[18] = (char) (msgChars[16] ^ 0x58);
            LogCatUtil.error(tag, new String(msgChars).intern() + e.toString());
            return false;
        }
        return isUseSelfEncrypt;
    }

    /**
     * Stamps RPC headers onto the target request in a fixed order. The rpc-id header comes first,
     * then the extended UUID, the retry flag, the self-encrypt headers and the version header.
     * Non-RPC requests get none of them. Everything runs inside one try, so a throwable at one
     * step skips all later ones and is only logged.
     */
    @Override
    protected void addRpcProtocolHeaders() {
        // The one-character separator is used twice: to extend rpcUUID and to build the attribute
        // lookup key further down.
        char[] separatorChars = {(char) (0x3fb6 ^ 0x3fe9)};
        String separator = new String(separatorChars).intern();
        char[] tagChars = new char[10];
        tagChars[8] = (char) (0x51e1 ^ 0x5184);
        tagChars[1] = (char) (tagChars[8] ^ 0x11);
        tagChars[5] = (char) (tagChars[8] ^ 0xa);
        tagChars[3] = (char) (tagChars[5] ^ 0x1f);
        tagChars[0] = (char) (tagChars[8] ^ 0x2d);
        tagChars[6] = (char) (tagChars[5] ^ 0x1d);
        tagChars[2] = (char) (tagChars[6] ^ 6);
        tagChars[7] = (char) (tagChars[8] ^ 0xe);
        tagChars[4] = (char) (tagChars[3] ^ 0x27);
        tagChars[9] = (char) (tagChars[7] ^ 0x19);
        String tag = new String(tagChars).intern();
        try {
            if (!isRpcRequest()){
                return;
            }
            // The id is computed once and used for both the id header and the UUID suffix, so the
            // two always carry the same number.
            int rpcId = getRpcId();
            char[] rpcIdKeyChars = new char[5];
            rpcIdKeyChars[1] = (char) (0xffffbd12 ^ 0xffffbd62);
            rpcIdKeyChars[3] = (char) (rpcIdKeyChars[1] ^ 0x39);
            rpcIdKeyChars[4] = (char) (rpcIdKeyChars[3] ^ 0x2d);
            rpcIdKeyChars[2] = (char) (rpcIdKeyChars[4] ^ 7);
            rpcIdKeyChars[0] = (char) (rpcIdKeyChars[1] ^ 0x22);
            // setHeader replaces the first header of this name instead of adding another, so
            // repeated calls leave a single id header.
            getTargetHttpUriRequest().setHeader(new String(rpcIdKeyChars).intern(), String.valueOf(rpcId));
            // Mutates the shared context. Example: rpcUUID "u" with id 7 becomes "u" + separator +
            // "7". Because the field itself is extended, a second call would append again rather
            // than rebuild from the original UUID.
            String full_rpcUUID = mTransportContext.rpcUUID + separator + rpcId;
            mTransportContext.rpcUUID = full_rpcUUID;
            char[] uuidKeyChars = new char[7];
            uuidKeyChars[1] = (char) (0xffffebc5 ^ 0xffffeb97);
            uuidKeyChars[2] = (char) (uuidKeyChars[1] ^ 0x13);
            uuidKeyChars[5] = (char) (uuidKeyChars[2] ^ 8);
            uuidKeyChars[4] = (char) (uuidKeyChars[1] ^ 0x17);
            uuidKeyChars[0] = (char) (uuidKeyChars[1] ^ 6);
            uuidKeyChars[6] = (char) (uuidKeyChars[0] ^ 0x10);
            uuidKeyChars[3] = (char) (uuidKeyChars[6] ^ 7);
            getTargetHttpUriRequest().setHeader(new String(uuidKeyChars).intern(), mTransportContext.rpcUUID);
            
            char[] logPrefixChars = new char[8];
            logPrefixChars[5] = (char) (0x291c ^ 0x2955);
            logPrefixChars[1] = (char) (logPrefixChars[5] ^ 0x1b);
            logPrefixChars[0] = (char) (logPrefixChars[5] ^ 0x1d);
            logPrefixChars[2] = (char) (logPrefixChars[0] ^ 0x15);
            logPrefixChars[7] = (char) (logPrefixChars[5] ^ 0x73);
            logPrefixChars[6] = (char) (logPrefixChars[1] ^ 0x16);
            logPrefixChars[4] = (char) (logPrefixChars[7] ^ 0x7f);
            logPrefixChars[3] = (char) (logPrefixChars[6] ^ 7);
            LogCatUtil.debug(tag, new String(logPrefixChars).intern().concat(String.valueOf(full_rpcUUID)));

            // A forced retry counts only when the request asks for it and its operation type
            // equals one fixed string. Force-retry requests with any other operation type fall
            // back to the RetryService answer.
            boolean isRetry = false;
            if (getOriginRequest().isForceRetry()) {
                // Subtraction binds tighter than XOR, so the seed is (-37 - 2116798786) ^
                // 0xb71f5450, evaluated in int arithmetic with wraparound. The helper XORs it into
                // one character and derives the rest from that.
                char[] forceRetryOperationTypeChars = buildForceRetryOperationTypeChars(-37 - 2116798786 ^ 0xb71f5450);
                if (TextUtils.equals(getOperationType(), new String(forceRetryOperationTypeChars).intern())) {
                    isRetry = true;
                }
            }

            //添加retryFlag
            boolean isSupportRetry = RetryService.getInstance().isSupportResend(getOperationType(),getOriginRequest().allowRetry);
            // Two one-character values. noRetryValue is also the default version-header value when
            // no stored attribute exists, and retryValue is also the value of the first
            // self-encrypt header, so changing either one changes those headers too.
            char[] noRetryChars = {(char) (0x39cd ^ 0x39fd)};
            String noRetryValue = new String(noRetryChars).intern();
            char[] retryChars = {(char) (0xffffb254 ^ 0xffffb265)};
            String retryValue = new String(retryChars).intern();
            char[] retryKeyChars = new char[10];
            retryKeyChars[2] = (char) (0xffff84c3 ^ 0xffff84b7);
            retryKeyChars[0] = (char) (retryKeyChars[2] ^ 0x26);
            retryKeyChars[8] = (char) (retryKeyChars[0] ^ 0x37);
            retryKeyChars[3] = (char) (retryKeyChars[0] ^ 0x20);
            retryKeyChars[6] = (char) (retryKeyChars[0] ^ 0x30);
            retryKeyChars[1] = (char) (retryKeyChars[6] ^ 7);
            retryKeyChars[7] = (char) (retryKeyChars[2] ^ 0x18);
            retryKeyChars[5] = (char) (retryKeyChars[3] ^ 0x13);
            retryKeyChars[4] = (char) (retryKeyChars[6] ^ 0x1b);
            retryKeyChars[9] = (char) (retryKeyChars[4] ^ 0x4b);
            String retryKey = new String(retryKeyChars).intern();
            // Outcomes: unsupported and not forced gives noRetryValue; supported, forced, or both
            // gives retryValue. addHeader appends, so calling this method twice would leave two
            // retry-flag headers.
            if (!isSupportRetry && !isRetry) {
                getTargetHttpUriRequest().addHeader(retryKey, noRetryValue);
            } else {
                getTargetHttpUriRequest().addHeader(retryKey, retryValue);
            }

            // 自加密请求的附加头
            if (isUseSelfEncrypt()) {
                // Only self-encrypted requests get these two extra headers: a 16-character name
                // carrying the shared retryValue and an 18-character name carrying a
                // four-character value. isUseSelfEncrypt is evaluated again here and may log
                // again.
                char[] encryptKeyChars = new char[16];
                encryptKeyChars[9] = (char) (0x905 ^ 0x977);
                encryptKeyChars[14] = (char) (encryptKeyChars[9] ^ 0x1d);
                encryptKeyChars[0] = (char) (encryptKeyChars[9] ^ 0xa);
                encryptKeyChars[13] = (char) (encryptKeyChars[14] ^ 6);
                encryptKeyChars[4] = (char) (encryptKeyChars[0] ^ 0xb);
                encryptKeyChars[5] = (char) (encryptKeyChars[4] ^ 0x5e);
                encryptKeyChars[8] = (char) (encryptKeyChars[13] ^ 0xa);
                encryptKeyChars[10] = (char) (encryptKeyChars[0] ^ 1);
                encryptKeyChars[11] = (char) (encryptKeyChars[13] ^ 0x19);
                encryptKeyChars[12] = (char) (encryptKeyChars[14] ^ 0x1b);
                encryptKeyChars[6] = (char) (encryptKeyChars[14] ^ 0xa);
                encryptKeyChars[7] = (char) (encryptKeyChars[14] ^ 1);
                encryptKeyChars[2] = (char) (encryptKeyChars[8] ^ 0xe);
                encryptKeyChars[3] = (char) (encryptKeyChars[8] ^ 4);
                encryptKeyChars[1] = (char) (encryptKeyChars[0] ^ 0x55);
                encryptKeyChars[15] = (char) (encryptKeyChars[8] ^ 0xd);
                getTargetHttpUriRequest().addHeader(new String(encryptKeyChars).intern(), retryValue);

                char[] extraKeyChars = new char[18];
                extraKeyChars[8] = (char) (0x2574 ^ 0x2500);
                extraKeyChars[4] = (char) (extraKeyChars[8] ^ 0x1a);
                extraKeyChars[7] = (char) (extraKeyChars[4] ^ 0);
                extraKeyChars[1] = (char) (extraKeyChars[8] ^ 0x59);
                extraKeyChars[5] = (char) (extraKeyChars[1] ^ 0x59);
                extraKeyChars[6] = (char) (extraKeyChars[7] ^ 0xb);
                extraKeyChars[0] = (char) (extraKeyChars[1] ^ 0x75);
                extraKeyChars[3] = (char) (extraKeyChars[6] ^ 0xa);
                extraKeyChars[13] = (char) (extraKeyChars[5] ^ 0x1b);
                extraKeyChars[15] = (char) (extraKeyChars[1] ^ 0x44);
                extraKeyChars[14] = (char) (extraKeyChars[15] ^ 0xd);
                extraKeyChars[17] = (char) (extraKeyChars[15] ^ 0xe);
                extraKeyChars[16] = (char) (extraKeyChars[4] ^ 0);
                extraKeyChars[2] = (char) (extraKeyChars[7] ^ 0x2d);
                extraKeyChars[9] = (char) (extraKeyChars[14] ^ 0x49);
                extraKeyChars[11] = (char) (extraKeyChars[4] ^ 0);
                extraKeyChars[10] = (char) (extraKeyChars[3] ^ 0x2a);
                extraKeyChars[12] = (char) (extraKeyChars[13] ^ 0xc);
                String extraKey = new String(extraKeyChars).intern();
                char[] extraValueChars = new char[4];
                extraValueChars[0] = (char) (0xfffff4e1 ^ 0xfffff48c);
                extraValueChars[1] = (char) (extraValueChars[0] ^ 0xa);
                extraValueChars[3] = (char) (extraValueChars[1] ^ 0x14);
                extraValueChars[2] = (char) (extraValueChars[3] ^ 0);
                getTargetHttpUriRequest().addHeader(extraKey, new String(extraValueChars).intern());
            }

            // The version header is added only when RPC attributes are enabled and the target
            // request already carries a five-character header whose value forms the first half of
            // the lookup key.
            if (TransportStrategy.enableRpcAttr()) {
                // 版本信息
                char[] lookupKeyChars = new char[5];
                lookupKeyChars[3] = (char) (0x11c9 ^ 0x1180);
                lookupKeyChars[1] = (char) (lookupKeyChars[3] ^ 0x39);
                lookupKeyChars[0] = (char) (lookupKeyChars[1] ^ 0x31);
                lookupKeyChars[2] = (char) (lookupKeyChars[1] ^ 0);
                lookupKeyChars[4] = (char) (lookupKeyChars[3] ^ 0x2d);
                Header h = getTargetHttpUriRequest().getFirstHeader(new String(lookupKeyChars).intern());
                // Returning here skips only the version header, because it is the last step. The
                // return is inside the try, so nothing is logged.
                if (h == null) {
                    return;
                }
                String requestHeaderValue = h.getValue();
                // The key has the shape header value + separator + operation type. Example: value
                // "v" and operation "op" give "v" + separator + "op". storeRpcAttribute stores
                // server versions under keys of this same shape.
                String rpcAttrKey = requestHeaderValue + separator + getOperationType();
                RpcAttribute rpcAttr = RpcAttrManager.getInstance().getRpcAttr(rpcAttrKey);
                char[] versionKeyChars = new char[16];
                versionKeyChars[4] = (char) (0x3b1e ^ 0x3b7f);
                versionKeyChars[12] = (char) (versionKeyChars[4] ^ 0x12);
                versionKeyChars[5] = (char) (versionKeyChars[12] ^ 7);
                versionKeyChars[2] = (char) (versionKeyChars[5] ^ 0x17);
                versionKeyChars[9] = (char) (versionKeyChars[4] ^ 0x17);
                versionKeyChars[10] = (char) (versionKeyChars[2] ^ 6);
                versionKeyChars[8] = (char) (versionKeyChars[10] ^ 0x48);
                versionKeyChars[1] = (char) (versionKeyChars[5] ^ 4);
                versionKeyChars[3] = (char) (versionKeyChars[1] ^ 0x5d);
                versionKeyChars[11] = (char) (versionKeyChars[8] ^ 0x5f);
                versionKeyChars[6] = (char) (versionKeyChars[9] ^ 2);
                versionKeyChars[0] = (char) (versionKeyChars[12] ^ 1);
                versionKeyChars[13] = (char) (versionKeyChars[9] ^ 0x1f);
                versionKeyChars[15] = (char) (versionKeyChars[1] ^ 0x1e);
                versionKeyChars[7] = (char) (versionKeyChars[8] ^ 0x5f);
                versionKeyChars[14] = (char) (versionKeyChars[2] ^ 0xc);
                String rpcVersionKey = new String(versionKeyChars).intern();
                // With no stored attribute, the header gets the shared one-character default.
                // Otherwise it gets the stored version number converted with String.valueOf.
                if (rpcAttr == null) {
                    getTargetHttpUriRequest().addHeader(rpcVersionKey, noRetryValue);
                } else {
                    // 按照规则设置新的版本值
                    getTargetHttpUriRequest().addHeader(rpcVersionKey, String.valueOf(rpcAttr.getVersion()));
                }
            }

        } catch (Throwable e) {
            // Any failure in the steps above lands here. Headers already set before the failing
            // step stay on the request, and the rest are missing.
            char[] msgChars = new char[26];
            msgChars[1] = (char) (0x4356 ^ 0x4332);
            msgChars[12] = (char) (msgChars[1] ^ 0xb);
            msgChars[10] = (char) (msgChars[12] ^ 0);
            msgChars[4] = (char) (msgChars[12] ^ 0x1f);
            msgChars[25] = (char) (msgChars[1] ^ 0x44);
            msgChars[2] = (char) (msgChars[10] ^ 0xb);
            msgChars[0] = (char) (msgChars[2] ^ 5);
            msgChars[13] = (char) (msgChars[4] ^ 0x1c);
            msgChars[8] = (char) (msgChars[4] ^ 0x1f);
            msgChars[16] = (char) (msgChars[12] ^ 0xe);
            msgChars[23] = (char) (msgChars[2] ^ 0x1c);
            msgChars[21] = (char) (msgChars[10] ^ 0x4f);
            msgChars[15] = (char) (msgChars[2] ^ 1);
            msgChars[11] = (char) (msgChars[13] ^ 0xf);
            msgChars[7] = (char) (msgChars[2] ^ 0x16);
            msgChars[6] = (char) (msgChars[8] ^ 0x3f);
            msgChars[20] = (char) (msgChars[10] ^ 0x1c);
            msgChars[9] = (char) (msgChars[25] ^ 0x54);
            msgChars[17] = (char) (msgChars[8] ^ 0xb);
            msgChars[24] = (char) (msgChars[10] ^ 0x52);
            msgChars[5] = (char) (msgChars[11] ^ 0);
            msgChars[14] = (char) (msgChars[13] ^ 0x24);
            msgChars[19] = (char) (msgChars[17] ^ 0x16);
            msgChars[18] = (char) (msgChars[11] ^ 6);
            msgChars[22] = (char) (msgChars[15] ^ 0);
            msgChars[3] = (char) (msgChars[9] ^ 0x26);
            LogCatUtil.error(tag, new String(msgChars).intern() + e.toString());
        }
    }

    /**
     * Processes the response for RPC requests only, and only when the response is non-null with
     * status 200. Any other status returns before any header is read. The three steps below each
     * catch their own throwables, so a failure in one does not skip the others. A null status
     * line, however, would throw from here to the caller.
     */
    @Override
    protected void processResponseHeader(HttpUrlRequest request,HttpResponse response){

        if (!isRpcRequest()){
            return;
        }

        if(response == null){
            return;
        }

        //非200直接返回
        if(response.getStatusLine().getStatusCode() != HttpStatus.SC_OK){
            return;
        }

        //更新重试列表
        updateRetryStatus(response);

        //存储
        storeRpcAttribute(request,response);

        // Runs last, after the retry list and stored version are updated, and writes one response
        // header, or a default, into the current data container.
        putResponseHeaderItem(response);
    }

    /**
     * 存储响应header item
     */
    private void putResponseHeaderItem(HttpResponse response){

        // Copies one response header into the data container, using the header's six-character
        // name as the item key. A missing header stores a one-character default under that key
        // instead, so the item is set on every path that does not throw.
        char[] tagChars = new char[10];
        tagChars[9] = (char) (0x4681 ^ 0x46f3);
        tagChars[6] = (char) (tagChars[9] ^ 0);
        tagChars[8] = (char) (tagChars[6] ^ 0x17);
        tagChars[1] = (char) (tagChars[9] ^ 6);
        tagChars[4] = (char) (tagChars[8] ^ 0x32);
        tagChars[0] = (char) (tagChars[4] ^ 0x1f);
        tagChars[3] = (char) (tagChars[0] ^ 0x38);
        tagChars[2] = (char) (tagChars[0] ^ 0x3c);
        tagChars[5] = (char) (tagChars[3] ^ 0x1f);
        tagChars[7] = (char) (tagChars[4] ^ 0x3c);
        final String tag = new String(tagChars).intern();
        char[] headerKeyChars = new char[6];
        headerKeyChars[3] = (char) (0xffffb0c6 ^ 0xffffb0bf);
        headerKeyChars[2] = (char) (headerKeyChars[3] ^ 0x2d);
        headerKeyChars[4] = (char) (headerKeyChars[3] ^ 9);
        headerKeyChars[0] = (char) (headerKeyChars[2] ^ 0x33);
        headerKeyChars[1] = (char) (headerKeyChars[0] ^ 0x10);
        headerKeyChars[5] = (char) (headerKeyChars[1] ^ 0x12);
        final String get_header_Key = new String(headerKeyChars).intern();

        try {
            Header responseHeader = response.getFirstHeader(get_header_Key);
            if(responseHeader == null){
                char[] defaultChars = {(char) (0x1700 ^ 0x172d)};
                // Writing the default and returning means a response without this header still
                // leaves a recognizable value in the monitor rather than nothing.
                DataItemsUtil.putDataItem2DataContainer(mTransportContext.getCurrentDataContainer(), get_header_Key, new String(defaultChars).intern());
                return;
            }

            String headerValue = responseHeader.getValue();
            char[] prefixChars = new char[27];
            prefixChars[23] = (char) (0xffffda42 ^ 0xffffda1f);
            prefixChars[22] = (char) (prefixChars[23] ^ 0x38);
            prefixChars[13] = (char) (prefixChars[22] ^ 0);
            prefixChars[20] = (char) (prefixChars[23] ^ 0x24);
            prefixChars[6] = (char) (prefixChars[23] ^ 0x2e);
            prefixChars[5] = (char) (prefixChars[22] ^ 0xb);
            prefixChars[15] = (char) (prefixChars[6] ^ 0x53);
            prefixChars[12] = (char) (prefixChars[15] ^ 0x44);
            prefixChars[10] = (char) (prefixChars[13] ^ 0);
            prefixChars[2] = (char) (prefixChars[23] ^ 0x2e);
            prefixChars[14] = (char) (prefixChars[12] ^ 0x16);
            prefixChars[8] = (char) (prefixChars[6] ^ 0x53);
            prefixChars[11] = (char) (prefixChars[23] ^ 0x3c);
            prefixChars[0] = (char) (prefixChars[10] ^ 0x17);
            prefixChars[17] = (char) (prefixChars[11] ^ 6);
            prefixChars[19] = (char) (prefixChars[0] ^ 0x26);
            prefixChars[16] = (char) (prefixChars[0] ^ 0x29);
            prefixChars[7] = (char) (prefixChars[17] ^ 2);
            prefixChars[21] = (char) (prefixChars[6] ^ 3);
            prefixChars[3] = (char) (prefixChars[16] ^ 0x2b);
            prefixChars[18] = (char) (prefixChars[22] ^ 0x12);
            prefixChars[25] = (char) (prefixChars[18] ^ 0x4a);
            prefixChars[1] = (char) (prefixChars[21] ^ 0x15);
            prefixChars[24] = (char) (prefixChars[1] ^ 0x45);
            prefixChars[4] = (char) (prefixChars[19] ^ 0x3b);
            prefixChars[26] = (char) (prefixChars[13] ^ 0x45);
            prefixChars[9] = (char) (prefixChars[0] ^ 0x1a);
            LogCatUtil.debug(tag, new String(prefixChars).intern().concat(String.valueOf(headerValue)));
            // The value is written as is, including an empty string, with no emptiness check,
            // unlike the header copy in putResponseHeaderToMonitor.
            DataItemsUtil.putDataItem2DataContainer(mTransportContext.getCurrentDataContainer(), get_header_Key, headerValue);
        } catch (Throwable e) {
            char[] msgChars = new char[18];
            msgChars[4] = (char) (0xffffbab0 ^ 0xffffbad5);
            msgChars[8] = (char) (msgChars[4] ^ 0x12);
            msgChars[2] = (char) (msgChars[8] ^ 0x18);
            msgChars[1] = (char) (msgChars[8] ^ 5);
            msgChars[16] = (char) (msgChars[2] ^ 0x52);
            msgChars[17] = (char) (msgChars[2] ^ 0x4f);
            msgChars[6] = (char) (msgChars[4] ^ 0x16);
            msgChars[12] = (char) (msgChars[17] ^ 0x45);
            msgChars[0] = (char) (msgChars[8] ^ 7);
            msgChars[10] = (char) (msgChars[17] ^ 0x59);
            msgChars[5] = (char) (msgChars[0] ^ 3);
            msgChars[13] = (char) (msgChars[5] ^ 0x53);
            msgChars[3] = (char) (msgChars[6] ^ 0x10);
            msgChars[7] = (char) (msgChars[16] ^ 0x7a);
            msgChars[9] = (char) (msgChars[8] ^ 0x23);
            msgChars[11] = (char) (msgChars[7] ^ 0x37);
            msgChars[15] = (char) (msgChars[3] ^ 0x1b);
            msgChars[14] = (char) (msgChars[13] ^ 0x45);
            LogCatUtil.error(tag, new String(msgChars).intern() + e.toString());
        }
    }

    /**
     * Saves the server's version for this operation so that later requests can send it back in the
     * version header. It needs a non-empty operation type, a non-empty value in a 14-character
     * response header, and a five-character header on the request that was sent. Without any one
     * of them nothing is stored.
     */
    private void storeRpcAttribute(HttpUrlRequest request,HttpResponse response){
        try {
            if (TextUtils.isEmpty(getOperationType())){
                return;
            }

            char[] headerKeyChars = new char[14];
            headerKeyChars[9] = (char) (0xffff9a45 ^ 0xffff9a68);
            headerKeyChars[0] = (char) (headerKeyChars[9] ^ 0x55);
            headerKeyChars[8] = (char) (headerKeyChars[0] ^ 0x1b);
            headerKeyChars[10] = (char) (headerKeyChars[9] ^ 0x4c);
            headerKeyChars[11] = (char) (headerKeyChars[8] ^ 0x17);
            headerKeyChars[13] = (char) (headerKeyChars[9] ^ 0x5f);
            headerKeyChars[3] = (char) (headerKeyChars[10] ^ 6);
            headerKeyChars[5] = (char) (headerKeyChars[13] ^ 0x5f);
            headerKeyChars[12] = (char) (headerKeyChars[3] ^ 0x13);
            headerKeyChars[6] = (char) (headerKeyChars[0] ^ 0xa);
            headerKeyChars[1] = (char) (headerKeyChars[10] ^ 0x4c);
            headerKeyChars[4] = (char) (headerKeyChars[5] ^ 0x5e);
            headerKeyChars[7] = (char) (headerKeyChars[5] ^ 0x5d);
            headerKeyChars[2] = (char) (headerKeyChars[1] ^ 0x40);
            Header serverReturnHeader = response.getFirstHeader(new String(headerKeyChars).intern());
            if (serverReturnHeader == null){
                return;
            }

            String serverRpcVersion = serverReturnHeader.getValue();
            if (TextUtils.isEmpty(serverRpcVersion)) {
                return;
            }

            char[] requestHeaderKeyChars = new char[5];
            requestHeaderKeyChars[2] = (char) (0xffffc4ba ^ 0xffffc4ca);
            requestHeaderKeyChars[0] = (char) (requestHeaderKeyChars[2] ^ 0x31);
            requestHeaderKeyChars[3] = (char) (requestHeaderKeyChars[2] ^ 0x39);
            requestHeaderKeyChars[4] = (char) (requestHeaderKeyChars[3] ^ 0x2d);
            requestHeaderKeyChars[1] = (char) (requestHeaderKeyChars[0] ^ 0x31);
            // The key half is read from the request's own HttpUriRequest. If that header is
            // absent, getFirstHeader returns null and the getValue call throws, which the catch
            // below logs without storing anything.
            HttpUriRequest httpUriRequest = request.getHttpUriRequest();
            String requestHeaderValue = httpUriRequest.getFirstHeader(new String(requestHeaderKeyChars).intern()).getValue();
            char[] separatorChars = {(char) (0xffff865f ^ 0xffff8600)};
            String operationType = getOperationType();
            // The key uses the same shape as the lookup in addRpcProtocolHeaders: request header
            // value + one-character separator + operation type.
            String rpcAttrKey = requestHeaderValue + new String(separatorChars).intern() + operationType;

            // The server value is stored as a string. How RpcAttrManager converts it to the
            // version read back by getVersion() is not shown.
            RpcAttrManager.getInstance().storeRpcAttr(rpcAttrKey, serverRpcVersion);
        } catch (Throwable e) {
            char[] msgChars = new char[24];
            msgChars[7] = (char) (0x6c8 ^ 0x69a);
            msgChars[20] = (char) (msgChars[7] ^ 0x72);
            msgChars[17] = (char) (msgChars[20] ^ 0x54);
            msgChars[22] = (char) (msgChars[17] ^ 0xc);
            msgChars[12] = (char) (msgChars[7] ^ 0x20);
            msgChars[19] = (char) (msgChars[12] ^ 0);
            msgChars[10] = (char) (msgChars[7] ^ 1);
            msgChars[9] = (char) (msgChars[17] ^ 0x17);
            msgChars[15] = (char) (msgChars[7] ^ 0x20);
            msgChars[23] = (char) (msgChars[22] ^ 0x45);
            msgChars[18] = (char) (msgChars[15] ^ 6);
            msgChars[0] = (char) (msgChars[19] ^ 2);
            msgChars[13] = (char) (msgChars[15] ^ 4);
            msgChars[8] = (char) (msgChars[7] ^ 0x22);
            msgChars[11] = (char) (msgChars[17] ^ 0x11);
            msgChars[4] = (char) (msgChars[11] ^ 0);
            msgChars[2] = (char) (msgChars[17] ^ 0x1b);
            msgChars[6] = (char) (msgChars[2] ^ 0x1c);
            msgChars[3] = (char) (msgChars[11] ^ 6);
            msgChars[16] = (char) (msgChars[0] ^ 0x31);
            msgChars[14] = (char) (msgChars[18] ^ 0x11);
            msgChars[1] = (char) (msgChars[2] ^ 0x1d);
            msgChars[5] = (char) (msgChars[10] ^ 0x20);
            msgChars[21] = (char) (msgChars[18] ^ 0x11);
            String message = new String(msgChars).intern();
            char[] tagChars = new char[10];
            tagChars[0] = (char) (0xffffad63 ^ 0xffffad2b);
            tagChars[6] = (char) (tagChars[0] ^ 0x3a);
            tagChars[4] = (char) (tagChars[0] ^ 0x1f);
            tagChars[2] = (char) (tagChars[6] ^ 6);
            tagChars[5] = (char) (tagChars[4] ^ 0x38);
            tagChars[9] = (char) (tagChars[4] ^ 0x25);
            tagChars[3] = (char) (tagChars[9] ^ 2);
            tagChars[1] = (char) (tagChars[6] ^ 6);
            tagChars[8] = (char) (tagChars[2] ^ 0x11);
            tagChars[7] = (char) (tagChars[3] ^ 0x1b);
            LogCatUtil.error(new String(tagChars).intern(), message + e.toString());
        }
    }

    /**
     * DTN-enabled RpcUrlRequests are executed by the RpcDtnClient singleton with the same request,
     * target and context. Every other request, including non-Rpc ones, uses the base HttpClient
     * path. Neither branch catches exceptions here.
     */
    @Override
    protected HttpResponse executeHttpClientRequest(HttpHost target, HttpRequest request, HttpContext context) {
        HttpResponse response;

        if (getOriginRequest() instanceof RpcUrlRequest) {
            boolean enableDtn = ((RpcUrlRequest) getOriginRequest()).isEnableDtn();
            if (enableDtn) {
                response = RpcDtnClient.getInstance().execute(request, target, context);
                return response;
            }
        }

        response = super.executeHttpClientRequest(target, request, context);
        
        return response;
    }

    /**
     * 添加重试列表
     */
    private static void addOperationTypeToRetry(String operationType) {
        // Wraps RetryService so that a throwable while adding the operation type is logged with a
        // ten-character tag and never reaches updateRetryList.
        try {
            RetryService.getInstance().addOperationTypeToRetryList(operationType);
        } catch (Throwable e) {
            char[] tagChars = new char[10];
            tagChars[5] = (char) (0x6922 ^ 0x694d);
            tagChars[7] = (char) (tagChars[5] ^ 4);
            tagChars[3] = (char) (tagChars[7] ^ 0x1b);
            tagChars[6] = (char) (tagChars[7] ^ 0x19);
            tagChars[9] = (char) (tagChars[3] ^ 2);
            tagChars[2] = (char) (tagChars[3] ^ 4);
            tagChars[0] = (char) (tagChars[2] ^ 0x3c);
            tagChars[1] = (char) (tagChars[5] ^ 0x1b);
            tagChars[4] = (char) (tagChars[0] ^ 0x1f);
            tagChars[8] = (char) (tagChars[7] ^ 0xe);
            LogCatUtil.error(new String(tagChars).intern(), e);
        }
    }

    /**
     * 移除重试列表
     */
    private static void removeOperationTypeFromRetry(String operationType) {
        // Same pattern as addOperationTypeToRetry, for removal from the retry list. The
        // RetryService method name is used as it is declared there.
        try {
            RetryService.getInstance().removeOpetationTypeFromRetryList(operationType);
        } catch (Throwable e) {
            char[] tagChars = new char[10];
            tagChars[9] = (char) (0xffffb2ac ^ 0xffffb2de);
            tagChars[6] = (char) (tagChars[9] ^ 0);
            tagChars[3] = (char) (tagChars[6] ^ 2);
            tagChars[8] = (char) (tagChars[3] ^ 0x15);
            tagChars[5] = (char) (tagChars[9] ^ 0x1d);
            tagChars[4] = (char) (tagChars[9] ^ 0x25);
            tagChars[1] = (char) (tagChars[9] ^ 6);
            tagChars[0] = (char) (tagChars[3] ^ 0x38);
            tagChars[7] = (char) (tagChars[1] ^ 0x1f);
            tagChars[2] = (char) (tagChars[6] ^ 6);
            LogCatUtil.error(new String(tagChars).intern(), e);
        }
    }

    /**
     * Reads a ten-character status header from a 200 response and lets updateRetryList add the
     * current operation to the resend list, or remove it. A missing header changes nothing. An
     * empty operation type is only logged, since there is nothing to key the list entry on.
     */
    private void updateRetryStatus(HttpResponse response) {
        char[] tagChars = new char[10];
        tagChars[0] = (char) (0xfffffa56 ^ 0xfffffa1e);
        tagChars[9] = (char) (tagChars[0] ^ 0x3a);
        tagChars[8] = (char) (tagChars[9] ^ 0x17);
        tagChars[7] = (char) (tagChars[0] ^ 0x23);
        tagChars[3] = (char) (tagChars[0] ^ 0x38);
        tagChars[1] = (char) (tagChars[0] ^ 0x3c);
        tagChars[5] = (char) (tagChars[7] ^ 4);
        tagChars[4] = (char) (tagChars[1] ^ 0x23);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        tagChars[2] = (char) (tagChars[4] ^ 0x23);
        String tag = new String(tagChars).intern();
        try {
            char[] headerKeyChars = new char[10];
            headerKeyChars[8] = (char) (0xffff95c3 ^ 0xffff95a6);
            headerKeyChars[6] = (char) (headerKeyChars[8] ^ 7);
            headerKeyChars[2] = (char) (headerKeyChars[8] ^ 0x11);
            headerKeyChars[1] = (char) (headerKeyChars[2] ^ 0x11);
            headerKeyChars[0] = (char) (headerKeyChars[2] ^ 0x26);
            headerKeyChars[4] = (char) (headerKeyChars[0] ^ 0x2b);
            headerKeyChars[3] = (char) (headerKeyChars[8] ^ 0x17);
            headerKeyChars[7] = (char) (headerKeyChars[0] ^ 0x3e);
            headerKeyChars[9] = (char) (headerKeyChars[4] ^ 0x4b);
            headerKeyChars[5] = (char) (headerKeyChars[4] ^ 0x18);
            Header serverReturnHeader = response.getFirstHeader(new String(headerKeyChars).intern());
            if (serverReturnHeader == null) {
                return;
            }
            // The value may be empty. It is logged as is and passed on, and updateRetryList
            // ignores any value other than its two one-character codes.
            String statusString = serverReturnHeader.getValue();

            char[] prefixChars = new char[30];
            prefixChars[22] = (char) (0xfffff50a ^ 0xfffff56b);
            prefixChars[27] = (char) (prefixChars[22] ^ 0x41);
            prefixChars[6] = (char) (prefixChars[27] ^ 0x53);
            prefixChars[9] = (char) (prefixChars[6] ^ 0x1b);
            prefixChars[26] = (char) (prefixChars[9] ^ 0x35);
            prefixChars[11] = (char) (prefixChars[26] ^ 0x3c);
            prefixChars[3] = (char) (prefixChars[26] ^ 0x2d);
            prefixChars[17] = (char) (prefixChars[22] ^ 0x13);
            prefixChars[21] = (char) (prefixChars[9] ^ 0x11);
            prefixChars[2] = (char) (prefixChars[21] ^ 0xa);
            prefixChars[18] = (char) (prefixChars[3] ^ 0x15);
            prefixChars[25] = (char) (prefixChars[2] ^ 0x16);
            prefixChars[13] = (char) (prefixChars[18] ^ 0);
            prefixChars[28] = (char) (prefixChars[6] ^ 0x4e);
            prefixChars[4] = (char) (prefixChars[21] ^ 0x16);
            prefixChars[24] = (char) (prefixChars[2] ^ 0x1f);
            prefixChars[5] = (char) (prefixChars[13] ^ 0xb);
            prefixChars[15] = (char) (prefixChars[25] ^ 0x45);
            prefixChars[0] = (char) (prefixChars[28] ^ 0x4f);
            prefixChars[14] = (char) (prefixChars[22] ^ 0x13);
            prefixChars[10] = (char) (prefixChars[28] ^ 0x58);
            prefixChars[19] = (char) (prefixChars[4] ^ 0x1b);
            prefixChars[20] = (char) (prefixChars[24] ^ 0x1e);
            prefixChars[23] = (char) (prefixChars[4] ^ 0xd);
            prefixChars[8] = (char) (prefixChars[23] ^ 0x42);
            prefixChars[7] = (char) (prefixChars[9] ^ 0xd);
            prefixChars[29] = (char) (prefixChars[14] ^ 0x52);
            prefixChars[16] = (char) (prefixChars[11] ^ 0x3a);
            prefixChars[1] = (char) (prefixChars[7] ^ 0);
            prefixChars[12] = (char) (prefixChars[4] ^ 0xb);
            LogCatUtil.debug(tag, new String(prefixChars).intern().concat(String.valueOf(statusString)));

            String operationType = getOperationType();
            if (!TextUtils.isEmpty(operationType)) {
                updateRetryList(statusString, operationType);
            } else {
                char[] msgChars = new char[29];
                msgChars[14] = (char) (0x60b9 ^ 0x60d0);
                msgChars[18] = (char) (msgChars[14] ^ 0x1c);
                msgChars[15] = (char) (msgChars[14] ^ 0x1a);
                msgChars[8] = (char) (msgChars[18] ^ 0x1b);
                msgChars[4] = (char) (msgChars[18] ^ 0x14);
                msgChars[2] = (char) (msgChars[8] ^ 0xb);
                msgChars[21] = (char) (msgChars[18] ^ 0x59);
                msgChars[5] = (char) (msgChars[14] ^ 0x1d);
                msgChars[3] = (char) (msgChars[21] ^ 0x5e);
                msgChars[7] = (char) (msgChars[5] ^ 0x1b);
                msgChars[22] = (char) (msgChars[15] ^ 0x1d);
                msgChars[24] = (char) (msgChars[18] ^ 1);
                msgChars[27] = (char) (msgChars[18] ^ 5);
                msgChars[9] = (char) (msgChars[18] ^ 0x21);
                msgChars[23] = (char) (msgChars[4] ^ 0xe);
                msgChars[16] = (char) (msgChars[8] ^ 0x4e);
                msgChars[17] = (char) (msgChars[2] ^ 0xb);
                msgChars[20] = (char) (msgChars[18] ^ 0x19);
                msgChars[12] = (char) (msgChars[4] ^ 4);
                msgChars[13] = (char) (msgChars[3] ^ 0x52);
                msgChars[6] = (char) (msgChars[7] ^ 6);
                msgChars[26] = (char) (msgChars[12] ^ 0x17);
                msgChars[1] = (char) (msgChars[8] ^ 0x1e);
                msgChars[0] = (char) (msgChars[17] ^ 1);
                msgChars[10] = (char) (msgChars[2] ^ 0x1c);
                msgChars[28] = (char) (msgChars[18] ^ 0x16);
                msgChars[11] = (char) (msgChars[18] ^ 5);
                msgChars[19] = (char) (msgChars[22] ^ 2);
                msgChars[25] = (char) (msgChars[5] ^ 0x54);
                LogCatUtil.debug(tag, new String(msgChars).intern());
            }
        } catch (Throwable e) {
            char[] msgChars = new char[13];
            msgChars[5] = (char) (0xffffd445 ^ 0xffffd436);
            msgChars[7] = (char) (msgChars[5] ^ 0x21);
            msgChars[11] = (char) (msgChars[5] ^ 0xa);
            msgChars[3] = (char) (msgChars[7] ^ 0x31);
            msgChars[6] = (char) (msgChars[7] ^ 0x21);
            msgChars[2] = (char) (msgChars[5] ^ 0x1c);
            msgChars[10] = (char) (msgChars[7] ^ 0x20);
            msgChars[1] = (char) (msgChars[10] ^ 0);
            msgChars[8] = (char) (msgChars[7] ^ 0x37);
            msgChars[0] = (char) (msgChars[6] ^ 3);
            msgChars[12] = (char) (msgChars[5] ^ 0x53);
            msgChars[4] = (char) (msgChars[0] ^ 0x15);
            msgChars[9] = (char) (msgChars[3] ^ 0x17);
            LogCatUtil.error(tag, new String(msgChars).intern(), e);
        }
    }

    /**
     * Compares the status with two one-character codes in turn. The first code adds the operation
     * type to the retry list and returns, and the second removes it. Any other value, including
     * null or an empty string, leaves the list unchanged.
     */
    private static void updateRetryList(String statusString, String operationType) {
        char[] addChars = {(char) (0xffff8f04 ^ 0xffff8f35)};
        if (TextUtils.equals(statusString, new String(addChars).intern())) {
            addOperationTypeToRetry(operationType);
            return;
        }
        char[] removeChars = {(char) (0xffffb363 ^ 0xffffb353)};
        if (TextUtils.equals(statusString, new String(removeChars).intern())) {
            removeOperationTypeFromRetry(operationType);
        }
    }

    /**
     * Chooses the external link type for RPC workers. Three choosers run first, then the GoSpdy
     * list and the URL filter decide whether the link type is set again. Values written by the
     * choosers stay in place even when a later check returns early, so a request outside the
     * GoSpdy list can still leave with choseExtLinkType set.
     */
    @Override
    protected void specialRpcGoSpdy() {
        char[] tagChars = new char[10];
        tagChars[6] = (char) (0x13b7 ^ 0x13c5);
        tagChars[7] = (char) (tagChars[6] ^ 0x19);
        tagChars[4] = (char) (tagChars[6] ^ 0x25);
        tagChars[1] = (char) (tagChars[4] ^ 0x23);
        tagChars[5] = (char) (tagChars[7] ^ 4);
        tagChars[2] = (char) (tagChars[7] ^ 0x1f);
        tagChars[3] = (char) (tagChars[5] ^ 0x1f);
        tagChars[8] = (char) (tagChars[5] ^ 0xa);
        tagChars[9] = (char) (tagChars[1] ^ 6);
        tagChars[0] = (char) (tagChars[9] ^ 0x3a);
        String tag = new String(tagChars).intern();

        try {
            // The constructor sets bizType to 1, so this guard passes for this worker unless the
            // value is changed between construction and this call.
            if (mTransportContext.bizType != 1){
                return;
            }

            // Each chooser writes the same pair of values, 4 or 2, based on the same
            // local-transport check. Order therefore matters only for which flags (inIPCBlackList,
            // globalRpcDownMain) get set, not for the final link type. The two choosers without
            // their own try rely on the catch here.
            chooseBgRpcLinkType();
            chooseIpcBlackListLinkType();
            chooseGlobalRpcDownLinkType();

            if (!isGoSpdyApi()){
                // 意味着不处于GoSpdy灰度api的配置范围内
                return;
            }

            // The URL filter applies only when the configured gateway URL counts as online. With a
            // non-online gateway, any URL on the GoSpdy list passes straight to the link-type
            // choice.
            if (MiscUtils.isOnlineUrl(ReadSettingServerUrl.getInstance().getGWFURL(TransportEnvUtil.getContext()))) {
                // 线上网关只对包含指定路径的地址生效
                String url = getOriginRequest().getUrl();
                // As with the force-retry helper, the seed is (54 - 753741632) ^ 0xf778ee34 in int
                // arithmetic. The request URL must contain the resulting ten-character string
                // exactly, as a substring.
                char[] urlMarkerChars = buildUrlMarkerChars(54 - 753741632 ^ 0xf778ee34);
                if (!url.contains(new String(urlMarkerChars).intern())) {
                    return;
                }
            }

            // Value 4 is chosen when the local transport check is enabled and 2 otherwise. This is
            // the same rule the three choosers use, so applying it twice never gives conflicting
            // values.
            if (TransportStrategy.isEnabledTransportByLocalAmnet()) {
                mTransportContext.choseExtLinkType = 4;
            } else {
                mTransportContext.choseExtLinkType = 2;
            }
            char[] firstLabelChars = new char[18];
            firstLabelChars[8] = (char) (0x37fa ^ 0x3799);
            firstLabelChars[15] = (char) (firstLabelChars[8] ^ 0x33);
            firstLabelChars[10] = (char) (firstLabelChars[8] ^ 0xa);
            firstLabelChars[9] = (char) (firstLabelChars[15] ^ 0x1c);
            firstLabelChars[5] = (char) (firstLabelChars[15] ^ 0x29);
            firstLabelChars[1] = (char) (firstLabelChars[5] ^ 0x17);
            firstLabelChars[14] = (char) (firstLabelChars[10] ^ 0x28);
            firstLabelChars[4] = (char) (firstLabelChars[10] ^ 0xd);
            firstLabelChars[0] = (char) (firstLabelChars[1] ^ 7);
            firstLabelChars[3] = (char) (firstLabelChars[9] ^ 0x3c);
            firstLabelChars[6] = (char) (firstLabelChars[14] ^ 0x13);
            firstLabelChars[16] = (char) (firstLabelChars[10] ^ 0x20);
            firstLabelChars[7] = (char) (firstLabelChars[0] ^ 0x19);
            firstLabelChars[11] = (char) (firstLabelChars[9] ^ 0x3f);
            firstLabelChars[12] = (char) (firstLabelChars[5] ^ 0xd);
            firstLabelChars[17] = (char) (firstLabelChars[6] ^ 0x68);
            firstLabelChars[2] = (char) (firstLabelChars[8] ^ 0x30);
            firstLabelChars[13] = (char) (firstLabelChars[12] ^ 0x58);
            char[] secondLabelChars = new char[10];
            secondLabelChars[3] = (char) (0xffffbf9f ^ 0xffffbff1);
            secondLabelChars[1] = (char) (secondLabelChars[3] ^ 2);
            secondLabelChars[4] = (char) (secondLabelChars[1] ^ 7);
            secondLabelChars[5] = (char) (secondLabelChars[4] ^ 0x3f);
            secondLabelChars[2] = (char) (secondLabelChars[5] ^ 0x3d);
            secondLabelChars[8] = (char) (secondLabelChars[4] ^ 0xe);
            secondLabelChars[9] = (char) (secondLabelChars[1] ^ 0x51);
            secondLabelChars[0] = (char) (secondLabelChars[1] ^ 0x40);
            secondLabelChars[6] = (char) (secondLabelChars[2] ^ 0x10);
            secondLabelChars[7] = (char) (secondLabelChars[3] ^ 0x1e);
            LogCatUtil.debug(tag, new String(firstLabelChars).intern() + getOperationType()
                    + new String(secondLabelChars).intern() + mTransportContext.choseExtLinkType);
        } catch (Throwable e) {
            char[] msgChars = new char[20];
            msgChars[2] = (char) (0x41f3 ^ 0x4196);
            msgChars[16] = (char) (msgChars[2] ^ 0x45);
            msgChars[4] = (char) (msgChars[2] ^ 0xc);
            msgChars[6] = (char) (msgChars[2] ^ 9);
            msgChars[13] = (char) (msgChars[4] ^ 0x19);
            msgChars[11] = (char) (msgChars[6] ^ 3);
            msgChars[17] = (char) (msgChars[11] ^ 0xa);
            msgChars[0] = (char) (msgChars[2] ^ 0x16);
            msgChars[10] = (char) (msgChars[16] ^ 0x67);
            msgChars[15] = (char) (msgChars[4] ^ 0x10);
            msgChars[3] = (char) (msgChars[15] ^ 0x1a);
            msgChars[19] = (char) (msgChars[11] ^ 0x55);
            msgChars[8] = (char) (msgChars[4] ^ 0x19);
            msgChars[5] = (char) (msgChars[13] ^ 0x11);
            msgChars[18] = (char) (msgChars[0] ^ 0xb);
            msgChars[12] = (char) (msgChars[16] ^ 0x73);
            msgChars[14] = (char) (msgChars[2] ^ 1);
            msgChars[7] = (char) (msgChars[6] ^ 0x3e);
            msgChars[9] = (char) (msgChars[4] ^ 0xa);
            msgChars[1] = (char) (msgChars[5] ^ 0x11);
            LogCatUtil.error(tag, new String(msgChars).intern() + e.toString());
        }
    }

    /**
     * 选择后台RPC链接类型
     */
    private void chooseBgRpcLinkType() {
        // Applies only to background RPCs whose device id falls inside the configured grayscale.
        // Other requests leave choseExtLinkType untouched. Unlike the other two choosers, it
        // catches its own throwables and logs them without a message.
        char[] tagChars = new char[10];
        tagChars[6] = (char) (0x5c33 ^ 0x5c41);
        tagChars[2] = (char) (tagChars[6] ^ 6);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[4] = (char) (tagChars[6] ^ 0x25);
        tagChars[1] = (char) (tagChars[5] ^ 0x1b);
        tagChars[9] = (char) (tagChars[6] ^ 0);
        tagChars[3] = (char) (tagChars[1] ^ 4);
        tagChars[0] = (char) (tagChars[1] ^ 0x3c);
        tagChars[7] = (char) (tagChars[0] ^ 0x23);
        tagChars[8] = (char) (tagChars[1] ^ 0x11);
        String tag = new String(tagChars).intern();
        try {
            if (mOriginRequest.isBgRpc()) {
                String bgRpcGoSpdyGrey = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.BGRPC_GO_SPDY_GRAY);
                // Grayscale membership is decided by MiscUtils from the device id and the
                // configured string. An empty configuration is passed through as is, and the
                // outcome for it depends on that utility.
                boolean inGrey = MiscUtils.grayscaleUtdid(DeviceInfoUtil.getDeviceId(), bgRpcGoSpdyGrey);
                if (!inGrey) {
                    return;
                }

                if (TransportStrategy.isEnabledTransportByLocalAmnet()) {
                    mTransportContext.choseExtLinkType = 4;
                } else {
                    mTransportContext.choseExtLinkType = 2;
                }

                char[] firstLabelChars = new char[18];
                firstLabelChars[0] = (char) (0x2479 ^ 0x241b);
                firstLabelChars[14] = (char) (firstLabelChars[0] ^ 0x23);
                firstLabelChars[2] = (char) (firstLabelChars[0] ^ 0x10);
                firstLabelChars[12] = (char) (firstLabelChars[14] ^ 0x38);
                firstLabelChars[17] = (char) (firstLabelChars[12] ^ 0x43);
                firstLabelChars[7] = (char) (firstLabelChars[17] ^ 0x55);
                firstLabelChars[8] = (char) (firstLabelChars[2] ^ 0x52);
                firstLabelChars[5] = (char) (firstLabelChars[7] ^ 0x4f);
                firstLabelChars[10] = (char) (firstLabelChars[12] ^ 9);
                firstLabelChars[9] = (char) (firstLabelChars[8] ^ 0x53);
                firstLabelChars[15] = (char) (firstLabelChars[9] ^ 0x23);
                firstLabelChars[6] = (char) (firstLabelChars[12] ^ 0x1e);
                firstLabelChars[1] = (char) (firstLabelChars[15] ^ 0x37);
                firstLabelChars[3] = (char) (firstLabelChars[2] ^ 2);
                firstLabelChars[11] = (char) (firstLabelChars[7] ^ 0xb);
                firstLabelChars[16] = (char) (firstLabelChars[0] ^ 0x2b);
                firstLabelChars[13] = (char) (firstLabelChars[2] ^ 0x5e);
                firstLabelChars[4] = (char) (firstLabelChars[13] ^ 0x4f);
                char[] secondLabelChars = new char[11];
                secondLabelChars[3] = (char) (0x5ec2 ^ 0x5eac);
                secondLabelChars[5] = (char) (secondLabelChars[3] ^ 0x3a);
                secondLabelChars[4] = (char) (secondLabelChars[3] ^ 5);
                secondLabelChars[8] = (char) (secondLabelChars[3] ^ 0xb);
                secondLabelChars[10] = (char) (secondLabelChars[5] ^ 0x74);
                secondLabelChars[6] = (char) (secondLabelChars[3] ^ 0x17);
                secondLabelChars[0] = (char) (secondLabelChars[5] ^ 0x78);
                secondLabelChars[2] = (char) (secondLabelChars[5] ^ 0x3d);
                secondLabelChars[9] = (char) (secondLabelChars[6] ^ 0x44);
                secondLabelChars[7] = (char) (secondLabelChars[10] ^ 0x50);
                secondLabelChars[1] = (char) (secondLabelChars[10] ^ 0x4c);
                LogCatUtil.debug(tag, new String(firstLabelChars).intern() + getOperationType()
                        + new String(secondLabelChars).intern() + mTransportContext.choseExtLinkType);
            }

        } catch (Throwable e) {
            LogCatUtil.error(tag, e);
        }
    }

    /**
     * 选择IPC黑名单链接类型
     */
    private void chooseIpcBlackListLinkType() {
        // Needs two conditions: the device is in the configured grayscale and the operation type
        // is on the IPC blacklist. Only then does it set inIPCBlackList to true and pick the link
        // type. There is no try here, so a throwable propagates to the catch in specialRpcGoSpdy
        // and skips the third chooser.
        String ipcErrorGoSpdy = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.IPC_ERROR_GO_SPDY);
        boolean inGrey = MiscUtils.grayscaleUtdid(DeviceInfoUtil.getDeviceId(), ipcErrorGoSpdy);
        if (!inGrey) {
            return;
        }

        boolean inIpcBlackList = TransportIPCStrategy.isInIPCBlackList(getOperationType());
        if (!inIpcBlackList) {
            return;
        }

        // The flag is only ever set to true here and never reset, so a value already true on the
        // context stays true.
        mTransportContext.inIPCBlackList = true;
        if (TransportStrategy.isEnabledTransportByLocalAmnet()) {
            mTransportContext.choseExtLinkType = 4;
        } else {
            mTransportContext.choseExtLinkType = 2;
        }
        
        char[] firstLabelChars = new char[27];
        firstLabelChars[5] = (char) (0x12fe ^ 0x1292);
        firstLabelChars[26] = (char) (firstLabelChars[5] ^ 0x4c);
        firstLabelChars[19] = (char) (firstLabelChars[5] ^ 8);
        firstLabelChars[10] = (char) (firstLabelChars[26] ^ 0x52);
        firstLabelChars[4] = (char) (firstLabelChars[10] ^ 0x10);
        firstLabelChars[25] = (char) (firstLabelChars[4] ^ 0x5f);
        firstLabelChars[1] = (char) (firstLabelChars[19] ^ 0x34);
        firstLabelChars[17] = (char) (firstLabelChars[1] ^ 0x23);
        firstLabelChars[11] = (char) (firstLabelChars[4] ^ 0x12);
        firstLabelChars[15] = (char) (firstLabelChars[4] ^ 0xd);
        firstLabelChars[14] = (char) (firstLabelChars[26] ^ 0x47);
        firstLabelChars[12] = (char) (firstLabelChars[25] ^ 0x5e);
        firstLabelChars[20] = (char) (firstLabelChars[10] ^ 0xb);
        firstLabelChars[9] = (char) (firstLabelChars[19] ^ 0x44);
        firstLabelChars[21] = (char) (firstLabelChars[20] ^ 0x55);
        firstLabelChars[3] = (char) (firstLabelChars[19] ^ 0x44);
        firstLabelChars[24] = (char) (firstLabelChars[11] ^ 0x39);
        firstLabelChars[0] = (char) (firstLabelChars[15] ^ 0x26);
        firstLabelChars[16] = (char) (firstLabelChars[9] ^ 0);
        firstLabelChars[7] = (char) (firstLabelChars[16] ^ 0x43);
        firstLabelChars[2] = (char) (firstLabelChars[15] ^ 0x2c);
        firstLabelChars[13] = (char) (firstLabelChars[19] ^ 0x44);
        firstLabelChars[22] = (char) (firstLabelChars[24] ^ 8);
        firstLabelChars[18] = (char) (firstLabelChars[19] ^ 0x14);
        firstLabelChars[8] = (char) (firstLabelChars[12] ^ 8);
        firstLabelChars[6] = (char) (firstLabelChars[9] ^ 0x41);
        firstLabelChars[23] = (char) (firstLabelChars[20] ^ 0x29);
        char[] secondLabelChars = new char[11];
        secondLabelChars[6] = (char) (0xffff893d ^ 0xffff8944);
        secondLabelChars[4] = (char) (secondLabelChars[6] ^ 0x12);
        secondLabelChars[3] = (char) (secondLabelChars[4] ^ 5);
        secondLabelChars[9] = (char) (secondLabelChars[3] ^ 0x53);
        secondLabelChars[8] = (char) (secondLabelChars[6] ^ 0x1c);
        secondLabelChars[1] = (char) (secondLabelChars[4] ^ 7);
        secondLabelChars[0] = (char) (secondLabelChars[1] ^ 0x40);
        secondLabelChars[2] = (char) (secondLabelChars[9] ^ 0x54);
        secondLabelChars[7] = (char) (secondLabelChars[3] ^ 0x1e);
        secondLabelChars[5] = (char) (secondLabelChars[8] ^ 0x31);
        secondLabelChars[10] = (char) (secondLabelChars[1] ^ 0x4c);
        String message = new String(firstLabelChars).intern() + getOperationType()
                + new String(secondLabelChars).intern() + mTransportContext.choseExtLinkType;
        char[] tagChars = new char[10];
        tagChars[4] = (char) (0xffffda81 ^ 0xffffdad6);
        tagChars[1] = (char) (tagChars[4] ^ 0x23);
        tagChars[7] = (char) (tagChars[4] ^ 0x3c);
        tagChars[2] = (char) (tagChars[7] ^ 0x1f);
        tagChars[5] = (char) (tagChars[2] ^ 0x1b);
        tagChars[0] = (char) (tagChars[2] ^ 0x3c);
        tagChars[6] = (char) (tagChars[7] ^ 0x19);
        tagChars[8] = (char) (tagChars[5] ^ 0xa);
        tagChars[3] = (char) (tagChars[0] ^ 0x38);
        tagChars[9] = (char) (tagChars[8] ^ 0x17);
        LogCatUtil.debug(new String(tagChars).intern(), message);
    }

    /**
     * 选择全局RPC下行链接类型
     */
    private void chooseGlobalRpcDownLinkType() {
        // Same structure as the blacklist chooser, with a different grayscale configuration and a
        // global condition instead of a per-operation one. When both hold, it sets
        // globalRpcDownMain and the link type. It runs last, so a throwable here no longer affects
        // the other choosers.
        String ipcErrorAllRpcGoSpdy = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.IPC_ERROR_ALL_RPC_GO_SPDY);
        boolean inGrey = MiscUtils.grayscaleUtdid(DeviceInfoUtil.getDeviceId(), ipcErrorAllRpcGoSpdy);
        if (!inGrey) {
            return;
        }

        // The decision is global, independent of the operation type, so when true it applies to
        // every RPC that reaches this point while the condition lasts.
        boolean downFromMain = TransportIPCStrategy.shouldGlobalRpcDownLcalAmnet();
        if (!downFromMain) {
            return;
        }

        mTransportContext.globalRpcDownMain = true;
        if (TransportStrategy.isEnabledTransportByLocalAmnet()) {
            mTransportContext.choseExtLinkType = 4;
        } else {
            mTransportContext.choseExtLinkType = 2;
        }

        char[] firstLabelChars = new char[21];
        firstLabelChars[19] = (char) (0x33f3 ^ 0x33ce);
        firstLabelChars[6] = (char) (firstLabelChars[19] ^ 0x6f);
        firstLabelChars[7] = (char) (firstLabelChars[6] ^ 0x22);
        firstLabelChars[13] = (char) (firstLabelChars[6] ^ 0x36);
        firstLabelChars[11] = (char) (firstLabelChars[13] ^ 0x37);
        firstLabelChars[10] = (char) (firstLabelChars[11] ^ 0x3c);
        firstLabelChars[17] = (char) (firstLabelChars[10] ^ 0x3f);
        firstLabelChars[20] = (char) (firstLabelChars[11] ^ 0x73);
        firstLabelChars[1] = (char) (firstLabelChars[6] ^ 0x3e);
        firstLabelChars[14] = (char) (firstLabelChars[19] ^ 0x44);
        firstLabelChars[15] = (char) (firstLabelChars[13] ^ 0x48);
        firstLabelChars[2] = (char) (firstLabelChars[1] ^ 3);
        firstLabelChars[5] = (char) (firstLabelChars[17] ^ 0x3c);
        firstLabelChars[16] = (char) (firstLabelChars[20] ^ 0x61);
        firstLabelChars[0] = (char) (firstLabelChars[5] ^ 0xb);
        firstLabelChars[9] = (char) (firstLabelChars[10] ^ 0x28);
        firstLabelChars[3] = (char) (firstLabelChars[1] ^ 0xe);
        firstLabelChars[4] = (char) (firstLabelChars[6] ^ 0x33);
        firstLabelChars[18] = (char) (firstLabelChars[19] ^ 0x74);
        firstLabelChars[8] = (char) (firstLabelChars[11] ^ 0x30);
        firstLabelChars[12] = (char) (firstLabelChars[14] ^ 9);
        char[] secondLabelChars = new char[11];
        secondLabelChars[0] = (char) (0xffffa834 ^ 0xffffa818);
        secondLabelChars[7] = (char) (secondLabelChars[0] ^ 0x5c);
        secondLabelChars[10] = (char) (secondLabelChars[7] ^ 0x50);
        secondLabelChars[3] = (char) (secondLabelChars[10] ^ 0x4e);
        secondLabelChars[4] = (char) (secondLabelChars[0] ^ 0x47);
        secondLabelChars[2] = (char) (secondLabelChars[0] ^ 0x45);
        secondLabelChars[1] = (char) (secondLabelChars[4] ^ 7);
        secondLabelChars[5] = (char) (secondLabelChars[10] ^ 0x74);
        secondLabelChars[6] = (char) (secondLabelChars[10] ^ 0x59);
        secondLabelChars[9] = (char) (secondLabelChars[3] ^ 0x53);
        secondLabelChars[8] = (char) (secondLabelChars[7] ^ 0x15);
        String message = new String(firstLabelChars).intern() + getOperationType()
                + new String(secondLabelChars).intern() + mTransportContext.choseExtLinkType;
        char[] tagChars = new char[10];
        tagChars[3] = (char) (0x49b3 ^ 0x49c3);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        tagChars[2] = (char) (tagChars[3] ^ 4);
        tagChars[0] = (char) (tagChars[6] ^ 0x3a);
        tagChars[9] = (char) (tagChars[0] ^ 0x3a);
        tagChars[5] = (char) (tagChars[9] ^ 0x1d);
        tagChars[4] = (char) (tagChars[6] ^ 0x25);
        tagChars[7] = (char) (tagChars[9] ^ 0x19);
        tagChars[1] = (char) (tagChars[4] ^ 0x23);
        tagChars[8] = (char) (tagChars[4] ^ 0x32);
        LogCatUtil.debug(new String(tagChars).intern(), message);
    }

    /**
     * 生成用于匹配线上网关地址的字符
     */
    private char[] buildUrlMarkerChars(int seed) {
        // Builds a ten-character array from one seed. Slot 6 is the seed XOR a constant, and every
        // other slot is derived from an already-filled slot by a fixed XOR, so the whole string
        // depends on the seed and the statement order must stay as written.
        char[] chars = new char[10];
        chars[6] = (char) (0x3eec ^ seed);
        chars[1] = (char) (chars[6] ^ 0x42);
        chars[0] = (char) (chars[6] ^ 0x4f);
        chars[4] = (char) (chars[1] ^ 0xd);
        chars[2] = (char) (chars[1] ^ 5);
        chars[8] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[0] ^ 2);
        chars[3] = (char) (chars[4] ^ 0x11);
        chars[9] = (char) (chars[4] ^ 0xc);
        chars[5] = (char) (chars[3] ^ 9);
        return chars;
    }

    /**
     * 生成强制重试时比对的operationType字符
     */
    private char[] buildForceRetryOperationTypeChars(int seed) {
        // Builds a 17-character array seeded at slot 14 and chained the same way as
        // buildUrlMarkerChars. The result is compared with the operation type in
        // addRpcProtocolHeaders to decide whether a forced retry counts.
        char[] chars = new char[17];
        chars[14] = (char) (0x62ba ^ seed);
        chars[7] = (char) (chars[14] ^ 0x1e);
        chars[10] = (char) (chars[14] ^ 0x18);
        chars[8] = (char) (chars[7] ^ 2);
        chars[16] = (char) (chars[7] ^ 0x59);
        chars[2] = (char) (chars[10] ^ 2);
        chars[1] = (char) (chars[14] ^ 0x1f);
        chars[11] = (char) (chars[14] ^ 0x5d);
        chars[9] = (char) (chars[8] ^ 0xc);
        chars[6] = (char) (chars[14] ^ 0x5d);
        chars[4] = (char) (chars[14] ^ 0x12);
        chars[0] = (char) (chars[9] ^ 2);
        chars[15] = (char) (chars[9] ^ 0x17);
        chars[3] = (char) (chars[14] ^ 3);
        chars[12] = (char) (chars[1] ^ 0x18);
        chars[5] = (char) (chars[0] ^ 0x18);
        chars[13] = (char) (chars[11] ^ 0x4b);
        return chars;
    }
}
