/*
 * Hooks location permissions into the platform permission-guide SDK and starts the guide UI.
 * doPermission first confirms that a class can be loaded, then registers a delegator. The
 * delegator reports location status from LBSCommonUtil and redirects guide requests to LBS or
 * LBSSERVICE depending on the GPS switch. requestPermission and startAuthGuide look up
 * PermissionGuideService from the micro-application context, need a live top Activity, and log the
 * guide's outcome from a callback. The required class name and every log text are assembled at run
 * time from XOR chains over constants.
 */
package com.alipay.mobilelbs.biz.permission;

import android.app.Activity;

import com.alipay.android.phone.mobilesdk.permission.guide.PermissionGuideCallback;
import com.alipay.android.phone.mobilesdk.permission.guide.PermissionGuideResult;
import com.alipay.android.phone.mobilesdk.permission.guide.PermissionGuideService;
import com.alipay.android.phone.mobilesdk.permission.guide.PermissionStatus;
import com.alipay.android.phone.mobilesdk.permission.guide.PermissionType;
import com.alipay.android.phone.mobilesdk.permission.sdk.IPermissionGuideDelegator;
import com.alipay.android.phone.mobilesdk.permission.sdk.PGDelegatorResult;
import com.alipay.android.phone.mobilesdk.permission.sdk.PermissionGuideSdk;
import com.alipay.mobile.common.lbs.LBSCommonUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.LBSLocationManagerService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Util class for permission.
 * 
 */
public class PermissionUtils {

	/**
	 * The simple name of LBSLocationManagerService is used as the tag, so these log lines are
	 * filed under that service's name.
	 */
	private static final String TAG = LBSLocationManagerService.class.getSimpleName();

	/**
	 * register the location permission delegator with the permission guide SDK.
	 */
	public static void doPermission() {
	    // skip registration when the required class is missing
	    boolean isDefined = true;
	    // Only ClassNotFoundException is caught here; any other error thrown while loading or
	    // initializing the class propagates to the caller of doPermission.
	    try {
            // This key pairs with this class's own 75-character decodeXorChars, not the one in
            // MPPermissionUtils.
            final char[] s = decodeXorChars(911680413);
	        Class.forName(new String(s).intern());
	    } catch (ClassNotFoundException e) {
	        isDefined = false;
	    }
	    // When the class can't be found, no delegator is registered and the method returns without
	    // logging anything.
	    if(!isDefined) {
	        return;
	    }
	    
		IPermissionGuideDelegator permissionGuideDelegator = new IPermissionGuideDelegator() {

			// The instance initializer below fills this list when the delegator is constructed.
			// getCarePermissionTypeList hands back this same list object on every call, not a
			// copy.
			private List<PermissionType> mPermissionTypeList = new ArrayList<PermissionType>();
			{
				mPermissionTypeList.add(PermissionType.LBSSERVICE);
				mPermissionTypeList.add(PermissionType.LBS);
			}

			@Override
			public List<PermissionType> getCarePermissionTypeList() {
				return mPermissionTypeList;
			}

			// The permissionType argument is ignored, so LBSSERVICE and LBS both map to the single
			// LBSCommonUtil.hasLocationPermission check.
			@Override
			public PermissionStatus checkPermissionStatus(PermissionType permissionType) {
				if (LBSCommonUtil.hasLocationPermission()) {
					return PermissionStatus.GRANTED;
				} else {
					return PermissionStatus.DENIED;
				}
			}

			@Override
			public PGDelegatorResult overridePermissionGuideBehavior(final String bizOrigin,
					final PermissionType[] permissionTypes, final boolean showGuideDialog) {
				// The service is looked up on every call. When it isn't available, the delegator
				// returns null instead of a PGDelegatorResult.
				PermissionGuideService permissionGuideService = (PermissionGuideService) LauncherApplicationAgent
						.getInstance().getMicroApplicationContext()
						.findServiceByInterface(PermissionGuideService.class.getName());
				if (permissionGuideService == null) {
					return null;
				} else {
				    // The incoming permissionTypes are replaced by a single type chosen from the
				    // GPS switch. If the switch is on, the result asks for LBS; if it is off, it
				    // asks for LBSSERVICE. bizOrigin and showGuideDialog are passed through
				    // unchanged.
				    boolean isGpsSwitchOPen = LBSCommonUtil.isGpsSwitchOPen();
				    // Builds a 14-character log prefix. One slot is seeded from a pair of
				    // constants, and every other slot is XORed from a slot set on an earlier line,
				    // so the line order must be kept.
				    char[] message = new char[14];
				    message[11] = (char)(0xffffbbb1 ^ 0xffffbbd4);
				    message[3] = (char)(message[11] ^ 0x36);
				    message[7] = (char)(message[3] ^ 0x30);
				    message[10] = (char)(message[7] ^ 0x13);
				    message[6] = (char)(message[11] ^ 0x11);
				    message[8] = (char)(message[3] ^ 0x3b);
				    message[12] = (char)(message[6] ^ 0x1a);
				    message[5] = (char)(message[3] ^ 0x3a);
				    message[2] = (char)(message[6] ^ 0x07);
				    message[9] = (char)(message[6] ^ 0x3b);
				    message[4] = (char)(message[2] ^ 0x04);
				    message[13] = (char)(message[4] ^ 0x4a);
				    message[0] = (char)(message[13] ^ 0x5a);
				    message[1] = (char)(message[0] ^ 0x17);
				    // The logged text is the prefix followed by "true" or "false" from
				    // String.valueOf on the GPS flag.
				    LoggerFactory.getTraceLogger().info(TAG, (new String(message).intern()) + String.valueOf(isGpsSwitchOPen));
				    
                    return new PGDelegatorResult(bizOrigin, new PermissionType[]{isGpsSwitchOPen ? PermissionType.LBS : PermissionType.LBSSERVICE},
                            showGuideDialog);
				}
			}

			@Override
			public String getName() {
			    char[] s = new char[10];
			    s[2] = (char)(0x56e7 ^ 0x5685);
			    s[7] = (char)(s[2] ^ 0x0e);
			    s[9] = (char)(s[7] ^ 0x1f);
			    s[8] = (char)(s[2] ^ 0x00);
			    s[0] = (char)(s[8] ^ 0x0f);
			    s[1] = (char)(s[9] ^ 0x1c);
			    s[3] = (char)(s[8] ^ 0x0b);
			    s[5] = (char)(s[3] ^ 0x0c);
			    s[6] = (char)(s[5] ^ 0x48);
			    s[4] = (char)(s[1] ^ 0x03);
				return new String(s).intern();
			}

		};
		// Each call that passes the class check constructs a new delegator instance and registers
		// it.
		PermissionGuideSdk.registerDelegator(permissionGuideDelegator);
	}

