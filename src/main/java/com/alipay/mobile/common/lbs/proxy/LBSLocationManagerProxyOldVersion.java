/*
 * Wraps a location service implementation that is found at run time. The singleton's constructor
 * loads a class whose name is built from a character table, creates an instance of it and keeps it
 * in mLocationProxyInterface as the delegate. The many request overloads fill in defaults and
 * funnel into a few full-signature methods that forward to that delegate; removal,
 * last-known-location and enable calls forward directly. When the load fails the delegate is null,
 * and every method that would use it logs an error built from its own character tables and returns
 * without acting, giving null for getLastKnownLocation and true for isEnable.
 */
package com.alipay.mobile.common.lbs.proxy;

import android.content.Context;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.service.LBSLocationProxyInterface;

import java.util.concurrent.TimeUnit;

/**
 * Singleton subclass of AbsLBSLocationManagerProxy. Apart from the static instance and the
 * constants, its only state is the delegate reference, which is set once while the object is
 * constructed and is shared by every caller of the singleton.
 */
public class LBSLocationManagerProxyOldVersion extends AbsLBSLocationManagerProxy {
	
    /**
     * Returns the shared instance, creating it on the first call with double-checked locking. The
     * unsynchronized outer check keeps later calls lock-free, and the second check inside the
     * class lock stops two threads that both saw null from building two objects. Creating the
     * object runs reflectProxyInterface through the field initializer, so the first caller pays
     * for the class load and instantiation.
     */
    public static LBSLocationManagerProxyOldVersion newInstance() {
        if(instance == null){
            synchronized (LBSLocationManagerProxyOldVersion.class) {
                // Re-checked under the lock because another thread may have finished construction
                // while this one was waiting to enter the synchronized block.
                if(instance == null){
                    instance = new LBSLocationManagerProxyOldVersion();
                }
            }
        }
        // The returned object may hold a null delegate; callers cannot tell from here, and only
        // the logging branches of the forwarding methods reveal it.
        return instance;
    }

    /**
     * volatile makes the write of the fully constructed object visible to threads that read it in
     * the unlocked first check of newInstance; without it, the Java memory model would let a
     * thread see a non-null reference whose delegate field was not yet visible.
     */
    private static volatile LBSLocationManagerProxyOldVersion instance = null;

    /**
     * Assigned by the field initializer while the constructor runs; null when the reflective load
     * failed. No code in this class assigns it again, so one failed load leaves every forwarding
     * method in its logging branch for the whole life of the singleton.
     */
    private LBSLocationProxyInterface mLocationProxyInterface = reflectProxyInterface();

    /**
     * Private so that newInstance is the only way to obtain an object, which keeps the delegate
     * load to one per instance.
     */
    private LBSLocationManagerProxyOldVersion() {
    }

    /**
     * Loads the delegate class through this class's own loader, creates it with its no-argument
     * constructor and casts it to LBSLocationProxyInterface. Any Throwable inside the try, whether
     * the class is missing, has no accessible no-argument constructor, throws while being built,
     * does not implement the interface, or the info logging call itself fails, is logged under the
     * tag and turns into a null return.
     */
    private LBSLocationProxyInterface reflectProxyInterface() {
        // Builds the log tag used by both the success and the failure log. The seed element comes
        // from a constant expression masked to 16 bits, and the following lines set each remaining
        // slot by XOR of an element set above it with a small constant. A line must stay below the
        // line that sets its source: moved earlier it would read the array's default zero
        // character. An XOR with 0 copies the source element unchanged.
        char[] chars = new char[33];
        chars[26] = (char) ((3294 ^ 3208) & 65535);
        chars[20] = (char) (chars[26] ^ 57);
        chars[31] = (char) (chars[26] ^ 57);
        chars[22] = (char) (chars[20] ^ 22);
        chars[5] = (char) (chars[31] ^ 12);
        chars[21] = (char) (chars[20] ^ 23);
        chars[28] = (char) (chars[21] ^ 10);
        chars[0] = (char) (chars[31] ^ 35);
        chars[15] = (char) (chars[28] ^ 21);
        chars[24] = (char) (chars[21] ^ 20);
        chars[7] = (char) (chars[21] ^ 12);
        chars[9] = (char) (chars[24] ^ 3);
        chars[27] = (char) (chars[0] ^ 41);
        chars[14] = (char) (chars[28] ^ 19);
        chars[32] = (char) (chars[0] ^ 34);
        chars[13] = (char) (chars[7] ^ 26);
        chars[17] = (char) (chars[31] ^ 29);
        chars[2] = (char) (chars[13] ^ 61);
        chars[1] = (char) (chars[14] ^ 35);
        chars[29] = (char) (chars[7] ^ 7);
        chars[18] = (char) (chars[27] ^ 53);
        chars[8] = (char) (chars[15] ^ 14);
        chars[4] = (char) (chars[8] ^ 6);
        chars[25] = (char) (chars[13] ^ 10);
        chars[12] = (char) (chars[14] ^ 0);
        chars[3] = (char) (chars[12] ^ 45);
        chars[23] = (char) (chars[21] ^ 55);
        chars[6] = (char) (chars[0] ^ 45);
        chars[16] = (char) (chars[22] ^ 28);
        chars[11] = (char) (chars[12] ^ 44);
        chars[30] = (char) (chars[31] ^ 6);
        chars[19] = (char) (chars[13] ^ 28);
        chars[10] = (char) (chars[1] ^ 44);
        // intern returns the pooled String equal to this one, so repeated constructions share one
        // String object. The tag is built before the try so the catch block can log with it.
        final String tag = new String(chars).intern();
        try {
            // Using the loader that loaded this class means the delegate must be visible from that
            // loader; a class reachable only through another loader fails here with
            // ClassNotFoundException and ends in the catch block.
            final ClassLoader mClassLoader = this.getClass().getClassLoader();

            // Builds the fully qualified name of the delegate class. The key is a constant
            // expression folded at compile time, and decodeChars62 expands it into a 62-character
            // array, so the name is the same on every run.
            char[] chars2 = decodeChars62(1142764675 - 440627990 - 57);
            // ClassLoader.loadClass does not initialize the class, so its static initializers run
            // only when newInstance below first creates an object; a failure there is still caught
            // by the same handler.
            final Class<?> clazz = mClassLoader.loadClass(new String(chars2).intern());
            // Class.newInstance calls the accessible no-argument constructor; the cast throws
            // ClassCastException when the class does not implement LBSLocationProxyInterface,
            // which the catch block treats like any other failure.
            final LBSLocationProxyInterface proxy = (LBSLocationProxyInterface) clazz.newInstance();

            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Builds the informational message logged after a successful instantiation, with the
            // same seed-and-XOR scheme as the tag but a different seed; since it runs after the
            // cast, the message is logged only once a usable delegate exists.
            char[] chars3 = new char[32];
            chars3[22] = (char) ((26970 ^ 27002) & 65535);
            chars3[25] = (char) (chars3[22] ^ 84);
            chars3[8] = (char) (chars3[25] ^ 6);
            chars3[11] = (char) (chars3[25] ^ 13);
            chars3[14] = (char) (chars3[8] ^ 6);
            chars3[30] = (char) (chars3[22] ^ 69);
            chars3[31] = (char) (chars3[14] ^ 6);
            chars3[13] = (char) (chars3[25] ^ 26);
            chars3[12] = (char) (chars3[22] ^ 105);
            chars3[5] = (char) (chars3[22] ^ 67);
            chars3[10] = (char) (chars3[5] ^ 27);
            chars3[7] = (char) (chars3[12] ^ 25);
            chars3[21] = (char) (chars3[10] ^ 84);
            chars3[28] = (char) (chars3[31] ^ 28);
            chars3[3] = (char) (chars3[5] ^ 15);
            chars3[9] = (char) (chars3[31] ^ 29);
            chars3[19] = (char) (chars3[5] ^ 0);
            chars3[23] = (char) (chars3[31] ^ 21);
            chars3[17] = (char) (chars3[22] ^ 70);
            chars3[24] = (char) (chars3[10] ^ 23);
            chars3[20] = (char) (chars3[17] ^ 3);
            chars3[15] = (char) (chars3[13] ^ 11);
            chars3[4] = (char) (chars3[20] ^ 0);
            chars3[1] = (char) (chars3[28] ^ 11);
            chars3[16] = (char) (chars3[20] ^ 23);
            chars3[29] = (char) (chars3[3] ^ 2);
            chars3[6] = (char) (chars3[9] ^ 27);
            chars3[26] = (char) (chars3[31] ^ 82);
            chars3[0] = (char) (chars3[6] ^ 6);
            chars3[2] = (char) (chars3[15] ^ 3);
            chars3[27] = (char) (chars3[9] ^ 6);
            chars3[18] = (char) (chars3[25] ^ 21);
            // This call sits inside the try, so an exception thrown by the logger discards the
            // proxy already created and makes the method return null.
            traceLogger.info(tag, new String(chars3).intern());

            // Reached only when loading, instantiation, the cast and the info log all succeeded.
            return proxy;

        } catch (Throwable e) {
            // Logs the throwable under the tag built above; the exception is not rethrown, so the
            // failure shows only as this log entry and a null delegate.
            LoggerFactory.getTraceLogger().error(tag, e);
        }
        // A null return leaves the delegate field null, which every forwarding method checks
        // before use.
        return null;
    }

