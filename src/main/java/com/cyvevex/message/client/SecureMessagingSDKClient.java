/*
 * Turns a hex string into a TransactionData: parse validates it, decodes the first six hex
 * characters as a three-byte header, then passes the rest to parseBody. Header parsing must come
 * first, because it sets the flagged bit that parseLength reads and the codec id that every text
 * field is decoded with. parseBody decodes the text and picks one of three layouts, recorded as
 * section type 0, 1 or 2.
 */
package com.cyvevex.message.client;

import com.cyvevex.message.client.obfuscated.CodecRegistry;
import com.cyvevex.message.client.obfuscated.TextValidator;
import com.cyvevex.message.exception.SecureMessagingSDKException;
import com.cyvevex.message.model.FormattedText;
import com.cyvevex.message.model.KeyValue;
import com.cyvevex.message.model.MultiFormattedText;

import strings.NativeBridge;

public class SecureMessagingSDKClient {

	/**
	 * Returns how many leading body hex characters belong to the salt, so parseBody can skip them,
	 * and 0 when the message is not flagged; a flagged body shorter than two characters fails with
	 * -4841. Example "03AABBCC41": 0x03 bytes is 6 hex chars, the salt "AABBCC" spans indices 2 to
	 * 8, and the result is 8.
	 */
	private static int parseLength(TransactionData transactionData, String rawData) throws SecureMessagingSDKException {
		int valueLength = 0;
		if (transactionData.isFlagged()) {
			if (rawData.length() < 2) { throw new SecureMessagingSDKException(-4841); }
			String saltLength = rawData.substring(0, 2);
			valueLength = Integer.parseInt(saltLength, 16) * 2;
			int separatorIndex = 2;
			int endSaltIndex = separatorIndex + valueLength;
			byte[] salt = TextValidator.hexToBytes(rawData.substring(separatorIndex, endSaltIndex));
			transactionData.setSalt(salt);
			valueLength += separatorIndex;
		}
		return valueLength;
	}

	/**
	 * Section type 2: the whole text is one field in the header's codec, stored as multi text when
	 * hasMultipleParts accepts it.
	 */
	private static void applySingleField(TransactionData transactionData, String[] dataParts) throws SecureMessagingSDKException {
		transactionData.setSectionType(2);
		int codecId = transactionData.getCount();
		String textValue = dataParts[0];
		if (MultiFormattedText.hasMultipleParts(textValue)) {
			transactionData.setMultiText(MultiFormattedText.parse(textValue, codecId));
		} else {
			transactionData.setPrimaryText(FormattedText.parse(textValue, codecId));
		}
	}

	/**
	 * Section type 1: remaining is the full text after the first '&', not items[1], and it uses
	 * the default codec, so any later separators stay inside it.
	 */
	private static void applyPairField(TransactionData transactionData, String[] dataParts, String remaining) throws SecureMessagingSDKException {
		transactionData.setSectionType(1);
		int codecId = transactionData.getCount();
		transactionData.setHeaderText(FormattedText.parse(dataParts[0], codecId));
		transactionData.setSecondaryText(FormattedText.parse(remaining, CodecRegistry.defaultId()));
	}

	/**
	 * Zero items sets no section type at all; more than one item picks key-values when the text
	 * after the first '&' contains the marker, and a pair otherwise.
	 */
	private static void parseBody(TransactionData transactionData, String rawData) throws SecureMessagingSDKException {
		rawData = TextValidator.hexToString(rawData.substring(parseLength(transactionData, rawData)));
        rawData = rawData.replaceAll(NativeBridge.getString(22365), NativeBridge.getString(22366));
		transactionData.setRawData(rawData);
		String[] items = TextValidator.split(rawData, NativeBridge.getString(22367));
		if (items.length == 1) {
			applySingleField(transactionData, items);
		} else if (items.length > 1){
			String remaining = rawData.substring(rawData.indexOf('&') + 1);
			if (remaining.contains(NativeBridge.getString(22368))) {
				parseKeyValues(transactionData, items);
			} else {
				applyPairField(transactionData, items, remaining);
			}
		}
	}

