/*
 * A load task that snapshots the current setup state into a string map and passes it, together
 * with SetupState.context, to CoreBridge.dispatch with id 9002, then reports status 3. Values come
 * from SetupState.bridge fields and SetupState.getValue lookups, and every value is converted to a
 * string. Some missing values get defaults, while a few keys are written only when a value is
 * present. When the bridge is null, the map is sent empty.
 */
package com.uc.webview.export.internal.setup;

import android.util.Pair;

import com.uc.webview.export.internal.uc.startup.CoreBridge;
import com.uc.webview.export.internal.utility.CoreSetupUtils;

import java.util.HashMap;

import strings.NativeBridge;

public final class SetupInfoCollector extends AbstractLoadTask {
    /**
     * taskName and idPair are fields of AbstractLoadTask; this task's pair is 261 and 262.
     */
    public SetupInfoCollector() {
        this.taskName = NativeBridge.decode(47487);
        this.idPair = new Pair<>(261, 262);
    }

    @Override
    protected final void collectInfo() {
        // A fresh map is built per call, so nothing carries over between runs.
        HashMap<String, Object> infoMap = new HashMap<>();
        SetupBridge bridge = SetupState.bridge;
        // With a null bridge every entry is skipped, but the empty map is still dispatched and
        // status 3 is still reported.
        if (bridge != null) {
            String str;
            String str2;
            infoMap.put(NativeBridge.decode(47488), bridge.soDirPath);
            infoMap.put(NativeBridge.decode(47489), bridge.resDirPath);
            // Both halves of the module pair are stored only when the pair itself is present.
            if (bridge.coreImplModule != null) {
                str = NativeBridge.decode(47490);
                infoMap.put(str, bridge.coreImplModule.first);
                str = NativeBridge.decode(47491);
                infoMap.put(str, bridge.coreImplModule.second);
            }
            // The casts here and below assume the stored types; a value of another type throws
            // ClassCastException out of collectInfo.
            str2 = (String) SetupState.getValue(NativeBridge.decode(47492));
            if (str2 != null) {
                infoMap.put(NativeBridge.decode(47493), str2);
            }
            // This entry is always written, as one of two fixed strings chosen by isTruthy; the
            // same two strings serve every boolean entry below.
            infoMap.put(NativeBridge.decode(47494), CoreSetupUtils.isTruthy(SetupState.getValue(NativeBridge.decode(47494))) ? NativeBridge.decode(47495) : NativeBridge.decode(47496));
            // A missing value is reported as "0".
            Integer valueOf = (Integer) SetupState.getValue(NativeBridge.decode(47497));
            Integer intSetting = valueOf;
            if (valueOf == null) {
                intSetting = 0;
            }
            valueOf = (Integer) SetupState.getValue(NativeBridge.decode(47498));
            Integer otherIntSetting = valueOf;
            if (valueOf == null) {
                otherIntSetting = 0;
            }
            // A missing value is reported as false.
            Boolean boolSetting = (Boolean) SetupState.getValue(NativeBridge.decode(47499));
            Boolean bool = boolSetting;
            if (boolSetting == null) {
                bool = Boolean.FALSE;
            }
            infoMap.put(NativeBridge.decode(47500), String.valueOf(intSetting));
            infoMap.put(NativeBridge.decode(47501), String.valueOf(otherIntSetting));
            infoMap.put(NativeBridge.decode(47502), String.valueOf(bool));
            infoMap.put(NativeBridge.decode(47503), CoreSetupUtils.isTruthy(SetupState.getValue(NativeBridge.decode(47503))) ? NativeBridge.decode(47495) : NativeBridge.decode(47496));
            valueOf = (Integer) SetupState.getValue(NativeBridge.decode(47504));
            if (valueOf == null) {
                valueOf = 0;
            }
            infoMap.put(NativeBridge.decode(47504), String.valueOf(valueOf));
            infoMap.put(NativeBridge.decode(47505), CoreSetupUtils.isTruthy(SetupState.getValue(NativeBridge.decode(47505))) ? NativeBridge.decode(47495) : NativeBridge.decode(47496));
            valueOf = (Integer) SetupState.getValue(NativeBridge.decode(47506));
            if (valueOf == null) {
                valueOf = 0;
            }
            // This value is read under one key and written under another.
            infoMap.put(NativeBridge.decode(47507), String.valueOf(valueOf));
            str2 = NativeBridge.decode(47508);
            valueOf = (Integer) SetupState.getValue(NativeBridge.decode(47508));
            // Unlike the integers above, a missing value here gets a separate placeholder string
            // instead of 0.
            if (valueOf != null) {
                infoMap.put(str2, String.valueOf(valueOf));
            } else {
                infoMap.put(str2, NativeBridge.decode(47509));
            }
            str2 = NativeBridge.decode(47510);
            // Written only when the value exists; otherwise the map has no entry for it.
            valueOf = (Integer) SetupState.getValue(NativeBridge.decode(47510));
            if (valueOf != null) {
                infoMap.put(str2, String.valueOf(valueOf));
            }
            str2 = NativeBridge.decode(47511);
            boolSetting = (Boolean) SetupState.getValue(NativeBridge.decode(47511));
            if (boolSetting != null) {
                infoMap.put(str2, boolSetting.booleanValue() ? NativeBridge.decode(47495) : NativeBridge.decode(47496));
            }
            str2 = NativeBridge.decode(47512);
            boolSetting = (Boolean) SetupState.getValue(NativeBridge.decode(47512));
            if (boolSetting != null) {
                infoMap.put(str2, boolSetting.booleanValue() ? NativeBridge.decode(47495) : NativeBridge.decode(47496));
            }
            // Stored negated: true in the map means SetupState.flag is false.
            infoMap.put(NativeBridge.decode(47513), String.valueOf(!SetupState.flag));
            infoMap.put(NativeBridge.decode(47514), String.valueOf(SetupState.errorCode));
            infoMap.put(NativeBridge.decode(47515), String.valueOf(SetupState.isReady()));
            // Any type is accepted here, because String.valueOf turns it into text.
            Object first = SetupState.getValue(NativeBridge.decode(47516));
            if (first != null) {
                str = String.valueOf(first);
                infoMap.put(NativeBridge.decode(47517), str);
            }
            first = SetupState.getValue(NativeBridge.decode(47518));
            if (first != null) {
                str = String.valueOf(first);
                infoMap.put(NativeBridge.decode(47519), str);
            }
            first = SetupState.getValue(NativeBridge.decode(47520));
            if (first != null) {
                str = String.valueOf(first);
                infoMap.put(NativeBridge.decode(47521), str);
            }
            first = SetupState.getValue(NativeBridge.decode(47522));
            if (first != null) {
                str = String.valueOf(first);
                infoMap.put(NativeBridge.decode(47523), str);
            }
            // This boolean defaults to true when missing, unlike the earlier one that defaults to
            // false.
            Boolean defaultTrueSetting = (Boolean) SetupState.getValue(NativeBridge.decode(47524));
            if (defaultTrueSetting == null) {
                defaultTrueSetting = Boolean.TRUE;
            }
            str = String.valueOf(defaultTrueSetting);
            infoMap.put(NativeBridge.decode(47525), str);
        }
        try {
            // Any failure in dispatch becomes code 3007, and the status report below is then
            // skipped.
            CoreBridge.dispatch(9002, new Object[]{SetupState.context, infoMap});
        } catch (Throwable e) {
            throw new UCSetupException(3007, e);
        }
        SetupState.report(3, new Object[0]);
    }
}