    private static final String TAG = "LBSLocationManagerProxyOldVersion";

    /**
     * 31 seconds, that is 31000 ms; the timeout used by the requestLocationUpdates overloads that
     * take no timeout argument.
     */
    private static final long LOCATION_TIME_OUT = TimeUnit.SECONDS.toMillis(31);
    /**
     * 30 seconds, that is 30000 ms; the interval for overloads that take no interval argument.
     * With both defaults the timeout is one second longer than the interval.
     */
    private static final long DEFAULT_LOCATION_INTERVAL = TimeUnit.SECONDS.toMillis(30);
    private static final boolean IS_NEED_ADDRESS = true;

    /**
     * Seven-argument form: supplies isContinueLocation false and a one-character useType, then
     * continues into the nine-argument form. Every requestLocationUpdates overload except the
     * isNeedAddress one calls only this form, and that one reaches it after setting its flag.
     */
    @Override
    @Deprecated
    public void doRequestLocationUpdates(Context context, boolean serviceSaved, LBSLocationListener caller,
            long interval, long timeout, boolean cacheLocation, final String productID) {
        // The key is a constant expression, so decodeSingleChar returns the same character on
        // every call; the single-element array becomes a one-character useType string.
        char[] chars = decodeSingleChar(1894315553 - 970728269 - 50);
        doRequestLocationUpdates(context, serviceSaved, caller, interval, timeout, cacheLocation, productID, false, new String(chars).intern());
    }

    /**
     * Nine-argument form: supplies isAddress false and passes on to the ten-argument form, so only
     * callers of that form, including requestOnceLocation, can ask for an address.
     */
    @Override
    public void doRequestLocationUpdates(Context context, boolean serviceSaved, LBSLocationListener caller,
            long interval, long timeout, boolean cacheLocation, final String productID, boolean isContinueLocation, final String useType) {
        doRequestLocationUpdates(context, serviceSaved, caller, interval, timeout, cacheLocation, productID, isContinueLocation, useType, false);
    }

    /**
     * Full form; every doRequestLocationUpdates and requestLocationUpdates path ends here, and it
     * is the only place those requests reach the delegate. With a delegate present, every argument
     * is passed on unchanged and in the same order.
     */
    @Override
    public void doRequestLocationUpdates(Context context, boolean serviceSaved, LBSLocationListener caller,
            long interval, long timeout, boolean cacheLocation, final String productID,
            boolean isContinueLocation, final String useType, boolean isAddress) {
        // Guard for a failed reflective load: the request is logged and dropped, and this method
        // never calls the listener, so the caller gets no result from this request.
        if (mLocationProxyInterface == null) {

            // Both log strings come from helpers fed with constant keys; the first array becomes
            // the first argument of the error call and the second the message.
            char[] chars = decodeShortCharsE(-46 - 481481616 ^ 0xa39bd17b);
            char[] chars2 = decodeLongCharsB(823368923 - 486381669 - 119);

            LoggerFactory.getTraceLogger().error(new String(chars).intern(), new String(chars2).intern());
            return;
        }
        // Forwards the request as received; the delegate decides how interval, timeout, caching
        // and the address flag are applied.
        mLocationProxyInterface.doRequestLocationUpdates(context, serviceSaved, caller, interval, timeout, cacheLocation, productID,
                isContinueLocation, useType, isAddress);
    }

    /**
     * Requests with fixed settings: serviceSaved false, interval 30000 ms, timeout 31000 ms,
     * cacheLocation true and productID null, then follows the seven-argument path.
     */
    @Override
    @Deprecated
    public void requestLocationUpdates(Context context, boolean serviceSaved, LBSLocationListener caller) {
        doRequestLocationUpdates(context, false, caller, DEFAULT_LOCATION_INTERVAL, LOCATION_TIME_OUT,
                true, null);
    }

    /**
     * Maps a one-shot request onto the ten-argument doRequestLocationUpdates: tag is passed as
     * productID, sceneTag as useType, and isNeedAddress as isAddress, together with the listener,
     * the cache and continue flags, and serviceSaved.
     */
    @Override
    public void requestOnceLocation(Context context, LBSLocationListener caller, String tag, String sceneTag, long timeout, long interval, boolean cacheLocation, boolean isContinueLocation,
            boolean serviceSaved, boolean isNeedAddress, boolean forceSdkLocation) {
        doRequestLocationUpdates(context, serviceSaved, caller, timeout, interval, cacheLocation, tag, isContinueLocation,
                sceneTag, isNeedAddress);
    }

    /**
     * Forwards to the eight-argument continuous form, passing the listener, minimum interval and
     * distance, business type, address flag and productID, so a delegate-less singleton logs from
     * that form's guard.
     */
    @Override
    public void requestContinueLocation(Context context, LBSLocationListener caller, String bizType, String productID, long minInterval,
            float minDistance, boolean cacheLocation, boolean isNeedAddress) {
        requestLocationUpdatesContinuous(context, cacheLocation, minInterval, minDistance, caller, bizType, isNeedAddress, productID);
    }

    /**
     * The caller picks the interval and cache use; serviceSaved is false, the timeout is the 31000
     * ms default and productID is null.
     */
    @Override
    public void requestLocationUpdates(LBSLocationListener caller, boolean cacheLocation, long interval,
            Context context) {
        doRequestLocationUpdates(context, false, caller, interval, LOCATION_TIME_OUT, cacheLocation, null);
    }

    /**
     * Default interval and timeout with caller-chosen cache use; passing false, for example, sends
     * interval 30000, timeout 31000 and cacheLocation false to the seven-argument form.
     */
    @Override
    public void requestLocationUpdates(LBSLocationListener caller, boolean cacheLocation,
            Context context) {
        doRequestLocationUpdates(context, false, caller, DEFAULT_LOCATION_INTERVAL, LOCATION_TIME_OUT, cacheLocation, null);
    }

    /**
     * Full defaults. Traced through: interval 30000, timeout 31000, cacheLocation true and
     * productID null go to the seven-argument form, which adds isContinueLocation false and the
     * one-character useType; the nine-argument form then adds isAddress false before the delegate
     * is called.
     */
    @Override
    public void requestLocationUpdates(Context context, LBSLocationListener caller) {
        doRequestLocationUpdates(context, false, caller, DEFAULT_LOCATION_INTERVAL, LOCATION_TIME_OUT , true, null);
    }

    /**
     * Differs from the timeout overload below only in parameter order: here the long placed before
     * the listener is the interval, and the timeout stays 31000 ms.
     */
    @Override
    public void requestLocationUpdates(Context context, long interval, LBSLocationListener caller) {
        doRequestLocationUpdates(context, false, caller, interval, LOCATION_TIME_OUT, true, null);
    }

    /**
     * Here the long placed after the listener is the timeout; calling it with 5000 gives interval
     * 30000 and timeout 5000.
     */
    @Override
    public void requestLocationUpdates(Context context, LBSLocationListener caller, long timeout) {
        doRequestLocationUpdates(context, false, caller, DEFAULT_LOCATION_INTERVAL, timeout, true, null);
    }

    /**
     * Passes isNeedAddress to the delegate's setSdkLocationFailedisFromAPP and then makes a
     * request with all defaults. The setter acts on the shared delegate and nothing in this class
     * resets it, so its effect is not limited to this one request.
     */
    @Override
    @Deprecated
    public void requestLocationUpdates(Context context, LBSLocationListener caller, boolean isNeedAddress) {
        // Checked here as well as in the full request form because the setter below calls the
        // delegate directly, before the request path reaches its own guard.
        if (mLocationProxyInterface == null) {
            // Same pattern as the other guards: the first helper's result is the first argument of
            // the error call, the second helper's result is the message.
            char[] chars = decodeShortCharsG(86 - 216380585 ^ 0x8e8752c0);
            char[] chars2 = decodeLongCharsD((0x7014a517 ^ 0x52b550eb) - 61);

            LoggerFactory.getTraceLogger().error(new String(chars).intern(), new String(chars2).intern());
            return;
        }
        mLocationProxyInterface.setSdkLocationFailedisFromAPP(isNeedAddress);
        // Issued after the setter, so the delegate has received the flag before this request
        // arrives.
        doRequestLocationUpdates(context, false, caller, DEFAULT_LOCATION_INTERVAL, LOCATION_TIME_OUT, true, null);
    }

