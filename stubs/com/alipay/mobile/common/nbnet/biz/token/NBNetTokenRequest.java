/*
 * Stand-in for nbnet's token request (outside code), with the members TokenTransport
 * calls: the URL it goes to (the nbnet gateway that URLConfigUtil resolves), its serialized
 * head (an HTTP-style POST line and headers) and the token sent after it.
 */
package com.alipay.mobile.common.nbnet.biz.token;

import com.alipay.mobile.common.nbnet.biz.util.URLConfigUtil;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class NBNetTokenRequest {
    private URL url;
    private String token = "";

    public URL getUrl() throws IOException {
        if (url == null) {
            url = URLConfigUtil.getGatewayUrl();
        }
        return url;
    }

    public String getToken() {
        return token;
    }

    public byte[] toBytes() throws IOException {
        URL target = getUrl();
        String path = target.getFile().isEmpty() ? "/" : target.getFile();
        String head = "POST " + path + " HTTP/1.1\r\nHost: " + target.getHost()
                + "\r\nContent-Length: " + token.length() + "\r\n\r\n";
        return head.getBytes(StandardCharsets.US_ASCII);
    }
}
