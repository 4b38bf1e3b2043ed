/*
 * Stand-in for the push SDK's debug message helper: hands a test message's NotifierInfo to the
 * given service action of this package.
 */
package com.alipay.pushsdk.util;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.content.OreoServiceUnlimited;
import com.alipay.pushsdk.data.NotifierInfo;

public class DataHelper {

    private final Context mContext;

    public DataHelper(Context context) {
        mContext = context;
    }

    public void showMsgDetail(NotifierInfo info, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(action, info);
        OreoServiceUnlimited.startService(mContext, intent);
    }
}
