/*
 * Plain data holder for a point (x, y) and the styled text pieces drawn there. Each class builds
 * its toString from label strings fetched from NativeBridge by number, joined with the field
 * values. TextInfo wraps color and text in single quotes, and both forms end with a closing brace.
 */
package com.mpaas.cdp.biz.model;

import java.util.List;

import strings.NativeBridge;

public class DrawItem {
    public double x;
    public double y;
    public List<TextInfo> textInfos;

    @Override
    public String toString() {
        return new StringBuilder(NativeBridge.getString(27241)).append(x)
            .append(NativeBridge.getString(27242)).append(y)
            .append(NativeBridge.getString(27243)).append(textInfos)
            .append('}').toString();
    }

    public static class TextInfo {
        public int size;
        public boolean bold;
        public String color;
        public String text;

        @Override
        public String toString() {
            return new StringBuilder(NativeBridge.getString(22145)).append(color).append('\'')
                .append(NativeBridge.getString(22146)).append(size)
                .append(NativeBridge.getString(22147)).append(text).append('\'')
                .append(NativeBridge.getString(22148)).append(bold)
                .append('}').toString();
        }
    }
}
