/*
 * Receives intents sent to a logging service and turns them into calls on the shared LogContext
 * returned by LoggerFactory. onHandleIntent compares the action with four names, each formed from
 * the app's own package name plus a fixed suffix, and routes to an upload request, a strategy
 * update, a single field update or a batch field update. Any other action is logged as an error.
 * Both field paths go through applyLogContextField, which checks the key against a fixed set of
 * names and calls the matching NoCommit setter. The upload path also copies four extras into
 * static fields of VariableStoreInToolsProcess and puts defaults back after LogContext.upload
 * returns. Every key, suffix, tag and log text is built at run time from character codes, never
 * from literals.
 */
package com.alipay.mobile.common.logging.process;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.tianyan.mobilesdk.coco.OreoServiceUnlimitedIntentService;

/**
 * 日志接受服务基类
 */
public class BaseServiceInlite extends OreoServiceUnlimitedIntentService {
    /**
     * The only constructor, so every instance, including any subclass, must supply the worker name
     * that is passed unchanged to the superclass.
     */
    public BaseServiceInlite(String name) {
        super(name);
    }

    /**
     * Passes the value to the LogContext setter that matches the key; unknown keys are reported as errors.
     */
    private static void applyLogContextField(String key, String value) {
        // Each block below builds one candidate key from character codes and compares it with the
        // incoming key. The first match calls its setter and returns at once, so at most one
        // setter runs per call. Checks run in a fixed order, but because each key is compared
        // whole, the order only matters if two blocks built the same string.
        char[] channelIdKey = new char[9];
        channelIdKey[3] = (char) (0x31ac ^ 0x31c2);
        channelIdKey[2] = (char) (channelIdKey[3] ^ 0xf);
        channelIdKey[5] = (char) (channelIdKey[3] ^ 0xb);
        channelIdKey[7] = (char) (channelIdKey[3] ^ 0x27);
        channelIdKey[6] = (char) (channelIdKey[3] ^ 2);
        channelIdKey[4] = (char) (channelIdKey[6] ^ 2);
        channelIdKey[8] = (char) (channelIdKey[7] ^ 0x2d);
        channelIdKey[1] = (char) (channelIdKey[8] ^ 0xc);
        channelIdKey[0] = (char) (channelIdKey[2] ^ 2);
        // String.equals is exact and case-sensitive, and equals(null) is false, so a null key
        // fails every check and falls through to the error log at the end. intern() has no effect
        // on the result of equals; it only returns the pooled instance.
        if (new String(channelIdKey).intern().equals(key)) {
            // The value is passed unchanged. It may be null, because both callers read it with
            // Bundle.getString, which returns null for a missing or non-String extra.
            LoggerFactory.getLogContext().setChannelIdNoCommit(value);
            return;
        }
        // Same pattern as the block above: build the key from character codes, compare it with the
        // incoming key, and on a match call setReleaseTypeNoCommit and stop.
        char[] releaseTypeKey = new char[11];
        releaseTypeKey[2] = (char) (0x67a3 ^ 0x67cf);
        releaseTypeKey[1] = (char) (releaseTypeKey[2] ^ 9);
        releaseTypeKey[6] = (char) (releaseTypeKey[1] ^ 0);
        releaseTypeKey[3] = (char) (releaseTypeKey[1] ^ 0);
        releaseTypeKey[5] = (char) (releaseTypeKey[6] ^ 0x16);
        releaseTypeKey[0] = (char) (releaseTypeKey[6] ^ 0x17);
        releaseTypeKey[4] = (char) (releaseTypeKey[2] ^ 0xd);
        releaseTypeKey[8] = (char) (releaseTypeKey[0] ^ 0xb);
        releaseTypeKey[10] = (char) (releaseTypeKey[8] ^ 0x1c);
        releaseTypeKey[7] = (char) (releaseTypeKey[0] ^ 0x26);
        releaseTypeKey[9] = (char) (releaseTypeKey[0] ^ 2);
        if (new String(releaseTypeKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setReleaseTypeNoCommit(value);
            return;
        }
        // The key built here routes the value to setReleaseCodeNoCommit. Like every block it
        // returns right after the setter, so later blocks never see this key.
        char[] releaseCodeKey = new char[11];
        releaseCodeKey[7] = (char) (0x18ca ^ 0x1889);
        releaseCodeKey[10] = (char) (releaseCodeKey[7] ^ 0x26);
        releaseCodeKey[0] = (char) (releaseCodeKey[7] ^ 0x31);
        releaseCodeKey[2] = (char) (releaseCodeKey[10] ^ 9);
        releaseCodeKey[1] = (char) (releaseCodeKey[7] ^ 0x26);
        releaseCodeKey[3] = (char) (releaseCodeKey[1] ^ 0);
        releaseCodeKey[5] = (char) (releaseCodeKey[7] ^ 0x30);
        releaseCodeKey[6] = (char) (releaseCodeKey[10] ^ 0);
        releaseCodeKey[4] = (char) (releaseCodeKey[2] ^ 0xd);
        releaseCodeKey[9] = (char) (releaseCodeKey[7] ^ 0x27);
        releaseCodeKey[8] = (char) (releaseCodeKey[6] ^ 0xa);
        if (new String(releaseCodeKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setReleaseCodeNoCommit(value);
            return;
        }
        // The key built here routes the value to setProductIdNoCommit. If this key does not match,
        // the value moves on to the later checks.
        char[] productIdKey = new char[9];
        productIdKey[5] = (char) (0xffff93df ^ 0xffff93bc);
        productIdKey[2] = (char) (productIdKey[5] ^ 0xc);
        productIdKey[6] = (char) (productIdKey[2] ^ 0x1b);
        productIdKey[8] = (char) (productIdKey[5] ^ 0x27);
        productIdKey[1] = (char) (productIdKey[8] ^ 0x36);
        productIdKey[3] = (char) (productIdKey[5] ^ 7);
        productIdKey[7] = (char) (productIdKey[5] ^ 0x2a);
        productIdKey[0] = (char) (productIdKey[8] ^ 0x34);
        productIdKey[4] = (char) (productIdKey[3] ^ 0x11);
        if (new String(productIdKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setProductIdNoCommit(value);
            return;
        }
        // The key built here routes the value to setProductVersionNoCommit. The array length sets
        // the exact key length that must match.
        char[] productVersionKey = new char[14];
        productVersionKey[10] = (char) (0x6ced ^ 0x6c9e);
        productVersionKey[11] = (char) (productVersionKey[10] ^ 0x1a);
        productVersionKey[3] = (char) (productVersionKey[11] ^ 0xd);
        productVersionKey[8] = (char) (productVersionKey[3] ^ 1);
        productVersionKey[4] = (char) (productVersionKey[3] ^ 0x11);
        productVersionKey[2] = (char) (productVersionKey[8] ^ 0xa);
        productVersionKey[9] = (char) (productVersionKey[10] ^ 1);
        productVersionKey[5] = (char) (productVersionKey[9] ^ 0x11);
        productVersionKey[7] = (char) (productVersionKey[8] ^ 0x33);
        productVersionKey[12] = (char) (productVersionKey[4] ^ 0x1a);
        productVersionKey[0] = (char) (productVersionKey[8] ^ 0x15);
        productVersionKey[6] = (char) (productVersionKey[4] ^ 1);
        productVersionKey[1] = (char) (productVersionKey[10] ^ 1);
        productVersionKey[13] = (char) (productVersionKey[6] ^ 0x1a);
        if (new String(productVersionKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setProductVersionNoCommit(value);
            return;
        }
        // The key built here is the first of two keys that both end in setUserIdNoCommit; the
        // other is alternateUserIdKey further down.
        char[] userIdKey = new char[6];
        userIdKey[2] = (char) (0x37bb ^ 0x37de);
        userIdKey[5] = (char) (userIdKey[2] ^ 0x21);
        userIdKey[3] = (char) (userIdKey[2] ^ 0x17);
        userIdKey[4] = (char) (userIdKey[2] ^ 0x2c);
        userIdKey[0] = (char) (userIdKey[5] ^ 0x31);
        userIdKey[1] = (char) (userIdKey[5] ^ 0x37);
        if (new String(userIdKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setUserIdNoCommit(value);
            return;
        }
        // The key built here routes the value to setClientIdNoCommit.
        char[] clientIdKey = new char[8];
        clientIdKey[1] = (char) (0x5588 ^ 0x55e4);
        clientIdKey[0] = (char) (clientIdKey[1] ^ 0xf);
        clientIdKey[7] = (char) (clientIdKey[1] ^ 0x28);
        clientIdKey[4] = (char) (clientIdKey[0] ^ 0xd);
        clientIdKey[6] = (char) (clientIdKey[1] ^ 0x25);
        clientIdKey[3] = (char) (clientIdKey[0] ^ 6);
        clientIdKey[2] = (char) (clientIdKey[4] ^ 7);
        clientIdKey[5] = (char) (clientIdKey[6] ^ 0x3d);
        if (new String(clientIdKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setClientIdNoCommit(value);
            return;
        }
        // The key built here routes the value to setDeviceIdNoCommit.
        char[] deviceIdKey = new char[5];
        deviceIdKey[1] = (char) (0x49ab ^ 0x49df);
        deviceIdKey[3] = (char) (deviceIdKey[1] ^ 0x1d);
        deviceIdKey[4] = (char) (deviceIdKey[1] ^ 0x10);
        deviceIdKey[0] = (char) (deviceIdKey[3] ^ 0x1c);
        deviceIdKey[2] = (char) (deviceIdKey[0] ^ 0x11);
        if (new String(deviceIdKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setDeviceIdNoCommit(value);
            return;
        }
        // The key built here routes the value to setLanguageNoCommit.
        char[] languageKey = new char[8];
        languageKey[4] = (char) (0xffffd457 ^ 0xffffd422);
        languageKey[6] = (char) (languageKey[4] ^ 0x12);
        languageKey[1] = (char) (languageKey[6] ^ 6);
        languageKey[2] = (char) (languageKey[4] ^ 0x1b);
        languageKey[3] = (char) (languageKey[6] ^ 0);
        languageKey[7] = (char) (languageKey[6] ^ 2);
        languageKey[0] = (char) (languageKey[3] ^ 0xb);
        languageKey[5] = (char) (languageKey[4] ^ 0x14);
        if (new String(languageKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setLanguageNoCommit(value);
            return;
        }
        // The key built here routes the value to setHotpatchVersionNoCommit. It is one of three
        // keys that end in the hotpatch setters, and each of them is compared whole.
        char[] hotpatchVersionKey = new char[15];
        hotpatchVersionKey[4] = (char) (0x4d9f ^ 0x4dfe);
        hotpatchVersionKey[13] = (char) (hotpatchVersionKey[4] ^ 0xe);
        hotpatchVersionKey[5] = (char) (hotpatchVersionKey[13] ^ 0x1b);
        hotpatchVersionKey[3] = (char) (hotpatchVersionKey[5] ^ 4);
        hotpatchVersionKey[14] = (char) (hotpatchVersionKey[13] ^ 1);
        hotpatchVersionKey[1] = (char) (hotpatchVersionKey[5] ^ 0x1b);
        hotpatchVersionKey[0] = (char) (hotpatchVersionKey[5] ^ 0x1c);
        hotpatchVersionKey[2] = (char) (hotpatchVersionKey[13] ^ 0x1b);
        hotpatchVersionKey[7] = (char) (hotpatchVersionKey[13] ^ 7);
        hotpatchVersionKey[6] = (char) (hotpatchVersionKey[7] ^ 0xb);
        hotpatchVersionKey[12] = (char) (hotpatchVersionKey[1] ^ 6);
        hotpatchVersionKey[10] = (char) (hotpatchVersionKey[6] ^ 0x11);
        hotpatchVersionKey[8] = (char) (hotpatchVersionKey[7] ^ 0x3e);
        hotpatchVersionKey[9] = (char) (hotpatchVersionKey[4] ^ 4);
        hotpatchVersionKey[11] = (char) (hotpatchVersionKey[5] ^ 7);
        if (new String(hotpatchVersionKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setHotpatchVersionNoCommit(value);
            return;
        }
        // The key built here routes the value to setHotpatchDescNoCommit.
        char[] hotpatchDescKey = new char[12];
        hotpatchDescKey[7] = (char) (0x247 ^ 0x22f);
        hotpatchDescKey[10] = (char) (hotpatchDescKey[7] ^ 0x1b);
        hotpatchDescKey[3] = (char) (hotpatchDescKey[10] ^ 3);
        hotpatchDescKey[8] = (char) (hotpatchDescKey[7] ^ 0x2c);
        hotpatchDescKey[0] = (char) (hotpatchDescKey[7] ^ 0);
        hotpatchDescKey[2] = (char) (hotpatchDescKey[3] ^ 4);
        hotpatchDescKey[4] = (char) (hotpatchDescKey[8] ^ 0x25);
        hotpatchDescKey[6] = (char) (hotpatchDescKey[10] ^ 0x10);
        hotpatchDescKey[11] = (char) (hotpatchDescKey[8] ^ 0x27);
        hotpatchDescKey[9] = (char) (hotpatchDescKey[0] ^ 0xd);
        hotpatchDescKey[5] = (char) (hotpatchDescKey[10] ^ 7);
        hotpatchDescKey[1] = (char) (hotpatchDescKey[4] ^ 0xe);
        if (new String(hotpatchDescKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setHotpatchDescNoCommit(value);
            return;
        }
        // The key built here routes the value to setHotpatchBundleVersionNoCommit. At 21
        // characters it is the longest key in the list.
        char[] hotpatchBundleVersionKey = new char[21];
        hotpatchBundleVersionKey[6] = (char) (0x36d0 ^ 0x36b3);
        hotpatchBundleVersionKey[11] = (char) (hotpatchBundleVersionKey[6] ^ 7);
        hotpatchBundleVersionKey[18] = (char) (hotpatchBundleVersionKey[11] ^ 0xd);
        hotpatchBundleVersionKey[17] = (char) (hotpatchBundleVersionKey[6] ^ 0x10);
        hotpatchBundleVersionKey[2] = (char) (hotpatchBundleVersionKey[11] ^ 0x10);
        hotpatchBundleVersionKey[13] = (char) (hotpatchBundleVersionKey[17] ^ 0x16);
        hotpatchBundleVersionKey[7] = (char) (hotpatchBundleVersionKey[18] ^ 1);
        hotpatchBundleVersionKey[15] = (char) (hotpatchBundleVersionKey[7] ^ 0xd);
        hotpatchBundleVersionKey[4] = (char) (hotpatchBundleVersionKey[11] ^ 5);
        hotpatchBundleVersionKey[19] = (char) (hotpatchBundleVersionKey[7] ^ 7);
        hotpatchBundleVersionKey[1] = (char) (hotpatchBundleVersionKey[13] ^ 0xa);
        hotpatchBundleVersionKey[0] = (char) (hotpatchBundleVersionKey[18] ^ 1);
        hotpatchBundleVersionKey[10] = (char) (hotpatchBundleVersionKey[15] ^ 0xb);
        hotpatchBundleVersionKey[5] = (char) (hotpatchBundleVersionKey[17] ^ 7);
        hotpatchBundleVersionKey[12] = (char) (hotpatchBundleVersionKey[19] ^ 3);
        hotpatchBundleVersionKey[8] = (char) (hotpatchBundleVersionKey[2] ^ 0x36);
        hotpatchBundleVersionKey[3] = (char) (hotpatchBundleVersionKey[4] ^ 0x11);
        hotpatchBundleVersionKey[20] = (char) (hotpatchBundleVersionKey[8] ^ 0x2c);
        hotpatchBundleVersionKey[16] = (char) (hotpatchBundleVersionKey[19] ^ 0x1d);
        hotpatchBundleVersionKey[14] = (char) (hotpatchBundleVersionKey[7] ^ 0x3e);
        hotpatchBundleVersionKey[9] = (char) (hotpatchBundleVersionKey[11] ^ 0x11);
        if (new String(hotpatchBundleVersionKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setHotpatchBundleVersionNoCommit(value);
            return;
        }
        // The key built here routes the value to setBundleVersionNoCommit. It is checked after the
        // hotpatch bundle key, but each comparison is on the whole string, so neither key can be
        // taken for the other.
        char[] bundleVersionKey = new char[13];
        bundleVersionKey[7] = (char) (0x69fb ^ 0x699e);
        bundleVersionKey[12] = (char) (bundleVersionKey[7] ^ 0xb);
        bundleVersionKey[10] = (char) (bundleVersionKey[7] ^ 0xc);
        bundleVersionKey[1] = (char) (bundleVersionKey[7] ^ 0x10);
        bundleVersionKey[8] = (char) (bundleVersionKey[12] ^ 0x1c);
        bundleVersionKey[2] = (char) (bundleVersionKey[10] ^ 7);
        bundleVersionKey[5] = (char) (bundleVersionKey[12] ^ 0xb);
        bundleVersionKey[4] = (char) (bundleVersionKey[1] ^ 0x19);
        bundleVersionKey[3] = (char) (bundleVersionKey[2] ^ 0xa);
        bundleVersionKey[9] = (char) (bundleVersionKey[12] ^ 0x1d);
        bundleVersionKey[11] = (char) (bundleVersionKey[12] ^ 1);
        bundleVersionKey[6] = (char) (bundleVersionKey[3] ^ 0x32);
        bundleVersionKey[0] = (char) (bundleVersionKey[10] ^ 0xb);
        if (new String(bundleVersionKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setBundleVersionNoCommit(value);
            return;
        }
        // The key built here routes the value to setBirdNestVersionNoCommit.
        char[] birdNestVersionKey = new char[15];
        birdNestVersionKey[2] = (char) (0x2a9d ^ 0x2aef);
        birdNestVersionKey[13] = (char) (birdNestVersionKey[2] ^ 0x1d);
        birdNestVersionKey[10] = (char) (birdNestVersionKey[13] ^ 0x1d);
        birdNestVersionKey[3] = (char) (birdNestVersionKey[2] ^ 0x16);
        birdNestVersionKey[14] = (char) (birdNestVersionKey[13] ^ 1);
        birdNestVersionKey[12] = (char) (birdNestVersionKey[3] ^ 0xd);
        birdNestVersionKey[9] = (char) (birdNestVersionKey[10] ^ 0x17);
        birdNestVersionKey[4] = (char) (birdNestVersionKey[13] ^ 0x21);
        birdNestVersionKey[8] = (char) (birdNestVersionKey[13] ^ 0x39);
        birdNestVersionKey[5] = (char) (birdNestVersionKey[4] ^ 0x2b);
        birdNestVersionKey[6] = (char) (birdNestVersionKey[4] ^ 0x3d);
        birdNestVersionKey[11] = (char) (birdNestVersionKey[13] ^ 0x1c);
        birdNestVersionKey[1] = (char) (birdNestVersionKey[6] ^ 0x1a);
        birdNestVersionKey[0] = (char) (birdNestVersionKey[4] ^ 0x2c);
        birdNestVersionKey[7] = (char) (birdNestVersionKey[3] ^ 0x10);
        if (new String(birdNestVersionKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setBirdNestVersionNoCommit(value);
            return;
        }
        // The key built here routes the value to setPackageIdNoCommit.
        char[] packageIdKey = new char[9];
        packageIdKey[3] = (char) (0x58df ^ 0x58b4);
        packageIdKey[7] = (char) (packageIdKey[3] ^ 0x22);
        packageIdKey[1] = (char) (packageIdKey[3] ^ 0xa);
        packageIdKey[6] = (char) (packageIdKey[3] ^ 0xe);
        packageIdKey[2] = (char) (packageIdKey[7] ^ 0x2a);
        packageIdKey[4] = (char) (packageIdKey[3] ^ 0xa);
        packageIdKey[8] = (char) (packageIdKey[1] ^ 5);
        packageIdKey[5] = (char) (packageIdKey[7] ^ 0x2e);
        packageIdKey[0] = (char) (packageIdKey[6] ^ 0x15);
        if (new String(packageIdKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setPackageIdNoCommit(value);
            return;
        }
        // A second key that also ends in setUserIdNoCommit. If a batch update carries both this
        // key and the userIdKey one, both calls run, and whichever key comes later in the bundle's
        // key iteration sets the final value.
        char[] alternateUserIdKey = new char[13];
        alternateUserIdKey[6] = (char) (0x2467 ^ 0x2414);
        alternateUserIdKey[4] = (char) (alternateUserIdKey[6] ^ 0x20);
        alternateUserIdKey[1] = (char) (alternateUserIdKey[6] ^ 0);
        alternateUserIdKey[11] = (char) (alternateUserIdKey[4] ^ 0x1a);
        alternateUserIdKey[7] = (char) (alternateUserIdKey[4] ^ 0x20);
        alternateUserIdKey[9] = (char) (alternateUserIdKey[6] ^ 0x1c);
        alternateUserIdKey[2] = (char) (alternateUserIdKey[9] ^ 0xa);
        alternateUserIdKey[8] = (char) (alternateUserIdKey[11] ^ 0x20);
        alternateUserIdKey[10] = (char) (alternateUserIdKey[2] ^ 0xb);
        alternateUserIdKey[5] = (char) (alternateUserIdKey[9] ^ 0xa);
        alternateUserIdKey[12] = (char) (alternateUserIdKey[1] ^ 0x17);
        alternateUserIdKey[0] = (char) (alternateUserIdKey[1] ^ 6);
        alternateUserIdKey[3] = (char) (alternateUserIdKey[9] ^ 0x1d);
        if (new String(alternateUserIdKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setUserIdNoCommit(value);
            return;
        }
        // The key built here routes the value to setLogHostNoCommit. It is the last recognised
        // key; nothing after it in this method calls a setter.
        char[] logHostKey = new char[7];
        logHostKey[3] = (char) (0xffff86d0 ^ 0xffff8698);
        logHostKey[2] = (char) (logHostKey[3] ^ 0x2f);
        logHostKey[4] = (char) (logHostKey[2] ^ 8);
        logHostKey[0] = (char) (logHostKey[2] ^ 0xb);
        logHostKey[5] = (char) (logHostKey[4] ^ 0x1c);
        logHostKey[6] = (char) (logHostKey[3] ^ 0x3c);
        logHostKey[1] = (char) (logHostKey[0] ^ 3);
        if (new String(logHostKey).intern().equals(key)) {
            LoggerFactory.getLogContext().setLogHostNoCommit(value);
            return;
        }
        // Reached only when no key matched, including when the key is null. Nothing is written to
        // the LogContext; the pair is only reported through the trace logger.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // Builds the fixed text that starts the error message, ahead of the rejected key.
        char[] messagePrefixChars = new char[19];
        messagePrefixChars[9] = (char) (0x2422 ^ 0x244c);
        messagePrefixChars[4] = (char) (messagePrefixChars[9] ^ 3);
        messagePrefixChars[5] = (char) (messagePrefixChars[9] ^ 0xf);
        messagePrefixChars[14] = (char) (messagePrefixChars[4] ^ 0x14);
        messagePrefixChars[3] = (char) (messagePrefixChars[14] ^ 0x59);
        messagePrefixChars[7] = (char) (messagePrefixChars[5] ^ 0x11);
        messagePrefixChars[12] = (char) (messagePrefixChars[5] ^ 0x41);
        messagePrefixChars[13] = (char) (messagePrefixChars[14] ^ 0xd);
        messagePrefixChars[10] = (char) (messagePrefixChars[4] ^ 0xa);
        messagePrefixChars[15] = (char) (messagePrefixChars[3] ^ 0x50);
        messagePrefixChars[2] = (char) (messagePrefixChars[12] ^ 0x54);
        messagePrefixChars[6] = (char) (messagePrefixChars[14] ^ 9);
        messagePrefixChars[11] = (char) (messagePrefixChars[14] ^ 0x55);
        messagePrefixChars[17] = (char) (messagePrefixChars[4] ^ 0x57);
        messagePrefixChars[1] = (char) (messagePrefixChars[2] ^ 0x1b);
        messagePrefixChars[8] = (char) (messagePrefixChars[1] ^ 6);
        messagePrefixChars[16] = (char) (messagePrefixChars[4] ^ 8);
        messagePrefixChars[0] = (char) (messagePrefixChars[8] ^ 7);
        messagePrefixChars[18] = (char) (messagePrefixChars[9] ^ 0x4e);
        String messagePrefix = new String(messagePrefixChars).intern();
        // The message has the form prefix, key, separator, value. StringBuilder.append writes a
        // null key or value as the text null, so a null pair still gives a readable line rather
        // than an exception.
        StringBuilder builder = new StringBuilder(messagePrefix).append(key);
        // Builds the separator placed between the rejected key and its value in the message.
        char[] separatorChars = new char[9];
        separatorChars[4] = (char) (0x37fb ^ 0x3797);
        separatorChars[1] = (char) (separatorChars[4] ^ 0x4c);
        separatorChars[2] = (char) (separatorChars[1] ^ 0x56);
        separatorChars[6] = (char) (separatorChars[1] ^ 0x45);
        separatorChars[0] = (char) (separatorChars[4] ^ 0x40);
        separatorChars[8] = (char) (separatorChars[0] ^ 0xc);
        separatorChars[3] = (char) (separatorChars[8] ^ 0x41);
        separatorChars[7] = (char) (separatorChars[0] ^ 0x16);
        separatorChars[5] = (char) (separatorChars[8] ^ 0x55);
        String message = builder.append(new String(separatorChars).intern()).append(value).toString();
        // Builds the tag for this error line. It is assembled separately from the tag used in
        // onHandleIntent.
        char[] tagChars = new char[17];
        tagChars[8] = (char) (0x210d ^ 0x2164);
        tagChars[7] = (char) (tagChars[8] ^ 0x1f);
        tagChars[11] = (char) (tagChars[7] ^ 0x3f);
        tagChars[6] = (char) (tagChars[7] ^ 4);
        tagChars[9] = (char) (tagChars[7] ^ 0x15);
        tagChars[1] = (char) (tagChars[6] ^ 0x13);
        tagChars[12] = (char) (tagChars[8] ^ 7);
        tagChars[10] = (char) (tagChars[11] ^ 0x2c);
        tagChars[4] = (char) (tagChars[6] ^ 0x21);
        tagChars[15] = (char) (tagChars[4] ^ 0x27);
        tagChars[5] = (char) (tagChars[11] ^ 0x2c);
        tagChars[0] = (char) (tagChars[10] ^ 0x27);
        tagChars[16] = (char) (tagChars[6] ^ 0x17);
        tagChars[3] = (char) (tagChars[5] ^ 0);
        tagChars[13] = (char) (tagChars[1] ^ 0xd);
        tagChars[14] = (char) (tagChars[9] ^ 0xa);
        tagChars[2] = (char) (tagChars[7] ^ 5);
        // Only logs the rejected pair and throws nothing. In a batch update the loop keeps going
        // with the remaining keys after an unknown one.
        traceLogger.error(new String(tagChars).intern(), message);
    }

    /**
     * Flushes pending log data twice before the service is torn down. super.onDestroy runs last so
     * that both flushes finish while the service is still alive.
     */
    @Override // android.app.Service, com.alipay.tianyan.mobilesdk.coco.OreoServiceUnlimitedIntentService
    public void onDestroy() {
        LogContext logContext = LoggerFactory.getLogContext();
        char[] flushChars = new char[6];
        flushChars[1] = (char) (0x4e9e ^ 0x4eee);
        flushChars[3] = (char) (flushChars[1] ^ 0x1c);
        flushChars[4] = (char) (flushChars[1] ^ 0x1f);
        flushChars[5] = (char) (flushChars[1] ^ 0x17);
        flushChars[2] = (char) (flushChars[3] ^ 0x1c);
        flushChars[0] = (char) (flushChars[1] ^ 0x11);
        // The first flush is given a name built from character codes. The false argument is the
        // same in both calls.
        logContext.flush(new String(flushChars).intern(), false);
        // The second flush passes a null name. The cast fixes which flush overload is called.
        LoggerFactory.getLogContext().flush((String) null, false);
        super.onDestroy();
    }

    /**
     * Runs once per delivered intent. A request needs a non-empty action and non-null extras. The
     * action is then compared with the upload, strategy, set-field and set-all names in that
     * order, and the first match handles it and returns.
     */
    @Override // com.alipay.tianyan.mobilesdk.coco.OreoServiceUnlimitedIntentService
    protected void onHandleIntent(Intent intent) {
        // A null intent is dropped before anything else is read.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        // An empty action or a missing extras bundle ends the call silently. Unlike the
        // unknown-action case at the end, nothing is logged.
        if (!TextUtils.isEmpty(action) && bundle != null) {
            String actionText = String.valueOf(action);
            char[] actionPrefixChars = new char[8];
            actionPrefixChars[7] = (char) (0xffff903c ^ 0xffff901c);
            actionPrefixChars[4] = (char) (actionPrefixChars[7] ^ 0x4f);
            actionPrefixChars[6] = (char) (actionPrefixChars[4] ^ 0x55);
            actionPrefixChars[0] = (char) (actionPrefixChars[7] ^ 0x41);
            actionPrefixChars[5] = (char) (actionPrefixChars[4] ^ 1);
            actionPrefixChars[2] = (char) (actionPrefixChars[4] ^ 0x1b);
            actionPrefixChars[1] = (char) (actionPrefixChars[7] ^ 0x43);
            actionPrefixChars[3] = (char) (actionPrefixChars[5] ^ 7);
            new String(actionPrefixChars).intern().concat(actionText);
            // Every action name is the app's own package name followed by a fixed suffix, so the
            // same intent sent with another package's prefix matches no branch and reaches the
            // unknown-action error.
            String packageName = getPackageName();
            // Builds the suffix of the upload action. The full action must equal packageName +
            // suffix exactly.
            char[] uploadActionSuffix = new char[30];
            uploadActionSuffix[21] = (char) (0xffff8273 ^ 0xffff8217);
            uploadActionSuffix[9] = (char) (uploadActionSuffix[21] ^ 5);
            uploadActionSuffix[22] = (char) (uploadActionSuffix[21] ^ 0x4a);
            uploadActionSuffix[0] = (char) (uploadActionSuffix[21] ^ 0x4a);
            uploadActionSuffix[3] = (char) (uploadActionSuffix[9] ^ 0xf);
            uploadActionSuffix[2] = (char) (uploadActionSuffix[22] ^ 0x41);
            uploadActionSuffix[26] = (char) (uploadActionSuffix[9] ^ 0x11);
            uploadActionSuffix[11] = (char) (uploadActionSuffix[3] ^ 0x1a);
            uploadActionSuffix[15] = (char) (uploadActionSuffix[21] ^ 0x4a);
            uploadActionSuffix[12] = (char) (uploadActionSuffix[2] ^ 6);
            uploadActionSuffix[6] = (char) (uploadActionSuffix[26] ^ 0x1f);
            uploadActionSuffix[8] = (char) (uploadActionSuffix[0] ^ 0);
            uploadActionSuffix[24] = (char) (uploadActionSuffix[12] ^ 0xd);
            uploadActionSuffix[27] = (char) (uploadActionSuffix[6] ^ 3);
            uploadActionSuffix[5] = (char) (uploadActionSuffix[22] ^ 0x5a);
            uploadActionSuffix[23] = (char) (uploadActionSuffix[21] ^ 9);
            uploadActionSuffix[28] = (char) (uploadActionSuffix[6] ^ 0);
            uploadActionSuffix[19] = (char) (uploadActionSuffix[15] ^ 0x41);
            uploadActionSuffix[14] = (char) (uploadActionSuffix[6] ^ 1);
            uploadActionSuffix[13] = (char) (uploadActionSuffix[9] ^ 0xe);
            uploadActionSuffix[20] = (char) (uploadActionSuffix[14] ^ 0xf);
            uploadActionSuffix[25] = (char) (uploadActionSuffix[27] ^ 0xd);
            uploadActionSuffix[7] = (char) (uploadActionSuffix[13] ^ 0x1d);
            uploadActionSuffix[4] = (char) (uploadActionSuffix[3] ^ 7);
            uploadActionSuffix[18] = (char) (uploadActionSuffix[14] ^ 2);
            uploadActionSuffix[1] = (char) (uploadActionSuffix[14] ^ 3);
            uploadActionSuffix[17] = (char) (uploadActionSuffix[2] ^ 0x1f);
            uploadActionSuffix[10] = (char) (uploadActionSuffix[25] ^ 2);
            uploadActionSuffix[16] = (char) (uploadActionSuffix[27] ^ 0x19);
            uploadActionSuffix[29] = (char) (uploadActionSuffix[16] ^ 0x12);
            // The comparison is exact and case-sensitive. For example, an action with a trailing
            // space fails here and goes on to the later checks.
            boolean isUploadAction = action.equals(packageName + new String(uploadActionSuffix).intern());
            // Builds the tag used for every trace line logged later in this method, so the upload
            // error, both info lines and the unknown-action error all share it.
            char[] tagChars = new char[17];
            tagChars[16] = (char) (0xffff9ec9 ^ 0xffff9eac);
            tagChars[3] = (char) (tagChars[16] ^ 0);
            tagChars[0] = (char) (tagChars[16] ^ 0x27);
            tagChars[14] = (char) (tagChars[3] ^ 0xc);
            tagChars[2] = (char) (tagChars[14] ^ 0x1a);
            tagChars[6] = (char) (tagChars[0] ^ 0x30);
            tagChars[8] = (char) (tagChars[3] ^ 0xc);
            tagChars[5] = (char) (tagChars[6] ^ 0x17);
            tagChars[10] = (char) (tagChars[14] ^ 0xc);
            tagChars[15] = (char) (tagChars[2] ^ 7);
            tagChars[1] = (char) (tagChars[8] ^ 8);
            tagChars[9] = (char) (tagChars[2] ^ 0x10);
            tagChars[4] = (char) (tagChars[2] ^ 0x20);
            tagChars[11] = (char) (tagChars[5] ^ 0x2c);
            tagChars[12] = (char) (tagChars[15] ^ 0x1a);
            tagChars[13] = (char) (tagChars[6] ^ 0x1e);
            tagChars[7] = (char) (tagChars[9] ^ 0x15);
            String tag = new String(tagChars).intern();
            // Upload branch: load four request values into static fields, call LogContext.upload,
            // then restore the defaults. It always returns, so the later action checks are
            // skipped.
            if (isUploadAction) {
                // The four reads share one try block. If one fails, the fields set before it keep
                // their new values, the fields after it keep their old ones, and the upload still
                // goes ahead.
                try {
                    char[] uploadFlagKey = new char[19];
                    uploadFlagKey[3] = (char) (0x3288 ^ 0x32e7);
                    uploadFlagKey[12] = (char) (uploadFlagKey[3] ^ 4);
                    uploadFlagKey[4] = (char) (uploadFlagKey[3] ^ 1);
                    uploadFlagKey[14] = (char) (uploadFlagKey[12] ^ 0x19);
                    uploadFlagKey[1] = (char) (uploadFlagKey[14] ^ 1);
                    uploadFlagKey[6] = (char) (uploadFlagKey[14] ^ 6);
                    uploadFlagKey[8] = (char) (uploadFlagKey[4] ^ 0x1c);
                    uploadFlagKey[7] = (char) (uploadFlagKey[14] ^ 0x1d);
                    uploadFlagKey[18] = (char) (uploadFlagKey[3] ^ 0xb);
                    uploadFlagKey[17] = (char) (uploadFlagKey[6] ^ 0x1a);
                    uploadFlagKey[16] = (char) (uploadFlagKey[14] ^ 7);
                    uploadFlagKey[11] = (char) (uploadFlagKey[1] ^ 0x10);
                    uploadFlagKey[5] = (char) (uploadFlagKey[7] ^ 6);
                    uploadFlagKey[15] = (char) (uploadFlagKey[16] ^ 0x1a);
                    uploadFlagKey[10] = (char) (uploadFlagKey[4] ^ 0xf);
                    uploadFlagKey[9] = (char) (uploadFlagKey[4] ^ 0x2c);
                    uploadFlagKey[13] = (char) (uploadFlagKey[6] ^ 0x13);
                    uploadFlagKey[0] = (char) (uploadFlagKey[17] ^ 7);
                    uploadFlagKey[2] = (char) (uploadFlagKey[3] ^ 0x22);
                    // Bundle.getBoolean returns false when the key is missing or holds a
                    // non-boolean, so an upload intent without this extra sets the flag to false,
                    // not back to the true default restored below.
                    VariableStoreInToolsProcess.pendingUploadFlag = bundle.getBoolean(new String(uploadFlagKey).intern());
                    char[] uploadSwitchKey = new char[18];
                    uploadSwitchKey[6] = (char) (0xfffff20b ^ 0xfffff268);
                    uploadSwitchKey[9] = (char) (uploadSwitchKey[6] ^ 2);
                    uploadSwitchKey[1] = (char) (uploadSwitchKey[6] ^ 0x10);
                    uploadSwitchKey[16] = (char) (uploadSwitchKey[9] ^ 0xf);
                    uploadSwitchKey[15] = (char) (uploadSwitchKey[1] ^ 6);
                    uploadSwitchKey[0] = (char) (uploadSwitchKey[6] ^ 0xa);
                    uploadSwitchKey[14] = (char) (uploadSwitchKey[1] ^ 0x1c);
                    uploadSwitchKey[2] = (char) (uploadSwitchKey[6] ^ 0x30);
                    uploadSwitchKey[3] = (char) (uploadSwitchKey[9] ^ 0x15);
                    uploadSwitchKey[11] = (char) (uploadSwitchKey[9] ^ 0xa);
                    uploadSwitchKey[4] = (char) (uploadSwitchKey[2] ^ 0x21);
                    uploadSwitchKey[13] = (char) (uploadSwitchKey[6] ^ 0x11);
                    uploadSwitchKey[7] = (char) (uploadSwitchKey[11] ^ 0x1f);
                    uploadSwitchKey[5] = (char) (uploadSwitchKey[15] ^ 0x1c);
                    uploadSwitchKey[17] = (char) (uploadSwitchKey[6] ^ 7);
                    uploadSwitchKey[10] = (char) (uploadSwitchKey[9] ^ 2);
                    uploadSwitchKey[12] = (char) (uploadSwitchKey[17] ^ 3);
                    uploadSwitchKey[8] = (char) (uploadSwitchKey[2] ^ 0x11);
                    // Same rule as above: a missing extra reads as false for pendingUploadSwitch.
                    VariableStoreInToolsProcess.pendingUploadSwitch = bundle.getBoolean(new String(uploadSwitchKey).intern());
                    char[] uploadOptionKey = new char[19];
                    uploadOptionKey[16] = (char) (0x30b7 ^ 0x30c2);
                    uploadOptionKey[8] = (char) (uploadOptionKey[16] ^ 0x11);
                    uploadOptionKey[2] = (char) (uploadOptionKey[8] ^ 0x36);
                    uploadOptionKey[9] = (char) (uploadOptionKey[16] ^ 0x37);
                    uploadOptionKey[3] = (char) (uploadOptionKey[9] ^ 0x27);
                    uploadOptionKey[4] = (char) (uploadOptionKey[9] ^ 0x2e);
                    uploadOptionKey[14] = (char) (uploadOptionKey[16] ^ 7);
                    uploadOptionKey[12] = (char) (uploadOptionKey[4] ^ 7);
                    uploadOptionKey[18] = (char) (uploadOptionKey[8] ^ 0);
                    uploadOptionKey[5] = (char) (uploadOptionKey[16] ^ 0x14);
                    uploadOptionKey[7] = (char) (uploadOptionKey[3] ^ 0);
                    uploadOptionKey[17] = (char) (uploadOptionKey[7] ^ 0xb);
                    uploadOptionKey[6] = (char) (uploadOptionKey[7] ^ 0x1d);
                    uploadOptionKey[11] = (char) (uploadOptionKey[14] ^ 0x11);
                    uploadOptionKey[0] = (char) (uploadOptionKey[3] ^ 0xc);
                    uploadOptionKey[15] = (char) (uploadOptionKey[2] ^ 0x3d);
                    uploadOptionKey[13] = (char) (uploadOptionKey[4] ^ 0xb);
                    uploadOptionKey[10] = (char) (uploadOptionKey[8] ^ 5);
                    uploadOptionKey[1] = (char) (uploadOptionKey[15] ^ 0x1c);
                    // Same rule: a missing extra reads as false for pendingUploadOption.
                    VariableStoreInToolsProcess.pendingUploadOption = bundle.getBoolean(new String(uploadOptionKey).intern());
                    char[] uploadParamKey = new char[19];
                    uploadParamKey[3] = (char) (0xffffbf7a ^ 0xffffbf15);
                    uploadParamKey[11] = (char) (uploadParamKey[3] ^ 0xa);
                    uploadParamKey[12] = (char) (uploadParamKey[3] ^ 0x1c);
                    uploadParamKey[6] = (char) (uploadParamKey[11] ^ 0x17);
                    uploadParamKey[13] = (char) (uploadParamKey[6] ^ 1);
                    uploadParamKey[15] = (char) (uploadParamKey[3] ^ 3);
                    uploadParamKey[5] = (char) (uploadParamKey[15] ^ 9);
                    uploadParamKey[4] = (char) (uploadParamKey[15] ^ 7);
                    uploadParamKey[18] = (char) (uploadParamKey[6] ^ 1);
                    uploadParamKey[17] = (char) (uploadParamKey[13] ^ 0x12);
                    uploadParamKey[0] = (char) (uploadParamKey[5] ^ 0xc);
                    uploadParamKey[8] = (char) (uploadParamKey[18] ^ 1);
                    uploadParamKey[9] = (char) (uploadParamKey[11] ^ 0xa);
                    uploadParamKey[10] = (char) (uploadParamKey[3] ^ 0xc);
                    uploadParamKey[1] = (char) (uploadParamKey[11] ^ 0xb);
                    uploadParamKey[14] = (char) (uploadParamKey[3] ^ 0x2e);
                    uploadParamKey[16] = (char) (uploadParamKey[12] ^ 0x1a);
                    uploadParamKey[2] = (char) (uploadParamKey[0] ^ 0x1f);
                    uploadParamKey[7] = (char) (uploadParamKey[10] ^ 0x33);
                    // getString returns null when the extra is missing or not a String, which
                    // matches the null default restored after the upload.
                    VariableStoreInToolsProcess.pendingUploadParam = bundle.getString(new String(uploadParamKey).intern());
                } catch (Throwable e) {
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] errorPrefixChars = new char[23];
                    errorPrefixChars[8] = (char) (0xffff9356 ^ 0xffff9306);
                    errorPrefixChars[18] = (char) (errorPrefixChars[8] ^ 0x1c);
                    errorPrefixChars[12] = (char) (errorPrefixChars[18] ^ 8);
                    errorPrefixChars[7] = (char) (errorPrefixChars[8] ^ 5);
                    errorPrefixChars[0] = (char) (errorPrefixChars[7] ^ 0x14);
                    errorPrefixChars[22] = (char) (errorPrefixChars[0] ^ 0x61);
                    errorPrefixChars[16] = (char) (errorPrefixChars[22] ^ 0x61);
                    errorPrefixChars[2] = (char) (errorPrefixChars[8] ^ 4);
                    errorPrefixChars[21] = (char) (errorPrefixChars[0] ^ 0x7b);
                    errorPrefixChars[4] = (char) (errorPrefixChars[0] ^ 0xe);
                    errorPrefixChars[6] = (char) (errorPrefixChars[0] ^ 0x1e);
                    errorPrefixChars[11] = (char) (errorPrefixChars[2] ^ 0x15);
                    errorPrefixChars[9] = (char) (errorPrefixChars[6] ^ 0x13);
                    errorPrefixChars[20] = (char) (errorPrefixChars[11] ^ 6);
                    errorPrefixChars[13] = (char) (errorPrefixChars[18] ^ 0x13);
                    errorPrefixChars[1] = (char) (errorPrefixChars[20] ^ 4);
                    errorPrefixChars[14] = (char) (errorPrefixChars[22] ^ 0x6d);
                    errorPrefixChars[5] = (char) (errorPrefixChars[14] ^ 3);
                    errorPrefixChars[19] = (char) (errorPrefixChars[16] ^ 0xe);
                    errorPrefixChars[3] = (char) (errorPrefixChars[18] ^ 5);
                    errorPrefixChars[17] = (char) (errorPrefixChars[14] ^ 0x1d);
                    errorPrefixChars[15] = (char) (errorPrefixChars[20] ^ 3);
                    errorPrefixChars[10] = (char) (errorPrefixChars[4] ^ 0);
                    String errorPrefix = new String(errorPrefixChars).intern();
                    // The error line is the built prefix followed by the exception's toString,
                    // logged under the method's shared tag.
                    traceLogger.error(tag, new StringBuilder(errorPrefix).append(e.toString()).toString());
                }
                // Builds the key of the first string argument to upload.
                char[] firstUploadArgKey = new char[11];
                firstUploadArgKey[8] = (char) (0xffff896d ^ 0xffff8902);
                firstUploadArgKey[1] = (char) (firstUploadArgKey[8] ^ 0);
                firstUploadArgKey[6] = (char) (firstUploadArgKey[1] ^ 0xa);
                firstUploadArgKey[5] = (char) (firstUploadArgKey[1] ^ 0x1b);
                firstUploadArgKey[7] = (char) (firstUploadArgKey[8] ^ 8);
                firstUploadArgKey[9] = (char) (firstUploadArgKey[1] ^ 0x1d);
                firstUploadArgKey[0] = (char) (firstUploadArgKey[1] ^ 3);
                firstUploadArgKey[3] = (char) (firstUploadArgKey[8] ^ 0x2c);
                firstUploadArgKey[2] = (char) (firstUploadArgKey[6] ^ 2);
                firstUploadArgKey[4] = (char) (firstUploadArgKey[1] ^ 0xe);
                firstUploadArgKey[10] = (char) (firstUploadArgKey[9] ^ 0xb);
                // May be null if the sender left the extra out. It is passed to upload without a
                // check.
                String firstUploadArg = bundle.getString(new String(firstUploadArgKey).intern());
                // Builds the key of the second string argument to upload.
                char[] secondUploadArgKey = new char[9];
                secondUploadArgKey[5] = (char) (0xffffd140 ^ 0xffffd124);
                secondUploadArgKey[4] = (char) (secondUploadArgKey[5] ^ 5);
                secondUploadArgKey[7] = (char) (secondUploadArgKey[4] ^ 0x13);
                secondUploadArgKey[8] = (char) (secondUploadArgKey[4] ^ 0xd);
                secondUploadArgKey[0] = (char) (secondUploadArgKey[7] ^ 7);
                secondUploadArgKey[1] = (char) (secondUploadArgKey[8] ^ 0x1c);
                secondUploadArgKey[2] = (char) (secondUploadArgKey[5] ^ 8);
                secondUploadArgKey[6] = (char) (secondUploadArgKey[5] ^ 0x31);
                secondUploadArgKey[3] = (char) (secondUploadArgKey[6] ^ 0x3a);
                String secondUploadArg = bundle.getString(new String(secondUploadArgKey).intern());
                // Passes both strings and the whole bundle, so upload can read other extras too.
                // The static fields set above are already in place when this call runs.
                LoggerFactory.getLogContext().upload(firstUploadArg, secondUploadArg, bundle);
                // Restore the defaults once the upload request has been handed over
                VariableStoreInToolsProcess.pendingUploadFlag = true;
                // The restored defaults are true, true, true and null. A request that omits a
                // boolean extra therefore ran with false, while the next request starts from true
                // until it loads its own values.
                VariableStoreInToolsProcess.pendingUploadSwitch = true;
                VariableStoreInToolsProcess.pendingUploadOption = true;
                // Clears the parameter so a later upload intent without that extra does not
                // inherit this request's value.
                VariableStoreInToolsProcess.pendingUploadParam = null;
                // Stops here so an upload action is never also tested against the strategy,
                // set-field or set-all names.
                return;
            }
            // Builds the suffix of the strategy-update action. The package name is read again for
            // each check; it does not change between calls.
            String packageName1 = getPackageName();
            char[] strategyActionSuffix = new char[35];
            strategyActionSuffix[31] = (char) (0x5020 ^ 0x5074);
            strategyActionSuffix[14] = (char) (strategyActionSuffix[31] ^ 0x3a);
            strategyActionSuffix[10] = (char) (strategyActionSuffix[31] ^ 0x37);
            strategyActionSuffix[22] = (char) (strategyActionSuffix[10] ^ 0x3c);
            strategyActionSuffix[32] = (char) (strategyActionSuffix[14] ^ 0x2b);
            strategyActionSuffix[25] = (char) (strategyActionSuffix[32] ^ 2);
            strategyActionSuffix[4] = (char) (strategyActionSuffix[31] ^ 0x3d);
            strategyActionSuffix[1] = (char) (strategyActionSuffix[4] ^ 4);
            strategyActionSuffix[34] = (char) (strategyActionSuffix[14] ^ 0x37);
            strategyActionSuffix[6] = (char) (strategyActionSuffix[4] ^ 6);
            strategyActionSuffix[8] = (char) (strategyActionSuffix[25] ^ 0x69);
            strategyActionSuffix[5] = (char) (strategyActionSuffix[10] ^ 0x17);
            strategyActionSuffix[23] = (char) (strategyActionSuffix[34] ^ 0x15);
            strategyActionSuffix[21] = (char) (strategyActionSuffix[14] ^ 0x2b);
            strategyActionSuffix[28] = (char) (strategyActionSuffix[1] ^ 0x39);
            strategyActionSuffix[15] = (char) (strategyActionSuffix[22] ^ 0x71);
            strategyActionSuffix[7] = (char) (strategyActionSuffix[34] ^ 0x2b);
            strategyActionSuffix[27] = (char) (strategyActionSuffix[10] ^ 0x30);
            strategyActionSuffix[26] = (char) (strategyActionSuffix[15] ^ 0x71);
            strategyActionSuffix[13] = (char) (strategyActionSuffix[15] ^ 0x41);
            strategyActionSuffix[24] = (char) (strategyActionSuffix[6] ^ 0x20);
            strategyActionSuffix[9] = (char) (strategyActionSuffix[14] ^ 0xf);
            strategyActionSuffix[3] = (char) (strategyActionSuffix[4] ^ 7);
            strategyActionSuffix[33] = (char) (strategyActionSuffix[21] ^ 2);
            strategyActionSuffix[2] = (char) (strategyActionSuffix[1] ^ 2);
            strategyActionSuffix[0] = (char) (strategyActionSuffix[4] ^ 0x47);
            strategyActionSuffix[17] = (char) (strategyActionSuffix[32] ^ 0x15);
            strategyActionSuffix[18] = (char) (strategyActionSuffix[6] ^ 0x2b);
            strategyActionSuffix[16] = (char) (strategyActionSuffix[0] ^ 0x7b);
            strategyActionSuffix[12] = (char) (strategyActionSuffix[7] ^ 0x1b);
            strategyActionSuffix[30] = (char) (strategyActionSuffix[31] ^ 0x15);
            strategyActionSuffix[29] = (char) (strategyActionSuffix[21] ^ 0x17);
            strategyActionSuffix[20] = (char) (strategyActionSuffix[30] ^ 0x15);
            strategyActionSuffix[11] = (char) (strategyActionSuffix[0] ^ 0x5a);
            strategyActionSuffix[19] = (char) (strategyActionSuffix[16] ^ 0x14);
            // On a match, one string extra is read and handed to updateLogStrategyCfg, and the
            // method returns.
            if (action.equals(packageName1 + new String(strategyActionSuffix).intern())) {
                char[] strategyKey = new char[8];
                strategyKey[7] = (char) (0xfffffa39 ^ 0xfffffa40);
                strategyKey[3] = (char) (strategyKey[7] ^ 0x18);
                strategyKey[2] = (char) (strategyKey[3] ^ 0x13);
                strategyKey[5] = (char) (strategyKey[3] ^ 4);
                strategyKey[1] = (char) (strategyKey[5] ^ 0x11);
                strategyKey[6] = (char) (strategyKey[1] ^ 0x13);
                strategyKey[0] = (char) (strategyKey[5] ^ 0x16);
                strategyKey[4] = (char) (strategyKey[0] ^ 7);
                // The configuration string may be null when the extra is absent. It is passed
                // through without a check.
                String strategyConfig = bundle.getString(new String(strategyKey).intern());
                LoggerFactory.getLogContext().updateLogStrategyCfg(strategyConfig);
                return;
            }
            // Builds the suffix of the single-field action, which sets one LogContext field from a
            // key extra and a value extra.
            String packageName2 = getPackageName();
            char[] setFieldActionSuffix = new char[34];
            setFieldActionSuffix[13] = (char) (0xffff83c6 ^ 0xffff83a9);
            setFieldActionSuffix[33] = (char) (setFieldActionSuffix[13] ^ 0x3b);
            setFieldActionSuffix[5] = (char) (setFieldActionSuffix[13] ^ 0x1b);
            setFieldActionSuffix[0] = (char) (setFieldActionSuffix[33] ^ 0x7a);
            setFieldActionSuffix[28] = (char) (setFieldActionSuffix[33] ^ 0x1b);
            setFieldActionSuffix[18] = (char) (setFieldActionSuffix[33] ^ 0x10);
            setFieldActionSuffix[12] = (char) (setFieldActionSuffix[13] ^ 6);
            setFieldActionSuffix[29] = (char) (setFieldActionSuffix[12] ^ 0x27);
            setFieldActionSuffix[14] = (char) (setFieldActionSuffix[18] ^ 0x2a);
            setFieldActionSuffix[17] = (char) (setFieldActionSuffix[12] ^ 0x39);
            setFieldActionSuffix[27] = (char) (setFieldActionSuffix[33] ^ 0x17);
            setFieldActionSuffix[9] = (char) (setFieldActionSuffix[33] ^ 0x35);
            setFieldActionSuffix[23] = (char) (setFieldActionSuffix[14] ^ 0x22);
            setFieldActionSuffix[22] = (char) (setFieldActionSuffix[33] ^ 0xb);
            setFieldActionSuffix[24] = (char) (setFieldActionSuffix[23] ^ 3);
            setFieldActionSuffix[8] = (char) (setFieldActionSuffix[9] ^ 0x4f);
            setFieldActionSuffix[21] = (char) (setFieldActionSuffix[5] ^ 0x31);
            setFieldActionSuffix[11] = (char) (setFieldActionSuffix[33] ^ 0x20);
            setFieldActionSuffix[19] = (char) (setFieldActionSuffix[11] ^ 0x35);
            setFieldActionSuffix[15] = (char) (setFieldActionSuffix[14] ^ 0x40);
            setFieldActionSuffix[6] = (char) (setFieldActionSuffix[15] ^ 0x41);
            setFieldActionSuffix[2] = (char) (setFieldActionSuffix[24] ^ 0x20);
            setFieldActionSuffix[32] = (char) (setFieldActionSuffix[13] ^ 0x37);
            setFieldActionSuffix[20] = (char) (setFieldActionSuffix[14] ^ 0x3a);
            setFieldActionSuffix[3] = (char) (setFieldActionSuffix[28] ^ 0x21);
            setFieldActionSuffix[1] = (char) (setFieldActionSuffix[5] ^ 0x19);
            setFieldActionSuffix[30] = (char) (setFieldActionSuffix[29] ^ 0x1a);
            setFieldActionSuffix[31] = (char) (setFieldActionSuffix[24] ^ 0xa);
            setFieldActionSuffix[4] = (char) (setFieldActionSuffix[19] ^ 0x28);
            setFieldActionSuffix[26] = (char) (setFieldActionSuffix[1] ^ 0x32);
            setFieldActionSuffix[25] = (char) (setFieldActionSuffix[14] ^ 0x29);
            setFieldActionSuffix[10] = (char) (setFieldActionSuffix[24] ^ 0x2c);
            setFieldActionSuffix[16] = (char) (setFieldActionSuffix[9] ^ 0x34);
            setFieldActionSuffix[7] = (char) (setFieldActionSuffix[32] ^ 0x2a);
            // On a match, exactly one key/value pair is applied. Unlike the set-all branch, it
            // does not call resetExtrasToSet afterwards.
            if (action.equals(packageName2 + new String(setFieldActionSuffix).intern())) {
                char[] fieldKeyName = new char[4];
                fieldKeyName[2] = (char) (0x166d ^ 0x161d);
                fieldKeyName[1] = (char) (fieldKeyName[2] ^ 9);
                fieldKeyName[3] = (char) (fieldKeyName[1] ^ 0x1c);
                fieldKeyName[0] = (char) (fieldKeyName[3] ^ 0x11);
                // Reads the name of the field to set. A null result still reaches
                // applyLogContextField and ends in its error log.
                String fieldKey = bundle.getString(new String(fieldKeyName).intern());
                char[] fieldValueName = new char[5];
                fieldValueName[3] = (char) (0xffffe4e4 ^ 0xffffe491);
                fieldValueName[1] = (char) (fieldValueName[3] ^ 0x14);
                fieldValueName[4] = (char) (fieldValueName[3] ^ 0x10);
                fieldValueName[0] = (char) (fieldValueName[1] ^ 0x17);
                fieldValueName[2] = (char) (fieldValueName[3] ^ 0x19);
                // Reads the value for that field. It may be null and is passed on as-is.
                String fieldValue = bundle.getString(new String(fieldValueName).intern());
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] keySeparatorChars = new char[8];
                keySeparatorChars[2] = (char) (0x4509 ^ 0x457d);
                keySeparatorChars[4] = (char) (keySeparatorChars[2] ^ 4);
                keySeparatorChars[5] = (char) (keySeparatorChars[4] ^ 0x15);
                keySeparatorChars[1] = (char) (keySeparatorChars[5] ^ 0x45);
                keySeparatorChars[6] = (char) (keySeparatorChars[5] ^ 0x5f);
                keySeparatorChars[7] = (char) (keySeparatorChars[2] ^ 0x54);
                keySeparatorChars[3] = (char) (keySeparatorChars[2] ^ 0xd);
                keySeparatorChars[0] = (char) (keySeparatorChars[7] ^ 0xc);
                // The info line holds the action, a separator and the field key. The value is not
                // written to the trace log.
                traceLogger.info(tag, action + new String(keySeparatorChars).intern() + fieldKey);
                // Applies the pair. An unknown key is reported inside applyLogContextField, and
                // this branch returns normally either way.
                applyLogContextField(fieldKey, fieldValue);
                return;
            }
            // Builds the suffix of the batch action, in which every extra in the bundle is treated
            // as a key/value pair.
            String packageName3 = getPackageName();
            char[] setAllActionSuffix = new char[40];
            setAllActionSuffix[37] = (char) (0x387c ^ 0x3828);
            setAllActionSuffix[8] = (char) (setAllActionSuffix[37] ^ 0x7a);
            setAllActionSuffix[5] = (char) (setAllActionSuffix[8] ^ 0x5a);
            setAllActionSuffix[19] = (char) (setAllActionSuffix[8] ^ 0x6f);
            setAllActionSuffix[32] = (char) (setAllActionSuffix[8] ^ 0x76);
            setAllActionSuffix[11] = (char) (setAllActionSuffix[32] ^ 0x2c);
            setAllActionSuffix[30] = (char) (setAllActionSuffix[37] ^ 0);
            setAllActionSuffix[26] = (char) (setAllActionSuffix[5] ^ 0x2b);
            setAllActionSuffix[39] = (char) (setAllActionSuffix[8] ^ 0x66);
            setAllActionSuffix[9] = (char) (setAllActionSuffix[37] ^ 0x35);
            setAllActionSuffix[12] = (char) (setAllActionSuffix[26] ^ 0x36);
            setAllActionSuffix[28] = (char) (setAllActionSuffix[9] ^ 0x2e);
            setAllActionSuffix[10] = (char) (setAllActionSuffix[28] ^ 0x2c);
            setAllActionSuffix[34] = (char) (setAllActionSuffix[37] ^ 0xb);
            setAllActionSuffix[23] = (char) (setAllActionSuffix[19] ^ 0xd);
            setAllActionSuffix[13] = (char) (setAllActionSuffix[30] ^ 0x3b);
            setAllActionSuffix[14] = (char) (setAllActionSuffix[39] ^ 0x26);
            setAllActionSuffix[31] = (char) (setAllActionSuffix[11] ^ 0x31);
            setAllActionSuffix[22] = (char) (setAllActionSuffix[31] ^ 0x1a);
            setAllActionSuffix[17] = (char) (setAllActionSuffix[30] ^ 4);
            setAllActionSuffix[18] = (char) (setAllActionSuffix[30] ^ 0x10);
            setAllActionSuffix[16] = (char) (setAllActionSuffix[11] ^ 0x21);
            setAllActionSuffix[15] = (char) (setAllActionSuffix[28] ^ 0x61);
            setAllActionSuffix[0] = (char) (setAllActionSuffix[32] ^ 0x76);
            setAllActionSuffix[7] = (char) (setAllActionSuffix[12] ^ 0x1b);
            setAllActionSuffix[21] = (char) (setAllActionSuffix[39] ^ 0xd);
            setAllActionSuffix[27] = (char) (setAllActionSuffix[18] ^ 7);
            setAllActionSuffix[35] = (char) (setAllActionSuffix[11] ^ 0x36);
            setAllActionSuffix[20] = (char) (setAllActionSuffix[17] ^ 4);
            setAllActionSuffix[2] = (char) (setAllActionSuffix[15] ^ 0x41);
            setAllActionSuffix[4] = (char) (setAllActionSuffix[15] ^ 0x47);
            setAllActionSuffix[33] = (char) (setAllActionSuffix[0] ^ 0x7a);
            setAllActionSuffix[29] = (char) (setAllActionSuffix[7] ^ 0x3c);
            setAllActionSuffix[25] = (char) (setAllActionSuffix[15] ^ 0x69);
            setAllActionSuffix[24] = (char) (setAllActionSuffix[35] ^ 0xd);
            setAllActionSuffix[1] = (char) (setAllActionSuffix[21] ^ 0x28);
            setAllActionSuffix[3] = (char) (setAllActionSuffix[33] ^ 0x3a);
            setAllActionSuffix[6] = (char) (setAllActionSuffix[35] ^ 0x2d);
            setAllActionSuffix[38] = (char) (setAllActionSuffix[32] ^ 0x1b);
            setAllActionSuffix[36] = (char) (setAllActionSuffix[26] ^ 0x1e);
            // On a match, the bundle size is logged, every extra is applied, and resetExtrasToSet
            // is called once at the end.
            if (action.equals(packageName3 + new String(setAllActionSuffix).intern())) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] sizeSeparatorChars = new char[8];
                sizeSeparatorChars[2] = (char) (0xefe ^ 0xe8d);
                sizeSeparatorChars[4] = (char) (sizeSeparatorChars[2] ^ 9);
                sizeSeparatorChars[7] = (char) (sizeSeparatorChars[2] ^ 0x53);
                sizeSeparatorChars[3] = (char) (sizeSeparatorChars[7] ^ 0x49);
                sizeSeparatorChars[0] = (char) (sizeSeparatorChars[3] ^ 0x45);
                sizeSeparatorChars[5] = (char) (sizeSeparatorChars[0] ^ 0x49);
                sizeSeparatorChars[1] = (char) (sizeSeparatorChars[5] ^ 0x45);
                sizeSeparatorChars[6] = (char) (sizeSeparatorChars[2] ^ 0x49);
                // Logs the action and bundle.size(). With three extras, the line ends in 3.
                traceLogger.info(tag, action + new String(sizeSeparatorChars).intern() + bundle.size());
                // Each extra name is taken as a field key. getString gives null for non-String
                // extras, so such a field gets a null value. For example, a bundle with one
                // recognised key, the alternate user id key and one unknown key makes two setter
                // calls and one error log.
                for (String key : bundle.keySet()) {
                    applyLogContextField(key, bundle.getString(key));
                }
                // Called only after every key has been applied, and only on this batch path.
                LoggerFactory.getLogContext().resetExtrasToSet();
                // Returns so a batch action is not also reported as unknown below.
                return;
            }
            // Reached only when the action is non-empty, extras are present, and none of the four
            // names matched.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // String.valueOf is used on an action already known to be non-null and non-empty, so
            // the text is the action itself.
            String unknownAction = String.valueOf(action);
            char[] unknownActionPrefix = new char[16];
            unknownActionPrefix[3] = (char) (0xfffff8dc ^ 0xfffff8af);
            unknownActionPrefix[8] = (char) (unknownActionPrefix[3] ^ 0x12);
            unknownActionPrefix[4] = (char) (unknownActionPrefix[3] ^ 6);
            unknownActionPrefix[14] = (char) (unknownActionPrefix[8] ^ 0x5b);
            unknownActionPrefix[1] = (char) (unknownActionPrefix[14] ^ 0x55);
            unknownActionPrefix[7] = (char) (unknownActionPrefix[14] ^ 0x1a);
            unknownActionPrefix[2] = (char) (unknownActionPrefix[8] ^ 0x41);
            unknownActionPrefix[6] = (char) (unknownActionPrefix[14] ^ 0x52);
            unknownActionPrefix[12] = (char) (unknownActionPrefix[6] ^ 7);
            unknownActionPrefix[9] = (char) (unknownActionPrefix[14] ^ 0x59);
            unknownActionPrefix[11] = (char) (unknownActionPrefix[6] ^ 1);
            unknownActionPrefix[0] = (char) (unknownActionPrefix[2] ^ 0x4e);
            unknownActionPrefix[5] = (char) (unknownActionPrefix[1] ^ 0xc);
            unknownActionPrefix[10] = (char) (unknownActionPrefix[6] ^ 0x1c);
            unknownActionPrefix[15] = (char) (unknownActionPrefix[9] ^ 0x43);
            unknownActionPrefix[13] = (char) (unknownActionPrefix[6] ^ 6);
            // The error line is a fixed prefix followed by the action. Nothing else is done and no
            // exception is thrown.
            traceLogger.error(tag, new String(unknownActionPrefix).intern().concat(unknownAction));
        }
    }
}
