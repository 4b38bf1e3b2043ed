/*
 * Loads a raw Android resource as text by reading it line by line through a BufferedReader with a
 * decoded charset name, then joining the lines. Any I/O failure is logged under a shared tag.
 */
package com.drabelio.webcontainer;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import strings.NativeBridge;

public class ResourceUtil {

    // Reads a raw resource into one string; line breaks are dropped.
    public static String readRawResource(Context context, int rid) {
        String dbgs = NativeBridge.decode(21848);
        // This fallback is returned when context is null or reading fails, because result is only
        // replaced after the whole stream has been read.
        String result = NativeBridge.decode(21849);
        if (context != null) {
            Resources resources = context.getResources();
            StringBuilder stringBuilder = new StringBuilder();
            InputStream inputStream = null;
            BufferedReader bufferedReader = null;
            try {
                inputStream = resources.openRawResource(rid);
                // The charset name is decoded at run time. An unsupported name raises
                // UnsupportedEncodingException, which is an IOException and lands in the catch
                // below.
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream, NativeBridge.decode(21850)));
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                result = stringBuilder.toString();
            } catch (IOException e) {
                H5Log.logException(dbgs, e);
            } finally {
                // Closing runs again here so the reader is released even when readLine throws
                // partway through. Close errors are logged, not rethrown.
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                    if (inputStream != null) {
                        bufferedReader.close();
                    }
                } catch (Exception e) {
                    H5Log.logException(dbgs, e);
                }
            }
        }
        return result;
    }
}
