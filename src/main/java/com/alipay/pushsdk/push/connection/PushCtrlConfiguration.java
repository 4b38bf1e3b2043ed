/*
 * Process-wide static settings for the push connection: idle and keep-alive intervals, reconnect
 * interval, reply timeout, control and trace flags, and two connection timestamps. Getters and
 * setters read and write the static fields directly, two setters convert units, and getVersion
 * returns a string built at run time.
 */
package com.alipay.pushsdk.push.connection;

/**
 * 
 * 配置数据
 */
public final class PushCtrlConfiguration {
	/**
	 * Private so the class cannot be instantiated, since every member is static.
	 */
	private PushCtrlConfiguration() {
		//no instance.
	}
	
	private static final String PUSH_VERSION = "2.5.0";
	
	/**
	 * 连接最长空闲时间。
	 */
	private static int mIdleMaxInterval = 900;
	
	/**
	 * 心跳发送间隔配置值。
	 */
	private static int mKeepAliveConfiguredInterval = 60;
	
	/**
	 * 移动到前台时的心跳发送间隔值。
	 */
	private static int mKeepAliveFrontInterval = 45;
	
	/**
	 * 前台保持时间
	 */
	private static int onFrontHoldInterval = 900;
	
	/**
	 * 重连间隔时间。单位：秒。
	 */
	private static int reconnectInterval = 2 * 60;
	
	/**
	 * 发送报文后等待服务器回复超时时间。单位：毫秒。
	 */
	private static int packetReplyTimeout = 10000;
	
	/**
	 * 是否已经控制自己的flag
	 */
	private static boolean flagFrontCtrlSelf = true;
	
	/**
	 * 是否始终，即app/push都存活情况下，都控制自己的flag
	 */
	private static boolean flagAlwaysCtrlSelf = true;
	
	/**
	 * 是否启动trace log的开关
	 */
	private static boolean flagTracelog = false;
	
	/**
	 * 系统连接时间点
	 */
    private static long prevConnectedTime = 0;
    
    /**
     * Like prevConnectedTime, it is stored exactly as its setter receives it, with no ordering
     * check between the two.
     */
    private static long lastConnectedTime = 0;
    
	public static boolean getAlwaysCtrlFlag() {
		return flagAlwaysCtrlSelf;
	}
	
	/**
	 * Widens the stored int to long and does no unit conversion.
	 */
	public static long getConnMaxIdleTime() {
		return mIdleMaxInterval;
	}

	public static boolean getFrontCtrlFlag() {
		return flagFrontCtrlSelf;
	}
	
	public static long getFrontHoldTime() {
		return onFrontHoldInterval;
	}
	
	public static int getKeepAliveFrontInterval() {
		return mKeepAliveFrontInterval;
	}
	
	public static int getKeepAliveInterval() {
		return mKeepAliveConfiguredInterval;
	}

	public static long getLastConnectedTime() {
		return lastConnectedTime;
	}
	
	/**
	 * Falls back to 10000 ms when the field is not positive and writes that default back. The
	 * setter can store a negative value when sec * 1000 overflows int, for example when sec is
	 * 2147484, and this guard then restores the default.
	 */
	public static int getPacketReplyTimeout() {
		if(packetReplyTimeout <= 0)
			packetReplyTimeout = 10000;
		return packetReplyTimeout;
	}
	
	public static long getPrevConnectedTime() {
		return prevConnectedTime;
	}
	
	public static int getReconnectInterval() {
		return reconnectInterval;
	}
	
	public static boolean getTracelogFlag() {
		return flagTracelog;
	}
	
	public static void setAlwaysCtrlFlag(boolean always) {
		flagAlwaysCtrlSelf = always;
	}
	
	public static void setFrontCtrlFlag(boolean ctrl) {
		flagFrontCtrlSelf = ctrl;
	}

	public static void setKeepAliveInterval(int timeout) {
		mKeepAliveConfiguredInterval = timeout;
	}
	
	public static void setLastConnectedTime(long time) {
		lastConnectedTime = time;
	}
	
	/**
	 * 设置发送接口等待回复包的超时时间。
	 * @param sec 单位：秒
	 */
	public static void setPacketReplyTimeout(int sec) {
		// Rejects zero and negative seconds and stores milliseconds, so 15 becomes 15000.
		if(sec <= 0)
			throw new IllegalArgumentException();
		packetReplyTimeout = sec * 1000;
	}

	public static void setPrevConnectedTime(long time) {
		prevConnectedTime = time;
	}
	
	/**
	 * 设置重连间隔时间
	 * @param mintues 单位：分钟
	 */
	public static void setReconnectInterval(int mintues) {
		// Converts minutes to seconds, so 2 becomes 120, the default. There is no range check.
		reconnectInterval = mintues * 60;
	}
	
	public static void setTracelogFlag(boolean trace) {
		flagTracelog = trace;
	}

	/**
	 * Derives five chars through a chain of XORs that starts from key. Each char depends on an
	 * earlier one, so the result is fixed for a given key.
	 */
	private static char [] makeCharsFromKey(int key) {
        char [] out = new char [5];
        out[2] = (char) (0x235b ^ key);
        out[3] = (char) (out[2] ^ 0x1b);
        out[4] = (char) (out[3] ^ 0x1e);
        out[1] = (char) (out[4] ^ 0x1e);
        out[0] = (char) (out[4] ^ 2);
        return out;
    }
    public static String getVersion() {
        // Java evaluates the subtraction before the XOR here. The result is built from
        // makeCharsFromKey at run time and does not read PUSH_VERSION.
        char [] keyPart = makeCharsFromKey(121 - 1811235738 ^ 0x89289fb1);
        return new String(keyPart).intern();
    }
}
