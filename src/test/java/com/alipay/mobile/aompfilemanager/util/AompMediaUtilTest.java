package com.alipay.mobile.aompfilemanager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaAudioService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A recorded audio file is converted through the media audio service found in the framework's
 * service table, and the converted file's path is answered; without the service there is none.
 * Image bytes asked for without the image service are answered with none.
 */
@RunWith(RobolectricTestRunner.class)
public class AompMediaUtilTest {

    @Before
    public void setUp() {
        BridgeTestSupport.newAgent();
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(LauncherApplicationAgent.class, "sInstance", null);
    }

    @Test
    public void recordingIsConvertedThroughTheAudioService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File recording = new File(context.getCacheDir(), "record.amr");
        assertNull(AompMediaUtil.convertAudioPath(recording.getPath()));

        File converted = new File(context.getCacheDir(), "record.converted");
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerService(
                MultimediaAudioService.class.getName(),
                (MultimediaAudioService) (source, format) -> source.equals(recording.getPath()) ? converted : null);

        assertEquals(converted.getAbsolutePath(), AompMediaUtil.convertAudioPath(recording.getPath()));
    }

    @Test
    public void imageBytesWithoutTheImageServiceAnswerNone() {
        List<byte[]> answers = new ArrayList<>();
        AompMediaUtil.loadImageBytes("photo.jpg", answers::add);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }
}
