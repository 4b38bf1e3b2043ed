package com.alipay.mobile.nebulaappcenter.dbhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappcenter.dbbean.H5UrlAppMapBean;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * An app-centre database made at schema version 13 is migrated when its helper opens it: the
 * steps from 13 on run, and the URL-to-app table that step 13 creates takes rows.
 */
@RunWith(RobolectricTestRunner.class)
public class H5DbMigrationTest {
    private H5DevDBOpenHelper helper;

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(LauncherApplicationAgent.class, "sInstance", null);
        if (helper != null) {
            helper.close();
        }
        H5Utils.setProvider(H5ConfigProvider.class.getName(), null);
    }

    @Test
    public void helperMigratesAnOlderDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BridgeTestSupport.newAgent();
        H5Utils.setProvider(H5ConfigProvider.class.getName(), (H5ConfigProvider) key -> null);
        helper = new H5DevDBOpenHelper();
        SQLiteDatabase old = context.openOrCreateDatabase(helper.getDatabaseName(), Context.MODE_PRIVATE, null);
        old.setVersion(13);
        old.close();

        assertEquals(H5BaseDBHelper.DB_VERSION, helper.getWritableDatabase().getDatabase().getVersion());
        Dao<H5UrlAppMapBean, Integer> dao = helper.getDao(H5UrlAppMapBean.class);
        H5UrlAppMapBean row = new H5UrlAppMapBean();
        row.url = "https://example.test/index.html";
        row.appId = "20000001";
        dao.create(row);
        List<H5UrlAppMapBean> rows = dao.queryForAll();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).id > 0);
    }
}