    /**
     * Six-argument continuous form: supplies isNeedAddress false and a one-character productID
     * from decodeSingleCharC, then continues into the eight-argument form.
     */
    @Override
    public void requestLocationUpdatesContinuous(Context context, boolean serviceSaved, long minInterval, float minDistance, LBSLocationListener caller,
            final String bizType) {
        // Constant key, so the productID character is the same on every call.
        char[] chars = decodeSingleCharC(674355849 - 403663439 - 117);
        requestLocationUpdatesContinuous(context, serviceSaved, minInterval, minDistance, caller, bizType, false, new String(chars).intern());
    }

    /**
     * Full continuous form and the only place continuous requests reach the delegate; arguments
     * pass through unchanged.
     */
    @Override
    public void requestLocationUpdatesContinuous(Context context, boolean serviceSaved, long minInterval, float minDistance, LBSLocationListener caller,
            final String bizType, boolean isNeedAddress, final String productID) {

        // Without a delegate the continuous request is logged and dropped, and the listener is
        // never called from here.
        if (mLocationProxyInterface == null) {
            // Builds the error call's first argument and message with helpers fed by constant
            // keys, like the other guards.
            char[] chars = decodeShortCharsF(-48 - 785268448 ^ 0x8bd2ef01);
            char[] chars2 = decodeChars65(1969859019 - 1630732694 + 67);

            LoggerFactory.getTraceLogger().error(new String(chars).intern(), new String(chars2).intern());
            return;
        }
        mLocationProxyInterface.requestLocationUpdatesContinuous(context, serviceSaved, minInterval, minDistance, caller, bizType,
                isNeedAddress, productID);
    }

    /**
     * Five-argument continuous form that derives the business type from the listener itself.
     */
    @Override
    public void requestLocationUpdatesContinuous(Context context, boolean serviceSaved, long minInterval, float minDistance, LBSLocationListener caller) {
        // The listener's runtime class name becomes bizType, so every listener of the same class
        // shares one business type; a null listener gives a null bizType and the request is still
        // passed on.
        String name = caller != null? caller.getClass().getName() : null;
        requestLocationUpdatesContinuous(context, serviceSaved, minInterval, minDistance, caller, name);
    }

    /**
     * Answers through the one-argument form using only the context.
     */
    @Override
    public LBSLocation getLastKnownLocation(Context context, LBSLocationRequest request) {
        return getLastKnownLocation(context);
    }

    /**
     * synchronized on the singleton, so concurrent last-known-location reads run one at a time;
     * the request, removal and enable methods are not synchronized and do not wait on this lock.
     * Returns null when no delegate was loaded, so callers must handle a null result.
     */
    @Override
    public synchronized LBSLocation getLastKnownLocation(Context context) {
        if (mLocationProxyInterface == null) {

            // Builds the 33-character first argument of the error call, with the same seed-and-XOR
            // scheme as the tag in reflectProxyInterface but its own seed; each slot's source line
            // must come before it.
            char[] chars = new char[33];
            chars[12] = (char) ((64912 ^ 65009) & 65535);
            chars[14] = (char) (chars[12] ^ 0);
            chars[10] = (char) (chars[12] ^ 15);
            chars[0] = (char) (chars[12] ^ 45);
            chars[1] = (char) (chars[10] ^ 44);
            chars[21] = (char) (chars[12] ^ 25);
            chars[18] = (char) (chars[14] ^ 49);
            chars[6] = (char) (chars[21] ^ 25);
            chars[2] = (char) (chars[18] ^ 3);
            chars[29] = (char) (chars[2] ^ 32);
            chars[23] = (char) (chars[2] ^ 28);
            chars[7] = (char) (chars[18] ^ 36);
            chars[27] = (char) (chars[6] ^ 4);
            chars[16] = (char) (chars[23] ^ 42);
            chars[20] = (char) (chars[14] ^ 14);
            chars[30] = (char) (chars[12] ^ 8);
            chars[17] = (char) (chars[21] ^ 10);
            chars[5] = (char) (chars[2] ^ 48);
            chars[13] = (char) (chars[6] ^ 15);
            chars[4] = (char) (chars[14] ^ 14);
            chars[8] = (char) (chars[14] ^ 8);
            chars[3] = (char) (chars[17] ^ 62);
            chars[19] = (char) (chars[14] ^ 19);
            chars[32] = (char) (chars[19] ^ 28);
            chars[26] = (char) (chars[7] ^ 34);
            chars[24] = (char) (chars[29] ^ 31);
            chars[9] = (char) (chars[0] ^ 35);
            chars[28] = (char) (chars[27] ^ 23);
            chars[25] = (char) (chars[19] ^ 22);
            chars[11] = (char) (chars[28] ^ 63);
            chars[31] = (char) (chars[23] ^ 32);
            chars[22] = (char) (chars[17] ^ 11);
            chars[15] = (char) (chars[26] ^ 49);

            // Builds the 53-character message for the same error with the same scheme; an XOR with
            // 0 copies the source element unchanged.
            char[] chars2 = new char[53];
            chars2[49] = (char) ((63928 ^ 63958) & 65535);
            chars2[48] = (char) (chars2[49] ^ 78);
            chars2[7] = (char) (chars2[49] ^ 37);
            chars2[21] = (char) (chars2[48] ^ 0);
            chars2[10] = (char) (chars2[49] ^ 25);
            chars2[5] = (char) (chars2[21] ^ 83);
            chars2[43] = (char) (chars2[21] ^ 67);
            chars2[17] = (char) (chars2[7] ^ 34);
            chars2[6] = (char) (chars2[7] ^ 63);
            chars2[44] = (char) (chars2[48] ^ 69);
            chars2[16] = (char) (chars2[10] ^ 3);
            chars2[8] = (char) (chars2[17] ^ 7);
            chars2[34] = (char) (chars2[17] ^ 17);
            chars2[20] = (char) (chars2[6] ^ 88);
            chars2[24] = (char) (chars2[5] ^ 28);
            chars2[26] = (char) (chars2[16] ^ 21);
            chars2[40] = (char) (chars2[6] ^ 6);
            chars2[38] = (char) (chars2[16] ^ 0);
            chars2[35] = (char) (chars2[8] ^ 23);
            chars2[33] = (char) (chars2[34] ^ 23);
            chars2[42] = (char) (chars2[7] ^ 42);
            chars2[3] = (char) (chars2[33] ^ 35);
            chars2[47] = (char) (chars2[24] ^ 82);
            chars2[14] = (char) (chars2[38] ^ 23);
            chars2[19] = (char) (chars2[16] ^ 26);
            chars2[9] = (char) (chars2[35] ^ 22);
            chars2[25] = (char) (chars2[5] ^ 16);
            chars2[29] = (char) (chars2[42] ^ 14);
            chars2[2] = (char) (chars2[24] ^ 27);
            chars2[36] = (char) (chars2[9] ^ 38);
            chars2[4] = (char) (chars2[42] ^ 0);
            chars2[52] = (char) (chars2[44] ^ 9);
            chars2[39] = (char) (chars2[2] ^ 17);
            chars2[30] = (char) (chars2[26] ^ 15);
            chars2[31] = (char) (chars2[3] ^ 28);
            chars2[51] = (char) (chars2[24] ^ 3);
            chars2[28] = (char) (chars2[24] ^ 6);
            chars2[0] = (char) (chars2[21] ^ 71);
            chars2[32] = (char) (chars2[2] ^ 6);
            chars2[13] = (char) (chars2[3] ^ 35);
            chars2[27] = (char) (chars2[25] ^ 23);
            chars2[23] = (char) (chars2[28] ^ 37);
            chars2[41] = (char) (chars2[5] ^ 21);
            chars2[15] = (char) (chars2[38] ^ 21);
            chars2[1] = (char) (chars2[20] ^ 73);
            chars2[11] = (char) (chars2[35] ^ 23);
            chars2[18] = (char) (chars2[0] ^ 8);
            chars2[12] = (char) (chars2[40] ^ 62);
            chars2[50] = (char) (chars2[48] ^ 85);
            chars2[46] = (char) (chars2[15] ^ 92);
            chars2[45] = (char) (chars2[27] ^ 84);
            chars2[37] = (char) (chars2[38] ^ 26);
            chars2[22] = (char) (chars2[8] ^ 3);

            // Both arrays are turned into interned strings and logged before the null return.
            LoggerFactory.getTraceLogger().error(new String(chars).intern(), new String(chars2).intern());
            return null;
        }
        // The result comes straight from the delegate; this class adds no caching of its own.
        return mLocationProxyInterface.getLastKnownLocation(context);
    }

