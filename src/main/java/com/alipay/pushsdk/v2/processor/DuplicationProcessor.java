/*
 * Drops messages whose key has been seen before and passes new ones down the processing chain. The
 * constructor creates a RecordCache at a path under the app's files directory. process checks each
 * message key against that cache, records keys it has not seen, and then calls callNext. A message
 * without a key is stopped with a warning, and a repeated key is logged and stopped, so only
 * first-seen keyed messages reach later processors. The cache is the state carried between calls,
 * and its contents decide what counts as a duplicate.
 */
package com.alipay.pushsdk.v2.processor;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.Message;
import com.alipay.pushsdk.v2.data.RecordCache;

import java.io.File;

/**
 * 重复消息处理器
 */
public class DuplicationProcessor extends AbsMessageProcessor {
    private static final String TAG = "mpush.DuplicationProcessor";

    private static final String CACHE_NAME = "mpush_msg_record";

    /**
     * Holds the keys of messages already forwarded; created once per processor from a path under
     * the files directory.
     */
    private final RecordCache mCache;

    public DuplicationProcessor(Context context) {
        // The cache file name is put together from 16 characters, each XORed from a seed or an
        // earlier entry, then appended to the absolute files directory path.
        char[] cachedChars = new char[16];
        cachedChars[0] = (char) (0x1212 ^ 0x127f);
        cachedChars[14] = (char) (cachedChars[0] ^ 0x1f);
        cachedChars[8] = (char) (cachedChars[14] ^ 0x15);
        cachedChars[10] = (char) (cachedChars[8] ^ 0x15);
        cachedChars[9] = (char) (cachedChars[14] ^ 0x2d);
        cachedChars[4] = (char) (cachedChars[8] ^ 0xf);
        cachedChars[3] = (char) (cachedChars[9] ^ 0x2c);
        cachedChars[6] = (char) (cachedChars[14] ^ 0x1f);
        cachedChars[12] = (char) (cachedChars[4] ^ 0xb);
        cachedChars[13] = (char) (cachedChars[12] ^ 0xc);
        cachedChars[15] = (char) (cachedChars[8] ^ 3);
        cachedChars[11] = (char) (cachedChars[12] ^ 6);
        cachedChars[1] = (char) (cachedChars[13] ^ 0x1f);
        cachedChars[2] = (char) (cachedChars[1] ^ 5);
        cachedChars[5] = (char) (cachedChars[13] ^ 0x30);
        cachedChars[7] = (char) (cachedChars[6] ^ 0x1e);
        String path = context.getFilesDir().getAbsolutePath() + File.pathSeparator + new String(cachedChars).intern();
        // Two instances built with the same Context pass the same path to RecordCache.
        mCache = new RecordCache(path);
    }

