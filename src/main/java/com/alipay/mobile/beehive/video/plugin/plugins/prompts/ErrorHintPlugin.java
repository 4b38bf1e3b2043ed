/*
 * Shows a centered error message over a video player and restarts playback when the message is
 * tapped. createPlugin builds the view, attaches it to the player's layout and hides it.
 * setErrorHint first picks a resource message from the error code and appends the sub-code. It
 * then lets parseErrorJson swap that text for a message from a JSON config read through
 * ConfigService. The result is kept in mErrorHint, which viewInflated applies if inflation happens
 * later. A tap runs the listener installed by initViews, which stops and replays the player and
 * reports a toolbar action to mPlayerListener.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.prompts;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beevideo.R;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;

/**
 * 视频播放器出错提示
 */
public class ErrorHintPlugin extends BaseUIPlugin
{
    private static final String TAG = "ErrorHintView";

    /**
     * Bound in viewInflated and null before it, which is why setErrorHint writes to it only when
     * mInflated is set.
     */
    private TextView tvErrHint;

    /**
     * Last hint computed by setErrorHint, kept so that inflation after the call still shows it;
     * while it is null, viewInflated leaves the layout's own text in place.
     */
    private String   mErrorHint;

    public ErrorHintPlugin(Context context) {
        super(context);
    }

