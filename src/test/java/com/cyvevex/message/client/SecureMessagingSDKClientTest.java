package com.cyvevex.message.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cyvevex.message.exception.SecureMessagingSDKException;
import com.cyvevex.message.model.FormattedText;
import com.cyvevex.message.model.KeyValue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import strings.NativeBridge;

public class SecureMessagingSDKClientTest {

    private static String hex(String text) {
        StringBuilder builder = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

    /** A transaction as the server sends it: header, then hex text with a title and key-value pairs. */
    @Test
    public void parsesTheServersKeyValues() throws Exception {
        String items = NativeBridge.getString(22367);
        String pair = NativeBridge.getString(22369);
        String text = "Transfer" + items + "amount" + pair + "100" + items + "note" + NativeBridge.getString(22368);

        TransactionData data = SecureMessagingSDKClient.parse("400000" + hex(text));

        KeyValue[] keyValues = data.getKeyValues();
        assertEquals(2, keyValues.length);
        assertEquals("amount", ((FormattedText) keyValues[0].getFirst()).getText());
        assertEquals("100", ((FormattedText) keyValues[0].getSecond()).getText());
        assertEquals(NativeBridge.getString(10682), ((FormattedText) keyValues[1].getSecond()).getText());
    }

    @Test
    public void flaggedHeaderReadsTheSalt() throws Exception {
        TransactionData data = SecureMessagingSDKClient.parse("400004" + "02ABCD" + hex("Pay"));
        assertEquals(true, data.isFlagged());
        assertEquals(0, data.getCount());
    }

    @Test
    public void malformedMessagesAreRefused() {
        assertEquals(-4842, codeOf(""));
        assertEquals(-4843, codeOf("40000G"));
        assertEquals(-4844, codeOf("40000"));
        assertEquals(-4845, codeOf("4000"));
        assertEquals(-4800, codeOf("400004" + "09AB"));
    }

    private static int codeOf(String raw) {
        try {
            SecureMessagingSDKClient.parse(raw);
        } catch (SecureMessagingSDKException e) {
            return e.getErrorCode();
        }
        fail("no SecureMessagingSDKException");
        return 0;
    }
}
