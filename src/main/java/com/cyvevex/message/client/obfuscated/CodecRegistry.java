package com.cyvevex.message.client.obfuscated;

import com.cyvevex.message.exception.SecureMessagingSDKException;

import java.util.Arrays;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Registry for all existing {@link EscapingCodec}
 */
public final class CodecRegistry {

    /**
     * Declared before the static block, so it is already built when lastIndex and createValidIds
     * run.
     */
    private static final SortedMap<Integer, EscapingCodec> codecs = createCodecs();
    private static List<Integer> validIds;

    static {
        lastIndex();
        validIds = createValidIds();
    }

    /**
     * @return The {@link EscapingCodec} identified by it's {@code codecId}
     * @throws SecureMessagingSDKException If the given {@code codecId} is not any valid
     */
    public static EscapingCodec getCodec(int codecId) throws SecureMessagingSDKException {
        // Id 4 is registered in codecs but not listed in validIds, so it is rejected here with
        // -4820.
        if (!validIds.contains(codecId)) {
            throw new SecureMessagingSDKException(-4820);
        }
        return codecs.get(codecId);
    }

    /**
     * @return The valid codec id at position {@code count}
     * @throws SecureMessagingSDKException If the given {@code count} is not between 0 and the number of valid ids minus one (inclusive)
     * @see #getCodec(int)
     */
    public static int getCodecId(int count) throws SecureMessagingSDKException {
        // Bounds are inclusive. With four ids, getCodecId(3) returns 3, while 4 or -1 throws
        // -4820.
        if (outOfRange(count, 0, validIds.size() - 1)) {
            throw new SecureMessagingSDKException(-4820);
        }
        return validIds.get(count);
    }

    /**
     * @return A new {@link List} of all valid codec ids
     */
    private static List<Integer> createValidIds() {
        return Arrays.asList(0, 1, 2, 3);
    }

    /**
     * @return A new {@link SortedMap} of all existing codecs, mapped to their respective ids
     */
    private static SortedMap<Integer, EscapingCodec> createCodecs() {
        SortedMap<Integer, EscapingCodec> map = new TreeMap<>();
        map.put(0, new DefaultCodec());
        map.put(1, new AlternateCodec());
        map.put(2, new Utf8Codec());
        map.put(3, new CharsetCodec());
        map.put(4, new UnlistedCodec());
        return map;
    }

    /**
     * Default codec id is defined by the first id in the {@link #validIds} list
     */
    public static int defaultId() {
        // Returns 0 with the current list.
        return validIds.get(0);
    }

    private static boolean outOfRange(int value, int min, int max) {
        return value < min || value > max;
    }

    private static int lastIndex() {
        return codecs.size() - 1;
    }
}
