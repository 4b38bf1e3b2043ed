package com.alipay.mediaflow.codecs.encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.media.MediaFormat;

import com.alipay.mediaflow.codecs.MFBaseHWDec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The hardware video encoder: configured for H.264 it makes the codec (Robolectric's MediaCodec),
 * configures it at the asked size and says so; before the codec is started it hands out no output.
 */
@RunWith(RobolectricTestRunner.class)
public class MFVideoHWEncoderTest {

    @Test
    public void configuresTheCodecAndTellsItsListener() {
        final List<String> heard = new ArrayList<>();
        MFVideoHWEncoder encoder = new MFVideoHWEncoder();
        encoder.setStatusListener(new MFBaseHWDec.IStatusListener() {
            @Override
            public void onCodecConfigure(String mimeType) {
                heard.add("configured " + mimeType);
            }

            @Override
            public void onInitFailed(int errorCode, String extraInfo) {
                heard.add("init failed " + errorCode);
            }

            @Override
            public void onRuntimeFailed(int errorCode, String extraInfo) {
                heard.add("runtime failed " + errorCode);
            }
        });

        assertEquals(0, encoder.configureEncode(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 480, 20, 1000000, 1, 2, null));

        assertEquals(Arrays.asList("configured " + MediaFormat.MIMETYPE_VIDEO_AVC), heard);
        MediaFormat format = encoder.getMediaFormat();
        assertEquals(640, format.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(480, format.getInteger(MediaFormat.KEY_HEIGHT));
        assertEquals(-1, encoder.releaseOutputBuffer(0));
        assertNull(encoder.getOutputBuffer(0));
        encoder.release();
    }
}
