/*
 * Sits behind the Proxy that BaseSQLiteOpenHelper.newDaoProxy builds, and each call reaches
 * invoke. invoke sorts the method name into one of two categories or none with getTypeOfSQL and
 * bumps the matching start counter. It then calls the real Dao by reflection and bumps a failure
 * counter if that throws. Last, it sends a timing event whose parameter text comes from
 * getMethodParamTypeStr. Counters and timing events go to the UniformStorageStatisManager
 * instance, labelled with the bizType held in a BehavorParam.
 */
package com.alipay.android.phone.mobilesdk.storage.database;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.UniformStorageMethodTimeoutParam;
import com.alipay.android.phone.mobilesdk.storage.UniformStorageStatisManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards every Dao call to the real Dao. It counts the call by category, logs failures, and
 * reports the elapsed time of each call. A failure is then thrown on to the caller.
 */
public class DaoInvocationHandler<T> implements InvocationHandler {
    public static final String PREFIX_CREATE = "create";
    public static final String PREFIX_DELETE = "delete";
    public static final String PREFIX_EXECUTE = "execute";
    public static final String PREFIX_QUERY = "query";
    public static final String PREFIX_UPDATE = "update";
    private static final String TAG = "DaoInvocationHandler";
    /**
     * Names supplied by the helper when the proxy is built; not reassigned in this class.
     */
    private BehavorParam behavorParam;
    private UniformStorageStatisManager uniformStorageStatisManager;
    /**
     * The real Dao that every call is forwarded to.
     */
    private T target;

    /**
     * Plain holder filled in once by BaseSQLiteOpenHelper.initBehavorParam. bizType labels the
     * counters and timing events, and daoClassName goes into each timing event.
     */
    static class BehavorParam {
        public String bizType;
        public String daoClassName;
        public String databaseName;

        BehavorParam() {
        }
    }

    public DaoInvocationHandler(T target, BehavorParam behavorParam) {
        this.target = target;
        this.behavorParam = behavorParam;
        // Fetched once per handler, so every call on this proxy reports to the same manager
        // instance.
        this.uniformStorageStatisManager = UniformStorageStatisManager.getInstance();
    }

    /**
     * Joins the simple names of the parameter types with a two-character separator, with none
     * after the last name. For (String, int) it gives String, the separator, then int. Null or an
     * empty array gives an empty string, which is what a zero-argument method produces.
     */
    private String getMethodParamTypeStr(Class<?>[] paramTypes) {
        if (paramTypes == null || paramTypes.length == 0) {
            return new String(new char[0]).intern();
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < paramTypes.length; i++) {
            builder.append(paramTypes[i].getSimpleName());
            if (i != paramTypes.length - 1) {
                char[] separatorChars = new char[2];
                separatorChars[0] = (char) (0x3410 ^ 0x3433);
                separatorChars[1] = (char) (separatorChars[0] ^ 0);
                builder.append(new String(separatorChars).intern());
            }
        }
        return builder.toString();
    }

