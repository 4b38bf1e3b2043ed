/*
 * Produces a signature string for an input string by passing its bytes to a Security Guard AVMP
 * generic instance, which is created on first use. signature() calls initAvmpInstance(). On first
 * success, initAvmpInstance() stores the component and the instance in static fields, using an
 * auth code that getAuthCode() reads from the app's manifest meta-data and caches. Both
 * synchronized methods lock the class, so instance creation and each AVMP call run one at a time.
 * Every log tag, log message, meta-data key, charset name and command name is built at run time
 * from a char array filled by chained XOR and then interned. signature() turns every failure into
 * a logged null instead of throwing.
 */
package com.alipay.mobile.common.netsdkextdepend.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.avmp.IAVMPGenericComponent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.netsdkextdepend.selfutil.EnvUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Holds only static state and static methods, so callers never need an instance.
 */
public class CustomRpcSignUtil {
    /**
     * Used only to create avmpInstance. It is fetched again on every call that finds avmpInstance
     * still null.
     */
    private static IAVMPGenericComponent avmpComponent;
    /**
     * Null until initAvmpInstance() creates it; it is never cleared afterwards. It is read and
     * written only inside the two class-level synchronized methods, so both see the same value
     * under the same lock.
     */
    private static IAVMPGenericComponent.IAVMPGenericInstance avmpInstance;
    /**
     * Null means the meta-data has not been read yet. After the first getAuthCode() call it holds
     * either the meta-data text or an empty string, and never goes back to null.
     */
    private static String cachedAuthCode;