	/**
	 * Maps the flag to one permission type. false requests LBSSERVICE and true requests LBS, and
	 * addSystemPermission is always false. tinyAppId is forwarded unchanged.
	 */
	public static void requestPermission(boolean showDialog, String tinyAppId) {
		if (!showDialog) {
			startAuthGuide(tinyAppId, new PermissionType[] { PermissionType.LBSSERVICE }, false);
		} else {
			startAuthGuide(tinyAppId, new PermissionType[] { PermissionType.LBS }, false);
		}
	}

	/**
	 * The service comes first, then the top Activity. Only when both are present is the guide
	 * started; otherwise the method returns after at most one log line.
	 */
	public static void startAuthGuide(String tinyAppId, PermissionType[] permissionTypes,
			boolean addSystemPermission) {
		PermissionGuideService permissionGuideService = (PermissionGuideService) LauncherApplicationAgent
				.getInstance().getMicroApplicationContext()
				.findServiceByInterface(PermissionGuideService.class.getName());
		// Without the service, a fixed message is logged and the method returns, so no guide is
		// shown and no callback ever runs.
		if (permissionGuideService == null) {
			// A 34-character message assembled from a seed slot (index 2) plus XOR steps that each
			// read an earlier-filled slot. Reordering these lines changes the text.
			char[] message = new char[34];
			message[2] = (char)(0xfffff068 ^ 0xfffff009);
			message[26] = (char)(message[2] ^ 0x02);
			message[1] = (char)(message[26] ^ 0x17);
			message[23] = (char)(message[2] ^ 0x13);
			message[32] = (char)(message[26] ^ 0x0f);
			message[19] = (char)(message[23] ^ 0x16);
			message[27] = (char)(message[32] ^ 0x09);
			message[4] = (char)(message[26] ^ 0x17);
			message[17] = (char)(message[19] ^ 0x11);
			message[29] = (char)(message[32] ^ 0x51);
			message[28] = (char)(message[2] ^ 0x5c);
			message[5] = (char)(message[29] ^ 0x7c);
			message[9] = (char)(message[5] ^ 0x06);
			message[21] = (char)(message[32] ^ 0x3f);
			message[15] = (char)(message[32] ^ 0x4c);
			message[8] = (char)(message[4] ^ 0x1c);
			message[3] = (char)(message[28] ^ 0x4f);
			message[13] = (char)(message[29] ^ 0x58);
			message[0] = (char)(message[15] ^ 0x53);
			message[10] = (char)(message[0] ^ 0x06);
			message[12] = (char)(message[17] ^ 0x11);
			message[31] = (char)(message[0] ^ 0x06);
			message[18] = (char)(message[31] ^ 0x1c);
			message[11] = (char)(message[21] ^ 0x3a);
			message[22] = (char)(message[27] ^ 0x00);
			message[16] = (char)(message[23] ^ 0x15);
			message[6] = (char)(message[10] ^ 0x00);
			message[33] = (char)(message[27] ^ 0x09);
			message[20] = (char)(message[27] ^ 0x00);
			message[24] = (char)(message[4] ^ 0x02);
			message[7] = (char)(message[5] ^ 0x35);
			message[25] = (char)(message[8] ^ 0x01);
			message[14] = (char)(message[23] ^ 0x5e);
			message[30] = (char)(message[10] ^ 0x1b);
			LoggerFactory.getTraceLogger().info(TAG, (new String(message)).intern());
			return;
		}
		// The context exposes the top Activity only through a WeakReference, which can be null or
		// already cleared.
		WeakReference<Activity> topActivityReference = LauncherApplicationAgent.getInstance()
				.getMicroApplicationContext().getTopActivity();
		// When there is no live Activity, nothing is started and nothing is logged; the request is
		// simply dropped.
		if (topActivityReference != null && topActivityReference.get() != null) {
		    // A 24-character log line seeded at index 11. The remaining slots follow from it in
		    // the order written.
		    char[] message = new char[24];
		    message[11] = (char)(0x485 ^ 0x4e0);
		    message[15] = (char)(message[11] ^ 0x11);
		    message[4] = (char)(message[15] ^ 0x11);
		    message[20] = (char)(message[4] ^ 0x10);
		    message[9] = (char)(message[20] ^ 0x1c);
		    message[17] = (char)(message[4] ^ 0x17);
		    message[19] = (char)(message[11] ^ 0x22);
		    message[18] = (char)(message[11] ^ 0x11);
		    message[7] = (char)(message[9] ^ 0x1b);
		    message[2] = (char)(message[4] ^ 0x0c);
		    message[0] = (char)(message[11] ^ 0x02);
		    message[3] = (char)(message[4] ^ 0x01);
		    message[8] = (char)(message[9] ^ 0x1f);
		    message[23] = (char)(message[18] ^ 0x11);
		    message[14] = (char)(message[8] ^ 0x05);
		    message[6] = (char)(message[17] ^ 0x17);
		    message[10] = (char)(message[19] ^ 0x24);
		    message[16] = (char)(message[6] ^ 0x04);
		    message[13] = (char)(message[6] ^ 0x45);
		    message[1] = (char)(message[15] ^ 0x01);
		    message[21] = (char)(message[9] ^ 0x00);
		    message[5] = (char)(message[21] ^ 0x3a);
		    message[12] = (char)(message[10] ^ 0x4f);
		    message[22] = (char)(message[0] ^ 0x03);
		    LoggerFactory.getTraceLogger().info(TAG, (new String(message)).intern());
			// The Activity is read from the reference again here. The callback is invoked by the
			// service when the guide finishes, and addSystemPermission is forwarded as given.
			permissionGuideService.startPermissionGuide(topActivityReference.get(), tinyAppId,
					permissionTypes, new PermissionGuideCallback() {
						
						@Override
						public void onPermissionGuideResult(PermissionType[] types, PermissionGuideResult[] results) {
							// A null results array is logged with a fixed message and ends the
							// callback, so results[0] below is never read when results is null.
							if (results == null) {
							    // A 30-character message built from a seed at index 6 through
							    // chained XORs, with the same ordering rule as the other messages.
							    char[] message = new char[30];
							    message[6] = (char)(0xffff9cb9 ^ 0xffff9cca);
							    message[28] = (char)(message[6] ^ 0x1f);
							    message[11] = (char)(message[28] ^ 0x19);
							    message[9] = (char)(message[28] ^ 0x02);
							    message[18] = (char)(message[28] ^ 0x19);
							    message[20] = (char)(message[28] ^ 0x18);
							    message[25] = (char)(message[6] ^ 0x53);
							    message[24] = (char)(message[9] ^ 0x1d);
							    message[5] = (char)(message[6] ^ 0x00);
							    message[15] = (char)(message[25] ^ 0x72);
							    message[29] = (char)(message[11] ^ 0x19);
							    message[2] = (char)(message[24] ^ 0x01);
							    message[27] = (char)(message[2] ^ 0x07);
							    message[21] = (char)(message[25] ^ 0x53);
							    message[13] = (char)(message[24] ^ 0x17);
							    message[14] = (char)(message[11] ^ 0x10);
							    message[12] = (char)(message[21] ^ 0x1a);
							    message[26] = (char)(message[11] ^ 0x1b);
							    message[16] = (char)(message[15] ^ 0x37);
							    message[19] = (char)(message[29] ^ 0x00);
							    message[1] = (char)(message[13] ^ 0x01);
							    message[3] = (char)(message[24] ^ 0x1e);
							    message[22] = (char)(message[26] ^ 0x4e);
							    message[10] = (char)(message[16] ^ 0x22);
							    message[4] = (char)(message[13] ^ 0x0d);
							    message[7] = (char)(message[20] ^ 0x1d);
							    message[8] = (char)(message[1] ^ 0x0a);
							    message[0] = (char)(message[26] ^ 0x1e);
							    message[23] = (char)(message[2] ^ 0x1b);
							    message[17] = (char)(message[12] ^ 0x1a);
							    LoggerFactory.getTraceLogger().info(TAG, (new String(message)).intern());
                                return;
                            }

							// Builds a 23-character prefix seeded at index 10. It is logged
							// together with the first result.
							char[] prefix = new char[23];
							prefix[10] = (char)(0x4206 ^ 0x4241);
							prefix[6] = (char)(prefix[10] ^ 0x34);
							prefix[17] = (char)(prefix[10] ^ 0x34);
							prefix[7] = (char)(prefix[10] ^ 0x2e);
							prefix[1] = (char)(prefix[17] ^ 0x16);
							prefix[14] = (char)(prefix[7] ^ 0x0c);
							prefix[5] = (char)(prefix[10] ^ 0x34);
							prefix[9] = (char)(prefix[7] ^ 0x07);
							prefix[18] = (char)(prefix[6] ^ 0x06);
							prefix[2] = (char)(prefix[14] ^ 0x17);
							prefix[0] = (char)(prefix[7] ^ 0x19);
							prefix[13] = (char)(prefix[18] ^ 0x11);
							prefix[21] = (char)(prefix[18] ^ 0x06);
							prefix[20] = (char)(prefix[14] ^ 0x11);
							prefix[22] = (char)(prefix[6] ^ 0x4e);
							prefix[19] = (char)(prefix[17] ^ 0x1f);
							prefix[16] = (char)(prefix[1] ^ 0x00);
							prefix[4] = (char)(prefix[7] ^ 0x00);
							prefix[3] = (char)(prefix[19] ^ 0x01);
							prefix[8] = (char)(prefix[9] ^ 0x01);
							prefix[12] = (char)(prefix[6] ^ 0x1a);
							prefix[15] = (char)(prefix[14] ^ 0x37);
							prefix[11] = (char)(prefix[15] ^ 0x27);
							// Only results[0] is logged, through string concatenation of that
							// object; the types array and any further results are not used.
							LoggerFactory.getTraceLogger().info(TAG,
									(new String(prefix).intern()) + (results[0]));
						}
					}, addSystemPermission);
		}

	}

