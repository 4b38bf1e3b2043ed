/*
 * Stand-in for the container's PDF source cache (bundled framework, absent): one opened page source
 * per file path; a file that cannot be opened gives no source (null), and destroying a path closes
 * its source.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import java.util.HashMap;
import java.util.Map;

public class PdfSourceManager {
    private static final PdfSourceManager INSTANCE = new PdfSourceManager();
    private final Map<String, PdfImageSource> sources = new HashMap<>();

    public static PdfSourceManager getInstance() {
        return INSTANCE;
    }

    public synchronized PdfImageSource getOrCreate(String path) {
        PdfImageSource source = sources.get(path);
        if (source == null) {
            source = new PdfImageSource();
            try {
                source.getBitmapHeightAndWidthOpenFile(path);
            } catch (Exception | Error e) {
                source.close();
                return null;
            }
            sources.put(path, source);
        }
        return source;
    }

    public synchronized void destory(String path) {
        PdfImageSource source = sources.remove(path);
        if (source != null) {
            source.close();
        }
    }
}
