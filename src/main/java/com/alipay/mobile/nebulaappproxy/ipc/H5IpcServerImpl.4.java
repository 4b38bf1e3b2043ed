package com.alipay.mobile.nebulaappproxy.ipc;

import android.os.Bundle;

import com.alipay.android.phone.scancode.export.ScanService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.appcenter.apphandler.H5DevAppList;
import com.alipay.mobile.nebula.dev.H5DevConfig;
import com.alipay.mobile.nebula.process.H5IpcSchemeModel;
import com.alipay.mobile.nebula.process.H5IpcServer;
import com.alipay.mobile.nebula.tiny.H5TinyFallBackData;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.H5AppProxyUtil;

/**
 * Serves H5IpcServer calls by handing each one to a local helper or service. The two remove
 * methods and setStringConfig also write a debug log line.
 */
public class H5IpcServerImpl implements H5IpcServer {

    @Override
    public String removeApiPermission(String appId, String key) {
        byte[] data = H5TinyFallBackData.removeApiPermission(appId, key);
        if (data != null) {
            // new String(byte[]) decodes with the platform default charset. The same decoded text
            // is both logged and returned.
            String result = new String(data);
            // log prefix, separator and tag are assembled from encoded characters
            char[] array = new char[17];
            array[3] = (char) (0xfffff255 ^ 0xfffff214);
            array[13] = (char) (array[3] ^ 0x28);
            array[14] = (char) (array[3] ^ 0x2e);
            array[6] = (char) (array[13] ^ 0x39);
            array[10] = (char) (array[13] ^ 0);
            array[5] = (char) (array[13] ^ 0);
            array[8] = (char) (array[5] ^ 0x1b);
            array[2] = (char) (array[14] ^ 0x1b);
            array[7] = (char) (array[13] ^ 0xc);
            array[12] = (char) (array[10] ^ 0x1a);
            array[1] = (char) (array[6] ^ 0x35);
            array[15] = (char) (array[7] ^ 0xb);
            array[0] = (char) (array[12] ^ 0x14);
            array[11] = (char) (array[1] ^ 0x16);
            array[9] = (char) (array[12] ^ 0x1e);
            array[4] = (char) (array[6] ^ 0x20);
            array[16] = (char) (array[12] ^ 0x53);
            String prefix = new String(array).intern();
            // The message runs prefix, appId, separator, key, separator, result, with the same
            // separator appended twice.
            StringBuilder builder = new StringBuilder(prefix).append(appId);
            char[] separatorChars = {(char) (0xffffac15 ^ 0xffffac35)};
            String separator = new String(separatorChars).intern();
            String message = builder.append(separator).append(key).append(separator).append(result).toString();
            char[] tagChars = new char[15];
            tagChars[12] = (char) (0xfffff84b ^ 0xfffff826);
            tagChars[6] = (char) (tagChars[12] ^ 8);
            tagChars[14] = (char) (tagChars[12] ^ 1);
            tagChars[7] = (char) (tagChars[14] ^ 0x1e);
            tagChars[2] = (char) (tagChars[7] ^ 0x3b);
            tagChars[8] = (char) (tagChars[7] ^ 4);
            tagChars[9] = (char) (tagChars[7] ^ 0x17);
            tagChars[11] = (char) (tagChars[6] ^ 0x2c);
            tagChars[10] = (char) (tagChars[14] ^ 0x1e);
            tagChars[1] = (char) (tagChars[7] ^ 0x47);
            tagChars[4] = (char) (tagChars[1] ^ 0x56);
            tagChars[3] = (char) (tagChars[12] ^ 0x1d);
            tagChars[13] = (char) (tagChars[10] ^ 2);
            tagChars[0] = (char) (tagChars[1] ^ 0x7d);
            tagChars[5] = (char) (tagChars[6] ^ 0x36);
            H5Log.d(new String(tagChars).intern(), message);
            return result;
        }
        // A null from the fallback store gives an empty string, never null, and nothing is logged.
        // An empty byte array also gives an empty string, so callers cannot tell the two cases
        // apart.
        char[] empty = new char[0];
        return new String(empty).intern();
    }

