/*
 * Opens sockets that reach a target host through a proxy taken from a ProxyInfo. Every
 * createSocket overload ignores any local address and hands the target host and port to
 * connectViaProxy. That method connects straight to the proxy and writes a one-line text request
 * naming the target. It then reads the reply's status line and skips the header lines up to a
 * blank line, using readProxyLine. The socket is kept only if the status line contains a fixed
 * marker. The shared timeoutSeconds, changed through setTimeoutSeconds, bounds both the connect
 * and each read of the reply.
 */
package com.alipay.mobile.rome.syncsdk.transport.connection.proxy;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Socket factory whose sockets are already tunnelled through the proxy when returned, or null when
 * the proxy refuses; callers of any createSocket overload must handle a null result.
 */
final class ProxySocketFactory extends SocketFactory {
	
	/**
	 * Read on each connectViaProxy call rather than copied, so host and port come from this object
	 * at the moment each socket is made.
	 */
	private final ProxyInfo proxyInfo;
	/**
	 * Seconds, turned into milliseconds by multiplying by 1000 for both the connect timeout and
	 * the reply read timeout; starts at 15 and changes only through setTimeoutSeconds, which keeps
	 * it positive.
	 */
	private int timeoutSeconds = 15;

	/**
	 * Keeps the given reference; a null ProxyInfo is not rejected here and only fails once a
	 * socket is requested.
	 */
	public ProxySocketFactory(final ProxyInfo proxyInfo) {
		this.proxyInfo = proxyInfo;
	}

	@Override
	public final Socket createSocket(final String host, final int port) throws IOException {
		return connectViaProxy(host, port, this.timeoutSeconds);
	}

	@Override
	public final Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {
		return connectViaProxy(host, port, this.timeoutSeconds);
	}

	@Override
	public final Socket createSocket(final InetAddress host, final int port) throws IOException {
		// getHostAddress sends the literal IP text to the proxy rather than a host name; a null
		// InetAddress throws NullPointerException before any connection is opened.
		return connectViaProxy(host.getHostAddress(), port, this.timeoutSeconds);
	}