    /**
     * 按方法名前缀分类：0、1 或 -1（不统计）
     */
    private int getTypeOfSQL(String methodName) {
        // A null or empty name is not counted.
        if (TextUtils.isEmpty(methodName)) {
            return -1;
        }
        // The prefixes are tested in order and the first match wins. A match on the first or
        // second gives 0, a match on the third, fourth or fifth gives 1, and no match gives -1.
        char[] firstPrefix = new char[5];
        firstPrefix[4] = (char) (0x4008 ^ 0x4071);
        firstPrefix[0] = (char) (firstPrefix[4] ^ 8);
        firstPrefix[3] = (char) (firstPrefix[4] ^ 0xb);
        firstPrefix[2] = (char) (firstPrefix[0] ^ 0x14);
        firstPrefix[1] = (char) (firstPrefix[2] ^ 0x10);
        if (!methodName.startsWith(new String(firstPrefix).intern())) {
            char[] secondPrefix = new char[7];
            secondPrefix[6] = (char) (0x5bd8 ^ 0x5bbd);
            secondPrefix[1] = (char) (secondPrefix[6] ^ 0x1d);
            secondPrefix[3] = (char) (secondPrefix[6] ^ 6);
            secondPrefix[0] = (char) (secondPrefix[3] ^ 6);
            secondPrefix[5] = (char) (secondPrefix[0] ^ 0x11);
            secondPrefix[2] = (char) (secondPrefix[0] ^ 0);
            secondPrefix[4] = (char) (secondPrefix[5] ^ 1);
            if (!methodName.startsWith(new String(secondPrefix).intern())) {
                char[] thirdPrefix = new char[6];
                thirdPrefix[2] = (char) (0x3310 ^ 0x3374);
                thirdPrefix[3] = (char) (thirdPrefix[2] ^ 5);
                thirdPrefix[5] = (char) (thirdPrefix[3] ^ 4);
                thirdPrefix[0] = (char) (thirdPrefix[2] ^ 0x11);
                thirdPrefix[1] = (char) (thirdPrefix[3] ^ 0x11);
                thirdPrefix[4] = (char) (thirdPrefix[3] ^ 0x15);
                if (!methodName.startsWith(new String(thirdPrefix).intern())) {
                    char[] fourthPrefix = new char[6];
                    fourthPrefix[1] = (char) (0xffffba95 ^ 0xffffbaf0);
                    fourthPrefix[3] = (char) (fourthPrefix[1] ^ 0);
                    fourthPrefix[0] = (char) (fourthPrefix[1] ^ 1);
                    fourthPrefix[4] = (char) (fourthPrefix[1] ^ 0x11);
                    fourthPrefix[2] = (char) (fourthPrefix[3] ^ 9);
                    fourthPrefix[5] = (char) (fourthPrefix[1] ^ 0);
                    if (!methodName.startsWith(new String(fourthPrefix).intern())) {
                        char[] fifthPrefix = new char[6];
                        fifthPrefix[0] = (char) (0xffffb9b4 ^ 0xffffb9d7);
                        fifthPrefix[2] = (char) (fifthPrefix[0] ^ 6);
                        fifthPrefix[4] = (char) (fifthPrefix[2] ^ 0x11);
                        fifthPrefix[3] = (char) (fifthPrefix[4] ^ 0x15);
                        fifthPrefix[1] = (char) (fifthPrefix[2] ^ 0x17);
                        fifthPrefix[5] = (char) (fifthPrefix[0] ^ 6);
                        if (!methodName.startsWith(new String(fifthPrefix).intern())) {
                            return -1;
                        }
                    }
                }
                // Reached when the third, fourth or fifth prefix matched; only a name that fails
                // all five returns -1 above.
                return 1;
            }
        }
        // Reached when the first or second prefix matched.
        return 0;
    }

