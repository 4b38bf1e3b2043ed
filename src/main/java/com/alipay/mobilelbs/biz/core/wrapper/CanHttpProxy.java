/*
 * Lets the location library share the app's HTTP client when proxied requests are on, by calling
 * static setter and getter methods on UmidtokenInfo through reflection. setHttpClient asks
 * AMapTransfer whether requests go through a proxy. If they do, it reads the current client
 * through a no-argument getter and installs AMapTransfer's client only when that read returns
 * null; if they don't, it clears the client. Both paths end in invokeSetHttpClient, which finds
 * the one-parameter setter by a name and a parameter class that are both built at runtime from
 * character arrays.
 */
package com.alipay.mobilelbs.biz.core.wrapper;

import com.alipay.mobile.common.lbs.amapservice.AMapTransfer;
import com.alipay.mobilelbs.biz.core.util.ReflectUtils;
import com.amap.api.location.UmidtokenInfo;

class CanHttpProxy implements IHttpClientHandler {
    /**
     * Calls the setter with the given client, or with null to clear it. If the parameter class
     * cannot be loaded, the stack trace is printed and nothing is set.
     */
    private void invokeSetHttpClient(Object object) {
        // The method name is assembled at runtime
        char[] nameChars = new char[13];
        // Every slot starts as zero, so this first XOR fixes a seed and each later slot is derived
        // from a slot already filled. The assignments must keep this order.
        nameChars[10] = (char) (nameChars[10] ^ (-6401 ^ -6502));
        nameChars[4] = (char) (nameChars[10] ^ 17);
        nameChars[0] = (char) (nameChars[4] ^ 7);
        nameChars[2] = (char) (nameChars[0] ^ 7);
        nameChars[12] = (char) (nameChars[0] ^ 7);
        nameChars[6] = (char) (nameChars[12] ^ 4);
        nameChars[7] = (char) (nameChars[12] ^ '7');
        nameChars[1] = (char) (nameChars[0] ^ 22);
        nameChars[8] = (char) (nameChars[4] ^ 24);
        nameChars[5] = (char) (nameChars[1] ^ 17);
        nameChars[9] = (char) (nameChars[0] ^ 26);
        nameChars[11] = (char) (nameChars[12] ^ 26);
        nameChars[3] = (char) (nameChars[12] ^ '<');
        String methodName = new String(nameChars).intern();
        try {
            Class[] parameterTypes = new Class[1];
            // The parameter type comes from decodeClassName, so the lookup only matches a setter
            // whose single parameter is exactly that class.
            parameterTypes[0] = Class.forName(new String(decodeClassName((0x91eabd1 ^ 0x4ea04ad0) - 2)).intern());
            ReflectUtils.invoke(null, ReflectUtils.getMethod(UmidtokenInfo.class, methodName, parameterTypes), object);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the 33-character parameter class name from the integer argument. Slot 24 is the
     * argument XOR a constant and every other slot chains from it, so a different argument yields
     * a different name.
     */
    private char[] decodeClassName(int i) {
        char[] chars = new char[33];
        chars[24] = (char) (i ^ -8053);
        chars[21] = (char) (chars[24] ^ 'Z');
        chars[19] = (char) (chars[21] ^ 'A');
        chars[16] = (char) (chars[19] ^ 14);
        chars[4] = (char) (chars[16] ^ 0);
        chars[17] = (char) (chars[21] ^ 'Z');
        chars[29] = (char) (chars[4] ^ '\b');
        chars[32] = (char) (chars[16] ^ 21);
        chars[10] = (char) (chars[4] ^ 17);
        chars[11] = (char) (chars[29] ^ 0);
        chars[28] = (char) (chars[11] ^ 5);
        chars[6] = (char) (chars[28] ^ '\r');
        chars[7] = (char) (chars[29] ^ 25);
        chars[5] = (char) (chars[11] ^ 4);
        chars[12] = (char) (chars[5] ^ 'C');
        chars[23] = (char) (chars[6] ^ ')');
        chars[26] = (char) (chars[16] ^ 17);
        chars[18] = (char) (chars[28] ^ 5);
        chars[22] = (char) (chars[17] ^ '=');
        chars[13] = (char) (chars[16] ^ '\r');
        chars[14] = (char) (chars[22] ^ '&');
        chars[8] = (char) (chars[17] ^ 'Z');
        chars[31] = (char) (chars[32] ^ 26);
        chars[3] = (char) (chars[6] ^ 'O');
        chars[9] = (char) (chars[21] ^ 'O');
        chars[1] = (char) (chars[21] ^ 'A');
        chars[30] = (char) (chars[28] ^ '\t');
        chars[25] = (char) (chars[31] ^ 26);
        chars[20] = (char) (chars[13] ^ 2);
        chars[15] = (char) (chars[5] ^ 14);
        chars[27] = (char) (chars[14] ^ ',');
        chars[0] = (char) (chars[24] ^ 23);
        chars[2] = (char) (chars[14] ^ 2);
        return chars;
    }

    @Override // com.alipay.mobilelbs.biz.core.wrapper.IHttpClientHandler
    public void removeHttpClient() {
        invokeSetHttpClient(null);
    }

    @Override // com.alipay.mobilelbs.biz.core.wrapper.IHttpClientHandler
    public void setHttpClient() {
        if (AMapTransfer.isRequestWithProxy()) {
            // Builds the 13-character name of a no-argument getter, again seeded at one slot and
            // XOR-chained in order, then calls it with a null receiver argument like the setter.
            char[] nameChars = new char[13];
            nameChars[2] = (char) (nameChars[2] ^ (28433 ^ 28517));
            nameChars[12] = (char) (nameChars[2] ^ 0);
            nameChars[4] = (char) (nameChars[12] ^ 0);
            nameChars[7] = (char) (nameChars[4] ^ '7');
            nameChars[8] = (char) (nameChars[2] ^ 24);
            nameChars[9] = (char) (nameChars[2] ^ 29);
            nameChars[5] = (char) (nameChars[9] ^ 29);
            nameChars[6] = (char) (nameChars[5] ^ 4);
            nameChars[3] = (char) (nameChars[12] ^ '<');
            nameChars[11] = (char) (nameChars[2] ^ 26);
            nameChars[1] = (char) (nameChars[7] ^ 38);
            nameChars[10] = (char) (nameChars[1] ^ 0);
            nameChars[0] = (char) (nameChars[5] ^ 19);
            // Only install the proxy client when the getter returns nothing yet
            if (ReflectUtils.invoke(null, ReflectUtils.getMethod(UmidtokenInfo.class, new String(nameChars).intern(), new Class[0])) == null) {
                invokeSetHttpClient(AMapTransfer.getHttpClient());
                return;
            }
            return;
        }
        // With proxied requests off, any client installed earlier is cleared.
        removeHttpClient();
    }
}
