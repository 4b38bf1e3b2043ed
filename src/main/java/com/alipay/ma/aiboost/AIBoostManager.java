/*
 * Copies recognition model files from the app's assets into the cache directory and registers them
 * with the native decode layer through MaDecode. init() starts a worker thread that calls
 * prepareModel for three fixed entry names in turn. Each call checks that entry's switch, makes
 * sure its model file exists in the cache directory, records the path, marks the entry loaded and
 * then calls setupModels. setupModels holds the instance lock, finds two native libraries through
 * classes resolved by reflection, and runs AISetupJ once for every prepared entry that is not yet
 * set up; after that it reports to the listener. The configKeys map, each entry's atomic flags and
 * the uninited flag are the state shared by these steps, and uninit() turns off every later setup
 * pass.
 */
package com.alipay.ma.aiboost;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.ma.FileHelper;
import com.alipay.ma.decode.MaDecode;
import com.alipay.mobile.common.logging.util.ApplicationInfoProvider;
import com.alipay.mobile.mascanengine.MaUtils;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AIBoostManager {
    /**
     * Holds the state for one model, stored in configKeys under its name. The constructor sets
     * only the identity strings. The manager's constructor fills modelFileName and modelKey
     * afterwards, or the subclass's checkSwitch does it. prepareModel fills modelPaths.
     */
    static class XnnItemConfigKeys {
        /**
         * prepareModel sets this to true once the model file is present in the cache directory.
         * setupModels does nothing natively until at least one enabled entry has this set.
         */
        AtomicBoolean loaded;
        /**
         * Set to true only after AISetupJ has returned for this entry. The later setupModels
         * passes, one per prepareModel call, then skip the entry instead of registering it again.
         */
        AtomicBoolean setupDone;
        /**
         * The key in configKeys and the argument that checkSwitch receives. setupModels compares
         * it to fixed names and passes its upper-case form as the tag to AISetupJ.
         */
        String name;
        String altName;
        String label;
        String tag;
        /**
         * The asset path to copy from and also the file name inside the cache directory.
         * prepareModel uses the same string for both.
         */
        String modelFileName;
        /**
         * Passed to AISetupJ together with the model path. The manager's two plain entries are
         * given the same key string.
         */
        String modelKey;
        /**
         * Filled from the embedded config by the subclass's checkSwitch. It must be non-empty
         * there, or that entry's switch turns off.
         */
        String modelConfig;
        /**
         * A one-element list that prepareModel builds. setupModels reads only element 0 and skips
         * the entry while the list is still null.
         */
        List<String> modelPaths;

        /**
         * Both flags start false, so a new entry counts as neither loaded nor set up. The file
         * name, key and paths stay null until other code assigns them.
         */
        public XnnItemConfigKeys(String name, String altName, String label, String tag) {
            this.name = name;
            this.altName = altName;
            this.label = label;
            this.tag = tag;
            this.loaded = new AtomicBoolean(false);
            this.setupDone = new AtomicBoolean(false);
        }

        /**
         * Caches the subclass's switch decision, and null means it has not been decided yet.
         * Nothing in the base class writes it.
         */
        Boolean switchEnabled;

        /**
         * Plain entries are always enabled. Whether they actually get set up depends only on
         * prepareModel finding or copying their file.
         */
        public boolean checkSwitch() {
            return true;
        }
    }

    // Entry whose switch, model file and parameters come from an embedded JSON config
    static class XnnItemConfigKeysAdj extends XnnItemConfigKeys {
        /**
         * Read from the config JSON by checkSwitch. It has to be between 100 and 1000 inclusive
         * for the switch to stay on, and setupModels later writes it as the decimal suffix of a
         * reader parameter.
         */
        int inputSize;
        /**
         * JSON text that the constructor builds and that the first checkSwitch call parses. Its
         * key/value pairs supply this entry's switch, file name, config, model key and input size.
         */
        String configJson;

        public XnnItemConfigKeysAdj(String name, String altName, String label, String tag) {
            super(name, altName, label, tag);
            char[] configChars = new char[170];
            // The seed character comes from XORing two constants, and the cast keeps the low 16
            // bits. Every other slot is derived from this one, directly or through a chain.
            configChars[73] = (char) (0x5b10 ^ 0x5b25);
            configChars[107] = (char) (configChars[73] ^ 0x5b);
            configChars[71] = (char) (configChars[73] ^ 3);
            configChars[110] = (char) (configChars[107] ^ 0x1a);
            configChars[84] = (char) (configChars[107] ^ 8);
            configChars[126] = (char) (configChars[84] ^ 1);
            configChars[12] = (char) (configChars[73] ^ 0x74);
            configChars[134] = (char) (configChars[84] ^ 0x15);
            configChars[106] = (char) (configChars[126] ^ 9);
            configChars[19] = (char) (configChars[71] ^ 0x7d);
            configChars[87] = (char) (configChars[134] ^ 0x51);
            configChars[66] = (char) (configChars[126] ^ 2);
            configChars[51] = (char) (configChars[87] ^ 0x18);
            configChars[14] = (char) (configChars[71] ^ 0x6e);
            configChars[4] = (char) (configChars[126] ^ 0x28);
            configChars[93] = (char) (configChars[106] ^ 0x29);
            configChars[72] = (char) (configChars[93] ^ 0x73);
            configChars[36] = (char) (configChars[14] ^ 0x19);
            configChars[45] = (char) (configChars[66] ^ 0x49);
            configChars[96] = (char) (configChars[110] ^ 0x56);
            configChars[59] = (char) (configChars[51] ^ 0x5c);
            configChars[121] = (char) (configChars[84] ^ 3);
            configChars[22] = (char) (configChars[84] ^ 3);
            configChars[104] = (char) (configChars[73] ^ 0x4d);
            // XOR with 0 copies a character, so slot 163 always equals slot 121. The same pattern
            // appears again wherever a constant 0 is used.
            configChars[163] = (char) (configChars[121] ^ 0);
            configChars[50] = (char) (configChars[121] ^ 0x47);
            configChars[149] = (char) (configChars[104] ^ 0x1b);
            configChars[13] = (char) (configChars[19] ^ 0x14);
            configChars[23] = (char) (configChars[73] ^ 0x57);
            configChars[155] = (char) (configChars[106] ^ 0xb);
            configChars[0] = (char) (configChars[12] ^ 0x3a);
            configChars[60] = (char) (configChars[87] ^ 0x16);
            configChars[32] = (char) (configChars[36] ^ 0);
            configChars[18] = (char) (configChars[96] ^ 0x70);
            configChars[124] = (char) (configChars[18] ^ 0x37);
            configChars[58] = (char) (configChars[12] ^ 0x73);
            configChars[120] = (char) (configChars[107] ^ 0x3d);
            configChars[92] = (char) (configChars[60] ^ 0x7d);
            configChars[157] = (char) (configChars[32] ^ 0x63);
            configChars[88] = (char) (configChars[13] ^ 0x1c);
            configChars[159] = (char) (configChars[149] ^ 0x41);
            configChars[56] = (char) (configChars[157] ^ 0x43);
            configChars[69] = (char) (configChars[88] ^ 0x22);
            configChars[153] = (char) (configChars[56] ^ 0x43);
            configChars[161] = (char) (configChars[0] ^ 0x12);
            configChars[64] = (char) (configChars[124] ^ 0x5d);
            configChars[21] = (char) (configChars[84] ^ 0x51);
            configChars[20] = (char) (configChars[0] ^ 0x2f);
            configChars[103] = (char) (configChars[69] ^ 0x5b);
            configChars[136] = (char) (configChars[92] ^ 0x31);
            configChars[122] = (char) (configChars[21] ^ 0x54);
            configChars[89] = (char) (configChars[23] ^ 0x2d);
            configChars[102] = (char) (configChars[58] ^ 0x5c);
            configChars[90] = (char) (configChars[12] ^ 0xf);
            configChars[25] = (char) (configChars[89] ^ 0xe);
            configChars[94] = (char) (configChars[45] ^ 0xe);
            configChars[46] = (char) (configChars[32] ^ 0x63);
            configChars[141] = (char) (configChars[124] ^ 0x41);
            configChars[10] = (char) (configChars[103] ^ 0);
            configChars[74] = (char) (configChars[56] ^ 0x58);
            configChars[37] = (char) (configChars[50] ^ 0x63);
            configChars[65] = (char) (configChars[73] ^ 0xc);
            configChars[162] = (char) (configChars[74] ^ 0x43);
            configChars[28] = (char) (configChars[103] ^ 0x7b);
            configChars[27] = (char) (configChars[65] ^ 0x78);
            configChars[11] = (char) (configChars[37] ^ 0x63);
            configChars[160] = (char) (configChars[163] ^ 0x16);
            configChars[49] = (char) (configChars[4] ^ 0x7a);
            configChars[24] = (char) (configChars[157] ^ 0x6f);
            configChars[44] = (char) (configChars[159] ^ 0);
            configChars[47] = (char) (configChars[25] ^ 0xc);
            configChars[111] = (char) (configChars[23] ^ 5);
            configChars[33] = (char) (configChars[36] ^ 0);
            configChars[8] = (char) (configChars[161] ^ 0x2d);
            configChars[99] = (char) (configChars[71] ^ 0x5b);
            configChars[31] = (char) (configChars[93] ^ 6);
            configChars[117] = (char) (configChars[59] ^ 0x1e);
            configChars[112] = (char) (configChars[60] ^ 0x51);
            configChars[165] = (char) (configChars[23] ^ 0x58);
            configChars[142] = (char) (configChars[141] ^ 6);
            configChars[109] = (char) (configChars[66] ^ 0x1d);
            configChars[127] = (char) (configChars[4] ^ 0x26);
            configChars[169] = (char) (configChars[23] ^ 0x1f);
            configChars[150] = (char) (configChars[25] ^ 0x29);
            configChars[35] = (char) (configChars[90] ^ 0xf);
            configChars[5] = (char) (configChars[49] ^ 0x60);
            configChars[81] = (char) (configChars[155] ^ 1);
            configChars[43] = (char) (configChars[44] ^ 0x73);
            configChars[105] = (char) (configChars[51] ^ 0x54);
            configChars[123] = (char) (configChars[124] ^ 0x5f);
            configChars[167] = (char) (configChars[13] ^ 0x6f);
            configChars[168] = (char) (configChars[13] ^ 0x6f);
            configChars[137] = (char) (configChars[126] ^ 0x2e);
            configChars[97] = (char) (configChars[31] ^ 0x22);
            configChars[34] = (char) (configChars[123] ^ 0x7b);
            configChars[3] = (char) (configChars[46] ^ 0x6e);
            configChars[158] = (char) (configChars[51] ^ 0x16);
            configChars[6] = (char) (configChars[111] ^ 0x23);
            configChars[77] = (char) (configChars[5] ^ 0x34);
            configChars[113] = (char) (configChars[88] ^ 0x2d);
            configChars[70] = (char) (configChars[120] ^ 0x64);
            configChars[116] = (char) (configChars[37] ^ 0x3d);
            configChars[26] = (char) (configChars[99] ^ 0x2c);
            configChars[16] = (char) (configChars[104] ^ 0x1a);
            configChars[108] = (char) (configChars[104] ^ 0x1d);
            configChars[82] = (char) (configChars[24] ^ 0x75);
            configChars[2] = (char) (configChars[74] ^ 0x7a);
            configChars[147] = (char) (configChars[71] ^ 0x5f);
            configChars[115] = (char) (configChars[110] ^ 0x45);
            configChars[55] = (char) (configChars[115] ^ 4);
            configChars[53] = (char) (configChars[13] ^ 0x69);
            configChars[152] = (char) (configChars[6] ^ 0x7e);
            configChars[132] = (char) (configChars[161] ^ 4);
            configChars[118] = (char) (configChars[132] ^ 0x23);
            configChars[83] = (char) (configChars[81] ^ 0x5d);
            configChars[15] = (char) (configChars[6] ^ 0x32);
            configChars[114] = (char) (configChars[87] ^ 0x1f);
            configChars[1] = (char) (configChars[102] ^ 0x4c);
            configChars[166] = (char) (configChars[158] ^ 0x18);
            configChars[140] = (char) (configChars[161] ^ 0x51);
            configChars[57] = (char) (configChars[27] ^ 0x71);
            configChars[63] = (char) (configChars[132] ^ 0x5d);
            configChars[78] = (char) (configChars[136] ^ 0x4c);
            configChars[154] = (char) (configChars[163] ^ 0x1c);
            configChars[138] = (char) (configChars[122] ^ 0xd);
            configChars[68] = (char) (configChars[142] ^ 0x1b);
            configChars[129] = (char) (configChars[16] ^ 7);
            configChars[119] = (char) (configChars[36] ^ 0xf);
            configChars[146] = (char) (configChars[105] ^ 0x19);
            configChars[135] = (char) (configChars[18] ^ 0x6f);
            configChars[164] = (char) (configChars[15] ^ 0x54);
            configChars[54] = (char) (configChars[26] ^ 0x20);
            configChars[143] = (char) (configChars[74] ^ 0x15);
            configChars[144] = (char) (configChars[134] ^ 0x51);
            configChars[148] = (char) (configChars[34] ^ 0x35);
            configChars[130] = (char) (configChars[134] ^ 0x1d);
            configChars[67] = (char) (configChars[168] ^ 0x53);
            configChars[125] = (char) (configChars[54] ^ 0xf);
            configChars[85] = (char) (configChars[67] ^ 0x41);
            configChars[30] = (char) (configChars[161] ^ 0x28);
            configChars[52] = (char) (configChars[122] ^ 0x41);
            configChars[79] = (char) (configChars[35] ^ 0x71);
            configChars[38] = (char) (configChars[116] ^ 0x3d);
            configChars[42] = (char) (configChars[18] ^ 0x13);
            configChars[151] = (char) (configChars[35] ^ 0x63);
            configChars[131] = (char) (configChars[44] ^ 0x43);
            configChars[101] = (char) (configChars[165] ^ 0x55);
            configChars[91] = (char) (configChars[113] ^ 0x28);
            configChars[61] = (char) (configChars[21] ^ 0x53);
            configChars[7] = (char) (configChars[114] ^ 0x74);
            configChars[100] = (char) (configChars[10] ^ 0x57);
            configChars[48] = (char) (configChars[22] ^ 0x21);
            configChars[86] = (char) (configChars[79] ^ 0x1c);
            configChars[62] = (char) (configChars[72] ^ 6);
            configChars[76] = (char) (configChars[73] ^ 7);
            configChars[39] = (char) (configChars[161] ^ 0x3b);
            configChars[128] = (char) (configChars[0] ^ 0x15);
            configChars[17] = (char) (configChars[63] ^ 4);
            configChars[29] = (char) (configChars[84] ^ 0x27);
            configChars[145] = (char) (configChars[39] ^ 0x21);
            configChars[9] = (char) (configChars[83] ^ 0x1b);
            configChars[40] = (char) (configChars[116] ^ 0x35);
            configChars[95] = (char) (configChars[119] ^ 0x74);
            configChars[98] = (char) (configChars[40] ^ 0x26);
            configChars[75] = (char) (configChars[117] ^ 0x41);
            configChars[41] = (char) (configChars[116] ^ 0x12);
            configChars[139] = (char) (configChars[160] ^ 7);
            configChars[80] = (char) (configChars[72] ^ 5);
            configChars[156] = (char) (configChars[27] ^ 0x32);
            configChars[133] = (char) (configChars[136] ^ 0x1d);
            // new String(char[]) copies the array into a new string. intern() returns the pooled
            // instance, so every instance of this class ends up holding the same String object.
            configJson = new String(configChars).intern();
        }

        /**
         * Decides the switch once and stores it in switchEnabled, so later calls return the stored
         * Boolean without parsing again. As a side effect the first successful call sets
         * modelFileName, modelConfig, modelKey and inputSize, which prepareModel and setupModels
         * read later. For that reason prepareModel calls checkSwitch before it reads the file
         * name.
         */
        @Override
        public boolean checkSwitch() {
            if (switchEnabled != null) {
                return switchEnabled;
            }
            // When parseObject returns null the method returns false without storing anything. The
            // next call therefore parses the text again instead of reusing a cached answer.
            JSONObject cjo = JSON.parseObject(configJson);
            if (cjo == null) {
                return false;
            }
            // Each JSON key below is built the same way as the config text. A seed character comes
            // from a constant XOR, the other characters are chained XORs of earlier slots, and the
            // result is interned.
            char[] fileNameKeyChars = new char[7];
            fileNameKeyChars[5] = (char) (0xffffa4e2 ^ 0xffffa4ab);
            fileNameKeyChars[2] = (char) (fileNameKeyChars[5] ^ 6);
            fileNameKeyChars[1] = (char) (fileNameKeyChars[5] ^ 5);
            fileNameKeyChars[3] = (char) (fileNameKeyChars[2] ^ 0x1a);
            fileNameKeyChars[6] = (char) (fileNameKeyChars[3] ^ 0x11);
            fileNameKeyChars[4] = (char) (fileNameKeyChars[2] ^ 0xb);
            fileNameKeyChars[0] = (char) (fileNameKeyChars[4] ^ 7);
            // getString returns null when the key is missing. The emptiness check further down
            // then switches the entry off.
            modelFileName = cjo.getString(new String(fileNameKeyChars).intern());
            char[] configKeyChars = new char[3];
            configKeyChars[1] = (char) (0x6384 ^ 0x63c0);
            configKeyChars[0] = (char) (configKeyChars[1] ^ 9);
            configKeyChars[2] = (char) (configKeyChars[1] ^ 0x71);
            modelConfig = cjo.getString(new String(configKeyChars).intern());
            char[] modelKeyKeyChars = new char[6];
            modelKeyKeyChars[3] = (char) (0x343a ^ 0x347c);
            modelKeyKeyChars[1] = (char) (modelKeyKeyChars[3] ^ 9);
            modelKeyKeyChars[4] = (char) (modelKeyKeyChars[3] ^ 0xf);
            modelKeyKeyChars[2] = (char) (modelKeyKeyChars[3] ^ 8);
            modelKeyKeyChars[5] = (char) (modelKeyKeyChars[1] ^ 8);
            modelKeyKeyChars[0] = (char) (modelKeyKeyChars[5] ^ 4);
            // This subclass's entry is created in the manager without a model key, so this lookup
            // is the only place its key comes from.
            modelKey = cjo.getString(new String(modelKeyKeyChars).intern());
            char[] switchKeyChars = new char[6];
            switchKeyChars[5] = (char) (0x3db0 ^ 0x3dd8);
            switchKeyChars[4] = (char) (switchKeyChars[5] ^ 0xb);
            switchKeyChars[0] = (char) (switchKeyChars[5] ^ 0x1b);
            switchKeyChars[3] = (char) (switchKeyChars[5] ^ 0x1c);
            switchKeyChars[2] = (char) (switchKeyChars[5] ^ 1);
            switchKeyChars[1] = (char) (switchKeyChars[0] ^ 4);
            // switchVal is null when the key is missing. The comparison below then gives false,
            // because equalsIgnoreCase(null) returns false.
            String switchVal = cjo.getString(new String(switchKeyChars).intern());
            char[] switchOnChars = new char[3];
            switchOnChars[1] = (char) (0xffffbcbb ^ 0xffffbcde);
            switchOnChars[2] = (char) (switchOnChars[1] ^ 0x16);
            switchOnChars[0] = (char) (switchOnChars[2] ^ 0xa);
            // Compares, ignoring case, against a fixed three-character value. Any other value,
            // including null, turns the switch off, and checks that come after this can only turn
            // it off, never on.
            switchEnabled = new String(switchOnChars).intern().equalsIgnoreCase(switchVal);
            char[] inputSizeKeyChars = new char[4];
            inputSizeKeyChars[0] = (char) (0xffffc9ec ^ 0xffffc99f);
            inputSizeKeyChars[1] = (char) (inputSizeKeyChars[0] ^ 0x1a);
            inputSizeKeyChars[2] = (char) (inputSizeKeyChars[0] ^ 9);
            inputSizeKeyChars[3] = (char) (inputSizeKeyChars[1] ^ 0xc);
            // getInteger returns an Integer that is unboxed into the int field by this assignment.
            inputSize = cjo.getInteger(new String(inputSizeKeyChars).intern());
            // Example: an inputSize of 99 or 1001 disables the entry, while 100 and 1000 both pass
            // because the bounds use strict comparisons. A missing file name or config also
            // disables the entry even when the switch value matched. The stored result is never
            // recomputed.
            if (TextUtils.isEmpty(modelFileName) || TextUtils.isEmpty(modelConfig) || inputSize < 100 || inputSize > 1000) {
                switchEnabled = false;
            }
            // Unboxes the Boolean that was stored above. Later calls return it from the first
            // branch.
            return switchEnabled;
        }
    }

    private static long initTimestamp;

    /**
     * Set by init(listener), and null is allowed because both notify methods check for it. When
     * setup runs through init(), the callback fires on the worker thread, not on the caller's
     * thread.
     */
    private IOnInitedListener listener;

    /**
     * Captured once in the constructor. prepareModel uses it for the cache directory and the asset
     * copy, and findLibraryPath returns null when it is null.
     */
    private Context context;

    /**
     * Written only in the constructor and read afterwards. Because it is a HashMap, the order in
     * which setupModels visits the entries is unspecified.
     */
    private Map<String, XnnItemConfigKeys> configKeys = new HashMap<>();

    /**
     * uninit() sets this and nothing in this class clears it. Once it is true, every later
     * setupModels pass logs an error and reports failure instead of setting anything up.
     */
    private AtomicBoolean uninited = new AtomicBoolean(false);

    /**
     * Receives true after each setupModels pass that gets past the readiness check without a
     * throw. It receives false when setup throws or is attempted after uninit().
     */
    public interface IOnInitedListener {
        void onInited(boolean success);
    }

    /**
     * Registers three entries. The first two are plain entries whose file names are fixed here and
     * which share one model key. The third uses the subclass, whose file name and key come from
     * its own JSON at the first switch check. Each name is built the same way: a constant XOR
     * gives the seed and chained XORs give the rest.
     */
    public AIBoostManager() {
        char[] nameChars = new char[2];
        // The second character is the first XOR 3, so it can only be computed after the first.
        nameChars[0] = (char) (0x7349 ^ 0x7338);
        nameChars[1] = (char) (nameChars[0] ^ 3);
        String nameA = new String(nameChars).intern();
        char[] altChars = new char[20];
        altChars[9] = (char) (0x7e53 ^ 0x7e27);
        altChars[11] = (char) (altChars[9] ^ 0x17);
        altChars[16] = (char) (altChars[9] ^ 0x1d);
        altChars[17] = (char) (altChars[16] ^ 0x1d);
        altChars[14] = (char) (altChars[16] ^ 0x3a);
        altChars[1] = (char) (altChars[11] ^ 0x2d);
        altChars[0] = (char) (altChars[1] ^ 0x36);
        altChars[4] = (char) (altChars[9] ^ 0x25);
        altChars[13] = (char) (altChars[17] ^ 0x2b);
        altChars[10] = (char) (altChars[1] ^ 0x2b);
        altChars[7] = (char) (altChars[17] ^ 0x30);
        altChars[6] = (char) (altChars[0] ^ 0x27);
        altChars[2] = (char) (altChars[0] ^ 0x36);
        altChars[12] = (char) (altChars[11] ^ 0x17);
        altChars[5] = (char) (altChars[14] ^ 1);
        altChars[8] = (char) (altChars[9] ^ 0x11);
        altChars[19] = (char) (altChars[8] ^ 0xd);
        altChars[3] = (char) (altChars[7] ^ 0x1b);
        altChars[15] = (char) (altChars[8] ^ 0x12);
        altChars[18] = (char) (altChars[13] ^ 0x3c);
        String altA = new String(altChars).intern();
        char[] labelChars = new char[13];
        labelChars[4] = (char) (0xffff8a52 ^ 0xffff8a03);
        labelChars[11] = (char) (labelChars[4] ^ 0x32);
        labelChars[9] = (char) (labelChars[4] ^ 0x25);
        labelChars[1] = (char) (labelChars[11] ^ 0x2d);
        labelChars[6] = (char) (labelChars[11] ^ 0x3c);
        labelChars[10] = (char) (labelChars[11] ^ 6);
        labelChars[12] = (char) (labelChars[6] ^ 0x2b);
        labelChars[0] = (char) (labelChars[4] ^ 0x29);
        labelChars[2] = (char) (labelChars[12] ^ 0x3a);
        labelChars[5] = (char) (labelChars[6] ^ 0xd);
        labelChars[3] = (char) (labelChars[11] ^ 0x3c);
        labelChars[8] = (char) (labelChars[5] ^ 0x37);
        labelChars[7] = (char) (labelChars[3] ^ 0x1b);
        String labelA = new String(labelChars).intern();
        char[] tagChars = new char[8];
        tagChars[0] = (char) (0xffffec88 ^ 0xffffece5);
        tagChars[3] = (char) (tagChars[0] ^ 3);
        tagChars[6] = (char) (tagChars[0] ^ 0xc);
        tagChars[2] = (char) (tagChars[3] ^ 7);
        tagChars[5] = (char) (tagChars[2] ^ 0xa);
        tagChars[7] = (char) (tagChars[6] ^ 0xf);
        tagChars[4] = (char) (tagChars[6] ^ 0x12);
        tagChars[1] = (char) (tagChars[7] ^ 0xf);
        String tagA = new String(tagChars).intern();
        // The same name string is both the map key and the entry's name field, so
        // checkSwitch(name) finds this entry.
        XnnItemConfigKeys ck = new XnnItemConfigKeys(nameA, altA, labelA, tagA);
        configKeys.put(nameA, ck);
        // Returns the instance that was just stored, so ck still refers to the same object and the
        // assignments below change the mapped entry.
        ck = configKeys.get(nameA);
        char[] fileNameChars = new char[32];
        fileNameChars[26] = (char) (0xffffb1dd ^ 0xffffb19c);
        fileNameChars[14] = (char) (fileNameChars[26] ^ 0);
        fileNameChars[9] = (char) (fileNameChars[14] ^ 0x37);
        fileNameChars[31] = (char) (fileNameChars[14] ^ 0x10);
        fileNameChars[24] = (char) (fileNameChars[9] ^ 0x37);
        fileNameChars[27] = (char) (fileNameChars[14] ^ 0x13);
        fileNameChars[29] = (char) (fileNameChars[14] ^ 0x2f);
        fileNameChars[17] = (char) (fileNameChars[9] ^ 0x37);
        fileNameChars[16] = (char) (fileNameChars[29] ^ 0x2f);
        fileNameChars[8] = (char) (fileNameChars[31] ^ 0x63);
        fileNameChars[6] = (char) (fileNameChars[27] ^ 6);
        fileNameChars[1] = (char) (fileNameChars[29] ^ 0x31);
        fileNameChars[21] = (char) (fileNameChars[26] ^ 0);
        fileNameChars[25] = (char) (fileNameChars[27] ^ 0x13);
        fileNameChars[30] = (char) (fileNameChars[8] ^ 0x73);
        fileNameChars[2] = (char) (fileNameChars[8] ^ 0x70);
        fileNameChars[28] = (char) (fileNameChars[24] ^ 8);
        fileNameChars[5] = (char) (fileNameChars[31] ^ 6);
        fileNameChars[18] = (char) (fileNameChars[8] ^ 0x73);
        fileNameChars[19] = (char) (fileNameChars[17] ^ 0);
        fileNameChars[10] = (char) (fileNameChars[9] ^ 0x25);
        fileNameChars[7] = (char) (fileNameChars[27] ^ 0x18);
        fileNameChars[4] = (char) (fileNameChars[25] ^ 0x39);
        fileNameChars[13] = (char) (fileNameChars[5] ^ 0x16);
        fileNameChars[3] = (char) (fileNameChars[28] ^ 0x3e);
        fileNameChars[15] = (char) (fileNameChars[17] ^ 0);
        fileNameChars[20] = (char) (fileNameChars[25] ^ 0);
        fileNameChars[11] = (char) (fileNameChars[2] ^ 0xf);
        fileNameChars[23] = (char) (fileNameChars[31] ^ 0x10);
        fileNameChars[0] = (char) (fileNameChars[26] ^ 0);
        fileNameChars[22] = (char) (fileNameChars[9] ^ 0x37);
        fileNameChars[12] = (char) (fileNameChars[29] ^ 0x2f);
        // Gives the first plain entry its fixed file name. prepareModel uses it as the asset path
        // and as the cache file name.
        ck.modelFileName = new String(fileNameChars).intern();
        char[] modelKeyChars = new char[45];
        modelKeyChars[4] = (char) (0xffffca3f ^ 0xffffca50);
        modelKeyChars[29] = (char) (modelKeyChars[4] ^ 8);
        modelKeyChars[7] = (char) (modelKeyChars[29] ^ 0x1f);
        modelKeyChars[2] = (char) (modelKeyChars[4] ^ 2);
        modelKeyChars[19] = (char) (modelKeyChars[4] ^ 0x13);
        modelKeyChars[13] = (char) (modelKeyChars[2] ^ 0x19);
        modelKeyChars[3] = (char) (modelKeyChars[13] ^ 0x19);
        modelKeyChars[32] = (char) (modelKeyChars[7] ^ 0x1d);
        modelKeyChars[31] = (char) (modelKeyChars[13] ^ 0x1a);
        modelKeyChars[17] = (char) (modelKeyChars[7] ^ 0x45);
        modelKeyChars[1] = (char) (modelKeyChars[29] ^ 8);
        modelKeyChars[25] = (char) (modelKeyChars[1] ^ 0xc);
        modelKeyChars[30] = (char) (modelKeyChars[31] ^ 7);
        modelKeyChars[14] = (char) (modelKeyChars[2] ^ 0xa);
        modelKeyChars[5] = (char) (modelKeyChars[31] ^ 0);
        modelKeyChars[33] = (char) (modelKeyChars[2] ^ 3);
        modelKeyChars[6] = (char) (modelKeyChars[5] ^ 0x54);
        modelKeyChars[35] = (char) (modelKeyChars[33] ^ 3);
        modelKeyChars[42] = (char) (modelKeyChars[3] ^ 0x19);
        modelKeyChars[38] = (char) (modelKeyChars[2] ^ 0x50);
        modelKeyChars[22] = (char) (modelKeyChars[3] ^ 0x23);
        modelKeyChars[9] = (char) (modelKeyChars[4] ^ 1);
        modelKeyChars[20] = (char) (modelKeyChars[35] ^ 0x15);
        modelKeyChars[41] = (char) (modelKeyChars[19] ^ 0x12);
        modelKeyChars[36] = (char) (modelKeyChars[33] ^ 0xb);
        modelKeyChars[12] = (char) (modelKeyChars[5] ^ 0x16);
        modelKeyChars[18] = (char) (modelKeyChars[13] ^ 0x45);
        modelKeyChars[44] = (char) (modelKeyChars[31] ^ 0x4a);
        modelKeyChars[27] = (char) (modelKeyChars[32] ^ 0);
        modelKeyChars[39] = (char) (modelKeyChars[44] ^ 0x5c);
        modelKeyChars[37] = (char) (modelKeyChars[17] ^ 0x4e);
        modelKeyChars[15] = (char) (modelKeyChars[4] ^ 0xa);
        modelKeyChars[23] = (char) (modelKeyChars[13] ^ 0x27);
        modelKeyChars[0] = (char) (modelKeyChars[41] ^ 0xd);
        modelKeyChars[24] = (char) (modelKeyChars[41] ^ 0xb);
        modelKeyChars[26] = (char) (modelKeyChars[37] ^ 0x49);
        modelKeyChars[10] = (char) (modelKeyChars[13] ^ 0x1a);
        modelKeyChars[16] = (char) (modelKeyChars[44] ^ 0x4a);
        modelKeyChars[43] = (char) (modelKeyChars[33] ^ 0x56);
        modelKeyChars[40] = (char) (modelKeyChars[41] ^ 0x27);
        modelKeyChars[28] = (char) (modelKeyChars[13] ^ 0x1a);
        modelKeyChars[21] = (char) (modelKeyChars[13] ^ 0x3a);
        modelKeyChars[34] = (char) (modelKeyChars[24] ^ 4);
        modelKeyChars[8] = (char) (modelKeyChars[40] ^ 0x27);
        modelKeyChars[11] = (char) (modelKeyChars[21] ^ 0x2b);
        // The chained assignment stores the key on the first entry and also keeps it in a local,
        // so the second entry can reuse exactly the same string.
        String modelKey = ck.modelKey = new String(modelKeyChars).intern();

        char[] nameBChars = new char[5];
        nameBChars[1] = (char) (0xffffeb17 ^ 0xffffeb7e);
        nameBChars[3] = (char) (nameBChars[1] ^ 0xc);
        nameBChars[2] = (char) (nameBChars[1] ^ 0x11);
        nameBChars[4] = (char) (nameBChars[2] ^ 0x1c);
        nameBChars[0] = (char) (nameBChars[2] ^ 0x15);
        String nameB = new String(nameBChars).intern();
        char[] altBChars = new char[21];
        altBChars[18] = (char) (0xffffbc7f ^ 0xffffbc0b);
        altBChars[11] = (char) (altBChars[18] ^ 0x11);
        altBChars[7] = (char) (altBChars[18] ^ 0x2b);
        altBChars[8] = (char) (altBChars[7] ^ 0x1b);
        altBChars[15] = (char) (altBChars[8] ^ 0x17);
        altBChars[1] = (char) (altBChars[11] ^ 0x2b);
        altBChars[13] = (char) (altBChars[8] ^ 0x30);
        altBChars[9] = (char) (altBChars[8] ^ 0x21);
        altBChars[10] = (char) (altBChars[9] ^ 0x11);
        altBChars[20] = (char) (altBChars[7] ^ 0x37);
        altBChars[14] = (char) (altBChars[11] ^ 0x3a);
        altBChars[6] = (char) (altBChars[13] ^ 0xc);
        altBChars[5] = (char) (altBChars[1] ^ 0x27);
        altBChars[0] = (char) (altBChars[11] ^ 0x1d);
        altBChars[3] = (char) (altBChars[0] ^ 0x27);
        altBChars[12] = (char) (altBChars[15] ^ 0x30);
        altBChars[16] = (char) (altBChars[1] ^ 0x39);
        altBChars[4] = (char) (altBChars[0] ^ 0x35);
        altBChars[19] = (char) (altBChars[8] ^ 0x27);
        altBChars[2] = (char) (altBChars[6] ^ 0x36);
        altBChars[17] = (char) (altBChars[1] ^ 0x27);
        String altB = new String(altBChars).intern();
        char[] labelBChars = new char[16];
        labelBChars[3] = (char) (0x614f ^ 0x6110);
        labelBChars[6] = (char) (labelBChars[3] ^ 0x27);
        labelBChars[0] = (char) (labelBChars[3] ^ 0x27);
        labelBChars[5] = (char) (labelBChars[3] ^ 0x36);
        labelBChars[12] = (char) (labelBChars[0] ^ 0xc);
        labelBChars[9] = (char) (labelBChars[12] ^ 0x2b);
        labelBChars[10] = (char) (labelBChars[5] ^ 0x2d);
        labelBChars[4] = (char) (labelBChars[9] ^ 0x12);
        labelBChars[14] = (char) (labelBChars[10] ^ 0x27);
        labelBChars[15] = (char) (labelBChars[9] ^ 0x2b);
        labelBChars[2] = (char) (labelBChars[6] ^ 0x36);
        labelBChars[8] = (char) (labelBChars[15] ^ 0x10);
        labelBChars[11] = (char) (labelBChars[3] ^ 0x3a);
        labelBChars[7] = (char) (labelBChars[6] ^ 0x1d);
        labelBChars[1] = (char) (labelBChars[3] ^ 0x11);
        labelBChars[13] = (char) (labelBChars[2] ^ 0x2b);
        String labelB = new String(labelBChars).intern();
        char[] tagBChars = new char[8];
        tagBChars[6] = (char) (0xffff9322 ^ 0xffff9343);
        tagBChars[1] = (char) (tagBChars[6] ^ 8);
        tagBChars[7] = (char) (tagBChars[1] ^ 7);
        tagBChars[3] = (char) (tagBChars[6] ^ 0x3e);
        tagBChars[5] = (char) (tagBChars[3] ^ 0x3c);
        tagBChars[2] = (char) (tagBChars[5] ^ 0x1b);
        tagBChars[4] = (char) (tagBChars[6] ^ 0x12);
        tagBChars[0] = (char) (tagBChars[7] ^ 3);
        String tagB = new String(tagBChars).intern();
        // ck now refers to the second plain entry. The assignments that follow fill that entry and
        // leave the first one unchanged.
        ck = new XnnItemConfigKeys(nameB, altB, labelB, tagB);
        configKeys.put(nameB, ck);
        ck = configKeys.get(nameB);
        char[] fileNameBChars = new char[32];
        fileNameBChars[2] = (char) (0x28a2 ^ 0x28f3);
        fileNameBChars[3] = (char) (fileNameBChars[2] ^ 0x33);
        fileNameBChars[18] = (char) (fileNameBChars[3] ^ 0x2b);
        fileNameBChars[22] = (char) (fileNameBChars[18] ^ 8);
        fileNameBChars[13] = (char) (fileNameBChars[18] ^ 0x70);
        fileNameBChars[16] = (char) (fileNameBChars[22] ^ 0x78);
        fileNameBChars[8] = (char) (fileNameBChars[16] ^ 0x68);
        fileNameBChars[6] = (char) (fileNameBChars[13] ^ 0x70);
        fileNameBChars[14] = (char) (fileNameBChars[2] ^ 0x1e);
        fileNameBChars[24] = (char) (fileNameBChars[3] ^ 0x23);
        fileNameBChars[29] = (char) (fileNameBChars[2] ^ 0);
        fileNameBChars[10] = (char) (fileNameBChars[24] ^ 0x34);
        fileNameBChars[23] = (char) (fileNameBChars[13] ^ 0x78);
        fileNameBChars[1] = (char) (fileNameBChars[3] ^ 0x38);
        fileNameBChars[4] = (char) (fileNameBChars[18] ^ 0x1c);
        fileNameBChars[12] = (char) (fileNameBChars[24] ^ 6);
        fileNameBChars[31] = (char) (fileNameBChars[4] ^ 0x11);
        fileNameBChars[9] = (char) (fileNameBChars[3] ^ 0x36);
        fileNameBChars[17] = (char) (fileNameBChars[10] ^ 0x45);
        fileNameBChars[19] = (char) (fileNameBChars[22] ^ 0x29);
        fileNameBChars[25] = (char) (fileNameBChars[3] ^ 0x21);
        fileNameBChars[5] = (char) (fileNameBChars[16] ^ 0x5f);
        fileNameBChars[15] = (char) (fileNameBChars[25] ^ 1);
        fileNameBChars[27] = (char) (fileNameBChars[12] ^ 6);
        fileNameBChars[20] = (char) (fileNameBChars[4] ^ 0x67);
        fileNameBChars[21] = (char) (fileNameBChars[24] ^ 0x36);
        fileNameBChars[7] = (char) (fileNameBChars[29] ^ 0x68);
        fileNameBChars[30] = (char) (fileNameBChars[12] ^ 2);
        fileNameBChars[11] = (char) (fileNameBChars[5] ^ 0x4b);
        fileNameBChars[26] = (char) (fileNameBChars[3] ^ 0x2f);
        fileNameBChars[28] = (char) (fileNameBChars[25] ^ 2);
        fileNameBChars[0] = (char) (fileNameBChars[4] ^ 0x25);
        ck.modelFileName = new String(fileNameBChars).intern();
        // The second entry is given the same key string as the first, so both reach AISetupJ with
        // the same key.
        ck.modelKey = modelKey;

        char[] nameCChars = new char[5];
        nameCChars[1] = (char) (0xffffc49d ^ 0xffffc4ef);
        nameCChars[0] = (char) (nameCChars[1] ^ 3);
        nameCChars[2] = (char) (nameCChars[0] ^ 0x30);
        nameCChars[3] = (char) (nameCChars[0] ^ 0x15);
        nameCChars[4] = (char) (nameCChars[3] ^ 0xe);
        String nameC = new String(nameCChars).intern();
        char[] labelCChars = new char[17];
        labelCChars[10] = (char) (0x3a9 ^ 0x3f6);
        labelCChars[0] = (char) (labelCChars[10] ^ 0x27);
        labelCChars[9] = (char) (labelCChars[0] ^ 0x32);
        labelCChars[12] = (char) (labelCChars[0] ^ 0x1d);
        labelCChars[11] = (char) (labelCChars[0] ^ 0x3c);
        labelCChars[3] = (char) (labelCChars[9] ^ 0x15);
        labelCChars[8] = (char) (labelCChars[9] ^ 0xe);
        labelCChars[6] = (char) (labelCChars[11] ^ 0x1b);
        labelCChars[13] = (char) (labelCChars[9] ^ 0x3e);
        labelCChars[16] = (char) (labelCChars[13] ^ 0);
        labelCChars[15] = (char) (labelCChars[0] ^ 0x1b);
        labelCChars[7] = (char) (labelCChars[12] ^ 0x24);
        labelCChars[14] = (char) (labelCChars[7] ^ 0x24);
        labelCChars[2] = (char) (labelCChars[15] ^ 0x2d);
        labelCChars[1] = (char) (labelCChars[0] ^ 0x36);
        labelCChars[4] = (char) (labelCChars[0] ^ 0x29);
        labelCChars[5] = (char) (labelCChars[2] ^ 0x1c);
        String labelC = new String(labelCChars).intern();
        // The third entry has a null alternate name and uses its name as its tag. Its file name,
        // config, key and input size stay unset until its checkSwitch parses the embedded JSON.
        configKeys.put(nameC, new XnnItemConfigKeysAdj(nameC, null, labelC, nameC));
        // Read once here, so every later copy and library lookup uses this context.
        context = ApplicationInfoProvider.getInstance().getContext();
    }

    /**
     * Always reports true. It does nothing when no listener was set.
     */
    private void notifyInited() {
        if (listener != null) {
            listener.onInited(true);
        }
    }

    /**
     * Called after every successful prepareModel, so it can run up to three times per init. Under
     * the instance lock it does four things. It stops if uninit() was called. It requires at least
     * one enabled, loaded entry. It resolves two classes and calls a static method on one of them,
     * then finds two native libraries. Finally it calls AISetupJ for each prepared entry that is
     * not yet set up. Any throwable is logged and the listener gets false.
     */
    private void setupModels() {

        // Locks the same monitor as the synchronized checkSwitch. Java monitors are reentrant, so
        // the checkSwitch calls inside the loop do not block this thread.
        synchronized (AIBoostManager.this) {

            // After uninit() no native setup is attempted. The method logs an error, tells the
            // listener false and returns while still holding the lock.
            if (uninited.get()) {
                char[] tagChars = new char[14];
                tagChars[4] = (char) (0x1030 ^ 0x105f);
                tagChars[13] = (char) (tagChars[4] ^ 0x1d);
                tagChars[9] = (char) (tagChars[13] ^ 0x1c);
                tagChars[8] = (char) (tagChars[4] ^ 0xe);
                tagChars[11] = (char) (tagChars[8] ^ 6);
                tagChars[10] = (char) (tagChars[8] ^ 0);
                tagChars[2] = (char) (tagChars[10] ^ 0x23);
                tagChars[0] = (char) (tagChars[8] ^ 0x20);
                tagChars[5] = (char) (tagChars[9] ^ 0x1d);
                tagChars[6] = (char) (tagChars[8] ^ 0x15);
                tagChars[1] = (char) (tagChars[5] ^ 0x3a);
                tagChars[3] = (char) (tagChars[4] ^ 0);
                tagChars[12] = (char) (tagChars[3] ^ 0xa);
                tagChars[7] = (char) (tagChars[9] ^ 0x23);
                String tag = new String(tagChars).intern();
                char[] msgChars = new char[30];
                msgChars[25] = (char) (0x5950 ^ 0x5933);
                msgChars[4] = (char) (msgChars[25] ^ 0x43);
                msgChars[15] = (char) (msgChars[25] ^ 0xb);
                msgChars[28] = (char) (msgChars[4] ^ 0x45);
                msgChars[21] = (char) (msgChars[28] ^ 0x45);
                msgChars[14] = (char) (msgChars[15] ^ 0x1b);
                msgChars[23] = (char) (msgChars[4] ^ 0x41);
                msgChars[19] = (char) (msgChars[15] ^ 0x1d);
                msgChars[17] = (char) (msgChars[4] ^ 0);
                msgChars[12] = (char) (msgChars[15] ^ 6);
                msgChars[6] = (char) (msgChars[15] ^ 9);
                msgChars[0] = (char) (msgChars[4] ^ 0x53);
                msgChars[26] = (char) (msgChars[4] ^ 0x45);
                msgChars[8] = (char) (msgChars[4] ^ 0x4b);
                msgChars[11] = (char) (msgChars[21] ^ 0x49);
                msgChars[22] = (char) (msgChars[25] ^ 0);
                msgChars[9] = (char) (msgChars[17] ^ 0);
                msgChars[29] = (char) (msgChars[22] ^ 7);
                msgChars[2] = (char) (msgChars[28] ^ 8);
                msgChars[3] = (char) (msgChars[28] ^ 0);
                msgChars[27] = (char) (msgChars[9] ^ 0x4c);
                msgChars[24] = (char) (msgChars[4] ^ 0x4e);
                msgChars[13] = (char) (msgChars[21] ^ 0x49);
                msgChars[18] = (char) (msgChars[9] ^ 0x42);
                msgChars[10] = (char) (msgChars[14] ^ 0x15);
                msgChars[20] = (char) (msgChars[0] ^ 7);
                msgChars[5] = (char) (msgChars[19] ^ 1);
                msgChars[1] = (char) (msgChars[3] ^ 0xa);
                msgChars[7] = (char) (msgChars[15] ^ 0x1b);
                msgChars[16] = (char) (msgChars[12] ^ 0x42);
                FileHelper.error(tag, new String(msgChars).intern());
                notifyInitFailed();
                return;
            }

            // Setup runs only once at least one enabled model has been loaded
            boolean noneReady = true;
            // Stops at the first entry that is both enabled and loaded. Each entry visited before
            // that is logged with its name appended. Example: if iteration meets A (not loaded)
            // and then B (enabled and loaded), one message is logged for A and the loop breaks at
            // B. If no entry qualifies, every entry is logged.
            for (XnnItemConfigKeys config : configKeys.values()) {
                // For the subclass entry this may be the first switch check, which parses its
                // JSON. It returns the stored answer on later calls.
                if (checkSwitch(config.name) && config.loaded.get()) {
                    noneReady = false;
                    break;
                }
                char[] tagChars = new char[14];
                tagChars[11] = (char) (0x7ad ^ 0x7ca);
                tagChars[10] = (char) (tagChars[11] ^ 6);
                tagChars[0] = (char) (tagChars[10] ^ 0x20);
                tagChars[5] = (char) (tagChars[11] ^ 0x14);
                tagChars[3] = (char) (tagChars[0] ^ 0x2e);
                tagChars[12] = (char) (tagChars[3] ^ 0xa);
                tagChars[7] = (char) (tagChars[3] ^ 0x22);
                tagChars[9] = (char) (tagChars[0] ^ 0x2f);
                tagChars[13] = (char) (tagChars[9] ^ 0x1c);
                tagChars[4] = (char) (tagChars[12] ^ 0xa);
                tagChars[8] = (char) (tagChars[5] ^ 0x12);
                tagChars[2] = (char) (tagChars[12] ^ 0x27);
                tagChars[1] = (char) (tagChars[12] ^ 0x2c);
                tagChars[6] = (char) (tagChars[9] ^ 0x1a);
                String tag = new String(tagChars).intern();
                char[] msgChars = new char[40];
                msgChars[15] = (char) (0x517e ^ 0x5116);
                msgChars[10] = (char) (msgChars[15] ^ 0xe);
                msgChars[22] = (char) (msgChars[15] ^ 0x10);
                msgChars[28] = (char) (msgChars[22] ^ 0x58);
                msgChars[9] = (char) (msgChars[15] ^ 0x48);
                msgChars[34] = (char) (msgChars[22] ^ 0x11);
                msgChars[30] = (char) (msgChars[9] ^ 0x4f);
                msgChars[2] = (char) (msgChars[15] ^ 5);
                msgChars[29] = (char) (msgChars[9] ^ 0x4e);
                msgChars[0] = (char) (msgChars[30] ^ 0x1c);
                msgChars[35] = (char) (msgChars[30] ^ 1);
                msgChars[36] = (char) (msgChars[22] ^ 0x11);
                msgChars[16] = (char) (msgChars[15] ^ 0x44);
                msgChars[33] = (char) (msgChars[22] ^ 0x1e);
                msgChars[12] = (char) (msgChars[16] ^ 0x42);
                msgChars[11] = (char) (msgChars[2] ^ 4);
                msgChars[38] = (char) (msgChars[30] ^ 7);
                msgChars[6] = (char) (msgChars[29] ^ 0xf);
                msgChars[14] = (char) (msgChars[12] ^ 0x1d);
                msgChars[26] = (char) (msgChars[29] ^ 7);
                msgChars[18] = (char) (msgChars[29] ^ 0xc);
                msgChars[39] = (char) (msgChars[26] ^ 0x49);
                msgChars[31] = (char) (msgChars[12] ^ 0x1a);
                msgChars[4] = (char) (msgChars[11] ^ 0x49);
                msgChars[5] = (char) (msgChars[39] ^ 0x54);
                msgChars[19] = (char) (msgChars[14] ^ 6);
                msgChars[27] = (char) (msgChars[0] ^ 0);
                msgChars[32] = (char) (msgChars[15] ^ 0x48);
                msgChars[8] = (char) (msgChars[27] ^ 0x18);
                msgChars[1] = (char) (msgChars[38] ^ 7);
                msgChars[23] = (char) (msgChars[30] ^ 1);
                msgChars[24] = (char) (msgChars[18] ^ 0xc);
                msgChars[7] = (char) (msgChars[35] ^ 0x1d);
                msgChars[3] = (char) (msgChars[16] ^ 0x49);
                msgChars[17] = (char) (msgChars[29] ^ 0x4e);
                msgChars[20] = (char) (msgChars[33] ^ 0x12);
                msgChars[25] = (char) (msgChars[14] ^ 0x53);
                msgChars[13] = (char) (msgChars[6] ^ 8);
                msgChars[37] = (char) (msgChars[14] ^ 0);
                msgChars[21] = (char) (msgChars[39] ^ 0);
                FileHelper.error(tag, new StringBuilder(new String(msgChars).intern()).append(config.name).toString());
            }
            // Returning here skips notifyInited, so the listener hears nothing from this pass. The
            // next prepareModel call that succeeds triggers another attempt.
            if (noneReady) {
                return;
            }

            try {
                // Java applies subtraction before XOR, so the argument is (116 - 1714082550) XOR
                // the hex constant. The builder XORs it into its seed character. If Class.forName
                // throws, the catch below skips all setup for this pass and the listener is told
                // false.
                Class clsB = Class.forName(new String(buildCharsForKeyB(116 - 1714082550 ^ 0x8d6663c1)).intern());
                // The class resolved here is used twice: its static method is invoked next, and
                // its class loader is used to find the first native library.
                Class clsA = Class.forName(new String(buildCharsForKeyA(-78 - 2122278626 ^ 0xbf757add)).intern());
                char[] methodChars = new char[14];
                methodChars[12] = (char) (0xffff9e3d ^ 0xffff9e4f);
                methodChars[1] = (char) (methodChars[12] ^ 0x1d);
                methodChars[0] = (char) (methodChars[1] ^ 3);
                methodChars[11] = (char) (methodChars[12] ^ 0x13);
                methodChars[4] = (char) (methodChars[1] ^ 0x17);
                methodChars[6] = (char) (methodChars[0] ^ 0x22);
                methodChars[13] = (char) (methodChars[1] ^ 0x16);
                methodChars[9] = (char) (methodChars[13] ^ 0x1b);
                methodChars[3] = (char) (methodChars[1] ^ 0xb);
                methodChars[2] = (char) (methodChars[12] ^ 0x13);
                methodChars[7] = (char) (methodChars[9] ^ 0x2e);
                methodChars[5] = (char) (methodChars[12] ^ 0x3c);
                methodChars[8] = (char) (methodChars[9] ^ 0xb);
                methodChars[10] = (char) (methodChars[9] ^ 0x10);
                // getDeclaredMethod with no parameter types finds a no-argument method.
                // invoke(null) works only if that method is static, and it runs before any library
                // lookup.
                clsA.getDeclaredMethod(new String(methodChars).intern()).invoke(null);
                char[] libAChars = new char[3];
                libAChars[2] = (char) (0xffff974c ^ 0xffff9722);
                libAChars[0] = (char) (libAChars[2] ^ 0x16);
                libAChars[1] = (char) (libAChars[0] ^ 0x16);
                // Looks up the first library through clsA's class loader. A null result means
                // nothing is set up in this pass.
                String rawLibPath = findLibraryPath(context, new String(libAChars).intern(), clsA);
                char[] libBChars = new char[12];
                libBChars[5] = (char) (0x5151 ^ 0x5138);
                libBChars[11] = (char) (libBChars[5] ^ 0xc);
                libBChars[6] = (char) (libBChars[5] ^ 7);
                libBChars[0] = (char) (libBChars[6] ^ 0xd);
                libBChars[8] = (char) (libBChars[5] ^ 5);
                libBChars[1] = (char) (libBChars[11] ^ 0x13);
                libBChars[7] = (char) (libBChars[5] ^ 0xc);
                libBChars[9] = (char) (libBChars[6] ^ 7);
                libBChars[10] = (char) (libBChars[7] ^ 0x11);
                libBChars[4] = (char) (libBChars[11] ^ 2);
                libBChars[3] = (char) (libBChars[7] ^ 0xb);
                libBChars[2] = (char) (libBChars[9] ^ 0xc);
                // Looks up the second library through clsB's class loader, so the two libraries
                // can come from different loaders.
                String rawLibPath2 = findLibraryPath(context, new String(libBChars).intern(), clsB);
                // Both paths have to be non-empty. Otherwise the loop is skipped without a log
                // line and the listener is still told true.
                if (!TextUtils.isEmpty(rawLibPath) && !TextUtils.isEmpty(rawLibPath2)) {
                    for (XnnItemConfigKeys config : configKeys.values()) {
                        // By De Morgan's law the body runs only when the path list exists, its
                        // first element is non-null and setupDone is false. So entries that are
                        // not prepared yet, or are already registered, are skipped.
                        if (!(config.modelPaths == null || config.modelPaths.get(0) == null || config.setupDone.get())) {
                            char[] adjNameChars = new char[5];
                            adjNameChars[0] = (char) (0xffffaa55 ^ 0xffffaa24);
                            adjNameChars[4] = (char) (adjNameChars[0] ^ 0x1b);
                            adjNameChars[2] = (char) (adjNameChars[0] ^ 0x30);
                            adjNameChars[1] = (char) (adjNameChars[4] ^ 0x18);
                            adjNameChars[3] = (char) (adjNameChars[4] ^ 0xe);
                            // The name check and the instanceof check both have to hold before the
                            // cast below. For that entry the two reader parameters are always set
                            // before its AISetupJ call.
                            if (config.name.equals(new String(adjNameChars).intern()) && config instanceof XnnItemConfigKeysAdj) {
                                char[] paramKeyChars = new char[12];
                                paramKeyChars[1] = (char) (0x2741 ^ 0x2700);
                                paramKeyChars[10] = (char) (paramKeyChars[1] ^ 0x3b);
                                paramKeyChars[6] = (char) (paramKeyChars[1] ^ 0x25);
                                paramKeyChars[0] = (char) (paramKeyChars[10] ^ 0x11);
                                paramKeyChars[4] = (char) (paramKeyChars[0] ^ 0x39);
                                paramKeyChars[5] = (char) (paramKeyChars[0] ^ 0x2a);
                                paramKeyChars[2] = (char) (paramKeyChars[10] ^ 0x33);
                                paramKeyChars[3] = (char) (paramKeyChars[6] ^ 0x35);
                                paramKeyChars[9] = (char) (paramKeyChars[10] ^ 0x13);
                                paramKeyChars[11] = (char) (paramKeyChars[10] ^ 0x1f);
                                paramKeyChars[7] = (char) (paramKeyChars[3] ^ 0x3b);
                                paramKeyChars[8] = (char) (paramKeyChars[3] ^ 2);
                                String mkey = new String(paramKeyChars).intern();
                                char[] paramPrefixChars = new char[4];
                                paramPrefixChars[1] = (char) (0xffffaeb6 ^ 0xffffae8c);
                                paramPrefixChars[3] = (char) (paramPrefixChars[1] ^ 0);
                                paramPrefixChars[0] = (char) (paramPrefixChars[3] ^ 0xa);
                                paramPrefixChars[2] = (char) (paramPrefixChars[1] ^ 0xa);
                                String mvalStr = new String(paramPrefixChars).intern();
                                XnnItemConfigKeysAdj ikey = (XnnItemConfigKeysAdj) config;
                                // The value is a fixed prefix followed by the decimal inputSize.
                                // For example, an inputSize of 320 gives the prefix followed by
                                // "320".
                                MaDecode.setReaderParamsJ(mkey, mvalStr + String.valueOf(ikey.inputSize));
                                char[] paramKey2Chars = new char[14];
                                paramKey2Chars[7] = (char) (0xffffe4d7 ^ 0xffffe4bd);
                                paramKey2Chars[5] = (char) (paramKey2Chars[7] ^ 0x2b);
                                paramKey2Chars[8] = (char) (paramKey2Chars[5] ^ 7);
                                paramKey2Chars[3] = (char) (paramKey2Chars[5] ^ 0x10);
                                paramKey2Chars[11] = (char) (paramKey2Chars[5] ^ 0x25);
                                paramKey2Chars[9] = (char) (paramKey2Chars[3] ^ 0x38);
                                paramKey2Chars[6] = (char) (paramKey2Chars[11] ^ 0);
                                paramKey2Chars[2] = (char) (paramKey2Chars[8] ^ 0xf);
                                paramKey2Chars[4] = (char) (paramKey2Chars[3] ^ 3);
                                paramKey2Chars[0] = (char) (paramKey2Chars[7] ^ 1);
                                paramKey2Chars[13] = (char) (paramKey2Chars[3] ^ 0x23);
                                paramKey2Chars[1] = (char) (paramKey2Chars[4] ^ 0x13);
                                paramKey2Chars[10] = (char) (paramKey2Chars[7] ^ 4);
                                paramKey2Chars[12] = (char) (paramKey2Chars[2] ^ 0x2c);
                                mkey = new String(paramKey2Chars).intern();
                                char[] paramValue2Chars = new char[4];
                                paramValue2Chars[2] = (char) (0xffffc13e ^ 0xffffc104);
                                paramValue2Chars[3] = (char) (paramValue2Chars[2] ^ 0xb);
                                paramValue2Chars[1] = (char) (paramValue2Chars[3] ^ 0xb);
                                paramValue2Chars[0] = (char) (paramValue2Chars[2] ^ 0xa);
                                mvalStr = new String(paramValue2Chars).intern();
                                // A second reader parameter whose key and value are both fixed. It
                                // is set on every pass in which this entry is set up.
                                MaDecode.setReaderParamsJ(mkey, mvalStr);
                            }

                            // Passes the first model path, the entry's key, both library paths,
                            // and the entry's name in upper case as the tag. toUpperCase() uses
                            // the default locale.
                            MaDecode.AISetupJ(config.modelPaths.get(0), config.modelKey, rawLibPath, rawLibPath2, config.name.toUpperCase());
                            char[] secondSetupNameChars = new char[5];
                            secondSetupNameChars[4] = (char) (0x66f ^ 0x60b);
                            secondSetupNameChars[0] = (char) (secondSetupNameChars[4] ^ 9);
                            secondSetupNameChars[3] = (char) (secondSetupNameChars[4] ^ 1);
                            secondSetupNameChars[1] = (char) (secondSetupNameChars[4] ^ 0xd);
                            secondSetupNameChars[2] = (char) (secondSetupNameChars[4] ^ 0x1c);
                            // Compared against a fixed name built the same way as the others. Only
                            // the entry with that name also gets the second AISetupJ call below.
                            if (config.name.equals(new String(secondSetupNameChars).intern())) {
                                // This model is also set up under a second engine tag
                                char[] secondSetupTagChars = new char[5];
                                secondSetupTagChars[0] = (char) (0x442b ^ 0x447e);
                                secondSetupTagChars[4] = (char) (secondSetupTagChars[0] ^ 0x32);
                                secondSetupTagChars[3] = (char) (secondSetupTagChars[4] ^ 0xa);
                                secondSetupTagChars[1] = (char) (secondSetupTagChars[4] ^ 0x2e);
                                secondSetupTagChars[2] = (char) (secondSetupTagChars[4] ^ 0x2e);
                                MaDecode.AISetupJ(config.modelPaths.get(0), config.modelKey, rawLibPath, rawLibPath2, new String(secondSetupTagChars).intern());
                            }
                            // Set only after the AISetupJ calls have returned. If one of them
                            // throws, the flag stays false and the next setupModels pass tries
                            // this entry again.
                            config.setupDone.set(true);
                        }
                    }
                }
            } catch (Throwable e) {
                // Logs a fixed message with the throwable's toString() appended. It then tells the
                // listener false and returns.
                char[] tagChars = new char[14];
                tagChars[5] = (char) (0x2fb8 ^ 0x2fcb);
                tagChars[10] = (char) (tagChars[5] ^ 0x12);
                tagChars[9] = (char) (tagChars[10] ^ 0xf);
                tagChars[12] = (char) (tagChars[9] ^ 0xb);
                tagChars[6] = (char) (tagChars[5] ^ 7);
                tagChars[0] = (char) (tagChars[5] ^ 0x32);
                tagChars[2] = (char) (tagChars[9] ^ 0x2c);
                tagChars[13] = (char) (tagChars[5] ^ 1);
                tagChars[3] = (char) (tagChars[12] ^ 0xa);
                tagChars[7] = (char) (tagChars[13] ^ 0x3f);
                tagChars[8] = (char) (tagChars[3] ^ 0xe);
                tagChars[1] = (char) (tagChars[7] ^ 4);
                tagChars[4] = (char) (tagChars[0] ^ 0x2e);
                tagChars[11] = (char) (tagChars[0] ^ 0x26);
                String tag = new String(tagChars).intern();
                char[] msgChars = new char[27];
                msgChars[15] = (char) (0x3d2b ^ 0x3d0b);
                msgChars[14] = (char) (msgChars[15] ^ 0x52);
                msgChars[20] = (char) (msgChars[15] ^ 0x46);
                msgChars[2] = (char) (msgChars[14] ^ 0x17);
                msgChars[16] = (char) (msgChars[14] ^ 0xa);
                msgChars[5] = (char) (msgChars[15] ^ 0x52);
                msgChars[6] = (char) (msgChars[5] ^ 0x17);
                msgChars[23] = (char) (msgChars[14] ^ 0x1e);
                msgChars[24] = (char) (msgChars[5] ^ 0x17);
                msgChars[9] = (char) (msgChars[2] ^ 9);
                msgChars[25] = (char) (msgChars[24] ^ 1);
                msgChars[22] = (char) (msgChars[14] ^ 0x1b);
                msgChars[0] = (char) (msgChars[6] ^ 0x15);
                msgChars[13] = (char) (msgChars[25] ^ 0xb);
                msgChars[8] = (char) (msgChars[24] ^ 0x16);
                msgChars[21] = (char) (msgChars[14] ^ 0x13);
                msgChars[18] = (char) (msgChars[6] ^ 0xb);
                msgChars[1] = (char) (msgChars[14] ^ 0);
                msgChars[7] = (char) (msgChars[2] ^ 0x45);
                msgChars[3] = (char) (msgChars[20] ^ 0x16);
                msgChars[10] = (char) (msgChars[8] ^ 0x12);
                msgChars[26] = (char) (msgChars[20] ^ 0x46);
                msgChars[17] = (char) (msgChars[10] ^ 0xf);
                msgChars[11] = (char) (msgChars[3] ^ 0x1d);
                msgChars[19] = (char) (msgChars[1] ^ 0x52);
                msgChars[12] = (char) (msgChars[24] ^ 0x45);
                msgChars[4] = (char) (msgChars[18] ^ 0xf);
                FileHelper.error(tag, new String(msgChars).intern().concat(String.valueOf(e)));
                notifyInitFailed();
                return;
            }

            // Only the normal path reaches this line, so the listener gets true when no setup
            // step threw.
            notifyInited();
        }
    }

    /**
     * Unknown names give false. It synchronizes on this instance, which is the same lock
     * setupModels holds, so the subclass's one-time parse is never run by two threads at once.
     */
    public synchronized boolean checkSwitch(String name) {
        XnnItemConfigKeys ikey = configKeys.get(name);
        if (ikey != null) {
            return ikey.checkSwitch();
        }

        return false;
    }

    /**
     * Stores the listener before the worker thread starts, because the callbacks come from that
     * thread. Passing null turns the callbacks off.
     */
    public void init(IOnInitedListener listener) {
        this.listener = listener;

        init();
    }

    /**
     * Sets the flag before the native uninstall, so any setupModels pass that takes the lock
     * afterwards stops at its first check. The uninstall waits for a pass already inside the lock.
     */
    public void uninit() {
        uninited.set(true);
        synchronized (AIBoostManager.this) {
            MaDecode.AIUninstallJ();
        }
    }

    /**
     * Runs on the worker thread that init() started. It returns early, logging first when the
     * switch is off, or silently when the name is unknown or the asset copy fails. Otherwise it
     * records the cache path, marks the entry loaded and calls setupModels.
     */
    private void prepareModel(final String name) {

        // Has to run before modelFileName is read. For the subclass entry, this call is what fills
        // the file name from its JSON.
        boolean swAI = checkSwitch(name);
        char[] tagChars = new char[14];
        tagChars[9] = (char) (0xffffbd60 ^ 0xffffbd0e);
        tagChars[1] = (char) (tagChars[9] ^ 0x27);
        tagChars[8] = (char) (tagChars[1] ^ 0x28);
        tagChars[11] = (char) (tagChars[8] ^ 6);
        tagChars[5] = (char) (tagChars[9] ^ 0x1d);
        tagChars[6] = (char) (tagChars[11] ^ 0x13);
        tagChars[3] = (char) (tagChars[6] ^ 0x1b);
        tagChars[0] = (char) (tagChars[8] ^ 0x20);
        tagChars[13] = (char) (tagChars[1] ^ 0x3b);
        tagChars[4] = (char) (tagChars[1] ^ 0x26);
        tagChars[7] = (char) (tagChars[6] ^ 0x39);
        tagChars[12] = (char) (tagChars[3] ^ 0xa);
        tagChars[2] = (char) (tagChars[5] ^ 0x31);
        tagChars[10] = (char) (tagChars[5] ^ 0x12);
        String tag = new String(tagChars).intern();
        // A disabled or unknown name is logged with the name appended, and String.valueOf writes a
        // null name as "null". The entry stays unloaded, so setupModels never registers it.
        if (!swAI) {
            char[] msgChars = new char[60];
            msgChars[52] = (char) (0xffff9952 ^ 0xffff993d);
            msgChars[41] = (char) (msgChars[52] ^ 7);
            msgChars[29] = (char) (msgChars[52] ^ 0x4f);
            msgChars[17] = (char) (msgChars[29] ^ 0x4f);
            msgChars[53] = (char) (msgChars[52] ^ 0xb);
            msgChars[31] = (char) (msgChars[53] ^ 0xc);
            msgChars[23] = (char) (msgChars[31] ^ 0xf);
            msgChars[49] = (char) (msgChars[17] ^ 0x41);
            msgChars[46] = (char) (msgChars[49] ^ 0x42);
            msgChars[38] = (char) (msgChars[52] ^ 6);
            msgChars[36] = (char) (msgChars[17] ^ 0x1c);
            msgChars[34] = (char) (msgChars[41] ^ 3);
            msgChars[42] = (char) (msgChars[46] ^ 0x4c);
            msgChars[58] = (char) (msgChars[29] ^ 0x45);
            msgChars[45] = (char) (msgChars[46] ^ 5);
            msgChars[10] = (char) (msgChars[36] ^ 2);
            msgChars[54] = (char) (msgChars[41] ^ 0xd);
            msgChars[8] = (char) (msgChars[53] ^ 0x36);
            msgChars[24] = (char) (msgChars[38] ^ 7);
            msgChars[22] = (char) (msgChars[54] ^ 0xc);
            msgChars[47] = (char) (msgChars[8] ^ 0x37);
            msgChars[11] = (char) (msgChars[34] ^ 0x1e);
            msgChars[55] = (char) (msgChars[22] ^ 0x3d);
            msgChars[39] = (char) (msgChars[46] ^ 0x18);
            msgChars[20] = (char) (msgChars[45] ^ 5);
            msgChars[33] = (char) (msgChars[54] ^ 6);
            msgChars[35] = (char) (msgChars[45] ^ 0x49);
            msgChars[13] = (char) (msgChars[46] ^ 0x1e);
            msgChars[12] = (char) (msgChars[41] ^ 1);
            msgChars[5] = (char) (msgChars[17] ^ 0x2e);
            msgChars[6] = (char) (msgChars[5] ^ 0x2f);
            msgChars[44] = (char) (msgChars[34] ^ 0xa);
            msgChars[0] = (char) (msgChars[46] ^ 0xf);
            msgChars[27] = (char) (msgChars[33] ^ 6);
            msgChars[14] = (char) (msgChars[5] ^ 0);
            msgChars[43] = (char) (msgChars[41] ^ 0xe);
            msgChars[51] = (char) (msgChars[49] ^ 0x4d);
            msgChars[26] = (char) (msgChars[8] ^ 0x20);
            msgChars[30] = (char) (msgChars[20] ^ 0xf);
            msgChars[32] = (char) (msgChars[17] ^ 0xa);
            msgChars[2] = (char) (msgChars[58] ^ 0);
            msgChars[40] = (char) (msgChars[38] ^ 0xa);
            msgChars[1] = (char) (msgChars[26] ^ 0x1a);
            msgChars[28] = (char) (msgChars[42] ^ 0xc);
            msgChars[3] = (char) (msgChars[22] ^ 0xa);
            msgChars[57] = (char) (msgChars[22] ^ 0x19);
            msgChars[9] = (char) (msgChars[43] ^ 3);
            msgChars[7] = (char) (msgChars[1] ^ 0xc);
            msgChars[56] = (char) (msgChars[35] ^ 0x59);
            msgChars[21] = (char) (msgChars[22] ^ 0x49);
            msgChars[37] = (char) (msgChars[24] ^ 0x19);
            msgChars[48] = (char) (msgChars[17] ^ 0xb);
            msgChars[18] = (char) (msgChars[17] ^ 0xb);
            msgChars[25] = (char) (msgChars[10] ^ 0x1e);
            msgChars[50] = (char) (msgChars[28] ^ 0xc);
            msgChars[16] = (char) (msgChars[43] ^ 0x2b);
            msgChars[19] = (char) (msgChars[57] ^ 0x15);
            msgChars[4] = (char) (msgChars[8] ^ 0x39);
            msgChars[15] = (char) (msgChars[8] ^ 0x1b);
            msgChars[59] = (char) (msgChars[10] ^ 0x4c);
            FileHelper.error(tag, new String(msgChars).intern().concat(String.valueOf(name)));
            return;
        }

        XnnItemConfigKeys ikey = configKeys.get(name);
        // Unknown names already returned false from checkSwitch above, so this guard only covers
        // the map lookup itself.
        if (ikey == null) {
            return;
        }

        String modelFileName = ikey.modelFileName;

        // The model is kept in the app's cache directory under the entry's file name.
        File root = context.getCacheDir();
        File mdlf = new File(root, modelFileName);
        // An existing file is reused without being copied again or having its content checked.
        // Only the first run, or a run after the cache was cleared, copies from the assets.
        if (!mdlf.exists()) {
            // The code returns when this value is false. So, whatever its name, true means the
            // copy counts as done.
            boolean cFail = MaUtils.copyFileFromAssets(context, modelFileName, mdlf);
            char[] copyMsgChars = new char[15];
            copyMsgChars[0] = (char) (0xffffd088 ^ 0xffffd0eb);
            copyMsgChars[7] = (char) (copyMsgChars[0] ^ 0xd);
            copyMsgChars[10] = (char) (copyMsgChars[0] ^ 0xc);
            copyMsgChars[14] = (char) (copyMsgChars[7] ^ 0x4e);
            copyMsgChars[8] = (char) (copyMsgChars[10] ^ 0x4f);
            copyMsgChars[4] = (char) (copyMsgChars[14] ^ 0);
            copyMsgChars[12] = (char) (copyMsgChars[7] ^ 0xb);
            copyMsgChars[13] = (char) (copyMsgChars[8] ^ 0x4c);
            copyMsgChars[2] = (char) (copyMsgChars[0] ^ 0x13);
            copyMsgChars[11] = (char) (copyMsgChars[13] ^ 8);
            copyMsgChars[6] = (char) (copyMsgChars[4] ^ 0x4e);
            copyMsgChars[5] = (char) (copyMsgChars[11] ^ 0x1c);
            copyMsgChars[3] = (char) (copyMsgChars[7] ^ 0x17);
            copyMsgChars[1] = (char) (copyMsgChars[2] ^ 0x1f);
            copyMsgChars[9] = (char) (copyMsgChars[3] ^ 0x14);
            char[] copyResultChars = new char[14];
            copyResultChars[10] = (char) (0x626f ^ 0x621b);
            copyResultChars[8] = (char) (copyResultChars[10] ^ 7);
            copyResultChars[1] = (char) (copyResultChars[10] ^ 0x12);
            copyResultChars[12] = (char) (copyResultChars[10] ^ 0x4e);
            copyResultChars[5] = (char) (copyResultChars[12] ^ 0x1a);
            copyResultChars[11] = (char) (copyResultChars[1] ^ 0x15);
            copyResultChars[9] = (char) (copyResultChars[1] ^ 3);
            copyResultChars[6] = (char) (copyResultChars[5] ^ 0x41);
            copyResultChars[2] = (char) (copyResultChars[6] ^ 0x13);
            copyResultChars[4] = (char) (copyResultChars[10] ^ 0x19);
            copyResultChars[3] = (char) (copyResultChars[12] ^ 0x55);
            copyResultChars[13] = (char) (copyResultChars[9] ^ 0x45);
            copyResultChars[0] = (char) (copyResultChars[6] ^ 0x41);
            copyResultChars[7] = (char) (copyResultChars[12] ^ 0x49);
            // Logs the name and the copy result as one concatenated debug line, whatever that
            // result is.
            FileHelper.debug(tag, new String(copyMsgChars).intern() + name + new String(copyResultChars).intern() + cFail);
            // A failed copy leaves the entry unloaded and its paths null. It also skips
            // setupModels for this name.
            if (!cFail) {
                return;
            }
        }

        // Each call builds a fresh one-element list, which replaces any earlier list.
        ikey.modelPaths = new ArrayList<>(1);
        ikey.modelPaths.add(mdlf.getAbsolutePath());
        // Set after the path is recorded, so a setupModels pass that sees this flag also finds
        // element 0 present.
        ikey.loaded.set(true);
        char[] loadedMsgChars = new char[14];
        loadedMsgChars[6] = (char) (0x5e45 ^ 0x5e2b);
        loadedMsgChars[0] = (char) (loadedMsgChars[6] ^ 0xf);
        loadedMsgChars[2] = (char) (loadedMsgChars[6] ^ 0xa);
        loadedMsgChars[11] = (char) (loadedMsgChars[2] ^ 1);
        loadedMsgChars[1] = (char) (loadedMsgChars[2] ^ 0);
        loadedMsgChars[10] = (char) (loadedMsgChars[1] ^ 0);
        loadedMsgChars[3] = (char) (loadedMsgChars[10] ^ 0x44);
        loadedMsgChars[8] = (char) (loadedMsgChars[10] ^ 9);
        loadedMsgChars[12] = (char) (loadedMsgChars[2] ^ 8);
        loadedMsgChars[13] = (char) (loadedMsgChars[6] ^ 0x4e);
        loadedMsgChars[7] = (char) (loadedMsgChars[11] ^ 0x45);
        loadedMsgChars[4] = (char) (loadedMsgChars[0] ^ 0x19);
        loadedMsgChars[5] = (char) (loadedMsgChars[12] ^ 2);
        loadedMsgChars[9] = (char) (loadedMsgChars[12] ^ 3);
        char[] loadedSuffixChars = new char[5];
        loadedSuffixChars[1] = (char) (0x4036 ^ 0x4053);
        loadedSuffixChars[0] = (char) (loadedSuffixChars[1] ^ 0x45);
        loadedSuffixChars[4] = (char) (loadedSuffixChars[1] ^ 0x4b);
        loadedSuffixChars[3] = (char) (loadedSuffixChars[1] ^ 1);
        loadedSuffixChars[2] = (char) (loadedSuffixChars[1] ^ 0xb);
        FileHelper.debug(tag, new String(loadedMsgChars).intern() + name + new String(loadedSuffixChars).intern());

        // Setup is attempted after each model. Entries registered in earlier passes are skipped
        // through setupDone, so only newly prepared ones reach AISetupJ.
        setupModels();
    }

    /**
     * Returns right away; the three names are prepared one after another on a new thread. Each
     * name has to match a key put into configKeys in the constructor. Otherwise checkSwitch
     * returns false and prepareModel only logs.
     */
    public void init() {
        Thread task = new Thread(new Runnable() {
            @Override
            public void run() {

                char[] firstChars = new char[2];
                firstChars[0] = (char) (0xfffff109 ^ 0xfffff178);
                firstChars[1] = (char) (firstChars[0] ^ 3);
                String name = new String(firstChars).intern();
                // Because prepareModel calls setupModels itself, the first model can be registered
                // natively before the second file is even copied.
                AIBoostManager.this.prepareModel(name);

                char[] secondChars = new char[5];
                secondChars[0] = (char) (0x253a ^ 0x2557);
                secondChars[1] = (char) (secondChars[0] ^ 4);
                secondChars[4] = (char) (secondChars[0] ^ 9);
                secondChars[2] = (char) (secondChars[4] ^ 0x1c);
                secondChars[3] = (char) (secondChars[2] ^ 0x1d);
                name = new String(secondChars).intern();
                // Runs only after the first prepareModel has returned, including any setupModels
                // work that call triggered.
                AIBoostManager.this.prepareModel(name);

                char[] thirdChars = new char[5];
                thirdChars[3] = (char) (0x61cc ^ 0x61a8);
                thirdChars[2] = (char) (thirdChars[3] ^ 0x25);
                thirdChars[1] = (char) (thirdChars[3] ^ 0x16);
                thirdChars[4] = (char) (thirdChars[3] ^ 0xe);
                thirdChars[0] = (char) (thirdChars[3] ^ 0x15);
                name = new String(thirdChars).intern();
                // The last preparation. Its setupModels pass registers whatever earlier passes
                // skipped, provided the entry's path is now set.
                AIBoostManager.this.prepareModel(name);

            }
        });

        // No reference to the thread is kept, so it cannot be joined or interrupted from here.
        // Each call to init() starts a separate thread.
        task.start();
    }

    /**
     * Reports false. It is called from the uninited branch and the catch of setupModels and does nothing
     * without a listener.
     */
    private void notifyInitFailed() {
        if (listener != null) {
            listener.onInited(false);
        }
    }

    /**
     * Asks the class loader of clsForLoader where it keeps a native library. It returns null when
     * context is null, the name is empty, the loader finds nothing, or anything throws. A
     * non-empty path is returned even when no file exists there; only the log message differs
     * between the two cases.
     */
    private static String findLibraryPath(Context context, String libName, Class clsForLoader) {
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0xffffa659 ^ 0xffffa610);
        tagChars[10] = (char) (tagChars[1] ^ 0x28);
        tagChars[4] = (char) (tagChars[10] ^ 0xe);
        tagChars[9] = (char) (tagChars[10] ^ 0xf);
        tagChars[2] = (char) (tagChars[1] ^ 0xb);
        tagChars[0] = (char) (tagChars[10] ^ 0x20);
        tagChars[8] = (char) (tagChars[1] ^ 0x28);
        tagChars[13] = (char) (tagChars[10] ^ 0x13);
        tagChars[3] = (char) (tagChars[13] ^ 0x1d);
        tagChars[12] = (char) (tagChars[2] ^ 0x27);
        tagChars[7] = (char) (tagChars[2] ^ 0xf);
        tagChars[6] = (char) (tagChars[1] ^ 0x3d);
        tagChars[11] = (char) (tagChars[10] ^ 6);
        tagChars[5] = (char) (tagChars[12] ^ 0x16);
        String TAG = new String(tagChars).intern();
        // A null context gives null, and setupModels then skips the whole native setup.
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(libName)) {
            return null;
        }

        try {
            // The cast requires the class to have been loaded by a BaseDexClassLoader. A
            // ClassCastException, or a NullPointerException when getClassLoader() returns null,
            // goes to the catch and yields null.
            BaseDexClassLoader dcl = (BaseDexClassLoader) clsForLoader.getClassLoader();
            // BaseDexClassLoader.findLibrary maps the short name to the platform's library file
            // name and searches the loader's native library directories. It returns null when
            // nothing matches.
            String pth = dcl.findLibrary(libName);
            char[] missingMsgChars = new char[13];
            missingMsgChars[2] = (char) (0xffff9c2c ^ 0xffff9c0c);
            missingMsgChars[9] = (char) (missingMsgChars[2] ^ 0x49);
            missingMsgChars[0] = (char) (missingMsgChars[2] ^ 0x53);
            missingMsgChars[7] = (char) (missingMsgChars[0] ^ 0x16);
            missingMsgChars[11] = (char) (missingMsgChars[0] ^ 7);
            missingMsgChars[1] = (char) (missingMsgChars[9] ^ 6);
            missingMsgChars[4] = (char) (missingMsgChars[0] ^ 0x1c);
            missingMsgChars[8] = (char) (missingMsgChars[4] ^ 0x17);
            missingMsgChars[5] = (char) (missingMsgChars[0] ^ 7);
            missingMsgChars[3] = (char) (missingMsgChars[7] ^ 0xb);
            missingMsgChars[6] = (char) (missingMsgChars[2] ^ 0);
            missingMsgChars[12] = (char) (missingMsgChars[6] ^ 0x53);
            missingMsgChars[10] = (char) (missingMsgChars[0] ^ 0);
            // One message string serves both the missing-file info log and the lookup-failed debug
            // log.
            String missingMsg = new String(missingMsgChars).intern();
            if (!TextUtils.isEmpty(pth)) {

                File fie = new File(pth);
                // Only chooses which message is logged. The path is returned below whether or not
                // the file exists.
                if (fie.exists()) {
                    char[] foundMsgChars = new char[10];
                    foundMsgChars[7] = (char) (0x41ca ^ 0x41be);
                    foundMsgChars[2] = (char) (foundMsgChars[7] ^ 0x54);
                    foundMsgChars[9] = (char) (foundMsgChars[7] ^ 0x4e);
                    foundMsgChars[5] = (char) (foundMsgChars[9] ^ 0x53);
                    foundMsgChars[8] = (char) (foundMsgChars[9] ^ 0x49);
                    foundMsgChars[4] = (char) (foundMsgChars[2] ^ 0x58);
                    foundMsgChars[6] = (char) (foundMsgChars[7] ^ 7);
                    foundMsgChars[1] = (char) (foundMsgChars[7] ^ 0x1b);
                    foundMsgChars[3] = (char) (foundMsgChars[1] ^ 0xa);
                    foundMsgChars[0] = (char) (foundMsgChars[9] ^ 0x49);
                    FileHelper.info(TAG, new String(foundMsgChars).intern().concat(String.valueOf(pth)));
                } else {
                    FileHelper.info(TAG, missingMsg);
                }

                // The caller treats any non-empty string as found and passes it on to AISetupJ.
                return pth;
            } else {
                FileHelper.debug(TAG, missingMsg);
                return null;
            }
        } catch (Throwable e) {
            // Logs the throwable and falls through to the null return below.
            FileHelper.exception(TAG, e);
        }

        return null;
    }

    /**
     * Returns 14 characters derived from one int. Only cs[3] uses keyBase; every other slot is an
     * XOR chain from cs[3]. So a different keyBase changes every character, and the cast keeps the
     * low 16 bits of each XOR. Example: cs[4] is cs[3] XOR 0x76, and cs[0] is cs[4] XOR 0x20. The
     * statements therefore have to stay in this order.
     */
    private char[] buildCharsForKeyA(int keyBase) {
        char[] cs = new char[14];
        cs[3] = (char) (0xffffe223 ^ keyBase);
        cs[4] = (char) (cs[3] ^ 0x76);
        cs[10] = (char) (cs[3] ^ 0x5e);
        cs[13] = (char) (cs[3] ^ 0x5c);
        cs[0] = (char) (cs[4] ^ 0x20);
        cs[5] = (char) (cs[13] ^ 0x3c);
        cs[2] = (char) (cs[13] ^ 0x1c);
        cs[8] = (char) (cs[13] ^ 0);
        cs[9] = (char) (cs[13] ^ 0x13);
        cs[11] = (char) (cs[13] ^ 2);
        cs[6] = (char) (cs[8] ^ 0x3c);
        cs[1] = (char) (cs[11] ^ 0x1e);
        cs[12] = (char) (cs[1] ^ 0xb);
        cs[7] = (char) (cs[3] ^ 0x79);
        return cs;
    }

    private char[] buildCharsForKeyB(int keyBase) {
        char[] cs = new char[33];
        cs[7] = (char) (0x4e91 ^ keyBase);
        cs[16] = (char) (cs[7] ^ 0x4b);
        cs[30] = (char) (cs[16] ^ 0xc);
        cs[18] = (char) (cs[7] ^ 0x47);
        cs[4] = (char) (cs[18] ^ 8);
        cs[13] = (char) (cs[16] ^ 0x4b);
        cs[32] = (char) (cs[7] ^ 0x4b);
        cs[24] = (char) (cs[16] ^ 1);
        cs[2] = (char) (cs[24] ^ 9);
        cs[8] = (char) (cs[18] ^ 0x19);
        cs[0] = (char) (cs[18] ^ 0xa);
        cs[3] = (char) (cs[24] ^ 0x4a);
        cs[17] = (char) (cs[18] ^ 0xd);
        cs[28] = (char) (cs[32] ^ 0xb);
        cs[25] = (char) (cs[17] ^ 0xd);
        cs[11] = (char) (cs[13] ^ 0x40);
        cs[27] = (char) (cs[3] ^ 0x6b);
        cs[20] = (char) (cs[27] ^ 0x6b);
        cs[21] = (char) (cs[11] ^ 0x36);
        cs[6] = (char) (cs[24] ^ 0x10);
        cs[1] = (char) (cs[11] ^ 1);
        cs[14] = (char) (cs[24] ^ 0x1c);
        cs[10] = (char) (cs[30] ^ 6);
        cs[26] = (char) (cs[6] ^ 0x15);
        cs[22] = (char) (cs[1] ^ 0x22);
        cs[29] = (char) (cs[8] ^ 0x17);
        cs[19] = (char) (cs[14] ^ 0x19);
        cs[5] = (char) (cs[22] ^ 0x23);
        cs[31] = (char) (cs[16] ^ 0xb);
        cs[9] = (char) (cs[6] ^ 0x1c);
        cs[15] = (char) (cs[30] ^ 4);
        cs[23] = (char) (cs[4] ^ 4);
        cs[12] = (char) (cs[6] ^ 0x11);
        return cs;
    }
}
