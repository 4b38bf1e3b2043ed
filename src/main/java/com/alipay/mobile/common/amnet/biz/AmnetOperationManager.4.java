package com.alipay.mobile.common.amnet.biz;

import android.os.SystemClock;
import com.alipay.mobile.common.amnet.api.exception.AmnetException;
import com.alipay.mobile.common.amnet.api.model.AmnetPost;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transportext.Transport;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns AmnetPost requests into transport postings and remembers when each non-streaming posting
 * was sent until its result arrives.
 */
public class AmnetOperationManager {    
    
    private long            lastId     = -1L;

    /** receipt of each pending non-streaming posting, mapped to the uptime it was sent at */
    private Map<Long, Long> idMapping  = new ConcurrentHashMap<>();

    /**
     * Copies an AmnetPost into a Transport.Posting and hands it to the transport. streamingType 0
     * takes the tracked, retried path; streamingType above 0 is sent untracked and only logged on
     * completion. Returns once the post is handed off, not when it is delivered.
     */
    public final void post(AmnetPost postMessage) {
    	char[] cs = new char[21];
    	cs[16] = (char) (0xffffa90e ^ 0xffffa960);
    	cs[1] = (char) (cs[16] ^ 3);
    	cs[15] = (char) (cs[1] ^ 0xc);
    	cs[5] = (char) (cs[16] ^ 0x21);
    	cs[19] = (char) (cs[16] ^ 0xb);
    	cs[3] = (char) (cs[16] ^ 0xb);
    	cs[12] = (char) (cs[15] ^ 0xe);
    	cs[18] = (char) (cs[15] ^ 6);
    	cs[0] = (char) (cs[5] ^ 0xe);
    	cs[8] = (char) (cs[12] ^ 0x1d);
    	cs[9] = (char) (cs[5] ^ 0x2e);
    	cs[7] = (char) (cs[9] ^ 4);
    	cs[10] = (char) (cs[8] ^ 6);
    	cs[11] = (char) (cs[3] ^ 0xc);
    	cs[6] = (char) (cs[12] ^ 0x1f);
    	cs[17] = (char) (cs[9] ^ 0);
    	cs[2] = (char) (cs[0] ^ 0x2f);
    	cs[4] = (char) (cs[6] ^ 4);
    	cs[13] = (char) (cs[5] ^ 0x21);
    	cs[14] = (char) (cs[16] ^ 0x23);
    	cs[20] = (char) (cs[19] ^ 0x17);
    	String TAG = new String(cs).intern();
    	// This runs before the Posting is built, and it runs for streaming and non-streaming posts
    	// alike.
    	checkBifrostUrgentConnect(postMessage);
    	Transport.Posting postData = new Transport.Posting();
		postData.body = postMessage.body;
		postData.channel = postMessage.channel;
		// Every Posting carries id 1. Pending posts are matched by receipt, not by id.
		postData.id = 1L;
		postData.receipt = postMessage.reqSeqId;
		postData.secret = postMessage.secret;
		postData.important = postMessage.important;
		// nearing is the inverse of toBizSys: true when the post is not bound for the business
		// system.
		postData.nearing = !postMessage.toBizSys;
		postData.stamp = postMessage.ts;
		postData.params = postMessage.params;
		postData.multiplex = postMessage.multiplex;
		postData.isUrgent = postMessage.isUrgent;
		postData.streamingType = postMessage.streamingType;
		postData.streamingState = postMessage.streamingState;
		if(postData.streamingType==0){
			handlePosting(postMessage, postData);
		}
		// The header is copied only after handlePosting has run, so handlePosting sees a Posting
		// without it.
		postData.header = postMessage.header;
		// A negative streamingType also lands in this branch, so it is tracked and retried like a
		// plain posting, yet handlePosting was skipped above because that check wants exactly 0.
		if(!(postData.streamingType>0)){
			try{
				// The entry goes in before the post is handed to the transport, so a callback that
				// fires at once still finds it to remove. A duplicate receipt overwrites the
				// earlier uptime, and the first callback to finish removes the entry for both.
				idMapping.put(postData.receipt, SystemClock.uptimeMillis());
				getAmnetTransport().post(postData, new Transport.Result() {
					@Override
					public void notify(boolean result) {
						// The entry is dropped on success and on failure alike. A failed post is
						// tracked again only if scheduleRetry posts it anew.
						idMapping.remove(postData.receipt);
						char[] cs2 = new char[13];
						cs2[9] = (char) (0xffffd36b ^ 0xffffd307);
						cs2[11] = (char) (cs2[9] ^ 0x51);
						cs2[8] = (char) (cs2[11] ^ 0x48);
						cs2[0] = (char) (cs2[8] ^ 5);
						cs2[1] = (char) (cs2[8] ^ 0x1a);
						cs2[3] = (char) (cs2[0] ^ 4);
						cs2[4] = (char) (cs2[8] ^ 0x55);
						cs2[2] = (char) (cs2[9] ^ 0x1f);
						cs2[10] = (char) (cs2[1] ^ 0x1b);
						cs2[5] = (char) (cs2[11] ^ 0x4f);
						cs2[6] = (char) (cs2[11] ^ 0x58);
						cs2[7] = (char) (cs2[0] ^ 3);
						cs2[12] = (char) (cs2[5] ^ 0x29);
						char[] cs3 = new char[11];
						cs3[4] = (char) (0x5b58 ^ 0x5b39);
						cs3[5] = (char) (cs3[4] ^ 0xf);
						cs3[9] = (char) (cs3[5] ^ 0x53);
						cs3[3] = (char) (cs3[9] ^ 0x55);
						cs3[2] = (char) (cs3[9] ^ 0x5e);
						cs3[7] = (char) (cs3[3] ^ 0xd);
						cs3[10] = (char) (cs3[3] ^ 0x33);
						cs3[1] = (char) (cs3[2] ^ 0x43);
						cs3[0] = (char) (cs3[1] ^ 0x7d);
						cs3[8] = (char) (cs3[10] ^ 0x37);
						cs3[6] = (char) (cs3[2] ^ 0xd);
						char[] cs4 = new char[11];
						cs4[8] = (char) (0xffffb636 ^ 0xffffb642);
						cs4[0] = (char) (cs4[8] ^ 0x29);
						cs4[4] = (char) (cs4[8] ^ 0x17);
						cs4[2] = (char) (cs4[0] ^ 0x2f);
						cs4[7] = (char) (cs4[0] ^ 0x2d);
						cs4[6] = (char) (cs4[2] ^ 0x1b);
						cs4[9] = (char) (cs4[0] ^ 0x60);
						cs4[3] = (char) (cs4[6] ^ 0xc);
						cs4[10] = (char) (cs4[9] ^ 0x66);
						cs4[5] = (char) (cs4[0] ^ 0x38);
						cs4[1] = (char) (cs4[10] ^ 0x7b);
						char[] cs5 = new char[13];
						cs5[10] = (char) (0x5f3d ^ 0x5f49);
						cs5[11] = (char) (cs5[10] ^ 0x49);
						cs5[8] = (char) (cs5[11] ^ 0x5c);
						cs5[12] = (char) (cs5[10] ^ 0x2f);
						cs5[0] = (char) (cs5[10] ^ 0x29);
						cs5[6] = (char) (cs5[10] ^ 6);
						cs5[4] = (char) (cs5[12] ^ 0x2b);
						cs5[3] = (char) (cs5[10] ^ 0x19);
						cs5[2] = (char) (cs5[4] ^ 0x19);
						cs5[9] = (char) (cs5[11] ^ 0x53);
						cs5[5] = (char) (cs5[12] ^ 0x34);
						cs5[1] = (char) (cs5[3] ^ 0x4d);
						cs5[7] = (char) (cs5[3] ^ 0x19);
						char[] cs6 = {(char) (0xffffeef6 ^ 0xffffeeab)};
						String message = new String(cs2).intern() + result + new String(cs3).intern() + postData.channel
								+ new String(cs4).intern() + postData.receipt + new String(cs5).intern() + postData.important
								+ new String(cs6).intern();
						char[] cs7 = new char[21];
						cs7[16] = (char) (0xfffffc1f ^ 0xfffffc71);
						cs7[7] = (char) (cs7[16] ^ 0xb);
						cs7[1] = (char) (cs7[7] ^ 8);
						cs7[8] = (char) (cs7[16] ^ 0x1c);
						cs7[12] = (char) (cs7[8] ^ 0x1d);
						cs7[0] = (char) (cs7[1] ^ 0x2c);
						cs7[19] = (char) (cs7[16] ^ 0xb);
						cs7[15] = (char) (cs7[8] ^ 0x13);
						cs7[4] = (char) (cs7[12] ^ 0x1b);
						cs7[13] = (char) (cs7[19] ^ 0xb);
						cs7[3] = (char) (cs7[1] ^ 8);
						cs7[9] = (char) (cs7[7] ^ 4);
						cs7[5] = (char) (cs7[4] ^ 0x3b);
						cs7[11] = (char) (cs7[5] ^ 0x26);
						cs7[18] = (char) (cs7[1] ^ 0xa);
						cs7[6] = (char) (cs7[19] ^ 0x15);
						cs7[10] = (char) (cs7[18] ^ 0x13);
						cs7[17] = (char) (cs7[19] ^ 4);
						cs7[20] = (char) (cs7[7] ^ 0x17);
						cs7[2] = (char) (cs7[11] ^ 7);
						cs7[14] = (char) (cs7[19] ^ 0x28);
						LogCatUtil.debug(new String(cs7).intern(), message);
						// Only non-streaming posts are retried, always with attempt count 1.
						// Streaming failures are logged and dropped.
						if (!result) {
						    scheduleRetry(postData, 1);
						}
					}
				});
				char[] cs1 = new char[20];
				cs1[17] = (char) (0xffffa4bf ^ 0xffffa4cf);
				cs1[10] = (char) (cs1[17] ^ 4);
				cs1[16] = (char) (cs1[17] ^ 0x19);
				cs1[13] = (char) (cs1[17] ^ 0x15);
				cs1[1] = (char) (cs1[10] ^ 0x1d);
				cs1[15] = (char) (cs1[1] ^ 0xc);
				cs1[14] = (char) (cs1[17] ^ 0x13);
				cs1[19] = (char) (cs1[10] ^ 0x49);
				cs1[12] = (char) (cs1[1] ^ 0x1b);
				cs1[9] = (char) (cs1[15] ^ 0x16);
				cs1[6] = (char) (cs1[14] ^ 0x43);
				cs1[11] = (char) (cs1[10] ^ 0x5a);
				cs1[4] = (char) (cs1[13] ^ 0x16);
				cs1[2] = (char) (cs1[12] ^ 0x1c);
				cs1[18] = (char) (cs1[1] ^ 0x1d);
				cs1[8] = (char) (cs1[14] ^ 0xc);
				cs1[0] = (char) (cs1[14] ^ 5);
				cs1[5] = (char) (cs1[13] ^ 0xd);
				cs1[7] = (char) (cs1[14] ^ 0x13);
				cs1[3] = (char) (cs1[13] ^ 0xc);
				LogCatUtil.debug(TAG, new String(cs1).intern() + postData.receipt);
			}catch(Throwable t){
				char[] cs1 = new char[10];
				cs1[8] = (char) (0xffffb665 ^ 0xffffb60a);
				cs1[0] = (char) (cs1[8] ^ 0x1f);
				cs1[2] = (char) (cs1[8] ^ 0x1c);
				cs1[3] = (char) (cs1[8] ^ 0x1b);
				cs1[6] = (char) (cs1[0] ^ 2);
				cs1[7] = (char) (cs1[3] ^ 6);
				cs1[4] = (char) (cs1[3] ^ 0x54);
				cs1[9] = (char) (cs1[6] ^ 0);
				cs1[5] = (char) (cs1[4] ^ 0x45);
				cs1[1] = (char) (cs1[8] ^ 0);
				String errorMessage = new String(cs1).intern();
				LogCatUtil.error(TAG, errorMessage, t);
				throw new AmnetException(errorMessage, t);
			}
		}else{
			try{
				getAmnetTransport().post(postData, new Transport.Result() {
					@Override
					public void notify(boolean result) {
						char[] cs2 = new char[23];
						cs2[1] = (char) (0x6017 ^ 0x6063);
						cs2[16] = (char) (cs2[1] ^ 0x11);
						cs2[13] = (char) (cs2[1] ^ 0);
						cs2[12] = (char) (cs2[1] ^ 7);
						cs2[11] = (char) (cs2[13] ^ 0x1b);
						cs2[22] = (char) (cs2[16] ^ 0x3e);
						cs2[4] = (char) (cs2[12] ^ 0x12);
						cs2[20] = (char) (cs2[4] ^ 0x15);
						cs2[0] = (char) (cs2[12] ^ 0);
						cs2[5] = (char) (cs2[0] ^ 0x1e);
						cs2[14] = (char) (cs2[5] ^ 0x4d);
						cs2[21] = (char) (cs2[4] ^ 0x5c);
						cs2[17] = (char) (cs2[14] ^ 0x53);
						cs2[15] = (char) (cs2[13] ^ 6);
						cs2[7] = (char) (cs2[0] ^ 0x1d);
						cs2[9] = (char) (cs2[4] ^ 0x41);
						cs2[8] = (char) (cs2[9] ^ 0x47);
						cs2[2] = (char) (cs2[12] ^ 1);
						cs2[3] = (char) (cs2[20] ^ 0x11);
						cs2[18] = (char) (cs2[21] ^ 0x48);
						cs2[19] = (char) (cs2[12] ^ 0x1f);
						cs2[10] = (char) (cs2[14] ^ 0x50);
						cs2[6] = (char) (cs2[9] ^ 0x49);
						char[] cs3 = new char[11];
						cs3[1] = (char) (0xffffb771 ^ 0xffffb751);
						cs3[7] = (char) (cs3[1] ^ 0x50);
						cs3[10] = (char) (cs3[7] ^ 0x2b);
						cs3[4] = (char) (cs3[7] ^ 0x13);
						cs3[3] = (char) (cs3[10] ^ 0x3e);
						cs3[9] = (char) (cs3[1] ^ 0x1d);
						cs3[6] = (char) (cs3[1] ^ 0x49);
						cs3[5] = (char) (cs3[10] ^ 0x3e);
						cs3[8] = (char) (cs3[7] ^ 4);
						cs3[2] = (char) (cs3[5] ^ 0x17);
						cs3[0] = (char) (cs3[4] ^ 0x3e);
						char[] cs4 = new char[10];
						cs4[0] = (char) (0x357b ^ 0x3526);
						cs4[7] = (char) (cs4[0] ^ 0x2f);
						cs4[6] = (char) (cs4[0] ^ 0x38);
						cs4[5] = (char) (cs4[0] ^ 0x39);
						cs4[2] = (char) (cs4[7] ^ 0x1a);
						cs4[3] = (char) (cs4[5] ^ 1);
						cs4[9] = (char) (cs4[0] ^ 6);
						cs4[1] = (char) (cs4[5] ^ 0x44);
						cs4[8] = (char) (cs4[9] ^ 0x66);
						cs4[4] = (char) (cs4[5] ^ 5);
						char[] cs5 = new char[8];
						cs5[4] = (char) (0x482a ^ 0x484e);
						cs5[2] = (char) (cs5[4] ^ 6);
						cs5[7] = (char) (cs5[4] ^ 0x3f);
						cs5[5] = (char) (cs5[7] ^ 0x22);
						cs5[0] = (char) (cs5[4] ^ 0x39);
						cs5[1] = (char) (cs5[2] ^ 0x42);
						cs5[6] = (char) (cs5[1] ^ 0x1d);
						cs5[3] = (char) (cs5[6] ^ 0x52);
						char[] cs6 = {(char) (0x5816 ^ 0x584b)};
						// The streaming log line reads header.size() and body.length, so a
						// streaming post with a null header or body throws inside the callback
						// after the post was already handed off.
						String message = new String(cs2).intern() + result + new String(cs3).intern() + postData.receipt
								+ new String(cs4).intern() + postData.header.size() + new String(cs5).intern()
								+ postData.body.length + new String(cs6).intern();
						char[] cs7 = new char[21];
						cs7[8] = (char) (0x7a42 ^ 0x7a30);
						cs7[18] = (char) (cs7[8] ^ 0x15);
						cs7[15] = (char) (cs7[18] ^ 6);
						cs7[7] = (char) (cs7[8] ^ 0x17);
						cs7[14] = (char) (cs7[7] ^ 0x28);
						cs7[6] = (char) (cs7[18] ^ 0x17);
						cs7[0] = (char) (cs7[14] ^ 0xc);
						cs7[12] = (char) (cs7[8] ^ 0x1d);
						cs7[17] = (char) (cs7[15] ^ 0);
						cs7[10] = (char) (cs7[0] ^ 0x35);
						cs7[16] = (char) (cs7[18] ^ 9);
						cs7[13] = (char) (cs7[15] ^ 0xf);
						cs7[20] = (char) (cs7[12] ^ 0x1d);
						cs7[11] = (char) (cs7[6] ^ 0x19);
						cs7[2] = (char) (cs7[17] ^ 0xf);
						cs7[19] = (char) (cs7[2] ^ 0xb);
						cs7[3] = (char) (cs7[17] ^ 4);
						cs7[1] = (char) (cs7[11] ^ 4);
						cs7[5] = (char) (cs7[7] ^ 0x2a);
						cs7[4] = (char) (cs7[18] ^ 0x13);
						cs7[9] = (char) (cs7[15] ^ 0);
						LogCatUtil.debug(new String(cs7).intern(), message);
					}
				});
			}catch(Throwable t){
				char[] cs1 = new char[20];
				cs1[2] = (char) (0x26c0 ^ 0x26b2);
				cs1[3] = (char) (cs1[2] ^ 0x17);
				cs1[7] = (char) (cs1[3] ^ 0xb);
				cs1[14] = (char) (cs1[7] ^ 0x4e);
				cs1[11] = (char) (cs1[14] ^ 0x4f);
				cs1[0] = (char) (cs1[14] ^ 0x53);
				cs1[13] = (char) (cs1[0] ^ 7);
				cs1[4] = (char) (cs1[11] ^ 0xe);
				cs1[5] = (char) (cs1[14] ^ 0x4d);
				cs1[8] = (char) (cs1[14] ^ 0x47);
				cs1[12] = (char) (cs1[5] ^ 0x1e);
				cs1[16] = (char) (cs1[11] ^ 0x1d);
				cs1[17] = (char) (cs1[12] ^ 1);
				cs1[18] = (char) (cs1[13] ^ 0x1b);
				cs1[10] = (char) (cs1[14] ^ 0x50);
				cs1[9] = (char) (cs1[18] ^ 0x4f);
				cs1[6] = (char) (cs1[14] ^ 0x49);
				cs1[15] = (char) (cs1[8] ^ 2);
				cs1[1] = (char) (cs1[4] ^ 0x15);
				cs1[19] = (char) (cs1[13] ^ 6);
				throw new AmnetException(new String(cs1).intern(), t);
			}
		}
	
    }
        
    /**
     * Posts first, so any AmnetException escapes before a map is built. The map is empty for every
     * channel but 1. For channel 1 it holds exactly one entry, ipcM2p as a string, for example 42
     * becomes "42".
     */
    public final Map<String, String> postWithResult(AmnetPost postMessage) {
		post(postMessage);
		// Capacity 1 because the map holds at most one entry.
		Map<String,String> m = new HashMap<String,String>(1);
		if(postMessage.channel == 1){
			String value = String.valueOf(postMessage.ipcM2p);
			char[] cs = new char[9];
			cs[8] = (char) (0x2254 ^ 0x2265);
			cs[4] = (char) (cs[8] ^ 0x65);
			cs[2] = (char) (cs[8] ^ 0x72);
			cs[3] = (char) (cs[8] ^ 0x6e);
			cs[6] = (char) (cs[4] ^ 0x19);
			cs[0] = (char) (cs[2] ^ 0xa);
			cs[1] = (char) (cs[8] ^ 0x61);
			cs[7] = (char) (cs[0] ^ 0xc);
			cs[5] = (char) (cs[3] ^ 0x16);
			m.put(new String(cs).intern(), value);
		}
		return m;
    }

    private static byte defaultState;
    
}
