/*
 * Stand-in for the lite log SDK's constants (closed SDK): the behaviour log type and the folder
 * (under the app's files dir) that full log files are moved to for upload.
 */
package com.drabelio.stack.lite.aplog.core;

public class Constant {
    public static final String LOG_TYPE_BEHAVIOR = "behavior";
    public static final String ARCHIVE_DIR_NAME = "aplog_archive";
}
