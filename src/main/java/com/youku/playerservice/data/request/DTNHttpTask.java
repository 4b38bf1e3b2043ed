/*
 * Fetches a URL over the APHttpClient transport and returns the body, response headers and timing
 * for a player info request. getData checks the request, runs connectAPI, then wraps recvData, the
 * header field and connectStat in a GetInfoResult. connectAPI adds optional host, cookie and agent
 * headers, times the connection and the body read separately, and unzips gzip bodies. It also
 * reports selected response headers to the optional IStateInfoListener. connectStat and recvData
 * live on the instance, so each call overwrites what the previous one stored.
 */
package com.youku.playerservice.data.request;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.mobile.common.transport.h5.H5HttpUrlResponse;
import com.alipay.mobile.common.transport.http.HttpUrlHeader;
import com.alipay.mobile.common.transport.zhttpclient.APHttpClient;
import com.alipay.mobile.common.transport.zhttpclient.APHttpUrlRequest;
import com.youku.upsplayer.data.ConnectStat;
import com.youku.upsplayer.data.GetInfoResult;
import com.youku.upsplayer.data.RequestData;
import com.youku.upsplayer.network.ErrorConstants;
import com.youku.upsplayer.network.INetworkTask;
import com.youku.upsplayer.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import strings.NativeBridge;

public class DTNHttpTask implements INetworkTask {

	private final static  String TAG = null;
	private String recvData = null;
	/**
	 * Created once per task and changed in place by every connectAPI call.
	 */
	private ConnectStat connectStat = new ConnectStat();
	private Map<String, List<String>> header = null;

	static {
		NativeBridge.a(DTNHttpTask.class, 1313);
	}

	public DTNHttpTask(IStateInfoListener listener) {
		this.infoListener = listener;
	}
	
