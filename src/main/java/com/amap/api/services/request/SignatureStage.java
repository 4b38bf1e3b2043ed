/*
 * Wraps a text payload together with a signature. The signature comes from filling the decoded
 * formatTemplate with the stored args, encrypting the result with the supplied cipher and
 * converting the bytes back to text. The payload is placed between fixed prefix, middle and suffix
 * texts after the signature.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import strings.NativeBridge;

/**
 * <p>
 * 用于添加请求签名的阶段.
 * </p>
 * 
 */
public class SignatureStage extends Stage {
	private Context context;
	private String formatTemplate;
	private BaseCodec cipher;
	private Object[] formatArgs;


	public SignatureStage(Context context,
			Stage dest, BaseCodec cipher, String formatTemplate,
			Object... args) {
		super(dest);
		this.context = context;
		this.formatTemplate = formatTemplate;
		this.cipher = cipher;
		this.formatArgs = args;
	}

	/**
	 * Cipher exceptions propagate out of process; only formatting failures are absorbed, in
	 * formatParams.
	 */
	private String buildSignature(Context context)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		String content = formatParams(context);
		byte[] data = cipher.encrypt(ServiceUtils.stringToBytes(content));
		String signature = ServiceUtils.bytesToString(data);
		return signature;
	}

	@Override
	protected byte[] process(byte[] data)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		String body = ServiceUtils.bytesToString(data);
		// An empty body yields null rather than a signed envelope, so the caller must handle a
		// null result.
		if (TextUtils.isEmpty(body)) {
			return null;
		}
		String signature = buildSignature(context);
		String signBody = NativeBridge.a(49493) + signature
				+ NativeBridge.a(49494) + body
				+ NativeBridge.a(49495);
		return (ServiceUtils.stringToBytes(signBody));
	}

	/**
	 * If decoding or formatting throws, for example because the args do not match the template,
	 * the error is reported and a fixed fallback text is signed instead.
	 */
	private String formatParams(Context context) {
		String params;
		try {
			params = String.format(
					ServiceUtils.decodeString(formatTemplate),
					formatArgs);
		} catch (Throwable e) {
			e.printStackTrace();
			CrashHandler.reportError(e, NativeBridge.a(49490),
					NativeBridge.a(49491));
			params = NativeBridge.a(49492);
		}
		return params;
	}

}
