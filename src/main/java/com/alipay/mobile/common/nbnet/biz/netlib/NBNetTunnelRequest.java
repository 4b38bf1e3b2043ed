/*
 * Holds the host, port and tag for a tunnel request and turns them into the headers and text that
 * go with it. The constructor rejects a null host, so every method after it can use host without
 * checking. buildHeaders creates a new three-entry HeaderMap on each call: one entry combines host
 * and port, one carries the tag, and one holds a fixed key and value; it then logs the whole map
 * at info level before returning it. describe returns a single string in which host and port sit
 * between a fixed prefix and a fixed suffix.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.transport.http.HeaderMap;

/**
 * 对象 数据载体
 */
public class NBNetTunnelRequest { 
    /**
     * The fields are package-private and final, so classes in this package can read them directly
     * but cannot reassign them after construction.
     */
    final String host;
    final int port;
    final String tag;

    /**
     * Only host is validated; port is stored without a range check and tag may be null.
     */
    public NBNetTunnelRequest(String host, int port, String tag) {
        if (host != null) {
            this.host = host;
            this.port = port;
            this.tag = tag;
        } else {
            // The exception message is built one char at a time, and each entry derives from one
            // assigned earlier, so the order of these lines matters.
            char[] messageChars = new char[12];
            messageChars[6] = (char) (0xffffbcb0 ^ 0xffffbc8d);
            messageChars[2] = (char) (messageChars[6] ^ 0x4e);
            messageChars[11] = (char) (messageChars[2] ^ 0x1f);
            messageChars[3] = (char) (messageChars[6] ^ 0x49);
            messageChars[7] = (char) (messageChars[11] ^ 0x4c);
            messageChars[1] = (char) (messageChars[11] ^ 3);
            messageChars[10] = (char) (messageChars[6] ^ 0x51);
            messageChars[0] = (char) (messageChars[10] ^ 4);
            messageChars[4] = (char) (messageChars[1] ^ 0x4f);
            messageChars[5] = (char) (messageChars[0] ^ 0x55);
            messageChars[9] = (char) (messageChars[0] ^ 0x1d);
            messageChars[8] = (char) (messageChars[7] ^ 0x4e);
            throw new IllegalArgumentException(new String(messageChars).intern());
        }
    }

    /**
     * Builds the header map for this request and logs it.
     */
    public final HeaderMap<String, String> buildHeaders() {
    	  // A new map is made on every call, so callers may change the result without affecting
    	  // this request.
    	  HeaderMap<String, String> headers = new HeaderMap<String, String>();
          
          char[] separatorChars = {(char) (0x7eca ^ 0x7ef0)};
          // With host h and port 8080 the value is h, then the one-char separator, then 8080; port
          // is appended in decimal form.
          String hostAndPort = host + new String(separatorChars).intern() + port;
          char[] firstKeyChars = new char[4];
          firstKeyChars[0] = (char) (0xffffa90c ^ 0xffffa944);
          firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0x3c);
          firstKeyChars[1] = (char) (firstKeyChars[0] ^ 0x27);
          firstKeyChars[2] = (char) (firstKeyChars[1] ^ 0x1c);
          headers.put(new String(firstKeyChars).intern(), hostAndPort);
          
          // The tag is stored exactly as given, including null.
          String tagValue = tag;
          char[] secondKeyChars = new char[10];
          secondKeyChars[7] = (char) (0x46c1 ^ 0x46a4);
          secondKeyChars[0] = (char) (secondKeyChars[7] ^ 0x30);
          secondKeyChars[2] = (char) (secondKeyChars[7] ^ 0);
          secondKeyChars[9] = (char) (secondKeyChars[2] ^ 0x11);
          secondKeyChars[3] = (char) (secondKeyChars[2] ^ 0x17);
          secondKeyChars[4] = (char) (secondKeyChars[0] ^ 0x78);
          secondKeyChars[5] = (char) (secondKeyChars[9] ^ 0x35);
          secondKeyChars[6] = (char) (secondKeyChars[3] ^ 0x15);
          secondKeyChars[8] = (char) (secondKeyChars[7] ^ 0xb);
          secondKeyChars[1] = (char) (secondKeyChars[2] ^ 0x16);
          headers.put(new String(secondKeyChars).intern(), tagValue);
          
