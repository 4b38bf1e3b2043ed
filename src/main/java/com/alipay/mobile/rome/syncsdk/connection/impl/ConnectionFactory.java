/*
 * Builds a connection object in two steps: it asks LinkManager which link type to keep, then
 * builds the address from the current proxy and the configured host, port and SSL flag. Before
 * construction, a non-SPDY choice can be overridden to SPDY when a SPDY session already exists. A
 * SPDY connection is also registered with the SPDY callback mechanism, while a long-link
 * connection is returned as is. Any other link type ends in an error.
 */
package com.alipay.mobile.rome.syncsdk.connection.impl;

import android.content.Context;

import com.alipay.mobile.rome.syncsdk.config.LongLinkHostAddr;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.transport.SpdyFallbackGuard;
import com.alipay.mobile.rome.syncsdk.transport.connection.ConnectionAddress;
import com.alipay.mobile.rome.syncsdk.transport.connection.proxy.ProxyInfo;
import com.alipay.mobile.rome.syncsdk.transport.spdy.SpdyCallbackHandler;
import com.alipay.mobile.rome.syncsdk.transport.spdy.SpdyTransportUtils;
import com.alipay.mobile.rome.syncsdk.util.NetInfoHelper;

import org.apache.http.HttpHost;

/**
 * 连接工厂类
 *
 */
public final class ConnectionFactory {
	
	/**
	 * The address is built before the link type is final, so both branches share the same host,
	 * port, proxy and SSL settings.
	 */
	public static Connection create(Context context) {
		//获取链路类型
		LinkType link = LinkManager.getImpl().chooseMaintainType();
		//封装链接数据
		ConnectionAddress address = createAddress();
		
		// The upgrade needs both the fallback guard to allow SPDY and a SPDY connection to be up
		// already; activate is called before the type is switched.
		if(link != LinkType.SPDY) {
			if (SpdyFallbackGuard.checkSpdyEnabled() && SpdyTransportUtils.isSpdyConnected()) {
				SpdyFallbackGuard.activate();
				link = LinkType.SPDY;
			}
		}
		switch (link) {
		case SPDY:
			BaseConnection rv = new SpdyConnection(address, context);
			// A new callback handler wrapping this connection is registered on every create, so
			// SPDY callbacks reach the connection that was just built.
			SpdyTransportUtils.registerSpdyCallback(new SpdyCallbackHandler( (SpdyConnection) rv));
			return rv;
		case LONGLINK:
			return new LongLinkConnection(address, context);
		// Any link type other than SPDY or LONGLINK lands here; a null link would already fail at
		// the switch with a NullPointerException.
		default:
			char[] chars = new char[33];
			chars[21] = (char) (0xffff9b83 ^ 0xffff9be0);
			chars[15] = (char) (chars[21] ^ 0x17);
			chars[13] = (char) (chars[15] ^ 0x11);
			chars[27] = (char) (chars[13] ^ 0x17);
			chars[3] = (char) (chars[21] ^ 2);
			chars[17] = (char) (chars[3] ^ 0x15);
			chars[25] = (char) (chars[27] ^ 6);
			chars[9] = (char) (chars[17] ^ 4);
			chars[0] = (char) (chars[25] ^ 4);
			chars[19] = (char) (chars[21] ^ 6);
			chars[10] = (char) (chars[9] ^ 0x1c);
			chars[23] = (char) (chars[0] ^ 0x15);
			chars[28] = (char) (chars[25] ^ 0x54);
			chars[12] = (char) (chars[28] ^ 0x4d);
			chars[4] = (char) (chars[23] ^ 0x16);
			chars[1] = (char) (chars[27] ^ 0x1e);
			chars[2] = (char) (chars[19] ^ 0);
			chars[22] = (char) (chars[3] ^ 0x13);
			chars[31] = (char) (chars[10] ^ 0x1e);
			chars[7] = (char) (chars[2] ^ 0xc);
			chars[24] = (char) (chars[0] ^ 0x11);
			chars[16] = (char) (chars[27] ^ 0x52);
			chars[18] = (char) (chars[12] ^ 5);
			chars[8] = (char) (chars[13] ^ 8);
			chars[30] = (char) (chars[2] ^ 0xa);
			chars[32] = (char) (chars[8] ^ 0x4d);
			chars[14] = (char) (chars[18] ^ 6);
			chars[5] = (char) (chars[8] ^ 8);
			chars[6] = (char) (chars[10] ^ 0x4c);
			chars[20] = (char) (chars[27] ^ 0x52);
			chars[11] = (char) (chars[30] ^ 0xa);
			chars[26] = (char) (chars[1] ^ 3);
			chars[29] = (char) (chars[13] ^ 3);
			// The link value is appended to the message through string concatenation.
			throw new IllegalAccessError(new String(chars).intern() + link);
		}
	}

	private static ConnectionAddress createAddress() {

		ProxyInfo proxy;
		// A non-null proxy from NetInfoHelper becomes an HTTP proxy with its host name and port;
		// otherwise the address carries no proxy.
		HttpHost apacheProxy = NetInfoHelper.getProxy();	
		if(apacheProxy != null) {
			proxy = new ProxyInfo(ProxyInfo.ProxyType.HTTP, apacheProxy.getHostName(), apacheProxy.getPort());			
		} else {
			proxy = ProxyInfo.noProxy();
		}
		String host = LongLinkHostAddr.getInstance().getHost();
		int port = LongLinkHostAddr.getInstance().getPort();
		ConnectionAddress rv = new ConnectionAddress(host, port, proxy);
		rv.setSslFlag(LongLinkHostAddr.getInstance().getSSLFlag());
		return rv;
	}
}
