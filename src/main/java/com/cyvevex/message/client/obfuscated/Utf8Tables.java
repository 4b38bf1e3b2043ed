/*
 * Supplies the tables for Utf8Codec: a list of special bytes, a map from byte keys to strings that
 * is used both to encode and to decode escapes, and a second map that EscapingCodec consults only
 * when encoding. Each getter builds a new collection on every call, so EscapingCodec pays that
 * cost for each character it encodes and each escape it decodes. No special byte appears among the
 * UTF-8 table keys.
 */
package com.cyvevex.message.client.obfuscated;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/**
 * Character tables built from UTF-8 byte sequences
 */
public class Utf8Tables extends StatHelper {

    /**
     * encodeChar's checkByte rejects a character whose low byte is in this list, and decodeEscape
     * rejects an escape whose byte is in it. contains compares boxed Byte values, so the (byte)
     * casts here must match the casts in those callers.
     */
    @Override
    protected List<Byte> getSpecialBytes() {
        return Arrays.asList((byte) 0x00, (byte) 0x0A, (byte) 0x0D, (byte) 0x3B, (byte) 0x60, (byte) 0x7E, (byte) 0x7F);
    }

    /**
     * Maps an escape byte to the string that TextValidator.bytesToString builds from the listed
     * bytes. encodeChar searches it by value and emits the key; decodeEscape looks keys up
     * directly and falls back to charset decoding for bytes absent here, such as 0x20, 0xA3 or
     * 0xFF. Keys from 0x80 up are negative as Java bytes: the escape "80" parses to 128 and casts
     * to -128, the same Byte as the (byte)0x80 key.
     */
    @Override
    protected Map<Byte, String> getUtf8Table() {
        Map<Byte, String> hashMap = new HashMap<>();
        try {
            // Keys 0x01 to 0x1F all get values built from two bytes led by 0xC4, except 0x0A and
            // 0x0D, which have no entry.
            hashMap.put((byte)0x01, TextValidator.bytesToString((byte)0xC4, (byte)0x80));
            hashMap.put((byte)0x02, TextValidator.bytesToString((byte)0xC4, (byte)0x81));
            hashMap.put((byte)0x03, TextValidator.bytesToString((byte)0xC4, (byte)0x84));
            hashMap.put((byte)0x04, TextValidator.bytesToString((byte)0xC4, (byte)0x85));
            hashMap.put((byte)0x05, TextValidator.bytesToString((byte)0xC4, (byte)0x86));
            hashMap.put((byte)0x06, TextValidator.bytesToString((byte)0xC4, (byte)0x87));
            hashMap.put((byte)0x07, TextValidator.bytesToString((byte)0xC4, (byte)0x8C));
            hashMap.put((byte)0x08, TextValidator.bytesToString((byte)0xC4, (byte)0x8D));
            hashMap.put((byte)0x09, TextValidator.bytesToString((byte)0xC4, (byte)0x8E));
            // 0x0A is left out because it is a special byte: encodeChar would emit it from this
            // table, but decodeEscape rejects special bytes before consulting the table, so that
            // text could not be decoded.
            hashMap.put((byte)0x0B, TextValidator.bytesToString((byte)0xC4, (byte)0x8F));
            hashMap.put((byte)0x0C, TextValidator.bytesToString((byte)0xC4, (byte)0x92));
            // 0x0D is skipped for the same reason as 0x0A.
            hashMap.put((byte)0x0E, TextValidator.bytesToString((byte)0xC4, (byte)0x93));
            hashMap.put((byte)0x0F, TextValidator.bytesToString((byte)0xC4, (byte)0x96));
            hashMap.put((byte)0x10, TextValidator.bytesToString((byte)0xC4, (byte)0x97));
            hashMap.put((byte)0x11, TextValidator.bytesToString((byte)0xC4, (byte)0x98));
            hashMap.put((byte)0x12, TextValidator.bytesToString((byte)0xC4, (byte)0x99));
            hashMap.put((byte)0x13, TextValidator.bytesToString((byte)0xC4, (byte)0x9A));
            hashMap.put((byte)0x14, TextValidator.bytesToString((byte)0xC4, (byte)0x9B));
            hashMap.put((byte)0x15, TextValidator.bytesToString((byte)0xC4, (byte)0xA2));
            hashMap.put((byte)0x16, TextValidator.bytesToString((byte)0xC4, (byte)0xA3));
            hashMap.put((byte)0x17, TextValidator.bytesToString((byte)0xC4, (byte)0xAA));
            hashMap.put((byte)0x18, TextValidator.bytesToString((byte)0xC4, (byte)0xAB));
            hashMap.put((byte)0x19, TextValidator.bytesToString((byte)0xC4, (byte)0xAE));
            hashMap.put((byte)0x1A, TextValidator.bytesToString((byte)0xC4, (byte)0xAF));
            hashMap.put((byte)0x1B, TextValidator.bytesToString((byte)0xC4, (byte)0xB6));
            hashMap.put((byte)0x1C, TextValidator.bytesToString((byte)0xC4, (byte)0xB7));
            hashMap.put((byte)0x1D, TextValidator.bytesToString((byte)0xC4, (byte)0xB9));
            hashMap.put((byte)0x1E, TextValidator.bytesToString((byte)0xC4, (byte)0xBA));
            hashMap.put((byte)0x1F, TextValidator.bytesToString((byte)0xC4, (byte)0xBB));
            // 0x20 and 0x21 have no entry, so escapes carrying those bytes decode through the
            // codec's charset.
            hashMap.put((byte)0x22, TextValidator.bytesToString((byte)0xC3, (byte)0xA7));
            // Keys 0x5B to 0x5E are contiguous; 0x7C below is the only entry between them and
            // 0x80, and the special bytes 0x7E and 0x7F have no entry.
            hashMap.put((byte)0x5B, TextValidator.bytesToString((byte)0xC5, (byte)0x90));
            hashMap.put((byte)0x5C, TextValidator.bytesToString((byte)0xC5, (byte)0x91));
            hashMap.put((byte)0x5D, TextValidator.bytesToString((byte)0xC5, (byte)0xB0));
            hashMap.put((byte)0x5E, TextValidator.bytesToString((byte)0xC5, (byte)0xB1));
            hashMap.put((byte)0x7C, TextValidator.bytesToString((byte)0xC3, (byte)0xAE));
            // These four entries and 0xA4 are the only values built from three bytes; every other
            // entry passes two.
            hashMap.put((byte)0x80, TextValidator.bytesToString((byte)0xE2,(byte)0x96,(byte)0xB6));
            hashMap.put((byte)0x81, TextValidator.bytesToString((byte)0xE2,(byte)0x96,(byte)0xB2));
            hashMap.put((byte)0x82, TextValidator.bytesToString((byte)0xE2,(byte)0x97,(byte)0x80));
            hashMap.put((byte)0x83, TextValidator.bytesToString((byte)0xE2,(byte)0x96,(byte)0xBC));
            // 0x84 to 0x86 continue the run of 0xC4-led values just before the loop.
            hashMap.put((byte)0x84, TextValidator.bytesToString((byte)0xC4, (byte)0xBC));
            hashMap.put((byte)0x85, TextValidator.bytesToString((byte)0xC4, (byte)0xBD));
            hashMap.put((byte)0x86, TextValidator.bytesToString((byte)0xC4, (byte)0xBE));
            // The loop fills keys 0x87 to 0x8E: currentValue runs from 7 to 14 while b runs from 1
            // to 8 in step, so 7 + 0x80 = 0x87 maps to bytes 0xC5 0x81 and 14 + 0x80 = 0x8E maps
            // to 0xC5 0x88.
            byte currentValue = 7;
            for (byte b = 0x01; currentValue <= 14; b++) {
                // The sums are ints up to 0x8E and 0x88, so the casts wrap them to negative bytes,
                // matching the negative keys that decodeEscape produces.
                hashMap.put((byte) (currentValue + 0x80), TextValidator.bytesToString((byte) 0xC5, (byte) (b + 0x80)));
                currentValue++;
            }
            // Explicit entries resume at 0x8F, which makes 0x80 to 0xA2 one unbroken run of keys.
            hashMap.put((byte)0x8F, TextValidator.bytesToString((byte)0xC5, (byte)0x94));
            hashMap.put((byte)0x90, TextValidator.bytesToString((byte)0xC5, (byte)0x95));
            hashMap.put((byte)0x91, TextValidator.bytesToString((byte)0xC5, (byte)0x98));
            hashMap.put((byte)0x92, TextValidator.bytesToString((byte)0xC5, (byte)0x99));
            hashMap.put((byte)0x93, TextValidator.bytesToString((byte)0xC5, (byte)0x9A));
            hashMap.put((byte)0x94, TextValidator.bytesToString((byte)0xC5, (byte)0x9B));
            hashMap.put((byte)0x95, TextValidator.bytesToString((byte)0xC5, (byte)0xA4));
            hashMap.put((byte)0x96, TextValidator.bytesToString((byte)0xC5, (byte)0xA5));
            hashMap.put((byte)0x97, TextValidator.bytesToString((byte)0xC5, (byte)0xAA));
            hashMap.put((byte)0x98, TextValidator.bytesToString((byte)0xC5, (byte)0xAB));
            hashMap.put((byte)0x99, TextValidator.bytesToString((byte)0xC5, (byte)0xAE));
            hashMap.put((byte)0x9A, TextValidator.bytesToString((byte)0xC5, (byte)0xAF));
            hashMap.put((byte)0x9B, TextValidator.bytesToString((byte)0xC5, (byte)0xB2));
            hashMap.put((byte)0x9C, TextValidator.bytesToString((byte)0xC5, (byte)0xB3));
            hashMap.put((byte)0x9D, TextValidator.bytesToString((byte)0xC5, (byte)0xB8));
            hashMap.put((byte)0x9E, TextValidator.bytesToString((byte)0xC5, (byte)0xB9));
            hashMap.put((byte)0x9F, TextValidator.bytesToString((byte)0xC5, (byte)0xBA));
            hashMap.put((byte)0xA0, TextValidator.bytesToString((byte)0xC5, (byte)0xBB));
            hashMap.put((byte)0xA1, TextValidator.bytesToString((byte)0xC5, (byte)0xBC));
            // 0xA2 starts the values led by 0xD0; 0xA3 and 0xA5 have no entry.
            hashMap.put((byte)0xA2, TextValidator.bytesToString((byte)0xD0, (byte)0x91));
            hashMap.put((byte)0xA4, TextValidator.bytesToString((byte)0xE2, (byte)0x82,(byte)0xAC));
            hashMap.put((byte)0xA6, TextValidator.bytesToString((byte)0xC5, (byte)0xA0));
            hashMap.put((byte)0xA7, TextValidator.bytesToString((byte)0xD0, (byte)0x93));
            hashMap.put((byte)0xA8, TextValidator.bytesToString((byte)0xC5, (byte)0xA1));
            hashMap.put((byte)0xA9, TextValidator.bytesToString((byte)0xD0,(byte) 0x94));
            hashMap.put((byte)0xAA, TextValidator.bytesToString((byte)0xD0,(byte) 0x96));
            hashMap.put((byte)0xAB, TextValidator.bytesToString((byte)0xD0,(byte) 0x97));
            hashMap.put((byte)0xAC, TextValidator.bytesToString((byte)0xD0,(byte) 0x98));
            hashMap.put((byte)0xAD, TextValidator.bytesToString((byte)0xD0,(byte) 0x99));
            hashMap.put((byte)0xAE, TextValidator.bytesToString((byte)0xD0,(byte) 0x9B));
            hashMap.put((byte)0xAF, TextValidator.bytesToString((byte)0xD0,(byte) 0x9F));
            hashMap.put((byte)0xB0, TextValidator.bytesToString((byte)0xD0,(byte) 0xA3));
            hashMap.put((byte)0xB1, TextValidator.bytesToString((byte)0xD0,(byte) 0xA4));
            hashMap.put((byte)0xB2, TextValidator.bytesToString((byte)0xD0,(byte) 0xA6));
            hashMap.put((byte)0xB3, TextValidator.bytesToString((byte)0xD0,(byte) 0xA7));
            hashMap.put((byte)0xB4, TextValidator.bytesToString((byte)0xC5, (byte)0xBD));
            hashMap.put((byte)0xB5, TextValidator.bytesToString((byte)0xD0,(byte) 0xA8));
            hashMap.put((byte)0xB6, TextValidator.bytesToString((byte)0xD0,(byte) 0xA9));
            hashMap.put((byte)0xB7, TextValidator.bytesToString((byte)0xD0,(byte) 0xAD));
            hashMap.put((byte)0xB8, TextValidator.bytesToString((byte)0xC5, (byte)0xBE));
            hashMap.put((byte)0xB9, TextValidator.bytesToString((byte)0xD0,(byte) 0xAE));
            hashMap.put((byte)0xBA, TextValidator.bytesToString((byte)0xD0,(byte) 0xAF));
            hashMap.put((byte)0xBB, TextValidator.bytesToString((byte)0xD0,(byte) 0xB1));
            hashMap.put((byte)0xBC, TextValidator.bytesToString((byte)0xD0,(byte) 0xB2));
            hashMap.put((byte)0xBD, TextValidator.bytesToString((byte)0xD0,(byte) 0xB3));
            hashMap.put((byte)0xBE, TextValidator.bytesToString((byte)0xD0,(byte) 0xB4));
            hashMap.put((byte)0xBF, TextValidator.bytesToString((byte)0xD0,(byte) 0xB6));
            hashMap.put((byte)0xC0, TextValidator.bytesToString((byte)0xD0,(byte) 0xB7));
            // 0xC1, 0xC4, 0xC9, 0xCB, 0xCD and 0xCE have no entry and decode through the charset.
            hashMap.put((byte)0xC2, TextValidator.bytesToString((byte)0xD0,(byte) 0xB8));
            hashMap.put((byte)0xC3, TextValidator.bytesToString((byte)0xD0,(byte) 0xB9));
            hashMap.put((byte)0xC5, TextValidator.bytesToString((byte)0xC3, (byte)0x85));
            hashMap.put((byte)0xC6, TextValidator.bytesToString((byte)0xC3, (byte)0x86));
            hashMap.put((byte)0xC7, TextValidator.bytesToString((byte)0xD0,(byte) 0xBA));
            hashMap.put((byte)0xC8, TextValidator.bytesToString((byte)0xD0,(byte) 0xBB));
            hashMap.put((byte)0xCA, TextValidator.bytesToString((byte)0xD0,(byte) 0xBC));
            hashMap.put((byte)0xCC, TextValidator.bytesToString((byte)0xD0,(byte) 0xBD));
            hashMap.put((byte)0xCF, TextValidator.bytesToString((byte)0xD0,(byte) 0xBF));
            hashMap.put((byte)0xD0, TextValidator.bytesToString((byte)0xD1,(byte) 0x82));
            hashMap.put((byte)0xD1, TextValidator.bytesToString((byte)0xD1,(byte) 0x84));
            hashMap.put((byte)0xD2, TextValidator.bytesToString((byte)0xD1,(byte) 0x86));
            hashMap.put((byte)0xD7, TextValidator.bytesToString((byte)0xD1,(byte) 0x87));
            hashMap.put((byte)0xD8, TextValidator.bytesToString((byte)0xC3, (byte)0x98));
            hashMap.put((byte)0xD9, TextValidator.bytesToString((byte)0xD1,(byte) 0x88));
            hashMap.put((byte)0xDE, TextValidator.bytesToString((byte)0xD1,(byte) 0x89));
            hashMap.put((byte)0xE1, TextValidator.bytesToString((byte)0xC3, (byte)0xA1));
            hashMap.put((byte)0xE5, TextValidator.bytesToString((byte)0xC3, (byte)0xA5));
            hashMap.put((byte)0xE6, TextValidator.bytesToString((byte)0xC3, (byte)0xA6));
            hashMap.put((byte)0xE7, TextValidator.bytesToString((byte)0xD1,(byte) 0x8A));
            hashMap.put((byte)0xEE, TextValidator.bytesToString((byte)0xD1,(byte) 0x8B));
            hashMap.put((byte)0xF0, TextValidator.bytesToString((byte)0xD1,(byte) 0x8C));
            hashMap.put((byte)0xF1, TextValidator.bytesToString((byte)0xD1,(byte) 0x8D));
            hashMap.put((byte)0xF7, TextValidator.bytesToString((byte)0xD1,(byte) 0x8E));
            hashMap.put((byte)0xF8, TextValidator.bytesToString((byte)0xC3, (byte)0xB8));
            hashMap.put((byte)0xFA, TextValidator.bytesToString((byte)0xC3, (byte)0xBA));
            // 0xFE is the highest key; 0xFF has no entry.
            hashMap.put((byte)0xFE, TextValidator.bytesToString((byte)0xD1,(byte) 0x8F));

        } catch (UnsupportedEncodingException ignored) {
        }

        // A new map is returned on every call; if bytesToString threw
        // UnsupportedEncodingException, it holds only the entries added before the failure.
        return hashMap;
    }

