/* Stand-in for nbnet's download progress observer (outside code): DownloadJob implements it. */
package com.alipay.mobile.common.nbnet.biz.download;

import java.io.File;

public interface ProgressObserver {
    void onProgress(File tempFile, int currentProgress, int totalProgress);
}
