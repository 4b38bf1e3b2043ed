/*
 * Holds the address of the long link (host, port, SSL flag) and a verify string in one
 * process-wide singleton, and answers each getter from three sources in turn. A value stored
 * through setLongLinkAddr or setVerifyInfo wins. Failing that, debug builds read an override from
 * a content provider through queryUri. Otherwise fixed defaults apply: the app name from
 * SyncMultiAppAdapter, port 443 and SSL on. The port field doubles as the "address was set"
 * marker, so the stored SSL flag is read only once a non-zero port has been stored.
 */
package com.alipay.mobile.rome.syncsdk.config;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.adapter.SyncMultiAppAdapter;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;

public final class LongLinkHostAddr {

	/**
	 * Host stored by setLongLinkAddr. While it is null or empty, getHost falls back to the debug
	 * lookup or to the app name.
	 */
	private volatile String host;
	/**
	 * Zero means no address has been stored. getPort and getSSLFlag both test this field, so a
	 * stored SSL flag takes effect only together with a non-zero port.
	 */
	private volatile int port = 0;
	/**
	 * Meaningful only while port is non-zero; see getSSLFlag.
	 */
	private volatile boolean sslFlag;
	/**
	 * Returned by getVerifyInfo when non-empty; otherwise the app name is used.
	 */
	private volatile String verifyInfo;

	/**
	 * Volatile so that the double-checked locking in getInstance never publishes a partly built
	 * object to another thread.
	 */
	private static volatile LongLinkHostAddr instance;

	private LongLinkHostAddr() {
	}

	/**
	 * Lazily creates the single instance. The second null test inside the lock stops two threads
	 * that both passed the first test from creating two objects.
	 */
	public static LongLinkHostAddr getInstance() {
		if (instance == null) {
			synchronized (LongLinkHostAddr.class) {
				if (instance == null) {
					instance = new LongLinkHostAddr();
				}
			}
		}
		return instance;
	}


	/**
	 * Not synchronized; it relies on the volatile field. In debug mode with no stored host it runs
	 * a content provider query on every call, because the result is not cached.
	 */
	public final String getHost() {
        if (!TextUtils.isEmpty(host)) {
            return host;
        }

        if (EnvConfigHelper.isDebugMode()) {
            return resolveHost(AppContextHelper.getApplicationContext());
        }

		// Release builds with no stored host use the app name as the host.
		return SyncMultiAppAdapter.getAppDifference().getAppName();
    }

    /**
     * A stored non-zero port wins. Otherwise debug builds query the provider, which can throw if
     * the provider's text does not parse as an integer, and release builds use 443.
     */
    public final int getPort() {
        if (port != 0) {
            return port;
        }

        if (EnvConfigHelper.isDebugMode()) {
            return resolvePort(AppContextHelper.getApplicationContext());
        }

        return 443;
    }

    /**
     * Tests port, not sslFlag, to decide whether a stored flag exists. For example, after
     * setLongLinkAddr("h", 0, false) on a release build, this returns true, because port is still
     * 0 and the stored false is ignored.
     */
    public synchronized final boolean getSSLFlag() {
        if (port != 0) {
            return sslFlag;
        }

        if (EnvConfigHelper.isDebugMode()) {
            return resolveSslFlag(AppContextHelper.getApplicationContext());
        }

        return true;
    }

    /**
     * Unlike host and port, there is no debug-mode provider lookup here: it is the stored value or
     * the app name.
     */
    public synchronized final String getVerifyInfo() {
        if (!TextUtils.isEmpty(verifyInfo)) {
            return verifyInfo;
        }

        return SyncMultiAppAdapter.getAppDifference().getAppName();
    }

    /**
     * Writes all three fields under the lock. Passing port 0 leaves the getters behaving as if
     * nothing had been set, except that getHost will still return a non-empty host.
     */
    public synchronized final void setLongLinkAddr(String host, int port, boolean sslFlag) {
        this.host = host;
        this.port = port;
        this.sslFlag = sslFlag;
    }

    public synchronized final void setVerifyInfo(String verifyInfo) {
        this.verifyInfo = verifyInfo;
    }

    /**
     * Reads a single string override from a content provider. The key is parsed as a content URI,
     * and the first column of the first row is returned. When the cursor is null or has no rows,
     * defaultValue is returned. The cursor is closed on both paths.
     */
    private static String queryUri(Context context, String key, String defaultValue) {
        Cursor cur = context.getContentResolver().query(Uri.parse(key), null, null, null, null);
        if(cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            // Only column 0 of the first row is read; any further rows or columns are ignored.
            String v = cur.getString(0);
            cur.close();
            return v;
        }
        // An empty but non-null cursor must still be closed before the default is returned.
        if (cur != null) {
            cur.close();
        }
        return defaultValue;
    }

