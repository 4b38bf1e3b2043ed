/*
 * Prepares and drives uploads for one biometric session. The constructor only stores the context,
 * app description and remote config. initChannel must run before upload, because it builds the
 * verify info, takes the bis token from it, loads the configuration text and creates the channel
 * reflectively. upload then wraps the bytes in UploadContent and hands them, with the stored token
 * and config, to that channel. If reflective creation throws, channel stays null.
 */
package com.drabelio.android.phone.zbehavior.upload;

import android.content.Context;

import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.utils.FileUtil;
import com.alipay.mobile.security.faceauth.UserVerifyInfo;
import com.drabelio.android.phone.zbehavior.module.ZbehaviorRemoteConfig;

import java.lang.reflect.Constructor;

import strings.NativeBridge;

public class UploadManager {
    private Context context;
    private BioAppDescription appDescription = null;
    private ZbehaviorRemoteConfig remoteConfig = null;
    /**
     * Created in initChannel; null before that call, or if creation there throws.
     */
    private UploadChannel channel;

    private String configData = null;
    private UserVerifyInfo userVerifyInfo = null;
    private String bisToken;

    public UploadManager(Context context, BioAppDescription appDescription, ZbehaviorRemoteConfig remoteConfig) {
        this.context = context;
        this.appDescription = appDescription;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Each field starts from the same native default string. It is replaced by the matching
     * ext-property entry when that entry is non-null. behid and bistoken come straight from the
     * app description.
     */
    private void buildVerifyInfo() {
        userVerifyInfo = new UserVerifyInfo();
        userVerifyInfo.apdid = NativeBridge.getString(11905);
        if (appDescription.getExtProperty().get(NativeBridge.getString(11904)) != null)
            userVerifyInfo.apdid = (String) appDescription.getExtProperty().get(NativeBridge.getString(11904));
        userVerifyInfo.appid = NativeBridge.getString(11905);
        if (appDescription.getExtProperty().get(NativeBridge.getString(11906)) != null)
            userVerifyInfo.appid = (String) appDescription.getExtProperty().get(NativeBridge.getString(11906));
        userVerifyInfo.behid = appDescription.getTag();
        userVerifyInfo.sceid = NativeBridge.getString(11905);
        if (appDescription.getExtProperty().get(NativeBridge.getString(11907)) != null)
            userVerifyInfo.sceid = (String) appDescription.getExtProperty().get(NativeBridge.getString(11907));
        userVerifyInfo.bistoken = appDescription.getBistoken();
        userVerifyInfo.userid = NativeBridge.getString(11905);
        if (appDescription.getExtProperty().get(NativeBridge.getString(11908)) != null)
            userVerifyInfo.userid = (String) appDescription.getExtProperty().get(NativeBridge.getString(11908));
        userVerifyInfo.vtoken = NativeBridge.getString(11905);
        if (appDescription.getExtProperty().get(NativeBridge.getString(11909)) != null)
            userVerifyInfo.vtoken = (String) appDescription.getExtProperty().get(NativeBridge.getString(11909));
        userVerifyInfo.verifyid = NativeBridge.getString(11905);
        if (appDescription.getExtProperty().get(NativeBridge.getString(11910)) != null)
            userVerifyInfo.verifyid = (String) appDescription.getExtProperty().get(NativeBridge.getString(11910));
    }

    /**
     * Picks the config source by remote env. Env 0 reads one ext-property key and falls back to
     * one assets file. Any other value reads a second key and a second assets file. Example: env 2
     * with nothing stored under the second key loads the asset named by realConfigDataString.
     */
    public String loadConfigText() {
        String defaultConfigDataString = NativeBridge.getString(11911);
        String realConfigDataString = NativeBridge.getString(11912);
        int envValue = this.remoteConfig.getEnv();
        String env = NativeBridge.getString(11913) + envValue;
        // If a caught exception is thrown, result keeps its last assignment. That is this native
        // default when the ext-property lookup throws, or null when the property was absent and
        // the asset read threw.
        String result = NativeBridge.getString(11914);
        try {
            if (envValue == 0) {
                result = (String) this.appDescription.getExtProperty().get(NativeBridge.getString(11915));
                if (result == null) {
                    // Asset bytes are decoded with the platform default charset.
                    result = new String(FileUtil.getAssetsData(this.context, defaultConfigDataString));
                }
            } else {
                result = (String) this.appDescription.getExtProperty().get(NativeBridge.getString(11916));
                if (result == null) {
                    result = new String(FileUtil.getAssetsData(this.context, realConfigDataString));
                }
            }
        } catch (IllegalStateException ex) {
            ex.toString();
        } catch (IllegalArgumentException ex2) {
            ex2.toString();
        }
        return result;
    }

    /**
     * buildVerifyInfo must come first, since bisToken is read from the info object it creates.
     */
    public void initChannel() {
        buildVerifyInfo();
        bisToken = this.userVerifyInfo.bistoken;
        this.appDescription.getBioType();
        BioServiceManager bioServiceManager = BioServiceManager.getCurrentInstance();
        configData = loadConfigText();
        try {
            // The class name comes from a native string. The class needs a public constructor
            // taking a BioServiceManager and must be an UploadChannel for the cast to succeed. Any
            // Throwable, including a failed cast, is caught and leaves channel unchanged.
            Class<?> clazz = Class.forName(NativeBridge.getString(11917));
            Constructor<?> constructor = clazz.getConstructor(BioServiceManager.class);
            constructor.setAccessible(true);
            channel = (UploadChannel) constructor.newInstance(bioServiceManager);
        } catch (Throwable ex) {
            ex.toString();
        }
    }

    /**
     * Each call builds a new UploadContent. bisToken and configData are the values captured by the
     * last initChannel.
     */
    public void upload(byte[] content, byte[] contentSig, boolean needRsp) {
        UploadContent uploadContent = new UploadContent(content, contentSig, needRsp);
        channel.uploadPaperInfo(uploadContent, bisToken, configData);
    }
}
