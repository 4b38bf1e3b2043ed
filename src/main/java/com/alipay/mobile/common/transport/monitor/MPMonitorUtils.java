/*
 * Collects per-request transport measurements from a Performance record and a DataContainer into
 * one parameter map and reports it through MPMonitor.recordRpcPerf, with monitor as the single
 * entry point. Each parameter name and each lookup key is assembled at runtime from a small char
 * array whose entries are derived by XOR from one seed constant, then interned. getDataItemOrEmpty
 * supplies a one-character fallback for missing items, so most reported values are non-null. A
 * single static flag, monitorEnabled, is shared by all calls: the first Throwable from
 * recordRpcPerf clears it, and nothing here sets it back, so every later call returns at once.
 */
package com.alipay.mobile.common.transport.monitor;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.monitor.Performance;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.mpaas.apm.api.MPMonitor;

import java.util.HashMap;
import java.util.Map;

/**
 * Static-only helper with no per-call state; monitorEnabled is its only field, so every caller, on
 * any thread, sees and changes the same gate.
 */
public class MPMonitorUtils {
    /**
     * Starts true and is only ever written false, in the catch around the report call; once false,
     * monitor does no reads, builds no map and reports nothing.
     */
    private static boolean monitorEnabled = true;

    /**
     * Returns the container's item for key, or a fixed one-character string when the item is null
     * or empty, since TextUtils.isEmpty treats both alike. Later steps in monitor rely on this:
     * equals comparisons and Long.parseLong receive a non-null value, and reported entries never
     * hold null for a missing item.
     */
    private static String getDataItemOrEmpty(DataContainer dataContainer, String key) {
        // getDataItem is called twice for the same key, once for this test and once for the
        // return, so the container must give the same answer both times for the result to be
        // consistent.
        if (TextUtils.isEmpty(dataContainer.getDataItem(key))) {
            // The fallback character comes from XOR of two constants; intern returns the canonical
            // instance, so every fallback handed out is the same String object.
            char[] defaultChars = {(char) (0x6b87 ^ 0x6bb7)};
            return new String(defaultChars).intern();
        }
        // Non-empty case: the stored value is returned unchanged, without trimming or other
        // normalisation.
        return dataContainer.getDataItem(key);
    }

