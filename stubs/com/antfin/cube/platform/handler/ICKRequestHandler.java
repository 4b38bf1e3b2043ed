/*
 * Stand-in for the Cube renderer's network handler interface (implemented by the engine's
 * adapter): a page's HTTP request (URL, parameters, method, body, timeout) and the listener the
 * response goes to, built by the response factory from a key, a text body or bytes.
 */
package com.antfin.cube.platform.handler;

import java.util.Map;

public interface ICKRequestHandler {
    interface ICKHttpRequest {
        String getUrl();

        Map<String, String> getParameters();

        String getMethod();

        byte[] getBody();

        int getTimeouts();
    }

    interface ICKOnHttpListener {
        void onHttpFinish(ResponseFactory.Response response);
    }

    class ResponseFactory {
        public static ResponseBuilder createBuilder() {
            return new ResponseBuilder();
        }

        public static class Response {
            public String key;
            public String body;
            public byte[] bytes;
        }

        public static class ResponseBuilder {
            private final Response response = new Response();

            public ResponseBuilder setKey(String key) {
                response.key = key;
                return this;
            }

            public ResponseBuilder setBody(String body) {
                response.body = body;
                return this;
            }

            public ResponseBuilder setBytes(byte[] bytes) {
                response.bytes = bytes;
                return this;
            }

            public Response build() {
                return response;
            }
        }
    }

    void sendRequest(ICKHttpRequest request, ICKOnHttpListener listener);
}
