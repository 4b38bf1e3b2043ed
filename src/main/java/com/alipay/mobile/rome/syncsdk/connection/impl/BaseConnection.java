/*
 * Abstract base that connection types share: it keeps the target address, the I/O streams, an int
 * status and one packet handler. Outgoing traffic goes through send, which checks isConnected and
 * the packet, then hands the packet to the writer the subclass supplies through getTransport.
 * Incoming traffic arrives at onPacket, which forwards it to the handler registered with
 * setListener. Packets that arrive before a handler is set, or that the handler does not accept,
 * are dropped.
 */
package com.alipay.mobile.rome.syncsdk.connection.impl;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import com.alipay.mobile.rome.syncsdk.transport.connection.ConnectionAddress;
import com.alipay.mobile.rome.syncsdk.transport.connection.ConnectionWriter;
import com.alipay.mobile.rome.syncsdk.transport.connection.ConnectionWriter.ErrorListener;
import com.alipay.mobile.rome.syncsdk.transport.connection.MessageReader.ConnectionListener2;
import com.alipay.mobile.rome.syncsdk.transport.dispatch.PacketHandler;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;

/***
 * 总连接抽象类
 *
 */
abstract class BaseConnection implements Connection, ConnectionListener2,ErrorListener {	
	//连接
	final ConnectionAddress connectionInfo;
	
	/**
	 * Neither stream is assigned here; subclasses or other package code must set them.
	 */
	DataOutputStream output;
	DataInputStream input;
	
	BaseConnection(ConnectionAddress connectionInfo) {
		this.connectionInfo = connectionInfo;
	}
	 /** 连接状态 **/
	private int status;
	/**数据包处理器**/
	private PacketHandler listener;
	
	/**
	 * @param status the status to set
	 */
	final void setStatus(int status) {
		// getCodecType returns this same value, so the status stored here is what callers of
		// getCodecType see.
		this.status = status;
	}

	/***
	 * 外部操作接口，发送数据包
	 * @param packet
	 */
	@Override
	public void send(Message2 packet) {
		char[] chars;
		// The connection check runs first, so a disconnected connection throws
		// IllegalStateException even when the packet is null.
		if(!isConnected()) {
			chars = new char[23];
			chars[6] = (char) (0xffff9c23 ^ 0xffff9c4d);
			chars[2] = (char) (chars[6] ^ 0x1a);
			chars[18] = (char) (chars[2] ^ 0x11);
			chars[3] = (char) (chars[2] ^ 0x54);
			chars[1] = (char) (chars[3] ^ 0x4f);
			chars[8] = (char) (chars[3] ^ 0x45);
			chars[7] = (char) (chars[8] ^ 0xb);
			chars[5] = (char) (chars[6] ^ 1);
			chars[20] = (char) (chars[2] ^ 2);
			chars[0] = (char) (chars[5] ^ 1);
			chars[11] = (char) (chars[18] ^ 0);
			chars[4] = (char) (chars[2] ^ 0x17);
			chars[9] = (char) (chars[7] ^ 0xd);
			chars[10] = (char) (chars[9] ^ 0x17);
			chars[22] = (char) (chars[0] ^ 0x1c);
			chars[17] = (char) (chars[11] ^ 0x16);
			chars[13] = (char) (chars[6] ^ 0x4e);
			chars[19] = (char) (chars[1] ^ 0x1d);
			chars[14] = (char) (chars[3] ^ 0x54);
			chars[21] = (char) (chars[13] ^ 0x45);
			chars[16] = (char) (chars[8] ^ 0x45);
			chars[12] = (char) (chars[2] ^ 0x10);
			chars[15] = (char) (chars[12] ^ 0xb);
			throw new java.lang.IllegalStateException(new String(chars).intern()) ;
		}
		// Any exception from sendPacket, checked ones included, propagates unwrapped; the throw
		// keyword only satisfies the compiler, because sneakyThrow itself throws.
		if(null != packet)try { getTransport().sendPacket(packet); } catch (Exception e) { throw sneakyThrow(e); }
		else {
			chars = new char[14];
			chars[8] = (char) (0xffffc46a ^ 0xffffc419);
			chars[10] = (char) (chars[8] ^ 0x1d);
			chars[4] = (char) (chars[10] ^ 0xb);
			chars[11] = (char) (chars[10] ^ 0x1b);
			chars[0] = (char) (chars[11] ^ 0x25);
			chars[2] = (char) (chars[11] ^ 0x16);
			chars[13] = (char) (chars[4] ^ 9);
			chars[9] = (char) (chars[2] ^ 0x43);
			chars[3] = (char) (chars[0] ^ 0x3b);
			chars[7] = (char) (chars[11] ^ 0x1c);
			chars[5] = (char) (chars[10] ^ 0x1a);
			chars[6] = (char) (chars[8] ^ 0x53);
			chars[1] = (char) (chars[2] ^ 2);
			chars[12] = (char) (chars[5] ^ 0x18);
			// A null packet on a live connection raises a plain checked Exception, which escapes
			// without a throws clause.
			throw sneakyThrow(new Exception(new String(chars).intern())) ;
		}
	}
	 
	@Override
	public int getCodecType(){
		// Returns 0 until setStatus has been called.
		return this.status;
	}
 
	/**
	 * Subclasses supply the writer, and send calls it again for each packet.
	 */
	abstract ConnectionWriter getTransport();
	
	@Override
	 
	public void onPacket(final Message2 packet) {
		// When there is no handler, or the handler rejects the packet, the packet is ignored
		// without error.
		PacketHandler handler = this.listener;
		if (null!=handler&&handler.accepts(packet))			
				this.listener.handle(packet);
	}
	
	/***
	 * 对长连接的监听
	 * @param listener
	 */
	@Override
	public void setListener(PacketHandler listener) {
		// Replaces any earlier handler; passing null stops delivery to the handler.
		this.listener = listener;
	}

	/** 抛出受检异常而无需声明 **/
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
	 
}
