/*
 * Installs a process-wide uncaught exception handler that, when a thread dies, makes the
 * reflective call in disableCrashPatch, writes the stack trace to a file under the app's data
 * directory, and then passes the crash on to the handler that was installed before it.
 * createInstance builds one shared instance, which prepares a private directory, two file paths
 * and the app's version name. setup installs the handler and writes the version name into the
 * version file, and takeDown clears the flags and deletes both files. On a later start, shouldFuse
 * treats a leftover version file that holds the current version name, together with a preference
 * read with default true, as grounds to make the same reflective call and set fused, which
 * shouldReportFuse later returns. The public instance methods lock the instance, but
 * uncaughtException does not, so it reads enabled and recordCrash without holding the lock.
 */
package com.alipay.dexpatch.m;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.dexpatch.compat.FileUtils2;

import java.io.File;
import java.lang.reflect.Method;

import strings.NativeLoader;

/**
 * One object serves as both the state holder for the start and finish bookkeeping and the default
 * uncaught exception handler. The order of calls that matters is createInstance first, then setup
 * once, and takeDown at the point where the version file should be removed. shouldFuse reads the
 * file setup leaves behind, so whether it runs before or after setup in the same process decides
 * what it sees.
 */
public class DexPatchExceptionHandler implements Thread.UncaughtExceptionHandler{
    
    static{
        // Runs once when the class is loaded, before any constructor or static method here, so
        // every later call happens after NativeLoader.init() has returned.
        NativeLoader.init();
    }
    
    /**
     * Set once by the first setup call and never cleared in this class, so a later setup call,
     * even after takeDown, returns at the guard without reinstalling the handler or rewriting the
     * version file.
     */
    private boolean  initialized = false   ;
    /**
     * Read by uncaughtException to decide whether to call disableCrashPatch. setup forces it to
     * true and takeDown forces it to false, and no other code here changes it.
     */
    private boolean  enabled     = true    ;
    /**
     * Controls whether uncaughtException writes the stack trace to crashLogFile. setup resets it
     * to true, so a setDoRecordCrash(false) made before setup is overwritten, and only a call made
     * after setup lasts until takeDown sets it to false.
     */
    private boolean  recordCrash = true    ;
    /**
     * Becomes true on each path in shouldFuse that calls disableCrashPatch, and nothing here
     * resets it, so shouldReportFuse keeps returning true for the rest of the instance's life once
     * any fuse path has run.
     */
    private boolean  fused       = false   ;
    /**
     * Stays null when the constructor returns early or fails. shouldFuse then takes its final
     * branch, while setup skips the write because versionName is also still null in those cases.
     */
    private File     versionFile = null    ;
    /**
     * Assigned in the constructor next to versionFile and nulled with it on failure.
     * uncaughtException writes to it, getLastCrashInfo reads it, and takeDown deletes it.
     */
    private File     crashLogFile= null    ;
    /**
     * The constructor assigns this only after both file fields are set and no exception has been
     * thrown. A non-empty value therefore means both file paths were built, which setup and
     * shouldFuse rely on when they test only this field or pair it with a null check.
     */
    private String   versionName = null    ;
    /**
     * Kept for shouldFuse, which needs it to open the default SharedPreferences long after the
     * constructor has finished.
     */
    private Context  context               ;
    /**
     * Captured by setup just before this object replaces it as the default handler, so
     * uncaughtException can forward every crash to it. It stays null if setup never ran or if no
     * default handler was installed at that moment.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    
    /**
     * Written only inside the synchronized createInstance. getInstance reads it without a lock and
     * returns null until createInstance has run.
     */
    private static   DexPatchExceptionHandler instance;
    
