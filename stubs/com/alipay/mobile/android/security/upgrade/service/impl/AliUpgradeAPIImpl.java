/*
 * Stand-in for the upgrade component's public API (outside code), which AliUpgradeApiFactory
 * creates. Nothing in this app calls a member of it.
 */
package com.alipay.mobile.android.security.upgrade.service.impl;

import com.alipay.mobile.android.security.upgrade.service.IAliUpgradeAPI;

public class AliUpgradeAPIImpl implements IAliUpgradeAPI {
}
