/*
 * Keeps a registry of client event handlers keyed by name and runs a chosen handler with a
 * parameter. The constructor creates twelve ClientEvent objects and puts each into the events map
 * under a name built character by character at run time. getEvent looks a handler up by that name,
 * and dispatchEvent triggers a given handler. Around each trigger, dispatchEvent runs a pass over
 * the filters map both before and after, matching each EventFilter against the event name.
 * getInstance hands out one lazily created shared manager, though the public constructor also lets
 * callers build separate managers with their own maps.
 */
package com.alipay.mobile.common.logging.event;

import java.util.HashMap;
import java.util.Map;

/**
 * 端日志的事件管理器
 *
 */
public class ClientEventManager {
    /**
     * Maps each name to one shared handler object. A put with an existing key replaces the earlier
     * handler, and a lookup of an unknown name returns null.
     */
    private HashMap<String, ClientEvent> events = new HashMap();
    /**
     * Keyed by a consumer object with its EventFilter as the value; null filter values are skipped
     * during the filter pass.
     */
    private HashMap<Object, EventFilter> filters = new HashMap();
    /**
     * Created on the first getInstance call and kept for the life of the class.
     */
    private static ClientEventManager instance;

    /**
     * Synchronized, so concurrent first calls create only one instance; every later call still
     * takes the class lock before returning it.
     */
    public static synchronized ClientEventManager getInstance() {
        if (instance == null) {
            instance = new ClientEventManager();
        }
        return instance;
    }

