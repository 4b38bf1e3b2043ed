/*
 * Turns one config string into a switch mode (NONE, ALL or PARTIAL), a set of exact app ids and
 * two group flags, and then answers for each app id whether the switch is on. One shared instance
 * comes from getInstance. applyConfig replaces all parsed state, and isEnabled reads the mode
 * through getSwitchType. In debug builds, getSwitchType can let a value in the default
 * SharedPreferences override the parsed mode. Every read and write of the state locks the class
 * object, so a caller never sees a config that is only partly applied. Until applyConfig runs, the
 * mode stays NONE, so outside a debug override every id is disabled.
 */
package com.alipay.mobile.nebulax.common.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.common.utils.NebulaKernelUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Decides whether an app runs on the NebulaX kernel, based on a switch config value
 * (all, none, or a separated list of app ids and tiny app groups).
 */
public class NXSwitchStrategy {

	private static final String TAG = "NebulaXKernel:Switch";

	public static final String CFG_NAME = "nebulax_applist";

	/**
	 * Lazily created shared instance. It is guarded by the NXSwitchStrategy.class monitor, the
	 * same lock that protects all instance state.
	 */
	private static NXSwitchStrategy strategy;

	/**
	 * Exact app ids, filled only in PARTIAL mode and cleared on every apply. Lookups are
	 * case-sensitive, and duplicate entries in the config collapse to one element.
	 */
	private final Set<String> appIds = new HashSet<String>();
	public static final String DEVMODE_IGNORE = "0";
	public static final String DEVMODE_FORCE_ENABLE = "1";
	public static final String DEVMODE_FORCE_DISABLE = "2";
	/**
	 * Starts at NONE, so before any config is applied isEnabled returns false for every id unless
	 * a debug override says otherwise.
	 */
	private Type switchType = Type.NONE;
	/**
	 * Holds the application context rather than the caller's context, so the long-lived shared
	 * instance does not pin an activity. It is used for the debug check and the preferences
	 * lookup.
	 */
	private Context applicationContext = null;
	/**
	 * Set while parsing a PARTIAL list when an entry equals the inner group token. It makes
	 * isEnabled accept any id that isInnerTinyAppId recognises.
	 */
	private boolean tinyInnerEnabled = false;
	/**
	 * Set when a PARTIAL entry equals the outer group token. It makes isEnabled accept any id that
	 * isOuterTinyAppId recognises, which is any id of length 16.
	 */
	private boolean tinyOuterEnabled = false;

	/**
	 * The context must be non-null, because getApplicationContext is called on it at once. Only
	 * the context from the first getInstance call is ever stored.
	 */
	private NXSwitchStrategy(Context context){
		applicationContext = context.getApplicationContext();
	}

