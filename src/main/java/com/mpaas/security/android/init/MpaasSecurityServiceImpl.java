/*
 * On creation, gets the TrustedTerminalManager for the application context and requests its
 * static-crypto and safe-signature modules, discarding the returned objects. The key passed to the
 * manager is the auth code from DefaultSecurityManager. When that code is null or empty, a
 * NativeBridge string is used instead. onDestroy does nothing.
 */
package com.mpaas.security.android.init;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.blueshield.ISafeSignatureModule;
import com.alipay.blueshield.IStaticCryptoModule;
import com.alipay.blueshield.TrustedTerminalManager;
import com.mpaas.security.android.api.DefaultSecurityManager;

import strings.NativeBridge;

public class MpaasSecurityServiceImpl extends MpaasSecurityService {
    private String getSecurityKey() {
        String authCode = DefaultSecurityManager.getAuthCode();
        if (TextUtils.isEmpty(authCode)) {
            return NativeBridge.getString(39638);
        }
        return authCode;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        TrustedTerminalManager.getInstance(
            getMicroApplicationContext().getApplicationContext(), 
            getSecurityKey()
        ).getModule(IStaticCryptoModule.class);
        
        TrustedTerminalManager.getInstance(
            getMicroApplicationContext().getApplicationContext(), 
            getSecurityKey()
        ).getModule(ISafeSignatureModule.class);
    }

    @Override
    protected void onDestroy(Bundle bundle) {
    }
}
