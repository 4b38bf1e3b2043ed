/*
 * Keeps one shared manager that loads a location provider by class name through reflection and
 * forwards location requests to it. The class name comes from decodeChars, given a fixed integer
 * key. getInstance uses double-checked locking on a volatile field, so the constructor's first
 * load attempt runs once. If loading fails, the error goes to the trace logger and the provider
 * stays null. Each later getLBSLocation call then retries the load before answering, and returns
 * null while no provider is available.
 */
package com.alipay.mobile.common.lbs;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class LBSLocationCustomManager {

    /**
     * volatile so that a thread which sees a non-null instance in the unlocked check also sees the
     * fully built object.
     */
    private static volatile LBSLocationCustomManager instance;

    private static final String CASHIER_IMPL_CLASSNAME = "com.alipay.mobilelbs.biz.core.LBSLocationCustomImpl";

    private static final String TAG = "LBSLocationCustomManager";

    /**
     * Null until a load succeeds; once set, nothing here clears it.
     */
    private LBSLocationCustomInterface cashierInterface;

    private LBSLocationCustomManager() {
        initCashierInterface();
    }

    /**
     * Get the instance, always return non-null instance.
     */
    public static LBSLocationCustomManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a manager.
            synchronized (LBSLocationCustomManager.class) {
                if (instance == null) {
                    instance = new LBSLocationCustomManager();
                }
            }
        }
        return instance;
    }

    private void initCashierInterface() {
        try {
            // Uses this class's own class loader and its no-argument constructor. A missing class,
            // a failed cast or a constructor failure all land in the catch.
            cashierInterface = (LBSLocationCustomInterface) getClass()
                    .getClassLoader()
                    .loadClass(
                    		new String(decodeChars(31 - 1233116915 ^ 0xc3f1ddf5)).intern())
                    .newInstance();
        } catch (Throwable e) {
            // A failure is only logged, with a fixed message built below. The field keeps its
            // prior null value, so callers get null results.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] cs = new char[24];
            cs[21] = (char) (0xffffb68a ^ 0xffffb6ed);
            cs[6] = (char) (cs[21] ^ 6);
            cs[5] = (char) (cs[6] ^ 2);
            cs[16] = (char) (cs[5] ^ 0xe);
            cs[3] = (char) (cs[6] ^ 0x2d);
            cs[23] = (char) (cs[21] ^ 0x15);
            cs[14] = (char) (cs[5] ^ 0x17);
            cs[20] = (char) (cs[21] ^ 6);
            cs[19] = (char) (cs[23] ^ 0x1c);
            cs[7] = (char) (cs[14] ^ 0);
            cs[15] = (char) (cs[20] ^ 0xe);
            cs[18] = (char) (cs[6] ^ 0);
            cs[9] = (char) (cs[15] ^ 0);
            cs[1] = (char) (cs[16] ^ 0x2f);
            cs[0] = (char) (cs[20] ^ 0x2d);
            cs[8] = (char) (cs[16] ^ 4);
            cs[22] = (char) (cs[7] ^ 0x11);
            cs[10] = (char) (cs[19] ^ 0);
            cs[4] = (char) (cs[9] ^ 0);
            cs[2] = (char) (cs[8] ^ 0x3a);
            cs[17] = (char) (cs[9] ^ 0x22);
            cs[11] = (char) (cs[5] ^ 0x20);
            cs[13] = (char) (cs[14] ^ 7);
            cs[12] = (char) (cs[23] ^ 7);
            traceLogger.error(new String(cs).intern(), e);
        }
    }

    /**
     * Get the LBS Location from the custom implementation; returns null if none could be loaded.
     */
	public LBSLocation getLBSLocation(LBSLocationRequest req) {
		// Retries on every call while unset, so a provider that becomes loadable later is picked
		// up without a new manager.
		if(cashierInterface  == null){
			initCashierInterface(); 
		}
		return cashierInterface != null ? cashierInterface.getLBSLocation(req)
				: null;
	}
	
    /**
	 * Decodes an obfuscated character sequence from the given key.
	 */
	private char[] decodeChars(int encryptedStr){
		// Only the low 16 bits of the key matter, because cs[36] is cast to char. Every other
		// entry is XORed from an entry set before it, so a different key changes all 51
		// characters, and the steps must keep this order.
		char[] cs = new char[51];
		cs[36] = (char) (0xfffffcb8 ^ encryptedStr);
		cs[6] = (char) (cs[36] ^ 8);
		cs[44] = (char) (cs[6] ^ 0x1d);
		cs[27] = (char) (cs[36] ^ 0x13);
		cs[8] = (char) (cs[44] ^ 0x15);
		cs[30] = (char) (cs[6] ^ 0x25);
		cs[40] = (char) (cs[8] ^ 0xf);
		cs[3] = (char) (cs[27] ^ 0x5c);
		cs[15] = (char) (cs[8] ^ 0xd);
		cs[18] = (char) (cs[8] ^ 3);
		cs[33] = (char) (cs[8] ^ 0x2d);
		cs[48] = (char) (cs[40] ^ 3);
		cs[20] = (char) (cs[15] ^ 0x42);
		cs[46] = (char) (cs[27] ^ 0x1f);
		cs[4] = (char) (cs[18] ^ 3);
		cs[9] = (char) (cs[18] ^ 0x1b);
		cs[35] = (char) (cs[30] ^ 0x2f);
		cs[21] = (char) (cs[35] ^ 1);
		cs[43] = (char) (cs[3] ^ 0x5d);
		cs[5] = (char) (cs[48] ^ 1);
		cs[45] = (char) (cs[18] ^ 0xd);
		cs[29] = (char) (cs[5] ^ 0x42);
		cs[22] = (char) (cs[5] ^ 5);
		cs[14] = (char) (cs[33] ^ 0x25);
		cs[0] = (char) (cs[45] ^ 0xc);
		cs[10] = (char) (cs[14] ^ 0x47);
		cs[16] = (char) (cs[20] ^ 0x4b);
		cs[49] = (char) (cs[0] ^ 0x13);
		cs[32] = (char) (cs[29] ^ 0x7d);
		cs[7] = (char) (cs[43] ^ 3);
		cs[11] = (char) (cs[22] ^ 4);
		cs[24] = (char) (cs[32] ^ 0x7d);
		cs[12] = (char) (cs[36] ^ 0xe);
		cs[1] = (char) (cs[9] ^ 0x16);
		cs[25] = (char) (cs[12] ^ 0xc);
		cs[31] = (char) (cs[18] ^ 0x20);
		cs[13] = (char) (cs[0] ^ 1);
		cs[34] = (char) (cs[31] ^ 0x2d);
		cs[26] = (char) (cs[49] ^ 0x1f);
		cs[17] = (char) (cs[34] ^ 3);
		cs[23] = (char) (cs[12] ^ 0x15);
		cs[41] = (char) (cs[10] ^ 0x6d);
		cs[2] = (char) (cs[13] ^ 0xf);
		cs[28] = (char) (cs[21] ^ 7);
		cs[42] = (char) (cs[41] ^ 0x36);
		cs[37] = (char) (cs[24] ^ 0x5a);
		cs[38] = (char) (cs[44] ^ 0x1d);
		cs[19] = (char) (cs[49] ^ 3);
		cs[39] = (char) (cs[6] ^ 6);
		cs[50] = (char) (cs[28] ^ 9);
		cs[47] = (char) (cs[27] ^ 0x3b);
		return cs;
	}

}
