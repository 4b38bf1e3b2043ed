/*
 * Keeps one process-wide BroadcastReceiver that listens for a single intent action and forwards
 * matching broadcasts to its own list of subscriber receivers, but only when the network state has
 * changed. getInstance builds the singleton from TransportEnvUtil's context, and the constructor
 * registers it straight away, while addReceiver and removeReceiver edit the subscriber list at any
 * time. onReceive filters by action and queues an OnReceiverRunnable through
 * NetworkAsyncTaskExecutor.executeSerial. That runnable calls checkNetworkStatus and, for status 0
 * or 1, hands the intent to a snapshot of the subscribers. checkNetworkStatus keeps the last
 * connected flag, type and subtype in instance fields and returns 2 for a repeat, which suppresses
 * dispatch.
 */
package com.alipay.mobile.common.transport.sys.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.NetworkAsyncTaskExecutor;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广播分发机器人.
 * 防止多次注册相同的receiver.
 * 重复的网络事件只回调一次.
 */
public class ZRigorousNetworkConnReceiverBus extends BroadcastReceiver {
    /**
     * Context used by registerEvent and unregisterEvent. The private constructor is reached only
     * from getInstance, so this is whatever TransportEnvUtil.getContext() returned on the first
     * call, and it is held for the life of the singleton.
     */
    private Context context;
    /**
     * volatile is what makes the double-checked locking in getInstance work: without it, a thread
     * taking the unlocked fast path could see a non-null reference to an object whose constructor
     * has not finished, including the registration.
     */
    private static volatile ZRigorousNetworkConnReceiverBus instance;

    /**
     * Network type from the last reading that passed the duplicate test in checkNetworkStatus. -1
     * means no reading has been stored yet. Together with lastSubtype and lastConnected it forms
     * the key that marks a new reading as a repeat.
     */
    private int lastType = -1;
    /**
     * Subtype half of the duplicate key; -1 has the same unset meaning as in lastType.
     */
    private int lastSubtype = -1;
    /**
     * Boxed so that null can mean unknown. checkNetworkStatus sets it to false when no active
     * network is reported, but leaves lastType and lastSubtype as they were in that case.
     */
    private Boolean lastConnected = null;

    /**
     * The receivers field initializer runs before this constructor body, so the list already
     * exists when registerEvent subscribes this receiver. A broadcast that arrives at once
     * therefore finds a non-null list.
     */
    private ZRigorousNetworkConnReceiverBus(Context context) {
        this.context = context;

        // Puts the duplicate key into its unset state, so the first full reading taken by
        // checkNetworkStatus skips the comparison and is reported as 0 or 1, never 2.
        this.lastType = -1;
        this.lastSubtype = -1;
        this.lastConnected = null;
        // Registration happens during construction, so the first getInstance call already starts
        // listening and there is no separate start step; unregisterEvent is the only way to stop.
        registerEvent();
    }

    /**
     * 线程安全单例
     *
     * @return instance
     */
    public static ZRigorousNetworkConnReceiverBus getInstance() {
        // Fast path with no locking once the instance has been published through the volatile
        // field.
        if (instance != null) {
            return instance;
        } else {
            // The second check, under the class lock, stops two threads that both saw null from
            // each creating an instance and each registering a receiver.
            synchronized (ZRigorousNetworkConnReceiverBus.class) {
                if (instance != null) {
                    return instance;
                } else {
                    // The application-level context from TransportEnvUtil is used, not a caller's
                    // context, so the registration does not depend on any component a caller
                    // passes in. If it were null, registerReceiver would throw inside
                    // registerEvent, where the exception is only logged, leaving an instance that
                    // receives nothing.
                    Context appContext = TransportEnvUtil.getContext();
                    instance = new ZRigorousNetworkConnReceiverBus(appContext);
                    return instance;
                }
            }
        }
    }

    /**
     * 原订阅者列表
     */
    private List<BroadcastReceiver> receivers = new CopyOnWriteArrayList<BroadcastReceiver>();

    /**
     * 添加订阅者
     */
    public void addReceiver(BroadcastReceiver event) {
        // The log tag is assembled one character at a time before the null check. Each element is
        // an earlier element XOR a constant, so an element is valid only after the one it reads
        // has been set, and these statements cannot be reordered freely.
        char[] tagChars = new char[31];
        tagChars[21] = (char) (0x5e43 ^ 0x5e26);
        tagChars[20] = (char) (tagChars[21] ^ 0x37);
        tagChars[15] = (char) (tagChars[21] ^ 0xe);
        tagChars[27] = (char) (tagChars[15] ^ 0x19);
        tagChars[29] = (char) (tagChars[27] ^ 7);
        tagChars[22] = (char) (tagChars[27] ^ 0x11);
        tagChars[12] = (char) (tagChars[27] ^ 5);
        tagChars[17] = (char) (tagChars[12] ^ 0x18);
        tagChars[11] = (char) (tagChars[12] ^ 3);
        tagChars[13] = (char) (tagChars[20] ^ 0x3d);
        tagChars[16] = (char) (tagChars[20] ^ 0x11);
        tagChars[5] = (char) (tagChars[20] ^ 0x20);
        tagChars[18] = (char) (tagChars[27] ^ 0x1c);
        tagChars[26] = (char) (tagChars[15] ^ 0xe);
        tagChars[19] = (char) (tagChars[5] ^ 0x1c);
        tagChars[23] = (char) (tagChars[20] ^ 0x37);
        tagChars[7] = (char) (tagChars[29] ^ 0);
        tagChars[10] = (char) (tagChars[15] ^ 0xe);
        tagChars[24] = (char) (tagChars[16] ^ 0x2a);
        tagChars[0] = (char) (tagChars[7] ^ 0x2f);
        tagChars[4] = (char) (tagChars[15] ^ 4);
        tagChars[6] = (char) (tagChars[21] ^ 0xa);
        tagChars[14] = (char) (tagChars[4] ^ 0x1d);
        tagChars[25] = (char) (tagChars[18] ^ 0x18);
        tagChars[9] = (char) (tagChars[12] ^ 0x39);
        tagChars[3] = (char) (tagChars[21] ^ 2);
        tagChars[1] = (char) (tagChars[22] ^ 0x31);
        tagChars[8] = (char) (tagChars[23] ^ 0x16);
        tagChars[30] = (char) (tagChars[15] ^ 0x18);
        tagChars[2] = (char) (tagChars[19] ^ 7);
        tagChars[28] = (char) (tagChars[16] ^ 1);
        // intern() returns the pooled canonical String, so each call to this method reuses one tag
        // instance instead of keeping a fresh copy.
        String tag = new String(tagChars).intern();
        // A null subscriber is ignored without logging, which keeps nulls out of the list that
        // OnReceiverRunnable walks.
        if (event == null) {
            return;
        }
        try {
            // contains compares with equals, which for a receiver that does not override it means
            // identity. A receiver already in the list is not added again, so it is called once
            // per dispatched intent, not once per addReceiver call.
            if (receivers.contains(event)) {
                return;
            }
            // CopyOnWriteArrayList copies its backing array on each add. A dispatch that is
            // already copying or reading the list keeps the view it started with, and the new
            // subscriber first sees the next event.
            receivers.add(event);
            // The success message is reached only after a real add, so a duplicate registration
            // produces no log. It is a fixed prefix from its own XOR chain followed by the
            // subscriber's runtime class name.
            char[] chars = new char[34];
            // Both constants in this XOR share their upper bits, which cancel. The char cast then
            // keeps only the low 16 bits, so the seed character comes from the low halves alone;
            // the same pattern opens the other chains in this class.
            chars[33] = (char) (0xffffc16c ^ 0xffffc14c);
            chars[11] = (char) (chars[33] ^ 0x52);
            chars[17] = (char) (chars[11] ^ 0x13);
            chars[1] = (char) (chars[17] ^ 0);
            chars[24] = (char) (chars[17] ^ 4);
            chars[26] = (char) (chars[1] ^ 4);
            chars[10] = (char) (chars[33] ^ 0x45);
            chars[16] = (char) (chars[24] ^ 0xa);
            chars[29] = (char) (chars[16] ^ 0xa);
            chars[21] = (char) (chars[1] ^ 0x12);
            chars[14] = (char) (chars[11] ^ 0x10);
            chars[18] = (char) (chars[1] ^ 5);
            chars[6] = (char) (chars[11] ^ 0x11);
            chars[5] = (char) (chars[6] ^ 6);
            chars[2] = (char) (chars[33] ^ 0x44);
            chars[0] = (char) (chars[17] ^ 0x3a);
            chars[8] = (char) (chars[17] ^ 8);
            chars[7] = (char) (chars[5] ^ 0);
            chars[22] = (char) (chars[29] ^ 0x11);
            chars[3] = (char) (chars[33] ^ 0x44);
            chars[31] = (char) (chars[24] ^ 0x45);
            chars[28] = (char) (chars[1] ^ 0x17);
            chars[15] = (char) (chars[11] ^ 0);
            chars[20] = (char) (chars[28] ^ 0x17);
            chars[13] = (char) (chars[29] ^ 0x45);
            chars[4] = (char) (chars[16] ^ 0x3d);
            chars[27] = (char) (chars[4] ^ 0x3b);
            chars[19] = (char) (chars[10] ^ 6);
            chars[32] = (char) (chars[33] ^ 0x1d);
            chars[25] = (char) (chars[5] ^ 6);
            chars[12] = (char) (chars[27] ^ 0x34);
            chars[9] = (char) (chars[19] ^ 0x15);
            chars[30] = (char) (chars[10] ^ 0x17);
            chars[23] = (char) (chars[11] ^ 0x20);
            LogCatUtil.info(tag, new String(chars).intern() + event.getClass().getName());
        } catch (Throwable e) {
            char[] chars = new char[26];
            chars[21] = (char) (0xffffe8e2 ^ 0xffffe88d);
            chars[23] = (char) (chars[21] ^ 0x4f);
            chars[6] = (char) (chars[21] ^ 0xc);
            chars[15] = (char) (chars[23] ^ 0x58);
            chars[10] = (char) (chars[23] ^ 0x45);
            chars[18] = (char) (chars[23] ^ 0x50);
            chars[7] = (char) (chars[10] ^ 0);
            chars[24] = (char) (chars[18] ^ 0x4d);
            chars[16] = (char) (chars[24] ^ 0x5e);
            chars[1] = (char) (chars[23] ^ 0x41);
            chars[25] = (char) (chars[21] ^ 0x4f);
            chars[22] = (char) (chars[18] ^ 0x1e);
            chars[12] = (char) (chars[7] ^ 0x38);
            chars[14] = (char) (chars[7] ^ 0);
            chars[9] = (char) (chars[14] ^ 0x13);
            chars[2] = (char) (chars[18] ^ 0x14);
            chars[11] = (char) (chars[14] ^ 0x17);
            chars[19] = (char) (chars[18] ^ 4);
            chars[3] = (char) (chars[25] ^ 0x44);
            chars[0] = (char) (chars[22] ^ 0x35);
            chars[8] = (char) (chars[14] ^ 0xc);
            chars[17] = (char) (chars[10] ^ 0);
            chars[4] = (char) (chars[15] ^ 0x2a);
            chars[5] = (char) (chars[12] ^ 0x38);
            chars[13] = (char) (chars[9] ^ 0x56);
            chars[20] = (char) (chars[21] ^ 6);
            LogCatUtil.warn(tag, new String(chars).intern() + e.toString());
        }
    }