	/**
	 * Parses one config value under the class lock and replaces every piece of parsed state. It
	 * resets first, then picks a mode: the ALL token or the NONE token (both compared
	 * case-insensitively after trimming), and otherwise PARTIAL, where the value is split into
	 * entries. Entries matching a group token set a flag, and all other non-empty entries go into
	 * appIds.
	 */
	private void applyCfgValue(String cfgValue){
		synchronized (NXSwitchStrategy.class){
			// The log tag is built at runtime one character at a time. Most elements are derived
			// from ones assigned on earlier lines, so these assignments must keep their order.
			char[] tagChars = new char[20];
			tagChars[0] = (char) (0xfffff005 ^ 0xfffff04b);
			tagChars[15] = (char) (tagChars[0] ^ 0x39);
			tagChars[17] = (char) (tagChars[15] ^ 3);
			tagChars[8] = (char) (tagChars[17] ^ 0x11);
			tagChars[12] = (char) (tagChars[8] ^ 9);
			tagChars[10] = (char) (tagChars[8] ^ 0xb);
			tagChars[2] = (char) (tagChars[15] ^ 0x15);
			tagChars[19] = (char) (tagChars[17] ^ 0x1c);
			tagChars[11] = (char) (tagChars[0] ^ 0x2b);
			tagChars[6] = (char) (tagChars[15] ^ 0x2f);
			tagChars[9] = (char) (tagChars[0] ^ 0x3c);
			tagChars[1] = (char) (tagChars[17] ^ 0x11);
			tagChars[16] = (char) (tagChars[15] ^ 0x1e);
			tagChars[7] = (char) (tagChars[8] ^ 0x2e);
			tagChars[18] = (char) (tagChars[16] ^ 0xa);
			tagChars[4] = (char) (tagChars[12] ^ 0);
			tagChars[13] = (char) (tagChars[8] ^ 0x5f);
			tagChars[14] = (char) (tagChars[18] ^ 0x30);
			tagChars[5] = (char) (tagChars[10] ^ 0xf);
			tagChars[3] = (char) (tagChars[0] ^ 0x3b);
			String tag = new String(tagChars).intern();
			char[] msgChars = new char[15];
			msgChars[9] = (char) (0xffff895d ^ 0xffff893c);
			msgChars[8] = (char) (msgChars[9] ^ 0x37);
			msgChars[1] = (char) (msgChars[8] ^ 0x26);
			msgChars[12] = (char) (msgChars[1] ^ 0x15);
			msgChars[3] = (char) (msgChars[12] ^ 9);
			msgChars[4] = (char) (msgChars[12] ^ 0x1c);
			msgChars[2] = (char) (msgChars[4] ^ 9);
			msgChars[11] = (char) (msgChars[4] ^ 0xc);
			msgChars[6] = (char) (msgChars[8] ^ 0x30);
			msgChars[13] = (char) (msgChars[2] ^ 0x4a);
			msgChars[10] = (char) (msgChars[2] ^ 0x1c);
			msgChars[7] = (char) (msgChars[4] ^ 0x1e);
			msgChars[5] = (char) (msgChars[3] ^ 0x2f);
			msgChars[0] = (char) (msgChars[4] ^ 0x18);
			msgChars[14] = (char) (msgChars[10] ^ 0x4c);
			// Logs the raw value before trimming, so leading and trailing whitespace shows up in
			// the log.
			NXLogger.d(tag, new String(msgChars).intern() + cfgValue);
			// The reset comes before the empty check, so a null or empty value still wipes the
			// previous mode, ids and flags and leaves the mode at NONE.
			switchType = Type.NONE;
			appIds.clear();
			tinyInnerEnabled = false;
			tinyOuterEnabled = false;

			// Only null and zero length return here. A whitespace-only value such as three spaces
			// passes, is trimmed to an empty string, matches neither token, and becomes PARTIAL.
			// Its split yields one empty entry, which is skipped, so the result is PARTIAL with
			// nothing enabled.
			if(cfgValue == null || cfgValue.length() == 0){
				return;
			}
			// Trims only the whole value. Each entry is trimmed again inside the loop.
			cfgValue = cfgValue.trim();
			char[] allChars = new char[3];
			// Builds the three-character token that selects ALL. Element 0 is computed first
			// because elements 1 and 2 both derive from it.
			allChars[0] = (char) (0xffffb2e9 ^ 0xffffb288);
			allChars[2] = (char) (allChars[0] ^ 0xd);
			allChars[1] = (char) (allChars[0] ^ 0xd);
			String allFlag = new String(allChars).intern();
			// Uses equalsIgnoreCase, so the token is matched in any letter case. Group tokens in
			// the loop below are matched with equals, which is case-sensitive.
			if(allFlag.equalsIgnoreCase(cfgValue)){
				switchType = Type.ALL;
			} else {
				char[] noneChars = new char[4];
				// Builds the four-character token that selects NONE. Element 3 is the seed the
				// other three derive from, so it must be assigned first.
				noneChars[3] = (char) (0x5076 ^ 0x5013);
				noneChars[2] = (char) (noneChars[3] ^ 0xb);
				noneChars[0] = (char) (noneChars[3] ^ 0xb);
				noneChars[1] = (char) (noneChars[3] ^ 0xa);
				if(new String(noneChars).intern().equalsIgnoreCase(cfgValue)){
					// An explicit NONE token gives the same state as the reset above; the branch
					// exists so that the value does not fall into PARTIAL.
					switchType = Type.NONE;
				}else{//PARTIAL
					// Any other non-empty value, including one that merely looks malformed, is
					// treated as a list of entries.
					switchType = Type.PARTIAL;
					char[] separatorChars = {(char) (0xffffdf8d ^ 0xffffdfa1)};
					String separator = new String(separatorChars).intern();
					// String.split takes a regular expression, so the one-character separator is
					// read as a pattern. Adjacent separators produce empty strings, and trailing
					// empty strings are dropped by split itself.
					String[] split = cfgValue.split(separator);
					for(String app:split){
						// Entries are trimmed, so whitespace around separators is ignored. For
						// example, the entries "x", "  " and " y " yield appIds {x, y}, with the
						// blank entry skipped by the length check.
						app = app.trim();
						if(app.length() == 0)continue;
						// The inner group token is rebuilt for every entry. A match only sets
						// tinyInnerEnabled and continues, so the token itself never lands in
						// appIds.
						char[] tinyInnerChars = new char[10];
						tinyInnerChars[5] = (char) (0xffffa576 ^ 0xffffa51f);
						tinyInnerChars[3] = (char) (tinyInnerChars[5] ^ 0x10);
						tinyInnerChars[4] = (char) (tinyInnerChars[5] ^ 0x36);
						tinyInnerChars[8] = (char) (tinyInnerChars[5] ^ 0xc);
						tinyInnerChars[7] = (char) (tinyInnerChars[4] ^ 0x31);
						tinyInnerChars[1] = (char) (tinyInnerChars[5] ^ 0);
						tinyInnerChars[0] = (char) (tinyInnerChars[3] ^ 0xd);
						tinyInnerChars[2] = (char) (tinyInnerChars[5] ^ 7);
						tinyInnerChars[9] = (char) (tinyInnerChars[3] ^ 0xb);
						tinyInnerChars[6] = (char) (tinyInnerChars[1] ^ 7);
						String tinyInnerName = new String(tinyInnerChars).intern();
						if(tinyInnerName.equals(app)){
							tinyInnerEnabled = true;
							continue;
						}
						// The outer group token is checked only after the inner one fails. A match
						// likewise sets its flag and keeps the token out of appIds.
						char[] tinyOuterChars = new char[10];
						tinyOuterChars[7] = (char) (0x1360 ^ 0x1314);
						tinyOuterChars[3] = (char) (tinyOuterChars[7] ^ 0xd);
						tinyOuterChars[0] = (char) (tinyOuterChars[3] ^ 0xd);
						tinyOuterChars[4] = (char) (tinyOuterChars[0] ^ 0x2b);
						tinyOuterChars[9] = (char) (tinyOuterChars[0] ^ 6);
						tinyOuterChars[5] = (char) (tinyOuterChars[7] ^ 0x1b);
						tinyOuterChars[8] = (char) (tinyOuterChars[9] ^ 0x17);
						tinyOuterChars[2] = (char) (tinyOuterChars[0] ^ 0x1a);
						tinyOuterChars[1] = (char) (tinyOuterChars[5] ^ 6);
						tinyOuterChars[6] = (char) (tinyOuterChars[5] ^ 0x1a);
						String tinyOuterName = new String(tinyOuterChars).intern();
						if(tinyOuterName.equals(app)){
							tinyOuterEnabled = true;
							continue;
						}
						// Anything that is not a group token is stored verbatim as an exact id.
						// Adding the same id twice leaves a single element.
						appIds.add(app);
					}
				}
			}
		}
	}

