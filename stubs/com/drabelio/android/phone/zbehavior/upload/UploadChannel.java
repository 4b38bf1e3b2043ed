/*
 * Stand-in for the behaviour SDK's upload channel base (closed SDK): sends one content with its
 * verify token and configuration; the channel is chosen by class name at run time.
 */
package com.drabelio.android.phone.zbehavior.upload;

public abstract class UploadChannel {
    public abstract void uploadPaperInfo(UploadContent uploadContent, String bisToken, String configData);
}
