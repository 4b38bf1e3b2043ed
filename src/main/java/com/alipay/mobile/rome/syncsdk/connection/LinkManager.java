/*
 * Tracks the current state of the sync connection and which transport carries it: an MMTP mode or
 * a LinkType held in linkType. It is reached through the getImpl singleton. getLinkType resolves
 * the transport lazily, once, through LinkType.chooseType, and setReInitFlag forces it to be
 * resolved again. setLinkState ignores repeated states, logs each change, clears a monitor record
 * on CONNECTED, and forwards the new state either to LongLinkServiceManager or to
 * LongLinkManager2, depending on the resolved type. LinkConstants.IS_LINK_TIMEOUT suppresses that
 * forwarding for states other than CONNECTED.
 */
package com.alipay.mobile.rome.syncsdk.connection;

import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.constant.LinkConstants;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;

public class LinkManager {

    /**
     * Starts as CONNECTING. It is volatile because getLinkState may be read from threads other
     * than the one that calls setLinkState.
     */
    private volatile LinkState linkState = LinkState.CONNECTING;

    /**
     * Starts true, so getType reports MMTP until getLinkType has resolved the transport. While it
     * is true, it overrides linkType.
     */
    private boolean useMMTP = true;
    private LinkType linkType = LinkType.SPDY;
    /**
     * Once true, getLinkType returns the cached choice without calling chooseType again. It is
     * reset only by setReInitFlag.
     */
    private volatile boolean typeResolved = false;

    /**
     * Calls getLinkType, so the first notification can itself trigger transport resolution.
     * LONGLINK and SPDY go to LongLinkServiceManager and MMTP goes to LongLinkManager2; any type
     * outside the switch is not notified.
     */
    private void notifyLinkState() {
        LinkType type = getImpl().getLinkType();
        switch (type) {
            case LONGLINK:
            case SPDY:
                LongLinkServiceManager.getInstance(AppContextHelper.getApplicationContext()).onLinkState(linkState);
                break;
            case MMTP:
                LongLinkManager2.getInstance().onLinkState(linkState);
                break;
        }
    }