    public ErrorHintPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorHintPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the plugin and adds it to parentLayout at wrap-content size, centered. uiConfig and
     * videoConfig are accepted but not read here, so any configuration has to come from later
     * calls such as setErrorHint.
     */
    public static ErrorHintPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig videoConfig,
                                               FrameLayout parentLayout) {
        ErrorHintPlugin plugin = new ErrorHintPlugin(context);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        parentLayout.addView(plugin, params);

        // Hidden right after being attached; this uses the same hideControl(false) call the click
        // handler uses after a restart.
        plugin.hideControl(false);

        return plugin;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain a TextView with id tv_error_hint; otherwise tvErrHint ends up
        // null and the setText calls below throw.
        return R.layout.layout_player_err_hint;
    }

    @Override
    protected void viewInflated(Context context, View view) {
        tvErrHint = (TextView) findViewById(R.id.tv_error_hint);

        // The click listener goes on the whole inflated view, not just the text, so tapping
        // anywhere on the hint triggers the restart.
        view.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Callback.g and Callback.h bracket the click for instrumentation; the finally
                // block makes sure the closing call and the click tracking run even if the restart
                // throws.
                Callback.g(v);
                try {
                    // mOperListener is normally the listener that initViews installs just below,
                    // and both are set in the same inflation pass; the null check covers a plugin
                    // that never had an operation listener set.
                    if (mOperListener != null) {
                        mOperListener.onRestart();
                    }
                    // Hides the hint after the restart has been requested, using the same call
                    // that createPlugin uses to start hidden.
                    hideControl(false);
                } finally {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });

        // Installs the restart listener on this plugin; it runs right after the click listener is
        // registered, inside the same inflation pass.
        initViews(this);

        // Applies a hint that setErrorHint produced before the view was inflated. If setErrorHint
        // has not run yet, the layout's default text remains.
        if (mErrorHint != null) {
            tvErrHint.setText(mErrorHint);
        }
    }

    /**
     * Builds a BaseOperListener whose onRestart drives the player and registers it through
     * setOperListener, which is how the click handler in viewInflated reaches it via
     * mOperListener.
     */
    private void initViews(ErrorHintPlugin plugin) {
        IPlayerPlugin.BaseOperListener listener = new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onRestart() {
                // Stops the player fully before play(), so playback starts again from a stopped
                // state instead of continuing the failed session.
                mPlayer.realStop(false);
                mPlayer.play();

                // The action name is a 19-character string assembled at runtime: each element is
                // computed from an element set earlier, so reordering these assignments changes
                // the text that mPlayerListener receives.
                if (mPlayerListener != null) {
                    char[] actionChars = new char[19];
                    actionChars[0] = (char) (0x28ba ^ 0x28db);
                    actionChars[10] = (char) (actionChars[0] ^ 0xe);
                    actionChars[13] = (char) (actionChars[10] ^ 0x1d);
                    actionChars[9] = (char) (actionChars[0] ^ 0x13);
                    actionChars[7] = (char) (actionChars[10] ^ 0xa);
                    actionChars[18] = (char) (actionChars[13] ^ 0xb);
                    actionChars[11] = (char) (actionChars[10] ^ 0x1d);
                    actionChars[14] = (char) (actionChars[10] ^ 0xa);
                    actionChars[17] = (char) (actionChars[0] ^ 0);
                    actionChars[6] = (char) (actionChars[18] ^ 0x26);
                    actionChars[16] = (char) (actionChars[13] ^ 0x1e);
                    actionChars[5] = (char) (actionChars[7] ^ 0xb);
                    actionChars[3] = (char) (actionChars[13] ^ 0x1b);
                    actionChars[1] = (char) (actionChars[14] ^ 6);
                    actionChars[2] = (char) (actionChars[17] ^ 0x15);
                    actionChars[8] = (char) (actionChars[16] ^ 0x1e);
                    actionChars[12] = (char) (actionChars[5] ^ 0x31);
                    actionChars[4] = (char) (actionChars[7] ^ 0xa);
                    actionChars[15] = (char) (actionChars[8] ^ 2);
                    mPlayerListener.playerToolbarAction(new String(actionChars).intern(), true);
                }
            }
        };
        plugin.setOperListener(listener);
    }

    /**
     * Returns defErrorHint unless the JSON holds a matching entry. The expected shape is an object
     * with an array under a three-character key; each element is an object with a code field and a
     * message field, both under one-character keys. The first entry whose code matches wins, and
     * any exception falls back to whatever errorHint held at that moment.
     */
    private String parseErrorJson(String json, int error, int subError, String defErrorHint) {
        String errorHint = defErrorHint;
        try {
            JSONObject data = JSON.parseObject(json);
            if (data != null) {
                // The array key is assembled at runtime; element 2 is set first because the other
                // two are derived from it.
                char[] arrayKey = new char[3];
                arrayKey[2] = (char) (0x411 ^ 0x463);
                arrayKey[0] = (char) (arrayKey[2] ^ 0x17);
                arrayKey[1] = (char) (arrayKey[0] ^ 0x17);
                JSONArray errArray = data.getJSONArray(new String(arrayKey).intern());
                // A missing array (null from getJSONArray) or an empty one leaves the default
                // unchanged.
                if (errArray != null && errArray.size() > 0) {
                    Iterator<Object> iter = errArray.iterator();
                    while (iter.hasNext()) {
                        Object errObj = iter.next();
                        // Entries that are not JSON objects, such as plain strings, numbers or
                        // nulls, are skipped without stopping the loop.
                        if (errObj != null && (errObj instanceof JSONObject)) {
                            JSONObject errData = (JSONObject) errObj;
                            char[] codeKey = {(char) (0x44f9 ^ 0x449a)};
                            String errCode = errData.getString(new String(codeKey).intern());
                            char[] msgKey = {(char) (0x4e85 ^ 0x4ee8)};
                            String errMsg = errData.getString(new String(msgKey).intern());

                            // An entry with an empty or missing code is skipped, even if it
                            // carries a message.
                            if (!TextUtils.isEmpty(errCode)) {
                                char[] separator = new char[2];
                                separator[0] = (char) (0xffff8c3c ^ 0xffff8c60);
                                separator[1] = (char) (separator[0] ^ 0x20);
                                // String.split treats its argument as a regular expression, so
                                // this two-character separator is matched as a regex pattern. A
                                // code without the separator yields a single piece and is skipped;
                                // when there are three or more pieces, only piece 1 is used.
                                String[] errCodeArray = errCode.split(new String(separator).intern());
                                if (errCodeArray != null && errCodeArray.length >= 2) {
                                    errCode = errCodeArray[1];
                                    // The match is a substring test, not equality. For example, if
                                    // piece 1 is "1005" and error is 100, then
                                    // "1005".contains("100") is true and the entry matches. An
                                    // entry with an empty message is skipped even when its code
                                    // matches.
                                    if (!TextUtils.isEmpty(errCode)
                                            && errCode.contains(String.valueOf(error))
                                            && !TextUtils.isEmpty(errMsg)) {
                                        errorHint = errMsg;
                                        // Only a message containing this two-character marker is
                                        // run through String.format with subError. If the message
                                        // holds other format specifiers, String.format can throw;
                                        // because errorHint was already set to errMsg, the catch
                                        // block then returns the raw, unformatted message.
                                        char[] formatMarker = new char[2];
                                        formatMarker[0] = (char) (0xffff9e67 ^ 0xffff9e42);
                                        formatMarker[1] = (char) (formatMarker[0] ^ 0x41);
                                        if (errorHint.contains(new String(formatMarker).intern())) {
                                            errorHint = String.format(errorHint, subError);
                                        }
                                        // Stops at the first match, so entries that come earlier
                                        // in the array take priority.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 使用默认的错误字符串
            char[] exceptionTag = new char[13];
            // Any parse or format exception lands here and is logged under a tag built at runtime;
            // the method still returns errorHint, which is the default unless a match was already
            // assigned.
            exceptionTag[6] = (char) (0xffffe65a ^ 0xffffe633);
            exceptionTag[7] = (char) (exceptionTag[6] ^ 7);
            exceptionTag[5] = (char) (exceptionTag[6] ^ 0x21);
            exceptionTag[11] = (char) (exceptionTag[5] ^ 0x2d);
            exceptionTag[3] = (char) (exceptionTag[11] ^ 0xa);
            exceptionTag[2] = (char) (exceptionTag[11] ^ 0x17);
            exceptionTag[0] = (char) (exceptionTag[11] ^ 0x20);
            exceptionTag[10] = (char) (exceptionTag[7] ^ 7);
            exceptionTag[4] = (char) (exceptionTag[3] ^ 0x1d);
            exceptionTag[12] = (char) (exceptionTag[7] ^ 0x19);
            exceptionTag[1] = (char) (exceptionTag[6] ^ 0x1b);
            exceptionTag[9] = (char) (exceptionTag[5] ^ 0x1e);
            exceptionTag[8] = (char) (exceptionTag[12] ^ 3);
            LogUtils.logException(new String(exceptionTag).intern(), e);
        }
        return errorHint;
    }

    /**
     * Builds the hint for an error code and sub-code. The code chooses between two resource
     * strings, and the sub-code is appended between two single-character strings. A config lookup
     * may then replace the text. The text is pushed to the view only if it is already inflated;
     * otherwise viewInflated applies it later.
     */
    public void setErrorHint(int err, int subErr) {
        // The debug message prefix (19 characters), the separator (12) and the log tag (13) are
        // all assembled at runtime, each element derived from one assigned earlier.
        char[] msgPrefix = new char[19];
        msgPrefix[5] = (char) (0x12a ^ 0x158);
        msgPrefix[13] = (char) (msgPrefix[5] ^ 0x52);
        msgPrefix[7] = (char) (msgPrefix[5] ^ 0);
        msgPrefix[4] = (char) (msgPrefix[5] ^ 0);
        msgPrefix[1] = (char) (msgPrefix[5] ^ 0x17);
        msgPrefix[12] = (char) (msgPrefix[7] ^ 0x5e);
        msgPrefix[14] = (char) (msgPrefix[4] ^ 0x11);
        msgPrefix[15] = (char) (msgPrefix[13] ^ 0x4f);
        msgPrefix[18] = (char) (msgPrefix[1] ^ 0x58);
        msgPrefix[11] = (char) (msgPrefix[7] ^ 6);
        msgPrefix[17] = (char) (msgPrefix[14] ^ 6);
        msgPrefix[8] = (char) (msgPrefix[14] ^ 0x2b);
        msgPrefix[16] = (char) (msgPrefix[1] ^ 1);
        msgPrefix[2] = (char) (msgPrefix[15] ^ 0x1b);
        msgPrefix[9] = (char) (msgPrefix[5] ^ 0x1b);
        msgPrefix[3] = (char) (msgPrefix[11] ^ 0x31);
        msgPrefix[6] = (char) (msgPrefix[8] ^ 0x27);
        msgPrefix[0] = (char) (msgPrefix[14] ^ 0x10);
        msgPrefix[10] = (char) (msgPrefix[3] ^ 0x2b);

        char[] msgSeparator = new char[12];
        msgSeparator[2] = (char) (0xffff9fa7 ^ 0xffff9fc4);
        msgSeparator[5] = (char) (msgSeparator[2] ^ 6);
        msgSeparator[11] = (char) (msgSeparator[5] ^ 0x58);
        msgSeparator[0] = (char) (msgSeparator[11] ^ 0x11);
        msgSeparator[9] = (char) (msgSeparator[5] ^ 0x16);
        msgSeparator[10] = (char) (msgSeparator[0] ^ 0x4f);
        msgSeparator[7] = (char) (msgSeparator[2] ^ 7);
        msgSeparator[1] = (char) (msgSeparator[9] ^ 0x53);
        msgSeparator[6] = (char) (msgSeparator[5] ^ 0x3a);
        msgSeparator[4] = (char) (msgSeparator[2] ^ 7);
        msgSeparator[8] = (char) (msgSeparator[4] ^ 1);
        msgSeparator[3] = (char) (msgSeparator[5] ^ 0xa);

        char[] logTag = new char[13];
        logTag[11] = (char) (0xffffa650 ^ 0xffffa635);
        logTag[7] = (char) (logTag[11] ^ 0xb);
        logTag[2] = (char) (logTag[11] ^ 0x17);
        logTag[12] = (char) (logTag[2] ^ 5);
        logTag[3] = (char) (logTag[11] ^ 0xa);
        logTag[9] = (char) (logTag[3] ^ 0x39);
        logTag[5] = (char) (logTag[2] ^ 0x3a);
        logTag[1] = (char) (logTag[11] ^ 0x17);
        logTag[10] = (char) (logTag[2] ^ 0x1b);
        logTag[0] = (char) (logTag[2] ^ 0x37);
        logTag[8] = (char) (logTag[3] ^ 0x1b);
        logTag[4] = (char) (logTag[9] ^ 0x24);
        logTag[6] = (char) (logTag[10] ^ 0);
        String tag = new String(logTag).intern();

        // Logs both codes before any lookup, so the input is recorded even if the config step
        // changes the hint.
        LogUtils.logDebug(tag, new String(msgPrefix).intern() + err + new String(msgSeparator).intern() + subErr);
        // Only exactly -10000 selects the network-error string; every other value, including other
        // negative codes, gets the generic failure string.
        if (err == -10000) {
            mErrorHint = mContext.getResources().getString(R.string.str_failed_network_error);
        } else {
            mErrorHint = mContext.getResources().getString(R.string.str_failed_other_reason);
        }
        // For example, err = 3 and subErr = 42 give the generic failure text, followed by the
        // first one-character string, then "42", then the second one-character string.
        char[] hintSeparator = {(char) (0xcc3 ^ 0xceb)};
        char[] hintSuffix = {(char) (0x5ebd ^ 0x5e94)};
        mErrorHint += new String(hintSeparator).intern() + subErr + new String(hintSuffix).intern();

        // Looks up ConfigService by interface name through the launcher's micro-application
        // context; when it is absent, the resource-based text from above is what gets shown.
        ConfigService configService = (ConfigService) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName());
        if (configService != null) {
            // A 22-character config key is assembled at runtime, starting from element 3, which
            // the other elements are derived from.
            char[] configKey = new char[22];
            configKey[3] = (char) (0xffffd64d ^ 0xffffd605);
            configKey[15] = (char) (configKey[3] ^ 0x3a);
            configKey[11] = (char) (configKey[3] ^ 0x2d);
            configKey[19] = (char) (configKey[3] ^ 0x26);
            configKey[8] = (char) (configKey[15] ^ 0x24);
            configKey[0] = (char) (configKey[19] ^ 0x2c);
            configKey[4] = (char) (configKey[19] ^ 7);
            configKey[18] = (char) (configKey[15] ^ 0x3b);
            configKey[16] = (char) (configKey[11] ^ 0xa);
            configKey[7] = (char) (configKey[19] ^ 0x31);
            configKey[17] = (char) (configKey[15] ^ 0);
            configKey[21] = (char) (configKey[0] ^ 0x2d);
            configKey[1] = (char) (configKey[21] ^ 0xa);
            configKey[9] = (char) (configKey[11] ^ 0xc);
            configKey[6] = (char) (configKey[0] ^ 0x27);
            configKey[12] = (char) (configKey[6] ^ 0xa);
            configKey[13] = (char) (configKey[11] ^ 0x20);
            configKey[20] = (char) (configKey[18] ^ 0x2f);
            configKey[10] = (char) (configKey[19] ^ 0xa);
            configKey[2] = (char) (configKey[7] ^ 0x3a);
            configKey[14] = (char) (configKey[15] ^ 0);
            configKey[5] = (char) (configKey[1] ^ 0x13);
            String customErrConfig = configService.getConfig(new String(configKey).intern());

            // The 21-character prefix is used to log the raw config value at warn level, including
            // when the value is null.
            char[] configLogPrefix = new char[21];
            configLogPrefix[14] = (char) (0x538a ^ 0x53e9);
            configLogPrefix[0] = (char) (configLogPrefix[14] ^ 0x10);
            configLogPrefix[11] = (char) (configLogPrefix[14] ^ 0x17);
            configLogPrefix[1] = (char) (configLogPrefix[11] ^ 0x11);
            configLogPrefix[18] = (char) (configLogPrefix[0] ^ 0x1a);
            configLogPrefix[7] = (char) (configLogPrefix[0] ^ 1);
            configLogPrefix[2] = (char) (configLogPrefix[14] ^ 0x17);
            configLogPrefix[10] = (char) (configLogPrefix[11] ^ 0x1a);
            configLogPrefix[4] = (char) (configLogPrefix[11] ^ 6);
            configLogPrefix[3] = (char) (configLogPrefix[1] ^ 0x20);
            configLogPrefix[5] = (char) (configLogPrefix[14] ^ 0x11);
            configLogPrefix[20] = (char) (configLogPrefix[10] ^ 0x53);
            configLogPrefix[12] = (char) (configLogPrefix[14] ^ 0x4f);
            configLogPrefix[8] = (char) (configLogPrefix[20] ^ 0x75);
            configLogPrefix[13] = (char) (configLogPrefix[18] ^ 0x49);
            configLogPrefix[15] = (char) (configLogPrefix[0] ^ 0x1c);
            configLogPrefix[16] = (char) (configLogPrefix[3] ^ 0x2b);
            configLogPrefix[17] = (char) (configLogPrefix[3] ^ 0x23);
            configLogPrefix[6] = (char) (configLogPrefix[3] ^ 0x2a);
            configLogPrefix[9] = (char) (configLogPrefix[2] ^ 0x1d);
            configLogPrefix[19] = (char) (configLogPrefix[13] ^ 0x47);
            LogUtils.logWarn(tag, new String(configLogPrefix).intern() + customErrConfig);
            // A null or empty config leaves the resource-based hint. Otherwise the current hint is
            // passed as the default, so an error with no matching entry keeps the text that
            // already includes the sub-code.
            if (!TextUtils.isEmpty(customErrConfig)) {
                mErrorHint = parseErrorJson(customErrConfig, err, subErr, mErrorHint);

                // The 58-character prefix is assembled at runtime and used to log the final hint
                // after parsing.
                char[] resultLogPrefix = new char[58];
                resultLogPrefix[21] = (char) (0xfffffe18 ^ 0xfffffe79);
                resultLogPrefix[28] = (char) (resultLogPrefix[21] ^ 0xe);
                resultLogPrefix[49] = (char) (resultLogPrefix[28] ^ 0x1d);
                resultLogPrefix[31] = (char) (resultLogPrefix[21] ^ 2);
                resultLogPrefix[51] = (char) (resultLogPrefix[49] ^ 0x1d);
                resultLogPrefix[15] = (char) (resultLogPrefix[51] ^ 9);
                resultLogPrefix[39] = (char) (resultLogPrefix[21] ^ 4);
                resultLogPrefix[29] = (char) (resultLogPrefix[15] ^ 0xb);
                resultLogPrefix[3] = (char) (resultLogPrefix[15] ^ 0x23);
                resultLogPrefix[9] = (char) (resultLogPrefix[21] ^ 8);
                resultLogPrefix[53] = (char) (resultLogPrefix[3] ^ 0xd);
                resultLogPrefix[45] = (char) (resultLogPrefix[31] ^ 0x4f);
                resultLogPrefix[56] = (char) (resultLogPrefix[53] ^ 0x3c);
                resultLogPrefix[44] = (char) (resultLogPrefix[3] ^ 0x20);
                resultLogPrefix[50] = (char) (resultLogPrefix[29] ^ 0x1f);
                resultLogPrefix[46] = (char) (resultLogPrefix[3] ^ 0x65);
                resultLogPrefix[18] = (char) (resultLogPrefix[50] ^ 0);
                resultLogPrefix[20] = (char) (resultLogPrefix[28] ^ 0x1f);
                resultLogPrefix[10] = (char) (resultLogPrefix[56] ^ 0x1a);
                resultLogPrefix[41] = (char) (resultLogPrefix[28] ^ 0x19);
                resultLogPrefix[11] = (char) (resultLogPrefix[31] ^ 0x17);
                resultLogPrefix[22] = (char) (resultLogPrefix[18] ^ 0);
                resultLogPrefix[7] = (char) (resultLogPrefix[46] ^ 0x52);
                resultLogPrefix[2] = (char) (resultLogPrefix[41] ^ 2);
                resultLogPrefix[48] = (char) (resultLogPrefix[11] ^ 0x31);
                resultLogPrefix[17] = (char) (resultLogPrefix[31] ^ 6);
                resultLogPrefix[32] = (char) (resultLogPrefix[17] ^ 0xa);
                resultLogPrefix[27] = (char) (resultLogPrefix[56] ^ 6);
                resultLogPrefix[19] = (char) (resultLogPrefix[2] ^ 0x54);
                resultLogPrefix[26] = (char) (resultLogPrefix[19] ^ 0x46);
                resultLogPrefix[33] = (char) (resultLogPrefix[32] ^ 1);
                resultLogPrefix[38] = (char) (resultLogPrefix[22] ^ 1);
                resultLogPrefix[0] = (char) (resultLogPrefix[27] ^ 1);
                resultLogPrefix[43] = (char) (resultLogPrefix[32] ^ 0xc);
                resultLogPrefix[42] = (char) (resultLogPrefix[48] ^ 0x2c);
                resultLogPrefix[36] = (char) (resultLogPrefix[33] ^ 9);
                resultLogPrefix[12] = (char) (resultLogPrefix[7] ^ 0x5e);
                resultLogPrefix[13] = (char) (resultLogPrefix[32] ^ 0x4f);
                resultLogPrefix[14] = (char) (resultLogPrefix[48] ^ 0x24);
                resultLogPrefix[30] = (char) (resultLogPrefix[7] ^ 0x52);
                resultLogPrefix[1] = (char) (resultLogPrefix[44] ^ 0);
                resultLogPrefix[35] = (char) (resultLogPrefix[3] ^ 0x2c);
                resultLogPrefix[5] = (char) (resultLogPrefix[30] ^ 0x52);
                resultLogPrefix[37] = (char) (resultLogPrefix[11] ^ 0x54);
                resultLogPrefix[55] = (char) (resultLogPrefix[46] ^ 0x4e);
                resultLogPrefix[4] = (char) (resultLogPrefix[5] ^ 0);
                resultLogPrefix[47] = (char) (resultLogPrefix[45] ^ 0x41);
                resultLogPrefix[57] = (char) (resultLogPrefix[50] ^ 0x4f);
                resultLogPrefix[25] = (char) (resultLogPrefix[44] ^ 0x45);
                resultLogPrefix[16] = (char) (resultLogPrefix[47] ^ 0x19);
                resultLogPrefix[34] = (char) (resultLogPrefix[44] ^ 3);
                resultLogPrefix[8] = (char) (resultLogPrefix[43] ^ 0x2b);
                resultLogPrefix[23] = (char) (resultLogPrefix[53] ^ 0x3b);
                resultLogPrefix[24] = (char) (resultLogPrefix[39] ^ 0);
                resultLogPrefix[52] = (char) (resultLogPrefix[42] ^ 0x1b);
                resultLogPrefix[54] = (char) (resultLogPrefix[17] ^ 0xc);
                resultLogPrefix[40] = (char) (resultLogPrefix[34] ^ 0x14);
                resultLogPrefix[6] = (char) (resultLogPrefix[39] ^ 0xa);
                LogUtils.logDebug(tag, new String(resultLogPrefix).intern() + mErrorHint);
            }
        }

        // tvErrHint is null before inflation, so the view is updated directly only when mInflated
        // is set; otherwise viewInflated applies mErrorHint once the layout exists.
        if (mInflated) {
            tvErrHint.setText(mErrorHint);
        }
    }
}
