/*
 * Stand-in for the framework's AppCompat base activity: a plain AppCompatActivity here. The
 * framework's own activity tracking runs through MicroApplicationContext's lifecycle callbacks.
 */
package com.alipay.mobile.framework.app.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAppCompatActivity extends AppCompatActivity {
}
