/*
 * Stand-in for the eKYC SDK's response: a result code and extra info.
 */
package com.ap.drabelio.hummer.api;

import java.util.HashMap;
import java.util.Map;

public class ZLZResponse {
    public String retCode;
    public Map<String, String> extInfo = new HashMap<>();
}
