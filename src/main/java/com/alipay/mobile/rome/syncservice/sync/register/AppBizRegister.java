/*
 * Per-app business registry whose only change to its base class is gating config loading on the
 * account, so loading runs only when the account is empty.
 */
package com.alipay.mobile.rome.syncservice.sync.register;

import com.alipay.mobile.rome.syncservice.callback.SyncCodec;

import java.util.Map;

/**
 * 应用业务注册表
 */
public class AppBizRegister extends BizManager {

    public AppBizRegister() {

    }

    public AppBizRegister(String account) {
        super(account);
    }

    /**
     * With a non-empty account the method returns at once, so the base loader never fills bizMap
     * or bizIdToBizMap for that register.
     */
    @Override
    protected final void loadBizConfig(Map<String, Biz> bizMap, Map<Integer, Biz> bizIdToBizMap) {
        // 仅在名称为空时加载
        if (!SyncCodec.isEmpty(super.account)) {
            return;
        }
        super.loadBizConfig(bizMap, bizIdToBizMap);
    }

}
