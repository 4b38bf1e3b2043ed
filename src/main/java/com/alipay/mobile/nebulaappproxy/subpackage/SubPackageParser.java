package com.alipay.mobile.nebulaappproxy.subpackage;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.io.PoolingByteArrayOutputStream;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.startParam.H5StartParamManager;
import com.alipay.mobile.nebula.util.H5FileUtil;
import com.alipay.mobile.nebula.util.H5IOUtils;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5RsaUtil;
import com.alipay.mobile.nebula.util.H5TabbarUtils;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.util.tar.TarEntry;
import com.alipay.mobile.nebula.util.tar.TarInputStream;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.api.H5ParseResult;
import com.alipay.mobile.nebulacore.appcenter.center.H5GlobalPackage;
import com.alipay.mobile.nebulacore.appcenter.parse.H5PackageParser;
import com.alipay.mobile.nebulacore.env.H5Environment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

/**
 * 子包解析类
 */
public class SubPackageParser {

	/**
	 * 解析子包文件
	 * @param uriParams 源参数
	 * @param appInfoMap 资源map
	 */
	public static H5ParseResult parseSubPackage(Bundle uriParams, Map<String,byte[]> appInfoMap, String downloadPath) {
		char[] errorMessageChars = decodeInvalidArgsMessage(-28 - 1649461400 ^ 0xfe9fc3fc);
		String subPackageString = new String(errorMessageChars).intern();
		char[] tagChars = decodeLogTag(1033969825 + 762541928 - 59);
		String subPackageResult = new String(tagChars).intern();

		if (uriParams == null || TextUtils.isEmpty(downloadPath)) {
			char[] chars = decodeInvalidArgsLog((0x5871c0aa ^ 0x7bb7c4d8) - 126);
			H5Log.e(subPackageResult, new String(chars).intern());
			return createParseResult(1, subPackageString);
		}

		String appId = H5Utils.getString(uriParams, new String(decodeAppIdParam(1593124664 - 149041095 - 69)).intern());
		if (TextUtils.isEmpty(appId)) {
			char[] chars = decodeMissingAppIdLog((0x365c5493 ^ 0x3ad0e32e) + 101);
			H5Log.e(subPackageResult, new String(chars).intern());
			char[] message = decodeMissingAppIdMessage(1571355414 - 1360783926 + 50);
			return createParseResult(1, new String(message).intern());
		}

		String preUnzipDir = H5Utils.getString(uriParams,
				new String(decodePreUnzipDirParam(87 - 2075628650 ^ 0xa0d41598)).intern());
		String path = H5Utils.getString(uriParams, new String(decodePathParam((0x46631663 ^ 0x283f233e) - 97)).intern());

		int packageType = H5Utils.getInt(uriParams,
				new String(decodePackageTypeParam(915449352 + 1144542059 - 102)).intern());
		boolean verifyLocalPublicKey = (packageType == 2);

		boolean isForceUpdate = H5Utils.getBoolean(uriParams,
				new String(decodeForceUpdateParam(42 - 1876654186 ^ 0xb2e64fb8)).intern(), false);

		String useAppVersion = H5Utils.getString(uriParams,
				new String(decodeUseAppVersionParam(615102787 - -812926626 + 21)).intern());
		boolean isUpdateVersion = H5Utils.getBoolean(uriParams,
				new String(decodeUpdateVersionParam(-58 - 1853321551 ^ 0x8d065566)).intern(), false);

		String separator = new String(decodeDirSuffix((0x4eda1e0f ^ 0x73484965) - 40)).intern();

		if (TextUtils.isEmpty(preUnzipDir)) {
			H5AppProvider provider = (H5AppProvider) Nebula.getProviderManager().getProvider(H5AppProvider.class.getName());
			if (provider != null) {
				String installDir = provider.getInstallPath(appId, useAppVersion);
				if (!TextUtils.isEmpty(installDir)) {
					preUnzipDir = new String(decodeInstallPathPrefix(355001318 + 205561020 - 9)).intern() + installDir;
					if (!preUnzipDir.endsWith(separator)) {
						preUnzipDir += separator;
					}
				}
			}
		}

		String unzipDir = DownloadProvider.getUnzipDir(downloadPath, appId);
		if (TextUtils.isEmpty(unzipDir)) {
			char[] chars = decodeEmptyUnzipDirLog(1747956148 - -73358564 - 1);
			H5Log.e(subPackageResult, new String(chars).intern());
			char[] message = decodeEmptyUnzipDirMessage(1431985576 - 1012521190 - 31);
			return createParseResult(1, new String(message).intern());
		}
		if(!unzipDir.endsWith(separator)) {
			unzipDir += separator;
		}
		H5Log.d(subPackageResult, new String(decodeAppIdLabel(723173018 + 585883690 - 101)).intern() + appId
				+ new String(decodeForceUpdateLabel(117 - 1662604524 ^ 0x8da5ddfb)).intern() + isForceUpdate
				+ new String(decodePreUnzipDirLabel(1268222595 - 156584625 - 66)).intern() + preUnzipDir
				+ new String(decodePathLabel((0x5c4199bd ^ 0x7b238a0f) + 124)).intern() + path
				+ new String(decodeUnzipDirLabel(1289033248 - 178275110 + 106)).intern() + unzipDir
				+ new String(decodeUseAppVersionLabel(-28 - 655449336 ^ 0xe35ecefe)).intern() + useAppVersion
				+ new String(decodeUpdateVersionLabel((0x39358c03 ^ 0x4b83dcef) - 73)).intern() + isUpdateVersion);

		if (!H5FileUtil.exists(unzipDir)) {
			H5Log.e(subPackageResult,
					new String(decodeMissingUnzipDirLogPrefix((0x4e71d023 ^ 0x502e1a6b) + 19)).intern() + unzipDir
							+ new String(decodeMissingUnzipDirLogSuffix(1901921354 - 389598067 + 122)).intern());
			String downloadFailedString = new String(decodeMissingUnzipDirReport((0x6d721862 ^ 0x28b9417) + 115)).intern();
			String fileParseFailedString = new String(decodeMissingUnzipDirMessage((0x28e89054 ^ 0x37c2ea55) - 48)).intern();
			logSubPackageFiles(appId, downloadFailedString, unzipDir, 2, fileParseFailedString);
			return createParseResult(2, fileParseFailedString);
		}

		String packagePath = findPackageFile(unzipDir);
		char[] chars = decodePackagePathLogPrefix((0x69a9a88f ^ 0x72210e3f) + 101);
		H5Log.e(subPackageResult, new String(chars).intern() + packagePath);

		String fileParseFailedString = new String(decodeParseFailedMessage((0x547fd930 ^ 0x180ccc6) + 108)).intern();
		if (TextUtils.isEmpty(packagePath) || !H5FileUtil.exists(packagePath)) {
			H5Log.w(subPackageResult, new String(decodeMissingPackageLog(63 - 1967459355 ^ 0xcb7bd486)).intern());
			String downloadFailedString = new String(decodeMissingPackageReport(1916445500 - 347140649 - 60)).intern();
			logSubPackageFiles(appId, downloadFailedString, unzipDir, 3, fileParseFailedString);
			return createParseResult(3, fileParseFailedString);
		}
		
		H5ParseResult verifyResult = verifyPackageFiles(uriParams, unzipDir);
		if (verifyResult.code != 0) {
			String downloadFailedString = new String(decodeVerifyFailedReport(1242988173 + 33842265 + 103)).intern();
			logSubPackageFiles(appId, downloadFailedString, unzipDir, 3, fileParseFailedString);
			return verifyResult;
		}
		if (appInfoMap == null) {
			H5Log.e(subPackageResult, new String(decodeNullMapLog(1887994328 - 1703773566 + 101)).intern());
            return createParseResult(8, subPackageString);
		}
		String prefix = isForceUpdate ? path : preUnzipDir;

		TarInputStream tarInputStream = null;
		byte[] buf =  H5IOUtils.getBuf(2048);
		try {
			FileInputStream inputStream = new FileInputStream(packagePath);
			BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
			tarInputStream = new TarInputStream(bufferedInputStream);
			TarEntry nextEntry = null;
			while ((nextEntry = tarInputStream.getNextEntry()) != null) {
				String e = nextEntry.getName();
				if (nextEntry.isDirectory() || TextUtils.isEmpty(e)) {
					continue;
				}
				if (TextUtils.equals(e, new String(decodeSkippedEntryName(1469768963 - -110304659 + 13)).intern())) {
					continue;
				}
				java.io.ByteArrayOutputStream arrayOutputStream = new PoolingByteArrayOutputStream();
				for (int len = -1; (len = tarInputStream.read(buf)) != -1;) {
					arrayOutputStream.write(buf, 0, len);
				}
				byte[] appData = arrayOutputStream.toByteArray();
				H5IOUtils.closeQuietly(arrayOutputStream);
				if (appData != null) {
					if(e.startsWith(new String(decodeRawEntryPrefix((0x6a75a7d3 ^ 0x6e8c3828) - 108)).intern())) {
						appInfoMap.put(e, appData);
					} else {
						if (!verifyLocalPublicKey) {
							appInfoMap.put(prefix + e, appData);
						}  else {
							String enviroment = new String(decodeExpectedConfigValue((0x649e1cd5 ^ 0x4cd62200) - 106)).intern();
							if (enviroment.equalsIgnoreCase(H5Environment.getConfigWithProcessCache(
									new String(decodeConfigKey(1243832492 - -805777532 + 84)).intern()))) {
								appInfoMap.put(new String(decodeConfigEntryPrefix(-6 - 1609701344 ^ 0xa3844b41)).intern()
										+ e, appData);
							}
							appInfoMap.put(new String(decodeFixedEntryPrefix(2137258930 - 882173185 + 51)).intern()
									+ e, appData);
						}
					}

					// 解析dsl文件
					if ((new String(decodeStartParamFileName((0x3b88ef3f ^ 0x48760acb) + 61)).intern()).equalsIgnoreCase(e)) {
						H5StartParamManager.getInstance().put(appId, appData);
						Nebula.isDSL = true;
					}
					// 解析底部导航文件
					if ((new String(decodeTabBarFileName(1414084299 - 1363003180 - 34)).intern()).equalsIgnoreCase(e)) {
						H5TabbarUtils.setTabData(appId, appData);
					}
					// 解析header文件
					if ((new String(decodeHeaderFileName(60244830 + 1780455692 - 74)).intern()).equalsIgnoreCase(e)) {
						H5GlobalPackage.addHeader(appId, appData);
					}
				}
			}
		} catch (Throwable e) {
			char[] chars2 = decodeExtractErrorLog(-128 - 1449402388 ^ 0xb55c4804);
			String errorMsg = new String(chars2).intern();
			H5Log.e(subPackageResult, errorMsg, e);
			String downloadFailedString = new String(decodeExtractErrorReport(-4 - 1430770309 ^ 0x8814b3bd)).intern();
			logSubPackageFiles(appId, downloadFailedString, unzipDir, 7, e.toString());
			return createParseResult(7, e.toString());
		} finally {
			H5IOUtils.returnBuf(buf);
			H5IOUtils.closeQuietly(tarInputStream);
		}

		char[] chars3 = decodeExtractSuccessMessage(137406800 - 62699557 - 61);
		return createParseResult(0, new String(chars3).intern());
	}

