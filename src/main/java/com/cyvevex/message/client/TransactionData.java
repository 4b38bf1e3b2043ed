/*
 * Holds the fields that SecureMessagingSDKClient fills while parsing; count and flagged are read
 * back by that parser later in the same parse, after parseHeader has set them.
 */
package com.cyvevex.message.client;

import com.cyvevex.message.model.FormattedText;
import com.cyvevex.message.model.KeyValue;
import com.cyvevex.message.model.MultiFormattedText;

public class TransactionData {
	/**
	 * Holds a codec id from CodecRegistry.getCodecId, not a tally; the body parsers pass it to
	 * FormattedText.parse.
	 */
	private int count;

    /**
     * Set by parseKeyValues; a slot can be null where an item split into nothing.
     */
    private KeyValue[] keyValues;

    /**
     * Taken from header bit 0x4; when true, the body begins with a salt length prefix.
     */
    private boolean flagged;

	public boolean isFlagged() { return flagged; }

	public int getCount() { return count; }

	public KeyValue[] getKeyValues() {
        return keyValues;
    }

	public void setFlagged(boolean flagged) { this.flagged = flagged; }

	public void setCount(int count) { this.count = count; }

    public void setKeyValues(KeyValue[] keyValues) {
        this.keyValues = keyValues;
    }

    public void setVersion(int version) {
    }

    public void setEncrypted(boolean encrypted) {
    }

    public void setCompressed(boolean compressed) {
    }

    public void setSecondaryText(FormattedText secondaryText) {
    }

    public void setLevel(int level) {
    }

    public void setSubtype(int subtype) {
    }

    public void setPrimaryText(FormattedText primaryText) {
    }

    public void setSalt(byte[] salt) {
    }

    public void setRawData(String rawData) {
    }

    public void setSectionType(int sectionType) {
    }

    public void setMultiText(MultiFormattedText multiText) {
    }

    public void setReserved(boolean reserved) {
    }

    public void setAuthenticated(boolean authenticated) {
    }

    public void setIntegrity(boolean integrity) {
    }

    public void setPriority(int priority) {
    }

    public void setHeaderText(FormattedText headerText) {
    }

    public void setMode(int mode) {
    }
}
