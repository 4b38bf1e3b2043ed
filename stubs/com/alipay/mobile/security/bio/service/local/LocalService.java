/*
 * Stand-in for the biometric SDK's base of local services (closed SDK). Its subclasses here call
 * nothing of it beyond the type.
 */
package com.alipay.mobile.security.bio.service.local;

public abstract class LocalService {
}
