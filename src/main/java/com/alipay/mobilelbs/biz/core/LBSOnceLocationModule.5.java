package com.alipay.mobilelbs.biz.core;

import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.util.LBSUtil;

/**
 * Fills the shared result record for one location attempt and reports it. Each path stamps the
 * timeout flag and the interval before choosing whether to call the listener, and every path ends
 * in printLog.
 */
public class LBSOnceLocationModule {

	private OnLBSLocationListener mOnLBSLocationListener;
	/**
	 * Every callback path writes into this record, so it must be set before any of them runs. The
	 * fields set last are the ones printLog sees.
	 */
	private LBSOnceResultParam mResultParam;
	private LBSLocationRequest mLocationRequest;

    /**
     * Always appended to the trace message, but copied into mResultParam.mErrorCode only when
     * isCompensation equals the success flag.
     */
    private String mAmapErrorCode;

	// All log texts and flag values below are assembled from XOR-masked characters.
	private void onListenerCallBack(LBSLocation mLBSLocation) {
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] prefixChars = new char[35];
		prefixChars[25] = (char) (0x3181 ^ 0x31f1);
		prefixChars[7] = (char) (prefixChars[25] ^ 0x1e);
		prefixChars[5] = (char) (prefixChars[7] ^ 0x1a);
		prefixChars[33] = (char) (prefixChars[25] ^ 0x1e);
		prefixChars[12] = (char) (prefixChars[7] ^ 2);
		prefixChars[13] = (char) (prefixChars[33] ^ 2);
		prefixChars[4] = (char) (prefixChars[5] ^ 7);
		prefixChars[31] = (char) (prefixChars[12] ^ 5);
		prefixChars[27] = (char) (prefixChars[7] ^ 0);
		prefixChars[9] = (char) (prefixChars[7] ^ 0x1c);
		prefixChars[16] = (char) (prefixChars[33] ^ 0xd);
		prefixChars[1] = (char) (prefixChars[25] ^ 0x1e);
		prefixChars[8] = (char) (prefixChars[25] ^ 0x15);
		prefixChars[6] = (char) (prefixChars[9] ^ 0x17);
		prefixChars[0] = (char) (prefixChars[5] ^ 0x1b);
		prefixChars[17] = (char) (prefixChars[5] ^ 0x1f);
		prefixChars[29] = (char) (prefixChars[7] ^ 0xf);
		prefixChars[14] = (char) (prefixChars[7] ^ 0x2c);
		prefixChars[21] = (char) (prefixChars[16] ^ 0x10);
		prefixChars[34] = (char) (prefixChars[12] ^ 0x51);
		prefixChars[23] = (char) (prefixChars[7] ^ 1);
		prefixChars[22] = (char) (prefixChars[31] ^ 0x2a);
		prefixChars[10] = (char) (prefixChars[33] ^ 0x2d);
		prefixChars[24] = (char) (prefixChars[4] ^ 0x1e);
		prefixChars[26] = (char) (prefixChars[21] ^ 0x16);
		prefixChars[2] = (char) (prefixChars[9] ^ 0x3e);
		prefixChars[15] = (char) (prefixChars[22] ^ 0x22);
		prefixChars[20] = (char) (prefixChars[6] ^ 0xc);
		prefixChars[11] = (char) (prefixChars[2] ^ 0x2d);
		prefixChars[18] = (char) (prefixChars[4] ^ 0x5f);
		prefixChars[3] = (char) (prefixChars[14] ^ 0x2b);
		prefixChars[28] = (char) (prefixChars[27] ^ 0x1d);
		prefixChars[30] = (char) (prefixChars[14] ^ 0x36);
		prefixChars[19] = (char) (prefixChars[13] ^ 0x4c);
		prefixChars[32] = (char) (prefixChars[25] ^ 0x1f);
		// StringBuilder appends a null field as the text "null", so null values do not stop the
		// log from being built.
		StringBuilder builder = new StringBuilder(new String(prefixChars).intern())
				.append(mResultParam.isCompensation);
		char[] h5LabelChars = new char[6];
		h5LabelChars[3] = (char) (0x16a0 ^ 0x16e8);
		h5LabelChars[1] = (char) (h5LabelChars[3] ^ 0x21);
		h5LabelChars[2] = (char) (h5LabelChars[3] ^ 0x3b);
		h5LabelChars[5] = (char) (h5LabelChars[3] ^ 0x75);
		h5LabelChars[0] = (char) (h5LabelChars[3] ^ 0x64);
		h5LabelChars[4] = (char) (h5LabelChars[1] ^ 0x5c);
		builder.append(new String(h5LabelChars).intern()).append(mResultParam.isH5);
		char[] serviceTypeLabelChars = new char[13];
		serviceTypeLabelChars[0] = (char) (0x5dc1 ^ 0x5ded);
		serviceTypeLabelChars[4] = (char) (serviceTypeLabelChars[0] ^ 0x5a);
		serviceTypeLabelChars[6] = (char) (serviceTypeLabelChars[0] ^ 0x4f);
		serviceTypeLabelChars[2] = (char) (serviceTypeLabelChars[0] ^ 0x49);
		serviceTypeLabelChars[12] = (char) (serviceTypeLabelChars[4] ^ 0x4b);
		serviceTypeLabelChars[10] = (char) (serviceTypeLabelChars[0] ^ 0x5c);
		serviceTypeLabelChars[7] = (char) (serviceTypeLabelChars[4] ^ 0x13);
		serviceTypeLabelChars[5] = (char) (serviceTypeLabelChars[6] ^ 0xa);
		serviceTypeLabelChars[9] = (char) (serviceTypeLabelChars[10] ^ 9);
		serviceTypeLabelChars[8] = (char) (serviceTypeLabelChars[7] ^ 0x31);
		serviceTypeLabelChars[3] = (char) (serviceTypeLabelChars[9] ^ 0xb);
		serviceTypeLabelChars[11] = (char) (serviceTypeLabelChars[4] ^ 0x13);
		serviceTypeLabelChars[1] = (char) (serviceTypeLabelChars[4] ^ 5);
		builder.append(new String(serviceTypeLabelChars).intern()).append(mResultParam.mServiceType);
		char[] errorCodeLabelChars = new char[17];
		errorCodeLabelChars[8] = (char) (0x7271 ^ 0x7203);
		errorCodeLabelChars[16] = (char) (errorCodeLabelChars[8] ^ 0x4f);
		errorCodeLabelChars[14] = (char) (errorCodeLabelChars[16] ^ 0x59);
		errorCodeLabelChars[10] = (char) (errorCodeLabelChars[16] ^ 0x52);
		errorCodeLabelChars[3] = (char) (errorCodeLabelChars[16] ^ 0x50);
		errorCodeLabelChars[7] = (char) (errorCodeLabelChars[8] ^ 0x17);
		errorCodeLabelChars[9] = (char) (errorCodeLabelChars[16] ^ 0x4f);
		errorCodeLabelChars[6] = (char) (errorCodeLabelChars[3] ^ 0x32);
		errorCodeLabelChars[4] = (char) (errorCodeLabelChars[6] ^ 0x3e);
		errorCodeLabelChars[15] = (char) (errorCodeLabelChars[9] ^ 0x17);
		errorCodeLabelChars[13] = (char) (errorCodeLabelChars[15] ^ 0xa);
		errorCodeLabelChars[1] = (char) (errorCodeLabelChars[16] ^ 0x1d);
		errorCodeLabelChars[5] = (char) (errorCodeLabelChars[14] ^ 0x14);
		errorCodeLabelChars[0] = (char) (errorCodeLabelChars[5] ^ 0x5c);
		errorCodeLabelChars[12] = (char) (errorCodeLabelChars[0] ^ 0x6f);
		errorCodeLabelChars[2] = (char) (errorCodeLabelChars[8] ^ 0x13);
		errorCodeLabelChars[11] = (char) (errorCodeLabelChars[2] ^ 0x13);
		builder.append(new String(errorCodeLabelChars).intern()).append(mAmapErrorCode);
		char[] bizTypeLabelChars = new char[9];
		bizTypeLabelChars[6] = (char) (0x70ac ^ 0x70dc);
		bizTypeLabelChars[1] = (char) (bizTypeLabelChars[6] ^ 0x12);
		bizTypeLabelChars[3] = (char) (bizTypeLabelChars[6] ^ 0xa);
		bizTypeLabelChars[2] = (char) (bizTypeLabelChars[6] ^ 0x19);
		bizTypeLabelChars[8] = (char) (bizTypeLabelChars[2] ^ 0x54);
		bizTypeLabelChars[7] = (char) (bizTypeLabelChars[3] ^ 0x1f);
		bizTypeLabelChars[5] = (char) (bizTypeLabelChars[6] ^ 9);
		bizTypeLabelChars[0] = (char) (bizTypeLabelChars[1] ^ 0x4e);
		bizTypeLabelChars[4] = (char) (bizTypeLabelChars[2] ^ 0x1d);
		String message = builder.append(new String(bizTypeLabelChars).intern())
				.append(mResultParam.mBizType).toString();
		char[] tagChars = new char[21];
		// Both operands share the same upper 16 bits, which cancel out. The char cast keeps only
		// the low 16 bits.
		tagChars[0] = (char) (0xffffd568 ^ 0xffffd524);
		tagChars[3] = (char) (tagChars[0] ^ 3);
		tagChars[15] = (char) (tagChars[3] ^ 2);
		tagChars[4] = (char) (tagChars[0] ^ 0x22);
		tagChars[5] = (char) (tagChars[3] ^ 0x2c);
		tagChars[9] = (char) (tagChars[3] ^ 0x2c);
		tagChars[11] = (char) (tagChars[4] ^ 0x1a);
		tagChars[6] = (char) (tagChars[4] ^ 0xb);
		tagChars[2] = (char) (tagChars[6] ^ 0x36);
		tagChars[8] = (char) (tagChars[0] ^ 0x23);
		tagChars[13] = (char) (tagChars[8] ^ 0);
		tagChars[18] = (char) (tagChars[5] ^ 0x16);
		tagChars[1] = (char) (tagChars[8] ^ 0x2d);
		tagChars[10] = (char) (tagChars[13] ^ 0xe);
		tagChars[19] = (char) (tagChars[10] ^ 0xd);
		tagChars[12] = (char) (tagChars[9] ^ 0xa);
		tagChars[14] = (char) (tagChars[19] ^ 2);
		tagChars[16] = (char) (tagChars[19] ^ 3);
		tagChars[7] = (char) (tagChars[1] ^ 0xe);
		tagChars[17] = (char) (tagChars[2] ^ 0x37);
		tagChars[20] = (char) (tagChars[1] ^ 0x27);
		// This tag is reused for the closing log line, so both entries of this callback group
		// under one tag.
		String tag = new String(tagChars).intern();
		traceLogger.info(tag, message);
		// Computed before anything else is set, because both the success flag and the listener
		// call depend on it.
		mResultParam.mTimeOut = isLocationTimeout();