    /**
     * Stops one-shot or repeating updates for one listener through the delegate; without a
     * delegate there is nothing registered through this class, so the call only logs.
     */
    @Override
    public void removeUpdates(Context context, LBSLocationListener caller) {
        if (mLocationProxyInterface == null) {
            // Builds the 33-character first argument of the error call from its own seed.
            char[] chars = new char[33];
            chars[28] = (char) ((23225 ^ 23243) & 65535);
            chars[6] = (char) (chars[28] ^ 19);
            chars[30] = (char) (chars[28] ^ 27);
            chars[15] = (char) (chars[30] ^ 14);
            chars[25] = (char) (chars[6] ^ 5);
            chars[13] = (char) (chars[28] ^ 28);
            chars[29] = (char) (chars[6] ^ 18);
            chars[21] = (char) (chars[28] ^ 10);
            chars[19] = (char) (chars[28] ^ 0);
            chars[32] = (char) (chars[15] ^ 9);
            chars[10] = (char) (chars[29] ^ 29);
            chars[8] = (char) (chars[6] ^ 8);
            chars[23] = (char) (chars[21] ^ 55);
            chars[5] = (char) (chars[13] ^ 13);
            chars[14] = (char) (chars[13] ^ 15);
            chars[12] = (char) (chars[25] ^ 5);
            chars[3] = (char) (chars[32] ^ 34);
            chars[11] = (char) (chars[14] ^ 44);
            chars[17] = (char) (chars[3] ^ 62);
            chars[20] = (char) (chars[3] ^ 35);
            chars[26] = (char) (chars[14] ^ 55);
            chars[16] = (char) (chars[17] ^ 23);
            chars[9] = (char) (chars[28] ^ 29);
            chars[18] = (char) (chars[30] ^ 57);
            chars[2] = (char) (chars[12] ^ 50);
            chars[0] = (char) (chars[15] ^ 43);
            chars[31] = (char) (chars[26] ^ 57);
            chars[22] = (char) (chars[20] ^ 22);
            chars[7] = (char) (chars[9] ^ 27);
            chars[24] = (char) (chars[32] ^ 2);
            chars[1] = (char) (chars[10] ^ 44);
            chars[4] = (char) (chars[12] ^ 14);
            chars[27] = (char) (chars[12] ^ 4);

            // Builds the 46-character error message; the order of the assignments matters because
            // each one reads a slot filled earlier.
            char[] chars2 = new char[46];
            chars2[17] = (char) ((61424 ^ 61343) & 65535);
            chars2[4] = (char) (chars2[17] ^ 25);
            chars2[7] = (char) (chars2[4] ^ 6);
            chars2[0] = (char) (chars2[17] ^ 29);
            chars2[1] = (char) (chars2[17] ^ 10);
            chars2[21] = (char) (chars2[0] ^ 27);
            chars2[24] = (char) (chars2[0] ^ 34);
            chars2[6] = (char) (chars2[7] ^ 37);
            chars2[38] = (char) (chars2[17] ^ 79);
            chars2[2] = (char) (chars2[0] ^ 31);
            chars2[20] = (char) (chars2[0] ^ 6);
            chars2[8] = (char) (chars2[38] ^ 68);
            chars2[18] = (char) (chars2[2] ^ 14);
            chars2[41] = (char) (chars2[21] ^ 73);
            chars2[40] = (char) (chars2[38] ^ 29);
            chars2[30] = (char) (chars2[1] ^ 11);
            chars2[5] = (char) (chars2[1] ^ 0);
            chars2[35] = (char) (chars2[41] ^ 65);
            chars2[36] = (char) (chars2[24] ^ 51);
            chars2[33] = (char) (chars2[38] ^ 82);
            chars2[42] = (char) (chars2[20] ^ 26);
            chars2[16] = (char) (chars2[35] ^ 45);
            chars2[23] = (char) (chars2[20] ^ 26);
            chars2[37] = (char) (chars2[35] ^ 4);
            chars2[25] = (char) (chars2[42] ^ 28);
            chars2[3] = (char) (chars2[7] ^ 31);
            chars2[32] = (char) (chars2[8] ^ 1);
            chars2[39] = (char) (chars2[32] ^ 88);
            chars2[11] = (char) (chars2[33] ^ 23);
            chars2[31] = (char) (chars2[42] ^ 26);
            chars2[29] = (char) (chars2[6] ^ 28);
            chars2[45] = (char) (chars2[8] ^ 8);
            chars2[9] = (char) (chars2[30] ^ 15);
            chars2[13] = (char) (chars2[18] ^ 79);
            chars2[44] = (char) (chars2[25] ^ 30);
            chars2[14] = (char) (chars2[17] ^ 79);
            chars2[15] = (char) (chars2[25] ^ 31);
            chars2[27] = (char) (chars2[23] ^ 22);
            chars2[34] = (char) (chars2[11] ^ 3);
            chars2[22] = (char) (chars2[32] ^ 10);
            chars2[10] = (char) (chars2[39] ^ 73);
            chars2[12] = (char) (chars2[16] ^ 63);
            chars2[26] = (char) (chars2[0] ^ 29);
            chars2[43] = (char) (chars2[21] ^ 28);
            chars2[28] = (char) (chars2[27] ^ 1);
            chars2[19] = (char) (chars2[17] ^ 14);

            LoggerFactory.getTraceLogger().error(new String(chars).intern(), new String(chars2).intern());
            return;
        }
        // Removal is forwarded as received; what happens for a listener that was never registered
        // is up to the delegate.
        mLocationProxyInterface.removeUpdates(context, caller);

    }

    /**
     * Removes a listener registered through requestLocationUpdatesContinuous by forwarding to the
     * delegate's continuous removal, which is separate from removeUpdates.
     */
    @Override
    public void removeUpdatesContinuous(Context context, LBSLocationListener caller) {
        if (mLocationProxyInterface == null) {
            // Builds the 33-character first argument of the error call from its own seed.
            char[] chars = new char[33];
            chars[5] = (char) ((60313 ^ 60410) & 65535);
            chars[25] = (char) (chars[5] ^ 7);
            chars[10] = (char) (chars[5] ^ 13);
            chars[27] = (char) (chars[10] ^ 11);
            chars[15] = (char) (chars[5] ^ 4);
            chars[22] = (char) (chars[25] ^ 29);
            chars[9] = (char) (chars[10] ^ 1);
            chars[26] = (char) (chars[9] ^ 57);
            chars[24] = (char) (chars[27] ^ 9);
            chars[19] = (char) (chars[25] ^ 22);
            chars[3] = (char) (chars[25] ^ 40);
            chars[16] = (char) (chars[25] ^ 1);
            chars[7] = (char) (chars[15] ^ 19);
            chars[23] = (char) (chars[19] ^ 61);
            chars[18] = (char) (chars[16] ^ 53);
            chars[32] = (char) (chars[9] ^ 1);
            chars[28] = (char) (chars[19] ^ 0);
            chars[20] = (char) (chars[22] ^ 22);
            chars[8] = (char) (chars[27] ^ 12);
            chars[4] = (char) (chars[9] ^ 0);
            chars[6] = (char) (chars[20] ^ 14);
            chars[11] = (char) (chars[23] ^ 2);
            chars[17] = (char) (chars[27] ^ 23);
            chars[0] = (char) (chars[19] ^ 62);
            chars[1] = (char) (chars[27] ^ 39);
            chars[2] = (char) (chars[3] ^ 31);
            chars[29] = (char) (chars[16] ^ 22);
            chars[13] = (char) (chars[11] ^ 35);
            chars[12] = (char) (chars[4] ^ 14);
            chars[31] = (char) (chars[29] ^ 28);
            chars[30] = (char) (chars[28] ^ 27);
            chars[14] = (char) (chars[22] ^ 24);
            chars[21] = (char) (chars[7] ^ 12);

            // Builds the 56-character error message with the same seed-and-XOR scheme.
            char[] chars2 = new char[56];
            chars2[28] = (char) ((62213 ^ 62310) & 65535);
            chars2[18] = (char) (chars2[28] ^ 13);
            chars2[42] = (char) (chars2[18] ^ 11);
            chars2[44] = (char) (chars2[18] ^ 8);
            chars2[27] = (char) (chars2[28] ^ 12);
            chars2[38] = (char) (chars2[44] ^ 31);
            chars2[3] = (char) (chars2[18] ^ 1);
            chars2[45] = (char) (chars2[28] ^ 2);
            chars2[47] = (char) (chars2[18] ^ 11);
            chars2[15] = (char) (chars2[47] ^ 11);
            chars2[43] = (char) (chars2[28] ^ 17);
            chars2[5] = (char) (chars2[44] ^ 3);
            chars2[31] = (char) (chars2[28] ^ 10);
            chars2[55] = (char) (chars2[15] ^ 2);
            chars2[21] = (char) (chars2[45] ^ 20);
            chars2[50] = (char) (chars2[18] ^ 83);
            chars2[51] = (char) (chars2[55] ^ 76);
            chars2[23] = (char) (chars2[50] ^ 17);
            chars2[35] = (char) (chars2[27] ^ 29);
            chars2[32] = (char) (chars2[15] ^ 1);
            chars2[46] = (char) (chars2[32] ^ 12);
            chars2[29] = (char) (chars2[44] ^ 7);
            chars2[53] = (char) (chars2[27] ^ 26);
            chars2[13] = (char) (chars2[18] ^ 45);
            chars2[12] = (char) (chars2[28] ^ 16);
            chars2[52] = (char) (chars2[3] ^ 1);
            chars2[34] = (char) (chars2[15] ^ 62);
            chars2[25] = (char) (chars2[55] ^ 1);
            chars2[9] = (char) (chars2[15] ^ 15);
            chars2[48] = (char) (chars2[51] ^ 0);
            chars2[41] = (char) (chars2[44] ^ 18);
            chars2[10] = (char) (chars2[55] ^ 24);
            chars2[40] = (char) (chars2[55] ^ 2);
            chars2[36] = (char) (chars2[44] ^ 9);
            chars2[33] = (char) (chars2[53] ^ 27);
            chars2[22] = (char) (chars2[44] ^ 21);
            chars2[49] = (char) (chars2[44] ^ 91);
            chars2[39] = (char) (chars2[32] ^ 38);
            chars2[7] = (char) (chars2[33] ^ 30);
            chars2[11] = (char) (chars2[12] ^ 22);
            chars2[37] = (char) (chars2[55] ^ 20);
            chars2[54] = (char) (chars2[36] ^ 3);
            chars2[19] = (char) (chars2[18] ^ 27);
            chars2[24] = (char) (chars2[39] ^ 105);
            chars2[17] = (char) (chars2[42] ^ 12);
            chars2[14] = (char) (chars2[39] ^ 38);
            chars2[4] = (char) (chars2[47] ^ 19);
            chars2[20] = (char) (chars2[14] ^ 0);
            chars2[8] = (char) (chars2[24] ^ 68);
            chars2[2] = (char) (chars2[46] ^ 14);
            chars2[16] = (char) (chars2[55] ^ 24);
            chars2[6] = (char) (chars2[34] ^ 5);
            chars2[1] = (char) (chars2[28] ^ 6);
            chars2[30] = (char) (chars2[17] ^ 29);
            chars2[0] = (char) (chars2[28] ^ 17);
            chars2[26] = (char) (chars2[8] ^ 40);

            LoggerFactory.getTraceLogger().error(new String(chars).intern(), new String(chars2).intern());
            return;
        }
        // Forwarded unchanged to the delegate.
        mLocationProxyInterface.removeUpdatesContinuous(context, caller);

    }

