/*
 * Stand-in for the long link's manager interface (outside code): the calls the app side makes on
 * the manager that AmnetManagerBeanFactory loads by name.
 */
package com.alipay.mobile.common.amnet.api;

public interface AmnetManager {
    /** Drops and opens the long link again. */
    void reconnect();
}
