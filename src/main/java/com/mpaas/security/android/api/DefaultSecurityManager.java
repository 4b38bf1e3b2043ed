/*
 * Implements the SecurityManager signing and encryption calls by picking one of three backends on
 * every call. resolveSecurityMode reads a manifest meta-data value first. If that names no mode,
 * it probes for two classes with Class.forName, giving 1 when the first is found, 2 when only the
 * second is, and 3 otherwise. Signing goes through signByMode to signWithSecurityGuard (mode 1),
 * signWithRequest over TrustedTerminalManager (mode 2) or Signer (mode 3). The one-argument
 * encrypt and decrypt methods use TaobaoSecurityEncryptor in mode 1 and IStaticCryptoModule in
 * mode 2, and throw in mode 3.
 */
package com.mpaas.security.android.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alipay.android.phone.mobilesdk.storage.encryption.TaobaoSecurityEncryptor;
import com.alipay.blueshield.ISafeSignatureModule;
import com.alipay.blueshield.IStaticCryptoModule;
import com.alipay.blueshield.TrustedTerminalManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.mpaas.security.android.signing.AvmpInvoker;
import com.mpaas.security.android.signing.Signer;
import com.mpaas.security.android.api.util.EnvUtil;

import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;
import strings.NativeBridge;

public class DefaultSecurityManager implements SecurityManager {
	/**
	 * Singleton handed out by getInstance and created on its first call.
	 */
	private static DefaultSecurityManager securityManager;

	/**
	 * Returns the cached auth code. On first use it fills the cache from an application meta-data
	 * entry, falling back to a built-in default when the entry is absent or empty, or when the
	 * lookup throws. It shares the authCode cache with getAuthCode, so whichever of the two runs
	 * first decides the value both return afterwards.
	 */
	public static String getDefaultAuthCode() {
		String defaultAuth = NativeBridge.getString(27395);
		if(authCode == null) {
			try {
				Context ctx = LoggerFactory.getLogContext().getApplicationContext();
				// Without GET_META_DATA metaData is null and the lookup throws into the catch
				// below.
				Object obj = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData.get(NativeBridge.getString(27396));
				// Meta-data values need not be strings, so toString is used; a missing entry stays
				// null and takes the default branch.
				String value = obj != null?obj.toString() : null;
				if(!TextUtils.isEmpty(value)) {
					authCode = value;
				} else {
					authCode = defaultAuth;
				}
			} catch (Throwable t) {
				LoggerFactory.getTraceLogger().error(NativeBridge.getString(27397), t);
				authCode = defaultAuth;
			}
		}

		return authCode;
	}

	/**
	 * Used by the mode-2 crypto calls; when getAuthCode yields null or an empty string, a second
	 * built-in value is passed instead.
	 */
	private String getAuthCodeOrFallback() {
		String ret = getAuthCode();
		return TextUtils.isEmpty(ret)? NativeBridge.getString(27398):ret;
	}

	/**
	 * Lazily filled cache shared by getAuthCode and getDefaultAuthCode; null means it has not been
	 * loaded yet.
	 */
	private static String authCode = null;

	/**
	 * Probes for an optional class by name. Any Throwable, such as ClassNotFoundException or a
	 * linkage error, counts as absent and is only logged at debug level. Class.forName does not
	 * return null, so reaching the return means true.
	 */
	private static boolean hasSecureSignatureClass() {
		try {
			Class clazz = Class.forName(NativeBridge.getString(27381));
			return clazz != null;
		} catch (Throwable t) {
			LoggerFactory.getTraceLogger().debug(NativeBridge.getString(27382), NativeBridge.getString(27383));
			return false;
		}
	}

	/**
	 * Same probe for a second class; resolveSecurityMode consults it only when the first probe
	 * fails, mapping presence to mode 2 and absence to mode 3.
	 */
	private static boolean hasLegacyGuardClass() {
		try {
			Class clazz = Class.forName(NativeBridge.getString(27378));
			return clazz != null;
		} catch (Throwable t) {
			LoggerFactory.getTraceLogger().debug(NativeBridge.getString(27379), NativeBridge.getString(27380));
			return false;
		}
	}

