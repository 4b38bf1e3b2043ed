/*
 * Stand-in for the scan SDK's result: the decoded text and its code type.
 */
package com.alipay.android.phone.scancode.export.adapter;

public class MPScanResult {
    private final String text;
    private final MPRecognizeType type;

    public MPScanResult(String text, MPRecognizeType type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public MPRecognizeType getMPRecognizeType() {
        return type;
    }
}
