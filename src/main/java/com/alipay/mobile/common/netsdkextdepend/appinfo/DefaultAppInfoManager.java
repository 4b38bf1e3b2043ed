/*
 * Implements AppInfoManagerAdapter by forwarding most queries to a platform helper (AppInfo, the
 * logging LogContext, SchemeService, FgBgMonitor, ActivityHelper, ClientEnvUtils, TimeUtil or
 * LibraryLoadUtils). When a helper throws, the method logs a warning through InnerLoggerUtils and
 * returns a fallback, usually "" or false. The three MPaaS id getters work differently: they look
 * up a class and a static method by names built at run time, call it by reflection with EnvUtil's
 * Context, and return "" silently when that fails. getChannelId reads a properties asset once
 * under a class lock and caches the value in a static field. getProductName tries AppInfo first,
 * then the manifest meta-data, then a fixed default. Log tags, messages, lookup keys, class and
 * method names and defaults are assembled at run time from chained XOR steps over char arrays
 * rather than written as literals.
 */
package com.alipay.mobile.common.netsdkextdepend.appinfo;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.fgbg.FgBgMonitor;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.utils.ClientEnvUtils;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.common.logging.util.crash.TimeUtil;
import com.alipay.mobile.common.netsdkextdepend.selfutil.EnvUtil;
import com.alipay.mobile.common.netsdkextdepend.selfutil.InnerLoggerUtils;
import com.alipay.mobile.common.netsdkextdependapi.appinfo.AppInfoManagerAdapter;
import com.alipay.mobile.common.utils.load.LibraryLoadUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.framework.service.common.SchemeService;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;

/**
 * Holds no per-instance fields, so instances are interchangeable. The static channelId below is
 * the only state, and it is shared by every instance and thread in the process.
 */
public class DefaultAppInfoManager extends AppInfoManagerAdapter {
	
	/**
	 * Cached result of loadChannelId. It is written only inside the block synchronized on
	 * DefaultAppInfoManager.class, but it is read first without the lock. TextUtils.isEmpty treats
	 * both null and "" as not yet loaded, so an empty value read from the file does not stick, and
	 * the next call reads the asset again.
	 */
	private static String channelId;

	/**
	 * Returns the cached value, or reads it from a properties asset whose name, key and fallback
	 * are all built from char arrays. The property value wins. If the key is missing or the read
	 * throws an Exception, the six-character fallback is used. The result is therefore non-null
	 * unless a Throwable that is not an Exception escapes the inner try.
	 */
	private static String loadChannelId(Context context) {
		// Lock-free fast path: once a non-empty value is cached, callers never touch the asset or
		// the lock again.
		if (!TextUtils.isEmpty(channelId)) {
			return channelId;
		}
		// Locking on the class object makes concurrent first callers take turns, so only one
		// thread at a time opens and parses the asset while the cache is still empty.
		synchronized (DefaultAppInfoManager.class) {
			// Checked again under the lock because another thread may have filled the cache
			// between the unlocked check and getting the lock. Without this check, each waiting
			// thread would reopen and reparse the asset.
			if (!TextUtils.isEmpty(channelId)) {
				return channelId;
			}
			// Declared outside the try so the finally block can close it whether open, load or the
			// loop failed. It stays null if open itself throws, and the finally block checks for
			// that.
			InputStream is = null;
			try {
				AssetManager assetManager = context.getAssets();
				// Binary minus binds tighter than ^ in Java, so the seed is (56 - 2022700435) ^
				// 0xd728667f, not 56 - (2022700435 ^ 0xd728667f). buildChannelAssetName XORs this
				// seed into the one character the rest are chained from, so changing any operand
				// changes the asset name that open() looks for.
				char[] fileNameChars = buildChannelAssetName(56 - 2022700435 ^ 0xd728667f);
				is = assetManager.open(new String(fileNameChars).intern());
				// A fresh Properties object for each read. load() parses the stream as key=value
				// lines in ISO 8859-1. A key repeated in the file keeps its last value, because
				// Properties is a Hashtable.
				Properties prop = new Properties();
				prop.load(is);
				// Scans every entry instead of calling getProperty, comparing each key with the
				// run-time built key. Hashtable keys are unique, so at most one entry can match,
				// and the first match returns at once. If nothing matches, the loop ends and
				// control passes through the finally block to the fallback below.
				for (Map.Entry<Object, Object> entry : prop.entrySet()) {
					String key = String.valueOf(entry.getKey());
					// The ten-character key is rebuilt on every iteration. Each element is XORed
					// from one set earlier in this sequence; for example, keyChars[2] is
					// keyChars[5] with the 4 bit flipped. The statements must keep this order:
					// moving one above the element it reads would pick up the default char 0 and
					// change the key.
					char[] keyChars = new char[10];
					keyChars[5] = (char) (0x12cf ^ 0x12aa);
					keyChars[2] = (char) (keyChars[5] ^ 4);
					keyChars[9] = (char) (keyChars[2] ^ 5);
					keyChars[1] = (char) (keyChars[9] ^ 0xc);
					keyChars[6] = (char) (keyChars[9] ^ 8);
					keyChars[0] = (char) (keyChars[1] ^ 0xb);
					keyChars[8] = (char) (keyChars[6] ^ 5);
					keyChars[4] = (char) (keyChars[0] ^ 0xd);
					keyChars[7] = (char) (keyChars[4] ^ 0x31);
					keyChars[3] = (char) (keyChars[7] ^ 0x31);
					// TextUtils.equals is true when both are null or their contents match, so
					// interning the key only affects reuse of the string, not the result of the
					// comparison.
					if (TextUtils.equals(key, new String(keyChars).intern())) {
						Object value = entry.getValue();
						// A matched entry whose value is null caches and returns the six-character
						// string built here, instead of the text that String.valueOf would produce
						// for null.
						if (value == null) {
							char[] defaultChars = new char[6];
							defaultChars[4] = (char) (0x19b5 ^ 0x19c2);
							defaultChars[0] = (char) (defaultChars[4] ^ 2);
							defaultChars[2] = (char) (defaultChars[0] ^ 0x1e);
							defaultChars[5] = (char) (defaultChars[2] ^ 5);
							defaultChars[3] = (char) (defaultChars[4] ^ 0x18);
							defaultChars[1] = (char) (defaultChars[4] ^ 0x19);
							// Assigns and returns in one expression, so the cache is written
							// inside the lock before the method returns, and the next caller takes
							// the fast path. The finally block still runs afterwards and closes
							// the stream.
							return channelId = new String(defaultChars).intern();
						}
						// String.valueOf turns any non-null value into text. An empty value is
						// cached but fails both isEmpty checks, so the next call rereads the
						// asset.
						return channelId = String.valueOf(value);
					}
				}
			} catch (Exception e) {
				// Reached for any Exception from getAssets, open, load or the loop, including a
				// NullPointerException when context is null and an IOException when the asset is
				// not packaged. The tag and message built here serve only this warning; afterwards
				// the method continues past the finally block to the fallback.
				char[] tagChars = new char[21];
				tagChars[17] = (char) (0xffffc8fb ^ 0xffffc89a);
				tagChars[11] = (char) (tagChars[17] ^ 0xf);
				tagChars[1] = (char) (tagChars[17] ^ 4);
				tagChars[7] = (char) (tagChars[1] ^ 0x24);
				tagChars[16] = (char) (tagChars[11] ^ 0);
				tagChars[9] = (char) (tagChars[17] ^ 0x11);
				tagChars[6] = (char) (tagChars[17] ^ 0x15);
				tagChars[0] = (char) (tagChars[7] ^ 5);
				tagChars[15] = (char) (tagChars[7] ^ 0x20);
				tagChars[2] = (char) (tagChars[17] ^ 7);
				tagChars[4] = (char) (tagChars[2] ^ 0x13);
				tagChars[19] = (char) (tagChars[6] ^ 0x11);
				tagChars[10] = (char) (tagChars[19] ^ 0x2c);
				tagChars[20] = (char) (tagChars[0] ^ 0x36);
				tagChars[14] = (char) (tagChars[20] ^ 0x3f);
				tagChars[13] = (char) (tagChars[15] ^ 0xe);
				tagChars[12] = (char) (tagChars[15] ^ 7);
				tagChars[18] = (char) (tagChars[6] ^ 0x13);
				tagChars[8] = (char) (tagChars[9] ^ 0);
				tagChars[5] = (char) (tagChars[15] ^ 0xd);
				tagChars[3] = (char) (tagChars[5] ^ 0xd);
				String tag = new String(tagChars).intern();
				// Twenty-six-character message prefix. The exception's toString, which gives its
				// class name and message, is appended when logging so the warning names what went
				// wrong.
				char[] chars = new char[26];
				chars[0] = (char) (0xffffb539 ^ 0xffffb55e);
				chars[24] = (char) (chars[0] ^ 0x15);
				chars[15] = (char) (chars[0] ^ 2);
				chars[23] = (char) (chars[15] ^ 0xa);
				chars[22] = (char) (chars[0] ^ 0x15);
				chars[9] = (char) (chars[23] ^ 0xa);
				chars[2] = (char) (chars[9] ^ 0x11);
				chars[21] = (char) (chars[2] ^ 6);
				chars[18] = (char) (chars[23] ^ 0xb);
				chars[12] = (char) (chars[22] ^ 0x13);
				chars[10] = (char) (chars[22] ^ 0x31);
				chars[6] = (char) (chars[12] ^ 4);
				chars[11] = (char) (chars[10] ^ 0x2b);
				chars[8] = (char) (chars[23] ^ 0x1c);
				chars[25] = (char) (chars[15] ^ 0x45);
				chars[1] = (char) (chars[25] ^ 0x45);
				chars[3] = (char) (chars[9] ^ 0x37);
				chars[14] = (char) (chars[22] ^ 0x1c);
				chars[4] = (char) (chars[18] ^ 1);
				chars[7] = (char) (chars[9] ^ 4);
				chars[20] = (char) (chars[15] ^ 0);
				chars[17] = (char) (chars[15] ^ 0x2c);
				chars[13] = (char) (chars[15] ^ 0xb);
				chars[19] = (char) (chars[12] ^ 0x41);
				chars[16] = (char) (chars[3] ^ 0x3e);
				chars[5] = (char) (chars[8] ^ 0x1f);
				String message = new String(chars).intern();
				// The warning is logged while still holding the class lock, so a slow logger
				// delays any thread waiting to read the channel id.
				InnerLoggerUtils.warn(tag, message + e.toString());
			} finally {
				// Close errors are swallowed so they cannot replace a value already being returned
				// from the try block, or the exception that was just logged. The stream is closed
				// only when open succeeded.
				try {
					if (is != null) {
						is.close();
					}
				} catch (Throwable e) {
				}
			}
			// Fallback used when no property matched or the read threw. It has six characters, so
			// it is never empty. Once cached, it stops further asset reads for the rest of the
			// process.
			char[] defaultChars = new char[6];
			defaultChars[4] = (char) (0x3574 ^ 0x3503);
			defaultChars[1] = (char) (defaultChars[4] ^ 0x19);
			defaultChars[0] = (char) (defaultChars[1] ^ 0x1b);
			defaultChars[2] = (char) (defaultChars[0] ^ 0x1e);
			defaultChars[5] = (char) (defaultChars[0] ^ 0x1b);
			defaultChars[3] = (char) (defaultChars[4] ^ 0x18);
			// Written to the cache in the same expression, so the fallback is not recomputed on
			// later calls.
			return channelId = new String(defaultChars).intern();
		}
	}
    
    /**
     * Builds a class name and a method name at run time, loads the class, and calls its public
     * method that takes one Context, passing EnvUtil's context and returning the String it
     * produces. Any failure in this chain ends in "" with nothing logged: class absent, method
     * absent, an exception inside the method, or a non-String result.
     */
    @Override
    public String getAppIdForMPaaS() {
    	//当宿主为MPaaS,获取AppId
        try{
        	// The parentheses make the XOR run first, then 117 is added. buildAppIdClassName
        	// derives the class name from this single value, so any change to these constants
        	// changes which class is loaded.
        	char[] classNameChars = buildAppIdClassName((0x64527a31 ^ 0x78635bd) + 117);
        	// One-argument Class.forName uses the loader of this class and runs the target's
        	// static initializer on first load. A ClassNotFoundException or an initializer error
        	// both fall into the catch below.
        	Class<?> infoClass = Class.forName(new String(classNameChars).intern());
        	// Eight-character method name, assembled by the same chained XOR. Its first element
        	// comes from a constant, and each later element from one already set.
        	char[] methodChars = new char[8];
        	methodChars[1] = (char) (0xffffe491 ^ 0xffffe4f4);
        	methodChars[3] = (char) (methodChars[1] ^ 0x24);
        	methodChars[4] = (char) (methodChars[3] ^ 0x31);
        	methodChars[2] = (char) (methodChars[4] ^ 4);
        	methodChars[6] = (char) (methodChars[4] ^ 0x39);
        	methodChars[7] = (char) (methodChars[6] ^ 0xd);
        	methodChars[5] = (char) (methodChars[4] ^ 0);
        	methodChars[0] = (char) (methodChars[5] ^ 0x17);
        	// getMethod sees only public methods, including inherited ones, and the parameter list
        	// must be exactly (Context). A method declared with a subclass or superclass of
        	// Context is not found, and NoSuchMethodException goes to the catch.
        	Method getter = infoClass.getMethod(new String(methodChars).intern(), Context.class);
        	// A null receiver works only for a static method; an instance method throws
        	// NullPointerException here. The cast throws ClassCastException for a non-String
        	// result. A null result is returned as null, not as "".
        	return (String) getter.invoke(null, EnvUtil.getContext());
        }catch(Throwable e){
        }
        // Empty string covers every failure above, so callers cannot tell a missing class from a
        // method that really returned "".
        return "";
    }
    
