/*
 * Stand-in for the UC web view's media controller type (outside code): only named as a return
 * type here.
 */
package com.uc.webview.export.media;

public class MediaController {
}