    /**
     * Debug-only host lookup. It builds the provider URI at runtime character by character, then
     * asks queryUri for it, with the app name as the fallback when the provider has no row.
     */
    private static String resolveHost(Context context) {
        String defaultHost = SyncMultiAppAdapter.getAppDifference().getAppName();
        char[] uriChars = new char[42];
        uriChars[21] = (char) (0x7242 ^ 0x7231);
        uriChars[29] = (char) (uriChars[21] ^ 0x23);
        uriChars[24] = (char) (uriChars[21] ^ 7);
        uriChars[16] = (char) (uriChars[24] ^ 0x1d);
        uriChars[31] = (char) (uriChars[24] ^ 7);
        uriChars[41] = (char) (uriChars[31] ^ 0x1f);
        uriChars[32] = (char) (uriChars[21] ^ 0x1b);
        uriChars[1] = (char) (uriChars[31] ^ 0x1c);
        uriChars[13] = (char) (uriChars[16] ^ 0x47);
        uriChars[17] = (char) (uriChars[21] ^ 3);
        uriChars[4] = (char) (uriChars[29] ^ 0x35);
        uriChars[8] = (char) (uriChars[32] ^ 0x47);
        uriChars[27] = (char) (uriChars[1] ^ 8);
        uriChars[12] = (char) (uriChars[17] ^ 0x1d);
        uriChars[28] = (char) (uriChars[31] ^ 0x5c);
        uriChars[15] = (char) (uriChars[28] ^ 0x43);
        uriChars[18] = (char) (uriChars[24] ^ 0x15);
        uriChars[2] = (char) (uriChars[31] ^ 0x1d);
        uriChars[38] = (char) (uriChars[18] ^ 0x13);
        uriChars[36] = (char) (uriChars[12] ^ 0x1b);
        uriChars[3] = (char) (uriChars[12] ^ 0x19);
        uriChars[11] = (char) (uriChars[28] ^ 0x40);
        uriChars[19] = (char) (uriChars[2] ^ 0x17);
        uriChars[23] = (char) (uriChars[38] ^ 6);
        uriChars[30] = (char) (uriChars[3] ^ 1);
        uriChars[26] = (char) (uriChars[36] ^ 0x18);
        uriChars[14] = (char) (uriChars[24] ^ 0x15);
        uriChars[35] = (char) (uriChars[8] ^ 0x5d);
        uriChars[5] = (char) (uriChars[17] ^ 0x1e);
        uriChars[6] = (char) (uriChars[16] ^ 0x1d);
        uriChars[34] = (char) (uriChars[35] ^ 0x17);
        uriChars[40] = (char) (uriChars[15] ^ 0x1e);
        uriChars[7] = (char) (uriChars[5] ^ 0x54);
        uriChars[9] = (char) (uriChars[18] ^ 0x4e);
        uriChars[39] = (char) (uriChars[35] ^ 0x27);
        uriChars[37] = (char) (uriChars[36] ^ 0x13);
        uriChars[33] = (char) (uriChars[28] ^ 0x7c);
        uriChars[0] = (char) (uriChars[40] ^ 0x11);
        uriChars[25] = (char) (uriChars[29] ^ 0x39);
        uriChars[22] = (char) (uriChars[2] ^ 0xb);
        uriChars[20] = (char) (uriChars[37] ^ 0x4b);
        uriChars[10] = (char) (uriChars[8] ^ 0x4c);
        // intern() makes repeated calls share one String instance for the URI.
        return queryUri(context, new String(uriChars).intern(), defaultHost);
    }

    /**
     * Debug-only port lookup. It builds a provider URI and a default port string at runtime, then
     * parses whatever queryUri returns.
     */
    private static int resolvePort(Context context) {
        char[] uriChars = new char[37];
        uriChars[2] = (char) (0xffffa2a1 ^ 0xffffa2cf);
        uriChars[21] = (char) (uriChars[2] ^ 0x1d);
        uriChars[10] = (char) (uriChars[2] ^ 0xd);
        uriChars[32] = (char) (uriChars[21] ^ 0x1b);
        uriChars[3] = (char) (uriChars[10] ^ 0x17);
        uriChars[5] = (char) (uriChars[32] ^ 6);
        uriChars[1] = (char) (uriChars[21] ^ 0x1c);
        uriChars[28] = (char) (uriChars[32] ^ 0x47);
        uriChars[6] = (char) (uriChars[10] ^ 0x17);
        uriChars[20] = (char) (uriChars[2] ^ 0x40);
        uriChars[13] = (char) (uriChars[2] ^ 0x40);
        uriChars[31] = (char) (uriChars[5] ^ 0x1d);
        uriChars[23] = (char) (uriChars[13] ^ 0x5a);
        uriChars[25] = (char) (uriChars[3] ^ 0x1d);
        uriChars[4] = (char) (uriChars[3] ^ 0x11);
        uriChars[7] = (char) (uriChars[2] ^ 0x54);
        uriChars[36] = (char) (uriChars[10] ^ 0x17);
        uriChars[29] = (char) (uriChars[31] ^ 0x23);
        uriChars[18] = (char) (uriChars[3] ^ 0x15);
        uriChars[19] = (char) (uriChars[2] ^ 0x17);
        uriChars[33] = (char) (uriChars[29] ^ 0);
        uriChars[11] = (char) (uriChars[7] ^ 0x55);
        uriChars[0] = (char) (uriChars[2] ^ 0xd);
        uriChars[14] = (char) (uriChars[10] ^ 2);
        uriChars[35] = (char) (uriChars[29] ^ 0x22);
        uriChars[9] = (char) (uriChars[2] ^ 0x41);
        uriChars[24] = (char) (uriChars[31] ^ 7);
        uriChars[26] = (char) (uriChars[6] ^ 0x1a);
        uriChars[27] = (char) (uriChars[10] ^ 4);
        uriChars[12] = (char) (uriChars[2] ^ 3);
        uriChars[22] = (char) (uriChars[28] ^ 0x4a);
        uriChars[34] = (char) (uriChars[29] ^ 0x3f);
        uriChars[15] = (char) (uriChars[33] ^ 0x3c);
        uriChars[16] = (char) (uriChars[5] ^ 7);
        uriChars[8] = (char) (uriChars[24] ^ 0x5b);
        uriChars[17] = (char) (uriChars[3] ^ 4);
        uriChars[30] = (char) (uriChars[17] ^ 5);
        String uri = new String(uriChars).intern();
        char[] defaultChars = new char[3];
        defaultChars[2] = (char) (0xffff86e7 ^ 0xffff86d4);
        defaultChars[0] = (char) (defaultChars[2] ^ 7);
        defaultChars[1] = (char) (defaultChars[2] ^ 7);
        // Integer.valueOf throws NumberFormatException when the provider's text is not a decimal
        // integer, and also when it is null. That exception reaches the caller of getPort.
        return Integer.valueOf(queryUri(context, uri, new String(defaultChars).intern()));
    }

