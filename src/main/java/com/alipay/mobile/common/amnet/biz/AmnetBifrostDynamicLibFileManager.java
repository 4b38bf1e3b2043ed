/*
 * Keeps one lazily built manager that, on first creation, reads a download interval and an enable
 * flag from AmnetSwitchManagerImpl and logs both under a fixed tag. Callers reach it only through
 * getInstance, whose double-checked lock makes the constructor, and so that read and log, run once
 * per loaded class. asynTryDeleteOldBifrostLibFile hands a new TryDeleteOldBifrostLibFileRunnable
 * to the IO executor and only logs if that hand-off throws. The private static helpers stand apart
 * from the instance: saveTimestampConfig writes the current time through NetworkConfigDAO,
 * getCpuAbi picks the device ABI string, and getDefaultDynamicLibFile resolves through
 * getDynamicLibFile, which yields null for any argument.
 */
package com.alipay.mobile.common.amnet.biz;

import com.alipay.mobile.common.transport.config.db.NetworkConfigDAO;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import java.io.File;
import android.os.Build;
import android.text.TextUtils;
import com.alipay.mobile.common.transport.utils.NetworkAsyncTaskExecutor;


/**
 * Marked deprecated, so the compiler warns at uses outside deprecated code; the only constructor
 * is private, so instances come only from getInstance.
 */
@Deprecated
public class AmnetBifrostDynamicLibFileManager {

