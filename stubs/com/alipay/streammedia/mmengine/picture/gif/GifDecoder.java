/*
 * Stand-in for the media engine's native GIF decoder (a codec host): hands the decoding on to
 * the served Glide GIF decoder. generateGifDecoder reads the file; renderNextFrame draws the next
 * frame into the caller's bitmap and answers 0 with the frame's delay and index, the single-frame
 * code for a GIF of one frame, and 100 once the asked number of loops has played. The native
 * libraries are loaded by nothing.
 */
package com.alipay.streammedia.mmengine.picture.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import com.alipay.streammedia.mmengine.MMNativeException;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import tv.danmaku.ijk.media.player.IjkLibLoader;

public class GifDecoder {

    private final StandardGifDecoder decoder;
    private final int width;
    private final int height;
    private final int loopCount;
    private int loopsPlayed;

    private GifDecoder(StandardGifDecoder decoder, GifHeader header, int loopCount) {
        this.decoder = decoder;
        this.width = header.getWidth();
        this.height = header.getHeight();
        this.loopCount = loopCount;
    }

    public static void loadLibrariesOnce(IjkLibLoader loader) {
    }

    public static GifDecoder generateGifDecoder(String path, int bufferSize, int loopCount)
            throws MMNativeException {
        byte[] data;
        try (InputStream in = new FileInputStream(new File(path))) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[bufferSize > 0 ? bufferSize : 4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            throw new MMNativeException(-1, e.getMessage());
        }
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != com.bumptech.glide.gifdecoder.GifDecoder.STATUS_OK) {
            throw new MMNativeException(-2, "gif header status " + header.getStatus());
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new SimpleBitmapProvider());
        decoder.setData(header, ByteBuffer.wrap(data));
        return new GifDecoder(decoder, header, loopCount);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public synchronized GifParseResult renderNextFrame(Bitmap target) {
        int frames = decoder.getFrameCount();
        if (loopCount > 0 && loopsPlayed >= loopCount) {
            return new GifParseResult(100, 0, decoder.getCurrentFrameIndex());
        }
        decoder.advance();
        int index = decoder.getCurrentFrameIndex();
        Bitmap frame = decoder.getNextFrame();
        if (frame != null && target != null) {
            Canvas canvas = new Canvas(target);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(frame, 0, 0, null);
        }
        if (index == frames - 1) {
            loopsPlayed++;
        }
        if (frames <= 1) {
            return new GifParseResult(MMNativeException.NativeExceptionCode.ONLY_ONE_FRAME_IN_GIF.getIndex(), 0, index);
        }
        return new GifParseResult(frame == null ? -2 : 0, decoder.getDelay(index), index);
    }

    public synchronized void release() {
        decoder.clear();
    }

    private static final class SimpleBitmapProvider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
