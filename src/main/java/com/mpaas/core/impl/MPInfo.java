/*
 * Keeps process-wide, one-time startup state: the init parameters, the set of component names read
 * from a fixed entry inside the app's installed package file, and whether one probed class is on
 * the classpath. initParams, initSpi and isAarMode each do their work once and then set a flag in
 * finally, so later calls return at once without retrying, even when the first attempt failed.
 * getParameters returns null until initParams has run, and hasComponent can only answer true after
 * initSpi has filled the map.
 */
package com.mpaas.core.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.mpaas.MPInitParamManifest;
import com.mpaas.core.MPInitParam;
import com.mpaas.core.spi.MpaasComponentSpi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import strings.NativeBridge;
import strings.NativeLoader;

public class MPInfo {

    static
    {
        NativeLoader.init();
    }
    /**
     * Null until initParams runs; once it returns normally this is non-null, because every path
     * ends with a fallback to an empty MPInitParam.
     */
    private static MPInitParam parameters;
    /**
     * Only the keys matter: initSpi inserts every line with a null value, and hasComponent tests
     * key presence alone.
     */
    private static final HashMap<String, MpaasComponentSpi> spiComponents = new HashMap<>();
    /**
     * Set in finally, so parameters are chosen once per process even when the first call threw.
     */
    private static boolean paramsInitialized = false;
    /**
     * Cached answer of isAarMode; meaningful only once aarChecked is true.
     */
    private static boolean aarMode;
    private static boolean aarChecked;
    /**
     * Set in finally, so the package entry is read at most once, successful or not.
     */
    private static boolean spiLoaded;

    public static MPInitParam getParameters(){
        return parameters;
    }

    public static boolean hasComponent(String name){
        return spiComponents.containsKey(name);
    }

