/*
 * Handles a click on the dialog's positive button. It passes the manager and key to
 * H5ApiBizPermissionManager.access$7100, then broadcasts an H5Event through H5Service if that
 * service can be found. Last, it removes the entry that access$6500 derives from key in
 * manager.requests.
 */
package com.alipay.mobile.nebulaappproxy.tinypermission;

import com.alipay.mobile.antui.dialog.AUNoticeDialog;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.util.H5Utils;

  /**
   * 确定按钮监听
   */
  class PositiveClickListener implements AUNoticeDialog.OnClickPositiveListener {
      String key;
      H5ApiBizPermissionManager manager;
      @Override
      public void onClick() {
          H5ApiBizPermissionManager.access$7100(manager, key);


          /**
           * 发送 H5Event 事件
           */
          H5Service h5Service = (H5Service) H5Utils.findServiceByInterface(H5Service.class.getName());
          // With no H5Service available, no event is sent, but the request entry below is still
          // removed.
          if (h5Service != null) {
              // Builds the 11-character event action name from character codes at runtime.
              char[] actionChars = new char[11];
              actionChars[10] = (char) (0x6ea ^ 0x68d);
              actionChars[4] = (char) (actionChars[10] ^ 0x34);
              actionChars[6] = (char) (actionChars[10] ^ 0x13);
              actionChars[2] = (char) (actionChars[6] ^ 0x11);
              actionChars[3] = (char) (actionChars[10] ^ 9);
              actionChars[0] = (char) (actionChars[4] ^ 0x3c);
              actionChars[8] = (char) (actionChars[6] ^ 0x1d);
              actionChars[1] = (char) (actionChars[8] ^ 0x19);
              actionChars[9] = (char) (actionChars[10] ^ 9);
              actionChars[7] = (char) (actionChars[3] ^ 0x1a);
              actionChars[5] = (char) (actionChars[4] ^ 0x36);
              H5Event event = new H5Event.Builder().action(
                      new String(actionChars).intern()
              ).build();
              h5Service.sendEvent(event);
          }

          // Runs whether or not the event was sent, so the request entry is always cleared once
          // the click is handled.
          manager.requests.remove(H5ApiBizPermissionManager.access$6500(key));

      }
  }
