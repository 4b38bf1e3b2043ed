/*
 * Stand-in for the NebulaX kernel's description of one registered extension: its bundle, class,
 * filters, scope class, type and whether it is made lazily. Only the fields that the container's
 * meta-info tool (NebulaMetaInfoHelper) writes out.
 */
package com.alipay.mobile.nebulax.kernel.extension.registry;

public class ExtensionMetaInfo extends NebulaConfigBase<ExtensionMetaInfo> {
    public String bundleName;
    public String extensionClass;
    public String filterStrs;
    public String scopeClassName;
    public String typeString;
    public boolean isLazy;
}