          // This third entry uses only fixed text and does not depend on any field, so it is the
          // same for every request.
          char[] thirdKeyChars = new char[16];
          thirdKeyChars[11] = (char) (0xffffb8ff ^ 0xffffb89c);
          thirdKeyChars[13] = (char) (thirdKeyChars[11] ^ 0xa);
          thirdKeyChars[15] = (char) (thirdKeyChars[11] ^ 0xd);
          thirdKeyChars[9] = (char) (thirdKeyChars[13] ^ 7);
          thirdKeyChars[0] = (char) (thirdKeyChars[11] ^ 0x33);
          thirdKeyChars[8] = (char) (thirdKeyChars[0] ^ 0x3e);
          thirdKeyChars[1] = (char) (thirdKeyChars[11] ^ 0x11);
          thirdKeyChars[5] = (char) (thirdKeyChars[0] ^ 0x7d);
          thirdKeyChars[7] = (char) (thirdKeyChars[5] ^ 0x42);
          thirdKeyChars[2] = (char) (thirdKeyChars[11] ^ 0xc);
          thirdKeyChars[12] = (char) (thirdKeyChars[7] ^ 0x1b);
          thirdKeyChars[3] = (char) (thirdKeyChars[13] ^ 0x11);
          thirdKeyChars[6] = (char) (thirdKeyChars[12] ^ 0x37);
          thirdKeyChars[4] = (char) (thirdKeyChars[13] ^ 0x10);
          thirdKeyChars[10] = (char) (thirdKeyChars[15] ^ 0xb);
          thirdKeyChars[14] = (char) (thirdKeyChars[15] ^ 1);
          String thirdKey = new String(thirdKeyChars).intern();
          char[] thirdValueChars = new char[10];
          thirdValueChars[1] = (char) (0xfffff2d1 ^ 0xfffff2b4);
          thirdValueChars[0] = (char) (thirdValueChars[1] ^ 0x2e);
          thirdValueChars[6] = (char) (thirdValueChars[0] ^ 0x27);
          thirdValueChars[2] = (char) (thirdValueChars[1] ^ 0);
          thirdValueChars[5] = (char) (thirdValueChars[1] ^ 0x24);
          thirdValueChars[4] = (char) (thirdValueChars[2] ^ 0x48);
          thirdValueChars[3] = (char) (thirdValueChars[6] ^ 0x1c);
          thirdValueChars[8] = (char) (thirdValueChars[0] ^ 0x3d);
          thirdValueChars[9] = (char) (thirdValueChars[0] ^ 0x2e);
          thirdValueChars[7] = (char) (thirdValueChars[3] ^ 0x19);
          headers.put(thirdKey, new String(thirdValueChars).intern());
          
          // The whole map, including the tag value, goes to the info log on every call.
          String headersText = headers.toString();
          char[] logTagChars = new char[13];
          logTagChars[9] = (char) (0x32e0 ^ 0x3295);
          logTagChars[4] = (char) (logTagChars[9] ^ 0x10);
          logTagChars[10] = (char) (logTagChars[4] ^ 0);
          logTagChars[0] = (char) (logTagChars[4] ^ 0x31);
          logTagChars[11] = (char) (logTagChars[9] ^ 6);
          logTagChars[8] = (char) (logTagChars[9] ^ 4);
          logTagChars[5] = (char) (logTagChars[4] ^ 9);
          logTagChars[2] = (char) (logTagChars[5] ^ 2);
          logTagChars[1] = (char) (logTagChars[5] ^ 0x19);
          logTagChars[6] = (char) (logTagChars[2] ^ 0x3c);
          logTagChars[12] = (char) (logTagChars[5] ^ 0x18);
          logTagChars[7] = (char) (logTagChars[11] ^ 0x16);
          logTagChars[3] = (char) (logTagChars[7] ^ 0xb);
          NBNetLogCat.info(new String(logTagChars).intern(), headersText);
          return headers;
    }

    /**
     * Returns a text made of host and port, wrapped in fixed parts.
     */
    public final String describe() {
        // Fixed prefix text; as in the other char arrays, each entry depends on one assigned
        // before it.
        char[] prefixChars = new char[8];
        prefixChars[7] = (char) (0x6f01 ^ 0x6f21);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x74);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x11);
        prefixChars[2] = (char) (prefixChars[7] ^ 0x6e);
        prefixChars[3] = (char) (prefixChars[4] ^ 0xb);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x63);
        prefixChars[1] = (char) (prefixChars[0] ^ 0xc);
        prefixChars[5] = (char) (prefixChars[1] ^ 0xc);
        // host is never null here because the constructor throws for a null host.
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(host);
        char[] separatorChars = {(char) (0x36a4 ^ 0x369e)};
        // The int port is appended as decimal digits, so port 443 adds 443.
        builder.append(new String(separatorChars).intern()).append(port);
        char[] suffixChars = new char[9];
        suffixChars[1] = (char) (0x45bb ^ 0x45f3);
        suffixChars[6] = (char) (suffixChars[1] ^ 0x79);
        suffixChars[2] = (char) (suffixChars[6] ^ 0x65);
        suffixChars[4] = (char) (suffixChars[6] ^ 0x61);
        suffixChars[3] = (char) (suffixChars[4] ^ 4);
        suffixChars[8] = (char) (suffixChars[6] ^ 0);
        suffixChars[5] = (char) (suffixChars[4] ^ 0x7f);
        suffixChars[0] = (char) (suffixChars[8] ^ 0x11);
        suffixChars[7] = (char) (suffixChars[6] ^ 0x1f);
        // The fixed suffix closes the text, giving prefix, host, separator, port and suffix.
        return builder.append(new String(suffixChars).intern()).toString();
    }

}
