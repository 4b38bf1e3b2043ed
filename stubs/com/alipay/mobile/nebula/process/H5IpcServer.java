/*
 * Stand-in for the H5 container's main-process IPC server interface (outside code): the media
 * look-ups that a tiny-app process asks of the main process (local id to path, path to local id,
 * a video's local path by id).
 */
package com.alipay.mobile.nebula.process;

public interface H5IpcServer {
    String decodeToPath(String url);

    String encodeToLocalId(String url);

    String getVideoPathById(String id);
}
