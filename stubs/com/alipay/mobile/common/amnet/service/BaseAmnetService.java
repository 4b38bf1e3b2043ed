/*
 * Stand-in for the long link's service base (outside code; the link service itself runs the
 * native link, a host that is not here): a plain Service that keeps the context it runs in.
 */
package com.alipay.mobile.common.amnet.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class BaseAmnetService extends Service {
    protected Context mContext;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