		char[] successChars = {(char) (0xffffd967 ^ 0xffffd933)};
		String successFlag = new String(successChars).intern();
		// An error code is recorded only for a compensated result. Otherwise mErrorCode keeps
		// whatever was set before.
		if (successFlag.equals(mResultParam.isCompensation)) {
			mResultParam.mErrorCode = mAmapErrorCode;
		}
		mResultParam.mLocatingInterval = getIntervalTime();
		// This path has a single stage, so the total interval equals the locating interval.
		mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
		char[] failureChars = {(char) (0x38ce ^ 0x3888)};
		String failureFlag = new String(failureChars).intern();
		// A timed-out attempt is marked as failed even though a location was received. The
		// location is still stored on the next line.
		mResultParam.isLocationSuccess = mResultParam.mTimeOut ? failureFlag : successFlag;
		mResultParam.mLBSLocation = mLBSLocation;

		char[] modeChars = new char[3];
		modeChars[1] = (char) (0xffff88ae ^ 0xffff88cc);
		modeChars[2] = (char) (modeChars[1] ^ 0x11);
		modeChars[0] = (char) (modeChars[2] ^ 0x1f);
		mResultParam.mLocationMode = new String(modeChars).intern();
		// TextUtils.isEmpty treats null and "" alike. The SDK flag gets the success value only
		// when the result is not compensated and no WiFi error code is recorded.
		if (!successFlag.equals(mResultParam.isCompensation)
				&& TextUtils.isEmpty(mResultParam.mWifiErrorCode)) {
			mResultParam.mSdkFlag = successFlag;
		} else {
			mResultParam.mSdkFlag = failureFlag;
		}

