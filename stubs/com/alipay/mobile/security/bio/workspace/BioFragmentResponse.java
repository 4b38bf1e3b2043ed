/*
 * Stand-in for the biometric SDK's screen response (closed SDK): what a fragment-hosting screen
 * answers with.
 */
package com.alipay.mobile.security.bio.workspace;

import java.util.HashMap;
import java.util.Map;

public class BioFragmentResponse {
    public boolean isSucess;
    public int suggest;
    public String resultMessage;
    public int errorCode;
    public String token;
    public String subCode;
    public String subMsg;
    public Map<String, String> ext = new HashMap<>();
}
