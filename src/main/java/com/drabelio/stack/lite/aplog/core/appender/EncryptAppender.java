/*
 * Adds optional encryption to appending. When encryption is on and a client is set, the client's
 * key is RSA-encrypted and Base64-written once to a separate key file. Each non-empty segment of
 * the text is then encrypted and written after a marker. In every other case the text is appended
 * unchanged, and subclasses decide where the key file lives.
 */
package com.drabelio.stack.lite.aplog.core.appender;

import android.content.Context;
import android.text.TextUtils;

import com.drabelio.stack.lite.aplog.core.ConfigManager;
import com.drabelio.stack.lite.aplog.core.encrypt.ILogEncryptClient;
import com.drabelio.stack.lite.aplog.core.logcat.TraceLogger;
import com.drabelio.stack.lite.aplog.core.utils.Base64;
import com.drabelio.stack.lite.aplog.core.utils.FileUtil;
import com.drabelio.stack.lite.aplog.core.utils.RSAEncrypt;

import java.io.File;

import strings.NativeBridge;

/**
 * 使用加密客户端逐行加密日志内容的Appender，密钥经RSA加密后单独保存
 */
public abstract class EncryptAppender extends Appender {
    private ILogEncryptClient encryptClient;

    public EncryptAppender(Context context, ILogEncryptClient clientSort) {
        super(context);
        this.encryptClient = clientSort;
    }

    protected boolean writeEncrypted(String strs, boolean encrypted) {
        if (encrypted && encryptClient != null) {
            TraceLogger.log(NativeBridge.getString(30616));
            File encryptedFile = this.getEncryptedFile();
            // The key file is written only when absent, so one key file serves all later batches.
            // If writing it fails, it is deleted and this batch is not written, so the next call
            // tries again.
            if (!encryptedFile.exists()) {
                // get public key
                try {
                    String publicKey = ConfigManager.getInstance().getPublicKey();
                    // An empty configured public key falls back to a built-in one.
                    publicKey = TextUtils.isEmpty(publicKey) ? NativeBridge.getString(30617) : publicKey;
                    // encrypt key
                    byte[] encryptedByte = RSAEncrypt.encrypt(RSAEncrypt.parsePublicKey(publicKey), encryptClient.getKey().getBytes());
                    // write key to file
                    String encryptedText = Base64.encode(encryptedByte);
                    FileUtil.writeStringToFile(encryptedFile, encryptedText, false);
                } catch (Exception e) {
                    TraceLogger.logThrowable(e);
                    encryptedFile.delete();
                    return false;
                }
            }

            // Empty segments, such as one left after a trailing separator, are skipped.
            String[] segments = strs.split(NativeBridge.getString(30618));
            StringBuffer out = new StringBuffer();

            for (String segment : segments) {
                if (TextUtils.isEmpty(segment)) {
                    continue;
                }
                // encrypt each row
                String encryptedMsg = encryptClient.encrypt(segment);
                TraceLogger.log(segment, encryptedMsg);
                // store segment when encrypt failed or empty
                if (TextUtils.isEmpty(encryptedMsg)) {
                    TraceLogger.log(NativeBridge.getString(30620));
                    out.append(segment);
                    out.append(NativeBridge.getString(30619));
                } else {
                    out.append(NativeBridge.getString(30621));
                    out.append(encryptedMsg);
                    out.append(NativeBridge.getString(30619));
                }
            }
            // Returns here, so the plain append below runs only when encryption is off or there is
            // no client.
            return this.appendToFile(out.toString());
        } else {
            TraceLogger.log(strs);
        }
        return this.appendToFile(strs);
    }

    protected abstract File getEncryptedFile();
}