    /**
     * Reports the delegate's enabled state. With no delegate it returns true, so a caller that
     * checks isEnable before requesting will go on to request, and that request is then dropped by
     * the guard in the request path.
     */
    @Override
    public boolean isEnable() {
        if (mLocationProxyInterface == null) {
            // Builds the 33-character first argument of the error call from its own seed.
            char[] chars = new char[33];
            chars[13] = (char) ((48569 ^ 48599) & 65535);
            chars[30] = (char) (chars[13] ^ 7);
            chars[10] = (char) (chars[30] ^ 7);
            chars[16] = (char) (chars[13] ^ 11);
            chars[0] = (char) (chars[30] ^ 37);
            chars[7] = (char) (chars[16] ^ 17);
            chars[2] = (char) (chars[10] ^ 61);
            chars[22] = (char) (chars[2] ^ 42);
            chars[14] = (char) (chars[0] ^ 45);
            chars[15] = (char) (chars[7] ^ 19);
            chars[20] = (char) (chars[14] ^ 14);
            chars[18] = (char) (chars[20] ^ 63);
            chars[6] = (char) (chars[14] ^ 0);
            chars[27] = (char) (chars[13] ^ 11);
            chars[17] = (char) (chars[7] ^ 6);
            chars[28] = (char) (chars[10] ^ 28);
            chars[29] = (char) (chars[17] ^ 1);
            chars[19] = (char) (chars[13] ^ 28);
            chars[26] = (char) (chars[29] ^ 37);
            chars[9] = (char) (chars[17] ^ 29);
            chars[4] = (char) (chars[19] ^ 29);
            chars[24] = (char) (chars[27] ^ 9);
            chars[8] = (char) (chars[13] ^ 7);
            chars[23] = (char) (chars[10] ^ 33);
            chars[3] = (char) (chars[6] ^ 45);
            chars[5] = (char) (chars[24] ^ 15);
            chars[25] = (char) (chars[18] ^ 52);
            chars[32] = (char) (chars[20] ^ 1);
            chars[21] = (char) (chars[22] ^ 1);
            chars[12] = (char) (chars[10] ^ 15);
            chars[31] = (char) (chars[12] ^ 14);
            chars[11] = (char) (chars[20] ^ 34);
            chars[1] = (char) (chars[11] ^ 15);

            // Builds the 41-character error message for this guard.
            char[] chars2 = new char[41];
            chars2[10] = (char) ((4185 ^ 4148) & 65535);
            chars2[22] = (char) (chars2[10] ^ 21);
            chars2[39] = (char) (chars2[10] ^ 1);
            chars2[3] = (char) (chars2[10] ^ 3);
            chars2[11] = (char) (chars2[10] ^ 33);
            chars2[26] = (char) (chars2[3] ^ 26);
            chars2[2] = (char) (chars2[39] ^ 41);
            chars2[1] = (char) (chars2[11] ^ 63);
            chars2[15] = (char) (chars2[10] ^ 25);
            chars2[20] = (char) (chars2[26] ^ 6);
            chars2[28] = (char) (chars2[1] ^ 1);
            chars2[4] = (char) (chars2[1] ^ 18);
            chars2[9] = (char) (chars2[10] ^ 77);
            chars2[40] = (char) (chars2[39] ^ 0);
            chars2[6] = (char) (chars2[10] ^ 1);
            chars2[7] = (char) (chars2[22] ^ 29);
            chars2[23] = (char) (chars2[9] ^ 89);
            chars2[35] = (char) (chars2[20] ^ 79);
            chars2[8] = (char) (chars2[35] ^ 17);
            chars2[31] = (char) (chars2[39] ^ 15);
            chars2[18] = (char) (chars2[28] ^ 28);
            chars2[36] = (char) (chars2[7] ^ 69);
            chars2[0] = (char) (chars2[10] ^ 4);
            chars2[29] = (char) (chars2[18] ^ 8);
            chars2[13] = (char) (chars2[6] ^ 15);
            chars2[27] = (char) (chars2[28] ^ 23);
            chars2[37] = (char) (chars2[36] ^ 78);
            chars2[12] = (char) (chars2[29] ^ 9);
            chars2[21] = (char) (chars2[3] ^ 1);
            chars2[19] = (char) (chars2[12] ^ 63);
            chars2[32] = (char) (chars2[21] ^ 10);
            chars2[38] = (char) (chars2[2] ^ 48);
            chars2[34] = (char) (chars2[26] ^ 73);
            chars2[33] = (char) (chars2[28] ^ 82);
            chars2[25] = (char) (chars2[38] ^ 27);
            chars2[5] = (char) (chars2[4] ^ 3);
            chars2[14] = (char) (chars2[3] ^ 15);
            chars2[16] = (char) (chars2[7] ^ 12);
            chars2[30] = (char) (chars2[37] ^ 15);
            chars2[24] = (char) (chars2[12] ^ 38);
            chars2[17] = (char) (chars2[30] ^ 14);

            LoggerFactory.getTraceLogger().error(new String(chars).intern(), new String(chars2).intern());
            // true rather than false is the answer without a delegate; callers relying on false to
            // skip requests will not see it here.
            return true;
        }
        // The answer comes straight from the delegate.
        return mLocationProxyInterface.isEnable();
    }

