/*
 * Declares control of a SPDY connection: connecting, writing data, disconnecting, registering and
 * reading a callback wrapper, passing network-state Intents through, and reporting whether SPDY is
 * enabled and connected. getInstance picks the implementation once, by reflectively instantiating
 * a class whose name decodeChars derives from a seed, and falls back to DefaultSpdyAdapterService
 * when that throws an Exception. The chosen object lives in a volatile static field, so the
 * connection API is backed by one shared instance.
 */
package com.alipay.mobile.rome.syncadapter.api;

import android.content.Context;
import android.content.Intent;

import com.alipay.mobile.rome.syncadapter.api.impl.DefaultSpdyAdapterService;

public abstract class SpdyAdapterService {
	
	/**
	 * 连接 SPDY 服务端
	 * 
	 */
	public abstract boolean connect();
	
	/**
	 * 写数据
	 * 
	 */
	public abstract int writeData(byte[] data);
	
	/**
	 * 断开 SPDY 服务端
	 * 
	 */
	public abstract void disconnect();
	
	/**
	 * 注册 SPDY 回调接口
	 */
	public abstract void registerCallback(ISpdyCallbackWrapper callback);
	
	/**
	 * 通知 SPDY 网络状态
	 */
	public abstract void notifyNetState(Context context, Intent intent);
	
	/**
	 * 返回 SPDY 是否可用
	 */
	public abstract boolean isSpdyEnabled();
	
	/**
	 * 获取 SPDY 回调对象
	 */
	public abstract ISpdyCallbackWrapper getSpdyCallback();
	
	/**
	 * 判断链接是否可用
	 */
	public abstract boolean isConnected();

	/**
	 * After the first successful call, the outer null test returns the cached object without
	 * locking. The inner test under the SpdyAdapterService.class lock keeps concurrent first
	 * callers from creating two objects.
	 */
	public static SpdyAdapterService getInstance() {
	      if (instance == null) {
	            //进行延迟初始化
	            synchronized (SpdyAdapterService.class) {
	                if (instance == null) { 
	                    try{
	                        // The constant expression is computed at compile time, and both
	                        // operands are positive with a difference that fits in an int, so no
	                        // overflow reaches the seed.
	                        char[] cs = decodeChars(1718240874 - 1383830934 + 118);
	                        // newInstance needs a public no-argument constructor. Reflection
	                        // failures, constructor exceptions and a wrong type
	                        // (ClassCastException) are Exceptions and go to the catch, but Errors
	                        // thrown during class initialisation propagate to the caller.
	                        instance = (SpdyAdapterService) Class.forName(new String(cs).intern()).newInstance();
	                    }catch(Exception e){
	                        // The fallback is stored like any loaded object, so a failed lookup is
	                        // not repeated on later calls.
	                        instance = new DefaultSpdyAdapterService();
	                    }
	                }
	            }
	        }
	        return instance;
	    }

	    // 解码实现类的名称
	    private static char[] decodeChars(int seed) {
	        char[] cs = new char[57];
	        // The (char) cast drops the high 16 bits that the constant sets. Every later slot is
	        // the XOR of a slot filled above it with a constant, so the statements only work in
	        // this order.
	        cs[53] = (char) (0xffffb103 ^ seed);
	        cs[22] = (char) (cs[53] ^ 0x67);
	        cs[41] = (char) (cs[22] ^ 0x4f);
	        cs[3] = (char) (cs[53] ^ 0x67);
	        cs[54] = (char) (cs[53] ^ 0x24);
	        cs[11] = (char) (cs[54] ^ 0);
	        cs[0] = (char) (cs[3] ^ 0x4d);
	        cs[12] = (char) (cs[41] ^ 0xe);
	        cs[44] = (char) (cs[0] ^ 6);
	        cs[47] = (char) (cs[3] ^ 0x4b);
	        cs[29] = (char) (cs[22] ^ 0x4f);
	        cs[14] = (char) (cs[22] ^ 0x47);
	        cs[35] = (char) (cs[41] ^ 0x32);
	        cs[13] = (char) (cs[14] ^ 0xb);
	        cs[25] = (char) (cs[13] ^ 0xc);
	        cs[18] = (char) (cs[47] ^ 0x17);
	        cs[33] = (char) (cs[3] ^ 0x5c);
	        cs[5] = (char) (cs[33] ^ 0x1e);
	        cs[4] = (char) (cs[47] ^ 4);
	        cs[43] = (char) (cs[47] ^ 0x11);
	        cs[56] = (char) (cs[53] ^ 0x25);
	        cs[45] = (char) (cs[25] ^ 0x1c);
	        cs[17] = (char) (cs[0] ^ 0x4d);
	        cs[32] = (char) (cs[14] ^ 0xc);
	        cs[40] = (char) (cs[33] ^ 0x16);
	        cs[39] = (char) (cs[53] ^ 8);
	        cs[46] = (char) (cs[45] ^ 0x21);
	        cs[6] = (char) (cs[54] ^ 4);
	        cs[42] = (char) (cs[13] ^ 0x12);
	        cs[38] = (char) (cs[35] ^ 0x2a);
	        cs[9] = (char) (cs[6] ^ 0x10);
	        cs[2] = (char) (cs[38] ^ 0x14);
	        cs[19] = (char) (cs[56] ^ 3);
	        cs[27] = (char) (cs[3] ^ 0x4f);
	        cs[49] = (char) (cs[25] ^ 0x18);
	        cs[50] = (char) (cs[38] ^ 0x10);
	        cs[37] = (char) (cs[39] ^ 0x25);
	        cs[48] = (char) (cs[47] ^ 0x17);
	        cs[51] = (char) (cs[29] ^ 2);
	        cs[21] = (char) (cs[12] ^ 0xa);
	        cs[31] = (char) (cs[53] ^ 0x3d);
	        cs[1] = (char) (cs[27] ^ 0xe);
	        cs[36] = (char) (cs[43] ^ 4);
	        cs[28] = (char) (cs[19] ^ 0xb);
	        cs[30] = (char) (cs[45] ^ 2);
	        cs[10] = (char) (cs[50] ^ 0x47);
	        cs[34] = (char) (cs[36] ^ 0x5e);
	        cs[8] = (char) (cs[2] ^ 0xc);
	        cs[55] = (char) (cs[28] ^ 0x14);
	        cs[23] = (char) (cs[2] ^ 0x1e);
	        cs[7] = (char) (cs[14] ^ 0x19);
	        cs[52] = (char) (cs[43] ^ 0x11);
	        cs[15] = (char) (cs[18] ^ 0x1e);
	        cs[16] = (char) (cs[56] ^ 9);
	        cs[20] = (char) (cs[15] ^ 1);
	        cs[24] = (char) (cs[42] ^ 9);
	        cs[26] = (char) (cs[54] ^ 0xe);
	        // Returns the 57-character array that getInstance passes to new String.
	        return cs;
	    }
	    
	    /**
	     * volatile makes the singleton assignment safely visible to threads that read instance
	     * outside the lock.
	     */
	    private static volatile SpdyAdapterService instance = null;

}
