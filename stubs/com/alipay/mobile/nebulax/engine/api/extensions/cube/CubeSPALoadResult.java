/* Stand-in for the result of loading a Cube single-page app's script: its kind and the script body or error text. */
package com.alipay.mobile.nebulax.engine.api.extensions.cube;

public class CubeSPALoadResult {
    public enum CubeSPALoadResultType {
        SUCCESS, DOWNLAOD_ERROR, PARSE_ERROR, UNKONW_ERROR
    }

    public CubeSPALoadResultType resultType;
    public String body;
}
