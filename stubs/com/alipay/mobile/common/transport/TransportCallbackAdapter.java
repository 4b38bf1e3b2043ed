/*
 * Stand-in for the transport layer's callback adapter (outside code): a
 * TransportCallback whose steps do nothing until a subclass overrides them.
 */
package com.alipay.mobile.common.transport;

public class TransportCallbackAdapter implements TransportCallback {
    @Override
    public void onCancelled(Request request) {
    }

    @Override
    public void onPreExecute(Request request) {
    }

    @Override
    public void onPostExecute(Request request, Response response) {
    }

    @Override
    public void onProgressUpdate(Request request, double percent) {
    }

    @Override
    public void onFailed(Request request, int code, String msg) {
    }
}