	@Override
	public final Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress, final int localPort) throws IOException {
		// As the other InetAddress overload: the target is sent as literal IP text, and the local
		// address and port are ignored.
		return connectViaProxy(address.getHostAddress(), port, this.timeoutSeconds);
	}

	/**
	 * Returns a socket connected to the proxy and tunnelled to host and port, with its read
	 * timeout cleared. Returns null when the proxy's status line lacks the success marker. On an
	 * I/O or argument error it closes the socket and rethrows; timeout is in seconds.
	 */
	private Socket connectViaProxy(final String host, final int port, final int timeout) throws IOException {
		// Single character placed between each host and its port in the request built below.
		char[] separatorChars = {(char) (0xffffbb92 ^ 0xffffbba8)};
		final String separator = new String(separatorChars).intern();
		// Host and port are read once so the log message and the actual connection use the same
		// values.
		final String proxyHost = proxyInfo.getHost();
		final int proxyPort = proxyInfo.getPort();

		// Opening text of the connection log message, which is followed by the proxy host,
		// portLabel, the proxy port and logSuffix.
		char[] logPrefixChars = new char[31];
		logPrefixChars[2] = (char) (0xfffff6d5 ^ 0xfffff6b6);
		logPrefixChars[24] = (char) (logPrefixChars[2] ^ 0x1b);
		logPrefixChars[25] = (char) (logPrefixChars[24] ^ 1);
		logPrefixChars[4] = (char) (logPrefixChars[24] ^ 0x1d);
		logPrefixChars[20] = (char) (logPrefixChars[4] ^ 0x45);
		logPrefixChars[10] = (char) (logPrefixChars[24] ^ 0x30);
		logPrefixChars[6] = (char) (logPrefixChars[10] ^ 7);
		logPrefixChars[5] = (char) (logPrefixChars[24] ^ 0xc);
		logPrefixChars[13] = (char) (logPrefixChars[2] ^ 0x13);
		logPrefixChars[12] = (char) (logPrefixChars[20] ^ 0x54);
		logPrefixChars[15] = (char) (logPrefixChars[2] ^ 0x11);
		logPrefixChars[11] = (char) (logPrefixChars[12] ^ 0);
		logPrefixChars[27] = (char) (logPrefixChars[4] ^ 0xa);
		logPrefixChars[0] = (char) (logPrefixChars[4] ^ 0x16);
		logPrefixChars[8] = (char) (logPrefixChars[5] ^ 0x11);
		logPrefixChars[3] = (char) (logPrefixChars[11] ^ 0x1f);
		logPrefixChars[22] = (char) (logPrefixChars[8] ^ 0x17);
		logPrefixChars[14] = (char) (logPrefixChars[20] ^ 0x70);
		logPrefixChars[1] = (char) (logPrefixChars[15] ^ 0x1d);
		logPrefixChars[30] = (char) (logPrefixChars[20] ^ 0x1d);
		logPrefixChars[9] = (char) (logPrefixChars[15] ^ 0);
		logPrefixChars[29] = (char) (logPrefixChars[3] ^ 0x1f);
		logPrefixChars[21] = (char) (logPrefixChars[25] ^ 9);
		logPrefixChars[23] = (char) (logPrefixChars[2] ^ 0xc);
		logPrefixChars[19] = (char) (logPrefixChars[24] ^ 0x23);
		logPrefixChars[17] = (char) (logPrefixChars[27] ^ 0x17);
		logPrefixChars[26] = (char) (logPrefixChars[24] ^ 0x30);
		logPrefixChars[7] = (char) (logPrefixChars[4] ^ 0x13);
		logPrefixChars[16] = (char) (logPrefixChars[1] ^ 0);
		logPrefixChars[18] = (char) (logPrefixChars[25] ^ 0);
		logPrefixChars[28] = (char) (logPrefixChars[12] ^ 7);
		final String logPrefix = new String(logPrefixChars).intern();

		// Text placed between the proxy host and the proxy port in the connection log message.
		char[] portLabelChars = new char[14];
		portLabelChars[6] = (char) (0xfffff7b7 ^ 0xfffff7d8);
		portLabelChars[1] = (char) (portLabelChars[6] ^ 0x32);
		portLabelChars[10] = (char) (portLabelChars[1] ^ 0x32);
		portLabelChars[5] = (char) (portLabelChars[1] ^ 0x2f);
		portLabelChars[0] = (char) (portLabelChars[5] ^ 0x52);
		portLabelChars[3] = (char) (portLabelChars[5] ^ 0x52);
		portLabelChars[12] = (char) (portLabelChars[3] ^ 0x54);
		portLabelChars[4] = (char) (portLabelChars[12] ^ 4);
		portLabelChars[13] = (char) (portLabelChars[3] ^ 0x1d);
		portLabelChars[2] = (char) (portLabelChars[1] ^ 6);
		portLabelChars[11] = (char) (portLabelChars[1] ^ 0x2f);
		portLabelChars[8] = (char) (portLabelChars[0] ^ 0x59);
		portLabelChars[9] = (char) (portLabelChars[5] ^ 0x22);
		portLabelChars[7] = (char) (portLabelChars[5] ^ 0xa);
		final String portLabel = new String(portLabelChars).intern();

		// Closing text shared by the connection, success and failure log messages.
		char[] logSuffixChars = new char[2];
		logSuffixChars[1] = (char) (0x3f79 ^ 0x3f24);
		logSuffixChars[0] = (char) (logSuffixChars[1] ^ 0x7d);
		final String logSuffix = new String(logSuffixChars).intern();
		final String connectingMessage = logPrefix + proxyHost + portLabel + proxyPort + logSuffix;

		// Log tag used for every LogUtils call in this method.
		char[] tagChars = new char[22];
		tagChars[21] = (char) (0xffffe95d ^ 0xffffe924);
		tagChars[14] = (char) (tagChars[21] ^ 0xd);
		tagChars[19] = (char) (tagChars[21] ^ 0x16);
		tagChars[9] = (char) (tagChars[14] ^ 0x27);
		tagChars[11] = (char) (tagChars[21] ^ 0x1a);
		tagChars[16] = (char) (tagChars[14] ^ 0x15);
		tagChars[18] = (char) (tagChars[11] ^ 0x17);
		tagChars[7] = (char) (tagChars[16] ^ 0x19);
		tagChars[20] = (char) (tagChars[7] ^ 0xa);
		tagChars[8] = (char) (tagChars[14] ^ 0xd);
		tagChars[15] = (char) (tagChars[18] ^ 0x32);
		tagChars[17] = (char) (tagChars[18] ^ 0x17);
		tagChars[12] = (char) (tagChars[16] ^ 0xa);
		tagChars[1] = (char) (tagChars[17] ^ 0x17);
		tagChars[2] = (char) (tagChars[16] ^ 0x15);
		tagChars[10] = (char) (tagChars[12] ^ 4);
		tagChars[6] = (char) (tagChars[21] ^ 0x16);
		tagChars[13] = (char) (tagChars[16] ^ 4);
		tagChars[4] = (char) (tagChars[13] ^ 0x35);
		tagChars[5] = (char) (tagChars[20] ^ 0);
		tagChars[3] = (char) (tagChars[4] ^ 0x20);
		tagChars[0] = (char) (tagChars[21] ^ 0x31);
		final String tag = new String(tagChars).intern();
		// Logged before connecting, so the attempt is recorded even when the connect below throws.
		LogUtils.d(tag, connectingMessage);

		Socket socket = null;
		try {
			// Proxy.NO_PROXY makes this socket connect directly to the proxy address instead of
			// through any proxy configured for the JVM. TCP_NODELAY sends the small request
			// without Nagle delay, and keep-alive lets the OS probe the long-lived tunnel.
			socket = new Socket(Proxy.NO_PROXY);
			socket.setTcpNoDelay(true);
			socket.setKeepAlive(true);

			// InetSocketAddress throws IllegalArgumentException for a port outside 0..65535, and
			// an unresolvable proxy host makes connect throw an IOException; both reach the catch
			// below. With the default 15 seconds the connect waits up to 15000 ms.
			InetSocketAddress inetSocketAddress = new InetSocketAddress(proxyHost, proxyPort);
			socket.connect(inetSocketAddress, timeout * 1000);
			final InputStream in = socket.getInputStream();
			// Without a charset, readProxyLine and OutputStreamWriter use the platform default
			// charset for both the request and the reply.
			final OutputStream out = socket.getOutputStream();
			final BufferedWriter proxyWriter = new BufferedWriter(new OutputStreamWriter(out));
			// Alias of host, so the same target text fills both host positions in the request.
			final String ip = host;

			// Fixed text that starts the request, before the first copy of the target host.
			char[] requestPrefixChars = new char[8];
			requestPrefixChars[1] = (char) (0x2d61 ^ 0x2d2e);
			requestPrefixChars[5] = (char) (requestPrefixChars[1] ^ 0xc);
			requestPrefixChars[4] = (char) (requestPrefixChars[1] ^ 0xa);
			requestPrefixChars[6] = (char) (requestPrefixChars[1] ^ 0x1b);
			requestPrefixChars[2] = (char) (requestPrefixChars[4] ^ 0xb);
			requestPrefixChars[0] = (char) (requestPrefixChars[6] ^ 0x17);
			requestPrefixChars[7] = (char) (requestPrefixChars[6] ^ 0x74);
			requestPrefixChars[3] = (char) (requestPrefixChars[1] ^ 1);
			final String requestPrefix = new String(requestPrefixChars).intern();

			// Fixed text between the first host-and-port pair and the second copy of the host.
			char[] requestMiddleChars = new char[17];
			requestMiddleChars[3] = (char) (0xffffd227 ^ 0xffffd273);
			requestMiddleChars[11] = (char) (requestMiddleChars[3] ^ 0x1c);
			requestMiddleChars[15] = (char) (requestMiddleChars[11] ^ 0x72);
			requestMiddleChars[16] = (char) (requestMiddleChars[3] ^ 0x74);
			requestMiddleChars[8] = (char) (requestMiddleChars[3] ^ 0x65);
			requestMiddleChars[7] = (char) (requestMiddleChars[11] ^ 0x66);
			requestMiddleChars[14] = (char) (requestMiddleChars[15] ^ 0x4e);
			requestMiddleChars[9] = (char) (requestMiddleChars[3] ^ 0x59);
			requestMiddleChars[1] = (char) (requestMiddleChars[14] ^ 0x3c);
			requestMiddleChars[2] = (char) (requestMiddleChars[9] ^ 0x59);
			requestMiddleChars[6] = (char) (requestMiddleChars[16] ^ 0x11);
			requestMiddleChars[13] = (char) (requestMiddleChars[8] ^ 0x42);
			requestMiddleChars[4] = (char) (requestMiddleChars[8] ^ 0x61);
			requestMiddleChars[12] = (char) (requestMiddleChars[11] ^ 0x27);
			requestMiddleChars[0] = (char) (requestMiddleChars[13] ^ 0x53);
			requestMiddleChars[5] = (char) (requestMiddleChars[7] ^ 1);
			requestMiddleChars[10] = (char) (requestMiddleChars[13] ^ 0x79);
			final String requestMiddle = new String(requestMiddleChars).intern();

			// Fixed trailing text written after the second host-and-port pair; the whole request
			// is sent in a single write.
			char[] requestSuffixChars = new char[34];
			requestSuffixChars[21] = (char) (0x4e61 ^ 0x4e04);
			requestSuffixChars[6] = (char) (requestSuffixChars[21] ^ 0x1c);
			requestSuffixChars[11] = (char) (requestSuffixChars[21] ^ 0xb);
			requestSuffixChars[20] = (char) (requestSuffixChars[6] ^ 0x32);
			requestSuffixChars[5] = (char) (requestSuffixChars[20] ^ 0x33);
			requestSuffixChars[15] = (char) (requestSuffixChars[20] ^ 0x22);
			requestSuffixChars[4] = (char) (requestSuffixChars[5] ^ 0x17);
			requestSuffixChars[26] = (char) (requestSuffixChars[5] ^ 0x14);
			requestSuffixChars[9] = (char) (requestSuffixChars[4] ^ 0);
			requestSuffixChars[16] = (char) (requestSuffixChars[9] ^ 0);
			requestSuffixChars[7] = (char) (requestSuffixChars[20] ^ 0x66);
			requestSuffixChars[8] = (char) (requestSuffixChars[6] ^ 0x3a);
			requestSuffixChars[0] = (char) (requestSuffixChars[26] ^ 0x61);
			requestSuffixChars[1] = (char) (requestSuffixChars[20] ^ 0x41);
			requestSuffixChars[13] = (char) (requestSuffixChars[21] ^ 6);
			requestSuffixChars[18] = (char) (requestSuffixChars[9] ^ 0x55);
			requestSuffixChars[27] = (char) (requestSuffixChars[11] ^ 7);
			requestSuffixChars[10] = (char) (requestSuffixChars[15] ^ 7);
			requestSuffixChars[2] = (char) (requestSuffixChars[16] ^ 0x3f);
			requestSuffixChars[14] = (char) (requestSuffixChars[5] ^ 0xc);
			requestSuffixChars[12] = (char) (requestSuffixChars[21] ^ 0);
			requestSuffixChars[24] = (char) (requestSuffixChars[10] ^ 0x43);
			requestSuffixChars[30] = (char) (requestSuffixChars[16] ^ 0x62);
			requestSuffixChars[23] = (char) (requestSuffixChars[24] ^ 0x5d);
			requestSuffixChars[19] = (char) (requestSuffixChars[15] ^ 0x49);
			requestSuffixChars[32] = (char) (requestSuffixChars[8] ^ 0x4e);
			requestSuffixChars[29] = (char) (requestSuffixChars[5] ^ 0x1d);
			requestSuffixChars[31] = (char) (requestSuffixChars[29] ^ 0x6f);
			requestSuffixChars[28] = (char) (requestSuffixChars[1] ^ 0x7c);
			requestSuffixChars[22] = (char) (requestSuffixChars[12] ^ 0);
			requestSuffixChars[25] = (char) (requestSuffixChars[26] ^ 0x2d);
			requestSuffixChars[3] = (char) (requestSuffixChars[12] ^ 0x17);
			requestSuffixChars[33] = (char) (requestSuffixChars[24] ^ 0x27);
			requestSuffixChars[17] = (char) (requestSuffixChars[11] ^ 0);
			final String requestSuffix = new String(requestSuffixChars).intern();

			final String cmd = requestPrefix + host + separator + port
					+ requestMiddle + ip + separator + port
					+ requestSuffix;
			proxyWriter.write(cmd);
			// BufferedWriter holds the request until flushed; without this the proxy receives
			// nothing and readProxyLine below blocks until the read timeout.
			proxyWriter.flush();

			// Set only after the request is sent; it limits each single read, not the whole reply.
			// A stalled read throws SocketTimeoutException, an IOException, so the catch closes
			// the socket.
			socket.setSoTimeout(timeout * 1000);
			// The first line of the reply is the status line; it is null if the proxy closed the
			// connection before sending any byte.
			final String statusLine = readProxyLine(in);
			String line;
			// Skip the remaining response headers up to the blank line
			while ((line = readProxyLine(in)) != null) {
				// A line that is empty after trimming ends the header block. A null from end of
				// stream ends the loop too, so a reply without a blank line still finishes.
				if(line.trim().equals(new String(new char[0]).intern())) {
					break;
				}
			}
			// A zero read timeout means the caller's later reads on the tunnel block with no time
			// limit.
			socket.setSoTimeout(0); // Remove timeout

			// Stays false when statusLine is null, so a proxy that closes without replying counts
			// as a refusal.
			boolean succeeded = false;
			if(statusLine != null) {
				// Success is a substring match of this three-character marker anywhere in the
				// status line, not a parsed status code.
				char[] statusMarkerChars = new char[3];
				statusMarkerChars[1] = (char) (0x2a18 ^ 0x2a28);
				statusMarkerChars[0] = (char) (statusMarkerChars[1] ^ 2);
				statusMarkerChars[2] = (char) (statusMarkerChars[0] ^ 2);
				succeeded = statusLine.contains(new String(statusMarkerChars).intern());
			}

			// The raw status line is appended to the success log for diagnosis.
			if(succeeded) {
				char[] successLogChars = new char[46];
				successLogChars[29] = (char) (0x656 ^ 0x625);
				successLogChars[4] = (char) (successLogChars[29] ^ 0x16);
				successLogChars[13] = (char) (successLogChars[29] ^ 3);
				successLogChars[36] = (char) (successLogChars[4] ^ 0x45);
				successLogChars[37] = (char) (successLogChars[13] ^ 0x2b);
				successLogChars[10] = (char) (successLogChars[37] ^ 0x13);
				successLogChars[41] = (char) (successLogChars[29] ^ 0);
				successLogChars[26] = (char) (successLogChars[36] ^ 0x43);
				successLogChars[6] = (char) (successLogChars[10] ^ 7);
				successLogChars[11] = (char) (successLogChars[13] ^ 4);
				successLogChars[5] = (char) (successLogChars[13] ^ 4);
				successLogChars[19] = (char) (successLogChars[4] ^ 0x5f);
				successLogChars[7] = (char) (successLogChars[13] ^ 6);
				successLogChars[23] = (char) (successLogChars[41] ^ 0x1d);
				successLogChars[20] = (char) (successLogChars[4] ^ 0x45);
				successLogChars[2] = (char) (successLogChars[20] ^ 0x43);
				successLogChars[22] = (char) (successLogChars[11] ^ 0x1b);
				successLogChars[32] = (char) (successLogChars[37] ^ 0x38);
				successLogChars[0] = (char) (successLogChars[11] ^ 7);
				successLogChars[34] = (char) (successLogChars[0] ^ 0);
				successLogChars[27] = (char) (successLogChars[6] ^ 0x3b);
				successLogChars[40] = (char) (successLogChars[2] ^ 6);
				successLogChars[28] = (char) (successLogChars[32] ^ 0x43);
				successLogChars[8] = (char) (successLogChars[11] ^ 0x11);
				successLogChars[33] = (char) (successLogChars[5] ^ 0x11);
				successLogChars[12] = (char) (successLogChars[29] ^ 7);
				successLogChars[9] = (char) (successLogChars[36] ^ 0x52);
				successLogChars[3] = (char) (successLogChars[9] ^ 0x19);
				successLogChars[35] = (char) (successLogChars[41] ^ 0);
				successLogChars[39] = (char) (successLogChars[11] ^ 6);
				successLogChars[30] = (char) (successLogChars[37] ^ 0x2e);
				successLogChars[15] = (char) (successLogChars[36] ^ 0x52);
				successLogChars[14] = (char) (successLogChars[35] ^ 0x23);
				successLogChars[42] = (char) (successLogChars[15] ^ 7);
				successLogChars[1] = (char) (successLogChars[12] ^ 0x1b);
				successLogChars[17] = (char) (successLogChars[7] ^ 0xe);
				successLogChars[18] = (char) (successLogChars[20] ^ 0x59);
				successLogChars[21] = (char) (successLogChars[1] ^ 0xc);
				successLogChars[43] = (char) (successLogChars[18] ^ 0x15);
				successLogChars[25] = (char) (successLogChars[30] ^ 0x10);
				successLogChars[38] = (char) (successLogChars[26] ^ 0x43);
				successLogChars[44] = (char) (successLogChars[37] ^ 0x2f);
				successLogChars[24] = (char) (successLogChars[42] ^ 0x1b);
				successLogChars[45] = (char) (successLogChars[1] ^ 0x52);
				successLogChars[16] = (char) (successLogChars[9] ^ 0x1d);
				successLogChars[31] = (char) (successLogChars[16] ^ 0xc);
				LogUtils.d(tag, new String(successLogChars).intern() + statusLine + logSuffix);
			} else {
				// On refusal the status line is logged as a warning, and the socket is closed and
				// set to null, so the method returns null instead of throwing.
				char[] failureLogChars = new char[45];
				failureLogChars[38] = (char) (0x301f ^ 0x306d);
				failureLogChars[31] = (char) (failureLogChars[38] ^ 0x1b);
				failureLogChars[27] = (char) (failureLogChars[31] ^ 0x1d);
				failureLogChars[2] = (char) (failureLogChars[27] ^ 0x17);
				failureLogChars[42] = (char) (failureLogChars[2] ^ 0xf);
				failureLogChars[22] = (char) (failureLogChars[2] ^ 0xc);
				failureLogChars[12] = (char) (failureLogChars[42] ^ 0x18);
				failureLogChars[14] = (char) (failureLogChars[22] ^ 0x3f);
				failureLogChars[37] = (char) (failureLogChars[22] ^ 0x4f);
				failureLogChars[7] = (char) (failureLogChars[2] ^ 0x15);
				failureLogChars[11] = (char) (failureLogChars[38] ^ 6);
				failureLogChars[26] = (char) (failureLogChars[31] ^ 0xa);
				failureLogChars[3] = (char) (failureLogChars[7] ^ 0x1d);
				failureLogChars[21] = (char) (failureLogChars[11] ^ 0x17);
				failureLogChars[24] = (char) (failureLogChars[42] ^ 2);
				failureLogChars[25] = (char) (failureLogChars[38] ^ 0x17);
				failureLogChars[17] = (char) (failureLogChars[14] ^ 0x28);
				failureLogChars[30] = (char) (failureLogChars[14] ^ 0x31);
				failureLogChars[20] = (char) (failureLogChars[38] ^ 0x52);
				failureLogChars[39] = (char) (failureLogChars[30] ^ 4);
				failureLogChars[28] = (char) (failureLogChars[25] ^ 0x45);
				failureLogChars[33] = (char) (failureLogChars[12] ^ 0x11);
				failureLogChars[10] = (char) (failureLogChars[21] ^ 0x2b);
				failureLogChars[29] = (char) (failureLogChars[7] ^ 0x10);
				failureLogChars[23] = (char) (failureLogChars[22] ^ 1);
				failureLogChars[34] = (char) (failureLogChars[11] ^ 0x10);
				failureLogChars[43] = (char) (failureLogChars[25] ^ 0x11);
				failureLogChars[41] = (char) (failureLogChars[17] ^ 0xd);
				failureLogChars[9] = (char) (failureLogChars[11] ^ 6);
				failureLogChars[18] = (char) (failureLogChars[38] ^ 0xb);
				failureLogChars[16] = (char) (failureLogChars[21] ^ 0xc);
				failureLogChars[8] = (char) (failureLogChars[25] ^ 0);
				failureLogChars[44] = (char) (failureLogChars[10] ^ 0x75);
				failureLogChars[13] = (char) (failureLogChars[38] ^ 2);
				failureLogChars[6] = (char) (failureLogChars[38] ^ 0x3d);
				failureLogChars[4] = (char) (failureLogChars[7] ^ 0x13);
				failureLogChars[35] = (char) (failureLogChars[6] ^ 0x6f);
				failureLogChars[19] = (char) (failureLogChars[20] ^ 0x1a);
				failureLogChars[32] = (char) (failureLogChars[44] ^ 0x51);
				failureLogChars[5] = (char) (failureLogChars[44] ^ 0x49);
				failureLogChars[0] = (char) (failureLogChars[43] ^ 7);
				failureLogChars[15] = (char) (failureLogChars[17] ^ 0xa);
				failureLogChars[40] = (char) (failureLogChars[20] ^ 0x53);
				failureLogChars[36] = (char) (failureLogChars[31] ^ 0x32);
				failureLogChars[1] = (char) (failureLogChars[0] ^ 0x1c);
				LogUtils.w(tag, new String(failureLogChars).intern() + statusLine + logSuffix);
				socket.close();
				socket = null;
			}
		} catch (IOException | IllegalArgumentException e) {
			// Closes a socket that is open but not yet tunnelled, so a failure partway through
			// does not leak it. The multi-catch rethrow keeps the exact exception type for the
			// caller.
			if(socket != null) {
				socket.close();
			}
			throw e;
		}
		// Either the tunnelled socket with its read timeout cleared, or null after a refusal.
		return socket;
	}
	
	/**
	 * Reads one byte at a time so that it never consumes anything past the line end; tunnelled
	 * data that follows the header block stays in the stream for the caller.
	 */
	private static String readProxyLine(final InputStream in) throws IOException {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int b;
		// Stops at '\n' or at end of stream; the '\n' itself is not stored.
		while ((b = in.read()) != -1 && b != '\n') {
			bytes.write(b);
		}
		// Null only when the stream ended with nothing read. A bare "\r\n" yields an empty string,
		// and a final line without '\n' is still returned.
		if (b == -1 && bytes.size() == 0) {
			return null;
		}
		final String line = bytes.toString();
		// Strips one trailing '\r', so the bytes "AB\r\n" give "AB".
		return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
	}

	/**
	 * Zero or negative values are ignored and the previous timeout stays; the new value applies
	 * only to sockets created afterwards.
	 */
	public final void setTimeoutSeconds(final int timeout) {
		if(timeout > 0) {
			this.timeoutSeconds = timeout;
		}
	}
	
}