	/**
	 * Same lookup as getDefaultAuthCode with its own meta-data key and default, but it writes the
	 * same authCode field. Once either method has stored a value, both return it without reading
	 * meta-data again.
	 */
	public static String getAuthCode() {
		String defaultAuth = NativeBridge.getString(27399);
		if(authCode == null) {
			try {
				Context ctx = LoggerFactory.getLogContext().getApplicationContext();
				Object obj = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData.get(NativeBridge.getString(27400));
				String value = obj != null?obj.toString() : null;
				if(!TextUtils.isEmpty(value)) {
					authCode = value;
				} else {
					authCode = defaultAuth;
				}
			} catch (Throwable t) {
				LoggerFactory.getTraceLogger().error(NativeBridge.getString(27401), t);
				authCode = defaultAuth;
			}
		}

		return authCode;
	}

	/**
	 * The unlocked check skips synchronization after creation; the second check inside the lock
	 * stops two threads that both saw null from each creating an instance.
	 */
	public static SecurityManager getInstance() {
		if(securityManager == null) {
			synchronized(DefaultSecurityManager.class) {
				if(securityManager == null) {
					securityManager = new DefaultSecurityManager();
				}
			}
		}

		return securityManager;
	}

	/**
	 * Maps a meta-data string to a mode: one configured value gives 1 and another gives 2.
	 * TextUtils.equals tolerates null, so a missing key, any other value or a failed lookup
	 * (logged as a warning) all give -1, which makes the caller fall back to class probing.
	 */
	private static int getSecurityMode(Context ctx) {
		try {
			PackageManager packageManager = ctx.getPackageManager();
			ApplicationInfo applicationInfo;
			applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Object metaData = applicationInfo.metaData.get(NativeBridge.getString(27402));
			String metaDataStr = metaData != null?metaData.toString() : null;
			if(TextUtils.equals(NativeBridge.getString(27403), metaDataStr)) {
				return 1;
			} else {
				if(TextUtils.equals(NativeBridge.getString(27404), metaDataStr)) {
					return 2;
				}
			}
		} catch (Throwable t) {
			LoggerFactory.getTraceLogger().warn(NativeBridge.getString(27405), NativeBridge.getString(27406), t);
		}

		return -1;
	}

	/**
	 * Re-evaluated on every sign, encrypt and decrypt call. Example: with no mode meta-data, the
	 * first class missing and the second present, the result is 2; with neither class present it
	 * is 3.
	 */
	private static int resolveSecurityMode() {
		Context ctx = EnvUtil.getContext();
		int modeRet = getSecurityMode(ctx);
		if(modeRet != -1) {
			return modeRet;
		} else if(hasSecureSignatureClass()) {
			return 1;
		} else {
			return hasLegacyGuardClass()?2:3;
		}
	}

	/**
	 * Returns the meta-data app key when it is non-empty, logging it; otherwise, or when the
	 * lookup throws (logged as a warning), it returns a built-in default.
	 */
	private static String getAppKey(Context ctx) {
		String tag = NativeBridge.getString(27389);
		String APPKEY_NAME = NativeBridge.getString(27390);

		try {
			PackageManager packageManager = ctx.getPackageManager();
			ApplicationInfo applicationInfo;
			applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Object metaData = applicationInfo.metaData.get(APPKEY_NAME);
			String metaDataStr = metaData !=null?metaData.toString() : null;
			if(!TextUtils.isEmpty(metaDataStr)) {
				LoggerFactory.getTraceLogger().info(tag,
						new StringBuilder(NativeBridge.getString(27391)).append(metaDataStr).append(NativeBridge.getString(27392)).toString());
				return metaDataStr;
			}
		} catch (Throwable t) {
			LoggerFactory.getTraceLogger().warn(tag, NativeBridge.getString(27393), t);
		}

		return NativeBridge.getString(27394);
	}

