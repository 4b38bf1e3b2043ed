/*
 * Builds and caches proxied ORMLite Dao objects for a database helper, so that calls made through
 * them are counted and timed by DaoInvocationHandler. getDaoProxy builds a string key from the Dao
 * class name, the database name and a business name. It returns the cached entry for that key, or
 * else calls newDaoProxy, which wraps the plain Dao from getDao in a java.lang.reflect.Proxy, and
 * stores the result. The cache map is shared state: every constructor creates it through
 * initParam, getDaoProxy reads and fills it under the helper's lock, and close empties it so that
 * later lookups build new proxies.
 */
package com.alipay.android.phone.mobilesdk.storage.database;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.mpaasdb.MPDatabaseErrorHandler;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseSQLiteOpenHelper extends OrmLiteSqliteOpenHelper {
    private Context context;

    /**
     * key为Dao的包名+类名、databaseName与bizType拼出来的字符串
     */
    private Map<String, Dao<?, ?>> daoMap;

    /**
     * Each constructor passes its arguments unchanged to the matching OrmLiteSqliteOpenHelper
     * constructor and then calls initParam. getDaoProxy reads daoMap without a null check, so any
     * new constructor must call initParam too.
     */
    public BaseSQLiteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
        initParam(context);
    }

    /**
     * Collects the names that DaoInvocationHandler reports with each timed call. The database name
     * is read from the helper at the moment the proxy is built.
     */
    private DaoInvocationHandler.BehavorParam initBehavorParam(String daoClassName, String bizType) {
        DaoInvocationHandler.BehavorParam behavorParam = new DaoInvocationHandler.BehavorParam();
        behavorParam.bizType = bizType;
        behavorParam.databaseName = getDatabaseName();
        behavorParam.daoClassName = daoClassName;
        return behavorParam;
    }

    /**
     * Creates the empty proxy cache; every constructor calls this after the superclass is set up.
     */
    private void initParam(Context context) {
        this.context = context;
        this.daoMap = new HashMap<String, Dao<?, ?>>();
    }

    /**
     * Returns a proxy over the plain Dao for clazz, or null if getting the Dao or building the
     * proxy throws; getDaoProxy stores that null under the key as well.
     */
    private <D extends Dao<T, ?>, T> D newDaoProxy(Class<T> clazz, String bizType) {
        D dao = null;
        try {
            D dao2 = getDao(clazz);
            DaoInvocationHandler daoInvocationHandler = new DaoInvocationHandler(dao2, initBehavorParam(clazz.getName(), bizType));
            // The proxy implements only the Dao interface, so only Dao's methods reach
            // DaoInvocationHandler.invoke, plus Object's equals, hashCode and toString, which
            // Proxy also routes to the handler.
            ClassLoader classLoader = Dao.class.getClassLoader();
            Class[] proxyInterfaces = {Dao.class};
            dao = (D) Proxy.newProxyInstance(classLoader, proxyInterfaces, daoInvocationHandler);
            return dao;
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String errorText = String.valueOf(th);
            char[] errorPrefixChars = new char[6];
            errorPrefixChars[0] = (char) (0xffffc938 ^ 0xffffc95d);
            errorPrefixChars[2] = (char) (errorPrefixChars[0] ^ 0x17);
            errorPrefixChars[3] = (char) (errorPrefixChars[0] ^ 0xa);
            errorPrefixChars[1] = (char) (errorPrefixChars[3] ^ 0x1d);
            errorPrefixChars[4] = (char) (errorPrefixChars[1] ^ 0);
            errorPrefixChars[5] = (char) (errorPrefixChars[1] ^ 0x4f);
            String errorMessage = new String(errorPrefixChars).intern().concat(errorText);
            char[] errorTagChars = new char[11];
            errorTagChars[1] = (char) (0xffffc09d ^ 0xffffc0f8);
            errorTagChars[4] = (char) (errorTagChars[1] ^ 4);
            errorTagChars[7] = (char) (errorTagChars[4] ^ 0x13);
            errorTagChars[8] = (char) (errorTagChars[7] ^ 0x1d);
            errorTagChars[0] = (char) (errorTagChars[4] ^ 6);
            errorTagChars[9] = (char) (errorTagChars[0] ^ 0x1f);
            errorTagChars[6] = (char) (errorTagChars[8] ^ 0x3f);
            errorTagChars[10] = (char) (errorTagChars[0] ^ 0x1e);
            errorTagChars[2] = (char) (errorTagChars[10] ^ 0xd);
            errorTagChars[3] = (char) (errorTagChars[2] ^ 0x30);
            errorTagChars[5] = (char) (errorTagChars[9] ^ 0x17);
            traceLogger.error(new String(errorTagChars).intern(), errorMessage);
            return null;
        }
    }

    @Override
    public void close() {
        // The superclass is closed first and the cache is dropped after it, so a later getDaoProxy
        // for any key misses the cache and builds a new proxy through getDao.
        super.close();
        // The map is replaced with an empty one only when it held entries. An empty map stays in place.
        if (this.daoMap != null && !this.daoMap.isEmpty()) {
            this.daoMap.clear();
            this.daoMap = new HashMap<String, Dao<?, ?>>();
        }
    }

    /**
     * Returns the plain Dao from the superclass, and calls made on it skip the counting and timing
     * that the proxy adds. newDaoProxy uses it to get the proxy's target.
     */
    @Override
    @Deprecated
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        return super.getDao(clazz);
    }

    /**
     * Synchronized on the helper, so two threads asking for the same key cannot both miss the
     * cache and build two proxies. A null daoClass is logged at info level and yields null without
     * touching the cache.
     */
    public synchronized <D extends Dao<T, ?>, T> D getDaoProxy(Class<T> daoClass, String bizType) {
        String bizName;
        if (daoClass == null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] nullTagChars = new char[11];
            nullTagChars[1] = (char) (0xab9 ^ 0xadc);
            nullTagChars[5] = (char) (nullTagChars[1] ^ 0xa);
            nullTagChars[4] = (char) (nullTagChars[1] ^ 4);
            nullTagChars[6] = (char) (nullTagChars[1] ^ 0x35);
            nullTagChars[7] = (char) (nullTagChars[6] ^ 0x22);
            nullTagChars[9] = (char) (nullTagChars[5] ^ 0x17);
            nullTagChars[3] = (char) (nullTagChars[4] ^ 0x25);
            nullTagChars[8] = (char) (nullTagChars[9] ^ 0x17);
            nullTagChars[2] = (char) (nullTagChars[6] ^ 0x24);
            nullTagChars[0] = (char) (nullTagChars[6] ^ 0x37);
            nullTagChars[10] = (char) (nullTagChars[1] ^ 0x1c);
            String nullTag = new String(nullTagChars).intern();
            char[] nullMessageChars = new char[11];
            nullMessageChars[8] = (char) (0xffffbec0 ^ 0xffffbeb5);
            nullMessageChars[7] = (char) (nullMessageChars[8] ^ 0x1b);
            nullMessageChars[9] = (char) (nullMessageChars[8] ^ 0x19);
            nullMessageChars[1] = (char) (nullMessageChars[8] ^ 0x19);
            nullMessageChars[6] = (char) (nullMessageChars[7] ^ 0x4e);
            nullMessageChars[0] = (char) (nullMessageChars[8] ^ 0x16);
            nullMessageChars[4] = (char) (nullMessageChars[8] ^ 0x1c);
            nullMessageChars[10] = (char) (nullMessageChars[8] ^ 0x19);
            nullMessageChars[2] = (char) (nullMessageChars[1] ^ 0x1f);
            nullMessageChars[5] = (char) (nullMessageChars[6] ^ 0x53);
            nullMessageChars[3] = (char) (nullMessageChars[2] ^ 0x53);
            traceLogger.info(nullTag, new String(nullMessageChars).intern());
            return null;
        }
        // A null or empty bizType falls back to the Dao class's simple name. A call with no
        // bizType and a call passing that simple name therefore share one cache entry.
        if (!TextUtils.isEmpty(bizType)) {
            bizName = bizType;
        } else {
            bizName = daoClass.getSimpleName();
        }
        // Example: a class a.b.UserDao with an empty bizType, on database db1, gives the full
        // class name, a one-character separator, db1, a second one-character separator, then
        // UserDao. Different bizType values for the same class and database give separate entries.
        String daoKeyStr = daoClass.getName() + new String(new char[]{(char) (0xffff81f1 ^ 0xffff81ae)}).intern() + getDatabaseName() + new String(new char[]{(char) (0x77be ^ 0x77e1)}).intern() + bizName;
        char[] keyTagChars = new char[11];
        keyTagChars[8] = (char) (0x4a70 ^ 0x4a1f);
        keyTagChars[4] = (char) (keyTagChars[8] ^ 0xe);
        keyTagChars[3] = (char) (keyTagChars[8] ^ 0x2b);
        keyTagChars[1] = (char) (keyTagChars[3] ^ 0x21);
        keyTagChars[5] = (char) (keyTagChars[4] ^ 0xe);
        keyTagChars[9] = (char) (keyTagChars[5] ^ 0x17);
        keyTagChars[10] = (char) (keyTagChars[5] ^ 0x16);
        keyTagChars[6] = (char) (keyTagChars[4] ^ 0x31);
        keyTagChars[7] = (char) (keyTagChars[5] ^ 0x1d);
        keyTagChars[0] = (char) (keyTagChars[9] ^ 0x1f);
        keyTagChars[2] = (char) (keyTagChars[1] ^ 0x11);
        String keyTag = new String(keyTagChars).intern();
        char[] keyPrefixChars = new char[4];
        keyPrefixChars[3] = (char) (0x2d56 ^ 0x2d6b);
        keyPrefixChars[2] = (char) (keyPrefixChars[3] ^ 0x44);
        keyPrefixChars[0] = (char) (keyPrefixChars[2] ^ 0x12);
        keyPrefixChars[1] = (char) (keyPrefixChars[3] ^ 0x58);
        // Every lookup logs the full key at info level before the cache is checked.
        LoggerFactory.getTraceLogger().info(keyTag, new String(keyPrefixChars).intern().concat(String.valueOf(daoKeyStr)));
        // containsKey is used rather than a null check on get. A key whose earlier build failed
        // and stored null keeps returning null until close clears the map, and the info log
        // records whether the cached value is null.
        if (daoMap.containsKey(daoKeyStr)) {
            D dao2 = (D) daoMap.get(daoKeyStr);
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] cachedTagChars = new char[11];
            cachedTagChars[8] = (char) (0xffffaff9 ^ 0xffffaf96);
            cachedTagChars[7] = (char) (cachedTagChars[8] ^ 0x1d);
            cachedTagChars[2] = (char) (cachedTagChars[8] ^ 0x1b);
            cachedTagChars[6] = (char) (cachedTagChars[7] ^ 0x22);
            cachedTagChars[1] = (char) (cachedTagChars[2] ^ 0x11);
            cachedTagChars[9] = (char) (cachedTagChars[7] ^ 0xa);
            cachedTagChars[0] = (char) (cachedTagChars[7] ^ 0x15);
            cachedTagChars[4] = (char) (cachedTagChars[2] ^ 0x15);
            cachedTagChars[10] = (char) (cachedTagChars[2] ^ 0xd);
            cachedTagChars[5] = (char) (cachedTagChars[2] ^ 0x1b);
            cachedTagChars[3] = (char) (cachedTagChars[6] ^ 0x14);
            String cachedTag = new String(cachedTagChars).intern();
            char[] cachedMessageChars = new char[29];
            cachedMessageChars[15] = (char) (0x50c2 ^ 0x50ee);
            cachedMessageChars[5] = (char) (cachedMessageChars[15] ^ 0x43);
            cachedMessageChars[6] = (char) (cachedMessageChars[15] ^ 0x61);
            cachedMessageChars[12] = (char) (cachedMessageChars[5] ^ 0xc);
            cachedMessageChars[7] = (char) (cachedMessageChars[12] ^ 2);
            cachedMessageChars[1] = (char) (cachedMessageChars[15] ^ 0x42);
            cachedMessageChars[9] = (char) (cachedMessageChars[15] ^ 0xc);
            cachedMessageChars[21] = (char) (cachedMessageChars[5] ^ 3);
            cachedMessageChars[11] = (char) (cachedMessageChars[7] ^ 0);
            cachedMessageChars[22] = (char) (cachedMessageChars[12] ^ 0x10);
            cachedMessageChars[3] = (char) (cachedMessageChars[21] ^ 8);
            cachedMessageChars[19] = (char) (cachedMessageChars[6] ^ 0x38);
            cachedMessageChars[20] = (char) (cachedMessageChars[3] ^ 5);
            cachedMessageChars[18] = (char) (cachedMessageChars[5] ^ 0x1e);
            cachedMessageChars[4] = (char) (cachedMessageChars[6] ^ 0x2c);
            cachedMessageChars[25] = (char) (cachedMessageChars[4] ^ 0x14);
            cachedMessageChars[28] = (char) (cachedMessageChars[25] ^ 0x48);
            cachedMessageChars[23] = (char) (cachedMessageChars[19] ^ 0x55);
            cachedMessageChars[10] = (char) (cachedMessageChars[23] ^ 0x43);
            cachedMessageChars[26] = (char) (cachedMessageChars[23] ^ 0x4c);
            cachedMessageChars[0] = (char) (cachedMessageChars[10] ^ 0xa);
            cachedMessageChars[27] = (char) (cachedMessageChars[19] ^ 0x19);
            cachedMessageChars[17] = (char) (cachedMessageChars[4] ^ 4);
            cachedMessageChars[13] = (char) (cachedMessageChars[17] ^ 0xd);
            cachedMessageChars[8] = (char) (cachedMessageChars[11] ^ 0x11);
            cachedMessageChars[16] = (char) (cachedMessageChars[22] ^ 0x53);
            cachedMessageChars[14] = (char) (cachedMessageChars[3] ^ 1);
            cachedMessageChars[24] = (char) (cachedMessageChars[7] ^ 0xf);
            cachedMessageChars[2] = (char) (cachedMessageChars[19] ^ 0x55);
            String cachedMessage = new String(cachedMessageChars).intern();
            traceLogger.info(cachedTag, new StringBuilder(cachedMessage).append(dao2 == null).toString());
            return dao2;
        }
        // The whole key string, not bizName, is passed as bizType, so the proxy's counters and
        // timing events are labelled with the key.
        D dao = (D) newDaoProxy(daoClass, daoKeyStr);
        // Stored even when newDaoProxy returned null.
        daoMap.put(daoKeyStr, dao);
        return dao;
    }

    public BaseSQLiteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, MPDatabaseErrorHandler errorHandler) {
        super(context, databaseName, factory, databaseVersion, errorHandler);
        initParam(context);
    }

    public BaseSQLiteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, int configFileId) {
        super(context, databaseName, factory, databaseVersion, configFileId);
        initParam(context);
    }

    public BaseSQLiteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, File configFile) {
        super(context, databaseName, factory, databaseVersion, configFile);
        initParam(context);
    }

    public BaseSQLiteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, InputStream stream) {
        super(context, databaseName, factory, databaseVersion, stream);
        initParam(context);
    }
}