    /**
     * Private, so instances come only from createInstance. The constructor never throws to its
     * caller: an unusable directory leads to an early return, and any Throwable from the later
     * steps is caught. In both cases the object is still built, with null file fields and a null
     * versionName.
     */
    private DexPatchExceptionHandler(Context context){
        // Fills 24 chars for the TAG string by XOR chains. Each assignment reads an element set by
        // an earlier line, so the statements must keep this order; moving one above its source
        // would read the default '\0' and change the result.
        char[] chars = new char[24];
        // Seed of the chain: the two constants share their high bits, so those bits cancel in the
        // XOR and the (char) cast keeps only the low 16 bits. Every other element of the array is
        // derived from this value.
        chars[15] = (char)(0xffffb8db ^ 0xffffb8b4);
        chars[23] = (char)(chars[15] ^ 0x1d);
        chars[6] = (char)(chars[23] ^ 0x11);
        chars[11] = (char)(chars[6] ^ 6);
        chars[13] = (char)(chars[6] ^ 0x17);
        chars[2] = (char)(chars[11] ^ 0x1d);
        chars[9] = (char)(chars[13] ^ 0xc);
        chars[7] = (char)(chars[13] ^ 0x1c);
        chars[4] = (char)(chars[15] ^ 0xe);
        chars[18] = (char)(chars[4] ^ 0);
        chars[1] = (char)(chars[2] ^ 0x1d);
        chars[10] = (char)(chars[18] ^ 2);
        chars[16] = (char)(chars[15] ^ 1);
        chars[22] = (char)(chars[10] ^ 6);
        chars[5] = (char)(chars[9] ^ 0xc);
        chars[0] = (char)(chars[13] ^ 0x30);
        chars[14] = (char)(chars[18] ^ 8);
        chars[8] = (char)(chars[15] ^ 0x2a);
        chars[17] = (char)(chars[2] ^ 0x30);
        chars[21] = (char)(chars[15] ^ 3);
        chars[20] = (char)(chars[14] ^ 0xd);
        chars[3] = (char)(chars[16] ^ 0x3e);
        chars[19] = (char)(chars[23] ^ 0x1c);
        chars[12] = (char)(chars[11] ^ 0x15);
        // intern() returns the canonical pooled instance, so repeated constructions of an equal
        // string resolve to one shared String object.
        String TAG = new String(chars).intern();
        // Builds a 31-char message the same way, seeded at index 19. It is logged under TAG once,
        // before any field is touched, so the log entry appears even when the rest of the
        // constructor fails.
        char[] chars1 = new char[31];
        chars1[19] = (char)(0x4dcd ^ 0x4da3);
        chars1[24] = (char)(chars1[19] ^ 0x4e);
        chars1[5] = (char)(chars1[24] ^ 0x54);
        chars1[16] = (char)(chars1[5] ^ 0x1a);
        chars1[11] = (char)(chars1[19] ^ 0xb);
        chars1[4] = (char)(chars1[11] ^ 4);
        chars1[15] = (char)(chars1[11] ^ 0xa);
        chars1[2] = (char)(chars1[5] ^ 0xc);
        chars1[18] = (char)(chars1[11] ^ 4);
        chars1[25] = (char)(chars1[24] ^ 0x1c);
        chars1[6] = (char)(chars1[2] ^ 0x1b);
        chars1[7] = (char)(chars1[16] ^ 6);
        chars1[8] = (char)(chars1[15] ^ 0x2a);
        chars1[0] = (char)(chars1[19] ^ 0x2a);
        chars1[3] = (char)(chars1[18] ^ 0x31);
        chars1[30] = (char)(chars1[4] ^ 0x5f);
        chars1[10] = (char)(chars1[7] ^ 0xb);
        chars1[26] = (char)(chars1[6] ^ 0xa);
        chars1[17] = (char)(chars1[26] ^ 0x21);
        chars1[13] = (char)(chars1[10] ^ 0x17);
        chars1[12] = (char)(chars1[24] ^ 0x50);
        chars1[23] = (char)(chars1[0] ^ 0x36);
        chars1[21] = (char)(chars1[5] ^ 0x18);
        chars1[9] = (char)(chars1[16] ^ 0x16);
        chars1[27] = (char)(chars1[7] ^ 6);
        chars1[22] = (char)(chars1[12] ^ 0x15);
        chars1[20] = (char)(chars1[9] ^ 0x1c);
        chars1[28] = (char)(chars1[24] ^ 0x49);
        chars1[29] = (char)(chars1[15] ^ 0x1b);
        chars1[14] = (char)(chars1[3] ^ 0x39);
        chars1[1] = (char)(chars1[12] ^ 0x15);
        // The first logging step. Every later branch of the constructor, including both early
        // returns and the catch block, logs under this same TAG.
        DexPatchLogger.info(TAG, new String(chars1).intern());
        // Stored before the try block, so the context is kept even when directory setup fails.
        this.context         = context;
        try{
            // The app's private data directory from ApplicationInfo. Everything this class writes
            // lives under a subdirectory of it.
            String dataDir = this.context.getApplicationInfo().dataDir;
            // Derives the 18-char subdirectory name from a seed at index 1. As in the other
            // blocks, each element depends on an earlier one, so the line order is fixed.
            char[] chars2 = new char[18];
            chars2[1] = (char)(0x43b ^ 0x45e);
            chars2[4] = (char)(chars2[1] ^ 4);
            chars2[3] = (char)(chars2[1] ^ 0x15);
            chars2[0] = (char)(chars2[3] ^ 0x14);
            chars2[13] = (char)(chars2[3] ^ 0x17);
            chars2[5] = (char)(chars2[1] ^ 0x11);
            chars2[7] = (char)(chars2[0] ^ 0xc);
            chars2[14] = (char)(chars2[3] ^ 5);
            chars2[12] = (char)(chars2[14] ^ 0x10);
            chars2[11] = (char)(chars2[4] ^ 7);
            chars2[6] = (char)(chars2[14] ^ 0x16);
            chars2[16] = (char)(chars2[5] ^ 6);
            chars2[9] = (char)(chars2[11] ^ 0x15);
            chars2[15] = (char)(chars2[0] ^ 5);
            chars2[10] = (char)(chars2[15] ^ 0);
            chars2[2] = (char)(chars2[5] ^ 0xc);
            chars2[8] = (char)(chars2[6] ^ 0x4c);
            chars2[17] = (char)(chars2[0] ^ 0);
            String concat = new String(chars2).intern();
            // This path is a child of dataDir, not an absolute location. Both tracked files are
            // created inside it further down.
            File privateDir = new File(dataDir,concat);
            // A plain file that occupies the directory path is deleted first, so the directory can
            // be created in its place. The constructor gives up only when that deletion fails.
            if(privateDir.isFile() && !privateDir.delete()){
                // Message logged before returning with both file fields still null.
                char[] chars3 = new char[20];
                chars3[16] = (char)(0xffff91e6 ^ 0xffff9187);
                chars3[0] = (char)(chars3[16] ^ 0x12);
                chars3[9] = (char)(chars3[16] ^ 0x25);
                chars3[1] = (char)(chars3[16] ^ 0);
                chars3[17] = (char)(chars3[9] ^ 0x28);
                chars3[5] = (char)(chars3[9] ^ 0x31);
                chars3[6] = (char)(chars3[0] ^ 0x12);
                chars3[13] = (char)(chars3[16] ^ 8);
                chars3[18] = (char)(chars3[13] ^ 0);
                chars3[4] = (char)(chars3[9] ^ 0x23);
                chars3[7] = (char)(chars3[4] ^ 0x15);
                chars3[10] = (char)(chars3[13] ^ 0);
                chars3[14] = (char)(chars3[10] ^ 7);
                chars3[3] = (char)(chars3[9] ^ 0x21);
                chars3[11] = (char)(chars3[3] ^ 0x17);
                chars3[8] = (char)(chars3[11] ^ 0x16);
                chars3[2] = (char)(chars3[3] ^ 3);
                chars3[15] = (char)(chars3[7] ^ 4);
                chars3[12] = (char)(chars3[15] ^ 0x56);
                chars3[19] = (char)(chars3[11] ^ 0x16);
                String concat1 = new String(chars3).intern();
                DexPatchLogger.info(TAG,concat1);
                // Leaves versionFile, crashLogFile and versionName all null. As a result, setup
                // writes nothing, getLastCrashInfo returns null, and shouldFuse goes to its final
                // fuse branch.
                return ;
            }
            // Covers the case where the path does not exist. If it is already a directory, both
            // conditions are false and the code moves on. If mkdirs fails, the method returns with
            // the same null fields as the branch above.
            if(!privateDir.exists() && !privateDir.mkdirs()){
                char[] chars3 = new char[22];
                chars3[11] = (char)(0xffff9f86 ^ 0xffff9ff4);
                chars3[16] = (char)(chars3[11] ^ 0x13);
                chars3[14] = (char)(chars3[16] ^ 0xf);
                chars3[4] = (char)(chars3[14] ^ 9);
                chars3[13] = (char)(chars3[14] ^ 7);
                chars3[7] = (char)(chars3[11] ^ 0);
                chars3[20] = (char)(chars3[13] ^ 0x49);
                chars3[10] = (char)(chars3[11] ^ 0x1b);
                chars3[15] = (char)(chars3[16] ^ 0x17);
                chars3[2] = (char)(chars3[15] ^ 0x10);
                chars3[1] = (char)(chars3[10] ^ 8);
                chars3[3] = (char)(chars3[15] ^ 0x13);
                chars3[17] = (char)(chars3[16] ^ 0xd);
                chars3[19] = (char)(chars3[15] ^ 0x12);
                chars3[9] = (char)(chars3[11] ^ 0x36);
                chars3[18] = (char)(chars3[9] ^ 0x2d);
                chars3[21] = (char)(chars3[7] ^ 0x40);
                chars3[5] = (char)(chars3[15] ^ 3);
                chars3[8] = (char)(chars3[1] ^ 5);
                chars3[0] = (char)(chars3[18] ^ 0x1a);
                chars3[6] = (char)(chars3[10] ^ 8);
                chars3[12] = (char)(chars3[1] ^ 0x41);
                String concat3 = new String(chars3).intern();
                DexPatchLogger.info(TAG,concat3);
                return ;
            }
            // The file name comes from decodeThird with a key that is a constant expression, so
            // the name is the same on every run and shouldFuse in a later process finds the file
            // that setup wrote.
            char[] chars4 = decodeThird(781833565 - 378413168-16);
            String concat2 = new String(chars4).intern();
            this.versionFile = new File(privateDir,concat2);
            // Same scheme for the crash log name via decodeFirst. The file is a sibling of
            // versionFile in privateDir, and takeDown deletes both.
            char[] chars5 = decodeFirst(1153691394 - 868772479-2);
            String concat5 = new String(chars5).intern();
            this.crashLogFile= new File(privateDir,concat5);
            // Reads this app's own package info with flags 0. A failure here lands in the catch
            // block below, which also undoes the two file assignments made just above.
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(),0);
            // Assigned last, so a non-empty versionName implies that both file fields were set
            // without error.
            this.versionName = packageInfo.versionName;
        }catch(Throwable throwable){
            // Both files are reset together, so no caller sees one usable path while the other is
            // missing. versionName is untouched here, and it can only still be null because its
            // assignment is the final statement of the try block.
            this.versionFile = null;
            this.crashLogFile= null;
            DexPatchLogger.warn(TAG, throwable);
        }
    }
    
    /**
     * Loads a class by a name built at run time, calls one of its no-argument methods with a null
     * receiver to get an object, and then calls a two-boolean method on that object with false and
     * false. It is called from uncaughtException and from every fuse path in shouldFuse. Any
     * failure, such as the class or a method being absent, is caught and logged, so callers never
     * see an exception from it.
     */
    private static void disableCrashPatch(){
        char[] chars = new char[24];
        chars[9] = (char)(0xffffa13b ^ 0xffffa143);
        chars[23] = (char)(chars[9] ^ 0xa);
        chars[13] = (char)(chars[23] ^ 6);
        chars[15] = (char)(chars[9] ^ 0x17);
        chars[1] = (char)(chars[13] ^ 0x11);
        chars[3] = (char)(chars[23] ^ 0x22);
        chars[2] = (char)(chars[23] ^ 0xa);
        chars[11] = (char)(chars[3] ^ 0x35);
        chars[19] = (char)(chars[11] ^ 0xb);
        chars[4] = (char)(chars[19] ^ 0xf);
        chars[20] = (char)(chars[2] ^ 0x1c);
        chars[18] = (char)(chars[23] ^ 0x13);
        chars[0] = (char)(chars[13] ^ 0x30);
        chars[7] = (char)(chars[9] ^ 0x10);
        chars[16] = (char)(chars[11] ^ 0xb);
        chars[17] = (char)(chars[11] ^ 0x2d);
        chars[21] = (char)(chars[19] ^ 2);
        chars[8] = (char)(chars[17] ^ 0xd);
        chars[6] = (char)(chars[16] ^ 0xd);
        chars[5] = (char)(chars[2] ^ 0xc);
        chars[10] = (char)(chars[1] ^ 6);
        chars[22] = (char)(chars[17] ^ 0x2d);
        chars[14] = (char)(chars[7] ^ 1);
        chars[12] = (char)(chars[3] ^ 0x20);
        String TAG = new String(chars).intern();
        // Everything from the first log line to the last reflective call sits in one try block, so
        // a failure at any step skips the steps after it.
        try{
            // A 13-char message logged before the reflective lookup begins.
            char[] chars6 = new char[13];
            chars6[7] = (char)(0x1ff4 ^ 0x1f80);
            chars6[0] = (char)(chars6[7] ^ 0x17);
            chars6[12] = (char)(chars6[0] ^ 0xd);
            chars6[9] = (char)(chars6[0] ^ 0xb);
            chars6[3] = (char)(chars6[9] ^ 9);
            chars6[10] = (char)(chars6[9] ^ 0x48);
            chars6[8] = (char)(chars6[12] ^ 0xd);
            chars6[2] = (char)(chars6[12] ^ 0xb);
            chars6[1] = (char)(chars6[12] ^ 2);
            chars6[5] = (char)(chars6[12] ^ 0x3e);
            chars6[4] = (char)(chars6[12] ^ 0);
            chars6[6] = (char)(chars6[9] ^ 9);
            chars6[11] = (char)(chars6[6] ^ 8);
            String concat = new String(chars6).intern();
            DexPatchLogger.info(TAG,concat);
            // The key is a constant expression, so decodeSecond yields the same 35 chars on every
            // call.
            char[] classChars = decodeSecond(588704030 + 680260737-42);
            // Class.forName on that name uses the caller's class loader and runs the class's
            // static initialization if it has not run yet. If the class cannot be found,
            // ClassNotFoundException goes to the catch block.
            Class<?> class_ = Class.forName(new String(classChars).intern());
            // Builds the 11-char name of the first method to look up.
            char[] chars7 = new char[11];
            chars7[2] = (char)(0xfc ^ 0x88);
            chars7[1] = (char)(chars7[2] ^ 0x11);
            chars7[7] = (char)(chars7[1] ^ 4);
            chars7[4] = (char)(chars7[1] ^ 0xb);
            chars7[9] = (char)(chars7[1] ^ 6);
            chars7[6] = (char)(chars7[4] ^ 0x1a);
            chars7[3] = (char)(chars7[7] ^ 0x28);
            chars7[0] = (char)(chars7[6] ^ 0x13);
            chars7[10] = (char)(chars7[0] ^ 2);
            chars7[5] = (char)(chars7[4] ^ 0x1d);
            chars7[8] = (char)(chars7[4] ^ 0);
            String concat1 = new String(chars7).intern();
            // getDeclaredMethod with no parameter types finds only a zero-argument method declared
            // directly on that class, not an inherited one.
            Method method_getInstance = class_.getDeclaredMethod(concat1);
            // Passing null as the receiver works only for a static method. The object it returns
            // becomes the receiver of the next call.
            Object obj = method_getInstance.invoke(null);
            // Builds the 12-char name of the second method.
            char[] chars8 = new char[12];
            chars8[9] = (char)(0xffffc697 ^ 0xffffc6ff);
            chars8[11] = (char)(chars8[9] ^ 0x1b);
            chars8[4] = (char)(chars8[9] ^ 6);
            chars8[3] = (char)(chars8[9] ^ 9);
            chars8[8] = (char)(chars8[11] ^ 0x10);
            chars8[0] = (char)(chars8[3] ^ 2);
            chars8[5] = (char)(chars8[3] ^ 0x31);
            chars8[1] = (char)(chars8[9] ^ 4);
            chars8[2] = (char)(chars8[5] ^ 0x35);
            chars8[10] = (char)(chars8[3] ^ 4);
            chars8[7] = (char)(chars8[5] ^ 0x24);
            chars8[6] = (char)(chars8[1] ^ 0xd);
            String concat2 = new String(chars8).intern();
            // The lookup needs exactly two primitive boolean parameters. The boxed Boolean values
            // passed below are unwrapped to match them.
            Method method_setEnabled = class_.getDeclaredMethod(concat2, boolean.class, boolean.class);
            // Both arguments are FALSE. If the previous invoke returned null and this method is
            // not static, invoke throws NullPointerException, which the catch block below handles.
            method_setEnabled.invoke(obj,Boolean.FALSE,Boolean.FALSE);
        }catch(Throwable throwable){
            // Logged with the TAG built at the top of the method and then dropped, so both callers
            // carry on as if the call had worked.
            DexPatchLogger.warn(TAG, throwable);
        }
    }
    
    /**
     * Synchronized on the class, so two threads racing here still build only one instance. The
     * context passed on the first call is the one kept, and later contexts are ignored.
     */
    public static synchronized DexPatchExceptionHandler createInstance(Context context){
        if(DexPatchExceptionHandler.instance == null){
            DexPatchExceptionHandler.instance = new DexPatchExceptionHandler(context);
        }
        return DexPatchExceptionHandler.instance;
    }
    
    /**
     * Not synchronized and does no creating: it returns null until createInstance has completed,
     * so callers that may run first must handle null.
     */
    public static DexPatchExceptionHandler getInstance(){
        return DexPatchExceptionHandler.instance;
    }
    
    /**
     * Returns the stack trace that uncaughtException saved, or null when the file is absent, empty
     * or unreadable, or when crashLogFile was never set up. Because takeDown deletes the file, a
     * call after takeDown in the same run returns null.
     */
    public synchronized String getLastCrashInfo(){
        try{
            char[] chars = new char[24];
            chars[7] = (char)(0xfffff0bd ^ 0xfffff0d5);
            chars[13] = (char)(chars[7] ^ 0x1c);
            chars[9] = (char)(chars[13] ^ 0xc);
            chars[22] = (char)(chars[9] ^ 0x1d);
            chars[6] = (char)(chars[22] ^ 6);
            chars[1] = (char)(chars[6] ^ 6);
            chars[17] = (char)(chars[22] ^ 0x2d);
            chars[2] = (char)(chars[17] ^ 0x30);
            chars[21] = (char)(chars[22] ^ 9);
            chars[5] = (char)(chars[9] ^ 0xc);
            chars[0] = (char)(chars[22] ^ 0x21);
            chars[20] = (char)(chars[6] ^ 7);
            chars[11] = (char)(chars[20] ^ 1);
            chars[4] = (char)(chars[7] ^ 9);
            chars[19] = (char)(chars[9] ^ 0x16);
            chars[23] = (char)(chars[22] ^ 0x17);
            chars[3] = (char)(chars[21] ^ 0x3c);
            chars[14] = (char)(chars[7] ^ 1);
            chars[12] = (char)(chars[13] ^ 4);
            chars[8] = (char)(chars[13] ^ 0x31);
            chars[18] = (char)(chars[12] ^ 0x11);
            chars[10] = (char)(chars[18] ^ 2);
            chars[16] = (char)(chars[9] ^ 0x16);
            chars[15] = (char)(chars[5] ^ 0x1b);
            String TAG = new String(chars).intern();
            char[] chars11 = new char[19];
            chars11[14] = (char)(0xffffb17d ^ 0xffffb11b);
            chars11[0] = (char)(chars11[14] ^ 1);
            chars11[12] = (char)(chars11[14] ^ 0x2f);
            chars11[18] = (char)(chars11[14] ^ 8);
            chars11[3] = (char)(chars11[14] ^ 0x2a);
            chars11[7] = (char)(chars11[14] ^ 0x25);
            chars11[1] = (char)(chars11[12] ^ 0x2c);
            chars11[4] = (char)(chars11[3] ^ 0x2d);
            chars11[9] = (char)(chars11[14] ^ 7);
            chars11[2] = (char)(chars11[7] ^ 0x37);
            chars11[11] = (char)(chars11[0] ^ 0xf);
            chars11[16] = (char)(chars11[7] ^ 0x63);
            chars11[15] = (char)(chars11[16] ^ 0x4f);
            chars11[17] = (char)(chars11[11] ^ 1);
            chars11[13] = (char)(chars11[16] ^ 0x4e);
            chars11[6] = (char)(chars11[18] ^ 0x1a);
            chars11[8] = (char)(chars11[1] ^ 0x17);
            chars11[5] = (char)(chars11[11] ^ 0x1b);
            chars11[10] = (char)(chars11[12] ^ 0x3a);
            String concat = new String(chars11).intern();
            DexPatchLogger.info(TAG,concat);
            // Guards against the constructor's failure paths, where crashLogFile is null, and
            // against a run in which no crash has been recorded yet.
            if(this.crashLogFile != null && this.crashLogFile.exists()){
                // Reads the whole file as one string through FileUtils2. The catch block at the
                // end of the method handles any exception it throws.
                String crashInfo = FileUtils2.readString(this.crashLogFile);
                // TextUtils.isEmpty treats both null and "" as empty, so either result falls
                // through to the final return null instead of being returned.
                if(!TextUtils.isEmpty(crashInfo)){
                    char[] chars13 = new char[24];
                    chars13[21] = (char)(0x36b ^ 0x307);
                    chars13[4] = (char)(chars13[21] ^ 0xd);
                    chars13[22] = (char)(chars13[4] ^ 4);
                    chars13[10] = (char)(chars13[22] ^ 6);
                    chars13[9] = (char)(chars13[4] ^ 0x19);
                    chars13[0] = (char)(chars13[10] ^ 0x27);
                    chars13[7] = (char)(chars13[10] ^ 0xb);
                    chars13[19] = (char)(chars13[21] ^ 2);
                    chars13[2] = (char)(chars13[4] ^ 0x19);
                    chars13[6] = (char)(chars13[7] ^ 0xb);
                    chars13[18] = (char)(chars13[22] ^ 4);
                    chars13[3] = (char)(chars13[21] ^ 0x3c);
                    chars13[11] = (char)(chars13[2] ^ 0x1d);
                    chars13[14] = (char)(chars13[7] ^ 1);
                    chars13[20] = (char)(chars13[21] ^ 8);
                    chars13[15] = (char)(chars13[9] ^ 0x17);
                    chars13[23] = (char)(chars13[18] ^ 0x13);
                    chars13[12] = (char)(chars13[4] ^ 0x11);
                    chars13[13] = (char)(chars13[21] ^ 0x18);
                    chars13[16] = (char)(chars13[4] ^ 0xf);
                    chars13[1] = (char)(chars13[0] ^ 0x21);
                    chars13[8] = (char)(chars13[3] ^ 0x15);
                    chars13[17] = (char)(chars13[7] ^ 0x20);
                    chars13[5] = (char)(chars13[13] ^ 0);
                    String concat1 = new String(chars13).intern();
                    char[] chars14 = new char[18];
                    chars14[16] = (char)(0xffffc2e3 ^ 0xffffc2d9);
                    chars14[13] = (char)(chars14[16] ^ 0x54);
                    chars14[14] = (char)(chars14[13] ^ 8);
                    chars14[15] = (char)(chars14[13] ^ 1);
                    chars14[6] = (char)(chars14[16] ^ 0x4e);
                    chars14[5] = (char)(chars14[16] ^ 0x49);
                    chars14[7] = (char)(chars14[15] ^ 0x2c);
                    chars14[0] = (char)(chars14[16] ^ 0x5d);
                    chars14[3] = (char)(chars14[6] ^ 0x38);
                    chars14[1] = (char)(chars14[6] ^ 0x11);
                    chars14[9] = (char)(chars14[6] ^ 0x15);
                    chars14[12] = (char)(chars14[14] ^ 0x2f);
                    chars14[8] = (char)(chars14[13] ^ 0x1c);
                    chars14[4] = (char)(chars14[16] ^ 0x5b);
                    chars14[10] = (char)(chars14[15] ^ 0x1c);
                    chars14[17] = (char)(chars14[16] ^ 0x1a);
                    chars14[2] = (char)(chars14[14] ^ 0x12);
                    chars14[11] = (char)(chars14[1] ^ 0xd);
                    String concat5 = new String(chars14).intern();
                    // String.valueOf guards the concatenation against null, although crashInfo is
                    // already known to be non-empty at this point.
                    String concat2 = concat5.concat(String.valueOf(crashInfo));
                    DexPatchLogger.info(concat1,concat2);
                    // Returns the file content as read. The file is not deleted here, so repeated
                    // calls return the same trace until takeDown removes it or a new crash
                    // overwrites it.
                    return crashInfo;
                }
            }
        }catch(Throwable throwable){
            char[] chars12 = new char[24];
            chars12[20] = (char)(0xffffec6e ^ 0xffffec0a);
            chars12[12] = (char)(chars12[20] ^ 0x14);
            chars12[15] = (char)(chars12[12] ^ 0x1f);
            chars12[10] = (char)(chars12[20] ^ 7);
            chars12[4] = (char)(chars12[10] ^ 2);
            chars12[2] = (char)(chars12[12] ^ 8);
            chars12[19] = (char)(chars12[15] ^ 1);
            chars12[3] = (char)(chars12[15] ^ 0x3f);
            chars12[5] = (char)(chars12[19] ^ 0x1a);
            chars12[21] = (char)(chars12[20] ^ 8);
            chars12[11] = (char)(chars12[2] ^ 0x1d);
            chars12[0] = (char)(chars12[11] ^ 0x21);
            chars12[9] = (char)(chars12[12] ^ 8);
            chars12[17] = (char)(chars12[9] ^ 0x30);
            chars12[23] = (char)(chars12[9] ^ 0xa);
            chars12[1] = (char)(chars12[20] ^ 1);
            chars12[16] = (char)(chars12[20] ^ 0xa);
            chars12[7] = (char)(chars12[3] ^ 0x38);
            chars12[8] = (char)(chars12[20] ^ 0x21);
            chars12[18] = (char)(chars12[20] ^ 5);
            chars12[6] = (char)(chars12[20] ^ 7);
            chars12[13] = (char)(chars12[4] ^ 0x15);
            chars12[14] = (char)(chars12[21] ^ 5);
            chars12[22] = (char)(chars12[15] ^ 0xa);
            String concat6 = new String(chars12).intern();
            DexPatchLogger.warn(concat6, throwable);
        }
        // Reached on every path that did not return a trace, including the exception path.
        return null;
    }
    
    /**
     * Only stores the flag after logging it. The stored value applies to later crashes until setup
     * resets it to true or takeDown sets it to false.
     */
    public synchronized void setDoRecordCrash(boolean recordCrash){
        char[] chars15 = new char[24];
        chars15[6] = (char)(0x358 ^ 0x33b);
        chars15[15] = (char)(chars15[6] ^ 0xc);
        chars15[0] = (char)(chars15[15] ^ 0x2b);
        chars15[20] = (char)(chars15[0] ^ 0x20);
        chars15[13] = (char)(chars15[15] ^ 0x1b);
        chars15[19] = (char)(chars15[6] ^ 0xd);
        chars15[5] = (char)(chars15[15] ^ 0x1b);
        chars15[11] = (char)(chars15[19] ^ 0xb);
        chars15[21] = (char)(chars15[5] ^ 0x18);
        chars15[4] = (char)(chars15[6] ^ 2);
        chars15[8] = (char)(chars15[21] ^ 0x29);
        chars15[2] = (char)(chars15[20] ^ 0x1c);
        chars15[10] = (char)(chars15[4] ^ 2);
        chars15[22] = (char)(chars15[10] ^ 6);
        chars15[18] = (char)(chars15[22] ^ 4);
        chars15[3] = (char)(chars15[2] ^ 0x28);
        chars15[14] = (char)(chars15[11] ^ 0xc);
        chars15[16] = (char)(chars15[10] ^ 0xd);
        chars15[12] = (char)(chars15[15] ^ 0x1f);
        chars15[1] = (char)(chars15[11] ^ 0);
        chars15[23] = (char)(chars15[22] ^ 0x17);
        chars15[17] = (char)(chars15[12] ^ 0x38);
        chars15[7] = (char)(chars15[18] ^ 9);
        chars15[9] = (char)(chars15[17] ^ 0x30);
        String TAG = new String(chars15).intern();
        char[] chars16 = new char[18];
        chars16[6] = (char)(0xffff860d ^ 0xffff8668);
        chars16[7] = (char)(chars16[6] ^ 6);
        chars16[17] = (char)(chars16[6] ^ 0x45);
        chars16[9] = (char)(chars16[7] ^ 0x11);
        chars16[4] = (char)(chars16[6] ^ 0xa);
        chars16[5] = (char)(chars16[9] ^ 0x20);
        chars16[11] = (char)(chars16[5] ^ 0x11);
        chars16[0] = (char)(chars16[7] ^ 0x10);
        chars16[2] = (char)(chars16[4] ^ 0x1b);
        chars16[10] = (char)(chars16[7] ^ 7);
        chars16[1] = (char)(chars16[2] ^ 0x11);
        chars16[3] = (char)(chars16[9] ^ 0x36);
        chars16[12] = (char)(chars16[5] ^ 0x20);
        chars16[8] = (char)(chars16[9] ^ 0x1d);
        chars16[13] = (char)(chars16[8] ^ 0xe);
        chars16[14] = (char)(chars16[2] ^ 7);
        chars16[16] = (char)(chars16[2] ^ 0x4e);
        chars16[15] = (char)(chars16[0] ^ 0x1b);
        String concat7 = new String(chars16).intern();
        // Appends "true" or "false" to the message through String.valueOf(boolean), so the log
        // shows the value requested.
        String concat3 = concat7.concat(String.valueOf(recordCrash));
        DexPatchLogger.info(TAG,concat3);
        this.recordCrash = recordCrash;
    }
    
    /**
     * Installs this object as the default uncaught exception handler and records the current
     * version name in versionFile. It runs at most once per instance because of the initialized
     * flag. The previous default handler is saved first, so crashes still reach it afterwards.
     */
    public synchronized void setup(){
        char[] chars17 = new char[24];
        chars17[15] = (char)(0x4511 ^ 0x457e);
        chars17[23] = (char)(chars17[15] ^ 0x1d);
        chars17[0] = (char)(chars17[23] ^ 0x36);
        chars17[5] = (char)(chars17[15] ^ 0x1b);
        chars17[2] = (char)(chars17[15] ^ 0x17);
        chars17[3] = (char)(chars17[15] ^ 0x3f);
        chars17[1] = (char)(chars17[15] ^ 0xa);
        chars17[9] = (char)(chars17[2] ^ 0);
        chars17[11] = (char)(chars17[9] ^ 0x1d);
        chars17[7] = (char)(chars17[0] ^ 0x2c);
        chars17[16] = (char)(chars17[1] ^ 0xb);
        chars17[8] = (char)(chars17[16] ^ 0x2b);
        chars17[13] = (char)(chars17[8] ^ 0x31);
        chars17[4] = (char)(chars17[1] ^ 4);
        chars17[17] = (char)(chars17[8] ^ 0xd);
        chars17[12] = (char)(chars17[16] ^ 0x1e);
        chars17[14] = (char)(chars17[23] ^ 0x1b);
        chars17[18] = (char)(chars17[13] ^ 0x15);
        chars17[21] = (char)(chars17[23] ^ 0x1e);
        chars17[22] = (char)(chars17[15] ^ 0xa);
        chars17[19] = (char)(chars17[2] ^ 0x16);
        chars17[10] = (char)(chars17[5] ^ 0x17);
        chars17[20] = (char)(chars17[0] ^ 0x20);
        chars17[6] = (char)(chars17[16] ^ 0xd);
        String TAG = new String(chars17).intern();
        char[] chars2 = new char[8];
        chars2[6] = (char)(0x784b ^ 0x7822);
        chars2[0] = (char)(chars2[6] ^ 0x1a);
        chars2[5] = (char)(chars2[6] ^ 0x49);
        chars2[4] = (char)(chars2[5] ^ 0x50);
        chars2[2] = (char)(chars2[4] ^ 4);
        chars2[7] = (char)(chars2[4] ^ 0x1e);
        chars2[3] = (char)(chars2[4] ^ 5);
        chars2[1] = (char)(chars2[4] ^ 0x15);
        String concatB = new String(chars2).intern();
        DexPatchLogger.info(TAG,concatB);
        // Every call after the first returns here once it has logged, so a second call neither
        // replaces previousHandler with this object nor rewrites the file.
        if(this.initialized){
            return ;
        }
        // Both flags are reset to true here, overriding any earlier setDoRecordCrash(false) or
        // takeDown.
        this.initialized = true;
        this.enabled     = true;
        this.recordCrash = true;
        // Must be read before the setter on the next line; otherwise
        // getDefaultUncaughtExceptionHandler would return this object, and uncaughtException would
        // forward each crash to itself and recurse.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        try{
            // Skipped when the constructor failed, which leaves no version file. A later
            // shouldFuse then sees no file and returns false on that branch.
            if(!TextUtils.isEmpty(this.versionName)){
                // marks a start in progress; takeDown() removes it again
                FileUtils2.writeString(this.versionFile,this.versionName);
                char[] chars3 = new char[24];
                chars3[5] = (char)(0xffffc666 ^ 0xffffc612);
                chars3[8] = (char)(chars3[5] ^ 0x31);
                chars3[22] = (char)(chars3[8] ^ 0x20);
                chars3[21] = (char)(chars3[8] ^ 0x29);
                chars3[2] = (char)(chars3[8] ^ 0x3d);
                chars3[15] = (char)(chars3[5] ^ 0x1b);
                chars3[6] = (char)(chars3[22] ^ 6);
                chars3[10] = (char)(chars3[2] ^ 0x1b);
                chars3[19] = (char)(chars3[22] ^ 0xb);
                chars3[18] = (char)(chars3[15] ^ 0xe);
                chars3[7] = (char)(chars3[6] ^ 0xb);
                chars3[12] = (char)(chars3[21] ^ 0x1c);
                chars3[13] = (char)(chars3[5] ^ 0);
                chars3[4] = (char)(chars3[8] ^ 0x24);
                chars3[17] = (char)(chars3[15] ^ 0x27);
                chars3[20] = (char)(chars3[4] ^ 5);
                chars3[1] = (char)(chars3[12] ^ 0x15);
                chars3[23] = (char)(chars3[4] ^ 0x13);
                chars3[14] = (char)(chars3[1] ^ 0xc);
                chars3[9] = (char)(chars3[13] ^ 0xc);
                chars3[0] = (char)(chars3[1] ^ 0x21);
                chars3[11] = (char)(chars3[14] ^ 0xc);
                chars3[3] = (char)(chars3[9] ^ 0x28);
                chars3[16] = (char)(chars3[10] ^ 0xd);
                String concatC = new String(chars3).intern();
                char[] chars4 = new char[20];
                chars4[17] = (char)(0xffff8a85 ^ 0xffff8ae1);
                chars4[0] = (char)(chars4[17] ^ 0x16);
                chars4[8] = (char)(chars4[0] ^ 0x52);
                chars4[1] = (char)(chars4[17] ^ 1);
                chars4[6] = (char)(chars4[8] ^ 0);
                chars4[2] = (char)(chars4[1] ^ 6);
                chars4[3] = (char)(chars4[6] ^ 0x4f);
                chars4[16] = (char)(chars4[6] ^ 0x52);
                chars4[7] = (char)(chars4[17] ^ 5);
                chars4[13] = (char)(chars4[17] ^ 3);
                chars4[4] = (char)(chars4[8] ^ 0x52);
                chars4[12] = (char)(chars4[6] ^ 0x45);
                chars4[14] = (char)(chars4[16] ^ 7);
                chars4[10] = (char)(chars4[7] ^ 0);
                chars4[9] = (char)(chars4[17] ^ 0x17);
                chars4[18] = (char)(chars4[17] ^ 0x5e);
                chars4[11] = (char)(chars4[2] ^ 5);
                chars4[5] = (char)(chars4[3] ^ 0xb);
                chars4[19] = (char)(chars4[0] ^ 0x52);
                chars4[15] = (char)(chars4[3] ^ 0xe);
                String concatD = new String(chars4).intern();
                // Logs the prefix string with the version name appended. This happens only after
                // the write has returned without an exception.
                DexPatchLogger.info(concatC, concatD+this.versionName);
            }
        }catch(Throwable throwable){
            char[] chars5 = new char[24];
            chars5[22] = (char)(0x14ff ^ 0x149a);
            chars5[13] = (char)(chars5[22] ^ 0x11);
            chars5[2] = (char)(chars5[22] ^ 0x1d);
            chars5[10] = (char)(chars5[13] ^ 0x17);
            chars5[1] = (char)(chars5[22] ^ 0);
            chars5[18] = (char)(chars5[2] ^ 0x19);
            chars5[14] = (char)(chars5[18] ^ 8);
            chars5[5] = (char)(chars5[13] ^ 0);
            chars5[15] = (char)(chars5[2] ^ 0x17);
            chars5[16] = (char)(chars5[2] ^ 0x16);
            chars5[4] = (char)(chars5[10] ^ 2);
            chars5[3] = (char)(chars5[16] ^ 0x3e);
            chars5[23] = (char)(chars5[10] ^ 0x11);
            chars5[19] = (char)(chars5[15] ^ 1);
            chars5[12] = (char)(chars5[18] ^ 0x11);
            chars5[11] = (char)(chars5[16] ^ 0xb);
            chars5[9] = (char)(chars5[10] ^ 0x1b);
            chars5[0] = (char)(chars5[19] ^ 0x2a);
            chars5[17] = (char)(chars5[9] ^ 0x30);
            chars5[7] = (char)(chars5[0] ^ 0x2c);
            chars5[6] = (char)(chars5[3] ^ 0x33);
            chars5[21] = (char)(chars5[18] ^ 0xd);
            chars5[20] = (char)(chars5[22] ^ 1);
            chars5[8] = (char)(chars5[17] ^ 0xd);
            String concatE = new String(chars5).intern();
            DexPatchLogger.warn(concatE, throwable);
        }
    }
    
    /**
     * Decides whether this start should make the reflective call in disableCrashPatch. It returns
     * true, and sets fused, in three cases: the paths are unusable, the version file holds the
     * current version name and the preference allows it, or reading the file throws. It returns
     * false when there is no version file, or after removing one that holds another version or
     * when the preference is false. Example: setup writes the current version name, the process
     * dies before takeDown, and on the next start the file exists with a matching name and the
     * preference is unset, so the result is true.
     */
    public synchronized boolean shouldFuse(){
        char[] chars7 = new char[24];
        chars7[18] = (char)(0x71e3 ^ 0x7182);
        chars7[4] = (char)(chars7[18] ^ 0);
        chars7[12] = (char)(chars7[4] ^ 0x11);
        chars7[16] = (char)(chars7[18] ^ 0xf);
        chars7[20] = (char)(chars7[18] ^ 5);
        chars7[10] = (char)(chars7[16] ^ 0xd);
        chars7[15] = (char)(chars7[16] ^ 1);
        chars7[21] = (char)(chars7[16] ^ 2);
        chars7[7] = (char)(chars7[4] ^ 9);
        chars7[22] = (char)(chars7[21] ^ 9);
        chars7[2] = (char)(chars7[16] ^ 0x16);
        chars7[17] = (char)(chars7[10] ^ 0x2b);
        chars7[14] = (char)(chars7[12] ^ 0x19);
        chars7[1] = (char)(chars7[2] ^ 0x1d);
        chars7[23] = (char)(chars7[21] ^ 0x1e);
        chars7[13] = (char)(chars7[17] ^ 0x3c);
        chars7[0] = (char)(chars7[23] ^ 0x36);
        chars7[6] = (char)(chars7[16] ^ 0xd);
        chars7[3] = (char)(chars7[20] ^ 0x34);
        chars7[11] = (char)(chars7[7] ^ 0xd);
        chars7[8] = (char)(chars7[17] ^ 0xd);
        chars7[5] = (char)(chars7[23] ^ 6);
        chars7[9] = (char)(chars7[5] ^ 0xc);
        chars7[19] = (char)(chars7[23] ^ 0x1c);
        String TAG = new String(chars7).intern();
        char[] chars8 = new char[13];
        chars8[10] = (char)(0xffffcc17 ^ 0xffffcc37);
        chars8[2] = (char)(chars8[10] ^ 0x4f);
        chars8[6] = (char)(chars8[10] ^ 0x66);
        chars8[11] = (char)(chars8[2] ^ 6);
        chars8[9] = (char)(chars8[2] ^ 0xa);
        chars8[4] = (char)(chars8[2] ^ 3);
        chars8[8] = (char)(chars8[6] ^ 0x35);
        chars8[3] = (char)(chars8[11] ^ 0x1c);
        chars8[0] = (char)(chars8[4] ^ 0x1f);
        chars8[5] = (char)(chars8[10] ^ 0x44);
        chars8[1] = (char)(chars8[2] ^ 7);
        chars8[7] = (char)(chars8[10] ^ 0x55);
        chars8[12] = (char)(chars8[10] ^ 0x4e);
        String concat11 = new String(chars8).intern();
        DexPatchLogger.info(TAG,concat11);
        // Both checks are needed: versionFile is null when the constructor failed, and versionName
        // can be empty even when the files exist. Failing either one sends control to the fuse
        // branch at the end of the method.
        if(this.versionFile != null && !TextUtils.isEmpty(this.versionName)){
            // a version file left behind means the last start of this version never reached takeDown()
            if(this.versionFile.exists()){
                try{
                    // Any read failure goes to the outer catch, which fuses instead of returning
                    // false.
                    String lastVersionName = FileUtils2.readString(this.versionFile);
                    // TextUtils.equals treats two nulls as equal, but versionName is known to be
                    // non-empty here, so a null or different file content fails the test and leads
                    // to the deletion loop.
                    if(TextUtils.equals(this.versionName, lastVersionName)){
                        boolean fuseEnabled;
                        try{
                            // Uses the app's default SharedPreferences file. The boolean key is
                            // built from the array below.
                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
                            char[] chars9 = new char[12];
                            chars9[6] = (char)(0x1ecf ^ 0x1ea0);
                            chars9[2] = (char)(chars9[6] ^ 0x17);
                            chars9[10] = (char)(chars9[6] ^ 0x1c);
                            chars9[4] = (char)(chars9[10] ^ 0x2c);
                            chars9[1] = (char)(chars9[4] ^ 0x3a);
                            chars9[8] = (char)(chars9[4] ^ 0x39);
                            chars9[7] = (char)(chars9[2] ^ 0x27);
                            chars9[0] = (char)(chars9[8] ^ 2);
                            chars9[3] = (char)(chars9[6] ^ 0x1f);
                            chars9[5] = (char)(chars9[6] ^ 0xb);
                            chars9[11] = (char)(chars9[1] ^ 0);
                            chars9[9] = (char)(chars9[11] ^ 0x10);
                            // A missing key defaults to true, so fusing is the default unless the
                            // preference has been set to false explicitly.
                            fuseEnabled = preferences.getBoolean(new String(chars9).intern(), true);
                        }catch(Throwable throwable){
                            char[] chars10 = new char[24];
                            chars10[13] = (char)(0xffffaa19 ^ 0xffffaa6d);
                            chars10[0] = (char)(chars10[13] ^ 0x30);
                            chars10[12] = (char)(chars10[0] ^ 0x34);
                            chars10[11] = (char)(chars10[13] ^ 0x11);
                            chars10[7] = (char)(chars10[13] ^ 0x1c);
                            chars10[23] = (char)(chars10[11] ^ 0x17);
                            chars10[6] = (char)(chars10[12] ^ 0x13);
                            chars10[16] = (char)(chars10[6] ^ 0xd);
                            chars10[17] = (char)(chars10[13] ^ 0x3c);
                            chars10[20] = (char)(chars10[12] ^ 0x14);
                            chars10[5] = (char)(chars10[16] ^ 0x1a);
                            chars10[22] = (char)(chars10[23] ^ 0x17);
                            chars10[3] = (char)(chars10[22] ^ 0x35);
                            chars10[10] = (char)(chars10[17] ^ 0x2b);
                            chars10[19] = (char)(chars10[6] ^ 0xd);
                            chars10[18] = (char)(chars10[7] ^ 9);
                            chars10[4] = (char)(chars10[6] ^ 2);
                            chars10[9] = (char)(chars10[12] ^ 8);
                            chars10[15] = (char)(chars10[22] ^ 0xa);
                            chars10[2] = (char)(chars10[17] ^ 0x30);
                            chars10[1] = (char)(chars10[11] ^ 0);
                            chars10[14] = (char)(chars10[22] ^ 0xc);
                            chars10[8] = (char)(chars10[17] ^ 0xd);
                            chars10[21] = (char)(chars10[14] ^ 5);
                            DexPatchLogger.warn(new String(chars10).intern(), throwable);
                            fuseEnabled = true;
                        }
                        // When the preference is false, this branch is skipped and control reaches
                        // the deletion loop, so the matching file is removed and the method
                        // returns false.
                        if(fuseEnabled){
                            // Made before fused is set; a failure inside disableCrashPatch is
                            // caught there, so fused is still set and true is returned.
                            disableCrashPatch();
                            this.fused = true ;
                            char[] chars21 = new char[24];
                            chars21[0] = (char)(0x496f ^ 0x492b);
                            chars21[6] = (char)(chars21[0] ^ 0x27);
                            chars21[5] = (char)(chars21[0] ^ 0x30);
                            chars21[11] = (char)(chars21[6] ^ 6);
                            chars21[8] = (char)(chars21[5] ^ 0x31);
                            chars21[3] = (char)(chars21[6] ^ 0x33);
                            chars21[15] = (char)(chars21[8] ^ 0x2a);
                            chars21[2] = (char)(chars21[15] ^ 0x17);
                            chars21[7] = (char)(chars21[6] ^ 0xb);
                            chars21[17] = (char)(chars21[6] ^ 0x2b);
                            chars21[19] = (char)(chars21[3] ^ 0x3e);
                            chars21[22] = (char)(chars21[0] ^ 0x21);
                            chars21[4] = (char)(chars21[2] ^ 0x19);
                            chars21[10] = (char)(chars21[15] ^ 0xc);
                            chars21[21] = (char)(chars21[17] ^ 0x24);
                            chars21[12] = (char)(chars21[6] ^ 0x13);
                            chars21[9] = (char)(chars21[21] ^ 0x14);
                            chars21[16] = (char)(chars21[11] ^ 0xb);
                            chars21[1] = (char)(chars21[10] ^ 6);
                            chars21[14] = (char)(chars21[19] ^ 7);
                            chars21[18] = (char)(chars21[1] ^ 4);
                            chars21[23] = (char)(chars21[6] ^ 0x11);
                            chars21[13] = (char)(chars21[15] ^ 0x1b);
                            chars21[20] = (char)(chars21[11] ^ 1);
                            String concat12 = new String(chars21).intern();
                            char[] chars22 = new char[15];
                            chars22[8] = (char)(0x2daa ^ 0x2dd9);
                            chars22[14] = (char)(chars22[8] ^ 0x16);
                            chars22[11] = (char)(chars22[8] ^ 7);
                            chars22[12] = (char)(chars22[14] ^ 0x17);
                            chars22[5] = (char)(chars22[8] ^ 0x17);
                            chars22[7] = (char)(chars22[12] ^ 7);
                            chars22[4] = (char)(chars22[12] ^ 0x1e);
                            chars22[2] = (char)(chars22[12] ^ 0x1d);
                            chars22[6] = (char)(chars22[4] ^ 0x2a);
                            chars22[1] = (char)(chars22[4] ^ 4);
                            chars22[10] = (char)(chars22[2] ^ 0x4f);
                            chars22[3] = (char)(chars22[10] ^ 0x55);
                            chars22[0] = (char)(chars22[6] ^ 0x35);
                            chars22[9] = (char)(chars22[5] ^ 1);
                            chars22[13] = (char)(chars22[1] ^ 0x1d);
                            String concat13 = new String(chars22).intern();
                            DexPatchLogger.info(concat12,concat13);
                            // The version file is left in place on this path, so a later call to
                            // shouldFuse before takeDown finds the same file and fuses again.
                            return true;
                        }
                    }
                    // Up to three delete attempts, stopping at the first success. If all three
                    // fail, nothing is logged here and the method still returns false below.
                    for(int i = 0 ; i < 3 ; i++){
                        if(this.versionFile.delete()){
                            char[] chars41 = new char[24];
                            chars41[14] = (char)(0x431e ^ 0x4377);
                            chars41[7] = (char)(chars41[14] ^ 1);
                            chars41[11] = (char)(chars41[7] ^ 0xd);
                            chars41[5] = (char)(chars41[7] ^ 0x1c);
                            chars41[18] = (char)(chars41[7] ^ 9);
                            chars41[16] = (char)(chars41[5] ^ 0x1a);
                            chars41[23] = (char)(chars41[18] ^ 0x13);
                            chars41[15] = (char)(chars41[16] ^ 1);
                            chars41[17] = (char)(chars41[5] ^ 0x3c);
                            chars41[0] = (char)(chars41[16] ^ 0x2a);
                            chars41[22] = (char)(chars41[14] ^ 0xc);
                            chars41[10] = (char)(chars41[7] ^ 0xb);
                            chars41[19] = (char)(chars41[0] ^ 0x2a);
                            chars41[4] = (char)(chars41[22] ^ 4);
                            chars41[21] = (char)(chars41[14] ^ 5);
                            chars41[9] = (char)(chars41[23] ^ 0xa);
                            chars41[6] = (char)(chars41[19] ^ 0xd);
                            chars41[1] = (char)(chars41[9] ^ 0x1d);
                            chars41[8] = (char)(chars41[19] ^ 0x2b);
                            chars41[20] = (char)(chars41[11] ^ 1);
                            chars41[2] = (char)(chars41[5] ^ 0xc);
                            chars41[3] = (char)(chars41[6] ^ 0x33);
                            chars41[12] = (char)(chars41[14] ^ 0x19);
                            chars41[13] = (char)(chars41[3] ^ 0x24);
                            String concat4 = new String(chars41).intern();
                            char[] chars42 = new char[42];
                            chars42[20] = (char)(0x6c8a ^ 0x6cee);
                            chars42[5] = (char)(chars42[20] ^ 0);
                            chars42[11] = (char)(chars42[20] ^ 9);
                            chars42[21] = (char)(chars42[11] ^ 0x2b);
                            chars42[28] = (char)(chars42[20] ^ 8);
                            chars42[2] = (char)(chars42[5] ^ 0xb);
                            chars42[13] = (char)(chars42[2] ^ 0xe);
                            chars42[31] = (char)(chars42[28] ^ 9);
                            chars42[1] = (char)(chars42[5] ^ 0xc);
                            chars42[24] = (char)(chars42[5] ^ 1);
                            chars42[38] = (char)(chars42[28] ^ 0xf);
                            chars42[6] = (char)(chars42[31] ^ 0x23);
                            chars42[27] = (char)(chars42[38] ^ 6);
                            chars42[18] = (char)(chars42[2] ^ 0xe);
                            chars42[7] = (char)(chars42[18] ^ 0x14);
                            chars42[29] = (char)(chars42[5] ^ 1);
                            chars42[0] = (char)(chars42[27] ^ 0x16);
                            chars42[34] = (char)(chars42[2] ^ 0x4f);
                            chars42[30] = (char)(chars42[0] ^ 7);
                            chars42[9] = (char)(chars42[28] ^ 9);
                            chars42[40] = (char)(chars42[6] ^ 0x35);
                            chars42[14] = (char)(chars42[20] ^ 2);
                            chars42[10] = (char)(chars42[13] ^ 0x41);
                            chars42[12] = (char)(chars42[14] ^ 0x35);
                            chars42[32] = (char)(chars42[29] ^ 0x4d);
                            chars42[3] = (char)(chars42[40] ^ 6);
                            chars42[4] = (char)(chars42[9] ^ 9);
                            chars42[8] = (char)(chars42[28] ^ 0x1f);
                            chars42[35] = (char)(chars42[14] ^ 0x15);
                            chars42[17] = (char)(chars42[34] ^ 0x55);
                            chars42[16] = (char)(chars42[12] ^ 0x34);
                            chars42[26] = (char)(chars42[11] ^ 9);
                            chars42[25] = (char)(chars42[2] ^ 0x41);
                            chars42[33] = (char)(chars42[31] ^ 0x4c);
                            chars42[36] = (char)(chars42[8] ^ 6);
                            chars42[15] = (char)(chars42[40] ^ 0x16);
                            chars42[19] = (char)(chars42[26] ^ 0x16);
                            chars42[37] = (char)(chars42[18] ^ 2);
                            chars42[23] = (char)(chars42[29] ^ 9);
                            chars42[39] = (char)(chars42[38] ^ 6);
                            chars42[22] = (char)(chars42[28] ^ 5);
                            chars42[41] = (char)(chars42[23] ^ 0x1f);
                            String concat19 = new String(chars42).intern();
                            DexPatchLogger.info(concat4, concat19);
                            // Leaves the retry loop after logging a successful deletion.
                            break;
                        }
                    }
                }catch(Throwable throwable){
                    // The same pair of actions as the match branch: the reflective call first,
                    // then the flag that shouldReportFuse reports.
                    disableCrashPatch();
                    this.fused = true ;
                    char[] chars52 = new char[24];
                    chars52[3] = (char)(0xffffb4d2 ^ 0xffffb482);
                    chars52[17] = (char)(chars52[3] ^ 0x18);
                    chars52[6] = (char)(chars52[17] ^ 0x2b);
                    chars52[5] = (char)(chars52[6] ^ 0x17);
                    chars52[4] = (char)(chars52[3] ^ 0x31);
                    chars52[22] = (char)(chars52[6] ^ 6);
                    chars52[8] = (char)(chars52[5] ^ 0x31);
                    chars52[19] = (char)(chars52[8] ^ 0x2b);
                    chars52[1] = (char)(chars52[17] ^ 0x2d);
                    chars52[0] = (char)(chars52[19] ^ 0x2a);
                    chars52[10] = (char)(chars52[19] ^ 0xd);
                    chars52[20] = (char)(chars52[17] ^ 0x2c);
                    chars52[12] = (char)(chars52[8] ^ 0x35);
                    chars52[14] = (char)(chars52[6] ^ 0xa);
                    chars52[16] = (char)(chars52[3] ^ 0x3e);
                    chars52[9] = (char)(chars52[6] ^ 0x1b);
                    chars52[13] = (char)(chars52[8] ^ 0x31);
                    chars52[23] = (char)(chars52[17] ^ 0x3a);
                    chars52[11] = (char)(chars52[12] ^ 0x15);
                    chars52[21] = (char)(chars52[11] ^ 9);
                    chars52[2] = (char)(chars52[5] ^ 0xc);
                    chars52[7] = (char)(chars52[19] ^ 6);
                    chars52[15] = (char)(chars52[1] ^ 0xa);
                    chars52[18] = (char)(chars52[13] ^ 0x15);
                    String concat10 = new String(chars52).intern();
                    DexPatchLogger.warn(concat10, throwable);
                    char[] chars53 = new char[24];
                    chars53[12] = (char)(0x725b ^ 0x722b);
                    chars53[3] = (char)(chars53[12] ^ 0x20);
                    chars53[0] = (char)(chars53[12] ^ 0x34);
                    chars53[18] = (char)(chars53[3] ^ 0x31);
                    chars53[23] = (char)(chars53[18] ^ 0x13);
                    chars53[8] = (char)(chars53[3] ^ 0x15);
                    chars53[15] = (char)(chars53[0] ^ 0x2b);
                    chars53[11] = (char)(chars53[18] ^ 4);
                    chars53[5] = (char)(chars53[0] ^ 0x30);
                    chars53[21] = (char)(chars53[12] ^ 0x1c);
                    chars53[4] = (char)(chars53[12] ^ 0x11);
                    chars53[9] = (char)(chars53[21] ^ 0x14);
                    chars53[2] = (char)(chars53[18] ^ 0x19);
                    chars53[19] = (char)(chars53[4] ^ 0xf);
                    chars53[22] = (char)(chars53[8] ^ 0x20);
                    chars53[6] = (char)(chars53[22] ^ 6);
                    chars53[16] = (char)(chars53[23] ^ 0x1c);
                    chars53[7] = (char)(chars53[5] ^ 0x1c);
                    chars53[20] = (char)(chars53[12] ^ 0x14);
                    chars53[10] = (char)(chars53[16] ^ 0xd);
                    chars53[17] = (char)(chars53[15] ^ 0x27);
                    chars53[13] = (char)(chars53[21] ^ 0x18);
                    chars53[1] = (char)(chars53[11] ^ 0);
                    chars53[14] = (char)(chars53[22] ^ 0xc);
                    String concat14 = new String(chars53).intern();
                    char[] chars54 = new char[15];
                    chars54[0] = (char)(0xffffafcf ^ 0xffffafbc);
                    chars54[4] = (char)(chars54[0] ^ 0x1f);
                    chars54[3] = (char)(chars54[0] ^ 6);
                    chars54[12] = (char)(chars54[0] ^ 1);
                    chars54[11] = (char)(chars54[4] ^ 0x18);
                    chars54[6] = (char)(chars54[4] ^ 0x2a);
                    chars54[2] = (char)(chars54[4] ^ 3);
                    chars54[5] = (char)(chars54[12] ^ 0x16);
                    chars54[1] = (char)(chars54[3] ^ 0x1d);
                    chars54[8] = (char)(chars54[1] ^ 0x1b);
                    chars54[9] = (char)(chars54[6] ^ 0x23);
                    chars54[10] = (char)(chars54[11] ^ 0x54);
                    chars54[13] = (char)(chars54[1] ^ 0x1d);
                    chars54[7] = (char)(chars54[11] ^ 1);
                    chars54[14] = (char)(chars54[7] ^ 0x10);
                    String concat16 = new String(chars54).intern();
                    DexPatchLogger.info(concat14,concat16);
                    return true;
                }
            }
            // Shared exit for two cases: no version file existed, or a non-matching or non-fusing
            // file went through the deletion loop. Both log the same tag and message.
            char[] chars31 = new char[24];
            chars31[4] = (char)(0x1048 ^ 0x1029);
            chars31[13] = (char)(chars31[4] ^ 0x15);
            chars31[3] = (char)(chars31[13] ^ 0x24);
            chars31[14] = (char)(chars31[4] ^ 8);
            chars31[0] = (char)(chars31[4] ^ 0x25);
            chars31[18] = (char)(chars31[14] ^ 8);
            chars31[23] = (char)(chars31[4] ^ 0x13);
            chars31[5] = (char)(chars31[14] ^ 0x1d);
            chars31[7] = (char)(chars31[18] ^ 9);
            chars31[11] = (char)(chars31[5] ^ 0x11);
            chars31[1] = (char)(chars31[18] ^ 4);
            chars31[19] = (char)(chars31[0] ^ 0x2a);
            chars31[20] = (char)(chars31[19] ^ 0xa);
            chars31[2] = (char)(chars31[13] ^ 0xc);
            chars31[8] = (char)(chars31[0] ^ 1);
            chars31[17] = (char)(chars31[5] ^ 0x3c);
            chars31[12] = (char)(chars31[1] ^ 0x15);
            chars31[15] = (char)(chars31[13] ^ 0x1b);
            chars31[6] = (char)(chars31[19] ^ 0xd);
            chars31[16] = (char)(chars31[7] ^ 6);
            chars31[21] = (char)(chars31[4] ^ 0xd);
            chars31[9] = (char)(chars31[18] ^ 0x19);
            chars31[10] = (char)(chars31[2] ^ 0x1b);
            chars31[22] = (char)(chars31[23] ^ 0x17);
            String concat15 = new String(chars31).intern();
            char[] chars32 = new char[16];
            chars32[2] = (char)(0xffffcddd ^ 0xffffcdb2);
            chars32[6] = (char)(chars32[2] ^ 0x29);
            chars32[5] = (char)(chars32[6] ^ 0x22);
            chars32[9] = (char)(chars32[5] ^ 1);
            chars32[11] = (char)(chars32[9] ^ 3);
            chars32[0] = (char)(chars32[6] ^ 0x35);
            chars32[8] = (char)(chars32[2] ^ 0x1c);
            chars32[14] = (char)(chars32[9] ^ 0x16);
            chars32[12] = (char)(chars32[2] ^ 0xe);
            chars32[1] = (char)(chars32[0] ^ 0x1b);
            chars32[4] = (char)(chars32[5] ^ 8);
            chars32[10] = (char)(chars32[12] ^ 0x41);
            chars32[15] = (char)(chars32[4] ^ 9);
            chars32[3] = (char)(chars32[5] ^ 0x11);
            chars32[7] = (char)(chars32[8] ^ 6);
            chars32[13] = (char)(chars32[0] ^ 0x1f);
            String concat17 = new String(chars32).intern();
            DexPatchLogger.info(concat15, concat17);
            // The only path that leaves fused unchanged.
            return false;
        }
        // Reached only when versionFile is null or versionName is empty, that is after a failed
        // constructor or an empty version name. In that state the start-tracking cannot work, and
        // the method fuses.
        disableCrashPatch();
        this.fused = true ;
        char[] chars61 = new char[24];
        chars61[14] = (char)(0x8eb ^ 0x882);
        chars61[6] = (char)(chars61[14] ^ 0xa);
        chars61[13] = (char)(chars61[6] ^ 0x17);
        chars61[20] = (char)(chars61[6] ^ 7);
        chars61[3] = (char)(chars61[14] ^ 0x39);
        chars61[22] = (char)(chars61[6] ^ 6);
        chars61[17] = (char)(chars61[14] ^ 0x21);
        chars61[11] = (char)(chars61[14] ^ 0xc);
        chars61[0] = (char)(chars61[6] ^ 0x27);
        chars61[8] = (char)(chars61[17] ^ 0xd);
        chars61[7] = (char)(chars61[8] ^ 0x2d);
        chars61[18] = (char)(chars61[22] ^ 4);
        chars61[15] = (char)(chars61[14] ^ 6);
        chars61[19] = (char)(chars61[7] ^ 6);
        chars61[9] = (char)(chars61[17] ^ 0x30);
        chars61[1] = (char)(chars61[14] ^ 0xc);
        chars61[10] = (char)(chars61[8] ^ 0x26);
        chars61[12] = (char)(chars61[22] ^ 0x15);
        chars61[23] = (char)(chars61[7] ^ 0x1a);
        chars61[5] = (char)(chars61[14] ^ 0x1d);
        chars61[16] = (char)(chars61[14] ^ 7);
        chars61[4] = (char)(chars61[7] ^ 9);
        chars61[21] = (char)(chars61[17] ^ 0x24);
        chars61[2] = (char)(chars61[3] ^ 0x28);
        String concat18 = new String(chars61).intern();
        char[] chars62 = new char[15];
        chars62[12] = (char)(0xffffce1a ^ 0xffffce68);
        chars62[2] = (char)(chars62[12] ^ 0x1d);
        chars62[5] = (char)(chars62[12] ^ 0x16);
        chars62[14] = (char)(chars62[2] ^ 0xa);
        chars62[0] = (char)(chars62[2] ^ 0x1c);
        chars62[3] = (char)(chars62[14] ^ 0x10);
        chars62[7] = (char)(chars62[5] ^ 0x11);
        chars62[11] = (char)(chars62[3] ^ 1);
        chars62[9] = (char)(chars62[3] ^ 0x10);
        chars62[1] = (char)(chars62[11] ^ 0x1c);
        chars62[10] = (char)(chars62[3] ^ 0x55);
        chars62[8] = (char)(chars62[12] ^ 1);
        chars62[13] = (char)(chars62[10] ^ 0x55);
        chars62[4] = (char)(chars62[1] ^ 4);
        chars62[6] = (char)(chars62[7] ^ 0x33);
        String concat20 = new String(chars62).intern();
        DexPatchLogger.info(concat18, concat20);
        return true;
    }
    
    /**
     * Returns the flag that shouldFuse sets. Synchronized, so it sees a value set by shouldFuse on
     * another thread. Once true, it stays true for this instance.
     */
    public synchronized boolean shouldReportFuse(){
        return this.fused;
    }
    
    /**
     * Turns off both crash actions and deletes the version file and the crash log. The handler
     * stays the process default, so later crashes are still forwarded to previousHandler but
     * trigger neither the reflective call nor a file write. Because initialized stays true, setup
     * cannot turn them back on afterwards.
     */
    public synchronized void takeDown(){
        char[] chars9 = new char[24];
        chars9[19] = (char)(0xffffd177 ^ 0xffffd119);
        chars9[3] = (char)(chars9[19] ^ 0x3e);
        chars9[11] = (char)(chars9[19] ^ 0xb);
        chars9[2] = (char)(chars9[19] ^ 0x16);
        chars9[8] = (char)(chars9[19] ^ 0x2b);
        chars9[18] = (char)(chars9[11] ^ 4);
        chars9[10] = (char)(chars9[2] ^ 0x1b);
        chars9[23] = (char)(chars9[10] ^ 0x11);
        chars9[21] = (char)(chars9[2] ^ 0x14);
        chars9[12] = (char)(chars9[3] ^ 0x20);
        chars9[22] = (char)(chars9[8] ^ 0x20);
        chars9[20] = (char)(chars9[11] ^ 1);
        chars9[1] = (char)(chars9[22] ^ 0);
        chars9[13] = (char)(chars9[22] ^ 0x11);
        chars9[17] = (char)(chars9[11] ^ 0x2d);
        chars9[16] = (char)(chars9[13] ^ 0x1a);
        chars9[15] = (char)(chars9[20] ^ 0xb);
        chars9[6] = (char)(chars9[12] ^ 0x13);
        chars9[14] = (char)(chars9[2] ^ 0x11);
        chars9[7] = (char)(chars9[1] ^ 0xd);
        chars9[5] = (char)(chars9[19] ^ 0x1a);
        chars9[4] = (char)(chars9[20] ^ 5);
        chars9[9] = (char)(chars9[8] ^ 0x3d);
        chars9[0] = (char)(chars9[16] ^ 0x2a);
        String TAG = new String(chars9).intern();
        char[] chars91 = new char[11];
        chars91[1] = (char)(0xffffafb4 ^ 0xffffafd5);
        chars91[3] = (char)(chars91[1] ^ 4);
        chars91[2] = (char)(chars91[3] ^ 0xe);
        chars91[0] = (char)(chars91[1] ^ 0x15);
        chars91[9] = (char)(chars91[2] ^ 2);
        chars91[5] = (char)(chars91[9] ^ 6);
        chars91[10] = (char)(chars91[9] ^ 7);
        chars91[8] = (char)(chars91[10] ^ 0x4e);
        chars91[6] = (char)(chars91[5] ^ 0x18);
        chars91[7] = (char)(chars91[2] ^ 5);
        chars91[4] = (char)(chars91[2] ^ 0x2f);
        String concat911 = new String(chars91).intern();
        DexPatchLogger.info(TAG, concat911);
        // These flags are set before the file work, so they change even if the deletion below
        // throws.
        this.enabled     = false ;
        this.recordCrash = false ;
        try{
            // Removing this file is what stops a later shouldFuse from reading it as a start left
            // unfinished for the same version.
            if(this.versionFile != null && this.versionFile.exists()){
                // Three delete attempts at most. A success is logged and ends the loop, while
                // three failures end it silently and leave the file behind.
                for(int i = 0 ; i < 3 ; i++){
                    if(this.versionFile.delete()){
                        char[] chars101 = new char[24];
                        chars101[5] = (char)(0x52e ^ 0x55a);
                        chars101[11] = (char)(chars101[5] ^ 0x11);
                        chars101[19] = (char)(chars101[5] ^ 0x1a);
                        chars101[8] = (char)(chars101[5] ^ 0x31);
                        chars101[6] = (char)(chars101[19] ^ 0xd);
                        chars101[22] = (char)(chars101[5] ^ 0x11);
                        chars101[21] = (char)(chars101[11] ^ 9);
                        chars101[12] = (char)(chars101[6] ^ 0x13);
                        chars101[14] = (char)(chars101[11] ^ 0xc);
                        chars101[23] = (char)(chars101[12] ^ 2);
                        chars101[0] = (char)(chars101[12] ^ 0x34);
                        chars101[13] = (char)(chars101[23] ^ 6);
                        chars101[1] = (char)(chars101[14] ^ 0xc);
                        chars101[4] = (char)(chars101[14] ^ 8);
                        chars101[18] = (char)(chars101[22] ^ 4);
                        chars101[17] = (char)(chars101[5] ^ 0x3c);
                        chars101[20] = (char)(chars101[22] ^ 1);
                        chars101[9] = (char)(chars101[6] ^ 0x1b);
                        chars101[16] = (char)(chars101[1] ^ 0xb);
                        chars101[7] = (char)(chars101[11] ^ 0xd);
                        chars101[10] = (char)(chars101[6] ^ 0);
                        chars101[2] = (char)(chars101[4] ^ 0x19);
                        chars101[3] = (char)(chars101[19] ^ 0x3e);
                        chars101[15] = (char)(chars101[0] ^ 0x2b);
                        String concat101 = new String(chars101).intern();
                        char[] chars102 = new char[40];
                        chars102[18] = (char)(0xffffddb9 ^ 0xffffdddd);
                        chars102[19] = (char)(chars102[18] ^ 0x22);
                        chars102[12] = (char)(chars102[19] ^ 0x20);
                        chars102[15] = (char)(chars102[19] ^ 0x33);
                        chars102[3] = (char)(chars102[12] ^ 3);
                        chars102[38] = (char)(chars102[12] ^ 0x15);
                        chars102[14] = (char)(chars102[12] ^ 1);
                        chars102[9] = (char)(chars102[15] ^ 0x18);
                        chars102[7] = (char)(chars102[18] ^ 0xa);
                        chars102[23] = (char)(chars102[15] ^ 0x5b);
                        chars102[29] = (char)(chars102[3] ^ 0);
                        chars102[31] = (char)(chars102[9] ^ 0x44);
                        chars102[24] = (char)(chars102[15] ^ 0x11);
                        chars102[5] = (char)(chars102[3] ^ 0xa);
                        chars102[35] = (char)(chars102[19] ^ 0x25);
                        chars102[39] = (char)(chars102[31] ^ 0x5a);
                        chars102[10] = (char)(chars102[31] ^ 0x7a);
                        chars102[13] = (char)(chars102[18] ^ 1);
                        chars102[28] = (char)(chars102[15] ^ 1);
                        chars102[4] = (char)(chars102[7] ^ 0x2a);
                        chars102[22] = (char)(chars102[4] ^ 0x21);
                        chars102[16] = (char)(chars102[12] ^ 7);
                        chars102[17] = (char)(chars102[18] ^ 0x16);
                        chars102[32] = (char)(chars102[7] ^ 0x4e);
                        chars102[33] = (char)(chars102[12] ^ 0x15);
                        chars102[11] = (char)(chars102[13] ^ 4);
                        chars102[20] = (char)(chars102[16] ^ 8);
                        chars102[34] = (char)(chars102[16] ^ 0x14);
                        chars102[36] = (char)(chars102[31] ^ 0x4a);
                        chars102[26] = (char)(chars102[5] ^ 3);
                        chars102[27] = (char)(chars102[35] ^ 6);
                        chars102[6] = (char)(chars102[27] ^ 0x12);
                        chars102[8] = (char)(chars102[26] ^ 0x4c);
                        chars102[25] = (char)(chars102[31] ^ 0x4c);
                        chars102[2] = (char)(chars102[25] ^ 0xe);
                        chars102[21] = (char)(chars102[25] ^ 9);
                        chars102[30] = (char)(chars102[22] ^ 0x4d);
                        chars102[1] = (char)(chars102[27] ^ 4);
                        chars102[37] = (char)(chars102[5] ^ 0xa);
                        chars102[0] = (char)(chars102[37] ^ 0x11);
                        String concat27 = new String(chars102).intern();
                        DexPatchLogger.info(concat101,concat27);
                        break;
                    }
                }
            }
            // Runs after the version file step in the same try block, so an exception there skips
            // this deletion. Removing the log means getLastCrashInfo returns null afterwards.
            if(this.crashLogFile != null && this.crashLogFile.exists()){
                for(int i = 0 ; i < 3 ; i++){
                    if(this.crashLogFile.delete()){
                        char[] chars111 = new char[24];
                        chars111[0] = (char)(0x6a67 ^ 0x6a23);
                        chars111[5] = (char)(chars111[0] ^ 0x30);
                        chars111[6] = (char)(chars111[5] ^ 0x17);
                        chars111[9] = (char)(chars111[5] ^ 0xc);
                        chars111[10] = (char)(chars111[6] ^ 0);
                        chars111[14] = (char)(chars111[0] ^ 0x2d);
                        chars111[2] = (char)(chars111[10] ^ 0x1b);
                        chars111[20] = (char)(chars111[6] ^ 7);
                        chars111[18] = (char)(chars111[6] ^ 2);
                        chars111[16] = (char)(chars111[18] ^ 0xf);
                        chars111[21] = (char)(chars111[18] ^ 0xd);
                        chars111[7] = (char)(chars111[6] ^ 0xb);
                        chars111[23] = (char)(chars111[18] ^ 0x13);
                        chars111[11] = (char)(chars111[20] ^ 1);
                        chars111[4] = (char)(chars111[5] ^ 0x15);
                        chars111[8] = (char)(chars111[10] ^ 0x26);
                        chars111[3] = (char)(chars111[4] ^ 0x31);
                        chars111[17] = (char)(chars111[21] ^ 0x24);
                        chars111[13] = (char)(chars111[17] ^ 0x3c);
                        chars111[12] = (char)(chars111[0] ^ 0x34);
                        chars111[22] = (char)(chars111[3] ^ 0x35);
                        chars111[19] = (char)(chars111[22] ^ 0xb);
                        chars111[15] = (char)(chars111[13] ^ 0x1b);
                        chars111[1] = (char)(chars111[8] ^ 0x20);
                        String concat12 = new String(chars111).intern();
                        char[] chars112 = new char[40];
                        chars112[29] = (char)(0xffffaf97 ^ 0xffffaff2);
                        chars112[14] = (char)(chars112[29] ^ 0x26);
                        chars112[38] = (char)(chars112[14] ^ 0x30);
                        chars112[25] = (char)(chars112[29] ^ 0);
                        chars112[12] = (char)(chars112[25] ^ 0x16);
                        chars112[37] = (char)(chars112[12] ^ 0x16);
                        chars112[8] = (char)(chars112[14] ^ 0x63);
                        chars112[3] = (char)(chars112[37] ^ 0);
                        chars112[34] = (char)(chars112[29] ^ 0x10);
                        chars112[39] = (char)(chars112[8] ^ 0x53);
                        chars112[19] = (char)(chars112[14] ^ 5);
                        chars112[7] = (char)(chars112[19] ^ 0x28);
                        chars112[11] = (char)(chars112[29] ^ 4);
                        chars112[20] = (char)(chars112[11] ^ 8);
                        chars112[9] = (char)(chars112[38] ^ 0x1e);
                        chars112[36] = (char)(chars112[9] ^ 0xe);
                        chars112[0] = (char)(chars112[12] ^ 7);
                        chars112[35] = (char)(chars112[29] ^ 6);
                        chars112[33] = (char)(chars112[29] ^ 0x16);
                        chars112[2] = (char)(chars112[38] ^ 0x18);
                        chars112[4] = (char)(chars112[11] ^ 0x25);
                        chars112[17] = (char)(chars112[8] ^ 0x53);
                        chars112[24] = (char)(chars112[2] ^ 0xf);
                        chars112[13] = (char)(chars112[36] ^ 0x17);
                        chars112[23] = (char)(chars112[34] ^ 0x5b);
                        chars112[10] = (char)(chars112[8] ^ 0x6c);
                        chars112[15] = (char)(chars112[29] ^ 0x17);
                        chars112[30] = (char)(chars112[10] ^ 0x64);
                        chars112[18] = (char)(chars112[39] ^ 0x1b);
                        chars112[21] = (char)(chars112[35] ^ 0xf);
                        chars112[31] = (char)(chars112[15] ^ 0x5b);
                        chars112[1] = (char)(chars112[13] ^ 0x15);
                        chars112[22] = (char)(chars112[15] ^ 0x17);
                        chars112[28] = (char)(chars112[1] ^ 0x15);
                        chars112[26] = (char)(chars112[22] ^ 9);
                        chars112[32] = (char)(chars112[29] ^ 0x45);
                        chars112[5] = (char)(chars112[21] ^ 3);
                        chars112[6] = (char)(chars112[3] ^ 0x12);
                        chars112[27] = (char)(chars112[0] ^ 0x11);
                        chars112[16] = (char)(chars112[0] ^ 0x15);
                        String concat28 = new String(chars112).intern();
                        DexPatchLogger.info(concat12,concat28);
                        break;
                    }
                }
            }
        }catch(Throwable throwable){
            char[] chars29 = new char[24];
            chars29[9] = (char)(0x2bd3 ^ 0x2bab);
            chars29[23] = (char)(chars29[9] ^ 0xa);
            chars29[15] = (char)(chars29[9] ^ 0x17);
            chars29[1] = (char)(chars29[15] ^ 0xa);
            chars29[7] = (char)(chars29[23] ^ 0x1a);
            chars29[12] = (char)(chars29[23] ^ 2);
            chars29[2] = (char)(chars29[9] ^ 0);
            chars29[5] = (char)(chars29[7] ^ 0x1c);
            chars29[21] = (char)(chars29[2] ^ 0x14);
            chars29[0] = (char)(chars29[12] ^ 0x34);
            chars29[4] = (char)(chars29[21] ^ 0xd);
            chars29[22] = (char)(chars29[12] ^ 0x15);
            chars29[11] = (char)(chars29[0] ^ 0x21);
            chars29[17] = (char)(chars29[23] ^ 0x3a);
            chars29[10] = (char)(chars29[7] ^ 0xb);
            chars29[18] = (char)(chars29[11] ^ 4);
            chars29[16] = (char)(chars29[0] ^ 0x2a);
            chars29[3] = (char)(chars29[2] ^ 0x28);
            chars29[14] = (char)(chars29[17] ^ 0x21);
            chars29[6] = (char)(chars29[16] ^ 0xd);
            chars29[20] = (char)(chars29[11] ^ 1);
            chars29[19] = (char)(chars29[10] ^ 0xd);
            chars29[13] = (char)(chars29[16] ^ 0x1a);
            chars29[8] = (char)(chars29[15] ^ 0x2a);
            String concat21 = new String(chars29).intern();
            DexPatchLogger.warn(concat21, throwable);
        }
    }
    
    /**
     * Called by the runtime for a thread that dies with no handler of its own. It runs on the
     * dying thread, takes no lock, and uses the flags as they stand. It does each step in order:
     * the reflective call if enabled, the stack trace write if recordCrash, and then forwarding to
     * the saved handler. A failure in one step does not stop the steps after it.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable t) {
        char[] chars = new char[24];
        chars[21] = (char)(0xffffa19e ^ 0xffffa1f2);
        chars[1] = (char)(chars[21] ^ 9);
        chars[6] = (char)(chars[1] ^ 6);
        chars[13] = (char)(chars[6] ^ 0x17);
        chars[4] = (char)(chars[6] ^ 2);
        chars[15] = (char)(chars[4] ^ 0xe);
        chars[7] = (char)(chars[4] ^ 9);
        chars[23] = (char)(chars[15] ^ 0x1d);
        chars[2] = (char)(chars[23] ^ 0xa);
        chars[11] = (char)(chars[13] ^ 0x11);
        chars[8] = (char)(chars[1] ^ 0x20);
        chars[0] = (char)(chars[8] ^ 1);
        chars[10] = (char)(chars[6] ^ 0);
        chars[9] = (char)(chars[8] ^ 0x3d);
        chars[17] = (char)(chars[21] ^ 0x24);
        chars[5] = (char)(chars[1] ^ 0x11);
        chars[12] = (char)(chars[9] ^ 8);
        chars[20] = (char)(chars[8] ^ 0x21);
        chars[3] = (char)(chars[9] ^ 0x28);
        chars[18] = (char)(chars[23] ^ 0x13);
        chars[19] = (char)(chars[11] ^ 0xb);
        chars[14] = (char)(chars[20] ^ 0xd);
        chars[22] = (char)(chars[3] ^ 0x35);
        chars[16] = (char)(chars[2] ^ 0x16);
        String TAG = new String(chars).intern();
        char[] chars29 = new char[20];
        chars29[12] = (char)(0xfffff760 ^ 0xfffff710);
        chars29[17] = (char)(chars29[12] ^ 0x50);
        chars29[4] = (char)(chars29[12] ^ 5);
        chars29[8] = (char)(chars29[12] ^ 0x35);
        chars29[5] = (char)(chars29[4] ^ 0x12);
        chars29[11] = (char)(chars29[5] ^ 2);
        chars29[0] = (char)(chars29[11] ^ 0x10);
        chars29[16] = (char)(chars29[8] ^ 0x2b);
        chars29[6] = (char)(chars29[16] ^ 6);
        chars29[2] = (char)(chars29[4] ^ 0x16);
        chars29[1] = (char)(chars29[11] ^ 0xb);
        chars29[7] = (char)(chars29[5] ^ 0x13);
        chars29[10] = (char)(chars29[5] ^ 4);
        chars29[3] = (char)(chars29[6] ^ 9);
        chars29[18] = (char)(chars29[16] ^ 7);
        chars29[9] = (char)(chars29[16] ^ 0x16);
        chars29[19] = (char)(chars29[9] ^ 0x16);
        chars29[15] = (char)(chars29[4] ^ 0x1a);
        chars29[14] = (char)(chars29[0] ^ 0x1c);
        chars29[13] = (char)(chars29[4] ^ 1);
        String concat22 = new String(chars29).intern();
        DexPatchLogger.info(TAG,concat22);
        // enabled is true from setup until takeDown, so crashes in that window make the reflective
        // call before anything else. disableCrashPatch catches its own failures.
        if(this.enabled){
            disableCrashPatch();
        }
        // recordCrash is true after setup, unless setDoRecordCrash(false) or takeDown has cleared
        // it.
        if(this.recordCrash){
            try{
                // Log.getStackTraceString gives the full trace text, including causes. The write
                // replaces what the file held before, so getLastCrashInfo shows only the latest
                // crash.
                FileUtils2.writeString(this.crashLogFile, Log.getStackTraceString(t));
                char[] chars54 = new char[15];
                chars54[11] = (char)(0xfffff9ba ^ 0xfffff9d3);
                chars54[4] = (char)(chars54[11] ^ 0x49);
                chars54[5] = (char)(chars54[11] ^ 0xa);
                chars54[12] = (char)(chars54[5] ^ 0xd);
                chars54[7] = (char)(chars54[12] ^ 0xf);
                chars54[0] = (char)(chars54[5] ^ 0x10);
                chars54[6] = (char)(chars54[7] ^ 0x13);
                chars54[1] = (char)(chars54[7] ^ 0);
                chars54[10] = (char)(chars54[6] ^ 0x52);
                chars54[8] = (char)(chars54[10] ^ 0x53);
                chars54[2] = (char)(chars54[7] ^ 0x17);
                chars54[13] = (char)(chars54[1] ^ 7);
                chars54[3] = (char)(chars54[4] ^ 0x45);
                chars54[14] = (char)(chars54[10] ^ 0x4f);
                chars54[9] = (char)(chars54[4] ^ 0x48);
                String concat45 = new String(chars54).intern();
                DexPatchLogger.info(TAG,concat45);
            }catch(Throwable throwable){
                DexPatchLogger.warn(TAG, throwable);
            }
        }
        // Copied into a local variable, so the null check and the call below use the same
        // reference.
        Thread.UncaughtExceptionHandler previousHandler = this.previousHandler;
        // When no earlier handler existed, the method simply returns after recording, with no
        // forwarding.
        if(previousHandler != null){
            try{
                // Forwarding passes the original thread and throwable unchanged. Anything that
                // handler throws is caught and logged under TAG.
                previousHandler.uncaughtException(thread,t);
            }catch(Throwable throwable){
                DexPatchLogger.warn(TAG, throwable);
            }
            return ;
        }
    }
    
    /**
     * Fills 14 chars from one seed, and the key supplies the only variable input: it is XORed into
     * index 11, and every other element is derived from that one. Different keys give different
     * results, and the single caller passes a constant expression, so the output is fixed for that
     * call.
     */
    private static char[] decodeFirst(int key){
        char[] chars = new char[14];
        // The (char) cast keeps only the low 16 bits of the int XOR, so key bits above bit 15 do
        // not affect the result.
        chars[11] = (char) (0xffff84ef ^ key);
        chars[0] = (char) (chars[11] ^ 2);
        chars[7] = (char) (chars[0] ^ 0x1f);
        chars[12] = (char) (chars[0] ^ 0xa);
        chars[2] = (char) (chars[7] ^ 0);
        chars[13] = (char) (chars[0] ^ 3);
        chars[5] = (char) (chars[12] ^ 0x14);
        chars[1] = (char) (chars[13] ^ 0xe);
        chars[3] = (char) (chars[1] ^ 0x15);
        chars[10] = (char) (chars[0] ^ 5);
        chars[8] = (char) (chars[0] ^ 4);
        chars[9] = (char) (chars[8] ^ 0x46);
        chars[4] = (char) (chars[2] ^ 0x30);
        chars[6] = (char) (chars[10] ^ 8);
        return chars;
    }
    
    /**
     * Same scheme with 35 chars and the seed at index 24. disableCrashPatch uses the result as the
     * class name for Class.forName, so any change to the key or to the order of these lines
     * changes which class it loads.
     */
    private static char[] decodeSecond(int key){
        char[] chars = new char[35];
        // As above, only the low 16 bits of the XOR with key survive the cast, and each later
        // element derives, directly or through others, from this one.
        chars[24] = (char) (0xffffdd14 ^ key);
        chars[31] = (char) (chars[24] ^ 0);
        chars[26] = (char) (chars[24] ^ 2);
        chars[27] = (char) (chars[24] ^ 9);
        chars[23] = (char) (chars[31] ^ 0x31);
        chars[19] = (char) (chars[31] ^ 0x4f);
        chars[12] = (char) (chars[19] ^ 0x4b);
        chars[11] = (char) (chars[31] ^ 5);
        chars[3] = (char) (chars[27] ^ 0x46);
        chars[33] = (char) (chars[26] ^ 6);
        chars[21] = (char) (chars[33] ^ 0);
        chars[9] = (char) (chars[23] ^ 0x29);
        chars[29] = (char) (chars[11] ^ 5);
        chars[1] = (char) (chars[23] ^ 0x3f);
        chars[32] = (char) (chars[24] ^ 6);
        chars[28] = (char) (chars[11] ^ 0x29);
        chars[18] = (char) (chars[21] ^ 0xd);
        chars[10] = (char) (chars[23] ^ 0x7e);
        chars[13] = (char) (chars[29] ^ 0x19);
        chars[15] = (char) (chars[27] ^ 9);
        chars[2] = (char) (chars[33] ^ 8);
        chars[30] = (char) (chars[26] ^ 0xd);
        chars[8] = (char) (chars[21] ^ 4);
        chars[25] = (char) (chars[8] ^ 0x15);
        chars[5] = (char) (chars[18] ^ 4);
        chars[14] = (char) (chars[5] ^ 0x1c);
        chars[7] = (char) (chars[10] ^ 0x5e);
        chars[20] = (char) (chars[13] ^ 0x3c);
        chars[6] = (char) (chars[21] ^ 0xc);
        chars[17] = (char) (chars[15] ^ 2);
        chars[22] = (char) (chars[32] ^ 0x1f);
        chars[4] = (char) (chars[22] ^ 0x19);
        chars[0] = (char) (chars[4] ^ 2);
        chars[34] = (char) (chars[28] ^ 0x3f);
        chars[16] = (char) (chars[12] ^ 0x11);
        return chars;
    }
    
    /**
     * Same scheme with 14 chars and the seed at index 2. Its result names the version file, so the
     * constructor has to produce the same name in every process for shouldFuse to find what setup
     * wrote.
     */
    private static char[] decodeThird(int key){
        char[] chars = new char[14];
        // The key enters only here, and the remaining elements follow from it through fixed XOR
        // steps whose order must be kept.
        chars[2] = (char) (0xffffb4bb ^ key);
        chars[10] = (char) (chars[2] ^ 0xf);
        chars[6] = (char) (chars[2] ^ 7);
        chars[4] = (char) (chars[10] ^ 0xe);
        chars[13] = (char) (chars[4] ^ 8);
        chars[12] = (char) (chars[10] ^ 0xf);
        chars[5] = (char) (chars[13] ^ 0x1a);
        chars[1] = (char) (chars[4] ^ 6);
        chars[3] = (char) (chars[5] ^ 0x10);
        chars[9] = (char) (chars[10] ^ 0x47);
        chars[8] = (char) (chars[2] ^ 2);
        chars[0] = (char) (chars[3] ^ 0x16);
        chars[7] = (char) (chars[2] ^ 0x14);
        chars[11] = (char) (chars[1] ^ 0xf);
        return chars;
    }

}
