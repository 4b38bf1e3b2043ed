/*
 * Turns the transport layer's download lifecycle events (pre-execute, progress, post-execute,
 * failure, cancellation) into calls on an IDynamicReleaseCallback, each tagged with the resource
 * id and diff flag fixed at construction. Every lifecycle method except progress first writes a
 * trace log line. That line's tag and message text are built at runtime from character arrays. The
 * method then forwards the event to the callback if one was supplied, catching any Throwable so a
 * failing listener never propagates back into the transport. Progress is the only stateful path:
 * lastNotifyPercent throttles forwarding, and it is read and written without synchronization.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.quinox.utils.TraceLogger;

/**
 * 下载回调包装器
 */
public class TransportCallbackWrapper implements TransportCallback {
    /**
     * 回调接口
     */
    private final IDynamicReleaseCallback mIDynamicReleaseCallback;
    /**
     * 资源 ID
     */
    private final String mResId;
    /**
     * 是否是差量包
     */
    private final boolean mIsDiff;
    /**
     * 上次的通知下载进度值
     */
    private double lastNotifyPercent = 0;

    /**
     * 构造函数
     *
     * @param resId                    资源 ID
     * @param isDiff                   是否是差量包
     * @param iDynamicReleaseCallback  回调接口
     */
    public TransportCallbackWrapper(String resId, boolean isDiff, IDynamicReleaseCallback iDynamicReleaseCallback) {
        // The callback may be null. Every forwarding site checks for null, so a null here only
        // disables notifications while logging still happens.
        this.mIDynamicReleaseCallback = iDynamicReleaseCallback;
        // Both fields are final and passed unchanged to every callback method, so one wrapper
        // always reports one resource id and one diff flag for its whole life.
        this.mResId = resId;
        this.mIsDiff = isDiff;
    }

