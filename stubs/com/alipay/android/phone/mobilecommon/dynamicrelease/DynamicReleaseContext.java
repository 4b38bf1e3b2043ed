/*
 * Stand-in for the dynamic-release context (its own logic, written from its callers): the one
 * object of the process that the process service hands to binders. It processes the entities of
 * a business type with the processor of that type (bundles: BundleProcessor; no other processor
 * is in this build, so other types fail), unpacks zips (ZipHandler), and logs the RPC limit the
 * launcher passes on.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.BundleProcessor;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mpaas.bundle.zip.ZipHandler;

import java.io.File;
import java.util.List;

public class DynamicReleaseContext extends IDynamicReleaseProcessor.Stub {
    private static final String TAG = "DynamicReleaseContext";

    private static volatile DynamicReleaseContext sInstance;

    private final Context mContext;

    private DynamicReleaseContext(Context context) {
        mContext = context;
    }

    public static DynamicReleaseContext getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DynamicReleaseContext.class) {
                if (sInstance == null) {
                    sInstance = new DynamicReleaseContext(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return sInstance;
    }

    @Override
    public DynamicReleaseProcessResult processDynamicRelease(String source, int type, List<DynamicReleaseEntity> entities,
                                                             List<DynamicReleaseEntity> otherEntities, String extra) {
        TraceLogger.i(TAG, "processDynamicRelease " + source + " " + entities + " " + otherEntities);
        if (DynamicResourceBizType.BUNDLE.name().equals(source)) {
            return new BundleProcessor(mContext).process(entities, otherEntities);
        }
        return DynamicReleaseProcessResult.FAILED;
    }

    @Override
    public void processRpcLimit(long limit) {
        TraceLogger.i(TAG, "processRpcLimit " + limit);
    }

    @Override
    public boolean unzip(String zip, String path) {
        try {
            new ZipHandler().unzip(new File(zip), new File(path));
            return true;
        } catch (Exception e) {
            TraceLogger.w(TAG, e);
            return false;
        }
    }
}