    /**
     * Ensures avmpInstance exists. Returns true when it already did or when creation finished
     * without an exception. Returns false after logging any Exception thrown while fetching the
     * component, reading the auth code or creating the instance. Being static synchronized, it
     * shares the class lock with signature(), which calls it re-entrantly while already holding
     * that lock.
     */
    private static synchronized boolean initAvmpInstance() {
        TraceLogger traceLogger = null;
        try {
            // An instance created by an earlier call is reused, so the creation branch below runs
            // only until one call stores a non-null instance.
            if(null != avmpInstance){
                // traceLogger starts as null, so each path that logs fetches the logger itself
                // before using it.
                traceLogger = LoggerFactory.getTraceLogger();
                // Strings are assembled from XOR-encoded characters
                char[] tagChars = new char[17];
                // Seed character for this array. Both constants share their upper bits, so XOR
                // cancels them, and the char cast keeps the low 16 bits.
                tagChars[15] = (char) (0xffffba48 ^ 0xffffba21);
                // Each following line XORs an element assigned earlier with a small constant, so
                // the lines only give the intended text in this order. Moving a line above the one
                // it reads would XOR against the array's default zero char instead.
                tagChars[16] = (char) (tagChars[15] ^ 5);
                tagChars[8] = (char) (tagChars[16] ^ 0xf);
                tagChars[13] = (char) (tagChars[15] ^ 0x3c);
                tagChars[7] = (char) (tagChars[13] ^ 0x25);
                tagChars[2] = (char) (tagChars[13] ^ 0x26);
                tagChars[3] = (char) (tagChars[8] ^ 0x17);
                tagChars[1] = (char) (tagChars[13] ^ 0x20);
                tagChars[0] = (char) (tagChars[2] ^ 0x30);
                tagChars[9] = (char) (tagChars[16] ^ 0x3f);
                tagChars[5] = (char) (tagChars[13] ^ 0x38);
                tagChars[14] = (char) (tagChars[5] ^ 0x19);
                tagChars[12] = (char) (tagChars[9] ^ 0x3d);
                tagChars[6] = (char) (tagChars[5] ^ 0x3f);
                tagChars[10] = (char) (tagChars[5] ^ 4);
                tagChars[4] = (char) (tagChars[8] ^ 0xc);
                tagChars[11] = (char) (tagChars[3] ^ 0x13);
                char[] messageChars = new char[34];
                messageChars[30] = (char) (0x41be ^ 0x41d7);
                // XOR with 0 copies a value, so index 25 ends up equal to index 30.
                messageChars[25] = (char) (messageChars[30] ^ 0);
                messageChars[19] = (char) (messageChars[25] ^ 0xc);
                messageChars[10] = (char) (messageChars[19] ^ 0xb);
                messageChars[16] = (char) (messageChars[10] ^ 0x1d);
                messageChars[22] = (char) (messageChars[25] ^ 0x49);
                messageChars[13] = (char) (messageChars[16] ^ 0x53);
                messageChars[12] = (char) (messageChars[10] ^ 0xb);
                messageChars[21] = (char) (messageChars[16] ^ 0x1d);
                messageChars[11] = (char) (messageChars[16] ^ 0x10);
                messageChars[33] = (char) (messageChars[30] ^ 0xd);
                messageChars[26] = (char) (messageChars[19] ^ 0x11);
                messageChars[27] = (char) (messageChars[13] ^ 0x49);
                messageChars[7] = (char) (messageChars[19] ^ 0x16);
                messageChars[1] = (char) (messageChars[27] ^ 0x3f);
                messageChars[5] = (char) (messageChars[10] ^ 7);
                messageChars[8] = (char) (messageChars[33] ^ 0x10);
                messageChars[31] = (char) (messageChars[1] ^ 0x2c);
                messageChars[24] = (char) (messageChars[13] ^ 0x4e);
                messageChars[3] = (char) (messageChars[19] ^ 0x35);
                messageChars[0] = (char) (messageChars[13] ^ 0x61);
                messageChars[2] = (char) (messageChars[12] ^ 0x28);
                messageChars[23] = (char) (messageChars[5] ^ 0);
                messageChars[17] = (char) (messageChars[27] ^ 0x49);
                messageChars[15] = (char) (messageChars[8] ^ 0x15);
                messageChars[14] = (char) (messageChars[2] ^ 0x25);
                messageChars[32] = (char) (messageChars[25] ^ 0xc);
                messageChars[29] = (char) (messageChars[16] ^ 0x1f);
                messageChars[28] = (char) (messageChars[10] ^ 0xf);
                messageChars[18] = (char) (messageChars[15] ^ 3);
                messageChars[9] = (char) (messageChars[29] ^ 0xd);
                messageChars[20] = (char) (messageChars[0] ^ 0x24);
                messageChars[6] = (char) (messageChars[19] ^ 0xb);
                messageChars[4] = (char) (messageChars[3] ^ 0x70);
                // Logs at debug level on the reuse path. intern() hands back the pooled copy of
                // each assembled string.
                traceLogger.debug(new String(tagChars).intern()
                        , new String(messageChars).intern());
                // Returns without touching avmpComponent and without reading the auth code again.
                return true;
            }else{
                // Looks up the AVMP generic component through Security Guard using the context
                // supplied by EnvUtil. A SecException thrown anywhere in this branch goes to the
                // first catch, and any other Exception goes to the second.
                avmpComponent = (IAVMPGenericComponent) SecurityGuardManager.getInstance(EnvUtil.getContext()).getInterface(IAVMPGenericComponent.class);
                // Goes through the cached helper, so only the first call reaches the package
                // manager. A failed read yields an empty string rather than an exception, and
                // creation is still attempted with it.
                String authcode = getAuthCode(EnvUtil.getContext());
                // Builds the 8-character second argument for createAVMPInstance in the same
                // chained, order-dependent way.
                char[] tagChars = new char[8];
                tagChars[5] = (char) (0xffff895a ^ 0xffff8932);
                tagChars[2] = (char) (tagChars[5] ^ 0xb);
                tagChars[1] = (char) (tagChars[5] ^ 0xf);
                tagChars[6] = (char) (tagChars[2] ^ 6);
                tagChars[4] = (char) (tagChars[5] ^ 0x18);
                tagChars[3] = (char) (tagChars[1] ^ 0xe);
                tagChars[7] = (char) (tagChars[1] ^ 0x15);
                tagChars[0] = (char) (tagChars[1] ^ 0x14);
                String tag = new String(tagChars)
                        .intern();
                // Storing the result in the static field lets later calls take the reuse branch
                // once it is non-null. The assignment happens only if createAVMPInstance returns
                // normally.
                avmpInstance = avmpComponent.createAVMPInstance(authcode, tag);
                return true;
            }
        } catch (SecException e) {
            // Security Guard failures are logged at error level with the exception's error code
            // appended to the message. Control then falls through to the final return false.
            traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[17];
            tagChars[13] = (char) (0xa89 ^ 0xadc);
            tagChars[7] = (char) (tagChars[13] ^ 0x25);
            tagChars[1] = (char) (tagChars[13] ^ 0x20);
            tagChars[5] = (char) (tagChars[1] ^ 0x18);
            tagChars[4] = (char) (tagChars[13] ^ 0x3a);
            tagChars[8] = (char) (tagChars[7] ^ 0x13);
            tagChars[2] = (char) (tagChars[1] ^ 6);
            tagChars[6] = (char) (tagChars[2] ^ 0x21);
            tagChars[14] = (char) (tagChars[6] ^ 0x26);
            tagChars[9] = (char) (tagChars[7] ^ 0x23);
            tagChars[11] = (char) (tagChars[7] ^ 0x17);
            tagChars[10] = (char) (tagChars[5] ^ 4);
            tagChars[16] = (char) (tagChars[7] ^ 0x1c);
            tagChars[0] = (char) (tagChars[16] ^ 0x2f);
            tagChars[15] = (char) (tagChars[14] ^ 0x1d);
            tagChars[12] = (char) (tagChars[16] ^ 2);
            tagChars[3] = (char) (tagChars[14] ^ 0);
            // Message text for the SecException log, to which e.getErrorCode() is appended.
            char[] messageChars = new char[40];
            messageChars[1] = (char) (0xffff954a ^ 0xffff9524);
            messageChars[8] = (char) (messageChars[1] ^ 2);
            messageChars[6] = (char) (messageChars[1] ^ 0xf);
            messageChars[5] = (char) (messageChars[8] ^ 0xa);
            messageChars[32] = (char) (messageChars[6] ^ 0x13);
            messageChars[12] = (char) (messageChars[5] ^ 0x11);
            messageChars[4] = (char) (messageChars[32] ^ 0x52);
            messageChars[13] = (char) (messageChars[8] ^ 5);
            messageChars[30] = (char) (messageChars[13] ^ 0xc);
            messageChars[33] = (char) (messageChars[30] ^ 0xa);
            messageChars[24] = (char) (messageChars[4] ^ 0x50);
            messageChars[0] = (char) (messageChars[12] ^ 0x1e);
            messageChars[27] = (char) (messageChars[32] ^ 0x1d);
            messageChars[9] = (char) (messageChars[4] ^ 0x45);
            messageChars[19] = (char) (messageChars[30] ^ 6);
            messageChars[25] = (char) (messageChars[8] ^ 0x18);
            messageChars[2] = (char) (messageChars[1] ^ 7);
            messageChars[37] = (char) (messageChars[5] ^ 2);
            messageChars[31] = (char) (messageChars[12] ^ 5);
            messageChars[21] = (char) (messageChars[32] ^ 0xa);
            messageChars[14] = (char) (messageChars[19] ^ 0x17);
            messageChars[15] = (char) (messageChars[31] ^ 0x1a);
            messageChars[18] = (char) (messageChars[21] ^ 0x1d);
            messageChars[17] = (char) (messageChars[33] ^ 0x3c);
            messageChars[36] = (char) (messageChars[4] ^ 0x4f);
            messageChars[39] = (char) (messageChars[5] ^ 0x5b);
            messageChars[28] = (char) (messageChars[14] ^ 0x1a);
            messageChars[22] = (char) (messageChars[2] ^ 0xa);
            messageChars[10] = (char) (messageChars[12] ^ 0x13);
            messageChars[7] = (char) (messageChars[30] ^ 0xc);
            messageChars[23] = (char) (messageChars[32] ^ 0x17);
            messageChars[34] = (char) (messageChars[7] ^ 0x1b);
            messageChars[16] = (char) (messageChars[7] ^ 0x49);
            messageChars[11] = (char) (messageChars[24] ^ 0x50);
            messageChars[3] = (char) (messageChars[34] ^ 6);
            messageChars[35] = (char) (messageChars[32] ^ 0x31);
            messageChars[20] = (char) (messageChars[27] ^ 0x2a);
            messageChars[38] = (char) (messageChars[36] ^ 0xa);
            messageChars[26] = (char) (messageChars[35] ^ 0x2a);
            messageChars[29] = (char) (messageChars[18] ^ 0x45);
            traceLogger.error(new String(tagChars).intern()
                    , new StringBuilder(new String(messageChars).intern()).append(e.getErrorCode()).toString(), e);
        } catch (Exception e) {
            // Any other Exception is logged with its toString() appended and the exception
            // attached, and also ends in false.
            traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[17];
            tagChars[3] = (char) (0x4dee ^ 0x4d9a);
            tagChars[14] = (char) (tagChars[3] ^ 0);
            tagChars[4] = (char) (tagChars[14] ^ 0x1b);
            tagChars[2] = (char) (tagChars[14] ^ 7);
            tagChars[8] = (char) (tagChars[4] ^ 0xc);
            tagChars[7] = (char) (tagChars[2] ^ 3);
            tagChars[15] = (char) (tagChars[3] ^ 0x1d);
            tagChars[5] = (char) (tagChars[2] ^ 0x1e);
            tagChars[16] = (char) (tagChars[8] ^ 0xf);
            tagChars[13] = (char) (tagChars[2] ^ 0x26);
            tagChars[1] = (char) (tagChars[3] ^ 1);
            tagChars[6] = (char) (tagChars[7] ^ 0x22);
            tagChars[0] = (char) (tagChars[13] ^ 0x16);
            tagChars[12] = (char) (tagChars[7] ^ 0x1e);
            tagChars[9] = (char) (tagChars[4] ^ 0x3c);
            tagChars[11] = (char) (tagChars[3] ^ 0x13);
            tagChars[10] = (char) (tagChars[7] ^ 0x19);
            char[] messageChars = new char[41];
            messageChars[25] = (char) (0xfffff82b ^ 0xfffff845);
            messageChars[38] = (char) (messageChars[25] ^ 0);
            messageChars[30] = (char) (messageChars[25] ^ 0xb);
            messageChars[32] = (char) (messageChars[30] ^ 6);
            messageChars[12] = (char) (messageChars[32] ^ 0xa);
            messageChars[31] = (char) (messageChars[30] ^ 0x1d);
            messageChars[35] = (char) (messageChars[32] ^ 0x17);
            messageChars[4] = (char) (messageChars[25] ^ 0x4e);
            messageChars[9] = (char) (messageChars[31] ^ 0x58);
            messageChars[24] = (char) (messageChars[31] ^ 0x13);
            messageChars[19] = (char) (messageChars[35] ^ 0);
            messageChars[5] = (char) (messageChars[31] ^ 0x19);
            messageChars[1] = (char) (messageChars[30] ^ 0xb);
            messageChars[17] = (char) (messageChars[31] ^ 0xf);
            messageChars[2] = (char) (messageChars[32] ^ 0xa);
            messageChars[3] = (char) (messageChars[9] ^ 0x54);
            messageChars[15] = (char) (messageChars[17] ^ 0x13);
            messageChars[20] = (char) (messageChars[15] ^ 0xc);
            messageChars[26] = (char) (messageChars[25] ^ 1);
            messageChars[21] = (char) (messageChars[12] ^ 0x49);
            messageChars[34] = (char) (messageChars[38] ^ 0x1e);
            messageChars[11] = (char) (messageChars[2] ^ 8);
            messageChars[10] = (char) (messageChars[35] ^ 0x12);
            messageChars[27] = (char) (messageChars[3] ^ 3);
            messageChars[6] = (char) (messageChars[31] ^ 0xe);
            messageChars[28] = (char) (messageChars[26] ^ 1);
            messageChars[23] = (char) (messageChars[27] ^ 0x19);
            messageChars[13] = (char) (messageChars[15] ^ 8);
            messageChars[36] = (char) (messageChars[27] ^ 0x1e);
            messageChars[14] = (char) (messageChars[21] ^ 0x45);
            messageChars[0] = (char) (messageChars[19] ^ 0x1d);
            messageChars[37] = (char) (messageChars[20] ^ 7);
            messageChars[29] = (char) (messageChars[1] ^ 0x4e);
            messageChars[40] = (char) (messageChars[27] ^ 0x57);
            messageChars[8] = (char) (messageChars[38] ^ 0x1e);
            messageChars[33] = (char) (messageChars[30] ^ 0);
            messageChars[22] = (char) (messageChars[33] ^ 0x10);
            messageChars[18] = (char) (messageChars[31] ^ 0x11);
            messageChars[7] = (char) (messageChars[15] ^ 9);
            messageChars[16] = (char) (messageChars[13] ^ 0x4c);
            messageChars[39] = (char) (messageChars[0] ^ 0x53);
            traceLogger.error(new String(tagChars).intern()
                    , new StringBuilder(new String(messageChars).intern()).append(e.toString()).toString(), e);
        }
        // Reached only from the two catch blocks, since both try branches return true.
        return false;
    }

