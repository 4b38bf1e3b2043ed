package com.alipay.mobile.tianyanadapter.autotracker.advice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * The framework's tracking advice names the page in the log context when an activity is left:
 * the activity's class, marked one way on a back press and the other once it finishes. The pointcut
 * and key names are the advice's own (its decoders, called as it calls them).
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTrackAdviceTest {

    private static String name(FrameworkTrackAdvice advice, String decoder, int seed) throws Exception {
        Method method = FrameworkTrackAdvice.class.getDeclaredMethod(decoder, int.class);
        method.setAccessible(true);
        return new String((char[]) method.invoke(advice, seed)).intern();
    }

    @Test
    public void leavingAnActivityNamesThePage() throws Exception {
        FrameworkTrackAdvice advice = new FrameworkTrackAdvice();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        String pageKey = name(advice, "pageKeyChars", 1409704507 - 324534273 - 116);
        String page = Activity.class.getName() + "|";

        advice.onExecutionBefore(name(advice, "backPressedMethodChars", 33 - 1245533802 ^ 0xaacd9514), activity,
                new Object[0]);
        assertEquals(page + name(advice, "activeSuffixChars", (0x44e36204 ^ 0x7ce2d5ee) - 62),
                LoggerFactory.getLogContext().getLocalParam(pageKey));

        advice.onExecutionBefore(name(advice, "activityFinishMethodChars", -108 - 1145282449 ^ 0xf1292b72), activity,
                new Object[0]);
        assertEquals(page + name(advice, "finishSuffixChars", 2005670347 - 1163783874 - 80),
                LoggerFactory.getLogContext().getLocalParam(pageKey));
    }
}