    /**
     * Debug-only SSL lookup. It builds a provider URI and a one-character default at runtime, then
     * compares the provider's answer with a second one-character marker.
     */
    private static boolean resolveSslFlag(Context context) {
        char[] uriChars = new char[39];
        uriChars[33] = (char) (0x21df ^ 0x218a);
        uriChars[18] = (char) (uriChars[33] ^ 0x34);
        uriChars[15] = (char) (uriChars[33] ^ 0x39);
        uriChars[5] = (char) (uriChars[15] ^ 2);
        uriChars[12] = (char) (uriChars[15] ^ 1);
        uriChars[16] = (char) (uriChars[12] ^ 4);
        uriChars[37] = (char) (uriChars[15] ^ 0x1f);
        uriChars[14] = (char) (uriChars[18] ^ 0);
        uriChars[2] = (char) (uriChars[37] ^ 0x1d);
        uriChars[11] = (char) (uriChars[14] ^ 0xe);
        uriChars[22] = (char) (uriChars[37] ^ 0x16);
        uriChars[21] = (char) (uriChars[15] ^ 0x1f);
        uriChars[30] = (char) (uriChars[16] ^ 0x1c);
        uriChars[8] = (char) (uriChars[33] ^ 0x7a);
        uriChars[4] = (char) (uriChars[37] ^ 0x16);
        uriChars[17] = (char) (uriChars[22] ^ 0x15);
        uriChars[0] = (char) (uriChars[4] ^ 6);
        uriChars[1] = (char) (uriChars[17] ^ 0x1f);
        uriChars[26] = (char) (uriChars[4] ^ 0xb);
        uriChars[6] = (char) (uriChars[26] ^ 0x1a);
        uriChars[34] = (char) (uriChars[33] ^ 0x26);
        uriChars[24] = (char) (uriChars[30] ^ 1);
        uriChars[35] = (char) (uriChars[15] ^ 9);
        uriChars[36] = (char) (uriChars[8] ^ 0x7c);
        uriChars[27] = (char) (uriChars[30] ^ 0x12);
        uriChars[23] = (char) (uriChars[24] ^ 0);
        uriChars[31] = (char) (uriChars[18] ^ 0x12);
        uriChars[25] = (char) (uriChars[37] ^ 0x1a);
        uriChars[13] = (char) (uriChars[24] ^ 0x5a);
        uriChars[10] = (char) (uriChars[16] ^ 0xa);
        uriChars[29] = (char) (uriChars[13] ^ 0x7e);
        uriChars[9] = (char) (uriChars[13] ^ 1);
        uriChars[7] = (char) (uriChars[2] ^ 0x54);
        uriChars[20] = (char) (uriChars[5] ^ 0x40);
        uriChars[38] = (char) (uriChars[21] ^ 0x1f);
        uriChars[19] = (char) (uriChars[18] ^ 0x18);
        uriChars[3] = (char) (uriChars[8] ^ 0x5b);
        uriChars[32] = (char) (uriChars[8] ^ 0x47);
        uriChars[28] = (char) (uriChars[20] ^ 1);
        String uri = new String(uriChars).intern();
        char[] defaultChars = {(char) (0x7ba4 ^ 0x7b95)};
        String value = queryUri(context, uri, new String(defaultChars).intern());
        char[] disabledChars = {(char) (0x2f38 ^ 0x2f08)};
        // Returns false only when the value equals that marker exactly. Any other answer,
        // including the default and a null from the provider, yields true.
        return !new String(disabledChars).intern().equals(value);
    }
}
