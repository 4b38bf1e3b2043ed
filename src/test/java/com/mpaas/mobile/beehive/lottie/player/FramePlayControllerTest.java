package com.mpaas.mobile.beehive.lottie.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class FramePlayControllerTest {

    private static final String MOTION =
            "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":10,\"h\":10,\"layers\":[]}";

    private static JSONObject command(int start, int end, int repeat) throws Exception {
        // The keys are the hidden names the controller reads, got through the same call.
        return new JSONObject()
                .put(NativeBridge.a(9371), start)
                .put(NativeBridge.a(9372), end)
                .put(NativeBridge.a(9373), repeat);
    }

    @Test
    public void playsEachCommandItsRepeatsThenTheNextAndStops() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LottiePlayer player = new LottiePlayer(activity, "motion");
        activity.setContentView(player);
        LottieComposition composition =
                LottieCompositionFactory.fromJsonStringSync(MOTION, "motion").getValue();
        player.mLottieAnimationView.setComposition(composition);

        final int[] ends = {0};
        player.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ends[0]++;
            }
        });
        JSONArray commands = new JSONArray().put(command(0, 10, 1)).put(command(20, 30, 0));
        FramePlayController controller = new FramePlayController(commands, player);
        controller.play();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        // The first range played twice (one repeat), then the second once; then the chain stopped.
        assertEquals(3, ends[0]);
        assertFalse(player.mLottieAnimationView.isAnimating());
        assertEquals(30, player.mLottieAnimationView.getFrame());
        assertEquals(20f, player.mLottieAnimationView.getMinFrame(), 0.01f);
    }
}
