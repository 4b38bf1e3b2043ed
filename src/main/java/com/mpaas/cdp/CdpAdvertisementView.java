/*
 * Ad-slot layout with no ad logic of its own. Each constructor loads an ICdpAdvertisementViewLogic
 * implementation by class name and hands initView and every updateSpaceCode call to it. If loading
 * fails, the error is logged and mLogic stays null, so all delegated calls quietly do nothing.
 */
package com.mpaas.cdp;

import android.content.Context;
import android.util.AttributeSet;

import com.alipay.mobile.antui.basic.AURelativeLayout;
import com.mpaas.cdp.api.MCdpApi;

import java.lang.reflect.Constructor;
import java.util.Map;

import strings.NativeBridge;

/**
 * 广告位统一承载View，具体功能委托给反射加载的实现类
 *
 */
public class CdpAdvertisementView extends AURelativeLayout {

    /**
     * Declared null; the static NativeBridge.initFields call below assigns it.
     */
    private static final String TAG = null;

    static {
        NativeBridge.initFields(CdpAdvertisementView.class, 2134);
    }

    /**
     * 委托接口
     */
    public interface ICdpAdvertisementViewLogic {

        /**
         * 对外提供初始化方法
         */
        void initView(Context context, AttributeSet attrs);

        void updateSpaceCode(String spaceCode);

        void updateSpaceCode(String spaceCode, Map<String, String> pRequestParams, boolean pIsCheckRealFrame);
    }

    /**
     * 委托承载实现类
     */
    private ICdpAdvertisementViewLogic mLogic;

    /**
     * The null check makes repeated calls harmless. The implementation needs a public constructor
     * taking exactly a CdpAdvertisementView, and any failure, including a wrong type at the cast,
     * is caught and logged by message only.
     */
    private void initLogic() {
        if (mLogic == null) {
            try {
                Class iClass = Class.forName(NativeBridge.getString(50005));
                Constructor c = iClass.getConstructor(CdpAdvertisementView.class);
                mLogic = (ICdpAdvertisementViewLogic) c.newInstance(this);
            } catch (Exception e) {
                MCdpApi.API.api().getCdpLogApi().d(NativeBridge.getString(50006), e.getMessage());
            }
        }
    }

    public CdpAdvertisementView(Context context) {
        super(context);
        // initLogic must run before initView, because initView does nothing while mLogic is null.
        initLogic();
        initView(context, null);
    }

    public CdpAdvertisementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLogic();
        initView(context, attrs);
    }

    public CdpAdvertisementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLogic();
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (mLogic != null) {
            mLogic.initView(context, attrs);
        }
    }

    /**
     * 返回当前控件的委托实现对象
     */
    public ICdpAdvertisementViewLogic getLogic() {
        return this.mLogic;
    }

    public void updateSpaceCode(String spaceCode) {
        if (mLogic != null) {
            mLogic.updateSpaceCode(spaceCode);
        }
    }

    public void updateSpaceCode(String pSpaceCode, Map<String, String> pRequestParams, boolean pIsCheckRealFrame) {
        if (mLogic != null) {
            mLogic.updateSpaceCode(pSpaceCode, pRequestParams, pIsCheckRealFrame);
        }
    }
}
