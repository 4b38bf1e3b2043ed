package com.alipay.mobile.beehive.urltransform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.base.config.TestConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A media id given to the player: its id prefix is taken off, and with the config switch on the
 * video service's local file for the id becomes the player's source (type 3); with the switch
 * off the bare id stays (type 1). A source the rules do not know stays as given, local.
 * The id prefix and the prefix a stored file must have come from the class's own helpers, called
 * as the class calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class BeeIDTransUtilsTest {

    private String switchValue;
    private MicroApplicationContext context;

    private static String own(String helper, int seed) {
        char[] chars = ReflectionHelpers.callStaticMethod(BeeIDTransUtils.class, helper,
                ClassParameter.from(int.class, seed));
        return new String(chars);
    }

    @Before
    public void setUp() {
        BridgeTestSupport.newAgent();
        context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        context.registerService(ConfigService.class.getName(), new TestConfigService(
                key -> switchValue));
    }

    @Test
    public void anIdBecomesTheStoredVideoFileWhenTheSwitchIsOn() {
        final String accepted = own("decodeSingleChar", 1197369134 - 1025276626 - 37);
        context.registerService(MultimediaVideoService.class.getName(), new MultimediaVideoService() {
            @Override
            public boolean isVideoAvailable(String videoId) {
                return true;
            }

            @Override
            public String buildUrl(String videoId, Object options) {
                return null;
            }

            @Override
            public String getVideoPathById(String videoId) {
                return accepted + "stored-" + videoId;
            }

            @Override
            public void loadVideoThumb(String videoId, View view, Object options,
                                       APImageDownLoadCallback callback, String businessId) {
            }

            @Override
            public SightCameraView createCameraView(Object biz, android.content.Context context, CameraParams params) {
                return null;
            }

            @Override
            public void deleteShortVideo(String path) {
            }
        });
        String source = own("decodeXorChars17", 1372783360 + 145751196 - 30) + "A1b2C3";

        switchValue = "true";
        BeeIDTransUtils.PlayerCoreInfo info = BeeIDTransUtils.parsePlayerCoreInfo(source, 0);
        assertEquals(accepted + "stored-A1b2C3", info.url);
        assertEquals(3, info.type);
        assertFalse(info.local);

        switchValue = "false";
        info = BeeIDTransUtils.parsePlayerCoreInfo(source, 0);
        assertEquals("A1b2C3", info.url);
        assertEquals(1, info.type);
        assertFalse(info.local);

        info = BeeIDTransUtils.parsePlayerCoreInfo("A1b2C3", 7);
        assertEquals("A1b2C3", info.url);
        assertEquals(7, info.type);
        assertTrue(info.local);
    }
}
