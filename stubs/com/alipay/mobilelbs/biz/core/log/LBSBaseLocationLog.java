/*
 * Stand-in for the location SDK's base log record: holds the behaviour (tag/behaviour id and
 * seed id) that each record fills and prints in printLog, which LBSLogManager runs on its thread.
 */
package com.alipay.mobilelbs.biz.core.log;

import com.alipay.mobile.common.logging.api.behavor.Behavor;

public abstract class LBSBaseLocationLog {
    protected String mTag;
    protected String mBehaviourPro;
    protected String mSeedId;
    protected Behavor mBehavor = new Behavor();

    public LBSBaseLocationLog(String seedId) {
        this(null, seedId);
    }

    public LBSBaseLocationLog(String behaviourPro, String seedId) {
        mTag = behaviourPro;
        mBehaviourPro = behaviourPro;
        mSeedId = seedId;
    }

    public abstract void printLog();
}