    public ClientEventManager() {
        // Each handler here is created once per manager, and getEvent returns that same object to
        // every caller, so any state it holds is shared.
        GotoBackgroundEvent gotoBackgroundEvent = new GotoBackgroundEvent();
        char[] gotoBackgroundKey = new char[14];
        gotoBackgroundKey[4] = (char) (0x32cb ^ 0x3289);
        gotoBackgroundKey[5] = (char) (gotoBackgroundKey[4] ^ 0x23);
        gotoBackgroundKey[7] = (char) (gotoBackgroundKey[5] ^ 0xa);
        gotoBackgroundKey[12] = (char) (gotoBackgroundKey[4] ^ 0x2c);
        gotoBackgroundKey[6] = (char) (gotoBackgroundKey[7] ^ 8);
        gotoBackgroundKey[10] = (char) (gotoBackgroundKey[12] ^ 1);
        // XOR with zero copies slot 10 unchanged, so positions 1 and 10 hold the same character.
        gotoBackgroundKey[1] = (char) (gotoBackgroundKey[10] ^ 0);
        gotoBackgroundKey[13] = (char) (gotoBackgroundKey[7] ^ 0xf);
        gotoBackgroundKey[11] = (char) (gotoBackgroundKey[7] ^ 0x1e);
        gotoBackgroundKey[9] = (char) (gotoBackgroundKey[7] ^ 0x19);
        gotoBackgroundKey[3] = (char) (gotoBackgroundKey[9] ^ 0x1d);
        gotoBackgroundKey[0] = (char) (gotoBackgroundKey[6] ^ 4);
        gotoBackgroundKey[8] = (char) (gotoBackgroundKey[5] ^ 6);
        gotoBackgroundKey[2] = (char) (gotoBackgroundKey[12] ^ 0x1a);
        // intern returns the canonical String. HashMap lookups compare keys with equals, so
        // callers of getEvent need not pass the interned instance.
        this.events.put(new String(gotoBackgroundKey).intern(), gotoBackgroundEvent);

        // Second registration; the page-launch handler gets its own 22-char key built the same
        // way.
        ClientPageLaunchEvent clientPageLaunchEvent = new ClientPageLaunchEvent();
        char[] pageLaunchKey = new char[22];
        pageLaunchKey[1] = (char) (0x43d ^ 0x451);
        pageLaunchKey[5] = (char) (pageLaunchKey[1] ^ 0x18);
        pageLaunchKey[13] = (char) (pageLaunchKey[5] ^ 0x15);
        pageLaunchKey[20] = (char) (pageLaunchKey[5] ^ 0x17);
        pageLaunchKey[14] = (char) (pageLaunchKey[1] ^ 0xb);
        pageLaunchKey[16] = (char) (pageLaunchKey[20] ^ 0x2f);
        // XOR with zero makes slot 10 a copy of slot 5.
        pageLaunchKey[10] = (char) (pageLaunchKey[5] ^ 0);
        pageLaunchKey[21] = (char) (pageLaunchKey[1] ^ 4);
        pageLaunchKey[11] = (char) (pageLaunchKey[21] ^ 0x37);
        pageLaunchKey[0] = (char) (pageLaunchKey[11] ^ 0x1c);
        pageLaunchKey[9] = (char) (pageLaunchKey[20] ^ 0xd);
        pageLaunchKey[12] = (char) (pageLaunchKey[14] ^ 0x37);
        pageLaunchKey[8] = (char) (pageLaunchKey[1] ^ 9);
        pageLaunchKey[15] = (char) (pageLaunchKey[10] ^ 0x11);
        pageLaunchKey[19] = (char) (pageLaunchKey[5] ^ 0x1a);
        pageLaunchKey[2] = (char) (pageLaunchKey[20] ^ 0xa);
        pageLaunchKey[17] = (char) (pageLaunchKey[20] ^ 2);
        pageLaunchKey[6] = (char) (pageLaunchKey[17] ^ 0x24);
        pageLaunchKey[7] = (char) (pageLaunchKey[10] ^ 2);
        pageLaunchKey[18] = (char) (pageLaunchKey[9] ^ 0x1b);
        pageLaunchKey[4] = (char) (pageLaunchKey[2] ^ 7);
        pageLaunchKey[3] = (char) (pageLaunchKey[9] ^ 0xb);
        this.events.put(new String(pageLaunchKey).intern(), clientPageLaunchEvent);

        // Third registration, with a 24-char key for the client-launch handler.
        ClientClientLaunchEvent clientClientLaunchEvent = new ClientClientLaunchEvent();
        char[] clientLaunchKey = new char[24];
        clientLaunchKey[1] = (char) (0xffffb313 ^ 0xffffb37f);
        clientLaunchKey[12] = (char) (clientLaunchKey[1] ^ 0x2f);
        clientLaunchKey[21] = (char) (clientLaunchKey[12] ^ 0x2d);
        // XOR with zero makes slot 9 equal to slot 21.
        clientLaunchKey[9] = (char) (clientLaunchKey[21] ^ 0);
        clientLaunchKey[6] = (char) (clientLaunchKey[12] ^ 6);
        clientLaunchKey[8] = (char) (clientLaunchKey[6] ^ 0x20);
        clientLaunchKey[14] = (char) (clientLaunchKey[9] ^ 7);
        clientLaunchKey[10] = (char) (clientLaunchKey[8] ^ 0x11);
        clientLaunchKey[22] = (char) (clientLaunchKey[1] ^ 0xf);
        clientLaunchKey[0] = (char) (clientLaunchKey[22] ^ 0x20);
        clientLaunchKey[19] = (char) (clientLaunchKey[1] ^ 0xd);
        clientLaunchKey[13] = (char) (clientLaunchKey[21] ^ 2);
        clientLaunchKey[2] = (char) (clientLaunchKey[19] ^ 8);
        clientLaunchKey[18] = (char) (clientLaunchKey[22] ^ 0x2f);
        clientLaunchKey[15] = (char) (clientLaunchKey[6] ^ 0x20);
        clientLaunchKey[17] = (char) (clientLaunchKey[14] ^ 0x1d);
        clientLaunchKey[3] = (char) (clientLaunchKey[10] ^ 0x11);
        clientLaunchKey[11] = (char) (clientLaunchKey[3] ^ 0x3a);
        clientLaunchKey[4] = (char) (clientLaunchKey[19] ^ 0xf);
        clientLaunchKey[5] = (char) (clientLaunchKey[12] ^ 0x37);
        clientLaunchKey[16] = (char) (clientLaunchKey[0] ^ 0x2d);
        clientLaunchKey[20] = (char) (clientLaunchKey[13] ^ 0x19);
        clientLaunchKey[23] = (char) (clientLaunchKey[13] ^ 4);
        clientLaunchKey[7] = (char) (clientLaunchKey[23] ^ 0x1e);
        this.events.put(new String(clientLaunchKey).intern(), clientClientLaunchEvent);

        // Fourth registration; the quit handler's key is also 22 chars, but it is seeded from a
        // different constant pair, so it does not repeat the page-launch key.
        ClientQuitEvent clientQuitEvent = new ClientQuitEvent();
        char[] quitKey = new char[22];
        quitKey[19] = (char) (0xffffeede ^ 0xffffeeab);
        quitKey[12] = (char) (quitKey[19] ^ 0x36);
        quitKey[10] = (char) (quitKey[19] ^ 1);
        quitKey[9] = (char) (quitKey[10] ^ 0x1a);
        quitKey[7] = (char) (quitKey[9] ^ 0x18);
        quitKey[1] = (char) (quitKey[7] ^ 0x1a);
        quitKey[21] = (char) (quitKey[12] ^ 0x37);
        quitKey[4] = (char) (quitKey[21] ^ 0x1a);
        quitKey[3] = (char) (quitKey[7] ^ 0x13);
        quitKey[0] = (char) (quitKey[1] ^ 0x2f);
        quitKey[5] = (char) (quitKey[4] ^ 0x1a);
        quitKey[8] = (char) (quitKey[0] ^ 0x26);
        quitKey[11] = (char) (quitKey[4] ^ 0x31);
        quitKey[17] = (char) (quitKey[1] ^ 0x18);
        quitKey[20] = (char) (quitKey[3] ^ 0xc);
        quitKey[13] = (char) (quitKey[20] ^ 5);
        quitKey[14] = (char) (quitKey[17] ^ 0x1d);
        quitKey[15] = (char) (quitKey[5] ^ 0x11);
        quitKey[6] = (char) (quitKey[14] ^ 0x2c);
        quitKey[16] = (char) (quitKey[5] ^ 0x1a);
        quitKey[18] = (char) (quitKey[16] ^ 0x3f);
        quitKey[2] = (char) (quitKey[0] ^ 0x2a);
        this.events.put(new String(quitKey).intern(), clientQuitEvent);

        // Fifth registration, with the longest key here at 26 chars.
        ClientGotoForegroundEvent clientGotoForegroundEvent = new ClientGotoForegroundEvent();
        char[] gotoForegroundKey = new char[26];
        gotoForegroundKey[24] = (char) (0xffffad0e ^ 0xffffad60);
        // XOR with zero copies slot 24 into slot 9, and slot 4 later repeats slot 19's value
        // through a separate chain.
        gotoForegroundKey[9] = (char) (gotoForegroundKey[24] ^ 0);
        gotoForegroundKey[19] = (char) (gotoForegroundKey[9] ^ 0xb);
        gotoForegroundKey[15] = (char) (gotoForegroundKey[24] ^ 1);
        gotoForegroundKey[11] = (char) (gotoForegroundKey[24] ^ 0x31);
        gotoForegroundKey[22] = (char) (gotoForegroundKey[11] ^ 0x30);
        gotoForegroundKey[18] = (char) (gotoForegroundKey[15] ^ 0x1d);
        gotoForegroundKey[25] = (char) (gotoForegroundKey[19] ^ 1);
        gotoForegroundKey[8] = (char) (gotoForegroundKey[25] ^ 1);
        gotoForegroundKey[3] = (char) (gotoForegroundKey[24] ^ 0xb);
        gotoForegroundKey[17] = (char) (gotoForegroundKey[9] ^ 1);
        gotoForegroundKey[12] = (char) (gotoForegroundKey[22] ^ 0x28);
        gotoForegroundKey[10] = (char) (gotoForegroundKey[12] ^ 0x33);
        gotoForegroundKey[23] = (char) (gotoForegroundKey[19] ^ 0x10);
        gotoForegroundKey[1] = (char) (gotoForegroundKey[19] ^ 9);
        gotoForegroundKey[2] = (char) (gotoForegroundKey[23] ^ 0x1c);
        gotoForegroundKey[7] = (char) (gotoForegroundKey[22] ^ 0x19);
        gotoForegroundKey[6] = (char) (gotoForegroundKey[2] ^ 0x2c);
        gotoForegroundKey[14] = (char) (gotoForegroundKey[7] ^ 2);
        gotoForegroundKey[5] = (char) (gotoForegroundKey[17] ^ 0x1b);
        gotoForegroundKey[20] = (char) (gotoForegroundKey[10] ^ 0x13);
        gotoForegroundKey[4] = (char) (gotoForegroundKey[19] ^ 0xb);
        gotoForegroundKey[0] = (char) (gotoForegroundKey[20] ^ 0x24);
        gotoForegroundKey[21] = (char) (gotoForegroundKey[25] ^ 0x16);
        gotoForegroundKey[13] = (char) (gotoForegroundKey[18] ^ 0x1d);
        gotoForegroundKey[16] = (char) (gotoForegroundKey[2] ^ 0x2f);
        this.events.put(new String(gotoForegroundKey).intern(), clientGotoForegroundEvent);

        // Sixth registration, with an 11-char key for the periodic-check handler.
        PeriodCheckEvent periodCheckEvent = new PeriodCheckEvent();
        char[] periodCheckKey = new char[11];
        periodCheckKey[5] = (char) (0x2be0 ^ 0x2b84);
        periodCheckKey[0] = (char) (periodCheckKey[5] ^ 0x14);
        periodCheckKey[8] = (char) (periodCheckKey[5] ^ 1);
        periodCheckKey[2] = (char) (periodCheckKey[0] ^ 2);
        periodCheckKey[6] = (char) (periodCheckKey[0] ^ 0x33);
        periodCheckKey[10] = (char) (periodCheckKey[2] ^ 0x19);
        periodCheckKey[1] = (char) (periodCheckKey[6] ^ 0x26);
        periodCheckKey[3] = (char) (periodCheckKey[0] ^ 0x19);
        periodCheckKey[4] = (char) (periodCheckKey[0] ^ 0x1f);
        periodCheckKey[9] = (char) (periodCheckKey[1] ^ 6);
        periodCheckKey[7] = (char) (periodCheckKey[8] ^ 0xd);
        this.events.put(new String(periodCheckKey).intern(), periodCheckEvent);

        // Seventh registration, with a 10-char key for the page-switch handler.
        SwitchPageEvent switchPageEvent = new SwitchPageEvent();
        char[] switchPageKey = new char[10];
        switchPageKey[4] = (char) (0xffffa00c ^ 0xffffa06f);
        switchPageKey[7] = (char) (switchPageKey[4] ^ 2);
        switchPageKey[9] = (char) (switchPageKey[4] ^ 6);
        switchPageKey[1] = (char) (switchPageKey[4] ^ 0x14);
        switchPageKey[2] = (char) (switchPageKey[9] ^ 0xc);
        switchPageKey[6] = (char) (switchPageKey[9] ^ 0x35);
        switchPageKey[3] = (char) (switchPageKey[9] ^ 0x11);
        switchPageKey[0] = (char) (switchPageKey[6] ^ 0x23);
        switchPageKey[8] = (char) (switchPageKey[0] ^ 0x14);
        switchPageKey[5] = (char) (switchPageKey[7] ^ 9);
        this.events.put(new String(switchPageKey).intern(), switchPageEvent);

        // Eighth registration, with a 9-char key for the user-login handler.
        UserLoginEvent userLoginEvent = new UserLoginEvent();
        char[] userLoginKey = new char[9];
        userLoginKey[4] = (char) (0x45f2 ^ 0x45be);
        userLoginKey[3] = (char) (userLoginKey[4] ^ 0x3e);
        userLoginKey[2] = (char) (userLoginKey[4] ^ 0x29);
        userLoginKey[5] = (char) (userLoginKey[3] ^ 0x1d);
        userLoginKey[0] = (char) (userLoginKey[2] ^ 0x10);
        userLoginKey[8] = (char) (userLoginKey[2] ^ 0xb);
        userLoginKey[6] = (char) (userLoginKey[8] ^ 9);
        userLoginKey[7] = (char) (userLoginKey[3] ^ 0x1b);
        userLoginKey[1] = (char) (userLoginKey[5] ^ 0x1c);
        this.events.put(new String(userLoginKey).intern(), userLoginEvent);
        
        // Ninth registration, with an 11-char key for the handler that dumps logs.
        DumpLogToSDEvent dumpLogToSDEvent = new DumpLogToSDEvent();
        char[] dumpLogKey = new char[11];
        dumpLogKey[4] = (char) (0x439e ^ 0x43d2);
        dumpLogKey[1] = (char) (dumpLogKey[4] ^ 0x39);
        dumpLogKey[6] = (char) (dumpLogKey[4] ^ 0x2b);
        dumpLogKey[3] = (char) (dumpLogKey[4] ^ 0x3c);
        dumpLogKey[2] = (char) (dumpLogKey[3] ^ 0x1d);
        dumpLogKey[9] = (char) (dumpLogKey[6] ^ 0x34);
        dumpLogKey[0] = (char) (dumpLogKey[6] ^ 3);
        dumpLogKey[8] = (char) (dumpLogKey[1] ^ 0x1a);
        dumpLogKey[7] = (char) (dumpLogKey[0] ^ 0x30);
        dumpLogKey[5] = (char) (dumpLogKey[7] ^ 0x3b);
        dumpLogKey[10] = (char) (dumpLogKey[9] ^ 0x17);
        this.events.put(new String(dumpLogKey).intern(), dumpLogToSDEvent);
        
        // Tenth registration, with a 10-char key for the view-switch handler.
        ViewSwitchEvent viewSwitchEvent = new ViewSwitchEvent();
        char[] viewSwitchKey = new char[10];
        viewSwitchKey[0] = (char) (0x6885 ^ 0x68f3);
        // Slots 1 and 6 are both slot 0 XOR 0x1f, so they always hold the same character.
        viewSwitchKey[1] = (char) (viewSwitchKey[0] ^ 0x1f);
        viewSwitchKey[4] = (char) (viewSwitchKey[0] ^ 0x25);
        viewSwitchKey[6] = (char) (viewSwitchKey[0] ^ 0x1f);
        viewSwitchKey[7] = (char) (viewSwitchKey[6] ^ 0x1d);
        viewSwitchKey[2] = (char) (viewSwitchKey[6] ^ 0xc);
        viewSwitchKey[3] = (char) (viewSwitchKey[2] ^ 0x12);
        viewSwitchKey[8] = (char) (viewSwitchKey[4] ^ 0x30);
        viewSwitchKey[5] = (char) (viewSwitchKey[6] ^ 0x1e);
        viewSwitchKey[9] = (char) (viewSwitchKey[4] ^ 0x3b);
        this.events.put(new String(viewSwitchKey).intern(), viewSwitchEvent);
        
        // Eleventh registration, with an 11-char key for the sub-app start handler.
        SubAppStartEvent subAppStartEvent = new SubAppStartEvent();
        char[] subAppStartKey = new char[11];
        subAppStartKey[1] = (char) (0x2aca ^ 0x2abf);
        subAppStartKey[5] = (char) (subAppStartKey[1] ^ 5);
        subAppStartKey[9] = (char) (subAppStartKey[1] ^ 7);
        subAppStartKey[7] = (char) (subAppStartKey[5] ^ 4);
        // Slot 10 repeats slot 7's derivation (slot 5 XOR 4), so the two positions match.
        subAppStartKey[10] = (char) (subAppStartKey[5] ^ 4);
        subAppStartKey[2] = (char) (subAppStartKey[1] ^ 0x17);
        subAppStartKey[4] = (char) (subAppStartKey[9] ^ 2);
        subAppStartKey[0] = (char) (subAppStartKey[2] ^ 0x11);
        subAppStartKey[6] = (char) (subAppStartKey[2] ^ 0x31);
        subAppStartKey[8] = (char) (subAppStartKey[2] ^ 3);
        subAppStartKey[3] = (char) (subAppStartKey[9] ^ 0x13);
        this.events.put(new String(subAppStartKey).intern(), subAppStartEvent);
        
        // Twelfth and last registration, with a 12-char key for the sub-app resume handler; after
        // this put the constructor returns with the map fully filled.
        SubAppResumeEvent subAppResumeEvent = new SubAppResumeEvent();
        char[] subAppResumeKey = new char[12];
        subAppResumeKey[11] = (char) (0xffffd231 ^ 0xffffd254);
        subAppResumeKey[1] = (char) (subAppResumeKey[11] ^ 0x10);
        subAppResumeKey[0] = (char) (subAppResumeKey[11] ^ 0x16);
        subAppResumeKey[3] = (char) (subAppResumeKey[0] ^ 0x12);
        subAppResumeKey[9] = (char) (subAppResumeKey[3] ^ 0x14);
        subAppResumeKey[8] = (char) (subAppResumeKey[1] ^ 6);
        subAppResumeKey[5] = (char) (subAppResumeKey[0] ^ 3);
        subAppResumeKey[10] = (char) (subAppResumeKey[11] ^ 8);
        subAppResumeKey[2] = (char) (subAppResumeKey[1] ^ 0x17);
        subAppResumeKey[7] = (char) (subAppResumeKey[9] ^ 0x10);
        subAppResumeKey[4] = (char) (subAppResumeKey[9] ^ 5);
        subAppResumeKey[6] = (char) (subAppResumeKey[4] ^ 0x22);
        this.events.put(new String(subAppResumeKey).intern(), subAppResumeEvent);
    }