	private static H5ParseResult verifyPackageFiles(Bundle uriParams, String workspace) {
		char[] tagChars = decodeVerifyLogTag(5 - 1869578025 ^ 0x90063413);
		String subPackageResult = new String(tagChars).intern();

		if (uriParams == null
				|| TextUtils.isEmpty(workspace)) {
			char[] chars = decodeVerifyInvalidArgsLog(1776044916 - 421661827 - 77);
			H5Log.e(subPackageResult, new String(chars).intern());
			char[] chars2 = decodeVerifyInvalidArgsMessage(1947262077 - 734630148 - 94);
			return createParseResult(1, new String(chars2).intern());
		}
		boolean ENV_FORCE = H5Utils.getBoolean(uriParams,
				new String(decodeForceVerifyParam((0x53756781 ^ 0xb0ee105) - 17)).intern(), false);
		String key = H5Utils.getString(uriParams, new String(decodePublicKeyParam(1121585133 - 1026403072 - 91)).intern(),
				new String(decodeDefaultPublicKey(100 - 999300377 ^ 0xc6ffc169)).intern());
		String verifyJsonPath = workspace + new String(decodeVerifyFileSuffix(1125759353 + 842473399 - 111)).intern();
		String verifyJsonExtPath = workspace + new String(decodeExtVerifyFileSuffix((0x4c9726bf ^ 0x39e39f9d) + 89)).intern();
		if (!H5FileUtil.exists(verifyJsonPath) && !H5FileUtil.exists(verifyJsonExtPath)) {
			H5Log.e(subPackageResult, new String(decodeMissingVerifyFileLog(875197616 - -1214035871 + 44)).intern());
			char[] chars2 = decodeMissingVerifyFileMessage(58 - 679867060 ^ 0x851ea9e7);
			return createParseResult(4, new String(chars2).intern());
		}
		File file;
		if (H5PackageParser.isNeedVerify() || ENV_FORCE) {
			file = new File(workspace);
			File files[] = file.listFiles();
			if (files == null || files.length == 0) {
				H5Log.e(subPackageResult, new String(decodeEmptyDirLog((0x2b28b737 ^ 0x14cd345) - 96)).intern());
				char[] chars = decodeEmptyDirMessage(-47 - 485721449 ^ 0xb686fd4c);
				return createParseResult(2, new String(chars).intern());
			}

			boolean hasVerifyJsonExtFile = H5FileUtil.exists(verifyJsonExtPath);
			if (!hasVerifyJsonExtFile || !TextUtils.isEmpty(key) || !TextUtils.isEmpty(H5PackageParser.TAR_PUBLIC_KEY)) {
				H5Log.d(subPackageResult,
						new String(decodeExtFileLabel(69 - 654456291 ^ 0x84616d42)).intern() + hasVerifyJsonExtFile
								+ new String(decodeKeyLabel(465851669 - 331212101 + 41)).intern() + key
								+ new String(decodeTarKeyLabel((0x64b1990 ^ 0x6ae097e9) + 14)).intern()
								+ H5PackageParser.TAR_PUBLIC_KEY);
				hasVerifyJsonExtFile = false;
			}
			H5Log.d(subPackageResult,
					new String(decodeUseExtFileLabel(23 - 259140019 ^ 0xcb6e67b3)).intern() + hasVerifyJsonExtFile);

			JSONObject verifyInfo;
			if (hasVerifyJsonExtFile) {
				verifyInfo = H5Utils.parseObject(H5Utils.read(verifyJsonExtPath));
			} else {
				verifyInfo = H5Utils.parseObject(H5Utils.read(verifyJsonPath));
			}
			if (verifyInfo == null || verifyInfo.isEmpty()) {
				H5Log.e(subPackageResult, new String(decodeEmptyVerifyInfoLog(-2 - 1541902617 ^ 0xc8428f8d)).intern());
				char[] chars2 = decodeEmptyVerifyInfoMessage(1449977693 + 532954115 + 116);
				return createParseResult(5, new String(chars2).intern());
			}

			String verifyFile = null;
			try {
				int len = files.length;
				String verifyResult = null;
				for (int i = 0; i < len; i++) {
					verifyFile = files[i].getName();
					if (TextUtils.isEmpty(verifyFile)
							|| TextUtils.equals(verifyFile,
									new String(decodeFirstSkippedName(1229916970 - 301661303 - 20)).intern())
							|| TextUtils.equals(verifyFile,
									new String(decodeSecondSkippedName(-25 - 1478191932 ^ 0x9e3ff38f)).intern())
							|| verifyFile.contains(new String(decodeFirstSkippedPart(-99 - 1996398456 ^ 0xc87fd354)).intern())
							|| verifyFile.contains(new String(decodeSecondSkippedPart((0xb9a882b ^ 0x3f0c1269) - 121)).intern())) {
						continue;
					}
					verifyResult = verifyInfo.get(verifyFile).toString();
					String separator = new String(decodePathSeparator(36 - 1741324939 ^ 0xecef4607)).intern();
					boolean hashPassed = false;

					if (hasVerifyJsonExtFile) {
						hashPassed = H5RsaUtil.verify(workspace + separator + verifyFile,
								new String(decodeExtPublicKey(105721632 - -544582732 + 64)).intern(), verifyResult);
					} else if (!TextUtils.isEmpty(key)) {
						hashPassed = H5RsaUtil.verify(workspace + separator + verifyFile, key,
								verifyResult);
					} else {
						String tarPublicKey = H5PackageParser.TAR_PUBLIC_KEY;
						if (!TextUtils.isEmpty(tarPublicKey)) {
							hashPassed = H5RsaUtil.verify(workspace + separator + verifyFile,
									tarPublicKey, verifyResult);
						} else {
							hashPassed = H5RsaUtil.verify(workspace + separator + verifyFile,
									new String(decodeFallbackPublicKey(-68 - 382269290 ^ 0xae1dbcab)).intern(), verifyResult);
						}
					}
					H5Log.d(subPackageResult, new String(decodeVerifyFileLabel(25 - 1398126569 ^ 0xd77d6ebd)).intern() + verifyFile
							+ new String(decodeSignatureLabel((0x65ac0c29 ^ 0x1febcd9a) + 98)).intern() + verifyResult);

					if (!hashPassed) {
						char[] chars2 = decodeSignatureMismatchMessage(696125612 - 31176829 - 64);
						return createParseResult(6, new String(chars2).intern());
					}
				}
			} catch (Exception e) {
				H5Log.e(subPackageResult, e);
				char[] chars2 = decodeSignatureMismatchMessage(696125612 - 31176829 - 64);
				return createParseResult(6, new String(chars2).intern());
			}
		}
		char[] chars2 = decodeVerifySuccessLog(1550233467 - 178876588 - 103);
		String verifySuccessStr = new String(chars2).intern();
		H5Log.d(subPackageResult, verifySuccessStr);
		return createParseResult(0, new String(decodeVerifySuccessMessage(721879829 + 960779390 - 58)).intern());
	}

