package com.alipay.mobile.rome.syncservice.sync.register;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class BizTest {

    @Test
    public void configsEqualButForVersionCollapseInAHashSet() {
        Biz first = config(3);
        Biz second = config(5);

        assertEquals(first, second);
        assertEquals(1, new HashSet<>(Arrays.asList(first, second)).size());
    }

    private static Biz config(int version) {
        Biz biz = new Biz();
        biz.bizName = "bank-notice";
        biz.version = version;
        biz.downlinkEnabled = true;
        biz.dimension = Biz.BizDimeEnum.USER;
        return biz;
    }
}
