package com.alipay.mediaflow.extensions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import com.alipay.mediaflow.protocols.MFDataProvider;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The live pusher's microphone: opened with no options it records 44.1 kHz stereo, says so, and
 * hands on the recorded PCM in chunks of its buffer size; muted, the chunks are silence; closed,
 * it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class AntMicphoneProviderTest {

    @After
    public void clearSource() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordsPcmChunksAndMutesThem() throws Exception {
        BridgeTestSupport.newAgent();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) 7);
                return size;
            }
        });
        final BlockingQueue<int[]> prepared = new ArrayBlockingQueue<>(1);
        final BlockingQueue<byte[]> chunks = new ArrayBlockingQueue<>(1000);
        AntMicphoneProvider mic = new AntMicphoneProvider(RuntimeEnvironment.getApplication());

        mic.openAsync(new Bundle(), new MFDataProvider.MFDataListener() {
            @Override
            public int onPrepared(int type, int channels, int sampleRate, int sampleFmt, Bundle params) {
                prepared.add(new int[]{type, channels, sampleRate});
                return 0;
            }

            @Override
            public int onRecv(byte[] data, int channels, int sampleRate, int sampleFmt, Bundle params) {
                chunks.offer(data.clone());
                return 0;
            }

            @Override
            public int onError(int code, String desc) {
                return 0;
            }
        });

        assertArrayEquals(new int[]{15, 2, 44100}, prepared.poll(5, TimeUnit.SECONDS));
        byte[] chunk = chunks.poll(5, TimeUnit.SECONDS);
        assertNotNull(chunk);
        assertEquals(1764, chunk.length);
        assertEquals(7, chunk[0]);

        mic.setMute(true);
        chunks.clear();
        byte[] muted = chunks.poll(5, TimeUnit.SECONDS);
        for (int i = 0; i < 50 && muted != null && muted[0] != 0; i++) {
            muted = chunks.poll(5, TimeUnit.SECONDS);
        }
        assertNotNull(muted);
        assertArrayEquals(new byte[1764], muted);

        assertEquals(0, mic.close());
    }
}
