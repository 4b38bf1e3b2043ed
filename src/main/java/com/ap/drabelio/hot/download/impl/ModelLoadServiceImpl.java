/*
 * Fetches a named model file over HTTP into a local directory. The file's MD5 is then compared
 * with the remote name, ignoring case. The saved path is returned only on a match; on a mismatch
 * or any error, null is returned.
 */
package com.ap.drabelio.hot.download.impl;

import com.ap.drabelio.hot.download.FileUtils;
import com.ap.drabelio.hot.download.ModelLoadService;
import com.dynatrace.android.callback.Callback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import strings.NativeBridge;

public class ModelLoadServiceImpl extends ModelLoadService {

    private final String URL_PATH = NativeBridge.lookup(38556);
    /**
     * Ten seconds, given in milliseconds, and applied to connecting and to each read.
     */
    private final int CONNECT_TIME_OUT = 10000;

    /**
     * Reads the whole stream into memory, 1024 bytes at a time, until read returns -1.
     */
    private byte[] readInputStream(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        return bos.toByteArray();
    }

    @Override
    public String download(String remoteName, String localDirPath) {
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            // The request address is a fixed looked-up prefix followed directly by the remote
            // name.
            String remoteURL = NativeBridge.lookup(38557) + remoteName;
            URL url = new URL(remoteURL);
            URLConnection connection = url.openConnection();
            Callback.v(connection);
            conn = (HttpURLConnection) connection;
            conn.setConnectTimeout(CONNECT_TIME_OUT);
            conn.setReadTimeout(CONNECT_TIME_OUT);
            inputStream = Callback.a(conn);
            // The full body is held in memory before any file is created, so a failure up to here
            // leaves nothing on disk.
            byte[] data = readInputStream(inputStream);
            File dirFile = new File(localDirPath);
            // mkdir creates only the last directory level, so a missing parent makes the write
            // below fail into the catch.
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            String filePath = localDirPath + File.separator + remoteName;
            File file = new File(filePath);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(data);
            } finally {
                fos.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            // 用MD5验证文件完整性
            String md5 = FileUtils.getFileMD5(filePath);
            String message = NativeBridge.lookup(38558) + md5 + NativeBridge.lookup(38559) + remoteName;
            // The remote name serves as the expected hex digest, so a name differing from the
            // computed MD5 only in letter case still matches.
            if (remoteName.equalsIgnoreCase(md5)) {
                return filePath;
            }
        } catch (Throwable t) {

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }
}
