/*
 * Stand-in for the H5 container's page activity (part C): the screen that shows an H5 page. A
 * result of an activity started from the page is handed to H5ActivityResultManager, where the
 * page's JS-API plugins wait for it.
 */
package com.alipay.mobile.nebulacore.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alipay.mobile.nebula.activity.H5ActivityResultManager;

public class H5Activity extends FragmentActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        H5ActivityResultManager.getInstance().sendResult(requestCode, resultCode, data);
    }
}
