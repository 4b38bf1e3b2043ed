package com.alipay.mobile.common.transport.http;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.monitor.DataContainer;
import com.alipay.mobile.common.transport.monitor.UErrorCodes;
import com.alipay.mobile.common.transport.utils.DataItemsUtil;
import com.alipay.mobile.common.transport.utils.HttpUtils;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.NetworkUtils;
import com.alipay.mobile.common.transport.utils.ResourceConfigUtil;
import java.util.HashMap;
import org.apache.http.HttpResponse;

/**
 * 资源专用的httpWorker
 */
public class ResourceHttpWorker extends HttpWorker{    
	
    private static volatile HashMap<String, Integer> statusCodeMap = new HashMap<String, Integer>();

	/**
	 * Starts false. When true it enables the DTN branches in doMonitorLog and selects which
	 * one-char flag setDtnUseInfoToResponse writes.
	 */
	private boolean dtnGrayEnabled = false;
	
	/**
	 * Guards recordDtnFailedInfo so each worker reports at most once, even if doMonitorLog runs
	 * more than once.
	 */
	private boolean dtnFailureRecorded = false;

	/**
	 * Order matters. The optional DTN failure record comes first, then a default error item when
	 * none exists, then the request tags, then the base log. An empty monitor item skips both DTN
	 * steps.
	 */
	@Override
    public String doMonitorLog(){
		DataContainer dataContainer = mTransportContext.getCurrentDataContainer();
		char[] cs = new char[5];
		cs[3] = (char) (0x2b88 ^ 0x2bc7);
		cs[4] = (char) (cs[3] ^ 0x1d);
		cs[2] = (char) (cs[3] ^ 0x1d);
		cs[0] = (char) (cs[3] ^ 0xa);
		cs[1] = (char) (cs[4] ^ 0);
		String monitorItem = dataContainer.getDataItem(new String(cs).intern());
		if(!TextUtils.isEmpty(monitorItem)){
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
				    if(TextUtils.isEmpty(tag)){
    					if(NetworkUtils.isNetworkAvailable(mContext) && !isEnableGmOrDtn()){
    					    // Any non-empty value of the second tag counts as a failed request.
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
    					    // A null tag3 compares unequal, so requestImmediateRet is false when
    					    // the tag is absent.
    					    boolean requestImmediateRet = TextUtils.equals(tag3, new String(cs4).intern());
    	                    ResourceConfigUtil.recordDtnFailedInfo(requestFailed, requestImmediateRet);
    	                    // Set only after recording, so a later call while the network is down
    	                    // can still record.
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
		// Fills an error only if none was stored earlier, so a real error code is never
		// overwritten. A canceled request maps to local cancel; anything else maps to local task
		// timeout.
		if(!TextUtils.isEmpty(monitorItem) && dtnGrayEnabled && TextUtils.isEmpty(errorItem)){
			int errorCode = mOriginRequest.isCanceled() ? UErrorCodes.ErrorCode.kEctLocalCancel : UErrorCodes.ErrorCode.kEctLocalTaskTimeout;
			char[] separator = {(char) (0x942 ^ 0x91d)};
			// Format is the command type, a one-char separator, then the numeric code.
			String errorDesc = UErrorCodes.ErrCmdType.kEctAppLayerLocal + new String(separator).intern() + errorCode;
			DataItemsUtil.putDataItem2ContainerAnyway(mTransportContext.getCurrentDataContainer(), errorItemKey, errorDesc);			
		}
		
		// Runs before super.doMonitorLog so the tags are already in the container when the base
		// log is built.
		putRequestInfos2MonitorLog();
		return super.doMonitorLog();
    }
	
	/**
	 * The finally block attaches DTN gray info even when the base request throws. In that case
	 * response is still null, and the exception still propagates.
	 */
	@Override
	protected HttpResponse executeHttpClientRequest() {
		HttpResponse response = null;
		try{
		    response = super.executeHttpClientRequest();
		}finally{
		        addDtnGrayInfo(response);
		}
		
		return response;
	}
	
	/**
	 * Copies two request tags into the current container, each only when non-empty. A null request
	 * is a no-op. Any Throwable is logged as a warning and swallowed, so monitor logging is never
	 * aborted here. If the second lookup fails, the first tag has already been stored.
	 */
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
		if (originRequest == null) {
		    return;
		}
		try{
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
     * Does nothing unless mRpcResponse is an HttpUrlResponse. The first ext info is always added;
     * its value is one of two one-char flags chosen by dtnGrayEnabled.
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
        // The second ext info is added only when the container holds a non-empty item.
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
    
	/**
	 * The raw URL goes into perfMap only when non-empty. Header collection, header dump and tag
	 * recording run either way.
	 */
	@Override
    protected void putSubCommonMonitor(){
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
		
		// instanceof is false for null, so only HttpException failures receive DTN gray info. This
		// happens before super.finallyProcess runs.
		if(mException != null && mException instanceof HttpException){
			HttpException loggedException = (HttpException) mException;
			addDtnGrayInfo2HttpException(loggedException);
		}
		super.finallyProcess();
	}
	
	@Override
	protected void preCheck() {
	    // The base checks run first. The fast-failure flag is then only ever switched on here,
	    // never cleared, and only when the global switch is on and the URL does not support the
	    // high-availability optimisation.
	    super.preCheck();
        //三方域名高可用优化：非高可用域名的请求都走快速失败
        if(!mOriginRequest.isFastReturnFailure() && TransportStrategy.enableFastReturnFailureForThirdpartyHost() && !HttpUtils.isReqUrlSupportHighAvaiOpt(mOriginRequest.getUrlObject())){
            mOriginRequest.setFastReturnFailure(true);
        }
	}

}
