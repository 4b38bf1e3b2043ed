/*
 * Describes a biometric app to the BioMetaInfo base class. The constructor registers one
 * BioAppDescription that uses BehaviorActivity's class name as both the app name and the interface
 * name. getModules reports three modules.
 */
package com.drabelio.android.phone.zbehavior.bean;

import com.alipay.biometrics.common.proguard.INotProguard;
import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioMetaInfo;
import com.alipay.mobile.security.bio.service.ZLZModule;
import com.drabelio.android.phone.zbehavior.activities.BehaviorActivity;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

public class ZbehaviorMetaInfo extends BioMetaInfo implements INotProguard {

    /**
     * Bio type 211 and action 0 are passed unchanged. addApplication hands the description to the
     * base class, so each new instance registers it exactly once.
     */
    public ZbehaviorMetaInfo() {
        BioAppDescription bioAppDescription = new BioAppDescription();
        bioAppDescription.setBioType(211);
        bioAppDescription.setBioAction(0);
        bioAppDescription.setAppName(BehaviorActivity.class.getName());
        bioAppDescription.setAppInterfaceName(BehaviorActivity.class.getName());
        addApplication(bioAppDescription);
    }

    @Override
    public List<ZLZModule> getModules() {
        List<ZLZModule> tempList = new ArrayList<>();
        // Each call builds a new list, so a caller may change it without affecting later calls.
        // Module names come from NativeBridge.a, and the two numbers go unchanged to newModule.
        tempList.add(newModule(NativeBridge.a(318), 6, 1));
        tempList.add(newModule(NativeBridge.a(319), 24, 1));
        tempList.add(
                newModule(NativeBridge.a(320), 25, 1));
        return tempList;
    }
}