    @Override
    public void process(Message message) {
        // Only the key decides duplication: two messages with equal keys count as the same,
        // whatever else they contain.
        String key = message.getKey();
        // Tag for every log line in this call, computed once up front.
        String logTag = new String(decodeChars((0x66b624ab ^ 0x51b7d311) + 99)).intern();
        // TextUtils.isEmpty treats both null and "" as empty. Such a message is neither recorded
        // nor forwarded, since without a key there is nothing to compare.
        if (TextUtils.isEmpty(key)) {
            char[] cachedChars;
            cachedChars = new char[30];
            cachedChars[12] = (char) (0xffffd55d ^ 0xffffd524);
            cachedChars[27] = (char) (cachedChars[12] ^ 13);
            cachedChars[3] = (char) (cachedChars[12] ^ 10);
            cachedChars[19] = (char) (cachedChars[3] ^ 7);
            cachedChars[16] = (char) (cachedChars[27] ^ 26);
            cachedChars[10] = (char) (cachedChars[3] ^ 24);
            cachedChars[5] = (char) (cachedChars[19] ^ 19);
            cachedChars[14] = (char) (cachedChars[10] ^ 8);
            cachedChars[13] = (char) (cachedChars[19] ^ 84);
            cachedChars[18] = (char) (cachedChars[3] ^ 28);
            cachedChars[8] = (char) (cachedChars[3] ^ 0);
            cachedChars[17] = (char) (cachedChars[13] ^ 78);
            cachedChars[11] = (char) (cachedChars[19] ^ 17);
            cachedChars[6] = (char) (cachedChars[27] ^ 17);
            cachedChars[2] = (char) (cachedChars[10] ^ 24);
            cachedChars[9] = (char) (cachedChars[16] ^ 78);
            cachedChars[21] = (char) (cachedChars[2] ^ 17);
            cachedChars[4] = (char) (cachedChars[17] ^ 15);
            cachedChars[28] = (char) (cachedChars[13] ^ 89);
            cachedChars[15] = (char) (cachedChars[10] ^ 10);
            cachedChars[0] = (char) (cachedChars[19] ^ 25);
            cachedChars[20] = (char) (cachedChars[21] ^ 66);
            cachedChars[23] = (char) (cachedChars[2] ^ 83);
            cachedChars[1] = (char) (cachedChars[20] ^ 69);
            cachedChars[22] = (char) (cachedChars[6] ^ 0);
            cachedChars[25] = (char) (cachedChars[4] ^ 12);
            cachedChars[7] = (char) (cachedChars[9] ^ 7);
            cachedChars[29] = (char) (cachedChars[16] ^ 64);
            cachedChars[24] = (char) (cachedChars[6] ^ 0);
            cachedChars[26] = (char) (cachedChars[2] ^ 3);
            LogUtil.w(logTag, new String(cachedChars).intern());
            return;
        }
        // Example: key "k1" arrives first, so it is stored and forwarded; a later message with
        // "k1" takes this branch, is only logged, and goes no further.
        if (mCache.has(key)) {
            char[] cachedChars;
            cachedChars = new char[13];
            cachedChars[5] = (char) (0xffffdfb6 ^ 0xffffdfd1);
            cachedChars[4] = (char) (cachedChars[5] ^ 6);
            cachedChars[7] = (char) (cachedChars[5] ^ 71);
            cachedChars[0] = (char) (cachedChars[7] ^ 77);
            cachedChars[11] = (char) (cachedChars[4] ^ 9);
            cachedChars[6] = (char) (cachedChars[7] ^ 69);
            cachedChars[12] = (char) (cachedChars[11] ^ 72);
            cachedChars[2] = (char) (cachedChars[12] ^ 83);
            cachedChars[3] = (char) (cachedChars[4] ^ 18);
            cachedChars[9] = (char) (cachedChars[7] ^ 73);
            cachedChars[10] = (char) (cachedChars[12] ^ 84);
            cachedChars[8] = (char) (cachedChars[9] ^ 30);
            cachedChars[1] = (char) (cachedChars[0] ^ 8);
            String tag0 = new String(cachedChars).intern();
            cachedChars = new char[16];
            cachedChars[13] = (char) (0xffffa727 ^ 0xffffa753);
            cachedChars[10] = (char) (cachedChars[13] ^ 12);
            cachedChars[15] = (char) (cachedChars[13] ^ 90);
            cachedChars[1] = (char) (cachedChars[13] ^ 21);
            cachedChars[3] = (char) (cachedChars[15] ^ 92);
            cachedChars[5] = (char) (cachedChars[13] ^ 21);
            cachedChars[12] = (char) (cachedChars[10] ^ 11);
            cachedChars[4] = (char) (cachedChars[3] ^ 23);
            cachedChars[2] = (char) (cachedChars[15] ^ 66);
            cachedChars[6] = (char) (cachedChars[2] ^ 8);
            cachedChars[7] = (char) (cachedChars[5] ^ 24);
            cachedChars[0] = (char) (cachedChars[1] ^ 65);
            cachedChars[14] = (char) (cachedChars[15] ^ 93);
            cachedChars[9] = (char) (cachedChars[2] ^ 9);
            cachedChars[8] = (char) (cachedChars[5] ^ 65);
            cachedChars[11] = (char) (cachedChars[0] ^ 73);
            // The debug line puts the duplicate key between two fixed texts; callNext is not
            // called, so the chain ends here for this message.
            LogUtil.d(logTag, tag0 + key + new String(cachedChars).intern());
        } else {
            // The key is stored before forwarding, so even if a later processor throws, the key
            // stays recorded and a resend with the same key is dropped.
            mCache.put(key);
            callNext(message);
        }
    }

    /**
     * Produces 26 characters from one key: index 3 comes from the low 16 bits of 0xfffff86e ^ key,
     * and every other index is XORed from an index already set, so reordering the assignments
     * would change the output.
     */
    private char[] decodeChars(int key) {
        final char[] cachedChars = new char[26];

        cachedChars[3] = (char) (0xfffff86e ^ key);
        cachedChars[21] = (char) (cachedChars[3] ^ 22);
        cachedChars[4] = (char) (cachedChars[3] ^ 27);
        cachedChars[7] = (char) (cachedChars[21] ^ 16);
        cachedChars[11] = (char) (cachedChars[7] ^ 22);
        cachedChars[15] = (char) (cachedChars[11] ^ 12);
        cachedChars[9] = (char) (cachedChars[4] ^ 4);
        cachedChars[17] = (char) (cachedChars[15] ^ 63);
        cachedChars[13] = (char) (cachedChars[17] ^ 36);
        cachedChars[1] = (char) (cachedChars[17] ^ 32);
        cachedChars[20] = (char) (cachedChars[15] ^ 12);
        cachedChars[2] = (char) (cachedChars[1] ^ 5);
        cachedChars[24] = (char) (cachedChars[20] ^ 12);
        cachedChars[25] = (char) (cachedChars[17] ^ 34);
        cachedChars[18] = (char) (cachedChars[25] ^ 0);
        cachedChars[22] = (char) (cachedChars[4] ^ 27);
        cachedChars[12] = (char) (cachedChars[20] ^ 2);
        cachedChars[19] = (char) (cachedChars[2] ^ 26);
        cachedChars[14] = (char) (cachedChars[4] ^ 1);
        cachedChars[0] = (char) (cachedChars[19] ^ 2);
        cachedChars[23] = (char) (cachedChars[13] ^ 7);
        cachedChars[6] = (char) (cachedChars[3] ^ 55);
        cachedChars[8] = (char) (cachedChars[18] ^ 2);
        cachedChars[10] = (char) (cachedChars[6] ^ 45);
        cachedChars[16] = (char) (cachedChars[7] ^ 27);
        cachedChars[5] = (char) (cachedChars[17] ^ 126);

        return cachedChars;
    }
}