	/**
	 * Mode-1 signing via SecurityGuardManager. A missing manager or signature component yields an
	 * empty sign result rather than an error.
	 */
	private static SignResult signWithSecurityGuard(SignRequest request) throws SecException {
        String tag = NativeBridge.getString(27407);
        SecurityGuardManager smgr = SecurityGuardManager.getInstance(EnvUtil.getContext());
        if (smgr == null) {
            LoggerFactory.getTraceLogger().warn(tag, NativeBridge.getString(27408));
            return SignResult.newEmptySignData();
        }
        ISecureSignatureComponent sig = smgr.getSecureSignatureComp();
        if (sig == null) {
            LoggerFactory.getTraceLogger().warn(tag, NativeBridge.getString(27409));
            return SignResult.newEmptySignData();
        }

        SignResult sr = new SignResult();
        Map<String, String> paramMap = new HashMap<String, String>();
        // The request content reaches the component inside the param map under a fixed key; appKey
        // comes from the request, which signByMode has already filled when it was empty.
        paramMap.put(NativeBridge.getString(27410), request.content);
        SecurityGuardParamContext paramContext = new SecurityGuardParamContext();
        paramContext.paramMap = paramMap;
        paramContext.appKey = request.appkey;
        
        String sign = null;
        // Custom types bypass the component, go to AvmpInvoker and return signType 10. The other
        // types set requestType/signType pairs: MD5 4 with signType untouched, HMAC-SHA1 3/1,
        // Atlas 5/2 plus an extra map entry, HMAC-SHA256 10/3, SHA256 11/4 and SM3 12/5.
        if (request.isSignTypeCustom()) {
            sign = AvmpInvoker.invokeAvmp(request.content);
            if(sign == null)
            	return  SignResult.newEmptySignData();
            
            sr.sign = sign;
            sr.signType = 10;
            sr.setSuccess(true);
            return sr;
            
        } else if (request.isSignTypeMD5()) {
            // request type md5
            paramContext.requestType = 4;

        } else if (request.isSignTypeHmacSha1()) {
            // request type hmac sha1
            paramContext.requestType = 3;
            sr.signType = 1;

        } else if (request.isSignTypeAtlas()) {
            paramMap.put(NativeBridge.getString(27411), NativeBridge.getString(27412));
            // request type ATLAS SIGNATURE
            paramContext.requestType = 5;
            sr.signType = 2;
        }
        else if(request.isSignTypeHMACSHA256())
        {
        	paramContext.requestType = 10;
        	sr.signType = 3;
        } else if (request.isSignTypeSHA256())
        	{
        	paramContext.requestType = 11;
        	sr.signType = 4;
        }
        else if(request.isSignTypeSM3())
        { 
        	paramContext.requestType = 12; 
        	sr.signType = 5;
        }
        // An empty auth code is replaced in the request object itself, so the caller's request
        // holds the default afterwards.
        if (TextUtils.isEmpty(request.authCode)) {
            request.authCode = getDefaultAuthCode();
        }

        // A SecException thrown here propagates; signature() turns it into an error result
        // carrying its error code.
        sign = sig.signRequest(paramContext, request.authCode);
        
        sr.sign = sign;
        sr.setSuccess(true);
        LoggerFactory.getTraceLogger().warn(tag, new StringBuilder(NativeBridge.getString(27413))
                .append(sr.sign)
                .append(NativeBridge.getString(27414))
                .append(paramContext.requestType).append(NativeBridge.getString(27415))
                .append(paramContext.appKey)
                .toString());
        return sr;
    }
	
	@Override
	public SignResult signature(SignRequest signRequest) {
		String message = NativeBridge.getString(27424);
		String tag = NativeBridge.getString(27425);
		try {
			return signByMode(signRequest);
		} catch (SecException e) {
			LoggerFactory.getTraceLogger().error(tag, new StringBuilder(message).append(e.toString()).toString(), e);
			return SignResult.newErrorResult(String.valueOf(e.getErrorCode()));
		} catch (Throwable e) {
			LoggerFactory.getTraceLogger().error(tag, new StringBuilder(message).append(e.toString()).toString(), e);
		}
		
		return SignResult.newEmptySignData();
	}

