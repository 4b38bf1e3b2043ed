/* Stand-in for a lite process that the lite-process host runs for an app (outside code); none runs in this build. */
package com.alipay.mobile.liteprocess;

public class LiteProcess {
}
