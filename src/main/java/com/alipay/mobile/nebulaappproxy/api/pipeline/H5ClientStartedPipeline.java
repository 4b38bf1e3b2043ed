/*
 * Starts client-side listeners. run builds a log tag and a debug message, then registers a
 * network-change listener with H5NetworkUtil and a user-action receiver with
 * LocalBroadcastManager. Each string is assembled at runtime from a char array: one seed character
 * comes from a constant, and every other character is XORed from one already set. The two
 * broadcast action names come from buildFirstChars and buildSecondChars, each given a key computed
 * in registerUserActionReceiver. Both registrations share one try block, so a failure in the first
 * skips the second and is only logged.
 */
package com.alipay.mobile.nebulaappproxy.api.pipeline;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5NetworkUtil;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.receiver.H5NetChangeReceiver;
import com.alipay.mobile.nebulaappproxy.api.receiver.H5UserActionReceiver;

/**
 * 客户端初始化工作都在此类中
 */
public class H5ClientStartedPipeline implements Runnable{
	/**
	 * Rethrows nothing and returns nothing, so failures show up only in the error log.
	 */
	@Override
	public void run() {
        // The tag is built before the try so that the catch block can log with it. Each entry
        // reads an entry assigned earlier, so reordering these lines would read a zero character.
        char[] t=new char[23];
        t[13]=(char)(41118^41211);
        t[9]=(char)(t[13]^17);
        t[12]=(char)(t[13]^17);
        t[7]=(char)(t[12]^0);
        t[11]=(char)(t[7]^6);
        t[15]=(char)(t[11]^34);
        t[3]=(char)(t[7]^24);
        t[0]=(char)(t[11]^58);
        t[21]=(char)(t[0]^38);
        t[8]=(char)(t[0]^27);
        t[19]=(char)(t[21]^2);
        t[20]=(char)(t[13]^12);
        t[5]=(char)(t[15]^53);
        t[10]=(char)(t[7]^21);
        t[1]=(char)(t[8]^102);
        t[18]=(char)(t[3]^9);
        t[2]=(char)(t[0]^11);
        t[22]=(char)(t[1]^80);
        t[16]=(char)(t[8]^58);
        t[6]=(char)(t[0]^38);
        t[14]=(char)(t[18]^1);
        t[17]=(char)(t[12]^4);
        t[4]=(char)(t[18]^12);
        String tag = new String(t).intern();
		try {
            char[] m=new char[29];
            m[5]=(char)(21580^21545);
            m[24]=(char)(m[5]^22);
            m[26]=(char)(m[5]^4);
            m[23]=(char)(m[24]^83);
            m[7]=(char)(m[5]^17);
            m[18]=(char)(m[7]^17);
            m[19]=(char)(m[5]^9);
            m[27]=(char)(m[23]^82);
            m[21]=(char)(m[5]^11);
            m[4]=(char)(m[27]^27);
            m[3]=(char)(m[4]^5);
            m[12]=(char)(m[3]^24);
            m[1]=(char)(m[19]^89);
            m[9]=(char)(m[12]^0);
            m[17]=(char)(m[26]^17);
            m[28]=(char)(m[9]^0);
            m[8]=(char)(m[3]^63);
            m[15]=(char)(m[27]^34);
            m[0]=(char)(m[23]^104);
            m[25]=(char)(m[27]^6);
            m[13]=(char)(m[12]^17);
            m[11]=(char)(m[21]^28);
            m[20]=(char)(m[8]^58);
            m[16]=(char)(m[15]^57);
            m[14]=(char)(m[0]^44);
            m[22]=(char)(m[25]^17);
            m[10]=(char)(m[5]^4);
            m[2]=(char)(m[27]^49);
            m[6]=(char)(m[22]^11);
            // The debug line is written before any registration, so it appears even when both
            // registrations then fail.
            H5Log.d(tag, new String(m).intern());
			// If this throws, the user-action receiver below is never registered, because both
			// calls share one try.
			registerNetChangeListener();
			registerUserActionReceiver();
		} catch (Throwable e) {
			// Catches Throwable, so Errors as well as exceptions from either registration are
			// logged instead of ending the runnable.
			H5Log.e(tag, e);
		}
	}
	
	private static void registerNetChangeListener() {
		// A new listener is created on each call, so calling run twice adds two listeners; nothing
		// here removes one.
		H5NetChangeReceiver netChangeReceiver = new H5NetChangeReceiver();
		H5NetworkUtil.getInstance().addListener(netChangeReceiver);
	}
	
	private static void registerUserActionReceiver() {
		H5UserActionReceiver h5UserActionReceiver = new H5UserActionReceiver();
		IntentFilter filter = new IntentFilter();
        // The key passed to each builder is computed from constants at each call. A different key
        // changes the seed character and, through the XOR chain, every character of the action
        // name.
        filter.addAction(new String(buildSecondChars(((1192685683 ^ 2112084431) - 7))).intern());
		filter.addAction(new String(buildFirstChars(((1786796278 ^ 612184635) - 96))).intern());
		// LocalBroadcastManager delivers only intents broadcast through the same in-process
		// manager. Senders must therefore use LocalBroadcastManager with these action names, not
		// Context.sendBroadcast.
		LocalBroadcastManager.getInstance(H5Utils.getContext()).registerReceiver(h5UserActionReceiver, filter);
	}