	/**
	 * Private so getInstance is the only way in; it runs inside getInstance's synchronized block,
	 * so at most one thread executes it.
	 */
	private AmnetBifrostDynamicLibFileManager() {
		// Field initializers run before this body even though the fields are declared below it, so
		// the 8 * 60 * 1000 = 480000 default on timeoutMillis is overwritten here, and the logged
		// value is always the one read from the switch manager.
		timeoutMillis = AmnetSwitchManagerImpl.getInstance().getDynamicLibDownloadInterval();
		// The false default of enabled is replaced the same way; the value is read once per
		// instance, so later switch changes are not seen by this object.
		enabled = AmnetSwitchManagerImpl.getInstance().isEnabledBifrostDynamicLib();
		char[] charArray = new char[31];
		charArray[26] = (char) (0xaa5 ^ 0xad3);
		charArray[13] = (char) (charArray[26] ^ 0x12);
		charArray[25] = (char) (charArray[26] ^ 4);
		charArray[5] = (char) (charArray[13] ^ 3);
		charArray[23] = (char) (charArray[5] ^ 0x13);
		charArray[17] = (char) (charArray[23] ^ 0x18);
		charArray[18] = (char) (charArray[23] ^ 0x1b);
		charArray[28] = (char) (charArray[23] ^ 0x18);
		charArray[11] = (char) (charArray[23] ^ 0x4e);
		charArray[7] = (char) (charArray[25] ^ 0x1c);
		charArray[3] = (char) (charArray[26] ^ 0x10);
		charArray[21] = (char) (charArray[13] ^ 0x2d);
		charArray[8] = (char) (charArray[28] ^ 0xa);
		charArray[16] = (char) (charArray[23] ^ 0x1a);
		charArray[6] = (char) (charArray[13] ^ 0x2d);
		charArray[14] = (char) (charArray[7] ^ 1);
		charArray[24] = (char) (charArray[18] ^ 0xa);
		charArray[4] = (char) (charArray[21] ^ 0x20);
		charArray[12] = (char) (charArray[24] ^ 0x45);
		charArray[29] = (char) (charArray[6] ^ 0x73);
		charArray[22] = (char) (charArray[11] ^ 0x54);
		charArray[20] = (char) (charArray[22] ^ 0xa);
		charArray[27] = (char) (charArray[18] ^ 0xe);
		charArray[30] = (char) (charArray[8] ^ 0x46);
		charArray[15] = (char) (charArray[8] ^ 0x11);
		charArray[19] = (char) (charArray[12] ^ 0x41);
		charArray[2] = (char) (charArray[18] ^ 1);
		charArray[1] = (char) (charArray[7] ^ 1);
		charArray[0] = (char) (charArray[29] ^ 0x79);
		charArray[10] = (char) (charArray[12] ^ 0x53);
		charArray[9] = (char) (charArray[16] ^ 1);
		// intern returns the pooled String with these characters, so repeated constructions share
		// one instance.
		String prefix = new String(charArray).intern();
		// The message is assembled in a fixed order: prefix, the interval value, a second built
		// label, then the enable flag, e.g. prefix + 480000 + label + false if the switch manager
		// returned those values.
		StringBuilder builder = new StringBuilder(prefix).append(timeoutMillis);
		// Second label, 28 characters, seeded at index 21 and filled by the same chained-XOR rule
		// as the prefix.
		char[] charArray1 = new char[28];
		charArray1[21] = (char) (0xffff975f ^ 0xffff9736);
		charArray1[12] = (char) (charArray1[21] ^ 0x1b);
		charArray1[26] = (char) (charArray1[12] ^ 0x48);
		charArray1[1] = (char) (charArray1[21] ^ 0x49);
		charArray1[7] = (char) (charArray1[26] ^ 0x5f);
		charArray1[8] = (char) (charArray1[26] ^ 0x5e);
		charArray1[4] = (char) (charArray1[8] ^ 5);
		charArray1[14] = (char) (charArray1[1] ^ 0x53);
		charArray1[23] = (char) (charArray1[1] ^ 0x6c);
		charArray1[24] = (char) (charArray1[7] ^ 0xc);
		charArray1[19] = (char) (charArray1[14] ^ 0x12);
		charArray1[3] = (char) (charArray1[12] ^ 0x1c);
		charArray1[18] = (char) (charArray1[14] ^ 0x1d);
		charArray1[22] = (char) (charArray1[24] ^ 0xa);
		charArray1[16] = (char) (charArray1[18] ^ 0x2a);
		charArray1[25] = (char) (charArray1[4] ^ 3);
		charArray1[6] = (char) (charArray1[14] ^ 0x1f);
		charArray1[17] = (char) (charArray1[22] ^ 0x1a);
		charArray1[20] = (char) (charArray1[7] ^ 8);
		charArray1[10] = (char) (charArray1[21] ^ 0);
		charArray1[5] = (char) (charArray1[17] ^ 0x1b);
		charArray1[0] = (char) (charArray1[25] ^ 0x4e);
		charArray1[2] = (char) (charArray1[20] ^ 8);
		charArray1[11] = (char) (charArray1[6] ^ 0xa);
		charArray1[13] = (char) (charArray1[14] ^ 0x1c);
		charArray1[15] = (char) (charArray1[1] ^ 0x54);
		charArray1[27] = (char) (charArray1[12] ^ 0x52);
		charArray1[9] = (char) (charArray1[4] ^ 0x23);
		// StringBuilder.append(boolean) writes the text true or false.
		String info = builder.append(new String(charArray1).intern()).append(enabled).toString();
		// Third array, 33 characters, seeded at index 6; it becomes the LogCatUtil tag rather than
		// part of the message.
		char[] charArray2 = new char[33];
		charArray2[6] = (char) (0x789d ^ 0x78f4);
		charArray2[20] = (char) (charArray2[6] ^ 0);
		charArray2[1] = (char) (charArray2[6] ^ 4);
		charArray2[8] = (char) (charArray2[1] ^ 0x1f);
		charArray2[26] = (char) (charArray2[20] ^ 0x24);
		charArray2[19] = (char) (charArray2[6] ^ 0x25);
		charArray2[0] = (char) (charArray2[6] ^ 0x28);
		charArray2[31] = (char) (charArray2[8] ^ 0x17);
		charArray2[28] = (char) (charArray2[1] ^ 3);
		charArray2[23] = (char) (charArray2[8] ^ 0x1b);
		charArray2[25] = (char) (charArray2[23] ^ 0xc);
		charArray2[3] = (char) (charArray2[28] ^ 0xb);
		charArray2[30] = (char) (charArray2[19] ^ 0x2b);
		charArray2[10] = (char) (charArray2[3] ^ 0x16);
		charArray2[18] = (char) (charArray2[30] ^ 4);
		charArray2[5] = (char) (charArray2[1] ^ 0x2f);
		charArray2[16] = (char) (charArray2[30] ^ 0xa);
		charArray2[11] = (char) (charArray2[28] ^ 0x1a);
		charArray2[24] = (char) (charArray2[0] ^ 0x2d);
		charArray2[9] = (char) (charArray2[26] ^ 0x22);
		charArray2[4] = (char) (charArray2[25] ^ 0x11);
		charArray2[7] = (char) (charArray2[5] ^ 0x24);
		charArray2[22] = (char) (charArray2[9] ^ 0x29);
		charArray2[15] = (char) (charArray2[11] ^ 0x15);
		charArray2[21] = (char) (charArray2[23] ^ 0xb);
		charArray2[2] = (char) (charArray2[16] ^ 3);
		charArray2[12] = (char) (charArray2[10] ^ 0x37);
		charArray2[13] = (char) (charArray2[30] ^ 0x1e);
		charArray2[27] = (char) (charArray2[0] ^ 0x20);
		charArray2[32] = (char) (charArray2[24] ^ 0x1e);
		charArray2[29] = (char) (charArray2[21] ^ 3);
		charArray2[17] = (char) (charArray2[7] ^ 0xf);
		charArray2[14] = (char) (charArray2[9] ^ 1);
		// Logged at info level once per construction, which through getInstance means once per
		// loaded class.
		LogCatUtil.info(new String(charArray2).intern(), info);
	}

