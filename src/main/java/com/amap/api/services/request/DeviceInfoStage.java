/*
 * Prepends a device and app header to each payload passing through this pipeline stage. The header
 * is a version text built from the static major and minor numbers, a fixed text, then device
 * identifiers, hardware names, locale, package name, app version and channel, each written with
 * ServiceUtils.writeString and ended by one zero byte.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

import strings.NativeBridge;

/**
 * <p>
 * 该阶段用于写入设备及应用的基本信息. 
 * </p>
 * 
 */
public class DeviceInfoStage extends Stage {

	public  static int sdkVersionMajor;
	public  static int sdkVersionMinor;
	private Context context;

	static {
		NativeBridge.a(DeviceInfoStage.class, 1587);
	}

	public DeviceInfoStage(Context context, Stage dest) {
		super(dest);
		this.context = context;

	}

	/**
	 * The header is rebuilt on every call, so each payload gets current values. If building fails
	 * the header is empty and the payload passes through unchanged.
	 */
	@Override
	protected byte[] process(byte[] data) {
		byte[] head = buildDeviceHeader(context);

		byte[] res = new byte[head.length + data.length];
		// 数组，首地址，数组2，开始位置，复制的长度
		System.arraycopy(head, 0, res, 0, head.length);
		System.arraycopy(data, 0, res, head.length, data.length);
		return res;
	}

	private byte[] buildDeviceHeader(Context context) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] data = new byte[0];
		try {
			ServiceUtils.writeString(output,
					NativeBridge.a(49468) + sdkVersionMajor + NativeBridge.a(49469) + sdkVersionMinor);
			ServiceUtils.writeString(output, NativeBridge.a(49470));
			// Android ID
			ServiceUtils.writeString(output, DeviceInfo2.getAndroidId(context));
			// Mac 物理地址
			ServiceUtils.writeString(output, DeviceInfo2.getMacAddress(context));
			// IMSI
			ServiceUtils.writeString(output, DeviceInfo2.getImsi(context));
			// 手机硬件信息： 生产商，型号
			ServiceUtils.writeString(output, Build.MANUFACTURER);
			ServiceUtils.writeString(output, Build.MODEL);
			// 设备名称
			ServiceUtils.writeString(output, Build.DEVICE);
			// 语言区域
			ServiceUtils.writeString(output, DeviceInfo2.getLocale(context));
			// 软件应用包名
			ServiceUtils.writeString(output, AppInfo2.getPackageName(context));
			// app 版本号
			ServiceUtils.writeString(output,  AppInfo2.getVersionName(context));
			// 渠道
			ServiceUtils.writeString(output,  AppInfo2.getChannel(context));
			// 结尾增加一个0字节
			output.write(new byte[] { 0 });

			// Assigned only after every write succeeds, so a failure partway through returns the
			// empty array instead of a partial header.
			data = output.toByteArray();
		} catch (Throwable e) {
			// Errors are reported rather than thrown, so process always receives a byte array.
			CrashHandler.reportError(e, NativeBridge.a(49471),
					NativeBridge.a(49472));
		} finally {
			try {
				output.close();
			} catch (Throwable e2) {
				e2.printStackTrace();
			}

		}
		return data;

	}

}