	/**
	 * Section type 0: slot i-1 holds item i, a missing value becomes an empty FormattedText, parts
	 * past the second are ignored, and an item that splits into nothing leaves its slot null.
	 */
	private static void parseKeyValues(TransactionData transactionData, String[] dataParts) throws SecureMessagingSDKException {
		transactionData.setSectionType(0);
		int codecId = transactionData.getCount();
		transactionData.setHeaderText(FormattedText.parse(dataParts[0], codecId));
		KeyValue[] keyValues = new KeyValue[dataParts.length-1];
		for (int i=1;i<dataParts.length;i++) {
			String[] argParts = TextValidator.split(dataParts[i], NativeBridge.getString(22369));
			if (argParts.length != 0) {
				FormattedText key = FormattedText.parse(argParts[0], codecId);
				FormattedText value = new FormattedText();
				if (argParts.length == 2) {
					value = FormattedText.parse(argParts[1], codecId);
				}
				keyValues[i-1] = new KeyValue(key, value);
			}
		}
		transactionData.setKeyValues(keyValues);
	}

	/**
	 * Top byte: version in bits 7-6, mode in bits 5-3, level as bits 2-0 plus one (1 to 8). Middle
	 * byte: priority in the high nibble, subtype in bits 1-0. Low byte: flags in bits 7-2, codec
	 * index in bits 1-0. Example "4A12B3": version 1, mode 1, level 3, priority 1, subtype 2,
	 * codec index 3.
	 */
	private static void parseHeader(TransactionData transactionData, String encodedHeader) throws SecureMessagingSDKException {
		int rawHeader = Integer.parseInt(encodedHeader, 16);
		int primary = rawHeader >> 16;
		transactionData.setVersion((primary & 0xC0) >> 6);
		transactionData.setMode((byte) ((primary & 0x38) >> 3));
		transactionData.setLevel((byte) ((primary & 0x7) + 1));
		int secondary = rawHeader >> 8;
		transactionData.setPriority((byte) ((secondary & 0xF0) >> 4));
		transactionData.setSubtype((byte) (secondary & 0x3));
        transactionData.setAuthenticated((byte) ((rawHeader & 0x80) >> 7) == 1);
        transactionData.setIntegrity((byte) ((rawHeader & 0x40) >> 6) == 1);
        transactionData.setEncrypted((byte) ((rawHeader & 0x20) >> 5) == 1);
        transactionData.setCompressed((byte) ((rawHeader & 0x10) >> 4) == 1);
        transactionData.setReserved((byte) ((rawHeader & 0x8) >> 3) == 1);
        transactionData.setFlagged((byte) ((rawHeader & 0x4) >> 2) == 1);
		// Two bits give an index from 0 to 3, which always falls inside getCodecId's four valid
		// ids.
		transactionData.setCount(CodecRegistry.getCodecId((byte) (rawHeader & 0x3)));
	}

	/**
	 * Checks fail in this order: empty -4842, non-hex -4843, odd length -4844, under six
	 * characters -4845. Other exceptions are wrapped as -4800, while SDK exceptions pass through
	 * unchanged.
	 */
	public static TransactionData parse(String rawData) throws SecureMessagingSDKException {
		TransactionData transactionData = new TransactionData();
		try {
			if (TextValidator.isEmpty(rawData)) {
				throw new SecureMessagingSDKException(-4842);
			}
			if (!TextValidator.isHex(rawData)) {
				throw new SecureMessagingSDKException(-4843);
			}
			if (rawData.length() % 2 != 0) {
				throw new SecureMessagingSDKException(-4844);
			}
			if (rawData.length() < 6) {
				throw new SecureMessagingSDKException(-4845);
			}
			parseHeader(transactionData, rawData.substring(0, 6));
			parseBody(transactionData, rawData.substring(6));
		} catch (SecureMessagingSDKException exception) {
			throw exception;
		} catch (Exception exception) {
			throw new SecureMessagingSDKException(-4800, exception);
		}
		return transactionData;
	}

}
