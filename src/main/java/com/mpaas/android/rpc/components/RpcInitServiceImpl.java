/*
 * On creation, looks up the MPRPCInitParam component among the MPInit parameters and pushes its
 * appSec into the transport configuration. The new value is compared with the stored one first, so
 * an unchanged value causes no config update or switch notification. onDestroy does nothing.
 */
package com.mpaas.android.rpc.components;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.NwSharedSwitchUtil;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;
import com.mpaas.core.impl.MPInit;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

public class RpcInitServiceImpl extends RpcInitService {

    /**
     * 更新 appSec
     * @param appSec   key
     */
    private void updateAppSec(String appSec) {
        String oldAppSec = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.APP_SEC);
        final Map<String, String> targetConfigs = new HashMap<>();

        // TextUtils.equals treats two nulls as equal, so a null appSec with nothing stored changes
        // nothing, while a null replacing a stored value is written.
        if (!TextUtils.equals(oldAppSec, appSec)) {
            TransportConfigureManager.getInstance().setValue(TransportConfigureItem.APP_SEC, appSec);
            targetConfigs.put(TransportConfigureItem.APP_SEC.getConfigName(), appSec);
        }

        // The map holds at most one entry, so this runs exactly when the value changed; the
        // persisted update and notifySwitchUpdate follow the in-memory setValue.
        if (targetConfigs.size() > 0) {
            String codesSize = NativeBridge.getString(12963) + targetConfigs.size();
            LogCatUtil.debug(NativeBridge.getString(12964), codesSize);
            TransportConfigureManager.getInstance().updateConfig(TransportEnvUtil.getContext(), targetConfigs, NativeBridge.getString(12965));
            NwSharedSwitchUtil.notifySwitchUpdate();
        }
    }

    @Override
    protected void onCreate(Bundle extras) {
        // The cast assumes the component under this name is an MPRPCInitParam; when none is
        // registered, the method returns early and nothing changes.
        MPRPCInitParam componentInitParam = (MPRPCInitParam) MPInit.getMPInitParam().getComponentInitParam(NativeBridge.getString(12966));
        if (componentInitParam == null) {
            return;
        }
        updateAppSec(componentInitParam.getAppSec());
    }

    @Override
    protected void onDestroy(Bundle extras) {
    }

}