	private void connectAPI(RequestData request) {
        if (TextUtils.isEmpty(request.url)) {
			return;
		}
        
        // Cleared first so a failed or non-200 response yields a null body rather than one from an
        // earlier call; connect_success likewise starts false and only the 200 path sets it true.
        recvData = null;
		connectStat.url = request.url;
		connectStat.connect_success = false;
		String tag = NativeBridge.a(30575);
		Logger.d(tag, NativeBridge.a(30574) + request.url); 
		APHttpUrlRequest httpRequest = new APHttpUrlRequest(
				connectStat.url);
		httpRequest.setTimeout(request.connect_timeout);
		httpRequest.addTags(NativeBridge.a(30576), NativeBridge.a(30577));
		
		if (!TextUtils.isEmpty(request.host)) {
        	Logger.d(tag, NativeBridge.a(30578) + request.host); 
            httpRequest.addHeader(NativeBridge.a(30579), request.host);
        }
        
        if (!TextUtils.isEmpty(request.cookie)) {
        	// the cookie value itself is not logged
        	Logger.d(tag, NativeBridge.a(30580));
            httpRequest.addHeader(NativeBridge.a(30581), request.cookie);
        }
        
        if (!TextUtils.isEmpty(request.agent)) {
        	Logger.d(tag, NativeBridge.a(30582) + request.agent);
        	httpRequest.addHeader(NativeBridge.a(30583), request.agent);
        }
        
        Logger.d(tag, NativeBridge.a(30584));
        
		H5HttpUrlResponse response = null;
		try {
			
			// connect_time spans the whole execute call up to the status, e.g. start at 1000 ms
			// and return at 1250 ms gives 250.
			long tStart = System.currentTimeMillis();
			response = (H5HttpUrlResponse)APHttpClient.getInstance().execute(httpRequest);
			connectStat.connect_time = System.currentTimeMillis() - tStart;
			connectStat.response_code = response.getCode();
			
			Logger.e(tag, NativeBridge.a(30585) + connectStat.response_code + NativeBridge.a(30586) + connectStat.connect_time);
            
			long rStart = System.currentTimeMillis();
			
			// Only a 200 status has its body read; any other code leaves recvData null, though
			// read_time and header are still recorded below.
			if (connectStat.response_code == 200) {
				connectStat.connect_success = true;
				InputStream in = response.getInputStream();
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
				// GZIP 校验
				try {
					String enc = response.getHeader().getHead(NativeBridge.a(30587));
					
					// The stream is wrapped in a GZIPInputStream only when this header equals the
					// fixed value, ignoring case.
					if (enc != null && NativeBridge.a(30588).equalsIgnoreCase(enc)) {
						in = new GZIPInputStream(in);
					}
					
					int size;
					byte data[] = new byte[4096];
					int totalSize = 0;
					while (true) {
						// An EOFException, which a truncated gzip stream can raise, is treated as
						// a normal end of stream.
						try {
							size = in.read(data);
						} catch (EOFException e) {
							Logger.d(tag, NativeBridge.a(30589) + e.toString());
                            size=-1;
						}
						
						if (size == -1) {
                            Logger.d(tag, NativeBridge.a(30590).concat(String.valueOf(totalSize)));
							break;
						} else {
							// totalSize only feeds the log line; reads of 4096 and 1000 bytes log
							// 5096.
							totalSize = totalSize + size;
						}
                        
						baos.write(data, 0, size);
					}
					// Bytes are decoded with the platform default charset.
					recvData = baos.toString();
                    //解析响应头
                    HttpUrlHeader header = response.getHeader();
                    if( null != header){
                    	String serverIP = header.getHead(NativeBridge.a(30591));
                    	String xhost = header.getHead(NativeBridge.a(30592));
                    	String cpAndPT = header.getHead(NativeBridge.a(30593));
                    	String routeTag = header.getHead(NativeBridge.a(30594));
                    	String cdnId = header.getHead(NativeBridge.a(30595));

                    	Logger.d(tag, NativeBridge.a(30596) + serverIP + NativeBridge.a(30597) + xhost + NativeBridge.a(30598) + cpAndPT + NativeBridge.a(30599) + routeTag + NativeBridge.a(30600) + cdnId);
                    	
                    // The listener gets one string joining the five header values; any missing
                    // value appears as null.
                    if(infoListener != null)
                    	infoListener.onInfo(NativeBridge.a(30601) + serverIP + NativeBridge.a(30602) + xhost + NativeBridge.a(30603) + cpAndPT + NativeBridge.a(30604) + routeTag + NativeBridge.a(30605) + cdnId);
                    }
				} catch (IOException e) {
				    // A read failure replaces the 200 with the read error code, converted as in
				    // the 3000 branch below; recvData stays null because baos.toString is never
				    // reached.
				    e.printStackTrace();
					connectStat.connect_success = false;
					connectStat.response_code = ErrorConstants.getReadResponseErrorCode();
					connectStat.errMsg = ErrorConstants.getErrorMsg(connectStat.response_code) + NativeBridge.a(30606) + e.getMessage();
					connectStat.response_code = ErrorConstants.converRespondCode(connectStat.response_code);
				} finally {
					try {
						// Closing in also closes the gzip wrapper when one was added.
						if (in != null) {
							in.close();
						}
					} catch (Exception e){
					    
						Logger.e(tag, e.toString());
					}
					
					baos.close();
				}
			}
			
			// read_time counts from after the status arrived; the logged total adds connect_time
			// to it.
			connectStat.read_time = System.currentTimeMillis() - rStart;
			Logger.e(tag, NativeBridge.a(30607) + connectStat.read_time + NativeBridge.a(30608) +  (connectStat.read_time + connectStat.connect_time));
			connectStat.header = response.getHeader().toMultimap();
		} catch (Throwable t) {
			// Any other failure, runtime errors included, maps to code 3000 before conversion.
			Logger.e(NativeBridge.a(30609), NativeBridge.a(30610), t);
        	httpRequest.cancel();
            connectStat.connect_success = false;
            connectStat.response_code = 3000;
            connectStat.errMsg = ErrorConstants.getErrorMsg(connectStat.response_code);
            connectStat.response_code = ErrorConstants.converRespondCode(connectStat.response_code);
            //对非网络异常抛出的其他错误，需要显示具体的错误信息
            if(TextUtils.isEmpty(connectStat.errMsg)){
            	connectStat.errMsg = t.getMessage();
            }

			Logger.e(tag, Log.getStackTraceString(t));
		} finally {
        	// cancel runs on every path, so the error branch calls it twice.
        	httpRequest.cancel();
		}
	}

	@Override
	public GetInfoResult getData(RequestData request) {
		// A null request returns null without touching any state.
		if (request == null) {
			return null;
		} else {
			connectAPI(request);
			return new GetInfoResult(recvData, header, connectStat);
		}
	}
	
	private IStateInfoListener infoListener;

	/**
	 * Receives a text summary of response headers after a successful 200 read.
	 */
	public interface IStateInfoListener{
	    public void onInfo(String info);
	}
}
