/*
 * Stand-in for the sync SDK's message-id store base: a store kept in a file named by the
 * subclass under the app's files folder (getStorePath ends with a separator).
 */
package com.alipay.mobile.rome.syncsdk.msg;

import android.content.Context;

import java.io.File;

public abstract class MsgIdStoreBase {
    protected final Context context;
    protected String fileName;

    protected MsgIdStoreBase(Context context) {
        this.context = context;
    }

    protected String getStorePath() {
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }

    public abstract void setFileName(String fileName);

    public abstract boolean containsMsgId(MsgInfo msgInfo);

    public abstract void saveMsgId(MsgInfo msgInfo);
}
