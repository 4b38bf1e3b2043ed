package com.drabelio.webcontainer.event;

/**
 * 用于传递 permission got
 */
public class PermissionGotEvent {
}
