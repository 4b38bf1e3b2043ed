package com.alipay.mobile.rome.syncservice.handler;

import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.squareup.wire.Message;
import java.util.List;

// Character-decoding helpers and the abstract hooks that subclasses implement.
public abstract class BaseSyncRequest<T> extends BaseDownstreamHandler<T> {

    private static char[] decodeLiteralAv(int seed) {
        char[] ch = new char[12];

        // The (char) cast keeps only the low 16 bits. Seeds that differ only above bit 15 give
        // identical arrays, and every later slot follows from this one.
        ch[2] = (char) (seed ^ 50150);
        ch[8] = (char) (ch[2] ^ 41);
        ch[5] = (char) (ch[2] ^ 9);
        ch[3] = (char) (ch[5] ^ 30);
        ch[6] = (char) (ch[8] ^ 46);
        ch[11] = (char) (ch[8] ^ 113);
        ch[0] = (char) (ch[2] ^ 75);
        ch[9] = (char) (ch[2] ^ 7);
        ch[1] = (char) (ch[5] ^ 48);
        ch[7] = (char) (ch[9] ^ 17);
        ch[10] = (char) (ch[11] ^ 67);
        ch[4] = (char) (ch[9] ^ 6);

        return ch;
    }

    /**
     * None of the decoders reads instance state, so being static or instance does not affect the
     * result.
     */
    private char[] decodeLiteralAw(int seed) {
        char[] ch = new char[1];

        // With one output character, the result is fully determined by the low 16 bits of the
        // seed.
        ch[0] = (char) (seed ^ 10868);

        return ch;
    }

    private static char[] decodeLiteralAx(int seed) {
        char[] ch = new char[13];

        ch[2] = (char) (seed ^ 33351);
        ch[0] = (char) (ch[2] ^ 24);
        ch[7] = (char) (ch[2] ^ 25);
        ch[11] = (char) (ch[2] ^ 14);
        ch[4] = (char) (ch[7] ^ 16);
        ch[12] = (char) (ch[0] ^ 3);
        ch[8] = (char) (ch[0] ^ 61);
        ch[6] = (char) (ch[12] ^ 15);
        ch[3] = (char) (ch[6] ^ 49);
        ch[9] = (char) (ch[8] ^ 59);
        ch[1] = (char) (ch[7] ^ 10);
        ch[5] = (char) (ch[1] ^ 16);
        ch[10] = (char) (ch[8] ^ 62);

        return ch;
    }

    private char[] decodeLiteralAy(int seed) {
        char[] ch = new char[14];

        ch[3] = (char) (seed ^ 57674);
        ch[9] = (char) (ch[3] ^ 4);
        ch[5] = (char) (ch[3] ^ 33);
        ch[1] = (char) (ch[3] ^ 11);
        ch[8] = (char) (ch[3] ^ 21);
        ch[12] = (char) (ch[5] ^ 44);
        ch[13] = (char) (ch[8] ^ 74);
        ch[4] = (char) (ch[13] ^ 94);
        ch[6] = (char) (ch[1] ^ 7);
        ch[7] = (char) (ch[8] ^ 3);
        ch[2] = (char) (ch[7] ^ 22);
        ch[0] = (char) (ch[9] ^ 65);
        ch[10] = (char) (ch[13] ^ 78);
        ch[11] = (char) (ch[10] ^ 23);

        return ch;
    }

    private char[] decodeLiteralAz(int seed) {
        char[] ch = new char[35];

        ch[32] = (char) (seed ^ 54249);
        ch[21] = (char) (ch[32] ^ 15);
        ch[7] = (char) (ch[21] ^ 4);
        ch[9] = (char) (ch[32] ^ 30);
        ch[23] = (char) (ch[32] ^ 1);
        ch[2] = (char) (ch[23] ^ 1);
        ch[18] = (char) (ch[2] ^ 10);
        // XOR with 0 is a copy. ch[11] always equals ch[32], ch[19] equals ch[21], and ch[33]
        // equals ch[3].
        ch[11] = (char) (ch[32] ^ 0);
        ch[16] = (char) (ch[18] ^ 11);
        ch[19] = (char) (ch[21] ^ 0);
        ch[0] = (char) (ch[11] ^ 6);
        ch[8] = (char) (ch[9] ^ 3);
        ch[27] = (char) (ch[23] ^ 10);
        ch[29] = (char) (ch[0] ^ 14);
        ch[30] = (char) (ch[8] ^ 28);
        ch[5] = (char) (ch[29] ^ 3);
        ch[17] = (char) (ch[9] ^ 80);
        ch[15] = (char) (ch[19] ^ 15);
        ch[6] = (char) (ch[17] ^ 114);
        ch[24] = (char) (ch[11] ^ 27);
        ch[26] = (char) (ch[29] ^ 5);
        ch[31] = (char) (ch[9] ^ 5);
        ch[14] = (char) (ch[24] ^ 85);
        ch[25] = (char) (ch[5] ^ 23);
        ch[4] = (char) (ch[16] ^ 3);
        ch[20] = (char) (ch[16] ^ 27);
        ch[3] = (char) (ch[9] ^ 20);
        ch[13] = (char) (ch[24] ^ 16);
        ch[1] = (char) (ch[32] ^ 15);
        ch[34] = (char) (ch[0] ^ 70);
        ch[22] = (char) (ch[16] ^ 60);
        ch[33] = (char) (ch[3] ^ 0);
        ch[10] = (char) (ch[22] ^ 60);
        ch[12] = (char) (ch[33] ^ 23);
        ch[28] = (char) (ch[34] ^ 14);

        return ch;
    }

