/*
 * Checks whether a zip or APK file is signed with acceptable keys. verifyApk wraps
 * verifyApkWithStat between MarkerFile calls. verifyApkWithStat gets the file's signatures through
 * SignatureUtil.collectSignatures, which reads certificates straight from the file or falls back
 * to a reflectively loaded parser, and turns them into public keys. It then tries up to three
 * reference key sets in turn: the installed package named by the second context, certificates
 * decoded from an embedded Base64 block, and an optional older package name. keysMatch compares
 * whole key sets, and each outcome is reported as an integer pair to a ValueCallback such as
 * StatCallback, which forwards pairs to IWaStat.
 */
package com.uc.webview.export.internal.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.webkit.ValueCallback;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.setup.UCSetupException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;

import strings.NativeBridge;

/**
 * Holds only static helpers and nested classes with no shared mutable state, so calls depend on
 * each other only through MarkerFile and the LoadStatus passed in.
 */
public final class SignatureVerifier
{
    /**
     * 核对 zip 包的签名
     *
     * @param zip       待核对的 zip 包路径
     * @param pkg       用于读取签名的 Context
     * @param context   其包名用于比对签名的 Context
     * @param packageNamForOldPublicKey 旧验签方案使用的包名
     * @return 核对成功返回 true，失败返回 false
     */
    public static boolean verifyApk(String zip, Context pkg, Context context, String packageNamForOldPublicKey,
                                    ValueCallback<Object[]> stat) {
        // The start marker is written before verification, but a result is written here only for a
        // false outcome; a successful check leaves the start mark without a result from this
        // method.
        try {
            MarkerFile.markStart(zip, pkg);
            boolean b = verifyApkWithStat(zip, pkg, context, packageNamForOldPublicKey, stat, null);
            if (!b)
                MarkerFile.markResult(zip, pkg, b);
            return b;
        } catch (UCSetupException e) {
            return false;
        }
    }

