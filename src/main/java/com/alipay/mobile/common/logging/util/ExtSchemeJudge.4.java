package com.alipay.mobile.common.logging.util;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtSchemeJudge {
	private static ExtSchemeJudge instance;
	private static boolean debugApplog;
	private static boolean enableHotBoot;
	private static boolean extSchemeFlagK;
	private static boolean appIdMatched;
	private static boolean extSchemeFlagO;

	private static Map<String, String> extJumpConfigs = new HashMap<>();
	private static Uri currentUri = null;

	private boolean appWhiteFlag = false;
	private boolean cashierFlag = false;
	private boolean delayPipeline = false;
	private boolean initCustomService = false;
	private boolean enabled = false;
	private boolean extSchemeFlagH = false;
	private boolean fastVerifyLogin = false;

	private long startTime = System.currentTimeMillis();

	// Looks up the scheme values whose configured URL pattern matches the given url
	private List<String> getMatchedSchemeValues(final String url) {
		String tag = null;
		String message = null;
		String pattern = null;
		String decodedUrl = null;
		boolean match = false;
		char[] configKeyChars = new char[23];
		configKeyChars[16] = (char) (0xffff9e75 ^ 0xffff9e01);
		configKeyChars[18] = (char) (configKeyChars[16] ^ 0x1c);
		configKeyChars[2] = (char) (configKeyChars[16] ^ 0);
		configKeyChars[3] = (char) (configKeyChars[2] ^ 0x2b);
		configKeyChars[1] = (char) (configKeyChars[2] ^ 0xc);
		configKeyChars[0] = (char) (configKeyChars[1] ^ 0x1d);
		configKeyChars[14] = (char) (configKeyChars[0] ^ 8);
		configKeyChars[13] = (char) (configKeyChars[0] ^ 0x3a);
		configKeyChars[19] = (char) (configKeyChars[2] ^ 0x2b);
		configKeyChars[11] = (char) (configKeyChars[19] ^ 0x38);
		configKeyChars[21] = (char) (configKeyChars[13] ^ 0x2b);
		configKeyChars[15] = (char) (configKeyChars[3] ^ 0x3e);
		configKeyChars[17] = (char) (configKeyChars[18] ^ 0xb);
		configKeyChars[22] = (char) (configKeyChars[14] ^ 0x1f);
		configKeyChars[4] = (char) (configKeyChars[13] ^ 0x35);
		configKeyChars[9] = (char) (configKeyChars[15] ^ 0x13);
		configKeyChars[8] = (char) (configKeyChars[19] ^ 0);
		configKeyChars[12] = (char) (configKeyChars[8] ^ 0x2c);
		configKeyChars[20] = (char) (configKeyChars[21] ^ 7);
		configKeyChars[7] = (char) (configKeyChars[16] ^ 4);
		configKeyChars[5] = (char) (configKeyChars[1] ^ 0xd);
		configKeyChars[6] = (char) (configKeyChars[7] ^ 0x1d);
		configKeyChars[10] = (char) (configKeyChars[7] ^ 0x15);
		String configKey = new String(configKeyChars).intern();
		String matchedSchemeConfig = getDefaultSpConfig(configKey, null);
		// fall back to the built-in table when no config is stored or the instance predates the cut-off time
		if (TextUtils.isEmpty(matchedSchemeConfig) || startTime < 1627629840000L) {
			matchedSchemeConfig = decodedStringTable.get(configKey);
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			char[] tagChars = new char[14];
			tagChars[0] = (char) (0xffffc173 ^ 0xffffc136);
			tagChars[2] = (char) (tagChars[0] ^ 0x31);
			tagChars[8] = (char) (tagChars[0] ^ 0x20);
			tagChars[4] = (char) (tagChars[0] ^ 0x26);
			tagChars[6] = (char) (tagChars[4] ^ 6);
			tagChars[11] = (char) (tagChars[0] ^ 0x21);
			tagChars[12] = (char) (tagChars[0] ^ 0x22);
			tagChars[10] = (char) (tagChars[6] ^ 0x10);
			tagChars[7] = (char) (tagChars[11] ^ 9);
			tagChars[13] = (char) (tagChars[0] ^ 0x20);
			tagChars[1] = (char) (tagChars[8] ^ 0x1d);
			tagChars[9] = (char) (tagChars[1] ^ 0x32);
			tagChars[3] = (char) (tagChars[6] ^ 0x36);
			tagChars[5] = (char) (tagChars[11] ^ 0xc);
			tag = new String(tagChars).intern();
			char[] messageChars = new char[7];
			messageChars[4] = (char) (0x3dec ^ 0x3d8a);
			messageChars[5] = (char) (messageChars[4] ^ 0x46);
			messageChars[1] = (char) (messageChars[5] ^ 0);
			messageChars[2] = (char) (messageChars[4] ^ 2);
			messageChars[6] = (char) (messageChars[4] ^ 0x10);
			messageChars[3] = (char) (messageChars[1] ^ 0x45);
			messageChars[0] = (char) (messageChars[5] ^ 0x47);
			message = new String(messageChars).intern();
			traceLogger.debug(tag, message);
		}
		if(!TextUtils.isEmpty(matchedSchemeConfig)&&!TextUtils.isEmpty(url)){
			char[] separatorOuterChars = new char[2];
			separatorOuterChars[1] = (char) (0xffffea2b ^ 0xffffea57);
			separatorOuterChars[0] = (char) (separatorOuterChars[1] ^ 0x20);
			String separatorOuter = new String(separatorOuterChars).intern();
			char[] separatorInnerChars = new char[2];
			separatorInnerChars[1] = (char) (0xffffc170 ^ 0xffffc14a);
			separatorInnerChars[0] = (char) (separatorInnerChars[1] ^ 0x66);
			String separatorInner = new String(separatorInnerChars).intern();
			String[] lines = matchedSchemeConfig.split(separatorOuter);
			if(lines==null){
				return null;
			}
			for(String line:lines){
				String[] items = line.split(separatorInner);
				if(items==null||items.length<=1){
					continue;
				}
				pattern = items[0];
				if(pattern==null||items[1]==null){
					continue;
				}
				try{
					char[] charsetChars = new char[5];
					charsetChars[2] = (char) (0xffff8b32 ^ 0xffff8b74);
					charsetChars[0] = (char) (charsetChars[2] ^ 0x13);
					charsetChars[4] = (char) (charsetChars[2] ^ 0x7e);
					charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
					charsetChars[3] = (char) (charsetChars[2] ^ 0x6b);
					decodedUrl=URLDecoder.decode(pattern, new String(charsetChars).intern());
					match=url.matches(decodedUrl);
				}catch(Throwable e){
					// a malformed entry is skipped
					continue;
				}
				if(match&&!TextUtils.isEmpty(items[1])){
					char[] delimiterChars = {(char) (0xffffb1c9 ^ 0xffffb1e5)};
					String[] values = items[1].split(new String(delimiterChars).intern());
					if(values!=null){
						return Arrays.asList(values);
					}
				}
			}
		}
    	return null;
	}
	
    // A flag is set when the current uri carries the flag value for its key or the matched values list that key
    private void initSchemeFlags(List<String> matchedSchemeValues) {
        int sdkVersion = Build.VERSION.SDK_INT;
        String key = null;
        char[] appWhiteKeyChars = new char[20];
        appWhiteKeyChars[4] = (char) (0xffffd482 ^ 0xffffd4c1);
        appWhiteKeyChars[17] = (char) (appWhiteKeyChars[4] ^ 0x36);
        appWhiteKeyChars[8] = (char) (appWhiteKeyChars[4] ^ 0x26);
        appWhiteKeyChars[13] = (char) (appWhiteKeyChars[8] ^ 9);
        appWhiteKeyChars[12] = (char) (appWhiteKeyChars[8] ^ 0);
        appWhiteKeyChars[0] = (char) (appWhiteKeyChars[12] ^ 8);
        appWhiteKeyChars[9] = (char) (appWhiteKeyChars[13] ^ 0xf);
        appWhiteKeyChars[6] = (char) (appWhiteKeyChars[17] ^ 0x1b);
        appWhiteKeyChars[1] = (char) (appWhiteKeyChars[6] ^ 0xf);
        appWhiteKeyChars[2] = (char) (appWhiteKeyChars[6] ^ 7);
        appWhiteKeyChars[19] = (char) (appWhiteKeyChars[8] ^ 0xd);
        appWhiteKeyChars[16] = (char) (appWhiteKeyChars[12] ^ 0x35);
        appWhiteKeyChars[3] = (char) (appWhiteKeyChars[8] ^ 0xb);
        appWhiteKeyChars[18] = (char) (appWhiteKeyChars[16] ^ 0x23);
        appWhiteKeyChars[10] = (char) (appWhiteKeyChars[6] ^ 0x1a);
        appWhiteKeyChars[15] = (char) (appWhiteKeyChars[2] ^ 0x10);
        appWhiteKeyChars[7] = (char) (appWhiteKeyChars[0] ^ 3);
        appWhiteKeyChars[11] = (char) (appWhiteKeyChars[17] ^ 0x31);
        appWhiteKeyChars[5] = (char) (appWhiteKeyChars[8] ^ 0xa);
        appWhiteKeyChars[14] = (char) (appWhiteKeyChars[3] ^ 0xf);
        key = new String(appWhiteKeyChars).intern();
        String appWhiteParam = getQueryParam(currentUri, key);
        char[] flagValueChars = new char[3];
        flagValueChars[2] = (char) (0xffffcb5a ^ 0xffffcb09);
        flagValueChars[0] = (char) (flagValueChars[2] ^ 0xa);
        flagValueChars[1] = (char) (flagValueChars[2] ^ 0x16);
        final String flagValue = new String(flagValueChars).intern();
        if ((flagValue.equalsIgnoreCase(appWhiteParam) || (matchedSchemeValues != null && matchedSchemeValues.contains(key))) && sdkVersion > 20) {
        	this.appWhiteFlag = true;
	    }
        extJumpConfigs.put(key, String.valueOf(this.appWhiteFlag));
	    
        char[] delayPipelineKeyChars = new char[13];
        delayPipelineKeyChars[10] = (char) (0xffffad29 ^ 0xffffad40);
        delayPipelineKeyChars[4] = (char) (delayPipelineKeyChars[10] ^ 0x10);
        delayPipelineKeyChars[2] = (char) (delayPipelineKeyChars[10] ^ 5);
        delayPipelineKeyChars[1] = (char) (delayPipelineKeyChars[2] ^ 9);
        delayPipelineKeyChars[0] = (char) (delayPipelineKeyChars[2] ^ 8);
        delayPipelineKeyChars[7] = (char) (delayPipelineKeyChars[1] ^ 0x15);
        delayPipelineKeyChars[6] = (char) (delayPipelineKeyChars[7] ^ 0x19);
        delayPipelineKeyChars[12] = (char) (delayPipelineKeyChars[6] ^ 0xc);
        delayPipelineKeyChars[3] = (char) (delayPipelineKeyChars[10] ^ 8);
        delayPipelineKeyChars[9] = (char) (delayPipelineKeyChars[10] ^ 5);
        delayPipelineKeyChars[11] = (char) (delayPipelineKeyChars[0] ^ 0xa);
        delayPipelineKeyChars[8] = (char) (delayPipelineKeyChars[6] ^ 0xc);
        delayPipelineKeyChars[5] = (char) (delayPipelineKeyChars[9] ^ 0x3c);
        key = new String(delayPipelineKeyChars).intern();
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	this.delayPipeline = true;
	    }
        extJumpConfigs.put(key, String.valueOf(this.delayPipeline));
        
        char[] cashierKeyChars = new char[14];
        cashierKeyChars[3] = (char) (0x1d1e ^ 0x1d77);
        cashierKeyChars[1] = (char) (cashierKeyChars[3] ^ 0);
        cashierKeyChars[11] = (char) (cashierKeyChars[1] ^ 0xc);
        cashierKeyChars[0] = (char) (cashierKeyChars[11] ^ 8);
        cashierKeyChars[10] = (char) (cashierKeyChars[0] ^ 3);
        cashierKeyChars[9] = (char) (cashierKeyChars[11] ^ 0xb);
        cashierKeyChars[12] = (char) (cashierKeyChars[9] ^ 0xd);
        cashierKeyChars[2] = (char) (cashierKeyChars[12] ^ 0xd);
        cashierKeyChars[4] = (char) (cashierKeyChars[10] ^ 0x3c);
        cashierKeyChars[8] = (char) (cashierKeyChars[9] ^ 1);
        cashierKeyChars[5] = (char) (cashierKeyChars[8] ^ 0x1f);
        cashierKeyChars[7] = (char) (cashierKeyChars[12] ^ 0x20);
        cashierKeyChars[13] = (char) (cashierKeyChars[8] ^ 0x1b);
        cashierKeyChars[6] = (char) (cashierKeyChars[2] ^ 0xd);
        key = new String(cashierKeyChars).intern();
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	this.cashierFlag = true;
	    }
        extJumpConfigs.put(key, String.valueOf(this.cashierFlag));
        
        char[] initCustomKeyChars = new char[17];
        initCustomKeyChars[13] = (char) (0xffffd4f5 ^ 0xffffd483);
        initCustomKeyChars[10] = (char) (initCustomKeyChars[13] ^ 0x25);
        initCustomKeyChars[3] = (char) (initCustomKeyChars[10] ^ 0x27);
        initCustomKeyChars[9] = (char) (initCustomKeyChars[13] ^ 0x1b);
        initCustomKeyChars[8] = (char) (initCustomKeyChars[9] ^ 2);
        initCustomKeyChars[15] = (char) (initCustomKeyChars[13] ^ 0x15);
        initCustomKeyChars[16] = (char) (initCustomKeyChars[13] ^ 0x13);
        initCustomKeyChars[14] = (char) (initCustomKeyChars[10] ^ 0x3a);
        initCustomKeyChars[4] = (char) (initCustomKeyChars[16] ^ 0x26);
        initCustomKeyChars[5] = (char) (initCustomKeyChars[3] ^ 1);
        initCustomKeyChars[7] = (char) (initCustomKeyChars[14] ^ 0x1d);
        initCustomKeyChars[12] = (char) (initCustomKeyChars[8] ^ 0x1d);
        initCustomKeyChars[11] = (char) (initCustomKeyChars[16] ^ 0);
        initCustomKeyChars[2] = (char) (initCustomKeyChars[5] ^ 0x1c);
        initCustomKeyChars[0] = (char) (initCustomKeyChars[11] ^ 0xc);
        initCustomKeyChars[1] = (char) (initCustomKeyChars[13] ^ 0x18);
        initCustomKeyChars[6] = (char) (initCustomKeyChars[4] ^ 0x30);
        key = new String(initCustomKeyChars).intern();
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	if(sdkVersion > 20){
            	this.initCustomService = true;
        	}
	    }
        extJumpConfigs.put(key, String.valueOf(this.initCustomService));
        
        char[] enabledKeyChars = new char[12];
        enabledKeyChars[9] = (char) (0x705e ^ 0x703a);
        enabledKeyChars[5] = (char) (enabledKeyChars[9] ^ 0xa);
        enabledKeyChars[3] = (char) (enabledKeyChars[9] ^ 5);
        enabledKeyChars[4] = (char) (enabledKeyChars[3] ^ 8);
        enabledKeyChars[2] = (char) (enabledKeyChars[3] ^ 0x2c);
        enabledKeyChars[1] = (char) (enabledKeyChars[2] ^ 0x2e);
        enabledKeyChars[6] = (char) (enabledKeyChars[5] ^ 0x3c);
        enabledKeyChars[7] = (char) (enabledKeyChars[9] ^ 1);
        enabledKeyChars[0] = (char) (enabledKeyChars[6] ^ 0x27);
        enabledKeyChars[11] = (char) (enabledKeyChars[4] ^ 0x1b);
        enabledKeyChars[10] = (char) (enabledKeyChars[9] ^ 1);
        enabledKeyChars[8] = (char) (enabledKeyChars[5] ^ 0);
        key = new String(enabledKeyChars).intern();
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	this.enabled = true;
	    }
        extJumpConfigs.put(key, String.valueOf(this.enabled));
        
        char[] flagHKeyChars = new char[17];
        flagHKeyChars[6] = (char) (0x6073 ^ 0x6030);
        flagHKeyChars[11] = (char) (flagHKeyChars[6] ^ 0x2c);
        flagHKeyChars[3] = (char) (flagHKeyChars[11] ^ 0xa);
        flagHKeyChars[2] = (char) (flagHKeyChars[6] ^ 0x31);
        flagHKeyChars[10] = (char) (flagHKeyChars[2] ^ 0);
        flagHKeyChars[8] = (char) (flagHKeyChars[10] ^ 0x1c);
        flagHKeyChars[13] = (char) (flagHKeyChars[8] ^ 0x2c);
        flagHKeyChars[15] = (char) (flagHKeyChars[10] ^ 0x26);
        flagHKeyChars[4] = (char) (flagHKeyChars[3] ^ 4);
        flagHKeyChars[12] = (char) (flagHKeyChars[11] ^ 3);
        flagHKeyChars[16] = (char) (flagHKeyChars[12] ^ 0x5e);
        flagHKeyChars[5] = (char) (flagHKeyChars[10] ^ 0x16);
        flagHKeyChars[7] = (char) (flagHKeyChars[16] ^ 0x5d);
        flagHKeyChars[0] = (char) (flagHKeyChars[8] ^ 0x1a);
        flagHKeyChars[14] = (char) (flagHKeyChars[5] ^ 0x1d);
        flagHKeyChars[1] = (char) (flagHKeyChars[16] ^ 0x5a);
        flagHKeyChars[9] = (char) (flagHKeyChars[1] ^ 0x1c);
        key = new String(flagHKeyChars).intern();
        boolean r1 ;
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	r1 = true;
	    }else{
	    	r1 = false;
	    }
        this.extSchemeFlagH = r1;
        extJumpConfigs.put(key, String.valueOf(r1));
        
        char[] hotBootKeyChars = new char[13];
        hotBootKeyChars[8] = (char) (0xfffff258 ^ 0xfffff22c);
        hotBootKeyChars[6] = (char) (hotBootKeyChars[8] ^ 0x3c);
        hotBootKeyChars[9] = (char) (hotBootKeyChars[8] ^ 0x36);
        hotBootKeyChars[11] = (char) (hotBootKeyChars[6] ^ 0x27);
        hotBootKeyChars[0] = (char) (hotBootKeyChars[11] ^ 0xa);
        hotBootKeyChars[10] = (char) (hotBootKeyChars[0] ^ 0xa);
        hotBootKeyChars[1] = (char) (hotBootKeyChars[9] ^ 0x2c);
        hotBootKeyChars[3] = (char) (hotBootKeyChars[10] ^ 0xd);
        hotBootKeyChars[2] = (char) (hotBootKeyChars[9] ^ 0x23);
        hotBootKeyChars[12] = (char) (hotBootKeyChars[0] ^ 0x11);
        hotBootKeyChars[4] = (char) (hotBootKeyChars[8] ^ 0x18);
        hotBootKeyChars[5] = (char) (hotBootKeyChars[11] ^ 0xa);
        hotBootKeyChars[7] = (char) (hotBootKeyChars[8] ^ 0x1b);
        key = new String(hotBootKeyChars).intern();
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	enableHotBoot = true;
	    }
        extJumpConfigs.put(key, String.valueOf(enableHotBoot));
        
        char[] flagKKeyChars = new char[7];
        flagKKeyChars[5] = (char) (0x464b ^ 0x4624);
        flagKKeyChars[3] = (char) (flagKKeyChars[5] ^ 0x30);
        flagKKeyChars[2] = (char) (flagKKeyChars[5] ^ 0xb);
        flagKKeyChars[0] = (char) (flagKKeyChars[2] ^ 0x10);
        flagKKeyChars[6] = (char) (flagKKeyChars[2] ^ 0xa);
        flagKKeyChars[4] = (char) (flagKKeyChars[5] ^ 0xc);
        flagKKeyChars[1] = (char) (flagKKeyChars[0] ^ 0x1c);
        key = new String(flagKKeyChars).intern();
        boolean r2 ;
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	r2 = true;
	    }else{
	    	r2 = false;
	    }
        extSchemeFlagK = r2;
        extJumpConfigs.put(key, String.valueOf(r2));
        
        // only the query parameter switches this one on, and it is not recorded in extJumpConfigs
        char[] debugKeyChars = new char[11];
        debugKeyChars[4] = (char) (0xffff94a0 ^ 0xffff94c7);
        debugKeyChars[10] = (char) (debugKeyChars[4] ^ 0);
        debugKeyChars[6] = (char) (debugKeyChars[10] ^ 0x17);
        debugKeyChars[5] = (char) (debugKeyChars[4] ^ 0x26);
        debugKeyChars[0] = (char) (debugKeyChars[6] ^ 0x14);
        debugKeyChars[1] = (char) (debugKeyChars[10] ^ 2);
        debugKeyChars[2] = (char) (debugKeyChars[10] ^ 5);
        debugKeyChars[8] = (char) (debugKeyChars[4] ^ 0xb);
        debugKeyChars[3] = (char) (debugKeyChars[1] ^ 0x10);
        debugKeyChars[7] = (char) (debugKeyChars[4] ^ 0x17);
        debugKeyChars[9] = (char) (debugKeyChars[4] ^ 8);
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, new String(debugKeyChars).intern()))) {
        	debugApplog = true;
	    }
    	
        char[] appIdKeyChars = new char[8];
        appIdKeyChars[3] = (char) (0x4131 ^ 0x4142);
        appIdKeyChars[0] = (char) (appIdKeyChars[3] ^ 3);
        appIdKeyChars[5] = (char) (appIdKeyChars[3] ^ 0x16);
        appIdKeyChars[6] = (char) (appIdKeyChars[5] ^ 8);
        appIdKeyChars[4] = (char) (appIdKeyChars[6] ^ 5);
        appIdKeyChars[2] = (char) (appIdKeyChars[5] ^ 0xe);
        appIdKeyChars[7] = (char) (appIdKeyChars[3] ^ 0x1c);
        appIdKeyChars[1] = (char) (appIdKeyChars[0] ^ 0x19);
        key = new String(appIdKeyChars).intern();
        boolean r3 ;
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	r3 = true;
	    }else{
	    	r3 = false;
	    }
        appIdMatched = r3;
        extJumpConfigs.put(key, String.valueOf(r3));
        
        char[] flagOKeyChars = new char[8];
        flagOKeyChars[0] = (char) (0xffffe591 ^ 0xffffe5e1);
        flagOKeyChars[6] = (char) (flagOKeyChars[0] ^ 0x19);
        flagOKeyChars[2] = (char) (flagOKeyChars[0] ^ 0x15);
        flagOKeyChars[1] = (char) (flagOKeyChars[0] ^ 2);
        flagOKeyChars[3] = (char) (flagOKeyChars[6] ^ 0x25);
        flagOKeyChars[4] = (char) (flagOKeyChars[0] ^ 0x1f);
        flagOKeyChars[5] = (char) (flagOKeyChars[6] ^ 0xe);
        flagOKeyChars[7] = (char) (flagOKeyChars[4] ^ 1);
        key = new String(flagOKeyChars).intern();
    	if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
    		extSchemeFlagO = true;
    	}
        extJumpConfigs.put(key, String.valueOf(extSchemeFlagO));
        
        // this parameter's raw value is recorded whenever it is present
        char[] redirectKeyChars = new char[23];
        redirectKeyChars[16] = (char) (0xffffcd48 ^ 0xffffcd24);
        redirectKeyChars[22] = (char) (redirectKeyChars[16] ^ 9);
        redirectKeyChars[2] = (char) (redirectKeyChars[22] ^ 2);
        redirectKeyChars[3] = (char) (redirectKeyChars[22] ^ 0xc);
        redirectKeyChars[7] = (char) (redirectKeyChars[3] ^ 0x1a);
        redirectKeyChars[18] = (char) (redirectKeyChars[3] ^ 0xd);
        redirectKeyChars[12] = (char) (redirectKeyChars[22] ^ 0x2c);
        redirectKeyChars[9] = (char) (redirectKeyChars[22] ^ 0xc);
        redirectKeyChars[5] = (char) (redirectKeyChars[7] ^ 0x20);
        redirectKeyChars[13] = (char) (redirectKeyChars[12] ^ 0x27);
        redirectKeyChars[21] = (char) (redirectKeyChars[2] ^ 0xa);
        redirectKeyChars[14] = (char) (redirectKeyChars[13] ^ 0x18);
        redirectKeyChars[20] = (char) (redirectKeyChars[21] ^ 4);
        redirectKeyChars[19] = (char) (redirectKeyChars[7] ^ 0x27);
        redirectKeyChars[15] = (char) (redirectKeyChars[13] ^ 0xf);
        redirectKeyChars[8] = (char) (redirectKeyChars[5] ^ 0x20);
        redirectKeyChars[6] = (char) (redirectKeyChars[18] ^ 1);
        redirectKeyChars[11] = (char) (redirectKeyChars[21] ^ 3);
        redirectKeyChars[17] = (char) (redirectKeyChars[3] ^ 0);
        redirectKeyChars[4] = (char) (redirectKeyChars[20] ^ 7);
        redirectKeyChars[1] = (char) (redirectKeyChars[21] ^ 2);
        redirectKeyChars[10] = (char) (redirectKeyChars[2] ^ 8);
        redirectKeyChars[0] = (char) (redirectKeyChars[1] ^ 3);
    	key = new String(redirectKeyChars).intern();
    	String IAPRedirect = getQueryParam(currentUri, key);
        if (!TextUtils.isEmpty(IAPRedirect)) {
        	extJumpConfigs.put(key, IAPRedirect);
	    }
        
        char[] fastVerifyKeyChars = new char[15];
        fastVerifyKeyChars[11] = (char) (0xffffa8dc ^ 0xffffa8b3);
        fastVerifyKeyChars[6] = (char) (fastVerifyKeyChars[11] ^ 0x1d);
        fastVerifyKeyChars[7] = (char) (fastVerifyKeyChars[6] ^ 0x1b);
        fastVerifyKeyChars[14] = (char) (fastVerifyKeyChars[7] ^ 7);
        fastVerifyKeyChars[0] = (char) (fastVerifyKeyChars[14] ^ 8);
        fastVerifyKeyChars[8] = (char) (fastVerifyKeyChars[11] ^ 9);
        fastVerifyKeyChars[4] = (char) (fastVerifyKeyChars[7] ^ 0x3f);
        fastVerifyKeyChars[9] = (char) (fastVerifyKeyChars[7] ^ 0x10);
        fastVerifyKeyChars[1] = (char) (fastVerifyKeyChars[8] ^ 7);
        fastVerifyKeyChars[2] = (char) (fastVerifyKeyChars[4] ^ 0x25);
        fastVerifyKeyChars[12] = (char) (fastVerifyKeyChars[9] ^ 0x1e);
        fastVerifyKeyChars[13] = (char) (fastVerifyKeyChars[12] ^ 0xe);
        fastVerifyKeyChars[5] = (char) (fastVerifyKeyChars[14] ^ 0xb);
        fastVerifyKeyChars[3] = (char) (fastVerifyKeyChars[2] ^ 7);
        fastVerifyKeyChars[10] = (char) (fastVerifyKeyChars[13] ^ 0x25);
    	key = new String(fastVerifyKeyChars).intern();
        String fastVerifyValue = getQueryParam(currentUri,key);
        fastVerifyLogin = flagValue.equalsIgnoreCase(fastVerifyValue) || (matchedSchemeValues != null && matchedSchemeValues.contains(key));
    	extJumpConfigs.put(key,String.valueOf(fastVerifyValue));
    }
}
