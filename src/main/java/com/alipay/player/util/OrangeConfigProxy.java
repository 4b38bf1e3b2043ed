/*
 * Reads string settings through a getter the host installs with setProxy, and falls back to the
 * caller's default when no getter is installed. The four-argument getConfig first probes a group
 * name formed from groupName, a one-character separator and appType. If the getter returns
 * anything non-empty for that group, the app-specific group replaces the shared one. Both paths
 * end in the three-argument getConfig, which queries the getter and logs the key and resolved
 * value at debug level.
 */
package com.alipay.player.util;

import android.text.TextUtils;

/**
 * 对 orange 获取配置的代理
 *
 */
public class OrangeConfigProxy {

	private OrangeConfigProxyGetter mProxy;

	public static OrangeConfigProxy getInstance(){
		return OrangeConfigProxyHolder.instance;
	}

	/***
	 * 进行配置的获取
	 * @param appType
	 * @param groupName
	 * @param key
	 * @param defValue
	 * @return
	 */
	public String getConfig(String appType, String groupName, String key, String defValue){
		//优先获取对应的 配置
		if(!TextUtils.isEmpty(appType)){
			//先判断有无特殊的appType配置
			String appTypeGroupName = groupName + new String(new char[]{(char)(0x895^0x8ca)}).intern() + appType;
			if(mProxy != null){
				// The probe passes an empty key and an empty default, so any non-empty answer for
				// the group itself counts as app-specific config.
				boolean isAppHasConfig = !TextUtils.isEmpty(mProxy.getConfig(appTypeGroupName, "", ""));
				//有无配置， 无:获取通用配置， 有: 获取单独配置
				if(isAppHasConfig){
					groupName = appTypeGroupName;
				}
			}
		}
		// An empty appType or an absent getter leaves groupName as given.
		return getConfig(groupName, key, defValue);
	}

	public void setProxy(OrangeConfigProxyGetter proxyGetter){
		mProxy = proxyGetter;
	}

	private OrangeConfigProxy(){
	}

	/**
	 * 从 orange 后台获取的配置
	 * @param groupName
	 * @param key
	 * @param defValue
	 * @return
	 */
	public String getConfig(String groupName, String key, String defValue){
		if(mProxy != null){
			// The default is replaced by whatever the getter returns, so the getter alone decides
			// what a missing key yields.
			defValue = mProxy.getConfig(groupName, key, defValue);
			// Tag and message fragments are built from char arrays at run time; each element is
			// derived from one set before it, so the assignment order must be kept.
			char[] prefix = new char[23];
			prefix[8] = (char) (0xffffa71c ^ 0xffffa77b);
			prefix[22] = (char) (prefix[8] ^ 0x5b);
			prefix[10] = (char) (prefix[22] ^ 0x5a);
			prefix[9] = (char) (prefix[8] ^ 0x47);
			prefix[17] = (char) (prefix[9] ^ 0x4f);
			prefix[6] = (char) (prefix[9] ^ 0x46);
			prefix[5] = (char) (prefix[10] ^ 8);
			prefix[21] = (char) (prefix[6] ^ 0x46);
			prefix[18] = (char) (prefix[9] ^ 0x58);
			prefix[7] = (char) (prefix[6] ^ 0xf);
			prefix[2] = (char) (prefix[10] ^ 0x12);
			prefix[19] = (char) (prefix[8] ^ 0x1e);
			prefix[14] = (char) (prefix[22] ^ 0x1c);
			prefix[16] = (char) (prefix[6] ^ 0x14);
			prefix[0] = (char) (prefix[14] ^ 0x47);
			prefix[20] = (char) (prefix[2] ^ 0x58);
			prefix[1] = (char) (prefix[7] ^ 0xc);
			prefix[3] = (char) (prefix[16] ^ 0x31);
			prefix[15] = (char) (prefix[20] ^ 0x5c);
			prefix[11] = (char) (prefix[1] ^ 0x17);
			prefix[4] = (char) (prefix[20] ^ 0x43);
			prefix[12] = (char) (prefix[22] ^ 0x53);
			prefix[13] = (char) (prefix[0] ^ 0xa);
			char[] separator = new char[2];
			separator[1] = (char) (0x3a66 ^ 0x3a46);
			separator[0] = (char) (separator[1] ^ 0xc);
			char[] suffix = {(char) (0x2c4a ^ 0x2c74)};
			char[] tag = new char[17];
			tag[11] = (char) (0xffffc8d4 ^ 0xffffc8b3);
			tag[0] = (char) (tag[11] ^ 0x28);
			tag[8] = (char) (tag[0] ^ 0x21);
			tag[5] = (char) (tag[11] ^ 2);
			tag[3] = (char) (tag[0] ^ 0x21);
			tag[6] = (char) (tag[8] ^ 0x2d);
			tag[1] = (char) (tag[11] ^ 0x15);
			tag[4] = (char) (tag[0] ^ 0x28);
			tag[15] = (char) (tag[5] ^ 0x1d);
			tag[14] = (char) (tag[3] ^ 1);
			tag[2] = (char) (tag[4] ^ 6);
			tag[16] = (char) (tag[14] ^ 0x16);
			tag[12] = (char) (tag[2] ^ 0x31);
			tag[7] = (char) (tag[4] ^ 8);
			tag[9] = (char) (tag[14] ^ 9);
			tag[13] = (char) (tag[14] ^ 0x1d);
			tag[10] = (char) (tag[15] ^ 0x11);
			Logger.d(new String(tag).intern(), new String(prefix).intern() + key + new String(separator).intern() + defValue + new String(suffix).intern());
		}
		// With no getter installed, the default comes back untouched and nothing is logged.
		return defValue;
	}

	private static final class OrangeConfigProxyHolder {
		private final static OrangeConfigProxy instance = new OrangeConfigProxy();
	}

	public interface OrangeConfigProxyGetter {
		String getConfig(String groupName, String key, String defValue);
	}

}
