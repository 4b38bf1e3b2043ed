/*
 * Stand-in for the upgrade component's public API type (outside code). Nothing in this app calls
 * a member of it, so it declares none.
 */
package com.alipay.mobile.android.security.upgrade.service;

public interface IAliUpgradeAPI {
}
