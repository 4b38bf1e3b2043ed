/*
 * Stand-in for the biometric SDK's keep-marker (closed SDK): marks a class that must keep its
 * name; no members.
 */
package com.alipay.biometrics.common.proguard;

public interface INotProguard {
}
