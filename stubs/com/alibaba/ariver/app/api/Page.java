/*
 * Stand-in for the NebulaX engine's page (outside code): what the media components ask of it.
 */
package com.alibaba.ariver.app.api;

public interface Page {
    void backPressed();
}