    private static char[] decodeLiteralB(int seed) {
        char[] ch = new char[13];

        ch[2] = (char) (seed ^ 61802);
        ch[7] = (char) (ch[2] ^ 13);
        ch[0] = (char) (ch[7] ^ 2);
        ch[6] = (char) (ch[2] ^ 26);
        ch[4] = (char) (ch[7] ^ 2);
        ch[5] = (char) (ch[2] ^ 48);
        ch[10] = (char) (ch[5] ^ 54);
        ch[3] = (char) (ch[6] ^ 24);
        ch[11] = (char) (ch[0] ^ 21);
        ch[8] = (char) (ch[10] ^ 6);
        ch[1] = (char) (ch[5] ^ 60);
        ch[12] = (char) (ch[6] ^ 68);
        ch[9] = (char) (ch[3] ^ 42);

        return ch;
    }

    /**
     * Chained XORs fold into one fixed offset from ch[0]. For example, ch[3] = ch[0] ^ 22 ^ 27 =
     * ch[0] ^ 13, because 10110 ^ 11011 = 01101.
     */
    private char[] decodeLiteralC(int seed) {
        char[] ch = new char[5];

        ch[0] = (char) (seed ^ 18349);
        ch[1] = (char) (ch[0] ^ 12);
        ch[2] = (char) (ch[0] ^ 22);
        ch[3] = (char) (ch[2] ^ 27);
        ch[4] = (char) (ch[0] ^ 23);

        return ch;
    }

    private static char[] decodeLiteralD(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 54274);