		// After a timeout the listener is not called again from here. Only the log below still
		// runs.
		if (!mResultParam.mTimeOut) {
			LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mLBSLocation);
		}

		// Runs on both the timed-out path and the delivered path, after all result fields are
		// final.
		printLog();

		TraceLogger finishLogger = LoggerFactory.getTraceLogger();
		char[] finishedChars = new char[23];
		finishedChars[6] = (char) (0xd12 ^ 0xd77);
		finishedChars[20] = (char) (finishedChars[6] ^ 0);
		finishedChars[13] = (char) (finishedChars[6] ^ 9);
		finishedChars[2] = (char) (finishedChars[20] ^ 0x29);
		finishedChars[8] = (char) (finishedChars[13] ^ 9);
		finishedChars[15] = (char) (finishedChars[20] ^ 4);
		finishedChars[19] = (char) (finishedChars[13] ^ 0x4c);
		finishedChars[5] = (char) (finishedChars[13] ^ 0x18);
		finishedChars[7] = (char) (finishedChars[13] ^ 2);
		finishedChars[3] = (char) (finishedChars[15] ^ 8);
		finishedChars[22] = (char) (finishedChars[2] ^ 0x28);
		finishedChars[4] = (char) (finishedChars[20] ^ 0x16);
		finishedChars[17] = (char) (finishedChars[5] ^ 0x1f);
		finishedChars[16] = (char) (finishedChars[5] ^ 0x17);
		finishedChars[14] = (char) (finishedChars[20] ^ 0x27);
		finishedChars[12] = (char) (finishedChars[5] ^ 0x18);
		finishedChars[21] = (char) (finishedChars[3] ^ 7);
		finishedChars[1] = (char) (finishedChars[4] ^ 0x1d);
		finishedChars[10] = (char) (finishedChars[15] ^ 0x22);
		finishedChars[9] = (char) (finishedChars[12] ^ 0x1e);
		finishedChars[11] = (char) (finishedChars[19] ^ 0x41);
		finishedChars[18] = (char) (finishedChars[1] ^ 0x42);
		finishedChars[0] = (char) (finishedChars[2] ^ 0x23);
		finishLogger.info(tag, new String(finishedChars).intern());
	}

   	/**
   	 * Reports a failed WiFi location. subCode is used only to initialise the result fields; the
   	 * error sent to the listener is built from mAMapLocation and errorCode alone.
   	 */
   	private void onWifiLocationFailed(int errorCode, int subCode) {
       	// Must run first so that the error fields are in place before printLog reads them.
       	initParamOnWifiLocationFailed(errorCode, subCode);

    	mResultParam.mTimeOut = isLocationTimeout();
    	
    	mResultParam.mLocatingInterval = getIntervalTime();
    	mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
    	
    	// As on the success path, a timed-out attempt does not notify the listener.
    	if(!mResultParam.mTimeOut){
    		LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener
    				, LBSUtil.initLBSLocationErrorResult(mResultParam.mAMapLocation, errorCode));
    	}
	      
        printLog();
    }

	/**
	 * Reports a location served from cache. mLBSLocation must be non-null, because
	 * isWifiCompensation is called on it right away.
	 */
	private void onLocationCacheExist(LBSLocation mLBSLocation) {
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] prefixChars = new char[37];
		prefixChars[10] = (char) (0x12a5 ^ 0x12e6);
		prefixChars[22] = (char) (prefixChars[10] ^ 0x2a);
		prefixChars[25] = (char) (prefixChars[10] ^ 0x2c);
		prefixChars[33] = (char) (prefixChars[10] ^ 0x2a);
		prefixChars[29] = (char) (prefixChars[10] ^ 0x2d);
		prefixChars[13] = (char) (prefixChars[22] ^ 1);
		prefixChars[7] = (char) (prefixChars[10] ^ 0x2a);
		prefixChars[4] = (char) (prefixChars[7] ^ 0xa);
		prefixChars[16] = (char) (prefixChars[4] ^ 0x1b);
		prefixChars[15] = (char) (prefixChars[4] ^ 0x26);
		prefixChars[21] = (char) (prefixChars[29] ^ 0x4e);
		prefixChars[18] = (char) (prefixChars[33] ^ 0x1a);
		prefixChars[14] = (char) (prefixChars[16] ^ 0x1d);
		prefixChars[30] = (char) (prefixChars[4] ^ 0x10);
		prefixChars[9] = (char) (prefixChars[33] ^ 7);
		prefixChars[1] = (char) (prefixChars[18] ^ 0x1d);
		prefixChars[19] = (char) (prefixChars[30] ^ 7);
		prefixChars[36] = (char) (prefixChars[15] ^ 0x78);
		prefixChars[2] = (char) (prefixChars[19] ^ 0x38);
		prefixChars[17] = (char) (prefixChars[21] ^ 0x49);
		prefixChars[6] = (char) (prefixChars[4] ^ 0x17);
		prefixChars[23] = (char) (prefixChars[33] ^ 0x1a);
		prefixChars[31] = (char) (prefixChars[29] ^ 0xf);
		prefixChars[12] = (char) (prefixChars[25] ^ 0xc);
		prefixChars[34] = (char) (prefixChars[4] ^ 0xc);
		prefixChars[11] = (char) (prefixChars[34] ^ 0xe);
		prefixChars[8] = (char) (prefixChars[17] ^ 6);
		prefixChars[27] = (char) (prefixChars[11] ^ 0x11);
		prefixChars[5] = (char) (prefixChars[9] ^ 0xf);
		prefixChars[20] = (char) (prefixChars[34] ^ 0x43);
		prefixChars[0] = (char) (prefixChars[20] ^ 0x43);
		prefixChars[32] = (char) (prefixChars[11] ^ 0x15);
		prefixChars[28] = (char) (prefixChars[21] ^ 0x45);
		prefixChars[26] = (char) (prefixChars[0] ^ 2);
		prefixChars[35] = (char) (prefixChars[8] ^ 1);
		prefixChars[24] = (char) (prefixChars[34] ^ 0x2c);
		prefixChars[3] = (char) (prefixChars[18] ^ 0x1c);
		StringBuilder builder = new StringBuilder(new String(prefixChars).intern())
				.append(mLBSLocation.isWifiCompensation());
		char[] h5LabelChars = new char[6];
		h5LabelChars[3] = (char) (0xffffd222 ^ 0xffffd26a);
		h5LabelChars[2] = (char) (h5LabelChars[3] ^ 0x3b);
		h5LabelChars[1] = (char) (h5LabelChars[3] ^ 0x21);
		h5LabelChars[4] = (char) (h5LabelChars[2] ^ 0x46);
		h5LabelChars[0] = (char) (h5LabelChars[4] ^ 0x19);
		h5LabelChars[5] = (char) (h5LabelChars[3] ^ 0x75);
		builder.append(new String(h5LabelChars).intern()).append(mResultParam.isH5);
		char[] serviceTypeLabelChars = new char[13];
		serviceTypeLabelChars[12] = (char) (0xffffe22e ^ 0xffffe213);
		serviceTypeLabelChars[5] = (char) (serviceTypeLabelChars[12] ^ 0x54);
		serviceTypeLabelChars[0] = (char) (serviceTypeLabelChars[12] ^ 0x11);
		serviceTypeLabelChars[8] = (char) (serviceTypeLabelChars[5] ^ 0x3d);
		serviceTypeLabelChars[10] = (char) (serviceTypeLabelChars[8] ^ 0x24);
		serviceTypeLabelChars[4] = (char) (serviceTypeLabelChars[12] ^ 0x4b);
		serviceTypeLabelChars[1] = (char) (serviceTypeLabelChars[5] ^ 0x1a);
		serviceTypeLabelChars[11] = (char) (serviceTypeLabelChars[0] ^ 0x49);
		serviceTypeLabelChars[2] = (char) (serviceTypeLabelChars[4] ^ 0x13);
		serviceTypeLabelChars[9] = (char) (serviceTypeLabelChars[12] ^ 0x44);
		serviceTypeLabelChars[6] = (char) (serviceTypeLabelChars[8] ^ 0x37);
		serviceTypeLabelChars[3] = (char) (serviceTypeLabelChars[4] ^ 4);
		serviceTypeLabelChars[7] = (char) (serviceTypeLabelChars[11] ^ 0);
		builder.append(new String(serviceTypeLabelChars).intern()).append(mResultParam.mServiceType);
		char[] errorCodeLabelChars = new char[17];
		errorCodeLabelChars[4] = (char) (0x5127 ^ 0x5146);
		errorCodeLabelChars[11] = (char) (errorCodeLabelChars[4] ^ 0x13);
		errorCodeLabelChars[15] = (char) (errorCodeLabelChars[4] ^ 4);
		errorCodeLabelChars[9] = (char) (errorCodeLabelChars[4] ^ 0x13);
		errorCodeLabelChars[16] = (char) (errorCodeLabelChars[15] ^ 0x58);
		errorCodeLabelChars[1] = (char) (errorCodeLabelChars[16] ^ 0x1d);
		errorCodeLabelChars[10] = (char) (errorCodeLabelChars[4] ^ 0xe);
		errorCodeLabelChars[13] = (char) (errorCodeLabelChars[10] ^ 0);
		errorCodeLabelChars[6] = (char) (errorCodeLabelChars[9] ^ 0x2d);
		errorCodeLabelChars[5] = (char) (errorCodeLabelChars[16] ^ 0x4d);
		errorCodeLabelChars[3] = (char) (errorCodeLabelChars[11] ^ 0x1f);
		errorCodeLabelChars[8] = (char) (errorCodeLabelChars[11] ^ 0);
		errorCodeLabelChars[12] = (char) (errorCodeLabelChars[15] ^ 0x26);
		errorCodeLabelChars[7] = (char) (errorCodeLabelChars[16] ^ 0x58);
		errorCodeLabelChars[2] = (char) (errorCodeLabelChars[16] ^ 0x5c);
		errorCodeLabelChars[0] = (char) (errorCodeLabelChars[2] ^ 0x4d);
		errorCodeLabelChars[14] = (char) (errorCodeLabelChars[8] ^ 0x16);
		builder.append(new String(errorCodeLabelChars).intern()).append(mAmapErrorCode);
		char[] bizTypeLabelChars = new char[9];
		bizTypeLabelChars[6] = (char) (0xffffde40 ^ 0xffffde30);
		bizTypeLabelChars[4] = (char) (bizTypeLabelChars[6] ^ 4);
		bizTypeLabelChars[2] = (char) (bizTypeLabelChars[6] ^ 0x19);
		bizTypeLabelChars[3] = (char) (bizTypeLabelChars[4] ^ 0xe);
		bizTypeLabelChars[5] = (char) (bizTypeLabelChars[2] ^ 0x10);
		bizTypeLabelChars[0] = (char) (bizTypeLabelChars[6] ^ 0x5c);
		bizTypeLabelChars[1] = (char) (bizTypeLabelChars[5] ^ 0x1b);
		bizTypeLabelChars[7] = (char) (bizTypeLabelChars[3] ^ 0x1f);
		bizTypeLabelChars[8] = (char) (bizTypeLabelChars[7] ^ 0x58);
		String message = builder.append(new String(bizTypeLabelChars).intern())
				.append(mResultParam.mBizType).toString();
		char[] tagChars = new char[21];
		tagChars[12] = (char) (0xffffe964 ^ 0xffffe90d);
		tagChars[13] = (char) (tagChars[12] ^ 6);
		tagChars[2] = (char) (tagChars[12] ^ 0x3a);
		tagChars[15] = (char) (tagChars[13] ^ 0x22);
		tagChars[20] = (char) (tagChars[2] ^ 0x36);
		tagChars[9] = (char) (tagChars[2] ^ 0x30);
		tagChars[11] = (char) (tagChars[15] ^ 0x39);
		tagChars[4] = (char) (tagChars[11] ^ 0x1a);
		tagChars[6] = (char) (tagChars[12] ^ 0xc);
		tagChars[14] = (char) (tagChars[13] ^ 1);
		tagChars[7] = (char) (tagChars[9] ^ 0x2f);
		tagChars[10] = (char) (tagChars[20] ^ 4);
		tagChars[19] = (char) (tagChars[10] ^ 0xd);
		tagChars[8] = (char) (tagChars[4] ^ 1);
		tagChars[16] = (char) (tagChars[19] ^ 3);
		tagChars[5] = (char) (tagChars[6] ^ 6);
		tagChars[18] = (char) (tagChars[10] ^ 0x14);
		tagChars[3] = (char) (tagChars[16] ^ 0x20);
		tagChars[0] = (char) (tagChars[16] ^ 0x23);
		tagChars[1] = (char) (tagChars[5] ^ 0x21);
		tagChars[17] = (char) (tagChars[2] ^ 0x37);
		traceLogger.info(new String(tagChars).intern(), message);

    	mResultParam.mTimeOut = isLocationTimeout();
    	
    	mResultParam.mLocatingInterval = getIntervalTime();
    	mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
    	
		char[] successChars = {(char) (0x6617 ^ 0x6643)};
    	// The success flag and the SDK flag are both set to the success value regardless of
    	// mTimeOut, which is computed above but only logged.
    	mResultParam.isLocationSuccess = mResultParam.mSdkFlag = new String(successChars).intern();
    	mResultParam.mLBSLocation = mLBSLocation;
		char[] modeChars = new char[5];
		modeChars[1] = (char) (0x6a2a ^ 0x6a4b);
		modeChars[0] = (char) (modeChars[1] ^ 2);
		modeChars[3] = (char) (modeChars[1] ^ 9);
		modeChars[2] = (char) (modeChars[0] ^ 0);
		modeChars[4] = (char) (modeChars[0] ^ 6);
    	// This mode string is five characters long, unlike the three-character one set on the live
    	// path, so printLog can tell a cached result from a live one.
    	mResultParam.mLocationMode = new String(modeChars).intern();
    	
    	// Unlike the other two paths, delivery here is not gated on mTimeOut. The listener is
    	// called even when the attempt has timed out.
    	LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mLBSLocation);
	    	
        printLog();
    }

}