    @Override
    public String removeAppConfigByte(String appId, String key) {
        // Same contract as removeApiPermission: the decoded bytes on success, or an empty string
        // when the store returns null.
        byte[] data = H5TinyFallBackData.removeAppConfigByte(appId, key);
        if (data != null) {
            String result = new String(data);
            char[] array = new char[17];
            array[14] = (char) (0x113 ^ 0x167);
            array[13] = (char) (array[14] ^ 0xd);
            array[1] = (char) (array[14] ^ 0x11);
            array[15] = (char) (array[1] ^ 0);
            array[9] = (char) (array[15] ^ 3);
            array[10] = (char) (array[1] ^ 0xc);
            array[3] = (char) (array[10] ^ 0x28);
            array[4] = (char) (array[9] ^ 0x16);
            array[5] = (char) (array[9] ^ 0x16);
            array[11] = (char) (array[10] ^ 0xe);
            array[7] = (char) (array[4] ^ 0x1f);
            array[6] = (char) (array[9] ^ 0x25);
            array[12] = (char) (array[15] ^ 0x27);
            array[8] = (char) (array[10] ^ 7);
            array[16] = (char) (array[9] ^ 0x46);
            array[0] = (char) (array[1] ^ 2);
            array[2] = (char) (array[12] ^ 0x36);
            String prefix = new String(array).intern();
            StringBuilder builder = new StringBuilder(prefix).append(appId);
            char[] separatorChars = {(char) (0xffffc58a ^ 0xffffc5aa)};
            String separator = new String(separatorChars).intern();
            String message = builder.append(separator).append(key).append(separator).append(result).toString();
            char[] tagChars = new char[15];
            tagChars[4] = (char) (0x75c6 ^ 0x75a5);
            tagChars[3] = (char) (tagChars[4] ^ 0x13);
            tagChars[11] = (char) (tagChars[4] ^ 0x2a);
            tagChars[1] = (char) (tagChars[3] ^ 0x45);
            tagChars[9] = (char) (tagChars[1] ^ 0x50);
            tagChars[10] = (char) (tagChars[11] ^ 0x3b);
            tagChars[7] = (char) (tagChars[4] ^ 0x11);
            tagChars[2] = (char) (tagChars[7] ^ 0x3b);
            tagChars[5] = (char) (tagChars[9] ^ 0x36);
            tagChars[13] = (char) (tagChars[9] ^ 0x15);
            tagChars[0] = (char) (tagChars[7] ^ 0x3a);
            tagChars[14] = (char) (tagChars[2] ^ 0x25);
            tagChars[12] = (char) (tagChars[4] ^ 0xe);
            tagChars[8] = (char) (tagChars[0] ^ 0x3e);
            tagChars[6] = (char) (tagChars[4] ^ 6);
            H5Log.d(new String(tagChars).intern(), message);
            return result;
        }
        char[] empty = new char[0];
        return new String(empty).intern();
    }

    @Override
    public void removeDevApp(String appId) {
        // Removes the entry from the shared H5DevAppList instance. Nothing is returned, so callers
        // cannot see whether the app was present.
        H5DevAppList.getInstance().remove(appId);
    }

