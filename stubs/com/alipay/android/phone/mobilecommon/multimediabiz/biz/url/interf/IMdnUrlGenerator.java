/*
 * Stand-in for the media service's download address generator type (outside code).
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.url.interf;

public interface IMdnUrlGenerator {
    boolean matchType(String type);

    String genFileUrl(String fileId, String type);

    String genImageUrl(String imgId, String billId, String type);
}
