/*
 * Stand-in for the upgrade component's behaviour kinds: each names the behaviour event a record is
 * written under (an event, a click, a page opened).
 */
package com.alipay.mobile.android.security.upgrade.log;

public enum UserBehaviorIdEnum {
    EVENT("event"),
    CLICKED("clicked"),
    OPENPAGE("openPage");

    private final String des;

    UserBehaviorIdEnum(String des) {
        this.des = des;
    }

    public String getDes() {
        return des;
    }
}
