/*
 * Event type built from an activity result's request code and result Intent.
 */
package com.drabelio.webcontainer.event;

import android.content.Intent;

/**
 * 用于传递Activity result
 */
public class ActivityResultEvent {

    public ActivityResultEvent(int requestCode, Intent data) {
    }
}