    /**
     * Sets the delegate's enabled state. Without a delegate the value is dropped, not stored, so a
     * later isEnable still returns true.
     */
    @Override
    public void setEnable(boolean isEnable) {
        if (mLocationProxyInterface == null) {
            // Builds the 33-character first argument of the error call from its own seed.
            char[] chars = new char[33];
            chars[12] = (char) ((53497 ^ 53400) & 65535);
            chars[30] = (char) (chars[12] ^ 8);
            chars[25] = (char) (chars[30] ^ 13);
            chars[6] = (char) (chars[25] ^ 5);
            chars[13] = (char) (chars[25] ^ 10);
            chars[4] = (char) (chars[12] ^ 14);
            chars[31] = (char) (chars[4] ^ 0);
            chars[15] = (char) (chars[6] ^ 6);
            chars[0] = (char) (chars[6] ^ 45);
            chars[22] = (char) (chars[15] ^ 30);
            chars[2] = (char) (chars[25] ^ 55);
            chars[8] = (char) (chars[4] ^ 6);
            chars[1] = (char) (chars[30] ^ 43);
            chars[21] = (char) (chars[1] ^ 58);
            chars[32] = (char) (chars[13] ^ 0);
            chars[18] = (char) (chars[4] ^ 63);
            chars[29] = (char) (chars[4] ^ 28);
            chars[3] = (char) (chars[32] ^ 34);
            chars[20] = (char) (chars[25] ^ 11);
            chars[14] = (char) (chars[22] ^ 24);
            chars[24] = (char) (chars[21] ^ 20);
            chars[11] = (char) (chars[20] ^ 34);
            chars[19] = (char) (chars[2] ^ 33);
            chars[16] = (char) (chars[1] ^ 39);
            chars[9] = (char) (chars[13] ^ 1);
            chars[26] = (char) (chars[14] ^ 55);
            chars[10] = (char) (chars[15] ^ 9);
            chars[5] = (char) (chars[12] ^ 2);
            chars[17] = (char) (chars[10] ^ 28);
            chars[27] = (char) (chars[4] ^ 10);
            chars[7] = (char) (chars[0] ^ 56);
            chars[23] = (char) (chars[17] ^ 61);
            chars[28] = (char) (chars[25] ^ 22);

            // Builds the 42-character error message for this guard.
            char[] chars2 = new char[42];
            chars2[3] = (char) ((37249 ^ 37316) & 65535);
            chars2[36] = (char) (chars2[3] ^ 120);
            chars2[0] = (char) (chars2[36] ^ 78);
            chars2[11] = (char) (chars2[36] ^ 80);
            chars2[38] = (char) (chars2[3] ^ 43);
            chars2[6] = (char) (chars2[38] ^ 12);
            chars2[23] = (char) (chars2[0] ^ 11);
            chars2[16] = (char) (chars2[6] ^ 22);
            chars2[32] = (char) (chars2[36] ^ 94);
            chars2[18] = (char) (chars2[23] ^ 23);
            chars2[35] = (char) (chars2[0] ^ 78);
            chars2[22] = (char) (chars2[6] ^ 13);
            chars2[40] = (char) (chars2[6] ^ 14);
            chars2[1] = (char) (chars2[16] ^ 17);
            chars2[34] = (char) (chars2[1] ^ 69);
            chars2[30] = (char) (chars2[18] ^ 9);
            chars2[31] = (char) (chars2[3] ^ 36);
            chars2[4] = (char) (chars2[34] ^ 78);
            chars2[17] = (char) (chars2[6] ^ 11);
            chars2[41] = (char) (chars2[1] ^ 9);
            chars2[33] = (char) (chars2[30] ^ 3);
            chars2[21] = (char) (chars2[36] ^ 79);
            chars2[15] = (char) (chars2[36] ^ 92);
            chars2[8] = (char) (chars2[15] ^ 4);
            chars2[25] = (char) (chars2[18] ^ 38);
            chars2[28] = (char) (chars2[21] ^ 23);
            chars2[19] = (char) (chars2[23] ^ 22);
            chars2[26] = (char) (chars2[41] ^ 2);
            chars2[9] = (char) (chars2[33] ^ 73);
            chars2[39] = (char) (chars2[30] ^ 19);
            chars2[2] = (char) (chars2[15] ^ 21);
            chars2[12] = (char) (chars2[25] ^ 5);
            chars2[7] = (char) (chars2[6] ^ 14);
            chars2[24] = (char) (chars2[8] ^ 28);
            chars2[14] = (char) (chars2[28] ^ 6);
            chars2[37] = (char) (chars2[31] ^ 65);
            chars2[27] = (char) (chars2[37] ^ 84);
            chars2[10] = (char) (chars2[28] ^ 69);
            chars2[5] = (char) (chars2[14] ^ 2);
            chars2[29] = (char) (chars2[27] ^ 6);
            chars2[20] = (char) (chars2[5] ^ 49);
            chars2[13] = (char) (chars2[28] ^ 10);

            LoggerFactory.getTraceLogger().error(new String(chars).intern(), new String(chars2).intern());
            return;
        }
        // Forwarded unchanged; this class keeps no copy of the flag.
        mLocationProxyInterface.setEnable(isEnable);
    }

    /**
     * Turns the key into a one-character array by XOR with a fixed constant; the cast to char
     * keeps only the low 16 bits, so for example an int of 70000 would become 4464 (70000 minus
     * 65536).
     */
    private static char[] decodeSingleChar(int key) {
        char[] mChar = new char[1];
        mChar[0] = (char) (key ^ 53988);
        return mChar;
    }

    /**
     * Expands the key into a 57-character array: the key XOR a constant seeds slot 40, and each
     * following line sets a slot from one already set above it. The result depends only on the
     * key, and the single call site passes a constant, so every call returns equal contents.
     */
    private static char[] decodeLongCharsB(int key) {
        char[] mChar = new char[57];
        mChar[40] = (char) (key ^ 950);
        mChar[9] = (char) (mChar[40] ^ 5);
        mChar[19] = (char) (mChar[9] ^ 40);
        mChar[41] = (char) (mChar[40] ^ 39);
        mChar[7] = (char) (mChar[41] ^ 29);
        mChar[13] = (char) (mChar[40] ^ 61);
        mChar[3] = (char) (mChar[40] ^ 44);
        mChar[50] = (char) (mChar[13] ^ 73);
        mChar[37] = (char) (mChar[41] ^ 1);
        mChar[23] = (char) (mChar[13] ^ 7);
        mChar[35] = (char) (mChar[3] ^ 53);
        mChar[55] = (char) (mChar[13] ^ 24);
        mChar[0] = (char) (mChar[3] ^ 1);
        mChar[20] = (char) (mChar[41] ^ 15);
        mChar[2] = (char) (mChar[35] ^ 2);
        mChar[54] = (char) (mChar[37] ^ 26);
        mChar[10] = (char) (mChar[54] ^ 26);
        mChar[36] = (char) (mChar[3] ^ 23);
        mChar[46] = (char) (mChar[50] ^ 92);
        mChar[22] = (char) (mChar[40] ^ 44);
        mChar[44] = (char) (mChar[7] ^ 1);
        mChar[43] = (char) (mChar[9] ^ 41);
        mChar[6] = (char) (mChar[37] ^ 10);
        mChar[1] = (char) (mChar[36] ^ 29);
        mChar[18] = (char) (mChar[35] ^ 32);
        mChar[34] = (char) (mChar[19] ^ 10);
        mChar[27] = (char) (mChar[54] ^ 57);
        mChar[32] = (char) (mChar[10] ^ 6);
        mChar[45] = (char) (mChar[54] ^ 19);
        mChar[31] = (char) (mChar[41] ^ 26);
        mChar[17] = (char) (mChar[9] ^ 25);
        mChar[51] = (char) (mChar[2] ^ 111);
        mChar[11] = (char) (mChar[20] ^ 2);
        mChar[24] = (char) (mChar[31] ^ 88);
        mChar[28] = (char) (mChar[19] ^ 11);
        mChar[29] = (char) (mChar[22] ^ 6);
        mChar[16] = (char) (mChar[9] ^ 34);
        mChar[8] = (char) (mChar[1] ^ 27);
        mChar[25] = (char) (mChar[45] ^ 70);
        mChar[30] = (char) (mChar[1] ^ 14);
        mChar[48] = (char) (mChar[45] ^ 3);
        mChar[49] = (char) (mChar[17] ^ 117);
        mChar[14] = (char) (mChar[1] ^ 6);
        mChar[33] = (char) (mChar[46] ^ 14);
        mChar[47] = (char) (mChar[19] ^ 7);
        mChar[42] = (char) (mChar[14] ^ 29);
        mChar[12] = (char) (mChar[55] ^ 13);
        mChar[21] = (char) (mChar[17] ^ 33);
        mChar[4] = (char) (mChar[51] ^ 76);
        mChar[26] = (char) (mChar[25] ^ 77);
        mChar[5] = (char) (mChar[26] ^ 24);
        mChar[38] = (char) (mChar[47] ^ 27);
        mChar[39] = (char) (mChar[33] ^ 22);
        mChar[56] = (char) (mChar[7] ^ 31);
        mChar[53] = (char) (mChar[33] ^ 1);
        mChar[15] = (char) (mChar[23] ^ 28);
        mChar[52] = (char) (mChar[23] ^ 83);
        return mChar;
    }

    /**
     * Same single-character scheme as decodeSingleChar but with a different constant; used for the
     * default productID of the six-argument continuous form.
     */
    private static char[] decodeSingleCharC(int key) {
        char[] mChar = new char[1];
        mChar[0] = (char) (key ^ 28547);
        return mChar;
    }

