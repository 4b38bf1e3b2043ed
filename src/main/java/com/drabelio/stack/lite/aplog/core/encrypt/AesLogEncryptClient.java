/*
 * Derives an AES key by MD5-hashing the app's Linux uid joined with part of a bundled
 * Base64-decoded string, then keeps 16 hex characters of the digest. It uses that key to encrypt
 * text to Base64 and to decrypt Base64 back to text. If derivation throws, the client stays not
 * ready and both operations return null.
 */
package com.drabelio.stack.lite.aplog.core.encrypt;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.drabelio.stack.lite.aplog.core.utils.AESEncrypt;
import com.drabelio.stack.lite.aplog.core.utils.Base64;
import com.drabelio.stack.lite.aplog.core.utils.MD5Util;

import strings.NativeBridge;

public class AesLogEncryptClient implements ILogEncryptClient {
    private boolean ready = false;
    private String key = NativeBridge.getString(47820);

    public AesLogEncryptClient(Context context) {
        // generate sub key
        try {
            String hashW = new String(Base64.decode(NativeBridge.getString(47821)));
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String uid2;
            uid2 = String.valueOf(applicationInfo.uid);
            // substring(3, 15) takes 12 characters of the decoded string, and substring(2, 18)
            // keeps 16 hex digits of the digest. Because hex digits are ASCII, key.getBytes() then
            // yields 16 bytes.
            key = MD5Util.getMd5(uid2 + hashW.substring(3, 15)).substring(2, 18);
            ready = true;
        } catch (Throwable e) {
            e.printStackTrace();
            ready = false;
        }
    }

    @Override
    public String decrypt(String encrypted) {
        // Also returns null when decryption gives no bytes.
        if (!ready) {
            return null;
        }

        byte[] plain = AESEncrypt.decrypt(Base64.decode(encrypted), key.getBytes());
        return plain == null ? null : new String(plain);
    }

    @Override
    public String encrypt(String sourceText) {
        if (ready) {
            byte[] out = AESEncrypt.encrypt(sourceText, key);
            String encoded = Base64.encode(out);
            return encoded;
        }
        return null;
    }

    @Override
    public String getKey() {
        return this.key;
    }
}
