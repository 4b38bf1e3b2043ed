/*
 * Stand-in for the eKYC SDK's model download error (closed SDK).
 */
package com.ap.drabelio.hot.download;

public class FileDownloadFailedException extends Exception {
}
