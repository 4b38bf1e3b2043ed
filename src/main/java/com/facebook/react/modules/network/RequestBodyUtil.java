/*
 * Builds OkHttp request bodies: a streaming body over an InputStream, a gzip-compressed body from
 * a string, a progress wrapper and an empty body for some methods. getFileInputStream supplies the
 * stream for create, either by copying a remote resource into a cache file or by opening the URI
 * through the ContentResolver. Failures in these helpers mostly come back as null instead of an
 * exception.
 */
package com.facebook.react.modules.network;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.common.logging.FLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.zip.GZIPOutputStream;

import strings.NativeBridge;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

class RequestBodyUtil {

  /**
   * The returned body reads the InputStream lazily; nothing is consumed until OkHttp calls
   * writeTo.
   */
  public static RequestBody create(final MediaType contentType, final InputStream inputStream) {
    return new RequestBody() {
      @Override
      public MediaType contentType() {
        return contentType;
      }

      @Override
      public long contentLength() {
        // The length reported is available(), the bytes readable without blocking; if that throws,
        // 0 is reported.
        try {
          return inputStream.available();
        } catch (IOException e) {
          return 0;
        }
      }

      @Override
      public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
          source = Okio.source(inputStream);
          sink.writeAll(source);
        } finally {
          // Closing the Okio source also closes the wrapped InputStream, so one body can be
          // written only once.
          Util.closeQuietly(source);
        }
      }
    };
  }

  @Nullable
  public static RequestBody createGzip(final MediaType contentType, final String bodyString) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    try {
      GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
      gzipOutputStream.write(bodyString.getBytes());
      // close() must run before toByteArray so the deflater finishes and the gzip trailer is
      // written; without it the output would be truncated.
      gzipOutputStream.close();
    } catch (IOException e) {
      return null;
    }
    return RequestBody.create(contentType, byteArrayOutputStream.toByteArray());
  }

  /**
   * Case-insensitive match against a NativeBridge string; a null encoding gives false.
   */
  public static boolean isGzipEncoding(final @Nullable String contentEncoding) {
    return NativeBridge.get(37645).equalsIgnoreCase(contentEncoding);
  }

  public static ProgressRequestBody createProgressRequest(
      final RequestBody body, final ProgressListener progressListener) {
    return new ProgressRequestBody(body, progressListener);
  }

  @Nullable
  public static InputStream getFileInputStream(final Context context, final String uri) {
    try {
      final Uri parsedUri = Uri.parse(uri);
      // A URI without a scheme makes getScheme() return null, so startsWith throws; the catch
      // below then logs and returns null.
      if (parsedUri.getScheme().startsWith(NativeBridge.get(37642))) {
        return downloadFileToCache(context, parsedUri);
      } else {
        return context.getContentResolver().openInputStream(parsedUri);
      }
    } catch (Exception e) {
      FLog.e(NativeBridge.get(37644), NativeBridge.get(37643) + uri, e);
    }
    return null;
  }

  // Downloads the URI into a temporary cache file and returns a stream over that file.
  private static InputStream downloadFileToCache(final Context context, final Uri uri) throws IOException {
    final File tempFile =
        File.createTempFile(NativeBridge.get(37637), NativeBridge.get(37638),
                context.getApplicationContext().getCacheDir());
    // The copy lives in the app cache directory and is marked for deletion when the JVM exits.
    tempFile.deleteOnExit();
    InputStream urlIn = (new URL(uri.toString())).openStream();
    try {
      ReadableByteChannel channel = Channels.newChannel(urlIn);
      try {
        FileOutputStream fileOut = new FileOutputStream(tempFile);
        try {
          // Long.MAX_VALUE as count copies until the URL stream ends. The FileInputStream is
          // opened before the finally blocks close the output, the channel and the URL stream, and
          // reads the finished file on its own.
          fileOut.getChannel().transferFrom(channel, 0, Long.MAX_VALUE);
          return new FileInputStream(tempFile);
        } finally {
          fileOut.close();
        }
      } finally {
        channel.close();
      }
    } finally {
      urlIn.close();
    }
  }

  @Nullable
  public static RequestBody getEmptyBody(String method) {
    // Only the three NativeBridge method names get a zero-length body with no media type; any
    // other method yields null.
    if (method.equals(NativeBridge.get(37639))
            || method.equals(NativeBridge.get(37640))
            || method.equals(NativeBridge.get(37641))) {
      return RequestBody.create(null, ByteString.EMPTY);
    }
    return null;
  }
}
