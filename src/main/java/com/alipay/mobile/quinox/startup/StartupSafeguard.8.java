/*
 * Records startup health and reports changes in it. A caller can register a weakly held
 * preparation thread and mark the main UI as launched. setSpConservativeStartup sets a boolean in
 * a private SharedPreferences file to true. setStartupCrash passes each change of the crash state,
 * and only a change, to a method that is resolved by name through ReflectUtil. Every preference
 * name, key, class name, method name and log text is put together at runtime from character
 * arrays, never held as a literal.
 */
package com.alipay.mobile.quinox.startup;
import android.content.Context;
import android.content.SharedPreferences;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 启动保护
 */
public final class StartupSafeguard {
	
	/**
	 * Held weakly so that this object never keeps the thread alive by itself. Each call to
	 * setInternalPrepareThread replaces the earlier reference.
	 */
	private WeakReference<Thread> internalPrepareThread;


	/**
	 * Used by setSpConservativeStartup to open the preference file.
	 */
	private Context context;

	/**
	 * The last crash state that setStartupCrash accepted. It starts false, so a first call with
	 * false changes nothing and reports nothing.
	 */
	private AtomicBoolean bootFlag = new AtomicBoolean(false);
	private AtomicBoolean uiLaunched = new AtomicBoolean(false);
	/**
	 * A one-way flag: setMainUILaunched sets it and nothing in this class clears it.
	 */
	private boolean mainUILaunched = false;
		
	

	/**
	 * Wraps the thread in a new WeakReference and discards any earlier one.
	 */
	public final void setInternalPrepareThread(Thread thread) {
		this.internalPrepareThread = new WeakReference<Thread>(thread);
	}

	public final void setMainUILaunched() {
		this.mainUILaunched = true;
	}


	// 设置状态，让下次走保守启动
	public final void setSpConservativeStartup() {
		// The preference file name is built one character at a time. Each entry comes from XOR of
		// an entry set before it, so the order of the lines matters: index 13 reads index 11,
		// which means the line that sets index 11 must run first, or index 13 would be built from
		// an unset zero char.
		SharedPreferenceUtil util = SharedPreferenceUtil.getInstance();
		Context context = this.context;
		char[] spNameChars = new char[16];
		spNameChars[11] = (char) (0x41b1 ^ 0x41d4);
		spNameChars[13] = (char) (spNameChars[11] ^ 6);
		spNameChars[10] = (char) (spNameChars[11] ^ 0x17);
		spNameChars[2] = (char) (spNameChars[13] ^ 0x11);
		spNameChars[14] = (char) (spNameChars[13] ^ 6);
		spNameChars[0] = (char) (spNameChars[14] ^ 0x15);
		spNameChars[3] = (char) (spNameChars[0] ^ 0x16);
		spNameChars[7] = (char) (spNameChars[13] ^ 6);
		spNameChars[6] = (char) (spNameChars[13] ^ 0x11);
		spNameChars[9] = (char) (spNameChars[3] ^ 3);
		spNameChars[8] = (char) (spNameChars[11] ^ 3);
		spNameChars[4] = (char) (spNameChars[7] ^ 0x3a);
		spNameChars[5] = (char) (spNameChars[11] ^ 0x15);
		spNameChars[1] = (char) (spNameChars[13] ^ 6);
		spNameChars[12] = (char) (spNameChars[1] ^ 0xb);
		spNameChars[15] = (char) (spNameChars[11] ^ 0x16);
		// MODE_PRIVATE keeps the file to this app. Interning the name gives every call the same
		// String instance.
		SharedPreferences sp = util.getSharedPreferences(context,
				new String(spNameChars).intern(), Context.MODE_PRIVATE);
		// The preference key is built in the same chained way. Each source entry must be set
		// before it is read.
		char[] keyChars = new char[21];
		keyChars[16] = (char) (0xffffd0e3 ^ 0xffffd082);
		keyChars[3] = (char) (keyChars[16] ^ 0xe);
		keyChars[20] = (char) (keyChars[3] ^ 0x1f);
		keyChars[12] = (char) (keyChars[3] ^ 0x19);
		keyChars[4] = (char) (keyChars[3] ^ 1);
		keyChars[8] = (char) (keyChars[12] ^ 0);
		keyChars[5] = (char) (keyChars[3] ^ 0x1c);
		keyChars[7] = (char) (keyChars[16] ^ 0x13);
		keyChars[0] = (char) (keyChars[20] ^ 0x23);
		keyChars[10] = (char) (keyChars[7] ^ 6);
		keyChars[9] = (char) (keyChars[3] ^ 0xe);
		keyChars[1] = (char) (keyChars[12] ^ 6);
		keyChars[19] = (char) (keyChars[3] ^ 0x1a);
		keyChars[13] = (char) (keyChars[4] ^ 0xb);
		keyChars[17] = (char) (keyChars[3] ^ 0x1d);
		keyChars[6] = (char) (keyChars[5] ^ 0x16);
		keyChars[15] = (char) (keyChars[10] ^ 0);
		keyChars[2] = (char) (keyChars[9] ^ 0x22);
		keyChars[14] = (char) (keyChars[4] ^ 0x3d);
		keyChars[11] = (char) (keyChars[14] ^ 0x3a);
		keyChars[18] = (char) (keyChars[9] ^ 0x15);
		String led = new String(keyChars).intern();
		// Reads false when the key is absent, so a file that has never been written counts as "not
		// set".
		boolean status = sp.getBoolean(led, false);
		// Writes only when the value is not already true, which skips a redundant edit. apply()
		// updates the in-memory value at once and writes to disk in the background.
		if (status != true) {
			sp.edit().putBoolean(led, true).apply();
		}
	}

