/*
 * Base for message stores under the app's files directory: it builds and creates push/msg/ or
 * push/msg2/ there, while subclasses supply listing, saving, duplicate checks and the user id.
 */
package com.alipay.pushsdk.data;

import android.content.Context;

import java.io.File;

public abstract class MsgRecord {
    private Context mContext        = null;
    private static String DIR_PUSH_MSG = "msg/";
    private static String DIR_PUSH_MSG2 = "msg2/";
    private static String DIR_PUSH_ROOT = "push/";

    public MsgRecord(Context context) {
        mContext = context;
    }

    //返回消息目录。带路径分隔符（/）结尾
    protected String getMsgDir() {
        return getMsgDir(DIR_PUSH_MSG);
    }

    //返回第二个消息目录。带路径分隔符（/）结尾
    protected String getMsgDir2() {
        return getMsgDir(DIR_PUSH_MSG2);
    }

    /**
     * Returned path ends with a slash only when which does.
     */
    public String getMsgDir(String which) {
        String                  dirMsg;
        String                  dir_pkg, dir_push;
        File				    file;

        // The path is rebuilt on each call; the three mkdir calls run parent first because mkdir
        // makes one level, and their false result for an existing folder is ignored.
        dir_pkg = mContext.getFilesDir().getPath() + (new String("/").intern());
        dir_push= dir_pkg + DIR_PUSH_ROOT;
        dirMsg = dir_push + which;

        //create files dir
        file = new File(dir_pkg);
        file.mkdir();

        //create files/push dir
        file = new File(dir_push);
        file.mkdir();

        //create files/push/msg dir
        file = new File(dirMsg);
        file.mkdir();

        return dirMsg;
    }

    // 获取记录的消息列表
    public abstract String[] getMsgList();

    // 记录消息内容
    public abstract void saveMsgRecord(NotifierInfo info);

    // 询问消息是否已存在
    public abstract boolean isContainMsg(NotifierInfo info);

    // set current userid.
    public abstract void setCurUserId(String userId);
};
