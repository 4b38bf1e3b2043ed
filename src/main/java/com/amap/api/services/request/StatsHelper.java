/*
 * Static helpers for the stats cache and reports. They fill a CacheConfig with directory and size
 * settings, recover a weakly held config or create a new one, read and optionally delete a disk
 * cache entry, and join device, key and app values into delimited report texts.
 */
package com.amap.api.services.request;

import android.content.Context;

import java.io.InputStream;
import java.lang.ref.WeakReference;

import strings.NativeBridge;

public class StatsHelper {


	/*
	 * 设置 缓存的相关状态 
	 */
	public static void applyConfig(Context context, CacheConfig config,
			String type, int maxCount, int maxByte, String mPrefKey) {
		// 获取缓存创建地址
		config.dirPath = CacheUtil.getFilePath(context, type);
		// 缓存 最大值 ，maxByte
		config.maxCount = maxCount;
		config.maxBytes = maxByte;
		config.prefix = mPrefKey;
	}



	/**
	 * A null reference or a collected referent both yield a new, unconfigured CacheConfig, so
	 * callers must apply settings again, as StatsUploader does right after.
	 */
	public static CacheConfig getConfig(WeakReference<CacheConfig> configRef) {
		CacheConfig config = configRef == null ? null : configRef.get();
		if (config == null) {
			config = new CacheConfig(
					);
		}
		return config;
	}


	/**
	 * Returns an empty array when the entry or its stream is missing or any step throws. The key
	 * is removed only after a successful read when isDelete is set. The stream and the entry are
	 * always closed, each inside its own catch.
	 */
	static byte[] readCacheFile(DiskCache2 diskCache, String key, boolean isDelete) {
		byte[] b = new byte[0];
		DiskCache2.Entry entry = null;
		InputStream in = null;
		try {
			entry = diskCache.getEntry(key);
			if (null == entry) {
				return b;
			}
			in = entry.openStream(0);
			if (null == in) {
				return b;
			}
			// The buffer is sized from available() and filled with a single read call.
			b = new byte[in.available()];
			in.read(b);
			if (isDelete) {
				diskCache.remove(key);
			}
		} catch (Throwable e) {
			b = new byte[0];
			CrashHandler.reportError(e, NativeBridge.a(49688), NativeBridge.a(49689));
		} finally {
			try {
				if (null != in) {
					in.close();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			try {
				if (null != entry) {
					entry.close();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return b;

	}

	public static String currentTimeString() {
		String time ="";
		{
			time = ServiceUtils.formatDate(System.currentTimeMillis());
		}
		return time;
	}

	/**
	 * 拼接设备的信息
	 */
	public static String buildDeviceInfo(Context context, ApiConfig config) {
		// If any getter throws, the text built up to that point is returned rather than an empty
		// string.
		StringBuilder dv = new StringBuilder();
		try {
			{
				String id = DeviceInfo2.getDeviceId(context);
				dv.append(NativeBridge.a(49673));
				dv.append(id);
				dv.append(NativeBridge.a(49674));
				dv.append(config.getKey());
				dv.append(NativeBridge.a(49675));
				dv.append(config.getToken());
				dv.append(NativeBridge.a(49676));
				dv.append(config.getDomain());
				dv.append(NativeBridge.a(49677));
				dv.append(DeviceInfo2.getOsVersion(context));
				dv.append(NativeBridge.a(49678));
				dv.append(DeviceInfo2.getNetworkType(context));
				dv.append(NativeBridge.a(49679));
				dv.append(DeviceInfo2.getScreenSize(context));
				dv.append(NativeBridge.a(49680));
				dv.append(DeviceInfo2.getCarrier(context));
				dv.append(NativeBridge.a(49681));
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return dv.toString();
	}


	// 第一个参数未使用
	public static String buildRequestString(String exception,
										String name,
										String version,
										int size,
										String jName,
										String jVerion) {

		// The fields follow a fixed order: name, version, size, jName, two fixed texts, then
		// jVerion, each followed by a fixed separator.
		return new StringBuffer().append(name).append(NativeBridge.a(49682))
			.append(version).append(NativeBridge.a(49683))
				.append(size).append(NativeBridge.a(49684))
				.append(jName).append(NativeBridge.a(49685)).append(NativeBridge.a(49686))
				.append(jVerion).append(NativeBridge.a(49687)).toString();
	}


}