	/**
	 * Reports the crash state only when it differs from the last one accepted. Repeating the same
	 * value does nothing, not even the debug log.
	 */
	public final void setStartupCrash(boolean crashed) {
		// Log tag shared by the warning and debug lines below.
		char[] tagChars = new char[16];
		tagChars[6] = (char) (0xffffba23 ^ 0xffffba53);
		tagChars[4] = (char) (tagChars[6] ^ 4);
		tagChars[5] = (char) (tagChars[4] ^ 1);
		tagChars[7] = (char) (tagChars[4] ^ 0x27);
		tagChars[13] = (char) (tagChars[4] ^ 0x15);
		tagChars[14] = (char) (tagChars[7] ^ 0x21);
		tagChars[1] = (char) (tagChars[13] ^ 0x15);
		tagChars[9] = (char) (tagChars[6] ^ 0x16);
		tagChars[8] = (char) (tagChars[4] ^ 0x15);
		tagChars[2] = (char) (tagChars[7] ^ 0x32);
		tagChars[3] = (char) (tagChars[1] ^ 6);
		tagChars[15] = (char) (tagChars[9] ^ 2);
		tagChars[12] = (char) (tagChars[7] ^ 0x26);
		tagChars[10] = (char) (tagChars[3] ^ 0x17);
		tagChars[0] = (char) (tagChars[12] ^ 0x26);
		tagChars[11] = (char) (tagChars[15] ^ 3);
		String tag = new String(tagChars).intern();
		// The CAS succeeds only on a real change. With crashed=true it needs the flag to be false
		// and sets it to true; a second true call then finds true and fails. With crashed=false it
		// needs true, so false after true is reported once.
		if (this.bootFlag.compareAndSet(!crashed, crashed) == true) {
			try {
				// The class and method to call are both derived at runtime and passed to
				// ReflectUtil by name.
				char[] clsChars = decodeChars(122 - 845926157 ^ 0xb6fddc02);
				String cls = new String(clsChars).intern();
				char[] mtdChars = new char[16];
				mtdChars[14] = (char) (0x30f7 ^ 0x3091);
				mtdChars[1] = (char) (mtdChars[14] ^ 2);
				mtdChars[5] = (char) (mtdChars[14] ^ 7);
				mtdChars[6] = (char) (mtdChars[14] ^ 0x15);
				mtdChars[2] = (char) (mtdChars[6] ^ 0x17);
				mtdChars[10] = (char) (mtdChars[6] ^ 0x12);
				mtdChars[15] = (char) (mtdChars[1] ^ 0xb);
				mtdChars[13] = (char) (mtdChars[5] ^ 0xf);
				mtdChars[3] = (char) (mtdChars[2] ^ 0x27);
				mtdChars[12] = (char) (mtdChars[13] ^ 0x27);
				mtdChars[0] = (char) (mtdChars[15] ^ 0xe);
				mtdChars[11] = (char) (mtdChars[3] ^ 0x27);
				mtdChars[7] = (char) (mtdChars[5] ^ 9);
				mtdChars[8] = (char) (mtdChars[2] ^ 0x2c);
				mtdChars[9] = (char) (mtdChars[7] ^ 0xd);
				mtdChars[4] = (char) (mtdChars[10] ^ 0x13);
				String mtd = new String(mtdChars).intern();
				// The two String parameter types match the two-element argument array built below.
				Class[] clsArgTypes = new Class[] { String.class, String.class };
				String[] mtdArgs = new String[2];
				char[] argChars = new char[12];
				argChars[3] = (char) (0xffffec41 ^ 0xffffec33);
				argChars[9] = (char) (argChars[3] ^ 0x13);
				argChars[4] = (char) (argChars[9] ^ 0x15);
				argChars[7] = (char) (argChars[3] ^ 0x31);
				argChars[8] = (char) (argChars[3] ^ 0);
				argChars[6] = (char) (argChars[8] ^ 2);
				argChars[0] = (char) (argChars[3] ^ 0x21);
				argChars[10] = (char) (argChars[8] ^ 1);
				argChars[5] = (char) (argChars[6] ^ 5);
				argChars[2] = (char) (argChars[6] ^ 0x11);
				argChars[11] = (char) (argChars[4] ^ 0x1c);
				argChars[1] = (char) (argChars[11] ^ 0x1c);
				mtdArgs[0] = new String(argChars).intern();
				// The second argument carries the state as the text "true" or "false".
				mtdArgs[1] = Boolean.toString(crashed);
				ReflectUtil.invokeMethod(cls, mtd, clsArgTypes, mtdArgs);
			} catch (Exception e) {
				char[] prefixChars = new char[17];
				prefixChars[10] = (char) (0xffff8d25 ^ 0xffff8d44);
				prefixChars[12] = (char) (prefixChars[10] ^ 0x28);
				prefixChars[9] = (char) (prefixChars[10] ^ 4);
				prefixChars[1] = (char) (prefixChars[12] ^ 0x2d);
				prefixChars[8] = (char) (prefixChars[9] ^ 0x2d);
				prefixChars[2] = (char) (prefixChars[1] ^ 0);
				prefixChars[0] = (char) (prefixChars[12] ^ 0x28);
				prefixChars[6] = (char) (prefixChars[9] ^ 0x16);
				prefixChars[4] = (char) (prefixChars[10] ^ 0x13);
				prefixChars[16] = (char) (prefixChars[6] ^ 0x5b);
				prefixChars[7] = (char) (prefixChars[4] ^ 0x1a);
				prefixChars[14] = (char) (prefixChars[7] ^ 0xe);
				prefixChars[13] = (char) (prefixChars[8] ^ 0x26);
				prefixChars[5] = (char) (prefixChars[2] ^ 5);
				prefixChars[11] = (char) (prefixChars[10] ^ 5);
				prefixChars[3] = (char) (prefixChars[4] ^ 0x31);
				prefixChars[15] = (char) (prefixChars[8] ^ 0x27);
				String prefix = new String(prefixChars).intern();
				// Warning text is a fixed prefix, the crash state, then a fixed suffix, logged
				// together with the exception.
				StringBuilder logBuilder = new StringBuilder(prefix).append(crashed);
				char[] suffixChars = new char[8];
				suffixChars[2] = (char) (0xfffff210 ^ 0xfffff276);
				suffixChars[3] = (char) (suffixChars[2] ^ 7);
				suffixChars[0] = (char) (suffixChars[3] ^ 0x48);
				suffixChars[1] = (char) (suffixChars[2] ^ 0x46);
				suffixChars[6] = (char) (suffixChars[3] ^ 4);
				suffixChars[4] = (char) (suffixChars[6] ^ 0xc);
				suffixChars[5] = (char) (suffixChars[0] ^ 0x45);
				suffixChars[7] = (char) (suffixChars[3] ^ 5);
				String errMsg = new String(suffixChars).intern();
				logBuilder.append(errMsg);
				TraceLogger.w(tag, logBuilder.toString(), e);
			}
			// Runs after the try/catch whether or not the call succeeded, but only for an accepted
			// change.
			char[] debugChars = new char[29];
			debugChars[20] = (char) (0x223a ^ 0x224e);
			debugChars[27] = (char) (debugChars[20] ^ 0x1c);
			debugChars[8] = (char) (debugChars[27] ^ 0x1d);
			debugChars[6] = (char) (debugChars[20] ^ 6);
			debugChars[9] = (char) (debugChars[20] ^ 4);
			debugChars[0] = (char) (debugChars[27] ^ 0x1b);
			debugChars[23] = (char) (debugChars[9] ^ 0x33);
			debugChars[16] = (char) (debugChars[0] ^ 0);
			debugChars[18] = (char) (debugChars[0] ^ 0x12);
			debugChars[10] = (char) (debugChars[9] ^ 0x33);
			debugChars[3] = (char) (debugChars[6] ^ 0x21);
			debugChars[26] = (char) (debugChars[0] ^ 0);
			debugChars[28] = (char) (debugChars[26] ^ 0x4e);
			debugChars[22] = (char) (debugChars[20] ^ 4);
			debugChars[4] = (char) (debugChars[8] ^ 1);
			debugChars[12] = (char) (debugChars[4] ^ 0x15);
			debugChars[5] = (char) (debugChars[28] ^ 0x5c);
			debugChars[11] = (char) (debugChars[9] ^ 2);
			debugChars[24] = (char) (debugChars[11] ^ 0);
			debugChars[7] = (char) (debugChars[12] ^ 0x15);
			debugChars[13] = (char) (debugChars[7] ^ 7);
			debugChars[25] = (char) (debugChars[20] ^ 0x15);
			debugChars[17] = (char) (debugChars[18] ^ 0x15);
			debugChars[21] = (char) (debugChars[5] ^ 0x14);
			debugChars[15] = (char) (debugChars[24] ^ 0x5a);
			debugChars[2] = (char) (debugChars[10] ^ 0x37);
			debugChars[14] = (char) (debugChars[4] ^ 0x1c);
			debugChars[19] = (char) (debugChars[13] ^ 1);
			debugChars[1] = (char) (debugChars[12] ^ 4);
			String debugPrefix = new String(debugChars).intern();
			StringBuilder logBuilder = new StringBuilder(debugPrefix).append(crashed);
			// A one-character suffix that ends the debug message.
			char[] debugSuffixChars = { (char) (0xffff889a ^ 0xffff88b3) };
			TraceLogger.d(tag, logBuilder.append(new String(debugSuffixChars).intern()).toString());
		}
	}
}
