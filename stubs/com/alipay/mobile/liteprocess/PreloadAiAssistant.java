/*
 * Stand-in for the lite-process host's preload assistant, whose on-device model decides which
 * lite process to preload. The model is not served here: it is never ready and decides nothing,
 * so its recorded values stay empty.
 */
package com.alipay.mobile.liteprocess;

public class PreloadAiAssistant {
    public enum AiAssistantState { MODEL_NOT_READY }

    public static volatile String sCloudId;
    public static volatile String sExtraInfo;
    public static volatile String sAiDecisionType;
    public static volatile long sDecisionTime;
    public static volatile boolean sModelReady = false;
    public static volatile boolean sRuleTest = false;

    public static AiAssistantState getAiAssistantState() {
        return AiAssistantState.MODEL_NOT_READY;
    }
}
