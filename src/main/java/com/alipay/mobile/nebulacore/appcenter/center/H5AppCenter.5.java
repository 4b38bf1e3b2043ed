/*
 * Decides whether a web app may register a shared resource package, based on a query parameter in
 * its URL and a server-side list of app-id patterns. The package id comes from that URL parameter,
 * and the app id is checked against a JSON array of regular expressions read from the config
 * provider. Only when some pattern matches does the code hand the app id and package id to the
 * global package registry. Every literal string here (log tag, messages, parameter name, config
 * key) is built at runtime from XOR chains over char arrays. The private helpers at the end
 * produce char arrays the same way, keyed by a caller-supplied number.
 */
package com.alipay.mobile.nebulacore.appcenter.center;

import android.net.Uri;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5PatternHelper;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebulacore.Nebula;

/**
 * All members are static, so the class holds no per-instance state and its methods act on
 * process-wide providers reached through Nebula.
 */
public class H5AppCenter {
	private static H5AppProvider appProvider;
	
	/**
	 * Runs as a chain of early returns: no package id, no config provider, or no matching pattern
	 * each ends the call before anything is registered. Registration therefore happens at most
	 * once per call, and only after all three checks pass. The debug logging between steps records
	 * the package id, the skip decision or the pairing of id with app id, all under the same
	 * runtime-built tag.
	 */
	private static void registerResourcePackage(String appId, String url) {
		// The package id comes only from the URL's query string, never from appId. A URL without
		// that parameter gives an empty or null result and ends the method at the next check.
		String id = getParamFromUrl(url);
		if (TextUtils.isEmpty(id)) {
			return;
		}
        // id is known to be non-null and non-empty here, so String.valueOf returns the same text
        // and never turns null into a four-letter word.
        String idValue = String.valueOf(id);
        // Each slot is filled from a constant or from a slot set earlier, so the assignment order
        // must be kept. Moving a line above the slot it reads would read a zero char and change
        // the text.
        char[] prefixChars = new char[13];
        prefixChars[9] = (char) (0x39c7 ^ 0x39a0);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x47);
        prefixChars[10] = (char) (prefixChars[12] ^ 0x69);
        prefixChars[3] = (char) (prefixChars[12] ^ 0);
        prefixChars[11] = (char) (prefixChars[10] ^ 0x2d);
        prefixChars[0] = (char) (prefixChars[12] ^ 0x47);
        prefixChars[7] = (char) (prefixChars[12] ^ 0x70);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x38);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x3b);
        prefixChars[6] = (char) (prefixChars[12] ^ 0x50);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x10);
        prefixChars[5] = (char) (prefixChars[0] ^ 6);
        prefixChars[1] = (char) (prefixChars[11] ^ 0xb);
        // The built prefix is interned, then the package id is appended, so the first debug line
        // pairs a fixed label with the id taken from the URL.
        String message = new String(prefixChars).intern().concat(idValue);
        // The log tag is built the same way and stored in tag. All later H5Log.d calls in this
        // method reuse it, so this block must run before them.
        char[] tagChars = new char[11];
        // Both operands share their upper 16 bits, so the XOR clears them. The char cast keeps
        // only the low 16 bits, which is the only part used.
        tagChars[9] = (char) (0xffff89aa ^ 0xffff89cf);
        tagChars[10] = (char) (tagChars[9] ^ 0x17);
        tagChars[3] = (char) (tagChars[9] ^ 0x15);
        tagChars[6] = (char) (tagChars[10] ^ 0x17);
        tagChars[1] = (char) (tagChars[10] ^ 0x47);
        tagChars[0] = (char) (tagChars[10] ^ 0x3a);
        tagChars[7] = (char) (tagChars[0] ^ 0x26);
        tagChars[8] = (char) (tagChars[3] ^ 4);
        tagChars[4] = (char) (tagChars[7] ^ 0x1e);
        tagChars[5] = (char) (tagChars[0] ^ 0xb);
        tagChars[2] = (char) (tagChars[10] ^ 0x33);
        String tag = new String(tagChars).intern();
        H5Log.d(tag, message);
		// The provider is looked up by the interface's class name. When none is registered the
		// method returns after logging, without registering and without the skip message.
		final H5ConfigProvider configProvider = (H5ConfigProvider) Nebula.getProviderManager().getProvider(H5ConfigProvider.class.getName()); 
		if (configProvider == null) {
			return;
		}
        // Builds the key used to fetch the pattern list from the config provider. Any change to
        // these slots changes which config entry is read.
        char[] configKeyChars = new char[20];
        configKeyChars[9] = (char) (0x227a ^ 0x2208);
        configKeyChars[17] = (char) (configKeyChars[9] ^ 0x1b);
        configKeyChars[3] = (char) (configKeyChars[9] ^ 0x13);
        configKeyChars[6] = (char) (configKeyChars[17] ^ 2);
        configKeyChars[0] = (char) (configKeyChars[9] ^ 0x1a);
        configKeyChars[2] = (char) (configKeyChars[17] ^ 0x36);
        configKeyChars[14] = (char) (configKeyChars[2] ^ 0x2b);
        configKeyChars[12] = (char) (configKeyChars[17] ^ 1);
        configKeyChars[13] = (char) (configKeyChars[0] ^ 1);
        configKeyChars[11] = (char) (configKeyChars[6] ^ 0x3c);
        configKeyChars[16] = (char) (configKeyChars[2] ^ 0x33);
        configKeyChars[4] = (char) (configKeyChars[14] ^ 4);
        configKeyChars[15] = (char) (configKeyChars[11] ^ 0x32);
        configKeyChars[19] = (char) (configKeyChars[3] ^ 0x15);
        configKeyChars[5] = (char) (configKeyChars[2] ^ 0xf);
        configKeyChars[18] = (char) (configKeyChars[19] ^ 7);
        configKeyChars[1] = (char) (configKeyChars[14] ^ 0x41);
        configKeyChars[8] = (char) (configKeyChars[14] ^ 0x27);
        configKeyChars[7] = (char) (configKeyChars[5] ^ 0x37);
        configKeyChars[10] = (char) (configKeyChars[3] ^ 2);
        // A missing entry gives null here, which leaves whiteList false and ends in the skip
        // branch, not in an exception.
        JSONArray regex = configProvider.getConfigJSONArray(new String(configKeyChars).intern());
		// only apps matching one of the configured patterns get the resource package
		boolean whiteList = false;
		// An empty array acts like null: the loop body never runs, so nothing is registered.
		if (regex != null) {
			int count = regex.size();
			// Patterns are tried in array order and the first match stops the loop. For example,
			// with three patterns where only index 1 matches the app id, index 2 is never
			// evaluated. A pattern that matches nothing costs one failed call and the loop moves
			// on.
			for (int i = 0; i < count; i++) {
				// getString returns the element as text, so a non-string entry is turned into its
				// string form before matching.
				String pattern = regex.getString(i);
				if (H5PatternHelper.matchRegex(pattern, appId)) {
					whiteList = true;
					break;
				}
			}
		}
		
		// The skip path logs and returns before addResourcePackage, so an app with no matching
		// pattern never gets its package registered, even with a valid id.
		if (!whiteList) {
            char[] skipPrefixChars = new char[6];
            skipPrefixChars[5] = (char) (0xffff9a5f ^ 0xffff9a7f);
            skipPrefixChars[1] = (char) (skipPrefixChars[5] ^ 0x50);
            skipPrefixChars[2] = (char) (skipPrefixChars[5] ^ 0x50);
            skipPrefixChars[0] = (char) (skipPrefixChars[5] ^ 0x41);
            skipPrefixChars[4] = (char) (skipPrefixChars[5] ^ 0x44);
            skipPrefixChars[3] = (char) (skipPrefixChars[1] ^ 0x39);
            String skipPrefix = new String(skipPrefixChars).intern();
            // The skip message is prefix + appId + suffix. It names the app id that failed the
            // pattern check, not the package id.
            StringBuilder skipBuilder = new StringBuilder(skipPrefix).append(appId);
            // The suffix follows the same slot-order rule as the other arrays: each entry depends
            // on entries assigned above it, not on its index.
            char[] skipSuffixChars = new char[47];
            skipSuffixChars[11] = (char) (0x240f ^ 0x242f);
            skipSuffixChars[16] = (char) (skipSuffixChars[11] ^ 0x4b);
            skipSuffixChars[6] = (char) (skipSuffixChars[16] ^ 0x1f);
            skipSuffixChars[7] = (char) (skipSuffixChars[16] ^ 0x4b);
            skipSuffixChars[44] = (char) (skipSuffixChars[7] ^ 0x53);
            skipSuffixChars[24] = (char) (skipSuffixChars[6] ^ 0x15);
            skipSuffixChars[34] = (char) (skipSuffixChars[7] ^ 0x4e);
            skipSuffixChars[27] = (char) (skipSuffixChars[44] ^ 0x16);
            skipSuffixChars[4] = (char) (skipSuffixChars[11] ^ 0x4e);
            skipSuffixChars[18] = (char) (skipSuffixChars[11] ^ 0x69);
            skipSuffixChars[46] = (char) (skipSuffixChars[34] ^ 0x4f);
            skipSuffixChars[42] = (char) (skipSuffixChars[4] ^ 2);
            skipSuffixChars[10] = (char) (skipSuffixChars[46] ^ 0x44);
            skipSuffixChars[38] = (char) (skipSuffixChars[44] ^ 0x1a);
            skipSuffixChars[22] = (char) (skipSuffixChars[38] ^ 0xc);
            skipSuffixChars[41] = (char) (skipSuffixChars[16] ^ 0x4b);
            skipSuffixChars[33] = (char) (skipSuffixChars[34] ^ 7);
            skipSuffixChars[36] = (char) (skipSuffixChars[41] ^ 0x57);
            skipSuffixChars[5] = (char) (skipSuffixChars[4] ^ 1);
            skipSuffixChars[43] = (char) (skipSuffixChars[46] ^ 0x48);
            skipSuffixChars[19] = (char) (skipSuffixChars[34] ^ 0xa);
            skipSuffixChars[45] = (char) (skipSuffixChars[38] ^ 0x1d);
            skipSuffixChars[0] = (char) (skipSuffixChars[24] ^ 0x41);
            skipSuffixChars[29] = (char) (skipSuffixChars[42] ^ 2);
            skipSuffixChars[31] = (char) (skipSuffixChars[38] ^ 0x1d);
            skipSuffixChars[40] = (char) (skipSuffixChars[44] ^ 0x16);
            skipSuffixChars[39] = (char) (skipSuffixChars[16] ^ 0x1f);
            skipSuffixChars[28] = (char) (skipSuffixChars[33] ^ 0x49);
            skipSuffixChars[1] = (char) (skipSuffixChars[46] ^ 0x42);
            skipSuffixChars[14] = (char) (skipSuffixChars[22] ^ 0x15);
            skipSuffixChars[2] = (char) (skipSuffixChars[43] ^ 8);
            skipSuffixChars[8] = (char) (skipSuffixChars[22] ^ 0x10);
            skipSuffixChars[17] = (char) (skipSuffixChars[33] ^ 0xe);
            skipSuffixChars[3] = (char) (skipSuffixChars[34] ^ 0);
            skipSuffixChars[9] = (char) (skipSuffixChars[3] ^ 0x1d);
            skipSuffixChars[20] = (char) (skipSuffixChars[22] ^ 0x45);
            skipSuffixChars[25] = (char) (skipSuffixChars[24] ^ 0x14);
            skipSuffixChars[30] = (char) (skipSuffixChars[44] ^ 0x1c);
            skipSuffixChars[12] = (char) (skipSuffixChars[14] ^ 0x2f);
            skipSuffixChars[32] = (char) (skipSuffixChars[12] ^ 0x7f);
            skipSuffixChars[21] = (char) (skipSuffixChars[6] ^ 0x16);
            skipSuffixChars[13] = (char) (skipSuffixChars[40] ^ 4);
            skipSuffixChars[23] = (char) (skipSuffixChars[18] ^ 0x2a);
            skipSuffixChars[37] = (char) (skipSuffixChars[2] ^ 9);
            skipSuffixChars[15] = (char) (skipSuffixChars[3] ^ 0x3e);
            skipSuffixChars[35] = (char) (skipSuffixChars[2] ^ 0x41);
            skipSuffixChars[26] = (char) (skipSuffixChars[46] ^ 0x52);
            // Uses the tag built at the top of the method, so skip and success messages share one
            // log tag.
            H5Log.d(tag, skipBuilder.append(new String(skipSuffixChars).intern()).toString());
			return;
		}
		
        // Reached only after a pattern matched. This prefix starts the success message, logged
        // just before registration.
        char[] addPrefixChars = new char[13];
        addPrefixChars[9] = (char) (0x7a90 ^ 0x7af7);
        addPrefixChars[10] = (char) (addPrefixChars[9] ^ 0x2e);
        addPrefixChars[3] = (char) (addPrefixChars[9] ^ 0x47);
        addPrefixChars[11] = (char) (addPrefixChars[3] ^ 0x44);
        addPrefixChars[0] = (char) (addPrefixChars[11] ^ 5);
        addPrefixChars[7] = (char) (addPrefixChars[0] ^ 0x31);
        addPrefixChars[8] = (char) (addPrefixChars[3] ^ 0x4b);
        addPrefixChars[5] = (char) (addPrefixChars[3] ^ 0x41);
        addPrefixChars[6] = (char) (addPrefixChars[8] ^ 0x1b);
        addPrefixChars[1] = (char) (addPrefixChars[11] ^ 0);
        addPrefixChars[2] = (char) (addPrefixChars[9] ^ 3);
        addPrefixChars[4] = (char) (addPrefixChars[7] ^ 0xf);
        addPrefixChars[12] = (char) (addPrefixChars[11] ^ 0x44);
        String addPrefix = new String(addPrefixChars).intern();
        // The success message is prefix + package id + separator + app id, so one log line ties
        // the two identifiers together.
        StringBuilder addBuilder = new StringBuilder(addPrefix).append(id);
        // A short runtime-built separator placed between the package id and the app id in the
        // success message.
        char[] separatorChars = new char[5];
        separatorChars[4] = (char) (0xffffa27e ^ 0xffffa25e);
        separatorChars[1] = (char) (separatorChars[4] ^ 0x46);
        separatorChars[3] = (char) (separatorChars[4] ^ 0x52);
        separatorChars[0] = (char) (separatorChars[3] ^ 0x52);
        separatorChars[2] = (char) (separatorChars[1] ^ 9);
        H5Log.d(tag, addBuilder.append(new String(separatorChars).intern()).append(appId).toString());

		// Passes the app id, the package id from the URL, and the fixed flags true and false. The
		// flags do not depend on the URL or the config.
		H5GlobalPackage.addResourcePackage(appId, id, true, false);
	}
	
	/**
	 * Returns the value of one fixed, runtime-built query parameter from the URL, or null when the
	 * URL itself is null or empty.
	 */
	private static String getParamFromUrl(String urlString) {
		// TextUtils.isEmpty treats null and "" alike, so neither is handed to the URL parser.
		if (TextUtils.isEmpty(urlString)) {
			return null;
		}
		Uri uri = H5UrlHelper.parseUrl(urlString);
        // The parameter name is rebuilt on every call instead of being cached. Slot order matters
        // as in the other arrays.
        char[] nameChars = new char[8];
        nameChars[0] = (char) (0xc90 ^ 0xccf);
        nameChars[6] = (char) (nameChars[0] ^ 0x16);
        nameChars[7] = (char) (nameChars[0] ^ 0x3b);
        nameChars[3] = (char) (nameChars[7] ^ 0x34);
        nameChars[4] = (char) (nameChars[0] ^ 0x34);
        nameChars[5] = (char) (nameChars[0] ^ 0x38);
        nameChars[1] = (char) (nameChars[6] ^ 0x28);
        nameChars[2] = (char) (nameChars[0] ^ 0x2f);
		String name = new String(nameChars).intern();
		// The third argument is a newly created empty String. The caller accepts the result only
		// if TextUtils.isEmpty is false.
		String value = H5UrlHelper.getParam(uri, name, new String());
		return value;
	}

    /**
     * Fills a 16-char array from one seed: slot 6 is a constant XORed with xorNum, and every other
     * slot is an earlier slot XORed with a fixed constant. Changing xorNum therefore changes all
     * sixteen chars together.
     */
    private static char[] xorChars16(int xorNum) {
        char[] charArray = new char[16];
        charArray[6] = (char) (39674 ^ xorNum);
        charArray[5] = (char) (charArray[6] ^ 51);
        charArray[2] = (char) (charArray[6] ^ 28);
        charArray[7] = (char) (charArray[2] ^ 48);
        charArray[4] = (char) (charArray[2] ^ 47);
        charArray[1] = (char) (charArray[6] ^ 118);
        charArray[14] = (char) (charArray[6] ^ 44);
        charArray[8] = (char) (charArray[6] ^ 45);
        charArray[9] = (char) (charArray[2] ^ 57);
        charArray[0] = (char) (charArray[14] ^ 39);
        charArray[15] = (char) (charArray[0] ^ 38);
        charArray[10] = (char) (charArray[4] ^ 25);
        charArray[12] = (char) (charArray[7] ^ 37);
        charArray[11] = (char) (charArray[9] ^ 1);
        charArray[13] = (char) (charArray[4] ^ 3);
        charArray[3] = (char) (charArray[12] ^ 43);
        return charArray;
    }

    /**
     * Same scheme at length 10, seeded in slot 5. Each later line reads only slots already
     * assigned above it.
     */
    private static char[] xorChars10(int xorNum) {
        char[] charArray = new char[10];
        charArray[5] = (char) (1428 ^ xorNum);
        charArray[0] = (char) (charArray[5] ^ 24);
        charArray[8] = (char) (charArray[5] ^ 22);
        charArray[9] = (char) (charArray[5] ^ 20);
        charArray[1] = (char) (charArray[8] ^ 3);
        charArray[4] = (char) (charArray[8] ^ 14);
        charArray[2] = (char) (charArray[0] ^ 8);
        charArray[3] = (char) (charArray[9] ^ 29);
        charArray[7] = (char) (charArray[0] ^ 2);
        charArray[6] = (char) (charArray[3] ^ 94);
        return charArray;
    }

    /**
     * Four chars seeded in slot 3. The other three each differ from the seed by one fixed XOR
     * constant, so they move together with xorNum.
     */
    private static char[] xorChars4(int xorNum) {
        char[] charArray = new char[4];
        charArray[3] = (char) (44046 ^ xorNum);
        charArray[2] = (char) (charArray[3] ^ 16);
        charArray[1] = (char) (charArray[3] ^ 23);
        charArray[0] = (char) (charArray[3] ^ 17);
        return charArray;
    }

    /**
     * Eleven chars seeded in slot 9. Slot 0 is derived first because several later slots (7, 10
     * and through 10, slots 1 and 2) depend on it.
     */
    private static char[] xorChars11(int xorNum) {
        char[] charArray = new char[11];
        charArray[9] = (char) (45998 ^ xorNum);
        charArray[0] = (char) (charArray[9] ^ 5);
        charArray[7] = (char) (charArray[0] ^ 29);
        charArray[8] = (char) (charArray[9] ^ 1);
        charArray[10] = (char) (charArray[0] ^ 74);
        charArray[5] = (char) (charArray[9] ^ 66);
        charArray[4] = (char) (charArray[8] ^ 21);
        charArray[1] = (char) (charArray[10] ^ 77);
        charArray[2] = (char) (charArray[10] ^ 71);
        charArray[3] = (char) (charArray[5] ^ 75);
        charArray[6] = (char) (charArray[8] ^ 5);
        return charArray;
    }

    /**
     * The longest chain, 59 chars seeded in slot 50. Assignments form a dependency tree rooted at
     * that slot, so reordering lines can make a slot read a still-zero entry and corrupt every
     * char derived from it.
     */
    private static char[] xorChars59(int xorNum) {
        char[] charArray = new char[59];
        charArray[50] = (char) (60578 ^ xorNum);
        charArray[25] = (char) (charArray[50] ^ 21);
        charArray[24] = (char) (charArray[25] ^ 51);
        charArray[34] = (char) (charArray[25] ^ 69);
        charArray[19] = (char) (charArray[34] ^ 69);
        charArray[35] = (char) (charArray[50] ^ 30);
        charArray[39] = (char) (charArray[34] ^ 1);
        charArray[29] = (char) (charArray[24] ^ 57);
        charArray[41] = (char) (charArray[39] ^ 85);
        charArray[1] = (char) (charArray[25] ^ 23);
        charArray[0] = (char) (charArray[25] ^ 3);
        charArray[2] = (char) (charArray[1] ^ 29);
        charArray[36] = (char) (charArray[0] ^ 19);
        charArray[46] = (char) (charArray[24] ^ 51);
        charArray[16] = (char) (charArray[0] ^ 5);
        charArray[20] = (char) (charArray[16] ^ 67);
        charArray[52] = (char) (charArray[20] ^ 65);
        charArray[13] = (char) (charArray[41] ^ 17);
        charArray[4] = (char) (charArray[35] ^ 45);
        charArray[47] = (char) (charArray[16] ^ 17);
        charArray[14] = (char) (charArray[24] ^ 118);
        charArray[6] = (char) (charArray[39] ^ 68);
        charArray[17] = (char) (charArray[2] ^ 10);
        charArray[56] = (char) (charArray[25] ^ 21);
        charArray[58] = (char) (charArray[34] ^ 0);
        charArray[54] = (char) (charArray[46] ^ 0);
        charArray[31] = (char) (charArray[0] ^ 70);
        charArray[22] = (char) (charArray[0] ^ 22);
        charArray[49] = (char) (charArray[52] ^ 20);
        charArray[40] = (char) (charArray[6] ^ 69);
        charArray[51] = (char) (charArray[58] ^ 68);
        charArray[48] = (char) (charArray[22] ^ 80);
        charArray[11] = (char) (charArray[48] ^ 65);
        charArray[26] = (char) (charArray[49] ^ 7);
        charArray[55] = (char) (charArray[39] ^ 96);
        charArray[21] = (char) (charArray[56] ^ 17);
        charArray[18] = (char) (charArray[36] ^ 27);
        charArray[5] = (char) (charArray[46] ^ 23);
        charArray[32] = (char) (charArray[54] ^ 88);
        charArray[9] = (char) (charArray[20] ^ 69);
        charArray[44] = (char) (charArray[25] ^ 2);
        charArray[33] = (char) (charArray[29] ^ 82);
        charArray[38] = (char) (charArray[20] ^ 76);
        charArray[3] = (char) (charArray[47] ^ 31);
        charArray[53] = (char) (charArray[22] ^ 4);
        charArray[27] = (char) (charArray[51] ^ 23);
        charArray[15] = (char) (charArray[46] ^ 22);
        charArray[57] = (char) (charArray[34] ^ 80);
        charArray[23] = (char) (charArray[21] ^ 17);
        charArray[28] = (char) (charArray[4] ^ 42);
        charArray[12] = (char) (charArray[48] ^ 71);
        charArray[30] = (char) (charArray[19] ^ 11);
        charArray[8] = (char) (charArray[24] ^ 34);
        charArray[42] = (char) (charArray[15] ^ 1);
        charArray[10] = (char) (charArray[6] ^ 53);
        charArray[7] = (char) (charArray[38] ^ 13);
        charArray[43] = (char) (charArray[14] ^ 73);
        charArray[45] = (char) (charArray[40] ^ 71);
        charArray[37] = (char) (charArray[30] ^ 2);
        return charArray;
    }

    /**
     * Seven chars seeded in slot 4, with slots 6, 1, 3, 0 and 5 derived in a chain that must keep
     * this order.
     */
    private static char[] xorChars7(int xorNum) {
        char[] charArray = new char[7];
        charArray[4] = (char) (11576 ^ xorNum);
        charArray[6] = (char) (charArray[4] ^ 17);
        charArray[1] = (char) (charArray[6] ^ 3);
        charArray[3] = (char) (charArray[1] ^ 70);
        charArray[0] = (char) (charArray[6] ^ 25);
        charArray[5] = (char) (charArray[0] ^ 25);
        charArray[2] = (char) (charArray[4] ^ 41);
        return charArray;
    }

    /**
     * Two chars, where the second differs from the first only in the lowest bit because of the XOR
     * with 1.
     */
    private static char[] xorChars2(int xorNum) {
        char[] charArray = new char[2];
        charArray[0] = (char) (42286 ^ xorNum);
        charArray[1] = (char) (charArray[0] ^ 1);
        return charArray;
    }

    /**
     * Five chars seeded in slot 0. Slot 1 is derived through slots 2 and 4, so those lines must
     * stay above it.
     */
    private static char[] xorChars5(int xorNum) {
        char[] charArray = new char[5];
        charArray[0] = (char) (60283 ^ xorNum);
        charArray[3] = (char) (charArray[0] ^ 40);
        charArray[2] = (char) (charArray[0] ^ 17);
        charArray[4] = (char) (charArray[2] ^ 20);
        charArray[1] = (char) (charArray[4] ^ 20);
        return charArray;
    }

    /**
     * Seventeen chars seeded in slot 7. Slot 4 gets the same value as the seed because it is XORed
     * with zero.
     */
    private static char[] xorChars17(int xorNum) {
        char[] charArray = new char[17];
        charArray[7] = (char) (9155 ^ xorNum);
        charArray[4] = (char) (charArray[7] ^ 0);
        charArray[13] = (char) (charArray[7] ^ 12);
        charArray[12] = (char) (charArray[13] ^ 26);
        charArray[2] = (char) (charArray[13] ^ 25);
        charArray[10] = (char) (charArray[2] ^ 21);
        charArray[15] = (char) (charArray[4] ^ 11);
        charArray[0] = (char) (charArray[12] ^ 18);
        charArray[9] = (char) (charArray[2] ^ 38);
        charArray[3] = (char) (charArray[12] ^ 48);
        charArray[8] = (char) (charArray[4] ^ 23);
        charArray[11] = (char) (charArray[10] ^ 23);
        charArray[14] = (char) (charArray[8] ^ 29);
        charArray[1] = (char) (charArray[7] ^ 21);
        // XOR with a negative int sets the upper bits of the int result. The char cast drops
        // everything above the low 16 bits, and that truncation is what decides the stored char.
        charArray[16] = (char) (charArray[11] ^ -152);
        charArray[5] = (char) (charArray[14] ^ 1);
        charArray[6] = (char) (charArray[5] ^ 26);
        return charArray;
    }

    /**
     * Nineteen chars seeded in slot 11. Slots 4 and 15 get the same XOR constant from that seed
     * and so hold equal values, while slot 6 copies slot 1 through an XOR with zero.
     */
    private static char[] xorChars19(int xorNum) {
        char[] charArray = new char[19];
        charArray[11] = (char) (55378 ^ xorNum);
        charArray[15] = (char) (charArray[11] ^ 63);
        charArray[8] = (char) (charArray[11] ^ 55);
        charArray[3] = (char) (charArray[15] ^ 73);
        charArray[14] = (char) (charArray[15] ^ 26);
        charArray[2] = (char) (charArray[11] ^ 51);
        charArray[4] = (char) (charArray[11] ^ 63);
        charArray[1] = (char) (charArray[4] ^ 26);
        charArray[13] = (char) (charArray[2] ^ 23);
        charArray[16] = (char) (charArray[4] ^ 6);
        charArray[12] = (char) (charArray[3] ^ 69);
        charArray[0] = (char) (charArray[2] ^ 16);
        charArray[7] = (char) (charArray[8] ^ 21);
        charArray[5] = (char) (charArray[4] ^ 7);
        charArray[6] = (char) (charArray[1] ^ 0);
        charArray[17] = (char) (charArray[8] ^ 15);
        charArray[18] = (char) (charArray[1] ^ 83);
        charArray[10] = (char) (charArray[4] ^ 5);
        charArray[9] = (char) (charArray[5] ^ 2);
        return charArray;
    }
}
