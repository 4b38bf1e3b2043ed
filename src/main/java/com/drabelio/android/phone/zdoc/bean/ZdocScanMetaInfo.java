/*
 * Registers the document-scan biometric application with the bio framework. The constructor
 * declares an app of bio type 110 and action 0 handled by FalconCardNativeActivityNew, and adds
 * ZdocRecordService as an extra service. getModules reports two modules whose names come from
 * native strings.
 */
package com.drabelio.android.phone.zdoc.bean;

import com.alipay.biometrics.common.proguard.INotProguard;
import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioMetaInfo;
import com.alipay.mobile.security.bio.service.BioServiceDescription;
import com.alipay.mobile.security.bio.service.ZLZModule;
import com.drabelio.android.phone.zdoc.activities.FalconCardNativeActivityNew;
import com.drabelio.android.phone.zdoc.service.ZdocRecordService;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

public class ZdocScanMetaInfo extends BioMetaInfo implements INotProguard {
    public ZdocScanMetaInfo() {
        BioAppDescription app = new BioAppDescription();
        app.setBioType(110);
        app.setBioAction(0);
        // Both the app name and the interface name are the activity's class name.
        app.setAppName(FalconCardNativeActivityNew.class.getName());
        app.setAppInterfaceName(FalconCardNativeActivityNew.class.getName());
        addApplication(app);

        BioServiceDescription service = new BioServiceDescription();
        // The service is registered by its class and by that class's name as the interface name.
        service.setClazz(ZdocRecordService.class);
        service.setInterfaceName(ZdocRecordService.class.getName());
        addExtService(service);
    }

    @Override
    public List<ZLZModule> getModules() {
        // A fresh list is built on each call, so callers can change it without affecting later
        // calls.
        List<ZLZModule> modules = new ArrayList<ZLZModule>();
        modules.add(newModule(NativeBridge.getString(23085), 6, 1));
        modules.add(newModule(NativeBridge.getString(23086), 9, 1));
        return modules;
    }

}
