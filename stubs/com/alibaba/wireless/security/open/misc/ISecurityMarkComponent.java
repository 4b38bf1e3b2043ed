/*
 * Stand-in for the security guard's image mark component (outside code, a native security
 * host): the type the image service asks the security guard for; the guard here has no native
 * library and hands out no component.
 */
package com.alibaba.wireless.security.open.misc;

import java.util.Map;

public interface ISecurityMarkComponent {
    Object encrypt(Map<String, Object> params);
}
