package com.alipay.mobilelbs.biz.core.deprecated;
import android.os.Handler;
import android.os.Looper;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LBSLocationCoreImpl {
    /**
     * Bound to the main looper, so timeout checks run on the main thread whatever thread started
     * the request.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by listener, so a repeat request from the same listener replaces its earlier wrapper;
     * a null listener makes put throw, which the caller's catch logs.
     */
    private Map<LBSLocationListener, OnceLocationListenerWrapper> onceListenerMap = new ConcurrentHashMap<LBSLocationListener, OnceLocationListenerWrapper>();// 单次定位监听容器

    /**
     * 启动单次定位
     * 
     * @param listener 定位监听
     * @param forceLocation 是否强制进行一次定位
     * @param cacheTimeout 定位缓存有效时间
     * @param timeout 无缓存数据时定位超时时间
     * @param needAddress 是否需要中文地址信息
     * @param bizType 业务类型
     * @param serviceType 服务类型
     * @param scene 业务场景值
     * @param isH5Cache 是否使用H5的缓存
     */
    private void startOnceLocation(LBSLocationListener listener, boolean forceLocation, long cacheTimeout, long timeout, boolean needAddress, String bizType, String serviceType, boolean fromH5,
            String appId, boolean isP2pUDPCon, String scene, boolean isRetry, boolean isH5Cache) {
        String startLog = new String(startLogHeadChars(1127638933 - 712453674 + 87)).intern() + isRetry
                + new String(startLogMiddleChars(1720279317 - 408215816 + 86)).intern() + scene
                + new String(startLogTailChars(742391803 - -479080627 - 100)).intern() + serviceType;
        String logTag = new String(logTagChars(1496520895 + 640911933 - 37)).intern();
        LoggerFactory.getTraceLogger().info(logTag, startLog);
        try {
            // One timestamp serves both the cache freshness check and the wrapper's request time,
            // so they agree.
            long currentTimestamp = System.currentTimeMillis();
            boolean isFromCache = getLocationFromCache(listener, currentTimestamp, cacheTimeout, needAddress, bizType, appId, scene, isH5Cache);
            LoggerFactory.getTraceLogger().info(logTag, new String(cacheResultLabelChars(365755443 + 41578711 - 114)).intern().concat(String.valueOf(isFromCache)));
            // The timeout check is scheduled only on a cache miss, after the LBS request is
            // issued; if that request throws, no timeout is posted.
            if (!isFromCache) {
                startOnceLocationWithLBS(listener, forceLocation, cacheTimeout, timeout, needAddress, bizType, serviceType, fromH5, appId, isP2pUDPCon, scene, currentTimestamp, isH5Cache);
                // 超时处理
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // 检查超时
                        checkLocationTimeOut();
                    }
                }, timeout);
            }
        } catch (Throwable e) {
            // Every Throwable, including from the LBS start, is logged here and not rethrown.
            String error = String.valueOf(e);
            LoggerFactory.getTraceLogger().error(logTag, new String(startErrorLabelChars(16951617 + 1431433709 + 16)).intern().concat(error));
        }
    }


    /**
     * 启动LBS模块定位
     * 
     * @param listener 定位监听
     * @param forceLocation 是否强制进行一次定位
     * @param cacheTimeout 定位缓存有效时间
     * @param timeout 无缓存数据时定位超时时间
     * @param needAddress 是否需要中文地址信息
     * @param bizType 业务类型
     * @param serviceType 服务类型
     * @param scene 业务场景值
     * @param requestTimestamp 发起定位请求的时间戳
     * @param isH5Cache 是否使用H5的缓存
     */
    private void startOnceLocationWithLBS(LBSLocationListener listener, boolean forceLocation, long cacheTimeout, long timeout, boolean needAddress, String bizType, String serviceType,
            boolean fromH5, String appId, boolean isP2pUDPCon, String scene, long requestTimestamp, boolean isH5Cache) {
        String startLog = new String(lbsStartLabelChars(1599391236 + 306024934 + 123)).intern().concat(String.valueOf(isH5Cache));
        String logTag = new String(lbsLogTagChars(1767044494 - 814064582 + 91)).intern();
        LoggerFactory.getTraceLogger().info(logTag, startLog);
        OnceLocationListenerWrapper wrapper = new OnceLocationListenerWrapper(listener, timeout, cacheTimeout, bizType, scene, serviceType, forceLocation, fromH5, appId, isP2pUDPCon);
        wrapper.locationRequestTimestamp = requestTimestamp;
        // The wrapper is registered before the scan below, so a request that finds another one
        // running still stays in the map.
        onceListenerMap.put(listener, wrapper);
        OnceLocationListenerWrapper firstWrapper = null;
        for (Map.Entry<LBSLocationListener, OnceLocationListenerWrapper> entry : onceListenerMap.entrySet()) {
            OnceLocationListenerWrapper temp = entry.getValue();
            if (temp.isStartLocation) {
                firstWrapper = temp;
                break;
            }
        }
        // Only one location runs at a time; while any wrapper is already locating, this request
        // just waits in the map.
        if (null != firstWrapper) {// 正在定位
            LoggerFactory.getTraceLogger().info(logTag, new String(runningWrapperLabelChars(1674188347 - 900752599 - 84)).intern() + firstWrapper.mListener.getClass().getName());
            return;
        }
        try {
            // 启动定位
            LoggerFactory.getTraceLogger().error(logTag, new String(wrapperStartMessageChars(112 - 1502224559 ^ 0xa9549972)).intern());
            wrapper.startLocation(needAddress);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(logTag, new String(wrapperStartErrorChars(-104 - 993667850 ^ 0xa921801c)).intern(), e);
            // A failed start is reported through the wrapper as a failure with error code -1.
            LocationListenerWrapper.LocationResultWrapper resultWrapper = new LocationListenerWrapper.LocationResultWrapper();
            resultWrapper.errorCode = -1;
            wrapper.notifyAllWrapperLoaction(false, resultWrapper);
        }
    }

}
