/*
 * Handles a PDF-open action that arrives either from an H5 page through handleEvent or from React
 * Native through handleRNEvent; both go to handleAction. handleAction reads tracking data, a file
 * path and optional tip-dialog texts into instance fields, then starts PdfActivity on the main
 * thread. The path is either given directly or built under the app files directory when base64
 * content is sent instead. The public methods for the toolbar views, sharing, dialogs and result
 * reporting rely on the fields set by the latest request, reachable through the static
 * getInstance. Each new request overwrites the previous one's state.
 */
package com.bea.plugin.pdfviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.nofast.NoFastClickListener;
import cn.com.drabevia.goose.util.App2AppUtils;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;
import cn.com.drabevia.goose.views.FixedFontTextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.R;
import com.bea.plugin.dialog.BeaStyleDialog;
import com.bea.plugin.tools.Base64;
import com.bea.plugin.tools.SocialSharingUtil;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.mpaas.mas.adapter.api.MPLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.B;

public class PDFViewer implements GooseH5EventHandler {

    /**
     * Holds the most recently constructed handler or the one that last handled the open action;
     * getInstance returns it.
     */
    private static PDFViewer instance;

    public PDFViewer() {
        instance = this;
    }

    /**
     * Tint used for the toolbar buttons and, when it applies, for the title text, overriding
     * textColor.
     */
    private String themeColor = B.a(14446);

    /**
     * label is the toolbar title text and the fallback source for the shared file name.
     * readOptions resets label to its default on every open, while pageTitle and textColor keep
     * their old values when a request omits them.
     */
    private String pageTitle = B.a(14447), label = B.a(14448), textColor = themeColor;

    /**
     * Event name and parameters logged by shareFile. They are cleared when a request carries no
     * tracking block, so an old request's tracking does not leak into the next one.
     */
    private String trackEvent;

    private Map<String, String> trackParams;

    private String pdfPath;

    private BeaStyleDialog dialog;

    /**
     * Decides whether the download button is visible and clickable. It is only changed when a
     * request supplies the option, so it otherwise carries over from the previous open.
     */
    private Boolean enabled = true;

    /**
     * True when pdfPath was built here from a requested name rather than passed in. It is sent to
     * PdfActivity as an extra.
     */
    private boolean generatedPath = false;

    /**
     * The raw request, kept so saveBase64ToFile can read the encoded content later. Only one of
     * params and jsonParams is non-null per request, and finishCallback clears both.
     */
    private ReadableMap params = null;

    private JSONObject jsonParams = null;

    /**
     * Set when the request includes a tips block with a title or message. Together with the stored
     * preference flag, it decides whether the download button opens the tips dialog first.
     */
    private boolean hasTips;

    private String checkTipsText, title, message, positiveText;

    private boolean tipsChecked = false;

    private String prefsName = B.a(14449);
    private H5BridgeContext bridgeContext;
    private Callback callback;