    /**
     * Returns the auth code stored in the app's manifest meta-data under a key assembled below,
     * caching it in cachedAuthCode. After the first call the ctx argument is ignored and the
     * cached text, possibly empty, comes back. Throwables raised while reading are caught and
     * logged, not passed to the caller.
     */
    public static String getAuthCode(Context ctx) {
        // Stays empty unless a non-empty meta-data value is found. The catch block relies on this
        // default when it caches the result.
        String authCode = "";

        // Once any call has stored a value, later calls skip straight to the return.
        if (cachedAuthCode == null) {
            try {
                //指明获取当前包的 ApplicationInfo
                ApplicationInfo appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                //获取 ApplicationInfo 中的 Meta 数据
                Bundle bundle = appInfo.metaData;
                // Builds the meta-data key name from a seeded char array, in the same dependent
                // order as the log strings.
                char[] keyChars = new char[8];
                keyChars[4] = (char) (0x5d8b ^ 0x5dc8);
                keyChars[6] = (char) (keyChars[4] ^ 0x27);
                keyChars[0] = (char) (keyChars[6] ^ 0x25);
                keyChars[1] = (char) (keyChars[4] ^ 0x36);
                keyChars[3] = (char) (keyChars[0] ^ 0x29);
                keyChars[2] = (char) (keyChars[0] ^ 0x35);
                keyChars[5] = (char) (keyChars[4] ^ 0x2c);
                keyChars[7] = (char) (keyChars[4] ^ 0x26);
                String authkey = new String(keyChars)
                        .intern();
                // ApplicationInfo.metaData is null when the manifest declares no meta-data. In
                // that case this call throws NullPointerException, and the catch block caches an
                // empty string. A key that is simply absent returns null instead.
                Object value = bundle.get(authkey);
                // Accepts any value type through toString(). An integer meta-data value of 123,
                // for example, becomes the text "123".
                String val = null != value ? value.toString() : null;
                // TextUtils.isEmpty treats null and "" alike, so an absent key, a null value and
                // an empty value all give an empty auth code.
                if (!TextUtils.isEmpty(val)) {
                    authCode = val;
                }else{
                    authCode = "";
                }
                // Cached even when empty, so an absent key is not looked up again.
                cachedAuthCode = authCode;
            } catch (Throwable throwable) {
                // Covers an unknown package name, null meta-data, a null ctx, or any other
                // Throwable from the lookup. The throwable is logged under an assembled tag.
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] tagChars = new char[17];
                tagChars[4] = (char) (0xffffecc5 ^ 0xffffecaa);
                tagChars[14] = (char) (tagChars[4] ^ 0x1b);
                tagChars[3] = (char) (tagChars[4] ^ 0x1b);
                tagChars[13] = (char) (tagChars[4] ^ 0x3a);
                tagChars[7] = (char) (tagChars[14] ^ 4);
                tagChars[11] = (char) (tagChars[4] ^ 8);
                tagChars[15] = (char) (tagChars[14] ^ 0x1d);
                tagChars[9] = (char) (tagChars[14] ^ 0x27);
                tagChars[10] = (char) (tagChars[11] ^ 0xe);
                tagChars[12] = (char) (tagChars[3] ^ 0x1a);
                tagChars[5] = (char) (tagChars[7] ^ 0x1d);
                tagChars[16] = (char) (tagChars[15] ^ 5);
                tagChars[0] = (char) (tagChars[9] ^ 0x10);
                tagChars[2] = (char) (tagChars[4] ^ 0x1c);
                tagChars[1] = (char) (tagChars[9] ^ 0x26);
                tagChars[8] = (char) (tagChars[0] ^ 0x20);
                tagChars[6] = (char) (tagChars[8] ^ 0x31);
                traceLogger.error(new String(tagChars).intern(),throwable);
                // authCode still holds its empty default here, because every assignment to it is
                // followed directly by the cache write. A failed read is therefore cached as ""
                // and not retried while the class stays loaded.
                cachedAuthCode = authCode;
            }
        }

