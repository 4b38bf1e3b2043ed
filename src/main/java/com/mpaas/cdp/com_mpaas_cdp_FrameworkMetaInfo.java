/*
 * Registers this module's framework components in the map the framework passes in, grouped under
 * one microapp key read from NativeBridge. It adds a valve description with a class, pipeline,
 * thread and weight 0, followed by a service description naming an implementation and an interface
 * class and flagged lazy. Each description is appended to the list for that key.
 */
package com.mpaas.cdp;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.pipeline.ValveDescription;
import com.alipay.mobile.framework.service.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

public class com_mpaas_cdp_FrameworkMetaInfo extends MetaInfoCfg {

    /**
     * Creates the list for a key on first use and then appends to it, so earlier entries under the
     * same key are kept; a null key or description is skipped.
     */
    private void insertDescription(Map<String, List<MicroDescription<?>>> map, final String MicroApp,
                                   MicroDescription<?> description) {
        if (MicroApp != null && MicroApp.length() >= 0 && description != null) {
            List<MicroDescription<?>> list = map.get(MicroApp);

            if (list == null) {
                list = new ArrayList<MicroDescription<?>>();

                map.put(MicroApp, list);
            }

            list.add(description);
        }
    }

    @Override
    public void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> map) {
        {
            final  String MicroApp = NativeBridge.a(7762);

            {
                ValveDescription description = new ValveDescription();

                {
                    description.setClassName(NativeBridge.a(7759));
                    description.setPipelineName(NativeBridge.a(7760));
                    description.setThreadName(NativeBridge.a(7761));
                    description.setWeight(0);
                }

                // The valve is inserted before the service, so the key's list holds them in that
                // order, after any entries already present.
                insertDescription(map, MicroApp, description);
            }

            {
                ServiceDescription description = new ServiceDescription();

                {
                    description.setClassName(NativeBridge.a(7763));
                    description.setInterfaceClass(NativeBridge.a(7764));
                    description.setLazy(true);
                }

                insertDescription(map, MicroApp, description);
            }
        }

    }

}