    /**
     * Common entry for both bridges. It returns false for any other action so the caller can try
     * other handlers, and true once the action is consumed, including after an error reply.
     */
    private boolean handleAction(String action, ReadableMap params, Callback callback,
            JSONObject jsonParams, H5BridgeContext bridgeContext) {
        this.jsonParams = jsonParams;
        this.params = params;
        if (B.a(14450).equals(action)) {
            instance = this;
            String paramsStr = B.a(14451);
            String eventStr = B.a(14452);
            String trackStr = B.a(14453);
            String separator = B.a(14454);
            // The React Native map is checked before the H5 JSON. Since each bridge passes null
            // for the other, only the matching source is ever present.
            if (params != null && params.hasKey(trackStr)) {
                ReadableMap map = params.getMap(trackStr);
                trackEvent = map.getString(eventStr);
                ReadableMap trackParamsMap = map.getMap(paramsStr);
                if (trackParamsMap != null) {
                    Map<String, Object> paramValues = trackParamsMap.toHashMap();
                    trackParams = new HashMap<>();
                    for (String str : paramValues.keySet()) {
                        // Concatenating with separator turns each value, whatever its type, into a
                        // String as the logger map needs. A null value becomes the text null plus
                        // the separator.
                        trackParams.put(str, paramValues.get(str) + separator);
                    }
                }
            } else if (jsonParams != null && jsonParams.containsKey(trackStr)) {
                JSONObject jsonObject = jsonParams.getJSONObject(trackStr);
                trackEvent = jsonObject.getString(eventStr);
                JSONObject trackParamsJson = jsonObject.getJSONObject(paramsStr);
                if (trackParamsJson != null) {
                    Map<String, Object> paramValues = trackParamsJson.getInnerMap();
                    trackParams = new HashMap<>();
                    for (String str : paramValues.keySet()) {
                        trackParams.put(str, paramValues.get(str) + separator);
                    }
                }
            } else {
                trackEvent = null;
                trackParams = null;
            }
            // The path is looked up with a null default, so both a missing key and an empty value
            // lead into the base64 branch below.
            pdfPath = ParamsHelper.getString(B.a(14455), params, jsonParams, null);
            generatedPath = false;
           String errorStr = B.a(14456);
            if (TextUtils.isEmpty(pdfPath)) {
                String base64File = ParamsHelper.getString(B.a(14458), params, jsonParams, null);
                // Neither a path nor encoded content was supplied, so the caller gets error code
                // -3 and no viewer is opened.
                if (TextUtils.isEmpty(base64File)) {
                    PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, -3, errorStr);
                    return true;
                }
                // The base64 text is not decoded here. Only a target path is chosen; the content
                // stays in params or jsonParams for saveBase64ToFile.
                Context context = LauncherApplicationAgent.getInstance().getApplicationContext();

                generatedPath = true;
                String name = ParamsHelper.getString(B.a(14457), params, jsonParams, separator);
                if (TextUtils.isEmpty(name)) {
                    pdfPath = buildFilePath(null, context.getFilesDir().getAbsolutePath());
                } else {
                    // The suffix is appended only when missing. A name that already ends with it
                    // keeps a single copy.
                    String fileName = name.endsWith(B.a(14459)) ? name : name+B.a(14459);
                    pdfPath = buildFilePath(fileName, context.getFilesDir().getAbsolutePath());
                }
            }

            // buildFilePath returns null when the requested name escapes the files directory. That
            // case also ends with error -3.
            if (TextUtils.isEmpty(pdfPath)) {
                PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, -3, errorStr);
                return true;
            }

            Map showTenantInfo = ParamsHelper.getMap(B.a(14460), params, jsonParams);

