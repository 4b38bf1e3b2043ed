/*
 * Loads classes for an application whose code is split between the host package and separately
 * managed bundles. loadClass first delegates to the parent chain, unless an optimized mode routes
 * one name prefix straight to the bundles. If that misses and the bundle manager reports a bundle
 * owning the class, it searches the bundles through findClassInBundles while holding a per-class
 * lock taken from classLocks. Bundle loaders come from BundleClassLoaderFactory via
 * loadBundleClassLoader, and class-to-bundle resolvers are cached in bundleResolvers by id.
 * startBackgroundLoading must be called separately to create loaders for all code bundles on an
 * executor and, in the main process, to run the delayed startup hook.
 */
package com.alipay.mobile.quinox.classloader;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.quinox.LauncherApplication;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.bundle.Bundle;
import com.alipay.mobile.quinox.bundle.BundleManager;
import com.alipay.mobile.quinox.compat.HostClassFilter;
import com.alipay.mobile.quinox.startup.StartupSafeguard;
import com.alipay.mobile.quinox.utils.LoadedClassRecorder;
import com.alipay.mobile.quinox.utils.LogUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import dalvik.system.PathClassLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HostClassLoader extends ClassLoader {
    /**
     * Always the context passed to the constructor, cast to LauncherApplication; used for process
     * checks, boot state, the first-class record and native library paths.
     */
    private final LauncherApplication application;
    /**
     * Cache of bundle loaders keyed by bundle name, read by getBundleClassLoader and trimmed by
     * removeBundleClassLoader; this class only reads and removes entries and never inserts them,
     * and the plain HashMap takes no lock here.
     */
    final HashMap<String, BundleClassLoader> bundleClassLoaders;
    /**
     * Source of bundle metadata: which bundle owns a class, which bundles exist, source bundles,
     * library paths, and whether bundle lookup is disabled.
     */
    private final BundleManager bundleManager;
    /**
     * Loader for the host package itself, returned by getClassLoaderFor whenever a named bundle is
     * unknown or its loader cannot be created.
     */
    private final PathClassLoader pathClassLoader;
    /**
     * Creates per-bundle loaders in loadBundleClassLoader; it is given this host loader as well as
     * the bundle manager.
     */
    private final BundleClassLoaderFactory bundleLoaderFactory;
    /**
     * One exception instance, built in the constructor, that loadClass rethrows for every name it
     * cannot resolve, so no exception is allocated per miss; its stack trace is the one captured
     * at construction, not at the failing lookup.
     */
    private ClassNotFoundException classNotFoundError;
    /**
     * Resolver cache keyed by the id strings that loadClass and hasClassInBundles pass in; entries
     * are created and removed only while holding this map's monitor, and reads take that monitor
     * only when synchronizeLookups is set.
     */
    public final HashMap<String, DexPatchLogger2> bundleResolvers = new HashMap<>();

    /**
     * When set, cached resolvers are read while holding the lock on {@link #bundleResolvers}.
     */
    public static volatile boolean synchronizeLookups;

    /**
     * When set, one cached resolver entry is dropped on the next resolver lookup.
     */
    public static volatile boolean pendingCacheReset;
    /**
     * Maps a class name to the lock object that serializes bundle searches for it; each lock
     * records the id of the thread that created it, and loadClass uses that id so the owning
     * thread skips a nested search instead of blocking on itself.
     */
    private final ConcurrentHashMap<String, FileHelper> classLocks = new ConcurrentHashMap<>();

    /**
     * Copied once from StartupSafeguard in the constructor; when true, loadClass sends one
     * class-name prefix straight to the bundles without asking the parent chain first.
     */
    private boolean optimizedHostLoading = false;

    /**
     * Answers only from the cached map, so it returns false for a bundle whose loader exists but
     * was never placed in the map.
     */
    public boolean containsBundleClassLoader(String bundleName) {
        return this.bundleClassLoaders.containsKey(bundleName);
    }

    /**
     * The context must be a LauncherApplication or the cast below throws ClassCastException;
     * pathClassLoader is kept for host-package fallbacks, while parentClassLoader is the
     * delegation parent used by super.loadClass.
     */
    public HostClassLoader(ClassLoader parentClassLoader, Context context, BundleManager bundleManager, PathClassLoader pathClassLoader) {
        super(parentClassLoader);
        this.application = (LauncherApplication) context;
        this.bundleManager = bundleManager;
        this.pathClassLoader = pathClassLoader;
        // Starts empty; this constructor registers no bundle loaders.
        this.bundleClassLoaders = new HashMap<>();
        // The factory receives this instance, so it sees a loader whose constructor has not yet
        // finished, before classLocks and optimizedHostLoading are set.
        this.bundleLoaderFactory = new BundleClassLoaderFactory(bundleManager, this);
        // Builds the tag text from a character table; the same text becomes the shared exception's
        // message and the tag for the trace line logged at the end of the constructor.
        char[] cs = new char[15];
        cs[8] = (char) (0xffffaa3d ^ 0xffffaa4e);
        cs[11] = (char) (cs[8] ^ 0x12);
        cs[7] = (char) (cs[8] ^ 0);
        cs[1] = (char) (cs[7] ^ 0x1c);
        cs[4] = (char) (cs[8] ^ 0x30);
        cs[14] = (char) (cs[11] ^ 0x13);
        cs[5] = (char) (cs[14] ^ 0x1e);
        cs[13] = (char) (cs[11] ^ 4);
        cs[6] = (char) (cs[8] ^ 0x12);
        cs[0] = (char) (cs[11] ^ 0x29);
        cs[12] = (char) (cs[6] ^ 5);
        cs[2] = (char) (cs[7] ^ 0);
        cs[3] = (char) (cs[0] ^ 0x3c);
        cs[9] = (char) (cs[5] ^ 0x20);
        cs[10] = (char) (cs[8] ^ 0x1c);
        String tag = new String(cs).intern();
        this.classNotFoundError = new ClassNotFoundException(tag);
        // Clears the static boot flag so that loadClass checks incoming names against the two
        // first-class names again until one of them matches.
        StartupSafeguard.mShouldOptimizeBootFinishSpeed = false;
        // The loader's own helper classes are mapped to a lock owned by the constructing thread
        FileHelper threadLock = FileHelper.forThread(Thread.currentThread().getId());
        // The construction below loads these helper classes before this loader serves any request,
        // and each name is mapped to a lock owned by the current thread; a later loadClass for one
        // of these names on this thread finds its own lock and skips the bundle search, while
        // other threads wait on that lock before searching.
        this.classLocks.put(FileHelper.class.getName(), threadLock);
        // Created with two null arguments only to get the class loaded and initialized, so that
        // constructor must accept nulls; the instance is discarded.
        new DexPatchLogger2(null, null);
        this.classLocks.put(DexPatchLogger2.class.getName(), threadLock);
        // Same purpose as the line above: the instance is thrown away, and only the class load
        // matters.
        new BundleClassLoader();
        this.classLocks.put(BundleClassLoader.class.getName(), threadLock);

        // Read once here; later changes in StartupSafeguard do not reach this loader.
        optimizedHostLoading = StartupSafeguard.getInstance().needOptHostClassLoader();
        char[] cs1 = new char[21];
        cs1[16] = (char) (0x4264 ^ 0x4200);
        cs1[15] = (char) (cs1[16] ^ 5);
        cs1[12] = (char) (cs1[16] ^ 0x17);
        cs1[13] = (char) (cs1[16] ^ 0x28);
        cs1[19] = (char) (cs1[12] ^ 0x49);
        cs1[14] = (char) (cs1[12] ^ 0x1c);
        cs1[6] = (char) (cs1[19] ^ 0x4a);
        cs1[10] = (char) (cs1[13] ^ 0x2d);
        cs1[7] = (char) (cs1[15] ^ 0x15);
        cs1[5] = (char) (cs1[16] ^ 0x2b);
        cs1[1] = (char) (cs1[5] ^ 1);
        cs1[18] = (char) (cs1[7] ^ 6);
        cs1[4] = (char) (cs1[15] ^ 5);
        cs1[9] = (char) (cs1[1] ^ 0x22);
        cs1[20] = (char) (cs1[5] ^ 0x6f);
        cs1[8] = (char) (cs1[12] ^ 0x30);
        cs1[3] = (char) (cs1[20] ^ 0x45);
        cs1[11] = (char) (cs1[9] ^ 0x1f);
        cs1[2] = (char) (cs1[20] ^ 0x45);
        cs1[17] = (char) (cs1[19] ^ 0x5f);
        cs1[0] = (char) (cs1[3] ^ 8);
        String logPrefix = new String(cs1).intern();
        new StringBuilder(logPrefix).append(optimizedHostLoading).toString();
        // Emits a verbose trace entry with a fixed prefix followed by the optimizedHostLoading
        // value, for example the prefix followed by true.
        TraceLogger.v(tag, new StringBuilder(logPrefix).append(optimizedHostLoading).toString());
    }

    /**
     * Schedules background work and returns at once; it does not wait for bundles to load, so
     * loadClass may still create loaders on demand while loadBundles runs.
     */
    public final void startBackgroundLoading() {
        // The delayed startup hook is scheduled only in the main process, while the bundle preload
        // below is submitted in every process.
        if (application.isMainProcess()) {
            AsyncTaskExecutor executor = AsyncTaskExecutor.getInstance();
            // Runs on the executor's timer thread: it logs a debug line, calls
            // bundleManager.onDelayedStartup, then logs a second debug line, so the second line
            // appears only if the hook returns without throwing.
            Runnable delayedTask = new Runnable() {
                public final void run() {
                    char[] cs = new char[15];
                    cs[14] = (char) (0x1348 ^ 0x133a);
                    cs[9] = (char) (cs[14] ^ 0x3e);
                    cs[5] = (char) (cs[9] ^ 0x20);
                    cs[2] = (char) (cs[5] ^ 0x1f);
                    cs[7] = (char) (cs[9] ^ 0x3f);
                    cs[1] = (char) (cs[9] ^ 0x23);
                    cs[13] = (char) (cs[7] ^ 0x16);
                    cs[0] = (char) (cs[7] ^ 0x3b);
                    cs[12] = (char) (cs[5] ^ 8);
                    cs[8] = (char) (cs[7] ^ 0);
                    cs[10] = (char) (cs[14] ^ 0x1d);
                    cs[11] = (char) (cs[13] ^ 4);
                    cs[6] = (char) (cs[9] ^ 0x2d);
                    cs[3] = (char) (cs[8] ^ 7);
                    cs[4] = (char) (cs[1] ^ 0x2c);
                    String tag = new String(cs).intern();
                    char[] cs1 = new char[28];
                    cs1[15] = (char) (0x74e ^ 0x72b);
                    cs1[9] = (char) (cs1[15] ^ 4);
                    cs1[2] = (char) (cs1[15] ^ 0xb);
                    cs1[20] = (char) (cs1[9] ^ 0x49);
                    cs1[27] = (char) (cs1[15] ^ 0xb);
                    cs1[12] = (char) (cs1[20] ^ 0x5a);
                    cs1[10] = (char) (cs1[2] ^ 9);
                    cs1[8] = (char) (cs1[20] ^ 0x46);
                    cs1[21] = (char) (cs1[12] ^ 0x5b);
                    cs1[5] = (char) (cs1[2] ^ 0xb);
                    cs1[14] = (char) (cs1[12] ^ 4);
                    cs1[7] = (char) (cs1[5] ^ 4);
                    cs1[25] = (char) (cs1[15] ^ 2);
                    cs1[16] = (char) (cs1[25] ^ 0x15);
                    cs1[24] = (char) (cs1[8] ^ 0xb);
                    cs1[11] = (char) (cs1[24] ^ 0);
                    cs1[23] = (char) (cs1[11] ^ 7);
                    cs1[1] = (char) (cs1[9] ^ 0x14);
                    cs1[22] = (char) (cs1[14] ^ 0x56);
                    cs1[6] = (char) (cs1[15] ^ 0x28);
                    cs1[13] = (char) (cs1[21] ^ 7);
                    cs1[17] = (char) (cs1[22] ^ 0x49);
                    cs1[0] = (char) (cs1[12] ^ 0x30);
                    cs1[4] = (char) (cs1[15] ^ 9);
                    cs1[19] = (char) (cs1[12] ^ 0xb);
                    cs1[18] = (char) (cs1[24] ^ 3);
                    cs1[26] = (char) (cs1[11] ^ 0xc);
                    cs1[3] = (char) (cs1[26] ^ 0xd);
                    TraceLogger.d(tag, new String(cs1).intern());
                    // Reaches the enclosing instance explicitly because this code runs inside an
                    // anonymous Runnable.
                    HostClassLoader.this.bundleManager.onDelayedStartup();
                    char[] cs2 = new char[26];
                    cs2[10] = (char) (0x2cd2 ^ 0x2cb5);
                    cs2[6] = (char) (cs2[10] ^ 0x2a);
                    cs2[25] = (char) (cs2[10] ^ 3);
                    cs2[13] = (char) (cs2[10] ^ 0x49);
                    cs2[22] = (char) (cs2[6] ^ 0x6d);
                    cs2[20] = (char) (cs2[13] ^ 6);
                    cs2[14] = (char) (cs2[20] ^ 0x5e);
                    cs2[16] = (char) (cs2[25] ^ 0x16);
                    cs2[24] = (char) (cs2[6] ^ 0x23);
                    cs2[1] = (char) (cs2[14] ^ 3);
                    cs2[19] = (char) (cs2[24] ^ 0x17);
                    cs2[12] = (char) (cs2[13] ^ 0x5c);
                    cs2[18] = (char) (cs2[10] ^ 1);
                    cs2[23] = (char) (cs2[12] ^ 0x17);
                    cs2[7] = (char) (cs2[13] ^ 0x4f);
                    cs2[3] = (char) (cs2[13] ^ 0x4a);
                    cs2[21] = (char) (cs2[16] ^ 0x5b);
                    cs2[4] = (char) (cs2[1] ^ 0x19);
                    cs2[15] = (char) (cs2[19] ^ 0x1c);
                    cs2[8] = (char) (cs2[19] ^ 0x17);
                    cs2[0] = (char) (cs2[13] ^ 0x6c);
                    cs2[11] = (char) (cs2[18] ^ 3);
                    cs2[5] = (char) (cs2[20] ^ 0x4d);
                    cs2[9] = (char) (cs2[16] ^ 0x13);
                    cs2[17] = (char) (cs2[4] ^ 5);
                    cs2[2] = (char) (cs2[1] ^ 0x1b);
                    TraceLogger.d(tag, new String(cs2).intern());
                }
            };
            char[] cs = new char[21];
            cs[15] = (char) (0x60eb ^ 0x609d);
            cs[3] = (char) (cs[15] ^ 0x12);
            cs[1] = (char) (cs[15] ^ 3);
            cs[9] = (char) (cs[1] ^ 0x1b);
            cs[2] = (char) (cs[1] ^ 0x1b);
            cs[5] = (char) (cs[15] ^ 0x13);
            cs[0] = (char) (cs[15] ^ 0x14);
            cs[20] = (char) (cs[0] ^ 0x1b);
            cs[4] = (char) (cs[2] ^ 2);
            cs[11] = (char) (cs[4] ^ 0xb);
            cs[18] = (char) (cs[2] ^ 7);
            cs[14] = (char) (cs[5] ^ 0x3a);
            cs[13] = (char) (cs[9] ^ 0x1c);
            cs[16] = (char) (cs[9] ^ 0xb);
            cs[7] = (char) (cs[2] ^ 3);
            cs[17] = (char) (cs[11] ^ 0x15);
            cs[10] = (char) (cs[2] ^ 0xf);
            cs[6] = (char) (cs[13] ^ 0x2d);
            cs[8] = (char) (cs[11] ^ 6);
            cs[12] = (char) (cs[7] ^ 8);
            cs[19] = (char) (cs[8] ^ 7);
            // The delay is 120000 milliseconds, so the hook runs 120 seconds after this call; the
            // string argument is the name under which the timer task is registered.
            executor.scheduleTimer(delayedTask, new String(cs).intern(), 120000L);
        }
        // The executor is fetched again because the earlier local exists only inside the if block
        // above.
        AsyncTaskExecutor executor = AsyncTaskExecutor.getInstance();
        // Wraps loadBundles so every bundle loader is created off the calling thread.
        Runnable loadTask = new Runnable() {
            public final void run() {
                HostClassLoader.this.loadBundles();
            }
        };
        char[] cs = new char[24];
        cs[12] = (char) (0x2f45 ^ 0x2f06);
        cs[18] = (char) (cs[12] ^ 0x2c);
        cs[8] = (char) (cs[12] ^ 0x2d);
        cs[7] = (char) (cs[12] ^ 0x36);
        cs[5] = (char) (cs[8] ^ 0xb);
        cs[20] = (char) (cs[8] ^ 0xa);
        cs[2] = (char) (cs[8] ^ 0xb);
        cs[0] = (char) (cs[12] ^ 0x20);
        cs[10] = (char) (cs[12] ^ 0x2f);
        cs[9] = (char) (cs[7] ^ 0x11);
        cs[17] = (char) (cs[0] ^ 0x2f);
        cs[21] = (char) (cs[8] ^ 0xb);
        cs[14] = (char) (cs[12] ^ 0x22);
        cs[13] = (char) (cs[10] ^ 0);
        cs[4] = (char) (cs[13] ^ 0x18);
        cs[16] = (char) (cs[18] ^ 0x1c);
        cs[23] = (char) (cs[16] ^ 0);
        cs[11] = (char) (cs[4] ^ 0x11);
        cs[3] = (char) (cs[18] ^ 0xe);
        cs[19] = (char) (cs[10] ^ 0xd);
        cs[1] = (char) (cs[16] ^ 1);
        cs[6] = (char) (cs[1] ^ 0x30);
        cs[15] = (char) (cs[9] ^ 0x17);
        cs[22] = (char) (cs[16] ^ 1);
        // Submitted for immediate execution under a fixed task name, unlike the timer task above,
        // which waits 120 seconds.
        executor.execute(loadTask, new String(cs).intern());
    }

    /**
     * Creates a loader for each bundle that carries code and whose init level is not 11110000,
     * following the bundles' natural sort order; the returned loaders are discarded, so any reuse
     * of them depends on the factory.
     */
    private void loadBundles() {
        Bundle bundle;
        // The manager's collection is copied into a new list before sorting, so its contents and
        // order are left untouched and the sort works on a List as Collections.sort requires.
        Collection<Bundle> allBundles = this.bundleManager.getBundles();
        List<Bundle> allBundlesSorted = new ArrayList<>(allBundles.size());
        allBundlesSorted.addAll(allBundles);
        // Uses Bundle's own compareTo, which requires Bundle to be Comparable; bundles comparing
        // equal keep their relative order because the sort is stable.
        Collections.sort(allBundlesSorted);
        Iterator<Bundle> bundleIt = allBundlesSorted.iterator();
        while (bundleIt.hasNext()) {
            bundle = bundleIt.next();
            // Bundles without code are skipped because loadBundleClassLoader would only log a
            // warning and return null for them.
            if (bundle.containCode() && bundle.getInitLevel() != 11110000) {
                loadBundleClassLoader(bundle);
            }
        }
    }

    /**
     * Returns the cached resolver for id, creating it from sourceBundles4Patch on first use. The
     * set is read only when the entry is created: if the first call for id "A" passes set S1 and a
     * later call passes S2, both get the resolver built from S1.
     */
    private DexPatchLogger2 getBundleResolver(String id, Set<String> sourceBundles4Patch) {
        // The volatile flag is checked without the lock first, so the common case where no reset
        // is pending costs no synchronization.
        if (pendingCacheReset) {
            synchronized (bundleResolvers) {
                // Checked again under the lock so that when several threads see the flag together,
                // only one removes the entry and clears it, and the rest fall through.
                if (pendingCacheReset) {
                    char[] cs = new char[30];
                    cs[9] = (char) (0x603 ^ 0x66b);
                    cs[12] = (char) (cs[9] ^ 0xd);
                    cs[2] = (char) (cs[9] ^ 0xc);
                    cs[25] = (char) (cs[9] ^ 0x1d);
                    cs[21] = (char) (cs[25] ^ 0x11);
                    cs[26] = (char) (cs[21] ^ 0xd);
                    cs[11] = (char) (cs[2] ^ 0xa);
                    cs[3] = (char) (cs[25] ^ 7);
                    cs[0] = (char) (cs[3] ^ 0x13);
                    cs[23] = (char) (cs[12] ^ 0x48);
                    cs[27] = (char) (cs[3] ^ 0x1c);
                    cs[4] = (char) (cs[11] ^ 1);
                    cs[22] = (char) (cs[0] ^ 0xa);
                    cs[19] = (char) (cs[4] ^ 0xa);
                    cs[28] = (char) (cs[19] ^ 0xa);
                    cs[16] = (char) (cs[25] ^ 0x17);
                    cs[17] = (char) (cs[3] ^ 0x1b);
                    cs[1] = (char) (cs[28] ^ 1);
                    cs[6] = (char) (cs[25] ^ 0x11);
                    cs[7] = (char) (cs[23] ^ 0);
                    cs[10] = (char) (cs[21] ^ 0xb);
                    cs[13] = (char) (cs[3] ^ 0x5f);
                    cs[24] = (char) (cs[3] ^ 3);
                    cs[8] = (char) (cs[21] ^ 0x14);
                    cs[14] = (char) (cs[3] ^ 0x1f);
                    cs[15] = (char) (cs[27] ^ 1);
                    cs[29] = (char) (cs[7] ^ 0x55);
                    cs[5] = (char) (cs[21] ^ 0xd);
                    cs[20] = (char) (cs[25] ^ 6);
                    cs[18] = (char) (cs[11] ^ 2);
                    // Drops exactly one fixed key; other resolvers stay cached, and the next
                    // lookup for that key builds a fresh resolver.
                    bundleResolvers.remove(new String(cs).intern());
                    // Cleared inside the lock after the removal, so a thread that sees false also
                    // sees the entry already gone.
                    pendingCacheReset = false;
                }
            }
        }
        DexPatchLogger2 resolver;
        // With synchronizeLookups set, the read waits for any writer holding the map's monitor
        // instead of reading the HashMap while it may be changing.
        if (synchronizeLookups) {
            synchronized (bundleResolvers) {
                resolver = bundleResolvers.get(id);
            }
        } else {
            resolver = bundleResolvers.get(id);
        }
        // On a miss, the map is checked again under the monitor before creating, so two threads
        // racing on the same id end up sharing one resolver instead of each putting their own.
        if (resolver == null) {
            synchronized (bundleResolvers) {
                resolver = bundleResolvers.get(id);
                if (resolver == null) {
                    // Built from the manager and the caller's source bundles; the constructor runs
                    // while the monitor is held, so every other creation or removal waits for it.
                    resolver = new DexPatchLogger2(this.bundleManager, sourceBundles4Patch);
                    bundleResolvers.put(id, resolver);
                }
            }
        }
        // Never null: either the cached entry or the one just inserted.
        return resolver;
    }

    /**
     * Cheap gate used by loadClass before taking a per-class lock: true when the manager maps the
     * class straight to a bundle, otherwise true only if the resolver for bundleResolverID lists
     * at least one candidate bundle.
     */
    private boolean hasClassInBundles(String className, String bundleResolverID, Set<String> sourceBundles) {
        // A direct owner answers at once, without touching or creating any resolver.
        if (this.bundleManager.findBundleByClassName(className) != null) {
            return true;
        }
        // This call may create and cache a resolver for bundleResolverID as a side effect, even
        // when the answer turns out to be false.
        DexPatchLogger2 bundleResolver = getBundleResolver(bundleResolverID, sourceBundles);
        List<Bundle> bundles = bundleResolver.findBundlesForClass(className);
        // A null list and an empty list both count as no bundle holding the class.
        if (bundles == null || bundles.isEmpty()) {
            return false;
        }
        return true;
    }

    public final PathClassLoader getPathClassLoader() {
        return this.pathClassLoader;
    }

    /**
     * Returns null at once for a null or empty name. Otherwise it returns the cached loader, or,
     * when isLoadWhenNotFound is true, creates one by name; a loader created here is returned but
     * not stored in the cache.
     */
    private BundleClassLoader getBundleClassLoader(String bundleName, boolean isLoadWhenNotFound) {
        BundleClassLoader bundleClassLoader = null;
        // TextUtils.isEmpty treats null and "" alike, so neither reaches the map.
        if (!TextUtils.isEmpty(bundleName)) {
            bundleClassLoader = this.bundleClassLoaders.get(bundleName);
            // With isLoadWhenNotFound false, a missing cache entry stays null; findClassInBundles
            // relies on this to tell already loaded bundles from ones it would have to load.
            if (bundleClassLoader == null && isLoadWhenNotFound) {
                bundleClassLoader = loadBundleClassLoaderByName(bundleName);
            }
        }
        // May be null when the name is empty, the bundle is unknown, it carries no code, or the
        // factory returns null.
        return bundleClassLoader;
    }

    /**
     * Looks up the bundle by name and delegates to loadBundleClassLoader, logging before the
     * attempt; a null or empty name logs a warning and returns null without asking the manager.
     */
    private BundleClassLoader loadBundleClassLoaderByName(String bundleName) {
        // Computed before the message pieces below are built so both branches share one test; the
        // pieces are created even when only the warning is logged.
        boolean isEmpty = TextUtils.isEmpty(bundleName);
        char[] cs = new char[12];
        cs[3] = (char) (0x6048 ^ 0x6024);
        cs[1] = (char) (cs[3] ^ 0x4c);
        cs[11] = (char) (cs[1] ^ 0x1d);
        cs[0] = (char) (cs[1] ^ 0xc);
        cs[7] = (char) (cs[11] ^ 0x73);
        cs[8] = (char) (cs[3] ^ 0xd);
        cs[2] = (char) (cs[0] ^ 0x4f);
        cs[6] = (char) (cs[3] ^ 0x1f);
        cs[4] = (char) (cs[1] ^ 0x41);
        cs[9] = (char) (cs[2] ^ 0xe);
        cs[5] = (char) (cs[8] ^ 0x12);
        cs[10] = (char) (cs[4] ^ 4);
        String info2 = new String(cs).intern();
        char[] cs1 = new char[35];
        cs1[7] = (char) (0xffffd1c9 ^ 0xffffd1bc);
        cs1[21] = (char) (cs1[7] ^ 0x10);
        cs1[23] = (char) (cs1[21] ^ 0x4d);
        cs1[22] = (char) (cs1[21] ^ 0x17);
        cs1[4] = (char) (cs1[23] ^ 0x5c);
        cs1[10] = (char) (cs1[22] ^ 0x1e);
        cs1[6] = (char) (cs1[22] ^ 0x30);
        cs1[17] = (char) (cs1[10] ^ 0x20);
        cs1[13] = (char) (cs1[21] ^ 9);
        cs1[15] = (char) (cs1[6] ^ 0x31);
        cs1[11] = (char) (cs1[10] ^ 9);
        cs1[2] = (char) (cs1[17] ^ 0x29);
        cs1[25] = (char) (cs1[13] ^ 0x19);
        cs1[12] = (char) (cs1[21] ^ 0x26);
        cs1[26] = (char) (cs1[11] ^ 0xb);
        cs1[3] = (char) (cs1[11] ^ 4);
        cs1[0] = (char) (cs1[3] ^ 2);
        cs1[30] = (char) (cs1[3] ^ 0x2f);
        cs1[31] = (char) (cs1[30] ^ 0x2f);
        cs1[1] = (char) (cs1[25] ^ 7);
        cs1[34] = (char) (cs1[30] ^ 0x73);
        cs1[32] = (char) (cs1[3] ^ 0xc);
        cs1[29] = (char) (cs1[32] ^ 8);
        cs1[28] = (char) (cs1[31] ^ 0xd);
        cs1[16] = (char) (cs1[31] ^ 0x12);
        cs1[8] = (char) (cs1[26] ^ 0);
        cs1[24] = (char) (cs1[17] ^ 0x2e);
        cs1[14] = (char) (cs1[34] ^ 0x5c);
        cs1[33] = (char) (cs1[7] ^ 0x10);
        cs1[27] = (char) (cs1[31] ^ 5);
        cs1[5] = (char) (cs1[27] ^ 1);
        cs1[9] = (char) (cs1[33] ^ 1);
        cs1[18] = (char) (cs1[3] ^ 0xe);
        cs1[20] = (char) (cs1[4] ^ 0x10);
        cs1[19] = (char) (cs1[7] ^ 0x14);
        String info = new String(cs1).intern();
        char[] cs2 = new char[15];
        cs2[14] = (char) (0xffffe21d ^ 0xffffe26f);
        cs2[5] = (char) (cs2[14] ^ 0x1e);
        cs2[2] = (char) (cs2[5] ^ 0x1f);
        cs2[3] = (char) (cs2[5] ^ 0x18);
        cs2[6] = (char) (cs2[2] ^ 0x12);
        cs2[1] = (char) (cs2[5] ^ 3);
        cs2[7] = (char) (cs2[3] ^ 7);
        cs2[12] = (char) (cs2[2] ^ 0x17);
        cs2[13] = (char) (cs2[1] ^ 0xa);
        cs2[4] = (char) (cs2[13] ^ 0x26);
        cs2[10] = (char) (cs2[13] ^ 0xa);
        cs2[8] = (char) (cs2[2] ^ 0);
        cs2[9] = (char) (cs2[5] ^ 0x20);
        cs2[11] = (char) (cs2[5] ^ 0xd);
        cs2[0] = (char) (cs2[2] ^ 0x3b);
        String tag = new String(cs2).intern();
        BundleClassLoader bundleClassLoader = null;
        // Only a non-empty name is passed to getBundleByName.
        if (!isEmpty) {
            // May be null for an unknown name; that null is logged as text and then handled by
            // loadBundleClassLoader.
            Bundle bundle = this.bundleManager.getBundleByName(bundleName);
            StringBuilder builder = new StringBuilder(info).append(bundleName).append(info2).append((String) null);
            char[] cs3 = new char[10];
            cs3[8] = (char) (0xfffff43d ^ 0xfffff458);
            cs3[4] = (char) (cs3[8] ^ 0x10);
            cs3[6] = (char) (cs3[8] ^ 1);
            cs3[2] = (char) (cs3[8] ^ 0x45);
            cs3[0] = (char) (cs3[4] ^ 0x5c);
            cs3[3] = (char) (cs3[4] ^ 0x17);
            cs3[5] = (char) (cs3[4] ^ 0x1b);
            cs3[1] = (char) (cs3[5] ^ 0x42);
            cs3[7] = (char) (cs3[3] ^ 0xe);
            cs3[9] = (char) (cs3[7] ^ 0x51);
            // Logs the requested name together with the Bundle found, which appears as the text
            // null when the lookup failed.
            TraceLogger.d(tag, builder.append(new String(cs3).intern()).append(bundle).toString());
            if (!TextUtils.isEmpty(null) && getBundleResolver(bundle.getName(), bundle.getDependNames()).findBundlesForClass(null) == null) {
                StringBuilder builder1 = new StringBuilder(info).append(bundleName).append(info2).append((String) null);
                char[] cs4 = new char[33];
                cs4[4] = (char) (0xffffbcf0 ^ 0xffffbc97);
                cs4[23] = (char) (cs4[4] ^ 4);
                cs4[19] = (char) (cs4[23] ^ 0x17);
                cs4[16] = (char) (cs4[19] ^ 4);
                cs4[10] = (char) (cs4[16] ^ 0x50);
                cs4[8] = (char) (cs4[4] ^ 2);
                cs4[5] = (char) (cs4[19] ^ 0x1a);
                cs4[17] = (char) (cs4[5] ^ 1);
                cs4[7] = (char) (cs4[10] ^ 0x52);
                cs4[11] = (char) (cs4[17] ^ 1);
                cs4[31] = (char) (cs4[23] ^ 0x17);
                cs4[26] = (char) (cs4[8] ^ 2);
                cs4[14] = (char) (cs4[11] ^ 0xb);
                cs4[18] = (char) (cs4[7] ^ 0);
                cs4[21] = (char) (cs4[8] ^ 0x15);
                cs4[6] = (char) (cs4[4] ^ 8);
                cs4[20] = (char) (cs4[10] ^ 0xd);
                cs4[28] = (char) (cs4[8] ^ 0x45);
                cs4[3] = (char) (cs4[6] ^ 6);
                cs4[0] = (char) (cs4[23] ^ 0x4a);
                cs4[24] = (char) (cs4[3] ^ 2);
                cs4[2] = (char) (cs4[24] ^ 0x4b);
                cs4[29] = (char) (cs4[23] ^ 0xb);
                cs4[25] = (char) (cs4[26] ^ 6);
                cs4[27] = (char) (cs4[24] ^ 0xe);
                cs4[13] = (char) (cs4[5] ^ 0x4e);
                cs4[30] = (char) (cs4[29] ^ 1);
                cs4[22] = (char) (cs4[29] ^ 9);
                cs4[1] = (char) (cs4[18] ^ 0x5e);
                cs4[9] = (char) (cs4[10] ^ 0x1a);
                cs4[15] = (char) (cs4[11] ^ 0x16);
                cs4[32] = (char) (cs4[26] ^ 0x49);
                cs4[12] = (char) (cs4[24] ^ 4);
                TraceLogger.w(tag, builder1.append(new String(cs4).intern()).toString());
            } else {
                // Hands the bundle to loadBundleClassLoader, which returns null with a warning for
                // a null bundle or one without code.
                bundleClassLoader = loadBundleClassLoader(bundle);
            }
        } else {
            // The empty-name branch only logs a warning; bundleClassLoader stays null and is
            // returned as such.
            StringBuilder builder = new StringBuilder(info).append(bundleName).append(info2).append((String) null);
            char[] cs3 = new char[31];
            cs3[1] = (char) (0x8c ^ 0xa0);
            cs3[13] = (char) (cs3[1] ^ 0x42);
            cs3[0] = (char) (cs3[1] ^ 5);
            cs3[20] = (char) (cs3[0] ^ 0x4c);
            cs3[21] = (char) (cs3[1] ^ 0xc);
            cs3[24] = (char) (cs3[1] ^ 0xc);
            cs3[9] = (char) (cs3[20] ^ 0x5f);
            cs3[5] = (char) (cs3[24] ^ 0x4e);
            cs3[25] = (char) (cs3[9] ^ 0x5f);
            cs3[14] = (char) (cs3[24] ^ 0x44);
            cs3[18] = (char) (cs3[13] ^ 0xf);
            cs3[7] = (char) (cs3[21] ^ 0x52);
            cs3[16] = (char) (cs3[13] ^ 0xb);
            cs3[26] = (char) (cs3[0] ^ 0x44);
            cs3[27] = (char) (cs3[0] ^ 0x59);
            cs3[4] = (char) (cs3[16] ^ 2);
            cs3[15] = (char) (cs3[5] ^ 2);
            cs3[22] = (char) (cs3[15] ^ 5);
            cs3[6] = (char) (cs3[4] ^ 8);
            cs3[10] = (char) (cs3[20] ^ 0x45);
            cs3[3] = (char) (cs3[14] ^ 0xd);
            cs3[11] = (char) (cs3[27] ^ 0x12);
            cs3[17] = (char) (cs3[20] ^ 0x2b);
            cs3[12] = (char) (cs3[9] ^ 0x4f);
            cs3[19] = (char) (cs3[7] ^ 0x1f);
            cs3[2] = (char) (cs3[12] ^ 0x55);
            cs3[30] = (char) (cs3[5] ^ 0x40);
            cs3[28] = (char) (cs3[0] ^ 0x5d);
            cs3[8] = (char) (cs3[26] ^ 8);
            cs3[29] = (char) (cs3[9] ^ 0x43);
            cs3[23] = (char) (cs3[24] ^ 0x53);
            TraceLogger.w(tag, builder.append(new String(cs3).intern()).toString());
        }
        return bundleClassLoader;
    }

    /**
     * Returns the bundle library path from the manager, then a single separator character, then
     * the application's nativeLibraryDir, so both directories appear in one string.
     */
    public final String getNativeLibraryPath() {
        String bundleLibraryPath = this.bundleManager.getBundleLibraryPath();
        char[] cs = {(char) (0x1df7 ^ 0x1dcd)};
        // With bundle path B and native directory N the result is B, the separator character, then
        // N; a null bundle path would appear as the text null.
        return bundleLibraryPath + new String(cs).intern() + application.getApplicationInfo().nativeLibraryDir;
    }

    /**
     * Searches in three passes and stops at the first class found: the bundle the manager names as
     * owner; then the resolver's candidates whose loaders are already cached; then candidates that
     * still need a new loader. Returns null rather than throwing when every pass misses.
     */
    public final Class<?> findClassInBundles(String className, String bundleResolverID, Set<String> sourceBundles) {
        Class<?> clazz = null;
        List<Bundle> pendingBundles = null;

        // First pass: the direct owner is used only if the manager still contains a bundle with
        // that name.
        Bundle bundle = this.bundleManager.findBundleByClassName(className);
        if (bundle != null && this.bundleManager.containsBundle(bundle.getName())) {
            // Loading is allowed here, so the owner bundle gets a loader created on demand if none
            // is cached.
            BundleClassLoader bundleClassLoader = getBundleClassLoader(bundle.getName(), true);
            if (bundleClassLoader != null) {
                try {
                    // A ClassNotFoundException here does not end the search; clazz stays null and
                    // the resolver pass below runs.
                    clazz = bundleClassLoader.loadBundleClass(className);
                } catch (ClassNotFoundException e) {
                    clazz = null;
                }
            }
        }

        // Reached when there is no direct owner, its loader could not be created, or it did not
        // define the class.
        if (clazz == null) {
            // The resolver is fetched or created for bundleResolverID, and sourceBundles is used
            // only if it does not exist yet.
            DexPatchLogger2 bundleResolver = getBundleResolver(bundleResolverID, sourceBundles);
            List<Bundle> bundles = bundleResolver.findBundlesForClass(className);
            // Without candidates the method returns null at once, even though the first pass may
            // have tried the direct owner.
            if (bundles == null || bundles.isEmpty()) {
                return null;
            }
            Iterator<Bundle> bundleIt = bundles.iterator();
            // The loop stops as soon as any candidate defines the class, so later candidates are
            // never touched.
            while (clazz == null && bundleIt.hasNext()) {
                Bundle candidate = bundleIt.next();
                // Candidates the manager no longer contains are skipped without being queued.
                if (this.bundleManager.containsBundle(candidate.getName())) {
                    // Passing false means only cached loaders are used in this pass, so no new
                    // bundle is loaded while a loaded one might still have the class.
                    BundleClassLoader bundleClassLoader = getBundleClassLoader(candidate.getName(), false);
                    // Candidates with no cached loader are queued for the last pass instead of
                    // being loaded now.
                    if (bundleClassLoader == null) {
                        String name = candidate.getName();
                        char[] cs = new char[28];
                        cs[14] = (char) (0xffffaf1c ^ 0xffffaf71);
                        cs[0] = (char) (cs[14] ^ 0xc);
                        cs[4] = (char) (cs[14] ^ 2);
                        cs[9] = (char) (cs[4] ^ 7);
                        cs[17] = (char) (cs[0] ^ 8);
                        cs[26] = (char) (cs[9] ^ 7);
                        cs[5] = (char) (cs[4] ^ 6);
                        cs[27] = (char) (cs[5] ^ 0x19);
                        cs[23] = (char) (cs[4] ^ 0x42);
                        cs[18] = (char) (cs[17] ^ 5);
                        cs[16] = (char) (cs[26] ^ 0xd);
                        cs[25] = (char) (cs[26] ^ 0x1b);
                        cs[24] = (char) (cs[0] ^ 0xc);
                        cs[2] = (char) (cs[27] ^ 0x14);
                        cs[6] = (char) (cs[14] ^ 9);
                        cs[21] = (char) (cs[0] ^ 5);
                        cs[22] = (char) (cs[16] ^ 9);
                        cs[20] = (char) (cs[22] ^ 0x18);
                        cs[19] = (char) (cs[21] ^ 1);
                        cs[3] = (char) (cs[16] ^ 0x10);
                        cs[13] = (char) (cs[18] ^ 0x41);
                        cs[12] = (char) (cs[24] ^ 8);
                        cs[11] = (char) (cs[0] ^ 0xf);
                        cs[10] = (char) (cs[17] ^ 6);
                        cs[8] = (char) (cs[12] ^ 0x15);
                        cs[1] = (char) (cs[11] ^ 0);
                        cs[7] = (char) (cs[2] ^ 0x49);
                        cs[15] = (char) (cs[21] ^ 0xb);
                        // Classes under these prefixes are not queued for that bundle
                        if (new String(cs).intern().equals(name)) {
                            // For one particular bundle name, the class name is compared with
                            // three fixed prefixes; a match drops the candidate entirely, so that
                            // bundle is never loaded for such a class by this search.
                            char[] cs1 = skippedClassPrefixChars(65178163 + 1301300575 + 28);
                            if (className.startsWith(new String(cs1).intern())) {
                                continue;
                            }
                            char[] cs2 = new char[23];
                            cs2[15] = (char) (0xffff9b66 ^ 0xffff9b09);
                            cs2[3] = (char) (cs2[15] ^ 0x41);
                            cs2[12] = (char) (cs2[15] ^ 1);
                            cs2[9] = (char) (cs2[15] ^ 0);
                            cs2[14] = (char) (cs2[12] ^ 0x1c);
                            cs2[18] = (char) (cs2[9] ^ 0x41);
                            cs2[8] = (char) (cs2[12] ^ 0xf);
                            cs2[11] = (char) (cs2[8] ^ 0);
                            cs2[17] = (char) (cs2[15] ^ 0xb);
                            cs2[13] = (char) (cs2[14] ^ 0x16);
                            cs2[5] = (char) (cs2[9] ^ 0xe);
                            cs2[4] = (char) (cs2[11] ^ 0x15);
                            cs2[22] = (char) (cs2[18] ^ 0);
                            cs2[21] = (char) (cs2[13] ^ 0xb);
                            cs2[16] = (char) (cs2[4] ^ 0x1d);
                            cs2[20] = (char) (cs2[21] ^ 0x1c);
                            cs2[0] = (char) (cs2[14] ^ 0x11);
                            cs2[19] = (char) (cs2[11] ^ 0x12);
                            cs2[6] = (char) (cs2[11] ^ 0xe);
                            cs2[1] = (char) (cs2[18] ^ 0x41);
                            cs2[2] = (char) (cs2[11] ^ 0xc);
                            cs2[10] = (char) (cs2[22] ^ 0);
                            cs2[7] = (char) (cs2[0] ^ 1);
                            if (className.startsWith(new String(cs2).intern())) {
                                continue;
                            }
                            char[] cs3 = otherSkippedClassPrefixChars(1837691136 - 1493676143 + 12);
                            if (className.startsWith(new String(cs3).intern())) {
                                continue;
                            }
                        }
                        // The pending list is created only when a first bundle is deferred, so a
                        // search that never defers allocates nothing.
                        if (pendingBundles == null) {
                            pendingBundles = new ArrayList<>();
                        }
                        // Queued in the resolver's order; the final pass tries them in that same
                        // order.
                        pendingBundles.add(candidate);
                        // Skips the load attempt below because this candidate has no loader yet.
                        continue;
                    }
                    try {
                        // A miss is swallowed and the loop moves on to the next candidate.
                        clazz = bundleClassLoader.loadBundleClass(className);
                    } catch (ClassNotFoundException e2) {
                    }
                }
            }
            // Final pass: runs only when no cached loader found the class and at least one
            // candidate was deferred.
            if (clazz == null && pendingBundles != null && !pendingBundles.isEmpty()) {
                Iterator<Bundle> pendingIt = pendingBundles.iterator();
                // Each iteration creates a loader, which loads that bundle's code, so stopping at
                // the first hit keeps later bundles unloaded.
                while (clazz == null && pendingIt.hasNext()) {
                    Bundle pendingBundle = pendingIt.next();
                    String classNameText = String.valueOf(className);
                    char[] cs = new char[25];
                    cs[4] = (char) (0xffffd8d4 ^ 0xffffd8a0);
                    cs[11] = (char) (cs[4] ^ 0x11);
                    cs[1] = (char) (cs[4] ^ 6);
                    cs[3] = (char) (cs[11] ^ 4);
                    cs[9] = (char) (cs[11] ^ 1);
                    cs[8] = (char) (cs[3] ^ 0xf);
                    cs[6] = (char) (cs[4] ^ 0x36);
                    cs[22] = (char) (cs[6] ^ 0x30);
                    cs[7] = (char) (cs[9] ^ 0x11);
                    cs[12] = (char) (cs[22] ^ 0x31);
                    cs[15] = (char) (cs[8] ^ 0x1d);
                    cs[5] = (char) (cs[4] ^ 0x11);
                    cs[16] = (char) (cs[5] ^ 0x16);
                    cs[19] = (char) (cs[8] ^ 0xf);
                    cs[17] = (char) (cs[19] ^ 0x2d);
                    cs[10] = (char) (cs[9] ^ 8);
                    cs[14] = (char) (cs[3] ^ 0);
                    cs[18] = (char) (cs[10] ^ 3);
                    cs[2] = (char) (cs[18] ^ 0xa);
                    cs[0] = (char) (cs[2] ^ 6);
                    cs[24] = (char) (cs[8] ^ 0x4e);
                    cs[20] = (char) (cs[14] ^ 5);
                    cs[21] = (char) (cs[8] ^ 0xb);
                    cs[13] = (char) (cs[7] ^ 0x19);
                    cs[23] = (char) (cs[2] ^ 0x5f);
                    new String(cs).intern().concat(classNameText);
                    // Goes through loadBundleClassLoader directly, so the new loader is not read
                    // from or written into bundleClassLoaders by this method.
                    BundleClassLoader bundleClassLoader2 = loadBundleClassLoader(pendingBundle);
                    // A bundle whose loader cannot be created is skipped; only debug builds record
                    // its name and the requested class.
                    if (bundleClassLoader2 == null) {
                        if (LogUtil.isDebug()) {
                            char[] cs1 = new char[36];
                            cs1[22] = (char) (0xfffffed8 ^ 0xfffffeb4);
                            cs1[18] = (char) (cs1[22] ^ 0x2e);
                            cs1[23] = (char) (cs1[18] ^ 0x27);
                            cs1[12] = (char) (cs1[18] ^ 0x21);
                            cs1[20] = (char) (cs1[23] ^ 0xb);
                            cs1[15] = (char) (cs1[22] ^ 0xd);
                            cs1[9] = (char) (cs1[22] ^ 0x18);
                            cs1[25] = (char) (cs1[18] ^ 0x2e);
                            cs1[34] = (char) (cs1[12] ^ 0x11);
                            cs1[35] = (char) (cs1[34] ^ 0x5a);
                            cs1[32] = (char) (cs1[18] ^ 0x26);
                            cs1[0] = (char) (cs1[25] ^ 0x2a);
                            cs1[11] = (char) (cs1[32] ^ 0x44);
                            cs1[6] = (char) (cs1[18] ^ 0x27);
                            cs1[30] = (char) (cs1[22] ^ 3);
                            cs1[28] = (char) (cs1[23] ^ 0x16);
                            cs1[27] = (char) (cs1[22] ^ 0x1f);
                            cs1[17] = (char) (cs1[12] ^ 6);
                            cs1[16] = (char) (cs1[6] ^ 0x11);
                            cs1[2] = (char) (cs1[6] ^ 0xb);
                            cs1[1] = (char) (cs1[15] ^ 8);
                            cs1[31] = (char) (cs1[11] ^ 0x41);
                            cs1[26] = (char) (cs1[2] ^ 0xf);
                            cs1[8] = (char) (cs1[12] ^ 0x43);
                            cs1[4] = (char) (cs1[22] ^ 0x1f);
                            cs1[13] = (char) (cs1[12] ^ 0x11);
                            cs1[29] = (char) (cs1[35] ^ 0x64);
                            cs1[10] = (char) (cs1[1] ^ 6);
                            cs1[7] = (char) (cs1[10] ^ 0xb);
                            cs1[14] = (char) (cs1[9] ^ 0x11);
                            cs1[3] = (char) (cs1[26] ^ 8);
                            cs1[5] = (char) (cs1[31] ^ 9);
                            cs1[24] = (char) (cs1[1] ^ 0x2a);
                            cs1[19] = (char) (cs1[3] ^ 0x1c);
                            cs1[21] = (char) (cs1[0] ^ 0x22);
                            cs1[33] = (char) (cs1[13] ^ 0x17);
                            String info = new String(cs1).intern();
                            StringBuilder builder = new StringBuilder(info).append(pendingBundle.getName());
                            char[] cs2 = new char[37];
                            cs2[13] = (char) (0x2962 ^ 0x2911);
                            cs2[8] = (char) (cs2[13] ^ 0x16);
                            cs2[6] = (char) (cs2[13] ^ 0x17);
                            cs2[17] = (char) (cs2[6] ^ 0);
                            cs2[30] = (char) (cs2[17] ^ 0x17);
                            cs2[34] = (char) (cs2[17] ^ 9);
                            cs2[11] = (char) (cs2[8] ^ 4);
                            cs2[24] = (char) (cs2[34] ^ 1);
                            cs2[36] = (char) (cs2[13] ^ 0x4e);
                            cs2[9] = (char) (cs2[11] ^ 0x22);
                            cs2[19] = (char) (cs2[24] ^ 0x1e);
                            cs2[29] = (char) (cs2[34] ^ 0xc);
                            cs2[4] = (char) (cs2[13] ^ 6);
                            cs2[0] = (char) (cs2[8] ^ 0x4c);
                            cs2[23] = (char) (cs2[34] ^ 1);
                            cs2[28] = (char) (cs2[34] ^ 1);
                            cs2[2] = (char) (cs2[6] ^ 0x44);
                            cs2[16] = (char) (cs2[6] ^ 5);
                            cs2[22] = (char) (cs2[36] ^ 0x48);
                            cs2[26] = (char) (cs2[22] ^ 0x55);
                            cs2[14] = (char) (cs2[36] ^ 0x71);
                            cs2[32] = (char) (cs2[11] ^ 0x2f);
                            cs2[18] = (char) (cs2[30] ^ 0x16);
                            cs2[33] = (char) (cs2[23] ^ 0xd);
                            cs2[5] = (char) (cs2[23] ^ 2);
                            cs2[27] = (char) (cs2[2] ^ 0x43);
                            cs2[35] = (char) (cs2[5] ^ 0xb);
                            cs2[1] = (char) (cs2[24] ^ 0x56);
                            cs2[7] = (char) (cs2[19] ^ 0x1e);
                            cs2[12] = (char) (cs2[23] ^ 0x1f);
                            cs2[20] = (char) (cs2[18] ^ 0x58);
                            cs2[10] = (char) (cs2[22] ^ 0x19);
                            cs2[15] = (char) (cs2[9] ^ 0x2c);
                            cs2[21] = (char) (cs2[28] ^ 2);
                            cs2[31] = (char) (cs2[11] ^ 0x12);
                            cs2[25] = (char) (cs2[17] ^ 0x48);
                            cs2[3] = (char) (cs2[6] ^ 6);
                            String message = builder.append(new String(cs2).intern()).append(className).toString();
                            char[] cs3 = new char[15];
                            cs3[3] = (char) (0xfffff915 ^ 0xfffff961);
                            cs3[13] = (char) (cs3[3] ^ 0x11);
                            cs3[9] = (char) (cs3[3] ^ 0x38);
                            cs3[6] = (char) (cs3[3] ^ 0x15);
                            cs3[10] = (char) (cs3[3] ^ 0x1b);
                            cs3[11] = (char) (cs3[3] ^ 0x15);
                            cs3[5] = (char) (cs3[11] ^ 0xd);
                            cs3[14] = (char) (cs3[3] ^ 6);
                            cs3[7] = (char) (cs3[10] ^ 0x1c);
                            cs3[8] = (char) (cs3[11] ^ 0x12);
                            cs3[0] = (char) (cs3[9] ^ 4);
                            cs3[12] = (char) (cs3[7] ^ 0x17);
                            cs3[4] = (char) (cs3[3] ^ 0x37);
                            cs3[1] = (char) (cs3[10] ^ 0);
                            cs3[2] = (char) (cs3[5] ^ 0x1f);
                            LogUtil.v(new String(cs3).intern(), message);
                        }
                        // Moves on to the next pending bundle without attempting a class load.
                        continue;
                    }
                    try {
                        // A miss leaves clazz null, so the loop tries the next pending bundle.
                        clazz = bundleClassLoader2.loadBundleClass(className);
                    } catch (ClassNotFoundException e3) {
                    }
                }
            }
        }
        // Null when every pass missed; loadClass then throws its shared exception.
        return clazz;
    }

    /**
     * Chooses the loader for a bundle name. Empty name gives null; a name the manager does not
     * contain gives the host pathClassLoader; a known bundle gives its cached loader, or, with
     * isNeedBundleClassLoader true, a newly created one, or pathClassLoader with a warning if
     * creation fails. With the flag false and nothing cached the result is null.
     */
    public final ClassLoader getClassLoaderFor(String bundleName, boolean isNeedBundleClassLoader) {
        boolean isEmpty = TextUtils.isEmpty(bundleName);
        ClassLoader classLoader = null;
        // A null or empty name skips every branch and the method returns null.
        if (!isEmpty) {
            if (!this.bundleManager.containsBundle(bundleName)) {
                // Names the manager does not know are served by the host package loader rather
                // than by a bundle.
                classLoader = this.pathClassLoader;
            } else {
                // The second argument controls whether a missing loader is created here or null is
                // accepted.
                BundleClassLoader bundleClassLoader = getBundleClassLoader(bundleName, isNeedBundleClassLoader);
                if (bundleClassLoader == null && isNeedBundleClassLoader) {
                    // Falls back to the host loader so the caller still gets a usable loader; the
                    // warning below records the bundle name.
                    classLoader = this.pathClassLoader;
                    char[] cs = new char[46];
                    cs[9] = (char) (0xffffe8af ^ 0xffffe88f);
                    cs[45] = (char) (cs[9] ^ 0x1d);
                    cs[38] = (char) (cs[9] ^ 0x44);
                    cs[35] = (char) (cs[45] ^ 0x5f);
                    cs[4] = (char) (cs[35] ^ 7);
                    cs[14] = (char) (cs[35] ^ 0x16);
                    cs[22] = (char) (cs[35] ^ 7);
                    cs[2] = (char) (cs[38] ^ 0xd);
                    cs[13] = (char) (cs[14] ^ 0x15);
                    cs[39] = (char) (cs[35] ^ 0xe);
                    cs[27] = (char) (cs[2] ^ 0x1a);
                    cs[5] = (char) (cs[35] ^ 6);
                    cs[40] = (char) (cs[4] ^ 0);
                    cs[16] = (char) (cs[40] ^ 0x45);
                    cs[21] = (char) (cs[40] ^ 9);
                    cs[15] = (char) (cs[21] ^ 9);
                    cs[42] = (char) (cs[21] ^ 0xd);
                    cs[32] = (char) (cs[42] ^ 4);
                    cs[30] = (char) (cs[40] ^ 4);
                    cs[34] = (char) (cs[5] ^ 0x4c);
                    cs[3] = (char) (cs[32] ^ 9);
                    cs[23] = (char) (cs[27] ^ 0x30);
                    cs[24] = (char) (cs[3] ^ 0);
                    cs[20] = (char) (cs[16] ^ 0x44);
                    cs[6] = (char) (cs[39] ^ 0x4c);
                    cs[19] = (char) (cs[27] ^ 0x1d);
                    cs[26] = (char) (cs[6] ^ 0x53);
                    cs[33] = (char) (cs[27] ^ 1);
                    cs[11] = (char) (cs[16] ^ 0x52);
                    cs[31] = (char) (cs[42] ^ 5);
                    cs[29] = (char) (cs[32] ^ 0xa);
                    cs[17] = (char) (cs[16] ^ 0x62);
                    cs[44] = (char) (cs[15] ^ 0);
                    cs[0] = (char) (cs[19] ^ 0x28);
                    cs[18] = (char) (cs[26] ^ 6);
                    cs[37] = (char) (cs[29] ^ 1);
                    cs[36] = (char) (cs[22] ^ 0x10);
                    cs[41] = (char) (cs[6] ^ 0x6e);
                    cs[25] = (char) (cs[21] ^ 0xd);
                    cs[7] = (char) (cs[30] ^ 0x15);
                    cs[1] = (char) (cs[35] ^ 3);
                    cs[43] = (char) (cs[35] ^ 0xf);
                    cs[12] = (char) (cs[0] ^ 0x23);
                    cs[28] = (char) (cs[25] ^ 0x2d);
                    cs[8] = (char) (cs[31] ^ 0xb);
                    cs[10] = (char) (cs[25] ^ 2);
                    String info = new String(cs).intern();
                    StringBuilder builder = new StringBuilder(info).append(bundleName);
                    char[] cs1 = new char[11];
                    cs1[9] = (char) (0xffffca7f ^ 0xffffca1a);
                    cs1[6] = (char) (cs1[9] ^ 0x2b);
                    cs1[0] = (char) (cs1[6] ^ 0x62);
                    cs1[4] = (char) (cs1[9] ^ 0x16);
                    cs1[1] = (char) (cs1[9] ^ 6);
                    cs1[5] = (char) (cs1[9] ^ 0x16);
                    cs1[7] = (char) (cs1[5] ^ 0x12);
                    cs1[10] = (char) (cs1[9] ^ 0x58);
                    cs1[3] = (char) (cs1[7] ^ 0);
                    cs1[2] = (char) (cs1[5] ^ 0x1f);
                    cs1[8] = (char) (cs1[9] ^ 8);
                    StringBuilder append = builder.append(new String(cs1).intern()).append((String) null);
                    char[] cs2 = new char[34];
                    cs2[21] = (char) (0xabd ^ 0xadc);
                    cs2[4] = (char) (cs2[21] ^ 4);
                    cs2[27] = (char) (cs2[21] ^ 0xf);
                    cs2[11] = (char) (cs2[4] ^ 4);
                    cs2[10] = (char) (cs2[11] ^ 0x31);
                    cs2[16] = (char) (cs2[27] ^ 0xf);
                    cs2[1] = (char) (cs2[4] ^ 0x4b);
                    cs2[19] = (char) (cs2[21] ^ 0x2d);
                    cs2[12] = (char) (cs2[16] ^ 0x15);
                    cs2[18] = (char) (cs2[21] ^ 0x12);
                    cs2[33] = (char) (cs2[11] ^ 0x4f);
                    cs2[8] = (char) (cs2[4] ^ 0xb);
                    cs2[14] = (char) (cs2[10] ^ 0x13);
                    cs2[23] = (char) (cs2[12] ^ 0x11);
                    cs2[9] = (char) (cs2[23] ^ 0x45);
                    cs2[7] = (char) (cs2[16] ^ 0x13);
                    cs2[15] = (char) (cs2[9] ^ 0x4c);
                    cs2[5] = (char) (cs2[18] ^ 7);
                    cs2[2] = (char) (cs2[7] ^ 0x52);
                    cs2[6] = (char) (cs2[10] ^ 0x25);
                    cs2[17] = (char) (cs2[27] ^ 0x1d);
                    cs2[25] = (char) (cs2[1] ^ 0xe);
                    cs2[29] = (char) (cs2[9] ^ 0x54);
                    cs2[31] = (char) (cs2[17] ^ 0x12);
                    cs2[13] = (char) (cs2[15] ^ 4);
                    cs2[28] = (char) (cs2[29] ^ 7);
                    cs2[30] = (char) (cs2[10] ^ 0x35);
                    cs2[22] = (char) (cs2[15] ^ 8);
                    cs2[24] = (char) (cs2[22] ^ 0x16);
                    cs2[3] = (char) (cs2[13] ^ 0x1a);
                    cs2[26] = (char) (cs2[1] ^ 0x47);
                    cs2[20] = (char) (cs2[30] ^ 0xa);
                    cs2[32] = (char) (cs2[8] ^ 0xa);
                    cs2[0] = (char) (cs2[27] ^ 0x47);
                    String message = append.append(new String(cs2).intern()).toString();
                    char[] cs3 = new char[15];
                    cs3[12] = (char) (0xec8 ^ 0xeac);
                    cs3[4] = (char) (cs3[12] ^ 0x27);
                    cs3[13] = (char) (cs3[4] ^ 0x26);
                    cs3[10] = (char) (cs3[13] ^ 0xa);
                    cs3[6] = (char) (cs3[12] ^ 5);
                    cs3[2] = (char) (cs3[4] ^ 0x30);
                    cs3[14] = (char) (cs3[12] ^ 0x16);
                    cs3[9] = (char) (cs3[2] ^ 0x3f);
                    cs3[7] = (char) (cs3[10] ^ 0x1c);
                    cs3[1] = (char) (cs3[13] ^ 0xa);
                    cs3[0] = (char) (cs3[1] ^ 0x27);
                    cs3[8] = (char) (cs3[12] ^ 0x17);
                    cs3[3] = (char) (cs3[6] ^ 0x15);
                    cs3[11] = (char) (cs3[1] ^ 0xe);
                    cs3[5] = (char) (cs3[7] ^ 0x1f);
                    // Logs the bundle name with the fallback message under a fixed tag; the
                    // fallback loader has already been chosen above.
                    TraceLogger.w(new String(cs3).intern(), message);
                } else {
                    // Reached with a loader that is non-null, or with null when creation was not
                    // requested and none was cached.
                    classLoader = bundleClassLoader;
                }
            }
        }
        // Null only for an empty name, or for a known bundle with no cached loader when creation
        // was not requested.
        return classLoader;
    }

    /**
     * Creates a loader for bundle through the factory and returns it. A null bundle or one without
     * code yields null after a warning. This method neither reads nor writes bundleClassLoaders,
     * so any reuse across calls depends on the factory.
     */
    public final BundleClassLoader loadBundleClassLoader(Bundle bundle) {
        char[] cs = new char[15];
        cs[10] = (char) (0xffffb65f ^ 0xffffb630);
        cs[13] = (char) (cs[10] ^ 0xa);
        cs[8] = (char) (cs[13] ^ 0x16);
        cs[6] = (char) (cs[10] ^ 0xe);
        cs[0] = (char) (cs[10] ^ 0x27);
        cs[1] = (char) (cs[13] ^ 0xa);
        cs[4] = (char) (cs[10] ^ 0x2c);
        cs[12] = (char) (cs[4] ^ 0x27);
        cs[2] = (char) (cs[1] ^ 0x1c);
        cs[14] = (char) (cs[2] ^ 1);
        cs[11] = (char) (cs[12] ^ 5);
        cs[5] = (char) (cs[6] ^ 0xd);
        cs[3] = (char) (cs[11] ^ 0x15);
        cs[7] = (char) (cs[3] ^ 7);
        cs[9] = (char) (cs[0] ^ 4);
        String tag = new String(cs).intern();
        // A null bundle is reported rather than dereferenced, so callers may pass an unresolved
        // lookup straight through.
        if (bundle == null) {
            char[] cs1 = new char[38];
            cs1[34] = (char) (0xffffc904 ^ 0xffffc96b);
            cs1[19] = (char) (cs1[34] ^ 0xe);
            cs1[29] = (char) (cs1[19] ^ 0x4d);
            cs1[3] = (char) (cs1[34] ^ 0xe);
            cs1[1] = (char) (cs1[3] ^ 0x13);
            cs1[17] = (char) (cs1[19] ^ 0x2d);
            cs1[10] = (char) (cs1[29] ^ 0x40);
            cs1[4] = (char) (cs1[29] ^ 0x58);
            cs1[23] = (char) (cs1[4] ^ 0x5c);
            cs1[13] = (char) (cs1[3] ^ 0xd);
            cs1[21] = (char) (cs1[4] ^ 0x11);
            cs1[16] = (char) (cs1[13] ^ 0x1f);
            cs1[33] = (char) (cs1[23] ^ 0x46);
            cs1[22] = (char) (cs1[16] ^ 1);
            cs1[9] = (char) (cs1[34] ^ 0xb);
            cs1[27] = (char) (cs1[10] ^ 0);
            cs1[28] = (char) (cs1[34] ^ 0x46);
            cs1[8] = (char) (cs1[33] ^ 0);
            cs1[32] = (char) (cs1[33] ^ 9);
            cs1[14] = (char) (cs1[16] ^ 0x12);
            cs1[24] = (char) (cs1[9] ^ 0xa);
            cs1[37] = (char) (cs1[27] ^ 0x42);
            cs1[11] = (char) (cs1[10] ^ 9);
            cs1[26] = (char) (cs1[34] ^ 3);
            cs1[0] = (char) (cs1[4] ^ 0x17);
            cs1[31] = (char) (cs1[27] ^ 5);
            cs1[7] = (char) (cs1[13] ^ 0x19);
            cs1[35] = (char) (cs1[21] ^ 0x17);
            cs1[2] = (char) (cs1[37] ^ 0x4b);
            cs1[20] = (char) (cs1[8] ^ 0xa);
            cs1[25] = (char) (cs1[0] ^ 0x16);
            cs1[6] = (char) (cs1[22] ^ 0x30);
            cs1[30] = (char) (cs1[0] ^ 0x43);
            cs1[36] = (char) (cs1[6] ^ 0x27);
            cs1[5] = (char) (cs1[0] ^ 6);
            cs1[18] = (char) (cs1[1] ^ 0x1d);
            cs1[15] = (char) (cs1[21] ^ 0x16);
            cs1[12] = (char) (cs1[22] ^ 0x31);
            TraceLogger.w(tag, new String(cs1).intern());
        } else {
            // Only bundles that carry code get a loader; the others fall through to the warning
            // after this block.
            if (bundle.containCode()) {
                char[] cs1 = new char[33];
                cs1[25] = (char) (0x58e9 ^ 0x589a);
                cs1[8] = (char) (cs1[25] ^ 0x53);
                cs1[0] = (char) (cs1[25] ^ 0x20);
                cs1[19] = (char) (cs1[0] ^ 0x3f);
                cs1[6] = (char) (cs1[0] ^ 0x27);
                cs1[22] = (char) (cs1[19] ^ 0);
                cs1[17] = (char) (cs1[22] ^ 2);
                cs1[7] = (char) (cs1[8] ^ 0x4f);
                cs1[9] = (char) (cs1[17] ^ 0xd);
                cs1[21] = (char) (cs1[17] ^ 0x2d);
                cs1[20] = (char) (cs1[8] ^ 0x45);
                cs1[15] = (char) (cs1[19] ^ 0x2e);
                cs1[23] = (char) (cs1[9] ^ 2);
                cs1[26] = (char) (cs1[0] ^ 0x1f);
                cs1[11] = (char) (cs1[19] ^ 9);
                cs1[1] = (char) (cs1[0] ^ 0x27);
                cs1[10] = (char) (cs1[19] ^ 0x1e);
                cs1[32] = (char) (cs1[20] ^ 0x4d);
                cs1[14] = (char) (cs1[26] ^ 0x29);
                cs1[18] = (char) (cs1[25] ^ 0x17);
                cs1[31] = (char) (cs1[25] ^ 1);
                cs1[24] = (char) (cs1[25] ^ 0);
                cs1[29] = (char) (cs1[11] ^ 1);
                cs1[3] = (char) (cs1[15] ^ 0x30);
                cs1[27] = (char) (cs1[18] ^ 0xb);
                cs1[16] = (char) (cs1[17] ^ 0x1b);
                cs1[4] = (char) (cs1[27] ^ 0x1b);
                cs1[30] = (char) (cs1[1] ^ 0x11);
                cs1[5] = (char) (cs1[15] ^ 0x62);
                cs1[12] = (char) (cs1[26] ^ 0x2d);
                cs1[2] = (char) (cs1[6] ^ 0x15);
                cs1[13] = (char) (cs1[1] ^ 0);
                cs1[28] = (char) (cs1[29] ^ 5);
                String info = new String(cs1).intern();
                StringBuilder builder = new StringBuilder(info).append(bundle);
                char[] cs2 = {(char) (0xffffa316 ^ 0xffffa33f)};
                TraceLogger.v(tag, builder.append(new String(cs2).intern()).toString());
                // The factory's return value is passed back unchanged, including a possible null.
                BundleClassLoader loadedBundleClassLoader = this.bundleLoaderFactory.createClassLoader(bundle);
                char[] cs3 = new char[36];
                cs3[24] = (char) (0xffff8845 ^ 0xffff8806);
                cs3[33] = (char) (cs3[24] ^ 0x26);
                cs3[29] = (char) (cs3[24] ^ 0xf);
                cs3[6] = (char) (cs3[33] ^ 0);
                cs3[30] = (char) (cs3[6] ^ 0xa);
                cs3[25] = (char) (cs3[6] ^ 9);
                cs3[8] = (char) (cs3[29] ^ 0x6c);
                cs3[20] = (char) (cs3[8] ^ 0x4e);
                cs3[18] = (char) (cs3[6] ^ 0x27);
                cs3[32] = (char) (cs3[6] ^ 1);
                cs3[22] = (char) (cs3[30] ^ 3);
                cs3[12] = (char) (cs3[32] ^ 7);
                cs3[21] = (char) (cs3[30] ^ 0xb);
                cs3[13] = (char) (cs3[20] ^ 0x1c);
                cs3[11] = (char) (cs3[25] ^ 0x4c);
                cs3[35] = (char) (cs3[29] ^ 0x64);
                cs3[14] = (char) (cs3[21] ^ 1);
                cs3[5] = (char) (cs3[21] ^ 0xc);
                cs3[34] = (char) (cs3[25] ^ 0x1e);
                cs3[27] = (char) (cs3[5] ^ 0x1b);
                cs3[15] = (char) (cs3[29] ^ 0x2d);
                cs3[19] = (char) (cs3[34] ^ 7);
                cs3[23] = (char) (cs3[19] ^ 0x10);
                cs3[10] = (char) (cs3[32] ^ 0xb);
                cs3[28] = (char) (cs3[11] ^ 0x53);
                cs3[4] = (char) (cs3[22] ^ 0x1f);
                cs3[0] = (char) (cs3[25] ^ 0x2a);
                cs3[1] = (char) (cs3[24] ^ 0x2a);
                cs3[16] = (char) (cs3[28] ^ 7);
                cs3[31] = (char) (cs3[34] ^ 0x13);
                cs3[2] = (char) (cs3[29] ^ 0x22);
                cs3[9] = (char) (cs3[30] ^ 0x1b);
                cs3[26] = (char) (cs3[24] ^ 0x22);
                cs3[3] = (char) (cs3[28] ^ 0x1a);
                cs3[7] = (char) (cs3[20] ^ 0xa);
                cs3[17] = (char) (cs3[25] ^ 9);
                String info2 = new String(cs3).intern();
                StringBuilder builder1 = new StringBuilder(info2).append(bundle.getName());
                char[] cs4 = new char[15];
                cs4[1] = (char) (0x101a ^ 0x1020);
                cs4[14] = (char) (cs4[1] ^ 7);
                cs4[3] = (char) (cs4[1] ^ 0x59);
                cs4[0] = (char) (cs4[3] ^ 0x4a);
                cs4[5] = (char) (cs4[1] ^ 0x5b);
                cs4[6] = (char) (cs4[1] ^ 0x49);
                cs4[13] = (char) (cs4[1] ^ 0x48);
                cs4[2] = (char) (cs4[13] ^ 0x52);
                cs4[11] = (char) (cs4[3] ^ 7);
                cs4[7] = (char) (cs4[0] ^ 0x5a);
                cs4[12] = (char) (cs4[5] ^ 4);
                cs4[10] = (char) (cs4[6] ^ 0x12);
                cs4[8] = (char) (cs4[13] ^ 0x3e);
                cs4[9] = (char) (cs4[3] ^ 0xc);
                cs4[4] = (char) (cs4[2] ^ 0x4c);
                TraceLogger.v(tag, builder1.append(new String(cs4).intern()).append(loadedBundleClassLoader).toString());
                // Returns right after the second trace line, so the warning and the trailing null
                // below apply only to bundles without code.
                return loadedBundleClassLoader;
            }
            // Reached only for a non-null bundle whose containCode returned false.
            char[] cs1 = new char[24];
            cs1[21] = (char) (0xffffa4bd ^ 0xffffa4d8);
            cs1[17] = (char) (cs1[21] ^ 0x29);
            cs1[9] = (char) (cs1[17] ^ 0x28);
            cs1[15] = (char) (cs1[17] ^ 0x3f);
            cs1[20] = (char) (cs1[9] ^ 0);
            cs1[18] = (char) (cs1[15] ^ 0x1c);
            cs1[16] = (char) (cs1[15] ^ 0);
            cs1[2] = (char) (cs1[17] ^ 0x29);
            cs1[13] = (char) (cs1[15] ^ 0x1f);
            cs1[11] = (char) (cs1[21] ^ 0);
            cs1[4] = (char) (cs1[2] ^ 0x11);
            cs1[12] = (char) (cs1[21] ^ 0x26);
            cs1[3] = (char) (cs1[9] ^ 5);
            cs1[6] = (char) (cs1[18] ^ 0x2d);
            cs1[23] = (char) (cs1[13] ^ 0x44);
            cs1[5] = (char) (cs1[4] ^ 0x11);
            cs1[0] = (char) (cs1[15] ^ 0x10);
            cs1[1] = (char) (cs1[4] ^ 6);
            cs1[22] = (char) (cs1[6] ^ 0x30);
            cs1[14] = (char) (cs1[9] ^ 5);
            cs1[10] = (char) (cs1[20] ^ 8);
            cs1[8] = (char) (cs1[20] ^ 0xa);
            cs1[19] = (char) (cs1[8] ^ 0xf);
            cs1[7] = (char) (cs1[2] ^ 0x10);
            String info = new String(cs1).intern();
            StringBuilder builder = new StringBuilder(info).append(bundle);
            char[] cs2 = new char[32];
            cs2[27] = (char) (0x677b ^ 0x6714);
            cs2[28] = (char) (cs2[27] ^ 0xb);
            cs2[11] = (char) (cs2[27] ^ 0x4e);
            cs2[16] = (char) (cs2[11] ^ 0x4d);
            cs2[7] = (char) (cs2[28] ^ 0x16);
            cs2[13] = (char) (cs2[28] ^ 0x11);
            cs2[26] = (char) (cs2[16] ^ 0x2f);
            cs2[10] = (char) (cs2[7] ^ 0x52);
            cs2[5] = (char) (cs2[16] ^ 2);
            cs2[8] = (char) (cs2[13] ^ 0x10);
            cs2[2] = (char) (cs2[16] ^ 0x4c);
            cs2[23] = (char) (cs2[27] ^ 0xe);
            cs2[12] = (char) (cs2[11] ^ 0x43);
            cs2[24] = (char) (cs2[11] ^ 0x48);
            cs2[31] = (char) (cs2[11] ^ 8);
            cs2[15] = (char) (cs2[31] ^ 0x4d);
            cs2[14] = (char) (cs2[13] ^ 0x1b);
            cs2[18] = (char) (cs2[5] ^ 0x40);
            cs2[0] = (char) (cs2[5] ^ 0x47);
            cs2[4] = (char) (cs2[16] ^ 0xb);
            cs2[22] = (char) (cs2[13] ^ 1);
            cs2[9] = (char) (cs2[26] ^ 0x79);
            cs2[1] = (char) (cs2[24] ^ 0x45);
            cs2[25] = (char) (cs2[24] ^ 7);
            cs2[6] = (char) (cs2[13] ^ 0x1a);
            cs2[17] = (char) (cs2[16] ^ 9);
            cs2[20] = (char) (cs2[14] ^ 1);
            cs2[30] = (char) (cs2[23] ^ 0x49);
            cs2[29] = (char) (cs2[9] ^ 0x5f);
            cs2[21] = (char) (cs2[2] ^ 0x4e);
            cs2[3] = (char) (cs2[16] ^ 5);
            cs2[19] = (char) (cs2[25] ^ 0xd);
            TraceLogger.w(tag, builder.append(new String(cs2).intern()).toString());
        }
        // Shared exit for the null-bundle and no-code cases.
        return null;
    }

    /**
     * Removes only the cache entry; a later getBundleClassLoader with loading allowed asks the
     * factory again for that name.
     */
    public final void removeBundleClassLoader(String bundleName) {
        this.bundleClassLoaders.remove(bundleName);
    }

    /**
     * Called by super.loadClass after the parent chain misses, so only names the parent cannot
     * supply are recorded before the base ClassLoader.findClass throws ClassNotFoundException.
     */
    @Override
    protected Class<?> findClass(String className) throws ClassNotFoundException {
        // Records before delegating because the base implementation always throws, and any code
        // after it would never run.
        LoadedClassRecorder.recordIfNeed(className);
        return super.findClass(className);
    }

    /**
     * Resolves in this order: a one-time boot check on the first class name; names matching
     * HostClassFilter fail at once; then the parent chain unless the optimized prefix rule skips
     * it; then bundles under a per-class lock. Every miss ends in a ClassNotFoundException.
     */
    @Override
    protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
        // The first-class check runs only while the launcher is inactive, boot is not finished,
        // and no first class has been recorded yet; after the first match the flag makes this
        // block a no-op.
        if (!StartupSafeguard.mLauncherActivated && !application.bootFinish() && !StartupSafeguard.mShouldOptimizeBootFinishSpeed) {
            // Builds one fixed class name from a key computed inline; only the low 16 bits of each
            // derived value survive the char cast.
            char[] cs = firstClassNameChars((0x507dbc ^ 0x1654d770) + 105);
            if (!new String(cs).intern().equals(className)) {
                char[] cs1 = alternateFirstClassNameChars((0x40e26eb6 ^ 0x68011a04) + 124);
                if (new String(cs1).intern().equals(className)) {
                    // The second accepted name is handled the same way as the first: it is stored
                    // as the first class and the flag is set so no later name replaces it.
                    this.application.setFirstClass(className);
                    StartupSafeguard.mShouldOptimizeBootFinishSpeed = true;
                }
            } else {
                this.application.setFirstClass(className);
                StartupSafeguard.mShouldOptimizeBootFinishSpeed = true;
            }
        }

        // Names that match the filter prefix skip every lookup and reach the throw at the end of
        // this method.
        if (!HostClassFilter.matchesPrefix(className)) {
            // Stays null unless this thread has to take a lock before searching the bundles.
            FileHelper classLock = null;
            Class<?> clazz = null;
            // In optimized mode classes under this prefix skip the host lookup
            boolean skipHostLookup = false;
            // Only in optimized mode can the parent lookup be skipped; otherwise it always runs
            // first.
            if (this.optimizedHostLoading) {
                char[] cs = bundleOnlyPrefixChars(1684303545 - 1375709672 + 115);
                // The skip needs bundle lookup to be enabled; when it is disabled, the parent
                // chain is the only place such a class could come from.
                skipHostLookup = className.startsWith(new String(cs).intern()) && !this.bundleManager.isBundleLookupDisabled();
            }
            if (!skipHostLookup) {
                try {
                    // Base delegation checks already loaded classes, then the parent, then
                    // findClass, which records the name and throws; any ClassNotFoundException
                    // here just means the bundle lookup is next.
                    clazz = super.loadClass(className, resolve);
                } catch (ClassNotFoundException e) {
                    clazz = null;
                }
            }
            // When the manager disables bundle lookup, a parent miss goes straight to the shared
            // exception.
            if (clazz == null && !this.bundleManager.isBundleLookupDisabled()) {
                char[] cs = new char[30];
                cs[7] = (char) (0x4413 ^ 0x443e);
                cs[21] = (char) (cs[7] ^ 0x49);
                cs[29] = (char) (cs[7] ^ 0x55);
                cs[6] = (char) (cs[7] ^ 0x49);
                cs[2] = (char) (cs[21] ^ 0);
                cs[0] = (char) (cs[29] ^ 0x19);
                cs[16] = (char) (cs[2] ^ 6);
                cs[3] = (char) (cs[2] ^ 0x16);
                cs[14] = (char) (cs[6] ^ 9);
                cs[11] = (char) (cs[7] ^ 0x43);
                cs[26] = (char) (cs[0] ^ 8);
                cs[12] = (char) (cs[0] ^ 4);
                cs[18] = (char) (cs[26] ^ 5);
                cs[13] = (char) (cs[2] ^ 0x49);
                cs[17] = (char) (cs[12] ^ 0xc);
                cs[1] = (char) (cs[2] ^ 0xa);
                cs[4] = (char) (cs[11] ^ 1);
                cs[8] = (char) (cs[2] ^ 0x14);
                cs[19] = (char) (cs[26] ^ 0xc);
                cs[9] = (char) (cs[14] ^ 5);
                cs[15] = (char) (cs[26] ^ 6);
                cs[23] = (char) (cs[3] ^ 0x5f);
                cs[24] = (char) (cs[0] ^ 0x10);
                cs[10] = (char) (cs[0] ^ 0xe);
                cs[20] = (char) (cs[1] ^ 0x1d);
                cs[27] = (char) (cs[12] ^ 0xb);
                cs[5] = (char) (cs[3] ^ 0x1b);
                cs[25] = (char) (cs[7] ^ 0x58);
                cs[28] = (char) (cs[0] ^ 0xe);
                cs[22] = (char) (cs[15] ^ 4);
                // The gate runs without any lock; only names that some bundle claims go on to take
                // a per-class lock.
                if (hasClassInBundles(className, new String(cs).intern(), this.bundleManager.getSourceBundles())) {
                    try {
                        // A thread that already owns the lock for this class does not search again
                        long currentThreadId = Thread.currentThread().getId();
                        // Three cases: no entry means this thread creates its own lock; an entry
                        // owned by another thread means waiting on that lock; an entry owned by
                        // this thread leaves classLock null, which skips the search and prevents a
                        // nested load of the same name from recursing.
                        FileHelper threadLocal = this.classLocks.get(className);
                        if (threadLocal == null) {
                            classLock = FileHelper.forThread(currentThreadId);
                            // putIfAbsent settles races: if another thread inserted first, its
                            // lock replaces the one just created, and both threads synchronize on
                            // one object.
                            threadLocal = this.classLocks.putIfAbsent(className, classLock);
                            if (threadLocal != null) {
                                classLock = threadLocal;
                            }
                        } else if (currentThreadId != threadLocal.getOwnerThreadId()) {
                            classLock = threadLocal;
                        }
                        // Null here means this thread already holds the entry for this class, so
                        // no search happens and the shared exception follows.
                        if (classLock != null) {
                            // Threads waiting on the same name enter one at a time, and each runs
                            // its own bundle search once it gets the lock.
                            synchronized (classLock) {
                                char[] cs1 = new char[30];
                                cs1[17] = (char) (0xfffffed0 ^ 0xfffffeb9);
                                cs1[5] = (char) (cs1[17] ^ 0);
                                cs1[6] = (char) (cs1[17] ^ 0xd);
                                cs1[21] = (char) (cs1[6] ^ 0);
                                cs1[19] = (char) (cs1[6] ^ 1);
                                cs1[16] = (char) (cs1[17] ^ 0xb);
                                cs1[11] = (char) (cs1[16] ^ 0xc);
                                cs1[15] = (char) (cs1[6] ^ 0xb);
                                cs1[0] = (char) (cs1[11] ^ 0xf);
                                cs1[18] = (char) (cs1[15] ^ 3);
                                cs1[13] = (char) (cs1[18] ^ 0x41);
                                cs1[2] = (char) (cs1[0] ^ 5);
                                cs1[26] = (char) (cs1[6] ^ 0xd);
                                cs1[10] = (char) (cs1[13] ^ 0x42);
                                cs1[3] = (char) (cs1[0] ^ 0x13);
                                cs1[23] = (char) (cs1[11] ^ 0x43);
                                cs1[22] = (char) (cs1[2] ^ 0xf);
                                cs1[4] = (char) (cs1[11] ^ 1);
                                cs1[14] = (char) (cs1[19] ^ 8);
                                cs1[9] = (char) (cs1[11] ^ 6);
                                cs1[7] = (char) (cs1[15] ^ 0x42);
                                cs1[24] = (char) (cs1[0] ^ 0x10);
                                cs1[20] = (char) (cs1[7] ^ 0x5e);
                                cs1[27] = (char) (cs1[9] ^ 6);
                                cs1[8] = (char) (cs1[21] ^ 0x14);
                                cs1[25] = (char) (cs1[3] ^ 7);
                                cs1[12] = (char) (cs1[9] ^ 0xd);
                                cs1[1] = (char) (cs1[11] ^ 0);
                                cs1[29] = (char) (cs1[6] ^ 0x1c);
                                cs1[28] = (char) (cs1[14] ^ 2);
                                // The search uses its own fixed resolver id and the current source
                                // bundles; a null result leaves clazz null.
                                clazz = findClassInBundles(className, new String(cs1).intern(), this.bundleManager.getSourceBundles());
                            }
                            // Removes whatever entry the name has, so the next request for this
                            // class starts with a fresh lock; threads already holding a reference
                            // to the old lock still use it.
                            this.classLocks.remove(className);
                        }
                    } catch (Throwable e) {
                    }
                }
            }
            // The shared exception is thrown for parent misses, bundle misses, swallowed search
            // errors, and recursive self-lookups.
            if (clazz == null) {
                throw this.classNotFoundError;
            }
            return clazz;
        }
        // Reached only for names matching the HostClassFilter prefix; unlike other misses, this
        // one gets a new exception whose message includes the class name.
        char[] cs = new char[38];
        cs[8] = (char) (0x3ad4 ^ 0x3aa7);
        cs[23] = (char) (cs[8] ^ 7);
        cs[12] = (char) (cs[23] ^ 0x10);
        cs[22] = (char) (cs[8] ^ 0x53);
        cs[21] = (char) (cs[23] ^ 0x10);
        cs[15] = (char) (cs[22] ^ 0);
        cs[20] = (char) (cs[15] ^ 0x45);
        cs[37] = (char) (cs[20] ^ 0x45);
        cs[29] = (char) (cs[20] ^ 1);
        cs[28] = (char) (cs[15] ^ 0x41);
        cs[32] = (char) (cs[21] ^ 8);
        cs[4] = (char) (cs[8] ^ 0x30);
        cs[26] = (char) (cs[21] ^ 8);
        cs[10] = (char) (cs[32] ^ 3);
        cs[31] = (char) (cs[29] ^ 7);
        cs[9] = (char) (cs[12] ^ 0x28);
        cs[5] = (char) (cs[10] ^ 3);
        cs[30] = (char) (cs[29] ^ 0x44);
        cs[25] = (char) (cs[23] ^ 0x54);
        cs[27] = (char) (cs[28] ^ 0xe);
        cs[19] = (char) (cs[21] ^ 8);
        cs[6] = (char) (cs[22] ^ 0x41);
        cs[14] = (char) (cs[23] ^ 6);
        cs[34] = (char) (cs[31] ^ 0x10);
        cs[7] = (char) (cs[27] ^ 0x1c);
        cs[33] = (char) (cs[27] ^ 0xe);
        cs[17] = (char) (cs[31] ^ 2);
        cs[3] = (char) (cs[28] ^ 0x15);
        cs[13] = (char) (cs[29] ^ 1);
        cs[0] = (char) (cs[29] ^ 0x2c);
        cs[36] = (char) (cs[9] ^ 0x76);
        cs[2] = (char) (cs[15] ^ 0x53);
        cs[24] = (char) (cs[23] ^ 0x1b);
        cs[16] = (char) (cs[12] ^ 2);
        cs[35] = (char) (cs[6] ^ 0x12);
        cs[1] = (char) (cs[32] ^ 3);
        cs[18] = (char) (cs[12] ^ 0xd);
        cs[11] = (char) (cs[31] ^ 2);
        // String.valueOf turns a null className into the text null, so building the message cannot
        // throw.
        String message = new String(cs).intern().concat(String.valueOf(className));
        throw new ClassNotFoundException(message);
    }

    /**
     * Builds a 34-character array from key; every other slot is derived from slot 17 by fixed
     * XORs, so the whole array depends on key. findClassInBundles turns the result into a string
     * and uses it as a class-name prefix.
     */
    private char[] skippedClassPrefixChars(int key) {
        char[] cs = new char[34];
        // The int XOR result is cast to char, keeping only its low 16 bits.
        cs[17] = (char) (0xffffcfca ^ key);
        cs[1] = (char) (cs[17] ^ 0xb);
        cs[23] = (char) (cs[17] ^ 0xb);
        cs[4] = (char) (cs[23] ^ 0x1b);
        cs[0] = (char) (cs[23] ^ 0xc);
        cs[16] = (char) (cs[17] ^ 0xd);
        cs[18] = (char) (cs[0] ^ 0x4d);
        cs[15] = (char) (cs[0] ^ 0xc);
        cs[31] = (char) (cs[18] ^ 0x5e);
        cs[12] = (char) (cs[4] ^ 0x1a);
        cs[5] = (char) (cs[1] ^ 0xe);
        cs[19] = (char) (cs[23] ^ 0x1c);
        cs[24] = (char) (cs[31] ^ 0x17);
        cs[14] = (char) (cs[16] ^ 0x1b);
        cs[3] = (char) (cs[5] ^ 0x4f);
        cs[21] = (char) (cs[24] ^ 8);
        cs[7] = (char) (cs[16] ^ 0xb);
        cs[29] = (char) (cs[24] ^ 6);
        cs[11] = (char) (cs[31] ^ 0x11);
        cs[10] = (char) (cs[29] ^ 0x4f);
        cs[30] = (char) (cs[7] ^ 0x12);
        cs[27] = (char) (cs[18] ^ 0x59);
        cs[32] = (char) (cs[16] ^ 0xc);
        cs[8] = (char) (cs[0] ^ 2);
        cs[26] = (char) (cs[12] ^ 0);
        cs[20] = (char) (cs[23] ^ 0x1c);
        cs[22] = (char) (cs[4] ^ 0x18);
        cs[25] = (char) (cs[18] ^ 0x47);
        cs[6] = (char) (cs[11] ^ 0xe);
        cs[2] = (char) (cs[23] ^ 2);
        cs[28] = (char) (cs[10] ^ 0x5c);
        cs[13] = (char) (cs[15] ^ 0xb);
        cs[9] = (char) (cs[18] ^ 0x41);
        cs[33] = (char) (cs[18] ^ 0x5c);
        // A new array is returned on each call, so callers may keep it without sharing state.
        return cs;
    }

    /**
     * Builds a 10-character array from key, with each slot derived from slot 9; loadClass uses it
     * as the prefix that optimized mode sends straight to the bundles.
     */
    private char[] bundleOnlyPrefixChars(int key) {
        char[] cs = new char[10];
        cs[9] = (char) (0xffffc53d ^ key);
        cs[7] = (char) (cs[9] ^ 9);
        cs[3] = (char) (cs[7] ^ 0x5e);
        cs[0] = (char) (cs[9] ^ 0x1a);
        cs[1] = (char) (cs[3] ^ 0x41);
        cs[4] = (char) (cs[7] ^ 0x11);
        cs[2] = (char) (cs[4] ^ 0xc);
        cs[8] = (char) (cs[2] ^ 0xc);
        cs[5] = (char) (cs[9] ^ 0x15);
        cs[6] = (char) (cs[2] ^ 4);
        return cs;
    }

    /**
     * Builds a 46-character array from key, all slots derived from slot 9; loadClass compares the
     * resulting string in full with the requested name as the second accepted first class.
     */
    private char[] alternateFirstClassNameChars(int key) {
        char[] cs = new char[46];
        cs[9] = (char) (0x7557 ^ key);
        cs[0] = (char) (cs[9] ^ 0x1a);
        cs[10] = (char) (cs[9] ^ 0x57);
        cs[18] = (char) (cs[0] ^ 0x4d);
        cs[2] = (char) (cs[9] ^ 0x14);
        cs[27] = (char) (cs[18] ^ 0x5d);
        cs[28] = (char) (cs[10] ^ 0x7e);
        cs[8] = (char) (cs[10] ^ 0x4f);
        cs[21] = (char) (cs[10] ^ 0x5e);
        cs[23] = (char) (cs[9] ^ 0x2d);
        cs[25] = (char) (cs[18] ^ 0x4f);
        cs[1] = (char) (cs[21] ^ 0x1f);
        cs[31] = (char) (cs[25] ^ 2);
        cs[15] = (char) (cs[2] ^ 2);
        cs[20] = (char) (cs[23] ^ 0x24);
        cs[38] = (char) (cs[20] ^ 0x31);
        cs[43] = (char) (cs[31] ^ 0xa);
        cs[6] = (char) (cs[28] ^ 0x39);
        cs[37] = (char) (cs[28] ^ 0x29);
        cs[11] = (char) (cs[6] ^ 8);
        cs[45] = (char) (cs[43] ^ 0x10);
        cs[3] = (char) (cs[31] ^ 0x4d);
        cs[29] = (char) (cs[6] ^ 0x1b);
        cs[14] = (char) (cs[9] ^ 0xb);
        cs[32] = (char) (cs[1] ^ 0xa);
        cs[26] = (char) (cs[11] ^ 0xf);
        cs[5] = (char) (cs[28] ^ 0x3c);
        cs[22] = (char) (cs[14] ^ 0x5c);
        cs[35] = (char) (cs[21] ^ 0x20);
        cs[42] = (char) (cs[20] ^ 6);
        cs[44] = (char) (cs[10] ^ 0x5a);
        cs[24] = (char) (cs[26] ^ 0x1c);
        cs[19] = (char) (cs[0] ^ 2);
        cs[34] = (char) (cs[11] ^ 0x12);
        cs[7] = (char) (cs[26] ^ 0x1e);
        cs[33] = (char) (cs[26] ^ 0x1d);
        cs[41] = (char) (cs[21] ^ 0x19);
        cs[13] = (char) (cs[15] ^ 0xb);
        cs[39] = (char) (cs[25] ^ 2);
        cs[4] = (char) (cs[2] ^ 0xc);
        cs[36] = (char) (cs[10] ^ 0x4f);
        cs[16] = (char) (cs[36] ^ 8);
        cs[40] = (char) (cs[2] ^ 0x19);
        cs[12] = (char) (cs[1] ^ 1);
        cs[30] = (char) (cs[18] ^ 0x41);
        cs[17] = (char) (cs[42] ^ 0x12);
        return cs;
    }

    /**
     * Builds a 33-character array from key, all slots derived from slot 23; loadClass compares the
     * resulting string in full with the requested name as the first accepted first class.
     */
    private char[] firstClassNameChars(int key) {
        char[] cs = new char[33];
        cs[23] = (char) (0xffffab78 ^ key);
        cs[22] = (char) (cs[23] ^ 0x63);
        cs[29] = (char) (cs[22] ^ 0x58);
        cs[7] = (char) (cs[29] ^ 6);
        cs[3] = (char) (cs[7] ^ 0x5e);
        cs[10] = (char) (cs[29] ^ 0x58);
        cs[12] = (char) (cs[3] ^ 0x40);
        cs[0] = (char) (cs[22] ^ 0x4d);
        cs[15] = (char) (cs[12] ^ 1);
        cs[9] = (char) (cs[7] ^ 9);
        cs[24] = (char) (cs[9] ^ 0xa);
        cs[2] = (char) (cs[12] ^ 3);
        cs[20] = (char) (cs[23] ^ 0x3d);
        cs[14] = (char) (cs[22] ^ 0x5c);
        cs[31] = (char) (cs[23] ^ 0x2e);
        cs[27] = (char) (cs[29] ^ 0x13);
        cs[18] = (char) (cs[15] ^ 0x41);
        cs[19] = (char) (cs[3] ^ 0x4f);
        cs[5] = (char) (cs[31] ^ 0xf);
        cs[1] = (char) (cs[22] ^ 0x41);
        cs[16] = (char) (cs[12] ^ 7);
        cs[11] = (char) (cs[15] ^ 0xe);
        cs[28] = (char) (cs[31] ^ 0x11);
        cs[13] = (char) (cs[2] ^ 9);
        cs[21] = (char) (cs[16] ^ 0x19);
        cs[8] = (char) (cs[7] ^ 0x11);
        cs[25] = (char) (cs[10] ^ 0x5e);
        cs[4] = (char) (cs[29] ^ 0x17);
        cs[6] = (char) (cs[4] ^ 8);
        cs[30] = (char) (cs[10] ^ 0x47);
        cs[32] = (char) (cs[9] ^ 0x1c);
        cs[26] = (char) (cs[3] ^ 0x7d);
        cs[17] = (char) (cs[4] ^ 5);
        return cs;
    }

    /**
     * Builds a 42-character array from key, with slot 5 seeding the rest; findClassInBundles uses
     * it as the third prefix that stops one bundle from being queued for a class.
     */
    private char[] otherSkippedClassPrefixChars(int key) {
        char[] cs = new char[42];
        cs[5] = (char) (0x40f1 ^ key);
        cs[39] = (char) (cs[5] ^ 0xe);
        cs[30] = (char) (cs[5] ^ 9);
        cs[23] = (char) (cs[39] ^ 7);
        cs[14] = (char) (cs[39] ^ 0x10);
        cs[2] = (char) (cs[39] ^ 0xf);
        cs[3] = (char) (cs[2] ^ 0x43);
        cs[29] = (char) (cs[5] ^ 0);
        cs[10] = (char) (cs[14] ^ 0x5c);
        cs[36] = (char) (cs[23] ^ 0x11);
        cs[13] = (char) (cs[3] ^ 0x4a);
        cs[16] = (char) (cs[29] ^ 5);
        cs[22] = (char) (cs[5] ^ 2);
        cs[15] = (char) (cs[3] ^ 0x41);
        cs[27] = (char) (cs[23] ^ 7);
        cs[11] = (char) (cs[2] ^ 0xc);
        cs[35] = (char) (cs[22] ^ 3);
        cs[20] = (char) (cs[22] ^ 6);
        cs[6] = (char) (cs[27] ^ 0xb);
        cs[1] = (char) (cs[39] ^ 0xd);
        cs[33] = (char) (cs[13] ^ 0xf);
        cs[31] = (char) (cs[30] ^ 0x16);
        cs[38] = (char) (cs[6] ^ 0x19);
        cs[40] = (char) (cs[2] ^ 4);
        cs[25] = (char) (cs[1] ^ 2);
        cs[41] = (char) (cs[15] ^ 0x15);
        cs[17] = (char) (cs[23] ^ 1);
        cs[37] = (char) (cs[20] ^ 7);
        cs[7] = (char) (cs[20] ^ 0x18);
        cs[19] = (char) (cs[36] ^ 4);
        cs[24] = (char) (cs[10] ^ 0);
        cs[12] = (char) (cs[5] ^ 2);
        cs[32] = (char) (cs[24] ^ 0x4a);
        cs[26] = (char) (cs[29] ^ 3);
        cs[8] = (char) (cs[14] ^ 0x13);
        cs[21] = (char) (cs[17] ^ 0xb);
        cs[9] = (char) (cs[31] ^ 0xa);
        cs[18] = (char) (cs[11] ^ 0x4f);
        cs[28] = (char) (cs[9] ^ 0x10);
        cs[0] = (char) (cs[15] ^ 0xc);
        cs[4] = (char) (cs[22] ^ 0xf);
        cs[34] = (char) (cs[16] ^ 0x47);
        return cs;
    }
}