    /**
     * Double-checked lazy singleton. It works because instance, declared at the end of the class,
     * is volatile.
     */
    public static LinkManager getImpl() {
        if (instance == null) {
            synchronized (LinkManager.class) {
                if (instance == null) {
                    instance = new LinkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces linkType only and leaves useMMTP alone. So while MMTP is in use, getType keeps
     * returning MMTP after this call.
     */
    public LinkType chooseMaintainType() {
        linkType = LinkType.chooseMaintainType();
        return linkType;
    }

    public LinkState getLinkState() {
        return linkState;
    }

    /**
     * On first use, or after setReInitFlag, asks LinkType.chooseType. If the answer is MMTP, only
     * the flag is set and linkType keeps its earlier value. Otherwise the flag is cleared and
     * linkType takes the answer. Either way, the result is then read back through getType.
     */
    public LinkType getLinkType() {
        if (typeResolved) {
            return getType();
        }
        LinkType type = LinkType.chooseType();
        if (type == LinkType.MMTP) {
            useMMTP = true;
        } else {
            useMMTP = false;
            linkType = type;
        }
        typeResolved = true;
        return getType();
    }

    /**
     * Plain read of the two fields, with no resolution. Before getLinkType has run, this returns
     * MMTP because of the initial flag.
     */
    public LinkType getType() {
        return useMMTP ? LinkType.MMTP : linkType;
    }

    /**
     * Decides by MMTP's own isValid check rather than by useMMTP, so it can report MMTP even when
     * the resolved transport is another type.
     */
    public LinkType getTypeConsiderMMTP() {
        if (LinkType.MMTP.isValid()) {
            return LinkType.MMTP;
        } else {
            return linkType;
        }
    }

    /**
     * Can trigger transport resolution through getLinkType.
     */
    public boolean isLinkTypeMaintainInternal() {
        return getLinkType().isMaintainByInternal();
    }

    public void setLinkState(LinkState linkState) {
        // A repeated state returns at once, with no log, no monitor clearing and no notification.
        if (linkState == this.linkState) {
            return;
        }

        // The field is updated before the timeout check below. So getLinkState reflects the new
        // state even when the notification is suppressed.
        this.linkState = linkState;
        char[] prefixChars = new char[26];
        prefixChars[9] = (char) (0x243e ^ 0x245f);
        prefixChars[5] = (char) (prefixChars[9] ^ 0xf);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x1a);
        prefixChars[24] = (char) (prefixChars[9] ^ 4);
        prefixChars[15] = (char) (prefixChars[9] ^ 0x41);
        prefixChars[23] = (char) (prefixChars[9] ^ 0x15);
        prefixChars[19] = (char) (prefixChars[23] ^ 0x1f);
        prefixChars[2] = (char) (prefixChars[23] ^ 0);
        prefixChars[14] = (char) (prefixChars[2] ^ 0x2f);
        prefixChars[16] = (char) (prefixChars[5] ^ 2);
        prefixChars[22] = (char) (prefixChars[24] ^ 4);
        prefixChars[1] = (char) (prefixChars[14] ^ 0x3e);
        prefixChars[20] = (char) (prefixChars[15] ^ 0x73);
        prefixChars[18] = (char) (prefixChars[10] ^ 0x1a);
        prefixChars[0] = (char) (prefixChars[20] ^ 0x20);
        prefixChars[17] = (char) (prefixChars[18] ^ 7);
        prefixChars[11] = (char) (prefixChars[10] ^ 0x11);
        prefixChars[12] = (char) (prefixChars[18] ^ 0x54);
        prefixChars[8] = (char) (prefixChars[9] ^ 0x15);
        prefixChars[13] = (char) (prefixChars[8] ^ 0x54);
        prefixChars[21] = (char) (prefixChars[9] ^ 0x15);
        prefixChars[3] = (char) (prefixChars[22] ^ 0x2d);
        prefixChars[25] = (char) (prefixChars[18] ^ 0x53);
        prefixChars[7] = (char) (prefixChars[23] ^ 0x27);
        prefixChars[4] = (char) (prefixChars[5] ^ 7);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x18);
        String prefix = new String(prefixChars).intern();
        // The log message is a runtime-built prefix, the new state, a separator, the current
        // IS_LINK_TIMEOUT value and a closing character.
        StringBuilder builder = new StringBuilder(prefix).append(linkState);
        char[] separatorChars = new char[12];
        separatorChars[9] = (char) (0xffffb525 ^ 0xffffb550);
        separatorChars[11] = (char) (separatorChars[9] ^ 0x4f);
        separatorChars[2] = (char) (separatorChars[9] ^ 0x2e);
        separatorChars[10] = (char) (separatorChars[2] ^ 0x2f);
        separatorChars[7] = (char) (separatorChars[11] ^ 0x5f);
        separatorChars[0] = (char) (separatorChars[11] ^ 0x1a);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x49);
        separatorChars[1] = (char) (separatorChars[10] ^ 0x29);
        separatorChars[6] = (char) (separatorChars[0] ^ 0x4d);
        separatorChars[3] = (char) (separatorChars[9] ^ 0x55);
        separatorChars[8] = (char) (separatorChars[0] ^ 0x4f);
        separatorChars[4] = (char) (separatorChars[10] ^ 0);
        builder.append(new String(separatorChars).intern()).append(LinkConstants.IS_LINK_TIMEOUT);
        char[] suffixChars = {(char) (0xffffcf81 ^ 0xffffcfdc)};
        String message = builder.append(new String(suffixChars).intern()).toString();
        char[] tagChars = new char[11];
        tagChars[1] = (char) (0xffffdc37 ^ 0xffffdc5e);
        tagChars[10] = (char) (tagChars[1] ^ 0x1b);
        tagChars[2] = (char) (tagChars[1] ^ 7);
        tagChars[9] = (char) (tagChars[10] ^ 0x17);
        tagChars[3] = (char) (tagChars[9] ^ 0xe);
        tagChars[6] = (char) (tagChars[1] ^ 7);
        tagChars[0] = (char) (tagChars[10] ^ 0x3e);
        tagChars[8] = (char) (tagChars[0] ^ 0x2b);
        tagChars[7] = (char) (tagChars[6] ^ 0xf);
        tagChars[5] = (char) (tagChars[1] ^ 8);
        tagChars[4] = (char) (tagChars[5] ^ 0x2c);
        // The log tag is also built at runtime from characters.
        LogUtils.i(new String(tagChars).intern(), message);
        // Entering CONNECTED clears one SyncConfigStrategy monitor record, whose key is built here
        // at runtime.
        if (linkState == LinkState.CONNECTED) {
            char[] recordChars = new char[8];
            recordChars[0] = (char) (0xffffa2a7 ^ 0xffffa2d4);
            recordChars[6] = (char) (recordChars[0] ^ 4);
            recordChars[5] = (char) (recordChars[0] ^ 0x1c);
            recordChars[1] = (char) (recordChars[0] ^ 0x1b);
            recordChars[2] = (char) (recordChars[6] ^ 2);
            recordChars[7] = (char) (recordChars[0] ^ 0x1d);
            recordChars[4] = (char) (recordChars[5] ^ 0xb);
            recordChars[3] = (char) (recordChars[1] ^ 0x1c);
            SyncConfigStrategy.clearMonitorRecord(new String(recordChars).intern());
        }

        // While the link is timed out, only the connected state is propagated
        if (!LinkConstants.IS_LINK_TIMEOUT || linkState == LinkState.CONNECTED) {
            notifyLinkState();
        }
    }

    /**
     * Makes the next getLinkType call choose the transport again. It does not touch useMMTP or
     * linkType, so getType keeps returning the old choice until then.
     */
    public void setReInitFlag() {
        typeResolved = false;
    }

    /**
     * Volatile so that getImpl's unsynchronized first read sees a fully constructed LinkManager.
     */
    private static volatile LinkManager instance;
}