    /**
     * Same reflective pattern as getAppIdForMPaaS, with its own class-name builder and a
     * nine-character method name. It also returns "" silently on any failure.
     */
    @Override
    public String getAppKeyForMPaaS() {
    	//当宿主为MPaaS,获取AppKey
        try{
        	// Plain left-to-right int subtraction, (1661756728 - 451525730) - 112. No parentheses
        	// are needed because both operators are minus.
        	char[] classNameChars = buildAppKeyClassName(1661756728 - 451525730 - 112);
        	Class<?> infoClass = Class.forName(new String(classNameChars).intern());
        	// methodChars[7] is methodChars[1] ^ 0, which copies it unchanged, so those two
        	// positions of the name always hold the same char.
        	char[] methodChars = new char[9];
        	methodChars[1] = (char) (0xffff99ca ^ 0xffff99af);
        	methodChars[7] = (char) (methodChars[1] ^ 0);
        	methodChars[5] = (char) (methodChars[7] ^ 0x15);
        	methodChars[8] = (char) (methodChars[7] ^ 0x1c);
        	methodChars[6] = (char) (methodChars[1] ^ 0x2e);
        	methodChars[2] = (char) (methodChars[8] ^ 0xd);
        	methodChars[0] = (char) (methodChars[1] ^ 2);
        	methodChars[3] = (char) (methodChars[0] ^ 0x26);
        	methodChars[4] = (char) (methodChars[3] ^ 0x31);
        	// Same lookup rules as for the app id: the method must be public, take exactly one
        	// Context parameter, and be static, because invoke gets a null receiver.
        	Method getter = infoClass.getMethod(new String(methodChars).intern(), Context.class);
        	return (String) getter.invoke(null, EnvUtil.getContext());
        }catch(Throwable e){
        }
        // Unlike the logged getters, a failure here leaves no warning; only the empty result shows
        // it.
        return "";
    }

    /**
     * Delegates to loadChannelId with EnvUtil's context, returning the cached or newly read value.
     * The catch only logs and returns "" for a Throwable that escapes it.
     */
    @Override
    public String getChannelId(){
        // loadChannelId already catches Exception around the asset work. What reaches this catch
        // is therefore an Error, such as a class-loading failure, or an exception thrown by
        // EnvUtil.getContext() before loadChannelId runs.
        try{
            return loadChannelId(EnvUtil.getContext());
        }catch (Throwable e){
        	// The message is a 26-character prefix followed by the Throwable's toString. The
        	// 21-character tag array built next becomes the first argument to
        	// InnerLoggerUtils.warn.
        	char[] chars = new char[26];
        	chars[10] = (char) (0x71a0 ^ 0x71cc);
        	chars[1] = (char) (chars[10] ^ 0xb);
        	chars[23] = (char) (chars[1] ^ 9);
        	chars[2] = (char) (chars[10] ^ 9);
        	chars[12] = (char) (chars[10] ^ 8);
        	chars[6] = (char) (chars[1] ^ 6);
        	chars[17] = (char) (chars[10] ^ 0xf);
        	chars[22] = (char) (chars[12] ^ 0xb);
        	chars[0] = (char) (chars[1] ^ 0x3c);
        	chars[19] = (char) (chars[12] ^ 0x14);
        	chars[20] = (char) (chars[12] ^ 0x10);
        	chars[24] = (char) (chars[10] ^ 0x56);
        	chars[7] = (char) (chars[19] ^ 0x1e);
        	chars[21] = (char) (chars[19] ^ 0x19);
        	chars[3] = (char) (chars[7] ^ 0x1a);
        	chars[25] = (char) (chars[7] ^ 0x4e);
        	chars[8] = (char) (chars[10] ^ 2);
        	chars[15] = (char) (chars[10] ^ 0x29);
        	chars[18] = (char) (chars[1] ^ 2);
        	chars[16] = (char) (chars[21] ^ 0x11);
        	chars[11] = (char) (chars[16] ^ 0x31);
        	chars[5] = (char) (chars[23] ^ 6);
        	chars[13] = (char) (chars[18] ^ 0x38);
        	chars[4] = (char) (chars[8] ^ 0x2d);
        	chars[14] = (char) (chars[13] ^ 0x7d);
        	chars[9] = (char) (chars[11] ^ 0x2c);
        	String message = new String(chars).intern() + e.toString();
        	// Tag arrays in this class are all 21 characters long and, like the messages, are
        	// built only on the failure path, so a successful call pays nothing for them.
        	char[] tagChars = new char[21];
        	tagChars[13] = (char) (0xffff8eab ^ 0xffff8ec4);
        	tagChars[8] = (char) (tagChars[13] ^ 0x1f);
        	tagChars[17] = (char) (tagChars[8] ^ 0x11);
        	tagChars[3] = (char) (tagChars[8] ^ 0x11);
        	tagChars[7] = (char) (tagChars[13] ^ 0x2e);
        	tagChars[19] = (char) (tagChars[13] ^ 0xa);
        	tagChars[14] = (char) (tagChars[7] ^ 0xc);
        	tagChars[1] = (char) (tagChars[17] ^ 4);
        	tagChars[9] = (char) (tagChars[1] ^ 0x15);
        	tagChars[11] = (char) (tagChars[17] ^ 0xf);
        	tagChars[5] = (char) (tagChars[7] ^ 0x2d);
        	tagChars[15] = (char) (tagChars[3] ^ 0);
        	tagChars[18] = (char) (tagChars[1] ^ 2);
        	tagChars[0] = (char) (tagChars[11] ^ 0x2a);
        	tagChars[10] = (char) (tagChars[5] ^ 0x25);
        	tagChars[16] = (char) (tagChars[13] ^ 1);
        	tagChars[12] = (char) (tagChars[15] ^ 7);
        	tagChars[4] = (char) (tagChars[8] ^ 5);
        	tagChars[6] = (char) (tagChars[13] ^ 0x1b);
        	tagChars[2] = (char) (tagChars[5] ^ 0xa);
        	tagChars[20] = (char) (tagChars[3] ^ 0x13);
        	// The warning is the only trace of the failure; the caller just sees the empty string
        	// below.
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }

        // Reached only after the catch. Here the channel id falls back to "", unlike the non-empty
        // default that loadChannelId itself caches.
        return "";
    }

