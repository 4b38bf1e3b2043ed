/*
 * Stand-in for the full-link tracker SDK's page driver: the page now shown.
 */
package com.alipay.android.phone.fulllinktracker.api;

public interface IFLDriverApi {
    String getCurrentPageId();
}
