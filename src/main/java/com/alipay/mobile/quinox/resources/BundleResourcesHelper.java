/*
 * Collects the APK paths of certain installed packages into an ordered set and registers each path
 * with an AssetManager, so that their resources can be reached through it. addChromeResources is
 * the entry point. It first lets ResourceCompatHelper try, and only when that helper declines does
 * it go on. initChromeSourceDirs then fills mChromeSourceDirs once, under the instance lock, and
 * doAddChromeSourceDirs hands every path to the asset manager in set order. Paths come from
 * reflective lookups on API level 24 and above, then from package-manager queries for fixed
 * package names and from a string resource in the application's old Resources. Every class name,
 * method name, package name, marker and log text is rebuilt at call time by a private char-array
 * builder.
 */
package com.alipay.mobile.quinox.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.alipay.mobile.quinox.LauncherApplication;
import com.alipay.mobile.quinox.compat.ResourceCompatHelper;
import com.alipay.mobile.quinox.utils.ApiCompat;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class BundleResourcesHelper {
    private static final String TAG = "LauncherApplication";
    /**
     * Created on the first getInstance call. All state of the helper lives in this one instance,
     * so callers share one mChromeSourceDirs.
     */
    private static BundleResourcesHelper sInstance;

    private BundleResourcesHelper() {

    }

    /**
     * Stays null until initChromeSourceDirs finishes or setChromeSourceDirs assigns it. A non-null
     * value, even an empty set, makes later initChromeSourceDirs calls return at once. The
     * iteration order of the set is the order in which doAddChromeSourceDirs registers the paths.
     */
    private volatile Set<String> mChromeSourceDirs = null;

    /**
     * The first null check avoids the lock once the instance exists. The second check, inside the
     * class lock, keeps two racing first callers from each creating an instance.
     */
    public static BundleResourcesHelper getInstance() {
        if (sInstance == null) {
            synchronized (BundleResourcesHelper.class) {
                if (sInstance == null) {
                    sInstance = new BundleResourcesHelper();
                }
            }
        }
        return sInstance;
    }

    public void setHostClassLoader(ClassLoader hostClassLoader) {
    }

    /**
     * Tries the ResourceCompatHelper routes first and returns as soon as one of them reports true.
     * Only when both decline does it compute this instance's path set and register it through
     * doAddChromeSourceDirs. The boolean that doAddChromeSourceDirs returns is dropped here, so a
     * caller cannot tell whether any path was added.
     */
    public void addChromeResources(LauncherApplication application, String logHead, AssetManager am, Method addAssetPath) {
        if (ResourceCompatHelper.addResPackages(application, logHead, am, addAssetPath)) {
            return;
        }
        // Below API level 21, only the addResPackages attempt above is made. Nothing in this class
        // is registered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        // A true return from this helper skips initChromeSourceDirs completely, so
        // mChromeSourceDirs may stay null after such a call.
        if (ResourceCompatHelper.addChromeSourceDirs(application, logHead, am, addAssetPath)) {
            return;
        }
        // Must run before the next line, because doAddChromeSourceDirs calls isEmpty on the field
        // and expects initChromeSourceDirs to have set it.
        initChromeSourceDirs(application);
        doAddChromeSourceDirs(logHead, am, addAssetPath, mChromeSourceDirs);
    }

    /**
     * Builds mChromeSourceDirs once. On API level 24 and above it first asks a reflectively loaded
     * class for a Context or a PackageInfo. If that yields nothing, it falls back to
     * package-manager lookups of fixed package names, a package named by a string resource, and
     * one more package on API level 24 and above. All sources feed one LinkedHashSet, so a
     * repeated path is kept only once, at its first position. The field is assigned only after the
     * whole set is built.
     */
    public void initChromeSourceDirs(LauncherApplication application) {

        int apiLevel = Build.VERSION.SDK_INT;
        // Fast path without locking. Once the field is non-null, every later call, including one
        // through initChromeSourceDirs24, returns here.
        if (this.mChromeSourceDirs != null) {
            return ;
        }
        // Locks on the instance, the same monitor that setChromeSourceDirs uses. A concurrent
        // setter therefore either runs before the check below and wins, or waits until this build
        // finishes and then overwrites it.
        synchronized (this) {
            if (this.mChromeSourceDirs != null) {
                return ;
            }
            // A local set is filled and copied into the field at the end. Readers of the field
            // never see it half-filled from this method.
            Set<String> chromeSourceDirs = new LinkedHashSet<String>();

            PackageManager pm = application.getPackageManager();

            // The reflective route runs only on API level 24 and above. Below that level the set
            // is still empty at the size check further down, so the package-manager fallback
            // always runs there.
            if (apiLevel >= Build.VERSION_CODES.N) {
                try {
                    // Loads the class through the application's own class loader, using a name
                    // rebuilt by contextHolderClassNameChars. A missing class throws and lands in
                    // the catch below.
                    Class<?> contextHolderClass = application.getClassLoader().loadClass(
                            new String(contextHolderClassNameChars((0x5e99bd16 ^ 0x5b3e6316) + 41)).intern()
                    );

                    // The method is fetched with getDeclaredMethod and no parameter types, then
                    // made accessible. It must be a no-argument method declared on that exact
                    // class; inherited or non-public variants are handled only as far as
                    // getDeclaredMethod and setAccessible allow.
                    Method contextGetterMethod = contextHolderClass.getDeclaredMethod(
                            new String(contextGetterNameChars(-30 - 63103079 ^ 0xfba3a00f)).intern());
                    contextGetterMethod.setAccessible(true);
                    // The null receiver means the method must be static. A non-static method would
                    // throw, and the catch would log it.
                    Object contextHolder = contextGetterMethod.invoke(null);
                    // Any result that is not a Context, including null, is ignored, and the size
                    // check below then tries the PackageInfo getter instead.
                    if (contextHolder instanceof Context) {
                        Context context = (Context) contextHolder;
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // getChromeSourceDirs never returns null when given an
                            // ApplicationInfo, because it falls back to the single sourceDir. The
                            // null check here is only defensive.
                            String[] apkPathAry = getChromeSourceDirs(applicationInfo);
                            if (apkPathAry != null) {
                                for (String apkPath : apkPathAry) {
                                    // Empty or null entries are skipped, so a split list with gaps
                                    // adds only its real paths.
                                    if (!TextUtils.isEmpty(apkPath)) {
                                        chromeSourceDirs.add(apkPath);
                                        TraceLogger.i(new String(appInfoDirLogTagChars((0x4d6c5309 ^ 0x69f50a07) + 112)).intern(),
                                                new String(appInfoDirAddedMessageChars(26 - 1445046267 ^ 0x99095aaf)).intern() + apkPath);
                                    }
                                }
                            }
                        }
                    }

                    // The PackageInfo route runs only when the Context route added nothing, either
                    // because the getter returned a non-Context or because every path was empty.
                    if (chromeSourceDirs.size() <= 0) {
                        Method packageInfoGetterMethod = contextHolderClass.getDeclaredMethod(
                                new String(packageInfoGetterNameChars((0x7cf7e75a ^ 0x10c1c01d) + 81)).intern());
                        packageInfoGetterMethod.setAccessible(true);
                        // The static getter's result is cast straight to PackageInfo. A wrong type
                        // throws ClassCastException, which is caught below.
                        PackageInfo chromeProviderPrivoderPackageInfo = (PackageInfo) packageInfoGetterMethod.invoke(null);
                        TraceLogger.i(new String(packageInfoLogTagChars(1212419553 - 423202759 - 62)).intern(),
                                new String(packageInfoMessageChars(-76 - 1256805564 ^ 0x9560ff09)).intern() +
                                (chromeProviderPrivoderPackageInfo == null ? null : chromeProviderPrivoderPackageInfo.packageName));
                        // A null PackageInfo makes the packageName access throw here. The catch
                        // below logs the throwable, and the empty set then sends control to the
                        // fallback block. The package-manager overload returns null on any
                        // failure, and this code treats null as nothing to add.
                        String[] apkPathAry = getChromeSourceDirs(pm, chromeProviderPrivoderPackageInfo.packageName);
                        if (apkPathAry != null) {
                            for (String apkPath : apkPathAry) {
                                if (!TextUtils.isEmpty(apkPath)) {
                                    chromeSourceDirs.add(apkPath);
                                    TraceLogger.i(new String(packageInfoDirLogTagChars((0xd66da5f ^ 0x23e0aa5c) + 6)).intern(),
                                            new String(packageInfoDirAddedMessageChars(1666126912 - 1114646301 - 59)).intern() + apkPath);
                                }
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // Catches every failure of the reflective route: a missing class or method, an
                    // access error, a bad cast or a null. Paths added before the failure stay in
                    // the set.
                    TraceLogger.w(new String(contextHolderErrorLogTagChars(-29 - 1398815235 ^ 0xec689034)).intern(),
                            new String(contextHolderErrorMessageChars((0x2be7ebf1 ^ 0x6c5c6680) - 17)).intern(), throwable);
                }
            }

            // Runs on every API level below 24, and on 24 and above whenever the reflective route
            // added nothing. When that route added at least one path, none of the sources below
            // are consulted.
            if (chromeSourceDirs.size() <= 0) {
                // Looks up the first fixed package and takes only its base sourceDir. Split APKs
                // are not included. The result is null if the package is not installed or the
                // lookup fails.
                String apkPath = getChromeSourceDir(pm, new String(primaryPackageNameChars(246652072 + 295597934 - 82)).intern());
                if (!StringUtil.isEmpty(apkPath)) {
                    chromeSourceDirs.add(apkPath);
                    TraceLogger.d(new String(primaryDirLogTagChars(17 - 1269073660 ^ 0xaab3f861)).intern(),
                            new String(primaryDirAddedMessageChars((0x129c1cce ^ 0x353c6350) - 95)).intern() + apkPath);
                }

                // The second fixed package is always looked up, but the check below decides
                // whether its path joins the set.
                String apkPath2 = getChromeSourceDir(pm, new String(secondaryPackageNameChars(701405907 + 944705480 + 10)).intern());
                // Both paths must be non-empty. If the first package is missing, the second path
                // is never added, even when it exists.
                if (!StringUtil.isEmpty(apkPath) && !StringUtil.isEmpty(apkPath2)) {
                    // Works on the parent directories rather than the files. Example:
                    // "/p/a/base.apk" and "/p/b/base.apk" give "/p/a" and "/p/b", neither starts
                    // with the other, so the ordering branch runs. The test is on plain strings,
                    // so "/p/a" and "/p/ab" count as overlapping, and the second path is only
                    // logged.
                    String dirPath1 = new File(apkPath).getParent();
                    String dirPath2 = new File(apkPath2).getParent();
                    if (!dirPath1.startsWith(dirPath2) && !dirPath2.startsWith(dirPath1)) {
                        // With the model flag set and each path containing its marker, the second
                        // path is moved to the front of the set. doAddChromeSourceDirs then
                        // registers it before the first path.
                        if (ResourceCompatHelper.isBlacklistedModelApi22
                                && apkPath.contains(new String(blacklistedPrimaryMarkerChars(502826635 - 391682490 - 24)).intern())
                                && apkPath2.contains(new String(blacklistedSecondaryMarkerChars(556120617 - -1132966567 + 104)).intern())) {
                            // the second directory goes first
                            Set<String> newChromeSourceDirs = new LinkedHashSet<String>();
                            // LinkedHashSet cannot insert at the front, so a new set is built with
                            // the second path first, followed by the existing entries in their old
                            // order. The original is then cleared and refilled with that order.
                            newChromeSourceDirs.add(apkPath2);
                            newChromeSourceDirs.addAll(chromeSourceDirs);
                            chromeSourceDirs.clear();
                            chromeSourceDirs.addAll(newChromeSourceDirs);
                        } else if (ResourceCompatHelper.isTargetVersion) {
                            // In the target-version branch, the second path is never added to the
                            // set. These two marker checks only log.
                            if (apkPath.contains(new String(targetPrimaryMarkerChars(169409783 + 586951923 + 71)).intern())
                                    && apkPath2.contains(new String(targetSecondaryMarkerChars((0x1b203f0c ^ 0x4e2a7b03) - 46)).intern())) {
                                // Logged only when both markers for this case match. The set is
                                // not changed.
                                TraceLogger.d(new String(targetSkipLogTagChars(123000201 - -2018271651 - 116)).intern(),
                                        new String(targetSkipMessagePrefixChars(-17 - 2116342953 ^ 0x849f1d92)).intern() + apkPath2
                                                + new String(targetSkipMessageSuffixChars(1525866234 + 508057013 + 75)).intern());
                            }
                            // A second, independent marker pair, also log-only. Both pairs can
                            // match and log in the same call.
                            if (apkPath.contains(new String(targetAltPrimaryMarkerChars(1239089824 - 315116357 + 78)).intern())
                                    && apkPath2.contains(new String(targetAltSecondaryMarkerChars(84043306 - -1999950952 - 12)).intern())) {
                                TraceLogger.d(new String(targetAltLogTagChars(1316182012 - 148238816 + 15)).intern(),
                                        new String(targetAltMessagePrefixChars((0x31b8ae9a ^ 0x1bf46f3e) - 19)).intern() + apkPath2
                                                + new String(targetAltMessageSuffixChars(1754418573 + 230533804 - 116)).intern());
                            }
                        } else {
                            // Only for vendors flagged in ResourceCompatHelper does the marker
                            // pair decide between moving the second path to the front and
                            // appending it. Without the flag it is always appended.
                            if (ResourceCompatHelper.isBrandSpecial) {
                                if (apkPath.contains(new String(vendorPrimaryMarkerChars(1907175461 - 1306841314 - 92)).intern())
                                        && apkPath2.contains(new String(vendorSecondaryMarkerChars((0x6771f0ff ^ 0x34b7b92) + 43)).intern())) {
                                    // Same front-insertion rebuild as the blacklisted-model case
                                    // above, for the vendor marker pair.
                                    Set<String> newChromeSourceDirs = new LinkedHashSet<String>();
                                    newChromeSourceDirs.add(apkPath2);
                                    newChromeSourceDirs.addAll(chromeSourceDirs);
                                    chromeSourceDirs.clear();
                                    chromeSourceDirs.addAll(newChromeSourceDirs);
                                } else {
                                    // No marker match, so the second path goes after the first
                                    // path.
                                    chromeSourceDirs.add(apkPath2);
                                }
                            } else {
                                chromeSourceDirs.add(apkPath2);
                            }

                        }
                        // Runs for every branch above, including the target-version branch where
                        // nothing was added. The log line therefore does not prove the path is in
                        // the set.
                        TraceLogger.d(new String(secondaryDirLogTagChars(46 - 1588373817 ^ 0xde705355)).intern(),
                                new String(secondaryDirAddedMessageChars((0x1aec35ef ^ 0x2d95aebf) - 43)).intern() + apkPath2);
                    } else {
                        // Parents overlap as plain-string prefixes, so the second path is skipped
                        // and only logged.
                        TraceLogger.d(new String(duplicateDirLogTagChars(21 - 1565474214 ^ 0xef3d9cce)).intern(),
                                new String(duplicateDirMessagePrefixChars((0x7c654766 ^ 0x3b047d1d) - 107)).intern() + apkPath2
                                        + new String(duplicateDirMessageSuffixChars(15 - 1000101514 ^ 0x80c9c1f7)).intern());
                    }

                }

                // Reads from the application's old Resources, not from the asset manager being
                // filled. A null here throws inside the try and is logged by the catch below.
                Resources oldResources = application.getOldResources();
                try {
                    // getIdentifier returns 0 when no resource with this name, type and package
                    // exists. In that case the whole block adds nothing.
                    int resId = oldResources.getIdentifier(
                            new String(libraryResourceNameChars(549088318 - 507992444 + 107)).intern(),
                            new String(libraryResourceTypeChars(64930201 - -38099887 + 76)).intern(),
                            new String(libraryResourcePackageChars((0x7033d021 ^ 0xa27e089) - 103)).intern());
                    if (resId != 0) {
                        // The string resource's value is used as a package name for the next
                        // lookup.
                        String chromeWebViewName = oldResources.getString(resId);
                        // The package manager's sourceDir is tried first. createPackageContext is
                        // reached only when that lookup fails or yields an empty path.
                        String apkPath3 = getChromeSourceDir(pm, chromeWebViewName);
                        if (!StringUtil.isEmpty(apkPath3)) {
                            chromeSourceDirs.add(apkPath3);
                            TraceLogger.d(new String(libraryDirLogTagChars((0x6bee82f1 ^ 0x38b23bb6) + 37)).intern(),
                                    new String(libraryDirAddedMessageChars(104 - 838589338 ^ 0xe289ada6)).intern() + apkPath3);
                        } else {
                            // A flags value of 0 asks for a plain package context. A package that
                            // is not installed throws, which the catch below logs.
                            Context pluginContext = application.createPackageContext(chromeWebViewName, 0);
                            // Only the base sourceDir is taken. Split paths of this package are
                            // not added.
                            String apkPath4 = pluginContext.getApplicationInfo().sourceDir;
                            if (!StringUtil.isEmpty(apkPath4)) {
                                chromeSourceDirs.add(apkPath4);
                                TraceLogger.d(new String(libraryContextDirLogTagChars(993971432 + 500612513 - 73)).intern(),
                                        new String(libraryContextDirAddedMessageChars(147896220 - -715244270 - 28)).intern() + apkPath4);
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // Every failure in the resource step, from lookup, string read or package
                    // context, is logged. The sources before and after it are kept.
                    TraceLogger.w(new String(libraryErrorLogTagChars((0x171673ed ^ 0x67d2ada7) + 56)).intern(),
                            new String(libraryErrorMessageChars(67670251 - 63728063 + 63)).intern(), throwable);
                }
                // The last fixed package is consulted only on API level 24 and above, and only
                // within the fallback block. Its path is appended at the end, and a duplicate of
                // an earlier entry is ignored by the set.
                if (apiLevel >= Build.VERSION_CODES.N) {
                    String apkPath3 = getChromeSourceDir(pm, new String(supportPackageNameChars(771792223 - 67363008 - 51)).intern());
                    if (!StringUtil.isEmpty(apkPath3)) {
                        chromeSourceDirs.add(apkPath3);
                        TraceLogger.d(new String(supportDirLogTagChars(1792972055 - 1641504810 - 43)).intern(),
                                new String(supportDirAddedMessageChars(-45 - 1221212024 ^ 0xc3bac446)).intern() + apkPath3);
                    }
                }
            }

            // Copies into a fresh LinkedHashSet, so the field does not share the local set object.
            // This assignment is what turns later calls into no-ops.
            this.mChromeSourceDirs = new LinkedHashSet<String>(chromeSourceDirs);
            TraceLogger.d(new String(resultLogTagChars((0x4249dbab ^ 0x23a40c6) - 68)).intern(),
                    new String(resultMessageChars(733712138 - -996130562 - 12)).intern() + StringUtil.collection2String(this.mChromeSourceDirs));
        }
    }

    /**
     * Does nothing below API level 24 and leaves the field as it was. A later initChromeSourceDirs
     * or addChromeResources call on a lower level still computes the set.
     */
    public void initChromeSourceDirs24(LauncherApplication application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            initChromeSourceDirs(application);
        }
    }

    /**
     * Replaces the set under the same lock that initChromeSourceDirs takes. A non-null value stops
     * any later initChromeSourceDirs call from computing its own set. The caller's set object is
     * stored as given, so the caller and doAddChromeSourceDirs both see later changes to it.
     */
    public void setChromeSourceDirs(LinkedHashSet<String> chromeSourceDirs) {
        synchronized (this){
            this.mChromeSourceDirs = chromeSourceDirs;
        }
    }

    /**
     * Returns every APK path of the given ApplicationInfo. On API level 29 and above, or on a 28
     * preview build, it asks ApplicationInfo reflectively through ReflectUtil, and if that throws
     * it falls back to ApiCompat.getAllApkPaths. In every other case, or when those return null,
     * the result is a one-element array holding sourceDir. The result is therefore never null,
     * although its only entry may be.
     */
    public static String[] getChromeSourceDirs(ApplicationInfo applicationInfo) {
        // The log tag is rebuilt on every call by an inline XOR chain. One slot comes from a
        // constant pair, and every other slot is an already-filled slot XOR a small constant, so
        // the lines must run in this order.
        char[] tagChars = new char[19];
        tagChars[14] = (char) (0x5a1d ^ 0x5a7c);
        tagChars[10] = (char) (tagChars[14] ^ 0x11);
        tagChars[18] = (char) (tagChars[10] ^ 0x1e);
        tagChars[8] = (char) (tagChars[14] ^ 0x20);
        // XOR with 0 copies a slot, so positions 1 and 14 hold the same character.
        tagChars[1] = (char) (tagChars[14] ^ 0);
        tagChars[17] = (char) (tagChars[1] ^ 0xe);
        tagChars[11] = (char) (tagChars[8] ^ 0x2d);
        tagChars[9] = (char) (tagChars[1] ^ 0x11);
        tagChars[0] = (char) (tagChars[8] ^ 0xd);
        tagChars[4] = (char) (tagChars[18] ^ 0xd);
        tagChars[6] = (char) (tagChars[4] ^ 6);
        tagChars[7] = (char) (tagChars[4] ^ 0x11);
        tagChars[5] = (char) (tagChars[4] ^ 0xb);
        tagChars[12] = (char) (tagChars[9] ^ 0x19);
        tagChars[15] = (char) (tagChars[11] ^ 0x18);
        tagChars[16] = (char) (tagChars[1] ^ 8);
        tagChars[2] = (char) (tagChars[10] ^ 5);
        tagChars[3] = (char) (tagChars[12] ^ 7);
        tagChars[13] = (char) (tagChars[1] ^ 2);
        // Interned, so every call yields the same String instance for this tag.
        String logTag = new String(tagChars).intern();
        String[] apkPaths = null;
        int apiLevel = Build.VERSION.SDK_INT;
        // getPreviewSdkInt above 0 marks a preview build. This lets a preview of level 28 take the
        // newer reflective path as well.
        if (apiLevel > Build.VERSION_CODES.P || (apiLevel == Build.VERSION_CODES.P && ApiCompat.getPreviewSdkInt() > 0)) {
            try {
                // A 14-character method name is rebuilt the same way. It is the no-argument method
                // that ReflectUtil invokes on the ApplicationInfo.
                char[] methodChars = new char[14];
                methodChars[6] = (char) (0xffffb6ab ^ 0xffffb6ea);
                methodChars[4] = (char) (methodChars[6] ^ 0x2d);
                methodChars[1] = (char) (methodChars[6] ^ 0x24);
                methodChars[8] = (char) (methodChars[6] ^ 0x2a);
                methodChars[5] = (char) (methodChars[8] ^ 7);
                methodChars[11] = (char) (methodChars[6] ^ 0x35);
                methodChars[0] = (char) (methodChars[4] ^ 0xb);
                methodChars[12] = (char) (methodChars[4] ^ 4);
                methodChars[7] = (char) (methodChars[4] ^ 0x1c);
                methodChars[13] = (char) (methodChars[1] ^ 0x16);
                methodChars[9] = (char) (methodChars[7] ^ 0x20);
                methodChars[2] = (char) (methodChars[8] ^ 0x1f);
                methodChars[3] = (char) (methodChars[12] ^ 0x29);
                methodChars[10] = (char) (methodChars[11] ^ 0x15);
                // The result is cast to String[]. A method that returns another type throws
                // ClassCastException, and the catch below handles it like any other failure.
                apkPaths = (String[]) ReflectUtil.invokeMethod(applicationInfo, new String(methodChars).intern());
                // The success message is rebuilt only after the invoke returned. It is logged even
                // when the method returned null, and the sourceDir fallback further down then
                // applies.
                char[] messageChars = new char[51];
                messageChars[10] = (char) (0xfffffc62 ^ 0xfffffc11);
                messageChars[15] = (char) (messageChars[10] ^ 0x53);
                messageChars[49] = (char) (messageChars[15] ^ 0x48);
                messageChars[41] = (char) (messageChars[49] ^ 4);
                messageChars[44] = (char) (messageChars[15] ^ 0x50);
                messageChars[18] = (char) (messageChars[44] ^ 0x1f);
                messageChars[40] = (char) (messageChars[10] ^ 0x32);
                messageChars[45] = (char) (messageChars[40] ^ 0x2a);
                messageChars[6] = (char) (messageChars[18] ^ 0x1a);
                messageChars[31] = (char) (messageChars[44] ^ 0x1e);
                messageChars[48] = (char) (messageChars[10] ^ 7);
                messageChars[50] = (char) (messageChars[18] ^ 0x1c);
                messageChars[30] = (char) (messageChars[10] ^ 0x1c);
                messageChars[17] = (char) (messageChars[50] ^ 1);
                messageChars[29] = (char) (messageChars[6] ^ 0x1c);
                messageChars[0] = (char) (messageChars[45] ^ 0xc);
                messageChars[16] = (char) (messageChars[15] ^ 0x46);
                messageChars[20] = (char) (messageChars[29] ^ 0x49);
                messageChars[28] = (char) (messageChars[29] ^ 0x1d);
                messageChars[1] = (char) (messageChars[31] ^ 0xb);
                messageChars[14] = (char) (messageChars[31] ^ 0x1d);
                messageChars[27] = (char) (messageChars[41] ^ 0xd);
                messageChars[13] = (char) (messageChars[29] ^ 0x1b);
                messageChars[11] = (char) (messageChars[0] ^ 0x23);
                messageChars[5] = (char) (messageChars[30] ^ 0);
                messageChars[26] = (char) (messageChars[30] ^ 0xc);
                messageChars[43] = (char) (messageChars[6] ^ 0x34);
                messageChars[35] = (char) (messageChars[15] ^ 0x4f);
                messageChars[39] = (char) (messageChars[15] ^ 0x54);
                messageChars[46] = (char) (messageChars[16] ^ 0x36);
                messageChars[9] = (char) (messageChars[40] ^ 0x24);
                messageChars[38] = (char) (messageChars[41] ^ 9);
                messageChars[19] = (char) (messageChars[17] ^ 0x1f);
                messageChars[22] = (char) (messageChars[15] ^ 0x50);
                messageChars[32] = (char) (messageChars[43] ^ 8);
                messageChars[24] = (char) (messageChars[26] ^ 0xf);
                messageChars[12] = (char) (messageChars[0] ^ 0xe);
                messageChars[34] = (char) (messageChars[41] ^ 0xa);
                messageChars[21] = (char) (messageChars[13] ^ 0x33);
                messageChars[8] = (char) (messageChars[16] ^ 5);
                messageChars[7] = (char) (messageChars[27] ^ 0x13);
                messageChars[33] = (char) (messageChars[17] ^ 0x1c);
                messageChars[25] = (char) (messageChars[40] ^ 0x28);
                messageChars[42] = (char) (messageChars[10] ^ 0x1f);
                messageChars[37] = (char) (messageChars[25] ^ 0xe);
                messageChars[23] = (char) (messageChars[14] ^ 3);
                messageChars[4] = (char) (messageChars[30] ^ 0x1c);
                messageChars[2] = (char) (messageChars[16] ^ 0x12);
                messageChars[36] = (char) (messageChars[2] ^ 0x5a);
                messageChars[3] = (char) (messageChars[23] ^ 0x50);
                messageChars[47] = (char) (messageChars[40] ^ 0x20);
                TraceLogger.i(logTag, new String(messageChars).intern());
            }
            catch (Exception exception) {
                // Only Exception is caught here, not Error. The exception is logged before the
                // ApiCompat fallback is tried.
                TraceLogger.w(logTag, exception);
                // The compatibility helper's result can still be null, and the null check below
                // covers that case.
                apkPaths = ApiCompat.getAllApkPaths(applicationInfo);
                // The message for the fallback case has 45 characters and is built by the same
                // kind of XOR chain.
                char[] messageChars = new char[45];
                messageChars[5] = (char) (0x3fc3 ^ 0x3fac);
                messageChars[37] = (char) (messageChars[5] ^ 0x2e);
                messageChars[1] = (char) (messageChars[5] ^ 0xa);
                messageChars[10] = (char) (messageChars[5] ^ 0x1c);
                messageChars[17] = (char) (messageChars[37] ^ 0x33);
                messageChars[3] = (char) (messageChars[5] ^ 0x4f);
                messageChars[40] = (char) (messageChars[3] ^ 0x70);
                messageChars[35] = (char) (messageChars[37] ^ 0x2d);
                messageChars[30] = (char) (messageChars[3] ^ 0xe);
                messageChars[42] = (char) (messageChars[5] ^ 0x1b);
                messageChars[15] = (char) (messageChars[5] ^ 0x4f);
                messageChars[21] = (char) (messageChars[17] ^ 0x33);
                messageChars[28] = (char) (messageChars[10] ^ 0x12);
                messageChars[9] = (char) (messageChars[40] ^ 0x35);
                messageChars[31] = (char) (messageChars[35] ^ 0xb);
                messageChars[18] = (char) (messageChars[28] ^ 0xe);
                messageChars[34] = (char) (messageChars[30] ^ 0x6f);
                messageChars[33] = (char) (messageChars[10] ^ 7);
                messageChars[7] = (char) (messageChars[33] ^ 6);
                messageChars[29] = (char) (messageChars[15] ^ 0x54);
                messageChars[24] = (char) (messageChars[10] ^ 0x30);
                messageChars[41] = (char) (messageChars[7] ^ 0x13);
                messageChars[26] = (char) (messageChars[35] ^ 1);
                messageChars[32] = (char) (messageChars[21] ^ 0x24);
                messageChars[27] = (char) (messageChars[28] ^ 0x11);
                messageChars[43] = (char) (messageChars[34] ^ 0x29);
                messageChars[4] = (char) (messageChars[28] ^ 0x12);
                messageChars[38] = (char) (messageChars[35] ^ 0x1c);
                messageChars[2] = (char) (messageChars[40] ^ 0x24);
                messageChars[19] = (char) (messageChars[30] ^ 0x43);
                messageChars[44] = (char) (messageChars[2] ^ 7);
                messageChars[14] = (char) (messageChars[2] ^ 7);
                messageChars[36] = (char) (messageChars[10] ^ 0x1f);
                messageChars[23] = (char) (messageChars[9] ^ 0xc);
                messageChars[13] = (char) (messageChars[33] ^ 6);
                messageChars[11] = (char) (messageChars[1] ^ 0x21);
                messageChars[22] = (char) (messageChars[34] ^ 0x31);
                messageChars[25] = (char) (messageChars[18] ^ 0);
                messageChars[6] = (char) (messageChars[2] ^ 1);
                messageChars[20] = (char) (messageChars[28] ^ 0x41);
                messageChars[8] = (char) (messageChars[31] ^ 4);
                messageChars[39] = (char) (messageChars[38] ^ 0x1b);
                messageChars[0] = (char) (messageChars[6] ^ 0x12);
                messageChars[16] = (char) (messageChars[26] ^ 0xb);
                messageChars[12] = (char) (messageChars[26] ^ 4);
                TraceLogger.i(logTag, new String(messageChars).intern());
            }
        }

        // Covers API levels below 28, non-preview 28, and a null from either lookup. Example: on
        // API level 26 neither lookup runs, so a sourceDir of "/p/base.apk" gives the result
        // {"/p/base.apk"}.
        if (apkPaths == null) {
            apkPaths = new String[] {applicationInfo.sourceDir};
        }

        return apkPaths;
    }

    /**
     * Looks the package up by name and returns all of its APK paths through the ApplicationInfo
     * overload. Any Throwable, such as an unknown package or a null applicationInfo, is logged and
     * turned into null, and callers treat that null as nothing to add.
     */
    public static String[] getChromeSourceDirs(PackageManager packageManager, String packageName) {
        try {
            // MATCH_UNINSTALLED_PACKAGES is passed unchanged to getPackageInfo. The lookup in
            // getChromeSourceDir uses the same value.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            return getChromeSourceDirs(packageInfo.applicationInfo);
        } catch (Throwable throwable) {
            // The tag is rebuilt only on failure, with the same XOR-chain scheme as the other
            // tags.
            char[] tagChars = new char[19];
            tagChars[3] = (char) (0x253d ^ 0x2553);
            tagChars[17] = (char) (tagChars[3] ^ 1);
            tagChars[18] = (char) (tagChars[3] ^ 0);
            tagChars[14] = (char) (tagChars[18] ^ 0xf);
            tagChars[1] = (char) (tagChars[14] ^ 0);
            tagChars[11] = (char) (tagChars[3] ^ 2);
            tagChars[4] = (char) (tagChars[17] ^ 0xc);
            tagChars[8] = (char) (tagChars[4] ^ 0x22);
            tagChars[12] = (char) (tagChars[14] ^ 8);
            tagChars[13] = (char) (tagChars[1] ^ 2);
            tagChars[7] = (char) (tagChars[13] ^ 0x11);
            tagChars[15] = (char) (tagChars[12] ^ 0x1d);
            tagChars[5] = (char) (tagChars[17] ^ 7);
            tagChars[0] = (char) (tagChars[13] ^ 0x2f);
            tagChars[16] = (char) (tagChars[13] ^ 0xa);
            tagChars[2] = (char) (tagChars[18] ^ 0x1b);
            tagChars[9] = (char) (tagChars[13] ^ 0x13);
            tagChars[10] = (char) (tagChars[8] ^ 0x31);
            tagChars[6] = (char) (tagChars[4] ^ 6);
            TraceLogger.w(new String(tagChars).intern(), throwable);
            return null;
        }
    }

    /**
     * Like the array lookup above, but it returns only the base sourceDir. That is null when
     * lookup fails, or whatever the platform reports for sourceDir. Callers check the result with
     * StringUtil.isEmpty before using it.
     */
    public static String getChromeSourceDir(PackageManager packageManager, String packageName) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            // A null applicationInfo throws here and is caught below, so the method still returns
            // null.
            return packageInfo.applicationInfo.sourceDir;
        } catch (Throwable throwable) {
            char[] tagChars = new char[19];
            tagChars[3] = (char) (0xffff83a4 ^ 0xffff83ca);
            tagChars[8] = (char) (tagChars[3] ^ 0x2f);
            tagChars[11] = (char) (tagChars[3] ^ 2);
            tagChars[7] = (char) (tagChars[8] ^ 0x33);
            tagChars[12] = (char) (tagChars[3] ^ 7);
            tagChars[15] = (char) (tagChars[7] ^ 6);
            tagChars[2] = (char) (tagChars[3] ^ 0x1b);
            tagChars[13] = (char) (tagChars[7] ^ 0x11);
            tagChars[4] = (char) (tagChars[7] ^ 0x11);
            tagChars[5] = (char) (tagChars[7] ^ 0x1a);
            tagChars[0] = (char) (tagChars[15] ^ 0x38);
            tagChars[16] = (char) (tagChars[7] ^ 0x1b);
            tagChars[17] = (char) (tagChars[13] ^ 0xc);
            tagChars[9] = (char) (tagChars[2] ^ 5);
            tagChars[18] = (char) (tagChars[16] ^ 7);
            tagChars[10] = (char) (tagChars[17] ^ 0x1f);
            tagChars[1] = (char) (tagChars[18] ^ 0xf);
            tagChars[14] = (char) (tagChars[11] ^ 0xd);
            tagChars[6] = (char) (tagChars[11] ^ 9);
            TraceLogger.w(new String(tagChars).intern(), throwable);
        }
        // Reached only from the catch, because the try returns on success.
        return null;
    }

    /**
     * Registers each path of the pairs with the asset manager. The Boolean chooses the route:
     * false uses the caller's addAssetPath, true uses a declared AssetManager method found by name
     * with one String parameter. A failure on one path is logged and the loop goes on. The result
     * is true if at least one invoke returned normally, and an empty set gives false.
     */
    public static boolean doAddResPackages(String logHead, AssetManager am, Method addAssetPath, LinkedHashSet<Pair<String, Boolean>> pathPairSet) {
        boolean isAppliedAny = false;
        // One tag is built per call and reused for every log line of the loop.
        String logTag = new String(resPackagesLogTagChars(1268799880 - -642209559 + 58)).intern();
        // An empty set only logs, and the method returns false.
        if (pathPairSet.size() == 0) {
            TraceLogger.d(logTag, logHead + new String(resPackagesEmptyMessageChars(-32 - 1766899158 ^ 0x8ba23d2c)).intern());
        } else {
            Iterator<Pair<String, Boolean>> pathPairIt = pathPairSet.iterator();
            while (pathPairIt.hasNext()) {
                Pair<String, Boolean> pathPair = pathPairIt.next();
                String apkPath = pathPair.first;
                // Auto-unboxing of the Boolean happens outside the try below, so it is not covered
                // by the catch.
                boolean isTargetVersion = pathPair.second;
                // The separator and the failure text are rebuilt on every iteration. They sit
                // outside the try so that the catch can use the failure text.
                String separator = new String(resPackagesResultSeparatorChars(-41 - 791571346 ^ 0xc9243eda)).intern();
                String failedMessage = new String(resPackagesAddFailedMessageChars(1080713742 - -271132693 - 126)).intern();
                try {
                    Object object;
                    // The flag comes from each pair, not from a global setting, so one set can mix
                    // both routes.
                    if (!isTargetVersion) {
                        // The return value of addAssetPath is only logged after the separator. It
                        // is not checked, so a value that signals failure still counts as applied.
                        object = addAssetPath.invoke(am, apkPath);
                        isAppliedAny = true;
                        TraceLogger.d(logTag, logHead + new String(resPackagesAddedMessageChars(-36 - 71045361 ^ 0xd43220ae)).intern()
                                + apkPath + separator + object);
                    } else {
                        // The declared method is looked up and made accessible again on every
                        // iteration. It must take exactly one String, or getDeclaredMethod throws
                        // and the catch logs it.
                        Class<AssetManager> aClass = AssetManager.class;
                        Method reflectMethod = aClass.getDeclaredMethod(
                                new String(resPackagesReflectMethodNameChars((0x1c079536 ^ 0x20a1ec) - 15)).intern(), String.class);
                        reflectMethod.setAccessible(true);
                        object = reflectMethod.invoke(am, apkPath);
                        isAppliedAny = true;
                        TraceLogger.d(logTag, logHead + new String(resPackagesReflectAddedMessageChars(1579079938 - 520737025 - 40)).intern()
                                + apkPath + separator + object);
                    }
                }
                catch (Throwable throwable) {
                    // Logs with the path and the throwable. isAppliedAny keeps whatever earlier
                    // iterations set.
                    TraceLogger.w(logTag, logHead + failedMessage + apkPath, throwable);
                }
            }
        }
        return isAppliedAny;
    }

    /**
     * Registers every path of the set with the asset manager, in the set's iteration order. On API
     * level 23 and below it uses the given addAssetPath; above that it uses a declared
     * AssetManager method rebuilt by chromeDirsReflectMethodNameChars. Returns true if any invoke
     * returned normally. The set must not be null, because isEmpty is called on it directly.
     */
    public static boolean doAddChromeSourceDirs(String logHead, AssetManager am, Method addAssetPath, Set<String> mChromeSourceDirs) {
        boolean isAppliedAny = false;
        String logTag = new String(chromeDirsLogTagChars(1707167699 - 277106258 - 47)).intern();
        // An empty set only logs and returns false. That happens when initChromeSourceDirs found
        // no path at all.
        if (mChromeSourceDirs.isEmpty()) {
            TraceLogger.d(logTag, logHead + new String(chromeDirsEmptyMessageChars((0x41619e53 ^ 0xd028cfe) - 35)).intern());
        } else {
            // The iterator follows LinkedHashSet insertion order, which is why
            // initChromeSourceDirs moves some paths to the front.
            Iterator<String> pathIt = mChromeSourceDirs.iterator();
            while (pathIt.hasNext()) {
                String apkPath = pathIt.next();
                // Built once per path, before the route is chosen, so both catch blocks can use
                // it.
                String failedMessage = new String(chromeDirsAddFailedMessageChars((0x73171db8 ^ 0x7af603f4) - 6)).intern();
                // On API level 23 and below, the method object passed in by the caller is used,
                // and continue then skips the reflective route.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    try {
                        addAssetPath.invoke(am, apkPath);
                        isAppliedAny = true;
                        TraceLogger.d(logTag, logHead + new String(chromeDirsAddedMessageChars(2011098616 - 1405993156 - 33)).intern() + apkPath);
                    } catch (Throwable throwable) {
                        TraceLogger.w(logTag, logHead + failedMessage + apkPath, throwable);
                    }
                    // Without this continue, API level 23 and below would also run the reflective
                    // route and register each path a second time.
                    continue;
                }
                try {
                    // Above API level 23 the caller's addAssetPath is ignored. The declared method
                    // is looked up again for every path and must take one String.
                    Class<AssetManager> aClass = AssetManager.class;
                    Method reflectMethod = aClass.getDeclaredMethod(
                            new String(chromeDirsReflectMethodNameChars(939132370 - -448187303 + 4)).intern(), String.class);
                    reflectMethod.setAccessible(true);
                    // The invoke's return value is ignored. Returning normally is enough to count
                    // as applied.
                    reflectMethod.invoke(am, apkPath);
                    isAppliedAny = true;
                    TraceLogger.d(logTag, logHead + new String(chromeDirsReflectAddedMessageChars(1251728982 - 916021415 - 41)).intern() + apkPath);
                }
                catch (Throwable throwable) {
                    TraceLogger.w(logTag, logHead + failedMessage + apkPath, throwable);
                }
            }
        }
        return isAppliedAny;
    }

    /**
     * Rebuilds the 27-character name of the AssetManager method that doAddChromeSourceDirs invokes
     * above API level 23. Slot 20 is n XOR a constant, and every other slot is a filled slot XOR a
     * small constant. Any change to n or to the order of the lines changes the name, and
     * getDeclaredMethod then throws.
     */
    private static char[] chromeDirsReflectMethodNameChars(int n) {
        char[] cArray = new char[27];
        cArray[20] = (char)(n ^ 0xFFFFD131);
        cArray[17] = (char)(cArray[20] ^ 0x3E);
        cArray[22] = (char)(cArray[20] ^ 0x2E);
        cArray[4] = (char)(cArray[17] ^ 1);
        cArray[12] = (char)(cArray[22] ^ 0x23);
        cArray[3] = (char)(cArray[17] ^ 0x33);
        cArray[1] = (char)(cArray[17] ^ 0x16);
        cArray[18] = (char)(cArray[17] ^ 0x17);
        cArray[15] = (char)(cArray[17] ^ 0x1A);
        cArray[19] = (char)(cArray[17] ^ 0x16);
        cArray[26] = (char)(cArray[12] ^ 0x38);
        cArray[8] = (char)(cArray[12] ^ 0x11);
        cArray[2] = (char)(cArray[18] ^ 1);
        cArray[7] = (char)(cArray[26] ^ 0xD);
        cArray[10] = (char)(cArray[26] ^ 0xD);
        cArray[9] = (char)(cArray[18] ^ 4);
        cArray[16] = (char)(cArray[22] ^ 3);
        cArray[21] = (char)(cArray[10] ^ 0x1D);
        cArray[14] = (char)(cArray[22] ^ 0x31);
        cArray[0] = (char)(cArray[4] ^ 0x12);
        cArray[13] = (char)(cArray[2] ^ 0x17);
        cArray[25] = (char)(cArray[8] ^ 0x22);
        cArray[5] = (char)(cArray[15] ^ 0x1B);
        cArray[11] = (char)(cArray[9] ^ 9);
        cArray[23] = (char)(cArray[8] ^ 0x22);
        cArray[6] = (char)(cArray[11] ^ 0xD);
        cArray[24] = (char)(cArray[8] ^ 0x31);
        return cArray;
    }

    /**
     * Rebuilds the 28-character warning text that is logged when the string-resource step of
     * initChromeSourceDirs throws. The cast to char keeps only the low 16 bits of n XOR the
     * constant, so only those bits of the caller's seed matter.
     */
    private static char[] libraryErrorMessageChars(int n) {
        char[] cArray = new char[28];
        cArray[23] = (char)(n ^ 0x2708);
        cArray[20] = (char)(cArray[23] ^ 0xC);
        cArray[7] = (char)(cArray[20] ^ 2);
        cArray[21] = (char)(cArray[20] ^ 0x1A);
        cArray[5] = (char)(cArray[20] ^ 0x1D);
        cArray[16] = (char)(cArray[20] ^ 0xA);
        cArray[1] = (char)(cArray[21] ^ 0x11);
        cArray[9] = (char)(cArray[16] ^ 0x37);
        cArray[14] = (char)(cArray[1] ^ 0x16);
        cArray[10] = (char)(cArray[20] ^ 0xA);
        cArray[19] = (char)(cArray[14] ^ 1);
        cArray[18] = (char)(cArray[14] ^ 0x52);
        cArray[3] = (char)(cArray[10] ^ 0x26);
        cArray[0] = (char)(cArray[5] ^ 0x13);
        cArray[24] = (char)(cArray[16] ^ 0);
        cArray[8] = (char)(cArray[19] ^ 0x16);
        cArray[15] = (char)(cArray[19] ^ 0x10);
        cArray[6] = (char)(cArray[23] ^ 0xC);
        cArray[2] = (char)(cArray[5] ^ 0x16);
        cArray[4] = (char)(cArray[9] ^ 0x3A);
        cArray[13] = (char)(cArray[20] ^ 0x1A);
        cArray[12] = (char)(cArray[1] ^ 0xB);
        cArray[17] = (char)(cArray[8] ^ 0x16);
        cArray[26] = (char)(cArray[9] ^ 0x3B);
        cArray[27] = (char)(cArray[9] ^ 0x20);
        cArray[25] = (char)(cArray[1] ^ 0x20);
        cArray[11] = (char)(cArray[17] ^ 0);
        cArray[22] = (char)(cArray[23] ^ 0x11);
        return cArray;
    }

    /**
     * Rebuilds the 19-character package name of the second fixed package in the fallback block.
     * Its sourceDir becomes apkPath2, and the parent-directory test decides whether it is kept.
     */
    private static char[] secondaryPackageNameChars(int n) {
        char[] cArray = new char[19];
        cArray[10] = (char)(n ^ 0xFFFFAAC1);
        cArray[0] = (char)(cArray[10] ^ 7);
        cArray[5] = (char)(cArray[10] ^ 0xA);
        cArray[16] = (char)(cArray[0] ^ 0xA);
        cArray[2] = (char)(cArray[10] ^ 9);
        cArray[14] = (char)(cArray[10] ^ 6);
        cArray[8] = (char)(cArray[2] ^ 2);
        cArray[12] = (char)(cArray[8] ^ 0x18);
        cArray[7] = (char)(cArray[0] ^ 0x11);
        cArray[13] = (char)(cArray[8] ^ 0xA);
        cArray[6] = (char)(cArray[8] ^ 0xB);
        cArray[17] = (char)(cArray[7] ^ 0x17);
        cArray[4] = (char)(cArray[14] ^ 3);
        cArray[18] = (char)(cArray[0] ^ 0x14);
        cArray[3] = (char)(cArray[18] ^ 0x59);
        cArray[1] = (char)(cArray[5] ^ 1);
        cArray[15] = (char)(cArray[2] ^ 0x1B);
        cArray[9] = (char)(cArray[8] ^ 6);
        cArray[11] = (char)(cArray[13] ^ 0x4B);
        return cArray;
    }

    /**
     * Rebuilds the 19-character log tag used by every log line of doAddChromeSourceDirs. Slot 14
     * is seeded from n, and the rest follow from it by XOR in the order written.
     */
    private static char[] chromeDirsLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[14] = (char)(n ^ 0x133);
        cArray[6] = (char)(cArray[14] ^ 4);
        cArray[2] = (char)(cArray[14] ^ 0x14);
        cArray[7] = (char)(cArray[2] ^ 7);
        cArray[13] = (char)(cArray[2] ^ 0x16);
        cArray[12] = (char)(cArray[7] ^ 0x1B);
        cArray[0] = (char)(cArray[12] ^ 0x25);
        cArray[18] = (char)(cArray[7] ^ 0x1C);
        cArray[9] = (char)(cArray[6] ^ 0x15);
        cArray[3] = (char)(cArray[7] ^ 0x1C);
        cArray[17] = (char)(cArray[3] ^ 1);
        cArray[16] = (char)(cArray[0] ^ 0x25);
        cArray[5] = (char)(cArray[3] ^ 6);
        cArray[11] = (char)(cArray[5] ^ 4);
        cArray[10] = (char)(cArray[11] ^ 0x1C);
        cArray[15] = (char)(cArray[12] ^ 0x1D);
        cArray[8] = (char)(cArray[18] ^ 0x2F);
        cArray[4] = (char)(cArray[18] ^ 0xD);
        cArray[1] = (char)(cArray[15] ^ 0x15);
        return cArray;
    }

    /**
     * Rebuilds the 40-character substring that apkPath2 must contain, together with
     * targetAltPrimaryMarkerChars in apkPath, for the second log-only check of the target-version
     * branch.
     */
    private static char[] targetAltSecondaryMarkerChars(int n) {
        char[] cArray = new char[40];
        cArray[15] = (char)(n ^ 0x3AE8);
        cArray[22] = (char)(cArray[15] ^ 0x19);
        cArray[6] = (char)(cArray[22] ^ 0x16);
        cArray[1] = (char)(cArray[6] ^ 5);
        cArray[16] = (char)(cArray[1] ^ 0);
        cArray[33] = (char)(cArray[1] ^ 5);
        cArray[2] = (char)(cArray[16] ^ 5);
        cArray[19] = (char)(cArray[15] ^ 7);
        cArray[26] = (char)(cArray[22] ^ 0x1E);
        cArray[32] = (char)(cArray[33] ^ 3);
        cArray[23] = (char)(cArray[1] ^ 1);
        cArray[25] = (char)(cArray[15] ^ 0x18);
        cArray[5] = (char)(cArray[19] ^ 0x46);
        cArray[8] = (char)(cArray[2] ^ 0x11);
        cArray[18] = (char)(cArray[6] ^ 0xE);
        cArray[24] = (char)(cArray[8] ^ 0x12);
        cArray[14] = (char)(cArray[6] ^ 0);
        cArray[36] = (char)(cArray[8] ^ 0x5E);
        cArray[9] = (char)(cArray[24] ^ 0x4D);
        cArray[27] = (char)(cArray[8] ^ 0x15);
        cArray[3] = (char)(cArray[22] ^ 3);
        cArray[11] = (char)(cArray[3] ^ 0x1B);
        cArray[7] = (char)(cArray[26] ^ 0x19);
        cArray[13] = (char)(cArray[6] ^ 0x4F);
        cArray[35] = (char)(cArray[18] ^ 0xA);
        cArray[29] = (char)(cArray[8] ^ 0x5D);
        cArray[39] = (char)(cArray[6] ^ 0xA);
        cArray[37] = (char)(cArray[27] ^ 4);
        cArray[17] = (char)(cArray[26] ^ 0x1B);
        cArray[12] = (char)(cArray[35] ^ 8);
        cArray[0] = (char)(cArray[19] ^ 0x46);
        cArray[28] = (char)(cArray[19] ^ 0x1E);
        cArray[20] = (char)(cArray[11] ^ 0xB);
        cArray[21] = (char)(cArray[5] ^ 1);
        cArray[34] = (char)(cArray[2] ^ 0x12);
        cArray[38] = (char)(cArray[32] ^ 0x12);
        cArray[30] = (char)(cArray[19] ^ 0x58);
        cArray[4] = (char)(cArray[12] ^ 0xC);
        cArray[10] = (char)(cArray[18] ^ 0xC);
        cArray[31] = (char)(cArray[6] ^ 0x4E);
        return cArray;
    }

    /**
     * Rebuilds the 26-character substring looked for in the first path when the vendor flag is
     * set. A match on both paths moves the second path to the front.
     */
    private static char[] vendorPrimaryMarkerChars(int n) {
        char[] cArray = new char[26];
        cArray[24] = (char)(n ^ 0x5E82);
        cArray[18] = (char)(cArray[24] ^ 0x4B);
        cArray[17] = (char)(cArray[18] ^ 0x4A);
        cArray[13] = (char)(cArray[18] ^ 0x4A);
        cArray[7] = (char)(cArray[24] ^ 2);
        cArray[4] = (char)(cArray[18] ^ 0x49);
        cArray[19] = (char)(cArray[18] ^ 0x59);
        cArray[21] = (char)(cArray[17] ^ 6);
        cArray[12] = (char)(cArray[24] ^ 0xB);
        cArray[3] = (char)(cArray[13] ^ 0x4A);
        cArray[16] = (char)(cArray[3] ^ 0x47);
        cArray[2] = (char)(cArray[18] ^ 0x43);
        cArray[11] = (char)(cArray[18] ^ 0x4F);
        cArray[15] = (char)(cArray[7] ^ 8);
        cArray[9] = (char)(cArray[16] ^ 0xC);
        cArray[6] = (char)(cArray[3] ^ 0x41);
        cArray[20] = (char)(cArray[6] ^ 0xA);
        cArray[8] = (char)(cArray[21] ^ 0xE);
        cArray[5] = (char)(cArray[13] ^ 0xB);
        cArray[0] = (char)(cArray[2] ^ 0xE);
        cArray[14] = (char)(cArray[4] ^ 0x15);
        cArray[23] = (char)(cArray[5] ^ 6);
        cArray[22] = (char)(cArray[2] ^ 0x1B);
        cArray[1] = (char)(cArray[9] ^ 0xA);
        cArray[25] = (char)(cArray[13] ^ 0x13);
        cArray[10] = (char)(cArray[23] ^ 0x47);
        return cArray;
    }

    /**
     * Rebuilds the 22-character prefix put before apkPath2 in the debug line that follows the
     * ordering branches.
     */
    private static char[] secondaryDirAddedMessageChars(int n) {
        char[] cArray = new char[22];
        cArray[21] = (char)(n ^ 0xFFFF9B05);
        cArray[15] = (char)(cArray[21] ^ 0x55);
        cArray[20] = (char)(cArray[21] ^ 0x1A);
        cArray[13] = (char)(cArray[20] ^ 0x49);
        cArray[19] = (char)(cArray[21] ^ 0x53);
        cArray[6] = (char)(cArray[15] ^ 0x1D);
        cArray[7] = (char)(cArray[19] ^ 1);
        cArray[17] = (char)(cArray[7] ^ 0x11);
        cArray[5] = (char)(cArray[15] ^ 0x36);
        cArray[3] = (char)(cArray[7] ^ 0x16);
        cArray[11] = (char)(cArray[19] ^ 0x21);
        cArray[1] = (char)(cArray[5] ^ 0x6D);
        cArray[0] = (char)(cArray[13] ^ 0x41);
        cArray[16] = (char)(cArray[15] ^ 7);
        cArray[9] = (char)(cArray[0] ^ 0x5F);
        cArray[10] = (char)(cArray[20] ^ 0x5F);
        cArray[18] = (char)(cArray[15] ^ 0x10);
        cArray[14] = (char)(cArray[17] ^ 0xC);
        cArray[2] = (char)(cArray[9] ^ 0xC);
        cArray[8] = (char)(cArray[20] ^ 0x55);
        cArray[4] = (char)(cArray[15] ^ 0x11);
        cArray[12] = (char)(cArray[8] ^ 0xA);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag used when a path from createPackageContext is added in the
     * string-resource step.
     */
    private static char[] libraryContextDirLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[1] = (char)(n ^ 0xFFFF8A21);
        cArray[2] = (char)(cArray[1] ^ 0x14);
        cArray[18] = (char)(cArray[2] ^ 0x1B);
        cArray[17] = (char)(cArray[1] ^ 0xE);
        cArray[0] = (char)(cArray[1] ^ 0x2D);
        cArray[15] = (char)(cArray[17] ^ 0x1B);
        cArray[6] = (char)(cArray[17] ^ 0xA);
        cArray[8] = (char)(cArray[1] ^ 0x20);
        cArray[10] = (char)(cArray[0] ^ 0x3C);
        cArray[4] = (char)(cArray[0] ^ 0x2F);
        cArray[7] = (char)(cArray[8] ^ 0x33);
        cArray[13] = (char)(cArray[10] ^ 0x13);
        cArray[9] = (char)(cArray[15] ^ 4);
        cArray[3] = (char)(cArray[4] ^ 0xD);
        cArray[12] = (char)(cArray[3] ^ 7);
        cArray[14] = (char)(cArray[0] ^ 0x2D);
        cArray[16] = (char)(cArray[18] ^ 7);
        cArray[5] = (char)(cArray[13] ^ 0xB);
        cArray[11] = (char)(cArray[2] ^ 0x19);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag for the line that logs the package name of the reflectively
     * obtained PackageInfo.
     */
    private static char[] packageInfoLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[2] = (char)(n ^ 0x7DA9);
        cArray[7] = (char)(cArray[2] ^ 7);
        cArray[17] = (char)(cArray[7] ^ 0x1D);
        cArray[13] = (char)(cArray[2] ^ 0x16);
        cArray[9] = (char)(cArray[7] ^ 2);
        cArray[1] = (char)(cArray[7] ^ 0x13);
        cArray[15] = (char)(cArray[9] ^ 4);
        cArray[4] = (char)(cArray[15] ^ 0x17);
        cArray[10] = (char)(cArray[15] ^ 4);
        cArray[3] = (char)(cArray[4] ^ 0xD);
        cArray[5] = (char)(cArray[10] ^ 0x18);
        cArray[6] = (char)(cArray[2] ^ 0x10);
        cArray[8] = (char)(cArray[4] ^ 0x22);
        cArray[16] = (char)(cArray[9] ^ 0x19);
        cArray[14] = (char)(cArray[17] ^ 0xE);
        cArray[12] = (char)(cArray[10] ^ 0x19);
        cArray[0] = (char)(cArray[13] ^ 0x2F);
        cArray[18] = (char)(cArray[8] ^ 0x2F);
        cArray[11] = (char)(cArray[7] ^ 0x1E);
        return cArray;
    }

    /**
     * Rebuilds the 20-character prefix of the final log line, which is followed by the joined
     * contents of mChromeSourceDirs.
     */
    private static char[] resultMessageChars(int n) {
        char[] cArray = new char[20];
        cArray[0] = (char)(n ^ 0x4E61);
        cArray[3] = (char)(cArray[0] ^ 0x22);
        cArray[4] = (char)(cArray[0] ^ 9);
        cArray[11] = (char)(cArray[4] ^ 0x1B);
        cArray[6] = (char)(cArray[11] ^ 0x1C);
        cArray[1] = (char)(cArray[11] ^ 0x17);
        cArray[9] = (char)(cArray[1] ^ 0x36);
        cArray[5] = (char)(cArray[3] ^ 0x31);
        cArray[14] = (char)(cArray[9] ^ 0x20);
        cArray[16] = (char)(cArray[0] ^ 4);
        cArray[18] = (char)(cArray[4] ^ 0x52);
        cArray[15] = (char)(cArray[11] ^ 0x10);
        cArray[10] = (char)(cArray[3] ^ 0x26);
        cArray[8] = (char)(cArray[6] ^ 0xA);
        cArray[2] = (char)(cArray[3] ^ 0x27);
        cArray[17] = (char)(cArray[2] ^ 0x17);
        cArray[13] = (char)(cArray[5] ^ 7);
        cArray[12] = (char)(cArray[13] ^ 0x1A);
        cArray[7] = (char)(cArray[0] ^ 0xC);
        cArray[19] = (char)(cArray[13] ^ 0x55);
        return cArray;
    }

    /**
     * Rebuilds the 16-character substring that apkPath2 must contain for the vendor
     * front-insertion case.
     */
    private static char[] vendorSecondaryMarkerChars(int n) {
        char[] cArray = new char[16];
        cArray[13] = (char)(n ^ 0xFFFF8BC7);
        cArray[3] = (char)(cArray[13] ^ 9);
        cArray[6] = (char)(cArray[13] ^ 0x28);
        cArray[7] = (char)(cArray[13] ^ 0x18);
        cArray[0] = (char)(cArray[7] ^ 0x10);
        cArray[1] = (char)(cArray[13] ^ 0x3A);
        cArray[2] = (char)(cArray[1] ^ 7);
        cArray[8] = (char)(cArray[1] ^ 0xA);
        cArray[9] = (char)(cArray[2] ^ 0xD);
        cArray[15] = (char)(cArray[0] ^ 0x65);
        cArray[5] = (char)(cArray[13] ^ 0x3A);
        cArray[12] = (char)(cArray[15] ^ 0x57);
        cArray[4] = (char)(cArray[15] ^ 0x5B);
        cArray[10] = (char)(cArray[12] ^ 2);
        cArray[14] = (char)(cArray[9] ^ 0x5B);
        cArray[11] = (char)(cArray[0] ^ 0x3B);
        return cArray;
    }

    /**
     * Rebuilds the 47-character substring that apkPath must contain for the second target-version
     * check. Slot 33 is seeded from n, and XOR with 0 at slot 39 copies slot 31.
     */
    private static char[] targetAltPrimaryMarkerChars(int n) {
        char[] cArray = new char[47];
        cArray[33] = (char)(n ^ 0xFFFFB7C0);
        cArray[11] = (char)(cArray[33] ^ 6);
        cArray[28] = (char)(cArray[33] ^ 0x47);
        cArray[31] = (char)(cArray[28] ^ 0x4C);
        cArray[39] = (char)(cArray[31] ^ 0);
        cArray[22] = (char)(cArray[39] ^ 0xC);
        cArray[35] = (char)(cArray[22] ^ 0x19);
        cArray[21] = (char)(cArray[11] ^ 0xE);
        cArray[44] = (char)(cArray[11] ^ 0xE);
        cArray[36] = (char)(cArray[22] ^ 0x43);
        cArray[9] = (char)(cArray[33] ^ 0x46);
        cArray[30] = (char)(cArray[28] ^ 0x4B);
        cArray[5] = (char)(cArray[28] ^ 1);
        cArray[13] = (char)(cArray[9] ^ 1);
        cArray[34] = (char)(cArray[28] ^ 0x4B);
        cArray[32] = (char)(cArray[9] ^ 0x59);
        cArray[4] = (char)(cArray[9] ^ 0x4E);
        cArray[43] = (char)(cArray[32] ^ 0x58);
        cArray[23] = (char)(cArray[22] ^ 0xA);
        cArray[19] = (char)(cArray[4] ^ 4);
        cArray[27] = (char)(cArray[44] ^ 5);
        cArray[12] = (char)(cArray[39] ^ 0xF);
        cArray[15] = (char)(cArray[39] ^ 0xD);
        cArray[7] = (char)(cArray[11] ^ 0x1F);
        cArray[3] = (char)(cArray[9] ^ 0x5B);
        cArray[26] = (char)(cArray[43] ^ 0x47);
        cArray[6] = (char)(cArray[27] ^ 5);
        cArray[38] = (char)(cArray[21] ^ 0x4E);
        cArray[14] = (char)(cArray[44] ^ 6);
        cArray[1] = (char)(cArray[35] ^ 0x13);
        cArray[41] = (char)(cArray[14] ^ 0x14);
        cArray[42] = (char)(cArray[32] ^ 0x13);
        cArray[25] = (char)(cArray[9] ^ 0x40);
        cArray[37] = (char)(cArray[21] ^ 0x50);
        cArray[18] = (char)(cArray[21] ^ 0xD);
        cArray[2] = (char)(cArray[32] ^ 0x17);
        cArray[24] = (char)(cArray[1] ^ 0x16);
        cArray[8] = (char)(cArray[43] ^ 0x5E);
        cArray[46] = (char)(cArray[25] ^ 4);
        cArray[40] = (char)(cArray[18] ^ 0xD);
        cArray[45] = (char)(cArray[38] ^ 0x5F);
        cArray[20] = (char)(cArray[42] ^ 0x4B);
        cArray[17] = (char)(cArray[8] ^ 0x17);
        cArray[29] = (char)(cArray[25] ^ 0x18);
        cArray[0] = (char)(cArray[12] ^ 0x42);
        cArray[10] = (char)(cArray[25] ^ 0xC);
        cArray[16] = (char)(cArray[41] ^ 0x1C);
        return cArray;
    }

    /**
     * Rebuilds the 28-character warning logged when any step of the reflective route on API level
     * 24 and above throws.
     */
    private static char[] contextHolderErrorMessageChars(int n) {
        char[] cArray = new char[28];
        cArray[14] = (char)(n ^ 0xFFFF8D40);
        cArray[13] = (char)(cArray[14] ^ 0x59);
        cArray[7] = (char)(cArray[13] ^ 0x3F);
        cArray[18] = (char)(cArray[7] ^ 0x2A);
        cArray[3] = (char)(cArray[7] ^ 0x10);
        cArray[2] = (char)(cArray[7] ^ 0x24);
        cArray[20] = (char)(cArray[2] ^ 1);
        cArray[12] = (char)(cArray[3] ^ 0x24);
        cArray[8] = (char)(cArray[20] ^ 2);
        cArray[19] = (char)(cArray[2] ^ 7);
        cArray[26] = (char)(cArray[12] ^ 0x1D);
        cArray[24] = (char)(cArray[20] ^ 0x11);
        cArray[21] = (char)(cArray[20] ^ 0x17);
        cArray[1] = (char)(cArray[19] ^ 0);
        cArray[27] = (char)(cArray[24] ^ 0);
        cArray[0] = (char)(cArray[24] ^ 0x25);
        cArray[6] = (char)(cArray[21] ^ 3);
        cArray[10] = (char)(cArray[1] ^ 0x11);
        cArray[15] = (char)(cArray[8] ^ 0x13);
        cArray[23] = (char)(cArray[1] ^ 0);
        cArray[16] = (char)(cArray[18] ^ 9);
        cArray[25] = (char)(cArray[26] ^ 0x1D);
        cArray[4] = (char)(cArray[14] ^ 0x49);
        cArray[22] = (char)(cArray[21] ^ 0x54);
        cArray[11] = (char)(cArray[4] ^ 6);
        cArray[9] = (char)(cArray[10] ^ 0x17);
        cArray[5] = (char)(cArray[15] ^ 0x17);
        cArray[17] = (char)(cArray[23] ^ 3);
        return cArray;
    }

    /**
     * Rebuilds the 73-character message logged after the reflective AssetManager method has added
     * a path above API level 23. The path itself is appended by the caller.
     */
    private static char[] chromeDirsReflectAddedMessageChars(int n) {
        char[] cArray = new char[73];
        cArray[52] = (char)(n ^ 0x7DD6);
        cArray[22] = (char)(cArray[52] ^ 0x70);
        cArray[21] = (char)(cArray[52] ^ 0x3F);
        cArray[26] = (char)(cArray[22] ^ 0x45);
        cArray[24] = (char)(cArray[52] ^ 0x23);
        cArray[57] = (char)(cArray[24] ^ 0);
        cArray[13] = (char)(cArray[26] ^ 0xA);
        cArray[27] = (char)(cArray[57] ^ 7);
        cArray[62] = (char)(cArray[57] ^ 0x16);
        cArray[20] = (char)(cArray[26] ^ 0x11);
        cArray[55] = (char)(cArray[22] ^ 0x48);
        cArray[4] = (char)(cArray[27] ^ 0x37);
        cArray[70] = (char)(cArray[26] ^ 0x1C);
        cArray[10] = (char)(cArray[62] ^ 0x37);
        cArray[44] = (char)(cArray[62] ^ 4);
        cArray[34] = (char)(cArray[52] ^ 0x22);
        cArray[49] = (char)(cArray[52] ^ 0x23);
        cArray[0] = (char)(cArray[24] ^ 0x5D);
        cArray[32] = (char)(cArray[34] ^ 0x15);
        cArray[23] = (char)(cArray[4] ^ 0x22);
        cArray[38] = (char)(cArray[62] ^ 0xB);
        cArray[50] = (char)(cArray[55] ^ 0xD);
        cArray[14] = (char)(cArray[10] ^ 0x27);
        cArray[42] = (char)(cArray[13] ^ 0x16);
        cArray[8] = (char)(cArray[50] ^ 8);
        cArray[19] = (char)(cArray[38] ^ 0x4E);
        cArray[17] = (char)(cArray[20] ^ 0x11);
        cArray[43] = (char)(cArray[52] ^ 0x70);
        cArray[47] = (char)(cArray[14] ^ 0x34);
        cArray[51] = (char)(cArray[50] ^ 0x11);
        cArray[46] = (char)(cArray[27] ^ 0x10);
        cArray[35] = (char)(cArray[51] ^ 0x54);
        cArray[59] = (char)(cArray[42] ^ 0x11);
        cArray[5] = (char)(cArray[55] ^ 0);
        cArray[31] = (char)(cArray[34] ^ 0x13);
        cArray[53] = (char)(cArray[14] ^ 0x14);
        cArray[12] = (char)(cArray[46] ^ 0x17);
        cArray[18] = (char)(cArray[35] ^ 0x53);
        cArray[28] = (char)(cArray[38] ^ 0x23);
        cArray[56] = (char)(cArray[44] ^ 0x20);
        cArray[29] = (char)(cArray[23] ^ 0);
        cArray[36] = (char)(cArray[56] ^ 0x25);
        cArray[11] = (char)(cArray[5] ^ 0xD);
        cArray[2] = (char)(cArray[5] ^ 0xC);
        cArray[6] = (char)(cArray[20] ^ 6);
        cArray[33] = (char)(cArray[47] ^ 0x24);
        cArray[9] = (char)(cArray[11] ^ 0);
        cArray[45] = (char)(cArray[21] ^ 0xB);
        cArray[65] = (char)(cArray[52] ^ 0x39);
        cArray[15] = (char)(cArray[23] ^ 0x13);
        cArray[40] = (char)(cArray[29] ^ 0x41);
        cArray[64] = (char)(cArray[32] ^ 0x2B);
        cArray[71] = (char)(cArray[29] ^ 0x5B);
        cArray[39] = (char)(cArray[2] ^ 1);
        cArray[68] = (char)(cArray[40] ^ 0x41);
        cArray[25] = (char)(cArray[51] ^ 7);
        cArray[30] = (char)(cArray[64] ^ 0x22);
        cArray[37] = (char)(cArray[56] ^ 0x2E);
        cArray[58] = (char)(cArray[0] ^ 0x7D);
        cArray[67] = (char)(cArray[17] ^ 0x17);
        cArray[16] = (char)(cArray[19] ^ 0x43);
        cArray[48] = (char)(cArray[29] ^ 0x12);
        cArray[63] = (char)(cArray[26] ^ 1);
        cArray[60] = (char)(cArray[0] ^ 0x4F);
        cArray[69] = (char)(cArray[0] ^ 0x5C);
        cArray[7] = (char)(cArray[4] ^ 0x2C);
        cArray[61] = (char)(cArray[63] ^ 0x16);
        cArray[72] = (char)(cArray[34] ^ 0x52);
        cArray[66] = (char)(cArray[16] ^ 1);
        cArray[3] = (char)(cArray[68] ^ 5);
        cArray[1] = (char)(cArray[11] ^ 4);
        cArray[54] = (char)(cArray[51] ^ 0);
        cArray[41] = (char)(cArray[67] ^ 0x10);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag for the log line written when the parent directories of the
     * two fixed packages overlap and apkPath2 is skipped.
     */
    private static char[] duplicateDirLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[18] = (char)(n ^ 0x5ECF);
        cArray[11] = (char)(cArray[18] ^ 2);
        cArray[14] = (char)(cArray[18] ^ 0xF);
        cArray[4] = (char)(cArray[18] ^ 0xD);
        cArray[15] = (char)(cArray[14] ^ 0x15);
        cArray[13] = (char)(cArray[18] ^ 0xD);
        cArray[10] = (char)(cArray[18] ^ 0x1E);
        cArray[3] = (char)(cArray[10] ^ 0x1E);
        cArray[17] = (char)(cArray[13] ^ 0xC);
        cArray[9] = (char)(cArray[15] ^ 4);
        cArray[1] = (char)(cArray[18] ^ 0xF);
        cArray[0] = (char)(cArray[15] ^ 0x38);
        cArray[5] = (char)(cArray[11] ^ 4);
        cArray[16] = (char)(cArray[5] ^ 1);
        cArray[12] = (char)(cArray[13] ^ 0xA);
        cArray[2] = (char)(cArray[3] ^ 0x1B);
        cArray[7] = (char)(cArray[1] ^ 0x13);
        cArray[8] = (char)(cArray[17] ^ 0x2E);
        cArray[6] = (char)(cArray[7] ^ 0x17);
        return cArray;
    }

    /**
     * Rebuilds the 42-character text put before the PackageInfo's package name, or before null, in
     * the reflective route's info log.
     */
    private static char[] packageInfoMessageChars(int n) {
        char[] cArray = new char[42];
        cArray[28] = (char)(n ^ 0x5594);
        cArray[25] = (char)(cArray[28] ^ 0xA);
        cArray[12] = (char)(cArray[25] ^ 0xA);
        cArray[7] = (char)(cArray[25] ^ 0x1D);
        cArray[3] = (char)(cArray[28] ^ 1);
        cArray[20] = (char)(cArray[25] ^ 0x4F);
        cArray[39] = (char)(cArray[25] ^ 9);
        cArray[1] = (char)(cArray[3] ^ 0x4A);
        cArray[5] = (char)(cArray[39] ^ 0x25);
        cArray[21] = (char)(cArray[7] ^ 0x15);
        cArray[24] = (char)(cArray[20] ^ 0x6C);
        cArray[16] = (char)(cArray[25] ^ 0x1D);
        cArray[26] = (char)(cArray[28] ^ 4);
        cArray[13] = (char)(cArray[24] ^ 0x3F);
        cArray[27] = (char)(cArray[39] ^ 2);
        cArray[36] = (char)(cArray[3] ^ 1);
        cArray[33] = (char)(cArray[3] ^ 0xF);
        cArray[10] = (char)(cArray[39] ^ 3);
        cArray[22] = (char)(cArray[26] ^ 4);
        cArray[8] = (char)(cArray[10] ^ 0xA);
        cArray[9] = (char)(cArray[20] ^ 0x4D);
        cArray[40] = (char)(cArray[16] ^ 0x1D);
        cArray[32] = (char)(cArray[36] ^ 6);
        cArray[11] = (char)(cArray[8] ^ 0x3D);
        cArray[38] = (char)(cArray[20] ^ 0x4E);
        cArray[37] = (char)(cArray[9] ^ 0x24);
        cArray[29] = (char)(cArray[8] ^ 0xB);
        cArray[4] = (char)(cArray[29] ^ 0);
        cArray[30] = (char)(cArray[10] ^ 0x35);
        cArray[6] = (char)(cArray[27] ^ 0xC);
        cArray[14] = (char)(cArray[9] ^ 2);
        cArray[17] = (char)(cArray[26] ^ 2);
        cArray[34] = (char)(cArray[13] ^ 0x12);
        cArray[35] = (char)(cArray[5] ^ 0x24);
        cArray[2] = (char)(cArray[7] ^ 0x13);
        cArray[15] = (char)(cArray[40] ^ 0x1A);
        cArray[23] = (char)(cArray[2] ^ 0x15);
        cArray[31] = (char)(cArray[1] ^ 0x4F);
        cArray[18] = (char)(cArray[3] ^ 1);
        cArray[0] = (char)(cArray[20] ^ 0x6E);
        cArray[41] = (char)(cArray[27] ^ 0x5E);
        cArray[19] = (char)(cArray[6] ^ 0x1B);
        return cArray;
    }

    /**
     * Rebuilds the 69-character message of doAddResPackages for a path added through the declared
     * AssetManager method. The path, the separator and the invoke result follow it.
     */
    private static char[] resPackagesReflectAddedMessageChars(int n) {
        char[] cArray = new char[69];
        cArray[7] = (char)(n ^ 0x789);
        cArray[11] = (char)(cArray[7] ^ 0x31);
        cArray[52] = (char)(cArray[11] ^ 0x20);
        cArray[54] = (char)(cArray[11] ^ 0x32);
        cArray[41] = (char)(cArray[52] ^ 0x25);
        cArray[3] = (char)(cArray[11] ^ 5);
        cArray[16] = (char)(cArray[3] ^ 0x10);
        cArray[64] = (char)(cArray[16] ^ 0x15);
        cArray[65] = (char)(cArray[3] ^ 0x16);
        cArray[17] = (char)(cArray[16] ^ 0x1B);
        cArray[62] = (char)(cArray[41] ^ 6);
        cArray[6] = (char)(cArray[3] ^ 0x17);
        cArray[26] = (char)(cArray[3] ^ 0xA);
        cArray[24] = (char)(cArray[11] ^ 0x2C);
        cArray[12] = (char)(cArray[65] ^ 0x15);
        cArray[31] = (char)(cArray[3] ^ 0x44);
        cArray[29] = (char)(cArray[17] ^ 0xA);
        cArray[34] = (char)(cArray[54] ^ 0x3D);
        cArray[63] = (char)(cArray[41] ^ 0x16);
        cArray[33] = (char)(cArray[24] ^ 0x22);
        cArray[2] = (char)(cArray[17] ^ 0xB);
        cArray[0] = (char)(cArray[62] ^ 0x4C);
        cArray[38] = (char)(cArray[31] ^ 0x59);
        cArray[66] = (char)(cArray[63] ^ 0xB);
        cArray[39] = (char)(cArray[64] ^ 0x41);
        cArray[19] = (char)(cArray[26] ^ 0xF);
        cArray[37] = (char)(cArray[41] ^ 6);
        cArray[36] = (char)(cArray[29] ^ 0x45);
        cArray[30] = (char)(cArray[54] ^ 0x21);
        cArray[57] = (char)(cArray[54] ^ 0x21);
        cArray[43] = (char)(cArray[31] ^ 0x61);
        cArray[18] = (char)(cArray[38] ^ 0x59);
        cArray[21] = (char)(cArray[0] ^ 0x5D);
        cArray[20] = (char)(cArray[34] ^ 0x1D);
        cArray[58] = (char)(cArray[19] ^ 4);
        cArray[49] = (char)(cArray[29] ^ 4);
        cArray[42] = (char)(cArray[20] ^ 0x17);
        cArray[44] = (char)(cArray[49] ^ 0x12);
        cArray[5] = (char)(cArray[30] ^ 0x17);
        cArray[68] = (char)(cArray[17] ^ 0x4F);
        cArray[35] = (char)(cArray[11] ^ 4);
        cArray[14] = (char)(cArray[41] ^ 0x17);
        cArray[46] = (char)(cArray[3] ^ 1);
        cArray[4] = (char)(cArray[33] ^ 0x3D);
        cArray[61] = (char)(cArray[11] ^ 8);
        cArray[28] = (char)(cArray[6] ^ 0x14);
        cArray[67] = (char)(cArray[17] ^ 0x55);
        cArray[13] = (char)(cArray[39] ^ 0x45);
        cArray[32] = (char)(cArray[16] ^ 0x10);
        cArray[47] = (char)(cArray[65] ^ 6);
        cArray[51] = (char)(cArray[34] ^ 6);
        cArray[48] = (char)(cArray[34] ^ 0x3E);
        cArray[45] = (char)(cArray[58] ^ 0x16);
        cArray[23] = (char)(cArray[16] ^ 0);
        cArray[1] = (char)(cArray[31] ^ 0x41);
        cArray[40] = (char)(cArray[23] ^ 0x15);
        cArray[25] = (char)(cArray[0] ^ 0x4F);
        cArray[55] = (char)(cArray[11] ^ 9);
        cArray[15] = (char)(cArray[61] ^ 0x49);
        cArray[10] = (char)(cArray[21] ^ 0x18);
        cArray[59] = (char)(cArray[55] ^ 0xC);
        cArray[9] = (char)(cArray[43] ^ 0x22);
        cArray[56] = (char)(cArray[0] ^ 0x4F);
        cArray[27] = (char)(cArray[30] ^ 0x13);
        cArray[60] = (char)(cArray[23] ^ 0x38);
        cArray[8] = (char)(cArray[3] ^ 5);
        cArray[22] = (char)(cArray[31] ^ 0x45);
        cArray[53] = (char)(cArray[7] ^ 0x23);
        cArray[50] = (char)(cArray[11] ^ 0x15);
        return cArray;
    }

    /**
     * Rebuilds the 40-character prefix logged before each path taken from the reflectively
     * obtained PackageInfo's package.
     */
    private static char[] packageInfoDirAddedMessageChars(int n) {
        char[] cArray = new char[40];
        cArray[34] = (char)(n ^ 0xFFFFEC8B);
        cArray[29] = (char)(cArray[34] ^ 6);
        cArray[38] = (char)(cArray[34] ^ 0x11);
        cArray[9] = (char)(cArray[38] ^ 0x1F);
        cArray[31] = (char)(cArray[34] ^ 0xC);
        cArray[6] = (char)(cArray[9] ^ 5);
        cArray[1] = (char)(cArray[31] ^ 0x41);
        cArray[2] = (char)(cArray[38] ^ 0x13);
        cArray[39] = (char)(cArray[38] ^ 0x48);
        cArray[3] = (char)(cArray[31] ^ 0xB);
        cArray[12] = (char)(cArray[29] ^ 0);
        cArray[5] = (char)(cArray[2] ^ 0x22);
        cArray[8] = (char)(cArray[1] ^ 0x41);
        cArray[15] = (char)(cArray[38] ^ 7);
        cArray[11] = (char)(cArray[8] ^ 0x3D);
        cArray[14] = (char)(cArray[12] ^ 0xA);
        cArray[13] = (char)(cArray[34] ^ 0x10);
        cArray[28] = (char)(cArray[6] ^ 5);
        cArray[22] = (char)(cArray[9] ^ 8);
        cArray[35] = (char)(cArray[29] ^ 0);
        cArray[37] = (char)(cArray[39] ^ 0x53);
        cArray[33] = (char)(cArray[3] ^ 0x16);
        cArray[21] = (char)(cArray[28] ^ 0xA);
        cArray[18] = (char)(cArray[9] ^ 8);
        cArray[25] = (char)(cArray[1] ^ 0x46);
        cArray[0] = (char)(cArray[34] ^ 0x2D);
        cArray[20] = (char)(cArray[38] ^ 0x52);
        cArray[24] = (char)(cArray[28] ^ 0x2E);
        cArray[23] = (char)(cArray[38] ^ 6);
        cArray[36] = (char)(cArray[3] ^ 0x20);
        cArray[7] = (char)(cArray[22] ^ 0x17);
        cArray[30] = (char)(cArray[20] ^ 0x73);
        cArray[4] = (char)(cArray[18] ^ 1);
        cArray[32] = (char)(cArray[18] ^ 0x10);
        cArray[16] = (char)(cArray[21] ^ 0x15);
        cArray[26] = (char)(cArray[9] ^ 0x1F);
        cArray[19] = (char)(cArray[26] ^ 1);
        cArray[10] = (char)(cArray[19] ^ 0x16);
        cArray[17] = (char)(cArray[38] ^ 0x11);
        cArray[27] = (char)(cArray[4] ^ 0xB);
        return cArray;
    }

    /**
     * Rebuilds the 40-character resource name passed to getIdentifier on the old Resources.
     * Together with the type and package builders, it decides whether resId is non-zero.
     */
    private static char[] libraryResourceNameChars(int n) {
        char[] cArray = new char[40];
        cArray[2] = (char)(n ^ 0x1349);
        cArray[14] = (char)(cArray[2] ^ 0x4B);
        cArray[19] = (char)(cArray[14] ^ 0x46);
        cArray[18] = (char)(cArray[19] ^ 0xF);
        cArray[11] = (char)(cArray[2] ^ 0xD);
        cArray[0] = (char)(cArray[11] ^ 8);
        cArray[39] = (char)(cArray[2] ^ 1);
        cArray[24] = (char)(cArray[18] ^ 4);
        cArray[25] = (char)(cArray[19] ^ 0x3F);
        cArray[12] = (char)(cArray[19] ^ 7);
        cArray[8] = (char)(cArray[11] ^ 0x1A);
        cArray[21] = (char)(cArray[2] ^ 0x3B);
        cArray[9] = (char)(cArray[39] ^ 0x11);
        cArray[35] = (char)(cArray[25] ^ 0x33);
        cArray[33] = (char)(cArray[35] ^ 4);
        cArray[36] = (char)(cArray[19] ^ 0x27);
        cArray[16] = (char)(cArray[24] ^ 0xD);
        cArray[30] = (char)(cArray[18] ^ 7);
        cArray[23] = (char)(cArray[19] ^ 0xC);
        cArray[22] = (char)(cArray[14] ^ 0x58);
        cArray[13] = (char)(cArray[9] ^ 0x13);
        cArray[34] = (char)(cArray[18] ^ 1);
        cArray[28] = (char)(cArray[18] ^ 0x11);
        cArray[20] = (char)(cArray[9] ^ 0x13);
        cArray[15] = (char)(cArray[28] ^ 0x14);
        cArray[3] = (char)(cArray[22] ^ 5);
        cArray[31] = (char)(cArray[8] ^ 0x10);
        cArray[17] = (char)(cArray[14] ^ 0x41);
        cArray[29] = (char)(cArray[17] ^ 0x3E);
        cArray[1] = (char)(cArray[0] ^ 0xF);
        cArray[37] = (char)(cArray[3] ^ 0x13);
        cArray[38] = (char)(cArray[30] ^ 0xC);
        cArray[6] = (char)(cArray[17] ^ 0xA);
        cArray[27] = (char)(cArray[13] ^ 2);
        cArray[26] = (char)(cArray[15] ^ 0xA);
        cArray[5] = (char)(cArray[9] ^ 0x1D);
        cArray[7] = (char)(cArray[14] ^ 0x15);
        cArray[10] = (char)(cArray[9] ^ 6);
        cArray[4] = (char)(cArray[6] ^ 0xB);
        cArray[32] = (char)(cArray[29] ^ 0x3B);
        return cArray;
    }

    /**
     * Rebuilds the 22-character prefix logged before the first fixed package's sourceDir when that
     * path is added.
     */
    private static char[] primaryDirAddedMessageChars(int n) {
        char[] cArray = new char[22];
        cArray[11] = (char)(n ^ 0x7F6D);
        cArray[18] = (char)(cArray[11] ^ 0x37);
        cArray[1] = (char)(cArray[18] ^ 0x4B);
        cArray[8] = (char)(cArray[18] ^ 0xA);
        cArray[15] = (char)(cArray[18] ^ 0x10);
        cArray[21] = (char)(cArray[18] ^ 0x45);
        cArray[12] = (char)(cArray[21] ^ 0x45);
        cArray[6] = (char)(cArray[8] ^ 7);
        cArray[3] = (char)(cArray[8] ^ 0xB);
        cArray[2] = (char)(cArray[18] ^ 4);
        cArray[19] = (char)(cArray[8] ^ 0x1C);
        cArray[4] = (char)(cArray[18] ^ 1);
        cArray[0] = (char)(cArray[18] ^ 0x54);
        cArray[16] = (char)(cArray[6] ^ 0x1A);
        cArray[17] = (char)(cArray[11] ^ 0x31);
        cArray[5] = (char)(cArray[0] ^ 0x72);
        cArray[13] = (char)(cArray[1] ^ 0x5D);
        cArray[20] = (char)(cArray[18] ^ 0x5F);
        cArray[9] = (char)(cArray[16] ^ 0x1F);
        cArray[14] = (char)(cArray[20] ^ 0x55);
        cArray[7] = (char)(cArray[17] ^ 0x11);
        cArray[10] = (char)(cArray[0] ^ 0x54);
        return cArray;
    }

    /**
     * Rebuilds the 51-character text that doAddChromeSourceDirs logs after logHead when the set is
     * empty.
     */
    private static char[] chromeDirsEmptyMessageChars(int n) {
        char[] cArray = new char[51];
        cArray[32] = (char)(n ^ 0x12E5);
        cArray[38] = (char)(cArray[32] ^ 6);
        cArray[25] = (char)(cArray[32] ^ 0x2C);
        cArray[33] = (char)(cArray[38] ^ 0x1C);
        cArray[31] = (char)(cArray[33] ^ 0x26);
        cArray[47] = (char)(cArray[33] ^ 0x18);
        cArray[16] = (char)(cArray[33] ^ 0x10);
        cArray[49] = (char)(cArray[47] ^ 0x19);
        cArray[42] = (char)(cArray[47] ^ 0x4D);
        cArray[24] = (char)(cArray[38] ^ 4);
        cArray[6] = (char)(cArray[42] ^ 0x4F);
        cArray[28] = (char)(cArray[49] ^ 0x1B);
        cArray[36] = (char)(cArray[42] ^ 0x45);
        cArray[10] = (char)(cArray[47] ^ 8);
        cArray[13] = (char)(cArray[38] ^ 0x1C);
        cArray[43] = (char)(cArray[47] ^ 4);
        cArray[15] = (char)(cArray[25] ^ 0x20);
        cArray[44] = (char)(cArray[42] ^ 0x53);
        cArray[11] = (char)(cArray[33] ^ 6);
        cArray[3] = (char)(cArray[16] ^ 0x26);
        cArray[21] = (char)(cArray[28] ^ 0x52);
        cArray[45] = (char)(cArray[33] ^ 0x55);
        cArray[37] = (char)(cArray[11] ^ 0x37);
        cArray[2] = (char)(cArray[37] ^ 0x20);
        cArray[39] = (char)(cArray[38] ^ 0x1B);
        cArray[26] = (char)(cArray[47] ^ 5);
        cArray[8] = (char)(cArray[45] ^ 0x45);
        cArray[27] = (char)(cArray[10] ^ 0x17);
        cArray[35] = (char)(cArray[43] ^ 0xA);
        cArray[12] = (char)(cArray[32] ^ 0);
        cArray[1] = (char)(cArray[11] ^ 0x17);
        cArray[20] = (char)(cArray[21] ^ 0x1D);
        cArray[9] = (char)(cArray[12] ^ 0x3D);
        cArray[41] = (char)(cArray[39] ^ 0x48);
        cArray[5] = (char)(cArray[41] ^ 0x48);
        cArray[14] = (char)(cArray[9] ^ 0x20);
        cArray[7] = (char)(cArray[28] ^ 2);
        cArray[40] = (char)(cArray[36] ^ 0x16);
        cArray[48] = (char)(cArray[11] ^ 3);
        cArray[46] = (char)(cArray[28] ^ 0xA);
        cArray[50] = (char)(cArray[40] ^ 0xA);
        cArray[4] = (char)(cArray[10] ^ 0xD);
        cArray[29] = (char)(cArray[16] ^ 8);
        cArray[22] = (char)(cArray[43] ^ 0x57);
        cArray[34] = (char)(cArray[37] ^ 0x36);
        cArray[18] = (char)(cArray[3] ^ 0x6B);
        cArray[23] = (char)(cArray[33] ^ 0x55);
        cArray[30] = (char)(cArray[25] ^ 0x26);
        cArray[19] = (char)(cArray[8] ^ 0x4C);
        cArray[17] = (char)(cArray[32] ^ 0x1C);
        cArray[0] = (char)(cArray[20] ^ 0x41);
        return cArray;
    }

    /**
     * Rebuilds the 22-character text logged before apkPath2 when its parent directory overlaps the
     * first one. duplicateDirMessageSuffixChars supplies the text after it.
     */
    private static char[] duplicateDirMessagePrefixChars(int n) {
        char[] cArray = new char[22];
        cArray[9] = (char)(n ^ 0x3A7D);
        cArray[14] = (char)(cArray[9] ^ 2);
        cArray[4] = (char)(cArray[14] ^ 0xB);
        cArray[16] = (char)(cArray[14] ^ 0x1D);
        cArray[6] = (char)(cArray[14] ^ 7);
        cArray[19] = (char)(cArray[9] ^ 0x1E);
        cArray[18] = (char)(cArray[4] ^ 1);
        cArray[1] = (char)(cArray[14] ^ 0x41);
        cArray[3] = (char)(cArray[16] ^ 0x16);
        cArray[8] = (char)(cArray[3] ^ 0xB);
        cArray[13] = (char)(cArray[8] ^ 0x1C);
        cArray[17] = (char)(cArray[6] ^ 0xB);
        cArray[15] = (char)(cArray[8] ^ 0x1A);
        cArray[10] = (char)(cArray[6] ^ 0xD);
        cArray[21] = (char)(cArray[4] ^ 0x44);
        cArray[11] = (char)(cArray[4] ^ 0x36);
        cArray[20] = (char)(cArray[1] ^ 0x14);
        cArray[2] = (char)(cArray[20] ^ 0x5B);
        cArray[0] = (char)(cArray[4] ^ 0x56);
        cArray[12] = (char)(cArray[16] ^ 0x17);
        cArray[7] = (char)(cArray[12] ^ 0x17);
        cArray[5] = (char)(cArray[6] ^ 0x2B);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag for the line logged when the package named by the string
     * resource yields a sourceDir through the package manager.
     */
    private static char[] libraryDirLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[18] = (char)(n ^ 0xFFFFB902);
        cArray[15] = (char)(cArray[18] ^ 0x1A);
        cArray[14] = (char)(cArray[15] ^ 0x15);
        cArray[16] = (char)(cArray[15] ^ 0x1D);
        cArray[8] = (char)(cArray[18] ^ 0x2F);
        cArray[7] = (char)(cArray[18] ^ 0x1C);
        cArray[4] = (char)(cArray[8] ^ 0x22);
        cArray[11] = (char)(cArray[8] ^ 0x2D);
        cArray[3] = (char)(cArray[8] ^ 0x2F);
        cArray[1] = (char)(cArray[11] ^ 0xD);
        cArray[0] = (char)(cArray[15] ^ 0x38);
        cArray[17] = (char)(cArray[15] ^ 0x1B);
        cArray[2] = (char)(cArray[15] ^ 1);
        cArray[9] = (char)(cArray[0] ^ 0x3C);
        cArray[10] = (char)(cArray[4] ^ 0x13);
        cArray[6] = (char)(cArray[9] ^ 0x15);
        cArray[12] = (char)(cArray[3] ^ 7);
        cArray[13] = (char)(cArray[18] ^ 0xD);
        cArray[5] = (char)(cArray[11] ^ 4);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag for the line logged when the last package, consulted only on
     * API level 24 and above, is added.
     */
    private static char[] supportDirLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[18] = (char)(n ^ 0x34AC);
        cArray[15] = (char)(cArray[18] ^ 0x1A);
        cArray[14] = (char)(cArray[15] ^ 0x15);
        cArray[13] = (char)(cArray[14] ^ 2);
        cArray[1] = (char)(cArray[18] ^ 0xF);
        cArray[0] = (char)(cArray[13] ^ 0x2F);
        cArray[16] = (char)(cArray[1] ^ 8);
        cArray[17] = (char)(cArray[16] ^ 6);
        cArray[12] = (char)(cArray[16] ^ 0);
        cArray[8] = (char)(cArray[1] ^ 0x20);
        cArray[5] = (char)(cArray[16] ^ 1);
        cArray[10] = (char)(cArray[14] ^ 0x11);
        cArray[7] = (char)(cArray[17] ^ 0x1D);
        cArray[2] = (char)(cArray[7] ^ 7);
        cArray[3] = (char)(cArray[17] ^ 1);
        cArray[9] = (char)(cArray[2] ^ 5);
        cArray[6] = (char)(cArray[9] ^ 0x15);
        cArray[4] = (char)(cArray[0] ^ 0x2F);
        cArray[11] = (char)(cArray[10] ^ 0x1C);
        return cArray;
    }

    /**
     * Rebuilds the 22-character text before apkPath2 in the first log-only target-version check.
     * targetSkipMessageSuffixChars closes the line.
     */
    private static char[] targetSkipMessagePrefixChars(int n) {
        char[] cArray = new char[22];
        cArray[16] = (char)(n ^ 0x36A6);
        cArray[3] = (char)(cArray[16] ^ 0x16);
        cArray[4] = (char)(cArray[3] ^ 0);
        cArray[11] = (char)(cArray[4] ^ 0x36);
        cArray[15] = (char)(cArray[11] ^ 0x27);
        cArray[19] = (char)(cArray[11] ^ 0x21);
        cArray[10] = (char)(cArray[3] ^ 1);
        cArray[7] = (char)(cArray[4] ^ 0x16);
        cArray[20] = (char)(cArray[11] ^ 0x68);
        cArray[0] = (char)(cArray[4] ^ 0x56);
        cArray[14] = (char)(cArray[7] ^ 0x1D);
        cArray[21] = (char)(cArray[20] ^ 0x1A);
        cArray[17] = (char)(cArray[10] ^ 6);
        cArray[5] = (char)(cArray[3] ^ 0x27);
        cArray[8] = (char)(cArray[15] ^ 0x1A);
        cArray[12] = (char)(cArray[17] ^ 6);
        cArray[6] = (char)(cArray[17] ^ 0xB);
        cArray[1] = (char)(cArray[0] ^ 0x1C);
        cArray[9] = (char)(cArray[12] ^ 8);
        cArray[2] = (char)(cArray[9] ^ 0xC);
        cArray[18] = (char)(cArray[6] ^ 0xD);
        cArray[13] = (char)(cArray[2] ^ 0x12);
        return cArray;
    }

    /**
     * Rebuilds the 61-character prefix logged before each path taken from the reflectively
     * obtained Context's ApplicationInfo.
     */
    private static char[] appInfoDirAddedMessageChars(int n) {
        char[] cArray = new char[61];
        cArray[26] = (char)(n ^ 0x2C2);
        cArray[38] = (char)(cArray[26] ^ 0);
        cArray[57] = (char)(cArray[26] ^ 0x1C);
        cArray[25] = (char)(cArray[26] ^ 0x1A);
        cArray[56] = (char)(cArray[57] ^ 0x27);
        cArray[47] = (char)(cArray[38] ^ 2);
        cArray[4] = (char)(cArray[57] ^ 0xA);
        cArray[37] = (char)(cArray[56] ^ 0x20);
        cArray[42] = (char)(cArray[57] ^ 1);
        cArray[44] = (char)(cArray[47] ^ 0x50);
        cArray[53] = (char)(cArray[57] ^ 7);
        cArray[29] = (char)(cArray[38] ^ 0x17);
        cArray[2] = (char)(cArray[37] ^ 8);
        cArray[58] = (char)(cArray[25] ^ 0xE);
        cArray[10] = (char)(cArray[53] ^ 0xC);
        cArray[41] = (char)(cArray[53] ^ 0x1B);
        cArray[33] = (char)(cArray[44] ^ 0x52);
        cArray[46] = (char)(cArray[56] ^ 0x39);
        cArray[40] = (char)(cArray[38] ^ 0x14);
        cArray[27] = (char)(cArray[56] ^ 0x26);
        cArray[1] = (char)(cArray[38] ^ 0x5C);
        cArray[31] = (char)(cArray[53] ^ 6);
        cArray[12] = (char)(cArray[4] ^ 1);
        cArray[45] = (char)(cArray[40] ^ 7);
        cArray[18] = (char)(cArray[38] ^ 0x17);
        cArray[39] = (char)(cArray[27] ^ 0x4F);
        cArray[21] = (char)(cArray[33] ^ 0x15);
        cArray[60] = (char)(cArray[31] ^ 0x55);
        cArray[3] = (char)(cArray[10] ^ 1);
        cArray[5] = (char)(cArray[53] ^ 0x2A);
        cArray[20] = (char)(cArray[53] ^ 0x49);
        cArray[0] = (char)(cArray[45] ^ 0x2F);
        cArray[8] = (char)(cArray[38] ^ 0x1D);
        cArray[34] = (char)(cArray[1] ^ 0x4D);
        cArray[28] = (char)(cArray[47] ^ 0x1D);
        cArray[59] = (char)(cArray[3] ^ 0xB);
        cArray[9] = (char)(cArray[5] ^ 0x2E);
        cArray[51] = (char)(cArray[58] ^ 7);
        cArray[48] = (char)(cArray[18] ^ 9);
        cArray[24] = (char)(cArray[45] ^ 0x22);
        cArray[17] = (char)(cArray[5] ^ 0x20);
        cArray[22] = (char)(cArray[56] ^ 0x2C);
        cArray[7] = (char)(cArray[53] ^ 0x1B);
        cArray[55] = (char)(cArray[22] ^ 0xB);
        cArray[11] = (char)(cArray[29] ^ 0x37);
        cArray[23] = (char)(cArray[20] ^ 0x54);
        cArray[32] = (char)(cArray[33] ^ 7);
        cArray[54] = (char)(cArray[21] ^ 8);
        cArray[15] = (char)(cArray[26] ^ 7);
        cArray[13] = (char)(cArray[48] ^ 0x1F);
        cArray[43] = (char)(cArray[60] ^ 0x57);
        cArray[50] = (char)(cArray[11] ^ 0x31);
        cArray[6] = (char)(cArray[12] ^ 0xD);
        cArray[49] = (char)(cArray[43] ^ 4);
        cArray[30] = (char)(cArray[5] ^ 0x10);
        cArray[52] = (char)(cArray[29] ^ 0x11);
        cArray[19] = (char)(cArray[48] ^ 0x1F);
        cArray[14] = (char)(cArray[11] ^ 0x3D);
        cArray[36] = (char)(cArray[15] ^ 0x31);
        cArray[16] = (char)(cArray[30] ^ 0x21);
        cArray[35] = (char)(cArray[0] ^ 0x2B);
        return cArray;
    }

    /**
     * Rebuilds the 20-character name of the static no-argument method on the loaded class whose
     * result is cast to PackageInfo. It is used only when the Context route added nothing.
     */
    private static char[] packageInfoGetterNameChars(int n) {
        char[] cArray = new char[20];
        cArray[19] = (char)(n ^ 0x27F7);
        cArray[12] = (char)(cArray[19] ^ 4);
        cArray[16] = (char)(cArray[19] ^ 0x26);
        cArray[1] = (char)(cArray[16] ^ 0x2C);
        cArray[8] = (char)(cArray[12] ^ 0xF);
        cArray[14] = (char)(cArray[16] ^ 0x2E);
        cArray[11] = (char)(cArray[16] ^ 0x2A);
        cArray[4] = (char)(cArray[8] ^ 0xB);
        cArray[7] = (char)(cArray[14] ^ 2);
        cArray[3] = (char)(cArray[16] ^ 5);
        cArray[13] = (char)(cArray[16] ^ 0x28);
        cArray[0] = (char)(cArray[14] ^ 0);
        cArray[6] = (char)(cArray[0] ^ 3);
        cArray[5] = (char)(cArray[1] ^ 4);
        cArray[2] = (char)(cArray[12] ^ 0x1F);
        cArray[18] = (char)(cArray[5] ^ 7);
        cArray[9] = (char)(cArray[7] ^ 0x35);
        cArray[15] = (char)(cArray[9] ^ 0x35);
        cArray[10] = (char)(cArray[19] ^ 0xE);
        cArray[17] = (char)(cArray[11] ^ 0xD);
        return cArray;
    }

    /**
     * Rebuilds the 18-character package name looked up last in the fallback block, on API level 24
     * and above only.
     */
    private static char[] supportPackageNameChars(int n) {
        char[] cArray = new char[18];
        cArray[1] = (char)(n ^ 0xFFFFBC03);
        cArray[9] = (char)(cArray[1] ^ 6);
        cArray[17] = (char)(cArray[1] ^ 0xA);
        cArray[0] = (char)(cArray[9] ^ 0xA);
        cArray[11] = (char)(cArray[9] ^ 0x47);
        cArray[7] = (char)(cArray[9] ^ 0x1B);
        cArray[15] = (char)(cArray[9] ^ 6);
        cArray[12] = (char)(cArray[17] ^ 6);
        cArray[16] = (char)(cArray[7] ^ 0x1F);
        cArray[8] = (char)(cArray[11] ^ 0x41);
        cArray[4] = (char)(cArray[1] ^ 0xE);
        cArray[6] = (char)(cArray[11] ^ 0x4A);
        cArray[3] = (char)(cArray[15] ^ 0x41);
        cArray[13] = (char)(cArray[15] ^ 7);
        cArray[10] = (char)(cArray[13] ^ 0xC);
        cArray[2] = (char)(cArray[12] ^ 0xE);
        cArray[5] = (char)(cArray[9] ^ 7);
        cArray[14] = (char)(cArray[6] ^ 0x16);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag for the info lines written when paths from the Context's
     * ApplicationInfo are added.
     */
    private static char[] appInfoDirLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[2] = (char)(n ^ 0x590B);
        cArray[9] = (char)(cArray[2] ^ 5);
        cArray[1] = (char)(cArray[2] ^ 0x14);
        cArray[16] = (char)(cArray[1] ^ 8);
        cArray[7] = (char)(cArray[9] ^ 2);
        cArray[14] = (char)(cArray[9] ^ 0x11);
        cArray[8] = (char)(cArray[14] ^ 0x20);
        cArray[6] = (char)(cArray[14] ^ 4);
        cArray[13] = (char)(cArray[1] ^ 2);
        cArray[10] = (char)(cArray[1] ^ 0x11);
        cArray[11] = (char)(cArray[2] ^ 0x19);
        cArray[12] = (char)(cArray[16] ^ 0);
        cArray[4] = (char)(cArray[8] ^ 0x22);
        cArray[5] = (char)(cArray[11] ^ 4);
        cArray[18] = (char)(cArray[11] ^ 2);
        cArray[0] = (char)(cArray[12] ^ 0x25);
        cArray[3] = (char)(cArray[1] ^ 0xF);
        cArray[15] = (char)(cArray[7] ^ 6);
        cArray[17] = (char)(cArray[15] ^ 0x1B);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag of the debug line written after the ordering branches for
     * apkPath2.
     */
    private static char[] secondaryDirLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[6] = (char)(n ^ 0x5C5);
        cArray[15] = (char)(cArray[6] ^ 0x11);
        cArray[7] = (char)(cArray[6] ^ 0x17);
        cArray[12] = (char)(cArray[6] ^ 0xC);
        cArray[13] = (char)(cArray[6] ^ 6);
        cArray[16] = (char)(cArray[7] ^ 0x1B);
        cArray[8] = (char)(cArray[13] ^ 0x22);
        cArray[3] = (char)(cArray[12] ^ 7);
        cArray[1] = (char)(cArray[7] ^ 0x13);
        cArray[10] = (char)(cArray[7] ^ 2);
        cArray[5] = (char)(cArray[6] ^ 0xD);
        cArray[18] = (char)(cArray[7] ^ 0x1C);
        cArray[17] = (char)(cArray[15] ^ 0x1B);
        cArray[11] = (char)(cArray[3] ^ 2);
        cArray[0] = (char)(cArray[5] ^ 0x24);
        cArray[14] = (char)(cArray[18] ^ 0xF);
        cArray[4] = (char)(cArray[5] ^ 0xB);
        cArray[9] = (char)(cArray[3] ^ 0x1E);
        cArray[2] = (char)(cArray[9] ^ 5);
        return cArray;
    }

    /**
     * Rebuilds the 7-character package argument to getIdentifier. The name and type builders must
     * agree with it for the resource to be found.
     */
    private static char[] libraryResourcePackageChars(int n) {
        char[] cArray = new char[7];
        cArray[1] = (char)(n ^ 0x302F);
        cArray[3] = (char)(cArray[1] ^ 0x1C);
        cArray[2] = (char)(cArray[1] ^ 0xA);
        cArray[5] = (char)(cArray[3] ^ 0x1B);
        cArray[4] = (char)(cArray[5] ^ 6);
        cArray[6] = (char)(cArray[2] ^ 0);
        cArray[0] = (char)(cArray[5] ^ 8);
        return cArray;
    }

    /**
     * Rebuilds the 22-character failure text of doAddResPackages, logged between logHead and the
     * path.
     */
    private static char[] resPackagesAddFailedMessageChars(int n) {
        char[] cArray = new char[22];
        cArray[1] = (char)(n ^ 0xFFFF89C4);
        cArray[8] = (char)(cArray[1] ^ 0);
        cArray[13] = (char)(cArray[8] ^ 4);
        cArray[4] = (char)(cArray[1] ^ 0x33);
        cArray[15] = (char)(cArray[13] ^ 0x45);
        cArray[0] = (char)(cArray[13] ^ 0x4B);
        cArray[21] = (char)(cArray[1] ^ 0x41);
        cArray[5] = (char)(cArray[15] ^ 0x45);
        cArray[11] = (char)(cArray[0] ^ 0x4F);
        cArray[10] = (char)(cArray[4] ^ 0x39);
        cArray[7] = (char)(cArray[4] ^ 2);
        cArray[20] = (char)(cArray[10] ^ 0x51);
        cArray[12] = (char)(cArray[21] ^ 0x47);
        cArray[14] = (char)(cArray[5] ^ 0x16);
        cArray[9] = (char)(cArray[12] ^ 4);
        cArray[19] = (char)(cArray[8] ^ 9);
        cArray[6] = (char)(cArray[8] ^ 0x12);
        cArray[3] = (char)(cArray[19] ^ 0xC);
        cArray[16] = (char)(cArray[19] ^ 0x18);
        cArray[2] = (char)(cArray[3] ^ 0);
        cArray[17] = (char)(cArray[16] ^ 0x11);
        cArray[18] = (char)(cArray[21] ^ 0x54);
        return cArray;
    }

    /**
     * Rebuilds the 31-character name of the static no-argument method whose result must be a
     * Context for the first reflective route to add anything.
     */
    private static char[] contextGetterNameChars(int n) {
        char[] cArray = new char[31];
        cArray[2] = (char)(n ^ 0xFFFFBF00);
        cArray[7] = (char)(cArray[2] ^ 0x1D);
        cArray[16] = (char)(cArray[2] ^ 0);
        cArray[9] = (char)(cArray[2] ^ 3);
        cArray[10] = (char)(cArray[2] ^ 0x37);
        cArray[6] = (char)(cArray[16] ^ 0x22);
        cArray[23] = (char)(cArray[10] ^ 0x13);
        cArray[29] = (char)(cArray[10] ^ 0x26);
        cArray[13] = (char)(cArray[2] ^ 0);
        cArray[0] = (char)(cArray[29] ^ 2);
        cArray[24] = (char)(cArray[2] ^ 6);
        cArray[1] = (char)(cArray[23] ^ 0x35);
        cArray[19] = (char)(cArray[1] ^ 1);
        cArray[25] = (char)(cArray[23] ^ 0x3F);
        cArray[18] = (char)(cArray[19] ^ 0xA);
        cArray[8] = (char)(cArray[25] ^ 0xA);
        cArray[26] = (char)(cArray[6] ^ 0x20);
        cArray[30] = (char)(cArray[16] ^ 6);
        cArray[11] = (char)(cArray[10] ^ 0x2C);
        cArray[5] = (char)(cArray[0] ^ 5);
        cArray[3] = (char)(cArray[6] ^ 1);
        cArray[4] = (char)(cArray[11] ^ 0xA);
        cArray[20] = (char)(cArray[30] ^ 0x21);
        cArray[27] = (char)(cArray[19] ^ 0xD);
        cArray[28] = (char)(cArray[29] ^ 1);
        cArray[21] = (char)(cArray[10] ^ 0x26);
        cArray[17] = (char)(cArray[18] ^ 0x2F);
        cArray[12] = (char)(cArray[19] ^ 0xA);
        cArray[14] = (char)(cArray[7] ^ 0xC);
        cArray[22] = (char)(cArray[28] ^ 0x10);
        cArray[15] = (char)(cArray[28] ^ 0x1C);
        return cArray;
    }

    /**
     * Rebuilds the 43-character substring that apkPath must contain, together with
     * targetSecondaryMarkerChars in apkPath2, for the first log-only target-version check.
     */
    private static char[] targetPrimaryMarkerChars(int n) {
        char[] cArray = new char[43];
        cArray[38] = (char)(n ^ 0x2A54);
        cArray[12] = (char)(cArray[38] ^ 0x32);
        cArray[35] = (char)(cArray[38] ^ 0xA);
        cArray[1] = (char)(cArray[38] ^ 0x16);
        cArray[22] = (char)(cArray[12] ^ 0x30);
        cArray[39] = (char)(cArray[22] ^ 0x49);
        cArray[17] = (char)(cArray[39] ^ 0x4B);
        cArray[19] = (char)(cArray[1] ^ 0x34);
        cArray[3] = (char)(cArray[39] ^ 0x5D);
        cArray[9] = (char)(cArray[1] ^ 3);
        cArray[33] = (char)(cArray[3] ^ 0x34);
        cArray[11] = (char)(cArray[17] ^ 0x4A);
        cArray[37] = (char)(cArray[1] ^ 0x1F);
        cArray[42] = (char)(cArray[39] ^ 0x45);
        cArray[10] = (char)(cArray[11] ^ 0x5F);
        cArray[21] = (char)(cArray[1] ^ 0x1C);
        cArray[32] = (char)(cArray[3] ^ 4);
        cArray[15] = (char)(cArray[12] ^ 1);
        cArray[13] = (char)(cArray[35] ^ 0xA);
        cArray[6] = (char)(cArray[1] ^ 0x1E);
        cArray[40] = (char)(cArray[33] ^ 0x26);
        cArray[16] = (char)(cArray[33] ^ 0x2E);
        cArray[5] = (char)(cArray[21] ^ 0xA);
        cArray[41] = (char)(cArray[12] ^ 0x27);
        cArray[2] = (char)(cArray[6] ^ 0x14);
        cArray[28] = (char)(cArray[5] ^ 7);
        cArray[14] = (char)(cArray[42] ^ 9);
        cArray[27] = (char)(cArray[15] ^ 0x33);
        cArray[25] = (char)(cArray[27] ^ 0x4A);
        cArray[34] = (char)(cArray[32] ^ 0x18);
        cArray[23] = (char)(cArray[22] ^ 0xB);
        cArray[36] = (char)(cArray[6] ^ 0xA);
        cArray[29] = (char)(cArray[21] ^ 0x39);
        cArray[4] = (char)(cArray[16] ^ 0x1D);
        cArray[20] = (char)(cArray[5] ^ 0xA);
        cArray[8] = (char)(cArray[9] ^ 0x11);
        cArray[31] = (char)(cArray[10] ^ 0x15);
        cArray[26] = (char)(cArray[14] ^ 0x35);
        cArray[24] = (char)(cArray[3] ^ 0x16);
        cArray[18] = (char)(cArray[41] ^ 7);
        cArray[7] = (char)(cArray[20] ^ 0x40);
        cArray[30] = (char)(cArray[19] ^ 0x2E);
        cArray[0] = (char)(cArray[9] ^ 0x5F);
        return cArray;
    }

    /**
     * Rebuilds the 6-character resource type passed to getIdentifier in the string-resource step.
     */
    private static char[] libraryResourceTypeChars(int n) {
        char[] cArray = new char[6];
        cArray[3] = (char)(n ^ 0x1DFD);
        cArray[0] = (char)(cArray[3] ^ 0x1A);
        cArray[4] = (char)(cArray[0] ^ 0x1D);
        cArray[1] = (char)(cArray[0] ^ 7);
        cArray[2] = (char)(cArray[0] ^ 1);
        cArray[5] = (char)(cArray[4] ^ 9);
        return cArray;
    }

    /**
     * Rebuilds the 16-character substring looked for in the first path when the blacklisted-model
     * flag is set. The secondary marker must also match before the set is reordered.
     */
    private static char[] blacklistedPrimaryMarkerChars(int n) {
        char[] cArray = new char[16];
        cArray[10] = (char)(n ^ 0xFFFFECDE);
        cArray[1] = (char)(cArray[10] ^ 2);
        cArray[0] = (char)(cArray[1] ^ 0x32);
        cArray[4] = (char)(cArray[0] ^ 0x3E);
        cArray[9] = (char)(cArray[4] ^ 6);
        cArray[12] = (char)(cArray[10] ^ 2);
        cArray[7] = (char)(cArray[4] ^ 0x2E);
        cArray[2] = (char)(cArray[12] ^ 7);
        cArray[8] = (char)(cArray[0] ^ 0x38);
        cArray[11] = (char)(cArray[4] ^ 5);
        cArray[14] = (char)(cArray[7] ^ 0x73);
        cArray[3] = (char)(cArray[12] ^ 0x33);
        cArray[6] = (char)(cArray[1] ^ 0x12);
        cArray[13] = (char)(cArray[14] ^ 0x6B);
        cArray[5] = (char)(cArray[2] ^ 7);
        cArray[15] = (char)(cArray[9] ^ 0x5D);
        return cArray;
    }

    /**
     * Rebuilds the 16-character text that closes the overlap log line, after apkPath2.
     */
    private static char[] duplicateDirMessageSuffixChars(int n) {
        char[] cArray = new char[16];
        cArray[8] = (char)(n ^ 0x6852);
        cArray[3] = (char)(cArray[8] ^ 0x48);
        cArray[5] = (char)(cArray[3] ^ 0x1D);
        cArray[15] = (char)(cArray[3] ^ 0x46);
        cArray[2] = (char)(cArray[15] ^ 0x5D);
        cArray[9] = (char)(cArray[15] ^ 0x47);
        cArray[0] = (char)(cArray[2] ^ 0x5F);
        cArray[1] = (char)(cArray[3] ^ 0x48);
        cArray[7] = (char)(cArray[1] ^ 0x44);
        cArray[6] = (char)(cArray[7] ^ 8);
        cArray[13] = (char)(cArray[9] ^ 0x1B);
        cArray[10] = (char)(cArray[0] ^ 0x4B);
        cArray[11] = (char)(cArray[7] ^ 0xA);
        cArray[12] = (char)(cArray[15] ^ 0x41);
        cArray[14] = (char)(cArray[3] ^ 0xD);
        cArray[4] = (char)(cArray[12] ^ 0);
        return cArray;
    }

    /**
     * Rebuilds the 26-character package name of the first fixed package. A missing package here
     * also stops the second package's path from being added.
     */
    private static char[] primaryPackageNameChars(int n) {
        char[] cArray = new char[26];
        cArray[14] = (char)(n ^ 0x13B6);
        cArray[5] = (char)(cArray[14] ^ 0x1D);
        cArray[1] = (char)(cArray[5] ^ 0);
        cArray[11] = (char)(cArray[1] ^ 0xE);
        cArray[13] = (char)(cArray[14] ^ 0x16);
        cArray[20] = (char)(cArray[5] ^ 0xA);
        cArray[24] = (char)(cArray[13] ^ 1);
        cArray[9] = (char)(cArray[13] ^ 1);
        cArray[6] = (char)(cArray[1] ^ 0);
        cArray[10] = (char)(cArray[13] ^ 0x4A);
        cArray[8] = (char)(cArray[11] ^ 0xD);
        cArray[25] = (char)(cArray[8] ^ 0x1B);
        cArray[19] = (char)(cArray[25] ^ 0);
        cArray[12] = (char)(cArray[1] ^ 1);
        cArray[7] = (char)(cArray[11] ^ 6);
        cArray[22] = (char)(cArray[11] ^ 0x17);
        cArray[17] = (char)(cArray[11] ^ 5);
        cArray[16] = (char)(cArray[14] ^ 0x1B);
        cArray[0] = (char)(cArray[6] ^ 0xC);
        cArray[21] = (char)(cArray[19] ^ 0x15);
        cArray[2] = (char)(cArray[9] ^ 8);
        cArray[23] = (char)(cArray[24] ^ 0xC);
        cArray[18] = (char)(cArray[9] ^ 0x4B);
        cArray[4] = (char)(cArray[0] ^ 4);
        cArray[15] = (char)(cArray[0] ^ 0xC);
        cArray[3] = (char)(cArray[17] ^ 0x4A);
        return cArray;
    }

    /**
     * Rebuilds the 22-character prefix logged before the sourceDir obtained through
     * createPackageContext.
     */
    private static char[] libraryContextDirAddedMessageChars(int n) {
        char[] cArray = new char[22];
        cArray[7] = (char)(n ^ 0x7A1C);
        cArray[3] = (char)(cArray[7] ^ 0x16);
        cArray[17] = (char)(cArray[3] ^ 7);
        cArray[19] = (char)(cArray[3] ^ 0x17);
        cArray[16] = (char)(cArray[7] ^ 0);
        cArray[5] = (char)(cArray[16] ^ 0x31);
        cArray[18] = (char)(cArray[17] ^ 6);
        cArray[13] = (char)(cArray[19] ^ 0);
        cArray[14] = (char)(cArray[16] ^ 0x1D);
        cArray[1] = (char)(cArray[14] ^ 0x41);
        cArray[6] = (char)(cArray[16] ^ 0x1A);
        cArray[15] = (char)(cArray[19] ^ 6);
        cArray[4] = (char)(cArray[18] ^ 1);
        cArray[0] = (char)(cArray[13] ^ 0x47);
        cArray[9] = (char)(cArray[18] ^ 8);
        cArray[21] = (char)(cArray[17] ^ 0x43);
        cArray[11] = (char)(cArray[14] ^ 0x3D);
        cArray[10] = (char)(cArray[17] ^ 6);
        cArray[12] = (char)(cArray[19] ^ 0x16);
        cArray[8] = (char)(cArray[6] ^ 7);
        cArray[20] = (char)(cArray[7] ^ 0x48);
        cArray[2] = (char)(cArray[9] ^ 0xC);
        return cArray;
    }

    /**
     * Rebuilds the 31-character substring tested in apkPath2 for the first target-version check.
     * XOR with 0 at several slots copies earlier characters.
     */
    private static char[] targetSecondaryMarkerChars(int n) {
        char[] cArray = new char[31];
        cArray[20] = (char)(n ^ 0x4396);
        cArray[19] = (char)(cArray[20] ^ 0x58);
        cArray[11] = (char)(cArray[20] ^ 0x58);
        cArray[26] = (char)(cArray[20] ^ 0);
        cArray[7] = (char)(cArray[26] ^ 0x58);
        cArray[16] = (char)(cArray[20] ^ 0x1E);
        cArray[4] = (char)(cArray[26] ^ 3);
        cArray[25] = (char)(cArray[7] ^ 0x4A);
        cArray[0] = (char)(cArray[26] ^ 0x58);
        cArray[29] = (char)(cArray[20] ^ 7);
        cArray[22] = (char)(cArray[29] ^ 0x12);
        cArray[10] = (char)(cArray[22] ^ 0x12);
        cArray[28] = (char)(cArray[20] ^ 0x16);
        cArray[13] = (char)(cArray[28] ^ 4);
        cArray[14] = (char)(cArray[25] ^ 7);
        cArray[24] = (char)(cArray[22] ^ 0xB);
        cArray[9] = (char)(cArray[13] ^ 0x15);
        cArray[30] = (char)(cArray[13] ^ 0xE);
        cArray[15] = (char)(cArray[16] ^ 0x1F);
        cArray[21] = (char)(cArray[4] ^ 0x11);
        cArray[3] = (char)(cArray[20] ^ 4);
        cArray[27] = (char)(cArray[30] ^ 0x45);
        cArray[5] = (char)(cArray[13] ^ 0);
        cArray[6] = (char)(cArray[7] ^ 0x42);
        cArray[1] = (char)(cArray[25] ^ 0x16);
        cArray[2] = (char)(cArray[27] ^ 0x57);
        cArray[18] = (char)(cArray[19] ^ 0x58);
        cArray[12] = (char)(cArray[18] ^ 0);
        cArray[17] = (char)(cArray[21] ^ 0);
        cArray[23] = (char)(cArray[12] ^ 1);
        cArray[8] = (char)(cArray[16] ^ 8);
        return cArray;
    }

    /**
     * Rebuilds the 42-character message logged after the caller's addAssetPath added a path on API
     * level 23 and below.
     */
    private static char[] chromeDirsAddedMessageChars(int n) {
        char[] cArray = new char[42];
        cArray[13] = (char)(n ^ 0x2D7C);
        cArray[1] = (char)(cArray[13] ^ 0xE);
        cArray[11] = (char)(cArray[1] ^ 4);
        cArray[33] = (char)(cArray[1] ^ 4);
        cArray[34] = (char)(cArray[13] ^ 0x1D);
        cArray[36] = (char)(cArray[34] ^ 0x16);
        cArray[39] = (char)(cArray[34] ^ 0x17);
        cArray[2] = (char)(cArray[13] ^ 0xB);
        cArray[4] = (char)(cArray[33] ^ 0x26);
        cArray[6] = (char)(cArray[4] ^ 0x31);
        cArray[20] = (char)(cArray[13] ^ 0x1B);
        cArray[38] = (char)(cArray[4] ^ 0x2D);
        cArray[19] = (char)(cArray[6] ^ 0x52);
        cArray[28] = (char)(cArray[36] ^ 0x29);
        cArray[10] = (char)(cArray[28] ^ 0x1F);
        cArray[40] = (char)(cArray[1] ^ 0x5B);
        cArray[25] = (char)(cArray[28] ^ 0x3E);
        cArray[12] = (char)(cArray[10] ^ 0x21);
        cArray[5] = (char)(cArray[39] ^ 0xD);
        cArray[15] = (char)(cArray[33] ^ 0x17);
        cArray[41] = (char)(cArray[5] ^ 0x48);
        cArray[32] = (char)(cArray[33] ^ 2);
        cArray[8] = (char)(cArray[6] ^ 0x1F);
        cArray[27] = (char)(cArray[33] ^ 0x11);
        cArray[9] = (char)(cArray[1] ^ 4);
        cArray[22] = (char)(cArray[10] ^ 0x72);
        cArray[3] = (char)(cArray[4] ^ 0x27);
        cArray[18] = (char)(cArray[1] ^ 0x12);
        cArray[7] = (char)(cArray[15] ^ 0x1D);
        cArray[14] = (char)(cArray[19] ^ 0x55);
        cArray[26] = (char)(cArray[11] ^ 0);
        cArray[24] = (char)(cArray[4] ^ 0x30);
        cArray[16] = (char)(cArray[13] ^ 0xC);
        cArray[21] = (char)(cArray[7] ^ 0);
        cArray[0] = (char)(cArray[3] ^ 0x4A);
        cArray[23] = (char)(cArray[12] ^ 0x12);
        cArray[37] = (char)(cArray[11] ^ 0xA);
        cArray[35] = (char)(cArray[32] ^ 0x47);
        cArray[30] = (char)(cArray[20] ^ 0x1A);
        cArray[17] = (char)(cArray[10] ^ 0x37);
        cArray[29] = (char)(cArray[4] ^ 0x22);
        cArray[31] = (char)(cArray[24] ^ 0x12);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag for the info lines about paths from the PackageInfo route.
     */
    private static char[] packageInfoDirLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[7] = (char)(n ^ 0x707B);
        cArray[12] = (char)(cArray[7] ^ 0x1B);
        cArray[3] = (char)(cArray[12] ^ 7);
        cArray[5] = (char)(cArray[12] ^ 1);
        cArray[14] = (char)(cArray[7] ^ 0x13);
        cArray[1] = (char)(cArray[3] ^ 0xF);
        cArray[13] = (char)(cArray[12] ^ 0xA);
        cArray[4] = (char)(cArray[13] ^ 0);
        cArray[10] = (char)(cArray[5] ^ 0x18);
        cArray[2] = (char)(cArray[5] ^ 0x1D);
        cArray[16] = (char)(cArray[10] ^ 0x19);
        cArray[0] = (char)(cArray[14] ^ 0x2D);
        cArray[17] = (char)(cArray[5] ^ 7);
        cArray[8] = (char)(cArray[14] ^ 0x20);
        cArray[18] = (char)(cArray[2] ^ 0x1B);
        cArray[15] = (char)(cArray[3] ^ 0x1A);
        cArray[9] = (char)(cArray[15] ^ 4);
        cArray[11] = (char)(cArray[9] ^ 0x1C);
        cArray[6] = (char)(cArray[11] ^ 9);
        return cArray;
    }

    /**
     * Rebuilds the 8-character separator that doAddResPackages puts between a path and the invoke
     * result in its log lines.
     */
    private static char[] resPackagesResultSeparatorChars(int n) {
        char[] cArray = new char[8];
        cArray[7] = (char)(n ^ 0xFFFFAAA5);
        cArray[5] = (char)(cArray[7] ^ 0x53);
        cArray[1] = (char)(cArray[7] ^ 0x59);
        cArray[6] = (char)(cArray[1] ^ 6);
        cArray[3] = (char)(cArray[1] ^ 0xC);
        cArray[2] = (char)(cArray[3] ^ 0);
        cArray[4] = (char)(cArray[2] ^ 4);
        cArray[0] = (char)(cArray[2] ^ 0x4F);
        return cArray;
    }

    /**
     * Rebuilds the 26-character failure text that doAddChromeSourceDirs logs, with the path, for
     * either route.
     */
    private static char[] chromeDirsAddFailedMessageChars(int n) {
        char[] cArray = new char[26];
        cArray[1] = (char)(n ^ 0x1E27);
        cArray[7] = (char)(cArray[1] ^ 0xE);
        cArray[6] = (char)(cArray[1] ^ 0x13);
        cArray[3] = (char)(cArray[1] ^ 5);
        cArray[16] = (char)(cArray[1] ^ 2);
        cArray[0] = (char)(cArray[7] ^ 0x41);
        cArray[12] = (char)(cArray[3] ^ 0x17);
        cArray[24] = (char)(cArray[16] ^ 0x59);
        cArray[9] = (char)(cArray[12] ^ 0x16);
        cArray[2] = (char)(cArray[12] ^ 0x17);
        cArray[18] = (char)(cArray[7] ^ 0x1C);
        cArray[21] = (char)(cArray[7] ^ 0xE);
        cArray[17] = (char)(cArray[6] ^ 0x17);
        cArray[25] = (char)(cArray[16] ^ 0x43);
        cArray[11] = (char)(cArray[1] ^ 4);
        cArray[8] = (char)(cArray[12] ^ 0x1E);
        cArray[22] = (char)(cArray[3] ^ 0x10);
        cArray[20] = (char)(cArray[21] ^ 0x11);
        cArray[23] = (char)(cArray[20] ^ 0x18);
        cArray[5] = (char)(cArray[25] ^ 0x48);
        cArray[13] = (char)(cArray[7] ^ 0);
        cArray[15] = (char)(cArray[25] ^ 0x52);
        cArray[14] = (char)(cArray[20] ^ 5);
        cArray[19] = (char)(cArray[16] ^ 0x43);
        cArray[10] = (char)(cArray[14] ^ 0x27);
        cArray[4] = (char)(cArray[12] ^ 0x30);
        return cArray;
    }

    /**
     * Rebuilds the 22-character prefix logged before a path found through the package manager for
     * the resource-named package.
     */
    private static char[] libraryDirAddedMessageChars(int n) {
        char[] cArray = new char[22];
        cArray[1] = (char)(n ^ 0xFFFF8946);
        cArray[18] = (char)(cArray[1] ^ 0x4B);
        cArray[9] = (char)(cArray[18] ^ 8);
        cArray[16] = (char)(cArray[9] ^ 0x1F);
        cArray[20] = (char)(cArray[1] ^ 0x14);
        cArray[13] = (char)(cArray[16] ^ 1);
        cArray[0] = (char)(cArray[1] ^ 0x1D);
        cArray[14] = (char)(cArray[13] ^ 0x1C);
        cArray[10] = (char)(cArray[20] ^ 0x5F);
        cArray[19] = (char)(cArray[16] ^ 1);
        cArray[17] = (char)(cArray[10] ^ 6);
        cArray[21] = (char)(cArray[19] ^ 0x53);
        cArray[15] = (char)(cArray[21] ^ 0x55);
        cArray[12] = (char)(cArray[14] ^ 0xA);
        cArray[6] = (char)(cArray[10] ^ 0xD);
        cArray[11] = (char)(cArray[16] ^ 0x20);
        cArray[4] = (char)(cArray[21] ^ 0x44);
        cArray[3] = (char)(cArray[1] ^ 0x4A);
        cArray[7] = (char)(cArray[3] ^ 0x16);
        cArray[8] = (char)(cArray[16] ^ 0x1D);
        cArray[2] = (char)(cArray[16] ^ 0x13);
        cArray[5] = (char)(cArray[3] ^ 0x27);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag for the warning about a failed string-resource step.
     */
    private static char[] libraryErrorLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[8] = (char)(n ^ 0xFFFFDEC3);
        cArray[16] = (char)(cArray[8] ^ 0x28);
        cArray[5] = (char)(cArray[16] ^ 1);
        cArray[6] = (char)(cArray[5] ^ 0xD);
        cArray[18] = (char)(cArray[6] ^ 0xB);
        cArray[1] = (char)(cArray[8] ^ 0x20);
        cArray[9] = (char)(cArray[1] ^ 0x11);
        cArray[2] = (char)(cArray[6] ^ 0x10);
        cArray[12] = (char)(cArray[1] ^ 8);
        cArray[13] = (char)(cArray[5] ^ 0xB);
        cArray[15] = (char)(cArray[5] ^ 0x1C);
        cArray[7] = (char)(cArray[8] ^ 0x33);
        cArray[10] = (char)(cArray[5] ^ 0x18);
        cArray[4] = (char)(cArray[1] ^ 2);
        cArray[17] = (char)(cArray[13] ^ 0xC);
        cArray[3] = (char)(cArray[13] ^ 0xD);
        cArray[14] = (char)(cArray[8] ^ 0x20);
        cArray[0] = (char)(cArray[9] ^ 0x3C);
        cArray[11] = (char)(cArray[0] ^ 0x20);
        return cArray;
    }

    /**
     * Rebuilds the 16-character text that closes the second target-version log line.
     */
    private static char[] targetAltMessageSuffixChars(int n) {
        char[] cArray = new char[16];
        cArray[3] = (char)(n ^ 0xFFFFF7AD);
        cArray[15] = (char)(cArray[3] ^ 0x46);
        cArray[6] = (char)(cArray[3] ^ 4);
        cArray[1] = (char)(cArray[6] ^ 0x4C);
        cArray[12] = (char)(cArray[6] ^ 3);
        cArray[13] = (char)(cArray[15] ^ 0x5C);
        cArray[4] = (char)(cArray[13] ^ 0x1D);
        cArray[11] = (char)(cArray[4] ^ 1);
        cArray[7] = (char)(cArray[12] ^ 0xB);
        cArray[9] = (char)(cArray[13] ^ 0x1B);
        cArray[0] = (char)(cArray[15] ^ 2);
        cArray[14] = (char)(cArray[11] ^ 0xB);
        cArray[10] = (char)(cArray[0] ^ 0x4B);
        cArray[8] = (char)(cArray[7] ^ 0x44);
        cArray[2] = (char)(cArray[12] ^ 0x1C);
        cArray[5] = (char)(cArray[3] ^ 0x1D);
        return cArray;
    }

    /**
     * Rebuilds the 29-character class name loaded through the application's class loader at the
     * start of the reflective route. A missing class ends that route at the catch.
     */
    private static char[] contextHolderClassNameChars(int n) {
        char[] cArray = new char[29];
        cArray[17] = (char)(n ^ 0xFFFFDE4B);
        cArray[3] = (char)(cArray[17] ^ 0x10);
        cArray[11] = (char)(cArray[17] ^ 9);
        cArray[16] = (char)(cArray[11] ^ 0xE);
        cArray[8] = (char)(cArray[3] ^ 5);
        cArray[2] = (char)(cArray[16] ^ 1);
        cArray[4] = (char)(cArray[11] ^ 4);
        cArray[21] = (char)(cArray[11] ^ 0x1C);
        cArray[22] = (char)(cArray[21] ^ 0x31);
        cArray[18] = (char)(cArray[17] ^ 0x34);
        cArray[25] = (char)(cArray[11] ^ 0x1F);
        cArray[0] = (char)(cArray[16] ^ 4);
        cArray[23] = (char)(cArray[11] ^ 0xA);
        cArray[27] = (char)(cArray[2] ^ 0x16);
        cArray[19] = (char)(cArray[11] ^ 2);
        cArray[13] = (char)(cArray[3] ^ 6);
        cArray[15] = (char)(cArray[16] ^ 0x32);
        cArray[12] = (char)(cArray[3] ^ 0x1B);
        cArray[1] = (char)(cArray[17] ^ 0xC);
        cArray[6] = (char)(cArray[8] ^ 0x13);
        cArray[26] = (char)(cArray[18] ^ 0x39);
        cArray[9] = (char)(cArray[4] ^ 0xA);
        cArray[28] = (char)(cArray[18] ^ 0x2F);
        cArray[20] = (char)(cArray[23] ^ 4);
        cArray[7] = (char)(cArray[18] ^ 0x78);
        cArray[24] = (char)(cArray[27] ^ 0x11);
        cArray[14] = (char)(cArray[12] ^ 0x47);
        cArray[10] = (char)(cArray[17] ^ 0);
        cArray[5] = (char)(cArray[11] ^ 2);
        return cArray;
    }

    /**
     * Rebuilds the 16-character text that closes the first target-version log line.
     */
    private static char[] targetSkipMessageSuffixChars(int n) {
        char[] cArray = new char[16];
        cArray[13] = (char)(n ^ 0x3488);
        cArray[11] = (char)(cArray[13] ^ 0x1C);
        cArray[3] = (char)(cArray[13] ^ 0x1A);
        cArray[2] = (char)(cArray[3] ^ 0x1B);
        cArray[5] = (char)(cArray[11] ^ 0x1B);
        cArray[10] = (char)(cArray[13] ^ 0x15);
        cArray[0] = (char)(cArray[11] ^ 0x42);
        cArray[15] = (char)(cArray[10] ^ 0x49);
        cArray[6] = (char)(cArray[15] ^ 0x42);
        cArray[1] = (char)(cArray[10] ^ 0x47);
        cArray[12] = (char)(cArray[6] ^ 3);
        cArray[7] = (char)(cArray[10] ^ 3);
        cArray[9] = (char)(cArray[1] ^ 0x49);
        cArray[4] = (char)(cArray[3] ^ 7);
        cArray[8] = (char)(cArray[3] ^ 0x48);
        cArray[14] = (char)(cArray[15] ^ 0x4B);
        return cArray;
    }

    /**
     * Rebuilds the 43-character text that doAddResPackages logs after logHead when it receives an
     * empty set.
     */
    private static char[] resPackagesEmptyMessageChars(int n) {
        char[] cArray = new char[43];
        cArray[15] = (char)(n ^ 0x7F55);
        cArray[35] = (char)(cArray[15] ^ 0x1A);
        cArray[7] = (char)(cArray[35] ^ 0x1A);
        cArray[13] = (char)(cArray[15] ^ 0x14);
        cArray[41] = (char)(cArray[13] ^ 0x13);
        cArray[16] = (char)(cArray[13] ^ 0x4F);
        cArray[14] = (char)(cArray[16] ^ 0x4D);
        cArray[34] = (char)(cArray[15] ^ 0x53);
        cArray[27] = (char)(cArray[15] ^ 0x10);
        cArray[20] = (char)(cArray[14] ^ 0x5B);
        cArray[40] = (char)(cArray[27] ^ 0x13);
        cArray[30] = (char)(cArray[20] ^ 0x59);
        cArray[39] = (char)(cArray[41] ^ 0x19);
        cArray[38] = (char)(cArray[15] ^ 0x16);
        cArray[18] = (char)(cArray[30] ^ 0x47);
        cArray[19] = (char)(cArray[38] ^ 0x58);
        cArray[8] = (char)(cArray[14] ^ 0x35);
        cArray[22] = (char)(cArray[16] ^ 0x5A);
        cArray[17] = (char)(cArray[14] ^ 0x4C);
        cArray[5] = (char)(cArray[19] ^ 0x6F);
        cArray[12] = (char)(cArray[5] ^ 0x33);
        cArray[25] = (char)(cArray[13] ^ 0x37);
        cArray[28] = (char)(cArray[17] ^ 0x42);
        cArray[2] = (char)(cArray[28] ^ 0x2A);
        cArray[32] = (char)(cArray[25] ^ 0x23);
        cArray[23] = (char)(cArray[20] ^ 0x5B);
        cArray[3] = (char)(cArray[23] ^ 1);
        cArray[11] = (char)(cArray[20] ^ 0x55);
        cArray[37] = (char)(cArray[38] ^ 0x45);
        cArray[29] = (char)(cArray[15] ^ 0x12);
        cArray[1] = (char)(cArray[5] ^ 0x3D);
        cArray[10] = (char)(cArray[3] ^ 7);
        cArray[36] = (char)(cArray[3] ^ 0x17);
        cArray[0] = (char)(cArray[13] ^ 3);
        cArray[9] = (char)(cArray[15] ^ 0x12);
        cArray[31] = (char)(cArray[28] ^ 0xE);
        cArray[21] = (char)(cArray[40] ^ 0x50);
        cArray[42] = (char)(cArray[16] ^ 0x51);
        cArray[6] = (char)(cArray[16] ^ 0x4D);
        cArray[4] = (char)(cArray[8] ^ 0x34);
        cArray[33] = (char)(cArray[34] ^ 0x1A);
        cArray[24] = (char)(cArray[5] ^ 0x21);
        cArray[26] = (char)(cArray[12] ^ 0);
        return cArray;
    }

    /**
     * Rebuilds the 22-character prefix logged before the last package's sourceDir on API level 24
     * and above.
     */
    private static char[] supportDirAddedMessageChars(int n) {
        char[] cArray = new char[22];
        cArray[8] = (char)(n ^ 0xC72);
        cArray[3] = (char)(cArray[8] ^ 0xB);
        cArray[6] = (char)(cArray[8] ^ 7);
        cArray[18] = (char)(cArray[6] ^ 0xD);
        cArray[17] = (char)(cArray[18] ^ 6);
        cArray[9] = (char)(cArray[6] ^ 5);
        cArray[2] = (char)(cArray[6] ^ 9);
        cArray[13] = (char)(cArray[18] ^ 0x16);
        cArray[21] = (char)(cArray[2] ^ 0x41);
        cArray[15] = (char)(cArray[13] ^ 6);
        cArray[4] = (char)(cArray[21] ^ 0x44);
        cArray[1] = (char)(cArray[18] ^ 0x4B);
        cArray[11] = (char)(cArray[3] ^ 0x36);
        cArray[16] = (char)(cArray[4] ^ 0x16);
        cArray[19] = (char)(cArray[8] ^ 0x1C);
        cArray[7] = (char)(cArray[17] ^ 0x11);
        cArray[20] = (char)(cArray[21] ^ 0x1A);
        cArray[12] = (char)(cArray[13] ^ 0x16);
        cArray[14] = (char)(cArray[21] ^ 0x4F);
        cArray[10] = (char)(cArray[13] ^ 0x16);
        cArray[5] = (char)(cArray[20] ^ 0x79);
        cArray[0] = (char)(cArray[2] ^ 0x54);
        return cArray;
    }

    /**
     * Rebuilds the 27-character name of the one-String AssetManager method that doAddResPackages
     * uses for pairs flagged true.
     */
    private static char[] resPackagesReflectMethodNameChars(int n) {
        char[] cArray = new char[27];
        cArray[13] = (char)(n ^ 0x34B8);
        cArray[18] = (char)(cArray[13] ^ 0x16);
        cArray[24] = (char)(cArray[13] ^ 0x12);
        cArray[6] = (char)(cArray[24] ^ 4);
        cArray[16] = (char)(cArray[18] ^ 4);
        cArray[9] = (char)(cArray[24] ^ 0);
        cArray[5] = (char)(cArray[24] ^ 0x12);
        cArray[4] = (char)(cArray[6] ^ 0x16);
        cArray[22] = (char)(cArray[18] ^ 7);
        cArray[10] = (char)(cArray[24] ^ 0x15);
        cArray[8] = (char)(cArray[5] ^ 0x23);
        cArray[1] = (char)(cArray[4] ^ 0x17);
        cArray[12] = (char)(cArray[16] ^ 0x20);
        cArray[19] = (char)(cArray[9] ^ 5);
        cArray[21] = (char)(cArray[9] ^ 8);
        cArray[25] = (char)(cArray[6] ^ 0x17);
        cArray[14] = (char)(cArray[24] ^ 0x32);
        cArray[2] = (char)(cArray[14] ^ 0x37);
        cArray[15] = (char)(cArray[8] ^ 0x38);
        cArray[26] = (char)(cArray[13] ^ 0xA);
        cArray[11] = (char)(cArray[2] ^ 0xC);
        cArray[3] = (char)(cArray[11] ^ 0x29);
        cArray[7] = (char)(cArray[22] ^ 0x16);
        cArray[23] = (char)(cArray[4] ^ 1);
        cArray[0] = (char)(cArray[7] ^ 0x15);
        cArray[17] = (char)(cArray[6] ^ 0x17);
        cArray[20] = (char)(cArray[16] ^ 0x2D);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag of the line logged when the first fixed package's path is
     * added.
     */
    private static char[] primaryDirLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[6] = (char)(n ^ 0xFFFF8111);
        cArray[5] = (char)(cArray[6] ^ 0xD);
        cArray[10] = (char)(cArray[6] ^ 0x15);
        cArray[0] = (char)(cArray[6] ^ 0x29);
        cArray[4] = (char)(cArray[5] ^ 0xB);
        cArray[16] = (char)(cArray[5] ^ 1);
        cArray[15] = (char)(cArray[4] ^ 0x17);
        cArray[11] = (char)(cArray[15] ^ 0x18);
        cArray[2] = (char)(cArray[6] ^ 0x10);
        cArray[13] = (char)(cArray[6] ^ 6);
        cArray[9] = (char)(cArray[16] ^ 0x19);
        cArray[8] = (char)(cArray[10] ^ 0x31);
        cArray[1] = (char)(cArray[4] ^ 2);
        cArray[18] = (char)(cArray[10] ^ 0x1E);
        cArray[12] = (char)(cArray[2] ^ 0x1C);
        cArray[17] = (char)(cArray[8] ^ 0x2E);
        cArray[3] = (char)(cArray[10] ^ 0x1E);
        cArray[14] = (char)(cArray[5] ^ 9);
        cArray[7] = (char)(cArray[5] ^ 0x1A);
        return cArray;
    }

    /**
     * Rebuilds the 38-character message logged when the caller's addAssetPath accepted a path in
     * doAddResPackages. The path, the separator and the result follow it.
     */
    private static char[] resPackagesAddedMessageChars(int n) {
        char[] cArray = new char[38];
        cArray[4] = (char)(n ^ 0xFFFFCE17);
        cArray[19] = (char)(cArray[4] ^ 0x33);
        cArray[37] = (char)(cArray[19] ^ 0x41);
        cArray[21] = (char)(cArray[4] ^ 0x21);
        cArray[28] = (char)(cArray[21] ^ 0x14);
        cArray[22] = (char)(cArray[4] ^ 0x37);
        cArray[16] = (char)(cArray[21] ^ 7);
        cArray[36] = (char)(cArray[4] ^ 0x68);
        cArray[20] = (char)(cArray[37] ^ 0x53);
        cArray[9] = (char)(cArray[19] ^ 2);
        cArray[8] = (char)(cArray[16] ^ 0x15);
        cArray[11] = (char)(cArray[22] ^ 4);
        cArray[15] = (char)(cArray[28] ^ 0x47);
        cArray[0] = (char)(cArray[37] ^ 0xE);
        cArray[6] = (char)(cArray[15] ^ 0x53);
        cArray[24] = (char)(cArray[9] ^ 0x2E);
        cArray[31] = (char)(cArray[36] ^ 0x1A);
        cArray[7] = (char)(cArray[16] ^ 0x24);
        cArray[29] = (char)(cArray[11] ^ 4);
        cArray[25] = (char)(cArray[11] ^ 0);
        cArray[35] = (char)(cArray[24] ^ 0x28);
        cArray[30] = (char)(cArray[9] ^ 0x11);
        cArray[26] = (char)(cArray[9] ^ 0xD);
        cArray[5] = (char)(cArray[9] ^ 6);
        cArray[27] = (char)(cArray[20] ^ 0x12);
        cArray[23] = (char)(cArray[16] ^ 0);
        cArray[32] = (char)(cArray[35] ^ 1);
        cArray[13] = (char)(cArray[8] ^ 4);
        cArray[33] = (char)(cArray[36] ^ 0x55);
        cArray[12] = (char)(cArray[16] ^ 0x13);
        cArray[17] = (char)(cArray[20] ^ 0x1C);
        cArray[2] = (char)(cArray[24] ^ 0x29);
        cArray[1] = (char)(cArray[9] ^ 2);
        cArray[14] = (char)(cArray[4] ^ 0x21);
        cArray[10] = (char)(cArray[22] ^ 0xE);
        cArray[34] = (char)(cArray[15] ^ 0x4E);
        cArray[3] = (char)(cArray[37] ^ 0x44);
        cArray[18] = (char)(cArray[6] ^ 0x53);
        return cArray;
    }

    /**
     * Rebuilds the 22-character text before apkPath2 in the second target-version log line.
     */
    private static char[] targetAltMessagePrefixChars(int n) {
        char[] cArray = new char[22];
        cArray[4] = (char)(n ^ 0xFFFFC1F5);
        cArray[0] = (char)(cArray[4] ^ 0x56);
        cArray[19] = (char)(cArray[4] ^ 0x17);
        cArray[14] = (char)(cArray[0] ^ 0x5D);
        cArray[8] = (char)(cArray[4] ^ 0xB);
        cArray[12] = (char)(cArray[8] ^ 0xA);
        cArray[15] = (char)(cArray[0] ^ 0x47);
        cArray[7] = (char)(cArray[0] ^ 0x40);
        cArray[3] = (char)(cArray[12] ^ 1);
        cArray[21] = (char)(cArray[7] ^ 0x52);
        cArray[5] = (char)(cArray[15] ^ 0x36);
        cArray[2] = (char)(cArray[19] ^ 0x12);
        cArray[20] = (char)(cArray[3] ^ 0x5E);
        cArray[6] = (char)(cArray[19] ^ 0x1B);
        cArray[1] = (char)(cArray[19] ^ 0x5D);
        cArray[17] = (char)(cArray[15] ^ 0x16);
        cArray[11] = (char)(cArray[4] ^ 0x36);
        cArray[13] = (char)(cArray[3] ^ 0x17);
        cArray[16] = (char)(cArray[14] ^ 0x1D);
        cArray[18] = (char)(cArray[7] ^ 0x17);
        cArray[10] = (char)(cArray[11] ^ 0x37);
        cArray[9] = (char)(cArray[7] ^ 0x1F);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag of the final line that lists the whole mChromeSourceDirs set.
     */
    private static char[] resultLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[8] = (char)(n ^ 0xFFFF9B68);
        cArray[11] = (char)(cArray[8] ^ 0x2D);
        cArray[2] = (char)(cArray[11] ^ 0x19);
        cArray[4] = (char)(cArray[2] ^ 0x16);
        cArray[0] = (char)(cArray[8] ^ 0xD);
        cArray[9] = (char)(cArray[4] ^ 0x13);
        cArray[10] = (char)(cArray[4] ^ 0x13);
        cArray[18] = (char)(cArray[2] ^ 0x1B);
        cArray[13] = (char)(cArray[8] ^ 0x22);
        cArray[14] = (char)(cArray[13] ^ 2);
        cArray[1] = (char)(cArray[8] ^ 0x20);
        cArray[12] = (char)(cArray[11] ^ 5);
        cArray[6] = (char)(cArray[0] ^ 0x29);
        cArray[16] = (char)(cArray[8] ^ 0x28);
        cArray[7] = (char)(cArray[9] ^ 2);
        cArray[17] = (char)(cArray[12] ^ 6);
        cArray[15] = (char)(cArray[10] ^ 4);
        cArray[5] = (char)(cArray[17] ^ 7);
        cArray[3] = (char)(cArray[13] ^ 0xD);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag of the first target-version log line.
     */
    private static char[] targetSkipLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[8] = (char)(n ^ 0x36F9);
        cArray[3] = (char)(cArray[8] ^ 0x2F);
        cArray[15] = (char)(cArray[3] ^ 0x1A);
        cArray[5] = (char)(cArray[8] ^ 0x29);
        cArray[10] = (char)(cArray[8] ^ 0x31);
        cArray[4] = (char)(cArray[10] ^ 0x13);
        cArray[18] = (char)(cArray[15] ^ 0x1A);
        cArray[7] = (char)(cArray[4] ^ 0x11);
        cArray[17] = (char)(cArray[5] ^ 7);
        cArray[9] = (char)(cArray[15] ^ 4);
        cArray[13] = (char)(cArray[7] ^ 0x11);
        cArray[2] = (char)(cArray[5] ^ 0x1D);
        cArray[6] = (char)(cArray[8] ^ 0x24);
        cArray[16] = (char)(cArray[15] ^ 0x1D);
        cArray[0] = (char)(cArray[6] ^ 0x29);
        cArray[1] = (char)(cArray[4] ^ 2);
        cArray[14] = (char)(cArray[9] ^ 0x11);
        cArray[11] = (char)(cArray[16] ^ 5);
        cArray[12] = (char)(cArray[9] ^ 0x19);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag of the warning logged when the reflective route throws.
     */
    private static char[] contextHolderErrorLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[5] = (char)(n ^ 0x55BC);
        cArray[9] = (char)(cArray[5] ^ 0x18);
        cArray[12] = (char)(cArray[9] ^ 0x19);
        cArray[16] = (char)(cArray[12] ^ 0);
        cArray[3] = (char)(cArray[5] ^ 6);
        cArray[14] = (char)(cArray[12] ^ 8);
        cArray[10] = (char)(cArray[12] ^ 0x19);
        cArray[2] = (char)(cArray[16] ^ 0x1C);
        cArray[18] = (char)(cArray[5] ^ 6);
        cArray[13] = (char)(cArray[2] ^ 0x16);
        cArray[8] = (char)(cArray[14] ^ 0x20);
        cArray[0] = (char)(cArray[12] ^ 0x25);
        cArray[1] = (char)(cArray[10] ^ 0x11);
        cArray[7] = (char)(cArray[10] ^ 2);
        cArray[17] = (char)(cArray[1] ^ 0xE);
        cArray[15] = (char)(cArray[3] ^ 0x1A);
        cArray[6] = (char)(cArray[3] ^ 0xB);
        cArray[11] = (char)(cArray[18] ^ 2);
        cArray[4] = (char)(cArray[17] ^ 0xC);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag that doAddResPackages uses for all of its log lines.
     */
    private static char[] resPackagesLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[15] = (char)(n ^ 0xFFFFB0AD);
        cArray[13] = (char)(cArray[15] ^ 0x17);
        cArray[11] = (char)(cArray[13] ^ 0xF);
        cArray[5] = (char)(cArray[13] ^ 0xB);
        cArray[10] = (char)(cArray[13] ^ 0x13);
        cArray[18] = (char)(cArray[13] ^ 0xD);
        cArray[6] = (char)(cArray[13] ^ 6);
        cArray[7] = (char)(cArray[10] ^ 2);
        cArray[14] = (char)(cArray[15] ^ 0x15);
        cArray[1] = (char)(cArray[10] ^ 0x11);
        cArray[3] = (char)(cArray[13] ^ 0xD);
        cArray[4] = (char)(cArray[3] ^ 0xD);
        cArray[0] = (char)(cArray[7] ^ 0x3E);
        cArray[8] = (char)(cArray[3] ^ 0x2F);
        cArray[9] = (char)(cArray[1] ^ 0x11);
        cArray[2] = (char)(cArray[13] ^ 0x16);
        cArray[12] = (char)(cArray[3] ^ 7);
        cArray[16] = (char)(cArray[13] ^ 0xA);
        cArray[17] = (char)(cArray[9] ^ 0x1F);
        return cArray;
    }

    /**
     * Rebuilds the 26-character substring that apkPath2 must contain for the blacklisted-model
     * reordering.
     */
    private static char[] blacklistedSecondaryMarkerChars(int n) {
        char[] cArray = new char[26];
        cArray[4] = (char)(n ^ 0x6D5F);
        cArray[18] = (char)(cArray[4] ^ 0x49);
        cArray[16] = (char)(cArray[18] ^ 0x47);
        cArray[17] = (char)(cArray[18] ^ 0x4A);
        cArray[15] = (char)(cArray[16] ^ 6);
        cArray[22] = (char)(cArray[16] ^ 0x1F);
        cArray[24] = (char)(cArray[17] ^ 1);
        cArray[3] = (char)(cArray[16] ^ 0x47);
        cArray[6] = (char)(cArray[18] ^ 0x41);
        cArray[0] = (char)(cArray[15] ^ 0xC);
        cArray[8] = (char)(cArray[16] ^ 5);
        cArray[19] = (char)(cArray[15] ^ 0x18);
        cArray[7] = (char)(cArray[0] ^ 4);
        cArray[23] = (char)(cArray[6] ^ 6);
        cArray[20] = (char)(cArray[22] ^ 0x13);
        cArray[25] = (char)(cArray[19] ^ 0);
        cArray[13] = (char)(cArray[20] ^ 1);
        cArray[9] = (char)(cArray[25] ^ 0x12);
        cArray[10] = (char)(cArray[9] ^ 0x4B);
        cArray[2] = (char)(cArray[24] ^ 8);
        cArray[21] = (char)(cArray[20] ^ 7);
        cArray[5] = (char)(cArray[4] ^ 8);
        cArray[11] = (char)(cArray[2] ^ 0xC);
        cArray[1] = (char)(cArray[6] ^ 0);
        cArray[12] = (char)(cArray[19] ^ 0x19);
        cArray[14] = (char)(cArray[23] ^ 0x1B);
        return cArray;
    }

    /**
     * Rebuilds the 19-character tag of the second target-version log line.
     */
    private static char[] targetAltLogTagChars(int n) {
        char[] cArray = new char[19];
        cArray[18] = (char)(n ^ 0x6645);
        cArray[9] = (char)(cArray[18] ^ 0x1E);
        cArray[10] = (char)(cArray[18] ^ 0x1E);
        cArray[15] = (char)(cArray[10] ^ 4);
        cArray[13] = (char)(cArray[18] ^ 0xD);
        cArray[16] = (char)(cArray[9] ^ 0x19);
        cArray[14] = (char)(cArray[16] ^ 8);
        cArray[17] = (char)(cArray[15] ^ 0x1B);
        cArray[12] = (char)(cArray[18] ^ 7);
        cArray[1] = (char)(cArray[18] ^ 0xF);
        cArray[7] = (char)(cArray[16] ^ 0x1B);
        cArray[11] = (char)(cArray[13] ^ 0xF);
        cArray[0] = (char)(cArray[1] ^ 0x2D);
        cArray[2] = (char)(cArray[11] ^ 0x19);
        cArray[5] = (char)(cArray[14] ^ 9);
        cArray[4] = (char)(cArray[5] ^ 0xB);
        cArray[8] = (char)(cArray[17] ^ 0x2E);
        cArray[3] = (char)(cArray[0] ^ 0x22);
        cArray[6] = (char)(cArray[13] ^ 6);
        return cArray;
    }
}
