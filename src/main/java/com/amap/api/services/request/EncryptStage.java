/*
 * Pipeline stage that replaces the payload with its encrypted form and lets cipher exceptions
 * reach the caller.
 */
package com.amap.api.services.request;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * <p>
 * 数据加密阶段.
 * </p>
 * 
 */
public class EncryptStage extends Stage {
	/**
	 * Each stage instance creates its own codec when constructed.
	 */
	private BaseCodec encryptor = new AesCipher2();

	public EncryptStage() {
		super();
	}

	public EncryptStage(Stage dest) {
		super(dest);
	}

	// 把data转变为加密 的data
	@Override
	protected byte[] process(byte[] data)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException,IllegalBlockSizeException, NoSuchPaddingException {
		return encryptor.encrypt(data);

	}
}
