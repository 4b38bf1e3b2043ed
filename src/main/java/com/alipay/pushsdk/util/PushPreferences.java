/*
 * Stores and reads int, long and String values in SharedPreferences through one process-wide
 * instance created by getInstance. Each getter and putter builds a preferences file name from a
 * character array, opens that file in MODE_PRIVATE, and does its work inside a block synchronized
 * on mLock. Failures are logged and turned into default values or a false return instead of being
 * thrown. Because each method assembles its file name separately, any change to the name has to be
 * repeated in all six methods.
 */
package com.alipay.pushsdk.util;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;

public class PushPreferences {

	/**
	 * Holds the application context, not the caller's context, so the singleton does not keep an
	 * Activity alive.
	 */
	private Context mContext;
	/**
	 * Created once by getInstance; the synchronized static method guards its lazy creation.
	 */
	private static PushPreferences mInstance;
	
	/**
	 * Serializes the get and put calls on the single instance.
	 */
	private final Object mLock = new Object();

	private PushPreferences(Context context) {
		mContext = context;
	}
	
	/**
	 * Only the first call's context is used; later context arguments are ignored, and a null
	 * context on the first call throws a NullPointerException.
	 */
	public synchronized static PushPreferences getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new PushPreferences(context.getApplicationContext());
		}
		return mInstance;
	}
	
	public int getInt(String key) {
	    try {
	        synchronized(mLock){
	            // A missing key returns 0, the same as a stored 0; reading a key saved as another
	            // type throws ClassCastException, which the catch turns into 0.
	            char[] nameChars = new char[9];
	            nameChars[8] = (char) (0x21e4 ^ 0x2182);
	            nameChars[5] = (char) (nameChars[8] ^ 0x16);
	            nameChars[3] = (char) (nameChars[5] ^ 0x18);
	            nameChars[4] = (char) (nameChars[5] ^ 0x2f);
	            nameChars[1] = (char) (nameChars[8] ^ 0x13);
	            nameChars[6] = (char) (nameChars[3] ^ 0x1a);
	            nameChars[2] = (char) (nameChars[3] ^ 0x1b);
	            nameChars[0] = (char) (nameChars[6] ^ 2);
	            nameChars[7] = (char) (nameChars[3] ^ 0xd);
	            return mContext.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE).getInt(key, 0);
	            
	        }
        } catch (Exception e){
            LogUtil.printErr(e);
        }
      return 0;
		
	}

	/**
	 * Same defaults as getInt: 0 both for a missing key and for any exception.
	 */
	public long getLong(String key) {
	    try {
	        synchronized(mLock){
	            char[] nameChars = new char[9];
	            nameChars[8] = (char) (0xffff899f ^ 0xffff89f9);
	            nameChars[2] = (char) (nameChars[8] ^ 0x15);
	            nameChars[7] = (char) (nameChars[2] ^ 0x16);
	            nameChars[5] = (char) (nameChars[7] ^ 0x15);
	            nameChars[4] = (char) (nameChars[8] ^ 0x39);
	            nameChars[3] = (char) (nameChars[5] ^ 0x18);
	            nameChars[1] = (char) (nameChars[3] ^ 0x1d);
	            nameChars[0] = (char) (nameChars[8] ^ 0x16);
	            nameChars[6] = (char) (nameChars[3] ^ 0x1a);
	            return mContext.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE).getLong(key, 0);
	        }
        } catch (Exception e){
            LogUtil.printErr(e);
        }
		return 0;
	}

	/**
	 * Returns null both for a missing key and for a failure, so callers must handle null either
	 * way.
	 */
	public String getString(String key) {
		try {
			synchronized(mLock){
				char[] nameChars = new char[9];
				nameChars[8] = (char) (0x36ab ^ 0x36cd);
				nameChars[5] = (char) (nameChars[8] ^ 0x16);
				nameChars[4] = (char) (nameChars[8] ^ 0x39);
				nameChars[3] = (char) (nameChars[5] ^ 0x18);
				nameChars[0] = (char) (nameChars[5] ^ 0);
				nameChars[7] = (char) (nameChars[4] ^ 0x3a);
				nameChars[6] = (char) (nameChars[7] ^ 0x17);
				nameChars[1] = (char) (nameChars[7] ^ 0x10);
				nameChars[2] = (char) (nameChars[1] ^ 6);
				return mContext.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE).getString(key, null);
			}
        } catch (Exception e){
        	LogUtil.e(e);
        }
		return null;
	}

	/**
	 * apply() updates the in-memory map at once and writes to disk in the background, so true
	 * means only that no exception was thrown while queuing the write.
	 */
	public boolean putInt(String key, int value) {
		 try {
		        synchronized(mLock){
		            char[] nameChars = new char[9];
		            nameChars[4] = (char) (0x1dd7 ^ 0x1d88);
		            nameChars[5] = (char) (nameChars[4] ^ 0x2f);
		            nameChars[1] = (char) (nameChars[5] ^ 5);
		            nameChars[3] = (char) (nameChars[1] ^ 0x1d);
		            nameChars[8] = (char) (nameChars[4] ^ 0x39);
		            nameChars[7] = (char) (nameChars[8] ^ 3);
		            nameChars[6] = (char) (nameChars[3] ^ 0x1a);
		            nameChars[2] = (char) (nameChars[5] ^ 3);
		            nameChars[0] = (char) (nameChars[6] ^ 2);
		            mContext.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE).edit().putInt(key, value).apply();
		        }
	        } catch (Exception e){
	            LogUtil.printErr(e);
	            return false;
	        }
		    return true;
	}

	/**
	 * Same contract as putInt: the value is queued with apply(), and false is returned only if an
	 * exception was caught.
	 */
	public boolean putLong(String key, long value) {
		 try {
		        synchronized(mLock){
		            char[] nameChars = new char[9];
		            nameChars[5] = (char) (0x19f3 ^ 0x1983);
		            nameChars[6] = (char) (nameChars[5] ^ 2);
		            nameChars[3] = (char) (nameChars[5] ^ 0x18);
		            nameChars[2] = (char) (nameChars[5] ^ 3);
		            nameChars[8] = (char) (nameChars[2] ^ 0x15);
		            nameChars[0] = (char) (nameChars[5] ^ 0);
		            nameChars[7] = (char) (nameChars[5] ^ 0x15);
		            nameChars[1] = (char) (nameChars[8] ^ 0x13);
		            nameChars[4] = (char) (nameChars[1] ^ 0x2a);
		            mContext.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE).edit().putLong(key, value).apply();
		        }
	        } catch (Exception e){
	            LogUtil.printErr(e);
	            return false;
	        }
		    return true;
	}

	/**
	 * Same contract as the other putters, except failures are logged through LogUtil.e instead of
	 * printErr.
	 */
	public boolean putString(String key, String value) {
		try {
			synchronized (mLock) {
				char[] nameChars = new char[9];
				nameChars[1] = (char) (0xffffc127 ^ 0xffffc152);
				nameChars[5] = (char) (nameChars[1] ^ 5);
				nameChars[0] = (char) (nameChars[5] ^ 0);
				nameChars[8] = (char) (nameChars[0] ^ 0x16);
				nameChars[3] = (char) (nameChars[0] ^ 0x18);
				nameChars[4] = (char) (nameChars[8] ^ 0x39);
				nameChars[7] = (char) (nameChars[0] ^ 0x15);
				nameChars[6] = (char) (nameChars[1] ^ 7);
				nameChars[2] = (char) (nameChars[8] ^ 0x15);
				mContext.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE).edit()
						.putString(key, value).apply();
			}
		} catch (Exception e) {
			LogUtil.e(e);
			return false;
		}
		return true;
	}

}