	/**
	 * Wraps requestPermission and discards every Throwable, so a caller never learns whether the
	 * guide started or why it failed.
	 */
	public static void tryRequestPermission(boolean showDialog, final String tinyAppId) {
		try {
			PermissionUtils.requestPermission(showDialog, tinyAppId);
		} catch (Throwable e) {
		}
	}

	/**
	 * Same derivation scheme as the name builder in MPPermissionUtils, but with a 75-slot array
	 * and its own constants. The key passed from doPermission must match the constant in the first
	 * step.
	 */
	private static char[] decodeXorChars(int k) {
		char[] chars = new char[75];
		// This is the only line that reads k. The remaining 74 slots are built from earlier slots,
		// so they all shift whenever the key changes.
		chars[9] = (char)(0x23e4 ^ k);
		chars[5] = (char)(chars[9] ^ 0x15);
		chars[73] = (char)(chars[9] ^ 0x16);
		chars[65] = (char)(chars[9] ^ 0x1c);
		chars[31] = (char)(chars[5] ^ 0x1f);
		chars[3] = (char)(chars[31] ^ 0x5d);
		chars[42] = (char)(chars[65] ^ 0x0c);
		chars[1] = (char)(chars[3] ^ 0x41);
		chars[71] = (char)(chars[5] ^ 0x0d);
		chars[32] = (char)(chars[9] ^ 0x1d);
		chars[17] = (char)(chars[73] ^ 0x0b);
		chars[50] = (char)(chars[31] ^ 0x3a);
		chars[14] = (char)(chars[42] ^ 0x1b);
		chars[49] = (char)(chars[65] ^ 0x4b);
		chars[15] = (char)(chars[14] ^ 0x1d);
		chars[22] = (char)(chars[1] ^ 0x01);
		chars[57] = (char)(chars[32] ^ 0x17);
		chars[45] = (char)(chars[65] ^ 0x4b);
		chars[4] = (char)(chars[9] ^ 0x18);
		chars[38] = (char)(chars[32] ^ 0x09);
		chars[21] = (char)(chars[22] ^ 0x01);
		chars[33] = (char)(chars[45] ^ 0x45);
		chars[52] = (char)(chars[15] ^ 0x0a);
		chars[74] = (char)(chars[1] ^ 0x1d);
		chars[62] = (char)(chars[73] ^ 0x1a);
		chars[12] = (char)(chars[65] ^ 0x0b);
		chars[46] = (char)(chars[38] ^ 0x1e);
		chars[58] = (char)(chars[50] ^ 0x20);
		chars[40] = (char)(chars[50] ^ 0x3a);
		chars[47] = (char)(chars[38] ^ 0x09);
		chars[28] = (char)(chars[40] ^ 0x1a);
		chars[18] = (char)(chars[49] ^ 0x00);
		chars[55] = (char)(chars[12] ^ 0x07);
		chars[67] = (char)(chars[46] ^ 0x16);
		chars[30] = (char)(chars[58] ^ 0x0c);
		chars[60] = (char)(chars[58] ^ 0x07);
		chars[59] = (char)(chars[33] ^ 0x04);
		chars[56] = (char)(chars[38] ^ 0x1e);
		chars[35] = (char)(chars[57] ^ 0x03);
		chars[48] = (char)(chars[47] ^ 0x0f);
		chars[66] = (char)(chars[45] ^ 0x6a);
		chars[8] = (char)(chars[50] ^ 0x28);
		chars[44] = (char)(chars[56] ^ 0x1d);
		chars[27] = (char)(chars[1] ^ 0x0d);
		chars[36] = (char)(chars[57] ^ 0x16);
		chars[0] = (char)(chars[66] ^ 0x27);
		chars[7] = (char)(chars[40] ^ 0x03);
		chars[23] = (char)(chars[56] ^ 0x16);
		chars[10] = (char)(chars[1] ^ 0x41);
		chars[64] = (char)(chars[18] ^ 0x4a);
		chars[13] = (char)(chars[62] ^ 0x11);
		chars[29] = (char)(chars[60] ^ 0x02);
		chars[19] = (char)(chars[0] ^ 0x13);
		chars[53] = (char)(chars[18] ^ 0x5c);
		chars[61] = (char)(chars[13] ^ 0x23);
		chars[39] = (char)(chars[60] ^ 0x07);
		chars[54] = (char)(chars[38] ^ 0x00);
		chars[69] = (char)(chars[53] ^ 0x17);
		chars[24] = (char)(chars[12] ^ 0x40);
		chars[11] = (char)(chars[48] ^ 0x0a);
		chars[26] = (char)(chars[50] ^ 0x26);
		chars[20] = (char)(chars[64] ^ 0x0c);
		chars[72] = (char)(chars[57] ^ 0x07);
		chars[16] = (char)(chars[39] ^ 0x00);
		chars[41] = (char)(chars[57] ^ 0x00);
		chars[2] = (char)(chars[41] ^ 0x1e);
		chars[37] = (char)(chars[20] ^ 0x1a);
		chars[63] = (char)(chars[65] ^ 0x0c);
		chars[43] = (char)(chars[64] ^ 0x0b);
		chars[68] = (char)(chars[1] ^ 0x03);
		chars[25] = (char)(chars[73] ^ 0x02);
		chars[34] = (char)(chars[62] ^ 0x5b);
		chars[70] = (char)(chars[15] ^ 0x08);
		chars[6] = (char)(chars[37] ^ 0x1b);
		chars[51] = (char)(chars[9] ^ 0x29);
        return chars;
	}

}