    /**
     * Builds the parameter map in a fixed order and reports it; success only chooses between a
     * constant result code and one read from the container. Exceptions raised while building the
     * map, for example from Long.parseLong or a null ext map, are not caught here. They reach the
     * caller and leave monitorEnabled true, because only failures inside recordRpcPerf turn
     * monitoring off.
     */
    static void monitor(Performance performance, DataContainer dataContainer, boolean success) {

        // Early exit once a previous report failed. Nothing is read from performance or
        // dataContainer on this path, so even null arguments return quietly.
        if (!monitorEnabled) {
            return;
        }

        // Raw Map, so it can hold both String values and the untyped Object taken from the ext
        // params. A later put with an equal name replaces the earlier entry.
        Map params = new HashMap<>();
        // The ext map is dereferenced by the lookup below without a null check, so performance
        // must carry a non-null ext map or the call throws before anything is reported.
        Map<String, String> performanceExt = performance.getExtPramas();
        // Three-character key built from one seed: index 1 is set first, then indexes 0 and 2 are
        // derived from it by XOR, so the order of these assignments matters.
        char[] extKeyChars = new char[3];
        extKeyChars[1] = (char) (0x5090 ^ 0x50c0);
        extKeyChars[0] = (char) (extKeyChars[1] ^ 0x11);
        extKeyChars[2] = (char) (extKeyChars[0] ^ 8);
        // HashMap.get returns null for an absent key, and the value is stored as-is, with no
        // empty-string fallback, so this entry can be null.
        Object extValue = performanceExt.get(new String(extKeyChars).intern());
        char[] extNameChars = new char[13];
        extNameChars[12] = (char) (0x4c1 ^ 0x4a4);
        extNameChars[8] = (char) (extNameChars[12] ^ 0xb);
        extNameChars[11] = (char) (extNameChars[12] ^ 0x15);
        extNameChars[7] = (char) (extNameChars[12] ^ 0xa);
        extNameChars[9] = (char) (extNameChars[7] ^ 0x3b);
        extNameChars[1] = (char) (extNameChars[11] ^ 0);
        extNameChars[3] = (char) (extNameChars[11] ^ 2);
        extNameChars[0] = (char) (extNameChars[12] ^ 0xa);
        extNameChars[4] = (char) (extNameChars[7] ^ 0xe);
        extNameChars[5] = (char) (extNameChars[12] ^ 0x11);
        extNameChars[10] = (char) (extNameChars[12] ^ 0x1c);
        extNameChars[6] = (char) (extNameChars[10] ^ 0x10);
        extNameChars[2] = (char) (extNameChars[4] ^ 4);
        // The ext value is recorded under a 13-character name built the same way. Each character
        // after the seed depends on one assigned earlier.
        params.put(new String(extNameChars).intern(), extValue);
        // Key for a container item that is read twice: raw here, and again through
        // getDataItemOrEmpty further down, so one item is reported under two different names.
        char[] itemKeyChars = new char[8];
        itemKeyChars[3] = (char) (0x3f30 ^ 0x3f6f);
        itemKeyChars[4] = (char) (itemKeyChars[3] ^ 0xb);
        itemKeyChars[0] = (char) (itemKeyChars[3] ^ 0x1e);
        itemKeyChars[5] = (char) (itemKeyChars[3] ^ 0x16);
        itemKeyChars[6] = (char) (itemKeyChars[0] ^ 0xc);
        itemKeyChars[2] = (char) (itemKeyChars[0] ^ 0xd);
        itemKeyChars[7] = (char) (itemKeyChars[3] ^ 0x1a);
        itemKeyChars[1] = (char) (itemKeyChars[7] ^ 9);
        // Kept in a variable because the padded read below reuses the same interned key.
        String itemKey = new String(itemKeyChars).intern();
        // Raw read: a missing item puts null into params, unlike the later padded copy of the same
        // item, which puts the fallback string.
        String itemValue = dataContainer.getDataItem(itemKey);
        char[] itemNameChars = new char[2];
        itemNameChars[1] = (char) (0x61a0 ^ 0x61d4);
        itemNameChars[0] = (char) (itemNameChars[1] ^ 6);
        params.put(new String(itemNameChars).intern(), itemValue);
        // Result code: on success a constant three-character string, otherwise whatever the
        // container holds under a three-character key.
        String resultCode;
        if (success) {
            char[] resultChars = new char[3];
            resultChars[0] = (char) (0xffff8856 ^ 0xffff886f);
            resultChars[1] = (char) (resultChars[0] ^ 0);
            resultChars[2] = (char) (resultChars[1] ^ 0);
            // Interning means repeated successful calls store the same String object for this
            // constant.
            resultCode = new String(resultChars).intern();
        } else {
            char[] resultKeyChars = new char[3];
            resultKeyChars[1] = (char) (0xffffcb87 ^ 0xffffcbd5);
            resultKeyChars[2] = (char) (resultKeyChars[1] ^ 0x11);
            resultKeyChars[0] = (char) (resultKeyChars[1] ^ 0x1a);
            // No fallback on this branch, so a failed request with no stored code reports null
            // under the result name.
            resultCode = dataContainer.getDataItem(new String(resultKeyChars).intern());
        }
        char[] resultNameChars = new char[4];
        resultNameChars[2] = (char) (0x3d14 ^ 0x3d70);
        resultNameChars[0] = (char) (resultNameChars[2] ^ 7);
        resultNameChars[1] = (char) (resultNameChars[0] ^ 0xc);
        resultNameChars[3] = (char) (resultNameChars[1] ^ 0xa);
        // Recorded under a four-character name whichever branch set it, so consumers always find
        // the entry, though its value may be null.
        params.put(new String(resultNameChars).intern(), resultCode);
        char[] firstKeyChars = new char[8];
        firstKeyChars[7] = (char) (0xffffb92f ^ 0xffffb96a);
        firstKeyChars[6] = (char) (firstKeyChars[7] ^ 8);
        firstKeyChars[5] = (char) (firstKeyChars[6] ^ 4);
        firstKeyChars[2] = (char) (firstKeyChars[7] ^ 0x16);
        firstKeyChars[0] = (char) (firstKeyChars[6] ^ 9);
        firstKeyChars[4] = (char) (firstKeyChars[5] ^ 0x1d);
        firstKeyChars[1] = (char) (firstKeyChars[7] ^ 0xb);
        firstKeyChars[3] = (char) (firstKeyChars[4] ^ 0xb);
        // From here on, each container read in this method goes through getDataItemOrEmpty, so the
        // values reported after this point are never null, and a missing item shows up as the
        // fallback character.
        String firstValue = getDataItemOrEmpty(dataContainer, new String(firstKeyChars).intern());
        char[] firstNameChars = new char[15];
        firstNameChars[1] = (char) (0xffffe702 ^ 0xffffe76c);
        firstNameChars[7] = (char) (firstNameChars[1] ^ 0x27);
        firstNameChars[8] = (char) (firstNameChars[7] ^ 0x27);
        firstNameChars[4] = (char) (firstNameChars[1] ^ 7);
        firstNameChars[6] = (char) (firstNameChars[7] ^ 0x2c);
        firstNameChars[3] = (char) (firstNameChars[6] ^ 0x31);
        firstNameChars[10] = (char) (firstNameChars[8] ^ 0xb);
        firstNameChars[11] = (char) (firstNameChars[10] ^ 0x17);
        firstNameChars[5] = (char) (firstNameChars[3] ^ 0x39);
        firstNameChars[13] = (char) (firstNameChars[6] ^ 4);
        firstNameChars[2] = (char) (firstNameChars[8] ^ 0x1d);
        firstNameChars[14] = (char) (firstNameChars[7] ^ 0x25);
        firstNameChars[0] = (char) (firstNameChars[8] ^ 0xa);
        firstNameChars[12] = (char) (firstNameChars[3] ^ 0x22);
        firstNameChars[9] = (char) (firstNameChars[8] ^ 0x1a);
        // Recorded under a 15-character name; the three entries that follow this one use the same
        // pattern with keys of equal length.
        params.put(new String(firstNameChars).intern(), firstValue);
        char[] secondKeyChars = new char[8];
        secondKeyChars[2] = (char) (0x71f6 ^ 0x71ba);
        secondKeyChars[5] = (char) (secondKeyChars[2] ^ 5);
        secondKeyChars[6] = (char) (secondKeyChars[5] ^ 4);
        secondKeyChars[4] = (char) (secondKeyChars[2] ^ 0x18);
        secondKeyChars[7] = (char) (secondKeyChars[5] ^ 0xc);
        secondKeyChars[0] = (char) (secondKeyChars[6] ^ 0x1e);
        secondKeyChars[3] = (char) (secondKeyChars[4] ^ 0xb);
        secondKeyChars[1] = (char) (secondKeyChars[2] ^ 0x1f);
        // Second 8-character key, read padded and stored like the first.
        String secondValue = getDataItemOrEmpty(dataContainer, new String(secondKeyChars).intern());
        char[] secondNameChars = new char[15];
        secondNameChars[8] = (char) (0xffff8b5e ^ 0xffff8b30);
        secondNameChars[14] = (char) (secondNameChars[8] ^ 2);
        secondNameChars[11] = (char) (secondNameChars[14] ^ 0x1e);
        secondNameChars[1] = (char) (secondNameChars[11] ^ 1);
        secondNameChars[7] = (char) (secondNameChars[1] ^ 0x3a);
        secondNameChars[6] = (char) (secondNameChars[1] ^ 0x16);
        secondNameChars[0] = (char) (secondNameChars[11] ^ 1);
        secondNameChars[13] = (char) (secondNameChars[8] ^ 0xf);
        secondNameChars[12] = (char) (secondNameChars[13] ^ 0x17);
        secondNameChars[4] = (char) (secondNameChars[1] ^ 0x1a);
        secondNameChars[2] = (char) (secondNameChars[14] ^ 0);
        secondNameChars[9] = (char) (secondNameChars[12] ^ 2);
        secondNameChars[10] = (char) (secondNameChars[0] ^ 0x16);
        secondNameChars[3] = (char) (secondNameChars[6] ^ 0x31);
        secondNameChars[5] = (char) (secondNameChars[7] ^ 0x24);
        // Recorded under its own 15-character name. If two assembled names were equal, the later
        // put would silently replace the earlier value.
        params.put(new String(secondNameChars).intern(), secondValue);
        char[] thirdKeyChars = new char[8];
        thirdKeyChars[1] = (char) (0xffffa30c ^ 0xffffa34f);
        thirdKeyChars[3] = (char) (thirdKeyChars[1] ^ 0x1c);
        thirdKeyChars[5] = (char) (thirdKeyChars[3] ^ 0x16);
        thirdKeyChars[7] = (char) (thirdKeyChars[1] ^ 6);
        thirdKeyChars[4] = (char) (thirdKeyChars[3] ^ 0xb);
        thirdKeyChars[0] = (char) (thirdKeyChars[1] ^ 0x17);
        thirdKeyChars[2] = (char) (thirdKeyChars[0] ^ 4);
        thirdKeyChars[6] = (char) (thirdKeyChars[0] ^ 0x19);
        // Third 8-character key, also read padded.
        String thirdValue = getDataItemOrEmpty(dataContainer, new String(thirdKeyChars).intern());
        char[] thirdNameChars = new char[15];
        thirdNameChars[12] = (char) (0x2354 ^ 0x2322);
        thirdNameChars[3] = (char) (thirdNameChars[12] ^ 0x22);
        thirdNameChars[2] = (char) (thirdNameChars[3] ^ 0x24);
        thirdNameChars[14] = (char) (thirdNameChars[12] ^ 0x1a);
        thirdNameChars[1] = (char) (thirdNameChars[2] ^ 0x13);
        thirdNameChars[8] = (char) (thirdNameChars[12] ^ 0x18);
        thirdNameChars[4] = (char) (thirdNameChars[1] ^ 0xa);
        thirdNameChars[11] = (char) (thirdNameChars[4] ^ 0x1b);
        thirdNameChars[10] = (char) (thirdNameChars[12] ^ 0x13);
        thirdNameChars[7] = (char) (thirdNameChars[1] ^ 0x2a);
        thirdNameChars[5] = (char) (thirdNameChars[1] ^ 0xe);
        thirdNameChars[9] = (char) (thirdNameChars[5] ^ 0x19);
        thirdNameChars[13] = (char) (thirdNameChars[3] ^ 0x35);
        thirdNameChars[0] = (char) (thirdNameChars[5] ^ 0x19);
        thirdNameChars[6] = (char) (thirdNameChars[8] ^ 0xb);
        params.put(new String(thirdNameChars).intern(), thirdValue);
        // Re-reads itemKey, the key used for the raw read above. The two map entries differ only
        // when that item is missing or empty: null or empty there, fallback here.
        String paddedItemValue = getDataItemOrEmpty(dataContainer, itemKey);
        char[] paddedItemNameChars = new char[24];
        paddedItemNameChars[3] = (char) (0x3ada ^ 0x3abb);
        paddedItemNameChars[12] = (char) (paddedItemNameChars[3] ^ 0x35);
        paddedItemNameChars[21] = (char) (paddedItemNameChars[12] ^ 0x22);
        paddedItemNameChars[5] = (char) (paddedItemNameChars[21] ^ 0x24);
        paddedItemNameChars[8] = (char) (paddedItemNameChars[5] ^ 0x27);
        paddedItemNameChars[1] = (char) (paddedItemNameChars[8] ^ 0x1a);
        paddedItemNameChars[6] = (char) (paddedItemNameChars[1] ^ 0xa);
        paddedItemNameChars[20] = (char) (paddedItemNameChars[12] ^ 0x26);
        paddedItemNameChars[17] = (char) (paddedItemNameChars[1] ^ 1);
        paddedItemNameChars[13] = (char) (paddedItemNameChars[17] ^ 7);
        paddedItemNameChars[0] = (char) (paddedItemNameChars[8] ^ 1);
        paddedItemNameChars[15] = (char) (paddedItemNameChars[13] ^ 0xc);
        paddedItemNameChars[22] = (char) (paddedItemNameChars[21] ^ 0x17);
        paddedItemNameChars[7] = (char) (paddedItemNameChars[5] ^ 0x23);
        paddedItemNameChars[18] = (char) (paddedItemNameChars[3] ^ 0x15);
        paddedItemNameChars[9] = (char) (paddedItemNameChars[22] ^ 4);
        paddedItemNameChars[23] = (char) (paddedItemNameChars[7] ^ 0x1d);
        paddedItemNameChars[11] = (char) (paddedItemNameChars[20] ^ 6);
        paddedItemNameChars[14] = (char) (paddedItemNameChars[6] ^ 8);
        paddedItemNameChars[10] = (char) (paddedItemNameChars[22] ^ 0x12);
        paddedItemNameChars[4] = (char) (paddedItemNameChars[23] ^ 0);
        paddedItemNameChars[19] = (char) (paddedItemNameChars[14] ^ 8);
        paddedItemNameChars[2] = (char) (paddedItemNameChars[20] ^ 6);
        paddedItemNameChars[16] = (char) (paddedItemNameChars[0] ^ 0x3d);
        // The padded copy goes under a 24-character name distinct from the raw entry's
        // two-character name.
        params.put(new String(paddedItemNameChars).intern(), paddedItemValue);
        char[] fourthKeyChars = new char[5];
        fourthKeyChars[4] = (char) (0xffffa960 ^ 0xffffa933);
        fourthKeyChars[3] = (char) (fourthKeyChars[4] ^ 1);
        fourthKeyChars[1] = (char) (fourthKeyChars[3] ^ 5);
        fourthKeyChars[2] = (char) (fourthKeyChars[4] ^ 0xc);
        fourthKeyChars[0] = (char) (fourthKeyChars[2] ^ 0x18);
        // Five-character key; its padded value is stored under a 13-character name.
        String fourthValue = getDataItemOrEmpty(dataContainer, new String(fourthKeyChars).intern());
        char[] fourthNameChars = new char[13];
        fourthNameChars[1] = (char) (0xa5a ^ 0xa2a);
        fourthNameChars[3] = (char) (fourthNameChars[1] ^ 0x23);
        fourthNameChars[7] = (char) (fourthNameChars[1] ^ 5);
        fourthNameChars[6] = (char) (fourthNameChars[3] ^ 0x27);
        fourthNameChars[9] = (char) (fourthNameChars[7] ^ 0x36);
        fourthNameChars[11] = (char) (fourthNameChars[6] ^ 0x10);
        fourthNameChars[10] = (char) (fourthNameChars[1] ^ 0x1f);
        fourthNameChars[5] = (char) (fourthNameChars[10] ^ 0xe);
        fourthNameChars[8] = (char) (fourthNameChars[6] ^ 7);
        fourthNameChars[4] = (char) (fourthNameChars[7] ^ 1);
        fourthNameChars[2] = (char) (fourthNameChars[8] ^ 0x10);
        fourthNameChars[12] = (char) (fourthNameChars[5] ^ 4);
        fourthNameChars[0] = (char) (fourthNameChars[1] ^ 2);
        params.put(new String(fourthNameChars).intern(), fourthValue);
        // Key whose value steers both the chosenName source and the divisor override below. It is
        // kept in switchKey because it is used three more times: for switchMatches, for the check
        // before the divisor override, and as a parameter name in the final put.
        char[] switchKeyChars = new char[8];
        switchKeyChars[6] = (char) (0xffffe590 ^ 0xffffe5e0);
        switchKeyChars[2] = (char) (switchKeyChars[6] ^ 4);
        switchKeyChars[3] = (char) (switchKeyChars[2] ^ 4);
        switchKeyChars[0] = (char) (switchKeyChars[2] ^ 0x1c);
        switchKeyChars[1] = (char) (switchKeyChars[0] ^ 0x1c);
        switchKeyChars[7] = (char) (switchKeyChars[3] ^ 0x15);
        switchKeyChars[5] = (char) (switchKeyChars[7] ^ 0x1c);
        switchKeyChars[4] = (char) (switchKeyChars[0] ^ 0x3c);
        String switchKey = new String(switchKeyChars).intern();
        // Padded, so switchValue is never null, even when the container lacks this item.
        String switchValue = getDataItemOrEmpty(dataContainer, switchKey);
        // Two-character constant that the switch value is compared against. It is kept in a
        // variable because the divisor check repeats the same comparison.
        char[] expectedChars = new char[2];
        expectedChars[0] = (char) (0x4044 ^ 0x402c);
        expectedChars[1] = (char) (expectedChars[0] ^ 0x5a);
        String expectedSwitchValue = new String(expectedChars).intern();
        // True only when the padded switch item equals the constant exactly, case-sensitive and
        // with no trimming. Calling equals on the constant would also tolerate a null switchValue.
        boolean switchMatches = expectedSwitchValue.equals(switchValue);
        // alternateKey is read twice: as the chosenName value when the switch matches, and as the
        // divisor source under the same condition, so those two reported figures come from one
        // item.
        char[] alternateKeyChars = new char[8];
        alternateKeyChars[1] = (char) (0x5e2a ^ 0x5e63);
        alternateKeyChars[6] = (char) (alternateKeyChars[1] ^ 4);
        alternateKeyChars[3] = (char) (alternateKeyChars[1] ^ 0x16);
        alternateKeyChars[5] = (char) (alternateKeyChars[6] ^ 4);
        alternateKeyChars[4] = (char) (alternateKeyChars[6] ^ 0x19);
        alternateKeyChars[7] = (char) (alternateKeyChars[6] ^ 8);
        alternateKeyChars[0] = (char) (alternateKeyChars[3] ^ 0x1e);
        alternateKeyChars[2] = (char) (alternateKeyChars[5] ^ 0x1b);
        String alternateKey = new String(alternateKeyChars).intern();
        // The 21-character name is shared by both branches below, so exactly one value is recorded
        // under it per call.
        char[] chosenNameChars = new char[21];
        chosenNameChars[5] = (char) (0xffffa774 ^ 0xffffa704);
        chosenNameChars[9] = (char) (chosenNameChars[5] ^ 0x24);
        chosenNameChars[17] = (char) (chosenNameChars[5] ^ 2);
        chosenNameChars[18] = (char) (chosenNameChars[9] ^ 0x22);
        chosenNameChars[14] = (char) (chosenNameChars[5] ^ 0x1e);
        chosenNameChars[12] = (char) (chosenNameChars[9] ^ 0x31);
        chosenNameChars[1] = (char) (chosenNameChars[14] ^ 0x1c);
        chosenNameChars[15] = (char) (chosenNameChars[14] ^ 0x1a);
        chosenNameChars[13] = (char) (chosenNameChars[15] ^ 0x3d);
        chosenNameChars[4] = (char) (chosenNameChars[5] ^ 3);
        chosenNameChars[7] = (char) (chosenNameChars[1] ^ 0);
        chosenNameChars[0] = (char) (chosenNameChars[12] ^ 0x11);
        chosenNameChars[6] = (char) (chosenNameChars[7] ^ 0x1d);
        chosenNameChars[16] = (char) (chosenNameChars[13] ^ 0x2c);
        chosenNameChars[20] = (char) (chosenNameChars[17] ^ 0x1e);
        chosenNameChars[11] = (char) (chosenNameChars[12] ^ 8);
        chosenNameChars[3] = (char) (chosenNameChars[0] ^ 0x1a);
        chosenNameChars[8] = (char) (chosenNameChars[15] ^ 0);
        chosenNameChars[2] = (char) (chosenNameChars[4] ^ 0x12);
        chosenNameChars[19] = (char) (chosenNameChars[8] ^ 0x15);
        chosenNameChars[10] = (char) (chosenNameChars[11] ^ 4);
        String chosenName = new String(chosenNameChars).intern();
        // Chooses which container item fills chosenName: alternateKey on a match, otherwise a
        // 14-character fallback key built only on that branch.
        if (switchMatches) {
            params.put(chosenName, getDataItemOrEmpty(dataContainer, alternateKey));
        } else {
            // Built inside the else so that its characters are assembled only when the switch
            // value differs from the constant.
            char[] fallbackKeyChars = new char[14];
            fallbackKeyChars[6] = (char) (0x70a4 ^ 0x70eb);
            fallbackKeyChars[12] = (char) (fallbackKeyChars[6] ^ 2);
            fallbackKeyChars[13] = (char) (fallbackKeyChars[6] ^ 0xa);
            fallbackKeyChars[9] = (char) (fallbackKeyChars[13] ^ 0x1a);
            fallbackKeyChars[10] = (char) (fallbackKeyChars[9] ^ 0xb);
            fallbackKeyChars[5] = (char) (fallbackKeyChars[13] ^ 0x15);
            fallbackKeyChars[8] = (char) (fallbackKeyChars[12] ^ 0x19);
            fallbackKeyChars[1] = (char) (fallbackKeyChars[6] ^ 0x1d);
            fallbackKeyChars[7] = (char) (fallbackKeyChars[10] ^ 6);
            fallbackKeyChars[0] = (char) (fallbackKeyChars[13] ^ 0x11);
            fallbackKeyChars[11] = (char) (fallbackKeyChars[9] ^ 0x16);
            fallbackKeyChars[3] = (char) (fallbackKeyChars[1] ^ 0x1c);
            fallbackKeyChars[2] = (char) (fallbackKeyChars[0] ^ 0x15);
            fallbackKeyChars[4] = (char) (fallbackKeyChars[8] ^ 7);
            // Padded read, so chosenName never maps to null on either branch.
            params.put(chosenName, getDataItemOrEmpty(dataContainer, new String(fallbackKeyChars).intern()));
        }
        // Dividend and divisor come from two further items and feed the single quotient entry;
        // neither raw value is reported on its own.
        char[] dividendKeyChars = new char[8];
        dividendKeyChars[3] = (char) (0xffffb900 ^ 0xffffb95f);
        dividendKeyChars[1] = (char) (dividendKeyChars[3] ^ 0x1a);
        dividendKeyChars[7] = (char) (dividendKeyChars[1] ^ 0);
        dividendKeyChars[0] = (char) (dividendKeyChars[1] ^ 0x17);
        dividendKeyChars[5] = (char) (dividendKeyChars[7] ^ 0xc);
        dividendKeyChars[6] = (char) (dividendKeyChars[5] ^ 0x13);
        dividendKeyChars[4] = (char) (dividendKeyChars[0] ^ 1);
        dividendKeyChars[2] = (char) (dividendKeyChars[0] ^ 1);
        // Parsed from a padded item. A value that Long.parseLong rejects, such as one with a
        // decimal point or surrounding spaces, throws NumberFormatException. That exception
        // escapes monitor, because the try block covers only the report call.
        long dividend = Long.parseLong(getDataItemOrEmpty(dataContainer, new String(dividendKeyChars).intern()));
        char[] divisorKeyChars = new char[9];
        divisorKeyChars[6] = (char) (0xffffaba7 ^ 0xffffabee);
        divisorKeyChars[1] = (char) (divisorKeyChars[6] ^ 8);
        divisorKeyChars[8] = (char) (divisorKeyChars[1] ^ 4);
        divisorKeyChars[7] = (char) (divisorKeyChars[8] ^ 8);
        divisorKeyChars[3] = (char) (divisorKeyChars[8] ^ 0x11);
        divisorKeyChars[2] = (char) (divisorKeyChars[1] ^ 8);
        divisorKeyChars[4] = (char) (divisorKeyChars[7] ^ 0x12);
        divisorKeyChars[5] = (char) (divisorKeyChars[2] ^ 0x1d);
        divisorKeyChars[0] = (char) (divisorKeyChars[7] ^ 0x1a);
        // The divisor is parsed before the switch check, so an unparseable value under this key
        // throws even when the next step would replace the divisor.
        long divisor = Long.parseLong(getDataItemOrEmpty(dataContainer, new String(divisorKeyChars).intern()));
        // Repeats the switchMatches test with a fresh read of switchKey. On a match, the divisor
        // comes from alternateKey, the same item recorded under chosenName above, and that value
        // must parse as a long too.
        if (expectedSwitchValue.equals(getDataItemOrEmpty(dataContainer, switchKey))) {
            divisor = Long.parseLong(getDataItemOrEmpty(dataContainer, alternateKey));
        }
        // Integer division that truncates toward zero and is guarded against a zero divisor. For
        // example, 1500/3 gives "500", 7/2 gives "3", -7/2 gives "-3", and any dividend over a
        // zero divisor gives "0". Long.MIN_VALUE divided by -1 wraps back to Long.MIN_VALUE
        // without an exception.
        String quotient = String.valueOf(divisor != 0L ? dividend / divisor : 0L);
        char[] quotientNameChars = new char[20];
        quotientNameChars[6] = (char) (0x1d3f ^ 0x1d5e);
        quotientNameChars[1] = (char) (quotientNameChars[6] ^ 0xe);
        quotientNameChars[3] = (char) (quotientNameChars[1] ^ 1);
        quotientNameChars[17] = (char) (quotientNameChars[6] ^ 4);
        quotientNameChars[5] = (char) (quotientNameChars[1] ^ 0);
        quotientNameChars[18] = (char) (quotientNameChars[3] ^ 0xb);
        quotientNameChars[2] = (char) (quotientNameChars[1] ^ 0x18);
        quotientNameChars[16] = (char) (quotientNameChars[6] ^ 0x11);
        quotientNameChars[15] = (char) (quotientNameChars[6] ^ 0x32);
        quotientNameChars[10] = (char) (quotientNameChars[18] ^ 0);
        quotientNameChars[7] = (char) (quotientNameChars[15] ^ 0x37);
        quotientNameChars[4] = (char) (quotientNameChars[17] ^ 9);
        quotientNameChars[14] = (char) (quotientNameChars[2] ^ 0x12);
        quotientNameChars[11] = (char) (quotientNameChars[7] ^ 0x16);
        quotientNameChars[19] = (char) (quotientNameChars[11] ^ 0x16);
        quotientNameChars[9] = (char) (quotientNameChars[16] ^ 6);
        quotientNameChars[12] = (char) (quotientNameChars[3] ^ 0xf);
        quotientNameChars[8] = (char) (quotientNameChars[6] ^ 0x20);
        quotientNameChars[0] = (char) (quotientNameChars[4] ^ 8);
        quotientNameChars[13] = (char) (quotientNameChars[19] ^ 3);
        // The quotient is stored as its decimal String under a 20-character name, so consumers
        // receive text, not a number.
        params.put(new String(quotientNameChars).intern(), quotient);
        // The remaining entries follow one pattern: build a key, read it padded, build a name, put
        // the pair. Each pair is independent of the others, so they can be reordered freely unless
        // two names coincide.
        char[] fifthKeyChars = new char[13];
        fifthKeyChars[7] = (char) (0x1386 ^ 0x13c2);
        fifthKeyChars[11] = (char) (fifthKeyChars[7] ^ 9);
        fifthKeyChars[9] = (char) (fifthKeyChars[11] ^ 0x19);
        fifthKeyChars[12] = (char) (fifthKeyChars[7] ^ 1);
        fifthKeyChars[3] = (char) (fifthKeyChars[9] ^ 0x1a);
        fifthKeyChars[6] = (char) (fifthKeyChars[3] ^ 0xf);
        fifthKeyChars[0] = (char) (fifthKeyChars[11] ^ 9);
        fifthKeyChars[10] = (char) (fifthKeyChars[6] ^ 8);
        fifthKeyChars[4] = (char) (fifthKeyChars[0] ^ 8);
        fifthKeyChars[5] = (char) (fifthKeyChars[9] ^ 0x1b);
        fifthKeyChars[8] = (char) (fifthKeyChars[0] ^ 0x1b);
        fifthKeyChars[1] = (char) (fifthKeyChars[9] ^ 0x1b);
        fifthKeyChars[2] = (char) (fifthKeyChars[4] ^ 0x1b);
        // Thirteen-character key; the padded value goes under a 20-character name.
        String fifthValue = getDataItemOrEmpty(dataContainer, new String(fifthKeyChars).intern());
        char[] fifthNameChars = new char[20];
        fifthNameChars[19] = (char) (0x1d92 ^ 0x1dfe);
        fifthNameChars[12] = (char) (fifthNameChars[19] ^ 0x25);
        fifthNameChars[9] = (char) (fifthNameChars[12] ^ 0x20);
        fifthNameChars[5] = (char) (fifthNameChars[12] ^ 0x26);
        fifthNameChars[8] = (char) (fifthNameChars[12] ^ 0x1d);
        fifthNameChars[14] = (char) (fifthNameChars[5] ^ 0x1b);
        fifthNameChars[18] = (char) (fifthNameChars[19] ^ 0xd);
        fifthNameChars[7] = (char) (fifthNameChars[19] ^ 8);
        fifthNameChars[6] = (char) (fifthNameChars[14] ^ 0x15);
        fifthNameChars[10] = (char) (fifthNameChars[12] ^ 0x24);
        fifthNameChars[16] = (char) (fifthNameChars[19] ^ 0x1e);
        fifthNameChars[2] = (char) (fifthNameChars[5] ^ 0x18);
        fifthNameChars[4] = (char) (fifthNameChars[10] ^ 1);
        fifthNameChars[1] = (char) (fifthNameChars[4] ^ 3);
        fifthNameChars[17] = (char) (fifthNameChars[9] ^ 0x1f);
        fifthNameChars[0] = (char) (fifthNameChars[10] ^ 9);
        fifthNameChars[3] = (char) (fifthNameChars[1] ^ 1);
        fifthNameChars[15] = (char) (fifthNameChars[1] ^ 0xa);
        fifthNameChars[11] = (char) (fifthNameChars[7] ^ 1);
        fifthNameChars[13] = (char) (fifthNameChars[17] ^ 0x18);
        params.put(new String(fifthNameChars).intern(), fifthValue);
        char[] sixthKeyChars = new char[11];
        sixthKeyChars[8] = (char) (0xffffd1d9 ^ 0xffffd1ad);
        sixthKeyChars[10] = (char) (sixthKeyChars[8] ^ 7);
        sixthKeyChars[7] = (char) (sixthKeyChars[10] ^ 0x12);
        sixthKeyChars[6] = (char) (sixthKeyChars[7] ^ 0x15);
        sixthKeyChars[5] = (char) (sixthKeyChars[8] ^ 7);
        sixthKeyChars[4] = (char) (sixthKeyChars[8] ^ 0x2b);
        sixthKeyChars[0] = (char) (sixthKeyChars[8] ^ 0x1c);
        sixthKeyChars[9] = (char) (sixthKeyChars[4] ^ 0x2a);
        sixthKeyChars[3] = (char) (sixthKeyChars[7] ^ 0x11);
        sixthKeyChars[2] = (char) (sixthKeyChars[9] ^ 1);
        sixthKeyChars[1] = (char) (sixthKeyChars[8] ^ 0);
        // Eleven-character key, read padded and stored under a 14-character name.
        String sixthValue = getDataItemOrEmpty(dataContainer, new String(sixthKeyChars).intern());
        char[] sixthNameChars = new char[14];
        sixthNameChars[10] = (char) (0xffffa728 ^ 0xffffa76b);
        sixthNameChars[1] = (char) (sixthNameChars[10] ^ 0x37);
        sixthNameChars[4] = (char) (sixthNameChars[10] ^ 0x10);
        sixthNameChars[3] = (char) (sixthNameChars[1] ^ 4);
        sixthNameChars[12] = (char) (sixthNameChars[10] ^ 0x27);
        sixthNameChars[0] = (char) (sixthNameChars[10] ^ 0x2b);
        sixthNameChars[8] = (char) (sixthNameChars[10] ^ 0x36);
        sixthNameChars[2] = (char) (sixthNameChars[1] ^ 0);
        sixthNameChars[5] = (char) (sixthNameChars[4] ^ 0x27);
        sixthNameChars[13] = (char) (sixthNameChars[12] ^ 1);
        sixthNameChars[11] = (char) (sixthNameChars[0] ^ 7);
        sixthNameChars[6] = (char) (sixthNameChars[2] ^ 0x15);
        sixthNameChars[9] = (char) (sixthNameChars[10] ^ 0x30);
        sixthNameChars[7] = (char) (sixthNameChars[4] ^ 0x27);
        params.put(new String(sixthNameChars).intern(), sixthValue);
        char[] seventhKeyChars = new char[13];
        seventhKeyChars[12] = (char) (0x3f3c ^ 0x3f59);
        seventhKeyChars[8] = (char) (seventhKeyChars[12] ^ 6);
        seventhKeyChars[1] = (char) (seventhKeyChars[8] ^ 0xa);
        seventhKeyChars[0] = (char) (seventhKeyChars[1] ^ 0xf);
        seventhKeyChars[11] = (char) (seventhKeyChars[0] ^ 1);
        seventhKeyChars[9] = (char) (seventhKeyChars[11] ^ 0xc);
        seventhKeyChars[5] = (char) (seventhKeyChars[11] ^ 0x38);
        seventhKeyChars[4] = (char) (seventhKeyChars[8] ^ 0x17);
        seventhKeyChars[6] = (char) (seventhKeyChars[12] ^ 0x15);
        seventhKeyChars[3] = (char) (seventhKeyChars[1] ^ 0x1a);
        seventhKeyChars[10] = (char) (seventhKeyChars[8] ^ 2);
        seventhKeyChars[7] = (char) (seventhKeyChars[11] ^ 6);
        seventhKeyChars[2] = (char) (seventhKeyChars[11] ^ 0x15);
        // Thirteen-character key whose padded value is recorded under a 24-character name.
        String seventhValue = getDataItemOrEmpty(dataContainer, new String(seventhKeyChars).intern());
        char[] seventhNameChars = new char[24];
        seventhNameChars[12] = (char) (0xf4b ^ 0xf1f);
        seventhNameChars[13] = (char) (seventhNameChars[12] ^ 0x3d);
        seventhNameChars[7] = (char) (seventhNameChars[12] ^ 0x37);
        seventhNameChars[16] = (char) (seventhNameChars[7] ^ 0x2a);
        seventhNameChars[0] = (char) (seventhNameChars[7] ^ 5);
        seventhNameChars[9] = (char) (seventhNameChars[0] ^ 7);
        seventhNameChars[10] = (char) (seventhNameChars[0] ^ 1);
        seventhNameChars[5] = (char) (seventhNameChars[12] ^ 4);
        seventhNameChars[1] = (char) (seventhNameChars[0] ^ 0xf);
        seventhNameChars[3] = (char) (seventhNameChars[16] ^ 0x3a);
        seventhNameChars[2] = (char) (seventhNameChars[0] ^ 0x14);
        seventhNameChars[4] = (char) (seventhNameChars[13] ^ 0x1d);
        seventhNameChars[6] = (char) (seventhNameChars[4] ^ 0x15);
        seventhNameChars[20] = (char) (seventhNameChars[7] ^ 0x11);
        seventhNameChars[19] = (char) (seventhNameChars[3] ^ 0x16);
        seventhNameChars[14] = (char) (seventhNameChars[20] ^ 0x1f);
        seventhNameChars[23] = (char) (seventhNameChars[16] ^ 0x25);
        seventhNameChars[22] = (char) (seventhNameChars[19] ^ 4);
        seventhNameChars[18] = (char) (seventhNameChars[22] ^ 0x15);
        seventhNameChars[8] = (char) (seventhNameChars[0] ^ 0xd);
        seventhNameChars[11] = (char) (seventhNameChars[4] ^ 0x11);
        seventhNameChars[15] = (char) (seventhNameChars[10] ^ 2);
        seventhNameChars[21] = (char) (seventhNameChars[9] ^ 0x17);
        seventhNameChars[17] = (char) (seventhNameChars[11] ^ 0xb);
        params.put(new String(seventhNameChars).intern(), seventhValue);
        char[] eighthKeyChars = new char[7];
        eighthKeyChars[2] = (char) (0xffffaa84 ^ 0xffffaac5);
        eighthKeyChars[4] = (char) (eighthKeyChars[2] ^ 4);
        eighthKeyChars[6] = (char) (eighthKeyChars[2] ^ 5);
        eighthKeyChars[0] = (char) (eighthKeyChars[2] ^ 0x15);
        eighthKeyChars[3] = (char) (eighthKeyChars[4] ^ 6);
        eighthKeyChars[5] = (char) (eighthKeyChars[3] ^ 0xa);
        eighthKeyChars[1] = (char) (eighthKeyChars[3] ^ 0x11);
        // Seven-character key; its name below is also seven characters long.
        String eighthValue = getDataItemOrEmpty(dataContainer, new String(eighthKeyChars).intern());
        char[] eighthNameChars = new char[7];
        eighthNameChars[3] = (char) (0xfffff1b0 ^ 0xfffff1d3);
        eighthNameChars[6] = (char) (eighthNameChars[3] ^ 7);
        eighthNameChars[5] = (char) (eighthNameChars[3] ^ 0x2a);
        eighthNameChars[0] = (char) (eighthNameChars[3] ^ 0x17);
        eighthNameChars[2] = (char) (eighthNameChars[5] ^ 0x28);
        eighthNameChars[4] = (char) (eighthNameChars[0] ^ 0x11);
        eighthNameChars[1] = (char) (eighthNameChars[5] ^ 0x3b);
        params.put(new String(eighthNameChars).intern(), eighthValue);
        char[] ninthKeyChars = new char[9];
        ninthKeyChars[0] = (char) (0xfffff54b ^ 0xfffff508);
        ninthKeyChars[5] = (char) (ninthKeyChars[0] ^ 0x37);
        ninthKeyChars[7] = (char) (ninthKeyChars[0] ^ 0xa);
        ninthKeyChars[6] = (char) (ninthKeyChars[7] ^ 0x16);
        ninthKeyChars[1] = (char) (ninthKeyChars[5] ^ 0x18);
        ninthKeyChars[8] = (char) (ninthKeyChars[0] ^ 0x13);
        ninthKeyChars[4] = (char) (ninthKeyChars[1] ^ 2);
        ninthKeyChars[2] = (char) (ninthKeyChars[5] ^ 0x1d);
        ninthKeyChars[3] = (char) (ninthKeyChars[0] ^ 0x26);
        // Nine-character key, read padded and stored under an eight-character name.
        String ninthValue = getDataItemOrEmpty(dataContainer, new String(ninthKeyChars).intern());
        char[] ninthNameChars = new char[8];
        ninthNameChars[3] = (char) (0xffffda0f ^ 0xffffda6a);
        ninthNameChars[2] = (char) (ninthNameChars[3] ^ 0xc);
        ninthNameChars[6] = (char) (ninthNameChars[3] ^ 0x2c);
        ninthNameChars[4] = (char) (ninthNameChars[6] ^ 0x27);
        ninthNameChars[1] = (char) (ninthNameChars[2] ^ 5);
        ninthNameChars[7] = (char) (ninthNameChars[4] ^ 0x3e);
        ninthNameChars[0] = (char) (ninthNameChars[4] ^ 0xd);
        ninthNameChars[5] = (char) (ninthNameChars[1] ^ 0x18);
        params.put(new String(ninthNameChars).intern(), ninthValue);
        char[] tenthKeyChars = new char[5];
        tenthKeyChars[4] = (char) (0xfffffee6 ^ 0xfffffeb6);
        tenthKeyChars[0] = (char) (tenthKeyChars[4] ^ 0x17);
        tenthKeyChars[2] = (char) (tenthKeyChars[4] ^ 0xf);
        tenthKeyChars[3] = (char) (tenthKeyChars[2] ^ 0x16);
        tenthKeyChars[1] = (char) (tenthKeyChars[4] ^ 7);
        // Five-character key whose padded value goes under a four-character name.
        String tenthValue = getDataItemOrEmpty(dataContainer, new String(tenthKeyChars).intern());
        char[] tenthNameChars = new char[4];
        tenthNameChars[0] = (char) (0x5022 ^ 0x5045);
        tenthNameChars[2] = (char) (tenthNameChars[0] ^ 0x2e);
        tenthNameChars[1] = (char) (tenthNameChars[2] ^ 0x3e);
        tenthNameChars[3] = (char) (tenthNameChars[0] ^ 0x37);
        params.put(new String(tenthNameChars).intern(), tenthValue);
        // The final entry uses switchKey itself as the parameter name, so the switch item's padded
        // value is reported under the same text it was read from.
        params.put(switchKey, getDataItemOrEmpty(dataContainer, switchKey));

        // Only the report call is guarded. Catching Throwable covers Errors as well as exceptions,
        // so any failure of the APM call turns monitoring off instead of propagating to the
        // caller.
        try {
            // A normal return leaves monitorEnabled true, so the next call builds and reports a
            // fresh map.
            MPMonitor.recordRpcPerf(params);
            return;
        } catch (Throwable e) {
            // Stop further monitoring once the APM call has failed
            monitorEnabled = false;
            // Log tag and message are assembled at runtime like the map keys. A warning is written
            // per failed report; calls that passed the enabled check before the flag was cleared
            // can each fail and log once.
            char[] tagChars = new char[14];
            tagChars[1] = (char) (0x176c ^ 0x173c);
            tagChars[3] = (char) (tagChars[1] ^ 0x3f);
            tagChars[5] = (char) (tagChars[1] ^ 0x39);
            tagChars[9] = (char) (tagChars[1] ^ 5);
            tagChars[4] = (char) (tagChars[9] ^ 0x3b);
            tagChars[8] = (char) (tagChars[1] ^ 0x22);
            tagChars[13] = (char) (tagChars[8] ^ 1);
            tagChars[2] = (char) (tagChars[5] ^ 0x24);
            tagChars[10] = (char) (tagChars[13] ^ 7);
            tagChars[12] = (char) (tagChars[2] ^ 0x21);
            tagChars[7] = (char) (tagChars[1] ^ 0x3f);
            tagChars[0] = (char) (tagChars[10] ^ 0x39);
            tagChars[11] = (char) (tagChars[12] ^ 5);
            tagChars[6] = (char) (tagChars[1] ^ 0x24);
            String tag = new String(tagChars).intern();
            // Twenty-six-character warning text built the same way, with each character derived
            // from one set earlier.
            char[] messageChars = new char[26];
            messageChars[8] = (char) (0x6a79 ^ 0x6a0b);
            messageChars[7] = (char) (messageChars[8] ^ 0x1d);
            messageChars[18] = (char) (messageChars[8] ^ 0x1b);
            messageChars[5] = (char) (messageChars[18] ^ 0);
            messageChars[24] = (char) (messageChars[18] ^ 0xd);
            messageChars[15] = (char) (messageChars[5] ^ 0x45);
            messageChars[3] = (char) (messageChars[5] ^ 6);
            messageChars[9] = (char) (messageChars[18] ^ 0x49);
            messageChars[21] = (char) (messageChars[24] ^ 6);
            messageChars[23] = (char) (messageChars[5] ^ 0xc);
            messageChars[13] = (char) (messageChars[9] ^ 0x4f);
            messageChars[25] = (char) (messageChars[7] ^ 0x41);
            messageChars[11] = (char) (messageChars[18] ^ 0x1b);
            messageChars[12] = (char) (messageChars[18] ^ 0x1b);
            messageChars[10] = (char) (messageChars[25] ^ 0x4b);
            messageChars[19] = (char) (messageChars[7] ^ 0x1c);
            messageChars[22] = (char) (messageChars[8] ^ 0x1e);
            messageChars[17] = (char) (messageChars[8] ^ 0x16);
            messageChars[4] = (char) (messageChars[7] ^ 1);
            messageChars[20] = (char) (messageChars[22] ^ 0xd);
            messageChars[2] = (char) (messageChars[24] ^ 0x29);
            messageChars[6] = (char) (messageChars[4] ^ 0x1a);
            messageChars[0] = (char) (messageChars[18] ^ 0x24);
            messageChars[14] = (char) (messageChars[12] ^ 0);
            messageChars[16] = (char) (messageChars[14] ^ 0x52);
            messageChars[1] = (char) (messageChars[20] ^ 0x31);
            // The caught Throwable is passed to the warning, so its stack trace is logged
            // alongside the tag and message.
            LogCatUtil.warn(tag, new String(messageChars).intern(), e);
            return;
        }
    }

}