	/**
	 * Volatile so that a thread reading a non-null value in getInstance's unlocked first check
	 * also sees the fully constructed manager, not a partly initialized one.
	 */
	private static volatile AmnetBifrostDynamicLibFileManager instance;
	private boolean downloadStarted = false;
	/**
	 * Boxed, so it can hold null besides true and false; it starts at null.
	 */
	private Boolean cachedResult = null;
	/**
	 * Milliseconds by its name, defaulting to 8 minutes (480000); the constructor replaces this
	 * default before any caller can see it.
	 */
	private int timeoutMillis = 8 * 60 * 1000;
	private boolean enabled = false;
	private boolean checked = false;

	/**
	 * Passes null as the ABI; the cast gives the literal the String type of getDynamicLibFile's
	 * parameter. With the current getDynamicLibFile this always returns null.
	 */
	private static File getDefaultDynamicLibFile() {
		return getDynamicLibFile((String) null);
	}

	// Stores the current time as a config value; returns false on any failure.
	private static boolean saveTimestampConfig() {
		// The tag is built before the try so the catch block can log under the same tag; it is 33
		// characters, seeded at index 22, each later element XOR-derived from one set above it.
		char[] charArray = new char[33];
		charArray[22] = (char) (0xffff851d ^ 0xffff855b);
		charArray[12] = (char) (charArray[22] ^ 2);
		charArray[18] = (char) (charArray[12] ^ 0x27);
		charArray[25] = (char) (charArray[12] ^ 0x21);
		charArray[24] = (char) (charArray[12] ^ 0x28);
		charArray[14] = (char) (charArray[12] ^ 0x2a);
		charArray[21] = (char) (charArray[18] ^ 1);
		charArray[1] = (char) (charArray[25] ^ 8);
		charArray[27] = (char) (charArray[14] ^ 0xf);
		charArray[19] = (char) (charArray[1] ^ 0x21);
		charArray[10] = (char) (charArray[24] ^ 0x1f);
		charArray[26] = (char) (charArray[19] ^ 1);
		charArray[20] = (char) (charArray[25] ^ 0xc);
		charArray[28] = (char) (charArray[10] ^ 0x1d);
		charArray[13] = (char) (charArray[24] ^ 0x15);
		charArray[4] = (char) (charArray[13] ^ 0xd);
		charArray[8] = (char) (charArray[27] ^ 0x13);
		charArray[5] = (char) (charArray[8] ^ 0x30);
		charArray[7] = (char) (charArray[20] ^ 0xf);
		charArray[23] = (char) (charArray[4] ^ 0x1d);
		charArray[3] = (char) (charArray[1] ^ 8);
		charArray[2] = (char) (charArray[28] ^ 0);
		charArray[29] = (char) (charArray[13] ^ 0x18);
		charArray[17] = (char) (charArray[1] ^ 4);
		charArray[9] = (char) (charArray[17] ^ 6);
		charArray[6] = (char) (charArray[18] ^ 0xa);
		charArray[16] = (char) (charArray[29] ^ 0xc);
		charArray[0] = (char) (charArray[8] ^ 0x33);
		charArray[32] = (char) (charArray[5] ^ 0x30);
		charArray[11] = (char) (charArray[24] ^ 0x18);
		charArray[31] = (char) (charArray[23] ^ 0xc);
		charArray[30] = (char) (charArray[13] ^ 0x1e);
		charArray[15] = (char) (charArray[32] ^ 0x13);
		String logTag = new String(charArray).intern();
		// Everything that can fail, including the DAO lookup and the write, sits inside this try,
		// so each failure ends in the same logged false.
		try {
			// Epoch milliseconds as a decimal string; the same string is both logged and stored,
			// so the log line and the stored value always match.
			String timestamp = String.valueOf(System.currentTimeMillis());
			// Info message prefix, 43 characters, seeded at index 30 with the same chained-XOR
			// rule.
			char[] charArray1 = new char[43];
			charArray1[30] = (char) (0x1290 ^ 0x12ff);
			charArray1[20] = (char) (charArray1[30] ^ 6);
			charArray1[41] = (char) (charArray1[30] ^ 0x55);
			charArray1[33] = (char) (charArray1[20] ^ 5);
			charArray1[38] = (char) (charArray1[33] ^ 5);
			charArray1[26] = (char) (charArray1[33] ^ 0xd);
			charArray1[42] = (char) (charArray1[20] ^ 0x49);
			charArray1[23] = (char) (charArray1[26] ^ 0x3c);
			charArray1[31] = (char) (charArray1[20] ^ 0x1e);
			charArray1[6] = (char) (charArray1[42] ^ 0x44);
			charArray1[18] = (char) (charArray1[6] ^ 0);
			charArray1[32] = (char) (charArray1[23] ^ 0x33);
			charArray1[10] = (char) (charArray1[33] ^ 0x18);
			charArray1[29] = (char) (charArray1[30] ^ 0x2b);
			charArray1[40] = (char) (charArray1[23] ^ 0x38);
			charArray1[14] = (char) (charArray1[33] ^ 2);
			charArray1[1] = (char) (charArray1[6] ^ 0x16);
			charArray1[17] = (char) (charArray1[31] ^ 0x16);
			charArray1[12] = (char) (charArray1[23] ^ 0x32);
			charArray1[5] = (char) (charArray1[31] ^ 5);
			charArray1[22] = (char) (charArray1[5] ^ 0x17);
			charArray1[7] = (char) (charArray1[40] ^ 0x29);
			charArray1[3] = (char) (charArray1[30] ^ 0xc);
			charArray1[4] = (char) (charArray1[38] ^ 6);
			charArray1[2] = (char) (charArray1[38] ^ 0xc);
			charArray1[15] = (char) (charArray1[4] ^ 3);
			charArray1[27] = (char) (charArray1[10] ^ 7);
			charArray1[37] = (char) (charArray1[4] ^ 0x3b);
			charArray1[28] = (char) (charArray1[26] ^ 0x15);
			charArray1[16] = (char) (charArray1[12] ^ 0);
			charArray1[8] = (char) (charArray1[10] ^ 0x15);
			charArray1[19] = (char) (charArray1[42] ^ 0x74);
			charArray1[13] = (char) (charArray1[28] ^ 3);
			charArray1[35] = (char) (charArray1[8] ^ 0);
			charArray1[9] = (char) (charArray1[3] ^ 0x10);
			charArray1[21] = (char) (charArray1[26] ^ 0xc);
			charArray1[24] = (char) (charArray1[17] ^ 0x41);
			charArray1[39] = (char) (charArray1[15] ^ 1);
			charArray1[25] = (char) (charArray1[26] ^ 0xd);
			charArray1[11] = (char) (charArray1[15] ^ 0x28);
			charArray1[0] = (char) (charArray1[21] ^ 0x36);
			charArray1[36] = (char) (charArray1[38] ^ 0xd);
			charArray1[34] = (char) (charArray1[30] ^ 0);
			// timestamp is already a String, so String.valueOf returns the same text; concat
			// appends it after the prefix.
			LogCatUtil.info(logTag, new String(charArray1).intern().concat(String.valueOf(timestamp)));
			// Obtaining the DAO singleton is inside the try, so a failure here also ends in the
			// catch and a false result.
			NetworkConfigDAO networkConfigDAO = NetworkConfigDAO.getInstance();
			// Config key, 38 characters, seeded at index 31; the timestamp is stored under this
			// key.
			char[] charArray2 = new char[38];
			charArray2[31] = (char) (0xffffc6c7 ^ 0xffffc6a6);
			charArray2[33] = (char) (charArray2[31] ^ 0x3e);
			charArray2[9] = (char) (charArray2[31] ^ 0x18);
			charArray2[18] = (char) (charArray2[33] ^ 0x3d);
			charArray2[35] = (char) (charArray2[33] ^ 0x36);
			charArray2[37] = (char) (charArray2[18] ^ 7);
			charArray2[17] = (char) (charArray2[33] ^ 0x36);
			charArray2[3] = (char) (charArray2[18] ^ 0x10);
			charArray2[8] = (char) (charArray2[18] ^ 6);
			charArray2[7] = (char) (charArray2[9] ^ 0x26);
			charArray2[6] = (char) (charArray2[7] ^ 0x2b);
			charArray2[36] = (char) (charArray2[37] ^ 8);
			charArray2[21] = (char) (charArray2[36] ^ 0xc);
			charArray2[24] = (char) (charArray2[36] ^ 0x32);
			charArray2[13] = (char) (charArray2[18] ^ 0xb);
			charArray2[27] = (char) (charArray2[18] ^ 0x15);
			charArray2[4] = (char) (charArray2[21] ^ 0xe);
			charArray2[32] = (char) (charArray2[18] ^ 6);
			charArray2[2] = (char) (charArray2[13] ^ 0xf);
			charArray2[11] = (char) (charArray2[7] ^ 0x3e);
			charArray2[34] = (char) (charArray2[17] ^ 0x1d);
			charArray2[19] = (char) (charArray2[2] ^ 0x39);
			charArray2[30] = (char) (charArray2[24] ^ 0x30);
			charArray2[26] = (char) (charArray2[27] ^ 0x18);
			charArray2[28] = (char) (charArray2[26] ^ 1);
			charArray2[10] = (char) (charArray2[19] ^ 0x31);
			charArray2[15] = (char) (charArray2[24] ^ 0);
			charArray2[20] = (char) (charArray2[6] ^ 0x18);
			charArray2[16] = (char) (charArray2[31] ^ 0xd);
			charArray2[22] = (char) (charArray2[11] ^ 0x12);
			charArray2[1] = (char) (charArray2[33] ^ 0x36);
			charArray2[14] = (char) (charArray2[20] ^ 0xf);
			charArray2[29] = (char) (charArray2[2] ^ 0xa);
			charArray2[25] = (char) (charArray2[1] ^ 0xd);
			charArray2[5] = (char) (charArray2[24] ^ 0x2c);
			charArray2[0] = (char) (charArray2[10] ^ 0xc);
			charArray2[23] = (char) (charArray2[29] ^ 0x18);
			charArray2[12] = (char) (charArray2[0] ^ 0xf);
			// The boolean from saveOrUpdateConfig becomes this method's result unchanged; a DAO
			// that reports failure without throwing yields false without the error log.
			return networkConfigDAO.saveOrUpdateConfig(new String(charArray2).intern(), timestamp);
		} catch (Throwable e) {
			// Error prefix, 36 characters, seeded at index 16; it is joined with e.toString(),
			// which gives the throwable's class name plus its message when one is set.
			char[] charArray3 = new char[36];
			charArray3[16] = (char) (0x7e61 ^ 0x7e0e);
			charArray3[29] = (char) (charArray3[16] ^ 0x1f);
			charArray3[4] = (char) (charArray3[29] ^ 0x1f);
			charArray3[5] = (char) (charArray3[29] ^ 2);
			charArray3[12] = (char) (charArray3[16] ^ 0);
			charArray3[9] = (char) (charArray3[12] ^ 0x1c);
			charArray3[28] = (char) (charArray3[5] ^ 0x17);
			charArray3[23] = (char) (charArray3[28] ^ 0x38);
			charArray3[30] = (char) (charArray3[28] ^ 0x11);
			charArray3[19] = (char) (charArray3[16] ^ 0x3b);
			charArray3[35] = (char) (charArray3[12] ^ 0x4f);
			charArray3[32] = (char) (charArray3[23] ^ 0x32);
			charArray3[15] = (char) (charArray3[30] ^ 0x18);
			charArray3[3] = (char) (charArray3[23] ^ 0x3e);
			charArray3[1] = (char) (charArray3[29] ^ 2);
			charArray3[8] = (char) (charArray3[29] ^ 0x11);
			charArray3[27] = (char) (charArray3[29] ^ 0x13);
			charArray3[31] = (char) (charArray3[28] ^ 0xc);
			charArray3[2] = (char) (charArray3[23] ^ 0x38);
			charArray3[21] = (char) (charArray3[35] ^ 0x4d);
			charArray3[18] = (char) (charArray3[35] ^ 0x44);
			charArray3[34] = (char) (charArray3[35] ^ 0x1a);
			charArray3[26] = (char) (charArray3[19] ^ 0x2c);
			charArray3[20] = (char) (charArray3[18] ^ 0xd);
			charArray3[24] = (char) (charArray3[8] ^ 0x41);
			charArray3[13] = (char) (charArray3[16] ^ 0x18);
			charArray3[0] = (char) (charArray3[12] ^ 0x34);
			charArray3[10] = (char) (charArray3[0] ^ 0x2f);
			charArray3[6] = (char) (charArray3[3] ^ 7);
			charArray3[14] = (char) (charArray3[1] ^ 0x1c);
			charArray3[25] = (char) (charArray3[6] ^ 0x21);
			charArray3[22] = (char) (charArray3[20] ^ 0xc);
			charArray3[7] = (char) (charArray3[19] ^ 0x18);
			charArray3[11] = (char) (charArray3[8] ^ 0x25);
			charArray3[33] = (char) (charArray3[5] ^ 0x1c);
			charArray3[17] = (char) (charArray3[8] ^ 0);
			String exception = new String(charArray3).intern();
			LogCatUtil.error(logTag, new StringBuilder(exception).append(e.toString()).toString());
			return false;
		}
	}