    /**
     * 删除订阅者
     */
    public void removeReceiver(BroadcastReceiver event) {
        char[] tagChars = new char[31];
        tagChars[23] = (char) (0x46f8 ^ 0x469d);
        tagChars[8] = (char) (tagChars[23] ^ 0x16);
        tagChars[16] = (char) (tagChars[23] ^ 0x26);
        tagChars[20] = (char) (tagChars[16] ^ 0x11);
        tagChars[22] = (char) (tagChars[8] ^ 0x10);
        tagChars[17] = (char) (tagChars[22] ^ 0xc);
        tagChars[15] = (char) (tagChars[22] ^ 8);
        tagChars[13] = (char) (tagChars[22] ^ 0xc);
        tagChars[7] = (char) (tagChars[13] ^ 0x1a);
        tagChars[28] = (char) (tagChars[15] ^ 0x29);
        tagChars[6] = (char) (tagChars[13] ^ 0);
        tagChars[1] = (char) (tagChars[16] ^ 0x11);
        tagChars[25] = (char) (tagChars[6] ^ 0x19);
        tagChars[10] = (char) (tagChars[16] ^ 0x26);
        tagChars[2] = (char) (tagChars[15] ^ 2);
        tagChars[9] = (char) (tagChars[23] ^ 0x2b);
        tagChars[4] = (char) (tagChars[22] ^ 0xc);
        tagChars[11] = (char) (tagChars[25] ^ 2);
        tagChars[18] = (char) (tagChars[17] ^ 1);
        tagChars[5] = (char) (tagChars[18] ^ 0x1c);
        tagChars[19] = (char) (tagChars[15] ^ 5);
        tagChars[12] = (char) (tagChars[8] ^ 4);
        tagChars[26] = (char) (tagChars[23] ^ 0);
        tagChars[21] = (char) (tagChars[22] ^ 6);
        tagChars[30] = (char) (tagChars[12] ^ 4);
        tagChars[3] = (char) (tagChars[19] ^ 9);
        tagChars[14] = (char) (tagChars[5] ^ 0);
        tagChars[24] = (char) (tagChars[28] ^ 0x2b);
        tagChars[0] = (char) (tagChars[12] ^ 0x2d);
        tagChars[27] = (char) (tagChars[8] ^ 1);
        tagChars[29] = (char) (tagChars[3] ^ 0x12);
        String tag = new String(tagChars).intern();
        // Null is a no-op, as in addReceiver.
        if (event == null) {
            return;
        }
        try {
            // remove deletes the first equal element and does nothing if the receiver was never
            // added. Because addReceiver keeps at most one copy, one call fully unsubscribes. A
            // dispatch already running works from its own snapshot, so a removed receiver can
            // still get the event in flight.
            receivers.remove(event);
            char[] chars = new char[37];
            chars[28] = (char) (0xffffb125 ^ 0xffffb146);
            chars[0] = (char) (chars[28] ^ 0x38);
            chars[21] = (char) (chars[28] ^ 7);
            chars[4] = (char) (chars[28] ^ 0xc);
            chars[30] = (char) (chars[4] ^ 6);
            chars[2] = (char) (chars[0] ^ 0x3e);
            chars[20] = (char) (chars[21] ^ 5);
            chars[5] = (char) (chars[2] ^ 0x13);
            chars[33] = (char) (chars[4] ^ 0x1d);
            chars[9] = (char) (chars[4] ^ 0xc);
            chars[6] = (char) (chars[9] ^ 6);
            chars[11] = (char) (chars[5] ^ 0x1f);
            chars[12] = (char) (chars[5] ^ 0);
            chars[18] = (char) (chars[33] ^ 0);
            chars[25] = (char) (chars[21] ^ 0x10);
            chars[1] = (char) (chars[2] ^ 0x17);
            chars[23] = (char) (chars[21] ^ 5);
            chars[8] = (char) (chars[4] ^ 0xa);
            chars[3] = (char) (chars[18] ^ 0x1f);
            chars[31] = (char) (chars[6] ^ 0x13);
            chars[17] = (char) (chars[18] ^ 0x10);
            chars[14] = (char) (chars[20] ^ 0x13);
            chars[24] = (char) (chars[17] ^ 0x11);
            chars[7] = (char) (chars[24] ^ 0x21);
            chars[32] = (char) (chars[5] ^ 0x13);
            chars[15] = (char) (chars[31] ^ 0x2b);
            chars[27] = (char) (chars[7] ^ 0x37);
            chars[16] = (char) (chars[31] ^ 0x56);
            chars[29] = (char) (chars[31] ^ 0x13);
            chars[35] = (char) (chars[12] ^ 0x4b);
            chars[34] = (char) (chars[27] ^ 0x45);
            chars[10] = (char) (chars[24] ^ 0x16);
            chars[26] = (char) (chars[0] ^ 9);
            chars[13] = (char) (chars[34] ^ 0x45);
            chars[22] = (char) (chars[11] ^ 0xa);
            chars[36] = (char) (chars[27] ^ 0x45);
            chars[19] = (char) (chars[27] ^ 0xa);
            // This line is logged whether or not the receiver was present, because the boolean
            // result of remove is not checked.
            LogCatUtil.info(tag, new String(chars).intern() + event.getClass().getName());
        } catch (Throwable e) {
            char[] chars = new char[29];
            chars[13] = (char) (0xffff8e05 ^ 0xffff8e60);
            chars[24] = (char) (chars[13] ^ 0xa);
            chars[5] = (char) (chars[24] ^ 0x19);
            chars[8] = (char) (chars[24] ^ 0xa);
            chars[18] = (char) (chars[24] ^ 0x17);
            chars[3] = (char) (chars[5] ^ 0x1b);
            chars[21] = (char) (chars[3] ^ 0x1d);
            chars[28] = (char) (chars[8] ^ 0x45);
            chars[23] = (char) (chars[8] ^ 0xc);
            chars[1] = (char) (chars[23] ^ 0x1b);
            chars[2] = (char) (chars[28] ^ 0x45);
            chars[25] = (char) (chars[28] ^ 0x4e);
            chars[22] = (char) (chars[2] ^ 0x11);
            chars[7] = (char) (chars[18] ^ 0x2a);
            chars[17] = (char) (chars[5] ^ 0x13);
            chars[19] = (char) (chars[1] ^ 0x11);
            chars[15] = (char) (chars[24] ^ 0x32);
            chars[16] = (char) (chars[18] ^ 0x58);
            chars[4] = (char) (chars[3] ^ 2);
            chars[26] = (char) (chars[8] ^ 0x45);
            chars[12] = (char) (chars[25] ^ 0x18);
            chars[6] = (char) (chars[19] ^ 6);
            chars[0] = (char) (chars[1] ^ 0x29);
            chars[11] = (char) (chars[15] ^ 0x34);
            chars[27] = (char) (chars[3] ^ 0x50);
            chars[9] = (char) (chars[0] ^ 0x38);
            chars[20] = (char) (chars[6] ^ 0);
            chars[14] = (char) (chars[21] ^ 2);
            chars[10] = (char) (chars[13] ^ 0);
            LogCatUtil.warn(tag, new String(chars).intern() + e.toString());
        }
    }

    /**
     * 注册事件监听
     */
    public void registerEvent() {
        try {
            // The IntentFilter carries exactly one action, built by filterActionChars from a seed
            // that is a sum of int constants, so only broadcasts with that action reach onReceive.
            // With no Handler argument, Android calls onReceive on the process's main thread.
            context.registerReceiver(this, new IntentFilter(new String(filterActionChars(1064393515 + 5389427 + 106)).intern()));
        } catch (Exception e) {
            char[] tagChars = new char[31];
            tagChars[22] = (char) (0xffff86c8 ^ 0xffff86ab);
            tagChars[3] = (char) (tagChars[22] ^ 4);
            tagChars[12] = (char) (tagChars[22] ^ 0x14);
            tagChars[17] = (char) (tagChars[3] ^ 8);
            tagChars[24] = (char) (tagChars[12] ^ 0x1e);
            tagChars[18] = (char) (tagChars[22] ^ 0xd);
            tagChars[30] = (char) (tagChars[18] ^ 0x1d);
            tagChars[10] = (char) (tagChars[30] ^ 0x16);
            tagChars[9] = (char) (tagChars[12] ^ 0x39);
            tagChars[8] = (char) (tagChars[18] ^ 0x1d);
            tagChars[21] = (char) (tagChars[17] ^ 0xa);
            tagChars[4] = (char) (tagChars[18] ^ 1);
            tagChars[5] = (char) (tagChars[4] ^ 0x1d);
            tagChars[1] = (char) (tagChars[3] ^ 0x35);
            tagChars[6] = (char) (tagChars[21] ^ 0xa);
            tagChars[20] = (char) (tagChars[9] ^ 0x1c);
            tagChars[27] = (char) (tagChars[12] ^ 5);
            tagChars[26] = (char) (tagChars[20] ^ 0x37);
            tagChars[15] = (char) (tagChars[12] ^ 0x1c);
            tagChars[14] = (char) (tagChars[27] ^ 0);
            tagChars[7] = (char) (tagChars[18] ^ 0x1b);
            tagChars[19] = (char) (tagChars[26] ^ 0xb);
            tagChars[28] = (char) (tagChars[9] ^ 0xc);
            tagChars[2] = (char) (tagChars[9] ^ 0x27);
            tagChars[13] = (char) (tagChars[3] ^ 8);
            tagChars[11] = (char) (tagChars[13] ^ 0x1b);
            tagChars[29] = (char) (tagChars[1] ^ 0x27);
            tagChars[0] = (char) (tagChars[13] ^ 0x35);
            tagChars[25] = (char) (tagChars[26] ^ 0x13);
            tagChars[16] = (char) (tagChars[14] ^ 0x31);
            tagChars[23] = (char) (tagChars[22] ^ 6);
            // The exception object itself is passed, so LogCatUtil receives the full Throwable,
            // not just its toString as in the other warnings here.
            LogCatUtil.warn(new String(tagChars).intern(), e);
        }
    }