	/**
	 * Creates the instance on the first call only. Later calls return the same object and ignore
	 * their context argument; check and creation share one lock, so two threads cannot both
	 * construct it.
	 */
	public static NXSwitchStrategy getInstance(Context context){
		synchronized (NXSwitchStrategy.class){
			if(strategy == null) strategy = new NXSwitchStrategy(context);
			return strategy;
		}
	}

	/**
	 * Public entry for a new config value. It can be called any number of times, and each call
	 * fully replaces the previous state rather than merging with it.
	 */
	public void applyConfig(String cfg){
		applyCfgValue(cfg);
	}

	/**
	 * Returns the effective mode. In debug builds it first reads a developer override string from
	 * the default SharedPreferences, returning ALL for the force-enable value and NONE for the
	 * force-disable value. Any other value, as well as non-debug builds, falls through to the
	 * parsed switchType. The override only changes what is returned and never writes the field.
	 */
	public Type getSwitchType(){
		synchronized (NXSwitchStrategy.class){
			// Checked on every call, so toggling the preference in a debug build takes effect on
			// the next isEnabled call without reapplying the config.
			if(NebulaKernelUtils.isDebug(applicationContext)){
				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
				// The 24-character preference key is assembled at runtime. Element 1 is the seed,
				// so the order of assignments matters.
				char[] keyChars = new char[24];
				keyChars[1] = (char) (0x3a76 ^ 0x3a13);
				keyChars[23] = (char) (keyChars[1] ^ 2);
				keyChars[5] = (char) (keyChars[1] ^ 4);
				keyChars[20] = (char) (keyChars[1] ^ 0x11);
				keyChars[4] = (char) (keyChars[23] ^ 0xb);
				keyChars[11] = (char) (keyChars[5] ^ 0x3e);
				keyChars[13] = (char) (keyChars[23] ^ 8);
				keyChars[12] = (char) (keyChars[11] ^ 0x32);
				keyChars[9] = (char) (keyChars[23] ^ 2);
				keyChars[6] = (char) (keyChars[5] ^ 0x19);
				keyChars[8] = (char) (keyChars[11] ^ 0x3b);
				keyChars[22] = (char) (keyChars[5] ^ 0xf);
				keyChars[21] = (char) (keyChars[12] ^ 4);
				keyChars[3] = (char) (keyChars[11] ^ 0x2a);
				keyChars[0] = (char) (keyChars[6] ^ 0x16);
				keyChars[2] = (char) (keyChars[8] ^ 6);
				keyChars[7] = (char) (keyChars[20] ^ 0x2b);
				keyChars[17] = (char) (keyChars[8] ^ 0x17);
				keyChars[15] = (char) (keyChars[20] ^ 0x11);
				keyChars[19] = (char) (keyChars[3] ^ 1);
				keyChars[14] = (char) (keyChars[13] ^ 0xb);
				keyChars[10] = (char) (keyChars[7] ^ 0x29);
				keyChars[16] = (char) (keyChars[0] ^ 0x31);
				keyChars[18] = (char) (keyChars[8] ^ 1);
				String key = new String(keyChars).intern();
				char[] defaultChars = {(char) (0x3c33 ^ 0x3c03)};
				// A one-character default is used when the key is absent. Because the key is read
				// with getString, a non-string value stored under it would make this call throw
				// ClassCastException.
				String cfg = preferences.getString(key, new String(defaultChars).intern());
				char[] forceEnableChars = {(char) (0x7fc6 ^ 0x7ff7)};
				// The force-enable comparison value is a one-character string compared exactly.
				if(cfg.equals(new String(forceEnableChars).intern())){
					char[] tagChars = new char[20];
					tagChars[10] = (char) (0xbba ^ 0xbd4);
					tagChars[16] = (char) (tagChars[10] ^ 7);
					tagChars[12] = (char) (tagChars[10] ^ 2);
					tagChars[2] = (char) (tagChars[10] ^ 0xc);
					tagChars[1] = (char) (tagChars[10] ^ 0xb);
					tagChars[6] = (char) (tagChars[12] ^ 0x34);
					tagChars[11] = (char) (tagChars[12] ^ 9);
					tagChars[4] = (char) (tagChars[12] ^ 0);
					tagChars[19] = (char) (tagChars[11] ^ 0xd);
					tagChars[9] = (char) (tagChars[19] ^ 0x1a);
					tagChars[7] = (char) (tagChars[9] ^ 0x39);
					tagChars[18] = (char) (tagChars[12] ^ 0xf);
					tagChars[5] = (char) (tagChars[10] ^ 0xf);
					tagChars[8] = (char) (tagChars[5] ^ 4);
					tagChars[3] = (char) (tagChars[6] ^ 0x2d);
					tagChars[17] = (char) (tagChars[2] ^ 0x16);
					tagChars[15] = (char) (tagChars[7] ^ 0x3c);
					tagChars[14] = (char) (tagChars[19] ^ 0x3b);
					tagChars[13] = (char) (tagChars[9] ^ 0x48);
					tagChars[0] = (char) (tagChars[18] ^ 0x2d);
					String tag = new String(tagChars).intern();
					char[] msgChars = new char[21];
					msgChars[19] = (char) (0x3c3e ^ 0x3c57);
					msgChars[3] = (char) (msgChars[19] ^ 7);
					msgChars[11] = (char) (msgChars[3] ^ 0x4e);
					msgChars[1] = (char) (msgChars[3] ^ 0x1e);
					msgChars[5] = (char) (msgChars[19] ^ 8);
					msgChars[16] = (char) (msgChars[19] ^ 6);
					msgChars[14] = (char) (msgChars[3] ^ 0x18);
					msgChars[13] = (char) (msgChars[19] ^ 0xc);
					msgChars[4] = (char) (msgChars[1] ^ 0x50);
					msgChars[17] = (char) (msgChars[5] ^ 0xf);
					msgChars[2] = (char) (msgChars[17] ^ 0xb);
					msgChars[0] = (char) (msgChars[19] ^ 6);
					msgChars[9] = (char) (msgChars[13] ^ 7);
					msgChars[20] = (char) (msgChars[9] ^ 5);
					msgChars[10] = (char) (msgChars[2] ^ 0x1c);
					msgChars[15] = (char) (msgChars[5] ^ 2);
					msgChars[8] = (char) (msgChars[11] ^ 0);
					msgChars[18] = (char) (msgChars[20] ^ 1);
					msgChars[12] = (char) (msgChars[1] ^ 0x14);
					msgChars[7] = (char) (msgChars[13] ^ 9);
					msgChars[6] = (char) (msgChars[7] ^ 0);
					NXLogger.d(tag, new String(msgChars).intern());
					// Forcing ALL here makes isEnabled accept every non-null id, even when the
					// parsed state is PARTIAL with an empty list.
					return Type.ALL;
				}
				char[] forceDisableChars = {(char) (0x44e3 ^ 0x44d1)};
				// The force-disable comparison value is another one-character string, checked only
				// after force-enable has failed.
				if(cfg.equals(new String(forceDisableChars).intern())){
					char[] tagChars = new char[20];
					tagChars[11] = (char) (0xffff9a29 ^ 0xffff9a4c);
					tagChars[4] = (char) (tagChars[11] ^ 9);
					tagChars[9] = (char) (tagChars[11] ^ 0x17);
					tagChars[5] = (char) (tagChars[11] ^ 4);
					tagChars[16] = (char) (tagChars[4] ^ 5);
					tagChars[6] = (char) (tagChars[5] ^ 0x39);
					tagChars[2] = (char) (tagChars[4] ^ 0xe);
					tagChars[8] = (char) (tagChars[11] ^ 0);
					tagChars[3] = (char) (tagChars[5] ^ 0x14);
					tagChars[10] = (char) (tagChars[3] ^ 0x1b);
					tagChars[14] = (char) (tagChars[3] ^ 0x26);
					tagChars[15] = (char) (tagChars[16] ^ 0x1e);
					tagChars[18] = (char) (tagChars[15] ^ 0x14);
					tagChars[7] = (char) (tagChars[9] ^ 0x39);
					tagChars[12] = (char) (tagChars[11] ^ 9);
					tagChars[17] = (char) (tagChars[16] ^ 0x1d);
					tagChars[1] = (char) (tagChars[11] ^ 0);
					tagChars[19] = (char) (tagChars[2] ^ 0xa);
					tagChars[0] = (char) (tagChars[8] ^ 0x2b);
					tagChars[13] = (char) (tagChars[18] ^ 0x59);
					String tag = new String(tagChars).intern();
					char[] msgChars = new char[24];
					msgChars[5] = (char) (0xffffd6b2 ^ 0xffffd6de);
					msgChars[18] = (char) (msgChars[5] ^ 0xf);
					msgChars[23] = (char) (msgChars[5] ^ 0xb);
					msgChars[6] = (char) (msgChars[18] ^ 6);
					msgChars[15] = (char) (msgChars[23] ^ 3);
					msgChars[17] = (char) (msgChars[18] ^ 0x15);
					msgChars[22] = (char) (msgChars[6] ^ 0xc);
					msgChars[9] = (char) (msgChars[17] ^ 0x1a);
					msgChars[4] = (char) (msgChars[9] ^ 0xe);
					msgChars[3] = (char) (msgChars[4] ^ 3);
					msgChars[8] = (char) (msgChars[5] ^ 0xd);
					msgChars[11] = (char) (msgChars[17] ^ 0x56);
					msgChars[10] = (char) (msgChars[11] ^ 0x4c);
					msgChars[1] = (char) (msgChars[10] ^ 5);
					msgChars[7] = (char) (msgChars[15] ^ 0x44);
					msgChars[14] = (char) (msgChars[10] ^ 0x4c);
					msgChars[13] = (char) (msgChars[15] ^ 0x1d);
					msgChars[12] = (char) (msgChars[1] ^ 0xb);
					msgChars[21] = (char) (msgChars[18] ^ 5);
					msgChars[19] = (char) (msgChars[11] ^ 0x4f);
					msgChars[0] = (char) (msgChars[13] ^ 0x1d);
					msgChars[2] = (char) (msgChars[0] ^ 0x17);
					msgChars[16] = (char) (msgChars[7] ^ 0x45);
					msgChars[20] = (char) (msgChars[6] ^ 0xb);
					NXLogger.d(tag, new String(msgChars).intern());
					// Forcing NONE disables every id regardless of the parsed mode, ids or group
					// flags.
					return Type.NONE;
				}
			}
			// Reached in non-debug builds, or in debug builds when the stored preference matches
			// neither override value.
			return switchType;
		}
	}

