/*
 * Adapts location results to the full-link tracking SDK. Three builder methods create FLException
 * records, one records a backtrace for the current page, and the last two hand work to the SDK.
 * Each exception record enables backtrace, takes its biz from param.mBizType, uses exception type
 * 0 and carries the calling thread's stack at build time; the records differ only in name and
 * code. Building and logging are separate steps, so a record is only sent once it is passed to
 * logException.
 */
package com.alipay.mobilelbs.biz.fulllink;

import com.alipay.android.phone.fulllinktracker.api.FullLinkSdk;
import com.alipay.android.phone.fulllinktracker.api.backtrace.IFLBackTraceApi;
import com.alipay.android.phone.fulllinktracker.api.data.FLException;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;

public class FullLinkWrapper implements IFullLinkWrapper {
    /**
     * Produces a record whose name and code are both fixed strings built at runtime. A null param
     * fails with a NullPointerException when mBizType is read.
     */
    @Override // com.alipay.mobilelbs.biz.fulllink.IFullLinkWrapper
    public FLException createLogException(LBSOnceResultParam param) {
        char[] nameChars = new char[9];
        // Slot 4 is seeded from a constant and the other name slots chain from it in order.
        nameChars[4] = (char) (nameChars[4] ^ (-1617 ^ -1558));
        nameChars[7] = (char) (nameChars[4] ^ '\n');
        nameChars[0] = (char) (nameChars[7] ^ 3);
        nameChars[6] = (char) (nameChars[4] ^ 23);
        nameChars[1] = (char) (nameChars[4] ^ 7);
        nameChars[3] = (char) (nameChars[7] ^ 16);
        nameChars[8] = (char) (nameChars[4] ^ 23);
        nameChars[2] = (char) (nameChars[4] ^ 22);
        nameChars[5] = (char) (nameChars[8] ^ 0);
        char[] codeChars = new char[4];
        // The 4-character code is seeded at slot 1 the same way.
        codeChars[1] = (char) (codeChars[1] ^ (-21649 ^ -21667));
        codeChars[0] = (char) (codeChars[1] ^ 3);
        codeChars[3] = (char) (codeChars[1] ^ 3);
        codeChars[2] = (char) (codeChars[0] ^ 1);
        return FLException.newBuilder().setName(new String(nameChars).intern()).setUseBackTrace(true).setBiz(param.mBizType).setCode(new String(codeChars).intern()).setFlExceptionType(0).setStackTraceElements(Thread.currentThread().getStackTrace()).build();
    }

    /**
     * Creates a backtrace for the page that the driver API reports as current, labels it with a
     * 7-character string built below, and deploys it at once.
     */
    @Override // com.alipay.mobilelbs.biz.fulllink.IFullLinkWrapper
    public void deployTraceDataUnknown() {
        IFLBackTraceApi backTraceApi = FullLinkSdk.getBackTraceApi();
        String currentPageId = FullLinkSdk.getDriverApi().getCurrentPageId();
        char[] chars = new char[7];
        chars[6] = (char) (chars[6] ^ (-23557 ^ -23659));
        chars[0] = (char) (chars[6] ^ ';');
        chars[5] = (char) (chars[0] ^ '\"');
        chars[2] = (char) (chars[0] ^ '>');
        chars[4] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[0] ^ ';');
        backTraceApi.deployTraceData(backTraceApi.createBackTrace(currentPageId, new String(chars).intern()));
    }

    /**
     * Builds the same record as createLogException except that the code is the decimal text of the
     * argument, so code 404 becomes "404" and -1 becomes "-1".
     */
    @Override // com.alipay.mobilelbs.biz.fulllink.IFullLinkWrapper
    public FLException errorCode(int code, LBSOnceResultParam param) {
        FLException.Builder builder = FLException.newBuilder();
        char[] nameChars = new char[9];
        nameChars[6] = (char) (nameChars[6] ^ (17288 ^ 17370));
        nameChars[0] = (char) (nameChars[6] ^ 30);
        nameChars[2] = (char) (nameChars[6] ^ 1);
        nameChars[3] = (char) (nameChars[6] ^ '\r');
        nameChars[4] = (char) (nameChars[3] ^ 26);
        nameChars[1] = (char) (nameChars[3] ^ 29);
        nameChars[5] = (char) (nameChars[1] ^ 16);
        nameChars[8] = (char) (nameChars[5] ^ 0);
        nameChars[7] = (char) (nameChars[8] ^ 29);
        return builder.setName(new String(nameChars).intern()).setUseBackTrace(true).setBiz(param.mBizType).setCode(Integer.toString(code)).setFlExceptionType(0).setStackTraceElements(Thread.currentThread().getStackTrace()).build();
    }

    /**
     * Like errorCode, but with a 14-character name seeded at slot 12; the numeric code is
     * converted to text the same way.
     */
    @Override // com.alipay.mobilelbs.biz.fulllink.IFullLinkWrapper
    public FLException lbs_wifi_error(int code, LBSOnceResultParam param) {
        FLException.Builder builder = FLException.newBuilder();
        char[] nameChars = new char[14];
        nameChars[12] = (char) (nameChars[12] ^ (24863 ^ 24912));
        nameChars[2] = (char) (nameChars[12] ^ 28);
        nameChars[8] = (char) (nameChars[12] ^ 16);
        nameChars[6] = (char) (nameChars[12] ^ '\t');
        nameChars[11] = (char) (nameChars[6] ^ 20);
        nameChars[0] = (char) (nameChars[11] ^ 30);
        nameChars[10] = (char) (nameChars[12] ^ 29);
        nameChars[5] = (char) (nameChars[10] ^ 27);
        nameChars[3] = (char) (nameChars[10] ^ '\r');
        nameChars[9] = (char) (nameChars[10] ^ 23);
        nameChars[1] = (char) (nameChars[9] ^ 7);
        nameChars[7] = (char) (nameChars[10] ^ 27);
        nameChars[4] = (char) (nameChars[10] ^ 5);
        nameChars[13] = (char) (nameChars[7] ^ 27);
        return builder.setName(new String(nameChars).intern()).setUseBackTrace(true).setBiz(param.mBizType).setCode(Integer.toString(code)).setFlExceptionType(0).setStackTraceElements(Thread.currentThread().getStackTrace()).build();
    }

    @Override // com.alipay.mobilelbs.biz.fulllink.IFullLinkWrapper
    public void logException(FLException exception) {
        FullLinkSdk.getApi().logException(exception);
    }

    /**
     * Returns the runnable that the SDK's backtrace API produces for the given one.
     */
    @Override // com.alipay.mobilelbs.biz.fulllink.IFullLinkWrapper
    public Runnable wrapperRunnable(Runnable runnable) {
        return FullLinkSdk.getBackTraceApi().wrapperRunnable(runnable);
    }
}