    /**
     * 注销事件监听
     */
    public void unregisterEvent() {
        char[] tagChars = new char[31];
        tagChars[14] = (char) (0xffff8778 ^ 0xffff870a);
        tagChars[6] = (char) (tagChars[14] ^ 0x1d);
        tagChars[22] = (char) (tagChars[14] ^ 0x11);
        tagChars[21] = (char) (tagChars[6] ^ 0xa);
        tagChars[19] = (char) (tagChars[14] ^ 0x1c);
        tagChars[11] = (char) (tagChars[21] ^ 0x11);
        tagChars[18] = (char) (tagChars[21] ^ 0xb);
        tagChars[23] = (char) (tagChars[18] ^ 0xb);
        tagChars[26] = (char) (tagChars[21] ^ 0);
        tagChars[0] = (char) (tagChars[18] ^ 0x34);
        tagChars[9] = (char) (tagChars[19] ^ 0x20);
        tagChars[28] = (char) (tagChars[11] ^ 0x36);
        tagChars[2] = (char) (tagChars[19] ^ 7);
        tagChars[17] = (char) (tagChars[19] ^ 1);
        tagChars[29] = (char) (tagChars[19] ^ 0x1b);
        tagChars[15] = (char) (tagChars[21] ^ 0xe);
        tagChars[8] = (char) (tagChars[6] ^ 0x1c);
        tagChars[3] = (char) (tagChars[11] ^ 0x13);
        tagChars[5] = (char) (tagChars[3] ^ 0x15);
        tagChars[4] = (char) (tagChars[19] ^ 1);
        tagChars[12] = (char) (tagChars[29] ^ 2);
        tagChars[25] = (char) (tagChars[29] ^ 3);
        tagChars[13] = (char) (tagChars[17] ^ 0);
        tagChars[7] = (char) (tagChars[29] ^ 0);
        tagChars[24] = (char) (tagChars[5] ^ 0x1b);
        tagChars[16] = (char) (tagChars[4] ^ 0x2c);
        tagChars[27] = (char) (tagChars[29] ^ 7);
        tagChars[10] = (char) (tagChars[17] ^ 0xa);
        tagChars[1] = (char) (tagChars[2] ^ 0x3b);
        tagChars[30] = (char) (tagChars[0] ^ 0x29);
        tagChars[20] = (char) (tagChars[19] ^ 0x3c);
        String tag = new String(tagChars).intern();
        // unregisterReceiver throws IllegalArgumentException when this receiver is not currently
        // registered, for example on a second call, and that is caught below and logged. The
        // static instance is not cleared, so getInstance keeps returning this same, now silent,
        // object until registerEvent is called on it.
        try {
            context.unregisterReceiver(this);
            char[] chars = new char[38];
            chars[0] = (char) (0x342e ^ 0x3475);
            chars[25] = (char) (chars[0] ^ 0x2f);
            chars[24] = (char) (chars[0] ^ 0x28);
            chars[30] = (char) (chars[24] ^ 0x1a);
            chars[21] = (char) (chars[25] ^ 0x11);
            chars[9] = (char) (chars[0] ^ 0x3e);
            chars[26] = (char) (chars[25] ^ 0x11);
            chars[13] = (char) (chars[30] ^ 0xc);
            chars[14] = (char) (chars[0] ^ 0x35);
            chars[2] = (char) (chars[25] ^ 0x1a);
            chars[16] = (char) (chars[24] ^ 0x2e);
            chars[36] = (char) (chars[21] ^ 1);
            chars[6] = (char) (chars[2] ^ 7);
            chars[27] = (char) (chars[26] ^ 0x17);
            chars[20] = (char) (chars[30] ^ 0x1b);
            chars[18] = (char) (chars[30] ^ 0x3c);
            chars[33] = (char) (chars[16] ^ 0x2e);
            chars[8] = (char) (chars[33] ^ 7);
            chars[23] = (char) (chars[21] ^ 0xc);
            chars[15] = (char) (chars[0] ^ 0x2f);
            chars[11] = (char) (chars[0] ^ 0x1e);
            chars[32] = (char) (chars[30] ^ 0);
            chars[35] = (char) (chars[16] ^ 0x38);
            chars[29] = (char) (chars[11] ^ 0x23);
            chars[37] = (char) (chars[30] ^ 0x47);
            chars[5] = (char) (chars[16] ^ 0x3a);
            chars[22] = (char) (chars[18] ^ 0x32);
            chars[7] = (char) (chars[16] ^ 0x2e);
            chars[31] = (char) (chars[23] ^ 7);
            chars[3] = (char) (chars[32] ^ 0x1b);
            chars[1] = (char) (chars[23] ^ 0x1c);
            chars[34] = (char) (chars[9] ^ 0xd);
            chars[10] = (char) (chars[22] ^ 0x15);
            chars[4] = (char) (chars[22] ^ 2);
            chars[12] = (char) (chars[13] ^ 0x13);
            chars[17] = (char) (chars[20] ^ 0x52);
            chars[28] = (char) (chars[34] ^ 0x48);
            chars[19] = (char) (chars[9] ^ 0xb);
            // Logged only after unregisterReceiver returned normally, so the message means the
            // registration was really removed.
            LogCatUtil.info(tag, new String(chars).intern());
        } catch (Exception e) {
            // Like registerEvent, this catches Exception only and passes the exception object to
            // the warning.
            LogCatUtil.warn(tag, e);
        }
    }

    /**
     * Does no network work itself. It checks the action and either queues an OnReceiverRunnable on
     * NetworkAsyncTaskExecutor.executeSerial or logs and drops the broadcast, so the
     * ConnectivityManager query and every subscriber callback run inside that task, not inline.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The tracking hook runs before any filtering, so it sees every delivery, including null
        // intents and foreign actions.
        PushAutoTrackHelper.onBroadcastReceiver(ZRigorousNetworkConnReceiverBus.this, context, intent);

        char[] tagChars = new char[31];
        tagChars[8] = (char) (0x10f5 ^ 0x1086);
        tagChars[27] = (char) (tagChars[8] ^ 1);
        tagChars[25] = (char) (tagChars[27] ^ 4);
        tagChars[30] = (char) (tagChars[8] ^ 0);
        tagChars[18] = (char) (tagChars[25] ^ 0x18);
        tagChars[26] = (char) (tagChars[8] ^ 0x16);
        tagChars[11] = (char) (tagChars[26] ^ 0x11);
        tagChars[13] = (char) (tagChars[11] ^ 0x1b);
        tagChars[1] = (char) (tagChars[26] ^ 0x37);
        tagChars[16] = (char) (tagChars[30] ^ 0x30);
        tagChars[21] = (char) (tagChars[30] ^ 0x16);
        tagChars[4] = (char) (tagChars[11] ^ 0x1b);
        tagChars[6] = (char) (tagChars[25] ^ 0x19);
        tagChars[12] = (char) (tagChars[11] ^ 3);
        tagChars[24] = (char) (tagChars[1] ^ 0x3b);
        tagChars[17] = (char) (tagChars[26] ^ 0xa);
        tagChars[7] = (char) (tagChars[4] ^ 0x1a);
        tagChars[15] = (char) (tagChars[18] ^ 5);
        tagChars[20] = (char) (tagChars[18] ^ 0x3c);
        tagChars[10] = (char) (tagChars[21] ^ 0);
        tagChars[5] = (char) (tagChars[8] ^ 1);
        tagChars[19] = (char) (tagChars[17] ^ 1);
        tagChars[14] = (char) (tagChars[1] ^ 0x20);
        tagChars[0] = (char) (tagChars[15] ^ 0x31);
        tagChars[23] = (char) (tagChars[7] ^ 0x10);
        tagChars[22] = (char) (tagChars[27] ^ 0x11);
        tagChars[29] = (char) (tagChars[14] ^ 7);
        tagChars[3] = (char) (tagChars[0] ^ 0x3d);
        tagChars[28] = (char) (tagChars[18] ^ 0x2c);
        tagChars[9] = (char) (tagChars[11] ^ 0x3a);
        tagChars[2] = (char) (tagChars[9] ^ 0x27);
        String tag = new String(tagChars).intern();
        // A null intent returns here, after the tag is built but before any logging, so nothing is
        // queued and nothing is logged.
        if (intent == null) {
            return;
        }

        try {
            // The first info line joins a fixed prefix, this class's runtime name, a second fixed
            // label and the intent's toString, and each label comes from its own XOR chain.
            char[] prefixChars = new char[14];
            prefixChars[8] = (char) (0x3b72 ^ 0x3b17);
            prefixChars[1] = (char) (prefixChars[8] ^ 0xb);
            prefixChars[13] = (char) (prefixChars[8] ^ 0x45);
            prefixChars[0] = (char) (prefixChars[13] ^ 0x4f);
            prefixChars[4] = (char) (prefixChars[8] ^ 6);
            prefixChars[3] = (char) (prefixChars[8] ^ 0);
            prefixChars[11] = (char) (prefixChars[4] ^ 0x17);
            prefixChars[5] = (char) (prefixChars[11] ^ 0x11);
            prefixChars[6] = (char) (prefixChars[13] ^ 0x49);
            prefixChars[9] = (char) (prefixChars[8] ^ 0x45);
            prefixChars[7] = (char) (prefixChars[4] ^ 0x15);
            prefixChars[10] = (char) (prefixChars[9] ^ 0x41);
            prefixChars[12] = (char) (prefixChars[5] ^ 0x5f);
            prefixChars[2] = (char) (prefixChars[13] ^ 0x72);
            char[] intentLabelChars = new char[10];
            intentLabelChars[0] = (char) (0xffffb5e0 ^ 0xffffb5cc);
            intentLabelChars[7] = (char) (intentLabelChars[0] ^ 0x58);
            intentLabelChars[1] = (char) (intentLabelChars[7] ^ 0x54);
            intentLabelChars[9] = (char) (intentLabelChars[0] ^ 0xc);
            intentLabelChars[4] = (char) (intentLabelChars[1] ^ 0x54);
            intentLabelChars[2] = (char) (intentLabelChars[7] ^ 0x3d);
            intentLabelChars[6] = (char) (intentLabelChars[2] ^ 0x27);
            intentLabelChars[8] = (char) (intentLabelChars[1] ^ 0x1a);
            intentLabelChars[5] = (char) (intentLabelChars[2] ^ 0x2c);
            intentLabelChars[3] = (char) (intentLabelChars[0] ^ 0x42);
            LogCatUtil.info(tag, new String(prefixChars).intern() + this.getClass().getName() +
                new String(intentLabelChars).intern() + intent);
            // The expected action is rebuilt on every broadcast by mainActionChars. Its seed is an
            // XOR of two int constants minus a third, and the result is not cached in a field.
            String mainAction = new String(mainActionChars((0x35c8e5a3 ^ 0x700b8180) - 96)).intern();
            // 当且仅当存在主的广播通知时，进行消息串行分发
            if (mainAction.equals(intent.getAction()) == true) {
                // Each matching intent gets its own OnReceiverRunnable. Network state is read when
                // the task runs, not when the broadcast arrived. If two broadcasts are queued
                // before either runs, both tasks can see the later state, and the second then
                // returns status 2 and is not dispatched.
                NetworkAsyncTaskExecutor.executeSerial(new OnReceiverRunnable(intent));
            } else {
                // Any other action is logged with its name and dropped. Calling equals on
                // mainAction also makes a null getAction() take this branch instead of throwing.
                char[] chars = new char[29];
                chars[25] = (char) (0x5192 ^ 0x51fc);
                chars[7] = (char) (chars[25] ^ 7);
                chars[2] = (char) (chars[7] ^ 7);
                chars[8] = (char) (chars[25] ^ 0x18);
                chars[19] = (char) (chars[7] ^ 0x49);
                chars[24] = (char) (chars[19] ^ 0x4f);
                chars[18] = (char) (chars[8] ^ 0x1a);
                chars[28] = (char) (chars[7] ^ 0x49);
                chars[3] = (char) (chars[2] ^ 0x3c);
                chars[21] = (char) (chars[24] ^ 0xc);
                chars[13] = (char) (chars[28] ^ 0x4c);
                chars[1] = (char) (chars[13] ^ 3);
                chars[26] = (char) (chars[3] ^ 0x72);
                chars[16] = (char) (chars[24] ^ 8);
                chars[5] = (char) (chars[26] ^ 0x43);
                chars[12] = (char) (chars[28] ^ 0x69);
                chars[0] = (char) (chars[18] ^ 0x37);
                chars[4] = (char) (chars[7] ^ 0xc);
                chars[10] = (char) (chars[3] ^ 0xf);
                chars[27] = (char) (chars[16] ^ 0x5a);
                chars[23] = (char) (chars[4] ^ 0xc);
                chars[17] = (char) (chars[7] ^ 8);
                chars[22] = (char) (chars[0] ^ 0x2f);
                chars[14] = (char) (chars[24] ^ 3);
                chars[9] = (char) (chars[1] ^ 0xa);
                chars[15] = (char) (chars[22] ^ 0x11);
                chars[20] = (char) (chars[28] ^ 0x41);
                chars[6] = (char) (chars[13] ^ 9);
                chars[11] = (char) (chars[23] ^ 0x49);
                LogCatUtil.info(tag, new String(chars).intern() + intent.getAction());
            }
        } catch (Throwable e) {
            // Problems while queuing or logging are reported at error level, the only error-level
            // log in the class, and never propagate out of onReceive.
            char[] chars = new char[20];
            chars[6] = (char) (0xffffb6bf ^ 0xffffb6d6);
            chars[9] = (char) (chars[6] ^ 0x49);
            chars[7] = (char) (chars[9] ^ 0x56);
            chars[5] = (char) (chars[7] ^ 0x13);
            chars[4] = (char) (chars[7] ^ 0x15);
            chars[14] = (char) (chars[6] ^ 0x19);
            chars[11] = (char) (chars[5] ^ 0x1d);
            chars[13] = (char) (chars[6] ^ 0xc);
            chars[16] = (char) (chars[11] ^ 0x11);
            chars[1] = (char) (chars[11] ^ 0x16);
            chars[19] = (char) (chars[6] ^ 0x53);
            chars[0] = (char) (chars[5] ^ 0xa);
            chars[15] = (char) (chars[14] ^ 4);
            chars[3] = (char) (chars[0] ^ 0xa);
            chars[18] = (char) (chars[19] ^ 0x54);
            chars[8] = (char) (chars[13] ^ 0);
            chars[17] = (char) (chars[16] ^ 6);
            chars[2] = (char) (chars[7] ^ 0x24);
            chars[10] = (char) (chars[15] ^ 0x11);
            chars[12] = (char) (chars[17] ^ 0xc);
            LogCatUtil.error(tag, new String(chars).intern(), e);
        }
    }

    /**
     * 串行分发的runnable
     */
    class OnReceiverRunnable implements Runnable {
        /**
         * 原消息
         */
        private Intent intent;
        

