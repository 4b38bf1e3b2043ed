/*
 * Stand-in for the behaviour SDK's capture page states (closed SDK).
 */
package com.drabelio.android.phone.zbehavior.ui;

public enum UIState {
    UPLOADING, UPLOAD_END_SUCCESS, UPLOAD_END_FAIL, ALERT
}
