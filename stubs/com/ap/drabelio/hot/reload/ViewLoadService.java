/*
 * Stand-in for the biometric SDK's hot-reload resource service (closed SDK; no reloaded resources
 * are downloaded here): each value is the app's own resource for the given id, read through the
 * screen context it was last handed (or the service table's context).
 */
package com.ap.drabelio.hot.reload;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alipay.mobile.security.bio.service.BioService;
import com.alipay.mobile.security.bio.service.BioServiceManager;

public class ViewLoadService extends BioService {
    private Context mContext;

    @Override
    public void onCreate(BioServiceManager bioServiceManager) {
        super.onCreate(bioServiceManager);
        mContext = bioServiceManager.getBioApplicationContext();
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public int getColor(String key, int id) {
        return mContext.getResources().getColor(id, null);
    }

    public String getString(String key, int id) {
        return mContext.getString(id);
    }

    public Drawable getDrawable(String key, int id) {
        return mContext.getResources().getDrawable(id, null);
    }
}
