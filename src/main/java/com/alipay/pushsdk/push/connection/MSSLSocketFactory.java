/*
 * Builds an SSLSocketFactory whose trust decisions rest on a single certificate read from the
 * app's assets, not on the platform's default trust store. The one public method runs a fixed
 * chain: it rebuilds its strings from XOR'd characters, opens the asset, parses it into a
 * Certificate, stores it in an empty in-memory KeyStore, turns that store into trust managers and
 * initializes an SSLContext with them. A null context or an asset that can't be opened is logged
 * and gives null, while parsing, keystore and context errors are thrown to the caller. The two
 * private helpers only rebuild character arrays for the asset name and the certificate type.
 */
package com.alipay.pushsdk.push.connection;

import android.content.Context;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class MSSLSocketFactory {
	
	private static final String TAG = "MSSLSocketFactory";
	
	private static final String cert_file = "mpsTls.cert";
	
	/**
	 * Callers must handle both a null result and the declared checked exceptions, since the two
	 * kinds of failure are reported differently. A new context and trust manager are built on
	 * every call, and nothing is cached between calls.
	 */
	public static SSLSocketFactory getSSLSocketFactory(Context context) throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException, KeyManagementException {
		
		// Strings used below are rebuilt from XOR-encoded characters
		char[] tagChars = new char[17];
		// Each slot is derived from slots set earlier, so this order is required: moving a line
		// above the one that fills its source would XOR against an unset slot, which holds zero.
		tagChars[7] = (char) (0x509c ^ 0x50f7);
		tagChars[9] = (char) (tagChars[7] ^ 0x1f);
		tagChars[1] = (char) (tagChars[7] ^ 0x38);
		tagChars[0] = (char) (tagChars[7] ^ 0x26);
		tagChars[14] = (char) (tagChars[7] ^ 4);
		tagChars[10] = (char) (tagChars[9] ^ 0x32);
		tagChars[13] = (char) (tagChars[0] ^ 0x39);
		tagChars[2] = (char) (tagChars[10] ^ 0x15);
		tagChars[16] = (char) (tagChars[14] ^ 0x16);
		tagChars[15] = (char) (tagChars[2] ^ 0x21);
		tagChars[4] = (char) (tagChars[10] ^ 0x15);
		tagChars[6] = (char) (tagChars[13] ^ 0x17);
		tagChars[12] = (char) (tagChars[16] ^ 0x1a);
		tagChars[3] = (char) (tagChars[12] ^ 0x2f);
		tagChars[8] = (char) (tagChars[1] ^ 0x36);
		tagChars[5] = (char) (tagChars[13] ^ 0x1b);
		tagChars[11] = (char) (tagChars[1] ^ 0x32);
		String logTag = new String(tagChars).intern();
		
		// Without a context there is no way to reach the assets, so the method logs and stops here
		// instead of failing later.
		if (null == context) {
			char[] messageChars = new char[38];
			messageChars[23] = (char) (0xffff8114 ^ 0xffff8160);
			messageChars[36] = (char) (messageChars[23] ^ 0);
			messageChars[32] = (char) (messageChars[23] ^ 0x1a);
			messageChars[26] = (char) (messageChars[32] ^ 1);
			messageChars[31] = (char) (messageChars[26] ^ 0);
			messageChars[25] = (char) (messageChars[26] ^ 0x4f);
			messageChars[10] = (char) (messageChars[32] ^ 5);
			messageChars[22] = (char) (messageChars[36] ^ 0x1d);
			messageChars[11] = (char) (messageChars[25] ^ 0x45);
			messageChars[0] = (char) (messageChars[11] ^ 2);
			messageChars[19] = (char) (messageChars[22] ^ 0x10);
			messageChars[12] = (char) (messageChars[11] ^ 0x11);
			messageChars[9] = (char) (messageChars[32] ^ 0xd);
			messageChars[21] = (char) (messageChars[36] ^ 3);
			messageChars[35] = (char) (messageChars[0] ^ 0x1f);
			messageChars[17] = (char) (messageChars[31] ^ 0);
			messageChars[3] = (char) (messageChars[31] ^ 0x4f);
			messageChars[28] = (char) (messageChars[11] ^ 0x11);
			messageChars[4] = (char) (messageChars[11] ^ 0x16);
			messageChars[27] = (char) (messageChars[11] ^ 0x10);
			messageChars[2] = (char) (messageChars[21] ^ 3);
			messageChars[24] = (char) (messageChars[25] ^ 0x48);
			messageChars[29] = (char) (messageChars[21] ^ 0x57);
			messageChars[13] = (char) (messageChars[29] ^ 0x66);
			messageChars[33] = (char) (messageChars[26] ^ 0x1b);
			messageChars[15] = (char) (messageChars[26] ^ 0xc);
			messageChars[5] = (char) (messageChars[33] ^ 7);
			messageChars[30] = (char) (messageChars[10] ^ 8);
			messageChars[37] = (char) (messageChars[19] ^ 0x58);
			messageChars[16] = (char) (messageChars[22] ^ 0x1d);
			messageChars[14] = (char) (messageChars[15] ^ 2);
			messageChars[7] = (char) (messageChars[15] ^ 0x30);
			messageChars[34] = (char) (messageChars[30] ^ 6);
			messageChars[6] = (char) (messageChars[2] ^ 0x18);
			messageChars[18] = (char) (messageChars[30] ^ 0x11);
			messageChars[20] = (char) (messageChars[15] ^ 0x43);
			messageChars[8] = (char) (messageChars[25] ^ 0x4f);
			messageChars[1] = (char) (messageChars[33] ^ 0x11);
			LogCatUtil.debug(logTag, new String(messageChars).intern());
			return null;
		}
		
		InputStream caInput = null;
		try {
			// An IOException from opening the asset is printed and swallowed so that the null
			// check below handles it in the same way as the null-context case.
			caInput = context.getResources().getAssets().open(new String(scrambleKeyChars(92 - 1729722596 ^ 0xd293bdd7)).intern());
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (null == caInput) {
			char[] messageChars = new char[35];
			messageChars[12] = (char) (0x7e3c ^ 0x7e51);
			messageChars[32] = (char) (messageChars[12] ^ 8);
			messageChars[10] = (char) (messageChars[32] ^ 0x11);
			messageChars[5] = (char) (messageChars[32] ^ 0x16);
			messageChars[13] = (char) (messageChars[10] ^ 0x15);
			messageChars[22] = (char) (messageChars[13] ^ 0xd);
			messageChars[2] = (char) (messageChars[32] ^ 0x16);
			messageChars[6] = (char) (messageChars[10] ^ 0x5a);
			messageChars[15] = (char) (messageChars[32] ^ 0x45);
			messageChars[20] = (char) (messageChars[6] ^ 0x5b);
			messageChars[23] = (char) (messageChars[10] ^ 0x54);
			messageChars[7] = (char) (messageChars[6] ^ 0x4d);
			messageChars[4] = (char) (messageChars[23] ^ 0x4c);
			messageChars[33] = (char) (messageChars[10] ^ 0);
			messageChars[26] = (char) (messageChars[4] ^ 0x4c);
			messageChars[34] = (char) (messageChars[23] ^ 1);
			messageChars[30] = (char) (messageChars[26] ^ 0);
			messageChars[28] = (char) (messageChars[26] ^ 0x4f);
			messageChars[27] = (char) (messageChars[32] ^ 0xb);
			messageChars[25] = (char) (messageChars[6] ^ 0x5c);
			messageChars[29] = (char) (messageChars[6] ^ 0x5a);
			messageChars[21] = (char) (messageChars[2] ^ 0x1f);
			messageChars[9] = (char) (messageChars[7] ^ 0x11);
			messageChars[8] = (char) (messageChars[10] ^ 0x11);
			messageChars[0] = (char) (messageChars[33] ^ 0x19);
			messageChars[17] = (char) (messageChars[22] ^ 9);
			messageChars[3] = (char) (messageChars[10] ^ 0x20);
			messageChars[16] = (char) (messageChars[34] ^ 0x43);
			messageChars[24] = (char) (messageChars[15] ^ 0x4f);
			messageChars[11] = (char) (messageChars[15] ^ 0);
			messageChars[31] = (char) (messageChars[24] ^ 0x1c);
			messageChars[14] = (char) (messageChars[20] ^ 0xc);
			messageChars[18] = (char) (messageChars[6] ^ 0xe);
			messageChars[1] = (char) (messageChars[28] ^ 0x1f);
			messageChars[19] = (char) (messageChars[18] ^ 0x4e);
			LogCatUtil.debug(logTag, new String(messageChars).intern());
			return null;
		}
		
		// The certificate type name is rebuilt by the helper from the int expression passed in,
		// and an unknown type surfaces as a CertificateException.
		Certificate ca;
		try {
			CertificateFactory cf = CertificateFactory.getInstance(new String(scrambleSeedChars(-124 - 1597236850 ^ 0xcef9cd97)).intern());
			// Only the first certificate in the stream is read, so any further entries in the asset
			// have no effect on trust.
			ca = cf.generateCertificate(caInput);
		} finally {
			try {
				caInput.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		// Loading with a null stream gives an empty, initialized store, and without this step the
		// entry added below would throw a KeyStoreException.
		keyStore.load(null, null);
		char[] aliasChars = new char[2];
		aliasChars[1] = (char) (0xfffff366 ^ 0xfffff307);
		aliasChars[0] = (char) (aliasChars[1] ^ 2);
		// The single entry is stored as a trusted certificate under a two-character alias, so it
		// is the only anchor the trust managers built below can use.
		keyStore.setCertificateEntry(new String(aliasChars).intern(), ca);
		
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// Initializing with this store replaces the default system anchors, so a server chain that
		// doesn't lead to the bundled certificate fails the handshake.
		tmf.init(keyStore);
		
		char[] protocolChars = new char[3];
		protocolChars[1] = (char) (0x5b09 ^ 0x5b45);
		protocolChars[2] = (char) (protocolChars[1] ^ 0x1f);
		protocolChars[0] = (char) (protocolChars[1] ^ 0x18);
		SSLContext sslContext = SSLContext.getInstance(new String(protocolChars).intern());
		// Passing null for key managers means no client certificate is offered, and only the
		// server is authenticated.
		sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
		return sslContext.getSocketFactory();
	}
	
	/**
	 * Returns an 11-character array that depends only on the argument: slot 5 is the XOR of a
	 * constant and the argument, and every other slot is chained from it through fixed XORs. The
	 * cast to char keeps only the low 16 bits of each int, and the assignment order matters
	 * because each slot reads a slot set before it.
	 */
	private static char[] scrambleKeyChars(int keyChar) {
		final char[] cs = new char[11];
		cs[5] = (char) (0x3adc ^ keyChar);
		cs[1] = (char) (cs[5] ^ 0x0003);
		cs[3] = (char) (cs[5] ^ 0x0027);
		cs[6] = (char) (cs[1] ^ 0x005e);
		cs[2] = (char) (cs[3] ^ 0x0027);
		cs[7] = (char) (cs[5] ^ 0x0010);
		cs[9] = (char) (cs[7] ^ 0x0011);
		cs[0] = (char) (cs[2] ^ 0x001e);
		cs[4] = (char) (cs[6] ^ 0x0042);
		cs[8] = (char) (cs[3] ^ 0x0031);
		cs[10] = (char) (cs[8] ^ 0x0011);
		return cs;
	}
	
	/**
	 * Returns a 5-character array in which slot 2 is the argument XOR'd with a constant, truncated
	 * to 16 bits by the cast, and the other four slots follow from it in order through fixed XORs,
	 * so the same argument always yields the same characters.
	 */
	private static char[] scrambleSeedChars(int seedChar) {
		final char[] cs = new char[5];
		cs[2] = (char) (seedChar ^ 0xffffd4b0);
		cs[1] = (char) (cs[2] ^ 0x001b);
		cs[3] = (char) (cs[1] ^ 0x001e);
		cs[4] = (char) (cs[3] ^ 0x0009);
		cs[0] = (char) (cs[1] ^ 0x0076);
		return cs;
	}
}