        return ch;
    }

    private static char[] decodeLiteralE(int seed) {
        char[] ch = new char[25];

        ch[14] = (char) (seed ^ 17700);
        ch[24] = (char) (ch[14] ^ 83);
        ch[5] = (char) (ch[24] ^ 73);
        ch[17] = (char) (ch[24] ^ 66);
        ch[19] = (char) (ch[14] ^ 7);
        ch[4] = (char) (ch[24] ^ 85);
        ch[3] = (char) (ch[14] ^ 23);
        ch[18] = (char) (ch[4] ^ 23);
        ch[15] = (char) (ch[3] ^ 69);
        ch[9] = (char) (ch[14] ^ 82);
        ch[20] = (char) (ch[14] ^ 0);
        ch[6] = (char) (ch[9] ^ 73);
        ch[0] = (char) (ch[15] ^ 83);
        ch[13] = (char) (ch[19] ^ 26);
        ch[11] = (char) (ch[13] ^ 29);
        ch[2] = (char) (ch[6] ^ 4);
        ch[7] = (char) (ch[15] ^ 78);
        ch[16] = (char) (ch[15] ^ 79);
        ch[10] = (char) (ch[6] ^ 12);
        ch[12] = (char) (ch[17] ^ 17);
        ch[21] = (char) (ch[13] ^ 29);
        ch[23] = (char) (ch[18] ^ 7);
        ch[8] = (char) (ch[14] ^ 21);
        ch[1] = (char) (ch[16] ^ 0);
        ch[22] = (char) (ch[14] ^ 23);

        return ch;
    }

    private char[] decodeLiteralF(int seed) {
        char[] ch = new char[7];

        // ch[3] and ch[1] are XOR 0 copies of ch[6], so those three slots always hold the same
        // character whatever the seed.
        ch[6] = (char) (seed ^ 65058);
        ch[4] = (char) (ch[6] ^ 1);
        ch[3] = (char) (ch[6] ^ 0);
        ch[5] = (char) (ch[4] ^ 24);
        ch[2] = (char) (ch[5] ^ 28);
        ch[1] = (char) (ch[6] ^ 0);
        ch[0] = (char) (ch[4] ^ 26);

        return ch;
    }

    private char[] decodeLiteralG(int seed) {
        char[] ch = new char[8];

        ch[6] = (char) (seed ^ 64413);
        ch[2] = (char) (ch[6] ^ 0);
        ch[1] = (char) (ch[2] ^ 13);
        ch[3] = (char) (ch[2] ^ 17);
        ch[7] = (char) (ch[6] ^ 21);
        ch[5] = (char) (ch[1] ^ 24);
        ch[4] = (char) (ch[2] ^ 48);
        ch[0] = (char) (ch[6] ^ 22);

        return ch;
    }

    private static char[] decodeLiteralH(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 53511);

        return ch;
    }

    private static char[] decodeLiteralI(int seed) {
        char[] ch = new char[4];

        // ch[1] is a copy of ch[3], so those two slots are always equal.
        ch[2] = (char) (seed ^ 8129);
        ch[3] = (char) (ch[2] ^ 1);
        ch[1] = (char) (ch[3] ^ 0);
        ch[0] = (char) (ch[3] ^ 3);

        return ch;
    }

    private char[] decodeLiteralK(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 17513);

        return ch;
    }

    private char[] decodeLiteralM(int seed) {
        char[] ch = new char[14];

        ch[8] = (char) (seed ^ 7490);
        ch[4] = (char) (ch[8] ^ 53);
        ch[3] = (char) (ch[8] ^ 80);
        ch[9] = (char) (ch[3] ^ 84);
        ch[6] = (char) (ch[8] ^ 19);
        ch[11] = (char) (ch[6] ^ 12);
        ch[1] = (char) (ch[4] ^ 101);
        ch[0] = (char) (ch[4] ^ 127);
        ch[2] = (char) (ch[4] ^ 30);
        ch[5] = (char) (ch[3] ^ 88);
        ch[10] = (char) (ch[5] ^ 17);
        ch[13] = (char) (ch[10] ^ 84);
        ch[7] = (char) (ch[1] ^ 69);
        ch[12] = (char) (ch[10] ^ 7);

        return ch;
    }

    private char[] decodeLiteralN(int seed) {
        char[] ch = new char[4];

        // ch[2] is a copy of ch[1], so those two slots are always equal.
        ch[3] = (char) (seed ^ 21151);
        ch[1] = (char) (ch[3] ^ 6);
        ch[2] = (char) (ch[1] ^ 0);
        ch[0] = (char) (ch[2] ^ 3);

        return ch;
    }

    private char[] decodeLiteralO(int seed) {
        char[] ch = new char[2];

        // The two characters always differ by XOR 125, independent of the seed.
        ch[0] = (char) (seed ^ 20449);
        ch[1] = (char) (ch[0] ^ 125);

        return ch;
    }

    private static char[] decodeLiteralP(int seed) {
        char[] ch = new char[2];

        // ch[0] ^ ch[1] is always 20, independent of the seed.
        ch[1] = (char) (seed ^ 63087);
        ch[0] = (char) (ch[1] ^ 20);

        return ch;
    }

    private char[] decodeLiteralQ(int seed) {
        char[] ch = new char[36];

        ch[17] = (char) (seed ^ 30325);
        ch[10] = (char) (ch[17] ^ 11);
        ch[29] = (char) (ch[17] ^ 7);
        ch[21] = (char) (ch[10] ^ 69);
        ch[16] = (char) (ch[10] ^ 10);
        ch[5] = (char) (ch[10] ^ 0);
        ch[1] = (char) (ch[17] ^ 15);
        ch[34] = (char) (ch[16] ^ 3);
        ch[6] = (char) (ch[29] ^ 57);
        ch[7] = (char) (ch[5] ^ 4);
        ch[31] = (char) (ch[34] ^ 76);
        ch[35] = (char) (ch[1] ^ 13);
        ch[9] = (char) (ch[34] ^ 7);
        ch[19] = (char) (ch[1] ^ 4);
        ch[33] = (char) (ch[19] ^ 16);
        ch[13] = (char) (ch[7] ^ 4);
        ch[12] = (char) (ch[34] ^ 62);
        ch[2] = (char) (ch[29] ^ 7);
        ch[26] = (char) (ch[13] ^ 0);
        ch[3] = (char) (ch[21] ^ 68);
        ch[30] = (char) (ch[12] ^ 33);
        ch[8] = (char) (ch[6] ^ 51);
        ch[4] = (char) (ch[33] ^ 25);
        ch[22] = (char) (ch[17] ^ 30);
        // ch[14] and ch[18] are both XOR 0 copies of ch[30], so all three are always equal. The
        // same holds for ch[26] and ch[13].
        ch[14] = (char) (ch[30] ^ 0);
        ch[32] = (char) (ch[16] ^ 1);
        ch[11] = (char) (ch[8] ^ 23);
        ch[24] = (char) (ch[16] ^ 12);
        ch[25] = (char) (ch[14] ^ 24);
        ch[15] = (char) (ch[6] ^ 32);
        ch[0] = (char) (ch[9] ^ 3);
        ch[28] = (char) (ch[13] ^ 69);
        ch[18] = (char) (ch[30] ^ 0);
        ch[23] = (char) (ch[5] ^ 4);
        ch[20] = (char) (ch[35] ^ 86);
        ch[27] = (char) (ch[18] ^ 7);

        return ch;
    }

    private char[] decodeLiteralR(int seed) {
        char[] ch = new char[31];

        ch[12] = (char) (seed ^ 52226);
        ch[28] = (char) (ch[12] ^ 61);
        ch[25] = (char) (ch[28] ^ 31);
        ch[22] = (char) (ch[12] ^ 42);
        ch[16] = (char) (ch[25] ^ 74);
        ch[8] = (char) (ch[16] ^ 89);
        ch[21] = (char) (ch[22] ^ 61);
        ch[7] = (char) (ch[12] ^ 51);
        ch[30] = (char) (ch[25] ^ 77);
        ch[23] = (char) (ch[12] ^ 49);
        ch[0] = (char) (ch[16] ^ 82);
        ch[13] = (char) (ch[7] ^ 4);
        ch[15] = (char) (ch[0] ^ 24);
        ch[18] = (char) (ch[0] ^ 72);
        ch[2] = (char) (ch[0] ^ 6);
        ch[4] = (char) (ch[16] ^ 86);
        ch[17] = (char) (ch[16] ^ 26);
        ch[3] = (char) (ch[15] ^ 20);
        ch[5] = (char) (ch[30] ^ 88);
        ch[24] = (char) (ch[2] ^ 11);
        ch[27] = (char) (ch[22] ^ 17);
        ch[19] = (char) (ch[18] ^ 123);
        ch[10] = (char) (ch[30] ^ 88);
        ch[20] = (char) (ch[4] ^ 76);
        ch[14] = (char) (ch[7] ^ 18);
        ch[9] = (char) (ch[7] ^ 10);
        ch[26] = (char) (ch[16] ^ 78);
        ch[1] = (char) (ch[7] ^ 0);
        ch[6] = (char) (ch[14] ^ 35);
        ch[11] = (char) (ch[1] ^ 21);
        ch[29] = (char) (ch[8] ^ 13);

        return ch;
    }

    private static char[] decodeLiteralS(int seed) {
        char[] ch = new char[20];

        ch[14] = (char) (seed ^ 40328);
        ch[13] = (char) (ch[14] ^ 35);
        ch[7] = (char) (ch[13] ^ 4);
        ch[2] = (char) (ch[7] ^ 17);
        ch[9] = (char) (ch[14] ^ 33);
        ch[17] = (char) (ch[7] ^ 2);
        ch[18] = (char) (ch[14] ^ 126);
        ch[15] = (char) (ch[13] ^ 6);
        ch[1] = (char) (ch[2] ^ 19);
        ch[16] = (char) (ch[13] ^ 19);
        ch[11] = (char) (ch[17] ^ 44);
        ch[5] = (char) (ch[13] ^ 55);
        ch[8] = (char) (ch[14] ^ 47);
        ch[12] = (char) (ch[17] ^ 18);
        ch[19] = (char) (ch[16] ^ 84);
        ch[10] = (char) (ch[15] ^ 21);
        ch[4] = (char) (ch[14] ^ 33);
        ch[3] = (char) (ch[9] ^ 22);
        ch[6] = (char) (ch[4] ^ 4);
        ch[0] = (char) (ch[15] ^ 17);

        return ch;
    }

    private char[] decodeLiteralT(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 51804);

        return ch;
    }

    private char[] decodeLiteralU(int seed) {
        char[] ch = new char[4];

        ch[1] = (char) (seed ^ 5766);
        ch[2] = (char) (ch[1] ^ 22);
        ch[0] = (char) (ch[2] ^ 70);
        ch[3] = (char) (ch[2] ^ 92);

        return ch;
    }

    private static char[] decodeLiteralV(int seed) {
        char[] ch = new char[18];

        ch[4] = (char) (seed ^ 50157);
        ch[14] = (char) (ch[4] ^ 33);
        ch[13] = (char) (ch[4] ^ 2);
        ch[17] = (char) (ch[4] ^ 4);
        ch[7] = (char) (ch[17] ^ 2);
        ch[6] = (char) (ch[14] ^ 37);
        ch[0] = (char) (ch[4] ^ 21);
        ch[5] = (char) (ch[14] ^ 20);
        ch[1] = (char) (ch[7] ^ 2);
        ch[15] = (char) (ch[13] ^ 6);
        ch[12] = (char) (ch[15] ^ 18);
        ch[9] = (char) (ch[17] ^ 4);
        ch[3] = (char) (ch[13] ^ 20);
        ch[2] = (char) (ch[4] ^ 23);
        ch[10] = (char) (ch[15] ^ 21);
        ch[8] = (char) (ch[10] ^ 31);
        ch[11] = (char) (ch[13] ^ 42);
        ch[16] = (char) (ch[8] ^ 31);

        return ch;
    }

    private static char[] decodeLiteralW(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 3150);

        return ch;
    }

    private char[] decodeLiteralX(int seed) {
        char[] ch = new char[9];

        ch[0] = (char) (seed ^ 16044);
        ch[5] = (char) (ch[0] ^ 65);
        // ch[1] copies ch[5] and ch[2] copies ch[3], so each pair is always equal.
        ch[1] = (char) (ch[5] ^ 0);
        ch[6] = (char) (ch[1] ^ 12);
        ch[3] = (char) (ch[5] ^ 17);
        ch[7] = (char) (ch[0] ^ 69);
        ch[2] = (char) (ch[3] ^ 0);
        ch[4] = (char) (ch[6] ^ 35);
        ch[8] = (char) (ch[3] ^ 74);

        return ch;
    }

    private static char[] decodeLiteralY(int seed) {
        char[] ch = new char[7];

        ch[6] = (char) (seed ^ 38080);
        ch[2] = (char) (ch[6] ^ 67);
        ch[0] = (char) (ch[2] ^ 33);
        ch[1] = (char) (ch[2] ^ 22);
        ch[3] = (char) (ch[1] ^ 30);
        ch[4] = (char) (ch[0] ^ 39);
        ch[5] = (char) (ch[4] ^ 17);

        return ch;
    }

    private char[] decodeLiteralZ(int seed) {
        char[] ch = new char[10];

        // Slots 7, 9, 2 and 6 are all ch[4] ^ 23, so they always hold the same character. ch[3]
        // reads ch[2] but would come out the same from any of them.
        ch[4] = (char) (seed ^ 49718);
        ch[7] = (char) (ch[4] ^ 23);
        ch[1] = (char) (ch[4] ^ 4);
        ch[9] = (char) (ch[4] ^ 23);
        ch[8] = (char) (ch[1] ^ 14);
        ch[2] = (char) (ch[4] ^ 23);
        ch[5] = (char) (ch[1] ^ 36);
        ch[6] = (char) (ch[4] ^ 23);
        ch[0] = (char) (ch[6] ^ 2);
        ch[3] = (char) (ch[2] ^ 1);

        return ch;
    }

    /**
     * Subclasses supply the batch size. Nothing here checks its range, so zero or negative values
     * pass through unchanged.
     */
    protected abstract int getBatchSize();

    /**
     * Subclasses supply a long timestamp looked up by three string keys. Whether a missing entry
     * gives a sentinel value or throws is up to the implementation.
     */
    protected abstract long getLastSyncTime(String bizType, String userId, String key);

    /**
     * full and limit are boxed types, so callers may pass null. Implementations must treat null as
     * a possible value rather than unboxing it directly. The result is a Wire Message built from
     * the given cursors.
     */
    protected abstract Message buildSyncRequest(List<SyncCursor> cursors, Boolean full, Integer limit, String source,
                                                SyncResponse response);

    /**
     * Stores a long time against the given record. The counterpart read is getLastSyncTime, which
     * takes keys rather than a record.
     */
    protected abstract void setSyncTime(SyncRecord record, long time);

    /**
     * The default accepts every input, including null. It is package-private, so only subclasses
     * in this package can override it to narrow what is enabled.
     */
    boolean isEnabled(String str) {
        return true;
    }

    /**
     * Per-record gate that each subclass must decide for itself. There is no default here, unlike
     * isEnabled.
     */
    protected abstract boolean isRecordEnabled(SyncRecord record);

}
