/*
 * Stand-in for the biometric SDK's module meta info (closed SDK): what a module brings to the
 * service table, its screens (applications by kind of run), its extra services and its modules.
 */
package com.alipay.mobile.security.bio.service;

import java.util.ArrayList;
import java.util.List;

public abstract class BioMetaInfo {
    private final List<BioAppDescription> applications = new ArrayList<>();
    private final List<BioServiceDescription> extServices = new ArrayList<>();

    public void addApplication(BioAppDescription application) {
        applications.add(application);
    }

    public List<BioAppDescription> getApplications() {
        return applications;
    }

    public void addExtService(BioServiceDescription service) {
        extServices.add(service);
    }

    public List<BioServiceDescription> getExtServices() {
        return extServices;
    }

    public abstract List<ZLZModule> getModules();

    protected ZLZModule newModule(String name, int kind, int version) {
        return new ZLZModule(name, kind, version);
    }
}
