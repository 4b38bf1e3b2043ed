/*
 * Stand-in for the biometric SDK's service entry (closed SDK): a service a meta info brings, by
 * class and the interface name it is looked up under.
 */
package com.alipay.mobile.security.bio.service;

public class BioServiceDescription {
    private Class<?> clazz;
    private String interfaceName;

    public Class<?> getClazz() {
        return clazz;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }
}
