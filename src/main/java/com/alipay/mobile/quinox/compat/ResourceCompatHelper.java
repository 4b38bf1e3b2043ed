/*
 * Works out a set of device flags once, from the model, brand, release and API level, and uses
 * them together with each asset path's resource table to add extra asset paths to a bundle's
 * AssetManager. addResPackages takes the asset paths loaded by the application's old Resources,
 * removes those the bundle AssetManager already has, keeps the ones that pass the package-id and
 * package-name checks, caches them and passes them to BundleResourcesHelper.doAddResPackages.
 * addChromeSourceDirs takes the packages known only to the old AssetManager, resolves their source
 * directories through the PackageManager, caches them and passes them to
 * BundleResourcesHelper.doAddChromeSourceDirs. Both caches are built at most once, under a lock on
 * the class, and later calls reuse them. The private char-array builders produce, from an int
 * seed, the strings the class compares, logs and looks up.
 */
package com.alipay.mobile.quinox.compat;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.alipay.mobile.quinox.LauncherApplication;
import com.alipay.mobile.quinox.bundle.tools.BundleResHelper;
import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.resources.BundleResourcesHelper;
import com.alipay.mobile.quinox.startup.UpgradeHelper;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class ResourceCompatHelper {
    /**
     * True when Build.MODEL equals the string from targetModelChars, at any API level;
     * addChromeSourceDirs reads it as one of its three triggers.
     */
    private static boolean isTargetModel;
    /**
     * True only when Build.MODEL is in the first model set and the API level is exactly 22
     * (LOLLIPOP_MR1); addChromeSourceDirs reads it as one of its triggers.
     */
    public static boolean isBlacklistedModelApi22;
    /**
     * Needs both the model and Build.VERSION.RELEASE to match their built strings exactly; a
     * device with the same model but a different release string leaves it false.
     */
    public static boolean isTargetVersion;
    /**
     * Same rule as isBlacklistedModelApi22, but matched against the second model set.
     */
    public static boolean isSecondBlacklistedModelApi22;
    /**
     * Set only on API 26 (O), and only for one of the three models built by the api26Model
     * builders.
     */
    public static boolean isApi26Device;
    /**
     * Set only on API 26; within that level, either the brand matches without regard to case or
     * the model matches one of two built strings.
     */
    public static boolean isBrandSpecial;

    static {
        // The static block runs once, when the class is first loaded, so every flag stays fixed
        // for the rest of the process even if a caller reads it later.
        int currentApiVersion = Build.VERSION.SDK_INT;
        String deviceModel = Build.MODEL;
        // Each builder returns a fresh char array, which is wrapped in a String and interned; the
        // test uses equals, so interning does not change the result, and the comparison is
        // case-sensitive.
        isTargetModel = new String(targetModelChars(2002518201 - 538249720 - 15)).intern().equals(deviceModel);
        // A HashSet gives a constant-time contains() for the twelve built model names; duplicate
        // names would simply collapse into one entry.
        Set<String> firstModelList = new HashSet<String>();
        firstModelList.addAll(Arrays.asList(new String(firstListModel1Chars(1168322615 - 1135257688 + 1)).intern(),
                new String(firstListModel2Chars(2032407595 - 2021072936 + 4)).intern(),
                new String(firstListModel3Chars(58 - 564502346 ^ 0xf6939d4a)).intern(),
                new String(firstListModel4Chars((0x5e46595b ^ 0x61153502) - 74)).intern(),
                new String(firstListModel5Chars(1187803416 - 166556866 - 24)).intern(),
                new String(firstListModel6Chars((0x24abf672 ^ 0x85e3ec3) + 3)).intern(),
                new String(firstListModel7Chars(20 - 694284535 ^ 0x858e9cae)).intern(),
                new String(firstListModel8Chars(1544299381 - 944297262 + 44)).intern(),
                new String(firstListModel9Chars(1057155288 - 1041313351 - 101)).intern(),
                new String(firstListModel10Chars((0x1eb2f08c ^ 0x7e9a4b56) - 37)).intern(),
                new String(firstListModel11Chars(269835928 + 1369211617 + 54)).intern(),
                new String(firstListModel12Chars(1941085424 - 1543405953 - 65)).intern()));
        // Both conditions must hold, so a listed model on any API level other than 22 leaves the
        // flag false.
        isBlacklistedModelApi22 = firstModelList.contains(deviceModel)
            && currentApiVersion == Build.VERSION_CODES.LOLLIPOP_MR1;

        // Short-circuit AND: the release string is built and compared only after the model already
        // matches.
        isTargetVersion = new String(targetVersionModelChars(-13 - 952595116 ^ 0xc08621d9)).intern().equals(deviceModel)
            && new String(targetReleaseChars(-41 - 628468819 ^ 0xc33eb652)).intern().equals(Build.VERSION.RELEASE);

        // The second set is built in the same way as the first but from other seeds, and it is
        // tested independently below.
        Set<String> secondModelList = new HashSet<String>();
        secondModelList.addAll(Arrays.asList(new String(secondListModel1Chars(1658747630 - -68068836 + 82)).intern(),
            new String(secondListModel2Chars((0x54c195c8 ^ 0x4477982c) + 87)).intern(),
            new String(secondListModel3Chars(759609534 - 7289267 - 3)).intern(),
            new String(secondListModel4Chars((0x3b654fbd ^ 0x75f5044e) - 120)).intern(),
            new String(secondListModel5Chars(1240578934 - -79671542 + 94)).intern(),
            new String(secondListModel6Chars((0x4005d6e2 ^ 0x5f37cbaf) - 14)).intern(),
            new String(secondListModel7Chars(1875487062 - 966034162 + 59)).intern(),
            new String(secondListModel8Chars(909014485 + 819016355 - 7)).intern(),
            new String(secondListModel9Chars(72 - 2077810311 ^ 0xc99be82a)).intern(),
            new String(secondListModel10Chars((0x4ea426d5 ^ 0x1e607a4) - 120)).intern(),
            new String(secondListModel11Chars(954299200 - 142501721 + 13)).intern(),
            new String(secondListModel12Chars((0x5396dda7 ^ 0x70c90090) + 69)).intern()));
        isSecondBlacklistedModelApi22 = secondModelList.contains(deviceModel)
            && currentApiVersion == Build.VERSION_CODES.LOLLIPOP_MR1;

        // The parentheses make the API-26 check apply to all three model alternatives, not just
        // the last one.
        isApi26Device = (new String(api26Model1Chars(1734708418 + 143207552 + 105)).intern().equals(deviceModel)
            || new String(api26Model2Chars(-62 - 2038217887 ^ 0xb945b122)).intern().equals(deviceModel)
            || new String(api26Model3Chars(1946048745 - 367731592 + 11)).intern().equals(deviceModel))
            && currentApiVersion == Build.VERSION_CODES.O;

        // Only the brand branch of isBrandSpecial ignores case; the two model branches use exact
        // equals.
        String BRAND = Build.BRAND;
        // As with isApi26Device, the outer parentheses make API level 26 a requirement for the
        // brand branch and for both model branches.
        isBrandSpecial =
            (new String(specialBrandChars((0x5eae4783 ^ 0x6a6e4834) - 79)).intern().equalsIgnoreCase(BRAND)
                || new String(brandSpecialModel1Chars(1014959022 - -501849887 - 108)).intern().equals(deviceModel)
                || new String(brandSpecialModel2Chars(1088911353 - 900273790 - 18)).intern().equals(deviceModel))
            && currentApiVersion == Build.VERSION_CODES.O;//API 26(8.0)

    }

    /**
     * Cache for addChromeSourceDirs: null means not computed yet; after the first computation it
     * stays non-null, even when empty, so the work is never repeated.
     */
    private static Set<String> chromeSourceDirCache = null;
    /**
     * Cache for addResPackages: pairs of asset path and a flag saying whether a mismatching
     * package was seen; the LinkedHashSet keeps the order in which the old Resources listed the
     * paths.
     */
    private static LinkedHashSet<Pair<String, Boolean>> resPackages = null;
    /**
     * Filled as a side effect of the first addResPackages computation with the bundle
     * AssetManager's own paths; it stays null until then.
     */
    private static LinkedHashSet<String> loadedAssetPaths = null;

    /**
     * 收集旧Resources中有而bundle的AssetManager中没有的asset path,并添加到bundle的AssetManager
     */
    public static boolean addResPackages(LauncherApplication application, String assetPath, AssetManager assetManager,
        Method m_addAssetPath) {

        // The on/off switch is re-read from the default SharedPreferences on every call, so
        // turning it off stops further additions even after the cache has been built.
        SharedPreferences sp = SharedPreferenceUtil.getInstance().getDefaultSharedPreference(application);
        // An absent key counts as false, so the feature is off until the preference is written as
        // true.
        if (!sp.getBoolean(new String(resPackagesSwitchKeyChars((0x3d7ac004 ^ 0x75a22b63) - 6)).intern(), false)) {
            Log.i(new String(switchOffTagChars(1105850794 + 131793309 + 33)).intern(),
                new String(switchOffMessageChars(391173499 - 160557082 - 27)).intern());
            // Returning early also skips building the cache, so loadedAssetPaths stays null while
            // the switch is off.
            return false;
        } else {
            Log.i(new String(switchOnTagChars(-67 - 1758591473 ^ 0xc1b23803)).intern(),
                new String(switchOnMessageChars((0x3d1fc762 ^ 0x6f07d759) - 22)).intern());
        }

        // Double-checked locking: the outer null check avoids the lock on later calls, and the
        // inner check stops a second thread from rebuilding a cache the first thread has just
        // published.
        if (resPackages == null) {
            synchronized (ResourceCompatHelper.class) {
                if (resPackages == null) {
                    // The local set shadows the static field on purpose; it is published only at
                    // the end, so other threads never see a half-filled set through the field.
                    LinkedHashSet<Pair<String, Boolean>> resPackages = new LinkedHashSet<Pair<String, Boolean>>();
                    try {
                        // The old Resources come from the LauncherApplication singleton and not
                        // from the application parameter; their AssetManager supplies the baseline
                        // list of paths.
                        Resources oldResources = LauncherApplication.getInstance().getOldResources();
                        AssetManager systemAssetManager = oldResources.getAssets();

                        // The bundle's paths are collected first and also kept in loadedAssetPaths
                        // for getLoadedAssetPaths.
                        LinkedHashSet<String> selfAssetPaths = loadedAssetPaths = collectAssetPaths(assetManager);
                        LinkedHashSet<String> sysAssetPaths = collectAssetPaths(systemAssetManager);
                        // A set difference: what remains are paths the old Resources load but the
                        // bundle AssetManager does not, in the old order.
                        sysAssetPaths.removeAll(selfAssetPaths);
                        // Paths under the app's data directory, or containing a separator followed
                        // by the package name, are the app's own files and are never added; for
                        // example, a path starting with dataDir is skipped before its resource
                        // table is even read.
                        String dataDir = application.getApplicationInfo().dataDir;
                        for (String sysAssetPath : sysAssetPaths) {
                            if (sysAssetPath.startsWith(dataDir) || sysAssetPath
                                .contains(File.separator + application.getPackageName())) {
                                continue;
                            }

                            // The returned SparseArray maps a package id to the package name found
                            // in that path's res.arsc; a null or empty result means the path is
                            // neither added nor reported.
                            SparseArray<String> packages = BundleResHelper.readPackageFromArsc(sysAssetPath);
                            // Paths whose id-127 entry is the app's own package are rejected
                            // outright; when id 127 is absent, get returns null, which is not
                            // equal to a real package name, so the path goes on to the checks
                            // below.
                            if (packages != null && packages.size() > 0
                                && !TextUtils.equals(packages.get(127), application.getPackageName())) {
                                // isContainsSpecialPackage becomes part of the cached pair;
                                // needAdd starts true and can only be turned off inside the
                                // per-package loop.
                                boolean isContainsSpecialPackage = false;
                                boolean needAdd = true;
                                // Three cases: id 127 present marks the path special and adds it;
                                // id 0 present skips the loop, so the path is added as
                                // non-special; otherwise every package is checked against the old
                                // Resources.
                                if (packages.indexOfKey(127) >= 0) {
                                    isContainsSpecialPackage = true;
                                } else if (packages.indexOfKey(0) < 0) {
                                    // Trace: packages {2:"a"} with the old Resources naming
                                    // 0x02010000 "a" gives special=false and needAdd=true, because
                                    // 2 < 27; packages {30:"b"} with a matching name gives
                                    // needAdd=false, because 30 lies in 27..126; if "b" does not
                                    // match, special becomes true and the path is added.
                                    for (int i = 0; i < packages.size(); i++) {
                                        // keyAt and get walk the SparseArray in ascending id
                                        // order; once one package has set the special flag, it
                                        // stays true for every later package.
                                        int packageId = packages.keyAt(i);
                                        String packageName = packages.get(packageId);

                                        // 该包第一个资源的id
                                        int resId = packageId << 24 | 0x10000;
                                        // Stays null when the lookup throws, and a null name never
                                        // equals a real package name, so a failed lookup marks the
                                        // path special.
                                        String readPkgNameFromResDotArsc = null;
                                        try {
                                            // The id packs the package id into the top byte, with
                                            // type 1 and entry 0 below it; packageId 2 gives
                                            // 0x02010000, and packageId 127 gives 0x7f010000.
                                            readPkgNameFromResDotArsc = oldResources.getResourcePackageName(resId);
                                        } catch (Throwable e) {
                                            // A missing resource is expected and only logged at
                                            // info level with the package id; any other throwable
                                            // is logged as a warning with its stack trace. Neither
                                            // case stops the loop.
                                            if (e instanceof Resources.NotFoundException) {
                                                Log.i(new String(notFoundTagChars(410779584 + 1281794072 - 84)).intern(),
                                                    new String(notFoundPrefixChars(-104 - 631801148 ^ 0x9a8c4ddf)).intern()
                                                        + packageId
                                                        + new String(notFoundSuffixChars((0x77c60dc2 ^ 0xae531bb) + 32))
                                                            .intern());
                                            } else {
                                                Log.w(new String(lookupFailTagChars(425399621 - 216553533 - 16)).intern(),
                                                    new String(lookupFailMessageChars(-115 - 379185830 ^ 0xfb2c6e28))
                                                        .intern(), e);
                                            }
                                        }

                                        // 旧Resources中同id的包名与之不同时标记
                                        isContainsSpecialPackage = isContainsSpecialPackage
                                            || !TextUtils.equals(readPkgNameFromResDotArsc, packageName);
                                        // 包名与旧Resources一致且id在27~126之间时不添加
                                        needAdd = needAdd
                                            && (isContainsSpecialPackage || packageId < 27 || packageId > 126);
                                    }
                                }

                                // Only paths that passed the checks go into the cache; the
                                // continue skips the skip log and the monitoring report below.
                                if (needAdd) {
                                    Log.i(new String(addTagChars(1606893436 + 349873626 + 119)).intern(),
                                        new String(addPrefixChars(1489691305 - 612919289 - 98)).intern() + sysAssetPath
                                            + new String(addSpecialLabelChars(-84 - 1351826440 ^ 0xbd5998e9)).intern()
                                            + isContainsSpecialPackage
                                            + new String(addPackagesLabelChars((0x6626c9fe ^ 0x2d72f663) - 40)).intern()
                                            + packages);
                                    // Pair relies on equals/hashCode over both fields, so the same
                                    // path with a different flag would count as a separate entry;
                                    // the loop visits each path once, so this does not occur here.
                                    resPackages.add(
                                        new Pair<String, Boolean>(sysAssetPath, isContainsSpecialPackage));
                                    // Skips the warning and the reporting that follow, which apply
                                    // only to rejected paths.
                                    continue;
                                }
                                // Reached only for paths with a readable, non-empty package table
                                // that failed the id/name checks; those without a table skip both
                                // this log and the report.
                                Log.w(new String(skipTagChars(26 - 1288697327 ^ 0xc91cbd34)).intern(),
                                    new String(skipPrefixChars(2081355402 - 355081625 + 78)).intern() + sysAssetPath
                                        + new String(skipSpecialLabelChars(-22 - 1030627840 ^ 0xbe79f1c7)).intern()
                                        + isContainsSpecialPackage
                                        + new String(skipPackagesLabelChars(1539312874 - 1028168091 - 126)).intern()
                                        + packages);

                                // The default SharedPreferences are fetched again here; the report
                                // below depends on a boolean flag stored in them.
                                SharedPreferences defaultSp = SharedPreferenceUtil.getInstance()
                                    .getDefaultSharedPreference(application);
                                boolean checked = defaultSp
                                    .getBoolean(new String(reportedKeyChars((0x66275a3f ^ 0x2d35b732) + 24)).intern(), false);
                                // A rejected path is reported when the flag read under the
                                // reportedKeyChars key is unset, or whenever UpgradeHelper reports
                                // an upgrade state other than NONE.
                                if (!checked || UpgradeHelper.getInstance(application).getUpgrade() != UpgradeHelper.UpgradeEnum.NONE) {
                                    // Only when the flag was unset, a boolean true is stored under
                                    // the key built by reportedMarkKeyChars; apply() writes it
                                    // asynchronously, so the call does not block on disk.
                                    if (!checked) {
                                        SharedPreferences.Editor editor = defaultSp.edit();
                                        editor.putBoolean(new String(reportedMarkKeyChars(87 - 1089155053 ^ 0x8d1da2af)).intern(), true)
                                            .apply();
                                    }

                                    // The report carries the rejected path and the toString of its
                                    // package map, with no Throwable attached.
                                    MonitorLogger.exception(new String(monitorTagChars((0x6ec0ba38 ^ 0x6f6b6618) - 28)).intern(),
                                        null,
                                        new String(monitorPrefixChars(1649934658 - 26065887 + 23)).intern() + sysAssetPath
                                            + new String(monitorPackagesLabelChars((0x516fcbf2 ^ 0x1123fca2) + 66)).intern()
                                            + packages);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure, including a null old Resources or a reflection error in
                        // collectAssetPaths, ends the scan early; the paths gathered so far are
                        // still published below.
                        TraceLogger.w(new String(resPackagesErrorTagChars(4 - 78882127 ^ 0xd14189ce)).intern(), e);
                    }

                    // Published even after an exception, so a failed scan caches a partial or
                    // empty set and is never retried during this process.
                    ResourceCompatHelper.resPackages = resPackages;
                }
            }
        }

        // With an empty cache, nothing is added and false is returned; otherwise the result of
        // BundleResourcesHelper.doAddResPackages decides the return value.
        return (resPackages.size() > 0)
            ? BundleResourcesHelper.doAddResPackages(assetPath, assetManager, m_addAssetPath, resPackages)
            : false;
    }

    /**
     * Adds the source directories of packages that the old AssetManager has and the bundle
     * AssetManager lacks, but only on the flagged devices or when the special package is among
     * them; it returns false when there is nothing to add.
     */
    public static boolean addChromeSourceDirs(LauncherApplication application, String assetPath, AssetManager assetManager,
        Method m_addAssetPath) {
        // The same double-checked locking as addResPackages; here the only gate is the null cache,
        // and no preference switch is read.
        if (chromeSourceDirCache == null) {
            synchronized (ResourceCompatHelper.class) {
                if (chromeSourceDirCache == null) {
                    // A LinkedHashSet drops duplicate directories while keeping the order of the
                    // package map.
                    Set<String> chromeSourceDirs = new LinkedHashSet<String>();
                    PackageManager pm = application.getPackageManager();
                    // This path reaches the old Resources through the application parameter,
                    // whereas addResPackages uses LauncherApplication.getInstance().
                    AssetManager selfAssetManager = application.getOldResources().getAssets();
                    try {
                        // A no-argument AssetManager method is called by reflection on the old
                        // AssetManager; its result is treated as a map from package id to package
                        // name.
                        SparseArray<String> selfPackages = (SparseArray<String>) ReflectUtil.invokeMethod(
                            AssetManager.class, selfAssetManager,
                            new String(oldPackagesMethodChars(783130007 - 518797718 + 119)).intern(), null, null);
                        // A null or empty map leaves the directory set empty, so the cache is
                        // stored empty and no directories are ever added.
                        if (selfPackages != null && selfPackages.size() > 0) {
                            // 移除bundle的AssetManager中已有的Packages
                            SparseArray<String> bundlePackages = (SparseArray<String>) ReflectUtil.invokeMethod(
                                AssetManager.class, assetManager,
                                new String(bundlePackagesMethodChars(1200479459 - 14482066 + 68)).intern(), null, null);
                            // The same reflective call on the bundle AssetManager; if it returns
                            // null, size() throws and the catch below stores whatever was
                            // collected, which at this point is nothing.
                            int size = bundlePackages.size();
                            for (int i = 0; i < size; i++) {
                                // Removing by key leaves only the ids the old AssetManager knows
                                // and the bundle does not; for example, {1:"x", 2:"y"} minus
                                // {1:...} leaves {2:"y"}.
                                selfPackages.remove(bundlePackages.keyAt(i));
                            }
                            // The remaining map is logged in full before any filtering, whether or
                            // not a device condition matches.
                            TraceLogger.w(new String(remainingPackagesTagChars(211848103 - -1168307899 + 45)).intern(),
                                new String(remainingPackagesPrefixChars(74 - 1616855590 ^ 0xe7d10169)).intern()
                                    + selfPackages.toString());

                            // 收集chrome的源目录
                            size = selfPackages.size();
                            // Directories are resolved only when something remains and the device
                            // is the target model, the device is a listed model on API 22, or the
                            // remaining packages include the special package.
                            if (size > 0
                                && (isTargetModel || isBlacklistedModelApi22 || containsSpecialPackage(selfPackages))) {
                                for (int i = 0; i < size; i++) {
                                    String pkgName = selfPackages.valueAt(i);
                                    // Each remaining package name is resolved through the
                                    // PackageManager; an empty or null result is logged but not
                                    // stored.
                                    String chromeSourceDir = BundleResourcesHelper.getChromeSourceDir(pm, pkgName);
                                    TraceLogger.d(new String(chromeDirTagChars(893183603 - 724518579 - 2)).intern(),
                                        new String(chromeDirPrefixChars(855682576 - 687618425 - 17)).intern() + pkgName
                                            + new String(chromeDirLabelChars(1596728035 - 1483536955 - 115)).intern()
                                            + chromeSourceDir);
                                    // Only non-empty directories enter the set, so packages that
                                    // fail to resolve are silently dropped.
                                    if (!TextUtils.isEmpty(chromeSourceDir)) {
                                        chromeSourceDirs.add(chromeSourceDir);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure is logged, and the directories collected before it are still
                        // cached below.
                        TraceLogger.w(new String(chromeErrorTagChars(1935355237 - 1569795967 - 59)).intern(), e);
                    }

                    // The cache holds a copy of the local set; because it is non-null from here
                    // on, later calls go straight to the check below.
                    chromeSourceDirCache = new LinkedHashSet<String>(chromeSourceDirs);
                }
            }
        }
        // A cache holding at least one directory is passed to
        // BundleResourcesHelper.doAddChromeSourceDirs together with the target asset path,
        // AssetManager and add method.
        if (!chromeSourceDirCache.isEmpty()) {
            return BundleResourcesHelper.doAddChromeSourceDirs(assetPath, assetManager, m_addAssetPath,
                chromeSourceDirCache);
        }
        // Reached when the cache is empty; nothing is added.
        return false;
    }

    /**
     * Returns the bundle AssetManager's paths recorded by the first addResPackages computation; it
     * is null until then, including whenever the switch was off.
     */
    public static LinkedHashSet<String> getLoadedAssetPaths() {
        return loadedAssetPaths;
    }

    /**
     * True only on API 23 (M) or later, and only when one of the map's package names equals the
     * string built by specialPackageChars.
     */
    private static boolean containsSpecialPackage(SparseArray<String> packages) {
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        // On devices below API 23 the special package is ignored entirely and false is returned.
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            int size = packages.size();
            if (size > 0) {
                // Only the package names are copied into the set, because the check is by name and
                // not by id; duplicate names collapse.
                Set<String> set = new HashSet<String>(size);
                for (int i = 0; i < size; i++) {
                    set.add(packages.valueAt(i));
                }
                // An empty map never reaches this point and returns false below.
                return set.contains(new String(specialPackageChars((0x63edd0c9 ^ 0x8839355) - 21)).intern());
            }
        }

        // Covers devices below API 23 and empty maps.
        return false;
    }

    /**
     * Lists the asset paths loaded in the given AssetManager, in load order, by reflection, with
     * one strategy for devices below API 28 (P) and another for API 28 and later; failures are
     * logged and whatever was gathered is returned.
     */
    public static LinkedHashSet<String> collectAssetPaths(final AssetManager assetManager) {
        LinkedHashSet<String> assetPaths = new LinkedHashSet<String>();
        final int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        // The log tag is built from a fixed constant and needs no seed, so it comes out the same
        // on every call.
        char[] logTagChars = new char[13];
        logTagChars[5] = (char) (0x55dc ^ 0x55b9);
        logTagChars[6] = (char) (logTagChars[5] ^ 0x12);
        logTagChars[4] = (char) (logTagChars[6] ^ 0x1e);
        logTagChars[10] = (char) (logTagChars[4] ^ 0x19);
        logTagChars[8] = (char) (logTagChars[4] ^ 0x6);
        logTagChars[7] = (char) (logTagChars[10] ^ 0x33);
        logTagChars[12] = (char) (logTagChars[10] ^ 0x4);
        logTagChars[3] = (char) (logTagChars[10] ^ 0x26);
        logTagChars[11] = (char) (logTagChars[7] ^ 0x22);
        logTagChars[0] = (char) (logTagChars[12] ^ 0x23);
        logTagChars[1] = (char) (logTagChars[4] ^ 0xc);
        logTagChars[2] = (char) (logTagChars[5] ^ 0x7);
        logTagChars[9] = (char) (logTagChars[3] ^ 0x3b);
        String logTag = new String(logTagChars).intern();
        // Below P, paths are fetched one at a time by index through a reflected method that takes
        // an int.
        if (currentApiVersion < Build.VERSION_CODES.P) {
            try {
                // Cookies are numbered from 1, so index 0 is never asked for; the first call uses
                // 1, then 2, and so on.
                int i = 1; // index starts from 1
                // The loop has no fixed bound; it ends on an empty result or on an exception.
                while (true) {
                    char[] pathMethodChars = new char[13];
                    pathMethodChars[0] = (char) (0x6b3 ^ 0x6d4);
                    pathMethodChars[11] = (char) (pathMethodChars[0] ^ 0xa);
                    pathMethodChars[8] = (char) (pathMethodChars[0] ^ 0x2);
                    pathMethodChars[10] = (char) (pathMethodChars[8] ^ 0x4);
                    pathMethodChars[6] = (char) (pathMethodChars[0] ^ 0xc);
                    pathMethodChars[9] = (char) (pathMethodChars[6] ^ 0x25);
                    pathMethodChars[1] = (char) (pathMethodChars[0] ^ 0x2);
                    pathMethodChars[12] = (char) (pathMethodChars[10] ^ 0x4);
                    pathMethodChars[3] = (char) (pathMethodChars[10] ^ 0x22);
                    pathMethodChars[7] = (char) (pathMethodChars[8] ^ 0xc);
                    pathMethodChars[2] = (char) (pathMethodChars[8] ^ 0x11);
                    pathMethodChars[5] = (char) (pathMethodChars[12] ^ 0xa);
                    pathMethodChars[4] = (char) (pathMethodChars[0] ^ 0x8);
                    // i++ passes the current index and then advances it, so the calls use 1, 2, 3
                    // and so on.
                    String assetPath = (String) ReflectUtil.invokeMethod(assetManager,
                        new String(pathMethodChars).intern(), new Class<?>[] {
                        int.class
                    }, new Object[] {
                        i++
                    });
                    // An empty or null path marks the end of the list; paths gathered before it
                    // are kept.
                    if (TextUtils.isEmpty(assetPath)) {
                        break;
                    }
                    assetPaths.add(assetPath);
                }
            } catch (Throwable e) {
                // Reflection wraps the called method's own exception, so its cause is inspected;
                // an IndexOutOfBoundsException there counts as running past the last index and is
                // not logged.
                final Throwable cause = e.getCause();
                // Any other failure is logged as a warning, and the paths already added are still
                // returned.
                if (!(cause instanceof IndexOutOfBoundsException)) {
                    Log.w(logTag, e);
                }
            }
        } else {
            // From P on, a no-argument method returns an array of objects, and each one is asked
            // for its path by another reflected no-argument call.
            try {
                char[] assetsMethodChars = new char[12];
                assetsMethodChars[8] = (char) (0x5287 ^ 0x52f4);
                assetsMethodChars[9] = (char) (assetsMethodChars[8] ^ 0x16);
                assetsMethodChars[1] = (char) (assetsMethodChars[8] ^ 0x16);
                assetsMethodChars[7] = (char) (assetsMethodChars[1] ^ 0x16);
                assetsMethodChars[5] = (char) (assetsMethodChars[8] ^ 0x18);
                assetsMethodChars[0] = (char) (assetsMethodChars[8] ^ 0x14);
                assetsMethodChars[3] = (char) (assetsMethodChars[5] ^ 0x2a);
                assetsMethodChars[4] = (char) (assetsMethodChars[1] ^ 0x15);
                assetsMethodChars[11] = (char) (assetsMethodChars[4] ^ 0x3);
                assetsMethodChars[2] = (char) (assetsMethodChars[9] ^ 0x11);
                assetsMethodChars[6] = (char) (assetsMethodChars[11] ^ 0x32);
                assetsMethodChars[10] = (char) (assetsMethodChars[6] ^ 0x35);
                // A null or empty array adds nothing and returns the empty set.
                Object[] assetObjects = (Object[]) ReflectUtil.invokeMethod(assetManager,
                    new String(assetsMethodChars).intern());
                // Array order decides the insertion order of the LinkedHashSet.
                if (assetObjects != null && assetObjects.length > 0) {
                    for (Object assetObject : assetObjects) {
                        // Null entries in the array are skipped without calling anything on them.
                        if (assetObject != null) {
                            char[] pathMethodChars = new char[12];
                            pathMethodChars[6] = (char) (0x2e94 ^ 0x2ef1);
                            pathMethodChars[9] = (char) (pathMethodChars[6] ^ 0x4);
                            pathMethodChars[3] = (char) (pathMethodChars[9] ^ 0x20);
                            pathMethodChars[4] = (char) (pathMethodChars[3] ^ 0x32);
                            pathMethodChars[5] = (char) (pathMethodChars[3] ^ 0x32);
                            pathMethodChars[7] = (char) (pathMethodChars[3] ^ 0x35);
                            pathMethodChars[8] = (char) (pathMethodChars[3] ^ 0x11);
                            pathMethodChars[11] = (char) (pathMethodChars[4] ^ 0x1b);
                            pathMethodChars[10] = (char) (pathMethodChars[6] ^ 0x11);
                            pathMethodChars[2] = (char) (pathMethodChars[4] ^ 0x7);
                            pathMethodChars[1] = (char) (pathMethodChars[8] ^ 0x35);
                            pathMethodChars[0] = (char) (pathMethodChars[7] ^ 0x13);
                            // The method name is rebuilt for every element; since the constants
                            // are fixed it is the same each time, and a path seen twice is stored
                            // once.
                            assetPaths
                                .add((String) ReflectUtil.invokeMethod(assetObject, new String(pathMethodChars).intern()));
                        }
                    }
                }
            } catch (Throwable e) {
                Log.w(logTag, e);
            }
        }
        return assetPaths;
    }

    /**
     * Builds one of the twelve names of the second model set as 9 chars; slot 3 comes from the
     * seed and the other slots are XOR offsets chained from it, so a different seed changes every
     * character.
     */
    private static char[] secondListModel10Chars(int seed) {
        char[] chars = new char[9];
        chars[3] = (char) (0x20b6 ^ seed);
        chars[0] = (char) (chars[3] ^ 0x0);
        chars[6] = (char) (chars[0] ^ 0x7c);
        chars[7] = (char) (chars[6] ^ 0x4);
        chars[1] = (char) (chars[6] ^ 0x63);
        chars[4] = (char) (chars[1] ^ 0x70);
        chars[5] = (char) (chars[1] ^ 0x11);
        chars[8] = (char) (chars[0] ^ 0x3b);
        chars[2] = (char) (chars[0] ^ 0x1f);
        return chars;
    }

    /**
     * Builds the 21-char preference key whose boolean decides whether rejected paths are reported;
     * the int XOR result is cast to char, which keeps only its low 16 bits, so the high bits of
     * the constant do not matter.
     */
    private static char[] reportedKeyChars(int seed) {
        char[] chars = new char[21];
        chars[0] = (char) (0xffffed46 ^ seed);
        chars[18] = (char) (chars[0] ^ 0x17);
        chars[14] = (char) (chars[18] ^ 0x11);
        chars[17] = (char) (chars[18] ^ 0x6);
        chars[3] = (char) (chars[17] ^ 0x14);
        chars[4] = (char) (chars[18] ^ 0x18);
        chars[15] = (char) (chars[14] ^ 0x15);
        chars[6] = (char) (chars[18] ^ 0x17);
        chars[20] = (char) (chars[14] ^ 0x1);
        chars[9] = (char) (chars[17] ^ 0x0);
        chars[11] = (char) (chars[4] ^ 0x1f);
        chars[8] = (char) (chars[17] ^ 0x2d);
        chars[16] = (char) (chars[17] ^ 0x1d);
        chars[1] = (char) (chars[20] ^ 0xb);
        chars[2] = (char) (chars[4] ^ 0x2);
        chars[13] = (char) (chars[18] ^ 0x6);
        chars[19] = (char) (chars[6] ^ 0x6);
        chars[10] = (char) (chars[20] ^ 0x1);
        chars[7] = (char) (chars[13] ^ 0x6);
        chars[12] = (char) (chars[2] ^ 0x31);
        chars[5] = (char) (chars[19] ^ 0xc);
        return chars;
    }

    /**
     * Builds a 7-char member of the first model set; slot 4 takes the seed and the other slots are
     * XORed from it or from each other.
     */
    private static char[] firstListModel3Chars(int seed) {
        char[] chars = new char[7];
        chars[4] = (char) (0xfffffdcf ^ seed);
        chars[5] = (char) (chars[4] ^ 0x6);
        chars[3] = (char) (chars[5] ^ 0x1f);
        chars[6] = (char) (chars[3] ^ 0x1);
        chars[2] = (char) (chars[4] ^ 0x25);
        chars[1] = (char) (chars[4] ^ 0x42);
        chars[0] = (char) (chars[2] ^ 0x2);
        return chars;
    }

    /**
     * Builds an 8-char member of the second model set, starting from slot 3.
     */
    private static char[] secondListModel3Chars(int seed) {
        char[] chars = new char[8];
        chars[3] = (char) (0x7f47 ^ seed);
        chars[6] = (char) (chars[3] ^ 0x78);
        chars[1] = (char) (chars[3] ^ 0x1f);
        chars[4] = (char) (chars[1] ^ 0x70);
        chars[2] = (char) (chars[1] ^ 0x0);
        chars[5] = (char) (chars[2] ^ 0x2);
        chars[0] = (char) (chars[6] ^ 0x78);
        chars[7] = (char) (chars[6] ^ 0x44);
        return chars;
    }

    /**
     * Builds the 13-char log tag used when the package-name lookup throws
     * Resources.NotFoundException.
     */
    private static char[] notFoundTagChars(int seed) {
        char[] chars = new char[13];
        chars[11] = (char) (0xffff9fe5 ^ seed);
        chars[0] = (char) (chars[11] ^ 0x36);
        chars[12] = (char) (chars[11] ^ 0x15);
        chars[9] = (char) (chars[12] ^ 0x19);
        chars[4] = (char) (chars[12] ^ 0x1d);
        chars[2] = (char) (chars[0] ^ 0x35);
        chars[5] = (char) (chars[9] ^ 0x8);
        chars[1] = (char) (chars[4] ^ 0xc);
        chars[6] = (char) (chars[11] ^ 0x16);
        chars[8] = (char) (chars[2] ^ 0xd);
        chars[10] = (char) (chars[9] ^ 0x1d);
        chars[3] = (char) (chars[6] ^ 0x21);
        chars[7] = (char) (chars[3] ^ 0x15);
        return chars;
    }

    /**
     * Builds the 13-char log tag for the message written when the resource-package switch is on;
     * slot 2 is the seeded slot.
     */
    private static char[] switchOnTagChars(int seed) {
        char[] chars = new char[13];
        chars[2] = (char) (0x3dad ^ seed);
        chars[7] = (char) (chars[2] ^ 0x21);
        chars[0] = (char) (chars[7] ^ 0x14);
        chars[5] = (char) (chars[0] ^ 0x32);
        chars[9] = (char) (chars[7] ^ 0x2e);
        chars[8] = (char) (chars[9] ^ 0x2);
        chars[1] = (char) (chars[8] ^ 0xa);
        chars[3] = (char) (chars[1] ^ 0x33);
        chars[11] = (char) (chars[1] ^ 0x4);
        chars[6] = (char) (chars[8] ^ 0x18);
        chars[12] = (char) (chars[5] ^ 0x11);
        chars[10] = (char) (chars[11] ^ 0x11);
        chars[4] = (char) (chars[5] ^ 0xc);
        return chars;
    }

    /**
     * Builds a 7-char member of the second model set from slot 2.
     */
    private static char[] secondListModel11Chars(int seed) {
        char[] chars = new char[7];
        chars[2] = (char) (0xba4 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x0);
        chars[4] = (char) (chars[2] ^ 0x70);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[5] = (char) (chars[2] ^ 0x2);
        chars[3] = (char) (chars[0] ^ 0x0);
        chars[6] = (char) (chars[2] ^ 0x67);
        return chars;
    }

    /**
     * Builds an 8-char member of the second model set from slot 2; the seed expression at the call
     * site is int arithmetic and wraps on overflow before the XOR.
     */
    private static char[] secondListModel5Chars(int seed) {
        char[] chars = new char[8];
        chars[2] = (char) (0x6c9a ^ seed);
        chars[6] = (char) (chars[2] ^ 0x69);
        chars[4] = (char) (chars[2] ^ 0x70);
        chars[5] = (char) (chars[6] ^ 0x6b);
        chars[0] = (char) (chars[5] ^ 0x1d);
        chars[1] = (char) (chars[6] ^ 0x69);
        chars[7] = (char) (chars[0] ^ 0x3b);
        chars[3] = (char) (chars[7] ^ 0x3b);
        return chars;
    }

    /**
     * Builds a 9-char member of the first model set, seeded at slot 0.
     */
    private static char[] firstListModel6Chars(int seed) {
        char[] chars = new char[9];
        chars[0] = (char) (0xffffc8fb ^ seed);
        chars[3] = (char) (chars[0] ^ 0x0);
        chars[5] = (char) (chars[0] ^ 0xe);
        chars[7] = (char) (chars[5] ^ 0x72);
        chars[1] = (char) (chars[0] ^ 0x1f);
        chars[2] = (char) (chars[0] ^ 0x1f);
        chars[6] = (char) (chars[2] ^ 0x63);
        chars[8] = (char) (chars[2] ^ 0x3d);
        chars[4] = (char) (chars[8] ^ 0x4d);
        return chars;
    }

    /**
     * Builds a 9-char member of the second model set, seeded at slot 4.
     */
    private static char[] secondListModel4Chars(int seed) {
        char[] chars = new char[9];
        chars[4] = (char) (0x4b5b ^ seed);
        chars[1] = (char) (chars[4] ^ 0x70);
        chars[6] = (char) (chars[4] ^ 0x19);
        chars[5] = (char) (chars[4] ^ 0x72);
        chars[3] = (char) (chars[6] ^ 0x76);
        chars[0] = (char) (chars[3] ^ 0x0);
        chars[8] = (char) (chars[5] ^ 0x3f);
        chars[7] = (char) (chars[1] ^ 0x24);
        chars[2] = (char) (chars[7] ^ 0x24);
        return chars;
    }

    /**
     * Builds a 9-char member of the first model set, seeded at slot 2.
     */
    private static char[] firstListModel4Chars(int seed) {
        char[] chars = new char[9];
        chars[2] = (char) (0x6c5f ^ seed);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[0] = (char) (chars[3] ^ 0x0);
        chars[5] = (char) (chars[0] ^ 0x1d);
        chars[6] = (char) (chars[2] ^ 0x67);
        chars[4] = (char) (chars[2] ^ 0x70);
        chars[8] = (char) (chars[3] ^ 0x22);
        chars[7] = (char) (chars[4] ^ 0x53);
        chars[1] = (char) (chars[0] ^ 0x1f);
        return chars;
    }

    /**
     * Builds an 8-char member of the first model set, seeded at slot 7.
     */
    private static char[] firstListModel11Chars(int seed) {
        char[] chars = new char[8];
        chars[7] = (char) (0xffffe19f ^ seed);
        chars[4] = (char) (chars[7] ^ 0x10);
        chars[3] = (char) (chars[4] ^ 0x6f);
        chars[6] = (char) (chars[3] ^ 0x7c);
        chars[2] = (char) (chars[7] ^ 0x60);
        chars[0] = (char) (chars[4] ^ 0x6f);
        chars[5] = (char) (chars[2] ^ 0x11);
        chars[1] = (char) (chars[4] ^ 0x70);
        return chars;
    }

    /**
     * Builds the 29-char method name called reflectively on the bundle AssetManager to get its
     * package map; a wrong result makes the reflective call fail, and addChromeSourceDirs then
     * caches an empty set.
     */
    private static char[] bundlePackagesMethodChars(int seed) {
        char[] chars = new char[29];
        chars[12] = (char) (0xffffe2f4 ^ seed);
        chars[4] = (char) (chars[12] ^ 0x12);
        chars[11] = (char) (chars[4] ^ 0x23);
        chars[18] = (char) (chars[12] ^ 0x28);
        chars[19] = (char) (chars[11] ^ 0x34);
        chars[2] = (char) (chars[18] ^ 0x3d);
        chars[16] = (char) (chars[4] ^ 0x14);
        chars[24] = (char) (chars[12] ^ 0x7);
        chars[17] = (char) (chars[19] ^ 0x1);
        chars[7] = (char) (chars[18] ^ 0x2e);
        chars[10] = (char) (chars[2] ^ 0x10);
        chars[15] = (char) (chars[12] ^ 0x0);
        chars[8] = (char) (chars[11] ^ 0x3e);
        chars[9] = (char) (chars[4] ^ 0x16);
        chars[3] = (char) (chars[18] ^ 0x8);
        chars[5] = (char) (chars[10] ^ 0x17);
        chars[13] = (char) (chars[4] ^ 0x10);
        chars[26] = (char) (chars[24] ^ 0x3);
        chars[6] = (char) (chars[24] ^ 0xf);
        chars[20] = (char) (chars[5] ^ 0x16);
        chars[21] = (char) (chars[9] ^ 0xb);
        chars[28] = (char) (chars[6] ^ 0x1a);
        chars[0] = (char) (chars[15] ^ 0x6);
        chars[22] = (char) (chars[12] ^ 0x15);
        chars[23] = (char) (chars[20] ^ 0xc);
        chars[14] = (char) (chars[22] ^ 0x1f);
        chars[25] = (char) (chars[3] ^ 0x28);
        chars[1] = (char) (chars[4] ^ 0x16);
        chars[27] = (char) (chars[8] ^ 0x1c);
        return chars;
    }

    /**
     * Builds the 6-char text logged in front of the package id when the lookup finds no resource.
     */
    private static char[] notFoundPrefixChars(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (0x37ca ^ seed);
        chars[4] = (char) (chars[3] ^ 0x2d);
        chars[5] = (char) (chars[4] ^ 0x5e);
        chars[1] = (char) (chars[4] ^ 0xf);
        chars[0] = (char) (chars[5] ^ 0x4a);
        chars[2] = (char) (chars[5] ^ 0x5d);
        return chars;
    }

    /**
     * Builds an 8-char member of the second model set, seeded at slot 0.
     */
    private static char[] secondListModel2Chars(int seed) {
        char[] chars = new char[8];
        chars[0] = (char) (0xe74 ^ seed);
        chars[6] = (char) (chars[0] ^ 0x76);
        chars[3] = (char) (chars[0] ^ 0x0);
        chars[1] = (char) (chars[3] ^ 0x1f);
        chars[4] = (char) (chars[3] ^ 0x6f);
        chars[7] = (char) (chars[6] ^ 0x54);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[5] = (char) (chars[0] ^ 0x1d);
        return chars;
    }

    /**
     * Builds the 28-char debug text logged before each package name while source directories are
     * resolved.
     */
    private static char[] chromeDirPrefixChars(int seed) {
        char[] chars = new char[28];
        chars[21] = (char) (0x74e1 ^ seed);
        chars[19] = (char) (chars[21] ^ 0xc);
        chars[11] = (char) (chars[19] ^ 0xf);
        chars[13] = (char) (chars[21] ^ 0x15);
        chars[17] = (char) (chars[13] ^ 0x13);
        chars[9] = (char) (chars[19] ^ 0xe);
        chars[12] = (char) (chars[11] ^ 0xd);
        chars[24] = (char) (chars[21] ^ 0x6);
        chars[8] = (char) (chars[17] ^ 0xc);
        chars[5] = (char) (chars[9] ^ 0xd);
        chars[14] = (char) (chars[5] ^ 0x52);
        chars[6] = (char) (chars[11] ^ 0x16);
        chars[10] = (char) (chars[9] ^ 0x45);
        chars[23] = (char) (chars[19] ^ 0x25);
        chars[4] = (char) (chars[5] ^ 0xb);
        chars[15] = (char) (chars[24] ^ 0x41);
        chars[18] = (char) (chars[5] ^ 0xb);
        chars[3] = (char) (chars[10] ^ 0x0);
        chars[25] = (char) (chars[13] ^ 0x1f);
        chars[2] = (char) (chars[5] ^ 0x1c);
        chars[27] = (char) (chars[12] ^ 0x54);
        chars[0] = (char) (chars[21] ^ 0x20);
        chars[7] = (char) (chars[10] ^ 0x4f);
        chars[1] = (char) (chars[17] ^ 0x4);
        chars[26] = (char) (chars[11] ^ 0x1);
        chars[20] = (char) (chars[8] ^ 0xc);
        chars[22] = (char) (chars[4] ^ 0x6);
        chars[16] = (char) (chars[2] ^ 0x4);
        return chars;
    }

    /**
     * Builds the 43-char message logged when the resource-package switch is off; slot 1 takes the
     * seed.
     */
    private static char[] switchOffMessageChars(int seed) {
        char[] chars = new char[43];
        chars[1] = (char) (0xffffed29 ^ seed);
        chars[41] = (char) (chars[1] ^ 0x47);
        chars[27] = (char) (chars[1] ^ 0xa);
        chars[14] = (char) (chars[27] ^ 0x6);
        chars[21] = (char) (chars[14] ^ 0xc);
        chars[18] = (char) (chars[21] ^ 0x1b);
        chars[33] = (char) (chars[1] ^ 0xa);
        chars[23] = (char) (chars[41] ^ 0x4e);
        chars[0] = (char) (chars[21] ^ 0xc);
        chars[26] = (char) (chars[14] ^ 0x31);
        chars[34] = (char) (chars[18] ^ 0x7);
        chars[36] = (char) (chars[14] ^ 0xc);
        chars[35] = (char) (chars[33] ^ 0x26);
        chars[2] = (char) (chars[33] ^ 0xb);
        chars[7] = (char) (chars[2] ^ 0x1d);
        chars[6] = (char) (chars[27] ^ 0x45);
        chars[9] = (char) (chars[23] ^ 0x1f);
        chars[30] = (char) (chars[26] ^ 0x27);
        chars[37] = (char) (chars[7] ^ 0x1e);
        chars[17] = (char) (chars[30] ^ 0x52);
        chars[12] = (char) (chars[14] ^ 0x6);
        chars[8] = (char) (chars[37] ^ 0xc);
        chars[13] = (char) (chars[12] ^ 0x45);
        chars[16] = (char) (chars[7] ^ 0x1d);
        chars[32] = (char) (chars[17] ^ 0x44);
        chars[42] = (char) (chars[35] ^ 0x6a);
        chars[11] = (char) (chars[8] ^ 0x16);
        chars[28] = (char) (chars[23] ^ 0x15);
        chars[39] = (char) (chars[30] ^ 0x1a);
        chars[5] = (char) (chars[6] ^ 0x47);
        chars[19] = (char) (chars[12] ^ 0x45);
        chars[4] = (char) (chars[34] ^ 0x1a);
        chars[31] = (char) (chars[39] ^ 0x1d);
        chars[25] = (char) (chars[23] ^ 0x1e);
        chars[40] = (char) (chars[9] ^ 0x17);
        chars[3] = (char) (chars[34] ^ 0x15);
        chars[29] = (char) (chars[18] ^ 0x1b);
        chars[24] = (char) (chars[4] ^ 0x0);
        chars[20] = (char) (chars[21] ^ 0xb);
        chars[10] = (char) (chars[5] ^ 0x47);
        chars[38] = (char) (chars[12] ^ 0x8);
        chars[22] = (char) (chars[24] ^ 0x49);
        chars[15] = (char) (chars[42] ^ 0x48);
        return chars;
    }

    /**
     * Builds the 38-char text that follows the package id in the not-found log line.
     */
    private static char[] notFoundSuffixChars(int seed) {
        char[] chars = new char[38];
        chars[33] = (char) (0x3cfb ^ seed);
        chars[37] = (char) (chars[33] ^ 0x1b);
        chars[23] = (char) (chars[37] ^ 0x59);
        chars[0] = (char) (chars[33] ^ 0x42);
        chars[19] = (char) (chars[0] ^ 0x7);
        chars[34] = (char) (chars[0] ^ 0x52);
        chars[7] = (char) (chars[0] ^ 0x4f);
        chars[1] = (char) (chars[37] ^ 0x17);
        chars[28] = (char) (chars[19] ^ 0x42);
        chars[31] = (char) (chars[28] ^ 0x9);
        chars[10] = (char) (chars[33] ^ 0x4);
        chars[14] = (char) (chars[1] ^ 0xa);
        chars[8] = (char) (chars[37] ^ 0xd);
        chars[2] = (char) (chars[23] ^ 0x41);
        chars[22] = (char) (chars[31] ^ 0xd);
        chars[17] = (char) (chars[22] ^ 0x8);
        chars[4] = (char) (chars[34] ^ 0x17);
        chars[36] = (char) (chars[1] ^ 0x1c);
        chars[29] = (char) (chars[8] ^ 0x10);
        chars[6] = (char) (chars[2] ^ 0xf);
        chars[21] = (char) (chars[22] ^ 0x41);
        chars[35] = (char) (chars[10] ^ 0x7);
        chars[9] = (char) (chars[10] ^ 0x46);
        chars[20] = (char) (chars[36] ^ 0x1);
        chars[11] = (char) (chars[37] ^ 0x16);
        chars[16] = (char) (chars[28] ^ 0x45);
        chars[27] = (char) (chars[1] ^ 0x1c);
        chars[25] = (char) (chars[7] ^ 0x7);
        chars[15] = (char) (chars[28] ^ 0x49);
        chars[26] = (char) (chars[36] ^ 0x13);
        chars[24] = (char) (chars[7] ^ 0x1c);
        chars[12] = (char) (chars[1] ^ 0x1b);
        chars[3] = (char) (chars[37] ^ 0x14);
        chars[32] = (char) (chars[29] ^ 0xd);
        chars[13] = (char) (chars[7] ^ 0x1);
        chars[5] = (char) (chars[1] ^ 0x4e);
        chars[18] = (char) (chars[20] ^ 0x7);
        chars[30] = (char) (chars[20] ^ 0x53);
        return chars;
    }

    /**
     * Builds the 6-char label placed before the package map in the skip warning.
     */
    private static char[] skipPackagesLabelChars(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (0x72b6 ^ seed);
        chars[1] = (char) (chars[3] ^ 0x17);
        chars[0] = (char) (chars[3] ^ 0x47);
        chars[4] = (char) (chars[3] ^ 0x14);
        chars[5] = (char) (chars[1] ^ 0x4a);
        chars[2] = (char) (chars[3] ^ 0xc);
        return chars;
    }

    /**
     * Builds a 9-char member of the first model set, seeded at slot 7.
     */
    private static char[] firstListModel7Chars(int seed) {
        char[] chars = new char[9];
        chars[7] = (char) (0xffff9380 ^ seed);
        chars[0] = (char) (chars[7] ^ 0x7c);
        chars[6] = (char) (chars[7] ^ 0x0);
        chars[4] = (char) (chars[6] ^ 0x13);
        chars[8] = (char) (chars[0] ^ 0x3b);
        chars[1] = (char) (chars[8] ^ 0x24);
        chars[2] = (char) (chars[1] ^ 0x0);
        chars[3] = (char) (chars[0] ^ 0x0);
        chars[5] = (char) (chars[7] ^ 0x72);
        return chars;
    }

    /**
     * Builds an 8-char member of the first model set, seeded at slot 6.
     */
    private static char[] firstListModel5Chars(int seed) {
        char[] chars = new char[8];
        chars[6] = (char) (0xfffffc0d ^ seed);
        chars[4] = (char) (chars[6] ^ 0x13);
        chars[2] = (char) (chars[6] ^ 0x63);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[3] = (char) (chars[6] ^ 0x7c);
        chars[1] = (char) (chars[6] ^ 0x63);
        chars[5] = (char) (chars[0] ^ 0xe);
        chars[7] = (char) (chars[0] ^ 0x7c);
        return chars;
    }

    /**
     * Builds a 12-char member of the first model set, seeded at slot 3.
     */
    private static char[] firstListModel8Chars(int seed) {
        char[] chars = new char[12];
        chars[3] = (char) (0x4e3c ^ seed);
        chars[7] = (char) (chars[3] ^ 0x3c);
        chars[5] = (char) (chars[3] ^ 0x1d);
        chars[8] = (char) (chars[3] ^ 0x1f);
        chars[11] = (char) (chars[7] ^ 0x0);
        chars[9] = (char) (chars[7] ^ 0x1f);
        chars[10] = (char) (chars[3] ^ 0x3a);
        chars[0] = (char) (chars[3] ^ 0x0);
        chars[1] = (char) (chars[11] ^ 0x23);
        chars[6] = (char) (chars[1] ^ 0x67);
        chars[4] = (char) (chars[5] ^ 0x72);
        chars[2] = (char) (chars[9] ^ 0x3c);
        return chars;
    }

    /**
     * Builds the 29-char message logged when the resource-package switch is on.
     */
    private static char[] switchOnMessageChars(int seed) {
        char[] chars = new char[29];
        chars[25] = (char) (0x104a ^ seed);
        chars[17] = (char) (chars[25] ^ 0x1d);
        chars[26] = (char) (chars[17] ^ 0x1c);
        chars[7] = (char) (chars[26] ^ 0x1);
        chars[9] = (char) (chars[17] ^ 0x14);
        chars[16] = (char) (chars[9] ^ 0x13);
        chars[24] = (char) (chars[17] ^ 0x1f);
        chars[23] = (char) (chars[24] ^ 0x0);
        chars[2] = (char) (chars[24] ^ 0xc);
        chars[12] = (char) (chars[16] ^ 0x27);
        chars[19] = (char) (chars[16] ^ 0x10);
        chars[0] = (char) (chars[7] ^ 0x1c);
        chars[10] = (char) (chars[25] ^ 0x6);
        chars[22] = (char) (chars[7] ^ 0x0);
        chars[18] = (char) (chars[19] ^ 0x6);
        chars[3] = (char) (chars[10] ^ 0x1b);
        chars[4] = (char) (chars[2] ^ 0x15);
        chars[8] = (char) (chars[4] ^ 0x54);
        chars[5] = (char) (chars[26] ^ 0x4e);
        chars[27] = (char) (chars[22] ^ 0x47);
        chars[20] = (char) (chars[25] ^ 0x1c);
        chars[13] = (char) (chars[25] ^ 0xa);
        chars[1] = (char) (chars[27] ^ 0x5c);
        chars[6] = (char) (chars[27] ^ 0x4c);
        chars[14] = (char) (chars[5] ^ 0x53);
        chars[21] = (char) (chars[17] ^ 0x31);
        chars[28] = (char) (chars[27] ^ 0x1);
        chars[11] = (char) (chars[20] ^ 0xb);
        chars[15] = (char) (chars[17] ^ 0x1d);
        return chars;
    }

    /**
     * Builds the 12-char label between the package name and the resolved directory in the debug
     * line.
     */
    private static char[] chromeDirLabelChars(int seed) {
        char[] chars = new char[12];
        chars[1] = (char) (0x2815 ^ seed);
        chars[2] = (char) (chars[1] ^ 0x43);
        chars[6] = (char) (chars[1] ^ 0x4d);
        chars[3] = (char) (chars[1] ^ 0x48);
        chars[7] = (char) (chars[6] ^ 0x8);
        chars[10] = (char) (chars[7] ^ 0x17);
        chars[11] = (char) (chars[2] ^ 0x5e);
        chars[0] = (char) (chars[3] ^ 0x44);
        chars[9] = (char) (chars[1] ^ 0x49);
        chars[4] = (char) (chars[6] ^ 0x1f);
        chars[5] = (char) (chars[3] ^ 0x7);
        chars[8] = (char) (chars[11] ^ 0x79);
        return chars;
    }

    /**
     * Builds a 5-char member of the first model set, seeded at slot 0.
     */
    private static char[] firstListModel10Chars(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (0xffffbbf4 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x74);
        chars[4] = (char) (chars[0] ^ 0x22);
        chars[3] = (char) (chars[1] ^ 0x5e);
        chars[2] = (char) (chars[4] ^ 0x52);
        return chars;
    }

    /**
     * Builds the 6-char label placed before the package map in the log line for added paths.
     */
    private static char[] addPackagesLabelChars(int seed) {
        char[] chars = new char[6];
        chars[4] = (char) (0x3f06 ^ seed);
        chars[0] = (char) (chars[4] ^ 0x53);
        chars[3] = (char) (chars[4] ^ 0x14);
        chars[1] = (char) (chars[4] ^ 0x3);
        chars[2] = (char) (chars[3] ^ 0xc);
        chars[5] = (char) (chars[2] ^ 0x51);
        return chars;
    }

    /**
     * Builds the 13-char log tag used when the package-name lookup fails with anything other than
     * NotFoundException.
     */
    private static char[] lookupFailTagChars(int seed) {
        char[] chars = new char[13];
        chars[8] = (char) (0xffffbc97 ^ seed);
        chars[12] = (char) (chars[8] ^ 0x1b);
        chars[10] = (char) (chars[12] ^ 0x4);
        chars[5] = (char) (chars[10] ^ 0x15);
        chars[2] = (char) (chars[12] ^ 0x16);
        chars[4] = (char) (chars[5] ^ 0xc);
        chars[11] = (char) (chars[5] ^ 0x4);
        chars[7] = (char) (chars[12] ^ 0x37);
        chars[3] = (char) (chars[2] ^ 0x34);
        chars[1] = (char) (chars[11] ^ 0x4);
        chars[0] = (char) (chars[5] ^ 0x32);
        chars[9] = (char) (chars[7] ^ 0x2e);
        chars[6] = (char) (chars[10] ^ 0x7);
        return chars;
    }

    /**
     * Builds the 6-char model string that isTargetVersion compares with Build.MODEL before it
     * checks the release.
     */
    private static char[] targetVersionModelChars(int seed) {
        char[] chars = new char[6];
        chars[0] = (char) (0xffffacdd ^ seed);
        chars[2] = (char) (chars[0] ^ 0x73);
        chars[5] = (char) (chars[2] ^ 0x9);
        chars[1] = (char) (chars[5] ^ 0x8);
        chars[4] = (char) (chars[2] ^ 0x1d);
        chars[3] = (char) (chars[4] ^ 0x1b);
        return chars;
    }

    /**
     * Builds an 8-char member of the first model set, seeded at slot 1.
     */
    private static char[] firstListModel2Chars(int seed) {
        char[] chars = new char[8];
        chars[1] = (char) (0xfffff457 ^ seed);
        chars[3] = (char) (chars[1] ^ 0x1f);
        chars[2] = (char) (chars[1] ^ 0x0);
        chars[0] = (char) (chars[3] ^ 0x0);
        chars[4] = (char) (chars[0] ^ 0x6f);
        chars[7] = (char) (chars[1] ^ 0x63);
        chars[5] = (char) (chars[7] ^ 0x72);
        chars[6] = (char) (chars[1] ^ 0x65);
        return chars;
    }

    /**
     * Builds the 22-char package name that containsSpecialPackage looks for among the leftover
     * package names on API 23 and later.
     */
    private static char[] specialPackageChars(int seed) {
        char[] chars = new char[22];
        chars[21] = (char) (0x43f0 ^ seed);
        chars[13] = (char) (chars[21] ^ 0x13);
        chars[7] = (char) (chars[13] ^ 0x5);
        chars[3] = (char) (chars[7] ^ 0x4f);
        chars[19] = (char) (chars[3] ^ 0x47);
        chars[11] = (char) (chars[7] ^ 0xe);
        chars[9] = (char) (chars[7] ^ 0x5);
        chars[10] = (char) (chars[3] ^ 0x5c);
        chars[4] = (char) (chars[19] ^ 0x5);
        chars[20] = (char) (chars[7] ^ 0x4);
        chars[0] = (char) (chars[9] ^ 0x7);
        chars[18] = (char) (chars[20] ^ 0x13);
        chars[15] = (char) (chars[3] ^ 0x59);
        chars[1] = (char) (chars[15] ^ 0x18);
        chars[12] = (char) (chars[19] ^ 0x0);
        chars[16] = (char) (chars[3] ^ 0x4b);
        chars[8] = (char) (chars[10] ^ 0x1c);
        chars[2] = (char) (chars[1] ^ 0x2);
        chars[17] = (char) (chars[9] ^ 0x6);
        chars[5] = (char) (chars[0] ^ 0x6);
        chars[6] = (char) (chars[3] ^ 0x0);
        chars[14] = (char) (chars[4] ^ 0x42);
        return chars;
    }

    /**
     * Builds the 13-char tag for the warning logged when collecting source directories throws.
     */
    private static char[] chromeErrorTagChars(int seed) {
        char[] chars = new char[13];
        chars[0] = (char) (0xfffffdfc ^ seed);
        chars[12] = (char) (chars[0] ^ 0x23);
        chars[6] = (char) (chars[12] ^ 0x3);
        chars[9] = (char) (chars[0] ^ 0x3a);
        chars[2] = (char) (chars[0] ^ 0x35);
        chars[11] = (char) (chars[12] ^ 0x15);
        chars[8] = (char) (chars[6] ^ 0x18);
        chars[5] = (char) (chars[2] ^ 0x7);
        chars[10] = (char) (chars[11] ^ 0x11);
        chars[1] = (char) (chars[9] ^ 0x8);
        chars[7] = (char) (chars[6] ^ 0x34);
        chars[3] = (char) (chars[2] ^ 0x34);
        chars[4] = (char) (chars[8] ^ 0x6);
        return chars;
    }

    /**
     * Builds a 9-char member of the second model set, seeded at slot 6.
     */
    private static char[] secondListModel7Chars(int seed) {
        char[] chars = new char[9];
        chars[6] = (char) (0x26ac ^ seed);
        chars[3] = (char) (chars[6] ^ 0x7c);
        chars[1] = (char) (chars[6] ^ 0x63);
        chars[5] = (char) (chars[1] ^ 0x11);
        chars[2] = (char) (chars[5] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[4] = (char) (chars[1] ^ 0x70);
        chars[8] = (char) (chars[2] ^ 0x3d);
        chars[7] = (char) (chars[1] ^ 0x67);
        return chars;
    }

    /**
     * Builds the 3-char brand string that isBrandSpecial compares with Build.BRAND without regard
     * to case.
     */
    private static char[] specialBrandChars(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xf0b ^ seed);
        chars[1] = (char) (chars[2] ^ 0x17);
        chars[0] = (char) (chars[1] ^ 0x1c);
        return chars;
    }

    /**
     * Builds the 13-char tag for the warning logged when the resource-package scan throws.
     */
    private static char[] resPackagesErrorTagChars(int seed) {
        char[] chars = new char[13];
        chars[9] = (char) (0xffffd316 ^ seed);
        chars[12] = (char) (chars[9] ^ 0x19);
        chars[6] = (char) (chars[9] ^ 0x1a);
        chars[8] = (char) (chars[6] ^ 0x18);
        chars[0] = (char) (chars[6] ^ 0x20);
        chars[2] = (char) (chars[6] ^ 0x15);
        chars[1] = (char) (chars[6] ^ 0x12);
        chars[10] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[12] ^ 0x1d);
        chars[3] = (char) (chars[2] ^ 0x34);
        chars[7] = (char) (chars[6] ^ 0x34);
        chars[11] = (char) (chars[6] ^ 0x16);
        chars[5] = (char) (chars[4] ^ 0xc);
        return chars;
    }

    /**
     * Builds the 13-char log tag for the info line written when a path is accepted.
     */
    private static char[] addTagChars(int seed) {
        char[] chars = new char[13];
        chars[10] = (char) (0xffffe5bd ^ seed);
        chars[2] = (char) (chars[10] ^ 0x12);
        chars[12] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[10] ^ 0x19);
        chars[6] = (char) (chars[4] ^ 0x1e);
        chars[9] = (char) (chars[2] ^ 0xf);
        chars[1] = (char) (chars[4] ^ 0xc);
        chars[11] = (char) (chars[4] ^ 0x8);
        chars[3] = (char) (chars[6] ^ 0x21);
        chars[0] = (char) (chars[11] ^ 0x36);
        chars[8] = (char) (chars[11] ^ 0xe);
        chars[5] = (char) (chars[1] ^ 0x0);
        chars[7] = (char) (chars[12] ^ 0x37);
        return chars;
    }

    /**
     * Builds the 5-char release string that isTargetVersion compares exactly with
     * Build.VERSION.RELEASE.
     */
    private static char[] targetReleaseChars(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (0xffffe5e0 ^ seed);
        chars[4] = (char) (chars[0] ^ 0x7);
        chars[3] = (char) (chars[0] ^ 0x18);
        chars[1] = (char) (chars[3] ^ 0x0);
        chars[2] = (char) (chars[4] ^ 0x1);
        return chars;
    }

    /**
     * Builds a 9-char member of the first model set, seeded at slot 2.
     */
    private static char[] firstListModel1Chars(int seed) {
        char[] chars = new char[9];
        chars[2] = (char) (0xffff87b0 ^ seed);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[0] = (char) (chars[3] ^ 0x0);
        chars[7] = (char) (chars[0] ^ 0x7c);
        chars[8] = (char) (chars[3] ^ 0x22);
        chars[1] = (char) (chars[7] ^ 0x63);
        chars[5] = (char) (chars[8] ^ 0x2c);
        chars[6] = (char) (chars[0] ^ 0x7a);
        chars[4] = (char) (chars[3] ^ 0x6f);
        return chars;
    }

    /**
     * Builds the 31-char text that starts the log line for an accepted path.
     */
    private static char[] addPrefixChars(int seed) {
        char[] chars = new char[31];
        chars[26] = (char) (0x7a3e ^ seed);
        chars[29] = (char) (chars[26] ^ 0x18);
        chars[30] = (char) (chars[29] ^ 0x52);
        chars[19] = (char) (chars[30] ^ 0x49);
        chars[9] = (char) (chars[30] ^ 0x48);
        chars[24] = (char) (chars[19] ^ 0x5f);
        chars[2] = (char) (chars[9] ^ 0x1b);
        chars[15] = (char) (chars[29] ^ 0x1d);
        chars[10] = (char) (chars[15] ^ 0x55);
        chars[23] = (char) (chars[30] ^ 0x5d);
        chars[1] = (char) (chars[9] ^ 0x1d);
        chars[28] = (char) (chars[9] ^ 0x6);
        chars[16] = (char) (chars[24] ^ 0x5e);
        chars[0] = (char) (chars[24] ^ 0x46);
        chars[3] = (char) (chars[24] ^ 0x42);
        chars[13] = (char) (chars[16] ^ 0x1);
        chars[14] = (char) (chars[3] ^ 0x1);
        chars[22] = (char) (chars[30] ^ 0x51);
        chars[6] = (char) (chars[30] ^ 0x4e);
        chars[4] = (char) (chars[13] ^ 0x53);
        chars[7] = (char) (chars[19] ^ 0x1b);
        chars[11] = (char) (chars[30] ^ 0x48);
        chars[18] = (char) (chars[9] ^ 0x17);
        chars[5] = (char) (chars[0] ^ 0x5);
        chars[25] = (char) (chars[30] ^ 0x1a);
        chars[27] = (char) (chars[13] ^ 0x12);
        chars[8] = (char) (chars[5] ^ 0xa);
        chars[20] = (char) (chars[23] ^ 0x47);
        chars[12] = (char) (chars[25] ^ 0x45);
        chars[17] = (char) (chars[0] ^ 0x9);
        chars[21] = (char) (chars[7] ^ 0x18);
        return chars;
    }

    /**
     * Builds the 21-char key under which true is stored, the first time a rejected path is seen,
     * in the default SharedPreferences.
     */
    private static char[] reportedMarkKeyChars(int seed) {
        char[] chars = new char[21];
        chars[9] = (char) (0x72b7 ^ seed);
        chars[12] = (char) (chars[9] ^ 0x2d);
        chars[19] = (char) (chars[12] ^ 0x3a);
        chars[18] = (char) (chars[9] ^ 0x6);
        chars[6] = (char) (chars[18] ^ 0x17);
        chars[1] = (char) (chars[19] ^ 0xa);
        chars[8] = (char) (chars[6] ^ 0x3c);
        chars[7] = (char) (chars[8] ^ 0x2b);
        chars[15] = (char) (chars[7] ^ 0x4);
        chars[4] = (char) (chars[18] ^ 0x18);
        chars[17] = (char) (chars[19] ^ 0x17);
        chars[3] = (char) (chars[9] ^ 0x14);
        chars[16] = (char) (chars[1] ^ 0x0);
        chars[0] = (char) (chars[19] ^ 0x6);
        chars[11] = (char) (chars[16] ^ 0x1c);
        chars[5] = (char) (chars[16] ^ 0x6);
        chars[14] = (char) (chars[0] ^ 0x6);
        chars[20] = (char) (chars[14] ^ 0x1);
        chars[2] = (char) (chars[16] ^ 0x1);
        chars[13] = (char) (chars[5] ^ 0x1b);
        chars[10] = (char) (chars[15] ^ 0x15);
        return chars;
    }

    /**
     * Builds a 9-char member of the second model set, seeded at slot 4.
     */
    private static char[] secondListModel8Chars(int seed) {
        char[] chars = new char[9];
        chars[4] = (char) (0xffffa851 ^ seed);
        chars[1] = (char) (chars[4] ^ 0x70);
        chars[5] = (char) (chars[4] ^ 0x72);
        chars[6] = (char) (chars[5] ^ 0x6b);
        chars[7] = (char) (chars[1] ^ 0x3b);
        chars[2] = (char) (chars[1] ^ 0x0);
        chars[8] = (char) (chars[2] ^ 0x3d);
        chars[3] = (char) (chars[4] ^ 0x6f);
        chars[0] = (char) (chars[4] ^ 0x6f);
        return chars;
    }

    /**
     * Builds the 26-char preference key of the switch that addResPackages checks first; if it is
     * absent or false, the method returns false.
     */
    private static char[] resPackagesSwitchKeyChars(int seed) {
        char[] chars = new char[26];
        chars[0] = (char) (0xffffeb10 ^ seed);
        chars[14] = (char) (chars[0] ^ 0x1e);
        chars[10] = (char) (chars[14] ^ 0x30);
        chars[25] = (char) (chars[10] ^ 0x31);
        chars[1] = (char) (chars[14] ^ 0x1a);
        chars[17] = (char) (chars[10] ^ 0x3c);
        chars[23] = (char) (chars[0] ^ 0x1c);
        chars[11] = (char) (chars[17] ^ 0x11);
        chars[18] = (char) (chars[11] ^ 0x17);
        chars[13] = (char) (chars[11] ^ 0x1);
        chars[22] = (char) (chars[0] ^ 0x1c);
        chars[7] = (char) (chars[11] ^ 0x14);
        chars[8] = (char) (chars[1] ^ 0x1c);
        chars[16] = (char) (chars[18] ^ 0x17);
        chars[21] = (char) (chars[1] ^ 0x1a);
        chars[6] = (char) (chars[10] ^ 0x0);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[19] = (char) (chars[22] ^ 0x32);
        chars[12] = (char) (chars[18] ^ 0x0);
        chars[20] = (char) (chars[2] ^ 0xa);
        chars[5] = (char) (chars[6] ^ 0x27);
        chars[24] = (char) (chars[14] ^ 0x0);
        chars[9] = (char) (chars[19] ^ 0x27);
        chars[4] = (char) (chars[1] ^ 0x1a);
        chars[15] = (char) (chars[24] ^ 0x1a);
        chars[3] = (char) (chars[24] ^ 0x1);
        return chars;
    }

    /**
     * Builds the 29-char text that starts the warning for a rejected path.
     */
    private static char[] skipPrefixChars(int seed) {
        char[] chars = new char[29];
        chars[24] = (char) (0xffffd94f ^ seed);
        chars[5] = (char) (chars[24] ^ 0x50);
        chars[26] = (char) (chars[5] ^ 0x54);
        chars[4] = (char) (chars[26] ^ 0x10);
        chars[16] = (char) (chars[26] ^ 0x11);
        chars[17] = (char) (chars[24] ^ 0x3);
        chars[6] = (char) (chars[24] ^ 0x13);
        chars[20] = (char) (chars[16] ^ 0xe);
        chars[12] = (char) (chars[26] ^ 0x17);
        chars[0] = (char) (chars[5] ^ 0x46);
        chars[1] = (char) (chars[0] ^ 0x9);
        chars[2] = (char) (chars[12] ^ 0x16);
        chars[27] = (char) (chars[16] ^ 0xd);
        chars[23] = (char) (chars[1] ^ 0x4f);
        chars[25] = (char) (chars[23] ^ 0x41);
        chars[10] = (char) (chars[12] ^ 0xf);
        chars[15] = (char) (chars[10] ^ 0x1e);
        chars[3] = (char) (chars[2] ^ 0x1b);
        chars[21] = (char) (chars[17] ^ 0x14);
        chars[14] = (char) (chars[23] ^ 0x0);
        chars[8] = (char) (chars[1] ^ 0x1);
        chars[13] = (char) (chars[3] ^ 0x1a);
        chars[18] = (char) (chars[16] ^ 0x45);
        chars[22] = (char) (chars[8] ^ 0x42);
        chars[28] = (char) (chars[12] ^ 0x59);
        chars[19] = (char) (chars[22] ^ 0x5c);
        chars[9] = (char) (chars[8] ^ 0x8);
        chars[11] = (char) (chars[9] ^ 0xf);
        chars[7] = (char) (chars[1] ^ 0x0);
        return chars;
    }

    /**
     * Builds the second of the three 5-char model strings checked for isApi26Device.
     */
    private static char[] api26Model2Chars(int seed) {
        char[] chars = new char[5];
        chars[1] = (char) (0xfffff239 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x7f);
        chars[4] = (char) (chars[1] ^ 0x9);
        chars[2] = (char) (chars[0] ^ 0x73);
        chars[3] = (char) (chars[1] ^ 0xc);
        return chars;
    }

    /**
     * Builds a 9-char member of the second model set, seeded at slot 2.
     */
    private static char[] secondListModel6Chars(int seed) {
        char[] chars = new char[9];
        chars[2] = (char) (0x1d6f ^ seed);
        chars[6] = (char) (chars[2] ^ 0x65);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[3] = (char) (chars[6] ^ 0x7a);
        chars[5] = (char) (chars[0] ^ 0xe);
        chars[4] = (char) (chars[5] ^ 0x61);
        chars[8] = (char) (chars[4] ^ 0x4d);
        chars[7] = (char) (chars[3] ^ 0x76);
        chars[1] = (char) (chars[0] ^ 0x1f);
        return chars;
    }

    /**
     * Builds the 7-char text placed before the rejected path in the monitoring report.
     */
    private static char[] monitorPrefixChars(int seed) {
        char[] chars = new char[7];
        chars[1] = (char) (0x4515 ^ seed);
        chars[6] = (char) (chars[1] ^ 0x52);
        chars[0] = (char) (chars[1] ^ 0x1c);
        chars[3] = (char) (chars[6] ^ 0x4f);
        chars[5] = (char) (chars[6] ^ 0x58);
        chars[4] = (char) (chars[5] ^ 0x6);
        chars[2] = (char) (chars[5] ^ 0x10);
        return chars;
    }

    /**
     * Builds the 13-char tag for the debug lines written while source directories are resolved.
     */
    private static char[] chromeDirTagChars(int seed) {
        char[] chars = new char[13];
        chars[4] = (char) (0xffff9fd7 ^ seed);
        chars[5] = (char) (chars[4] ^ 0xc);
        chars[10] = (char) (chars[5] ^ 0x15);
        chars[2] = (char) (chars[10] ^ 0x12);
        chars[6] = (char) (chars[5] ^ 0x12);
        chars[9] = (char) (chars[6] ^ 0x1a);
        chars[12] = (char) (chars[6] ^ 0x3);
        chars[3] = (char) (chars[6] ^ 0x21);
        chars[8] = (char) (chars[12] ^ 0x1b);
        chars[1] = (char) (chars[4] ^ 0xc);
        chars[11] = (char) (chars[6] ^ 0x16);
        chars[0] = (char) (chars[6] ^ 0x20);
        chars[7] = (char) (chars[9] ^ 0x2e);
        return chars;
    }

    /**
     * Builds the 32-char text logged before the map of packages left after the bundle's ids are
     * removed.
     */
    private static char[] remainingPackagesPrefixChars(int seed) {
        char[] chars = new char[32];
        chars[24] = (char) (0xffffbf2b ^ seed);
        chars[18] = (char) (chars[24] ^ 0x2f);
        chars[31] = (char) (chars[18] ^ 0x69);
        chars[0] = (char) (chars[18] ^ 0x2e);
        chars[17] = (char) (chars[31] ^ 0x45);
        chars[27] = (char) (chars[31] ^ 0x52);
        chars[30] = (char) (chars[31] ^ 0x1e);
        chars[22] = (char) (chars[0] ^ 0x13);
        chars[4] = (char) (chars[31] ^ 0x53);
        chars[12] = (char) (chars[17] ^ 0x4);
        chars[3] = (char) (chars[31] ^ 0x61);
        chars[13] = (char) (chars[22] ^ 0x17);
        chars[1] = (char) (chars[24] ^ 0x3);
        chars[2] = (char) (chars[1] ^ 0x11);
        chars[14] = (char) (chars[12] ^ 0xa);
        chars[16] = (char) (chars[24] ^ 0x1);
        chars[11] = (char) (chars[2] ^ 0x24);
        chars[10] = (char) (chars[0] ^ 0x3);
        chars[26] = (char) (chars[27] ^ 0x17);
        chars[7] = (char) (chars[17] ^ 0x2);
        chars[21] = (char) (chars[22] ^ 0x1a);
        chars[28] = (char) (chars[22] ^ 0x7);
        chars[25] = (char) (chars[17] ^ 0xc);
        chars[15] = (char) (chars[25] ^ 0x8);
        chars[19] = (char) (chars[12] ^ 0x5);
        chars[9] = (char) (chars[11] ^ 0x35);
        chars[23] = (char) (chars[28] ^ 0x1a);
        chars[6] = (char) (chars[17] ^ 0xc);
        chars[5] = (char) (chars[6] ^ 0x1a);
        chars[20] = (char) (chars[9] ^ 0x0);
        chars[8] = (char) (chars[10] ^ 0xa);
        chars[29] = (char) (chars[0] ^ 0x5a);
        return chars;
    }

    /**
     * Builds the first of the two 8-char and 7-char model strings that can set isBrandSpecial on
     * API 26.
     */
    private static char[] brandSpecialModel1Chars(int seed) {
        char[] chars = new char[8];
        chars[1] = (char) (0xffffaa35 ^ seed);
        chars[7] = (char) (chars[1] ^ 0x23);
        chars[3] = (char) (chars[1] ^ 0x74);
        chars[5] = (char) (chars[3] ^ 0xd);
        chars[6] = (char) (chars[1] ^ 0x67);
        chars[0] = (char) (chars[7] ^ 0x3f);
        chars[4] = (char) (chars[3] ^ 0x75);
        chars[2] = (char) (chars[7] ^ 0x34);
        return chars;
    }

    /**
     * Builds the 13-char model string behind isTargetModel; it is compared exactly, with no
     * API-level condition.
     */
    private static char[] targetModelChars(int seed) {
        char[] chars = new char[13];
        chars[6] = (char) (0xfffff6e1 ^ seed);
        chars[1] = (char) (chars[6] ^ 0x1d);
        chars[4] = (char) (chars[1] ^ 0x2);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[12] = (char) (chars[3] ^ 0x60);
        chars[0] = (char) (chars[4] ^ 0x3);
        chars[8] = (char) (chars[1] ^ 0xf);
        chars[9] = (char) (chars[4] ^ 0x7f);
        chars[2] = (char) (chars[6] ^ 0x16);
        chars[5] = (char) (chars[6] ^ 0x6);
        chars[11] = (char) (chars[9] ^ 0x3);
        chars[7] = (char) (chars[0] ^ 0x6f);
        chars[10] = (char) (chars[3] ^ 0x60);
        return chars;
    }

    /**
     * Builds the 29-char warning text logged with the throwable when the package-name lookup fails
     * unexpectedly.
     */
    private static char[] lookupFailMessageChars(int seed) {
        char[] chars = new char[29];
        chars[28] = (char) (0x7aab ^ seed);
        chars[23] = (char) (chars[28] ^ 0x2);
        chars[3] = (char) (chars[23] ^ 0x34);
        chars[7] = (char) (chars[23] ^ 0x13);
        chars[16] = (char) (chars[28] ^ 0x3);
        chars[12] = (char) (chars[3] ^ 0x33);
        chars[15] = (char) (chars[28] ^ 0x5);
        chars[1] = (char) (chars[23] ^ 0x3);
        chars[17] = (char) (chars[23] ^ 0x3);
        chars[27] = (char) (chars[15] ^ 0x4);
        chars[18] = (char) (chars[16] ^ 0x29);
        chars[0] = (char) (chars[28] ^ 0x3);
        chars[11] = (char) (chars[27] ^ 0x35);
        chars[6] = (char) (chars[28] ^ 0xb);
        chars[26] = (char) (chars[28] ^ 0x8);
        chars[5] = (char) (chars[11] ^ 0x23);
        chars[2] = (char) (chars[7] ^ 0x1);
        chars[24] = (char) (chars[5] ^ 0x12);
        chars[13] = (char) (chars[24] ^ 0x2);
        chars[22] = (char) (chars[18] ^ 0x6e);
        chars[19] = (char) (chars[23] ^ 0x7);
        chars[20] = (char) (chars[18] ^ 0x23);
        chars[14] = (char) (chars[27] ^ 0xe);
        chars[9] = (char) (chars[2] ^ 0x17);
        chars[21] = (char) (chars[9] ^ 0x6);
        chars[8] = (char) (chars[2] ^ 0x6);
        chars[4] = (char) (chars[3] ^ 0x37);
        chars[25] = (char) (chars[21] ^ 0xc);
        chars[10] = (char) (chars[19] ^ 0x4);
        return chars;
    }

    /**
     * Builds the 13-char log tag for the message written when the resource-package switch is off.
     */
    private static char[] switchOffTagChars(int seed) {
        char[] chars = new char[13];
        chars[0] = (char) (0xfffff33f ^ seed);
        chars[4] = (char) (chars[0] ^ 0x3e);
        chars[12] = (char) (chars[4] ^ 0x1d);
        chars[11] = (char) (chars[0] ^ 0x36);
        chars[10] = (char) (chars[0] ^ 0x27);
        chars[3] = (char) (chars[12] ^ 0x22);
        chars[7] = (char) (chars[0] ^ 0x14);
        chars[5] = (char) (chars[3] ^ 0x33);
        chars[1] = (char) (chars[10] ^ 0x15);
        chars[9] = (char) (chars[0] ^ 0x3a);
        chars[8] = (char) (chars[1] ^ 0xa);
        chars[6] = (char) (chars[10] ^ 0x7);
        chars[2] = (char) (chars[9] ^ 0xf);
        return chars;
    }

    /**
     * Builds the 14-char tag passed to MonitorLogger.exception for rejected paths.
     */
    private static char[] monitorTagChars(int seed) {
        char[] chars = new char[14];
        chars[5] = (char) (0xffffdc6d ^ seed);
        chars[8] = (char) (chars[5] ^ 0x3b);
        chars[3] = (char) (chars[5] ^ 0xf);
        chars[12] = (char) (chars[5] ^ 0x2);
        chars[10] = (char) (chars[5] ^ 0x1a);
        chars[7] = (char) (chars[12] ^ 0x1f);
        chars[0] = (char) (chars[12] ^ 0x8);
        chars[11] = (char) (chars[8] ^ 0x2);
        chars[13] = (char) (chars[7] ^ 0x13);
        chars[1] = (char) (chars[8] ^ 0x3d);
        chars[4] = (char) (chars[12] ^ 0x7);
        chars[2] = (char) (chars[4] ^ 0x2);
        chars[6] = (char) (chars[8] ^ 0x31);
        chars[9] = (char) (chars[10] ^ 0x16);
        return chars;
    }

    /**
     * Builds the 13-char log tag for the warning written when a path is rejected.
     */
    private static char[] skipTagChars(int seed) {
        char[] chars = new char[13];
        chars[6] = (char) (0xffffb768 ^ seed);
        chars[10] = (char) (chars[6] ^ 0x7);
        chars[12] = (char) (chars[6] ^ 0x3);
        chars[2] = (char) (chars[6] ^ 0x15);
        chars[11] = (char) (chars[10] ^ 0x11);
        chars[1] = (char) (chars[6] ^ 0x12);
        chars[5] = (char) (chars[11] ^ 0x4);
        chars[0] = (char) (chars[10] ^ 0x27);
        chars[9] = (char) (chars[11] ^ 0xc);
        chars[7] = (char) (chars[2] ^ 0x21);
        chars[3] = (char) (chars[10] ^ 0x26);
        chars[4] = (char) (chars[2] ^ 0xb);
        chars[8] = (char) (chars[9] ^ 0x2);
        return chars;
    }

    /**
     * Builds the 29-char method name called reflectively on the old AssetManager to get its
     * package map; the same helper call is made on the bundle AssetManager with another name.
     */
    private static char[] oldPackagesMethodChars(int seed) {
        char[] chars = new char[29];
        chars[22] = (char) (0x640c ^ seed);
        chars[6] = (char) (chars[22] ^ 0x1d);
        chars[15] = (char) (chars[6] ^ 0x8);
        chars[1] = (char) (chars[22] ^ 0x11);
        chars[27] = (char) (chars[22] ^ 0x6);
        chars[19] = (char) (chars[6] ^ 0xd);
        chars[20] = (char) (chars[19] ^ 0x1);
        chars[14] = (char) (chars[27] ^ 0x19);
        chars[12] = (char) (chars[22] ^ 0x15);
        chars[5] = (char) (chars[14] ^ 0x18);
        chars[26] = (char) (chars[5] ^ 0x16);
        chars[3] = (char) (chars[19] ^ 0x25);
        chars[21] = (char) (chars[12] ^ 0xf);
        chars[4] = (char) (chars[19] ^ 0x17);
        chars[0] = (char) (chars[21] ^ 0x9);
        chars[25] = (char) (chars[26] ^ 0xc);
        chars[11] = (char) (chars[25] ^ 0x39);
        chars[8] = (char) (chars[25] ^ 0x7);
        chars[17] = (char) (chars[21] ^ 0xb);
        chars[24] = (char) (chars[3] ^ 0x27);
        chars[28] = (char) (chars[14] ^ 0x18);
        chars[10] = (char) (chars[27] ^ 0x16);
        chars[16] = (char) (chars[28] ^ 0x14);
        chars[23] = (char) (chars[8] ^ 0x7);
        chars[13] = (char) (chars[12] ^ 0x2);
        chars[18] = (char) (chars[15] ^ 0x28);
        chars[9] = (char) (chars[12] ^ 0x4);
        chars[7] = (char) (chars[12] ^ 0x6);
        chars[2] = (char) (chars[25] ^ 0x1d);
        return chars;
    }

    /**
     * Builds the 17-char label placed before the special flag in the skip warning.
     */
    private static char[] skipSpecialLabelChars(int seed) {
        char[] chars = new char[17];
        chars[7] = (char) (0x2c48 ^ seed);
        chars[6] = (char) (chars[7] ^ 0x17);
        chars[14] = (char) (chars[7] ^ 0x17);
        chars[16] = (char) (chars[7] ^ 0x5f);
        chars[15] = (char) (chars[14] ^ 0xb);
        chars[12] = (char) (chars[6] ^ 0x0);
        chars[13] = (char) (chars[7] ^ 0x4);
        chars[10] = (char) (chars[16] ^ 0x53);
        chars[3] = (char) (chars[16] ^ 0x69);
        chars[1] = (char) (chars[6] ^ 0x1b);
        chars[8] = (char) (chars[15] ^ 0x1d);
        chars[9] = (char) (chars[10] ^ 0x25);
        chars[11] = (char) (chars[13] ^ 0x3);
        chars[0] = (char) (chars[13] ^ 0x41);
        chars[5] = (char) (chars[12] ^ 0x13);
        chars[4] = (char) (chars[13] ^ 0x9);
        chars[2] = (char) (chars[11] ^ 0x11);
        return chars;
    }

    /**
     * Builds a 9-char member of the first model set, seeded at slot 6.
     */
    private static char[] firstListModel12Chars(int seed) {
        char[] chars = new char[9];
        chars[6] = (char) (0x1b1b ^ seed);
        chars[2] = (char) (chars[6] ^ 0x65);
        chars[5] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[6] ^ 0x7a);
        chars[4] = (char) (chars[2] ^ 0x70);
        chars[3] = (char) (chars[6] ^ 0x7a);
        chars[8] = (char) (chars[0] ^ 0x3b);
        chars[1] = (char) (chars[6] ^ 0x65);
        chars[7] = (char) (chars[3] ^ 0x7c);
        return chars;
    }

    /**
     * Builds the 7-char label placed before the package map in the monitoring report.
     */
    private static char[] monitorPackagesLabelChars(int seed) {
        char[] chars = new char[7];
        chars[2] = (char) (0x37e2 ^ seed);
        chars[0] = (char) (chars[2] ^ 0x5c);
        chars[3] = (char) (chars[2] ^ 0x1b);
        chars[4] = (char) (chars[3] ^ 0xc);
        chars[5] = (char) (chars[2] ^ 0x3);
        chars[6] = (char) (chars[3] ^ 0x56);
        chars[1] = (char) (chars[0] ^ 0xc);
        return chars;
    }

    /**
     * Builds the second model string that can set isBrandSpecial, 7 chars long, seeded at slot 0.
     */
    private static char[] brandSpecialModel2Chars(int seed) {
        char[] chars = new char[7];
        chars[0] = (char) (0x6121 ^ seed);
        chars[4] = (char) (chars[0] ^ 0x1d);
        chars[5] = (char) (chars[4] ^ 0x64);
        chars[3] = (char) (chars[5] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0x0);
        chars[2] = (char) (chars[5] ^ 0x72);
        chars[1] = (char) (chars[6] ^ 0x65);
        return chars;
    }

    /**
     * Builds the first of the three 5-char model strings checked for isApi26Device.
     */
    private static char[] api26Model1Chars(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (0xffffb9ec ^ seed);
        chars[3] = (char) (chars[0] ^ 0x73);
        chars[4] = (char) (chars[3] ^ 0x6);
        chars[2] = (char) (chars[0] ^ 0x76);
        chars[1] = (char) (chars[4] ^ 0xa);
        return chars;
    }

    /**
     * Builds a 15-char member of the second model set, seeded at slot 2.
     */
    private static char[] secondListModel12Chars(int seed) {
        char[] chars = new char[15];
        chars[2] = (char) (0xffffdd2c ^ seed);
        chars[6] = (char) (chars[2] ^ 0x69);
        chars[7] = (char) (chars[6] ^ 0x19);
        chars[11] = (char) (chars[7] ^ 0x53);
        chars[14] = (char) (chars[6] ^ 0x78);
        chars[4] = (char) (chars[11] ^ 0x53);
        chars[8] = (char) (chars[7] ^ 0x70);
        chars[13] = (char) (chars[14] ^ 0x61);
        chars[12] = (char) (chars[8] ^ 0x24);
        chars[9] = (char) (chars[4] ^ 0x4c);
        chars[10] = (char) (chars[4] ^ 0x55);
        chars[0] = (char) (chars[13] ^ 0x6f);
        chars[1] = (char) (chars[2] ^ 0x0);
        chars[5] = (char) (chars[7] ^ 0x72);
        chars[3] = (char) (chars[8] ^ 0x1f);
        return chars;
    }

    /**
     * Builds the third 5-char model string checked for isApi26Device, seeded at slot 3.
     */
    private static char[] api26Model3Chars(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0x3558 ^ seed);
        chars[1] = (char) (chars[3] ^ 0xc);
        chars[4] = (char) (chars[3] ^ 0x6);
        chars[0] = (char) (chars[3] ^ 0x73);
        chars[2] = (char) (chars[0] ^ 0x74);
        return chars;
    }

    /**
     * Builds the 13-char tag for the warning that lists the packages remaining after the
     * subtraction.
     */
    private static char[] remainingPackagesTagChars(int seed) {
        char[] chars = new char[13];
        chars[10] = (char) (0xffff82ff ^ seed);
        chars[11] = (char) (chars[10] ^ 0x11);
        chars[0] = (char) (chars[10] ^ 0x27);
        chars[2] = (char) (chars[10] ^ 0x12);
        chars[9] = (char) (chars[2] ^ 0xf);
        chars[12] = (char) (chars[10] ^ 0x4);
        chars[1] = (char) (chars[10] ^ 0x15);
        chars[7] = (char) (chars[9] ^ 0x2e);
        chars[3] = (char) (chars[12] ^ 0x22);
        chars[4] = (char) (chars[3] ^ 0x3f);
        chars[5] = (char) (chars[0] ^ 0x32);
        chars[6] = (char) (chars[12] ^ 0x3);
        chars[8] = (char) (chars[11] ^ 0xe);
        return chars;
    }

    /**
     * Builds a 16-char member of the second model set, seeded at slot 10.
     */
    private static char[] secondListModel9Chars(int seed) {
        char[] chars = new char[16];
        chars[10] = (char) (0xffffc99e ^ seed);
        chars[1] = (char) (chars[10] ^ 0x25);
        chars[8] = (char) (chars[10] ^ 0x25);
        chars[14] = (char) (chars[10] ^ 0x55);
        chars[9] = (char) (chars[8] ^ 0x3c);
        chars[5] = (char) (chars[14] ^ 0x72);
        chars[6] = (char) (chars[10] ^ 0x4c);
        chars[11] = (char) (chars[6] ^ 0x4a);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[13] = (char) (chars[14] ^ 0x4d);
        chars[4] = (char) (chars[6] ^ 0x19);
        chars[15] = (char) (chars[13] ^ 0x2c);
        chars[2] = (char) (chars[5] ^ 0x2);
        chars[3] = (char) (chars[9] ^ 0x23);
        chars[7] = (char) (chars[4] ^ 0x0);
        chars[12] = (char) (chars[1] ^ 0x24);
        return chars;
    }

    /**
     * Builds a 3-char member of the first model set; slot 2 takes the seed and the other two are
     * single XORs of it.
     */
    private static char[] firstListModel9Chars(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffba1d ^ seed);
        chars[1] = (char) (chars[2] ^ 0x4);
        chars[0] = (char) (chars[2] ^ 0x70);
        return chars;
    }

    /**
     * Builds the 17-char label placed before the special flag in the log line for an accepted
     * path.
     */
    private static char[] addSpecialLabelChars(int seed) {
        char[] chars = new char[17];
        chars[6] = (char) (0x5b3f ^ seed);
        chars[8] = (char) (chars[6] ^ 0x16);
        chars[10] = (char) (chars[8] ^ 0xd);
        chars[12] = (char) (chars[8] ^ 0x16);
        chars[3] = (char) (chars[6] ^ 0x21);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[5] = (char) (chars[3] ^ 0x32);
        chars[16] = (char) (chars[8] ^ 0x5e);
        chars[14] = (char) (chars[16] ^ 0x48);
        chars[4] = (char) (chars[5] ^ 0x9);
        chars[13] = (char) (chars[6] ^ 0x13);
        chars[2] = (char) (chars[3] ^ 0x20);
        chars[1] = (char) (chars[5] ^ 0x8);
        chars[9] = (char) (chars[5] ^ 0x2d);
        chars[0] = (char) (chars[10] ^ 0x49);
        chars[15] = (char) (chars[3] ^ 0x2a);
        chars[11] = (char) (chars[9] ^ 0x2e);
        return chars;
    }

    /**
     * Builds a 15-char member of the second model set, seeded at slot 6.
     */
    private static char[] secondListModel1Chars(int seed) {
        char[] chars = new char[15];
        chars[6] = (char) (0x211d ^ seed);
        chars[7] = (char) (chars[6] ^ 0x19);
        chars[2] = (char) (chars[7] ^ 0x70);
        chars[4] = (char) (chars[7] ^ 0x0);
        chars[14] = (char) (chars[4] ^ 0x61);
        chars[10] = (char) (chars[6] ^ 0x4c);
        chars[9] = (char) (chars[10] ^ 0x19);
        chars[1] = (char) (chars[14] ^ 0x11);
        chars[13] = (char) (chars[4] ^ 0x0);
        chars[12] = (char) (chars[13] ^ 0x4d);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[5] = (char) (chars[1] ^ 0x2);
        chars[11] = (char) (chars[5] ^ 0x21);
        chars[0] = (char) (chars[7] ^ 0x6f);
        chars[8] = (char) (chars[2] ^ 0x0);
        return chars;
    }
}