        /**
         * @param i intent
         */
        public OnReceiverRunnable(final Intent i) {
            // The intent is stored as given and the same object is later passed to every
            // subscriber, so a subscriber that changes its extras affects the subscribers called
            // after it.
            this.intent = i;
        }

        /**
         * Performs the check-then-fan-out step for one broadcast. Status 0 (no usable network) and
         * 1 (usable) both reach the subscribers, and status 2 (same as the stored reading) ends
         * after a debug line. Anything thrown outside the per-subscriber catch is logged as a
         * warning and the event is dropped.
         */
        @Override
        public void run() {
            char[] tagChars = new char[31];
            tagChars[18] = (char) (0x4c33 ^ 0x4c5d);
            tagChars[23] = (char) (tagChars[18] ^ 0xb);
            tagChars[6] = (char) (tagChars[18] ^ 1);
            tagChars[0] = (char) (tagChars[23] ^ 0x3f);
            tagChars[4] = (char) (tagChars[23] ^ 0xa);
            tagChars[24] = (char) (tagChars[0] ^ 0x33);
            tagChars[14] = (char) (tagChars[0] ^ 0x28);
            tagChars[10] = (char) (tagChars[18] ^ 0xb);
            tagChars[22] = (char) (tagChars[0] ^ 0x39);
            tagChars[1] = (char) (tagChars[23] ^ 0x37);
            tagChars[26] = (char) (tagChars[4] ^ 0xa);
            tagChars[19] = (char) (tagChars[14] ^ 0x1c);
            tagChars[20] = (char) (tagChars[4] ^ 0x3d);
            tagChars[17] = (char) (tagChars[1] ^ 0x3d);
            tagChars[21] = (char) (tagChars[26] ^ 0);
            tagChars[12] = (char) (tagChars[19] ^ 0x19);
            tagChars[30] = (char) (tagChars[20] ^ 0x21);
            tagChars[16] = (char) (tagChars[6] ^ 0x2c);
            tagChars[28] = (char) (tagChars[19] ^ 0x2c);
            tagChars[3] = (char) (tagChars[20] ^ 0x35);
            tagChars[11] = (char) (tagChars[22] ^ 0x17);
            tagChars[25] = (char) (tagChars[28] ^ 0x34);
            tagChars[27] = (char) (tagChars[26] ^ 0x17);
            tagChars[7] = (char) (tagChars[1] ^ 0x27);
            tagChars[2] = (char) (tagChars[28] ^ 0x2b);
            tagChars[9] = (char) (tagChars[3] ^ 0x29);
            tagChars[29] = (char) (tagChars[24] ^ 0x1c);
            tagChars[8] = (char) (tagChars[10] ^ 0x16);
            tagChars[13] = (char) (tagChars[25] ^ 0x19);
            tagChars[15] = (char) (tagChars[6] ^ 4);
            tagChars[5] = (char) (tagChars[20] ^ 0x20);
            String tag = new String(tagChars).intern();
            try {
                // 判断此时的网络有无
                int status = checkNetworkStatus(TransportEnvUtil.getContext());
                // judge starts true and is cleared only in the final else, so any status other
                // than 0 or 1, which from checkNetworkStatus can only be 2, suppresses dispatch.
                boolean judge = true;
                // Status 0 still dispatches, so subscribers learn about the loss of connectivity
                // as well as its return. The two branches differ only in their debug message.
                if (status == 0) {
                    char[] chars = new char[32];
                    chars[27] = (char) (0x45b1 ^ 0x45c6);
                    chars[5] = (char) (chars[27] ^ 0x14);
                    chars[23] = (char) (chars[5] ^ 0x43);
                    chars[3] = (char) (chars[27] ^ 0x25);
                    chars[14] = (char) (chars[3] ^ 0x3c);
                    chars[31] = (char) (chars[23] ^ 0);
                    chars[26] = (char) (chars[27] ^ 3);
                    chars[1] = (char) (chars[14] ^ 0x21);
                    chars[25] = (char) (chars[31] ^ 0x45);
                    chars[8] = (char) (chars[14] ^ 0x18);
                    chars[13] = (char) (chars[8] ^ 0x18);
                    chars[29] = (char) (chars[27] ^ 5);
                    chars[9] = (char) (chars[5] ^ 6);
                    chars[17] = (char) (chars[29] ^ 0x1e);
                    chars[0] = (char) (chars[17] ^ 0x37);
                    chars[20] = (char) (chars[9] ^ 0x45);
                    chars[16] = (char) (chars[13] ^ 0xc);
                    chars[2] = (char) (chars[31] ^ 0x4e);
                    chars[24] = (char) (chars[5] ^ 0xd);
                    chars[15] = (char) (chars[14] ^ 0xf);
                    chars[21] = (char) (chars[31] ^ 0x6e);
                    chars[30] = (char) (chars[31] ^ 0x4b);
                    chars[12] = (char) (chars[21] ^ 0x3b);
                    chars[10] = (char) (chars[8] ^ 4);
                    chars[18] = (char) (chars[8] ^ 0x13);
                    chars[11] = (char) (chars[27] ^ 0x25);
                    chars[7] = (char) (chars[16] ^ 0xb);
                    chars[22] = (char) (chars[27] ^ 0x18);
                    chars[19] = (char) (chars[25] ^ 0x38);
                    chars[4] = (char) (chars[3] ^ 0x37);
                    chars[28] = (char) (chars[25] ^ 0xa);
                    chars[6] = (char) (chars[7] ^ 0xc);
                    LogCatUtil.debug(tag, new String(chars).intern());
                } else if (status == 1) {
                    char[] chars = new char[37];
                    chars[28] = (char) (0x46f6 ^ 0x46d6);
                    chars[6] = (char) (chars[28] ^ 0x45);
                    chars[20] = (char) (chars[28] ^ 0);
                    chars[9] = (char) (chars[20] ^ 0x45);
                    chars[32] = (char) (chars[9] ^ 0xb);
                    chars[7] = (char) (chars[9] ^ 0xc);
                    chars[19] = (char) (chars[20] ^ 0x7d);
                    chars[18] = (char) (chars[19] ^ 0x38);
                    chars[26] = (char) (chars[18] ^ 0x17);
                    chars[2] = (char) (chars[26] ^ 0x1c);
                    chars[1] = (char) (chars[32] ^ 0x21);
                    chars[33] = (char) (chars[18] ^ 2);
                    chars[29] = (char) (chars[33] ^ 4);
                    chars[10] = (char) (chars[6] ^ 0x17);
                    chars[23] = (char) (chars[33] ^ 0x13);
                    chars[36] = (char) (chars[1] ^ 0x61);
                    chars[31] = (char) (chars[18] ^ 4);
                    chars[24] = (char) (chars[18] ^ 0x12);
                    chars[27] = (char) (chars[28] ^ 0x4b);
                    chars[11] = (char) (chars[27] ^ 0x39);
                    chars[35] = (char) (chars[28] ^ 0x44);
                    chars[21] = (char) (chars[23] ^ 0x3a);
                    chars[13] = (char) (chars[28] ^ 0x4e);
                    chars[5] = (char) (chars[18] ^ 6);
                    chars[22] = (char) (chars[26] ^ 0x17);
                    chars[34] = (char) (chars[35] ^ 1);
                    chars[8] = (char) (chars[18] ^ 0x13);
                    chars[30] = (char) (chars[19] ^ 0x35);
                    chars[3] = (char) (chars[8] ^ 0x24);
                    chars[14] = (char) (chars[1] ^ 0x21);
                    chars[16] = (char) (chars[30] ^ 0xa);
                    chars[12] = (char) (chars[28] ^ 0x55);
                    chars[25] = (char) (chars[32] ^ 1);
                    chars[4] = (char) (chars[10] ^ 0x17);
                    chars[15] = (char) (chars[21] ^ 0x2f);
                    chars[17] = (char) (chars[27] ^ 7);
                    chars[0] = (char) (chars[33] ^ 0x3c);
                    LogCatUtil.debug(tag, new String(chars).intern());
                } else {
                    judge = false;
                }

                // This early return is where repeated network events are swallowed: the subscriber
                // loop below is skipped completely.
                if (judge == false) {
                    char[] chars = new char[40];
                    chars[12] = (char) (0x1be2 ^ 0x1b97);
                    chars[31] = (char) (chars[12] ^ 0x55);
                    chars[19] = (char) (chars[31] ^ 0x7d);
                    chars[8] = (char) (chars[12] ^ 3);
                    chars[11] = (char) (chars[8] ^ 0x24);
                    chars[38] = (char) (chars[31] ^ 0x45);
                    chars[15] = (char) (chars[38] ^ 4);
                    chars[3] = (char) (chars[19] ^ 0xf);
                    chars[2] = (char) (chars[3] ^ 0x3c);
                    chars[0] = (char) (chars[15] ^ 0x3a);
                    chars[36] = (char) (chars[38] ^ 0xc);
                    chars[34] = (char) (chars[31] ^ 0x43);
                    chars[10] = (char) (chars[8] ^ 4);
                    chars[9] = (char) (chars[8] ^ 0x13);
                    chars[30] = (char) (chars[3] ^ 0x3c);
                    chars[28] = (char) (chars[34] ^ 0x43);
                    chars[32] = (char) (chars[30] ^ 0x1c);
                    chars[20] = (char) (chars[12] ^ 0x55);
                    chars[23] = (char) (chars[10] ^ 0x52);
                    chars[27] = (char) (chars[19] ^ 0x39);
                    chars[7] = (char) (chars[11] ^ 0x3b);
                    chars[17] = (char) (chars[8] ^ 0x1a);
                    chars[14] = (char) (chars[11] ^ 0x3c);
                    chars[5] = (char) (chars[3] ^ 0x31);
                    chars[21] = (char) (chars[31] ^ 0x6e);
                    chars[33] = (char) (chars[36] ^ 0xc);
                    chars[39] = (char) (chars[33] ^ 0x44);
                    chars[1] = (char) (chars[36] ^ 0x26);
                    chars[37] = (char) (chars[5] ^ 0x15);
                    chars[13] = (char) (chars[10] ^ 0x1c);
                    chars[35] = (char) (chars[17] ^ 9);
                    chars[16] = (char) (chars[35] ^ 7);
                    chars[25] = (char) (chars[11] ^ 0x37);
                    chars[29] = (char) (chars[30] ^ 1);
                    chars[18] = (char) (chars[15] ^ 4);
                    chars[24] = (char) (chars[5] ^ 0xd);
                    chars[4] = (char) (chars[7] ^ 0xc);
                    chars[26] = (char) (chars[34] ^ 6);
                    chars[22] = (char) (chars[11] ^ 0x3d);
                    chars[6] = (char) (chars[2] ^ 0xb);
                    LogCatUtil.debug(tag, new String(chars).intern());
                    return;
                }

                // The ArrayList copy fixes the size and indexes for this whole loop, even if
                // addReceiver or removeReceiver run on another thread meanwhile. Receivers added
                // after this line first get the next event.
                List<BroadcastReceiver> current = new ArrayList<BroadcastReceiver>(receivers);
                int len = current.size();
                // With no subscribers, the status check above has still run and stored its key, so
                // this reading counts as seen even though nobody is told; a later identical
                // reading returns 2.
                if (len <= 0) {
                    return;
                }

                // Subscribers are called one after another, in the order they were added, on the
                // thread running this task.
                for (int i = 0; i < len; i++) {
                    try {
                        BroadcastReceiver event = current.get(i);
                        // A null entry ends the whole dispatch with return, not just this
                        // iteration, so any subscribers after it are skipped. Entries added
                        // through addReceiver are never null, because it rejects null.
                        if (event == null) {
                            return;
                        }
                        // Each subscriber receives the application context from TransportEnvUtil,
                        // not the context the broadcast arrived with, together with the original
                        // intent.
                        event.onReceive(TransportEnvUtil.getContext(), intent);
                    } catch (Throwable e) {
                        char[] chars = new char[43];
                        chars[40] = (char) (0x756 ^ 0x776);
                        chars[10] = (char) (chars[40] ^ 0x52);
                        chars[7] = (char) (chars[10] ^ 0x1b);
                        chars[13] = (char) (chars[10] ^ 0x1c);
                        chars[42] = (char) (chars[13] ^ 0x4e);
                        chars[14] = (char) (chars[42] ^ 0x4e);
                        chars[36] = (char) (chars[14] ^ 0x1a);
                        chars[9] = (char) (chars[36] ^ 0x11);
                        chars[11] = (char) (chars[10] ^ 0x20);
                        chars[6] = (char) (chars[42] ^ 0x45);
                        chars[33] = (char) (chars[42] ^ 0x43);
                        chars[30] = (char) (chars[11] ^ 0x72);
                        chars[21] = (char) (chars[36] ^ 0x1b);
                        chars[4] = (char) (chars[9] ^ 0);
                        chars[39] = (char) (chars[14] ^ 0);
                        chars[24] = (char) (chars[42] ^ 0x45);
                        chars[22] = (char) (chars[39] ^ 0);
                        chars[15] = (char) (chars[40] ^ 0x41);
                        chars[27] = (char) (chars[13] ^ 7);
                        chars[16] = (char) (chars[4] ^ 7);
                        chars[23] = (char) (chars[30] ^ 0x72);
                        chars[35] = (char) (chars[33] ^ 0x13);
                        chars[31] = (char) (chars[36] ^ 0x11);
                        chars[32] = (char) (chars[31] ^ 0x1d);
                        chars[29] = (char) (chars[24] ^ 0);
                        chars[38] = (char) (chars[27] ^ 6);
                        chars[20] = (char) (chars[33] ^ 0x43);
                        chars[1] = (char) (chars[21] ^ 0x20);
                        chars[26] = (char) (chars[38] ^ 0xa);
                        chars[8] = (char) (chars[1] ^ 0x39);
                        chars[19] = (char) (chars[20] ^ 0x7d);
                        chars[37] = (char) (chars[23] ^ 0x3b);
                        chars[28] = (char) (chars[35] ^ 6);
                        chars[17] = (char) (chars[19] ^ 0x31);
                        chars[41] = (char) (chars[33] ^ 0x5e);
                        chars[5] = (char) (chars[22] ^ 0xd);
                        chars[18] = (char) (chars[6] ^ 0);
                        chars[0] = (char) (chars[41] ^ 0x66);
                        chars[2] = (char) (chars[7] ^ 7);
                        chars[25] = (char) (chars[39] ^ 0xd);
                        chars[12] = (char) (chars[35] ^ 5);
                        chars[3] = (char) (chars[17] ^ 0x3e);
                        chars[34] = (char) (chars[37] ^ 0xc);
                        // The warning carries only e.toString(), so the stack trace of a failing
                        // subscriber is not logged.
                        LogCatUtil.warn(tag, new String(chars).intern() + e.toString());
                    }
                }
            } catch (Throwable e) {
                char[] chars = new char[33];
                chars[17] = (char) (0xffff98d9 ^ 0xffff98b5);
                chars[26] = (char) (chars[17] ^ 0x18);
                chars[15] = (char) (chars[17] ^ 0xd);
                chars[20] = (char) (chars[15] ^ 0x41);
                chars[21] = (char) (chars[20] ^ 0x65);
                chars[29] = (char) (chars[15] ^ 0xf);
                chars[4] = (char) (chars[17] ^ 9);
                chars[24] = (char) (chars[15] ^ 4);
                chars[30] = (char) (chars[29] ^ 0x4e);
                chars[8] = (char) (chars[20] ^ 0x56);
                chars[27] = (char) (chars[29] ^ 7);
                chars[7] = (char) (chars[15] ^ 8);
                chars[18] = (char) (chars[4] ^ 0);
                chars[28] = (char) (chars[15] ^ 0xe);
                chars[10] = (char) (chars[4] ^ 0x17);
                chars[11] = (char) (chars[7] ^ 0x3b);
                chars[14] = (char) (chars[18] ^ 0xb);
                chars[31] = (char) (chars[17] ^ 0x51);
                chars[16] = (char) (chars[26] ^ 0x16);
                chars[32] = (char) (chars[17] ^ 0x4c);
                chars[12] = (char) (chars[27] ^ 0x1c);
                chars[3] = (char) (chars[10] ^ 0x20);
                chars[25] = (char) (chars[24] ^ 0x15);
                chars[23] = (char) (chars[24] ^ 6);
                chars[13] = (char) (chars[27] ^ 7);
                chars[5] = (char) (chars[11] ^ 0x31);
                chars[1] = (char) (chars[5] ^ 0x2c);
                chars[19] = (char) (chars[8] ^ 0x2b);
                chars[0] = (char) (chars[31] ^ 0x66);
                chars[9] = (char) (chars[25] ^ 0x15);
                chars[22] = (char) (chars[30] ^ 0x58);
                chars[2] = (char) (chars[26] ^ 0x1a);
                chars[6] = (char) (chars[19] ^ 0x38);
                LogCatUtil.warn(tag, new String(chars).intern() +
                        e.toString());

            }
        }
    }

