/*
 * Stand-ins for the sync service's built-in business lists of each app kind (server-side
 * configuration that this build does not hold): BizManager asks the current app's list to add
 * its businesses to the register's maps; none is known here, so none is added and the register
 * holds only what the config asset and the server register.
 */
package com.alipay.mobile.rome.syncservice.sync.register;

import java.util.Map;

final class AppBizConfigs {
    private AppBizConfigs() {
    }

    static void init(Map<String, Biz> bizByName, Map<Integer, Biz> bizById) {
    }
}

final class KouBeiBizConfigEnum {
    static void init(Map<String, Biz> bizByName, Map<Integer, Biz> bizById) {
        AppBizConfigs.init(bizByName, bizById);
    }
}

final class JuBaoBizConfigEnum {
    static void init(Map<String, Biz> bizByName, Map<Integer, Biz> bizById) {
        AppBizConfigs.init(bizByName, bizById);
    }
}

final class WalletBizConfigEnum {
    static void init(Map<String, Biz> bizByName, Map<Integer, Biz> bizById) {
        AppBizConfigs.init(bizByName, bizById);
    }
}

final class HKBizConfigEnum {
    static void init(Map<String, Biz> bizByName, Map<Integer, Biz> bizById) {
        AppBizConfigs.init(bizByName, bizById);
    }
}
