package com.alipay.android.phone.mobilesdk.storage.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.field.DatabaseField;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.j256.ormlite.table.TableUtils;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseSQLiteOpenHelperTest {

    public static class Account {
        @DatabaseField(generatedId = true)
        int id;
        @DatabaseField
        String name;

        public Account() {
        }
    }

    /** An entity whose table the helper never creates. */
    public static class Unknown {
        @DatabaseField(generatedId = true)
        int id;

        public Unknown() {
        }
    }

    static class AccountHelper extends BaseSQLiteOpenHelper {
        AccountHelper(Context context) {
            super(context, "accounts.db", null, 1);
        }

        @Override
        public void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource) {
            try {
                TableUtils.createTable(connectionSource, Account.class);
            } catch (java.sql.SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        }
    }

    private AccountHelper helper;

    @Before
    public void setUp() {
        // The framework offers the scheduling service that the storage statistics take their
        // executor from.
        if (LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName()) == null) {
            LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .registerService(TaskScheduleService.class.getName(), new TaskScheduleService());
        }
        helper = new AccountHelper(RuntimeEnvironment.getApplication());
        helper.getWritableDatabase();
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void daoProxyWritesAndReadsAndIsCachedPerBizType() throws Exception {
        Dao<Account, Integer> dao = helper.getDaoProxy(Account.class, "wallet");
        assertTrue(Proxy.isProxyClass(dao.getClass()));
        Account account = new Account();
        account.name = "001";
        assertEquals(1, dao.create(account));
        List<Account> all = dao.queryForAll();
        assertEquals(1, all.size());
        assertEquals("001", all.get(0).name);

        assertSame(dao, helper.getDaoProxy(Account.class, "wallet"));
        Dao<Account, Integer> other = helper.getDaoProxy(Account.class, "card");
        assertNotSame(dao, other);
        assertEquals(1, other.queryForAll().size());
        assertNull(helper.getDaoProxy(null, "wallet"));
    }

    @Test
    public void failingDaoCallThrowsItsSQLException() {
        Dao<Unknown, Integer> dao = helper.getDaoProxy(Unknown.class, "");
        assertThrows(SQLException.class, dao::queryForAll);
    }
}