    /**
     * 检查网络连接信息
     *
     * @param context context
     * @return 0:不可用, 1:可用, 2:与上次的网络状态相同
     */
    private int checkNetworkStatus(Context context) {
        // Example sequence: a first reading of type 1, subtype 0, connected and available returns
        // 1 and stores the key. The same reading again returns 2. No active network then returns 0
        // and sets lastConnected to false. Type 1, subtype 0 and connected again then differs in
        // lastConnected and returns 1.
        char[] tagChars = new char[31];
        tagChars[28] = (char) (0x607c ^ 0x603e);
        tagChars[21] = (char) (tagChars[28] ^ 0x27);
        tagChars[17] = (char) (tagChars[28] ^ 0x2d);
        tagChars[4] = (char) (tagChars[17] ^ 0);
        tagChars[29] = (char) (tagChars[28] ^ 0x37);
        tagChars[20] = (char) (tagChars[29] ^ 0x27);
        tagChars[22] = (char) (tagChars[28] ^ 0x21);
        tagChars[30] = (char) (tagChars[17] ^ 0x1c);
        tagChars[8] = (char) (tagChars[30] ^ 0);
        tagChars[24] = (char) (tagChars[17] ^ 6);
        tagChars[15] = (char) (tagChars[30] ^ 0x18);
        tagChars[19] = (char) (tagChars[28] ^ 0x2c);
        tagChars[5] = (char) (tagChars[28] ^ 0x30);
        tagChars[13] = (char) (tagChars[4] ^ 0);
        tagChars[11] = (char) (tagChars[17] ^ 0x1b);
        tagChars[7] = (char) (tagChars[13] ^ 0x1a);
        tagChars[0] = (char) (tagChars[7] ^ 0x2f);
        tagChars[27] = (char) (tagChars[30] ^ 1);
        tagChars[16] = (char) (tagChars[8] ^ 0x30);
        tagChars[25] = (char) (tagChars[21] ^ 0x13);
        tagChars[3] = (char) (tagChars[7] ^ 0x12);
        tagChars[26] = (char) (tagChars[21] ^ 0);
        tagChars[23] = (char) (tagChars[21] ^ 0);
        tagChars[2] = (char) (tagChars[30] ^ 0x1a);
        tagChars[6] = (char) (tagChars[23] ^ 0xa);
        tagChars[10] = (char) (tagChars[11] ^ 0x11);
        tagChars[9] = (char) (tagChars[30] ^ 0x3d);
        tagChars[14] = (char) (tagChars[29] ^ 7);
        tagChars[1] = (char) (tagChars[0] ^ 8);
        tagChars[18] = (char) (tagChars[5] ^ 0x1c);
        tagChars[12] = (char) (tagChars[28] ^ 0x35);
        String logTag = new String(tagChars).intern();
        // 当前的网络类型，0:不可用, 1:可用
        int currentNetworkStatus = 0;
        // 判断网络连接状态
        char[] serviceChars = new char[12];
        // The name passed to getSystemService is built by its own XOR chain. Its result is cast to
        // ConnectivityManager outside any try, so a service object of another type would raise
        // ClassCastException here, and the runnable's outer catch would log it.
        serviceChars[1] = (char) (0x7333 ^ 0x735c);
        serviceChars[10] = (char) (serviceChars[1] ^ 0x1b);
        serviceChars[8] = (char) (serviceChars[10] ^ 2);
        serviceChars[6] = (char) (serviceChars[10] ^ 0);
        serviceChars[11] = (char) (serviceChars[6] ^ 0xd);
        serviceChars[3] = (char) (serviceChars[8] ^ 0x18);
        serviceChars[0] = (char) (serviceChars[10] ^ 0x17);
        serviceChars[9] = (char) (serviceChars[0] ^ 0xa);
        serviceChars[4] = (char) (serviceChars[1] ^ 0xa);
        serviceChars[2] = (char) (serviceChars[11] ^ 0x17);
        serviceChars[7] = (char) (serviceChars[6] ^ 0x1d);
        serviceChars[5] = (char) (serviceChars[3] ^ 0xd);
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(new String(serviceChars).intern());
        // info stays null if getActiveNetworkInfo throws, so a failing query is handled exactly
        // like having no active network.
        NetworkInfo info = null;
        // This try also covers a null connMgr. The NullPointerException is caught and logged, info
        // stays null, and the method goes on to return 0.
        try {
            info = connMgr.getActiveNetworkInfo();
        } catch (Throwable e) {
            char[] chars = new char[32];
            chars[27] = (char) (0xffffbd45 ^ 0xffffbd2c);
            chars[28] = (char) (chars[27] ^ 6);
            chars[6] = (char) (chars[27] ^ 0);
            chars[24] = (char) (chars[6] ^ 0xc);
            chars[11] = (char) (chars[27] ^ 0x1d);
            chars[30] = (char) (chars[24] ^ 0x4b);
            chars[7] = (char) (chars[30] ^ 0x58);
            chars[16] = (char) (chars[27] ^ 0x20);
            chars[3] = (char) (chars[11] ^ 0x35);
            chars[25] = (char) (chars[28] ^ 0x1f);
            chars[13] = (char) (chars[27] ^ 6);
            chars[14] = (char) (chars[11] ^ 6);
            chars[23] = (char) (chars[3] ^ 0x22);
            chars[10] = (char) (chars[6] ^ 0xc);
            chars[8] = (char) (chars[11] ^ 0x11);
            chars[12] = (char) (chars[16] ^ 0x3e);
            chars[2] = (char) (chars[24] ^ 0x11);
            chars[17] = (char) (chars[10] ^ 0xb);
            chars[20] = (char) (chars[16] ^ 0x69);
            chars[0] = (char) (chars[17] ^ 9);
            chars[18] = (char) (chars[6] ^ 0xf);
            chars[22] = (char) (chars[7] ^ 0xe);
            chars[4] = (char) (chars[27] ^ 0xa);
            chars[9] = (char) (chars[30] ^ 0x60);
            chars[1] = (char) (chars[18] ^ 3);
            chars[26] = (char) (chars[2] ^ 0);
            chars[5] = (char) (chars[18] ^ 0x12);
            chars[31] = (char) (chars[12] ^ 0x57);
            chars[29] = (char) (chars[11] ^ 0x1a);
            chars[15] = (char) (chars[17] ^ 5);
            chars[19] = (char) (chars[28] ^ 0);
            chars[21] = (char) (chars[13] ^ 0xa);
            // The warning ends with the exception's toString, after the fixed prefix.
            LogCatUtil.warn(logTag, new String(chars).intern() + e.toString());
        }

        // With no active network, 0 is returned without any duplicate test. Several no-network
        // broadcasts in a row are therefore all dispatched, not just the first.
        if (info == null) {
            char[] chars = new char[31];
            chars[9] = (char) (0xffff802c ^ 0xffff800c);
            chars[30] = (char) (chars[9] ^ 1);
            chars[14] = (char) (chars[30] ^ 0x44);
            chars[2] = (char) (chars[9] ^ 0x52);
            chars[3] = (char) (chars[2] ^ 0);
            chars[29] = (char) (chars[9] ^ 0x45);
            chars[26] = (char) (chars[2] ^ 0x13);
            chars[1] = (char) (chars[9] ^ 0x55);
            chars[8] = (char) (chars[26] ^ 0x18);
            chars[0] = (char) (chars[9] ^ 0x43);
            chars[4] = (char) (chars[9] ^ 0x45);
            chars[17] = (char) (chars[4] ^ 0xa);
            chars[18] = (char) (chars[3] ^ 0);
            chars[15] = (char) (chars[14] ^ 0x11);
            chars[16] = (char) (chars[17] ^ 0x18);
            chars[24] = (char) (chars[26] ^ 8);
            chars[25] = (char) (chars[24] ^ 5);
            chars[10] = (char) (chars[25] ^ 2);
            chars[6] = (char) (chars[30] ^ 0x55);
            chars[13] = (char) (chars[8] ^ 0x17);
            chars[21] = (char) (chars[0] ^ 2);
            chars[28] = (char) (chars[17] ^ 3);
            chars[27] = (char) (chars[16] ^ 0x15);
            chars[11] = (char) (chars[18] ^ 0x1d);
            chars[19] = (char) (chars[4] ^ 0xe);
            chars[22] = (char) (chars[26] ^ 0x17);
            chars[5] = (char) (chars[0] ^ 0xd);
            chars[7] = (char) (chars[4] ^ 9);
            chars[23] = (char) (chars[19] ^ 0xa);
            chars[20] = (char) (chars[30] ^ 1);
            chars[12] = (char) (chars[7] ^ 0x4c);
            LogCatUtil.info(logTag, new String(chars).intern());
            // Only lastConnected changes here; lastType and lastSubtype keep the last connected
            // network's values. Setting false makes the next connected reading on that same type
            // and subtype differ from the key, so a reconnect is reported.
            lastConnected = false;
            return 0;
        } else {
            // Both flags are read once. available decides the 0 or 1 result, while connected is
            // part of the duplicate key. A reading whose availability changed but whose connected
            // flag, type and subtype did not is therefore reported as 2.
            boolean available = info.isAvailable();
            boolean connected = info.isConnected();
            String message;
            // getState can return null, so a fixed text takes its place and message is never null.
            // message appears only in the duplicate log line further down.
            if (info.getState() == null) {
                char[] chars = new char[13];
                chars[9] = (char) (0xffff893b ^ 0xffff894f);
                chars[0] = (char) (chars[9] ^ 0x21);
                chars[8] = (char) (chars[9] ^ 7);
                chars[3] = (char) (chars[8] ^ 0x1d);
                chars[11] = (char) (chars[3] ^ 0x1a);
                chars[12] = (char) (chars[8] ^ 0x16);
                chars[6] = (char) (chars[12] ^ 0xb);
                chars[4] = (char) (chars[12] ^ 0xa);
                chars[5] = (char) (chars[12] ^ 0x12);
                chars[7] = (char) (chars[0] ^ 0x78);
                chars[1] = (char) (chars[11] ^ 0x1a);
                chars[10] = (char) (chars[8] ^ 0x12);
                chars[2] = (char) (chars[7] ^ 0x46);
                message = new String(chars).intern();
            } else {
                message = info.getState().toString();
            }

            // type and subtype are read once, so the values compared against the key are exactly
            // the values stored in it if the reading is new.
            int type = info.getType();
            int subtype = info.getSubtype();
            // Any unset key field means no full reading has been stored yet. This branch only logs
            // and falls through to the store-and-return code below, so it never returns 2.
            if (lastType == -1 || lastSubtype == -1 || lastConnected == null) {
                char[] chars = new char[25];
                chars[0] = (char) (0x62f ^ 0x60f);
                chars[5] = (char) (chars[0] ^ 0x43);
                chars[10] = (char) (chars[5] ^ 0x15);
                chars[12] = (char) (chars[10] ^ 2);
                chars[21] = (char) (chars[5] ^ 2);
                chars[9] = (char) (chars[0] ^ 0x49);
                chars[3] = (char) (chars[9] ^ 0x1e);
                chars[22] = (char) (chars[10] ^ 5);
                chars[16] = (char) (chars[22] ^ 1);
                chars[8] = (char) (chars[16] ^ 6);
                chars[11] = (char) (chars[0] ^ 0x49);
                chars[19] = (char) (chars[3] ^ 0x13);
                chars[7] = (char) (chars[19] ^ 0xa);
                chars[1] = (char) (chars[8] ^ 0x3a);
                chars[14] = (char) (chars[21] ^ 0x41);
                chars[4] = (char) (chars[3] ^ 0x57);
                chars[17] = (char) (chars[16] ^ 0x1d);
                chars[20] = (char) (chars[17] ^ 0xc);
                chars[15] = (char) (chars[0] ^ 0x42);
                chars[6] = (char) (chars[3] ^ 0x18);
                // This XOR constant has its upper bits set, and the char cast keeps only the low
                // 16 bits, so only its low half changes the character.
                chars[24] = (char) (chars[8] ^ 0xffffff75);
                chars[23] = (char) (chars[4] ^ 0x54);
                chars[18] = (char) (chars[5] ^ 2);
                chars[2] = (char) (chars[12] ^ 0x11);
                chars[13] = (char) (chars[9] ^ 0x10);
                LogCatUtil.info(logTag, new String(chars).intern());
            } else {
                // lastConnected == connected unboxes the Boolean, which is non-null here because
                // the branch above handles null. All three fields must match: for example, a move
                // from subtype 13 to subtype 3 with the same type counts as a new event.
                if (lastConnected == connected && lastType == type
                        && lastSubtype == subtype) {
                    char[] chars = new char[30];
                    chars[12] = (char) (0xfffff09f ^ 0xfffff0eb);
                    chars[16] = (char) (chars[12] ^ 6);
                    chars[2] = (char) (chars[16] ^ 0x1e);
                    chars[21] = (char) (chars[16] ^ 0x13);
                    chars[18] = (char) (chars[12] ^ 0x15);
                    chars[17] = (char) (chars[18] ^ 0xe);
                    chars[23] = (char) (chars[2] ^ 0x18);
                    chars[22] = (char) (chars[2] ^ 0x1f);
                    chars[8] = (char) (chars[22] ^ 7);
                    chars[0] = (char) (chars[16] ^ 0x52);
                    chars[24] = (char) (chars[23] ^ 0x58);
                    chars[10] = (char) (chars[17] ^ 0x19);
                    chars[3] = (char) (chars[12] ^ 0x10);
                    chars[11] = (char) (chars[16] ^ 0x1b);
                    chars[5] = (char) (chars[12] ^ 0x17);
                    chars[15] = (char) (chars[24] ^ 0x4e);
                    chars[14] = (char) (chars[11] ^ 0x49);
                    chars[19] = (char) (chars[14] ^ 0x44);
                    chars[28] = (char) (chars[18] ^ 4);
                    chars[1] = (char) (chars[28] ^ 0x2a);
                    chars[26] = (char) (chars[10] ^ 0xf);
                    chars[13] = (char) (chars[12] ^ 0xd);
                    chars[25] = (char) (chars[5] ^ 0x17);
                    chars[9] = (char) (chars[25] ^ 0x1d);
                    chars[20] = (char) (chars[22] ^ 0x10);
                    chars[6] = (char) (chars[15] ^ 0xd);
                    chars[27] = (char) (chars[19] ^ 0x14);
                    chars[4] = (char) (chars[8] ^ 0x54);
                    chars[29] = (char) (chars[10] ^ 0x4b);
                    chars[7] = (char) (chars[2] ^ 2);
                    char[] subtypeChars = new char[9];
                    subtypeChars[8] = (char) (0x3aa3 ^ 0x3a9e);
                    subtypeChars[0] = (char) (subtypeChars[8] ^ 0x11);
                    subtypeChars[6] = (char) (subtypeChars[0] ^ 0x5c);
                    subtypeChars[4] = (char) (subtypeChars[8] ^ 0x69);
                    subtypeChars[5] = (char) (subtypeChars[8] ^ 0x44);
                    subtypeChars[2] = (char) (subtypeChars[0] ^ 0x59);
                    subtypeChars[7] = (char) (subtypeChars[2] ^ 0x10);
                    subtypeChars[3] = (char) (subtypeChars[0] ^ 0x4e);
                    subtypeChars[1] = (char) (subtypeChars[3] ^ 0x11);
                    char[] stateChars = new char[7];
                    stateChars[1] = (char) (0xffffcdc7 ^ 0xffffcdb4);
                    stateChars[2] = (char) (stateChars[1] ^ 7);
                    stateChars[0] = (char) (stateChars[1] ^ 0x5f);
                    stateChars[6] = (char) (stateChars[2] ^ 0x49);
                    stateChars[3] = (char) (stateChars[0] ^ 0x4d);
                    stateChars[4] = (char) (stateChars[3] ^ 0x15);
                    stateChars[5] = (char) (stateChars[0] ^ 0x49);
                    // The duplicate line logs the new type, subtype and state text, each after its
                    // own fixed label.
                    LogCatUtil.info(logTag, new String(chars).intern() + type +
                            new String(subtypeChars).intern() + subtype +
                            new String(stateChars).intern() + message);
                    // Returns before the key is rewritten and before the detailed debug lines, so
                    // a duplicate leaves the stored state unchanged.
                    return 2;
                }
            }
            // The detailed debug line joins labelled values for type, subtype, availability,
            // connection and detailed state, then a one-character closing string. Each label is
            // built by a separate XOR chain.
            char[] typeLabelChars = new char[7];
            typeLabelChars[2] = (char) (0xffffee93 ^ 0xffffeeea);
            typeLabelChars[0] = (char) (typeLabelChars[2] ^ 0x59);
            typeLabelChars[1] = (char) (typeLabelChars[0] ^ 0x54);
            typeLabelChars[6] = (char) (typeLabelChars[2] ^ 0x22);
            typeLabelChars[5] = (char) (typeLabelChars[1] ^ 0x49);
            typeLabelChars[3] = (char) (typeLabelChars[5] ^ 0x4d);
            typeLabelChars[4] = (char) (typeLabelChars[0] ^ 0x45);
            char[] subtypeLabelChars = new char[11];
            subtypeLabelChars[6] = (char) (0xffffa3d1 ^ 0xffffa3a8);
            subtypeLabelChars[9] = (char) (subtypeLabelChars[6] ^ 0x44);
            subtypeLabelChars[5] = (char) (subtypeLabelChars[9] ^ 0x69);
            subtypeLabelChars[10] = (char) (subtypeLabelChars[6] ^ 0x22);
            subtypeLabelChars[4] = (char) (subtypeLabelChars[9] ^ 0x5f);
            subtypeLabelChars[7] = (char) (subtypeLabelChars[10] ^ 0x2b);
            subtypeLabelChars[0] = (char) (subtypeLabelChars[5] ^ 9);
            subtypeLabelChars[1] = (char) (subtypeLabelChars[0] ^ 0x7d);
            subtypeLabelChars[8] = (char) (subtypeLabelChars[1] ^ 0x45);
            subtypeLabelChars[2] = (char) (subtypeLabelChars[9] ^ 0x4e);
            subtypeLabelChars[3] = (char) (subtypeLabelChars[7] ^ 5);
            char[] availableLabelChars = new char[14];
            availableLabelChars[11] = (char) (0xfffffd73 ^ 0xfffffd16);
            availableLabelChars[2] = (char) (availableLabelChars[11] ^ 0x45);
            availableLabelChars[10] = (char) (availableLabelChars[11] ^ 9);
            availableLabelChars[4] = (char) (availableLabelChars[10] ^ 0x1a);
            availableLabelChars[3] = (char) (availableLabelChars[11] ^ 4);
            availableLabelChars[13] = (char) (availableLabelChars[3] ^ 0x3a);
            availableLabelChars[7] = (char) (availableLabelChars[4] ^ 0x1a);
            availableLabelChars[9] = (char) (availableLabelChars[2] ^ 0x42);
            availableLabelChars[6] = (char) (availableLabelChars[2] ^ 0x49);
            availableLabelChars[12] = (char) (availableLabelChars[11] ^ 0x58);
            availableLabelChars[1] = (char) (availableLabelChars[11] ^ 0x45);
            availableLabelChars[5] = (char) (availableLabelChars[4] ^ 0x17);
            availableLabelChars[8] = (char) (availableLabelChars[10] ^ 0xd);
            availableLabelChars[0] = (char) (availableLabelChars[13] ^ 6);
            char[] connectedLabelChars = new char[13];
            connectedLabelChars[8] = (char) (0xffffa744 ^ 0xffffa730);
            connectedLabelChars[0] = (char) (connectedLabelChars[8] ^ 0x29);
            connectedLabelChars[11] = (char) (connectedLabelChars[8] ^ 0x49);
            connectedLabelChars[6] = (char) (connectedLabelChars[0] ^ 0x38);
            connectedLabelChars[4] = (char) (connectedLabelChars[0] ^ 0x33);
            connectedLabelChars[12] = (char) (connectedLabelChars[0] ^ 6);
            connectedLabelChars[10] = (char) (connectedLabelChars[11] ^ 0x59);
            connectedLabelChars[9] = (char) (connectedLabelChars[8] ^ 0x11);
            connectedLabelChars[7] = (char) (connectedLabelChars[12] ^ 0x38);
            connectedLabelChars[3] = (char) (connectedLabelChars[11] ^ 0x52);
            connectedLabelChars[1] = (char) (connectedLabelChars[3] ^ 0x4f);
            connectedLabelChars[2] = (char) (connectedLabelChars[8] ^ 0x17);
            connectedLabelChars[5] = (char) (connectedLabelChars[4] ^ 0);
            char[] detailedStateLabelChars = new char[17];
            detailedStateLabelChars[4] = (char) (0xfffff833 ^ 0xfffff847);
            detailedStateLabelChars[15] = (char) (detailedStateLabelChars[4] ^ 0x49);
            detailedStateLabelChars[1] = (char) (detailedStateLabelChars[4] ^ 0x54);
            detailedStateLabelChars[11] = (char) (detailedStateLabelChars[4] ^ 0);
            detailedStateLabelChars[14] = (char) (detailedStateLabelChars[1] ^ 0x45);
            detailedStateLabelChars[5] = (char) (detailedStateLabelChars[14] ^ 4);
            detailedStateLabelChars[6] = (char) (detailedStateLabelChars[11] ^ 0x1d);
            detailedStateLabelChars[8] = (char) (detailedStateLabelChars[1] ^ 0x45);
            detailedStateLabelChars[10] = (char) (detailedStateLabelChars[6] ^ 0x3a);
            detailedStateLabelChars[7] = (char) (detailedStateLabelChars[4] ^ 0x18);
            detailedStateLabelChars[3] = (char) (detailedStateLabelChars[14] ^ 0);
            detailedStateLabelChars[9] = (char) (detailedStateLabelChars[14] ^ 1);
            detailedStateLabelChars[12] = (char) (detailedStateLabelChars[9] ^ 5);
            detailedStateLabelChars[13] = (char) (detailedStateLabelChars[3] ^ 0x11);
            detailedStateLabelChars[2] = (char) (detailedStateLabelChars[11] ^ 0x10);
            detailedStateLabelChars[0] = (char) (detailedStateLabelChars[12] ^ 0x3c);
            detailedStateLabelChars[16] = (char) (detailedStateLabelChars[0] ^ 6);
            char[] closeChars = {(char) (0xffffbe7c ^ 0xffffbe21)};
            // getDetailedState is read only for this log line and has no effect on the returned
            // status.
            LogCatUtil.debug(logTag, new String(typeLabelChars).intern() + type +
                new String(subtypeLabelChars).intern() + subtype +
                new String(availableLabelChars).intern() + available +
                new String(connectedLabelChars).intern() + connected +
                new String(detailedStateLabelChars).intern() +
                info.getDetailedState() +
                new String(closeChars).intern());
            // A second debug line records the NetworkInfo's hashCode and toString between labels,
            // so two log entries can be matched to the same info object.
            char[] hashLabelChars = new char[28];
            hashLabelChars[26] = (char) (0xffffeb6e ^ 0xffffeb0b);
            hashLabelChars[2] = (char) (hashLabelChars[26] ^ 6);
            hashLabelChars[24] = (char) (hashLabelChars[2] ^ 0xc);
            hashLabelChars[15] = (char) (hashLabelChars[24] ^ 1);
            hashLabelChars[19] = (char) (hashLabelChars[24] ^ 7);
            hashLabelChars[4] = (char) (hashLabelChars[19] ^ 1);
            hashLabelChars[17] = (char) (hashLabelChars[19] ^ 7);
            hashLabelChars[27] = (char) (hashLabelChars[19] ^ 0x55);
            hashLabelChars[23] = (char) (hashLabelChars[4] ^ 0xa);
            hashLabelChars[1] = (char) (hashLabelChars[27] ^ 0x5c);
            hashLabelChars[8] = (char) (hashLabelChars[19] ^ 0xd);
            hashLabelChars[0] = (char) (hashLabelChars[24] ^ 0x4f);
            hashLabelChars[6] = (char) (hashLabelChars[17] ^ 0xa);
            hashLabelChars[21] = (char) (hashLabelChars[23] ^ 0x10);
            hashLabelChars[10] = (char) (hashLabelChars[8] ^ 0x12);
            hashLabelChars[18] = (char) (hashLabelChars[24] ^ 0x4f);
            hashLabelChars[14] = (char) (hashLabelChars[8] ^ 0x2c);
            hashLabelChars[13] = (char) (hashLabelChars[27] ^ 0x56);
            hashLabelChars[20] = (char) (hashLabelChars[2] ^ 2);
            hashLabelChars[25] = (char) (hashLabelChars[8] ^ 1);
            hashLabelChars[5] = (char) (hashLabelChars[23] ^ 0x15);
            hashLabelChars[16] = (char) (hashLabelChars[20] ^ 7);
            hashLabelChars[22] = (char) (hashLabelChars[23] ^ 0xb);
            hashLabelChars[12] = (char) (hashLabelChars[19] ^ 0x1a);
            hashLabelChars[9] = (char) (hashLabelChars[26] ^ 0x11);
            hashLabelChars[3] = (char) (hashLabelChars[4] ^ 0x1d);
            hashLabelChars[11] = (char) (hashLabelChars[1] ^ 0xe);
            hashLabelChars[7] = (char) (hashLabelChars[12] ^ 0x3c);
            char[] infoLabelChars = new char[23];
            infoLabelChars[0] = (char) (0xb29 ^ 0xb09);
            infoLabelChars[15] = (char) (infoLabelChars[0] ^ 0x69);
            infoLabelChars[5] = (char) (infoLabelChars[15] ^ 0x20);
            infoLabelChars[22] = (char) (infoLabelChars[0] ^ 0x7b);
            infoLabelChars[16] = (char) (infoLabelChars[15] ^ 0x27);
            infoLabelChars[10] = (char) (infoLabelChars[16] ^ 0x1a);
            infoLabelChars[4] = (char) (infoLabelChars[16] ^ 0x1a);
            infoLabelChars[21] = (char) (infoLabelChars[15] ^ 0x69);
            infoLabelChars[8] = (char) (infoLabelChars[4] ^ 0x3a);
            infoLabelChars[2] = (char) (infoLabelChars[8] ^ 0x2f);
            infoLabelChars[20] = (char) (infoLabelChars[10] ^ 0x49);
            infoLabelChars[13] = (char) (infoLabelChars[15] ^ 0x3b);
            infoLabelChars[9] = (char) (infoLabelChars[22] ^ 0x3e);
            infoLabelChars[6] = (char) (infoLabelChars[4] ^ 2);
            infoLabelChars[12] = (char) (infoLabelChars[0] ^ 0x4f);
            infoLabelChars[17] = (char) (infoLabelChars[21] ^ 0x46);
            infoLabelChars[7] = (char) (infoLabelChars[2] ^ 4);
            infoLabelChars[3] = (char) (infoLabelChars[20] ^ 0x5e);
            infoLabelChars[1] = (char) (infoLabelChars[8] ^ 0x6e);
            infoLabelChars[19] = (char) (infoLabelChars[20] ^ 0x1d);
            infoLabelChars[18] = (char) (infoLabelChars[21] ^ 0x4f);
            infoLabelChars[11] = (char) (infoLabelChars[19] ^ 0x57);
            infoLabelChars[14] = (char) (infoLabelChars[16] ^ 5);
            char[] infoCloseChars = new char[4];
            infoCloseChars[0] = (char) (0x1e1c ^ 0x1e41);
            infoCloseChars[1] = (char) (infoCloseChars[0] ^ 0x57);
            infoCloseChars[2] = (char) (infoCloseChars[0] ^ 0x57);
            infoCloseChars[3] = (char) (infoCloseChars[0] ^ 0x57);
            LogCatUtil.debug(logTag, new String(hashLabelChars).intern() + info.hashCode() +
                    new String(infoLabelChars).intern() + info.toString() +
                    new String(infoCloseChars).intern());
            // The key is stored for every reading that is not a duplicate, whether or not the
            // network is available, so the next broadcast is compared against this one.
            lastConnected = connected;
            lastType = type;
            lastSubtype = subtype;
            // Availability, not the connected flag, picks the result. A reading with available
            // true and connected false therefore yields 1 and is dispatched as usable.
            if (available == false) {
                currentNetworkStatus = 0;
            } else {
                currentNetworkStatus = 1;
            }
            // Only 0 or 1 can be returned from this path; 2 comes solely from the duplicate branch
            // above.
            return currentNetworkStatus;
        }
    }