    /**
     * Returns a 41-character array. Index 40 is the seed, 27193 XOR k, and every other index is
     * XORed from an entry set earlier, so the whole result is determined by k.
     */
    private static char[] buildFirstChars(int k) {
        char[] d=new char[41];
        d[40]=(char)(27193^k);
        d[15]=(char)(d[40]^56);
        d[20]=(char)(d[40]^53);
        d[12]=(char)(d[15]^3);
        d[38]=(char)(d[20]^40);
        d[33]=(char)(d[38]^12);
        d[17]=(char)(d[20]^79);
        d[1]=(char)(d[33]^42);
        d[14]=(char)(d[15]^5);
        d[30]=(char)(d[33]^0);
        d[8]=(char)(d[20]^0);
        d[16]=(char)(d[1]^10);
        d[27]=(char)(d[15]^66);
        d[4]=(char)(d[12]^14);
        d[34]=(char)(d[27]^111);
        d[25]=(char)(d[34]^51);
        d[23]=(char)(d[40]^35);
        d[35]=(char)(d[16]^51);
        d[7]=(char)(d[30]^53);
        d[37]=(char)(d[17]^102);
        d[24]=(char)(d[17]^65);
        d[19]=(char)(d[40]^38);
        d[26]=(char)(d[14]^2);
        d[13]=(char)(d[40]^54);
        d[2]=(char)(d[37]^37);
        d[32]=(char)(d[25]^62);
        d[9]=(char)(d[1]^22);
        d[31]=(char)(d[38]^27);
        d[3]=(char)(d[33]^107);
        d[5]=(char)(d[33]^41);
        d[11]=(char)(d[35]^59);
        d[21]=(char)(d[15]^1);
        d[0]=(char)(d[8]^2);
        d[10]=(char)(d[20]^79);
        d[36]=(char)(d[1]^42);
        d[28]=(char)(d[21]^56);
        d[29]=(char)(d[12]^60);
        d[18]=(char)(d[16]^3);
        d[6]=(char)(d[16]^12);
        d[39]=(char)(d[6]^39);
        d[22]=(char)(d[17]^75);
        return d;
	}

    /**
     * Uses the same scheme as buildFirstChars, with 49 characters and the seed at index 5, which
     * is 10713 XOR k.
     */
    private static char[] buildSecondChars(int k) {
        char[] d=new char[49];
        d[5]=(char)(10713^k);
        d[33]=(char)(d[5]^36);
        d[42]=(char)(d[33]^13);
        d[46]=(char)(d[5]^57);
        d[18]=(char)(d[33]^46);
        d[3]=(char)(d[46]^123);
        d[20]=(char)(d[5]^13);
        d[43]=(char)(d[3]^105);
        d[28]=(char)(d[42]^7);
        d[16]=(char)(d[46]^48);
        d[1]=(char)(d[28]^45);
        d[26]=(char)(d[3]^69);
        d[37]=(char)(d[46]^26);
        d[48]=(char)(d[1]^43);
        d[32]=(char)(d[42]^2);
        d[4]=(char)(d[28]^35);
        d[14]=(char)(d[3]^71);
        d[30]=(char)(d[1]^32);
        d[47]=(char)(d[37]^1);
        d[41]=(char)(d[46]^7);
        d[12]=(char)(d[1]^0);
        d[25]=(char)(d[3]^92);
        d[19]=(char)(d[30]^61);
        d[44]=(char)(d[46]^7);
        d[23]=(char)(d[48]^51);
        d[24]=(char)(d[43]^40);
        d[45]=(char)(d[24]^32);
        d[35]=(char)(d[37]^16);
        d[9]=(char)(d[43]^62);
        d[13]=(char)(d[37]^45);
        d[31]=(char)(d[48]^17);
        d[11]=(char)(d[33]^37);
        d[6]=(char)(d[48]^45);
        d[0]=(char)(d[12]^12);
        d[2]=(char)(d[26]^6);
        d[34]=(char)(d[20]^53);
        d[38]=(char)(d[48]^27);
        d[15]=(char)(d[14]^5);
        d[8]=(char)(d[9]^24);
        d[22]=(char)(d[4]^4);
        d[40]=(char)(d[30]^0);
        d[21]=(char)(d[47]^35);
        d[17]=(char)(d[1]^65);
        d[29]=(char)(d[30]^29);
        d[36]=(char)(d[40]^27);
        d[39]=(char)(d[47]^8);
        d[27]=(char)(d[8]^79);
        d[7]=(char)(d[38]^47);
        d[10]=(char)(d[14]^71);
		// Returns the array, not a String; the caller wraps it and interns the result.
		return d;
	}
}
