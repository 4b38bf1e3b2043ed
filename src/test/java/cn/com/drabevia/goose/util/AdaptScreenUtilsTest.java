package cn.com.drabevia.goose.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptScreenUtilsTest {

    /** As SplashActivity adapts to a 1080-pixel design: 1080pt then spans the screen's width. */
    @Test
    public void designWidthInPtSpansTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = AdaptScreenUtils.adaptResources(app, app.getResources(), 1080);

        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 1080, metrics);
        assertEquals(metrics.widthPixels, px, 0.5f);
        assertEquals(metrics.xdpi, app.getResources().getDisplayMetrics().xdpi, 0.001f);
    }
}