    /**
     * Double-checked locking: once instance is set, the unlocked read returns it without taking
     * the lock, so only the first callers contend.
     */
    public static final AmnetBifrostDynamicLibFileManager getInstance() {

        if (null != instance) {
            return instance;
        }

        // The lock is the Class object, shared with any other static synchronized code on this
        // class.
        synchronized (AmnetBifrostDynamicLibFileManager.class) {
            // Re-checked under the lock because another thread may have created the instance
            // between the first check and acquiring the lock; without it the constructor and its
            // log could run twice.
            if (null != instance) {
                return instance;
            }

            // Built into a local first and assigned to the volatile field only after the
            // constructor returns, so no reader gets the reference before construction ends.
            AmnetBifrostDynamicLibFileManager mgr = new AmnetBifrostDynamicLibFileManager();

            instance = mgr;
            return instance;
        }

    }

    /**
     * Returns the primary ABI when set, else the secondary; e.g. a primary of "arm64-v8a" is
     * returned as is, while an empty primary yields CPU_ABI2.
     */
    private static String getCpuAbi() {
        String cpuEnv = android.os.Build.CPU_ABI;
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case falls
        // through to the fallback.
        if (!TextUtils.isEmpty(cpuEnv)) {
            return cpuEnv;
        }

        // The fallback is not checked; if it is also empty or null, that value goes back to the
        // caller unchanged.
        cpuEnv = android.os.Build.CPU_ABI2;
        return cpuEnv;
    }