	/**
	 * A null id is rejected before taking the lock. The decision order is: ALL gives true; NONE
	 * gives false; PARTIAL first tries the enabled group rules and then exact membership in
	 * appIds. Every path logs the id together with a fixed message.
	 */
	public boolean isEnabled(String appId) {
		if(appId == null)return false;
		// Java monitors are reentrant, so calling getSwitchType, which takes the same class lock,
		// from inside this block cannot deadlock. The mode and the lists are therefore read as one
		// consistent snapshot.
		synchronized (NXSwitchStrategy.class){
			boolean enabled = false;
			switch (getSwitchType()){
				// The default branch serves NONE, the only enum value without its own case. It
				// always returns false.
				default:{
					char[] tagChars = new char[20];
					tagChars[18] = (char) (0x33cb ^ 0x33a8);
					tagChars[15] = (char) (tagChars[18] ^ 0x14);
					tagChars[10] = (char) (tagChars[18] ^ 0xd);
					tagChars[0] = (char) (tagChars[15] ^ 0x39);
					tagChars[2] = (char) (tagChars[15] ^ 0x15);
					tagChars[16] = (char) (tagChars[18] ^ 0xa);
					tagChars[4] = (char) (tagChars[0] ^ 0x22);
					tagChars[11] = (char) (tagChars[10] ^ 0xb);
					tagChars[5] = (char) (tagChars[4] ^ 0xd);
					tagChars[13] = (char) (tagChars[15] ^ 0x4d);
					tagChars[6] = (char) (tagChars[18] ^ 0x3b);
					tagChars[1] = (char) (tagChars[16] ^ 0xc);
					tagChars[17] = (char) (tagChars[10] ^ 0x1a);
					tagChars[19] = (char) (tagChars[18] ^ 0xb);
					tagChars[8] = (char) (tagChars[11] ^ 0);
					tagChars[14] = (char) (tagChars[10] ^ 0x3d);
					tagChars[3] = (char) (tagChars[15] ^ 2);
					tagChars[7] = (char) (tagChars[4] ^ 0x27);
					tagChars[9] = (char) (tagChars[0] ^ 0x3c);
					tagChars[12] = (char) (tagChars[10] ^ 2);
					String tag = new String(tagChars).intern();
					char[] msgChars = new char[20];
					msgChars[18] = (char) (0x18d9 ^ 0x18b7);
					msgChars[17] = (char) (msgChars[18] ^ 1);
					msgChars[13] = (char) (msgChars[18] ^ 0xc);
					msgChars[10] = (char) (msgChars[18] ^ 0xb);
					msgChars[14] = (char) (msgChars[13] ^ 0x1b);
					msgChars[19] = (char) (msgChars[18] ^ 0xb);
					msgChars[15] = (char) (msgChars[17] ^ 0x4f);
					msgChars[11] = (char) (msgChars[17] ^ 0xb);
					msgChars[5] = (char) (msgChars[15] ^ 0x45);
					msgChars[12] = (char) (msgChars[19] ^ 0x45);
					msgChars[0] = (char) (msgChars[10] ^ 0x45);
					msgChars[4] = (char) (msgChars[10] ^ 0x45);
					msgChars[7] = (char) (msgChars[17] ^ 0xe);
					msgChars[16] = (char) (msgChars[14] ^ 0x17);
					msgChars[9] = (char) (msgChars[15] ^ 0x4c);
					msgChars[8] = (char) (msgChars[18] ^ 0xc);
					msgChars[6] = (char) (msgChars[8] ^ 0xc);
					msgChars[3] = (char) (msgChars[6] ^ 0x1a);
					msgChars[1] = (char) (msgChars[14] ^ 0x17);
					msgChars[2] = (char) (msgChars[16] ^ 1);
					// The id comes first in the log message, followed by the fixed text.
					NXLogger.d(tag, appId + new String(msgChars).intern());
					return enabled;
				}
				// ALL returns true for any non-null id, including an empty string, without looking
				// at appIds or the group flags.
				case ALL:{
					char[] tagChars = new char[20];
					tagChars[13] = (char) (0xfffff765 ^ 0xfffff75f);
					tagChars[8] = (char) (tagChars[13] ^ 0x5f);
					tagChars[12] = (char) (tagChars[13] ^ 0x56);
					tagChars[5] = (char) (tagChars[13] ^ 0x5b);
					tagChars[9] = (char) (tagChars[12] ^ 0x1e);
					tagChars[18] = (char) (tagChars[12] ^ 0xf);
					tagChars[15] = (char) (tagChars[12] ^ 0x1b);
					tagChars[0] = (char) (tagChars[9] ^ 0x3c);
					tagChars[16] = (char) (tagChars[0] ^ 0x27);
					tagChars[4] = (char) (tagChars[8] ^ 9);
					tagChars[2] = (char) (tagChars[8] ^ 7);
					tagChars[7] = (char) (tagChars[2] ^ 0x29);
					tagChars[19] = (char) (tagChars[15] ^ 0x1f);
					tagChars[10] = (char) (tagChars[0] ^ 0x20);
					tagChars[11] = (char) (tagChars[19] ^ 0xd);
					tagChars[1] = (char) (tagChars[9] ^ 0x17);
					tagChars[6] = (char) (tagChars[19] ^ 0x30);
					tagChars[14] = (char) (tagChars[0] ^ 0x1d);
					tagChars[3] = (char) (tagChars[13] ^ 0x4f);
					tagChars[17] = (char) (tagChars[12] ^ 0x18);
					String tag = new String(tagChars).intern();
					char[] msgChars = new char[15];
					msgChars[1] = (char) (0xffffb1e6 ^ 0xffffb183);
					msgChars[12] = (char) (msgChars[1] ^ 4);
					msgChars[4] = (char) (msgChars[1] ^ 7);
					msgChars[8] = (char) (msgChars[12] ^ 0x41);
					msgChars[7] = (char) (msgChars[8] ^ 0x44);
					msgChars[3] = (char) (msgChars[1] ^ 4);
					msgChars[9] = (char) (msgChars[3] ^ 3);
					msgChars[0] = (char) (msgChars[8] ^ 0);
					msgChars[14] = (char) (msgChars[1] ^ 9);
					msgChars[6] = (char) (msgChars[1] ^ 0);
					msgChars[5] = (char) (msgChars[0] ^ 0x4c);
					msgChars[2] = (char) (msgChars[7] ^ 0xa);
					msgChars[11] = (char) (msgChars[3] ^ 0x41);
					msgChars[10] = (char) (msgChars[1] ^ 0x1c);
					msgChars[13] = (char) (msgChars[4] ^ 0xe);
					NXLogger.d(tag, appId + new String(msgChars).intern());
					return true;
				}
				case PARTIAL:{
					// Group rules take priority over exact ids. With the inner flag on, an
					// eight-character id carrying the required prefix is enabled even if it is not
					// in appIds.
					if(tinyInnerEnabled && isInnerTinyAppId(appId)){
						char[] tagChars = new char[20];
						tagChars[13] = (char) (0xffffb1ea ^ 0xffffb1d0);
						tagChars[11] = (char) (tagChars[13] ^ 0x5f);
						tagChars[9] = (char) (tagChars[13] ^ 0x48);
						tagChars[10] = (char) (tagChars[13] ^ 0x54);
						tagChars[4] = (char) (tagChars[9] ^ 0x1e);
						tagChars[5] = (char) (tagChars[9] ^ 0x13);
						tagChars[6] = (char) (tagChars[4] ^ 0x34);
						tagChars[0] = (char) (tagChars[6] ^ 0x16);
						tagChars[3] = (char) (tagChars[11] ^ 0x10);
						tagChars[17] = (char) (tagChars[4] ^ 0x18);
						tagChars[7] = (char) (tagChars[0] ^ 5);
						tagChars[2] = (char) (tagChars[0] ^ 0x2c);
						tagChars[8] = (char) (tagChars[5] ^ 4);
						tagChars[1] = (char) (tagChars[13] ^ 0x5f);
						tagChars[19] = (char) (tagChars[5] ^ 9);
						tagChars[15] = (char) (tagChars[17] ^ 3);
						tagChars[14] = (char) (tagChars[1] ^ 0x36);
						tagChars[12] = (char) (tagChars[6] ^ 0x34);
						tagChars[16] = (char) (tagChars[8] ^ 0xc);
						tagChars[18] = (char) (tagChars[8] ^ 6);
						String tag = new String(tagChars).intern();
						char[] msgChars = new char[24];
						msgChars[0] = (char) (0x7097 ^ 0x70b7);
						msgChars[6] = (char) (msgChars[0] ^ 0);
						msgChars[19] = (char) (msgChars[0] ^ 0x42);
						msgChars[15] = (char) (msgChars[6] ^ 0x52);
						msgChars[13] = (char) (msgChars[6] ^ 0x4e);
						msgChars[9] = (char) (msgChars[0] ^ 0x4e);
						msgChars[14] = (char) (msgChars[9] ^ 0xb);
						msgChars[10] = (char) (msgChars[13] ^ 0x17);
						msgChars[22] = (char) (msgChars[14] ^ 1);
						msgChars[8] = (char) (msgChars[0] ^ 0x49);
						msgChars[5] = (char) (msgChars[0] ^ 0x48);
						msgChars[3] = (char) (msgChars[5] ^ 0x1c);
						msgChars[2] = (char) (msgChars[13] ^ 0xf);
						msgChars[17] = (char) (msgChars[5] ^ 6);
						msgChars[21] = (char) (msgChars[5] ^ 0xd);
						msgChars[4] = (char) (msgChars[6] ^ 0x43);
						msgChars[23] = (char) (msgChars[2] ^ 0x40);
						msgChars[20] = (char) (msgChars[15] ^ 0x1e);
						msgChars[16] = (char) (msgChars[20] ^ 0x29);
						msgChars[1] = (char) (msgChars[14] ^ 8);
						msgChars[7] = (char) (msgChars[3] ^ 0);
						msgChars[12] = (char) (msgChars[7] ^ 0x1a);
						msgChars[11] = (char) (msgChars[15] ^ 0x3b);
						msgChars[18] = (char) (msgChars[16] ^ 0x24);
						NXLogger.d(tag, appId + new String(msgChars).intern());
						return true;
					}
					// With the outer flag on, any 16-character id is enabled; for example,
					// "abcdefghijklmnop" returns true whatever its content.
					if(tinyOuterEnabled && isOuterTinyAppId(appId)){
						char[] tagChars = new char[20];
						tagChars[9] = (char) (0xffffc75b ^ 0xffffc729);
						tagChars[13] = (char) (tagChars[9] ^ 0x48);
						tagChars[19] = (char) (tagChars[13] ^ 0x52);
						tagChars[0] = (char) (tagChars[9] ^ 0x3c);
						tagChars[8] = (char) (tagChars[19] ^ 0xd);
						tagChars[16] = (char) (tagChars[13] ^ 0x53);
						tagChars[2] = (char) (tagChars[9] ^ 0x10);
						tagChars[5] = (char) (tagChars[16] ^ 8);
						tagChars[15] = (char) (tagChars[9] ^ 5);
						tagChars[4] = (char) (tagChars[2] ^ 0xe);
						tagChars[17] = (char) (tagChars[15] ^ 3);
						tagChars[7] = (char) (tagChars[17] ^ 0x3f);
						tagChars[11] = (char) (tagChars[17] ^ 0x11);
						tagChars[12] = (char) (tagChars[13] ^ 0x56);
						tagChars[3] = (char) (tagChars[5] ^ 0x14);
						tagChars[1] = (char) (tagChars[0] ^ 0x2b);
						tagChars[14] = (char) (tagChars[19] ^ 0x3b);
						tagChars[10] = (char) (tagChars[0] ^ 0x20);
						tagChars[6] = (char) (tagChars[8] ^ 0x3d);
						tagChars[18] = (char) (tagChars[4] ^ 0xf);
						String tag = new String(tagChars).intern();
						char[] msgChars = new char[24];
						msgChars[8] = (char) (0x426b ^ 0x4202);
						msgChars[13] = (char) (msgChars[8] ^ 0x1d);
						msgChars[17] = (char) (msgChars[8] ^ 7);
						msgChars[4] = (char) (msgChars[13] ^ 0x17);
						msgChars[3] = (char) (msgChars[13] ^ 0);
						msgChars[23] = (char) (msgChars[8] ^ 0x48);
						msgChars[20] = (char) (msgChars[4] ^ 0xf);
						msgChars[19] = (char) (msgChars[13] ^ 0x16);
						msgChars[18] = (char) (msgChars[8] ^ 8);
						msgChars[7] = (char) (msgChars[17] ^ 0x1a);
						msgChars[14] = (char) (msgChars[13] ^ 0x11);
						msgChars[12] = (char) (msgChars[20] ^ 0x19);
						msgChars[9] = (char) (msgChars[7] ^ 0x1a);
						msgChars[10] = (char) (msgChars[8] ^ 0x10);
						msgChars[11] = (char) (msgChars[10] ^ 0x36);
						msgChars[16] = (char) (msgChars[23] ^ 0x64);
						msgChars[6] = (char) (msgChars[9] ^ 0x4e);
						msgChars[22] = (char) (msgChars[4] ^ 7);
						msgChars[5] = (char) (msgChars[7] ^ 0x1c);
						msgChars[2] = (char) (msgChars[6] ^ 0x41);
						msgChars[21] = (char) (msgChars[11] ^ 0x2a);
						msgChars[0] = (char) (msgChars[23] ^ 1);
						msgChars[15] = (char) (msgChars[4] ^ 0x11);
						msgChars[1] = (char) (msgChars[7] ^ 0x19);
						NXLogger.d(tag, appId + new String(msgChars).intern());
						return true;
					}

					// Exact, case-sensitive lookup. An id that differs only in letter case from a
					// configured entry is not enabled.
					enabled = appIds.contains(appId);
					char[] tagChars = new char[20];
					tagChars[7] = (char) (0xffffc55e ^ 0xffffc515);
					tagChars[18] = (char) (tagChars[7] ^ 0x28);
					tagChars[19] = (char) (tagChars[7] ^ 0x23);
					tagChars[3] = (char) (tagChars[7] ^ 0x3e);
					tagChars[17] = (char) (tagChars[18] ^ 0x17);
					tagChars[15] = (char) (tagChars[19] ^ 0x1f);
					tagChars[9] = (char) (tagChars[19] ^ 0x1a);
					tagChars[16] = (char) (tagChars[3] ^ 0x1c);
					tagChars[4] = (char) (tagChars[9] ^ 0x1e);
					tagChars[13] = (char) (tagChars[19] ^ 0x52);
					tagChars[10] = (char) (tagChars[7] ^ 0x25);
					tagChars[5] = (char) (tagChars[16] ^ 8);
					tagChars[12] = (char) (tagChars[19] ^ 4);
					tagChars[11] = (char) (tagChars[3] ^ 0x10);
					tagChars[8] = (char) (tagChars[18] ^ 6);
					tagChars[14] = (char) (tagChars[11] ^ 0x36);
					tagChars[1] = (char) (tagChars[4] ^ 9);
					tagChars[2] = (char) (tagChars[10] ^ 0xc);
					tagChars[0] = (char) (tagChars[3] ^ 0x3b);
					tagChars[6] = (char) (tagChars[10] ^ 0x36);
					String tag = new String(tagChars).intern();
					char[] msgChars = new char[21];
					msgChars[16] = (char) (0x7b37 ^ 0x7b5b);
					msgChars[10] = (char) (msgChars[16] ^ 0x1c);
					msgChars[1] = (char) (msgChars[10] ^ 0);
					msgChars[4] = (char) (msgChars[1] ^ 4);
					msgChars[19] = (char) (msgChars[10] ^ 0x4a);
					msgChars[0] = (char) (msgChars[10] ^ 0x50);
					msgChars[18] = (char) (msgChars[16] ^ 9);
					msgChars[6] = (char) (msgChars[1] ^ 0x11);
					msgChars[7] = (char) (msgChars[18] ^ 9);
					msgChars[12] = (char) (msgChars[1] ^ 0x1e);
					msgChars[17] = (char) (msgChars[16] ^ 0x19);
					msgChars[11] = (char) (msgChars[17] ^ 0x10);
					msgChars[9] = (char) (msgChars[12] ^ 1);
					msgChars[15] = (char) (msgChars[16] ^ 0xd);
					msgChars[20] = (char) (msgChars[19] ^ 0x1a);
					msgChars[2] = (char) (msgChars[11] ^ 4);
					msgChars[3] = (char) (msgChars[15] ^ 0x13);
					msgChars[14] = (char) (msgChars[1] ^ 6);
					msgChars[8] = (char) (msgChars[16] ^ 0x4c);
					msgChars[5] = (char) (msgChars[0] ^ 0x49);
					msgChars[13] = (char) (msgChars[16] ^ 0x4c);
					// Unlike the other branches, this log message also includes the computed
					// boolean.
					NXLogger.d(tag, appId + new String(msgChars).intern() + enabled);
					return enabled;
				}
			}
		}
	}

