/*
 * Stand-in for the framework's base of services that a bundle offers to others (registered in
 * MicroApplicationContext under their interface name). Nothing of it is called here beyond the
 * type.
 */
package com.alipay.mobile.framework.service.ext;

public abstract class ExternalService {
}