    /**
     * Builds the 36-character action used by registerEvent's IntentFilter. Only element 30 reads
     * the seed, and every other element is a constant XOR an element already set, so all of them
     * hang off element 30. Changing the seed's low 16 bits changes every character, while bits
     * above 16 are dropped by the char cast.
     */
    private char[] filterActionChars(int seed) {
        char[] chars = new char[36];
        chars[30] = (char) (0xffff984b ^ seed);
        chars[27] = (char) (chars[30] ^ 0x17);
        chars[24] = (char) (chars[27] ^ 0x1d);
        chars[0] = (char) (chars[24] ^ 0x28);
        chars[9] = (char) (chars[27] ^ 0x31);
        chars[6] = (char) (chars[24] ^ 0x2d);
        chars[26] = (char) (chars[24] ^ 0);
        chars[16] = (char) (chars[30] ^ 0x6d);
        chars[21] = (char) (chars[6] ^ 0x21);
        chars[25] = (char) (chars[27] ^ 2);
        chars[13] = (char) (chars[0] ^ 0xe);
        chars[23] = (char) (chars[16] ^ 0x7a);
        chars[12] = (char) (chars[24] ^ 0x2a);
        chars[31] = (char) (chars[24] ^ 1);
        chars[11] = (char) (chars[0] ^ 0x4f);
        chars[28] = (char) (chars[11] ^ 0x77);
        chars[32] = (char) (chars[25] ^ 0x17);
        chars[20] = (char) (chars[25] ^ 0x18);
        chars[22] = (char) (chars[30] ^ 0);
        chars[2] = (char) (chars[25] ^ 0x32);
        chars[35] = (char) (chars[9] ^ 0x20);
        chars[1] = (char) (chars[35] ^ 0x2b);
        chars[34] = (char) (chars[27] ^ 0x13);
        chars[7] = (char) (chars[11] ^ 0);
        chars[10] = (char) (chars[22] ^ 0x37);
        chars[33] = (char) (chars[22] ^ 0xd);
        chars[4] = (char) (chars[9] ^ 0xa);
        chars[5] = (char) (chars[26] ^ 0x20);
        chars[14] = (char) (chars[11] ^ 0x40);
        chars[18] = (char) (chars[0] ^ 0x2e);
        chars[8] = (char) (chars[27] ^ 0x3a);
        chars[29] = (char) (chars[30] ^ 0x1c);
        chars[17] = (char) (chars[7] ^ 0x6d);
        chars[19] = (char) (chars[8] ^ 0x20);
        chars[3] = (char) (chars[13] ^ 0x1d);
        chars[15] = (char) (chars[30] ^ 0x2d);
        return chars;
    }