    /**
     * Expands the key into a 55-character array seeded at slot 8, using the same chained XOR
     * scheme; the line order must keep each source slot set before it is read.
     */
    private static char[] decodeLongCharsD(int key) {
        char[] mChar = new char[55];
        mChar[8] = (char) (key ^ 62928);
        mChar[10] = (char) (mChar[8] ^ 14);
        mChar[23] = (char) (mChar[10] ^ 65);
        mChar[29] = (char) (mChar[10] ^ 21);
        mChar[49] = (char) (mChar[23] ^ 29);
        mChar[41] = (char) (mChar[10] ^ 4);
        mChar[45] = (char) (mChar[23] ^ 67);
        mChar[17] = (char) (mChar[8] ^ 11);
        mChar[39] = (char) (mChar[23] ^ 78);
        mChar[13] = (char) (mChar[39] ^ 1);
        mChar[3] = (char) (mChar[8] ^ 26);
        mChar[27] = (char) (mChar[13] ^ 12);
        mChar[43] = (char) (mChar[49] ^ 91);
        mChar[44] = (char) (mChar[29] ^ 21);
        mChar[52] = (char) (mChar[27] ^ 22);
        mChar[33] = (char) (mChar[45] ^ 51);
        mChar[32] = (char) (mChar[29] ^ 26);
        mChar[2] = (char) (mChar[13] ^ 30);
        mChar[9] = (char) (mChar[45] ^ 0);
        mChar[51] = (char) (mChar[27] ^ 13);
        mChar[21] = (char) (mChar[49] ^ 78);
        mChar[38] = (char) (mChar[51] ^ 39);
        mChar[11] = (char) (mChar[8] ^ 27);
        mChar[24] = (char) (mChar[33] ^ 61);
        mChar[48] = (char) (mChar[43] ^ 91);
        mChar[35] = (char) (mChar[48] ^ 82);
        mChar[0] = (char) (mChar[43] ^ 20);
        mChar[26] = (char) (mChar[10] ^ 14);
        mChar[5] = (char) (mChar[26] ^ 28);
        mChar[16] = (char) (mChar[11] ^ 4);
        mChar[54] = (char) (mChar[45] ^ 15);
        mChar[14] = (char) (mChar[54] ^ 2);
        mChar[36] = (char) (mChar[24] ^ 21);
        mChar[18] = (char) (mChar[17] ^ 5);
        mChar[4] = (char) (mChar[2] ^ 20);
        mChar[46] = (char) (mChar[43] ^ 3);
        mChar[6] = (char) (mChar[21] ^ 7);
        mChar[19] = (char) (mChar[43] ^ 18);
        mChar[47] = (char) (mChar[43] ^ 70);
        mChar[34] = (char) (mChar[46] ^ 23);
        mChar[15] = (char) (mChar[0] ^ 39);
        mChar[1] = (char) (mChar[45] ^ 6);
        mChar[22] = (char) (mChar[3] ^ 89);
        mChar[50] = (char) (mChar[38] ^ 105);
        mChar[37] = (char) (mChar[51] ^ 23);
        mChar[20] = (char) (mChar[41] ^ 0);
        mChar[53] = (char) (mChar[8] ^ 3);
        mChar[25] = (char) (mChar[0] ^ 62);
        mChar[42] = (char) (mChar[50] ^ 82);
        mChar[12] = (char) (mChar[29] ^ 29);
        mChar[28] = (char) (mChar[24] ^ 12);
        mChar[31] = (char) (mChar[0] ^ 29);
        mChar[30] = (char) (mChar[4] ^ 12);
        mChar[7] = (char) (mChar[18] ^ 45);
        mChar[40] = (char) (mChar[38] ^ 61);
        return mChar;
    }

    /**
     * Expands the key into a 33-character array seeded at slot 29 with the chained XOR scheme;
     * used for the first argument of the error call in the full doRequestLocationUpdates guard.
     */
    private static char[] decodeShortCharsE(int key) {
        char[] mChar = new char[33];
        mChar[29] = (char) (key ^ 64842);
        mChar[6] = (char) (mChar[29] ^ 18);
        mChar[12] = (char) (mChar[6] ^ 0);
        mChar[28] = (char) (mChar[6] ^ 19);
        mChar[24] = (char) (mChar[6] ^ 13);
        mChar[11] = (char) (mChar[24] ^ 33);
        mChar[16] = (char) (mChar[6] ^ 4);
        mChar[8] = (char) (mChar[12] ^ 8);
        mChar[31] = (char) (mChar[16] ^ 10);
        mChar[15] = (char) (mChar[8] ^ 14);
        mChar[2] = (char) (mChar[29] ^ 32);
        mChar[27] = (char) (mChar[12] ^ 4);
        mChar[23] = (char) (mChar[6] ^ 46);
        mChar[17] = (char) (mChar[15] ^ 21);
        mChar[20] = (char) (mChar[24] ^ 3);
        mChar[7] = (char) (mChar[20] ^ 27);
        mChar[30] = (char) (mChar[6] ^ 8);
        mChar[9] = (char) (mChar[6] ^ 14);
        mChar[21] = (char) (mChar[6] ^ 25);
        mChar[0] = (char) (mChar[24] ^ 32);
        mChar[26] = (char) (mChar[29] ^ 37);
        mChar[22] = (char) (mChar[21] ^ 1);
        mChar[10] = (char) (mChar[11] ^ 35);
        mChar[13] = (char) (mChar[21] ^ 22);
        mChar[3] = (char) (mChar[24] ^ 32);
        mChar[5] = (char) (mChar[7] ^ 23);
        mChar[19] = (char) (mChar[0] ^ 62);
        mChar[1] = (char) (mChar[12] ^ 35);
        mChar[25] = (char) (mChar[17] ^ 22);
        mChar[4] = (char) (mChar[23] ^ 32);
        mChar[18] = (char) (mChar[30] ^ 57);
        mChar[14] = (char) (mChar[16] ^ 4);
        mChar[32] = (char) (mChar[20] ^ 1);
        return mChar;
    }

    /**
     * Expands the key into a 33-character array seeded at slot 3; used for the first argument of
     * the error call in the full continuous-request guard.
     */
    private static char[] decodeShortCharsF(int key) {
        char[] mChar = new char[33];
        mChar[3] = (char) (key ^ 12221);
        mChar[6] = (char) (mChar[3] ^ 45);
        mChar[5] = (char) (mChar[6] ^ 2);
        mChar[28] = (char) (mChar[3] ^ 62);
        mChar[20] = (char) (mChar[5] ^ 12);
        mChar[27] = (char) (mChar[5] ^ 6);
        mChar[15] = (char) (mChar[5] ^ 4);
        mChar[10] = (char) (mChar[5] ^ 13);
        mChar[0] = (char) (mChar[5] ^ 47);
        mChar[16] = (char) (mChar[20] ^ 10);
        mChar[23] = (char) (mChar[6] ^ 46);
        mChar[32] = (char) (mChar[28] ^ 28);
        mChar[24] = (char) (mChar[28] ^ 30);
        mChar[4] = (char) (mChar[27] ^ 10);
        mChar[30] = (char) (mChar[16] ^ 12);
        mChar[21] = (char) (mChar[15] ^ 31);
        mChar[7] = (char) (mChar[21] ^ 12);
        mChar[22] = (char) (mChar[15] ^ 30);
        mChar[11] = (char) (mChar[10] ^ 35);
        mChar[25] = (char) (mChar[10] ^ 10);
        mChar[14] = (char) (mChar[24] ^ 13);
        mChar[2] = (char) (mChar[10] ^ 61);
        mChar[17] = (char) (mChar[24] ^ 30);
        mChar[18] = (char) (mChar[16] ^ 53);
        mChar[26] = (char) (mChar[32] ^ 56);
        mChar[1] = (char) (mChar[20] ^ 45);
        mChar[9] = (char) (mChar[23] ^ 32);
        mChar[8] = (char) (mChar[4] ^ 6);
        mChar[12] = (char) (mChar[18] ^ 49);
        mChar[31] = (char) (mChar[32] ^ 1);
        mChar[13] = (char) (mChar[9] ^ 1);
        mChar[19] = (char) (mChar[25] ^ 22);
        mChar[29] = (char) (mChar[28] ^ 1);
        return mChar;
    }

    /**
     * Expands the key into a 33-character array seeded at slot 17; used for the first argument of
     * the error call in the guard of the isNeedAddress overload.
     */
    private static char[] decodeShortCharsG(int key) {
        char[] mChar = new char[33];
        mChar[17] = (char) (key ^ 6431);
        mChar[32] = (char) (mChar[17] ^ 28);
        mChar[27] = (char) (mChar[32] ^ 11);
        mChar[31] = (char) (mChar[27] ^ 10);
        mChar[22] = (char) (mChar[17] ^ 11);
        mChar[16] = (char) (mChar[31] ^ 10);
        mChar[28] = (char) (mChar[27] ^ 23);
        mChar[6] = (char) (mChar[31] ^ 14);
        mChar[9] = (char) (mChar[27] ^ 10);
        mChar[12] = (char) (mChar[6] ^ 0);
        mChar[21] = (char) (mChar[22] ^ 1);
        mChar[8] = (char) (mChar[6] ^ 8);
        mChar[2] = (char) (mChar[32] ^ 61);
        mChar[29] = (char) (mChar[16] ^ 22);
        mChar[13] = (char) (mChar[22] ^ 23);
        mChar[18] = (char) (mChar[28] ^ 34);
        mChar[30] = (char) (mChar[28] ^ 27);
        mChar[7] = (char) (mChar[21] ^ 12);
        mChar[11] = (char) (mChar[17] ^ 63);
        mChar[14] = (char) (mChar[9] ^ 14);
        mChar[19] = (char) (mChar[27] ^ 23);
        mChar[15] = (char) (mChar[17] ^ 21);
        mChar[25] = (char) (mChar[21] ^ 28);
        mChar[0] = (char) (mChar[7] ^ 56);
        mChar[1] = (char) (mChar[12] ^ 35);
        mChar[10] = (char) (mChar[2] ^ 61);
        mChar[26] = (char) (mChar[18] ^ 6);
        mChar[4] = (char) (mChar[10] ^ 1);
        mChar[23] = (char) (mChar[13] ^ 33);
        mChar[3] = (char) (mChar[27] ^ 41);
        mChar[20] = (char) (mChar[9] ^ 0);
        mChar[5] = (char) (mChar[30] ^ 10);
        mChar[24] = (char) (mChar[22] ^ 21);
        return mChar;
    }

