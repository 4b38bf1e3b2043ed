/*
 * Stand-in for the scan engine's decode result: the engine's type number and subtype of the code
 * found, and its text.
 */
package com.alipay.ma.decode;

public class DecodeResult {
    public int type;
    public int subType;
    public String strCode;

    public DecodeResult(int type, int subType, String strCode) {
        this.type = type;
        this.subType = subType;
        this.strCode = strCode;
    }
}
