package com.bea.plugin.maoutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.bea.plugin.crypt.EncryptUtil;
import com.bea.plugin.tools.SocialSharingUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The static strings are filled by the native initializer below and must be set before mapMimeType
 * runs.
 */
public class MaoPrepareUtils {
    public static String partNamePrefix;
    public static String primaryMimeType;
    public static String secondaryMimeType;
    public static String timeoutResponse;
    public static String errorResponse;
    public static String primaryType;
    public static String secondaryType;

    // the static string fields above are filled in here
    static {
        NativeBridge.initStatics(MaoPrepareUtils.class, 488);
    }

    /**
     * Reads to end of stream without closing it. An empty stream gives an empty array.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;

        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }

        return outputStream.toByteArray();
    }

    /**
     * Matching ignores case and the first match wins. An unmatched name gets the last fallback
     * value.
     */
    private static String mapMimeType(String pattern) {
        if (primaryType.equalsIgnoreCase(pattern)) {
            return primaryMimeType;
        } else if (secondaryType.equalsIgnoreCase(pattern)) {
            return secondaryMimeType;
        } else if (NativeBridge.getString(22023).equalsIgnoreCase(pattern)) {
            return NativeBridge.getString(22024);
        } else if (NativeBridge.getString(22025).equalsIgnoreCase(pattern)) {
            return NativeBridge.getString(22026);
        } else if (NativeBridge.getString(22027).equalsIgnoreCase(pattern)) {
            return NativeBridge.getString(22028);
        } else if (NativeBridge.getString(22029).equalsIgnoreCase(pattern)) {
            return NativeBridge.getString(22030);
        } else if (NativeBridge.getString(22031).equalsIgnoreCase(pattern)) {
            return NativeBridge.getString(22032);
        } else if (NativeBridge.getString(22033).equalsIgnoreCase(pattern)) {
            return NativeBridge.getString(22034);
        } else {
            return NativeBridge.getString(22035);
        }
    }

    /**
     * Parts are numbered from 1 in the map's iteration order. The first IOException returns at
     * once, keeping the parts already added and dropping the rest.
     */
    public static void appendParts(final String encryption_type, Map<String, Object> partList, String encryptionKey, String encryptionIv, MultipartBody.Builder requestBody) {
        int partIndex = 1;
        for (String partName : partList.keySet()) {
            // String.valueOf turns a null value into the text "null" before the suffix is added.
            String partPath = String.valueOf(partList.get(partName)) + NativeBridge.getString(22036);
            // replace removes every occurrence of the prefix, not only the leading one.
            if (partPath.startsWith(NativeBridge.getString(22037))) {
                partPath = partPath.replace(NativeBridge.getString(22037), NativeBridge.getString(22036));
            }
            String mime_type = SocialSharingUtil.getMimeType(partPath);

            try {
                // The whole file is read into memory here, before the request is built.
                byte[] fileContent = readAllBytes(new FileInputStream(new File(partPath)));
                RequestBody partBody = new RequestBody() {
                    @Override
                    @Nullable
                    public MediaType contentType() {
                        return MediaType.parse(mime_type);
                    }

                    @Override
                    public long contentLength() throws IOException {
                        // OkHttp's default of -1 leaves the part length unknown.
                        return super.contentLength();
                    }

                    @Override
                    public void writeTo(@NotNull BufferedSink bufferedSink) throws IOException {
                        // The two types are checked separately. A type matching neither, or
                        // encryption returning null, writes an empty part.
                        if (NativeBridge.getString(50123).equalsIgnoreCase(encryption_type)) {
                            byte[] encrypted_file_content = EncryptUtil.encryptAes(encryptionKey, fileContent, encryptionIv);
                            if (encrypted_file_content != null) {
                                bufferedSink.write(encrypted_file_content);
                            }
                        }
                        if (NativeBridge.getString(50124).equalsIgnoreCase(encryption_type) && fileContent != null) {
                            bufferedSink.write(fileContent);
                        }
                    }
                };

                requestBody.addPart(MultipartBody.Part.createFormData(partNamePrefix+partIndex, mapMimeType(partName), partBody));
                partIndex++;
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * The first type is compared ignoring case, the second exactly. Any other type adds no
     * headers. Both identity values stay null until MaoServiceApi.loadTokens has stored them.
     */
    public static void addAuthHeaders(String encryption_type, Headers.Builder builder) {
        String header_mode = null;

        if (NativeBridge.getString(22038).equalsIgnoreCase(encryption_type)) {
            header_mode = NativeBridge.getString(22040);
            builder.add(NativeBridge.getString(22039), header_mode);
        } else if (NativeBridge.getString(22041).equals(encryption_type)) {
            header_mode = NativeBridge.getString(22041);
            builder.add(NativeBridge.getString(22039), header_mode);
        } else {
            header_mode = NativeBridge.getString(22042);
        }

        if (NativeBridge.getString(22041).equals(header_mode)) {
            builder.add(NativeBridge.getString(22043), MaoServiceApi.getInstance().getSessionToken());
        } else if (NativeBridge.getString(22040).equals(header_mode)) {
            builder.add(NativeBridge.getString(22043), MaoServiceApi.getInstance().getUserId());
        }
    }

    /**
     * Only the one matching type adds a signature. The user key comes from loadTokens, so that
     * call must succeed first.
     */
    public static void addSignatureParts(String encryption_type, String original_uri, String original_method, MultipartBody.Builder requestBody) {
        if (NativeBridge.getString(22044).equalsIgnoreCase(encryption_type)) {
            String encrypted_uri = EncryptUtil.encryptWithPublicKey(original_uri, MaoServiceApi.getInstance().getUserKey());
            String encrypted_method = EncryptUtil.encryptWithPublicKey(original_method, MaoServiceApi.getInstance().getUserKey());
            String signature = NativeBridge.getString(22045) + encrypted_uri + NativeBridge.getString(22046) + encrypted_method + NativeBridge.getString(22047);
            requestBody.addPart(MultipartBody.Part.createFormData(NativeBridge.getString(22048), signature));
        }
    }


    /**
     * Null or empty input returns an empty map. An entry whose file cannot be written is left out
     * of the result.
     */
    public static Map<String, Object> saveBitmapsToFiles(Map<String, Object> partList) {
        Map<String, Object> outputList = new HashMap<>();
        if (partList != null && partList.size() > 0) {
            for (String partName : partList.keySet()) {
                String encodedImage = String.valueOf(partList.get(partName)) + NativeBridge.getString(22049);
                encodedImage = encodedImage.replace(NativeBridge.getString(22050), NativeBridge.getString(22049));
                byte[] decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT);
                // decodeByteArray returns null for bytes that are not an image, and compress then
                // throws out of this method. Invalid Base64 throws from decode.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

                // The file is named after the part name, so the same name overwrites an earlier
                // file in the cache dir.
                File imgFile = new File(LauncherApplicationAgent.getInstance().getApplicationContext().getCacheDir().getAbsolutePath()+NativeBridge.getString(22051)+ partName + NativeBridge.getString(22052));
                try {
                    // The old file is deleted first so each call starts from an empty file.
                    // Failures here are ignored.
                    imgFile.delete();
                    imgFile.createNewFile();
                } catch (IOException e) {}

                try {
                    OutputStream imgFileOs = new FileOutputStream(imgFile);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    imgFileOs.write(baos.toByteArray());
                    imgFileOs.flush();
                    imgFileOs.close();
                    baos.close();
                    outputList.put(partName, imgFile.getAbsolutePath());
                } catch (IOException e){
                }
            }
        }
        return outputList;
    }
}
