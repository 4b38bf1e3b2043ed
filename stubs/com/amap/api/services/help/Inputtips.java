/*
 * Stand-in for the AMap search SDK's Inputtips (com.amap.api.services.help; the SDK is not served by
 * a registry). Holds the listener the project's result handler calls.
 */
package com.amap.api.services.help;

import java.util.ArrayList;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(ArrayList<Tip> result, int errorCode);
    }
}
