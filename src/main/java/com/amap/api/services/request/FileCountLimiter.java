/*
 * Flow limiter that checks how many entries a directory holds, chained to a further limiter
 * through the superclass constructor.
 */
package com.amap.api.services.request;

import java.io.File;

import strings.NativeBridge;

public class FileCountLimiter extends FlowLimiter {
	
	private int maxCount;
	private String dirPath;

	public FileCountLimiter(int maxCount, String dirPath, FlowLimiter flowLimiter) {
		super(flowLimiter);
		this.maxCount = maxCount;
		this.dirPath = dirPath;
	}
	
	@Override
	protected boolean check() {
		int fileCount = countFiles(dirPath);
		// True once the directory has maxCount or more entries. With maxCount 30, the 30th file
		// already triggers it.
		if(fileCount >= maxCount) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns 0 when the directory does not exist. It also returns 0 when listing fails: if list()
	 * returns null, reading its length throws, and the catch reports the error and keeps count at
	 * 0.
	 */
	public int countFiles(String dirPath) {
		int count = 0;
		try {
			File file = new File(dirPath);
			if(!file.exists()) {
				return count;
			}
			String[] files = file.list();
			count = files.length;
		} catch (Throwable e) {
			CrashHandler.reportError(e, NativeBridge.a(49523),
					NativeBridge.a(49524));
		}
		return count;
	}
}
