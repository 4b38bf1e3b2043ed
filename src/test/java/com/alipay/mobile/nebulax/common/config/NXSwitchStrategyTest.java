package com.alipay.mobile.nebulax.common.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NXSwitchStrategyTest {

    @Test
    public void aConfigListingOneAppEnablesOnlyThatAppAndAnEmptyConfigDisablesIt() {
        NXSwitchStrategy strategy = NXSwitchStrategy.getInstance(RuntimeEnvironment.getApplication());

        strategy.applyConfig(" 2021000000000001 ");
        assertTrue(strategy.isEnabled("2021000000000001"));
        assertFalse(strategy.isEnabled("2021000000000002"));
        assertFalse(strategy.isEnabled(null));

        strategy.applyConfig(null);
        assertFalse(strategy.isEnabled("2021000000000001"));
    }
}