	/**
	 * Fills a missing app key before dispatch so that every backend receives one.
	 * resolveSecurityMode only returns 1, 2 or 3, so the trailing error result is reached only if
	 * that changes.
	 */
	private SignResult signByMode(SignRequest signRequest) throws SecException
	{
		int mode = resolveSecurityMode();
		if(TextUtils.isEmpty(signRequest.appkey))
			signRequest.appkey = getAppKey(EnvUtil.getContext());
		String tag = NativeBridge.getString(27384);
		
		if(mode == 1)
		{
			LoggerFactory.getTraceLogger().info(tag, NativeBridge.getString(27385));
			return signWithSecurityGuard(signRequest);
		}else if(mode == 2)
		{
			LoggerFactory.getTraceLogger().info(tag, NativeBridge.getString(27386));
			return signWithRequest(EnvUtil.getContext() , signRequest);
		}else if(mode == 3)
		{
			LoggerFactory.getTraceLogger().info(tag, NativeBridge.getString(27387));
			return Signer.sign(signRequest);
		}
		SignResult sr = new SignResult();
		sr.setErrorCode(NativeBridge.getString(27388));
		return sr;
	}
	
	@Override
	@SneakyThrows
	public byte[] decrypt(byte[] securityEncryptedData) {
		if (EnvUtil.getContext() == null) {
			throw new IllegalStateException(NativeBridge.getString(27418));
		}
		
		int mode = resolveSecurityMode();
		if(1 == mode)
			return TaobaoSecurityEncryptor.decrypt((android.content.ContextWrapper) EnvUtil.getContext(), securityEncryptedData);
		else if(2 == mode)
		{
			IStaticCryptoModule module = (IStaticCryptoModule) TrustedTerminalManager.getInstance(EnvUtil.getContext(), getAuthCodeOrFallback()).getModule(IStaticCryptoModule.class);
			byte[] decrypted = module.decryptBase64(16, getAppKey(EnvUtil.getContext()), securityEncryptedData, getAuthCodeOrFallback());
			return decrypted;
		}
		
		throw new IllegalAccessException(NativeBridge.getString(27417));
	}

	/**
	 * Uses the same null-context check, mode resolution and mode-2 parameters (id 16, app key,
	 * auth code) as the byte decrypt, but calls the encrypting methods.
	 */
	@Override
	@SneakyThrows
	public byte[] encrypt(byte[] securityEncryptedData) {
		if (EnvUtil.getContext() == null) {
			throw new IllegalStateException(NativeBridge.getString(27422));
		}
		int mode = resolveSecurityMode();
		if(1 == mode)
			return TaobaoSecurityEncryptor.encrypt((android.content.ContextWrapper) EnvUtil.getContext(), securityEncryptedData);
		else if(2 == mode)
		{
			IStaticCryptoModule module = (IStaticCryptoModule) TrustedTerminalManager.getInstance(EnvUtil.getContext(), getAuthCodeOrFallback()).getModule(IStaticCryptoModule.class);
			byte[] encrypted = module.encryptBase64(16, getAppKey(EnvUtil.getContext()), securityEncryptedData, getAuthCodeOrFallback());
			return encrypted;
		}
		
		throw new IllegalAccessException(NativeBridge.getString(27421));
	}

