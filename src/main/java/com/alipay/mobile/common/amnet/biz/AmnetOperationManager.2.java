package com.alipay.mobile.common.amnet.biz;

import android.text.TextUtils;
import com.alipay.mobile.common.amnet.api.model.AmnetPost;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transportext.Transport;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the IDs of pending operations and copies the multiplex flag from an AmnetPost onto a
 * transport Posting.
 */
public class AmnetOperationManager {

    /**
     * Wrapped with Collections.synchronizedSet so that concurrent add and remove calls cannot
     * corrupt the HashSet. Iterating it still requires holding the set's own lock.
     */
    private Set<Long> pendingIds = Collections.synchronizedSet(new HashSet<Long>());

    /**
     * Does nothing if the post, the posting or the post's params map is null.
     */
    private static void copyMultiplexParam(AmnetPost amnetPost, Transport.Posting posting) {
        if (amnetPost == null || posting == null) {
            return;
        }
        Map<String, String> params = amnetPost.params;
        if (params == null) {
            return;
        }
        // Parameter key, assembled at runtime
        char[] keyChars = new char[3];
        // Each character is derived from a slot filled earlier. Reordering these assignments would
        // read a still-zero char and change the key.
        keyChars[1] = (char) (0xffffd106 ^ 0xffffd174);
        keyChars[0] = (char) (keyChars[1] ^ 7);
        keyChars[2] = (char) (keyChars[0] ^ 0x19);
        String keyMultiplex = new String(keyChars).intern();
        String flagMultiplex = params.get(keyMultiplex);
        // TextUtils.isEmpty treats a missing key and an empty value alike. Either way the posting
        // is left untouched and its multiplex field keeps its previous value.
        if (!TextUtils.isEmpty(flagMultiplex)) {
            // The value is copied under the same key, so posting.params must already be non-null.
            posting.multiplex = true;
            posting.params.put(keyMultiplex, flagMultiplex);
            String flagText = String.valueOf(flagMultiplex);
            // Log message prefix, assembled at runtime
            char[] messageChars = new char[32];
            // Slot 14 is the seed that the other slots are built from, so it must be assigned
            // first.
            messageChars[14] = (char) (0x4382 ^ 0x43ed);
            messageChars[2] = (char) (messageChars[14] ^ 0xa);
            messageChars[20] = (char) (messageChars[14] ^ 0x32);
            messageChars[29] = (char) (messageChars[14] ^ 0x4f);
            messageChars[8] = (char) (messageChars[14] ^ 0x3a);
            messageChars[1] = (char) (messageChars[2] ^ 0x16);
            messageChars[17] = (char) (messageChars[29] ^ 0x49);
            messageChars[19] = (char) (messageChars[2] ^ 2);
            messageChars[13] = (char) (messageChars[17] ^ 0x39);
            messageChars[18] = (char) (messageChars[19] ^ 9);
            messageChars[15] = (char) (messageChars[8] ^ 0x26);
            messageChars[30] = (char) (messageChars[8] ^ 0x68);
            messageChars[27] = (char) (messageChars[17] ^ 0x1b);
            messageChars[24] = (char) (messageChars[13] ^ 0x23);
            messageChars[5] = (char) (messageChars[15] ^ 0x1c);
            messageChars[28] = (char) (messageChars[27] ^ 0x1e);
            messageChars[16] = (char) (messageChars[30] ^ 0x49);
            messageChars[21] = (char) (messageChars[24] ^ 0x53);
            messageChars[23] = (char) (messageChars[19] ^ 8);
            messageChars[9] = (char) (messageChars[2] ^ 0x17);
            messageChars[31] = (char) (messageChars[19] ^ 0x47);
            messageChars[11] = (char) (messageChars[23] ^ 0x3b);
            messageChars[3] = (char) (messageChars[29] ^ 0x54);
            messageChars[7] = (char) (messageChars[27] ^ 6);
            messageChars[10] = (char) (messageChars[2] ^ 9);
            messageChars[0] = (char) (messageChars[1] ^ 0x28);
            messageChars[4] = (char) (messageChars[27] ^ 0x22);
            messageChars[12] = (char) (messageChars[24] ^ 0x1c);
            messageChars[25] = (char) (messageChars[8] ^ 0x21);
            messageChars[26] = (char) (messageChars[3] ^ 0x21);
            messageChars[22] = (char) (messageChars[20] ^ 0x2d);
            messageChars[6] = (char) (messageChars[17] ^ 0x1a);
            // The log line is the fixed prefix followed by the flag value.
            String message = new String(messageChars).intern().concat(flagText);
            // Log tag, assembled at runtime
            char[] tagChars = new char[21];
            // Slot 19 seeds the tag, and every later slot depends on it.
            tagChars[19] = (char) (0xfffff092 ^ 0xfffff0f7);
            tagChars[3] = (char) (tagChars[19] ^ 0);
            tagChars[17] = (char) (tagChars[3] ^ 4);
            tagChars[0] = (char) (tagChars[17] ^ 0x20);
            tagChars[18] = (char) (tagChars[19] ^ 2);
            tagChars[12] = (char) (tagChars[19] ^ 0xa);
            tagChars[10] = (char) (tagChars[12] ^ 0x1b);
            tagChars[2] = (char) (tagChars[12] ^ 1);
            tagChars[15] = (char) (tagChars[19] ^ 4);
            tagChars[5] = (char) (tagChars[10] ^ 0x3b);
            tagChars[20] = (char) (tagChars[17] ^ 0x13);
            tagChars[1] = (char) (tagChars[2] ^ 3);
            tagChars[13] = (char) (tagChars[0] ^ 0x2f);
            tagChars[11] = (char) (tagChars[5] ^ 0x26);
            tagChars[4] = (char) (tagChars[19] ^ 0x11);
            tagChars[9] = (char) (tagChars[20] ^ 0x13);
            tagChars[6] = (char) (tagChars[2] ^ 0x1e);
            tagChars[14] = (char) (tagChars[10] ^ 0x39);
            tagChars[8] = (char) (tagChars[1] ^ 0x1f);
            tagChars[7] = (char) (tagChars[11] ^ 0xc);
            tagChars[16] = (char) (tagChars[1] ^ 3);
            LogCatUtil.info(new String(tagChars).intern(), message);
        }
    }

}
