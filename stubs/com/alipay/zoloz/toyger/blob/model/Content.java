/*
 * Stand-in for the face SDK's blob content model (closed SDK): only passed to a converter here.
 */
package com.alipay.zoloz.toyger.blob.model;

public class Content {
}