    /**
     * Returns true as soon as one reference key set matches. On failure it adds flags to lastLS:
     * failVerify when no signatures are found, failCopy when they give no public keys, failDecode
     * when every comparison fails, and failRead plus failDecode when anything throws.
     */
    public static boolean verifyApkWithStat(String zip, Context pkg, Context context, String packageNamForOldPublicKey
            , ValueCallback<Object[]> stat, final CoreLoader.LoadStatus lastLS) {
        String msSuffix = NativeBridge.getString(41488);
        String totalPrefix = NativeBridge.getString(41489);
        // A missing file returns false at once, with no stat report, no lastLS flag and no
        // total-time log.
        if (!new File(zip).exists()) {
            return false;
        }
        String TAG = NativeBridge.getString(41491);
        Log.d(TAG, NativeBridge.getString(41490) + zip);
        // StartT times the whole call for the finally block, while startT is reset before each
        // step so each log line shows only that step's time.
        long StartT = System.currentTimeMillis();
        try {
            /** 1.获取 zip 包的签名 */
            long startT = System.currentTimeMillis();
            Signature[] signatures = SignatureUtil.collectSignatures(pkg, zip, stat);
            String stepSuffix = NativeBridge.getString(41492);
            // A null or empty result covers both an unsigned file and a failure inside
            // collectSignatures, since that method returns null on any exception; both are
            // reported as the pair 8,1.
            if ((signatures == null) || (signatures.length <= 0)) {
                Log.d(TAG, NativeBridge.getString(41493) + (System.currentTimeMillis() - startT) + stepSuffix);
                if (stat != null) {
                    try {
                        stat.onReceiveValue(new Object[]{8, 1});
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                if (lastLS != null) {
                    lastLS.addFlag(CoreLoader.LoadStatus.failVerify);
                }
                return false;
            }
            // These keys from the file are compared with each reference set below; keysMatch
            // converts the reference signatures to keys the same way.
            PublicKey[] pks = SignatureUtil.toPublicKeys(signatures);
            if (pks == null || pks.length <= 0) {
                Log.d(TAG, NativeBridge.getString(41494) + (System.currentTimeMillis() - startT) + stepSuffix);
                if (stat != null) {
                    try {
                        stat.onReceiveValue(new Object[]{8, 2});
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                if (lastLS != null) {
                    lastLS.addFlag(CoreLoader.LoadStatus.failCopy);
                }
                return false;
            }
            Log.d(TAG, NativeBridge.getString(41495) + (System.currentTimeMillis() - startT) + stepSuffix);
            /** 2.比对包签名 */
            if (context != null) {
                startT = System.currentTimeMillis();
                if (keysMatch(pks, SignatureUtil.getPackageSignatures(pkg, context.getPackageName()))) {
                    Log.d(TAG, NativeBridge.getString(41496) + (System.currentTimeMillis() - startT) + stepSuffix);
                    return true;
                } else {
                    Log.d(TAG, NativeBridge.getString(41497) + (System.currentTimeMillis() - startT) + stepSuffix);
                }
            }
            startT = System.currentTimeMillis();
            // The embedded block is decoded and parsed by parseSignatures as signing-block data;
            // any parse error is caught so the check can still go on to the older package name.
            byte[] certBytes = Base64.decode(NativeBridge.getString(41498), Base64.NO_WRAP);
            try {
                if (keysMatch(pks, SignatureUtil.parseSignatures(certBytes))) {
                    Log.d(TAG, NativeBridge.getString(41499) + (System.currentTimeMillis() - startT) + stepSuffix);
                    return true;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            Log.d(TAG, NativeBridge.getString(41500) + (System.currentTimeMillis() - startT) + stepSuffix);
            /** 3.旧验签方案对比包签名 */
            if (packageNamForOldPublicKey != null && packageNamForOldPublicKey.length() > 0) {
                startT = System.currentTimeMillis();
                if (!(keysMatch(pks, SignatureUtil.getPackageSignatures(pkg, packageNamForOldPublicKey)))) {
                    Log.d(TAG, NativeBridge.getString(41501) + packageNamForOldPublicKey + NativeBridge.getString(41503) + (System.currentTimeMillis() - startT) + stepSuffix);
                } else {
                    Log.d(TAG, NativeBridge.getString(41501) + packageNamForOldPublicKey + NativeBridge.getString(41502) + (System.currentTimeMillis() - startT) + stepSuffix);
                    return true;
                }
            }
            // Reached only when every applicable comparison failed; after reporting 8,3 control
            // leaves the try and reaches the failDecode flag below.
            if (stat != null) {
                try {
                    stat.onReceiveValue(new Object[]{8, 3});
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        } catch (Throwable e) {
            if (stat != null) {
                try {
                    // The second value is the hash of the exception class name, so StatCallback
                    // logs a different integer for each exception type.
                    stat.onReceiveValue(new Object[]{8, e.getClass().getName().hashCode()});
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
            // The catch does not return, so an exception leaves both failRead and the later
            // failDecode on lastLS.
            if (lastLS != null) {
                lastLS.addFlag(CoreLoader.LoadStatus.failRead);
            }
            if (lastLS != null) {
                IWaStat.WaStat.stat(NativeBridge.getString(41504));
            }
            if (lastLS != null) {
                IWaStat.WaStat.stat(NativeBridge.getString(41505), CoreLoader.extractSnippet(e.toString()));
            }
            e.printStackTrace();
        } finally {
            // 无论结果如何都记录总耗时
            Log.d(TAG, totalPrefix + (System.currentTimeMillis() - StartT) + msSuffix);
        }
        // Shared end for a full mismatch and for a caught exception.
        if (lastLS != null) {
            lastLS.addFlag(CoreLoader.LoadStatus.failDecode);
        }
        return false;
    }

    /**
     * Static helpers that gather signatures from an installed package, a file on disk or raw
     * signing-block bytes and turn them into public keys; every helper here except parseSignatures
     * logs its failures and returns null instead of throwing.
     */
    final static class SignatureUtil
    {
        /** 通过包名获取签名 */
        public static Signature[] getPackageSignatures(Context context, String packageName) {
            // A package that cannot be looked up gives null, which keysMatch treats as an empty
            // key set and so as a mismatch.
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                if (info == null) {
                    return null;
                }
                return info.signatures;
            } catch (Exception e) {
                e.printStackTrace();
                String m = e.getMessage();
                Log.e(NativeBridge.getString(41225), m);
            }
            return null;
        }

        /**
         * Class, method and field names all come from NativeBridge strings. On SDK 21 and up the
         * helper is built with no arguments and the parse method takes a File and an int; below
         * that the constructor takes a String and parsing also needs a path and DisplayMetrics,
         * which is the only use of pkg.
         */
        private static Signature[] loadSignaturesReflectively(Context pkg, String zip) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
            String packageClassName = NativeBridge.getString(41238);
            String collectMethodName = NativeBridge.getString(41239);
            Class helperClass = Class.forName(NativeBridge.getString(41240));
            Object helper ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                helper = helperClass.getConstructor().newInstance();
            } else {
                helper = helperClass.getConstructor(String.class).newInstance(NativeBridge.getString(41241));
            }
            String parseMethodName = NativeBridge.getString(41242);
            Object parsed;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Method parseMethod = helperClass.getMethod(parseMethodName, File.class, int.class);
                parsed = parseMethod.invoke(helper, new File(zip), 0);
            } else {
                Method parseMethod = helperClass.getMethod(parseMethodName, File.class, String.class, DisplayMetrics.class, int.class);
                parsed = parseMethod.invoke(helper, new File(zip), null, pkg.getResources().getDisplayMetrics(), 0);
            }
            Signature[] ss = null;
            try {
                // First tries the collect overload with an int flag and reads a signatures array
                // directly from the parsed object.
                Method collectMethod = helperClass.getMethod(collectMethodName, Class.forName(packageClassName), int.class);
                collectMethod.invoke(helper, parsed, PackageManager.GET_SIGNATURES);
                Field signatures = parsed.getClass().getField(NativeBridge.getString(41243));
                ss = (Signature[]) signatures.get(parsed);
            } catch (Throwable e) {
                // If the first form throws for any reason, the boolean overload is tried and the
                // array is read from an object nested in the parsed result; exceptions here
                // propagate to collectSignatures.
                Method collectMethod = helperClass.getMethod(collectMethodName, Class.forName(packageClassName), boolean.class);
                collectMethod.invoke(helper, parsed, true);
                Field nestedField = parsed.getClass().getField(NativeBridge.getString(41244));
                Object nested = nestedField.get(parsed);
                Field signaturesField = nested.getClass().getField(NativeBridge.getString(41245));
                ss = (Signature[]) signaturesField.get(nested);
            }
            return ss;
        }
        /** 通过解析包文件收集签名 */
        public static Signature[] collectSignatures(Context pkg, String zip, final ValueCallback<Object[]> stat) {
            // Logs which file is being read; the format string and tag come from NativeBridge.
            String j = String.format(NativeBridge.getString(41226), new Object[]{zip});
            String TAG = NativeBridge.getString(41227);
            Log.d(TAG, j);
            Signature[] signatures = null;
            try {
                long StartT = System.currentTimeMillis();
                // Boolean.parseBoolean gives false for any value other than a case-insensitive
                // true, including null, so only an explicit true skips direct certificate reading.
                Boolean skipApkVerify = Boolean.parseBoolean(UCCore.getParam(NativeBridge.getString(41228)));
                if (skipApkVerify == null) {
                    skipApkVerify = false;
                }
                Signature[] collected;
                Object ver = null;
                // The certificates are read directly only when skipping is off, the file is
                // detected as a zip, and it has either a signing block or a zip signature; any
                // other case goes to the reflective parser.
                if ( !skipApkVerify && UCCyclone.detectZipByFileType(zip) && (ApkCertReader.hasSigningBlock(zip) || ZipChecker.hasSignature(zip)) ) {
                    int type = 2;
                    Log.d(TAG, NativeBridge.getString(41229));
                    X509Certificate[][] chains = ApkCertReader.readCertificates(zip);
                    collected = new Signature[chains.length];
                    for (int i = 0; i < chains.length; i++) {
                        // Only the first certificate of each chain becomes a Signature, so the
                        // later keys compare one key per signer.
                        collected[i] = new Signature(chains[i][0].getEncoded());
                    }
                    // The path used is reported as the pair 10,2 for direct reading or 10,1 for
                    // the parser; errors thrown by the callback are ignored.
                    ver = type;
                } else {
                    int type = 1;
                    Log.d(TAG, NativeBridge.getString(41230) + skipApkVerify);
                    collected = SignatureUtil.loadSignaturesReflectively(pkg, zip);
                    ver = type;
                }
                if (stat != null) {
                    try {
                        stat.onReceiveValue(new Object[]{10, ver});
                    } catch (Throwable t) {
                    }
                }
                // An empty array is turned into a null return, so callers need only one check.
                if (collected != null && collected.length > 0){
                    Log.d(TAG, NativeBridge.getString(41231));
                    signatures = collected;
                } else {
                    Log.e(TAG, NativeBridge.getString(41232));
                }
                Log.i(TAG, NativeBridge.getString(41233) + (System.currentTimeMillis() - StartT) + NativeBridge.getString(41234));
            } catch (Throwable e) {
                e.printStackTrace();
                String m = e.getMessage();
                Log.e(TAG, m);
            }
            return signatures;
        }

        /**
         * Unlike the other helpers this one lets format and encoding errors reach the caller, and
         * like collectSignatures it keeps only the first certificate of each chain.
         */
        static Signature[] parseSignatures(byte[] apkSignBlock) throws ApkCertReader.ApkFormatException, CertificateEncodingException {
            X509Certificate[][] chains = ApkCertReader.parseCertificates(ByteBuffer.wrap(apkSignBlock));
            Signature signatures[] = new Signature[chains.length];
            for (int i = 0; i < chains.length; i++) {
                signatures[i] = new Signature( chains[i][0].getEncoded() );
            }
            return signatures;
        }

        /** Signature[] 转化为公钥 publicKeys[] */
        public static PublicKey[] toPublicKeys(Signature[] signatures) {
            // Each signature's bytes are parsed as a certificate with a factory type named by a
            // NativeBridge string; one bad entry makes the whole result null rather than a shorter
            // array.
            try {
                if ((signatures == null) || (signatures.length == 0))
                    return null;
                int num = signatures.length;
                PublicKey[] pulbicKeys = new PublicKey[num];
                for (int index = 0; index < num; index++) {
                    byte[] signatureBytes = signatures[index].toByteArray();
                    CertificateFactory factory = CertificateFactory
                            .getInstance(NativeBridge.getString(41235));
                    ByteArrayInputStream byteStream = new ByteArrayInputStream(signatureBytes);
                    X509Certificate certificate = (X509Certificate) factory
                            .generateCertificate(byteStream);
                    pulbicKeys[index] = certificate.getPublicKey();
                }
                return pulbicKeys;
            } catch (Exception e) {
                e.printStackTrace();
                String m = new StringBuilder(NativeBridge.getString(41236)).append(e.getMessage()).toString();
                Log.e(NativeBridge.getString(41237), m);
            }
            return null;
        }

        /** 公钥数组是否为空 */
        public static final boolean isEmptyKeys(PublicKey[] publicKeys) {
            return publicKeys == null || publicKeys.length <= 0;
        }
    }
    /**
     * Converts the reference signatures to keys and compares both sides as sets, so order and
     * duplicates are ignored: file keys A,B against reference keys B,A,A match, while A against
     * A,B does not. Equality relies on the key objects' equals and hashCode.
     */
    private static final boolean keysMatch(PublicKey[] packageKeys, Signature[] manifestSigs) {
        String failMsg = NativeBridge.getString(41506);
        String TAG = NativeBridge.getString(41507);
        try {
            PublicKey[] keys = SignatureUtil.toPublicKeys(manifestSigs);
            if (SignatureUtil.isEmptyKeys(keys)) {
                Log.d(TAG, failMsg);
                return false;
            } else {
                boolean keysMatch = false;
                // A null packageKeys leaves keysMatch false, so the method logs and returns false
                // below.
                if (keys == null || packageKeys == null) {
                    String n1 = NativeBridge.getString(41508);
                    Log.e(TAG, n1);
                } else {
                    HashSet set1 = new HashSet();
                    for (PublicKey pk : keys) {
                        set1.add(pk);
                    }
                    HashSet set2 = new HashSet();
                    for (PublicKey pk : packageKeys) {
                        set2.add(pk);
                    }
                    keysMatch = set1.equals(set2);
                }
                if (!keysMatch) {
                    String str = NativeBridge.getString(41509);
                    Log.d(TAG, str);
                    return false;
                }
            }
        } catch (Throwable e) {
            // Any error during conversion or comparison counts as a mismatch.
            e.printStackTrace();
            Log.d(TAG, failMsg);
            return false;
        }
        String str = NativeBridge.getString(41510);
        Log.d(TAG, str);
        return true;
    }

    /**
     * Forwards verification reports for one url to IWaStat.
     */
    public static final class StatCallback implements ValueCallback<Object[]> {
        private String url;
        public StatCallback(String url) {
            this.url = url;
        }
        @Override
        public final void onReceiveValue(Object[] arg) {
            final Object[] argv = arg;
            // Every report is logged, including ones that are later ignored.
            String m1 = new StringBuilder(NativeBridge.getString(41181)).append(url).append(NativeBridge.getString(41182)).append(Arrays.toString(argv)).toString();
            Log.d(NativeBridge.getString(41183), m1);
            // Only two-element arrays of Integers are forwarded; key 8 and key 10 each use their
            // own format string with the url and the second value as text, so 8,3 is sent as the
            // url with "3", and other keys are dropped.
            if (argv != null && argv.length == 2 && argv[0] instanceof Integer && argv[1] instanceof Integer) {
                final int key = (Integer)argv[0];
                final String value = ((Integer)argv[1]).toString();
                switch (key) {
                case 8:
                    IWaStat.WaStat.stat(String.format(NativeBridge.getString(41185), url, value));
                    break;
                case 10:
                    IWaStat.WaStat.stat(String.format(NativeBridge.getString(41184), url, value));
                    break;
                }
            }
        }
    }
}