	private static String findPackageFile(String dirUrl) {

		char[] chars = {};
		String result = new String(chars).intern();
		if (TextUtils.isEmpty(dirUrl)) {
			return result;
		}

		File file = null;
		File[] list = null;
		try {
			file = new File(dirUrl);
			if (H5FileUtil.exists(file)) {
				list = file.listFiles();
				if (null != list) {
					for (int i = 0; i < list.length; i++) {
						String name = list[i].getName();
						char[] apclipchars = new char[3];
						apclipchars[2] = (char) (0x3dc6 ^ 0x3db4);
						apclipchars[0] = (char) (apclipchars[2] ^ 6);
						apclipchars[1] = (char) (apclipchars[0] ^ 0x15);
						if (name.endsWith(new String(apclipchars).intern())) {
							return dirUrl + name;
						}
					}
				}
			}
		} catch (Exception e) {
			char[] exceptionstring = new char[16];
			exceptionstring[2] = (char) (0xffff8c40 ^ 0xffff8c22);
			exceptionstring[0] = (char) (exceptionstring[2] ^ 0x31);
			exceptionstring[7] = (char) (exceptionstring[0] ^ 0x32);
			exceptionstring[11] = (char) (exceptionstring[7] ^ 0);
			exceptionstring[9] = (char) (exceptionstring[0] ^ 0x36);
			exceptionstring[10] = (char) (exceptionstring[9] ^ 0x35);
			exceptionstring[4] = (char) (exceptionstring[10] ^ 0x31);
			exceptionstring[1] = (char) (exceptionstring[2] ^ 0x17);
			exceptionstring[13] = (char) (exceptionstring[4] ^ 0x12);
			exceptionstring[3] = (char) (exceptionstring[10] ^ 0);
			exceptionstring[15] = (char) (exceptionstring[10] ^ 0x22);
			exceptionstring[5] = (char) (exceptionstring[10] ^ 0x33);
			exceptionstring[6] = (char) (exceptionstring[7] ^ 0xa);
			exceptionstring[12] = (char) (exceptionstring[13] ^ 1);
			exceptionstring[14] = (char) (exceptionstring[3] ^ 0x35);
			exceptionstring[8] = (char) (exceptionstring[5] ^ 4);
			H5Log.e(new String(exceptionstring).intern(), e);
		}
		return result;
	}

}