            if (showTenantInfo != null && (showTenantInfo.containsKey(B.a(14457)) || showTenantInfo
                    .containsKey(B.a(14461)))) {
                // A tips block counts only if it has the title or message key. Each text is null
                // when absent, and otherwise is turned into a String by the separator
                // concatenation.
                hasTips = true;
                checkTipsText = showTenantInfo.get(B.a(14462)) == null ? null : showTenantInfo.get(B.a(14462)) +separator;
                title = showTenantInfo.get(B.a(14457)) == null ? null : showTenantInfo.get(B.a(14457)) +separator;
                message = showTenantInfo.get(B.a(14461)) == null ? null : showTenantInfo.get(B.a(14461)) +separator;
                positiveText = showTenantInfo.get(B.a(14463)) == null ? null : showTenantInfo.get(B.a(14463)) +separator;
            } else {
                hasTips = false;
            }
            // The viewer is opened before callback and bridgeContext are stored, but openPdf only
            // posts the launch to the main looper. The activity is started after this method
            // returns.
            openPdf(pdfPath, jsonParams, params, true);
            this.bridgeContext = bridgeContext;
            this.callback = callback;
            return true;
        }
        return false;
    }

    /**
     * Joins prefix and fileName, or a default name when fileName is empty, and rejects results
     * outside prefix. Example: prefix /data/files with fileName ../x resolves to /data/x, which
     * fails the check, so the method returns null.
     */
    public static String buildFilePath(String fileName, String prefix) {
        if (TextUtils.isEmpty(fileName)) {
            fileName = B.a(14464);
        }
        String path = prefix + File.separator + fileName;
        if (!isInsideFolder(path, prefix)) {
            return null;
        }
        return path;
    }

    private static boolean isInsideFolder(String path, String folder) {
        try {
            // Canonical paths resolve .. segments and symbolic links before comparing.
            String base = new File(folder + File.separator).getCanonicalPath();
            // The trailing separator stops a sibling such as /data/files2/a from matching the base
            // /data/files. It also means a path equal to the folder itself is rejected.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public static PDFViewer getInstance() {
        return instance;
    }

    /**
     * Applies the request's display options and then launches PdfActivity from the current top
     * activity. showOptions is the default for the download-button flag: handleAction passes true
     * and updatePdf passes false. The returned string is not used by either caller.
     */
    private String openPdf(String path, JSONObject jsonParams, ReadableMap params,
            boolean showOptions) {
        readOptions(jsonParams, params);

        boolean showDownloadBtn= ParamsHelper.getBoolean(B.a(14465), params, jsonParams,
                showOptions);
        runOnMainThread(new Runnable() {
            public void run() {
                // The top activity is looked up when the runnable runs, not when it is posted.
                // generatedPath is also read at that moment, because it is a field reached through
                // the enclosing instance.
                Context topContext = (Context) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
                Intent intent = new Intent(topContext, PdfActivity.class);
                intent.putExtra(B.a(13572), showDownloadBtn);
                intent.putExtra(B.a(13573), path);
                intent.putExtra(B.a(13574), generatedPath);
                topContext.startActivity(intent);
            }
        });
        return B.a(14466);
    }

    /**
     * For each option the H5 JSON takes precedence over the React Native map. Of the values read
     * here, only pageTitle, label, textColor and enabled are stored.
     */
    private void readOptions(JSONObject jsonParams, ReadableMap params) {
        String titleStr = B.a(14467);
        if (jsonParams != null && jsonParams.containsKey(titleStr)) {
            pageTitle = jsonParams.getString(titleStr);
        } else if (params != null && params.hasKey(titleStr)) {
            pageTitle = params.getString(titleStr);
        }
        String shareTitleStr = B.a(14468);
        String shareTitleStrDefault = B.a(14469);
        if (jsonParams != null && jsonParams.containsKey(shareTitleStr)) {
            label = jsonParams.getString(shareTitleStr);
        } else if (params != null && params.hasKey(shareTitleStr)) {
            label = params.getString(shareTitleStr);
        } else {
            // With neither source present, as on every updatePdf call, label falls back to the
            // default share title.
            label = shareTitleStrDefault;
        }
        String shareTextColorStr = B.a(14470);
        if (jsonParams != null && jsonParams.containsKey(shareTextColorStr)) {
            textColor = jsonParams.getString(shareTextColorStr);
        } else if (params != null && params.hasKey(shareTextColorStr)) {
            textColor = params.getString(shareTextColorStr);
        }
        String dialogTitle = B.a(14471);
        if (jsonParams != null && jsonParams.containsKey(dialogTitle)) {
            jsonParams.getString(dialogTitle);
        } else if (params != null && params.hasKey(dialogTitle)) {
            params.getString(dialogTitle);
        }
        String dialogMsg = B.a(14472);
        if (jsonParams != null && jsonParams.containsKey(dialogMsg)) {
            jsonParams.getBoolean(dialogMsg);
        } else if (params != null && params.hasKey(dialogMsg)) {
            params.getBoolean(dialogMsg);
        }
        String showLoading = B.a(14473);
        if (jsonParams != null && jsonParams.containsKey(showLoading)) {
            jsonParams.getBoolean(showLoading);
        } else if (params != null && params.hasKey(showLoading)) {
            params.getBoolean(showLoading);
        }
        String saveButtonEnabled = B.a(14474);
        if (jsonParams != null && jsonParams.containsKey(saveButtonEnabled)) {
            enabled = jsonParams.getBoolean(saveButtonEnabled);
        } else if (params != null && params.hasKey(saveButtonEnabled)) {
            enabled = params.getBoolean(saveButtonEnabled);
        }
        String showTitle = B.a(14475);
        if (jsonParams != null && jsonParams.containsKey(showTitle)) {
            jsonParams.getBoolean(showTitle);
        } else if (params != null && params.hasKey(showTitle)) {
            params.getBoolean(showTitle);
        }
    }

    /**
     * Always posts, even when already on the main thread, so the runnable runs after the current
     * call stack unwinds.
     */
    private void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Lists the action names this handler registers for with the H5 container.
     */
    @Override public String[] getFilterActions() {
        return new String[] { B.a(14476) };
    }

    /**
     * Decodes the base64 content from the stored request and writes it to destinationFile,
     * creating missing parent directories. It returns destinationFile on success and null if any
     * exception is thrown, including when the path has no parent directory. After finishCallback
     * has cleared the request, no content is left to read.
     */
    public String saveBase64ToFile(String destinationFile) {
        String data = ParamsHelper.getString(B.a(14477), params, jsonParams, null);
        BufferedInputStream bis = null;
        FileOutputStream out = null;
        BufferedOutputStream bos = null;
        try {
            byte[] decode = Base64.decode(data);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(decode);
            bis = new BufferedInputStream(inputStream);

            File dest = new File(destinationFile);
            File parentFile = dest.getParentFile();
            if (!(parentFile.exists())) {
                parentFile.mkdirs();
            }
            out = new FileOutputStream(dest);
            bos = new BufferedOutputStream(out);
            // The bytes are copied in 1024-byte chunks until read returns -1 at the end of the
            // decoded array.
            byte[] buffer = new byte[1024];
            int length = bis.read(buffer);
            while (length != -1) {
                bos.write(buffer, 0, length);
                length = bis.read(buffer);
            }
            bos.flush();
        } catch (Exception e) {
            // Any failure to decode or write yields no path
            return null;
        } finally {
            // Ignore the IOException
            if (bis != null) {
                try {
                    bis.close();
                    if (out != null) {
                        out.close();
                    }
                    if (bos != null) {
                        bos.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
        return destinationFile;
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext bridgeContext) {
        return handleAction(h5Event.getAction(), null, null, h5Event.getParam(), bridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap params, Callback callback) {
        return handleAction(action, params, callback, null, null);
    }

    /**
     * Builds a 40dp square image button aligned to the parent's left and vertically centred,
     * tinted with themeColor. Pressing it finishes the given activity. closeId becomes the view id
     * so the caller can position other views relative to it.
     */
    public View createBackButton(final Activity activity, int closeId) {
        Resources activityRes = activity.getResources();
        final ImageButton closeButton = new ImageButton(activity);
        String packageName = activity.getPackageName();
        Drawable closeButtonImage = activityRes.getDrawable(
                activityRes.getIdentifier(B.a(14478), B.a(14479), packageName));
        if (themeColor != B.a(14480)) {
            closeButton.setColorFilter(Color.parseColor(themeColor));
        }
        closeButton.setImageDrawable(closeButtonImage);
        closeButton.setScaleType(ImageButton.ScaleType.FIT_CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            closeButton.getAdjustViewBounds();
        }
        // Sizes go through dpToPx so the button keeps the same physical size across screen
        // densities.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dpToPx(activity, 40),
                dpToPx(activity, 40));
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        closeButton.setLayoutParams(lp);
        int padding = dpToPx(activity, 6);
        closeButton.setPadding(padding, padding, padding, padding);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            closeButton.setBackground(null);
        } else {
            closeButton.setBackgroundDrawable(null);
        }
        closeButton.setContentDescription(
                activity.getResources().getString(R.string.pdf_back));
        closeButton.setId(closeId);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.finish();
            }
        });
        return closeButton;
    }

    /**
     * The same 40dp tinted button, aligned right and using a different drawable. Its click either
     * shows the tips dialog or shares the file directly. The enabled field, set from the request,
     * controls whether it is shown.
     */
    public View createDownloadButton(final Activity activity, int closeId) {
        Resources activityRes = activity.getResources();
        final ImageButton closeButton = new ImageButton(activity);
        String packageName = activity.getPackageName();
        Drawable closeButtonImage = activityRes.getDrawable(
                activityRes.getIdentifier(B.a(14481), B.a(14482), packageName));
        if (themeColor != B.a(14483)) {
            closeButton.setColorFilter(Color.parseColor(themeColor));
        }
        closeButton.setImageDrawable(closeButtonImage);
        closeButton.setScaleType(ImageButton.ScaleType.FIT_CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            closeButton.getAdjustViewBounds();
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dpToPx(activity, 40),
                dpToPx(activity, 40));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        closeButton.setLayoutParams(lp);
        int padding = dpToPx(activity, 6);
        closeButton.setPadding(padding, padding, padding, padding);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            closeButton.setBackground(null);
        } else {
            closeButton.setBackgroundDrawable(null);
        }

        if (!enabled) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so views placed
            // relative to its id stay where they are.
            closeButton.setVisibility(View.INVISIBLE);
            closeButton.setEnabled(false);
        } else {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setEnabled(true);
        }

        closeButton.setContentDescription(
                activity.getResources().getString(R.string.pdf_download));
        closeButton.setId(closeId);
        // NoFastClickListener delivers onSingleClick, so rapid repeated taps do not start several
        // shares or dialogs.
        closeButton.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick(View v) {
                Context ctx = v.getContext();
                // Tips are shown until the user has opted out of them
                boolean showTips= !ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(B.a(13302), false) && hasTips;
                if (showTips) {
                    toggleTipsDialog();
                } else {
                    shareFile();
                }
            }
        });
        return closeButton;
    }

    /**
     * Builds the centred toolbar title from label, limited to two lines and ellipsized at the end.
     * The themeColor tint is applied after textColor and replaces it when it applies.
     */
    public View createTitleView(final Context context) {
        FixedFontTextView textView = new FixedFontTextView(context);
        textView.setFontSize(2);
        textView.setText(label);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor(textColor) );
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        if (themeColor != B.a(14484)) {
            textView.setTextColor(Color.parseColor(themeColor));
        }

        // 56dp of horizontal padding clears the 40dp buttons on each side.
        int horizontalPadding = dpToPx(context, 56);
        textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.setBackground(null);
        } else {
            textView.setBackgroundDrawable(null);
        }
        return textView;
    }

    /**
     * Converts density-independent pixels to pixels and truncates toward zero. For example, 6dp at
     * density 2.625 gives 15.75, stored as 15.
     */
    public int dpToPx(Context context, int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
        return px;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * Reports a viewer-side failure with code -1, separate from the -3 that handleAction uses for
     * a missing or invalid file. It goes to whichever channel the last request supplied.
     */
    public void callbackError(String errMsg) {
        PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, -1, errMsg);
    }

    /**
     * Asks for confirmation before leaving the viewer for a tapped link. Only the positive button
     * opens the URL. context must be an Activity, because the positive handler casts it to one.
     * The local dialog hides the field, so this dialog never interacts with toggleTipsDialog.
     */
    public void showLinkDialog(Context context, String url) {
        BeaStyleDialog dialog = new BeaStyleDialog(context);
        Resources activityRes = context.getResources();
        dialog.setTitleText(activityRes.getString(R.string.pdf_onclicklink_title));

        dialog.setMessage(activityRes.getString(R.string.pdf_onclicklink_msg));

        dialog.setNegativeButton(activityRes.getString(R.string.pdf_onclicklink_no),
                new BeaStyleDialog.OnNegativeClickListener() {
                    @Override public void onNegativeClick() {
                        dialog.dismiss();
                    }
                });

        dialog.setPositiveButton(activityRes.getString(R.string.pdf_onclicklink_yes),
                new BeaStyleDialog.OnPositiveClickListener() {
                    @Override public void onPositiveClick() {
                        dialog.dismiss();
                        App2AppUtils.openUrl((Activity) context, url, null);
                    }
                });

        dialog.setCloseListener(new BeaStyleDialog.OnCloseClickListener() {
            @Override public void onCloseClick() {
                dialog.dismiss();
            }
        });
        dialog.setNegativeButtonDefaultStyle();
        dialog.showDialog();
    }

    /**
     * Sends the open result with the same two flags to each channel that is present: a React
     * Native map when callback is set, and a JSON object when bridgeContext is set. The request
     * fields are cleared first, so later calls to saveBase64ToFile find no content.
     */
    public void finishCallback(boolean isOpenSuccess, boolean isNeedDownloadLittleFile) {
        WritableMap rnParams=null;
        JSONObject h5Params = null;
        if(callback!=null){
             rnParams = Arguments.createMap();
            rnParams.putBoolean(B.a(14485), isNeedDownloadLittleFile);
            rnParams.putBoolean(B.a(14486), isOpenSuccess);
        }

        if(bridgeContext!=null){
             h5Params = new JSONObject();
            h5Params.put(B.a(14485), isNeedDownloadLittleFile);
            h5Params.put(B.a(14486), isOpenSuccess);
        }
        params=null;
        jsonParams=null;
        PublicCallBackUtils.sendSuccessResult(callback,rnParams,bridgeContext,h5Params);
    }

    /**
     * Logs the tracking event if one was set, then reads the whole PDF into memory, base64-encodes
     * it and hands it to SocialSharingUtil as a single attachment string. It returns silently when
     * pdfPath is null or the file cannot be read.
     */
    public void shareFile() {
        if(!TextUtils.isEmpty(trackEvent)){
            String newstring=trackEvent;
            MPLogger.event(newstring,B.a(14487),trackParams);
        }

        if (pdfPath == null) {
            return;
        }
        // The prefix is added only when pdfPath lacks it, so it never appears twice before
        // fileUri.getPath() extracts the path that is read.
        Uri fileUri = Uri.parse(pdfPath.startsWith(B.a(14488)) ? pdfPath : B.a(14488)+ pdfPath);
        ByteArrayOutputStream ous = null;
        FileInputStream ios = null;
        try {
            byte[] buffer = new byte[8192];
            int bytesRead;

            ous = new ByteArrayOutputStream();
            ios = new FileInputStream(new File(fileUri.getPath()));
            // The loop stops on any non-positive read result, so the -1 end-of-stream value ends
            // it.
            while ((bytesRead = ios.read(buffer, 0, 8192)) > 0) {
                ous.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.getMessage();
            // Setting ous to null marks the failure, and the check below then skips sharing.
            ous = null;
        } finally {
            if (ios != null) {
                try {
                    ios.close();
                } catch (IOException e) {
                }
            }
        }

        if (ous == null) {
            return;
        }
        // If encoding throws, the empty array remains and the attachment is built with empty
        // content.
        byte[] encodeByte = new byte[0];
        try {
            encodeByte = org.bouncycastle.util.encoders.Base64.encode(ous.toByteArray());
        } catch (Exception e) {
        }

        final List<String> attachment = new ArrayList<String>();
        String fileName = SocialSharingUtil.getFileName(fileUri.getPath());

        String str = null;
        try {
            str = B.a(14489) + fileName + B.a(14490) + new String(encodeByte, B.a(14491));
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
        }
        if (str != null) {
            attachment.add(str);

            Activity context = LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext().getTopActivity().get();
            // Shared file name: last path segment, else derived from the label
            String dialogMessage;
            // The shared name is the last segment of pdfPath. If that segment is empty, the last
            // segment of label is used, with the suffix added when missing. If both are empty, a
            // fixed default name is used.
            String[] filePathArr = pdfPath.split(B.a(14492));
            dialogMessage = filePathArr[filePathArr.length - 1];
            if (TextUtils.isEmpty(dialogMessage) && !TextUtils.isEmpty(label)) {
                filePathArr = label.split(B.a(14492));
                dialogMessage = filePathArr[filePathArr.length - 1];
                if (!dialogMessage.endsWith(B.a(14493))) {
                    dialogMessage += B.a(14493);
                }
            }
            if (TextUtils.isEmpty(dialogMessage)) {
                dialogMessage = B.a(14494);
            }
            SocialSharingUtil.share(context, B.a(14495), B.a(14496),
                    attachment, B.a(14497), dialogMessage);
        }
    }

    /**
     * Reopens the viewer on a new path without the download option as default. label is set after
     * openPdf because readOptions, given no request maps, has just reset label to its default.
     */
    public void updatePdf(String title, String path) {
        this.pdfPath = path;
        openPdf(path, null, null, false);
        this.label = title;
    }

    /**
     * Dismisses the tips dialog if it is showing, and otherwise builds one from the stored tip
     * texts. Each part is added only when its text is non-empty, so with no positiveText the
     * dialog can only be closed.
     */
    public void toggleTipsDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        } else {
            Activity topContext = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            dialog = new BeaStyleDialog(topContext);
            dialog.setCloseListener(new BeaStyleDialog.OnCloseClickListener() {
                @Override public void onCloseClick() {
                    dialog.dismiss();
                    dialog = null;
                }
            });
            if (!TextUtils.isEmpty(checkTipsText)) {
                dialog.setCheckTips(checkTipsText, new BeaStyleDialog.OnCheckTipsStatusListener() {
                    @Override public void onCheckChanged(boolean isChecked) {
                        // tipsChecked is a field, so its last value carries over into the next
                        // dialog until the user changes the checkbox again.
                        tipsChecked = isChecked;
                    }
                });
            }
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessage(message);
            }
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitleText(this.title);
            }
            if (!TextUtils.isEmpty(positiveText)) {
                dialog.setPositiveButton(positiveText, new BeaStyleDialog.OnPositiveClickListener() {
                    @Override public void onPositiveClick() {
                        // The checkbox state is saved before sharing. apply writes the preference
                        // asynchronously, so shareFile does not wait on the disk write.
                        dialog.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                                .putBoolean(B.a(13402), tipsChecked).apply();
                        shareFile();
                        dialog.dismiss();
                        dialog = null;
                    }
                });
            }

            dialog.showDialog();
        }
    }
}