	/**
	 * User-scoped variant: it always uses TaobaoSecurityEncryptor whatever the resolved mode and
	 * passes userId through. The context must be a ContextWrapper, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public byte[] decrypt(byte[] encryptedData, String userId) {
		if (EnvUtil.getContext() == null) {
			throw new IllegalStateException(NativeBridge.getString(27419));
		}
		return TaobaoSecurityEncryptor.decrypt((android.content.ContextWrapper) EnvUtil.getContext(),
				encryptedData, userId);
	}

	@Override
	public byte[] encrypt(byte[] plainData, String userId) {
		if (EnvUtil.getContext() == null) {
			throw new IllegalStateException(NativeBridge.getString(27423));
		}
		return TaobaoSecurityEncryptor.encrypt((android.content.ContextWrapper) EnvUtil.getContext(),
				plainData, userId);
	}

	/**
	 * Text form of the byte decrypt with the same mode dispatch and mode-2 parameters, using each
	 * backend's string methods. It has no up-front context check.
	 */
	@Override
	@SneakyThrows
	public String decrypt(String securityEncryptedText) {
		int mode = resolveSecurityMode();
		if(1 == mode)
			return TaobaoSecurityEncryptor.decrypt((android.content.ContextWrapper) EnvUtil.getContext(), securityEncryptedText);
		else if(2 == mode)
		{
			IStaticCryptoModule module = (IStaticCryptoModule) TrustedTerminalManager.getInstance(EnvUtil.getContext(), getAuthCodeOrFallback()).getModule(IStaticCryptoModule.class);
			String decrypted = module.decryptStringBase64(16, getAppKey(EnvUtil.getContext()), securityEncryptedText, getAuthCodeOrFallback());
			return decrypted;
		}
		
		throw new IllegalAccessException(NativeBridge.getString(27416));
	}

	/**
	 * Text form of the byte encrypt, with the same dispatch and parameters as the string decrypt.
	 */
	@Override
	@SneakyThrows
	public String encrypt(String plainText) {
		int mode = resolveSecurityMode();
		if(1 == mode)
			return TaobaoSecurityEncryptor.encrypt((android.content.ContextWrapper) EnvUtil.getContext(), plainText);
		else if(2 == mode)
		{
			IStaticCryptoModule module = (IStaticCryptoModule) TrustedTerminalManager.getInstance(EnvUtil.getContext(), getAuthCodeOrFallback()).getModule(IStaticCryptoModule.class);
			String encrypted = module.encryptStringBase64(16, getAppKey(EnvUtil.getContext()), plainText, getAuthCodeOrFallback());
			return encrypted;
		}
		
		throw new IllegalAccessException(NativeBridge.getString(27420));
	}
	
	/**
	 * Mode-2 signing through ISafeSignatureModule. bsAuthCode is filled from getAuthCode, then
	 * from a built-in value if still empty, and written back into the request before the module is
	 * fetched with it.
	 */
	public static SignResult signWithRequest(Context context, SignRequest request) {
        SignResult result = new SignResult();
        if(TextUtils.isEmpty(request.bsAuthCode)) {
            request.bsAuthCode = getAuthCode();
        }

        if(TextUtils.isEmpty(request.bsAuthCode)) {
            request.bsAuthCode = NativeBridge.getString(27376);
        }

        ISafeSignatureModule module = (ISafeSignatureModule) TrustedTerminalManager.getInstance(context, request.bsAuthCode).getModule(ISafeSignatureModule.class);
       
        String sig = null;
        // The request's signType is copied into the result and mapped to an algorithm id: 1 to 34,
        // 3 to 35, 4 to 99, 5 to 96, and any other value, including 2, to 97.
        int signType = request.signType;
        result.signType = signType;
        
        // map the request sign type to the module's algorithm id
        switch(signType) {
        case 1:
            sig = module.signString(34, request.appkey, request.content);
            break;
        case 3:
        	sig = module.signString(35, request.appkey, request.content);
        	break;
        case 4:
        	sig = module.signString(99,
            		request.appkey,
            		request.content);
        	break;
        case 5:
        	sig = module.signString(96, request.appkey, request.content);
        	break;
        default:
        	sig = module.signString(97,
            		request.appkey,
            		request.content);
        	break;
        }

        // A null or empty signature becomes a failed result with a fixed error code. Exceptions
        // thrown by the module are not caught here and propagate to the caller.
        if(TextUtils.isEmpty(sig)) {
            result.setSuccess(false);
            result.setErrorCode(NativeBridge.getString(27377));
            return result;
        } else {
            result.sign = sig;
            result.setSuccess(true);
            return result;
        }
    }
}
