/*
 * Stand-in for the UC web view's media settings (outside code): handed to a player factory's
 * init and kept there.
 */
package com.uc.webview.export.media;

public class Settings {
}