    /**
     * Logs at info level with the request appended, then forwards to onDownloadCancelled.
     */
    @Override
    public void onCancelled(Request request) {
        // The log prefix is filled into a fixed 20-slot array. Apart from the first assignment,
        // each slot is XOR-derived from a slot set earlier, so the assignment order matters.
        // Moving a line above the one it reads would read a still-zero char and silently change
        // the logged text.
        char[] prefixChars = new char[20];
        prefixChars[12] = (char) (0xffffc576 ^ 0xffffc504);
        prefixChars[18] = (char) (prefixChars[12] ^ 6);
        prefixChars[2] = (char) (prefixChars[18] ^ 0x37);
        prefixChars[13] = (char) (prefixChars[12] ^ 0x17);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x17);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x26);
        prefixChars[19] = (char) (prefixChars[2] ^ 0x7e);
        prefixChars[5] = (char) (prefixChars[18] ^ 0x17);
        prefixChars[11] = (char) (prefixChars[18] ^ 0x5c);
        prefixChars[3] = (char) (prefixChars[5] ^ 2);
        prefixChars[15] = (char) (prefixChars[3] ^ 0x14);
        prefixChars[9] = (char) (prefixChars[13] ^ 0);
        prefixChars[17] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[10] = (char) (prefixChars[5] ^ 7);
        prefixChars[1] = (char) (prefixChars[11] ^ 0x46);
        prefixChars[14] = (char) (prefixChars[9] ^ 0x14);
        prefixChars[4] = (char) (prefixChars[18] ^ 0x1a);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x1e);
        prefixChars[7] = (char) (prefixChars[11] ^ 0x44);
        prefixChars[0] = (char) (prefixChars[15] ^ 0x1a);
        // intern() returns the pooled canonical instance, so repeated cancellations reuse one
        // String object for the prefix.
        String prefix = new String(prefixChars).intern();
        char[] suffixChars = {(char) (0x2c52 ^ 0x2c7b)};
        // String concatenation goes through String.valueOf, so a null request is logged as "null"
        // rather than throwing before the callback is reached.
        String message = prefix + request + new String(suffixChars).intern();
        // The tag is built the same way and reused for the warning below, so the event line and
        // any listener failure land under the same tag.
        char[] tagChars = new char[14];
        tagChars[10] = (char) (0x70bb ^ 0x70de);
        tagChars[0] = (char) (tagChars[10] ^ 0x21);
        tagChars[13] = (char) (tagChars[10] ^ 0);
        tagChars[7] = (char) (tagChars[0] ^ 0x16);
        tagChars[8] = (char) (tagChars[0] ^ 0x21);
        tagChars[2] = (char) (tagChars[7] ^ 0x3c);
        tagChars[4] = (char) (tagChars[8] ^ 8);
        tagChars[3] = (char) (tagChars[8] ^ 4);
        tagChars[5] = (char) (tagChars[3] ^ 8);
        tagChars[11] = (char) (tagChars[2] ^ 0xf);
        tagChars[1] = (char) (tagChars[2] ^ 0x17);
        tagChars[9] = (char) (tagChars[8] ^ 9);
        tagChars[12] = (char) (tagChars[3] ^ 0x12);
        tagChars[6] = (char) (tagChars[4] ^ 0xe);
        String tag = new String(tagChars).intern();
        TraceLogger.i(tag, message);

        // Skipping on null keeps the log line even when nobody listens.
        if (mIDynamicReleaseCallback != null) {
            // Catching Throwable covers Errors as well as exceptions from the listener. The
            // failure is logged as a warning and swallowed, so the transport's callback path
            // continues.
            try {
                mIDynamicReleaseCallback.onDownloadCancelled(mResId, mIsDiff);
            } catch (Throwable throwable) {
                TraceLogger.w(tag, throwable);
            }
        }
    }

    /**
     * Logs at warning level with request, error code and description, then forwards to
     * onDownloadFailed.
     */
    @Override
    public void onFailed(Request request, int errorCode, String errorDesc) {
        // Same construction as in onCancelled but with 17 slots. Each slot depends on one assigned
        // earlier, so the order of these lines must be kept.
        char[] prefixChars = new char[17];
        prefixChars[15] = (char) (0x6c23 ^ 0x6c57);
        prefixChars[0] = (char) (prefixChars[15] ^ 0x1b);
        prefixChars[9] = (char) (prefixChars[15] ^ 6);
        prefixChars[8] = (char) (prefixChars[9] ^ 0x5a);
        prefixChars[6] = (char) (prefixChars[0] ^ 0xa);
        prefixChars[12] = (char) (prefixChars[9] ^ 7);
        prefixChars[1] = (char) (prefixChars[9] ^ 0x1c);
        prefixChars[10] = (char) (prefixChars[9] ^ 0x17);
        prefixChars[2] = (char) (prefixChars[10] ^ 0x23);
        prefixChars[11] = (char) (prefixChars[12] ^ 4);
        prefixChars[13] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[4] = (char) (prefixChars[15] ^ 0x1d);
        prefixChars[14] = (char) (prefixChars[10] ^ 0x16);
        prefixChars[5] = (char) (prefixChars[8] ^ 0x44);
        prefixChars[7] = (char) (prefixChars[11] ^ 0x15);
        prefixChars[16] = (char) (prefixChars[11] ^ 0x4c);
        prefixChars[3] = (char) (prefixChars[0] ^ 0xe);
        String prefix = new String(prefixChars).intern();
        // These label pieces sit between the request, errorCode and errorDesc in the message. Each
        // is built in its own array with the same ordering rule.
        char[] codeLabelChars = new char[7];
        codeLabelChars[3] = (char) (0x3503 ^ 0x356c);
        codeLabelChars[0] = (char) (codeLabelChars[3] ^ 0x43);
        codeLabelChars[6] = (char) (codeLabelChars[0] ^ 0x11);
        codeLabelChars[4] = (char) (codeLabelChars[3] ^ 0xb);
        codeLabelChars[2] = (char) (codeLabelChars[0] ^ 0x4f);
        codeLabelChars[1] = (char) (codeLabelChars[3] ^ 0x4f);
        codeLabelChars[5] = (char) (codeLabelChars[2] ^ 6);
        String codeLabel = new String(codeLabelChars).intern();
        char[] descLabelChars = new char[6];
        descLabelChars[2] = (char) (0xffffaa3d ^ 0xffffaa50);
        descLabelChars[0] = (char) (descLabelChars[2] ^ 0x41);
        descLabelChars[1] = (char) (descLabelChars[0] ^ 0xc);
        descLabelChars[4] = (char) (descLabelChars[0] ^ 0x4b);
        descLabelChars[3] = (char) (descLabelChars[1] ^ 0x53);
        descLabelChars[5] = (char) (descLabelChars[1] ^ 0x1d);
        String descLabel = new String(descLabelChars).intern();
        char[] suffixChars = {(char) (0xfffff656 ^ 0xfffff67f)};
        // errorCode is appended in decimal. A null errorDesc shows as "null" in the log, but the
        // raw value is what gets forwarded below.
        String message = prefix + request + codeLabel + errorCode + descLabel + errorDesc
                + new String(suffixChars).intern();
        // This tag is also used if the listener throws, so the failure report and its follow-up
        // warning share one tag.
        char[] tagChars = new char[14];
        tagChars[6] = (char) (0x1c75 ^ 0x1c16);
        tagChars[2] = (char) (tagChars[6] ^ 0xd);
        tagChars[0] = (char) (tagChars[6] ^ 0x27);
        tagChars[13] = (char) (tagChars[2] ^ 0xb);
        tagChars[12] = (char) (tagChars[2] ^ 0x1d);
        tagChars[3] = (char) (tagChars[2] ^ 0xf);
        tagChars[7] = (char) (tagChars[2] ^ 0x3c);
        tagChars[5] = (char) (tagChars[6] ^ 0xa);
        tagChars[11] = (char) (tagChars[0] ^ 0x25);
        tagChars[1] = (char) (tagChars[5] ^ 0x10);
        tagChars[4] = (char) (tagChars[2] ^ 3);
        tagChars[8] = (char) (tagChars[2] ^ 0xb);
        tagChars[10] = (char) (tagChars[5] ^ 0xc);
        tagChars[9] = (char) (tagChars[11] ^ 0xd);
        String tag = new String(tagChars).intern();
        TraceLogger.w(tag, message);

        if (mIDynamicReleaseCallback != null) {
            try {
                // Code and description are passed through unchanged, so the listener sees exactly
                // what the transport reported.
                mIDynamicReleaseCallback.onDownloadFailed(mResId, errorCode, errorDesc, mIsDiff);
            } catch (Throwable throwable) {
                TraceLogger.w(tag, throwable);
            }
        }
    }

    /**
     * Logs at debug level with both request and response appended via their string forms, then
     * forwards to onPostDownload.
     */
    @Override
    public void onPostExecute(Request request, Response response) {
        // A 22-slot array built by XOR chains. Each line reads slots assigned above it, so
        // reordering would corrupt the prefix.
        char[] prefixChars = new char[22];
        prefixChars[17] = (char) (0xffffc80d ^ 0xffffc878);
        prefixChars[7] = (char) (prefixChars[17] ^ 0xd);
        prefixChars[11] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[1] = (char) (prefixChars[11] ^ 0x1a);
        prefixChars[21] = (char) (prefixChars[7] ^ 0x45);
        prefixChars[14] = (char) (prefixChars[17] ^ 7);
        prefixChars[3] = (char) (prefixChars[14] ^ 0x1d);
        prefixChars[8] = (char) (prefixChars[17] ^ 0x10);
        prefixChars[20] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[15] = (char) (prefixChars[17] ^ 0x10);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x17);
        prefixChars[10] = (char) (prefixChars[21] ^ 0x48);
        prefixChars[18] = (char) (prefixChars[8] ^ 0);
        prefixChars[16] = (char) (prefixChars[18] ^ 0x14);
        prefixChars[12] = (char) (prefixChars[21] ^ 0x58);
        prefixChars[5] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x35);
        prefixChars[13] = (char) (prefixChars[14] ^ 0x5a);
        prefixChars[9] = (char) (prefixChars[11] ^ 0x17);
        prefixChars[19] = (char) (prefixChars[11] ^ 7);
        prefixChars[4] = (char) (prefixChars[7] ^ 0xb);
        prefixChars[6] = (char) (prefixChars[18] ^ 0x20);
        String prefix = new String(prefixChars).intern();
        // This label separates the request and the response in the message and follows the same
        // dependency ordering.
        char[] responseLabelChars = new char[11];
        responseLabelChars[8] = (char) (0xffffaa01 ^ 0xffffaa72);
        responseLabelChars[10] = (char) (responseLabelChars[8] ^ 0x4e);
        responseLabelChars[3] = (char) (responseLabelChars[10] ^ 0x58);
        responseLabelChars[5] = (char) (responseLabelChars[10] ^ 0x4d);
        responseLabelChars[4] = (char) (responseLabelChars[5] ^ 3);
        responseLabelChars[1] = (char) (responseLabelChars[10] ^ 0x1d);
        responseLabelChars[7] = (char) (responseLabelChars[3] ^ 0xb);
        responseLabelChars[6] = (char) (responseLabelChars[7] ^ 1);
        responseLabelChars[0] = (char) (responseLabelChars[4] ^ 0x5f);
        responseLabelChars[2] = (char) (responseLabelChars[6] ^ 0x1d);
        responseLabelChars[9] = (char) (responseLabelChars[3] ^ 0);
        String responseLabel = new String(responseLabelChars).intern();
        // A one-character suffix closes the message, as in the other lifecycle methods.
        char[] suffixChars = {(char) (0xffffe244 ^ 0xffffe26d)};
        String message = prefix + request + responseLabel + response + new String(suffixChars).intern();
        // This tag also serves the warning logged if the listener throws.
        char[] tagChars = new char[14];
        tagChars[7] = (char) (0x7060 ^ 0x7032);
        tagChars[2] = (char) (tagChars[7] ^ 0x3c);
        tagChars[13] = (char) (tagChars[7] ^ 0x37);
        tagChars[4] = (char) (tagChars[13] ^ 8);
        tagChars[5] = (char) (tagChars[4] ^ 4);
        tagChars[8] = (char) (tagChars[4] ^ 8);
        tagChars[9] = (char) (tagChars[2] ^ 2);
        tagChars[6] = (char) (tagChars[5] ^ 0xa);
        tagChars[3] = (char) (tagChars[2] ^ 0xf);
        tagChars[0] = (char) (tagChars[5] ^ 0x2d);
        tagChars[12] = (char) (tagChars[2] ^ 0x1d);
        tagChars[1] = (char) (tagChars[6] ^ 0x1a);
        tagChars[10] = (char) (tagChars[4] ^ 8);
        tagChars[11] = (char) (tagChars[7] ^ 0x33);
        String tag = new String(tagChars).intern();
        TraceLogger.d(tag, message);

        if (mIDynamicReleaseCallback != null) {
            try {
                // Only the resource id and diff flag reach the listener. The Response object
                // itself is only logged here, never forwarded.
                mIDynamicReleaseCallback.onPostDownload(mResId, mIsDiff);
            } catch (Throwable throwable) {
                TraceLogger.w(tag, throwable);
            }
        }
    }

    /**
     * Logs at debug level and forwards to onPreDownload. As the pre-execute hook, it runs before
     * the transport reports any progress for the request.
     */
    @Override
    public void onPreExecute(Request request) {
        // A 21-slot array with the same rule: every slot after the first is computed from one
        // already set.
        char[] prefixChars = new char[21];
        prefixChars[20] = (char) (0xffffd001 ^ 0xffffd03c);
        prefixChars[13] = (char) (prefixChars[20] ^ 0x4f);
        prefixChars[4] = (char) (prefixChars[20] ^ 0x58);
        prefixChars[3] = (char) (prefixChars[13] ^ 0);
        prefixChars[9] = (char) (prefixChars[4] ^ 0x10);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x20);
        prefixChars[8] = (char) (prefixChars[5] ^ 0x26);
        prefixChars[19] = (char) (prefixChars[9] ^ 1);
        prefixChars[12] = (char) (prefixChars[4] ^ 0x4d);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[15] = (char) (prefixChars[20] ^ 0x4c);
        prefixChars[2] = (char) (prefixChars[15] ^ 0x21);
        prefixChars[18] = (char) (prefixChars[12] ^ 0x5b);
        prefixChars[14] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[16] = (char) (prefixChars[19] ^ 1);
        prefixChars[1] = (char) (prefixChars[16] ^ 0x1b);
        prefixChars[11] = (char) (prefixChars[5] ^ 0x20);
        prefixChars[17] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x3f);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[14] ^ 0x1d);
        String prefix = new String(prefixChars).intern();
        char[] suffixChars = {(char) (0x3b1a ^ 0x3b33)};
        String message = prefix + request + new String(suffixChars).intern();
        // The tag is built the same way and reused for the warning below.
        char[] tagChars = new char[14];
        tagChars[13] = (char) (0x3321 ^ 0x3344);
        tagChars[3] = (char) (tagChars[13] ^ 4);
        tagChars[7] = (char) (tagChars[13] ^ 0x37);
        tagChars[1] = (char) (tagChars[3] ^ 0x18);
        tagChars[4] = (char) (tagChars[1] ^ 0x14);
        tagChars[10] = (char) (tagChars[3] ^ 4);
        tagChars[11] = (char) (tagChars[13] ^ 4);
        tagChars[0] = (char) (tagChars[10] ^ 0x21);
        tagChars[12] = (char) (tagChars[0] ^ 0x37);
        tagChars[6] = (char) (tagChars[12] ^ 0x10);
        tagChars[9] = (char) (tagChars[12] ^ 0x1f);
        tagChars[8] = (char) (tagChars[7] ^ 0x37);
        tagChars[5] = (char) (tagChars[9] ^ 5);
        tagChars[2] = (char) (tagChars[3] ^ 0xf);
        String tag = new String(tagChars).intern();
        TraceLogger.d(tag, message);

        if (mIDynamicReleaseCallback != null) {
            try {
                // The listener receives no Request, only the id and diff flag captured at
                // construction.
                mIDynamicReleaseCallback.onPreDownload(mResId, mIsDiff);
            } catch (Throwable throwable) {
                TraceLogger.w(tag, throwable);
            }
        }
    }

    /**
     * Unlike the other hooks, the normal path writes no log line. A log is written only when the
     * listener throws.
     */
    @Override
    public void onProgressUpdate(Request request, double notifyPercent) {
        // 进度增长超过 1% 或接近完成时才触发回调
        if (notifyPercent - lastNotifyPercent > 0.01f || notifyPercent >= 0.9999f) {
            // The threshold is advanced before forwarding and regardless of a null callback or a
            // throwing listener, so a lost notification still counts as sent. Example: if the last
            // value was 0.20, then 0.205 is skipped because the gap of 0.005 is not above 0.01.
            // Next, 0.215 is forwarded because the gap of 0.015 is above 0.01, and 0.215 becomes
            // the new baseline. Any value at or above 0.9999f is forwarded every time it arrives,
            // even repeatedly. If the reported value goes backwards, updates stay suppressed until
            // it climbs more than 0.01 past the last forwarded value or reaches that completion
            // threshold.
            lastNotifyPercent = notifyPercent;
            if (mIDynamicReleaseCallback != null) {
                try {
                    // The percent is forwarded as received, not rounded to the 1% step that let it
                    // through.
                    mIDynamicReleaseCallback.onDownloadProgressUpdate(mResId, notifyPercent, mIsDiff);
                } catch (Throwable throwable) {
                    // The tag is built only on this failure path, so successful updates cost no
                    // string work.
                    char[] tagChars = new char[14];
                    tagChars[5] = (char) (0xffffb963 ^ 0xffffb90a);
                    tagChars[12] = (char) (tagChars[5] ^ 0x1a);
                    tagChars[3] = (char) (tagChars[5] ^ 8);
                    tagChars[9] = (char) (tagChars[12] ^ 0x1f);
                    tagChars[4] = (char) (tagChars[3] ^ 0xc);
                    tagChars[13] = (char) (tagChars[5] ^ 0xc);
                    tagChars[0] = (char) (tagChars[13] ^ 0x21);
                    tagChars[11] = (char) (tagChars[3] ^ 0);
                    tagChars[2] = (char) (tagChars[12] ^ 0x1d);
                    tagChars[6] = (char) (tagChars[11] ^ 2);
                    tagChars[10] = (char) (tagChars[13] ^ 0);
                    tagChars[8] = (char) (tagChars[12] ^ 0x16);
                    tagChars[1] = (char) (tagChars[6] ^ 0x1a);
                    tagChars[7] = (char) (tagChars[12] ^ 0x21);
                    // The throwable is logged and swallowed, so the transport keeps delivering
                    // later progress calls to this wrapper.
                    TraceLogger.w(new String(tagChars).intern(), throwable);
                }
            }
        }
    }
}