    @Override
    public void setStringConfig(String key, String value) {
        // The log line is built and written before the config is stored, so it appears even if the
        // store call then throws.
        char[] array = new char[20];
        array[1] = (char) (0xffffb208 ^ 0xffffb26d);
        array[17] = (char) (array[1] ^ 0);
        array[12] = (char) (array[17] ^ 3);
        array[11] = (char) (array[12] ^ 8);
        array[4] = (char) (array[1] ^ 0x11);
        array[14] = (char) (array[12] ^ 1);
        array[5] = (char) (array[4] ^ 6);
        array[0] = (char) (array[1] ^ 0x16);
        array[2] = (char) (array[12] ^ 0x12);
        array[6] = (char) (array[11] ^ 7);
        array[9] = (char) (array[11] ^ 0x2d);
        array[19] = (char) (array[12] ^ 0x46);
        array[18] = (char) (array[14] ^ 0x1e);
        array[8] = (char) (array[9] ^ 0x24);
        array[15] = (char) (array[4] ^ 0x54);
        array[16] = (char) (array[19] ^ 0x4b);
        array[10] = (char) (array[15] ^ 0x4f);
        array[13] = (char) (array[18] ^ 0x10);
        array[3] = (char) (array[19] ^ 0x73);
        array[7] = (char) (array[4] ^ 0x1a);
        String prefix = new String(array).intern();
        StringBuilder builder = new StringBuilder(prefix).append(key);
        char[] separatorChars = new char[7];
        separatorChars[3] = (char) (0x1c37 ^ 0x1c5b);
        separatorChars[6] = (char) (separatorChars[3] ^ 0x56);
        separatorChars[1] = (char) (separatorChars[6] ^ 0x4c);
        separatorChars[2] = (char) (separatorChars[1] ^ 0x17);
        separatorChars[4] = (char) (separatorChars[3] ^ 0x19);
        separatorChars[0] = (char) (separatorChars[4] ^ 0x55);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x45);
        // StringBuilder appends a null key or value as the text "null", so the message is built
        // even for null arguments.
        String message = builder.append(new String(separatorChars).intern()).append(value).toString();
        char[] tagChars = new char[15];
        tagChars[12] = (char) (0xfffff68d ^ 0xfffff6e0);
        tagChars[14] = (char) (tagChars[12] ^ 1);
        tagChars[9] = (char) (tagChars[12] ^ 8);
        tagChars[1] = (char) (tagChars[9] ^ 0x50);
        tagChars[10] = (char) (tagChars[1] ^ 0x47);
        tagChars[11] = (char) (tagChars[10] ^ 0x3b);
        tagChars[4] = (char) (tagChars[14] ^ 0xf);
        tagChars[0] = (char) (tagChars[11] ^ 1);
        tagChars[13] = (char) (tagChars[0] ^ 0x38);
        tagChars[6] = (char) (tagChars[4] ^ 6);
        tagChars[8] = (char) (tagChars[13] ^ 6);
        tagChars[7] = (char) (tagChars[13] ^ 2);
        tagChars[3] = (char) (tagChars[9] ^ 0x15);
        tagChars[2] = (char) (tagChars[14] ^ 0x25);
        tagChars[5] = (char) (tagChars[7] ^ 0x21);
        H5Log.d(new String(tagChars).intern(), message);
        // This is the only line here that changes state. Everything above only builds and writes
        // the debug message.
        H5DevConfig.setStringConfig(key, value);
    }

    @Override
    public void startApp(String sourceAppId, String targetAppId, Bundle params) {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().startApp(sourceAppId, targetAppId, params);
    }

    @Override
    public String syncScanBitmapFromPath(String path) {
        // The scan service may not be found. In that case no scan runs and the empty string is
        // returned.
        ScanService scanService = (ScanService) H5Utils.findServiceByInterface(ScanService.class.getName());
        char[] empty = new char[0];
        String emptyResult = new String(empty).intern();
        String r;
        if (scanService != null) {
            r = scanService.syncScanBitmapFromPath(path);
        } else {
            r = emptyResult;
        }
        // A null result from the service is also turned into the empty string, so this method
        // never returns null.
        if (r == null) {
            return emptyResult;
        }
        return r;
    }

    @Override
    public int process(H5IpcSchemeModel m) {
        // A null model is not forwarded, and 0 is returned in place of the scheme service's
        // result.
        if (m != null) {
            return H5AppProxyUtil.goToSchemeService(m.getUri(), m.getParams());
        }
        return 0;
    }
}
