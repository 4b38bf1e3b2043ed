/* Stand-in for the long link's app event (outside code): id, minor and major state, status and extra items. */
package com.alipay.mobile.common.amnet.api.model;

import java.util.Map;

public class AppEvent {
    public int id;
    public int minor;
    public int major;
    public int status;
    public Map<String, String> extMap;
}
