/*
 * Stand-in for the H5 container's page activity: the screen that shows an H5 page. Part
 * J: it shows a container page (H5PageImpl) made from its intent's extras, the url loaded in the
 * page's web view; while it is in front, that page is the H5Service's top page. A
 * result of an activity started from the page is handed to H5ActivityResultManager, where the
 * page's JS-API plugins wait for it.
 */
package com.alipay.mobile.nebulacore.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.activity.H5ActivityResultManager;
import com.alipay.mobile.nebulacore.core.H5PageImpl;

public class H5Activity extends FragmentActivity {
    private H5Page h5Page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h5Page = new H5PageImpl(this, getIntent().getExtras());
        setContentView(h5Page.getContentView());
    }

    public H5Page getH5Page() {
        return h5Page;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        H5ActivityResultManager.getInstance().sendResult(requestCode, resultCode, data);
    }
}