    /**
     * Expands the key into the 62-character delegate class name, seeded at slot 18. Unlike the
     * other helpers it is an instance method, and it runs during construction through
     * reflectProxyInterface; it reads no instance state, so it does not depend on the field
     * initialization order.
     */
    private char[] decodeChars62(int key) {
        char[] mChar = new char[62];
        mChar[18] = (char) (key ^ 49494);
        mChar[10] = (char) (mChar[18] ^ 76);
        mChar[51] = (char) (mChar[10] ^ 64);
        mChar[44] = (char) (mChar[18] ^ 46);
        mChar[35] = (char) (mChar[44] ^ 47);
        mChar[22] = (char) (mChar[44] ^ 37);
        mChar[37] = (char) (mChar[22] ^ 29);
        mChar[36] = (char) (mChar[37] ^ 21);
        mChar[23] = (char) (mChar[51] ^ 20);
        mChar[17] = (char) (mChar[10] ^ 66);
        mChar[11] = (char) (mChar[10] ^ 67);
        mChar[43] = (char) (mChar[35] ^ 48);
        mChar[12] = (char) (mChar[44] ^ 35);
        mChar[19] = (char) (mChar[35] ^ 16);
        mChar[34] = (char) (mChar[36] ^ 4);
        mChar[41] = (char) (mChar[35] ^ 47);
        mChar[6] = (char) (mChar[44] ^ 37);
        mChar[8] = (char) (mChar[12] ^ 14);
        mChar[39] = (char) (mChar[36] ^ 5);
        mChar[50] = (char) (mChar[8] ^ 14);
        mChar[27] = (char) (mChar[39] ^ 22);
        mChar[21] = (char) (mChar[50] ^ 13);
        mChar[45] = (char) (mChar[27] ^ 29);
        mChar[55] = (char) (mChar[10] ^ 86);
        mChar[2] = (char) (mChar[55] ^ 21);
        mChar[1] = (char) (mChar[10] ^ 65);
        mChar[9] = (char) (mChar[22] ^ 16);
        mChar[58] = (char) (mChar[35] ^ 13);
        mChar[42] = (char) (mChar[58] ^ 44);
        mChar[5] = (char) (mChar[34] ^ 9);
        mChar[60] = (char) (mChar[36] ^ 4);
        mChar[16] = (char) (mChar[37] ^ 17);
        mChar[0] = (char) (mChar[5] ^ 15);
        mChar[30] = (char) (mChar[51] ^ 10);
        mChar[52] = (char) (mChar[9] ^ 41);
        mChar[32] = (char) (mChar[35] ^ 19);
        mChar[61] = (char) (mChar[60] ^ 23);
        mChar[56] = (char) (mChar[37] ^ 13);
        mChar[14] = (char) (mChar[52] ^ 57);
        mChar[26] = (char) (mChar[30] ^ 11);
        mChar[49] = (char) (mChar[2] ^ 4);
        mChar[33] = (char) (mChar[36] ^ 19);
        mChar[29] = (char) (mChar[41] ^ 98);
        mChar[3] = (char) (mChar[23] ^ 84);
        mChar[57] = (char) (mChar[16] ^ 44);
        mChar[38] = (char) (mChar[29] ^ 75);
        mChar[28] = (char) (mChar[9] ^ 28);
        mChar[31] = (char) (mChar[56] ^ 28);
        mChar[47] = (char) (mChar[58] ^ 15);
        mChar[13] = (char) (mChar[58] ^ 12);
        mChar[48] = (char) (mChar[41] ^ 56);
        mChar[25] = (char) (mChar[60] ^ 6);
        mChar[53] = (char) (mChar[25] ^ 17);
        mChar[7] = (char) (mChar[13] ^ 18);
        mChar[40] = (char) (mChar[25] ^ 77);
        mChar[15] = (char) (mChar[56] ^ 21);
        mChar[4] = (char) (mChar[25] ^ 2);
        mChar[24] = (char) (mChar[25] ^ 77);
        mChar[46] = (char) (mChar[49] ^ 10);
        mChar[59] = (char) (mChar[25] ^ 13);
        mChar[20] = (char) (mChar[14] ^ 71);
        mChar[54] = (char) (mChar[61] ^ 29);
        return mChar;
    }

    /**
     * Expands the key into a 65-character array seeded at slot 12, with the same chained XOR
     * scheme; used for the message of the full continuous-request guard.
     */
    private static char[] decodeChars65(int key) {
        char[] mChar = new char[65];
        mChar[12] = (char) (key ^ 43025);
        mChar[44] = (char) (mChar[12] ^ 27);
        mChar[51] = (char) (mChar[44] ^ 23);
        mChar[9] = (char) (mChar[44] ^ 17);
        mChar[36] = (char) (mChar[44] ^ 29);
        mChar[41] = (char) (mChar[9] ^ 12);
        mChar[23] = (char) (mChar[51] ^ 10);
        mChar[14] = (char) (mChar[44] ^ 28);
        mChar[21] = (char) (mChar[9] ^ 16);
        mChar[24] = (char) (mChar[44] ^ 28);
        mChar[18] = (char) (mChar[21] ^ 18);
        mChar[48] = (char) (mChar[24] ^ 39);
        mChar[15] = (char) (mChar[14] ^ 59);
        mChar[59] = (char) (mChar[9] ^ 94);
        mChar[50] = (char) (mChar[12] ^ 29);
        mChar[2] = (char) (mChar[21] ^ 2);
        mChar[60] = (char) (mChar[15] ^ 117);
        mChar[35] = (char) (mChar[9] ^ 47);
        mChar[4] = (char) (mChar[15] ^ 48);
        mChar[1] = (char) (mChar[14] ^ 11);
        mChar[0] = (char) (mChar[12] ^ 27);
        mChar[25] = (char) (mChar[50] ^ 0);
        mChar[22] = (char) (mChar[25] ^ 55);
        mChar[29] = (char) (mChar[50] ^ 27);
        mChar[30] = (char) (mChar[24] ^ 27);
        mChar[38] = (char) (mChar[2] ^ 16);
        mChar[55] = (char) (mChar[4] ^ 6);
        mChar[39] = (char) (mChar[0] ^ 6);
        mChar[7] = (char) (mChar[14] ^ 34);
        mChar[5] = (char) (mChar[4] ^ 22);
        mChar[53] = (char) (mChar[4] ^ 3);
        mChar[33] = (char) (mChar[14] ^ 78);
        mChar[11] = (char) (mChar[2] ^ 5);
        mChar[32] = (char) (mChar[22] ^ 111);
        mChar[61] = (char) (mChar[1] ^ 11);
        mChar[34] = (char) (mChar[61] ^ 3);
        mChar[20] = (char) (mChar[39] ^ 17);
        mChar[64] = (char) (mChar[44] ^ 30);
        mChar[46] = (char) (mChar[22] ^ 59);
        mChar[45] = (char) (mChar[25] ^ 27);
        mChar[6] = (char) (mChar[14] ^ 26);
        mChar[58] = (char) (mChar[51] ^ 88);
        mChar[40] = (char) (mChar[44] ^ 27);
        mChar[28] = (char) (mChar[32] ^ 89);
        mChar[13] = (char) (mChar[21] ^ 28);
        mChar[31] = (char) (mChar[6] ^ 7);
        mChar[37] = (char) (mChar[23] ^ 12);
        mChar[19] = (char) (mChar[32] ^ 88);
        mChar[8] = (char) (mChar[48] ^ 38);
        mChar[63] = (char) (mChar[5] ^ 31);
        mChar[43] = (char) (mChar[5] ^ 35);
        mChar[62] = (char) (mChar[40] ^ 28);
        mChar[54] = (char) (mChar[23] ^ 14);
        mChar[27] = (char) (mChar[12] ^ 7);
        mChar[42] = (char) (mChar[12] ^ 7);
        mChar[49] = (char) (mChar[21] ^ 29);
        mChar[26] = (char) (mChar[18] ^ 8);
        mChar[47] = (char) (mChar[40] ^ 16);
        mChar[52] = (char) (mChar[50] ^ 6);
        mChar[10] = (char) (mChar[18] ^ 0);
        mChar[16] = (char) (mChar[38] ^ 17);
        mChar[56] = (char) (mChar[21] ^ 22);
        mChar[17] = (char) (mChar[34] ^ 9);
        mChar[57] = (char) (mChar[22] ^ 99);
        mChar[3] = (char) (mChar[10] ^ 20);
        return mChar;
    }
}