        // Never null at this point: either this call stored a value or an earlier one did.
        return cachedAuthCode;
    }

    /**
     * Encodes originStr with an assembled charset name and hands the bytes to the AVMP instance
     * under an assembled command name. It then decodes the returned bytes with another assembled
     * charset name. Returns the decoded text, or null when initialisation fails, when the call
     * returns null, or when anything throws. The class lock allows at most one AVMP call at a time
     * and also covers the lazy creation in initAvmpInstance().
     */
    public static synchronized String signature(String originStr) {
        // Four zeroed bytes passed to invokeAVMP as an argument. The SecException handler reads
        // them back as a little-endian int, and ByteBuffer.getInt needs all four bytes.
        byte[] mInput = new byte[]{0, 0, 0, 0};
        TraceLogger traceLogger = null;
        try {
            try {
                // Creates the instance on first use. Re-entering the synchronized
                // initAvmpInstance() works because this thread already holds the class lock.
                boolean inited = initAvmpInstance();
                // Initialisation failures were already logged inside initAvmpInstance(), so this
                // branch only returns null.
                if (inited == false) {
                    return null;
                }
                // Charset name used to encode the input, built from a five-element chained array.
                char[] charsetChars = new char[5];
                charsetChars[3] = (char) (0x682e ^ 0x6803);
                charsetChars[4] = (char) (charsetChars[3] ^ 0x15);
                charsetChars[1] = (char) (charsetChars[3] ^ 0x79);
                charsetChars[0] = (char) (charsetChars[1] ^ 1);
                charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
                // getBytes(String) throws the checked UnsupportedEncodingException for an unknown
                // name, and a null originStr throws NullPointerException. Both land in the outer
                // Throwable catch and give null.
                byte[] mInputData = originStr.getBytes(new String(charsetChars).intern());
                // Name of the AVMP command to invoke, built in the same chained way.
                char[] commandChars = new char[4];
                commandChars[0] = (char) (0x68f1 ^ 0x6882);
                commandChars[2] = (char) (commandChars[0] ^ 0x14);
                commandChars[3] = (char) (commandChars[0] ^ 0x1d);
                commandChars[1] = (char) (commandChars[2] ^ 0xe);
                // Passes byte[].class (taken from an empty array), the input bytes with their
                // length, and mInput. The cast to byte[] would throw ClassCastException for any
                // other result type, which the outer catch turns into null.
                byte[] ret = (byte[]) avmpInstance.invokeAVMP(new String(commandChars).intern(),
                        new byte[]{}.getClass(), 4, mInputData, mInputData.length, null, mInput, 0);
                // A null result takes the warning branch instead of being decoded.
                if (ret != null) {
                    char[] resultCharsetChars = new char[5];
                    resultCharsetChars[3] = (char) (0x3cb9 ^ 0x3c94);
                    resultCharsetChars[0] = (char) (resultCharsetChars[3] ^ 0x78);
                    resultCharsetChars[4] = (char) (resultCharsetChars[3] ^ 0x15);
                    resultCharsetChars[1] = (char) (resultCharsetChars[0] ^ 1);
                    resultCharsetChars[2] = (char) (resultCharsetChars[1] ^ 0x12);
                    // Decodes the returned bytes with a second assembled charset name. An unknown
                    // name throws, and the outer catch handles it.
                    String result = new String(ret, new String(resultCharsetChars).intern());
                    traceLogger = LoggerFactory.getTraceLogger();
                    char[] tagChars = new char[17];
                    tagChars[10] = (char) (0x6e05 ^ 0x6e6c);
                    tagChars[1] = (char) (tagChars[10] ^ 0x1c);
                    tagChars[4] = (char) (tagChars[1] ^ 0x1a);
                    tagChars[6] = (char) (tagChars[1] ^ 0x27);
                    tagChars[12] = (char) (tagChars[6] ^ 0x3c);
                    tagChars[8] = (char) (tagChars[12] ^ 0xd);
                    tagChars[2] = (char) (tagChars[8] ^ 0x10);
                    tagChars[7] = (char) (tagChars[12] ^ 0x1e);
                    tagChars[0] = (char) (tagChars[10] ^ 0x2a);
                    tagChars[15] = (char) (tagChars[10] ^ 0);
                    tagChars[13] = (char) (tagChars[7] ^ 0x25);
                    tagChars[3] = (char) (tagChars[8] ^ 0x17);
                    tagChars[5] = (char) (tagChars[15] ^ 4);
                    tagChars[16] = (char) (tagChars[3] ^ 0x18);
                    tagChars[9] = (char) (tagChars[12] ^ 0x3d);
                    tagChars[11] = (char) (tagChars[3] ^ 0x13);
                    tagChars[14] = (char) (tagChars[9] ^ 0x27);
                    // Message prefix to which the decoded result is appended.
                    char[] messageChars = new char[19];
                    messageChars[1] = (char) (0x14db ^ 0x14be);
                    messageChars[2] = (char) (messageChars[1] ^ 0x11);
                    messageChars[15] = (char) (messageChars[2] ^ 6);
                    messageChars[14] = (char) (messageChars[2] ^ 1);
                    messageChars[17] = (char) (messageChars[14] ^ 0x55);
                    messageChars[18] = (char) (messageChars[15] ^ 0x4f);
                    messageChars[16] = (char) (messageChars[15] ^ 0x17);
                    messageChars[3] = (char) (messageChars[14] ^ 0x55);
                    messageChars[9] = (char) (messageChars[17] ^ 0x49);
                    messageChars[0] = (char) (messageChars[9] ^ 0xe);
                    messageChars[12] = (char) (messageChars[2] ^ 0x15);
                    messageChars[11] = (char) (messageChars[1] ^ 0xb);
                    messageChars[10] = (char) (messageChars[9] ^ 0xe);
                    messageChars[8] = (char) (messageChars[12] ^ 0x12);
                    messageChars[4] = (char) (messageChars[15] ^ 4);
                    messageChars[13] = (char) (messageChars[1] ^ 0x11);
                    messageChars[7] = (char) (messageChars[1] ^ 0x45);
                    messageChars[5] = (char) (messageChars[15] ^ 0x1f);
                    messageChars[6] = (char) (messageChars[3] ^ 0x50);
                    // The signed result is concatenated onto the debug message, so it appears in
                    // debug-level logs.
                    traceLogger.debug(new String(tagChars).intern()
                            , new String(messageChars).intern().concat(result));
                    return result;
                } else {
                    // Logs a warning with no exception attached and gives null to the caller.
                    traceLogger = LoggerFactory.getTraceLogger();
                    char[] tagChars = new char[17];
                    tagChars[0] = (char) (0xffffa90a ^ 0xffffa949);
                    tagChars[12] = (char) (tagChars[0] ^ 0x2d);
                    tagChars[2] = (char) (tagChars[12] ^ 0x1d);
                    tagChars[10] = (char) (tagChars[0] ^ 0x2a);
                    tagChars[15] = (char) (tagChars[12] ^ 7);
                    tagChars[6] = (char) (tagChars[2] ^ 0x21);
                    tagChars[7] = (char) (tagChars[10] ^ 0x19);
                    tagChars[4] = (char) (tagChars[15] ^ 6);
                    tagChars[5] = (char) (tagChars[12] ^ 3);
                    tagChars[3] = (char) (tagChars[4] ^ 0x1b);
                    tagChars[14] = (char) (tagChars[15] ^ 0x1d);
                    tagChars[8] = (char) (tagChars[15] ^ 0xa);
                    tagChars[13] = (char) (tagChars[12] ^ 0x3b);
                    tagChars[9] = (char) (tagChars[12] ^ 0x3d);
                    tagChars[11] = (char) (tagChars[8] ^ 4);
                    tagChars[1] = (char) (tagChars[13] ^ 0x20);
                    tagChars[16] = (char) (tagChars[11] ^ 0xb);
                    char[] messageChars = new char[39];
                    messageChars[23] = (char) (0x3aea ^ 0x3a83);
                    messageChars[11] = (char) (messageChars[23] ^ 0xc);
                    messageChars[29] = (char) (messageChars[23] ^ 0x49);
                    messageChars[21] = (char) (messageChars[29] ^ 0);
                    messageChars[12] = (char) (messageChars[11] ^ 0x11);
                    messageChars[27] = (char) (messageChars[23] ^ 7);
                    messageChars[19] = (char) (messageChars[21] ^ 0x4c);
                    messageChars[13] = (char) (messageChars[19] ^ 0x19);
                    messageChars[6] = (char) (messageChars[11] ^ 0xc);
                    messageChars[10] = (char) (messageChars[11] ^ 0x17);
                    messageChars[8] = (char) (messageChars[21] ^ 0x4e);
                    messageChars[14] = (char) (messageChars[19] ^ 0x1e);
                    messageChars[25] = (char) (messageChars[23] ^ 1);
                    messageChars[0] = (char) (messageChars[25] ^ 9);
                    messageChars[32] = (char) (messageChars[12] ^ 0x17);
                    messageChars[28] = (char) (messageChars[23] ^ 6);
                    messageChars[15] = (char) (messageChars[14] ^ 0x1c);
                    messageChars[4] = (char) (messageChars[29] ^ 0);
                    messageChars[35] = (char) (messageChars[21] ^ 0x54);
                    messageChars[3] = (char) (messageChars[10] ^ 2);
                    messageChars[34] = (char) (messageChars[19] ^ 0x1c);
                    messageChars[24] = (char) (messageChars[12] ^ 0);
                    messageChars[33] = (char) (messageChars[25] ^ 0xd);
                    messageChars[2] = (char) (messageChars[32] ^ 0xe);
                    messageChars[7] = (char) (messageChars[35] ^ 0x13);
                    messageChars[22] = (char) (messageChars[35] ^ 3);
                    messageChars[5] = (char) (messageChars[13] ^ 6);
                    messageChars[37] = (char) (messageChars[3] ^ 0x1f);
                    messageChars[30] = (char) (messageChars[24] ^ 0x11);
                    messageChars[9] = (char) (messageChars[32] ^ 0x43);
                    messageChars[31] = (char) (messageChars[8] ^ 0x16);
                    messageChars[20] = (char) (messageChars[22] ^ 0x1b);
                    messageChars[26] = (char) (messageChars[32] ^ 0x43);
                    messageChars[17] = (char) (messageChars[27] ^ 0);
                    messageChars[1] = (char) (messageChars[8] ^ 0x18);
                    messageChars[18] = (char) (messageChars[26] ^ 0x55);
                    messageChars[38] = (char) (messageChars[27] ^ 0);
                    messageChars[36] = (char) (messageChars[15] ^ 7);
                    messageChars[16] = (char) (messageChars[26] ^ 0);
                    traceLogger.warn(new String(tagChars).intern(),
                            new String(messageChars).intern());
                    return null;
                }
            } catch (SecException e) {
                // initAvmpInstance() catches its own SecException, so this one comes from the code
                // after it. Reads back the four bytes in mInput: with LITTLE_ENDIAN, bytes {0x01,
                // 0x02, 0, 0} give 0x0201 = 513, and untouched zeros give 0.
                ByteBuffer buf = ByteBuffer.wrap(mInput);
                // ByteBuffer.wrap starts in big-endian order, so the order is switched before
                // reading. order() returns the same buffer, and getInt reads from position 0.
                buf = buf.order(ByteOrder.LITTLE_ENDIAN);
                int errorCode = buf.getInt();
                traceLogger = LoggerFactory.getTraceLogger();
                char[] tagChars = new char[17];
                tagChars[0] = (char) (0x1290 ^ 0x12d3);
                tagChars[8] = (char) (tagChars[0] ^ 0x20);
                tagChars[9] = (char) (tagChars[8] ^ 0x30);
                tagChars[11] = (char) (tagChars[0] ^ 0x24);
                tagChars[4] = (char) (tagChars[11] ^ 8);
                tagChars[14] = (char) (tagChars[0] ^ 0x37);
                tagChars[7] = (char) (tagChars[4] ^ 0x1f);
                tagChars[16] = (char) (tagChars[9] ^ 0x3f);
                tagChars[3] = (char) (tagChars[8] ^ 0x17);
                tagChars[12] = (char) (tagChars[4] ^ 1);
                tagChars[13] = (char) (tagChars[12] ^ 0x3b);
                tagChars[1] = (char) (tagChars[13] ^ 0x20);
                tagChars[6] = (char) (tagChars[0] ^ 0x11);
                tagChars[5] = (char) (tagChars[3] ^ 0x19);
                tagChars[2] = (char) (tagChars[6] ^ 0x21);
                tagChars[10] = (char) (tagChars[1] ^ 0x1c);
                tagChars[15] = (char) (tagChars[12] ^ 7);
                char[] messageChars = new char[39];
                messageChars[25] = (char) (0xffffa080 ^ 0xffffa0e9);
                messageChars[6] = (char) (messageChars[25] ^ 0);
                messageChars[3] = (char) (messageChars[6] ^ 0x19);
                messageChars[15] = (char) (messageChars[25] ^ 5);
                messageChars[27] = (char) (messageChars[6] ^ 1);
                messageChars[17] = (char) (messageChars[25] ^ 0xf);
                messageChars[20] = (char) (messageChars[17] ^ 0xa);
                messageChars[30] = (char) (messageChars[27] ^ 0x1a);
                messageChars[14] = (char) (messageChars[27] ^ 9);
                messageChars[19] = (char) (messageChars[3] ^ 0x19);
                messageChars[5] = (char) (messageChars[19] ^ 0x1a);
                messageChars[38] = (char) (messageChars[17] ^ 0x5b);
                messageChars[34] = (char) (messageChars[25] ^ 0x2a);
                messageChars[22] = (char) (messageChars[15] ^ 8);
                messageChars[8] = (char) (messageChars[17] ^ 8);
                messageChars[1] = (char) (messageChars[34] ^ 0x35);
                messageChars[28] = (char) (messageChars[15] ^ 0x4c);
                messageChars[12] = (char) (messageChars[5] ^ 1);
                messageChars[26] = (char) (messageChars[3] ^ 4);
                messageChars[32] = (char) (messageChars[19] ^ 6);
                messageChars[11] = (char) (messageChars[34] ^ 0x2c);
                messageChars[10] = (char) (messageChars[12] ^ 0x1c);
                messageChars[21] = (char) (messageChars[25] ^ 0xc);
                messageChars[33] = (char) (messageChars[32] ^ 0x1d);
                messageChars[7] = (char) (messageChars[32] ^ 8);
                messageChars[0] = (char) (messageChars[3] ^ 0x11);
                messageChars[31] = (char) (messageChars[3] ^ 2);
                messageChars[9] = (char) (messageChars[15] ^ 0x4c);
                messageChars[24] = (char) (messageChars[38] ^ 0x4a);
                messageChars[35] = (char) (messageChars[22] ^ 0xb);
                messageChars[2] = (char) (messageChars[32] ^ 2);
                messageChars[4] = (char) (messageChars[35] ^ 0x4f);
                messageChars[36] = (char) (messageChars[28] ^ 0x44);
                messageChars[18] = (char) (messageChars[1] ^ 0x17);
                messageChars[23] = (char) (messageChars[18] ^ 0x41);
                messageChars[29] = (char) (messageChars[25] ^ 0xc);
                messageChars[16] = (char) (messageChars[33] ^ 0x52);
                messageChars[13] = (char) (messageChars[33] ^ 0x1f);
                messageChars[37] = (char) (messageChars[32] ^ 0xa);
                // Text placed between the exception's own error code and the int read from mInput.
                char[] suffixChars = new char[16];
                suffixChars[11] = (char) (0x10b3 ^ 0x10f0);
                suffixChars[2] = (char) (suffixChars[11] ^ 0x2d);
                suffixChars[12] = (char) (suffixChars[2] ^ 1);
                suffixChars[6] = (char) (suffixChars[11] ^ 6);
                suffixChars[0] = (char) (suffixChars[12] ^ 0x4f);
                suffixChars[7] = (char) (suffixChars[6] ^ 0x37);
                suffixChars[4] = (char) (suffixChars[11] ^ 0x26);
                suffixChars[5] = (char) (suffixChars[0] ^ 0x52);
                suffixChars[10] = (char) (suffixChars[6] ^ 0x37);
                suffixChars[1] = (char) (suffixChars[12] ^ 6);
                suffixChars[15] = (char) (suffixChars[0] ^ 0x1d);
                suffixChars[13] = (char) (suffixChars[5] ^ 0x16);
                suffixChars[9] = (char) (suffixChars[11] ^ 0x2c);
                suffixChars[14] = (char) (suffixChars[7] ^ 0x17);
                suffixChars[8] = (char) (suffixChars[11] ^ 0x31);
                suffixChars[3] = (char) (suffixChars[5] ^ 0x1c);
                // Logs both error codes in one message with the exception attached, then returns
                // null.
                traceLogger.error(new String(tagChars).intern()
                        , new StringBuilder(new String(messageChars).intern()).append(e.getErrorCode())
                        .append(new String(suffixChars).intern()).append(errorCode).toString(), e);
                return null;
            }
        } catch (Throwable throwable) {
            // Catches everything the inner catch does not: encoding or decoding failures, a failed
            // cast, a null argument, and Errors. Each is logged and turned into null.
            traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[17];
            tagChars[8] = (char) (0xffffac5f ^ 0xffffac3c);
            tagChars[1] = (char) (tagChars[8] ^ 0x16);
            tagChars[14] = (char) (tagChars[1] ^ 1);
            tagChars[15] = (char) (tagChars[8] ^ 0xa);
            tagChars[4] = (char) (tagChars[8] ^ 0xc);
            tagChars[13] = (char) (tagChars[4] ^ 0x3a);
            tagChars[6] = (char) (tagChars[8] ^ 0x31);
            tagChars[9] = (char) (tagChars[8] ^ 0x30);
            tagChars[11] = (char) (tagChars[1] ^ 0x12);
            tagChars[3] = (char) (tagChars[15] ^ 0x1d);
            tagChars[2] = (char) (tagChars[3] ^ 7);
            tagChars[12] = (char) (tagChars[6] ^ 0x3c);
            tagChars[10] = (char) (tagChars[9] ^ 0x3a);
            tagChars[5] = (char) (tagChars[1] ^ 0x18);
            tagChars[16] = (char) (tagChars[15] ^ 5);
            tagChars[0] = (char) (tagChars[11] ^ 0x24);
            tagChars[7] = (char) (tagChars[12] ^ 0x1e);
            traceLogger.error(new String(tagChars).intern(),throwable);
            return null;
        }
    }

}