    /**
     * Asks the framework's service registry for the implementation registered under
     * SchemeService's fully qualified interface name, and returns that service's last tag id.
     */
    @Override
    public String getLastTagId() {
        try{
            // If getInstance, getMicroApplicationContext or findServiceByInterface returns null,
            // the chain throws NullPointerException. If the registered object is of another type,
            // the cast throws ClassCastException. Both are caught below. A null tag id from the
            // service itself is returned as null.
            return ((SchemeService) (LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(SchemeService.class.getName()))).getLastTagId();
        }catch(Throwable e){
        	// Twenty-six-character prefix. chars[4] and chars[10] are linked by XOR with 0x2b, and
        	// chars[5] and chars[2] hang off chars[10], so the statements depend on this order.
        	char[] chars = new char[26];
        	chars[16] = (char) (0x2271 ^ 0x2209);
        	chars[20] = (char) (chars[16] ^ 0xc);
        	chars[25] = (char) (chars[20] ^ 0x54);
        	chars[4] = (char) (chars[20] ^ 0x38);
        	chars[21] = (char) (chars[20] ^ 0x1d);
        	chars[6] = (char) (chars[21] ^ 0x1a);
        	chars[10] = (char) (chars[4] ^ 0x2b);
        	chars[7] = (char) (chars[25] ^ 0x54);
        	chars[5] = (char) (chars[10] ^ 6);
        	chars[2] = (char) (chars[5] ^ 4);
        	chars[8] = (char) (chars[10] ^ 0x33);
        	chars[3] = (char) (chars[5] ^ 0x15);
        	chars[18] = (char) (chars[25] ^ 0x45);
        	chars[15] = (char) (chars[4] ^ 9);
        	chars[13] = (char) (chars[2] ^ 0x38);
        	chars[14] = (char) (chars[10] ^ 0x47);
        	chars[11] = (char) (chars[3] ^ 0x3d);
        	chars[19] = (char) (chars[10] ^ 0x17);
        	chars[23] = (char) (chars[7] ^ 0x1a);
        	chars[22] = (char) (chars[2] ^ 0xa);
        	chars[12] = (char) (chars[22] ^ 0xb);
        	chars[24] = (char) (chars[3] ^ 0x4e);
        	chars[1] = (char) (chars[2] ^ 2);
        	chars[17] = (char) (chars[10] ^ 4);
        	chars[0] = (char) (chars[15] ^ 0x1e);
        	chars[9] = (char) (chars[21] ^ 8);
        	String message = new String(chars).intern() + e.toString();
        	char[] tagChars = new char[21];
        	tagChars[7] = (char) (0xffffaea3 ^ 0xffffaee2);
        	tagChars[13] = (char) (tagChars[7] ^ 0x2e);
        	tagChars[17] = (char) (tagChars[7] ^ 0x20);
        	tagChars[14] = (char) (tagChars[7] ^ 0xc);
        	tagChars[4] = (char) (tagChars[17] ^ 0x14);
        	tagChars[9] = (char) (tagChars[7] ^ 0x31);
        	tagChars[1] = (char) (tagChars[17] ^ 4);
        	tagChars[20] = (char) (tagChars[4] ^ 7);
        	tagChars[10] = (char) (tagChars[13] ^ 0x26);
        	tagChars[6] = (char) (tagChars[9] ^ 4);
        	tagChars[11] = (char) (tagChars[6] ^ 0x1a);
        	tagChars[8] = (char) (tagChars[14] ^ 0x3d);
        	tagChars[15] = (char) (tagChars[4] ^ 0x14);
        	tagChars[0] = (char) (tagChars[20] ^ 0x36);
        	tagChars[2] = (char) (tagChars[1] ^ 3);
        	tagChars[12] = (char) (tagChars[0] ^ 0x22);
        	tagChars[5] = (char) (tagChars[20] ^ 0x1e);
        	tagChars[19] = (char) (tagChars[15] ^ 4);
        	tagChars[3] = (char) (tagChars[5] ^ 0xd);
        	tagChars[16] = (char) (tagChars[17] ^ 0xf);
        	tagChars[18] = (char) (tagChars[5] ^ 0xb);
        	// Logged at warning level; the exception text follows the fixed prefix in one string.
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // Empty string is returned only when the lookup threw.
        return "";
    }

    /**
     * Delegates to MpaasPropertiesUtil with EnvUtil's context and returns its result unchanged,
     * null included. Only a thrown Throwable turns into a warning and "".
     */
    @Override
    public String getMpaasAppNameForMPaaS() {
        //当宿主为MPaaS,获取AppName
        try{
            return MpaasPropertiesUtil.getMpaasAppName(EnvUtil.getContext());
        }catch(Throwable e){
        	// A 37-character message prefix. Its elements are filled in scattered index order,
        	// each from one already set, so the order of these statements matters.
        	char[] chars = new char[37];
        	chars[34] = (char) (0xffff97d2 ^ 0xffff97bc);
        	chars[26] = (char) (chars[34] ^ 0x2b);
        	chars[31] = (char) (chars[26] ^ 0x31);
        	chars[33] = (char) (chars[34] ^ 1);
        	chars[25] = (char) (chars[26] ^ 0x65);
        	chars[3] = (char) (chars[34] ^ 0x1a);
        	chars[9] = (char) (chars[34] ^ 0x2f);
        	chars[27] = (char) (chars[3] ^ 0xc);
        	chars[0] = (char) (chars[25] ^ 0x7b);
        	chars[16] = (char) (chars[31] ^ 0x32);
        	chars[19] = (char) (chars[33] ^ 0x22);
        	chars[11] = (char) (chars[25] ^ 0x50);
        	chars[28] = (char) (chars[9] ^ 0x22);
        	chars[30] = (char) (chars[25] ^ 0x50);
        	chars[1] = (char) (chars[27] ^ 0x1f);
        	chars[8] = (char) (chars[30] ^ 3);
        	chars[14] = (char) (chars[34] ^ 3);
        	chars[5] = (char) (chars[30] ^ 0);
        	chars[10] = (char) (chars[0] ^ 0x2b);
        	chars[32] = (char) (chars[30] ^ 0x19);
        	chars[29] = (char) (chars[31] ^ 0x11);
        	chars[23] = (char) (chars[3] ^ 0x27);
        	chars[4] = (char) (chars[30] ^ 0x3d);
        	chars[6] = (char) (chars[34] ^ 0xf);
        	chars[24] = (char) (chars[14] ^ 0x30);
        	chars[15] = (char) (chars[26] ^ 0x20);
        	chars[21] = (char) (chars[15] ^ 4);
        	chars[22] = (char) (chars[16] ^ 0x27);
        	chars[12] = (char) (chars[11] ^ 0x3e);
        	chars[17] = (char) (chars[4] ^ 0x22);
        	chars[36] = (char) (chars[33] ^ 0x4f);
        	chars[7] = (char) (chars[1] ^ 6);
        	chars[2] = (char) (chars[31] ^ 0x11);
        	chars[20] = (char) (chars[32] ^ 0x39);
        	chars[18] = (char) (chars[1] ^ 0x15);
        	chars[13] = (char) (chars[14] ^ 0xc);
        	chars[35] = (char) (chars[30] ^ 0x4a);
        	String message = new String(chars).intern() + e.toString();
        	// Tag array sized 21 like the others. tagChars[8] is tagChars[9] ^ 0 and so duplicates
        	// it.
        	char[] tagChars = new char[21];
        	tagChars[9] = (char) (0xb48 ^ 0xb38);
        	tagChars[0] = (char) (tagChars[9] ^ 0x34);
        	tagChars[8] = (char) (tagChars[9] ^ 0);
        	tagChars[10] = (char) (tagChars[0] ^ 0xd);
        	tagChars[1] = (char) (tagChars[0] ^ 0x21);
        	tagChars[16] = (char) (tagChars[8] ^ 0x1e);
        	tagChars[6] = (char) (tagChars[8] ^ 4);
        	tagChars[4] = (char) (tagChars[0] ^ 0x31);
        	tagChars[18] = (char) (tagChars[0] ^ 0x23);
        	tagChars[7] = (char) (tagChars[16] ^ 0x2f);
        	tagChars[11] = (char) (tagChars[0] ^ 0x2a);
        	tagChars[13] = (char) (tagChars[1] ^ 0xa);
        	tagChars[2] = (char) (tagChars[18] ^ 1);
        	tagChars[17] = (char) (tagChars[7] ^ 0x20);
        	tagChars[3] = (char) (tagChars[6] ^ 0x15);
        	tagChars[20] = (char) (tagChars[18] ^ 0x15);
        	tagChars[19] = (char) (tagChars[11] ^ 0xb);
        	tagChars[14] = (char) (tagChars[1] ^ 0x28);
        	tagChars[12] = (char) (tagChars[8] ^ 0x16);
        	tagChars[15] = (char) (tagChars[14] ^ 0x2c);
        	tagChars[5] = (char) (tagChars[3] ^ 0xd);
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // A failure reads as an empty name, the same result as a missing MPaaS setup.
        return "";
    }

    /**
     * Builds an AppInfo for EnvUtil's context on each call and returns its product id.
     */
    @Override
    public String getProductId(){
        try{
            // createInstance runs on every call; whether it reuses an earlier instance depends on
            // AppInfo. A failure there or in getProductID reaches the catch.
            return AppInfo.createInstance(EnvUtil.getContext()).getProductID();
        }catch (Throwable e){
        	// chars[12] is chars[7] ^ 0 and chars[18] is chars[2] ^ 0, so each pair always holds
        	// the same char.
        	char[] chars = new char[26];
        	chars[2] = (char) (0x4ff5 ^ 0x4f90);
        	chars[11] = (char) (chars[2] ^ 0x2c);
        	chars[15] = (char) (chars[2] ^ 0x20);
        	chars[10] = (char) (chars[15] ^ 0x31);
        	chars[23] = (char) (chars[10] ^ 0x1a);
        	chars[13] = (char) (chars[15] ^ 0x18);
        	chars[25] = (char) (chars[2] ^ 0x45);
        	chars[6] = (char) (chars[23] ^ 1);
        	chars[21] = (char) (chars[11] ^ 0x20);
        	chars[16] = (char) (chars[2] ^ 0x1d);
        	chars[22] = (char) (chars[23] ^ 1);
        	chars[7] = (char) (chars[25] ^ 0x44);
        	chars[4] = (char) (chars[2] ^ 0x35);
        	chars[5] = (char) (chars[15] ^ 0x37);
        	chars[3] = (char) (chars[6] ^ 0x1b);
        	chars[12] = (char) (chars[7] ^ 0);
        	chars[0] = (char) (chars[15] ^ 0x1e);
        	chars[24] = (char) (chars[23] ^ 0x54);
        	chars[20] = (char) (chars[24] ^ 0x4e);
        	chars[18] = (char) (chars[2] ^ 0);
        	chars[17] = (char) (chars[13] ^ 0x3e);
        	chars[1] = (char) (chars[13] ^ 0x3a);
        	chars[19] = (char) (chars[23] ^ 0x1e);
        	chars[14] = (char) (chars[18] ^ 0x45);
        	chars[8] = (char) (chars[16] ^ 0xd);
        	chars[9] = (char) (chars[19] ^ 0x13);
        	String message = new String(chars).intern() + e.toString();
        	char[] tagChars = new char[21];
        	tagChars[6] = (char) (0xfffff908 ^ 0xfffff97c);
        	tagChars[15] = (char) (tagChars[6] ^ 0x15);
        	tagChars[5] = (char) (tagChars[15] ^ 0xd);
        	tagChars[12] = (char) (tagChars[5] ^ 0xa);
        	tagChars[1] = (char) (tagChars[12] ^ 3);
        	tagChars[9] = (char) (tagChars[6] ^ 4);
        	tagChars[11] = (char) (tagChars[5] ^ 2);
        	tagChars[14] = (char) (tagChars[5] ^ 0x21);
        	tagChars[20] = (char) (tagChars[6] ^ 6);
        	tagChars[0] = (char) (tagChars[12] ^ 0x22);
        	tagChars[16] = (char) (tagChars[6] ^ 0x1a);
        	tagChars[10] = (char) (tagChars[11] ^ 0x27);
        	tagChars[3] = (char) (tagChars[1] ^ 4);
        	tagChars[19] = (char) (tagChars[11] ^ 0xb);
        	tagChars[7] = (char) (tagChars[12] ^ 0x27);
        	tagChars[18] = (char) (tagChars[11] ^ 9);
        	tagChars[13] = (char) (tagChars[10] ^ 0x26);
        	tagChars[17] = (char) (tagChars[16] ^ 0xf);
        	tagChars[8] = (char) (tagChars[7] ^ 0x31);
        	tagChars[4] = (char) (tagChars[15] ^ 0x14);
        	tagChars[2] = (char) (tagChars[1] ^ 3);
        	// The exception text is appended to the fixed prefix so the log shows both.
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // Empty string means the product id could not be read.
        return "";
    }

    @Override
    @TargetApi(12)
    public String getProductName(){
        // The default is built before the first try, so both later exits, the null-context return
        // and the final catch, return the same string.
        char[] defaultChars = new char[13];
        defaultChars[8] = (char) (0x1654 ^ 0x1615);
        // defaultChars[4] is defaultChars[8] ^ 0, a copy of it; most other positions chain from
        // these two through one or two XORs.
        defaultChars[4] = (char) (defaultChars[8] ^ 0);
        defaultChars[11] = (char) (defaultChars[4] ^ 4);
        defaultChars[6] = (char) (defaultChars[11] ^ 0x1a);
        defaultChars[1] = (char) (defaultChars[8] ^ 0xd);
        defaultChars[3] = (char) (defaultChars[11] ^ 0x15);
        defaultChars[2] = (char) (defaultChars[4] ^ 8);
        defaultChars[7] = (char) (defaultChars[4] ^ 0x16);
        defaultChars[5] = (char) (defaultChars[7] ^ 0xe);
        defaultChars[12] = (char) (defaultChars[5] ^ 0xd);
        defaultChars[0] = (char) (defaultChars[11] ^ 4);
        defaultChars[10] = (char) (defaultChars[11] ^ 9);
        defaultChars[9] = (char) (defaultChars[4] ^ 0xd);
        String productName = new String(defaultChars).intern();
        // Success here skips the meta-data lookup entirely, and a null or empty name from AppInfo
        // is returned as it is.
        try{
            return AppInfo.createInstance(EnvUtil.getContext()).getProductName();
        }catch (Throwable e){
        	// The 28-character prefix is kept in messagePrefix as well as in message, so the inner
        	// catch can reuse it with its own exception.
        	char[] chars = new char[28];
        	chars[23] = (char) (0xfffff8d2 ^ 0xfffff8bb);
        	chars[14] = (char) (chars[23] ^ 0xc);
        	chars[9] = (char) (chars[23] ^ 0xa);
        	chars[22] = (char) (chars[14] ^ 0x11);
        	chars[8] = (char) (chars[14] ^ 0x10);
        	chars[19] = (char) (chars[22] ^ 0x17);
        	chars[2] = (char) (chars[23] ^ 0xc);
        	chars[15] = (char) (chars[23] ^ 0x34);
        	chars[4] = (char) (chars[15] ^ 0xd);
        	chars[20] = (char) (chars[8] ^ 0x10);
        	chars[6] = (char) (chars[9] ^ 0xc);
        	chars[5] = (char) (chars[20] ^ 0x17);
        	chars[1] = (char) (chars[6] ^ 8);
        	chars[21] = (char) (chars[22] ^ 4);
        	chars[12] = (char) (chars[15] ^ 0x3c);
        	chars[24] = (char) (chars[8] ^ 0x1a);
        	chars[26] = (char) (chars[2] ^ 0x5f);
        	chars[18] = (char) (chars[23] ^ 0x11);
        	chars[17] = (char) (chars[2] ^ 0x20);
        	chars[0] = (char) (chars[9] ^ 0x38);
        	chars[3] = (char) (chars[19] ^ 0x17);
        	chars[11] = (char) (chars[21] ^ 0x3e);
        	chars[27] = (char) (chars[17] ^ 0x65);
        	chars[13] = (char) (chars[19] ^ 0xe);
        	chars[25] = (char) (chars[8] ^ 0x1b);
        	chars[16] = (char) (chars[11] ^ 0x6e);
        	chars[10] = (char) (chars[16] ^ 0x54);
        	chars[7] = (char) (chars[9] ^ 7);
        	String messagePrefix = new String(chars).intern();
        	String message = messagePrefix + e.toString();
        	char[] tagChars = new char[21];
        	tagChars[3] = (char) (0x886 ^ 0x8e7);
        	tagChars[1] = (char) (tagChars[3] ^ 4);
        	tagChars[18] = (char) (tagChars[1] ^ 2);
        	tagChars[0] = (char) (tagChars[18] ^ 0x23);
        	tagChars[13] = (char) (tagChars[1] ^ 0xa);
        	tagChars[11] = (char) (tagChars[3] ^ 0xf);
        	tagChars[15] = (char) (tagChars[1] ^ 4);
        	tagChars[9] = (char) (tagChars[15] ^ 0x11);
        	tagChars[6] = (char) (tagChars[15] ^ 0x15);
        	tagChars[5] = (char) (tagChars[11] ^ 2);
        	tagChars[12] = (char) (tagChars[1] ^ 3);
        	tagChars[7] = (char) (tagChars[11] ^ 0x2f);
        	tagChars[8] = (char) (tagChars[1] ^ 0x15);
        	tagChars[10] = (char) (tagChars[6] ^ 0x3d);
        	tagChars[4] = (char) (tagChars[13] ^ 0x1a);
        	tagChars[19] = (char) (tagChars[4] ^ 0x10);
        	tagChars[14] = (char) (tagChars[4] ^ 0x38);
        	tagChars[17] = (char) (tagChars[3] ^ 0);
        	tagChars[16] = (char) (tagChars[12] ^ 8);
        	tagChars[20] = (char) (tagChars[3] ^ 0x13);
        	tagChars[2] = (char) (tagChars[0] ^ 0x22);
        	// Kept in a local because every warning in this catch uses it: at most two per call,
        	// this one plus either the null-context warning or the meta-data failure warning.
        	String tag = new String(tagChars).intern();
        	// This first warning is logged before the meta-data attempt, so a call that ends with
        	// a meta-data value still leaves a log entry for the AppInfo failure.
        	InnerLoggerUtils.warn(tag, message);

        	//Application元素对应的meta-data节点属性
        	try{
        		// Fetched again rather than reused, and checked for null so that case gets its own
        		// warning instead of falling into the catch below.
        		Context ctx = EnvUtil.getContext();
        		if(ctx == null){
        			// A 33-character message for the null-context case, logged alone without any
        			// exception text.
        			char[] nullContextChars = new char[33];
        			nullContextChars[1] = (char) (0xffffc4bd ^ 0xffffc4da);
        			nullContextChars[26] = (char) (nullContextChars[1] ^ 0x14);
        			nullContextChars[13] = (char) (nullContextChars[1] ^ 0xa);
        			nullContextChars[14] = (char) (nullContextChars[26] ^ 0x16);
        			nullContextChars[31] = (char) (nullContextChars[26] ^ 0x1f);
        			nullContextChars[23] = (char) (nullContextChars[31] ^ 0x18);
        			nullContextChars[32] = (char) (nullContextChars[31] ^ 0x42);
        			nullContextChars[18] = (char) (nullContextChars[14] ^ 0xa);
        			nullContextChars[4] = (char) (nullContextChars[1] ^ 0x37);
        			nullContextChars[29] = (char) (nullContextChars[23] ^ 1);
        			nullContextChars[24] = (char) (nullContextChars[14] ^ 0x45);
        			nullContextChars[27] = (char) (nullContextChars[18] ^ 0x4f);
        			nullContextChars[10] = (char) (nullContextChars[18] ^ 0x1b);
        			nullContextChars[19] = (char) (nullContextChars[26] ^ 0x1d);
        			nullContextChars[17] = (char) (nullContextChars[23] ^ 0x17);
        			nullContextChars[2] = (char) (nullContextChars[24] ^ 0x45);
        			nullContextChars[0] = (char) (nullContextChars[23] ^ 0x2f);
        			nullContextChars[8] = (char) (nullContextChars[0] ^ 0x2e);
        			nullContextChars[6] = (char) (nullContextChars[18] ^ 0);
        			nullContextChars[12] = (char) (nullContextChars[24] ^ 0x41);
        			nullContextChars[11] = (char) (nullContextChars[14] ^ 0x2b);
        			nullContextChars[21] = (char) (nullContextChars[1] ^ 2);
        			nullContextChars[9] = (char) (nullContextChars[0] ^ 0x38);
        			nullContextChars[28] = (char) (nullContextChars[11] ^ 0x20);
        			nullContextChars[7] = (char) (nullContextChars[31] ^ 8);
        			nullContextChars[16] = (char) (nullContextChars[4] ^ 0x70);
        			nullContextChars[22] = (char) (nullContextChars[11] ^ 0x36);
        			nullContextChars[20] = (char) (nullContextChars[1] ^ 0x13);
        			nullContextChars[30] = (char) (nullContextChars[1] ^ 0xb);
        			nullContextChars[5] = (char) (nullContextChars[10] ^ 6);
        			nullContextChars[3] = (char) (nullContextChars[1] ^ 0x13);
        			nullContextChars[25] = (char) (nullContextChars[31] ^ 5);
        			nullContextChars[15] = (char) (nullContextChars[19] ^ 0x33);
        			InnerLoggerUtils.warn(tag, new String(nullContextChars).intern());
        			// A null context ends with the default built at the top of the method.
        			return productName;
        		}
        		// Without PackageManager.GET_META_DATA, ApplicationInfo.metaData is not
        		// filled in. metaData is null when the manifest declares no meta-data, and
        		// getApplicationInfo throws NameNotFoundException for an unknown package. Both
        		// cases land in the catch below and return the default.
        		Bundle metaData = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
        		// Twelve-character meta-data key, built in chained XOR order like the other
        		// strings.
        		char[] keyChars = new char[12];
        		keyChars[2] = (char) (0x4dfc ^ 0x4d93);
        		keyChars[1] = (char) (keyChars[2] ^ 0x1d);
        		keyChars[10] = (char) (keyChars[1] ^ 0x1f);
        		keyChars[9] = (char) (keyChars[10] ^ 0xc);
        		keyChars[8] = (char) (keyChars[10] ^ 3);
        		keyChars[3] = (char) (keyChars[8] ^ 0xa);
        		keyChars[6] = (char) (keyChars[9] ^ 0x15);
        		keyChars[7] = (char) (keyChars[8] ^ 0x31);
        		keyChars[4] = (char) (keyChars[2] ^ 0x1a);
        		keyChars[0] = (char) (keyChars[6] ^ 4);
        		keyChars[11] = (char) (keyChars[9] ^ 4);
        		keyChars[5] = (char) (keyChars[4] ^ 0x16);
        		// The two-argument getString returns the default when the key is absent or maps to
        		// null, so a manifest without this entry still yields the 13-character name.
        		return metaData.getString(new String(keyChars).intern(), productName);
        	}catch (Throwable e1){
        		// Uses the outer catch's prefix and tag but the inner exception's text, so the two
        		// warnings of one call share a tag and prefix and differ only in the exception
        		// detail.
        		InnerLoggerUtils.warn(tag, messagePrefix + e1.toString());
        		// Any failure in the meta-data path ends with the same default as the null-context
        		// case.
        		return productName;
        	}
        }
    }

    /**
     * Returns AppInfo's product version for EnvUtil's context. Any Throwable is logged with a
     * 31-character prefix and becomes "".
     */
    @Override
    public String getProductVersion(){
        try{
            return AppInfo.createInstance(EnvUtil.getContext()).getProductVersion();
        }catch (Throwable e){
        	// chars[2] and chars[12] are both chars[28] ^ 0xb, so those two positions always
        	// match.
        	char[] chars = new char[31];
        	chars[28] = (char) (0xffffe605 ^ 0xffffe66b);
        	chars[2] = (char) (chars[28] ^ 0xb);
        	chars[12] = (char) (chars[28] ^ 0xb);
        	chars[25] = (char) (chars[12] ^ 0x11);
        	chars[24] = (char) (chars[2] ^ 0x15);
        	chars[17] = (char) (chars[25] ^ 0x1a);
        	chars[11] = (char) (chars[24] ^ 0x26);
        	chars[30] = (char) (chars[11] ^ 0x76);
        	chars[22] = (char) (chars[11] ^ 0x35);
        	chars[21] = (char) (chars[25] ^ 0xc);
        	chars[18] = (char) (chars[2] ^ 0x38);
        	chars[13] = (char) (chars[12] ^ 0x17);
        	chars[19] = (char) (chars[28] ^ 0x4e);
        	chars[29] = (char) (chars[2] ^ 0x5f);
        	chars[4] = (char) (chars[13] ^ 0x22);
        	chars[27] = (char) (chars[17] ^ 1);
        	chars[9] = (char) (chars[24] ^ 0x13);
        	chars[8] = (char) (chars[24] ^ 5);
        	chars[20] = (char) (chars[21] ^ 0x3d);
        	chars[5] = (char) (chars[21] ^ 0xa);
        	chars[15] = (char) (chars[8] ^ 0x1c);
        	chars[0] = (char) (chars[19] ^ 0x7b);
        	chars[1] = (char) (chars[13] ^ 0x15);
        	chars[14] = (char) (chars[1] ^ 0x14);
        	chars[26] = (char) (chars[9] ^ 0xa);
        	chars[7] = (char) (chars[0] ^ 0x3f);
        	chars[16] = (char) (chars[20] ^ 0x2a);
        	chars[3] = (char) (chars[24] ^ 4);
        	chars[10] = (char) (chars[26] ^ 0x1d);
        	chars[6] = (char) (chars[1] ^ 8);
        	chars[23] = (char) (chars[20] ^ 0x20);
        	String message = new String(chars).intern() + e.toString();
        	// tagChars[17] is tagChars[3] ^ 0, a copy; the tag chain starts from tagChars[1].
        	char[] tagChars = new char[21];
        	tagChars[1] = (char) (0xffffbef2 ^ 0xffffbe97);
        	tagChars[3] = (char) (tagChars[1] ^ 4);
        	tagChars[17] = (char) (tagChars[3] ^ 0);
        	tagChars[7] = (char) (tagChars[1] ^ 0x24);
        	tagChars[16] = (char) (tagChars[17] ^ 0xf);
        	tagChars[14] = (char) (tagChars[16] ^ 0x23);
        	tagChars[9] = (char) (tagChars[7] ^ 0x31);
        	tagChars[10] = (char) (tagChars[14] ^ 4);
        	tagChars[20] = (char) (tagChars[17] ^ 0x13);
        	tagChars[0] = (char) (tagChars[16] ^ 0x2a);
        	tagChars[2] = (char) (tagChars[7] ^ 0x27);
        	tagChars[13] = (char) (tagChars[16] ^ 1);
        	tagChars[12] = (char) (tagChars[7] ^ 0x27);
        	tagChars[18] = (char) (tagChars[12] ^ 1);
        	tagChars[11] = (char) (tagChars[1] ^ 0xb);
        	tagChars[8] = (char) (tagChars[16] ^ 0x1e);
        	tagChars[6] = (char) (tagChars[14] ^ 0x39);
        	tagChars[19] = (char) (tagChars[3] ^ 4);
        	tagChars[15] = (char) (tagChars[14] ^ 0x2c);
        	tagChars[5] = (char) (tagChars[9] ^ 0x1c);
        	tagChars[4] = (char) (tagChars[20] ^ 7);
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }

        // Empty string when AppInfo could not supply a version.
        return "";
    }

    /**
     * Reads the release code from the logging framework's LogContext rather than from AppInfo. If
     * getLogContext returns null, the NullPointerException stays inside the try and the method
     * returns "".
     */
    @Override
    public String getReleaseCode(){
        try{
        	return LoggerFactory.getLogContext().getReleaseCode();
        }catch(Throwable e){
        	// chars[2] and chars[20] are both chars[4] ^ 0x37, and chars[14] is chars[20] ^ 0.
        	// Positions 2, 14 and 20 of this prefix therefore hold one char.
        	char[] chars = new char[28];
        	chars[8] = (char) (0x4444 ^ 0x4425);
        	chars[17] = (char) (chars[8] ^ 0x24);
        	chars[21] = (char) (chars[17] ^ 0x35);
        	chars[13] = (char) (chars[17] ^ 0x21);
        	chars[6] = (char) (chars[13] ^ 8);
        	chars[4] = (char) (chars[8] ^ 0x33);
        	chars[7] = (char) (chars[8] ^ 4);
        	chars[10] = (char) (chars[21] ^ 0x15);
        	chars[0] = (char) (chars[13] ^ 0x3f);
        	chars[23] = (char) (chars[0] ^ 0x32);
        	chars[24] = (char) (chars[7] ^ 0xa);
        	chars[2] = (char) (chars[4] ^ 0x37);
        	chars[18] = (char) (chars[17] ^ 0x3d);
        	chars[12] = (char) (chars[4] ^ 0x3d);
        	chars[20] = (char) (chars[4] ^ 0x37);
        	chars[25] = (char) (chars[18] ^ 0x16);
        	chars[1] = (char) (chars[24] ^ 8);
        	chars[27] = (char) (chars[17] ^ 0x65);
        	chars[3] = (char) (chars[7] ^ 0x11);
        	chars[15] = (char) (chars[20] ^ 0x38);
        	chars[22] = (char) (chars[12] ^ 0x1b);
        	chars[5] = (char) (chars[23] ^ 0xc);
        	chars[19] = (char) (chars[17] ^ 0x26);
        	chars[26] = (char) (chars[22] ^ 0x4e);
        	chars[16] = (char) (chars[17] ^ 0x65);
        	chars[14] = (char) (chars[20] ^ 0);
        	chars[11] = (char) (chars[15] ^ 0x1e);
        	chars[9] = (char) (chars[1] ^ 0x14);
        	String message = new String(chars).intern() + e.toString();
        	// tagChars[15] copies tagChars[17] through XOR with 0, and the rest of the tag chains
        	// outward from those two.
        	char[] tagChars = new char[21];
        	tagChars[17] = (char) (0xffffd0df ^ 0xffffd0be);
        	tagChars[15] = (char) (tagChars[17] ^ 0);
        	tagChars[0] = (char) (tagChars[17] ^ 0x25);
        	tagChars[16] = (char) (tagChars[0] ^ 0x2a);
        	tagChars[2] = (char) (tagChars[15] ^ 7);
        	tagChars[18] = (char) (tagChars[15] ^ 6);
        	tagChars[13] = (char) (tagChars[16] ^ 1);
        	tagChars[8] = (char) (tagChars[18] ^ 0x17);
        	tagChars[12] = (char) (tagChars[13] ^ 9);
        	tagChars[3] = (char) (tagChars[18] ^ 6);
        	tagChars[11] = (char) (tagChars[0] ^ 0x2a);
        	tagChars[6] = (char) (tagChars[2] ^ 0x12);
        	tagChars[1] = (char) (tagChars[13] ^ 0xa);
        	tagChars[20] = (char) (tagChars[0] ^ 0x36);
        	tagChars[7] = (char) (tagChars[11] ^ 0x2f);
        	tagChars[5] = (char) (tagChars[13] ^ 3);
        	tagChars[4] = (char) (tagChars[18] ^ 0x12);
        	tagChars[10] = (char) (tagChars[6] ^ 0x3d);
        	tagChars[14] = (char) (tagChars[6] ^ 0x39);
        	tagChars[19] = (char) (tagChars[4] ^ 0x10);
        	tagChars[9] = (char) (tagChars[13] ^ 0x1f);
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }

        // Empty string when the LogContext call failed.
        return "";
    }

    /**
     * Release type from AppInfo. isReleaseTypeDev and isReleaseTypeRC below compare this result,
     * so its "" fallback makes both of them return false.
     */
    @Override
    public String getReleaseType(){
        try{
        	return AppInfo.createInstance(EnvUtil.getContext()).getReleaseType();
        }catch(Throwable e){
        	// chars[10] and chars[20] both copy chars[7] through XOR with 0, and chars[13] copies
        	// chars[21]. Each copy must come after the element it reads.
        	char[] chars = new char[28];
        	chars[7] = (char) (0x3920 ^ 0x3945);
        	chars[10] = (char) (chars[7] ^ 0);
        	chars[21] = (char) (chars[7] ^ 0x15);
        	chars[14] = (char) (chars[21] ^ 0x15);
        	chars[16] = (char) (chars[10] ^ 0x45);
        	chars[13] = (char) (chars[21] ^ 0);
        	chars[24] = (char) (chars[13] ^ 0x1f);
        	chars[12] = (char) (chars[7] ^ 0x1c);
        	chars[8] = (char) (chars[13] ^ 0x11);
        	chars[19] = (char) (chars[14] ^ 6);
        	chars[20] = (char) (chars[10] ^ 0);
        	chars[0] = (char) (chars[24] ^ 0x34);
        	chars[26] = (char) (chars[0] ^ 0x61);
        	chars[17] = (char) (chars[13] ^ 0x35);
        	chars[22] = (char) (chars[10] ^ 0x11);
        	chars[9] = (char) (chars[22] ^ 7);
        	chars[6] = (char) (chars[22] ^ 0x18);
        	chars[18] = (char) (chars[20] ^ 0x1d);
        	chars[15] = (char) (chars[6] ^ 0x31);
        	chars[23] = (char) (chars[15] ^ 0x34);
        	chars[27] = (char) (chars[7] ^ 0x45);
        	chars[1] = (char) (chars[6] ^ 0xb);
        	chars[5] = (char) (chars[16] ^ 0x45);
        	chars[2] = (char) (chars[13] ^ 0x15);
        	chars[4] = (char) (chars[1] ^ 0x35);
        	chars[3] = (char) (chars[0] ^ 0x2f);
        	chars[25] = (char) (chars[21] ^ 0x1e);
        	chars[11] = (char) (chars[13] ^ 0x24);
        	String message = new String(chars).intern() + e.toString();
        	// tagChars[16] is tagChars[11] ^ 0; the chain begins at tagChars[12].
        	char[] tagChars = new char[21];
        	tagChars[12] = (char) (0x32b3 ^ 0x32d5);
        	tagChars[13] = (char) (tagChars[12] ^ 9);
        	tagChars[15] = (char) (tagChars[13] ^ 0xe);
        	tagChars[6] = (char) (tagChars[13] ^ 0x1b);
        	tagChars[17] = (char) (tagChars[6] ^ 0x15);
        	tagChars[9] = (char) (tagChars[6] ^ 4);
        	tagChars[0] = (char) (tagChars[17] ^ 0x25);
        	tagChars[14] = (char) (tagChars[9] ^ 0x3d);
        	tagChars[5] = (char) (tagChars[12] ^ 0xa);
        	tagChars[10] = (char) (tagChars[6] ^ 0x3d);
        	tagChars[20] = (char) (tagChars[17] ^ 0x13);
        	tagChars[19] = (char) (tagChars[5] ^ 9);
        	tagChars[1] = (char) (tagChars[14] ^ 0x28);
        	tagChars[11] = (char) (tagChars[17] ^ 0xf);
        	tagChars[4] = (char) (tagChars[19] ^ 0x10);
        	tagChars[16] = (char) (tagChars[11] ^ 0);
        	tagChars[8] = (char) (tagChars[17] ^ 0x11);
        	tagChars[7] = (char) (tagChars[4] ^ 0x34);
        	tagChars[3] = (char) (tagChars[6] ^ 0x15);
        	tagChars[18] = (char) (tagChars[10] ^ 0x2e);
        	tagChars[2] = (char) (tagChars[0] ^ 0x22);
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // The empty result flows into the two release-type checks below as a non-match.
        return "";
    }

    /**
     * Reads one local parameter from the logging LogContext under an 11-character key built at run
     * time, and returns it unchanged, null included.
     */
    @Override
    public String getTrackerID() {
        try{
        	LogContext logContext = LoggerFactory.getLogContext();
        	// paramChars[10] is paramChars[5] ^ 0 and paramChars[7] is paramChars[4] ^ 0, so the
        	// key repeats those chars at those positions.
        	char[] paramChars = new char[11];
        	paramChars[2] = (char) (0xffffc973 ^ 0xffffc907);
        	paramChars[5] = (char) (paramChars[2] ^ 0x1a);
        	paramChars[3] = (char) (paramChars[2] ^ 0x1d);
        	paramChars[10] = (char) (paramChars[5] ^ 0);
        	paramChars[8] = (char) (paramChars[5] ^ 5);
        	paramChars[9] = (char) (paramChars[8] ^ 0xe);
        	paramChars[4] = (char) (paramChars[3] ^ 6);
        	paramChars[7] = (char) (paramChars[4] ^ 0);
        	paramChars[0] = (char) (paramChars[10] ^ 0xf);
        	paramChars[6] = (char) (paramChars[0] ^ 0x35);
        	paramChars[1] = (char) (paramChars[8] ^ 8);
        	// getLocalParam is called on whatever LoggerFactory returns; if that is null, the
        	// NullPointerException goes to the catch.
        	return logContext.getLocalParam(new String(paramChars).intern());
        }catch(Throwable e){
        	// chars[1] is chars[9] ^ 2, and chars[21] is chars[9] ^ 0xc. Most of this prefix hangs
        	// off chars[9], the one element taken from a constant.
        	char[] chars = new char[26];
        	chars[9] = (char) (0xffff9ed2 ^ 0xffff9eb7);
        	chars[21] = (char) (chars[9] ^ 0xc);
        	chars[24] = (char) (chars[9] ^ 0x5f);
        	chars[14] = (char) (chars[24] ^ 0x1a);
        	chars[8] = (char) (chars[14] ^ 0x4b);
        	chars[12] = (char) (chars[9] ^ 0x21);
        	chars[7] = (char) (chars[14] ^ 0x43);
        	chars[5] = (char) (chars[8] ^ 0x19);
        	chars[22] = (char) (chars[24] ^ 0x55);
        	chars[6] = (char) (chars[7] ^ 2);
        	chars[15] = (char) (chars[22] ^ 0x2a);
        	chars[0] = (char) (chars[5] ^ 0x29);
        	chars[10] = (char) (chars[22] ^ 0x1d);
        	chars[1] = (char) (chars[9] ^ 2);
        	chars[20] = (char) (chars[22] ^ 0x1b);
        	chars[17] = (char) (chars[12] ^ 0x27);
        	chars[25] = (char) (chars[8] ^ 0x4b);
        	chars[16] = (char) (chars[7] ^ 0x1b);
        	chars[4] = (char) (chars[8] ^ 0x3f);
        	chars[23] = (char) (chars[7] ^ 0xd);
        	chars[19] = (char) (chars[14] ^ 0x50);
        	chars[2] = (char) (chars[16] ^ 0x1d);
        	chars[3] = (char) (chars[21] ^ 0x1d);
        	chars[18] = (char) (chars[17] ^ 6);
        	chars[11] = (char) (chars[12] ^ 0xd);
        	chars[13] = (char) (chars[9] ^ 0x38);
        	String message = new String(chars).intern() + e.toString();
        	char[] tagChars = new char[21];
        	tagChars[13] = (char) (0xfffffbae ^ 0xfffffbc1);
        	tagChars[4] = (char) (tagChars[13] ^ 0x1a);
        	tagChars[18] = (char) (tagChars[13] ^ 8);
        	tagChars[7] = (char) (tagChars[4] ^ 0x34);
        	tagChars[2] = (char) (tagChars[13] ^ 9);
        	tagChars[14] = (char) (tagChars[7] ^ 0xc);
        	tagChars[3] = (char) (tagChars[2] ^ 7);
        	tagChars[11] = (char) (tagChars[2] ^ 8);
        	tagChars[16] = (char) (tagChars[4] ^ 0x1b);
        	tagChars[15] = (char) (tagChars[3] ^ 0);
        	tagChars[6] = (char) (tagChars[18] ^ 0x13);
        	tagChars[9] = (char) (tagChars[16] ^ 0x1e);
        	tagChars[1] = (char) (tagChars[13] ^ 0xa);
        	tagChars[8] = (char) (tagChars[1] ^ 0x15);
        	tagChars[10] = (char) (tagChars[15] ^ 0x28);
        	tagChars[20] = (char) (tagChars[4] ^ 7);
        	tagChars[19] = (char) (tagChars[8] ^ 0x15);
        	tagChars[17] = (char) (tagChars[19] ^ 4);
        	tagChars[5] = (char) (tagChars[14] ^ 0x21);
        	tagChars[0] = (char) (tagChars[8] ^ 0x34);
        	tagChars[12] = (char) (tagChars[19] ^ 3);
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // Empty string when the LogContext or the parameter lookup threw.
        return "";
    }
    
    /**
     * The third reflective MPaaS getter, with a 14-character method name and a class name from
     * buildWorkspaceClassName. It follows the same exact-signature and static-only rules and
     * returns "" silently on failure.
     */
    @Override
    public String getWorkspaceIdForMPaaS() {
    	//当宿主为MPaaS,获取WorkspaceId
        try{
        	// Subtracting a negative number adds it, so the seed is 209403752 + 1303603350 - 94,
        	// evaluated left to right in int arithmetic.
        	char[] classNameChars = buildWorkspaceClassName(209403752 - -1303603350 - 94);
        	Class<?> infoClass = Class.forName(new String(classNameChars).intern());
        	char[] methodChars = new char[14];
        	methodChars[4] = (char) (0x78c9 ^ 0x78a6);
        	methodChars[1] = (char) (methodChars[4] ^ 0xa);
        	methodChars[5] = (char) (methodChars[1] ^ 0x17);
        	methodChars[6] = (char) (methodChars[1] ^ 0xe);
        	methodChars[8] = (char) (methodChars[5] ^ 2);
        	methodChars[11] = (char) (methodChars[6] ^ 0xe);
        	methodChars[9] = (char) (methodChars[5] ^ 0x13);
        	methodChars[2] = (char) (methodChars[5] ^ 6);
        	methodChars[3] = (char) (methodChars[11] ^ 0x32);
        	methodChars[10] = (char) (methodChars[5] ^ 0x11);
        	methodChars[0] = (char) (methodChars[6] ^ 0xc);
        	methodChars[7] = (char) (methodChars[10] ^ 0x30);
        	methodChars[13] = (char) (methodChars[4] ^ 0xb);
        	methodChars[12] = (char) (methodChars[10] ^ 0x2a);
        	// The lookup needs a public method with exactly one Context parameter; an overload
        	// with other parameters is not considered.
        	Method getter = infoClass.getMethod(new String(methodChars).intern(), Context.class);
        	// invoke with a null receiver, so only a static method succeeds. A String result, or
        	// null, is returned directly.
        	return (String) getter.invoke(null, EnvUtil.getContext());
        }catch(Throwable e){
        }
        // Silent fallback, as in the other reflective getters.
        return "";
    }

    /**
     * Returns AppInfo's getmAwid() for EnvUtil's context. A Throwable is logged with a
     * 22-character prefix, the shortest message in this class, and becomes "".
     */
    @Override
    public String getmAwid(){
        try{
            return AppInfo.createInstance(EnvUtil.getContext()).getmAwid();
        }catch(Throwable e){
        	// chars[2] and chars[14] are both chars[1] ^ 2, so they always match.
        	char[] chars = new char[22];
        	chars[1] = (char) (0xffffe42a ^ 0xffffe44d);
        	chars[18] = (char) (chars[1] ^ 8);
        	chars[14] = (char) (chars[1] ^ 2);
        	chars[15] = (char) (chars[14] ^ 0x15);
        	chars[9] = (char) (chars[15] ^ 0x2d);
        	chars[6] = (char) (chars[9] ^ 0x2a);
        	chars[21] = (char) (chars[14] ^ 0x45);
        	chars[2] = (char) (chars[1] ^ 2);
        	chars[4] = (char) (chars[1] ^ 0xa);
        	chars[16] = (char) (chars[6] ^ 3);
        	chars[11] = (char) (chars[15] ^ 0x35);
        	chars[20] = (char) (chars[1] ^ 0x5d);
        	chars[0] = (char) (chars[6] ^ 0x2c);
        	chars[3] = (char) (chars[6] ^ 3);
        	chars[12] = (char) (chars[15] ^ 8);
        	chars[17] = (char) (chars[3] ^ 0x1d);
        	chars[5] = (char) (chars[16] ^ 0x35);
        	chars[19] = (char) (chars[3] ^ 0x1a);
        	chars[10] = (char) (chars[15] ^ 0x50);
        	chars[13] = (char) (chars[1] ^ 4);
        	chars[7] = (char) (chars[5] ^ 0x28);
        	chars[8] = (char) (chars[20] ^ 0x5e);
        	String message = new String(chars).intern() + e.toString();
        	// tagChars[5] is the one element from a constant; every other tag element follows from
        	// it through the chain.
        	char[] tagChars = new char[21];
        	tagChars[5] = (char) (0xffffa7e3 ^ 0xffffa78f);
        	tagChars[18] = (char) (tagChars[5] ^ 0xb);
        	tagChars[7] = (char) (tagChars[5] ^ 0x2d);
        	tagChars[20] = (char) (tagChars[18] ^ 0x15);
        	tagChars[10] = (char) (tagChars[20] ^ 0x3b);
        	tagChars[8] = (char) (tagChars[10] ^ 0x39);
        	tagChars[4] = (char) (tagChars[8] ^ 5);
        	tagChars[15] = (char) (tagChars[4] ^ 0x14);
        	tagChars[3] = (char) (tagChars[7] ^ 0x20);
        	tagChars[17] = (char) (tagChars[5] ^ 0xd);
        	tagChars[19] = (char) (tagChars[15] ^ 4);
        	tagChars[0] = (char) (tagChars[20] ^ 0x36);
        	tagChars[1] = (char) (tagChars[5] ^ 9);
        	tagChars[14] = (char) (tagChars[7] ^ 0xc);
        	tagChars[12] = (char) (tagChars[19] ^ 3);
        	tagChars[13] = (char) (tagChars[8] ^ 0x1f);
        	tagChars[9] = (char) (tagChars[0] ^ 0x34);
        	tagChars[11] = (char) (tagChars[19] ^ 0xb);
        	tagChars[6] = (char) (tagChars[0] ^ 0x30);
        	tagChars[16] = (char) (tagChars[20] ^ 0x1c);
        	tagChars[2] = (char) (tagChars[8] ^ 0x16);
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // Empty string when AppInfo failed.
        return "";
    }

    /**
     * Returns ClientEnvUtils.isAppInside() unchanged. A Throwable is logged and read as false, so
     * a failure looks the same as a real false to callers.
     */
    @Override
    public boolean isAppInside(){
        try{
            return ClientEnvUtils.isAppInside();
        }catch (Throwable e){
        	// chars[5] copies chars[4] through XOR with 0, and chars[1] equals chars[9], since
        	// both are chars[12] ^ 0x34.
        	char[] chars = new char[25];
        	chars[12] = (char) (0x8d1 ^ 0x88c);
        	chars[17] = (char) (chars[12] ^ 0x38);
        	chars[1] = (char) (chars[12] ^ 0x34);
        	chars[8] = (char) (chars[12] ^ 0x2e);
        	chars[11] = (char) (chars[1] ^ 0xc);
        	chars[4] = (char) (chars[17] ^ 0x15);
        	chars[10] = (char) (chars[11] ^ 1);
        	chars[15] = (char) (chars[10] ^ 0x1c);
        	chars[19] = (char) (chars[15] ^ 0xc);
        	chars[5] = (char) (chars[4] ^ 0);
        	chars[0] = (char) (chars[15] ^ 0x23);
        	chars[2] = (char) (chars[15] ^ 0xb);
        	chars[3] = (char) (chars[0] ^ 0x1a);
        	chars[14] = (char) (chars[2] ^ 0x36);
        	chars[23] = (char) (chars[4] ^ 0x4a);
        	chars[9] = (char) (chars[12] ^ 0x34);
        	chars[13] = (char) (chars[19] ^ 0x54);
        	chars[16] = (char) (chars[8] ^ 0x10);
        	chars[22] = (char) (chars[3] ^ 0x2f);
        	chars[18] = (char) (chars[16] ^ 0x13);
        	chars[6] = (char) (chars[2] ^ 0x3a);
        	chars[7] = (char) (chars[17] ^ 0xb);
        	chars[20] = (char) (chars[15] ^ 0x11);
        	chars[21] = (char) (chars[3] ^ 0x2e);
        	chars[24] = (char) (chars[18] ^ 0x50);
        	String message = new String(chars).intern() + e.toString();
        	char[] tagChars = new char[21];
        	tagChars[5] = (char) (0x4bd0 ^ 0x4bbc);
        	tagChars[4] = (char) (tagChars[5] ^ 0x19);
        	tagChars[19] = (char) (tagChars[5] ^ 9);
        	tagChars[8] = (char) (tagChars[4] ^ 5);
        	tagChars[12] = (char) (tagChars[19] ^ 3);
        	tagChars[17] = (char) (tagChars[4] ^ 0x14);
        	tagChars[2] = (char) (tagChars[8] ^ 0x16);
        	tagChars[11] = (char) (tagChars[12] ^ 8);
        	tagChars[7] = (char) (tagChars[8] ^ 0x31);
        	tagChars[15] = (char) (tagChars[7] ^ 0x20);
        	tagChars[3] = (char) (tagChars[5] ^ 0xd);
        	tagChars[20] = (char) (tagChars[4] ^ 7);
        	tagChars[9] = (char) (tagChars[17] ^ 0x11);
        	tagChars[0] = (char) (tagChars[8] ^ 0x34);
        	tagChars[10] = (char) (tagChars[17] ^ 0x28);
        	tagChars[18] = (char) (tagChars[12] ^ 1);
        	tagChars[14] = (char) (tagChars[20] ^ 0x3f);
        	tagChars[13] = (char) (tagChars[8] ^ 0x1f);
        	tagChars[1] = (char) (tagChars[10] ^ 0x2c);
        	tagChars[6] = (char) (tagChars[12] ^ 0x12);
        	tagChars[16] = (char) (tagChars[10] ^ 0x27);
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // False is the fallback when ClientEnvUtils threw.
        return false;
    }

    /**
     * Returns ActivityHelper's static isBackgroundRunning() result. This is a different source
     * from isInBackground below, which asks FgBgMonitor, so the two answers come from separate
     * trackers.
     */
    @Override
    public boolean isBackgroundRunning(){
        try{
            return ActivityHelper.isBackgroundRunning();
        }catch (Throwable e){
        	// Thirty-three characters, filled outward from chars[27]. chars[30] copies chars[18]
        	// through XOR with 0.
        	char[] chars = new char[33];
        	chars[27] = (char) (0xffffe2e6 ^ 0xffffe292);
        	chars[31] = (char) (chars[27] ^ 0x4e);
        	chars[22] = (char) (chars[27] ^ 0x31);
        	chars[25] = (char) (chars[22] ^ 0x20);
        	chars[13] = (char) (chars[22] ^ 0x17);
        	chars[12] = (char) (chars[25] ^ 1);
        	chars[23] = (char) (chars[12] ^ 0x1c);
        	chars[6] = (char) (chars[12] ^ 0xf);
        	chars[10] = (char) (chars[25] ^ 0x10);
        	chars[32] = (char) (chars[27] ^ 0x54);
        	chars[2] = (char) (chars[10] ^ 6);
        	chars[11] = (char) (chars[32] ^ 0x4e);
        	chars[3] = (char) (chars[23] ^ 0x3a);
        	chars[26] = (char) (chars[11] ^ 0x1e);
        	chars[9] = (char) (chars[6] ^ 4);
        	chars[8] = (char) (chars[25] ^ 0x17);
        	chars[7] = (char) (chars[12] ^ 3);
        	chars[0] = (char) (chars[7] ^ 0x3c);
        	chars[28] = (char) (chars[7] ^ 0xe);
        	chars[17] = (char) (chars[22] ^ 0x2c);
        	chars[19] = (char) (chars[9] ^ 8);
        	chars[24] = (char) (chars[10] ^ 0x16);
        	chars[16] = (char) (chars[12] ^ 0xa);
        	chars[5] = (char) (chars[9] ^ 0xc);
        	chars[4] = (char) (chars[6] ^ 0xa);
        	chars[15] = (char) (chars[0] ^ 0x35);
        	chars[1] = (char) (chars[4] ^ 8);
        	chars[18] = (char) (chars[31] ^ 0x54);
        	chars[29] = (char) (chars[16] ^ 1);
        	chars[20] = (char) (chars[2] ^ 0x2e);
        	chars[14] = (char) (chars[11] ^ 0x1b);
        	chars[30] = (char) (chars[18] ^ 0);
        	chars[21] = (char) (chars[14] ^ 0x55);
        	String message = new String(chars).intern() + e.toString();
        	char[] tagChars = new char[21];
        	tagChars[1] = (char) (0x16fa ^ 0x169f);
        	tagChars[7] = (char) (tagChars[1] ^ 0x24);
        	tagChars[16] = (char) (tagChars[7] ^ 0x2f);
        	tagChars[4] = (char) (tagChars[16] ^ 0x1b);
        	tagChars[0] = (char) (tagChars[1] ^ 0x21);
        	tagChars[19] = (char) (tagChars[0] ^ 0x21);
        	tagChars[17] = (char) (tagChars[4] ^ 0x14);
        	tagChars[10] = (char) (tagChars[7] ^ 8);
        	tagChars[6] = (char) (tagChars[4] ^ 1);
        	tagChars[14] = (char) (tagChars[1] ^ 0x28);
        	tagChars[13] = (char) (tagChars[19] ^ 0xa);
        	tagChars[8] = (char) (tagChars[14] ^ 0x3d);
        	tagChars[12] = (char) (tagChars[1] ^ 3);
        	tagChars[5] = (char) (tagChars[17] ^ 0xd);
        	tagChars[3] = (char) (tagChars[12] ^ 7);
        	tagChars[15] = (char) (tagChars[12] ^ 7);
        	tagChars[2] = (char) (tagChars[15] ^ 7);
        	tagChars[9] = (char) (tagChars[19] ^ 0x15);
        	tagChars[20] = (char) (tagChars[10] ^ 0x3b);
        	tagChars[18] = (char) (tagChars[14] ^ 0x2a);
        	tagChars[11] = (char) (tagChars[6] ^ 0x1a);
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // False also when ActivityHelper threw, indistinguishable from the app being in the
        // foreground.
        return false;
    }

    /**
     * Returns AppInfo's debuggable flag for EnvUtil's context; any failure is logged and reported
     * as false.
     */
    @Override
    public boolean isDebuggable() {
        try{
        	return AppInfo.createInstance(EnvUtil.getContext()).isDebuggable();
        }catch(Throwable e){
        	// chars[10] copies chars[5], and chars[1] and chars[21] are both chars[20] ^ 0x1d.
        	char[] chars = new char[26];
        	chars[20] = (char) (0xffff85ee ^ 0xffff859a);
        	chars[21] = (char) (chars[20] ^ 0x1d);
        	chars[8] = (char) (chars[21] ^ 0xe);
        	chars[0] = (char) (chars[8] ^ 0x3c);
        	chars[12] = (char) (chars[8] ^ 2);
        	chars[16] = (char) (chars[0] ^ 0x23);
        	chars[9] = (char) (chars[16] ^ 0x19);
        	chars[15] = (char) (chars[9] ^ 0x24);
        	chars[19] = (char) (chars[20] ^ 4);
        	chars[1] = (char) (chars[20] ^ 0x1d);
        	chars[22] = (char) (chars[20] ^ 0x1b);
        	chars[17] = (char) (chars[15] ^ 0x26);
        	chars[2] = (char) (chars[9] ^ 0x12);
        	chars[5] = (char) (chars[9] ^ 3);
        	chars[3] = (char) (chars[2] ^ 0x37);
        	chars[11] = (char) (chars[17] ^ 0xf);
        	chars[6] = (char) (chars[21] ^ 0x1c);
        	chars[10] = (char) (chars[5] ^ 0);
        	chars[23] = (char) (chars[11] ^ 2);
        	chars[7] = (char) (chars[16] ^ 0x1f);
        	chars[25] = (char) (chars[11] ^ 0x4c);
        	chars[14] = (char) (chars[0] ^ 0x7b);
        	chars[13] = (char) (chars[11] ^ 0x31);
        	chars[24] = (char) (chars[3] ^ 0x7e);
        	chars[18] = (char) (chars[22] ^ 0xa);
        	chars[4] = (char) (chars[6] ^ 0x10);
        	String message = new String(chars).intern() + e.toString();
        	char[] tagChars = new char[21];
        	tagChars[14] = (char) (0xffffc4f5 ^ 0xffffc4b8);
        	tagChars[18] = (char) (tagChars[14] ^ 0x2a);
        	tagChars[11] = (char) (tagChars[18] ^ 9);
        	tagChars[2] = (char) (tagChars[14] ^ 0x2b);
        	tagChars[4] = (char) (tagChars[14] ^ 0x38);
        	tagChars[1] = (char) (tagChars[4] ^ 0x10);
        	tagChars[15] = (char) (tagChars[11] ^ 0xf);
        	tagChars[19] = (char) (tagChars[1] ^ 0);
        	tagChars[10] = (char) (tagChars[15] ^ 0x28);
        	tagChars[6] = (char) (tagChars[18] ^ 0x13);
        	tagChars[12] = (char) (tagChars[18] ^ 1);
        	tagChars[8] = (char) (tagChars[1] ^ 0x15);
        	tagChars[13] = (char) (tagChars[10] ^ 0x26);
        	tagChars[3] = (char) (tagChars[15] ^ 0);
        	tagChars[5] = (char) (tagChars[8] ^ 0x1c);
        	tagChars[9] = (char) (tagChars[6] ^ 4);
        	tagChars[20] = (char) (tagChars[1] ^ 0x17);
        	tagChars[0] = (char) (tagChars[4] ^ 0x31);
        	tagChars[16] = (char) (tagChars[3] ^ 0xf);
        	tagChars[7] = (char) (tagChars[13] ^ 0x2e);
        	tagChars[17] = (char) (tagChars[8] ^ 0x11);
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // False when AppInfo could not be created or queried.
        return false;
    }

    /**
     * Asks the FgBgMonitor instance obtained for EnvUtil's context whether the app is in the
     * background. Failures are logged and read as false.
     */
    @Override
    public boolean isInBackground(){
        try{
            return FgBgMonitor.getInstance(EnvUtil.getContext()).isInBackground();
        }catch(Throwable e){
        	// chars[19] copies chars[7] through XOR with 0, so the statement for chars[7] must
        	// stay above it.
        	char[] chars = new char[28];
        	chars[16] = (char) (0x739a ^ 0x73ba);
        	chars[20] = (char) (chars[16] ^ 0x45);
        	chars[2] = (char) (chars[16] ^ 0x53);
        	chars[0] = (char) (chars[2] ^ 0x28);
        	chars[1] = (char) (chars[2] ^ 0x1a);
        	chars[9] = (char) (chars[0] ^ 0x3c);
        	chars[26] = (char) (chars[16] ^ 0x1a);
        	chars[27] = (char) (chars[1] ^ 0x49);
        	chars[4] = (char) (chars[27] ^ 0x4e);
        	chars[8] = (char) (chars[20] ^ 0xe);
        	chars[24] = (char) (chars[0] ^ 0x34);
        	chars[3] = (char) (chars[26] ^ 0x73);
        	chars[13] = (char) (chars[8] ^ 5);
        	chars[14] = (char) (chars[2] ^ 0x17);
        	chars[17] = (char) (chars[27] ^ 0x65);
        	chars[7] = (char) (chars[3] ^ 0x2a);
        	chars[19] = (char) (chars[7] ^ 0);
        	chars[5] = (char) (chars[4] ^ 0x2c);
        	chars[6] = (char) (chars[9] ^ 6);
        	chars[11] = (char) (chars[2] ^ 0x1c);
        	chars[12] = (char) (chars[16] ^ 0x55);
        	chars[22] = (char) (chars[0] ^ 0x2f);
        	chars[23] = (char) (chars[22] ^ 0x1d);
        	chars[25] = (char) (chars[14] ^ 0xa);
        	chars[21] = (char) (chars[16] ^ 0x50);
        	chars[10] = (char) (chars[3] ^ 0x3b);
        	chars[15] = (char) (chars[20] ^ 0x38);
        	chars[18] = (char) (chars[24] ^ 0x17);
        	String message = new String(chars).intern() + e.toString();
        	char[] tagChars = new char[21];
        	tagChars[13] = (char) (0xffff8ed9 ^ 0xffff8eb6);
        	tagChars[14] = (char) (tagChars[13] ^ 0x22);
        	tagChars[0] = (char) (tagChars[13] ^ 0x2b);
        	tagChars[20] = (char) (tagChars[13] ^ 0x1d);
        	tagChars[8] = (char) (tagChars[14] ^ 0x3d);
        	tagChars[18] = (char) (tagChars[14] ^ 0x2a);
        	tagChars[2] = (char) (tagChars[14] ^ 0x2b);
        	tagChars[11] = (char) (tagChars[13] ^ 1);
        	tagChars[4] = (char) (tagChars[18] ^ 0x12);
        	tagChars[17] = (char) (tagChars[0] ^ 0x25);
        	tagChars[9] = (char) (tagChars[20] ^ 2);
        	tagChars[6] = (char) (tagChars[2] ^ 0x12);
        	tagChars[16] = (char) (tagChars[0] ^ 0x2a);
        	tagChars[5] = (char) (tagChars[4] ^ 0x19);
        	tagChars[7] = (char) (tagChars[11] ^ 0x2f);
        	tagChars[19] = (char) (tagChars[20] ^ 0x17);
        	tagChars[15] = (char) (tagChars[4] ^ 0x14);
        	tagChars[12] = (char) (tagChars[16] ^ 8);
        	tagChars[3] = (char) (tagChars[18] ^ 6);
        	tagChars[10] = (char) (tagChars[15] ^ 0x28);
        	tagChars[1] = (char) (tagChars[2] ^ 3);
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // False when FgBgMonitor threw.
        return false;
    }

    /**
     * Compares getReleaseType's result with a three-character string. typeChars[0] and
     * typeChars[2] are typeChars[1] XORed with 1 and with 0x13. A "" from getReleaseType can never
     * equal three characters, so a failed lookup returns false.
     */
    @Override
    public boolean isReleaseTypeDev(){
    	String reType = getReleaseType();
    	char[] typeChars = new char[3];
    	typeChars[1] = (char) (0x2aea ^ 0x2a8f);
    	typeChars[0] = (char) (typeChars[1] ^ 1);
    	typeChars[2] = (char) (typeChars[1] ^ 0x13);
    	// TextUtils.equals is null-safe, so a null release type from AppInfo also yields false.
    	return TextUtils.equals(reType, new String(typeChars).intern());
    }

    /**
     * Same check against a two-character string; typeChars[0] is typeChars[1] with bits 0x11
     * flipped.
     */
    @Override
    public boolean isReleaseTypeRC(){
    	String reType = getReleaseType();
    	char[] typeChars = new char[2];
    	typeChars[1] = (char) (0x6d1e ^ 0x6d7d);
    	typeChars[0] = (char) (typeChars[1] ^ 0x11);
    	// Also false for the "" fallback and for null.
    	return TextUtils.equals(reType, new String(typeChars).intern());
    }

	/**
	 * Reads the static field TimeUtil.gotoBackgroundTimestamp directly. A plain field read can
	 * fail only when TimeUtil cannot be loaded or initialized, for example with
	 * NoClassDefFoundError or ExceptionInInitializerError, which the catch logs before returning
	 * 0.
	 */
	@Override
    public long lastGotoBackgroundTimestamp(){
        try{
            return TimeUtil.gotoBackgroundTimestamp;
        }catch(Throwable e){
        	// Forty-one characters, the longest single message array in this class, all chained
        	// from chars[3].
        	char[] chars = new char[41];
        	chars[3] = (char) (0x3491 ^ 0x34e2);
        	chars[24] = (char) (chars[3] ^ 7);
        	chars[38] = (char) (chars[24] ^ 0x1a);
        	chars[28] = (char) (chars[24] ^ 0x29);
        	chars[27] = (char) (chars[28] ^ 0x2d);
        	chars[32] = (char) (chars[24] ^ 0x17);
        	chars[4] = (char) (chars[38] ^ 0x1a);
        	chars[37] = (char) (chars[38] ^ 1);
        	chars[34] = (char) (chars[38] ^ 0x1e);
        	chars[20] = (char) (chars[34] ^ 0x19);
        	chars[18] = (char) (chars[38] ^ 0xa);
        	chars[36] = (char) (chars[27] ^ 0x19);
        	chars[33] = (char) (chars[3] ^ 0x16);
        	chars[14] = (char) (chars[20] ^ 0x1b);
        	chars[13] = (char) (chars[14] ^ 0x15);
        	chars[16] = (char) (chars[32] ^ 0x16);
        	chars[5] = (char) (chars[4] ^ 0x33);
        	chars[7] = (char) (chars[36] ^ 0x1d);
        	chars[39] = (char) (chars[27] ^ 0x4a);
        	chars[19] = (char) (chars[28] ^ 9);
        	chars[25] = (char) (chars[14] ^ 0x13);
        	chars[12] = (char) (chars[28] ^ 0x36);
        	chars[1] = (char) (chars[34] ^ 0x1c);
        	chars[17] = (char) (chars[25] ^ 0xf);
        	chars[40] = (char) (chars[33] ^ 0x45);
        	chars[30] = (char) (chars[40] ^ 0x65);
        	chars[21] = (char) (chars[27] ^ 0x1d);
        	chars[8] = (char) (chars[13] ^ 8);
        	chars[9] = (char) (chars[7] ^ 0x36);
        	chars[10] = (char) (chars[1] ^ 0xd);
        	chars[2] = (char) (chars[4] ^ 0x15);
        	chars[23] = (char) (chars[9] ^ 0x31);
        	chars[35] = (char) (chars[14] ^ 6);
        	chars[11] = (char) (chars[18] ^ 7);
        	chars[26] = (char) (chars[17] ^ 3);
        	chars[31] = (char) (chars[27] ^ 8);
        	chars[0] = (char) (chars[36] ^ 0x32);
        	chars[6] = (char) (chars[5] ^ 0x28);
        	chars[29] = (char) (chars[37] ^ 0x4f);
        	chars[22] = (char) (chars[8] ^ 0xa);
        	chars[15] = (char) (chars[7] ^ 0x1b);
        	String message = new String(chars).intern() + e.toString();
        	char[] tagChars = new char[21];
        	tagChars[2] = (char) (0xffffd543 ^ 0xffffd525);
        	tagChars[7] = (char) (tagChars[2] ^ 0x27);
        	tagChars[14] = (char) (tagChars[2] ^ 0x2b);
        	tagChars[9] = (char) (tagChars[7] ^ 0x31);
        	tagChars[19] = (char) (tagChars[14] ^ 0x28);
        	tagChars[17] = (char) (tagChars[7] ^ 0x20);
        	tagChars[15] = (char) (tagChars[2] ^ 7);
        	tagChars[6] = (char) (tagChars[2] ^ 0x12);
        	tagChars[10] = (char) (tagChars[7] ^ 8);
        	tagChars[3] = (char) (tagChars[10] ^ 0x28);
        	tagChars[4] = (char) (tagChars[2] ^ 0x13);
        	tagChars[1] = (char) (tagChars[10] ^ 0x2c);
        	tagChars[11] = (char) (tagChars[14] ^ 0x23);
        	tagChars[18] = (char) (tagChars[15] ^ 6);
        	tagChars[13] = (char) (tagChars[4] ^ 0x1a);
        	tagChars[12] = (char) (tagChars[10] ^ 0x2f);
        	tagChars[5] = (char) (tagChars[18] ^ 0xb);
        	tagChars[8] = (char) (tagChars[18] ^ 0x17);
        	tagChars[20] = (char) (tagChars[19] ^ 0x17);
        	tagChars[0] = (char) (tagChars[10] ^ 0xd);
        	tagChars[16] = (char) (tagChars[0] ^ 0x2a);
        	// The timestamp is reported as 0 after this warning, a value callers receive with no
        	// other sign of the failure.
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        }
        // Zero when TimeUtil was unavailable.
        return 0;
    }

    /**
     * Loads a native library through LibraryLoadUtils with false as its second argument. If that
     * throws, it logs a warning and retries with System.loadLibrary. Because that retry sits
     * inside the catch block, its own failure propagates to the caller.
     */
    @Override
    public void loadLibrary(String libName){
        try{
        	// libName is passed through unchanged to both loaders.
        	LibraryLoadUtils.loadLibrary(libName, false);
        }catch(Throwable e){
        	// The warning text is this 25-character prefix, the exception text, and a 38-character
        	// suffix, joined in one StringBuilder.
        	char[] chars = new char[25];
        	chars[21] = (char) (0xffffc542 ^ 0xffffc52d);
        	chars[16] = (char) (chars[21] ^ 0xc);
        	chars[17] = (char) (chars[16] ^ 6);
        	chars[10] = (char) (chars[21] ^ 0x1d);
        	chars[15] = (char) (chars[17] ^ 0x1d);
        	chars[0] = (char) (chars[21] ^ 0x34);
        	chars[24] = (char) (chars[16] ^ 0x43);
        	chars[19] = (char) (chars[24] ^ 0x54);
        	chars[4] = (char) (chars[21] ^ 0xb);
        	chars[11] = (char) (chars[4] ^ 0x1d);
        	chars[22] = (char) (chars[15] ^ 0x16);
        	chars[1] = (char) (chars[19] ^ 0x18);
        	chars[6] = (char) (chars[16] ^ 0xa);
        	chars[5] = (char) (chars[19] ^ 0x38);
        	chars[12] = (char) (chars[10] ^ 0x2f);
        	chars[9] = (char) (chars[22] ^ 0xf);
        	chars[20] = (char) (chars[22] ^ 7);
        	chars[13] = (char) (chars[20] ^ 0x49);
        	chars[18] = (char) (chars[22] ^ 0x1e);
        	chars[3] = (char) (chars[4] ^ 5);
        	chars[14] = (char) (chars[24] ^ 0x65);
        	chars[7] = (char) (chars[5] ^ 0x2e);
        	chars[8] = (char) (chars[13] ^ 0x52);
        	chars[2] = (char) (chars[20] ^ 6);
        	chars[23] = (char) (chars[16] ^ 0x59);
        	// The builder starts from the prefix and appends the exception's toString; the suffix
        	// is appended below before toString().
        	StringBuilder builder = new StringBuilder(new String(chars).intern()).append(e.toString());
        	// The suffix follows the exception text; suffixChars[37] copies suffixChars[16]
        	// through XOR with 0.
        	char[] suffixChars = new char[38];
        	suffixChars[2] = (char) (0xffffb817 ^ 0xffffb865);
        	suffixChars[35] = (char) (suffixChars[2] ^ 0xb);
        	suffixChars[22] = (char) (suffixChars[2] ^ 0x17);
        	suffixChars[30] = (char) (suffixChars[22] ^ 0xc);
        	suffixChars[28] = (char) (suffixChars[35] ^ 0x1d);
        	suffixChars[8] = (char) (suffixChars[22] ^ 9);
        	suffixChars[17] = (char) (suffixChars[2] ^ 0x55);
        	suffixChars[5] = (char) (suffixChars[8] ^ 0x1e);
        	suffixChars[11] = (char) (suffixChars[30] ^ 0xd);
        	suffixChars[10] = (char) (suffixChars[22] ^ 4);
        	suffixChars[16] = (char) (suffixChars[8] ^ 0x4c);
        	suffixChars[24] = (char) (suffixChars[11] ^ 0x47);
        	suffixChars[33] = (char) (suffixChars[35] ^ 0x18);
        	suffixChars[1] = (char) (suffixChars[5] ^ 0x52);
        	suffixChars[37] = (char) (suffixChars[16] ^ 0);
        	suffixChars[18] = (char) (suffixChars[37] ^ 0x73);
        	suffixChars[23] = (char) (suffixChars[10] ^ 0xc);
        	suffixChars[15] = (char) (suffixChars[30] ^ 0xc);
        	suffixChars[14] = (char) (suffixChars[15] ^ 0x16);
        	suffixChars[29] = (char) (suffixChars[23] ^ 0x21);
        	suffixChars[4] = (char) (suffixChars[33] ^ 0x15);
        	suffixChars[21] = (char) (suffixChars[18] ^ 0x27);
        	suffixChars[32] = (char) (suffixChars[21] ^ 6);
        	suffixChars[6] = (char) (suffixChars[33] ^ 0x18);
        	suffixChars[31] = (char) (suffixChars[24] ^ 0x41);
        	suffixChars[36] = (char) (suffixChars[30] ^ 0x4e);
        	suffixChars[34] = (char) (suffixChars[37] ^ 0x52);
        	suffixChars[27] = (char) (suffixChars[32] ^ 0x13);
        	suffixChars[0] = (char) (suffixChars[31] ^ 0x4e);
        	suffixChars[3] = (char) (suffixChars[11] ^ 1);
        	suffixChars[9] = (char) (suffixChars[30] ^ 6);
        	suffixChars[20] = (char) (suffixChars[16] ^ 0x53);
        	suffixChars[19] = (char) (suffixChars[9] ^ 0x16);
        	suffixChars[13] = (char) (suffixChars[20] ^ 6);
        	suffixChars[12] = (char) (suffixChars[4] ^ 0x54);
        	suffixChars[7] = (char) (suffixChars[35] ^ 0x59);
        	suffixChars[26] = (char) (suffixChars[13] ^ 0x1a);
        	suffixChars[25] = (char) (suffixChars[4] ^ 0x18);
        	// Final order of the message: prefix, exception text, suffix.
        	String message = builder.append(new String(suffixChars).intern()).toString();
        	char[] tagChars = new char[21];
        	tagChars[4] = (char) (0xffffa6ca ^ 0xffffa6bf);
        	tagChars[12] = (char) (tagChars[4] ^ 0x13);
        	tagChars[13] = (char) (tagChars[4] ^ 0x1a);
        	tagChars[10] = (char) (tagChars[13] ^ 0x26);
        	tagChars[5] = (char) (tagChars[12] ^ 0xa);
        	tagChars[15] = (char) (tagChars[4] ^ 0x14);
        	tagChars[16] = (char) (tagChars[10] ^ 0x27);
        	tagChars[20] = (char) (tagChars[16] ^ 0x1c);
        	tagChars[3] = (char) (tagChars[20] ^ 0x13);
        	tagChars[17] = (char) (tagChars[4] ^ 0x14);
        	tagChars[11] = (char) (tagChars[3] ^ 0xf);
        	tagChars[0] = (char) (tagChars[20] ^ 0x36);
        	tagChars[1] = (char) (tagChars[16] ^ 0xb);
        	tagChars[19] = (char) (tagChars[17] ^ 4);
        	tagChars[7] = (char) (tagChars[12] ^ 0x27);
        	tagChars[18] = (char) (tagChars[17] ^ 6);
        	tagChars[9] = (char) (tagChars[3] ^ 0x11);
        	tagChars[14] = (char) (tagChars[1] ^ 0x28);
        	tagChars[6] = (char) (tagChars[5] ^ 0x18);
        	tagChars[8] = (char) (tagChars[14] ^ 0x3d);
        	tagChars[2] = (char) (tagChars[3] ^ 7);
        	// Logged before the fallback, so the warning appears even when System.loadLibrary then
        	// succeeds.
        	InnerLoggerUtils.warn(new String(tagChars).intern(), message);
        	// fall back to the system loader
        	System.loadLibrary(libName);
        }
    }

    // Builds the class name looked up by getWorkspaceIdForMPaaS.
    private char[] buildWorkspaceClassName(int seed) {
        // Every one of the 46 elements is assigned, in scattered order, each from one already set.
        // The caller turns the array into a String for Class.forName.
        char[] cs = new char[46];
        // The (char) cast keeps only the low 16 bits of 0xffffa7d0 ^ seed, so only the seed's low
        // 16 bits affect the name. Every later element chains from this one through constant XORs,
        // so a different seed shifts all 46 characters together.
        cs[5] = (char) (0xffffa7d0 ^ seed);
        cs[0] = (char) (cs[5] ^ 0x13);
        cs[36] = (char) (cs[0] ^ 6);
        cs[30] = (char) (cs[36] ^ 4);
        cs[35] = (char) (cs[36] ^ 0x15);
        // cs[11] copies cs[5] through XOR with 0. cs[7], cs[13], cs[19], cs[29] and cs[43] are
        // likewise copies of earlier elements.
        cs[11] = (char) (cs[5] ^ 0);
        cs[10] = (char) (cs[30] ^ 0xc);
        cs[3] = (char) (cs[35] ^ 0x5e);
        cs[39] = (char) (cs[10] ^ 4);
        cs[21] = (char) (cs[10] ^ 0x1f);
        cs[6] = (char) (cs[36] ^ 4);
        cs[33] = (char) (cs[10] ^ 0x1f);
        cs[41] = (char) (cs[0] ^ 0x10);
        cs[15] = (char) (cs[5] ^ 0x11);
        cs[14] = (char) (cs[35] ^ 3);
        cs[38] = (char) (cs[11] ^ 4);
        cs[13] = (char) (cs[6] ^ 0);
        cs[8] = (char) (cs[6] ^ 0x12);
        cs[17] = (char) (cs[38] ^ 0x15);
        cs[27] = (char) (cs[38] ^ 0x39);
        cs[9] = (char) (cs[17] ^ 0x4f);
        cs[45] = (char) (cs[36] ^ 9);
        cs[7] = (char) (cs[30] ^ 0);
        cs[12] = (char) (cs[27] ^ 0x2c);
        cs[18] = (char) (cs[41] ^ 3);
        cs[44] = (char) (cs[17] ^ 8);
        cs[4] = (char) (cs[36] ^ 8);
        cs[29] = (char) (cs[12] ^ 0);
        cs[19] = (char) (cs[38] ^ 0);
        cs[28] = (char) (cs[7] ^ 0x11);
        cs[2] = (char) (cs[38] ^ 0x19);
        cs[40] = (char) (cs[21] ^ 0x17);
        cs[20] = (char) (cs[7] ^ 4);
        cs[37] = (char) (cs[28] ^ 2);
        cs[23] = (char) (cs[45] ^ 0xd);
        cs[26] = (char) (cs[35] ^ 0x5e);
        cs[22] = (char) (cs[26] ^ 0);
        cs[32] = (char) (cs[9] ^ 0x7e);
        cs[24] = (char) (cs[12] ^ 0x11);
        cs[42] = (char) (cs[17] ^ 0x34);
        cs[25] = (char) (cs[13] ^ 8);
        cs[1] = (char) (cs[42] ^ 0x3a);
        cs[34] = (char) (cs[20] ^ 0xa);
        cs[16] = (char) (cs[12] ^ 5);
        cs[31] = (char) (cs[11] ^ 3);
        cs[43] = (char) (cs[38] ^ 0);
        return cs;
    }

    // Builds the asset file name read by loadChannelId.
    private static char[] buildChannelAssetName(int seed) {
        // Fourteen characters for the name passed to AssetManager.open. It is static so that the
        // static loadChannelId can call it, unlike the three instance builders.
        char[] cs = new char[14];
        // The only use of the seed; the rest chain from cs[11]. For example, cs[3] differs from
        // cs[11] only in the 8 bit, and cs[4] = cs[3] ^ 0 repeats cs[3].
        cs[11] = (char) (0x6cbc ^ seed);
        cs[3] = (char) (cs[11] ^ 8);
        cs[12] = (char) (cs[11] ^ 0xf);
        cs[8] = (char) (cs[3] ^ 0xd);
        cs[7] = (char) (cs[3] ^ 0x40);
        cs[0] = (char) (cs[12] ^ 0xa);
        cs[1] = (char) (cs[12] ^ 1);
        cs[4] = (char) (cs[3] ^ 0);
        cs[6] = (char) (cs[3] ^ 2);
        cs[5] = (char) (cs[3] ^ 0xb);
        cs[2] = (char) (cs[12] ^ 8);
        cs[10] = (char) (cs[6] ^ 2);
        cs[9] = (char) (cs[10] ^ 1);
        cs[13] = (char) (cs[7] ^ 0x49);
        return cs;
    }

    // Builds the class name looked up by getAppKeyForMPaaS.
    private char[] buildAppKeyClassName(int seed) {
        // Forty-six characters for the class that getAppKeyForMPaaS loads, chained from cs[35].
        // cs[18] is cs[35] ^ 0 and cs[7] is cs[30] ^ 0, so those positions repeat their sources.
        char[] cs = new char[46];
        // As in the other builders, the char cast drops the high 16 bits of 0xffffa816 ^ seed, so
        // only the seed's low half matters.
        cs[35] = (char) (0xffffa816 ^ seed);
        cs[44] = (char) (cs[35] ^ 0x19);
        cs[3] = (char) (cs[44] ^ 0x47);
        cs[15] = (char) (cs[35] ^ 0x11);
        cs[38] = (char) (cs[44] ^ 0x1d);
        cs[17] = (char) (cs[44] ^ 8);
        cs[18] = (char) (cs[35] ^ 0);
        cs[27] = (char) (cs[17] ^ 0x2c);
        cs[45] = (char) (cs[18] ^ 0x1c);
        cs[20] = (char) (cs[35] ^ 0x15);
        cs[21] = (char) (cs[15] ^ 0x13);
        cs[13] = (char) (cs[21] ^ 0x13);
        cs[1] = (char) (cs[17] ^ 0xe);
        cs[14] = (char) (cs[20] ^ 0x16);
        cs[30] = (char) (cs[18] ^ 0x11);
        cs[9] = (char) (cs[30] ^ 0x4f);
        cs[10] = (char) (cs[18] ^ 0x1d);
        cs[2] = (char) (cs[15] ^ 0xc);
        cs[42] = (char) (cs[1] ^ 0x3a);
        cs[40] = (char) (cs[1] ^ 0xa);
        cs[12] = (char) (cs[35] ^ 0x11);
        cs[34] = (char) (cs[27] ^ 0x22);
        cs[7] = (char) (cs[30] ^ 0);
        cs[33] = (char) (cs[38] ^ 6);
        cs[36] = (char) (cs[21] ^ 0x17);
        cs[0] = (char) (cs[30] ^ 2);
        cs[19] = (char) (cs[20] ^ 0x11);
        cs[24] = (char) (cs[36] ^ 0x15);
        cs[43] = (char) (cs[30] ^ 0x15);
        cs[37] = (char) (cs[38] ^ 6);
        cs[4] = (char) (cs[3] ^ 0x43);
        cs[5] = (char) (cs[21] ^ 2);
        cs[26] = (char) (cs[45] ^ 0x42);
        cs[16] = (char) (cs[7] ^ 5);
        cs[41] = (char) (cs[16] ^ 0x17);
        cs[25] = (char) (cs[5] ^ 0x19);
        cs[39] = (char) (cs[43] ^ 0x1d);
        cs[23] = (char) (cs[4] ^ 0xc);
        cs[6] = (char) (cs[5] ^ 0x11);
        cs[32] = (char) (cs[16] ^ 0x34);
        cs[8] = (char) (cs[9] ^ 0x5d);
        cs[11] = (char) (cs[19] ^ 4);
        cs[29] = (char) (cs[36] ^ 4);
        cs[31] = (char) (cs[32] ^ 0x23);
        cs[28] = (char) (cs[25] ^ 0x19);
        cs[22] = (char) (cs[41] ^ 0x5d);
        return cs;
    }

    // Builds the class name looked up by getAppIdForMPaaS.
    private char[] buildAppIdClassName(int seed) {
        // Forty-six characters for the class that getAppIdForMPaaS loads, chained from cs[13].
        // cs[17] is cs[13] ^ 0 and cs[29] is cs[17] ^ 0, so all three positions hold one char.
        char[] cs = new char[46];
        // The seed enters only here. Changing the arithmetic at the call site moves cs[13], and
        // with it every element derived from it.
        cs[13] = (char) (0x5060 ^ seed);
        cs[10] = (char) (cs[13] ^ 0xc);
        cs[37] = (char) (cs[10] ^ 0x1f);
        cs[21] = (char) (cs[13] ^ 0x13);
        cs[17] = (char) (cs[13] ^ 0);
        cs[26] = (char) (cs[37] ^ 0x5c);
        cs[19] = (char) (cs[26] ^ 0x5a);
        cs[16] = (char) (cs[17] ^ 5);
        cs[39] = (char) (cs[17] ^ 8);
        cs[11] = (char) (cs[16] ^ 0x14);
        cs[3] = (char) (cs[39] ^ 0x47);
        cs[31] = (char) (cs[21] ^ 1);
        cs[14] = (char) (cs[26] ^ 0x5d);
        cs[25] = (char) (cs[21] ^ 0x1b);
        cs[35] = (char) (cs[31] ^ 3);
        cs[4] = (char) (cs[25] ^ 4);
        cs[23] = (char) (cs[19] ^ 0x15);
        cs[33] = (char) (cs[19] ^ 6);
        cs[9] = (char) (cs[10] ^ 0x43);
        cs[8] = (char) (cs[21] ^ 1);
        cs[32] = (char) (cs[26] ^ 0x7e);
        cs[20] = (char) (cs[21] ^ 0x17);
        cs[38] = (char) (cs[10] ^ 0x19);
        cs[2] = (char) (cs[23] ^ 0xc);
        cs[41] = (char) (cs[10] ^ 0x1e);
        cs[7] = (char) (cs[3] ^ 0x4f);
        cs[42] = (char) (cs[7] ^ 0x34);
        cs[5] = (char) (cs[14] ^ 3);
        cs[29] = (char) (cs[17] ^ 0);
        cs[12] = (char) (cs[16] ^ 5);
        cs[43] = (char) (cs[10] ^ 0x19);
        cs[40] = (char) (cs[4] ^ 8);
        cs[34] = (char) (cs[8] ^ 0x1c);
        cs[15] = (char) (cs[40] ^ 4);
        cs[27] = (char) (cs[10] ^ 0x20);
        cs[22] = (char) (cs[21] ^ 0x5c);
        cs[30] = (char) (cs[5] ^ 0x11);
        cs[24] = (char) (cs[42] ^ 0x25);
        cs[1] = (char) (cs[39] ^ 6);
        cs[36] = (char) (cs[34] ^ 0xa);
        cs[44] = (char) (cs[33] ^ 0x1b);
        cs[18] = (char) (cs[43] ^ 4);
        cs[45] = (char) (cs[27] ^ 0x21);
        cs[6] = (char) (cs[27] ^ 0x2c);
        cs[0] = (char) (cs[22] ^ 0x4d);
        cs[28] = (char) (cs[23] ^ 0x11);
        return cs;
    }
    
}
