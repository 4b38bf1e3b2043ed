/*
 * Keeps one shared instance holding a cache folder path and size that callers set and read back
 * unchanged; before any set, the path is null and the size 0.
 */
package com.alipay.player.util;

/**
 * 缓存文件 代理
 */
public class LocalPathProxy {

	private String mLocalStoragePath;//缓存文件夹
	private long mLocalStorageSize;//缓存文件大小

	public static LocalPathProxy getInstance(){
		return LocalPathProxyHolder.instance;
	}

	private LocalPathProxy() {
	}

	public String getLocalStoragePath() {
		return mLocalStoragePath;
	}

	public long getLocalStorageSize() {
		return mLocalStorageSize;
	}

	public void setLocalStoragePath(String localStoragePath) {
		this.mLocalStoragePath = localStoragePath;
	}

	public void setLocalStorageSize(long localStorageSize) {
		this.mLocalStorageSize = localStorageSize;
	}

	/**
	 * The holder class delays creating the instance until getInstance first runs.
	 */
	private static final class LocalPathProxyHolder {
		private final static LocalPathProxy instance = new LocalPathProxy();
	}
}
