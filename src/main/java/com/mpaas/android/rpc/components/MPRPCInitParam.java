/*
 * Component init parameter exposing a private appSec, which RpcInitServiceImpl reads, and a name
 * string taken from NativeBridge.
 */
package com.mpaas.android.rpc.components;

import com.mpaas.core.ComponentInitParam;

import strings.NativeBridge;

/**
 * 网络组件类
 */
public class MPRPCInitParam extends ComponentInitParam {

  /**
   * appSec
   */
  private String appSec;

  @Override
  public String getName() {
    return NativeBridge.getString(23054);
  }

  public String getAppSec() {
    return this.appSec;
  }
}
