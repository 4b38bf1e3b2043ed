/*
 * Stand-in for the biometric SDK's response (closed SDK): what a biometric screen hands back to
 * the SDK's entry when it ends (success, result code and message, token, tag, sub code and message
 * of the server, extra values).
 */
package com.alipay.mobile.security.bio.api;

import java.util.HashMap;
import java.util.Map;

public class BioResponse {
    public String subCode;
    public String subMsg;
    private boolean success;
    private int result;
    private String resultMessage;
    private String token;
    private String tag;
    private Map<String, String> ext = new HashMap<>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }
}
