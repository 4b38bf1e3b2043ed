/*
 * Describes what an upload request carries: its MD5 digest, length, file name, a random id and a
 * content type that callers set. File-or-data checks are delegated to the wrapped request, and the
 * content read depends on which kind it is. The digest, file name and id are worked out on their
 * first request and cached in fields. The digest is computed under a lock so it runs once.
 */
package com.alipay.mobile.common.nbnet.biz.upload;

import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadRequest;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.IOUtils;
import com.alipay.mobile.common.nbnet.biz.util.MD5Utils;

import java.io.File;
import java.util.UUID;

public class ContentDescription {
    /**
     * Source of all content; every getter except getContentType and getUuid reads from it.
     */
    private NBNetUploadRequest request;
    private String md5;
    private String uuid;
    private String fileName;
    private String contentType;

    public ContentDescription( NBNetUploadRequest nbNetUploadRequest ) {
        this.request = nbNetUploadRequest;
    }

    /**
     * Null for non-file content; getFileName calls it only after checking for file content.
     */
    private File resolveFile() {
        return isFileContentType() ? request.getFile() : null;
    }

    public final String getMd5() {
        // Lock-free fast path for the cached digest; the check is repeated inside the lock so only
        // one thread computes it.
        if (!TextUtils.isEmpty(md5)) {
            return md5;
        }

        synchronized (this) {
            if (!TextUtils.isEmpty(md5)) {
                return md5;
            }
            // File content is digested from the file and data content from its byte array; if the
            // request is neither, md5 stays unset and later calls retry.
            if( request.isFileContentType() ) {
                md5 = MD5Utils.fileDigestHex( request.getFile() );
            } else if( request.isDataContentType() ) {
                md5 = MD5Utils.digestHex( request.getData() );
            }
            return md5;
        }
    }

    /**
     * Example: data content of 1024 bytes gives 1024. For file content, File.length() gives 0 when
     * the file does not exist. Anything else gives -1.
     */
    public final long getLength() {
        if (request.isFileContentType()) {
            return request.getFile().length();
        }
        if (request.isDataContentType()) {
            return request.getData().length;
        }
        return -1L;
    }

    public final boolean isRepeatable() {
        return request.isRepeatable();
    }

    public final boolean isDataContentType() {
        return request.isDataContentType();
    }

    public final boolean isFileContentType() {
        return request.isFileContentType();
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getFileName() {
        if (!TextUtils.isEmpty(fileName)) {
            return fileName;
        }
        // A non-empty name from the request takes priority over the file's own name.
        String fileNameExt = request.getFileNameExt();

        if (!TextUtils.isEmpty(fileNameExt)) {
            String ext = String.valueOf(fileNameExt);
            // Log message prefix assembled at runtime, followed by the extension name.
            char[] cs = new char[21];
            cs[13] = (char) (0x160f ^ 0x1663);
            cs[12] = (char) (cs[13] ^ 5);
            cs[0] = (char) (cs[13] ^ 0xe);
            cs[10] = (char) (cs[12] ^ 0x49);
            cs[5] = (char) (cs[13] ^ 0x19);
            cs[14] = (char) (cs[10] ^ 0x45);
            cs[2] = (char) (cs[12] ^ 0x13);
            cs[19] = (char) (cs[12] ^ 0x53);
            cs[3] = (char) (cs[14] ^ 0x45);
            cs[20] = (char) (cs[3] ^ 0);
            cs[15] = (char) (cs[13] ^ 0x4c);
            cs[6] = (char) (cs[2] ^ 9);
            cs[16] = (char) (cs[3] ^ 0x45);
            cs[9] = (char) (cs[3] ^ 0x4d);
            cs[4] = (char) (cs[16] ^ 6);
            cs[11] = (char) (cs[10] ^ 0x46);
            cs[7] = (char) (cs[12] ^ 0x1d);
            cs[1] = (char) (cs[20] ^ 0x49);
            cs[18] = (char) (cs[0] ^ 0x16);
            cs[17] = (char) (cs[15] ^ 0x58);
            cs[8] = (char) (cs[0] ^ 0xd);
            String message = new String(cs).intern().concat(ext);
            // Log tag assembled at runtime.
            char[] cs1 = new char[18];
            cs1[12] = (char) (0xffff86f7 ^ 0xffff869e);
            cs1[16] = (char) (cs1[12] ^ 6);
            cs1[4] = (char) (cs1[16] ^ 0xa);
            cs1[5] = (char) (cs1[12] ^ 7);
            cs1[9] = (char) (cs1[12] ^ 0x1a);
            cs1[13] = (char) (cs1[9] ^ 3);
            cs1[2] = (char) (cs1[13] ^ 0x1e);
            cs1[6] = (char) (cs1[9] ^ 7);
            cs1[11] = (char) (cs1[5] ^ 0x1c);
            cs1[3] = (char) (cs1[12] ^ 0x1d);
            cs1[0] = (char) (cs1[3] ^ 0x37);
            cs1[15] = (char) (cs1[11] ^ 0x1b);
            cs1[17] = (char) (cs1[0] ^ 0x2d);
            cs1[8] = (char) (cs1[2] ^ 0xb);
            cs1[1] = (char) (cs1[4] ^ 0xa);
            cs1[7] = (char) (cs1[11] ^ 0x36);
            cs1[10] = (char) (cs1[9] ^ 0x10);
            cs1[14] = (char) (cs1[7] ^ 0x30);
            NBNetLogCat.info(new String(cs1).intern(), message);
            fileName = fileNameExt;
        } else {
            if (isFileContentType()) {
                // resolveFile cannot return null here because file content was just checked.
                this.fileName = IOUtils.getSimpleName(resolveFile().getName());
            }
            // For data content with no name from the request, fileName stays null, so null is
            // returned and the lookup repeats on the next call.
            return this.fileName;
        }
        return fileName;
    }

    public final String getUuid() {
        if (!TextUtils.isEmpty(this.uuid)) {
            return this.uuid;
        }
        // A random UUID is generated only when no id is cached; after that the same id is
        // returned.
        String randomId = UUID.randomUUID().toString();
        // One-character pattern assembled at runtime; replaceAll treats it as a regular expression
        // and removes every match.
        char[] cs = {(char) (0xffffd62f ^ 0xffffd602)};
        String separator = new String(cs).intern();
        char[] cs1 = new char[0];
        this.uuid = randomId.replaceAll(separator, new String(cs1).intern());
        return this.uuid;
    }

    /**
     * Only setter for the content type; getContentType returns null until it is called.
     */
    public final void setContentType(String contentType)
    {
        this.contentType = contentType;
    }
}
