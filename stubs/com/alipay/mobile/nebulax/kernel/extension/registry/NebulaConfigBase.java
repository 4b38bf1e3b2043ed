/*
 * Stand-in for the NebulaX kernel's common base of plugin and extension descriptions (the H5
 * container's H5PluginConfig and the kernel's ExtensionMetaInfo). It holds nothing here; the
 * container's meta-info tool (NebulaMetaInfoHelper) takes lists of it.
 */
package com.alipay.mobile.nebulax.kernel.extension.registry;

public abstract class NebulaConfigBase<T> {
}
