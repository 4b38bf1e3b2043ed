/*
 * Stand-in for the sync SDK's service base: a framework service (registered under this class's
 * name) offering the long-link sync interface. LongLinkSyncServiceImpl fills it.
 */
package com.alipay.mobile.rome.longlinkservice;

import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class LongLinkSyncService extends ExternalService implements ILongLinkSyncService {
}
