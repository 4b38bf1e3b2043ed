/*
 * Assembles a binary packet. ServiceUtils.writeString writes the sdk name, version, key and
 * network type in that order, followed by a four-byte big-endian seconds timestamp, a two-byte
 * payload length and the payload bytes. The constructor checks the key and setPayload checks the
 * payload, both throwing ServiceException. toBytes reads the payload that setPayload stored. Any
 * failure during assembly is reported, and toBytes then returns an empty array.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

import strings.NativeBridge;

public class PacketBuilder {

    private Context context;
    private String sdkName;
    private String version;
    private String key;
    private String payload;

    public PacketBuilder(Context context, String sdkName, String version, String key) throws ServiceException {
        // The key must be 1 to 256 characters and the payload 1 to 65536 characters and at most
        // 65535 bytes once encoded. A violation throws ServiceException.
        if (TextUtils.isEmpty(key) || key.length() > 256) {
            throw new ServiceException(NativeBridge.a(49848));
        }

        // Only the application context is kept, so the builder does not hold a shorter-lived
        // context; a null context throws NullPointerException here.
        this.context = context.getApplicationContext();
        this.sdkName = sdkName;
        this.version = version;
        this.key = key;
    }


    /**
     * Both the character count and the encoded size are checked because the length field has two
     * bytes; 30000 characters of three bytes each give 90000 bytes and are rejected.
     */
    public void setPayload(String value) throws ServiceException {
        if (TextUtils.isEmpty(value) || value.length() > 65536) {
            throw new ServiceException(NativeBridge.a(49849));
        }
        byte[] encoded = ServiceUtils.stringToBytes(value);
        if (encoded != null && encoded.length > 65535) {
            throw new ServiceException(NativeBridge.a(49849));
        }
        this.payload = value;
    }

    /**
     * Tests only the argument for emptiness; the length written is that of the payload field.
     */
    public byte[] payloadLength(String data) {

        if (TextUtils.isEmpty(data)) {
            return new byte[2];
        }
        byte[] result = ServiceUtils.stringToBytes(payload);
        byte[] emptyLength = new byte[2];
        if (result == null) {
            return emptyLength;
        }
        return ServiceUtils.intToBytes(result.length, 2);
    }

    public byte[] toBytes() {
        byte[] result = new byte[0];
        ByteArrayOutputStream bOut = null;
        try {
            bOut = new ByteArrayOutputStream();
            ServiceUtils.writeString(bOut, this.sdkName);
            ServiceUtils.writeString(bOut, this.version);
            ServiceUtils.writeString(bOut, this.key);
            ServiceUtils.writeString(bOut, String.valueOf(DeviceInfo2
                    .getNetworkType(this.context)));
            // Seconds since the epoch cast to int; if the call throws, 0 is written.
            int t = 0;
            try {
                t = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable th) {
            }

            bOut.write(intToBytes(t));
            bOut.write(payloadLength(this.payload));
            bOut.write(ServiceUtils.stringToBytes(this.payload));
            result = bOut.toByteArray();
        } catch (Throwable ex) {
            CrashHandler.reportError(ex, NativeBridge.a(49850),
                    NativeBridge.a(49851));
        } finally {
            if (bOut != null) {
                try {
                    bOut.close();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Big-endian: 258 gives 00 00 01 02.
     */
    public byte[] intToBytes(int i) {
        byte[] retBytes = new byte[4];
        retBytes[3] = (byte) (i & 0xFF);
        retBytes[2] = (byte) ((i >> 8) & 0xFF);
        retBytes[1] = (byte) ((i >> 16) & 0xFF);
        retBytes[0] = (byte) ((i >> 24) & 0xFF);
        return retBytes;
    }

}
