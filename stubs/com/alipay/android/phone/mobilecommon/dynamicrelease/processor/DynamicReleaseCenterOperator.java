/*
 * Stand-in for the dynamic-release centre (its own logic, written from its callers): takes the
 * release server's answer, checks each business type's answer (CheckLegal), records its items
 * (DynamicReleaseDatabaseHelper), and hands them to the operator of the type (hot patch, command,
 * or for bundles the fetch of each file by the ResourceFetcher); the entities go to the processor
 * behind the process service (ProcessServiceConnection) and its result, with the request's
 * callback, to HandleResult.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.ProcessServiceConnection;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist.CheckLegal;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist.HandleResult;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.cmd.CmdOperator;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download.ResourceFetcher;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.hotpatch.HotPatchOperator;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseDatabaseHelper;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceResult;

import java.util.List;

public class DynamicReleaseCenterOperator {
    private static final String TAG = "DynamicReleaseCenter";
    private static final int DOWNLOAD_RETRY_COUNT = 3;

    private static volatile DynamicReleaseCenterOperator sInstance;

    private final Context mContext;
    private final ResourceFetcher mResourceFetcher;

    private DynamicReleaseCenterOperator(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mResourceFetcher = new ResourceFetcher(mContext);
    }

    public static DynamicReleaseCenterOperator getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DynamicReleaseCenterOperator.class) {
                if (sInstance == null) {
                    sInstance = new DynamicReleaseCenterOperator(context);
                }
            }
        }
        return sInstance;
    }

    public ResourceFetcher getResourceFetcher() {
        return mResourceFetcher;
    }

    /** Returns whether every business type's answer was legal and handed on. */
    public boolean processDynamicReleaseResult(RequestInfo requestInfo, DynamicResourceResult result) {
        TraceLogger.i(TAG, "processDynamicReleaseResult: " + result);
        if (result == null || !result.success || result.resourceInfos == null) {
            return false;
        }
        boolean succeed = true;
        for (DynamicResourceInfo info : result.resourceInfos) {
            if (!new CheckLegal().checkLegal(mContext, info)) {
                succeed = false;
                continue;
            }
            String bizType = info.bizType.name();
            DynamicReleaseDatabaseHelper.getInstance(mContext).insertDynamicResourceItem(bizType, info.version, info.item);
            switch (info.bizType) {
                case HOTPATCH:
                    new HotPatchOperator().processResInfo(mContext, requestInfo, info, info.item);
                    break;
                case CMD:
                    new CmdOperator().processResInfo(mContext, requestInfo, info, info.item);
                    break;
                default:
                    fetchAndProcess(requestInfo, info, info.item);
                    break;
            }
        }
        return succeed;
    }

    private void fetchAndProcess(RequestInfo requestInfo, DynamicResourceInfo info, List<DynamicResourceItem> items) {
        List<DynamicReleaseEntity> entities = mResourceFetcher.downloadItems(info, items, requestInfo, 0L,
                DOWNLOAD_RETRY_COUNT, requestInfo.callback);
        if (entities.isEmpty()) {
            TraceLogger.w(TAG, "nothing fetched for " + info.bizType);
            return;
        }
        processEntities(info.bizType.name(), info.version, 0, entities, null, requestInfo.trigger, requestInfo.callback);
    }

    /**
     * Hands the entities (and any rollback entities) to the processor behind the process service,
     * then lets HandleResult act on its result (the rollback entities are its items not applied,
     * where a hot patch's quick rollback is read). Blocks until the service is bound, so it must
     * not run on the main thread.
     */
    public boolean processEntities(String bizType, String version, int type, List<DynamicReleaseEntity> entities,
                                   List<DynamicReleaseEntity> rollbackEntities, String trigger) {
        return processEntities(bizType, version, type, entities, rollbackEntities, trigger, null);
    }

    private boolean processEntities(String bizType, String version, int type, List<DynamicReleaseEntity> entities,
                                    List<DynamicReleaseEntity> rollbackEntities, String trigger, IDynamicReleaseCallback callback) {
        DynamicReleaseProcessResult result;
        ProcessServiceConnection connection = ProcessServiceConnection.request(mContext);
        try {
            IDynamicReleaseProcessor processor = connection.getDynamicReleaseProcessor();
            result = processor == null ? DynamicReleaseProcessResult.EXCEPTION
                    : processor.processDynamicRelease(bizType, type, entities, rollbackEntities, trigger);
        } catch (Throwable e) {
            TraceLogger.w(TAG, e);
            result = DynamicReleaseProcessResult.EXCEPTION;
        } finally {
            ProcessServiceConnection.release(mContext, connection);
        }
        return new HandleResult().handleProcessResult(mContext, result, bizType, version, rollbackEntities, entities, callback);
    }
}