	/**
	 * Returns true only when the id is exactly 8 characters long and starts with a three-character
	 * prefix. That prefix is one character repeated three times, since elements 1 and 0 are
	 * element 2 XOR 0. It is protected, so a subclass can replace the rule. The required length
	 * rules out a 16-character id, so no id matches both the inner and the outer rule.
	 */
	protected boolean isInnerTinyAppId(@NonNull String appId){
		if(appId.length() == 8){
			char[] prefixChars = new char[3];
			prefixChars[2] = (char) (0x474c ^ 0x477b);
			prefixChars[1] = (char) (prefixChars[2] ^ 0);
			prefixChars[0] = (char) (prefixChars[1] ^ 0);
			if(appId.startsWith(new String(prefixChars).intern())){
				return true;
			}
		}
		return false;
	}

	/**
	 * Classifies by length alone: any 16-character id counts, whatever characters it contains. A
	 * 15- or 17-character id never does.
	 */
	protected boolean isOuterTinyAppId(@NonNull String appId){
		return appId.length() == 16;
	}

	/**
	 * The parsed or forced switch mode. NONE enables nothing, ALL enables every non-null id, and
	 * PARTIAL combines exact ids with the two optional group rules.
	 */
	public enum Type {
		NONE,
		ALL,
		PARTIAL
	}
}
