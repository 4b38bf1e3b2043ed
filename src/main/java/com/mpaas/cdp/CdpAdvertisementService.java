package com.mpaas.cdp;

import android.app.Activity;
import android.view.ViewGroup;

import com.alipay.mobile.framework.service.ext.ExternalService;
import com.mpaas.cdp.structure.SpaceInfo;

import java.util.List;
import java.util.Map;

/**
 * Contract for the ad space service. Asynchronous lookups report through the callback interfaces
 * declared below. IAdGetSpaceInfoCallBack.onFail passes the list of space codes that failed, not
 * just a flag.
 */
public abstract class CdpAdvertisementService extends ExternalService {

    /**
     * 广告数据刷新回调接口
     */
    public interface IRefreshZoneCallBack {

        /**
         * 请求开始
         */
        void onStart();

        /**
         * 请求结束
         */
        void onEnd();
    }

    /**
     * 接口为了返回单个广告位的空间信息对象
     */
    public interface IAdGetSingleSpaceInfoCallBack {

        /**
         * 调用广告信息成功
         *
         * @param pSpaceInfo 空间位信息
         */
        void onSuccess(SpaceInfo pSpaceInfo);

        /**
         * 调用广告信息失败
         */
        void onFail();
    }

    /**
     * 接口返回广告位空间信息的列表
     */
    public interface IAdGetSpaceInfoCallBack {

        /**
         * 调用广告信息成功
         *
         * @param list 空间位信息列表
         */
        void onSuccess(List<SpaceInfo> list);

        /**
         * 调用广告信息失败
         */
        void onFail(List<String> failedSpaceCodes);
    }

    /**
     * 位广告结束、跳转等事件回调接口
     */
    public interface IAdEventHandler {

        /**
         * 点击广告内容回调
         *
         * @param pSpaceInfo spaceinfo;
         */
        void onJump(SpaceInfo pSpaceInfo);

        /**
         * 广告关闭回调
         *
         * @param pSpaceInfo 空间位信息
         */
        void onClosed(SpaceInfo pSpaceInfo);
    }

    /**
     * 根据空间位编码场景进行广告信息的获取
     *
     * @param pSpaceCode 空间位编码
     * @param pCallBack  回调接口
     */
    public abstract void getSpaceInfoByCode(String pSpaceCode, IAdGetSingleSpaceInfoCallBack pCallBack);

    /**
     * 根据空间位编码和请求参数信息进行广告位信息的获取
     *
     * @param pSpaceCode     空间位编码
     * @param pRequestParams 请求参数信息
     * @param isPreLoad      是否预加载
     * @param pCallBack      请求回调
     */
    public abstract void getSpaceInfoByCode(String pSpaceCode, Map<String, String> pRequestParams,
            boolean isPreLoad, IAdGetSingleSpaceInfoCallBack pCallBack);

    /**
     * 批量获取空间位信息
     *
     * @param pSpaceCodeList    空间位code 列表
     * @param pExternalParam    外部参数信息
     * @param pCallBack         请求回调
     */
    public abstract void batchGetSpaceInfoByCode(List<String> pSpaceCodeList, Map<String, String> pExternalParam,
            boolean pIsCheckRealFrame, IAdGetSpaceInfoCallBack pCallBack);

    /**
     * 根据空间位编码以及请求参数信息获取空间位信息
     *
     * @param pSpaceCode     空间位编码
     * @param pRequestParams 请求参数信息
     * @param pCallBack      请求回调
     */
    public abstract SpaceInfo getSpaceInfoByCodeWithCache(String pSpaceCode, Map<String, String> pRequestParams,
            IAdGetSingleSpaceInfoCallBack pCallBack);

    /**
     * 获取启动页空间位信息
     *
     * @param pRequestParams 请求参数
     * @param pCallBack      空间位回调函数
     */
    public abstract SpaceInfo getSpaceInfoSplash(Map<String, String> pRequestParams,
            IAdGetSingleSpaceInfoCallBack pCallBack);

    /**
     * 检查启动页是否准备好
     *
     * @return boolean :true表示准备好了，false表示未准备好
     */
    public abstract boolean checkIfSplashPrepared();

    /**
     * 启动页加载广告
     *
     * @param splashActivity      启动页承载Activity
     * @param requestParams       请求参数
     * @param splashAdEventHandle 广告事件处理handle
     */
    public abstract void doSplash(Activity splashActivity, Map<String, String> requestParams,
            IAdEventHandler splashAdEventHandle);

    /**
     * 启动页加载广告
     *
     * @param pSplashActivity 启动页Activity 承载页
     * @param pRequestParams  请求参数
     *
     * @see #doSplash(Activity, Map, IAdEventHandler)
     */
    public abstract void doSplash(Activity pSplashActivity, Map<String, String> pRequestParams);

    /**
     * Unlike showAD, the caller supplies the host ViewGroup and names the space by code and
     * bizType instead of passing a SpaceInfo.
     */
    public abstract void checkAndShowAdInH5(Activity activity, ViewGroup viewGroup, String spaceCode, String bizType);

    /**
     * 获取缓存的空间位信息
     *
     * @param pSpaceCode 空间位编码
     */
    public abstract SpaceInfo queryCachedSpaceInfo(String pSpaceCode);

    /**
     * Identifies the ad by activity and space code, the same pair used when it was shown through
     * checkAndShowAdInH5.
     */
    public abstract void removeAdvertisement(Activity activity, String spaceCode);

    /**
     * 获取广告自定义组件扩展执行器
     *
     * @return 广告自定义组件扩展执行器
     */
    public abstract ActionExecutor getActionExecutor();

    /**
     * 设置广告自定义组件扩展执行器
     *
     * @param executor 自定义扩展执行器
     */
    public abstract void setActionExecutor(ActionExecutor executor);

    /**
     * Shows a SpaceInfo the caller already holds. Jump and close events go to handler through
     * IAdEventHandler.
     */
    public abstract void showAD(Activity activity, SpaceInfo spaceInfo, IAdEventHandler handler);

    /**
     * 刷新广告信息
     *
     * @param pModule 刷新回调
     */
    public abstract void refresh(IRefreshZoneCallBack pModule);

    /**
     * 广告信息初始化
     *
     * @param pRequestParams 请求参数
     * @param pCallBack      回调接口
     */
    public abstract void initialized(Map<String, String> pRequestParams, IAdGetSpaceInfoCallBack pCallBack);

    /**
     * Returns nothing, so any result of the check can only show up in spaceInfo or in the
     * implementation's own state.
     */
    public abstract void checkSpaceObjectInfoBehaviors(SpaceInfo spaceInfo);

    /**
     * Same as checkSpaceObjectInfoBehaviors: it is void, so callers get no direct result.
     */
    public abstract void checkSpaceSOIWinner(SpaceInfo pSpaceInfo);

    /**
     * 获取当前的用户信息
     */
    public abstract String getUserId();

    /**
     * 设置用户信息
     */
    public abstract void setUserId(String pUserId);
}
