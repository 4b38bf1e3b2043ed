/*
 * Provides a key for matching a decoder to a new video by MIME type and rotation only. Width and
 * height are stored and printed but take no part in equality or hashing, so two keys that differ
 * only in size are equal. Callers build one per video and use it wherever a hash-based lookup
 * needs equal keys to produce equal hashes.
 */
package com.alipay.mobile.beehive.video.hwdec;

import android.os.Build;
import android.text.TextUtils;

import java.util.Objects;

public class DecoderReuseHash {
    /**
     * Compared with equals, which calls mime.equals, so any key that goes through equals needs a
     * non-null mime.
     */
    private String mime;
    /**
     * Width and height appear only in toString.
     */
    private int width;
    private int height;
    private int rotation;

    public DecoderReuseHash(String m, int w, int h, int r) {
        mime = m;
        width = w;
        height = h;
        rotation = r;
    }


    @Override
    public int hashCode() {
        // Both branches combine mime and rotation, but they yield different numbers for the same
        // key. On KitKat and later, mime "" with rotation 90 gives 31*(31*1+0)+90 = 1051. Below
        // KitKat the same key gives 31*1+90 = 121. This is consistent because a device always
        // takes the same branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(mime, rotation);
        } else {
            // TextUtils.isEmpty treats null and "" alike, so a null mime hashes here without
            // throwing and lands in the same bucket as an empty one.
            int result = TextUtils.isEmpty(mime) ? 1 : mime.hashCode();
            result = 31 * result + rotation;
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality checks rotation first, the cheap int comparison, before the string comparison.
        if (this == o) return true;
        // getClass, rather than instanceof, keeps subclasses from ever equalling a base instance,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        DecoderReuseHash that = (DecoderReuseHash) o;

        if (rotation != that.rotation) return false;
        return mime.equals(that.mime);
    }

    @Override
    public String toString() {
        // The label text is rebuilt at runtime from char arrays. Each element is XORed from a
        // constant or from an element set earlier. The assignments therefore depend on one
        // another's order, and moving one ahead of its source changes the text.
        char[] prefix = new char[23];
        prefix[3] = (char) (0xffffa66b ^ 0xffffa604);
        prefix[4] = (char) (prefix[3] ^ 0xb);
        prefix[2] = (char) (prefix[4] ^ 7);
        prefix[8] = (char) (prefix[3] ^ 0xa);
        prefix[9] = (char) (prefix[8] ^ 0x10);
        prefix[17] = (char) (prefix[3] ^ 2);
        prefix[5] = (char) (prefix[8] ^ 0);
        prefix[19] = (char) (prefix[3] ^ 2);
        prefix[12] = (char) (prefix[3] ^ 0x27);
        prefix[22] = (char) (prefix[3] ^ 0x48);
        prefix[10] = (char) (prefix[5] ^ 0x16);
        prefix[13] = (char) (prefix[10] ^ 0x12);
        prefix[11] = (char) (prefix[22] ^ 0x42);
        prefix[15] = (char) (prefix[17] ^ 5);
        prefix[14] = (char) (prefix[8] ^ 0x16);
        prefix[16] = (char) (prefix[12] ^ 0x33);
        prefix[20] = (char) (prefix[10] ^ 0x16);
        prefix[6] = (char) (prefix[3] ^ 0x1d);
        prefix[21] = (char) (prefix[14] ^ 0x4e);
        prefix[0] = (char) (prefix[9] ^ 0x31);
        prefix[7] = (char) (prefix[0] ^ 0x16);
        prefix[18] = (char) (prefix[8] ^ 0xc);
        prefix[1] = (char) (prefix[22] ^ 0x42);
        final StringBuilder sb = new StringBuilder(new String(prefix).intern());
        // The output takes the form label, mime, quote, label, width, label, height, label,
        // rotation, closing brace.
        sb.append(mime).append('\'');

        char[] beforeWidth = new char[8];
        beforeWidth[2] = (char) (0x6bdd ^ 0x6baa);
        beforeWidth[0] = (char) (beforeWidth[2] ^ 0x5b);
        beforeWidth[6] = (char) (beforeWidth[2] ^ 0x1f);
        beforeWidth[1] = (char) (beforeWidth[2] ^ 0x57);
        beforeWidth[7] = (char) (beforeWidth[0] ^ 0x11);
        beforeWidth[4] = (char) (beforeWidth[7] ^ 0x59);
        beforeWidth[5] = (char) (beforeWidth[0] ^ 0x58);
        beforeWidth[3] = (char) (beforeWidth[7] ^ 0x54);
        sb.append(new String(beforeWidth).intern()).append(width);

        char[] beforeHeight = new char[9];
        beforeHeight[3] = (char) (0x6bff ^ 0x6b9a);
        beforeHeight[8] = (char) (beforeHeight[3] ^ 0x58);
        beforeHeight[4] = (char) (beforeHeight[3] ^ 0xc);
        beforeHeight[7] = (char) (beforeHeight[8] ^ 0x49);
        beforeHeight[6] = (char) (beforeHeight[4] ^ 1);
        beforeHeight[2] = (char) (beforeHeight[7] ^ 0x1c);
        beforeHeight[5] = (char) (beforeHeight[3] ^ 2);
        beforeHeight[0] = (char) (beforeHeight[5] ^ 0x4b);
        beforeHeight[1] = (char) (beforeHeight[4] ^ 0x49);
        sb.append(new String(beforeHeight).intern()).append(height);

        char[] beforeRotation = new char[11];
        beforeRotation[4] = (char) (0xffff9c04 ^ 0xffff9c70);
        beforeRotation[8] = (char) (beforeRotation[4] ^ 0x1b);
        beforeRotation[6] = (char) (beforeRotation[4] ^ 0);
        beforeRotation[5] = (char) (beforeRotation[8] ^ 0xe);
        beforeRotation[10] = (char) (beforeRotation[4] ^ 0x49);
        beforeRotation[1] = (char) (beforeRotation[8] ^ 0x4f);
        beforeRotation[7] = (char) (beforeRotation[10] ^ 0x54);
        beforeRotation[0] = (char) (beforeRotation[5] ^ 0x4d);
        beforeRotation[2] = (char) (beforeRotation[1] ^ 0x52);
        beforeRotation[3] = (char) (beforeRotation[7] ^ 6);
        beforeRotation[9] = (char) (beforeRotation[8] ^ 1);
        sb.append(new String(beforeRotation).intern()).append(rotation);
        sb.append('}');
        return sb.toString();
    }
}