    /**
     * notifyBefore and notifyAfter both delegate to the same pass, so a filter gets identical
     * calls before and after the trigger and cannot tell them apart.
     */
    private void notifyBefore(String eventName) {
        notifyFilters(eventName);
    }

    private void notifyAfter(String eventName) {
        notifyFilters(eventName);
    }

    /**
     * Visits each filter entry in HashMap iteration order, which is unspecified, and calls matches
     * with the event name on each non-null filter.
     */
    private void notifyFilters(String eventName) {
        for (Map.Entry<Object, EventFilter> entry : this.filters.entrySet()) {
            EventFilter eventFilter = entry.getValue();
            if ((eventFilter != null) && 
                    (eventFilter.matches(eventName))) {
                Object consumer = entry.getKey();
            }
        }
    }

    /**
     * Plain map lookup: it returns null for an unknown or null name and never creates a handler.
     */
    public final ClientEvent getEvent(String eventName) {
        return this.events.get(eventName);
    }

    /**
     * eventName only drives the filter passes, and the handler is passed separately, so it need
     * not be the one registered under that name. A null event skips the trigger, but both filter
     * passes still run. An exception from trigger propagates and skips the after pass.
     */
    public final void dispatchEvent(String eventName, ClientEvent event, Object parameter) {
        notifyBefore(eventName);
        if (event != null) {
            event.trigger(parameter);
        }
        notifyAfter(eventName);
    }
}
