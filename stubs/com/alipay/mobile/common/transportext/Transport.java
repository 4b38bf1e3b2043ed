/*
 * Stand-in for the Java face of the native long link (outside code): its activation,
 * posting, checking and app-event records, the result callback, and the link itself. The native
 * link library is not part of this source: LINK answers every call with false (not activated,
 * not posted, not checked) and keeps nothing.
 */
package com.alipay.mobile.common.transportext;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public interface Transport {
    Transport LINK = new Transport() {
        @Override
        public void activate(Activating activating, Result result) {
            if (result != null) result.notify(false);
        }

        @Override
        public void inactivate(long id, Result result) {
            if (result != null) result.notify(false);
        }

        @Override
        public void post(Posting posting, Result result) {
            if (result != null) result.notify(false);
        }

        @Override
        public void check(Checking checking, Result result) {
            if (result != null) result.notify(false);
        }
    };

    void activate(Activating activating, Result result);

    void inactivate(long id, Result result);

    void post(Posting posting, Result result);

    void check(Checking checking, Result result);

    interface Result {
        void notify(boolean result);
    }

    class Activating {
        public long id;
        public boolean isReconnect;
        public int targetType;
        public boolean master;
        public boolean ground;
        public boolean screen;
        public Context context;
        public Object linkage;
        public Object swchmng;
        public Object service;
        public Map<String, String> cfgLongLink;
        public Map<String, String> cfgShortLink;
        public Map<String, String> cfgMultiplexLink;
        public Map<String, String> cfgQuicMultiplexLink;
        public String domainLongLink;
        public String domainShortLink;
        public String domainMultiplexLink;
        public String domainQuicMultiplexLink;
        public final Map<String, String> extParams = new HashMap<>();

        public void addExtParam(String key, String value) {
            extParams.put(key, value);
        }

        public boolean isTargetMmtp() {
            return targetType == 0;
        }

        public boolean isTargetH2() {
            return targetType == 1;
        }
    }

    class Posting {
        public long id;
        public long receipt;
        public int channel;
        public byte[] body;
        public Map<String, String> header;
        public Map<String, String> params;
        public boolean secret;
        public boolean important;
        public boolean nearing;
        public long stamp;
        public boolean multiplex;
        public boolean isUrgent;
        public boolean shortcut;
        public int streamingType;
        public int streamingState;
        public String traceid;
    }

    class Checking {
        public int type;
        public int result;
    }

    class Altering {
        public int id;
        public int infMinor;
        public int infMajor;
        public int status;
        public Map<String, String> extMap;
    }
}
