/*
 * Declares an empty interface; implementing it requires no methods.
 */
package com.alipay.apmobilesecuritysdk.risk;

public abstract interface RiskListener
{
}