    /**
     * Builds the action that onReceive compares against, using the same scheme as
     * filterActionChars. Element 23 takes the low 16 bits of the constant XOR seed, and each other
     * element follows from it. It is called on every broadcast and returns a new array each time.
     */
    private char[] mainActionChars(int seed) {
        char[] chars = new char[36];
        chars[23] = (char) (0x6397 ^ seed);
        chars[13] = (char) (chars[23] ^ 0x3b);
        chars[31] = (char) (chars[23] ^ 0x1c);
        chars[24] = (char) (chars[23] ^ 0x1d);
        chars[0] = (char) (chars[23] ^ 0x35);
        chars[32] = (char) (chars[0] ^ 0x20);
        chars[27] = (char) (chars[24] ^ 0x1d);
        chars[17] = (char) (chars[27] ^ 0x17);
        chars[12] = (char) (chars[23] ^ 0x37);
        chars[2] = (char) (chars[12] ^ 7);
        chars[34] = (char) (chars[31] ^ 0xf);
        chars[22] = (char) (chars[17] ^ 0);
        chars[11] = (char) (chars[23] ^ 0x7a);
        chars[8] = (char) (chars[0] ^ 0xf);
        chars[19] = (char) (chars[23] ^ 0x1a);
        chars[9] = (char) (chars[17] ^ 0x26);
        chars[4] = (char) (chars[19] ^ 0x21);
        chars[26] = (char) (chars[32] ^ 8);
        chars[20] = (char) (chars[2] ^ 0x2a);
        chars[29] = (char) (chars[12] ^ 0x3c);
        chars[18] = (char) (chars[26] ^ 6);
        chars[14] = (char) (chars[2] ^ 0xa);
        chars[5] = (char) (chars[18] ^ 0x26);
        chars[15] = (char) (chars[17] ^ 0x2d);
        chars[25] = (char) (chars[14] ^ 0x38);
        chars[35] = (char) (chars[22] ^ 6);
        chars[21] = (char) (chars[12] ^ 0x26);
        chars[3] = (char) (chars[0] ^ 0x13);
        chars[16] = (char) (chars[5] ^ 0x47);
        chars[28] = (char) (chars[0] ^ 0x38);
        chars[33] = (char) (chars[3] ^ 0x3c);
        chars[7] = (char) (chars[26] ^ 0x67);
        chars[6] = (char) (chars[20] ^ 0x2a);
        chars[10] = (char) (chars[27] ^ 0x20);
        chars[1] = (char) (chars[3] ^ 0x1c);
        chars[30] = (char) (chars[25] ^ 0x15);
        return chars;
    }
}
