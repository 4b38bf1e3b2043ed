/*
 * Sends a token request over a pooled connection and reads back the response headers and body as a
 * Pair. writeRequest keeps the request and the connection it opens in fields, then writes the
 * request bytes followed by the token bytes. readResponse reads from that same connection, first
 * calling requestToken to send a default request if nothing was written. readResponse ends by
 * releasing the connection. release and abort act on the stored connection and return true even
 * when there is none.
 */
package com.alipay.mobile.common.nbnet.biz.token;

import android.util.Pair;

import com.alipay.mobile.common.nbnet.biz.io.LengthInputStream;
import com.alipay.mobile.common.nbnet.biz.netlib.BasicNBNetContext;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetConnectionEntity;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetConntionManager;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetConntionManagerFactory;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetReqConn;
import com.alipay.mobile.common.nbnet.biz.transport.Transport;
import com.alipay.mobile.common.nbnet.biz.util.NBNetCommonUtil;
import com.alipay.mobile.common.nbnet.biz.util.ProtocolUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

public class TokenTransport implements Transport<NBNetTokenRequest, Pair> {

	/**
	 * Connection manager shared through the factory, so connections come from its pool.
	 */
	private NBNetConntionManager manager = NBNetConntionManagerFactory.getInstance();
	private NBNetTokenRequest request;
	/**
	 * Null until writeRequest runs; readResponse, getInputStream, release and abort all read it.
	 */
	private NBNetConnectionEntity conection;	
	
	public final void writeRequest(NBNetTokenRequest request) throws IOException {
		this.request = request;
		URL url = request.getUrl();
		NBNetReqConn connection = new NBNetReqConn();
		connection.host = url.getHost();
		// url.getPort() is -1 when the URL names no port, so the protocol is passed along for the
		// helper to choose a port.
		connection.port = NBNetCommonUtil.portOrDefault(url.getPort(), url.getProtocol());
		connection.protocol = 2;
		BasicNBNetContext context = new BasicNBNetContext();
		this.conection = manager.getConnection(connection, context);
		OutputStream os = this.conection.getOutputStream();
		// The request bytes go out first and the token bytes follow on the same stream, so the
		// peer receives them in this order.
		os.write(this.request.toBytes());
		String token = this.request.getToken();
		// Charset name assembled at runtime; if the platform does not support it, getBytes throws
		// UnsupportedEncodingException, an IOException.
		char[] cs = new char[5];
		cs[1] = (char) (0x46d0 ^ 0x4684);
		cs[3] = (char) (cs[1] ^ 0x79);
		cs[0] = (char) (cs[3] ^ 0x78);
		cs[4] = (char) (cs[0] ^ 0x6d);
		cs[2] = (char) (cs[3] ^ 0x6b);
		os.write(token.getBytes(new String(cs).intern()));
		// Flushing pushes any buffered bytes out before the caller turns to readResponse.
		os.flush();
	}	

	@SuppressWarnings("unchecked")
	public final Pair<Map<String, String>, String> readResponse() throws IOException {
		try {
			// Lets readResponse be called without a prior writeRequest: requestToken writes a
			// fresh default request and sets conection.
			if (this.conection == null) {
				requestToken();
			}
			InputStream is = this.conection.getInputStream();
			// parseHeaders consumes the header section, leaving the stream at the start of the
			// body.
			Map<String, String> headers = ProtocolUtils.parseHeaders(is);
			String body = null;
			// Header name assembled at runtime; a missing or unparseable value falls back to
			// parseIntOrDefault's default.
			char[] cs = new char[14];
			cs[3] = (char) (0xffffec29 ^ 0xffffec5d);
			cs[4] = (char) (cs[3] ^ 0x11);
			cs[6] = (char) (cs[3] ^ 0);
			cs[10] = (char) (cs[6] ^ 0x1a);
			cs[0] = (char) (cs[3] ^ 0x37);
			cs[7] = (char) (cs[0] ^ 0x6e);
			cs[12] = (char) (cs[3] ^ 0);
			cs[9] = (char) (cs[4] ^ 0);
			cs[8] = (char) (cs[12] ^ 0x38);
			cs[1] = (char) (cs[6] ^ 0x1b);
			cs[13] = (char) (cs[9] ^ 0xd);
			cs[2] = (char) (cs[4] ^ 0xb);
			cs[5] = (char) (cs[9] ^ 0xb);
			cs[11] = (char) (cs[6] ^ 0x13);
			int contentLength = NBNetCommonUtil.parseIntOrDefault(headers.get(new String(cs).intern()));
			// Only a positive length wraps the stream; zero or a negative value leaves the raw
			// stream for readBodyAsString, which also receives the headers.
			if (contentLength > 0) {
				is = new LengthInputStream(is, contentLength);
			}
			body = ProtocolUtils.readBodyAsString(headers, is);
			return new Pair(headers, body);
		} finally {
			// Runs on success and on any IOException, so the connection is released either way;
			// the field still points to it afterwards.
			release();
		}
	}

    @Override
	public final InputStream getInputStream() {
		// Precondition: writeRequest or requestToken must have run, since a null conection here
		// throws NullPointerException.
		return this.conection.getInputStream();
	}

	@Override
	public final boolean release() {
        // Reads the field once into a local so the null check and the call use the same reference.
        NBNetConnectionEntity conn = conection;
		if (conn == null) {
			return true;
		}
        conn.release();
		return true;
	}
	
	@Override
	public final boolean abort() {
		NBNetConnectionEntity conn = conection;
		if (conn == null) {
			return true;
		}
        conn.abort();
		return true;
	}
	
	/**
	 * Always returns 0; its only effect is the write of a default request.
	 */
	public final long requestToken() throws IOException {
		writeRequest(new NBNetTokenRequest());
		return 0;
	}

}
