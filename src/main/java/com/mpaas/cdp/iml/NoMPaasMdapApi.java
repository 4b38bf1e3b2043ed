/*
 * Provides the fallback Mdap implementation that records behaviours through LoggerFactory's
 * behaviour logger, plus a static probe that decides whether the newer mPaaS logger API is
 * present. A click goes to the logger's click call, while event, exposure and openPage each log an
 * event under a fixed identifier.
 */
package com.mpaas.cdp.iml;

import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.mpaas.cdp.api.IMCdpMdapApi;

import java.lang.reflect.Method;

import strings.B;

public class NoMPaasMdapApi implements IMCdpMdapApi {

    /**
     * Returns true only when the named class loads and the current mPaaS logger has a public
     * behavior-style method taking Behavor, BizType and two Strings; any exception, such as a
     * missing class or method, yields false.
     */
    public static boolean isNewMapVersion() {

        try {
            Class<?> logClass = Class.forName(B.a(8642));
            if (logClass == null) {
                return false;
            } else {
                Method method = LoggerFactory.getMpaasLogger().getClass().getMethod(B.a(8643), Behavor.class, BizType.class,
                        String.class, String.class);
                return method != null;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    public static void main(String[] args) {
        System.out.print(isNewMapVersion());
    }

    @Override
    public void click(Behavor behavor) {
        LoggerFactory.getBehavorLogger().click(behavor);
    }

    @Override
    public void event(String eventId, Behavor behavor) {
        LoggerFactory.getBehavorLogger().event(B.a(8644), behavor);
    }

    @Override
    public void exposure(Behavor behavor) {

        LoggerFactory.getBehavorLogger().event(B.a(8645), behavor);
    }

    @Override
    public void openPage(Behavor behavor) {

        LoggerFactory.getBehavorLogger().event(B.a(8646), behavor);
    }
}
