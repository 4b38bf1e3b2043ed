/*
 * Stand-in for the eKYC SDK's request: the server's config string and the business config map.
 */
package com.ap.drabelio.hummer.api;

import java.util.HashMap;
import java.util.Map;

public class ZLZRequest {
    public String zlzConfig;
    public Map<String, Object> bizConfig = new HashMap<>();
}
