/*
 * Decides whether the current process should end itself while the user has not accepted the
 * privacy agreement, and provides the call that ends it. shouldSuicide first checks PrivacyUtil's
 * flag and consent, then asks SystemUtil which entry of the thirteen-name list built in the static
 * initializer can be killed, and finally lets FuseJudge decide using a per-process history kept in
 * the default SharedPreferences. killSelfNoRestart logs, calls a static Context method by
 * reflection, flushes logging and kills its own pid. setupNetworkMonitor makes a similar
 * reflective static call, but only before consent. Every name, tag and message is assembled at run
 * time from char arrays filled by XOR chains.
 */
package com.alipay.mobile.quinox.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 隐私协议相关工具类
 */
public class QuinoxPrivacyUtil {

    private static final String TAG = "QuinoxPrivacyUtil";
    public static final boolean SUICIDE = true;//是否自杀

    /**
     * 用于判断能否杀死进程的组件列表
     */
    private static final String[] KILLABLE_BLACK_LIST_COMPONENTS;

    static {
        // Runs once, when the class is initialised, so the list is complete before shouldSuicide
        // can read it. Each of the thirteen slots is produced the same way: a helper or an inline
        // block fills a char array from one seed, and the result is turned into an interned
        // String. The helpers are called with the exact int arguments written here, and changing
        // an argument changes every character of that entry.
        String[] components = new String[13];
        // The argument is int arithmetic that the compiler folds into a constant. Inside the
        // helper, only the low 16 bits of the argument matter, because the helper XORs it with its
        // own constant and casts the result to char.
        char[] chars0 = firstBlackListComponent(19409066 - -459399454 + 20);
        components[0] = new String(chars0).intern();
        // Slot 1 is built inline instead of through a helper. Index 47 is the seed, and every
        // other cell is the XOR of a cell that has already been assigned with a small constant.
        // The statement order is therefore part of the data: moving a line above the line that
        // fills its source cell would read the default zero char, and the wrong text would result.
        char[] chars1 = new char[59];
        // Both operands have all their high bits set, so those bits cancel in the XOR. The cast to
        // char then keeps only the low 16 bits, which become the seed for the whole array.
        chars1[47] = (char) (0xfffff9a8 ^ 0xfffff9f8);
        chars1[7] = (char) (chars1[47] ^ 0x20);
        chars1[10] = (char) (chars1[47] ^ 0x7e);
        chars1[56] = (char) (chars1[47] ^ 0x33);
        chars1[25] = (char) (chars1[56] ^ 0x17);
        chars1[1] = (char) (chars1[56] ^ 0xc);
        chars1[46] = (char) (chars1[7] ^ 0x1e);
        chars1[13] = (char) (chars1[7] ^ 0x12);
        chars1[0] = (char) (chars1[10] ^ 0x4d);
        chars1[39] = (char) (chars1[13] ^ 0x16);
        chars1[14] = (char) (chars1[10] ^ 0x47);
        chars1[24] = (char) (chars1[14] ^ 0xc);
        chars1[31] = (char) (chars1[46] ^ 0x20);
        chars1[44] = (char) (chars1[24] ^ 4);
        chars1[41] = (char) (chars1[56] ^ 0x11);
        chars1[43] = (char) (chars1[14] ^ 0x24);
        chars1[15] = (char) (chars1[39] ^ 0x18);
        chars1[12] = (char) (chars1[46] ^ 1);
        chars1[45] = (char) (chars1[56] ^ 0xa);
        chars1[34] = (char) (chars1[41] ^ 5);
        chars1[58] = (char) (chars1[7] ^ 0x50);
        chars1[30] = (char) (chars1[44] ^ 0x4f);
        chars1[54] = (char) (chars1[45] ^ 0x1f);
        chars1[28] = (char) (chars1[54] ^ 4);
        chars1[50] = (char) (chars1[15] ^ 0xf);
        chars1[18] = (char) (chars1[24] ^ 7);
        chars1[5] = (char) (chars1[0] ^ 0xf);
        chars1[55] = (char) (chars1[15] ^ 5);
        chars1[48] = (char) (chars1[50] ^ 0x11);
        chars1[49] = (char) (chars1[45] ^ 6);
        chars1[22] = (char) (chars1[48] ^ 0x5c);
        chars1[35] = (char) (chars1[46] ^ 1);
        chars1[21] = (char) (chars1[31] ^ 0x2b);
        chars1[52] = (char) (chars1[46] ^ 0xb);
        chars1[42] = (char) (chars1[44] ^ 0x15);
        chars1[57] = (char) (chars1[25] ^ 0x11);
        chars1[17] = (char) (chars1[15] ^ 0x42);
        chars1[2] = (char) (chars1[41] ^ 0x1f);
        chars1[29] = (char) (chars1[25] ^ 0x1f);
        chars1[6] = (char) (chars1[5] ^ 5);
        chars1[11] = (char) (chars1[54] ^ 0x1b);
        chars1[38] = (char) (chars1[49] ^ 0x3c);
        chars1[40] = (char) (chars1[42] ^ 0x15);
        chars1[32] = (char) (chars1[13] ^ 7);
        chars1[51] = (char) (chars1[17] ^ 0x7d);
        chars1[26] = (char) (chars1[6] ^ 0x1e);
        chars1[16] = (char) (chars1[18] ^ 7);
        chars1[8] = (char) (chars1[25] ^ 0x15);
        // XOR with 0 copies the source cell unchanged. The same holds wherever the code writes ^
        // 0.
        chars1[27] = (char) (chars1[1] ^ 0);
        chars1[9] = (char) (chars1[57] ^ 0x1c);
        chars1[53] = (char) (chars1[35] ^ 0x1d);
        chars1[37] = (char) (chars1[55] ^ 2);
        chars1[20] = (char) (chars1[39] ^ 7);
        chars1[33] = (char) (chars1[12] ^ 0x1b);
        chars1[36] = (char) (chars1[25] ^ 6);
        chars1[19] = (char) (chars1[10] ^ 0x4f);
        chars1[23] = (char) (chars1[25] ^ 0x1a);
        chars1[3] = (char) (chars1[24] ^ 0x4b);
        chars1[4] = (char) (chars1[10] ^ 0x4f);
        // new String copies the filled array. intern() then returns the canonical pooled instance,
        // so equal texts built elsewhere share one object.
        components[1] = new String(chars1).intern();
        // Slots 2 to 12 each come from their own helper, called once here. Every helper returns a
        // fresh array sized to the length of its text.
        char[] chars2 = thirdBlackListComponent(2112456863 - 1391630737 + 82);
        components[2] = new String(chars2).intern();
        char[] chars3 = fourthBlackListComponent(177073436 - -1605397984 + 50);
        components[3] = new String(chars3).intern();
        char[] chars4 = fifthBlackListComponent((0x1c70b9f0 ^ 0x51d127ca) - 96);
        components[4] = new String(chars4).intern();
        char[] chars5 = sixthBlackListComponent((0x591783a2 ^ 0x162b1e2a) + 75);
        components[5] = new String(chars5).intern();
        // Java gives subtraction higher precedence than XOR, so the argument is (125 - 300952439)
        // ^ 0xba92c94c. Adding parentheses in another place would change the seed.
        char[] chars6 = seventhBlackListComponent(125 - 300952439 ^ 0xba92c94c);
        components[6] = new String(chars6).intern();
        char[] chars7 = eighthBlackListComponent(680125168 - 11565291 - 70);
        components[7] = new String(chars7).intern();
        char[] chars8 = ninthBlackListComponent((0x750978cb ^ 0x5218ea58) + 76);
        components[8] = new String(chars8).intern();
        char[] chars9 = tenthBlackListComponent((0x6e8e7176 ^ 0x54b96acb) - 33);
        components[9] = new String(chars9).intern();
        // The same precedence rule applies here: the subtraction is evaluated first, and the
        // result is then XORed with the hex constant.
        char[] chars10 = eleventhBlackListComponent(-28 - 2139339773 ^ 0xd75af04e);
        components[10] = new String(chars10).intern();
        char[] chars11 = twelfthBlackListComponent((0x5cded9fd ^ 0x25e6ddf5) - 63);
        components[11] = new String(chars11).intern();
        char[] chars12 = thirteenthBlackListComponent(1070290188 - 1059954718 + 100);
        components[12] = new String(chars12).intern();
        // The field is assigned only after all thirteen slots are filled, so no reader ever sees a
        // partly built list. The array itself is still mutable and is passed by reference to
        // SystemUtil.canKillProcessByComponents.
        KILLABLE_BLACK_LIST_COMPONENTS = components;
    }

