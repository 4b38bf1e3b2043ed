/*
 * Registers four descriptions in a caller-supplied map, all under one key built at run time: two
 * broadcast receiver descriptions, each with a class name and an array of message codes, and two
 * valve descriptions, each with a class name, a shared pipeline name, a thread name and a weight.
 * The class names, message codes and pipeline name come from private methods that turn an int key
 * into a char array through XOR chains. The key and thread names are built the same way inside the
 * registering method. Every string is interned before use, and the shared helper appends each
 * description to the list kept for the key.
 */
package com.alipay.android.phone.mobilesdk.tianyanadapter;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.msg.BroadcastReceiverDescription;
import com.alipay.mobile.framework.pipeline.ValveDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Supplies registrations through the inherited hook overridden below; it keeps no fields, so each
 * call rebuilds every string and description from scratch.
 */
public class com_alipay_android_phone_mobilesdk_tianyanadapter_FrameworkMetaInfo extends MetaInfoCfg {

    /**
     * Appends one description to the list stored for appId, creating that list on first use; a
     * null appId or null description adds nothing and raises no error. For example, two calls with
     * the same appId and descriptions A then B leave that key mapped to a list of two entries, [A,
     * B], in call order.
     */
    private void insertDescription( Map<String, List<MicroDescription<?>>> descriptionMap, String appId, MicroDescription<?> description ) {
        // The length check never rejects anything because a String length cannot be negative, so
        // only the two null checks decide whether the description is stored.
        if( appId != null && !(appId.length() < 0) && description != null ) {
            List<MicroDescription<?>> list = descriptionMap.get(appId);
            // A missing key yields null from get, so a fresh list is created and put into the map
            // before the add; later calls for the same key find that list and append to it.
            if( list == null ) {
                list = new ArrayList <MicroDescription<?>>();
                descriptionMap.put(appId, list);
            }
            // Duplicates are not filtered: adding the same description twice stores it twice.
            list.add(description);
        }
    }