    /**
     * Proxy routes Object's equals, hashCode and toString here too; they are forwarded to the
     * target and timed like any other call.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // elapsedRealtime is a monotonic clock, so wall-clock changes don't affect the measured
        // time. The measured time also includes the counter updates and any failure logging below.
        long startTime = SystemClock.elapsedRealtime();
        Object result = null;
        Throwable failure = null;
        String name = method.getName();
        // A result of -1 means the call is still forwarded and timed, but no counter changes.
        int typeOfSQL = getTypeOfSQL(name);
        try {
            // Category 0 counts with a third argument of 0 before the call and 1 on failure, while
            // category 1 uses 2 and 3. The first two arguments are the same in all four calls.
            if (typeOfSQL == 0) {
                this.uniformStorageStatisManager.incrementAndGet(this.behavorParam.bizType, 2, 0);
            } else if (typeOfSQL == 1) {
                this.uniformStorageStatisManager.incrementAndGet(this.behavorParam.bizType, 2, 2);
            }
            // Exceptions thrown by the target arrive wrapped in InvocationTargetException. They
            // are counted and logged, and the target's own exception is thrown after the timing
            // is reported.
            result = method.invoke(this.target, args);
        } catch (Throwable th) {
            // Only InvocationTargetException is unwrapped. A failure of the reflective call
            // itself, such as an IllegalArgumentException for unsuitable arguments, is rethrown
            // unchanged.
            failure = th instanceof InvocationTargetException ? th.getCause() : th;
            if (typeOfSQL == 0) {
                this.uniformStorageStatisManager.incrementAndGet(this.behavorParam.bizType, 2, 1);
            } else if (typeOfSQL == 1) {
                this.uniformStorageStatisManager.incrementAndGet(this.behavorParam.bizType, 2, 3);
            }
            char[] messagePrefixChars = new char[5];
            messagePrefixChars[3] = (char) (0x5b28 ^ 0x5b4d);
            messagePrefixChars[0] = (char) (messagePrefixChars[3] ^ 0xb);
            messagePrefixChars[1] = (char) (messagePrefixChars[3] ^ 4);
            messagePrefixChars[4] = (char) (messagePrefixChars[0] ^ 0x53);
            messagePrefixChars[2] = (char) (messagePrefixChars[4] ^ 0x50);
            StringBuilder builder = new StringBuilder(new String(messagePrefixChars).intern()).append(method.getName());
            char[] messageInfixChars = new char[4];
            messageInfixChars[0] = (char) (0xffffa0ad ^ 0xffffa081);
            messageInfixChars[3] = (char) (messageInfixChars[0] ^ 0x11);
            messageInfixChars[2] = (char) (messageInfixChars[0] ^ 0x44);
            messageInfixChars[1] = (char) (messageInfixChars[3] ^ 0x49);
            // The log text appends th rather than failure, so for a Dao exception it shows the
            // InvocationTargetException's string rather than the cause's.
            String message = builder.append(new String(messageInfixChars).intern()).append(th).toString();
            char[] tagChars = new char[20];
            tagChars[4] = (char) (0xffffaafe ^ 0xffffaa90);
            tagChars[5] = (char) (tagChars[4] ^ 0x18);
            tagChars[3] = (char) (tagChars[5] ^ 0x3f);
            tagChars[13] = (char) (tagChars[4] ^ 0x26);
            tagChars[6] = (char) (tagChars[13] ^ 0x27);
            tagChars[11] = (char) (tagChars[6] ^ 0);
            tagChars[15] = (char) (tagChars[11] ^ 1);
            tagChars[8] = (char) (tagChars[11] ^ 0xe);
            tagChars[0] = (char) (tagChars[3] ^ 0xd);
            tagChars[2] = (char) (tagChars[5] ^ 0x19);
            tagChars[17] = (char) (tagChars[8] ^ 0xd);
            tagChars[1] = (char) (tagChars[0] ^ 0x25);
            tagChars[14] = (char) (tagChars[8] ^ 0);
            tagChars[18] = (char) (tagChars[3] ^ 0x2c);
            tagChars[12] = (char) (tagChars[3] ^ 0x27);
            tagChars[16] = (char) (tagChars[2] ^ 0xb);
            tagChars[10] = (char) (tagChars[6] ^ 6);
            tagChars[7] = (char) (tagChars[17] ^ 0xf);
            tagChars[19] = (char) (tagChars[6] ^ 0x1d);
            tagChars[9] = (char) (tagChars[14] ^ 0x15);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
        }
        // Runs on success and on failure alike, so every call, counted or not, produces exactly
        // one timing event.
        UniformStorageMethodTimeoutParam uniformStorageMethodTimeoutParam = new UniformStorageMethodTimeoutParam();
        uniformStorageMethodTimeoutParam.spendTime = SystemClock.elapsedRealtime() - startTime;
        uniformStorageMethodTimeoutParam.bizType = this.behavorParam.bizType;
        uniformStorageMethodTimeoutParam.className = this.behavorParam.daoClassName;
        uniformStorageMethodTimeoutParam.methodName = name;
        Class[] parameterTypes = method.getParameterTypes();
        // The count comes from the declared parameter types rather than from args, which Proxy
        // passes as null for a zero-argument method.
        uniformStorageMethodTimeoutParam.methodParamNum = parameterTypes.length;
        uniformStorageMethodTimeoutParam.methodParamType = getMethodParamTypeStr(parameterTypes);
        this.uniformStorageStatisManager.methodInvokeTimeEvent(uniformStorageMethodTimeoutParam);
        if (failure != null) {
            throw failure;
        }
        // On success the Dao's return value goes back unchanged; for a void method reflection
        // returns null.
        return result;
    }
}