    /**
     * Read only by encodeChar, and only after the UTF-8 table, so a character present in both
     * tables is always encoded with its UTF-8 table key. decodeEscape never reads this map, so an
     * escape with one of these keys decodes through the charset unless the UTF-8 table also has
     * that key.
     */
    @Override
    protected Map<Byte, String> getAsciiTable() {
        Map<Byte, String> hashMap = new HashMap<>();
        // Keys 0x41 to 0x79 are below 0x80 and so are positive Java bytes; findKey compares the
        // NativeBridge values to the character with equals.
        hashMap.put((byte)0x41, NativeBridge.getString(30287));
        hashMap.put((byte)0x42, NativeBridge.getString(30288));
        hashMap.put((byte)0x43, NativeBridge.getString(30289));
        hashMap.put((byte)0x45, NativeBridge.getString(30290));
        hashMap.put((byte)0x48, NativeBridge.getString(30291));
        hashMap.put((byte)0x4B, NativeBridge.getString(30292));
        hashMap.put((byte)0x4D, NativeBridge.getString(30293));
        hashMap.put((byte)0x4F, NativeBridge.getString(30294));
        hashMap.put((byte)0x50, NativeBridge.getString(30295));
        hashMap.put((byte)0x53, NativeBridge.getString(30296));
        hashMap.put((byte)0x54, NativeBridge.getString(30297));
        hashMap.put((byte)0x58, NativeBridge.getString(30298));
        hashMap.put((byte)0x61, NativeBridge.getString(30299));
        hashMap.put((byte)0x63, NativeBridge.getString(30300));
        hashMap.put((byte)0x65, NativeBridge.getString(30301));
        hashMap.put((byte)0x69, NativeBridge.getString(30302));
        hashMap.put((byte)0x6F, NativeBridge.getString(30303));
        hashMap.put((byte)0x70, NativeBridge.getString(30304));
        hashMap.put((byte)0x73, NativeBridge.getString(30305));
        hashMap.put((byte)0x78, NativeBridge.getString(30306));
        hashMap.put((byte)0x79, NativeBridge.getString(30307));
        // From here on, keys are 0x80 or above and so are negative Java bytes.
        hashMap.put((byte)0xC6, NativeBridge.getString(30308));
        hashMap.put((byte)0xCB, NativeBridge.getString(30309));
        hashMap.put((byte)0xE6, NativeBridge.getString(30310));
        hashMap.put((byte)0xE8, NativeBridge.getString(30311));
        hashMap.put((byte)0xEB, NativeBridge.getString(30312));
        // Built fresh on each call, like the UTF-8 table.
        return hashMap;
    }
}
