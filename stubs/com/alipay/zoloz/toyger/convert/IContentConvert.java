/*
 * Stand-in for the face SDK's blob content converter type (closed SDK): turns a blob's content
 * into bytes. Its implementations are looked up by hidden class names and are not in this source.
 */
package com.alipay.zoloz.toyger.convert;

import com.alipay.zoloz.toyger.blob.model.Content;

public interface IContentConvert {
    byte[] convert(Content content);
}
