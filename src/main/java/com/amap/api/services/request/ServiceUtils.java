/*
 * Static helpers for the request layer. They cover string encoding and decoding through AesCipher
 * with a one-letter prefix, hex and byte conversions, gzip and zip compression, and query-string
 * assembly from maps. They also detect the CPU ABI, check runtime permissions, write
 * length-prefixed byte fields, round-trip Parcelables through Base64, format dates, and load a
 * public key and key bytes from encoded constants. The static initializer fills the ABI name lists
 * and an 80-piece separator. logDiagnostics and logChunked route every line into logLine, whose
 * body is empty.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import strings.NativeBridge;

import org.json.JSONObject;

public class ServiceUtils {
    /**
     * getCpuAbi checks the primary ABI against these names before it considers switching to the
     * secondary list.
     */
    private static final String[] abiNames;
    /**
     * These are compared with the last path segment of the app's nativeLibraryDir.
     */
    private static final String[] libDirNames;
    /**
     * Built from 80 copies of one constant piece, and used by logDiagnostics to frame its block.
     */
    static String separatorLine;

    static {
        abiNames = new String[]{NativeBridge.a(45005), NativeBridge.a(45006)};
        libDirNames = new String[]{NativeBridge.a(45007), NativeBridge.a(45008)};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 80; i++) {
            builder.append(NativeBridge.a(45009));
        }
        separatorLine = builder.toString();
    }

    /**
     * 使用内置参数创建ApiConfig对象。
     */
    public static ApiConfig buildDefaultConfig() throws ServiceException {
        // Passes three parts to setParts, so build's check for null parts is satisfied.
        return new ApiConfig.ApiConfigBuilder(NativeBridge.a(45062), NativeBridge.a(45063), NativeBridge.a(45064)).setParts(new String[]{NativeBridge.a(45065), NativeBridge.a(45066), NativeBridge.a(45067)}).build();
    }

    /**
     * 使用内置参数创建ApiConfig对象。
     */
    public static ApiConfig buildConfig() throws ServiceException {
        // Same as buildDefaultConfig, but with a single-element parts array.
        return new ApiConfig.ApiConfigBuilder(NativeBridge.a(45013), NativeBridge.a(45014), NativeBridge.a(45015)).setParts(new String[]{NativeBridge.a(45016)}).build();
    }

    public static Method findMethod(Class cls, String name, Class<?>... parameterTypes) {
        try {
            // The name is run through decodeString first, so callers pass the encoded form.
            // getDeclaredMethod searches only cls itself, and any failure returns null.
            return cls.getDeclaredMethod(ServiceUtils.decodeString(name), parameterTypes);
        } catch (Throwable t) {
            return null;
        }
    }

    public static String decodeString(String encoded) {
        // Strings shorter than two characters cannot hold both the prefix letter and a payload, so
        // they map to a constant; a null argument throws.
        if (encoded.length() < 2) {
            return NativeBridge.a(45077);
        }
        // Drops the single prefix letter that encodeWithPrefix adds in front of the cipher text.
        String payload = encoded.substring(1);
        return AesCipher.decodeToString(payload);
    }

    /**
     * 将传入的字符串拆分成字符数组 对字符数组内元素进行排序 再用相同的方式连接起来
     */
    public static String sortDelimited(String str) {

        String delimiter = NativeBridge.a(45087);

        try {
            // Null or empty input returns a constant and is never split.
            if (TextUtils.isEmpty(str)) {
                return NativeBridge.a(45088);
            }

            //按delimiter对str进行分割
            String[] list = str.split(delimiter);
            //升序排列
            Arrays.sort(list);

            // The delimiter is appended after every sorted item, and the last character is cut off
            // below; that removes the trailing delimiter when the delimiter is one character long.
            StringBuffer buffer = new StringBuffer();
            for (String item : list) {
                buffer.append(item).append(delimiter);
            }
            String joined = buffer.toString();

            // When the joined text has one character or fewer, or when splitting throws, control
            // falls through and the input is returned unchanged.
            if (joined.length() > 1) {
                return joined.subSequence(0, joined.length() - 1).toString();
            }
        } catch (Throwable t) {
            ErrorLogger.log(t, NativeBridge.a(45089), NativeBridge.a(45090));
        }

        return str;
    }

    static String hexOrNull(byte[] data) {
        try {
            // Wraps toHex so that exceptions are logged and turn into null; it differs from
            // hexOrNullLogged only in the tags passed to ErrorLogger.
            return ServiceUtils.toHex(data);
        } catch (Throwable t) {
            ErrorLogger.log(t, NativeBridge.a(45094), NativeBridge.a(45095));
        }
        return null;
    }

    static String hexOrNullLogged(byte[] data) {
        try {
            return ServiceUtils.toHex(data);
        } catch (Throwable t) {
            ErrorLogger.log(t, NativeBridge.a(45097), NativeBridge.a(45098));
        }
        return null;
    }

    public static String toHex(byte[] data) {

        StringBuilder builder = new StringBuilder();
        // A null array returns null rather than an empty string.
        if (data == null) {
            return null;
        }
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF turns signed bytes into 0..255, so -1 gives ff instead of a
            // sign-extended value.
            String hex = Integer.toHexString(data[i] & 0xFF);
            // Values below 16 give a single digit, for example 10 gives a, and that digit gets the
            // constant prefix.
            if (hex.length() == 1) {
                hex = NativeBridge.a(45101) + hex;
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    private static byte[] gzip(byte[] data) throws Throwable {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gos = null;
        try {
            bos = new ByteArrayOutputStream();
            gos = new GZIPOutputStream(bos);
            gos.write(data);
            // finish writes the gzip trailer into bos before toByteArray reads it; without it the
            // output would be incomplete.
            gos.finish();
            return bos.toByteArray();
        } finally {
            // Both streams are closed even when write fails, and the exception still propagates to
            // the caller.
            if (gos != null) {
                gos.close();
            }
            if (bos != null) {
                bos.close();
            }
        }
    }

    public static String getCpuAbi(Context context) {
        String abi = NativeBridge.a(45023);
        int version = Build.VERSION.SDK_INT;
        // On API 21 to 27, a hidden ApplicationInfo field named by a constant is read through
        // reflection; any failure is logged and the initial constant is kept.
        if (version >= 21 && version < 28) {
            try {
                ApplicationInfo info = context.getApplicationInfo();
                Class<ApplicationInfo> cls = ApplicationInfo.class;
                Field field = Class.forName(cls.getName()).getDeclaredField(NativeBridge.a(45021));
                field.setAccessible(true);
                abi = (String) field.get(info);
            } catch (Throwable t) {
                ErrorLogger.log(t, NativeBridge.a(45020), NativeBridge.a(45022));
            }
        }
        // On API 28 and later, the first entry of a Build array field becomes the ABI.
        if (version >= 28) {
            try {
                Field primaryField = Build.class.getDeclaredField(NativeBridge.a(45024));
                String[] supportedAbis = (String[]) primaryField.get(null);
                if (supportedAbis != null && supportedAbis.length > 0) {
                    abi = supportedAbis[0];
                }
                // When the primary ABI is one of abiNames and the library directory's name is one
                // of libDirNames, the first entry of a second Build array replaces it. For
                // example, nativeLibraryDir /data/app/x/lib/arm is tested with dirName arm.
                if (!TextUtils.isEmpty(abi) && Arrays.asList(abiNames).contains(abi)) {
                    ApplicationInfo info = context.getApplicationInfo();
                    String nativeLibraryDir = info.nativeLibraryDir;
                    if (!TextUtils.isEmpty(nativeLibraryDir)) {
                        int lastSep = nativeLibraryDir.lastIndexOf(File.separator);
                        String dirName = nativeLibraryDir.substring(lastSep + 1);
                        if (Arrays.asList(libDirNames).contains(dirName)) {
                            Field secondaryField = Build.class.getDeclaredField(NativeBridge.a(45025));
                            String[] secondaryAbis = (String[]) secondaryField.get(null);
                            if (secondaryAbis != null && secondaryAbis.length > 0) {
                                abi = secondaryAbis[0];
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                ErrorLogger.log(t, NativeBridge.a(45020), NativeBridge.a(45026));
            }
        }
        // If every branch left the ABI empty, Build.CPU_ABI is the final fallback. Below API 21
        // only the initial constant or this fallback can be returned.
        if (TextUtils.isEmpty(abi)) {
            abi = Build.CPU_ABI;
        }
        return abi;
    }

    public static byte[] loadKeyBytes() {
        // Any failure below returns this fresh 16-byte array instead of the decoded bytes.
        byte[] result = new byte[16];
        String delimiter = NativeBridge.a(45078);
        try {
            String encoded = NativeBridge.a(45079);
            StringBuffer buffer = new StringBuffer(encoded);
            // The constant is reversed, split on the delimiter, and each piece is parsed as a
            // signed decimal byte. A piece outside -128..127 throws and leads to the fallback.
            String reversed = buffer.reverse().toString();
            String[] byteParts = reversed.split(delimiter);
            byte[] rawBytes = new byte[byteParts.length];
            for (int i = 0; i < byteParts.length; i++) {
                rawBytes[i] = Byte.parseByte(byteParts[i]);
            }

            // The parsed bytes form the text that AesCipher decodes; the result then goes through
            // the same reverse, split and parse steps.
            byte[] decrypted = AesCipher.decodeToBytes(new String(rawBytes));
            String decoded = new String(decrypted);
            StringBuffer resultBuffer = new StringBuffer(decoded);
            String resultReversed = resultBuffer.reverse().toString();
            String[] resultParts = resultReversed.split(delimiter);
            byte[] out = new byte[resultParts.length];
            for (int i = 0; i < resultParts.length; i++) {
                out[i] = Byte.parseByte(resultParts[i]);
            }
            return out;
        } catch (Throwable t) {
            ErrorLogger.log(t, NativeBridge.a(45080), NativeBridge.a(45081));
        }
        return result;
    }

    public static byte[] hexToBytes(String hex) {

        // Odd-length input gets one constant prefix before being split into two-character pairs.
        if (hex.length() % 2 != 0) {
            hex = NativeBridge.a(45096) + hex;
        }

        byte[] result = new byte[hex.length() / 2];
        String token;
        for (int i = 0; i < result.length; i++) {
            token = hex.substring(i * 2, i * 2 + 2);
            // Each pair is parsed in base 16 and narrowed to a byte, so ff gives 255 and then -1.
            // A non-hex pair throws NumberFormatException, which is not caught here.
            result[i] = (byte) Integer.parseInt(token, 16);
        }
        return result;
    }

    static void logChunked(String header) {
        // Text shorter than 78 characters is framed with a border piece and padded with 78 minus
        // its length padding pieces.
        if (header.length() < 78) {
            StringBuilder line = new StringBuilder();
            line.append(NativeBridge.a(45099)).append(header);
            for (int i = 0; i < 78 - header.length(); i++) {
                line.append(NativeBridge.a(45100));
            }
            line.append(NativeBridge.a(45099));
            ServiceUtils.logLine(line.toString());
            return;
        }
        // Longer text emits one framed 78-character chunk and recurses on the rest. A
        // 200-character header gives chunks of 78, 78 and 44, and the last chunk gets 34 padding
        // pieces. Exactly 78 characters gives one chunk and then an empty line with 78 padding
        // pieces.
        String prefix = header.substring(0, 78);
        ServiceUtils.logLine(new StringBuilder(NativeBridge.a(45099))
                .append(prefix).append(NativeBridge.a(45099))
                .toString());
        ServiceUtils.logChunked(header.substring(78));
    }

    public static String encodeWithPrefix(String input) {
        if (input == null) {
            return null;
        }
        // The input is converted with stringToBytes before encryption, so null is handled above
        // and an empty string encrypts an empty array.
        String encrypted = AesCipher.encodeToString(stringToBytes(input));
        try {
            // The prefix is the letter A plus the cipher text's length mod 26. For example, length
            // 44 gives 44 % 26 = 18 and the letter S. decodeString later drops this letter.
            int rem = encrypted.length() % 26;
            String prefix = String.valueOf((char) (rem + 65));
            return prefix + encrypted;
        } catch (Throwable t) {
            ErrorLogger.log(t, NativeBridge.a(45068), NativeBridge.a(45069));
            return NativeBridge.a(45070);
        }
    }

    public static String buildQuery(Map<String, String> params) {
        // A null or empty map gives null, not an empty string.
        if (params == null || params.size() == 0) {
            return null;
        }
        String pair = NativeBridge.a(45071);
        StringBuffer query = new StringBuffer();
        try {
            boolean first = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Only the first entry has no leading separator. Entries follow the map's
                // iteration order, and no keys or values are escaped.
                if (first) {
                    query.append(entry.getKey()).append(pair).append(entry.getValue());
                    first = false;
                } else {
                    query.append(NativeBridge.a(45072)).append(entry.getKey()).append(pair).append(entry.getValue());
                }
            }
        } catch (Throwable t) {
            ErrorLogger.log(t, NativeBridge.a(45073), NativeBridge.a(45074));
        }
        // If iteration throws, the query built up to that point is still returned.
        return query.toString();
    }

    static PublicKey loadPublicKey() {
        String encoded = NativeBridge.a(45091);
        InputStream certStream = null;
        try {
            // The certificate bytes, the certificate type and the key algorithm all come from
            // decoding constants.
            byte[] certBytes = AesCipher.decodeToBytes(encoded);
            certStream = new ByteArrayInputStream(certBytes);
            String certType = decodeString(NativeBridge.a(45092));
            CertificateFactory certFactory = CertificateFactory.getInstance(certType);
            String algo = decodeString(NativeBridge.a(45093));
            KeyFactory keyFactory = KeyFactory.getInstance(algo);
            Certificate cert = certFactory.generateCertificate(certStream);
            if (cert != null && keyFactory != null) {
                PublicKey pubKey = cert.getPublicKey();
                // The certificate's public key is re-encoded through X509EncodedKeySpec with the
                // decoded algorithm. Any failure, including a missing factory, returns null.
                return keyFactory.generatePublic(new X509EncodedKeySpec(pubKey.getEncoded()));
            }
            return null;
        } catch (Throwable t) {
            return null;
        } finally {
            if (certStream != null) {
                try {
                    certStream.close();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    /**
     * A null input gives null from gzip and is passed straight through; a compression failure is
     * logged and gives an empty array.
     */
    public static byte[] gzipCompress(byte[] data) {
        try {
            return gzip(data);
        } catch (Throwable t) {
            ErrorLogger.log(t, NativeBridge.a(45075), NativeBridge.a(45076));
        }
        return new byte[0];
    }

    public static String buildSortedQuery(Map<String, String> params) {
        // The joined key-value pairs are split, sorted and rejoined by sortDelimited on its own
        // delimiter. A null map makes joinParams return null, and sortDelimited then returns its
        // empty-input constant.
        return sortDelimited(joinParams(params));
    }

    public static byte[] zipCompress(byte[] data) {
        byte[] result = null;
        // Unlike the gzip helpers, null or empty input returns null.
        if (data == null || data.length == 0) {
            return null;
        }
        ByteArrayOutputStream bos = null;
        ZipOutputStream zos = null;
        try {
            bos = new ByteArrayOutputStream();
            zos = new ZipOutputStream(bos);
            // The archive holds exactly one entry, named by a constant, that contains all of the
            // data.
            ZipEntry entry = new ZipEntry(NativeBridge.a(45085));
            zos.putNextEntry(entry);
            zos.write(data);
            zos.closeEntry();
            zos.finish();
            result = bos.toByteArray();
        } catch (Throwable t) {
            ErrorLogger.log(t, NativeBridge.a(45084), NativeBridge.a(45086));
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (Throwable t) {
                    ErrorLogger.log(t, NativeBridge.a(45084), NativeBridge.a(45083));
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Throwable t) {
                    ErrorLogger.log(t, NativeBridge.a(45084), NativeBridge.a(45082));
                }
            }
        }
        // Stays null when any step before toByteArray fails; close failures are logged separately
        // and do not change the result.
        return result;
    }

    public static byte[] gzipCompressOrEmpty(byte[] data) {
        try {
            // Same as gzipCompress, except that a failure prints the stack trace instead of going
            // through ErrorLogger.
            return gzip(data);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return new byte[0];
    }

    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result denies the permission at
        // once.
        if (context.checkCallingOrSelfPermission(permission) != 0) {
            return false;
        }
        // On Android 6.0 and later, for apps targeting API 23 or higher, a second check is made
        // through a context method named by a constant and called by reflection with the
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int targetSdk = context.getApplicationInfo().targetSdkVersion;
            if (targetSdk >= 23) {
                try {
                    Class<?> clazz = context.getClass();
                    Method method = clazz.getMethod(NativeBridge.a(45058), String.class);
                    int allowed = ((Integer) method.invoke(context, permission)).intValue();
                    if (allowed != 0) {
                        return false;
                    }
                } catch (Throwable t) {
                    ErrorLogger.log(t, NativeBridge.a(45059), NativeBridge.a(45060));
                }
            }
        }
        return true;
    }

    public static byte[] stringToBytes(String input) {
        // Null or empty input gives an empty array.
        if (TextUtils.isEmpty(input)) {
            return new byte[0];
        }
        try {
            return input.getBytes(NativeBridge.a(45061));
        } catch (UnsupportedEncodingException e) {
            // If the named charset is not supported, the platform default charset is used.
            return input.getBytes();
        }
    }

    public static void writeString(ByteArrayOutputStream output, String value) {
        // Empty or null values are written as one zero byte, which is a zero length with no
        // payload.
        if (TextUtils.isEmpty(value)) {
            try {
                output.write(new byte[1]);
            } catch (IOException ex) {
                ErrorLogger.log(ex, NativeBridge.a(45056), NativeBridge.a(45057));
            }
            return;
        }
        // The length byte counts encoded bytes, capped at 255.
        byte[] bytes = stringToBytes(value);
        int length = bytes.length;
        if (length > 255) {
            length = 255;
        }
        // A 300-byte value is written as length byte 0xFF followed by its first 255 bytes;
        // writeSizedBlock drops the remaining 45.
        writeSizedBlock(output, (byte) length, bytes);
    }

    public static String bytesToString(byte[] input) {
        if (input != null && input.length != 0) {
            try {
                // Decodes with a constant charset name and falls back to the platform default if
                // that name is unsupported; null or empty input returns a constant.
                return new String(input, NativeBridge.a(45032));
            } catch (UnsupportedEncodingException ignored) {
            }
            return new String(input);
        }
        return NativeBridge.a(45033);
    }

    public static void writeSizedBlock(ByteArrayOutputStream output, byte length, byte[] buffer) {
        try {
            // value is the unsigned length, so the byte (byte) 255 compares as 255 and not -1.
            int value = length & 0xFF;
            // For lengths 1 to 254 the whole buffer follows the length byte, so callers must pass
            // a buffer of exactly that length.
            if (length != 0 && value < 255) {
                output.write(new byte[]{length});
                output.write(buffer);
            } else {
                output.write(new byte[]{length});
                // For 255, only the first 255 bytes of the buffer are written. A length of 0
                // writes the length byte alone.
                if (value == 255) {
                    output.write(buffer, 0, 255);
                }
            }
        } catch (IOException ex) {
            ErrorLogger.log(ex, NativeBridge.a(45054), NativeBridge.a(45055));
        }
    }

    public static boolean hasJsonKey(JSONObject jsonObject, String key) {
        // A null object counts as not having the key.
        return jsonObject != null && jsonObject.has(key);
    }

    static String joinParams(Map<String, String> params) {
        if (params != null) {
            StringBuilder stringBuilder = new StringBuilder();
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // The separator goes only between entries, because the builder is empty before the
                // first one.
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(NativeBridge.a(45030));
                }
                stringBuilder.append(entry.getKey());
                stringBuilder.append(NativeBridge.a(45031));
                stringBuilder.append(entry.getValue());
            }

            return stringBuilder.toString();
        }

        // A null map returns null, while an empty map returns an empty string.
        return null;
    }

    public static String formatDate(long timestamp) {
        return formatDate(timestamp, NativeBridge.a(45017));
    }

    public static String formatDate(long timestamp, String pattern) {
        try {
            // A new formatter is made on each call, so callers share no state. An invalid pattern
            // is caught, logged and gives null.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
        } catch (Throwable ex) {
            ErrorLogger.log(ex, NativeBridge.a(45018), NativeBridge.a(45019));
            return null;
        }
    }

    public static void logDiagnostics(Context context, String token, String zt, JSONObject response) {

        String mtl = NativeBridge.a(45036);
        String cnl = NativeBridge.a(45037);
        String sha1 = NativeBridge.a(45038);
        String tfy = NativeBridge.a(45039);

        String tfs = NativeBridge.a(45040);
        // The signature hash and the channel are read before the try block, so their values are
        // available both to the checks and to the printed lines.
        String expectedHash = AppInfo2.getSignatureHash(context);
        String signatureMd5 = DigestUtil.hashToHex(expectedHash);
        String actualChannel = AppInfo2.getChannelQuiet(context);
        try {
            String code = tfs;
            // When the response has the code field, that code replaces the default, and the status
            // text becomes the code wrapped between two constant pieces.
            if (response.has(tfy)) {
                code = response.getString(tfy);
                tfs = new StringBuilder(NativeBridge.a(45041))
                        .append(code)
                        .append(NativeBridge.a(45042))
                        .toString();
            }
            // For this code, the digest of the local signature hash is compared with two response
            // fields that default to a constant; a match with either one replaces the status text.
            if (NativeBridge.a(45043).equals(code)) {
                String sha1Seg = NativeBridge.a(45040);
                if (response.has(sha1)) {
                    sha1Seg = response.getString(sha1);
                }

                String mtlSeg = NativeBridge.a(45040);
                if (response.has(mtl)) {
                    mtlSeg = response.getString(mtl);
                }

                if (signatureMd5.equals(sha1Seg) || signatureMd5.equals(mtlSeg)) {
                    tfs = NativeBridge.a(45044);
                }
            } else if (NativeBridge.a(45045).equals(code)) {
                String cnlSeg = NativeBridge.a(45040);
                if (response.has(cnl)) {
                    cnlSeg = response.getString(cnl);
                }

                // For this other code, only a non-empty channel field that differs from the app's
                // own channel replaces the status text.
                if (cnlSeg.length() > 0 && !actualChannel.equals(cnlSeg)) {
                    tfs = NativeBridge.a(45046);
                }
            }
        } catch (Throwable t) {
            // 解析失败时保留已得到的结果
        }

        // Everything from here is sent to logLine, whose body is empty, so the computed status and
        // the header lines produce no output.
        logLine(separatorLine);
        logLine(NativeBridge.a(45047));
        logLine(separatorLine);

        logChunked(NativeBridge.a(45048) + expectedHash);
        logChunked(NativeBridge.a(45049) + actualChannel);
        logChunked(NativeBridge.a(45050) + token);
        logChunked(NativeBridge.a(45051) + zt);
        logChunked(NativeBridge.a(45052) + response.toString());
        logLine(NativeBridge.a(45053));
        logLine(tfs);

        logLine(separatorLine);
    }

    /**
     * Every diagnostic line passes through here, and the empty body discards it.
     */
    private static void logLine(String line) {
        // 日志输出已关闭
    }

    public static Calendar parseTimeToCalendar(String time, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            Calendar now = Calendar.getInstance();
            Calendar parsed = Calendar.getInstance();
            // Only the time-of-day fields of the parsed value are used below.
            parsed.setTime(sdf.parse(time));

            // The date stays today's, and the hour, minute and second come from the parsed value.
            // For example, 08:30:00 gives today at 08:30:00. The milliseconds keep the current
            // time's value, because this set call does not touch them.
            now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                    parsed.get(Calendar.HOUR_OF_DAY), parsed.get(Calendar.MINUTE), parsed.get(Calendar.SECOND));
            return now;
        } catch (ParseException ex) {
            ErrorLogger.log(ex, NativeBridge.a(45034), NativeBridge.a(45035));
            return null;
        }
    }

    public static String parcelToBase64(Parcelable value) {
        String base64Str = null;

        try {
            // The Parcel is recycled right after marshalling. The bytes are then Base64-encoded
            // with flags 0, the DEFAULT mode, which inserts line breaks. Any failure is logged and
            // gives null.
            Parcel parcel = Parcel.obtain();
            value.writeToParcel(parcel, 0);
            byte[] rawBytes = parcel.marshall();
            parcel.recycle();
            base64Str = new String(android.util.Base64.encode(rawBytes, 0), NativeBridge.a(45027));
        } catch (Throwable t) {
            ErrorLogger.log(t, NativeBridge.a(45028), NativeBridge.a(45029));
        }
        return base64Str;
    }

    public static <T extends Parcelable> T base64ToParcelable(String base64, Parcelable.Creator<T> creator) {
        try {
            byte[] base64Bytes = base64.getBytes(NativeBridge.a(45010));
            byte[] rawBytes = Base64.decode(base64Bytes, 0);
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(rawBytes, 0, rawBytes.length);
                // unmarshall leaves the read position at the end, so it must be reset to 0 before
                // the creator can read the fields.
                parcel.setDataPosition(0);
                return creator.createFromParcel(parcel);
            } finally {
                // The Parcel is recycled even when createFromParcel throws; that exception is then
                // logged and null is returned.
                parcel.recycle();
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, NativeBridge.a(45011), NativeBridge.a(45012));
        }
        return null;
    }

    public static String stackTraceToString(Throwable t) {
        StringWriter sw = null;
        PrintWriter wr = null;
        try {
            sw = new StringWriter();
            wr = new PrintWriter(sw);
            // The full trace is printed first, and then each cause in the chain has its own trace
            // appended in order, from nearest to deepest.
            t.printStackTrace(wr);
            Throwable cause;
            for (Throwable tCause = t.getCause(); tCause != null; tCause = cause) {
                cause = tCause.getCause();
                tCause.printStackTrace(wr);
            }
            return sw.toString();
        } catch (Throwable t2) {
            t2.printStackTrace();
        } finally {
            if (sw != null) {
                try {
                    sw.close();
                } catch (Throwable t3) {
                    t3.printStackTrace();
                }
            }
            if (wr != null) {
                try {
                    wr.close();
                } catch (Throwable t3) {
                    t3.printStackTrace();
                }
            }
        }
        // Reached only when writing the trace fails.
        return null;
    }

    public static byte[] intToBytes(int value, int byteLen) {
        // Lengths above 4 give an empty array.
        if (byteLen > 4) {
            return new byte[0];
        }
        if (byteLen == 2) {
            // A length of 2 gives the high byte and the low byte. For example, 300 gives 300 / 256
            // = 1 and 300 % 256 = 44, so the result is {1, 44}.
            return new byte[]{(byte) (value / 256), (byte) (value % 256)};
        }
        // Other lengths from 0 to 4 return a zero-filled array of that size.
        return new byte[byteLen];
    }
}
