/*
 * Turns a downloaded sub-package on disk into entries of a map supplied by the caller.
 * parseSubPackage first reads the app id, directories and flags from the Bundle and resolves and
 * checks the unzip directory. It then picks the archive there with findPackageFile and has
 * verifyPackageFiles check the directory's files against a signature list. Finally it streams each
 * tar entry into appInfoMap under a key built from the entry name and the package type, and also
 * passes entries with three fixed names to static stores. Every outcome returns as an
 * H5ParseResult from createParseResult, with code 0 for success and non-zero codes for the failing
 * checks; several failures also call logSubPackageFiles, which sends a tech log entry and lists
 * the directory. The class has no fields, and nearly all its text (Bundle keys, log tags,
 * messages, file names, verification keys) is rebuilt on every use from int seeds, either inline
 * or through the private static helpers that fill most of the file.
 */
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
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;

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
		// The minus operator binds tighter than ^, so this seed is (-28 - 1649461400) ^
		// 0xfe9fc3fc. Every other seed in this file written without parentheses groups the same
		// way.
		char[] errorMessageChars = decodeInvalidArgsMessage(-28 - 1649461400 ^ 0xfe9fc3fc);
		// This message is shared by the code 1 result for bad arguments and the code 8 result for
		// a null map, so both failures report the same words.
		String subPackageString = new String(errorMessageChars).intern();
		// The seed arithmetic is 1033969825 + 762541928 - 59 = 1796511694, which stays inside int
		// range, so no overflow changes the seed.
		char[] tagChars = decodeLogTag(1033969825 + 762541928 - 59);
		// This tag is used for every H5Log call in this method. verifyPackageFiles builds its own
		// tag from a different seed.
		String subPackageResult = new String(tagChars).intern();

		// This is the first guard. A null Bundle or an empty download path returns code 1 before
		// anything touches the provider, the disk or appInfoMap; appInfoMap is checked much later.
		if (uriParams == null || TextUtils.isEmpty(downloadPath)) {
			// Here the parentheses make the XOR run first and the subtraction second, the opposite
			// grouping from the seed on the first line of this method.
			char[] chars = decodeInvalidArgsLog((0x5871c0aa ^ 0x7bb7c4d8) - 126);
			H5Log.e(subPackageResult, new String(chars).intern());
			return createParseResult(1, subPackageString);
		}

		// The app id read here feeds the install path lookup, the unzip directory lookup, the tech
		// log entries and the per-app stores for start parameters, tab bar data and headers.
		String appId = H5Utils.getString(uriParams, new String(decodeAppIdParam(1593124664 - 149041095 - 69)).intern());
		// A missing or empty app id also returns code 1, but with its own message rather than the
		// shared one built at the top.
		if (TextUtils.isEmpty(appId)) {
			char[] chars = decodeMissingAppIdLog((0x365c5493 ^ 0x3ad0e32e) + 101);
			H5Log.e(subPackageResult, new String(chars).intern());
			char[] message = decodeMissingAppIdMessage(1571355414 - 1360783926 + 50);
			return createParseResult(1, new String(message).intern());
		}

		// preUnzipDir may come back empty, in which case the block further down tries to fill it
		// from the installed app's path. It only matters as the key prefix when force update is
		// off.
		String preUnzipDir = H5Utils.getString(uriParams,
				new String(decodePreUnzipDirParam(87 - 2075628650 ^ 0xa0d41598)).intern());
		// path is used only as the key prefix for tar entries, and only when the force update flag
		// is set.
		String path = H5Utils.getString(uriParams, new String(decodePathParam((0x46631663 ^ 0x283f233e) - 97)).intern());

		// Only a package type of exactly 2 changes behaviour. It switches the extraction loop from
		// the directory prefix to fixed key prefixes; any other value takes the plain branch.
		int packageType = H5Utils.getInt(uriParams,
				new String(decodePackageTypeParam(915449352 + 1144542059 - 102)).intern());
		boolean verifyLocalPublicKey = (packageType == 2);

		// This flag defaults to false when the key is absent. After verification it decides
		// whether entry keys start with path or with preUnzipDir.
		boolean isForceUpdate = H5Utils.getBoolean(uriParams,
				new String(decodeForceUpdateParam(42 - 1876654186 ^ 0xb2e64fb8)).intern(), false);

		// useAppVersion is passed to getInstallPath below. isUpdateVersion is read only so that it
		// appears in the debug line.
		String useAppVersion = H5Utils.getString(uriParams,
				new String(decodeUseAppVersionParam(615102787 - -812926626 + 21)).intern());
		boolean isUpdateVersion = H5Utils.getBoolean(uriParams,
				new String(decodeUpdateVersionParam(-58 - 1853321551 ^ 0x8d065566)).intern(), false);

		// The separator is appended to both directories when it is missing, because later code
		// joins paths by plain concatenation, as in the dirUrl + name of findPackageFile.
		String separator = new String(decodeDirSuffix((0x4eda1e0f ^ 0x73484965) - 40)).intern();

		// This is the fallback for a missing preUnzipDir. If the provider is not registered or
		// reports no install path, preUnzipDir keeps the value read from the Bundle.
		if (TextUtils.isEmpty(preUnzipDir)) {
			// The provider is fetched by the interface's class name from Nebula's provider
			// manager, and the result may be null.
			H5AppProvider provider = (H5AppProvider) Nebula.getProviderManager().getProvider(H5AppProvider.class.getName());
			if (provider != null) {
				String installDir = provider.getInstallPath(appId, useAppVersion);
				if (!TextUtils.isEmpty(installDir)) {
					// The result is a fixed prefix followed by the install path. For an install
					// path a/b it becomes the prefix, then a/b, then a separator if a/b does not
					// already end with one.
					preUnzipDir = new String(decodeInstallPathPrefix(355001318 + 205561020 - 9)).intern() + installDir;
					if (!preUnzipDir.endsWith(separator)) {
						preUnzipDir += separator;
					}
				}
			}
		}

		// DownloadProvider derives the unzip directory from the download path and the app id. An
		// empty result is the third case that returns code 1.
		String unzipDir = DownloadProvider.getUnzipDir(downloadPath, appId);
		if (TextUtils.isEmpty(unzipDir)) {
			char[] chars = decodeEmptyUnzipDirLog(1747956148 - -73358564 - 1);
			H5Log.e(subPackageResult, new String(chars).intern());
			char[] message = decodeEmptyUnzipDirMessage(1431985576 - 1012521190 - 31);
			return createParseResult(1, new String(message).intern());
		}
		// The trailing separator lets findPackageFile, verifyPackageFiles and logSubPackageFiles
		// append file names directly to unzipDir.
		if(!unzipDir.endsWith(separator)) {
			unzipDir += separator;
		}
		// A single debug line records every parsed value, including the final preUnzipDir and
		// unzipDir after the separator handling above.
		H5Log.d(subPackageResult, new String(decodeAppIdLabel(723173018 + 585883690 - 101)).intern() + appId
				+ new String(decodeForceUpdateLabel(117 - 1662604524 ^ 0x8da5ddfb)).intern() + isForceUpdate
				+ new String(decodePreUnzipDirLabel(1268222595 - 156584625 - 66)).intern() + preUnzipDir
				+ new String(decodePathLabel((0x5c4199bd ^ 0x7b238a0f) + 124)).intern() + path
				+ new String(decodeUnzipDirLabel(1289033248 - 178275110 + 106)).intern() + unzipDir
				+ new String(decodeUseAppVersionLabel(-28 - 655449336 ^ 0xe35ecefe)).intern() + useAppVersion
				+ new String(decodeUpdateVersionLabel((0x39358c03 ^ 0x4b83dcef) - 73)).intern() + isUpdateVersion);

		// A missing unzip directory is reported through logSubPackageFiles with 2 as its number
		// argument, matching the code 2 returned just after. The helper sends its entry but has no
		// directory to list.
		if (!H5FileUtil.exists(unzipDir)) {
			H5Log.e(subPackageResult,
					new String(decodeMissingUnzipDirLogPrefix((0x4e71d023 ^ 0x502e1a6b) + 19)).intern() + unzipDir
							+ new String(decodeMissingUnzipDirLogSuffix(1901921354 - 389598067 + 122)).intern());
			String downloadFailedString = new String(decodeMissingUnzipDirReport((0x6d721862 ^ 0x28b9417) + 115)).intern();
			String fileParseFailedString = new String(decodeMissingUnzipDirMessage((0x28e89054 ^ 0x37c2ea55) - 48)).intern();
			logSubPackageFiles(appId, downloadFailedString, unzipDir, 2, fileParseFailedString);
			return createParseResult(2, fileParseFailedString);
		}

		// findPackageFile returns an empty string when no file matches or the listing fails, so
		// the check below covers both cases.
		String packagePath = findPackageFile(unzipDir);
		char[] chars = decodePackagePathLogPrefix((0x69a9a88f ^ 0x72210e3f) + 101);
		// The chosen path is logged at error level even when a file was found.
		H5Log.e(subPackageResult, new String(chars).intern() + packagePath);

		// This message serves both code 3 outcomes below: it is the tech log text when the package
		// is missing and also when verification fails.
		String fileParseFailedString = new String(decodeParseFailedMessage((0x547fd930 ^ 0x180ccc6) + 108)).intern();
		// An empty path and a path that no longer exists both return code 3.
		if (TextUtils.isEmpty(packagePath) || !H5FileUtil.exists(packagePath)) {
			H5Log.w(subPackageResult, new String(decodeMissingPackageLog(63 - 1967459355 ^ 0xcb7bd486)).intern());
			String downloadFailedString = new String(decodeMissingPackageReport(1916445500 - 347140649 - 60)).intern();
			logSubPackageFiles(appId, downloadFailedString, unzipDir, 3, fileParseFailedString);
			return createParseResult(3, fileParseFailedString);
		}
		
		// Verification runs on the whole unzip directory. A non-zero result is returned unchanged,
		// so the caller sees the verify code (1, 2, 4, 5 or 6), while the tech log entry sent just
		// before records 3.
		H5ParseResult verifyResult = verifyPackageFiles(uriParams, unzipDir);
		if (verifyResult.code != 0) {
			String downloadFailedString = new String(decodeVerifyFailedReport(1242988173 + 33842265 + 103)).intern();
			logSubPackageFiles(appId, downloadFailedString, unzipDir, 3, fileParseFailedString);
			return verifyResult;
		}
		// The map is checked only after the disk checks and verification have passed. A null map
		// therefore still causes those file reads before code 8 comes back.
		if (appInfoMap == null) {
			H5Log.e(subPackageResult, new String(decodeNullMapLog(1887994328 - 1703773566 + 101)).intern());
            return createParseResult(8, subPackageString);
		}
		// Example: with force update on and path set to x/, an entry a.js is stored as x/a.js;
		// with force update off the preUnzipDir prefix is used instead. The prefix applies only to
		// the branch for entries that are neither type 2 nor raw.
		String prefix = isForceUpdate ? path : preUnzipDir;

		// The stream is declared outside the try so the finally block can close it. It is still
		// null if opening the file throws.
		TarInputStream tarInputStream = null;
		// This 2048-byte buffer is borrowed from the H5IOUtils pool. The finally block hands it
		// back on every exit, including the return inside the catch.
		byte[] buf =  H5IOUtils.getBuf(2048);
		try {
			// The file is read through a buffered stream wrapped by TarInputStream, which yields
			// one entry at a time.
			FileInputStream inputStream = new FileInputStream(packagePath);
			BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
			tarInputStream = new TarInputStream(bufferedInputStream);
			TarEntry nextEntry = null;
			// getNextEntry moves to the next entry header, and the loop ends when it returns null.
			while ((nextEntry = tarInputStream.getNextEntry()) != null) {
				String e = nextEntry.getName();
				// Directories and entries without a name are skipped before any of their data is
				// read.
				if (nextEntry.isDirectory() || TextUtils.isEmpty(e)) {
					continue;
				}
				// One entry name, compared exactly and case-sensitively, is skipped entirely. It
				// is neither stored nor checked for the special files below.
				if (TextUtils.equals(e, new String(decodeSkippedEntryName(1469768963 - -110304659 + 13)).intern())) {
					continue;
				}
				// Each entry gets a new pooled stream. The inner loop reads until read returns -1,
				// which it treats as the end of this entry before getNextEntry moves on.
				java.io.ByteArrayOutputStream arrayOutputStream = new PoolingByteArrayOutputStream();
				for (int len = -1; (len = tarInputStream.read(buf)) != -1;) {
					arrayOutputStream.write(buf, 0, len);
				}
				// toByteArray gives the whole entry as one array, and the pooled stream is then
				// closed quietly.
				byte[] appData = arrayOutputStream.toByteArray();
				H5IOUtils.closeQuietly(arrayOutputStream);
				if (appData != null) {
					// Entries whose names start with this prefix are stored under their own name,
					// with no directory prefix, whatever the package type.
					if(e.startsWith(new String(decodeRawEntryPrefix((0x6a75a7d3 ^ 0x6e8c3828) - 108)).intern())) {
						appInfoMap.put(e, appData);
					} else {
						// Packages other than type 2 store each entry under prefix + name. For
						// example, prefix d/ and entry js/a.js give the key d/js/a.js.
						if (!verifyLocalPublicKey) {
							appInfoMap.put(prefix + e, appData);
						}  else {
							// For type 2, when the config read through getConfigWithProcessCache
							// equals this text ignoring case, the entry gets one extra key. The
							// put on the next line always runs as well, so one byte array can sit
							// under two keys.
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
						// Start parameters are keyed by app id. The comparison is against the full
						// entry name, ignoring case, so a file with the same name inside a folder
						// does not match, and it runs whichever key branch stored the entry.
						H5StartParamManager.getInstance().put(appId, appData);
						// The static flag is only ever set to true here; nothing in this class
						// clears it.
						Nebula.isDSL = true;
					}
					// 解析底部导航文件
					if ((new String(decodeTabBarFileName(1414084299 - 1363003180 - 34)).intern()).equalsIgnoreCase(e)) {
						// Tab bar data is set per app id. Each matching entry calls this once, in
						// archive order.
						H5TabbarUtils.setTabData(appId, appData);
					}
					// 解析header文件
					if ((new String(decodeHeaderFileName(60244830 + 1780455692 - 74)).intern()).equalsIgnoreCase(e)) {
						// Header data goes to H5GlobalPackage under the app id, using the same
						// full-name, case-insensitive match as the two checks above.
						H5GlobalPackage.addHeader(appId, appData);
					}
				}
			}
		} catch (Throwable e) {
			// Catching Throwable also catches errors such as OutOfMemoryError from reading a large
			// entry. Entries already put into appInfoMap or the static stores before the failure
			// stay there.
			char[] chars2 = decodeExtractErrorLog(-128 - 1449402388 ^ 0xb55c4804);
			String errorMsg = new String(chars2).intern();
			H5Log.e(subPackageResult, errorMsg, e);
			String downloadFailedString = new String(decodeExtractErrorReport(-4 - 1430770309 ^ 0x8814b3bd)).intern();
			// The exception text is both the tech log detail and the result message, and 7 is the
			// number in each.
			logSubPackageFiles(appId, downloadFailedString, unzipDir, 7, e.toString());
			return createParseResult(7, e.toString());
		} finally {
			// The finally block runs after the catch's return value has been computed, so the
			// buffer goes back to the pool and the stream is closed on success and failure alike.
			H5IOUtils.returnBuf(buf);
			H5IOUtils.closeQuietly(tarInputStream);
		}

		// Code 0 is reached only after every entry has been read without an exception.
		char[] chars3 = decodeExtractSuccessMessage(137406800 - 62699557 - 61);
		return createParseResult(0, new String(chars3).intern());
	}

	/**
	 * Checks each top-level file of workspace against a value listed for it in a JSON signature
	 * file, when H5PackageParser.isNeedVerify() or a Bundle flag asks for it. It returns 0 on
	 * success or when no check is asked for. Otherwise it returns 1 for bad arguments, 4 for no
	 * signature file, 2 for an empty directory, 5 for empty signature data, and 6 for a failed or
	 * unlisted file.
	 */
	private static H5ParseResult verifyPackageFiles(Bundle uriParams, String workspace) {
		// This tag is separate from the one in parseSubPackage, so log lines from the two methods
		// can be told apart.
		char[] tagChars = decodeVerifyLogTag(5 - 1869578025 ^ 0x90063413);
		String subPackageResult = new String(tagChars).intern();

		// parseSubPackage has already checked both values before calling here, so from that caller
		// this guard does not fire.
		if (uriParams == null
				|| TextUtils.isEmpty(workspace)) {
			char[] chars = decodeVerifyInvalidArgsLog(1776044916 - 421661827 - 77);
			H5Log.e(subPackageResult, new String(chars).intern());
			char[] chars2 = decodeVerifyInvalidArgsMessage(1947262077 - 734630148 - 94);
			return createParseResult(1, new String(chars2).intern());
		}
		// When this Bundle flag is true, the signature loop runs even if
		// H5PackageParser.isNeedVerify() returns false.
		boolean ENV_FORCE = H5Utils.getBoolean(uriParams,
				new String(decodeForceVerifyParam((0x53756781 ^ 0xb0ee105) - 17)).intern(), false);
		// When the Bundle holds no value for this key, the built-in text given as the default
		// argument is used.
		String key = H5Utils.getString(uriParams, new String(decodePublicKeyParam(1121585133 - 1026403072 - 91)).intern(),
				new String(decodeDefaultPublicKey(100 - 999300377 ^ 0xc6ffc169)).intern());
		// Both signature file paths are plain suffixes on workspace, which the caller has already
		// ended with a separator.
		String verifyJsonPath = workspace + new String(decodeVerifyFileSuffix(1125759353 + 842473399 - 111)).intern();
		String verifyJsonExtPath = workspace + new String(decodeExtVerifyFileSuffix((0x4c9726bf ^ 0x39e39f9d) + 89)).intern();
		// At least one of the two files must exist, even when the signature loop below will be
		// skipped. Otherwise code 4 is returned.
		if (!H5FileUtil.exists(verifyJsonPath) && !H5FileUtil.exists(verifyJsonExtPath)) {
			H5Log.e(subPackageResult, new String(decodeMissingVerifyFileLog(875197616 - -1214035871 + 44)).intern());
			char[] chars2 = decodeMissingVerifyFileMessage(58 - 679867060 ^ 0x851ea9e7);
			return createParseResult(4, new String(chars2).intern());
		}
		File file;
		// When neither condition holds, the method goes straight to the success result at the end.
		if (H5PackageParser.isNeedVerify() || ENV_FORCE) {
			file = new File(workspace);
			// Only the top level is listed. listFiles returns null when workspace is not a
			// readable directory.
			File files[] = file.listFiles();
			if (files == null || files.length == 0) {
				H5Log.e(subPackageResult, new String(decodeEmptyDirLog((0x2b28b737 ^ 0x14cd345) - 96)).intern());
				char[] chars = decodeEmptyDirMessage(-47 - 485721449 ^ 0xb686fd4c);
				// This code 2 reaches the caller of parseSubPackage unchanged, so code 2 can mean
				// either a missing unzip directory or an empty one.
				return createParseResult(2, new String(chars).intern());
			}

			boolean hasVerifyJsonExtFile = H5FileUtil.exists(verifyJsonExtPath);
			// The extension file is used only when it exists and both the Bundle key and
			// H5PackageParser.TAR_PUBLIC_KEY are empty. Example: file present, Bundle key empty,
			// TAR key set gives false; file present and both keys empty keeps it true.
			if (!hasVerifyJsonExtFile || !TextUtils.isEmpty(key) || !TextUtils.isEmpty(H5PackageParser.TAR_PUBLIC_KEY)) {
				H5Log.d(subPackageResult,
						new String(decodeExtFileLabel(69 - 654456291 ^ 0x84616d42)).intern() + hasVerifyJsonExtFile
								+ new String(decodeKeyLabel(465851669 - 331212101 + 41)).intern() + key
								+ new String(decodeTarKeyLabel((0x64b1990 ^ 0x6ae097e9) + 14)).intern()
								+ H5PackageParser.TAR_PUBLIC_KEY);
				hasVerifyJsonExtFile = false;
			}
			// This logs the final choice after the override above.
			H5Log.d(subPackageResult,
					new String(decodeUseExtFileLabel(23 - 259140019 ^ 0xcb6e67b3)).intern() + hasVerifyJsonExtFile);

			JSONObject verifyInfo;
			// The file chosen here is paired with the key chosen in the loop: extension data with
			// the fixed extension key, and the plain file with the Bundle key, the TAR key or the
			// fallback.
			if (hasVerifyJsonExtFile) {
				verifyInfo = H5Utils.parseObject(H5Utils.read(verifyJsonExtPath));
			} else {
				verifyInfo = H5Utils.parseObject(H5Utils.read(verifyJsonPath));
			}
			// A null or empty object, whichever file it came from, returns code 5 before any file
			// is checked.
			if (verifyInfo == null || verifyInfo.isEmpty()) {
				H5Log.e(subPackageResult, new String(decodeEmptyVerifyInfoLog(-2 - 1541902617 ^ 0xc8428f8d)).intern());
				char[] chars2 = decodeEmptyVerifyInfoMessage(1449977693 + 532954115 + 116);
				return createParseResult(5, new String(chars2).intern());
			}

			String verifyFile = null;
			try {
				int len = files.length;
				String verifyResult = null;
				// Files are checked in listing order, and the first failure returns at once, so
				// the files after it are not checked.
				for (int i = 0; i < len; i++) {
					verifyFile = files[i].getName();
					// The loop skips empty names, two exact names, and any name containing either
					// of two fragments. Every other entry, including subdirectories, is looked up
					// in the signature data.
					if (TextUtils.isEmpty(verifyFile)
							|| TextUtils.equals(verifyFile,
									new String(decodeFirstSkippedName(1229916970 - 301661303 - 20)).intern())
							|| TextUtils.equals(verifyFile,
									new String(decodeSecondSkippedName(-25 - 1478191932 ^ 0x9e3ff38f)).intern())
							|| verifyFile.contains(new String(decodeFirstSkippedPart(-99 - 1996398456 ^ 0xc87fd354)).intern())
							|| verifyFile.contains(new String(decodeSecondSkippedPart((0xb9a882b ^ 0x3f0c1269) - 121)).intern())) {
						continue;
					}
					// A file with no entry in the signature data makes get return null, and
					// toString then throws a NullPointerException, which the catch below turns
					// into code 6. Values that are not strings are compared in their toString
					// form.
					verifyResult = verifyInfo.get(verifyFile).toString();
					// The separator is rebuilt on each pass and joins workspace and the file name
					// for H5RsaUtil.verify.
					String separator = new String(decodePathSeparator(36 - 1741324939 ^ 0xecef4607)).intern();
					boolean hashPassed = false;

					// Key priority: the fixed extension key when the extension file is in use,
					// then the Bundle key, then H5PackageParser.TAR_PUBLIC_KEY, then a built-in
					// fallback.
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
							// This branch is reached only when the extension file is not in use
							// and both the Bundle key and TAR_PUBLIC_KEY are empty.
							hashPassed = H5RsaUtil.verify(workspace + separator + verifyFile,
									new String(decodeFallbackPublicKey(-68 - 382269290 ^ 0xae1dbcab)).intern(), verifyResult);
						}
					}
					// The file name and its listed value are logged before the result is checked,
					// so a failing file still appears in the debug log.
					H5Log.d(subPackageResult, new String(decodeVerifyFileLabel(25 - 1398126569 ^ 0xd77d6ebd)).intern() + verifyFile
							+ new String(decodeSignatureLabel((0x65ac0c29 ^ 0x1febcd9a) + 98)).intern() + verifyResult);

					// One failed file is enough to return code 6.
					if (!hashPassed) {
						char[] chars2 = decodeSignatureMismatchMessage(696125612 - 31176829 - 64);
						return createParseResult(6, new String(chars2).intern());
					}
				}
			} catch (Exception e) {
				// Any exception in the loop, including the null lookup above and anything
				// H5RsaUtil.verify throws, returns code 6. The message matches a failed check
				// because both paths use the same seed.
				H5Log.e(subPackageResult, e);
				char[] chars2 = decodeSignatureMismatchMessage(696125612 - 31176829 - 64);
				return createParseResult(6, new String(chars2).intern());
			}
		}
		// This point is reached after every checked file passes, or directly when the signature
		// loop does not run.
		char[] chars2 = decodeVerifySuccessLog(1550233467 - 178876588 - 103);
		String verifySuccessStr = new String(chars2).intern();
		H5Log.d(subPackageResult, verifySuccessStr);
		return createParseResult(0, new String(decodeVerifySuccessMessage(721879829 + 960779390 - 58)).intern());
	}

	/**
	 * Returns dirUrl plus the name of a file in dirUrl that ends with a fixed three-char suffix.
	 * It returns the empty string when dirUrl is empty, the directory does not exist or cannot be
	 * listed, nothing matches, or the lookup throws.
	 */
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
			// H5FileUtil.exists guards the listing, but listFiles can still return null, which is
			// checked next.
			if (H5FileUtil.exists(file)) {
				list = file.listFiles();
				if (null != list) {
					// The first match in listing order wins. File.listFiles guarantees no order,
					// so when several files match, which one is returned is not fixed.
					for (int i = 0; i < list.length; i++) {
						String name = list[i].getName();
						// The suffix is rebuilt for each file by an XOR chain rooted at slot 2.
						// Each of the other two slots reads one set before it, so these three
						// lines must keep their order.
						char[] apclipchars = new char[3];
						apclipchars[2] = (char) (0x3dc6 ^ 0x3db4);
						apclipchars[0] = (char) (apclipchars[2] ^ 6);
						apclipchars[1] = (char) (apclipchars[0] ^ 0x15);
						if (name.endsWith(new String(apclipchars).intern())) {
							// The name is joined without a separator, so dirUrl must already end
							// with one, as parseSubPackage ensures.
							return dirUrl + name;
						}
					}
				}
			}
		} catch (Exception e) {
			// This 16-char log tag is built only when an exception occurs. Slot 2 is the root of
			// its chain.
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
		// This return is reached when nothing matched or after an exception was logged.
		return result;
	}



    /**
     * Reports the given values to the tech log and lists the files of the package directory.
     */
    private static void logSubPackageFiles(String appId, String seedId, String packageDir, int version, String extraInfo) {
        // The 16-char tag is rooted at cs[10], the only slot set from constants alone; each other
        // slot reads one set before it.
        char[] cs = new char[16];
        cs[10] = (char) (0x7541 ^ 0x7511);
        cs[6] = (char) (cs[10] ^ 0x3b);
        cs[5] = (char) (cs[10] ^ 0x33);
        cs[0] = (char) (cs[10] ^ 3);
        cs[4] = (char) (cs[6] ^ 0xa);
        cs[14] = (char) (cs[0] ^ 0x36);
        cs[7] = (char) (cs[0] ^ 0x32);
        cs[3] = (char) (cs[4] ^ 0x31);
        cs[12] = (char) (cs[7] ^ 0x13);
        cs[1] = (char) (cs[14] ^ 0x10);
        cs[9] = (char) (cs[14] ^ 0);
        cs[8] = (char) (cs[12] ^ 0x15);
        cs[13] = (char) (cs[1] ^ 6);
        cs[15] = (char) (cs[1] ^ 7);
        cs[11] = (char) (cs[14] ^ 4);
        cs[2] = (char) (cs[13] ^ 0x11);
        String tag = new String(cs).intern();
        // The tech log entry and the file listing happen only when appId, packageDir and extraInfo
        // are all non-empty. seedId is not checked and is passed on as given. The tag above is
        // built on every call, even when this guard fails.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(packageDir) && !TextUtils.isEmpty(extraInfo)) {
            // The entry starts from seedId. data, the object made here, is what logNebulaTech
            // receives below, not data3.
            H5LogData data = H5LogData.seedId(seedId);
            // Each add call is made on the value returned by the previous one, so the chain order
            // sets the order of the keys in the entry. appId goes under param1 and the remaining
            // keys follow param2.
            H5LogData data1 = data.param1().add(appId, null).param2();
            // The version is boxed because add takes an object value.
            Integer integer = version;
            // The key text comes from decodeIntKey and is interned, so equal keys share one String
            // instance.
            char[] cs1 = decodeIntKey((0x3b2f3124 ^ 0x3fee45ca) + 40);
            H5LogData data2 = data1.add(new String(cs1).intern(), integer);
            // The key arithmetic stays within int range: 333866296 + 1756222669 - 93 = 2090088872,
            // which is below 2147483647.
            char[] cs2 = decodeTextKey(333866296 + 1756222669 - 93);
            H5LogData data3 = data2.add(new String(cs2).intern(), extraInfo);
            // A 14-char key text for the package directory is rebuilt on each call, rooted at
            // cs3[10].
            char[] cs3 = new char[14];
            cs3[10] = (char) (0xffff9c21 ^ 0xffff9c71);
            cs3[9] = (char) (cs3[10] ^ 0x35);
            cs3[5] = (char) (cs3[10] ^ 0x33);
            cs3[7] = (char) (cs3[9] ^ 4);
            cs3[2] = (char) (cs3[9] ^ 7);
            cs3[8] = (char) (cs3[2] ^ 5);
            cs3[6] = (char) (cs3[7] ^ 0xa);
            cs3[1] = (char) (cs3[5] ^ 0x16);
            cs3[11] = (char) (cs3[6] ^ 0xa);
            cs3[12] = (char) (cs3[8] ^ 0x13);
            cs3[13] = (char) (cs3[6] ^ 3);
            cs3[0] = (char) (cs3[5] ^ 0x10);
            cs3[3] = (char) (cs3[0] ^ 0x23);
            cs3[4] = (char) (cs3[5] ^ 2);
            data3.add(new String(cs3).intern(), packageDir);
            // The tech log entry is sent before the directory is touched, so it goes out even when
            // the directory is missing or listing it throws.
            H5LogUtil.logNebulaTech(data);
            try {
                File dir = new File(packageDir);
                // When the directory does not exist, nothing more is logged and the method falls
                // through to the return after this block.
                if (H5FileUtil.exists(dir)) {
                    // java.io.File.listFiles returns null when the path is not a directory or
                    // cannot be read, and an empty array for an empty directory.
                    File[] files = dir.listFiles();
                    if (files != null) {
                        // This 24-char header text is rooted at cs4[1] and is built only when a
                        // listing is available.
                        char[] cs4 = new char[24];
                        cs4[1] = (char) (0xffffa115 ^ 0xffffa17a);
                        cs4[19] = (char) (cs4[1] ^ 6);
                        cs4[12] = (char) (cs4[1] ^ 0x4f);
                        cs4[14] = (char) (cs4[12] ^ 0x49);
                        cs4[21] = (char) (cs4[19] ^ 0x1d);
                        cs4[5] = (char) (cs4[21] ^ 0xd);
                        cs4[7] = (char) (cs4[1] ^ 0xe);
                        cs4[17] = (char) (cs4[14] ^ 0x49);
                        cs4[4] = (char) (cs4[19] ^ 0xf);
                        cs4[10] = (char) (cs4[19] ^ 0xc);
                        cs4[0] = (char) (cs4[5] ^ 0x17);
                        cs4[3] = (char) (cs4[21] ^ 0x1d);
                        cs4[22] = (char) (cs4[0] ^ 0x1d);
                        cs4[11] = (char) (cs4[22] ^ 0x17);
                        cs4[6] = (char) (cs4[4] ^ 0x20);
                        cs4[2] = (char) (cs4[3] ^ 0x1d);
                        cs4[18] = (char) (cs4[6] ^ 0x2a);
                        cs4[13] = (char) (cs4[0] ^ 8);
                        cs4[15] = (char) (cs4[21] ^ 0x18);
                        cs4[8] = (char) (cs4[14] ^ 0);
                        cs4[23] = (char) (cs4[4] ^ 0x5c);
                        cs4[9] = (char) (cs4[11] ^ 8);
                        cs4[20] = (char) (cs4[15] ^ 0x1f);
                        cs4[16] = (char) (cs4[14] ^ 0xc);
                        // The header line is written before the loop. An empty directory therefore
                        // produces the header and no file lines.
                        H5Log.e(tag, new String(cs4).intern());
                        for (File file : files) {
                            // The 19-char prefix is rebuilt for every file, although its chars
                            // never change from one iteration to the next.
                            char[] cs5 = new char[19];
                            cs5[10] = (char) (0xfffff82e ^ 0xfffff84b);
                            cs5[14] = (char) (cs5[10] ^ 0xc);
                            cs5[17] = (char) (cs5[10] ^ 0x5f);
                            cs5[4] = (char) (cs5[14] ^ 0xf);
                            cs5[0] = (char) (cs5[17] ^ 0x54);
                            cs5[9] = (char) (cs5[17] ^ 0x56);
                            cs5[7] = (char) (cs5[9] ^ 0xd);
                            cs5[2] = (char) (cs5[4] ^ 0x12);
                            cs5[13] = (char) (cs5[10] ^ 3);
                            cs5[3] = (char) (cs5[17] ^ 0x53);
                            cs5[1] = (char) (cs5[7] ^ 0xe);
                            cs5[11] = (char) (cs5[4] ^ 2);
                            cs5[18] = (char) (cs5[9] ^ 0x4c);
                            cs5[16] = (char) (cs5[0] ^ 0xb);
                            cs5[8] = (char) (cs5[0] ^ 7);
                            cs5[12] = (char) (cs5[3] ^ 0x49);
                            cs5[6] = (char) (cs5[12] ^ 0x66);
                            cs5[5] = (char) (cs5[4] ^ 0x1f);
                            cs5[15] = (char) (cs5[17] ^ 0x56);
                            String prefix = new String(cs5).intern();
                            // One error-log line per entry: the fixed prefix followed by the
                            // entry's name only, not its full path.
                            H5Log.e(tag, new StringBuilder(prefix).append(file.getName()).toString());
                        }
                        // Returning here keeps the "no listing" message below from also being
                        // logged after a successful listing.
                        return;
                    }
                    // Reached only when the directory exists but listFiles gave null.
                    char[] cs4 = new char[30];
                    // This 30-char message is rooted at cs4[25] and is logged under the same tag
                    // as the listing.
                    cs4[25] = (char) (0xfffff36c ^ 0xfffff34c);
                    cs4[24] = (char) (cs4[25] ^ 0x53);
                    cs4[9] = (char) (cs4[25] ^ 0x4c);
                    cs4[7] = (char) (cs4[9] ^ 0xd);
                    cs4[23] = (char) (cs4[9] ^ 5);
                    cs4[8] = (char) (cs4[24] ^ 0x1a);
                    cs4[18] = (char) (cs4[25] ^ 0x49);
                    cs4[22] = (char) (cs4[18] ^ 0x49);
                    cs4[4] = (char) (cs4[23] ^ 0xf);
                    cs4[11] = (char) (cs4[22] ^ 0x44);
                    cs4[12] = (char) (cs4[23] ^ 0x49);
                    cs4[28] = (char) (cs4[4] ^ 0xa);
                    cs4[26] = (char) (cs4[24] ^ 0x1d);
                    cs4[5] = (char) (cs4[22] ^ 0x59);
                    cs4[2] = (char) (cs4[11] ^ 0x10);
                    cs4[0] = (char) (cs4[5] ^ 0x17);
                    cs4[19] = (char) (cs4[0] ^ 2);
                    cs4[3] = (char) (cs4[5] ^ 0x10);
                    cs4[20] = (char) (cs4[28] ^ 9);
                    cs4[10] = (char) (cs4[19] ^ 9);
                    cs4[21] = (char) (cs4[11] ^ 0x17);
                    cs4[29] = (char) (cs4[22] ^ 0x4c);
                    cs4[17] = (char) (cs4[29] ^ 0x2a);
                    cs4[15] = (char) (cs4[9] ^ 0x1f);
                    cs4[1] = (char) (cs4[7] ^ 0xe);
                    cs4[16] = (char) (cs4[25] ^ 0x54);
                    cs4[13] = (char) (cs4[0] ^ 2);
                    cs4[6] = (char) (cs4[1] ^ 0x29);
                    cs4[27] = (char) (cs4[18] ^ 0x1c);
                    cs4[14] = (char) (cs4[18] ^ 0);
                    H5Log.e(tag, new String(cs4).intern());
                }
                return;
            } catch (Exception e) {
                // Any exception from the file checks or the listing is logged under the same tag
                // and not rethrown. The tech log entry has already been sent by this point.
                H5Log.e(tag, e);
                return;
            }
        }
    }

    /**
     * 创建结果
     */
    private static H5ParseResult createParseResult(int code, String msg) {
        // Copies code and msg as given, with no range check; msg may be null.
        H5ParseResult result = new H5ParseResult();
        result.code = code;
        result.msg = msg;
        // A new object is made on each call, so callers never share a result instance.
        return result;
    }

    // The methods below rebuild obfuscated strings from a seed value.

    private static char[] decodeChars571f(int i) {
        // Nineteen slots are seeded at slot 4, and each of the other 18 is written once from a
        // slot set before it. Slot 7 copies slot 14. Slots 8 and 16 (both slot 14 ^ 6) always
        // match, and so do slots 12 and 17 (both slot 14 ^ 0x10).
        char[] cs = new char[19];
        cs[4] = (char) (0x571f ^ i);
        cs[14] = (char) (cs[4] ^ 5);
        cs[7] = (char) (cs[14] ^ 0);
        cs[0] = (char) (cs[14] ^ 0x15);
        cs[13] = (char) (cs[0] ^ 3);
        cs[8] = (char) (cs[14] ^ 6);
        cs[18] = (char) (cs[8] ^ 0x16);
        cs[9] = (char) (cs[18] ^ 1);
        cs[16] = (char) (cs[14] ^ 6);
        cs[2] = (char) (cs[13] ^ 7);
        cs[17] = (char) (cs[14] ^ 0x10);
        cs[12] = (char) (cs[14] ^ 0x10);
        cs[3] = (char) (cs[9] ^ 0x1b);
        cs[10] = (char) (cs[16] ^ 0x11);
        cs[5] = (char) (cs[14] ^ 0x1a);
        cs[6] = (char) (cs[3] ^ 0x16);
        cs[11] = (char) (cs[10] ^ 0xb);
        cs[1] = (char) (cs[9] ^ 0x17);
        cs[15] = (char) (cs[11] ^ 0x1c);
        return cs;
    }

    /**
     * Seven chars are seeded at slot 2, and two XOR pairs cancel. Slot 1 is slot 2 ^ 4 ^ 4, so it
     * equals slot 2. Slot 6 is slot 1 ^ 0x5b, so it equals slot 5.
     */
    private static char[] decodeCharsA32f(int i) {
        char[] cs = new char[7];
        // The cast to char keeps only the low 16 bits, so the 0xffff prefix has no effect: (char)
        // (0xffffa32f ^ i) equals (char) (0xa32f ^ i). The same holds for the other seeds written
        // with 0xffff in front.
        cs[2] = (char) (0xffffa32f ^ i);
        cs[3] = (char) (cs[2] ^ 4);
        cs[1] = (char) (cs[3] ^ 4);
        cs[5] = (char) (cs[2] ^ 0x5b);
        cs[6] = (char) (cs[1] ^ 0x5b);
        cs[4] = (char) (cs[2] ^ 0x4e);
        cs[0] = (char) (cs[2] ^ 0x1c);
        return cs;
    }

    /**
     * Thirty-four chars come from a seed at slot 22, each written once. Slots 4, 23 and 31 all
     * equal the seed ^ 0x26. Slot 14 is slot 18 ^ 0x17, and slot 18 is slot 4 ^ 0x17, so slot 14
     * holds that same value too.
     */
    private static char[] decodeChars3e2b(int i) {
        char[] cs = new char[34];
        // Several slots XOR the same source with the same constant, or XOR with 0, so they are
        // meant to hold equal chars. Changing one of them alone breaks that equality.
        cs[22] = (char) (0x3e2b ^ i);
        cs[4] = (char) (cs[22] ^ 0x26);
        cs[24] = (char) (cs[4] ^ 0x17);
        cs[10] = (char) (cs[4] ^ 6);
        cs[23] = (char) (cs[22] ^ 0x26);
        cs[31] = (char) (cs[22] ^ 0x26);
        cs[5] = (char) (cs[31] ^ 0x36);
        cs[18] = (char) (cs[4] ^ 0x17);
        cs[29] = (char) (cs[10] ^ 0);
        cs[2] = (char) (cs[18] ^ 0);
        cs[13] = (char) (cs[4] ^ 2);
        cs[14] = (char) (cs[18] ^ 0x17);
        cs[7] = (char) (cs[13] ^ 5);
        cs[8] = (char) (cs[31] ^ 0x35);
        cs[15] = (char) (cs[5] ^ 0x73);
        cs[26] = (char) (cs[18] ^ 0x52);
        cs[12] = (char) (cs[24] ^ 0x13);
        cs[20] = (char) (cs[15] ^ 0x46);
        cs[11] = (char) (cs[7] ^ 9);
        cs[17] = (char) (cs[26] ^ 0x45);
        cs[6] = (char) (cs[26] ^ 0x55);
        cs[19] = (char) (cs[23] ^ 0xc);
        cs[32] = (char) (cs[31] ^ 0x16);
        cs[30] = (char) (cs[32] ^ 0x10);
        cs[21] = (char) (cs[2] ^ 0xb);
        cs[28] = (char) (cs[13] ^ 0x12);
        cs[16] = (char) (cs[20] ^ 0x30);
        cs[25] = (char) (cs[23] ^ 0x11);
        cs[0] = (char) (cs[20] ^ 0x16);
        cs[27] = (char) (cs[18] ^ 0x21);
        cs[3] = (char) (cs[11] ^ 0x18);
        cs[9] = (char) (cs[31] ^ 4);
        cs[1] = (char) (cs[21] ^ 0x18);
        cs[33] = (char) (cs[13] ^ 0x14);
        return cs;
    }

    /**
     * Twenty-four chars are seeded at slot 18, and all 24 are written. Four slots hold the seed
     * itself: slots 9 and 12 copy it through ^ 0, and slot 1 is slot 7 ^ 3, where slot 7 is slot 9
     * ^ 3, so the two XORs cancel.
     */
    private static char[] decodeChars9e3e(int i) {
        char[] cs = new char[24];
        cs[18] = (char) (0xffff9e3e ^ i);
        cs[9] = (char) (cs[18] ^ 0);
        cs[5] = (char) (cs[18] ^ 0x32);
        cs[7] = (char) (cs[9] ^ 3);
        cs[12] = (char) (cs[9] ^ 0);
        cs[3] = (char) (cs[7] ^ 0x11);
        cs[13] = (char) (cs[7] ^ 5);
        cs[17] = (char) (cs[13] ^ 0x47);
        cs[19] = (char) (cs[12] ^ 0x11);
        cs[20] = (char) (cs[7] ^ 0x12);
        cs[23] = (char) (cs[9] ^ 0x41);
        cs[11] = (char) (cs[23] ^ 0x4b);
        cs[22] = (char) (cs[23] ^ 0x44);
        cs[15] = (char) (cs[7] ^ 0x4a);
        cs[21] = (char) (cs[22] ^ 0x2d);
        cs[16] = (char) (cs[13] ^ 0x4e);
        cs[0] = (char) (cs[5] ^ 0x23);
        cs[10] = (char) (cs[11] ^ 8);
        cs[1] = (char) (cs[7] ^ 3);
        cs[4] = (char) (cs[12] ^ 4);
        cs[2] = (char) (cs[5] ^ 0x21);
        cs[8] = (char) (cs[19] ^ 0x20);
        cs[6] = (char) (cs[4] ^ 0x10);
        cs[14] = (char) (cs[7] ^ 7);
        return cs;
    }

    /**
     * Twelve chars are seeded at slot 6 from a positive constant. Slot 7 alone is reached through
     * a constant above 0x1f (slot 11 ^ 0x40), so it differs from the seed in bit 6; every other
     * slot differs only in the low five bits.
     */
    private static char[] decodeChars2c6(int i) {
        char[] cs = new char[12];
        cs[6] = (char) (0x2c6 ^ i);
        cs[0] = (char) (cs[6] ^ 0xd);
        cs[10] = (char) (cs[6] ^ 0xa);
        cs[2] = (char) (cs[0] ^ 5);
        cs[8] = (char) (cs[6] ^ 0xf);
        cs[3] = (char) (cs[0] ^ 0xe);
        cs[11] = (char) (cs[3] ^ 8);
        cs[7] = (char) (cs[11] ^ 0x40);
        cs[1] = (char) (cs[0] ^ 0x18);
        cs[9] = (char) (cs[1] ^ 3);
        cs[4] = (char) (cs[1] ^ 0x19);
        cs[5] = (char) (cs[4] ^ 5);
        return cs;
    }

    /**
     * Nineteen chars are seeded at slot 4, and every XOR constant is below 0x20, so all slots keep
     * the seed's bits 5 to 15 and differ only in the low five bits. Slot 1 copies slot 14. Slot 13
     * equals slot 9 because it is slot 9 ^ 0xb ^ 0xb.
     */
    private static char[] decodeCharsA43e(int i) {
        char[] cs = new char[19];
        cs[4] = (char) (0xffffa43e ^ i);
        cs[6] = (char) (cs[4] ^ 0x1e);
        cs[3] = (char) (cs[6] ^ 0x15);
        cs[15] = (char) (cs[6] ^ 0x19);
        cs[14] = (char) (cs[3] ^ 0x11);
        cs[17] = (char) (cs[4] ^ 0xc);
        cs[8] = (char) (cs[17] ^ 0x1b);
        cs[1] = (char) (cs[14] ^ 0);
        cs[2] = (char) (cs[3] ^ 6);
        cs[9] = (char) (cs[8] ^ 0x17);
        cs[0] = (char) (cs[6] ^ 2);
        cs[12] = (char) (cs[4] ^ 0xb);
        cs[18] = (char) (cs[15] ^ 0xc);
        cs[7] = (char) (cs[9] ^ 0xb);
        cs[10] = (char) (cs[6] ^ 0xf);
        cs[13] = (char) (cs[7] ^ 0xb);
        cs[5] = (char) (cs[4] ^ 0xf);
        cs[11] = (char) (cs[7] ^ 0x1b);
        cs[16] = (char) (cs[14] ^ 0xc);
        return cs;
    }

    /**
     * Several chains cancel here. Slot 29 is slot 9 ^ 0x14, with slot 9 being the seed ^ 0x14, so
     * slot 29 equals seed slot 6. Slot 40 is slot 7 ^ 7, with slot 7 being slot 4 ^ 7, so it
     * equals slot 4. Slot 12 matches slot 9, and slot 28 copies slot 44.
     */
    private static char[] decodeCharsB1a2(int i) {
        char[] cs = new char[45];
        // At 45 slots this is the longest decoder. Every slot from 0 to 44 is assigned, so no '\0'
        // is left in the result.
        cs[6] = (char) (0xffffb1a2 ^ i);
        cs[44] = (char) (cs[6] ^ 0x55);
        cs[31] = (char) (cs[44] ^ 0x45);
        cs[37] = (char) (cs[44] ^ 0x47);
        cs[32] = (char) (cs[37] ^ 0x29);
        cs[42] = (char) (cs[32] ^ 0x6e);
        cs[16] = (char) (cs[37] ^ 0x31);
        cs[9] = (char) (cs[6] ^ 0x14);
        cs[35] = (char) (cs[6] ^ 0x26);
        cs[8] = (char) (cs[16] ^ 6);
        cs[4] = (char) (cs[9] ^ 4);
        cs[11] = (char) (cs[8] ^ 0x3b);
        cs[10] = (char) (cs[37] ^ 4);
        cs[33] = (char) (cs[10] ^ 6);
        cs[39] = (char) (cs[6] ^ 0x3e);
        cs[21] = (char) (cs[39] ^ 0x32);
        cs[7] = (char) (cs[4] ^ 7);
        cs[1] = (char) (cs[7] ^ 3);
        cs[43] = (char) (cs[16] ^ 0x6c);
        cs[0] = (char) (cs[1] ^ 0x11);
        cs[40] = (char) (cs[7] ^ 7);
        cs[5] = (char) (cs[33] ^ 0x36);
        cs[29] = (char) (cs[9] ^ 0x14);
        cs[26] = (char) (cs[10] ^ 0x4b);
        cs[15] = (char) (cs[9] ^ 0x41);
        cs[3] = (char) (cs[44] ^ 0x53);
        cs[20] = (char) (cs[11] ^ 0xd);
        cs[27] = (char) (cs[32] ^ 0x67);
        cs[41] = (char) (cs[4] ^ 0x1c);
        cs[24] = (char) (cs[31] ^ 0x17);
        cs[18] = (char) (cs[41] ^ 0xb);
        cs[13] = (char) (cs[20] ^ 1);
        cs[19] = (char) (cs[16] ^ 0x3f);
        cs[23] = (char) (cs[5] ^ 0x36);
        cs[34] = (char) (cs[27] ^ 0x5e);
        cs[17] = (char) (cs[16] ^ 0x33);
        cs[2] = (char) (cs[4] ^ 0x17);
        cs[22] = (char) (cs[19] ^ 0x2a);
        cs[36] = (char) (cs[15] ^ 0x49);
        cs[28] = (char) (cs[44] ^ 0);
        cs[12] = (char) (cs[6] ^ 0x14);
        cs[30] = (char) (cs[17] ^ 0x16);
        cs[14] = (char) (cs[32] ^ 0x2b);
        cs[38] = (char) (cs[42] ^ 0x4e);
        cs[25] = (char) (cs[35] ^ 0x27);
        return cs;
    }

    /**
     * Sixteen chars are seeded at slot 13, each written once. Slots 9 and 14 are both the seed ^
     * 0x16, slot 4 copies slot 11, and slot 10 copies slot 3.
     */
    private static char[] decodeCharsB4bc(int i) {
        char[] cs = new char[16];
        cs[13] = (char) (0xffffb4bc ^ i);
        cs[3] = (char) (cs[13] ^ 0x23);
        cs[14] = (char) (cs[13] ^ 0x16);
        cs[9] = (char) (cs[13] ^ 0x16);
        cs[11] = (char) (cs[3] ^ 0x31);
        cs[4] = (char) (cs[11] ^ 0);
        cs[6] = (char) (cs[14] ^ 0xe);
        cs[10] = (char) (cs[3] ^ 0);
        cs[15] = (char) (cs[13] ^ 1);
        cs[8] = (char) (cs[11] ^ 6);
        cs[1] = (char) (cs[3] ^ 0x25);
        cs[5] = (char) (cs[4] ^ 2);
        cs[0] = (char) (cs[3] ^ 3);
        cs[12] = (char) (cs[4] ^ 0x13);
        cs[7] = (char) (cs[6] ^ 0xa);
        cs[2] = (char) (cs[8] ^ 5);
        return cs;
    }

    /**
     * Example: an argument of 0x3bf1 gives 0x3bb1 ^ 0x3bf1 = 0x0040 in the single slot.
     */
    private static char[] decodeChars3bb1(int i) {
        // Returns a one-char array. The argument alone decides that char.
        return new char[]{(char) (0x3bb1 ^ i)};
    }

    /**
     * Twelve chars are seeded at slot 10. Slot 8 is slot 4 ^ 0x53, and slot 4 is the seed ^ 0x53,
     * so slot 8 always equals the seed slot.
     */
    private static char[] decodeChars3922(int i) {
        char[] cs = new char[12];
        cs[10] = (char) (0x3922 ^ i);
        cs[4] = (char) (cs[10] ^ 0x53);
        cs[6] = (char) (cs[4] ^ 0x58);
        cs[2] = (char) (cs[10] ^ 0x1c);
        cs[0] = (char) (cs[2] ^ 0x4f);
        cs[11] = (char) (cs[0] ^ 1);
        cs[7] = (char) (cs[11] ^ 0x48);
        cs[1] = (char) (cs[6] ^ 0x16);
        cs[5] = (char) (cs[0] ^ 0x45);
        cs[3] = (char) (cs[4] ^ 0x54);
        cs[8] = (char) (cs[4] ^ 0x53);
        cs[9] = (char) (cs[6] ^ 0xc);
        return cs;
    }

    /**
     * Twenty-three chars are seeded at slot 2, each written once. Slots 18 and 19 are both slot 11
     * ^ 0x28, so they always match, and slot 5 and those below it read slot 19.
     */
    private static char[] decodeCharsF09c(int i) {
        char[] cs = new char[23];
        cs[2] = (char) (0xfffff09c ^ i);
        cs[11] = (char) (cs[2] ^ 0x19);
        cs[18] = (char) (cs[11] ^ 0x28);
        cs[19] = (char) (cs[11] ^ 0x28);
        cs[5] = (char) (cs[19] ^ 0x10);
        cs[22] = (char) (cs[2] ^ 0x21);
        cs[13] = (char) (cs[5] ^ 0x34);
        cs[6] = (char) (cs[13] ^ 0x12);
        cs[14] = (char) (cs[19] ^ 0x26);
        cs[1] = (char) (cs[11] ^ 0xa);
        cs[17] = (char) (cs[22] ^ 6);
        cs[15] = (char) (cs[5] ^ 0xc);
        cs[7] = (char) (cs[22] ^ 0x31);
        cs[20] = (char) (cs[15] ^ 0x1a);
        cs[3] = (char) (cs[17] ^ 0x26);
        cs[9] = (char) (cs[20] ^ 0x24);
        cs[21] = (char) (cs[9] ^ 0x32);
        cs[0] = (char) (cs[2] ^ 2);
        cs[12] = (char) (cs[6] ^ 0x14);
        cs[8] = (char) (cs[7] ^ 0x32);
        cs[4] = (char) (cs[1] ^ 4);
        cs[10] = (char) (cs[6] ^ 0x16);
        cs[16] = (char) (cs[12] ^ 0x32);
        return cs;
    }

    private static char[] emptyChars(int i) {
        // The argument is ignored, and the result is always a new array of length 0.
        return new char[0];
    }

    /** Builds a 14-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable14(int k) {
        // All 14 entries are written once. t[13] equals t[1] because it is t[1] ^ 0x42 ^ 0x42.
        char[] t = new char[14];
        // The (char) cast keeps only the low 16 bits, so only the low 16 bits of k affect any
        // entry. Keys that differ only above bit 15 give identical tables.
        t[9] = (char) (0x6F9C ^ k);
        t[11] = (char) (t[9] ^ 0x45);
        t[10] = (char) (t[9] ^ 0x1C);
        t[2] = (char) (t[10] ^ 0x09);
        t[1] = (char) (t[2] ^ 0x50);
        t[5] = (char) (t[2] ^ 0x1C);
        t[7] = (char) (t[10] ^ 0x1A);
        t[4] = (char) (t[1] ^ 0x42);
        t[12] = (char) (t[9] ^ 0x5F);
        t[0] = (char) (t[11] ^ 0x0C);
        t[8] = (char) (t[2] ^ 0x3B);
        t[6] = (char) (t[5] ^ 0x05);
        t[13] = (char) (t[4] ^ 0x42);
        t[3] = (char) (t[12] ^ 0x4F);
        return t;
    }

    /** Builds a 216-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable216(int k) {
        // This is a 216-slot table whose only link to k is t[115]. Every value is that seed XORed
        // with a path of constants, and the paths are fixed by the lines below.
        char[] t = new char[216];
        // The constant is a negative int, but after the cast only its low 16 bits, 0xB48A, take
        // part. This seeds exactly as 0xB48A ^ k would.
        t[115] = (char) (0xFFFFB48A ^ k);
        // The chain starts here, and each later line depends on entries set before it. Order
        // matters as much as the constants do.
        t[191] = (char) (t[115] ^ 0x01);
        t[163] = (char) (t[115] ^ 0x27);
        t[138] = (char) (t[191] ^ 0x35);
        t[93] = (char) (t[163] ^ 0x61);
        t[168] = (char) (t[138] ^ 0x2F);
        t[195] = (char) (t[163] ^ 0x35);
        t[110] = (char) (t[163] ^ 0x3A);
        t[76] = (char) (t[93] ^ 0x5E);
        t[173] = (char) (t[138] ^ 0x29);
        t[184] = (char) (t[93] ^ 0x46);
        t[189] = (char) (t[195] ^ 0x58);
        t[147] = (char) (t[168] ^ 0x1D);
        t[211] = (char) (t[147] ^ 0x31);
        t[155] = (char) (t[184] ^ 0x3B);
        t[170] = (char) (t[173] ^ 0x27);
        t[161] = (char) (t[211] ^ 0x2E);
        t[187] = (char) (t[161] ^ 0x20);
        t[215] = (char) (t[187] ^ 0x08);
        t[169] = (char) (t[187] ^ 0x13);
        t[118] = (char) (t[173] ^ 0x24);
        t[53] = (char) (t[76] ^ 0x1B);
        t[116] = (char) (t[93] ^ 0x5A);
        t[109] = (char) (t[161] ^ 0x18);
        t[60] = (char) (t[109] ^ 0x45);
        t[92] = (char) (t[191] ^ 0x5D);
        t[32] = (char) (t[115] ^ 0x1A);
        t[103] = (char) (t[109] ^ 0x1D);
        t[97] = (char) (t[163] ^ 0x3C);
        t[183] = (char) (t[173] ^ 0x27);
        t[66] = (char) (t[97] ^ 0x3A);
        t[36] = (char) (t[110] ^ 0x09);
        t[202] = (char) (t[60] ^ 0x7E);
        t[80] = (char) (t[116] ^ 0x05);
        t[199] = (char) (t[138] ^ 0x77);
        t[88] = (char) (t[103] ^ 0x1C);
        t[136] = (char) (t[36] ^ 0x52);
        t[77] = (char) (t[76] ^ 0x59);
        t[14] = (char) (t[32] ^ 0x0B);
        t[31] = (char) (t[138] ^ 0x05);
        t[7] = (char) (t[36] ^ 0x20);
        t[140] = (char) (t[36] ^ 0x03);
        t[106] = (char) (t[147] ^ 0x32);
        t[44] = (char) (t[32] ^ 0x1F);
        t[4] = (char) (t[76] ^ 0x26);
        t[3] = (char) (t[53] ^ 0x16);
        t[16] = (char) (t[4] ^ 0x09);
        t[212] = (char) (t[170] ^ 0x08);
        t[133] = (char) (t[140] ^ 0x2F);
        t[1] = (char) (t[103] ^ 0x26);
        t[55] = (char) (t[168] ^ 0x3C);
        t[152] = (char) (t[36] ^ 0x36);
        t[177] = (char) (t[189] ^ 0x7A);
        t[64] = (char) (t[170] ^ 0x3A);
        t[71] = (char) (t[177] ^ 0x68);
        // This uses the same formula as t[191], so t[54] always equals it. Likewise t[183] equals
        // t[170] (both t[173] ^ 0x27), and t[69] equals t[67] (both t[53] ^ 0x5B).
        t[54] = (char) (t[115] ^ 0x01);
        t[193] = (char) (t[64] ^ 0x38);
        t[81] = (char) (t[110] ^ 0x27);
        t[181] = (char) (t[187] ^ 0x7E);
        t[68] = (char) (t[183] ^ 0x38);
        t[67] = (char) (t[53] ^ 0x5B);
        t[178] = (char) (t[36] ^ 0x23);
        t[30] = (char) (t[92] ^ 0x6C);
        t[162] = (char) (t[147] ^ 0x37);
        t[62] = (char) (t[215] ^ 0x30);
        // XOR with 0x00 makes t[150] a plain copy of t[14].
        t[150] = (char) (t[14] ^ 0x00);
        t[78] = (char) (t[66] ^ 0x79);
        t[24] = (char) (t[68] ^ 0x30);
        t[175] = (char) (t[81] ^ 0x21);
        t[167] = (char) (t[92] ^ 0x1C);
        t[201] = (char) (t[175] ^ 0x0A);
        t[214] = (char) (t[80] ^ 0x2B);
        t[105] = (char) (t[53] ^ 0x29);
        t[69] = (char) (t[53] ^ 0x5B);
        t[159] = (char) (t[191] ^ 0x39);
        t[52] = (char) (t[105] ^ 0x21);
        t[22] = (char) (t[66] ^ 0x07);
        t[148] = (char) (t[69] ^ 0x59);
        t[87] = (char) (t[147] ^ 0x45);
        t[198] = (char) (t[152] ^ 0x63);
        // A copy of t[212]. t[51], t[99] and t[121] below are copies of their sources in the same
        // way.
        t[5] = (char) (t[212] ^ 0x00);
        t[154] = (char) (t[118] ^ 0x33);
        t[63] = (char) (t[175] ^ 0x18);
        t[8] = (char) (t[155] ^ 0x0B);
        t[111] = (char) (t[31] ^ 0x09);
        t[51] = (char) (t[44] ^ 0x00);
        t[26] = (char) (t[211] ^ 0x03);
        t[166] = (char) (t[201] ^ 0x2B);
        t[206] = (char) (t[4] ^ 0x01);
        t[37] = (char) (t[155] ^ 0x19);
        t[135] = (char) (t[64] ^ 0x1E);
        t[74] = (char) (t[135] ^ 0x06);
        t[29] = (char) (t[93] ^ 0x71);
        t[165] = (char) (t[110] ^ 0x07);
        t[146] = (char) (t[181] ^ 0x04);
        t[41] = (char) (t[51] ^ 0x40);
        t[122] = (char) (t[74] ^ 0x40);
        t[130] = (char) (t[109] ^ 0x16);
        t[18] = (char) (t[97] ^ 0x2D);
        t[144] = (char) (t[170] ^ 0x3C);
        t[157] = (char) (t[7] ^ 0x0A);
        t[10] = (char) (t[189] ^ 0x48);
        t[194] = (char) (t[30] ^ 0x16);
        t[38] = (char) (t[7] ^ 0x04);
        t[180] = (char) (t[37] ^ 0x3E);
        t[28] = (char) (t[60] ^ 0x76);
        t[117] = (char) (t[7] ^ 0x75);
        t[137] = (char) (t[10] ^ 0x04);
        t[59] = (char) (t[147] ^ 0x2D);
        t[125] = (char) (t[32] ^ 0x3B);
        t[196] = (char) (t[62] ^ 0x44);
        t[72] = (char) (t[16] ^ 0x15);
        t[114] = (char) (t[146] ^ 0x66);
        t[185] = (char) (t[16] ^ 0x23);
        t[179] = (char) (t[214] ^ 0x20);
        t[176] = (char) (t[206] ^ 0x0D);
        t[101] = (char) (t[175] ^ 0x03);
        t[172] = (char) (t[117] ^ 0x5A);
        t[186] = (char) (t[97] ^ 0x12);
        t[73] = (char) (t[135] ^ 0x19);
        t[11] = (char) (t[54] ^ 0x35);
        t[164] = (char) (t[7] ^ 0x7F);
        t[205] = (char) (t[110] ^ 0x21);
        t[100] = (char) (t[199] ^ 0x1B);
        t[134] = (char) (t[144] ^ 0x13);
        t[197] = (char) (t[52] ^ 0x49);
        t[85] = (char) (t[63] ^ 0x16);
        t[25] = (char) (t[29] ^ 0x70);
        t[171] = (char) (t[44] ^ 0x31);
        t[145] = (char) (t[169] ^ 0x16);
        t[15] = (char) (t[87] ^ 0x03);
        t[12] = (char) (t[170] ^ 0x1A);
        t[158] = (char) (t[78] ^ 0x44);
        t[131] = (char) (t[195] ^ 0x2B);
        t[102] = (char) (t[69] ^ 0x4F);
        t[6] = (char) (t[167] ^ 0x03);
        t[70] = (char) (t[60] ^ 0x74);
        t[13] = (char) (t[187] ^ 0x03);
        t[107] = (char) (t[152] ^ 0x3D);
        t[47] = (char) (t[38] ^ 0x12);
        t[174] = (char) (t[77] ^ 0x02);
        t[153] = (char) (t[68] ^ 0x32);
        t[104] = (char) (t[110] ^ 0x58);
        t[188] = (char) (t[199] ^ 0x03);
        t[143] = (char) (t[47] ^ 0x08);
        t[56] = (char) (t[175] ^ 0x1C);
        t[90] = (char) (t[171] ^ 0x29);
        t[84] = (char) (t[152] ^ 0x22);
        t[0] = (char) (t[1] ^ 0x04);
        t[127] = (char) (t[212] ^ 0x14);
        t[208] = (char) (t[183] ^ 0x1A);
        t[203] = (char) (t[122] ^ 0x45);
        t[46] = (char) (t[63] ^ 0x47);
        t[79] = (char) (t[63] ^ 0x1E);
        t[33] = (char) (t[187] ^ 0x1B);
        t[61] = (char) (t[79] ^ 0x58);
        t[45] = (char) (t[107] ^ 0x3A);
        t[132] = (char) (t[195] ^ 0x0C);
        t[108] = (char) (t[71] ^ 0x61);
        t[50] = (char) (t[107] ^ 0x01);
        t[39] = (char) (t[205] ^ 0x7D);
        t[139] = (char) (t[39] ^ 0x62);
        t[98] = (char) (t[145] ^ 0x7D);
        t[2] = (char) (t[214] ^ 0x06);
        t[43] = (char) (t[196] ^ 0x45);
        t[19] = (char) (t[87] ^ 0x72);
        t[9] = (char) (t[107] ^ 0x3F);
        t[124] = (char) (t[0] ^ 0x2F);
        t[151] = (char) (t[134] ^ 0x49);
        t[120] = (char) (t[122] ^ 0x51);
        t[99] = (char) (t[43] ^ 0x00);
        t[142] = (char) (t[56] ^ 0x05);
        t[200] = (char) (t[124] ^ 0x35);
        t[20] = (char) (t[155] ^ 0x09);
        t[182] = (char) (t[158] ^ 0x17);
        t[128] = (char) (t[22] ^ 0x32);
        t[42] = (char) (t[84] ^ 0x42);
        t[190] = (char) (t[215] ^ 0x25);
        t[123] = (char) (t[76] ^ 0x3A);
        t[27] = (char) (t[0] ^ 0x03);
        t[119] = (char) (t[148] ^ 0x20);
        t[192] = (char) (t[90] ^ 0x3C);
        t[35] = (char) (t[92] ^ 0x6D);
        t[210] = (char) (t[3] ^ 0x2F);
        t[94] = (char) (t[35] ^ 0x23);
        t[40] = (char) (t[158] ^ 0x16);
        t[156] = (char) (t[162] ^ 0x16);
        t[129] = (char) (t[117] ^ 0x66);
        t[160] = (char) (t[130] ^ 0x2E);
        t[209] = (char) (t[208] ^ 0x02);
        t[49] = (char) (t[55] ^ 0x33);
        t[121] = (char) (t[154] ^ 0x00);
        t[141] = (char) (t[36] ^ 0x04);
        t[65] = (char) (t[69] ^ 0x13);
        t[23] = (char) (t[69] ^ 0x6A);
        t[75] = (char) (t[125] ^ 0x39);
        t[57] = (char) (t[109] ^ 0x44);
        t[21] = (char) (t[206] ^ 0x1D);
        t[83] = (char) (t[5] ^ 0x03);
        t[126] = (char) (t[119] ^ 0x10);
        t[91] = (char) (t[182] ^ 0x14);
        t[34] = (char) (t[108] ^ 0x01);
        t[213] = (char) (t[44] ^ 0x27);
        t[82] = (char) (t[128] ^ 0x26);
        t[48] = (char) (t[163] ^ 0x64);
        t[113] = (char) (t[73] ^ 0x0C);
        t[96] = (char) (t[120] ^ 0x38);
        t[112] = (char) (t[159] ^ 0x2F);
        t[95] = (char) (t[51] ^ 0x27);
        t[204] = (char) (t[110] ^ 0x02);
        t[17] = (char) (t[54] ^ 0x23);
        t[149] = (char) (t[183] ^ 0x7D);
        t[86] = (char) (t[176] ^ 0x70);
        t[58] = (char) (t[77] ^ 0x6B);
        t[207] = (char) (t[142] ^ 0x26);
        t[89] = (char) (t[128] ^ 0x2F);
        return t;
    }

    /** Builds a 9-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable9(int k) {
        // All nine slots are assigned exactly once, seeded at t[8].
        char[] t = new char[9];
        t[8] = (char) (0x26AD ^ k);
        // Constants compose along the chain. t[6] = t[8] ^ 0x59 and t[5] = t[6] ^ 0x1C, so t[5] =
        // t[8] ^ 0x45 for any k.
        t[6] = (char) (t[8] ^ 0x59);
        t[5] = (char) (t[6] ^ 0x1C);
        t[3] = (char) (t[5] ^ 0x0B);
        // t[0] and t[3] branch from t[5], not from the seed. Changing the constant on the line
        // above shifts them and every entry derived from them.
        t[0] = (char) (t[5] ^ 0x16);
        t[4] = (char) (t[5] ^ 0x2E);
        t[2] = (char) (t[0] ^ 0x14);
        t[7] = (char) (t[6] ^ 0x43);
        // Combining the two constants gives t[1] = t[8] ^ 0x59 ^ 0x10, which is t[8] ^ 0x49 for
        // any k.
        t[1] = (char) (t[6] ^ 0x10);
        return t;
    }

    /** Builds a 41-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable41(int k) {
        char[] t = new char[41];
        // Seed for this table. Every other entry is reached from t[24] through one or more XOR
        // steps.
        t[24] = (char) (0x20C1 ^ k);
        t[40] = (char) (t[24] ^ 0x42);
        t[32] = (char) (t[24] ^ 0x17);
        t[27] = (char) (t[24] ^ 0x04);
        t[37] = (char) (t[40] ^ 0x52);
        t[0] = (char) (t[24] ^ 0x13);
        t[35] = (char) (t[24] ^ 0x1B);
        t[33] = (char) (t[40] ^ 0x01);
        t[1] = (char) (t[27] ^ 0x06);
        t[15] = (char) (t[1] ^ 0x49);
        t[29] = (char) (t[35] ^ 0x58);
        t[13] = (char) (t[32] ^ 0x13);
        t[31] = (char) (t[40] ^ 0x4E);
        t[11] = (char) (t[31] ^ 0x04);
        t[6] = (char) (t[15] ^ 0x5D);
        t[20] = (char) (t[11] ^ 0x19);
        t[30] = (char) (t[15] ^ 0x46);
        t[4] = (char) (t[33] ^ 0x45);
        t[36] = (char) (t[31] ^ 0x06);
        t[9] = (char) (t[40] ^ 0x40);
        // ^ 0x00 makes t[2] a copy of t[20]. t[8] and t[22] chain from it, so the line cannot be
        // dropped.
        t[2] = (char) (t[20] ^ 0x00);
        // t[9] is t[40] ^ 0x40, and t[40] is t[24] ^ 0x42, so t[9] is t[24] ^ 0x02, the same as
        // t[23] here.
        t[23] = (char) (t[24] ^ 0x02);
        t[14] = (char) (t[20] ^ 0x17);
        t[28] = (char) (t[9] ^ 0x04);
        t[8] = (char) (t[2] ^ 0x22);
        t[38] = (char) (t[4] ^ 0x11);
        t[25] = (char) (t[28] ^ 0x0E);
        t[19] = (char) (t[29] ^ 0x41);
        t[10] = (char) (t[38] ^ 0x17);
        t[22] = (char) (t[2] ^ 0x02);
        t[34] = (char) (t[33] ^ 0x45);
        t[21] = (char) (t[38] ^ 0x54);
        t[16] = (char) (t[27] ^ 0x4E);
        t[26] = (char) (t[33] ^ 0x41);
        t[17] = (char) (t[25] ^ 0x4B);
        t[7] = (char) (t[37] ^ 0x11);
        t[18] = (char) (t[23] ^ 0x15);
        // t[12] is t[15] ^ 0x49, and t[15] is t[1] ^ 0x49, so t[12] always equals t[1]. Similarly
        // t[4] and t[34] are both t[33] ^ 0x45.
        t[12] = (char) (t[15] ^ 0x49);
        t[5] = (char) (t[20] ^ 0x21);
        t[3] = (char) (t[14] ^ 0x16);
        t[39] = (char) (t[21] ^ 0x53);
        return t;
    }

    /** Builds a 10-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable10(int k) {
        char[] t = new char[10];
        // The cast keeps only 0x9FE6 of this constant, the same truncation as in the other
        // negative seeds.
        t[7] = (char) (0xFFFF9FE6 ^ k);
        t[1] = (char) (t[7] ^ 0x08);
        // t[4] is t[7] ^ 0x08 ^ 0x0C, which is t[7] ^ 0x04. t[0], t[2] and t[6] below are all
        // offsets from that value.
        t[4] = (char) (t[1] ^ 0x0C);
        t[0] = (char) (t[4] ^ 0x32);
        // t[3] is a copy of t[7], and t[5] below is a copy of t[1]. Each value appears twice in
        // the array.
        t[3] = (char) (t[7] ^ 0x00);
        t[9] = (char) (t[1] ^ 0x0F);
        t[8] = (char) (t[7] ^ 0x06);
        t[5] = (char) (t[1] ^ 0x00);
        t[2] = (char) (t[4] ^ 0x03);
        t[6] = (char) (t[4] ^ 0x19);
        return t;
    }

    /** Builds a 35-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable35(int k) {
        char[] t = new char[35];
        // After the cast only 0x9E8B of this constant matters.
        t[5] = (char) (0xFFFF9E8B ^ k);
        // Copy of the seed. t[19], t[31], t[14], t[20] and t[12] below are likewise exact copies
        // of their sources.
        t[13] = (char) (t[5] ^ 0x00);
        t[0] = (char) (t[5] ^ 0x15);
        t[4] = (char) (t[5] ^ 0x1E);
        t[7] = (char) (t[4] ^ 0x0F);
        t[2] = (char) (t[5] ^ 0x0F);
        // t[6] = t[5] ^ 0x0F ^ 0x1E = t[5] ^ 0x11, and t[7] = t[5] ^ 0x1E ^ 0x0F is the same
        // value. So t[6], t[7] and t[20], which copies t[6], always hold one char.
        t[6] = (char) (t[2] ^ 0x1E);
        t[10] = (char) (t[5] ^ 0x14);
        t[17] = (char) (t[10] ^ 0x12);
        t[19] = (char) (t[4] ^ 0x00);
        t[31] = (char) (t[0] ^ 0x00);
        t[21] = (char) (t[17] ^ 0x06);
        t[25] = (char) (t[21] ^ 0x1E);
        t[28] = (char) (t[25] ^ 0x1C);
        t[3] = (char) (t[31] ^ 0x0D);
        t[33] = (char) (t[28] ^ 0x0C);
        t[14] = (char) (t[28] ^ 0x00);
        t[16] = (char) (t[33] ^ 0x0E);
        t[9] = (char) (t[16] ^ 0x12);
        t[32] = (char) (t[9] ^ 0x1A);
        t[23] = (char) (t[28] ^ 0x10);
        t[8] = (char) (t[23] ^ 0x0C);
        t[30] = (char) (t[31] ^ 0x04);
        t[20] = (char) (t[6] ^ 0x00);
        t[12] = (char) (t[30] ^ 0x00);
        t[15] = (char) (t[17] ^ 0x0C);
        t[18] = (char) (t[23] ^ 0x16);
        t[24] = (char) (t[7] ^ 0x15);
        t[1] = (char) (t[20] ^ 0x19);
        t[22] = (char) (t[5] ^ 0x13);
        t[29] = (char) (t[0] ^ 0x11);
        t[26] = (char) (t[15] ^ 0x0E);
        t[27] = (char) (t[16] ^ 0x19);
        t[34] = (char) (t[31] ^ 0x1A);
        t[11] = (char) (t[29] ^ 0x07);
        return t;
    }

    /** Builds a 27-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable27(int k) {
        char[] t = new char[27];
        // Seed for this table. t[24] on the next line is an exact copy of it via ^ 0x00.
        t[22] = (char) (0x3EC5 ^ k);
        t[24] = (char) (t[22] ^ 0x00);
        // Built from t[24] rather than t[22]. The value is the same either way, but t[24] must
        // already be set at this point.
        t[18] = (char) (t[24] ^ 0x08);
        t[2] = (char) (t[22] ^ 0x13);
        t[19] = (char) (t[2] ^ 0x16);
        t[26] = (char) (t[24] ^ 0x12);
        t[15] = (char) (t[2] ^ 0x04);
        // t[15] is t[2] ^ 0x04, so this XOR with 0x04 again makes t[23] equal to t[2].
        t[23] = (char) (t[15] ^ 0x04);
        t[14] = (char) (t[24] ^ 0x0F);
        t[16] = (char) (t[15] ^ 0x17);
        t[0] = (char) (t[14] ^ 0x18);
        t[20] = (char) (t[18] ^ 0x49);
        t[9] = (char) (t[20] ^ 0x54);
        t[1] = (char) (t[16] ^ 0x04);
        t[7] = (char) (t[26] ^ 0x16);
        t[13] = (char) (t[0] ^ 0x1F);
        t[11] = (char) (t[2] ^ 0x5B);
        t[5] = (char) (t[13] ^ 0x10);
        t[8] = (char) (t[26] ^ 0x01);
        t[6] = (char) (t[18] ^ 0x2A);
        t[3] = (char) (t[2] ^ 0x1B);
        t[12] = (char) (t[7] ^ 0x45);
        t[10] = (char) (t[18] ^ 0x41);
        t[25] = (char) (t[14] ^ 0x03);
        t[17] = (char) (t[18] ^ 0x05);
        t[4] = (char) (t[22] ^ 0x07);
        t[21] = (char) (t[0] ^ 0x06);
        return t;
    }


    /**
     * Returns a fresh 35-slot array on every call, so a caller may change it without affecting
     * later calls. The only input is the key; every other slot is derived by XOR from the seed
     * slot 26. Each of the 35 slots is written exactly once, so no slot keeps its default value.
     */
    private static char[] util35(int i) {
        // The (char) cast on the next line keeps only the low 16 bits; for example, an i2 of -1
        // becomes 65535. Bits 16 and above of i therefore never reach the array, so i and i +
        // 65536 give the same result.
        int i2 = i ^ -28978;
        char[] cArr = new char[35];
        cArr[26] = (char) i2;
        int i3 = cArr[26] ^ 28;
        cArr[23] = (char) i3;
        int i4 = cArr[26] ^ 59;
        cArr[16] = (char) i4;
        int i5 = cArr[26] ^ 29;
        cArr[18] = (char) i5;
        int i6 = cArr[18] ^ 120;
        cArr[0] = (char) i6;
        // Slot 18 is the seed ^ 29, so slot 2 is the seed ^ 29 ^ 28, which is the seed ^ 1.
        int i7 = cArr[18] ^ 28;
        cArr[2] = (char) i7;
        int i8 = cArr[16] ^ 49;
        cArr[27] = (char) i8;
        int i9 = cArr[2] ^ 125;
        cArr[3] = (char) i9;
        int i10 = cArr[23] ^ 50;
        cArr[9] = (char) i10;
        int i11 = cArr[18] ^ 116;
        cArr[32] = (char) i11;
        int i12 = cArr[18] ^ 31;
        cArr[29] = (char) i12;
        int i13 = cArr[3] ^ 80;
        cArr[15] = (char) i13;
        int i14 = cArr[23] ^ 7;
        cArr[20] = (char) i14;
        int i15 = cArr[29] ^ 9;
        cArr[24] = (char) i15;
        int i16 = cArr[32] ^ 65;
        cArr[5] = (char) i16;
        int i17 = cArr[32] ^ 121;
        cArr[31] = (char) i17;
        int i18 = cArr[20] ^ 49;
        cArr[6] = (char) i18;
        int i19 = cArr[5] ^ 62;
        cArr[28] = (char) i19;
        int i20 = cArr[2] ^ 59;
        cArr[14] = (char) i20;
        int i21 = cArr[26] ^ 25;
        cArr[4] = (char) i21;
        int i22 = cArr[9] ^ 2;
        cArr[10] = (char) i22;
        int i23 = cArr[24] ^ 18;
        cArr[11] = (char) i23;
        int i24 = cArr[2] ^ 102;
        cArr[17] = (char) i24;
        int i25 = cArr[27] ^ 15;
        cArr[25] = (char) i25;
        int i26 = cArr[10] ^ 95;
        cArr[33] = (char) i26;
        int i27 = cArr[14] ^ 44;
        cArr[21] = (char) i27;
        int i28 = cArr[28] ^ 127;
        cArr[1] = (char) i28;
        int i29 = cArr[15] ^ 14;
        cArr[7] = (char) i29;
        int i30 = cArr[17] ^ 111;
        cArr[19] = (char) i30;
        int i31 = cArr[16] ^ 55;
        cArr[30] = (char) i31;
        int i32 = cArr[17] ^ 79;
        cArr[8] = (char) i32;
        int i33 = cArr[8] ^ 19;
        cArr[13] = (char) i33;
        int i34 = cArr[1] ^ 112;
        cArr[22] = (char) i34;
        int i35 = cArr[21] ^ 62;
        cArr[12] = (char) i35;
        int i36 = cArr[23] ^ 117;
        cArr[34] = (char) i36;
        return cArr;
    }

    /**
     * Returns a fresh array of 10 chars seeded at slot 3, and fills all ten slots once each.
     */
    private static char[] util6(int i) {
        int i2 = i ^ -10093;
        char[] cArr = new char[10];
        cArr[3] = (char) i2;
        // Casting each intermediate to char loses nothing. A char (0 to 65535) XORed with a
        // constant below 128 stays in that range, so the result matches the uncast form the other
        // helpers use.
        int i3 = (char) (cArr[3] ^ 125);
        cArr[0] = (char) i3;
        // Slot 0 is the seed ^ 125, so slot 5 is the seed ^ 124. Slots 8, 7 and 6 below are
        // offsets from it.
        int i4 = (char) (cArr[0] ^ 1);
        cArr[5] = (char) i4;
        int i5 = (char) (cArr[3] ^ 17);
        cArr[1] = (char) i5;
        int i6 = (char) (cArr[0] ^ 106);
        cArr[2] = (char) i6;
        int i7 = (char) (cArr[5] ^ 65);
        cArr[8] = (char) i7;
        int i8 = (char) (cArr[3] ^ 6);
        cArr[4] = (char) i8;
        int i9 = (char) (cArr[2] ^ 43);
        cArr[9] = (char) i9;
        int i10 = (char) (cArr[8] ^ 28);
        cArr[7] = (char) i10;
        int i11 = (char) (cArr[8] ^ 5);
        cArr[6] = (char) i11;
        return cArr;
    }

    /**
     * Returns a fresh array of 12 chars seeded at slot 7, and fills every slot once.
     */
    private static char[] util12(int i) {
        int i2 = i ^ -15751;
        char[] cArr = new char[12];
        cArr[7] = (char) i2;
        int i3 = cArr[7] ^ 86;
        cArr[10] = (char) i3;
        // Slot 10 is the seed ^ 86, so slot 3 is the seed ^ (86 ^ 93), which is the seed ^ 11.
        int i4 = cArr[10] ^ 93;
        cArr[3] = (char) i4;
        int i5 = cArr[7] ^ 25;
        cArr[8] = (char) i5;
        int i6 = cArr[10] ^ 95;
        cArr[9] = (char) i6;
        int i7 = cArr[7] ^ 31;
        cArr[1] = (char) i7;
        int i8 = cArr[1] ^ 83;
        cArr[0] = (char) i8;
        int i9 = cArr[0] ^ 78;
        cArr[4] = (char) i9;
        // XOR with 0 copies the value, so slot 11 always equals slot 0, and slot 6 is slot 0 XOR
        // 65.
        int i10 = cArr[0] ^ 0;
        cArr[11] = (char) i10;
        int i11 = cArr[10] ^ 83;
        cArr[2] = (char) i11;
        int i12 = 108 ^ cArr[10];
        cArr[5] = (char) i12;
        int i13 = 65 ^ cArr[11];
        cArr[6] = (char) i13;
        return cArr;
    }

    /**
     * Returns a fresh array of 10 chars seeded at slot 8. Slot 9 differs from the seed only in the
     * lowest bit.
     */
    private static char[] util10alt(int i) {
        int i2 = i ^ -18156;
        char[] cArr = new char[10];
        cArr[8] = (char) i2;
        int i3 = cArr[8] ^ 1;
        cArr[9] = (char) i3;
        int i4 = cArr[9] ^ 32;
        cArr[4] = (char) i4;
        int i5 = cArr[9] ^ 65;
        cArr[0] = (char) i5;
        int i6 = cArr[8] ^ 38;
        cArr[2] = (char) i6;
        // Slot 9 is the seed ^ 1 and slot 0 is slot 9 ^ 65, which is the seed ^ 64. This line
        // therefore makes slot 5 the seed ^ 65.
        int i7 = 1 ^ cArr[0];
        cArr[5] = (char) i7;
        int i8 = cArr[8] ^ 60;
        cArr[1] = (char) i8;
        int i9 = 69 ^ cArr[0];
        cArr[6] = (char) i9;
        int i10 = cArr[0] ^ 92;
        cArr[7] = (char) i10;
        int i11 = cArr[9] ^ 41;
        cArr[3] = (char) i11;
        return cArr;
    }

    /**
     * Returns a fresh array of 12 chars seeded at slot 9. Here the key constant is positive,
     * unlike in most siblings, but the cast still keeps only the low 16 bits.
     */
    private static char[] util12alt(int i) {
        int i2 = i ^ 5213;
        char[] cArr = new char[12];
        cArr[9] = (char) i2;
        int i3 = 22 ^ cArr[9];
        cArr[6] = (char) i3;
        int i4 = cArr[9] ^ 7;
        cArr[10] = (char) i4;
        int i5 = 84 ^ cArr[10];
        cArr[0] = (char) i5;
        int i6 = 104 ^ cArr[0];
        cArr[7] = (char) i6;
        // Tracing 7, 84, 104 and 38 from the seed gives 29, so slot 2 is the seed ^ 29. Slot 5
        // reaches the same value through 22 ^ 11, so the two slots always match.
        int i7 = 38 ^ cArr[7];
        cArr[2] = (char) i7;
        int i8 = cArr[6] ^ 11;
        cArr[5] = (char) i8;
        int i9 = cArr[5] ^ 84;
        cArr[11] = (char) i9;
        int i10 = 85 ^ cArr[11];
        cArr[1] = (char) i10;
        int i11 = cArr[1] ^ 6;
        cArr[4] = (char) i11;
        int i12 = cArr[7] ^ 36;
        cArr[3] = (char) i12;
        int i13 = cArr[0] ^ 79;
        cArr[8] = (char) i13;
        return cArr;
    }

    /**
     * Returns a fresh array of 14 chars seeded at slot 12, and fills every slot once.
     */
    private static char[] util14(int i) {
        int i2 = i ^ 4443;
        char[] cArr = new char[14];
        cArr[12] = (char) i2;
        int i3 = cArr[12] ^ 7;
        cArr[1] = (char) i3;
        int i4 = cArr[12] ^ 13;
        cArr[13] = (char) i4;
        int i5 = 15 ^ cArr[1];
        cArr[8] = (char) i5;
        int i6 = cArr[8] ^ 30;
        cArr[7] = (char) i6;
        // XOR with 0 makes slot 0 a copy of the seed slot 12.
        int i7 = cArr[12] ^ 0;
        cArr[0] = (char) i7;
        // Slot 8 was set above as 15 ^ slot 1, the same value as this line, so slots 3 and 8
        // always match.
        int i8 = cArr[1] ^ 15;
        cArr[3] = (char) i8;
        int i9 = cArr[1] ^ 2;
        cArr[4] = (char) i9;
        int i10 = cArr[7] ^ 27;
        cArr[6] = (char) i10;
        int i11 = cArr[3] ^ 17;
        cArr[10] = (char) i11;
        int i12 = cArr[13] ^ 18;
        cArr[2] = (char) i12;
        int i13 = cArr[6] ^ 13;
        cArr[5] = (char) i13;
        int i14 = cArr[6] ^ 20;
        cArr[9] = (char) i14;
        int i15 = cArr[4] ^ 19;
        cArr[11] = (char) i15;
        return cArr;
    }

    /**
     * Returns a fresh array of 15 chars seeded at slot 11, and fills every slot once.
     */
    private static char[] util15(int i) {
        int i2 = i ^ 23793;
        char[] cArr = new char[15];
        cArr[11] = (char) i2;
        int i3 = cArr[11] ^ 10;
        cArr[10] = (char) i3;
        int i4 = 26 ^ cArr[10];
        cArr[2] = (char) i4;
        int i5 = cArr[2] ^ 56;
        cArr[12] = (char) i5;
        int i6 = cArr[11] ^ 1;
        cArr[8] = (char) i6;
        int i7 = cArr[12] ^ 50;
        cArr[14] = (char) i7;
        int i8 = 13 ^ cArr[14];
        cArr[3] = (char) i8;
        int i9 = 28 ^ cArr[10];
        cArr[7] = (char) i9;
        // Slot 12 is the seed ^ 10 ^ 26 ^ 56, which is the seed ^ 40, so this XOR with 40 makes
        // slot 0 equal to the seed slot 11.
        int i10 = cArr[12] ^ 40;
        cArr[0] = (char) i10;
        int i11 = cArr[12] ^ 36;
        cArr[4] = (char) i11;
        int i12 = cArr[0] ^ 22;
        cArr[1] = (char) i12;
        int i13 = cArr[10] ^ 4;
        cArr[5] = (char) i13;
        int i14 = cArr[5] ^ 61;
        cArr[6] = (char) i14;
        int i15 = 28 ^ cArr[14];
        cArr[13] = (char) i15;
        int i16 = cArr[5] ^ 1;
        cArr[9] = (char) i16;
        return cArr;
    }

    /**
     * Returns a fresh array of 38 chars seeded at slot 17, and fills all 38 slots once each.
     */
    private static char[] util38(int i) {
        int i2 = i ^ -20336;
        char[] cArr = new char[38];
        cArr[17] = (char) i2;
        int i3 = cArr[17] ^ 6;
        cArr[25] = (char) i3;
        int i4 = cArr[17] ^ 14;
        cArr[35] = (char) i4;
        int i5 = cArr[35] ^ 7;
        cArr[29] = (char) i5;
        int i6 = cArr[17] ^ 12;
        cArr[15] = (char) i6;
        int i7 = cArr[29] ^ 29;
        cArr[36] = (char) i7;
        int i8 = cArr[17] ^ 30;
        cArr[3] = (char) i8;
        int i9 = cArr[25] ^ 21;
        cArr[0] = (char) i9;
        // Slot 36 is slot 29 ^ 29, so XORing with 29 again makes slot 2 equal to slot 29.
        int i10 = cArr[36] ^ 29;
        cArr[2] = (char) i10;
        int i11 = cArr[29] ^ 11;
        cArr[18] = (char) i11;
        int i12 = cArr[35] ^ 29;
        cArr[31] = (char) i12;
        int i13 = cArr[36] ^ 1;
        cArr[22] = (char) i13;
        // This uses the same formula as slot 35 above, so slot 1 always equals slot 35. Likewise,
        // slots 0 and 26 are both slot 25 XOR 21, and slot 4 equals slot 8.
        int i14 = cArr[17] ^ 14;
        cArr[1] = (char) i14;
        int i15 = cArr[1] ^ 12;
        cArr[33] = (char) i15;
        int i16 = cArr[33] ^ 26;
        cArr[8] = (char) i16;
        int i17 = cArr[29] ^ 30;
        cArr[6] = (char) i17;
        int i18 = cArr[1] ^ 1;
        cArr[27] = (char) i18;
        int i19 = cArr[18] ^ 21;
        cArr[7] = (char) i19;
        int i20 = cArr[2] ^ 26;
        cArr[37] = (char) i20;
        int i21 = cArr[31] ^ 22;
        cArr[11] = (char) i21;
        int i22 = cArr[2] ^ 29;
        cArr[9] = (char) i22;
        int i23 = cArr[25] ^ 21;
        cArr[26] = (char) i23;
        int i24 = cArr[3] ^ 13;
        cArr[20] = (char) i24;
        int i25 = cArr[25] ^ 17;
        cArr[12] = (char) i25;
        int i26 = cArr[8] ^ 28;
        cArr[14] = (char) i26;
        int i27 = cArr[22] ^ 13;
        cArr[28] = (char) i27;
        int i28 = cArr[0] ^ 12;
        cArr[34] = (char) i28;
        int i29 = cArr[31] ^ 4;
        cArr[24] = (char) i29;
        int i30 = cArr[33] ^ 26;
        cArr[4] = (char) i30;
        int i31 = cArr[25] ^ 30;
        cArr[32] = (char) i31;
        int i32 = cArr[36] ^ 6;
        cArr[10] = (char) i32;
        int i33 = cArr[35] ^ 8;
        cArr[16] = (char) i33;
        int i34 = cArr[20] ^ 21;
        cArr[5] = (char) i34;
        int i35 = cArr[4] ^ 30;
        cArr[21] = (char) i35;
        int i36 = cArr[18] ^ 10;
        cArr[30] = (char) i36;
        int i37 = cArr[1] ^ 8;
        cArr[13] = (char) i37;
        int i38 = cArr[21] ^ 30;
        cArr[19] = (char) i38;
        int i39 = cArr[29] ^ 17;
        cArr[23] = (char) i39;
        return cArr;
    }

    /**
     * Returns a fresh array of 40 chars seeded at slot 39, the last index, and fills all 40 slots
     * once each.
     */
    private static char[] util40(int i) {
        int i2 = i ^ 3803;
        char[] cArr = new char[40];
        cArr[39] = (char) i2;
        int i3 = cArr[39] ^ 28;
        cArr[8] = (char) i3;
        int i4 = cArr[39] ^ 108;
        cArr[17] = (char) i4;
        int i5 = cArr[8] ^ 15;
        cArr[32] = (char) i5;
        int i6 = cArr[32] ^ 17;
        cArr[36] = (char) i6;
        int i7 = cArr[36] ^ 27;
        cArr[37] = (char) i7;
        int i8 = cArr[32] ^ 58;
        cArr[27] = (char) i8;
        int i9 = cArr[37] ^ 48;
        cArr[14] = (char) i9;
        int i10 = cArr[32] ^ 62;
        cArr[22] = (char) i10;
        int i11 = cArr[36] ^ 61;
        cArr[3] = (char) i11;
        int i12 = cArr[39] ^ 41;
        cArr[4] = (char) i12;
        int i13 = cArr[3] ^ 16;
        cArr[23] = (char) i13;
        int i14 = cArr[17] ^ 71;
        cArr[26] = (char) i14;
        int i15 = cArr[37] ^ 6;
        cArr[34] = (char) i15;
        int i16 = cArr[27] ^ 7;
        cArr[7] = (char) i16;
        int i17 = cArr[17] ^ 8;
        cArr[15] = (char) i17;
        int i18 = cArr[27] ^ 2;
        cArr[13] = (char) i18;
        int i19 = cArr[22] ^ 20;
        cArr[19] = (char) i19;
        int i20 = cArr[23] ^ 22;
        cArr[6] = (char) i20;
        int i21 = cArr[27] ^ 44;
        cArr[33] = (char) i21;
        int i22 = cArr[23] ^ 8;
        cArr[11] = (char) i22;
        int i23 = cArr[19] ^ 20;
        cArr[25] = (char) i23;
        int i24 = cArr[39] ^ 45;
        cArr[12] = (char) i24;
        int i25 = cArr[6] ^ 37;
        cArr[21] = (char) i25;
        // XOR with 0 makes slot 38 a copy of the seed slot 39.
        int i26 = cArr[39] ^ 0;
        cArr[38] = (char) i26;
        int i27 = cArr[7] ^ 3;
        cArr[1] = (char) i27;
        int i28 = cArr[11] ^ 56;
        cArr[5] = (char) i28;
        int i29 = cArr[25] ^ 62;
        cArr[35] = (char) i29;
        int i30 = cArr[1] ^ 10;
        cArr[24] = (char) i30;
        // Slot 23 was set above as slot 3 ^ 16, so slot 10 always equals it. Likewise slot 18
        // below and slot 34 are both slot 37 ^ 6.
        int i31 = cArr[3] ^ 16;
        cArr[10] = (char) i31;
        int i32 = cArr[17] ^ 65;
        cArr[9] = (char) i32;
        int i33 = cArr[37] ^ 6;
        cArr[18] = (char) i33;
        int i34 = cArr[36] ^ 103;
        cArr[16] = (char) i34;
        // Slot 29 is a plain copy of slot 1, so slot 0 is slot 1 XOR 17.
        int i35 = cArr[1] ^ 0;
        cArr[29] = (char) i35;
        int i36 = cArr[15] ^ 90;
        cArr[2] = (char) i36;
        int i37 = cArr[13] ^ 19;
        cArr[30] = (char) i37;
        int i38 = cArr[23] ^ 11;
        cArr[31] = (char) i38;
        int i39 = cArr[19] ^ 23;
        cArr[20] = (char) i39;
        int i40 = cArr[22] ^ 49;
        cArr[28] = (char) i40;
        int i41 = cArr[29] ^ 17;
        cArr[0] = (char) i41;
        return cArr;
    }

    /**
     * Returns a fresh array of 16 chars seeded at slot 6, and fills every slot once.
     */
    private static char[] util16(int i) {
        int i2 = i ^ -26195;
        char[] cArr = new char[16];
        cArr[6] = (char) i2;
        int i3 = cArr[6] ^ 74;
        cArr[12] = (char) i3;
        int i4 = 90 ^ cArr[12];
        cArr[8] = (char) i4;
        int i5 = cArr[8] ^ 29;
        cArr[5] = (char) i5;
        int i6 = cArr[6] ^ 22;
        cArr[3] = (char) i6;
        int i7 = cArr[12] ^ 79;
        cArr[0] = (char) i7;
        int i8 = cArr[0] ^ 14;
        cArr[4] = (char) i8;
        int i9 = cArr[4] ^ 27;
        cArr[13] = (char) i9;
        int i10 = cArr[0] ^ 15;
        cArr[10] = (char) i10;
        int i11 = cArr[6] ^ 5;
        cArr[14] = (char) i11;
        // Slot 0 is slot 12 ^ 79, so this second XOR with 79 makes slot 7 equal to slot 12.
        int i12 = cArr[0] ^ 79;
        cArr[7] = (char) i12;
        int i13 = 26 ^ cArr[8];
        cArr[1] = (char) i13;
        int i14 = cArr[5] ^ 16;
        cArr[11] = (char) i14;
        int i15 = 5 ^ cArr[0];
        cArr[2] = (char) i15;
        int i16 = cArr[12] ^ 71;
        cArr[9] = (char) i16;
        int i17 = cArr[13] ^ 6;
        cArr[15] = (char) i17;
        return cArr;
    }

    /**
     * Returns a fresh array of 3 chars, each XORed from the one before. For example, if slot 0
     * holds 100, slot 1 is 100 ^ 6 = 98 and slot 2 is 98 ^ 28 = 126.
     */
    private static char[] util3(int i) {
        int i2 = i ^ -19688;
        char[] cArr = new char[3];
        cArr[0] = (char) i2;
        // Taken together the two steps make slot 2 equal to slot 0 ^ 26, since 6 ^ 28 = 26.
        int i3 = cArr[0] ^ 6;
        cArr[1] = (char) i3;
        int i4 = cArr[1] ^ 28;
        cArr[2] = (char) i4;
        return cArr;
    }

    /**
     * Returns a fresh array of 9 chars seeded at slot 3, and fills every slot once.
     */
    private static char[] util9(int i) {
        int i2 = i ^ 3787;
        char[] cArr = new char[9];
        cArr[3] = (char) i2;
        int i3 = cArr[3] ^ 62;
        cArr[5] = (char) i3;
        int i4 = cArr[3] ^ 17;
        cArr[1] = (char) i4;
        int i5 = cArr[5] ^ 25;
        cArr[6] = (char) i5;
        // Slot 1 is the seed ^ 17, so slot 2 is the seed ^ (17 ^ 23), which is the seed ^ 6.
        int i6 = cArr[1] ^ 23;
        cArr[2] = (char) i6;
        int i7 = cArr[6] ^ 48;
        cArr[0] = (char) i7;
        int i8 = cArr[1] ^ 107;
        cArr[4] = (char) i8;
        int i9 = cArr[1] ^ 42;
        cArr[7] = (char) i9;
        int i10 = cArr[6] ^ 29;
        cArr[8] = (char) i10;
        return cArr;
    }

    /**
     * Returns a fresh array of 32 chars seeded at slot 30, and fills all 32 slots once each.
     */
    private static char[] util32(int i) {
        int i2 = i ^ 921;
        char[] cArr = new char[32];
        cArr[30] = (char) i2;
        int i3 = cArr[30] ^ 8;
        cArr[14] = (char) i3;
        int i4 = cArr[14] ^ 4;
        cArr[29] = (char) i4;
        // Slot 29 above is the seed ^ 8 ^ 4, which is the seed ^ 12, the same value as slot 1
        // here. With slot 9 copying slot 29, slots 1, 9 and 29 all match.
        int i5 = cArr[30] ^ 12;
        cArr[1] = (char) i5;
        int i6 = cArr[30] ^ 77;
        cArr[25] = (char) i6;
        int i7 = cArr[14] ^ 22;
        cArr[3] = (char) i7;
        int i8 = cArr[25] ^ 76;
        cArr[22] = (char) i8;
        int i9 = cArr[25] ^ 71;
        cArr[13] = (char) i9;
        int i10 = 2 ^ cArr[1];
        cArr[10] = (char) i10;
        // XOR with 0 copies the value, so slot 9 equals slot 29. Later, slot 31 equals slot 3 and
        // slot 12 equals slot 21.
        int i11 = cArr[29] ^ 0;
        cArr[9] = (char) i11;
        int i12 = cArr[22] ^ 7;
        cArr[11] = (char) i12;
        int i13 = cArr[9] ^ 19;
        cArr[2] = (char) i13;
        int i14 = cArr[2] ^ 27;
        cArr[18] = (char) i14;
        int i15 = cArr[30] ^ 9;
        cArr[24] = (char) i15;
        int i16 = cArr[18] ^ 7;
        cArr[19] = (char) i16;
        int i17 = cArr[25] ^ 82;
        cArr[28] = (char) i17;
        int i18 = cArr[19] ^ 61;
        cArr[5] = (char) i18;
        int i19 = cArr[9] ^ 17;
        cArr[0] = (char) i19;
        int i20 = cArr[11] ^ 10;
        cArr[27] = (char) i20;
        int i21 = cArr[25] ^ 65;
        cArr[21] = (char) i21;
        int i22 = 49 ^ cArr[21];
        cArr[8] = (char) i22;
        int i23 = cArr[13] ^ 71;
        cArr[17] = (char) i23;
        int i24 = cArr[1] ^ 8;
        cArr[23] = (char) i24;
        int i25 = cArr[3] ^ 0;
        cArr[31] = (char) i25;
        int i26 = cArr[21] ^ 0;
        cArr[12] = (char) i26;
        int i27 = cArr[29] ^ 72;
        cArr[16] = (char) i27;
        int i28 = cArr[23] ^ 31;
        cArr[20] = (char) i28;
        int i29 = cArr[8] ^ 120;
        cArr[15] = (char) i29;
        int i30 = cArr[28] ^ 16;
        cArr[7] = (char) i30;
        int i31 = cArr[0] ^ 21;
        cArr[4] = (char) i31;
        int i32 = cArr[13] ^ 18;
        cArr[6] = (char) i32;
        int i33 = cArr[23] ^ 25;
        cArr[26] = (char) i33;
        return cArr;
    }

    /**
     * Returns a fresh array of 15 chars seeded at slot 12, and fills every slot once.
     */
    private static char[] util15alt(int i) {
        int i2 = i ^ -31206;
        char[] cArr = new char[15];
        cArr[12] = (char) i2;
        int i3 = cArr[12] ^ 12;
        cArr[2] = (char) i3;
        int i4 = cArr[12] ^ 15;
        cArr[13] = (char) i4;
        // Slot 1 is a copy of slot 2. Slot 8, computed below with the same XOR 12 on the seed,
        // also equals slot 2.
        int i5 = cArr[2] ^ 0;
        cArr[1] = (char) i5;
        int i6 = cArr[1] ^ 51;
        cArr[9] = (char) i6;
        int i7 = cArr[12] ^ 12;
        cArr[8] = (char) i7;
        int i8 = cArr[8] ^ 10;
        cArr[5] = (char) i8;
        int i9 = cArr[12] ^ 47;
        cArr[4] = (char) i9;
        int i10 = cArr[1] ^ 23;
        cArr[11] = (char) i10;
        int i11 = cArr[4] ^ 37;
        cArr[7] = (char) i11;
        int i12 = cArr[4] ^ 34;
        cArr[3] = (char) i12;
        // Slot 11 is slot 1 ^ 23, so slot 10 equals slot 1. Slot 6 below, slot 10 ^ 23, then
        // equals slot 11.
        int i13 = cArr[11] ^ 23;
        cArr[10] = (char) i13;
        int i14 = cArr[9] ^ 47;
        cArr[14] = (char) i14;
        int i15 = cArr[10] ^ 23;
        cArr[6] = (char) i15;
        int i16 = cArr[5] ^ 1;
        cArr[0] = (char) i16;
        return cArr;
    }

    /**
     * Returns a fresh array of 32 chars seeded at slot 2, and fills all 32 slots once each.
     */
    private static char[] util32alt(int i) {
        int i2 = i ^ -819;
        char[] cArr = new char[32];
        cArr[2] = (char) i2;
        int i3 = cArr[2] ^ 19;
        cArr[12] = (char) i3;
        int i4 = cArr[12] ^ 4;
        cArr[14] = (char) i4;
        int i5 = cArr[14] ^ 4;
        cArr[9] = (char) i5;
        int i6 = cArr[9] ^ 23;
        cArr[20] = (char) i6;
        // Slot 4 is a copy of slot 14. Because slot 14 is slot 12 XOR 4, slot 9 (slot 14 XOR 4)
        // equals slot 12, and slot 21 below (seed XOR 19) equals slot 12 too.
        int i7 = cArr[14] ^ 0;
        cArr[4] = (char) i7;
        int i8 = cArr[2] ^ 82;
        cArr[17] = (char) i8;
        int i9 = cArr[14] ^ 7;
        cArr[7] = (char) i9;
        int i10 = cArr[14] ^ 22;
        cArr[3] = (char) i10;
        int i11 = cArr[17] ^ 75;
        cArr[30] = (char) i11;
        int i12 = cArr[7] ^ 14;
        cArr[22] = (char) i12;
        int i13 = cArr[22] ^ 68;
        cArr[15] = (char) i13;
        int i14 = cArr[2] ^ 19;
        cArr[21] = (char) i14;
        int i15 = cArr[3] ^ 90;
        cArr[16] = (char) i15;
        int i16 = cArr[20] ^ 38;
        cArr[8] = (char) i16;
        // XOR with 0 makes slot 11 a plain copy of slot 30.
        int i17 = cArr[30] ^ 0;
        cArr[11] = (char) i17;
        int i18 = cArr[9] ^ 15;
        cArr[19] = (char) i18;
        int i19 = cArr[15] ^ 91;
        cArr[28] = (char) i19;
        int i20 = cArr[28] ^ 83;
        cArr[25] = (char) i20;
        int i21 = cArr[12] ^ 17;
        cArr[0] = (char) i21;
        int i22 = cArr[20] ^ 17;
        cArr[13] = (char) i22;
        int i23 = cArr[17] ^ 67;
        cArr[10] = (char) i23;
        int i24 = cArr[16] ^ 91;
        cArr[26] = (char) i24;
        int i25 = cArr[16] ^ 92;
        cArr[6] = (char) i25;
        int i26 = cArr[7] ^ 49;
        cArr[5] = (char) i26;
        int i27 = cArr[10] ^ 4;
        cArr[31] = (char) i27;
        int i28 = cArr[8] ^ 53;
        cArr[27] = (char) i28;
        int i29 = cArr[10] ^ 7;
        cArr[24] = (char) i29;
        int i30 = cArr[15] ^ 65;
        cArr[23] = (char) i30;
        int i31 = cArr[30] ^ 2;
        cArr[18] = (char) i31;
        int i32 = cArr[28] ^ 18;
        cArr[1] = (char) i32;
        int i33 = cArr[9] ^ 49;
        cArr[29] = (char) i33;
        return cArr;
    }

    /**
     * Returns a fresh array of 13 chars seeded at slot 7, and fills every slot once.
     */
    private static char[] util13(int i) {
        int i2 = i ^ 19268;
        char[] cArr = new char[13];
        cArr[7] = (char) i2;
        int i3 = cArr[7] ^ 13;
        cArr[10] = (char) i3;
        int i4 = cArr[7] ^ 22;
        cArr[0] = (char) i4;
        int i5 = cArr[0] ^ 5;
        cArr[4] = (char) i5;
        int i6 = cArr[10] ^ 2;
        cArr[8] = (char) i6;
        int i7 = cArr[10] ^ 19;
        cArr[9] = (char) i7;
        // XOR with 0 makes slot 3 a copy of slot 9.
        int i8 = cArr[9] ^ 0;
        cArr[3] = (char) i8;
        // Slot 9 is the seed ^ 13 ^ 19, so slot 5 is the seed ^ 30 ^ 8, which is the seed ^ 22,
        // the same value as slot 0.
        int i9 = cArr[9] ^ 8;
        cArr[5] = (char) i9;
        int i10 = cArr[3] ^ 15;
        cArr[1] = (char) i10;
        int i11 = cArr[1] ^ 10;
        cArr[6] = (char) i11;
        int i12 = cArr[0] ^ 8;
        cArr[11] = (char) i12;
        int i13 = cArr[11] ^ 23;
        cArr[2] = (char) i13;
        int i14 = cArr[7] ^ 18;
        cArr[12] = (char) i14;
        return cArr;
    }

    /**
     * Returns a fresh array of 32 chars seeded at slot 17, and fills all 32 slots once each.
     */
    private static char[] util32alt2(int i) {
        int i2 = i ^ -18430;
        char[] cArr = new char[32];
        cArr[17] = (char) i2;
        int i3 = cArr[17] ^ 67;
        cArr[10] = (char) i3;
        int i4 = cArr[17] ^ 73;
        cArr[18] = (char) i4;
        // Slot 18 is the seed XOR 73, so XOR 73 again gives back the seed. Slot 25 always equals
        // slot 17. Slots 12 and 9, both slot 25 XOR 65, are equal to each other.
        int i5 = cArr[18] ^ 73;
        cArr[25] = (char) i5;
        int i6 = cArr[18] ^ 13;
        cArr[24] = (char) i6;
        int i7 = cArr[25] ^ 65;
        cArr[12] = (char) i7;
        int i8 = cArr[24] ^ 18;
        cArr[20] = (char) i8;
        int i9 = cArr[17] ^ 85;
        cArr[6] = (char) i9;
        int i10 = cArr[24] ^ 5;
        cArr[26] = (char) i10;
        int i11 = cArr[17] ^ 112;
        cArr[8] = (char) i11;
        int i12 = cArr[6] ^ 17;
        cArr[31] = (char) i12;
        int i13 = cArr[12] ^ 17;
        cArr[0] = (char) i13;
        int i14 = cArr[31] ^ 13;
        cArr[23] = (char) i14;
        int i15 = cArr[10] ^ 60;
        cArr[29] = (char) i15;
        int i16 = cArr[25] ^ 115;
        cArr[5] = (char) i16;
        int i17 = cArr[0] ^ 2;
        cArr[2] = (char) i17;
        int i18 = cArr[0] ^ 88;
        cArr[15] = (char) i18;
        int i19 = cArr[2] ^ 30;
        cArr[22] = (char) i19;
        int i20 = cArr[18] ^ 26;
        cArr[3] = (char) i20;
        int i21 = cArr[10] ^ 19;
        cArr[27] = (char) i21;
        int i22 = cArr[18] ^ 8;
        cArr[21] = (char) i22;
        int i23 = cArr[22] ^ 69;
        cArr[16] = (char) i23;
        int i24 = cArr[25] ^ 65;
        cArr[9] = (char) i24;
        int i25 = cArr[10] ^ 6;
        cArr[4] = (char) i25;
        int i26 = cArr[16] ^ 75;
        cArr[7] = (char) i26;
        int i27 = cArr[31] ^ 15;
        cArr[11] = (char) i27;
        // This is the seed ^ 65, the same value that slots 12 and 9 reach through slot 25, so
        // slots 1, 9 and 12 all match.
        int i28 = cArr[17] ^ 65;
        cArr[1] = (char) i28;
        int i29 = cArr[15] ^ 70;
        cArr[19] = (char) i29;
        int i30 = cArr[6] ^ 28;
        cArr[30] = (char) i30;
        int i31 = cArr[5] ^ 35;
        cArr[28] = (char) i31;
        int i32 = cArr[29] ^ 58;
        cArr[14] = (char) i32;
        int i33 = cArr[20] ^ 17;
        cArr[13] = (char) i33;
        return cArr;
    }


    // Each of these builds a fixed-length char table from an int key by chained XOR.

    private static char[] xorDecodeChars1(int key) {
        char[] chars = new char[44];
        // The cast to char keeps only the low 16 bits. The 0xffff prefix of the constant and any
        // key bits above bit 15 never reach the table. For example, keys 0x0001 and 0x10001 give
        // identical arrays.
        chars[37] = (char) (0xffffe11b ^ key);
        chars[30] = (char) (chars[37] ^ 0x1c);
        chars[5] = (char) (chars[37] ^ 0x20);
        chars[14] = (char) (chars[30] ^ 0xa);
        chars[10] = (char) (chars[5] ^ 0x30);
        chars[11] = (char) (chars[14] ^ 0xe);
        chars[17] = (char) (chars[37] ^ 0x16);
        // XOR with 0 copies, so slot 39 always equals slot 14.
        chars[39] = (char) (chars[14] ^ 0);
        chars[7] = (char) (chars[10] ^ 0x1);
        chars[28] = (char) (chars[14] ^ 0x45);
        chars[25] = (char) (chars[14] ^ 0x11);
        chars[1] = (char) (chars[17] ^ 0x4);
        chars[29] = (char) (chars[1] ^ 0xb);
        chars[24] = (char) (chars[14] ^ 0x17);
        chars[13] = (char) (chars[25] ^ 0x13);
        chars[38] = (char) (chars[1] ^ 0x41);
        chars[26] = (char) (chars[17] ^ 0x4d);
        chars[33] = (char) (chars[24] ^ 0);
        chars[23] = (char) (chars[26] ^ 0x4d);
        chars[8] = (char) (chars[10] ^ 0x33);
        chars[20] = (char) (chars[1] ^ 0x7);
        // Slots 4 and 17 use the same source and offset, so they always hold the same char.
        chars[4] = (char) (chars[37] ^ 0x16);
        chars[41] = (char) (chars[26] ^ 0x58);
        chars[32] = (char) (chars[5] ^ 0x36);
        chars[43] = (char) (chars[29] ^ 0x13);
        chars[18] = (char) (chars[4] ^ 0x17);
        chars[35] = (char) (chars[30] ^ 0x4f);
        chars[21] = (char) (chars[14] ^ 0x1c);
        chars[0] = (char) (chars[17] ^ 0x15);
        chars[22] = (char) (chars[35] ^ 0x63);
        chars[15] = (char) (chars[26] ^ 0x8);
        chars[16] = (char) (chars[30] ^ 0x39);
        chars[31] = (char) (chars[26] ^ 0x6b);
        chars[6] = (char) (chars[25] ^ 0x1);
        // Slot 20 is slot 1 ^ 0x7, so this second XOR with 0x7 makes slot 12 equal to slot 1.
        chars[12] = (char) (chars[20] ^ 0x7);
        chars[40] = (char) (chars[38] ^ 0x4d);
        chars[2] = (char) (chars[29] ^ 0x18);
        // XOR with 0 copies, so slot 42 always equals slot 25. Slot 33 likewise always equals slot
        // 24.
        chars[42] = (char) (chars[25] ^ 0);
        chars[19] = (char) (chars[15] ^ 0x49);
        chars[9] = (char) (chars[14] ^ 0x4);
        chars[3] = (char) (chars[15] ^ 0x53);
        chars[36] = (char) (chars[9] ^ 0x8);
        chars[27] = (char) (chars[36] ^ 0x40);
        chars[34] = (char) (chars[24] ^ 0x6);
        return chars;
    }

    /**
     * The seed's constant keeps only its low 16 bits after the cast, as in the first table.
     */
    private static char[] xorDecodeChars2(int key) {
        char[] chars = new char[13];
        chars[3] = (char) (0xfffff4f1 ^ key);
        chars[6] = (char) (chars[3] ^ 0x5);
        chars[4] = (char) (chars[6] ^ 0x8);
        chars[12] = (char) (chars[4] ^ 0x1);
        chars[1] = (char) (chars[4] ^ 0x2);
        chars[8] = (char) (chars[1] ^ 0x1e);
        chars[11] = (char) (chars[1] ^ 0xf);
        chars[5] = (char) (chars[12] ^ 0x4);
        chars[7] = (char) (chars[4] ^ 0x13);
        chars[2] = (char) (chars[11] ^ 0x17);
        chars[0] = (char) (chars[2] ^ 0x1f);
        // Slot 6 is the seed ^ 0x5, so slot 9 is the seed slot 3 again.
        chars[9] = (char) (chars[6] ^ 0x5);
        chars[10] = (char) (chars[5] ^ 0x1b);
        return chars;
    }

    /**
     * The seed constant here has no high bits set. Key bits above bit 15 are still dropped by the
     * char cast.
     */
    private static char[] xorDecodeChars3(int key) {
        char[] chars = new char[10];
        chars[4] = (char) (0x50c6 ^ key);
        chars[7] = (char) (chars[4] ^ 0x9);
        chars[0] = (char) (chars[7] ^ 0x4c);
        chars[1] = (char) (chars[0] ^ 0x49);
        chars[3] = (char) (chars[1] ^ 0x27);
        chars[6] = (char) (chars[3] ^ 0x3b);
        // XOR with 0 makes slot 9 a plain copy of slot 0.
        chars[9] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[4] ^ 0x16);
        chars[5] = (char) (chars[3] ^ 0x2c);
        chars[8] = (char) (chars[5] ^ 0x3);
        return chars;
    }

    private static char[] xorDecodeChars4(int key) {
        char[] chars = new char[54];
        chars[31] = (char) (0x647b ^ key);
        chars[5] = (char) (chars[31] ^ 0x3a);
        chars[48] = (char) (chars[31] ^ 0x1);
        chars[35] = (char) (chars[5] ^ 0x36);
        chars[24] = (char) (chars[35] ^ 0x17);
        chars[27] = (char) (chars[48] ^ 0x41);
        chars[1] = (char) (chars[35] ^ 0x4);
        chars[40] = (char) (chars[31] ^ 0xc);
        chars[39] = (char) (chars[35] ^ 0x9);
        chars[46] = (char) (chars[40] ^ 0x2);
        chars[16] = (char) (chars[40] ^ 0x33);
        // Slot 4 uses the same source and offset as slot 40, so the two are always equal.
        chars[4] = (char) (chars[31] ^ 0xc);
        chars[8] = (char) (chars[31] ^ 0x39);
        chars[26] = (char) (chars[35] ^ 0x4d);
        // Slot 24 is slot 35 ^ 0x17, so slot 14 equals slot 35, and therefore slot 17 as well.
        chars[14] = (char) (chars[24] ^ 0x17);
        chars[20] = (char) (chars[24] ^ 0x14);
        // XOR with 0 copies, so slot 12 always equals slot 1.
        chars[12] = (char) (chars[1] ^ 0);
        chars[23] = (char) (chars[46] ^ 0x2);
        chars[49] = (char) (chars[1] ^ 0x41);
        chars[22] = (char) (chars[20] ^ 0x25);
        chars[51] = (char) (chars[48] ^ 0x1b);
        chars[7] = (char) (chars[49] ^ 0x42);
        chars[0] = (char) (chars[26] ^ 0x58);
        // Slot 7 is slot 49 ^ 0x42, so slot 52 always equals slot 49.
        chars[52] = (char) (chars[7] ^ 0x42);
        chars[33] = (char) (chars[27] ^ 0x4d);
        chars[29] = (char) (chars[35] ^ 0x6);
        chars[47] = (char) (chars[46] ^ 0x13);
        chars[41] = (char) (chars[39] ^ 0x1f);
        chars[10] = (char) (chars[48] ^ 0xb);
        chars[19] = (char) (chars[26] ^ 0x41);
        chars[36] = (char) (chars[35] ^ 0xb);
        chars[9] = (char) (chars[8] ^ 0x31);
        chars[25] = (char) (chars[35] ^ 0x11);
        chars[53] = (char) (chars[40] ^ 0x55);
        chars[15] = (char) (chars[5] ^ 0x73);
        // XOR with 0 copies, so slot 18 always equals slot 24.
        chars[18] = (char) (chars[24] ^ 0);
        chars[45] = (char) (chars[27] ^ 0x47);
        chars[21] = (char) (chars[49] ^ 0x59);
        chars[32] = (char) (chars[4] ^ 0x9);
        chars[43] = (char) (chars[53] ^ 0x5c);
        chars[50] = (char) (chars[15] ^ 0x49);
        chars[6] = (char) (chars[15] ^ 0x55);
        // Slot 35 is slot 5 XOR 0x36 as well, so slot 17 always equals slot 35.
        chars[17] = (char) (chars[5] ^ 0x36);
        chars[2] = (char) (chars[52] ^ 0x52);
        chars[13] = (char) (chars[5] ^ 0x34);
        chars[38] = (char) (chars[20] ^ 0xf);
        chars[44] = (char) (chars[8] ^ 0x35);
        chars[34] = (char) (chars[40] ^ 0x17);
        chars[30] = (char) (chars[44] ^ 0xd);
        chars[3] = (char) (chars[27] ^ 0x5a);
        chars[28] = (char) (chars[0] ^ 0x50);
        chars[42] = (char) (chars[22] ^ 0x63);
        chars[11] = (char) (chars[48] ^ 0x3);
        chars[37] = (char) (chars[7] ^ 0x24);
        return chars;
    }

    private static char[] xorDecodeChars5(int key) {
        char[] chars = new char[7];
        chars[1] = (char) (0xfffff97d ^ key);
        chars[6] = (char) (chars[1] ^ 0x15);
        chars[4] = (char) (chars[1] ^ 0x9);
        chars[3] = (char) (chars[6] ^ 0x31);
        // Slot 3 is the seed ^ 0x15 ^ 0x31, which is the seed ^ 0x24, so this makes slot 5 equal
        // to the seed slot 1, and slot 2 copies it too.
        chars[5] = (char) (chars[3] ^ 0x24);
        chars[0] = (char) (chars[6] ^ 0x4);
        // XOR with 0 copies, so slot 2 always equals slot 5.
        chars[2] = (char) (chars[5] ^ 0);
        return chars;
    }

    private static char[] xorDecodeChars6(int key) {
        char[] chars = new char[11];
        chars[9] = (char) (0x4fa6 ^ key);
        chars[1] = (char) (chars[9] ^ 0xc);
        chars[0] = (char) (chars[9] ^ 0x1f);
        chars[5] = (char) (chars[1] ^ 0x1c);
        chars[8] = (char) (chars[5] ^ 0x18);
        chars[6] = (char) (chars[1] ^ 0x1a);
        chars[2] = (char) (chars[8] ^ 0x13);
        chars[4] = (char) (chars[2] ^ 0x14);
        chars[10] = (char) (chars[1] ^ 0x9);
        // Along the chain 0xc, 0x1c, 0x18, 0x13 slot 2 is the seed ^ 0x1b, so slot 3 equals the
        // seed slot 9.
        chars[3] = (char) (chars[2] ^ 0x1b);
        chars[7] = (char) (chars[8] ^ 0x7);
        return chars;
    }

    private static char[] xorDecodeChars7(int key) {
        char[] chars = new char[27];
        chars[9] = (char) (0xffff9709 ^ key);
        chars[17] = (char) (chars[9] ^ 0x41);
        chars[15] = (char) (chars[17] ^ 0x8);
        chars[8] = (char) (chars[15] ^ 0x78);
        chars[3] = (char) (chars[9] ^ 0x12);
        chars[4] = (char) (chars[3] ^ 0x16);
        chars[7] = (char) (chars[3] ^ 0x11);
        chars[26] = (char) (chars[15] ^ 0x46);
        chars[23] = (char) (chars[3] ^ 0x7);
        chars[11] = (char) (chars[26] ^ 0x5);
        chars[20] = (char) (chars[17] ^ 0x43);
        chars[6] = (char) (chars[3] ^ 0x6);
        chars[22] = (char) (chars[8] ^ 0x20);
        chars[18] = (char) (chars[7] ^ 0x7);
        // Slot 3 is the seed ^ 0x12, so slot 12 equals the seed slot 9. Slot 14 below copies slot
        // 18.
        chars[12] = (char) (chars[3] ^ 0x12);
        chars[13] = (char) (chars[26] ^ 0x9);
        chars[2] = (char) (chars[9] ^ 0x13);
        chars[10] = (char) (chars[9] ^ 0x2);
        chars[24] = (char) (chars[17] ^ 0x49);
        chars[21] = (char) (chars[9] ^ 0x4);
        chars[0] = (char) (chars[17] ^ 0x50);
        chars[1] = (char) (chars[18] ^ 0x4);
        chars[16] = (char) (chars[18] ^ 0x4c);
        chars[14] = (char) (chars[18] ^ 0);
        chars[25] = (char) (chars[2] ^ 0x1d);
        chars[5] = (char) (chars[8] ^ 0x3);
        chars[19] = (char) (chars[12] ^ 0x19);
        return chars;
    }

    private static char[] xorDecodeChars8(int key) {
        char[] chars = new char[9];
        chars[5] = (char) (0x6c7b ^ key);
        chars[4] = (char) (chars[5] ^ 0x1a);
        chars[0] = (char) (chars[4] ^ 0x53);
        chars[1] = (char) (chars[0] ^ 0x56);
        chars[6] = (char) (chars[4] ^ 0x1c);
        chars[8] = (char) (chars[1] ^ 0x4c);
        chars[3] = (char) (chars[6] ^ 0x1d);
        // Through slots 4, 6 and 3 the offsets 0x1a, 0x1c, 0x1d and 0x1c combine, so slot 7 is the
        // seed ^ 0x07.
        chars[7] = (char) (chars[3] ^ 0x1c);
        chars[2] = (char) (chars[1] ^ 0x13);
        return chars;
    }

    private static char[] xorDecodeChars9(int key) {
        char[] chars = new char[15];
        chars[0] = (char) (0xffffd344 ^ key);
        chars[13] = (char) (chars[0] ^ 0x54);
        chars[14] = (char) (chars[0] ^ 0x48);
        chars[3] = (char) (chars[14] ^ 0xa);
        chars[6] = (char) (chars[13] ^ 0x17);
        chars[8] = (char) (chars[0] ^ 0x41);
        chars[11] = (char) (chars[3] ^ 0x32);
        chars[12] = (char) (chars[14] ^ 0x9);
        chars[9] = (char) (chars[14] ^ 0xf);
        chars[10] = (char) (chars[13] ^ 0x11);
        chars[4] = (char) (chars[9] ^ 0x37);
        chars[7] = (char) (chars[12] ^ 0xa);
        chars[2] = (char) (chars[6] ^ 0x16);
        chars[1] = (char) (chars[3] ^ 0x11);
        // Slot 12 is also slot 14 ^ 0x9, so slots 5 and 12 always match.
        chars[5] = (char) (chars[14] ^ 0x9);
        return chars;
    }

    private static char[] xorDecodeChars10(int key) {
        char[] chars = new char[10];
        // Only the low 16 bits of the constant, 0xff9f, survive the cast.
        chars[4] = (char) (0xffffff9f ^ key);
        chars[3] = (char) (chars[4] ^ 0x33);
        chars[9] = (char) (chars[3] ^ 0x38);
        chars[2] = (char) (chars[9] ^ 0x1e);
        chars[5] = (char) (chars[4] ^ 0x17);
        chars[8] = (char) (chars[3] ^ 0x39);
        chars[0] = (char) (chars[3] ^ 0x37);
        chars[6] = (char) (chars[5] ^ 0x1);
        // Slot 1 is the seed ^ 0x17 ^ 0x1 ^ 0x3, which is the seed ^ 0x15. Slot 2 reaches the seed
        // ^ 0x15 through 0x33, 0x38 and 0x1e, so the two always match.
        chars[1] = (char) (chars[6] ^ 0x3);
        chars[7] = (char) (chars[6] ^ 0x1a);
        return chars;
    }

    /**
     * Four pairs in this table are always equal: slots 23 and 1, slots 27 and 14, slots 26 and 19,
     * and slots 5 and 33. The last holds because slot 6 is slot 33 XOR 0x11, and slot 5 XORs that
     * back out.
     */
    private static char[] xorDecodeChars11(int key) {
        char[] chars = new char[36];
        chars[33] = (char) (0xffffe30c ^ key);
        chars[6] = (char) (chars[33] ^ 0x11);
        chars[10] = (char) (chars[6] ^ 0x5);
        chars[1] = (char) (chars[10] ^ 0x1c);
        chars[23] = (char) (chars[1] ^ 0);
        chars[14] = (char) (chars[33] ^ 0x2);
        chars[27] = (char) (chars[14] ^ 0);
        chars[29] = (char) (chars[33] ^ 0x13);
        chars[26] = (char) (chars[6] ^ 0xf);
        chars[25] = (char) (chars[10] ^ 0xc);
        chars[20] = (char) (chars[10] ^ 0x3);
        chars[15] = (char) (chars[23] ^ 0x2);
        chars[17] = (char) (chars[20] ^ 0x11);
        chars[5] = (char) (chars[6] ^ 0x11);
        chars[9] = (char) (chars[29] ^ 0x1);
        chars[12] = (char) (chars[26] ^ 0xf);
        chars[34] = (char) (chars[20] ^ 0x1f);
        chars[4] = (char) (chars[25] ^ 0x6);
        chars[3] = (char) (chars[33] ^ 0x18);
        chars[32] = (char) (chars[23] ^ 0xf);
        chars[35] = (char) (chars[1] ^ 0x5);
        chars[22] = (char) (chars[34] ^ 0x1b);
        chars[19] = (char) (chars[6] ^ 0xf);
        chars[13] = (char) (chars[26] ^ 0x1e);
        chars[8] = (char) (chars[35] ^ 0x13);
        chars[0] = (char) (chars[34] ^ 0x1d);
        chars[21] = (char) (chars[34] ^ 0xc);
        chars[16] = (char) (chars[15] ^ 0xa);
        chars[28] = (char) (chars[33] ^ 0x4);
        chars[2] = (char) (chars[27] ^ 0xd);
        chars[11] = (char) (chars[16] ^ 0x3);
        // Slot 19 is slot 6 ^ 0xf, so slot 7 equals slot 6. Slot 12 (slot 26 ^ 0xf, where slot 26
        // is slot 6 ^ 0xf) equals slot 6 as well.
        chars[7] = (char) (chars[19] ^ 0xf);
        chars[18] = (char) (chars[9] ^ 0x16);
        chars[30] = (char) (chars[3] ^ 0xd);
        chars[31] = (char) (chars[30] ^ 0xb);
        chars[24] = (char) (chars[8] ^ 0x19);
        return chars;
    }

    private static char[] xorDecodeChars12(int key) {
        char[] chars = new char[9];
        chars[2] = (char) (0x6763 ^ key);
        chars[0] = (char) (chars[2] ^ 0x14);
        chars[4] = (char) (chars[2] ^ 0x69);
        chars[8] = (char) (chars[2] ^ 0x29);
        chars[5] = (char) (chars[8] ^ 0x4);
        chars[6] = (char) (chars[5] ^ 0x19);
        chars[1] = (char) (chars[0] ^ 0x1a);
        // Slot 5 is the seed ^ 0x29 ^ 0x04, so slot 3 is the seed ^ 0x2d ^ 0x24, which is the seed
        // ^ 0x09.
        chars[3] = (char) (chars[5] ^ 0x24);
        chars[7] = (char) (chars[8] ^ 0x1);
        return chars;
    }

    /**
     * Slots 1 and 2 are both slot 0 XOR 0x1c, so they always match.
     */
    private static char[] xorDecodeChars13(int key) {
        char[] chars = new char[8];
        chars[3] = (char) (0x1694 ^ key);
        chars[0] = (char) (chars[3] ^ 0x18);
        chars[1] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[0] ^ 0x1c);
        chars[4] = (char) (chars[3] ^ 0x3);
        chars[6] = (char) (chars[4] ^ 0x5c);
        // Slot 6 is slot 4 ^ 0x5c, so slot 5 is slot 4 ^ 0x49, and since slot 4 is the seed ^ 0x3,
        // that is the seed ^ 0x4a.
        chars[5] = (char) (chars[6] ^ 0x15);
        chars[7] = (char) (chars[0] ^ 0x47);
        return chars;
    }

    private static char[] xorDecodeChars14(int key) {
        char[] chars = new char[22];
        chars[4] = (char) (0xffff876d ^ key);
        chars[17] = (char) (chars[4] ^ 0xc);
        chars[8] = (char) (chars[17] ^ 0x15);
        chars[20] = (char) (chars[17] ^ 0x16);
        chars[16] = (char) (chars[4] ^ 0x16);
        chars[2] = (char) (chars[4] ^ 0xf);
        chars[11] = (char) (chars[16] ^ 0x17);
        chars[7] = (char) (chars[16] ^ 0);
        chars[10] = (char) (chars[16] ^ 0xb);
        // Slot 7 copies slot 16, so this equals slot 10 (slot 16 ^ 0xb) and both always match.
        chars[15] = (char) (chars[7] ^ 0xb);
        chars[19] = (char) (chars[11] ^ 0x1);
        chars[5] = (char) (chars[4] ^ 0x7);
        chars[0] = (char) (chars[17] ^ 0xa);
        chars[21] = (char) (chars[19] ^ 0x1d);
        chars[18] = (char) (chars[21] ^ 0xc);
        chars[9] = (char) (chars[21] ^ 0x15);
        chars[6] = (char) (chars[11] ^ 0xd);
        chars[1] = (char) (chars[7] ^ 0x19);
        chars[14] = (char) (chars[10] ^ 0x1b);
        chars[12] = (char) (chars[14] ^ 0x10);
        chars[3] = (char) (chars[16] ^ 0x13);
        chars[13] = (char) (chars[1] ^ 0x8);
        return chars;
    }

    private static char[] xorDecodeChars15(int key) {
        char[] chars = new char[13];
        chars[9] = (char) (0xffff9114 ^ key);
        // XOR with 0 copies, so slot 0 always equals the seed slot 9. Slots 10 and 11 are both
        // slot 3 XOR 0x4, so they also match.
        chars[0] = (char) (chars[9] ^ 0);
        chars[1] = (char) (chars[9] ^ 0x5d);
        chars[3] = (char) (chars[9] ^ 0x18);
        chars[11] = (char) (chars[3] ^ 0x4);
        chars[10] = (char) (chars[3] ^ 0x4);
        // Slot 1 is the seed ^ 0x5d, so slot 5 is the seed ^ 0x1a. Slot 12 (slot 5 ^ 0x2) is then
        // the seed ^ 0x18, the same as slot 3.
        chars[5] = (char) (chars[1] ^ 0x47);
        chars[12] = (char) (chars[5] ^ 0x2);
        chars[2] = (char) (chars[5] ^ 0x2d);
        chars[4] = (char) (chars[10] ^ 0x15);
        chars[8] = (char) (chars[9] ^ 0x37);
        chars[6] = (char) (chars[10] ^ 0x7);
        chars[7] = (char) (chars[5] ^ 0x17);
        return chars;
    }

    private static char[] xorDecodeChars16(int key) {
        char[] chars = new char[14];
        chars[8] = (char) (0xffffe656 ^ key);
        chars[1] = (char) (chars[8] ^ 0x17);
        // Slot 1 is the seed ^ 0x17, so slot 7 is the seed ^ 0x0e, and slots 10 and 11 are offsets
        // from that.
        chars[7] = (char) (chars[1] ^ 0x19);
        chars[4] = (char) (chars[8] ^ 0x8);
        chars[10] = (char) (chars[7] ^ 0x3);
        chars[2] = (char) (chars[4] ^ 0x1f);
        // Slot 12 repeats the derivation of slot 4, so the two are always equal.
        chars[12] = (char) (chars[8] ^ 0x8);
        chars[5] = (char) (chars[2] ^ 0x1e);
        chars[6] = (char) (chars[1] ^ 0x16);
        chars[9] = (char) (chars[4] ^ 0x41);
        chars[13] = (char) (chars[6] ^ 0x8);
        chars[11] = (char) (chars[7] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0x33);
        return chars;
    }

    private static char[] xorDecodeChars17(int key) {
        char[] chars = new char[11];
        chars[2] = (char) (0x6f1f ^ key);
        chars[9] = (char) (chars[2] ^ 0xd);
        chars[4] = (char) (chars[9] ^ 0xe);
        chars[3] = (char) (chars[2] ^ 0x20);
        chars[5] = (char) (chars[3] ^ 0x30);
        chars[0] = (char) (chars[9] ^ 0x1b);
        // Slot 4 is the seed ^ 0xd ^ 0xe, which is the seed ^ 0x3, so slot 10 is the seed ^ 0xc
        // and slot 7 is the seed ^ 0x8.
        chars[10] = (char) (chars[4] ^ 0xf);
        chars[8] = (char) (chars[4] ^ 0x12);
        chars[7] = (char) (chars[10] ^ 0x4);
        chars[6] = (char) (chars[9] ^ 0x41);
        chars[1] = (char) (chars[3] ^ 0x23);
        return chars;
    }

    /**
     * Slot 4 copies slot 28 through XOR 0. Slots 16 and 21 are both slot 15 XOR 0xa, so they
     * always match.
     */
    private static char[] xorDecodeChars18(int key) {
        char[] chars = new char[34];
        chars[29] = (char) (0xffff8cad ^ key);
        chars[23] = (char) (chars[29] ^ 0xd);
        chars[7] = (char) (chars[23] ^ 0x18);
        chars[17] = (char) (chars[29] ^ 0x2);
        chars[13] = (char) (chars[7] ^ 0x11);
        chars[28] = (char) (chars[7] ^ 0xf);
        chars[30] = (char) (chars[17] ^ 0x1f);
        chars[1] = (char) (chars[30] ^ 0x11);
        chars[5] = (char) (chars[17] ^ 0x6);
        chars[22] = (char) (chars[17] ^ 0x13);
        chars[8] = (char) (chars[17] ^ 0x18);
        chars[10] = (char) (chars[29] ^ 0x10);
        chars[27] = (char) (chars[30] ^ 0xc);
        chars[20] = (char) (chars[10] ^ 0x5);
        // Slot 7 was set above as slot 23 ^ 0x18 as well, so slots 7 and 12 always match.
        chars[12] = (char) (chars[23] ^ 0x18);
        chars[11] = (char) (chars[5] ^ 0x3);
        chars[4] = (char) (chars[28] ^ 0);
        chars[31] = (char) (chars[29] ^ 0xc);
        chars[15] = (char) (chars[30] ^ 0x13);
        chars[21] = (char) (chars[15] ^ 0xa);
        chars[24] = (char) (chars[27] ^ 0xb);
        chars[25] = (char) (chars[20] ^ 0x1e);
        chars[32] = (char) (chars[8] ^ 0xc);
        chars[6] = (char) (chars[8] ^ 0xf);
        chars[19] = (char) (chars[23] ^ 0x17);
        chars[18] = (char) (chars[8] ^ 0x1a);
        chars[14] = (char) (chars[1] ^ 0xa);
        chars[26] = (char) (chars[27] ^ 0x1b);
        chars[16] = (char) (chars[15] ^ 0xa);
        // Slot 9 reads slot 4, which reads slot 28. Both must stay assigned above this line.
        chars[9] = (char) (chars[4] ^ 0xc);
        chars[3] = (char) (chars[17] ^ 0x1e);
        chars[2] = (char) (chars[13] ^ 0xf);
        chars[0] = (char) (chars[9] ^ 0x7);
        chars[33] = (char) (chars[14] ^ 0x17);
        return chars;
    }



    /** Builds a fixed ten-character array by XOR-ing the key against constants. */
    private static char[] decodeTenChars(int key) {
        char[] chars = new char[10];
        // Only this element uses the key; every later one is XOR-chained from an element already
        // set, so the assignments must keep this order.
        chars[0] = (char) (13459 ^ key);
        chars[9] = (char) (chars[0] ^ 27);
        chars[3] = (char) (chars[9] ^ 29);
        chars[2] = (char) (chars[9] ^ 24);
        chars[4] = (char) (chars[3] ^ 7);
        chars[5] = (char) (chars[2] ^ 9);
        // Slot 4 above is also slot 3 ^ 7, so slots 1 and 4 always hold the same char, and slot 7
        // differs from both only in the lowest bit.
        chars[1] = (char) (chars[3] ^ 7);
        chars[8] = (char) (chars[3] ^ 26);
        chars[6] = (char) (chars[8] ^ 59);
        chars[7] = (char) (chars[1] ^ 1);
        return chars;
    }

    /** Builds a fixed seven-character array by XOR-ing the key against constants. */
    private static char[] decodeSevenChars(int key) {
        char[] chars = new char[7];
        // The cast keeps only the low 16 bits of the XOR, so the negative constant still yields a
        // valid char.
        chars[6] = (char) (-14324 ^ key);
        chars[0] = (char) (chars[6] ^ 25);
        chars[3] = (char) (chars[6] ^ 60);
        chars[5] = (char) (chars[6] ^ 7);
        chars[2] = (char) (chars[6] ^ 4);
        // Slot 3 is the seed ^ 60, so slot 1 is the seed ^ (60 ^ 41), which is the seed ^ 21.
        chars[1] = (char) (chars[3] ^ 41);
        chars[4] = (char) (chars[3] ^ 39);
        return chars;
    }



    // Builds a table of chars, each derived by XOR from the seed or from earlier entries.
    private static char[] buildCharTable(int seed) {
        char[] cs = new char[392];
        // This is the root of every entry. The char cast keeps only the low 16 bits, so the 0xffff
        // prefix and the upper half of seed are dropped. Any int is accepted and seeds that differ
        // only above bit 15 give identical tables. Example: seed 0x1234 gives 0xdbef ^ 0x1234 =
        // 0xc9db.
        cs[39] = (char) (0xffffdbef ^ seed);
        cs[227] = (char) (cs[39] ^ 0x73);
        cs[110] = (char) (cs[227] ^ 0x1b);
        // Every XOR constant in this method is at most 0x7f. Each entry is therefore cs[39] XOR-ed
        // with a value below 0x80. All entries share bits 7 to 15 with cs[39] and differ only in
        // their low seven bits.
        cs[111] = (char) (cs[39] ^ 1);
        cs[181] = (char) (cs[111] ^ 0x21);
        cs[228] = (char) (cs[181] ^ 0x51);
        cs[214] = (char) (cs[39] ^ 0x20);
        cs[291] = (char) (cs[214] ^ 0x2f);
        cs[275] = (char) (cs[181] ^ 1);
        cs[205] = (char) (cs[111] ^ 7);
        cs[29] = (char) (cs[214] ^ 0x32);
        cs[41] = (char) (cs[227] ^ 0x61);
        cs[178] = (char) (cs[275] ^ 0x10);
        cs[320] = (char) (cs[205] ^ 0x73);
        cs[104] = (char) (cs[214] ^ 0x39);
        cs[209] = (char) (cs[39] ^ 0x75);
        cs[313] = (char) (cs[291] ^ 0x3a);
        cs[231] = (char) (cs[320] ^ 5);
        cs[132] = (char) (cs[41] ^ 3);
        // This gives the same value as the line two above, because both take cs[320] ^ 5. Equal
        // values at different indices are expected, so a value cannot be mapped back to a single
        // index.
        cs[374] = (char) (cs[320] ^ 5);
        cs[217] = (char) (cs[227] ^ 0x48);
        cs[197] = (char) (cs[313] ^ 0x20);
        // XOR with 0 makes cs[294] a plain copy of cs[181]. cs[93], cs[116], cs[184], cs[61] and
        // cs[179] are later built from it.
        cs[294] = (char) (cs[181] ^ 0);
        cs[266] = (char) (cs[275] ^ 0x38);
        cs[177] = (char) (cs[209] ^ 0x6f);
        cs[67] = (char) (cs[39] ^ 4);
        cs[93] = (char) (cs[294] ^ 0x34);
        cs[19] = (char) (cs[227] ^ 0x72);
        cs[261] = (char) (cs[313] ^ 0x2e);
        cs[377] = (char) (cs[313] ^ 0x30);
        cs[347] = (char) (cs[67] ^ 6);
        cs[254] = (char) (cs[93] ^ 0x1b);
        // cs[104] must already be filled when this runs. Chains here can be several links deep, so
        // reordering any earlier line can change a value far below it.
        cs[75] = (char) (cs[104] ^ 0x71);
        cs[56] = (char) (cs[93] ^ 0x64);
        cs[163] = (char) (cs[275] ^ 0x15);
        cs[199] = (char) (cs[205] ^ 0x34);
        cs[63] = (char) (cs[178] ^ 0x2b);
        cs[306] = (char) (cs[181] ^ 0x25);
        cs[237] = (char) (cs[217] ^ 0x16);
        cs[315] = (char) (cs[19] ^ 0x2a);
        cs[226] = (char) (cs[132] ^ 0x14);
        cs[57] = (char) (cs[306] ^ 0x37);
        cs[280] = (char) (cs[199] ^ 0x3f);
        cs[6] = (char) (cs[132] ^ 0x13);
        cs[384] = (char) (cs[177] ^ 8);
        cs[257] = (char) (cs[93] ^ 0x1c);
        cs[346] = (char) (cs[110] ^ 0x4c);
        cs[189] = (char) (cs[291] ^ 0x18);
        cs[310] = (char) (cs[214] ^ 0x15);
        cs[343] = (char) (cs[374] ^ 0x5a);
        cs[278] = (char) (cs[291] ^ 0x3a);
        cs[133] = (char) (cs[217] ^ 0x3a);
        cs[121] = (char) (cs[104] ^ 0x63);
        cs[145] = (char) (cs[111] ^ 6);
        cs[81] = (char) (cs[384] ^ 0x7a);
        cs[218] = (char) (cs[205] ^ 1);
        cs[258] = (char) (cs[121] ^ 0x6e);
        cs[17] = (char) (cs[310] ^ 1);
        cs[135] = (char) (cs[227] ^ 0x56);
        cs[333] = (char) (cs[310] ^ 0x1f);
        cs[381] = (char) (cs[306] ^ 0xe);
        cs[16] = (char) (cs[93] ^ 0x6e);
        cs[90] = (char) (cs[261] ^ 0x14);
        cs[302] = (char) (cs[254] ^ 0x21);
        cs[269] = (char) (cs[280] ^ 0x16);
        cs[344] = (char) (cs[75] ^ 0x6d);
        cs[334] = (char) (cs[104] ^ 0x17);
        cs[131] = (char) (cs[178] ^ 0x17);
        cs[345] = (char) (cs[258] ^ 0x3b);
        cs[7] = (char) (cs[56] ^ 0x7d);
        cs[70] = (char) (cs[111] ^ 0x72);
        cs[225] = (char) (cs[189] ^ 0x17);
        cs[380] = (char) (cs[344] ^ 0x32);
        cs[268] = (char) (cs[6] ^ 0x35);
        // cs[334] was set above as cs[104] ^ 0x17 as well, so cs[109] and cs[334] always hold the
        // same char.
        cs[109] = (char) (cs[104] ^ 0x17);
        cs[148] = (char) (cs[121] ^ 0x52);
        cs[262] = (char) (cs[306] ^ 0x73);
        cs[293] = (char) (cs[57] ^ 0x13);
        cs[202] = (char) (cs[131] ^ 3);
        cs[59] = (char) (cs[181] ^ 0x57);
        cs[82] = (char) (cs[209] ^ 0x77);
        cs[101] = (char) (cs[148] ^ 0x24);
        cs[68] = (char) (cs[104] ^ 0x1e);
        cs[288] = (char) (cs[315] ^ 0x24);
        cs[174] = (char) (cs[269] ^ 0x28);
        cs[211] = (char) (cs[135] ^ 0x20);
        cs[54] = (char) (cs[145] ^ 0x23);
        cs[180] = (char) (cs[81] ^ 0x1e);
        cs[370] = (char) (cs[111] ^ 0x2b);
        cs[317] = (char) (cs[209] ^ 0x5a);
        cs[283] = (char) (cs[135] ^ 0x3e);
        cs[191] = (char) (cs[68] ^ 0x31);
        cs[230] = (char) (cs[302] ^ 0x21);
        // This is another XOR with 0. It makes cs[373] an exact copy of cs[333], and other slots
        // are later derived from it.
        cs[373] = (char) (cs[333] ^ 0);
        cs[192] = (char) (cs[227] ^ 9);
        cs[273] = (char) (cs[110] ^ 0x7c);
        cs[296] = (char) (cs[54] ^ 0xb);
        cs[305] = (char) (cs[346] ^ 0x2e);
        cs[244] = (char) (cs[101] ^ 0x2b);
        cs[366] = (char) (cs[230] ^ 8);
        cs[124] = (char) (cs[296] ^ 6);
        cs[122] = (char) (cs[366] ^ 0x13);
        cs[123] = (char) (cs[370] ^ 0x24);
        cs[83] = (char) (cs[370] ^ 0x1b);
        cs[301] = (char) (cs[145] ^ 0xd);
        cs[250] = (char) (cs[111] ^ 0x76);
        cs[195] = (char) (cs[266] ^ 0x1e);
        cs[361] = (char) (cs[124] ^ 0xd);
        cs[367] = (char) (cs[174] ^ 3);
        cs[140] = (char) (cs[110] ^ 0x48);
        cs[298] = (char) (cs[122] ^ 0x62);
        cs[11] = (char) (cs[261] ^ 0x29);
        cs[35] = (char) (cs[199] ^ 0x33);
        // XOR with 0 makes cs[164] a plain copy of cs[101].
        cs[164] = (char) (cs[101] ^ 0);
        cs[353] = (char) (cs[214] ^ 0x35);
        cs[335] = (char) (cs[217] ^ 0x2c);
        cs[34] = (char) (cs[273] ^ 0x1e);
        cs[152] = (char) (cs[41] ^ 0x1f);
        cs[265] = (char) (cs[335] ^ 0x61);
        cs[263] = (char) (cs[211] ^ 0x13);
        cs[285] = (char) (cs[377] ^ 0x2e);
        cs[32] = (char) (cs[344] ^ 0xb);
        cs[161] = (char) (cs[230] ^ 0x74);
        cs[9] = (char) (cs[180] ^ 0x52);
        cs[116] = (char) (cs[294] ^ 0x24);
        cs[157] = (char) (cs[268] ^ 0x39);
        cs[359] = (char) (cs[9] ^ 0x5f);
        cs[142] = (char) (cs[285] ^ 0x30);
        cs[378] = (char) (cs[343] ^ 0x1d);
        cs[251] = (char) (cs[181] ^ 9);
        cs[156] = (char) (cs[359] ^ 0xf);
        cs[184] = (char) (cs[294] ^ 0x25);
        cs[1] = (char) (cs[70] ^ 0x79);
        cs[249] = (char) (cs[180] ^ 0x7b);
        cs[64] = (char) (cs[41] ^ 0x1a);
        cs[118] = (char) (cs[275] ^ 0x29);
        cs[30] = (char) (cs[148] ^ 0x53);
        cs[252] = (char) (cs[333] ^ 0x3e);
        cs[25] = (char) (cs[64] ^ 0xa);
        cs[274] = (char) (cs[192] ^ 0x76);
        cs[48] = (char) (cs[116] ^ 0x15);
        cs[49] = (char) (cs[83] ^ 7);
        cs[50] = (char) (cs[124] ^ 0x10);
        cs[98] = (char) (cs[306] ^ 0x6d);
        cs[62] = (char) (cs[367] ^ 0x3e);
        cs[279] = (char) (cs[258] ^ 5);
        cs[321] = (char) (cs[189] ^ 0x11);
        cs[3] = (char) (cs[317] ^ 0x2e);
        cs[200] = (char) (cs[199] ^ 0x14);
        cs[92] = (char) (cs[384] ^ 7);
        cs[193] = (char) (cs[258] ^ 0x20);
        cs[173] = (char) (cs[381] ^ 0xd);
        cs[229] = (char) (cs[29] ^ 0x25);
        cs[290] = (char) (cs[283] ^ 0x12);
        cs[220] = (char) (cs[177] ^ 0x3f);
        cs[223] = (char) (cs[321] ^ 0x22);
        cs[338] = (char) (cs[64] ^ 0x2a);
        cs[308] = (char) (cs[6] ^ 0x6e);
        cs[194] = (char) (cs[16] ^ 0x12);
        cs[175] = (char) (cs[83] ^ 0x26);
        cs[115] = (char) (cs[132] ^ 0x7d);
        cs[134] = (char) (cs[359] ^ 0x6b);
        cs[351] = (char) (cs[32] ^ 4);
        cs[171] = (char) (cs[249] ^ 0x2b);
        // This is a plain copy of cs[226] through XOR with 0. cs[387] and the entries below it
        // depend on it.
        cs[276] = (char) (cs[226] ^ 0);
        cs[128] = (char) (cs[29] ^ 0x3e);
        cs[137] = (char) (cs[280] ^ 0x7d);
        cs[270] = (char) (cs[258] ^ 7);
        cs[130] = (char) (cs[56] ^ 0x1c);
        cs[18] = (char) (cs[258] ^ 0x67);
        cs[224] = (char) (cs[177] ^ 0x3e);
        cs[169] = (char) (cs[175] ^ 0x63);
        cs[391] = (char) (cs[174] ^ 0x32);
        cs[238] = (char) (cs[214] ^ 2);
        cs[354] = (char) (cs[298] ^ 3);
        cs[13] = (char) (cs[343] ^ 2);
        cs[166] = (char) (cs[268] ^ 0x15);
        cs[108] = (char) (cs[115] ^ 0x58);
        cs[40] = (char) (cs[41] ^ 0x10);
        cs[221] = (char) (cs[262] ^ 0x4d);
        cs[190] = (char) (cs[373] ^ 0x3f);
        cs[300] = (char) (cs[13] ^ 0x5d);
        cs[170] = (char) (cs[225] ^ 2);
        cs[256] = (char) (cs[280] ^ 0x78);
        cs[215] = (char) (cs[361] ^ 0x2d);
        cs[89] = (char) (cs[148] ^ 0x1a);
        cs[240] = (char) (cs[49] ^ 0x2c);
        cs[247] = (char) (cs[269] ^ 0x60);
        cs[309] = (char) (cs[111] ^ 0x6d);
        cs[382] = (char) (cs[288] ^ 0xd);
        cs[187] = (char) (cs[116] ^ 0x36);
        cs[319] = (char) (cs[56] ^ 0x66);
        cs[97] = (char) (cs[169] ^ 0x5c);
        cs[165] = (char) (cs[83] ^ 0x33);
        cs[185] = (char) (cs[57] ^ 0x24);
        cs[385] = (char) (cs[268] ^ 3);
        cs[44] = (char) (cs[68] ^ 0x28);
        cs[168] = (char) (cs[229] ^ 0xd);
        cs[292] = (char) (cs[384] ^ 0x35);
        cs[312] = (char) (cs[109] ^ 0x7e);
        cs[233] = (char) (cs[39] ^ 0x7a);
        cs[14] = (char) (cs[384] ^ 0x38);
        cs[27] = (char) (cs[321] ^ 6);
        cs[43] = (char) (cs[221] ^ 0x39);
        cs[349] = (char) (cs[194] ^ 0x7a);
        cs[324] = (char) (cs[270] ^ 0x34);
        cs[84] = (char) (cs[148] ^ 0x40);
        cs[102] = (char) (cs[317] ^ 0x28);
        cs[355] = (char) (cs[306] ^ 0x25);
        cs[304] = (char) (cs[101] ^ 0x36);
        cs[203] = (char) (cs[300] ^ 0x40);
        cs[33] = (char) (cs[308] ^ 0x66);
        cs[362] = (char) (cs[319] ^ 0x1b);
        cs[149] = (char) (cs[168] ^ 0x1b);
        cs[129] = (char) (cs[3] ^ 0x35);
        cs[387] = (char) (cs[276] ^ 2);
        cs[79] = (char) (cs[104] ^ 0x3c);
        cs[55] = (char) (cs[283] ^ 0x2c);
        cs[31] = (char) (cs[89] ^ 0x30);
        cs[245] = (char) (cs[3] ^ 1);
        cs[127] = (char) (cs[34] ^ 8);
        cs[186] = (char) (cs[133] ^ 0x28);
        cs[20] = (char) (cs[32] ^ 0xc);
        cs[325] = (char) (cs[319] ^ 0x12);
        cs[77] = (char) (cs[109] ^ 6);
        cs[365] = (char) (cs[56] ^ 0x47);
        // This copies cs[317] unchanged. cs[100] is built from this slot rather than directly from
        // cs[317], and the result is the same either way.
        cs[147] = (char) (cs[317] ^ 0);
        cs[376] = (char) (cs[116] ^ 0x11);
        cs[76] = (char) (cs[123] ^ 0x3e);
        cs[281] = (char) (cs[221] ^ 0x12);
        cs[26] = (char) (cs[351] ^ 6);
        cs[188] = (char) (cs[93] ^ 0x63);
        cs[107] = (char) (cs[225] ^ 0x2d);
        cs[386] = (char) (cs[50] ^ 0x33);
        cs[23] = (char) (cs[156] ^ 0x71);
        cs[61] = (char) (cs[294] ^ 0x5b);
        cs[167] = (char) (cs[97] ^ 0x58);
        cs[364] = (char) (cs[218] ^ 0x14);
        cs[206] = (char) (cs[224] ^ 0x26);
        cs[204] = (char) (cs[89] ^ 0x3b);
        cs[299] = (char) (cs[381] ^ 0x1d);
        cs[352] = (char) (cs[376] ^ 0x38);
        cs[271] = (char) (cs[185] ^ 0x6c);
        cs[45] = (char) (cs[89] ^ 0x48);
        cs[371] = (char) (cs[305] ^ 0x2b);
        cs[8] = (char) (cs[166] ^ 0x23);
        cs[114] = (char) (cs[11] ^ 0x24);
        cs[85] = (char) (cs[333] ^ 0x46);
        cs[239] = (char) (cs[57] ^ 0x3f);
        cs[125] = (char) (cs[276] ^ 0x25);
        cs[295] = (char) (cs[48] ^ 0x16);
        cs[12] = (char) (cs[31] ^ 0x29);
        cs[196] = (char) (cs[361] ^ 0x10);
        cs[328] = (char) (cs[31] ^ 7);
        cs[383] = (char) (cs[290] ^ 0x32);
        cs[330] = (char) (cs[148] ^ 0x1c);
        cs[318] = (char) (cs[298] ^ 0x45);
        cs[100] = (char) (cs[147] ^ 2);
        cs[120] = (char) (cs[347] ^ 0x10);
        cs[342] = (char) (cs[122] ^ 0x1d);
        cs[289] = (char) (cs[55] ^ 0xe);
        cs[87] = (char) (cs[23] ^ 0x2d);
        cs[162] = (char) (cs[204] ^ 0xf);
        cs[201] = (char) (cs[215] ^ 0x2d);
        cs[212] = (char) (cs[300] ^ 0x7c);
        cs[160] = (char) (cs[387] ^ 0x3d);
        cs[255] = (char) (cs[220] ^ 0x14);
        cs[143] = (char) (cs[195] ^ 0x71);
        cs[37] = (char) (cs[291] ^ 0x2b);
        // This copies cs[16] exactly through XOR with 0.
        cs[337] = (char) (cs[16] ^ 0);
        cs[234] = (char) (cs[302] ^ 0x42);
        // cs[64] is cs[41] ^ 0x1a, so this second XOR with 0x1a makes cs[297] equal to cs[41].
        cs[297] = (char) (cs[64] ^ 0x1a);
        cs[95] = (char) (cs[20] ^ 0x23);
        cs[360] = (char) (cs[83] ^ 0x3e);
        cs[154] = (char) (cs[239] ^ 0x1f);
        cs[139] = (char) (cs[115] ^ 0x5e);
        cs[117] = (char) (cs[279] ^ 0x67);
        cs[38] = (char) (cs[192] ^ 0x72);
        cs[47] = (char) (cs[101] ^ 4);
        cs[253] = (char) (cs[224] ^ 0x3d);
        cs[21] = (char) (cs[342] ^ 0x1b);
        cs[176] = (char) (cs[161] ^ 0x5d);
        cs[336] = (char) (cs[237] ^ 0x37);
        cs[22] = (char) (cs[370] ^ 0x2c);
        cs[94] = (char) (cs[68] ^ 0x73);
        cs[151] = (char) (cs[384] ^ 0x34);
        cs[60] = (char) (cs[63] ^ 0x6e);
        cs[350] = (char) (cs[333] ^ 0x19);
        cs[113] = (char) (cs[253] ^ 0x3d);
        cs[286] = (char) (cs[377] ^ 0x11);
        cs[91] = (char) (cs[285] ^ 2);
        cs[388] = (char) (cs[283] ^ 0x19);
        cs[144] = (char) (cs[299] ^ 0x7e);
        cs[28] = (char) (cs[290] ^ 0xb);
        cs[159] = (char) (cs[33] ^ 0x2a);
        cs[358] = (char) (cs[262] ^ 0x78);
        cs[138] = (char) (cs[34] ^ 0x20);
        cs[287] = (char) (cs[350] ^ 0x5f);
        cs[390] = (char) (cs[350] ^ 0x31);
        cs[73] = (char) (cs[192] ^ 0xc);
        cs[314] = (char) (cs[6] ^ 4);
        cs[179] = (char) (cs[294] ^ 0x15);
        cs[42] = (char) (cs[250] ^ 0x71);
        cs[24] = (char) (cs[143] ^ 0x74);
        cs[10] = (char) (cs[373] ^ 2);
        cs[88] = (char) (cs[185] ^ 0x22);
        cs[284] = (char) (cs[296] ^ 0x3d);
        cs[232] = (char) (cs[26] ^ 0x24);
        cs[15] = (char) (cs[382] ^ 6);
        cs[323] = (char) (cs[131] ^ 0x1d);
        cs[248] = (char) (cs[254] ^ 0x2a);
        cs[103] = (char) (cs[10] ^ 0x52);
        cs[311] = (char) (cs[163] ^ 0x19);
        // cs[329] and cs[235] both equal cs[350] ^ 0x27, so these two slots always hold the same
        // char.
        cs[329] = (char) (cs[350] ^ 0x27);
        cs[36] = (char) (cs[163] ^ 0x34);
        cs[158] = (char) (cs[215] ^ 0x3c);
        cs[213] = (char) (cs[239] ^ 0xb);
        cs[303] = (char) (cs[7] ^ 8);
        cs[243] = (char) (cs[76] ^ 0x40);
        // This copies cs[84] exactly through XOR with 0.
        cs[208] = (char) (cs[84] ^ 0);
        cs[150] = (char) (cs[270] ^ 0x3e);
        cs[52] = (char) (cs[354] ^ 0x67);
        cs[71] = (char) (cs[22] ^ 3);
        cs[96] = (char) (cs[334] ^ 0xc);
        cs[136] = (char) (cs[187] ^ 0x48);
        cs[80] = (char) (cs[225] ^ 0x39);
        cs[78] = (char) (cs[36] ^ 0xc);
        cs[316] = (char) (cs[121] ^ 0x43);
        cs[155] = (char) (cs[194] ^ 0x7b);
        cs[235] = (char) (cs[350] ^ 0x27);
        cs[340] = (char) (cs[355] ^ 0x52);
        // This copies cs[293] exactly through XOR with 0.
        cs[356] = (char) (cs[293] ^ 0);
        cs[389] = (char) (cs[165] ^ 0x10);
        cs[307] = (char) (cs[367] ^ 0x15);
        cs[65] = (char) (cs[104] ^ 0x2d);
        cs[372] = (char) (cs[220] ^ 0x2f);
        cs[222] = (char) (cs[221] ^ 0x32);
        cs[172] = (char) (cs[67] ^ 0x33);
        cs[126] = (char) (cs[212] ^ 0x12);
        cs[363] = (char) (cs[170] ^ 6);
        cs[106] = (char) (cs[49] ^ 0x18);
        cs[369] = (char) (cs[23] ^ 0x13);
        cs[357] = (char) (cs[28] ^ 5);
        cs[207] = (char) (cs[177] ^ 0x18);
        cs[326] = (char) (cs[89] ^ 3);
        cs[2] = (char) (cs[354] ^ 0x7f);
        cs[74] = (char) (cs[57] ^ 6);
        cs[4] = (char) (cs[113] ^ 0x2e);
        cs[146] = (char) (cs[114] ^ 0x31);
        cs[332] = (char) (cs[255] ^ 0x20);
        cs[341] = (char) (cs[214] ^ 5);
        cs[5] = (char) (cs[148] ^ 1);
        cs[112] = (char) (cs[274] ^ 0x3c);
        cs[277] = (char) (cs[56] ^ 0x5d);
        cs[322] = (char) (cs[33] ^ 0x22);
        cs[72] = (char) (cs[114] ^ 0x2f);
        cs[368] = (char) (cs[21] ^ 8);
        cs[0] = (char) (cs[40] ^ 0xc);
        cs[348] = (char) (cs[361] ^ 0x3d);
        cs[105] = (char) (cs[175] ^ 0x60);
        cs[375] = (char) (cs[145] ^ 0x36);
        cs[219] = (char) (cs[298] ^ 0xc);
        cs[272] = (char) (cs[138] ^ 0x20);
        cs[379] = (char) (cs[120] ^ 8);
        cs[267] = (char) (cs[262] ^ 0x63);
        cs[236] = (char) (cs[156] ^ 0x73);
        cs[198] = (char) (cs[40] ^ 0x70);
        cs[241] = (char) (cs[361] ^ 0x31);
        cs[66] = (char) (cs[105] ^ 0x60);
        cs[216] = (char) (cs[382] ^ 0x11);
        cs[46] = (char) (cs[323] ^ 0x4e);
        cs[182] = (char) (cs[256] ^ 0x46);
        cs[327] = (char) (cs[367] ^ 0x58);
        cs[119] = (char) (cs[154] ^ 0x16);
        cs[259] = (char) (cs[245] ^ 0x2f);
        cs[242] = (char) (cs[72] ^ 0x34);
        cs[210] = (char) (cs[350] ^ 0x17);
        cs[153] = (char) (cs[318] ^ 9);
        // cs[137] was set earlier as cs[280] ^ 0x7d, so cs[58] always equals it, and cs[69] builds
        // on this copy.
        cs[58] = (char) (cs[280] ^ 0x7d);
        cs[51] = (char) (cs[271] ^ 0x56);
        cs[282] = (char) (cs[166] ^ 6);
        cs[69] = (char) (cs[58] ^ 0x65);
        cs[99] = (char) (cs[67] ^ 0x68);
        cs[339] = (char) (cs[370] ^ 0x33);
        cs[246] = (char) (cs[387] ^ 0x35);
        cs[86] = (char) (cs[358] ^ 0x15);
        cs[53] = (char) (cs[109] ^ 9);
        cs[260] = (char) (cs[234] ^ 0x6e);
        cs[331] = (char) (cs[238] ^ 0x12);
        cs[141] = (char) (cs[172] ^ 0x36);
        cs[183] = (char) (cs[311] ^ 0x1e);
        // This is the last write. It depends on cs[52], which is set earlier in this method, so it
        // must stay below that line.
        cs[264] = (char) (cs[52] ^ 6);
        // The caller receives this freshly built array. Changes made by the caller do not affect
        // later calls, because each call rebuilds every entry from the seed.
        return cs;
    }


    /**
     * Builds an 18-char array from one seed. Slot 7 comes from the key and every other slot is an
     * XOR chain back to it, so each char equals the key XOR a fixed constant. Flipping bits in the
     * key flips the same bits in every returned char.
     */
    private static char[] charsSeed162a(int key) {
        char[] chars = new char[18];
        // The cast keeps only the low 16 bits of key ^ 5674. Keys that differ by a multiple of
        // 65536, such as 70000 and 4464, return identical arrays. Negative keys are truncated the
        // same way and never throw.
        chars[7] = (char) (key ^ 5674);
        chars[1] = (char) (chars[7] ^ '\t');
        // Slots 11, 6 and 0 are all the seed ^ 28, and slots 3, 8 and 12 are all the seed ^ 23, so
        // each group always holds one char.
        chars[11] = (char) (chars[7] ^ 28);
        chars[6] = (char) (chars[7] ^ 28);
        chars[2] = (char) (chars[7] ^ 26);
        chars[3] = (char) (chars[7] ^ 23);
        chars[8] = (char) (chars[7] ^ 23);
        chars[9] = (char) (chars[2] ^ 28);
        chars[10] = (char) (chars[1] ^ 14);
        chars[15] = (char) (chars[10] ^ 6);
        chars[16] = (char) (chars[7] ^ 27);
        chars[17] = (char) (chars[2] ^ 6);
        chars[12] = (char) (chars[7] ^ 23);
        chars[14] = (char) (chars[15] ^ 17);
        chars[5] = (char) (chars[8] ^ 30);
        chars[0] = (char) (chars[7] ^ 28);
        chars[4] = (char) (chars[8] ^ 15);
        chars[13] = (char) (chars[6] ^ 17);
        return chars;
    }

    /**
     * Same scheme on five chars, seeded at slot 2. A new array is built on every call, so the
     * caller owns it and may overwrite it.
     */
    private static char[] charsSeedF75c(int key) {
        char[] chars = new char[5];
        chars[2] = (char) (key ^ 63324);
        chars[1] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[1] ^ 17);
        // Slot 1 copies the seed, so slot 4 is the seed ^ 17 ^ 5, which is the seed ^ 20.
        chars[4] = (char) (chars[0] ^ 5);
        chars[3] = (char) (chars[2] ^ 57);
        return chars;
    }

    /**
     * This is the largest table: 50 chars seeded at slot 15. Dependencies run many links deep (15,
     * 34, 11, 5, 13, 28, 30, 47, ...), so the assignment order is part of the output, not just
     * layout.
     */
    private static char[] charsSeed2c5b(int key) {
        char[] chars = new char[50];
        chars[15] = (char) (key ^ 11355);
        chars[34] = (char) (chars[15] ^ 70);
        chars[25] = (char) (chars[34] ^ 18);
        chars[48] = (char) (chars[34] ^ 21);
        chars[11] = (char) (chars[34] ^ 13);
        chars[5] = (char) (chars[11] ^ 56);
        chars[13] = (char) (chars[5] ^ 52);
        chars[28] = (char) (chars[13] ^ 71);
        chars[30] = (char) (chars[28] ^ 69);
        chars[44] = (char) (chars[11] ^ 19);
        chars[26] = (char) (chars[28] ^ 8);
        chars[47] = (char) (chars[30] ^ 17);
        // Slot 47 is slot 30 ^ 17, so slot 23 equals slot 30. Slots 25 and 32 are both slot 34 ^
        // 18, and slots 37 and 43 are both slot 45 ^ 12.
        chars[23] = (char) (chars[47] ^ 17);
        chars[36] = (char) (chars[13] ^ 11);
        chars[10] = (char) (chars[47] ^ 23);
        chars[12] = (char) (chars[15] ^ 65);
        chars[0] = (char) (chars[48] ^ 3);
        chars[19] = (char) (chars[47] ^ 29);
        chars[33] = (char) (chars[30] ^ 69);
        chars[2] = (char) (chars[0] ^ 2);
        chars[9] = (char) (chars[11] ^ 10);
        chars[21] = (char) (chars[12] ^ 24);
        chars[45] = (char) (chars[15] ^ 73);
        chars[17] = (char) (chars[5] ^ 54);
        chars[7] = (char) (chars[5] ^ 49);
        chars[37] = (char) (chars[45] ^ 12);
        chars[27] = (char) (chars[15] ^ 9);
        chars[39] = (char) (chars[12] ^ 15);
        chars[6] = (char) (chars[19] ^ 28);
        chars[24] = (char) (chars[10] ^ 17);
        chars[43] = (char) (chars[45] ^ 12);
        chars[8] = (char) (chars[0] ^ 32);
        chars[1] = (char) (chars[37] ^ 4);
        chars[49] = (char) (chars[9] ^ 64);
        chars[3] = (char) (chars[7] ^ 17);
        chars[32] = (char) (chars[34] ^ 18);
        chars[29] = (char) (chars[13] ^ 4);
        chars[38] = (char) (chars[1] ^ 65);
        chars[18] = (char) (chars[47] ^ 6);
        chars[14] = (char) (chars[3] ^ 22);
        chars[16] = (char) (chars[33] ^ 118);
        chars[41] = (char) (chars[10] ^ 23);
        // Slot 14 was set above as slot 3 ^ 22 as well, so slots 4 and 14 always match.
        chars[4] = (char) (chars[3] ^ 22);
        chars[31] = (char) (chars[4] ^ 23);
        chars[22] = (char) (chars[10] ^ 32);
        chars[46] = (char) (chars[16] ^ 37);
        chars[42] = (char) (chars[48] ^ 83);
        chars[35] = (char) (chars[17] ^ 12);
        chars[40] = (char) (chars[24] ^ 29);
        chars[20] = (char) (chars[19] ^ 15);
        return chars;
    }

    /**
     * Builds 22 chars seeded at slot 21. Char literals such as '+' and ')' enter the XOR as their
     * UTF-16 code values, exactly like the numeric constants. Swapping a literal for a different
     * number changes the output.
     */
    private static char[] charsSeed84ef(int key) {
        char[] chars = new char[22];
        chars[21] = (char) (key ^ 34031);
        chars[8] = (char) (chars[21] ^ '+');
        chars[10] = (char) (chars[21] ^ 28);
        // The literals are UTF-16 values: '+' is 0x2b and ')' is 0x29, so slot 18 is the seed ^
        // 0x2b ^ 0x29, which is the seed ^ 0x02.
        chars[18] = (char) (chars[8] ^ ')');
        chars[9] = (char) (chars[10] ^ '5');
        chars[7] = (char) (chars[8] ^ 6);
        chars[13] = (char) (chars[10] ^ '8');
        chars[14] = (char) (chars[9] ^ 58);
        chars[12] = (char) (chars[14] ^ '+');
        chars[0] = (char) (chars[18] ^ 29);
        chars[15] = (char) (chars[8] ^ 46);
        chars[3] = (char) (chars[18] ^ 30);
        chars[1] = (char) (chars[9] ^ 16);
        chars[16] = (char) (chars[1] ^ 38);
        chars[20] = (char) (chars[1] ^ 57);
        chars[2] = (char) (chars[9] ^ 7);
        chars[6] = (char) (chars[14] ^ '4');
        chars[19] = (char) (chars[14] ^ 10);
        chars[4] = (char) (chars[1] ^ 20);
        chars[17] = (char) (chars[20] ^ 19);
        chars[11] = (char) (chars[18] ^ 47);
        chars[5] = (char) (chars[3] ^ 51);
        return chars;
    }

    /**
     * Builds ten chars seeded at slot 8. Slots 3, 4, 6 and 9 act as intermediate roots for the
     * rest, so they must stay ahead of their readers.
     */
    private static char[] charsSeed39db(int key) {
        char[] chars = new char[10];
        chars[8] = (char) (key ^ 14811);
        chars[3] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[3] ^ 25);
        chars[9] = (char) (chars[8] ^ 20);
        chars[6] = (char) (chars[3] ^ 91);
        chars[5] = (char) (chars[4] ^ 24);
        chars[0] = (char) (chars[3] ^ 7);
        chars[7] = (char) (chars[3] ^ 24);
        chars[1] = (char) (chars[6] ^ 75);
        // Slot 9 is the seed ^ 20, so slot 2 equals the seed slot 8.
        chars[2] = (char) (chars[9] ^ 20);
        return chars;
    }

    /**
     * Builds seven chars seeded at slot 0. Slot 4 is the hub that slots 1, 3 and 5 derive from.
     */
    private static char[] charsSeed80ff(int key) {
        char[] chars = new char[7];
        chars[0] = (char) (key ^ 33023);
        chars[4] = (char) (chars[0] ^ 92);
        chars[5] = (char) (chars[4] ^ 21);
        // Slot 4 is the seed ^ 92, so slot 1 is the seed ^ (92 ^ 83), which is the seed ^ 15.
        chars[1] = (char) (chars[4] ^ 83);
        chars[2] = (char) (chars[0] ^ 10);
        chars[6] = (char) (chars[2] ^ 67);
        chars[3] = (char) (chars[4] ^ 95);
        return chars;
    }

    /**
     * Builds 49 chars seeded at slot 9. As elsewhere, each result char is the key XOR a constant,
     * so the whole array shifts uniformly when the key changes.
     */
    private static char[] charsSeedA741(int key) {
        char[] chars = new char[49];
        chars[9] = (char) (key ^ 42817);
        chars[6] = (char) (chars[9] ^ 20);
        chars[42] = (char) (chars[9] ^ 25);
        chars[43] = (char) (chars[9] ^ 8);
        chars[38] = (char) (chars[6] ^ 28);
        chars[17] = (char) (chars[42] ^ 29);
        chars[22] = (char) (chars[9] ^ 34);
        chars[25] = (char) (chars[6] ^ 1);
        chars[46] = (char) (chars[42] ^ 88);
        chars[48] = (char) (chars[17] ^ 69);
        chars[10] = (char) (chars[48] ^ 67);
        chars[31] = (char) (chars[46] ^ 71);
        chars[18] = (char) (chars[46] ^ 82);
        chars[44] = (char) (chars[10] ^ 16);
        chars[20] = (char) (chars[18] ^ 20);
        chars[24] = (char) (chars[43] ^ 27);
        // XOR with 0 copies slot 44 into slot 3, so both always hold the same char.
        chars[3] = (char) (chars[44] ^ 0);
        chars[37] = (char) (chars[25] ^ 84);
        chars[45] = (char) (chars[31] ^ 19);
        chars[19] = (char) (chars[48] ^ 73);
        chars[14] = (char) (chars[45] ^ 17);
        chars[35] = (char) (chars[38] ^ 29);
        chars[8] = (char) (chars[24] ^ 34);
        chars[34] = (char) (chars[20] ^ 7);
        chars[7] = (char) (chars[48] ^ 66);
        // Copies slot 19 into slot 30, and slot 36 is then derived from that copy.
        chars[30] = (char) (chars[19] ^ 0);
        chars[36] = (char) (chars[30] ^ 1);
        chars[12] = (char) (chars[44] ^ 18);
        chars[26] = (char) (chars[25] ^ 92);
        chars[32] = (char) (chars[37] ^ 78);
        chars[1] = (char) (chars[19] ^ 8);
        chars[2] = (char) (chars[20] ^ 20);
        chars[40] = (char) (chars[26] ^ 8);
        chars[21] = (char) (chars[8] ^ 41);
        // Slot 48 is also slot 17 ^ 69, so slots 15 and 48 always match, and slot 4 (slot 48 ^ 69)
        // below equals slot 17.
        chars[15] = (char) (chars[17] ^ 69);
        chars[16] = (char) (chars[2] ^ 36);
        chars[39] = (char) (chars[35] ^ 7);
        chars[27] = (char) (chars[44] ^ 90);
        chars[33] = (char) (chars[45] ^ 36);
        chars[23] = (char) (chars[20] ^ 3);
        chars[4] = (char) (chars[48] ^ 69);
        chars[41] = (char) (chars[18] ^ 23);
        chars[29] = (char) (chars[21] ^ 10);
        chars[0] = (char) (chars[26] ^ 88);
        chars[11] = (char) (chars[21] ^ 18);
        chars[47] = (char) (chars[18] ^ 72);
        chars[28] = (char) (chars[21] ^ 89);
        chars[5] = (char) (chars[0] ^ 35);
        chars[13] = (char) (chars[22] ^ 36);
        return chars;
    }

    /**
     * Builds 13 chars seeded at slot 0. Slots 2, 5 and 10 are the intermediate roots.
     */
    private static char[] charsSeed3fb0(int key) {
        char[] chars = new char[13];
        chars[0] = (char) (key ^ 16304);
        chars[10] = (char) (chars[0] ^ 83);
        chars[5] = (char) (chars[0] ^ 73);
        chars[2] = (char) (chars[10] ^ 21);
        chars[9] = (char) (chars[5] ^ 6);
        chars[8] = (char) (chars[2] ^ 46);
        // Slot 8 is slot 2 ^ 46, so slot 6 is slot 2 ^ (46 ^ 38), which is slot 2 ^ 8.
        chars[6] = (char) (chars[8] ^ 38);
        chars[11] = (char) (chars[2] ^ 18);
        chars[7] = (char) (chars[9] ^ 10);
        chars[1] = (char) (chars[2] ^ 9);
        chars[12] = (char) (chars[5] ^ 83);
        chars[4] = (char) (chars[7] ^ 9);
        chars[3] = (char) (chars[5] ^ 15);
        return chars;
    }

    /**
     * Builds 11 chars seeded at slot 8.
     */
    private static char[] charsSeed7579(int key) {
        char[] chars = new char[11];
        chars[8] = (char) (key ^ 30073);
        chars[2] = (char) (chars[8] ^ 28);
        chars[6] = (char) (chars[8] ^ 65);
        chars[10] = (char) (chars[6] ^ 75);
        chars[5] = (char) (chars[8] ^ 27);
        chars[3] = (char) (chars[5] ^ 1);
        chars[9] = (char) (chars[8] ^ 11);
        chars[4] = (char) (chars[3] ^ 25);
        // Along the path 27, 1, 25, 9 from the seed the offsets combine to 10, so slot 1 is the
        // seed ^ 10.
        chars[1] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[2] ^ 1);
        chars[7] = (char) (chars[10] ^ 6);
        return chars;
    }

    /**
     * Builds 28 chars seeded at slot 22.
     */
    private static char[] charsSeedA774(int key) {
        char[] chars = new char[28];
        chars[22] = (char) (key ^ 42868);
        chars[6] = (char) (chars[22] ^ 20);
        chars[2] = (char) (chars[6] ^ 7);
        chars[17] = (char) (chars[22] ^ 65);
        chars[18] = (char) (chars[22] ^ 21);
        chars[4] = (char) (chars[17] ^ 69);
        chars[10] = (char) (chars[17] ^ 67);
        // Slot 27 is a copy of slot 17. Later lines read slot 27, so it must be assigned before
        // slots 3, 14 and 8.
        chars[27] = (char) (chars[17] ^ 0);
        chars[7] = (char) (chars[6] ^ 23);
        chars[3] = (char) (chars[27] ^ 83);
        chars[24] = (char) (chars[7] ^ 10);
        chars[23] = (char) (chars[22] ^ 21);
        chars[15] = (char) (chars[4] ^ 77);
        chars[11] = (char) (chars[24] ^ 3);
        chars[16] = (char) (chars[6] ^ 92);
        // Slot 18 is the seed ^ 21, so slot 1 equals the seed slot 22, and slot 12 copies it. Slot
        // 23 and slot 18 are both the seed ^ 21.
        chars[1] = (char) (chars[18] ^ 21);
        chars[26] = (char) (chars[10] ^ 89);
        chars[19] = (char) (chars[4] ^ 4);
        // Copies slot 1 into slot 12.
        chars[12] = (char) (chars[1] ^ 0);
        chars[21] = (char) (chars[17] ^ 112);
        chars[20] = (char) (chars[23] ^ 6);
        chars[0] = (char) (chars[19] ^ 17);
        chars[14] = (char) (chars[27] ^ 69);
        chars[25] = (char) (chars[11] ^ 75);
        chars[13] = (char) (chars[18] ^ 19);
        chars[5] = (char) (chars[19] ^ 50);
        chars[8] = (char) (chars[27] ^ 112);
        chars[9] = (char) (chars[10] ^ 2);
        return chars;
    }

    /**
     * Builds 16 chars seeded at slot 14. Slot 2 feeds most of the remaining slots.
     */
    private static char[] charsSeed97ab(int key) {
        char[] chars = new char[16];
        chars[14] = (char) (key ^ 38827);
        chars[2] = (char) (chars[14] ^ 7);
        chars[12] = (char) (chars[2] ^ 16);
        chars[5] = (char) (chars[14] ^ 6);
        chars[6] = (char) (chars[12] ^ 25);
        chars[0] = (char) (chars[2] ^ 49);
        chars[7] = (char) (chars[14] ^ 4);
        chars[13] = (char) (chars[6] ^ 24);
        chars[10] = (char) (chars[2] ^ 50);
        chars[1] = (char) (chars[0] ^ 38);
        chars[15] = (char) (chars[5] ^ 17);
        // Slot 10 was set above as slot 2 ^ 50 as well, so slots 3 and 10 always match.
        chars[3] = (char) (chars[2] ^ 50);
        chars[9] = (char) (chars[1] ^ 16);
        chars[4] = (char) (chars[12] ^ 19);
        chars[8] = (char) (chars[9] ^ 2);
        chars[11] = (char) (chars[2] ^ 3);
        return chars;
    }

    /**
     * Returns a one-char array. Its single value depends only on the low 16 bits of the key.
     */
    private static char[] charsSeed576d(int key) {
        return new char[]{(char) (key ^ 22381)};
    }

    /**
     * Builds 30 chars seeded at slot 12. Slot 24 is the main intermediate root.
     */
    private static char[] charsSeedCa3a(int key) {
        char[] chars = new char[30];
        chars[12] = (char) (key ^ 51770);
        chars[0] = (char) (chars[12] ^ 17);
        chars[29] = (char) (chars[0] ^ 80);
        chars[14] = (char) (chars[29] ^ 69);
        chars[24] = (char) (chars[12] ^ 4);
        // Slot 29 was set above as slot 0 ^ 80 too, so slots 17 and 29 always match.
        chars[17] = (char) (chars[0] ^ 80);
        chars[19] = (char) (chars[24] ^ 3);
        chars[27] = (char) (chars[24] ^ 17);
        chars[10] = (char) (chars[24] ^ 6);
        chars[13] = (char) (chars[24] ^ 2);
        // Slot 0 is the seed ^ 17, so slot 26 equals the seed slot 12.
        chars[26] = (char) (chars[0] ^ 17);
        chars[15] = (char) (chars[26] ^ 73);
        chars[28] = (char) (chars[19] ^ 14);
        chars[23] = (char) (chars[24] ^ 11);
        chars[18] = (char) (chars[10] ^ 12);
        chars[7] = (char) (chars[27] ^ 22);
        chars[3] = (char) (chars[12] ^ 18);
        chars[2] = (char) (chars[18] ^ 29);
        chars[11] = (char) (chars[24] ^ 14);
        // XOR with 0 copies the seed slot into slot 9, which slots 20 and 21 then read.
        chars[9] = (char) (chars[12] ^ 0);
        chars[4] = (char) (chars[2] ^ 23);
        chars[16] = (char) (chars[10] ^ 74);
        chars[25] = (char) (chars[3] ^ 35);
        chars[21] = (char) (chars[9] ^ 13);
        chars[1] = (char) (chars[19] ^ 7);
        chars[8] = (char) (chars[4] ^ 53);
        chars[22] = (char) (chars[7] ^ 11);
        chars[20] = (char) (chars[9] ^ 7);
        chars[5] = (char) (chars[29] ^ 115);
        chars[6] = (char) (chars[14] ^ 16);
        return chars;
    }

    /**
     * Builds 11 chars seeded at slot 4.
     */
    private static char[] charsSeedDb73(int key) {
        char[] chars = new char[11];
        chars[4] = (char) (key ^ 56179);
        chars[7] = (char) (chars[4] ^ 3);
        // Slot 7 is the seed ^ 3, so slot 10 is the seed ^ 18, the same as slot 9 set next.
        chars[10] = (char) (chars[7] ^ 17);
        chars[9] = (char) (chars[4] ^ 18);
        chars[1] = (char) (chars[7] ^ 18);
        chars[8] = (char) (chars[10] ^ 49);
        chars[5] = (char) (chars[9] ^ 5);
        chars[3] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[3] ^ 43);
        chars[6] = (char) (chars[10] ^ 28);
        chars[0] = (char) (chars[3] ^ 12);
        return chars;
    }

    /**
     * Builds ten chars seeded at slot 0.
     */
    private static char[] charsSeed7652(int key) {
        char[] chars = new char[10];
        chars[0] = (char) (key ^ 30290);
        chars[1] = (char) (chars[0] ^ 77);
        // Slot 1 is the seed ^ 77, so slot 6 is the seed ^ (77 ^ 30), which is the seed ^ 83.
        chars[6] = (char) (chars[1] ^ 30);
        chars[8] = (char) (chars[6] ^ 73);
        // Copies slot 0 into slot 9 before slot 3 reads it.
        chars[9] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[6] ^ 18);
        chars[7] = (char) (chars[2] ^ 21);
        chars[3] = (char) (chars[9] ^ 80);
        chars[5] = (char) (chars[2] ^ 14);
        chars[4] = (char) (chars[7] ^ 60);
        return chars;
    }

    /**
     * Builds 11 chars seeded at slot 3.
     */
    private static char[] charsSeed7e19(int key) {
        char[] chars = new char[11];
        chars[3] = (char) (key ^ 32281);
        chars[1] = (char) (chars[3] ^ 10);
        chars[7] = (char) (chars[3] ^ 36);
        // Copies slot 1 into slot 2, which is the base for slots 8 and 9.
        chars[2] = (char) (chars[1] ^ 0);
        chars[8] = (char) (chars[2] ^ 9);
        chars[5] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[5] ^ 7);
        // Slot 2 copies slot 1, so slot 0 here and slot 8 (slot 2 ^ 9) always match.
        chars[0] = (char) (chars[1] ^ 9);
        chars[6] = (char) (chars[7] ^ 45);
        chars[9] = (char) (chars[2] ^ 21);
        chars[10] = (char) (chars[4] ^ 29);
        return chars;
    }

    /**
     * Builds three chars seeded at slot 2. Both other slots derive from it directly.
     */
    private static char[] charsSeed3e18(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (key ^ 15896);
        chars[0] = (char) (chars[2] ^ 10);
        // Both other slots come from slot 2, so slot 1 is slot 0 ^ 28, because 10 ^ 22 = 28.
        chars[1] = (char) (chars[2] ^ 22);
        return chars;
    }

    /**
     * Builds 22 chars seeded at slot 2. Slots 1 and 8 receive the same value (seed ^ 19).
     */
    private static char[] charsSeed2386(int key) {
        char[] chars = new char[22];
        chars[2] = (char) (key ^ 9094);
        chars[7] = (char) (chars[2] ^ 28);
        chars[8] = (char) (chars[2] ^ 19);
        chars[1] = (char) (chars[2] ^ 19);
        chars[13] = (char) (chars[2] ^ 13);
        chars[16] = (char) (chars[7] ^ 17);
        chars[17] = (char) (chars[7] ^ 11);
        // Slot 7 is the seed ^ 28, so slot 11 equals the seed slot 2.
        chars[11] = (char) (chars[7] ^ 28);
        chars[20] = (char) (chars[2] ^ 6);
        chars[10] = (char) (chars[7] ^ 27);
        chars[0] = (char) (chars[16] ^ 11);
        chars[18] = (char) (chars[2] ^ 31);
        chars[21] = (char) (chars[1] ^ 24);
        chars[12] = (char) (chars[16] ^ 26);
        chars[9] = (char) (chars[21] ^ 13);
        chars[5] = (char) (chars[10] ^ 28);
        chars[14] = (char) (chars[21] ^ 16);
        chars[6] = (char) (chars[13] ^ 24);
        chars[4] = (char) (chars[1] ^ 18);
        chars[19] = (char) (chars[21] ^ 9);
        chars[15] = (char) (chars[17] ^ 22);
        chars[3] = (char) (chars[10] ^ 10);
        return chars;
    }

    /**
     * Builds 22 chars seeded at slot 2. Slots 0 and 14 both equal seed ^ 9.
     */
    private static char[] charsSeed7997(int key) {
        char[] chars = new char[22];
        chars[2] = (char) (key ^ 31127);
        chars[8] = (char) (chars[2] ^ 22);
        chars[14] = (char) (chars[2] ^ 9);
        chars[4] = (char) (chars[2] ^ 15);
        chars[11] = (char) (chars[4] ^ 1);
        chars[3] = (char) (chars[2] ^ 10);
        chars[5] = (char) (chars[14] ^ 1);
        chars[15] = (char) (chars[5] ^ 26);
        chars[0] = (char) (chars[2] ^ 9);
        // Slot 0 is the seed ^ 9, so slot 1 equals the seed slot 2.
        chars[1] = (char) (chars[0] ^ 9);
        chars[18] = (char) (chars[11] ^ 16);
        chars[10] = (char) (chars[3] ^ 24);
        chars[20] = (char) (chars[18] ^ 11);
        chars[7] = (char) (chars[15] ^ 11);
        chars[19] = (char) (chars[15] ^ 29);
        // Copies slot 10 into slot 21.
        chars[21] = (char) (chars[10] ^ 0);
        chars[17] = (char) (chars[1] ^ 3);
        chars[16] = (char) (chars[2] ^ 25);
        chars[9] = (char) (chars[4] ^ 8);
        chars[13] = (char) (chars[7] ^ 17);
        chars[6] = (char) (chars[16] ^ 26);
        chars[12] = (char) (chars[0] ^ 16);
        return chars;
    }

    /**
     * Builds 11 chars seeded at slot 10. Slot 6 takes an extra step through slot 8, and slots 0
     * and 7 depend on it, so the order must hold.
     */
    private static char[] charsSeedDc4e(int key) {
        char[] chars = new char[11];
        chars[10] = (char) (key ^ 56398);
        chars[5] = (char) (chars[10] ^ 28);
        chars[1] = (char) (chars[10] ^ 11);
        chars[8] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[2] ^ 5);
        chars[9] = (char) (chars[1] ^ 10);
        // Slot 9 is slot 1 ^ 10, so slot 4 always equals slot 1.
        chars[4] = (char) (chars[9] ^ 10);
        chars[6] = (char) (chars[8] ^ 93);
        chars[0] = (char) (chars[6] ^ 70);
        chars[7] = (char) (chars[6] ^ 68);
        return chars;
    }

    // Decoder helpers the code calls and none defines: each returns a placeholder made from its
    // seed (a helper that stays missing returns a placeholder).
    private static char[] decodeAppIdLabel(int seed) {
        return missingHelper(seed);
    }

    /**
     * Its text is the Bundle key for the app id in parseSubPackage.
     */
    private static char[] decodeAppIdParam(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeConfigEntryPrefix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeConfigKey(int seed) {
        return missingHelper(seed);
    }

    /**
     * This supplies the default argument for one Bundle lookup in verifyPackageFiles, so its text
     * is used whenever that key is absent.
     */
    private static char[] decodeDefaultPublicKey(int seed) {
        return missingHelper(seed);
    }

    /**
     * Its text is the separator that parseSubPackage appends to preUnzipDir and unzipDir when they
     * lack one.
     */
    private static char[] decodeDirSuffix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEmptyDirLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEmptyDirMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEmptyUnzipDirLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEmptyUnzipDirMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEmptyVerifyInfoLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEmptyVerifyInfoMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeExpectedConfigValue(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeExtFileLabel(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeExtPublicKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeExtVerifyFileSuffix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeExtractErrorLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeExtractErrorReport(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeExtractSuccessMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeFallbackPublicKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeFirstSkippedName(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeFirstSkippedPart(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeFixedEntryPrefix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeForceUpdateLabel(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeForceUpdateParam(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeForceVerifyParam(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeHeaderFileName(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeInstallPathPrefix(int seed) {
        return missingHelper(seed);
    }

    /**
     * Its text keys the number argument in the tech log entry of logSubPackageFiles.
     */
    private static char[] decodeIntKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeInvalidArgsLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeInvalidArgsMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKeyLabel(int seed) {
        return missingHelper(seed);
    }

    /**
     * Its text tags every H5Log call in parseSubPackage.
     */
    private static char[] decodeLogTag(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMissingAppIdLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMissingAppIdMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMissingPackageLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMissingPackageReport(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMissingUnzipDirLogPrefix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMissingUnzipDirLogSuffix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMissingUnzipDirMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMissingUnzipDirReport(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMissingVerifyFileLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMissingVerifyFileMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeNullMapLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePackagePathLogPrefix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePackageTypeParam(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeParseFailedMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePathLabel(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePathParam(int seed) {
        return missingHelper(seed);
    }

    /**
     * This joins workspace and the file name in the verify loop. Its seed differs from that of the
     * separator in parseSubPackage.
     */
    private static char[] decodePathSeparator(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePreUnzipDirLabel(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePreUnzipDirParam(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePublicKeyParam(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeRawEntryPrefix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSecondSkippedName(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSecondSkippedPart(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSignatureLabel(int seed) {
        return missingHelper(seed);
    }

    /**
     * Both failure paths in verifyPackageFiles call this with the seed 696125612 - 31176829 - 64 =
     * 664948719, so they return equal text.
     */
    private static char[] decodeSignatureMismatchMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSkippedEntryName(int seed) {
        return missingHelper(seed);
    }

    /**
     * Its text is compared, ignoring case, with each full entry name; a match sends that entry's
     * bytes to H5StartParamManager and sets Nebula.isDSL.
     */
    private static char[] decodeStartParamFileName(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeTabBarFileName(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeTarKeyLabel(int seed) {
        return missingHelper(seed);
    }

    /**
     * Its text keys the extraInfo value in the tech log entry of logSubPackageFiles.
     */
    private static char[] decodeTextKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeUnzipDirLabel(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeUpdateVersionLabel(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeUpdateVersionParam(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeUseAppVersionLabel(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeUseAppVersionParam(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeUseExtFileLabel(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeVerifyFailedReport(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeVerifyFileLabel(int seed) {
        return missingHelper(seed);
    }

    /**
     * Appended to workspace, its text forms the first of the two signature file paths checked for
     * existence.
     */
    private static char[] decodeVerifyFileSuffix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeVerifyInvalidArgsLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeVerifyInvalidArgsMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeVerifyLogTag(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeVerifySuccessLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeVerifySuccessMessage(int seed) {
        return missingHelper(seed);
    }

    /**
     * Returns the letter h followed by the seed in lowercase hex with no leading zeros.
     * Integer.toHexString reads a negative int as unsigned, so seed 255 gives hff and seed -1
     * gives hffffffff. Every one-line decode helper above forwards here, so equal seeds give equal
     * text, 2 to 9 chars long.
     */
    private static char[] missingHelper(int seed) {
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}
