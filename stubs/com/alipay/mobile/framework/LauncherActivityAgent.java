/*
 * Stand-in for the framework host's per-activity agent type (the quinox host's activity wrapper).
 * In quinoxless mode the host makes none; only its type is asked for.
 */
package com.alipay.mobile.framework;

public class LauncherActivityAgent {
}