    /**
     * An explicit param wins. With null, the manifest meta-data may name a class implementing
     * MPInitParamManifest, which is instantiated and asked to build the parameters from the
     * context.
     */
    public static void initParams(MPInitParam param, Context applicationContext) {
        if(paramsInitialized){
            return;
        }
        try {
            if (param != null ) {
                parameters =  param;
            } else {
                // GET_META_DATA is required here; without that flag, metaData would be null and
                // the manifest route would never run.
                ApplicationInfo applicationInfo = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    // The key is produced by decodeChars from a fixed seed expression. A missing
                    // key gives null, which TextUtils.isEmpty rejects just like an empty value.
                    String manifestClassName = metaData.getString(new String(decodeChars(1674784104 - 1564050690 + 121)).intern());
                    if (!TextUtils.isEmpty(manifestClassName)) {
                        // Passing false defers static initializers until newInstance. The
                        // application's class loader is used so that classes packaged with the app
                        // resolve.
                        Class<?> manifestClass = Class.forName(manifestClassName, false, applicationContext.getClassLoader());
                        // newInstance needs an accessible no-arg constructor. A missing one, a
                        // class that does not implement MPInitParamManifest, or a throwing
                        // initParam all end in the catch below.
                        MPInitParamManifest mpInitParamManifest = (MPInitParamManifest) manifestClass.newInstance();
                        parameters = mpInitParamManifest.initParam(applicationContext);
                    }
                }
                // Covers no meta-data, no key, or an initParam that returned null.
                if (parameters == null) {
                    parameters = MPInitParam.obtain();
                }
            }
        }catch (Exception e){
            char[] tagChars = new char[22];
            tagChars[7] = (char) (0xffff8d10 ^ 0xffff8d62);
            tagChars[21] = (char) (tagChars[7] ^ 0x52);
            tagChars[0] = (char) (tagChars[21] ^ 0x49);
            tagChars[4] = (char) (tagChars[0] ^ 0x49);
            tagChars[13] = (char) (tagChars[21] ^ 0x43);
            tagChars[19] = (char) (tagChars[7] ^ 0x1c);
            tagChars[12] = (char) (tagChars[19] ^ 0x16);
            tagChars[8] = (char) (tagChars[13] ^ 2);
            tagChars[16] = (char) (tagChars[19] ^ 0x1a);
            tagChars[15] = (char) (tagChars[21] ^ 0x50);
            tagChars[9] = (char) (tagChars[12] ^ 0x15);
            tagChars[17] = (char) (tagChars[19] ^ 7);
            tagChars[14] = (char) (tagChars[15] ^ 0x15);
            tagChars[11] = (char) (tagChars[21] ^ 0x45);
            tagChars[20] = (char) (tagChars[21] ^ 0x1a);
            tagChars[5] = (char) (tagChars[8] ^ 0x11);
            tagChars[18] = (char) (tagChars[7] ^ 0x1d);
            tagChars[1] = (char) (tagChars[14] ^ 0xb);
            tagChars[10] = (char) (tagChars[21] ^ 0);
            tagChars[3] = (char) (tagChars[9] ^ 0x19);
            tagChars[2] = (char) (tagChars[9] ^ 4);
            tagChars[6] = (char) (tagChars[14] ^ 4);
            String tag = new String(tagChars).intern();
            new StringBuilder(tag).append(e.getMessage()).toString();
            // Whatever failed, callers still get an empty parameter object instead of null.
            if(parameters == null){
                parameters = MPInitParam.obtain();
            }
        }finally {
            // In finally so that a failed attempt is not retried on the next call.
            paramsInitialized = true;
        }

    }

    /**
     * Builds a fixed 16-char array: slot 12 is the seed XOR a constant, and each of the other
     * fifteen slots is a fixed XOR of a slot set before it. The seed alone therefore decides the
     * whole output, and each char cast keeps only the low 16 bits.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[16];
        chars[12] = (char)(0xffffa8be ^ seed);
        chars[7] = (char)(chars[12] ^ 0xf);
        chars[13] = (char)(chars[7] ^ 0x1c);
        chars[15] = (char)(chars[13] ^ 0x1f);
        chars[5] = (char)(chars[15] ^ 0x43);
        chars[4] = (char)(chars[12] ^ 0x12);
        chars[6] = (char)(chars[12] ^ 8);
        chars[0] = (char)(chars[12] ^ 0xc);
        chars[14] = (char)(chars[7] ^ 0xf);
        chars[11] = (char)(chars[13] ^ 2);
        chars[3] = (char)(chars[6] ^ 8);
        chars[8] = (char)(chars[5] ^ 0x47);
        chars[2] = (char)(chars[3] ^ 0);
        chars[1] = (char)(chars[6] ^ 0x19);
        chars[10] = (char)(chars[13] ^ 0x5c);
        chars[9] = (char)(chars[3] ^ 0x15);
        return chars;
    }

    /**
     * Opens the app's base package file (sourceDir) as a zip and reads one fixed entry line by
     * line, recording each line as a component name for hasComponent.
     */
    public static void initSpi(Context context){
       if(spiLoaded){
           return;
       }
       BufferedReader bufferedReader = null;
       ZipFile zipFile = null;
       try {
           String sourceDir = context.getApplicationInfo().sourceDir;
           zipFile = new ZipFile(sourceDir);
           // The entry name is assembled one char at a time: the first slot comes from a constant
           // XOR pair, and the rest are fixed XORs of slots already filled.
           char[] nameChars = new char[54];
           nameChars[31] = (char) (0xffff8639 ^ 0xffff865c);
           nameChars[0] = (char) (nameChars[31] ^ 0x28);
           nameChars[27] = (char) (nameChars[31] ^ 0x4b);
           nameChars[39] = (char) (nameChars[27] ^ 0x4f);
           nameChars[24] = (char) (nameChars[39] ^ 0);
           nameChars[1] = (char) (nameChars[27] ^ 0x6b);
           nameChars[44] = (char) (nameChars[1] ^ 0x28);
           nameChars[48] = (char) (nameChars[44] ^ 8);
           nameChars[28] = (char) (nameChars[44] ^ 0xe);
           nameChars[4] = (char) (nameChars[44] ^ 0x40);
           nameChars[37] = (char) (nameChars[48] ^ 0x28);
           nameChars[41] = (char) (nameChars[37] ^ 0x3e);
           nameChars[49] = (char) (nameChars[1] ^ 0x2b);
           nameChars[11] = (char) (nameChars[37] ^ 0x3f);
           nameChars[15] = (char) (nameChars[28] ^ 6);
           nameChars[38] = (char) (nameChars[4] ^ 0x5d);
           nameChars[10] = (char) (nameChars[38] ^ 0x15);
           nameChars[43] = (char) (nameChars[44] ^ 2);
           nameChars[16] = (char) (nameChars[48] ^ 0x16);
           nameChars[9] = (char) (nameChars[16] ^ 0);
           nameChars[12] = (char) (nameChars[44] ^ 0x1b);
           nameChars[21] = (char) (nameChars[4] ^ 3);
           nameChars[26] = (char) (nameChars[31] ^ 0x16);
           nameChars[32] = (char) (nameChars[4] ^ 3);
           nameChars[33] = (char) (nameChars[15] ^ 0x16);
           nameChars[2] = (char) (nameChars[15] ^ 0x31);
           nameChars[53] = (char) (nameChars[1] ^ 0x2c);
           nameChars[19] = (char) (nameChars[49] ^ 1);
           nameChars[34] = (char) (nameChars[44] ^ 0x1d);
           nameChars[5] = (char) (nameChars[31] ^ 0x2c);
           nameChars[23] = (char) (nameChars[15] ^ 0x15);
           nameChars[8] = (char) (nameChars[43] ^ 0x40);
           nameChars[22] = (char) (nameChars[37] ^ 0x20);
           nameChars[17] = (char) (nameChars[23] ^ 0x5f);
           nameChars[50] = (char) (nameChars[27] ^ 0x5a);
           nameChars[36] = (char) (nameChars[44] ^ 0x43);
           nameChars[51] = (char) (nameChars[37] ^ 0x1e);
           nameChars[29] = (char) (nameChars[2] ^ 0x3b);
           nameChars[25] = (char) (nameChars[19] ^ 0xe);
           nameChars[13] = (char) (nameChars[33] ^ 0x1a);
           nameChars[52] = (char) (nameChars[22] ^ 0x1d);
           nameChars[46] = (char) (nameChars[10] ^ 0xa);
           nameChars[45] = (char) (nameChars[53] ^ 0x19);
           nameChars[18] = (char) (nameChars[31] ^ 6);
           nameChars[30] = (char) (nameChars[39] ^ 0x13);
           nameChars[40] = (char) (nameChars[23] ^ 0x11);
           nameChars[47] = (char) (nameChars[1] ^ 0x2b);
           nameChars[3] = (char) (nameChars[50] ^ 0x35);
           nameChars[42] = (char) (nameChars[48] ^ 0x26);
           nameChars[35] = (char) (nameChars[48] ^ 0xc);
           nameChars[20] = (char) (nameChars[10] ^ 8);
           nameChars[14] = (char) (nameChars[41] ^ 0x10);
           nameChars[7] = (char) (nameChars[16] ^ 0x35);
           nameChars[6] = (char) (nameChars[50] ^ 0x3a);
           ZipEntry entry = zipFile.getEntry(new String(nameChars).intern());
           // A missing entry is not an error; the map just stays empty.
           if(entry != null){
               // ZipEntry.getSize returns -1 when the size is unknown, so such an entry is skipped
               // the same way as an empty one.
               long size = entry.getSize();
               if(size > 0) {
                   InputStream is = zipFile.getInputStream(entry);
                   // No charset is given, so the platform default applies, which is UTF-8 on
                   // Android.
                   InputStreamReader isr = new InputStreamReader(is);
                   bufferedReader = new BufferedReader(isr);
                   String line;
                   while ((line = bufferedReader.readLine()) != null) {
                       // Lines are stored untrimmed, so surrounding spaces become part of the
                       // name, and a repeated line collapses into a single key.
                       spiComponents.put(line, null);
                   }
                   // The close in finally runs again afterwards; closing an already closed
                   // BufferedReader does nothing.
                   bufferedReader.close();
               }
               }

       }catch (Exception e){
           char[] tagChars = new char[20];
           tagChars[9] = (char) (0xfffffad1 ^ 0xfffffab4);
           tagChars[11] = (char) (tagChars[9] ^ 6);
           tagChars[19] = (char) (tagChars[9] ^ 0x45);
           tagChars[14] = (char) (tagChars[19] ^ 0x54);
           tagChars[12] = (char) (tagChars[11] ^ 6);
           tagChars[10] = (char) (tagChars[14] ^ 0xc);
           tagChars[18] = (char) (tagChars[11] ^ 0x59);
           tagChars[16] = (char) (tagChars[18] ^ 0x55);
           tagChars[7] = (char) (tagChars[11] ^ 0xa);
           tagChars[0] = (char) (tagChars[7] ^ 0);
           tagChars[8] = (char) (tagChars[10] ^ 0x58);
           tagChars[6] = (char) (tagChars[8] ^ 0x50);
           tagChars[13] = (char) (tagChars[8] ^ 0x50);
           tagChars[1] = (char) (tagChars[11] ^ 0xd);
           tagChars[5] = (char) (tagChars[10] ^ 0xb);
           tagChars[4] = (char) (tagChars[5] ^ 0x53);
           tagChars[15] = (char) (tagChars[10] ^ 0x11);
           tagChars[17] = (char) (tagChars[7] ^ 7);
           tagChars[2] = (char) (tagChars[12] ^ 0xc);
           tagChars[3] = (char) (tagChars[18] ^ 0x4e);
           String str = new String(tagChars).intern();
           new StringBuilder(str).append(e.getMessage()).toString();

       }finally {
           // Closing the reader also closes the entry stream beneath it, and the ZipFile is closed
           // on its own below.
           if(bufferedReader != null) {
               try {
                   bufferedReader.close();
               } catch (IOException e) {
                   e.printStackTrace();
               }
           }
           if(zipFile != null) {
               try {
                   zipFile.close();
               } catch (IOException e) {
                   e.printStackTrace();
               }
           }
           // Set even after an I/O failure, so any names read before the failure stay in the map
           // and the entry is never read again.
           spiLoaded = true;


       }


    }

    /**
     * Probes once for a class whose name comes from NativeBridge.decodeString: found means true,
     * and later calls return the cached answer.
     */
    public static boolean isAarMode(){
        if(aarChecked){
            return aarMode;
        }
        try {
            // Only ClassNotFoundException is caught. Any other failure propagates, yet finally
            // still marks the check done, so later calls return false.
            Class.forName(NativeBridge.decodeString(13566));
            aarMode = true;
        }catch (ClassNotFoundException e){
            aarMode = false;
        }finally {
            aarChecked = true;
        }
        return aarMode;
    }

    /**
     * Not cached; this asks QuinoxlessFramework on every call.
     */
    public static boolean isQuinoxlessMode(){
        return QuinoxlessFramework.isQuinoxlessMode();
    }
}