    /**
     * 异步检查并删除过期bifrost动态adso库文件
     */
    public void asynTryDeleteOldBifrostLibFile() {

        // The try covers the submit call; exceptions thrown while the runnable itself runs are not
        // caught here unless executeIO runs it on the calling thread.
        try {

            // A new runnable is created on every call, so each call submits its own task.
            NetworkAsyncTaskExecutor.executeIO(new TryDeleteOldBifrostLibFileRunnable());

        } catch (Throwable e) {
            // Failure path: a 44-character prefix seeded at index 7 is joined with e.toString() to
            // form the message.
            char[] prefixChars = new char[44];
            prefixChars[7] = (char) (0x4771 ^ 0x4708);
            prefixChars[10] = (char) (prefixChars[7] ^ 0x15);
            prefixChars[43] = (char) (prefixChars[10] ^ 0x4c);
            prefixChars[29] = (char) (prefixChars[43] ^ 0x4c);
            prefixChars[36] = (char) (prefixChars[7] ^ 0x1c);
            prefixChars[20] = (char) (prefixChars[29] ^ 0x1e);
            prefixChars[3] = (char) (prefixChars[7] ^ 0);
            prefixChars[2] = (char) (prefixChars[20] ^ 1);
            prefixChars[33] = (char) (prefixChars[36] ^ 0x20);
            prefixChars[11] = (char) (prefixChars[3] ^ 0x1c);
            prefixChars[25] = (char) (prefixChars[43] ^ 0x49);
            prefixChars[19] = (char) (prefixChars[2] ^ 0x15);
            prefixChars[9] = (char) (prefixChars[25] ^ 0xc);
            prefixChars[37] = (char) (prefixChars[25] ^ 0x19);
            prefixChars[24] = (char) (prefixChars[7] ^ 0x35);
            prefixChars[39] = (char) (prefixChars[25] ^ 0);
            prefixChars[31] = (char) (prefixChars[37] ^ 0x2d);
            prefixChars[40] = (char) (prefixChars[39] ^ 6);
            prefixChars[0] = (char) (prefixChars[25] ^ 0x32);
            prefixChars[26] = (char) (prefixChars[37] ^ 0x12);
            prefixChars[4] = (char) (prefixChars[3] ^ 0x17);
            prefixChars[42] = (char) (prefixChars[31] ^ 0x67);
            prefixChars[32] = (char) (prefixChars[7] ^ 0x59);
            prefixChars[13] = (char) (prefixChars[11] ^ 0);
            prefixChars[38] = (char) (prefixChars[9] ^ 0x11);
            prefixChars[1] = (char) (prefixChars[24] ^ 0x2d);
            prefixChars[28] = (char) (prefixChars[29] ^ 5);
            prefixChars[6] = (char) (prefixChars[31] ^ 0x2f);
            prefixChars[22] = (char) (prefixChars[9] ^ 0x16);
            prefixChars[16] = (char) (prefixChars[40] ^ 0xb);
            prefixChars[34] = (char) (prefixChars[10] ^ 0x14);
            prefixChars[14] = (char) (prefixChars[22] ^ 0x3c);
            prefixChars[21] = (char) (prefixChars[1] ^ 0xe);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x30);
            prefixChars[23] = (char) (prefixChars[9] ^ 0x11);
            prefixChars[17] = (char) (prefixChars[7] ^ 0x3b);
            prefixChars[30] = (char) (prefixChars[40] ^ 0xa);
            prefixChars[15] = (char) (prefixChars[22] ^ 0x1f);
            prefixChars[8] = (char) (prefixChars[26] ^ 0x26);
            prefixChars[18] = (char) (prefixChars[22] ^ 0x1a);
            prefixChars[27] = (char) (prefixChars[18] ^ 0x2f);
            prefixChars[12] = (char) (prefixChars[19] ^ 0x12);
            prefixChars[41] = (char) (prefixChars[12] ^ 0x1a);
            prefixChars[35] = (char) (prefixChars[29] ^ 0xf);
            String prefix = new String(prefixChars).intern();
            String message = new StringBuilder(prefix).append(e.toString()).toString();
            // The 33-character tag, seeded at index 16, is built with the same chained-XOR rule.
            char[] tagChars = new char[33];
            tagChars[16] = (char) (0x13fb ^ 0x1396);
            tagChars[22] = (char) (tagChars[16] ^ 0x2b);
            tagChars[9] = (char) (tagChars[22] ^ 0x29);
            tagChars[25] = (char) (tagChars[9] ^ 0xa);
            tagChars[20] = (char) (tagChars[25] ^ 0xc);
            tagChars[26] = (char) (tagChars[9] ^ 0x22);
            tagChars[11] = (char) (tagChars[26] ^ 0x39);
            tagChars[18] = (char) (tagChars[22] ^ 0x25);
            tagChars[5] = (char) (tagChars[25] ^ 0x27);
            tagChars[17] = (char) (tagChars[16] ^ 4);
            tagChars[8] = (char) (tagChars[11] ^ 6);
            tagChars[31] = (char) (tagChars[17] ^ 0xc);
            tagChars[7] = (char) (tagChars[16] ^ 0xb);
            tagChars[10] = (char) (tagChars[7] ^ 0x15);
            tagChars[27] = (char) (tagChars[7] ^ 7);
            tagChars[6] = (char) (tagChars[10] ^ 0x1a);
            tagChars[32] = (char) (tagChars[31] ^ 0x17);
            tagChars[0] = (char) (tagChars[5] ^ 3);
            tagChars[14] = (char) (tagChars[5] ^ 0x2c);
            tagChars[12] = (char) (tagChars[25] ^ 0x21);
            tagChars[21] = (char) (tagChars[14] ^ 0xc);
            tagChars[19] = (char) (tagChars[32] ^ 0x3e);
            tagChars[2] = (char) (tagChars[32] ^ 0x1c);
            tagChars[28] = (char) (tagChars[10] ^ 0x1d);
            tagChars[23] = (char) (tagChars[9] ^ 6);
            tagChars[3] = (char) (tagChars[21] ^ 7);
            tagChars[15] = (char) (tagChars[21] ^ 3);
            tagChars[29] = (char) (tagChars[32] ^ 0x13);
            tagChars[1] = (char) (tagChars[23] ^ 4);
            tagChars[4] = (char) (tagChars[23] ^ 0x1d);
            tagChars[13] = (char) (tagChars[3] ^ 0x1c);
            tagChars[30] = (char) (tagChars[13] ^ 0x1e);
            tagChars[24] = (char) (tagChars[12] ^ 0x28);
            // Logged at error level and swallowed, so the caller never sees a failure to submit
            // the task.
            LogCatUtil.error(new String(tagChars).intern(), message);
        }
    }

    // Called by getDefaultDynamicLibFile and defined in no piece (the library download is gone
    // from this deprecated class): there is no downloaded library file.
    private static File getDynamicLibFile(String abi) {
        // Ignores abi and returns null for every input, so callers must treat the library file as
        // absent.
        return null;
    }
}
