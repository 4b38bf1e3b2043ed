/*
 * Contract: upload the log files found in the given directory.
 */
package com.drabelio.stack.lite.aplog.core.uploader;

import java.io.File;

public interface Uploader {

    void upload(File logFileDir);

}