    /**
     * Fills descriptionMap with two receiver and two valve descriptions, in that order, under one
     * shared key. Within each kind, the order of statements matters because arrays are filled in
     * several steps and some strings are reused.
     */
    @Override
	public void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> descriptionMap) {
		// The first receiver gets a class name and the four-entry code array, then goes into the
		// map before the second receiver is built.
		BroadcastReceiverDescription firstReceiver = new com.alipay.mobile.framework.msg.BroadcastReceiverDescription();
		// Java applies subtraction before XOR, so the argument is (-14 - 6846233) XOR'd with the
		// hex constant rather than -14 minus the rest.
		firstReceiver.setClassName(new String( decodeString1(-14 - 6846233 ^ 0xacc3624d) ).intern());
		// This array is allocated here but filled in stages: slots 0 and 1 are set a few lines
		// below, and slot 2 only after the first receiver is registered.
		String secondMsgCodes [] = new String[3];
		// Holds the first receiver's four message codes; all four slots are filled before
		// setMsgCode reads the array.
		String firstMsgCodes [] = new String[4];
		// The chained assignment stores the interned code in the array and also keeps it in a
		// local, so the second receiver can reuse the same String instance.
		String msgCode0 = firstMsgCodes[0] = new String( decodeString2(431622153 - -201678682 - 124) ).intern();
		String msgCode1 = firstMsgCodes[1] = new String( decodeString10(-11 - 1330162032 ^ 0xbb7047bc) ).intern();
		firstMsgCodes[2] = new String( decodeString6(1131368599 + 233152170 - 8) ).intern();
		firstMsgCodes[3] = new String( decodeString7(1149555055 - 154904737 + 68) ).intern();
		// the second receiver shares the first two message codes
		secondMsgCodes[0] = msgCode0;
		// Slot 2 stays null until it is filled just before the second receiver's setMsgCode call,
		// so moving that call earlier would hand over an array with a null last entry.
		secondMsgCodes[1] = msgCode1;
		// The array is passed as it stands now; later writes to secondMsgCodes do not touch this
		// array, since it is a separate object.
		firstReceiver.setMsgCode(firstMsgCodes);

		// map key under which all four descriptions are registered
		char[] keyChars = new char[49];
		// Position 12 is the seed, XOR of two constants whose upper 16 bits cancel, so the char
		// cast loses nothing. Each later line reads one position already set above it and XORs it
		// with a small constant, and together the lines fill all 49 positions, 0 through 48.
		// Reading a position before it is set would pick up the default char 0, so the order of
		// these lines cannot be changed freely.
		keyChars[12] = (char) (0xffffc4cf ^ 0xffffc4a1);
		keyChars[11] = (char) (keyChars[12] ^ 0xf);
		keyChars[34] = (char) (keyChars[12] ^ 0x43);
		keyChars[33] = (char) (keyChars[11] ^ 0xa);
		keyChars[10] = (char) (keyChars[11] ^ 0x4c);
		keyChars[6] = (char) (keyChars[11] ^ 8);
		keyChars[42] = (char) (keyChars[34] ^ 0x4c);
		keyChars[39] = (char) (keyChars[42] ^ 0x18);
		keyChars[38] = (char) (keyChars[33] ^ 5);
		// XOR with 0 copies a value unchanged, so position 18 always equals position 34; the same
		// holds for 36 and 6 just below.
		keyChars[18] = (char) (keyChars[34] ^ 0);
		keyChars[29] = (char) (keyChars[18] ^ 0x41);
		keyChars[16] = (char) (keyChars[34] ^ 0x44);
		keyChars[17] = (char) (keyChars[38] ^ 0xa);
		keyChars[28] = (char) (keyChars[10] ^ 0x44);
		keyChars[26] = (char) (keyChars[12] ^ 1);
		keyChars[37] = (char) (keyChars[34] ^ 0x4c);
		keyChars[23] = (char) (keyChars[17] ^ 1);
		keyChars[20] = (char) (keyChars[29] ^ 4);
		keyChars[41] = (char) (keyChars[34] ^ 0x43);
		keyChars[21] = (char) (keyChars[39] ^ 0x16);
		keyChars[46] = (char) (keyChars[42] ^ 0x15);
		keyChars[36] = (char) (keyChars[6] ^ 0);
		keyChars[25] = (char) (keyChars[26] ^ 2);
		keyChars[4] = (char) (keyChars[38] ^ 0xf);
		keyChars[35] = (char) (keyChars[39] ^ 0xd);
		keyChars[45] = (char) (keyChars[20] ^ 0x18);
		keyChars[0] = (char) (keyChars[12] ^ 0xd);
		keyChars[27] = (char) (keyChars[41] ^ 0xc);
		keyChars[3] = (char) (keyChars[45] ^ 0x5d);
		keyChars[5] = (char) (keyChars[35] ^ 0x18);
		keyChars[15] = (char) (keyChars[35] ^ 0x1b);
		keyChars[13] = (char) (keyChars[34] ^ 0x49);
		keyChars[24] = (char) (keyChars[15] ^ 0x42);
		keyChars[48] = (char) (keyChars[3] ^ 0x5f);
		keyChars[22] = (char) (keyChars[34] ^ 0x43);
		keyChars[7] = (char) (keyChars[33] ^ 0x1b);
		keyChars[31] = (char) (keyChars[12] ^ 0x1d);
		keyChars[19] = (char) (keyChars[17] ^ 0x14);
		keyChars[2] = (char) (keyChars[12] ^ 3);
		keyChars[30] = (char) (keyChars[22] ^ 0xb);
		keyChars[47] = (char) (keyChars[12] ^ 0xb);
		keyChars[43] = (char) (keyChars[28] ^ 0xd);
		keyChars[32] = (char) (keyChars[5] ^ 8);
		keyChars[40] = (char) (keyChars[21] ^ 0xe);
		keyChars[44] = (char) (keyChars[5] ^ 0xd);
		keyChars[1] = (char) (keyChars[5] ^ 3);
		keyChars[14] = (char) (keyChars[31] ^ 1);
		keyChars[8] = (char) (keyChars[22] ^ 0xf);
		keyChars[9] = (char) (keyChars[3] ^ 0x54);
		// Interning means equal key text resolves to one pooled instance, and the same local is
		// passed to every insertDescription call below, so all four descriptions end up in a
		// single list.
		String mapKey = new String( keyChars ).intern();
		// Being the first insert for this key, this call creates the list; the three later inserts
		// append to it.
		insertDescription(descriptionMap, mapKey, firstReceiver);

		// The second receiver reuses the first two codes of the first receiver, then adds its own
		// third code below.
		BroadcastReceiverDescription secondReceiver = new com.alipay.mobile.framework.msg.BroadcastReceiverDescription();
		// Like the other class-name decoders, decodeString4 returns a 61-char array, which becomes
		// the String passed here.
		secondReceiver.setClassName(new String( decodeString4(932325307 + 681206047 - 73) ).intern());
		// The parentheses make the XOR run before the +99, unlike the unparenthesized arguments
		// elsewhere, where subtraction or addition binds first.
		secondMsgCodes[2] = new String( decodeString9((0xcbfdf80 ^ 0x5340a7b8) + 99) ).intern();
		// The code array is complete only at this point: slots 0 and 1 were copied from the first
		// receiver's codes earlier, and slot 2 was set on the previous line.
		secondReceiver.setMsgCode(secondMsgCodes);
		insertDescription(descriptionMap, mapKey, secondReceiver);

		// The first valve combines a class name, the shared pipeline name, a thread name and the
		// highest int weight.
		ValveDescription firstValve = new com.alipay.mobile.framework.pipeline.ValveDescription();
		firstValve.setClassName(new String( decodeString8(1301364671 - 311755781 - 25) ).intern());
		// Decoded once and held in a local so that both valves receive the same interned pipeline
		// name.
		String pipelineName = new String( decodeString3(921166025 - -578890533 - 46) ).intern();
		firstValve.setPipelineName(pipelineName);
		// Twenty positions are filled from a seed at position 14, each later one XOR'd from a
		// position set earlier, in the same order-dependent way as the map key.
		char[] firstThreadChars = new char[20];
		firstThreadChars[14] = (char) (0x10d7 ^ 0x10b2);
		firstThreadChars[4] = (char) (firstThreadChars[14] ^ 0x11);
		firstThreadChars[2] = (char) (firstThreadChars[4] ^ 0x1a);
		firstThreadChars[7] = (char) (firstThreadChars[4] ^ 0x24);
		firstThreadChars[19] = (char) (firstThreadChars[2] ^ 0xb);
		firstThreadChars[0] = (char) (firstThreadChars[19] ^ 0x28);
		firstThreadChars[3] = (char) (firstThreadChars[19] ^ 0xc);
		firstThreadChars[5] = (char) (firstThreadChars[3] ^ 6);
		firstThreadChars[13] = (char) (firstThreadChars[5] ^ 1);
		firstThreadChars[9] = (char) (firstThreadChars[13] ^ 0x1e);
		firstThreadChars[10] = (char) (firstThreadChars[5] ^ 0xa);
		firstThreadChars[8] = (char) (firstThreadChars[2] ^ 7);
		firstThreadChars[16] = (char) (firstThreadChars[2] ^ 0xf);
		firstThreadChars[1] = (char) (firstThreadChars[19] ^ 0xa);
		firstThreadChars[17] = (char) (firstThreadChars[13] ^ 2);
		firstThreadChars[11] = (char) (firstThreadChars[3] ^ 5);
		firstThreadChars[12] = (char) (firstThreadChars[9] ^ 0x19);
		firstThreadChars[15] = (char) (firstThreadChars[16] ^ 0x37);
		firstThreadChars[6] = (char) (firstThreadChars[0] ^ 0x3f);
		firstThreadChars[18] = (char) (firstThreadChars[0] ^ 0x3b);
		// Built and interned from the finished array; editing the array after this line would not
		// change the name, because String copies its char array.
		firstValve.setThreadName(new String( firstThreadChars ).intern());
		// Integer.MAX_VALUE is 2147483647; the second valve uses 2147483646, one less, so the two
		// valves never tie on weight.
		firstValve.setWeight(Integer.MAX_VALUE);
		// Third entry in the key's list, after both receivers.
		insertDescription(descriptionMap, mapKey, firstValve);

		// Built like the first valve, but with its own class name, thread name and weight.
		ValveDescription secondValve = new com.alipay.mobile.framework.pipeline.ValveDescription();
		secondValve.setClassName(new String( decodeString5(1719986421 - 970811498 - 76) ).intern());
		// Reuses the local decoded for the first valve rather than decoding it again.
		secondValve.setPipelineName(pipelineName);
		// Filled from a seed at position 4. Several lines XOR with 0 or repeat a constant on the
		// same source, so some positions come out equal: 8 equals 4, 6 equals 2, and 10 equals 14.
		char[] secondThreadChars = new char[20];
		secondThreadChars[4] = (char) (0xffffcede ^ 0xffffceb7);
		secondThreadChars[11] = (char) (secondThreadChars[4] ^ 5);
		secondThreadChars[18] = (char) (secondThreadChars[11] ^ 0x1a);
		secondThreadChars[16] = (char) (secondThreadChars[4] ^ 8);
		secondThreadChars[8] = (char) (secondThreadChars[4] ^ 0);
		secondThreadChars[13] = (char) (secondThreadChars[11] ^ 2);
		secondThreadChars[10] = (char) (secondThreadChars[4] ^ 0xc);
		secondThreadChars[2] = (char) (secondThreadChars[4] ^ 0xe);
		secondThreadChars[14] = (char) (secondThreadChars[4] ^ 0xc);
		secondThreadChars[15] = (char) (secondThreadChars[4] ^ 0x3f);
		secondThreadChars[7] = (char) (secondThreadChars[11] ^ 0x3c);
		secondThreadChars[17] = (char) (secondThreadChars[15] ^ 0x3a);
		secondThreadChars[19] = (char) (secondThreadChars[8] ^ 0xc);
		secondThreadChars[6] = (char) (secondThreadChars[2] ^ 0);
		secondThreadChars[9] = (char) (secondThreadChars[14] ^ 0x15);
		secondThreadChars[3] = (char) (secondThreadChars[16] ^ 6);
		secondThreadChars[5] = (char) (secondThreadChars[11] ^ 2);
		secondThreadChars[0] = (char) (secondThreadChars[11] ^ 0x20);
		secondThreadChars[12] = (char) (secondThreadChars[16] ^ 8);
		secondThreadChars[1] = (char) (secondThreadChars[2] ^ 8);
		secondValve.setThreadName(new String( secondThreadChars ).intern());
		// This is Integer.MAX_VALUE - 1 written as a literal; a weight above it would have to be
		// MAX_VALUE, which the first valve already holds.
		secondValve.setWeight(2147483646);
		// Last insert, leaving the key's list in this order: first receiver, second receiver,
		// first valve, second valve.
		insertDescription(descriptionMap, mapKey, secondValve);
	}

    /**
     * Returns a fresh 61-char array on each call. One entry is seeded from the key, and the rest
     * are XOR chains of entries set before them, so the whole result depends on that single seed
     * value.
     */
    private char[] decodeString1(int key) {
        // The size is fixed here; the assignments below fill the positions, and any position left
        // unassigned would keep the default char 0.
        char[] data = new char[ 61 ];
        // The (char) cast keeps only the low 16 bits of the int XOR, so only the key's low 16 bits
        // matter: keys 0x12340005 and 0x00000005 give the same seed and so the same array.
        data[35] = (char)(0xffffeafa ^ key); data[43] = (char)(data[35] ^ 0x0); data[29] = (char)(data[35] ^ 0x1a); data[56] = (char)(data[43] ^ 0xb); data[39] = (char)(data[43] ^ 0x1c); data[8] = (char)(data[29] ^ 0x15); data[40] = (char)(data[43] ^ 0x40); data[55] = (char)(data[29] ^ 0x17); data[27] = (char)(data[39] ^ 0x13); data[44] = (char)(data[43] ^ 0x7); data[26] = (char)(data[56] ^ 0x1); data[38] = (char)(data[27] ^ 0xe); data[58] = (char)(data[56] ^ 0x13); data[60] = (char)(data[40] ^ 0x5c); data[45] = (char)(data[43] ^ 0x1a); data[49] = (char)(data[43] ^ 0x1); data[3] = (char)(data[56] ^ 0x4b); data[9] = (char)(data[45] ^ 0xd); data[22] = (char)(data[27] ^ 0x18); data[10] = (char)(data[60] ^ 0x5c); data[25] = (char)(data[26] ^ 0x5); data[28] = (char)(data[55] ^ 0x13);
        data[50] = (char)(data[35] ^ 0xd); data[21] = (char)(data[25] ^ 0xf); data[48] = (char)(data[45] ^ 0x38); data[4] = (char)(data[26] ^ 0x5); data[2] = (char)(data[25] ^ 0xc); data[41] = (char)(data[48] ^ 0x1); data[23] = (char)(data[35] ^ 0xf); data[14] = (char)(data[56] ^ 0xc); data[52] = (char)(data[35] ^ 0x2); data[34] = (char)(data[8] ^ 0xe); data[42] = (char)(data[14] ^ 0x6); data[12] = (char)(data[38] ^ 0x0); data[46] = (char)(data[29] ^ 0x1b); data[7] = (char)(data[8] ^ 0x11); data[36] = (char)(data[2] ^ 0x4); data[57] = (char)(data[29] ^ 0x1d); data[0] = (char)(data[27] ^ 0x2);
        data[13] = (char)(data[22] ^ 0x1b); data[32] = (char)(data[41] ^ 0x63); data[18] = (char)(data[60] ^ 0x6); data[1] = (char)(data[44] ^ 0x6); data[15] = (char)(data[36] ^ 0x5); data[20] = (char)(data[28] ^ 0x11); data[16] = (char)(data[58] ^ 0x13); data[19] = (char)(data[38] ^ 0x6); data[11] = (char)(data[44] ^ 0x4); data[31] = (char)(data[7] ^ 0x2); data[47] = (char)(data[50] ^ 0x11); data[59] = (char)(data[58] ^ 0x13); data[54] = (char)(data[40] ^ 0x4b); data[53] = (char)(data[13] ^ 0x30); data[24] = (char)(data[14] ^ 0x7); data[6] = (char)(data[58] ^ 0x1f); data[30] = (char)(data[1] ^ 0xa); data[51] = (char)(data[24] ^ 0xf); data[17] = (char)(data[56] ^ 0x4b); data[37] = (char)(data[7] ^ 0x4); data[33] = (char)(data[34] ^ 0x2); data[5] = (char)(data[26] ^ 0x8);
        // The caller wraps this array in a new String and interns it, so the array itself is not
        // kept.
        return data;
    }

    /**
     * Same construction as decodeString1 but 49 chars long, seeded at position 31; the result is
     * used for the first message code.
     */
    private char[] decodeString2(int key) {
        char[] data = new char[ 49 ];
        // The seed constant has no high bits set, so the low 16 bits of the key decide the seed
        // after the char cast.
        data[31] = (char)(0x66b2 ^ key); data[9] = (char)(data[31] ^ 0x2c); data[16] = (char)(data[31] ^ 0x30); data[42] = (char)(data[31] ^ 0x10); data[0] = (char)(data[31] ^ 0x36); data[38] = (char)(data[42] ^ 0x1a); data[30] = (char)(data[9] ^ 0x36); data[2] = (char)(data[9] ^ 0x14); data[23] = (char)(data[16] ^ 0x12); data[13] = (char)(data[16] ^ 0x7); data[26] = (char)(data[38] ^ 0x34); data[10] = (char)(data[30] ^ 0x61); data[3] = (char)(data[0] ^ 0x4d); data[37] = (char)(data[26] ^ 0x24); data[40] = (char)(data[9] ^ 0x36); data[5] = (char)(data[40] ^ 0x23); data[29] = (char)(data[13] ^ 0x30); data[48] = (char)(data[13] ^ 0x26); data[22] = (char)(data[10] ^ 0x4b); data[19] = (char)(data[5] ^ 0x1e); data[44] = (char)(data[37] ^ 0x1d); data[18] = (char)(data[37] ^ 0x29); data[6] = (char)(data[13] ^ 0xb); data[34] = (char)(data[3] ^ 0x7a);
        data[25] = (char)(data[9] ^ 0xb); data[17] = (char)(data[37] ^ 0x61); data[47] = (char)(data[16] ^ 0x2b); data[27] = (char)(data[9] ^ 0x57); data[15] = (char)(data[25] ^ 0x1e); data[46] = (char)(data[25] ^ 0x27); data[4] = (char)(data[19] ^ 0x13); data[35] = (char)(data[23] ^ 0x28); data[21] = (char)(data[10] ^ 0x43); data[33] = (char)(data[26] ^ 0x23); data[39] = (char)(data[18] ^ 0x20); data[36] = (char)(data[17] ^ 0x7a); data[45] = (char)(data[34] ^ 0x1b); data[14] = (char)(data[5] ^ 0x5); data[28] = (char)(data[31] ^ 0x17); data[7] = (char)(data[17] ^ 0x5e); data[12] = (char)(data[44] ^ 0x3d); data[24] = (char)(data[34] ^ 0x3b); data[1] = (char)(data[4] ^ 0xe); data[32] = (char)(data[2] ^ 0x2a); data[20] = (char)(data[39] ^ 0x27); data[41] = (char)(data[18] ^ 0x34); data[43] = (char)(data[13] ^ 0x25); data[11] = (char)(data[0] ^ 0xe); data[8] = (char)(data[28] ^ 0x23);
        return data;
    }

    /**
     * Builds the 32-char array used for the pipeline name, seeded at position 0. Because that name
     * is decoded only once, this method runs a single time per registration pass.
     */
    private char[] decodeString3(int key) {
        char[] data = new char[ 32 ];
        // Several entries are XOR'd with 0 from another entry, so position 18 equals 0, 24 equals
        // 10 and 15 equals 19.
        data[0] = (char)(0xba3 ^ key); data[10] = (char)(data[0] ^ 0x4d); data[18] = (char)(data[0] ^ 0x0); data[27] = (char)(data[18] ^ 0x22); data[7] = (char)(data[0] ^ 0x13); data[3] = (char)(data[0] ^ 0x4d); data[23] = (char)(data[10] ^ 0x5a); data[16] = (char)(data[0] ^ 0x6); data[14] = (char)(data[18] ^ 0xa); data[8] = (char)(data[14] ^ 0x8); data[22] = (char)(data[27] ^ 0x2f); data[24] = (char)(data[10] ^ 0x0); data[21] = (char)(data[14] ^ 0xc); data[28] = (char)(data[23] ^ 0x26); data[6] = (char)(data[23] ^ 0x1d); data[5] = (char)(data[14] ^ 0x5); data[2] = (char)(data[7] ^ 0x1d); data[1] = (char)(data[16] ^ 0xa); data[31] = (char)(data[23] ^ 0x30); data[17] = (char)(data[6] ^ 0x47); data[29] = (char)(data[3] ^ 0x7a); data[13] = (char)(data[23] ^ 0x16); data[19] = (char)(data[31] ^ 0x28); data[26] = (char)(data[1] ^ 0x3b); data[30] = (char)(data[0] ^ 0x26); data[9] = (char)(data[10] ^ 0x57); data[4] = (char)(data[24] ^ 0x4f); data[12] = (char)(data[9] ^ 0x16); data[20] = (char)(data[23] ^ 0x1d); data[11] = (char)(data[4] ^ 0xc); data[25] = (char)(data[12] ^ 0x3c); data[15] = (char)(data[19] ^ 0x0);
        return data;
    }
    
    /**
     * Builds the 61-char array used for the second receiver's class name, seeded at position 42;
     * it follows the same key-to-seed rule as decodeString1.
     */
    private char[] decodeString4(int key) {
        char[] data = new char[ 61 ];
        data[42] = (char)(0xffff88fe ^ key); data[39] = (char)(data[42] ^ 0x8); data[29] = (char)(data[42] ^ 0x1b); data[4] = (char)(data[29] ^ 0x15); data[17] = (char)(data[39] ^ 0x49); data[8] = (char)(data[17] ^ 0x4f); data[40] = (char)(data[8] ^ 0x4f); data[58] = (char)(data[8] ^ 0x17); data[24] = (char)(data[40] ^ 0x40); data[12] = (char)(data[8] ^ 0xe); data[41] = (char)(data[8] ^ 0x2d); data[10] = (char)(data[29] ^ 0x5a); data[43] = (char)(data[8] ^ 0x6); data[31] = (char)(data[40] ^ 0x5c); data[33] = (char)(data[4] ^ 0xd); data[21] = (char)(data[58] ^ 0x18); data[11] = (char)(data[42] ^ 0x2); data[50] = (char)(data[42] ^ 0xc); data[52] = (char)(data[43] ^ 0xb); data[49] = (char)(data[29] ^ 0x1b); data[6] = (char)(data[58] ^ 0x1f); data[16] = (char)(data[49] ^ 0xa); data[22] = (char)(data[11] ^ 0x14); data[18] = (char)(data[49] ^ 0x1b); data[47] = (char)(data[58] ^ 0x11); data[15] = (char)(data[11] ^ 0x1); data[25] = (char)(data[8] ^ 0x0); data[3] = (char)(data[25] ^ 0x4f); data[5] = (char)(data[17] ^ 0x42); data[7] = (char)(data[47] ^ 0x17); data[45] = (char)(data[22] ^ 0x10);
        data[9] = (char)(data[5] ^ 0x15); data[35] = (char)(data[24] ^ 0x9); data[1] = (char)(data[6] ^ 0x6); data[30] = (char)(data[22] ^ 0x1c); data[51] = (char)(data[11] ^ 0xc); data[23] = (char)(data[51] ^ 0x0); data[37] = (char)(data[51] ^ 0x8); data[57] = (char)(data[18] ^ 0x1d); data[13] = (char)(data[24] ^ 0xc); data[27] = (char)(data[16] ^ 0x4); data[38] = (char)(data[58] ^ 0x18); data[14] = (char)(data[31] ^ 0x1b); data[0] = (char)(data[23] ^ 0x2); data[46] = (char)(data[7] ^ 0x1e); data[56] = (char)(data[52] ^ 0x9); data[48] = (char)(data[10] ^ 0x62); data[36] = (char)(data[58] ^ 0x11); data[20] = (char)(data[38] ^ 0xf); data[26] = (char)(data[0] ^ 0x7); data[53] = (char)(data[31] ^ 0x20); data[59] = (char)(data[17] ^ 0x4b); data[19] = (char)(data[43] ^ 0xe); data[55] = (char)(data[19] ^ 0xa); data[32] = (char)(data[20] ^ 0x4f); data[28] = (char)(data[23] ^ 0x11); data[2] = (char)(data[37] ^ 0x4);
        data[54] = (char)(data[0] ^ 0x6); data[44] = (char)(data[32] ^ 0x49); data[60] = (char)(data[29] ^ 0x6); data[34] = (char)(data[18] ^ 0x1b);
        return data;
    }

    /**
     * Builds the 61-char array used for the second valve's class name, seeded at position 15.
     * Entries such as 4 and 25, or 23 and 20, are linked by XOR with 0 and so are always equal.
     */
    private char[] decodeString5(int key) {
        char[] data = new char[ 61 ];
        data[15] = (char)(0xffff8053 ^ key); data[22] = (char)(data[15] ^ 0x15); data[7] = (char)(data[22] ^ 0x9); data[40] = (char)(data[7] ^ 0x5e); data[28] = (char)(data[15] ^ 0x1c); data[20] = (char)(data[40] ^ 0x4f); data[29] = (char)(data[22] ^ 0xd); data[35] = (char)(data[29] ^ 0x13); data[49] = (char)(data[29] ^ 0x1d); data[0] = (char)(data[15] ^ 0xf); data[25] = (char)(data[28] ^ 0x11); data[48] = (char)(data[25] ^ 0x31); data[13] = (char)(data[35] ^ 0x5); data[45] = (char)(data[28] ^ 0x19); data[59] = (char)(data[45] ^ 0x1f); data[8] = (char)(data[49] ^ 0x8); data[44] = (char)(data[28] ^ 0x17); data[6] = (char)(data[25] ^ 0x8); data[26] = (char)(data[44] ^ 0x3); data[38] = (char)(data[29] ^ 0x1a); data[42] = (char)(data[44] ^ 0x8); data[36] = (char)(data[20] ^ 0x6); data[58] = (char)(data[35] ^ 0xb); data[51] = (char)(data[35] ^ 0x2); data[18] = (char)(data[35] ^ 0x13); data[11] = (char)(data[42] ^ 0x2); data[34] = (char)(data[8] ^ 0xe); data[4] = (char)(data[25] ^ 0x0); data[23] = (char)(data[20] ^ 0x0);
        data[30] = (char)(data[28] ^ 0x15); data[56] = (char)(data[45] ^ 0x3f); data[43] = (char)(data[42] ^ 0x8); data[1] = (char)(data[11] ^ 0x2); data[17] = (char)(data[49] ^ 0x47); data[32] = (char)(data[17] ^ 0x0); data[37] = (char)(data[23] ^ 0x8); data[16] = (char)(data[28] ^ 0x15); data[19] = (char)(data[36] ^ 0xe); data[46] = (char)(data[4] ^ 0xf); data[27] = (char)(data[26] ^ 0x5); data[50] = (char)(data[22] ^ 0x9); data[57] = (char)(data[8] ^ 0x0); data[14] = (char)(data[25] ^ 0x8); data[31] = (char)(data[32] ^ 0x5c); data[2] = (char)(data[11] ^ 0x0); data[3] = (char)(data[4] ^ 0x4f); data[33] = (char)(data[15] ^ 0x0); data[47] = (char)(data[27] ^ 0x6); data[41] = (char)(data[30] ^ 0x29); data[55] = (char)(data[38] ^ 0xb); data[10] = (char)(data[30] ^ 0x4b); data[39] = (char)(data[35] ^ 0x0); data[9] = (char)(data[30] ^ 0x1c); data[5] = (char)(data[22] ^ 0x15); data[54] = (char)(data[5] ^ 0x2); data[60] = (char)(data[28] ^ 0x15); data[53] = (char)(data[4] ^ 0x8); data[12] = (char)(data[19] ^ 0x6);
        data[24] = (char)(data[31] ^ 0x1c); data[52] = (char)(data[31] ^ 0x1e); data[21] = (char)(data[60] ^ 0xb);
        return data;
    }

    /**
     * Builds the 43-char array used for the first receiver's third message code, seeded at
     * position 16.
     */
    private char[] decodeString6(int key) {
        char[] data = new char[ 43 ];
        data[16] = (char)(0xffffef5c ^ key); data[20] = (char)(data[16] ^ 0x4); data[42] = (char)(data[16] ^ 0x20); data[37] = (char)(data[16] ^ 0x37); data[6] = (char)(data[20] ^ 0x8); data[28] = (char)(data[42] ^ 0x4); data[26] = (char)(data[16] ^ 0xe); data[2] = (char)(data[16] ^ 0x8); data[4] = (char)(data[16] ^ 0x4); data[39] = (char)(data[26] ^ 0x38); data[34] = (char)(data[37] ^ 0x6); data[7] = (char)(data[16] ^ 0x15); data[23] = (char)(data[20] ^ 0x16); data[9] = (char)(data[2] ^ 0x14); data[15] = (char)(data[37] ^ 0x3e); data[31] = (char)(data[39] ^ 0x1a); data[33] = (char)(data[31] ^ 0x0); data[14] = (char)(data[39] ^ 0x3a); data[32] = (char)(data[28] ^ 0x17); data[24] = (char)(data[6] ^ 0x6); data[36] = (char)(data[42] ^ 0x1a); data[40] = (char)(data[36] ^ 0xa); data[22] = (char)(data[39] ^ 0x36); data[19] = (char)(data[32] ^ 0x24); data[5] = (char)(data[6] ^ 0x5); data[12] = (char)(data[39] ^ 0x3c); data[11] = (char)(data[12] ^ 0x2); data[10] = (char)(data[37] ^ 0x7c); data[35] = (char)(data[16] ^ 0x3c); data[1] = (char)(data[42] ^ 0x2a); data[8] = (char)(data[34] ^ 0x35); data[3] = (char)(data[14] ^ 0x47);
        data[18] = (char)(data[6] ^ 0xf); data[21] = (char)(data[12] ^ 0x2); data[41] = (char)(data[28] ^ 0xc); data[38] = (char)(data[19] ^ 0x37); data[0] = (char)(data[10] ^ 0x4d); data[27] = (char)(data[38] ^ 0x6b); data[13] = (char)(data[34] ^ 0x36); data[25] = (char)(data[37] ^ 0x20); data[29] = (char)(data[18] ^ 0x25); data[30] = (char)(data[11] ^ 0x39); data[17] = (char)(data[18] ^ 0x48);
        return data;
    }

    /**
     * Builds the 48-char array used for the first receiver's fourth message code, seeded at
     * position 43.
     */
    private char[] decodeString7(int key) {
        char[] data = new char[ 48 ];
        data[43] = (char)(0x295d ^ key); data[8] = (char)(data[43] ^ 0x2e); data[2] = (char)(data[43] ^ 0x22); data[40] = (char)(data[2] ^ 0x32); data[36] = (char)(data[43] ^ 0x10); data[16] = (char)(data[36] ^ 0x3a); data[25] = (char)(data[8] ^ 0x13); data[34] = (char)(data[43] ^ 0x1b); data[42] = (char)(data[34] ^ 0x0); data[3] = (char)(data[16] ^ 0x4b); data[24] = (char)(data[16] ^ 0xa); data[21] = (char)(data[2] ^ 0x0); data[9] = (char)(data[24] ^ 0x16); data[30] = (char)(data[42] ^ 0x0); data[1] = (char)(data[21] ^ 0x2); data[12] = (char)(data[42] ^ 0x3b); data[14] = (char)(data[9] ^ 0x10); data[28] = (char)(data[9] ^ 0x38); data[11] = (char)(data[28] ^ 0x2c); data[6] = (char)(data[11] ^ 0x4); data[7] = (char)(data[40] ^ 0x2f); data[29] = (char)(data[11] ^ 0x2e); data[47] = (char)(data[3] ^ 0x6a); data[15] = (char)(data[21] ^ 0x1); data[46] = (char)(data[25] ^ 0x37); data[22] = (char)(data[36] ^ 0x3a); data[38] = (char)(data[28] ^ 0xd); data[32] = (char)(data[11] ^ 0x3b); data[27] = (char)(data[14] ^ 0x47); data[35] = (char)(data[43] ^ 0x16); data[17] = (char)(data[43] ^ 0x61); data[44] = (char)(data[9] ^ 0x29);
        data[41] = (char)(data[7] ^ 0x23); data[33] = (char)(data[8] ^ 0x28); data[23] = (char)(data[7] ^ 0x7); data[0] = (char)(data[29] ^ 0x20); data[45] = (char)(data[29] ^ 0x13); data[10] = (char)(data[33] ^ 0x67); data[4] = (char)(data[43] ^ 0x2e); data[20] = (char)(data[7] ^ 0x11); data[18] = (char)(data[41] ^ 0x35); data[13] = (char)(data[4] ^ 0x3); data[39] = (char)(data[0] ^ 0x2f); data[5] = (char)(data[43] ^ 0x23); data[31] = (char)(data[8] ^ 0x28); data[19] = (char)(data[11] ^ 0x1f); data[26] = (char)(data[14] ^ 0x2); data[37] = (char)(data[45] ^ 0x11);
        return data;
    }

    /**
     * Builds the 61-char array used for the first valve's class name, seeded at position 21.
     * Positions 38, 46 and 1 end up equal, since 46 and 1 are each the seed XOR 1 and 38 copies
     * 46.
     */
    private char[] decodeString8(int key) {
        char[] data = new char[ 61 ];
        data[21] = (char)(0x3bcf ^ key); data[1] = (char)(data[21] ^ 0x1); data[60] = (char)(data[21] ^ 0xb); data[46] = (char)(data[21] ^ 0x1); data[38] = (char)(data[46] ^ 0x0); data[47] = (char)(data[60] ^ 0x17); data[30] = (char)(data[47] ^ 0x17); data[44] = (char)(data[30] ^ 0xc); data[49] = (char)(data[1] ^ 0x6); data[52] = (char)(data[46] ^ 0x3); data[27] = (char)(data[60] ^ 0x4); data[3] = (char)(data[1] ^ 0x41); data[37] = (char)(data[27] ^ 0x15); data[17] = (char)(data[30] ^ 0x4b); data[6] = (char)(data[17] ^ 0x47); data[13] = (char)(data[60] ^ 0x7); data[24] = (char)(data[30] ^ 0xb); data[19] = (char)(data[3] ^ 0x47); data[15] = (char)(data[37] ^ 0x18); data[5] = (char)(data[44] ^ 0x5); data[10] = (char)(data[30] ^ 0x4b); data[45] = (char)(data[6] ^ 0x1d); data[23] = (char)(data[13] ^ 0x3); data[43] = (char)(data[45] ^ 0x1a); data[42] = (char)(data[43] ^ 0x1); data[41] = (char)(data[46] ^ 0x22); data[34] = (char)(data[1] ^ 0x0); data[8] = (char)(data[3] ^ 0x4f);
        data[2] = (char)(data[10] ^ 0x43); data[57] = (char)(data[46] ^ 0xe); data[50] = (char)(data[5] ^ 0x1c); data[20] = (char)(data[47] ^ 0x13); data[40] = (char)(data[60] ^ 0x4b); data[4] = (char)(data[38] ^ 0xe); data[0] = (char)(data[27] ^ 0x2); data[22] = (char)(data[50] ^ 0x9); data[7] = (char)(data[5] ^ 0x1c); data[32] = (char)(data[52] ^ 0x42); data[16] = (char)(data[27] ^ 0x4); data[26] = (char)(data[6] ^ 0xd); data[9] = (char)(data[10] ^ 0x57); data[18] = (char)(data[21] ^ 0x1a); data[54] = (char)(data[13] ^ 0xc); data[28] = (char)(data[13] ^ 0x12); data[51] = (char)(data[24] ^ 0xb); data[48] = (char)(data[57] ^ 0x31); data[11] = (char)(data[1] ^ 0x2); data[14] = (char)(data[4] ^ 0x8);
        data[31] = (char)(data[27] ^ 0x13); data[33] = (char)(data[16] ^ 0x8); data[59] = (char)(data[42] ^ 0x19); data[56] = (char)(data[52] ^ 0x3a); data[36] = (char)(data[57] ^ 0x8); data[29] = (char)(data[5] ^ 0x18); data[39] = (char)(data[5] ^ 0x1e); data[55] = (char)(data[28] ^ 0x15); data[53] = (char)(data[13] ^ 0xb); data[35] = (char)(data[2] ^ 0x3); data[58] = (char)(data[4] ^ 0xd); data[12] = (char)(data[4] ^ 0xe); data[25] = (char)(data[28] ^ 0x11);
        return data;
    }

    /**
     * Builds the 42-char array used for the second receiver's own third message code, seeded at
     * position 41.
     */
    private char[] decodeString9(int key) {
        char[] data = new char[ 42 ];
        data[41] = (char)(0x78d0 ^ key); data[39] = (char)(data[41] ^ 0xa); data[31] = (char)(data[41] ^ 0x5); data[4] = (char)(data[31] ^ 0x2f); data[26] = (char)(data[41] ^ 0x38); data[13] = (char)(data[41] ^ 0x2f); data[33] = (char)(data[41] ^ 0x14); data[6] = (char)(data[39] ^ 0x28); data[8] = (char)(data[33] ^ 0x3e); data[16] = (char)(data[4] ^ 0x8); data[11] = (char)(data[16] ^ 0x8); data[24] = (char)(data[41] ^ 0x28); data[38] = (char)(data[26] ^ 0x31); data[37] = (char)(data[31] ^ 0xa); data[28] = (char)(data[4] ^ 0x4f); data[36] = (char)(data[38] ^ 0x7); data[21] = (char)(data[8] ^ 0xe); data[25] = (char)(data[38] ^ 0x23); data[30] = (char)(data[24] ^ 0x26); data[14] = (char)(data[36] ^ 0x37); data[17] = (char)(data[21] ^ 0xb); data[27] = (char)(data[39] ^ 0x35); data[32] = (char)(data[36] ^ 0x1); data[3] = (char)(data[21] ^ 0x41); data[2] = (char)(data[38] ^ 0x2f);
        data[40] = (char)(data[32] ^ 0x7); data[7] = (char)(data[41] ^ 0x3b); data[0] = (char)(data[38] ^ 0x21); data[18] = (char)(data[33] ^ 0x71); data[22] = (char)(data[39] ^ 0x20); data[1] = (char)(data[18] ^ 0x41); data[19] = (char)(data[21] ^ 0xd); data[9] = (char)(data[37] ^ 0x3d); data[29] = (char)(data[31] ^ 0x1d); data[10] = (char)(data[29] ^ 0x7d); data[15] = (char)(data[7] ^ 0x1f); data[35] = (char)(data[1] ^ 0x2a); data[5] = (char)(data[11] ^ 0xd); data[20] = (char)(data[30] ^ 0x37); data[12] = (char)(data[25] ^ 0xf); data[34] = (char)(data[11] ^ 0x27); data[23] = (char)(data[13] ^ 0x0);
        return data;
    }

    /**
     * Builds the 41-char array used for the second message code, which both receivers share,
     * seeded at position 23.
     */
    private char[] decodeString10(int key) {
        char[] data = new char[ 41 ];
        // Position 33 copies 36 through XOR with 0; otherwise each entry is the seed or an earlier
        // entry XOR'd with a small constant, so changing the key changes every position at once.
        data[23] = (char)(0x114e ^ key); data[22] = (char)(data[23] ^ 0x12); data[2] = (char)(data[22] ^ 0x8); data[29] = (char)(data[22] ^ 0x36); data[13] = (char)(data[23] ^ 0x15); data[12] = (char)(data[23] ^ 0x18); data[1] = (char)(data[22] ^ 0xa); data[37] = (char)(data[2] ^ 0x25); data[18] = (char)(data[12] ^ 0x9); data[9] = (char)(data[29] ^ 0x2a); data[24] = (char)(data[9] ^ 0x16); data[15] = (char)(data[12] ^ 0x3); data[8] = (char)(data[22] ^ 0x4); data[21] = (char)(data[22] ^ 0x8); data[31] = (char)(data[23] ^ 0x25); data[27] = (char)(data[8] ^ 0x4f); data[3] = (char)(data[12] ^ 0x41); data[19] = (char)(data[21] ^ 0x1f); data[36] = (char)(data[1] ^ 0x2a); data[39] = (char)(data[19] ^ 0x3c); data[10] = (char)(data[2] ^ 0x43); data[33] = (char)(data[36] ^ 0x0); data[32] = (char)(data[3] ^ 0x62); data[16] = (char)(data[24] ^ 0xa); data[4] = (char)(data[22] ^ 0x4); data[26] = (char)(data[24] ^ 0x4);
        data[7] = (char)(data[4] ^ 0x11); data[35] = (char)(data[27] ^ 0x78); data[6] = (char)(data[4] ^ 0x8); data[40] = (char)(data[32] ^ 0x18); data[17] = (char)(data[37] ^ 0x66); data[30] = (char)(data[7] ^ 0x35); data[34] = (char)(data[19] ^ 0x33); data[28] = (char)(data[27] ^ 0x7b); data[38] = (char)(data[18] ^ 0x2f); data[25] = (char)(data[36] ^ 0x37); data[5] = (char)(data[33] ^ 0x29); data[20] = (char)(data[7] ^ 0x11); data[11] = (char)(data[5] ^ 0x1); data[0] = (char)(data[1] ^ 0xc); data[14] = (char)(data[33] ^ 0x2c);
        return data;
    }
}
