/*
 * Acts as a lookup key for a decoder, built from a MIME string, width, height and rotation.
 * Equality and hashing use only the MIME string and rotation, so two keys that differ only in size
 * are treated as the same key. The hash formula depends on the Android API level, but each device
 * always uses one branch. The fields are private and assigned only in the constructor, so a key's
 * hash stays stable while it sits in a hash collection.
 */
package com.alipay.mediaflow.codecs.decoder;

import android.os.Build;
import android.text.TextUtils;

import java.util.Objects;

public class MFCodecReuseHash {

    /**
     * Width and height are kept here for toString only. Adding them to equals would also require
     * adding them to hashCode, to keep equal keys hashing alike.
     */
    private String mime;
    private int width;
    private int height;
    private int rotation;

    public MFCodecReuseHash(String mime, int width, int height, int rotation){
        this.mime = mime;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means a subclass instance never equals a base-class
        // instance.
        if (o == null || getClass() != o.getClass()) return false;
        MFCodecReuseHash hash = (MFCodecReuseHash) o;
        // Requires a non-null mime on the receiver, otherwise this throws NullPointerException. A
        // null mime on the argument simply gives false.
        return rotation == hash.rotation && mime.equals(hash.mime);
    }

    @Override
    public int hashCode() {
        // java.util.Objects exists only from API 19 (KITKAT), so older devices use the
        // hand-written formula.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // Objects.hash gives 31*(31+h(mime))+rotation. For mime "a" (hash 97) and rotation 90,
            // that is 31*128+90 = 4058. A null mime counts as 0.
            return Objects.hash(mime, rotation);
        }else {
            // For the same "a" and 90 this gives 31*97+90 = 3097. Null and empty mime both count
            // as 1 here, so neither throws.
            return 31 * (TextUtils.isEmpty(mime) ? 1 : mime.hashCode()) + rotation;
        }
    }

    @Override
    public String toString() {
        // The labels are built the same way as in BufferWrapper: a seeded XOR chain per fixed-size
        // array, which depends on statement order.
        char[] cArray = new char[23];
        cArray[11] = (char) (0xffffb798 ^ 0xffffb7fd);
        cArray[4] = (char) (cArray[11] ^ (char) 0x1);
        cArray[7] = (char) (cArray[11] ^ (char) 0x37);
        cArray[1] = (char) (cArray[4] ^ (char) 0x22);
        cArray[10] = (char) (cArray[11] ^ (char) 0x16);
        cArray[14] = (char) (cArray[1] ^ (char) 0x35);
        cArray[0] = (char) (cArray[7] ^ (char) 0x1f);
        cArray[5] = (char) (cArray[4] ^ (char) 0x1);
        cArray[21] = (char) (cArray[0] ^ (char) 0x70);
        cArray[18] = (char) (cArray[14] ^ (char) 0x1a);
        cArray[16] = (char) (cArray[1] ^ (char) 0x3d);
        cArray[15] = (char) (cArray[0] ^ (char) 0x25);
        cArray[13] = (char) (cArray[11] ^ (char) 0x4);
        cArray[19] = (char) (cArray[5] ^ (char) 0x8);
        cArray[9] = (char) (cArray[14] ^ (char) 0x6);
        cArray[22] = (char) (cArray[19] ^ (char) 0x4a);
        cArray[2] = (char) (cArray[14] ^ (char) 0x30);
        cArray[3] = (char) (cArray[10] ^ (char) 0x1c);
        cArray[8] = (char) (cArray[3] ^ (char) 0xa);
        cArray[17] = (char) (cArray[11] ^ (char) 0x8);
        cArray[6] = (char) (cArray[4] ^ (char) 0x7);
        cArray[20] = (char) (cArray[21] ^ (char) 0x58);
        cArray[12] = (char) (cArray[2] ^ (char) 0xb);
        String decryptString = new String(cArray);
        // mime is followed by a single quote character, and null mime renders as "null".
        StringBuilder ms = new StringBuilder(decryptString.intern())
                .append(mime)
                .append('\'');
        char[] cArray1 = new char[8];
        cArray1[5] = (char) (0xffffdb67 ^ 0xffffdb13);
        cArray1[7] = (char) (cArray1[5] ^ (char) 0x49);
        cArray1[6] = (char) (cArray1[7] ^ (char) 0x55);
        cArray1[4] = (char) (cArray1[6] ^ (char) 0xc);
        cArray1[3] = (char) (cArray1[4] ^ (char) 0xd);
        cArray1[2] = (char) (cArray1[4] ^ (char) 0x13);
        cArray1[0] = (char) (cArray1[4] ^ (char) 0x48);
        cArray1[1] = (char) (cArray1[4] ^ (char) 0x44);
        String decryptString1 = new String(cArray1);
        ms.append(decryptString1.intern())
                .append(width);
        char[] cArray2 = new char[9];
        cArray2[8] = (char) (0xffffd8b9 ^ 0xffffd884);
        cArray2[3] = (char) (cArray2[8] ^ (char) 0x58);
        cArray2[2] = (char) (cArray2[3] ^ (char) 0xd);
        cArray2[4] = (char) (cArray2[3] ^ (char) 0xc);
        cArray2[1] = (char) (cArray2[3] ^ (char) 0x45);
        cArray2[6] = (char) (cArray2[1] ^ (char) 0x48);
        cArray2[7] = (char) (cArray2[2] ^ (char) 0x1c);
        cArray2[5] = (char) (cArray2[6] ^ (char) 0xf);
        cArray2[0] = (char) (cArray2[1] ^ (char) 0xc);
        String decryptString2 = new String(cArray2);
        ms.append(decryptString2.intern())
                .append(height);
        char[] cArray3 = new char[11];
        cArray3[3] = (char) (0x1efb ^ 0x1e94);
        cArray3[0] = (char) (cArray3[3] ^ (char) 0x43);
        cArray3[6] = (char) (cArray3[0] ^ (char) 0x58);
        cArray3[7] = (char) (cArray3[6] ^ (char) 0x1d);
        cArray3[5] = (char) (cArray3[6] ^ (char) 0x15);
        cArray3[10] = (char) (cArray3[5] ^ (char) 0x5c);
        cArray3[4] = (char) (cArray3[0] ^ (char) 0x58);
        cArray3[1] = (char) (cArray3[7] ^ (char) 0x49);
        cArray3[8] = (char) (cArray3[3] ^ (char) 0x0);
        cArray3[9] = (char) (cArray3[10] ^ (char) 0x53);
        cArray3[2] = (char) (cArray3[3] ^ (char) 0x1d);
        String decryptString3 = new String(cArray3);
        ms.append(decryptString3.intern())
                .append(rotation);
        // Closes the text after rotation, the last field appended.
        ms.append('}');
        return ms.toString();
    }
}
