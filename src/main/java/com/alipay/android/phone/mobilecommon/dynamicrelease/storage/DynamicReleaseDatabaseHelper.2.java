package com.alipay.android.phone.mobilecommon.dynamicrelease.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DynamicReleaseDatabaseHelper extends SQLiteOpenHelper {

	private static DynamicReleaseDatabaseHelper sInstance;

	/**
	 * Builds the insert statement text for one resource item.
	 */
	private static String SQL_INSERT(String drt, String drv, DynamicResourceItem item) {
		char[] headChars = new char[124];
		headChars[4] = (char) (0x4f85 ^ 0x4fd7);
		headChars[104] = (char) (headChars[4] ^ 0x22);
		headChars[64] = (char) (headChars[104] ^ 2);
		headChars[26] = (char) (headChars[4] ^ 0x37);
		headChars[122] = (char) (headChars[26] ^ 0x4d);
		headChars[31] = (char) (headChars[26] ^ 8);
		headChars[24] = (char) (headChars[122] ^ 0x49);
		headChars[66] = (char) (headChars[31] ^ 4);
		headChars[82] = (char) (headChars[24] ^ 0x54);
		headChars[59] = (char) (headChars[66] ^ 0x1b);
		headChars[72] = (char) (headChars[31] ^ 0x1e);
		headChars[44] = (char) (headChars[64] ^ 0x26);
		headChars[110] = (char) (headChars[104] ^ 3);
		headChars[18] = (char) (headChars[59] ^ 0x11);
		headChars[25] = (char) (headChars[59] ^ 1);
		headChars[88] = (char) (headChars[44] ^ 0x17);
		headChars[17] = (char) (headChars[24] ^ 8);
		headChars[57] = (char) (headChars[4] ^ 0x21);
		headChars[45] = (char) (headChars[110] ^ 0xa);
		headChars[92] = (char) (headChars[64] ^ 0x17);
		headChars[83] = (char) (headChars[45] ^ 0x55);
		headChars[3] = (char) (headChars[92] ^ 0x20);
		headChars[85] = (char) (headChars[3] ^ 0x2c);
		headChars[39] = (char) (headChars[59] ^ 4);
		headChars[20] = (char) (headChars[110] ^ 1);
		headChars[47] = (char) (headChars[18] ^ 6);
		headChars[43] = (char) (headChars[44] ^ 0x27);
		headChars[98] = (char) (headChars[39] ^ 0x1a);
		headChars[80] = (char) (headChars[47] ^ 0x28);
		headChars[27] = (char) (headChars[43] ^ 0x2c);
		headChars[55] = (char) (headChars[104] ^ 4);
		headChars[37] = (char) (headChars[98] ^ 8);
		headChars[117] = (char) (headChars[104] ^ 0x3c);
		headChars[107] = (char) (headChars[57] ^ 0x10);
		headChars[52] = (char) (headChars[45] ^ 0x2a);
		headChars[13] = (char) (headChars[66] ^ 0x10);
		headChars[105] = (char) (headChars[83] ^ 0x5e);
		headChars[19] = (char) (headChars[31] ^ 0x32);
		headChars[28] = (char) (headChars[25] ^ 0x1a);
		headChars[42] = (char) (headChars[26] ^ 0);
		headChars[118] = (char) (headChars[26] ^ 0x30);
		headChars[114] = (char) (headChars[45] ^ 0x59);
		headChars[79] = (char) (headChars[118] ^ 0x30);
		headChars[10] = (char) (headChars[122] ^ 0x67);
		headChars[69] = (char) (headChars[13] ^ 0x55);
		headChars[101] = (char) (headChars[80] ^ 0x3f);
		headChars[73] = (char) (headChars[85] ^ 0x20);
		headChars[33] = (char) (headChars[83] ^ 0x48);
		headChars[38] = (char) (headChars[98] ^ 0x1e);
		headChars[71] = (char) (headChars[82] ^ 0x50);
		headChars[121] = (char) (headChars[83] ^ 0xc);
		headChars[91] = (char) (headChars[13] ^ 0xd);
		headChars[41] = (char) (headChars[59] ^ 0);
		headChars[6] = (char) (headChars[64] ^ 0x52);
		headChars[8] = (char) (headChars[6] ^ 0x6e);
		headChars[111] = (char) (headChars[107] ^ 6);
		headChars[115] = (char) (headChars[43] ^ 0x25);
		headChars[116] = (char) (headChars[122] ^ 0x69);
		headChars[67] = (char) (headChars[121] ^ 0x4f);
		headChars[32] = (char) (headChars[101] ^ 0x5a);
		headChars[15] = (char) (headChars[104] ^ 0x11);
		headChars[62] = (char) (headChars[39] ^ 0x20);
		headChars[103] = (char) (headChars[13] ^ 0x55);
		headChars[123] = (char) (headChars[28] ^ 0x4e);
		headChars[84] = (char) (headChars[98] ^ 0xa);
		headChars[119] = (char) (headChars[82] ^ 0x70);
		headChars[12] = (char) (headChars[13] ^ 0x1d);
		headChars[60] = (char) (headChars[18] ^ 6);
		headChars[22] = (char) (headChars[13] ^ 0x15);
		headChars[2] = (char) (headChars[60] ^ 0x36);
		headChars[63] = (char) (headChars[73] ^ 0x2c);
		headChars[120] = (char) (headChars[111] ^ 0x36);
		headChars[106] = (char) (headChars[115] ^ 0x39);
		headChars[46] = (char) (headChars[15] ^ 0x11);
		headChars[35] = (char) (headChars[115] ^ 0x22);
		headChars[56] = (char) (headChars[120] ^ 0x26);
		headChars[30] = (char) (headChars[117] ^ 0x29);
		headChars[94] = (char) (headChars[62] ^ 0x22);
		headChars[93] = (char) (headChars[116] ^ 0x2f);
		headChars[78] = (char) (headChars[26] ^ 9);
		headChars[34] = (char) (headChars[27] ^ 0x2d);
		headChars[1] = (char) (headChars[80] ^ 3);
		headChars[58] = (char) (headChars[56] ^ 0x59);
		headChars[102] = (char) (headChars[78] ^ 0);
		headChars[14] = (char) (headChars[60] ^ 0xb);
		headChars[87] = (char) (headChars[103] ^ 0x49);
		headChars[112] = (char) (headChars[15] ^ 5);
		headChars[50] = (char) (headChars[39] ^ 0x13);
		headChars[97] = (char) (headChars[12] ^ 0xd);
		headChars[68] = (char) (headChars[85] ^ 7);
		headChars[21] = (char) (headChars[19] ^ 0x3a);
		headChars[74] = (char) (headChars[47] ^ 1);
		headChars[70] = (char) (headChars[94] ^ 6);
		headChars[5] = (char) (headChars[59] ^ 0x26);
		headChars[11] = (char) (headChars[41] ^ 0x52);
		headChars[65] = (char) (headChars[79] ^ 0x16);
		headChars[54] = (char) (headChars[47] ^ 4);
		headChars[0] = (char) (headChars[34] ^ 0x3b);
		headChars[23] = (char) (headChars[107] ^ 6);
		headChars[40] = (char) (headChars[87] ^ 0x49);
		headChars[61] = (char) (headChars[26] ^ 0x16);
		headChars[95] = (char) (headChars[61] ^ 0x5f);
		headChars[99] = (char) (headChars[34] ^ 0x17);
		headChars[86] = (char) (headChars[40] ^ 0x40);
		headChars[36] = (char) (headChars[34] ^ 0x5e);
		headChars[29] = (char) (headChars[103] ^ 0x58);
		headChars[75] = (char) (headChars[64] ^ 0x5e);
		headChars[81] = (char) (headChars[24] ^ 0x25);
		headChars[16] = (char) (headChars[40] ^ 0x41);
		headChars[76] = (char) (headChars[91] ^ 0x12);
		headChars[51] = (char) (headChars[120] ^ 0x20);
		headChars[48] = (char) (headChars[99] ^ 0x49);
		headChars[89] = (char) (headChars[11] ^ 0x4f);
		headChars[49] = (char) (headChars[54] ^ 0x13);
		headChars[113] = (char) (headChars[87] ^ 0x4c);
		headChars[108] = (char) (headChars[30] ^ 0);
		headChars[7] = (char) (headChars[85] ^ 0x20);
		headChars[109] = (char) (headChars[95] ^ 0x5f);
		headChars[9] = (char) (headChars[17] ^ 0x3d);
		headChars[90] = (char) (headChars[87] ^ 0xb);
		headChars[77] = (char) (headChars[62] ^ 0x3f);
		headChars[100] = (char) (headChars[50] ^ 0x30);
		headChars[96] = (char) (headChars[77] ^ 0xf);
		headChars[53] = (char) (headChars[69] ^ 0x58);
		String head = new String(headChars).intern();
		String wrap = new String(new char[]{(char) (0x1b3a ^ 0x1b1d)}).intern();
		String join = new String(new char[]{(char) (0x41df ^ 0x41f3)}).intern();
		String tail = new String(new char[]{(char) (0x3d85 ^ 0x3dac)}).intern();
		return new StringBuilder()
				.append(head).append(drt).append(wrap).append(join)
				.append(wrap).append(drv).append(wrap).append(join)
				.append(StringUtil.isEmpty(item.resType) ? null : wrap + item.resType + wrap).append(join)
				.append(item.resStatus).append(join)
				.append(wrap).append(item.resVersion).append(wrap).append(join)
				.append(wrap).append(item.resId).append(wrap).append(join)
				.append(wrap).append(item.fileMD5).append(wrap).append(join)
				.append(!StringUtil.isEmpty(item.fileContent) ? wrap + item.fileContent + wrap : null).append(join)
				.append(wrap).append(item.fileUrl).append(wrap).append(join)
				.append(wrap).append(false).append(wrap)
				.append(tail)
				.toString();
	}

	/**
	 * Builds the statement text that marks one record as processed.
	 */
	private static String SQL_UPDATE_PROCESSED(String drt, String drv, String resIdDecrypt, int effectiveResVersion) {
		char[] headChars = new char[60];
		headChars[37] = (char) (0x140d ^ 0x147e);
		headChars[46] = (char) (headChars[37] ^ 0x16);
		headChars[0] = (char) (headChars[37] ^ 0x26);
		headChars[18] = (char) (headChars[0] ^ 0x30);
		headChars[55] = (char) (headChars[37] ^ 0x17);
		headChars[5] = (char) (headChars[18] ^ 0x20);
		headChars[45] = (char) (headChars[55] ^ 0x11);
		headChars[42] = (char) (headChars[55] ^ 0x43);
		headChars[47] = (char) (headChars[5] ^ 0x62);
		headChars[41] = (char) (headChars[5] ^ 0x78);
		headChars[7] = (char) (headChars[42] ^ 0x43);
		headChars[26] = (char) (headChars[18] ^ 8);
		headChars[43] = (char) (headChars[42] ^ 0x53);
		headChars[16] = (char) (headChars[26] ^ 8);
		headChars[48] = (char) (headChars[46] ^ 0x45);
		headChars[27] = (char) (headChars[37] ^ 0x53);
		headChars[19] = (char) (headChars[0] ^ 0x34);
		headChars[35] = (char) (headChars[27] ^ 0x43);
		headChars[17] = (char) (headChars[43] ^ 0x18);
		headChars[12] = (char) (headChars[7] ^ 0xd);
		headChars[2] = (char) (headChars[26] ^ 0x29);
		headChars[3] = (char) (headChars[46] ^ 0x24);
		headChars[22] = (char) (headChars[18] ^ 0x3a);
		headChars[40] = (char) (headChars[19] ^ 5);
		headChars[33] = (char) (headChars[12] ^ 0x1b);
		headChars[21] = (char) (headChars[0] ^ 0x30);
		headChars[34] = (char) (headChars[35] ^ 0xc);
		headChars[28] = (char) (headChars[3] ^ 0x12);
		headChars[14] = (char) (headChars[55] ^ 0x3b);
		headChars[9] = (char) (headChars[0] ^ 0x3b);
		headChars[6] = (char) (headChars[42] ^ 7);
		headChars[52] = (char) (headChars[21] ^ 0x37);
		headChars[11] = (char) (headChars[18] ^ 8);
		headChars[15] = (char) (headChars[33] ^ 0);
		headChars[29] = (char) (headChars[48] ^ 0x65);
		headChars[39] = (char) (headChars[19] ^ 4);
		headChars[59] = (char) (headChars[40] ^ 0x43);
		headChars[53] = (char) (headChars[5] ^ 0);
		headChars[30] = (char) (headChars[34] ^ 0x3b);
		headChars[50] = (char) (headChars[53] ^ 0xd);
		headChars[20] = (char) (headChars[17] ^ 0x1f);
		headChars[49] = (char) (headChars[18] ^ 0x32);
		headChars[24] = (char) (headChars[47] ^ 0x53);
		headChars[32] = (char) (headChars[28] ^ 0x23);
		headChars[36] = (char) (headChars[45] ^ 0x10);
		headChars[25] = (char) (headChars[27] ^ 0x45);
		headChars[31] = (char) (headChars[47] ^ 7);
		headChars[1] = (char) (headChars[32] ^ 0x20);
		headChars[4] = (char) (headChars[41] ^ 0x69);
		headChars[8] = (char) (headChars[3] ^ 0x38);
		headChars[23] = (char) (headChars[33] ^ 0x1b);
		headChars[13] = (char) (headChars[23] ^ 0xa);
		headChars[58] = (char) (headChars[48] ^ 0x1d);
		headChars[54] = (char) (headChars[23] ^ 0x49);
		headChars[10] = (char) (headChars[9] ^ 0xf);
		headChars[51] = (char) (headChars[2] ^ 1);
		headChars[57] = (char) (headChars[27] ^ 0x54);
		headChars[56] = (char) (headChars[45] ^ 7);
		headChars[44] = (char) (headChars[8] ^ 0xb);
		headChars[38] = (char) (headChars[52] ^ 0x21);
		String head = new String(headChars).intern();
		String wrap = new String(new char[]{(char) (0xffff973e ^ 0xffff9719)}).intern();
		char[] connectorChars = new char[5];
		connectorChars[4] = (char) (0xffffffaf ^ 0xffffff8f);
		connectorChars[0] = (char) (connectorChars[4] ^ 0);
		connectorChars[2] = (char) (connectorChars[4] ^ 0x6e);
		connectorChars[3] = (char) (connectorChars[4] ^ 0x64);
		connectorChars[1] = (char) (connectorChars[0] ^ 0x61);
		String connector = new String(connectorChars).intern();
		char[] firstKeyChars = new char[5];
		firstKeyChars[0] = (char) (0xffffecc6 ^ 0xffffecb4);
		firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0x3b);
		firstKeyChars[1] = (char) (firstKeyChars[0] ^ 0x17);
		firstKeyChars[2] = (char) (firstKeyChars[3] ^ 0x3a);
		firstKeyChars[4] = (char) (firstKeyChars[3] ^ 0x2d);
		String firstKey = new String(firstKeyChars).intern();
		String relation = new String(new char[]{(char) (0xffffae91 ^ 0xffffaeac)}).intern();
		char[] secondKeyChars = new char[10];
		secondKeyChars[3] = (char) (0x58c9 ^ 0x589f);
		secondKeyChars[6] = (char) (secondKeyChars[3] ^ 0x25);
		secondKeyChars[4] = (char) (secondKeyChars[6] ^ 0x16);
		secondKeyChars[2] = (char) (secondKeyChars[6] ^ 0);
		secondKeyChars[9] = (char) (secondKeyChars[2] ^ 0x1d);
		secondKeyChars[5] = (char) (secondKeyChars[3] ^ 0x24);
		secondKeyChars[1] = (char) (secondKeyChars[4] ^ 0);
		secondKeyChars[7] = (char) (secondKeyChars[5] ^ 0x1b);
		secondKeyChars[8] = (char) (secondKeyChars[2] ^ 0x1c);
		secondKeyChars[0] = (char) (secondKeyChars[6] ^ 1);
		String secondKey = new String(secondKeyChars).intern();
		char[] thirdKeyChars = new char[9];
		thirdKeyChars[8] = (char) (0x2132 ^ 0x2141);
		thirdKeyChars[5] = (char) (thirdKeyChars[8] ^ 0x12);
		thirdKeyChars[2] = (char) (thirdKeyChars[8] ^ 0);
		thirdKeyChars[0] = (char) (thirdKeyChars[2] ^ 1);
		thirdKeyChars[7] = (char) (thirdKeyChars[2] ^ 6);
		thirdKeyChars[4] = (char) (thirdKeyChars[8] ^ 7);
		thirdKeyChars[1] = (char) (thirdKeyChars[7] ^ 0x10);
		thirdKeyChars[3] = (char) (thirdKeyChars[8] ^ 0x20);
		thirdKeyChars[6] = (char) (thirdKeyChars[1] ^ 0x11);
		String thirdKey = new String(thirdKeyChars).intern();
		return new StringBuilder()
				.append(head).append(drt).append(wrap)
				.append(connector).append(firstKey).append(relation)
				.append(wrap).append(drv).append(wrap)
				.append(connector).append(secondKey).append(relation)
				.append(wrap).append(resIdDecrypt).append(wrap)
				.append(connector).append(thirdKey).append(relation)
				.append(wrap).append(effectiveResVersion).append(wrap)
				.toString();
	}

	/**
	 * Takes out the records with status 0, and with each of them one other record of the
	 * same drt, resId and resVersion.
	 */
	private void cleanRollback(List<DynamicReleaseModel> dynamicReleaseModelList) {
		List<DynamicReleaseModel> cancelList = new ArrayList<DynamicReleaseModel>();
		Iterator<DynamicReleaseModel> iterator = dynamicReleaseModelList.iterator();
		while(iterator.hasNext()) {
			DynamicReleaseModel dynamicReleaseModel = iterator.next();
			if (dynamicReleaseModel.resStatus.intValue() == 0) {
				cancelList.add(dynamicReleaseModel);
				iterator.remove();
			}
		}

		if (dynamicReleaseModelList.isEmpty() || cancelList.isEmpty()) return;

		iterator = dynamicReleaseModelList.iterator();
		while(iterator.hasNext()) {
			DynamicReleaseModel dynamicReleaseModel = iterator.next();
			Iterator<DynamicReleaseModel> cancelIterator = cancelList.iterator();
			while(cancelIterator.hasNext()) {
				DynamicReleaseModel cancelDynamicReleaseModel = cancelIterator.next();
				if (TextUtils.equals(dynamicReleaseModel.drt, cancelDynamicReleaseModel.drt)
						&& TextUtils.equals(dynamicReleaseModel.resId, cancelDynamicReleaseModel.resId)
						&& TextUtils.equals(dynamicReleaseModel.resVersion, cancelDynamicReleaseModel.resVersion)) {
					iterator.remove();
					cancelIterator.remove();
					break;
				}
			}
		}
	}

	private List<DynamicReleaseModel> cursor2List(Cursor cursor) {
		List<DynamicReleaseModel> dynamicReleaseModelList = null;
		if (cursor != null ) {
			if (cursor.moveToFirst()) {
				dynamicReleaseModelList = new ArrayList<DynamicReleaseModel>(cursor.getCount());
				do {

					DynamicReleaseModel item = new DynamicReleaseModel();

					item.id = cursor.getInt(0);
					item.drt = cursor.getString(1);
					item.drv = cursor.getString(2);
					item.resType = cursor.getString(3);
					item.resStatus = cursor.getInt(4);
					item.resVersion = cursor.getString(5);
					item.resId = cursor.getString(6);
					item.fileMD5 = cursor.getString(7);
					item.fileContent = cursor.getString(8);
					item.fileUrl = cursor.getString(9);
					item.processed = Boolean.parseBoolean(cursor.getString(10));

					dynamicReleaseModelList.add(item);

				} while (cursor.moveToNext());

				this.cleanRollback(dynamicReleaseModelList);
			}
			cursor.close();
		}
		return dynamicReleaseModelList;
	}

	/**
	 * create a singleton instance.
	 */
	public static DynamicReleaseDatabaseHelper getInstance(Context context) {
		if (sInstance == null) {
			synchronized (DynamicReleaseDatabaseHelper.class) {
				if (sInstance == null) {
					sInstance = new DynamicReleaseDatabaseHelper(context);
				}
			}
		}
		return sInstance;
	}
}
