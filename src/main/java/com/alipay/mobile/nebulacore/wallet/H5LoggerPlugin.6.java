package com.alipay.mobile.nebulacore.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import com.alipay.mobile.h5container.api.H5AvailablePageData;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.dev.H5BugmeIdGenerator;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.provider.H5LogProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Page plugin that captures launch parameters, page data and logging limits once, when it is
 * attached to a page. All state here is per instance, except H5Logger.bizScenario, which is
 * static.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
	
	private String mLaunchParam;
	private int errorCode;

	private HashMap<String, String> mStringParams;
	private HashMap<String, Object> mContextParams;
	private String mBizScenario;
	private H5PageData mPageData;
	private H5AvailablePageData mAvailablePageData;
	private boolean mPageLoaded;
	private String mAppVersion;
	private String mBugmeViewId;
	private H5LogProvider logProvider;
	private int retryCount;
	private AtomicBoolean started = new AtomicBoolean(false);
	private boolean dslErrorFlag = false;
    
	private boolean enabled = false;
	
    /**
     * Default log limit. It stays 1000 when neither config key gives a value or the value fails to
     * parse.
     */
    private int max_log_count = 1000;
	/**
	 * Never assigned within onInitialize, so it stays false.
	 */
	private boolean enabled2 = false;
	private H5Page page;

    
	/**
	 * Expects node to be an H5Page. The cast throws ClassCastException for any other node type.
	 * Every field is reset here, so initializing the plugin again starts from a clean state.
	 */
	@Override
    public void onInitialize(H5CoreNode node) {
		page = (H5Page) node;

		Bundle params = page.getParams();
		mAppVersion = page.getVersion();

		// parameter keys and config values are built from obfuscated character data at runtime
		char[] launchParamKey = new char[14];
		// Every element after the first is XORed from an element assigned earlier in this block.
		// The statements must keep this order, or a later line reads a still-zero char. The same
		// rule holds for every char array built below.
		launchParamKey[10] = (char) (0x6db2 ^ 0x6dc6);
		launchParamKey[12] = (char) (launchParamKey[10] ^ 0xc);
		launchParamKey[9] = (char) (launchParamKey[12] ^ 0x16);
		launchParamKey[6] = (char) (launchParamKey[10] ^ 0xd);
		launchParamKey[13] = (char) (launchParamKey[6] ^ 0xd);
		launchParamKey[2] = (char) (launchParamKey[10] ^ 0x12);
		launchParamKey[11] = (char) (launchParamKey[13] ^ 0x11);
		launchParamKey[8] = (char) (launchParamKey[2] ^ 9);
		launchParamKey[4] = (char) (launchParamKey[2] ^ 0x36);
		launchParamKey[7] = (char) (launchParamKey[11] ^ 0x26);
		launchParamKey[3] = (char) (launchParamKey[10] ^ 0x11);
		launchParamKey[0] = (char) (launchParamKey[11] ^ 0x16);
		launchParamKey[5] = (char) (launchParamKey[9] ^ 0xf);
		launchParamKey[1] = (char) (launchParamKey[4] ^ 0x31);
		// The key is interned, so repeated initializations share one String instance for the
		// lookup.
		mLaunchParam = H5Utils.getString(params, new String(launchParamKey).intern());

		char[] bizScenarioKey = new char[11];
		bizScenarioKey[0] = (char) (0xffffc363 ^ 0xffffc301);
		bizScenarioKey[7] = (char) (bizScenarioKey[0] ^ 3);
		bizScenarioKey[8] = (char) (bizScenarioKey[0] ^ 0x10);
		bizScenarioKey[10] = (char) (bizScenarioKey[7] ^ 0xe);
		bizScenarioKey[3] = (char) (bizScenarioKey[0] ^ 0x31);
		bizScenarioKey[1] = (char) (bizScenarioKey[3] ^ 0x3a);
		bizScenarioKey[2] = (char) (bizScenarioKey[3] ^ 0x29);
		bizScenarioKey[6] = (char) (bizScenarioKey[0] ^ 0xc);
		bizScenarioKey[4] = (char) (bizScenarioKey[10] ^ 0xc);
		bizScenarioKey[9] = (char) (bizScenarioKey[4] ^ 0xa);
		bizScenarioKey[5] = (char) (bizScenarioKey[4] ^ 6);
		mBizScenario = H5Utils.getString(params, new String(bizScenarioKey).intern());

		char[] flagParamKey = new char[11];
		flagParamKey[0] = (char) (0xddb ^ 0xdb4);
		flagParamKey[2] = (char) (flagParamKey[0] ^ 9);
		flagParamKey[10] = (char) (flagParamKey[0] ^ 0x1b);
		flagParamKey[9] = (char) (flagParamKey[0] ^ 0x1c);
		flagParamKey[5] = (char) (flagParamKey[2] ^ 8);
		flagParamKey[6] = (char) (flagParamKey[5] ^ 0xb);
		flagParamKey[3] = (char) (flagParamKey[6] ^ 9);
		flagParamKey[4] = (char) (flagParamKey[6] ^ 0xc);
		flagParamKey[7] = (char) (flagParamKey[2] ^ 0x2e);
		flagParamKey[1] = (char) (flagParamKey[6] ^ 3);
		flagParamKey[8] = (char) (flagParamKey[6] ^ 0xa);
		// The flag depends only on presence. Any non-empty value sets it, and a missing or empty
		// value clears it. TextUtils.isEmpty treats null and "" alike.
		this.dslErrorFlag = !TextUtils.isEmpty(H5Utils.getString(params, new String(flagParamKey).intern()));

		mPageData = page.getPageData();
		mAvailablePageData = page.getAvailablePageData();
		mPageLoaded = false;
		mBugmeViewId = H5BugmeIdGenerator.getBugmeViewId(page);
        // This is a static field. The page initialized most recently overwrites the value for
        // every other page in the process.
        H5Logger.bizScenario = mBizScenario;

        mStringParams = new HashMap<>();
        mContextParams = new HashMap<String, Object>();
		// page was already dereferenced above, so only the web view and page data checks can fail
		// here. When either is null, the web view type is left unset.
		if(page != null && page.getWebView() != null && mPageData != null) {
            // Only these three web view types set a label. Any other type leaves the page data's
            // web view type untouched.
            if (page.getWebView().getType() == WebViewType.SYSTEM_BUILD_IN) {
                char[] webViewTypeChars = new char[14];
                webViewTypeChars[5] = (char) (0x4244 ^ 0x422d);
                webViewTypeChars[8] = (char) (webViewTypeChars[5] ^ 0xc);
                webViewTypeChars[12] = (char) (webViewTypeChars[5] ^ 0xc);
                webViewTypeChars[7] = (char) (webViewTypeChars[12] ^ 0x32);
                webViewTypeChars[11] = (char) (webViewTypeChars[12] ^ 0xc);
                webViewTypeChars[0] = (char) (webViewTypeChars[7] ^ 0x16);
                webViewTypeChars[2] = (char) (webViewTypeChars[8] ^ 1);
                webViewTypeChars[3] = (char) (webViewTypeChars[7] ^ 0x25);
                webViewTypeChars[4] = (char) (webViewTypeChars[5] ^ 6);
                webViewTypeChars[9] = (char) (webViewTypeChars[7] ^ 0x35);
                webViewTypeChars[13] = (char) (webViewTypeChars[3] ^ 5);
                webViewTypeChars[6] = (char) (webViewTypeChars[7] ^ 0x33);
                webViewTypeChars[10] = (char) (webViewTypeChars[7] ^ 1);
                webViewTypeChars[1] = (char) (webViewTypeChars[12] ^ 0xb);
                mPageData.setWebViewType(new String(webViewTypeChars).intern());
            } else if (page.getWebView().getType() == WebViewType.THIRD_PARTY) {
                char[] webViewTypeChars = new char[9];
                webViewTypeChars[1] = (char) (0x2060 ^ 0x2023);
                webViewTypeChars[6] = (char) (webViewTypeChars[1] ^ 0x2a);
                webViewTypeChars[3] = (char) (webViewTypeChars[6] ^ 0xc);
                webViewTypeChars[8] = (char) (webViewTypeChars[1] ^ 0x34);
                webViewTypeChars[5] = (char) (webViewTypeChars[8] ^ 0x21);
                webViewTypeChars[4] = (char) (webViewTypeChars[3] ^ 7);
                webViewTypeChars[7] = (char) (webViewTypeChars[4] ^ 7);
                webViewTypeChars[2] = (char) (webViewTypeChars[6] ^ 0x3e);
                webViewTypeChars[0] = (char) (webViewTypeChars[7] ^ 0x30);
                mPageData.setWebViewType(new String(webViewTypeChars).intern());
            } else if (page.getWebView().getType() == WebViewType.RN_VIEW) {
                char[] webViewTypeChars = new char[6];
                webViewTypeChars[5] = (char) (0xffff8233 ^ 0xffff8244);
                webViewTypeChars[1] = (char) (webViewTypeChars[5] ^ 0x39);
                webViewTypeChars[2] = (char) (webViewTypeChars[1] ^ 0x18);
                webViewTypeChars[4] = (char) (webViewTypeChars[5] ^ 0x12);
                webViewTypeChars[3] = (char) (webViewTypeChars[1] ^ 0x27);
                webViewTypeChars[0] = (char) (webViewTypeChars[3] ^ 0x3b);
                mPageData.setWebViewType(new String(webViewTypeChars).intern());
            }
		}
		// Cleared on each initialization so that retries and the started state never carry over
		// from an earlier page.
		logProvider = Nebula.getH5LogHandler();
		this.retryCount = 0;
        started.set(false);

        char[] maxCountKey = new char[14];
        maxCountKey[4] = (char) (0x454b ^ 0x452a);
        maxCountKey[12] = (char) (maxCountKey[4] ^ 0xf);
        maxCountKey[0] = (char) (maxCountKey[12] ^ 6);
        maxCountKey[13] = (char) (maxCountKey[4] ^ 0x15);
        maxCountKey[2] = (char) (maxCountKey[0] ^ 0x37);
        maxCountKey[8] = (char) (maxCountKey[0] ^ 0xf);
        maxCountKey[9] = (char) (maxCountKey[4] ^ 0x22);
        maxCountKey[11] = (char) (maxCountKey[4] ^ 0x14);
        maxCountKey[10] = (char) (maxCountKey[4] ^ 0xe);
        maxCountKey[6] = (char) (maxCountKey[9] ^ 0xf);
        maxCountKey[7] = (char) (maxCountKey[12] ^ 1);
        maxCountKey[5] = (char) (maxCountKey[11] ^ 0xd);
        maxCountKey[3] = (char) (maxCountKey[10] ^ 2);
        maxCountKey[1] = (char) (maxCountKey[6] ^ 0x79);
        // The primary config key is tried first. The second key is read only when the first yields
        // null or "".
        String max_log_count_req = H5Environment.getConfig(new String(maxCountKey).intern());
        if (TextUtils.isEmpty(max_log_count_req)) {
            char[] fallbackKey = new char[23];
            fallbackKey[19] = (char) (0xffff840e ^ 0xffff8461);
            fallbackKey[6] = (char) (fallbackKey[19] ^ 0);
            fallbackKey[15] = (char) (fallbackKey[19] ^ 0xe);
            fallbackKey[7] = (char) (fallbackKey[15] ^ 0x15);
            fallbackKey[13] = (char) (fallbackKey[7] ^ 0x2b);
            fallbackKey[17] = (char) (fallbackKey[7] ^ 0x2b);
            fallbackKey[14] = (char) (fallbackKey[19] ^ 2);
            fallbackKey[16] = (char) (fallbackKey[13] ^ 0x27);
            fallbackKey[3] = (char) (fallbackKey[13] ^ 0x2d);
            fallbackKey[11] = (char) (fallbackKey[3] ^ 0x1d);
            fallbackKey[1] = (char) (fallbackKey[6] ^ 0x5a);
            fallbackKey[12] = (char) (fallbackKey[15] ^ 6);
            fallbackKey[8] = (char) (fallbackKey[3] ^ 0x17);
            fallbackKey[0] = (char) (fallbackKey[14] ^ 5);
            fallbackKey[5] = (char) (fallbackKey[12] ^ 0xa);
            fallbackKey[10] = (char) (fallbackKey[0] ^ 4);
            fallbackKey[2] = (char) (fallbackKey[8] ^ 0x3a);
            fallbackKey[22] = (char) (fallbackKey[10] ^ 0x18);
            fallbackKey[9] = (char) (fallbackKey[13] ^ 0);
            fallbackKey[20] = (char) (fallbackKey[17] ^ 0x2a);
            fallbackKey[18] = (char) (fallbackKey[7] ^ 0x17);
            fallbackKey[21] = (char) (fallbackKey[14] ^ 3);
            fallbackKey[4] = (char) (fallbackKey[7] ^ 0x11);
            max_log_count_req = H5Environment.getConfig(new String(fallbackKey).intern());
        }
        // A parsed value is taken as is, with no range check. For example, "500" gives 500, "-1"
        // gives -1, and "abc" throws, which keeps the current value (1000 on a first
        // initialization).
        if (!TextUtils.isEmpty(max_log_count_req)) {
            // Integer.parseInt throws NumberFormatException for non-numeric text or values outside
            // the int range, such as "3000000000". The catch turns that into a warning instead of
            // failing initialization.
            try {
                max_log_count = Integer.parseInt(max_log_count_req);
            } catch (Exception ex) {
                char[] tagChars = new char[14];
                tagChars[5] = (char) (0x3ea2 ^ 0x3ec5);
                tagChars[6] = (char) (tagChars[5] ^ 2);
                tagChars[3] = (char) (tagChars[5] ^ 8);
                tagChars[2] = (char) (tagChars[3] ^ 0x23);
                tagChars[0] = (char) (tagChars[5] ^ 0x2f);
                tagChars[9] = (char) (tagChars[6] ^ 9);
                tagChars[1] = (char) (tagChars[9] ^ 0x59);
                tagChars[7] = (char) (tagChars[1] ^ 0x47);
                tagChars[12] = (char) (tagChars[2] ^ 0x25);
                tagChars[11] = (char) (tagChars[1] ^ 0x52);
                tagChars[8] = (char) (tagChars[9] ^ 0x3c);
                tagChars[10] = (char) (tagChars[1] ^ 0x40);
                tagChars[4] = (char) (tagChars[1] ^ 0x52);
                tagChars[13] = (char) (tagChars[12] ^ 7);
                H5Log.w(new String(tagChars).intern(), "", ex);
            }
        }

        char[] enabledKey = new char[25];
        enabledKey[8] = (char) (0x1d08 ^ 0x1d5a);
        enabledKey[19] = (char) (enabledKey[8] ^ 0x35);
        enabledKey[3] = (char) (enabledKey[19] ^ 0xb);
        enabledKey[0] = (char) (enabledKey[3] ^ 4);
        enabledKey[16] = (char) (enabledKey[8] ^ 0x2a);
        enabledKey[20] = (char) (enabledKey[8] ^ 6);
        enabledKey[13] = (char) (enabledKey[16] ^ 0xc);
        enabledKey[9] = (char) (enabledKey[16] ^ 0x1d);
        enabledKey[15] = (char) (enabledKey[19] ^ 6);
        enabledKey[21] = (char) (enabledKey[0] ^ 1);
        enabledKey[6] = (char) (enabledKey[20] ^ 0x3d);
        enabledKey[10] = (char) (enabledKey[6] ^ 0x19);
        enabledKey[1] = (char) (enabledKey[20] ^ 0x61);
        enabledKey[14] = (char) (enabledKey[3] ^ 0x21);
        enabledKey[7] = (char) (enabledKey[15] ^ 0x15);
        enabledKey[11] = (char) (enabledKey[8] ^ 0x3d);
        enabledKey[2] = (char) (enabledKey[11] ^ 0x30);
        enabledKey[17] = (char) (enabledKey[7] ^ 0x38);
        enabledKey[4] = (char) (enabledKey[20] ^ 0x3d);
        enabledKey[22] = (char) (enabledKey[9] ^ 8);
        enabledKey[12] = (char) (enabledKey[22] ^ 0x1f);
        enabledKey[18] = (char) (enabledKey[21] ^ 6);
        enabledKey[5] = (char) (enabledKey[17] ^ 0x21);
        enabledKey[23] = (char) (enabledKey[15] ^ 4);
        enabledKey[24] = (char) (enabledKey[14] ^ 0x3e);
        // This read goes through the process-level config cache, unlike the log count reads above,
        // which use getConfig.
        String enabled_req = H5Environment.getConfigWithProcessCache(new String(enabledKey).intern());
        char[] enabledValue = new char[3];
        enabledValue[1] = (char) (0xfffff346 ^ 0xfffff323);
        enabledValue[2] = (char) (enabledValue[1] ^ 0x16);
        enabledValue[0] = (char) (enabledValue[1] ^ 0x1c);
		// The constant sits on the left of equalsIgnoreCase, so a null config value gives false
		// instead of throwing. Case differences in the config value are ignored.
		enabled = new String(enabledValue).intern().equalsIgnoreCase(enabled_req);
	}

}
