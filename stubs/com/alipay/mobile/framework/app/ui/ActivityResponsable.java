/*
 * Stand-in for the framework's marker of its own activities (outside code). Nothing calls a
 * member of it here beyond the type.
 */
package com.alipay.mobile.framework.app.ui;

public interface ActivityResponsable {
}
