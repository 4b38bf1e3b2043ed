/*
 * Converts text to and from an escaped form driven by a subclass's StatHelper tables. encode maps
 * each character to itself, to a fixed substitute from the shared charMap, or to an escape marker
 * followed by a byte in hex. decode scans for the marker, reads the two hex digits after it and
 * looks that byte up in the same tables. Encode errors surface as -4861, malformed escapes as
 * -4841, and anything else as -4800.
 */
package com.cyvevex.message.client.obfuscated;

import com.cyvevex.message.exception.SecureMessagingSDKException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

/**
 * A codec that escapes characters based on the substitution tables of an internal {@link StatHelper table}.
 */
public abstract class EscapingCodec {

    /**
     * Static, so every codec instance shares it; decode reverses it by matching values back to
     * keys.
     */
    private static final Map<String, String> charMap = createDefaultMap();
    private final StatHelper table;
    private final String charset;

    EscapingCodec(StatHelper table) {
        this(table, NativeBridge.getString(30270));
    }

    EscapingCodec(StatHelper table, String charset) {
        this.table = table;
        this.charset = charset;
    }

    /**
     * Lookups run in a fixed order: the pass-through set, charMap, the UTF-8 table, the ASCII
     * table, and only then raw bytes in the charset. The first match wins.
     */
    private String encodeChar(char valueChar) throws SecureMessagingSDKException, UnsupportedEncodingException {
        String key = String.valueOf(valueChar);
        if (NativeBridge.getString(30271).contains(key)) {
            return key;
        }

        if (charMap.containsKey(key)) {
            return charMap.get(key);
        }

        String result = findKey(table.getUtf8Table(), key);
        if (result != null)   { return result; }

        result = findKey(table.getAsciiTable(), key);
        if (result != null)   { return result; }

        checkChar(valueChar);
        checkByte(valueChar);

        byte[] rawData = key.getBytes(charset);
        checkBytes(rawData);
        return  NativeBridge.getString(30272) + TextValidator.bytesToHex(rawData);
    }

    /**
     * Rejects a raw byte that is a UTF-8 table key, because decodeEscape checks that table first
     * and would return its entry instead of the original character.
     */
    private void checkBytes(byte[] rawData) throws SecureMessagingSDKException {
        if (table.getUtf8Table().containsKey(rawData[0])) {
            throw new SecureMessagingSDKException(-4861);
        }
    }

    /**
     * isStrict is true here, so any char above 255 is rejected; subclasses in the package may
     * override it.
     */
    private void checkChar(char rawByte) throws SecureMessagingSDKException {
        if (isStrict() && rawByte > 255) {
            throw new SecureMessagingSDKException(-4861);
        }
    }

    /**
     * The cast keeps only the char's low eight bits before the special-byte check.
     */
    private void checkByte(char rawByte) throws SecureMessagingSDKException {
        if (table.getSpecialBytes().contains((byte) rawByte)) {
            throw new SecureMessagingSDKException(-4861);
        }
    }

    boolean isStrict() {
        return true;
    }

    /**
     * Scans every key and returns the marker-prefixed, formatted key whose value equals the
     * character; a null map or no match gives null.
     */
    private String findKey(Map<Byte, String> map, String valueChar) {
        if (map == null) { return null; }

        if (map.containsValue(valueChar)) {
            for (Byte key : map.keySet()) {
                Object[] args = new Object[1];
                args[0] = key;
                String result = String.format(NativeBridge.getString(30273), args);
                if (valueChar.equals(map.get(key))) {
                    return NativeBridge.getString(30274) + result;
                }
            }
        }
        return null;
    }

    private static Map<String, String> createDefaultMap() {
        Map<String, String> map = new HashMap<>();
        map.put(NativeBridge.getString(30275), NativeBridge.getString(30276));
        map.put(NativeBridge.getString(30277), NativeBridge.getString(30278));
        return map;
    }

    private String findValue(String value) {
        for (Map.Entry<String, String> entry : charMap.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * fromIndex points at the marker, and the two characters after it must be hex, so endIndex =
     * fromIndex + 3 must not pass the end. Example: with the marker at 4 in a 7-char string, "E8"
     * parses to 232 and casts to byte -24. Special bytes fail, and UTF-8 table entries win over
     * charset decoding.
     */
    private String decodeEscape(String value, int fromIndex) throws SecureMessagingSDKException, UnsupportedEncodingException {
        int endIndex = fromIndex + 3;
        if (endIndex > value.length()) {
            throw new SecureMessagingSDKException(-4841);
        }
        String rawem = value.substring(fromIndex + 1, endIndex);
        if (!TextValidator.isHex(rawem)) {
            throw new SecureMessagingSDKException(-4841);
        }
        byte rawByte =(byte) Integer.parseInt(rawem, 16);
        if (table.getSpecialBytes().contains(rawByte)) {
            throw new SecureMessagingSDKException(-4841);
        }

        Map<Byte, String> map = table.getUtf8Table();
        if (map.containsKey(rawByte)) {
            return map.get(rawByte);
        }

        return new String(new byte[]{rawByte}, charset);
    }

    public String decode(String value) throws SecureMessagingSDKException {
        try {
            StringBuilder sb = new StringBuilder(value.length());
            for (int i = 0; i < value.length(); i++) {
                String currentStr = String.valueOf(value.charAt(i));
                if (NativeBridge.getString(30279).equals(currentStr)) {
                    sb.append(decodeEscape(value, i));
                    // Skips the two hex digits that decodeEscape consumed.
                    i += 2;
                }
                else if (charMap.containsValue(currentStr)) {
                    sb.append(findValue(currentStr));
                } else {
                    sb.append(currentStr);
                }
            }
            return sb.toString();
        }
        catch (SecureMessagingSDKException regE) {
            throw regE;
        }
        catch (Exception genE) {
            throw new SecureMessagingSDKException(-4800,genE);
        }
    }

    public String encode(String rawData) throws SecureMessagingSDKException {
        if (rawData == null) {
            // A null input is replaced by a fixed string and encoded like any other input.
            rawData = NativeBridge.getString(30280);
        }
        StringBuilder sb = new StringBuilder(rawData.length());

        try
        {
            for (int i = 0; i < rawData.length(); i++)
            {
                sb.append(encodeChar(rawData.charAt(i)));
            }

            return sb.toString();
        }
        catch (SecureMessagingSDKException regE)
        {
            throw regE;
        }
        catch (Exception genE)
        {
            throw new SecureMessagingSDKException(-4800,genE);
        }
    }
}