    /**
     * Logs the context it was given, then tries a reflective static call with that context, and
     * then kills the current process by its own pid. If the reflective step fails, the failure is
     * logged and the method still goes on to the kill, so the process ends on every path that does
     * not throw before the try block.
     */
    public static void killSelfNoRestart(Context context) {
        // String.valueOf turns a null context into "null", so building the log line never throws.
        // The same null context is still passed on to the reflective call below.
        String contextString = String.valueOf(context);
        // The 26-char log prefix is built by the same seeded XOR chain as the component names,
        // starting at index 18. The context description is appended to it afterwards.
        char[] messageChars = new char[26];
        messageChars[18] = (char) (0xffffbb24 ^ 0xffffbb41);
        messageChars[6] = (char) (messageChars[18] ^ 0x4b);
        messageChars[9] = (char) (messageChars[18] ^ 9);
        messageChars[14] = (char) (messageChars[6] ^ 0x48);
        messageChars[10] = (char) (messageChars[6] ^ 0x42);
        messageChars[25] = (char) (messageChars[14] ^ 0x46);
        messageChars[21] = (char) (messageChars[25] ^ 0x41);
        messageChars[22] = (char) (messageChars[25] ^ 0x52);
        messageChars[17] = (char) (messageChars[6] ^ 0x7c);
        messageChars[3] = (char) (messageChars[18] ^ 0xb);
        messageChars[12] = (char) (messageChars[10] ^ 9);
        messageChars[8] = (char) (messageChars[9] ^ 5);
        messageChars[20] = (char) (messageChars[22] ^ 6);
        messageChars[19] = (char) (messageChars[10] ^ 0x1f);
        messageChars[15] = (char) (messageChars[17] ^ 0x1c);
        messageChars[11] = (char) (messageChars[10] ^ 0x3f);
        messageChars[16] = (char) (messageChars[9] ^ 3);
        messageChars[7] = (char) (messageChars[6] ^ 0x45);
        messageChars[2] = (char) (messageChars[10] ^ 5);
        messageChars[23] = (char) (messageChars[22] ^ 6);
        messageChars[24] = (char) (messageChars[15] ^ 0x74);
        messageChars[4] = (char) (messageChars[18] ^ 0xa);
        messageChars[0] = (char) (messageChars[23] ^ 5);
        messageChars[13] = (char) (messageChars[0] ^ 0x1d);
        messageChars[5] = (char) (messageChars[13] ^ 0x14);
        messageChars[1] = (char) (messageChars[8] ^ 0x1c);
        String message = new String(messageChars).intern().concat(contextString);
        // The 17-char tag is built here and reused for all three log calls in this method,
        // including the error log in the catch block.
        char[] tagChars = new char[17];
        tagChars[16] = (char) (0x26c7 ^ 0x26ab);
        tagChars[3] = (char) (tagChars[16] ^ 2);
        tagChars[11] = (char) (tagChars[3] ^ 0xd);
        tagChars[6] = (char) (tagChars[11] ^ 0x33);
        tagChars[15] = (char) (tagChars[6] ^ 0x39);
        tagChars[2] = (char) (tagChars[6] ^ 0x39);
        tagChars[12] = (char) (tagChars[2] ^ 0x10);
        tagChars[13] = (char) (tagChars[12] ^ 0x2c);
        tagChars[0] = (char) (tagChars[13] ^ 4);
        tagChars[10] = (char) (tagChars[6] ^ 0x31);
        tagChars[14] = (char) (tagChars[3] ^ 0x1a);
        tagChars[1] = (char) (tagChars[6] ^ 0x25);
        tagChars[9] = (char) (tagChars[1] ^ 3);
        tagChars[4] = (char) (tagChars[2] ^ 6);
        tagChars[5] = (char) (tagChars[13] ^ 0x2d);
        tagChars[7] = (char) (tagChars[12] ^ 0xb);
        tagChars[8] = (char) (tagChars[4] ^ 6);
        String tag = new String(tagChars).intern();
        TraceLogger.d(tag, message);
        try {
            // killHelperClassName returns the fully qualified class name. Class.forName loads and
            // initialises that class, and a ClassNotFoundException goes to the catch below. The
            // argument again relies on subtraction binding tighter than XOR.
            char[] className = killHelperClassName(120 - 353732001 ^ 0xed7720eb);
            Class targetClass = Class.forName(new String(className).intern());
            // The 17-char method name is seeded at index 13. Index 2 is a plain copy of index 3,
            // made by XOR with 0.
            char[] methodName = new char[17];
            methodName[13] = (char) (0xffff83ed ^ 0xffff8399);
            methodName[8] = (char) (methodName[13] ^ 0x3a);
            methodName[0] = (char) (methodName[8] ^ 0x25);
            methodName[3] = (char) (methodName[13] ^ 0x18);
            methodName[12] = (char) (methodName[8] ^ 0x3d);
            methodName[14] = (char) (methodName[8] ^ 0x2f);
            methodName[16] = (char) (methodName[8] ^ 0x3a);
            methodName[6] = (char) (methodName[14] ^ 0xd);
            methodName[2] = (char) (methodName[3] ^ 0);
            methodName[7] = (char) (methodName[0] ^ 0xd);
            methodName[4] = (char) (methodName[6] ^ 0x3f);
            methodName[1] = (char) (methodName[6] ^ 5);
            methodName[5] = (char) (methodName[14] ^ 4);
            methodName[10] = (char) (methodName[14] ^ 0x33);
            methodName[15] = (char) (methodName[12] ^ 1);
            methodName[9] = (char) (methodName[15] ^ 0x1d);
            methodName[11] = (char) (methodName[9] ^ 0xa);
            // ReflectUtil.getMethod looks the method up with a single Context parameter. The
            // method found must be static, because it is invoked with a null receiver on the next
            // line.
            Method method = ReflectUtil.getMethod(targetClass, new String(methodName).intern(), Context.class);
            // The receiver is null, which only works for a static method. An exception thrown
            // inside the target reaches this code wrapped by reflection and is handled by the
            // catch.
            method.invoke(null, context);
        } catch (Throwable e) {
            char[] errorChars = new char[22];
            errorChars[9] = (char) (0x4298 ^ 0x42f7);
            errorChars[0] = (char) (errorChars[9] ^ 4);
            errorChars[16] = (char) (errorChars[0] ^ 0x1f);
            errorChars[1] = (char) (errorChars[0] ^ 2);
            errorChars[4] = (char) (errorChars[9] ^ 0x3c);
            errorChars[13] = (char) (errorChars[0] ^ 0x1f);
            errorChars[6] = (char) (errorChars[16] ^ 0x18);
            errorChars[7] = (char) (errorChars[9] ^ 9);
            errorChars[19] = (char) (errorChars[7] ^ 7);
            errorChars[2] = (char) (errorChars[19] ^ 0xd);
            errorChars[8] = (char) (errorChars[0] ^ 0x25);
            errorChars[10] = (char) (errorChars[6] ^ 0x3e);
            errorChars[3] = (char) (errorChars[1] ^ 5);
            errorChars[11] = (char) (errorChars[13] ^ 0x11);
            errorChars[18] = (char) (errorChars[6] ^ 0xa);
            errorChars[15] = (char) (errorChars[9] ^ 0x1d);
            errorChars[17] = (char) (errorChars[15] ^ 0x52);
            errorChars[21] = (char) (errorChars[11] ^ 9);
            errorChars[14] = (char) (errorChars[10] ^ 0x33);
            errorChars[12] = (char) (errorChars[3] ^ 0x1f);
            errorChars[5] = (char) (errorChars[11] ^ 0);
            errorChars[20] = (char) (errorChars[1] ^ 0);
            TraceLogger.e(tag, new String(errorChars).intern(), e);
        }
        // The 12-char final log line is written just before the kill, so it is the last record
        // from this process.
        char[] killChars = new char[12];
        killChars[2] = (char) (0x5df7 ^ 0x5d9b);
        killChars[10] = (char) (killChars[2] ^ 0x1f);
        killChars[6] = (char) (killChars[2] ^ 0x1e);
        killChars[8] = (char) (killChars[2] ^ 0xf);
        killChars[7] = (char) (killChars[8] ^ 0xc);
        killChars[0] = (char) (killChars[7] ^ 4);
        killChars[11] = (char) (killChars[8] ^ 0x10);
        killChars[9] = (char) (killChars[0] ^ 0xe);
        killChars[3] = (char) (killChars[11] ^ 0x1f);
        killChars[4] = (char) (killChars[0] ^ 0x4b);
        killChars[5] = (char) (killChars[0] ^ 0x1b);
        killChars[1] = (char) (killChars[7] ^ 6);
        TraceLogger.d(tag, new String(killChars).intern());
        // flush(true) pushes buffered log records out before the process dies. Without it, the
        // records written above could be lost with the process.
        LoggerFactory.getLogContext().flush(true);
        // Sends the kill signal to this process's own pid. Nothing after this line is meant to
        // run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 未同意隐私协议时，通过反射调用指定类的静态方法
     */
    public static void setupNetworkMonitor(Context context) {
        // The tag is built fresh on every call and shared by the debug log and the error log
        // below.
        char[] tagChars = new char[17];
        tagChars[1] = (char) (0xffffb378 ^ 0xffffb30d);
        tagChars[16] = (char) (tagChars[1] ^ 0x19);
        tagChars[4] = (char) (tagChars[16] ^ 3);
        tagChars[13] = (char) (tagChars[1] ^ 0x20);
        tagChars[10] = (char) (tagChars[13] ^ 0x34);
        tagChars[2] = (char) (tagChars[10] ^ 8);
        tagChars[5] = (char) (tagChars[2] ^ 0x11);
        tagChars[9] = (char) (tagChars[13] ^ 0x23);
        tagChars[3] = (char) (tagChars[1] ^ 0x1b);
        tagChars[7] = (char) (tagChars[13] ^ 0x27);
        tagChars[15] = (char) (tagChars[3] ^ 7);
        tagChars[14] = (char) (tagChars[5] ^ 0xc);
        tagChars[0] = (char) (tagChars[15] ^ 0x38);
        tagChars[8] = (char) (tagChars[13] ^ 0x3c);
        tagChars[11] = (char) (tagChars[1] ^ 0x16);
        tagChars[6] = (char) (tagChars[0] ^ 1);
        tagChars[12] = (char) (tagChars[9] ^ 0xf);
        String tag = new String(tagChars).intern();
        // The 21-char debug message is seeded at index 11 and logged unconditionally, before the
        // consent check.
        char[] messageChars = new char[21];
        messageChars[11] = (char) (0x105 ^ 0x177);
        messageChars[13] = (char) (messageChars[11] ^ 0x52);
        messageChars[3] = (char) (messageChars[11] ^ 7);
        messageChars[5] = (char) (messageChars[11] ^ 0x52);
        messageChars[17] = (char) (messageChars[5] ^ 0x49);
        messageChars[12] = (char) (messageChars[5] ^ 0x4b);
        messageChars[6] = (char) (messageChars[17] ^ 7);
        messageChars[10] = (char) (messageChars[13] ^ 0x4f);
        messageChars[16] = (char) (messageChars[13] ^ 0x4e);
        messageChars[7] = (char) (messageChars[12] ^ 0xe);
        messageChars[19] = (char) (messageChars[7] ^ 0xa);
        messageChars[9] = (char) (messageChars[19] ^ 0x18);
        messageChars[14] = (char) (messageChars[16] ^ 3);
        messageChars[20] = (char) (messageChars[17] ^ 0x1b);
        messageChars[4] = (char) (messageChars[10] ^ 0x1f);
        messageChars[15] = (char) (messageChars[14] ^ 2);
        messageChars[18] = (char) (messageChars[12] ^ 0x1f);
        messageChars[1] = (char) (messageChars[5] ^ 0x45);
        messageChars[2] = (char) (messageChars[11] ^ 6);
        messageChars[0] = (char) (messageChars[15] ^ 0x1c);
        messageChars[8] = (char) (messageChars[1] ^ 0x11);
        TraceLogger.d(tag, new String(messageChars).intern());
        // The reflective call happens only when PrivacyUtil.NEW_PRIVACY is set and isUserAgreed
        // returns false. In every other case the method returns after the debug log.
        if (PrivacyUtil.NEW_PRIVACY && !PrivacyUtil.isUserAgreed(context)) {
            try {
                // The int argument is folded by the compiler, and only its low 16 bits reach the
                // seed char inside networkMonitorClassName.
                char[] className = networkMonitorClassName(239664837 - -962990642 + 65);
                Class<?> targetClass = Class.forName(new String(className).intern());
                // The four-char method name is seeded at index 2. Every other character is derived
                // from that seed in the order written.
                char[] methodName = new char[4];
                methodName[2] = (char) (0xffffb15c ^ 0xffffb135);
                methodName[3] = (char) (methodName[2] ^ 0x1d);
                methodName[1] = (char) (methodName[2] ^ 7);
                methodName[0] = (char) (methodName[3] ^ 0x1d);
                // Class.getMethod finds only public methods, including inherited ones, that take
                // exactly one Context parameter. If none exists it throws NoSuchMethodException,
                // which the catch below handles.
                Method method = targetClass.getMethod(new String(methodName).intern(), Context.class);
                // The method is invoked statically with a null receiver, and the return value is
                // ignored.
                method.invoke(null, context);
            } catch (Throwable throwable) {
                char[] errorChars = new char[26];
                errorChars[14] = (char) (0xffffc98b ^ 0xffffc9fc);
                errorChars[4] = (char) (errorChars[14] ^ 0x57);
                errorChars[10] = (char) (errorChars[14] ^ 0x57);
                errorChars[0] = (char) (errorChars[10] ^ 0x46);
                errorChars[8] = (char) (errorChars[10] ^ 0x55);
                errorChars[22] = (char) (errorChars[14] ^ 0x1e);
                errorChars[16] = (char) (errorChars[14] ^ 5);
                errorChars[1] = (char) (errorChars[8] ^ 0x14);
                errorChars[2] = (char) (errorChars[4] ^ 0x49);
                errorChars[18] = (char) (errorChars[4] ^ 0);
                errorChars[20] = (char) (errorChars[1] ^ 0xe);
                errorChars[5] = (char) (errorChars[0] ^ 0x15);
                errorChars[21] = (char) (errorChars[20] ^ 1);
                errorChars[12] = (char) (errorChars[1] ^ 4);
                errorChars[3] = (char) (errorChars[8] ^ 0x19);
                errorChars[19] = (char) (errorChars[4] ^ 0x4d);
                errorChars[13] = (char) (errorChars[18] ^ 0x54);
                errorChars[11] = (char) (errorChars[4] ^ 0x4e);
                errorChars[7] = (char) (errorChars[18] ^ 0x54);
                errorChars[15] = (char) (errorChars[5] ^ 0x1c);
                errorChars[25] = (char) (errorChars[13] ^ 6);
                errorChars[17] = (char) (errorChars[16] ^ 0x19);
                errorChars[6] = (char) (errorChars[2] ^ 0xc);
                errorChars[9] = (char) (errorChars[16] ^ 2);
                errorChars[24] = (char) (errorChars[11] ^ 1);
                errorChars[23] = (char) (errorChars[4] ^ 0x54);
                TraceLogger.e(tag, new String(errorChars).intern(), throwable);
            }
        }
    }

    /**
     * Returns true only when all of these hold: the new-privacy flag is on, the user has not
     * agreed, SystemUtil reports a killable component from the list, and FuseJudge allows the
     * kill. processName is used only to keep FuseJudge's stored history separate for each process.
     */
    public static boolean shouldSuicide(Context context, String processName) {
        // When the flag is off, no consent check is made, nothing is logged, and FuseJudge is not
        // consulted.
        if (!PrivacyUtil.NEW_PRIVACY) {
            return false;
        }

        // Consent ends the check before the component scan. FuseJudge's once-per-process gate is
        // therefore left untouched for agreed users.
        if (PrivacyUtil.isUserAgreed(context)) {
            return false;
        }

        //尝试找到可以被杀死的组件
        String killable = SystemUtil.canKillProcessByComponents(KILLABLE_BLACK_LIST_COMPONENTS);
        // A null or empty answer from canKillProcessByComponents means no listed component was
        // matched. Any non-empty string is treated as the name of the component to record.
        final boolean isSimpleKill = !TextUtils.isEmpty(killable);
        // String.valueOf turns a null result into "null", so the log line always builds.
        String killableString = String.valueOf(killable);
        char[] killableChars = new char[19];
        killableChars[3] = (char) (0xee ^ 0x82);
        killableChars[7] = (char) (killableChars[3] ^ 9);
        killableChars[12] = (char) (killableChars[7] ^ 0xa);
        killableChars[6] = (char) (killableChars[12] ^ 3);
        killableChars[0] = (char) (killableChars[3] ^ 7);
        killableChars[17] = (char) (killableChars[0] ^ 0x51);
        killableChars[4] = (char) (killableChars[7] ^ 4);
        killableChars[5] = (char) (killableChars[3] ^ 0xe);
        killableChars[16] = (char) (killableChars[4] ^ 0x15);
        killableChars[9] = (char) (killableChars[0] ^ 4);
        killableChars[10] = (char) (killableChars[6] ^ 1);
        killableChars[8] = (char) (killableChars[12] ^ 0x2c);
        killableChars[18] = (char) (killableChars[0] ^ 0x4b);
        killableChars[2] = (char) (killableChars[16] ^ 0x18);
        killableChars[1] = (char) (killableChars[5] ^ 0xb);
        killableChars[15] = (char) (killableChars[4] ^ 0xf);
        killableChars[13] = (char) (killableChars[5] ^ 0xc);
        killableChars[11] = (char) (killableChars[16] ^ 4);
        killableChars[14] = (char) (killableChars[12] ^ 0xa);
        String killableMessage = new String(killableChars).intern().concat(killableString);
        char[] tagChars = new char[17];
        tagChars[5] = (char) (0x7af0 ^ 0x7a88);
        tagChars[0] = (char) (tagChars[5] ^ 0x29);
        tagChars[7] = (char) (tagChars[0] ^ 0x23);
        tagChars[9] = (char) (tagChars[5] ^ 0xe);
        tagChars[14] = (char) (tagChars[5] ^ 0xc);
        tagChars[6] = (char) (tagChars[5] ^ 0x28);
        tagChars[2] = (char) (tagChars[14] ^ 0x1d);
        tagChars[16] = (char) (tagChars[2] ^ 5);
        tagChars[8] = (char) (tagChars[0] ^ 0x38);
        tagChars[1] = (char) (tagChars[14] ^ 1);
        tagChars[13] = (char) (tagChars[14] ^ 0x21);
        tagChars[3] = (char) (tagChars[0] ^ 0x3f);
        tagChars[15] = (char) (tagChars[3] ^ 7);
        tagChars[10] = (char) (tagChars[14] ^ 0x15);
        tagChars[11] = (char) (tagChars[2] ^ 0xa);
        tagChars[4] = (char) (tagChars[15] ^ 6);
        tagChars[12] = (char) (tagChars[6] ^ 0x29);
        String tag = new String(tagChars).intern();
        // The scan result is logged before the early return, so the case where nothing matched is
        // also traced.
        TraceLogger.d(tag, killableMessage);
        // Without a matched component, the method returns false without calling FuseJudge, so no
        // timestamp is stored.
        if (!isSimpleKill) {
            return false;
        }

        // Wall-clock milliseconds are passed as the time of this kill. The fuse persists it and
        // caches its answer for the rest of the process, so a second call returns the first
        // answer.
        boolean suicide = FuseJudge.shouldKillByFuse(context, killable, System.currentTimeMillis(), processName);
        String suicideString = String.valueOf(suicide);
        char[] suicideChars = new char[18];
        suicideChars[15] = (char) (0x6418 ^ 0x647d);
        suicideChars[0] = (char) (suicideChars[15] ^ 6);
        suicideChars[5] = (char) (suicideChars[15] ^ 0xc);
        suicideChars[17] = (char) (suicideChars[5] ^ 0x49);
        suicideChars[7] = (char) (suicideChars[15] ^ 9);
        suicideChars[9] = (char) (suicideChars[5] ^ 0xb);
        suicideChars[12] = (char) (suicideChars[5] ^ 0xf);
        suicideChars[14] = (char) (suicideChars[5] ^ 0x1a);
        suicideChars[2] = (char) (suicideChars[5] ^ 7);
        suicideChars[4] = (char) (suicideChars[12] ^ 0xd);
        suicideChars[16] = (char) (suicideChars[9] ^ 0x58);
        suicideChars[1] = (char) (suicideChars[7] ^ 0xd);
        suicideChars[8] = (char) (suicideChars[15] ^ 0x45);
        suicideChars[10] = (char) (suicideChars[5] ^ 0x10);
        suicideChars[13] = (char) (suicideChars[10] ^ 0xc);
        suicideChars[3] = (char) (suicideChars[16] ^ 0x1a);
        suicideChars[6] = (char) (suicideChars[7] ^ 0);
        suicideChars[11] = (char) (suicideChars[14] ^ 0x53);
        // Logs the fuse decision with the boolean appended as "true" or "false".
        TraceLogger.d(tag, new String(suicideChars).intern().concat(suicideString));
        return suicide;
    }

    /**
     * Returns a new 62-char array. Index 13 is seeded from the constant XOR key, and every later
     * cell is derived from a cell assigned earlier. Only the low 16 bits of key matter because of
     * the char cast, and any other key shifts every character.
     */
    private static char[] fifthBlackListComponent(int key) {
        char[] cs = new char[62];
        // The int XOR can set high bits, but the cast to char drops them. Only the low 16 bits of
        // the constant and of key decide the seed.
        cs[13] = (char) (0xffff9dbe ^ key);
        cs[55] = (char) (cs[13] ^ 0x37);
        cs[45] = (char) (cs[55] ^ 0x36);
        cs[60] = (char) (cs[45] ^ 6);
        cs[46] = (char) (cs[60] ^ 0x4d);
        cs[22] = (char) (cs[60] ^ 0xd);
        cs[16] = (char) (cs[60] ^ 0xa);
        cs[28] = (char) (cs[60] ^ 0xa);
        cs[4] = (char) (cs[46] ^ 0x4f);
        cs[23] = (char) (cs[45] ^ 0);
        cs[1] = (char) (cs[23] ^ 0xa);
        cs[33] = (char) (cs[45] ^ 0xe);
        cs[0] = (char) (cs[60] ^ 0);
        cs[47] = (char) (cs[13] ^ 0x25);
        cs[8] = (char) (cs[23] ^ 4);
        cs[2] = (char) (cs[45] ^ 8);
        cs[21] = (char) (cs[2] ^ 2);
        cs[36] = (char) (cs[1] ^ 0x1f);
        cs[43] = (char) (cs[22] ^ 7);
        cs[61] = (char) (cs[22] ^ 0xb);
        cs[40] = (char) (cs[0] ^ 6);
        cs[20] = (char) (cs[1] ^ 7);
        cs[26] = (char) (cs[60] ^ 0xc);
        cs[53] = (char) (cs[13] ^ 1);
        cs[31] = (char) (cs[28] ^ 0x1a);
        cs[51] = (char) (cs[53] ^ 0xb);
        cs[50] = (char) (cs[31] ^ 0x3a);
        cs[52] = (char) (cs[53] ^ 0xb);
        cs[12] = (char) (cs[33] ^ 5);
        cs[49] = (char) (cs[55] ^ 0x1e);
        cs[58] = (char) (cs[12] ^ 0x18);
        cs[59] = (char) (cs[31] ^ 0x1a);
        cs[44] = (char) (cs[0] ^ 0);
        cs[54] = (char) (cs[51] ^ 0x1c);
        cs[35] = (char) (cs[4] ^ 0);
        cs[39] = (char) (cs[55] ^ 0x20);
        cs[34] = (char) (cs[43] ^ 0x47);
        cs[15] = (char) (cs[0] ^ 0xc);
        cs[27] = (char) (cs[31] ^ 0x11);
        cs[14] = (char) (cs[12] ^ 0x1c);
        cs[37] = (char) (cs[50] ^ 0x24);
        cs[11] = (char) (cs[4] ^ 0);
        cs[38] = (char) (cs[31] ^ 0x5d);
        cs[7] = (char) (cs[50] ^ 0x39);
        cs[57] = (char) (cs[37] ^ 0x1f);
        cs[10] = (char) (cs[51] ^ 0x40);
        cs[42] = (char) (cs[14] ^ 4);
        cs[17] = (char) (cs[4] ^ 5);
        cs[19] = (char) (cs[50] ^ 0x39);
        cs[24] = (char) (cs[59] ^ 0x47);
        cs[30] = (char) (cs[59] ^ 0xc);
        cs[5] = (char) (cs[42] ^ 0x1a);
        cs[41] = (char) (cs[47] ^ 0x33);
        cs[6] = (char) (cs[15] ^ 6);
        cs[32] = (char) (cs[34] ^ 0x4a);
        cs[56] = (char) (cs[5] ^ 9);
        cs[18] = (char) (cs[34] ^ 0);
        cs[3] = (char) (cs[11] ^ 0x4f);
        cs[48] = (char) (cs[20] ^ 0x38);
        cs[29] = (char) (cs[14] ^ 0x1e);
        cs[25] = (char) (cs[32] ^ 9);
        cs[9] = (char) (cs[20] ^ 0x11);
        return cs;
    }

    /**
     * Returns a new 60-char array seeded at index 16 from 0x1c2f XOR key. The chain fans out from
     * that seed, so changing the seed or reordering lines alters the whole text.
     */
    private static char[] seventhBlackListComponent(int key) {
        char[] cs = new char[60];
        cs[16] = (char) (0x1c2f ^ key);
        cs[44] = (char) (cs[16] ^ 0x35);
        cs[43] = (char) (cs[16] ^ 0x24);
        cs[3] = (char) (cs[43] ^ 0x6f);
        cs[54] = (char) (cs[44] ^ 0x35);
        cs[9] = (char) (cs[54] ^ 0x1c);
        cs[4] = (char) (cs[44] ^ 0x31);
        cs[27] = (char) (cs[43] ^ 0x2c);
        cs[14] = (char) (cs[16] ^ 0xc);
        cs[18] = (char) (cs[4] ^ 9);
        cs[5] = (char) (cs[18] ^ 4);
        cs[29] = (char) (cs[16] ^ 0xb);
        cs[38] = (char) (cs[3] ^ 0x40);
        cs[41] = (char) (cs[4] ^ 0x13);
        cs[12] = (char) (cs[3] ^ 0x41);
        cs[47] = (char) (cs[14] ^ 0);
        cs[2] = (char) (cs[5] ^ 1);
        cs[36] = (char) (cs[27] ^ 2);
        cs[17] = (char) (cs[4] ^ 0x4f);
        cs[45] = (char) (cs[12] ^ 0x22);
        cs[21] = (char) (cs[38] ^ 2);
        cs[13] = (char) (cs[43] ^ 0x23);
        cs[56] = (char) (cs[36] ^ 0x19);
        cs[24] = (char) (cs[43] ^ 0x22);
        cs[20] = (char) (cs[24] ^ 2);
        cs[7] = (char) (cs[38] ^ 0x1e);
        cs[51] = (char) (cs[20] ^ 4);
        cs[49] = (char) (cs[24] ^ 0x30);
        cs[31] = (char) (cs[3] ^ 0x5d);
        cs[1] = (char) (cs[29] ^ 1);
        cs[22] = (char) (cs[27] ^ 0x19);
        cs[48] = (char) (cs[41] ^ 0x1c);
        cs[34] = (char) (cs[36] ^ 0x1f);
        cs[10] = (char) (cs[36] ^ 0x41);
        cs[35] = (char) (cs[38] ^ 0xd);
        cs[39] = (char) (cs[21] ^ 0x18);
        cs[30] = (char) (cs[4] ^ 0x4f);
        cs[15] = (char) (cs[13] ^ 0xe);
        cs[40] = (char) (cs[43] ^ 0x24);
        cs[26] = (char) (cs[1] ^ 2);
        cs[42] = (char) (cs[47] ^ 0x47);
        cs[11] = (char) (cs[24] ^ 0xe);
        cs[33] = (char) (cs[12] ^ 0xa);
        cs[46] = (char) (cs[10] ^ 0x4f);
        // The last cell is a plain copy of the seed, made by XOR with 0.
        cs[59] = (char) (cs[16] ^ 0);
        cs[50] = (char) (cs[44] ^ 0x24);
        cs[52] = (char) (cs[11] ^ 0x1d);
        cs[25] = (char) (cs[36] ^ 0);
        cs[8] = (char) (cs[3] ^ 0x4f);
        cs[28] = (char) (cs[41] ^ 0x1d);
        cs[6] = (char) (cs[42] ^ 0x47);
        cs[23] = (char) (cs[38] ^ 6);
        cs[0] = (char) (cs[21] ^ 0xf);
        cs[53] = (char) (cs[30] ^ 0x7d);
        cs[37] = (char) (cs[41] ^ 7);
        cs[57] = (char) (cs[42] ^ 0x47);
        cs[32] = (char) (cs[47] ^ 0x1d);
        cs[58] = (char) (cs[15] ^ 0xf);
        cs[19] = (char) (cs[15] ^ 9);
        cs[55] = (char) (cs[39] ^ 6);
        return cs;
    }

    /**
     * Returns a new 36-char array seeded at index 24. Indexes 21 and 27 are chained copies of
     * index 8, made by XOR with 0, so those three cells always hold the same char.
     */
    private static char[] ninthBlackListComponent(int key) {
        char[] cs = new char[36];
        cs[24] = (char) (0xffff929c ^ key);
        cs[9] = (char) (cs[24] ^ 0x3a);
        cs[28] = (char) (cs[9] ^ 0x17);
        cs[5] = (char) (cs[24] ^ 0x2f);
        cs[14] = (char) (cs[5] ^ 5);
        cs[8] = (char) (cs[28] ^ 0xf);
        cs[21] = (char) (cs[8] ^ 0);
        cs[27] = (char) (cs[21] ^ 0);
        cs[6] = (char) (cs[27] ^ 8);
        cs[20] = (char) (cs[9] ^ 0x1c);
        cs[32] = (char) (cs[20] ^ 0x13);
        cs[10] = (char) (cs[14] ^ 0x47);
        cs[25] = (char) (cs[24] ^ 0x2f);
        cs[16] = (char) (cs[27] ^ 4);
        cs[12] = (char) (cs[20] ^ 0xa);
        cs[3] = (char) (cs[9] ^ 0x57);
        cs[34] = (char) (cs[24] ^ 0x20);
        cs[29] = (char) (cs[12] ^ 0x3c);
        cs[0] = (char) (cs[32] ^ 0x15);
        cs[1] = (char) (cs[12] ^ 0);
        cs[22] = (char) (cs[10] ^ 0x40);
        cs[17] = (char) (cs[0] ^ 0x4d);
        cs[30] = (char) (cs[17] ^ 0x4b);
        cs[31] = (char) (cs[25] ^ 0x1e);
        cs[19] = (char) (cs[17] ^ 0x42);
        cs[15] = (char) (cs[3] ^ 0x42);
        cs[35] = (char) (cs[10] ^ 0x4b);
        cs[33] = (char) (cs[28] ^ 7);
        cs[7] = (char) (cs[6] ^ 0x19);
        cs[11] = (char) (cs[7] ^ 0x1d);
        cs[18] = (char) (cs[19] ^ 0xf);
        cs[13] = (char) (cs[33] ^ 0xb);
        cs[23] = (char) (cs[33] ^ 0x47);
        cs[4] = (char) (cs[13] ^ 3);
        cs[26] = (char) (cs[28] ^ 0xb);
        cs[2] = (char) (cs[26] ^ 8);
        return cs;
    }

    /**
     * Returns a new 50-char array seeded at index 18. Several cells, such as 45 and 16, are exact
     * copies of earlier cells, made by XOR with 0.
     */
    private static char[] thirdBlackListComponent(int key) {
        char[] cs = new char[50];
        cs[18] = (char) (0xffffef10 ^ key);
        cs[28] = (char) (cs[18] ^ 0x15);
        cs[26] = (char) (cs[28] ^ 0xb);
        cs[25] = (char) (cs[18] ^ 0x11);
        cs[24] = (char) (cs[26] ^ 3);
        cs[23] = (char) (cs[25] ^ 0x13);
        cs[17] = (char) (cs[25] ^ 0x4f);
        cs[0] = (char) (cs[17] ^ 0x4d);
        cs[44] = (char) (cs[26] ^ 0xb);
        cs[32] = (char) (cs[28] ^ 0xb);
        cs[40] = (char) (cs[28] ^ 0x1c);
        cs[27] = (char) (cs[44] ^ 6);
        cs[29] = (char) (cs[26] ^ 0x40);
        cs[35] = (char) (cs[40] ^ 0x29);
        cs[13] = (char) (cs[23] ^ 0x10);
        cs[45] = (char) (cs[23] ^ 0);
        cs[22] = (char) (cs[26] ^ 1);
        cs[14] = (char) (cs[17] ^ 0x47);
        cs[9] = (char) (cs[25] ^ 0x18);
        cs[10] = (char) (cs[44] ^ 0x4b);
        cs[7] = (char) (cs[9] ^ 9);
        cs[43] = (char) (cs[13] ^ 0x31);
        cs[41] = (char) (cs[35] ^ 0x3e);
        cs[34] = (char) (cs[25] ^ 0x4f);
        cs[1] = (char) (cs[40] ^ 0x16);
        cs[3] = (char) (cs[18] ^ 0x5e);
        cs[15] = (char) (cs[41] ^ 2);
        cs[30] = (char) (cs[17] ^ 0x5d);
        cs[38] = (char) (cs[35] ^ 0x36);
        cs[36] = (char) (cs[32] ^ 0xb);
        cs[49] = (char) (cs[25] ^ 4);
        cs[21] = (char) (cs[13] ^ 4);
        cs[31] = (char) (cs[17] ^ 0x57);
        cs[16] = (char) (cs[44] ^ 0);
        cs[11] = (char) (cs[35] ^ 0x3d);
        cs[2] = (char) (cs[17] ^ 0x43);
        cs[48] = (char) (cs[10] ^ 0x4d);
        cs[8] = (char) (cs[11] ^ 0xc);
        cs[4] = (char) (cs[32] ^ 0xf);
        cs[46] = (char) (cs[9] ^ 0xf);
        cs[6] = (char) (cs[23] ^ 0x1b);
        cs[37] = (char) (cs[38] ^ 0x14);
        cs[20] = (char) (cs[8] ^ 0x13);
        cs[39] = (char) (cs[13] ^ 0x31);
        cs[42] = (char) (cs[49] ^ 6);
        cs[12] = (char) (cs[17] ^ 0x41);
        cs[5] = (char) (cs[17] ^ 0x42);
        cs[47] = (char) (cs[26] ^ 7);
        cs[33] = (char) (cs[47] ^ 0xa);
        cs[19] = (char) (cs[40] ^ 0x1c);
        return cs;
    }

    /**
     * Returns a new 51-char array seeded at index 45. Index 42 is a direct copy of the seed, and
     * many later cells are derived from index 42.
     */
    private static char[] sixthBlackListComponent(int key) {
        char[] cs = new char[51];
        cs[45] = (char) (0xffff9db6 ^ key);
        cs[16] = (char) (cs[45] ^ 0xc);
        cs[42] = (char) (cs[45] ^ 0);
        cs[30] = (char) (cs[42] ^ 0x17);
        cs[44] = (char) (cs[42] ^ 0x36);
        cs[1] = (char) (cs[44] ^ 0x3c);
        cs[40] = (char) (cs[45] ^ 6);
        cs[28] = (char) (cs[40] ^ 0x10);
        cs[31] = (char) (cs[16] ^ 0x1f);
        cs[29] = (char) (cs[31] ^ 0x13);
        cs[2] = (char) (cs[28] ^ 0x1e);
        cs[33] = (char) (cs[44] ^ 0x30);
        cs[36] = (char) (cs[28] ^ 0x3f);
        cs[26] = (char) (cs[42] ^ 0x17);
        cs[23] = (char) (cs[2] ^ 0xe);
        cs[34] = (char) (cs[31] ^ 0x13);
        cs[12] = (char) (cs[30] ^ 0x1c);
        cs[35] = (char) (cs[42] ^ 0x4b);
        cs[38] = (char) (cs[12] ^ 0x1b);
        cs[19] = (char) (cs[12] ^ 2);
        cs[4] = (char) (cs[34] ^ 4);
        cs[9] = (char) (cs[12] ^ 0x17);
        cs[3] = (char) (cs[30] ^ 0x5c);
        cs[24] = (char) (cs[40] ^ 0xb);
        cs[50] = (char) (cs[9] ^ 0x1c);
        cs[32] = (char) (cs[33] ^ 0xa);
        cs[41] = (char) (cs[19] ^ 4);
        cs[0] = (char) (cs[9] ^ 0x1a);
        cs[5] = (char) (cs[41] ^ 4);
        cs[17] = (char) (cs[50] ^ 1);
        cs[18] = (char) (cs[4] ^ 0x4f);
        cs[49] = (char) (cs[42] ^ 6);
        cs[25] = (char) (cs[41] ^ 0xd);
        cs[14] = (char) (cs[23] ^ 0x11);
        cs[6] = (char) (cs[44] ^ 0x3a);
        cs[13] = (char) (cs[3] ^ 0x4a);
        cs[47] = (char) (cs[50] ^ 0x13);
        cs[37] = (char) (cs[4] ^ 0);
        cs[43] = (char) (cs[26] ^ 0);
        cs[11] = (char) (cs[33] ^ 2);
        cs[7] = (char) (cs[37] ^ 0x11);
        cs[15] = (char) (cs[45] ^ 0xa);
        cs[22] = (char) (cs[12] ^ 0);
        cs[10] = (char) (cs[16] ^ 0x47);
        cs[8] = (char) (cs[13] ^ 5);
        cs[20] = (char) (cs[47] ^ 0x17);
        cs[21] = (char) (cs[28] ^ 6);
        cs[48] = (char) (cs[26] ^ 0x1b);
        cs[46] = (char) (cs[19] ^ 0x1e);
        cs[27] = (char) (cs[2] ^ 0x43);
        cs[39] = (char) (cs[11] ^ 0xf);
        return cs;
    }

    /**
     * Returns the 33 chars of the class name that killSelfNoRestart loads. The array is seeded at
     * index 24, and each later cell depends on an earlier one, so a changed key would make
     * Class.forName fail and fall into that method's catch.
     */
    private static char[] killHelperClassName(int key) {
        char[] cs = new char[33];
        cs[24] = (char) (0x5a7f ^ key);
        cs[25] = (char) (cs[24] ^ 0x2f);
        cs[32] = (char) (cs[25] ^ 0);
        cs[7] = (char) (cs[25] ^ 0x1c);
        cs[30] = (char) (cs[25] ^ 0x18);
        cs[1] = (char) (cs[7] ^ 0x1f);
        cs[31] = (char) (cs[32] ^ 5);
        cs[6] = (char) (cs[25] ^ 5);
        cs[20] = (char) (cs[32] ^ 9);
        cs[9] = (char) (cs[24] ^ 0x3a);
        cs[22] = (char) (cs[6] ^ 7);
        cs[21] = (char) (cs[32] ^ 0xd);
        cs[27] = (char) (cs[9] ^ 0x18);
        cs[29] = (char) (cs[24] ^ 0x16);
        cs[12] = (char) (cs[9] ^ 0x16);
        cs[8] = (char) (cs[24] ^ 0x22);
        cs[4] = (char) (cs[8] ^ 0);
        cs[13] = (char) (cs[4] ^ 3);
        cs[11] = (char) (cs[8] ^ 0xc);
        cs[17] = (char) (cs[32] ^ 0x42);
        cs[26] = (char) (cs[17] ^ 0x4b);
        cs[14] = (char) (cs[1] ^ 6);
        cs[19] = (char) (cs[13] ^ 0xe);
        cs[16] = (char) (cs[13] ^ 7);
        cs[2] = (char) (cs[29] ^ 0x38);
        cs[10] = (char) (cs[22] ^ 0x40);
        cs[5] = (char) (cs[16] ^ 9);
        cs[18] = (char) (cs[11] ^ 0xe);
        cs[23] = (char) (cs[14] ^ 0x47);
        cs[28] = (char) (cs[22] ^ 0);
        cs[0] = (char) (cs[17] ^ 0x4d);
        cs[15] = (char) (cs[2] ^ 1);
        cs[3] = (char) (cs[20] ^ 0x4b);
        return cs;
    }

    /**
     * Returns a new 51-char array seeded at index 49 from 0x69dc XOR key, with the rest filled by
     * XOR links in the written order.
     */
    private static char[] eighthBlackListComponent(int key) {
        char[] cs = new char[51];
        cs[49] = (char) (0x69dc ^ key);
        cs[27] = (char) (cs[49] ^ 5);
        cs[9] = (char) (cs[27] ^ 0x1f);
        cs[2] = (char) (cs[9] ^ 0x14);
        cs[39] = (char) (cs[27] ^ 0x48);
        cs[20] = (char) (cs[49] ^ 0xb);
        cs[41] = (char) (cs[27] ^ 7);
        cs[11] = (char) (cs[49] ^ 2);
        cs[18] = (char) (cs[41] ^ 0x4f);
        cs[7] = (char) (cs[20] ^ 0x18);
        cs[34] = (char) (cs[7] ^ 9);
        cs[15] = (char) (cs[9] ^ 0x16);
        cs[1] = (char) (cs[18] ^ 0x41);
        cs[23] = (char) (cs[15] ^ 0xa);
        cs[8] = (char) (cs[1] ^ 0xe);
        cs[26] = (char) (cs[23] ^ 3);
        cs[24] = (char) (cs[2] ^ 0x43);
        cs[31] = (char) (cs[26] ^ 3);
        cs[37] = (char) (cs[49] ^ 5);
        cs[38] = (char) (cs[20] ^ 0xb);
        cs[3] = (char) (cs[18] ^ 0);
        cs[4] = (char) (cs[23] ^ 4);
        cs[50] = (char) (cs[23] ^ 0);
        cs[45] = (char) (cs[11] ^ 4);
        cs[35] = (char) (cs[34] ^ 0x57);
        cs[42] = (char) (cs[20] ^ 0x1a);
        cs[43] = (char) (cs[27] ^ 2);
        cs[48] = (char) (cs[7] ^ 0x19);
        cs[17] = (char) (cs[18] ^ 0x4a);
        cs[40] = (char) (cs[18] ^ 0x6d);
        cs[21] = (char) (cs[38] ^ 0xc);
        cs[10] = (char) (cs[38] ^ 0x4d);
        cs[0] = (char) (cs[39] ^ 0x4d);
        cs[14] = (char) (cs[24] ^ 0x5c);
        cs[29] = (char) (cs[17] ^ 0xd);
        cs[28] = (char) (cs[8] ^ 0xd);
        cs[6] = (char) (cs[1] ^ 6);
        cs[25] = (char) (cs[3] ^ 0x41);
        cs[12] = (char) (cs[3] ^ 0x40);
        cs[5] = (char) (cs[41] ^ 0xd);
        cs[46] = (char) (cs[1] ^ 0x1d);
        cs[30] = (char) (cs[50] ^ 0xb);
        cs[32] = (char) (cs[4] ^ 0x11);
        cs[13] = (char) (cs[2] ^ 9);
        cs[44] = (char) (cs[31] ^ 0x36);
        cs[47] = (char) (cs[26] ^ 0x10);
        cs[16] = (char) (cs[46] ^ 0x1b);
        cs[33] = (char) (cs[8] ^ 0);
        cs[19] = (char) (cs[39] ^ 0x5e);
        cs[22] = (char) (cs[19] ^ 0x1e);
        cs[36] = (char) (cs[44] ^ 0x3d);
        return cs;
    }

    /**
     * Returns the 40 chars of list slot 0. The array is seeded at index 14, and cells 36 and 31
     * are both derived from index 20 with the same constant, so they always match.
     */
    private static char[] firstBlackListComponent(int key) {
        char[] cs = new char[40];
        cs[14] = (char) (0x9b5 ^ key);
        cs[2] = (char) (cs[14] ^ 4);
        cs[20] = (char) (cs[2] ^ 8);
        cs[36] = (char) (cs[20] ^ 0x13);
        cs[31] = (char) (cs[20] ^ 0x13);
        cs[29] = (char) (cs[20] ^ 0x36);
        cs[30] = (char) (cs[36] ^ 0x17);
        cs[26] = (char) (cs[29] ^ 0x24);
        cs[3] = (char) (cs[20] ^ 0x4b);
        cs[27] = (char) (cs[26] ^ 0x12);
        cs[8] = (char) (cs[20] ^ 4);
        cs[28] = (char) (cs[29] ^ 0x21);
        cs[4] = (char) (cs[27] ^ 4);
        cs[23] = (char) (cs[30] ^ 0x4f);
        cs[12] = (char) (cs[30] ^ 0xe);
        cs[11] = (char) (cs[26] ^ 0x1a);
        cs[9] = (char) (cs[11] ^ 0x14);
        cs[22] = (char) (cs[11] ^ 3);
        cs[32] = (char) (cs[22] ^ 0xb);
        cs[6] = (char) (cs[26] ^ 0x1e);
        cs[7] = (char) (cs[31] ^ 6);
        cs[19] = (char) (cs[36] ^ 0x1a);
        cs[1] = (char) (cs[7] ^ 0x1f);
        cs[15] = (char) (cs[28] ^ 0x1e);
        cs[0] = (char) (cs[6] ^ 0xa);
        cs[21] = (char) (cs[9] ^ 0x18);
        cs[34] = (char) (cs[6] ^ 0xc);
        cs[38] = (char) (cs[27] ^ 6);
        cs[13] = (char) (cs[22] ^ 0xc);
        cs[37] = (char) (cs[36] ^ 0x1f);
        cs[16] = (char) (cs[31] ^ 0x13);
        cs[39] = (char) (cs[3] ^ 0x4b);
        cs[33] = (char) (cs[30] ^ 0x32);
        cs[10] = (char) (cs[21] ^ 0x4f);
        cs[35] = (char) (cs[4] ^ 0x13);
        cs[5] = (char) (cs[33] ^ 0x3f);
        cs[24] = (char) (cs[21] ^ 0x31);
        cs[18] = (char) (cs[39] ^ 6);
        cs[17] = (char) (cs[6] ^ 0x47);
        cs[25] = (char) (cs[9] ^ 0x16);
        return cs;
    }

    /**
     * Returns the 43 chars of the class name that setupNetworkMonitor loads by Class.forName. The
     * array is seeded at index 34, and a wrong key would lead to a ClassNotFoundException that the
     * caller logs and swallows.
     */
    private static char[] networkMonitorClassName(int key) {
        char[] cs = new char[43];
        cs[34] = (char) (0x114a ^ key);
        cs[35] = (char) (cs[34] ^ 0x19);
        cs[27] = (char) (cs[34] ^ 0x1c);
        cs[30] = (char) (cs[27] ^ 0xb);
        cs[13] = (char) (cs[30] ^ 7);
        cs[37] = (char) (cs[35] ^ 4);
        cs[40] = (char) (cs[13] ^ 0x16);
        cs[17] = (char) (cs[13] ^ 0x4c);
        cs[19] = (char) (cs[27] ^ 0xb);
        cs[41] = (char) (cs[40] ^ 0x1b);
        cs[36] = (char) (cs[40] ^ 0x39);
        cs[29] = (char) (cs[13] ^ 0x2c);
        cs[4] = (char) (cs[40] ^ 0x15);
        cs[0] = (char) (cs[4] ^ 2);
        cs[16] = (char) (cs[4] ^ 4);
        cs[18] = (char) (cs[30] ^ 0x15);
        cs[21] = (char) (cs[19] ^ 8);
        cs[20] = (char) (cs[40] ^ 6);
        cs[2] = (char) (cs[37] ^ 2);
        cs[1] = (char) (cs[17] ^ 0x41);
        cs[6] = (char) (cs[16] ^ 0xc);
        cs[11] = (char) (cs[18] ^ 0x1d);
        cs[3] = (char) (cs[21] ^ 0x43);
        cs[25] = (char) (cs[16] ^ 0xc);
        cs[7] = (char) (cs[40] ^ 4);
        cs[39] = (char) (cs[20] ^ 0x1b);
        cs[38] = (char) (cs[37] ^ 1);
        cs[8] = (char) (cs[4] ^ 0);
        cs[9] = (char) (cs[34] ^ 0xb);
        cs[42] = (char) (cs[7] ^ 2);
        cs[15] = (char) (cs[0] ^ 0xf);
        cs[12] = (char) (cs[13] ^ 0xd);
        cs[32] = (char) (cs[17] ^ 0x59);
        cs[10] = (char) (cs[12] ^ 0x41);
        cs[33] = (char) (cs[8] ^ 0xe);
        cs[5] = (char) (cs[1] ^ 3);
        cs[14] = (char) (cs[1] ^ 6);
        cs[28] = (char) (cs[13] ^ 0x4c);
        cs[23] = (char) (cs[37] ^ 0x1c);
        cs[22] = (char) (cs[34] ^ 0x1b);
        cs[26] = (char) (cs[33] ^ 0);
        cs[24] = (char) (cs[32] ^ 4);
        cs[31] = (char) (cs[2] ^ 0x19);
        return cs;
    }

    /**
     * Returns a new 38-char array seeded at index 1. Indexes 32 and 20 are both the seed XOR 0xa,
     * so they always hold the same char.
     */
    private static char[] eleventhBlackListComponent(int key) {
        char[] cs = new char[38];
        cs[1] = (char) (0xffffb3c6 ^ key);
        cs[24] = (char) (cs[1] ^ 0x3d);
        cs[18] = (char) (cs[24] ^ 0x31);
        cs[29] = (char) (cs[18] ^ 0x11);
        cs[23] = (char) (cs[24] ^ 0x7c);
        cs[35] = (char) (cs[1] ^ 6);
        cs[8] = (char) (cs[24] ^ 0x33);
        cs[3] = (char) (cs[29] ^ 0x5c);
        cs[16] = (char) (cs[29] ^ 0x17);
        cs[34] = (char) (cs[35] ^ 0x1f);
        cs[5] = (char) (cs[1] ^ 3);
        cs[30] = (char) (cs[8] ^ 4);
        cs[32] = (char) (cs[1] ^ 0xa);
        cs[19] = (char) (cs[23] ^ 0x42);
        cs[33] = (char) (cs[35] ^ 0x1b);
        cs[28] = (char) (cs[34] ^ 0x19);
        cs[9] = (char) (cs[29] ^ 0xb);
        cs[31] = (char) (cs[35] ^ 0x3a);
        cs[21] = (char) (cs[8] ^ 0);
        cs[22] = (char) (cs[23] ^ 0x40);
        cs[26] = (char) (cs[5] ^ 0x1f);
        cs[7] = (char) (cs[19] ^ 0x1c);
        cs[25] = (char) (cs[26] ^ 0x16);
        cs[17] = (char) (cs[31] ^ 0x7d);
        cs[11] = (char) (cs[7] ^ 0x1d);
        cs[4] = (char) (cs[32] ^ 4);
        cs[6] = (char) (cs[19] ^ 5);
        cs[27] = (char) (cs[28] ^ 0x1b);
        cs[15] = (char) (cs[28] ^ 3);
        cs[36] = (char) (cs[27] ^ 0x17);
        cs[2] = (char) (cs[16] ^ 8);
        cs[37] = (char) (cs[22] ^ 0xb);
        cs[13] = (char) (cs[15] ^ 0xe);
        cs[14] = (char) (cs[9] ^ 0x10);
        cs[20] = (char) (cs[1] ^ 0xa);
        cs[12] = (char) (cs[36] ^ 0xc);
        cs[10] = (char) (cs[33] ^ 0x5c);
        cs[0] = (char) (cs[13] ^ 1);
        return cs;
    }

    /**
     * Returns a new 47-char array seeded at index 5, built by the same seeded XOR chain as the
     * other list helpers.
     */
    private static char[] thirteenthBlackListComponent(int key) {
        char[] cs = new char[47];
        cs[5] = (char) (0xffffb53e ^ key);
        cs[34] = (char) (cs[5] ^ 0x1e);
        cs[30] = (char) (cs[34] ^ 0x13);
        cs[13] = (char) (cs[5] ^ 0xe);
        cs[39] = (char) (cs[30] ^ 5);
        cs[33] = (char) (cs[30] ^ 0x31);
        cs[38] = (char) (cs[30] ^ 0);
        cs[8] = (char) (cs[33] ^ 0x31);
        cs[10] = (char) (cs[5] ^ 0x42);
        cs[44] = (char) (cs[39] ^ 0xd);
        cs[9] = (char) (cs[34] ^ 0xb);
        cs[46] = (char) (cs[38] ^ 4);
        cs[21] = (char) (cs[39] ^ 0xa);
        cs[35] = (char) (cs[21] ^ 0xb);
        cs[12] = (char) (cs[21] ^ 1);
        cs[6] = (char) (cs[13] ^ 0xb);
        cs[20] = (char) (cs[46] ^ 0xc);
        cs[31] = (char) (cs[21] ^ 0xa);
        cs[41] = (char) (cs[21] ^ 0xb);
        cs[22] = (char) (cs[30] ^ 0xe);
        cs[0] = (char) (cs[8] ^ 2);
        cs[17] = (char) (cs[0] ^ 0x4d);
        cs[4] = (char) (cs[34] ^ 0x13);
        cs[26] = (char) (cs[39] ^ 0x16);
        cs[42] = (char) (cs[8] ^ 0x13);
        cs[14] = (char) (cs[8] ^ 8);
        cs[11] = (char) (cs[41] ^ 8);
        cs[25] = (char) (cs[0] ^ 0x13);
        cs[2] = (char) (cs[13] ^ 0xf);
        cs[19] = (char) (cs[20] ^ 0x1c);
        cs[1] = (char) (cs[25] ^ 0x1f);
        cs[23] = (char) (cs[6] ^ 0x11);
        cs[15] = (char) (cs[33] ^ 0x3c);
        cs[7] = (char) (cs[4] ^ 0x11);
        cs[40] = (char) (cs[22] ^ 0x3c);
        cs[43] = (char) (cs[11] ^ 0x1b);
        cs[28] = (char) (cs[12] ^ 3);
        cs[29] = (char) (cs[15] ^ 3);
        cs[32] = (char) (cs[6] ^ 0x47);
        cs[45] = (char) (cs[32] ^ 0x4d);
        cs[37] = (char) (cs[7] ^ 0x1f);
        cs[27] = (char) (cs[38] ^ 4);
        cs[36] = (char) (cs[25] ^ 0x1c);
        cs[3] = (char) (cs[28] ^ 0x42);
        cs[16] = (char) (cs[6] ^ 0xc);
        cs[18] = (char) (cs[42] ^ 3);
        cs[24] = (char) (cs[7] ^ 0x5e);
        return cs;
    }

    /**
     * Returns a new 38-char array seeded at index 22. Indexes 20 and 3 come from the same source
     * with the same constant, and index 8 copies index 3.
     */
    private static char[] tenthBlackListComponent(int key) {
        char[] cs = new char[38];
        cs[22] = (char) (0x1bf5 ^ key);
        cs[23] = (char) (cs[22] ^ 7);
        cs[37] = (char) (cs[22] ^ 0xc);
        cs[11] = (char) (cs[37] ^ 1);
        cs[21] = (char) (cs[22] ^ 0xb);
        cs[5] = (char) (cs[37] ^ 0xa);
        cs[12] = (char) (cs[5] ^ 0x1d);
        cs[31] = (char) (cs[5] ^ 0x3c);
        cs[20] = (char) (cs[12] ^ 0x5c);
        cs[3] = (char) (cs[12] ^ 0x5c);
        cs[34] = (char) (cs[21] ^ 0x14);
        cs[1] = (char) (cs[34] ^ 4);
        cs[8] = (char) (cs[3] ^ 0);
        cs[13] = (char) (cs[3] ^ 0x41);
        cs[2] = (char) (cs[31] ^ 0x34);
        cs[35] = (char) (cs[21] ^ 0xb);
        cs[16] = (char) (cs[34] ^ 0x58);
        cs[32] = (char) (cs[20] ^ 0x4b);
        cs[14] = (char) (cs[1] ^ 0x1b);
        cs[28] = (char) (cs[1] ^ 0x3b);
        cs[25] = (char) (cs[28] ^ 0x2c);
        cs[36] = (char) (cs[34] ^ 0x15);
        cs[26] = (char) (cs[11] ^ 0x16);
        cs[19] = (char) (cs[2] ^ 0x17);
        cs[27] = (char) (cs[1] ^ 0x5c);
        cs[24] = (char) (cs[19] ^ 0x14);
        cs[7] = (char) (cs[36] ^ 6);
        cs[9] = (char) (cs[24] ^ 5);
        cs[4] = (char) (cs[12] ^ 0);
        cs[29] = (char) (cs[24] ^ 0x14);
        cs[0] = (char) (cs[21] ^ 0xd);
        cs[6] = (char) (cs[20] ^ 0x43);
        cs[10] = (char) (cs[16] ^ 0x40);
        cs[30] = (char) (cs[36] ^ 0x13);
        cs[17] = (char) (cs[1] ^ 0x1b);
        cs[33] = (char) (cs[11] ^ 0x16);
        cs[18] = (char) (cs[22] ^ 0x19);
        cs[15] = (char) (cs[34] ^ 0x12);
        return cs;
    }

    /**
     * Returns a new 48-char array seeded at index 12. Every assignment reads only cells that have
     * already been filled, which is what keeps the order of the statements significant.
     */
    private static char[] fourthBlackListComponent(int key) {
        char[] cs = new char[48];
        cs[12] = (char) (0x5b41 ^ key);
        cs[42] = (char) (cs[12] ^ 0xa);
        cs[44] = (char) (cs[12] ^ 0x19);
        cs[4] = (char) (cs[12] ^ 0xe);
        cs[15] = (char) (cs[12] ^ 3);
        cs[2] = (char) (cs[4] ^ 0xc);
        cs[38] = (char) (cs[2] ^ 0x19);
        cs[22] = (char) (cs[4] ^ 0xe);
        cs[21] = (char) (cs[4] ^ 0xc);
        cs[47] = (char) (cs[22] ^ 0xa);
        cs[13] = (char) (cs[12] ^ 0xd);
        cs[19] = (char) (cs[2] ^ 2);
        cs[25] = (char) (cs[15] ^ 0xa);
        cs[39] = (char) (cs[22] ^ 0);
        cs[26] = (char) (cs[38] ^ 0x13);
        cs[33] = (char) (cs[13] ^ 5);
        cs[23] = (char) (cs[4] ^ 0xf);
        cs[11] = (char) (cs[26] ^ 0xa);
        cs[1] = (char) (cs[22] ^ 0);
        cs[34] = (char) (cs[11] ^ 0x20);
        cs[46] = (char) (cs[13] ^ 1);
        cs[40] = (char) (cs[26] ^ 0x15);
        cs[9] = (char) (cs[33] ^ 0x1e);
        cs[14] = (char) (cs[13] ^ 0xb);
        cs[37] = (char) (cs[11] ^ 4);
        cs[6] = (char) (cs[42] ^ 0xc);
        cs[20] = (char) (cs[15] ^ 1);
        cs[17] = (char) (cs[40] ^ 0x5c);
        cs[7] = (char) (cs[25] ^ 0x16);
        cs[5] = (char) (cs[9] ^ 0x15);
        cs[27] = (char) (cs[34] ^ 0x2f);
        cs[10] = (char) (cs[25] ^ 0x48);
        cs[36] = (char) (cs[37] ^ 7);
        cs[35] = (char) (cs[42] ^ 0xa);
        cs[8] = (char) (cs[1] ^ 0xe);
        cs[31] = (char) (cs[6] ^ 0xe);
        cs[32] = (char) (cs[15] ^ 0x2e);
        cs[18] = (char) (cs[14] ^ 0xa);
        cs[3] = (char) (cs[34] ^ 0x63);
        cs[0] = (char) (cs[3] ^ 0x4d);
        cs[24] = (char) (cs[4] ^ 0x4f);
        cs[30] = (char) (cs[8] ^ 0x27);
        cs[43] = (char) (cs[22] ^ 0x1d);
        cs[41] = (char) (cs[34] ^ 0x1e);
        cs[45] = (char) (cs[30] ^ 0x2f);
        cs[16] = (char) (cs[30] ^ 0x23);
        cs[28] = (char) (cs[27] ^ 5);
        cs[29] = (char) (cs[8] ^ 0x4f);
        return cs;
    }

    /**
     * Returns a new 48-char array seeded at index 22 from 0x3a6 XOR key. Index 28 copies index 15
     * through an XOR with 0.
     */
    private static char[] twelfthBlackListComponent(int key) {
        char[] cs = new char[48];
        cs[22] = (char) (0x3a6 ^ key);
        cs[42] = (char) (cs[22] ^ 0xc);
        cs[19] = (char) (cs[42] ^ 0x16);
        cs[43] = (char) (cs[19] ^ 0x10);
        cs[20] = (char) (cs[42] ^ 0xa);
        cs[32] = (char) (cs[22] ^ 0x41);
        cs[11] = (char) (cs[42] ^ 0xe);
        cs[26] = (char) (cs[32] ^ 0x5c);
        cs[39] = (char) (cs[20] ^ 0xd);
        cs[27] = (char) (cs[42] ^ 6);
        cs[0] = (char) (cs[39] ^ 7);
        cs[3] = (char) (cs[43] ^ 0x4b);
        cs[4] = (char) (cs[22] ^ 0xe);
        cs[21] = (char) (cs[32] ^ 0x40);
        cs[6] = (char) (cs[0] ^ 0xa);
        cs[10] = (char) (cs[39] ^ 0x4a);
        cs[44] = (char) (cs[0] ^ 0xa);
        cs[33] = (char) (cs[6] ^ 0x39);
        cs[15] = (char) (cs[10] ^ 0x42);
        cs[29] = (char) (cs[0] ^ 0xc);
        cs[31] = (char) (cs[15] ^ 8);
        cs[37] = (char) (cs[15] ^ 3);
        cs[18] = (char) (cs[26] ^ 3);
        cs[9] = (char) (cs[42] ^ 0x1a);
        cs[41] = (char) (cs[37] ^ 0xa);
        cs[14] = (char) (cs[32] ^ 0x47);
        cs[45] = (char) (cs[27] ^ 0x13);
        cs[8] = (char) (cs[41] ^ 4);
        cs[36] = (char) (cs[8] ^ 0xd);
        cs[2] = (char) (cs[20] ^ 4);
        cs[34] = (char) (cs[22] ^ 0x1d);
        cs[12] = (char) (cs[34] ^ 0x1d);
        cs[35] = (char) (cs[12] ^ 0xa);
        cs[28] = (char) (cs[15] ^ 0);
        cs[24] = (char) (cs[18] ^ 0x5f);
        cs[23] = (char) (cs[35] ^ 0x1d);
        cs[25] = (char) (cs[2] ^ 0x1d);
        cs[47] = (char) (cs[3] ^ 0x5c);
        cs[46] = (char) (cs[37] ^ 0xa);
        cs[5] = (char) (cs[20] ^ 5);
        cs[16] = (char) (cs[37] ^ 0xa);
        cs[40] = (char) (cs[12] ^ 0x3d);
        cs[17] = (char) (cs[6] ^ 0x47);
        cs[30] = (char) (cs[12] ^ 0xe);
        cs[13] = (char) (cs[41] ^ 7);
        cs[1] = (char) (cs[20] ^ 6);
        cs[38] = (char) (cs[27] ^ 4);
        cs[7] = (char) (cs[10] ^ 0x5e);
        return cs;
    }

    /**
     * 根据近期自杀记录判断是否需要杀死进程
     */
    static class FuseJudge {
        /**
         * 最近自杀的组件的时间点，按照递增顺序排列
         */
        private static final String PRIVACY_KILL_PROCESS_TIMESTAMPS = "privacy_kill_process_timestamps_";
        private static final String PRIVACY_LAST_COMPONENT = "privacy_last_component_";
        /**
         * 重启次数阈值
         */
        private static final int PRIVACY_RESTART_COUNT_THRESHOLD = 5;
        /**
         * 重启时间阈值
         */
        private static final long PRIVACY_RESTART_TIME_THRESHOLD_MILLIS = 60000L;
        private static final String TAG = "FuseJudge";
        private static final String TIMESTAMP_DELIMITER = ",";
        /**
         * This gate makes the fuse logic run once per loaded class, which in practice means once
         * per process. The first compareAndSet wins and every later call only reads sLastResult.
         */
        private static final AtomicBoolean sChecked = new AtomicBoolean(false);
        /**
         * Holds the decision made by the first call that got past the gate. It starts as false,
         * and later callers get this value back.
         */
        private static boolean sLastResult = false;

        /**
         * Every read and write of the fuse history goes through the default SharedPreferences
         * provided by the SharedPreferenceUtil singleton.
         */
        private static SharedPreferences getSp(Context context) {
            return SharedPreferenceUtil.getInstance().getDefaultSharedPreference(context);
        }

        /**
         * TextUtils.join calls toString on each Long and places the one-char delimiter between the
         * values, so an empty list becomes an empty string. For example, [1000, 2000] becomes
         * "1000", then the delimiter, then "2000".
         */
        private static String lastTimesToString(@NonNull List<Long> lastTimes) {
            // parseLastTimes builds its split delimiter separately. Both must stay the same
            // character, or a saved history will not parse back into the same list.
            char[] delimiter = {(char) (0x1413 ^ 0x143f)};
            return TextUtils.join(new String(delimiter).intern(), lastTimes);
        }

        /**
         * 解析最近插桩自杀的组件重启的时间
         *
         * @return 上次自杀的组件时间点
         */
        @NonNull
        private static List<Long> parseLastTimes(String lastTimesString) {
            // Null or empty text returns an immutable empty list. That is fine here because the
            // caller only copies it with addAll.
            if (TextUtils.isEmpty(lastTimesString)) {
                return Collections.emptyList();
            }
            char[] delimiter = {(char) (0x39bd ^ 0x3991)};
            // String.split treats its argument as a regular expression and drops trailing empty
            // strings. A stored value that ends with a delimiter therefore yields no extra
            // element.
            String[] splits = lastTimesString.split(new String(delimiter).intern());
            List<Long> result = new ArrayList<>(splits.length);
            for (String split : splits) {
                // Empty pieces, such as those between two adjacent delimiters, are skipped instead
                // of being parsed.
                if (TextUtils.isEmpty(split)) {
                    continue;
                }
                try {
                    // A token that is not a valid long is logged and skipped, so corrupted history
                    // only shortens the list and never aborts the fuse check.
                    result.add(Long.parseLong(split));
                } catch (NumberFormatException e) {
                    // String.valueOf is used so that the token can be appended to the 18-char
                    // error prefix built below.
                    String splitString = String.valueOf(split);
                    char[] messageChars = new char[18];
                    messageChars[10] = (char) (0x36be ^ 0x369e);
                    messageChars[14] = (char) (messageChars[10] ^ 0x47);
                    messageChars[6] = (char) (messageChars[10] ^ 0x41);
                    messageChars[8] = (char) (messageChars[14] ^ 0x14);
                    messageChars[11] = (char) (messageChars[10] ^ 0x4c);
                    messageChars[16] = (char) (messageChars[6] ^ 0x5c);
                    messageChars[15] = (char) (messageChars[10] ^ 0);
                    messageChars[13] = (char) (messageChars[16] ^ 0x53);
                    messageChars[12] = (char) (messageChars[8] ^ 0x1c);
                    messageChars[2] = (char) (messageChars[16] ^ 0x54);
                    messageChars[3] = (char) (messageChars[16] ^ 0x51);
                    messageChars[1] = (char) (messageChars[15] ^ 0x41);
                    messageChars[0] = (char) (messageChars[15] ^ 0x46);
                    messageChars[5] = (char) (messageChars[8] ^ 3);
                    messageChars[7] = (char) (messageChars[11] ^ 0x1e);
                    messageChars[4] = (char) (messageChars[7] ^ 0x52);
                    messageChars[17] = (char) (messageChars[11] ^ 0x4c);
                    messageChars[9] = (char) (messageChars[8] ^ 0x16);
                    String message = new String(messageChars).intern().concat(splitString);
                    // A 9-char tag is built locally for this error log, seeded at index 5.
                    char[] tagChars = new char[9];
                    tagChars[5] = (char) (0xffff86f3 ^ 0xffff8686);
                    tagChars[1] = (char) (tagChars[5] ^ 0);
                    tagChars[0] = (char) (tagChars[5] ^ 0x33);
                    tagChars[3] = (char) (tagChars[5] ^ 0x10);
                    tagChars[8] = (char) (tagChars[5] ^ 0x10);
                    tagChars[4] = (char) (tagChars[0] ^ 0xc);
                    tagChars[6] = (char) (tagChars[1] ^ 0x11);
                    tagChars[7] = (char) (tagChars[8] ^ 2);
                    tagChars[2] = (char) (tagChars[4] ^ 0x39);
                    TraceLogger.e(new String(tagChars).intern(), message, e);
                }
            }
            // Returns a mutable ArrayList whose capacity equals the number of split pieces, even
            // when some pieces were skipped.
            return result;
        }

        /**
         * 同一组件连续被杀的次数达到阈值且时间跨度小于阈值时，不再杀死进程
         *
         * @param componentName 即将自杀的组件名
         * @param nowMillis     本次自杀的时间
         * @return 是否需要自杀
         */
        static boolean shouldKillByFuse(@NonNull Context context, @NonNull String componentName, long nowMillis, @NonNull String processName) {
            // Only the first call in the process sees true. The flag stays set even if this call
            // later returns early because the component name is empty.
            boolean setSuccess = sChecked.compareAndSet(false, true);
            char[] tagChars = logTag(297266632 - -1758435734 - 53);
            String tag = new String(tagChars).intern();
            // Later calls log the cached value and return it without touching SharedPreferences.
            // Each process therefore adds at most one timestamp to the history.
            if (!setSuccess) {
                char[] checkedChars = checkedLogPrefix((0x3f511120 ^ 0x56f46af4) - 118);
                String checkedPrefix = new String(checkedChars).intern();
                TraceLogger.e(tag, new StringBuilder(checkedPrefix).append(sLastResult).toString());
                return sLastResult;
            }
            // An empty component name returns false without writing anything. Because the gate is
            // already closed, later calls also return the unchanged default false.
            if (TextUtils.isEmpty(componentName)) {
                return false;
            }
            SharedPreferences sp = getSp(context);
            // The stored keys are a fixed prefix plus the process name, so each process keeps its
            // own last component and timestamp list. String.valueOf turns a null process name into
            // the literal "null".
            char[] componentKeyChars = lastComponentKeyPrefix((0x37be5fc9 ^ 0x4696e1cb) - 84);
            String componentKey = new String(componentKeyChars).intern();
            String lastComponent = sp.getString(componentKey.concat(String.valueOf(processName)), null);
            boolean suicide = false;
            // This list is written back at the end on every path, so it must always hold the
            // history to store: the trimmed previous times plus nowMillis.
            List<Long> lastTimes = new ArrayList<>();
            char[] timesKeyChars = lastTimesKeyPrefix(1740908482 - 408315332 + 53);
            String timesKey = new String(timesKeyChars).intern();
            // Earlier timestamps are used only when the same component was killed last time in
            // this process. Otherwise the history restarts with just this kill.
            if (!TextUtils.isEmpty(lastComponent) && lastComponent.equals(componentName)) {
                // 说明这次的组件与上次的组件是一样的，所以需要读取以前的值
                lastTimes.addAll(parseLastTimes(sp.getString(timesKey.concat(String.valueOf(processName)), null)));
                // 排序
                lastTimes.add(nowMillis);
                // Sorting puts the oldest time at index 0. The trimming and the span calculation
                // below both rely on that order.
                Collections.sort(lastTimes);
                // 只保留最近的记录
                if (lastTimes.size() > PRIVACY_RESTART_COUNT_THRESHOLD) {
                    // subList returns a view, so clearing it removes the oldest entries from
                    // lastTimes itself. For example, seven entries lose the first two, and the
                    // five newest remain.
                    List<Long> toRemove = lastTimes.subList(0, lastTimes.size() - PRIVACY_RESTART_COUNT_THRESHOLD);
                    char[] removedChars = removedTimesLogPrefix(1405201264 - 118030048 - 61);
                    TraceLogger.d(tag, new String(removedChars).intern().concat(String.valueOf(toRemove)));
                    toRemove.clear();
                }
                // After trimming, the size is at most 5, and exactly 5 means five recorded kills.
                // The kill is allowed only if they span at least 60000 ms. For example, oldest t
                // and now t+40000 gives a span of 40000, so suicide stays false and the fuse
                // trips; with now at t+61000 the kill is allowed.
                if (lastTimes.size() == PRIVACY_RESTART_COUNT_THRESHOLD) {
                    long lastStartRecord = lastTimes.get(0);
                    // The span is measured from the oldest kept time to nowMillis, which was added
                    // to the list just before sorting.
                    long diffMillis = nowMillis - lastStartRecord;

                    char[] diffPrefixChars = diffLogPrefix(807609971 + 218161863 + 117);
                    char[] diffSuffixChars = diffLogSuffix(597532419 - -963157424 - 79);
                    TraceLogger.d(tag, new String(diffPrefixChars).intern() + diffMillis + new String(diffSuffixChars).intern());
                    if (diffMillis >= PRIVACY_RESTART_TIME_THRESHOLD_MILLIS) {
                        suicide = true;
                    }
                } else {
                    // 记录次数不够，直接自杀
                    suicide = true;
                }
            } else {
                // 与上次组件不同或首次记录
                lastTimes.add(nowMillis);
                // This is the first record for this process, or a different component from last
                // time. With a one-entry history the fuse cannot trip, so the kill is allowed.
                suicide = true;
            }
            // The result is cached for later calls. The history is then saved with commit rather
            // than apply, so it is on disk before the caller may kill the process. The history is
            // saved even when the fuse trips.
            sLastResult = suicide;

            //noinspection ApplySharedPref
            sp.edit()
                    .putString(componentKey.concat(String.valueOf(processName)), componentName)
                    .putString(timesKey.concat(String.valueOf(processName)), lastTimesToString(lastTimes))
                    .commit();
            return suicide;
        }

        /**
         * Returns the 16-char prefix for the cached-result log. Cells 15 and 1 are XORed with ints
         * whose high bits are set, and the char cast keeps only the low 16 bits of each result.
         */
        private static char[] checkedLogPrefix(int key) {
            char[] cs = new char[16];
            cs[2] = (char) (0x7b2c ^ key);
            cs[8] = (char) (cs[2] ^ 0x11);
            cs[0] = (char) (cs[2] ^ 0x13);
            cs[12] = (char) (cs[8] ^ 8);
            cs[10] = (char) (cs[12] ^ 0xe);
            cs[4] = (char) (cs[0] ^ 0);
            cs[15] = (char) (cs[0] ^ 0xffffff7b);
            cs[6] = (char) (cs[0] ^ 0x18);
            cs[3] = (char) (cs[6] ^ 0x1c);
            cs[13] = (char) (cs[10] ^ 0);
            cs[9] = (char) (cs[10] ^ 0xd);
            cs[1] = (char) (cs[15] ^ 0xffffff76);
            cs[5] = (char) (cs[10] ^ 1);
            cs[7] = (char) (cs[5] ^ 0x44);
            cs[11] = (char) (cs[6] ^ 0x1a);
            cs[14] = (char) (cs[2] ^ 0x16);
            return cs;
        }

        /**
         * Returns the 3-char text appended after the span value in the debug log.
         */
        private static char[] diffLogSuffix(int key) {
            char[] cs = new char[3];
            cs[2] = (char) (0x3c17 ^ key);
            cs[0] = (char) (cs[2] ^ 0x53);
            cs[1] = (char) (cs[2] ^ 0x1e);
            return cs;
        }

        /**
         * Returns the 23-char prefix of the key that stores the last killed component. The prefix
         * must not change, or the stored history becomes unreachable and the next kill is treated
         * as a first record.
         */
        private static char[] lastComponentKeyPrefix(int key) {
            char[] cs = new char[23];
            cs[6] = (char) (0xffffbdd7 ^ key);
            cs[13] = (char) (cs[6] ^ 0x1a);
            cs[8] = (char) (cs[6] ^ 0x15);
            cs[5] = (char) (cs[13] ^ 0);
            cs[7] = (char) (cs[5] ^ 0x3c);
            cs[14] = (char) (cs[5] ^ 0xc);
            cs[10] = (char) (cs[14] ^ 0x1c);
            cs[20] = (char) (cs[7] ^ 0x31);
            cs[1] = (char) (cs[7] ^ 0x2d);
            cs[2] = (char) (cs[6] ^ 0x10);
            cs[22] = (char) (cs[14] ^ 0x30);
            cs[19] = (char) (cs[2] ^ 0xc);
            cs[11] = (char) (cs[8] ^ 0x18);
            cs[3] = (char) (cs[2] ^ 0x1f);
            cs[9] = (char) (cs[20] ^ 0xf);
            cs[12] = (char) (cs[2] ^ 0x36);
            cs[0] = (char) (cs[22] ^ 0x2f);
            cs[16] = (char) (cs[10] ^ 3);
            cs[15] = (char) (cs[6] ^ 0x14);
            cs[18] = (char) (cs[8] ^ 2);
            cs[4] = (char) (cs[11] ^ 0x15);
            cs[17] = (char) (cs[13] ^ 0xc);
            cs[21] = (char) (cs[4] ^ 0x15);
            return cs;
        }

        /**
         * Returns the 32-char prefix of the key that stores the joined timestamp list. It is
         * paired with the process name in the same way as the component key.
         */
        private static char[] lastTimesKeyPrefix(int key) {
            char[] cs = new char[32];
            cs[30] = (char) (0xffffc240 ^ key);
            cs[31] = (char) (cs[30] ^ 0x2c);
            cs[6] = (char) (cs[30] ^ 0xa);
            cs[21] = (char) (cs[6] ^ 0xd);
            cs[14] = (char) (cs[21] ^ 6);
            cs[11] = (char) (cs[14] ^ 0x1e);
            cs[16] = (char) (cs[11] ^ 0xf);
            cs[3] = (char) (cs[31] ^ 0x29);
            cs[7] = (char) (cs[11] ^ 0x33);
            cs[25] = (char) (cs[7] ^ 0x2c);
            cs[9] = (char) (cs[25] ^ 0x1a);
            cs[0] = (char) (cs[11] ^ 0x1c);
            cs[27] = (char) (cs[21] ^ 0x15);
            cs[15] = (char) (cs[3] ^ 0x19);
            cs[28] = (char) (cs[7] ^ 0x32);
            cs[29] = (char) (cs[14] ^ 2);
            cs[23] = (char) (cs[3] ^ 0x1b);
            cs[22] = (char) (cs[23] ^ 4);
            cs[18] = (char) (cs[0] ^ 3);
            cs[8] = (char) (cs[7] ^ 0x34);
            cs[24] = (char) (cs[27] ^ 4);
            cs[26] = (char) (cs[7] ^ 0x2b);
            cs[4] = (char) (cs[3] ^ 0x17);
            cs[17] = (char) (cs[24] ^ 0);
            cs[12] = (char) (cs[23] ^ 0x32);
            cs[5] = (char) (cs[15] ^ 0xc);
            cs[19] = (char) (cs[12] ^ 0x2c);
            cs[2] = (char) (cs[19] ^ 0x1a);
            cs[20] = (char) (cs[8] ^ 0x34);
            cs[1] = (char) (cs[15] ^ 0x1d);
            cs[13] = (char) (cs[12] ^ 0x2f);
            cs[10] = (char) (cs[19] ^ 0x1f);
            return cs;
        }

        /**
         * Returns the 23-char text logged before the span, in milliseconds, between the oldest
         * kept kill and now.
         */
        private static char[] diffLogPrefix(int key) {
            char[] cs = new char[23];
            cs[3] = (char) (0x9db ^ key);
            cs[19] = (char) (cs[3] ^ 0x15);
            cs[14] = (char) (cs[19] ^ 0xf);
            cs[7] = (char) (cs[3] ^ 0);
            cs[2] = (char) (cs[7] ^ 7);
            cs[18] = (char) (cs[19] ^ 0x17);
            cs[20] = (char) (cs[7] ^ 0x18);
            cs[8] = (char) (cs[2] ^ 0x1a);
            cs[11] = (char) (cs[2] ^ 0);
            cs[0] = (char) (cs[19] ^ 0xd);
            cs[9] = (char) (cs[3] ^ 0x19);
            cs[12] = (char) (cs[7] ^ 0x54);
            cs[10] = (char) (cs[14] ^ 0xb);
            cs[15] = (char) (cs[2] ^ 7);
            cs[17] = (char) (cs[2] ^ 1);
            cs[1] = (char) (cs[11] ^ 0x12);
            cs[5] = (char) (cs[20] ^ 0x59);
            cs[6] = (char) (cs[17] ^ 0x52);
            cs[22] = (char) (cs[20] ^ 0x4c);
            cs[13] = (char) (cs[17] ^ 0x1b);
            cs[16] = (char) (cs[22] ^ 0x45);
            cs[4] = (char) (cs[19] ^ 0x41);
            cs[21] = (char) (cs[16] ^ 0x5f);
            return cs;
        }

        /**
         * Returns the 9-char tag used for every log in shouldKillByFuse. It is seeded at index 1,
         * and index 8 is a copy of index 3.
         */
        private static char[] logTag(int key) {
            char[] cs = new char[9];
            cs[1] = (char) (0xffff875c ^ key);
            cs[6] = (char) (cs[1] ^ 0x11);
            cs[7] = (char) (cs[6] ^ 3);
            cs[3] = (char) (cs[1] ^ 0x10);
            cs[8] = (char) (cs[3] ^ 0);
            cs[4] = (char) (cs[1] ^ 0x3f);
            cs[2] = (char) (cs[3] ^ 0x16);
            cs[5] = (char) (cs[6] ^ 0x11);
            cs[0] = (char) (cs[1] ^ 0x33);
            return cs;
        }

        /**
         * Returns the 26-char prefix for logging the trimmed oldest timestamps. It is seeded at
         * index 23, and indexes 20 and 1 are chained copies of index 12.
         */
        private static char[] removedTimesLogPrefix(int key) {
            char[] cs = new char[26];
            cs[23] = (char) (0xffffac20 ^ key);
            cs[11] = (char) (cs[23] ^ 0x1a);
            cs[13] = (char) (cs[23] ^ 0);
            cs[12] = (char) (cs[13] ^ 0x16);
            cs[19] = (char) (cs[13] ^ 0x1e);
            cs[24] = (char) (cs[13] ^ 0x49);
            cs[21] = (char) (cs[24] ^ 0x54);
            cs[6] = (char) (cs[23] ^ 0x53);
            cs[8] = (char) (cs[24] ^ 0x5b);
            cs[20] = (char) (cs[12] ^ 0);
            cs[1] = (char) (cs[20] ^ 0);
            cs[14] = (char) (cs[1] ^ 0x11);
            cs[2] = (char) (cs[8] ^ 0xc);
            cs[18] = (char) (cs[6] ^ 0x45);
            cs[0] = (char) (cs[23] ^ 1);
            cs[3] = (char) (cs[21] ^ 1);
            cs[15] = (char) (cs[3] ^ 0x4f);
            cs[25] = (char) (cs[11] ^ 0x49);
            cs[5] = (char) (cs[0] ^ 0x17);
            cs[4] = (char) (cs[25] ^ 0x56);
            cs[17] = (char) (cs[14] ^ 0x18);
            cs[22] = (char) (cs[15] ^ 0x54);
            cs[9] = (char) (cs[22] ^ 6);
            cs[10] = (char) (cs[19] ^ 1);
            cs[16] = (char) (cs[17] ^ 9);
            cs[7] = (char) (cs[19] ^ 8);
            return cs;
        }
    }
}
