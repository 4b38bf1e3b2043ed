/*
 * Stand-in for the biometric SDK's display language codes (closed SDK): LanguageService answers
 * UNKNOWN when it cannot read the SDK's current language.
 */
package com.alipay.mobile.security.bio.service.local.language;

public enum Language {
    UNKNOWN(-1);

    public final int value;

    Language(int value) {
        this.value = value;
    }
}
